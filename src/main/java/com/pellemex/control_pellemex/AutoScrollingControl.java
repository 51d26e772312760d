package com.pellemex.control_pellemex;

import android.content.Context;

import com.pellemex.control_pellemex.quran.ChapterControl;

public class AutoScrollingControl {
	public static final int DEFAULT_MINS = 30; // default mins to finish the entire chapter
	public static final int START_FROM_TOP = 0;
	public static final int START_FROM_BOTTOM = 1;
	public static final int DO_NO_THING = -1;
	public static final String MIN_PER_CHAPTER = "min_per_chapter";
	public static final int SCROLL_BACK_LINES = 3;
	public static final int LINES_PER_PAGE = 17;
	public static final float STAR_DURATION_PERCENTAGE = .1f;// 10% of the total duration
	public static final float END_DURATION_PERCENTAGE = .08f;// 8% of the total duration
	public static final int MAX_DURATION = 60;// max duration to read the chapter by 60 mins
	public static final int MINIMUM_DURATION = 10;// min duration to read the chapter by 10 mins
	private final ChapterControl chapterControl;

	public AutoScrollingControl(Context context) {
		chapterControl = new ChapterControl(context);
	}

	/**
	 * Milliseconds per page: the whole time spread evenly over the chapter's pages, truncated.
	 * Example: 30 mins over 20 pages gives 1,800,000 / 20 = 90,000 ms.
	 */
	public long getAllPageDuration(int chapterNum, int timeInMins) {
		return (((timeInMins) * 60 * 1000) / chapterControl.getPagesByChapterId(chapterNum));
	}

	public long getPageDuration(int chapterNum, int timeInMins, int positionInPage) {
		long pageDuration = getAllPageDuration(chapterNum, timeInMins);
		// Starting from the top drops 18%, the start and end shares together, so 90,000 ms becomes
		// 73,800 ms. Other positions keep the full duration.
		if (positionInPage == START_FROM_TOP) {
			float duration = pageDuration;
			// we give 10% and 8% of the total page duration for start and finish
			pageDuration = (long) (duration - 0.18f * duration);
		}
		return pageDuration;
	}
}
