/*
 * Shows the articles stored in the local database in a paged list and lets the user like,
 * favourite, share, comment on or open each one, and follow campaign banners. onCreateView themes
 * the layout, reads the notification flag and starts setData, which loads articles on the IO
 * dispatcher, copies stored like state onto them and then builds the adapter. Like changes go to
 * ArticlesViewModel, and each article its refreshLike LiveData emits is written to the likes and
 * article tables. An activity-scoped refresh flag makes the list redraw when it arrives true and
 * is set true when this fragment detaches. Child screens are added on top through replaceFragment.
 */
package com.pellemex.mvvm.view.fragments.quran

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.pellemex.R
import com.pellemex.control_pellemex.InternetConnectionControl
import com.pellemex.control_pellemex.QuranControl
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.ThemesControl
import com.pellemex.database.AppDatabase
import com.pellemex.database.ArticleDAO
import com.pellemex.database.LikesDAO
import com.pellemex.databinding.FavouriteArticlesFragmentBinding
import com.pellemex.fragments.WebViewer
import com.pellemex.media.Utilities
import com.pellemex.mvi.good_basket.model.CampaignBanner
import com.pellemex.mvvm.data.model.Article
import com.pellemex.mvvm.data.model.ArticleLikes
import com.pellemex.mvvm.listeners.ListItemClickListenerArticle
import com.pellemex.mvvm.view.fragments.adapters.Fwa2dAdapter
import com.pellemex.mvvm.viewmodels.quran.ArticlesViewModel
import com.pellemex.mvvm.viewmodels.quran.PellemexSharedViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class FavouriteArticlesFragment : Hilt_FavouriteArticlesFragment(), ListItemClickListenerArticle {
    /**
     * Scoped to this fragment, while sharedViewModel is scoped to the activity so other fragments
     * there share its refreshState.
     */
    private val mViewModel: ArticlesViewModel by viewModels()
    private val sharedViewModel: PellemexSharedViewModel by activityViewModels()
    /**
     * Stays null until the setData coroutine builds it.
     */
    private var mAdapter: Fwa2dAdapter? = null
    /**
     * Set in onCreateView from the arguments; replaceFragment uses it to pick the container.
     */
    private var fromNotification = false
    var isNightModeEnabled = false
    private lateinit var binding: FavouriteArticlesFragmentBinding

    override fun getScreenName(): String {
        return "benefits_fav_screen"
    }

    /**
     * Resolved once on first use; if there is no activity then, lazy keeps the null for the rest
     * of this fragment's life.
     */
    val articleDAO: ArticleDAO? by lazy {
        activity?.let { AppDatabase.getInstance(it) }?.articleDAO
    }

    /**
     * The !! throws NullPointerException if no activity is attached when this is first read.
     */
    val likesDAO: LikesDAO by lazy {
        activity?.let { AppDatabase.getInstance(it) }?.likesDAO!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logs the screen event once per fragment creation, not once per view.
        Utilities.addEvent(activity, getScreenName())
    }

    /**
     * Without a connection only a toast is shown. Otherwise donationUrl opens in an external app
     * when isFromBrowser is set, or in a WebViewer added on top with the URL and charity name as
     * arguments.
     */
    fun onClickBanner(campaignBanner: CampaignBanner) {
        if (InternetConnectionControl.checkInternetConnection(context)) {
            if (campaignBanner.isFromBrowser) {
                val openURL = Intent(Intent.ACTION_VIEW)
                openURL.data = Uri.parse(campaignBanner.donationUrl)
                requireActivity().startActivity(openURL)
            } else {
                val fragment: Fragment = WebViewer()
                val bundle = Bundle()
                bundle.putString("page_url", campaignBanner.donationUrl)
                bundle.putString("page_title", campaignBanner.charityName)
                fragment.arguments = bundle
                replaceFragment(fragment)
            }
        } else {
            Toast.makeText(
                context,
                context?.getString(R.string.no_internet),
                Toast.LENGTH_LONG
            ).show()
        }
    }




    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FavouriteArticlesFragmentBinding .inflate(inflater, container, false)
        val view: View = binding.root
        // The same night-mode value later goes to the adapter, so views and list rows use one
        // theme state.
        isNightModeEnabled = SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "isNightModePref")
        val control = QuranControl(context)
        binding.themeNumber = ThemesControl.getThemeNumber(context)
        binding.isNightMode = isNightModeEnabled
        binding.fragmentBookmarksBackIm.setOnClickListener { _ -> onBackPressed() }
        binding.parent.setBackgroundColor(control.getColorWithThemes("pellemex_background", isNightModeEnabled))
        val arg = arguments
        // Missing arguments count as not opened from a notification.
        fromNotification = arg != null && arg.getBoolean(FROM_NOTIFICATION)
        // Returns at once; the list appears when the coroutine finishes.
        setData()
        // The observer's owner is this fragment's view, so it is removed together with the view.
        lifecycleScope.launchWhenStarted {
            activity?.let { act ->
                sharedViewModel.refreshState.observe(viewLifecycleOwner) { needToBeRefresh: Boolean ->
                    if (needToBeRefresh) {
                        // The flag says nothing about which rows changed, so every row is redrawn.
                        mAdapter?.notifyDataSetChanged()
                    }
                }
            }

        }
        // An article with likeId above 0 stores its (articleId, likeId) pair in the likes table,
        // and any other deletes it. The article row is then updated. Both writes run off the main
        // thread.
        activity?.let { act ->
            mViewModel.refreshLike.observe(viewLifecycleOwner) { article: Article? ->
                if (article != null) {
                    lifecycleScope.launch {
                        withContext(Dispatchers.IO) {
                            val likes = ArticleLikes(article.articleId, article.likeId)
                            if (article.likeId > 0) {
                                likesDAO.insert(likes)
                            } else {
                                likesDAO.delete(likes)
                            }
                            articleDAO?.update(article)
                        }
                    }

                }
            }
        }
        return view
    }

    /**
     * Removes this fragment without touching the back stack, like onBackPressed.
     */
    override fun onBackButtonPressed() {
        activity?.supportFragmentManager?.beginTransaction()?.remove(this@FavouriteArticlesFragment)?.commit()
    }

    override fun onDetach() {
        super.onDetach()
        // Other observers of refreshState in this activity see true once this screen is gone.
        sharedViewModel.refreshState.value = true
    }

    private fun setData() {
        lifecycleScope.launch {
            val articles = withContext(Dispatchers.IO) {
                // Throws inside the coroutine if articleDAO resolved to null.
                articleDAO!!.getAllArticles().toMutableList()
            }
            // Copy the like state of the stored likes onto the loaded articles
            for (item in articles) {
                // likedArticles is read on the main thread after the load returns.
                for (likedArticle in mViewModel.likedArticles) {
                    // Each article takes the likeId of its matching stored like, or 0 when none
                    // matches. With no stored likes the inner loop never runs and likeId keeps
                    // its loaded value.
                    if(likedArticle == ArticleLikes(item.articleId, likedArticle.likeId)){
                        articles[articles.indexOf(item)].likeId = likedArticle.likeId
                        break
                    }else{
                        articles[articles.indexOf(item)].likeId = 0
                    }
                }
            }
            // Created after the load, so list clicks and banner taps reach this fragment only once
            // data is ready.
            mAdapter = Fwa2dAdapter(
                0,
                isNightModeEnabled,
                ThemesControl.getThemeNumber(context),
                this@FavouriteArticlesFragment,
                sharedViewModel,
                this@FavouriteArticlesFragment::onClickBanner
            )
            // On an empty list the pager gets no adapter at all; only the empty state shows.
            if (articles.size == 0) binding.emptyState.visibility = View.VISIBLE
            else {
                // The adapter takes a list of Any.
                mAdapter!!.submitList(articles as List<Any>)
                binding.indexFragIndexPager.adapter = mAdapter
            }
        }
    }

    /**
     * requireActivity throws if the fragment is detached, and the transaction is skipped if the
     * FragmentManager is already destroyed.
     */
    fun replaceFragment(fragment: Fragment) {
        val fm = requireActivity().supportFragmentManager
        if (!fm.isDestroyed) {
            // Opened from a notification, screens go into rl_main, otherwise into
            // pellemexMenuContainer. add keeps this fragment underneath, so back returns here.
            if (fromNotification) fm.beginTransaction()
                .add(R.id.rl_main, fragment)
                .commit() else
                fm.beginTransaction()
                    .add(R.id.pellemexMenuContainer, fragment)
                    .commit()
        }
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Bound to the back image in the layout.
     */
    fun onBackPressed() {
        activity?.supportFragmentManager?.beginTransaction()?.remove(this@FavouriteArticlesFragment)?.commit()
    }

    /**
     * Toggles isFav and inserts or deletes the article row to match. The redraw runs back on the
     * main thread after the database write finishes.
     */
    override fun onFavouriteClick(article: Article) {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                if (!article.isFav) {
                    article.isFav = true
                    articleDAO?.insert(article)
                } else {
                    articleDAO?.delete(article)
                    article.isFav = false
                }
            }
            mAdapter!!.notifyDataSetChanged()
        }
    }

    override fun onShareClick(article: Article) {
        val sharingIntent = Intent()
        sharingIntent.action = Intent.ACTION_SEND
        sharingIntent.type = "text/plain"
        // Shares only the article's share link, as plain text through a chooser.
        sharingIntent.putExtra(Intent.EXTRA_TEXT, article.shareLink)
        startActivity(Intent.createChooser(sharingIntent, "Share via"))
    }

    override fun onCommentClick(article: Article) {
        // Opens the comments as a screen added on top.
        replaceFragment(CommentsFragment.newInstance(article))
    }

    /**
     * Opens the detail screen with the three extra arguments left empty.
     */
    override fun onItemClickListener(article: Article) {
        replaceFragment(
            ArticleDetailsFragment.newInstance(
                article,
                "",
                "",
                ""
            )
        )
    }

    /**
     * Updates the row at once, before any reply. A likeId of 0 means not liked. For example,
     * likesCount 10 with likeId 0 becomes 11 with likeId 1, and a second tap returns it to 10 and
     * 0. The view model call runs while likeId still holds the old value.
     */
    override fun onLikeClick(article: Article) {
        Utilities.addEvent(activity,"benefitCard_like_click")
        if (article.likeId == 0) {
            article.likesCount++
            mViewModel.likeBenefit(article)
            article.likeId = 1
        } else {
            article.likesCount--
            mViewModel.unLikeBenefit(article)
            article.likeId = 0
        }
        mAdapter?.notifyDataSetChanged()
    }

    companion object {
        /**
         * Argument key shared by newInstance and onCreateView.
         */
        private const val FROM_NOTIFICATION = "fromNotification"

        @JvmStatic
        fun newInstance(fromNotification: Boolean = false) =
            FavouriteArticlesFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(FROM_NOTIFICATION, fromNotification)
                }
            }
    }
}
