/*
 * Sends an add-user request through the view model's repository. On success it stores the returned
 * user id under "userIdKey" in shared preferences and in Constants, then subscribes to topics, in
 * that order. Loading and Error results do nothing, so a failed request stores nothing.
 */
package com.pellemex.mvvm.viewmodels.customview.mainscreen.featurecardsviews

import android.util.Log
import com.pellemex.constants.Constants
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.media.Utilities
import com.pellemex.mvvm.network.NetworkResult

internal suspend fun handleAddUser(
    model: MainActivityViewModel,
    actionMap: HashMap<String, Any>
) {
    val response = model.userRepo.addUser(actionMap)
    when (response) {
        is NetworkResult.Loading -> {}
        is NetworkResult.Error -> {}
        is NetworkResult.Success -> {
            // Any exception here, including one from the !! on a null result, is logged, and
            // the remaining steps are skipped.
            try {
                SharedPrefrencesMethods.savePreferences(
                    model.context,
                    "userIdKey",
                    response.data?.result!!.userId
                )
                // The !! above has already ruled out a null result, so no second check is needed.
                Constants.setUserID(response.data.result.userId)
                Utilities.subscribeTopics(
                    model.context
                )
            } catch (ex: Exception) {
                Log.e("handleAddUser", "Failed to store the added user", ex)
            }
        }
    }
}
