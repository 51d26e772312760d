/*
 * Runs a report sheet for one comment or one reply. setData chooses the target, setReasonId the
 * reason, and setDataListener the UI callback receiver. getReportReasons fetches the reasons
 * through CommentsRepo, hides the progress indicator, shows the send control that matches the
 * target, and passes the list to the listener. reportCommentCall and reportReplyCall first ask the
 * listener to dismiss the sheet. They then post the account guid from shared preferences, the
 * target guid, the reason and the text, and notify the listener if the server reports success.
 * setData must run before either report call, because both force-unwrap their target.
 */
package com.pellemex.mvvm.viewmodels.quran

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import com.pellemex.R
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.media.Utilities
import com.pellemex.mvvm.base.BaseViewModel
import com.pellemex.mvvm.data.model.Comment
import com.pellemex.mvvm.data.model.Reply
import com.pellemex.mvvm.data.model.Report
import com.pellemex.mvvm.network.NetworkResult
import com.pellemex.mvvm.repository.CommentsRepo
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The Observable fields are for data binding; the visibility fields hold View.VISIBLE or
 * View.GONE.
 */
@HiltViewModel
class ReportViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    private val commentsRepo: CommentsRepo
) : BaseViewModel() {

    /**
     * While this is null, every listener callback in this class is skipped.
     */
    private var dataListener: DataListener? = null
    /**
     * If both comment and reply are set, getReportReasons shows only the comment send control,
     * because it checks comment first.
     */
    private var comment: Comment? = null
    private var reply: Reply? = null
    /**
     * These lateinit fields are all assigned in init, so they are ready before any method runs.
     */
    lateinit var reportReply: ObservableInt
    lateinit var reportComment: ObservableInt
    /**
     * Starts VISIBLE and changes to GONE only on a successful fetch, so the progress stays shown
     * after an Error result.
     */
    var loadReportProgress: ObservableInt = ObservableInt(View.VISIBLE)
    lateinit var sendReportReplyVisibility: ObservableInt
    lateinit var sendReportCommentVisibility: ObservableInt
    /**
     * isCommentIsNotEmpty follows onTextChanged. isSendCommentEnabled is never set in this class
     * and starts false, so the empty-reason check below applies only if code outside sets it.
     */
    lateinit var isCommentIsNotEmpty: ObservableBoolean
    lateinit var isSendCommentEnabled: ObservableBoolean
    /**
     * Defaults to 1; the values 5 and 6 change which dismissal callback the report calls use.
     */
    private var reasonId = 1
    val commentText: ObservableField<String> = ObservableField("")

    init {
        sendReportReplyVisibility = ObservableInt(View.GONE)
        reportReply = ObservableInt()
        reportComment = ObservableInt()
        sendReportCommentVisibility = ObservableInt(View.GONE)
        isCommentIsNotEmpty = ObservableBoolean()
        isSendCommentEnabled = ObservableBoolean()
    }


    /**
     * Fetches report reasons; a Loading result does nothing and an Error result only tells the
     * listener.
     */
    fun getReportReasons() {
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
        }
        // Runs on the main thread so the Observable updates happen there; the handler prints any
        // uncaught exception instead of letting it crash the app.
        viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
            val report = commentsRepo.getReportReasons()
            when (report) {
                is NetworkResult.Loading -> {}
                is NetworkResult.Error -> {
                    if (dataListener != null) {
                        dataListener!!.loadReportReasonsFailed()
                    }
                }
                is NetworkResult.Success -> {
                    try {
                        loadReportProgress.set(View.GONE)
                        // On an empty list nothing else happens: no send control is shown and the
                        // listener is not called.
                        if (report.data.response.isNotEmpty()) {
                            if (comment != null) {
                                sendReportCommentVisibility.set(View.VISIBLE)
                                sendReportReplyVisibility.set(View.GONE)
                            } else if (reply != null) {
                                sendReportReplyVisibility.set(View.VISIBLE)
                                sendReportCommentVisibility.set(View.GONE)
                            }

                            if (dataListener != null) {
                                dataListener!!.loadReportReasons(report.data.response)

                            } else if (dataListener != null) {
                                dataListener!!.loadReportReasonsFailed()
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    /**
     * Matches the data-binding text-changed signature; only the text is used, and start, before
     * and count are ignored.
     */
    fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        isCommentIsNotEmpty.set(s.isNotEmpty())
    }

    /**
     * Chooses the dismissal by reason. For example, reasonId 5 passes comment.guid, 6 passes
     * comment.accountGuid, and any other value calls the plain dismissReportBottomSheet.
     */
    fun reportCommentCall() {
        if (dataListener != null) {
            if (reasonId == 5) {
                dataListener!!.dismissReportBottomSheetComment(comment!!.guid, reasonId)
            } else if (reasonId == 6) {
                dataListener!!.dismissReportBottomSheetComment(comment!!.accountGuid, reasonId)
            } else {
                dataListener!!.dismissReportBottomSheet()
            }
        }

        // Dismissal has already happened at this point. The toast replaces the request only when
        // isSendCommentEnabled is true and the text is empty.
        if (isSendCommentEnabled.get() && commentText.get() == "") {
            Utilities.normalToast(
                context,
                context.getString(R.string.please_enter_reason),
                Toast.LENGTH_SHORT
            )
        } else {
            // Reads the current account id saved under "accountIdKey".
            val guid =
                SharedPrefrencesMethods.loadSavedPreferencesString(context, "accountIdKey")

            val params = HashMap<String, Any>()
            params["accountGuid"] = guid
            params["commentGuid"] = comment!!.guid
            params["reasonId"] = reasonId
            // Concatenating with "" turns the field into a String for the map; commentText starts
            // as "".
            params["text"] = "" + commentText.get()
            val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
                throwable.printStackTrace()
            }
            viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
                val reportComment = commentsRepo.reportComment(params)
                // Only a Success whose success flag is true reaches the listener; Error and
                // Loading are dropped silently.
                when (reportComment) {
                    is NetworkResult.Error -> {
                    }
                    is NetworkResult.Loading -> {}
                    is NetworkResult.Success -> {
                        try {
                            if (reportComment.data.success) {
                                dataListener?.onReportComment(context)
                            }

                        } catch (e: Exception) {
                        }
                    }
                }
            }
        }
    }

    /**
     * Mirrors reportCommentCall for a reply, but uses an early return instead of an else branch
     * and sends "replyGuid".
     */
    fun reportReplyCall() {
        if (dataListener != null) {
            if (reasonId == 5) {
                dataListener!!.dismissReportBottomSheetReply(reply!!.guid, reasonId)
            } else if (reasonId == 6) {
                dataListener!!.dismissReportBottomSheetReply(reply!!.accountGuid, reasonId)
            } else {
                dataListener!!.dismissReportBottomSheet()
            }
        }

        // Returning here means no request is sent when a reason is required but the text is empty.
        if (isSendCommentEnabled.get() && commentText.get() == "") {
            Utilities.normalToast(
                context,
                context.getString(R.string.please_enter_reason),
                Toast.LENGTH_SHORT
            )
            return
        }
        val guid = SharedPrefrencesMethods.loadSavedPreferencesString(context, "accountIdKey")
        val params = HashMap<String, Any>()
        params["accountGuid"] = guid
        params["replyGuid"] = reply!!.guid
        params["reasonId"] = reasonId
        params["text"] = "" + commentText.get()

        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
        }

        // The same main-thread launch and exception printing as the comment report.
        viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
            val replyReport = commentsRepo.reportReply(params)

            when (replyReport) {
                is NetworkResult.Error -> {}
                is NetworkResult.Loading -> {}
                is NetworkResult.Success -> {
                    try {
                        if (replyReport.data.success) {
                            // Success goes through onReportReply.
                            dataListener?.onReportReply(context)
                        }

                    } catch (e: Exception) {
                    }
                }
            }
        }
    }


    /**
     * Either argument may be null, but a report call whose target is null throws a
     * NullPointerException at its !!.
     */
    fun setData(list: Comment?, item: Reply?) {
        comment = list
        reply = item
    }

    /**
     * No range check is made; any integer is sent as reasonId and compared against 5 and 6.
     */
    fun setReasonId(id: Int) {
        reasonId = id
    }

    /**
     * Passing null detaches the listener, which silences all callbacks.
     */
    fun setDataListener(dataListener: DataListener?) {
        this.dataListener = dataListener
    }

    /**
     * The UI side implements this to receive the reasons list, the report results and the requests
     * to close the sheet.
     */
    interface DataListener {
        fun loadReportReasons(reportList: List<Report>)
        fun loadReportReasonsFailed()
        fun onReportComment(context: Context?)
        fun onReportReply(context: Context?)
        fun dismissReportBottomSheet()
        fun dismissReportBottomSheetComment(id: String?, reportReasonId: Int)
        fun dismissReportBottomSheetMatch(id: String?, reportReasonId: Int)
        fun dismissReportBottomSheetReply(id: String?, reportReasonId: Int)
    }
}
