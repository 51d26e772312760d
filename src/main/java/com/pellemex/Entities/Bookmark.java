/*
 * Describes a bookmarked ayah with its page, verse number, text and sourah name. getFields() and
 * getValues() give five column names and five string values in the same order, leaving out the _id
 * column. Two bookmarks count as the same when their ayaId matches, whatever their id.
 */
package com.pellemex.Entities;

import java.util.Objects;

public class Bookmark {

    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_AYAH_ID = "ayahId";
    public static final String AYA_TEXT = "ayaText";
    public static final String PAGE_ID = "pageId";
    public static final String VERSE = "verse";
    public static final String SOURA_NAME = "souraName";
    private int ayaId;
    private String ayaText;
    private int id;
    private int pageId;
    private String sourahName;
    private int verse;

    /**
     * Only ayaId is compared, so bookmarks with different row ids but the same ayah are equal and
     * collapse to one entry in a HashSet; hashCode() hashes the same single field to stay
     * consistent.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass())
            return false;
        Bookmark bookmark = (Bookmark) o;
        return ayaId == bookmark.ayaId;
    }

    public int getAyaId() {

        return ayaId;
    }

    public String getAyaText() {
        return ayaText;
    }

    /**
     * The order here must match getValues(); a new column has to go at the same index in both,
     * with both array sizes raised.
     */
    public String[] getFields() {
        String[] fields = new String[5];
        int index = 0;
        fields[index++] = COLUMN_AYAH_ID;
        fields[index++] = AYA_TEXT;
        fields[index++] = PAGE_ID;
        fields[index++] = VERSE;
        fields[index++] = SOURA_NAME;

        return fields;
    }

    public int getId() {
        return id;
    }


    public int getPageId() {
        return pageId;
    }

    public String getSourahName() {
        return sourahName;
    }


    public String[] getValues() {
        String[] values = new String[5];
        int index = 0;
        values[index++] = ayaId + "";
        // Concatenation turns a null ayaText into the text "null", while sourahName below is
        // passed through as is and can stay null.
        values[index++] = ayaText + "";
        values[index++] = pageId + "";
        values[index++] = verse + "";
        values[index++] = sourahName;

        return values;
    }

    public int getVerse() {
        return verse;
    }

    @Override
    public int hashCode() {
        return Objects.hash(ayaId);
    }

    public void setAyaId(int ayaId) {
        this.ayaId = ayaId;
    }

    public void setAyaText(String ayaText) {
        this.ayaText = ayaText;
    }


    public void setId(int id) {
        this.id = id;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public void setSourahName(String sourahName) {
        this.sourahName = sourahName;
    }

    public void setVerse(int verse) {
        this.verse = verse;
    }

}
