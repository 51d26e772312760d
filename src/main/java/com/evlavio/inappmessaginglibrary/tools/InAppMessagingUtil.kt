/*
 * Keeps in-app messages in a local Room-style database, downloads their card media into a private
 * folder, and decides which stored message is due to be shown. New or edited messages are inserted
 * or updated, then every card's image, GIF, Lottie JSON or video background is fetched on an IO
 * coroutine. Each finished card is written back to the database, and the message is flagged ready
 * once all its downloadable cards are done. getNextInAppModel reads that flag, the precomputed
 * display dates and a saved id threshold to pick a message. editDisplayedCaseOfInAppModel records
 * each showing, which spaces out later showings. Database work runs on the io scheduler with
 * results observed on the main thread, so callbacks may touch UI.
 */
package com.evlavio.inappmessaginglibrary.tools

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.preference.PreferenceManager
import android.telephony.TelephonyManager
import android.util.Log

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.evlavio.inappmessaginglibrary.api.InAppMessagingRepo
import com.evlavio.inappmessaginglibrary.database.models.DisplayedDate
import com.evlavio.inappmessaginglibrary.database.models.InApp
import com.evlavio.inappmessaginglibrary.database.models.InAppUpdate
import com.evlavio.inappmessaginglibrary.database.myDataBase
import com.evlavio.inappmessaginglibrary.interfaces.FailableCallbackInterface

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.Calendar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Wraps one Context; every database, preference and file call below resolves against it.
 */
class InAppMessagingUtil(private var context: Context) {

    var tag = "inApp"

    companion object {
        /**
         * Folder name under filesDir shared by the download, lookup and delete code; stored card
         * file names are relative to it.
         */
        var downloadedFolder = "inAppFolder"

        /**
         * Returns the absolute path of a downloaded card file, or an empty string when the name is
         * null or no such file exists. It creates the folder as a side effect, so a first lookup
         * never fails on a missing directory.
         */
        fun getFileFromInternalStorage(fileName: String?, context: Context): String {
            var file: File? = null
            if (fileName != null) {
                val directory = File(context.filesDir, File.separator + downloadedFolder)
                if (!directory.exists()) {
                    directory.mkdirs()
                }
                file = File(directory, fileName)
            }
            return if (file != null && file.exists()) file.toString()
            else ""
        }
    }

    /**
     * Only builds the insert; nothing is written until the caller subscribes. A null list is
     * passed to the DAO as null.
     */
    fun addInAppMessagingLocal(inAppList: List<InApp>?): Completable? {
        return myDataBase.getInstance(context).inAppMessagingDao()
            .addInAppMessaging(inAppList?.toMutableList())?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeOn(Schedulers.io())
    }

    /**
     * The messages arrive later through callbackInterface.OnWorkDone, and errors go to
     * onFailed(null). The returned list is always the empty list created here.
     */
    @SuppressLint("CheckResult")
    fun getInAppMessagesApi(
        programId: Int,
        language: Int,
        callbackInterface: FailableCallbackInterface
    ): List<InApp>? {
        val inAppList: List<InApp> = emptyList()
        // Reads from the named preferences file, not the default one used by savePreferences and
        // loadSavedPreferences. A missing value gives 0.
        val currentMaxTimeStamp = context.getSharedPreferences(
            Constants.SHARED_PREFERANCE,
            Context.MODE_PRIVATE
        ).getLong(Constants.CURRENT_MAX_TIME_STAMP, 0L)

        InAppMessagingRepo.getInAppMessage(
            programId, Constants.PLATFORM, language,
            currentMaxTimeStamp
        )
            .subscribe(
                { inAppMessagingApi -> callbackInterface.OnWorkDone(inAppMessagingApi) },
                { throwable ->
                    callbackInterface.onFailed(null); Log.e(
                    tag,
                    "1: " + throwable.message
                )
                }
            )
        return inAppList
    }

