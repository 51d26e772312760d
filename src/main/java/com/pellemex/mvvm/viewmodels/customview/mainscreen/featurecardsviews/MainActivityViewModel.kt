/*
 * Backs the main screen: it exposes flags for the reading-spot prompt and the force-update check,
 * and starts background work in viewModelScope. That work is the daytime check, session and
 * message-click events, user registration, active-time updates, and bookmark, sound and database
 * upgrades. Most launchers attach a CoroutineExceptionHandler that passes failures to
 * Utilities.reportException under the method's tag. The work itself runs in top-level helpers that
 * receive this view model. It also schedules a daily NotificationWorker and fills MainActivity's
 * static Quran page typefaces. It also recomputes a khatma's daily werd and picks the page-number
 * background.
 */
package com.pellemex.mvvm.viewmodels.customview.mainscreen.featurecardsviews

import android.app.Activity
import android.content.Context
import android.content.res.AssetManager
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.provider.Settings
import android.view.View
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pellemex.Entities.KhatmaObject
import com.pellemex.R
import com.pellemex.constants.Constants
import com.pellemex.control_pellemex.InternetConnectionControl
import com.pellemex.control_pellemex.QuranControl
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.ThemesControl
import com.pellemex.control_pellemex.assetsPack.DownloadFontsControl
import com.pellemex.database.DatabaseAdapter
import com.pellemex.database.quran.Ayah
import com.pellemex.media.Utilities
import com.pellemex.mvvm.base.BaseViewModel
import com.pellemex.mvvm.khatma.KhatmaUtil
import com.pellemex.mvvm.quran.share.files.fileName
import com.pellemex.mvvm.repository.ArticlesRepo
import com.pellemex.mvvm.repository.UserRepo
import com.pellemex.mvvm.utils.NotificationWorker
import com.pellemex.mvvm.view.activities.mainscreen.MainActivity
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The injected context is the application context; several methods instead take a Context,
 * Activity or AssetManager from the caller.
 */
