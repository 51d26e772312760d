/*
 * Holds one ahzap row with an id, a hezp id, a chapter id and a name. getFields and getValues give
 * three writable columns and their values in matching order, leaving out the _id column.
 */
package com.pellemex.database.quran;

public class Hezp {
	public static final String TABLE_NAME="ahzap";
	public static final String COLUMN_ID="_id";
	public static final String COLUMN_HEZP_ID="hezpID";
	public static final String COLUMN_CHAPTER_ID="chapterID";
	public static final String COLUMN_HEZP_NAME="hezp_name";
	private int id;
	private int hezpID;
	private int chapterID;
	private String hezpName;
	public int getChapterID() {
		return chapterID;
	}
	public String[] getFields(){
		String[] fields={
				COLUMN_HEZP_ID,
				COLUMN_CHAPTER_ID,
				COLUMN_HEZP_NAME
		};
		return fields;
	}
	public int getHezpID() {
		return hezpID;
	}
	public String getHezpName() {
		return hezpName;
	}
	public int getID() {
		return id;
	}
	public String[] getValues(){
		// Both ints become decimal text, so hezpID 3 and chapterID 1 give {"3", "1", hezpName}; a
		// null name stays null.
		String[] values={
				""+hezpID,
				""+chapterID,
				hezpName
		};
		return values;
	}
	public void setChapterID(int chapterID) {
		this.chapterID = chapterID;
	}
	public void setHezpID(int hezp_ID) {
		this.hezpID = hezp_ID;
	}
	public void setHezpName(String hezpName) {
		this.hezpName = hezpName;
	}
	public void setID(int iD) {
		this.id = iD;
	}
	
}
