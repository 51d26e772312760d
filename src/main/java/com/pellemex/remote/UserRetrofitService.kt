/*
 * Declares the suspend Retrofit endpoints for user accounts: version and message-click checks,
 * login, sign-up, deletion and a multipart profile edit. The first two return a bare Boolean, so a
 * non-2xx reply throws HttpException, while the rest return a Response for the caller to inspect.
 */
package com.pellemex.remote

import com.pellemex.mvvm.data.model.BooleanResultResponse
import com.pellemex.mvvm.data.model.ResultEditUser
import com.pellemex.mvvm.data.model.ResultLAddUser
import com.pellemex.mvvm.data.model.ResultLogin

import java.util.HashMap

import kotlin.jvm.JvmSuppressWildcards

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

interface UserRetrofitService {
    @POST("api/User/isUpdateVersion")
    @Headers("Content-Type: application/json")
    suspend fun checkForceUpdate(
        @Body mapData: HashMap<String, Any>
    ): Boolean

    @POST("api/User/updateMsgClicks")
    @Headers("Content-Type: application/json")
    suspend fun updateMsgClicks(
        @Body mapData: HashMap<String, Any>
    ): Boolean


    @POST("api/Account/Login")
    @Headers("Content-Type: application/json")
    suspend fun login(
        @Body mapData: HashMap<String, Any>
    ): Response<ResultLogin>

    /**
     * Accepts only string values, unlike the other JSON calls here, which take a map of any value
     * type.
     */
    @POST("api/User/DeleteUserData")
    @Headers("Content-Type: application/json")
    suspend fun deleteAccount(
        @Body mapData: HashMap<String, String>
    ): Response<BooleanResultResponse>

    @POST("api/User/Add")
    @Headers("Content-Type: application/json")
    suspend fun addUser(
        @Body mapData: HashMap<String, Any>
    ): Response<ResultLAddUser>


    /**
     * The multipart body sets its own Content-Type with a boundary, so only Accept is fixed here.
     * JvmSuppressWildcards stops Kotlin from emitting a wildcard map type that Retrofit cannot
     * read, and Retrofit leaves a null user_profile part out of the request.
     */
    @Multipart
    @POST("api/Account/Edit")
    @Headers("Accept: application/json")
    @JvmSuppressWildcards
    suspend fun editAccount (
        @PartMap() params: Map<String, RequestBody>,
        @Part user_profile: MultipartBody.Part?
    ): Response<ResultEditUser>
}
