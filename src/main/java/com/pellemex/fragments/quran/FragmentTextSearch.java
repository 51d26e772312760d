/*
 * Shows search results for a query passed in the fragment's arguments, as one list of matching
 * surahs and one list of matching ayat, and reports taps and result counts through two listeners.
 * onCreate reads the query. onCreateView finds the views and colours them for day or night. It
 * then picks the surah and ayah searches from three things: whether the query has Arabic letters,
 * the app language and, in translate display mode, the translation language. The results go to
 * updateSowarList and initAdapter, and initAdapter reports the combined count and restores the
 * last tapped ayah position from shared preferences. Listeners set after onCreateView miss the
 * initial count and the empty-query notice.
 */
package com.pellemex.fragments.quran;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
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

import androidx.fragment.app.Fragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.pellemex.R;
import com.pellemex.adapter.quran.SearchTextListAdapter;
import com.pellemex.adapter.quran.SowarSearchAdapter;
import com.pellemex.control_pellemex.LocalizationControl;
import com.pellemex.control_pellemex.QuranControl;
import com.pellemex.control_pellemex.SharedPrefrencesMethods;
import com.pellemex.control_pellemex.quran.AyahControl;
import com.pellemex.control_pellemex.quran.PageControl;
import com.pellemex.control_pellemex.quran.SorahControl;
import com.pellemex.database.DatabaseAdapter;
import com.pellemex.database.quran.Ayah;
import com.pellemex.database.quran.Surah;
import com.pellemex.media.Utilities;
import com.pellemex.mvvm.controls.pellemex.PellemexDisplayTypeController;
import com.pellemex.mvvm.controls.pellemex.PellemexTranslationsControl;
import com.pellemex.mvvm.controls.pellemex.PellemexTranslationsControl.TranslationsLanguages;
import com.pellemex.mvvm.listeners.ThemesHandler;
import com.pellemex.view.NewFontTextView;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class FragmentTextSearch extends Fragment {

	private Context context;
	private LinearLayout header1Lo;
	private LinearLayout header2Lo;
	private LinearLayout textLo;
	private NewFontTextView sowarResultTv;
	private ListView textNumbersLv;
	private LinearLayout sowarResultLo;


	private PageControl pageControl;
	private SorahControl sorahControl;

	private SharedPreferences pref;
	private OnSearchItemSelected onSearchItemSelected;
	private OnSearchResultChanged resultChanged;

	private NewFontTextView noResult1Tv;
	private NewFontTextView noResult2Tv;
	private NewFontTextView resultTv;
	private LinearLayout searchEmptyHintLo;
	/**
	 * Holds whether the Quran display type is TRANSLATE; when true, a second, translation-text
	 * ayah search replaces the lists built from the first search.
	 */
	private boolean isTranslate;

	public interface OnSearchResultChanged{
		void onResultChanged(int resultCout);
	}

	public interface OnSearchItemSelected {
		void onItemSelected(int startPage, Ayah model);
	}

	private String query;
	/**
	 * Translation language given to the surah adapter; it stays ENGLISH unless translate mode
	 * loads the saved translation language. initAdapter's parameter of the same name shadows it.
	 */
	private TranslationsLanguages language = TranslationsLanguages.ENGLISH;

	/**
	 * Reads "isNightModePref" on each call. Night mode uses a fixed green header and white text,
	 * and day mode uses the theme's "shade" colour with darker text. It dereferences the header
	 * and text views, so it must run after onCreateView has found them.
	 */
	private void applyDayOrNightMode() {
		if (SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "isNightModePref")) {
			header1Lo.setBackgroundColor(Utilities.getMColor(context, R.color.medium_jungle_green));
			header2Lo.setBackgroundColor(Utilities.getMColor(context, R.color.medium_jungle_green));
			noResult1Tv.setTextColor(Color.WHITE);
			noResult2Tv.setTextColor(Color.WHITE);
			sowarResultTv.setTextColor(Color.WHITE);
			resultTv.setTextColor(Color.WHITE);
		}
		else {
			header1Lo.setBackgroundColor(ThemesHandler.getColorWithThemes(context, "shade", false));
			header2Lo.setBackgroundColor(ThemesHandler.getColorWithThemes(context, "shade", false));
			noResult1Tv.setTextColor(Utilities.getMColor(context, R.color.light_rat));
			noResult2Tv.setTextColor(Utilities.getMColor(context, R.color.light_rat));
			sowarResultTv.setTextColor(Utilities.getMColor(context, R.color.black));
			resultTv.setTextColor(Utilities.getMColor(context, R.color.black));
		}
	}

	/**
	 * Walks the string by code point, so a surrogate pair advances i by two chars, and returns
	 * true at the first code point in 0x0600–0x06E0. Example: "abc ب" returns true at the fifth
	 * code point, while "" returns false without looping.
	 */
	public static boolean isProbablyArabic(String s) {
		for(int i = 0; i< s.length();) {
			int c = s.codePointAt(i);
			if(c >= 0x0600 && c <=0x06E0)
				return true;
			i+=Character.charCount(c);
		}
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The context is captured here because onCreateView builds the controls and preferences
		// from it. The arguments key is "quiry" as written, and query stays null without
		// arguments, which leads to the empty-query branch.
		context 	= getContext();

		if(getArguments() != null)
			query 		= getArguments().getString("quiry");
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		pageControl         = new PageControl(context);
		sorahControl        = new SorahControl(context);
		View v              = inflater.inflate(R.layout.fragment_text_search, container, false);
		noResult1Tv         = v.findViewById(R.id.fragTextSearch_no_result_text1);
		noResult2Tv         = v.findViewById(R.id.fragTextSearch_no_result_text2);
		resultTv         	= v.findViewById(R.id.fragTextSearch_resultTv);
		sowarResultTv       = v.findViewById(R.id.fragTextSearch_sowarResultTv);

		sowarResultLo       = v.findViewById(R.id.fragTextSearch_sowaresultLo);
		header1Lo           = v.findViewById(R.id.fragTextSearch_header1Lo);
		header2Lo           = v.findViewById(R.id.fragTextSearch_header2Lo);
		textLo              = v.findViewById(R.id.fragTextSearch_textLo);

		searchEmptyHintLo   = v.findViewById(R.id.fragTextSearch_searchEmptyHintLo);

		AyahControl ayahControl         = new AyahControl(context);

		applyDayOrNightMode();


		// This preferences file holds "selectedPosition", written when an ayah is tapped and read
		// back when the list is rebuilt.
		pref = context.getSharedPreferences("mosalyPrefs", Context.MODE_PRIVATE);
		isTranslate = new QuranControl(context).pellemexType.getType() == PellemexDisplayTypeController.PellemexDisplayType.TRANSLATE;
		if(isTranslate)
			language    = PellemexTranslationsControl.INSTANCE.getPellemexTranslationLanguage(context);
		// Upper-cases the first app locale entry to look up a TranslationsLanguages value; a null
		// lookup, including one from the "" that getAppLang returns on failure, falls back to
		// ENGLISH.
		TranslationsLanguages appLang = PellemexTranslationsControl.INSTANCE.getTranslationLanguage(getAppLang().toUpperCase());
		if(appLang == null)
			appLang = TranslationsLanguages.ENGLISH;

		// For an Arabic query, surahs and ayat are both matched on Arabic text, and the ayah
		// adapter gets a null language.
		if(query != null && isProbablyArabic(query)) {
			searchEmptyHintLo.setVisibility(View.GONE);
			List<Surah> surahList = sorahControl.getSowarByText(query);
			updateSowarList(v, surahList, context.getResources().getString(R.string.al_sowar), context, true);
			initAdapter(null, v, ayahControl.getAyatByTextWithSowarPages(query), surahList);
		}
		else if(query != null) {
			searchEmptyHintLo.setVisibility(View.GONE);
			List<Surah> surahList;
			switch (appLang) {
				case INDONESIAN:
					surahList = sorahControl.getSowarByIndoText(query);
					updateSowarList(v, surahList,  context.getResources().getString(R.string.al_sowar), context, isProbablyArabic(query));
					initAdapter(null, v, ayahControl.getAyatByTextWithSowarPages(query), surahList);
					break;
				case ENGLISH:
					surahList = sorahControl.getSowarByEnglishText(query);
					updateSowarList(v, surahList,  context.getResources().getString(R.string.al_sowar), context, isProbablyArabic(query));
					initAdapter(null, v, ayahControl.getAyatByTextWithSowarPages(query), surahList);
					break;
				default:
					surahList = sorahControl.getSowarByEnglishText(query);
					surahList = PellemexTranslationsControl.INSTANCE.mergeSurahWithTranslation(context, appLang, surahList);
					updateSowarList(v, surahList,  context.getResources().getString(R.string.al_sowar), context, isProbablyArabic(query));
					initAdapter(null, v, ayahControl.getAyatByTextWithSowarPages(query), surahList);
					break;
			}

			// In translate mode, both lists are built again, so the result listener receives a
			// second count that supersedes the first. The surah adapter is now flagged as an
			// Arabic query.
			if(isTranslate) {
				searchEmptyHintLo.setVisibility(View.GONE);
				switch (language) {
					case INDONESIAN:
						List<Ayah> ayatIndo= ayahControl.getAyatByIndoTextWithSowarPages(query);
						updateSowarList(v, surahList,  context.getResources().getString(R.string.al_sowar), context, true);
						initAdapter(language, v, ayatIndo, surahList);
						break;
					case ENGLISH:
						List<Ayah> ayatEn= ayahControl.getAyatByEnglishTextWithSowarPages(query);
						updateSowarList(v, surahList,  context.getResources().getString(R.string.al_sowar), context, true);
						initAdapter(language, v, ayatEn, surahList);
						break;
					default:
						// The English-text results are held as an ArrayList because
						// mergeAyatWithTranslation takes and returns that type for other
						// languages.
						ArrayList<Ayah> ayatOther = (ArrayList<Ayah>) ayahControl.getAyatByEnglishTextWithSowarPages(query);
						ayatOther = PellemexTranslationsControl.INSTANCE.mergeAyatWithTranslation(context, language, ayatOther);
						updateSowarList(v, surahList,  context.getResources().getString(R.string.al_sowar), context, true);
						initAdapter(language, v, ayatOther, surahList);
						break;
				}
			}
		}
		else {
			// With no query, the zero count is reported and the hint is shown only when a result
			// listener is set; otherwise the hint keeps its layout visibility.
			if(resultChanged != null) {
				resultChanged.onResultChanged(0);
				searchEmptyHintLo.setVisibility(View.VISIBLE);
			}
		}

		return v;
	}

	/**
	 * Records any failure reading the locale array in Crashlytics and returns "", which the
	 * caller's null check turns into ENGLISH.
	 */
	private String getAppLang() {
		try {
			return LocalizationControl.Applocals[0];
		} catch (Exception e) {
			FirebaseCrashlytics.getInstance().recordException(e);
			return "";
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onResume() {
		super.onResume();

		// Gets the shared DatabaseAdapter on each resume without keeping the reference.
		DatabaseAdapter.getInstance(context);
	}

	/**
	 * An empty list hides the surah section with GONE. A non-empty list shows the section and
	 * header text and binds an adapter that uses the query, the field language and the night flag.
	 * A tap looks up the surah's first ayah through DatabaseAdapter and reports the surah's start
	 * page with that ayah.
	 */
	private void updateSowarList(View v, final List<Surah> sowarList, String resultStr, final Context context, boolean isQueryArabic){
		if(!sowarList.isEmpty()) {
			if(sowarResultLo.getVisibility() != View.VISIBLE)
				sowarResultLo.setVisibility(View.VISIBLE);

			sowarResultTv.setText(resultStr);

			ListView sowarListView  = v.findViewById(R.id.fragTextSearch_sowarResultLv);
			SowarSearchAdapter adapter = new SowarSearchAdapter(context, R.layout.sowar_search_row, sowarList, isQueryArabic, query, language, SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "isNightModePref"));

			sowarListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

					if(onSearchItemSelected != null) {
						final Ayah firstAyah  = DatabaseAdapter.getInstance(context).getSurahStartAyah(sowarList.get(position).getID());
						onSearchItemSelected.onItemSelected(sowarList.get(position).getStartPage(), firstAyah);
					}

				}
			});
			sowarListView.setAdapter(adapter);
			// Hides the soft keyboard on any touch and returns false, so the list still scrolls
			// and receives clicks.
			sowarListView.setOnTouchListener(new View.OnTouchListener() {
				public boolean onTouch(View v, MotionEvent event) {
					View view = getActivity().getCurrentFocus();
					if (view != null) {
						InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
					}
					return false;
				}
			});
		}
		else
			sowarResultLo.setVisibility(View.GONE);
	}

	/**
	 * An empty list makes the ayah section INVISIBLE, so it keeps its space, unlike the surah
	 * section's GONE. A null language marks Arabic-text results for the adapter.
	 */
	private void initAdapter(TranslationsLanguages language, View v, final List<Ayah> list, final List<Surah> sowarList) {
		if(list.size() > 0) {
			textLo.setVisibility(View.VISIBLE);

			final ListView textNumbersLv  = 	v.findViewById(R.id.fragTextSearch_textLv);
			SearchTextListAdapter adapter = new SearchTextListAdapter(context, R.layout.search_text_row, list, query, language, SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "isNightModePref"));

			// Reports the ayah's page id with the ayah, then commits the tapped position
			// synchronously so the next search can scroll back to it.
			textNumbersLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

					if(onSearchItemSelected != null)
						onSearchItemSelected.onItemSelected(list.get(position).getPage().getId(),list.get(position));

					pref.edit().putInt("selectedPosition", position).commit();

				}
			});

			textNumbersLv.setAdapter(adapter);
			textNumbersLv.setOnTouchListener(new View.OnTouchListener() {

				@Override
				public boolean onTouch(View v, MotionEvent event) {
					View view = getActivity().getCurrentFocus();
					if (view != null) {
						InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
					}

					return false;
				}
			});
			// Posting defers setSelection until the list has handled its new adapter. For example,
			// after tapping row 5 in an earlier search, the new list opens at row 5.
			textNumbersLv.postDelayed(new Runnable() {
				@Override
				public void run() {
					textNumbersLv.setSelection(pref.getInt("selectedPosition", 0));
				}
			}, 0);
		}
		else {
			textLo.setVisibility(View.INVISIBLE);
		}

		// The count adds ayat and surahs; for example, 12 ayat and 2 surahs report 14. sowarList
		// must be non-null here.
		if(resultChanged != null)
			resultChanged.onResultChanged(list.size() + sowarList.size());
	}

	/**
	 * Replaces the tap listener; the click handlers read this field at tap time, so a listener set
	 * after the lists exist still receives later taps.
	 */
	public void setOnSearchItemSelected(OnSearchItemSelected lis) {
		onSearchItemSelected 		= lis;
	}

	/**
	 * Replaces the count listener; only counts reported after this call reach it.
	 */
	public void setOnSearchResultChanged(OnSearchResultChanged listener) {
		resultChanged 		= listener;
	}
}
