/*
 * Advances a khatma to its next werd and tells observers about it. setNextWerd runs on the IO
 * dispatcher. It moves the khatma's previous end position into its start and current fields and
 * loads the new start page's ayat to build the preview text. It then moves the linked last-page
 * record to that page's first ayah and saves it. Finally it posts the mutated khatma through
 * notifyUi. createKhatma only raises a flag through its own LiveData.
 */
package com.pellemex.mvvm.khatma.main

import android.content.Context
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pellemex.Entities.KhatmaObject
import com.pellemex.database.DatabaseAdapter
import com.pellemex.database.LastPageInfo
import com.pellemex.database.quran.Ayah
import com.pellemex.media.Utilities
import com.pellemex.mvvm.base.BaseViewModel
import com.pellemex.mvvm.khatma.KhatmaUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class KhatmaMainViewModel @Inject constructor(db: DatabaseAdapter) : BaseViewModel() {

    var index = 0

    /**
     * Snapshot-state lists, so Compose readers recompose when items are added or removed; nothing
     * in this class fills them.
     */
    var khatmatList = mutableStateListOf<KhatmaObject>()
    var finshedKhatmatList = mutableStateListOf<KhatmaObject>()
    var currentItem = 1

    private val _notifyUi = MutableLiveData<KhatmaObject>()
    val notifyUi: LiveData<KhatmaObject> = _notifyUi

    private val _createKhatma = MutableLiveData<Boolean>()
    val createKhatma: LiveData<Boolean> = _createKhatma


    /**
     * Sets the value directly, so it must be called on the main thread.
     */
    fun createKhatma() {
        _createKhatma.value = true
    }

    /**
     * Finishing a werd does exactly what advancing to the next werd does.
     */
    fun finishWerd(khatma: KhatmaObject?, context: Context) {
        setNextWerd(khatma, context)
    }

    fun setNextWerd(khatma: KhatmaObject?, context: Context) {
        Utilities.addEvent(activity, "khatamat_kh_werd_done_click");

        // Runs off the main thread because it reads and writes the database; the UI hears of the
        // result only through postValue at the end.
        viewModelScope.launch(Dispatchers.IO) {
            // The previous werd's end becomes the new start and current position. khatma and its
            // end fields must be non-null, or these !! operators throw inside the coroutine.
            khatma?.startWerdAyaId = khatma?.endWerdAyaId!!
            khatma?.startWerdSurahName = khatma?.endWerdSurahName!!
            khatma?.startPageNumber = khatma?.endPageNumber!!

            khatma?.currentAyaId = khatma?.endWerdAyaId!!
            khatma?.currentPageNumber = khatma?.endPageNumber!!

            /////calculate next werd
            val dbAdapter = DatabaseAdapter.getInstance(context)
            // The ayat of the new start page supply the preview text shown for the next werd.
            val ayahList = dbAdapter.getAyatByPageID(khatma!!.endPageNumber)

            if (ayahList.size >= 3) {
                ayahList.subList(0, 3)
            } else if (ayahList.size > 0) {
                ayahList.subList(0, ayahList.size - 1)
            }
            khatma?.currentAyaText = KhatmaUtil.getFirst3ayatText(ayahList as ArrayList<Ayah>)
            try {
                val lastPageInfo = LastPageInfo()
                val dbAdapt = DatabaseAdapter.getInstance(context)
                // The last-page record linked by the khatma id is moved to the first ayah and
                // surah of the new start page. The catch below keeps a failure here, including a
                // missing record hitting !!, from skipping the post.
                val page = dbAdapt.getQuranPageById(khatma?.startPageNumber!!)
                val lastPageInfoLinked =
                    dbAdapt.getLastPageInfoById(khatma?.id!!.toLong())!!
                // A null page leaves the linked record unchanged.
                if (page != null) {
                    lastPageInfoLinked.currentAyah = page.startAyah
                    lastPageInfoLinked.currentSurah = page.startSurah
                    lastPageInfoLinked.currentPage = page.id
                    dbAdapt.updateKhatma(lastPageInfoLinked)
                }
            } catch (e: java.lang.Exception) {
            }
            // postValue because this runs on the IO dispatcher; observers receive the same
            // KhatmaObject instance that was passed in, now mutated.
            _notifyUi.postValue(khatma)
        }

    }


}
