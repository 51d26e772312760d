package com.pellemex.basket

import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.mutableStateListOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.evlavio.inappmessaginglibrary.EvlavioInAppMessagingManager
import com.evlavio.inappmessaginglibrary.database.models.InApp
import com.evlavio.inappmessaginglibrary.interfaces.CheckInAppMessageListener
import com.google.firebase.messaging.RemoteMessage
import com.pellemex.R
import com.pellemex.constants.Constants
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.assetsPack.MainControl
import com.pellemex.firebase.MyFirebaseMessagingService
import com.pellemex.mvi.good_basket.view.Gm3yatDetailsFragment
import com.pellemex.mvi.good_basket.view.Gm3yatMainFragment
import com.pellemex.mvi.good_basket.viewModel.CampaignDetailsViewModel
import com.pellemex.mvi.good_basket.viewModel.SendQuestionDialogViewModel
import com.pellemex.mvvm.billing.view.AppPurchaseActivity
import com.pellemex.mvvm.billing.viewmodel.InAppPurchaseViewModel
import com.pellemex.mvvm.data.model.Category
import com.pellemex.mvvm.view.activities.mainscreen.MainActivity
import com.pellemex.mvvm.view.fragments.quran.ArticleDetailsFragment
import com.pellemex.mvvm.view.fragments.quran.ArticlesFragment
import com.pellemex.mvvm.view.fragments.quran.CommentsFragment
import com.pellemex.mvvm.viewmodels.quran.ArticleDetailsViewModel
import com.pellemex.mvvm.viewmodels.quran.ArticlesViewModel
import com.pellemex.mvvm.viewmodels.quran.CommentsViewModel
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
import java.time.Duration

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

    private fun openMain(): MainActivity {
        SharedPrefrencesMethods.savePreferences(app, MainActivity.FINISH_ONBOARDING, true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        return main
    }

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
}
