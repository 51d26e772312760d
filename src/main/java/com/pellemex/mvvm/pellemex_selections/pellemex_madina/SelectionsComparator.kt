/*
 * Lets DiffUtil match selection rows by id, and rebind a row whenever the two models are not
 * equal.
 */
package com.pellemex.mvvm.pellemex_selections.pellemex_madina

import androidx.recyclerview.widget.DiffUtil
import com.pellemex.mvvm.pellemex_selections.SelectionsModel

object SelectionsComparator : DiffUtil.ItemCallback<SelectionsModel>() {
    override fun areItemsTheSame(oldItem: SelectionsModel, newItem: SelectionsModel): Boolean = oldItem.id == newItem.id

    /**
     * Uses equals(), so what counts as a change depends on how SelectionsModel defines equality.
     */
    override fun areContentsTheSame(oldItem: SelectionsModel, newItem: SelectionsModel): Boolean = oldItem == newItem
}
