/*
 * Drives the app's audio screens under Robolectric the way a user would, through taps, typed text,
 * back presses and screen turns, and checks what the screens show, what Room holds and which mp3
 * files appear under filesDir. Each test starts from openSounds, which binds the download service
 * and reaches QuranSoundsActivity from either the main menu or a splash-screen intent, and then
 * finds fragments with waitFor and list rows with row. Classic views are driven through tap and
 * tapText, and Compose content through its merged semantics nodes (nodes, tap(label), type,
 * checkboxes). waitUntil polls while moving the main looper 20 ms at a time so that downloads,
 * database writes and playback can finish, and io keeps Room calls off the main thread. Before
 * each test both playlist tables are emptied and the local BackendServer is started if needed.
 */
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
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.work.testing.WorkManagerTestInitHelper
import com.pellemex.activities.SplashScreenActivity
import com.pellemex.all
import com.pellemex.clickRow
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.assetsPack.MainControl
import com.pellemex.menu
import com.pellemex.openMainFromSplash
import com.pellemex.mvvm.sounds.sounds_library.view.PlayListAddReadersFragment
import com.pellemex.mvvm.sounds.sounds_library.view.PlayListAddSwoarFragment
import com.pellemex.mvvm.sounds.sounds_library.view.PlayListOptionsBottomSheet
import com.pellemex.mvvm.sounds.sounds_library.view.createPlayListBottomSheet
import com.pellemex.mvvm.view.activities.mainscreen.MainActivity
import com.pellemex.mvvm.billing.view.AppPurchaseActivity
import com.pellemex.mvvm.sounds.sounds_library.model.PlayListItem
import com.pellemex.mvvm.sounds.sounds_library.model.PlayListItemData
import java.time.Duration
import androidx.test.core.app.ApplicationProvider
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.pellemex.R
import org.robolectric.shadows.ShadowDialog
import com.pellemex.database.AppDatabase
import com.pellemex.database.DatabaseAdapter
import com.pellemex.mvvm.services.pellemex.DownloadQuranService
import com.pellemex.mvvm.sounds.bottom_sheets.ReaderOptionsBottomSheet
import com.pellemex.mvvm.sounds.bottom_sheets.ReaderOptionsBottomSheetPlayList
import com.pellemex.mvvm.sounds.bottom_sheets.SowarOptionsBottomSheet
import com.pellemex.mvvm.sounds.player.ReadersAudioPlayerFragment
import com.pellemex.mvvm.sounds.player.SowarAudioPlayerFragment
import com.pellemex.mvvm.sounds.player.AutoCloseTimePicker
import com.pellemex.mvvm.sounds.sounds_library.view.PlayListItemBottomSheet
import com.pellemex.mvvm.sounds.sounds_library.view.ReaderOptionsForPlayListBottomSheet
import com.pellemex.mvvm.sounds.sounds_library.view.SinglePlayListScreen
import com.pellemex.mvvm.sounds.sounds_library.view.SoundsLibraryFragment
import com.pellemex.mvvm.view.activities.QuranSoundsActivity
import com.pellemex.mvvm.view.fragments.quran.QuranSoundsReadersFragment
import com.pellemex.mvvm.view.fragments.quran.QuranSoundsSwarFragment
import com.pellemex.ui.movePlayListItem
import com.pellemex.restartComposeDispatcher
import com.pellemex.settleBackgroundWork
import org.junit.AfterClass
import org.junit.After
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
import org.robolectric.annotation.Config
import stubs.server.BackendServer
import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/** The jobs of the audio part, by taps from the menu's Recitations row: readers, surahs, players and playlists. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "ar-w320dp-h470dp")
class SoundsJobsTest {
    /**
     * Read from ApplicationProvider on every access, so it always returns the application of the
     * test that is running.
     */
    private val app: Context get() = ApplicationProvider.getApplicationContext()
    /**
     * The `!!` turns a null from getInstance into a NullPointerException at the first database
     * use, not at declaration.
     */
    private val db get() = AppDatabase.getInstance(app)!!

    /**
     * The server is stopped once, after every test in the class has run, so startServer reuses a
     * server that is still running.
     */
    companion object {
        @JvmStatic
        @AfterClass
        fun stopServer() = BackendServer.stop()
    }

    @Before
    fun startServer() {
        restartComposeDispatcher()
        // Installs WorkManager's testing instance for this test's application before any screen is
        // built, so any work the screens enqueue goes to it.
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        // AppDatabase is a process-wide singleton: playlists of an earlier test are dropped.
        io { db.playListDao.deleteAll(); db.playListDataDAO.deleteAll() }
        // A port of zero or less is taken to mean the server is not running. Otherwise the running
        // server is kept, and the port actually in use is read back through port().
        if (BackendServer.port() <= 0) BackendServer.start(0)
        // Set on every test, after the server is known to be up, so the URL always carries the
        // port in use.
        System.setProperty("pellemex.server", "http://127.0.0.1:${BackendServer.port()}")
    }

    /**
     * JUnit runs this after every test, whether it passed or failed.
     */
    @After
    fun backgroundWorkEnds() = settleBackgroundWork()

    /** Runs the main looper, its clock moving with real time, until the check holds or 30 s pass. */
    private fun waitUntil(what: String, check: () -> Boolean) {
        // The deadline comes from the wall clock, not the looper's clock, so the 30 s limit counts
        // real time whatever idle does to Robolectric's clock.
        val end = System.currentTimeMillis() + 30_000
        // The check runs before any idling, so a condition that already holds returns at once
        // without moving the looper.
        while (!check()) {
            // Each round first runs due main-thread work, then checks the deadline. A timeout
            // fails with an AssertionError that names what was awaited.
            idle()
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            // The sleep gives real background threads (downloads, Room, the server) about the 20
            // ms of wall time that idle just added to the looper's clock, so delayed main-thread
            // work and background work keep roughly in step.
            Thread.sleep(20)
        }
    }

    /**
     * Moves the paused main looper's clock forward 20 ms and runs every task that falls due in
     * that window.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    /**
     * The sounds screen as a user opens it: the menu's Recitations row, or (with a reader) a
     * "telawa-reader" notification through SplashScreenActivity. Its download service is bound as
     * the system would bind it.
     */
    private fun openSounds(readerId: Int? = null, newSoundsSeen: Boolean = true): QuranSoundsActivity {
        // Written before any activity is built. True marks the new-sounds pop-up as already seen,
        // and the pop-up test passes false so that it shows.
        SharedPrefrencesMethods.savePreferences(app, "should_hide_sounds_pop_up", newSoundsSeen)
        val serviceIntent = Intent(app, DownloadQuranService::class.java)
        // The service is created directly. Its onBind binder is registered for that component, so
        // a bindService call from the screen connects to this instance and its binder.
        val service = Robolectric.buildService(DownloadQuranService::class.java, serviceIntent).create().get()
        shadowOf(app as Application).setComponentNameAndServiceForBindService(
            ComponentName(app, DownloadQuranService::class.java), service.onBind(serviceIntent)
        )
        // No reader id means going from the main screen's menu. With an id, the route goes through
        // a splash-screen intent with a notification type and the reader id.
        val next = if (readerId == null) {
            val main = openMainFromSplash(app)
            main.menu().clickRow("Recitations")
            // The click only records the intent. nextStartedActivity takes it from the shadow, and
            // the sounds activity is built from it below.
            shadowOf(main).nextStartedActivity
        } else {
            // Onboarding is marked done before the splash screen is set up.
            SharedPrefrencesMethods.savePreferences(app, MainActivity.FINISH_ONBOARDING, true)
            // The reader id is sent as a string extra, for example "1" for readerId = 1.
            val start = Intent(app, SplashScreenActivity::class.java).putExtra("type", "telawa-reader").putExtra("reader_id", "$readerId")
            shadowOf(Robolectric.buildActivity(SplashScreenActivity::class.java, start).setup().get()).nextStartedActivity
        }
        // setup() runs create, start and resume and makes the activity visible. The following idle
        // runs whatever those steps posted.
        val activity = Robolectric.buildActivity(QuranSoundsActivity::class.java, next).setup().get()
        idle()
        return activity
    }

    /** Shown texts under this view. */
    private fun View.texts() = all().filter { it.isShown && it is TextView }.map { (it as TextView).text.toString() }

    /** Taps this view as a finger does: it shows and has a size. */
    private fun View.tap() {
        // The assertion names the view by its resource entry name, or by R.id.parent's name when
        // the view has no id (id ≤ 0). A 0x0 size means the view was never laid out.
        assertTrue("${resources.getResourceEntryName(id.takeIf { it > 0 } ?: R.id.parent)} can't be tapped: ${width}x$height",
            isShown && width > 0 && height > 0)
        // performClick calls the click listener directly, and idle then runs the work that the
        // click posted.
        performClick()
        idle()
    }

    /** Taps the view that shows [text] under this view (the label's clickable parent). */
    private fun View.tapText(text: String) {
        // If several shown labels carry the same text, the last one in all()'s order is taken. If
        // none match, the error lists every shown text.
        val label = all().lastOrNull { it.isShown && it is TextView && it.text.toString() == text }
            ?: throw AssertionError("nothing shows '$text' in ${texts()}")
        // Walks from the label up through its parents, the label first, to the nearest view with a
        // click listener. If none has one, first throws NoSuchElementException.
        generateSequence<View>(label) { it.parent as? View }.first { it.hasOnClickListeners() }.tap()
    }

    /** The row of this list that shows [text], scrolled to as a finger does. */
    private fun RecyclerView.row(text: String): View {
        // Written inside the waitUntil lambda and read after it, so it holds the row from the last
        // check.
        var found: View? = null
        waitUntil("a row showing $text") {
            // Every position is scrolled to and idled so the RecyclerView binds its holder,
            // because findViewHolderForAdapterPosition is null for unbound positions. A row
            // matches when any shown text contains the given text. Each round starts again from
            // position 0, and an empty adapter gives null, so the wait goes on until the list
            // fills.
            found = (0 until (adapter?.itemCount ?: 0)).firstNotNullOfOrNull { position ->
                scrollToPosition(position)
                idle()
                findViewHolderForAdapterPosition(position)?.itemView?.takeIf { row -> row.texts().any { text in it } }
            }
            found != null
        }
        // Non-null here, because waitUntil returns only once the check has set it.
        return found!!
    }

    /**
     * The Compose semantics nodes (merged, as accessibility sees them) under this view. Robolectric's
     * legacy graphics draw no frames, and Compose lays out changed content when it draws: each
     * look asks for the layout that the next frame would do on a device.
     */
    private fun View.nodes(): List<SemanticsNode> = when (this) {
        is RootForTest -> semanticsOwner.getAllSemanticsNodes(true).also { requestLayout() }
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).nodes() }
        else -> emptyList()
    }

    /** Clicks the Compose element labelled [label], as a tap on it does. */
    private fun View.tap(label: String) {
        // Recomputed on each call because the nodes are read again. A node matches only if it has
        // OnClick and its merged Text list has an entry exactly equal to the label, so a button
        // whose inner Text reads the label counts.
        fun target() = nodes().firstOrNull { node ->
            SemanticsActions.OnClick in node.config &&
                node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true
        }
        waitUntil(label) { target() != null }
        // Looked up again after the wait rather than reused, so the node comes from the latest
        // layout. Invoking OnClick is what a tap on that element triggers.
        target()!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Types [text] into the first Compose text field under this view. */
    private fun View.type(text: String) {
        waitUntil("a text field") { nodes().any { SemanticsActions.SetText in it.config } }
        // SetText with the whole string replaces the field's content rather than appending to it.
        nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    /**
     * Nodes with a ToggleableState, in nodes() order. Tests pick boxes by index, so index 0 is the
     * first surah row's box.
     */
    private fun View.checkboxes() = nodes().filter { SemanticsProperties.ToggleableState in it.config }

    /**
     * A depth-first search in the order of the fragments list, checking each fragment before its
     * children. Only added fragments match or are searched into, so a sheet that has been
     * dismissed or dropped by a screen turn gives null.
     */
    private fun <F : Fragment> FragmentManager.find(type: Class<F>): F? {
        fragments.forEach { fragment ->
            if (type.isInstance(fragment) && fragment.isAdded) return type.cast(fragment)
            // Child fragment managers are searched too, because the players live inside the
            // surah-list or playlist fragments.
            if (fragment.isAdded) fragment.childFragmentManager.find(type)?.let { return it }
        }
        return null
    }

    /**
     * reified lets F's class be read at runtime. The wait ends only once the found fragment has a
     * view, meaning its onCreateView has run, so callers can call requireView and mBinding right
     * away.
     */
    private inline fun <reified F : Fragment> QuranSoundsActivity.waitFor(): F {
        var found: F? = null
        waitUntil(F::class.java.simpleName) { found = supportFragmentManager.find(F::class.java); found?.view != null }
        return found!!
    }

    /** The screen turned: the activity made anew, its fragments from their saved state, as the system does. */
    private fun QuranSoundsActivity.turned(): QuranSoundsActivity {
        // recreate destroys this activity and builds a new one from saved state, leaving the old
        // reference dead. The new instance is taken from the activities in the RESUMED stage, and
        // single() fails if none or more than one is resumed.
        recreate()
        idle()
        return ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).filterIsInstance<QuranSoundsActivity>().single()
    }

    /** Room refuses the test's (main) thread, so the test reads and writes on another one. */
    private fun <T> io(block: () -> T): T = Executors.newSingleThreadExecutor().submit(Callable(block)).get()

    /**
     * Counts mp3 files at any depth under filesDir/quran/<reader>. Callers compare against exact
     * counts, and -1 never equals one, so a walk that fails only prolongs the wait.
     */
    private fun files(reader: String) = runCatching { // -1 while a deletion removes the folder under the walk
        File(app.filesDir, "quran/$reader").walk().count { it.isFile && it.extension == "mp3" } }.getOrDefault(-1)

    /** A reader's surahs, opened by tapping its row in the readers list. */
    private fun QuranSoundsActivity.openReader(name: String): RecyclerView {
        // The tap goes to the row's container view, the element that carries the click.
        waitFor<QuranSoundsReadersFragment>().mBinding.listRv.row(name).findViewById<View>(R.id.container)!!.tap()
        return waitFor<QuranSoundsSwarFragment>().mBinding.listRv
    }

    private fun QuranSoundsActivity.downloadFatiha(reader: String) {
        // Works only once the surah list is on screen, whether reached by openReader or by opening
        // with a reader id.
        val surahs = waitFor<QuranSoundsSwarFragment>().mBinding.listRv
        surahs.row("الفاتحة").findViewById<View>(R.id.download_remove_icon)!!.tap()
        // 7 is one file per ayah of al-Fatiha (001001.mp3 to 001007.mp3). The wait also requires
        // the play icon to replace the download control.
        waitUntil("al-Fatiha downloaded") { files(reader) == 7 && surahs.row("الفاتحة").findViewById<View>(R.id.play_icon)!!.isShown }
    }

    @Test
    fun readersAreListedByCategoryAndAReaderShowsItsSurahs() {
        val activity = openSounds()
        val readers = activity.waitFor<QuranSoundsReadersFragment>().mBinding.listRv
        val shown = listOf("مرتل", "العفاسي", "الحصري", "مجود", "عبد الباسط")
        // For each shown text, the first expected name it contains is kept. The result must equal
        // the list exactly, so both the category order and the reader order count, and a name
        // shown twice would break the match.
        waitUntil("the readers under their categories") { readers.texts().mapNotNull { t -> shown.firstOrNull { it in t } } == shown }

        val surahs = activity.openReader("الحصري")
        assertTrue(activity.findViewById<TextView>(R.id.titleTv)!!.text.contains("الحصري"))
        assertTrue(surahs.row("الفاتحة").isShown)
        // One row per surah of the Quran.
        assertEquals(114, surahs.adapter!!.itemCount)
    }

    @Test
    fun aSurahIsDownloadedFromTheServerAndMarkedDownloaded() {
        // Reader id 1 follows the notification route straight to that reader's surahs. Its files
        // go under Alafasy_128kbps.
        val activity = openSounds(readerId = 1)
        activity.downloadFatiha("Alafasy_128kbps")
        val folder = File(app.filesDir, "quran/Alafasy_128kbps/1")
        // Names are the surah and the ayah, three digits each, so 1..7 gives 001001.mp3 to
        // 001007.mp3. The names are sorted because File.list returns them in no fixed order.
        assertEquals((1..7).map { "00100$it.mp3" }, folder.list()!!.sorted())
        assertFalse(activity.waitFor<QuranSoundsSwarFragment>().mBinding.listRv.row("الفاتحة").findViewById<View>(R.id.download_remove_icon)!!.isShown)
    }

    @Test
    fun playAllShowsForAReaderWithDownloadedSurahsAndPlaysThem() {
        val activity = openSounds()
        activity.openReader("العفاسي")
        activity.downloadFatiha("Alafasy_128kbps")
        // The play-all bar must appear once the download ends, while the list is still open.
        waitUntil("the play-all bar once the download ends") { activity.waitFor<QuranSoundsSwarFragment>().mBinding.playAllContainer.isShown }
        // Going back and reopening checks that the bar also shows when the list is built with a
        // surah already on disk, not only when a download finishes.
        activity.onBackPressed()
        idle()
        activity.openReader("العفاسي")
        val surahs = activity.waitFor<QuranSoundsSwarFragment>()
        waitUntil("the play-all bar as the surahs are listed") { surahs.mBinding.playAllContainer.isShown }
        surahs.mBinding.playPauseIcon.tap()
        // The player is a child fragment of the surah list. The wait needs both that it exists and
        // that it reports playing.
        waitUntil("the player") { surahs.childFragmentManager.find(ReadersAudioPlayerFragment::class.java)?.isPLaying == true }
        val player = surahs.childFragmentManager.find(ReadersAudioPlayerFragment::class.java)!!
        assertEquals("الفاتحة", player.requireView().findViewById<TextView>(R.id.surah_name)!!.text.toString())
    }

    @Test
    fun deletingADownloadedSurahRemovesItsAudioAndUnmarksIt() {
        val activity = openSounds(readerId = 1)
        activity.downloadFatiha("Alafasy_128kbps")
        val surahs = activity.waitFor<QuranSoundsSwarFragment>()
        surahs.mBinding.listRv.row("الفاتحة").findViewById<View>(R.id.more_dots_view)!!.tap()
        // The button is found by its string resource, so the test follows the screen's locale
        // (Arabic under @Config).
        activity.waitFor<SowarOptionsBottomSheet>().requireView().tapText(app.getString(R.string.sounds_delete_download))
        // Deleting asks for confirmation, and the latest dialog's yes button confirms.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.yes)!!.tap()
        // The whole surah folder, 1, must go, not only its files.
        waitUntil("al-Fatiha's audio removed") { !File(app.filesDir, "quran/Alafasy_128kbps/1").exists() }
        waitUntil("its download button back") { surahs.mBinding.listRv.row("الفاتحة").findViewById<View>(R.id.download_remove_icon)!!.isShown }
    }

    @Test
    fun theReaderSheetButtonsDoWhatTheySay() {
        // Add and Delete are offered for a reader whose whole Quran is on the device.
        for (surah in DatabaseAdapter.getInstance(app).allSowar) for (verse in 1..surah.ayatNumber)
            File(app.filesDir, "quran/Abdul_Basit_Mujawwad_128kbps/${surah.id}/%03d%03d.mp3".format(surah.id, verse)).apply { parentFile!!.mkdirs() }.createNewFile()
        val activity = openSounds()
        val list = activity.waitFor<QuranSoundsReadersFragment>().mBinding.listRv
        // Opens a reader's options sheet from its row's three-dot view each time and taps the
        // given button. The reader defaults to Alafasy's row.
        fun sheet(button: Int, reader: String = "العفاسي") {
            list.row(reader).findViewById<View>(R.id.more_dots_view)!!.tap()
            activity.waitFor<ReaderOptionsBottomSheet>().requireView().tapText(app.getString(button))
        }
        sheet(R.string.sounds_download)
        // The stand-in server holds al-Fatiha and five ayat of al-Baqara: the download stops at the sixth.
        waitUntil("Alafasy's audio downloaded") { files("Alafasy_128kbps") == 12 }
        sheet(R.string.sounds_stop_download)
        // Removing the fifth ayah of al-Baqara after the stop means the file can reappear only if
        // the resumed download fetches it again.
        File(app.filesDir, "quran/Alafasy_128kbps/2/002005.mp3").delete()
        sheet(R.string.sounds_resume_download)
        waitUntil("the download resumed") { File(app.filesDir, "quran/Alafasy_128kbps/2/002005.mp3").exists() }

        // The setup leaves no playlist, so adding from the sheet opens the create sheet.
        sheet(R.string.sounds_add_to_playlist, "عبد الباسط")
        val create = activity.waitFor<createPlayListBottomSheet>().requireView()
        create.type("Abdul Basit")
        create.tap(app.getString(R.string.save))
        waitUntil("the reader's 114 surahs in a new playlist") {
            // singleOrNull needs exactly one playlist. Its rows must number 114, one per surah of
            // this reader.
            io { db.playListDao.getAllAPlayLists().singleOrNull()?.let { db.playListDataDAO.getAllAPlayListsDataForPlayList(it.id).size } } == 114
        }
        activity.onBackPressed()
        idle()
        sheet(R.string.sounds_delete_download, "عبد الباسط")
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.yes)!!.tap()
        // Exactly 0 needs the walk to succeed with no mp3 left. The -1 from a walk that fails
        // keeps the wait going.
        waitUntil("Abdul Basit's audio deleted") { files("Abdul_Basit_Mujawwad_128kbps") == 0 }
    }

    @Test
    fun theReaderPlayerControlsActAndPlayAfterTheEndStartsAgain() {
        val activity = openSounds()
        activity.openReader("الحصري")
        activity.downloadFatiha("Husary_128kbps")
        activity.onBackPressed()
        val readers = activity.waitFor<QuranSoundsReadersFragment>()
        waitUntil("Husary's play button") { readers.mBinding.listRv.row("الحصري").findViewById<View>(R.id.play_icon)!!.isShown }
        // The readers list's own play button opens the player in the list's child fragments, using
        // the surah downloaded just before.
        readers.mBinding.listRv.row("الحصري").findViewById<View>(R.id.play_icon)!!.tap()
        val player = readers.childFragmentManager.find(ReadersAudioPlayerFragment::class.java)!!.requireView()
        fun shown(id: Int) = player.findViewById<TextView>(id)!!.text.toString()
        assertEquals("الفاتحة", shown(R.id.surah_name))

        // One tap on repeat sets the repeat count to 1.
        player.findViewById<View>(R.id.repeat_icon)!!.tap()
        assertEquals("1", shown(R.id.repeat_value))
        for (gold in listOf(R.id.speed_up_icon, R.id.timer_icon)) {
            player.findViewById<View>(gold)!!.tap()
            // nextStartedActivity removes each intent it returns, so each loop checks only the
            // start caused by its own tap. Speed and timer both lead to the purchase screen.
            assertEquals(AppPurchaseActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        }
        // Repeated once, the surah plays twice, then stops on its last ayah.
        val playing = readers.childFragmentManager.find(ReadersAudioPlayerFragment::class.java)!!
        val verses = mutableListOf<String>()
        waitUntil("al-Fatiha played twice to its end") {
            // verse_text is sampled once per wait round, so ayat shorter than a round can be
            // missed but never appear out of order.
            verses += shown(R.id.verse_text)
            // A second pass has begun once a "1" follows the first "7", as in 1…7 then 1.
            val repeated = verses.indexOf("7").let { it >= 0 && "1" in verses.drop(it) }
            // The wait ends with the player stopped and the last sample "7", meaning the second
            // pass ended on the last ayah.
            repeated && !playing.isPLaying && verses.last() == "7"
        }
        player.findViewById<View>(R.id.play_pause_icon)!!.tap()
        // Play after the end restarts from ayah 1, which the first check right after the tap
        // shows.
        assertEquals("1", shown(R.id.verse_text))
        waitUntil("playing again") { playing.isPLaying }
    }

    @Test
    fun aPlaylistOfTwoSurahsPlaysEachToItsEndAndGoesOn() {
        io {
            // insert returns the new row id as a Long. It is narrowed to Int as the rows' playlist
            // id.
            val id = db.playListDao.insert(PlayListItem("night", 0)).toInt()
            // al-Ikhlas (112) is stored with order 1 and al-Falaq (113) with order 2. The fifth
            // argument, 4 or 5, matches the last ayah numbers expected below.
            listOf(112 to "الإخلاص", 113 to "الفلق").forEachIndexed { index, (surah, name) ->
                db.playListDataDAO.insert(PlayListItemData(surah, name, index + 1, id, if (surah == 112) 4 else 5, 2, "Husary_128kbps",
                    "محمود خليل الحصري", "Mahmoud Khalil Al-Husary", "Mahmoud Khalil Al-Husary", ""))
            }
        }
        val activity = openSounds()
        // Opens the library tab, where the playlist card named night is tapped.
        activity.findViewById<View>(R.id.sounds_library_Lo)!!.tap()
        activity.waitFor<SoundsLibraryFragment>().requireView().tap("night")
        val page = activity.waitFor<SinglePlayListScreen>()
        waitUntil("the playlist's surahs") { page.mViewModel.playListsData.size == 2 }
        page.requireView().findViewById<View>(R.id.play_icon)!!.tap()
        // What the player shows each time it moves on: the surah's name and the ayah's number.
        val playing = page.childFragmentManager.find(SowarAudioPlayerFragment::class.java)!!
        val player = playing.requireView()
        val shown = mutableListOf<String>()
        // Appends "<surah> <ayah>" each time the ayah text changes, reading the surah name at that
        // moment. The listener is attached only after Play was tapped and the looper run.
        player.findViewById<TextView>(R.id.verse_text)!!.doAfterTextChanged {
            shown += "${player.findViewById<TextView>(R.id.surah_name)!!.text} $it"
        }
        // Each ayah once, in order, and after al-Ikhlas's last ayah the player stops.
        val falaq = (2..5).map { "الفلق $it" }
        val ikhlas = (1..4).map { "الإخلاص $it" }
        // 8 = 4 recorded ayat of al-Falaq plus 4 of al-Ikhlas. A null current player marks the end
        // of the playlist.
        waitUntil("al-Falaq, then al-Ikhlas played to its end") { shown.size >= 8 && playing.getCurrentAudioPlayer() == null }
        assertEquals(falaq + ikhlas, shown)
        assertFalse(playing.isPLaying)

        // Previous acts on the stopped player, Next on the paused one: what each shows first.
        fun skip(button: Int) = shown.size.let { from -> player.findViewById<View>(button)!!.tap(); shown[from] }
        assertEquals("الفلق 1", skip(R.id.previous_icon))
        waitUntil("al-Falaq playing again") { playing.isPLaying }
        player.findViewById<View>(R.id.play_pause_icon)!!.tap()
        waitUntil("pause") { !playing.isPLaying }
        assertEquals("الإخلاص 1", skip(R.id.next_icon))
        waitUntil("al-Ikhlas playing") { playing.isPLaying }
        // Play after the end plays the playlist again from its start.
        waitUntil("the end again") { shown.last() == "الإخلاص 4" && playing.getCurrentAudioPlayer() == null }
        // Play at the end starts again at al-Falaq ayah 1.
        assertEquals("الفلق 1", skip(R.id.play_pause_icon))
        waitUntil("played again to its end") { shown.last() == "الإخلاص 4" && playing.getCurrentAudioPlayer() == null }
        // The replay records al-Falaq 1 to 5 and al-Ikhlas 1 to 4, nine entries, so the last 8 are
        // exactly al-Falaq 2 to 5 and al-Ikhlas 1 to 4.
        assertEquals(falaq + ikhlas, shown.takeLast(8))
    }

    @Test
    fun theLibraryListsSearchesAndDeletesAll() {
        io { listOf("morning", "night").forEach { db.playListDao.insert(PlayListItem(it, 0)) } }
        val activity = openSounds()
        activity.findViewById<View>(R.id.sounds_library_Lo)!!.tap()
        val library = activity.waitFor<SoundsLibraryFragment>()
        // Every text in the library's merged semantics, flattened into one list of strings.
        fun cards() = library.requireView().nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        waitUntil("both playlists listed") { cards().containsAll(listOf("morning", "night")) }
        // Once the playlists are listed, the loading indicator must be hidden.
        assertFalse(library.requireView().findViewById<View>(R.id.loading)!!.isShown)

        activity.findViewById<View>(R.id.img_search)!!.tap()
        // Text is set straight on the search field. "nig" is contained in night but not in
        // morning.
        activity.findViewById<TextView>(R.id.searchEt)!!.text = "nig"
        waitUntil("only 'night' found") { "night" in cards() && "morning" !in cards() }
        activity.findViewById<View>(R.id.backIm)!!.tap()

        library.requireView().tap(app.getString(R.string.library_options))
        activity.waitFor<PlayListOptionsBottomSheet>().requireView().tap(app.getString(R.string.delete_all_playlists))
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.yes)!!.tap()
        // Both the database and the screen must be empty of the deleted playlists.
        waitUntil("all playlists deleted") { io { db.playListDao.getAllAPlayLists().isEmpty() } && "morning" !in cards() }
        // A list made next stands alone: the deleted ones don't come back when the create sheet opens.
        library.requireView().tap(app.getString(R.string.create_list))
        val sheet = activity.waitFor<createPlayListBottomSheet>().requireView()
        sheet.type("evening")
        sheet.tap(app.getString(R.string.save))
        waitUntil("the new playlist listed") { "evening" in cards() }
        // On failure, the message lists every card text.
        assertFalse(cards().toString(), "morning" in cards() || "night" in cards())
    }

    @Test
    fun aSurahIsAddedToANewPlaylistAndToAnExistingOne() {
        // Reader id 2 opens Husary's surahs, whose files go under Husary_128kbps.
        val activity = openSounds(readerId = 2)
        activity.downloadFatiha("Husary_128kbps")
        val surahs = activity.waitFor<QuranSoundsSwarFragment>().mBinding.listRv
        fun addFatiha() {
            surahs.row("الفاتحة").findViewById<View>(R.id.more_dots_view)!!.tap()
            activity.waitFor<SowarOptionsBottomSheet>().requireView().tapText(app.getString(R.string.sounds_add_to_playlist))
        }
        // Returns null when no playlist has that name, otherwise its rows' surah ids, for example
        // [1] after al-Fatiha is added.
        fun surahsOf(name: String) = io {
            db.playListDao.getAllAPlayLists().firstOrNull { it.name == name }?.let { list -> db.playListDataDAO.getAllAPlayListsDataForPlayList(list.id).map { it.surahId } }
        }
        // With no playlist yet, the create sheet opens, and the new playlist's page shows the surah.
        addFatiha()
        val create = activity.waitFor<createPlayListBottomSheet>().requireView()
        create.type("evening")
        create.tap(app.getString(R.string.save))
        // al-Fatiha is surah 1.
        waitUntil("al-Fatiha in 'evening'") { surahsOf("evening") == listOf(1) }
        val page = activity.waitFor<SinglePlayListScreen>()
        waitUntil("the new playlist's page shows it") { page.requireView().nodes().any { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "الفاتحة" } == true } }
        activity.onBackPressed()
        idle()

        // With a playlist already stored, the next add offers a picker of existing playlists
        // instead of the create sheet.
        io { db.playListDao.insert(PlayListItem("morning", 0)) }
        addFatiha()
        val picker = activity.waitFor<ReaderOptionsBottomSheetPlayList>().requireView()
        picker.tap("morning")
        picker.tap(app.getString(R.string.save))
        waitUntil("al-Fatiha in 'morning'") { surahsOf("morning") == listOf(1) }
    }

    @Test
    fun aPlaylistTickedThenUntickedInTheAddSheetIsNotGivenTheSurah() {
        io { db.playListDao.insert(PlayListItem("morning", 0)); db.playListDao.insert(PlayListItem("evening", 0)) }
        val activity = openSounds(readerId = 2)
        activity.downloadFatiha("Husary_128kbps")
        val surahs = activity.waitFor<QuranSoundsSwarFragment>().mBinding.listRv
        surahs.row("الفاتحة").findViewById<View>(R.id.more_dots_view)!!.tap()
        activity.waitFor<SowarOptionsBottomSheet>().requireView().tapText(app.getString(R.string.sounds_add_to_playlist))
        val picker = activity.waitFor<ReaderOptionsBottomSheetPlayList>().requireView()
        picker.tap("morning")
        // A second tap on the same playlist unticks it, so only evening stays ticked when saving.
        picker.tap("morning")
        picker.tap("evening")
        picker.tap(app.getString(R.string.save))
        fun surahsOf(name: String) = io {
            db.playListDao.getAllAPlayLists().first { it.name == name }.let { list -> db.playListDataDAO.getAllAPlayListsDataForPlayList(list.id).map { it.surahId } }
        }
        waitUntil("al-Fatiha in 'evening'") { surahsOf("evening") == listOf(1) }
        // The unticked playlist still exists but must hold no rows.
        assertEquals("the unticked playlist", emptyList<Int>(), surahsOf("morning"))
    }

    @Test
    fun theNewSoundsPopUpShowsOnceAndOpensThePlaylists() {
        val activity = openSounds(newSoundsSeen = false)
        // With the pop-up not yet seen, opening the screen shows it as the latest dialog.
        val popUp = ShadowDialog.getLatestDialog()
        val texts = popUp.window!!.decorView.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf(app.getString(R.string.sounds_new_title), app.getString(R.string.sounds_new_confirm))))
        popUp.findViewById<View>(R.id.confirm_Button)!!.tap()
        // Confirming leaves the pager on page 0.
        assertEquals(0, activity.findViewById<ViewPager>(R.id.sounds_Pager)!!.currentItem)
        // The pop-up is marked seen, so it doesn't show again.
        assertTrue(SharedPrefrencesMethods.loadSavedPreferencesBoolean(app, "should_hide_sounds_pop_up"))
    }

    @Test
    fun playingASurahChangesThePlayerState() {
        val activity = openSounds(readerId = 1)
        activity.downloadFatiha("Alafasy_128kbps")
        val surahs = activity.waitFor<QuranSoundsSwarFragment>()
        // The row's play icon opens the reader player inside the surah list's child fragments.
        surahs.mBinding.listRv.row("الفاتحة").findViewById<View>(R.id.play_icon)!!.tap()
        val player = surahs.childFragmentManager.find(ReadersAudioPlayerFragment::class.java)!!
        waitUntil("the first ayah to play") { player.isPLaying }
        assertEquals("الفاتحة", player.requireView().findViewById<TextView>(R.id.surah_name)!!.text.toString())

        player.requireView().findViewById<View>(R.id.play_pause_icon)!!.tap()
        waitUntil("pause") { !player.isPLaying }
    }

    @Test
    fun aPlaylistRowOfTheSameSurahByAnotherReaderPlaysThatReader() {
        // Al-Fatiha by two readers, each stored with order 1 as the surah list's add sheet stores it.
        io {
            val id = db.playListDao.insert(PlayListItem("night", 0)).toInt()
            // Destructured as (reader, webId, name): reader 1 is Alafasy and reader 2 is Husary,
            // both on al-Fatiha with order 1.
            listOf(Triple(1, "Alafasy_128kbps", "مشاري العفاسي"), Triple(2, "Husary_128kbps", "محمود خليل الحصري")).forEach { (reader, webId, name) ->
                db.playListDataDAO.insert(PlayListItemData(1, "الفاتحة", 1, id, 7, reader, webId, name, name, name, ""))
            }
        }
        val activity = openSounds()
        activity.findViewById<View>(R.id.sounds_library_Lo)!!.tap()
        activity.waitFor<SoundsLibraryFragment>().requireView().tap("night")
        val page = activity.waitFor<SinglePlayListScreen>()
        waitUntil("the playlist's surahs") { page.mViewModel.playListsData.size == 2 }
        fun playRow(row: Int) {
            // A playing row's button may read pause, so both labels are matched. The clickable
            // nodes are kept in nodes() order and picked by row index.
            val labels = listOf(app.getString(R.string.play), app.getString(R.string.pause))
            page.requireView().nodes().filter { node ->
                SemanticsActions.OnClick in node.config && node.config.getOrNull(SemanticsProperties.Text)?.any { it.text in labels } == true
            }[row].config[SemanticsActions.OnClick].action!!.invoke()
            idle()
        }
        // "null" when no player or no reader text exists yet.
        fun readerShown() = page.childFragmentManager.find(SowarAudioPlayerFragment::class.java)?.view?.findViewById<TextView>(R.id.reader_name)?.text.toString()
        playRow(0)
        waitUntil("the first row's reader") { readerShown() == page.mViewModel.playListsData[0].readerArName }
        // The second row's Play plays its reader at once, rather than pausing the first row's.
        playRow(1)
        // Checked right after the tap and its idle, without waiting, so the switch must happen
        // during that single looper step.
        assertEquals(page.mViewModel.playListsData[1].readerArName, readerShown())
    }

    @Test
    fun aPlaylistIsCreatedFilledReorderedAndDeleted() {
        val activity = openSounds()
        activity.findViewById<View>(R.id.sounds_library_Lo)!!.tap()
        val library = activity.waitFor<SoundsLibraryFragment>()
        library.requireView().tap(app.getString(R.string.create_list))
        val sheet = activity.waitFor<createPlayListBottomSheet>().requireView()
        sheet.type("morning")
        sheet.tap(app.getString(R.string.save))
        // Exactly one playlist, named morning, must be stored.
        waitUntil("the playlist stored") { io { db.playListDao.getAllAPlayLists().map { it.name } } == listOf("morning") }
        // Its id is kept to read the rows' order from the database after the move.
        val playListId = io { db.playListDao.getAllAPlayLists().single().id }

        // Al-Fatiha and al-Baqara of Husary, ticked in the surah picker.
        activity.waitFor<PlayListAddReadersFragment>().requireView().findViewById<RecyclerView>(R.id.list_rv)!!
            .row("الحصري").findViewById<View>(R.id.container)!!.tap()
        val picker = activity.waitFor<PlayListAddSwoarFragment>()
        for (count in 1..2) {
            // Waits for at least two boxes, so the box at index count - 1 exists.
            waitUntil("surah row $count") { picker.view?.checkboxes()?.size?.let { it >= 2 } == true }
            picker.requireView().checkboxes()[count - 1].config[SemanticsActions.OnClick].action!!.invoke()
            // Each tick must raise the picker's count before the next box is ticked.
            waitUntil("$count surahs added") { picker.addedCount == count }
        }
        // Each surah is listed once: scrolled to the 114th row, an-Nas, nothing follows it.
        fun names() = picker.requireView().nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        // ScrollToIndex is 0-based, so 113 is the 114th row.
        picker.requireView().nodes().first { SemanticsActions.ScrollToIndex in it.config }.config[SemanticsActions.ScrollToIndex].action!!.invoke(113)
        waitUntil("an-Nas shown") { names().any { "الناس" in it } }
        // With the list scrolled to its end, al-Fatiha must not show again, so no surah appears
        // twice.
        assertFalse(names().toString(), names().any { "الفاتحة" in it })
        activity.onBackPressed()
        // Two back presses leave the surah picker and then the reader list.
        activity.onBackPressed()
        idle()

        library.requireView().tap("morning")
        val screen = activity.waitFor<SinglePlayListScreen>()
        waitUntil("the playlist's surahs") { screen.mViewModel.playListsData.size == 2 }
        // The page lists al-Baqara first, although al-Fatiha was ticked first.
        assertEquals(listOf(2, 1), screen.mViewModel.playListsData.map { it.surahId })
        // What the long-press drag of the second row onto the first calls.
        screen.mViewModel.movePlayListItem(1, 0)
        waitUntil("the new order stored") {
            io { db.playListDataDAO.getAllAPlayListsDataForPlayList(playListId).map { it.surahId } } == listOf(1, 2)
        }
        assertEquals(listOf(1, 2), screen.mViewModel.playListsData.map { it.surahId })

        screen.requireView().findViewById<View>(R.id.dot_options)!!.tap()
        // Deleting the whole playlist from its own options sheet asks for confirmation.
        activity.waitFor<PlayListOptionsBottomSheet>().requireView().tap(app.getString(R.string.delete_playlist))
        waitUntil("the delete dialog") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.yes)!! != null }
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.yes)!!.tap()
        waitUntil("the playlist deleted") { io { db.playListDao.getAllAPlayLists().isEmpty() } }
        // The library fragment kept from before the playlist was opened must lose the card too.
        waitUntil("its card gone from the library") {
            library.requireView().nodes().none { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "morning" } == true }
        }
    }

    @Test
    fun surahsAddedToAnEmptyPlaylistShowOnItsPageAndPlay() {
        io { db.playListDao.insert(PlayListItem("night", 0)) }
        val activity = openSounds()
        activity.findViewById<View>(R.id.sounds_library_Lo)!!.tap()
        activity.waitFor<SoundsLibraryFragment>().requireView().tap("night")
        val page = activity.waitFor<SinglePlayListScreen>()
        fun shown() = page.requireView().nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        val hint = app.getString(R.string.press_the_button)
        // An empty playlist shows the hint text until a surah is added.
        waitUntil("the empty list's hint") { hint in shown() }

        page.requireView().findViewById<View>(R.id.add_items)!!.tap()
        activity.waitFor<PlayListAddReadersFragment>().requireView().findViewById<RecyclerView>(R.id.list_rv)!!
            .row("الحصري").findViewById<View>(R.id.container)!!.tap()
        val picker = activity.waitFor<PlayListAddSwoarFragment>()
        waitUntil("the surah rows") { picker.view?.checkboxes()?.isNotEmpty() == true }
        // Ticks only the first box, al-Fatiha's.
        picker.requireView().checkboxes()[0].config[SemanticsActions.OnClick].action!!.invoke()
        waitUntil("al-Fatiha added") { picker.addedCount == 1 }
        activity.onBackPressed()
        activity.onBackPressed()
        idle()
        // Back on the page: al-Fatiha in place of the hint, and Play opens the player.
        page.requireView().findViewById<View>(R.id.play_icon)!!.tap()
        waitUntil("the player") { page.childFragmentManager.find(SowarAudioPlayerFragment::class.java) != null }
        waitUntil("al-Fatiha listed") { shown().any { "الفاتحة" in it } }
        // The surah's row replaces the hint.
        assertFalse(shown().toString(), hint in shown())
    }

    @Test
    fun withoutGoldASecondPlaylistOpensThePurchaseScreenInstead() {
        // One stored playlist, and the purchase flag is not set in this test.
        io { db.playListDao.insert(PlayListItem("morning", 0)) }
        val activity = openSounds()
        activity.findViewById<View>(R.id.sounds_library_Lo)!!.tap()
        val library = activity.waitFor<SoundsLibraryFragment>()
        waitUntil("the stored playlist listed") { library.mViewModel.playLists.size == 1 }

        library.requireView().tap(app.getString(R.string.create_list))
        waitUntil("the purchase screen") {
            // peekNextStartedActivity leaves the intent in place, so polling it doesn't consume
            // it.
            shadowOf(activity).peekNextStartedActivity()?.component?.className == AppPurchaseActivity::class.java.name
        }
        // The create sheet must not be added instead of, or alongside, the purchase screen.
        assertEquals(null, activity.supportFragmentManager.find(createPlayListBottomSheet::class.java))
    }

    @Test
    fun aSheetOpenAsTheScreenTurnsClosesAndThePlaylistStaysOpen() {
        io {
            val id = db.playListDao.insert(PlayListItem("night", 0)).toInt()
            db.playListDataDAO.insert(PlayListItemData(112, "الإخلاص", 1, id, 4, 2, "Husary_128kbps",
                "محمود خليل الحصري", "Mahmoud Khalil Al-Husary", "Mahmoud Khalil Al-Husary", ""))
        }
        // a gold user, whose player offers the timer; the app's preferences outlive the test, so the
        // gold ends with it
        MainControl.saveAppPurchased(app, true)
        try {
            // Reassigned after each turn, because the turned activity replaces the old one.
            var activity = openSounds()
            // These helpers read activity when called, so after a turn they use the new instance.
            fun readers() = activity.waitFor<QuranSoundsReadersFragment>().mBinding.listRv
            fun page() = activity.waitFor<SinglePlayListScreen>()
            fun addReaders() = activity.waitFor<PlayListAddReadersFragment>().requireView().findViewById<RecyclerView>(R.id.list_rv)!!
            // The steps run in order, each starting from the screen the previous one left. For
            // example, the timer step downloads from the surah list that the second step opened.
            val sheets = listOf<Pair<() -> Unit, Class<out Fragment>>>(
                // a reader's options, from its row
                { readers().row("العفاسي").findViewById<View>(R.id.more_dots_view)!!.tap() } to ReaderOptionsBottomSheet::class.java,
                // a surah's options, from its row in a reader's surahs
                { activity.openReader("الحصري").row("الفاتحة").findViewById<View>(R.id.more_dots_view)!!.tap() } to SowarOptionsBottomSheet::class.java,
                // the timer, in the player of a reader with a downloaded surah
                {
                    activity.downloadFatiha("Husary_128kbps")
                    activity.onBackPressed()
                    // Back from the surah list, the readers row shows its play icon once the
                    // download is known.
                    waitUntil("Husary's play button") { readers().row("الحصري").findViewById<View>(R.id.play_icon)!!.isShown }
                    readers().row("الحصري").findViewById<View>(R.id.play_icon)!!.tap()
                    // The timer is offered because the purchase flag was set above.
                    activity.waitFor<ReadersAudioPlayerFragment>().requireView().findViewById<View>(R.id.timer_icon)!!.tap()
                } to AutoCloseTimePicker::class.java,
                // a surah's options, on its playlist's page
                {
                    activity.findViewById<View>(R.id.sounds_library_Lo)!!.tap()
                    activity.waitFor<SoundsLibraryFragment>().requireView().tap("night")
                    // The playlist row's options are opened by the element labelled ⋮.
                    page().requireView().tap("⋮")
                } to PlayListItemBottomSheet::class.java,
                // a reader's options, on the playlist's list of readers to add from
                {
                    page().requireView().findViewById<View>(R.id.add_items)!!.tap()
                    addReaders().row("الحصري").findViewById<View>(R.id.more_dots_view)!!.tap()
                } to ReaderOptionsForPlayListBottomSheet::class.java,
                // that reader's surahs, a screen whose reader is not kept either, so it goes back
                { addReaders().row("الحصري").findViewById<View>(R.id.container)!!.tap() } to PlayListAddSwoarFragment::class.java
            )
            // Each sheet shown as the screen turns: its reader or surah and its actions are not
            // kept, so it closes, for the user to open again.
            for ((open, sheet) in sheets) {
                open()
                // The sheet or screen must be added before the turn, so its absence afterwards
                // comes from the turn.
                waitUntil(sheet.simpleName) { activity.supportFragmentManager.find(sheet) != null }
                activity = activity.turned()
                // The old reference is dead after turning, so the check uses the new activity's
                // fragments.
                assertEquals(null, activity.supportFragmentManager.find(sheet))
            }
            // The list of readers, made anew, still adds to the playlist; back from it to its page.
            waitUntil("Husary's row") { addReaders().row("الحصري").isShown }
            activity.onBackPressed()
            idle()
            // The playlist's page, made anew, still shows its surah, whose sheet opens again.
            waitUntil("al-Ikhlas listed") { page().requireView().nodes().any { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "الإخلاص" } == true } }
            page().requireView().tap("⋮")
            // The sheet opened again names the row's surah.
            assertTrue(activity.waitFor<PlayListItemBottomSheet>().requireView().texts().contains("الإخلاص"))
        } finally {
            // Runs whether the test passed or failed.
            MainControl.saveAppPurchased(app, false)
        }
    }
}
