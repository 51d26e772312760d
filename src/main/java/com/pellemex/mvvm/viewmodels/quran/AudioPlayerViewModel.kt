/*
 * Keeps the playback state for recited ayat, one mp3 per ayah: the current ayah, the reciter, and
 * whether that ayah's file is already stored under filesDir/quran/<reader>/<surah>/<audioId>.mp3.
 * The navigation methods build neighbouring Ayah objects from the global id, the verse and the
 * surah, optionally through a playlist and surah-repeat counters. playAudio then either publishes
 * the stored file's Uri with a play state or raises the download flag. fetchAyahVoice collects the
 * repository flow, writes the bytes through saveFileToDisk and prefetches following ayat through
 * makeNextAyahReady, up to ten ready ones. init must run first because context and repo are
 * lateinit.
 */
package com.pellemex.mvvm.viewmodels.quran

import android.app.Application
import android.graphics.Color
import android.net.Uri
import android.util.Log

import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pellemex.R
import com.pellemex.constants.Constants
import com.pellemex.control_pellemex.quran.AyahControl
import com.pellemex.database.DatabaseAdapter
import com.pellemex.database.quran.Ayah
import com.pellemex.database.quran.Surah
import com.pellemex.media.Utilities
import com.pellemex.mvvm.base.BaseViewModel
import com.pellemex.mvvm.controls.pellemex.MissingAndShiftedAyatControl
import com.pellemex.mvvm.data.model.Reader
import com.pellemex.mvvm.utils.Resource
import com.pellemex.mvvm.repository.VoicesRepo
import com.pellemex.mvvm.sounds.player.PlayerSurah

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import kotlin.UninitializedPropertyAccessException

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * Playback commands reach the observer only as integers on the playing-state flow, using the *_KEY
 * values declared below.
 */
class AudioPlayerViewModel : BaseViewModel() {

    /**
     * Never thrown; getSelectedReader only reports it to Crashlytics when it has to fall back to
     * another reader.
     */
    private val uninitializedEx =
        UninitializedPropertyAccessException("AudioPlayerViewModel.selectedReader not initialized")
    /**
     * True only while the audio for the current ayah is being fetched and nothing is playing, or a
     * next/previous move is pending; prefetches never touch it.
     */
    private val _loadingState = MutableStateFlow(false)
    /**
     * An empty string means no error; setErrorState maps null to the empty string.
     */
    private val _errorState = MutableStateFlow("")
    /**
     * Raised when the current ayah's file is absent or must be refreshed; observers read it
     * through getStartDownloadAudio and can lower it with startDownloadAudio(false).
     */
    private val _startDownloadAudio = MutableStateFlow(false)

    /**
     * Set in init; fetchAyahVoice throws before that.
     */
    private lateinit var repo: VoicesRepo

    /**
     * Filled from the database in init; a second init call appends the same readers again.
     */
    private val _readersList: ArrayList<Reader> = ArrayList()

    /**
     * Null until set; getSelectedReader fills it from readerId or the first reader when it is
     * still null.
     */
    private var _selectedReader: Reader? = null

    /**
     * Used for filesDir, database access and string and resource lookups, so nothing that touches
     * files or the database works before init.
     */
    private lateinit var context: Application
    /**
     * The file Uri of the audio to play; it is set only after a stored file is found or a
     * downloaded one is written.
     */
    var currentAyahUri: Uri? = null
        private set

    /**
     * Set from outside through isPlaying(Boolean); it decides whether a finished download starts
     * playback or only switches tracks.
     */
    private var isPlaying: Boolean = false

    var isNightMode: Boolean = false
    /**
     * Suffix appended to colour, drawable and animation names in night mode.
     */
    private val nightModeKey: String = "_night_mode"

    /**
     * Values carried by _isPlayingState; IDLE_KEY is only the initial value.
     */
    val IDLE_KEY = -1
    val PLAY_KEY = 0
    val BASMALA_KEY = 1
    val RESUME_KEY = 2
    val PAUSE_KEY = 3
    val STOP_KEY = 4
    val NEXT_KEY = 5
    val PREVIOUS_KEY = 6
    /**
     * When false, a freshly written file for the current ayah sets currentAyahUri without emitting
     * PLAY_KEY.
     */
    var shouldPlay = true

    /**
     * Both flags mark a pending move to another ayah; they are cleared once its file is handed
     * over or its fetch fails, so a later download does not switch tracks again.
     */
    var isPlayNextAutomatic: Boolean = false
    var isPlayNextOrPrev: Boolean = false
    /**
     * Set to true when a user-facing fetch fails and STOP_KEY is emitted; nothing in this class
     * clears it.
     */
    var stoppedByError: Boolean = false

