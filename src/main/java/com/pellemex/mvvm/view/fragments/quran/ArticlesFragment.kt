/*
 * Shows a paged list of articles under a horizontal category strip, with a Compose banner pager
 * above them, and handles the actions on each article card. ArticlesViewModel loads categories and
 * pages of articles. On the first non-empty result the fragment builds the article adapter. Each
 * result then has the favourite and like state from the local database DAOs merged into its items
 * before the list is submitted. Card callbacks write to the DAOs or the view model and redraw the
 * whole list. The activity-scoped PellemexSharedViewModel carries banner and refresh signals
 * between screens, and new screens are added on top of pellemexMenuContainer.
 */
package com.pellemex.mvvm.view.fragments.quran

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.pellemex.R
import com.pellemex.control_pellemex.InternetConnectionControl
import com.pellemex.control_pellemex.QuranControl
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.ThemesControl
import com.pellemex.database.AppDatabase
import com.pellemex.database.ArticleDAO
import com.pellemex.database.LikesDAO
import com.pellemex.databinding.ArticlesFragmentBinding
import com.pellemex.fragments.WebViewer
import com.pellemex.media.Utilities
import com.pellemex.mvi.good_basket.model.CampaignBanner
import com.pellemex.mvi.good_basket.view.PagerBanners
import com.pellemex.mvvm.data.model.Article
import com.pellemex.mvvm.data.model.ArticleLikes
import com.pellemex.mvvm.data.model.Category
import com.pellemex.mvvm.listeners.ListItemClickListenerArticle
import com.pellemex.mvvm.view.fragments.adapters.Fwa2dAdapter
import com.pellemex.mvvm.view.fragments.adapters.QuranCategoriesAdapter
import com.pellemex.mvvm.viewmodels.quran.ArticlesViewModel
import com.pellemex.mvvm.viewmodels.quran.BasePellemexViewModel
import com.pellemex.mvvm.viewmodels.quran.FontControlViewModel
import com.pellemex.mvvm.viewmodels.quran.PellemexSharedViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class ArticlesFragment : Hilt_ArticlesFragment(), ListItemClickListenerArticle {
    /**
     * Assigned in onCreateView; because it is lateinit, reading it before then throws.
     */
    internal lateinit var binding: ArticlesFragmentBinding
    private lateinit var baseViewModel: BasePellemexViewModel
    /**
     * Read from shared preferences in onCreateView and passed to the article adapter, while the
     * category strip takes baseViewModel's own night-mode flag.
     */
    var isNightModeEnabled=false
    /**
     * Stays null until the first non-empty articles result; the result observer uses this null
     * check to tell the first load from later ones.
     */
    internal var mAdapter: Fwa2dAdapter? = null
    internal val mViewModel: ArticlesViewModel by viewModels()
    internal val sharedViewModel: PellemexSharedViewModel by activityViewModels()
    private lateinit var fontControlViewModel: FontControlViewModel
    /**
     * Computed once on first access; if the fragment has no activity at that moment the value
     * stays null, which is why every use goes through a null check.
     */
    val likesDAO: LikesDAO? by lazy { activity?.let { AppDatabase.getInstance(it)?.likesDAO } }
    val articleDAO: ArticleDAO? by lazy { activity?.let { AppDatabase.getInstance(it)?.articleDAO } }
    /**
     * Any scroll state change, whether dragging, settling or idle, asks for the next page. The
     * view model's isLoading and noMoreResult flags are the only guard against repeated or useless
     * requests.
     */
    private fun handlePaging() {
        with(binding.indexFragIndexPager) {
            addOnScrollListener(object :RecyclerView.OnScrollListener(){
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (!mViewModel.isLoading && !mViewModel.noMoreResult)
                        mViewModel.getNextBenefitsPage()
                }
            })
        }
    }
    private lateinit var categoriesAdapter: QuranCategoriesAdapter
    /**
     * Runs from onViewCreated, so baseViewModel is already set; mAdapter may still be null here,
     * in which case the two assignments at the end do nothing.
     */
    private fun initSelectCategoryView() {
        categoriesAdapter = QuranCategoriesAdapter(
            baseViewModel.isNightModeEnabled,
            this::onSelectCategoryClicked
        )
        binding.categoriesRv.adapter = categoriesAdapter
        binding.categoriesRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Fires on every state change, so one swipe can log the event more than once.
                Utilities.addEvent(activity, "category_swipe")
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            }
        })
        // Each new category list is re-marked with the current selection and the strip scrolls to
        // the selected chip.
        mViewModel.categories.observe(viewLifecycleOwner) {
            categoriesAdapter.updateAll(it, mViewModel.selectedCategoryId)
            binding.categoriesRv.smoothScrollToPosition(categoriesAdapter.selectedPosition)
        }
        binding.categoriesRv.smoothScrollToPosition(categoriesAdapter.selectedPosition)
        mAdapter?.selectedCatId = mViewModel.selectedCategoryId
        mAdapter?.isArticlesScreen = true
    }
    /**
     * Clicks are ignored while a page is loading, so the selected category cannot change in the
     * middle of a request.
     */
    internal fun onSelectCategoryClicked(cat: Category) {
        if (mViewModel.isLoading) {
            return
        }
        onCategoryChanged(cat.id)
        Utilities.addEvent(activity,"category_select"+cat.id)
        binding.categoriesRv.smoothScrollToPosition(categoriesAdapter.selectedPosition)
    }
    /**
     * The adapter's category is always updated, and a null id becomes 0. A reload happens only for
     * a new non-null id: with 3 selected, clicking 3 does nothing more, while clicking 5 stores 5
     * and calls getAllBenefits.
     */
    private fun onCategoryChanged(catId: Int?) {
        mAdapter?.selectedCatId = catId?:0
        if (catId == null || catId != mViewModel.selectedCategoryId) {
            if (catId != null) {
                mViewModel.selectedCategoryId = catId
                mViewModel.getAllBenefits()
            }
        }
    }
    /**
     * Without a connection only a toast is shown. With isFromBrowser the donation URL opens in an
     * external app; otherwise a WebViewer gets the URL and charity name as arguments and is added
     * on top, and only this in-app path logs the event.
     */
    internal fun onClickBanner(campaignBanner: CampaignBanner) {
        if (InternetConnectionControl.checkInternetConnection(context)){
            if (campaignBanner.isFromBrowser){
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(campaignBanner.donationUrl))
                requireActivity().startActivity(intent)
            }
            else {
                val fragment = WebViewer()
                val args = Bundle()
                args.putString("page_url", campaignBanner.donationUrl)
                args.putString("page_title", campaignBanner.charityName)
                fragment.arguments = args
                replaceFragment(fragment)
                Utilities.addEvent(activity, "sala_banner_benefits_clk_${campaignBanner.code}")

            }
        }else{
            Toast.makeText(context,context?.getString(R.string.no_internet),Toast.LENGTH_LONG).show()
        }
    }
    // Applies the locally stored favourite and like state to the loaded articles
    private fun refreshData(data: List<Article>) {
        // The two DAO reads run one after the other on the IO dispatcher, and the merge loop and
        // adapter update then run back on the main thread.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                if (articleDAO != null) mViewModel.favArticles = articleDAO!!.getAllArticles().toMutableList()
            }
            withContext(Dispatchers.IO) {
                if (likesDAO != null) mViewModel.likedArticles = likesDAO!!.getAllLikedArticles().toMutableList()
            }
            // Items are changed in place. isFav comes from equality with a stored favourite,
            // likeId comes from a matching like record or else 0, and the like and comment counts
            // come from a matching favourite.
            for (article in data) {
                data[data.indexOf(article)].isFav = mViewModel.favArticles.contains(article)

                for (likedArticle in mViewModel.likedArticles) {
                    // The candidate is compared against an object built from this article's id and
                    // the candidate's own likeId, so only the article id can differ. For example,
                    // for article 7 and a stored record (7, 42), the article gets likeId 42.
                    if (likedArticle == ArticleLikes(
                                data[data.indexOf(article)].articleId, likedArticle.likeId
                            )
                    ) {
                        data[data.indexOf(article)].likeId = likedArticle.likeId
                        break
                    } else
                        data[data.indexOf(article)].likeId = 0
                }
                // With no stored likes the inner loop never runs, so this is the line that clears
                // likeId.
                if (mViewModel.likedArticles.size == 0) data[data.indexOf(article)].likeId = 0

                // A stored favourite's counts and comment guid overwrite the values that came from
                // the loaded page.
                for (fav in mViewModel.favArticles) {

                    if (fav == article) {
                        val favIndex = data.indexOf(article)
                        data[favIndex].likesCount = fav.likesCount
                        data[favIndex].commentGuid = fav.commentGuid
                        data[favIndex].commentsCount= fav.commentsCount
                    }
                }
            }
            mAdapter?.submitList(data)
            // Forces a full redraw, because the items were changed in place and may be the same
            // objects the adapter already holds.
            mAdapter?.notifyDataSetChanged()
        }
    }
    /**
     * ViewModelProvider(this) returns the same fragment-scoped instance on each call, but init is
     * run again every time.
     */
    fun getBaseViewModel(): BasePellemexViewModel {
        val baseViewModel = ViewModelProvider(this).get(BasePellemexViewModel::class.java)
        baseViewModel.init(activityWithFragments)
        return baseViewModel
    }
    override fun getScreenName(): String? {
        return "benefits_screen"
    }
    /**
     * Both back handlers remove this fragment in a fresh transaction; since screens are added
     * without a back stack entry, this is how the screen closes.
     */
    override fun onBackButtonPressed() {
        activity?.supportFragmentManager?.beginTransaction()?.remove(this)?.commit()
    }
    fun onBackPressed() {
        activity?.supportFragmentManager?.beginTransaction()?.remove(this)?.commit()
    }

    override fun onCommentClick(article: Article) {
        Utilities.addEvent(activity,"benefitCard_comment_click")
        replaceFragment(CommentsFragment.newInstance(article))
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utilities.addEvent(activity, "benefits_screen")
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // baseViewModel must be set here, because initSelectCategoryView reads it in
        // onViewCreated.
        baseViewModel = this.getBaseViewModel()
        fontControlViewModel = FontControlViewModel()
        fontControlViewModel.initNightModeAndTheme(requireContext())
        binding = ArticlesFragmentBinding.inflate(inflater, container, false)
        isNightModeEnabled = SharedPrefrencesMethods.loadSavedPreferencesBoolean(getContext(), "isNightModePref")
        binding.viewModel = mViewModel
        context?.let { mViewModel.initNightMode(it) }
        // Any emission of the shared state redraws every card; collectLatest cancels a redraw that
        // is still pending when a newer emission arrives.
        lifecycleScope.launchWhenStarted {
            sharedViewModel.state.collectLatest{
                mAdapter?.notifyDataSetChanged()
            }
        }
        // A false or empty result changes nothing, so the loading indicator stays visible. The
        // first non-empty result hides it, builds the adapter, merges local state and attaches the
        // adapter; later results only merge and resubmit.
        mViewModel.getArticlesResult.observe(viewLifecycleOwner) {
            if (it) {
                val newData = mViewModel.articles
                if (newData != null && newData.isNotEmpty() && mAdapter == null) {
                    binding.loading.visibility=View.GONE
                    mAdapter = Fwa2dAdapter(
                        0,
                        isNightModeEnabled,
                        ThemesControl.getThemeNumber(context), this, sharedViewModel, this::onClickBanner
                    )
                    refreshData(newData)
                    binding.indexFragIndexPager.adapter = mAdapter
                }else if (newData != null && newData.isNotEmpty())
                    refreshData(newData)
            }
        }
        // Resetting the flag to false makes each true value a one-shot redraw. The observer is
        // tied to the fragment's view lifecycle.
        sharedViewModel.refreshBanners.observe(viewLifecycleOwner){
            if (it){
                Log.e("bannersRefresh","step1refresh")
                mAdapter?.notifyDataSetChanged()
                sharedViewModel.refreshBanners.value=false
                Log.e("bannersRefresh","step2refresh")

            }
        }
        activity?.let {
            // Stores the outcome of like requests locally. A positive likeId inserts a like
            // record, anything else deletes it, and the article row is updated in both cases.
            mViewModel.refreshLike.observe(viewLifecycleOwner) {
                it?.let { articleLike ->
                    lifecycleScope.launch {
                        withContext(Dispatchers.IO) {
                            val articleLikes = ArticleLikes(articleLike.articleId, articleLike.likeId)
                            if (articleLike.likeId > 0)
                                likesDAO?.insert(articleLikes)
                            else
                                likesDAO?.delete(articleLikes)
                            articleDAO?.update(articleLike)
                        }
                    }
                }

            }
        }

        // Registered once the fragment first reaches the started state. A true refreshState, such
        // as the one set in onDetach, re-merges local favourite and like state into the current
        // articles.
        lifecycleScope.launchWhenStarted {
            activity?.let {
                sharedViewModel.refreshState.observe(viewLifecycleOwner) {
                    if (it) {
                        refreshData(mViewModel.articles)
                    }
                }
            }
        }
        // Any non-empty error text shows the error panel and hides the loading indicator; the
        // retry button reverses both.
        lifecycleScope.launchWhenStarted {
            mViewModel.errorState.collectLatest {
                if (it.isNotEmpty()) {
                    binding.errorState.visibility = View.VISIBLE
                    binding.loading.visibility= View.GONE
                }
            }
        }

        val control = QuranControl(context)

        // Retry reloads both the categories and the first page of articles, because an error may
        // have stopped either request.
        binding.retryButton.setOnClickListener {
            mViewModel.loadCategories()
            mViewModel.getAllBenefits()
            binding.errorState.visibility=View.GONE
            binding.loading.visibility=View.VISIBLE
        }
        binding.fragmentBookmarks.setOnClickListener {
            Utilities.addEvent(activity,"benefitspage_bookmarks_click")
            replaceFragment(FavouriteArticlesFragment())
        }

        binding.fragmentBookmarksBackIm.setOnClickListener {
            onBackPressed()
        }
        binding.apply {
            // The colour depends on the theme and on the night-mode flag read from preferences
            // above.
            parent.setBackgroundColor(control.getColorWithThemes("pellemex_background", isNightModeEnabled))
        }
        // The binding must exist at this point, because the scroll listener is attached to its
        // list.
        handlePaging()
        val composeView = binding.composeView
        composeView.apply {
            // Disposing the composition together with the view lifecycle keeps the banner pager
            // from outliving the fragment's view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                MaterialTheme {
                    PagerBanners(sharedViewModel,::onClickBanner,false,false,"sala_banner_benefits_")
                }
            }
        }

        return binding.root
    }

    /**
     * Signals that favourites or likes may have changed, so any screen observing refreshState
     * merges them again.
     */
    override fun onDetach() {
        super.onDetach()
        sharedViewModel.refreshState.value=true
    }

    /**
     * isFav is flipped and the row is inserted or deleted on the IO dispatcher; the redraw then
     * runs on the main thread.
     */
    override fun onFavouriteClick(article: Article) {
        Utilities.addEvent(activity,"benefitCard_bookmark_click")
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
    override fun onItemClickListener(article: Article) {
        Utilities.addEvent(activity,"benefitCard_click")
        replaceFragment(ArticleDetailsFragment.newInstance(article,"","",""))
    }
    /**
     * The card changes before the server answers. For example, likeId 0 with a count of 4 becomes
     * count 5 and likeId 1, and likeBenefit is called; the later refreshLike emission then writes
     * the result to the database.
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
    override fun onPause() {
        super.onPause()
    }

    /**
     * Sends the article's shareLink as plain text through the system chooser.
     */
    override fun onShareClick(article: Article) {
        Utilities.addEvent(activity, "benefitCard_share_click")
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT, article.shareLink)
        startActivity(Intent.createChooser(shareIntent, "Share via"))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSelectCategoryView()
    }
    /**
     * Adds the new fragment on top of pellemexMenuContainer without removing this one or adding a
     * back stack entry, and does nothing once the fragment manager is destroyed.
     */
    fun replaceFragment(fragment: Fragment) {
        val fm = requireActivity().supportFragmentManager
        if (!fm.isDestroyed) {
            val ft = fm.beginTransaction()
            ft.add(R.id.pellemexMenuContainer, fragment)
            ft.commit()
        }
    }


}
