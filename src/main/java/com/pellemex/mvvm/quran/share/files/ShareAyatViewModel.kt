/*
 * Builds one shareable audio clip for a range of ayat read by the chosen reader.
 * onShareAyatVoiceClicked walks from startAyah to endAyah and fills two parallel lists: each slot
 * holds a cached file, or null until a download or the bundled basmala copy fills it. Every fill
 * checks for remaining nulls, and the first check that finds none calls mergeAudios, which joins
 * the files in slot order. Progress, errors and the finished file reach the UI through StateFlows
 * and mergedAudioFile. init must run first, and setStartShareVoice must have set both ayat before
 * a share starts, since those fields are lateinit.
 */
package com.pellemex.mvvm.quran.share.files

import android.app.Application
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.pellemex.R
import com.pellemex.database.DatabaseAdapter
import com.pellemex.database.quran.Ayah
import com.pellemex.database.quran.Surah
import com.pellemex.mvvm.base.BaseViewModel
import com.pellemex.mvvm.controls.pellemex.MissingAndShiftedAyatControl
import com.pellemex.mvvm.data.model.Reader
import com.pellemex.mvvm.utils.Resource
import com.pellemex.mvvm.repository.VoicesRepo
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import zeroonezero.android.audio_mixer.AudioMixer
import zeroonezero.android.audio_mixer.input.GeneralAudioInput

class ShareAyatViewModel : BaseViewModel() {

    private lateinit var startAyah: Ayah
    private lateinit var endAyah: Ayah
    var readerId: String = ""
    private val readersList: ArrayList<Reader> = ArrayList()
    /**
     * shouldPlayBasmala never adds a separate basmala slot when readerId equals one of these ids.
     */
    private val readersWithBasmala = arrayOf(
        "AbdulSamad_64kbps_QuranExplorer.Com",
        "Ahmed_ibn_Ali_al-Ajamy_128kbps_ketaballah.net",
        "Ahmed_ibn_Ali_al-Ajamy_64kbps_QuranExplorer.Com",
        "Menshawi_32kbps",
        "Muhammad_AbdulKareem_128kbps",
        "mahmoud_ali_al_banna_32kbps",
        "Parhizgar_48kbps",
        "warsh/warsh_yassin_al_jazaery_64kbps",
    )
    /**
     * Used both as the placeholder id that marks basmala slots in ayatAudioId and as the file name
     * basmala.mp3 in filesDir.
     */
    private val BASMALA_KEY = "basmala"

    /**
     * Set through setStartShareVoice and reset to false at the start of onShareAyatVoiceClicked.
     */
    private val _startShareVoice = MutableStateFlow(false)
    val startShareVoice: StateFlow<Boolean> get() = _startShareVoice
    /**
     * Turns true once mergedAudioFile has been assigned.
     */
    private val _mergingProcessState = MutableStateFlow(false)
    val mergingProcessState: StateFlow<Boolean> get() = _mergingProcessState

    private val _loadingState = MutableStateFlow(false)
    val loadingState: StateFlow<Boolean> get() = _loadingState
    /**
     * 0 while ayat are downloading, 1 while the mixer is merging.
     */
    private val _loadingType = MutableStateFlow(0)
    val loadingType: StateFlow<Int> get() = _loadingType
    /**
     * An empty string means there is no error.
     */
    private val _errorState = MutableStateFlow<String>("")
    val errorState: StateFlow<String> get() = _errorState

    /**
     * Parallel to ayatAudioId: index i of both lists describes the same slot. fetchAyah passes the
     * slot index along, so downloads that finish out of order still land in the right place.
     */
    private val ayatFiles = ArrayList<File?>()
    private val ayatAudioId = ArrayList<String>()
    /**
     * Becomes false as soon as any slot is left null in the loop; only then is the immediate merge
     * skipped.
     */
    private var allAyatExist = true
    var mergedAudioFile: File? = null
    /**
     * Set by a download error and checked at the top of each loop pass.
     */
    internal var stopTheProcess = false

    /**
     * Download coroutines, kept so that an error or a new run can cancel them.
     */
    internal val jobsList: ArrayList<Job> = ArrayList()

    internal lateinit var repo: VoicesRepo
    internal lateinit var context: Application

    /**
     * context and repo are lateinit, so this must run before any other method; each call appends
     * the readers to the list again.
     */
    fun init(context: Application, repo: VoicesRepo) {
        this.context = context
        this.repo = repo
        readersList.addAll(DatabaseAdapter.getInstance(context).readers)
    }