    /**
     * Returns true only if some activity handles a bare ACTION_VIEW intent and the package is
     * found. An empty name gives false.
     */
    fun isAppInstalled(packageName: String): Boolean {
        if (packageName.isNotEmpty()) {
            val pm: PackageManager = context.packageManager
            val intent = Intent(Intent.ACTION_VIEW)
            if (intent.resolveActivity(pm) != null) {
                try {
                    pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
                    return true
                } catch (_: PackageManager.NameNotFoundException) {
                    return false
                }
            }
        }
        return false
    }

    /**
     * Looks the package up directly. An empty name or NameNotFoundException gives false.
     */
    fun isPackageInstalled(packageName: String): Boolean {
        if (packageName.isNotEmpty()) {
            val pm: PackageManager = context.packageManager
            try {
                pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
                return true
            } catch (_: PackageManager.NameNotFoundException) {
                return false
            }
        }
        return false
    }

    /**
     * Spreads count showings evenly from startedDate, with the first one at the start itself. For
     * example, frequency 3, start 0 and expiry 900 give a period of 300 and dates 0, 300 and 600.
     * Frequency 0 counts as 1, giving one date at the start. A negative frequency makes the range
     * empty and returns an empty list.
     */
    fun determineDisplayedDates(
        frequency: Int,
        startedDate: Long,
        expiredDate: Long
    ): ArrayList<DisplayedDate> {
        val count = if (frequency == 0) {
            1
        } else {
            frequency
        }
        var date = startedDate
        val displayedDates = arrayListOf<DisplayedDate>()
        // Long division drops the remainder, so the last date always falls before expiredDate.
        val period = (expiredDate - startedDate) / count
        for (i in 1..count) {
            val displayedDate = DisplayedDate()
            if (i != 1) {
                date += period
            }
            displayedDate.date = date
            displayedDates.add(displayedDate)
        }
        return displayedDates
    }

    /**
     * Returns the first message in list order with an undisplayed date that is already due,
     * provided its cards are downloaded. When the saved threshold is 0 or the item's id is below
     * it, language is ignored; otherwise item.lang must equal languageNumber. A language mismatch
     * only skips that date, and the scan continues with the item's later dates.
     */
    fun getNextInAppModel(
        responseList: List<InApp>,
        currentDateInSeconds: Long,
        languageNumber: Int
    ): InApp? {
        val idToCheckLangAfter = loadSavedPreferences(Constants.ID_TO_CHECK_LANG_AFTER)
        for (item: InApp in responseList) {
            val displayedDates = item.displayedDates
            // i is the index of displayedDate within displayedDates, so index i - 1 is the date
            // before it, whether it was displayed or not.
            var i = 0
            for (displayedDate: DisplayedDate in displayedDates) {
                if (!displayedDate.isDisplayed && currentDateInSeconds >= displayedDate.date && item.isCardsDownloaded) {
                    // a new display needs at least six hours since the previous one was shown
                    if (idToCheckLangAfter == 0 || item.id < idToCheckLangAfter) {
                        // The gap is 21600 seconds. For example, if the previous actualDate is
                        // 1000 and the current time is 20000, then 20000 < 22600, so the break
                        // leaves this item and moves on to the next one.
                        if (i > 0 && currentDateInSeconds < displayedDates[i - 1].actualDate + 6 * 60 * 60) break else return item
                    } else if (item.lang == languageNumber) {
                        if (i > 0 && currentDateInSeconds < displayedDates[i - 1].actualDate + 6 * 60 * 60) break else return item
                    }
                }
                i++
            }
        }
        return null
    }

    /**
     * Looks up the stored row by guid; an id of 0 means no row was found, and nothing happens. An
     * edit keeps the stored id and displayed count, deletes the old files, and then re-downloads
     * through editFullInAppModel. A delete goes through deleteInAppModel with fromUserDelete true,
     * so the files are removed after the row.
     */
    fun editOrDeleteInAppMessaging(
        inAppModel: InApp,
        edit: Boolean,
        activity: Activity
    ) {
        myDataBase.getInstance(context).inAppMessagingDao().getInAppMessagingByGuid(inAppModel.guid)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeOn(Schedulers.io())
            ?.subscribe(
                { response ->
                    Log.e("editOrDelete", "edit esponse: $response")
                    if (response.id != 0) {
                        inAppModel.id = response.id
                        if (edit) {
                            inAppModel.displayedNumber = response.displayedNumber
                            // The old files are deleted before the update replaces the card data.
                            if (response.isCardsDownloaded) deleteFile(response)
                            editFullInAppModel(inAppModel, activity)
                        } else {
                            deleteInAppModel(response, activity, true)
                        }
                    }
                },
                { throwable: Throwable? ->
                    Log.e(
                        "editOrDelete",
                        throwable.toString()
                    )
                }
            )
    }

