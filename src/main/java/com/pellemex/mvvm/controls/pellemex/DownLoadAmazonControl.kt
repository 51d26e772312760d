/*
 * Turns download exceptions into user feedback. An S3 rejection for clock skew, or a certificate
 * chain validation failure, shows a dialog asking the user to set the device time. Any other error
 * shows a short download-error toast.
 */
package com.pellemex.mvvm.controls.pellemex

import android.app.Activity
import android.content.Context
import android.widget.Toast
import com.amazonaws.services.s3.model.AmazonS3Exception
import com.pellemex.R
import com.pellemex.media.Utilities
import com.pellemex.mvvm.utils.InfoDialog
import okhttp3.OkHttpClient

class DownLoadAmazonControl {
    companion object {
        lateinit var okHttpClient: OkHttpClient

        /**
         * Created on first use and shared by every dialog shown from this companion.
         */
        private val infoDialog: InfoDialog by lazy { InfoDialog() }

        private fun showWrongTimeDialog(context: Context, isTafseer: Boolean) {
            // A dialog needs a live Activity, so for any other Context, or an Activity that is
            // finishing, nothing is shown.
            if (context is Activity && !context.isFinishing) {
                // isTafseer chooses which of the two message strings fills the dialog body.
                infoDialog.show(
                        context,
                        context.getString(R.string.please_set_device_time),
                        context.getString(
                                if (isTafseer)
                                    R.string.please_set_device_time_message
                                else
                                    R.string.please_set_device_time_message_targama
                        ),
                        null,
                        context.getString(R.string.alright)
                ) {

                }
            }
        }

        @JvmStatic
        fun handleException(ex: Exception, context: Context, isTafseer: Boolean) {
            // An AmazonS3Exception whose error code is, for example, requesttimetooskewed matches
            // because the comparison ignores case, and it shows the time dialog.
            when (ex) {
                is AmazonS3Exception -> {
                    // a skewed request time means the device clock is wrong
                    if (ex.errorCode.equals("RequestTimeTooSkewed", true)) {
                        showWrongTimeDialog(context, isTafseer)
                    } else {
                        Utilities.normalToast(context, context.getString(R.string.error_while_downloading), Toast.LENGTH_SHORT)
                    }
                }
                else -> {
                    // The whole message must match, ignoring case. A null message never matches
                    // and falls through to the toast.
                    if (ex.message.equals(
                                    "Unable to execute HTTP request: Chain validation failed",
                                    true
                            )
                    ) {
                        showWrongTimeDialog(context, isTafseer)
                    } else {
                        Utilities.normalToast(context, context.getString(R.string.error_while_downloading), Toast.LENGTH_SHORT)
                    }
                }
            }
        }
    }
}
