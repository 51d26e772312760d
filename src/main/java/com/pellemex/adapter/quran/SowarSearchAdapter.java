/*
 * Renders surah search results as rows of the sowar_search_row layout and colours the part of each
 * surah name that matches the search query. getView inflates a row, caches its views in a
 * ViewHolder tagged on the view, and colours it for day or night once. It then fills the name, the
 * type with verse count, and the start page. The name format depends on isArabic and the chosen
 * translation language. changeTextColor reads the name view through the shared viewHolder field,
 * so it must run after getView has set that field and the name text.
 */
package com.pellemex.adapter.quran;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pellemex.R;
import com.pellemex.database.quran.Surah;
import com.pellemex.media.Utilities;
import com.pellemex.mvvm.controls.pellemex.PellemexTranslationsControl;
import com.pellemex.mvvm.listeners.ThemesHandler;
import com.pellemex.view.NewFontTextView;

import java.util.List;

public class SowarSearchAdapter extends ArrayAdapter<Surah> {
    private final List<Surah> sowar;
    private boolean isArabic = false;
    private ViewHolder viewHolder;
    private String query;
    /**
     * Chooses the name format for non-Arabic rows: English and Indonesian show the English name,
     * and any other value, null included, shows the translated name.
     */
    PellemexTranslationsControl.TranslationsLanguages language;
    private boolean isNight = false;
    private Context context;

    /**
     * The query must be non-null, because changeTextColor calls indexOf and length on it for every
     * row.
     */
    public SowarSearchAdapter(Context context, int textViewResourceId,
                              List<Surah> sowar, boolean isArabic, String query, PellemexTranslationsControl.TranslationsLanguages language,boolean isNight) {
        super(context, textViewResourceId, sowar);
        this.sowar = sowar;
        this.isArabic = isArabic;
        this.query = query;
        this.context = context;
        this.language = language;
        this.isNight = isNight;
    }


