/*
 * Sends article, category, comment, like and activity requests through the injected retrofit
 * service and turns each Response into a NetworkResult through handleApi. Where two endpoints
 * share one request and result shape, a Boolean argument chooses which one receives the same map.
 */
package com.pellemex.remote

import com.pellemex.mvvm.data.model.AddCommentResult
import com.pellemex.mvvm.data.model.BooleanResult
import com.pellemex.mvvm.data.model.CategoriesResponse
import com.pellemex.mvvm.data.model.ResultLArticle
import com.pellemex.mvvm.data.model.ResultLArticles
import com.pellemex.mvvm.data.model.ResultLike
import com.pellemex.mvvm.network.NetworkResult
import java.util.HashMap
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException
import retrofit2.Response

/**
 * The articles (benefits) calls, each wrapped in a NetworkResult as UserRemoteDataSource does;
 * getIsRamadan and checkDayTime return the plain answer and let failures propagate.
 */
class ArticlesRemoteDataSource @Inject constructor(val articlesRetrofitService: ArticlesRetrofitService) {

    /**
     * Success needs both a 2xx status and a non-null body; a 204 with no body, for example,
     * becomes Error(204, message).
     */
    suspend fun <T> handleApi(execute: suspend () -> Response<T>): NetworkResult<T> {
        return try {
            val response = execute()
            val body = response.body()
            if (response.isSuccessful && body != null) NetworkResult.Success(body)
            else NetworkResult.Error(response.code(), response.message())
        } catch (e: HttpException) {
            // Keeps the HTTP status carried by an exception thrown from the call.
            NetworkResult.Error(e.code(), e.message())
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation still stops the caller instead of arriving as an
            // Error result.
            throw e
        } catch (e: Throwable) {
            // Any other failure, such as an IOException when offline, gets the exception's
            // hashCode as its code, so that number is not an HTTP status.
            NetworkResult.Error(e.hashCode(), e.localizedMessage)
        }
    }

    /** The articles of a category, or the ones related to an article when related is true. */
    suspend operator fun invoke(mapData: HashMap<String, Any>, related: Boolean): NetworkResult<ResultLArticles> =
        handleApi {
            // Both endpoints return the same result type, so one handleApi call covers either
            // branch.
            if (related) articlesRetrofitService.getRelatedArticles(mapData)
            else articlesRetrofitService.getArticles(mapData)
        }

    suspend fun getArticleById(mapData: HashMap<String, Any>): NetworkResult<ResultLArticle> =
        handleApi { articlesRetrofitService.getArticleById(mapData) }

    suspend fun getCategories(mapData: HashMap<String, Any>): NetworkResult<CategoriesResponse> =
        handleApi { articlesRetrofitService.getCategories(mapData) }

    suspend fun updateActiveTime(mapData: HashMap<String, Any>): NetworkResult<BooleanResult> =
        handleApi { articlesRetrofitService.updateActiveTime(mapData) }

    suspend fun updateReadersCount(mapData: HashMap<String, Any>): NetworkResult<BooleanResult> =
        handleApi { articlesRetrofitService.updateReadersCount(mapData) }

    suspend fun addComment(mapData: HashMap<String, Any>): NetworkResult<AddCommentResult> =
        handleApi { articlesRetrofitService.addComment(mapData) }

    suspend fun getIsRamadan(): Boolean = articlesRetrofitService.getIsRamadan()

    suspend fun checkDayTime(): Boolean = articlesRetrofitService.checkDayTime()

    /** Adds the like when like is true, removes it otherwise. */
    suspend fun like(mapData: HashMap<String, Any>, like: Boolean): NetworkResult<ResultLike> =
        handleApi {
            // Both branches take the same map and return the same type; only the endpoint differs.
            if (like) articlesRetrofitService.likeBenefit(mapData)
            else articlesRetrofitService.unLikeBenefit(mapData)
        }
}
