package com.pellemex.mvvm.controls.pellemex

import android.app.Activity
import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.pellemex.R
import com.pellemex.database.DatabaseAdapter
import com.pellemex.database.quran.Ayah
import com.pellemex.database.quran.ChapterIndex
import com.pellemex.database.quran.Surah
import com.pellemex.database.quran.qurantranslation.PellemexTranslationDBAdapter
import com.pellemex.mvvm.data.model.QuranLanguage
import com.pellemex.mvvm.utils.InfoDialog
import com.pellemex.mvvm.utils.PrefHelper
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.launch

/**
 * Translations of the Quran text. English and Indonesian are in the Quran database itself; every
 * other language is a database PellemexTranslateDB_<code>.sqlite (AyatTranslation keyed by the
 * ayah's global id, SuraTranslation by surah id) downloaded from Spaces into the databases folder.
 */
object PellemexTranslationsControl {

    private const val TRANSLATIONS_FOLDER = "translations/"

    enum class TranslationsLanguages(val languageCode: String, @StringRes val nameRes: Int, @DrawableRes val flagRes: Int) {
        ENGLISH("en", R.string.translation_language_english, R.drawable.flag_english),
        INDONESIAN("id", R.string.translation_language_indonesian, R.drawable.flag_indonesian),
        GERMAN("de", R.string.translation_language_german, R.drawable.flag_german),
        FRENCH("fr", R.string.translation_language_french, R.drawable.flag_french),
        URDU("ur", R.string.translation_language_urdu, R.drawable.flag_urdu),
        TURKISH("tr", R.string.translation_language_turkish, R.drawable.flag_turkish),
    }

    private fun isBuiltIn(language: TranslationsLanguages) =
        language == TranslationsLanguages.ENGLISH || language == TranslationsLanguages.INDONESIAN

    private fun databaseFile(context: Context, language: TranslationsLanguages): File =
        context.getDatabasePath(PellemexTranslationDBAdapter(context, language).getDataBaseName())

    /**
     * The language with this code, in any letter case ("DE" or "de"); null for any other code.
     */
    @JvmStatic
    fun getTranslationLanguage(languageCode: String): TranslationsLanguages? =
        TranslationsLanguages.values().firstOrNull { it.languageCode.equals(languageCode, true) }

    @JvmStatic
    fun setPellemexTranslationLanguage(context: Context?, language: TranslationsLanguages?) =
        PrefHelper.setPellemexTranslationLanguage(context, language)

    @JvmStatic
    fun getPellemexTranslationLanguage(context: Context?): TranslationsLanguages? =
        PrefHelper.getPellemexTranslationLanguage(context)

    /**
     * Whether the user has chosen a translation to read.
     */
    @JvmStatic
    fun isPellemexTranslate(context: Context): Boolean = getPellemexTranslationLanguage(context) != null

    @JvmStatic
    fun isLanguageExist(language: TranslationsLanguages): Boolean =
        isBuiltIn(language) || databaseFile(applicationContext, language).exists()

    @JvmStatic
    val allLanguages: List<QuranLanguage>
        get() = TranslationsLanguages.values().map {
            QuranLanguage(it.nameRes, it.flagRes, isLanguageExist(it), it)
        }

    @JvmStatic
    fun getDownloadedLanguages(): List<QuranLanguage> = allLanguages.filter { it.isDownloaded }

    @JvmStatic
    fun deleteLanguage(language: TranslationsLanguages) {
        if (isBuiltIn(language)) return
        val file = databaseFile(applicationContext, language)
        file.delete()
        File(file.path + "-journal").delete()
    }

