/*
 * Shows the user's picked surahs from a view model shared with the host activity, and lets the
 * user add picks through a bottom sheet or remove them from the list. onViewCreated binds the
 * layout, sets the theme flags, wires the two add buttons, then starts observing. The list
 * observer swaps between the list and an empty state, and a second observer shows or hides the add
 * description.
 */
package com.pellemex.mvvm.pellemex_selections.user_selections

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.pellemex.Application.App
import com.pellemex.R
import com.pellemex.control_pellemex.QuranControl
import com.pellemex.control_pellemex.ThemesControl
import com.pellemex.databinding.FragmentUserSelectionsBinding
import com.pellemex.media.Utilities
import com.pellemex.mvvm.base.BaseFragment
import com.pellemex.mvvm.listeners.ThemesHandler
import com.pellemex.mvvm.pellemex_selections.main.PellemexSelectionsViewModel
import com.pellemex.mvvm.pellemex_selections.main.SelectionSurah
import com.pellemex.mvvm.pellemex_selections.user_selections.bottom_sheet.SowarBottomSheet

class UserSelectionsFragment() : BaseFragment<PellemexSelectionsViewModel>() {
    override fun getScreenName(): String {
        return "PellemexSelections"
    }

    /**
     * Scoped to the activity, so this fragment shares selection state with any other fragment
     * using this view model; getViewModel returns it, so viewModel points to the same instance.
     */
    private val sharedViewModel: PellemexSelectionsViewModel by activityViewModels()
    private lateinit var mBinding: FragmentUserSelectionsBinding
    private var quranControl: QuranControl? = null
    private var sowarBottomSheet: SowarBottomSheet? = null

    override fun getLayoutId(): Int = R.layout.fragment_user_selections

    companion object {
        /**
         * Held in the companion object, so every instance shares one callback; each getInstance
         * call replaces it, and it stays a no-op until the first call.
         */
        private var onSurahClick: (SelectionSurah) -> Unit = {}

        fun getInstance(onSurahClick: (SelectionSurah) -> Unit): UserSelectionsFragment {
            val fragment = UserSelectionsFragment()
            this.onSurahClick = onSurahClick
            fragment.arguments = Bundle()
            return fragment
        }
    }

    /**
     * Dismisses any open sheet first so only one is shown. Picking a surah saves it and closes the
     * sheet. Closing clears the reference and updates the description only when opened from
     * addLayout2 and hideAddSelectionDesc is exactly false.
     */
    private fun onAddClicked(fromLayout2: Boolean = false) {
        sowarBottomSheet?.dismiss()
        sowarBottomSheet = SowarBottomSheet({
            viewModel.updateUserSelections(it, context)
            sowarBottomSheet?.dismiss()
        }, {
            sowarBottomSheet = null
            if (viewModel.hideAddSelectionDesc.value == false && fromLayout2) viewModel.updateAddSelectionDesc(
                context
            )
        })
        sowarBottomSheet?.show(childFragmentManager, "SowarBottomSheet")
    }

    private fun setUpObservers() {
        viewModel.userSelections.observe(viewLifecycleOwner) { data ->
            if (data != null && data.isNotEmpty()) {
                mBinding.emptyState.visibility = View.GONE

                // A new adapter is built on each emission, so the list is rebuilt on every change.
                val adapter = UserSelectionsAdapter(onSurahClick, {
                    viewModel.removeUserSelection(it, context)
                })
                // Displays in reverse of stored order, e.g. [A, B, C] shows C, B, A.
                adapter.submitList(data.reversed())
                mBinding.selectionsLv.adapter = adapter
            } else {
                mBinding.emptyState.visibility = View.VISIBLE
                mBinding.selectionsLv.adapter = null
                viewModel.updateAddSelectionDesc(context, false)
            }
        }

        viewModel.hideAddSelectionDesc.observe(viewLifecycleOwner) { hideDesc ->
            mBinding.addDesc.visibility = if (hideDesc) View.GONE else View.VISIBLE
        }
    }

    private fun setupViews() {
        val context = mBinding.root.context
        val txtColor = ThemesHandler.getColorWithThemes(context, "theme_txt_color")

        mBinding.apply {
            addText.setTextColor(txtColor)
            addImg.setColorFilter(txtColor)
            addImg2.setColorFilter(txtColor)
            // Both add views open the same sheet but log different events; only addLayout2 passes
            // true.
            addLayout.setOnClickListener {
                Utilities.addEvent(activity, "Yourpicks_add_button_click")
                onAddClicked()
            }
            addLayout2.setOnClickListener {
                Utilities.addEvent(activity, "Yourpicks_add_banner_click")
                onAddClicked(true)
            }
        }
    }

    override fun getViewModel(): PellemexSelectionsViewModel = sharedViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before setupViews and setUpObservers, which read the lateinit mBinding.
        mBinding = binding as FragmentUserSelectionsBinding
        quranControl = QuranControl(context)
        mBinding.apply {
            mBinding.isNightMode = App.IS_NIGHT
            mBinding.themeNumber = ThemesControl.getThemeNumber(context)
        }
        setupViews()
        setUpObservers()
    }
}
