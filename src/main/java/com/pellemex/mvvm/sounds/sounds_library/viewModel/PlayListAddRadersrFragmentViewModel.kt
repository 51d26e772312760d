/*
 * Holds the state for choosing a reader to add to a playlist. getReaders loads readers from the
 * SQLite adapter on the IO dispatcher, gives them Arabic display names, counts how many of the
 * given playlist's entries use each one, and publishes the list through state. search filters a
 * caller-supplied list by name, and resetSearch clears the shown list. addAllSwoar writes every
 * surah for one reader into the playlist's Room table and also puts each entry at the front of the
 * playlist's in-memory items.
 */
package com.pellemex.mvvm.sounds.sounds_library.viewModel

import android.content.Context

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope

import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.database.AppDatabase
import com.pellemex.database.DatabaseAdapter
import com.pellemex.database.quran.Surah
import com.pellemex.mvvm.base.BaseViewModel
import com.pellemex.mvvm.data.model.Reader
import com.pellemex.mvvm.sounds.sounds_library.model.PlayListAddReaders
import com.pellemex.mvvm.sounds.sounds_library.model.PlayListItem
import com.pellemex.mvvm.sounds.sounds_library.model.PlayListItemData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PlayListAddRadersrFragmentViewModel : BaseViewModel() {
    private val _state =
        MutableStateFlow(PlayListAddReaders(emptyList(), isLoading = true, dataShowed = false))
    val state: StateFlow<PlayListAddReaders> = _state
    var readers: List<Reader> = ArrayList()
    var swoar_: SnapshotStateList<Surah> = mutableStateListOf()

    private fun addDataToreaderd(
        item: PlayListItemData,
        readers: List<Reader>
    ) {
        // Readers are matched by readerWebId, so three playlist entries with the same web id raise
        // that reader's count by three.
        readers.forEach {
            if (item.readerWebId == it.readerWebId) {
                it.playLisstCount += 1
            }
        }

    }

    var isNightModeEnabled = false

    fun initNightMode(context: Context) {
        isNightModeEnabled = SharedPrefrencesMethods.loadSavedPreferencesBoolean(
            context,
            "isNightModePref"
        )

    }

    fun resetSearch() {
        // Publishes an empty list with dataShowed true and loading finished.
        _state.value = PlayListAddReaders(
            emptyList(), isLoading = false, dataShowed = true
        )
    }

    fun search(query: String, readers: ArrayList<Reader>) {
        val list = ArrayList<Reader>()

        viewModelScope.launch(Dispatchers.IO) {
            // The match is case-sensitive, and an empty query keeps every reader; the filter runs
            // on IO and the state is set on Main.
            val result = readers.filter { it.name.contains(query) }
            list.addAll(result)
            withContext(Dispatchers.Main) {
                _state.value = PlayListAddReaders(
                    list, isLoading = false, dataShowed = false
                )
            }
        }


    }

    fun getReaders(context: Context, playList: PlayListItem? = null) =
        viewModelScope.launch(Dispatchers.IO) {
            val playListDataDAO = AppDatabase.getInstance(context)?.playListDataDAO


            val sqlitDB = DatabaseAdapter.getInstance(context!!)

            readers = sqlitDB.readers
            readers.forEach {
                // name is overwritten with the Arabic name, so later searches match against Arabic
                // names; readers without a category are skipped by the safe call.
                it.name = it.readerArName
                it.category?.name = it.category?.arName ?: ""
            }

            if (playList != null) {


                val data =
                    playListDataDAO!!.getAllAPlayListsDataForPlayList(playList.id)

                data.forEach {
                    addDataToreaderd(it, readers)
                }
            }
            _state.value = PlayListAddReaders(readers, isLoading = false, dataShowed = false)
        }

    fun addAllSwoar(
        context: Context, playList: PlayListItem, reader: Reader
    ) = viewModelScope.launch(Dispatchers.IO) {
        val playListDataDAO = AppDatabase.getInstance(context)?.playListDataDAO
        val sqlitDB: DatabaseAdapter = DatabaseAdapter.getInstance(context)

        var swoar = sqlitDB.allSowar
        swoar_.clear()
        swoar_.addAll(swoar)
        // Reversing before each entry is prepended at index 0 restores the original order at the
        // head: surahs 1,2,3 become 3,2,1, and the prepends leave 1,2,3 before the old items.
        swoar_.reverse()
        // Any exception ends the loop without a report, and rows inserted before it stay in the
        // table and the list.
        try {


            swoar_.forEach {
                val playListData = PlayListItemData(
                    it.id,
                    surahName = it.arabicName,
                    id = (playList.items.size + 1),
                    playListId = playList.id,
                    ayatNumber = it.ayatNumber,
                    readerId = reader.id,
                    readerWebId = reader.readerWebId,
                    readerArName = reader.readerArName,
                    readerEngName = reader.readerEngName,
                    readerIndoName = reader.readerIndoName,
                    readerImg = reader.imageUrl,
                    downloadedAyatNumberReader = reader.downloadedAyatNumber,
                    isDownloadingReader = reader.isDownloaded

                )
                playListDataDAO?.insert(playListData)
                playList.items.add(0, playListData)

            }
        } catch (_: Exception) {

        }
    }
}
