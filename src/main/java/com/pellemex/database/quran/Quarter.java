/*
 * Holds one quarters row (id, number, name). getFields and getValues return the number and name
 * columns and their text values as parallel arrays, leaving out _id.
 */
package com.pellemex.database.quran;

public class Quarter {
	public static final String TABLE_NAME="quarters";
	public static final String COLUMN_ID="_id";
	public static final String COLUMN_QUARTER_NO="quarter_no";
	public static final String COLUMN_NAME="quarter_name";
	private int id;
	private int quraterNo;
	private String name;
	public String[] getFields(){
		String[] fields={
				COLUMN_QUARTER_NO,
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
	public int getQuraterNo() {
		return quraterNo;
	}
	public String[] getValues(){
		// quraterNo becomes decimal text, e.g. 12 gives "12"; a null name stays null.
		String[] values={
				""+quraterNo,
				name
		};
		return values;
	}
	public void setID(int id) {
		this.id = id;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setQuraterNo(int quraterNo) {
		this.quraterNo = quraterNo;
	}
}
