/*
 * Binds a list of Surah records to rows of the sowar_index_row layout, showing each surah's
 * number, name, type with verse count, and start page. A row's child views are looked up once at
 * inflation, coloured for day or night by applyDayOrNightMode, and cached in a ViewHolder stored
 * as the view's tag. Recycled rows reuse that holder and only have their text and background
 * refreshed. The night flag is read from saved preferences only by the three-argument constructor,
 * and each Surah's checked flag decides whether its row is highlighted.
 */
package com.pellemex.adapter.quran;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.pellemex.R;
import com.pellemex.control_pellemex.SharedPrefrencesMethods;
import com.pellemex.database.quran.Surah;
import com.pellemex.media.Utilities;
import com.pellemex.mvvm.listeners.ThemesHandler;
import com.pellemex.view.NewFontTextView;

import java.util.List;

public class SowarIndexAdapter extends ArrayAdapter<Surah>
{
    private final List<Surah> sowar;
    private boolean isArabic = false;
    /**
     * Holds the holder of whichever row getView handled last; getView reassigns it before every
     * read, so it carries nothing between rows.
     */
    private ViewHolder viewHolder;
    /**
     * Stays false with the four-argument constructor, so those rows always get day colours.
     */
    private boolean isNightMode = false;
    private final Context context;


    public SowarIndexAdapter(Context context, int textViewResourceId,
                             List<Surah> sowar, boolean isArabic) {
        super(context, textViewResourceId, sowar);
        this.sowar = sowar;
        this.isArabic = isArabic;
        this.context = context;
    }
    /**
     * Reads the night-mode preference once here, so later changes to the preference do not reach
     * this adapter's rows.
     */
    public SowarIndexAdapter(Context context, int textViewResourceId,
                             List<Surah> sowar) {
        super(context, textViewResourceId, sowar);
        this.isNightMode = SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "isNightModePref");
        this.sowar = sowar;
        this.context = context;
    }

    @Override
    public int getCount() {
        return sowar.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View v = convertView;

        // A holder is built only for a freshly inflated row, and colours are applied only here, so
        // a recycled row keeps the colours it was given at inflation.
        if (v == null) {
            LayoutInflater vi = LayoutInflater.from(getContext());
            v = vi.inflate(R.layout.sowar_index_row, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.sorahNumTv = v.findViewById(R.id.sowarIndexRow_sorahNumTv);
            viewHolder.sorahNameTv = v.findViewById(R.id.sowarIndexRow_sorahNameIm);
            viewHolder.pageNumTv = v.findViewById(R.id.sowarIndexRow_pageNumTv);
            viewHolder.ayatNumTv = v.findViewById(R.id.sowarIndexRow_ayatNumTv);
            viewHolder.dashTv = v.findViewById(R.id.sowarIndexRow_dashTv);
            viewHolder.leftIm = v.findViewById(R.id.sowarIndexRow_leftIm);
            viewHolder.map = v.findViewById(R.id.map);
            viewHolder.divider = v.findViewById(R.id.divider);
            viewHolder.parent = v.findViewById(R.id.parent);
            applyDayOrNightMode(viewHolder);
            v.setTag(viewHolder);
        } else
            viewHolder = (ViewHolder) v.getTag();

        // When getItem returns null, nothing below runs and a recycled row keeps the text it
        // showed before.
        final Surah Surah = getItem(position);

        if (Surah != null) {
            // Checked rows get a fixed grey in night mode or the theme's "shade_" colour
            // otherwise; unchecked rows are reset to transparent so a recycled highlighted row
            // loses its highlight.
            if (Surah.getChecked()) {
                if (isNightMode) {
                    viewHolder.parent.setBackgroundColor(ContextCompat.getColor(context, R.color.color_CBCBCB));
                } else {
                    viewHolder.parent.setBackgroundColor(ThemesHandler.getColorWithThemes(context, "shade_"));
                }
            } else {
                viewHolder.parent.setBackgroundColor(Color.TRANSPARENT);
            }
            viewHolder.sorahNumTv.setText(Utilities.getNumStrForLocal(Surah.getID()));
            String swar_base_name = getContext().getResources().getString(R.string.base_name_of_swar_images);
            // A non-empty translated name wins; otherwise the English name text is used as a
            // string resource name and resolved through Utilities.
            if (Surah.getTranslatedName() != null && !Surah.getTranslatedName().isEmpty()) {
                viewHolder.sorahNameTv.setText(
                        getContext().getResources().getString(R.string.sorah)
                                + " " + Surah.getTranslatedName());
            } else {
                viewHolder.sorahNameTv.setText(
                        getContext().getResources().getString(R.string.sorah)
                                + " " + Utilities.getStringResourceByName(getContext(), Surah.getEnglishNameText()));
            }
            // Produces "<type> - <its_ayat> <count>", where the type is also resolved as a
            // resource name and the count is formatted by getNumStrForLocal.
            viewHolder.ayatNumTv.setText(
                    Utilities.getStringResourceByName(getContext(), Surah.getType()) + " - " +
                            getContext().getResources().getString(R.string.its_ayat) + " "
                            + Utilities.getNumStrForLocal(sowar.get(position).getAyatNumber()));
            viewHolder.pageNumTv.setText(
                    getContext().getResources().getString(R.string.page_) + " " +
                            Utilities.getNumStrForLocal(sowar.get(position).getStartPage()));
        }

        return v;
    }

    /**
     * Night mode makes the texts white and swaps in the night map drawable; day mode uses
     * dark2_rat text and tints the map with the theme's "map_color".
     */
    private void applyDayOrNightMode(ViewHolder viewHolder) {
        if (isNightMode) {
            viewHolder.sorahNumTv.setTextColor(Color.WHITE);
            viewHolder.sorahNameTv.setTextColor(Color.WHITE);
            viewHolder.ayatNumTv.setTextColor(Color.WHITE);
            viewHolder.dashTv.setTextColor(Color.WHITE);
            viewHolder.pageNumTv.setTextColor(Color.WHITE);
            viewHolder.leftIm.setColorFilter(context.getResources().getColor(R.color.white));
            viewHolder.map.setImageResource(R.drawable.quran_location_night_mode);
            viewHolder.divider.setBackgroundColor(context.getResources().getColor(R.color.color_CBCBCB));
        } else {
            viewHolder.sorahNumTv.setTextColor(Utilities.getMColor(context, R.color.dark2_rat));
            viewHolder.sorahNameTv.setTextColor(Utilities.getMColor(context, R.color.dark2_rat));
            viewHolder.ayatNumTv.setTextColor(Utilities.getMColor(context, R.color.dark2_rat));
            viewHolder.dashTv.setTextColor(Utilities.getMColor(context, R.color.dark2_rat));
            viewHolder.pageNumTv.setTextColor(Utilities.getMColor(context, R.color.dark2_rat));
            viewHolder.leftIm.setColorFilter(context.getResources().getColor(R.color.color_5f5f5f));
            viewHolder.map.setImageResource(R.drawable.quran_location);
            viewHolder.map.setColorFilter(ThemesHandler.getColorWithThemes(context, "map_color", false));
        }
    }

    /**
     * Caches a row's child views so findViewById runs only when the row is inflated.
     */
    public static class ViewHolder {
        private NewFontTextView sorahNumTv;
        private NewFontTextView sorahNameTv;
        private NewFontTextView pageNumTv;
        private NewFontTextView ayatNumTv;
        private NewFontTextView dashTv;
        private ImageView leftIm;
        private ImageView map;
        public View divider;
        private LinearLayout parent;

        private ViewHolder() {}
    }
}
