/*
 * Shows articles in a RecyclerView through ListAdapter, with ArticlesComparator deciding which
 * rows changed. onCreateViewHolder wraps either the article_item or the article_item_campaign
 * binding in an ArticleViewHolder, chosen by view type. onBindViewHolder branches on the holder's
 * own view type: article rows get theme, listener and filter values, and campaign rows get a
 * Compose view hosting PagerBanners backed by the shared view model. isArticlesScreen and
 * selectedCatId are read on every bind, so they must be set before rows are bound.
 */
package com.pellemex.mvvm.view.fragments.adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.material3.MaterialTheme
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pellemex.R
import com.pellemex.databinding.ArticleItemBinding
import com.pellemex.databinding.ArticleItemCampaignBinding
import com.pellemex.mvi.good_basket.model.CampaignBanner
import com.pellemex.mvi.good_basket.view.PagerBanners
import com.pellemex.mvvm.data.model.Article
import com.pellemex.mvvm.listeners.ListItemClickListenerArticle
import com.pellemex.mvvm.viewmodels.quran.PellemexSharedViewModel

class Fwa2dAdapter(
    val appLanguage: Int,
    val isNightMode: Boolean,
    val themeNumber: Int,
    val itemClickListener: ListItemClickListenerArticle,
    val sharedViewModel: PellemexSharedViewModel,
    val onClickBanner: (CampaignBanner) -> Unit = {},
) : ListAdapter<Any, RecyclerView.ViewHolder>(ArticlesComparator) {


    private var VIEW_TYPE_CELL = 0
    private val VIEW_TYPE_CAMPAIGN = 1
    // Returns VIEW_TYPE_CELL (0) for every position, whatever item sits there.
    override fun getItemViewType(position: Int): Int {
        return  VIEW_TYPE_CELL
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // holder.itemViewType is the viewType that onCreateViewHolder received, so this branch
        // matches the binding that was inflated for this holder.
        if (holder.itemViewType == VIEW_TYPE_CELL) {
            Log.d("TAG", "onBindViewHolder: " + position)
            (holder as ArticleViewHolder).bind(
                themeNumber,
                isNightMode,
                getItem(position) as Article,
                itemClickListener,
                selectedCatId,
                isArticlesScreen
            )
        } else {
            (holder as ArticleViewHolder).articleItemCampaignBinding!!.composeView.setContent {
                MaterialTheme {
                    PagerBanners(
                        viewModel = sharedViewModel,
                        onClickBanner = onClickBanner,
                        conerRadius = true,
                        fromFwa2d = true,
                        screenName = "fwa2dList"
                    )
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        // Only a viewType equal to VIEW_TYPE_CELL gets the article layout; any other value, not
        // just VIEW_TYPE_CAMPAIGN, gets the campaign layout.
        return if (viewType == VIEW_TYPE_CELL) {
            ArticleViewHolder(
                DataBindingUtil.inflate<ArticleItemBinding>(
                    inflater, R.layout.article_item, parent, false
                )
            )
        } else {
            ArticleViewHolder(
                DataBindingUtil.inflate<ArticleItemCampaignBinding>(
                    inflater, R.layout.article_item_campaign, parent, false
                )
            )
        }

    }


    // Changing this or selectedCatId does not rebind visible rows by itself; rows pick up the new
    // value the next time they are bound.
    var isArticlesScreen: Boolean = false
    var selectedCatId: Int = 0

}
