/*
 * Backs an article details screen. initNightMode reads the night-mode flag and theme number from
 * preferences, stores the benefit and category ids, then requests related benefits and updates the
 * reader count. Each network call runs in viewModelScope and routes its NetworkResult into shared
 * state: loadingState, getArticleState, articles, refreshLike, and errorState, which receives
 * "code message" on Error. benefitId starts at 0, so initNightMode should run before
 * getArticleById, likeBenefit or unLikeBenefit, all of which send it.
 */
package com.pellemex.mvvm.viewmodels.quran

import android.content.Context
import android.text.Html
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pellemex.constants.Constants
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.ThemesControl
import com.pellemex.media.Utilities
import com.pellemex.mvvm.base.BaseViewModel
import com.pellemex.mvvm.data.model.Article
import com.pellemex.mvvm.data.model.ResultLArticle
import com.pellemex.mvvm.data.model.ResultLArticles
import com.pellemex.mvvm.data.model.ResultLike
import com.pellemex.mvvm.network.NetworkResult
import com.pellemex.mvvm.repository.ArticlesRepo
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ArticleDetailsViewModel @Inject constructor(@param:ApplicationContext val context: Context,
                                                  private val articleRepo: ArticlesRepo) : BaseViewModel() {
    /**
     * Assigned only when getArticleById succeeds; reading it before getArticleState turns true
     * throws UninitializedPropertyAccessException.
     */
    lateinit var article: Article
    private var benefitId = 0
    /**
     * The shown article's category, set by initNightMode; related benefits come from it (0 when
     * the article came without one).
     */
    private var categoryId = 1

    var isNight = ObservableBoolean(false)
    var themeNumbr = ObservableInt(1)

    private val _getArticleState = MutableStateFlow(false)
    val getArticleState: StateFlow<Boolean> = _getArticleState

    private val _loadingState = MutableStateFlow(true)
    val loadingState: StateFlow<Boolean> = _loadingState

    /**
     * Starts at -1; likeBenefit and unLikeBenefit both overwrite it with the likeId from the
     * server response.
     */
    var refreshLike = MutableLiveData<Int>(-1)
    /**
     * Exposed read-only but created as a MutableStateFlow, so the handlers cast it to emit. A
     * StateFlow skips values equal to its current one, so the same error text arriving twice in a
     * row reaches collectors only once.
     */
    val errorState: StateFlow<String> = MutableStateFlow("")
    /**
     * Replaced wholesale by getRelatedBenefits; observers learn the new list is ready only through
     * loadingState turning false.
     */
    var articles: MutableList<Article> = ArrayList()

    fun getArticleById() {
        val parms = HashMap<String, Any>()
        parms["benefitId"] = benefitId
        viewModelScope.launch {
            when (val result = articleRepo.getArticleById(parms)) {
                is NetworkResult.Success -> {
                    try {
                    // If the payload is not a ResultLArticle, the cast throws and the empty catch
                    // leaves getArticleState false with no error emitted.
                    article = (result.data as ResultLArticle).result.benefit
                    _getArticleState.emit(true)}
                    catch (e:Exception){}
                }
                is NetworkResult.Error -> {
                    // For example, code 404 with message "Not Found" becomes "404 Not Found".
                    val errorMessage= "${result.code} ${result.message}"
                   (errorState as MutableStateFlow).emit(errorMessage)
                }
                is NetworkResult.Loading -> {
                    _loadingState.emit(true)
                }
            }
        }
    }

    fun getNewsDetailsWithCssToDisplay(
        details: String,
        css: String,
    ): String {
        // Tests the tag-stripped text rather than the raw string, so details whose markup renders
        // to no text return "" instead of being combined with the css.
        return if (Html.fromHtml(details).toString() != "") {
            Utilities.appendText(details, css)
        } else {
            ""
        }
    }

    fun getRelatedBenefits() {
        val parms = HashMap<String, Any>()
        parms["benefitId"] = benefitId
        parms["categoryId"] =categoryId
        // Requests four related items for the stored benefit and category.
        parms["count"] =4
        viewModelScope.launch {
            when (val result = articleRepo.getArticles(parms)) {
                is NetworkResult.Success -> {
                    try {
                        articles = (result.data as ResultLArticles).result.benefits as MutableList<Article>
                        // Comes after the assignment, so collectors that see false can read the
                        // new articles list; if the cast fails, loadingState keeps its previous
                        // value.
                        _loadingState.emit(false)
                    }
                    catch (e:Exception){}
                }
                is NetworkResult.Error -> {
                    val errorMessage= "${result.code} ${result.message}"
                    (errorState as MutableStateFlow).emit(errorMessage)
                }
                is NetworkResult.Loading -> {
                    _loadingState.emit(true)
                }
            }
        }
    }

    /**
     * The ids are stored before the two calls below because both build their request params from
     * these fields.
     */
    fun initNightMode(context: Context, benefitId: Int, categoryId: Int) {
        isNight.set(SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "isNightModePref"))
        themeNumbr.set(ThemesControl.getThemeNumber(context))
        this.benefitId = benefitId
        this.categoryId = categoryId
        getRelatedBenefits()
        updateReaderCount()
    }


    fun onItemClick(view: View?) {
    }

    fun onReload(view: View?) {
    }

    fun likeBenefit(){
        val parms = HashMap<String, Any>()
        parms["benefitId"] = benefitId
        parms["userGuid"] = Constants.getUserID(context)
        viewModelScope.launch {
            when (val result =articleRepo.likeBenefit(parms)){
                is NetworkResult.Success -> {
                    try {
                        // Returning from the launch here skips the refreshLike update below.
                        _loadingState.emit(false)
                    }
                    catch (e:Exception){
                        return@launch
                    }
                    try {
                        // Set on the main thread, since viewModelScope dispatches on the main
                        // dispatcher by default, so the plain value setter is used.
                        refreshLike.value=(result.data as ResultLike).result.likeId
                    }
                    catch (e:Exception){}
                }
                is NetworkResult.Error -> {
                    val errorMessage= "${result.code} ${result.message}"
                    (errorState as MutableStateFlow).emit(errorMessage)
                }
                is NetworkResult.Loading -> {
                    _loadingState.emit(true)
                }
            }
        }
    }
    fun unLikeBenefit(likeId:Int){
        val parms = HashMap<String, Any>()
        parms["benefitId"] = benefitId
        parms["userGuid"] = Constants.getUserID(context)
        // Sends back the likeId that an earlier like response published through refreshLike.
        parms["likeId"] = likeId
        viewModelScope.launch {
            when (val result =articleRepo.unLikeBenefit(parms)){
                is NetworkResult.Success -> {
                    try {
                        _loadingState.emit(false)
                    }
                    catch (e:Exception){
                        return@launch
                    }
                    try {
                        refreshLike.value=(result.data as ResultLike).result.likeId
                    }
                    catch (e:Exception){}
                }
                is NetworkResult.Error -> {
                    val errorMessage= "${result.code} ${result.message}"
                    (errorState as MutableStateFlow).emit(errorMessage)
                }
                is NetworkResult.Loading -> {
                    _loadingState.emit(true)
                }
            }
        }
    }

    fun updateReaderCount(){
        val parms = HashMap<String, Any>()
        parms["benefitId"] = benefitId
        viewModelScope.launch {
            // The response is ignored, so no loading, error or like state changes follow this
            // call.
            articleRepo.updateReadersCount(parms)
        }
    }
}
