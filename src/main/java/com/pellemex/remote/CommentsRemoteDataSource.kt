/*
 * Wraps each comments-related Retrofit call in a suspend function that returns a NetworkResult
 * instead of throwing. Every public method passes a lambda to handleApi, which runs it and returns
 * Success only for a successful response with a non-null body, and Error with a code and message
 * otherwise. All methods but getReportReasons hand their HashMap of request parameters straight to
 * the service. No state is kept beyond the injected service.
 */
package com.pellemex.remote

import com.pellemex.mvvm.data.model.AddReplyResult
import com.pellemex.mvvm.data.model.BooleanResult
import com.pellemex.mvvm.data.model.CommentsResultResponse
import com.pellemex.mvvm.data.model.OldRepliesResultResponse
import com.pellemex.mvvm.data.model.RepliesResultResponse
import com.pellemex.mvvm.data.model.RepliesWithCommentResultResponse
import com.pellemex.mvvm.data.model.ReportReasonsResponse
import com.pellemex.mvvm.data.model.ResultLikeComment
import com.pellemex.mvvm.network.NetworkResult
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException
import retrofit2.Response

class CommentsRemoteDataSource @Inject constructor(val commentsRetrofitService: CommentsRetrofitService) {
    // Runs the call and wraps the body or any failure in a NetworkResult.
    suspend fun <T> handleApi(
        execute: suspend () -> Response<T>,
    ): NetworkResult<T> {
        return try {
            // The call runs inside the try, so any exception the service throws while sending or
            // parsing reaches the catch blocks below.
            val response = execute()
            val body = response.body()
            // Both checks are needed: a 2xx reply with no body, such as a 204, becomes an Error
            // carrying that 204 rather than a Success with null.
            if (response.isSuccessful && body != null) {
                NetworkResult.Success(body)
            } else {
                NetworkResult.Error(response.code(), response.message())
            }
        } catch (e: HttpException) {
            // Handles an HttpException thrown from inside the call, keeping its HTTP status code.
            NetworkResult.Error(e.code(), e.message())
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops. It must be caught before
            // Throwable, or a cancelled caller would get an Error value and carry on.
            throw e
        } catch (e: Throwable) {
            // The code here is the exception's hash code, not an HTTP status, so it can be any
            // Int. The message may be null.
            NetworkResult.Error(e.hashCode(), e.localizedMessage)
        }
    }

    suspend fun addReply(mapData: HashMap<String, Any>): NetworkResult<AddReplyResult> {
        return handleApi { commentsRetrofitService.addReply(mapData) }
    }

    suspend fun deleteComment(mapData: HashMap<String, Any>): NetworkResult<BooleanResult> {
        return handleApi { commentsRetrofitService.deleteComment(mapData) }
    }

    suspend fun deleteReply(mapData: HashMap<String, Any>): NetworkResult<BooleanResult> {
        return handleApi { commentsRetrofitService.deleteReply(mapData) }
    }

    suspend fun editComment(mapData: HashMap<String, Any>): NetworkResult<BooleanResult> {
        return handleApi { commentsRetrofitService.editComment(mapData) }
    }

    suspend fun editReply(mapData: HashMap<String, Any>): NetworkResult<BooleanResult> {
        return handleApi { commentsRetrofitService.editReply(mapData) }
    }

    suspend fun getComments(mapData: HashMap<String, Any>): NetworkResult<CommentsResultResponse> {
        return handleApi { commentsRetrofitService.getComments(mapData) }
    }

    suspend fun getRepliesWithComment(mapData: HashMap<String, Any>): NetworkResult<RepliesWithCommentResultResponse> {
        return handleApi { commentsRetrofitService.getRepliesWithComment(mapData) }
    }

    /**
     * This is the only request that sends no parameter map.
     */
    suspend fun getReportReasons(): NetworkResult<ReportReasonsResponse> {
        return handleApi { commentsRetrofitService.getReportReasons() }
    }

    /**
     * Liking or unliking a comment returns a ResultLikeComment, while the reply counterparts
     * return only a BooleanResult.
     */
    suspend fun likeComment(mapData: HashMap<String, Any>): NetworkResult<ResultLikeComment> {
        return handleApi { commentsRetrofitService.likeComment(mapData) }
    }

    suspend fun likeReply(mapData: HashMap<String, Any>): NetworkResult<BooleanResult> {
        return handleApi { commentsRetrofitService.likeReply(mapData) }
    }

    suspend fun loadOldReplies(mapData: HashMap<String, Any>): NetworkResult<OldRepliesResultResponse> {
        return handleApi { commentsRetrofitService.loadOldReplies(mapData) }
    }

    suspend fun loadReplies(mapData: HashMap<String, Any>): NetworkResult<RepliesResultResponse> {
        return handleApi { commentsRetrofitService.loadReplies(mapData) }
    }

    suspend fun reportComment(mapData: HashMap<String, Any>): NetworkResult<BooleanResult> {
        return handleApi { commentsRetrofitService.reportComment(mapData) }
    }

    suspend fun reportReply(mapData: HashMap<String, Any>): NetworkResult<BooleanResult> {
        return handleApi { commentsRetrofitService.reportReply(mapData) }
    }

    suspend fun unLikeComment(mapData: HashMap<String, Any>): NetworkResult<ResultLikeComment> {
        return handleApi { commentsRetrofitService.unLikeComment(mapData) }
    }

    /**
     * Like every method here, this one returns an Error instead of throwing, except when the
     * coroutine is cancelled.
     */
    suspend fun unLikeReply(mapData: HashMap<String, Any>): NetworkResult<BooleanResult> {
        return handleApi { commentsRetrofitService.unLikeReply(mapData) }
    }
}