    private val _isPlayingState: MutableStateFlow<Int> = MutableStateFlow(IDLE_KEY)

    /**
     * The last ayah confirmed on disk in the current prefetch run; the chain continues from the
     * ayah after it.
     */
    private var lastReadyAyah: Ayah? = null
    var themeNumbr = ObservableInt(1)
    var speedValue: Float = 1f
    /**
     * Ayat confirmed stored since the last reset; makeNextAyahReady stops once it equals 10.
     */
    var readyAyatCount = 0

    /**
     * The reader's web id; it is matched against readersWithBasmala and, with each '/' replaced by
     * '_', names the reader's directory, e.g. "warsh/warsh_yassin_al_jazaery_64kbps" becomes
     * "warsh_warsh_yassin_al_jazaery_64kbps".
     */
    var readerId = ""


    /**
     * Read and written only through repeatCountValue.
     */
    private var repeatCount: Int = 0

    /**
     * How many extra times a surah is replayed before moving on; -1 repeats without end.
     */
    var repeatSowar: Int = 0
    /**
     * Replays already done of the current surah; it goes back to 0 whenever playback moves to
     * another surah.
     */
    var repeatSowarCount: Int = 0
    var repeated: Int = 0


    /**
     * For these reader ids shouldPlayBasmala is always false, so no separate BASMALA_KEY state is
     * emitted.
     */
    private val readersWithBasmala = arrayOf(
        "AbdulSamad_64kbps_QuranExplorer.Com",
        "Ahmed_ibn_Ali_al-Ajamy_128kbps_ketaballah.net",
        "Ahmed_ibn_Ali_al-Ajamy_64kbps_QuranExplorer.Com",
        "Menshawi_32kbps",
        "Muhammad_AbdulKareem_128kbps",
        "mahmoud_ali_al_banna_32kbps",
        "Parhizgar_48kbps",
        "warsh/warsh_yassin_al_jazaery_64kbps"
    )

    /**
     * Loads every reader from the database and marks those that already have a directory on disk.
     */
    fun init(context: Application, repo: VoicesRepo) {
        this.context = context
        this.repo = repo
        val dbAdapter = DatabaseAdapter.getInstance(context)
        _readersList.addAll(dbAdapter.readers)
        updateReadersWithDownloadedAyat()

    }

    private fun increaseReadyAyat(readyAyah: Ayah) {
        readyAyatCount++
        lastReadyAyah = readyAyah
    }

    /**
     * Walks the reader, surah and file levels in turn and returns (true, path) only when the mp3
     * itself exists, otherwise (false, null). A null argument checks currentAyah; the ayah's
     * audioId must be non-null or the !! throws.
     */
    private fun isAudioExist(ayat: Ayah? = null): Pair<Boolean, String?> {
        val sorahId: Int
        val ayatAudioId: String
        if (ayat != null) {
            sorahId = ayat.sorahID
            ayatAudioId = ayat.audioId!!
        } else {
            sorahId = currentAyah.sorahID
            ayatAudioId = currentAyah.audioId!!
        }
        var exist = false
        var audioAyahFile: File? = null
        val audioAyahDirectory = File(context.filesDir, "quran")
        if (audioAyahDirectory.exists()) {
            val readerFile = File(audioAyahDirectory, readerId.replace("/", "_"))
            if (readerFile.exists()) {
                val sorahFile = File(readerFile, sorahId.toString())
                if (sorahFile.exists()) {
                    val ayahFile = File(sorahFile, "$ayatAudioId.mp3")
                    if (ayahFile.exists()) {
                        exist = true
                        audioAyahFile = ayahFile
                    }
                }
            }
        }

        return Pair(exist, audioAyahFile?.path)
    }

