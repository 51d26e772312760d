package com.pellemex.khatma

import android.app.Application
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.database.DatabaseAdapter
import com.pellemex.mvvm.data.model.Reader
import com.pellemex.quran_memorization.presentation.viewmodel.QuranMemorizationAudioPlayerViewModel
import com.pellemex.quran_memorization.utils.QuranMemorizationHelper
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A memorization session as the settings sheet stores it and the player fragment drives it. */
@RunWith(RobolectricTestRunner::class)
class MemorizationTest {

    @Test
    fun memorizeASurahRangeWithRepetitionAndEndWithTheTest() {
        val ctx: Application = RuntimeEnvironment.getApplication()
        val db = freshDatabaseAdapter(ctx)
        // Al-Ikhlas 1-4, each ayah heard twice, no pause, no range repetition, test afterwards
        val ikhlas = db.getStartPageBySurahId(112)
        QuranMemorizationHelper.setSelectedSurah(ctx, ikhlas, true)
        QuranMemorizationHelper.setSelectedSurah(ctx, ikhlas, false)
        QuranMemorizationHelper.setSelectedAyah(ctx, 1, true)
        QuranMemorizationHelper.setSelectedAyah(ctx, 4, false)
        SharedPrefrencesMethods.savePreferences(ctx, "ayahRepetitionCount", 1)
        SharedPrefrencesMethods.savePreferences(ctx, "rangeRepetitionCount", 0)
        SharedPrefrencesMethods.savePreferences(ctx, "pauseLength", 0)
        SharedPrefrencesMethods.savePreferences(ctx, "isTestAfterTahfeezEnabled", true)
        val reader = Reader(id = 1, readerWebId = "Alafasy_128kbps")
        SharedPrefrencesMethods.savePreferencesObject(ctx, reader, "lastSelectedReaderKeyMemorization")

        val vm = QuranMemorizationAudioPlayerViewModel(db)
        vm.appAudiosDir = File(ctx.filesDir, "quran")
        // the ayat are already downloaded
        val surahDir = File(vm.appAudiosDir, "Alafasy_128kbps/112").apply { mkdirs() }
        (1..4).forEach { File(surahDir, "11200$it.mp3").writeBytes(ByteArray(16)) }

        vm.getQuranMemorizationsParams(ctx)
        assertEquals(listOf(1, 2, 3, 4), vm.allAyat.map { it.verse })
        assertTrue(vm.testAfterTahfeez)

        // play, then answer each finished clip as the player does
        val heard = mutableListOf<Int>()
        vm.playAudio()
        var guard = 0
        while (!vm.isSessionFinished && guard++ < 100) {
            val state = vm.isPlayingState.value
            if (state == QuranMemorizationHelper.PLAY_KEY || state == QuranMemorizationHelper.NEXT_KEY)
                heard += vm.allAyat[vm.currentAyahIndex].verse
            vm.setOnAudioCompleteListener(state == QuranMemorizationHelper.BASMALA_KEY)
        }
        assertEquals(listOf(1, 1, 2, 2, 3, 3, 4, 4), heard)
        assertEquals(QuranMemorizationHelper.STOP_KEY, vm.isPlayingState.value)
        assertEquals(true, vm.tahfizFinished.value)
    }
}
