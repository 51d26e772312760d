/*
 * Shows Ayah items as one text row each in a popup list. getView inflates sowar_simple_list_row
 * only when no recycled view is given, and caches its TextView in a ViewHolder stored as the
 * view's tag. It then writes the surah name in the current language followed by the verse, and
 * colours the text for night or day mode.
 */
package com.pellemex.mvvm.quran.share;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pellemex.R;
import com.pellemex.control_pellemex.LocalizationControl;
import com.pellemex.database.quran.Ayah;

import java.util.List;

public class AyatPopupListAdapter extends ArrayAdapter<Ayah> {

    /**
     * isNightModeEnabled is set once in the constructor and picks the text colour for every row.
     */
    boolean displaySorahName, isNightModeEnabled;
    public static class ViewHolder {
        private TextView ayahNameTv;
    }

    /**
     * This single field is reassigned on every getView call, so it only holds the holder of the
     * row currently being bound.
     */
    private ViewHolder viewHolder;


    public AyatPopupListAdapter(@NonNull Context context, int resource,
                                @NonNull List<Ayah> ayat, boolean displaySorahName, boolean isNightModeEnabled) {
        super(context, resource, ayat);
        this.displaySorahName = displaySorahName;
        this.isNightModeEnabled = isNightModeEnabled;
    }



    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater layoutInflater;
            layoutInflater = LayoutInflater.from(getContext());
            convertView = layoutInflater.inflate(R.layout.sowar_simple_list_row, parent, false);

            viewHolder = new ViewHolder();
            viewHolder.ayahNameTv =
                    convertView.findViewById(R.id.sowarListPopupRow_sowarNameTv);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        Ayah ayah = getItem(position);
        if (ayah != null) {
            // Index 0 uses getArabicName, index 7 uses getIndoName, and any other index uses
            // getEnglishName; the verse number follows after one space.
            if (LocalizationControl.getDefaultLanguageIndex() == 0) {
                viewHolder. ayahNameTv.setText(ayah.getSorah().getArabicName() + " " + ayah.getVerse());
            } else if (LocalizationControl.getDefaultLanguageIndex() == 7) {
                viewHolder. ayahNameTv.setText(ayah.getSorah().getIndoName() + " " + ayah.getVerse());
            } else {
                viewHolder. ayahNameTv.setText(ayah.getSorah().getEnglishName() + " " + ayah.getVerse());
            }
        }

        // The colour is applied outside the null check, so every row gets white text in night mode
        // and black text otherwise.
        if (isNightModeEnabled) {
            viewHolder. ayahNameTv.setTextColor(Color.WHITE);
        } else {
            viewHolder. ayahNameTv.setTextColor(Color.BLACK);
        }

        return convertView;
    }
}