    /**
     * Walks forward from readyAyah while files exist and need no refresh, counting each one, and
     * at the first missing ayah starts a silent fetchAyahVoice. That fetch's success calls
     * saveFileToDisk with createFileOnly, which counts the ayah and resumes this chain, so the run
     * ends at 10 ready ayat, at the last ayah, or on a fetch error.
     */
    private fun makeNextAyahReady(readyAyah: Ayah?) {
        if (readyAyah == null || readyAyatCount == 10) return
        val ayahCheckResult = isAudioExist(readyAyah)
        val ayahAudioId = readyAyah.audioId ?: currentAyah.audioId!!

        // A stored file still counts as missing when isMissedAyahNeedToUpdate reports that it must
        // be downloaded again.
        val needToUpdate =
            MissingAndShiftedAyatControl.isMissedAyahNeedToUpdate(ayahAudioId, readerId)

        if (ayahCheckResult.first && !needToUpdate) {
            Log.d("AudioPlayer", "MakeNextAyaReady: ${readyAyah.audioId}: exist")
            increaseReadyAyat(readyAyah)
            val nextAyah = getNextAyah(readyAyah)
            makeNextAyahReady(nextAyah)
        } else {
            Log.d("AudioPlayer", "MakeNextAyaReady: ${readyAyah.audioId}: notExist")
            fetchAyahVoice(readyAyah)
        }
    }

    /**
     * A playlist entry can carry a different reader, so the ready count from the old reader's
     * files is cleared before readerId and the selected reader switch.
     */
    private fun onNextFromPlayList(ayat: PlayerSurah) {
        resetReadyAyat()
        readerId = ayat.reader.readerWebId
        _selectedReader = ayat.reader
    }

    fun getSurah() =
        DatabaseAdapter.getInstance(context).getSurah(currentAyah.sorahID)

    /**
     * Replaced only by the setCurrentAyah methods here; apart from getNextAyahFromPlayList, the
     * navigation methods return a new Ayah without changing it.
     */
    var currentAyah: Ayah = Ayah()
        private set

    var playingIndex: Int = 0
    var playList: ArrayList<PlayerSurah> = arrayListOf()

    /**
     * Throws when the playlist is empty or playingIndex is out of range.
     */
    fun getCurrentlyPlaying() = playList[playingIndex]

    fun isPlaying(): Boolean = isPlaying

    fun isPlaying(isPlaying: Boolean) {
        this.isPlaying = isPlaying
    }

    /**
     * The Surah built here carries only its id and ayat count; the navigation methods reload the
     * surah from the database when its arabicName is null or blank.
     */
    fun setCurrentAyah(
        ayahId: Int,
        ayahVerse: Int,
        surahId: Int,
        audioId: String,
        surahLength: Int
    ) {
        currentAyah = Ayah(
            ayahId,
            ayahVerse,
            surahId,
            audioId, Surah(
                surahId,
                surahLength
            )
        )
    }

    /**
     * Same as setCurrentAyah, then sets currentAyahUri if the file is stored and current,
     * otherwise raises the download flag instead.
     */
    fun setCurrentAyahAndFindAudio(
        ayahId: Int,
        ayahVerse: Int,
        surahId: Int,
        audioId: String,
        surahLength: Int
    ) {
        currentAyah = Ayah(
            ayahId,
            ayahVerse,
            surahId,
            audioId, Surah(
                surahId,
                surahLength
            )
        )
        val checkResult = isAudioExist()
        val missedAyahNeedToUpdate =
            MissingAndShiftedAyatControl.isMissedAyahNeedToUpdate(currentAyah.audioId!!, readerId)

        if (checkResult.first && !missedAyahNeedToUpdate) {
            currentAyahUri = Uri.parse(checkResult.second!!)
        } else {
            _startDownloadAudio.value = true
        }
    }

    fun resetReadyAyat() {
        readyAyatCount = 0
        lastReadyAyah = null
    }

    val loadingState: StateFlow<Boolean>
        get() = _loadingState

    val errorState: StateFlow<String>
        get() = _errorState

    fun setErrorState(value: String? = null) {
        _errorState.value = value ?: ""
    }

