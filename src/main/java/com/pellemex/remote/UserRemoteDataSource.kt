/*
 * Wraps the user endpoints of UserRetrofitService so that login, sign-up, account deletion and
 * profile edits return a NetworkResult instead of a raw Response or an exception. Those four calls
 * go through handleApi. The force-update and message-click calls reach the service directly, so
 * any network or HTTP exception from them propagates to the caller.
 */
package com.pellemex.remote

import com.pellemex.mvvm.data.model.BooleanResultResponse
import com.pellemex.mvvm.data.model.ResultEditUser
import com.pellemex.mvvm.data.model.ResultLAddUser
import com.pellemex.mvvm.data.model.ResultLogin
import com.pellemex.mvvm.network.NetworkResult

import java.util.HashMap
import kotlin.coroutines.cancellation.CancellationException

import javax.inject.Inject

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.HttpException
import retrofit2.Response

class UserRemoteDataSource @Inject constructor(val userRetrofitService: UserRetrofitService) {

    // Runs the call and wraps its outcome in a NetworkResult instead of throwing
    suspend fun <T> handleApi(
        execute: suspend () -> Response<T>,
    ): NetworkResult<T> {

        try {
            NetworkResult.Loading("")
            val response = execute()
            val body = response.body()
            // Success needs both a 2xx status and a parsed body. A 204 or an empty 200 therefore
            // falls through to an Error that carries that status code.
            if (response.isSuccessful && body != null) {
                return NetworkResult.Success(body)
            }
            return NetworkResult.Error(response.code(), response.message())

        } catch (e: HttpException) {
            return NetworkResult.Error(e.code(), e.message())


        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation working. This catch must stay above the
            // Throwable catch, which would otherwise turn a cancellation into an Error.
            throw e
        } catch (e: Throwable) {
            return NetworkResult.Error(e.hashCode(), e.localizedMessage)
        }
    }

    suspend fun addUser(
        mapData: HashMap<String, Any>
    ): NetworkResult<ResultLAddUser> {
        return handleApi { userRetrofitService.addUser(mapData)}
    }

    suspend fun checkForceUpdate(
        mapData: HashMap<String, Any>
    ): Boolean? {
        // The service declares a non-null Boolean, so this wider Boolean? result is never null
        // here, and a failure throws instead.
        return userRetrofitService.checkForceUpdate(mapData)
    }



    suspend fun updateMsgClicks(
        mapData: HashMap<String, Any>
    ): Boolean {
        return userRetrofitService.updateMsgClicks(mapData)
    }

    suspend fun login(
        mapData: HashMap<String, Any>
    ): NetworkResult<ResultLogin> {
        return handleApi {userRetrofitService.login(mapData)}
    }

    suspend fun deleteAccount(mapData: HashMap<String, String>
    ): NetworkResult<BooleanResultResponse> {
        return handleApi {userRetrofitService.deleteAccount(mapData)}
    }

    suspend fun editAccount(

        mapData: HashMap<String, RequestBody>,
        encodedImage: MultipartBody.Part?
    ): NetworkResult<ResultEditUser>{
        return handleApi {userRetrofitService.editAccount(mapData,encodedImage)}
    }

}
