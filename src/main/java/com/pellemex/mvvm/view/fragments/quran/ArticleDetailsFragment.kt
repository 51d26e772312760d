/*
 * Shows one article in full: it fills the data binding with the article's counts and flags,
 * renders the article HTML in a WebView styled for day or night, and wires the like, comment,
 * share, bookmark and mark-as-read actions. Arguments arrive in the bundle built by newInstance.
 * onCreateView reads them, then fills the screen, fetches the full article if its details are
 * empty, sets the listeners and starts observing the view models. Updates come from the view
 * model's refreshLike, loadingState and getArticleState streams and from the activity-scoped
 * refreshState flag. Child screens are added on top of this one through replaceFragment, and going
 * back removes this fragment.
 */
package com.pellemex.mvvm.view.fragments.quran

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.pellemex.R
import com.pellemex.control_pellemex.InternetConnectionControl
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.ThemesControl
import com.pellemex.database.AppDatabase
import com.pellemex.database.ArticleDAO
import com.pellemex.database.LikesDAO
import com.pellemex.databinding.ArticleFragmentBinding
import com.pellemex.fragments.WebViewer
import com.pellemex.media.Utilities
import com.pellemex.mvi.good_basket.model.CampaignBanner
import com.pellemex.mvvm.data.model.Article
import com.pellemex.mvvm.data.model.Comment
import com.pellemex.mvvm.listeners.ListItemClickListenerArticle
import com.pellemex.mvvm.view.fragments.adapters.nFormate
import com.pellemex.mvvm.view.fragments.adapters.RelatedFwa2dAdapter
import com.pellemex.mvvm.viewmodels.quran.ArticleDetailsViewModel
import com.pellemex.mvvm.viewmodels.quran.PellemexSharedViewModel

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class ArticleDetailsFragment : Hilt_ArticleDetailsFragment(),
    ListItemClickListenerArticle {

    /**
     * Assigned in onCreateView, so any method that touches the binding must run after that point.
     */
    internal lateinit var binding: ArticleFragmentBinding
    /**
     * Read from the arguments, and also set to true when the article arrives without details. It
     * decides which container child screens are added to and whether going back signals
     * returnToMainFragment.
     */
    private var fromNotification: Boolean = false
    /**
     * Loaded from the "isNightModePref" preference in onCreateView. It picks the CSS variant and
     * feeds the binding's isNightMode flag.
     */
    var isNightModeEnabled: Boolean = false
    /**
     * Taken from the arguments and changed in place by the like button (likesCount, likeId). This
     * same object is handed to CommentsFragment and RepliesFragment.
     */
    internal lateinit var mArticle: Article

    /**
     * Filled from the arguments. A non-empty commentGuid opens RepliesFragment the first time the
     * view is created; replyGuid is passed along with it.
     */
    private var commentGuid = ""
    private var commentArtGuid = ""
    private var replyGuid = ""

    /**
     * Nullable, but onFavouriteClick dereferences it with !!, so it must be assigned before a
     * favourite click arrives.
     */
    internal var mAdapter: RelatedFwa2dAdapter? = null

    /**
     * Scoped to the activity, so it is shared with other fragments in it. This fragment uses its
     * returnToMainFragment and refreshState values.
     */
    internal val sharedViewModel: PellemexSharedViewModel by activityViewModels()
    /**
     * Resolved lazily on first access. The result is null if the fragment has no activity at that
     * moment or if getInstance returns null.
     */
    val articleDAO: ArticleDAO? by lazy { activity?.let { AppDatabase.getInstance(it)?.articleDAO } }
    val likesDAO: LikesDAO? by lazy { activity?.let { AppDatabase.getInstance(it)?.likesDAO } }
    internal val mViewModel: ArticleDetailsViewModel by viewModels()

    /**
     * Shows a toast and does nothing else when there is no connection. Otherwise the banner's
     * isFromBrowser flag picks an external ACTION_VIEW intent or an in-app WebViewer. The
     * WebViewer receives page_url and page_title, and that path also logs an event whose name ends
     * with the banner code.
     */
    internal fun onClickBanner(campaignBanner: CampaignBanner) {
        if (InternetConnectionControl.checkInternetConnection(context)) {
            if (campaignBanner.isFromBrowser) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(campaignBanner.donationUrl))
                requireActivity().startActivity(intent)
            } else {
                val benefitFragment: Fragment = WebViewer()
                val bundle = Bundle()
                bundle.putString("page_url", campaignBanner.donationUrl)
                bundle.putString("page_title", campaignBanner.charityName)
                benefitFragment.arguments = bundle
                replaceFragment(benefitFragment)
                Utilities.addEvent(activity, "sala_banner_benefit_details_clk_${campaignBanner.code}")
            }
        } else {
            Toast.makeText(context, context?.getString(R.string.no_internet), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Nested callback contract; this fragment does not implement it.
     */
    interface OnBookmarksIconsClickedListner {
        fun onMenuClicked()
    }

    interface OnBookmarksListItemClickedListner {
        fun onItemClicked(pageId: Int, ayahId: Int)
        fun onKhatmaClicked(pageId: Int)
    }

    /**
     * Passes this fragment and the list to onRefreshVisibleItem in a coroutine tied to the
     * fragment's lifecycle.
     */
    internal fun refreshData(data: List<Article>) {
        lifecycleScope.launch { onRefreshVisibleItem(this@ArticleDetailsFragment, data) }
    }

    /**
     * Each count is written to the binding only when it is above zero. For example, with
     * likesCount 0 likesNumber keeps its previous or default value, while likesCount 1500 is
     * passed through nFormate first.
     */
    internal fun setArticleData() {
        if (mArticle.commentsCount > 0)
            binding.commentsNumber = nFormate(mArticle.commentsCount)

        if (mArticle.likesCount > 0)
            binding.likesNumber = nFormate(mArticle.likesCount)

        if (mArticle.shareCount > 0)
            binding.shareNumber = nFormate(mArticle.shareCount)

        binding.themeNumber = ThemesControl.getThemeNumber(context)
        binding.isNightMode = isNightModeEnabled
        binding.article = mArticle
        binding.isFav = mArticle.isFav


        binding.webView.apply {
            settings.javaScriptEnabled = true
            settings.textZoom = 80
            settings.javaScriptEnabled = true
            settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            settings.domStorageEnabled = true
            settings.databaseEnabled = true
            // Hands every link tapped in the page to an ACTION_VIEW intent, and returning true
            // stops the WebView from navigating itself. If starting the activity throws, the
            // exception is caught and the tap does nothing.
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(intent)
                    } catch (_: Exception) {
                    }
                    return true
                }
            }
            webChromeClient = createWebChromeClient()
        }
        if (!isNightModeEnabled) {
            val details = getDetailsDay()
            binding.webView.loadDataWithBaseURL(
                "file:///android_asset/",
                "<html dir=\"rtl\" lang=\"\"><body>$details</body></html>",
                "text/html",
                "utf-8",
                "file:///android_asset/$details"
            )
        } else {
            val details = getDetailsNight()
            binding.webView.loadDataWithBaseURL(
                "file:///android_asset/",
                "<html dir=\"rtl\" lang=\"\"><body>$details</body></html>",
                "text/html",
                "utf-8",
                "file:///android_asset/$details"
            )
        }
    }

    /**
     * Must run after mArticle is set, because the handlers read it when clicked.
     */
    private fun setClickListener() {
        binding.fragmentBookmarks.setOnClickListener {
            replaceFragment(FavouriteArticlesFragment.newInstance(fromNotification))
        }
        // likeId 0 means not liked. For example, starting from likesCount 4 and likeId 0, a click
        // gives 5 and likeId 1 and calls likeBenefit. A second click gives 4 and calls
        // unLikeBenefit(1) before resetting likeId to 0. The binding is refreshed right away from
        // these local values.
        binding.imageLike.setOnClickListener {
            Utilities.addEvent(activity, "benefitDetails_like_click")
            if (mArticle.likeId == 0) {
                mArticle.likesCount = mArticle.likesCount + 1
                mViewModel.likeBenefit()
                mArticle.likeId = 1
            } else {
                mArticle.likesCount = mArticle.likesCount - 1
                mViewModel.unLikeBenefit(mArticle.likeId)
                mArticle.likeId = 0
            }
            binding.apply {
                article = mArticle
                likesNumber = nFormate(mArticle.likesCount)
            }
        }

        binding.imageComment.setOnClickListener {
            replaceFragment(CommentsFragment.newInstance(mArticle, fromNotification))
            Utilities.addEvent(activity, "benefitDetails_comment_click")
        }
        // Shares only the article's shareLink as plain text through the system chooser.
        binding.imageShare.setOnClickListener {
            Utilities.addEvent(activity, "benefitDetails_share_click")
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, mArticle.shareLink)
            startActivity(Intent.createChooser(intent, "Share via"))
        }
        // Opens the same comments screen as imageComment, but logs no event.
        binding.fontTextView5.setOnClickListener {
            replaceFragment(CommentsFragment.newInstance(mArticle, fromNotification))
        }
        binding.markAsRead.setOnClickListener {
            Utilities.addEvent(activity, "benefitDetails_bookmarks_click")
            // Marking as read runs in a lifecycle-bound coroutine, so it is cancelled if the
            // fragment is destroyed.
            lifecycleScope.launch { markArticleAsRead(this@ArticleDetailsFragment) }
        }
        binding.fragmentBookmarksBackIm.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Connects the view model's outputs to the fragment's handlers.
     */
    private fun setObserveData() {
        // Observe like refresh
        viewLifecycleOwner.let {
            // refreshLike emits -1 when there is nothing to refresh, so that value is skipped. Any
            // other value is an article id passed to onRefreshLike.
            mViewModel.refreshLike.observe(it) { articleId ->
                if (articleId == -1) return@observe
                lifecycleScope.launch { onRefreshLike(this@ArticleDetailsFragment, articleId) }
            }
        }

        // Observe UI State from ViewModel using Flow
        lifecycleScope.launchWhenStarted {
            // Collection runs only while the fragment is started. collectLatest cancels a handler
            // still running for an older state when a new one arrives.
            mViewModel.loadingState.collectLatest { uiState ->
                onLoadingState(this@ArticleDetailsFragment, uiState)
            }
        }

        lifecycleScope.launchWhenStarted {
            // Delivers the result of getArticleById, which onCreateView requests when the article
            // has no details.
            mViewModel.getArticleState.collectLatest { uiState ->
                onArticleState(this@ArticleDetailsFragment, uiState)
            }
        }
    }

    /**
     * Builds a style block that loads fonts from assets and sets dark grey (#4D4D4D) text and
     * headings. The view model merges it with mArticle.details to produce the HTML for the page
     * body.
     */
    fun getDetailsDay(): String {
        val extraContent =
            "<style type=\"text/css\">  @font-face { font-family: uthmanFont; src: url('fonts/ScheherazadeNew-Regular.ttf') }.quran {font-family: 'uthmanFont' !important;direction: rtl;unicode-bidi: isolate;} b { font-weight: normal !important; font-size: 1.6rem !important; } @font-face { font-family: myFont; src: url('fonts/NotoNaskhArabicUI-Regular.ttf') } img, p img, div img { object-fit: contain !important; width: 100% !important; height: auto !important; display: block !important;  }p,a,span,div{padding-left:0px !important;padding-right:0px !important;width:97% ;font-size: 1.6rem !important;} @font-face{font-family:myFont;src:url('fonts/NotoNaskhArabicUI-Regular.ttf')}; h1,h2,h3,h4{color:#4D4D4D }@font-face{font-family:myFont;src:url('fonts/NotoNaskhArabicUI-Regular.ttf');}img,p{position:relative;display:block;}a,body,div,p,span,small{color:#4D4D4D;white-space:normal; !important; @font-face{font-family:myFont;src:url('fonts/NotoNaskhArabicUI-Regular.ttf');}.iframeContainer, body, div { direction: rtl; white-space: normal; } .iframeContainer, div, h1, h2, h3, h4, h5, h6, p, span { overflow-wrap: break-word; word-break: normal; word-wrap: break-word; }body, div {@font-face{font-family:myFont;src:url('fonts/NotoNaskhArabicUI-Regular.ttf');text-align:right;font-size:30px!important;}h1,h2,h3{font-size:1.8rem ;@font-face{font-family:myFont;src:url('fonts/NotoNaskhArabicUI-Regular.ttf');} div, h1, h2, h3, h4, h5, h6, p, span { width: 100%; margin-bottom: 18px; } h1, h2, h3, h4, h5, h6 { display: block; font-weight: normal; } h4, h5, h6 { font-size: 1.5rem; @font-face{font-family:myFont;src:url('fonts/NotoNaskhArabicUI-Regular.ttf');}p,span{ ;}small{font-size:.6em;@font-face{font-family:myFont;src:url('fonts/NotoNaskhArabicUI-Regular.ttf');}a,p,span{position:relative;}div img,a img,p img,span img{object-fit: contain;position:relative !important;right:0;left:0;width:auto !important;max-width: 100% !important;min-height:300px;display:block;}img,video{margin:18px auto;float:none;width:90% !important;min-height:300px;height:auto !important;max-height:375px;}a{text-decoration:none;font-size:30px;} .iframeContainer { padding: 0; width: 100% !important; overflow: hidden; } iframe { width: 100% !important; display: table-row; } .imgcontainer img { width: 100% !important; height: auto !important;object-fit: contain !important; }</style>"
        return mViewModel.getNewsDetailsWithCssToDisplay(mArticle.details, extraContent)
    }

    /**
     * Same style block as the day variant, except the text and headings are white (#fff) so they
     * read on a dark background.
     */
    fun getDetailsNight(): String {
        val extraContent =
            "<style type=\"text/css\">  @font-face { font-family: uthmanFont; src: url('fonts/ScheherazadeNew-Regular.ttf') }.quran {font-family: 'uthmanFont' !important;direction: rtl;unicode-bidi: isolate;} b { font-weight: normal !important; font-size: 1.6rem !important; } @font-face { font-family: myFont; src: url('fonts/NotoNaskhArabicUI-Regular.ttf') } img, p img, div img { object-fit: contain !important; width: 100% !important; height: auto !important; display: block !important;  }p,a,span,div{padding-left:0px !important;padding-right:0px !important;width:97% ;font-size: 1.6rem !important;} @font-face{font-family:myFont;src:url('fonts/NotoNaskhArabicUI-Regular.ttf')}; h1,h2,h3,h4{color:#fff }@font-face{font-family:myFont;src:url('fonts/NotoNaskhArabicUI-Regular.ttf');}img,p{position:relative;display:block;}a,body,div,p,span,small{color:#fff;white-space:normal; !important; @font-face{font-family:myFont;src:url('fonts/NotoNaskhArabicUI-Regular.ttf');}.iframeContainer, body, div { direction: rtl; white-space: normal; } .iframeContainer, div, h1, h2, h3, h4, h5, h6, p, span { overflow-wrap: break-word; word-break: normal; word-wrap: break-word; }body, div {@font-face{font-family:myFont;src:url('fonts/NotoNaskhArabicUI-Regular.ttf');text-align:right;font-size:30px!important;}h1,h2,h3{font-size:1.8rem ;@font-face{font-family:myFont;src:url('fonts/NotoNaskhArabicUI-Regular.ttf');} div, h1, h2, h3, h4, h5, h6, p, span { width: 100%; margin-bottom: 18px; } h1, h2, h3, h4, h5, h6 { display: block; font-weight: normal; } h4, h5, h6 { font-size: 1.5rem; @font-face{font-family:myFont;src:url('fonts/NotoNaskhArabicUI-Regular.ttf');}p,span{ ;}small{font-size:.6em;@font-face{font-family:myFont;src:url('fonts/NotoNaskhArabicUI-Regular.ttf');}a,p,span{position:relative;}div img,a img,p img,span img{object-fit: contain;position:relative !important;right:0;left:0;width:auto !important;max-width: 100% !important;min-height:300px;display:block;}img,video{margin:18px auto;float:none;width:90% !important;min-height:300px;height:auto !important;max-height:375px;}a{text-decoration:none;font-size:30px;} .iframeContainer { padding: 0; width: 100% !important; overflow: hidden; } iframe { width: 100% !important; display: table-row; } .imgcontainer img { width: 100% !important; height: auto !important;object-fit: contain !important; }</style>"
        return mViewModel.getNewsDetailsWithCssToDisplay(mArticle.details, extraContent)
    }

    /**
     * Same name as the event logged in onCreate.
     */
    override fun getScreenName(): String? {
        return "benefit_details_screen"
    }

    /**
     * Behaves the same as onBackPressed below. When opened from a notification it sets
     * returnToMainFragment before removing itself. The removal is committed asynchronously and is
     * not popped from a back stack.
     */
    override fun onBackButtonPressed() {
        if (fromNotification) {
            sharedViewModel.returnToMainFragment.value = true
        }
        activity?.supportFragmentManager?.beginTransaction()?.remove(this)?.commit()
    }

    fun onBackPressed() {
        if (fromNotification) {
            sharedViewModel.returnToMainFragment.value = true
        }
        activity?.supportFragmentManager?.beginTransaction()?.remove(this)?.commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utilities.addEvent(activity, "benefit_details_screen")
    }

    /**
     * Order matters here: setArticleData needs the binding, isNightModeEnabled and mArticle to be
     * set first. The !! reads throw if the fragment was not built through newInstance, because the
     * three string keys must be present.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ArticleFragmentBinding.inflate(inflater, container, false)
        isNightModeEnabled = SharedPrefrencesMethods.loadSavedPreferencesBoolean(
            context, "isNightModePref"
        )

        mArticle = arguments?.getParcelable<Article>(ARTICLE_KEY)!!
        commentGuid = arguments?.getString(COMMENT_GUID_KEY)!!
        replyGuid = arguments?.getString(REPLY_GUID_KEY)!!
        commentArtGuid = arguments?.getString(COMMENT_ART_GUID_KEY)!!
        fromNotification = arguments?.getBoolean(FROM_NOTIFICATION) ?: false

        // Hands the view model the context together with this article's id and category id.
        context?.let { mViewModel.initNightMode(it, mArticle.articleId, mArticle.categoryId) }

        // Initial load article details
        binding.webView.setBackgroundColor(Color.TRANSPARENT)


        setArticleData()

        // An article with empty details is fetched again by id. fromNotification is switched on
        // here, so later child screens are added to rl_main and going back signals
        // returnToMainFragment.
        if (mArticle.details.isEmpty()) {
            fromNotification = true
            mViewModel.getArticleById()
        }
        setClickListener()
        setObserveData()
        // A comment or reply push opens that comment's replies above this article; they load the
        // comment by its guid alone.
        if (commentGuid.isNotEmpty() && savedInstanceState == null) replaceFragment(RepliesFragment.newInstance(
            Comment(guid = commentGuid, date = "", replies = emptyList(), purchaseStatus = "", isGoldUser = false), "", mArticle, 0, replyGuid))
        // Whenever the shared refreshState becomes true, the related list is reloaded from
        // mViewModel.articles. For example, it goes true when a related-article screen opened on
        // top of this one detaches.
        lifecycleScope.launchWhenStarted {
            activity?.let {
                sharedViewModel.refreshState.observe(viewLifecycleOwner) { refreshState ->
                    if (refreshState == true) {
                        refreshData(mViewModel.articles)
                    }
                }
            }
        }
        // The Compose content is disposed together with the view lifecycle, so it is rebuilt on
        // each onCreateView.
        binding.composeView.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                    viewLifecycleOwner
                )
            )
            setContent {
                MaterialTheme { ArticleContent(this@ArticleDetailsFragment) }
            }
        }

        return binding.root
    }

    /**
     * Raises the shared flag so that any screen observing refreshState reloads its data after this
     * one goes away.
     */
    override fun onDetach() {
        super.onDetach()
        sharedViewModel.refreshState.value = true
    }

    /**
     * The favourite is updated on the IO dispatcher. Back on the main thread, article.isFav is
     * read into the binding and the whole adapter is redrawn.
     */
    override fun onFavouriteClick(article: Article) {
        Utilities.addEvent(activity, "reBenefitCard_bookmark_click")
        lifecycleScope.launch {
            withContext(Dispatchers.IO) { updateFavouriteArticle(article, this@ArticleDetailsFragment) }
            binding.isFav = article.isFav
            mAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Opens the related article as a new details screen with empty guids, so no replies screen
     * opens. fromNotification is passed on, so it lands in the same container.
     */
    override fun onItemClickListener(article: Article) {
        Utilities.addEvent(activity, "reBenefitsCard_click")
        replaceFragment(newInstance(article, "", "", "", fromNotification))
    }

    override fun onLikeClick(article: Article) {
        TODO("Not yet implemented")
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Same share flow as the main share button, but for the tapped related article.
     */
    override fun onShareClick(article: Article) {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, article.shareLink)
        startActivity(Intent.createChooser(intent, "Share via"))
    }

    override fun onCommentClick(article: Article) {

    }

    /**
     * Uses add, not replace, so this fragment stays underneath. Nothing is put on the back stack,
     * and screens remove themselves instead. When fromNotification is true the target is rl_main,
     * otherwise pellemexMenuContainer. No transaction is made once the activity's fragment manager
     * is destroyed.
     */
    fun replaceFragment(fragment: Fragment) {
        val supportFragmentManager: FragmentManager = requireActivity().supportFragmentManager
        if (!supportFragmentManager.isDestroyed) {
            if (fromNotification) {
                supportFragmentManager.beginTransaction().add(R.id.rl_main, fragment).commit()
            } else {
                supportFragmentManager.beginTransaction().add(R.id.pellemexMenuContainer, fragment).commit()
            }
        }
    }

    /**
     * Argument keys shared by newInstance and onCreateView. Renaming one on only one side breaks
     * the !! reads.
     */
    companion object {
        private const val ARTICLE_KEY = "articleKey"
        private const val COMMENT_GUID_KEY = "comment_guid_key"
        private const val REPLY_GUID_KEY = "reply_guid_key"
        private const val COMMENT_ART_GUID_KEY = "comment_art_guid_key"
        private const val FROM_NOTIFICATION = "fromNotification"

        /**
         * The non-null String parameters guarantee the keys that onCreateView reads with !!. Pass
         * empty strings when there is no comment or reply to open.
         */
        @JvmStatic
        fun newInstance(
            article: Article, commentGuid: String, commentArtGuid: String, replyGuid: String,
            fromNotification: Boolean = false
        ): ArticleDetailsFragment {
            val fragment = ArticleDetailsFragment()
            val args = Bundle()
            args.putParcelable(ARTICLE_KEY, article)
            args.putString(COMMENT_GUID_KEY, commentGuid)
            args.putString(REPLY_GUID_KEY, replyGuid)
            args.putString(COMMENT_ART_GUID_KEY, commentArtGuid)
            args.putBoolean(FROM_NOTIFICATION, fromNotification)
            fragment.arguments = args
            return fragment
        }
    }

}
