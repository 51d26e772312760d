/*
 * Fetches in-app message definitions from a remote API, stores them locally, picks one to display
 * and shows it as a paged dialog. callInAppMessagesApi sorts each received item by its status into
 * delete, edit or batched add calls on InAppMessagingUtil. subscribeGettingInAppMessagingLocal
 * reads stored messages valid now and filters them by excluded package, countries, purchase state
 * and an optional userId key. It reports the first accepted message, or none, through the
 * registered CheckInAppMessageListener. showInAppMessaging then builds the dialog, and its
 * adapter's listener forwards clicks to the listener set with setOnDialogButtonClick, logs
 * analytics and records the view. Both listeners need to be registered before the calls that
 * report through them.
 */
package com.evlavio.inappmessaginglibrary

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView

import androidx.viewpager2.widget.ViewPager2

import com.google.firebase.analytics.FirebaseAnalytics
import com.evlavio.inappmessaginglibrary.database.models.InApp
import com.evlavio.inappmessaginglibrary.database.models.InAppApiResponse
import com.evlavio.inappmessaginglibrary.database.models.IncludedKeys
import com.evlavio.inappmessaginglibrary.interfaces.CheckInAppMessageListener
import com.evlavio.inappmessaginglibrary.interfaces.CreatingInAppListner
import com.evlavio.inappmessaginglibrary.interfaces.FailableCallbackInterface
import com.evlavio.inappmessaginglibrary.tools.Constants
import com.evlavio.inappmessaginglibrary.tools.InAppMessagingUtil
import com.evlavio.inappmessaginglibrary.tools.LocalInAppMessagingAdapter

import java.util.ArrayList
import java.util.Calendar

import me.relex.circleindicator.CircleIndicator3

class EvlavioInAppMessagingManager(val activity: Activity) {

    companion object {
        /**
         * Closes a dialog by routing through the adapter's own click listener, the object built by
         * handlingCreatingInAppListner, so the host listener is told before the dialog is
         * cancelled. Does nothing if the adapter or its listener is null.
         */
        fun handleCloseClick(
            inAppMessagingAdapter: LocalInAppMessagingAdapter?,
            view: View
        ) {
            inAppMessagingAdapter?.onButtonClick?.onClickedClose()
        }
    }