    /**
     * Cancels the previous run's downloads so they stop filling slots of the new run.
     */
    private fun clearAllValues() {
        stopTheProcess = false
        allAyatExist = true
        ayatFiles.clear()
        ayatAudioId.clear()
        jobsList.forEach { it.cancel() }
        jobsList.clear()
    }

    fun setMergingProcessState(value: Boolean) {
        _mergingProcessState.value = value
    }


    fun setErrorState(value: String? = null) {
        _errorState.value = value ?: ""
    }

    fun getReadersList(): List<Reader> = readersList

    /**
     * Null arguments keep the earlier values.
     */
    fun setStartShareVoice(
        value: Boolean,
        startAyah: Ayah? = null,
        endAyah: Ayah? = null,
        readerId: String? = null
    ) {
        if (readerId != null) {
            this.readerId = readerId
        }
        if (startAyah != null) {
            this.startAyah = startAyah
        }
        if (endAyah != null) {
            this.endAyah = endAyah
        }

        _startShareVoice.value = value
    }

    /**
     * Only the earlier merged clips in filesDir/Al-mosaly/share are removed; cached ayah files
     * under quran/ stay.
     */
    private fun deletePreviousSharedAudioIfExist() {
        val appDir = File(context.filesDir, "Al-mosaly")
        if (appDir.exists()) {
            val shareAudioDir = File(appDir, "share")
            if (shareAudioDir.exists()) {
                shareAudioDir.listFiles()?.forEach { it.delete() }
            }
        }
    }

    fun onShareAyatVoiceClicked() {

        setStartShareVoice(false)
        deletePreviousSharedAudioIfExist()

        clearAllValues()

        // A do-while, so startAyah is always processed: with start id 5 and end id 3, only ayah 5
        // is added.
        var currentAyah = startAyah
        do {
            Log.d("shareAyatVoice", "looooop: ${currentAyah.id} : ${currentAyah.verse}")
            if (stopTheProcess) return

            // if the current ayah need bismallah, fetch it
            if (shouldPlayBasmala(currentAyah)) {
                // A missing basmala leaves a null slot, which saveBasmala fills after the loop.
                val basmalaFile = isBasmalaExist()
                ayatFiles.add(basmalaFile)
                ayatAudioId.add(BASMALA_KEY)
                if (basmalaFile == null) {
                    Log.d("shareAyatVoice", "saveBasmala: (${ayatAudioId.lastIndex})")
                    // if bismallah not exist, it is fetched from bundled resources after the loop
                    allAyatExist = false
                } else {
                    Log.d("shareAyatVoice", "basmala exist: (${ayatAudioId.lastIndex})")
                }
            }
            // fetch current ayah audio
            val ayahFile = isAudioExist(currentAyah)
            ayatFiles.add(ayahFile)
            ayatAudioId.add(generateAudioId(currentAyah.verse, currentAyah.sorah!!.id))
            if (ayahFile == null) {
                allAyatExist = false
                Log.d("shareAyatVoice", "fetchAya: ${currentAyah.id}: ${currentAyah.verse}    (${ayatAudioId.lastIndex})")
                // lastIndex is the slot just added for this ayah.
                fetchAyah(currentAyah, ayatAudioId.lastIndex)
            }

            // get next ayah
            currentAyah = getNextAyah(currentAyah)
        } while (currentAyah.id <= endAyah.id)
        // if all files are ready, merge them
        if (ayatAudioId.contains(BASMALA_KEY) && isBasmalaExist() == null) {
            // The basmala copy runs first and merges on its own if no download is pending. If
            // nothing was missing, the merge runs at once; otherwise the last saveFileToDisk
            // starts it.
            saveBasmala()
        } else if (allAyatExist) {
            mergeAudios()
        }
    }

    /**
     * Steps to the following ayah by id, and reads surah lengths from the database to decide
     * whether the verse wraps into the next surah.
     */
    fun getNextAyah(currentAyah: Ayah): Ayah {
        val newAyahId = currentAyah.id + 1
        var newSorahLength = DatabaseAdapter.getInstance(context)
            .getSurahLength(currentAyah.sorah!!.id)
        // Example: surah 2 has length 286, so verse 286 becomes verse 1 of surah 3, and the length
        // of surah 3 is looked up.
        val newAyahVerse = if (currentAyah.verse == newSorahLength) 1 else currentAyah.verse + 1
        val newSorahId: Int
        if (currentAyah.verse == newSorahLength) {
            newSorahLength = DatabaseAdapter.getInstance(context)
                .getSurahLength(currentAyah.sorah!!.id + 1)
            newSorahId = currentAyah.sorah!!.id + 1
        } else {
            newSorahId = currentAyah.sorah!!.id
        }
        return Ayah(
            newAyahId,
            newAyahVerse,
            newSorahId,
            generateAudioId(newAyahVerse, newSorahId),
            Surah(newSorahId, newSorahLength)
        )
    }

