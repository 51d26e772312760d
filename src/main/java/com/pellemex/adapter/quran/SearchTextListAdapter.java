/*
 * Fills list rows with ayat found by a text search and colors the stretch of each ayah that covers
 * the query words. getView takes the ayah text in the language chosen by lang, splits it and the
 * query on runs of spaces, and walks the query words in order through the text's words with
 * findStringIndex; findStringByIndex and indexOf turn the first and last matches into character
 * offsets for one foreground span. Page, sorah name and ayat count come from the ayah's own page
 * and sorah. Day or night colors follow the isNight flag fixed at construction.
 */
package com.pellemex.adapter.quran;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.pellemex.R;
import com.pellemex.database.quran.Ayah;
import com.pellemex.database.quran.Page;
import com.pellemex.database.quran.Surah;
import com.pellemex.media.Utilities;
import com.pellemex.mvvm.controls.pellemex.PellemexTranslationsControl.TranslationsLanguages;
import com.pellemex.mvvm.listeners.ThemesHandler;
import com.pellemex.view.NewFontTextView;

import java.util.List;

public class SearchTextListAdapter extends ArrayAdapter<Ayah> {
    public static final String LANG_MOSHAF_EN = "en";
    public static final String LANG_MOSHAF_AR = "ar";
    public static final String LANG_MOSHAF_IN = "in";
    private final Context context;
    private final List<Ayah> ayat;
    private final String query;
    /**
     * Fixed by the caller; both row colors and the highlight color follow it, and no preference is
     * read.
     */
    private final boolean isNight;
    private ViewHolder viewHolder;
    /**
     * null selects the ayah's main text; ENGLISH and INDONESIAN pick those translations, any other
     * value the downloaded language.
     */
    private TranslationsLanguages lang;
    private List<Surah> sowar;
    private List<Page> pages;

    public SearchTextListAdapter(Context context, int textViewResourceId, List<Ayah> ayat, String query,
                                 TranslationsLanguages lang, boolean isNight) {

        super(context, textViewResourceId, ayat);

        //set arraylist links
        this.sowar = sowar;
        this.pages = pages;

        this.ayat = ayat;
        this.query = query;
        this.context = context;
        this.lang = lang;
        this.isNight = isNight;
    }

    /**
     * Called only for newly inflated rows. At night the map gets its night drawable and no tint is
     * set; by day it gets the plain drawable tinted with the theme's map_color. Both branches end
     * with the arrow drawable set.
     */
    private void applyDayOrNightMode(ViewHolder viewHolder) {
        if (isNight) {
            ViewHolder.getSorahNameTv(viewHolder).setTextColor(Color.WHITE);
            ViewHolder.getPageNumTv(viewHolder).setTextColor(Color.WHITE);
            ViewHolder.getItemTextTv(viewHolder).setTextColor(Color.WHITE);
            ViewHolder.getAyatNumTv(viewHolder).setTextColor(Color.WHITE);

            ViewHolder.getArrowImage(viewHolder).setColorFilter(context.getResources().getColor(R.color.white));
            ViewHolder.getMap(viewHolder).setImageResource(R.drawable.quran_location_night_mode);

        } else {
            ViewHolder.getSorahNameTv(viewHolder).setTextColor(Utilities.getMColor(context, R.color.dark2_rat));
            ViewHolder.getPageNumTv(viewHolder).setTextColor(Utilities.getMColor(context, R.color.dark2_rat));
            ViewHolder.getItemTextTv(viewHolder).setTextColor(Utilities.getMColor(context, R.color.dark2_rat));
            ViewHolder.getAyatNumTv(viewHolder).setTextColor(Utilities.getMColor(context, R.color.color_5f5f5f));

            ViewHolder.getArrowImage(viewHolder).setColorFilter(context.getResources().getColor(R.color.dark2_rat));
            ViewHolder.getMap(viewHolder).setImageResource(R.drawable.quran_location);
            ViewHolder.getMap(viewHolder).setColorFilter(ThemesHandler.getColorWithThemes(context, "map_color", false));
        }
        ViewHolder.getArrowImage(viewHolder).setImageResource(R.drawable.angle_left_small);
    }

    /**
     * The word at index in str, split on runs of spaces as findStringIndex splits it. It throws if
     * the index passes the last word.
     */
    public String findStringByIndex(int index, String str) {
        String[] words = str.split(" +");
        return words[index];
    }

