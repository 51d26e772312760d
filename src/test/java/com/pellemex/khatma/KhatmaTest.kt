package com.pellemex.khatma

import android.app.Application
import android.os.Looper
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.pellemex.Entities.KhatmaObject
import com.pellemex.database.DatabaseAdapter
import com.pellemex.mvvm.khatma.KhatmaUtil
import com.pellemex.mvvm.khatma.main.KhatamType
import com.pellemex.mvvm.khatma.main.KhatmaMainViewModel
import com.pellemex.mvvm.khatma.main.KhatmaViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Finishing today's werd through KhatmaMainViewModel: no screen of the build shows the card whose Read button calls it. */
@RunWith(RobolectricTestRunner::class)
class KhatmaTest {
    private lateinit var ctx: Application
    private lateinit var db: DatabaseAdapter

    @Before
    fun setUp() {
        ctx = RuntimeEnvironment.getApplication()
        WorkManagerTestInitHelper.initializeTestWorkManager(
            ctx, Configuration.Builder().setExecutor(SynchronousExecutor()).build()
        )
        db = freshDatabaseAdapter(ctx)
    }

    /** The view models work on Dispatchers.IO and post to the main thread. */
    private fun await(what: String, done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        fail("timed out waiting for $what")
    }

    private fun builder(vm: KhatmaViewModel) = KhatmaViewModel::class.java.getDeclaredField("khatmaBuilder")
        .apply { isAccessible = true }.get(vm) as KhatmaObject?

    /** Step 1 name, step 2 daily tab with pages a day from juz 1, step 3 without reminder. */
    private fun addDailyKhatma(vm: KhatmaViewModel, pagesADay: Int): KhatmaObject {
        vm.setKhatmaStep1("ورد الفجر", "", KhatamType.READING)
        await("step 1") { builder(vm) != null }
        vm.selectedTab = 1
        vm.selectedUnit = KhatmaUtil.PAGE
        vm.selectedUnitDailyRate = KhatmaUtil.PAGE
        vm.selectedChapter = 1
        vm.selectedQuantity = pagesADay - 1
        vm.clculations(vm.selectedQuantity, ctx)
        val endDate = vm.getEndDate(vm.dayValueDaily)
        val sura = KhatmaUtil.getStartSura(vm.selectedChapter, ctx)
        vm.setKhatmaStep2(endDate, sura, "page", vm.werdRateNumDaily, ctx, vm.startPage, vm.startQuarter)
        await("step 2") { builder(vm)?.endPageNumber != 0 }
        vm.setKhatmaStep3(ctx, "20:00", false)
        await("khatma added") { vm.khatmaAdded.value != null }
        return vm.khatmaAdded.value!!
    }

    @Test
    fun finishingTodaysWerdMovesTheProgress() {
        val khatma = addDailyKhatma(KhatmaViewModel(db), pagesADay = 603)
        assertEquals(604, khatma.endPageNumber)
        assertEquals(0, KhatmaUtil.getProgress(khatma.currentPageNumber, khatma.startInitialPageNumber))

        KhatmaMainViewModel(db).finishWerd(khatma, ctx)
        await("next werd") { khatma.currentPageNumber == 604 }
        assertEquals(604, khatma.startPageNumber)
        assertEquals(100, KhatmaUtil.getProgress(khatma.currentPageNumber, khatma.startInitialPageNumber))
    }
}
