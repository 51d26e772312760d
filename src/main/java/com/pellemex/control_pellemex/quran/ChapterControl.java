/*
 * Chapter lookups by page or chapter id, forwarded to the DatabaseAdapter; only
 * getChapterIdByPageId adds logic of its own on top of the adapter's results.
 */
package com.pellemex.control_pellemex.quran;

import android.content.Context;

import com.pellemex.database.DatabaseAdapter;
import com.pellemex.database.quran.Chapter;

import java.util.List;

public class ChapterControl {
    private final DatabaseAdapter da;

    public ChapterControl(Context context){
        da = DatabaseAdapter.getInstance(context);
    }

    public int getChapterIdByPageId(int pageId){
        List<Chapter> pageChap=da.getChaptersByPageId(pageId);
        int chapterId;
        // When a page holds several chapters, the second entry in the adapter's list wins. For
        // example, entries numbered [1, 2] give 2, a single entry gives its own number, and an
        // empty list falls back to 2.
        if(pageChap.size()>1){
            chapterId = pageChap.get(1).getChapterNo();
        } else if (!pageChap.isEmpty()) {
            chapterId = pageChap.get(0).getChapterNo();
        } else {
            chapterId = 2;
        }
        return chapterId;
    }
    public List<Chapter> getChapterByPageId(int pageId) {
        return da.getChaptersByPageId(pageId);
    }
    public Chapter getChapterByChapterId(int chapterId){
       return da.getChaptersByChapterId(chapterId);
    }
    public int getPagesByChapterId(int chapterId){
        return da.getPagesByChapterId(chapterId);
    }

}
