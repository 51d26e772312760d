/*
 * Surah lookups backed by the DatabaseAdapter. Methods that return lists pass the adapter's
 * results through, while the single-surah getters reduce a list to its first element or return
 * null when it is empty. Each language variant of the text search calls its own adapter method.
 */
package com.pellemex.control_pellemex.quran;

import android.content.Context;

import com.pellemex.database.DatabaseAdapter;
import com.pellemex.database.quran.Ayah;
import com.pellemex.database.quran.Surah;

import java.util.HashMap;
import java.util.List;

public class SorahControl {

    private final DatabaseAdapter da;
    private final Context context;
    /**
     * Because the map is static, constructing any SorahControl replaces it for every instance, and
     * it starts empty after each construction.
     */
    private static HashMap<Integer,Integer> ayatNoHash;

    public SorahControl(Context context){
        da = DatabaseAdapter.getInstance(context);
        ayatNoHash=new HashMap<>();
        this.context=context;
    }

    public Ayah getSorahStartAyah(int sorahId){
        return da.getSurahStartAyah(sorahId);
    }
    public List<Surah> getSowarByText(String text){
        return da.getSowarByText(text);
    }
    public List<Surah> getSowarByEnglishText(String text){
       return da.getSowarByEnglishText(text);
    }
    public List<Surah> getSowarByIndoText(String text){
        return da.getSowarByIndoText(text);
    }
    /**
     * Only the first surah in the adapter's list is returned; an empty list yields null, so
     * callers must check before use.
     */
    public Surah getSowarByAyahId(int ayahId){
        List<Surah> surahs = da.getSowarByAyahId(ayahId);
        if(!surahs.isEmpty()){
            return surahs.get(0);
        }else{
            return null;
        }
    }
    public Surah getSowarByQuarterIdHezpId(int quarterId, int hezpId){
        List<Surah> sowar = da.getSowarByQuarterIdHezpId(quarterId, hezpId);
        if(!sowar.isEmpty()){
            return sowar.get(0);
        }else{
            return null;
        }
    }
    public List<Surah> getAllSowar(){
        return da.getAllSowar();
    }
    public Surah getSowarByHezpId(int hezpId){
        List<Surah> sowarList = da.getSowarByHezpId(hezpId);
        if(!sowarList.isEmpty()){
            return sowarList.get(0);
        }else{
            return null;
        }

    }
    public List<Surah> getSowarByPageID(int pageId) {
        return da.getSowarByPageID(pageId);
    }
    /**
     * Unlike the other single-surah getters, this one also treats a null list as no result and
     * returns null instead of throwing.
     */
    public Surah getSorahBySorahNum(int sorahNum){
        List<Surah> sorahList = da.getSorahBySorahNum(sorahNum);
        if(sorahList!=null && !sorahList.isEmpty()){
            return sorahList.get(0);
        }else{
            return null;
        }

    }

}