    /**
     * The first verse of every surah except 1 and 9 gets a basmala slot, unless the reader is in
     * readersWithBasmala.
     */
    private fun shouldPlayBasmala(currentAyah: Ayah): Boolean {
        return (currentAyah.verse == 1
                && currentAyah.sorah!!.id != 1
                && currentAyah.sorah!!.id != 9
                && !readersWithBasmala.contains(readerId))
    }

    /**
     * Downloads one ayah and writes it into slot ayahIndex through saveFileToDisk.
     */
    private fun fetchAyah(ayah: Ayah, ayahIndex: Int) {
        var audioId = generateAudioId(ayah.verse, ayah.sorah!!.id)

        // use the download id unless the ayah is marked as missed for this reader
        val isMissed = MissingAndShiftedAyatControl.isAyahMissed(audioId, readerId)
        // Ayat that are not marked missing are mapped to a download id; missing ones keep the
        // local id, and the isMissed flag goes to the repo.
        if (!isMissed) {
            audioId =
                MissingAndShiftedAyatControl.getAyahWebIdForDownloading(
                    ayah.verse,
                    ayah.sorah!!.id,
                    readerId
                )
        }

        // LOADING switches on the download state once; SUCCESS saves the bytes; ERROR turns the
        // message into a string and aborts the whole run.
        val job = viewModelScope.launch {
            repo.getAyaVoice(readerId, audioId, isMissed).collectLatest {
                when (it.status) {
                    Resource.Status.LOADING -> {
                        Log.d("ShareAyatVoice", "Loading....")
                        if (!_loadingState.value) {
                            if (_loadingType.value != 0) _loadingType.emit(0)
                            _loadingState.emit(true)
                        }
                    }
                    Resource.Status.SUCCESS -> {
                        Log.d("ShareAyatVoice", "Success....")
                        saveFileToDisk(it.data!!, ayah, ayahIndex)
                    }
                    Resource.Status.ERROR -> {
                        Log.d("ShareAyatVoice", "Error: ${it.message}")
                        _loadingState.emit(false)

                        // it.message!! throws if an error resource has no message.
                        val errorMessage = when (it.message!!) {
                            repo.API_ERROR_KEY -> {
                                context.getString(R.string.error_connecting_server)
                            }
                            repo.CONNECTION_ERROR_KEY -> {
                                context.getString(R.string.no_internet)
                            }
                            else -> {
                                context.getString(R.string.error_connecting_server)
                            }
                        }
                        _errorState.emit(errorMessage)
                        stopTheProcess = true
                        // Cancels every download job of this run, including this one.
                        jobsList.forEach { it.cancel() }
                        jobsList.clear()
                    }
                }
            }
        }
        jobsList.add(job)
    }

    /**
     * Pads each number to three digits and joins them: surah 2, verse 5 gives "002005"; surah 114,
     * verse 6 gives "114006".
     */
    private fun generateAudioId(ayahVerse: Int, sorahId: Int): String {
        return "${if (sorahId < 10) "00$sorahId" else if (sorahId < 100) "0$sorahId" else sorahId}${if (ayahVerse < 10) "00$ayahVerse" else if (ayahVerse < 100) "0$ayahVerse" else ayahVerse}"
    }

    /**
     * Looks for filesDir/quran/<reader>/<surahId>/<reader>_<audioId>.mp3, with "/" in readerId
     * replaced by "_", and returns null as soon as any level is missing.
     */
    private fun isAudioExist(ayah: Ayah): File? {
        val appDir = File(context.filesDir, "quran")
        if (!appDir.exists()) {
            return null
        }
        val readerIdPath = readerId.replace("/", "_")
        val readerDir = File(appDir, readerIdPath)
        if (!readerDir.exists()) {
            return null
        }
        val sorahDir = File(readerDir, ayah.sorah!!.id.toString())
        if (!sorahDir.exists()) {
            return null
        }

        val audioFile = File(
            sorahDir,
            "${readerIdPath}_${generateAudioId(ayah.verse, ayah.sorah!!.id)}.mp3"
        )
        if (!audioFile.exists()) {
            return null
        }
        return audioFile
    }

    /**
     * One basmala file at filesDir/basmala.mp3 serves every reader.
     */
    private fun isBasmalaExist(): File? {
        val appDir = context.filesDir

        val basmalaFile = File(appDir, "$BASMALA_KEY.mp3")
        if (!basmalaFile.exists()) {
            return null
        }
        return basmalaFile
    }

