/*
 * Takes one integer from the fragment arguments and reads it at once as a page number, a sorah
 * number, a chapter id and a hezp id, querying a control class for each reading. Each reading that
 * finds data fills its own section: one page, one sorah, the ahzap of that chapter and the
 * quarters of that hezp, each with its own adapter. A tap on any row hands a page id to the
 * OnSearchItemSelected listener, and the row count of all sections is reported once to
 * OnSearchResultChanged. Touching the scroll view or any list hides the soft keyboard.
 */
package com.pellemex.fragments.quran;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;

import com.pellemex.R;
import com.pellemex.adapter.quran.SearchAhzapListAdapter;
import com.pellemex.adapter.quran.SearchPageListAdapter;
import com.pellemex.adapter.quran.SearchQurtaersListAdapter;
import com.pellemex.adapter.quran.SearchSowarNumAdapter;
import com.pellemex.control_pellemex.SharedPrefrencesMethods;
import com.pellemex.control_pellemex.quran.ChapterControl;
import com.pellemex.control_pellemex.quran.HezpControl;
import com.pellemex.control_pellemex.quran.PageControl;
import com.pellemex.control_pellemex.quran.QuarterControl;
import com.pellemex.control_pellemex.quran.SorahControl;
import com.pellemex.database.DatabaseAdapter;
import com.pellemex.database.quran.Chapter;
import com.pellemex.database.quran.Hezp;
import com.pellemex.database.quran.Page;
import com.pellemex.database.quran.Quarter;
import com.pellemex.database.quran.Surah;
import com.pellemex.media.Utilities;
import com.pellemex.mvvm.listeners.ThemesHandler;
import com.pellemex.view.NewFontTextView;
import com.pellemex.view.NonScrollListView;

import java.util.ArrayList;
import java.util.List;

public class FragmentNumSearch extends Fragment {

    private OnSearchItemSelected onSearchItemSelected;
    private OnSearchResultChanged onSearchResultChanged;
    /**
     * Set from the "quiry" argument in onCreate; stays 0 when no arguments were given, and is then
     * used as every kind of id below.
     */
    private int query;
    private SorahControl sorahControl;
    private ChapterControl chapterControl;
    private PageControl pageControl;
    private HezpControl hezpControl;
    private Page page;
    private Surah sowarResult;
    /**
     * Parallel to ahzap: index i holds the page found for ahzap.get(i), so a list position maps
     * straight to a page.
     */
    private List<Page> pagesByAhzap;
    private List<Surah> sowarByAhzap;
    /**
     * Parallel to quarters in the same way as pagesByAhzap is to ahzap.
     */
    private ArrayList<Page> pagesByQuarter;
    private ArrayList<Surah> sowarByQuarter;
    private List<Surah> sowarResultList;
    private List<Hezp> ahzap;
    private List<Quarter> quarters;
    private SearchSowarNumAdapter searchSowarNumAdapter;
    private SearchAhzapListAdapter searchAhzapListAdapter;
    private SearchQurtaersListAdapter searchQurtaersListAdapter;
    private ScrollView scrollView;
    private Context context;
    private QuarterControl quarterControl;

    /**
     * Static accessor read by the ahzap row click listener; it returns a raw List, so the caller
     * casts each element to Page.
     */
    public static List getPagesByAhzap(FragmentNumSearch fragmentNumSearch) {
        return fragmentNumSearch.pagesByAhzap;
    }

    public static OnSearchItemSelected getOnSearchItemSelected(FragmentNumSearch fragmentNumSearch) {
        return fragmentNumSearch.onSearchItemSelected;
    }

