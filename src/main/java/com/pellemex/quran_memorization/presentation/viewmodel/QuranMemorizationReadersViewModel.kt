package com.pellemex.quran_memorization.presentation.viewmodel

import android.content.Context
import android.graphics.Color
import androidx.lifecycle.ViewModel
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.database.DatabaseAdapter
import com.pellemex.database.quran.Surah
import com.pellemex.mvvm.data.model.Reader
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class QuranMemorizationReadersViewModel @Inject constructor(private val db: DatabaseAdapter) :
    ViewModel() {
    // State flow to hold the list of readers
    private val _readersList = MutableStateFlow<List<Reader>>(emptyList())
    lateinit var readersList: List<Reader>
    var selectedReaderId: String = ""

    // Category headers, each followed by its readers
    private val _mixedReadersHeadersList = MutableStateFlow<List<Any>>(emptyList())
    val mixedReadersHeadersList: StateFlow<List<Any>> = _mixedReadersHeadersList

    // State flow to hold the list of Surahs
    private val _fromSurahsList = MutableStateFlow<List<Surah>>(emptyList())
    val fromSurahsList: StateFlow<List<Surah>> = _fromSurahsList
    val toSurahsList = mutableListOf<Surah>()

    // fetching data from DB and putting it inside MutableStateFlow
    init {
        readersList = db.readers
        _fromSurahsList.value = db.allSowar
    }


    // Groups readers by category, each category header followed by its readers
    fun mixReadersWithHeaders() {
        // Throws if any reader has a null category. groupBy keeps categories in order of their
        // first reader and keeps each category's readers in database order.
        val groupedMap = readersList.groupBy { it.category!! }

        // Prepare a list to hold the mixed items (headers + readers)
        val mixedList = mutableListOf<Any>()

        // Iterate over each category and add the header followed by the readers in that category
        groupedMap.forEach { (category, readerList) ->
            mixedList.add(category) // Add the category header
            mixedList.addAll(readerList) // Add readers under this category
        }

        // Stays an empty list until this method is called.
        _mixedReadersHeadersList.value = mixedList
    }


    // set default reader option
    fun setDefaultReader(context: Context) {
        // Only writes when nothing is saved yet, so an earlier user choice is never overwritten.
        if (SharedPrefrencesMethods.loadPreferencesObject(context, "lastSelectedReaderKeyMemorization", Reader::class.java) == null) {
            // Defaults to the second reader, not the first, and needs at least two readers in the
            // list.
            SharedPrefrencesMethods.savePreferencesObject(context, readersList[1],
                "lastSelectedReaderKeyMemorization")
        }
    }

    //    For Dark or light mode
    fun getBlackOrWhiteColor(isNightMode: Boolean): Int {
        return if (isNightMode) Color.WHITE else Color.BLACK
    }

}