    /**
     * Returns the index of the first word, at or after index, whose lowercase form contains substr
     * in lowercase, or -1 if none does. Words come from splitting on runs of spaces, so a leading
     * space makes an empty word 0 that still counts. Example: "In the name of God" with "god" from
     * index 2 returns 4. An empty substr matches the word at index itself, if it exists.
     */
    public int findStringIndex(String substr, String str, int index) {
        String[] words = str.split(" +");
        int wordIndex;
        for (wordIndex = index; wordIndex < words.length; wordIndex++) {
            if (words[wordIndex].toLowerCase().contains(substr.toLowerCase())) {
                return wordIndex;
            }
        }
        return -1;
    }

    /**
     * Offsets of the first occurrence of substr as start and end, end exclusive. Not found gives
     * -1 and substr.length() - 1, so only a start of at least 0 marks a real match.
     */
    public int[] getStartEndIndex(String substr, String str) {
        int[] startEndIndex = new int[2];
        startEndIndex[0] = str.indexOf(substr);
        startEndIndex[1] = str.indexOf(substr) + substr.length();
        return startEndIndex;
    }

    @Override
    public View getView(final int position, final View convertView, ViewGroup parent) {
        View v = convertView;


        if (v == null) {
            //create new row view if view doesnt exist
            LayoutInflater inflater = LayoutInflater.from(getContext());
            v = inflater.inflate(R.layout.search_text_row, parent, false);

            viewHolder = new ViewHolder();

            //initialise views
            ViewHolder.setItemTextTv(viewHolder, v.findViewById(R.id.textSearchRow_itemTextTv));
            ViewHolder.setSorahNameTv(viewHolder, v.findViewById(R.id.textSearchRow_sorahNameTv));
            ViewHolder.setPageNumTv(viewHolder, v.findViewById(R.id.textSearchRow_pageNumTv));
            ViewHolder.setAyatNumTv(viewHolder, v.findViewById(R.id.textSearchRow_ayatNumTv));
            ViewHolder.setArrowImage(viewHolder, v.findViewById(R.id.imageView4));
            ViewHolder.setMap(viewHolder, v.findViewById(R.id.map));

            applyDayOrNightMode(viewHolder);


            v.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) v.getTag();
        }

        //get data row
        Ayah ayah = getItem(position);


        // mainStr is the text shown and spanned; str is the text searched for words. Both get the
        // same value below, so a word index found in str names the same word in mainStr.
        String mainStr;
        String str;

        if (lang == null) {
            mainStr = ayah.getText();
            str = ayah.getText();
        } else {

            if (lang == TranslationsLanguages.ENGLISH) {
                mainStr = ayah.getEnglishText();
                str = ayah.getEnglishText();

            } else if (lang == TranslationsLanguages.INDONESIAN) {
                mainStr = ayah.getIndoText();
                str = ayah.getIndoText();

            } else {
                mainStr = ayah.getAyahFromDownloadedLanguage();
                str = ayah.getAyahFromDownloadedLanguage();
            }
        }


