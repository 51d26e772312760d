/*
 * Fills and tints the pinned header for adapters whose section titles are 1-based numbers. The top
 * position's section title is parsed and used to pick a display name from a string-array resource.
 * setPinnedHeaderTextColor loads that array, so it must run before a header is configured for a
 * list that has sections.
 */
package com.pellemex.scrollIndicator.indicator;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import com.pellemex.R;
import com.pellemex.view.NewFontTextView;

public abstract class IndexedPinnedHeaderListViewAdapter extends BasePinnedHeaderListViewAdapter
{
	
	private String[] chaptersName;
	@Override
	public void configurePinnedHeader(View header, int position, int alpha) {
		Object[] sections = getSections();
		int section = getSectionForPosition(position);
		RelativeLayout lay= (RelativeLayout) header;
		NewFontTextView tv=lay.findViewById(R.id.header_text);
		if (sections == null || sections.length == 0) {
			//-- do nothing
		} else {
			CharSequence title = getSectionTitle(section);
			// The title must be a decimal string of at least 1, so title "3" shows
			// chaptersName[2]. Non-numeric text throws NumberFormatException.
			int jozNumber=Integer.parseInt((String) title);
			
			tv.setText(chaptersName[jozNumber-1]);
			tv.setTextColor(Color.parseColor("#FF1D2349"));
		}
		
		header.setBackgroundColor(_pinnedHeaderBackgroundColor);
		tv.setBackgroundColor(_pinnedHeaderBackgroundColor);
		tv.setTextColor(_pinnedHeaderTextColor);
		
		//-- set alpha
		header.setAlpha(alpha / 255f);
	}
	
	@Override
	public CharSequence getSectionTitle(int section) {
		Object[] sections = getSections();
		// The section index comes from getSectionForPosition and must lie within the sections
		// array.
		return sections[section].toString();
	}
	
	//== AUXILIARY
    private int _pinnedHeaderBackgroundColor;
	public void setPinnedHeaderBackgroundColor(int pinnedHeaderBackgroundColor)
	{
	    _pinnedHeaderBackgroundColor = pinnedHeaderBackgroundColor;
	}
	
	private int _pinnedHeaderTextColor;
	
	public void setPinnedHeaderTextColor(int pinnedHeaderTextColor,Context context)
	{
	    _pinnedHeaderTextColor = pinnedHeaderTextColor;
	    // chaptersName stays null until this setter is called.
	    chaptersName=context.getResources().getStringArray(R.array.chapters_names_arr);
	}

}
