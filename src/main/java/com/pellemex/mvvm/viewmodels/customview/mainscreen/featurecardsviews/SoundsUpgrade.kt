package com.pellemex.mvvm.viewmodels.customview.mainscreen.featurecardsviews

import android.os.Build
import android.os.Environment
import android.util.Log

import com.pellemex.media.Utilities

import java.io.File
import java.io.FileNotFoundException

/**
 * Migrates sounds from the old external storage location to the
 * app-private `filesDir/quran/` location, then deletes the old directory.
 *
 * For API 29+: the target folders are parsed from each file name, and the
 * file is renamed to its digits plus `.mp3`.
 *
 * For API < 29: the two levels of subdirectories are preserved under `filesDir/quran/`.
 */
internal fun handleSoundsUpgrade(model: MainActivityViewModel) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val externalPath = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_MUSIC
        ).toString()
        val oldPath = File(externalPath + model.OLD_SOUND_PATH)
        if (oldPath.exists()) {
            val files = oldPath.listFiles()
            // listFiles gives null when oldPath cannot be listed as a directory, and the !! then
            // throws.
            Log.e("filesfsdggfg", oldPath.path + "------------------" + files!!.size)
            for (singleFile in files) {
                // If extractDigits gives "12" for "abc_x_y_12.mp3", the prefix is "abc_x_y_",
                // qariName becomes "abc_x", subFolderName becomes "y", and the file moves to
                // quran/abc_x/y/12.mp3.
                val verse = Utilities.extractDigits(singleFile.name)
                var qariName =
                    singleFile.getName().substringBefore(Utilities.extractDigits(singleFile.getName()))
                qariName = qariName.substringBeforeLast("_")
                qariName = qariName.substringBeforeLast("_")

                var subFolderName =
                    singleFile.getName().substringBefore(Utilities.extractDigits(singleFile.getName()))
                // The name needs at least one character before its digits; otherwise substring(0,
                // -1) throws.
                subFolderName = subFolderName.substring(
                    0,
                    singleFile.getName().substringBefore(Utilities.extractDigits(singleFile.getName())).length - 1
                )
                subFolderName = subFolderName.substringAfterLast("_")
                val filename = verse + ".mp3"
                val dirFile: File =
                    File(model.context.filesDir, "quran/$qariName/$subFolderName")
                if (!dirFile.exists()) dirFile.mkdirs()
                Utilities.moveFile(singleFile.absoluteFile, dirFile, filename)
            }
        }
        // Runs even when oldPath does not exist, unlike the pre-Q branch below.
        Utilities.deleteFiles(oldPath.path)
    } else {
        val externalPath = Environment.getExternalStorageDirectory()
            .toString()
        val oldPath =
            File(externalPath + model.OLD_SOUND_PATH_PRE9)
        if (oldPath.exists()) {
            val juaList = oldPath.listFiles()
            if (juaList != null) {
                for (jua in juaList) {
                    val suraList = jua.listFiles()
                    // Every entry at the first two levels must be a directory, since iterating a
                    // null listFiles result throws.
                    for (sura in suraList) {
                        val verseList = sura.listFiles()
                        for (verse in verseList) {
                            val filename = verse.name
                            val dirFile: File =
                                File(
                                    model.context.filesDir,
                                    "quran/" + jua.name + "/" + sura.name
                                )
                            if (!dirFile.exists()) dirFile.mkdirs()
                            // A FileNotFoundException skips only this file so the rest still move;
                            // other exceptions propagate.
                            try {
                                Utilities.moveFile(
                                    verse.absoluteFile,
                                    dirFile,
                                    filename
                                )
                            } catch (e: FileNotFoundException) {
                            }
                        }
                    }
                }
            }
            Utilities.deleteFiles(oldPath.path)
        }
    }
}
