/*
 * Shows a list of Quran translation languages in which each row is in one of four states:
 * selected, downloaded and removable, downloadable with a progress ring, or built in with no
 * action icons. bindItem loads the row's QuranLanguage from data, and setupItemView picks the
 * state from its isSelected, isDownloaded and isDownloading flags. Download, delete and click
 * handling is passed in as callbacks. A tap on a downloaded row goes through updateSelectedItem,
 * which moves the isSelected flag and redraws both rows. Themed colors and drawables come from
 * QuranControl, looked up by name and the night-mode flag.
 */
package com.pellemex.mvvm.view.fragments.adapters

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pellemex.R
import com.pellemex.control_pellemex.QuranControl
import com.pellemex.databinding.ItemQuranLanguageBinding
import com.pellemex.media.Utilities
import com.pellemex.mvvm.base.BaseRecyclerAdapter
import com.pellemex.mvvm.controls.pellemex.PellemexTranslationsControl
import com.pellemex.mvvm.data.model.QuranLanguage
import com.pellemex.mvvm.extentions.animateScaleClick
import com.pellemex.mvvm.extentions.toPx

/**
 * The Boolean returned by onDownloadListener decides whether a row swaps its download icon for the
 * progress ring. onDeleteListener runs after the row is already marked not downloaded, and
 * onClickListener runs before the selection moves.
 */
