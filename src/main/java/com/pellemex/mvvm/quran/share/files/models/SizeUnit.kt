/*
 * Lists the four size units FileSize uses, from bytes up to gigabytes.
 */
package com.pellemex.mvvm.quran.share.files.models

enum class SizeUnit {
    B, KB, MB, GB
}
