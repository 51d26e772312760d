/*
 * Runs a Quran memorization playback session: it loads the chosen ayah range and repetition
 * settings, finds or downloads each ayah's mp3 on disk, and publishes player commands through
 * state flows for an outside player to act on. When a clip ends, setOnAudioCompleteListener picks
 * the next step (basmala, mute, ayah repeat, linked repetition, next ayah, range repeat or finish)
 * from counters kept in mutable fields. While one ayah plays, prepareAyahToBeReady moves
 * lastReadyAyahIndex forward so later ayat are downloaded early. appAudiosDir, repo and the
 * session parameters must be set before playAudio, since those lateinit fields and allAyat are
 * read without checks.
 */
package com.pellemex.quran_memorization.presentation.viewmodel

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pellemex.Application.App
import com.pellemex.R
import com.pellemex.constants.Constants
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.database.DatabaseAdapter
import com.pellemex.database.quran.Ayah
import com.pellemex.database.quran.Surah
import com.pellemex.fawryPayment.utils.StringResource
import com.pellemex.mvvm.base.BaseViewModel
import com.pellemex.mvvm.controls.pellemex.MissingAndShiftedAyatControl
import com.pellemex.mvvm.data.model.Reader
import com.pellemex.mvvm.utils.Resource
import com.pellemex.mvvm.repository.VoicesRepo
import com.pellemex.quran_memorization.domain.model.QuranMemorizationAudioPlayerData
import com.pellemex.quran_memorization.utils.QuranMemorizationHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class QuranMemorizationAudioPlayerViewModel @Inject constructor(private val db: DatabaseAdapter) :
    BaseViewModel() {
    /**
     * Suffix added before ".json" by both Lottie name builders when night mode is on.
     */
    private val nightModeKey = "_night_mode"

    /**
     * Root of the audio cache, laid out as reader folder, then surah id folder, then audioId.mp3;
     * isAudioExist reads this layout and saveFileToDisk writes it.
     */
    lateinit var appAudiosDir: File
    lateinit var repo: VoicesRepo
    private val _loadingState = MutableStateFlow(false)
    val loadingState: StateFlow<Boolean> = _loadingState
    var tahfizFinished: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * An empty string means no error; fetchAyahVoice sets a localized message only when the
     * current ayah's download fails, not a read-ahead one.
     */
    private val _errorState = MutableStateFlow("")
    val errorState: StateFlow<String> = _errorState
    /**
     * playAudio raises this flag instead of downloading when the current ayah's file is missing or
     * flagged; startDownloadAudio(false) lowers it.
     */
    private val _startDownloadAudio = MutableStateFlow(false)
    val startDownloadAudio: StateFlow<Boolean> = _startDownloadAudio

    // Audio player state: -1 none, 0 start play, 1 basmala, 2 resume, 3 pause, 4 end, 5 automatic play of next ayah
    private val _isPlayingState = MutableStateFlow(QuranMemorizationHelper.IDLE_KEY)
    val isPlayingState: StateFlow<Int> = _isPlayingState

    /**
     * The range from fromSurah/fromAyahNumber to toSurah/toAyahNumber is what fetchAllAyat passes
     * to db.getAyatInRange.
     */
    lateinit var fromSurah: Surah
    var fromAyahNumber = 1
    lateinit var toSurah: Surah
    var toAyahNumber = 1
    /**
     * Index into allAyat of the ayah now playing; range repetition, the start of a linked pass and
     * session end set it back to 0.
     */
    var currentAyahIndex = 0
    /**
     * Stays empty until fetchAllAyat runs; playAudio indexes it directly, so an empty range
     * throws.
     */
    var allAyat: List<Ayah> = ArrayList()
    var currentAyahUri: Uri? = null
    /**
     * Each pair holds a limit and a count; with rangeRepetition 2, shouldRepeatRange allows a
     * restart while rangeRepetitionCount is 0 or 1, so the range plays three times in all.
     */
    var rangeRepetition = 0
    var rangeRepetitionCount = 0
    /**
     * With ayahRepetition 3, handleRepeatAyah runs at counts 0, 1 and 2, so each ayah is heard
     * four times.
     */
    var ayahRepetition = 0
    var ayahRepetitionCount = 0
    var linkedRepetition = 0
    var linkedRepetitionCount = 0
    /**
     * -1 means no linked pass is running; otherwise it holds the index of the ayah that started
     * the pass, and the pass ends when currentAyahIndex climbs back to it.
     */
    var linkedRepetitionIndex = -1
    var enableLinkedRepetition = false
    /**
     * True while a linked pass replays the start of the range; shouldRepeatAyah and shouldMute
     * both refuse to act while it is set.
     */
    var applyingLinkedRepetition = false
    /**
     * Raised when a linked pass completes, so later completions run muted linked passes until
     * mutedCount reaches pauseLength.
     */
    var shouldMuteLinkedRepetition = false
    private val _startHighlightingRunningAyah = MutableStateFlow(false)
    val startHighlightingRunningAyah: StateFlow<Boolean> = _startHighlightingRunningAyah
    /**
     * Muted replays done so far for the current ayah or linked block, compared against
     * pauseLength.
     */
    var mutedCount = 0
    var pauseLength = 0
    var shouldMute = false
    /**
     * setOnAudioCompleteListener clears this on every completion; play, save and fetch decisions
     * all branch on it.
     */
    var isPlaying = false
    /**
     * Marks a clip that follows a completion rather than a tap, so playAudio and saveFileToDisk
     * send NEXT_KEY; it is cleared once that clip is issued or its download fails.
     */
    var isPlayNextAutomatic = false
    var isSessionFinished = false

    /**
     * Furthest index whose audio has been checked or requested ahead of playback;
     * prepareAyahToBeReady moves it one step at a time.
     */
    internal var lastReadyAyahIndex = 0
    lateinit var currentReader: Reader
    /**
     * When true, saveFileToDisk sets currentAyahUri for a freshly saved current ayah but neither
     * sends PLAY_KEY nor starts read-ahead.
     */
    var isReaderClick = false
    var stoppedByError = false
    var testAfterTahfeez = false


    /**
     * Returns the cached mp3 path for the given ayah, or for the current ayah when none is given,
     * and null when any folder or the file is missing. Example: reader web id "a/b", surah 2 and
     * audioId X resolve to appAudiosDir/a_b/2/X.mp3. audioId is forced non-null, so an ayah
     * without one throws.
     */
    private fun isAudioExist(ayah: Ayah? = null): String? {
        val sorahID: Int
        val audioId: String
        if (ayah != null) {
            sorahID = ayah.sorahID
            audioId = ayah.audioId!!

        } else {
            sorahID = allAyat[currentAyahIndex].sorahID
            audioId = allAyat[currentAyahIndex].audioId!!
        }
        if (appAudiosDir.exists()) {
            // Every reader will has his folder inside it
            val readerFolder = File(
                appAudiosDir,
                currentReader.readerWebId.replace(
                    "/", "_"
                )
            )
                if (readerFolder.exists()) {
                    // Every surah will has his folder inside it
                    val surahFolder = File(readerFolder, sorahID.toString())
                    if (surahFolder.exists()) {
                        val ayahVoice =
                            File(
                                surahFolder,
                                "$audioId.mp3"
                            )
                        if (ayahVoice.exists()) {
                            return ayahVoice.path
                        }
                    }
                }
        }
        return null
    }

    /**
     * Makes sure the ayah after the current one has audio: a missing or flagged file goes to
     * fetchAyahVoice with the ayah, and saveFileToDisk later continues the chain; a cached one
     * moves straight on to the next. The chain therefore stops at the first download or at the end
     * of allAyat, where null arrives.
     */
    private fun makeNextAyahReady(ayah: Ayah?) {
        // Check if all ayat are ready
        if (ayah == null) {
            return
        }
        val ayahExist = isAudioExist(ayah)
        val ayahIsMissedAndNeedToUpdate =
            MissingAndShiftedAyatControl.isMissedAyahNeedToUpdate(
                ayah.audioId ?: allAyat[currentAyahIndex].audioId!!,
                currentReader.readerWebId
            )
        if (ayahExist == null || ayahIsMissedAndNeedToUpdate) {
            fetchAyahVoice(ayah)
        } else {
            // Make the next ayah ready
            prepareAyahToBeReady()
        }
    }

    /**
     * Sends PAUSE_KEY only while a clip runs, so calling it when idle leaves the current state as
     * it is.
     */
    fun pauseIfPlaying() {
        if (isPlaying) {
            setIsPlayingState(QuranMemorizationHelper.PAUSE_KEY)
        }
    }

    /**
     * Sends the command for allAyat[currentAyahIndex]. If the ayah needs a basmala first and this
     * call is not the basmala's completion, it sends BASMALA_KEY and returns, and the completion
     * calls back with fromBasmala true. A missing or flagged file raises startDownloadAudio. A
     * cached file becomes currentAyahUri and goes out as NEXT_KEY when automatic, or as PLAY_KEY
     * only when idle, after which read-ahead starts.
     */
    fun playAudio(fromBasmala: Boolean = false) {
        if (QuranMemorizationHelper.shouldPlayBasmala(
                allAyat[currentAyahIndex],
                currentReader.readerWebId
            ) && !fromBasmala
        ) {
            setIsPlayingState(QuranMemorizationHelper.BASMALA_KEY)
            return
        }
        val ayahExist = isAudioExist()
        val ayahIsMissedAndNeedToUpdate =
            MissingAndShiftedAyatControl.isMissedAyahNeedToUpdate(
                allAyat[currentAyahIndex].audioId!!,
                currentReader.readerWebId
            )
        if (ayahExist == null || ayahIsMissedAndNeedToUpdate) {
            _startDownloadAudio.value = true
        } else {
            if (isPlayNextAutomatic) {
                currentAyahUri = Uri.parse(ayahExist)
                setIsPlayingState(QuranMemorizationHelper.NEXT_KEY)
                prepareAyahToBeReady()
                isPlayNextAutomatic = false
            } else {
                if (!isPlaying) {
                    currentAyahUri = Uri.parse(ayahExist)
                    setIsPlayingState(QuranMemorizationHelper.PLAY_KEY)
                    prepareAyahToBeReady()
                }
            }
        }
    }

    /**
     * Pre-increments lastReadyAyahIndex and hands that ayah to makeNextAyahReady. Example with 4
     * ayat: at index 2 it prepares index 3; at index 3, 3 + 1 >= 4, so null ends the chain.
     */
    private fun prepareAyahToBeReady() {
        if (lastReadyAyahIndex + 1 >= allAyat.size) {
            makeNextAyahReady(null)
        } else {
            val ayahToBeReady = allAyat[++lastReadyAyahIndex]
            makeNextAyahReady(ayahToBeReady)
        }
    }

    /**
     * Writes downloaded bytes to the same path isAudioExist looks for, creating folders as needed.
     * makeAyahReady true marks a read-ahead download, so the chain simply continues. Otherwise
     * this is the current ayah: when idle it becomes currentAyahUri and plays unless isReaderClick
     * is set; while a clip runs, it is sent as NEXT_KEY only if an automatic advance is pending.
     */
    internal fun saveFileToDisk(
        data: ByteArray,
        ayah: Ayah,
        makeAyahReady: Boolean
    ) {
        if (!appAudiosDir.exists()) {
            appAudiosDir.mkdirs()
        }
        val readerFolder = File(
            appAudiosDir,
            currentReader.readerWebId.replace(
                "/", "_"
            )
        )
            if (!readerFolder.exists()) {
                readerFolder.mkdirs()
            } // Every surah will has his folder inside it
            val surahFolder = File(readerFolder, ayah.sorahID.toString())
            if (!surahFolder.exists()) {
                surahFolder.mkdirs()
            }
            val ayahVoice =
                File(
                    surahFolder,
                    ayah.audioId + ".mp3"
                )
            // Delete voice when the process exits
            ayahVoice.deleteOnExit()
            val ayahVoiceUri = Uri.fromFile(ayahVoice)
            val outStream = FileOutputStream(ayahVoice)
            outStream.write(data)
            outStream.close()
            // Make the next ayah ready
            if (makeAyahReady) {
                prepareAyahToBeReady()
                if (isPlayNextAutomatic) {
                    isPlayNextAutomatic = false
                }
            } else if (!isPlaying) {
                currentAyahUri = ayahVoiceUri
                if (!isReaderClick) {
                    setIsPlayingState(QuranMemorizationHelper.PLAY_KEY)
                    prepareAyahToBeReady()
                }
            } else {
                if (isPlayNextAutomatic) {
                    currentAyahUri = ayahVoiceUri
                    setIsPlayingState(QuranMemorizationHelper.NEXT_KEY)
                    isPlayNextAutomatic = false
                }
            }

    }

    /**
     * Clears the pause count and flag so the next play of an ayah starts unmuted.
     */
    private fun resetMuteState() {
        mutedCount = 0
        shouldMute = false
    }

    /**
     * Clears the per-ayah counters shared by next ayah, range repeat and session end; callers
     * change currentAyahIndex and rangeRepetitionCount themselves.
     */
    private fun handleNextAyahAndRangeRepetitionStates() {
        ayahRepetitionCount = 0
        resetMuteState()
        applyingLinkedRepetition = false
        linkedRepetitionCount = 0
    }

    /**
     * Like every handle method, it updates counters and calls playAudio for the new index; that
     * clip's completion comes back through setOnAudioCompleteListener.
     */
    private fun handlePlayNextAyah() {
        Log.d("QuranMemorization", "Next ayah...")
        handleNextAyahAndRangeRepetitionStates()
        ++currentAyahIndex
        isPlayNextAutomatic = true
        startHighlightingRunningAyah(true)
        playAudio()
    }

    /**
     * Keeps currentAyahIndex, so playAudio replays the same ayah and bumps only its count.
     */
    private fun handleRepeatAyah() {
        Log.d("QuranMemorization", "Repeat ayah...")
        resetMuteState()
        ++ayahRepetitionCount
        startHighlightingRunningAyah(true)
        playAudio()
    }

    /**
     * Replays the same ayah as a muted pause without restarting highlighting; it ends once
     * mutedCount reaches pauseLength.
     */
    private fun handleMuteAyah() {
        Log.d("QuranMemorization", "Mute...")
        ++mutedCount
        shouldMute = true
        playAudio()
    }

    /**
     * Goes back to index 0 for another pass over the whole range.
     */
    private fun handleRepeatRange() {
        Log.d("QuranMemorization", "Range repetition...")
        handleNextAyahAndRangeRepetitionStates()
        ++rangeRepetitionCount
        currentAyahIndex = 0
        startHighlightingRunningAyah(true)
        playAudio()
    }

    /**
     * Replays the range from its first ayah up to the ayah that started the pass. Trace with ayat
     * 0 to 3 and index 2 finished: the first call stores 2 and jumps to 0, later completions step
     * to 1 and then 2, and on reaching 2 the index goes back to -1 and the count goes up. The next
     * completion stores 2 again, so passes repeat until linkedRepetitionCount reaches
     * linkedRepetition.
     */
    private fun handleLinkedRepetition() {
        Log.d("QuranMemorization", "Linked repetition...")
        resetMuteState()
        ayahRepetitionCount = 0
        if (linkedRepetitionIndex == -1) {
            linkedRepetitionIndex = currentAyahIndex
            currentAyahIndex = 0
        } else {
            currentAyahIndex++
            if (currentAyahIndex == linkedRepetitionIndex) {
                // Resting linked repetition index
                linkedRepetitionIndex = -1
                ++linkedRepetitionCount
                // To force system to do linked repetition mute
                shouldMuteLinkedRepetition = true
            }
        }
        applyingLinkedRepetition = true
        startHighlightingRunningAyah(true)
        playAudio()
    }

    /**
     * Walks the same prefix as handleLinkedRepetition with shouldMute set, counting one muted pass
     * each time the walk reaches the stored index; once mutedCount equals pauseLength, muted
     * passes stop. Unlike handleLinkedRepetition, it leaves ayahRepetitionCount and highlighting
     * as they are.
     */
    private fun handleMuteLinkedRepetition() {
        Log.d("QuranMemorization", "Mute linked repetition...")
        shouldMute = true
        if (linkedRepetitionIndex == -1) {
            linkedRepetitionIndex = currentAyahIndex
            currentAyahIndex = 0
        } else {
            currentAyahIndex++
            if (currentAyahIndex == linkedRepetitionIndex) {
                // Resting linked repetition index
                linkedRepetitionIndex = -1
                ++mutedCount
                if (mutedCount == pauseLength) {
                    shouldMuteLinkedRepetition = false
                }
            }
        }
        playAudio()
    }

    /**
     * Resets counters first so a new session starts at the first ayah, then sends STOP_KEY and
     * raises tahfizFinished.
     */
    private fun handleFinishMemorizationSession() {
        isSessionFinished = true
        Log.d("QuranMemorization", "END...")
        resetAllStates()
        setIsPlayingState(QuranMemorizationHelper.STOP_KEY)
        tahfizFinished.value = true
    }

    /**
     * Replaces allAyat from the database, so the range bounds must already be set;
     * currentAyahIndex and lastReadyAyahIndex are left as they are.
     */
    fun fetchAllAyat() {
        allAyat = db.getAyatInRange(
            fromSurah.getID(),
            toSurah.getID(),
            fromAyahNumber,
            toAyahNumber
        )
    }

    /**
     * Set fixed params (surah 112, ayat 1 to 4) with linked repetition enabled
     * Fetch all ayat
     */
    fun setLinkedRepetitionHelperParams() {
        fromSurah = Surah()
        fromSurah.setID(QuranMemorizationHelper.linkedRepetitionHelpSurahId)
        fromAyahNumber = QuranMemorizationHelper.linkedRepetitionHelpFromAyahNum
        toSurah = fromSurah
        toAyahNumber = QuranMemorizationHelper.linkedRepetitionHelpToAyahNum
        rangeRepetition = 0
        ayahRepetition = 1
        enableLinkedRepetition = true
        // Same rule as getQuranMemorizationsParams: ayahRepetition 1 gives 2 linked passes.
        linkedRepetition = if (ayahRepetition > 3) 4 else ayahRepetition + 1
        pauseLength = 0
        fetchAllAyat()
    }

    /**
     * Downloads one ayah through repo. An ayah not flagged as missing has its id swapped for the
     * web id from getAyahWebIdForDownloading; a missing ayah keeps audioId and passes the flag on.
     * A null ayah means the current one, whose loading and error states reach the UI and whose
     * file is then played; a non-null ayah is a silent read-ahead.
     */
    fun fetchAyahVoice(ayah: Ayah? = null) {
        // We first suppose that ayah does not missed
        val ayahToFetch = ayah ?: allAyat[currentAyahIndex]
       var ayahWebServiceId = ayahToFetch.audioId
        val ayahIsMissed =
            MissingAndShiftedAyatControl.isAyahMissed(
                ayahWebServiceId ?: "",
                currentReader.readerWebId
            )
        if (!ayahIsMissed) {
            // The ayah does not missed so get its web id for downloading
           ayahWebServiceId = MissingAndShiftedAyatControl.getAyahWebIdForDownloading(ayahToFetch.verse, ayahToFetch.sorahID, currentReader.readerWebId)
        }

        viewModelScope.launch {
            repo.getAyaVoice(currentReader.readerWebId, ayahWebServiceId ?: "", ayahIsMissed)
                .collectLatest { resource ->
                    when (resource.status) {
                        Resource.Status.SUCCESS -> {

                            // The condition reduces to ayah == null, since its left side also
                            // needs that.
                            if (!isPlaying && ayah == null || ayah == null) {
                                _loadingState.emit(false)
                                _errorState.emit("")
                            }

                            // ayah != null tells saveFileToDisk that this was a read-ahead
                            // download.
                            saveFileToDisk(resource.data!!, ayahToFetch, ayah != null)
                        }
                        // For the current ayah, the failure is shown and playback stops; for a
                        // read-ahead, lastReadyAyahIndex drops back to the current ayah, so the
                        // next prepareAyahToBeReady call starts again from the ayah after it.
                        Resource.Status.ERROR -> {
                            if (!isPlaying && ayah == null || ayah == null) {
                                _loadingState.emit(false)
                                // API errors and any unknown key both show the server error; only
                                // the connection key shows the no-internet message.
                                val errorMessage = when (resource.message!!) {
                                    repo.API_ERROR_KEY -> {
                                        StringResource.getString(R.string.error_connecting_server)
                                    }
                                    repo.CONNECTION_ERROR_KEY -> {
                                        StringResource.getString(R.string.no_internet)
                                    }
                                    else -> {
                                        StringResource.getString(R.string.error_connecting_server)
                                    }
                                }
                                _errorState.emit(errorMessage)
                                stoppedByError = true
                                _isPlayingState.emit(4)
                            } else {
                                // To avoid making last ayah ready in case there is no internet
                                lastReadyAyahIndex = currentAyahIndex
                            }
                            if (isPlayNextAutomatic) {
                                isPlayNextAutomatic = false
                            }
                        }
                        Resource.Status.LOADING -> {
                            if (!isPlaying && ayah == null || ayah == null) {
                                _loadingState.emit(true)
                                _errorState.emit("")
                            }
                        }
                    }
                }
        }
    }

    /**
     * Packs the playback counters and the player's position so the player can restore its state
     * after a configuration change; updateCurrentData is always true here.
     */
    fun handleOnConfigurationChanged(currentPosition: Int): QuranMemorizationAudioPlayerData {
        return QuranMemorizationAudioPlayerData(
            updateCurrentData = true,
            isPlaying = isPlaying,
            currentAyahIndex = currentAyahIndex,
            currentPosition = currentPosition,
            ayahRepetitionCount = ayahRepetitionCount,
            linkedRepetitionCount = linkedRepetitionCount,
            applyingLinkedRepetition = applyingLinkedRepetition,
            rangeRepetitionCount = rangeRepetitionCount,
            linkedRepetitionIndex = linkedRepetitionIndex,
            mutedCount = mutedCount,
            shouldMute = shouldMute,
            shouldMuteLinkedRepetition = shouldMuteLinkedRepetition
        )
    }

    /**
     * A linked pass starts only when an ayah past the first finishes with no pass running, or goes
     * on while one is applying, until linkedRepetitionCount reaches linkedRepetition;
     * ayahRepetition must also be above 0.
     */
    private fun shouldApplyLinkedReptition(): Boolean {
        return enableLinkedRepetition && linkedRepetitionCount < linkedRepetition
                && ((currentAyahIndex > 0 && linkedRepetitionIndex == -1) || applyingLinkedRepetition) && ayahRepetition > 0
    }

    private fun shouldRepeatAyah(): Boolean {
        return ayahRepetition > 0 && ayahRepetitionCount < ayahRepetition && !applyingLinkedRepetition
    }

    /**
     * True for every index but the last; with 4 ayat, indices 0 to 2.
     */
    private fun shouldPlayNext(): Boolean {
        return currentAyahIndex < allAyat.size - 1
    }

    /**
     * Applies only after a completed linked pass raised shouldMuteLinkedRepetition, and only while
     * pauseLength muted passes remain.
     */
    private fun shouldMuteLinkedRepetition(): Boolean {
        return pauseLength > 0 && mutedCount < pauseLength && shouldMuteLinkedRepetition
    }

    private fun shouldMute(): Boolean {
        return pauseLength > 0 && mutedCount < pauseLength && !applyingLinkedRepetition
    }

    private fun shouldRepeatRange(): Boolean {
        return rangeRepetition > 0 && rangeRepetitionCount < rangeRepetition
    }

    /**
     * Runs when a clip finishes; checks run in order and the first match wins. Example with 2
     * ayat, ayahRepetition 1, pauseLength 1 and no linked repetition: ayah 0 plays, is muted once,
     * repeats, is muted once, then moves on with its counters reset; ayah 1 does the same, and
     * with rangeRepetition 0 the session finishes.
     */
    fun setOnAudioCompleteListener(basmala: Boolean) {
        isPlaying = false
        when {
            basmala -> {
                startHighlightingRunningAyah(true)
                playAudio(true)
            }
            shouldMute() -> {
                handleMuteAyah()
            }
            shouldRepeatAyah() -> {
                handleRepeatAyah()
            }
            shouldMuteLinkedRepetition() -> {
                handleMuteLinkedRepetition()
            }
            shouldApplyLinkedReptition() -> {
                handleLinkedRepetition()
            }
            shouldPlayNext() -> {
                handlePlayNextAyah()
            }
            shouldRepeatRange() -> {
                handleRepeatRange()
            }
            else -> {
                handleFinishMemorizationSession()
            }
        }
    }

    /**
     *  Only resetting:
     *
     *      [ayahRepetitionCount],
     *      [mutedCount],
     *      [shouldMute],
     *      [applyingLinkedRepetition],
     *      [linkedRepetitionCount],
     *      [rangeRepetitionCount],
     *      [currentAyahIndex]
     */
    private fun resetAllStates() {
        handleNextAyahAndRangeRepetitionStates()
        rangeRepetitionCount = 0
        currentAyahIndex = 0
    }

    // This function get tahfez params from SharedPreferences
    fun getQuranMemorizationsParams(context: Context) {
        // The saved reader is forced non-null, so a missing preference throws here.
        currentReader = SharedPrefrencesMethods.loadPreferencesObject(
            context,
            "lastSelectedReaderKeyMemorization",
            Reader::class.java
        )!!
        fromSurah = QuranMemorizationHelper.getSelectedSurah(context, true)
        fromAyahNumber = QuranMemorizationHelper.getSelectedAyah(context, true)
        toSurah = QuranMemorizationHelper.getSelectedSurah(context, false)
        toAyahNumber = QuranMemorizationHelper.getSelectedAyah(context, false)
        rangeRepetition = SharedPrefrencesMethods.loadSavedPreferences(
            context,
            "rangeRepetitionCount", QuranMemorizationHelper.rangeRepetitionDefaultValue
        )
        ayahRepetition = SharedPrefrencesMethods.loadSavedPreferences(
            context,
            "ayahRepetitionCount", QuranMemorizationHelper.ayahRepetitionDefaultValue
        )
        enableLinkedRepetition = SharedPrefrencesMethods.loadSavedPreferencesBooleanDefualtFalse(
            context,
            "isLinkedRepetitionEnabled"
        )
        testAfterTahfeez = SharedPrefrencesMethods.loadSavedPreferencesBooleanDefualtFalse(context,"isTestAfterTahfeezEnabled")
        // Copies the test-after-memorization flag into a global App field as well.
        App.TAHFIZ_RESVISION_ENABLED =testAfterTahfeez
        // linkedRepetition is computed only when enabled: ayahRepetition 2 gives 3 and 5 is capped
        // at 4; otherwise the previous value stays.
        if (enableLinkedRepetition) {
            linkedRepetition = if (ayahRepetition > 3) 4 else ayahRepetition + 1
        }
        pauseLength = SharedPrefrencesMethods.loadSavedPreferences(
            context,
            "pauseLength", QuranMemorizationHelper.pauseLengthDefaultValue
        )
        // Runs last, after the range bounds above are loaded.
        fetchAllAyat()

    }


    fun setIsPlayingState(state: Int) {
        _isPlayingState.value = state
    }

    fun setErrorState(error: String? = null) {
        _errorState.value = error ?: ""
    }

    /**
     * A running clip is paused; a paused one gets RESUME_KEY so the player continues from where it
     * stopped; in any other state playAudio starts the current ayah afresh.
     */
    fun handlePlayPauseButtonAction() {
        if (isPlaying) {
            setIsPlayingState(QuranMemorizationHelper.PAUSE_KEY)
        } else {
            if (isPlayingState.value == QuranMemorizationHelper.PAUSE_KEY) {
                startHighlightingRunningAyah(true)
                setIsPlayingState(QuranMemorizationHelper.RESUME_KEY)
            } else {
                startHighlightingRunningAyah(true)
                playAudio()
            }

        }
    }

    fun startDownloadAudio(start: Boolean) {
        _startDownloadAudio.value = start
    }

    fun startHighlightingRunningAyah(start: Boolean) {
        _startHighlightingRunningAyah.value = start
    }

    /**
     * Example: "intro" gives "intro_night_mode.json" at night and "intro.json" otherwise.
     */
    fun getLightOrNightLottieFileName(isNightModeOn: Boolean, animName: String): String {
        return if (isNightModeOn) {
            animName + nightModeKey + ".json"
        } else {
            animName + ".json"
        }
    }

    /**
     * Night mode gives animName + "_night_mode.json"; otherwise the result is animName + "_" +
     * Constants.THEME_COLOR + ".json".
     */
    fun getLightOrNightLottieFileNameWithThemes(animName: String,isNightModeOn: Boolean): String {
        val fileName=StringBuilder()

        fileName.append(animName)
        val modeName:String= if (isNightModeOn) {
            nightModeKey
        } else {
            fileName.append("_")
            Constants.THEME_COLOR
        }
        fileName.append(modeName)
        fileName.append(".json")
        return fileName.toString()
    }


}
