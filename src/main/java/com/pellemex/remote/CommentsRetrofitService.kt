/*
 * Declares the suspend Retrofit endpoints for reading, posting, liking, reporting, editing and
 * deleting comments and their replies. Every call is a POST that returns a Response wrapper, so
 * callers must check isSuccessful and the body themselves. These paths have no api prefix. They
 * mix CommentV2 and ReplyCommentV2 routes for reads and likes with Comment and ReplyComment routes
 * for reporting, adding, editing and deleting, and each resolves against the Retrofit base URL
 * exactly as written.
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

import java.util.HashMap

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface CommentsRetrofitService {
    @POST("CommentV2/getComments/")
    @Headers("Content-Type: application/json")
    suspend fun getComments(
        @Body mapData: HashMap<String, Any>
    ): Response<CommentsResultResponse>

    /**
     * Returns the replies together with their parent comment in one
     * RepliesWithCommentResultResponse, whereas loadReplies returns the replies alone.
     */
    @POST("ReplyCommentV2/getRepliesWithComment")
    @Headers("Content-Type: application/json")
    suspend fun getRepliesWithComment(
        @Body mapData: HashMap<String, Any>
    ): Response<RepliesWithCommentResultResponse>


    @POST("ReplyCommentV2/getReplies")
    @Headers("Content-Type: application/json")
    suspend fun loadReplies(
        @Body mapData: HashMap<String, Any>
    ): Response<RepliesResultResponse>


    /**
     * Parses into OldRepliesResultResponse rather than RepliesResultResponse, even though it takes
     * the same kind of map as loadReplies.
     */
    @POST("ReplyCommentV2/latest")
    @Headers("Content-Type: application/json")
    suspend fun loadOldReplies(
        @Body mapData: HashMap<String, Any>
    ): Response<OldRepliesResultResponse>


    /**
     * Takes no arguments, so this POST goes out with no request body.
     */
    @POST("ReportReason/Index")
    @Headers("Content-Type: application/json")
    suspend fun getReportReasons(
    ): Response<ReportReasonsResponse>

    @POST("Comment/report")
    @Headers("Content-Type: application/json")
    suspend fun reportComment(
        @Body mapData: HashMap<String, Any>
    ): Response<BooleanResult>


    @POST("ReplyComment/report")
    @Headers("Content-Type: application/json")
    suspend fun reportReply(
        @Body mapData: HashMap<String, Any>
    ): Response<BooleanResult>

    /**
     * Comment likes and unlikes return ResultLikeComment, while the reply variants return only
     * BooleanResult.
     */
    @POST("CommentV2/like")
    @Headers("Content-Type: application/json")
    suspend fun likeComment(
        @Body mapData: HashMap<String, Any>
    ): Response<ResultLikeComment>

    @POST("ReplyCommentV2/like")
    @Headers("Content-Type: application/json")
    suspend fun likeReply(
        @Body mapData: HashMap<String, Any>
    ): Response<BooleanResult>


    @POST("CommentV2/unLike")
    @Headers("Content-Type: application/json")
    suspend fun unLikeComment(
        @Body mapData: HashMap<String, Any>
    ): Response<ResultLikeComment>

    @POST("ReplyCommentV2/unLike")
    @Headers("Content-Type: application/json")
    suspend fun unLikeReply(
        @Body mapData: HashMap<String, Any>
    ): Response<BooleanResult>


    @POST("ReplyComment/add")
    @Headers("Content-Type: application/json")
    suspend fun addReply(
        @Body mapData: HashMap<String, Any>
    ): Response<AddReplyResult>


    /**
     * This path is lowercase and ends with a slash, and both are sent exactly as written, so
     * changing the case may reach a different route on a case-sensitive server.
     */
    @POST("comment/delete/")
    @Headers("Content-Type: application/json")
    suspend fun deleteComment(
        @Body mapData: HashMap<String, Any>
    ): Response<BooleanResult>


    @POST("ReplyComment/delete")
    @Headers("Content-Type: application/json")
    suspend fun deleteReply(
        @Body mapData: HashMap<String, Any>
    ): Response<BooleanResult>


    @POST("Comment/edit")
    @Headers("Content-Type: application/json")
    suspend fun editComment(
        @Body mapData: HashMap<String, Any>
    ): Response<BooleanResult>


    @POST("ReplyComment/edit")
    @Headers("Content-Type: application/json")
    suspend fun editReply(
        @Body mapData: HashMap<String, Any>
    ): Response<BooleanResult>
}
