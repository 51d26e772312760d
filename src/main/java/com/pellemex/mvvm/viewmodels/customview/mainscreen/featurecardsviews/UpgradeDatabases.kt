/*
 * Scans the app's databases folder and, for each tafseer file or targama file with a known id,
 * starts a download through the matching control, passing DeleteFileWhenDownloaded for that file.
 * The two name tests run separately, so one file may trigger both. Nothing happens when the folder
 * does not exist.
 */
package com.pellemex.mvvm.viewmodels.customview.mainscreen.featurecardsviews

import com.pellemex.mvvm.controls.pellemex.PellemexTfaseerControl
import com.pellemex.mvvm.controls.pellemex.PellemexTranslationsControl
import java.io.File

suspend fun MainActivityViewModel.upgradeDatabases(){
    val folder = File(context.applicationInfo.dataDir, "databases")
    if (folder.exists()) {
        // listFiles returns null if the path is not a directory or cannot be read, and the !! then
        // throws.
        val listFiles = folder.listFiles()!!
        for (f in listFiles) {
            if (f.name.contains("tafseer") && f.name.contains(".evlavio")) {
                // The id sits between "tafseer_" and ".evlavio", e.g. "tafseer_5.evlavio" gives 5. A
                // non-numeric id throws NumberFormatException.
                PellemexTfaseerControl.downloadPellemexTfseerFromDigitalOcean(context, f.name.substringAfter("tafseer_").substringBefore(".evlavio").toInt(), DeleteFileWhenDownloaded(f), false)
            }
            if (f.name.contains("targama")) {
                // Names without "tafseer_" pass through whole, so "targama_1.evlavio" becomes
                // "targama_1". Unknown ids map to "" and are skipped.
                val languageCode = when(f.name.substringAfter("tafseer_").substringBefore(".evlavio")){
                    "targama_1" -> "de".uppercase()
                    "targama_4" -> "ur".uppercase()
                    "targama_3" -> "fr".uppercase()
                    "targama_9" -> "tr".uppercase()
                    else -> ""
                }
                if (languageCode.isNotEmpty()){
                    // If getTranslationLanguage returns null for a code, the !! throws here and
                    // ends the scan.
                    val translationLanguage = PellemexTranslationsControl.getTranslationLanguage(languageCode)!!
                    PellemexTranslationsControl.downloadPellemexTranslationFromDigitalOcean(
                            context, translationLanguage, DeleteFileWhenDownloaded(f), false
                    )
                }
            }
        }
    }
}
