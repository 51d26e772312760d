/*
 * Holds the tafseer list for a picker screen and downloads one entry at a time. getTfaseer loads
 * the list once into LiveData and marks the entry whose id equals selectedTfseerId. downloadTfseer
 * takes the entry at a position in that list and starts its download on the IO dispatcher. It
 * mirrors progress and completion onto that entry and reports the outcome through
 * isDownloadTfseer. The repository handed over in onInit is kept so that onCleared can cancel a
 * running download.
 */
package com.pellemex.mvvm.viewmodels.quran

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.pellemex.mvvm.base.BaseViewModel
import com.pellemex.mvvm.controls.pellemex.DownloadingCases
import com.pellemex.mvvm.controls.pellemex.PellemexTfaseerControl
import com.pellemex.mvvm.controls.pellemex.SpacesFileRepository
import com.pellemex.mvvm.data.model.PellemexTfseer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class QuranSelectTafseerViewModel : BaseViewModel() {

    /**
     * Null until getTfaseer posts a list; postValue is asynchronous, so the value can still be
     * null right after getTfaseer returns.
     */
    private val _tafaserList = MutableLiveData<List<PellemexTfseer>?>(null)
    val tafaserList: LiveData<List<PellemexTfseer>?> = _tafaserList

    var called = 0
    /**
     * Called with the entry, its position, true on success or false on failure, null, and the
     * failure's exception.
     */
    var isDownloadTfseer: ((PellemexTfseer, Int, Boolean, Int?, Exception?) -> Unit)? = null
    var selectedTfseerId = 0
    var isNightMode = false
    private var position:Int?=null
    var spacesFileRepository: SpacesFileRepository? = null
    /**
     * Does nothing while the list is null; a position outside the list throws from get. The
     * position is stored for onCleared.
     */
    fun downloadTfseer(
        context: Context,
        position: Int
    ) {
        this.position=position
        val tfseer: PellemexTfseer? = _tafaserList.value?.get(position)
        if (tfseer != null) {
            viewModelScope.launch(Dispatchers.IO) {
                PellemexTfaseerControl.downloadPellemexTfseerFromDigitalOcean(
                    context,
                    tfseer.id,
                    object : DownloadingCases {
                        override fun onInit(spaceRepo: SpacesFileRepository) {
                            spacesFileRepository = spaceRepo
                        }

                        // Progress is truncated, so 42.9 is reported as 42.
                        override fun downloadingOnProgress(progress: Float) {
                            tfseer.isDownloading = true
                            tfseer.downloadProgressListener?.invoke(progress.toInt())
                        }

                        override fun onDownloaded() {
                            tfseer.isDownloading = false
                            isDownloadTfseer?.invoke(
                                tfseer,
                                position,
                                true,
                                null,
                                null
                            )
                        }

                        override fun onDownloadingFailure(exception: Exception?) {
                            tfseer.isDownloading = false
                            isDownloadTfseer?.invoke(tfseer, position, false, null, exception)
                        }
                    })
            }
        }
    }

    fun getTfaseer() {
        // Loads only when the list is null or empty; otherwise the existing list and its selection
        // are kept.
        if (!tafaserList.value.isNullOrEmpty()) return

        val tafaserList: List<PellemexTfseer> = PellemexTfaseerControl.getAllTfaseer()
        for (i in tafaserList) {
            i.isSelected = i.id == selectedTfseerId
        }
        _tafaserList.postValue(tafaserList)

    }

    /**
     * Clears the downloading flag on the entry at the last requested position, or at index 0 if no
     * download was requested. It cancels only when the repository reports a download in progress.
     */
    override fun onCleared() {
        super.onCleared()
        tafaserList.value?.get(position?:0)?.isDownloading=false

        if (spacesFileRepository?.isDownloading==true)
            spacesFileRepository?.cancelDownload()
    }

}
