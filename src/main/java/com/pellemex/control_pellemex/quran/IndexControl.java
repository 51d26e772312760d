/*
 * Supplies the chapter index list straight from the DatabaseAdapter obtained in the constructor,
 * taking no arguments and applying no sorting or filtering.
 */
package com.pellemex.control_pellemex.quran;

import android.content.Context;

import com.pellemex.database.DatabaseAdapter;
import com.pellemex.database.quran.ChapterIndex;

import java.util.List;

public class IndexControl {
    private final DatabaseAdapter da;
    private final Context context;

    public IndexControl(Context context){
        da = DatabaseAdapter.getInstance(context);
        this.context=context;
    }
    public List<ChapterIndex> getChaptersIndex(){
       return da.getAllChapterIndeces();
    }
}
