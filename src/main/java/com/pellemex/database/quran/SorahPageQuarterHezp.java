/*
 * Holds one sowar_pages_quarters_ahzap row pairing a sorah-page id with a quarter-hezp id.
 * getFields and getValues return the two columns and their text values, without _id.
 */
package com.pellemex.database.quran;

public class SorahPageQuarterHezp {
	public static final String TABLE_NAME="sowar_pages_quarters_ahzap";
	public static final String COLUMN_ID="_id";
	public static final String COLUMN_QUARTER_HEZP_ID="quarter_HezpID";
	public static final String COLUMN_SORAH_PAGE_ID="sorah_PageID";
	private int id;
	private int sorahPageID;
	private int quarterHezpID;
	/**
	 * Lists the sorah-page column first even though its constant is declared second. getValues
	 * follows the same order, so index i of each array describes the same column.
	 */
	public String[] getFields() {
		String[] fields={
				COLUMN_SORAH_PAGE_ID,
				COLUMN_QUARTER_HEZP_ID
		};
		return fields;
	}
	public int getID() {
		return id;
	}
	public int getQuarterHezpID() {
		return quarterHezpID;
	}
	public int getSorahPageID() {
		return sorahPageID;
	}
	public String[] getValues() {
		String[] values={
			""+sorahPageID,
			""+quarterHezpID
		};
		return values;
	}
	public void setID(int _id) {
		this.id = _id;
	}
	public void setQuarterHezpID(int quarterHezpID) {
		this.quarterHezpID = quarterHezpID;
	}
	public void setSorahPageID(int sorahPageID) {
		this.sorahPageID = sorahPageID;
	}
	
	
}
