/*
 * Shows a bottom sheet of actions for one surah audio of one reader: download, pause, resume, add
 * to playlist and delete. The caller supplies the reader, the audio and one callback per action.
 * Each action click logs an event through Utilities.addEvent, runs its callback and dismisses the
 * sheet, while the back button only dismisses. Views and listeners are rebuilt on every onResume,
 * and the binding exists only between onCreateView and onDestroyView. Any dismissal, including the
 * automatic one after a restore, ends in the caller's onDismiss.
 */
package com.pellemex.mvvm.sounds.bottom_sheets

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
import com.pellemex.databinding.BottomSheetReadersOptionsBinding
import com.pellemex.media.Utilities
import com.pellemex.mvvm.data.model.Reader
import com.pellemex.mvvm.data.model.SurahAudio
import com.pellemex.mvvm.utils.loadImageWithGlide

class SowarOptionsBottomSheet(
    private val reader: Reader,
    private val surahAudio: SurahAudio,
    private val onDownload: (audio: SurahAudio) -> Unit,
    private val onPauseDownload: (audio: SurahAudio) -> Unit,
    private val onResumeDownload: (audio: SurahAudio) -> Unit,
    private val onAddToPlaylist: (audio: SurahAudio , reader: Reader) -> Unit,
    private val onDeleteAudio: (audio: SurahAudio) -> Unit,
    private val onDismiss: () -> Unit,
) :
    BottomSheetDialogFragment() {
    // The FragmentManager rebuilds a shown sheet through this after a rotation or a process
    // restore. The caller's values and callbacks are gone then, so onCreate closes that sheet.
    constructor() : this(Reader(), SurahAudio(), {}, {}, {}, { _, _ -> }, {}, {})
    private var _binding: BottomSheetReadersOptionsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so it must only be used while the
     * view exists.
     */
    private val binding get() = _binding!!

    /**
     * Runs on every resume; setOnClickListener replaces the earlier listener, so repeated calls
     * never stack handlers.
     */
    private fun setUpActions() {
        binding.backButton.setOnClickListener { dismiss() }
        binding.downloadTextView.setOnClickListener {
            Utilities.addEvent(requireActivity(), "sawtyat_suraCard_mn_download")
            onDownload(surahAudio)
            dismiss()
        }
        binding.pauseDownloadTextView.setOnClickListener {
            Utilities.addEvent(requireActivity(), "sawtyat_suraCard_mn_stop")

            onPauseDownload(surahAudio)
            dismiss()
        }
        binding.resumeDownloadTextView.setOnClickListener {
            Utilities.addEvent(requireActivity(), "sawtyat_suraCard_mn_resume")

            onResumeDownload(surahAudio)
            dismiss()
        }
        binding.addToPlaylistTextView.setOnClickListener {
            onAddToPlaylist(surahAudio,reader)
            Utilities.addEvent(requireActivity() , "sawtyat_suraCard_mn_add")
            dismiss()
        }
        binding.removeDownloadTextView.setOnClickListener {
            Utilities.addEvent(requireActivity(), "sawtyat_suraCard_mn_delete")
            onDeleteAudio(surahAudio)
            dismiss()
        }
    }
    private fun setUpViews() {
        val context = binding.root.context
        val percentage = surahAudio.percentage
        // 0: not downloaded, 1: downloading, 2: paused, 3: downloaded
        val downloadState =
            if (surahAudio.isDownloading || percentage != 0f) {
                if (surahAudio.isDownloading && percentage < 100f) {
                    1
                } else if (percentage < 100f && percentage > 0f) {
                    2
                }else if(surahAudio.isDownloaded()){
                    3
                } else {
                    0
                }
            } else {
                0
            }

        binding.isNightMode = App.IS_NIGHT
        // Must come before downloadState is set, so the layout change it triggers is animated as a
        // clip-bounds transition.
        TransitionManager.beginDelayedTransition(
            binding.bottomSheet,
            ChangeClipBounds()
        )
        binding.downloadState = downloadState
        binding.titleTextView.text = surahAudio.name
        binding.subTitleTextView.text = reader.name
        // The percentage is a Float, so 40 shows as "40.0%".
        binding.progressPercentageTV.text = "$percentage%"
        binding.readerImage.loadImageWithGlide(reader.imageUrl)
        val color = ContextCompat.getColor(context, if (App.IS_NIGHT) R.color.color_CBCBCB else R.color.liver2)

        // Index 2 is the end drawable; mutate keeps the tint from reaching other views that share
        // the same drawable state.
        binding.downloadTextView.compoundDrawablesRelative[2]?.mutate()?.setTint(color)
        binding.pauseDownloadTextView.compoundDrawablesRelative[2]?.mutate()?.setTint(color)
        binding.addToPlaylistTextView.compoundDrawablesRelative[2]?.mutate()?.setTint(color)
        binding.removeDownloadTextView.compoundDrawablesRelative[2]?.mutate()?.setTint(color)

    }
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built anew from saved state: the user opens the sheet again.
        if (savedInstanceState != null) dismiss()
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState) as BottomSheetDialog
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BottomSheetReadersOptionsBinding.inflate(layoutInflater)
        // obtain the bottom sheet dialog instance,
        // we can access behavior of the bottom sheet and expand it
        val dialog = dialog
        // The dialog already exists when onCreateView runs, so its behavior can be set here; the
        // safe cast leaves it untouched if the dialog is not a BottomSheetDialog.
        val bottomSheetBehavior = (dialog as? BottomSheetDialog)?.behavior
        // Opens the sheet fully instead of at its peek height.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for every dismissal path: action clicks, the back button, an outside tap and the
        // restore in onCreate.
        onDismiss.invoke()
    }

    /**
     * Setting up here rather than in onViewCreated refreshes the title, progress and download
     * state each time the sheet comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()

        setUpViews()
        setUpActions()
    }
    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogThemeAdjustResize
    }

    companion object {
        const val TAG = "ReaderOptionsBottomSheet"
    }


}
