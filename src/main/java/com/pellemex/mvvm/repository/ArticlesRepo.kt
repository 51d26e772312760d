/*
 * Forwards article, category, comment and like requests to the injected ArticlesRemoteDataSource
 * and returns each remote result unchanged. Each method is one suspend call that passes its
 * request map straight through. The class holds no state beyond the remote, so calls can run in
 * any order. Some operations share one remote method and differ only by a boolean argument.
 */
package com.pellemex.mvvm.repository

import com.pellemex.mvvm.data.model.AddCommentResult
import com.pellemex.mvvm.data.model.BooleanResult
import com.pellemex.mvvm.data.model.CategoriesResponse
import com.pellemex.mvvm.data.model.ResultLArticle
import com.pellemex.mvvm.data.model.ResultLArticles
import com.pellemex.mvvm.data.model.ResultLike
import com.pellemex.mvvm.network.NetworkResult
import com.pellemex.remote.ArticlesRemoteDataSource
import java.util.HashMap
import javax.inject.Inject
import retrofit2.http.Body

class ArticlesRepo @Inject constructor(val remote: ArticlesRemoteDataSource) {

    //Remote call
    suspend fun getArticles(@Body mapData: HashMap<String, Any>): NetworkResult<ResultLArticles> =
        remote.invoke(mapData, false)

    suspend fun getArticleById(@Body mapData: HashMap<String, Any>): NetworkResult<ResultLArticle> =
        remote.getArticleById(mapData)


    suspend fun getCategories(@Body mapData: HashMap<String, Any>): NetworkResult<CategoriesResponse> =
        remote.getCategories(mapData)

    /**
     * Calls the same remote.invoke as getArticles, with true as the second argument where
     * getArticles passes false.
     */
    suspend fun getRelatedArticles(@Body mapData: HashMap<String, Any>): NetworkResult<ResultLArticles> =
        remote.invoke(mapData, true)

    suspend fun updateActiveTime(@Body mapData: HashMap<String, Any>): NetworkResult<BooleanResult> =
        remote.updateActiveTime(mapData)

    suspend fun updateReadersCount(@Body mapData: HashMap<String, Any>): NetworkResult<BooleanResult> =
        remote.updateReadersCount(mapData)

    suspend fun addComment(@Body mapData: HashMap<String, Any>): NetworkResult<AddCommentResult> =
        remote.addComment(mapData)

    /**
     * Returns a plain Boolean rather than a NetworkResult, as checkDayTime does, so callers get no
     * error wrapper from either call.
     */
    suspend fun getIsRamadan(): Boolean =
        remote.getIsRamadan()

    suspend fun checkDayTime(): Boolean =
        remote.checkDayTime()

    suspend fun likeBenefit(@Body mapData: HashMap<String, Any>): NetworkResult<ResultLike> =
        remote.like(mapData, true)

    /**
     * likeBenefit passes true and this passes false to the same remote.like, so both share one
     * request path.
     */
    suspend fun unLikeBenefit(@Body mapData: HashMap<String, Any>): NetworkResult<ResultLike> =
        remote.like(mapData,false)

}
