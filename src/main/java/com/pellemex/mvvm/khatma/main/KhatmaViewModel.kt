/*
 * Backs the khatma creation wizard and the editing of existing khatmas. The wizard steps must run
 * in order: setKhatmaStep1, then getEndDate, setKhatmaStep2 and setKhatmaStep3. Step 1 creates a
 * fresh KhatmaObject in khatmaBuilder, and getEndDate stamps its startDate. Step 2 reads that date
 * and fills mode, rate, unit, start and the end of the first werd. Step 3 assigns the id and alarm
 * code, schedules the reminder, saves the khatma and posts it to khatmaAdded. clculations and
 * clculationsEdit turn the selected unit and daily rate into expected days, published through
 * state. Reminder helpers keep each khatma's enabled flag and time in shared preferences, keyed by
 * its alarm code.
 */
package com.pellemex.mvvm.khatma.main

import com.pellemex.Entities.KhatmaObject
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pellemex.Application.App
import com.pellemex.R
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.database.DatabaseAdapter
import com.pellemex.database.quran.Ayah
import com.pellemex.database.quran.Chapter
import com.pellemex.database.quran.Surah
import com.pellemex.media.Utilities
import com.pellemex.mvvm.base.BaseViewModel
import com.pellemex.mvvm.khatma.KhatmaUtil
import com.pellemex.mvvm.notifications_control.main.NotificationModel
import com.pellemex.mvvm.notifications_control.main.NotificationsKeys
import com.pellemex.mvvm.notifications_control.notifications_manager.NotificationsManager
import com.pellemex.mvvm.notifications_control.notifications_manager.NotificationsManagerImpl
import com.pellemex.mvvm.notifications_control.notifications_manager.notifications_alarm_manager.NotificationReceiver
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.ArrayList
import java.util.Calendar
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.ceil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * A khatma's reminder code is 4000 plus its id, so id 7 gives 4007 and a null khatma gives 4000.
 */
fun KhatmaObject?.generateAlarmCode(): Int {
    val khatmaID = this?.id ?: 0
    return 4000 + khatmaID
}

/**
 * Falls back to READING when no khatmaType can be read, as for a null khatma.
 */
fun KhatmaObject?.getEnumType(): KhatamType {
    return KhatamType.from(this?.khatmaType ?: KhatamType.READING.value)
}

/**
 * Reads khatmaType, not werdUnitId, with the same READING fallback as getEnumType.
 */
fun KhatmaObject?.getWerdUnit(): KhatamType {
    return KhatamType.from(this?.khatmaType ?: KhatamType.READING.value)
}

@HiltViewModel
class KhatmaViewModel @Inject constructor(db: DatabaseAdapter) : BaseViewModel() {

