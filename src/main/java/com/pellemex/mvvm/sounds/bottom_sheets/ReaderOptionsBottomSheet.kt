/*
 * Shows a bottom sheet of download and playlist actions for one Reader, with its name, category,
 * image and download progress. The caller passes the reader and one callback per action. Each
 * button logs an event, hands the reader to its callback and closes the sheet, and onDismiss then
 * runs the caller's onDismiss. Views and listeners are set in onResume, after onCreateView has
 * inflated the binding, which onDestroyView releases.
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
import com.pellemex.control_pellemex.ThemesControl
import com.pellemex.databinding.BottomSheetReadersOptionsBinding
import com.pellemex.media.Utilities
import com.pellemex.mvvm.data.model.Reader
import com.pellemex.mvvm.utils.loadImageWithGlide

/**
 * Bottom sheet that displays optional Actions for a specific [Reader].
 * When [readerState] is given, it is used as the download state instead of the one derived from the reader.
 */
class ReaderOptionsBottomSheet(
    private val reader: Reader,
    private val onDownload: (Reader) -> Unit,
    private val onPauseDownload: (Reader) -> Unit,
    private val onResumeDownload: (Reader) -> Unit,
    private val onAddToPlaylist: (Reader) -> Unit,
    private val onDeleteReader: (Reader) -> Unit,
    private val readerState: Int? = null,
    private val onDismiss:() -> Unit,

) : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "ReaderOptionsBottomSheet"
    }

    // The FragmentManager rebuilds a shown sheet through this after a rotation or a process
    // restore. The caller's values and callbacks are gone then, so onCreate closes that sheet.
    constructor() : this(Reader(), {}, {}, {}, {}, {}, null, {})

    /**
     * Non-null only between onCreateView and onDestroyView; binding throws when read outside that
     * span, so setUpViews and setUpActions may run only while the view exists.
     */
    private var _binding: BottomSheetReadersOptionsBinding? = null
    private val binding: BottomSheetReadersOptionsBinding
        get() = _binding!!


    override fun getTheme(): Int = R.style.CustomBottomSheetDialogThemeAdjustResize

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

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetReadersOptionsBinding.inflate(layoutInflater)
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment keeps no destroyed view hierarchy.
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, including the self-dismiss of a restored sheet, whose callback
        // is the empty one from the no-argument constructor.
        onDismiss.invoke()
    }

    override fun onResume() {
        super.onResume()
        // Because this runs on each resume, the views are rebuilt from readerState and reader as
        // they read then, and the listeners are attached again.
        setUpViews()
        setUpActions()
    }


    private fun setUpViews(){
        val context = binding.root.context

        val percentage =  reader.percentage

        // 0 = download, 1 = downloading, 2 = paused, 3 = downloaded
        val state  = when {
            readerState != null -> readerState
            reader.isDownloading || percentage != 0f  -> {
                when {
                    reader.isDownloading && percentage < 100f  -> 1
                    percentage < 100 &&  percentage > 0f  -> 2
                    reader.isDownloaded -> 3
                    else -> 0
                }
            }

            else -> {
                0
            }
        }


        binding.apply {
            isNightMode = App.IS_NIGHT
            themeNumber = ThemesControl.getThemeNumber(context)
            // Animates the clip-bound changes of bottomSheet that the binding updates below cause.
            TransitionManager.beginDelayedTransition(bottomSheet,ChangeClipBounds())
            downloadState  = state
            titleTextView.text = reader.name
            subTitleTextView.text = reader.category?.name
            // percentage is a Float, so 40f shows as "40.0%".
            progressPercentageTV.text = "$percentage%"
            readerImage.loadImageWithGlide(reader.imageUrl)

            // icon must be tinted properly
            val tintColor = ContextCompat.getColor(context, if (App.IS_NIGHT) R.color.color_CBCBCB else R.color.liver2)
            // Index 2 of compoundDrawablesRelative is the end drawable; mutate gives this view its
            // own drawable state, so the tint does not reach other users of the same resource.
            downloadTextView.compoundDrawablesRelative[2]?.mutate()?.setTint(tintColor)
            pauseDownloadTextView.compoundDrawablesRelative[2]?.mutate()?.setTint(tintColor)
            addToPlaylistTextView.compoundDrawablesRelative[2]?.mutate()?.setTint(tintColor)
            removeDownloadTextView.compoundDrawablesRelative[2]?.mutate()?.setTint(tintColor)



        }
    }

    private fun setUpActions(){
        binding.apply {
            backButton.setOnClickListener { dismiss() }
            downloadTextView.setOnClickListener {
                // Each action logs its event, passes reader to its callback, then dismisses;
                // requireActivity throws if the fragment is not attached.
                Utilities.addEvent(requireActivity(), "sawtyat_rdCard_mn_download")
                onDownload.invoke(reader)
                dismiss()
            }
            pauseDownloadTextView.setOnClickListener {
                Utilities.addEvent(requireActivity(), "sawtyat_rdCard_mn_stop")
                onPauseDownload.invoke(reader)
                dismiss()
            }
            resumeDownloadTextView.setOnClickListener {
                Utilities.addEvent(requireActivity(), "sawtyat_rdCard_mn_resume")
                onResumeDownload.invoke(reader)
                dismiss()
            }
            addToPlaylistTextView.setOnClickListener {
                Utilities.addEvent(requireActivity(), "sawtyat_rdCard_mn_add")
                onAddToPlaylist.invoke(reader)
                dismiss()
            }
            removeDownloadTextView.setOnClickListener {
                Utilities.addEvent(requireActivity(), "sawtyat_rdCard_mn_delete")
                onDeleteReader.invoke(reader)
                dismiss()
            }
        }
    }

}
