package com.pellemex.sounds

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.pellemex.R
import org.robolectric.shadows.ShadowDialog
import com.pellemex.database.AppDatabase
import com.pellemex.mvvm.data.model.SurahAudio
import com.pellemex.mvvm.services.pellemex.DownloadQuranService
import com.pellemex.mvvm.sounds.player.ReadersAudioPlayerFragment
import com.pellemex.mvvm.sounds.sounds_library.model.PlayListItem
import com.pellemex.mvvm.sounds.sounds_library.model.PlayListItemData
import com.pellemex.mvvm.sounds.sounds_library.view.SinglePlayListScreen
import com.pellemex.mvvm.sounds.sounds_library.view.SoundsLibraryFragment
import com.pellemex.mvvm.view.activities.QuranSoundsActivity
import com.pellemex.mvvm.view.fragments.quran.QuranSoundsReadersFragment
import com.pellemex.mvvm.view.fragments.quran.QuranSoundsSwarFragment
import com.pellemex.ui.movePlayListItem
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer
import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/** The jobs of the audio part: readers, a surah's download and playback, and playlists. */
@RunWith(RobolectricTestRunner::class)
class SoundsJobsTest {
    private val app: Context get() = ApplicationProvider.getApplicationContext()

    companion object {
        @JvmStatic
        @AfterClass
        fun stopServer() = BackendServer.stop()
    }

    @Before
    fun startServer() {
        if (BackendServer.port() <= 0) BackendServer.start(0)
        System.setProperty("pellemex.server", "http://127.0.0.1:${BackendServer.port()}")
    }

    private fun waitUntil(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!check()) {
            shadowOf(Looper.getMainLooper()).idle()
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** The sounds screen, with its download service bound as the system would bind it. */
    private fun openSounds(readerId: Int = 0): QuranSoundsActivity {
        val serviceIntent = Intent(app, DownloadQuranService::class.java)
        val service = Robolectric.buildService(DownloadQuranService::class.java, serviceIntent).create().get()
        shadowOf(app as Application).setComponentNameAndServiceForBindService(
            ComponentName(app, DownloadQuranService::class.java), service.onBind(serviceIntent)
        )
        val intent = Intent(app, QuranSoundsActivity::class.java).putExtra("reader_id", readerId)
        val activity = Robolectric.buildActivity(QuranSoundsActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun <F : Fragment> FragmentManager.find(type: Class<F>): F? {
        fragments.forEach { fragment ->
            if (type.isInstance(fragment)) return type.cast(fragment)
            if (fragment.isAdded) fragment.childFragmentManager.find(type)?.let { return it }
        }
        return null
    }

    private inline fun <reified F : Fragment> FragmentManager.find(): F? = find(F::class.java)

    private inline fun <reified F : Fragment> QuranSoundsActivity.waitFor(): F {
        var found: F? = null
        waitUntil(F::class.java.simpleName) { found = supportFragmentManager.find<F>(); found != null }
        return found!!
    }

    /** Room refuses the test's (main) thread, so the test reads and writes on another one. */
    private fun <T> io(block: () -> T): T = Executors.newSingleThreadExecutor().submit(Callable(block)).get()

    private fun QuranSoundsSwarFragment.fatiha(): SurahAudio {
        waitUntil("surahs") { viewModel.swarNamesLiveData.value?.data?.isNotEmpty() == true }
        return viewModel.swarNamesLiveData.value!!.data!!.first { it.id == 1 }
    }

    @Test
    fun readersAreListedAndPickingOneOpensItsSurahs() {
        val activity = openSounds()
        val readersScreen = activity.waitFor<QuranSoundsReadersFragment>()
        waitUntil("readers") { readersScreen.viewModel.readersLiveData.value?.data?.readers?.isNotEmpty() == true }
        val readers = readersScreen.viewModel.readersLiveData.value!!.data!!.readers
        assertEquals(listOf("Alafasy_128kbps", "Husary_128kbps", "Abdul_Basit_Mujawwad_128kbps"), readers.map { it.readerWebId })

        readersScreen.onSelectReader(readers.first { it.readerWebId == "Husary_128kbps" })
        val surahs = activity.waitFor<QuranSoundsSwarFragment>()
        assertEquals("Husary_128kbps", surahs.viewModel.selectedReader?.readerWebId)
        assertEquals(1, surahs.fatiha().id)
        assertEquals(114, surahs.viewModel.swarNamesLiveData.value!!.data!!.size)
    }

    @Test
    fun aSurahIsDownloadedFromTheServerAndMarkedDownloaded() {
        val surahs = openSounds(readerId = 1).waitFor<QuranSoundsSwarFragment>()
        val fatiha = surahs.fatiha()
        assertFalse(fatiha.isDownloaded())

        surahs.downloadSurah(fatiha)
        val folder = File(app.filesDir, "quran/Alafasy_128kbps/1")
        waitUntil("the seven ayat of al-Fatiha") { folder.list()?.size == 7 }
        assertEquals((1..7).map { "00100$it.mp3" }, folder.list()!!.sorted())

        // The reader's surahs, opened again, show al-Fatiha downloaded.
        val reopened = openSounds(readerId = 1).waitFor<QuranSoundsSwarFragment>().fatiha()
        assertTrue(reopened.isDownloaded())
        assertEquals(100f, reopened.percentage)
    }

    @Test
    fun playingASurahChangesThePlayerState() {
        val surahs = openSounds(readerId = 1).waitFor<QuranSoundsSwarFragment>()
        val fatiha = surahs.fatiha()

        surahs.openAudioPlayer(fatiha)
        shadowOf(Looper.getMainLooper()).idle()
        val player = surahs.childFragmentManager.find<ReadersAudioPlayerFragment>()!!
        waitUntil("the first ayah to play") { player.isPLaying }
        assertEquals(1, player.selectedSurah?.id)
        assertTrue(File(app.filesDir, "quran/Alafasy_128kbps/1/001001.mp3").exists())

        player.playPause()
        waitUntil("pause") { !player.isPLaying }
    }
}