    /**
     * Created in init from the injected adapter; loads, adds and updates khatmas and supplies the
     * next free id.
     */
    @JvmField
    var khatmaUtil: KhatmaUtil
    var isNightMode = App.IS_NIGHT
    /**
     * Fields ending in Excpected are read when khatmaMode is 0, and those ending in Daily in any
     * other mode (see setKhatmaStep2 and updateKhhatma). resetData restores these starting values.
     */
    var dayValueExcpected = 30
    var pageValueExcpected = 21
    var expectedDays = 0
    var dayValueDaily = 30
    var pageValueDaily = 1
    var selectedChapter = 1
    /**
     * Copied into the new khatma's khatmaMode in setKhatmaStep2.
     */
    var selectedTab = 0
    /**
     * Unit codes, as getMaxQuantity maps them: 0 chapter, 1 hezp, 2 rob3, 3 page, 4 swoar.
     */
    var selectedUnit = 0
    var selectedUnitDailyRate = 0
    /**
     * The khatma being assembled by the wizard steps; it is replaced by each setKhatmaStep1 call.
     */
    private var khatmaBuilder: KhatmaObject? = null
    val chapterUnits = 30
    val hezpUnits = 60
    val rob3Units = 240
    val swoarUnits = 114
    val pageUnits = 604
    /**
     * werdRateNumDaily holds the daily rate set by clculations (werdRate + 1);
     * werdRateNumExcpected is used as the rate when khatmaMode is 0.
     */
    var werdRateNumDaily = 0
    var werdRateNumExcpected = 0
    val notificationsManager: NotificationsManager = NotificationsManagerImpl.notificationsManager
    private val _enableNext = MutableLiveData(false)
    private val _khatmaAdded = MutableLiveData<KhatmaObject?>()
    /**
     * Starts with texts matching dayValueExcpected and pageValueExcpected; resetState replaces
     * them with empty texts.
     */
    private val _state = MutableStateFlow(KhatmaCalculationsText("30", "21", 0))
    val state: StateFlow<KhatmaCalculationsText>
        get() = _state
    private val _notifyUi = MutableLiveData<KhatmaObject?>()
    val notifyUi = _notifyUi as LiveData<KhatmaObject?>
    /**
     * Set on the main thread by updateKhhatma once an edited khatma is saved; resetLiveData clears
     * it.
     */
    val _notifyDetais = MutableLiveData<KhatmaObject?>()
    val notifyDetais = _notifyDetais as LiveData<KhatmaObject?>
    val _notifyMain = MutableLiveData<KhatmaObject?>()
    val notifyMain = _notifyMain as LiveData<KhatmaObject?>
    var startSura = 0
    var startPage = 0
    var selectedQuantity = 0
    var startJuz = 0
    var index = 0
    var shouldOpenCreate = false
    val enableNext = _enableNext as LiveData<Boolean>
    val khatmaAdded = _khatmaAdded as LiveData<KhatmaObject?>
    var startQuarter = 0
    var chapterList: List<Chapter> = ArrayList()
    /**
     * Reloaded from khatmaUtil after each add or update; loadKhatmat may also prepend a finished
     * khatma.
     */
    var khatmatList: MutableList<KhatmaObject> = ArrayList()

    /**
     * Inputs for a khatma selection sheet, all replaced together by setKhatmatSheetProperties.
     */
    var khatmatSheetKhatmaList: List<KhatmaObject> = ArrayList()
    var khatmatSheetSelectedKhatma: KhatmaObject? = null
    var khatmatSheetIsKhatmaRunning = false
    var khatmatSheetOnKhatmaClick: (KhatmaObject) -> Unit = {}
    var khatmatSheetOnMainPellemexClick: () -> Unit = {}
    var khatmatSheetOnDismiss: () -> Unit = {}

    /**
     * Stores every sheet input at once; onDismiss defaults to a no-op.
     */
    fun setKhatmatSheetProperties(
        khatmaList: List<KhatmaObject>,
        selectedKhatma: KhatmaObject?,
        isKhatmaRunning: Boolean,
        onKhatmaClick: (KhatmaObject) -> Unit,
        onMainPellemexClick: () -> Unit,
        onDismiss: () -> Unit = {},
    ) {
        khatmatSheetKhatmaList = khatmaList
        khatmatSheetSelectedKhatma = selectedKhatma
        khatmatSheetIsKhatmaRunning = isKhatmaRunning
        khatmatSheetOnKhatmaClick = onKhatmaClick
        khatmatSheetOnMainPellemexClick = onMainPellemexClick
        khatmatSheetOnDismiss = onDismiss
    }

    /**
     * Texts shown for a calculation: expected days, daily rate, and the unit code both refer to.
     */
    data class KhatmaCalculationsText(
        val excpectedText: String,
        val rateText: String,
        val selectedUnit: Int
    )

    /**
     * Loads the chapters and the current khatmas synchronously while the ViewModel is being
     * constructed.
     */
    init {
        khatmaUtil = KhatmaUtil(db)
        chapterList = db.allChapters
        khatmatList = khatmaUtil.allCurrentKhatmat.toMutableList()
    }

    fun setEnableNext(value: Boolean) {
        // Uses postValue, so callers may be off the main thread; observers see the value on a
        // later main-thread pass.
        _enableNext.postValue(value)
    }

