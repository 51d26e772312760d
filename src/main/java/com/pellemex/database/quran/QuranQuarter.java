/*
 * Holds one QuranQuarter row: an id; chapter, hezb and quarter numbers; the surah and ayah where
 * the quarter starts and ends; start and end pages; a start ayah id; text, a type, a mark and a
 * hex string. It only stores values through getters and setters. Its column constants name where
 * each value lives, and it builds no field or value arrays.
 */
package com.pellemex.database.quran;

public class QuranQuarter {
	public static String TABLENAME="QuranQuarter";
	public static String COLUMN_ID="Id";
	public static String COLUMN_CHAPTER_ID="Chapter_ID";
	public static String COLUMN_HEZB_ID="Hezb_ID";
	public static String COLUMN_QUARTER_ID="quarter_number";
	public static String COLUMN_START_SURAH="Start_Surah";
	public static String COLUMN_START_AYAH="Start_Ayah";
	public static String COLUMN_END_SURAH="End_Surah";
	public static String COLUMN_END_AYAH="End_Ayah";
	/**
	 * The ayah text value sits under the column named quarter_name, and quarterID under
	 * quarter_number, so the Java names and the column names differ.
	 */
	public static String COLUMN_AYAH_TEXT="quarter_name";
	public static String COLUMN_TYPE="type";
	public static String COLUMN_MARK="mark";
	/**
	 * The start page maps to page_id and the start ayah id to aya_id, while the end page uses
	 * QuarterEndPageNo.
	 */
	public static String COLUMN_START_PAGE="page_id";
	public static String COLUMN_END_PAGE="QuarterEndPageNo";
	public static String COLUMN_START_AYAH_ID="aya_id";
	public static String COLUMN_HEX_STR="hexStr";
	/**
	 * Every int field defaults to 0 and every String field to null until its setter runs.
	 */
	private int ID;
	private int chapteID;
	private int hezbID;
	private int quarterID;
	private int startSurah;
	private int startAyah;
	private int endSurah;
	private int endAyah;
	private String ayaText;
	private int type;
	private String mark;
	private int startPage;
	private int endPage;
	private int startAyahId;
	private String hexStr;
	public String getAyaText() {
		return ayaText;
	}
	public int getChapteID() {
		return chapteID;
	}
	public int getEndAyah() {
		return endAyah;
	}
	public int getEndPage() {
		return endPage;
	}
	public int getEndSurah() {
		return endSurah;
	}
	public String getHexStr() {
		return hexStr;
	}
	public int getHezbID() {
		return hezbID;
	}
	public int getID() {
		return ID;
	}
	public String getMark() {
		return mark;
	}
	public int getQuarterID() {
		return quarterID;
	}
	public int getStartAyah() {
		return startAyah;
	}
	public int getStartAyahId() {
		return startAyahId;
	}
	public int getStartPage() {
		return startPage;
	}
	public int getStartSurah() {
		return startSurah;
	}
	public int getType() {
		return type;
	}
	public void setAyaText(String ayaText) {
		this.ayaText = ayaText;
	}
	public void setChapteID(int chapteID) {
		this.chapteID = chapteID;
	}
	public void setEndAyah(int endAyah) {
		this.endAyah = endAyah;
	}
	public void setEndPage(int endPage) {
		this.endPage = endPage;
	}
	public void setEndSurah(int endSurah) {
		this.endSurah = endSurah;
	}
	public void setHexStr(String hexStr) {
		this.hexStr = hexStr;
	}
	public void setHezbID(int hezbID) {
		this.hezbID = hezbID;
	}
	public void setID(int iD) {
		// Assigns the uppercase ID field directly; the parameter name differs, so no this prefix
		// is needed.
		ID = iD;
	}
	public void setMark(String mark) {
		this.mark = mark;
	}
	public void setQuarterID(int quarterID) {
		this.quarterID = quarterID;
	}
	public void setStartAyah(int startAyah) {
		this.startAyah = startAyah;
	}
	public void setStartAyahId(int startAyahId) {
		this.startAyahId = startAyahId;
	}
	public void setStartPage(int startPage) {
		this.startPage = startPage;
	}
	public void setStartSurah(int startSurah) {
		this.startSurah = startSurah;
	}
	public void setType(int type) {
		this.type = type;
	}
	
}
