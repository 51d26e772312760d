/*
 * Binds a list of ChapterIndex entries to rows under a pinned section header, drawing for each row
 * a quarter text, a surah and verse label, and a quarter image. getView reads the saved night-mode
 * flag into a shared field, then inflates or reuses a row and its ViewHolder and recolours it
 * through applyDayOrNightMode before filling in text. The holder of the row being bound is kept in
 * a field that setQuarterImage reads, so that method only works after getView has set it. Section
 * lookup goes through a StringArrayIndexer built from thirty labels over the same list, and
 * getSectionTitle reads the names back from those sections.
 */
package com.pellemex.adapter.quran;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.pellemex.R;
import com.pellemex.control_pellemex.QuranControl;
import com.pellemex.control_pellemex.SharedPrefrencesMethods;
import com.pellemex.database.quran.ChapterIndex;
import com.pellemex.media.Utilities;
import com.pellemex.mvvm.controls.pellemex.PellemexTranslationsControl;
import com.pellemex.mvvm.listeners.ThemesHandler;
import com.pellemex.scrollIndicator.indicator.PinnedHeaderListViewAdapter;
import com.pellemex.scrollIndicator.indicator.StringArrayIndexer;
import com.pellemex.view.NewFontTextView;

import java.util.ArrayList;
import java.util.List;

public class ChapterIndexAdapter extends PinnedHeaderListViewAdapter<ChapterIndex> {

    /**
     * Backing list for getCount and getItem; the same list is given to the section indexer, so
     * section positions and item positions agree.
     */
    private final List<ChapterIndex> chaptersIndices;

    /**
     * Views of one inflated row, looked up once and stored as the row's tag so a recycled row
     * skips findViewById.
     */
    public static class ViewHolder {
        public LinearLayout parent;
        public NewFontTextView quarterNameTv, ayatNumTv, hezpNameTv;
        public View divider;
        public FrameLayout pined_header;
        public ImageView quarterIm, leftIm;
        public NewFontTextView headerTv, headerTextTv;

        private ViewHolder() {}
    }

    /**
     * Thirty labels, "1" to "30", handed to StringArrayIndexer in the constructor; getSectionTitle
     * returns the names of the sections built from them.
     */
    private final String[] sections = new String[]{
            "1", "2", "3", "4", "5", "6", "7", "8", "9", "10","11","12","13","14","15",
            "16","17","18","19","20","21","22","23","24","25","26","27","28","29","30"
    };

    private final Context context;
    /**
     * Holder of the row currently being bound; getView assigns it before calling setQuarterImage,
     * which reads this field instead of taking a parameter.
     */
    private ViewHolder viewHolder;
    private static String[] chaptersName;
    private boolean isNightMode = false; // false means day mode
    private QuranControl quranControl;
    private boolean isTranslate;
    private PellemexTranslationsControl.TranslationsLanguages language;

    public ChapterIndexAdapter(Context context, int textViewResourceId, List<ChapterIndex> chaptersIndices,
                               boolean isTranslate,PellemexTranslationsControl.TranslationsLanguages language) {

        this.chaptersIndices = chaptersIndices;
        this.context = context;
        quranControl = new QuranControl(context);
        this.isTranslate = isTranslate;
        this.language = language;
        // The indexer gets the very list the adapter shows, so its sections line up with getItem
        // positions.
        setSectionIndexer(new StringArrayIndexer(this.sections,true,chaptersIndices),context);
    }

    /**
     * Paints the row for the current value of isNightMode, so getView must load the preference
     * before calling this. The parent background set here is the plain one; getView replaces it
     * for checked entries.
     */
    private void applyDayOrNightMode(ViewHolder viewHolderIn) {

        viewHolderIn.parent.setBackgroundColor(ThemesHandler.getColorWithThemes(context,"pellemex_background",isNightMode));
        if (isNightMode) { // night mode
            viewHolderIn.hezpNameTv.setTextColor(Color.WHITE);
            viewHolderIn.quarterNameTv.setTextColor(Color.WHITE);
            viewHolderIn.ayatNumTv.setTextColor(Color.WHITE);
            viewHolderIn.leftIm.setColorFilter(context.getResources().getColor(R.color.white));
            viewHolderIn.headerTextTv.setTextColor(Color.WHITE);
            viewHolderIn.headerTextTv.setBackgroundColor(context.getResources().getColor(R.color.medium_jungle_green));
            viewHolderIn.divider.setBackgroundColor(context.getResources().getColor(R.color.color_CBCBCB));
        } else {
            viewHolderIn.hezpNameTv.setTextColor(Utilities.getMColor(context, R.color.dark2_rat));
            viewHolderIn.quarterNameTv.setTextColor(Utilities.getMColor(context, R.color.dark2_rat));
            viewHolderIn.ayatNumTv.setTextColor(Utilities.getMColor(context, R.color.dark2_rat));
            viewHolderIn.leftIm.setColorFilter(context.getResources().getColor(R.color.color_5f5f5f));
            viewHolderIn.headerTextTv.setTextColor(context.getResources().getColor(R.color.oxford_blue0));
            viewHolderIn.headerTextTv.setBackgroundColor(ThemesHandler.getColorWithThemes(context,"shade"));
        }
    }

