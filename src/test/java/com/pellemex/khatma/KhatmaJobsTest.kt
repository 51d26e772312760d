package com.pellemex.khatma

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.widget.SwitchCompat
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.sp
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.android.material.button.MaterialButton
import com.pellemex.Application.App
import com.pellemex.Entities.KhatmaObject
import com.pellemex.R
import com.pellemex.all
import com.pellemex.assertWholeOnScreen
import com.pellemex.clickRow
import com.pellemex.control_pellemex.QuranControl
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.database.DatabaseAdapter
import com.pellemex.databinding.BottomSheetDailyTimePickerBinding
import com.pellemex.databinding.BottomSheetTimePickerBinding
import com.pellemex.databinding.EditKhatmaFragmentBinding
import com.pellemex.databinding.FragmentAddKhatma2Binding
import com.pellemex.databinding.FragmentAddKhatma3Binding
import com.pellemex.databinding.FragmentDuaaDetailsBinding
import com.pellemex.databinding.FragmentDuaaMainBinding
import com.pellemex.databinding.FragmentKhatmaCreateMainBinding
import com.pellemex.databinding.FragmentAddKhatma1Binding
import com.pellemex.databinding.FragmentKhatmaMainBinding
import com.pellemex.databinding.FragmentNotificationsControlBinding
import com.pellemex.databinding.KhatmaDetailsFragmentBinding
import com.pellemex.databinding.QuranMemorizationLayoutBinding
import com.pellemex.databinding.QuranPageViewFatihaBaqaraBinding
import com.pellemex.menu
import com.pellemex.mvvm.duaa.fragments.DuaaDetailsagment
import com.pellemex.mvvm.duaa.fragments.DuaaHelpDialog
import com.pellemex.mvvm.duaa.fragments.DuaaHokmBottomSheet
import com.pellemex.mvvm.duaa.fragments.DuaaKhatmaFragment
import com.pellemex.mvvm.duaa.fragments.DuaaMainFragment
import com.pellemex.mvvm.khatma.KhatmaUtil
import com.pellemex.mvvm.khatma.add_khatma.AddKhatmaMainFragment
import com.pellemex.mvvm.khatma.add_khatma.steps.AddKhatmaStep1Fragment
import com.pellemex.mvvm.khatma.add_khatma.steps.AddKhatmaStep2Fragment
import com.pellemex.mvvm.khatma.add_khatma.steps.AddKhatmaStep3Fragment
import com.pellemex.mvvm.khatma.bottom_sheet.KhatmatBottomSheet
import com.pellemex.mvvm.khatma.details.KhatmaDetailsFragment
import com.pellemex.mvvm.khatma.editKhatma.EditKhatmaFragment
import com.pellemex.mvvm.khatma.main.KhatmaMainFragment
import com.pellemex.mvvm.khatma.main.KhatmaViewModel
import com.pellemex.mvvm.khatma.main.getEnumType
import com.pellemex.mvvm.notifications_control.main.Alarms
import com.pellemex.mvvm.notifications_control.main.NotificationsControlFragment
import com.pellemex.mvvm.notifications_control.main.NotificationsControlViewModel
import com.pellemex.mvvm.view.activities.mainscreen.MainActivity
import com.pellemex.mvvm.view.fragments.quran.FinishTahfizDialog
import com.pellemex.mvvm.view.fragments.quran.MenuSettingFragment
import com.pellemex.openMainFromSplash
import com.pellemex.quran_memorization.presentation.fragment.QuranMemorizationAudioPlayerFragment
import com.pellemex.quran_memorization.presentation.fragment.QuranMemorizationBottomSheet
import com.pellemex.quran_memorization.presentation.fragment.QuranMemorizationIntroBottomSheet
import com.pellemex.quran_memorization.presentation.fragment.QuranMemorizationReadersBottomSheet
import com.pellemex.quran_memorization.presentation.fragment.QuranMemorizationTestHelp
import com.pellemex.quran_memorization.utils.QuranMemorizationHelper
import com.pellemex.view.LoadingTahfizTest
import com.pellemex.view.QuranTextView
import com.pellemex.view.RevisionTestView
import com.pellemex.restartComposeDispatcher
import com.pellemex.settleBackgroundWork
import java.time.Duration
import org.junit.AfterClass
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.BackendServer

/** The khatma, memorization, duaa and reminder jobs, each begun from SplashScreenActivity and its menu. */
@RunWith(RobolectricTestRunner::class)
class KhatmaJobsTest {
    private val app: Context get() = ApplicationProvider.getApplicationContext()

    @Before
    fun start() {
        freshInstall(app)
        restartComposeDispatcher()
    }

    @After
    fun backgroundWorkEnds() = settleBackgroundWork()

