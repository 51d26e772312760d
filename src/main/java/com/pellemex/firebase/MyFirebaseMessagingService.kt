/*
 * Turns push messages into tapped-to-open notifications and reports new registration tokens.
 * onMessageReceived copies every known payload key into instance fields. It then picks a
 * destination Intent from the payload's type and page_number, with the help of openSpecificScreen.
 * showTheNotification wraps that Intent in a PendingIntent and posts it. Those helpers read the
 * fields rather than parameters, so the fields must be filled before routing starts. onNewToken
 * saves the token, sends it to the server tagged "new" or "refresh", and subscribes to topics
 * again.
 */
package com.pellemex.firebase

import android.app.ActivityOptions
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationCompat
import com.adjust.sdk.Util
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.pellemex.R
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.media.Utilities
import com.pellemex.mvvm.view.activities.QuranSoundsActivity
import com.pellemex.mvvm.view.activities.mainscreen.MainActivity

/**
 * Every String? field below holds per-message state. Each incoming message overwrites it, and it
 * is null whenever that message lacks the key.
 */
class MyFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * Created only on API 26 and above inside showTheNotification. On older devices it stays null
     * and no channel is registered.
     */
    private var mChannel: NotificationChannel? = null
    val MESSAGE = "message"
    val TITLE = "title"
    val DOAA_ID = "doaa_id"
    /**
     * Holds the same key string as VERSE_NUMBER, so ayah_no and verseNumber are both filled from
     * the same payload entry.
     */
    val AYAH_NO = "verse_number"
    val TYPE = "type"
    private var doaa_id: String? = null
    private var start_aya: String? = null
    private var end_aya: String? = null
    private var artId: String? = null
    private var id: String? = null
    private var commentGuid: String? = null
    private var replyGuid: String? = null
    private var commentArtGuid: String? = null
    private var pageNumber: String? = null
    private var ayaNumber: String? = null
    private var verseNumber: String? = null
    private var campaignId: String? = null
    private var tafseerId: String? = null
    private var guid: String? = null
    private var ayah_no: String? = null
    private var reader_id: String? = null
    private var title: String? = null
    private var msg: String? = null
    private var tab_id: String? = null
    private var url: String? = null

    /**
     * The type values here are matched against the payload's "type" string. The other constants
     * serve twice, as keys for reading the payload and as Intent extra names.
     */
    companion object {

        // Notification types
        const val TYPE_LOGIN = "login"
        const val TYPE_MESSAGE_CLICKS = "msgClicks"
        const val TYPE_HIGHLight = "pellemex-main-highlight"
        const val TYPE_PELLEMEX = "pellemex-main"
        const val TYPE_AUDIO_PLAYER = "pellemex-main-audio"
        const val TYPE_SHARE_AYA = "pellemex-main-shareAyat"
        const val TYPE_SHARE_APP = "share-app"
        const val TYPE_SEARCH = "search"
        const val TYPE_TAFSEER = "tafseer"
        const val TYPE_MOKHTARAT = "Mokhtarat"
        const val TYPE_TAHFEEZ = "tahfeez"
        const val TYPE_BOOKMARKS = "bookmarks"
        const val TYPE_AUTO_SCROLL = "pellemex-autoscroll"
        const val TYPE_KHATMAT = "khatamat"
        const val TYPE_KHATMAT_CREATE = "create-khatma"
        const val TYPE_TAFSEER_LIBRARY = "tafseer-library"
        const val TYPE_GOOD_BASKET = "saletElkher"
        const val TYPE_PURCHASE_SCREEN = "PurchaseScreen"
        const val TYPE_NOTIFICATIONS = "notifications"
        const val TYPE_FAQ = "faq"
        const val TYPE_KHATMAT_LOCAL = "khatmat-local"
        const val TYPE_COMMENT = "comment"
        const val TYPE_REPLY = "reply"
        const val TYPE_DOAA_DETAILS = "Doaa_DETAILS"
        const val TYPE_ARTICLE = "benefit-details"
        const val TYPE_GOOD_BASKET_CAMPAIGN = "campaign-saletElkher"
        const val TYPE_INDEX = "index"
        const val TYPE_TLAWAT = "telawat"
        const val TYPE_DOAA = "Doaa"
        const val TYPE_TLAWAT_READER = "telawa-reader"

        const val URL = "URL"
        const val DRAG_X_Y_THRESHOLD = 25
        const val DRAG_TIME_THRESHOLD = 200
        const val TAHFEZ = "tahfez"
        const val MAIN = "main"
        const val TAFSEER_ID = "tafseer_id"
        const val CAMPAIGN_ID = "campaignId"
        const val SCREEN_NAME = "screenName"
        const val PAGE_NUMBER = "page_number"
        const val AYA_NUMBER = "aya_number"
        const val VERSE_NUMBER = "verse_number"
        const val READERS = "readers"
        const val READER_ID = "reader_id"
        const val START_AYA = "start_aya"
        const val END_AYA = "end_aya"
        const val REDIRECT = "redirect"
        const val PURCHASE_SCREEN = "PurchaseScreen"
        /**
         * Used both as the payload key read into tab_id and, as a literal, as the extra name sent
         * to QuranSoundsActivity.
         */
        const val TAB_ID = "tabId"
    }


    /**
     * Runs once per received message. Each branch ends in at most one showTheNotification call,
     * and some branches post nothing.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        val data: Map<String, String> = message.data
        // All fields are assigned before any branching. This keeps openSpecificScreen and
        // showTheNotification from seeing values left over from an earlier message. It also means
        // msg, the notification text, is set for every path.
        msg = data[MESSAGE]
        commentGuid = data["commentGuid"]
        replyGuid = data["replyGuid"]
        commentArtGuid = data["commentArtGuid"]
        ayah_no = data[AYAH_NO]
        reader_id = data[READER_ID]
        tab_id = data[TAB_ID]
        start_aya = data[START_AYA]
        end_aya = data[END_AYA]
        artId = data["ArtId"]
        id = data["id"]
        title = data[TITLE]
        url = data[URL]
        doaa_id = data[DOAA_ID]
        pageNumber = data[PAGE_NUMBER]
        ayaNumber = data[AYA_NUMBER]
        verseNumber = data[VERSE_NUMBER]
        campaignId = data[CAMPAIGN_ID]
        tafseerId = data[TAFSEER_ID]

        // Missing, blank and the literal text "null" are all treated alike. For example,
        // tafseer_id="null" becomes "1", while tafseer_id="4" stays "4".
        if (tafseerId.isNullOrBlank() || tafseerId == "null")
            tafseerId = "1"

        // A message with no data pairs falls to the final else and still posts a notification that
        // opens MainActivity.
        if (data.isNotEmpty()) {
            // Payloads that the Adjust check flags as uninstall detection are dropped and never
            // shown.
            if (!Util.isAdjustUninstallDetectionPayload(message.data)) {
                val catId = data["catId"]
                val msgId = data["msgId"]
                // Reads the same key as the pageNumber field. The local copy is what the type
                // branches below pass along.
                val pageNumberNotId = data["page_number"]
                // toString() on a missing entry yields the text "null". A payload with no type and
                // one whose type is literally "null" therefore compare the same way below.
                val type: String = data[TYPE].toString()
                // No page number and no type opens the main screen. A page number with a blank or
                // missing type opens that Pellemex page. Every other case is routed by type.
                if (pageNumberNotId == null && type == "null") {
                    showTheNotification(Intent(applicationContext, MainActivity::class.java))
                } else if (pageNumberNotId != null && (type.isBlank() || type == "null")) {
                    val pIntent = Intent(applicationContext, MainActivity::class.java)
                    pIntent.putExtra(SCREEN_NAME, TYPE_PELLEMEX)
                    pIntent.putExtra(PAGE_NUMBER, pageNumberNotId)
                    showTheNotification(pIntent)
                } else {
                    // Types without their own branch go to openSpecificScreen with the raw type
                    // string. That covers every type outside the eleven cases listed here,
                    // including unknown ones.
                    when (type) {
                        // Any exception thrown while building or posting this notification is
                        // swallowed, and nothing is shown.
                        TYPE_MESSAGE_CLICKS -> try {
                            val pIntent = Intent(applicationContext, MainActivity::class.java)
                            pIntent.putExtra(SCREEN_NAME, TYPE_MESSAGE_CLICKS)
                            pIntent.putExtra("msgId", msgId)
                            pIntent.putExtra(PAGE_NUMBER, pageNumberNotId)
                            pIntent.putExtra("catId", catId)
                            showTheNotification(pIntent)
                        } catch (ignored: Exception) {
                        }

                        // Opens url through whichever app handles ACTION_VIEW, with no target
                        // activity of this app. If parsing or posting throws, no notification
                        // appears.
                        REDIRECT -> try {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            intent.data = Uri.parse(url)
                            showTheNotification(intent)
                        } catch (e: Exception) {
                        }

                        // tab_id is converted with toInt(). For example, "2" becomes the Int extra
                        // 2. A non-numeric value throws, the catch swallows it, and no
                        // notification is posted.
                        TYPE_TLAWAT -> try {
                            val intentTlawat = Intent(applicationContext, QuranSoundsActivity::class.java)
                            intentTlawat.putExtra("fromNotification", true)
                            if (tab_id != null) {
                                intentTlawat.putExtra("tabId", tab_id!!.toInt())
                            }

                            showTheNotification(intentTlawat)
                        } catch (e: Exception) {
                        }

                        // Without reader_id in the payload this type posts nothing. With it, the
                        // reader id is sent as an Int rather than the raw string.
                        TYPE_TLAWAT_READER -> if (this.reader_id != null) {
                            val intent = Intent(this, QuranSoundsActivity::class.java)
                            intent.putExtra("fromNotification", true)
                            intent.putExtra(SCREEN_NAME, TYPE_TLAWAT_READER)
                            intent.putExtra(READER_ID, this.reader_id!!.toInt())
                            showTheNotification(intent)
                        }

                        // A present doaa_id selects the details screen, which carries that id.
                        // Otherwise the general Doaa screen is opened.
                        TYPE_DOAA -> if (doaa_id != null) {
                            openSpecificScreen(TYPE_DOAA_DETAILS)
                        } else {
                            openSpecificScreen(TYPE_DOAA)
                        }

                        TYPE_SHARE_APP -> {
                            val intent = Intent(applicationContext, MainActivity::class.java)
                            intent.putExtra(SCREEN_NAME, TYPE_SHARE_APP)
                            showTheNotification(intent)
                        }

                        // Posts only when aya_number is present. page_number is passed along even
                        // when it is null.
                        TYPE_HIGHLight -> if (this.ayaNumber != null) {
                            val intent = Intent(applicationContext, MainActivity::class.java)
                            intent.putExtra(SCREEN_NAME, TYPE_HIGHLight)
                            intent.putExtra(AYA_NUMBER, ayaNumber)
                            intent.putExtra(PAGE_NUMBER, pageNumberNotId)
                            showTheNotification(intent)
                        }

                        // The page, verse and reader extras are copied as they arrived and may
                        // each be null.
                        TYPE_AUDIO_PLAYER -> {
                            val intent = Intent(applicationContext, MainActivity::class.java)
                            intent.putExtra(SCREEN_NAME, TYPE_AUDIO_PLAYER)
                            intent.putExtra(PAGE_NUMBER, pageNumberNotId)
                            intent.putExtra(VERSE_NUMBER, verseNumber)
                            intent.putExtra(READER_ID, this.reader_id)
                            showTheNotification(intent)
                        }

                        // start_aya and end_aya are forwarded as strings with no range check.
                        TYPE_SHARE_AYA -> {
                            val intent = Intent(applicationContext, MainActivity::class.java)
                            intent.putExtra(SCREEN_NAME, TYPE_SHARE_AYA)
                            intent.putExtra(PAGE_NUMBER, pageNumberNotId)
                            intent.putExtra(START_AYA, start_aya)
                            intent.putExtra(END_AYA, end_aya)
                            showTheNotification(intent)
                        }

                        TYPE_GOOD_BASKET_CAMPAIGN -> {
                            val intent = Intent(applicationContext, MainActivity::class.java)
                            intent.putExtra(SCREEN_NAME, TYPE_GOOD_BASKET_CAMPAIGN)
                            intent.putExtra(CAMPAIGN_ID, campaignId)
                            showTheNotification(intent)
                        }

                        TYPE_GOOD_BASKET -> {
                            val intent = Intent(applicationContext, MainActivity::class.java)
                            intent.putExtra(SCREEN_NAME, TYPE_GOOD_BASKET)
                            showTheNotification(intent)
                        }

                        else -> openSpecificScreen(type)
                    }
                }
            }
        } else {
            // The text comes from msg, which is null when data is empty.
            showTheNotification(Intent(applicationContext, MainActivity::class.java))
        }
    }

    /**
     * The choice between "new" and "refresh" depends only on whether the "userFcmToken" preference
     * is empty. Topic subscription runs again on every token change.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        val oldToken: String = SharedPrefrencesMethods.loadSavedPreferencesString(this, "userFcmToken")

        if (oldToken.isEmpty()) {
            sendRegistrationToServer("new", token, applicationContext)
        } else {
            sendRegistrationToServer("refresh", token, applicationContext)
        }
        Utilities.subscribeTopics(applicationContext)
    }

    /**
     * The token is stored under "userFcmTokenServer" before the send is started. That key differs
     * from the "userFcmToken" key that onNewToken reads.
     */
    fun sendRegistrationToServer(type: String, token: String, context: Context) {
        SharedPrefrencesMethods.savePreferencesString(context, "userFcmTokenServer", token)
        FirebaseReisterUserControl().sendTokenToServer(type, token, context)
    }

    /**
     * Builds MainActivity Intents from the instance fields set in onMessageReceived. page is
     * either a type from the payload or, for the Doaa type, a name chosen by the caller.
     */
    private fun openSpecificScreen(page: String) {
        when (page) {
            TYPE_COMMENT -> {
                val pIntent = Intent(applicationContext, MainActivity::class.java)
                pIntent.putExtra("commentGuid", commentGuid)
                pIntent.putExtra("ArtId", artId)
                pIntent.putExtra("commentArtGuid", commentArtGuid)
                pIntent.putExtra(SCREEN_NAME, TYPE_COMMENT)
                showTheNotification(pIntent)
            }

            TYPE_REPLY -> {
                val pIntent = Intent(applicationContext, MainActivity::class.java)
                pIntent.putExtra("commentGuid", commentGuid)
                pIntent.putExtra("replyGuid", replyGuid)
                pIntent.putExtra("ArtId", artId)
                pIntent.putExtra("commentArtGuid", commentArtGuid)
                pIntent.putExtra(SCREEN_NAME, TYPE_REPLY)
                showTheNotification(pIntent)
            }

            // tafseerId is never null here, because onMessageReceived has already defaulted it to
            // "1".
            TYPE_TAFSEER -> {
                val pIntent = Intent(applicationContext, MainActivity::class.java)
                pIntent.putExtra(AYA_NUMBER, ayaNumber)
                pIntent.putExtra(PAGE_NUMBER, pageNumber)
                pIntent.putExtra(SCREEN_NAME, TYPE_TAFSEER)
                pIntent.putExtra(TAFSEER_ID, tafseerId)

                showTheNotification(pIntent)
            }

            TYPE_DOAA_DETAILS -> {
                val pIntent = Intent(applicationContext, MainActivity::class.java)
                pIntent.putExtra(SCREEN_NAME, TYPE_DOAA_DETAILS)
                pIntent.putExtra(DOAA_ID, doaa_id)
                showTheNotification(pIntent)
            }

            // The article id comes from the payload's "id" key but is sent under the "ArtId"
            // extra. Comment and reply instead copy the payload's own "ArtId".
            TYPE_ARTICLE -> {
                val pIntent = Intent(applicationContext, MainActivity::class.java)
                pIntent.putExtra(SCREEN_NAME, TYPE_ARTICLE)
                pIntent.putExtra("ArtId", id)
                showTheNotification(pIntent)
            }

            else  -> {
                // The page string itself becomes the screen name. For example, type "faq" with
                // page_number "12" sends screenName="faq" and page_number="12". A blank or missing
                // page number leaves that extra out.
                val pIntent = Intent(applicationContext, MainActivity::class.java)
                pIntent.putExtra(SCREEN_NAME, page)
                if (pageNumber != null && pageNumber?.isNotBlank() == true)
                    pIntent.putExtra(PAGE_NUMBER, pageNumber)
                showTheNotification(pIntent)
            }
        }
    }


    /**
     * create the notification according to the provided payload from the server.
     *
     * @param intent > where is the target screen.
     */
    private fun showTheNotification(intent: Intent) {
        // A new task is started and any existing one is cleared, so the tap always starts from the
        // target activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // The millisecond clock is truncated to its low 32 bits, so each notification gets its own
        // id and does not replace the previous one. The result may be negative, which notify()
        // accepts. The id is also the request code, so each notification keeps its own
        // PendingIntent and extras.
        val random = System.currentTimeMillis().toInt()
        // FLAG_IMMUTABLE stops the receiver from altering the Intent. FLAG_UPDATE_CURRENT replaces
        // extras only if a PendingIntent with the same request code already exists.
        var contentIntent = PendingIntent.getActivity(applicationContext, random, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val apiLevel = Build.VERSION.SDK_INT
        // On API 34 and above the PendingIntent is rebuilt with an options bundle. Only below API
        // 35 does that bundle set the background-start-allowed mode. On 35 and later the options
        // carry no mode.
        if (apiLevel >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            val options = ActivityOptions.makeBasic()
            if (apiLevel < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                @Suppress("DEPRECATION")
                options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)
            }
            contentIntent = PendingIntent.getActivity(applicationContext, random, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE, options.toBundle())
        }

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // The same string resource serves as both the channel id and its visible name.
        // IMPORTANCE_HIGH lets the notification appear as a heads-up banner.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            mChannel = NotificationChannel(resources.getString(R.string.default_notification_channel_id), resources.getString(R.string.default_notification_channel_id), importance)
            mChannel!!.description = packageName
            mChannel!!.enableVibration(true)
            mChannel!!.enableLights(true)
        }
        // This channel id must match the one given to NotificationChannel above. Otherwise, on API
        // 26 and above, the notification would target a channel that was never created.
        val notificationBuilder = NotificationCompat.Builder(this, "" + resources.getString(R.string.default_notification_channel_id))
            .setAutoCancel(true)
        val icon = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)

        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher)
            .setLargeIcon(icon)

        // The title is always the fixed app name. The body is msg, and BigTextStyle lets the full
        // text show when the notification is expanded.
        notificationBuilder.setContentTitle(resources.getString(R.string.mosaly_app_name))
            .setSmallIcon(R.mipmap.ic_launcher)
            .setStyle(NotificationCompat.BigTextStyle().bigText(msg))
            .setContentText(msg)
            .setContentIntent(contentIntent)
            .setWhen(System.currentTimeMillis())
            .setAutoCancel(true)

        // On API 26 and above the channel's settings govern sound, so this call affects only older
        // devices.
        val uri: Uri = Settings.System.DEFAULT_NOTIFICATION_URI
        notificationBuilder.setSound(uri)

        // The channel is registered before notify(). Creating an existing channel id again does
        // not reset the importance the user has chosen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (mChannel != null) {
                notificationManager.createNotificationChannel(mChannel!!)
            }
        }

        // Uses the same id that served as the PendingIntent request code, so each message gets its
        // own notification entry.
        notificationManager.notify(random, notificationBuilder.build())
    }
}
