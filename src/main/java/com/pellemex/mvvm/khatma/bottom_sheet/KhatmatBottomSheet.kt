/*
 * Shows the khatma list in a bottom sheet dialog, driven by a KhatmaViewModel shared with the host
 * activity. onCreateDialog records the list size, and when the dialog shows, setupRatio sizes the
 * sheet from that count. onResume fills the list and button handlers, or dismisses at once if the
 * list is empty. A click on an item or on pellemexLayout reports to the view model and then
 * dismisses. Every dismissal reports khatmatSheetOnDismiss.
 */
package com.pellemex.mvvm.khatma.bottom_sheet

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pellemex.Application.App
import com.pellemex.R
import com.pellemex.databinding.BottomSheetKhatmatBinding
import com.pellemex.mvvm.extentions.toDp
import com.pellemex.mvvm.khatma.main.KhatmaViewModel
import com.pellemex.mvvm.utils.ScreenUtils
import kotlin.math.min

class KhatmatBottomSheet : BottomSheetDialogFragment() {
    private val khatmaViewModel: KhatmaViewModel by activityViewModels()


    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws
     * because of the !! operator.
     */
    private val binding: BottomSheetKhatmatBinding
        get() = _binding!!

    private var _binding: BottomSheetKhatmatBinding? = null
    /**
     * Read once in onCreateDialog, so later changes to the view model list do not resize the
     * sheet.
     */
    private var listSize: Int = 0

    /**
     * Allows 100.toDp per item plus 200.toDp, capped at the screen height. For example, 3 items
     * give three times 100.toDp plus 200.toDp, or the screen height if that is smaller.
     */
    private fun getBottomSheetDialogDefaultHeight(context: Context): Int {
        return min(
            100.toDp(context) * listSize + 200.toDp(context),
            ScreenUtils.getScreenHeight(context)
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        listSize = khatmaViewModel.khatmatSheetKhatmaList.size
        // The sheet container is looked up only once the dialog shows. Sizing needs binding for
        // its context, hence the null check.
        dialog.setOnShowListener {
            if (_binding != null) {
                setupRatio(dialog)
            }
        }
        return dialog
    }

    private fun setupRatio(bottomSheetDialog: BottomSheetDialog) {

        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(
            com.pellemex.R.id.design_bottom_sheet
        ) ?: return

        val behavior = BottomSheetBehavior.from(bottomSheet)
        // Collapsing with peekHeight equal to the full computed height opens the sheet at that
        // size. The sheet can still be dragged down to hide.
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED

        val layoutParams = bottomSheet.layoutParams

        val defaultHeight: Int = getBottomSheetDialogDefaultHeight(binding.root.context)
        layoutParams.height = defaultHeight

        expandedHeight = defaultHeight
        bottomSheet.layoutParams = layoutParams
        BottomSheetBehavior.from(bottomSheet).apply {
            skipCollapsed = false
            peekHeight = defaultHeight
            isHideable = true
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetKhatmatBinding.inflate(inflater.cloneInContext(context), container, false)
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_COLLAPSED


        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The show listener and the binding getter rely on this null state after the view is gone.
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The view model is told on every dismissal: back button, item or pellemex click, and empty
        // list.
        khatmaViewModel.khatmatSheetOnDismiss()
    }

    private var khatmatAdapter: KhatmatAdapter? = null
    private fun setUpViews() {
        val context = binding.root.context

        binding.isNightMode = App.IS_NIGHT

        val color = ContextCompat.getColor(
            context, if (App.IS_NIGHT) R.color.black else R.color.white
        )
        binding.arrowImg.setColorFilter(color)
        binding.pellemexImg.setColorFilter(color)

        binding.pellemexLayout.setOnClickListener {
            // The view model is told before dismiss, and the dismissal then also triggers
            // khatmatSheetOnDismiss through onDismiss.
            khatmaViewModel.khatmatSheetOnMainPellemexClick()
            dismiss()
        }

        // A new adapter is built on every resume, taking the selected khatma and running flag as
        // they are at that moment.
        khatmatAdapter = KhatmatAdapter(
            selectedKhatma = khatmaViewModel.khatmatSheetSelectedKhatma,
            isKhatmaRunning = khatmaViewModel.khatmatSheetIsKhatmaRunning,
        ) { khatmaObject ->
            khatmaViewModel.khatmatSheetOnKhatmaClick(khatmaObject)
            dismiss()
        }

        binding.khatmatRecycleView.adapter = khatmatAdapter

        // The list is read from the view model again here, unlike listSize, which was fixed when
        // the dialog was created.
        khatmatAdapter?.submitList(khatmaViewModel.khatmatSheetKhatmaList)

    }

    private fun setUpActions() {
        binding.backButton.setOnClickListener {
            dismiss()
        }
    }

    override fun getTheme() = R.style.CustomBottomSheetDialogThemeAdjustResize


    /**
     * Runs on every resume, so views and handlers are set again each time. An empty list closes
     * the sheet instead of showing nothing.
     */
    override fun onResume() {
        super.onResume()
        if (khatmaViewModel.khatmatSheetKhatmaList.isNotEmpty()) {
            setUpViews()
            setUpActions()
        } else {
            dismiss()
        }
    }


    companion object {
        const val TAG = "KhatmatBottomSheet"
        private var expandedHeight: Int = 0
    }
}
