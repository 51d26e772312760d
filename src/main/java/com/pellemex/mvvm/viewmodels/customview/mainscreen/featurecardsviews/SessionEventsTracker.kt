/*
 * Counts the distinct days the app is used, keeping the count in shared preferences. When the
 * third such day begins, it sends a one-time Adjust event and, if an activity is present, a
 * Facebook event. A repeat call on the same day changes nothing. The "thirdSessionRecorded" flag
 * is set even without an activity, so neither event fires again.
 */
package com.pellemex.mvvm.viewmodels.customview.mainscreen.featurecardsviews

import android.content.Context

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.media.Utilities

import java.util.Calendar

internal fun trackSessionEvents(context: Context, model: MainActivityViewModel) {
    val currentDay = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
    val currentDayOfAdjust =
        SharedPrefrencesMethods.loadSavedPreferences(context, "currentDayAdjust")
    val sessionNo = SharedPrefrencesMethods.loadSavedPreferences(context, "session_no")
    // Example: the stored day is 40, today is 41, and session_no is 2. The code saves 41 and 3,
    // then 2 >= 2 passes and the event fires.
    if (currentDay != currentDayOfAdjust) {
        SharedPrefrencesMethods.savePreferences(context, "currentDayAdjust", currentDay)
        SharedPrefrencesMethods.savePreferences(context, "session_no", sessionNo + 1)
        // the stored count is checked before this session is added to it
        if (sessionNo >= 2 && !SharedPrefrencesMethods.loadSavedPreferencesBoolean(
                context,
                "thirdSessionRecorded"
            )
        ) {
            val thirdSessionEvent = AdjustEvent("7xghv8")
            Adjust.trackEvent(thirdSessionEvent)
            SharedPrefrencesMethods.savePreferences(context, "thirdSessionRecorded", true)
            if (model.activity != null) {
                Utilities.addFaceBookEvent(
                    model.activity,
                    "af_user_third_visit"
                )
            }
        }
    }
}
