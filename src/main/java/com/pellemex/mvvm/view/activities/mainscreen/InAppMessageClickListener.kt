/*
 * Handles clicks in an in-app message. Internal links go to the activity's inner-page handler
 * together with the supplied map, and other links open through an ACTION_VIEW intent.
 */
package com.pellemex.mvvm.view.activities.mainscreen

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import com.evlavio.inappmessaginglibrary.interfaces.CreatingInAppListner

class InAppMessageClickListener(
    private val activity: MainActivity,
    private val map: HashMap<String, String>
) : CreatingInAppListner {
    
    override fun onShowingInAppDialog() {
    }
    override fun onClickedButton(url: String?, internal: Boolean) {
        // A null url does nothing in either branch.
        if (internal) {
            if (url != null) {
                activity.handleInnerPagesInApp(url, map)
            }
        } else if (url != null) {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                // A null package leaves the intent open to any app that handles the URI; when none
                // exists, the exception is swallowed.
                intent.setPackage(null)
                activity.startActivity(intent)
            } catch (ex: ActivityNotFoundException) {
                // no app can open the link
            }
        }
    }
    override fun onClickedClose() {
    }
}
