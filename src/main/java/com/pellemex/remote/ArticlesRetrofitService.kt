/*
 * Declares the suspend Retrofit endpoints for benefit articles, categories, likes, reader counts,
 * comments and user activity. Most calls POST a string-keyed map, which the Retrofit converter
 * serializes as the JSON body, and return a Response wrapper. An HTTP error therefore arrives as a
 * non-successful Response that the caller must check. The last two calls return a bare Boolean
 * instead, take no body, and surface a failure as a thrown exception.
 */
package com.pellemex.remote

import com.pellemex.mvvm.data.model.AddCommentResult
import com.pellemex.mvvm.data.model.BooleanResult
import com.pellemex.mvvm.data.model.CategoriesResponse
import com.pellemex.mvvm.data.model.ResultLArticle
import com.pellemex.mvvm.data.model.ResultLArticles
import com.pellemex.mvvm.data.model.ResultLike

import java.util.HashMap

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface ArticlesRetrofitService {
    @POST("api/Benefit/getBenefits")
    @Headers("Content-Type: application/json")
    suspend fun getArticles(
        @Body mapData: HashMap<String, Any>
    ): Response<ResultLArticles>

    @POST("api/Category/getCategories")
    @Headers("Content-Type: application/json")
    suspend fun getCategories(
        @Body mapData: HashMap<String, Any>
    ): Response<CategoriesResponse>

    @POST("api/Benefit/getRelatedBenefits")
    @Headers("Content-Type: application/json")
    suspend fun getRelatedArticles(
        @Body mapData: HashMap<String, Any>
    ): Response<ResultLArticles>

    @POST("api/Benefit/getBenefitById")
    @Headers("Content-Type: application/json")
    suspend fun getArticleById(
        @Body mapData: HashMap<String, Any>
    ): Response<ResultLArticle>


    @POST("api/Like/AddLike")
    @Headers("Content-Type: application/json")
    suspend fun likeBenefit(
        @Body mapData: HashMap<String, Any>
    ): Response<ResultLike>

    @POST("api/Like/unLike")
    @Headers("Content-Type: application/json")
    suspend fun unLikeBenefit(
        @Body mapData: HashMap<String, Any>
    ): Response<ResultLike>

    @POST("api/Benefit/updateBenefitsReaders")
    @Headers("Content-Type: application/json")
    suspend fun updateReadersCount(
        @Body mapData: HashMap<String, Any>
    ): Response<BooleanResult>


    /**
     * The trailing slash is part of the relative path, so Retrofit sends it as written when
     * resolving against the base URL.
     */
    @POST("api/Comment/AddComment/")
    @Headers("Content-Type: application/json")
    suspend fun addComment(
        @Body mapData: HashMap<String, Any>
    ): Response<AddCommentResult>


    @POST("api/User/updateUserActiveTime")
    @Headers("Content-Type: application/json")
    suspend fun updateActiveTime (
        @Body mapData: HashMap<String, Any>
    ): Response<BooleanResult>


    /**
     * With a plain Boolean return, Retrofit throws HttpException on a non-2xx status rather than
     * handing back a Response to inspect.
     */
    @Headers("Content-Type: application/json")
    @GET("api/Category/IsRamdan")
    suspend fun getIsRamadan(): Boolean

    /**
     * Although this is a POST, no body is sent; only the fixed header goes with the request.
     */
    @Headers("Content-Type: application/json")
    @POST("api/Benefit/IsDayTime")
    suspend fun checkDayTime(): Boolean
}
