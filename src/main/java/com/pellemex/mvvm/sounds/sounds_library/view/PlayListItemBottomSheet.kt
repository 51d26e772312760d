/*
 * Bottom sheet for one playlist entry that shows its reader name, surah name and reader image, and
 * offers a remove action. Views and click listeners are bound in onResume, so they are set again
 * on each resume through a binding that exists only between onCreateView and onDestroyView.
 * Removing calls onDelete with the entry and then dismisses. Both the back button and removal end
 * in onDismiss, which forwards to the caller's onDismiss callback.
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
import com.pellemex.databinding.BottomSheetReadersOptionsBinding
import com.pellemex.media.Utilities
import com.pellemex.mvvm.sounds.sounds_library.model.PlayListItemData
import com.pellemex.mvvm.utils.loadImageWithGlide

class PlayListItemBottomSheet(private val playListItemData : PlayListItemData,private val onDelete : (PlayListItemData)->Unit,private val onDismiss : ()->Unit) : BottomSheetDialogFragment() {
    // The FragmentManager rebuilds a shown sheet through this after a rotation or a process
    // restore. The caller's values and callbacks are gone then, so onCreate closes that sheet.
    constructor() : this(PlayListItemData(0, "", 0, 0, 0, 0, "", "", "", "", ""), {}, {})
    /**
     * Non-null only from onCreateView to onDestroyView; reading binding outside that window throws
     * a NullPointerException.
     */
    private var _binding: BottomSheetReadersOptionsBinding? = null
    private val binding get() = _binding!!
    private fun setUpActions(){
        binding.backButton.setOnClickListener {
            Utilities.addEvent(activity, "Yourpicks_bottomsheet_X");
            dismiss()
        }
        // onDelete runs before dismiss, so the caller handles the removal before its onDismiss
        // callback fires.
        binding.removetextView.setOnClickListener {
            onDelete.invoke(playListItemData)
            dismiss()
        }
    }
    private fun setUpViews() {
        val context = binding.root.context
        binding.apply {
            isNightMode = App.IS_NIGHT
            themeNumber = ThemesControl.getThemeNumber(context)
            // Animates clip-bound changes inside bottomSheet on its next layout pass.
            TransitionManager.beginDelayedTransition(bottomSheet, ChangeClipBounds())
            downloadState = -1
            fromPlayList = true
            titleTextView.text = playListItemData.readerArName
            subTitleTextView.text = playListItemData.surahName
            readerImage.loadImageWithGlide(playListItemData.readerImg)
            val tintColor = if (App.IS_NIGHT) {
                ContextCompat.getColor(context, R.color.color_CBCBCB)
            } else {
                ContextCompat.getColor(context, R.color.liver2)
            }
            // Index 2 of compoundDrawablesRelative is the end drawable. It may be null, so the
            // tint steps are null-safe, and mutate keeps the tint from reaching other users of the
            // same drawable.
            val removeIcon = removetextView.compoundDrawablesRelative[2]
            val tintedDrawable = removeIcon?.mutate()
            tintedDrawable?.setTint(tintColor)
        }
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
        // The BottomSheetDialogFragment base builds a BottomSheetDialog, so this cast holds.
        return super.onCreateDialog(savedInstanceState) as BottomSheetDialog
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetReadersOptionsBinding.inflate(layoutInflater)
        (dialog as? BottomSheetDialog)?.apply {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return binding.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal. For a sheet rebuilt through the no-argument constructor, this
        // is the empty lambda.
        onDismiss.invoke()
    }
    override fun onResume() {
        super.onResume()
        setUpViews()
        setUpActions()
    }
    companion object {
        const val TAG = "ReaderOptionsBottomSheet"
    }
    /**
     * The base class uses this style when it creates the dialog.
     */
    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogThemeAdjustResize
    }
}