    /**
     * Records a raw file download (GIF or Lottie JSON) for one card. Passing a null activity to
     * editFullInAppModel stops the update from starting another download round.
     */
    suspend fun updateInAppWhenFile(inApp: InApp, cardIndex: Int, fileName: String) {
            inApp.inAppCards[cardIndex].fileName = fileName
            inApp.inAppCards[cardIndex].isDownloaded = true
            // isCardsDownloaded is set once every card with something to download is marked
            // downloaded. Cards are handled one after another, in index order, inside one coroutine.
            if(allCardsDownloaded(inApp)){
                inApp.isCardsDownloaded = true
            }
            editFullInAppModel(inApp, null)
    }

    /**
     * Records the PNG written by downloadImage for the card at cardIndex.
     */
    suspend fun updateInAppWhenImage(inApp: InApp, cardIndex: Int, imageFile: String) {
        inApp.inAppCards[cardIndex].fileName = imageFile
        inApp.inAppCards[cardIndex].isDownloaded = true
        if(allCardsDownloaded(inApp)){
            inApp.isCardsDownloaded = true
        }
        editFullInAppModel(inApp, null)
    }

    /**
     * A card counts as done if it is downloaded or has nothing to fetch. A video card only needs
     * fetching when both its videoUrl and backGroundImage are set, matching the branches in the
     * download loops.
     */
    private fun allCardsDownloaded(inApp: InApp): Boolean {
        return inApp.inAppCards.all { card ->
            card.isDownloaded || !(card.image.isNotEmpty() || card.lottieFile.isNotEmpty() ||
                    (card.videoUrl.isNotEmpty() && card.backGroundImage.isNotEmpty()))
        }
    }

    /**
     * Saves the whole model. With a non-null activity it then starts a fresh card download, and
     * the per-card updates that follow call back here with null.
     */
    fun editFullInAppModel(inAppModel: InApp, activity: Activity?) {
        myDataBase.getInstance(context).inAppMessagingDao().updateALLInAppModel(inAppModel)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeOn(Schedulers.io())
            ?.subscribe(
                {
                    Log.e("BBBB", " 2 : succsss")
                    if(activity!=null){
                        checkAndDownloadCardsInSelectedInApp(inAppModel,activity)
                    }
                },
                { throwable: Throwable? ->
                    Log.e(
                        "BBBB",
                        throwable?.message ?: "2 : onError"
                    )
                }
            )
    }

    /**
     * Runs one IO coroutine in which cards download one after another. A non-empty image wins over
     * a Lottie file, which wins over a video background.
     */
    fun checkAndDownloadCardsInSelectedInApp(inApp: InApp, context: Context) {
        CoroutineScope(Dispatchers.IO).launch {
            inApp.inAppCards.forEachIndexed { cardIndex, cardItem ->
                if (cardItem.image.isNotEmpty()) {
                    checkIfImageOrGif(cardItem.image, inApp, cardIndex)
                } else if (cardItem.lottieFile.isNotEmpty()) {
                    downloadFile(cardItem.lottieFile, inApp, cardIndex)
                } else if (cardItem.videoUrl.isNotEmpty() && cardItem.backGroundImage.isNotEmpty()) {
                    downloadImage(cardItem.backGroundImage, inApp, cardIndex)
                }
            }
        }
    }