    @NonNull
    private Drawable getDrawable(int id) {
        return context.getResources().getDrawable(id);
    }

    @NonNull
    private String getString(int id) {
        return context.getResources().getString(id);
    }

    @Override
    public boolean doFilter(ChapterIndex item, CharSequence constraint) {
        return false;
    }

    /**
     * Returns the backing list itself cast to ArrayList, so the list passed to the constructor
     * must be an ArrayList or this throws ClassCastException.
     */
    @Override
    public ArrayList<ChapterIndex> getOriginalList() {
        return (ArrayList<ChapterIndex>) chaptersIndices;
    }

    @Override
    public int getCount() {
        return this.chaptersIndices.size();
    }

    @Override
    public ChapterIndex getItem(int position) {
        return this.chaptersIndices.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The preference is read again on every bind, so the checked background and the quarter
        // image follow a mode change at once. Text colours are also set again on every bind.
        isNightMode = SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "isNightModePref");
        // A row is inflated only when no recycled view is given; its holder is then attached with
        // setTag so later binds can fetch it.
        if (convertView == null) {

            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.chapter_index_row, parent, false);

            viewHolder = new ViewHolder();
            viewHolder.parent = convertView.findViewById(R.id.parent);
            viewHolder.quarterNameTv = convertView.findViewById(R.id.chapterIndexRow_quarterNameTv);
            viewHolder.ayatNumTv = convertView.findViewById(R.id.chapterIndexRow_ayatNumTv);
            viewHolder.quarterIm = convertView.findViewById(R.id.chapterIndexRow_quarterIm);
            viewHolder.leftIm = convertView.findViewById(R.id.chapterIndexRow_leftIm);
            viewHolder.hezpNameTv = convertView.findViewById(R.id.chapterIndexRow_hezpNameTv);
            viewHolder.divider = convertView.findViewById(R.id.divider);
            viewHolder.pined_header = convertView.findViewById(R.id.pinned_header_fl);

            RelativeLayout frame = viewHolder.pined_header.findViewById(R.id.header_frame3);
            viewHolder.headerTextTv = frame.findViewById(R.id.header_text);

            applyDayOrNightMode(viewHolder);

