/*
 * Shows the selections list in a RecyclerView and shares its view model with the hosting activity.
 * `getInstance` stores the click callback in the companion, so every instance uses the callback
 * from the most recent call. `onViewCreated` builds a fresh adapter with that callback and submits
 * the order returned by the view model's `loadSelectionsOrder`.
 */
package com.pellemex.mvvm.pellemex_selections.pellemex_madina

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.pellemex.R
import com.pellemex.control_pellemex.QuranControl
import com.pellemex.databinding.FragmentPellemexMadinaSelectionsBinding
import com.pellemex.mvvm.base.BaseFragment
import com.pellemex.mvvm.pellemex_selections.SelectionsModel
import com.pellemex.mvvm.pellemex_selections.main.PellemexSelectionsViewModel

class PellemexMadinaSelectionsFragment : BaseFragment<PellemexSelectionsViewModel>() {

    companion object {
        /**
         * Defaults to a no-op, so an instance made without `getInstance` ignores clicks.
         */
        private var onSelectionClick: (SelectionsModel) -> Unit = {}

        fun getInstance(onSelectionClick: (SelectionsModel) -> Unit): PellemexMadinaSelectionsFragment {
            return PellemexMadinaSelectionsFragment().also {
                // Inside `also`, `it` is the fragment, so the qualified name makes this write go
                // to the shared companion field.
                this@Companion.onSelectionClick = onSelectionClick
                it.arguments = Bundle()
            }
        }
    }

    private lateinit var mBinding: FragmentPellemexMadinaSelectionsBinding
    private var quranControl: QuranControl? = null

    override fun getLayoutId(): Int = R.layout.fragment_pellemex_madina_selections

    /**
     * Name of this screen.
     */
    override fun getScreenName(): String = "PellemexSelections"

    /**
     * Scoped to the activity, so sibling fragments get the same instance. Returning it from
     * `getViewModel` makes the base class's `viewModel` point to it as well.
     */
    private val sharedViewModel by activityViewModels<PellemexSelectionsViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast relies on the base class inflating the layout named by `getLayoutId`.
        mBinding = binding as FragmentPellemexMadinaSelectionsBinding
        quranControl = QuranControl(context)
        // The callback is read at this point, so a later `getInstance` call affects only views
        // created after it.
        mBinding.selectionsLv.adapter = SelectionsAdapter(onSelectionClick).apply {
            submitList(viewModel.loadSelectionsOrder(context))
        }
    }

    override fun getViewModel(): PellemexSelectionsViewModel = sharedViewModel
}