    /**
     * Marks only the first undisplayed date as shown and stamps it with the current time;
     * getNextInAppModel compares against that actualDate. If every date is already displayed, no
     * date changes, but the count is still incremented.
     */
    fun editDisplayedCaseOfInAppModel(
        displayedNum: Int,
        displayedDates: List<DisplayedDate>,
        id: Int,
        currentDateInSeconds: Long
    ) {

        val updatedDisplayedNumber = displayedNum + 1
        // This is the same list object, so the caller's DisplayedDate entries are changed in place
        // too.
        var updatedDisplayedDates = displayedDates
        for (index in 0 until displayedDates.size) {
            if (!updatedDisplayedDates[index].isDisplayed) {
                updatedDisplayedDates[index].isDisplayed = true
                updatedDisplayedDates[index].actualDate = currentDateInSeconds
                break
            }
        }
        val inAppUpdate = InAppUpdate(
            id,
            updatedDisplayedNumber,
            updatedDisplayedDates
        )
        myDataBase.getInstance(context).inAppMessagingDao().update(inAppUpdate)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeOn(Schedulers.io())
            ?.subscribe(
                { Log.e("BBBBBBBBBBBB", " 2 : succsss") },
                { throwable: Throwable? ->
                    Log.e(
                        "BBBBBBBBBBBB",
                        throwable?.message ?: "2 : onError"
                    )
                }
            )
    }

    /**
     * Files are deleted only after the row delete succeeds, and only when fromUserDelete is true.
     * The expiry cleanup passes false because it deletes the files itself.
     */
    fun deleteInAppModel(inAppModel: InApp, activity: Activity, fromUserDelete: Boolean) {
        myDataBase.getInstance(context).inAppMessagingDao().deleteInAppModel(inAppModel)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeOn(Schedulers.io())
            ?.subscribe(
                {
                    Log.e("deleteddd", " 2 : succsss")
                    if (fromUserDelete) deleteFile(inAppModel)
                },
                { throwable: Throwable? ->
                    Log.e("deleteddd", throwable?.message ?: "2 : onError")
                }
            )
    }

    /**
     * For each expired message, deletes the files first and then the row.
     */
    fun deleteInAppResoursesWhereItExpired(activity: Activity, currentDate: Long) {
        getInAppMessagingWhereItExpired(currentDate)?.subscribe(
            { inAppList: List<InApp>? ->
                if (inAppList != null && inAppList.isNotEmpty()) {
                    for (inApp in inAppList) {
                        deleteFile(inApp)
                        deleteInAppModel(inApp, activity, false)
                    }
                }
            },
            { throwable: Throwable ->
                Log.e(tag, throwable.message ?: "3 : onError")
            })
    }

    /**
     * Removes the expired rows in one DAO call without touching their files;
     * deleteInAppResoursesWhereItExpired is the variant that also removes files.
     */
    fun deleteInAppWhereItExpired(currentDate: Long) {
        myDataBase.getInstance(context)
            .inAppMessagingDao().deleteInAppWhereItExpired(currentDate)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeOn(Schedulers.io())
            ?.subscribe(
                { Log.e("deleteInApp", " 2 : succsss") },
                { throwable: Throwable? ->
                    Log.e(
                        "deleteInApp",
                        throwable?.message ?: "2 : onError"
                    )
                }
            )
    }

    /**
     * Does nothing unless the message's isCardsDownloaded flag is set. Then it deletes each card
     * file that has a name and is marked downloaded, and skips any file that is already gone.
     */
    fun deleteFile(inApp: InApp) {
        if (inApp.isCardsDownloaded) {
            for (index in 0 until inApp.inAppCards.size) {
                val fileName = inApp.inAppCards[index].fileName
                if (fileName != null) {
                    if (inApp.inAppCards[index].isDownloaded) {
                        try {
                            val directory = File(context.filesDir, downloadedFolder)
                            if (!directory.exists())
                                directory.mkdirs()
                            val file = File(directory, fileName)
                            if (file.exists()) {
                                file.delete()
                                Log.e("downloadddd", "delete")
                            }
                        } catch (error: MalformedURLException) {
                            error.localizedMessage
                            FirebaseCrashlytics.getInstance()
                                .setCustomKey("directory", error.localizedMessage)
                        }
                    }
                }
            }
        }
    }