    /**
     * Tag for every Log.e call in this class.
     */
    private var logTag = "inApp"
    /**
     * Requests message definitions for one app and language, and applies them only if the
     * response's maxTimeStamp is newer than the one already stored.
     */
    fun callInAppMessagesApi(languageNumber: Int, appId: Int) {
        val preferences =
            activity.getSharedPreferences(Constants.SHARED_PREFERANCE, Context.MODE_PRIVATE)
        // Read before the request and captured by the callback, so the comparison below uses the
        // value from the moment of the call.
        val currentMaxTimestamp =
            preferences!!.getLong(Constants.CURRENT_MAX_TIME_STAMP, 0)
        val lastCallingDate = preferences!!.getLong(Constants.LAST_CALLING_DATE, 0)
        // Time in whole seconds since the epoch, matching the stored timestamps.
        val currentDate = Calendar.getInstance().timeInMillis / 1000

        // LAST_CALLING_DATE is always set to the current time below, so this skips the request
        // only when the stored time is ahead of the clock, for example after the device clock was
        // moved back.
        if (currentDate >= lastCallingDate) {

            InAppMessagingUtil(activity)
                .getInAppMessagesApi(
                    appId,
                    languageNumber,
                    object : FailableCallbackInterface {

                        override fun OnWorkDone(response: Any?) {
                            // The callback expects an InAppApiResponse; any other value, including
                            // null, makes this cast throw.
                            response as InAppApiResponse
                            Log.e(logTag, response.toString())
                            // The elvis operator binds tighter than the comparison, so this reads
                            // (size ?: 0) <= 0. An empty or missing list only triggers a card
                            // download, and the stored timestamp stays unchanged.
                            if (response?.inAppList == null
                                || response?.inAppList?.size ?: 0 <= 0
                            ) {
                                InAppMessagingUtil(activity).checkAndDownloadInAppCards()
                                return
                            }
                            Log.e(logTag, " 2 : succsss")
                            // Example: stored 100 and response 120 save 120 and process the list;
                            // a later response carrying 120 again is ignored in full. The new
                            // timestamp is committed before any item is handled.
                            if (response.maxTimeStamp > currentMaxTimestamp) {
                                preferences.edit()
                                    .putLong(
                                        Constants.CURRENT_MAX_TIME_STAMP,
                                        response.maxTimeStamp
                                    )
                                    .commit()
                                val subscribedDataList = ArrayList<InApp>()
                                for (inApp in response.inAppList) {
                                    // Each item is tagged with the requested language before it is
                                    // stored.
                                    inApp.lang = languageNumber
                                    // Items are matched on the exact strings "delete", "edit" and
                                    // "add"; any other status is skipped. Edit and add items with
                                    // no cards are skipped as well.
                                    if (inApp.status == "delete") {
                                        InAppMessagingUtil(activity)
                                            .checkExistInAppMessaging(
                                                inApp,
                                                false,
                                                activity
                                            )
                                    } else if (inApp.status == "edit") {
                                        // Display dates come from frequency, start date and expiry
                                        // date, and are attached to the model before it is updated
                                        // in storage.
                                        if (inApp.inAppCards.size != 0) {
                                            val dateList =
                                                InAppMessagingUtil(activity)
                                                    .determineDisplayedDates(
                                                        inApp.frequency,
                                                        inApp.startDate,
                                                        inApp.expireDate
                                                    )
                                            Log.e("dates", dateList.toString())
                                            inApp.displayedDates = dateList
                                            InAppMessagingUtil(activity)
                                                .checkExistInAppMessaging(
                                                    inApp,
                                                    true,
                                                    activity
                                                )
                                        }

                                    } else if (inApp.status == "add") {
                                        if (inApp.inAppCards.size != 0) {
                                            val dateList =
                                                InAppMessagingUtil(activity)
                                                    .determineDisplayedDates(
                                                        inApp.frequency,
                                                        inApp.startDate,
                                                        inApp.expireDate
                                                    )
                                            Log.e("dates", dateList.toString())
                                            inApp.displayedDates = dateList
                                            // Added items are collected so they can be stored in
                                            // one batch after the loop, instead of one call each
                                            // as with delete and edit.
                                            subscribedDataList.add(inApp)
                                        }
                                    }
                                }
                                if (subscribedDataList.isNotEmpty())
                                    InAppMessagingUtil(activity)
                                        .subscribeAddingInAppMessagingLocal(
                                            subscribedDataList,
                                            activity
                                        )
                            }
                        }

                        override fun onFailed(response: Any?) {
                            Log.e(logTag, "failure")
                        }
                    }
                )
            // Written right after the request starts, so it is recorded whether the request later
            // succeeds or fails.
            preferences!!.edit()
                .putLong(Constants.LAST_CALLING_DATE, currentDate)
                .commit()
        }
    }

    /**
     * Host callback for clicks and display, set by setOnDialogButtonClick; every use is null-safe,
     * so it may stay unset.
     */
    private var inAppListener: CreatingInAppListner? = null
    /**
     * Receives the result of subscribeGettingInAppMessagingLocal.
     */
    private var checkListener: CheckInAppMessageListener? = null
    fun checkInAppMessageListener(checkInAppMessageListener: CheckInAppMessageListener) {
        checkListener = checkInAppMessageListener
    }

    /**
     * Returns false when there is no active network, since activeNetworkInfo is then null, and
     * true while a connection is up or being set up.
     */
    fun checkInternetConnection(context: Context): Boolean {
        val connMgr =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo: NetworkInfo? = connMgr.activeNetworkInfo
        return (networkInfo != null && networkInfo.isConnectedOrConnecting)
    }

    /**
     * Public flag that makes the show-time work in onShowingInAppDialog run only until it is set.
     */
    var dialogShown = false

    /**
     * Records a display of the message at the current time in seconds, and only when it has
     * displayedDates; a null message or null dates do nothing.
     */
    fun editDisplayedCaseOfInApp(inApp: InApp?) {
        val currentDate = Calendar.getInstance().timeInMillis / 1000
        inApp?.displayedDates?.let {
            InAppMessagingUtil(activity)
                .editDisplayedCaseOfInAppModel(
                    inApp.displayedNumber,
                    inApp.displayedDates!!,
                    inApp.id,
                    currentDate
                )
        }
    }

