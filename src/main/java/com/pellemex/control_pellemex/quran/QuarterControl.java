/*
 * Returns the quarters of a given hezp id by forwarding the id to the DatabaseAdapter and passing
 * its list back unchanged.
 */
package com.pellemex.control_pellemex.quran;

import android.content.Context;

import com.pellemex.database.DatabaseAdapter;
import com.pellemex.database.quran.Quarter;

import java.util.List;

public class QuarterControl {
    private final DatabaseAdapter da;
    public QuarterControl(Context context){
        da = DatabaseAdapter.getInstance(context);
    }
    public List<Quarter> getQuartersByHezpId(int hezpId){
        return da.getQuartersByHezpId(hezpId);
    }
}