    /**
     * Like getNextAyah, but at a surah's last verse it either restarts the same surah from its
     * first ayah, raising repeatSowarCount, or moves on and resets the count, so each call changes
     * the counter. With repeatSowar 2 the surah ends with counts 0 and 1 as restarts, and at count
     * 2 it moves on, for three plays in all. At the last ayah of the whole text it returns null
     * unless a repeat remains or repeatSowar is -1.
     */
    fun getNextAyahWithSurahRepeat(ayah: Ayah? = null): Ayah? {
        val currentAyah = ayah ?: currentAyah
        if (currentAyah.id >= AyahControl.AYAT_NUMBERS) {
            if (repeatSowarCount >= repeatSowar && repeatSowar != -1)
                return null
        }

        // On a restart this id is replaced by the surah's first ayah id below; the verse still
        // wraps to 1.
        val id = currentAyah.id + 1
        val verse =
            if (currentAyah.verse == currentAyah.sorah!!.ayatNumber) 1 else currentAyah.verse + 1

        val sorahId: Int
        val sorah: Surah?
        var ayahId = id
        if (currentAyah.verse == currentAyah.sorah!!.ayatNumber) {
            if (repeatSowarCount >= repeatSowar && repeatSowar != -1) {
                repeatSowarCount = 0
                sorah = DatabaseAdapter.getInstance(context).getSurah(currentAyah.sorahID + 1)
                sorahId = currentAyah.sorahID + 1
            } else {
                repeatSowarCount++
                sorah = if (currentAyah.sorah?.arabicName.isNullOrBlank()) {
                    DatabaseAdapter.getInstance(context).getSurah(currentAyah.sorahID)
                } else currentAyah.sorah
                sorahId = currentAyah.sorahID

                val ayahStart = DatabaseAdapter.getInstance(context)
                    .getSurahStartAyah(currentAyah.sorahID)

                // Falls back to id 0 when the surah's first ayah is not found.
                ayahId = ayahStart?.id ?: 0

            }
        } else {
            sorah = if (currentAyah.sorah?.arabicName.isNullOrBlank()) {
                DatabaseAdapter.getInstance(context).getSurah(currentAyah.sorahID)
            } else currentAyah.sorah
            sorahId = currentAyah.sorahID
        }

        val audioId = generateAudioId(verse, sorahId)

        return Ayah(
            ayahId,
            verse,
            sorahId,
            audioId,
            sorah
        )
    }

    /**
     * Returns the following ayah without touching any state, or null at the last ayah. At the last
     * verse it crosses into surahID + 1: for a surah of 7 ayat, verse 7 with id n gives verse 1 of
     * the next surah with id n + 1.
     */
    fun getNextAyah(ayah: Ayah? = null): Ayah? {
        val currentAyah = ayah ?: currentAyah
        if (currentAyah.id == AyahControl.AYAT_NUMBERS) return null
        val id = currentAyah.id + 1
        val verse =
            if (currentAyah.verse == currentAyah.sorah!!.ayatNumber) 1 else currentAyah.verse + 1

        val sorahId: Int
        val sorah: Surah?
        if (currentAyah.verse == currentAyah.sorah!!.ayatNumber) {
            sorah = DatabaseAdapter.getInstance(context).getSurah(currentAyah.sorahID + 1)
            sorahId = currentAyah.sorahID + 1
        } else {
            sorah = if (currentAyah.sorah?.arabicName.isNullOrBlank()) {
                DatabaseAdapter.getInstance(context).getSurah(currentAyah.sorahID)
            } else currentAyah.sorah
            sorahId = currentAyah.sorahID
        }

        val audioId = generateAudioId(verse, sorahId)

        return Ayah(
            id,
            verse,
            sorahId,
            audioId,
            sorah
        )
    }

    var repeatCountValue: Int
        get() = repeatCount
        set(value) {
            repeatCount = value
        }

    /**
     * Returns verse 1 of the next surah, or null on surah 114, and resets the repeat count; the id
     * is 0 if the database has no start ayah for that surah.
     */
    fun getNextSurahAyah(): Ayah? {
        if (currentAyah.sorahID == 114) return null
        repeatSowarCount = 0
        val sorahId = currentAyah.sorahID + 1
        val sorah = DatabaseAdapter.getInstance(context).getSurah(sorahId)

        val nextSurahAyah = DatabaseAdapter.getInstance(context).getSurahStartAyah(sorahId)
        val id = nextSurahAyah?.id ?: 0
        val verse = 1
        val audioId = generateAudioId(verse, sorahId)

        return Ayah(
            id,
            verse,
            sorahId,
            audioId,
            sorah
        )
    }

