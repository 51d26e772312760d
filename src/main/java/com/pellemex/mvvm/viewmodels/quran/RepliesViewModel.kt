/*
 * Backs a screen that shows one comment and its replies. It loads the comment and pages of replies
 * through CommentsRepo, and lets the user add, edit, like, unlike, report and delete replies.
 * Every network action runs in viewModelScope on the main dispatcher, brackets the call with
 * loadingState true and false, turns NetworkResult.Error into a "code message" string on
 * errorState, and on success changes the in-memory Reply or list and raises a LiveData flag for
 * the view. The fields reply and mCommentGuid carry the chosen target from one call to the next,
 * so delete must run before deleteReply, and edit before editReply. comment is lateinit and must
 * be set by initArticleData or loadRepliesWithComment before addReply reaches its success or error
 * branch.
 */
package com.pellemex.mvvm.viewmodels.quran

import android.content.Context
import android.os.Handler
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.messaging.FirebaseMessaging
import com.pellemex.R
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.assetsPack.MainControl
import com.pellemex.media.Utilities
import com.pellemex.mvvm.base.BaseViewModel
import com.pellemex.mvvm.billing.BillingUtilities
import com.pellemex.mvvm.data.model.AddReplyResult
import com.pellemex.mvvm.data.model.Comment
import com.pellemex.mvvm.data.model.RepliesResultResponse
import com.pellemex.mvvm.data.model.RepliesWithCommentResultResponse
import com.pellemex.mvvm.data.model.Reply
import com.pellemex.mvvm.network.NetworkResult
import com.pellemex.mvvm.repository.CommentsRepo
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Constructed by Hilt with the application Context, which it uses for shared preferences, string
 * resources and billing checks, and the repository that performs all reply requests.
 */
