/*
 * Fills list rows with search results that are sowar found by number. getView inflates a row or
 * recycles one, keeps its views in a ViewHolder stored as the row's tag, colors a new row from the
 * saved night mode flag, then writes the sorah number text, colors the query inside it, and fills
 * the name, page and chapter from lists read at the same position. changeTextColor takes no holder
 * and works on whichever one getView placed in the shared viewHolder field last.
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

import com.pellemex.R;
import com.pellemex.control_pellemex.SharedPrefrencesMethods;
import com.pellemex.database.quran.Chapter;
import com.pellemex.database.quran.Page;
import com.pellemex.database.quran.Surah;
import com.pellemex.media.Utilities;
import com.pellemex.view.NewFontTextView;

import java.util.List;

public class SearchSowarNumAdapter extends ArrayAdapter<Surah> {
    private final Context context;
    private final String query;
    /**
     * The same list handed to the superclass, so sowar.get(position) is read at the position that
     * also indexes pages and chapters.
     */
    private final List<Surah> sowar;
    /**
     * Parallel to sowar: entry i belongs to the sorah at position i, and a shorter list throws
     * IndexOutOfBoundsException once getView reaches past its end.
     */
    private final List<Chapter> chapters;
    private final List<Page> pages;
    private ViewHolder viewHolder;

    public SearchSowarNumAdapter(Context context, int textViewResourceId, List<Surah> englishSurahNames, List<Page> pages, List<Chapter> chapters, String query) {
        super(context, textViewResourceId, englishSurahNames);


        //set arraylist links
        this.sowar = englishSurahNames;
        this.chapters = chapters;
        this.pages = pages;
        this.query = query;
        this.context = context;


    }

    /**
     * Called only when a row is inflated, so recycled rows keep the colors from that moment. The
     * four texts turn white at night and dark2_rat by day, the arrow is tinted to match, and its
     * drawable is set after both branches so every new row gets it.
     */
    private void applyDayOrNightMode(ViewHolder viewHolder) {
        if (SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "isNightModePref")) {

            ViewHolder.getChapterTv(viewHolder).setTextColor(Color.WHITE);
            ViewHolder.getPageNumTv(viewHolder).setTextColor(Color.WHITE);
            ViewHolder.getItemName(viewHolder).setTextColor(Color.WHITE);
            viewHolder.sorahNameIm.setTextColor(Color.WHITE);
            ViewHolder.getArrowImage(viewHolder).setColorFilter(context.getResources().getColor(R.color.white));
        } else {
            ViewHolder.getChapterTv(viewHolder).setTextColor(Utilities.getMColor(context, R.color.dark2_rat));
            ViewHolder.getPageNumTv(viewHolder).setTextColor(Utilities.getMColor(context, R.color.dark2_rat));
            ViewHolder.getItemName(viewHolder).setTextColor(Utilities.getMColor(context, R.color.dark2_rat));
            viewHolder.sorahNameIm.setTextColor(Utilities.getMColor(context, R.color.dark2_rat));

            ViewHolder.getArrowImage(viewHolder).setColorFilter(context.getResources().getColor(R.color.dark2_rat));
        }

        ViewHolder.getArrowImage(viewHolder).setImageResource(R.drawable.angle_left_small);

    }

    /**
     * Colors the first plain-substring match of query in the item name with main_color, spanning
     * the text object the view holds, which must be a Spannable for the cast to succeed. Example:
     * text "Sorah number 12 - " with query "12" gives start 13 and end 15; query "1" colors only
     * index 13. No match gives start -1 and an empty query gives an empty range; neither is
     * colored.
     */
    private void changeTextColor() {
        ForegroundColorSpan fcs = new ForegroundColorSpan(context.getResources().getColor(R.color.main_color));
        Spannable sb = (Spannable) ViewHolder.getItemName(viewHolder).getText();
        int[] startEndIndex = new int[2];
        String str = ViewHolder.getItemName(viewHolder).getText().toString();

        startEndIndex[0] = str.indexOf(query);
        startEndIndex[1] = str.indexOf(query) + query.length();

        if ((startEndIndex[0] < startEndIndex[1]) && (startEndIndex[0] >= 0))
            sb.setSpan(fcs, str.indexOf(query), str.indexOf(query) + query.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    }

    @Override
    public View getView(final int position, final View convertView, ViewGroup parent) {
        View v = convertView;


        if (v == null) {
            //create new row view if view doesnt exist
            LayoutInflater inflater = LayoutInflater.from(getContext());
            v = inflater.inflate(R.layout.search_num_sorah_row, parent, false);

            // A new holder is created only for inflated rows; every later bind of the row reuses
            // it from the tag.
            viewHolder = new ViewHolder();
            //initialise views
            ViewHolder.setItemName(viewHolder, v.findViewById(R.id.itemNameTv));
            // sorahNameIm is public and assigned directly instead of through a static setter; it
            // holds the text view that shows the sorah name.
            viewHolder.sorahNameIm = v.findViewById(R.id.sowarNumRow_sorahNameTv);
            ViewHolder.setChapterTv(viewHolder, v.findViewById(R.id.sorahNameTv));
            ViewHolder.setPageNumTv(viewHolder, v.findViewById(R.id.pageNumTv));
            ViewHolder.setArrowImage(viewHolder, v.findViewById(R.id.sowarNumRow_leftIm));
            ViewHolder.setMap(viewHolder, v.findViewById(R.id.map));


            applyDayOrNightMode(viewHolder);

            v.setTag(viewHolder);

        } else {
            // The shared field must point at this row's holder before changeTextColor runs below.
            viewHolder = (ViewHolder) v.getTag();
        }

        //get data row
        Surah surah = getItem(position);


        //associate dat object with row
        if (surah != null) {
            // Set before changeTextColor, which searches this exact text, so the highlight can
            // only fall on the label, the number or the trailing " - ".
            ViewHolder.getItemName(viewHolder).setText(getContext().getResources().getString(R.string.sorah_number) + " " + Utilities.getNumStrForLocal(surah.getID()) + " - ");

            changeTextColor();

            String baseImageName = getContext().getResources().getString(R.string.base_name_of_swar_images);

            viewHolder.sorahNameIm.setText(Utilities.getStringResourceByName(context, sowar.get(position).getEnglishNameText()));


            ViewHolder.getPageNumTv(viewHolder).setText(getContext().getResources().getString(R.string.page) + " " + Utilities.getNumStrForLocal(pages.get(position).getId()));
            // Page and chapter come from the parallel lists at this position, not from the surah
            // object.
            ViewHolder.getChapterTv(viewHolder).setText(getContext().getResources().getString(R.string.chapter) + " " + Utilities.getNumStrForLocal(chapters.get(position).getChapterNo()));

        }

        return v;


    }

    public static class ViewHolder {
        public NewFontTextView sorahNameIm;
        private ImageView arrowImage;
        private ImageView map;
        private NewFontTextView itemName;
        private NewFontTextView chapterTv;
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

        public static void setItemName(
                ViewHolder viewHolder,
                NewFontTextView itemName) {
            viewHolder.itemName = itemName;
        }

        public static void setChapterTv(
                ViewHolder viewHolder,
                NewFontTextView chapterTv) {
            viewHolder.chapterTv = chapterTv;
        }

        public static void setMap(
                ViewHolder viewHolder,
                ImageView map) {
            viewHolder.map = map;
        }


        public static NewFontTextView getChapterTv(ViewHolder viewHolder) {
            return viewHolder.chapterTv;
        }

        public static NewFontTextView getItemName(ViewHolder viewHolder) {
            return viewHolder.itemName;
        }

        public static NewFontTextView getPageNumTv(ViewHolder viewHolder) {
            return viewHolder.pageNumTv;
        }

        public static void setPageNumTv(
                ViewHolder viewHolder,
                NewFontTextView pageNumTv) {
            viewHolder.pageNumTv = pageNumTv;
        }
    }
}
