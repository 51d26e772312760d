/*
 * Provides the DiffUtil item callback that ChaptersAdapter hands to ListAdapter, pairing a
 * QuranVoiceCategory only with another QuranVoiceCategory and a Reader only with another Reader.
 */
package com.pellemex.mvvm.view.fragments.adapters

import androidx.recyclerview.widget.DiffUtil
import com.pellemex.mvvm.data.model.QuranVoiceCategory
import com.pellemex.mvvm.data.model.Reader

object ChaptersComparator : DiffUtil.ItemCallback<Any>() {
    /**
     * Two entries are the same item only when both share one of these types and their ids are
     * equal. Every other pairing, including two Chapter objects, yields false.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Id is unique.
        return if(oldItem is QuranVoiceCategory && newItem is QuranVoiceCategory){
            oldItem.id == newItem.id
        }
        else if(oldItem is Reader && newItem is Reader){
            oldItem.id == newItem.id
        }
        else false
    }

    /**
     * Content equality defers to each type's own equals.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return if(oldItem is QuranVoiceCategory && newItem is QuranVoiceCategory){
            oldItem == newItem
        }
        else if(oldItem is Reader && newItem is Reader){
            oldItem == newItem
        }else
            false

    }
}
