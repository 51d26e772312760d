/*
 * Holds a reading position (current surah, ayah and page, a start surah and ayah, and a selected
 * aya id) with column-name constants for a table row, and passes it between Android components as
 * a Parcelable. The names in ALLFields line up index by index with the strings from getAllValues,
 * so the two arrays can serve as the columns and values of the table named by TABLENAME.
 */
package com.pellemex.database;

import android.os.Parcel;
import android.os.Parcelable;

public class LastPageInfo implements Parcelable {



    public static final String CURRENT_SURAH = "C_Surah";
    public static final String CURRENT_AYAH = "C_Ayah";

    public static final String START_AYAH = "Start_Ayah";
    public static final String START_SURAH = "Start_Surah";
    private int startAyah;
    private int startSurah;

    public static final String SELECTED_AYAH_ID = "selected_aya_id";

    public static final String CURRENT_PAGE = "currentPage";
    private int currentPage;

    /**
     * Holds only the surah and ayah column names. These are also the first two entries of
     * ALLFields and match the first two strings of getValues and getAllValues.
     */
    public static
    String[] Fields = new String[] {CURRENT_SURAH, CURRENT_AYAH};
    public static final String COL_ID = "ID";
    private int ID;
    private int currentSurah;
    private int currentAyah;

    public static String[] ALLFields = new String[] {CURRENT_SURAH, CURRENT_AYAH,
            START_AYAH, START_SURAH,SELECTED_AYAH_ID,CURRENT_PAGE};

    public static String TABLENAME = "lastPageInfo";

    public static int JOZ2END = 30;
    /**
     * Evaluates to 60, a quarter of ROB3END.
     */
    public static int HEZBEND = 240 / 4;
    public static int ROB3END = 240;
    public static int PAGEEND = 604;
    public static int SURAHEND = 114;
    /**
     * cSurah and cAyah are separate from currentSurah and currentAyah. Only the parcel code and
     * the cSurah accessors touch them, and neither value array includes them.
     */
    int cSurah = 0;
    int cAyah = 0;
    private long selectedAyaId = 0;

    public LastPageInfo(){

    }
    
    /**
     * Converts each field to text in ALLFields order. For example, surah 2, ayah 255, start ayah
     * 1, start surah 2, selected id 262 and page 42 give {"2","255","1","2","262","42"}.
     */
    public String[] getAllValues() {
        return new String[]{currentSurah + "", "" + currentAyah,
                "" + startAyah, "" + startSurah, "" + selectedAyaId,currentPage + ""};
    }

    public int getCurrentAyah() {
        return currentAyah;
    }


    public int getCurrentPage() {
        return currentPage;
    }

    public int getCurrentSurah() {
        return currentSurah;
    }


    public int getID() {
        return ID;
    }

    public long getSelectedAyaId() {
        return selectedAyaId;
    }


    public int getStartAyah() {
        return startAyah;
    }

    public int getStartSurah() {
        return startSurah;
    }

    /**
     * Uses the same order as getAllValues, but the last slot, which lines up with CURRENT_PAGE, is
     * always an empty string rather than the page number.
     */
    public String[] getValues() {
        return new String[]{currentSurah + "", "" + currentAyah,
                "" + startAyah, "" + startSurah, "" + selectedAyaId,""};
    }

    public int getcSurah() {
        return cSurah;
    }

    public void setCurrentAyah(int currentAyah) {
        this.currentAyah = currentAyah;
    }


    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setCurrentSurah(int currentSurah) {
        this.currentSurah = currentSurah;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setSelectedAyaId(long ayaNumOfCurrentPage) {
        selectedAyaId =  ayaNumOfCurrentPage;
    }

    public void setStartAyah(int startAyah) {
        this.startAyah = startAyah;
    }


    public void setStartSurah(int startSurah) {
        this.startSurah = startSurah;
    }

    public void setcSurah(int cSurah) {
        this.cSurah = cSurah;
    }


    /**
     * Lets Android rebuild instances from a Parcel through the Parcel constructor, and size arrays
     * for typed array reads.
     */
    public static final Parcelable.Creator<LastPageInfo> CREATOR
            = new Parcelable.Creator<LastPageInfo>() {
        public LastPageInfo createFromParcel(Parcel in) {
            return new LastPageInfo(in);
        }

        public LastPageInfo[] newArray(int size) {
            return new LastPageInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only ints, one long and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This write order is the parcel format. The Parcel constructor must read the same eight
        // ints and one long in the same order, or values land in the wrong fields without any error.
        out.writeInt(cSurah);
        out.writeInt(cAyah);

        out.writeInt(startAyah);
        out.writeInt(currentSurah);
        out.writeInt(currentAyah);
        out.writeInt(startSurah);
        out.writeInt(currentPage);

        out.writeInt(ID);
        out.writeLong(selectedAyaId);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them: cSurah and cAyah, then the five
     * position ints, then ID, then the long selected id.
     */
    public LastPageInfo(Parcel in) {
        cSurah = in.readInt();
        cAyah = in.readInt();

        startAyah = in.readInt();
        currentSurah = in.readInt();
        currentAyah = in.readInt();
        startSurah = in.readInt();
        currentPage = in.readInt();

        ID = in.readInt();
        selectedAyaId = in.readLong();
    }

}
