/*
 * Download lifecycle callbacks; only onDownloaded must be implemented, and the others default to
 * no-ops.
 */
package com.pellemex.mvvm.controls.pellemex

interface DownloadingCases {
    fun onInit(spaceRepo: SpacesFileRepository) {}
    fun onDownloaded()
    fun onDownloadingFailure(exception: Exception?) {}
    fun downloadingOnProgress(progress: Float) {}
}
