package com.pellemex.khatma

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.pellemex.Entities.KhatmaObject
import com.pellemex.R
import com.pellemex.menu
import com.pellemex.all
import com.pellemex.openMainFromSplash
import com.pellemex.mvvm.khatma.KhatmaUtil
import com.pellemex.mvvm.khatma.details.KhatmaDetailsFragment
import com.pellemex.mvvm.khatma.editKhatma.EditKhatmaFragment
import com.pellemex.mvvm.khatma.main.KhatmaViewModel
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.android.material.button.MaterialButton
import com.pellemex.activities.SplashScreenActivity
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.databinding.FragmentAddKhatma1Binding
import com.pellemex.databinding.FragmentAddKhatma2Binding
import com.pellemex.databinding.FragmentKhatmaCreateMainBinding
import com.pellemex.mvvm.khatma.add_khatma.AddKhatmaMainFragment
import com.pellemex.mvvm.khatma.add_khatma.steps.AddKhatmaStep1Fragment
import com.pellemex.mvvm.khatma.add_khatma.steps.AddKhatmaStep2Fragment
import com.pellemex.mvvm.khatma.main.KhatmaMainFragment
import com.pellemex.mvvm.view.activities.mainscreen.MainActivity
import com.pellemex.mvvm.view.fragments.quran.MenuSettingFragment
import android.app.Application
import android.app.NotificationManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.pellemex.Application.App
import com.pellemex.databinding.BottomSheetTimePickerBinding
import com.pellemex.databinding.FragmentNotificationsControlBinding
import com.pellemex.databinding.QuranMemorizationLayoutBinding
import com.pellemex.mvvm.duaa.fragments.DuaaDetailsagment
import com.pellemex.mvvm.duaa.fragments.DuaaMainFragment
import com.pellemex.mvvm.notifications_control.main.Alarms
import com.pellemex.mvvm.notifications_control.main.NotificationsControlFragment
import com.pellemex.mvvm.notifications_control.main.NotificationsControlViewModel
import com.pellemex.mvvm.view.fragments.quran.FinishTahfizDialog
import com.pellemex.quran_memorization.presentation.fragment.QuranMemorizationAudioPlayerFragment
import com.pellemex.quran_memorization.presentation.fragment.QuranMemorizationBottomSheet
import com.pellemex.quran_memorization.utils.QuranMemorizationHelper
import com.pellemex.view.RevisionTestView
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import stubs.server.BackendServer
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The khatma, memorization, duaa and reminder jobs, each begun from SplashScreenActivity and its menu. */
@RunWith(RobolectricTestRunner::class)
class KhatmaJobsTest {
    private val app: Context get() = ApplicationProvider.getApplicationContext()

    @Before
    fun start() {
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        freshDatabaseAdapter(app)
    }

    @After
    fun stopServer() {
        BackendServer.stop()
        System.clearProperty("pellemex.server")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            // a frame's time passes, so that Compose redraws
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        assertTrue(what, condition())
    }

    private fun openMain() = openMainFromSplash(app)

    private inline fun <reified F : Fragment> MainActivity.last(): F = supportFragmentManager.fragments.filterIsInstance<F>().last()

    private fun <B : ViewDataBinding> Fragment.binding(): B = DataBindingUtil.getBinding(requireView())!!

