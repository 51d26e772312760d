/*
 * Shows a YouTube thumbnail in place of an embedded player, then swaps to the player when the play
 * image is tapped. setNewYouTubeVideo hides the player container, loads the thumbnail with Picasso
 * and sets the click listener. playVideo then reveals the player and initializes each
 * YouTubePlayerView at most once across all instances, using the shared weak set. It then queues
 * the video to load once the player is ready. Because the set holds its views weakly, views that
 * are no longer referenced drop out of it without any explicit removal.
 */
package com.evlavio.inappmessaginglibrary.tools

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.fragment.app.FragmentActivity

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.squareup.picasso.Picasso
import java.util.Collections
import java.util.WeakHashMap

class YouTubeVideoControl(context: Activity) {
    /**
     * The cast throws ClassCastException unless the Activity passed in is a FragmentActivity, so
     * construction fails for a plain Activity.
     */
    var context: FragmentActivity = context as FragmentActivity
    companion object {
        // Shared by all instances: the adapter makes a new control on every bind of a reused view.
        private val initializedPlayers: MutableSet<YouTubePlayerView> =
            Collections.newSetFromMap(WeakHashMap())
    }
    fun setNewYouTubeVideo(
        frameFragmentLayout: RelativeLayout,
        youtubeThumbnailRL: RelativeLayout,
        youtubeThumbnailImgView: ImageView?,
        videoPlayImg: ImageView,
        videoId: String,
        frameFragment: YouTubePlayerView
    ) {
        // Starts every bind in thumbnail mode, so a reused view that was playing goes back to
        // showing its thumbnail.
        frameFragmentLayout.visibility = View.GONE
        youtubeThumbnailRL.visibility = View.VISIBLE
        val imageUrl = "https://img.youtube.com/vi/${videoId}/0.jpg"
        // A null thumbnail view only skips the image load; the play button is still wired.
        youtubeThumbnailImgView?.let { Picasso.get().load(imageUrl).into(it) }
        // Setting the listener replaces any earlier one on a reused view, so a tap plays the
        // videoId from the latest bind.
        videoPlayImg.setOnClickListener {
            playVideo(
                frameFragmentLayout,
                youtubeThumbnailRL,
                frameFragment,
                videoId,
                it
            )
        }

    }

    private fun playVideo(
        frameFragmentLayout: RelativeLayout,
        youtubeThumbnailRL: RelativeLayout,
        frameFragment: YouTubePlayerView,
        videoId: String,
        clickedView: View?
    ) {
        frameFragmentLayout.visibility = View.VISIBLE
        youtubeThumbnailRL.visibility = View.GONE
        frameFragment.visibility = View.VISIBLE
        // add returns false for a view that is already in the set, so a reused view skips
        // initialize and only the load request below runs.
        if (initializedPlayers.add(frameFragment)) frameFragment.initialize(object : YouTubePlayerListener {
            override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {

            }

            override fun onError(
                youTubePlayer: YouTubePlayer,
                error: PlayerConstants.PlayerError
            ) {
                // Errors are only logged; the thumbnail is not restored and the player stays
                // visible.
                Log.e("youtubeVideo: ", "onError: ${error.name}")
            }

            override fun onPlaybackQualityChange(
                youTubePlayer: YouTubePlayer,
                playbackQuality: PlayerConstants.PlaybackQuality
            ) {

            }

            override fun onPlaybackRateChange(
                youTubePlayer: YouTubePlayer,
                playbackRate: PlayerConstants.PlaybackRate
            ) {

            }

            // Runs only for the first initialization of a view and reapplies the player-visible
            // state.
            override fun onReady(youTubePlayer: YouTubePlayer) {
                youtubeThumbnailRL.visibility = View.GONE
                frameFragmentLayout.visibility = View.VISIBLE
                frameFragment.visibility = View.VISIBLE
            }

            override fun onStateChange(
                youTubePlayer: YouTubePlayer,
                state: PlayerConstants.PlayerState
            ) {

            }

            override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {

            }

            override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {

            }

            override fun onVideoLoadedFraction(
                youTubePlayer: YouTubePlayer,
                loadedFraction: Float
            ) {

            }

            override fun onApiChange(youTubePlayer: YouTubePlayer) {

            }
        })

        // Loading waits until the player is ready.
        frameFragment.getYouTubePlayerWhenReady(object : YouTubePlayerCallback {
            override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
                // Starts at 0 seconds, so each tap restarts the video from the beginning.
                youTubePlayer.loadVideo(videoId, 0f)
            }
        })
    }
}