@HiltViewModel
class MainActivityViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    internal val userRepo: UserRepo,
    internal val articlesRepo: ArticlesRepo
) : BaseViewModel() {

    val OLD_SOUND_PATH_PRE9 = "/quran/readers.nomedia"
    val OLD_SOUND_PATH = "/Pellemex Al Madina"

    /**
     * Both this and isNight are filled by initNightModeAndTheme; roundedBeigBackground reads
     * isNight to choose the night variant of the page-number image.
     */
    var themeNumbr = 0

    var isNight = false

    /**
     * Starts as GONE, and both reading-spot methods set it back to GONE; nothing in this class
     * makes it visible.
     */
    var readingSpotVisibility = ObservableInt(View.GONE)
    /**
     * The property and the function below share a name, which Kotlin allows because one is a
     * property and the other a function.
     */
    var gotoReadingSpot = MutableLiveData(false)

    /**
     * Setting value on MutableLiveData must happen on the main thread, so callers are expected to
     * run this there.
     */
    fun gotoReadingSpot(){
        readingSpotVisibility.set(View.GONE)
        gotoReadingSpot.value = true
    }

    fun closeReadingSpot(){
        MutableLiveData(false)
        gotoReadingSpot.value = false
        readingSpotVisibility.set(View.GONE)
    }

    /**
     * The inner launch is a child of the Main coroutine, so its failure propagates to the root,
     * where the handler reports it as "isDayTime".
     */
    fun isDayTime() {
        val internetConnectionControl = InternetConnectionControl(context)

        val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
            Utilities.reportException(throwable, "isDayTime")


        }

        viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
            launch {
                launchDayTimeCheck(internetConnectionControl, this@MainActivityViewModel)
            }
        }
    }

    /**
     * Becomes true once the force-update check has returned; it is never reset to false here.
     */
    var checkForceUpdate = MutableLiveData(false)


    /**
     * The request map is built on the calling thread, the check runs on IO, and the flag is then
     * set back on Main. If the IO block throws, the handler reports it and the flag keeps its old
     * value.
     */
    fun checkForceUpdate() {
        val internetConnectionControl = InternetConnectionControl(context)

        val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
            Utilities.reportException(throwable, "checkForceUpdate")
        }
        // The same platform value 2 is sent as "platForm" by addUser.
        val platformId = 2
        val version = Utilities.getAppVersion(context)


        val parmas =
            java.util.HashMap<String, Any>().apply {
                put("platForm", platformId)
                put("version", version)
                put("userGuid", Constants.getUserID(context))
            }

        viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
            withContext(Dispatchers.IO) {
                checkForceUpdateIfConnected(
                    internetConnectionControl,
                    this@MainActivityViewModel,
                    parmas
                )
            }
            checkForceUpdate.value = true
        }

    }

    val updateProgress = MutableLiveData(false)


    /**
     * Uses the Context passed in rather than the injected one, and calls launchSessionEvents
     * directly on Main, so it runs there unless it switches dispatchers itself.
     */
    fun addSessionEvents(context: Context) {
        val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
            Utilities.reportException(throwable, "addSessionEvents")
        }
        viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
            launchSessionEvents(context, this@MainActivityViewModel)
        }

    }


    fun updateMsgClicks(msgID: String) {
        val internetConnectionControl = InternetConnectionControl(context)
        val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
            Utilities.reportException(throwable, "updateMsgClicks")
        }

        val parmas =
            java.util.HashMap<String, Any>().apply {
                // The conversion happens before any coroutine starts, so a non-numeric ID such as
                // "abc" throws NumberFormatException to the caller instead of reaching the
                // handler; "12" becomes 12.
                put("msgId", msgID.toInt())
                put("userGuid", Constants.getUserID(context))
            }
        viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
            launch {
                launchUpdateMsgClicks(internetConnectionControl, this@MainActivityViewModel, parmas)
            }
        }
    }

    /**
     * The request carries the device's ANDROID_ID as deviceToken, an empty udId, the app version
     * and the FCM token saved under "userFcmToken". handleAddUser then runs on IO, and nothing
     * awaits its result.
     */
    fun addUser() {
        val version = Utilities.getAppVersion(context)
        val deviceToken = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        val udId = ""
        val platFormId = 2
        val registration =
            SharedPrefrencesMethods.loadSavedPreferencesString(context, "userFcmToken")
        val parmas =
            java.util.HashMap<String, Any>().apply {
                put("deviceToken", deviceToken)
                put("udId", udId)
                put("platForm", platFormId)
                put("version", version)
                put("registerationID", registration)
            }
        viewModelScope.async {
            async(Dispatchers.IO) {
                handleAddUser(this@MainActivityViewModel, parmas)
            }
        }

    }


    /**
     * Stores days_off = 0 in "QuraanPref" on every call, even when the schedule is left alone. It
     * then asks WorkManager for a NotificationWorker every 24 hours, tagged workerTag and unique
     * under workMangerTag.
     */
    fun startWorkManger(context: Context, workerTag: String, workMangerTag: String) {
        val prefs = context.getSharedPreferences("QuraanPref", Context.MODE_PRIVATE)
        val daysOff = 0
        prefs.edit().putInt("days_off", daysOff).apply()
        val mySW = PeriodicWorkRequest.Builder(
            NotificationWorker::class.java,
            24,
            TimeUnit.HOURS
        )
            .addTag(workerTag)
            .build()
        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork(
                workMangerTag,
                ExistingPeriodicWorkPolicy.KEEP,
                mySW
            )
    }

    /**
     * The current khatmat are read from the database synchronously on the caller's thread, before
     * any check on the user.
     */
    fun updateActiveTime() {
        val khatmat =
            KhatmaUtil(DatabaseAdapter.getInstance(context)).allCurrentKhatmat

        val internetConnectionControl = InternetConnectionControl(context)


        val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
            Utilities.reportException(throwable, "updateActiveTime")
        }


        val parmas = HashMap<String, Any>()
        // With a null or empty user ID nothing is launched, so no active-time update is sent.
        if (Constants.getUserID(context) != null && Constants.getUserID(
                context
            ).isNotEmpty()
        ) {
            parmas["userGuid"] = Constants.getUserID(context)

            viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
                launch {
                    launchActiveTimeUpdate(khatmat, this@MainActivityViewModel, internetConnectionControl, parmas)
                }
            }
        }

    }

    fun updateBookMarksAfterUpgrade() {
        // make sure user updates bookmarks only one time
        val bookmarksUpgradeDone = SharedPrefrencesMethods.loadSavedPreferencesBoolean(
            context,
            "finish_upgrade_bookmarks"
        )
        // The work runs only while the flag read above is false; this method never writes the flag
        // itself.
        if (!bookmarksUpgradeDone) {
            val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
                Utilities.reportException(throwable, "startWorkManger")
            }
            viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
                async(Dispatchers.IO) {
                    updateBookMarksAfterUpgradeWork(this@MainActivityViewModel)
                }
            }
        }
    }

    fun handleSoundsUpgrade() {
        val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
            Utilities.reportException(throwable, "handleSoundsUpgrade")
        }

        viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
            launch(Dispatchers.IO) {
                // The name is fully qualified because an unqualified call would resolve to this
                // member function and call itself, not the top-level helper.
                com.pellemex.mvvm.viewmodels.customview.mainscreen.featurecardsviews.handleSoundsUpgrade(this@MainActivityViewModel)
            }
        }

    }


    fun handleUpgrade() {
        val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
            Utilities.reportException(throwable, "handleUpgrade")
        }

        viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
            launch(Dispatchers.IO) {
                // The database upgrade runs on IO; a failure is reported under "handleUpgrade".
                this@MainActivityViewModel.upgradeDatabases()
            }
        }
    }

    fun initQuranFonts(assets_: AssetManager) {
        val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
            Utilities.reportException(throwable, "initQuranFonts")
        }

        viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
            async(Dispatchers.IO) {
                // The font loading runs on IO; a failure is reported under "initQuranFonts".
                this@MainActivityViewModel.loadQuranFonts(assets_)
            }
        }
    }

    /**
     * Fills MainActivity's static typefaces, each group only when its initialization check says it
     * is unset. A failed basmala load is ignored silently. Failures for page fonts are recorded in
     * Crashlytics and leave their slot null.
     */
    suspend fun fontLogic(assets: AssetManager) {

        if (!MainActivity.isFaceQuranHafsBSMLInitialized()) {
            try {
                MainActivity.faceQuranHafsBSML =
                    Typeface.createFromAsset(assets, "fonts/ttf/QCF4_QBSML.ttf")
            } catch (ignored: Exception) {
            }

        }

        if (!MainActivity.isFaceQuranHafsInitialized()) {
            MainActivity.faceQuranHafs = arrayOfNulls<Typeface>(47)
            for (i in 1..47) {
                // Locale("en") keeps the digits ASCII whatever the device locale is: i = 7 gives
                // "07", so the file is "QCF4_Hafs_07.ttf".
                val fontNumber = String.format(Locale("en"), "%02d", i)
                val f = "QCF4_Hafs_${fontNumber}.ttf"
                try {
                    // Slot i - 1 holds font i, its changed copy when one was downloaded. A failed
                    // load leaves that slot null and records the file name as a custom key with
                    // the exception.
                    MainActivity.faceQuranHafs[i - 1] = DownloadFontsControl.pageTypeface(context, f)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance()
                        .setCustomKey("fontFileName", f)
                    FirebaseCrashlytics.getInstance()
                        .recordException(e)
                }
            }

            // fonts downloaded into the app's data folder
            val fontPath = File(context.filesDir.parentFile, "fonts/ttf").path + "/"


            val dir = File(fontPath)
            // File.list() returns null when the folder does not exist or cannot be read, and then
            // no downloaded font overrides anything.
            if (dir.list() != null) {
                if (dir.list().isNotEmpty()) {
                    for (i in 0..(dir.list().size - 1)) {
                        val file: String = dir.list()[i]
                        // Characters 10 and 11 of the name are taken as the font number. For
                        // "QCF4_Hafs_05" they are "05", giving index 5 and slot 4. A shorter or
                        // non-numeric name throws here, outside the try, so the error leaves
                        // fontLogic.
                        var indexNumber: String? = file.fileName().substring(10, 12)
                        val index = indexNumber?.toInt()
                        // Reformatting rebuilds the path with a two-digit number, so the file
                        // opened is the canonical name for that index, not the listed name.
                        indexNumber = String.format(Locale("en"), "%02d", index)
                        val f = fontPath + "QCF4_Hafs_" + indexNumber + ".ttf"

                        try {

                            // Font n goes to slot n - 1, replacing the one loaded from assets.
                            MainActivity.faceQuranHafs[index!! - 1] = Typeface.createFromFile(f)
                        } catch (e: Exception) {
                            FirebaseCrashlytics.getInstance()
                                .recordException(e)
                        }
                    }
                }
            }
        }
    }

    fun initNightModeAndTheme(context:Context){
        // Caches the night-mode preference and theme number on the view model for later drawable
        // choices.
        isNight = SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "isNightModePref")
        themeNumbr = ThemesControl.getThemeNumber(context)
    }

    /**
     * A null khatma throws at the first access. While the end date is ahead, the method advances
     * the werd only when at least one day has passed since currentDate, then saves the khatma.
     * Otherwise it pins the werd to the end of the mushaf.
     */
    fun updateDailyWerd(khatma: KhatmaObject?, context: Context) {
        val calendar = Calendar.getInstance()
        val currentTimeMillis = calendar.timeInMillis
        if (khatma!!.endDate > currentTimeMillis) {
            val endtPageNumber = khatma.endPageNumber

            // get end surah number
            val chapter = DatabaseAdapter.getInstance(context)
                .getChaptersByPageId(endtPageNumber)[0]
            var endSurahNum = chapter.id

            // get start quarter
            val startQuarter = DatabaseAdapter.getInstance(context)
                .getStartQuarterByPageId(endtPageNumber)
            val endAyaNum = startQuarter!!.id
            // starting value for counting the werd, depending on its unit
            when (khatma.werdUnitId) {
                0 -> {
                }
                1, 2 -> endSurahNum = endAyaNum
                3 -> endSurahNum = khatma.endPageNumber
                else -> endSurahNum = 0
            }
            KhatmaUtil.getDaysDiffenceInTwoDates(currentTimeMillis, khatma.startDate)
            val daysBeenConsumed =
                KhatmaUtil.getDaysDiffenceInTwoDates(currentTimeMillis, khatma.currentDate)
            // When the helper reports zero days since currentDate, nothing is changed or saved, so
            // several calls on the same day do not advance the werd twice.
            if (daysBeenConsumed > 0) {
                khatma.startWerdPageNumberDaily = khatma.endPageNumber

                // For unit 4 the daily werd starts at the surah after the one on the end page, and
                // its start page becomes the daily start page.
                if (khatma.werdUnitId == 4) {
                    var newEndSurahNum = 0
                    // surah on the end page and the one after it
                    val surah =
                        DatabaseAdapter.getInstance(context).getSowarByPageID(khatma.endPageNumber)[0]
                    val nextSurah = DatabaseAdapter.getInstance(context).getSurah((surah.id + 1))
                    newEndSurahNum = surah.id + 1
                    khatma.startWerdPageNumberDaily = nextSurah.startPage
                    endSurahNum = newEndSurahNum

                }
                // toInt truncates, so a rate of 2.5 over 3 days gives 7, not 7.5.
                val werdDailyCount = (khatma.rateValue * daysBeenConsumed).toInt()
                val ayaObject = KhatmaUtil.getEndAya(
                    khatma.werdUnitId,
                    werdDailyCount,
                    endSurahNum,
                    context
                )
                // Stamping currentDate now makes the next call count days from this update.
                khatma.currentDate = calendar.timeInMillis

                khatma.endWerdSurahName = ayaObject?.sorah?.arabicName
                // The verse falls back to 0 when the aya object or its verse is null.
                khatma.endWerdAyaId = ayaObject?.verse ?: 0
                // Get Aya text from start page number
                val first3Ayat: List<Ayah> = DatabaseAdapter.getInstance(context)
                    .getAyatByPageID(khatma.startPageNumber)
                if (first3Ayat.size >= 3) first3Ayat.subList(0, 3)
                else if (first3Ayat.isNotEmpty()) first3Ayat.subList(0, first3Ayat.size - 1)
                val first3AyatTextValue = KhatmaUtil.getFirst3ayatText(first3Ayat as ArrayList<Ayah>)

                khatma.currentAyaText = first3AyatTextValue

                val endPageNumber = ayaObject!!.page!!.id
                // The new end page becomes the basis for the next day's computation once
                // updateKhatma stores it.
                khatma.endPageNumber = endPageNumber
                KhatmaUtil(DatabaseAdapter.getInstance(context)).updateKhatma(khatma)
            }
        } else {
            // Once the end date has passed, the werd is pinned to page 604, verse 6 of An-Nas, the
            // end of the pellemex.
            khatma.endPageNumber = 604
            khatma.startWerdPageNumberDaily = 604

            khatma.endWerdAyaId = 6
            khatma.endWerdSurahName = context.getString(R.string.AnNas)
            KhatmaUtil(DatabaseAdapter.getInstance(context)).updateKhatma(khatma)
        }
    }

    fun roundedBeigBackground(pageNo: Int,activity: Activity): Drawable {
        val quranControl  = QuranControl(context)
        // Even pages use the right-side image and odd pages the left: page 2 gives
        // "page_num_right", page 3 gives "page_num_left".
        val drawableImage = if (pageNo % 2 == 0)
            quranControl.getDrawableImageAndInNightModeWithThemesOld("page_num_right", isNight)
        else quranControl.getDrawableImageAndInNightModeWithThemesOld("page_num_left", isNight)
        return Utilities.getMDrawable(activity, drawableImage)
    }


}
