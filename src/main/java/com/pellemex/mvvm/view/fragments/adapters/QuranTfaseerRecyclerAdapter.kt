/*
 * Shows a list of tafseer entries as cards, each with a name and, depending on its state, a check
 * mark, a download button with circular progress, or a remove button. On each bind the holder
 * reads the entry from the base adapter's data and picks one branch: selected, downloaded and
 * removable, downloadable, or the id 1 entry with no controls. Clicks go out through the
 * constructor callbacks, and download progress comes back through a listener stored on the entry
 * itself. The adapter keeps the selected row in selectedPosition, and updateSelectedItem moves the
 * selection, saves the chosen id and redraws both the old and the new row.
 */
package com.pellemex.mvvm.view.fragments.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pellemex.R
import com.pellemex.control_pellemex.QuranControl
import com.pellemex.control_pellemex.UtilitiesKt
import com.pellemex.databinding.ItemQuranTfseerBinding
import com.pellemex.media.Utilities
import com.pellemex.mvvm.base.BaseRecyclerAdapter
import com.pellemex.mvvm.controls.pellemex.PellemexTfaseerControl
import com.pellemex.mvvm.data.model.PellemexTfseer
import com.pellemex.mvvm.extentions.animateScaleClick
import com.pellemex.mvvm.extentions.toPx

/**
 * The download callback gets the entry and its adapter position, and its Boolean result decides
 * whether the button turns into the progress view; delete and click callbacks only get the entry.
 */
