/*
 * Keeps one behaviour object per reading-screen type and one bottom-sheet behaviour, and forwards
 * each request to whichever are attached at call time. Page moves and the loading animation go
 * only to the frame and meanings screens; notifyPage and changeNightMode go to every attached
 * screen; font-size changes go to the tafseer and translation screens. A request with no attached
 * receiver does nothing, so a screen must attach before it can be reached, and
 * onBottomSheetDismissed drops the sheet together with the two screens it hosts. The reading spot,
 * the last khatma id and the top-line scroll ratio are kept in shared preferences, and khatma page
 * moves are written to the database through KhatmaUtil. The companion's zoom and menu values are
 * static, so every instance shares them and they outlive any one model.
 */
package com.pellemex.mvvm.viewmodels.quran

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.facebook.CallbackManager
import com.pellemex.Entities.KhatmaObject
import com.pellemex.control_pellemex.InternetConnectionControl
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.database.DatabaseAdapter
import com.pellemex.database.LastPageInfo
import com.pellemex.database.quran.Ayah
import com.pellemex.database.quran.Page
import com.pellemex.database.quran.Surah
import com.pellemex.databinding.TextNumberLayoutBinding
import com.pellemex.mvi.good_basket.model.CampaignBanner
import com.pellemex.mvi.good_basket.repository.CampaignRepo
import com.pellemex.mvvm.base.BaseViewModel
import com.pellemex.mvvm.khatma.KhatmaUtil
import com.pellemex.mvvm.repository.ArticlesRepo
import com.pellemex.quran_memorization.utils.QuranMemorizationBottomSheetListener
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Activity-scoped hub between the reading screens, the menu screens and the main activity. Screens
 * register their behaviours here; one-shot requests travel as LiveData values that the activity
 * and the screens observe.
 */
