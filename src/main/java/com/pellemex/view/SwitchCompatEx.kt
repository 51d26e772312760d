/*
 * Replaces a SwitchCompat's background, track and thumb with rounded GradientDrawables and paints
 * text labels over them. A saved night-mode preference picks the track color: in day mode it comes
 * from QuranControl's "theme_txt_color" themed color, and in night mode from a resource color.
 * onSizeChanged sizes the track to the whole view and the thumb to half its width. Each drawable's
 * onBoundsChange then works out where its labels sit. TrackDrawable's init writes the shared
 * isNightModeEnabled flag and the quranControl field, and ThumbDrawable.draw reads them.
 */
package com.pellemex.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import com.pellemex.R
import com.pellemex.control_pellemex.QuranControl
import com.pellemex.control_pellemex.SharedPrefrencesMethods

class SwitchCompatEx : SwitchCompat {
    companion object {
        /**
         * Converts with the system display metrics rather than the view's own resources, so the
         * result follows the device density only.
         */
        private fun getDp2Px(dp2Px: Float): Float {
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    dp2Px,
                    Resources.getSystem().displayMetrics)
        }

        private fun getSp2Px(sp2Px: Float): Float {
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    sp2Px,
                    Resources.getSystem().displayMetrics)
        }

        /**
         * Track style constants in pixels, computed once when the companion object is initialised.
         */
        val TRACK_COLOR = Color.WHITE
        val TRACK_STROKE_WIDTH = getDp2Px(2f).toInt()
        val TRACK_STROKE_COLOR = -0xff5e01
        val TRACK_LABEL_COLOR = -0xff5e01
        val TRACK_LABEL_SIZE = getSp2Px(14f)
        val THUMB_LABEL_SIZE = getSp2Px(14f)

        // Draws the text centred within the given bounds.
        fun drawLabel(canvas: Canvas,
                      bounds: Rect,
                      paint: Paint,
                      text: CharSequence?) {
            // A null label draws nothing.
            val label = text ?: return



            val textBounds = RectF()

            // The box starts at the origin with the measured width and the full ascent-to-descent
            // height. It is then shifted to centre in bounds, and top becomes the baseline.
            // Example: bounds 0..100 by 0..50, width 40, ascent -12, descent 4 gives left
            // 0+50-20=30 and top 0+25-8+12=29.
            textBounds.right = paint.measureText(label, 0, label.length)
            textBounds.bottom = paint.descent() - paint.ascent()

            textBounds.left += bounds.centerX() - textBounds.centerX()
            textBounds.top += bounds.centerY() - textBounds.centerY() - paint.ascent()

            canvas.drawText(label.toString(), textBounds.left, textBounds.top, paint)
        }
    }

    private var isNightModeEnabled: Boolean = false
    private val trackLabelPaint = Paint().apply {
        this.isAntiAlias = true
        this.textSize = TRACK_LABEL_SIZE
        this.color = ContextCompat.getColor(
                context,
                R.color.white
        )
    }

    private lateinit var quranControl: QuranControl

    /**
     * Initialisers run in declaration order before the init block, so at this point
     * isNightModeEnabled still holds its false default and the first branch is the one taken.
     */
    private var thumbLabelPaint = Paint().apply {
        this.isAntiAlias = true
        this.textSize = THUMB_LABEL_SIZE
        quranControl = QuranControl(
                context
        )

        if ( !isNightModeEnabled ) {
            this.color = quranControl.getColorWithThemes(
                    "theme_txt_color" ,
                    isNightModeEnabled
            )
        }else {
            this.color = ContextCompat.getColor(
                    context,
                    R.color.secondry_color_night_mode
            )
        }
    }

    /**
     * Each constructor throws NullPointerException if context is null.
     */
    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context!!, attrs, defStyle)

    /**
     * Runs after the property initialisers, so both paints exist before the drawables that use
     * them are created.
     */
    init {
        this.background = null
        this.trackDrawable = TrackDrawable()
        this.thumbDrawable = ThumbDrawable()
    }

    inner class TrackDrawable : GradientDrawable() {
        private val textOnBounds = Rect()
        private val textOffBounds = Rect()

        init {
            // Reads the preference once, when the track is created, and stores it in the outer
            // switch for ThumbDrawable.draw to use.
            isNightModeEnabled = SharedPrefrencesMethods.loadSavedPreferencesBoolean(
                    context,
                    "isNightModePref"
            )
            quranControl = QuranControl(
                    context
            )

            if ( !isNightModeEnabled ) {
                setColor(quranControl.getColorWithThemes(
                        "theme_txt_color" ,
                        isNightModeEnabled
                ))
            }else {
                setColor(
                        ContextCompat.getColor(
                                context,
                                R.color.secondry_color_night_mode
                        )
                )
            }
        }



        /**
         * The labels are drawn after the fill so they appear on top of it: textOff in the left
         * half, textOn in the right.
         */
        override fun draw(canvas: Canvas) {
            super.draw(canvas)
            drawLabel(canvas, this.textOffBounds, trackLabelPaint, textOff)
            drawLabel(canvas, this.textOnBounds, trackLabelPaint, textOn)
        }

        public override fun onBoundsChange(r: Rect) {
            super.onBoundsChange(r)
            // A radius of half the height rounds the ends fully.
            cornerRadius = r.height().toFloat() / 2f

            this.textOffBounds.set(r)
            // Halves the right edge to get the left half. With r = (0,0,200,60), off becomes
            // (0,0,100,60) and on is shifted to (100,0,200,60).
            this.textOffBounds.right /= 2

            this.textOnBounds.set(this.textOffBounds)
            this.textOnBounds.offset(this.textOffBounds.right, 0)
        }
    }

    inner class ThumbDrawable : GradientDrawable() {
        private val thumbLabelBounds = Rect()

        init {
            setColor(ContextCompat.getColor(context, R.color.white))
        }

        override fun draw(canvas: Canvas) {
            super.draw(canvas)
            // The paint is rebuilt on every draw, so its color follows the current
            // isNightModeEnabled value.
            thumbLabelPaint = Paint().apply {
                this.isAntiAlias = true
                this.textSize = THUMB_LABEL_SIZE
                quranControl = QuranControl(
                        context
                )
                this.color = quranControl.getColorWithThemes(
                        "theme_txt_color" ,
                        isNightModeEnabled
                )
            }

            drawLabel(canvas, this.thumbLabelBounds, thumbLabelPaint, getThumbLabel())
        }

        public override fun onBoundsChange(r: Rect) {
            super.onBoundsChange(r)
            // Insets the rect by 4dp on each side before the radius and label bounds are taken
            // from it, so the thumb sits inside the track's edge.
            setupPadding(r)
            cornerRadius = r.height().toFloat() / 2f
            this.thumbLabelBounds.set(r)
        }

        fun setupPadding(r: Rect) {
            val dp = getDp2Px(4f).toInt()
            r.top += dp
            r.right -= dp
            r.bottom -= dp
            r.left += dp
        }
    }

    private fun getThumbLabel(): String {
        return if (!this.isChecked) "" else ""
    }

    /**
     * setSize sets each GradientDrawable's intrinsic size: the full view for the track and half
     * its width for the thumb.
     */
    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        (this.trackDrawable as GradientDrawable).setSize(w, h)
        (this.thumbDrawable as GradientDrawable).setSize(w / 2, h)
    }
}
