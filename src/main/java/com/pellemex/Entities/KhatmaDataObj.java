/*
 * Plain holder for a reading plan's start position and current position (page, surah and ayah),
 * plus its rate, type and mode, all ints that stay 0 until set. It has the same plan fields as
 * IsSupervisorAndprogressData but no supervisor flag or progress string, and it is not Parcelable.
 * It checks none of the values it stores.
 */
package com.pellemex.Entities;

public class KhatmaDataObj {
    private int currentAyah;
    private int currentPage;
    private int currentSurah;

    /**
     * Kept as an int rather than a boolean, as in IsSupervisorAndprogressData.
     */
    private int isByPagesMode;

    private int startAyah;

    private int startPage;

    private int startSurah;

    private int werdRate;

    private int werdType;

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

    public void setStartAyah(int startAyah) {
        this.startAyah = startAyah;
    }

    public void setStartPage(int startPage) {
        this.startPage = startPage;
    }

    public void setStartSurah(int startSurah) {
        this.startSurah = startSurah;
    }

    public void setWerdRate(int werdRate) {
        this.werdRate = werdRate;
    }

    public void setWerdType(int werdType) {
        this.werdType = werdType;
    }
}
