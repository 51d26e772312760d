package com.pellemex.mvvm.controls.pellemex

import android.content.Context
import com.pellemex.constants.Constants
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * The app's file storage (Spaces): a file is fetched over HTTP from
 * SPACES_URL + folder + key + extension. One download at a time per repository; the callback runs
 * on OkHttp's thread with (progress in percent, failure, bytes, saved file).
 */
class SpacesFileRepository(private val client: OkHttpClient = OkHttpClient()) {

    @Volatile
    var isDownloading = false
        private set
    private var call: Call? = null

    /**
     * With a destination the body is streamed into that file (data stays null); without one the
     * bytes are handed back in data.
     */
    fun downloadFile(
        key: String,
        folder: String,
        extension: String,
        destination: File? = null,
        callback: (Float, Exception?, ByteArray?, File?) -> Unit
    ) {
        val request = Request.Builder().url(Constants.serverUrl(SPACES_URL + folder + key + extension)).build()
        isDownloading = true
        call = client.newCall(request).also {
            it.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    isDownloading = false
                    callback(0f, e, null, null)
                }

                override fun onResponse(call: Call, response: Response) {
                    try {
                        response.use { readBody(it, destination, callback) }
                    } catch (e: Exception) {
                        isDownloading = false
                        callback(0f, e, null, null)
                    }
                }
            })
        }
    }

    private fun readBody(response: Response, destination: File?, callback: (Float, Exception?, ByteArray?, File?) -> Unit) {
        if (!response.isSuccessful) throw IOException("HTTP ${response.code} for ${response.request.url}")
        val body = response.body ?: throw IOException("Empty body")
        val total = body.contentLength()
        // A file is written beside its destination first, so a cancelled download leaves no half file.
        val partFile = destination?.let { File(it.parentFile, it.name + ".part") }
        partFile?.parentFile?.mkdirs()
        val out: OutputStream = if (partFile != null) FileOutputStream(partFile) else ByteArrayOutputStream()
        out.use { stream ->
            val input = body.byteStream()
            val buffer = ByteArray(8192)
            var read = 0L
            while (true) {
                val n = input.read(buffer)
                if (n < 0) break
                stream.write(buffer, 0, n)
                read += n
                if (total > 0) callback(read * 100f / total, null, null, null)
            }
        }
        if (partFile != null && !partFile.renameTo(destination!!)) throw IOException("Cannot save $destination")
        isDownloading = false
        callback(100f, null, (out as? ByteArrayOutputStream)?.toByteArray(), destination)
    }

    fun cancelDownload() {
        call?.cancel()
        isDownloading = false
    }

    /**
     * Suspends until the file is saved in destination; progress goes to onProgress. Returns the
     * failure, or null on success.
     */
    internal suspend fun downloadToFile(
        key: String,
        folder: String,
        extension: String,
        destination: File,
        onProgress: (Float) -> Unit = {}
    ): Exception? = suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation { cancelDownload() }
        downloadFile(key, folder, extension, destination) { progress, failure, _, file ->
            when {
                failure != null -> if (continuation.isActive) continuation.resume(failure)
                file != null -> if (continuation.isActive) continuation.resume(null)
                else -> onProgress(progress)
            }
        }
    }

    companion object {
        const val SPACES_URL = "https://files.content.example/"
    }
}

/**
 * The application context, for the controls' calls that are given none.
 */
internal val applicationContext: Context
    get() = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
