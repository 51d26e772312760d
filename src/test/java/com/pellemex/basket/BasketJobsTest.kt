package com.pellemex.basket

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.RadioGroup
import androidx.compose.runtime.mutableStateListOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.evlavio.inappmessaginglibrary.R as InAppR
import com.evlavio.inappmessaginglibrary.database.models.InApp
import com.evlavio.inappmessaginglibrary.database.myDataBase
import com.evlavio.inappmessaginglibrary.tools.InAppMessagingUtil
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.pellemex.R
import com.pellemex.constants.Constants
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.openMainFromSplash
import com.pellemex.control_pellemex.assetsPack.MainControl
import com.pellemex.firebase.MyFirebaseMessagingService
import com.pellemex.mvi.good_basket.view.Gm3yatDetailsFragment
import com.pellemex.mvi.good_basket.view.Gm3yatMainFragment
import com.pellemex.mvi.good_basket.viewModel.CampaignDetailsViewModel
import com.pellemex.mvi.good_basket.viewModel.SendQuestionDialogViewModel
import com.pellemex.mvvm.billing.BillingUtilities
import com.pellemex.mvvm.billing.view.AppPurchaseActivity
import com.pellemex.mvvm.billing.view.MySubscription
import com.pellemex.mvvm.billing.viewmodel.InAppPurchaseViewModel
import com.pellemex.mvvm.data.model.Category
import com.pellemex.mvvm.view.activities.mainscreen.MainActivity
import com.pellemex.mvvm.view.fragments.quran.ArticleDetailsFragment
import com.pellemex.mvvm.view.fragments.quran.ArticlesFragment
import com.pellemex.mvvm.view.fragments.quran.CommentsFragment
import com.pellemex.mvvm.view.fragments.quran.RepliesFragment
import com.pellemex.mvvm.view.fragments.quran.ReportBottomSheet
import com.pellemex.mvvm.viewmodels.quran.ArticleDetailsViewModel
import com.pellemex.mvvm.viewmodels.quran.ArticlesViewModel
import com.pellemex.mvvm.viewmodels.quran.CommentsViewModel
import com.pellemex.mvvm.viewmodels.quran.RepliesViewModel
import com.pellemex.mvvm.viewmodels.quran.ReportViewModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import stubs.server.BackendServer
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.concurrent.CompletableFuture

