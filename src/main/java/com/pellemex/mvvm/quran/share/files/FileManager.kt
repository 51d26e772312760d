/*
 * Wraps the app's Android storage, all reached through the Context given at construction, for file
 * lookups, copies, deletes, renames, free-space checks and sharing URIs. getDirectory chooses a
 * base directory from externalStorageType. deleteDirectory and renameDirectory try the internal
 * files directory first and fall back to the external one. getFileDetails combines getUri, a
 * java.nio size read and the private formatSize, and traverse applies it to every file in a tree.
 */
package com.pellemex.mvvm.quran.share.files

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.webkit.MimeTypeMap
import androidx.annotation.RequiresApi
import androidx.core.content.FileProvider
import com.pellemex.mvvm.quran.share.files.models.FileDetails
import com.pellemex.mvvm.quran.share.files.models.FilePath
import com.pellemex.mvvm.quran.share.files.models.FileSize
import com.pellemex.mvvm.quran.share.files.models.SizeUnit
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.nio.file.Files
import java.nio.file.Paths

open class FileManager(private val context: Context) : IFileManager {
    /**
     * FileProvider throws IllegalArgumentException when the file lies outside the paths configured
     * for the packageName + ".provider" authority.
     */
    override fun getUri(file: File): Uri {
        return FileProvider.getUriForFile(
            context,
            context.packageName + ".provider", file
        )
    }

    /**
     * Needs API 29 for android.os.FileUtils.copy. FileOutputStream creates or truncates the
     * target, and use closes both streams even when the copy throws.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    override fun copy(fileToCopy: File, fileToCopyTo: File): Boolean {
        val copiedBytes = FileInputStream(fileToCopy).use { inputStream ->
            FileOutputStream(fileToCopyTo).use { outputStream ->
                android.os.FileUtils.copy(inputStream, outputStream)
            }
        }

        // Success means the number of copied bytes equals the source's size on disk, so a
        // 2048-byte source must report 2048 copied bytes.
        return Files.size(fileToCopy.toPath()) == copiedBytes
    }

    override fun getInternalFile(
        path: String,
        fileName: String
    ): File? {
        val directory = File(context.filesDir, path)

        // Null comes back both when the directory is missing and when no entry has exactly that
        // name; a path that is not a directory also gives null, because listFiles returns null for
        // it.
        return if (directory.exists()) {
            directory.listFiles()?.find { it.name == fileName }
        } else {
            null
        }
    }

    override fun getExternalFile(
        path: String,
        fileName: String
    ): File? {
        // getExternalFilesDir can return null when shared storage is unavailable.
        val directory = File(context.getExternalFilesDir(null), path)

        return if (directory.exists()) {
            directory.listFiles()?.find { it.name == fileName }
        } else {
            null
        }
    }

    override fun isExternalStorageWritable(): Boolean {
        return Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
    }

    /**
     * Emulated is checked before removable, so storage that is both reports EMULATED. Any state
     * other than MEDIA_MOUNTED, read-only included, reports NOT_EXISTED, as does a mounted volume
     * that is neither emulated nor removable.
     */
    override fun externalStorageType() = if (isExternalStorageWritable()) {
        if (Environment.isExternalStorageEmulated()) {
            ExternalStorageType.EMULATED
        } else if (Environment.isExternalStorageRemovable()) {
            ExternalStorageType.REMOVABLE
        } else {
            ExternalStorageType.NOT_EXISTED
        }
    } else {
        ExternalStorageType.NOT_EXISTED
    }

    override fun getInternalDirectory() = context.filesDir

    /**
     * Only REMOVABLE uses the external files directory, and it falls back to internal storage when
     * that directory is null. The returned File is not created here.
     */
    override fun getDirectory(directoryName: String) = when (externalStorageType()) {
        ExternalStorageType.EMULATED -> File(getInternalDirectory(), directoryName)
        ExternalStorageType.REMOVABLE -> getExternalDirectory()
            ?.let { File(it, directoryName) } ?: File(getInternalDirectory(), directoryName)

        ExternalStorageType.NOT_EXISTED -> File(getInternalDirectory(), directoryName)
    }


