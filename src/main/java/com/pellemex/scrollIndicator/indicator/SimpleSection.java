package com.pellemex.scrollIndicator.indicator;

/**
 * One section of a sectioned list: a name (shown as the section title) and its items.
 */
public abstract class SimpleSection {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public abstract Object getItem(int i);

    public abstract int getItemsCount();

    /** The section's title, as read by SectionIndexer users (getSections()[i].toString()). */
    @Override
    public String toString() {
        return name;
    }
}
