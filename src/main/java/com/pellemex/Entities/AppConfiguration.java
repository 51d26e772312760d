/*
 * Holds one configuration row as a feature name and a value of any type. getFields() and
 * getValues() return parallel arrays, the column name at index i paired with the value at index i,
 * for building a stored row; the id column is named but is in neither array.
 */
package com.pellemex.Entities;

public class AppConfiguration {
    public static final String TABLE_NAME = "AppConfigurations";
    public static final String COl_ID = "id";
    public static final String COL_FEATURE = "feature";
    public static final String COL_VALUE = "value";
    String feature;
    Object value;
    int id;

    public static String[] getFields() {
        String[] fields = new String[2];
        int index = 0;
        fields[index++] = COL_FEATURE;
        fields[index++] = COL_VALUE;

        return fields;

    }

    public String getFeature() {
        return feature;
    }

    public int getId() {
        return id;
    }

    public Object getValue() {
        return value;
    }

    public String[] getValues() {
        String[] values = new String[2];
        int index = 0;
        values[index++] = getFeature();
        // String concatenation turns a null value into the text "null" and any other object into
        // its toString() text.
        values[index++] = getValue() + "";

        return values;

    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
