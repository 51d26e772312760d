/*
 * Binds a list of SurahAudio items to rows that show the surah name, a download or play control, a
 * circular download progress ring and a playing animation. Clicks never redraw views directly.
 * They change flags on the item (isDownloading, isPlaying, downloadProgressListener) and call
 * notifyItemChanged, so the next bind rebuilds the row from those flags. The constructor callbacks
 * carry out the actual download, pause and playback. Download progress comes in through a callback
 * that the holder stores on the item.
 */
package com.pellemex.mvvm.view.fragments.adapters

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.pellemex.Application.App
import com.pellemex.R
import com.pellemex.control_pellemex.QuranControl
import com.pellemex.databinding.ReaderSurahAudioItemBinding
import com.pellemex.media.Utilities
import com.pellemex.mvvm.base.BaseRecyclerAdapter
import com.pellemex.mvvm.data.model.SurahAudio
import com.pellemex.mvvm.extentions.animateScaleClick
import com.pellemex.mvvm.listeners.ThemesHandler

/**
 * Night styling comes from two sources: the isNightMode constructor flag drives most colours,
 * while the binding's isNight variable and the icon background read App.IS_NIGHT.
 */
class QuranSowarNamesRecyclerAdapter(
    private val isNightMode: Boolean,
    private val onDownloadListener: (SurahAudio) -> Unit,
    private val onPauseClickListener: (SurahAudio) -> Unit,
    private val onMoreClickListener: (SurahAudio) -> Unit,
    private val onPlayListener: (SurahAudio) -> Unit,
    private val onPauseListener: (SurahAudio) -> Unit,
    private val quranControl: QuranControl
) :
    BaseRecyclerAdapter<SurahAudio, QuranSowarNamesRecyclerAdapter.QuranSowarViewHolder>() {
    /**
     * The holder fetches its own item from data, so binding needs only the position.
     */
    override fun onBindViewHolder(holder: QuranSowarViewHolder, position: Int) {

        holder.bindItem(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuranSowarViewHolder {
        val binding =
            ReaderSurahAudioItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return QuranSowarViewHolder(binding)
    }

    /**
     * This is an inner class so its click handlers can call the adapter's notifyItemChanged and
     * read its data and listData lists.
     */
    inner class QuranSowarViewHolder(private val binding: ReaderSurahAudioItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        lateinit var item: SurahAudio
        /**
         * Stays -1 until the first bindItem. Click handlers and the progress callback pass it to
         * notifyItemChanged.
         */
        var myPosition = -1
        private fun onDownloadClick(v: View) {
            v.animateScaleClick {
                // The flag is set before the row is refreshed. The rebind then takes the
                // in-progress branch of setupDownloadAudioView, unless the item is playing.
                item.isDownloading = true
                notifyItemChanged(myPosition)
                onDownloadListener.invoke(item)
            }
        }

        private fun onPauseClick(v: View) {
            v.animateScaleClick {
                onPauseClickListener.invoke(item)
                // Detaching the callback stops later progress ticks from writing into this row.
                // Clearing isDownloading makes the rebind show the download icon again.
                item.downloadProgressListener = null
                item.isDownloading = false
                notifyItemChanged(myPosition)

            }
        }

       private fun  onPlayPauseClick(v: View) {
            v.animateScaleClick {
                // Stop any other item that is currently playing
                listData.forEachIndexed { index, surahAudio ->
                    if (index != myPosition && surahAudio.isPlaying) {
                        surahAudio.isPlaying = false
                        notifyItemChanged(index)
                    }
                }
                // The check reads the state from before the toggle. For example, if index 2 is
                // playing and the user taps the item at index 5, the loop clears index 2,
                // onPlayListener gets item 5 and it becomes isPlaying. A second tap on item 5
                // calls onPauseListener and clears it.
                if (item.isPlaying) {
                    onPauseListener(item)
                } else {
                    onPlayListener(item)
                }
                item.isPlaying = !item.isPlaying
                notifyItemChanged(myPosition)

            }
        }

        /**
         * A tap on the row is forwarded to the first visible control, checked in this order: the
         * pause button on the progress ring, the download icon, then the play icon.
         */
        private fun onRootClick() {
            if (binding.progressView.root.isVisible) {

                binding.progressView.pauseImageView.performClick()

            } else if (binding.downloadRemoveIcon.isVisible) {

                binding.downloadRemoveIcon.performClick()

            } else if (binding.playIcon.isVisible) {
                binding.playIcon.performClick()

            }
        }

        private fun setUpDownloadIcon() {
            binding.apply {
                val context = root.context
                val percentage = item.percentage
                // Any percentage above zero counts as downloaded here. With 40f and not playing,
                // the download icon is hidden and the play icon is shown.
                val isdownloaded = percentage > 0f
                setIsShowPlay(isdownloaded)
                downloadRemoveIcon.isVisible = !isdownloaded && !item.isPlaying

                playIcon.isVisible = isdownloaded || item.isPlaying

                // Night mode always uses white. A row that has not been downloaded and is not
                // playing uses the theme text colour. Every other case uses black.
                val iconColor = when {
                    isNightMode -> {
                        R.color.white
                    }

                    !isdownloaded && !item.isPlaying -> {
                        ThemesHandler.getThemedColorResId(binding.root.context, "theme_txt_color")
                    }

                    else -> {
                        R.color.black
                    }
                }



                progressView.pauseImageView.setColorFilter(
                    ContextCompat.getColor(
                        context, if (isNightMode) R.color.white else R.color.black
                    )
                )
                downloadRemoveIcon.setColorFilter(
                    ContextCompat.getColor(
                        context, iconColor
                    )
                )
                playIcon.setColorFilter(
                    ContextCompat.getColor(
                        context, iconColor
                    )
                )
                // The play icon gets its click handler only here. setupItemView calls this method
                // last on every bind, so the handler is always attached.
                playIcon.setOnClickListener {
                   onPlayPauseClick(it)


                }

            }

        }

        @SuppressLint("SetTextI18n")
        private fun setupDownloadAudioView() {
            binding.apply {
                progressView.pauseImageView.setOnClickListener {
                    onPauseClick(it)

                }


                // A row shows the progress ring only while downloading and not playing. Playback
                // takes priority over a download that is still running.
                if (item.isDownloading && !item.isPlaying) {
                    setupDownloadingInProgressView()
                } else {
                    setUpDownloadIcon()
                    setupPercentageTv()
                    // This visibility is provisional. The setUpDownloadIcon call near the end of
                    // setupItemView sets it again.
                    downloadRemoveIcon.isVisible = true
                    progressView.root.isVisible = false

                }


                downloadRemoveIcon.setOnClickListener {
                    onDownloadClick(it)
                }
            }

        }

        private fun setupDownloadingInProgressView() {
            binding.apply {
                downloadRemoveIcon.isInvisible = true
                progressView.root.isVisible = true
                progressPercentageTV.isVisible = true
                // Registers a new progress callback on every bind, so the callback always writes
                // into the holder that currently shows the item.
                updateProgress()
                progressView.circularProgressBar.progressBarColor = (
                    quranControl.getColorWithThemes("secondry_color", isNightMode)
                )
                progressView.circularProgressBar.backgroundProgressBarColor = Color.TRANSPARENT

            }
        }


        @SuppressLint("SetTextI18n")
        private fun setupItemView() {
            binding.apply {
                setIsPlaying(item.isPlaying)
                setIsNight(App.IS_NIGHT)
                val progress = item.percentage
                name.text = item.name
                name.setTypeface(null, if (item.isPlaying) Typeface.BOLD else Typeface.NORMAL)

                progressPercentageTV.text = "${progress}%"
                progressView.circularProgressBar.progress = progress
                downloadRemoveIcon.setImageResource(R.drawable.ic_cloud_download)
                progressView.circularProgressBar.progressBarColor = (
                    quranControl.getColorWithThemes("secondry_color", isNightMode)
                )
                progressView.circularProgressBar.backgroundProgressBarColor = Color.TRANSPARENT
                progressView.pauseImageView.setBackgroundResource(
                    quranControl.getDrawableImageAndInNightModeWithThemesOld(
                        "fill_circle",
                        isNightMode
                    )
                )
                if (isNightMode) {
                    progressPercentageTV.setTextColor(Utilities.getMColor(binding.root.context,R.color.white))

                }
                // The item keeps its current adapter position, so code that receives it from
                // onMoreClickListener can find its row.
                item.position = myPosition
                moreDotsView.setOnClickListener {
                    onMoreClickListener(item)
                }
                if (item.isDownloaded()) {
                    setupRemoveAudioView()
                } else {
                    setupDownloadAudioView()
                }

                divider.setBackgroundColor(quranControl.getColorAndInNightMode("divider", isNightMode))

                progressView.pauseImageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        root.context, R.drawable.ic_pause
                    )
                )

                // Marks a partial download that is not running. For example, 40f with
                // isDownloading false shows the dot, while 0f, 100f or an active download hide it.
                redDot.isVisible = progress < 100f && progress > 0f && !item.isDownloading

                val lottieAnimation = ThemesHandler.getThemedRawResId(root.context, "play_sound")
                binding.playLottie.setAnimation(lottieAnimation)
                // The animation is visible only for the playing row. The play icon switches to a
                // pause glyph for that row.
                playLottie.isVisible = item.isPlaying
                playIcon.setImageResource(
                    if (item.isPlaying) R.drawable.ic_pause else R.drawable.ic_play
                )



                // Both icons share one background: a fixed night shade in night mode, otherwise
                // the theme's selection colour.
                val iconBackground = if (App.IS_NIGHT) R.color.shade2_night_mode else
                    ThemesHandler.getThemedColorResId(binding.root.context, "select_aya_color")
                playIcon.setBackgroundResource(iconBackground)
                downloadRemoveIcon.setBackgroundResource(iconBackground)

                setUpDownloadIcon()
                root.setOnClickListener {
                    onRootClick()


                }

                moreDotsView.setColorFilter(
                    ContextCompat.getColor(
                        binding.root.context,
                        if (isNightMode) R.color.white_icon else R.color.color_5f5f5f
                    )
                )

            }
        }

        @SuppressLint("SetTextI18n")
        private fun setupPercentageTv() {
            // The text is always updated, but it is visible only for 0 < percent < 100 while
            // downloading and not playing.
            binding.progressPercentageTV.apply {
                val percent = item.percentage

                this.isVisible =
                    percent > 0f && percent < 100f && item.isDownloading && !item.isPlaying
                this.text = "${percent}%"

            }


        }

        /**
         * Used for downloaded items: the progress ring and percentage are hidden, and the icons
         * are then set by setUpDownloadIcon.
         */
        private fun setupRemoveAudioView() {
            binding.apply {
                progressView.root.isVisible = false
                downloadRemoveIcon.isVisible = true
                progressPercentageTV.isVisible = false
                setUpDownloadIcon()
            }
        }


        fun bindItem(position: Int) {
            // item is lateinit, so it must be assigned before setupItemView reads it.
            item = data[position]
            myPosition = position
            setupItemView()

        }

        private fun updateProgress() {
            // The callback captures this holder's item and myPosition at bind time and replaces
            // any earlier callback on the item. It writes into the binding only while this holder
            // still shows that item. At 100f or more it detaches itself and clears
            // isDownloading, so the rebind shows the finished state instead of the progress ring.
            val audio = item
            val pos = myPosition
            audio.downloadProgressListener = {
                val progress = audio.percentage
                if (item === audio) {
                    binding.progressView.circularProgressBar.progress = progress
                    binding.progressPercentageTV.text = "${progress}%"
                }

                if (progress >= 100f) {
                    audio.downloadProgressListener = null
                    audio.isDownloading = false
                    notifyItemChanged(pos)

                }
            }
        }
    }
}