    public static ArrayList getPagesByQuarter(FragmentNumSearch fragmentNumSearch) {
        return fragmentNumSearch.pagesByQuarter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept for the controls, adapters and preference lookups used in onCreateView and
        // onResume.
        context = getContext();
        if (getArguments() != null) {
            // The key must be spelled "quiry" by whoever builds the arguments; getInt gives 0 when
            // the key is absent.
            query = getArguments().getInt("quiry");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Initialize
        pageControl = new PageControl(context);
        // Controls are built on each onCreateView call, so a recreated view runs every query
        // again.
        sorahControl = new SorahControl(context);
        chapterControl = new ChapterControl(context);
        hezpControl = new HezpControl(context);
        quarterControl = new QuarterControl(context);
        // Holds at most one entry, the page whose number equals query.
        List<Page> pages = new ArrayList<Page>();
        List<Page> ahzapPages = new ArrayList<Page>();
        List<Page> quartersPages = new ArrayList<Page>();
        sowarResultList = new ArrayList<Surah>();
        // Fields are replaced with fresh lists on each view creation, so rows from an earlier view
        // are not carried over.
        pagesByAhzap = new ArrayList<Page>();
        sowarByAhzap = new ArrayList<Surah>();
        pagesByQuarter = new ArrayList<Page>();
        sowarByQuarter = new ArrayList<Surah>();
        ahzap = new ArrayList<Hezp>();
        quarters = new ArrayList<Quarter>();

        // Data
        page = pageControl.getPageByPageNum(query);
        // The same number read as a sorah number; null means no sorah has it.
        sowarResult = sorahControl.getSorahBySorahNum(query);
        // The sowar and chapters on page query, handed to the page adapter as row details.
        List<Surah> sowarList = sorahControl.getSowarByPageID(query);
        List<Chapter> chapterList = chapterControl.getChapterByPageId(query);
        Chapter chapterResult = new Chapter();
        Hezp hezpResult = new Hezp();
        // query read as a chapter id and as a hezp id; these results go to the ahzap and quarter
        // adapters.
        chapterResult = chapterControl.getChapterByChapterId(query);
        hezpResult = hezpControl.getHezpByHezpId(query);
        // Ahzap that belong to chapter query, and quarters that belong to hezp query.
        ahzap = hezpControl.getAhzapByChapterId(query);
        quarters = quarterControl.getQuartersByHezpId(query);
        // Fills the parallel lists in the same order as ahzap: with three ahzap, pagesByAhzap and
        // sowarByAhzap each end with three entries, entry i matching ahzap i.
        for (int i = 0; i < ahzap.size(); i++) {
            pagesByAhzap.add(pageControl.getPageByHezpId(ahzap.get(i).getHezpID()));
            sowarByAhzap.add(sorahControl.getSowarByHezpId(ahzap.get(i).getHezpID()));
        }
        for (int i = 0; i < quarters.size(); i++) {
            // Quarter lookups are keyed by both the quarter id and query as the hezp id.
            pagesByQuarter.add(pageControl.getPageByQuarterIdHezpId(quarters.get(i).getID(), query));
            sowarByQuarter.add(sorahControl.getSowarByQuarterIdHezpId(quarters.get(i).getID(), query));
        }

        // View
        View v = inflater.inflate(R.layout.fragment_num_search, container, false);
        LinearLayout pagesLo = v.findViewById(R.id.fragNumSearch_pagesLo);
        RelativeLayout pageHeaderFrame = pagesLo.findViewById(R.id.header_frame3);
        NewFontTextView pageHeaderText = pageHeaderFrame.findViewById(R.id.header_text);
        LinearLayout sowarLo = v.findViewById(R.id.fragNumSearch_sowarLo);
        RelativeLayout sowarHeaderFrame = sowarLo.findViewById(R.id.header_frame3);
        NewFontTextView sowarHeaderText = sowarHeaderFrame.findViewById(R.id.header_text);
        LinearLayout ahzapLo = v.findViewById(R.id.fragNumSearch_ahzapLo);
        RelativeLayout hezpHeaderFrame = ahzapLo.findViewById(R.id.header_frame3);
        NewFontTextView hezpHeaderText = hezpHeaderFrame.findViewById(R.id.header_text);
        LinearLayout quartersLo = v.findViewById(R.id.fragNumSearch_quartersLo);
        RelativeLayout quartersHeaderFrame = quartersLo.findViewById(R.id.header_frame3);
        NewFontTextView quartersHeaderText = quartersHeaderFrame.findViewById(R.id.header_text);
        scrollView = v.findViewById(R.id.scrollView);
        // Returning false leaves the touch to the scroll view, so scrolling still works; the
        // listener only hides the keyboard of whatever view has focus.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                View v = getActivity().getCurrentFocus();
                if (v != null) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                return false;
            }
        });

        // A null page means no page has that number, and the page section is hidden.
        if (page != null)
            pages.add(page);
        if (pages.size() > 0) {
            pagesLo.setVisibility(View.VISIBLE);
            pageHeaderText.setText(getResources().getString(R.string.pages_numbers));
            NonScrollListView listView = v.findViewById(R.id.fragNumSearch_pagesLv);
            // The number is passed to the adapter as a string alongside the rows.
            SearchPageListAdapter searchPageListAdapter = new SearchPageListAdapter(context, R.layout.search_num_row, pages, sowarList, chapterList, "" + query);
            listView.setAdapter(searchPageListAdapter);

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    // pages has one entry, so position 0 opens that page.
                    onSearchItemSelected.onItemSelected(pages.get(position).getId());
                }
            });
            // The list gets the same keyboard-hiding touch handling as the scroll view.
            clickToHide(listView);
        } else
            pagesLo.setVisibility(View.GONE);

        if (sowarResult != null) {
            sowarResultList.add(sowarResult);
        }
        if (!sowarResultList.isEmpty()) {
            sowarLo.setVisibility(View.VISIBLE);
            sowarHeaderText.setText(getResources().getString(R.string.sowar_numbers));
            // All pages of the found sorah; the chapters come from its first page. The list shows
            // one sorah row, so a tap at position 0 opens the first page of the sorah.
            final List<Page> pagesBySorah = pageControl.getPagesBySorahID(sowarResult.getID());
            final List<Chapter> chaptersList = chapterControl.getChapterByPageId(pagesBySorah.get(0).getId());
            NonScrollListView listView = v.findViewById(R.id.fragNumSearch_sowarLv);
            searchSowarNumAdapter = new SearchSowarNumAdapter(context, R.layout.search_num_sorah_row, sowarResultList, pagesBySorah, chaptersList, "" + query);
            listView.setAdapter(searchSowarNumAdapter);

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    onSearchItemSelected.onItemSelected(pagesBySorah.get(position).getId());
                }
            });
            clickToHide(listView);
        } else
            sowarLo.setVisibility(View.GONE);

        // Shown only when chapter query has ahzap.
        if (ahzap.size() > 0) {
            ahzapLo.setVisibility(View.VISIBLE);
            hezpHeaderText.setText(getResources().getString(R.string.ahzap_chapter));
            NonScrollListView listViewAhzap = v.findViewById(R.id.fragNumSearch_ahzapLv);
            searchAhzapListAdapter = new SearchAhzapListAdapter(context, R.layout.search_num_row, ahzap, pagesByAhzap, sowarByAhzap, chapterResult, "" + query);
            listViewAhzap.setAdapter(searchAhzapListAdapter);

            listViewAhzap.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    // position indexes the parallel pagesByAhzap list built above, so row i opens
                    // the page found for ahzap i.
                    onSearchItemSelected.onItemSelected(((Page) getPagesByAhzap(FragmentNumSearch.this).get(position)).getId());
                }
            });
            clickToHide(listViewAhzap);
        } else
            ahzapLo.setVisibility(View.GONE);

        // Shown only when hezp query has quarters.
        if (quarters.size() > 0) {
            quartersLo.setVisibility(View.VISIBLE);
            quartersHeaderText.setText(getResources().getString(R.string.hezp_quarters));
            NonScrollListView listViewQuarters = v.findViewById(R.id.fragNumSearch_quartersLv);
            searchQurtaersListAdapter = new SearchQurtaersListAdapter(context, R.layout.search_num_row, quarters, pagesByQuarter, sowarByQuarter, hezpResult, "" + query);
            listViewQuarters.setAdapter(searchQurtaersListAdapter);

            listViewQuarters.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    // position indexes pagesByQuarter, built in the same order as quarters.
                    onSearchItemSelected.onItemSelected(((Page) getPagesByQuarter(FragmentNumSearch.this).get(position)).getId());
                }
            });
            clickToHide(listViewQuarters);
        } else
            quartersLo.setVisibility(View.GONE);

        if (onSearchResultChanged != null) {
            // Counts rows over all sections: if query 5 finds page 5, sorah 5, no ahzap and four
            // quarters, the total is 1 + 1 + 0 + 4 = 6.
            int totalResult = sowarResultList.size() + pages.size() + ahzap.size() + quarters.size();
            onSearchResultChanged.onResultChanged(totalResult);
        }

        //apply changes base on day and night mode
        applyDayOrNightMode(pageHeaderText, sowarHeaderText, hezpHeaderText, quartersHeaderText);

        return v;
    }

    //clickToHideKeyBoard
    private void clickToHide(ListView listViewAhzap) {
        // Returning false lets the list still handle the touch, so scrolling and item clicks keep
        // working after the keyboard is hidden.
        listViewAhzap.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                View v = getActivity().getCurrentFocus();
                if (v != null) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                return false;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the call's effect is used here; its return value is not kept.
        DatabaseAdapter.getInstance(context);
    }

    // ------------------------------------ Apply day or night mode ------------------------------------
    private void applyDayOrNightMode(NewFontTextView pageHeaderText, NewFontTextView sowarHeaderText, NewFontTextView hezpHeaderText, NewFontTextView quartersHeaderText) {
        // The "isNightModePref" preference picks the header colors: night mode gives all four
        // headers a fixed green background with white text, otherwise the theme's "shade" color
        // with black text.
        if (SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "isNightModePref")) {
            pageHeaderText.setBackgroundColor(Utilities.getMColor(context, R.color.medium_jungle_green));
            sowarHeaderText.setBackgroundColor(Utilities.getMColor(context, R.color.medium_jungle_green));
            hezpHeaderText.setBackgroundColor(Utilities.getMColor(context, R.color.medium_jungle_green));
            quartersHeaderText.setBackgroundColor(Utilities.getMColor(context, R.color.medium_jungle_green));
            pageHeaderText.setTextColor(Color.WHITE);
            sowarHeaderText.setTextColor(Color.WHITE);
            hezpHeaderText.setTextColor(Color.WHITE);
            quartersHeaderText.setTextColor(Color.WHITE);
        } else {
            pageHeaderText.setBackgroundColor(ThemesHandler.getColorWithThemes(context, "shade", false));
            sowarHeaderText.setBackgroundColor(ThemesHandler.getColorWithThemes(context, "shade", false));
            hezpHeaderText.setBackgroundColor(ThemesHandler.getColorWithThemes(context, "shade", false));
            quartersHeaderText.setBackgroundColor(ThemesHandler.getColorWithThemes(context, "shade", false));
            pageHeaderText.setTextColor(Utilities.getMColor(context, R.color.black));
            sowarHeaderText.setTextColor(Utilities.getMColor(context, R.color.black));
            hezpHeaderText.setTextColor(Utilities.getMColor(context, R.color.black));
            quartersHeaderText.setTextColor(Utilities.getMColor(context, R.color.black));
        }
    }

    // ------------------------------------ For Inter Communication ------------------------------------
    public void setOnSearchItemSelected(OnSearchItemSelected onSearchItemSelected) {
        // Read when a row is tapped, not when the view is built.
        this.onSearchItemSelected = onSearchItemSelected;
    }

    public void setOnSearchResultChanged(OnSearchResultChanged onSearchResultChanged) {
        // Read only inside onCreateView, so it must be set before the view is created for the
        // total to be reported.
        this.onSearchResultChanged = onSearchResultChanged;
    }

    public interface OnSearchItemSelected {
        /**
         * Receives the id of the Page behind the tapped row.
         */
        void onItemSelected(int pageId);
    }

    public interface OnSearchResultChanged {
        /**
         * Receives the number of rows across the page, sorah, ahzap and quarter sections.
         */
        void onResultChanged(int totalResult);
    }
}
