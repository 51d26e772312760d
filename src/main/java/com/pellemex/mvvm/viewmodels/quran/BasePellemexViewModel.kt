package com.pellemex.mvvm.viewmodels.quran

import android.content.Context
import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pellemex.Application.App
import com.pellemex.Entities.KhatmaDb
import com.pellemex.activities.ActivityWithFragmentsActivity
import com.pellemex.control_pellemex.QuranControl
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.quran.PageControl
import com.pellemex.database.DatabaseAdapter
import com.pellemex.database.LastPageInfo
import com.pellemex.database.quran.Ayah
import com.pellemex.database.quran.Page
import com.pellemex.database.quran.QuranPageAyat
import com.pellemex.mvvm.base.BaseViewModel
import com.pellemex.mvvm.controls.pellemex.PellemexTfaseerControl
import com.pellemex.mvvm.controls.pellemex.PellemexTranslationsControl
import com.pellemex.mvvm.controls.pellemex.PellemexType
import com.pellemex.mvvm.utils.ScreenUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class BasePellemexViewModel : BaseViewModel() {

    var ayahFeatureNumber: Int = 0
    var isNightModeEnabled: Boolean = false
    private var pellemexDisplayMode: Int = -1
    var ayahFeaturePageID: Int = -1
    var ayahFeaturePageID2: Int = -1
    var tafseerId: Int = -1
    /**
     * Stays empty until loadAyat finishes.
     */
    private var _ayatInPagesList: Array<QuranPageAyat> = arrayOf()
    val ayatInPagesList: Array<QuranPageAyat> get() = _ayatInPagesList

    // Live Data
    private val _loadAyatLiveData = MutableLiveData<Array<QuranPageAyat>>()
    val loadAyatLiveData: LiveData<Array<QuranPageAyat>> get() = _loadAyatLiveData

    private val _getLastPageInfoLiveData = MutableLiveData<LastPageInfo>()
    val getLastPageInfoLiveData: LiveData<LastPageInfo> get() = _getLastPageInfoLiveData

    private val _getPageLiveData: MutableLiveData<Page> = MutableLiveData<Page>()
    val getPageLiveData: LiveData<Page> get() = _getPageLiveData

    var _notifPageNumber: MutableLiveData<Boolean> = MutableLiveData()
    val notifPageNumber: LiveData<Boolean> get() = _notifPageNumber

    fun loadAyat(context: Context, pellemexType: PellemexType): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            // isOld is always false here, so the non-translation, non-tafseer path reads
            // getAllNewAyatWords. The field is assigned on the IO thread before the LiveData is
            // posted.
            _ayatInPagesList = loadQuranPagesASText(context, pellemexType, false)
            withContext(Dispatchers.Main) {
                _loadAyatLiveData.value = _ayatInPagesList
            }
        }
    }

    private fun getAyatFromDatabase(context: Context, isOld: Boolean): ArrayList<Ayah> {
        val databaseAdapter = DatabaseAdapter.getInstance(context)
        return if (isOld) {
            if (!isToOpenFixedPage()) {
                ArrayList(databaseAdapter.allAyat.filterNotNull())
            } else {
                databaseAdapter.getAllAyat(ayahFeaturePageID)
            }
        } else {
            if (!isToOpenFixedPage()) {
                databaseAdapter.getAllNewAyatWords()
            } else {
                databaseAdapter.getAllNewAyatWords(ayahFeaturePageID)
            }
        }
    }

    private fun getPagesAyatList(allAyat: ArrayList<Ayah>): Array<QuranPageAyat> {
        // The whole pellemex uses 604 slots, and page id N goes to index N - 1. A fixed page uses
        // one slot, so every ayah lands in index 0.
        val pagesAyat: Array<QuranPageAyat> =
            Array(if (!isToOpenFixedPage()) PageControl.PAGE_NUMBERS else 1) { QuranPageAyat() }

        // Group every ayah into the page it belongs to
        for (ayah in allAyat) {
            // Every ayah must carry a non-null page. When the whole pellemex is loaded, the page id
            // must be in 1..604 or the array index fails.
            var quranPageAyah: QuranPageAyat =
                pagesAyat[if (!isToOpenFixedPage()) ayah.page!!.id - 1 else 0]
            quranPageAyah.pageNo = ayah.page!!.id
            quranPageAyah.pageAyatList.add(ayah)
            pagesAyat[if (!isToOpenFixedPage()) ayah.page!!.id - 1 else 0] = quranPageAyah
        }
        return pagesAyat
    }

    /**
     * Load Quran Text - (Arabic Text | Translation | Tfseer)
     *
     * @param pellemexType is the text to be shown
     * */
    private fun loadQuranPagesASText(
        context: Context,
        pellemexType: PellemexType,
        isOld: Boolean
    ): Array<QuranPageAyat> {

        var allAyat: ArrayList<Ayah> = when (pellemexType) {
            is PellemexType.TranslatePellemex -> {

                // check language selected
                val lang = pellemexType.getSelectedLanguage(context)
                PellemexTranslationsControl.getAyatWithTranslation(
                    context, isOld, lang, ayahFeaturePageID
                )
            }

            is PellemexType.TafseerPellemex -> {

                // Check tfseer id
                val tfseerId: Int = pellemexType.getSelectedTafseerId(context)

                // a tafseer id set from a notification takes precedence over the selected one
                val tfseerIdNotification: Int = App.tafseerIdNotification
                // 0 means no tafseer id came from a notification.
                val finalIdToUse = if (tfseerIdNotification != 0) {
                    tfseerIdNotification
                } else {
                    tfseerId
                }

                PellemexTfaseerControl.getAyatWithTfseer(
                    context, isOld, finalIdToUse, ayahFeaturePageID
                )
            }

            else -> getAyatFromDatabase(context, isOld)
        }

        // put all Ayat in pages
        return getPagesAyatList(allAyat)
    }

    /**
     * Whether a single fixed page is opened instead of the whole pellemex.
     */
    fun isToOpenFixedPage(): Boolean {
        // -1 is the "no fixed page" value. Any other id limits loading to that single page and
        // forces vertical display.
        return ayahFeaturePageID != -1
    }

    /**
     * Set the last mode selected by user and saved in shared prefs
     *
     * @param mode type of mode to change to (1 -> Vertical)
     * @param autoScroll is the mode changed automatically or manually
     * */
    fun changePellemexDisplayType(context: Context, mode: Int, autoScroll: Boolean) {
        pellemexDisplayMode = mode
        SharedPrefrencesMethods.savePreferences(context, "viewModePref_Auto_Scroll", mode)
        // An automatic switch updates only the auto-scroll key, so the user's manually chosen mode
        // in viewModePref survives it.
        if (!autoScroll) {
            SharedPrefrencesMethods.savePreferences(context, "viewModePref", mode)
        }
    }

    fun getTextColorBlackInDayMode(): Int {
        // -0x1 is 0xFFFFFFFF, opaque white as an ARGB int, so night mode swaps black and white
        // text.
        return if (isNightModeEnabled) -0x1 else Color.BLACK
    }

    fun getTextColorWhiteInDayMode(): Int {
        return if (isNightModeEnabled) Color.BLACK else -0x1
    }

    fun isPellemexDisplayTypeVerticalAutoScroll(context: Context): Boolean {
        if (isToOpenFixedPage()) {
            return true
        }

        if (ScreenUtils.isLandscapeAndNotTab(context)) return true
        // Get mode from shared Pref
        pellemexDisplayMode = SharedPrefrencesMethods.loadSavedPreferences(
            context,
            "viewModePref_Auto_Scroll"
        )

        // Mode 1 means vertical. Any other stored value, including an unset one, means not
        // vertical.
        return pellemexDisplayMode == 1
    }

    fun isPellemexDisplayTypeVertical(context: Context): Boolean {

        if (isToOpenFixedPage()) return true

        if (ScreenUtils.isLandscapeAndNotTab(context)) return true

        // Get mode from shared Pref
        pellemexDisplayMode = SharedPrefrencesMethods.loadSavedPreferences(
            context, "viewModePref"
        )

        if (ScreenUtils.isLandscapeAndNotTab(context)) return true

        val qc = QuranControl(context)
        // An open bottom sheet forces vertical regardless of the saved preference.
        if (App.BOTTOM_SHEET_OPEN) return true

        // Get mode from shared Pref
        pellemexDisplayMode = SharedPrefrencesMethods.loadSavedPreferences(context, "viewModePref")

        return pellemexDisplayMode == 1
    }

    /**
     * Saves through the activity assigned in init, so init must run before this is called.
     */
    fun changeNightMode() {
        isNightModeEnabled = !isNightModeEnabled
        App.IS_NIGHT = isNightModeEnabled
        SharedPrefrencesMethods.savePreferences(
            activity,
            "isNightModePref",
            isNightModeEnabled
        )
    }

    fun init(activity: ActivityWithFragmentsActivity) {
        this.activity = activity
        initNightMode(activity)
    }

    fun initNightMode(context: Context) {
        val isNightMode =
            SharedPrefrencesMethods.loadSavedPreferencesBoolean(
                context,
                "isNightModePref"
            )
        isNightModeEnabled = isNightMode
        // Mirrored into App.IS_NIGHT so code outside this view model sees the same night-mode
        // state.
        App.IS_NIGHT = isNightMode
    }

    fun getPageObject(context: Context, lastPageInfo: LastPageInfo): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            val DBAdapter = DatabaseAdapter.getInstance(context)

            // if currentSurah = 0 => user did not open this khatma => currentPage should be startPage
            // else currentPage should be page of `currentSurah - currentAyah` he opened it from
            val pageObj: Page = if (lastPageInfo.currentSurah == 0) {
                DBAdapter.getPages(lastPageInfo.startSurah, lastPageInfo.startAyah)
            } else {
                DBAdapter.getPages(lastPageInfo.currentSurah, lastPageInfo.currentAyah)
            }

            // a stored page number overrides the computed page once, then it is cleared
            val pref = context.getSharedPreferences("QuraanPref", Context.MODE_PRIVATE)
            val pageIdInNotif = pref.getInt("page_no", -1)
            // Only positive values count. Resetting to -1 makes the next call fall back to the
            // computed page.
            if (pageIdInNotif > 0) {
                pageObj.id = pageIdInNotif
                pref.edit().putInt("page_no", -1).apply()
            }
            // LiveData.value may only be set on the main thread, so the result is handed over here
            // rather than from the IO dispatcher.
            withContext(Dispatchers.Main) {
                _getPageLiveData.value = pageObj
            }
        }
    }

    fun getKhatma(context: Context, khatmaID: Long): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            val DBAdapter = DatabaseAdapter.getInstance(context)
            var lastPageInfo: LastPageInfo? = DBAdapter.getLastPageInfoById(khatmaID)

            // Fallback order: the khatma with this id, then the first default khatma, then a newly
            // inserted one.
            if (lastPageInfo == null) {
                val defaultKhatmat: ArrayList<LastPageInfo> = DBAdapter.getDefaultKhatmat()
                if (defaultKhatmat.isEmpty()) {
                    lastPageInfo = LastPageInfo()
                    val quranPageAyah: ArrayList<LastPageInfo> = DBAdapter.setSurahAyahFromQuarter(1, 1)
                    // If the lookup returns nothing, startSurah and startAyah keep LastPageInfo's
                    // defaults.
                    if (quranPageAyah.size > 0) {
                        lastPageInfo.startSurah = quranPageAyah[0].startSurah
                        lastPageInfo.startAyah = quranPageAyah[0].startAyah
                    }
                    // The requested khatmaID is kept as selectedAyaId, while id is replaced by the
                    // row id returned from the insert.
                    lastPageInfo.selectedAyaId = khatmaID
                    val id = DBAdapter.insertKhatma(lastPageInfo)
                    lastPageInfo.id = id.toInt()
                } else {
                    // select khatma
                    lastPageInfo = defaultKhatmat[0]
                }
            }
            withContext(Dispatchers.Main) {
                _getLastPageInfoLiveData.value = lastPageInfo
            }
        }
    }

    /**
     * Save the selected ayah as the khatma position, or remove it when no ayah is selected.
     */
    fun saveSelectedAyahIdInKhatma(context: Context, selectedAyahId: Long, lastPageInfo: LastPageInfo): Job {
        return viewModelScope.launch(Dispatchers.IO) {

            val DBAdapter = DatabaseAdapter.getInstance(context)
            // The Ayah we want all its data to save into database and it's the khatma
            // finish position on next opening.
            var ayah: Ayah? = null
            // Ids of 0 or below mean nothing is selected, so the else branch removes the khatma. A
            // positive id must resolve to at least one ayah.
            if (selectedAyahId.toInt() > 0) {
                ayah = DBAdapter.getAyahByAyahId(selectedAyahId.toInt())[0]
            }
            // Add finished khatma into database
            if (ayah != null) {
                val khatmaDb = KhatmaDb(
                    selectedAyahId.toInt(),
                    ayah.ayahOriginalText!!,
                    ayah.page!!.id, ayah
                )

                DBAdapter.addKhatmaDb(khatmaDb)
                // The session-finished flag is written only while App.HelpScreenId is non-zero.
                if (App.HelpScreenId != 0) {
                    SharedPrefrencesMethods.savePreferences(
                        context,
                        "finish_khatma_session",
                        true
                    )
                }
            } else {
                DBAdapter.removeKhatma()
            }

            // Only the in-memory object changes here, and it is changed from the IO thread.
            lastPageInfo.selectedAyaId = selectedAyahId
        }
    }

    fun updateKhatma(lastPageInfo: LastPageInfo, context: Context, position: Int, listener: () -> Unit) = viewModelScope.launch (Dispatchers.IO) {
        val pageObj: Page?
        val DBAdapter: DatabaseAdapter = DatabaseAdapter.getInstance(context)
        // get the page at this position
        pageObj = DBAdapter.getQuranPageById(position)

        // position is used directly as a page id. With no matching page, the khatma is left
        // untouched and not written.
        if (pageObj != null) {
            lastPageInfo.apply {
                currentAyah = pageObj.startAyah
                currentSurah = pageObj.startSurah
                currentPage = pageObj.id
                DBAdapter.updateKhatma(this)
            }
        }

        // Notify the caller once done
        listener()
    }
}
