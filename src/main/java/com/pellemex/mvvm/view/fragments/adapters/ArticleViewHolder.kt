/*
 * Holds one row of an article list, built from either the plain article layout or the campaign
 * layout. bind fills only the plain one: the formatted counts, the theme, the article and the
 * click listener, plus a category chip coloured with the article's colour.
 */
package com.pellemex.mvvm.view.fragments.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pellemex.databinding.ArticleItemBinding
import com.pellemex.databinding.ArticleItemCampaignBinding
import com.pellemex.mvvm.data.model.Article
import com.pellemex.mvvm.listeners.ListItemClickListenerArticle

/**
 * Only the binding passed to the constructor used is set; the other stays null.
 */
class ArticleViewHolder : RecyclerView.ViewHolder {
    var binding: ArticleItemBinding? = null
    var articleItemCampaignBinding: ArticleItemCampaignBinding? = null

    constructor(articleItemBinding: ArticleItemBinding) : super(articleItemBinding.root) {
        binding = articleItemBinding
    }

    constructor(binding: ArticleItemCampaignBinding) : super(binding.root) {
        this.articleItemCampaignBinding = binding
    }

    private fun dpToPx(dp: Float, context: Context): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

    /**
     * cornerRadii holds x,y pairs for top-left, top-right, bottom-right and bottom-left, so only
     * the top-right and bottom-left corners are rounded, by 16dp.
     */
    private fun getBackground(context: Context, color: String): GradientDrawable {
        val drawable = GradientDrawable()
        // Color.parseColor throws IllegalArgumentException on a malformed colour string.
        drawable.setColor(Color.parseColor(color))
        val radius = dpToPx(16f, context)
        drawable.cornerRadii = floatArrayOf(0f, 0f, radius, radius, 0f, 0f, radius, radius)
        return drawable
    }

    fun bind(
        themeNumber: Int,
        isNightMode: Boolean,
        article: Article,
        itemClickListener: ListItemClickListenerArticle,
        selectedCatId: Int,
        isArticlesScreen:Boolean=false
    ) {
        // A campaign row has no plain binding, so bind leaves it unchanged.
        if (binding != null) {
            // A zero count shows as empty text, not "0"; 1500 shows as "1,500".
            if (article.commentsCount > 0)
                binding!!.commentsNumber = nFormate(article.commentsCount)
            else binding!!.commentsNumber = ""
            if (article.likesCount > 0)
                binding!!.likesNumber = nFormate(article.likesCount)
            else binding!!.likesNumber = ""
            if (article.shareCount > 0)
                binding!!.shareNumber = nFormate(article.shareCount)
            else binding!!.shareNumber = ""
            binding!!.themeNumber = themeNumber
            binding!!.isNightMode = isNightMode
            binding!!.article = article
            binding!!.isNightMode = isNightMode
            binding!!.clickListener = itemClickListener
            // The chip is shown only on the articles screen with selectedCatId 0; in every other
            // case it is hidden, so a recycled row loses an earlier chip.
            if (selectedCatId == 0 && isArticlesScreen) {
                binding!!.categoryNameTv.visibility = View.VISIBLE
                binding!!.categoryNameTv.background = getBackground(binding!!.categoryNameTv.context, article.categoryColor)
            }
            else{
                binding!!.categoryNameTv.visibility = View.GONE
            }
        }
    }


}
