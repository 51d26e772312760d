/*
 * Lists page search results, one row per page, showing the page number, the surah name and the
 * chapter name. The surahs and chapters lists are read at the same position as the pages list, so
 * each must be at least as long as it; getCount counts pages. getView inflates or reuses a row,
 * fills its text, then changeTextColor colours the first match of the query in the page label
 * through the shared viewHolder field. Row colours follow the saved night-mode flag and are set
 * only when a row is inflated.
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
import com.pellemex.database.quran.Page;
import com.pellemex.database.quran.Surah;
import com.pellemex.media.Utilities;
import com.pellemex.view.NewFontTextView;

import java.util.List;

public class SearchPageListAdapter extends ArrayAdapter<Page> {

    /**
     * Holder of the row being bound, set in getView and read by changeTextColor.
     */
    private ViewHolder viewHolder;
    private final Context context;
    private final List<Page> pages;
    private final String query;
    private final List<Surah> sowar;
    private final List<Chapter> chapters;

    public SearchPageListAdapter(Context context, int resource, List<Page> items,
                                 List<Surah> sowar, List<Chapter> chapters,
                                 String query) {

        super(context, resource, items);
        this.context = context;
        this.sowar = sowar;
        this.chapters = chapters;
        this.query = query;
        this.pages = items;
    }

    public static class ViewHolder {

        /**
         * chapterTv is bound to the layout's pageNumTv view, so the chapter name appears where the
         * hezp list shows the page.
         */
        private NewFontTextView itemName, sorahNameTv, chapterTv;
        private ImageView arrowImage;

        private ViewHolder() {}

        public static NewFontTextView getItemName(ViewHolder viewHolder) {
            return viewHolder.itemName;
        }

        public static void setItemName(ViewHolder viewHolder, NewFontTextView itemName) {
            viewHolder.itemName = itemName;
        }

        public static NewFontTextView getSorahNameTv(ViewHolder viewHolder) {
            return viewHolder.sorahNameTv;
        }

        public static void setSorahNameTv(ViewHolder viewHolder, NewFontTextView sorahNameTv) {
            viewHolder.sorahNameTv = sorahNameTv;
        }

        public static NewFontTextView getChapterTv(ViewHolder viewHolder) {
            return viewHolder.chapterTv;
        }

        public static void setChapterTv(ViewHolder viewHolder, NewFontTextView chapterTv) {
            viewHolder.chapterTv = chapterTv;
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
            ViewHolder.getChapterTv(viewHolder).setTextColor(Color.WHITE);
            ViewHolder.getSorahNameTv(viewHolder).setTextColor(Color.WHITE);
            ViewHolder.getItemName(viewHolder).setTextColor(Color.WHITE);
            ViewHolder.getArrowImage(viewHolder).setColorFilter(context.getResources().getColor(R.color.white));

        } else {
            ViewHolder.getChapterTv(viewHolder).setTextColor(Utilities.getMColor(context,R.color.dark2_rat));
            ViewHolder.getSorahNameTv(viewHolder).setTextColor(Utilities.getMColor(context,R.color.dark2_rat));
            ViewHolder.getItemName(viewHolder).setTextColor(Utilities.getMColor(context,R.color.dark2_rat));
            ViewHolder.getArrowImage(viewHolder).setColorFilter(context.getResources().getColor(R.color.dark2_rat));
        }
        ViewHolder.getArrowImage(viewHolder).setImageResource(R.drawable.angle_left_small);
    }

    /**
     * Colours the first match of query in the current holder's page label, so it must run after
     * that label is set. A missing query (start -1) or an empty one (start equals end) is skipped.
     * For example, "Page 12" with query "12" gives the span from 5 to 7.
     */
    private void changeTextColor() {

        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan((this.context.getResources().getColor(R.color.main_color)));
        Spannable WordtoSpan = (Spannable) ViewHolder.getItemName(viewHolder).getText();

        int[] index = new int[2];
        String itemName = ViewHolder.getItemName(viewHolder).getText().toString();
        index[0] = itemName.indexOf(this.query);
        index[1] = itemName.indexOf(this.query) + this.query.length();

        if (index[0] < index[1] && index[0] >= 0)
            WordtoSpan.setSpan(foregroundColorSpan, itemName.indexOf(this.query),
                    itemName.indexOf(this.query) + this.query.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    }

    /**
     * Counts the pages list held here, the same list passed to the superclass.
     */
    @Override
    public int getCount() {
        return this.pages.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {

            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.search_num_row, parent, false);

            viewHolder = new ViewHolder();

            ViewHolder.setItemName(viewHolder, convertView.findViewById(R.id.itemNameTv));
            ViewHolder.setSorahNameTv(viewHolder, convertView.findViewById(R.id.sorahNameTv));
            // The layout's pageNumTv view is stored as chapterTv and receives the chapter name.
            ViewHolder.setChapterTv(viewHolder, convertView.findViewById(R.id.pageNumTv));
            ViewHolder.setArrowImage(viewHolder, convertView.findViewById(R.id.sowarNumRow_leftIm));

            applyDayOrNightMode(viewHolder);

            convertView.setTag(viewHolder);

        } else viewHolder = (ViewHolder) convertView.getTag();

        // The page comes straight from the pages list; the same position indexes sowar and
        // chapters below.
        Page page = pages.get(position);

        if (page != null) {

            ViewHolder.getItemName(viewHolder).setText(getContext().getResources().getString(R.string.page_number)+
                                " "+Utilities.getNumStrForLocal(page.getId()));
            // Runs after setText so the highlight lands on the new label.
            changeTextColor();
            ViewHolder.getSorahNameTv(viewHolder).setText(getContext().getResources().getString(R.string.sorah) +
                                " " + Utilities.getStringResourceByName(context,sowar.get(position).getEnglishNameText()));
            // The chapter name's resource name is CHAPTER_BASE followed by the chapter number, so
            // chapter 4 gives CHAPTER_BASE + "4".
            ViewHolder.getChapterTv(viewHolder).setText(Utilities.getStringResourceByName(context,Utilities.CHAPTER_BASE +
                                                                chapters.get(position).getChapterNo()));
        }
        return convertView;
    }
}
