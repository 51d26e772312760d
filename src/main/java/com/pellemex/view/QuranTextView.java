/*
 * Renders page text in a TextView and turns touches into page actions: single taps, double taps,
 * long presses that select text, and two-finger pinches that step the text size. onTouchEvent
 * first records how many fingers are down and whether the parent may intercept. It then sends
 * two-finger events to a ScaleGestureDetector, whose ScaleListener picks the next size, saves it
 * through QuranControl and resets line spacing. One-finger events are mapped to a layout line and
 * character offset. Results go out through QuranTextViewListener callbacks. The touch handler, the
 * scale listener and the delayed long-press runnable all read and write shared fields such as
 * pressed, isLongPress, isZoomBlocked and isFingersOnScreen.
 */
package com.pellemex.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Handler;
import android.text.Layout;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.pellemex.Application.App;
import com.pellemex.R;
import com.pellemex.control_pellemex.QuranControl;
import com.pellemex.control_pellemex.SharedPrefrencesMethods;
import com.pellemex.mvvm.controls.pellemex.PellemexDisplayTypeController;
import com.pellemex.mvvm.utils.ScreenUtils;
import com.pellemex.mvvm.viewmodels.quran.PellemexSharedViewModel;

public class QuranTextView extends AppCompatTextView {

    /**
     * Two click-style ups closer together than this count as a double tap; ACTION_UP also defers
     * the single-tap hint by a matching literal 500 ms.
     */
    public static final long DOUBLE_CLICK_TIME_DELTA = 500;//milliseconds

    /**
     * Character offset, 1-based line number and touch coordinates captured on ACTION_DOWN, kept so
     * longPressRunnable can report them 300 ms later.
     */
    private int offsetX;
    private int line_;
    private float x;
    private float y;
    /**
     * Set by longPressRunnable once it fires; while true the next ACTION_UP skips onTab and
     * onScale ignores pinches. It is cleared on the next ACTION_DOWN that lands on text.
     */
    private boolean isLongPress;
    private QuranTextViewListener mQuranTextViewListener;
    private ScaleGestureDetector scaleGestureDetector;
    boolean isTouch;
    Context context;
    /**
     * Bound to the looper of the thread that builds the view; longPressRunnable is posted and
     * removed on this same instance, so removeCallbacks can cancel it.
     */
    private final Handler handler = new Handler();

    TypedArray styledAttributes;
    /**
     * Set after a pinch crosses a size threshold so the rest of that gesture is ignored; cleared
     * whenever fingers leave or drop below two.
     */
    Boolean isZoomBlocked = false;
    boolean isFingersOnScreen = false;
    /**
     * Set when a pinch crosses defaultSize; while true both onTouchEvent and onScale refuse zoom
     * input.
     */
    Boolean isZoomingAnimationRunning = false;
    /**
     * Refreshed on every two-finger move; ACTION_UP compares against it to tell a real tap from
     * the last finger of a pinch lifting.
     */
    private long lastPointerUpTime = 0;
    long lastClickTime = 0;
    /**
     * True from ACTION_DOWN until a qualifying ACTION_UP; longPressRunnable acts only while it
     * holds, and onRemoveAllViews receives it on every event.
     */
    boolean pressed = false;
    Point point;
    Point doubleClickPoint;
    QuranControl quranControl;
    private boolean zoomEnabled = true;
    /**
     * Reset on each ACTION_UP and set on a double tap; the delayed single-tap runnable reads it
     * 500 ms later, so a second tap suppresses the first tap's hint.
     */
    boolean mHasDoubleClicked;

    public interface QuranTextViewListener {

        /**
         * line is the 0-based layout line, offset the character offset, and y the bottom of that
         * line, all taken on ACTION_UP.
         */
        void onTab(int line, int offset, float x, float y);
        /**
         * Called from the long-press runnable; line here is 1-based, unlike onTab.
         */
        void onSelectPartOfText(int line, int offset, float x, float y);

        void unSelect();
        /**
         * Called on every touch event before gesture handling, with the current pressed flag.
         */
        void onRemoveAllViews(boolean pressed);
        /**
         * Text size has changed
         *
         * @param textSizeIncrease true if size increase, false if it has been decreased, null otherwise
         */
        void onChangeTextSize(Boolean textSizeIncrease);

