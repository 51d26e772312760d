/*
 * Takes the last path segment of a string and turns a byte count into a whole number with a unit,
 * keeping the exact byte count as well.
 */
package com.pellemex.mvvm.quran.share.files

import com.pellemex.mvvm.quran.share.files.models.FileSize
import com.pellemex.mvvm.quran.share.files.models.SizeUnit

fun String.fileName() = substringAfterLast("/")

/**
 * Integer division truncates at each step: 5,000,000 bytes gives 4882 KB, then 4 MB, returned as
 * FileSize(4, MB, valueInBytes = 5000000).
 */
fun Long.formatSize(): FileSize {

    var sizeInBytes = this
    var sizeUnit = SizeUnit.B
    var finalSize = sizeInBytes
    if (sizeInBytes >= 1024) {
        sizeUnit = SizeUnit.KB
        sizeInBytes /= 1024L

        if (sizeInBytes >= 1024) {
            sizeUnit = SizeUnit.MB
            sizeInBytes /= 1024L

            if (sizeInBytes > 1024L) {
                sizeUnit = SizeUnit.GB
                sizeInBytes /= 1024L

            }
        }
        finalSize = sizeInBytes
    }
    return FileSize(finalSize, sizeUnit, valueInBytes = this)
}
