/*
 * Holds the state of the selections screen: a reorderable list of preset selections and the user's
 * own surah and aya-range selections, both persisted as Gson JSON in shared preferences.
 * loadSowarList is the entry point. It reads the saved user selections, builds the surah list with
 * selected flags, then hands over to updateUserSelectionsList, which merges them, loads aya text
 * for ranges and publishes userSelections and the filtered list. Edits go through
 * updateUserSelections, which copies, saves and reruns that merge. searchSowar filters by Arabic
 * or English name after a 500 ms debounce on its own scope.
 */
package com.pellemex.mvvm.pellemex_selections.main

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.quran.SorahControl
import com.pellemex.database.DatabaseAdapter
import com.pellemex.database.quran.Surah
import com.pellemex.mvvm.base.BaseViewModel
import com.pellemex.mvvm.pellemex_selections.SelectionsModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private const val MADINA_SELECTIONS_PREF_KEY = "madina_selections_model_orders"
private const val USER_SELECTIONS_PREF_KEY = "user_selections_model_orders2"
private const val ADD_SELECTIONS_DESC_KEY = "add_selections_desc_key"

/**
 * Keeps only the surah id, range and flags for storage; loading rebuilds a bare Surah from the id,
 * and updateUserSelectionsList later swaps in the full one.
 */
private fun SelectionSurah.toLite(): SelectionSurahLite = SelectionSurahLite(
    surah.id,
    fromAya,
    toAya,
    isSelectedSurah,
    isSelectedAya,
)

