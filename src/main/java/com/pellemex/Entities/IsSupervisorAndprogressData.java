/*
 * Carries a supervisor flag, a progress string and reading-plan numbers (start and current page,
 * surah and ayah, rate, type and mode) between Android components as a Parcelable. writeToParcel()
 * writes the fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order. These two sequences are the whole contract, so a field added to
 * one must be added at the same position in the other. The no-argument constructor plus the
 * setters build an instance before it is parcelled.
 */
package com.pellemex.Entities;

import android.os.Parcel;
import android.os.Parcelable;

public class IsSupervisorAndprogressData  implements Parcelable {
    /**
     * Sent through the parcel as a single byte, 1 for true and 0 for false.
     */
    private boolean isSupervisor;
    private String progressData;
    private int isByPagesMode;
    private int werdType;
    private int startPage;
    private int startSurah;
    private int startAyah;
    private int werdRate;
    private int currentPage;
    private int currentSurah;
    private int currentAyah;

    public IsSupervisorAndprogressData() {
    }

    /**
     * Reads strictly in writeToParcel() order; a reordered or missing read shifts every later
     * value into the wrong field.
     */
    public IsSupervisorAndprogressData(Parcel in) {
        // Any nonzero byte is read as true.
        isSupervisor = in.readByte() != 0;
        progressData = in.readString();
        isByPagesMode = in.readInt();
        werdType = in.readInt();
        startPage = in.readInt();
        startSurah = in.readInt();
        startAyah = in.readInt();
        werdRate = in.readInt();
        currentPage = in.readInt();
        currentSurah = in.readInt();
        currentAyah = in.readInt();
    }

    /**
     * Android looks up this static field by name to rebuild single instances and arrays when
     * unparcelling.
     */
    public static final Creator<IsSupervisorAndprogressData> CREATOR = new Creator<IsSupervisorAndprogressData>() {
        @Override
        public IsSupervisorAndprogressData createFromParcel(Parcel in) {
            return new IsSupervisorAndprogressData(in);
        }

        @Override
        public IsSupervisorAndprogressData[] newArray(int size) {
            return new IsSupervisorAndprogressData[size];
        }
    };

    public int getCurrentAyah() {
        return currentAyah;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getCurrentSurah() {
        return currentSurah;
    }

    public int getIsByPagesMode() {
        return isByPagesMode;
    }

    public boolean getIsSupervisor() {
        return isSupervisor;
    }

    public String getProgressData() {
        return progressData;
    }

    public int getStartAyah() {
        return startAyah;
    }

    public int getStartPage() {
        return startPage;
    }

    public int getStartSurah() {
        return startSurah;
    }

    public int getWerdRate() {
        return werdRate;
    }

    public int getWerdType() {
        return werdType;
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

    public void setIsByPagesMode(int isByPagesMode) {
        this.isByPagesMode = isByPagesMode;
    }

    public void setProgressData(String progressData) {
        this.progressData = progressData;
    }

    public void setStartAyah(int startAyah) {
        this.startAyah = startAyah;
    }

    public void setStartPage(int startPage) {
        this.startPage = startPage;
    }

    public void setStartSurah(int startSurah) {
        this.startSurah = startSurah;
    }

    /**
     * This setter's name differs from getIsSupervisor(), but both use the same isSupervisor field.
     */
    public void setSupervisor(boolean isSupervisor) {
        this.isSupervisor = isSupervisor;
    }

    public void setWerdRate(int werdRate) {
        this.werdRate = werdRate;
    }

    public void setWerdType(int werdType) {
        this.werdType = werdType;
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isSupervisor ? 1 : 0));
        dest.writeString(progressData);
        dest.writeInt(isByPagesMode);
        dest.writeInt(werdType);
        dest.writeInt(startPage);
        dest.writeInt(startSurah);
        dest.writeInt(startAyah);
        dest.writeInt(werdRate);
        dest.writeInt(currentPage);
        dest.writeInt(currentSurah);
        dest.writeInt(currentAyah);
    }
}
