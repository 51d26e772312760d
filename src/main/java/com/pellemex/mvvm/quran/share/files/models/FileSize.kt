/*
 * Holds a size both as a count in a SizeUnit and as raw bytes.
 */
package com.pellemex.mvvm.quran.share.files.models

import com.pellemex.mvvm.quran.share.files.formatSize

data class FileSize(
    val valueInUnit: Long, val unit: SizeUnit, val valueInBytes: Long
) {
    /**
     * Adds only the byte counts; formatSize then works from that Long sum.
     */
    operator fun plus(fileSize: FileSize) = (valueInBytes + fileSize.valueInBytes).formatSize()
}