    override fun getExternalDirectory() = context.getExternalFilesDir(null)

    override fun getCacheDirectory() = context.cacheDir


    override fun deleteFile(file: File): Boolean {
        return file.delete()
    }

    /**
     * The URI's path part is treated as a filesystem path. A null path or a missing file returns
     * false.
     */
    override fun deleteFile(uri: Uri): Boolean {
        return File(uri.path ?: return false).let {
            if (it.exists()) it.delete() else false
        }
    }

    /**
     * Example: 3,221,225,472 bytes gives 3,145,728 KB, then 3072 MB, then 3 GB.
     */
    private fun Long.formatSize(): FileSize {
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

    override fun getInternalAvailableSpace(): FileSize {
        val stat = StatFs(Environment.getDataDirectory().path)
        // For example, 4096-byte blocks with 250,000 available give 1,024,000,000 bytes, which
        // formats as 976 MB.
        val bytesAvailable = stat.blockSizeLong * stat.availableBlocksLong
        return bytesAvailable.formatSize()
    }


    /**
     * Null means external storage is not mounted read-write or the app has no external files
     * directory.
     */
    override fun getExternalAvailableSpace(): FileSize? {
        if (isExternalStorageWritable()) {
            context.getExternalFilesDir(null)?.let {
                val stat = StatFs(it.path)
                val bytesAvailable: Long = stat.blockSizeLong * stat.availableBlocksLong
                return bytesAvailable.formatSize()
            } ?: return null
        } else return null
    }

    /**
     * The caller owns the returned stream and must close it.
     */
    override fun openStreamFromUri(uri: Uri): InputStream? {
        return context.contentResolver.openInputStream(uri)
    }

    /**
     * Needs API 26 for java.nio.file. mimeType is null when MimeTypeMap knows no type for the
     * extension.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun getFileDetails(file: File): FileDetails {
        val uri = getUri(file)
        val fileSizeInBytes = Files.size(Paths.get(file.toURI()))
        val formattedSize = fileSizeInBytes.formatSize()
        val type = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(file.extension)
        return FileDetails(
            name = file.name,
            path = FilePath(file.path),
            size = formattedSize,
            uri = uri,
            mimeType = type
        )
    }

    /**
     * Depth-first walk that flattens the files of every subdirectory into one list and leaves out
     * directory entries. The order follows listFiles, and an unreadable directory adds nothing.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun traverse(directory: File): List<FileDetails> {
        val exploredFilesList = mutableListOf<FileDetails>()
        directory.listFiles()?.forEach {
            if (it.isDirectory) {
                val files = traverse(it)
                exploredFilesList.addAll(files)
            } else {
                exploredFilesList.add(
                    getFileDetails(it)
                )
            }
        }
        return exploredFilesList
    }

    /**
     * Returns true when neither directory exists. deleteRecursively returns false if any entry
     * survives, which can leave part of the tree behind.
     */
    override fun deleteDirectory(path: String): Boolean {
        val internalDirectory = getInternalDirectory()
        val internalDirectoryFile = File(internalDirectory, path)
        return if (internalDirectoryFile.exists()) {
            internalDirectoryFile.deleteRecursively()
        } else {
            val externalDirectory = getExternalDirectory()
            val externalDirectoryFile = File(externalDirectory, path)
            if (externalDirectoryFile.exists()) {
                externalDirectoryFile.deleteRecursively()
            } else {
                true
            }
        }
    }

    /**
     * Renames within the same parent: path "a/b" with newName "c" becomes filesDir/a/c. The method
     * returns false when neither directory exists or renameTo fails.
     */
    override fun renameDirectory(path: String, newName: String): Boolean {
        val internalDirectory = File(getInternalDirectory(), path)
        return if (internalDirectory.exists()) {
            val directory = internalDirectory.parent ?: return false
            internalDirectory.renameTo(File(directory, newName))
        } else {
            val externalDirectory = File(getExternalDirectory(), path)
            return if (externalDirectory.exists()) {
                val directory = externalDirectory.parent ?: return false
                externalDirectory.renameTo(File(directory, newName))
            } else {
                false
            }
        }
    }
}
