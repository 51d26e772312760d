/*
 * Loads article categories as soon as the view model is created, then fetches articles for the
 * selected category 25 at a time, and sends like and unlike requests. Paging uses a cursor: each
 * successful page stores its minId in benefitId, and that value is sent as benefitId on the next
 * request. Results reach the UI through LiveData (categories, getArticlesResult, refreshLike,
 * isLoadingArticles) and through StateFlows for error text and loading. initNightMode must run
 * before getNextBenefitsPage, because it triggers getAllBenefits, which resets the cursor and
 * fills articles for the later pages to append to.
 */
package com.pellemex.mvvm.viewmodels.quran

import android.content.Context
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pellemex.constants.Constants
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.ThemesControl
import com.pellemex.mvvm.base.BaseViewModel
import com.pellemex.mvvm.data.model.Article
import com.pellemex.mvvm.data.model.ArticleLikes
import com.pellemex.mvvm.data.model.Category
import com.pellemex.mvvm.data.model.ResultLArticles
import com.pellemex.mvvm.network.NetworkResult
import com.pellemex.mvvm.repository.ArticlesRepo
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ArticlesViewModel @Inject constructor(
    @ApplicationContext
    val context: Context, private val articleRepo: ArticlesRepo
) : BaseViewModel() {

    /**
     * Paging cursor. A value of 0 asks for the first page, and after each successful page it holds
     * that page's minId.
     */
    private var benefitId: Long = 0
    /**
     * Sent as categoryId on every page request. loadCategories resets it to 0 once categories
     * arrive.
     */
    var selectedCategoryId: Int = 0
    /**
     * Only ever set to true, after a page has been merged into articles, so observers treat each
     * emission as "articles changed".
     */
    private var _getArticlesResult = MutableLiveData<Boolean>()

    /**
     * True only while a first-page request from getAllBenefits is running. Next-page requests do
     * not touch it.
     */
    private val _isLoadingArticles = MutableLiveData(false)
    val isLoadingArticles: LiveData<Boolean> = _isLoadingArticles

    private val _categories = MutableLiveData<ArrayList<Category>>()
    val categories: LiveData<ArrayList<Category>> = _categories

    fun onItemClick(view: View?) {

    }

    fun onReload(view: View?) {


    }

    val getArticlesResult: LiveData<Boolean>
        get() = _getArticlesResult

    /**
     * Holds "code message" text from the most recent failed request. It starts empty.
     */
    private val _errorState = MutableStateFlow("")
    val errorState: StateFlow<String> = _errorState
    private val _loadingState = MutableStateFlow(true)
    val loadingState: StateFlow<Boolean> = _loadingState
    var isNight = ObservableBoolean(false)
    var themeNumbr = ObservableInt(1)
    /**
     * Receives a copy of the liked or unliked article that carries the likeId returned by the
     * server.
     */
    var refreshLike: MutableLiveData<Article> = MutableLiveData()
    /**
     * Replaced wholesale by the first page and extended by each later page.
     */
    var articles: MutableList<Article> = ArrayList()
    var favArticles: List<Article> = ArrayList()
    var likedArticles: List<ArticleLikes> = ArrayList()
    /**
     * Set true when a page request starts and set false only after a successful merge, so scroll
     * code can avoid overlapping requests.
     */
    var isLoading: Boolean = false
    var count = 0
    /**
     * Cleared by getAllBenefits and set by getNextBenefitsPage when a page comes back short.
     */
    var noMoreResult = false

    init {
        // Categories are requested once, at construction, before any articles are fetched.
        loadCategories()
    }

    /**
     * Get First Page of articles result list
     */
    fun getAllBenefits() {
        // Resetting the cursor and the end flag makes the request return the first page again, for
        // example after selectedCategoryId changes.
        benefitId = 0
        noMoreResult = false
        _isLoadingArticles.postValue(true)

        isLoading = true
        val params: HashMap<String, Any> = HashMap()
        params["benefitId"] = benefitId
        params["categoryId"] = selectedCategoryId
        params["count"] = 25

        // Runs on Dispatchers.Main, so the LiveData fields can be assigned directly with .value
        // inside this block.
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, exception -> exception.printStackTrace() }) {
            val result = articleRepo.getRelatedArticles(params)
            when (result) {
                is NetworkResult.Success -> {
                    try {
                        // The first page replaces the list instead of appending to it. The cast to
                        // MutableList lets later pages call addAll. Any exception in this block is
                        // caught and ignored, so getArticlesResult is not set.
                        articles = (result.data as ResultLArticles).result.benefits as MutableList<Article>
                        benefitId = result.data.result.minId
                        _getArticlesResult.value = true
                        isLoading = false
                    } catch (e: Exception) {
                    }
                }

                is NetworkResult.Error -> {
                    _errorState.emit("${result.code} ${result.message}")
                }

                is NetworkResult.Loading -> {
                    _loadingState.emit(true)
                }
            }
            // Runs after every branch, so the loading flag also clears after an error or a Loading
            // result.
            _isLoadingArticles.postValue(false)
        }
    }

    /**
     * Get Next Page of articles result list
     */
    fun getNextBenefitsPage() {
        isLoading = true
        val params: HashMap<String, Any> = HashMap()
        params["benefitId"] = benefitId
        params["categoryId"] = selectedCategoryId
        params["count"] = 25

        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, exception -> exception.printStackTrace() }) {
            val result = articleRepo.getRelatedArticles(params)
            when (result) {
                is NetworkResult.Success -> {
                    try {
                        // A page shorter than the requested 25 marks the end. For example, 10
                        // items returned sets noMoreResult. The isNotEmpty check means a short
                        // page does not set it while the list is empty.
                        if (articles.isNotEmpty() && result.data!!.result.benefits.size < 25) {
                            noMoreResult = true
                        }
                        // New items go after the existing ones, and the cursor then moves to this
                        // page's minId.
                        articles.addAll(result.data!!.result.benefits as MutableList<Article>)
                        benefitId = result.data.result.minId
                        _getArticlesResult.value = true
                        isLoading = false
                    } catch (e: Exception) {
                    }
                }

                is NetworkResult.Error -> {
                    _errorState.emit("${result.code} ${result.message}")
                }

                is NetworkResult.Loading -> {
                    _loadingState.emit(true)
                }
            }
        }
    }

    /**
     * Setting UI night mode states
     */
    fun initNightMode(context: Context) {
        // Reads the night-mode flag saved under the key "isNightModePref".
        isNight.set(
            SharedPrefrencesMethods.loadSavedPreferencesBoolean(
                context,
                "isNightModePref"
            )
        )
        themeNumbr.set(ThemesControl.getThemeNumber(context))
        // Calling this also starts the first article fetch, so it is the entry point for loading
        // the list.
        getAllBenefits()
    }

    /**
     * Like Articles
     * @param article: selected article
     */
    fun likeBenefit(article: Article) {

        val params: HashMap<String, Any> = HashMap()
        params["benefitId"] = article.articleId
        // A like request identifies the article and the current user; the server returns the new
        // likeId.
        params["userGuid"] = Constants.getUserID(context)

        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, exception -> exception.printStackTrace() }) {
            val result = articleRepo.likeBenefit(params)
            when (result) {
                is NetworkResult.Success -> {
                    try {
                        _loadingState.emit(false)
                        // Copying leaves the caller's article unchanged. Observers of refreshLike
                        // get a new instance with the updated likeId.
                        val updatedArticle = article.copy()
                        updatedArticle.likeId = result.data!!.result.likeId
                        refreshLike.value = updatedArticle
                    } catch (e: Exception) {
                    }
                }

                is NetworkResult.Error -> {
                    _errorState.emit("${result.code} ${result.message}")
                }

                is NetworkResult.Loading -> {
                    _loadingState.emit(true)
                }
            }
        }
    }

    /**
     * UnLike Articles
     * @param article: selected article with like id
     */
    fun unLikeBenefit(article: Article) {
        val params: HashMap<String, Any> = HashMap()
        params["benefitId"] = article.articleId
        params["userGuid"] = Constants.getUserID(context)
        // Unliking needs the likeId that the article already carries from an earlier like.
        params["likeId"] = article.likeId

        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, exception -> exception.printStackTrace() }) {
            val result = articleRepo.unLikeBenefit(params)
            when (result) {
                is NetworkResult.Success -> {
                    try {
                        _loadingState.emit(false)
                        val updatedArticle = article.copy()
                        // The likeId is replaced with whatever value the server returns for the
                        // unlike.
                        updatedArticle.likeId = result.data!!.result.likeId
                        refreshLike.value = updatedArticle
                    } catch (e: Exception) {
                    }
                }

                is NetworkResult.Error -> {
                    _errorState.emit("${result.code} ${result.message}")
                }

                is NetworkResult.Loading -> {
                    _loadingState.emit(true)
                }
            }
        }
    }

    fun loadCategories() {
        val params = HashMap<String, Any>()
        params["userGuid"] = Constants.getUserID(context)

        // Runs on Dispatchers.IO, so LiveData is updated with postValue rather than .value.
        viewModelScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, exception -> exception.printStackTrace() }) {
            when (val result = articleRepo.getCategories(params)) {
                is NetworkResult.Success -> {
                    val categories = result.data!!.categoriesData?.categories
                    // If the response has no category list, the coroutine ends without posting
                    // anything.
                    categories ?: return@launch
                    // Make sure an "all" category with id 0 is always first
                    if (categories.find { it.id == 0 } == null) {
                        // The id-0 entry is inserted at index 0, so the selection reset to 0 below
                        // always matches an entry in the list.
                        categories.add(0, Category(0))
                    }
                    selectedCategoryId = 0
                    _categories.postValue(categories)
                }

                is NetworkResult.Error -> {
                    _errorState.emit("${result.code} ${result.message}")
                }

                is NetworkResult.Loading -> {
                    _loadingState.emit(true)
                }
            }
        }
    }
}
