/*
 * Shows a bottom sheet dialog that hosts either a tafseer or a translation child fragment for one
 * page and aya, chosen by the display type given to newInstance. The arguments travel in a Bundle
 * and are read in onCreateView and again in initVariables. They drive the themed icons, the top
 * type view and which child fragment is shown. The fragment registers itself with the
 * activity-scoped shared view model, which then moves or closes the sheet through the behaviour
 * callbacks, using the BottomSheetBehavior captured in initVariables. Global open and type flags
 * are set when the view is created and are reset in onDetach.
 */
package com.pellemex.mvvm.view.fragments.quran

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pellemex.Application.App
import com.pellemex.R
import com.pellemex.constants.Constants
import com.pellemex.control_pellemex.QuranControl
import com.pellemex.databinding.BottomDialogPellemexFeaturesBinding
import com.pellemex.media.Utilities
import com.pellemex.mvvm.controls.pellemex.PellemexDisplayTypeController
import com.pellemex.mvvm.controls.pellemex.PellemexDisplayTypeController.PellemexDisplayType
import com.pellemex.mvvm.extentions.animateScaleClick
import com.pellemex.mvvm.viewmodels.quran.PellemexSharedViewModel

class PellemexFeaturesBottomSheetFragment : BottomSheetDialogFragment(),
    PellemexSharedViewModel.PellemexFeaturesBottomSheetBehaviours {

    private lateinit var binding: BottomDialogPellemexFeaturesBinding
    private val sharedViewModel: PellemexSharedViewModel by activityViewModels()
    private var isNightMode = false
    private lateinit var context: Context
    /**
     * The page, aya and tafseer ids stay -1 until onCreateView reads the arguments.
     */
    private var pageId = -1
    private var ayaNo = -1
    private var tafseerId = -1
    private lateinit var quranControl: QuranControl
    /**
     * Stays null until initVariables resolves it, so shared-model callbacks that arrive earlier do
     * nothing.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null
    /**
     * Set in onCreateView; reading it before then throws, because the field is lateinit.
     */
    private lateinit var type: PellemexDisplayType

    companion object {

        /**
         * newInstance writes these Bundle keys and both argument readers read them, so renaming
         * one means renaming it in all three places.
         */
        private const val TYPE_KEY = "typeK"
        private const val IS_NIGHT_MODE = "nightModeK"
        private const val PAGE_ID = "pageId"
        private const val TAFSEER_ID = "tafseerId"
        private const val AYA_NO = "ayaNo"

        fun newInstance(
            type: PellemexDisplayType,
            pageId: Int,
            ayaNo: Int,
            tafseerId: Int = -1,
            isNightMode: Boolean = false
        ): PellemexFeaturesBottomSheetFragment {
            val args = Bundle()
            args.apply {
                // The enum is stored as a Serializable, so the type is kept when the fragment is
                // recreated from its arguments.
                putSerializable(TYPE_KEY, type)
                putInt(PAGE_ID, pageId)
                putInt(AYA_NO, ayaNo)
                putInt(TAFSEER_ID, tafseerId)
                putBoolean(IS_NIGHT_MODE, isNightMode)
            }
            return PellemexFeaturesBottomSheetFragment().apply { arguments = args }
        }
    }

    private fun setupActions() {
        binding.closeIv.setOnClickListener {
            it.animateScaleClick {
                // Switching to FRAME before dismiss() means the pellemex type is already reset when
                // onDetach sets it to FRAME again.
                quranControl.changePellemexType(PellemexDisplayType.FRAME)
                dismiss()
            }
        }
        binding.fontSizeIv.setOnClickListener {
            // Logs an analytics event named after the shown content before the click animation
            // runs.
            if (type == PellemexDisplayType.TFSEER) {
                Utilities.addEvent(activity, "tafseer_font_click")
            } else {
                Utilities.addEvent(activity, "targama_font_click")
            }
            it.animateScaleClick {
                // Only forwards the toggle to the shared model; this sheet keeps no font-size
                // state of its own.
                sharedViewModel.onFontSizeVisibilityChange()
            }
        }
    }

    private fun setupViews() {
        binding.apply {
            // Each drawable is looked up by its base name together with isNightMode, so the icons
            // follow the flag passed to newInstance.
            parent.background = ContextCompat.getDrawable(
                context, quranControl.getDrawableImageAndInNightModeWithThemes(
                    "top_curved_background_16",
                    isNightMode
                )
            )

            closeIv.setImageResource(
                quranControl.getDrawableImageAndInNightModeWithThemes(
                    "meaning_close",
                    isNightMode
                )
            )

            fontSizeIv.setImageResource(
                quranControl.getDrawableImageAndInNightModeWithThemes(
                    "imgview_select_font",
                    isNightMode
                )
            )

            // The top shape is tinted color_CBCBCB in night mode and liver2 otherwise.
            topShape.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    if (isNightMode) R.color.color_CBCBCB else R.color.liver2
                )
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept as a non-null field so setupViews, setupBottomSheet and QuranControl can use it; it
        // is valid only from attach onward.
        this.context = context;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs first, so the sheet is registered with the shared model and bottomSheetBehavior is
        // set before the child fragment is added.
        initVariables()
        setupActions()
        setupViews()
        PellemexDisplayTypeController.setupTopPellemexTypeView(
            binding.pellemexTypeView,
            isNightMode,
            quranControl,
            type
        )

        // Only TFSEER shows the tafseer child; every other type, FRAME included, shows the
        // translation child.
        when (type) {
            PellemexDisplayType.TFSEER -> {
                replaceFragment(
                    QuranTfaseerInternalFragment.newInstance(
                        pageId = pageId,
                        ayaNo = ayaNo,
                        tafseerId = tafseerId
                    )
                )
            }

            else -> replaceFragment(QuranTranslateInternalFragment.newInstance(pageId, ayaNo))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomDialogPellemexFeaturesBinding.inflate(layoutInflater)
        // Android 13+ offers the type-safe getSerializable overload
        type = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(TYPE_KEY, PellemexDisplayType::class.java)
        } else {
            arguments?.getSerializable(TYPE_KEY) as? PellemexDisplayType
        }) ?: PellemexDisplayType.TRANSLATE
        // Global state for other screens; onDetach sets the flag back to false.
        App.BOTTOM_SHEET_OPEN = true
        Constants.PELLEMEX_TYPE = type

        isNightMode = arguments?.getBoolean(IS_NIGHT_MODE) ?: false
        // The -1 fallback applies only when arguments is null, since Bundle.getInt returns 0 for a
        // missing key; newInstance always writes every key.
        pageId = arguments?.getInt(PAGE_ID) ?: -1
        ayaNo = arguments?.getInt(AYA_NO) ?: -1
        tafseerId = arguments?.getInt(TAFSEER_ID) ?: -1
        quranControl = QuranControl(context)

        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds for the default dialog of BottomSheetDialogFragment; the show listener
        // runs each time the dialog is shown.
        val dialog: Dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { dialog: DialogInterface? -> setupBottomSheet(dialog!!) }
        return dialog
    }

    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        val bottomSheet =
            bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            // The container is made transparent so the background set on parent in setupViews is
            // the one that is seen.
            bottomSheet.setBackgroundColor(Color.TRANSPARENT)
            // In landscape the sheet opens fully expanded; in portrait its state is left at the
            // behavior's default.
            if (QuranControl.isLandscape(context)) {
                val behavior: BottomSheetBehavior<*> =
                    BottomSheetBehavior.from<View>(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }
    
    /**
     * Steps down one level per call: EXPANDED goes to HALF_EXPANDED, and any other state goes to
     * COLLAPSED, so two calls from expanded end collapsed.
     */
    override fun bottomSheetShouldCollapse() {
        bottomSheetBehavior?.let {
            if (it.state == BottomSheetBehavior.STATE_EXPANDED)
                it.state = BottomSheetBehavior.STATE_HALF_EXPANDED
            else
                it.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    override fun bottomSheetShouldExpand() {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun hideBottomSheet() {
        // Same reset as the close button; onDetach applies it again after dismissal.
        quranControl.changePellemexType(PellemexDisplayType.FRAME)
        dismiss()
    }

    fun replaceFragment(fragment: Fragment) {
        val fragmentManager = childFragmentManager
        // Skips the commit once the child manager is destroyed; replace removes any earlier child
        // in the container, and commit runs asynchronously.
        if (!fragmentManager.isDestroyed) {
            val transaction = fragmentManager.beginTransaction()
            transaction.replace(binding.container.id, fragment).commit()
        }
    }

    override fun showBottomSheet() {
        // Returns the sheet to its collapsed state rather than expanding it.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    private fun initVariables() {
        // Reads the arguments again with the same fallbacks as onCreateView and replaces the
        // QuranControl made there.
        type = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(TYPE_KEY, PellemexDisplayType::class.java)
        } else {
            arguments?.getSerializable(TYPE_KEY) as? PellemexDisplayType
        }) ?: PellemexDisplayType.TRANSLATE
        isNightMode = arguments?.getBoolean(IS_NIGHT_MODE) ?: false
        pageId = arguments?.getInt(PAGE_ID) ?: -1
        ayaNo = arguments?.getInt(AYA_NO) ?: -1
        tafseerId = arguments?.getInt(TAFSEER_ID) ?: -1
        quranControl = QuranControl(context)

        // After this call the shared model can collapse, expand, show or hide this sheet through
        // the interface methods.
        sharedViewModel.attachBottomSheetBehaviours(this)
        val bottomSheet = dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        // The behavior comes from the same design_bottom_sheet container that setupBottomSheet
        // adjusts when the dialog is shown.
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet!!)
    }

    /**
     * Runs however the sheet goes away, not only through the close button. It returns the pellemex
     * to FRAME, clears the open flag and the tafseer id, and tells the shared model.
     */
    override fun onDetach() {
        super.onDetach()
        quranControl.changePellemexType(PellemexDisplayType.FRAME)
        App.BOTTOM_SHEET_OPEN = false
        App.tafseerIdNotification = 0
        sharedViewModel.onBottomSheetDismissed()
    }
}
