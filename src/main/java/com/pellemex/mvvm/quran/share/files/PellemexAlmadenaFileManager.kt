/*
 * Adds share-image handling to FileManager. The getFileToShare methods name two PNG files in a
 * quran folder under the external files directory, and saveBitmap writes a bitmap into such a
 * file.
 */
package com.pellemex.mvvm.quran.share.files

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import java.io.File
import java.io.FileOutputStream

class PellemexAlmadenaFileManager(context: Context) : FileManager(context) {


    fun createQuranDirectory(): File {
        val directory = File("${getExternalDirectory()}/$QURAN_PATH")
        directory.mkdir()
        return directory
    }

    fun getFileToShareQuranPage(): File {
        val fileToShare  =
            "${createQuranDirectory()}/$IMAGE_TO_SHARE"
        return File(fileToShare)
    }

    fun getFileToShareBottomQuranPage(): File {
        val fileToShare  =
            "${createQuranDirectory()}/$BOTTOM_IMAGE_TO_SHARE"
        return File(fileToShare)
    }

    fun saveBitmap(bitmap: Bitmap, file: File){

        if(file.exists()){
            file.delete()

        }

        // PNG is lossless, so the quality value has no effect. Failures are only logged, so the
        // caller cannot tell whether the file was written.
        try {
            FileOutputStream(file).use { outputStream ->
                val quality = 100
                bitmap.compress(Bitmap.CompressFormat.PNG, quality, outputStream)
                outputStream.flush()
            }
        } catch (e: Exception) {
            Log.d("Share", e.toString())
            Log.d("Share", e.toString())
            Log.d("Share", e.toString())
        }
    }
}
