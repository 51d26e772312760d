/*
 * Shows related articles as one view type, casting each list element to Article when binding.
 * Comment, like and share counts are passed through nFormate only when positive, and the remaining
 * fields go straight into the data-binding layout with the shared theme, night mode and click
 * listener. ArticlesComparator lets ListAdapter diff submitted lists by article id and then by
 * equality.
 */
package com.pellemex.mvvm.view.fragments.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.pellemex.databinding.ArticleRelatedItemBinding
import com.pellemex.mvvm.data.model.Article
import com.pellemex.mvvm.data.model.Reader
import com.pellemex.mvvm.listeners.ListItemClickListenerArticle

class RelatedFwa2dAdapter(val appLanguage: Int, val isNightMode: Boolean, val themeNumber: Int, val itemClickListener: ListItemClickListenerArticle) : ListAdapter<Any, RecyclerView.ViewHolder>(ArticlesComparator) {

    /**
     * Every element bound here must be an Article, because all positions use ItemViewHolder and
     * the cast is unconditional.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemViewHolder).bind(themeNumber, isNightMode, getItem(position) as Article, itemClickListener)
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        return ItemViewHolder.from(parent)
    }

    /**
     * The holder is built only through from(), which inflates the row without attaching it to the
     * parent.
     */
    class ItemViewHolder private constructor(private val binding: ArticleRelatedItemBinding) : RecyclerView.ViewHolder(binding.root) {

        companion object {

            fun from(parent: ViewGroup): ItemViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding =
                    ArticleRelatedItemBinding.inflate(layoutInflater, parent, false)
                return ItemViewHolder(binding)
            }
        }

        fun bind(
            themeNumber: Int,
            isNightMode: Boolean,
            article: Article,
            itemClickListener: ListItemClickListenerArticle
        ) {
            // Only positive counts are formatted into the binding. A zero or negative count
            // clears the counter field.
            if(article.commentsCount>0)
                binding.commentsNumber =  nFormate(article.commentsCount)
            else
                binding.commentsNumber = null
            if(article.likesCount>0)
                binding.likesNumber = nFormate(article.likesCount)
            else
                binding.likesNumber = null
            if(article.shareCount>0)
                binding.shareNumber = nFormate(article.shareCount)
            else
                binding.shareNumber = null
            binding.themeNumber = themeNumber
            binding.isNightMode = isNightMode
            binding.article = article
            binding.isNightMode = isNightMode
            binding.clickListener = itemClickListener
            // The favourite state is bound as its own variable, taken from the article at bind
            // time.
            binding.isFav  = article.isFav
        }
    }

    /**
     * Articles are matched by articleId and readers by id, and any other pair of elements is
     * treated as a different item.
     */
    object ArticlesComparator :
        DiffUtil.ItemCallback<Any>() {

        override fun areItemsTheSame(
            oldItem: Any,
            newItem: Any
        ): Boolean {

            if (oldItem is Article && newItem is Article) {
                return oldItem.articleId == newItem.articleId
            } else if (oldItem is Reader && newItem is Reader) {
                return oldItem.id == newItem.id
            }
            return false


        }

        /**
         * Content equality is checked only for Article pairs; every other pair returns false, so
         * it is redrawn.
         */
        override fun areContentsTheSame(
            oldItem: Any,
            newItem: Any
        ): Boolean {
            if (oldItem is Article && newItem is Article) {
                return oldItem == newItem
            } else if (oldItem is Article && newItem is Article) {
                return oldItem == newItem
            }
            return false


        }
    }

}
