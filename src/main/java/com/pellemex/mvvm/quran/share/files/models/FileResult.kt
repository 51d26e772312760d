/*
 * Sealed result with three cases: Exist carrying FileDetails, NotExist, or Error.
 */
package com.pellemex.mvvm.quran.share.files.models

sealed class FileResult {
    data class Exist(val fileDetails: FileDetails) : FileResult()

    object NotExist : FileResult()

    object Error: FileResult()
}