    companion object {
        /** The stand-in server, started once: the audio client keeps the first address it is given. */
        private val server by lazy {
            BackendServer.start(0)
            "http://127.0.0.1:" + BackendServer.port()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            BackendServer.stop()
            System.clearProperty("pellemex.server")
        }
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

    /** How a Compose text is laid out, once it is. */
    private fun SemanticsNode.textLayout() = config.getOrNull(SemanticsActions.GetTextLayoutResult)?.action?.let { get -> mutableListOf<TextLayoutResult>().also { get(it) }.firstOrNull() }

    private fun View.click(text: String) {
        // the innermost clickable showing the text: a button inside a card
        val node = nodes().filter { it.text().contains(text) && it.config.getOrNull(SemanticsActions.OnClick) != null }.minBy { it.text().length }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** The view of the dialog shown last with a view of this id. */
    private fun dialogView(id: Int): View = ShadowDialog.getShownDialogs().last { it.findViewById<View>(id) != null }.findViewById<View>(id)!!

    private fun MainActivity.addKhatma(name: String, reminder: Boolean = false, about: String? = null, werd: FragmentAddKhatma2Binding.() -> Unit) {
        val list = last<KhatmaMainFragment>().requireView()
        // the empty list's create button, or the add button above a list
        (list.findViewById<View>(R.id.addKhatma)!!.takeIf { it.isShown } ?: list.all().first { it is MaterialButton && it.isShown }).performClick()
        idle()
        val add = last<AddKhatmaMainFragment>().binding<FragmentKhatmaCreateMainBinding>()
        val step1 = last<AddKhatmaStep1Fragment>().binding<FragmentAddKhatma1Binding>()
        // an empty name keeps Next dimmed and the first step showing, a description typed or not
        about?.let { step1.aboutEditText.setText(it); idle() }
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
        if (reminder) last<AddKhatmaStep3Fragment>().binding<FragmentAddKhatma3Binding>().swOnOff.performClick()
        add.nextButton.performClick()
        idle()
        // the "khatma added" pop-up: later
        waitFor("the added pop-up") { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.cancel_Button) != null } }
        dialogView(R.id.cancel_Button).performClick()
        idle()
    }

    private fun MainActivity.openKhatmat(): View {
        menu().clickRow("Khatma")
        return last<KhatmaMainFragment>().requireView()
    }

    private fun enqueued(name: String) =
        WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get().filter { it.state == WorkInfo.State.ENQUEUED }

