/*
 * Loads the ayat of a fixed help range once and exposes them as a read-only StateFlow. The init
 * block calls loadAyat synchronously, so the initial empty list is replaced before the constructor
 * returns. The query arguments are the QuranMemorizationHelper constants: surah 112, starting ayah
 * 1 and a count of 4.
 */
package com.pellemex.quran_memorization.presentation.viewmodel

import com.pellemex.database.DatabaseAdapter
import com.pellemex.database.quran.Ayah
import com.pellemex.mvvm.base.BaseViewModel
import com.pellemex.quran_memorization.utils.QuranMemorizationHelper.linkedRepetitionHelpFromAyahNum
import com.pellemex.quran_memorization.utils.QuranMemorizationHelper.linkedRepetitionHelpSurahId
import com.pellemex.quran_memorization.utils.QuranMemorizationHelper.linkedRepetitionHelpSurahLenght
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class QuranMemorizationLinkedRepetitionHelpViewModel @Inject constructor(private val db: DatabaseAdapter) :
    BaseViewModel() {
    // State flow to hold the list of help ayat
    private val _helpAyat = MutableStateFlow<List<Ayah>>(emptyList())
    val helpAyat: StateFlow<List<Ayah>> = _helpAyat


    // fetching data from DB and putting it inside MutableStateFlow
    init {
        loadAyat()
    }

//    112 AL-ikhlas
    private fun loadAyat() {
        // The third argument is the ayah count constant, not linkedRepetitionHelpToAyahNum,
        // although both equal 4. Changing either constant alone shifts which ayat load.
        _helpAyat.value = db.getAllNewAyatWords(linkedRepetitionHelpSurahId, linkedRepetitionHelpFromAyahNum, linkedRepetitionHelpSurahLenght)
    }
}