        //associate dat object with row
        if (ayah != null) {

            ForegroundColorSpan fcs = new ForegroundColorSpan(ThemesHandler.getColorWithThemes(context, "theme_txt_color", isNight));
            StyleSpan bss = new StyleSpan(Typeface.BOLD);

            ViewHolder.getItemTextTv(viewHolder).setText(mainStr);

            // setText stored mainStr in the view; the span goes onto that stored text, which must
            // be a Spannable for this cast to succeed.
            Spannable sb = (Spannable) ViewHolder.getItemTextTv(viewHolder).getText();

            int[] startEndIndex = new int[2];

            // Example: str "In the name of God" and query "name god". "name" matches word 2, so
            // start is 7 and end 11; "god" is then sought from word 2, matches "God" at word 4,
            // and end becomes 15 + 3 = 18, so the span covers "name of God".
            String[] qWords = query.split(" +");
            int indexofstr = 0;
            // indexofstr carries the last match forward, so each query word is sought at or after
            // the word the previous one matched, which keeps the order; since the search starts at
            // that same word, two query words can match one text word. A query word with no match
            // is skipped and leaves the offsets as they were.
            for (int i = 0; i < qWords.length; i++) {

                Log.i("", "indexofstr >> " + indexofstr + " and i " + i + " querywords " + qWords[i] + " str " + str);

                int foundIndex = findStringIndex(qWords[i], str, indexofstr);

                if (foundIndex != -1) {
                    indexofstr = foundIndex;

                    // The first query word sets both ends of the range; later matches only move
                    // the end. If the first word matches nothing, start keeps its initial 0.
                    if (i == 0) {
                        String matchedWord = findStringByIndex(indexofstr, mainStr);
                        // Start is where the matched word's text first appears in mainStr; end is
                        // found from there and adds the word's length.
                        startEndIndex[0] = mainStr.indexOf(matchedWord);
                        startEndIndex[1] = mainStr.indexOf(matchedWord, startEndIndex[0]) + matchedWord.length();
                    } else {
                        String matchedWord = findStringByIndex(indexofstr, mainStr);
                        startEndIndex[1] = mainStr.indexOf(matchedWord, startEndIndex[0]) + matchedWord.length();
                    }
                }

            }


            // Only a non-empty range is colored; with no match at all both offsets stay 0.
            if (startEndIndex[1] > startEndIndex[0]) {

                sb.setSpan(fcs, startEndIndex[0], startEndIndex[1], Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }


            //set text for each view with applying changes
            ViewHolder.getPageNumTv(viewHolder).setText(getContext().getResources().getString(R.string.page_) + " " + Utilities.getNumStrForLocal(ayat.get(position).getPage().getId()));

            ViewHolder.getSorahNameTv(viewHolder).setText(getContext().getResources().getString(R.string.sorah) + " "
                    + Utilities.getStringResourceByName(context, ayat.get(position).getSorah().getEnglishNameText()));

            // The sorah's type is resolved through Utilities.getStringResourceByName, then joined
            // with that sorah's ayat count.
            ViewHolder.getAyatNumTv(viewHolder).setText(Utilities.getStringResourceByName(getContext(), ayat.get(position).getSorah().getType())
                    + "  -  "
                    + getContext().getResources().getString(R.string.its_ayat) + " " + Utilities.getNumStrForLocal(ayat.get(position).getSorah().getAyatNumber()));


        }

        return v;


    }


    public static class ViewHolder {
        public NewFontTextView sorahNumTv;
        private ImageView arrowImage;
        private ImageView map;
        private NewFontTextView ayatNumTv;
        private NewFontTextView itemTextTv;
        private NewFontTextView sorahNameTv;
        private NewFontTextView pageNumTv;

        private ViewHolder() {
        }

        public static ImageView getArrowImage(
                ViewHolder viewHolder) {
            return viewHolder.arrowImage;
        }

        public static void setArrowImage(
                ViewHolder viewHolder,
                ImageView arrowImage) {
            viewHolder.arrowImage = arrowImage;
        }

        public static void setAyatNumTv(
                ViewHolder viewHolder,
                NewFontTextView ayatNumTv) {
            viewHolder.ayatNumTv = ayatNumTv;
        }

        public static void setItemTextTv(
                ViewHolder viewHolder,
                NewFontTextView itemTextTv) {
            viewHolder.itemTextTv = itemTextTv;
        }

        public static void setSorahNameTv(
                ViewHolder viewHolder,
                NewFontTextView sorahNameTv) {
            viewHolder.sorahNameTv = sorahNameTv;
        }

        public static void setPageNumTv(
                ViewHolder viewHolder,
                NewFontTextView pageNumTv) {
            viewHolder.pageNumTv = pageNumTv;
        }

        public static void setMap(
                ViewHolder viewHolder,
                ImageView map) {
            viewHolder.map = map;
        }

        public static NewFontTextView getAyatNumTv(ViewHolder viewHolder) {
            return viewHolder.ayatNumTv;
        }

        public static NewFontTextView getItemTextTv(ViewHolder viewHolder) {
            return viewHolder.itemTextTv;
        }

        public static NewFontTextView getSorahNameTv(ViewHolder viewHolder) {
            return viewHolder.sorahNameTv;
        }

        public static NewFontTextView getPageNumTv(ViewHolder viewHolder) {
            return viewHolder.pageNumTv;
        }

        public static ImageView getMap(ViewHolder viewHolder) {
            return viewHolder.map;
        }
    }
}