    fun setKhatmaAdded(khatma: KhatmaObject?) {
        // Uses setValue, so this must be called on the main thread.
        _khatmaAdded.value = khatma
    }
    fun setKhatmaStep1(name: String, description: String, khatmaType: KhatamType) {
        // Replaces any earlier builder with a fresh KhatmaObject, which the remaining steps fill
        // in.
        viewModelScope.launch(Dispatchers.IO) {
            khatmaBuilder = KhatmaObject()
            khatmaBuilder?.name = name
            khatmaBuilder?.description = description
            khatmaBuilder?.khatmaType = khatmaType.value
        }
    }

    fun setKhatmaStep2(
        endDate: Long,
        startSura: Surah,
        rateUnit: String,
        rateCount: Int,
        context: Context,
        startPage: Int,
        startQuarter: Int
    ) {
        // Every line is skipped while khatmaBuilder is null. Otherwise startDate must already be
        // set by getEndDate, or the !! throws.
        viewModelScope.launch(Dispatchers.IO) {
            khatmaBuilder?.endDate = endDate
            khatmaBuilder?.currentDate = khatmaBuilder?.startDate!!
            khatmaBuilder?.khatmaMode = selectedTab
            khatmaBuilder?.rateValue = rateCount
            khatmaBuilder?.werdUnitId = selectedUnit
            khatmaBuilder?.startChapter = selectedChapter
            // start is the position counted in the chosen unit. It is the chapter for unit 0, the
            // startQuarter argument for units 1 and 2, the surah id for unit 4 and the page for
            // unit 3. With unit 2 and startQuarter 17, getEndAya receives 17.
            var start = startPage
            khatmaBuilder?.startPageNumber = startPage
            khatmaBuilder?.currentPageNumber = startPage
            khatmaBuilder?.startWerdPageNumberDaily = startPage
            if (selectedUnit == 0) start = selectedChapter
            if (selectedUnit == 2) start = startQuarter
            if (selectedUnit == 1) start = startQuarter
            if (selectedUnit == 4) start = startSura.id
            val ayaList = DatabaseAdapter.getInstance(context).getAyatByPageID(startPage)
            // When the start page has no ayat, none of the werd position fields are filled.
            if (!ayaList.isEmpty()) {
                // The first ayah of the start page gives the werd's starting verse number, the
                // current ayah id and number, and the preview text.
                khatmaBuilder?.startWerdAyaId = ayaList[0]!!.verse
                khatmaBuilder?.currentAyaId = ayaList[0]!!.iD
                khatmaBuilder?.currentAyaNumber = ayaList[0]!!.verse
                khatmaBuilder?.currentAyaText = KhatmaUtil.getFirst3ayatText(ayaList as ArrayList<Ayah>)
                // Mode 0 takes its rate from werdRateNumExcpected, any other mode from
                // werdRateNumDaily.
                val rate =
                    if (khatmaBuilder!!.khatmaMode == 0) werdRateNumExcpected else werdRateNumDaily
                val endAyaObj = KhatmaUtil.getEndAya(selectedUnit, rate, start, context)
                khatmaBuilder?.endWerdSurahName = endAyaObj?.sorah?.arabicName
                khatmaBuilder?.startWerdSurahName = startSura.arabicName
                khatmaBuilder?.startInitalSurahName = startSura.arabicName
                // getEndAya must return an ayah with a page, or this !! throws inside the
                // coroutine.
                khatmaBuilder?.endPageNumber = endAyaObj?.page?.id!!
                khatmaBuilder?.endWerdAyaId = endAyaObj?.verse ?: 0
            }
        }
    }

