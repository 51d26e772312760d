/*
 * Binds a list of Quran readers into rows that show each reader's image, name, download progress
 * and play state, with an optional category header above a row. The host passes readers and a
 * header map through updateData, and each bind runs setupItemView, which layers header,
 * night-mode, icon and download-state settings in an order where later steps override earlier
 * visibility. Download, pause and play taps change the Reader (isDownloading, isPlaying,
 * downloadProgressListener), call notifyItemChanged so the row rebinds from that state, and call
 * the matching callback so the caller can act. In playlist mode the download and play controls are
 * hidden, and a file count or an empty marker is shown instead.
 */
package com.pellemex.mvvm.view.fragments.adapters

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pellemex.Application.App
import com.pellemex.R
import com.pellemex.control_pellemex.QuranControl
import com.pellemex.databinding.ReaderAudioItemBinding
import com.pellemex.media.Utilities
import com.pellemex.mvvm.base.BaseRecyclerAdapter
import com.pellemex.mvvm.data.model.Reader
import com.pellemex.mvvm.data.model.Readers
import com.pellemex.mvvm.extentions.animateScaleClick
import com.pellemex.mvvm.listeners.ThemesHandler
import com.pellemex.mvvm.utils.loadImageWithGlide

class QuranReadersRecyclerAdapter(

    private val isNightMode: Boolean,
    private val inPlayListMode: Boolean,
    private val onDownloadListener: (Reader) -> Unit,
    private val onDeleteListener: (Reader) -> Unit,
    private val onSelectListener: (Reader) -> Unit,
    private val onPauseClickListener: (Reader) -> Unit,
    private val onMoreClickListener: (Reader) -> Unit,
    private val onPlayListener: (Reader) -> Unit,
    private val onPauseListener: (Reader) -> Unit,
    private val quranControl: QuranControl

) : BaseRecyclerAdapter<Reader, QuranReadersRecyclerAdapter.QuranReadersViewHolder>() {

    /**
     * Values are the adapter positions that get a header row. The field is lateinit, so updateData
     * must run before the first bind, or setupHeader throws.
     */
    private lateinit var headerMap: Map<Int, Int>


    /**
     * Stores the header map before handing the list to updateAll, so the map matches the new list
     * by the time rows rebind.
     */
    fun updateData(readers: Readers) {
        headerMap = readers.headersMap
        updateAll(readers.readers)
    }

    override fun onBindViewHolder(holder: QuranReadersViewHolder, position: Int) {

        holder.bindItem(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuranReadersViewHolder {

        val itemBinding = ReaderAudioItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return QuranReadersViewHolder(itemBinding)

    }

    /**
     * Inner, so it can reach the adapter's flags, callbacks, list and notifyItemChanged.
     */
    inner class QuranReadersViewHolder(

        private val binding: ReaderAudioItemBinding

    ) : RecyclerView.ViewHolder(binding.root) {

        lateinit var item: Reader
        /**
         * Position this holder was last bound at. Click handlers use it for notifyItemChanged, so
         * it is only accurate until the holder is rebound.
         */
        var myPosition: Int = -1

        fun bindItem(position: Int) {

            item = data[position]
            myPosition = position
            setupItemView()

        }


        @SuppressLint("SetTextI18n")
        private fun setupItemView() {

            binding.isPlaying = item.isPlaying
            binding.isNight = App.IS_NIGHT


            val readerProgress: Float = item.getPercentage()

            binding.name.text = item.name

            // Writes the bound position back onto the Reader itself.
            item.position = myPosition
            binding.progressPercentageTV.text = "$readerProgress%"
            binding.downloadRemoveIcon.setImageResource(R.drawable.ic_cloud_download)

            binding.progressView.pauseImageView.setBackgroundResource(
                quranControl.getDrawableImageAndInNightModeWithThemesOld("fill_circle", isNightMode)
            )


            binding.progressView.circularProgressBar.progress = readerProgress



            binding.moreDotsView.setOnClickListener {
                onMoreClickListener(item)
            }

            binding.container.setOnClickListener {
                onSelectListener(item)
            }

            // setupHeader runs before setupNightMode because setupNightMode overrides the header
            // colours in night mode.
            setupHeader()

            setupNightMode()
            // Sets icon visibility from the progress. The download or remove branch below can then
            // override it; for example, the in-progress view makes both icons INVISIBLE.
            setUpDownloadIcon()

            if (item.isDownloaded()) { // set remove reader
                setupRemoveReaderView()
            } else { // set download view
                setupDownloadReaderView()
            }

            binding.progressView.pauseImageView.setImageDrawable(
                ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.ic_pause
                )
            )

            // Marks a partial download that is not running. At 40% and not downloading the dot
            // shows; at 0%, at 100%, or while downloading it is hidden.
            binding.redDot.visibility =
                if (readerProgress < 100f && readerProgress > 0f && !item.isDownloading)
                    View.VISIBLE
                else
                    GONE


            // Playlist mode hides the dot whatever the progress.
            if (inPlayListMode) {
                binding.redDot.visibility = GONE
            }

            //load image
            binding.readerImage.loadImageWithGlide(item.getImageUrl())

            binding.playLottie.setAnimation(
                ThemesHandler.getThemedRawResId(
                    binding.root.context, "play_sound"
                )
            )
            binding.playLottie.visibility = if (item.isPlaying) VISIBLE else GONE
            binding.playIcon.setImageResource(if (item.isPlaying) R.drawable.ic_pause else R.drawable.ic_play)
            binding.playIcon.setBackgroundResource(
                if (App.IS_NIGHT) {
                    R.color.shade2_night_mode
                } else {
                    ThemesHandler.getThemedColorResId(binding.root.context, "select_aya_color")
                }
            )
            binding.downloadRemoveIcon.setBackgroundResource(
                if (App.IS_NIGHT) {
                    R.color.shade2_night_mode
                } else {
                    ThemesHandler.getThemedColorResId(binding.root.context, "select_aya_color")
                }
            )
            binding.moreDotsView.setColorFilter(
                ContextCompat.getColor(
                    binding.root.context,
                    if (isNightMode) R.color.white_icon else R.color.color_5f5f5f
                )
            )


            binding.container.setBackgroundResource(
                if (isNightMode) {
                    R.drawable.bg_white_night_ripple
                } else {
                    R.drawable.bg_white_ripple
                }
            )

            // The name is white at night, the theme text colour while playing, and black
            // otherwise.
            binding.name.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    if (isNightMode) R.color.white else if (item.isPlaying) {
                        ThemesHandler.getThemedColorResId(binding.root.context, "theme_txt_color")
                    } else {
                        R.color.black
                    }
                )
            )
            // A playing reader's image gets a white (night) or themed stroke; otherwise the stroke
            // is a light grey by day or a dark grey at night.
            binding.readerImage.setStrokeColorResource(
                if (item.isPlaying) (
                        if (isNightMode) R.color.white else {
                            ThemesHandler.getThemedColorResId(binding.root.context, "theme_txt_color")
                        }
                        ) else (
                        if (!isNightMode) R.color.color_E8EBF0 else R.color.color_5f5f5f
                        )
            )
        }


        private fun setupNightMode() {
            if (isNightMode) {
                binding.progressPercentageTV.setTextColor(Utilities.getMColor(binding.root.context, R.color.white))
                binding.pinHeader.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context, R.color.white
                    )
                )
                binding.pinHeader.setBackgroundColor(
                    ContextCompat.getColor(
                        binding.root.context, R.color.audio_player_background_color_night_mode
                    )
                )
            }
        }


        private fun setupHeader() {
            // Sets the day background first; in night mode setupNightMode replaces it afterwards.
            binding.pinHeader.setBackgroundColor(
                quranControl.getColorWithThemes("shade", false)
            )
            // Only the map's values are checked. With values {0, 7}, rows 0 and 7 show a header
            // and every other row hides it. The text comes from the reader's category name, which
            // may be null.
            if (headerMap.containsValue(myPosition)) {
                binding.pinHeader.visibility = View.VISIBLE
                binding.pinHeader.text = item.category?.name
            } else binding.pinHeader.visibility = GONE
        }

        @SuppressLint("SetTextI18n")
        private fun setupDownloadReaderView() {
            // The pause handler is attached on every download-view bind, so a row that switches
            // into the in-progress state can be stopped.
            binding.progressView.pauseImageView.setOnClickListener {

                onPauseClick(it)

            }

            if (item.isDownloading) {

                setupDownloadingInProgressView()
            } else { // set download reader
                setUpDownloadIcon()
                // Not downloading: the progress ring is hidden, and setUpDownloadIcon decides
                // between the download icon and the play icon.
                binding.progressView.root.visibility = GONE
                setupPercentageTv()
            }

            binding.downloadRemoveIcon.setOnClickListener {

                onDownloadClick(it)
            }
        }

        private fun setupRemoveReaderView() {
            binding.progressView.root.visibility = GONE
            binding.progressPercentageTV.visibility = GONE
            setUpDownloadIcon()
        }

        /**
         * Runs after setUpDownloadIcon, so hiding both icons here wins over the visibility set
         * there.
         */
        private fun setupDownloadingInProgressView() {
            binding.downloadRemoveIcon.visibility = INVISIBLE
            binding.playIcon.visibility = INVISIBLE
            binding.progressView.root.visibility = VISIBLE
            binding.progressPercentageTV.visibility = VISIBLE
            updateProgress()
            binding.progressView.circularProgressBar.progressBarColor = ThemesHandler.getColorWithThemes(
                binding.root.context,
                "secondry_color", isNightMode
            )
            binding.progressView.circularProgressBar.backgroundProgressBarColor =
                Color.TRANSPARENT
        }

        @SuppressLint("SetTextI18n")
        private fun updateProgress() {
            // Captures the reader and position at bind time. Assigning the listener replaces any
            // earlier listener on the same Reader.
            val reader = item
            val readerPosition = myPosition
            reader.downloadProgressListener = {
                val progress = reader.getPercentage()
                if (item === reader) {
                    binding.progressPercentageTV.text = "$progress%"
                    binding.progressView.circularProgressBar.progress = progress
                }
                if (progress >= 100f) {
                    reader.downloadProgressListener = null
                    reader.isDownloading = false
                    notifyItemChanged(readerPosition)
                }
            }
        }


        @SuppressLint("SetTextI18n")
        private fun setupPercentageTv() {
            val progress = item.getPercentage()
            // The text is visible only for a running partial download. For example, 30% while
            // downloading shows "30.0%", and 0% or 100% hides it.
            binding.progressPercentageTV.visibility = if (
                progress > 0f && progress < 100f && item.isDownloading
            ) VISIBLE else GONE
            binding.progressPercentageTV.text = "$progress%"
        }

        private fun onDownloadClick(it: View) {
            it.animateScaleClick {
                // The flag is set before notify so the rebind chooses
                // setupDownloadingInProgressView. The callback then starts the actual download.
                item.isDownloading = true
                notifyItemChanged(myPosition)
                onDownloadListener(item)
            }
        }

        private fun onPauseClick(it: View) {
            it.animateScaleClick {
                // The callback runs first. Then the flag and progress listener are cleared, so
                // later progress events no longer update the row, and the rebind shows the idle
                // download view.
                onPauseClickListener(item)
                item.isDownloading = false
                item.downloadProgressListener = null
                notifyItemChanged(myPosition)
            }
        }

        private fun setUpDownloadIcon() {

            val context = binding.root.context

            // Any downloaded fraction above 0 swaps the download icon for the play icon. At 0%
            // only the download icon shows.
            val isShowPlay = item.getPercentage() > 0f
            binding.isShowPlay = isShowPlay
            binding.downloadRemoveIcon.visibility =
                if (!isShowPlay) View.VISIBLE else
                    GONE
            binding.playIcon.visibility =
                if (isShowPlay) VISIBLE else GONE


            // In playlist mode both controls are hidden. The row shows either the reader's
            // playlist file count, for example "3 " plus the file string, or the no-files view.
            if (inPlayListMode) {
                binding.downloadRemoveIcon.visibility = GONE
                binding.playIcon.visibility = GONE

                if (item.playLisstCount > 0) {
                    binding.hasFiles.visibility = VISIBLE
                    binding.noFiles.visibility = GONE
                    binding.count.text = "${item.playLisstCount} " + context.getString(R.string.file)
                } else {
                    binding.hasFiles.visibility = GONE
                    binding.noFiles.visibility = VISIBLE
                }
            }

            // Icon tint: white at night, black once play is shown, and the theme text colour for
            // the download icon by day.
            val iconColor = when {
                isNightMode -> {
                    R.color.white
                }
                isShowPlay == true -> {
                    R.color.black
                }
                else -> {
                    ThemesHandler.getThemedColorResId(
                        context,
                        "theme_txt_color"
                    )
                }
            }

            val iconPauseColor = when {
                isNightMode -> {
                    R.color.white
                }
                else -> {
                    R.color.black
                }
            }


            binding.progressView.pauseImageView.setColorFilter(
                ContextCompat.getColor(
                    context,
                    iconPauseColor
                )
            )

            binding.downloadRemoveIcon.setColorFilter(ContextCompat.getColor(context, iconColor))
            binding.playIcon.setColorFilter(ContextCompat.getColor(context, iconColor))
            // Only one reader is marked playing: any other playing reader is set to false and
            // rebound.
            binding.playIcon.setOnClickListener {
                // stop any other reader that is currently playing
                listData.forEachIndexed { index, r ->
                    if (index != myPosition && r.isPlaying) {
                        r.isPlaying = false
                        notifyItemChanged(index)
                    }
                }
                // The callback is chosen from the state before the toggle, so a playing reader
                // gets onPauseListener and an idle one gets onPlayListener.
                if (item.isPlaying) onPauseListener(item)
                else onPlayListener(item)
                item.isPlaying = !item.isPlaying
                notifyItemChanged(myPosition)
            }
        }

    }

}