    /**
     * Adapter listener for one dialog. Clicks are passed to the host listener first and then
     * cancel the dialog, and a button click also logs an "inAppMsgClick" analytics event carrying
     * the message name.
     */
    internal fun handlingCreatingInAppListner(
        dialog: Dialog,
        inApp: InApp,
        view: CircleIndicator3
    ) = object : CreatingInAppListner {
        override fun onClickedButton(url: String?, isInternal: Boolean) {
            inAppListener?.onClickedButton(url, isInternal)
            val bundle = Bundle()
            bundle.putString("button_click", inApp.name)
            FirebaseAnalytics.getInstance(activity).logEvent("inAppMsgClick", bundle)
            dialog.cancel()
        }

        override fun onClickedClose() {
            inAppListener?.onClickedClose()
            dialog.cancel()
        }

        // Called once the dialog is showing. It expands the window to full size, shows the page
        // indicator hidden at creation, logs a screen_view event, counts a view by guid and
        // records the display date.
        override fun onShowingInAppDialog() {
            if (!dialogShown) {
                dialog.window!!.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                view.visibility = View.VISIBLE
                val firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
                val bundle = Bundle()
                bundle.putString("screen_name", "inAppMessagePopupScreen")
                bundle.putString("screen_class", "")
                bundle.putString("promotion_name", inApp.name)
                firebaseAnalytics.logEvent("screen_view", bundle)
                inApp.guid?.let {
                    InAppMessagingUtil(activity).increaseViews(it)
                }
                val currentDate = Calendar.getInstance().timeInMillis / 1000
                inApp.displayedDates?.let {
                    InAppMessagingUtil(activity).editDisplayedCaseOfInAppModel(
                        inApp.displayedNumber,
                        inApp.displayedDates!!,
                        inApp.id,
                        currentDate
                    )
                }
                inAppListener?.onShowingInAppDialog()
                dialogShown = true
            }
        }
    }

    fun setOnDialogButtonClick(onClickedButton: CreatingInAppListner) {
        inAppListener = onClickedButton
    }

    /**
     * Shows nothing if the message has no cards, or if any card names a file for which
     * getFileFromInternalStorage returns an empty result.
     */
    fun showInAppMessaging(inApp: InApp?, developerKey: String?) {
        if ((inApp?.inAppCards?.size ?: 0) > 0) {
            for (card in inApp?.inAppCards!!) {
                if (card.fileName?.isNotEmpty() == true && InAppMessagingUtil.getFileFromInternalStorage(
                        card.fileName!!,
                        activity
                    ) == ""
                )
                    return
            }
            val inAppDialog = Dialog(activity!!)
            inAppDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            inAppDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val isSplash = inApp?.isSplash

            isSplash?.let {
                if (isSplash)
                    inAppDialog.setContentView(R.layout.messaging_popup_full_screen)
                else
                    inAppDialog.setContentView(R.layout.messaging_popup)
            }
            // The dialog cannot be dismissed with Back; only the close image and the listener's
            // click paths cancel it.
            inAppDialog.setCancelable(false)
            val indicator = inAppDialog.findViewById<CircleIndicator3>(R.id.indicator)!!
            // Stays hidden until onShowingInAppDialog makes it visible.
            indicator.visibility = View.INVISIBLE
            val viewPager = inAppDialog.findViewById<View>(R.id.messaging_viewpager) as ViewPager2
            val close = inAppDialog.findViewById<View>(R.id.close_img) as ImageView
            val inAppAdapter = inApp?.inAppCards?.let {
                LocalInAppMessagingAdapter(
                    activity, it, inApp?.guid, developerKey,
                    isSplash ?: false
                )
            }
            // The same listener object becomes the adapter's onButtonClick, which handleCloseClick
            // and the call after show() reach.
            inAppAdapter?.setOnItemClick(handlingCreatingInAppListner(inAppDialog, inApp, indicator))
            viewPager.adapter = inAppAdapter
            close.setOnClickListener {
                handleCloseClick(inAppAdapter, it)
            }
            // Attached after the pager's adapter is assigned, since the indicator builds its dots
            // from that adapter.
            indicator.setViewPager(viewPager)
            // The dialog is shown only while the activity is not finishing and a network is
            // available. The display hook runs after show() so the layout change it makes applies
            // to a window that already exists.
            if (!activity!!.isFinishing && checkInternetConnection(activity!!)) {
                inAppDialog.show()
                inAppAdapter?.onButtonClick?.onShowingInAppDialog()
            }
        }
    }

