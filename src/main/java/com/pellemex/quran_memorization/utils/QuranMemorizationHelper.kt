package com.pellemex.quran_memorization.utils

import android.content.Context
import com.pellemex.R
import com.pellemex.control_pellemex.MyTrackerManager
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.database.DatabaseAdapter
import com.pellemex.database.quran.Ayah
import com.pellemex.database.quran.Surah
import com.pellemex.media.Utilities

object QuranMemorizationHelper {
    // Repetition Player values - default ayah repetition
    const val ayahRepetitionDefaultValue = 0

    // Repetition Player values - default range repetition
    const val rangeRepetitionDefaultValue = 3

    // Repetition Player values - default pause length between two ayahs
    const val pauseLengthDefaultValue = 1

    // Repetition Player values - max pause length
    const val pauseLengthMaxValue = 10

    // Repetition Player values - max ayah repeatition
    const val linkedRepetitionMaxValue = 3

    // Suffix appended to resource names in night mode
    private val nightModeKey = "_night_mode"

    /**
     * IDLE_KEY also serves as the value returned for an ayah selection that was never saved.
     */
    const val IDLE_KEY = -1
    const val PLAY_KEY = 0
    const val BASMALA_KEY = 1
    const val RESUME_KEY = 2
    const val PAUSE_KEY = 3
    const val STOP_KEY = 4
    const val NEXT_KEY = 5
    const val PREVIOUS_KEY = 6


    // Linked repetition help values

    const val linkedRepetitionHelpSurahId = 112 //SURAH AL-iKHLAS
    const val linkedRepetitionHelpFromAyahNum = 1 //AYAH NUMBER
    const val linkedRepetitionHelpToAyahNum = 4 //AYAH NUMBER
    const val linkedRepetitionHelpSurahLenght = 4 //AYAH COUNT OF HELP SURAH

    //		 for reader that doesn't need glorifying prayer (Basmala)
    private val readersWithBasmala = arrayOf(
        "AbdulSamad_64kbps_QuranExplorer.Com",
        "Ahmed_ibn_Ali_al-Ajamy_128kbps_ketaballah.net",
        "Ahmed_ibn_Ali_al-Ajamy_64kbps_QuranExplorer.Com",
        "Menshawi_32kbps",
        "Muhammad_AbdulKareem_128kbps",
        "mahmoud_ali_al_banna_32kbps",
        "Parhizgar_48kbps",
        "warsh/warsh_yassin_al_jazaery_64kbps"
    )

    /**
     * Night mode adds the suffix and ".json", so "intro" becomes "intro_night_mode.json"; light
     * mode adds only ".json", giving "intro.json".
     */
    fun getLightOrNightLottieFileName(isNightMode: Boolean, name: String): String {
        return if (isNightMode) {
            "${name}${nightModeKey}.json" // Use ${} to refer to name
        } else {
            "${name}.json"
        }
    }

    fun getLightOrNightModeColor(context: Context, isNightMode: Boolean, colorName: String): Int {
        val colorKey = if (isNightMode) "$colorName${nightModeKey}" else colorName
        return Utilities.getColorByName(context, colorKey)
    }

    /**
     * Looks the id up by reflection on R.color, so a missing night variant throws instead of
     * falling back. For example, "primary" becomes "primary_night_mode".
     */
    fun getLightOrNightModeColorId(isNightMode: Boolean, colorName: String): Int {
        val colorKey = if (isNightMode) "$colorName${nightModeKey}" else colorName
        val res = R.color::class.java
        val field = res.getField(colorKey)
        return field.getInt(null)
    }

    fun getLightOrNightModeDrawable(
        context: Context,
        isNightMode: Boolean,
        drawableName: String,
    ): Int {
        return Utilities.getDrawableImage(context, if (isNightMode) "$drawableName${nightModeKey}" else drawableName)
    }

    fun getSelectedAyah(context: Context, isFrom: Boolean): Int {
        // The "from" and "to" selections use separate keys, and these must match the key strings
        // in setSelectedAyah.
        val selectedAyahKey = if (isFrom) "lastSelectedFromAyahNumber" else "lastSelectedToAyahNumber"
        return SharedPrefrencesMethods.loadSavedPreferences(
            context,
            selectedAyahKey,
            IDLE_KEY
        )
    }

    fun getSelectedSurah(context: Context, isFrom: Boolean): Surah {
        // These key strings must match setSelectedSurah. Before any surah is saved this gives the
        // first surah, the settings sheet's own default.
        val selectedSurahKey = if (isFrom) "lastSelectedFromSurah" else "lastSelectedToSurah"
        return SharedPrefrencesMethods.loadPreferencesObject(
            context,
            selectedSurahKey,
            Surah::class.java
        ) ?: DatabaseAdapter.getInstance(context).getSurah(1)
    }

    fun setSelectedSurah(context: Context, surah: Surah, isFrom: Boolean) {
        val selectedSurahKey = if (isFrom) "lastSelectedFromSurah" else "lastSelectedToSurah"
        SharedPrefrencesMethods.savePreferencesObject(context, surah, selectedSurahKey)
    }

    fun setSelectedAyah(context: Context, ayah: Int, isFrom: Boolean) {
        val selectedAyahKey = if (isFrom) "lastSelectedFromAyahNumber" else "lastSelectedToAyahNumber"
        SharedPrefrencesMethods.savePreferences(context, selectedAyahKey, ayah)
    }

    fun sendEvent(tracker: MyTrackerManager, key: String, value: String, type: String = "type") {
        // Call the sendEvent function with the specified parameters
        tracker.sendEvent(key, value, type)
    }

    fun shouldPlayBasmala(ayah: Ayah, readerId: String): Boolean {
        // Only the first ayah of a surah triggers Basmala. Surah 1 and surah 9 never do, and
        // neither does any reader listed in readersWithBasmala.
        return (ayah.verse == 1 && ayah.sorahID != 1 && ayah.sorahID != 9) && !readersWithBasmala.contains(readerId)
    }
}
