/*
 * Bundles one Hezp, Quarter, Page, Chapter, Ayah and Surah reference with a checked flag into a
 * single entry; it only stores and returns these references and does no lookups of its own.
 */
package com.pellemex.database.quran;

public class ChapterIndex {
	private Hezp hezp;
	private Quarter quarter;
	private Page page;
	private Chapter chapter;
	private Ayah ayah;
	private Surah sorah;
	/**
	 * Boxed Boolean starting at false; setChecked accepts null, after which getChecked returns
	 * null rather than false.
	 */
	private Boolean isChecked=false;
	public Ayah getAyah() {
		return ayah;
	}
	public Chapter getChapter() {
		return chapter;
	}
	public Boolean getChecked() {
		return isChecked;
	}
	public Hezp getHezp() {
		return hezp;
	}
	public Page getPage() {
		return page;
	}
	public Quarter getQuarter() {
		return quarter;
	}
	public Surah getSorah() {
		return sorah;
	}
	public void setAyah(Ayah ayah) {
		this.ayah = ayah;
	}
	public void setChapter(Chapter chapter) {
		this.chapter = chapter;
	}
	public void setChecked(Boolean isChecked) {
		this.isChecked = isChecked;
	}
	public void setHezp(Hezp hezp) {
		this.hezp = hezp;
	}
	public void setPage(Page page) {
		this.page = page;
	}
	public void setQuarter(Quarter quarter) {
		this.quarter = quarter;
	}
	public void setSorah(Surah surah) {
		this.sorah = surah;
	}
	
	
}
