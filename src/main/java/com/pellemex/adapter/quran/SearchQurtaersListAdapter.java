/*
 * Fills list rows with search results that are quarters of one hezp. getView inflates a row or
 * recycles one, looks up its views once into a ViewHolder stored as the row's tag, colors a new
 * row for night or day, then writes the texts and colors the query inside the item name. The
 * quarters list sets the row count, while pages and sowar are read at the same position, so the
 * three lists must line up index by index. The viewHolder field is shared state: getView sets it
 * before changeTextColor reads it.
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
import com.pellemex.database.quran.Hezp;
import com.pellemex.database.quran.Page;
import com.pellemex.database.quran.Quarter;
import com.pellemex.database.quran.Surah;
import com.pellemex.media.Utilities;
import com.pellemex.view.NewFontTextView;

import java.util.List;

public class SearchQurtaersListAdapter extends ArrayAdapter<Quarter> {

    private final Context context;
    private final String query;
    private final List<Surah> sowar;
    /**
     * Used for every row, so each item name shows this same hezp ID before its own quarter ID.
     */
    private final Hezp hezp;
    private final List<Page> pages;
    /**
     * Holder of the row getView is binding now; changeTextColor takes no parameter and reads this,
     * so it is only meaningful during getView after the holder is set.
     */
    private ViewHolder viewHolder;


    public SearchQurtaersListAdapter(Context context, int textViewResourceId, List<Quarter> quarters, List<Page> pages, List<Surah> englishSurahNames, Hezp hezp, String query) {
        super(context, textViewResourceId, quarters);
        //set arraylist links
        this.sowar = englishSurahNames;
        this.pages = pages;
        this.hezp = hezp;
        this.query = query;
        this.context = context;


    }

    /**
     * Reads the saved night mode flag on each call, and getView calls it only for newly inflated
     * rows, so a recycled row keeps the colors it got at inflation. Night mode whitens the three
     * texts and tints the arrow white; day mode uses dark2_rat and also sets the arrow drawable,
     * which the night branch leaves as the layout has it.
     */
    private void applyDayOrNightMode(ViewHolder viewHolder) {
        if (SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "isNightModePref")) {

            ViewHolder.getSorahNameTv(viewHolder).setTextColor(Color.WHITE);
            ViewHolder.getPageNumTv(viewHolder).setTextColor(Color.WHITE);
            ViewHolder.getItemNameTv(viewHolder).setTextColor(Color.WHITE);

            ViewHolder.getArrowImage(viewHolder).setColorFilter(context.getResources().getColor(R.color.white));

        } else {
            ViewHolder.getSorahNameTv(viewHolder).setTextColor(Utilities.getMColor(context, R.color.dark2_rat));
            ViewHolder.getPageNumTv(viewHolder).setTextColor(Utilities.getMColor(context, R.color.dark2_rat));
            ViewHolder.getItemNameTv(viewHolder).setTextColor(Utilities.getMColor(context, R.color.dark2_rat));

            ViewHolder.getArrowImage(viewHolder).setColorFilter(context.getResources().getColor(R.color.dark2_rat));
            ViewHolder.getArrowImage(viewHolder).setImageResource(R.drawable.angle_left_small);
        }


    }


    /**
     * Colors the first occurrence of query in the item name with main_color, setting the span on
     * the text object the view already holds, so getText() must return a Spannable or the cast
     * throws. Example: text "Hezp 3 - Quarter 2" with query "Quarter" gives start 9 and end 16. A
     * query that is not found gives start -1, and an empty query gives start equal to end; neither
     * gets a span.
     */
    private void changeTextColor() {
        ForegroundColorSpan fcs = new ForegroundColorSpan(context.getResources().getColor(R.color.main_color));
        Spannable sb = (Spannable) ViewHolder.getItemNameTv(viewHolder).getText();
        int[] startEndIndex = new int[2];
        String str = ViewHolder.getItemNameTv(viewHolder).getText().toString();

        startEndIndex[0] = str.indexOf(query);
        startEndIndex[1] = str.indexOf(query) + query.length();

        if ((startEndIndex[0] < startEndIndex[1]) && (startEndIndex[0] >= 0))
            sb.setSpan(fcs, str.indexOf(query), str.indexOf(query) + query.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    }

    @Override
    public View getView(final int position, final View convertView, ViewGroup parent) {
        View v = convertView;


        // No view to recycle: inflate a row and look up its views once; recycled rows bring their
        // holder back through the tag.
        if (v == null) {
            //create new row view if view doesnt exist
            LayoutInflater inflater = LayoutInflater.from(getContext());
            v = inflater.inflate(R.layout.search_num_row, parent, false);

            viewHolder = new ViewHolder();
            //initialise views
            ViewHolder.setItemNameTv(viewHolder, v.findViewById(R.id.itemNameTv));
            ViewHolder.setSorahNameTv(viewHolder, v.findViewById(R.id.sorahNameTv));
            ViewHolder.setPageNumTv(viewHolder, v.findViewById(R.id.pageNumTv));
            ViewHolder.setArrowImage(viewHolder, v.findViewById(R.id.sowarNumRow_leftIm));
            ViewHolder.setMap(viewHolder, v.findViewById(R.id.map));


            applyDayOrNightMode(viewHolder);

            v.setTag(viewHolder);

        } else {
            // Point the shared field at this row's holder so changeTextColor works on this row,
            // not the one bound before.
            viewHolder = (ViewHolder) v.getTag();
        }

        //get data row
        Quarter quarter = getItem(position);


        //associate dat object with row
        if (quarter != null) {
            // The name must be set before changeTextColor, which searches and spans whatever text
            // the view holds at that moment; the new text is built from plain strings, so no span
            // carries over from the row's earlier use.
            ViewHolder.getItemNameTv(viewHolder).setText(getContext().getResources().getString(R.string.hezp) + " " + Utilities.getNumStrForLocal(hezp.getHezpID())
                    + " - " + getContext().getResources().getString(R.string.quarter) + " " + Utilities.getNumStrForLocal(quarter.getID()));

            changeTextColor();

            // pages and sowar are read at this quarter's position; a list shorter than the
            // quarters list throws IndexOutOfBoundsException for later rows.
            ViewHolder.getPageNumTv(viewHolder).setText(getContext().getResources().getString(R.string.page) + " " + Utilities.getNumStrForLocal(pages.get(position).getId()));
            ViewHolder.getSorahNameTv(viewHolder).setText(getContext().getResources().getString(R.string.sorah) + " " + Utilities.getStringResourceByName(context, sowar.get(position).getEnglishNameText()));

        }

        return v;


    }

    public static class ViewHolder {
        private ImageView arrowImage;
        private ImageView map;
        private NewFontTextView itemNameTv;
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


        public static void setItemNameTv(
                ViewHolder viewHolder,
                NewFontTextView itemNameTv) {
            viewHolder.itemNameTv = itemNameTv;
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

        public static NewFontTextView getItemNameTv(ViewHolder viewHolder) {
            return viewHolder.itemNameTv;
        }

        public static NewFontTextView getSorahNameTv(ViewHolder viewHolder) {
            return viewHolder.sorahNameTv;
        }

        public static NewFontTextView getPageNumTv(ViewHolder viewHolder) {
            return viewHolder.pageNumTv;
        }
    }
}
