/*
 * Inflates tip_layout into itself and shows a tip text with either two images or a looping Lottie
 * animation. setData stores all values and then calls init(). Calling init() before setData ever
 * ran throws, because txtVal and drawable are lateinit.
 */
package com.pellemex.view

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.pellemex.R

class TipView(context: Activity) : LinearLayout(context) {

    private val img: ImageView
    private val img2: ImageView
    private var imgSrc = 0
    private lateinit var drawable : Drawable
    private var showImg = false
    private val txt: TextView
    private lateinit var txtVal: String
    private var activity_ : Activity? = null


    init {
        val infilter = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        infilter.inflate(R.layout.tip_layout, this)
        img = findViewById<ImageView>(R.id.img)!!
        img2 = findViewById<ImageView>(R.id.img2)!!
        activity_ = context
        txt = findViewById<TextView>(R.id.txt)!!
    }

    /**
     * Rereads the stored fields each time, so a later setData call updates the view.
     */
    fun init() {
        txt.text = txtVal
        if (showImg) {
            img.visibility = VISIBLE
            img2.visibility = VISIBLE
            img.setImageResource(imgSrc)

            // Glide refuses to load for a finishing or destroyed activity, so the second image is
            // skipped in that case.
            if (activity_ != null && !activity_!!.isFinishing && !activity_!!.isDestroyed)
                Glide
                        .with(activity_!!)
                        .load(drawable)
                        .into(img2);

        } else {
            // Images keep their layout visibility here. The animation repeats without end until
            // the view is removed.
            val animationView = findViewById<LottieAnimationView>(R.id.help_zooming_iv)!!
            animationView.setAnimation("help_zoom.json")
            animationView.repeatCount = ValueAnimator.INFINITE
            animationView.playAnimation()
            animationView.visibility = VISIBLE
        }
    }

    fun setData(src: Int, txt: String, drawable: Drawable, showImg: Boolean) {
        imgSrc = src
        txtVal = txt
        this.showImg = showImg
        this.drawable = drawable
        init()
    }

}