/** The jobs of the campaigns, articles, billing and messaging part, run against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class BasketJobsTest {
    private val app: Context get() = ApplicationProvider.getApplicationContext()

    companion object {
        @JvmStatic
        @AfterClass
        fun stopServer() = BackendServer.stop()
    }

    @Before
    fun startServer() {
        // One server for the class: the in-app messaging client keeps the base URL it first saw.
        if (BackendServer.port() <= 0) BackendServer.start(0)
        System.setProperty("pellemex.server", "http://127.0.0.1:${BackendServer.port()}")
        SharedPrefrencesMethods.savePreferences(app, "userIdKey", "user-basket")
        Constants.setUserID("user-basket")
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
    }

    // Time-boxed: screens with endless loading animations never leave the looper idle.
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun waitUntil(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!check()) {
            idle()
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    private fun openMain(): MainActivity = openMainFromSplash(app).also { idle() }

    private fun <F : Fragment> MainActivity.show(fragment: F): F {
        supportFragmentManager.beginTransaction().add(R.id.rl_main, fragment).commitNow()
        idle()
        return fragment
    }

    private inline fun <reified V : ViewModel> ViewModelStoreOwner.vm(): V = ViewModelProvider(this)[V::class.java]

    @Test
    fun campaignsAreListedAndOneOpensWithItsDetails() {
        val main = openMain()
        val list = main.show(Gm3yatMainFragment())
        waitUntil("campaigns") { list.mViewModel.state.value.campaigns.isNotEmpty() }
        val first = list.mViewModel.state.value.campaigns.first()
        assertEquals("Copies of the Quran for schools", first.campaignName)

        list.onOpenGam3yaDetails(first, true)
        idle()
        val details = main.supportFragmentManager.fragments.filterIsInstance<Gm3yatDetailsFragment>().single()
        val state = details.vm<CampaignDetailsViewModel>().state
        waitUntil("campaign details") { state.value.campaign != null }
        assertEquals(first.code, state.value.campaign!!.code)
        assertEquals(2500L, state.value.campaign!!.cashAmountTillNow)
    }

    @Test
    fun aQuestionWithItsFileReachesTheServer() {
        val main = openMain()
        val list = main.show(Gm3yatMainFragment())
        waitUntil("campaigns") { list.mViewModel.state.value.campaigns.isNotEmpty() }
        val campaign = list.mViewModel.state.value.campaigns.first()
        val file = File(app.cacheDir, "receipt.txt").apply { writeText("receipt") }

        val ask = main.vm<SendQuestionDialogViewModel>()
        ask.setname("Omar")
        ask.setEmail("omar@mail.example")
        ask.setmsg("Is the campaign still open?")
        ask.sendQuestion(main, campaign, "Omar", "omar@mail.example", "Is the campaign still open?", "",
            mutableStateListOf(Uri.fromFile(file)))

        val store = BackendServer.store()
        waitUntil("the question") { store.questions().any { it.get("message").asString == "Is the campaign still open?" } }
        val question = store.questions().last()
        assertEquals(campaign.code, question.get("campaignId").asInt)
        assertEquals("omar@mail.example", question.get("contactInfo").asString)
        assertEquals(1, question.getAsJsonArray("files").size())
    }

    @Test
    fun theArticlesOfACategoryAreListed() {
        val main = openMain()
        val articles = main.show(ArticlesFragment())
        val model = articles.vm<ArticlesViewModel>()
        waitUntil("categories and the first page") { (model.categories.value?.size ?: 0) > 0 && !model.isLoading }
        articles.onSelectCategoryClicked(Category(2))
        waitUntil("category 2") { model.selectedCategoryId == 2 && !model.isLoading }
        assertTrue(model.articles.isNotEmpty())
        val store = BackendServer.store()
        for (article in model.articles) {
            assertEquals(2, store.article(article.articleId).get("categoryId").asInt)
        }
    }

    @Test
    fun aLikeAndACommentComeBackFromTheServer() {
        val main = openMain()
        val store = BackendServer.store()
        SharedPrefrencesMethods.savePreferences(app, "accountIdKey", "acc-seed-1")
        val list = main.show(ArticlesFragment())
        val model = list.vm<ArticlesViewModel>()
        waitUntil("articles") { !model.isLoading && model.articles.any { it.articleId == 1 } }
        val article = model.articles.first { it.articleId == 1 }
        val likesBefore = article.likesCount

        val details = main.show(ArticleDetailsFragment.newInstance(article, "", "", ""))
        val detailsModel = details.vm<ArticleDetailsViewModel>()
        detailsModel.likeBenefit()
        waitUntil("the like") { (detailsModel.refreshLike.value ?: -1) > 0 }

        val comments = main.show(CommentsFragment.newInstance(article))
        val commentsModel = comments.vm<CommentsViewModel>()
        waitUntil("the comments") { commentsModel.comments.isNotEmpty() }
        commentsModel.commentText.set("Thank you for this reminder")
        commentsModel.addComment()
        waitUntil("the new comment") { store.comments("art-1").any { it.get("text").asString == "Thank you for this reminder" } }

        // Both come back: the reloaded article counts the like and the comment, and the reloaded
        // thread holds the comment.
        model.getAllBenefits()
        waitUntil("the reloaded articles") { !model.isLoading }
        val reloaded = model.articles.first { it.articleId == 1 }
        assertEquals(likesBefore + 1, reloaded.likesCount)
        assertEquals(store.comments("art-1").size, reloaded.commentsCount)
        commentsModel.getComments("art-1", "")
        waitUntil("the reloaded comments") { commentsModel.comments.any { it.text == "Thank you for this reminder" } }
    }

    @Test
    fun thePurchaseScreenOpensWithThePlansAndTheAppUnpaid() {
        val plans = """{"plans":[{"subscription_name":"Monthly","subscription_id":"gold_monthly","trial_period":0,
            "selected":1,"rank":1,"discount":false,"period_text":"month","subscription_period":1,"isBasePlan":true,
            "showSaving":false,"duration_text":"1 month"}]}"""
        SharedPrefrencesMethods.savePreferences(app, "inappPurchaseKey", plans)
        // The plans shimmer animates while loading; frames then run only as the clock moves.
        ShadowChoreographer.setPaused(true)
        val screen = Robolectric.buildActivity(AppPurchaseActivity::class.java).setup().get()
        idle()
        val model = screen.vm<InAppPurchaseViewModel>()
        assertEquals("gold_monthly", model.subscriptionResult.value!!.plans.single().subscription_id)
        // No store answers here: nothing is bought, the plans stay loading and the app unpaid.
        assertFalse(model.state.value.purchased)
        assertTrue(model.loading.value)
        assertFalse(MainControl.isAppPurchased(screen))
        assertFalse(screen.isFinishing)
    }

    @Test
    fun aPushShowsItsNotification() {
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        val data = Bundle().apply {
            putString("title", "Daily reminder")
            putString("message", "Read a page today")
        }
        service.onMessageReceived(RemoteMessage(data))
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(1, notifications.size)
    }

    @Test
    fun aPushOpensTheScreenItsTypeNames() {
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        // The intent that tapping the push's notification starts.
        fun tap(vararg data: Pair<String, String>): Intent {
            service.onMessageReceived(RemoteMessage(Bundle().apply { data.forEach { (k, v) -> putString(k, v) } }))
            val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.last()
            return shadowOf(shown.contentIntent).savedIntent
        }
        SharedPrefrencesMethods.savePreferences(app, MainActivity.FINISH_ONBOARDING, true)
        // A campaign's push opens its details.
        val main = Robolectric.buildActivity(MainActivity::class.java, tap("type" to "campaign-saletElkher", "campaignId" to "2")).setup().get()
        idle()
        // (loading a campaign's details from the server is the campaigns test's part)
        val details = main.supportFragmentManager.fragments.filterIsInstance<Gm3yatDetailsFragment>().single()
        assertEquals(2, details.requireArguments().getInt("campaign_obj_id"))
        // A message's push counts its opening on the server.
        Robolectric.buildActivity(MainActivity::class.java, tap("type" to "msgClicks", "msgId" to "77")).setup()
        waitUntil("the counted opening") { BackendServer.store().data().getAsJsonObject("msgClicks")?.has("77") == true }
    }

    /** The comments of article 1, opened from the articles list, signed in as the seeded account. */
    private fun openCommentsOfArticleOne(main: MainActivity): CommentsViewModel {
        SharedPrefrencesMethods.savePreferences(app, "accountIdKey", "acc-seed-1")
        val list = main.show(ArticlesFragment()).vm<ArticlesViewModel>()
        waitUntil("articles") { !list.isLoading && list.articles.any { it.articleId == 1 } }
        val comments = main.show(CommentsFragment.newInstance(list.articles.first { it.articleId == 1 })).vm<CommentsViewModel>()
        waitUntil("the comments") { comments.comments.any { it.guid == "c-seed-1" } }
        return comments
    }

    @Test
    fun aReplyToACommentReachesTheServerAndComesBack() {
        val main = openMain()
        val comments = openCommentsOfArticleOne(main)
        comments.reply(comments.comments.first { it.guid == "c-seed-1" }, true)
        idle()
        val replies = main.supportFragmentManager.fragments.filterIsInstance<RepliesFragment>().single().vm<RepliesViewModel>()
        replies.commentText.set("Thank you both")
        replies.addReply()
        waitUntil("the reply in the list") { replies.replies.firstOrNull()?.text == "Thank you both" }
        val onServer = BackendServer.store().comments("art-1").first { it.get("guid").asString == "c-seed-1" }
        assertTrue(onServer.getAsJsonArray("replies").any { it.asJsonObject.get("text").asString == "Thank you both" })

        // The reloaded thread carries it under its comment.
        comments.getComments("art-1", "")
        waitUntil("the reloaded thread") {
            comments.comments.firstOrNull { it.guid == "c-seed-1" }?.replies?.any { it.text == "Thank you both" } == true
        }
    }

    @Test
    fun aCommentIsReportedWithAReasonTheServerOffers() {
        val main = openMain()
        val comments = openCommentsOfArticleOne(main)
        comments.reportComment(comments.comments.first { it.guid == "c-seed-1" })
        idle()
        val sheet = main.supportFragmentManager.fragments.filterIsInstance<ReportBottomSheet>().single()
        val reasons = sheet.dialog!!.findViewById<RadioGroup>(R.id.radio_Report)!!
        waitUntil("the reasons") { reasons.childCount == 3 }
        reasons.getChildAt(1).performClick()
        main.vm<ReportViewModel>().reportCommentCall()
        waitUntil("the report") { BackendServer.store().reports().any { it.get("commentGuid")?.asString == "c-seed-1" } }
        assertEquals("2", BackendServer.store().reports().last().get("reasonId").asString)
        waitUntil("the sheet closed") { !sheet.isAdded }
    }

    @Test
    fun mySubscriptionShowsThePlanItsCostAndTheNextRenewal() {
        // What a purchase leaves behind (BillingUtilities.getProducts); no store here makes one.
        val bought = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -75) }
        SharedPrefrencesMethods.savePreferences(app, "APP_PURCHASED_NAME", "Monthly")
        SharedPrefrencesMethods.savePreferences(app, "APP_PURCHASED_COST", "USD\t4.99")
        SharedPrefrencesMethods.savePreferences(app, "APP_PURCHASED_PERIOD", "P1M")
        SharedPrefrencesMethods.savePreferences(app, "APP_PURCHASED_date", bought.timeInMillis)
        val screen = Robolectric.buildActivity(MySubscription::class.java).setup().get()
        waitUntil("the subscription") { screen.mViewModel.getExpiryDate.value == true }
        val shown = screen.mViewModel.mySubscription
        assertEquals("Monthly", shown.name)
        assertEquals("USD\t4.99", shown.cost)
        // Bought two and a half months ago: the renewal rolls on month by month to the first date ahead.
        bought.add(Calendar.MONTH, 3)
        assertEquals(SimpleDateFormat("  dd MMM yyyy").format(bought.time), shown.expiryDate)
    }

    @Test
    fun inAppMessagesAreScheduledForTheirAudience() {
        val util = InAppMessagingUtil(app)
        // The display slots split the span evenly, dropping the remainder; frequency 0 still gives one.
        assertEquals(listOf(0L, 25L, 50L, 75L), util.determineDisplayedDates(4, 0, 100).map { it.date })
        assertEquals(listOf(100L), util.determineDisplayedDates(0, 100, 200).map { it.date })
        // Audience: 0 everyone, 1 subscribers only, 2 the unpaid only, anything else no one.
        assertTrue(util.checkShowingInAppAccordingToAppPurchased(false, 0))
        assertFalse(util.checkShowingInAppAccordingToAppPurchased(false, 1))
        assertTrue(util.checkShowingInAppAccordingToAppPurchased(true, 1))
        assertFalse(util.checkShowingInAppAccordingToAppPurchased(true, 2))
        assertFalse(util.checkShowingInAppAccordingToAppPurchased(false, 3))
        // A due slot waits for the cards, and for six hours after the slot before it was shown.
        val json = """{"id": 1, "lang": 1, "isCardsDownloaded": %s, "displayedDates": [
            {"isDisplayed": true, "date": 0, "actualDate": 1000}, {"isDisplayed": false, "date": 500}]}"""
        val ready = Gson().fromJson(json.format("true"), InApp::class.java)
        val notDownloaded = Gson().fromJson(json.format("false"), InApp::class.java)
        assertEquals(null, util.getNextInAppModel(listOf(ready), 1000L + 6 * 3600 - 1, 1))
        assertEquals(ready, util.getNextInAppModel(listOf(ready), 1000L + 6 * 3600, 1))
        assertEquals(null, util.getNextInAppModel(listOf(notDownloaded), 1000L + 6 * 3600, 1))
    }

    @Test
    fun subscriptionPeriodsCountInMonths() {
        assertEquals(12, BillingUtilities.calculatePlanPeriod("P1Y"))
        assertEquals(3, BillingUtilities.calculatePlanPeriod("P3M"))
        assertEquals(0, BillingUtilities.calculatePlanPeriod("P1W"))
    }

    @Test
    fun anInAppMessageIsFetchedStoredShownOnceAndItsClickCounted() {
        // A fresh install: no message stored by an earlier start.
        // Room refuses the main thread; the test reads and clears the store from another one.
        fun <T> offMain(work: () -> T): T = CompletableFuture.supplyAsync(work).get()
        val db = myDataBase.getInstance(app)
        offMain { db.clearAllTables() }
        fun stored(column: String): Int? = offMain {
            db.openHelper.readableDatabase
                .query("SELECT $column FROM in_app_messaging WHERE guid = ?", arrayOf<Any>("inapp-1"))
                .use { if (it.moveToFirst()) it.getInt(0) else null }
        }
        fun counted(field: String) = BackendServer.store().inAppMessage("inapp-1").get(field).asInt
        fun messageDialogs() = ShadowDialog.getShownDialogs().filter { it.findViewById<View>(InAppR.id.messaging_viewpager) != null }
        val views = counted("views")
        val clicks = counted("clicks")

        // The first start has nothing to show; it fetches the message and stores it with its card image.
        openMain()
        waitUntil("the stored message with its card") { stored("isCardsDownloaded") == 1 }
        assertTrue(messageDialogs().isEmpty())

        // The next start shows it; the server counts the view, then the card's click.
        openMain()
        waitUntil("the message dialog") { messageDialogs().any { it.isShowing } }
        val dialog = messageDialogs().single()
        waitUntil("the counted view") { counted("views") == views + 1 }
        waitUntil("the recorded display") { stored("displayedNumber") == 1 }
        waitUntil("the card") { dialog.findViewById<View>(InAppR.id.backGound_img) != null }
        dialog.findViewById<View>(InAppR.id.backGound_img)!!.performClick()
        waitUntil("the counted click") { counted("clicks") == clicks + 1 }
        assertFalse(dialog.isShowing)

        // Its one display is used: a third start removes it and opens no second dialog.
        openMain()
        waitUntil("the used message removed") { stored("id") == null }
        idle()
        assertEquals(1, messageDialogs().size)
    }
}