    /**
     * Within a surah it only returns the next verse. At a surah's last verse, or with isNextSurah,
     * it changes playingIndex, reader and currentAyah and returns the new entry's first ayah. With
     * repeats still due it reloads the same entry. For example, with three entries and index 2,
     * Next moves the index to 3, which is wrapped to 0.
     */
    fun getNextAyahFromPlayList(isNextSurah: Boolean = false): Ayah? {

        var id = currentAyah.id + 1
        val verse =
            if (currentAyah.verse == currentAyah.sorah!!.ayatNumber || isNextSurah) 1 else currentAyah.verse + 1

        val sorahId: Int
        val sorah: Surah?
        if (currentAyah.verse == currentAyah.sorah!!.ayatNumber || isNextSurah) {
            // isNextSurah forces an advance to the next playlist entry, whatever the repeat count.
            // Past the end, Next wraps the index to 0, while the automatic advance ends (null).
            if ((repeatSowarCount >= repeatSowar && repeatSowar != -1) || isNextSurah) {
                // This return comes before any state is changed, so the last entry stays current.
                if (!isNextSurah && playingIndex == playList.size - 1) return null
                repeatSowarCount = 0
                playingIndex++
            } else {
                repeatSowarCount++
            }
            if (playingIndex >= playList.size) playingIndex = 0
            sorah = DatabaseAdapter.getInstance(context)
                .getSurah(playList[playingIndex].surahAudio.id)
            // Switches the reader to the entry's reader and clears the ready count.
            onNextFromPlayList(playList[playingIndex])
            sorahId = sorah.id
            // The entry starts at its surah's first ayah, as Previous takes it.
            id = DatabaseAdapter.getInstance(context).getSurahStartAyah(sorahId)?.id ?: 0
            // currentAyah is moved here so that the returned ayah and currentAyah describe the
            // same verse.
            setCurrentAyah(
                id, verse, sorahId,
                generateAudioId(verse, sorahId), sorah.ayatNumber
            )
        } else {
            sorah = if (currentAyah.sorah?.arabicName.isNullOrBlank()) {
                DatabaseAdapter.getInstance(context).getSurah(currentAyah.sorahID)
            } else currentAyah.sorah
            sorahId = currentAyah.sorahID
        }

        val audioId = generateAudioId(verse, sorahId)

        return Ayah(
            id,
            verse,
            sorahId,
            audioId,
            sorah
        )
    }

    /**
     * Always steps to the previous playlist entry, wrapping from the first to the last, and
     * returns its first verse. It changes the reader but leaves currentAyah and repeatSowarCount
     * unchanged.
     */
    fun getPreviousAyahFromPlayList(): Ayah? {

        playingIndex--
        if (playingIndex < 0) playingIndex = playList.size - 1

        val sorah = playList[playingIndex]
        onNextFromPlayList(playList[playingIndex])

        val verse = 1
        val surahId = sorah.surahAudio.id
        val surah =
            DatabaseAdapter.getInstance(context).getSurah(surahId)
        val ayahStart = DatabaseAdapter.getInstance(context)
            .getSurahStartAyah(surahId)
        val ayahId = ayahStart?.id ?: 0

        val audioId = generateAudioId(verse, surahId)

        return Ayah(
            ayahId,
            verse,
            surahId,
            audioId,
            surah
        )
    }

    /**
     * Returns verse 1 of the previous surah, or null on surah 1; unlike getNextSurahAyah it leaves
     * repeatSowarCount unchanged.
     */
    fun getPrevSurahAyah(): Ayah? {
        if (currentAyah.sorahID == 1) return null
        val sorahId = currentAyah.sorahID - 1
        val sorah = DatabaseAdapter.getInstance(context).getSurah(sorahId)
        val id = DatabaseAdapter.getInstance(context).getSurahStartAyah(sorahId)
        val verse = 1
        val audioId = generateAudioId(verse, sorahId)
        return Ayah(
            id?.id ?: 0,
            verse,
            sorahId,
            audioId,
            sorah
        )
    }

    /**
     * Returns the ayah before currentAyah, or null at global id 1; from verse 1 it moves to the
     * previous surah's last verse.
     */
    fun getPrevAyah(): Ayah? {
        if (currentAyah.id == 1) return null
        val id = currentAyah.id - 1
        val sorah: Surah?
        val sorahId: Int
        if (currentAyah.verse == 1) {
            sorah = DatabaseAdapter.getInstance(context).getSurah(currentAyah.sorahID - 1)
            sorahId = currentAyah.sorahID - 1
        } else {
            sorah = if (currentAyah.sorah?.arabicName.isNullOrBlank()) {
                DatabaseAdapter.getInstance(context).getSurah(currentAyah.sorahID)
            } else currentAyah.sorah
            sorahId = currentAyah.sorahID

        }

        // E.g. from verse 1 of surah 3 it gives surah 2's ayatNumber as the verse, or 1 if that
        // surah could not be loaded.
        val verse =
            if (currentAyah.verse == 1)
                if (sorah != null) sorah.ayatNumber else 1
            else currentAyah.verse - 1

        val audioId = generateAudioId(verse, sorahId)

        return Ayah(
            id,
            verse,
            sorahId,
            audioId,
            sorah
        )
    }