    /**
     * Loop guard for subscribeGettingInAppMessagingLocal; each exit path of the loop sets it to
     * false.
     */
    private var searching = true
    /**
     * Finds the message to show now and reports it through checkListener as (found, priority,
     * message), or as (false, false, null) when none qualifies or the read fails.
     */
    fun subscribeGettingInAppMessagingLocal(
        isPurchased: Boolean,
        userId: String, languageNumber: Int
    ) {
        val displayDate = Calendar.getInstance().timeInMillis / 1000
        InAppMessagingUtil(activity)
            .getInAppMessagingLocal(displayDate)?.subscribe(
                { list ->
                    if(list.isNullOrEmpty()){
                        checkListener?.onCheckInAppMessageListener(false, false, null)
                        Log.e(logTag, " 3 : succsss" + list)
                        return@subscribe
                    }
                    // Asks getNextInAppModel for one candidate per pass. A candidate that fails a
                    // check is passed to editDisplayedCaseOfInAppModel with displayDate, and the
                    // loop asks again.
                    while (searching) {
                        val inApp =
                            InAppMessagingUtil(activity).getNextInAppModel(
                                list,
                                displayDate,
                                languageNumber
                            )
                        if (inApp == null) {
                            checkListener?.onCheckInAppMessageListener(
                                false,
                                false,
                                null
                            )
                            searching = false
                            break
                        } else if (!InAppMessagingUtil(activity)
                                .isPackageInstalled(inApp.excludedProgramPackageAndriod)
                        )
                            if (InAppMessagingUtil(activity)
                                    .checkShowingInAppAccordingToCountriesIso(
                                        inApp.includedcountries,
                                        inApp.excludedcountries
                                    )
                            ) {
                                if (!InAppMessagingUtil(activity)
                                        .checkShowingInAppAccordingToAppPurchased(
                                            isPurchased,
                                            inApp.display
                                        )
                                ) {
                                    inApp.displayedDates?.let {
                                        InAppMessagingUtil(activity)
                                            .editDisplayedCaseOfInAppModel(
                                                inApp.displayedNumber,
                                                inApp.displayedDates!!,
                                                inApp.id,
                                                displayDate
                                            )
                                    }
                                } else {
                                    // With included keys, only the first key named "userId"
                                    // counts. Example: key value "42" with userId "42" reports the
                                    // message; with userId "7" the candidate is rejected. If no
                                    // key has that name, the message is reported as if no keys
                                    // were set.
                                    if ((inApp.includedKeys?.size ?: 0) > 0) {
                                        var foundUserIdKey = false
                                        inApp.includedKeys!!.forEach { includedKey: IncludedKeys ->

                                            if (!foundUserIdKey && includedKey.name == "userId") {
                                                foundUserIdKey = true
                                                if (includedKey.value == userId) {
                                                    checkListener?.onCheckInAppMessageListener(
                                                        true,
                                                        inApp.priority,
                                                        inApp
                                                    )
                                                    // Stops the while loop once forEach finishes; a
                                                    // break cannot be used inside the forEach lambda.
                                                    searching = false
                                                } else {
                                                    inApp.displayedDates?.let {
                                                        InAppMessagingUtil(activity)
                                                            .editDisplayedCaseOfInAppModel(
                                                                inApp.displayedNumber,
                                                                inApp.displayedDates!!,
                                                                inApp.id,
                                                                displayDate
                                                            )
                                                    }
                                                }
                                            }
                                        }
                                        if (!foundUserIdKey) {
                                            checkListener?.onCheckInAppMessageListener(
                                                true,
                                                inApp.priority,
                                                inApp
                                            )
                                            searching = false
                                            break
                                        }
                                    } else {
                                        checkListener?.onCheckInAppMessageListener(
                                            true,
                                            inApp.priority,
                                            inApp
                                        )
                                        searching = false
                                        break
                                    }
                                }
                            } else {
                                inApp.displayedDates?.let {
                                    InAppMessagingUtil(activity)
                                        .editDisplayedCaseOfInAppModel(
                                            inApp.displayedNumber,
                                            inApp.displayedDates!!,
                                            inApp.id,
                                            displayDate
                                        )
                                }
                            }
                        else {
                            inApp.displayedDates?.let {
                                InAppMessagingUtil(activity)
                                    .editDisplayedCaseOfInAppModel(
                                        inApp.displayedNumber,
                                        inApp.displayedDates!!,
                                        inApp.id,
                                        displayDate
                                    )
                            }
                        }
                    }
                    Log.e(logTag, " 3 : succsss" + list)
                },
                {
                    // A failed local read is reported the same way as finding no message.
                    Log.e(logTag, it.message ?: "3 : onError")
                    checkListener?.onCheckInAppMessageListener(false, false, null)
                }
            )
        // Called as soon as the subscription is made, with the same displayDate, without waiting
        // for the list above.
        InAppMessagingUtil(activity)
            .deleteInAppResoursesWhereItExpired(activity, displayDate)
    }
}
