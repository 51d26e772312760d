/*
 * The three outcomes FileManager reports for external storage.
 */
package com.pellemex.mvvm.quran.share.files

enum class ExternalStorageType {
    EMULATED,
    REMOVABLE,
    NOT_EXISTED
}
