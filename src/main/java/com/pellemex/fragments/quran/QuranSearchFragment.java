/*
 * Runs the search screen. Each edit of the query box calls startSearch, which picks a child
 * results screen based on the query's shape, places it in the search container and saves the query
 * to preferences. The child reports its result count through a callback that rewrites the header
 * text and installs the item-selection listener. Picking an item pops this screen through back()
 * and then forwards the page and ayah to the listener set with setOnItemSelected. onCreateView
 * must set pref and sharedViewModel before it types the saved query back, because that typing
 * already starts a search.
 */
package com.pellemex.fragments.quran;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.pellemex.R;
import com.pellemex.control_pellemex.QuranControl;
import com.pellemex.control_pellemex.SharedPrefrencesMethods;
import com.pellemex.database.DatabaseAdapter;
import com.pellemex.database.quran.Ayah;
import com.pellemex.fragments.EvlavioFragment;
import com.pellemex.media.Utilities;
import com.pellemex.mvvm.listeners.ThemesHandler;
import com.pellemex.mvvm.viewmodels.quran.PellemexSharedViewModel;
import com.pellemex.view.NewFontTextView;

/**
 * Search screen for the pellemex. A query that parses as an int goes to FragmentNumSearch, and text
 * of two or more characters goes to FragmentTextSearch. Either one is shown in
 * R.id.searchContainer. The last query is stored under "quiry" in "mosalyPrefs" and typed back in
 * when the view is rebuilt.
 */
public class QuranSearchFragment extends EvlavioFragment {

    /**
     * Created in onCreateView before applyDayOrNightMode runs, because both branches there use it
     * to look up themed drawables.
     */
    private QuranControl quranControl;
    private EditText textNumbersSv;
    private ListView textNumbersLv;
    /**
     * Only stored by its setter and cleared in onDetach; no method here calls it.
     */
    private OnSearchInteractionsListener mListener;
    /**
     * Receives the chosen page and ayah after this screen has been popped; a null value means a
     * selection only closes the screen.
     */
    private OnSearchItemSelected onItemSelected;
    private Context context;
    private NewFontTextView resultTopTv;
    private ImageView clearIm, backIm, searchIconIm;
    private LinearLayout parentLayout, searchBoarderLayout;
    private FragmentActivity activity;

    private SharedPreferences pref;
    /**
     * Stays false unless the arguments built by newInstance carry the flag; when true, back() also
     * asks the shared view model to return to the main fragment.
     */
    private boolean fromNotification = false;
    private boolean isTranslate;
    private PellemexSharedViewModel sharedViewModel;

    public QuranSearchFragment() {
        // Required empty public constructor
    }

    /**
     * Needs every view field and quranControl to be assigned first, so it runs only after the
     * lookups in onCreateView. Only the night branch tints clearIm and the query text white. The
     * day branch leaves both as the layout set them.
     */
    private void applyDayOrNightMode() {
        boolean isNightModeApplied = SharedPrefrencesMethods.
                loadSavedPreferencesBoolean(getActivity(), "isNightModePref");
        if (isNightModeApplied) {
            parentLayout.setBackgroundColor(Color.BLACK);
            searchBoarderLayout.setBackground
                    (Utilities.getMDrawable(context, R.drawable.round_dark_black_boarder));
            resultTopTv.setTextColor(
                    ContextCompat.getColor(context, R.color.white));
            textNumbersSv.setTextColor(
                    ContextCompat.getColor(context, R.color.white));
            clearIm.setColorFilter(
                    ContextCompat.getColor(context, R.color.white));
            backIm.setImageResource(
                    quranControl.getDrawableImageAndInNightModeWithThemes("back_icon", isNightModeApplied));
            searchIconIm.setImageResource(
                    R.drawable.search2_night_mode);
        } else {
            parentLayout.setBackgroundColor(ThemesHandler.getColorWithThemes(context, "pellemex_background", false));
            searchBoarderLayout.setBackgroundResource(
                    quranControl.getDrawableImageAndInNightModeWithThemesOld("round_border", isNightModeApplied));
            backIm.setImageResource(
                    quranControl.getDrawableImageAndInNightModeWithThemes("back_icon", isNightModeApplied));
            searchIconIm.setImageResource(
                    quranControl.getDrawableImageAndInNightModeWithThemesOld("search2", false));
            resultTopTv.setTextColor(Color.BLACK);
        }
    }

