/*
 * Paints a highlight behind one character range of a TextView: for each line holding part of the
 * range, drawBackground fills and then strokes a rectangle in the span's color. The code takes a
 * line's start offset as its right edge and its end offset as its left edge, as in right-to-left
 * text, and clamps the box to the line's text. With alignAll, the clamp uses page-wide bounds
 * found once from the layout at construction.
 */
package com.pellemex.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LineBackgroundSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Px;

import com.pellemex.mvvm.utils.ScreenUtils;

class MainBackgroundSpan implements LineBackgroundSpan {
    private final TextView textView;
    private final int start;
    private final int end;
    private final int color;
    /**
     * Zero means "not yet found" in setMaxRanges, so both values stay 0 when no layout exists at
     * construction.
     */
    private int pageMinLeft = 0;
    private int pageMaxRight = 0;
    private boolean alignAll;
    Paint strokePaint = new Paint();

    /**
     * start and end are character offsets into the TextView's text; with align true, the page
     * bounds are computed now from the layout as it exists at this moment.
     */
    public MainBackgroundSpan(TextView textView, int start, int end, int color, boolean align) {
        this.textView = textView;
        this.start = start;
        this.end = end;
        this.color = color;
        this.alignAll = align;
        if (align) setMaxRanges();
    }

    private void setMaxRanges() {
        Layout mLayout = textView.getLayout();
        if (mLayout != null) {
            // Example: two lines whose end offsets sit at x 40 and 25 and whose start offsets sit
            // at x 300 and 310 give pageMinLeft 25 and pageMaxRight 310.
            for (int line = 0; line < mLayout.getLineCount(); line++) {

                // The end offset is stepped back one character on every line except index 14.
                final int lineEnd = mLayout.getLineEnd(line) - ((line == 14) ? 0 : 1);
                final int lineStart = mLayout.getLineStart(line);

                final int end = (int) mLayout.getPrimaryHorizontal(lineEnd);
                final int start = (int) mLayout.getPrimaryHorizontal(lineStart);

                // A zero value is always overwritten, so a real x of 0 on one line is replaced by
                // the next line's value.
                if (end < pageMinLeft || pageMinLeft == 0) pageMinLeft = end;
                if (start > pageMaxRight || pageMaxRight == 0) pageMaxRight = start;
            }
        }
    }

    /**
     * Called once per line; the range comes from the stored start and end rather than start_ and
     * end_, and a rectangle is drawn only when right lies past the line's end x.
     */
    @Override
    public void drawBackground(@NonNull Canvas canvas, @NonNull Paint paint, @Px int left, @Px int right, @Px int top, @Px int baseline, @Px int bottom, @NonNull CharSequence text, int start_, int end_, int lineNumber) {
        Layout mLayout = textView.getLayout();
        if (mLayout != null) {
            paint.setStyle(Paint.Style.FILL_AND_STROKE);

            final int startLine = mLayout.getLineForOffset(start);
            final int endLine = mLayout.getLineForOffset(end);

            if (lineNumber >= startLine && lineNumber <= endLine) {

                final int lineEnd = mLayout.getLineEnd(lineNumber);
                final int lineStart = mLayout.getLineStart(lineNumber);


                final int lineEndRight = (int) mLayout.getPrimaryHorizontal(lineEnd - ((lineNumber == 14) ? 0 : 1));
                final int lineStartLeft = (int) mLayout.getPrimaryHorizontal(lineStart);

                // On the range's first line the right edge moves to the x of its start offset; on
                // its last line the left edge moves to the x of its end offset.
                if (startLine == lineNumber)
                    right = (int) mLayout.getPrimaryHorizontal(start - 0);

                if (endLine == lineNumber)
                    left = (int) mLayout.getPrimaryHorizontal(end + 0);

                if (right > lineEndRight) {

                    int tempLeft = lineEndRight;
                    int tempRight = lineStartLeft;

                    if (this.alignAll) {
                        tempLeft = pageMinLeft;
                        tempRight = pageMaxRight;
                    }

                    // Clamps to the line's text, or to the page bounds with alignAll: with the
                    // line end at x 40, the line start at x 300, left 0 and right 320, the box
                    // becomes 40 to 300.
                    if (left < tempLeft || left == lineEndRight) left = tempLeft;
                    if (right > tempRight || right == lineStartLeft) right = tempRight;

                    int addTop = 11;
                    int addBottom = 11;

                    // On a tablet in landscape horizontal mode, the box grows 11 px at the top and
                    // bottom, and a left edge inside the bound moves 10 px.
                    if (ScreenUtils.isTabAndLandScAndHorizontal(textView.getContext())) {
                        if (left > tempLeft) left += 10;
                        top += addTop;
                        bottom += addBottom;
                    }
                    // The paint passed in belongs to the layout, so its original color is put back
                    // after the fill.
                    int original = paint.getColor();
                    paint.setColor(color);
                    canvas.drawRect(left, top, right, bottom, paint);


                    initPaints();
                    // The stroke is centered on the edges, so with width 10 the outline reaches 5
                    // px beyond the fill on every side.
                    canvas.drawRect(left, top, right, bottom, strokePaint);
                    paint.setColor(original);

                }
            }
        }
    }


    /**
     * Resets the stroke paint before each outline: style STROKE, the span's color and width 10.
     */
    public void initPaints() {
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(color);
        strokePaint.setStrokeWidth(10);

    }
}
