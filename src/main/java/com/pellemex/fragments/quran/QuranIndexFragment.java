/*
 * Shows a two-page index inside a ViewPager, with chapters at position 0 and surahs at position 1,
 * and keeps the two header tab layouts highlighted to match the page. Choosing a chapter, a surah
 * or a search result first closes this fragment through onBackButtonPressed. It then sets flags on
 * App and posts the target Ayah to gotoPage on the activity-scoped PellemexSharedViewModel, which
 * moves the reading screen. The fromNotification and pageId arguments are read in onCreate. The
 * pager adapter is built later in onActivityCreated and hands pageId to both child lists. Tab and
 * screen colours follow the "isNightModePref" shared preference.
 */
package com.pellemex.fragments.quran;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.pellemex.Application.App;
import com.pellemex.R;
import com.pellemex.control_pellemex.QuranControl;
import com.pellemex.control_pellemex.SharedPrefrencesMethods;
import com.pellemex.database.DatabaseAdapter;
import com.pellemex.database.quran.Ayah;
import com.pellemex.database.quran.Surah;
import com.pellemex.fragments.EvlavioFragment;
import com.pellemex.interfaces.ActivityWithFragments;
import com.pellemex.media.Utilities;
import com.pellemex.mvvm.listeners.ThemesHandler;
import com.pellemex.mvvm.viewmodels.quran.PellemexSharedViewModel;
import com.pellemex.view.NewFontTextView;

/**
 * Runs as a screen of the hosting activity, which must implement ActivityWithFragments because the
 * search button casts the activity to it.
 */
public class QuranIndexFragment extends EvlavioFragment implements View.OnClickListener {

    /**
     * Built in onActivityCreated, after onCreate has read pageId, because the adapter constructor
     * hands pageId to the child lists.
     */
    IndexPagerAdapter indexPagerAdapter;
    /**
     * Both child fragments are created once, in the adapter constructor. getItem then returns
     * these same instances and attaches a new click listener each time it is asked for a page.
     */
    private SowarIndexFragment sowarIndexFragment;
    private ChapterIndexFragment chaptersIndexFragment;
    private LinearLayout parentLayout, tabsLo, sowarLo, chaptersLo;
    private ViewPager pager;
    private ImageView searchSowarSv, backIm;
    private NewFontTextView sowarTv, chaptersTv, indexWordTv;
    /**
     * Page the pager opens on: 0 is chapters and 1 is surahs, so the default opens the surah list.
     * It only has an effect when set before onActivityCreated, and swiping never updates it.
     */
    private int index = 1;
    private OnIndexIconsClickedLisnter mListener;
    private OnSowarListItemClicked onSowarListItemClicked;
    private Context context;
    private FragmentActivity activity;
    private OnSearchListItemFromIndexClicked onSearchListItemFromIndexClicked;
    /**
     * When true, closing this screen posts true to returnToMainFragment on the shared view model.
     */
    private boolean fromNotification = false;
    /**
     * Stays 0 when the argument is absent, and is then passed to both child lists.
     */
    private int pageId;