class QuranTfaseerRecyclerAdapter(   private val isNightMode: Boolean,
                                      private val quranControl: QuranControl,
                                      private val onDownloadListener: ((PellemexTfseer, Int) -> Boolean),
                                      private val onDeleteListener: ((PellemexTfseer) -> Unit),
                                      private val onClickListener: ((PellemexTfseer) -> Unit)
) : BaseRecyclerAdapter<PellemexTfseer, QuranTfaseerRecyclerAdapter.QuranTfaseerViewHolder>() {
   /**
    * -1 means no selected row is known yet; bindItem sets it whenever a selected entry is bound,
    * and updateSelectedItem replaces it.
    */
   var selectedPosition = -1

   inner class QuranTfaseerViewHolder(private val binding: ItemQuranTfseerBinding) :
        RecyclerView.ViewHolder(binding.root) {
       lateinit var item: PellemexTfseer
       /**
        * Set on every bind so the remove button can redraw this row after a delete.
        */
       var mPosition = -1

        /**
         * Shows the download button, or the progress ring if the entry is already downloading, and
         * routes progress updates from the entry to this holder's views.
         */
        @SuppressLint("SetTextI18n")
        private fun setupDownloadLanguageView() {
            with(binding) {
                selectedIv.visibility = View.GONE
                removeIv.visibility = View.GONE
                downloadIv.visibility = if (!item.isDownloading) View.VISIBLE else View.GONE
                progressGroup.visibility = if (item.isDownloading) View.VISIBLE else View.GONE
                downloadIv.setOnClickListener {
                    it.animateScaleClick {
                        // The progress view appears only when the callback returns true; on false
                        // the download button stays.
                        if (onDownloadListener.invoke(item, position)){
                            downloadIv.visibility = View.GONE
                            progressGroup.visibility = View.VISIBLE
                        }
                    }

                }
                if (isNightMode) {
                    progressPercentageTV.setTextColor(Utilities.getMColor(progressPercentageTV.context, R.color.white))
                }
                // Holders are recycled and item is reassigned in bindItem, so the listener left on
                // an older entry still fires; comparing references keeps it from writing that
                // entry's progress into a row now showing another entry.
                val boundItem = item
                item.downloadProgressListener = {
                    if (item === boundItem) {
                        circularProgressBar.progress = it.toFloat()
                        progressPercentageTV.text = "${it.toInt()}" + "%"
                    }
                }
            }
        }

        /**
         * The theme drawables for the percentage background and the remove icon are set before
         * branching, so each branch only needs to handle visibility and its own styling.
         */
        private fun setupItemView() = with(binding) {
            tfseerName.text = item.arName
            progressPercentageTV.setBackgroundResource(quranControl.getDrawableImageAndInNightModeWithThemesOld("fill_circle", isNightMode))
            removeIv.setImageResource(quranControl.getDrawableImageAndInNightModeWithThemesOld("quran_language_remove_ic", isNightMode))
            when {
                item.isSelected -> setupViewIfItemSelected()
                else -> {
                    setupViewIfItemNotSelected()
                    when {
                        // The entry with id 1 never gets a remove or download control, even when
                        // it is not selected; all four indicators are hidden for it.
                        item.isDownloaded && item.id != 1 -> setupRemoveLanguageView()
                        else -> when {
                            item.id != 1 -> setupDownloadLanguageView()
                            else -> {
                                binding.selectedIv.visibility = View.GONE
                                binding.downloadIv.visibility = View.GONE
                                binding.progressGroup.visibility = View.GONE
                                binding.removeIv.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        }


        /**
         * The remove button is shown only for ids other than 1, and the check, download and
         * progress views are always hidden in this state.
         */
        private fun setupRemoveLanguageView() = with(binding) {
            if (item.id != 1) {
                binding.removeIv.visibility = View.VISIBLE
                binding.removeIv.setOnClickListener {
                    it.animateScaleClick {
                        // The entry is marked not downloaded before the row is redrawn, so the
                        // rebind at mPosition falls into the download branch and shows the
                        // download button.
                        item.isDownloaded = false
                        onDeleteListener.invoke(item)
                        notifyItemChanged(mPosition)
                        // Deleting the stored tafseer makes its id fall back to 1, the one entry
                        // that cannot be removed; another stored choice is kept.
                        if (item.id == PellemexTfaseerControl.getSelectedTfseerId(removeIv.context))
                            UtilitiesKt.setTafseerId(removeIv.context, 1)
                    }
                }
            }

            binding.selectedIv.visibility = View.GONE
            binding.downloadIv.visibility = View.GONE
            binding.progressGroup.visibility = View.GONE
        }

        /**
         * Applies the unselected card styling only; which buttons are visible is decided
         * afterwards by the branch in setupItemView.
         */
        private fun setupViewIfItemNotSelected() = with(binding) {
            if (isNightMode) {
                flagIv.setImageResource(R.drawable.books_tfaseer_ic_ngight_mode)
            }
            downloadIv.setImageResource(
                quranControl.getDrawableImageAndInNightModeWithThemes("quran_language_download_ic", isNightMode)
            )
            circularProgressBar.progressBarColor = quranControl.getColorWithThemes("secondry_color", isNightMode)
            if (isNightMode) {
                circularProgressBar.backgroundProgressBarColor = Utilities.getMColor(circularProgressBar.context, R.color.white)
            } else {
                circularProgressBar.backgroundProgressBarColor = Color.TRANSPARENT
            }
            tfaseerCard.apply {
                setCardBackgroundColor(Utilities.getMColor(context, R.color.transparent_100))
                strokeWidth = 1.toPx
                if (isNightMode) {
                    strokeColor = context.resources.getColor(R.color.white)
                } else {
                    strokeColor = quranControl.getColorWithThemes("theme_txt_color", isNightMode)
                }
                setOnClickListener {
                    // Only a downloaded entry becomes selected; tapping one that is not downloaded
                    // starts its download and leaves it unselected.
                    item.isSelected = item.isDownloaded
                    if (item.isDownloaded) {
                        onClickListener.invoke(item)
                        updateSelectedItem(position, item.id, selectedIv.context)
                    } else {
                        // The progress view is shown before the download callback runs, and this
                        // path does not read the callback's result.
                        downloadIv.visibility = View.GONE
                        binding.progressGroup.visibility = View.VISIBLE
                        val boundItem = item
                        item.downloadProgressListener = {
                            if (item === boundItem) {
                                circularProgressBar.progress = it.toFloat()
                                progressPercentageTV.text = "${it.toInt()}" + "%"
                            }
                        }
                        onDownloadListener.invoke(item, position)
                    }
                }
            }
            binding.tfseerName.apply {
                if (isNightMode) {
                    setTextColor(Utilities.getMColor(context, R.color.white))
                } else {
                    setTextColor(Utilities.getMColor(context, R.color.black))
                }
            }
            selectedIv.setImageResource(
                quranControl.getDrawableImageAndInNightModeWithThemes("pellemex_type_check2", isNightMode)
            )
        }

        /**
         * A selected row shows only the check mark; the download icon and progress colour are
         * still themed so the views look right if the row later leaves this state.
         */
        private fun setupViewIfItemSelected() = with(binding) {
            selectedIv.visibility = View.VISIBLE
            downloadIv.visibility = View.GONE
            progressGroup.visibility = View.GONE
            removeIv.visibility = View.GONE

            if (isNightMode) {
                flagIv.setImageResource(R.drawable.books_tfaseer_ic_ngight_mode)
            }

            tfaseerCard.apply {
                setCardBackgroundColor(quranControl.getColorWithThemes("shade2", isNightMode))
                strokeWidth = 1.toPx
                strokeColor = if (isNightMode) {
                    context.resources.getColor(R.color.white)
                } else {
                    quranControl.getColorWithThemes("theme_txt_color", isNightMode)
                }
            }
            binding.tfseerName.apply {
                if (isNightMode) {
                    setTextColor(Utilities.getMColor(context, R.color.white))
                } else {
                    setTextColor(Utilities.getMColor(context, R.color.black))
                }
            }
            selectedIv.setImageResource(
                quranControl.getDrawableImageAndInNightModeWithThemes("pellemex_type_check2", isNightMode)
            )
            binding.downloadIv.setImageResource(
                quranControl.getDrawableImageAndInNightModeWithThemes("quran_language_download_ic", isNightMode)
            )
            binding.circularProgressBar.progressBarColor = quranControl.getColorWithThemes("secondry_color", isNightMode)
        }

        /**
         * Binding also rebuilds selectedPosition from the data, so the adapter learns which row is
         * selected as rows are bound.
         */
        fun bindItem(position: Int) {
            item = data.get(position)
            if (item.isSelected) {
                selectedPosition = position
            }
            mPosition = position
            setupItemView()
        }
    }

    /**
     * Moves the selection: for example, with row 2 selected and row 5 tapped, row 2 is cleared and
     * redrawn, row 5 is marked selected, its id is saved through setTafseerId, and row 5 is
     * redrawn.
     */
    fun updateSelectedItem(position: Int, id: Int, context: Context) {
        if (selectedPosition != -1) {
            data.get(selectedPosition).isSelected = false
        }
        notifyItemChanged(selectedPosition)
        selectedPosition = position
        data.get(selectedPosition).isSelected = true
        UtilitiesKt.setTafseerId(context, id)
        notifyItemChanged(selectedPosition)
    }

    override fun onBindViewHolder(holder: QuranTfaseerViewHolder, position: Int) {
        holder.bindItem(position)
    }

    /**
     * The item layout is inflated with its parent for layout parameters but not attached, since
     * RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuranTfaseerViewHolder {
        return QuranTfaseerViewHolder(
            ItemQuranTfseerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

}