    /**
     * The Single returned by this and the next two getters does nothing until subscribed. The
     * query runs on io and its result is delivered on the main thread.
     */
    fun getInAppMessagingLocal(currentDate: Long): Single<MutableList<InApp>>? {
        return myDataBase.getInstance(context).inAppMessagingDao()
            .getInAppMessaging(currentDate)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeOn(Schedulers.io())
    }

    fun getInAppMessagingWhereItExpired(currentDate: Long): Single<MutableList<InApp>>? {
        return myDataBase.getInstance(context).inAppMessagingDao()
            .getInAppMessagingWhereItExpired(currentDate)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeOn(Schedulers.io())
    }

    fun getInAppMessagingWhereNotDownloaded(): Single<List<InApp>>? {
        return myDataBase.getInstance(context).inAppMessagingDao()
            .getInAppMessagingWhereNotDownloaded()
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeOn(Schedulers.io())
    }

    /**
     * Status 0 shows the message to everyone, 1 only to buyers, and 2 only to non-buyers; any
     * other value hides it.
     */
    fun checkShowingInAppAccordingToAppPurchased(
        isPurchased: Boolean,
        inAppMessagingPurchasedStatus: Int
    ): Boolean {
        return when (inAppMessagingPurchasedStatus) {
            0 -> {
                true
            }
            1 -> {
                if (isPurchased) {
                    true
                } else {
                    false
                }
            }
            2 -> {
                if (!isPurchased) {
                    true
                } else {
                    false
                }
            }
            else -> false
        }
    }

    /**
     * A non-empty include list takes priority, and the exclude list is then ignored. Matching
     * ignores case, but entries are split on commas without trimming. For example, with "US,DE"
     * and a device country of "de" the result is true, while with "US, DE" the entry " DE" never
     * matches.
     */
    fun checkShowingInAppAccordingToCountriesIso(
        includedcountries: String,
        excludedcountries: String
    ): Boolean {
        if (includedcountries.isEmpty()) {
            return if (excludedcountries.isEmpty()) {
                true
            } else {
                val telephonyManager =
                    context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                // The network country is used first; the SIM country is the fallback when the
                // network one is empty.
                val deviceCountryIso = telephonyManager.networkCountryIso.ifEmpty {
                    telephonyManager.simCountryIso
                }
                val parts = excludedcountries.split(",").toTypedArray()
                var shouldShowInApp = true
                parts.forEach {
                    if (it.equals(deviceCountryIso, true))
                        shouldShowInApp = false
                }
                shouldShowInApp
            }
        } else {
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val deviceCountryIso = telephonyManager.networkCountryIso.ifEmpty {
                telephonyManager.simCountryIso
            }
            val parts = includedcountries.split(",").toTypedArray()
            var shouldShowInApp = false
            parts.forEach {
                if (it.equals(deviceCountryIso, true)) {
                    shouldShowInApp = true
                }
            }
            return shouldShowInApp
        }
    }


    /**
     * Writes to the default preferences with apply, so the value is saved asynchronously.
     */
    fun savePreferences(key: String?, value: Int) {
        //writing to SharedPreferences
        val sharedPreference: SharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(context)
        val preferenceEditor = sharedPreference.edit()
        preferenceEditor.putInt(key, value)
        preferenceEditor.apply()
    }

    /**
     * Returns 0 for a missing key, which getNextInAppModel treats as no language threshold.
     */
    fun loadSavedPreferences(key: String?): Int {
        //reading from SharedPreferences
        val defaultSharedPreference: SharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(context)
        return defaultSharedPreference.getInt(key, 0)
    }

