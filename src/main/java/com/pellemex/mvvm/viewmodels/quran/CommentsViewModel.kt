/*
 * Runs an article's comment screen: it loads pages of comments, adds, edits, deletes, likes and
 * unlikes them, and loads older replies. initArticleData has to run first, because the requests
 * carry the article's comment guid, the benefit code and the account id it stores. Each request is
 * launched in viewModelScope on the main dispatcher with its own exception handler. While it runs,
 * loadingState is true; on success the shared comments list is changed in place and the UI is told
 * through LiveData such as notifyItem or dataInserted, and on failure errorState gets the code and
 * message. position_ is shared state: delete, edit, reportComment, like and unlike set it, and
 * both editComment methods read it later.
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
import com.pellemex.mvvm.data.model.Comment
import com.pellemex.mvvm.data.model.Reply
import com.pellemex.mvvm.network.NetworkResult
import com.pellemex.mvvm.repository.ArticlesRepo
import com.pellemex.mvvm.repository.CommentsRepo
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CommentsViewModel @Inject constructor(@ApplicationContext val context: Context,
                                            private val commentsRepo: CommentsRepo,
                                            private val articlesRepo: ArticlesRepo
                                            ): BaseViewModel() {
    /**
     * The comments on screen. addComment puts a new one at index 0; getComments makes the server's
     * list the whole list on the first page and appends later pages. Other methods cast it to
     * ArrayList to change it in place.
     */
    var comments: List<Comment> = ArrayList()
    /**
     * Set only by a successful addComment, to the comment built from the server's guid and the
     * typed text; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var currentComment: Comment
    private val _loadingState = MutableStateFlow(false)
    val dataChanged = MutableLiveData<Boolean>()
    /**
     * Index of a comment whose row changed after an edit, like or unlike.
     */
    val notifyItem = MutableLiveData<Int>()
    val notifyItemDelete = MutableLiveData<Comment>()
    val openKeyBoard = MutableLiveData<Boolean>()
    val showReportDialog = MutableLiveData<Boolean>()
    val openReplies = MutableLiveData<Int>()
    var txt = ""
    /**
     * Index into comments kept between calls; because it comes from indexOf, it is -1 when the
     * comment was not in the list.
     */
    var position_: Int = 0
    val dataInserted = MutableLiveData<Boolean>()
    val showDeleteConfirmation = MutableLiveData<Int>()
    var mCommentGuid = ""
    var accountGuid = ""
    private val _loginState = MutableStateFlow(false)
    val firstComment = MutableLiveData<Boolean>()
    /**
     * Date of the last comment in the latest page returned by getComments.
     */
    var date_ = ""
    /**
     * Sent with add, delete, like and unlike, and part of the comments_ topic name; set by
     * initArticleData and replaced by the server's value after a successful addComment.
     */
    internal  var mArticleCommentGuid = ""
    private  var mBenefitCode = ""
    var showOldReplies: Boolean = false
    private val _getData = MutableStateFlow(false)
    private val _errorState = MutableStateFlow("")
    var commentsCount = 0
    /**
     * Set true when a request starts or a result comes back; nothing in this class sets it back to
     * false.
     */
    var apiCalled = false
    /**
     * True while getComments or loadOldReplies waits; the Success and Error branches clear it.
     */
    var isLoading: Boolean = false
    val loadRepliesProgress = ObservableInt(View.GONE)
    val addCommentProgressBar = ObservableInt(View.GONE)
    val addCommentImageVisibility = ObservableInt(View.VISIBLE)
    val editReplyImageVisibility = ObservableInt(View.GONE)
    val getCommentProgressBar = ObservableInt(View.GONE)
    val loadOldRepliesVisibility = ObservableInt(View.GONE)
    val editCommentImageVisibility = ObservableInt(View.GONE)
    val addReplyProgressBar = ObservableInt(View.GONE)
    val addReplyImageVisibility = ObservableInt(View.GONE)
    /**
     * Text of the input box; add and edit read it and set it to empty on success.
     */
    var commentText: ObservableField<String> = ObservableField()
    val isSendCommentEnabled = ObservableField(false)
    val reportVisibility = ObservableInt(View.GONE)
    private var commentTextString = ""
    val editVisibility = ObservableInt(View.GONE)
    /**
     * Server time zone taken from getComments and passed into every date calculation; addComment
     * sets it to the text now after posting.
     */
    var timeOffset: String?=null

    /**
     * Passes the reply's date (pattern dd-M-yyyy HH:mm), the current time and timeOffset to
     * Utilities.calculateWithTimezone and returns the time value of the result. The current time
     * is sent as Date.toString text, which the EEE MMM dd HH:mm:ss zzz yyyy pattern matches.
     * Unlike the Comment overload, this one catches nothing.
     */
    private fun getCountOfDays(reply: Reply): Long {

        val returnDate = Utilities.calculateWithTimezone(Date().toString(), "EEE MMM dd HH:mm:ss zzz yyyy", reply.date, "dd-M-yyyy HH:mm", timeOffset)
        return returnDate.time
    }

    /**
     * Null or blank text is ignored. The device leaves this article's comment topic before posting
     * and rejoins 5 s after a successful post, or at once after an error; the login path does not
     * leave it.
     */
    fun addComment() {
        Utilities.addEvent(activity, "commentsPage_send_click")
        if (commentText.get() != null) {

            if (commentText.get()!!.trim().isNotEmpty()) {
                val img= SharedPrefrencesMethods.loadSavedPreferencesString(context,"imageKey")
                val userName= SharedPrefrencesMethods.loadSavedPreferencesString(context,"userNameKey")
                // The account id is read again on every post; when it is empty, loginState is
                // raised and no request goes out.
                accountGuid =  SharedPrefrencesMethods.loadSavedPreferencesString(context, "accountIdKey")
                if(accountGuid.isEmpty()){
                    _loginState.value = true
                    return
                }
                FirebaseMessaging.getInstance().unsubscribeFromTopic("comments_$mArticleCommentGuid")
                // Request body: account, the untrimmed text (trimming only decides whether to
                // send), the article's comment guid and the benefit code.
                val jsonData = HashMap<String, Any>()
                jsonData["accountCommentSystemGuid"] = accountGuid
                jsonData["text"] = commentText.get().toString()
                jsonData["articleCommentGuid"] = mArticleCommentGuid
                jsonData["benefitCode"] = mBenefitCode
                apiCalled = true
                // firstComment becomes true as soon as a post starts, whether or not it succeeds.
                firstComment.value = true
                addCommentProgressBar.set(View.VISIBLE)
                addCommentImageVisibility.set(View.GONE)
                // The CoroutineExceptionHandler companion object is the key, so this element fills
                // the exception-handler slot of the launch context; every request method here
                // follows this pattern.
                val handler : CoroutineExceptionHandler = AddCommentExceptionHandler(CoroutineExceptionHandler)
                viewModelScope.launch(Dispatchers.Main+handler) {
                    _loadingState.emit(true)
                    when(val result = articlesRepo.addComment(jsonData)){
                        is NetworkResult.Success ->{
                            try {
                            // resubscribe to this article's comment topic after a delay
                            Handler().postDelayed({
                                FirebaseMessaging.getInstance().subscribeToTopic("comments_$mArticleCommentGuid")
                            }, 5000)
                            timeOffset = "now"
                            addCommentProgressBar.set(View.GONE)
                            addCommentImageVisibility.set(View.VISIBLE)
                            // The delayed subscribe reads mArticleCommentGuid only when it runs, 5
                            // s later, after this assignment, so it joins the topic for the guid
                            // the server returned.
                            mArticleCommentGuid = result.data.result.artCommentGuid
                                // Built locally with date now, zero counts, not liked and no
                                // replies; getDate shows the now string for it and does not parse
                                // it. userName and img from preferences are asserted non-null.
                                currentComment = Comment(result.data.result.commentGuid,
                                    commentText.get()!!,
                                    "now",
                                    0,
                                    0,
                                    accountGuid,
                                    0,
                                    userName!!,
                                    img!!,
                                    false,
                                    mutableListOf(),
                                    BillingUtilities.getPurchaseStatus(context),
                                    MainControl.isAppPurchased(context))
                                (comments as ArrayList<Comment>).add(0,currentComment)
                                // Index 0 puts the new comment on top; dataInserted notifies the
                                // UI, and the box is cleared.
                                dataInserted.value = true
                                commentText.set("")
                            } catch (e: Exception) {
                            }}
                        is NetworkResult.Error ->{
                            // On error the topic is joined again at once under the unchanged guid,
                            // and the send icon returns.
                            FirebaseMessaging.getInstance().subscribeToTopic("comments_$mArticleCommentGuid")
                            _errorState.emit("${result.code} ${result.message}")
                            addCommentProgressBar.set(View.GONE)
                            addCommentImageVisibility.set(View.VISIBLE)
                        }
                        is NetworkResult.Loading ->{
                            _loadingState.emit(true)
                        }
                    }
                    // Whatever the result, loadingState ends false once the when has run.
                    _loadingState.emit(false)
                }

            }
        }
    }

    /**
     * Only stores the comment's index and asks the UI, through showDeleteConfirmation, to confirm;
     * deleteComment sends the request.
     */
    fun delete(comment: Comment) {
        position_ = comments.indexOf(comment)
        showDeleteConfirmation.value = position_
    }

    /**
     * Sends the delete with the account id read again from preferences. On success it refreshes
     * position_ and posts the comment to notifyItemDelete; the comments list is not changed here.
     */
    fun deleteComment(comment: Comment) {
        mCommentGuid = comment.guid
        val accountGuid = SharedPrefrencesMethods.loadSavedPreferencesString(context, "accountIdKey")
        val jsonData = HashMap<String, Any>()
        jsonData["commentGuid"] = comment.guid
        jsonData["CommentArtGuid"] = mArticleCommentGuid
        jsonData["accountGuid"] = accountGuid
        apiCalled = true
        val handler : CoroutineExceptionHandler = DeleteCommentExceptionHandler(CoroutineExceptionHandler)
        viewModelScope.launch(Dispatchers.Main+handler) {
            _loadingState.emit(true)
            when(val result = commentsRepo.deleteComment(jsonData)){
                is NetworkResult.Success ->{
                    try {
                        position_ = comments.indexOf(comment)
                        notifyItemDelete.value = comment
                    } catch (e: Exception) {
                    }}
                is NetworkResult.Error ->{
                    _errorState.emit("${result.code} ${result.message}")
                }
                is NetworkResult.Loading ->{
                    _loadingState.emit(true)
                }
            }
            _loadingState.emit(false)

        }
    }

    /**
     * Posts the comment's index to openReplies only on the comments screen; anywhere else it only
     * logs the event.
     */
    fun displayAllReplies(comment: Comment, isCommentsScreen: Boolean) {
        Utilities.addEvent(activity, "commentsPage_showAll_click")
        if (isCommentsScreen) {
            openReplies.value = comments.indexOf(comment)

        }
    }

    /**
     * Enters edit mode: the edit icon takes the send icon's place, the box is filled with the
     * comment's text, and position_ marks which comment the no-argument editComment will change.
     */
    fun edit(comment: Comment) {
        position_=comments.indexOf(comment)
        editCommentImageVisibility.set(View.VISIBLE)
        addCommentImageVisibility.set(View.GONE)
        commentText.set(comment.text)
        openKeyBoard.value = true
    }

    /**
     * Sends the new text for the given comment, and blank text is not sent. On success the
     * comment's text is replaced, notifyItem gets the current position_, and the box is cleared.
     */
    fun editComment(comment: Comment) {

        if (commentText.get() != null) {

            if (commentText.get()!!.trim().isNotEmpty()) {
            val jsonData = HashMap<String, Any>()
            jsonData["commentGuid"] = comment.guid
            jsonData["text"] = commentText.get().toString()
            txt = commentText.get().toString()
            apiCalled = true
                val handler : CoroutineExceptionHandler = EditCommentExceptionHandler(CoroutineExceptionHandler)
                viewModelScope.launch(Dispatchers.Main+handler) {
                    _loadingState.emit(true)
                    when(val result = commentsRepo.editComment(jsonData)){
                        is NetworkResult.Success ->{
                            try {
                                comment.text = commentText.get().toString()
                                notifyItem.value = position_
                                commentText.set("")
                            } catch (e: Exception) {
                            }}
                        is NetworkResult.Error ->{
                            _errorState.emit("${result.code} ${result.message}")
                        }
                        is NetworkResult.Loading ->{
                            _loadingState.emit(true)
                        }
                    }
                    _loadingState.emit(false)

                }

            }
        }
    }

    fun exit() {
        _getData.value = true
    }

    /**
     * A comment whose date is the literal now, as addComment creates, shows the now string. Any
     * other date is passed, through getCountOfDays and with the ago string, to
     * Utilities.getDifferenceAsText.
     */
    fun getDate(comment: Comment): String {
        if (comment.date == "now") {
            return context.getString(R.string.now)
        }
        return Utilities.getDifferenceAsText(getCountOfDays(comment),context,context.getString(R.string.ago))
    }

    /**
     * Example: likeCount 3 gives "3 " followed by the like string; 0 or less gives the like string
     * alone.
     */
    fun getLikeText(comment: Comment): String {
        return if (comment.likeCount > 0) {
            comment.likeCount.toString() + " " + context.getString(R.string.like)
        } else {
            context.getString(R.string.like)
        }
    }
    /**
     * Read-only views of the private flows for observers.
     */
    val loadingState: StateFlow<Boolean> get() = _loadingState
    val loginState: StateFlow<Boolean> get() = _loginState
    val errorState: StateFlow<String> get() = _errorState
    val getData: StateFlow<Boolean> get() = _getData

    /**
     * Same rule as getLikeText, applied to replyCount and the reply string.
     */
    fun getReplyText(comment: Comment): String {
        return if (comment.replyCount > 0) {
            comment.replyCount.toString() + " " + context.getString(R.string.reply_txt)
        } else {
            context.getString(R.string.reply_txt)
        }
    }


    /**
     * Stores the guid and benefit code that add, delete, like and unlike send, and shows the
     * older-replies control when showOldReplies_ is true. accountGuid is reloaded here for
     * getComments and loadOldReplies, which use the field as it is.
     */
    fun initArticleData(
        articleCommentGuid: String,
        benefitCode: String,
        showOldReplies_: Boolean
    ) {
        mArticleCommentGuid = articleCommentGuid
        mBenefitCode = benefitCode
        this.showOldReplies = showOldReplies_
        if (showOldReplies_){
            loadOldRepliesVisibility.set(View.VISIBLE)
        }

        accountGuid = SharedPrefrencesMethods.loadSavedPreferencesString(context, "accountIdKey")
    }

    /**
     * Works as a toggle, because an already liked comment is passed to unLikeComment. The flag and
     * count change only after the server reports success, and then notifyItem gets the comment's
     * index.
     */
    fun likeComment(comment: Comment) {
        Utilities.addEvent(activity,"commentsPage_like_click")
        if (comment.isLike) {
            unLikeComment(comment)
            return
        }
        val accountGuid =
            SharedPrefrencesMethods.loadSavedPreferencesString(context, "accountIdKey")
        val jsonData = HashMap<String, Any>()
        jsonData["commentGuid"] = comment.guid
        jsonData["CommentArtGuid"] = mArticleCommentGuid
        jsonData["accountGuid"] = accountGuid
        apiCalled = true
        val handler : CoroutineExceptionHandler = LikeCommentExceptionHandler(CoroutineExceptionHandler)
        viewModelScope.launch(Dispatchers.Main+handler) {
            _loadingState.emit(true)
            when(val result = commentsRepo.likeComment(jsonData)){
                is NetworkResult.Success ->{
                    try {
                        comment.isLike = true
                        comment.likeCount += 1
                        position_ = comments.indexOf(comment)
                        notifyItem.value = position_
                    } catch (e: Exception) {
                    }}
                is NetworkResult.Error ->{
                    _errorState.emit("${result.code} ${result.message}")
                }
                is NetworkResult.Loading ->{
                    _loadingState.emit(true)
                }
            }
            _loadingState.emit(false)

        }

    }

    /**
     * Hides the control, appends the comment to comments and requests replies, sending the date of
     * the comment's first reply, so the comment needs at least one reply. Because the append
     * leaves the list non-empty, the progress bar always shows.
     */
    fun loadOldReplies(comment: Comment) {
        loadOldRepliesVisibility.set(View.GONE)
        (comments as ArrayList<Comment>).add(comment)
        if (comments.size > 0) getCommentProgressBar.set( View.VISIBLE)
        var jsonData = HashMap<String, Any>()
        isLoading = true
        if (accountGuid != "") {
            jsonData["accountGuid"] = "" + accountGuid
        } else {
            jsonData["accountGuid"] = ""
        }
        jsonData["commentGuid"] = comment.guid
        jsonData["date"] = comment.replies[0].date
        val handler : CoroutineExceptionHandler = LoadOldRepliesExceptionHandler(CoroutineExceptionHandler)
        viewModelScope.launch(Dispatchers.Main+handler) {
            _loadingState.emit(true)
            when(val result = commentsRepo.loadOldReplies(jsonData)){
                is NetworkResult.Success ->{
                    getCommentProgressBar.set(View.GONE)
                    loadOldRepliesVisibility.set(View.GONE)
                    isLoading = false
                    // The fetched replies go in front of the existing replies of comments[0];
                    // dataChanged and getData then tell the UI.
                    try {
                        (comments[0].replies as ArrayList<Reply>).addAll(0,
                            result.data.response.comments.replies)
                        apiCalled = true
                        dataChanged.value = true
                        _getData.emit(true)
                    } catch (e: Exception) {
                    }}
                is NetworkResult.Error ->{
                    isLoading = false
                    getCommentProgressBar.set( View.GONE)
                    apiCalled = true
                    _errorState.emit("${result.code} ${result.message}")
                }
                is NetworkResult.Loading ->{
                    _loadingState.emit(true)
                }
            }
            _loadingState.emit(false)

        }
    }
    /**
     * Any non-empty text enables send, even spaces only; addComment still refuses blank text.
     */
    fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (s.isNotEmpty() && s.toString().length != 0) {
            isSendCommentEnabled.set(true)
        } else {
            isSendCommentEnabled.set(false)
        }
    }

    /**
     * Same as displayAllReplies apart from the logged event.
     */
    fun reply(comment: Comment, isCommentsScreen: Boolean) {
        Utilities.addEvent(activity,"commentsPage_reply_click")
        if (isCommentsScreen) {
            openReplies.value = comments.indexOf(comment)
        }
    }

    /**
     * Stores the comment's index in position_ and raises showReportDialog; no request is sent
     * here.
     */
    fun reportComment(comment: Comment) {
        Utilities.addEvent(activity,"commentsPage_report_click")
        position_ = comments.indexOf(comment)
        showReportDialog.value = true;
    }


    /**
     * The opposite of likeComment: on success it clears the like flag, lowers likeCount by one and
     * notifies that comment's index.
     */
    fun unLikeComment(comment: Comment) {
        val accountGuid =
            SharedPrefrencesMethods.loadSavedPreferencesString(context, "accountIdKey")
        val jsonData = HashMap<String, Any>()
        jsonData["commentGuid"] = comment.guid
        jsonData["CommentArtGuid"] = mArticleCommentGuid
        jsonData["accountGuid"] = accountGuid
        apiCalled = true
        val handler : CoroutineExceptionHandler = UnLikeCommentExceptionHandler(CoroutineExceptionHandler)
        viewModelScope.launch(Dispatchers.Main+handler) {
            _loadingState.emit(true)
            when(val result = commentsRepo.unLikeComment(jsonData)){
                is NetworkResult.Success ->{
                    try {
                        comment.isLike = false
                        comment.likeCount -= 1
                        position_ = comments.indexOf(comment)
                        notifyItem.value = position_
                    } catch (e: Exception) {
                    }}
                is NetworkResult.Error ->{
                    _errorState.emit("${result.code} ${result.message}")
                }
                is NetworkResult.Loading ->{
                    _loadingState.emit(true)
                }
            }
            _loadingState.emit(false)

        }
    }

    /**
     * Requests one page of comments for guId from the given date. The progress bar shows only when
     * comments already holds items, so it does not show on the first load. The accountGuid field
     * is sent as it is, or as an empty string when unset.
     */
    fun getComments(guId: String,date:String) {
        if (comments.size > 0) getCommentProgressBar.set( View.VISIBLE)
        var jsonData = HashMap<String, Any>()

        isLoading = true
        if (accountGuid != "") {
            jsonData["accountGuid"] = "" + accountGuid
        } else {
            jsonData["accountGuid"] = ""
        }
        jsonData["CommentArtGuid"] = guId
        jsonData["date"] = date
        val handler : CoroutineExceptionHandler = GetCommentsExceptionHandler(CoroutineExceptionHandler)
        viewModelScope.launch(Dispatchers.Main+handler) {
            _loadingState.emit(true)
            when(val result = commentsRepo.getComments(jsonData)){
                is NetworkResult.Success ->{
                    getCommentProgressBar.set(View.GONE)
                    commentsCount = result.data.response.commentCount
                    isLoading = false
                    try {
                        apiCalled = true
                        // date_ takes the last comment's date before blocked entries are removed.
                        // On an empty page, indexing size - 1 throws and the catch skips the rest,
                        // so comments, timeOffset and getData stay unchanged.
                        date_ = result.data.response.comments[result.data.response.comments.size - 1].date
                        timeOffset = result.data.response.timeZone
                        // What the user blocked is not shown; a page left empty shows nothing.
                        BlockUsersAndCommentsViewModel.hideBlocked(context, result.data.response.comments)
                        // The first page becomes the comments list; later pages are appended and
                        // dataChanged is posted.
                        if (comments.isEmpty()) {
                            comments = result.data.response.comments
                        } else {
                            (comments as ArrayList<Comment>).addAll(result.data.response.comments)
                            dataChanged.value = true
                        }
                        // getData tells whether anything is left to show after blocking.
                        _getData.emit(comments.isNotEmpty())
                    } catch (e: Exception) {
                    }}
                is NetworkResult.Error ->{
                    isLoading = false
                    getCommentProgressBar.set( View.GONE)
                    apiCalled = true
                    _errorState.emit("${result.code} ${result.message}")
                }
                is NetworkResult.Loading ->{
                    _loadingState.emit(true)
                }
            }
            _loadingState.emit(false)

        }
    }

    /**
     * Reply dates always become elapsed-time text; unlike comments, replies have no now case.
     */
    fun getDate(reply: Reply): String {
        return Utilities.getDifferenceAsText(getCountOfDays(reply),context,context.getString(R.string.ago))

    }
    /**
     * Same calculation as the Reply overload, but a NullPointerException returns 0.
     */
    private fun getCountOfDays(comment: Comment): Long {
        try {
        val returnDate = Utilities.calculateWithTimezone(Date().toString(), "EEE MMM dd HH:mm:ss zzz yyyy", comment.date, "dd-M-yyyy HH:mm", timeOffset)
        return  returnDate.time
    } catch(e: NullPointerException) {
        return 0
    }
}

    /**
     * Saves the text typed in edit mode to comments[position_]. The index is copied before the
     * launch, so the response updates the comment that was sent even if position_ changes in the
     * meantime. Success and failure both hide the progress bar and bring back the send icon.
     */
    fun editComment() {

        if (commentText.get() != null) {

            if (commentText.get()!!.trim().isNotEmpty()) {
                openKeyBoard.value = false
                addCommentProgressBar.set(View.VISIBLE)
                editCommentImageVisibility.set(View.GONE)
                val jsonData = HashMap<String, Any>()
                val position = position_
                jsonData["commentGuid"] = comments[position].guid
                jsonData["text"] = commentText.get().toString()
                apiCalled = true
                val handler : CoroutineExceptionHandler = EditCommentAtPositionExceptionHandler(CoroutineExceptionHandler)
                viewModelScope.launch(Dispatchers.Main+handler) {
                    _loadingState.emit(true)
                    when(val result = commentsRepo.editComment(jsonData)){
                        is NetworkResult.Success ->{
                            addCommentProgressBar.set(View.GONE)
                            editCommentImageVisibility.set(View.GONE)
                            addCommentImageVisibility.set(View.VISIBLE)
                            try {
                                comments[position].text = commentText.get().toString()
                                notifyItem.value = position
                                commentText.set("")
                            } catch (e: Exception) {
                            }}
                        is NetworkResult.Error ->{
                            addCommentProgressBar.set(View.GONE)
                            editCommentImageVisibility.set(View.GONE)
                            addCommentImageVisibility.set(View.VISIBLE)
                            _errorState.emit("${result.code} ${result.message}")
                        }
                        is NetworkResult.Loading ->{
                            _loadingState.emit(true)
                        }
                    }
                    _loadingState.emit(false)

                }

            }
        }
    }
}
