/*
 * Exposes comment and reply operations as suspend calls that forward to the injected
 * CommentsRemoteDataSource one-to-one. Results come back as NetworkResult wrappers without being
 * inspected or changed. The class holds only the remote, so each method is independent and can be
 * called in any order. Comments and replies have parallel like, unlike, report, delete and edit
 * operations that map to separate remote methods.
 */
package com.pellemex.mvvm.repository

import com.pellemex.mvvm.data.model.AddReplyResult
import com.pellemex.mvvm.data.model.BooleanResult
import com.pellemex.mvvm.data.model.CommentsResultResponse
import com.pellemex.mvvm.data.model.OldRepliesResultResponse
import com.pellemex.mvvm.data.model.RepliesResultResponse
import com.pellemex.mvvm.data.model.RepliesWithCommentResultResponse
import com.pellemex.mvvm.data.model.ReportReasonsResponse
import com.pellemex.mvvm.data.model.ResultLikeComment
import com.pellemex.mvvm.network.NetworkResult
import com.pellemex.remote.CommentsRemoteDataSource
import java.util.HashMap
import javax.inject.Inject
import retrofit2.http.Body

class CommentsRepo @Inject constructor(val remote: CommentsRemoteDataSource) {

    //Remote call
    suspend fun getComments(@Body mapData: HashMap<String, Any>): NetworkResult<CommentsResultResponse> =
        remote.getComments(mapData)

    /**
     * Like and unlike go to two separate remote methods rather than one method with a flag, and
     * both return ResultLikeComment.
     */
    suspend fun likeComment(@Body mapData: HashMap<String, Any>): NetworkResult<ResultLikeComment> =
        remote.likeComment(mapData)

    suspend fun unLikeComment(@Body mapData: HashMap<String, Any>): NetworkResult<ResultLikeComment> =
        remote.unLikeComment(mapData)

    /**
     * This is the only method here that takes no request map; the remote builds the request
     * without caller input.
     */
    suspend fun getReportReasons(): NetworkResult<ReportReasonsResponse> =
        remote.getReportReasons()

    suspend fun reportComment(@Body mapData: HashMap<String, Any>): NetworkResult<BooleanResult> =
        remote.reportComment(mapData)

    suspend fun deleteComment(@Body mapData: HashMap<String, Any>): NetworkResult<BooleanResult> =
        remote.deleteComment(mapData)

    suspend fun editComment(@Body mapData: HashMap<String, Any>): NetworkResult<BooleanResult> =
        remote.editComment(mapData)

    suspend fun addReply(@Body mapData: HashMap<String, Any>): NetworkResult<AddReplyResult> =
        remote.addReply(mapData)

    /**
     * Fetches replies together with their comment in one result type, whereas loadReplies and
     * loadOldReplies each return a reply-only response type.
     */
    suspend fun getRepliesWithComment(mapData: HashMap<String, Any>): NetworkResult<RepliesWithCommentResultResponse> =
        remote.getRepliesWithComment(mapData)

    suspend fun loadReplies(mapData: HashMap<String, Any>): NetworkResult<RepliesResultResponse> =
        remote.loadReplies(mapData)

    suspend fun loadOldReplies(mapData: HashMap<String, Any>): NetworkResult<OldRepliesResultResponse> =
        remote.loadOldReplies(mapData)

    /**
     * Unlike likeComment, liking a reply returns only a BooleanResult.
     */
    suspend fun likeReply(mapData: HashMap<String, Any>): NetworkResult<BooleanResult> =
        remote.likeReply(mapData)

    suspend fun unLikeReply(mapData: HashMap<String, Any>): NetworkResult<BooleanResult> =
        remote.unLikeReply(mapData)

    suspend fun reportReply(@Body mapData: HashMap<String, Any>): NetworkResult<BooleanResult> =
        remote.reportReply(mapData)

    suspend fun deleteReply(mapData: HashMap<String, Any>): NetworkResult<BooleanResult> =
        remote.deleteReply(mapData)

    suspend fun editReply(mapData: HashMap<String, Any>): NetworkResult<BooleanResult> =
        remote.editReply(mapData)
}
