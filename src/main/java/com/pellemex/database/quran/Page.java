/*
 * Holds one Page row: its id plus four ints that mark where the page starts and ends, each as a
 * surah and ayah pair. It offers only getters and setters, with no getFields or getValues arrays.
 */
package com.pellemex.database.quran;

public class Page {
	public static String TABLENAME="Page";
	public static final String COLUMN_ID="Id";
	public static final String COLUMN_START_SURAH="Start_Surah";
	public static final String COLUMN_START_AYAH="Start_Ayah";
	public static final String COLUMN_END_SURAH="End_Surah";
	public static final String COLUMN_END_AYAH="End_Ayah";
	/**
	 * All five ints default to 0 until set, so a fresh Page reads 0 for its id and for every start
	 * and end bound.
	 */
	private int id;
	private int startSurah;
	private int startAyah;
	private int endSurah;
	private int endAyah;
	public int getEndAyah() {
		return endAyah;
	}
	public int getEndSurah() {
		return endSurah;
	}
	public int getId() {
		return id;
	}
	public int getStartAyah() {
		return startAyah;
	}
	public int getStartSurah() {
		return startSurah;
	}
	public void setEndAyah(int endAyah) {
		this.endAyah = endAyah;
	}
	public void setEndSurah(int endSurah) {
		this.endSurah = endSurah;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setStartAyah(int startAyah) {
		this.startAyah = startAyah;
	}
	public void setStartSurah(int startSurah) {
		this.startSurah = startSurah;
	}
	
}
