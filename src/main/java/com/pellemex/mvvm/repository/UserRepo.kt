/*
 * Forwards account requests to the injected UserRemoteDataSource, mostly passing each request map
 * through unchanged. editAccount sends text parts and an optional image part. checkForceUpdate
 * reduces the remote answer to a plain Boolean. The class holds no state beyond the remote.
 */
package com.pellemex.mvvm.repository

import com.pellemex.mvvm.data.model.BooleanResultResponse
import com.pellemex.mvvm.data.model.ResultEditUser
import com.pellemex.mvvm.data.model.ResultLAddUser
import com.pellemex.mvvm.data.model.ResultLogin
import com.pellemex.mvvm.network.NetworkResult
import com.pellemex.remote.UserRemoteDataSource
import java.util.HashMap
import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body

class UserRepo @Inject constructor(val remote: UserRemoteDataSource) {

    //Remote call
    suspend fun addUser(@Body mapData: HashMap<String, Any>): NetworkResult<ResultLAddUser> =
        remote.addUser(mapData)

    suspend fun login(@Body mapData: HashMap<String, Any>): NetworkResult<ResultLogin> =
        remote.login(mapData)

    /**
     * Each map value is already a RequestBody, and encodedImage may be null, which leaves the
     * image argument null when the remote is called.
     */
    suspend fun editAccount(@Body mapData: HashMap<String, RequestBody>,encodedImage: MultipartBody.Part?): NetworkResult<ResultEditUser> =
        remote.editAccount(mapData,encodedImage)

    /**
     * The return type is inferred from remote.updateMsgClicks.
     */
    suspend fun updateMsgClicks(@Body mapData: HashMap<String, Any>) =
        remote.updateMsgClicks(mapData)

    /**
     * Only an exact true from the remote yields true; any other value, such as false or null,
     * yields false.
     */
    suspend fun checkForceUpdate(@Body mapData: HashMap<String, Any>): Boolean =
        remote.checkForceUpdate(mapData) == true

    suspend fun deleteAccount(@Body mapData: HashMap<String,String>): NetworkResult<BooleanResultResponse> =
        remote.deleteAccount(mapData)
}
