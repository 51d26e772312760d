package com.pellemex.sounds

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import android.widget.TextView
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.work.testing.WorkManagerTestInitHelper
import com.pellemex.activities.SplashScreenActivity
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.openMainFromSplash
import com.pellemex.mvvm.sounds.sounds_library.view.PlayListAddReadersFragment
import com.pellemex.mvvm.sounds.sounds_library.view.PlayListAddSwoarFragment
import com.pellemex.mvvm.sounds.sounds_library.view.PlayListOptionsBottomSheet
import com.pellemex.mvvm.sounds.sounds_library.view.createPlayListBottomSheet
import com.pellemex.mvvm.view.activities.mainscreen.MainActivity
import com.pellemex.mvvm.billing.view.AppPurchaseActivity
import com.pellemex.mvvm.sounds.sounds_library.model.PlayListItem
import java.time.Duration
import androidx.test.core.app.ApplicationProvider
import com.pellemex.R
import org.robolectric.shadows.ShadowDialog
import com.pellemex.database.AppDatabase
import com.pellemex.mvvm.data.model.SurahAudio
import com.pellemex.mvvm.services.pellemex.DownloadQuranService
import com.pellemex.mvvm.sounds.player.ReadersAudioPlayerFragment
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
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        // AppDatabase is a process-wide singleton: playlists of an earlier test are dropped.
        AppDatabase.getInstance(app)!!.let { db -> io { db.playListDao.deleteAll(); db.playListDataDAO.deleteAll() } }
        if (BackendServer.port() <= 0) BackendServer.start(0)
        System.setProperty("pellemex.server", "http://127.0.0.1:${BackendServer.port()}")
    }

    /** Runs the main looper, its clock moving with real time, until the check holds or 30 s pass. */
    private fun waitUntil(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!check()) {
            idle()
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    /**
     * The sounds screen as the app opens it: from the main screen's sounds entry, or (with a
     * reader) from a "telawa-reader" notification through SplashScreenActivity. Its download
     * service is bound as the system would bind it.
     */
    private fun openSounds(readerId: Int? = null): QuranSoundsActivity {
        val serviceIntent = Intent(app, DownloadQuranService::class.java)
        val service = Robolectric.buildService(DownloadQuranService::class.java, serviceIntent).create().get()
        shadowOf(app as Application).setComponentNameAndServiceForBindService(
            ComponentName(app, DownloadQuranService::class.java), service.onBind(serviceIntent)
        )
        val next = if (readerId == null) {
            shadowOf(openMainFromSplash(app).apply { onTlawatClick() }).nextStartedActivity
        } else {
            SharedPrefrencesMethods.savePreferences(app, MainActivity.FINISH_ONBOARDING, true)
            val start = Intent(app, SplashScreenActivity::class.java).putExtra("type", "telawa-reader").putExtra("reader_id", "$readerId")
            shadowOf(Robolectric.buildActivity(SplashScreenActivity::class.java, start).setup().get()).nextStartedActivity
        }
        val activity = Robolectric.buildActivity(QuranSoundsActivity::class.java, next).setup().get()
        idle()
        return activity
    }

    /** The Compose semantics nodes (merged, as accessibility sees them) under this view. */
    private fun View.nodes(): List<SemanticsNode> = when (this) {
        is RootForTest -> semanticsOwner.getAllSemanticsNodes(true)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).nodes() }
        else -> emptyList()
    }

    /** Clicks the Compose element labelled [label], as a tap on it does. */
    private fun View.tap(label: String) {
        fun target() = nodes().firstOrNull { node ->
            SemanticsActions.OnClick in node.config &&
                node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true
        }
        waitUntil(label) { target() != null }
        target()!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun View.checkboxes() = nodes().filter { SemanticsProperties.ToggleableState in it.config }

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
        // The open list marks it once the service reports the last of its seven ayat.
        waitUntil("al-Fatiha marked downloaded") { fatiha.isDownloaded() }
        assertEquals(100f, fatiha.percentage)
        val folder = File(app.filesDir, "quran/Alafasy_128kbps/1")
        assertEquals((1..7).map { "00100$it.mp3" }, folder.list()!!.sorted())
    }

    @Test
    fun deletingADownloadedSurahRemovesItsAudioAndUnmarksIt() {
        val surahs = openSounds(readerId = 1).waitFor<QuranSoundsSwarFragment>()
        val fatiha = surahs.fatiha()
        surahs.downloadSurah(fatiha)
        waitUntil("al-Fatiha downloaded") { fatiha.isDownloaded() }

        surahs.showDeleteDialog(fatiha) // what the surah's options sheet calls on "delete"
        idle()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.yes)!!.performClick()
        waitUntil("al-Fatiha's audio removed") { !File(app.filesDir, "quran/Alafasy_128kbps/1").exists() }
        assertFalse(fatiha.isDownloaded())
        assertEquals(0f, fatiha.percentage)
    }

    @Test
    fun playingASurahChangesThePlayerState() {
        val surahs = openSounds(readerId = 1).waitFor<QuranSoundsSwarFragment>()
        val fatiha = surahs.fatiha()

        surahs.openAudioPlayer(fatiha)
        idle()
        val player = surahs.childFragmentManager.find<ReadersAudioPlayerFragment>()!!
        waitUntil("the first ayah to play") { player.isPLaying }
        assertEquals(1, player.selectedSurah?.id)
        assertTrue(File(app.filesDir, "quran/Alafasy_128kbps/1/001001.mp3").exists())

        player.playPause()
        waitUntil("pause") { !player.isPLaying }
    }

    @Test
    fun aPlaylistIsCreatedFilledReorderedAndDeleted() {
        val activity = openSounds()
        activity.findViewById<View>(R.id.sounds_library_Lo)!!.performClick()
        val library = activity.waitFor<SoundsLibraryFragment>()
        library.requireView().tap(app.getString(R.string.create_list))
        val sheet = activity.waitFor<createPlayListBottomSheet>()
        waitUntil("the name field") { sheet.view?.nodes()?.any { SemanticsActions.SetText in it.config } == true }
        sheet.requireView().nodes().first { SemanticsActions.SetText in it.config }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("morning"))
        idle()
        sheet.requireView().tap(app.getString(R.string.save))
        val db = AppDatabase.getInstance(app)!!
        waitUntil("the playlist stored") { io { db.playListDao.getAllAPlayLists().map { it.name } } == listOf("morning") }
        val playListId = io { db.playListDao.getAllAPlayLists().single().id }

        // Al-Fatiha and al-Baqara of Husary, ticked in the surah picker.
        val readers = activity.waitFor<PlayListAddReadersFragment>()
        waitUntil("the readers shown") { readers.mViewModel.state.value.dataShowed }
        readers.onSelectReader(readers.mViewModel.readers.first { it.readerWebId == "Husary_128kbps" })
        val picker = activity.waitFor<PlayListAddSwoarFragment>()
        for (count in 1..2) {
            waitUntil("surah row $count") { picker.view?.checkboxes()?.size?.let { it >= 2 } == true }
            picker.requireView().checkboxes()[count - 1].config[SemanticsActions.OnClick].action!!.invoke()
            waitUntil("$count surahs added") { picker.addedCount == count }
        }
        activity.onBackPressed()
        activity.onBackPressed()
        idle()

        library.requireView().tap("morning")
        val screen = activity.waitFor<SinglePlayListScreen>()
        waitUntil("the playlist's surahs") { screen.mViewModel.playListsData.size == 2 }
        assertEquals(listOf(2, 1), screen.mViewModel.playListsData.map { it.surahId })
        // What the long-press drag of the second row onto the first calls.
        screen.mViewModel.movePlayListItem(1, 0)
        waitUntil("the new order stored") {
            io { db.playListDataDAO.getAllAPlayListsDataForPlayList(playListId).map { it.surahId } } == listOf(1, 2)
        }
        assertEquals(listOf(1, 2), screen.mViewModel.playListsData.map { it.surahId })

        screen.requireView().findViewById<View>(R.id.dot_options)!!.performClick()
        activity.waitFor<PlayListOptionsBottomSheet>().requireView().tap(app.getString(R.string.delete_playlist))
        waitUntil("the delete dialog") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.yes) != null }
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.yes)!!.performClick()
        waitUntil("the playlist deleted") { io { db.playListDao.getAllAPlayLists().isEmpty() } }
    }

    @Test
    fun withoutGoldASecondPlaylistOpensThePurchaseScreenInstead() {
        io { AppDatabase.getInstance(app)!!.playListDao.insert(PlayListItem("morning", 0)) }
        val activity = openSounds()
        activity.findViewById<View>(R.id.sounds_library_Lo)!!.performClick()
        val library = activity.waitFor<SoundsLibraryFragment>()
        waitUntil("the stored playlist listed") { library.mViewModel.playLists.size == 1 }

        library.requireView().tap(app.getString(R.string.create_list))
        waitUntil("the purchase screen") {
            shadowOf(activity).peekNextStartedActivity()?.component?.className == AppPurchaseActivity::class.java.name
        }
        assertEquals(null, activity.supportFragmentManager.find<createPlayListBottomSheet>())
    }
}
