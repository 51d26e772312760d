/*
 * Draws a header view that is not one of the list's children over the top of a ListView. For the
 * first visible position, the adapter decides whether the header is hidden, shown at the top, or
 * pushed up by the next section. onMeasure sizes the header, and onLayout places it and calls
 * configureHeaderView. dispatchDraw paints the header after the rows whenever the shared
 * mHeaderViewVisible flag is set. The adapter given to setAdapter must implement
 * PinnedHeaderAdapter.
 */
package com.pellemex.scrollIndicator.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.pellemex.Application.App;

public class PinnedHeaderListView extends ListView
{
	private static final int MAX_ALPHA= 255;
	
	public interface PinnedHeaderAdapter
	{
		int PINNED_HEADER_GONE= 0;
		int PINNED_HEADER_VISIBLE= 1;
		int PINNED_HEADER_PUSHED_UP= 2;
		
		void configurePinnedHeader(View v, int position, int alpha);
		int getPinnedHeaderState(int position);
	}

	private View mHeaderView;
	private int mHeaderViewWidth;
	private int mHeaderViewHeight;
	private PinnedHeaderAdapter mAdapter;
	
	private boolean mHeaderViewVisible;
	
	private boolean mEnableHeaderTransparencyChanges= true;

	//-- CONSTRUCTOR
	public PinnedHeaderListView(final Context context)
	{
		super(context);
	}
	
	public PinnedHeaderListView(final Context context, final AttributeSet attrs) {
        super(new ContextThemeWrapper(context, App.theme), attrs);
    }

	public PinnedHeaderListView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(new ContextThemeWrapper(context, App.theme), attrs);
    }
	
	//-- HEADER CONTROL
public void configureHeaderView (final int position){
	PinnedHeaderAdapter myAdapter;
	try{
		if (mHeaderView == null || mAdapter == null)
		{
			return;
		}
		myAdapter= mAdapter;
		
		final int state= myAdapter.getPinnedHeaderState(position);
		
		switch (state)
		{
			case PinnedHeaderAdapter.PINNED_HEADER_GONE:
			{
				mHeaderViewVisible = false;
				break;
			}
			
			case PinnedHeaderAdapter.PINNED_HEADER_VISIBLE:
			{
				myAdapter.configurePinnedHeader(mHeaderView, position, MAX_ALPHA);
				// The header is laid out again only when an earlier pushed-up state moved it.
				if (mHeaderView.getTop() != 0)
				{
					mHeaderView.layout(0, 0, mHeaderViewWidth, mHeaderViewHeight);
				}
				mHeaderViewVisible= true;
				break;
			}
			
			case PinnedHeaderAdapter.PINNED_HEADER_PUSHED_UP:
			{
				// With no rows laid out there is nothing to push against, so mHeaderViewVisible
				// keeps its previous value.
				final View firstView= getChildAt(0);
				if (firstView == null)
				{
					break;
				}
				
				final int bottom= firstView.getBottom();
				int itemHeight= mHeaderView.getHeight();
				int y;
				int alpha;
				// While the first row's bottom is above the header height, the header slides up
				// and fades. For example, itemHeight 60 and bottom 45 give y -15 and alpha
				// 255*45/60 = 191.
				if (bottom < itemHeight)
				{
					y= (bottom - itemHeight);
					alpha= MAX_ALPHA * (itemHeight + y) / itemHeight;
				}
				else
				{
					y= 0;
					alpha= MAX_ALPHA;
				}
				// When transparency changes are disabled, the header stays fully opaque but is
				// still offset.
				myAdapter.configurePinnedHeader(mHeaderView, position, mEnableHeaderTransparencyChanges ? alpha : MAX_ALPHA);
				if (mHeaderView.getTop() != y)
				{
					mHeaderView.layout(0, y, mHeaderViewWidth, mHeaderViewHeight + y);
				}
				mHeaderViewVisible= true;
				break;
			}
		}
	}catch (Exception e) {
		// Any exception from the adapter, such as a bad cast or a failed parse, is logged and the
		// header keeps its last state.
		Log.d("PinedHeader", e.toString());
	}	
	
}
	
	
	//-- VIEW METHODS
	@Override
	public void dispatchDraw(final Canvas canvas)
	{
		super.dispatchDraw(canvas);
		if (mHeaderViewVisible)
		{
			// The header is drawn after super, so it covers the rows at the top.
			drawChild(canvas, mHeaderView, getDrawingTime());
		}
	}

	@Override
	public void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom)
	{
		super.onLayout(changed, left, top, right, bottom);
		if (mHeaderView != null)
		{
			// The header is reset to the top before the state for the first visible position can
			// move it again.
			mHeaderView.layout(0, 0, mHeaderViewWidth, mHeaderViewHeight);
			configureHeaderView(getFirstVisiblePosition());
		}
	}

	@Override
	public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec)
	{
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (mHeaderView != null)
		{
			measureChild(mHeaderView, widthMeasureSpec, heightMeasureSpec);
			mHeaderViewWidth = mHeaderView.getMeasuredWidth();
			mHeaderViewHeight = mHeaderView.getMeasuredHeight();
		}
	}
	
	public void setEnableHeaderTransparencyChanges(final boolean enabled)
	{
		mEnableHeaderTransparencyChanges= enabled;
	}


	public void setPinnedHeaderView(View view)
	{
		mHeaderView = view;
		
		// Disable vertical fading when the pinned header is present
		if (mHeaderView != null)
		{
			setFadingEdgeLength(0);
		}
		requestLayout();
	}

	@Override
	public void setAdapter(final ListAdapter adapter)
	{
		super.setAdapter(adapter);
		if(!isInEditMode()) {
			// In the layout editor the cast is skipped, so mAdapter stays null and
			// configureHeaderView returns early. Elsewhere, an adapter that does not implement
			// PinnedHeaderAdapter throws ClassCastException.
			mAdapter= (PinnedHeaderAdapter)adapter;
		}
	}
	
}
