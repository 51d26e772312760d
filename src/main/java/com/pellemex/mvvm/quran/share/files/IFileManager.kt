/*
 * Declares the storage operations the app uses: lookup, copy, delete, rename, free space, URIs and
 * file details. FileManager implements it on Context storage. Nullable returns mark lookups that
 * may find nothing.
 */
package com.pellemex.mvvm.quran.share.files

import android.net.Uri
import com.pellemex.mvvm.quran.share.files.models.FileDetails
import com.pellemex.mvvm.quran.share.files.models.FileSize
import java.io.File
import java.io.InputStream

interface IFileManager {
    fun getUri(file: File): Uri
    fun copy(fileToCopy: File, fileToCopyTo: File): Boolean
    fun getInternalFile(path:String, fileName: String): File?
    fun getExternalFile(path:String, fileName: String): File?
    fun isExternalStorageWritable(): Boolean
    fun externalStorageType(): ExternalStorageType
    fun getInternalDirectory(): File
    fun getDirectory(directoryName: String): File
    fun getExternalDirectory(): File?
    fun getCacheDirectory(): File?
    fun deleteFile(file: File): Boolean
    fun deleteFile(uri: Uri): Boolean
    fun getInternalAvailableSpace(): FileSize
    fun getExternalAvailableSpace(): FileSize?
    fun openStreamFromUri(uri: Uri): InputStream?
    fun getFileDetails(file: File): FileDetails

    /**
     * Returns details for files only, gathered from the whole subtree.
     */
    fun traverse(directory: File): List<FileDetails>
    fun deleteDirectory(path: String): Boolean
    fun renameDirectory(path: String, newName: String): Boolean

}