    /**
     * Maps a zero-based index within the current surah to an Ayah by offsetting from the surah's
     * first ayah, and returns null when that start ayah is unknown or the result passes the last
     * ayah.
     */
    fun getAyah(ayahIndex: Int) : Ayah? {

        var index = ayahIndex
        // an index equal to the ayat count of the surah is moved back by one
        if (currentAyah.sorah?.ayatNumber == index) index--

        val surahStartAyah = DatabaseAdapter.getInstance(context).getSurahStartAyah(currentAyah.sorahID)
            ?: return null

        // check if ayah is out of range from paged quran
        if (surahStartAyah.id + index > AyahControl.AYAT_NUMBERS)
            return null

        // E.g. a start ayah with id 8 and verse 1 and an index of 3 give id 11 and verse 4.
        val ayahId = surahStartAyah.id + index
        val ayahVerse = surahStartAyah.verse + index

        val sorah = if (currentAyah.sorah?.arabicName.isNullOrBlank()) {
            DatabaseAdapter.getInstance(context).getSurah(currentAyah.sorahID)
        } else currentAyah.sorah

        val audioId = generateAudioId(ayahVerse, currentAyah.sorahID)
        return Ayah(ayahId, ayahVerse, currentAyah.sorahID, audioId, sorah)

    }

    /**
     * True only on verse 1 of any surah other than 1 and 9, for readers outside
     * readersWithBasmala.
     */
    private fun shouldPlayBasmala(): Boolean =
        currentAyah.verse == 1 &&
                currentAyah.sorahID != 1 &&
                currentAyah.sorahID != 9 &&
                !readersWithBasmala.contains(readerId)

    /**
     * createFileOnly is true for prefetched ayat, which are only stored and counted, and false for
     * the ayah the user waits for, whose Uri is published. Directories are created level by level
     * before the write.
     */
    private fun saveFileToDisk(
        data: ByteArray,
        readyAyah: Ayah,
        createFileOnly: Boolean
    ) {
        val quranVoiceDirObject = File(context.filesDir, "quran")
        if (!quranVoiceDirObject.exists()) quranVoiceDirObject.mkdirs()

        val readerStrFileDirectory = File(quranVoiceDirObject, readerId.replace("/", "_"))
        if (!readerStrFileDirectory.exists()) readerStrFileDirectory.mkdirs()

        val sorahVoiceDir = File(readerStrFileDirectory, readyAyah.sorahID.toString())
        if (!sorahVoiceDir.exists()) sorahVoiceDir.mkdirs()

        val ayahVoiceFile = File(sorahVoiceDir, "${readyAyah.audioId}.mp3")
        // By java.io.File semantics this asks for the file to be deleted when the JVM terminates
        // normally.
        ayahVoiceFile.deleteOnExit()

        val fileUri = Uri.fromFile(ayahVoiceFile)

        try {
            FileOutputStream(ayahVoiceFile).use { fos ->
                fos.write(data)
            }
        } catch (e: IOException) {
            // On a write error the partial file is removed and nothing is played or counted.
            ayahVoiceFile.delete()
            if (createFileOnly) resetReadyAyat()
            isPlayNextOrPrev = false
            isPlayNextAutomatic = false
            return
        }
        // Prefetch path: the ayah counts as ready and the chain continues from it.
        if (createFileOnly) {
            increaseReadyAyat(readyAyah)
            val nextAyah = getNextAyah(readyAyah)
            makeNextAyahReady(nextAyah)
            if (isPlayNextOrPrev) isPlayNextOrPrev = false
            if (isPlayNextAutomatic) isPlayNextAutomatic = false
        } else {
            // While playing, the new file only replaces the track if a next or previous move is
            // pending; otherwise it stays stored with no state change.
            if (isPlaying()) {
                if (isPlayNextOrPrev || isPlayNextAutomatic) {
                    currentAyahUri = fileUri
                    setIsPlayingState(NEXT_KEY)

                    isPlayNextOrPrev = false
                    isPlayNextAutomatic = false
                }
            } else {
                // Not playing: the file becomes the track, playback starts unless shouldPlay is
                // false, and prefetching starts after the last ready ayah.
                currentAyahUri = fileUri

                if (shouldPlay)
                    setIsPlayingState(PLAY_KEY)

                increaseReadyAyat(readyAyah)
                val nextAyah = getNextAyah(lastReadyAyah ?: currentAyah)
                makeNextAyahReady(nextAyah)
            }
        }
    }

