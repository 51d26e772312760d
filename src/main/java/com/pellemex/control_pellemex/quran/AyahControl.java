/*
 * Thin access layer for ayah records. Each method forwards its arguments unchanged to the
 * DatabaseAdapter obtained in the constructor and returns that adapter's list, with no filtering,
 * caching or null handling added here.
 */
package com.pellemex.control_pellemex.quran;

import android.content.Context;

import com.pellemex.database.DatabaseAdapter;
import com.pellemex.database.quran.Ayah;

import java.util.List;

public class AyahControl {
    public static final int AYAT_NUMBERS = 6236;
    private final DatabaseAdapter da;
    private final Context context;

    public AyahControl(Context context){
        da = DatabaseAdapter.getInstance(context);
        this.context=context;
    }

    /**
     * The adapter's query decides how start and end bound the range, since both values pass
     * through untouched.
     */
    public List<Ayah> getAyatFromTo(int start, int end){
        return da.getAyatFromTo(start, end);
    }

    public List<Ayah> getAyatByTextWithSowarPages(String text){
        return da.getAyatByTextWithSowarPages(text);
    }
    public List<Ayah> getAyatByEnglishTextWithSowarPages(String englishText){
        return da.getAyatByTextEnglishWithSowarPages(englishText);
    }
    public List<Ayah> getAyatByIndoTextWithSowarPages(String indoText){
        return da.getAyatByTextIndoWithSowarPages(indoText);
    }
    public List<Ayah> getAyatByPageID(int pageId) {
        return da.getAyatByPageID(pageId);
    }
}
