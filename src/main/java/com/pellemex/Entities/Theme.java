/*
 * Holds a theme's display name, number, resource id and activation flag, exposed through plain
 * accessors.
 */
package com.pellemex.Entities;

public class Theme {
    private int resourceId;
    private String themeName;
    private int themeNumber;
    /**
     * This flag has a getter but no setter here, so it keeps its default of false unless it is
     * assigned inside this class.
     */
    private boolean isActivated;

    public int getResourceId() {
        return resourceId;
    }

    public String getThemeName() {
        return themeName;
    }

    public int getThemeNumber() {
        return themeNumber;
    }

    public boolean isActivated() {
        return isActivated;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public void setThemeNumber(int themeNumber) {
        this.themeNumber = themeNumber;
    }


}