    /**
     * Falls back in order to the reader matching readerId, then the first reader, caching and
     * reporting each fallback; it throws IllegalStateException only when the list is empty.
     */
    fun getSelectedReader(): Reader {
        val selectedReader = _selectedReader
        if (selectedReader == null) {
            val reader = _readersList.find { it.readerWebId == readerId }
            if (reader != null) {
                FirebaseCrashlytics.getInstance().recordException(uninitializedEx)
                _selectedReader = reader
                return reader
            } else {
                val anotherReader = _readersList.firstOrNull()
                if (anotherReader != null) {
                    FirebaseCrashlytics.getInstance().recordException(uninitializedEx)
                    _selectedReader = anotherReader
                    return anotherReader
                } else {
                    val e = IllegalStateException("Readers list is empty")
                    FirebaseCrashlytics.getInstance().recordException(e)
                    throw e
                }
            }
        }
        return selectedReader
    }

    fun setSelectedReader(reader: Reader) {
        _selectedReader = reader
    }

    /**
     * With a null argument the fetch is for currentAyah and drives loading, error and play state;
     * with an ayah it is a silent prefetch. The download id comes from getAyahWebIdForDownloading
     * unless the ayah is marked missing, in which case the original audioId is used.
     */
    fun fetchAyahVoice(ayah: Ayah? = null) {
        val currentAyahObject = ayah ?: currentAyah

        val originalAyahId = currentAyahObject.audioId
        val missing = MissingAndShiftedAyatControl.isAyahMissed(originalAyahId ?: "", readerId)

        val nextAyahId =
            if (!missing)
                MissingAndShiftedAyatControl.getAyahWebIdForDownloading(
                    currentAyahObject.verse,
                    currentAyahObject.sorahID,
                    readerId
                )
            else originalAyahId

        // Runs in viewModelScope, so the collection is cancelled with the view model;
        // collectLatest drops an unfinished handler when a newer status arrives.
        viewModelScope.launch {
            repo.getAyaVoice(readerId, nextAyahId ?: "", missing)
                .collectLatest { voice ->

                    when (voice.status) {
                        Resource.Status.LOADING -> {
                            if ((!isPlaying() && ayah == null) ||
                                (isPlayNextOrPrev && ayah == null)
                            ) {
                                _loadingState.emit(true)
                                _errorState.emit("")
                            }
                        }
                        Resource.Status.SUCCESS -> {

                            if ((!isPlaying() && ayah == null) ||
                                (isPlayNextOrPrev && ayah == null)
                            ) {
                                _loadingState.emit(false)
                                _errorState.emit("")
                            }
                            // A prefetch result is stored only if it is the ayah right after
                            // lastReadyAyah, or after currentAyah once lastReadyAyah is null;
                            // results made stale by a reset or a move are dropped.
                            if (ayah != null) {
                                if (getNextAyah(lastReadyAyah)?.id == ayah.id)
                                    saveFileToDisk(
                                        data = voice.data!!,
                                        currentAyahObject,
                                        ayah != null
                                    )
                            } else {
                                saveFileToDisk(
                                    data = voice.data!!,
                                    currentAyahObject,
                                    ayah != null
                                )
                            }
                        }

                        // A user-facing failure shows a message and stops playback; a prefetch
                        // failure only clears the ready count, which ends the chain.
                        Resource.Status.ERROR -> {

                            if ((!isPlaying() && ayah == null) ||
                                (isPlayNextOrPrev && ayah == null)
                            ) {
                                _loadingState.emit(false)
                                val message = when (voice.message!!) {
                                    repo.API_ERROR_KEY -> context.getString(R.string.error_connecting_server)
                                    repo.CONNECTION_ERROR_KEY -> context.getString(R.string.no_internet)
                                    else -> context.getString(R.string.error_connecting_server)
                                }
                                _errorState.emit(message)
                                stoppedByError = true
                                _isPlayingState.emit(STOP_KEY)
                            } else {
                                resetReadyAyat()
                            }
                            if (isPlayNextOrPrev) isPlayNextOrPrev = false
                            if (isPlayNextAutomatic) isPlayNextAutomatic = false
                        }
                    }
                }
        }
    }

    /**
     * Pads the surah and the verse to three digits each and joins them, e.g. surah 2, verse 255
     * gives "002255" and surah 18, verse 7 gives "018007".
     */
    fun generateAudioId(ayahVerse: Int, surahId: Int): String {

        val soraIdStr = when {
            surahId < 10 -> "00$surahId"
            surahId < 100 -> "0$surahId"
            else -> surahId.toString()
        }

        val verseNumberStr = when {
            ayahVerse < 10 -> "00$ayahVerse"
            ayahVerse < 100 -> "0$ayahVerse"
            else -> ayahVerse.toString()
        }
        return "$soraIdStr$verseNumberStr"
    }