    fun setKhatmaStep3(
        context: Context,
        khatmaTime: String,
        isEnabled: Boolean
    ) {
        // The analytics event is built on the calling thread before the coroutine starts, so
        // khatmaBuilder must be non-null here or the !! calls throw.
        val args = Bundle()
        args.putInt("maqsed", khatmaBuilder.getEnumType().eventId)
        args.putInt("unit", khatmaBuilder!!.werdUnitId)
        args.putInt("start_chapter", khatmaBuilder!!.startChapter)
        args.putBoolean("alarm_on", khatmaBuilder!!.isAlarmEnabled == 1)
        args.putBoolean("duration_enable", khatmaBuilder!!.khatmaMode == 0)
        Utilities.addEvent(activity, "creating_kh3_next", args)
        viewModelScope.launch(Dispatchers.IO) {
            khatmaBuilder?.alarmTime = khatmaTime
            khatmaBuilder?.isAlarmEnabled = if (isEnabled) 1 else 0
            // Ids come from khatmaUtil.nextAvailableId, with 1 moved to 2, so this never assigns
            // id 1. For example, a next id of 1 gives id 2 and alarm code 4002.
            khatmaBuilder?.id = khatmaUtil.nextAvailableId
            if (khatmaBuilder?.id == 1) {
                khatmaBuilder?.id = 2
            }
            val alarmCode = khatmaBuilder.generateAlarmCode()
            khatmaBuilder?.alarmCode = alarmCode
            // The time is saved first, so setKhatmaReminder, which reads the saved time, registers
            // the alarm at it. Disabling cancels any alarm under the code.
            setKhatmaReminderTime(context, alarmCode.toString(), khatmaTime)
            setKhatmaReminder(context, alarmCode.toString(), isEnabled)
            // After saving, the list is reloaded and the posted khatma is the copy read back with
            // the same id, or null if none is found.
            khatmaBuilder?.let { khatma ->
                khatmaUtil.addKhatma(khatma)
                khatmatList = khatmaUtil.allCurrentKhatmat.toMutableList()
                _khatmaAdded.postValue(khatmatList.find { it.id == khatma.id })
            }
            // Clears the wizard inputs; khatmaBuilder keeps its object until the next
            // setKhatmaStep1.
            resetData()
        }
    }

