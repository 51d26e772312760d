/*
 * Hezp lookups forwarded to the DatabaseAdapter: a list of ahzap for a chapter id, or one Hezp for
 * a hezp id, returned as the adapter gives them.
 */
package com.pellemex.control_pellemex.quran;

import android.content.Context;

import com.pellemex.database.DatabaseAdapter;
import com.pellemex.database.quran.Hezp;

import java.util.List;

public class HezpControl {
private final DatabaseAdapter da;
    public HezpControl(Context context){
        da = DatabaseAdapter.getInstance(context);
    }

    public List<Hezp> getAhzapByChapterId(int chapterId){
       return da.getAhzapByChapterId(chapterId);
    }
    public Hezp getHezpByHezpId(int hezpId){
       return da.getHezpByHezpId(hezpId);
    }
}
