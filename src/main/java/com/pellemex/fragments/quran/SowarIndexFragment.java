/*
 * Shows a list of all surahs, with names merged with a translation unless the app language is
 * English or Indonesian or has no known translation. It scrolls to and briefly highlights the
 * surah matched to the page passed in newInstance. Tapping a row reports that surah's start page
 * and the surah itself to the listener set with setOnSowarItemSelected.
 */
package com.pellemex.fragments.quran;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.pellemex.R;
import com.pellemex.adapter.quran.SowarIndexAdapter;
import com.pellemex.control_pellemex.LocalizationControl;
import com.pellemex.control_pellemex.SharedPrefrencesMethods;
import com.pellemex.control_pellemex.ThemesControl;
import com.pellemex.control_pellemex.quran.SorahControl;
import com.pellemex.database.quran.Surah;
import com.pellemex.fragments.EvlavioFragment;
import com.pellemex.mvvm.controls.pellemex.PellemexTranslationsControl;

import java.util.List;

public class SowarIndexFragment extends EvlavioFragment {

  private Context context;
  private FragmentActivity activity;
  private int pageId;

  private int currentSorahId;
  private OnItemSelected onSowarItemSelected;
  private List<Surah> allSowar;
  /**
   * Held in a static field by getInstatce only; newInstance always creates a separate instance,
   * which this field does not track.
   */
  private static SowarIndexFragment sowarIndexFragment;
  private SorahControl sorahControl;
  private int index = -1;

  PellemexTranslationsControl.TranslationsLanguages appLang = PellemexTranslationsControl.TranslationsLanguages.ENGLISH;


  /**
   * Uses the first entry of LocalizationControl.Applocals. Any exception is recorded with
   * Crashlytics and the code falls back to "en".
   */
  private String getAppLang() {
    try {
      return LocalizationControl.Applocals[0];
    } catch (Exception e) {
      FirebaseCrashlytics.getInstance().recordException(e);
      return "en";
    }
  }

  public static SowarIndexFragment getInstatce() {
    if (sowarIndexFragment == null) {
      sowarIndexFragment = new SowarIndexFragment();

    }
    return sowarIndexFragment;
  }

  public SowarIndexFragment() {
    // Required empty public constructor
  }

  public static SowarIndexFragment newInstance(int pageId) {
    SowarIndexFragment fragment = new SowarIndexFragment();
    Bundle args = new Bundle();
    args.putInt("pageId", pageId);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public String getScreenName() {
    return "pellemex_index_chapter_screen";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    context = getContext();
    activity = getActivity();

    if (getArguments() != null) {
      if (getArguments().containsKey("pageId")) {
        pageId = getArguments().getInt("pageId");
      }
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Clears whatever the container already holds before this view is inflated into it.
    if (container != null) {
      container.removeAllViews();
    }
    // The language code is upper-cased before lookup, so "ar" is looked up as "AR".
    appLang = PellemexTranslationsControl.INSTANCE.getTranslationLanguage(getAppLang().toUpperCase());
    sorahControl = new SorahControl(context);
    View view = inflater.inflate(R.layout.fragment_sowar_index, container, false);
    ListView list = view.findViewById(R.id.fragSowarIndex_sowatLv);
    // Night mode takes precedence over the theme; after it come theme 0, then theme 1, and any
    // other theme number uses the last selector color.
    if (SharedPrefrencesMethods.loadSavedPreferencesBoolean(requireContext(), "isNightModePref")) {
      list.setSelector(R.color.color_CBCBCB);
    } else if (ThemesControl.getThemeNumber(context) == 0) {
      list.setSelector(R.color.shade_blue);
    } else if (ThemesControl.getThemeNumber(context) == 1) {
      list.setSelector(R.color.shade_green);
    } else {
      list.setSelector(R.color.translate_tv_bg_black);
    }

    allSowar = sorahControl.getAllSowar();

    // The merge runs only for a known language other than English and Indonesian; otherwise the
    // rows come straight from SorahControl.
    if (!(appLang == null || appLang == PellemexTranslationsControl.TranslationsLanguages.ENGLISH || appLang == PellemexTranslationsControl.TranslationsLanguages.INDONESIAN)) {
      allSowar = PellemexTranslationsControl.INSTANCE.mergeSurahWithTranslation(context, appLang, allSowar);
    }


    // Takes the first surah with startPage >= pageId and endPage <= pageId. If none matches,
    // index stays -1 and nothing is scrolled or highlighted. Since index is a field set only
    // while it is -1, a later onCreateView on the same instance keeps the earlier match.
    for (int i = 0; i < allSowar.size(); i++) {
      if (allSowar.get(i).getStartPage() >= pageId && allSowar.get(i).getEndPage() <= pageId
          && index == -1) {
        index = i;
        if (allSowar.get(i).getStartPage() > pageId) {
          index = (i - 1);
        }
      }
    }

    final SowarIndexAdapter adapter = new SowarIndexAdapter(context,R.layout.sowar_index_row , allSowar);

    list.setAdapter(adapter);
    list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Reports the tapped surah's start page, not the page this screen was opened with; if no
        // listener is set, the tap does nothing.
        if (getOnSowarItemSelected(SowarIndexFragment.this) != null) {
          getOnSowarItemSelected(SowarIndexFragment.this).onSorahItemClicked(allSowar.get(position).getStartPage(),
              allSowar.get(position));
        }
      }
    });
    adapter.notifyDataSetChanged();

    if (index >= 0) {
      // The offset from the top equals index in pixels; for example, index 10 scrolls to 10 px
      // below the top.
      smoothScrollToPositionFromTop(list, index, index, 500);
      // The match is marked checked so the adapter highlights it; after 2000 ms the flag is
      // cleared and the adapter refreshed.
      allSowar.get(index).setChecked(Boolean.TRUE);
      // Remove the highlight from the current surah after a short delay
      list.postDelayed(() -> {
        allSowar.get(index).setChecked(false);
        adapter.notifyDataSetChanged();
      }, 2000);
    }
    return view;
  }

  /**
   * Returns the list field itself as a raw List, so callers see the checked flags set here.
   */
  public static List getAllSowar(SowarIndexFragment sowarIndexFragment) {
    return sowarIndexFragment.allSowar;
  }

  public static OnItemSelected getOnSowarItemSelected(SowarIndexFragment sowarIndexFragment) {
    return sowarIndexFragment.onSowarItemSelected;
  }

  public void setOnSowarItemSelected(OnItemSelected onSowarItemSelected) {
    this.onSowarItemSelected = onSowarItemSelected;
  }

  /**
   * Starts one smooth scroll, then registers a listener that repeats the same scroll the first
   * time the list goes idle. It removes itself first so the repeat happens only once, and it
   * replaces any scroll listener the list had before.
   */
  public void smoothScrollToPositionFromTop(final AbsListView listView, final int position, final int extraSpace, final int duration) {
    listView.smoothScrollToPositionFromTop(position, extraSpace, duration);
    final AbsListView.OnScrollListener listener = new AbsListView.OnScrollListener() {

      @Override
      public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
          listView.setOnScrollListener(null);
          // Scroll once more once the first scroll has settled
          listView.smoothScrollToPositionFromTop(position, extraSpace, duration);
        }
      }

      @Override
      public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
      }
    };
    listView.setOnScrollListener(listener);
  }

  /**
   * Receives the surah's start page along with the Surah row that was tapped.
   */
  public interface OnItemSelected {
    void onSorahItemClicked(int pageId, Surah surah);
  }
}
