package com.pellemex.mvvm.controls.pellemex

import android.content.Context
import com.pellemex.database.quran.Ayah
import com.pellemex.database.quran.qurantfaseer.PellemexTfaseerDBAdapter
import com.pellemex.mvvm.data.model.PellemexTfseer
import com.pellemex.mvvm.utils.PrefHelper
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Tafseer books: each is a database tafseer_<id>.sqlite (table tafseer, keyed by the ayah's global
 * id) downloaded from Spaces into the app's databases folder. Book 1 ships with the app (assets)
 * and is copied there on first use.
 */
object PellemexTfaseerControl {

    private const val TAFASEER_FOLDER = "tafaseer/"

    // The books offered for download; ayah quotes and hadith quotes are marked with these brackets.
    private val tafaseer = listOf(
        Triple(1, "التفسير الميسر", "Al-Muyassar"),
        Triple(2, "تفسير الجلالين", "Al-Jalalayn"),
        Triple(3, "تفسير ابن كثير", "Ibn Kathir"),
        Triple(4, "تفسير السعدي", "As-Sa'di"),
        Triple(5, "تفسير الطبري", "At-Tabari"),
        Triple(6, "تفسير القرطبي", "Al-Qurtubi"),
    )

    private fun databaseName(id: Int) = "tafseer_$id.sqlite"

    private const val BUILT_IN_ID = 1

    private fun databaseFile(context: Context, id: Int): File {
        val file = context.getDatabasePath(databaseName(id))
        if (id == BUILT_IN_ID && !file.exists()) {
            file.parentFile?.mkdirs()
            context.assets.open(databaseName(id)).use { input -> file.outputStream().use { input.copyTo(it) } }
        }
        return file
    }

    @JvmStatic
    fun getSelectedTfseerId(context: Context?): Int = PrefHelper.getSelectedTafseerId(context)

    @JvmStatic
    fun setSelectedTfseerId(context: Context?, id: Int) = PrefHelper.setSelectedTafseerId(context, id)

    @JvmStatic
    fun getAllTfaseer(): List<PellemexTfseer> {
        val context = applicationContext
        return tafaseer.map { (id, arName, enName) ->
            PellemexTfseer(id, arName, enName, "﴿﴾", "«»", isDownloaded = databaseFile(context, id).exists())
        }
    }

    @JvmStatic
    fun getDownloadedTfaseer(): MutableList<PellemexTfseer> = getAllTfaseer().filter { it.isDownloaded }.toMutableList()

    @JvmStatic
    fun deleteTfseer(id: Int) {
        val file = databaseFile(applicationContext, id)
        file.delete()
        File(file.path + "-journal").delete()
    }

    /**
     * Downloads tafseer_<id>.sqlite. onInit gets the repository (to cancel), then progress in
     * percent, then onDownloaded or onDownloadingFailure, all on the main thread, whatever thread
     * the caller is on; showError also tells the user.
     */
    @JvmStatic
    suspend fun downloadPellemexTfseerFromDigitalOcean(
        context: Context,
        id: Int,
        downloadingCases: DownloadingCases,
        showError: Boolean = true
    ) {
        val repository = SpacesFileRepository()
        withContext(Dispatchers.Main.immediate) { downloadingCases.onInit(repository) }
        // The callbacks draw on the screen, so they are handed over on the main thread.
        val main = CoroutineScope(currentCoroutineContext() + Dispatchers.Main.immediate)
        val failure = repository.downloadToFile("tafseer_$id", TAFASEER_FOLDER, ".sqlite", databaseFile(context, id)) {
            main.launch { downloadingCases.downloadingOnProgress(it) }
        }
        withContext(Dispatchers.Main.immediate) {
            if (failure == null) {
                downloadingCases.onDownloaded()
            } else {
                downloadingCases.onDownloadingFailure(failure)
                if (showError) DownLoadAmazonControl.handleException(failure, context, true)
            }
        }
    }

    /**
     * Sets each ayah's tfseerText from the tafseer book; ayat keep theirs when the book is not
     * downloaded.
     */
    @JvmStatic
    fun mergeAyatWithTfseer(context: Context, tfseerId: Int, ayat: ArrayList<Ayah>): ArrayList<Ayah> {
        if (!databaseFile(context, tfseerId).exists()) return ayat
        val texts = PellemexTfaseerDBAdapter(context, tfseerId).getTfaseer().associate { it.id to it.tfseer }
        ayat.forEach { ayah -> texts[ayah.iD]?.let { ayah.tfseerText = it } }
        return ayat
    }

    @JvmStatic
    fun getAyatWithTfseer(context: Context, isOld: Boolean, tfseerId: Int, pageId: Int): ArrayList<Ayah> =
        mergeAyatWithTfseer(context, tfseerId, PellemexTranslationsControl.loadAyat(context, isOld, pageId))
}
