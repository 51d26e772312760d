/*
 * Loads surahs and readers from the local database, attaches each reader's per-surah download
 * progress, filters the cached lists for search, and relays download and cancel events to
 * observers. getSwarNames and getReaders read DatabaseAdapter on the IO dispatcher, keep the
 * results in the `swarNames` and `readers` fields, and post `Resource.success` on Main. search and
 * the download-state updaters work only on those cached objects, so they act on empty lists until
 * the loaders have run. Surah download counts come from `selectedReader`'s map, so that reader and
 * its map must be set before getSwarNames runs, or every count reads 0.
 */
package com.pellemex.mvvm.viewmodels.quran

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pellemex.database.DatabaseAdapter
import com.pellemex.database.quran.Surah
import com.pellemex.mvvm.base.BaseViewModel
import com.pellemex.mvvm.controls.pellemex.PellemexVoiceControl
import com.pellemex.mvvm.data.model.CancelDownloadingQuranAudioData
import com.pellemex.mvvm.data.model.DownloadQuranAudioEntity
import com.pellemex.mvvm.data.model.DownloadQuranAudioProgressData
import com.pellemex.mvvm.data.model.Reader
import com.pellemex.mvvm.data.model.Readers
import com.pellemex.mvvm.data.model.SurahAudio
import com.pellemex.mvvm.data.model.getHeaderMap
import com.pellemex.mvvm.sounds.sounds_library.model.PlayListItem
import com.pellemex.mvvm.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class QuranSoundsViewModel() : BaseViewModel() {

    // Data
    var selectedReader: Reader? = null
    var selectedReaderForOptions: Reader? = null
    var readers: List<Reader> = listOf()
    /**
     * Full surah list that search filters and download updates mutate in place; getSwarNames
     * replaces it.
     */
    private var swarNames: List<SurahAudio> = listOf()
    /**
     * Assigned from outside this class; the playlist branch of search filters it.
     */
    var playLists: ArrayList<PlayListItem> = arrayListOf()

    // LiveData
    private val _updateReaderLiveData: MutableLiveData<Reader> = MutableLiveData()
    val updateReaderLiveData: LiveData<Reader>
        get() = _updateReaderLiveData

    /**
     * Starts as loading, so observers show a loading state before the first database read
     * finishes.
     */
    private val _swarNamesLiveData: MutableLiveData<Resource<List<SurahAudio>>> =
        MutableLiveData(Resource.loading())
    val swarNamesLiveData: LiveData<Resource<List<SurahAudio>>>
        get() = _swarNamesLiveData

    private val _readersLiveData: MutableLiveData<Resource<Readers>> =
        MutableLiveData(Resource.loading())
    val readersLiveData: LiveData<Resource<Readers>>
        get() = _readersLiveData

    private val _playListLiveData: MutableLiveData<Resource<List<PlayListItem>>> =
        MutableLiveData(Resource.loading())
    val playListLiveData: LiveData<Resource<List<PlayListItem>>>
        get() = _playListLiveData

    // Search
    var isNightMode = false
    val isInSearchMode: ObservableBoolean = ObservableBoolean(false)
    /**
     * toggleSearchMode mirrors the binding flag above into this LiveData.
     */
    val isInSearchModeLiveData: MutableLiveData<Boolean> = MutableLiveData(false)

    val changeTabsLiveData = MutableLiveData(false)

    private val _downloadAudioLiveData: MutableLiveData<DownloadQuranAudioEntity> = MutableLiveData()
    val downloadAudioLiveData: LiveData<DownloadQuranAudioEntity>
        get() = _downloadAudioLiveData

    private val _updateReaderDownloadStateLiveData: MutableLiveData<Pair<Boolean, Reader>> =
        MutableLiveData()
    val updateReaderDownloadStateLiveData : LiveData<Pair<Boolean, Reader>>
        get() = _updateReaderDownloadStateLiveData

    private val _updateSwarDownloadStateLiveData: MutableLiveData<Pair<Boolean, SurahAudio>> =
        MutableLiveData()
    val updateSwarDownloadStateLiveData: LiveData<Pair<Boolean, SurahAudio>>
        get() = _updateSwarDownloadStateLiveData

    private val _cancelDownloadingLiveData: MutableLiveData<DownloadQuranAudioEntity> = MutableLiveData()
    val cancelDownloadingClicked: LiveData<DownloadQuranAudioEntity>
        get() = _cancelDownloadingLiveData

    private val _cancelDownloadingSurahLiveData: MutableLiveData<SurahAudio> = MutableLiveData()
    val cancelDownloadingSurahLiveData: LiveData<SurahAudio>
        get() = _cancelDownloadingSurahLiveData

    /**
     * Set only by the playlist branch of search: true when that query was empty.
     */
    var emptyQuery = false
    // Functions
    fun resetSowarLiveData() = _swarNamesLiveData.postValue(Resource.loading())

    // appLanguage 0 is Arabic, 7 is Indonesian
    private fun createSurahAudioFromSurah(surah: Surah, appLanguage: Int): SurahAudio {
        val audioName = when (appLanguage) {
            0 -> surah.arabicName
            7 -> surah.indoName
            else -> surah.englishName
        }
        // Only Arabic (0) gets the Arabic pronunciation; Indonesian (7) falls through to English
        // here.
        val namePronunciation = when (appLanguage) {
            0 -> surah.arabicNameText
            else -> surah.englishNameText
        }

        // The second argument is always the Arabic name, whatever the language chosen.
        val surahAudio = SurahAudio(surah.id, surah.arabicName, audioName, surah.ayatNumber, namePronunciation)
        // A surah missing from the map, or no selected reader, gives 0 downloaded ayat.
        surahAudio.downloadedAyatNumber = selectedReader?.ayatDownloadedInSurahMap?.get(surahAudio.id) ?: 0

        return surahAudio
    }

    fun getSwarNames(context: Context) = viewModelScope.launch(Dispatchers.IO) {
        withContext(Dispatchers.Main) {
            // The loading state is set on Main before the database read, so the UI can show
            // progress while the read runs.
            _swarNamesLiveData.value = Resource.loading()
        }
        val adapter = DatabaseAdapter.getInstance(context)
        // Always builds names for language 0, so names are in Arabic.
        swarNames = adapter.allSowar.map { createSurahAudioFromSurah(it, 0) }
        sendSwarToLiveData(swarNames)
    }

    fun getDownloadingStateForOneReader(context: Context) = viewModelScope.launch(Dispatchers.IO) {
        withContext(Dispatchers.Default) {
            val joins = arrayListOf<Job>()
            // The job is launched in viewModelScope rather than the withContext scope, so only the
            // join below makes this coroutine wait for the map to be stored.
            joins.add(viewModelScope.launch(Dispatchers.IO) {
                if (selectedReader != null) {
                    val downloadedState = PellemexVoiceControl.getDownloadedStateForReader(context, selectedReader!!)
                    selectedReader?.ayatDownloadedInSurahMap = downloadedState
                }
            })

            joins.forEach { job ->
                job.join()
            }
        }
    }

    fun search(
        query: String,
        isToSearchInReaders: Boolean = true,
        isToSearchInPlayList: Boolean = true
    ) =
        viewModelScope.launch(Dispatchers.IO) {
            // Builds a second query in which every occurrence of the first two-character sequence
            // becomes the second; only the surah branch uses it, matching either spelling.
            val arNumWithHamza = query.replace("\u0627\u0644", "\u0622\u0644")
            // Readers take priority and are the default: search("x") filters readers, search("x",
            // false) filters playlists, and only search("x", false, false) filters surahs.
            if (isToSearchInReaders) {
                val filter = readers.filter {
                    // `contains` is case-sensitive, and an empty query matches every reader.
                    it.name.contains(query)
                }
                sendReadersToLiveData(filter)
            }
            else if (isToSearchInPlayList) {
                // An empty query posts the whole playlist and records that fact in emptyQuery.
                if (query == ""){
                    emptyQuery = true
                    sendPlayListToLiveData(playLists)
                } else {
                    emptyQuery = false
                    val filter = playLists.filter {
                        it.name.contains(query)
                    }
                    sendPlayListToLiveData(filter)
                }
            }
            else {
                val filteredSurahs = swarNames.filter {
                    it.searchName.contains(query) || it.searchName.contains(arNumWithHamza)
                }

                sendSwarToLiveData(filteredSurahs)
            }
        }

    fun getReaders(context: Context) = viewModelScope.launch(Dispatchers.IO) {
        val adapter = DatabaseAdapter.getInstance(context)
        readers = adapter.readers
        readers.forEach {
            // Each reader's name is overwritten with its Arabic name, so search matches Arabic
            // names.
            it.name = it.readerArName
            var category = it.category
            // A category with no Arabic name gets an empty string.
            category?.let { category ->
                category.name = category.arName ?: ""
            }
        }

        // Waits for every reader's download state, so the first emission already carries progress.
        getDownloadingStateForReaders(context, readers)

        sendReadersToLiveData(readers)
    }

    private suspend fun sendReadersToLiveData(readers : List<Reader>) {
        val header = readers.toMutableList().getHeaderMap()
        withContext(Dispatchers.Main) {
            // The LiveData receives a new list, not the list that the search filter returned.
            _readersLiveData.value = Resource.success(Readers(readers.toMutableList(), header))
        }
    }

    /**
     * Each reader is queried in its own parallel IO job; the jobs belong to viewModelScope, so
     * clearing the ViewModel cancels them, and the joins keep this call suspended until all of
     * them end.
     */
    private suspend fun getDownloadingStateForReaders(context: Context, readers: List<Reader>) = withContext(Dispatchers.Default) {
        val joins = arrayListOf<Job>()
        readers.forEach { reader ->
            joins.add(viewModelScope.launch(Dispatchers.IO) {
                reader.ayatDownloadedInSurahMap = PellemexVoiceControl.getDownloadedStateForReader(context, reader)
            })
        }

        joins.forEach { job ->
            job.join()
        }
    }

    private suspend fun sendSwarToLiveData(swar : List<SurahAudio>) =
        withContext(Dispatchers.Main) {
            _swarNamesLiveData.value = Resource.success(swar)
        }

    private suspend fun sendPlayListToLiveData(playLists : List<PlayListItem>) =
        withContext(Dispatchers.Main) {
            _playListLiveData.value = Resource.success(playLists)
        }

    fun toggleSearchMode(){
        // postValue lets this run from any thread, while the binding flag changes at once.
        isInSearchMode.set(!isInSearchMode.get())
        isInSearchModeLiveData.postValue(isInSearchMode.get())
    }

    fun closeSearchView() {
        changeTabsLiveData.postValue(true)
    }

    fun downloadAudio(entity: DownloadQuranAudioEntity) {
        // Setting `value` directly requires the main thread, as in the cancel and update methods
        // below.
        _downloadAudioLiveData.value = entity
    }

    fun cancelDownloadingAudio(entity: DownloadQuranAudioEntity) {
        _cancelDownloadingLiveData.value = entity
    }

    fun updateReader(reader: Reader) {
        _updateReaderLiveData.value = reader
    }

    fun updateDownloadingState(data: DownloadQuranAudioProgressData) {
        // Stays true when the surah is not found, so the reader is reported as not loading unless
        // the reader branch changes it.
        var stopLoading = true
        val surah = swarNames.firstOrNull { it.id == data.surahId }

        surah?.let {
            // The surah's count changes only when the progress belongs to the selected reader,
            // whose counts the surah list shows.
            if (selectedReader?.readerWebId == data.readerWebId) {
                it.downloadedAyatNumber = data.suraAyatDownloaded
            }

            // A surah counts as done when its downloaded ayat reach its total: 5 of 7 means still
            // downloading, and 7 of 7 means done.
            stopLoading = data.suraAyatDownloaded >= it.ayatNumber
            val isDownloading = !stopLoading
            // Progress for the selected reader goes to the UI; for other readers only the cached
            // surah's flag changes.
            if (selectedReader?.readerWebId == data.readerWebId) {
                _updateSwarDownloadStateLiveData.value = Pair(isDownloading, it)
            } else {
                it.isDownloading = isDownloading
            }
        }

        val reader = readers.firstOrNull { it.readerWebId == data.readerWebId }
        reader?.let {
            it.downloadedAyatNumber = data.readerAyatDownloaded
            // Changes the reader's map in place, keyed by surah id.
            it.ayatDownloadedInSurahMap[data.surahId] = data.suraAyatDownloaded
            // For a whole-reader download the reader's own isDownloaded flag decides; otherwise
            // the surah result above carries over.
            stopLoading = if (data.isToReader) {
                it.isDownloaded
            } else {
                stopLoading
            }
            // The Boolean is `true` while the reader is still downloading.
            _updateReaderDownloadStateLiveData.value = Pair(!stopLoading, reader)
        }
    }

    fun updateCancelledAudiosState(data: CancelDownloadingQuranAudioData) {
        val surah = swarNames.firstOrNull { it.id == data.surahId }

        surah?.let {
            // Only a whole-reader cancellation clears the flag and notifies, and only for a surah
            // that is marked as downloading.
            if (data.isToReader && it.isDownloading) {
                it.isDownloading = false
                _cancelDownloadingSurahLiveData.value = surah
            }
        }

        val reader = readers.firstOrNull { it.id == data.readerId }
    }
}
