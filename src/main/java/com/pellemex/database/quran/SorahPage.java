/*
 * Holds one sowar_pages row pairing a sorah id with a page id. getFields and getValues return
 * those two columns and their text values in matching order, without _id.
 */
package com.pellemex.database.quran;

public class SorahPage {
	public static final String TABLE_NAME="sowar_pages";
	public static final String COLUMN_ID="_id";
	public static final String COLUMN_SORAH_ID="sorahID";
	public static final String COLUMN_PAGE_ID="pageID";
	private int id;
	private int sorahID;
	private int pageID;
	public String[] getFields(){
		String[] fields={
				COLUMN_SORAH_ID,
				COLUMN_PAGE_ID
		};
		return fields;
	}
	public int getID() {
		return id;
	}
	public int getPageID() {
		return pageID;
	}
	public int getSorahID() {
		return sorahID;
	}
	public String[] getValues(){
		// Both ints become decimal text, so sorah 2 on page 5 gives {"2", "5"}.
		String[] values={""+sorahID,""+pageID};
		return values;
	}
	public void setID(int _id) {
		this.id = _id;
	}
	public void setPageID(int pageID) {
		this.pageID = pageID;
	}
	public void setSorahID(int sorahID) {
		this.sorahID = sorahID;
	}
	
}
