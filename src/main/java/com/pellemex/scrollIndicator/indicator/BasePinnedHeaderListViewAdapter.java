package com.pellemex.scrollIndicator.indicator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;

/**
 * Adapter base for PinnedHeaderListView: sections come from a SectionIndexer; the pinned header
 * follows the first visible row's section, and each row shows its own section header only when it
 * is the first row of that section.
 */
public abstract class BasePinnedHeaderListViewAdapter extends BaseAdapter
        implements SectionIndexer, PinnedHeaderListView.PinnedHeaderAdapter {

    private SectionIndexer sectionIndexer;

    public void setSectionIndexer(SectionIndexer sectionIndexer, Context context) {
        this.sectionIndexer = sectionIndexer;
    }

    public abstract CharSequence getSectionTitle(int sectionIndex);

    @Override
    public Object[] getSections() {
        return sectionIndexer == null ? new Object[0] : sectionIndexer.getSections();
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        return sectionIndexer == null ? -1 : sectionIndexer.getPositionForSection(sectionIndex);
    }

    @Override
    public int getSectionForPosition(int position) {
        return sectionIndexer == null ? -1 : sectionIndexer.getSectionForPosition(position);
    }

    private boolean isFirstInSection(int position) {
        return getPositionForSection(getSectionForPosition(position)) == position;
    }

    private boolean isLastInSection(int position) {
        int section = getSectionForPosition(position);
        return getPositionForSection(section + 1) - 1 == position;
    }

    /**
     * The row's own header shows only on the first row of a section (with that section's title),
     * and its divider is hidden on the last row of a section.
     */
    protected void bindSectionHeader(View headerView, View dividerView, int position) {
        if (sectionIndexer == null) return;
        if (headerView != null) {
            if (isFirstInSection(position)) {
                headerView.setVisibility(View.VISIBLE);
                View content = headerView instanceof ViewGroup && ((ViewGroup) headerView).getChildCount() > 0
                        ? ((ViewGroup) headerView).getChildAt(0) : headerView;
                configurePinnedHeader(content, position, 255);
                headerView.setAlpha(1f);
            } else {
                headerView.setVisibility(View.GONE);
            }
        }
        if (dividerView != null) {
            dividerView.setVisibility(isLastInSection(position) ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public int getPinnedHeaderState(int position) {
        if (sectionIndexer == null || getCount() == 0 || position < 0) {
            return PINNED_HEADER_GONE;
        }
        return isLastInSection(position) ? PINNED_HEADER_PUSHED_UP : PINNED_HEADER_VISIBLE;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
