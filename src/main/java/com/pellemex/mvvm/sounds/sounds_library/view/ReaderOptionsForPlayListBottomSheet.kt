/*
 * Shows a bottom sheet of playlist options for one reader: its name, category, image and how much
 * of it is already in the playlist. It also routes the two option rows to callbacks supplied by
 * the caller. The view binding exists only between onCreateView and onDestroyView, and views and
 * listeners are bound in onResume, inside that window. Each option records an event through
 * Utilities.addEvent, calls its callback and then dismisses, and every dismissal is forwarded to
 * the caller through onDismiss.
 */
package com.pellemex.mvvm.sounds.sounds_library.view

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.transition.ChangeClipBounds
import androidx.transition.TransitionManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pellemex.Application.App
import com.pellemex.R
import com.pellemex.control_pellemex.ThemesControl
import com.pellemex.databinding.BottomSheetReadersForOlayListOptionsBinding
import com.pellemex.media.Utilities
import com.pellemex.mvvm.data.model.Reader
import com.pellemex.mvvm.utils.loadImageWithGlide

class ReaderOptionsForPlayListBottomSheet(
    private val reader: Reader,
    private val onAddToPlaylist: (Reader) -> Unit,
    private val onDeleteReader: (Reader) -> Unit,
    private val onDismiss: () -> Unit
) : BottomSheetDialogFragment() {

    // The FragmentManager rebuilds a shown sheet through this after a rotation or a process
    // restore. The caller's values and callbacks are gone then, so onCreate closes that sheet.
    constructor() : this(Reader(), {}, {}, {})

    private var _binding: BottomSheetReadersForOlayListOptionsBinding? = null
    /**
     * Throws if read outside the view's lifetime; onResume is the only caller path, and it runs
     * after onCreateView.
     */
    private val binding get() = _binding!!

    companion object {
        const val TAG = "ReaderOptionsBottomSheet"
    }

    // Lifecycle methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built anew from saved state: the user opens the sheet again.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Sets the binding that onDestroyView clears, and forces the sheet to STATE_EXPANDED so it
        // opens at full height instead of a peek height.
        _binding = BottomSheetReadersForOlayListOptionsBinding.inflate(layoutInflater)

        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        Utilities.addEvent(activity, "sawtyat_addToList_popup")
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Runs for back press, outside taps and every button's dismiss() call, so the caller hears
     * about each close here. In the restore path it invokes the empty lambda.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss.invoke()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the views are re-read from reader and the click listeners are
        // replaced each time, not stacked.
        setUpViews()
        setUpActions()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogThemeAdjustResize
    }

    // =========================== Private functions ============================

    private fun setUpViews() {
        with(binding) {

            val context = root.context
            val percentage = reader.percentage
            val downloadState = when {
                !reader.isDownloading && percentage == 0f -> 0
                reader.isDownloading && percentage < 100f -> 2
                percentage < 100f && percentage > 0f -> 2
                reader.isDownloaded -> 1
                else -> 0
            }

            // These binding variables are read by the layout to pick night-mode and theme styling.
            setIsNightMode(App.IS_NIGHT)
            setThemeNumber(ThemesControl.getThemeNumber(context))

            // Animates clip-bound changes in bottomSheet that the binding variables below cause,
            // rather than snapping to them.
            TransitionManager.beginDelayedTransition(bottomSheet, ChangeClipBounds())

            // 114 is the total number of surahs
            setAllSowarAdded(reader.playLisstCount == 114)
            // A count of 114 sets both flags, a count from 1 to 113 sets only this one, and 0 sets
            // neither.
            setOneSuraAdded(reader.playLisstCount > 0)

            titleTextView.text = reader.name
            subTitleTextView.text = reader.category?.name
            readerImage.loadImageWithGlide(reader.imageUrl)

            val iconColor = ContextCompat.getColor(
                context,
                if (App.IS_NIGHT) R.color.color_CBCBCB else R.color.liver2
            )

            // Index 2 is the end drawable. mutate() keeps the tint from spreading to other views
            // that share the same drawable state.
            addToPlaylistTextView.compoundDrawablesRelative[2]?.mutate()?.setTint(iconColor)
            removeDownloadTextView.compoundDrawablesRelative[2]?.mutate()?.setTint(iconColor)

        }
    }

    private fun setUpActions() {
        with(binding) {
            backButton.setOnClickListener {
                dismiss()
            }

            addToPlaylistTextView.setOnClickListener {
                // Only this event name carries the reader id. The callback runs before dismiss(),
                // so onDismiss reaches the caller after onAddToPlaylist.
                Utilities.addEvent(activity, "sawtyat_add_rd_addAllRdSowar_" + reader.id)
                onAddToPlaylist.invoke(reader)
                dismiss()
            }

            removeDownloadTextView.setOnClickListener {
                // As with adding, onDeleteReader runs first and the dismissal that follows
                // triggers onDismiss.
                Utilities.addEvent(activity, "sawtyat_add_rd_removeAllRdSowar")
                onDeleteReader.invoke(reader)
                dismiss()
            }
        }
    }
}