    /**
     * Both values travel in the arguments Bundle, so onCreate can read them back when the fragment
     * is recreated.
     */
    public static QuranIndexFragment newInstance(boolean fromNotification, int pageId) {
        QuranIndexFragment fragment = new QuranIndexFragment();
        Bundle args = new Bundle();
        args.putBoolean("fromNotification", fromNotification);
        args.putInt("pageId", pageId);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Removes this fragment and then restores the reading screen. The reading spot collapses for a
     * temporary page, and the main fragment is signalled when opened from a notification. The
     * pellemex is marked shown unless opened from the menu.
     */
    private void back() {

        // commit() schedules the removal on the main thread rather than running it at once, so the
        // shared view model updates below happen before the fragment is actually gone.
        activity.getSupportFragmentManager().beginTransaction().remove(this).commit();

        if (sharedViewModel.getTempPage()) sharedViewModel.readingSpotShowCollapsed();
        if (fromNotification) {
            sharedViewModel.getReturnToMainFragment().setValue(true);

        }
        if(!isFromMenu)
            sharedViewModel.setIsPellemexShown(true);

    }

    /**
     * Created in onCreateView from the context captured in onCreate, and used to resolve
     * theme-dependent icon resources.
     */
    private QuranControl quranControl;
    private PellemexSharedViewModel sharedViewModel;
    /**
     * Set by the caller before closing. When true, closing leaves the pellemex-shown state
     * untouched.
     */
    public boolean isFromMenu = false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_index, container, false);
        // context is non-null here because onCreate always runs before onCreateView and stores it.
        quranControl=new QuranControl(context);
        parentLayout = view.findViewById(R.id.indexFrag_parent);
        tabsLo = view.findViewById(R.id.indexFrag_tabsLo);
        sowarLo = view.findViewById(R.id.indexFrag_sowarLo);
        chaptersLo = view.findViewById(R.id.indexFrag_chaptersLo);
        searchSowarSv = view.findViewById(R.id.indexFrag_searchSowarSv);
        indexWordTv = view.findViewById(R.id.indexFrag_searchHintTv);
        sowarTv = view.findViewById(R.id.indexFrag_sowarTv);
        chaptersTv = view.findViewById(R.id.indexFrag_chaptersTv);
        pager = view.findViewById(R.id.indexFrag_indexPager);
        backIm = view.findViewById(R.id.indexFrag_backIm);
        // Scoped to the activity, so the pellemex screen observes the same page and visibility
        // values.
        sharedViewModel = new ViewModelProvider(getActivity()).get(PellemexSharedViewModel.class);
        backIm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();

            }
        });

        searchSowarSv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Logs an analytics event before the search screen opens.
                Utilities.addEvent(activity, "indexpage_search_click");
                QuranSearchFragment searchFragment = new QuranSearchFragment();
                searchFragment.setOnItemSelected(new QuranSearchFragment.OnSearchItemSelected() {
                    @Override
                    public void onItemSelected(int position, Ayah ayah) {

                        // The registered listener is only checked for presence, never called. When
                        // none is set, picking a search result leaves the index open and does
                        // nothing.
                        if (onSearchListItemFromIndexClicked != null) {
                            // reloadScreen is consumed as a one-shot flag: it asks for a single
                            // reload of the pellemex and is then cleared.
                            if (App.reloadScreen) {
                                sharedViewModel.getReloadPellemex().setValue(true);
                                App.reloadScreen = false;
                            }
                            App.activeReadingSpotShowing = true;
                            // Closes the index before posting the target page, so the pellemex is
                            // shown when it moves to the ayah.
                            onBackButtonPressed();
                            sharedViewModel.closeSettingFragment();
                            // These App flags are set before gotoPage receives its value. setValue
                            // dispatches to active observers synchronously, so whatever reacts to
                            // the new page already sees them.
                            App.ORIENTATION_CHANGED = false;
                            App.highlightIndex = true;
                            sharedViewModel.getGotoPage().setValue(ayah);
                        }

                    }

                });
                ((ActivityWithFragments) activity).AddFragment(
                        searchFragment,
                        QuranSearchFragment.class.getName(),
                        true);
            }
        });
        // Both tab layouts share this fragment's onClick, which passes the view id to switchTabs.
        sowarLo.setOnClickListener(this);
        chaptersLo.setOnClickListener(this);
        // Gives chapters a provisional highlight. onActivityCreated replaces it with the tab that
        // matches index.
        activateChaptersTabs();
        applyDayOrNightMode();

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Uses the child fragment manager, so the two list pages belong to this fragment rather
        // than to the activity.
        indexPagerAdapter = new IndexPagerAdapter(getChildFragmentManager());
        if (pager == null)
            pager.setOffscreenPageLimit(0);
        pager.setAdapter(indexPagerAdapter);
        // setCurrentItem runs before the page listener is attached, so no callback fires for it.
        // The tabs therefore have to be activated by hand right after.
        pager.setCurrentItem(index);
        if (index == 0) {
            activateChaptersTabs();
        } else {
            activateSowarTabs();
        }
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                // Any position other than 1 is treated as the chapters page.
                if (i == 1) {
                    activateSowarTabs();
                } else {
                    activateChaptersTabs();
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void applyDayOrNightMode() {
        // Read once per view creation, so a change to the preference while this screen is open
        // does not recolour the background. The tab colours do follow it, because each activate
        // method reads the preference again.
        boolean isNightMode = SharedPrefrencesMethods.loadSavedPreferencesBoolean(this.getActivity(), "isNightModePref");
        if (isNightMode) {

            parentLayout.setBackgroundColor(Color.BLACK);
            tabsLo.setBackground(Utilities.getMDrawable(context, R.drawable.round_dark_black_background));
            indexWordTv.setTextColor(Color.WHITE);
            // Both branches use the same lookup; only the night flag passed in differs.
            backIm.setImageResource(quranControl.getDrawableImageAndInNightModeWithThemes("back_icon",isNightMode));
            searchSowarSv.setImageResource(R.drawable.search2_night_mode);

        } else {
            parentLayout.setBackgroundColor(ThemesHandler.getColorWithThemes(context, "pellemex_background"));
            tabsLo.setBackground(AppCompatResources.getDrawable(context, R.drawable.round_border_grey));
            indexWordTv.setTextColor(Color.BLACK);
            backIm.setImageResource(quranControl.getDrawableImageAndInNightModeWithThemes("back_icon",isNightMode));
            // In night mode the search icon is a fixed drawable, while in day mode it comes from
            // the theme lookup.
            searchSowarSv.setImageResource(quranControl.getDrawableImageAndInNightModeWithThemesOld("search2",false));

        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();

        activity = getActivity();
        Utilities.addEvent(activity, "pellemex_index_screen");
        // When either key is missing, the field keeps its default: false for fromNotification and
        // 0 for pageId.
        if (getArguments() != null) {
            if (getArguments().containsKey("fromNotification")) {
                fromNotification = getArguments().getBoolean("fromNotification");
            }
        }
        if (getArguments() != null) {
            if (getArguments().containsKey("pageId")) {
                pageId = getArguments().getInt("pageId");
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        switchTabs(view.getId());
    }

    /**
     * Only the two tab layout ids act. The chapters branch returns early, so one click never
     * activates both tabs. Any other id is ignored.
     */
    private void switchTabs(int id) {
        if (id == R.id.indexFrag_chaptersLo) {
            Utilities.addEvent(activity, "indexpage_chapter_click");
            pager.setCurrentItem(0);
            activateChaptersTabs();
            return;
        }
        if (id == R.id.indexFrag_sowarLo) {
            pager.setCurrentItem(1);
            Utilities.addEvent(activity, "indexpage_sura_click");
            activateSowarTabs();
        }

    }

    /**
     * Night mode gives the chosen tab a white background with black text and the other tab white
     * text with no background. Day mode gives the chosen tab a blue drawable tinted with the theme
     * text colour and white text, and the other tab black text.
     */
    private void activateChaptersTabs() {

        if (SharedPrefrencesMethods.loadSavedPreferencesBoolean(this.getActivity(), "isNightModePref")) {

            sowarLo.setBackground(null);
            sowarTv.setTextColor(context.getResources().getColor(R.color.white));
            chaptersLo.setBackground(context.getResources().getDrawable(R.drawable.round_white_background, null));
            chaptersTv.setTextColor(context.getResources().getColor(R.color.black));

        } else {

            sowarLo.setBackground(null);
            sowarTv.setTextColor(context.getResources().getColor(R.color.black));
            chaptersLo.setBackground(context.getResources().getDrawable(R.drawable.round_background_blue, null));
            chaptersLo.setBackgroundTintList(ColorStateList
                    .valueOf(ThemesHandler.getColorWithThemes(chaptersLo.getContext(), "theme_txt_color", false)));
            chaptersTv.setTextColor(context.getResources().getColor(R.color.white));
        }

    }

    /**
     * Mirrors activateChaptersTabs with the roles of the surah and chapter layouts swapped.
     */
    private void activateSowarTabs() {

        if (SharedPrefrencesMethods.loadSavedPreferencesBoolean(this.getActivity(), "isNightModePref")) {

            sowarLo.setBackground(context.getResources().getDrawable(R.drawable.round_white_background, null));
            sowarTv.setTextColor(context.getResources().getColor(R.color.black));
            chaptersLo.setBackground(null);
            chaptersTv.setTextColor(context.getResources().getColor(R.color.white));

        } else {

            chaptersLo.setBackground(null);
            chaptersTv.setTextColor(context.getResources().getColor(R.color.black));
            sowarLo.setBackground(context.getResources().getDrawable(R.drawable.round_background_blue, null));
            sowarLo.setBackgroundTintList(ColorStateList
                    .valueOf(ThemesHandler.getColorWithThemes(sowarLo.getContext(), "theme_txt_color", false)));
            sowarTv.setTextColor(context.getResources().getColor(R.color.white));
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Instance state is deliberately not saved.
    }

    /**
     * Returns the configured starting page, not the page currently shown.
     */
    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setOnIndexIconsClickedLisnter(OnIndexIconsClickedLisnter listener) {
        this.mListener = listener;
    }

    public void setOnSowarListItemClicked(OnSowarListItemClicked clicked) {
        this.onSowarListItemClicked = clicked;
    }

    public void setOnSearchListItemFromIndexClicked(OnSearchListItemFromIndexClicked onSearchListItemFromIndexClicked) {
        this.onSearchListItemFromIndexClicked = onSearchListItemFromIndexClicked;
    }

    /**
     * Performs the same steps as back(). The item handlers call it too, so every selection closes
     * the index before the target page is posted.
     */
    @Override
    public void onBackButtonPressed() {
        activity.getSupportFragmentManager().beginTransaction().remove(this).commit();
        if (sharedViewModel.getTempPage()) sharedViewModel.readingSpotShowCollapsed();
        if (fromNotification) {
            sharedViewModel.getReturnToMainFragment().setValue(true);

        }
        if(!isFromMenu)
            sharedViewModel.setIsPellemexShown(true);
    }

    @Override
    public String getScreenName() {
        // Matches the analytics event logged in onCreate.
        return "pellemex_index_screen";
    }

    public interface OnSowarListItemClicked {
        void onSowarListItemClicked(int pageId, Surah surah);

        void onSowarListItemClicked(Ayah ayah);
    }

    public interface OnIndexIconsClickedLisnter {
        void onSearchedClickedLisnter();

        void onMenuClick();
    }

    public interface OnSearchListItemFromIndexClicked {
        void onSearchListItemFromIndexClicked(int position, Ayah ayah);
    }


    /**
     * Serves exactly two pages from the fragment instances built in its constructor.
     */
    public class IndexPagerAdapter extends FragmentStatePagerAdapter {

        public IndexPagerAdapter(FragmentManager fm) {
            super(fm);
            // pageId is already set at this point, because the adapter is only constructed in
            // onActivityCreated, after onCreate.
            sowarIndexFragment = SowarIndexFragment.newInstance(pageId);
            chaptersIndexFragment = ChapterIndexFragment.newInstance(pageId);
        }

        @Override
        public Fragment getItem(int i) {

            switch (i) {
                case 0:
                    // The listener is replaced on the same instance each time the pager asks for
                    // page 0.
                    chaptersIndexFragment.setOnChaptersItemClickListner(new ChapterIndexFragment.OnChapterIndexClickListner() {

                        @Override
                        public void onChapterItemClicked(Ayah ayah) {
                            Utilities.addEvent(activity, "indexpage_chapter_click");
                            // Chapter selections act only when onSowarListItemClicked is
                            // registered. Surah selections below have no such check.
                            if (onSowarListItemClicked != null) {

                                App.activeReadingSpotShowing = true;
                                onBackButtonPressed();
                                sharedViewModel.closeSettingFragment();
                                App.ORIENTATION_CHANGED = false;
                                App.highlightIndex = true;
                                sharedViewModel.getGotoPage().setValue(ayah);
                            }
                        }
                    });
                    return chaptersIndexFragment;
                case 1:
                    sowarIndexFragment.setOnSowarItemSelected(new SowarIndexFragment.OnItemSelected() {

                        @Override
                        public void onSorahItemClicked(int position, Surah sowar) {
                            Utilities.addEvent(activity, "indexpage_card_sura_click");
                            DatabaseAdapter adapter = DatabaseAdapter.getInstance(context);
                            // Looks up the ayahs of page `position` and takes the first one. An
                            // empty result throws IndexOutOfBoundsException before the screen
                            // closes.
                            Ayah ayah = adapter.getAyatByPageID(position).get(0);
                            onBackButtonPressed();
                            App.activeReadingSpotShowing = true;
                            sharedViewModel.closeSettingFragment();
                            App.ORIENTATION_CHANGED = false;
                            App.highlightIndex = true;
                            sharedViewModel.getGotoPage().setValue(ayah);
                            // Runs after gotoPage is set, so observers get the ayah first and the
                            // page and surah second.
                            sharedViewModel.goToPageSora(position, sowar);

                        }

                    });
                    return sowarIndexFragment;
                default:
                    return sowarIndexFragment;

            }
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes the pager treat every page as changed when the data
            // set changes, so both pages are rebuilt.
            return POSITION_NONE;
        }

        @Override
        public int getCount() {
            // Fixed at two, so the default branch in getItem is reached only for positions other
            // than 0 and 1, and it returns the surah list.
            return 2;
        }

    }

}