@HiltViewModel
class PellemexSelectionsViewModel @Inject constructor(
    private val db: DatabaseAdapter
) : BaseViewModel() {

    // This is the same object as the top-level initialSelectionsList, so the order changes and
    // sorting below are seen by any other reader of that list.
    private val selections = initialSelectionsList
    private var _selections : MutableList<SelectionsModel> ?= null

    var isNightMode : Boolean = false
    var allUserSelections : List<SelectionSurah> = ArrayList()

    private val _userSelections = MutableLiveData<List<SelectionSurah>>(ArrayList())
    val userSelections : LiveData<List<SelectionSurah>> = _userSelections

    private val _sowarList = MutableLiveData<List<SelectionSurah>>()
    private val _filteredSowarList = MutableLiveData<List<SelectionSurah>>()
    val filteredSowarList : LiveData<List<SelectionSurah>> = _filteredSowarList

    private val _hideAddSelectionDesc = MutableLiveData(false)
    val hideAddSelectionDesc : LiveData<Boolean> = _hideAddSelectionDesc

    private val _allSowarList = MutableLiveData<List<Surah>>(emptyList())
    val allSowarList : LiveData<List<Surah>> = _allSowarList

    private val gson = Gson()
    private var searchJob: Job? = null
    private val mainScope = MainScope()

    // Loads every surah from the database on IO when the model is created; allSowarList stays
    // empty until that post arrives.
    init {
        viewModelScope.launch(Dispatchers.IO) {
            _allSowarList.postValue(db.allSowar)
        }
    }

    // Applies the saved id-to-order map to the presets and sorts them by order. With nothing
    // saved, the list is returned as it is and _selections stays null. Example: a saved map of
    // {3:1, 1:2, 2:3} puts ids 3, 1 and 2 first, while ids missing from the map keep their current
    // order.
    fun loadSelectionsOrder(context : Context?) : MutableList<SelectionsModel> {

        if(context == null) return ArrayList()

        val savedOrder = SharedPrefrencesMethods.loadSavedPreferencesString(context, "madina_selections_model_orders")

        if(savedOrder.isEmpty())
            return selections

        val type = object : TypeToken<Map<Int, Int>>() {}.type
        val orderMap = gson.fromJson<Map<Int, Int>>(savedOrder, type)

        selections.forEach { selection ->
            selection.order = orderMap[selection.id] ?: selection.order
        }

        if (selections.size > 1)
            selections.sortWith { first, second -> first.order.compareTo(second.order) }

        _selections = selections

        return selections
    }

    private fun loadUserSelections(context: Context?) {
        if (context == null) return

        // Load selections from shared preferences
        val json = SharedPrefrencesMethods.loadSavedPreferencesString(context, "user_selections_model_orders2")
        if (json.isEmpty()){
            allUserSelections = ArrayList()
            return
        }

        val type = object : TypeToken<List<SelectionSurahLite>>() {}.type
        allUserSelections = gson.fromJson<List<SelectionSurahLite>>(json, type).map {
            val surah = Surah()
            surah.id = it.surahId
            SelectionSurah(surah,
                it.isSelectedSurah,
                it.fromAya,
                it.toAya,
                isSelectedAya = it.isSelectedAya)
        }
    }

    private fun saveSelections(context: Context?){
        if(context == null) return
        val json = gson.toJson(allUserSelections.map { it.toLite() })
        SharedPrefrencesMethods.savePreferencesString(context, "user_selections_model_orders2", json)
    }

    // Moves the chosen preset to order 1, pushes each entry that was above it down by one, and
    // saves the resulting id-to-order map. Example: picking the item at order 4 sets it to 1,
    // entries at 1, 2 and 3 become 2, 3 and 4, and entries at 5 and above stay put. The list is
    // changed in place but not re-sorted here.
    fun updateSelectionsOrder(selection: SelectionsModel, context: Context?) {

        if(context == null) return

        val selectedId = selection.id
        val selectedPosition = selection.order
        val orderMap = _selections ?: loadSelectionsOrder(context)

        orderMap.forEach {
            if (it.id == selectedId)
                it.order = 1
            else if(it.order < selectedPosition)
                it.order += 1
        }

        val listMapToStore = orderMap.associate {it.id to it.order}

        SharedPrefrencesMethods.savePreferencesString(
            context,
            "madina_selections_model_orders",
            gson.toJson(listMapToStore)
        )

    }

    // Runs on IO. If the surah list is not loaded yet, it calls loadSowarList, which loads the
    // list and then calls back here. Otherwise it marks a surah selected when any stored entry for
    // its id has isSelectedSurah set. It also replaces each stored entry's bare Surah with the
    // full one and resets the aya fields on the surah-list items.
    private fun updateUserSelectionsList(context: Context?){

        if(context == null) return

        viewModelScope.launch(Dispatchers.IO) {
            val updatedSurahSelections = mutableListOf<SelectionSurah>()
            val allSowar = _sowarList.value
            if (allSowar.isNullOrEmpty()) {
                loadSowarList(context)
                return@launch
            }

            allSowar.forEach { surah ->
                surah.isSelectedSurah = false

                allUserSelections.forEach { selectionSurah->
                    if(selectionSurah.surah.id == surah.surah.id) {
                        selectionSurah.surah = surah.surah

                        // Once one matching entry marks the surah selected, later matches for the
                        // same id cannot clear it.
                        if (!surah.isSelectedSurah) {
                            surah.isSelectedSurah = selectionSurah.isSelectedSurah
                        }
                    }

                }

                // Assume no ayat is selected by default
                surah.isSelectedAya = false
                surah.fromAya = 0
                surah.toAya = 0
            }

            // Load the ayat of every aya range selection
            allUserSelections.forEach { selectionSurah ->
                if (selectionSurah.isSelectedAya) {
                    val ayatList = db.getAyatInRange(
                        selectionSurah.surah.id,
                        selectionSurah.surah.id,
                        selectionSurah.fromAya,
                        selectionSurah.toAya
                    )
                    selectionSurah.ayatList = ayatList
                }
                updatedSurahSelections.add(selectionSurah)
            }

            // userSelections receives every stored entry in stored order, and resetSearch then
            // reposts the full surah list, which drops any active filter.
            _userSelections.postValue(updatedSurahSelections)
            _sowarList.postValue(allSowar.toMutableList())
            resetSearch()
        }

    }

    // The hide flag for the add-selection description is read and written on IO and posted to
    // hideAddSelectionDesc; updateAddSelectionDesc defaults to hiding it.
    fun loadAddSelectionDesc(context: Context?){
        viewModelScope.launch(Dispatchers.IO) {
            if(context == null) return@launch
            val desc = SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "add_selections_desc_key")
            _hideAddSelectionDesc.postValue(desc)
        }
    }

    fun updateAddSelectionDesc(context: Context?, hide : Boolean = true){
        if(context == null) return
        viewModelScope.launch(Dispatchers.IO) {
            SharedPrefrencesMethods.savePreferences(context, "add_selections_desc_key", hide)
            _hideAddSelectionDesc.postValue(hide)
        }
    }

    fun loadSowarList(context: Context?) {
        if(context == null) return

        viewModelScope.launch(Dispatchers.IO) {

            loadUserSelections(context)

            // The selected flag here comes from the last stored entry with the surah's id.
            // Example: with stored entries [surah 2 whole, surah 2 aya range], surah 2 starts out
            // unselected here, and updateUserSelectionsList later marks it selected from the first
            // matching entry.
            val allSowar = SorahControl(context).allSowar.map { surah ->
                val matchedSelection = allUserSelections.find { it.surah.id == surah.id  && it.isSelectedSurah}
                val item = allUserSelections.lastOrNull { it.surah.id == surah.id } ?: matchedSelection
                SelectionSurah(surah, item?.isSelectedSurah ?: false)
            }

            _sowarList.postValue(allSowar)
            _filteredSowarList.postValue(allSowar.toMutableList())

            updateUserSelectionsList(context)
        }
    }

    // A blank query restores the full list at once. Otherwise the filter runs 500 ms after the
    // latest call, since each call cancels the pending one. Nothing happens while the surah list
    // is unloaded.
    fun searchSowar(query: String) {
        // Cancel any previous search operation
        searchJob?.cancel()

        val allSowar = _sowarList.value ?: return

        if (query.isBlank()){
            _filteredSowarList.postValue(allSowar.toMutableList())
            return
        }

        // Debounce logic: wait for 500 milliseconds after the user stops typing
        searchJob = mainScope.launch {
            delay(500)
            val filtered = allSowar.filter { surah ->
                surah.surah.arabicNameText.contains(query, ignoreCase = true) || surah.surah.englishNameText.contains(query, ignoreCase = true)
            }
            _filteredSowarList.postValue(filtered.toMutableList())
        }
    }

    fun resetSearch() {
        // Cancel any previous search operation
        searchJob?.cancel()

        // Post the updated list to the LiveData
        _filteredSowarList.postValue(_sowarList.value?.toMutableList())
    }

    // Replaces the stored list with a copy() of each given item, then saves it and reruns the
    // merge, all on IO.
    fun updateUserSelections(selections : List<SelectionSurah>, context: Context?){
        if(context == null) return
        viewModelScope.launch(Dispatchers.IO) {
            this@PellemexSelectionsViewModel.allUserSelections = selections.map {sel->
                sel.copy()
            }
            saveSelections(context)
            updateUserSelectionsList(context)
        }
    }

    // Drops every entry that matches the given one on surah id, both flags and range, so
    // duplicates all go; an entry that differs in any of these fields stays.
    fun removeUserSelection(selection: SelectionSurah, context: Context?){
        if(context == null) return

        val updatedList = allUserSelections.filter { sel->
            sel.surah.id != selection.surah.id
                    || sel.isSelectedSurah != selection.isSelectedSurah
                        || sel.isSelectedAya != selection.isSelectedAya
                            || sel.fromAya != selection.fromAya
                                || sel.toAya != selection.toAya
        }

        allUserSelections = updatedList.toMutableList()
        updateUserSelections(allUserSelections, context)
    }

    // mainScope is separate from viewModelScope, so it must be cancelled here to stop a pending
    // debounced search.
    override fun onCleared() {
        super.onCleared()
        // Cancel the search job when ViewModel is cleared
        searchJob?.cancel()
        mainScope.cancel()  // Cancel all coroutines in the scope
    }

}

/**
 * Stored form of a user selection: it holds the surah id instead of the full Surah object.
 */
private data class SelectionSurahLite(
    val surahId: Int,
    val fromAya: Int = 0,
    val toAya: Int = 0,
    var isSelectedSurah: Boolean = false,
    val isSelectedAya: Boolean = false
)
