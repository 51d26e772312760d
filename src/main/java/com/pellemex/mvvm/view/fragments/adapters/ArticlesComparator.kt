/*
 * Tells DiffUtil how to match entries that are either QuranVoiceCategory or Reader objects,
 * checking identity by id and content by equals, and only ever between two items of the same type.
 */
package com.pellemex.mvvm.view.fragments.adapters

import androidx.recyclerview.widget.DiffUtil
import com.pellemex.mvvm.data.model.QuranVoiceCategory
import com.pellemex.mvvm.data.model.Reader

object ArticlesComparator : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Id is unique.
        return if (oldItem is QuranVoiceCategory && newItem is  QuranVoiceCategory){
            oldItem.id == newItem.id
        }else if(oldItem is Reader && newItem is Reader){
            oldItem.id == newItem.id
        }else false
    }

    /**
     * Any cross-type pair, or a pair of some other type, returns false here just as in
     * areItemsTheSame.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return if (oldItem is QuranVoiceCategory && newItem is QuranVoiceCategory){
            oldItem == newItem
        }else if(oldItem is Reader && newItem is Reader){
            oldItem == newItem
        }else false

    }
}