    private fun posted() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun addAKhatmaOverDaysListsItsDailyWerdAndReadingOnStoresThePageRead() {
        val main = openMain()
        val list = main.openKhatmat()
        main.addKhatma("ورد الفجر", about = "ورد كل يوم بعد الفجر") { rangeRepeatCount.setText("700") }
        // 603 pages over 700 days: one page a day
        val werd = "١\t" + main.getString(KhatmaUtil.getKhamaUnit(KhatmaUtil.PAGE)) + "\t" + main.getString(R.string.daily)
        waitFor("the khatma listed with its daily werd") {
            list.composeTexts().any { it.contains("ورد الفجر") && it.contains("٧٠٠") && it.contains(werd) }
        }
        // read on from its first page to the third: the page number at the page's foot opens the
        // strip of pages, where a tap turns to a page; each page is stored as it shows
        list.click(main.getString(R.string.details))
        val pages = main.findViewById<RecyclerView>(R.id.quran_pages_list)!!
        waitFor("page 1 shown") { pages.findViewHolderForAdapterPosition(0)?.itemView?.all()?.any { it is QuranTextView && it.layout != null } == true }
        pages.findViewHolderForAdapterPosition(0)!!.itemView.all().firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? QuranPageViewFatihaBaqaraBinding }.quranPageText.performClick()
        idle()
        val strip = shadowOf(app as Application).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.calendar_recycler_view)!!
        for (page in 2..3) {
            waitFor("page $page in the strip") { strip.findViewHolderForAdapterPosition(page - 1) != null }
            strip.findViewHolderForAdapterPosition(page - 1)!!.itemView.findViewById<View>(R.id.item_page_view)!!.performClick()
            waitFor("page $page shown") { (pages.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() == page - 1 }
            waitFor("page $page stored") { KhatmaUtil(DatabaseAdapter.getInstance(app)).allCurrentKhatmat.single().currentPageNumber == page }
        }
        assertTrue(main.binding.khatmaView.isShown)
        val bar = main.binding.khatmaProgressText.text.toString()
        val listed = main.openKhatmat()
        waitFor("the list shows the bar's progress") { listed.composeTexts().any { it.contains("ورد الفجر") && it.contains(bar) } }
    }

    @Test
    fun eachKhatmaKeepsItsOwnReminderAndADeletedOnesIsCancelled() {
        val main = openMain()
        val list = main.openKhatmat()
        // the first khatma's reminder from the last step of adding it (khatma ids start at 2: work 4002)
        main.addKhatma("ورد الفجر", reminder = true) { rangeRepeatCount.setText("700") }
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(main).lastRequestedPermission.requestedPermissions.single())
        main.addKhatma("ورد العشاء") { rangeRepeatCount.setText("700") }
        // the second one's from its details screen: work 4003, and none named after its time
        waitFor("both listed") { list.composeTexts().any { it.contains("ورد العشاء") } }
        list.click("ورد العشاء")
        val details = main.last<KhatmaDetailsFragment>()
        details.requireView().all().filterIsInstance<SwitchCompat>().single().performClick()
        idle()
        val time = ViewModelProvider(main)[KhatmaViewModel::class.java].getKhatmaReminder(main, "4003").savedTime
        assertTrue(WorkManager.getInstance(app).getWorkInfosForUniqueWork(time).get().isEmpty())
        val first = enqueued("4002").single()
        assertEquals(1, enqueued("4003").size)

        // the first one's reminder is posted and queued again for the same khatma; the second's stays
        WorkManagerTestInitHelper.getTestDriver(app)!!.setInitialDelayMet(first.id)
        assertEquals(1, posted().size)
        assertNotEquals(first.id, enqueued("4002").single().id)
        assertTrue(enqueued(Alarms.KHATMA.type.code.toString()).isEmpty())
        // the second's is posted too; each opens its own khatma
        WorkManagerTestInitHelper.getTestDriver(app)!!.setInitialDelayMet(enqueued("4003").single().id)
        assertEquals(setOf("4002", "4003"), posted().map { shadowOf(it.contentIntent).savedIntent.getStringExtra("khatmaCode") }.toSet())

        // deleting the second khatma cancels its reminder
        details.binding<KhatmaDetailsFragmentBinding>().deleteIcon.performClick()
        idle()
        dialogView(R.id.yes).performClick()
        idle()
        assertTrue(enqueued("4003").isEmpty())
        assertEquals(1, enqueued("4002").size)
    }

    @Test
    fun aThirtyDayKhatmaShowsItsWerd() {
        // a device registered with the server before: the main screen brings the werd up to date
        System.setProperty("pellemex.server", server)
        SharedPrefrencesMethods.savePreferences(app, "userIdKey", "user-khatma")
        val main = openMain()
        val list = main.openKhatmat()
        // the plan as step 2 offers it: 30 days, 21 pages a day, today's werd up to page 22 (al-Baqara 142)
        main.addKhatma("ختمة الشهر") { assertEquals("30", expectedDays.text.toString()) }
        val werd = "٢١\t" + main.getString(KhatmaUtil.getKhamaUnit(KhatmaUtil.PAGE)) + "\t" + main.getString(R.string.daily)
        waitFor("the khatma listed with today's werd") {
            list.composeTexts().any { it.contains("ختمة الشهر") && it.contains(werd) && it.contains("البقرة\t|\t" + main.getString(R.string.ayah)) && it.contains("١٤٢|") }
        }
        // two days on (the khatma made two days ago), the main screen opened again: the daily werd
        // now starts where the last one ended, page 22
        val khatmat = KhatmaUtil(DatabaseAdapter.getInstance(app))
        val twoDays = Duration.ofDays(2).toMillis()
        khatmat.updateKhatma(khatmat.allCurrentKhatmat.single().apply { startDate -= twoDays; currentDate -= twoDays; endDate -= twoDays })
        openMain()
        waitFor("the werd brought up to date") { khatmat.allCurrentKhatmat.single().endPageNumber != 22 }
        assertEquals(22, khatmat.allCurrentKhatmat.single().startWerdPageNumberDaily)
    }

    @Test
    fun aKhatmaPastItsEndCountsTheDaysLateInTheListAndItsDetails() {
        val main = openMain()
        var list = main.openKhatmat()
        main.addKhatma("ختمة الشهر") { assertEquals("30", expectedDays.text.toString()) }
        waitFor("the khatma listed") { list.composeTexts().any { it.contains("ختمة الشهر") && it.contains(main.getString(R.string.ends_in) + "\t٣٠") } }
        // its 30 days ended two days ago
        val khatmat = KhatmaUtil(DatabaseAdapter.getInstance(app))
        khatmat.updateKhatma(khatmat.allCurrentKhatmat.single().apply { endDate -= Duration.ofDays(31).toMillis() })
        list.findViewById<View>(R.id.backIm)!!.performClick()
        idle()
        list = main.openKhatmat()
        val late = main.getString(R.string.late) + "\t٢"
        waitFor("two days late in the list") { list.composeTexts().any { it.contains("ختمة الشهر") && it.contains(late) } }
        list.click("ختمة الشهر")
        waitFor("two days late in its details") { main.last<KhatmaDetailsFragment>().requireView().composeTexts().any { it.contains(late) } }
    }

    @Test
    fun aLateKhatmaStoppedAndResumedCountsItsDaysLateLessTheDaysStopped() {
        val main = openMain()
        var list = main.openKhatmat()
        main.addKhatma("ختمة الشهر") { assertEquals("30", expectedDays.text.toString()) }
        waitFor("the khatma listed") { list.composeTexts().any { it.contains("ختمة الشهر") } }
        list.click("ختمة الشهر")
        var details = main.last<KhatmaDetailsFragment>()
        details.requireView().click(main.getString(R.string.stop_khatma))
        details.binding<KhatmaDetailsFragmentBinding>().backIcon.performClick()
        idle()
        // its 30 days ended two days ago, and it was stopped a day ago: resumed, it is a day late
        val khatmat = KhatmaUtil(DatabaseAdapter.getInstance(app))
        val day = Duration.ofDays(1).toMillis()
        khatmat.updateKhatma(khatmat.allCurrentKhatmat.single().apply { endDate -= 31 * day; pauseDate -= day })
        list.findViewById<View>(R.id.backIm)!!.performClick()
        idle()
        list = main.openKhatmat()
        list.click("ختمة الشهر")
        details = main.last<KhatmaDetailsFragment>()
        details.requireView().click(main.getString(R.string.resume_khatma_))
        waitFor("a day late") { details.requireView().composeTexts().any { it.contains(main.getString(R.string.late) + "\t١\t") } }
    }

    @Test
    fun anEditShowsOnTheDetailsCountedAsAddingCountsThem() {
        val main = openMain()
        val list = main.openKhatmat()
        main.addKhatma("ورد الفجر") { rangeRepeatCount.setText("700") }
        waitFor("the khatma listed") { list.composeTexts().any { it.contains("ورد الفجر") } }
        list.click("ورد الفجر")
        val details = main.last<KhatmaDetailsFragment>().requireView()
        details.click(main.getString(R.string.editKhatma))
        val edit = main.last<EditKhatmaFragment>().binding
        // as adding counted them: 700 days, 603 pages over them one a day
        assertEquals("700", edit.rangeRepeatCount.text.toString())
        assertEquals("1", edit.rateText.text.toString())
        assertTrue(edit.save.isShown && edit.save.width > 0 && edit.rangeMinusBackground.isShown && edit.rangeMinusBackground.width > 0)
        repeat(2) { edit.rangeMinusBackground.performClick() }
        idle()
        assertEquals("698", edit.rangeRepeatCount.text.toString())
        edit.nameEditTextg.setText("ورد العشاء")
        edit.save.performClick()
        waitFor("the details redrawn") { details.composeTexts().any { it.contains("ورد العشاء") } }
        assertTrue(details.composeTexts().any { it.contains("٦٩٨") })
        assertTrue(details.composeTexts().none { it.contains("ورد الفجر") })
    }

    @Test
    fun readingTodaysWerdToTheLastPageFinishesTheKhatmaIntoTheFinishedTab() {
        val main = openMain()
        var list = main.openKhatmat()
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
        // the werd that runs to the last page finishes the khatma: back in the list a moment later,
        // the finished tab shows its card whole
        waitFor("the werd saved") { KhatmaUtil(DatabaseAdapter.getInstance(app)).allFinishedKhatmat.isNotEmpty() }
        list.findViewById<View>(R.id.backIm)!!.performClick()
        idle()
        list = main.openKhatmat()
        val tabs = main.last<KhatmaMainFragment>().binding<FragmentKhatmaMainBinding>()
        // the tabs answer once the lists are read in the background
        waitFor("the finished tab answers") { tabs.finishedKhatmat.hasOnClickListeners() }
        tabs.finishedKhatmat.performClick()
        waitFor("the finished card") { list.nodes().any { it.text().contains("ورد الفجر") } }
        // the card and each of its parts lie inside the pager
        val pager = IntArray(2).also { tabs.pager.getLocationInWindow(it) }
        val card = list.nodes().filter { it.text().contains("ورد الفجر") }.maxBy { it.boundsInRoot.height }
        for (part in listOf(card) + card.children) {
            assertTrue("${part.boundsInWindow} in pager ${tabs.pager.height}px", part.boundsInWindow.height > 0 && part.boundsInWindow.top >= pager[1] && part.boundsInWindow.bottom <= pager[1] + tabs.pager.height)
        }
        // its type's chip reads whole, inside the card's border
        val type = main.getString(KhatmaUtil(DatabaseAdapter.getInstance(app)).allFinishedKhatmat.single().getEnumType().nameRes)
        val chip = list.all().filterIsInstance<ViewRootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }.single { it.text() == type }
        val layout = chip.textLayout()!!
        assertTrue("the chip's word is cut", !layout.hasVisualOverflow)
        assertTrue("${chip.boundsInWindow} inside the card ${card.boundsInWindow}", chip.boundsInWindow.bottom < card.boundsInWindow.bottom)
        // the selected tab's word stands out from what lies behind it
        val behind = generateSequence<View>(tabs.finishedKhatmat) { it.parent as? View }.firstNotNullOf { (it.background as? ColorDrawable)?.color }
        assertNotEquals(behind, tabs.finishedKhatmat.currentTextColor)
        // with a khatma current again, the add button comes back with the current tab
        tabs.currentKhtamat.performClick()
        idle()
        main.addKhatma("ورد العشاء") { rangeRepeatCount.setText("700") }
        waitFor("the new khatma listed") { list.composeTexts().any { it.contains("ورد العشاء") } }
        tabs.finishedKhatmat.performClick()
        idle()
        tabs.currentKhtamat.performClick()
        idle()
        assertTrue("the add button after the finished tab", tabs.addKhatma.isShown)
    }

    @Test
    fun theKhatmatSheetSwitchesTheKhatmaBeingRead() {
        val main = openMain()
        val list = main.openKhatmat()
        main.addKhatma("ورد الفجر") { rangeRepeatCount.setText("700") }
        main.addKhatma("ورد العشاء") { rangeRepeatCount.setText("700") }
        waitFor("both listed") { list.composeTexts().any { it.contains("ورد العشاء") } }
        list.click(main.getString(R.string.details))
        val reading = main.binding.khatmaTitleText.text.toString()
        main.binding.khatmaArrowImg.performClick()
        idle()
        val sheet = main.supportFragmentManager.findFragmentByTag(KhatmatBottomSheet.TAG)!!.requireView()
        val rows = sheet.findViewById<RecyclerView>(R.id.khatmat_recycleView)!!
        val other = (0 until rows.childCount).map { rows.getChildAt(it) }.first { row -> row.all().none { it is android.widget.TextView && it.text == reading } }
        other.performClick()
        idle()
        assertNotEquals(reading, main.binding.khatmaTitleText.text.toString())
        assertTrue(main.binding.khatmaView.isShown)
        // and back to the plain mushaf
        main.binding.khatmaArrowImg.performClick()
        idle()
        main.supportFragmentManager.findFragmentByTag(KhatmatBottomSheet.TAG)!!.requireView().findViewById<View>(R.id.pellemexLayout)!!.performClick()
        idle()
        assertTrue(!main.binding.khatmaView.isShown)
    }

    @Test
    fun theNewKhatmaPopUpOpensTheKhatmat() {
        // a user past onboarding from before khatmat: the pop-up at start
        val main = openMain()
        dialogView(R.id.confirm_Button).performClick()
        idle()
        assertNotNull(main.last<KhatmaMainFragment>())
    }

    @Test
    fun theDuaaHelpOnTheNextStartClosesByItsCloseIconAndItsOkOpensDuaa() {
        openMain()
        var main = openMain()
        var help = main.supportFragmentManager.findFragmentByTag(DuaaHelpDialog::class.java.name) as DuaaHelpDialog
        help.requireView().findViewById<View>(R.id.close_icon)!!.tapOnScreen()
        assertTrue(!help.isAdded)
        // shown once an install: shown again, as to a new user
        SharedPrefrencesMethods.savePreferences(app, "finish_duaa_help", false)
        main = openMain()
        help = main.supportFragmentManager.findFragmentByTag(DuaaHelpDialog::class.java.name) as DuaaHelpDialog
        val screen = help.requireDialog().window!!.decorView
        val ok = screen.nodes().single { it.text() == main.getString(R.string.ok) && it.config.getOrNull(SemanticsActions.OnClick) != null }.boundsInWindow
        assertTrue("OK lies whole in the window: $ok", !ok.isEmpty && ok.left >= 0 && ok.top >= 0 && ok.right <= screen.width && ok.bottom <= screen.height)
        screen.click(main.getString(R.string.ok))
        assertTrue(!help.isAdded)
        assertNotNull(main.last<DuaaMainFragment>())
    }

    @Test
    fun openADuaaCategoryAndADuaa() {
        val main = openMain()
        main.menu().clickRow("Duaa")
        val categories = main.last<DuaaMainFragment>().requireView()
        assertEquals(listOf("ورد الصباح", "ورد المساء"), categories.composeTexts().filter { it.isNotEmpty() })
        // the list covers the menu: a finger where the menu's Night mode switch lies beneath changes nothing
        val nightRow = main.supportFragmentManager.findFragmentByTag(MenuSettingFragment::class.java.name)!!.requireView().all()
            .first { it is TextView && it.isShown && it.text.toString() == "Night mode" }
        val nightSwitch = (nightRow.parent as View).all().first { it is SwitchCompat && it.isShown }
        val at = IntArray(2).also { nightSwitch.getLocationInWindow(it) }
        categories.rootView.fingerAt(at[0] + nightSwitch.width / 2f, at[1] + nightSwitch.height / 2f)
        assertEquals(false, SharedPrefrencesMethods.loadSavedPreferencesBoolean(app, "isNightModePref"))
        categories.click("ورد الصباح")
        val details = main.last<DuaaDetailsagment>().binding<FragmentDuaaDetailsBinding>()
        val duaas = details.root.composeTexts()
        assertTrue(duaas.any { it.startsWith("أَصْبَحْنَا وَأَصْبَحَ الْمُلْكُ لِلَّهِ") })
        assertEquals("ورد الصباح", details.title.text.toString())
        // the text size: the font icon opens its bar, which sets the size of the duaas' words
        details.fontSizeIv.tapOnScreen()
        assertTrue(details.layoutFontSize.isShown)
        details.seekHomelayout.progress = 90
        idle()
        // the duaas are drawn at the size kept for them (Robolectric's plain text measure draws every size alike)
        assertEquals(90f, QuranControl(app).savedTextSizeForDuaa)
        // the back arrow closes the duaa and shows the categories again
        details.backIcon.tapOnScreen()
        assertTrue(main.supportFragmentManager.fragments.none { it is DuaaDetailsagment })
        assertTrue(categories.isShown)
        // the list's own back arrow closes it, back to the menu
        DataBindingUtil.getBinding<FragmentDuaaMainBinding>(categories)!!.backIcon.tapOnScreen()
        assertTrue(main.supportFragmentManager.fragments.none { it is DuaaMainFragment })
    }

    @Test
    fun aDuaaLeftJustAfterItsShareTapClosesAndItsLoadingGoes() {
        val main = openMain()
        main.menu().clickRow("Duaa")
        main.last<DuaaMainFragment>().requireView().click("ورد الصباح")
        val details = main.last<DuaaDetailsagment>().binding<FragmentDuaaDetailsBinding>()
        // the share icon of the first duaa, then the back arrow before the image is taken (200 ms)
        details.root.nodes().first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("image") && it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(main.window.decorView.all().any { it.id == R.id.loading && it.isShown })
        details.backIcon.tapOnScreen()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertTrue(main.supportFragmentManager.fragments.none { it is DuaaDetailsagment })
        assertTrue(main.window.decorView.all().none { it.id == R.id.loading && it.isShown })
    }

    /** Taps a view that lies whole on the screen, with a finger at its middle: what shows on top there takes it. */
    private fun View.tapOnScreen() {
        assertWholeOnScreen()
        val at = IntArray(2).also { getLocationInWindow(it) }
        rootView.fingerAt(at[0] + width / 2f, at[1] + height / 2f)
    }

    /** A finger's touch of 50 ms at (x, y) of this window. */
    private fun View.fingerAt(x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        idle()
    }

    @Test
    fun theKhatmDuaaShowsItsRulingOnOpening() {
        val main = openMain()
        // (the page-604 banner opens this screen through MainActivity)
        main.addMenuScreen(DuaaKhatmaFragment.newInstance())
        idle()
        val ruling = main.supportFragmentManager.findFragmentByTag(DuaaHokmBottomSheet::class.java.name) as DuaaHokmBottomSheet
        ruling.requireView().all().filterIsInstance<MaterialButton>().single().performClick()
        idle()
        assertTrue(!ruling.isAdded)
    }

    @Test
    fun remindersAreSetInTheirTimePickersAndTheDailyOneIsPostedByTheWorker() {
        val main = openMain()
        main.menu().clickRow("Notifications")
        // Android 13 and later post nothing without the permission: the screen asks for it
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(main).lastRequestedPermission.requestedPermissions.single())
        shadowOf(app as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val screen = main.last<NotificationsControlFragment>()
        val daily = screen.binding<FragmentNotificationsControlBinding>().dailyReminderItem
        daily.root.performClick()
        idle()
        val picker = screen.childFragmentManager.findFragmentByTag("TimePickerBottomSheet")!!.binding<BottomSheetTimePickerBinding>()
        picker.timePicker.hour = 7
        picker.timePicker.minute = 30
        picker.root.tapWord(app.getString(R.string.save))
        daily.swOnOff.performClick()
        idle()
        assertEquals("07:30", NotificationsControlViewModel().getDailyReminder(main).savedTime)

        val name = Alarms.DAILY_WERD.type.code.toString()
        WorkManagerTestInitHelper.getTestDriver(app)!!.setInitialDelayMet(enqueued(name).single().id)
        assertEquals(1, posted().size)
        // the next day's reminder is queued again
        assertEquals(1, enqueued(name).size)

        // the memorization reminder on Mondays at 20:45, the day's time set in its own picker
        screen.binding<FragmentNotificationsControlBinding>().tahfizReminderItem.root.performClick()
        idle()
        assertNotNull(screen.childFragmentManager.findFragmentByTag("DailyTimePickerBottomSheet"))
        val days = screen.childFragmentManager.findFragmentByTag("DailyTimePickerBottomSheet")!!.binding<BottomSheetDailyTimePickerBinding>()
        assertEquals(app.getString(R.string.tahfiz), days.titleTextView.text.toString())
        days.swOnOff2.performClick()
        days.monday.root.performClick()
        days.monday.timeTextView.performClick()
        idle()
        val dayPicker = ShadowDialog.getLatestDialog().findViewById<TimePicker>(R.id.time_picker)!!
        dayPicker.hour = 20
        dayPicker.minute = 45
        dayPicker.rootView.tapWord(app.getString(R.string.save))
        // the sheet's Save lies below the days: a finger scrolls down to it
        (days.root as ScrollView).let { it.scrollTo(0, it.getChildAt(0).height) }
        idle()
        days.root.tapWord(app.getString(R.string.save))
        val monday = NotificationsControlViewModel().getTahfizDaysList(main).single { it.isChecked }
        assertEquals(listOf(20, 45), listOf(monday.hour24, monday.minute))
        assertTrue(NotificationsControlViewModel().getTahfizDaysEnabled(main))
    }

    /** The screen turned: the activity made anew, its fragments from their saved state, as the system does. */
    private fun MainActivity.turned(): MainActivity {
        recreate()
        idle()
        return ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).filterIsInstance<MainActivity>().last()
    }

    @Test
    fun aSheetOpenAsTheScreenTurnsClosesAndItsJobIsDoneAgain() {
        var main = openMain()
        // the daily reminder's picker: its time and its save are not kept, so it closes
        main.menu().clickRow("Notifications")
        main.last<NotificationsControlFragment>().binding<FragmentNotificationsControlBinding>().dailyReminderItem.root.performClick()
        idle()
        main = main.turned()
        var screen = main.last<NotificationsControlFragment>()
        assertEquals(null, screen.childFragmentManager.findFragmentByTag("TimePickerBottomSheet"))
        screen.binding<FragmentNotificationsControlBinding>().dailyReminderItem.root.performClick()
        idle()
        val picker = screen.childFragmentManager.findFragmentByTag("TimePickerBottomSheet")!!.binding<BottomSheetTimePickerBinding>()
        picker.timePicker.hour = 7
        picker.timePicker.minute = 30
        picker.root.tapWord(app.getString(R.string.save))
        assertEquals("07:30", NotificationsControlViewModel().getDailyReminder(main).savedTime)
        // the memorization reminder's days picker, likewise
        screen.binding<FragmentNotificationsControlBinding>().tahfizReminderItem.root.performClick()
        idle()
        main = main.turned()
        screen = main.last<NotificationsControlFragment>()
        assertEquals(null, screen.childFragmentManager.findFragmentByTag("DailyTimePickerBottomSheet"))

        // the memorization readers, as the first session with the test offers them after its help:
        // the list is not kept, so it closes, and memorization opens again from the menu
        screen.binding<FragmentNotificationsControlBinding>().backIm.performClick()
        idle()
        main.memorizeAlIkhlas(test = true).startButton.performClick()
        idle()
        main.supportFragmentManager.findFragmentByTag(QuranMemorizationTestHelp::class.java.name)!!.requireView().all().filterIsInstance<MaterialButton>().single().performClick()
        idle()
        assertNotNull(main.supportFragmentManager.findFragmentByTag(QuranMemorizationReadersBottomSheet::class.java.name))
        main = main.turned()
        assertEquals(null, main.supportFragmentManager.findFragmentByTag(QuranMemorizationReadersBottomSheet::class.java.name))
        main.menu().clickRow("Memorization")
        assertTrue(main.last<QuranMemorizationBottomSheet>().binding<QuranMemorizationLayoutBinding>().startButton.isShown)
    }

    /** The app left, its process ended by the system, and opened again: the activity made anew from its saved state, without its view models. */
    private fun MainActivity.restored(): MainActivity {
        val state = Bundle()
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(this, state)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup(state).get().also { idle() }
    }

    @Test
    fun theKhatmaDetailsRebuiltAfterATurnOrARestoreShowTheKhatma() {
        var main = openMain()
        val list = main.openKhatmat()
        main.addKhatma("ختمة الشهر") { assertEquals("30", expectedDays.text.toString()) }
        waitFor("the khatma listed") { list.composeTexts().any { it.contains("ختمة الشهر") } }
        list.click("ختمة الشهر")
        main = main.turned().restored()
        waitFor("its details shown again") { main.last<KhatmaDetailsFragment>().requireView().composeTexts().any { it.contains("ختمة الشهر") } }
    }

    /** Taps the control showing this word, which lies whole on the screen. */
    private fun View.tapWord(word: String) {
        val control = all().first { it is android.widget.TextView && it.isShown && it.text.toString() == word }
        control.tapOnScreen()
    }

    /** Picks a row of the list that the memorization sheet shows in a popup. */
    private fun pickInPopup(position: Int) {
        val list = shadowOf(app as Application).latestPopupWindow.contentView.all().filterIsInstance<RecyclerView>().first()
        list.scrollToPosition(position)
        idle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.all().first { it.hasOnClickListeners() }.performClick()
        idle()
    }

    /** Memorization from the menu: the intro first, then the settings sheet; Al-Ikhlas 1-4 set up. */
    private fun MainActivity.memorizeAlIkhlas(test: Boolean): QuranMemorizationLayoutBinding {
        System.setProperty("pellemex.server", server)
        menu().clickRow("Memorization")
        val intro = supportFragmentManager.findFragmentByTag(QuranMemorizationIntroBottomSheet::class.java.name)!!
        intro.requireView().findViewById<View>(R.id.continue_button)!!.performClick()
        idle()
        val sheet = last<QuranMemorizationBottomSheet>().binding<QuranMemorizationLayoutBinding>()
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
        if (sheet.switchButtonTest.isChecked != test) sheet.switchButtonTest.performClick()
        return sheet
    }

    /** Plays the session through; Robolectric decodes no audio, so each clip's end is reported as the player's listener does. */
    private fun MainActivity.playSession(): List<Int> {
        val player = last<QuranMemorizationAudioPlayerFragment>()
        val session = player.mViewModel
        // the session opens with the basmala, heard to its end; then the ayat play once downloaded, the next ones fetched ahead
        waitFor("the basmala") { session.isPlayingState.value == QuranMemorizationHelper.BASMALA_KEY || player.isBasmala }
        waitFor("the first ayah after the basmala") { !player.isBasmala && session.currentAyahUri != null }
        waitFor("the four ayat downloaded") { session.appAudiosDir.walk().count { it.isFile } >= 4 }
        idle()
        val heard = mutableListOf<Int>()
        var guard = 0
        while (!session.isSessionFinished && guard++ < 100) {
            heard += session.allAyat[session.currentAyahIndex].verse
            session.setOnAudioCompleteListener(player.isBasmala)
            idle()
        }
        return heard
    }

    @Test
    fun memorizeASurahRangeWithRepetitionAndTakeTheTest() {
        val main = openMain()
        val sheet = main.memorizeAlIkhlas(test = true)
        // the first session with the test: its help first, whose "understood" leads to the reader
        sheet.startButton.performClick()
        idle()
        val help = main.supportFragmentManager.findFragmentByTag(QuranMemorizationTestHelp::class.java.name)!!
        help.requireView().all().filterIsInstance<MaterialButton>().single().performClick()
        idle()
        val readers = main.supportFragmentManager.findFragmentByTag(QuranMemorizationReadersBottomSheet::class.java.name)!!
        val rows = readers.requireView().findViewById<RecyclerView>(R.id.readers)!!
        val row = (0 until rows.childCount).map { rows.getChildAt(it) }.last { it.findViewById<android.widget.TextView>(R.id.name) != null }
        val reader = row.findViewById<android.widget.TextView>(R.id.name)!!.text.toString()
        row.performClick()
        idle()
        // the settings sheet, afresh, shows the chosen reader
        val settings = main.last<QuranMemorizationBottomSheet>().binding<QuranMemorizationLayoutBinding>()
        assertEquals(reader, settings.readerName.text.toString())
        settings.startButton.performClick()
        idle()

        val heard = main.playSession()
        // each ayah of the range heard in order, twice at least
        assertEquals(listOf(1, 2, 3, 4), heard.distinct())
        assertTrue(heard.groupingBy { it }.eachCount().values.all { it >= 2 })
        // the test: the session's ayat hidden on the mushaf, a moment's loading, the revision bar to finish it
        assertTrue(App.showRevision)
        assertEquals(mapOf(604 to listOf(6222, 6223, 6224, 6225)), App.ayat)
        assertNotNull(main.supportFragmentManager.findFragmentByTag(LoadingTahfizTest::class.java.name))
        val test = main.binding.rlParent.all().filterIsInstance<RevisionTestView>().single()
        test.binding!!.finishTxt.performClick()
        idle()
        // the end: "start new session" opens the settings again
        val end = main.supportFragmentManager.findFragmentByTag(FinishTahfizDialog::class.java.name) as FinishTahfizDialog
        val before = main.supportFragmentManager.fragments.count { it is QuranMemorizationBottomSheet }
        end.requireView().click(main.getString(R.string.start_new_seesion))
        assertEquals(before + 1, main.supportFragmentManager.fragments.count { it is QuranMemorizationBottomSheet })
    }

    @Test
    fun aSessionWithoutTheTestOffersItAtTheEnd() {
        val main = openMain()
        main.memorizeAlIkhlas(test = false).startButton.performClick()
        idle()
        main.playSession()
        val end = main.supportFragmentManager.findFragmentByTag(FinishTahfizDialog::class.java.name) as FinishTahfizDialog
        end.requireView().click(main.getString(R.string.start_test))
        waitFor("the revision bar") { main.binding.rlParent.all().any { it is RevisionTestView } }
        assertTrue(App.IN_TAHFIZ_RESVISION)
    }
}