            convertView.setTag(viewHolder);

        } else {
            // Reused rows are recoloured as well, because the mode may have changed since the row
            // was first painted.
            viewHolder = (ViewHolder) convertView.getTag();
            applyDayOrNightMode(viewHolder);
        }

        ChapterIndex chapterIndex = getItem(position);

        if (chapterIndex != null) {

            // Checked entries get a highlight that replaces the background from
            // applyDayOrNightMode; unchecked ones get the plain themed background back, so a
            // recycled row that was checked does not keep its highlight.
            if (chapterIndex.getChecked()) {
                if (isNightMode) {
                    viewHolder.parent.setBackgroundColor(ContextCompat.getColor(context,R.color.color_CBCBCB));
                }
                else {
                    viewHolder.parent.setBackgroundColor(ThemesHandler.getColorWithThemes(context,"shade_"));
                }

            }else viewHolder.parent.setBackgroundColor(ThemesHandler.getColorWithThemes(context,"pellemex_background",isNightMode));

            // Without translation the row shows the quarter name. With translation it shows the
            // verse text, taking the downloaded language first, then Indonesian when that language
            // is selected, and English otherwise; an empty downloaded text counts as absent.
            if (!isTranslate) {
                viewHolder.quarterNameTv.setText(chapterIndex.getQuarter().getName());
            }
            else {

                if(chapterIndex.getAyah().getAyahFromDownloadedLanguage()!=null &&
                        !chapterIndex.getAyah().getAyahFromDownloadedLanguage().isEmpty()) {
                    viewHolder.quarterNameTv.setText(chapterIndex.getAyah().getAyahFromDownloadedLanguage());
                }
                else {
                    if (language == PellemexTranslationsControl.TranslationsLanguages.INDONESIAN)
                        viewHolder.quarterNameTv.setText(chapterIndex.getAyah().getIndoText());
                    else viewHolder.quarterNameTv.setText(chapterIndex.getAyah().getEnglishText());
                }
            }

            // Builds "<sorah> <surah name> - <ayah> <verse>", where the surah name is the string
            // resource named by the surah's English name and the verse number goes through
            // getNumStrForLocal.
            String sorahsAyahNum = getString(R.string.sorah) + " "
                    + Utilities.getStringResourceByName(context, chapterIndex.getSorah().getEnglishNameText()) +
                    " - " + getString(R.string.ayah) + " "
                    + Utilities.getNumStrForLocal(chapterIndex.getAyah().getVerse());

            viewHolder.ayatNumTv.setText(sorahsAyahNum);
            setQuarterImage(chapterIndex);
        }

        // Hands this row's header frame and divider to the base class together with the position.
        bindSectionHeader(viewHolder.pined_header,viewHolder.divider,position);
        getSectionForPosition(position);
        return convertView;
    }

    /**
     * Picks the quarter image by quarter ID 1 to 4 and shows the hezp label only for quarter 1. It
     * reads the viewHolder field, so it is only valid inside getView after that field is set; any
     * other ID changes nothing, leaving what a recycled row showed before.
     */
    private void setQuarterImage(ChapterIndex chapterIndex) {

        int sectionNumber = chapterIndex.getQuarter().getID();
        switch (sectionNumber) {
            case 1:
                viewHolder.hezpNameTv.setVisibility(View.VISIBLE);
                // The label's resource name is HEZP_BASE followed by the hezp ID, so hezp 5 gives
                // HEZP_BASE + "5", resolved through getStringResourceByName.
                String hezpId = chapterIndex.getHezp().getHezpID()+"";
                hezpId = Utilities.HEZP_BASE+hezpId;
                viewHolder.hezpNameTv.setText(Utilities.getStringResourceByName(context,hezpId));
                int firstQuarterDrawableId = quranControl.getDrawableImageAndInNightModeWithThemes("first_quarter",
                        isNightMode);
                // The drawable ID comes from an image name plus the night flag; an ID of 0 leaves
                // the current image in place.
                if(firstQuarterDrawableId != 0)
                    viewHolder.quarterIm.setImageResource(firstQuarterDrawableId);
                break;

            case 2:
                // Quarters 2 to 4 hide the hezp label with GONE, so a row recycled from quarter 1
                // does not keep showing it.
                viewHolder.hezpNameTv.setVisibility(View.GONE);
                int secondQuarterDrawableId = quranControl.getDrawableImageAndInNightModeWithThemes("second_quarter",
                        isNightMode);
                if(secondQuarterDrawableId != 0)
                    viewHolder.quarterIm.setImageResource(secondQuarterDrawableId);
                break;

            case 3:
                viewHolder.hezpNameTv.setVisibility(View.GONE);
                int thirdQuarterDrawableId = quranControl.getDrawableImageAndInNightModeWithThemes("third_quarter", isNightMode);
                if(thirdQuarterDrawableId != 0)
                    viewHolder.quarterIm.setImageResource(thirdQuarterDrawableId);
                break;

            case 4:
                viewHolder.hezpNameTv.setVisibility(View.GONE);
                int fourthQuarterDrawableId = quranControl.getDrawableImageAndInNightModeWithThemes("fourth_quarter", isNightMode);
                if(fourthQuarterDrawableId != 0)
                    viewHolder.quarterIm.setImageResource(fourthQuarterDrawableId);
                break;
        }
    }

    @Override
    public CharSequence getSectionTitle(int sectionIndex) {
        // Each section object is cast to AlphaBetSection; sectionIndex must lie within the
        // getSections() array.
        return ((StringArrayIndexer.AlphaBetSection) getSections()[sectionIndex]).getName();
    }
}