    /** The merged semantics nodes of every Compose root under this view. */
    private fun View.nodes(): List<SemanticsNode> =
        all().filterIsInstance<ViewRootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text } ?: ""

    private fun View.composeTexts() = nodes().map { it.text() }

    private fun View.click(text: String) {
        // the innermost clickable showing the text: a button inside a card
        val node = nodes().filter { it.text().contains(text) && it.config.getOrNull(SemanticsActions.OnClick) != null }.minBy { it.text().length }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun MainActivity.addKhatma(name: String, werd: FragmentAddKhatma2Binding.() -> Unit) {
        val list = last<KhatmaMainFragment>()
        list.requireView().all().filterIsInstance<MaterialButton>().first().performClick()
        idle()
        val add = last<AddKhatmaMainFragment>().binding<FragmentKhatmaCreateMainBinding>()
        val step1 = last<AddKhatmaStep1Fragment>().binding<FragmentAddKhatma1Binding>()
        // an empty name keeps Next dimmed and the first step showing
        assertEquals(0.4f, add.nextButton.alpha)
        add.nextButton.performClick()
        idle()
        assertEquals(2, add.khatamPager.currentItem)
        step1.nameEditText.setText(name)
        idle()
        assertEquals(1f, add.nextButton.alpha)
        add.nextButton.performClick()
        idle()
        val step2 = last<AddKhatmaStep2Fragment>().binding<FragmentAddKhatma2Binding>()
        step2.werd()
        add.nextButton.performClick()
        idle()
        // a user takes a moment on the last step; step 2 works out the werd in the background meanwhile
        val steps = ViewModelProvider(this)[KhatmaViewModel::class.java]
        val builder = KhatmaViewModel::class.java.getDeclaredField("khatmaBuilder").apply { isAccessible = true }
        waitFor("the werd worked out") { (builder.get(steps) as KhatmaObject?)?.endPageNumber != 0 }
        add.nextButton.performClick()
        idle()
    }

    private fun MainActivity.openKhatmat(): View {
        menu().onKhatmaClick()
        idle()
        return last<KhatmaMainFragment>().requireView()
    }

    @Test
    fun addAKhatmaOverDaysListsItsDailyWerd() {
        val main = openMain()
        val list = main.openKhatmat()
        main.addKhatma("ورد الفجر") { rangeRepeatCount.setText("700") }
        // 603 pages over 700 days: one page a day
        val werd = "١\t" + main.getString(KhatmaUtil.getKhamaUnit(KhatmaUtil.PAGE)) + "\t" + main.getString(R.string.daily)
        waitFor("the khatma listed with its daily werd") {
            list.composeTexts().any { it.contains("ورد الفجر") && it.contains("٧٠٠") && it.contains(werd) }
        }
    }

    @Test
    fun aThirtyDayKhatmaShowsItsWerd() {
        val main = openMain()
        val list = main.openKhatmat()
        // the plan as step 2 offers it: 30 days, 21 pages a day, today's werd up to page 22 (al-Baqara 142)
        main.addKhatma("ختمة الشهر") { assertEquals("30", expectedDays.text.toString()) }
        val werd = "٢١\t" + main.getString(KhatmaUtil.getKhamaUnit(KhatmaUtil.PAGE)) + "\t" + main.getString(R.string.daily)
        waitFor("the khatma listed with today's werd") {
            list.composeTexts().any { it.contains("ختمة الشهر") && it.contains(werd) && it.contains("البقرة\t|\t" + main.getString(R.string.ayah)) && it.contains("١٤٢|") }
        }
    }

    @Test
    fun editingTheDaysChangesTheExpectedEnd() {
        val main = openMain()
        val list = main.openKhatmat()
        main.addKhatma("ورد الفجر") { rangeRepeatCount.setText("700") }
        waitFor("the khatma listed") { list.composeTexts().any { it.contains("ورد الفجر") } }
        list.click("ورد الفجر")
        main.last<KhatmaDetailsFragment>().requireView().click(main.getString(R.string.editKhatma))
        val edit = main.last<EditKhatmaFragment>().binding
        assertEquals("700", edit.expectedDays.text.toString())
        repeat(2) { edit.rangeMinusBackground.performClick() }
        idle()
        assertEquals("699", edit.expectedDays.text.toString())
    }

    @Test
    fun finishingTodaysWerdMovesTheProgress() {
        val main = openMain()
        val list = main.openKhatmat()
        // 603 pages a day: today's werd runs from the first page to the last
        main.addKhatma("ورد الفجر") {
            daily.performClick()
            fromBackground.performClick()
            pickInPopup(KhatmaUtil.PAGE)
            toBackground.performClick()
            pickInPopup(602)
        }
        waitFor("the khatma listed at 0%") { list.composeTexts().any { it.contains("ورد الفجر") } }
        assertTrue(list.composeTexts().any { it.contains("0%") && !it.contains("100%") })
        list.click(main.getString(R.string.read))
        waitFor("the progress moved to 100%") { list.composeTexts().any { it.contains("100%") } }
    }

    @Test
    fun openADuaaCategoryAndADuaa() {
        val main = openMain()
        main.menu().onDuaaClick()
        idle()
        val categories = main.last<DuaaMainFragment>().requireView()
        assertEquals(listOf("ورد الصباح", "ورد المساء"), categories.composeTexts().filter { it.isNotEmpty() })
        categories.click("ورد الصباح")
        val duaas = main.last<DuaaDetailsagment>().requireView().composeTexts()
        assertTrue(duaas.any { it.startsWith("أَصْبَحْنَا وَأَصْبَحَ الْمُلْكُ لِلَّهِ") })
    }

    @Test
    fun aDailyReminderSetOnItsScreenIsPostedByTheWorker() {
        val main = openMain()
        main.menu().onNotificationslick()
        idle()
        val screen = main.last<NotificationsControlFragment>()
        val daily = screen.binding<FragmentNotificationsControlBinding>().dailyReminderItem
        daily.root.performClick()
        idle()
        val picker = screen.childFragmentManager.findFragmentByTag("TimePickerBottomSheet")!!.binding<BottomSheetTimePickerBinding>()
        picker.timePicker.hour = 7
        picker.timePicker.minute = 30
        picker.confirmButton.performClick()
        daily.swOnOff.isChecked = true
        idle()
        assertEquals("07:30", NotificationsControlViewModel().getDailyReminder(main).savedTime)

        val name = Alarms.DAILY_WERD.type.code.toString()
        val work = WorkManager.getInstance(app)
        val first = work.getWorkInfosForUniqueWork(name).get().single()
        WorkManagerTestInitHelper.getTestDriver(app)!!.setInitialDelayMet(first.id)
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(1, posted.size)
        // the next day's reminder is queued again
        assertEquals(1, work.getWorkInfosForUniqueWork(name).get().count { it.state == WorkInfo.State.ENQUEUED })
    }

    /** Picks a row of the list that the memorization sheet shows in a popup. */
    private fun pickInPopup(position: Int) {
        val list = shadowOf(app as Application).latestPopupWindow.contentView.all().filterIsInstance<RecyclerView>().first()
        list.scrollToPosition(position)
        idle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.all().first { it.hasOnClickListeners() }.performClick()
        idle()
    }

    @Test
    fun memorizeASurahRangeWithRepetitionAndTakeTheTest() {
        BackendServer.start(0)
        System.setProperty("pellemex.server", "http://127.0.0.1:" + BackendServer.port())
        val main = openMain()
        main.menu().onTahfizClick()
        idle()
        val sheet = main.last<QuranMemorizationBottomSheet>().binding<QuranMemorizationLayoutBinding>()
        // Al-Ikhlas 1-4: the surah from the list, then its fourth ayah as the end
        sheet.fromSurahBackground.performClick()
        pickInPopup(111)
        sheet.toAyahBackground.performClick()
        pickInPopup(3)
        // each ayah twice, not linked, the range once, no pause
        sheet.ayahPlusBackground.performClick()
        sheet.switchButton.isChecked = false
        repeat(3) { sheet.rangeMinusBackground.performClick() }
        sheet.holdMinusBackground.performClick()
        sheet.startButton.performClick()
        idle()

        val player = main.last<QuranMemorizationAudioPlayerFragment>()
        val session = player.mViewModel
        // the session opens with the basmala, then the ayat play once downloaded, the next ones fetched ahead
        waitFor("the basmala") { session.isPlayingState.value == QuranMemorizationHelper.BASMALA_KEY || player.isBasmala }
        session.setOnAudioCompleteListener(true)
        waitFor("the four ayat downloaded") { session.appAudiosDir.walk().count { it.isFile } == 4 }
        idle()
        val heard = mutableListOf<Int>()
        var guard = 0
        while (!session.isSessionFinished && guard++ < 100) {
            heard += session.allAyat[session.currentAyahIndex].verse
            // Robolectric decodes no audio, so the end of each clip is reported as the player's listener does
            session.setOnAudioCompleteListener(player.isBasmala)
            idle()
        }
        // each ayah of the range heard in order, twice at least
        assertEquals(listOf(1, 2, 3, 4), heard.distinct())
        assertTrue(heard.groupingBy { it }.eachCount().values.all { it >= 2 })
        // the test: the session's ayat hidden on the mushaf, with the revision bar to finish it
        assertTrue(App.showRevision)
        assertEquals(mapOf(604 to listOf(6222, 6223, 6224, 6225)), App.ayat)
        val test = main.binding.rlParent.all().filterIsInstance<RevisionTestView>().single()
        test.finishRevision()
        idle()
        assertNotNull(main.supportFragmentManager.findFragmentByTag(FinishTahfizDialog::class.java.name))
    }
}