@HiltViewModel
class PellemexSharedViewModel @Inject constructor(
    val articlesRepo: ArticlesRepo,
    private val db: DatabaseAdapter,
    internal val campaignRepo: CampaignRepo,
) : BaseViewModel() {

    /** The reading screens, by the kind of content they show. */
    enum class PellemexScreens { FRAME, MEANINGS, TRANSLATE, TFASEER }

    /** What a reading screen does when another part of the app asks through this model. */
    interface CommonInternalScreensBehaviours {
        fun applyRemovingMeaningViews()
        fun changePellemexDisplayMode(isVertical: Boolean)
        fun changeNightMode()
        fun getDataAndUpdateUi()
        fun getIsAnimationPlaying(): Boolean
        fun getIsAutoScrollPlaying(): Boolean
        fun getPageNumber(): Int
        /**
         * showReadingSpot lets the screen mark where the reader was; this model's goToPage always
         * passes true.
         */
        fun goToPage(pageNo: Int, showReadingSpot: Boolean)
        fun goToPageSora(pageNo: Int, sora: Surah)
        fun hideLoadingAnimation()
        fun showLoadingAnimation()
        fun loadPellemexAfterDownloadFonts()
        fun notifyPage(pageNo: Int)
        /**
         * The model calls this only on the frame and meanings screens, and passes the type through
         * unchanged.
         */
        fun notifyRecyclerViewAdapter(type: PellemexScreens)
        fun onAutoScrollDecreaseClicked(autoscrollMinutesLayout: TextNumberLayoutBinding)
        fun onAutoScrollIncreaseClicked(autoscrollMinutesLayout: TextNumberLayoutBinding)
        fun onAutoScrollNextClicked()
        fun onAutoScrollPrevClicked()
        fun onAutoScrollPauseClicked()
        fun onAutoScrollPlayClicked()
        fun onAutoScrollIconClicked()
        fun onChangeKhatma(id: Int, pageNo: Int)
        fun onPellemexNotFocused()
        /**
         * This is the only member with a default body, so a screen that doesn't override it
         * ignores font-size requests.
         */
        fun onFontSizeVisibilityChange(isFromGesture: Boolean) {}
    }

    /** What the tafseer/translation bottom sheet does on request. */
    interface PellemexFeaturesBottomSheetBehaviours {
        fun bottomSheetShouldCollapse()
        fun bottomSheetShouldExpand()
        fun hideBottomSheet()
        fun showBottomSheet()
    }

    /**
     * These members are static: they are shared by every instance of the model and are not cleared
     * with it.
     */
    companion object {
        val menuOpenOrSwipe = MutableLiveData<Boolean>()
        val zoomInfo = MutableLiveData<String>()
        var meaningClicked = false
        private var zoomJob: Job? = null

        /** Shows the zoom level (or "MAX" at the largest size) and clears it 3 s later. */
        fun setZoomInfo(percent: Float, isMax: Boolean) {
            // postValue lets this run off the main thread. For example, 149.6f shows as "150%",
            // and isMax shows "MAX" whatever the percent is.
            zoomInfo.postValue(if (isMax) "MAX" else "${percent.roundToInt()}%")
            // Each call cancels the previous clearing job, so a run of zoom steps stays visible
            // until 3 s after the last one.
            zoomJob?.cancel()
            // The scope is not viewModelScope, because the companion has none, so clearing a model
            // doesn't cancel this job.
            zoomJob = CoroutineScope(Dispatchers.Default).launch { resetZoomInfo() }
        }

        private const val READING_SPOT_PAGE = "reading_spot_page"
        private const val LAST_KHATMA_ID = "last_khatma_id"
        /**
         * getScrollRatio reads this key with a default of 0f and doesn't use its page argument, so
         * every page gets the same stored ratio.
         */
        private const val TOP_LINE_SCROLL_RATIO = "top_line_scroll_ratio"
    }

    /**
     * There is one behaviour per type. Attaching again under a type replaces its entry but keeps
     * the entry's place in the LinkedHashMap order, which sets the order in which fan-outs reach
     * the screens.
     */
    private val screens = LinkedHashMap<PellemexScreens, CommonInternalScreensBehaviours>()
    /**
     * There is one slot, so a later attach replaces the earlier sheet. While it is null every
     * bottom-sheet request is skipped.
     */
    private var bottomSheet: PellemexFeaturesBottomSheetBehaviours? = null

    /**
     * This list is rebuilt on each read, FRAME before MEANINGS, and leaves out any type that isn't
     * attached.
     */
    private val mainScreens get() = listOfNotNull(screens[PellemexScreens.FRAME], screens[PellemexScreens.MEANINGS])

    fun attachScreenBehaviours(behaviours: CommonInternalScreensBehaviours, type: PellemexScreens) {
        screens[type] = behaviours
    }

    /** A screen whose pages are replaced by another display type's stops answering requests. */
    fun detachScreenBehaviours(behaviours: CommonInternalScreensBehaviours) {
        // Removing through values takes out the first entry holding this object, whatever its
        // type. The other display type's pages stay attached.
        screens.values.remove(behaviours)
    }

    fun attachBottomSheetBehaviours(behaviours: PellemexFeaturesBottomSheetBehaviours) {
        bottomSheet = behaviours
    }

    /** Screens attached before the activity was recreated attach again when this fires. */
    val needToAttachBehavioursLiveData = MutableLiveData<Boolean>()

    // Campaign banners and the Ramadan flag
    internal val _state = MutableStateFlow<UiState<List<CampaignBanner>>>(UiState.Loading)
    /**
     * This is a read-only view of _state, which starts at Loading. Only code in this module can
     * write _state, because it is internal.
     */
    val state: StateFlow<UiState<List<CampaignBanner>>> = _state
    var campaignBanners: List<CampaignBanner> = emptyList()
    val bannersLoaded = MutableLiveData<Boolean>()
    val refreshBanners = MutableLiveData<Boolean>()
    var isRamadan = false

    fun getBanners(connectionControl: InternetConnectionControl, map: HashMap<String, Any>) {
        // The launch runs in viewModelScope, so loading stops when the model is cleared.
        viewModelScope.launch(PellemexSharedViewModelGetBannersExceptionHandler(CoroutineExceptionHandler)) {
            loadCampaignBanners(connectionControl, map)
        }
    }

    fun checkIsRamadan(connectionControl: InternetConnectionControl) {
        // The new scope takes viewModelScope's Job from its context. Its coroutines are therefore
        // children of the model's scope and are cancelled with it.
        CoroutineScope(viewModelScope.coroutineContext + PellemexSharedViewModelCheckIsRamadanExceptionHandler(CoroutineExceptionHandler))
            .launchRamadanCheck(connectionControl, this)
    }

    /**
     * This id starts at 0 and is kept only in memory, not in preferences.
     */
    private var lastCampaignId = 0
    fun getLastCampaignId() = lastCampaignId
    fun setLastCampaignId(id: Int) {
        lastCampaignId = id
    }
    val refreshCash = MutableLiveData<Long?>()

    // Navigation between the menu screens and the reader
    val refreshState = MutableLiveData<Boolean>()
    /**
     * These request values are set by screens and observed elsewhere. LiveData hands its latest
     * value to each new observer, so a consumer must reset a flag after acting on it;
     * QuranFragment sets reloadPellemex back to false, for example.
     */
    val closeChildFragment = MutableLiveData<Boolean>()
    val returnToMainFragment = MutableLiveData<Boolean>()
    val reloadPellemex = MutableLiveData<Boolean>()
    val close = MutableLiveData<Boolean>()
    val closeSettingFragment = MutableLiveData<Boolean>()
    val openSettingFragment = MutableLiveData<Boolean>()
    val gotoPage = MutableLiveData<Ayah?>()
    val gotoMainPellemex = MutableLiveData<Boolean>()
    val finishOnBoarding = MutableLiveData<Boolean>()
    val loginFacebook = MutableLiveData<Boolean>()
    val openDuaa = MutableLiveData<Boolean>()
    val themeChanged = MutableLiveData<Boolean>()
    val deleteComment = MutableLiveData<Int>()
    val isPellemexShown = MutableLiveData<Boolean>()
    var callbackmanager: CallbackManager? = null
    /** The main menu's callbacks, typed as MenuSettingFragment.OnItemSelectedMenu by mInterfaceMenu. */
    var menuCallbacks: Any? = null
    var werdId = 0

    /**
     * These setters use setValue, so they must be called on the main thread, unlike setZoomInfo's
     * postValue.
     */
    fun closeSettingFragment() {
        closeSettingFragment.value = true
    }

    fun openSettingFragment() {
        openSettingFragment.value = true
    }

    fun setIsPellemexShown(shown: Boolean) {
        isPellemexShown.value = shown
    }

    /**
     * Each Kotlin property already has a JVM getter of this name. JvmName gives the explicit
     * function a different JVM name (refreshStateLiveData() for Java callers), which avoids a
     * signature clash.
     */
    @JvmName("refreshStateLiveData") fun getRefreshState() = refreshState
    @JvmName("closeChildFragmentLiveData") fun getCloseChildFragment() = closeChildFragment
    @JvmName("returnToMainFragmentLiveData") fun getReturnToMainFragment() = returnToMainFragment
    @JvmName("reloadPellemexLiveData") fun getReloadPellemex() = reloadPellemex

    // Pages, screens and the features bottom sheet
    fun goToPage(pageNo: Int) = mainScreens.forEach { it.goToPage(pageNo, true) }

    /**
     * Like goToPage, this reaches only the frame and meanings screens, not tafseer or translation.
     */
    fun goToPageSora(pageNo: Int, sora: Surah) = mainScreens.forEach { it.goToPageSora(pageNo, sora) }

    /**
     * Unlike goToPage, this reaches every attached screen, including those in the bottom sheet.
     */
    fun notifyPage(pageNo: Int) = screens.values.forEach { it.notifyPage(pageNo) }

    fun notifyRecyclerViewAdapter(type: PellemexScreens) = mainScreens.forEach { it.notifyRecyclerViewAdapter(type) }

    fun changeNightMode() = screens.values.forEach { it.changeNightMode() }

    fun showLoadingAnimation() = mainScreens.forEach { it.showLoadingAnimation() }

    fun hideLoadingAnimation() = mainScreens.forEach { it.hideLoadingAnimation() }

    /**
     * Each call reaches only the tafseer and translation screens, and skips either one that isn't
     * attached.
     */
    fun onFontSizeVisibilityChange(isFromGesture: Boolean = false) {
        screens[PellemexScreens.TFASEER]?.onFontSizeVisibilityChange(isFromGesture)
        screens[PellemexScreens.TRANSLATE]?.onFontSizeVisibilityChange(isFromGesture)
    }

    fun showTafseerBottomSheet() {
        bottomSheet?.showBottomSheet()
    }

    fun hideTafseerBottomSheet() {
        bottomSheet?.hideBottomSheet()
    }

    fun hideTranslateBottomSheet() {
        bottomSheet?.hideBottomSheet()
    }

    fun shouldExpandFeaturesBottomSheet() {
        bottomSheet?.bottomSheetShouldExpand()
    }

    /**
     * Clearing the two sheet screens keeps the fan-outs from reaching views that have gone. Until
     * they attach again, every sheet and font-size request does nothing.
     */
    fun onBottomSheetDismissed() {
        bottomSheet = null
        screens.remove(PellemexScreens.TFASEER)
        screens.remove(PellemexScreens.TRANSLATE)
    }

    /** Requests for the main activity's views around the reader. */
    val loadingVisible = MutableLiveData<Boolean>()
    val firstRunChecked = MutableLiveData<Boolean>()
    val uiUpdated = MutableLiveData<Boolean>()
    val frameVisible = MutableLiveData<Boolean>()
    val hidingAyat = MutableLiveData<Boolean>()
    val gozaNameAndSuraName = MutableLiveData<Pair<String?, String>>()
    val gozaNameAndSuraNamePage2 = MutableLiveData<Pair<String?, String>>()
    val shareAyatRequest = MutableLiveData<Triple<Ayah, Ayah, Boolean>>()
    val changeTovertical = MutableLiveData<Boolean>()
    val blurText = MutableLiveData<Boolean>()
    var autoScrollLayout: TextNumberLayoutBinding? = null
    var isPellemexRealDragging = false

    /**
     * Nothing in this model sets loadingVisible to true.
     */
    fun hideLoading() {
        loadingVisible.value = false
    }

    fun checkFirstRun() {
        firstRunChecked.value = true
    }

    /**
     * QuranFragment sets uiUpdated to false before it observes it; on a true value it resumes
     * auto-scroll 500 ms later if App.AutoScrolledClick is set.
     */
    fun updateUi() {
        uiUpdated.value = true
    }

    fun onFrameVisibilityChange(isShowFrame: Boolean) {
        frameVisible.value = isShowFrame
    }

    fun setHidingAyat(on: Boolean) {
        hidingAyat.value = on
    }

    fun updateGozaNameAndSuraName(gozaName: String?, suraName: String) {
        gozaNameAndSuraName.value = Pair(gozaName, suraName)
    }

    /**
     * This is a second pair, for the second page on screen. gozaName may be null in either pair.
     */
    fun updateGozaNameAndSuraNamePage2(gozaName: String?, suraName: String) {
        gozaNameAndSuraNamePage2.value = Pair(gozaName, suraName)
    }

    /** Asks the activity to share the ayat from start to end as an image (isPage: a whole page). */
    fun shareAyat(start: Ayah, end: Ayah, isPage: Boolean) {
        // start, end and isPage travel together as one Triple, so the observer gets all three at
        // once.
        shareAyatRequest.value = Triple(start, end, isPage)
    }

    /** The saved offset of the first visible page, as a fraction of its height. */
    fun getScrollRatio(context: Context?, page: Int): Float =
        SharedPrefrencesMethods.loadSavedPreferencesFloat(context, TOP_LINE_SCROLL_RATIO, 0f)

    // Auto scroll
    val pauseAuoScroll = MutableLiveData<Boolean>()
    val playAutoScroll = MutableLiveData<Boolean>()
    val stopAutoScrolling = MutableLiveData<Boolean>()
    val stopAutoScrollingAnimation = MutableLiveData<Boolean>()
    val pauseAnimation = MutableLiveData<Boolean>()
    val resumeAnimation = MutableLiveData<Boolean>()
    /** True while auto-scroll isn't playing, as before it is first started. */
    var isAutoScrollPaused = true

    /**
     * isAutoScrollPaused is always the inverse of play. QuranFragment's observer acts only on
     * true: updatePlayAutoScroll(true) starts the pages and then resets playAutoScroll to false.
     * updatePlayAutoScroll(false) only marks the state paused and doesn't pause the pages; pausing
     * goes through pauseAuoScroll.
     */
    fun updatePlayAutoScroll(play: Boolean) {
        isAutoScrollPaused = !play
        playAutoScroll.value = play
    }

    // Reading spot: the page the reader was on before jumping elsewhere
    val readingSpotState = MutableLiveData<ReadingSpotState>()
    /**
     * This is held in memory; it reaches preferences only through saveReadingSpotPage.
     */
    var readingSpotPage: Page? = null
    var tempPage = false

    /**
     * The JvmName avoids a clash with the generated getter of tempPage; Java callers use
     * tempPageValue().
     */
    @JvmName("tempPageValue") fun getTempPage() = tempPage

    /**
     * The generated setter of readingSpotPage has this JVM signature, so Java callers use
     * updateReadingSpotPage().
     */
    @JvmName("updateReadingSpotPage")
    fun setReadingSpotPage(page: Page?) {
        readingSpotPage = page
    }

    fun saveReadingSpotPage(context: Context?) {
        // A null page is stored as 0, which getReadingSpotSavedPage reads back as no saved page.
        SharedPrefrencesMethods.savePreferences(context, READING_SPOT_PAGE, readingSpotPage?.id ?: 0)
    }

    fun getReadingSpotSavedPage(context: Context?): Page? {
        val id = SharedPrefrencesMethods.loadSavedPreferences(context, READING_SPOT_PAGE)
        // Only the id of the returned Page is set. For example, after clearReadingSpotPage stores
        // 0, the method returns null.
        return if (id > 0) Page().also { it.id = id } else null
    }

    fun clearReadingSpotPage(context: Context?) {
        // Both the in-memory page and the stored id are reset, so neither source restores the
        // spot.
        readingSpotPage = null
        SharedPrefrencesMethods.savePreferences(context, READING_SPOT_PAGE, 0)
    }

    fun readingSpotShow() {
        readingSpotState.value = ReadingSpotState.SHOWN
    }

    fun readingSpotShowCollapsed() {
        readingSpotState.value = ReadingSpotState.SHOWN_COLLAPSED
    }

    fun readingSpotHide() {
        readingSpotState.value = ReadingSpotState.HIDDEN
    }

    fun readingSpotClose() {
        readingSpotState.value = ReadingSpotState.CLOSED
    }

    // Khatmat
    val currentKhatma = MutableLiveData<KhatmaObject?>()
    val closeKhatmaMainScreen = MutableLiveData<KhatmaObject?>()
    val showKhatmaView = MutableLiveData<Boolean>()
    val khatmaState = MutableLiveData<Boolean>()
    val updateProgress = MutableLiveData<Boolean>()
    val khatmaProgress = MutableLiveData<LastPageInfo>()
    var khatmaViewCentered: Boolean? = null
    var shouldHideKhatma = false

    /** The reader is in a khatma while one is current. */
    val isKhatmatMode: Boolean get() = currentKhatma.value != null

    @JvmName("currentKhatmaLiveData") fun getCurrentKhatma() = currentKhatma
    @JvmName("closeKhatmaMainScreenLiveData") fun getCloseKhatmaMainScreen() = closeKhatmaMainScreen
    @JvmName("showKhatmaViewLiveData") fun getShowKhatmaView() = showKhatmaView
    @JvmName("khatmaStateLiveData") fun getKhatmaState() = khatmaState
    @JvmName("updateProgressLiveData") fun getUpdateProgress() = updateProgress

    @JvmName("updateShouldHideKhatma")
    fun setShouldHideKhatma(hide: Boolean) {
        shouldHideKhatma = hide
    }

    fun saveLastKhatmaId(context: Context?, id: Int) {
        SharedPrefrencesMethods.savePreferences(context, LAST_KHATMA_ID, id)
    }

    /** Makes the saved khatma current again, read afresh from the database. */
    fun loadLastKhatma(context: Context?, showKhatmaView: Boolean) {
        // The id comes from preferences, and each call builds a fresh KhatmaUtil over the model's
        // database.
        val khatma = KhatmaUtil(db).getKhatmaById(SharedPrefrencesMethods.loadSavedPreferences(context, LAST_KHATMA_ID))
        // getKhatmaById answers an empty object (id 0) when no stored khatma has the id.
        if (khatma != null && khatma.id != 0) {
            currentKhatma.value = khatma
            // This only ever raises showKhatmaView; a false argument leaves its current value in
            // place.
            if (showKhatmaView) this.showKhatmaView.value = true
        }
    }

    fun removeKhatmaSavedPage(context: Context?) {
        SharedPrefrencesMethods.clearKhatma(context)
    }

    /** The normal (not khatma) reading position. */
    fun getLastPageInfo(context: Context?): LastPageInfo? = db.getLastPageInfoById(1L)

    /**
     * setValue delivers at once and must run on the main thread; setupKhatmaProgress posts the
     * same value from any thread.
     */
    fun initKhatmaCalculation(lastPageInfo: LastPageInfo) {
        khatmaProgress.value = lastPageInfo
    }

    fun setupKhatmaProgress(lastPageInfo: LastPageInfo) {
        khatmaProgress.postValue(lastPageInfo)
    }

    /**
     * Moves the current khatma to the page being read; while the khatma is paused nothing moves
     * and onPaused runs instead.
     */
    fun updateKhatma(lastPageInfo: LastPageInfo, onPaused: () -> Unit) {
        // With no current khatma this returns without calling onPaused.
        val khatma = currentKhatma.value ?: return
        // An isStoped value of 1 marks the khatma as paused.
        if (khatma.isStoped == 1) {
            onPaused()
            return
        }
        // The write happens only on a real page change. With the khatma on page 12 and the reader
        // on 12, nothing happens; with the reader on 13, page 13 is stored and updateProgress
        // turns true. Setting updateProgress.value needs the main thread, so this method has to be
        // called there.
        if (khatma.currentPageNumber != lastPageInfo.currentPage) {
            khatma.currentPageNumber = lastPageInfo.currentPage
            KhatmaUtil(db).updateKhatma(khatma)
            updateProgress.value = true
        }
    }

    // Help overlays and pop-ups
    val showAyaOoptionsHelpGif = MutableLiveData<Boolean>()
    val showZoomHelp = MutableLiveData<Boolean>()
    val showPageNumberHelp = MutableLiveData<Boolean>()
    val showDirectionHelp = MutableLiveData<Boolean>()
    val showIndexHelp = MutableLiveData<Boolean>()
    val showShareAppDialog = MutableLiveData<Boolean>()
    val showRateAppDialog = MutableLiveData<Boolean>()
    val showInApp = MutableLiveData<Boolean>()

    // Audio player
    val startPlayer = MutableLiveData<Boolean>()
    val closeAudioPlayer = MutableLiveData<Boolean>()
    val isPlayingState = MutableLiveData<Boolean>()
    val playerViewModel = MutableLiveData<Any?>()
    val requestListener = MutableLiveData<Any?>()
    val ayahNumberUpdate = MutableLiveData<Any?>()
    val ayahPagerListener = MutableLiveData<Any?>()
    val mAyahImagesPagerAdapter = MutableLiveData<Any?>()
    val ayahBoldLiveData = MutableLiveData<Any?>()
    /**
     * TabletPellemexPagesModeFragment is kept here so the audio player can check for that type.
     */
    var quranPagesModeFragment: Fragment? = null
    var currentSuraValue = 0
    var currentAyahValue = 0
    var repeatCountValue = 0
    var speedValue = 1f
    var speedValueMemorization = 1f
    var hasBeenReset = false
    var autoCloseOldTime: String? = null
    var timerMillisUntilFinished: Long? = null

    /**
     * The JvmName avoids a clash with speedValue's generated setter; Java callers use
     * updateSpeedValue().
     */
    @JvmName("updateSpeedValue")
    fun setSpeedValue(speed: Float) {
        speedValue = speed
    }

    // Memorization (tahfiz)
    val startSessionTahfiz = MutableLiveData<Boolean>()
    val startSessionTahfizSetting = MutableLiveData<Boolean>()
    val showTahfizRevisionTest = MutableLiveData<Boolean>()
    /**
     * These three are private, so Kotlin generates no getters for them. That lets the plain
     * functions below be named getX without a JvmName, and they hand out the MutableLiveData
     * itself, so callers can set it.
     */
    private val tahfizFinshed = MutableLiveData<Boolean>()
    private val tahfizStoped = MutableLiveData<Boolean>()
    private val gotoPageMemorization = MutableLiveData<Any?>()
    /**
     * getAyat returns this map itself, so callers change the model's own map.
     */
    private val ayat = HashMap<Int, ArrayList<Int>>()
    /** Typed as AudioPlayerFragment.PlayNextAyahListener by getMemorizationAudioPlayerListener. */
    var memorizationAudioPlayerListener: Any? = null
    var memorizationBottomSheetListener: QuranMemorizationBottomSheetListener? = null

    /**
     * startSessionTahfizSetting is public, so this getter needs a JvmName to avoid clashing with
     * the property's own getter.
     */
    @JvmName("startSessionTahfizSettingLiveData") fun getStartSessionTahfizSetting() = startSessionTahfizSetting
    fun getTahfizFinshed() = tahfizFinshed
    fun getTahfizStoped() = tahfizStoped
    fun getGotoPageMemorization() = gotoPageMemorization

    /** Ayah ids heard in the session, by page. */
    fun getAyat() = ayat
}