    /**
     * Fetches every message not yet fully downloaded and processes them all in one IO coroutine,
     * one message and one card at a time.
     */
    fun checkAndDownloadInAppCards() {
        getInAppMessagingWhereNotDownloaded()?.subscribe(
            { inAppList: List<InApp>? ->
                if (inAppList != null && inAppList.isNotEmpty()) {
                    CoroutineScope(Dispatchers.IO).launch {
                        inAppList.forEach { inAppItem ->
                            val cardsList = inAppItem.inAppCards
                            cardsList.forEachIndexed { cardIndex, cardItem ->
                                if (cardItem.image.isNotEmpty()) {
                                    checkIfImageOrGif(
                                        cardItem.image,
                                        inAppItem, cardIndex)
                                } else if (cardItem.lottieFile.isNotEmpty()) {
                                    downloadFile(cardItem.lottieFile, inAppItem, cardIndex)
                                } else if (cardItem.videoUrl.isNotEmpty() && cardItem.backGroundImage.isNotEmpty()) {
                                    downloadImage(
                                        cardItem.backGroundImage,
                                        inAppItem, cardIndex
                                    )
                                }
                            }
                        }
                    }
                }
            },
            { throwable: Throwable ->
                Log.e(
                    tag,
                    throwable.message ?: "3 : onError"
                )
            })
    }

    /**
     * A URL ending in "gif" is copied byte for byte so it stays animated; any other image is
     * decoded and re-encoded as PNG.
     */
    suspend fun checkIfImageOrGif(savedUrl: String, inApp: InApp, cardIndex: Int) {
        if (savedUrl.endsWith("gif")) {
            downloadFile(savedUrl, inApp, cardIndex)
        } else {
            downloadImage(savedUrl, inApp, cardIndex)
        }
    }

    /**
     * Any failure is swallowed, and the card is recorded only after the whole stream has been
     * copied. The streams and the connection are closed in finally whether the download succeeded
     * or not.
     */
    suspend fun downloadFile(savedUrl: String, inApp: InApp, cardIndex: Int) {
        var output: OutputStream? = null
        var input: InputStream? = null
        var connection: HttpURLConnection? = null
        try {
            val urlConnection = URL(com.pellemex.constants.Constants.serverUrl(savedUrl)).openConnection()
            connection = FirebasePerfUrlConnection.instrument(urlConnection) as HttpURLConnection
            connection.connect()
            val directory = File(context.filesDir, downloadedFolder)
            if (!directory.exists()) {
                directory.mkdirs()
            }
            var mimeType: String
            if (savedUrl.endsWith("gif")) {
                // Builds a name such as in_app_<millis>.gif. The variable ends up holding the file
                // name, not a MIME type.
                mimeType = "gif"
                mimeType = "in_app_" + Calendar.getInstance().timeInMillis + ".$mimeType"
            } else {
                // Any file that is not a GIF is saved with a .json extension; this is the branch
                // used for Lottie files.
                mimeType = "json"
                mimeType = "in_app_"+Calendar.getInstance().timeInMillis + ".$mimeType"
            }
            val fileToDownload = File(directory, mimeType)
            try {
                fileToDownload.createNewFile()
            } catch (error: IOException) {
                error.printStackTrace()
            }
            input = connection.inputStream
            output = FileOutputStream(fileToDownload.absolutePath)
            val data = ByteArray(4096)
            var count: Int
            while (input.read(data).also { count = it } != -1) {
                output.write(data, 0, count)
            }
            updateInAppWhenFile(inApp, cardIndex, mimeType)
            Log.e("downloadddd", "file")

        } catch (error: Exception) {
            // a failed download leaves the card marked as not downloaded
        } finally {
            try {
                output?.close()
                input?.close()
            } catch (error: IOException) {
            }
            connection?.disconnect()
        }
    }