        /**
         * Called on a zoom gesture
         * @param isZoomPlus true when zooming in
         */
        void zoomAction(Boolean isZoomPlus);
        /**
         * zoomHelp receives double-tap coordinates; tabHelp receives single-tap coordinates, and
         * only while App.AYA_OPTIONS_TIP is set.
         */
        void zoomHelp(int x, int y);
        void tabHelp(int x, int y);
    }


    /**
     * Reads integer attribute index 0 of text_apply_fonts with default 1, then recycles the array
     * at once; both constructors take this same path into init.
     */
    public QuranTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        this.context = context;
        styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.text_apply_fonts);
        init(styledAttributes.getInteger(0, 1));
        styledAttributes.recycle();

    }

    public QuranTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.text_apply_fonts);
        init(styledAttributes.getInteger(0, 1));
        styledAttributes.recycle();
    }

    private int getDistance(MotionEvent event) { // it is basically a method which will return the the amount of space between two fingers
        int dx = (int) (event.getX(0) - event.getX(1));
        int dy = (int) (event.getY(0) - event.getY(1));
        return (int) Math.sqrt(dx * dx + dy * dy); // x*x means sqaure of x
    }

    private int getDistanceFromOrigin(MotionEvent event) { // distance of the first finger from the view's origin
        int dx = (int) (event.getX(0));
        int dy = (int) (event.getY(0));
        return (int) Math.sqrt(dx * dx + dy * dy); // x*x means sqaure of x
    }

    /**
     * Fits the page into 15 lines by trying extra line spacing and shrinking it until the measured
     * height fits. Example: heightPixels 2000 and a saved header height of 100 give screenHeight
     * 1800. With paddings of 60 and 60, idealLineHeight is 1680 / 15 = 112, so the first try adds
     * 112 px per line, then 100.8, then 89.6, and so on.
     */
    private void getLineSpacingValueForScreen(QuranTextView qView) {
        int screenHeight = this.getResources().getDisplayMetrics().heightPixels - 2 * SharedPrefrencesMethods.loadSavedPreferences(this.context, "pellemex_header_height");

        Paint paint = new Paint();
        paint.setTextSize(qView.getTextSize());
        Paint.FontMetrics fm = paint.getFontMetrics();

        QuranControl.idealLineHeight = (screenHeight - QuranControl.paddingTop - QuranControl.paddingBottom) / 15;

        int widthSpec = MeasureSpec.makeMeasureSpec(qView.getWidth(), MeasureSpec.EXACTLY);

        float current_line_spacing;
        // shrink the spacing multiplier until the measured text fits the available height
        for (current_line_spacing = 1; current_line_spacing > 0; current_line_spacing -= 0.1f) {
            qView.setLineSpacing(QuranControl.idealLineHeight * current_line_spacing, QuranControl.lineSpacingExtra);
            // A height spec of 0 is MeasureSpec.UNSPECIFIED, so the measured height is the full
            // text height at this width.
            qView.measure(widthSpec, 0);
            if (qView.getMeasuredHeight() <= screenHeight)
                break;
        }
        // Marks the static idealLineHeight as computed, so later zooms reuse it instead of
        // measuring again.
        QuranControl.isDetectLineSpacing = true;

    }


    /**
     * Builds the QuranControl that supplies sizes and display type, and the pinch detector; zoom
     * starts enabled only for the FRAME and MEANINGS display types.
     */
    private void init(int typeFaceCode) {
        Paint normalPaint = new Paint();
        normalPaint.set(this.getPaint());
        quranControl = new QuranControl(context);
        // configure gesture detectors
        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleListener());

        this.zoomEnabled = quranControl.pellemexType.getType() == PellemexDisplayTypeController.PellemexDisplayType.FRAME
                || quranControl.pellemexType.getType() == PellemexDisplayTypeController.PellemexDisplayType.MEANINGS;
        point = new Point();
        doubleClickPoint = new Point();

    }

    /**
     * Decides whether a touch misses the text of currentLine. True makes ACTION_UP return false
     * without calling onTab, and keeps ACTION_DOWN from arming the long press. Horizontal bounds
     * come from the layout positions of the line's start and last character with a 20 px margin,
     * widened to 66 px on line index 14. isOutFatiha adds a vertical test.
     */
    private boolean isClickOutText(MotionEvent ev, int currentLine, Layout layout) {


        int lineStart = (int) layout.getPrimaryHorizontal(layout.getLineStart(currentLine)) + getPaddingLeft() + 20;
        int rightSpace = 20;
        int lineEnd = (int) layout.getPrimaryHorizontal(layout.getLineEnd(currentLine) - 1);
        int xAxisClick = (int) ev.getX();
        if (currentLine == 14) rightSpace = 66;

        boolean isOutFatiha = isOutFatiha(ev, currentLine, layout);

        if ((xAxisClick < lineEnd - rightSpace || xAxisClick > lineStart) || (isOutFatiha)) {
            return true;

        }

        return false;
    }

    private boolean isOutFatiha(MotionEvent ev, int currentLine, Layout layout) {
        if (App.pageNumber < 3) {
            if (ScreenUtils.isTabAndLandScAndHorizontal(context) && (currentLine == 0 || currentLine == 6) ||
                    !ScreenUtils.isTabAndLandScAndHorizontal(context) && (currentLine <= 2 || currentLine >= 7)) {

                int nextLine = Math.min(currentLine + 1, layout.getLineCount() - 1);
                int yAxisClick = (int) ev.getY();
                //top and bottom of next line
                int top = layout.getLineTop(nextLine);
                int bottom = layout.getLineBottom(nextLine);
                if (ScreenUtils.isTabAndLandScAndHorizontal(context)) {
                    bottom += (int) (getTop() * 1.7);
                    top += (int) (getTop() * 1.7) - 100;
                } else {
                    bottom += 50;
                    top -= 50;
                }

                if (currentLine <= 2) {
                    //top
                    if (yAxisClick < top)
                        return true;
                } else {
                    if (yAxisClick > bottom)
                        //bottom
                        return true;
                }
            }
        }

        return false;


    }

    /**
     * Draws the text twice, first as a 0.4 px outline and then filled, which thickens the glyphs;
     * the paint is set back to FILL with zero width afterwards.
     */
    private void setStroke(Canvas canvas) {

        getPaint().setStrokeWidth(.4f);
        getPaint().setStyle(Paint.Style.STROKE);
        super.onDraw(canvas);

        getPaint().setStrokeWidth(0);
        getPaint().setStyle(Paint.Style.FILL);
        super.onDraw(canvas);
    }

    /**
     * Callers pass y already shifted by getTop() on the first two pages in tablet landscape.
     */
    public int getLineForVertical(Layout layout, int y) {
        return layout.getLineForVertical(y);
    }

    public boolean isZoomEnabled() {
        return zoomEnabled;
    }

    /**
     * Above defaultSize2 in FRAME or MEANINGS mode the text is drawn 30 px to the left; save and
     * restore keep that shift out of later drawing on the same canvas.
     */
    @Override
    public void onDraw(Canvas canvas) {


        if (getTextSize() > quranControl.defaultSize2 && (quranControl.pellemexType.getType() == PellemexDisplayTypeController.PellemexDisplayType.FRAME || quranControl.pellemexType.getType() == PellemexDisplayTypeController.PellemexDisplayType.MEANINGS)) {
            canvas.save();
            canvas.translate(-30, 0);
            super.onDraw(canvas);
            canvas.restore();
        } else
            super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Keeps TextView's measured height but takes the width from the spec size whatever its
        // mode.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), getMeasuredHeight());
    }


    /**
     * Works in two passes. The first switch records the finger count and parent interception for
     * every event. The event then goes to the pinch detector, to the tap and long-press logic for
     * one finger, or to TextView for anything else.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int touches = ev.getPointerCount();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (touches == 2 && getParent() != null) {
                    isFingersOnScreen = true;
                    lastPointerUpTime = System.currentTimeMillis();
                    // Request the parent to disable intercepting touch events
                    getParent().requestDisallowInterceptTouchEvent(true);

                } else if (touches < 2) {
                    // Back to one finger: clear the per-gesture zoom block so the next pinch can
                    // start.
                    isZoomBlocked = false;

                    isFingersOnScreen = false;
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isZoomBlocked = false;

                isFingersOnScreen = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger cancels any pending long press.
                handler.removeCallbacks(longPressRunnable);

                if (touches == 2) {
                    isFingersOnScreen = true;
                    // Request the parent to disable intercepting touch events
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;

            case MotionEvent.ACTION_POINTER_UP:
                handler.removeCallbacks(longPressRunnable);

                // During ACTION_POINTER_UP the count still includes the lifting finger, so 2 here
                // means one finger remains.
                if (touches <= 2) {
                    isZoomBlocked = false;
                    // Release touch focus back to the parent
                    isFingersOnScreen = false;
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                break;
        }
        // Runs for every event, including events later returned as unhandled.
        if (mQuranTextViewListener != null) {
            mQuranTextViewListener.onRemoveAllViews(pressed);
        }
        // in case we are in zoom mode
        if (zoomEnabled && touches == 2) {

            // Refuse the pinch while a size-change animation runs, or while a threshold crossing
            // has blocked this gesture.
            if (isZoomingAnimationRunning || isZoomBlocked == true && isFingersOnScreen) {
                return false;
            }
            else if (isFingersOnScreen && !QuranControl.isLandscape(context)) {
                scaleGestureDetector.onTouchEvent(ev);
                return true;
            } else return false;
        } else {
            if (touches == 1) {

                int action = ev.getAction();
                int pureAction = action & MotionEvent.ACTION_MASK;
                int distanceFromOrigin = getDistanceFromOrigin(ev);
                switch (pureAction) {
                    case MotionEvent.ACTION_DOWN:
                        pressed = true;
                        this.point.set((int) ev.getX(), (int) ev.getY());
                        isTouch = true;
                        if (mQuranTextViewListener != null) {
                            mQuranTextViewListener.unSelect();

                        }
                        Layout layout = getLayout();
                        if (layout != null) {

                            int currentLine = getLineForVertical(layout, (int) ev.getY());
                            // On the first two pages in tablet landscape, the touch y is shifted
                            // by the view's top before the line lookup.
                            if (App.pageNumber < 3 && ScreenUtils.isTabAndLandScAndHorizontal(context))
                                currentLine = getLineForVertical(layout, (int) ev.getY() - getTop());

                            if (currentLine >= 0) {
                                int offset = layout.getOffsetForHorizontal(currentLine, ev.getX() - getPaddingLeft());
                                if (App.pageNumber < 3 && quranControl.getSavedTextSizeForQuran() == quranControl.defaultSize && !QuranControl.isLandscape(context) && currentLine > 0)
                                    offset = layout.getOffsetForHorizontal(currentLine - 1, ev.getX() - getPaddingLeft());
                                if (mQuranTextViewListener != null) {
                                    this.line_ = currentLine + 1;
                                    this.offsetX = offset;
                                    this.x = ev.getX();
                                    if (App.pageNumber < 3 && quranControl.getSavedTextSizeForQuran() == quranControl.defaultSize && currentLine > 0 && !QuranControl.isLandscape(context))
                                        this.y = layout.getLineBottom(currentLine - 1);
                                    else
                                        this.y = layout.getLineBottom(currentLine);
                                    // start the long-press timer only when the touch is on the text
                                    if (!isClickOutText(ev, App.pageNumber < 3 && quranControl.getSavedTextSizeForQuran() == quranControl.defaultSize && currentLine > 0 && !QuranControl.isLandscape(context) ? currentLine - 1 : currentLine, layout)) {
                                        // Arms the long press after 300 ms. ACTION_CANCEL or a
                                        // second finger removes it, and so does ACTION_UP when no
                                        // pinch moved in the last 500 ms.
                                        handler.postDelayed(longPressRunnable, 300);
                                        isLongPress = false;
                                    }
                                }
                            }
                        }
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        handler.removeCallbacks(longPressRunnable);

                        break;
                    case MotionEvent.ACTION_UP:
                        mHasDoubleClicked = false;
                        // the up point must be within 20px of the down point to count as a click
                        if (point.x >= (int) ev.getX() - 20 && point.y >= (int) ev.getY() - 20 && point.x <= (int) ev.getX() + 20 && point.y <= (int) ev.getY() + 20 && isTouch) {
                            long clickTime = System.currentTimeMillis();
                            // Example: ups at 1000 ms and 1300 ms differ by 300, below 500, so the
                            // second is a double tap.
                            if (clickTime - lastClickTime < DOUBLE_CLICK_TIME_DELTA) {
                                //double click
                                mHasDoubleClicked = true;
                                if (mQuranTextViewListener != null) {
                                    mQuranTextViewListener.zoomHelp((int) ev.getX(), (int) ev.getY());

                                }
                            } else {
                                //too slow
                                //single click
                                final int tapX = (int) ev.getX();
                                final int tapY = (int) ev.getY();
                                // The hint waits 500 ms so that a second tap can set
                                // mHasDoubleClicked first and suppress it.
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        if (!mHasDoubleClicked) {
                                            if (App.AYA_OPTIONS_TIP && mQuranTextViewListener != null) {
                                                mQuranTextViewListener.tabHelp(tapX, tapY);
                                            }
                                        }
                                    }
                                }, 500);
                            }
                            lastClickTime = clickTime;
                            // Cleared so that a later up without a fresh down cannot count as
                            // another click.
                            isTouch = false;

                        }
                        // The press ends and the long press is cancelled only when no two-finger
                        // move happened in the last 500 ms, so a finger lifting right after a
                        // pinch leaves them untouched.
                        if (System.currentTimeMillis() - lastPointerUpTime > 500) {
                            pressed = false;
                            handler.removeCallbacks(longPressRunnable);
                        }
                        Layout layoutt = getLayout();
                        if (layoutt != null) {
                            int currentLine = getLineForVertical(layoutt, (int) ev.getY());
                            if (App.pageNumber < 3 && ScreenUtils.isTabAndLandScAndHorizontal(context))
                                currentLine = getLineForVertical(layoutt, (int) ev.getY() - getTop());

                            try {

                                if (App.pageNumber < 3 && quranControl.getSavedTextSizeForQuran() == quranControl.defaultSize && currentLine > 0 && !QuranControl.isLandscape(context))
                                    currentLine -= 1;
                                int offset = layoutt.getOffsetForHorizontal(currentLine, ev.getX() - getPaddingLeft());
                                // Touches outside the text stop here without onTab, and the event
                                // is reported as unhandled.
                                if (isClickOutText(ev, currentLine, layoutt)) {
                                    return false;
                                }
                                // No onTab after a long press has already selected text.
                                if (mQuranTextViewListener != null && !isLongPress) {
                                    float ayaLeft = ev.getX();
                                    int topAya = layoutt.getLineBottom(currentLine);

                                    // Unlike onSelectPartOfText, line is 0-based here and y is the
                                    // bottom of that line.
                                    mQuranTextViewListener.onTab(currentLine, offset, ayaLeft, topAya);

                                }
                            } catch (ArrayIndexOutOfBoundsException ignored) {

                            }
                        }
                        break;
                }


                // All one-finger events are consumed, so TextView's own handling never sees them.
                return true;
            } else {
                // Three or more fingers, or two fingers with zoom disabled, fall through to
                // TextView.
                return super.onTouchEvent(ev);
            }
        }

    }

    public void reloadTextSize(float size) {
        // The size is in pixels, matching the pixel values QuranControl stores and onScale
        // applies.
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }


    /**
     * Each onScale call moves the size by at most one step, not in proportion to the scale factor;
     * a factor of exactly 1 leaves the size unchanged.
     */
    public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(@NonNull ScaleGestureDetector detector) {

            if (isZoomingAnimationRunning || isZoomBlocked == true && isFingersOnScreen || isLongPress) {
                return false;
            } else {
                float delta;
                float textSize = getTextSize();
                // Zoom in: from defaultSize jump straight to defaultSize2, otherwise add step,
                // capped at maxSize.
                if (detector.getScaleFactor() > 1 && mQuranTextViewListener != null) {
                    mQuranTextViewListener.zoomAction(true);
                    if (getTextSize() == quranControl.defaultSize)
                        delta = quranControl.defaultSize2;
                    else
                        delta = Math.min(getTextSize() + quranControl.step, quranControl.maxSize);

                    quranControl.saveTextSizeForQuran(delta);
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, delta);


                } else if ((detector.getScaleFactor() < 1) && mQuranTextViewListener != null) {
                    mQuranTextViewListener.zoomAction(false);
                    // Zoom-out cascade. Example with defaultSize2 60 and step 10: 65 drops to 60,
                    // 80 drops to 70, exactly 60 drops to defaultSize, and any size below 60 drops
                    // to minSize.
                    if (getTextSize() > quranControl.defaultSize2 && ((getTextSize() - quranControl.step) <= quranControl.defaultSize2)) {
                        delta = quranControl.defaultSize2;
                    } else if ((getTextSize() - quranControl.step) > quranControl.defaultSize2) {
                        delta = getTextSize() - quranControl.step;
                    } else if (getTextSize() == quranControl.defaultSize2) {
                        delta = quranControl.defaultSize;
                    } else {
                        delta = quranControl.minSize;
                    }
                    quranControl.saveTextSizeForQuran(delta);

                    setTextSize(TypedValue.COMPLEX_UNIT_PX, delta);


                } else {
                    delta = 0;
                }

                if (delta != 0) {
                    // Reports zoom as a percentage of minSize, plus whether the maximum was
                    // reached. Example: delta 60 with minSize 40 gives 150.
                    PellemexSharedViewModel.Companion.setZoomInfo((delta / quranControl.minSize) * 100, delta >= quranControl.maxSize);
                    // Above defaultSize2 the extra spacing is removed; otherwise the fitted
                    // spacing is computed once and reused after that.
                    if (delta > quranControl.defaultSize2) {
                        setLineSpacing(0, 1f);
                    } else if (!QuranControl.isDetectLineSpacing) {
                        getLineSpacingValueForScreen(QuranTextView.this);
                    } else QuranTextView.this.setLineSpacing(QuranControl.idealLineHeight * QuranControl.lineSpacingMultiplier, QuranControl.lineSpacingExtra);
                    if (mQuranTextViewListener != null) {
                        // in case we have been zoom in our out
                        if (textSize <= quranControl.defaultSize && delta > quranControl.defaultSize) {
                            isZoomingAnimationRunning = true;
                            isZoomBlocked = true;
                            mQuranTextViewListener.onChangeTextSize(true);
                        } else if (textSize > quranControl.defaultSize && delta <= quranControl.defaultSize) {
                            isZoomBlocked = isZoomingAnimationRunning = true;
                            mQuranTextViewListener.onChangeTextSize(false);
                        } else if (textSize <= quranControl.defaultSize2 && delta > quranControl.defaultSize2) {
                            mQuranTextViewListener.onChangeTextSize(null);
                            isZoomBlocked = true;

                        } else if (textSize > quranControl.defaultSize2 && delta <= quranControl.defaultSize2) {
                            mQuranTextViewListener.onChangeTextSize(null);
                            isZoomBlocked = true;

                        } else {
                            mQuranTextViewListener.onChangeTextSize(null);

                        }
                    }
                }
                // Any pinch event that passes the guard marks the zooming tip as finished, even
                // when the size did not change.
                if (App.ZOOMING_TIP) {
                    SharedPrefrencesMethods.savePreferences(context, "finish_zooming_session", true);
                    SharedPrefrencesMethods.savePreferences(context, "finish_zooming_tip", true);
                }
                return true;
            }
        }
    }
    /**
     * Posted only when a listener was set at ACTION_DOWN, and it does nothing if pressed has
     * already been cleared.
     */
    private final Runnable longPressRunnable = new Runnable() {
        @Override
        public void run() {
            // This method is called when the long click event occurs
            if (pressed) {
                // Handle long click
                mQuranTextViewListener.onSelectPartOfText(line_, offsetX, x, y);

                // A long press while the options tip is showing marks the tip as finished and
                // turns the flag off, so later long presses skip this block.
                if (App.AYA_OPTIONS_TIP) {
                    SharedPrefrencesMethods.savePreferences(context, "finish_aya_options_session", true);
                    SharedPrefrencesMethods.savePreferences(context, "finish_aya_options_tip", true);
                    App.HelpScreenId = 0;
                    App.AYA_OPTIONS_TIP=false;

                }
                // Tells the coming ACTION_UP to skip onTab, and blocks pinches until the next
                // press on text resets it.
                isLongPress=true;
            }
        }
    };

    /**
     * Until a listener is set, no callbacks fire and long presses are never armed.
     */
    public void setQuranTextViewListener(QuranTextViewListener mQuranTextViewListener) {
        this.mQuranTextViewListener = mQuranTextViewListener;
    }
    /**
     * Replaces the display-type choice made in init.
     */
    public void setZoomEnabled(boolean zoomEnabled) {
        this.zoomEnabled = zoomEnabled;
    }
}