    /**
     * This form leaves language unset, the query empty and night mode false.
     */
    public SowarSearchAdapter(Context context, int textViewResourceId,
                              List<Surah> sowar) {
        super(context, textViewResourceId, sowar);
        this.sowar = sowar;
        this.context = context;
        this.query = "";
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View v = convertView;

        // Colours are applied only when a row is inflated; recycled rows keep them, which stays
        // consistent because isNight is fixed at construction.
        if (v == null) {
            LayoutInflater vi = LayoutInflater.from(getContext());
            v = vi.inflate(R.layout.sowar_search_row, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.sorahNumTv = v.findViewById(R.id.sowarSearchRow_ayatNumTv);
            viewHolder.sorahNameTv = v.findViewById(R.id.sowarSearchRow_sorahNameIm);
            viewHolder.pageNumTv = v.findViewById(R.id.sowarSearchRow_pageNumTv);
            viewHolder.ayatNumTv = v.findViewById(R.id.sowarSearchRow_ayatNumTv);
            viewHolder.arrowImage = v.findViewById(R.id.imageView4);
            viewHolder.map = v.findViewById(R.id.map);
            applyDayOrNightMode(viewHolder);
            v.setTag(viewHolder);
        } else
            viewHolder = (ViewHolder) v.getTag();

        final Surah Surah = getItem(position);

        if (Surah != null) {
            // Arabic rows show the sorah label followed by the English name text resolved as a
            // string resource name.
            if (isArabic) {
                viewHolder.sorahNameTv.setText(
                        getContext().getResources().getString(R.string.sorah)
                                + " " + Utilities.getStringResourceByName(context, Surah.getEnglishNameText()));
                changeTextColor();
            } else {
                if (language == PellemexTranslationsControl.TranslationsLanguages.ENGLISH || language == PellemexTranslationsControl.TranslationsLanguages.INDONESIAN)
                    viewHolder.sorahNameTv.setText(Surah.getArabicName() + " - " + Surah.getEnglishName());
                else
                    viewHolder.sorahNameTv.setText(Surah.getArabicName() + " - " + Surah.getTranslatedName());
            }
            viewHolder.ayatNumTv.setText(
                    Utilities.getStringResourceByName(getContext(), Surah.getType()) + "  -  " +
                            getContext().getResources().getString(R.string.its_ayat) + " "
                            + Utilities.getNumStrForLocal(sowar.get(position).getAyatNumber()));
            viewHolder.pageNumTv.setText(
                    getContext().getResources().getString(R.string.page_) + " " +
                            Utilities.getNumStrForLocal(sowar.get(position).getStartPage()));

            // Runs for every non-null item after the name is set; in the Arabic branch it has
            // already run once on the same text.
            changeTextColor();
        }

        return v;
    }

    // Highlights the search query inside the surah name.
    private void changeTextColor() {
        ForegroundColorSpan fcsRed = new ForegroundColorSpan(ThemesHandler.getColorWithThemes(context, "theme_txt_color", isNight));
        // The cast requires the name view to hold Spannable text; a plain String buffer makes it
        // throw ClassCastException.
        Spannable spannable = (Spannable) viewHolder.sorahNameTv.getText();
        // Only the first case-sensitive occurrence counts: for the name "Al-Baqarah - The Cow" and
        // the query "Cow", indexOf gives 17 and the end is 20, so characters 17 to 19 are
        // coloured.
        int[] keywordsIndexes = new int[]{
                viewHolder.sorahNameTv.getText().toString().indexOf(query),
                viewHolder.sorahNameTv.getText().toString().indexOf(query) + query.length()};
        // An empty query gives start 0 and end 0, and a query not found gives start -1; both fail
        // this test, so no span is set.
        if (keywordsIndexes[0] < keywordsIndexes[1] &&
                keywordsIndexes[0] >= 0) {
            // SPAN_INCLUSIVE_INCLUSIVE lets the colour spread over text inserted at either edge of
            // the match.
            spannable.setSpan(
                    fcsRed,
                    viewHolder.sorahNameTv.getText().toString().indexOf(query),
                    viewHolder.sorahNameTv.getText().toString().indexOf(query) + query.length(),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
    }

    /**
     * Night mode makes the texts and arrow white and uses the night map drawable; day mode uses
     * dark2_rat and color_5f5f5f with a theme-tinted map. Both modes then set the same arrow
     * image.
     */
    private void applyDayOrNightMode(ViewHolder viewHolder) {
        if (isNight) {
            viewHolder.sorahNameTv.setTextColor(Color.WHITE);
            viewHolder.pageNumTv.setTextColor(Color.WHITE);
            viewHolder.ayatNumTv.setTextColor(Color.WHITE);
            viewHolder.arrowImage.setColorFilter(context.getResources().getColor(R.color.white));
            viewHolder.map.setImageResource(R.drawable.quran_location_night_mode);
        } else {
            viewHolder.sorahNameTv.setTextColor(Utilities.getMColor(context, R.color.dark2_rat));
            viewHolder.pageNumTv.setTextColor(Utilities.getMColor(context, R.color.dark2_rat));
            viewHolder.ayatNumTv.setTextColor(Utilities.getMColor(context, R.color.color_5f5f5f));
            viewHolder.arrowImage.setColorFilter(context.getResources().getColor(R.color.dark2_rat));
            viewHolder.map.setImageResource(R.drawable.quran_location);
            viewHolder.map.setColorFilter(ThemesHandler.getColorWithThemes(context, "map_color", false));
        }
        viewHolder.arrowImage.setImageResource(R.drawable.angle_left_small);
    }

    /**
     * Caches the row views found at inflation so later binds skip findViewById.
     */
    public static class ViewHolder {
        private TextView sorahNumTv;
        private NewFontTextView sorahNameTv;
        private TextView pageNumTv;
        private TextView ayatNumTv;
        private ImageView arrowImage;
        private ImageView map;

        private ViewHolder() {}
    }
}