    fun startDownloadAudio(value: Boolean) {
        _startDownloadAudio.value = value
    }

    fun getStartDownloadAudio(): StateFlow<Boolean> = _startDownloadAudio

    /**
     * Emits BASMALA_KEY first when a basmala is due; with fromBasmala true that check is skipped.
     * A stored file replaces the track on a pending move, starts playback when idle, and does
     * nothing while already playing; a missing or outdated file raises the download flag.
     */
    fun playAudio(fromBasmala: Boolean = false) {
        if (shouldPlayBasmala() && !fromBasmala) {

            setIsPlayingState(BASMALA_KEY)
        } else {


            val checkResult = isAudioExist()
            val ayahAudioId = currentAyah.audioId!!
            val needToUpdate =
                MissingAndShiftedAyatControl.isMissedAyahNeedToUpdate(ayahAudioId, readerId)
            Log.d(
                "AudioPlayer",
                "Exist? ${checkResult.first},URI: ${checkResult.second}"
            )
            if (checkResult.first && !needToUpdate) {
                if (isPlayNextOrPrev || isPlayNextAutomatic) {
                    currentAyahUri = Uri.parse(checkResult.second!!)
                    setIsPlayingState(NEXT_KEY)
                    // Prefetching continues after the last ready ayah so that already counted
                    // files are not checked again.
                    val nextAyah = getNextAyah(lastReadyAyah ?: currentAyah)
                    makeNextAyahReady(nextAyah)
                    isPlayNextOrPrev = false
                    isPlayNextAutomatic = false
                } else {
                    if (!isPlaying()) {
                        currentAyahUri = Uri.parse(checkResult.second!!)
                        setIsPlayingState(PLAY_KEY)
                        val nextAyah = getNextAyah(lastReadyAyah ?: currentAyah)
                        makeNextAyahReady(nextAyah)
                    }
                }
            } else {
                _startDownloadAudio.value = true
            }
        }
    }

    /**
     * Only checks that the reader's directory exists, not whether it holds any files.
     */
    fun isReaderHasDownloadedAyat(reader: Reader): Boolean {
        val quranVoiceDirObject = File(context.filesDir, "quran")
        if (!quranVoiceDirObject.exists()) return false
        val readerStrFileDirectory =
            File(quranVoiceDirObject, reader.readerWebId.replace("/", "_"))
        return readerStrFileDirectory.exists()
    }

    /**
     * Sets downloadedAyatNumber to 1 as a marker for readers with a directory; it never resets it
     * to 0.
     */
    fun updateReadersWithDownloadedAyat() {
        _readersList.forEach {
            if (isReaderHasDownloadedAyat(it))
                it.downloadedAyatNumber = 1
        }
    }

    fun setIsPlayingState(value: Int) {
        _isPlayingState.value = value
    }

    fun isPlayingState(): StateFlow<Int> = _isPlayingState

    /**
     * Returns the backing list itself, so later init or update calls show through it.
     */
    fun getReadersList(): List<Reader> {
        return _readersList
    }

    fun getBlackOrWhiteColor(): Int {
        return if (isNightMode) Color.WHITE else Color.BLACK
    }

    /**
     * E.g. "play" gives "play_night_mode.json" at night and "play.json" by day.
     */
    fun getLightOrNightLottieFileName(name: String): String {
        return if (isNightMode) "$name$nightModeKey.json" else "$name.json"
    }

    /**
     * The daytime name carries the theme colour suffix, while the night name matches
     * getLightOrNightLottieFileName.
     */
    fun getLightOrNightLottieFileNameWithThemes(name: String): String {
        return if (isNightMode) "$name${nightModeKey}.json" else "${name}_${Constants.THEME_COLOR_NEW}.json"
    }

    /**
     * Looks up the colour resource named colorName, with "_night_mode" appended in night mode.
     */
    fun getLightOrNightModeColor(colorName: String): Int {
        return Utilities.getColorByName(
            context,
            if (isNightMode) colorName + nightModeKey else colorName
        )
    }

    fun getLightOrNightModeDrawable(drawableName: String): Int {
        return Utilities.getDrawableImage(
            context,
            if (isNightMode) drawableName + nightModeKey else drawableName
        )
    }
}