    /**
     * Pops this screen first, then updates the shared view model. setIsPellemexShown(true) runs on
     * every exit. The collapse and return-to-main calls run only when their flags are set.
     */
    private void back() {
        activity.getSupportFragmentManager().popBackStack();
        if (sharedViewModel.getTempPage()) {
            sharedViewModel.readingSpotShowCollapsed();
        }
        if (fromNotification) {
            sharedViewModel.getReturnToMainFragment().setValue(true);
        }
        sharedViewModel.setIsPellemexShown(true);
    }

    private void changeSearchViewTextColor(View view) {
        if (view != null) {
            if (view instanceof TextView) {
                return;
            } else if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    changeSearchViewTextColor(((ViewGroup) view).getChildAt(i));
                }
            }
        }
    }

    /**
     * These static accessors and wrappers let the anonymous listeners below reach private members
     * through the fragment instance they are given.
     */
    public static ImageView getClearIm(QuranSearchFragment fragment) {
        return fragment.clearIm;
    }

    /**
     * Accepts an optional minus sign, digits, and an optional fraction with at least one digit
     * after the point: "-12" and "1.5" match, while "1." and "-" do not.
     */
    public static boolean isNumeric(String str) {

        return str.matches("-?\\d+(\\.\\d+)?");

    }

    public static Context getFragmentContext(QuranSearchFragment fragment) {
        return fragment.context;
    }

    public static OnSearchItemSelected getOnItemSelected(QuranSearchFragment fragment) {
        return fragment.onItemSelected;
    }

    public static NewFontTextView getResultTopTv(QuranSearchFragment fragment) {
        return fragment.resultTopTv;
    }

    public static EditText getTextNumbersSv(QuranSearchFragment fragment) {
        return fragment.textNumbersSv;
    }

    public static void navigateBack(QuranSearchFragment fragment) {
        fragment.back();
    }

    /**
     * The flag travels in the arguments Bundle and is read back in onCreate.
     */
    public static QuranSearchFragment newInstance(boolean fromNotification) {
        QuranSearchFragment fragment = new QuranSearchFragment();
        Bundle args = new Bundle();
        args.putBoolean("fromNotification", fromNotification);
        fragment.setArguments(args);
        return fragment;
    }

    public static boolean runSearch(QuranSearchFragment fragment, String query) {
        return fragment.startSearch(query);
    }

    /**
     * Parses the value only to test it. For example, "12" gives true, while "3.5" and a number
     * beyond the int range both give false.
     */
    public boolean tryParseInt(String value) {
        try {
            Integer.parseInt(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }

    }

    /**
     * Returns false on every path. The query is saved under "quiry" whatever branch runs, so an
     * empty query stores "" and onCreateView then types nothing back.
     */
    private boolean startSearch(String query) {

        if (isNumeric(query)) {
            FragmentNumSearch fragment = new FragmentNumSearch();
            Bundle bundle = new Bundle();

            // A numeric query that isn't an int, such as "2.5", passes isNumeric but not this
            // test, so no transaction runs and the container keeps its current child.
            if (tryParseInt(query)) {
                bundle.putInt("quiry", Integer.parseInt(query));
                fragment.setArguments(bundle);
                fragment.setOnSearchResultChanged(new FragmentNumSearch.OnSearchResultChanged() {
                    @Override
                    public void onResultChanged(int count) {
                        // The header shows the searchResult string, a space and the count in local
                        // digits; a count of zero shows no_result instead.
                        if (count > 0) {

                            resultTopTv.setText(getString(R.string.searchResult) + " "
                                    + Utilities.getNumStrForLocal(count));
                        } else {
                            resultTopTv.setText(
                                    getString(R.string.no_result));
                        }

                        // The item listener is installed from inside the count callback, so the
                        // child can report a selection only after it has reported a count at least
                        // once.
                        fragment.setOnSearchItemSelected(new FragmentNumSearch.OnSearchItemSelected() {
                            @Override
                            public void onItemSelected(int pageID) {

                                // Looks up the first ayah of the chosen page before leaving the
                                // screen; this assumes the page has at least one ayah, since
                                // get(0) fails on an empty list.
                                com.pellemex.database.quran.Ayah firstAyah =
                                        DatabaseAdapter.getInstance(getFragmentContext(QuranSearchFragment.this))
                                                .getAyatByPageID(pageID)
                                                .get(0);
                                // Leaves the search screen first, so the callback runs with the
                                // pellemex already marked as shown.
                                navigateBack(QuranSearchFragment.this);
                                if (getOnItemSelected(QuranSearchFragment.this)
                                        != null) {
                                    getOnItemSelected(QuranSearchFragment.this)
                                            .onItemSelected(pageID, firstAyah);
                                }

                            }
                        });
                    }
                });
                activity.getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.searchContainer, fragment)
                        .commit();
            }
        } else if (query.length() > 1) {
            FragmentTextSearch fragment = new FragmentTextSearch();
            Bundle bundle = new Bundle();
            bundle.putString("quiry", query);
            fragment.setArguments(bundle);
            activity.getSupportFragmentManager().beginTransaction().replace
                    (R.id.searchContainer, fragment).commit();

            // The listener is set after commit, which is allowed because commit is asynchronous
            // and the child has not run yet.
            fragment.setOnSearchResultChanged(new FragmentTextSearch.OnSearchResultChanged() {
                @Override
                public void onResultChanged(int count) {
                    if (count > 0) {

                        resultTopTv.setText(
                                getActivity().getResources().getString(R.string.searchResult)
                                        + " " + Utilities.getNumStrForLocal(count));
                    } else {
                        resultTopTv
                                .setText(getActivity().getResources().getString(R.string.no_result));
                    }

                    fragment.setOnSearchItemSelected(new FragmentTextSearch.OnSearchItemSelected() {
                        @Override
                        public void onItemSelected(int pageID, Ayah ayah) {
                            navigateBack(QuranSearchFragment.this);
                            if (getOnItemSelected(QuranSearchFragment.this)
                                    != null) {
                                getOnItemSelected(QuranSearchFragment.this).onItemSelected(pageID,
                                        ayah);
                            }
                        }
                    });
                }
            });
        } else {
            // Covers a one-character or empty query, and a lone "-": a text-search child with no
            // arguments replaces whatever was shown.
            FragmentTextSearch fragment = new FragmentTextSearch();
            activity.getSupportFragmentManager().beginTransaction().replace
                    (R.id.searchContainer, fragment).commit();

        }
        // commit() writes the preference synchronously, so the query is stored before this method
        // returns.
        pref.edit().putString("quiry", query).commit();
        return false;
    }

    @Override
    public String getScreenName() {
        return "pellemex_search_screen";
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onBackButtonPressed() {
        back();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The context and activity are cached here; back(), startSearch and onDetach later use the
        // activity field rather than calling getActivity().
        context = getContext();
        activity = getActivity();
        Utilities.addEvent(activity, "pellemex_search_screen");
        // The key check keeps the default of false when the arguments were not built by
        // newInstance.
        if (getArguments() != null) {
            if (getArguments().containsKey("fromNotification")) {
                fromNotification = getArguments().getBoolean("fromNotification");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search, container, false);


        textNumbersSv = view.findViewById(R.id.fragmentSearch_textNumbersSv);
        quranControl = new QuranControl(getActivity());
        // Fills the container with an empty text search before any query exists, so the area below
        // the box is never blank.
        FragmentTextSearch fragment = new FragmentTextSearch();
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.searchContainer, fragment).commit();
        resultTopTv = view.findViewById(R.id.fragSearch_resultTopTv);
        clearIm = view.findViewById(R.id.fragTextSearch_clearIm);
        backIm = view.findViewById(R.id.fragTextSearch_backIm);
        searchIconIm = view.findViewById(R.id.fragTextSearch_searchIcon);
        parentLayout = view.findViewById(R.id.fragTextSearch_parent);
        searchBoarderLayout = view.findViewById(R.id.fragTextSearch_searchBoarderLayout);
        // Must be assigned before the saved query is typed back at the end of this method, because
        // that setText runs startSearch, which writes to pref.
        pref = context.getSharedPreferences("mosalyPrefs", Context.MODE_PRIVATE);

        applyDayOrNightMode();
        // Scoped to the activity, so this screen and the pellemex share one instance. back() depends
        // on it.
        sharedViewModel = new ViewModelProvider(getActivity()).get(PellemexSharedViewModel.class);
        clearIm.setVisibility(View.GONE);
        // Each change of the query text runs a full search immediately, with no delay or
        // minimum-length gate beyond what startSearch applies.
        textNumbersSv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // search here
                runSearch(QuranSearchFragment.this, s.toString());

                // An empty box hides the clear button and resets the header to the plain
                // searchResult string.
                if (s.toString().equals("")) {
                    clearIm.setVisibility(View.GONE);
                    resultTopTv.setText(getResources().getString(R.string.searchResult));
                } else {
                    clearIm.setVisibility(View.VISIBLE);
                    // The click listener is set again on every non-empty change. Clearing the text
                    // triggers this watcher once more with "", which also runs startSearch with
                    // the empty query.
                    clearIm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getTextNumbersSv(QuranSearchFragment.this).setText("");
                            clearIm.setVisibility(View.GONE);
                            resultTopTv.setText(getResources().getString(R.string.searchResult));
                        }
                    });
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        textNumbersSv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v,
                    int actionId,
                    KeyEvent event) {
                // The search, done and next keyboard actions only drop focus and hide the
                // keyboard, and return true to consume the action. Other actions return false, so
                // the framework handles them.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_DONE ||
                        actionId == EditorInfo.IME_ACTION_NEXT) {

                    textNumbersSv.clearFocus();

                    InputMethodManager imm =
                            (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(textNumbersSv.getWindowToken(), 0);

                    return true;
                }
                return false;
            }
        });
        changeSearchViewTextColor(textNumbersSv);

        backIm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateBack(QuranSearchFragment.this);
            }
        });
        // Focus is requested before the saved query is restored. Restoring it fires the text
        // watcher, which repeats the last search and shows the clear button.
        textNumbersSv.requestFocus();
        String quiery = pref.getString("quiry", "");
        // Nothing is typed back when no query or an empty one was saved, so the placeholder text
        // search stays in place.
        if (quiery != null) {
            if (!quiery.equals("")) {
                textNumbersSv.setText(quiery);
            }
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Hides the keyboard only when the activity still has a focused view to take a window token
     * from.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
        if (activity.getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken()
                    , 0);
        }
    }

    public void setOnItemSelected(OnSearchItemSelected onItemSelected) {
        this.onItemSelected = onItemSelected;
    }

    public void setOnSearchInteractionsListener(OnSearchInteractionsListener mListener) {
        this.mListener = mListener;
    }

    public interface OnSearchInteractionsListener {
        void onMenuClick();
    }

    /**
     * Gets the page number and the ayah that was picked; numeric results supply the first ayah of
     * the page.
     */
    public interface OnSearchItemSelected {
        void onItemSelected(int pageID, Ayah ayah);
    }
}
