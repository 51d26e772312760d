package com.pellemex.mvvm.controls.pellemex

import android.content.Context
import com.pellemex.database.DatabaseAdapter
import com.pellemex.mvvm.data.model.MissingAyatAudioData
import java.util.Locale

/**
 * Ayat that a reciter lacks (MissingAyat: served from Spaces "missing_ayat_sounds/") or has under
 * another number (ShiftedAyat). The lists are read from the Quran database by getMissingAyatData
 * and kept here for the checks below.
 */
object MissingAndShiftedAyatControl {

    @Volatile
    private var missingAyatData = MissingAyatAudioData()

    @JvmStatic
    fun getMissingAyatData(context: Context): MissingAyatAudioData {
        val db = DatabaseAdapter.getInstance(context)
        missingAyatData = MissingAyatAudioData(db.getMissingAyat(), db.shiftedAyat)
        return missingAyatData
    }

    /**
     * True when the reader's recording of this ayah (audio id such as "002005") is missing.
     */
    @JvmStatic
    fun isAyahMissed(ayahAudioId: String, readerId: String): Boolean =
        missingAyatData.missedAyat.any { it.readerId == readerId && it.ayahId == ayahAudioId }

    /**
     * A missed ayah whose replacement has not been fetched from Spaces yet, so any local file of it
     * must be downloaded again.
     */
    @JvmStatic
    fun isMissedAyahNeedToUpdate(ayahAudioId: String, readerId: String): Boolean =
        missingAyatData.missedAyat.any { it.readerId == readerId && it.ayahId == ayahAudioId && !it.isUpdated }

    @JvmStatic
    fun updateMissedAyahState(db: DatabaseAdapter, readerId: String, ayahAudioId: String) {
        db.updateMissedAyahState(readerId, ayahAudioId)
        missingAyatData.missedAyat.filter { it.readerId == readerId && it.ayahId == ayahAudioId }
            .forEach { it.isUpdated = true }
    }

    /**
     * The id of the ayah's file on the recitations site: surah and verse as "SSSVVV", moved by
     * shiftedBy (back or forward) when the reader has the ayah inside a shifted range.
     */
    @JvmStatic
    fun getAyahWebIdForDownloading(verse: Int, surahId: Int, readerId: String): String {
        val ayahId = surahId * 1000 + verse
        val shift = missingAyatData.shiftedAyat.firstOrNull { it.readerId == readerId && ayahId in it.getRange() }
        val webId = when {
            shift == null -> ayahId
            shift.shiftedBackward -> ayahId - shift.shiftedBy
            else -> ayahId + shift.shiftedBy
        }
        return String.format(Locale.US, "%06d", webId)
    }
}