class QuranLanguagesRecyclerAdapter(
    private var isNightMode: Boolean,
    private val quranControl: QuranControl,
    private val onDownloadListener: (languageItem: QuranLanguage, selectedItemPosition: Int) -> Boolean,
    private val onDeleteListener: (languageItem: QuranLanguage) -> Unit,
    private val onClickListener: (languageItem: QuranLanguage) -> Unit
) :
    BaseRecyclerAdapter<QuranLanguage, QuranLanguagesRecyclerAdapter.QuranLanguagesViewHolder>() {
    /**
     * This is the index in data of the selected row, or -1 when none is known. Both
     * updateSelectedItem and bindItem set it; bindItem does so when it binds an item whose
     * isSelected is already true.
     */
    var selectedPosition = -1

    /**
     * The old row is cleared and redrawn before selectedPosition is overwritten, because its index
     * is lost after that. For example, with row 2 selected and a tap on row 5, row 2 is unmarked
     * and redrawn, quranControl is told the new language, and then row 5 is marked and redrawn.
     */
    fun updateSelectedItem(position: Int, lang: QuranLanguage) {
        if (selectedPosition != -1) {
            data[selectedPosition].isSelected = false
        }
        notifyItemChanged(selectedPosition)
        selectedPosition = position
        quranControl.selectPellemexLanguage(lang.language)
        data[selectedPosition].isSelected = true
        notifyItemChanged(selectedPosition)
    }

    /**
     * RecyclerView reuses holders, so item and mPosition change on every bindItem call. The
     * listeners installed here read them when tapped, not when they were installed.
     */
    inner class QuranLanguagesViewHolder(private val binding: ItemQuranLanguageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        lateinit var item: QuranLanguage
        /**
         * This is the position from the last bindItem call, used to redraw this row after a
         * delete.
         */
        var mPosition = -1

        /**
         * The remove button clears isDownloaded before calling onDeleteListener and then redraws
         * mPosition. That redraw sends the row through the download branch of setupItemView.
         */
        private fun setupRemoveLanguageView() {
            binding.apply {
                if (item.language != PellemexTranslationsControl.TranslationsLanguages.ENGLISH && item.language != PellemexTranslationsControl.TranslationsLanguages.INDONESIAN) {
                    removeIv.visibility = View.VISIBLE
                    removeIv.setOnClickListener {
                        it.animateScaleClick {
                            item.isDownloaded = false
                            onDeleteListener.invoke(item)
                            notifyItemChanged(mPosition)
                        }
                    }
                }

                selectedIv.visibility = View.GONE
                downloadIv.visibility = View.GONE
                progressGroup.visibility = View.GONE
            }
        }

        @SuppressLint("SetTextI18n")
        private fun setupDownloadLanguageView() {
            binding.apply {
                selectedIv.visibility = View.GONE
                downloadIv.visibility = if (!item.isDownloading) View.VISIBLE else View.GONE
                removeIv.visibility = View.GONE
                progressGroup.visibility = if (item.isDownloading) View.VISIBLE else View.GONE
                downloadIv.setOnClickListener {
                    it.animateScaleClick {
                        // The row switches to the progress ring only when the owner returns true.
                        // On false the icon stays and nothing changes.
                        if (onDownloadListener.invoke(
                                item,
                                position
                            ) == true
                        ) {
                            downloadIv.visibility = View.GONE
                            progressGroup.visibility = View.VISIBLE
                        }
                    }
                }
                // By day only the background is set, so the percentage text keeps whatever color
                // it already had.
                if (isNightMode) {
                    progressPercentageTV.setTextColor(
                        Utilities.getMColor(
                            progressPercentageTV.context,
                            R.color.white
                        )
                    )
                    progressPercentageTV.setBackgroundResource(
                        quranControl.getDrawableImageAndInNightModeWithThemesOld(
                            "fill_circle",
                            true
                        )
                    )
                } else {
                    progressPercentageTV.setBackgroundResource(
                        quranControl.getDrawableImageAndInNightModeWithThemesOld(
                            "fill_circle",
                            false
                        )
                    )
                }
                // This captures the item the listener was installed for. If the holder is later
                // rebound to another language, item no longer matches and progress from the old
                // download is dropped instead of being drawn into the wrong row. For example, a
                // report of 40 from row 3 after the holder was reused for row 9 changes nothing.
                val shownItem = item
                item.downloadProgressListener = {
                    if (item === shownItem) {
                        circularProgressBar.progress = it.toFloat()
                        progressPercentageTV.text = "${it}%"
                    }
                }
            }
        }

        /**
         * Only the check mark is visible on a selected row. The card gets the shade2 fill and an
         * outline that is white at night and the themed text color by day.
         */
        private fun setupViewIfItemSelected() {
            binding.apply {
                selectedIv.visibility = View.VISIBLE
                downloadIv.visibility = View.GONE
                progressGroup.visibility = View.GONE
                removeIv.visibility = View.GONE
                languageCard.setCardBackgroundColor(
                    quranControl.getColorWithThemes(
                        "shade2",
                        isNightMode
                    )
                )
                languageCard.strokeWidth = 1.toPx
                if (!isNightMode) {
                    languageCard.strokeColor = quranControl.getColorWithThemes(
                        "theme_txt_color",
                        isNightMode
                    )
                } else {
                    languageCard.strokeColor =
                        Utilities.getMColor(languageCard.context, R.color.white)
                }

                languageName.setTextColor(
                    if (isNightMode) {
                        Utilities.getMColor(languageName.context, R.color.white)
                    } else {
                        Utilities.getMColor(languageName.context, R.color.black)
                    }
                )
                selectedIv.setImageResource(
                    quranControl.getDrawableImageAndInNightModeWithThemes(
                        "pellemex_type_check2",
                        isNightMode
                    )
                )
                downloadIv.setImageResource(
                    quranControl.getDrawableImageAndInNightModeWithThemes(
                        "quran_language_download_ic",
                        isNightMode
                    )
                )
            }
        }

        @SuppressLint("SetTextI18n")
        private fun setupViewIfItemNotSelected() {
            binding.apply {
                languageCard.setCardBackgroundColor(
                    Utilities.getMColor(
                        languageCard.context,
                        R.color.transparent_100
                    )
                )
                languageCard.strokeWidth = 1.toPx
                if (!isNightMode) {
                    languageCard.strokeColor = quranControl.getColorWithThemes(
                        "theme_txt_color",
                        isNightMode
                    )
                } else {
                    languageCard.strokeColor =
                        Utilities.getMColor(languageCard.context, R.color.white)
                }
                // A tap on a downloaded language selects it. Otherwise it starts a download and
                // shows the progress ring only when the callback returns true.
                languageCard.setOnClickListener {
                    if (item.isDownloaded) {
                        onClickListener.invoke(item)
                        // position here is the holder's own position property read at tap time,
                        // not the mPosition stored by bindItem.
                        updateSelectedItem(
                            position = position,
                            lang = item
                        )
                    } else {
                        val shownItem = item
                        item.downloadProgressListener = {
                            if (item === shownItem) {
                                circularProgressBar.progress = it.toFloat()
                                progressPercentageTV.text = "${it}%"
                            }
                        }
                        if (onDownloadListener.invoke(item, position)) {
                            downloadIv.visibility = View.GONE
                            progressGroup.visibility = View.VISIBLE
                        }
                    }
                }
                // The ring uses the themed secondry_color, and its track is white at night and
                // transparent by day.
                circularProgressBar.progressBarColor =
                    quranControl.getColorWithThemes(
                        "secondry_color",
                        isNightMode
                    )

                if (isNightMode) {
                    circularProgressBar.backgroundProgressBarColor = Utilities.getMColor(
                        circularProgressBar.context,
                        R.color.white
                    )
                } else {
                    circularProgressBar.backgroundProgressBarColor = Color.TRANSPARENT
                }
                languageName.setTextColor(
                    if (isNightMode) {
                        Utilities.getMColor(languageName.context, R.color.white)
                    } else {
                        Utilities.getMColor(languageName.context, R.color.black)
                    }
                )
                selectedIv.setImageResource(
                    quranControl.getDrawableImageAndInNightModeWithThemesOld(
                        "pellemex_type_check2",
                        isNightMode
                    )
                )
                downloadIv.setImageResource(
                    quranControl.getDrawableImageAndInNightModeWithThemes(
                        "quran_language_download_ic",
                        isNightMode
                    )
                )
            }
        }

        /**
         * The name and flag come from the item's resource ids, and then one state is chosen.
         * Selected rows ignore download state. Unselected English and Indonesian rows never get
         * remove or download controls, while other languages get the remove button once downloaded
         * and the download button before that. For example, an unselected, undownloaded French row
         * would take the setupDownloadLanguageView branch.
         */
        private fun setupItemView() {
            binding.apply {
                languageName.text = languageName.context.getString(item.name)
                flagIv.setImageDrawable(
                    Utilities.getMDrawable(
                        binding.root.context,
                        item.flagIv
                    )
                )
                removeIv.setImageResource(
                    quranControl.getDrawableImageAndInNightModeWithThemesOld(
                        "quran_language_remove_ic",
                        isNightMode
                    )
                )

                if (item.isSelected) {
                    setupViewIfItemSelected()
                } else {
                    setupViewIfItemNotSelected()
                    if (item.isDownloaded
                        && item.language != PellemexTranslationsControl.TranslationsLanguages.ENGLISH
                        && item.language != PellemexTranslationsControl.TranslationsLanguages.INDONESIAN
                    ) {
                        setupRemoveLanguageView()
                    } else if (item.language != PellemexTranslationsControl.TranslationsLanguages.ENGLISH
                        && item.language != PellemexTranslationsControl.TranslationsLanguages.INDONESIAN
                    ) {
                        setupDownloadLanguageView()
                    } else {
                        // This hides every action icon for unselected English and Indonesian rows.
                        selectedIv.visibility = View.GONE
                        downloadIv.visibility = View.GONE
                        progressGroup.visibility = View.GONE
                        removeIv.visibility = View.GONE
                    }
                }
            }
        }

        /**
         * The item is read from data again on every bind, so flag changes appear after the next
         * notifyItemChanged. Binding a selected item also restores selectedPosition, so data that
         * arrives with a preselected item gets its index once that row is bound.
         */
        fun bindItem(position: Int) {
            item = data[position]
            if (item.isSelected) {
                selectedPosition = position
            }
            mPosition = position
            setupItemView()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        QuranLanguagesViewHolder(
            ItemQuranLanguageBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )

    override fun onBindViewHolder(holder: QuranLanguagesViewHolder, position: Int) {
        holder.bindItem(position)
    }
}
