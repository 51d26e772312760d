/*
 * STAND-IN for com.basv.gifmoviewview.widget.GifMovieView (the GifMovieView library).
 * That library is in no Maven repository the build reaches, so this is a plain view with the one
 * member the app calls, setMovieResource, used by the help screens' layouts and bindings. It plays
 * a GIF resource through android.graphics.Movie; a resource that Movie cannot decode (a drawable
 * that is not a GIF, or any resource where Movie has no decoder, as under Robolectric on the JVM)
 * is shown as its drawable instead.
 */
package com.basv.gifmoviewview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

public class GifMovieView extends View {

    private Movie movie;
    private Drawable drawable;
    private long movieStart;

    public GifMovieView(Context context) {
        super(context);
    }

    public GifMovieView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GifMovieView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the GIF (or other drawable) resource resId, playing it from its start. */
    public void setMovieResource(int resId) {
        movie = null;
        try (InputStream in = getResources().openRawResource(resId)) {
            movie = Movie.decodeStream(in);
        } catch (IOException e) {
            movie = null;
        }
        if (movie != null && (movie.width() <= 0 || movie.height() <= 0)) {
            movie = null;
        }
        drawable = movie == null ? getContext().getDrawable(resId) : null;
        movieStart = 0;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = 0, h = 0;
        if (movie != null) {
            w = movie.width();
            h = movie.height();
        } else if (drawable != null) {
            w = Math.max(drawable.getIntrinsicWidth(), 0);
            h = Math.max(drawable.getIntrinsicHeight(), 0);
        }
        w += getPaddingLeft() + getPaddingRight();
        h += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(w, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(h, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int left = getPaddingLeft(), top = getPaddingTop();
        int width = getWidth() - left - getPaddingRight();
        int height = getHeight() - top - getPaddingBottom();
        if (movie != null) {
            long now = SystemClock.uptimeMillis();
            if (movieStart == 0) movieStart = now;
            int duration = movie.duration();
            movie.setTime(duration > 0 ? (int) ((now - movieStart) % duration) : 0);
            canvas.save();
            canvas.translate(left, top);
            canvas.scale(width / (float) movie.width(), height / (float) movie.height());
            movie.draw(canvas, 0, 0);
            canvas.restore();
            if (duration > 0 && getVisibility() == VISIBLE) postInvalidateOnAnimation();
        } else if (drawable != null) {
            drawable.setBounds(left, top, left + width, top + height);
            drawable.draw(canvas);
        }
    }
}
