/*
 * Feeds a paging RecyclerView with at most two pages read from KhatmaMainViewModel: an optional
 * page of finished khatmat and a page of active ones. Item count and view type both depend on
 * whether the finished list is empty, and onCreateViewHolder inflates the data-binding layout for
 * that type. Each PagerVH keeps only the binding it was built with. bind() then hosts a Compose
 * list inside that layout and wires the constructor callbacks to item taps and long presses.
 */
package com.pellemex.mvvm.khatma.main

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.pellemex.Application.App
import com.pellemex.Entities.KhatmaObject
import com.pellemex.R
import com.pellemex.databinding.KhatmatFinishedItemBinding
import com.pellemex.databinding.KhatmatItemBinding
import com.pellemex.ui.khatmaList
import com.pellemex.ui.khatmaListFinished

class KhatmaMainAdapter(
    val context: Activity?,
    val khatmaViewModelMain: KhatmaMainViewModel,
    val onStartKhatmaClick: (KhatmaObject) -> Unit = {},
    val onOpenKhatmaDetails: (KhatmaObject) -> Unit = {},
    val repeatKhatma: (KhatmaObject) -> Unit = {}
) : RecyclerView.Adapter<KhatmaMainAdapter.PagerVH>() {

    // Two pages when finished khatmat exist, otherwise only the active page; for example, 3
    // finished items give 2, and none gives 1.
    override fun getItemCount(): Int {
        return if (khatmaViewModelMain.finshedKhatmatList.size > 0) {
            2
        } else {
            1
        }

    }

    // With finished items, position 0 is the finished page and 1 the active one; with none, the
    // only position, 0, falls through to the active page.
    override fun getItemViewType(position: Int): Int {
        if (position == 1) {
            return CELL_TYPE_KHATMAT
        }
        if (position == 0 && khatmaViewModelMain.finshedKhatmatList.size > 0) {
            return CELL_TYPE_FINSIHED_KHATMAT
        }
        return CELL_TYPE_KHATMAT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagerVH {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than CELL_TYPE_KHATMAT is inflated as the finished layout.
        if (viewType == CELL_TYPE_KHATMAT) {
            val khatmaPlayHolder: KhatmatItemBinding =
                DataBindingUtil.inflate(inflater, R.layout.khatmat_item, parent, false)
            return PagerVH(khatmaPlayHolder)
        } else {
            val khatmaPlayHolder: KhatmatFinishedItemBinding =
                DataBindingUtil.inflate(inflater, R.layout.khatmat_finished_item, parent, false)
            return PagerVH(khatmaPlayHolder)
        }
    }

    override fun onBindViewHolder(holder: PagerVH, position: Int) {

        // The holder's own itemViewType is passed, so bind() uses the binding that matches the
        // constructor the holder was built with.
        holder.bind(
            holder.itemViewType,
            khatmaViewModelMain,
            onStartKhatmaClick,
            onOpenKhatmaDetails,
            repeatKhatma
        )
    }

    // Only one of the two lateinit bindings is set, by whichever constructor ran; reading the
    // other throws UninitializedPropertyAccessException, so bind() must get the view type this
    // holder was created for.
    inner class PagerVH : RecyclerView.ViewHolder {
        private lateinit var khatmaconstraintViewBinding: KhatmatItemBinding
        private lateinit var khatmafinishedconstraintViewBinding: KhatmatFinishedItemBinding

        constructor(itemView: KhatmatFinishedItemBinding) : super(itemView.root) {
            this.khatmafinishedconstraintViewBinding = itemView
        }

        constructor(itemView: KhatmatItemBinding) : super(itemView.root) {
            this.khatmaconstraintViewBinding = itemView
        }

        /**
         * Taps on active items go to onStartKhatmaClick and taps on finished ones go to
         * repeatKhatma; long presses on either go to onOpenKhatmaDetails.
         */
        fun bind(
            viewType: Int,
            khatmaViewModelMain: KhatmaMainViewModel,
            onStartKhatmaClick: (KhatmaObject) -> Unit = {},
            onOpenKhatmaDetails: (KhatmaObject) -> Unit = {},
            repeatKhatma: (KhatmaObject) -> Unit = {},
            ) {
            when (viewType) {
                CELL_TYPE_KHATMAT -> {
                    khatmaconstraintViewBinding.isNightMode = App.IS_NIGHT
                    // True when there is no finished page, so this is the single page the adapter
                    // shows.
                    khatmaconstraintViewBinding.onlyKhatma =
                        khatmaViewModelMain.finshedKhatmatList.isEmpty()
                    khatmaconstraintViewBinding.viewModel = khatmaViewModelMain
                    // An empty active list only shows the empty-state view; the Compose list is
                    // set up only in the non-empty branch.
                    if (khatmaViewModelMain.khatmatList.isEmpty()) {
                        khatmaconstraintViewBinding.emptyState.visibility = View.VISIBLE
                    } else {
                        khatmaconstraintViewBinding.emptyState.visibility =
                            View.GONE

                        // Set up Compose view for khatma list
                        khatmaconstraintViewBinding.composeView.setViewCompositionStrategy(
                            ViewCompositionStrategy.DisposeOnDetachedFromWindow
                        )
                        // The list comes from the view model at bind time, so a changed list
                        // appears only after this page is bound again: the same list, changed in
                        // place, is composed afresh.
                        khatmaconstraintViewBinding.composeView.disposeComposition()
                        khatmaconstraintViewBinding.composeView.setContent {
                            MaterialTheme {
                                khatmaList(
                                    list = khatmaViewModelMain.khatmatList,
                                    onItemClick = onStartKhatmaClick,
                                    onItemLongClick = onOpenKhatmaDetails,
                                )
                            }
                        }
                    }

                }
                CELL_TYPE_FINSIHED_KHATMAT -> {
                    // Set up Compose view for finished khatmat list
                    khatmafinishedconstraintViewBinding.composeView.setViewCompositionStrategy(
                        ViewCompositionStrategy.DisposeOnDetachedFromWindow
                    )
                    // The finished page is rebuilt the same way on each bind and reads
                    // finshedKhatmatList as it is at that moment.
                    khatmafinishedconstraintViewBinding.composeView.disposeComposition()
                    khatmafinishedconstraintViewBinding.composeView.setContent {
                        MaterialTheme {
                            khatmaListFinished(
                                list = khatmaViewModelMain.finshedKhatmatList,
                                onItemClick = repeatKhatma,
                                onItemLongClick = onOpenKhatmaDetails,
                            )
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * View-type codes returned by getItemViewType and checked in onCreateViewHolder and
         * bind().
         */
        const val CELL_TYPE_FINSIHED_KHATMAT = 2
        const val CELL_TYPE_KHATMAT = 1
    }

}
