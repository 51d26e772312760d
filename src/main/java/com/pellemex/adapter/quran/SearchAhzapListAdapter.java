/*
 * Lists hezp search results, one row per hezp, each showing the chapter name with the hezp number,
 * a page number and a surah name. The pages and surahs lists are read at the same position as the
 * hezp items, so each must be at least as long as the item list. getView inflates or reuses a row,
 * sets its text, then calls changeTextColor, which colours the first match of the query in the
 * item text through the shared viewHolder field. Row colours follow the saved night-mode flag and
 * are set only when a row is inflated.
 */
package com.pellemex.adapter.quran;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.pellemex.R;
import com.pellemex.control_pellemex.SharedPrefrencesMethods;
import com.pellemex.database.quran.Chapter;
import com.pellemex.database.quran.Hezp;
import com.pellemex.database.quran.Page;
import com.pellemex.database.quran.Surah;
import com.pellemex.media.Utilities;
import com.pellemex.view.NewFontTextView;

import java.util.List;

public class SearchAhzapListAdapter extends ArrayAdapter<Hezp> {

    /**
     * Holder of the row being bound, set in getView and read by changeTextColor.
     */
    private ViewHolder viewHolder;
    private final Context context;
    /**
     * The one chapter whose name opens the item text of every row.
     */
    private final Chapter chapter;
    private final List<Page> pages;
    private final String query;
    private final List<Surah> sowar;

    public SearchAhzapListAdapter(Context context, int resource, List<Hezp> items,
                                  List<Page> pages, List<Surah> sowar, Chapter chapter,
                                  String query) {

        super(context, resource, items);
        this.sowar = sowar;
        this.pages = pages;
        this.chapter = chapter;
        this.query = query;
        this.context = context;
    }

    /**
     * Cached row views, reached only through static accessors that take the holder as an argument.
     */
    public static class ViewHolder {

        private NewFontTextView itemNameTv, sorahNameTv, pageNumTv;
        private ImageView map, arrowImage;

        private ViewHolder() {}

        public static NewFontTextView getItemNameTv(ViewHolder viewHolder) {
            return viewHolder.itemNameTv;
        }

        public static void setItemNameTv(ViewHolder viewHolder, NewFontTextView itemNameTv) {
            viewHolder.itemNameTv = itemNameTv;
        }

        public static NewFontTextView getSorahNameTv(ViewHolder viewHolder) {
            return viewHolder.sorahNameTv;
        }

        public static void setSorahNameTv(ViewHolder viewHolder, NewFontTextView sorahNameTv) {
            viewHolder.sorahNameTv = sorahNameTv;
        }

        public static NewFontTextView getPageNumTv(ViewHolder viewHolder) {
            return viewHolder.pageNumTv;
        }

        public static void setPageNumTv(ViewHolder viewHolder, NewFontTextView pageNumTv) {
            viewHolder.pageNumTv = pageNumTv;
        }

        public static ImageView getArrowImage(ViewHolder viewHolder) {
            return viewHolder.arrowImage;
        }

        public static void setArrowImage(ViewHolder viewHolder, ImageView arrowImage) {
            viewHolder.arrowImage = arrowImage;
        }
    }

    private void applyDayOrNightMode(ViewHolder viewHolder) {

        // Holds the saved "isNightModePref" value; true selects white text and a white arrow tint,
        // false the dark2_rat colour.
        boolean isDayMode = SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "isNightModePref");
        if (isDayMode) {
            ViewHolder.getSorahNameTv(viewHolder).setTextColor(Color.WHITE);
            ViewHolder.getPageNumTv(viewHolder).setTextColor(Color.WHITE);
            ViewHolder.getItemNameTv(viewHolder).setTextColor(Color.WHITE);
            ViewHolder.getArrowImage(viewHolder).setColorFilter(context.getResources().getColor(R.color.white));

        } else {
            ViewHolder.getSorahNameTv(viewHolder).setTextColor(Utilities.getMColor(context,R.color.dark2_rat));
            ViewHolder.getPageNumTv(viewHolder).setTextColor(Utilities.getMColor(context,R.color.dark2_rat));
            ViewHolder.getItemNameTv(viewHolder).setTextColor(Utilities.getMColor(context,R.color.dark2_rat));
            ViewHolder.getArrowImage(viewHolder).setColorFilter(context.getResources().getColor(R.color.dark2_rat));
        }
        // The arrow image is set in both modes, once per inflated row.
        ViewHolder.getArrowImage(viewHolder).setImageResource(R.drawable.angle_left_small);

    }

    /**
     * Colours the first match of query in the current holder's item text, so it must run after
     * that text is set. The end is start plus query length; the check skips a query that is absent
     * (start -1) or empty (start equals end). For example, text "Chapter - Hezp 3" with query
     * "Hezp" gives the span from 10 to 14.
     */
    private void changeTextColor() {

        ForegroundColorSpan foregroundColorSpan =
                new ForegroundColorSpan((this.context.getResources().getColor(R.color.main_color)));

        Spannable WordtoSpan = (Spannable) ViewHolder.getItemNameTv(viewHolder).getText();

        int[] index = new int[2];
        String itemNameTv = ViewHolder.getItemNameTv(viewHolder).getText().toString();
        index[0] = itemNameTv.indexOf(this.query);
        index[1] = itemNameTv.indexOf(this.query) + this.query.length();

        if (index[0] < index[1] && index[0] >= 0)
            WordtoSpan.setSpan(foregroundColorSpan, itemNameTv.indexOf(this.query), itemNameTv.indexOf(this.query) + this.query.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Colours are applied only on inflation; a reused row keeps the colours it got when it was
        // inflated.
        if (convertView == null) {

            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.search_num_row, parent, false);

            viewHolder = new ViewHolder();
            ViewHolder.setItemNameTv(viewHolder, convertView.findViewById(R.id.itemNameTv));
            ViewHolder.setSorahNameTv(viewHolder, convertView.findViewById(R.id.sorahNameTv));
            ViewHolder.setPageNumTv(viewHolder, convertView.findViewById(R.id.pageNumTv));
            ViewHolder.setArrowImage(viewHolder, convertView.findViewById(R.id.sowarNumRow_leftIm));

            applyDayOrNightMode(viewHolder);

            convertView.setTag(viewHolder);

        } else viewHolder = (ViewHolder) convertView.getTag();

        Hezp hezp = getItem(position);

        if (hezp != null) {

            // Item text is the chapter name (resource CHAPTER_BASE plus the chapter number), " -
            // ", the hezp word and the hezp ID formatted by getNumStrForLocal.
            ViewHolder.getItemNameTv(viewHolder).setText(Utilities.getStringResourceByName(context,
                                                            Utilities.CHAPTER_BASE + chapter.getChapterNo())
                                                            + " - " + getContext().getResources().getString(R.string.hezp)
                                                            + " " +Utilities.getNumStrForLocal(hezp.getHezpID()));
            // Runs after setText so the highlight lands on the new text rather than the old.
            changeTextColor();
            // Page and surah come from lists parallel to the hezp items, so the same position
            // selects this hezp's page and surah.
            ViewHolder.getPageNumTv(viewHolder).setText(getContext().getResources().getString(R.string.page)+
                                                                    " "+Utilities.getNumStrForLocal(this.pages.get(position).getId()));
            ViewHolder.getSorahNameTv(viewHolder).setText(getContext().getResources().getString(R.string.sorah)+
                                                                    " "+Utilities.getStringResourceByName(context,sowar.get(position).getEnglishNameText()));
        }
        return convertView;
    }
}
