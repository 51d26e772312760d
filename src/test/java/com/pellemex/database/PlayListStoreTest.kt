package com.pellemex.database

import androidx.test.core.app.ApplicationProvider
import com.pellemex.mvvm.sounds.sounds_library.model.PlayListItem
import com.pellemex.mvvm.sounds.sounds_library.model.PlayListItemData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.Executors

/** Playlists as the app keeps them: Room's AppDatabase on the device's SQLite. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PlayListStoreTest {

    private fun surah(id: Int, playList: Int, order: Int) = PlayListItemData(
        id, "surah $id", order, playList, 7, 1, "Alafasy_128kbps", "", "Alafasy", "", ""
    )

    @Test
    fun playlistKeepsItsSurahsInTheOrderTheUserDrags() = Executors.newSingleThreadExecutor().submit {
        // Room refuses the main thread; the app reaches these DAOs from background work too.
        val db = AppDatabase.getInstance(ApplicationProvider.getApplicationContext())!!
        val playList = db.playListDao.insert(PlayListItem("morning", 0)).toInt()
        db.playListDataDAO.insert(surah(1, playList, 1))
        db.playListDataDAO.insert(surah(112, playList, 2))
        assertEquals(listOf(112, 1), db.playListDataDAO.getAllAPlayListsDataForPlayList(playList).map { it.surahId })

        // Dragging surah 1 to the top gives it the id surah 112 held.
        db.playListDataDAO.updatePlayListItemOrder(surah(1, playList, 2))
        assertEquals(listOf(1, 112), db.playListDataDAO.getAllAPlayListsDataForPlayList(playList).map { it.surahId })

        db.playListDataDAO.deleteAllSwoarByReader(playList, "Alafasy_128kbps")
        db.playListDao.delete(db.playListDao.getAllAPlayLists().single { it.id == playList })
        assertTrue(db.playListDao.getAllAPlayLists().isEmpty())
        assertTrue(db.playListDataDAO.getAllAPlayListsDataForPlayList(playList).isEmpty())
    }.get().let { }
}
