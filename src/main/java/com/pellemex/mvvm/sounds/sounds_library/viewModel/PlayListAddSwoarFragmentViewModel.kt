/*
 * Loads every surah for a playlist-editing screen, marks the ones already in the given playlist
 * for the given reader as checked, and exposes them through a state flow and a Compose snapshot
 * list. getSwarNames fills swoar_Original on the IO dispatcher, copies it into swoar_ and then
 * publishes it. search filters swoar_Original back into swoar_, so it only finds anything after
 * getSwarNames has loaded data. The add and remove calls publish the chosen surah id as the third
 * or fourth state argument, with an empty item list.
 */
package com.pellemex.mvvm.sounds.sounds_library.viewModel

import android.content.Context

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope

import com.pellemex.database.AppDatabase
import com.pellemex.database.DatabaseAdapter
import com.pellemex.database.quran.Surah
import com.pellemex.mvvm.base.BaseViewModel
import com.pellemex.mvvm.sounds.sounds_library.model.PlayListAddSwoar
import com.pellemex.mvvm.sounds.sounds_library.model.PlayListItem
import com.pellemex.mvvm.sounds.sounds_library.model.PlayListItemData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PlayListAddSwoarFragmentViewModel : BaseViewModel() {
    private val _state: MutableStateFlow<PlayListAddSwoar> =
        MutableStateFlow(PlayListAddSwoar(emptyList(), false, -1, -1))
    var swoar_: SnapshotStateList<Surah> = mutableStateListOf()
    var swoar_Original: ArrayList<Surah> = arrayListOf()

    val state: StateFlow<PlayListAddSwoar> get() = _state

    private var loaded = false

    private var searchJob: Job? = null

    fun getLoaded(): Boolean {
        return loaded
    }

    fun setLoaded(isLoaded: Boolean) {
        loaded = isLoaded
    }

    fun getSwarNames(context: Context, playList: PlayListItem? = null, readerId: String) {
        // The second argument is true while loading and set back to false once the list is
        // published.
        _state.value = PlayListAddSwoar(items = emptyList(), true, -1, -1)
        viewModelScope.async {
            withContext(Dispatchers.IO) {
                val db = AppDatabase.getInstance(context)
                val playListDataDAO = db?.playListDataDAO
                val databaseAdapter = DatabaseAdapter.getInstance(context)
                val sowar = databaseAdapter.allSowar
                // This appends without clearing, so each call adds to whatever earlier calls
                // loaded.
                swoar_Original.addAll(sowar)
                if (playList != null) {
                    val allAPlayListsData =
                        playListDataDAO!!.getAllAPlayListsDataForPlayListAndReader(
                            playList.id,
                            readerId
                        )
                    // The flag is set on the Surah objects themselves, so the entries later copied
                    // into swoar_ carry it too.
                    allAPlayListsData.forEach {
                        addDataToSwoar(
                            playListItemData = it,
                            swoar = swoar_Original,
                            readerId
                        )
                    }
                }
                swoar_.addAll(swoar_Original)
                // The state is published on the main dispatcher, after swoar_ has been filled.
                withContext(Dispatchers.Main)
                {
                    _state.value = PlayListAddSwoar(items = swoar_, false, -1, -1)
                }

            }
        }
    }

    fun addSurahToPlayList(surahId: Int) = viewModelScope.launch(Dispatchers.IO) {
        _state.value = PlayListAddSwoar(items = emptyList(), false, surahId, -1)
    }

    fun removeSurahFromPlayList(surahId: Int) = viewModelScope.launch(Dispatchers.IO) {
        _state.value = PlayListAddSwoar(items = emptyList(), false, -1, surahId)
    }

    fun search(query: String) = viewModelScope.launch(Dispatchers.IO) {
        val filteredResult = arrayListOf<Surah>()
        // Also match names where "ال" is written as "آل"
        var queryWithAal = query.replace("ال", "آل")
        // An empty query matches every surah, because contains("") is true. A query such as
        // "البقرة" is also tried as "آلبقرة".
        val tmpfilteredResult = swoar_Original.filter {
            it.arabicNameText.contains(other = query) || it.arabicNameText.contains(other = queryWithAal)
        }
        filteredResult.clear()
        filteredResult.addAll(tmpfilteredResult)
        // swoar_ is a Compose snapshot list, so it is replaced on the main dispatcher.
        withContext(Dispatchers.Main) {
            swoar_.clear()
            swoar_.addAll(filteredResult)
            loaded = true
        }
    }.also {
        // Cancelling the previous search stops its late results from overwriting this one.
        searchJob?.cancel()
        searchJob = it
    }

}

/**
 * Marks a surah only when both its id and the reader match. Each call scans the whole list.
 */
private fun addDataToSwoar(
    playListItemData: PlayListItemData,
    swoar: List<Surah>,
    readerId: String
) {
    swoar.forEach {
        if (playListItemData.surahId == it.getID() && playListItemData.readerWebId == readerId) it.checked =
            true
    }
}
