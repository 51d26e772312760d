/*
 * Bundles a file's name, path, size and content Uri; MIME type may be null.
 */
package com.pellemex.mvvm.quran.share.files.models

import android.net.Uri

data class FileDetails(
    val name: String,
    val path: FilePath,
    val size: FileSize,
    val uri: Uri,
    val mimeType: String?
)
