package com.pellemex.scrollIndicator.indicator;

import android.widget.SectionIndexer;

/**
 * SectionIndexer over consecutive sections: list positions run through the items of section 0,
 * then section 1, and so on.
 */
public class SectionedSectionIndexer implements SectionIndexer {
    private final SimpleSection[] sections;

    public SectionedSectionIndexer(SimpleSection[] sections) {
        this.sections = sections;
    }

    @Override
    public Object[] getSections() {
        return sections;
    }

    /** First list position of the section; past the last section, the item count. */
    @Override
    public int getPositionForSection(int sectionIndex) {
        int position = 0;
        for (int i = 0; i < sectionIndex && i < sections.length; i++) {
            position += sections[i].getItemsCount();
        }
        return position;
    }

    /** Section holding the list position; positions past the end belong to the last section. */
    @Override
    public int getSectionForPosition(int position) {
        int end = 0;
        for (int i = 0; i < sections.length; i++) {
            end += sections[i].getItemsCount();
            if (position < end) return i;
        }
        return Math.max(sections.length - 1, 0);
    }
}