    /**
     * Decodes the whole response into a Bitmap before writing anything. If decoding returns null,
     * compress throws, and the catch leaves the card undownloaded.
     */
    suspend fun downloadImage(savedUrl: String, inApp: InApp, cardIndex: Int) {
        try {
            val urlConnection = URL(com.pellemex.constants.Constants.serverUrl(savedUrl)).openConnection()
            val connection = FirebasePerfUrlConnection.instrument(urlConnection) as HttpURLConnection
            with(connection) {
                doInput = true
                connect()
            }
            val myBitmap = try {
                val inputStream = connection.inputStream
                inputStream.use { BitmapFactory.decodeStream(it) }
            } finally {
                // The disconnect is in finally, so the connection is released even when reading or
                // decoding throws.
                connection.disconnect()
            }
            val directory = File(context.filesDir, downloadedFolder)
            if (!directory.exists()) {
                directory.mkdirs()
            }
            val fileToDownload =
                File(directory, "in_app_" + Calendar.getInstance().timeInMillis + ".png")
            FileOutputStream(fileToDownload).use { fos ->
                myBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                fos.flush()
            }
            // Only the bare file name is stored, so it can be resolved against downloadedFolder
            // later.
            updateInAppWhenImage(inApp, cardIndex, fileToDownload.toString().substringAfterLast("/"))
            Log.e("downloadddd", "image")
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    /**
     * Saves the id returned by the lookup as the threshold that getNextInAppModel uses to decide
     * when to compare languages.
     */
    fun getIdByInAppName(name: String) {
        myDataBase.getInstance(context).inAppMessagingDao().getIdByInAppName(name)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeOn(Schedulers.io())
            ?.subscribe(
                { id ->
                    if (id == null || id != 0) {
                        Log.e(
                            "ID_TO_CHECK_LANG_AFTER",
                            id.toString()
                        )
                        savePreferences(Constants.ID_TO_CHECK_LANG_AFTER, id)
                    }
                },
                { throwable: Throwable? -> Log.e("check", throwable.toString()) })
    }

    /**
     * After a successful insert, if no threshold is saved yet, it looks up the id of the first
     * message's name. That requires the list to be non-null and non-empty. It then always starts
     * downloading the cards of every undownloaded message.
     */
    fun subscribeAddingInAppMessagingLocal(inAppList: ArrayList<InApp>?, activity: Activity) {
        addInAppMessagingLocal(inAppList)?.subscribe(
            {
                val idToCheckLangAfter = loadSavedPreferences(Constants.ID_TO_CHECK_LANG_AFTER)
                if(idToCheckLangAfter <=0){
                    Log.e(
                        "ID_TO_CHECK_LANG_AFTER",
                        " 2 : succsss"
                    )
                    getIdByInAppName(inAppList?.get(0)?.name!!)
                }
                Log.e(tag, " 2 : succsss")
                checkAndDownloadInAppCards()
            },
            { throwable: Throwable? -> Log.e(tag, throwable?.message ?: "2 : onError") }
        )
    }

    /**
     * A non-zero result from the DAO sends the model to editOrDeleteInAppMessaging. A zero result
     * with edit set computes its display dates and inserts it as a new message. A zero result with
     * edit false does nothing.
     */
    fun checkExistInAppMessaging(inAppModel: InApp, edit: Boolean, activity: Activity) {
        myDataBase.getInstance(context).inAppMessagingDao().checkExistInAppMessaging(inAppModel.guid)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeOn(Schedulers.io())
            ?.subscribe(
                { guid ->
                    if(guid==null || guid!=0){
                        editOrDeleteInAppMessaging(inAppModel,edit,activity)
                        return@subscribe
                    }else{
                        if (edit) {
                            // A second util built from the activity computes the dates;
                            // determineDisplayedDates reads no instance state.
                            val determineDisplayedDates = InAppMessagingUtil(activity).determineDisplayedDates(
                                inAppModel.frequency,
                                inAppModel.startDate,
                                inAppModel.expireDate
                            )
                            Log.e("editOrDelete", determineDisplayedDates.toString())
                            inAppModel.displayedDates = determineDisplayedDates
                            val inAppsList = arrayListOf<InApp>()
                            inAppsList.add(inAppModel)
                            subscribeAddingInAppMessagingLocal(inAppsList,activity)
                            Log.e("editOrDelete", "edited not existed")
                        }
                    }
                },
                { throwable: Throwable? -> Log.e("check", throwable.toString()) })
    }

    @SuppressLint("CheckResult")
    fun increaseViews(guid: String) {
        InAppMessagingRepo.increaseViews(guid)?.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            }
        })
    }

    @SuppressLint("CheckResult")
    fun increaseInAppClicksield(guid: String?) {
        InAppMessagingRepo.increaseInAppClicksield(guid)?.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            }
        })
    }
}