@HiltViewModel
class RepliesViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    private val commentsRepo: CommentsRepo
) : BaseViewModel() {
    /**
     * One-shot signals the view observes: a reply was inserted at the top, the whole list changed,
     * the current reply's row changed, or the current reply was deleted. Only true is ever posted.
     */
    val dataInserted = MutableLiveData<Boolean>()
    val dataChanged = MutableLiveData<Boolean>()
    val notifyItem = MutableLiveData<Boolean>()
    val notifyItemDelete = MutableLiveData<Boolean>()

    /**
     * Set to true by edit to bring up the keyboard, and to false when editReply sends.
     */
    val openKeyBoard = MutableLiveData<Boolean>()

    /**
     * Target of the last like, unlike, report, delete or edit call, read again by the coroutine
     * that finishes that request.
     */
    lateinit var reply: Reply
    lateinit var comment: Comment
    /**
     * Starts as an empty ArrayList. The casts in addReply and getReplies assume it is still an
     * ArrayList when they run.
     */
    var replies: List<Reply> = ArrayList()
    /**
     * Holds the server's timeZone after a load. getCountOfDays
     * passes it into the date conversion.
     */
    var timeOffset: String? = null
    /**
     * Raised by reportReply after it records the target reply.
     */
    val showReportDialog = MutableLiveData<Boolean>()
    /**
     * Send-button icon states: edit shows the reply-edit icon and hides the other two, and a
     * finished edit or add restores addCommentImageVisibility.
     */
    val editCommentImageVisibility = ObservableInt(View.GONE)
    val editReplyImageVisibility = ObservableInt(View.GONE)
    /**
     * Raised by delete. deleteReply is expected to follow once the user confirms.
     */
    val showDeleteConfirmation = MutableLiveData<Boolean>()
    /**
     * Set to true when any request is sent or a load finishes, and never reset to false here.
     */
    var apiCalled = false

    val getRepliesProgressBar = ObservableInt(View.GONE)

    /**
     * Refreshed from the "accountIdKey" preference by addReply and initArticleData. An empty value
     * means no one is signed in.
     */
    var accountGuid = ""
    /**
     * Turns true when addReply finds no saved account, so the view can prompt for sign-in.
     */
    private val _loginState = MutableStateFlow(false)
    val loginState: StateFlow<Boolean>
        get() = _loginState

    /**
     * Paging cursor: the date of the last reply in the latest non-empty page, or the comment's
     * date after loadRepliesWithComment.
     */
    var date_ = ""
    var mCommentGuid = ""

    /**
     * Set to true only by exit.
     */
    private val _getData = MutableStateFlow(false)
    val getData: StateFlow<Boolean>
        get() = _getData

    /**
     * True while getReplies or loadRepliesWithComment waits for the server.
     */
    var isLoading: Boolean = false

    val addCommentProgressBar = ObservableInt(View.GONE)
    val addCommentImageVisibility = ObservableInt(View.VISIBLE)

    /**
     * Two-way bound input text, shared by adding a reply and editing one.
     */
    var commentText = ObservableField<String>()

    val isSendCommentEnabled = ObservableField(false)

    /**
     * Holds the last failure as "<code> <message>". For code 404 and message "Not Found" it holds
     * "404 Not Found".
     */
    private val _errorState = MutableStateFlow("")
    val errorState: StateFlow<String>
        get() = _errorState


    /**
     * Posts commentText as a new reply to mCommentGuid. Blank input does nothing, and a missing
     * account only raises loginState. On success the reply is put at the front of replies, so the
     * view can insert it at position 0.
     */
    fun addReply() {
        commentText.get()?.let {
            // Rejects text that is only whitespace. onTextChanged still enables the button for
            // such text.
            if (it.trim().length > 0) {

                val image =
                    SharedPrefrencesMethods.loadSavedPreferencesString(context, "imageKey")
                val userName =
                    SharedPrefrencesMethods.loadSavedPreferencesString(context, "userNameKey")
                accountGuid =
                    SharedPrefrencesMethods.loadSavedPreferencesString(context, "accountIdKey")

                // The account guid is read fresh on each send, so a sign-in made since
                // initArticleData is picked up here.
                if (accountGuid.isEmpty()) {

                    _loginState.value = true

                } else {
                    // Request body: account, raw (untrimmed) text and the comment the reply
                    // belongs to.
                    val mData = HashMap<String, Any>()
                    mData["accountGuid"] = accountGuid
                    mData["text"] = commentText.get().toString()
                    mData["commentGuid"] = mCommentGuid
                    // The topic is dropped before posting so the sender's own reply does not notify
                    // them. It is re-subscribed in the success path below after 5000 ms, or at once
                    // on error, and only when the comment belongs to someone else.
                    FirebaseMessaging.getInstance()
                        .unsubscribeFromTopic("reply_" + mCommentGuid)
                    // The progress bar replaces the send icon until either result branch swaps
                    // them back.
                    apiCalled = true
                    addCommentProgressBar.set(View.VISIBLE)
                    addCommentImageVisibility.set(View.GONE)
                    // Exceptions thrown in the coroutine are printed and dropped, so the progress
                    // bar may stay visible.
                    val handler = CoroutineExceptionHandler { _, throwable ->
                        throwable.printStackTrace()
                    }
                    viewModelScope.launch(Dispatchers.Main + handler) {
                        _loadingState.emit(true)
                        when (val statusResponse = commentsRepo.addReply(mData)) {
                            is NetworkResult.Success -> {
                                try {
                                    // Subscribe to reply notifications later unless the comment is the user's own
                                    val handler = Handler()
                                    handler.postDelayed(Runnable {
                                        // Uses the lateinit comment, which initArticleData or
                                        // loadRepliesWithComment must have set.
                                        if (comment.accountGuid != accountGuid)
                                            FirebaseMessaging.getInstance()
                                                .subscribeToTopic("reply_" + mCommentGuid)
                                    }, 5000)

                                    addCommentProgressBar.set(View.GONE)
                                    addCommentImageVisibility.set(View.VISIBLE)
                                    // The success payload is assumed to be an AddReplyResult. A
                                    // different type throws, and the empty catch below swallows
                                    // it.
                                    val replyGuid =
                                        (statusResponse.data as AddReplyResult).response.replyGuid
                                    // Reads the box again at success time rather than the text
                                    // captured when the request was sent.
                                    val text = commentText.get()!!

                                    // The billing and purchase status is stored on the new local
                                    // Reply, so the row can show the author's status without a
                                    // reload.
                                    val purchaseStatus =
                                        BillingUtilities.getPurchaseStatus(context)

                                    val appPurchased =
                                        MainControl.isAppPurchased(context)
                                    (replies as ArrayList<Reply>).add(
                                        /* index = */
                                        0,

                                        Reply(
                                            replyGuid,
                                            text,
                                            "now",
                                            0,
                                            accountGuid,
                                            userName!!,
                                            image!!,
                                            false,
                                            mCommentGuid,
                                            purchaseStatus,
                                            appPurchased
                                        )

                                    )

                                    // The new reply uses the literal "now" as its date, which
                                    // getDate turns into the localized now text. Any exception
                                    // earlier in this block skips this signal and leaves the box
                                    // filled.
                                    dataInserted.value = true
                                    commentText.set("")
                                } catch (e: Exception) {
                                }
                            }
                            is NetworkResult.Error -> {
                                // The error branch restores the send icon and re-subscribes at
                                // once, without the 5000 ms delay used on success.
                                val errorMessage =
                                    statusResponse.code.toString() + " " + statusResponse.message
                                _errorState.emit(errorMessage)
                                addCommentProgressBar.set(View.GONE)
                                addCommentImageVisibility.set(View.VISIBLE)
                                if (comment.accountGuid != accountGuid)
                                    FirebaseMessaging.getInstance()
                                        .subscribeToTopic("reply_" + mCommentGuid)
                            }
                            is NetworkResult.Loading -> {

                            }
                        }
                        // Runs after every branch, so loadingState returns to false even when the
                        // result was an error.
                        _loadingState.emit(false)
                    }
                }

            }
        }
    }

    /**
     * Binds the screen to a comment already in hand. replies is the same list object as
     * comment.replies, so inserts made by addReply also appear in comment.replies.
     */
    fun initArticleData(comment_: Comment) {
        comment = comment_
        mCommentGuid = comment.guid
        replies = comment.replies
        accountGuid =
            SharedPrefrencesMethods.loadSavedPreferencesString(context, "accountIdKey")

    }

    /**
     * Prefixes the count only when it is positive. For 3 replies it returns "3 " followed by the
     * reply_txt string, and for 0 just the reply_txt string.
     */
    fun getReplyText(comment: Comment): String {
        if (comment.replyCount > 0) {
            return "${comment.replyCount}" + " " + context.getString(R.string.reply_txt)
        }
        return context.getString(R.string.reply_txt)
    }

    /**
     * Toggles the like: if the reply is already liked it hands off to unLikeReply. Otherwise it
     * posts a like and, on success, marks the reply liked and increments its count.
     */
    fun likeReply(reply_: Reply, commentGuid: String) {
        reply = reply_
        mCommentGuid = commentGuid

        if (reply.isLike) {
            unLikeReply(reply, commentGuid)
        } else {
            // A local value that shadows the accountGuid field, so the field is left unchanged.
            val accountGuid =
                SharedPrefrencesMethods.loadSavedPreferencesString(context, "accountIdKey")
            val mData = HashMap<String, Any>()
            mData["replyGuid"] = reply.guid
            mData["CommentArtGuid"] = mCommentGuid
            mData["accountGuid"] = accountGuid
            apiCalled = true

            val handler = CoroutineExceptionHandler { _, throwable ->
                throwable.printStackTrace()
            }
            viewModelScope.launch(Dispatchers.Main + handler) {
                _loadingState.emit(true)
                when (val statusResponse = commentsRepo.likeReply(mData)) {
                    is NetworkResult.Success -> {
                        try {
                            reply.isLike = true
                            // The count is changed locally, not read back from the server. A reply
                            // with 4 likes shows 5 after this line.
                            reply.likeCount = reply.likeCount + 1
                            notifyItem.value = true
                        } catch (e: Exception) {
                        }
                    }
                    is NetworkResult.Error -> {
                        val errorMessage =
                            statusResponse.code.toString() + " " + statusResponse.message
                        _errorState.emit(errorMessage)
                    }
                    is NetworkResult.Loading -> {
                        // Re-emits true. The emit(false) after the when block still follows.
                        _loadingState.emit(true)
                    }
                }
                _loadingState.emit(false)
            }
        }
    }


    /**
     * Removes the like. On success it clears isLike and decrements likeCount, so a count of 1
     * becomes 0, and notifyItem redraws the row.
     */
    fun unLikeReply(reply_: Reply, commentGuid: String) {
        reply = reply_
        mCommentGuid = commentGuid
        val accountGuid =
            SharedPrefrencesMethods.loadSavedPreferencesString(context, "accountIdKey")
        val mData = HashMap<String, Any>()
        mData["replyGuid"] = reply.guid
        mData["CommentArtGuid"] = mCommentGuid
        mData["accountGuid"] = accountGuid
        apiCalled = true

        val handler = CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
        }
        viewModelScope.launch(Dispatchers.Main + handler) {
            _loadingState.emit(true)
            when (val statusResponse = commentsRepo.unLikeReply(mData)) {
                is NetworkResult.Success -> {
                    try {
                        reply.isLike = false
                        // No lower bound is applied here. The result follows whatever likeCount
                        // held before.
                        reply.likeCount = reply.likeCount - 1
                        notifyItem.value = true
                    } catch (e: Exception) {
                    }
                }
                is NetworkResult.Error -> {
                    val errorMessage =
                        statusResponse.code.toString() + " " + statusResponse.message
                    _errorState.emit(errorMessage)
                }
                is NetworkResult.Loading -> {
                    _loadingState.emit(true)
                }
            }
            _loadingState.emit(false)
        }
    }

    /**
     * Loads a comment together with the context of one reply. It replaces the comment field with
     * the server's comment but leaves the replies field untouched.
     */
    fun loadRepliesWithComment(commentGuId: String, replyGuid: String) {
        getRepliesProgressBar.set(View.VISIBLE)
        val mData = HashMap<String, Any>()
        isLoading = true

        // Both branches send the field's value. An account that is not signed in goes out as an
        // empty string.
        if (accountGuid != "") {
            mData["accountGuid"] = "" + accountGuid
        } else {
            mData["accountGuid"] = ""
        }

        mData["commentGuid"] = commentGuId
        mData["replyGuid"] = replyGuid

        val handler = CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
        }
        viewModelScope.launch(Dispatchers.Main + handler) {
            _loadingState.emit(true)
            when (val statusResponse = commentsRepo.getRepliesWithComment(mData)) {

                is NetworkResult.Success -> {
                    getRepliesProgressBar.set(View.GONE)
                    // The fetched comment is passed to BlockUsersAndCommentsViewModel.hideBlocked
                    // in a one-element list before the view is told it changed.
                    comment = (statusResponse.data as RepliesWithCommentResultResponse).response.comment
                    BlockUsersAndCommentsViewModel.hideBlocked(context, arrayListOf(comment))
                    isLoading = false
                    try {
                        apiCalled = true
                        // The comment's date becomes the paging cursor, and the server's timeZone
                        // becomes the offset that getDate applies.
                        date_ = (statusResponse.data as RepliesWithCommentResultResponse).response.comment.date
                        timeOffset = (statusResponse.data as RepliesWithCommentResultResponse).response.timeZone
                        dataChanged.value = true

                    } catch (e: Exception) {
                    }
                }

                is NetworkResult.Error -> {
                    isLoading = false
                    getRepliesProgressBar.set(View.GONE)
                    apiCalled = true
                    val errorMessage =
                        statusResponse.code.toString() + " " + statusResponse.message
                    _errorState.emit(errorMessage)
                }
                is NetworkResult.Loading -> {
                    _loadingState.emit(true)
                }
            }
            _loadingState.emit(false)
        }


    }

    /**
     * Loads the page of replies for a comment after the given date cursor. The first page replaces
     * the empty list, and later pages are appended without duplicates.
     */
    fun getReplies(guId: String, date: String) {
        getRepliesProgressBar.set(View.VISIBLE)
        val mData = HashMap<String, Any>()
        isLoading = true
        if (accountGuid != "") {
            mData["accountGuid"] = "" + accountGuid
        } else {
            mData["accountGuid"] = ""
        }
        mData["commentGuid"] = guId
        mData["date"] = date

        val handler = CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
        }
        viewModelScope.launch(Dispatchers.Main + handler) {
            _loadingState.emit(true)
            when (val statusResponse = commentsRepo.loadReplies(mData)) {

                is NetworkResult.Success -> {
                    getRepliesProgressBar.set(View.GONE)
                    isLoading = false
                    try {

                        val response = (statusResponse.data as RepliesResultResponse).response

                        // An empty page changes nothing: date_, timeOffset and apiCalled stay as
                        // they were, and dataChanged is not raised.
                        if (response.replies.size > 0) {
                            apiCalled = true
                            // The last reply of this page becomes the cursor for the next request.
                            date_ = response.replies[response.replies.size - 1].date
                            timeOffset = response.timeZone

                            // The first page is taken as is and, unlike later pages, is not
                            // written back to comment.replies.
                            if (replies.isEmpty()) {
                                replies = response.replies
                            } else {
                                // Drop replies that are already shown before appending the new page
                                for (item in ArrayList(response.replies)) {
                                    if (replies.contains(item)) {
                                        response.replies.remove(item)
                                    }
                                }
                                // Builds a new list, so an earlier list the view may still hold is
                                // not changed in place. With [A, B] shown and a page of [B, C],
                                // the result is [A, B, C].
                                val result = (replies as ArrayList<Reply>).clone() as ArrayList<Reply>
                                result.addAll(response.replies)
                                replies = ArrayList(result)
                                comment.replies = replies
                            }
                            dataChanged.value = true
                        }
                    } catch (e: Exception) {
                    }
                }
                is NetworkResult.Error -> {
                    isLoading = false
                    getRepliesProgressBar.set(View.GONE)
                    apiCalled = true
                    val errorMessage =
                        statusResponse.code.toString() + " " + statusResponse.message
                    _errorState.emit(errorMessage)
                }
                is NetworkResult.Loading -> {
                    _loadingState.emit(true)
                }
            }
            _loadingState.emit(false)
        }


    }

    /**
     * Declared after the methods that emit on it. Kotlin initializes it during construction,
     * before any of those methods can be called.
     */
    private val _loadingState = MutableStateFlow(false)
    val loadingState: StateFlow<Boolean>
        get() = _loadingState

    /**
     * Only records the target reply and comment and opens the dialog. No request is sent here.
     */
    fun reportReply(reply_: Reply, commentGuid: String) {
        reply = reply_
        mCommentGuid = commentGuid

        showReportDialog.value = true
    }


    /**
     * Records the target and asks for confirmation. deleteReply later reads mCommentGuid from this
     * call.
     */
    fun delete(reply_: Reply, commentGuid: String) {
        reply = reply_
        mCommentGuid = commentGuid

        showDeleteConfirmation.value = true
    }

    /**
     * Sends the delete for the given reply under mCommentGuid from the last delete, like, report
     * or edit call. On success it removes nothing from replies itself and only raises
     * notifyItemDelete.
     */
    fun deleteReply(reply_: Reply) {
        reply = reply_
        val accountGuid =
            SharedPrefrencesMethods.loadSavedPreferencesString(context, "accountIdKey")
        val mData = HashMap<String, Any>()
        mData["replyGuid"] = reply.guid
        mData["commentGuid"] = mCommentGuid
        mData["accountGuid"] = accountGuid
        apiCalled = true

        val handler = CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
        }
        viewModelScope.launch(Dispatchers.Main + handler) {
            _loadingState.emit(true)
            when (val statusResponse = commentsRepo.deleteReply(mData)) {
                is NetworkResult.Success -> {
                    try {
                        notifyItemDelete.value = true
                    } catch (e: Exception) {
                    }
                }
                is NetworkResult.Error -> {
                    val errorMessage =
                        statusResponse.code.toString() + " " + statusResponse.message
                    _errorState.emit(errorMessage)
                }
                is NetworkResult.Loading -> {
                    _loadingState.emit(true)
                }
            }
            _loadingState.emit(false)

        }
    }


    /**
     * Switches the input to edit mode: the reply's text fills the box, the edit icon replaces the
     * send icon, and the keyboard opens. editReply completes the edit.
     */
    fun edit(reply_: Reply, commentGuid: String) {

        reply = reply_
        mCommentGuid = commentGuid
        editReplyImageVisibility.set(View.VISIBLE)
        addCommentImageVisibility.set(View.GONE)
        editCommentImageVisibility.set(View.GONE)
        commentText.set(reply.text)
        openKeyBoard.value = true
    }


    /**
     * Setting the flag to true tells the observer of getData to leave. Nothing here resets it.
     */
    fun exit() {
        _getData.value = true
    }

    /**
     * Saves the boxed text as the new text of reply_. Blank text is ignored, and the icons are
     * reset on success or error.
     */
    fun editReply(reply_: Reply) {
        commentText.get()?.let {
            if (it.trim().length > 0) {

                reply = reply_
                openKeyBoard.value = false

                addCommentProgressBar.set(View.VISIBLE)
                editReplyImageVisibility.set(View.GONE)

                val mData = HashMap<String, Any>()
                mData["replyGuid"] = reply.guid
                // Only the reply guid and the new text are sent. The account and the comment are
                // not part of this request.
                mData["text"] = commentText.get().toString()
                apiCalled = true

                val handler = CoroutineExceptionHandler { _, throwable ->
                    throwable.printStackTrace()
                }
                viewModelScope.launch(Dispatchers.Main + handler) {
                    _loadingState.emit(true)
                    when (val statusResponse = commentsRepo.editReply(mData)) {
                        is NetworkResult.Success -> {
                            addCommentProgressBar.set(View.GONE)
                            editReplyImageVisibility.set(View.GONE)
                            addCommentImageVisibility.set(View.VISIBLE)

                            try {
                                // The local Reply takes the box's current text, so the row updates
                                // through notifyItem without a reload.
                                reply.text = commentText.get().toString()
                                notifyItem.value = true
                                commentText.set("")
                            } catch (e: Exception) {
                            }
                        }
                        is NetworkResult.Error -> {
                            addCommentProgressBar.set(View.GONE)
                            editReplyImageVisibility.set(View.GONE)
                            addCommentImageVisibility.set(View.VISIBLE)
                            val errorMessage =
                                statusResponse.code.toString() + " " + statusResponse.message
                            _errorState.emit(errorMessage)
                        }
                        is NetworkResult.Loading -> {
                            _loadingState.emit(true)
                        }
                    }
                    _loadingState.emit(false)
                }
            }
        }
    }


    /**
     * Enables sending for any non-empty text, whitespace included. The trim check in addReply and
     * editReply catches blank text. Both halves of the test check the same thing.
     */
    fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (s.isNotEmpty() && s.toString().length != 0) {
            isSendCommentEnabled.set(true)
        } else {
            isSendCommentEnabled.set(false)
        }
    }

    /**
     * Same pattern as getReplyText: 2 likes gives "2 " followed by the like string, and 0 gives
     * the like string alone.
     */
    fun getLikeText(comment: Reply): String {
        if (comment.likeCount > 0) {
            return "${comment.likeCount}" + " " + context.getString(R.string.like)
        }
        return context.getString(R.string.like)
    }


    // Returns how long ago the reply was posted as text, or the "now" text for a fresh reply
    fun getDate(reply: Reply): String {
        if (reply.date == "now") {
            return context.getString(R.string.now)
        }
        // The value from getCountOfDays, which is 0 when the conversion throws a
        // NullPointerException, is turned into relative text with the ago suffix.
        return Utilities.getDifferenceAsText(
            getCountOfDays(reply),
            context, context.getString(R.string.ago)
        )
    }

    /**
     * Converts the reply's "dd-M-yyyy HH:mm" date with the server timeOffset against the current
     * time in Date.toString format. It returns the resulting Date's epoch milliseconds, not a
     * count of days.
     */
    private fun getCountOfDays(reply: Reply): Long {
        try {
            val fixedDateQues: Date = Utilities.calculateWithTimezone(
                Date().toString(),
                "EEE MMM dd HH:mm:ss zzz yyyy", reply.date, "dd-M-yyyy HH:mm", timeOffset
            )
            return fixedDateQues.time
        } catch (e: NullPointerException) {
        }
        // Reached only after a NullPointerException, such as a missing date or offset. Other
        // exceptions propagate to getDate.
        return 0
    }


    /**
     * Same conversion for a comment's date, but without the NullPointerException guard, so any
     * failure reaches the caller.
     */
    private fun getCountOfDays(comment: Comment): Long {
        val fixedDateQues: Date = Utilities.calculateWithTimezone(
            Date().toString(),
            "EEE MMM dd HH:mm:ss zzz yyyy", comment.date, "dd-M-yyyy HH:mm", timeOffset
        )

        return fixedDateQues.time
    }


}
