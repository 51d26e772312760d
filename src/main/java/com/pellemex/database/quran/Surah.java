/*
 * Holds one Sura row: id, type, ayah count, start and end pages, and several names. It also has a
 * translated name, a starting ayah number and a checked flag, none of which has a column constant.
 * It only stores values; its constants give the column names, and it builds no field or value
 * arrays.
 */
package com.pellemex.database.quran;

public class Surah {
	public static String TABLENAME="Sura";
	public static String COLUMN_ID="ID";
	public static String TYPE="Type";
	public static String AYAT_NUMBER="AyatNumber";
	public static String START_PAGE="StartPage";
	public static String END_PAGE="EndPage";
	public static String INDO_NAME="IndoName";
	public static String ARABIC_NAME="ArabicName";
	public static String ENGLISH_NAME="EnglishName";
	public static String ENGLISH_NAME_TEXT="EnglishNameText";
	public static String ARABIC_NAME_TEXT="ArabicNameText";
	/*
	ID
	Type
	AyatNumber
	StartPage
	EndPage
	IndoName
	ArabicName
	EnglishName
	EnglishNameText
	ArabicNameText
	*/
	private int ID;
	/**
	 * type is a String here, while QuranQuarter keeps its type as an int.
	 */
	private String type;
	private int ayatNumber;
	private int startPage;
	private int endPage;
	private String indoName;
	private String ArabicName;
	private String EnglishName;
	private String EnglishNameText;
	private String ArabicNameText;
	/**
	 * translatedName and startAyaNumber can only be set through their setters, since no
	 * constructor or column constant covers them.
	 */
	private String translatedName;
	private int startAyaNumber;
	/**
	 * Boxed Boolean starting at false; setChecked(null) makes getChecked return null rather than
	 * false.
	 */
	private Boolean isChecked=false;
	/**
	 * Leaves every field at its default until setters run.
	 */
	public Surah(){}
	/**
	 * Sets only the id and ayah count, leaving names null, pages and startAyaNumber 0 and the
	 * checked flag false. For example, new Surah(2, 286) has ID 2 and ayatNumber 286 and nothing
	 * else set.
	 */
	public Surah(int id,int ayatNumber){
		this.ID=id;
		this.ayatNumber=ayatNumber;
	}
	public String getArabicName() {
		return ArabicName;
	}
	public String getArabicNameText() {
		return ArabicNameText;
	}
	public int getAyatNumber() {
		return ayatNumber;
	}
	public Boolean getChecked() {
		return isChecked;
	}
	public int getEndPage() {
		return endPage;
	}
	public String getEnglishName() {
		return EnglishName;
	}
	public String getEnglishNameText() {
		return EnglishNameText;
	}
	public int getID() {
		return ID;
	}
	public String getIndoName() {
		return indoName;
	}
	public int getStartAyaNumber() {
		return startAyaNumber;
	}
	public int getStartPage() {
		return startPage;
	}
	
	public String getTranslatedName() {
		return translatedName;
	}
	public String getType() {
		return type;
	}
	public void setArabicName(String arabicName) {
		ArabicName = arabicName;
	}
	public void setArabicNameText(String arabicNameText) {
		ArabicNameText = arabicNameText;
	}
	public void setAyatNumber(int ayatNumber) {
		this.ayatNumber = ayatNumber;
	}
	public void setChecked(Boolean isChecked) {
		this.isChecked = isChecked;
	}
	
	public void setEndPage(int endPage) {
		this.endPage = endPage;
	}
	public void setEnglishName(String englishName) {
		EnglishName = englishName;
	}
	public void setEnglishNameText(String englishNameText) {
		EnglishNameText = englishNameText;
	}
	public void setID(int iD) {
		ID = iD;
	}
	public void setIndoName(String indoName) {
		this.indoName = indoName;
	}
	public void setStartAyaNumber(int startAyaNumber) {
		this.startAyaNumber = startAyaNumber;
	}
	public void setStartPage(int startPage) {
		this.startPage = startPage;
	}
	
	public void setTranslatedName(String translatedName) {
		this.translatedName = translatedName;
	}
	public void setType(String type) {
		this.type = type;
	}
	
	
}//end class