    /**
     * Changes the passed khatma, not the builder field of the same name. It stores the time and
     * flag, re-registers the alarm if the saved preference flag is already on, then saves through
     * updateKhatma.
     */
    fun updateAlarmTime(
        context: Context, khatmaBuilder: KhatmaObject,
        khatmaTime: String,
        isEnabled: Boolean
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            khatmaBuilder.alarmTime = khatmaTime
            khatmaBuilder.isAlarmEnabled = if (isEnabled) 1 else 0
            setKhatmaReminderTime(context, khatmaBuilder.generateAlarmCode().toString(), khatmaTime)
            updateKhatma(khatmaBuilder, context)
            resetData()
        }
    }

    fun updateKhatma(khatmaObject: KhatmaObject, context: Context?) {

        viewModelScope.launch(Dispatchers.IO) {
            // Reaching page 604 counts as finished, and the reminder is turned off. A null context
            // skips all alarm work and only saves.
            val isFinished = khatmaObject.currentPageNumber == 604
            if (isFinished && context != null) {
                setKhatmaReminder(context, khatmaObject.generateAlarmCode().toString(), false)
            } else if (context != null) {
                // With FLAG_NO_CREATE, getBroadcast returns null when no matching PendingIntent
                // exists for the alarm code. Only then is the reminder set again from
                // isAlarmEnabled.
                val pIntent = PendingIntent.getBroadcast(
                    context,
                    khatmaObject.generateAlarmCode(),
                    Intent(context, NotificationReceiver::class.java),
                    PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE
                )
                if (pIntent == null) {
                    setKhatmaReminder(
                        context,
                        khatmaObject.generateAlarmCode().toString(),
                        khatmaObject.isAlarmEnabled == 1
                    )
                }
            }
            // Saved, and the list reloaded, in every case after the alarm handling.
            khatmaUtil.updateKhatma(khatmaObject)
            khatmatList = khatmaUtil.allCurrentKhatmat.toMutableList()
        }
    }

    /**
     * Recomputes an edited khatma's rate and end of werd. The rate comes from werdRateNumExcpected
     * in mode 0 and werdRateNumDaily otherwise, and start is picked per unit as in setKhatmaStep2.
     */
    fun updateKhhatma(
        khatmaBuilder: KhatmaObject?,
        startSura: Surah,
        rateCount: Int,
        context: Context,
        startPage: Int,
        startQuarter: Int,
        selectedUnit: Int,
        selectedChapter: Int
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            if (khatmaBuilder?.khatmaMode == 0) {
                khatmaBuilder.rateValue = werdRateNumExcpected
            } else {
                khatmaBuilder?.rateValue = werdRateNumDaily
            }
            khatmaBuilder?.werdUnitId = selectedUnit
            khatmaBuilder?.startPageNumber = startPage
            var start = startPage
            if (selectedUnit == 0) start = selectedChapter
            if (selectedUnit == 2) start = startQuarter
            if (selectedUnit == 1) start = startQuarter
            if (selectedUnit == 4) start = startSura.id
            val endAyaObj = KhatmaUtil.getEndAya(selectedUnit, khatmaBuilder!!.rateValue, start, context)
            // an overdue khatma gets its remaining days recalculated from the chosen duration
            if (khatmaBuilder.endsInDays < 0L) {
                val endsInDays = khatmaBuilder.endsInDays
                if (khatmaBuilder.khatmaMode == 0) {
                    // Example: mode 0 with dayValueExcpected 30 and endsInDays -5 gives 30 - 5 - 1
                    // = 24.
                    khatmaBuilder.endsInDays = dayValueExcpected - abs(endsInDays) - 1L
                } else {
                    khatmaBuilder.endsInDays = dayValueDaily - abs(endsInDays) - 1L
                }
            }
            // When the days are still negative, for instance dayValueDaily 3 and endsInDays -5
            // giving -3, the werd ends at page 604, ayah 6, under the AnNas string.
            if (khatmaBuilder.endsInDays < 0L) {
                khatmaBuilder.endWerdSurahName = context.getString(R.string.AnNas)
                khatmaBuilder.endPageNumber = 604
                khatmaBuilder.endWerdAyaId = 6
            } else {
                khatmaBuilder.endWerdSurahName = endAyaObj?.sorah?.arabicName
                khatmaBuilder.endPageNumber = endAyaObj?.page?.id!!
                khatmaBuilder.endWerdAyaId = endAyaObj?.verse ?: 0
            }
            // A null context makes updateKhatma save only, leaving the reminder untouched.
            updateKhatma(khatmaBuilder, null)
            resetData()
            // setValue needs the main thread, hence the switch; observers receive the edited
            // instance.
            withContext(Dispatchers.Main) {
                _notifyDetais.value = khatmaBuilder
            }
        }
    }

    /**
     * Returns false for a null context. Enabling registers the alarm at the saved time, or the
     * default time when none is saved, and returns what registration reports. Disabling cancels
     * the alarm and returns true.
     */
    fun setKhatmaReminder(context: Context?, code: String, isEnabled: Boolean): Boolean {
        if (context == null) return false
        val isUpdated: Boolean

        if (isEnabled) {
            val reminderTime = getKhatmaReminder(context, code)
            isUpdated = notificationsManager.registerKhatmaAlarm(
                context,
                reminderTime.savedTime,
                code
            )
        } else {
            isUpdated = true
            notificationsManager.cancelKhatmaAlarm(context, code)
        }
        // The flag is stored only after a successful registration or a cancel, so a failed
        // registration keeps the previous flag. Example key: khatma_reminder_enabled4002.
        if (isUpdated) {
            SharedPrefrencesMethods.savePreferences(
                context,
                "khatma_reminder_enabled" + code,
                isEnabled
            )
        }
        return isUpdated
    }

    /**
     * A null context yields a default NotificationModel. Otherwise it returns the stored flag and
     * time, with an empty stored time replaced by KHATMA_REMINDER_DEFAULT_TIME.
     */
    fun getKhatmaReminder(context: Context?, code: String): NotificationModel {
        if (context == null) return NotificationModel()

        val isEnabled = SharedPrefrencesMethods.loadSavedPreferencesBoolean(
            context,
            "khatma_reminder_enabled" + code
        )

        var savedTime = SharedPrefrencesMethods.loadSavedPreferencesString(
            context,
            "khatma_reminder_time" + code
        )
        if (savedTime.isEmpty())
            savedTime = NotificationsKeys.KHATMA_REMINDER_DEFAULT_TIME
        return NotificationModel(
            savedTime = savedTime, isEnabled = isEnabled
        )
    }

    /**
     * Does nothing for a null context. It always saves the time, but re-registers the alarm only
     * when the stored flag is already on.
     */
    fun setKhatmaReminderTime(context: Context?, code: String, time: String) {
        context?.let {
            SharedPrefrencesMethods.savePreferences(
                it,
                "khatma_reminder_time" + code, time
            )
            val khatmaNotificationModel = getKhatmaReminder(context, code)
            if (khatmaNotificationModel.isEnabled)
                notificationsManager.registerKhatmaAlarm(
                    context,
                    khatmaNotificationModel.savedTime,
                    code
                )
        }
    }

    /**
     * Restores the wizard defaults and empties state; selectedTab, khatmaBuilder and the lists are
     * left as they are.
     */
    fun resetData() {
        resetState()
        dayValueExcpected = 30
        pageValueExcpected = 21
        expectedDays = 0
        dayValueDaily = 30
        pageValueDaily = 1
        selectedChapter = 1
        selectedUnit = 0
        selectedUnitDailyRate = 0
        werdRateNumDaily = 0
        startQuarter = 0
        startPage = 0
        startSura = 0
        startJuz = 0
        werdRateNumExcpected = 0
        selectedQuantity = 0
    }

    /**
     * setValue, so this must run on the main thread.
     */
    fun resetLiveData() {
        _notifyDetais.value = null
        _notifyUi.value = null
        _notifyMain.value = null
    }

    /**
     * Unknown unit codes fall back to 30 (chapterUnits).
     */
    fun getMaxQuantity(selectedUnit: Int): Int {
        return when (selectedUnit) {
            1 -> hezpUnits
            2 -> rob3Units
            3 -> pageUnits
            0 -> chapterUnits
            4 -> swoarUnits
            else -> chapterUnits
        }
    }

    /**
     * Reloads the current khatmas, then puts the khatma with lastKhatmaId first when it is
     * finished and isStoped is 0.
     */
    fun loadKhatmat(lastKhatmaId: Int) {
        khatmatList = khatmaUtil.allCurrentKhatmat.toMutableList()
        val lastKhatma = khatmaUtil.getKhatmaById(lastKhatmaId)
        if (lastKhatma != null) {
            if (lastKhatma.isStoped == 0 && lastKhatma.isFinished)
                khatmatList.add(0, lastKhatma)
        }
    }


    // days are counted against the 240 quarters, 604 pages and 114 surahs of the Quran
    fun clculations(werdRate: Int, context: Context) {
        val activity: Context = context
        // werdRate is offset by one, so 0 means one unit a day; depRate keeps that rate for the
        // formulas below.
        werdRateNumDaily = werdRate + 1
        val depRate = werdRateNumDaily
        // Sets startJuz and startQuarter from the chapter. The hezb and default branches call it
        // again with selectedChapter - 1, so chapter 3 ends with startQuarter 17, not 25.
        getStartQuarter(selectedChapter, 0, activity)
        var addition: Double
        when {
            // Pages: a start page of 1 at 20 pages a day gives ceil(604 / 20) = 31 days.
            selectedUnit == 3 -> {
                startPage = KhatmaUtil.getStartPage(selectedChapter, 0, activity)
                getNoOfQuarters(3, werdRate)
                addition = ceil((605 - startPage).toDouble() / depRate)
                expectedDays = addition.toInt()
                werdRateNumDaily = depRate
            }
            // Chapters: each chapter counts as 8 quarters. Chapter 1 at 1 chapter a day gives
            // ceil((240 - 7) / 8) = ceil(29.125) = 30 days.
            selectedUnit == 0 -> {
                startPage = KhatmaUtil.getStartPage(selectedChapter, 0, activity)
                werdRateNumDaily = depRate
                val quarterRate = getNoOfQuarters(0, depRate)
                expectedDays =
                    ceil((240 - (selectedChapter * 8 - 1)).toDouble() / quarterRate).toInt()
            }
            // Surahs: starting at surah 1 with 2 a day gives ceil(114 / 2) = 57 days.
            selectedUnit == 4 -> {
                startPage = KhatmaUtil.getStartPage(selectedChapter, 0, activity)
                werdRateNumDaily = depRate
                addition =
                    ceil((115 - KhatmaUtil.getStartSura(selectedChapter, activity).id).toDouble() / depRate)
                expectedDays = addition.toInt()
            }
            // Hezb: each hezb counts as 4 quarters. Chapter 1 at 1 hezb a day gives ceil(233 / 4)
            // = 59, plus the extra day below, for 60.
            selectedUnit == 1 -> {
                startPage = KhatmaUtil.getStartPage(selectedChapter, 0, activity)
                getStartQuarter(selectedChapter - 1, 0, activity)
                werdRateNumDaily = depRate
                val multiRate = getNoOfQuarters(1, depRate)
                val exactDays =
                    (240 - (selectedChapter * 8 - 1)).toDouble() / multiRate
                var roundedDays: Double = ceil(exactDays)
                if (werdRateNumDaily == 1) {
                    roundedDays++
                }
                expectedDays = roundedDays.toInt()

            }
            else -> {
                // Quarters, and any other unit code: chapter 1 at 10 quarters a day gives ceil(240
                // / 10) = 24 days.
                startPage = KhatmaUtil.getStartPage(selectedChapter, 0, activity)
                werdRateNumDaily = depRate
                getStartQuarter(selectedChapter - 1, 0, activity)
                val multiRate = getNoOfQuarters(2, werdRateNumDaily)
                val exactDays = (240 - (selectedChapter - 1) * 8).toDouble() / multiRate
                val roundedDays = ceil(exactDays)
                expectedDays = roundedDays.toInt()
            }
        }
        val calculationsText = KhatmaCalculationsText(
            expectedDays.toString(),
            werdRateNumDaily.toString(),
            selectedUnit
        )
        // Publishes the texts and stores the results as the daily-mode day and rate values.
        _state.value = calculationsText
        dayValueDaily = expectedDays
        pageValueDaily = werdRateNumDaily
    }

    /**
     * Same formulas as clculations, but the chapter comes from the argument and the
     * selectedChapter field stays unchanged. The surah branch does not update startPage.
     */
    fun clculationsEdit(werdRate: Int, context: Context, selectedChapter: Int) {
        werdRateNumDaily = 1 + werdRate
        getStartQuarter(selectedChapter, 0, context)
        if (selectedUnit == 3) {
            startPage = KhatmaUtil.getStartPage(selectedChapter, 0, context)
            getNoOfQuarters(3, werdRate)
            expectedDays = ceil((605 - startPage).toDouble() / werdRateNumDaily).toInt()
        } else if (selectedUnit == 0) {
            startPage = KhatmaUtil.getStartPage(selectedChapter, 0, context)
            expectedDays = ceil(
                (240 - (selectedChapter * 8 - 1)).toDouble() / getNoOfQuarters(
                    0,
                    werdRateNumDaily
                )
            ).toInt()
        } else if (selectedUnit == 4) {
            expectedDays = ceil(
                (115 - KhatmaUtil.getStartSura(selectedChapter, context).id).toDouble() / werdRateNumDaily
            ).toInt()
        } else if (selectedUnit == 1) {
            startPage = KhatmaUtil.getStartPage(selectedChapter, 0, context)
            getStartQuarter(selectedChapter - 1, 0, context)
            val exactDays =
                (240 - (selectedChapter * 8 - 1)).toDouble() / getNoOfQuarters(
                    1,
                    werdRateNumDaily
                )
            val roundedDays = ceil(exactDays)
            // As in clculations, a rate of one hezb a day gets one extra day.
            expectedDays = if (werdRateNumDaily == 1) {
                (roundedDays + 1).toInt()
            } else roundedDays.toInt()
        } else {
            startPage = KhatmaUtil.getStartPage(selectedChapter, 0, context)
            getStartQuarter(selectedChapter - 1, 0, context)
            expectedDays = ceil(
                (
                    240 - (selectedChapter - 1) * 8
                ).toDouble() / getNoOfQuarters(
                    2,
                    werdRateNumDaily
                )
            ).toInt()
        }
        val k = KhatmaCalculationsText(
            expectedDays.toString(),
            werdRateNumDaily.toString(),
            selectedUnit
        )
        _state.value = k
        dayValueDaily = expectedDays
        pageValueDaily = werdRateNumDaily
    }

    /**
     * Stamps the builder's startDate with the current time when a builder exists, so this must run
     * before setKhatmaStep2. The start day counts as day one, so 30 expected days end 29 days from
     * now.
     */
    fun getEndDate(expectedDays: Int): Long {
        val calendar = Calendar.getInstance()
        if (khatmaBuilder != null) khatmaBuilder!!.startDate = calendar.timeInMillis
        //add how much time a user want to finish khatma
        calendar.add(Calendar.DATE, expectedDays - 1)
        return calendar.timeInMillis
    }

    /**
     * Sets startJuz and startQuarter for a position in the unit named by selected. 1 and 2 look up
     * hezb and quarter ids, 4 maps the surah's start page to its quarter and 3 maps a page to its
     * quarter. Any other value leaves both fields unchanged.
     */
    fun getStartQuarter(selectedNo: Int, selected: Int, context: Context) {
        val databaseAdapter = DatabaseAdapter.getInstance(context)
        when (selected) {
            0 -> {
                // For selected 0 the quarter is derived arithmetically. selectedNo 2 gives
                // startJuz 3 and startQuarter 17, while 0 gives startQuarter 1. The other branches
                // look the values up in the database.
                startJuz = selectedNo + 1
                startQuarter = if (selectedNo > 0) selectedNo * 8 + 1 else 1
            }
            1 -> {
                val hezb = databaseAdapter.getStartPageByHezbId(selectedNo)
                startJuz = hezb.chapteID
                startQuarter = hezb.quarterID
            }
            2 -> {
                val quarter = databaseAdapter.getStartQuarterByQuarterId(selectedNo)
                startJuz = quarter.chapteID
                startQuarter = quarter.quarterID
            }
            4 -> {
                val surah = databaseAdapter.getStartPageBySurahId(selectedNo)
                val sutQuarter = databaseAdapter.getStartQuarterByPageId(surah.startPage)
                startJuz = sutQuarter.chapteID
                startQuarter = sutQuarter.quarterID
            }
            3 -> {
                val page = databaseAdapter.getStartQuarterByPageId(selectedNo)
                startJuz = page.chapteID
                startQuarter = page.quarterID
            }
        }
    }

    /**
     * Turns a count of units into quarters for the day formulas: type 0 gives 8 per chapter, 1
     * gives 4 per hezb, 2 is the count itself. Types 3 to 11 return the count plus 16 to 80 in
     * steps of 8, and other types return 0. Type 1 with count 3 gives 12.
     */
    fun getNoOfQuarters(type: Int, count: Int): Int {
        val k = count
        return when (type) {
            0 -> k * 8
            1 -> k * 4
            2 -> k
            3 -> 16 + k
            4 -> 24 + k
            5 -> 32 + k
            6 -> 40 + k
            7 -> 48 + k
            8 -> 56 + k
            9 -> 64 + k
            10 -> 72 + k
            11 -> 80 + k
            else -> 0
        }
    }

    /**
     * Empties the calculation texts; resetData calls this first.
     */
    fun resetState() {
        _state.value = KhatmaCalculationsText("", "", 0)
    }

    companion object {
        /**
         * A code that is not a number counts as 0, so it and "4000" give false, while "4002" gives
         * true.
         */
        fun isKhatmaNotificationActive(code: String): Boolean {
            // A khatma's reminder runs under its code, 4000 + the khatma's id (generateAlarmCode).
            return (code.toIntOrNull() ?: 0) > 4000
        }
    }

}
