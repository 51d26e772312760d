/*
 * A download listener that deletes the given file once the download completes. The init and
 * progress callbacks do nothing, and failure goes to the interface's default handling.
 */
package com.pellemex.mvvm.viewmodels.customview.mainscreen.featurecardsviews

import com.pellemex.mvvm.controls.pellemex.DownloadingCases
import com.pellemex.mvvm.controls.pellemex.SpacesFileRepository

import java.io.File

class DeleteFileWhenDownloaded(
    private val curFile: File
) :
    DownloadingCases {
    override fun onInit(spaceRepo: SpacesFileRepository) {

    }

    override fun downloadingOnProgress(progress: Float) {

    }

    override fun onDownloaded() {
        curFile.delete()
    }

    override fun onDownloadingFailure(e: Exception?) {
        super.onDownloadingFailure(e)
    }
}