    /**
     * Writes to the same path that isAudioExist reads, so later runs find this ayah cached.
     */
    fun saveFileToDisk(data: ByteArray, ayah: Ayah, ayahIndex: Int) {
        Log.d("shareAyatVoice", "saveFileToDisk: ${ayah.id}: ${ayah.verse}    (${ayahIndex})")
        val appDir = context.filesDir

        val quranAudioFolder = File(appDir, "quran")
        if (!quranAudioFolder.exists()) quranAudioFolder.mkdirs()
        val readerIdPath = readerId.replace("/", "_")
        val readerAudioFolder = File(quranAudioFolder, readerIdPath)
        if (!readerAudioFolder.exists()) readerAudioFolder.mkdirs()
        val sorahAudioFolder = File(readerAudioFolder, ayah.sorah!!.id.toString())
        if (!sorahAudioFolder.exists()) sorahAudioFolder.mkdirs()

        val ayahAudioId = generateAudioId(ayah.verse, ayah.sorah!!.id)
        val audioFile = File(
            sorahAudioFolder,
            "${readerIdPath}_${ayahAudioId}.mp3"
        )

        val fos = FileOutputStream(audioFile)
        fos.write(data)
        fos.close()
        // The slot's null entry is replaced here, which is what lets the null check below pass.
        ayatFiles[ayahIndex] = audioFile
        ayatAudioId[ayahIndex] = ayahAudioId

        if (!ayatFiles.contains(null)) {
            // if all ayat fetched, merge them
            mergeAudios()
        }
    }

    private fun saveBasmala() {
        // Copies the bundled raw basmala into filesDir/basmala.mp3.
        val inputStream: InputStream = context.resources.openRawResource(R.raw.basmala)
        val file = File(context.filesDir, "$BASMALA_KEY.mp3")

        try {
            inputStream.use { input ->
                FileOutputStream(file).use { output ->
                    input.copyTo(output)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // Runs in finally, so the basmala slots are filled even when the copy throws an
            // IOException.
            ayatAudioId.forEachIndexed { i, id -> if (id == BASMALA_KEY) ayatFiles[i] = file }

            Log.d("shareAyatVoice", "all are done ?")
            // The merge starts here when every download finished before the copy.
            if (!ayatFiles.contains(null)) {
                // if all ayat fetched, merge them
                mergeAudios()
            }
        }
    }

    private fun mergeAudios() {
        // A single slot needs no mixing, so the cached file itself is shared.
        if (ayatFiles.size == 1) {
            mergedAudioFile = ayatFiles[0]!!
            _loadingState.value = false
            _mergingProcessState.value = true
            return
        }
        val rootFolder = context.filesDir
        val audioFolder = File(rootFolder, "Al-mosaly")
        if (!audioFolder.exists()) audioFolder.mkdirs()
        val audioShareFolder = File(audioFolder, "share")
        if (!audioShareFolder.exists()) audioShareFolder.mkdirs()
        // The timestamp makes the name unique per second; Locale.US keeps the digits ASCII.
        val sdf = SimpleDateFormat("dd-MM-yyyy_HH-mm-ss", Locale.US)
        val currentDate = sdf.format(Calendar.getInstance().time)

        val audioFile = File(
            audioShareFolder,
            "${readerId.replace("/", "_")}_share_${currentDate}.mp3"
        )

        val mergedAudioPath = audioFile.path
        val audioMixer = AudioMixer(mergedAudioPath)
        // Null slots are skipped rather than passed to the mixer.
        ayatFiles.forEach {
            it?.let { file ->
                val scrPath = file.path
                audioMixer.addDataSource(GeneralAudioInput(scrPath))
            }
        }
        _loadingType.value = 1
        if (!loadingState.value) _loadingState.value = true
        // Output is 44100 Hz, 128 kbps, stereo. SEQUENTIAL plays the inputs one after another in
        // the order they were added, so slot order becomes playback order.
        audioMixer.setSampleRate(44100)
        audioMixer.setBitRate(128000)
        audioMixer.setChannelCount(2)
        audioMixer.setMixingType(AudioMixer.MixingType.SEQUENTIAL)
        audioMixer.setProcessingListener(object : AudioMixer.ProcessingListener {
            override fun onProgress(progress: Double) {}

            // Publishes the file only when the mixer reports the end, then frees the mixer.
            override fun onEnd() {
                _loadingState.value = false
                mergedAudioFile = audioFile
                _mergingProcessState.value = true
                audioMixer.release()
            }
        })
        // processAsync returns at once, and the result arrives through the listener above.
        audioMixer.start()
        audioMixer.processAsync()
    }


}
