/*
 * Binds a list of InAppCards to pages and shows each card as a static image, a GIF, a Lottie
 * animation or a YouTube thumbnail, depending on which of image, lottieFile or videoUrl is set
 * together with a fileName. Media are read from the path that
 * InAppMessagingUtil.getFileFromInternalStorage returns for that fileName, and an empty path means
 * nothing is loaded. Image load failures are sent to Crashlytics through recordGlideLoadError,
 * along with the card and guid. Taps on the image, GIF or Lottie view call increaseInAppClicksield
 * and forward btnUrl to the CreatingInAppListner given to setOnItemClick, which must be set before
 * any such tap.
 */
package com.evlavio.inappmessaginglibrary.tools

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.youtube.player.YouTubeThumbnailView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.evlavio.inappmessaginglibrary.R
import com.evlavio.inappmessaginglibrary.database.models.InAppCards
import com.evlavio.inappmessaginglibrary.interfaces.CreatingInAppListner
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import java.io.BufferedInputStream
import java.io.FileInputStream
import java.io.IOException
import java.util.regex.Matcher
import java.util.regex.Pattern
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView

/**
 * isSplash is read in onCreateViewHolder to choose the layout, and guid is passed to every click
 * call and every error report.
 */
class LocalInAppMessagingAdapter(
    var context: Activity,
    var data: MutableList<InAppCards>,
    var guid: String?,
    var developerKey: String?,
    var isSplash: Boolean
) :
    RecyclerView.Adapter<LocalInAppMessagingAdapter.PagerViewHolder>() {

    /**
     * lateinit, so a tap on a card with a non-empty btnUrl and btnUrlType 1 or 2 throws
     * UninitializedPropertyAccessException if setOnItemClick has not run yet.
     */
    lateinit var onButtonClick: CreatingInAppListner

    /**
     * Buffer size in bytes for the BufferedInputStream that feeds Lottie JSON from the local file.
     */
    val BUFFER_SIZE = 1024

    /**
     * Looks up all eight views once per holder; both layouts used by onCreateViewHolder must
     * contain every id, because !! throws NullPointerException on a missing view when the holder
     * is created.
     */
    inner class PagerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var backGroundImage: ImageView = itemView.findViewById<ImageView>(R.id.backGound_img)!!
        var gifImage: GifImageView = itemView.findViewById<GifImageView>(R.id.gifImage)!!
        var lottieImage: LottieAnimationView = itemView.findViewById<LottieAnimationView>(R.id.lottie_img)!!
        var youtubeThumbnailRL: RelativeLayout = itemView.findViewById<RelativeLayout>(R.id.youtube_thumbnail_RL)!!
        var youtubeThumbnail: YouTubeThumbnailView = itemView.findViewById<YouTubeThumbnailView>(R.id.youtube_thumbnail)!!
        var videoPlayImg: ImageView = itemView.findViewById<ImageView>(R.id.video_playyouTubeThumbnailView_img)!!
        var frameFragmentLayout: RelativeLayout = itemView.findViewById<RelativeLayout>(R.id.frame_fragment_layout)!!
        var frameFragment: YouTubePlayerView = itemView.findViewById<YouTubePlayerView>(R.id.frame_fragment)!!
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Returns the text after the first "v=", up to whitespace, & or #; for example
     * "watch?v=abc123&t=10" gives "abc123", and a URL with no "v=" gives an empty string.
     */
    fun getYoutubeVideoId(youtubeVideoUrl: String): String {
        val pattern: Pattern = Pattern.compile(
            "v=([^\\s&#]*)",
            Pattern.MULTILINE
        )
        val matcher: Matcher =
            pattern.matcher(youtubeVideoUrl)

        if (matcher.find()) {
            Log.e("MMM", matcher.group(1))
            return matcher.group(1)
        } else {
            return ""
        }
    }

    /**
     * Sets three Crashlytics custom keys (the error message, the card serialized by Gson, and
     * guid), using empty strings for nulls, and records a non-fatal exception only when e is not
     * null; the keys stay set until overwritten, so later reports carry them too.
     */
    fun recordGlideLoadError(guid: String?, inAppCards: InAppCards, e: Exception?) {
        val gson = Gson()
        val json = gson.toJson(inAppCards)
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.setCustomKey("GlideCrash", e?.message ?: "")
        crashlytics.setCustomKey("inApp", json)
        crashlytics.setCustomKey("inAppGuid", guid ?: "")
        if (e != null) {
            crashlytics.recordException(e)
        }
    }


    /**
     * Supplies the listener that the tap handlers in onBindViewHolder call.
     */
    fun setOnItemClick(onClickedButton: CreatingInAppListner) {
        this.onButtonClick = onClickedButton
    }

    /**
     * Chooses one display mode from the card at position, testing image, then lottieFile, then
     * videoUrl, and each test also needs a non-empty fileName; if none holds, no branch runs and
     * the recycled holder keeps the visibilities from its previous binding.
     */
    override fun onBindViewHolder(holder: PagerViewHolder, position: Int) {

        // Created on every bind, but used only in the video branch.
        val videoPlay = YouTubeVideoControl(context)

        if (data.get(position).image != "" && data.get(position).fileName != "") {
            // Starts no file read or Glide load while the activity is finishing; the visibility
            // changes after this block still run.
            if(!context.isFinishing) {

                val imgPath = InAppMessagingUtil.getFileFromInternalStorage(
                    data.get(position).fileName,
                    context
                )
                if (imgPath != "") {
                    // The decoder is chosen by the suffix of the image value, not of the local
                    // fileName; an image ending in "gif" goes to GifDrawable, and anything else
                    // goes through Glide.
                    if (data.get(position).image.endsWith("gif")) {
                        val gifDrawable: GifDrawable
                        try {
                            gifDrawable = GifDrawable(imgPath)
                            holder.gifImage.setImageDrawable(gifDrawable)
                        } catch (e: IOException) {
                            Log.e("MMM", "GIF could not be decoded", e)
                            holder.gifImage.setImageDrawable(null)
                        }
                        holder.backGroundImage.visibility = GONE
                        holder.gifImage.visibility = VISIBLE
                    } else {

                        Glide.with(context).load(imgPath)
                            .listener(object : RequestListener<Drawable> {
                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<Drawable>,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    recordGlideLoadError(guid, data.get(position), e)

                                    // Returning false lets Glide go on to its normal failure
                                    // handling for the target after the report.
                                    return false
                                }

                                override fun onResourceReady(
                                    resource: Drawable,
                                    model: Any,
                                    target: Target<Drawable>?,
                                    dataSource: DataSource,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    // Returning false lets Glide set the drawable on
                                    // backGroundImage as usual.
                                    return false
                                }
                            }).into(holder.backGroundImage)

                        holder.backGroundImage.visibility = VISIBLE
                        holder.gifImage.visibility = GONE
                    }
                } else {
                    // Cancels any Glide load still pending on this recycled holder, so it cannot
                    // later fill the view with another card's image, and then clears both views.
                    Glide.with(context).clear(holder.backGroundImage)
                    holder.backGroundImage.setImageDrawable(null)
                    holder.gifImage.setImageDrawable(null)
                }
            }
            // Hides the other media containers whether or not loading ran.
            holder.lottieImage.visibility = GONE
            holder.youtubeThumbnailRL.visibility = GONE
            holder.frameFragmentLayout.visibility = GONE
        } else if (data.get(position).lottieFile != "" && data.get(position).fileName != "") {

            val imgPath = InAppMessagingUtil.getFileFromInternalStorage(
                data.get(position).fileName,
                context
            )
            if (imgPath != "") {
                // Parses the JSON asynchronously; a null cache key means the composition is not
                // cached.
                LottieCompositionFactory.fromJsonInputStream(
                    BufferedInputStream(FileInputStream(imgPath), BUFFER_SIZE),
                    null
                )
                    .addListener { composition ->
                        if (holder.adapterPosition != position) return@addListener
                        // The check above drops the result if the holder was rebound to another
                        // position while parsing, so a late composition does not land on the wrong
                        // card.
                        holder.lottieImage.setComposition(composition)
                        holder.lottieImage.playAnimation()
                        holder.lottieImage.repeatCount = LottieDrawable.INFINITE
                    }
                    .addFailureListener { e ->
                        // Loading failures are ignored
                    }
            }
            // Set regardless of the load outcome; INVISIBLE keeps backGroundImage occupying layout
            // space, while the other views are removed with GONE.
            holder.lottieImage.visibility = VISIBLE
            holder.backGroundImage.visibility = INVISIBLE
            holder.gifImage.visibility = GONE
            holder.youtubeThumbnailRL.visibility = GONE
            holder.frameFragmentLayout.visibility = GONE

        } else if (data.get(position).videoUrl != "" && data.get(position).fileName != "") {

            // For video cards the local file is shown in backGroundImage, the thumbnail container
            // is shown, and the player container starts hidden.
            holder.lottieImage.visibility = GONE
            holder.gifImage.visibility = GONE
            holder.backGroundImage.visibility = VISIBLE
            holder.youtubeThumbnailRL.visibility = VISIBLE
            holder.frameFragmentLayout.visibility = GONE
            if(!context.isFinishing) {
                val imgPath = InAppMessagingUtil.getFileFromInternalStorage(
                    data.get(position).fileName,
                    context
                )

                if (imgPath != "") {

                    Glide.with(context).load(imgPath)
                        .listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                            ): Boolean {
                                recordGlideLoadError(guid, data.get(position), e)

                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                return false
                            }
                        }).into(holder.backGroundImage)

                }
            }
            // A videoUrl without "v=" yields an empty id, which is still passed on.
            val youtubeVideoId: String = getYoutubeVideoId(data.get(position).videoUrl)
            videoPlay.setNewYouTubeVideo(
                holder.frameFragmentLayout,
                holder.youtubeThumbnailRL,
                holder.youtubeThumbnail,
                holder.videoPlayImg,
                youtubeVideoId,
                holder.frameFragment
            )

        }


        // Each tap handler reads the card at the position captured in this bind and acts only if
        // btnUrl is non-empty. It calls increaseInAppClicksield with guid first, then sends
        // btnUrlType 1 as internal true and 2 as internal false. Any other type still calls
        // increaseInAppClicksield but sends no callback.
        holder.backGroundImage.setOnClickListener(View.OnClickListener {
            if (data.get(position).btnUrl != "") {
                InAppMessagingUtil(context).increaseInAppClicksield(guid)
                if (data.get(position).btnUrlType == 1) {
                    onButtonClick.onClickedButton(data.get(position).btnUrl, true)
                } else if (data.get(position).btnUrlType == 2) {
                    onButtonClick.onClickedButton(data.get(position).btnUrl, false)
                }
            }
        })

        // Same handling as the background image tap, applied to the GIF view.
        holder.gifImage.setOnClickListener(View.OnClickListener {
            if (data.get(position).btnUrl != "") {
                InAppMessagingUtil(context).increaseInAppClicksield(guid)
                if (data.get(position).btnUrlType == 1) {
                    onButtonClick.onClickedButton(data.get(position).btnUrl, true)
                } else if (data.get(position).btnUrlType == 2) {
                    onButtonClick.onClickedButton(data.get(position).btnUrl, false)
                }
            }
        })


        // Same handling again, for the Lottie view; the YouTube views get no tap listener here.
        holder.lottieImage.setOnClickListener(View.OnClickListener {
            if (data.get(position).btnUrl != "") {
                InAppMessagingUtil(context).increaseInAppClicksield(guid)
                if (data.get(position).btnUrlType == 1) {
                    onButtonClick.onClickedButton(data.get(position).btnUrl, true)
                } else if (data.get(position).btnUrlType == 2) {
                    onButtonClick.onClickedButton(data.get(position).btnUrl, false)
                }
            }
        })


    }

    /**
     * isSplash selects the full-screen layout; inflating with parent and attachToRoot false gives
     * the view the parent's layout params and leaves attaching it to RecyclerView.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagerViewHolder {
        if (isSplash == true) {
            val view: View =
                LayoutInflater.from(context).inflate(
                    R.layout.messaging_viewpager_full_screen,
                    parent,
                    false
                )
            return PagerViewHolder(view)
        } else {
            val view: View =
                LayoutInflater.from(context).inflate(R.layout.messaging_viewpager, parent, false)
            return PagerViewHolder(view)
        }


    }
}