    /**
     * Downloads the language's database. onInit gets the repository (to cancel), then progress in
     * percent, then onDownloaded or onDownloadingFailure; showError also tells the user.
     */
    @JvmStatic
    suspend fun downloadPellemexTranslationFromDigitalOcean(
        context: Context,
        language: TranslationsLanguages,
        downloadingCases: DownloadingCases,
        showError: Boolean = true
    ) {
        val repository = SpacesFileRepository()
        downloadingCases.onInit(repository)
        val file = databaseFile(context, language)
        // Progress is handed back on the caller's dispatcher.
        val caller = CoroutineScope(currentCoroutineContext())
        val failure = repository.downloadToFile(file.nameWithoutExtension, TRANSLATIONS_FOLDER, ".sqlite", file) {
            caller.launch { downloadingCases.downloadingOnProgress(it) }
        }
        if (failure == null) {
            downloadingCases.onDownloaded()
        } else {
            downloadingCases.onDownloadingFailure(failure)
            if (showError) DownLoadAmazonControl.handleException(failure, context, false)
        }
    }

    /**
     * Asks to download the language; once it is downloaded, onLanguageDownloaded runs.
     */
    @JvmStatic
    fun showDownloadLanguageDialog(activity: Activity, language: TranslationsLanguages, onLanguageDownloaded: () -> Unit) {
        InfoDialog().show(
            activity,
            title = activity.getString(R.string.the_translate),
            message = activity.getString(language.nameRes),
            positiveButtonText = activity.getString(R.string.download_translation),
            negativeButtonText = activity.getString(R.string.cancel),
            onPositiveButtonClick = {
                CoroutineScope(Dispatchers.Main).launch {
                    downloadPellemexTranslationFromDigitalOcean(activity, language, object : DownloadingCases {
                        override fun onDownloaded() = onLanguageDownloaded()
                    })
                }
            }
        )
    }

    /**
     * The Quran database's ayat: the whole mushaf, or one page when pageId is not -1; isOld picks
     * the older text form.
     */
    internal fun loadAyat(context: Context, isOld: Boolean, pageId: Int): ArrayList<Ayah> {
        val databaseAdapter = DatabaseAdapter.getInstance(context)
        return when {
            isOld && pageId == -1 -> ArrayList(databaseAdapter.allAyat.filterNotNull())
            isOld -> databaseAdapter.getAllAyat(pageId)
            pageId == -1 -> databaseAdapter.getAllNewAyatWords()
            else -> databaseAdapter.getAllNewAyatWords(pageId)
        }
    }

    /** The ayat with their translation, each ayah's surah with its translated name (the surah headers). */
    @JvmStatic
    fun getAyatWithTranslation(context: Context, isOld: Boolean, language: TranslationsLanguages, pageId: Int): ArrayList<Ayah> =
        mergeAyatWithTranslation(context, language, loadAyat(context, isOld, pageId))
            .also { ayat -> mergeSurahWithTranslation(context, language, ayat.mapNotNull { it.sorah }) }

    /**
     * Sets each ayah's ayahFromDownloadedLanguage; English and Indonesian need nothing merged.
     */
    @JvmStatic
    fun mergeAyatWithTranslation(context: Context, language: TranslationsLanguages?, ayat: ArrayList<Ayah>): ArrayList<Ayah> {
        if (language == null || isBuiltIn(language) || !databaseFile(context, language).exists()) return ayat
        val translations = PellemexTranslationDBAdapter(context, language).getTranslations().associate { it.id to it.translation }
        ayat.forEach { ayah -> translations[ayah.iD]?.let { ayah.ayahFromDownloadedLanguage = it } }
        return ayat
    }

    @JvmStatic
    fun mergeSurahWithTranslation(context: Context, language: TranslationsLanguages, sowar: List<Surah>): List<Surah> {
        if (isBuiltIn(language) || !databaseFile(context, language).exists()) return sowar
        val names = PellemexTranslationDBAdapter(context, language).getSuraNames().associate { it.id to it.name }
        sowar.forEach { surah -> names[surah.getID()]?.let { surah.translatedName = it } }
        return sowar
    }

    @JvmStatic
    fun mergeChapterIndexWithAyatTranslation(context: Context, language: TranslationsLanguages, chaptersIndex: List<ChapterIndex>): List<ChapterIndex> {
        mergeAyatWithTranslation(context, language, ArrayList(chaptersIndex.mapNotNull { it.ayah }))
        return chaptersIndex
    }
}
