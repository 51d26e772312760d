/*
 * Holds one chapters row (id, number, name). getFields and getValues return the writable column
 * names and their text values as arrays in matching order, without the id.
 */
package com.pellemex.database.quran;

public class Chapter {
	public static final String TABLE_NAME="chapters";
	public static final String COLUMN_ID="_id";
	public static final String COLUMN_CHAPTER_NO="chapter_no";
	public static final String COLUMN_NAME="chapter_name";
	private int id;
	private int chapterNo;
	private String name;
	public int getChapterNo() {
		return chapterNo;
	}
	public String[] getFields(){
		String[] fields={
				COLUMN_CHAPTER_NO,
				COLUMN_NAME
		};
		return fields;
	}
	public int getID() {
		return id;
	}
	public String getName() {
		return name;
	}
	public String[] getValues(){
		// The number becomes decimal text, e.g. 7 gives "7"; a null name stays null in slot 1.
		String[] values={
				""+chapterNo,
				name
		};
		return values;
	}
	public void setChapterNo(int chapterNo) {
		this.chapterNo = chapterNo;
	}
	public void setID(int iD) {
		this.id = iD;
	}

	public void setName(String name) {
		this.name = name;
	}
	
	
}
