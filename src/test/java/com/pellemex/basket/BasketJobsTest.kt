/*
 * Drives the article, comment, reply, report, purchase, push, campaign and in-app message screens
 * under Robolectric against BackendServer, then checks what the screens show and what the server's
 * store recorded. Before each test, startServer resets the process-wide Room and preferences
 * singletons, restarts the Compose dispatcher, restarts the server on the class's one port and
 * saves a fixed user id. Helpers find and tap things in two ways: by walking every window's views
 * (texts, tap) or by walking every Compose root's merged semantics (nodes, tapNode). Network
 * answers come back on other threads, so waitUntil pumps the main looper between polls. After each
 * test, settleBackgroundWork drains what those threads still post.
 */
package com.pellemex.basket

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.WindowManagerGlobal
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.evlavio.inappmessaginglibrary.R as InAppR
import com.evlavio.inappmessaginglibrary.database.models.InApp
import com.evlavio.inappmessaginglibrary.database.myDataBase
import com.evlavio.inappmessaginglibrary.tools.InAppMessagingUtil
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.pellemex.R
import com.pellemex.all
import com.pellemex.clickRow
import com.pellemex.constants.Constants
import com.pellemex.Application.App
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.assetsPack.MainControl
import com.pellemex.database.AppDatabase
import com.pellemex.databinding.ArticleItemBinding
import com.pellemex.databinding.ArticleRelatedItemBinding
import com.pellemex.databinding.CommentItemBinding
import com.pellemex.databinding.ReplyItemBinding
import com.pellemex.firebase.MyFirebaseMessagingService
import com.pellemex.fragments.WebViewer
import com.pellemex.fragments.quran.QuranIndexFragment
import com.pellemex.fragments.quran.QuranSearchFragment
import com.pellemex.menu
import com.pellemex.mvi.good_basket.view.Gm3yatDetailsFragment
import com.pellemex.mvi.good_basket.view.SendQuesionDialogFragment
import com.pellemex.mvi.good_basket.viewModel.CampaignDetailsViewModel
import com.pellemex.mvvm.billing.BillingUtilities
import com.pellemex.mvvm.billing.view.AppPurchaseActivity
import com.pellemex.mvvm.billing.view.MySubscription
import com.pellemex.mvvm.billing.viewmodel.InAppPurchaseViewModel
import com.pellemex.mvvm.khatma.add_khatma.AddKhatmaMainFragment
import com.pellemex.mvvm.khatma.main.KhatmaMainFragment
import com.pellemex.mvvm.notifications_control.main.NotificationsControlFragment
import com.pellemex.mvvm.pellemex_selections.main.PellemexSelectionsFragment
import com.pellemex.mvvm.view.activities.mainscreen.MainActivity
import com.pellemex.mvvm.view.fragments.quran.ArticleDetailsFragment
import com.pellemex.mvvm.view.fragments.quran.ArticlesFragment
import com.pellemex.mvvm.view.fragments.quran.BookmarkFragment
import com.pellemex.mvvm.view.fragments.quran.CommentsFragment
import com.pellemex.mvvm.view.fragments.quran.FavouriteArticlesFragment
import com.pellemex.mvvm.view.fragments.quran.LoginFragment
import com.pellemex.mvvm.view.fragments.quran.QuranSelectTafseerFragment
import com.pellemex.mvvm.view.fragments.quran.RepliesFragment
import com.pellemex.mvvm.view.fragments.quran.ReportBottomSheet
import com.pellemex.openMainFromSplash
import com.pellemex.restartComposeDispatcher
import com.pellemex.settleBackgroundWork
import com.pellemex.shownPage1Text
import com.squareup.picasso.PicassoProvider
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
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.BackendServer
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.concurrent.CompletableFuture

/** The jobs of the campaigns, articles, billing and messaging part, run against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class BasketJobsTest {
    /**
     * A getter rather than a stored value, so each read returns the application of the test that
     * is running.
     */
    private val app: Context get() = ApplicationProvider.getApplicationContext()
    /**
     * Read through a getter because each BackendServer.start gives the server fresh data, which a
     * stored reference would miss.
     */
    private val store get() = BackendServer.store()

    /**
     * State shared by every test of the class, held in the companion so it outlives each test's
     * instance.
     */
    companion object {
        // Zero until the first test runs, so the first BackendServer.start(0) picks a free port;
        // startServer then keeps the chosen port for every later test.
        private var port = 0

        // Runs once, after the whole class. Between tests the server is only restarted, and tests
        // that stop it themselves rely on the next startServer to bring it back.
        @JvmStatic
        @AfterClass
        fun stopServer() = BackendServer.stop()
    }

    /**
     * Runs before each test, and so before any screen is built. The order matters: the singletons
     * are cleared and the dispatcher restarted before anything in the app can read them.
     */
    @Before
    fun startServer() {
        // Room's articles database and the cached preferences are process-wide, while each test
        // gets a new application and data directory.
        AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        // The same reset for the cached preferences object, which would otherwise still point at
        // the previous test's application.
        SharedPrefrencesMethods::class.java.getDeclaredField("sharedPreferences").apply { isAccessible = true }.set(null, null)
        // Must come before the test opens any Compose screen; a dispatcher left marked by the
        // previous test would keep those screens from recomposing.
        restartComposeDispatcher()
        // One port for the class (the in-app messaging client keeps the base URL it first saw),
        // the stand-in's own data afresh for each test.
        BackendServer.start(port)
        // Stores the port actually bound. On the first run it turns 0 into a real number, and
        // later runs just write back the same value.
        port = BackendServer.port()
        // Sets the same property as startServer in StartFromSplash, pointing the app at this
        // test's port.
        System.setProperty("pellemex.server", "http://127.0.0.1:$port")
        // One known id goes both into the stored preference and into Constants, so both hold the
        // same user for the whole test.
        SharedPrefrencesMethods.savePreferences(app, "userIdKey", "user-basket")
        Constants.setUserID("user-basket")
        // A synchronous executor runs each enqueued work item on the calling thread, so work the
        // app schedules has finished by the time the call that enqueued it returns.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
    }

    /**
     * Drains what other threads still post, so it can't run while the next test's application is
     * being set up.
     */
    @After
    fun backgroundWorkEnds() = settleBackgroundWork()

    // Time-boxed: screens with endless loading animations never leave the looper idle.
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /**
     * Polls the check every 20 ms, letting the main looper run 100 ms of posted work between
     * polls, for up to 30 s. A check that throws counts as false, so it may read views, bindings
     * or JSON that do not exist yet.
     */
    private fun waitUntil(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!runCatching(check).getOrDefault(false)) {
            idle()
            // On time-out the message lists every shown text and every Compose node's text, so the
            // failure shows what the screen held instead.
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what; showing ${texts() + nodes().map { it.text() }}")
            Thread.sleep(20)
        }
    }

    /**
     * The extra idle after setup lets the first messages the new screen posts run before the test
     * looks at it.
     */
    private fun openMain(extras: Intent = Intent()): MainActivity = openMainFromSplash(app, extras).also { idle() }

    /**
     * Goes through ViewModelProvider on the owner, so it returns the instance already kept in the
     * owner's store for that class, the one the screen itself uses.
     */
    private inline fun <reified V : ViewModel> ViewModelStoreOwner.vm(): V = ViewModelProvider(this)[V::class.java]

    /**
     * The most recently added fragment of type F in the activity's fragment manager; throws
     * NoSuchElementException when none is added.
     */
    private inline fun <reified F : Fragment> MainActivity.last(): F = supportFragmentManager.fragments.filterIsInstance<F>().last()

    /** What the login screen keeps after a sign-in (Google and Facebook can't run here): the seeded account. */
    private fun signIn() = SharedPrefrencesMethods.savePreferences(app, "accountIdKey", "acc-seed-1")

    // ---- what shows, and taps on it

    /** Every window's root view: the activity's, then dialogs and sheets. */
    private fun roots(): List<View> = WindowManagerGlobal.getInstance().let { g -> g.viewRootNames.mapNotNull { g.getRootView(it) } }

    /**
     * Only shown TextViews count, taken from the given root or else from every window. EditTexts
     * count as well, since they are TextViews.
     */
    private fun texts(root: View? = null): List<String> =
        (root?.let { listOf(it) } ?: roots()).flatMap { it.all() }.filter { it.isShown && it is TextView }.map { (it as TextView).text.toString() }

    /**
     * Taps what shows this text, in the topmost window that shows it: the icon drawn over a word,
     * else the innermost clickable view holding the text (a card, a button).
     */
    private fun tap(text: String, root: View? = null, finger: Boolean = false) {
        // With no root given, windows are searched from last to first, so a dialog or sheet wins
        // over the activity beneath it. Within a window, the last match in depth-first order is
        // taken. firstNotNullOf throws when no window shows the text.
        val word = (root?.let { listOf(it) } ?: roots().reversed()).firstNotNullOf { r ->
            r.all().lastOrNull { it.isShown && it is TextView && it.text.toString() == text }
        }
        // A word whose parent is not a FrameLayout has no icon drawn over it, and the target falls
        // to the clickable-ancestor search.
        val frame = word.parent as? FrameLayout
        // A FrameLayout draws later children over earlier ones, so a shown, clickable child added
        // after the word is what covers it; the last such child is taken.
        val icon = frame?.let { f -> (f.indexOfChild(word) + 1 until f.childCount).map { f.getChildAt(it) }.lastOrNull { it.isShown && it.hasOnClickListeners() } }
        // Without such an icon, the target is the nearest clickable view from the word itself
        // upward. first throws if no ancestor is clickable.
        val target = icon ?: generateSequence(word) { it.parent as? View }.first { it.isClickable }
        // A finger's touch at its centre reaches whatever the window shows on top there.
        val at = IntArray(2).also { target.getLocationInWindow(it) }
        // Sends a down and an up at the target's centre, in window coordinates, to the window's
        // root view. Any view drawn over that point receives them first, unlike performClick,
        // which calls the target directly.
        if (finger) for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            target.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + target.width / 2f, at[1] + target.height / 2f, 0))
        else target.performClick()
        // Runs what the tap posted, such as fragment transactions, before the caller looks at the
        // screen again.
        idle()
    }

    /** The merged semantics nodes of every Compose root on screen. */
    private fun nodes(): List<SemanticsNode> =
        roots().flatMap { it.all() }.filter { it.isShown }.filterIsInstance<ViewRootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    /**
     * Joins a node's text parts with spaces. A node without a Text property gives an empty string.
     */
    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text } ?: ""

    /** Taps the innermost clickable Compose node showing this text. */
    private fun tapNode(text: String) {
        // With merging on, a clickable ancestor's text joins its children's texts. The shortest
        // matching text is therefore the innermost clickable node. minBy throws when no clickable
        // node contains the text.
        nodes().filter { it.text().contains(text) && it.config.getOrNull(SemanticsActions.OnClick) != null }
            .minBy { it.text().length }.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    // ---- articles

    private inline fun <reified B : ViewDataBinding> View.bindings(): List<B> = all().mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? B }

    /**
     * Only rows the RecyclerView currently holds as views have bindings, so cards off screen are
     * missing from this list.
     */
    private fun cards(list: RecyclerView) = list.bindings<ArticleItemBinding>()

    /** The menu's Articles screen, once its first cards show. */
    private fun MainActivity.articles(): RecyclerView {
        // Opens the screen through the main menu's Articles row, as a user would.
        menu().clickRow("Articles")
        val list = last<ArticlesFragment>().requireView().findViewById<RecyclerView>(R.id.indexFrag_indexPager)!!
        // A card counts as shown once its title is bound and it has been laid out with a height.
        waitUntil("the article cards") { cards(list).any { it.labelName.text.isNotEmpty() && it.root.height > 0 } }
        return list
    }

    /** Scrolls the list until the card of this title shows. */
    private fun card(list: RecyclerView, title: String): View {
        // Scrolls one position at a time, because the list only binds rows near what is on screen.
        // Returns the card's root, which callers pass to tap as the root to search.
        for (i in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(i)
            idle()
            // The title must match exactly and the card must be shown; a recycled card that is
            // bound but hidden does not count.
            cards(list).firstOrNull { it.labelName.text.toString() == title && it.root.isShown }?.let { return it.root }
        }
        throw AssertionError("no card '$title'")
    }

    /**
     * An article in the server store's field form. Counts start at zero and commentGuid is empty,
     * as for an article nobody has commented on yet. The test below adds id 5 with category 2.
     */
    private fun articleJson(id: Int, category: Int, title: String) = JsonParser.parseString("""{"articleId":$id,"categoryId":$category,
        "title":"$title","details":"<p>$title.</p>","detailsApprv":"$title.","image":"","likesCount":0,"shareCount":0,"commentGuid":"",
        "shareLink":"https://app-links.example/benefit-details?id=$id","readers":0}""")

    @Test
    fun theArticlesListShowsItsCardsAndACategoryTapFiltersThem() {
        // The list holds at least one card, and the first is shown before any filter is tapped.
        val list = openMain().articles()
        assertTrue(cards(list).first().labelName.isShown)
        tap("Recitation")
        // After the filter, exactly one article id is left, 2, so the seeded data holds one
        // article of that category.
        waitUntil("only the recitation article") { cards(list).map { it.article!!.articleId } == listOf(2) }
    }

    @Test
    fun aCardOpensItsDetailsWithTheRelatedArticlesOfItsOwnCategory() {
        // A second recitation article: its related article is the first one of that category.
        store.data().getAsJsonArray("articles").add(articleJson(5, 2, "Listening before reading"))
        // The added article is in the server's data before the app starts, so the first load of
        // the list already includes it.
        val main = openMain()
        tap("Listening before reading", card(main.articles(), "Listening before reading"))
        val related = main.last<ArticleDetailsFragment>().requireView().findViewById<RecyclerView>(R.id.indexFrag_indexPager)!!
        waitUntil("the related articles") { related.childCount > 0 }
        val titles = related.bindings<ArticleRelatedItemBinding>().map { it.labelName.text.toString() }
        // The opened article is left out of its related list, which holds only the other article
        // of category 2.
        assertEquals(listOf("Pausing at the end of an ayah"), titles)
    }

    @Test
    fun aSavedArticleShowsInTheFavouritesOffline() {
        val main = openMain()
        tap("Save", card(main.articles(), "A daily werd"))
        // The Room database of saved articles, read below on a pool thread because Room refuses
        // queries on the main thread.
        val dao = AppDatabase.getInstance(app)!!.articleDAO
        // Waits until the save reaches the database as well as the screen, before the server goes
        // away.
        waitUntil("the saved article") { CompletableFuture.supplyAsync { dao.getAllArticles() }.get().any { it.articleId == 4 } }
        // Stopping the server first means the Saved screen can only fill its list from the local
        // database.
        BackendServer.stop()
        tap("Saved")
        val favourites = main.last<FavouriteArticlesFragment>().requireView()
        waitUntil("its card") { cards(favourites.findViewById<RecyclerView>(R.id.indexFrag_indexPager)!!).any { it.labelName.text.toString() == "A daily werd" && it.root.isShown } }
        // The empty-state view is hidden because the list has a card.
        assertFalse(favourites.findViewById<View>(R.id.empty_state)!!.isShown)
    }

    /** The comments of this article, opened from its card's details by the comments icon, once they show (if it has any). */
    private fun MainActivity.comments(title: String, any: Boolean = true): RecyclerView {
        // From the articles list it opens the card's details, then taps the comments icon there.
        tap(title, card(articles(), title))
        tap("Comments", last<ArticleDetailsFragment>().requireView())
        val rows = last<CommentsFragment>().requireView().findViewById<RecyclerView>(R.id.expandableView)!!
        // With any = false the test expects an empty thread and does not wait for rows that never
        // come.
        if (any) waitUntil("the comments") { rows.childCount > 0 }
        return rows
    }

    /**
     * The first bound comment row with exactly this text; throws if no such row is attached.
     */
    private fun commentRow(rows: RecyclerView, text: String) =
        rows.bindings<CommentItemBinding>().first { it.commentContent.text.toString() == text }

    /** Types into the screen's comment box and taps Send. */
    private fun MainActivity.send(text: String) {
        // The topmost comments or replies screen. single() requires exactly one EditText on it.
        val screen = supportFragmentManager.fragments.last { it is CommentsFragment || it is RepliesFragment }.requireView()
        screen.all().filterIsInstance<EditText>().single().setText(text)
        tap("Send", screen)
    }

    @Test
    fun anArticlesFirstCommentShowsInItsListAndItAndALikeComeBackFromTheServer() {
        // Stands in for a sign-in by saving the seeded account id, since sending needs an account.
        signIn()
        val main = openMain()
        // Read from the server before the like, so the check below compares against an exact
        // number.
        val likesBefore = store.article(2).get("likesCount").asInt
        val rows = main.comments("Pausing at the end of an ayah", any = false)
        main.send("Thank you for this reminder")
        // Article 2 starts with an empty commentGuid. A non-empty one afterwards means sending the
        // first comment made the server create the thread, and the comment text must be inside it.
        waitUntil("the new comment") { store.article(2).get("commentGuid").asString.let { it.isNotEmpty() && store.comments(it).any { c -> c.get("text").asString == "Thank you for this reminder" } } }
        waitUntil("the comment in its list") { rows.bindings<CommentItemBinding>().any { it.commentContent.text.toString() == "Thank you for this reminder" && it.root.isShown } }
        // Back from the comments to the article's details, where the Like control is.
        tap("Back")
        tap("Like", main.last<ArticleDetailsFragment>().requireView())
        waitUntil("the like") { store.article(2).get("likesCount").asInt == likesBefore + 1 }

        // Both come back: the articles screen opened again counts them on the card.
        tap("Back")
        // The second Back leaves the details as well, so articles() reopens the list from the menu
        // and loads it again.
        tap("Back")
        val card = card(main.articles(), "Pausing at the end of an ayah").bindings<ArticleItemBinding>().single()
        // Two views of the card hold the two counts: one must show the old like count plus one,
        // the other 1 for the single comment.
        waitUntil("the counts") { card.fontTextView4.text.toString() == "${likesBefore + 1}" && card.fontTextView5.text.toString() == "1" }
    }

    @Test
    fun aCommentShowsItsRepliesAndAReplyComesBack() {
        signIn()
        val main = openMain()
        // The seeded comment's row already lists its one reply inline, read through its replyRv.
        var row = commentRow(main.comments("Reading Al-Fatihah slowly"), "A reminder I needed today.")
        assertTrue(texts(row.replyRv).contains("Same here."))
        tap("1 Reply", row.root)
        // Looks up the seeded comment c-seed-1 in thread art-1 on the server, fresh on each call.
        val onServer = { store.comments("art-1").first { it.get("guid").asString == "c-seed-1" }.getAsJsonArray("replies") }

        // A like of the reply, and a second tap taking it back, reach that reply on the server.
        val likes = { onServer().single { it.asJsonObject.get("guid").asString == "r-seed-1" }.asJsonObject.getAsJsonArray("likes").size() }
        // Looked up again on each call, because the row's binding changes as the list rebinds
        // after a like.
        val reply = { main.last<RepliesFragment>().requireView().bindings<ReplyItemBinding>().first { it.commentContent.text.toString() == "Same here." } }
        waitUntil("the reply") { reply().root.isShown }
        tap("Like", reply().root)
        waitUntil("the like on the server") { likes() == 1 }
        waitUntil("the like shown") { reply().like.text.toString() == "1 Like" }
        // The like control now reads "1 Like", and tapping it again takes the like back.
        tap("1 Like", reply().root)
        waitUntil("the unlike on the server") { likes() == 0 }

        main.send("Thank you both")
        waitUntil("the reply on the server") { onServer().any { it.asJsonObject.get("text").asString == "Thank you both" } }
        // The new reply shows on the replies screen without reopening it.
        waitUntil("the reply shown") { texts(main.last<RepliesFragment>().requireView()).contains("Thank you both") }

        // The thread opened again carries it under its comment.
        tap("Back")
        // Two Backs lead to the details, and reopening the comments from there loads the thread
        // again from the server.
        tap("Back")
        tap("Comments", main.last<ArticleDetailsFragment>().requireView())
        val rows = main.last<CommentsFragment>().requireView().findViewById<RecyclerView>(R.id.expandableView)!!
        waitUntil("the reloaded thread") { texts(commentRow(rows, "A reminder I needed today.").replyRv).contains("Thank you both") }
    }

    @Test
    fun aReplyAfterALikeClosesTheKeyboardWhileItIsSent() {
        signIn()
        val main = openMain()
        // Opens the replies of the seeded comment, which has one reply.
        tap("1 Reply", commentRow(main.comments("Reading Al-Fatihah slowly"), "A reminder I needed today.").root)
        val reply = { main.last<RepliesFragment>().requireView().bindings<ReplyItemBinding>().first { it.commentContent.text.toString() == "Same here." } }
        waitUntil("the reply") { reply().root.isShown }
        tap("Like", reply().root)
        // The like must be shown before the send, so the keyboard check follows a like, as the
        // test's name says.
        waitUntil("the like shown") { reply().like.text.toString() == "1 Like" }
        // A tap in the box brings the keyboard up; the reply then meets a stopped server.
        val imm = main.getSystemService(InputMethodManager::class.java)!!
        val box = main.last<RepliesFragment>().requireView().all().filterIsInstance<EditText>().single()
        box.requestFocus()
        imm.showSoftInput(box, 0)
        // With the server stopped the send fails. The keyboard must close even so.
        BackendServer.stop()
        main.send("Thank you both")
        waitUntil("the keyboard closed") { !shadowOf(imm).isSoftInputVisible }
    }

    @Test
    fun aCommentAfterTheListLoadedClosesTheKeyboardWhileItIsSent() {
        signIn()
        val main = openMain()
        // Waits for the existing comments, so the send comes after the list has loaded.
        main.comments("Reading Al-Fatihah slowly")
        val imm = main.getSystemService(InputMethodManager::class.java)!!
        val box = main.last<CommentsFragment>().requireView().all().filterIsInstance<EditText>().single()
        box.requestFocus()
        imm.showSoftInput(box, 0)
        // The send fails against the stopped server, and the keyboard must close anyway.
        BackendServer.stop()
        main.send("Thank you for this reminder")
        waitUntil("the keyboard closed") { !shadowOf(imm).isSoftInputVisible }
    }

    /** Yusuf, another person, has a comment on article 1 and a reply under the seeded comment. */
    private fun yusuf() {
        // Changes the server data before the app starts, so the first load already carries the
        // other account's content.
        val data = store.data()
        data.getAsJsonArray("accounts").add(JsonParser.parseString("""{"accountGuid":"acc-other","userId":"","userName":"Yusuf",
            "userImage":"","accountType":1,"publicId":"other-1","purchaseStatus":"0","email":""}"""))
        // The new items are dated relative to now: the comment one hour back, 3_600_000 ms, and
        // the reply ten minutes back, 600_000 ms.
        val now = System.currentTimeMillis()
        // The first seeded thread, whose first comment gets the extra reply below.
        val thread = data.getAsJsonArray("threads")[0].asJsonObject.getAsJsonArray("comments")
        thread.add(JsonParser.parseString("""{"guid":"c-other-1","text":"Buy cheap followers","accountGuid":"acc-other",
            "createdAt":${now - 3_600_000},"likes":[],"reports":[],"replies":[]}"""))
        thread[0].asJsonObject.getAsJsonArray("replies").add(JsonParser.parseString("""{"guid":"r-other-1","text":"Visit my page",
            "accountGuid":"acc-other","createdAt":${now - 600_000},"likes":[],"reports":[]}"""))
        // A sixth report reason, whose choice blocks the author, as the blocking test shows.
        data.getAsJsonArray("reportReasons").add(JsonParser.parseString("""{"id":"6","reason":"Block this person"}"""))
    }

    /** Taps this reason in the open report sheet, then its send button. */
    private fun report(reason: String) {
        // Shown texts are compared trimmed, since the sheet may pad them.
        waitUntil("the reasons") { texts().any { it.trim() == reason } }
        // Taps the untrimmed shown text, because tap needs an exact match.
        tap(texts().first { it.trim() == reason })
        tap("Send report")
    }

    @Test
    fun aCommentIsReportedWithAReasonTheServerOffers() {
        signIn()
        yusuf()
        val main = openMain()
        // Opens the report sheet from the other account's comment.
        tap("Report", commentRow(main.comments("Reading Al-Fatihah slowly"), "Buy cheap followers").root)
        report("Offensive language")
        waitUntil("the report") { store.reports().any { it.get("commentGuid")?.asString == "c-other-1" } }
        // The reason shown as "Offensive language" is sent with id "2", taken from the server's
        // reasons.
        assertEquals("2", store.reports().last().get("reasonId").asString)
        // The sheet closes once the report is sent.
        waitUntil("the sheet closed") { main.supportFragmentManager.fragments.none { it is ReportBottomSheet } }
    }

    @Test
    fun aReplyReportedFromItsRepliesIsThatReply() {
        signIn()
        yusuf()
        val main = openMain()
        // The added reply makes two replies under the seeded comment, so the control now reads "2
        // Reply".
        tap("2 Reply", commentRow(main.comments("Reading Al-Fatihah slowly"), "A reminder I needed today.").root)
        val replies = main.last<RepliesFragment>().requireView()
        // Both replies of the comment show, the older one too.
        waitUntil("both replies") { texts(replies).containsAll(listOf("Visit my page", "Same here.")) }
        val reply = replies.bindings<ReplyItemBinding>().first { it.commentContent.text.toString() == "Visit my page" }
        tap("Report", reply.root)
        report("Off topic")
        waitUntil("the report") { store.reports().isNotEmpty() }
        // Exactly one report exists, and it names the reply's guid, not its comment's.
        assertEquals("r-other-1", store.reports().single().get("replyGuid")?.asString)
    }

    @Test
    fun aBlockedPersonsCommentsAreHidden() {
        signIn()
        yusuf()
        val main = openMain()
        // The list is loaded before the report, so the hiding is seen taking effect on a list that
        // is already shown.
        val rows = main.comments("Reading Al-Fatihah slowly")
        tap("Report", commentRow(rows, "Buy cheap followers").root)
        report("Block this person")
        // The other account's comment disappears.
        waitUntil("his comment hidden") { !texts(rows).contains("Buy cheap followers") }
        // So does their reply under a comment that stays.
        assertFalse(texts(rows).contains("Visit my page"))
        // Other people's comments still show.
        assertTrue(texts(rows).contains("A reminder I needed today."))

        // Still hidden when the comments load again.
        tap("Back")
        // Back to the details, then Comments again, which loads the thread anew.
        tap("Comments", main.last<ArticleDetailsFragment>().requireView())
        val again = main.last<CommentsFragment>().requireView().findViewById<RecyclerView>(R.id.expandableView)!!
        waitUntil("the comments") { texts(again).contains("A reminder I needed today.") }
        // The block outlives the reload, so the app keeps it rather than the list alone.
        assertFalse(texts(again).contains("Buy cheap followers"))
    }

    // ---- purchase

    @Test
    fun theGoldBannerOpensThePurchaseScreenWithThePlansAndTheAppUnpaid() {
        val main = openMain()
        // Opening the menu is what shows the gold banner.
        main.menu()
        tap("Upgrade to Gold")
        // The banner only starts the purchase activity; the test builds that activity itself from
        // the recorded intent.
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(AppPurchaseActivity::class.java.name, opened.component?.className)
        // The plans shimmer animates while loading; frames then run only as the clock moves.
        ShadowChoreographer.setPaused(true)
        // Built from the very intent the banner started, so it gets the same extras.
        val shown = Robolectric.buildActivity(AppPurchaseActivity::class.java, opened).setup()
        val screen = shown.get()
        idle()
        // The instance the screen holds, read through its own store.
        val model = screen.vm<InAppPurchaseViewModel>()
        // The plans the splash fetched from the server.
        assertEquals("pellemex_gold_monthly", model.subscriptionResult.value!!.plans.first().subscription_id)
        // No store answers here: nothing is bought, the plans stay loading and the app unpaid.
        assertFalse(model.state.value.purchased)
        assertTrue(model.loading.value)
        // The app's own stored purchase check also says unpaid.
        assertFalse(MainControl.isAppPurchased(screen))
        assertFalse(screen.isFinishing)
        // Closed, its endless shimmer leaves no frame pending for the next test's screens.
        shown.pause().stop().destroy()
        // Runs what destroying the screen posted, before the test ends.
        idle()
    }

    @Test
    fun mySubscriptionShowsThePlanItsCostAndTheNextRenewal() {
        // What a purchase leaves behind (BillingUtilities.getProducts); no store here makes one.
        val bought = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -75) }
        // These preferences are what a purchase would have stored; here they are written directly.
        SharedPrefrencesMethods.savePreferences(app, "APP_PURCHASED_NAME", "Monthly")
        // The cost string is compared back unchanged, tab included.
        SharedPrefrencesMethods.savePreferences(app, "APP_PURCHASED_COST", "USD\t4.99")
        SharedPrefrencesMethods.savePreferences(app, "APP_PURCHASED_PERIOD", "P1M")
        // The purchase time, in milliseconds, 75 days before now.
        SharedPrefrencesMethods.savePreferences(app, "APP_PURCHASED_date", bought.timeInMillis)
        val screen = Robolectric.buildActivity(MySubscription::class.java).setup().get()
        // Waits until the view model reports that it has worked out the expiry, before reading
        // mySubscription.
        waitUntil("the subscription") { screen.mViewModel.getExpiryDate.value == true }
        val shown = screen.mViewModel.mySubscription
        assertEquals("Monthly", shown.name)
        assertEquals("USD\t4.99", shown.cost)
        // Bought two and a half months ago: the renewal rolls on month by month to the first date ahead.
        bought.add(Calendar.MONTH, 3)
        // Stepping month by month from now minus 75 days gives about minus 45 days, then minus 14
        // days, then plus 16 days. Three months is the first date ahead. The format string,
        // leading spaces included, must match the view model's.
        assertEquals(SimpleDateFormat("  dd MMM yyyy").format(bought.time), shown.expiryDate)
    }

    @Test
    fun subscriptionPeriodsCountInMonths() {
        // A year counts as 12 months.
        assertEquals(12, BillingUtilities.calculatePlanPeriod("P1Y"))
        // Months count as they are.
        assertEquals(3, BillingUtilities.calculatePlanPeriod("P3M"))
        // A week gives 0 whole months.
        assertEquals(0, BillingUtilities.calculatePlanPeriod("P1W"))
    }

    // ---- pushes

    private val service by lazy { Robolectric.setupService(MyFirebaseMessagingService::class.java) }

    /** The push of this payload as it arrives; returns the intent that tapping its notification starts. */
    private fun push(vararg data: Pair<String, String>): Intent {
        // The payload's pairs become the message's data. The service is built once, lazily, per
        // test instance.
        service.onMessageReceived(RemoteMessage(Bundle().apply { data.forEach { (k, v) -> putString(k, v) } }))
        // The newest notification by its when time. maxBy throws if nothing was posted.
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.maxBy { it.`when` }
        // The intent the notification's content PendingIntent would start when tapped.
        return shadowOf(shown.contentIntent).savedIntent
    }

    private fun opened(tap: Intent): MainActivity {
        // Saved before MainActivity starts, as openMainFromSplash also does. This path skips the
        // splash and starts MainActivity straight from the notification's intent.
        SharedPrefrencesMethods.savePreferences(app, MainActivity.FINISH_ONBOARDING, true)
        return Robolectric.buildActivity(MainActivity::class.java, tap).setup().get().also { idle() }
    }

    @Test
    fun aPushShowsItsNotification() {
        // A plain push with a title and a message.
        push("title" to "Daily reminder", "message" to "Read a page today")
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        // Exactly one notification is posted for it.
        assertEquals(1, notifications.size)
    }

    @Test
    fun aCommentPushAndAReplyPushOpenTheCommentsRepliesOverTheArticle() {
        // Both push types take the same path and must end on the same screens.
        for (type in listOf("comment", "reply")) {
            // The push's tap intent is passed through the splash as its extras.
            val main = openMain(push("type" to type, "ArtId" to "1", "commentGuid" to "c-seed-1", "replyGuid" to "r-seed-1",
                "commentArtGuid" to "art-1", "message" to "Yusuf wrote"))
            // The article's details lie beneath.
            waitUntil("the article of the $type") { texts(main.last<ArticleDetailsFragment>().requireView()).contains("Reading Al-Fatihah slowly") }
            // The top fragment in the main container shows the comment and its reply together.
            waitUntil("the comment and its reply on top") { texts(main.supportFragmentManager.fragments.last { it.id == R.id.rl_main }.requireView()).containsAll(listOf("A reminder I needed today.", "Same here.")) }
        }
    }

    @Test
    fun anArticlePushsCommentsOpenOnTopAndBackLeadsToTheArticleThenTheMushaf() {
        signIn()
        // A signed-in user, so a comment can be sent from the screen the push opens.
        val main = openMain(push("type" to "benefit-details", "id" to "2", "message" to "A new benefit"))
        waitUntil("the article") { texts(main.last<ArticleDetailsFragment>().requireView()).contains("Pausing at the end of an ayah") }
        // Finger taps here, so whatever is drawn over the controls would receive them instead.
        tap("Comments", main.last<ArticleDetailsFragment>().requireView(), finger = true)
        val comments = main.last<CommentsFragment>().requireView()
        // The idle after setting the text lets the screen see it before Send is tapped.
        comments.all().filterIsInstance<EditText>().single().setText("Read by way of a push")
        idle()
        tap("Send", comments, finger = true)
        // Same check as in the first-comment test: article 2's thread is created and holds the
        // text.
        waitUntil("the comment on the server") { store.article(2).get("commentGuid").asString.let { it.isNotEmpty() && store.comments(it).any { c -> c.get("text").asString == "Read by way of a push" } } }
        main.onBackPressed()
        idle()
        // The first Back leaves only the article's details in the main container.
        assertEquals(listOf("ArticleDetailsFragment"), main.supportFragmentManager.fragments.filter { it.id == R.id.rl_main }.map { it.javaClass.simpleName })
        main.onBackPressed()
        idle()
        // The second Back shows the mushaf's page 1, and the activity does not finish.
        assertTrue(main.shownPage1Text() != null && !main.isFinishing)
    }

    @Test
    fun twoNotificationsEachOpenTheirOwnScreen() {
        val campaign = push("type" to "campaign-saletElkher", "campaignId" to "2", "message" to "Two wells are done")
        // The pause gives the second notification a later when time, so push's maxBy picks the
        // article's notification and not the campaign's.
        Thread.sleep(5)
        val article = push("type" to "benefit-details", "id" to "3", "message" to "A new benefit")
        // Each saved intent still opens its own screen after a second notification is posted: the
        // campaign's details get campaign id 2.
        assertEquals(2, opened(campaign).last<Gm3yatDetailsFragment>().requireArguments().getInt("campaign_obj_id"))
        val details = opened(article).last<ArticleDetailsFragment>().requireView()
        // And the article push opens article 3.
        waitUntil("article 3") { texts(details).contains("The three last surahs") }
    }

    @Test
    fun eachPushTypeOpensItsScreen() {
        // A campaign's push opens its details, a message's push counts its opening on the server.
        assertEquals(2, opened(push("type" to "campaign-saletElkher", "campaignId" to "2")).last<Gm3yatDetailsFragment>()
            .requireArguments().getInt("campaign_obj_id"))
        // This push type opens no screen of its own that is checked here; the server records the
        // opening under the message id.
        opened(push("type" to "msgClicks", "msgId" to "77"))
        waitUntil("the counted opening") { store.data().getAsJsonObject("msgClicks")?.has("77") == true }
        // Each push type paired with the fragment class it must add.
        val screens = mapOf("bookmarks" to BookmarkFragment::class.java, "faq" to WebViewer::class.java,
            "notifications" to NotificationsControlFragment::class.java, "index" to QuranIndexFragment::class.java,
            "search" to QuranSearchFragment::class.java, "Mokhtarat" to PellemexSelectionsFragment::class.java,
            "khatamat" to KhatmaMainFragment::class.java, "create-khatma" to AddKhatmaMainFragment::class.java,
            "tafseer-library" to QuranSelectTafseerFragment::class.java, "login" to LoginFragment::class.java)
        for ((type, screen) in screens) {
            val main = opened(push("type" to type))
            // Any fragment of the class counts, wherever it sits in the stack.
            waitUntil("the screen of '$type'") { main.supportFragmentManager.fragments.any { screen.isInstance(it) } }
        }
        val purchase = opened(push("type" to "PurchaseScreen"))
        // This type starts the purchase activity instead of adding a fragment.
        assertEquals(AppPurchaseActivity::class.java.name, shadowOf(purchase).nextStartedActivity.component?.className)
        val reading = opened(push("type" to "pellemex-autoscroll"))
        // This type starts auto-scrolling, shown by its pause control appearing.
        waitUntil("the auto-scroll playing") { reading.findViewById<View>(R.id.autoscroll_small_view_pause)!!.isShown }
    }

    // ---- campaigns and their questions

    @Test
    fun campaignsAreListedAndOneOpensWithItsDetails() {
        // The screenName extra opens the campaigns list, a Compose screen, found through nodes().
        val main = openMain(Intent().putExtra("screenName", "saletElkher"))
        waitUntil("the campaigns") { nodes().any { it.text() == "Copies of the Quran for schools" } }
        tapNode("Copies of the Quran for schools")
        val details = main.last<Gm3yatDetailsFragment>()
        val state = details.vm<CampaignDetailsViewModel>().state
        waitUntil("campaign details") { state.value.campaign != null }
        // The tapped campaign loads with code 1 and 2500 collected so far.
        assertEquals(1, state.value.campaign!!.code)
        assertEquals(2500L, state.value.campaign!!.cashAmountTillNow)
    }

    @Test
    fun aCampaignsImagesStayAsServedWhileItsDetailsShow() {
        val main = openMain(Intent().putExtra("screenName", "saletElkher"))
        waitUntil("the campaigns") { nodes().any { it.text() == "Copies of the Quran for schools" } }
        tapNode("Copies of the Quran for schools")
        val state = main.last<Gm3yatDetailsFragment>().vm<CampaignDetailsViewModel>().state
        waitUntil("the details") { nodes().any { it.text().contains("Send question") } }
        // The served campaign has no images, and the details must not add any.
        assertEquals(0, state.value.campaign!!.images.size)
    }

    /** From the campaigns push: the first campaign's question dialog, filled in. */
    private fun MainActivity.askAboutTheFirstCampaign() {
        waitUntil("the campaigns") { nodes().any { it.text() == "Copies of the Quran for schools" } }
        tapNode("Copies of the Quran for schools")
        waitUntil("the details") { nodes().any { it.text().contains("Send question") } }
        tapNode("Send question")
        // Every node that accepts text, in semantics order.
        val fields = nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        // zip stops at the shorter list. The first three fields get the name, the contact and the
        // message, in that order; any further field stays empty.
        for ((field, value) in fields.zip(listOf("Omar", "omar@mail.example", "Is the campaign still open?")))
            field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        idle()
    }

    @Test
    fun aQuestionWithItsFileReachesTheServer() {
        val main = openMain(Intent().putExtra("screenName", "saletElkher"))
        main.askAboutTheFirstCampaign()
        // The attach button opens the document picker, which hands back the chosen file.
        nodes().first { it.text().isBlank() && it.config.getOrNull(SemanticsProperties.Role) == Role.Button }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Runs the picker start, so nextStartedActivity below holds its intent.
        idle()
        // A real file in the app's cache, so the screen can read what the Uri points at.
        val file = File(app.cacheDir, "receipt.txt").apply { writeText("receipt") }
        // Answers the picker intent with the file's Uri, as the document picker would.
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivity, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        idle()
        tapNode("Send your question")
        waitUntil("the question") { store.questions().any { it.get("message").asString == "Is the campaign still open?" } }
        val question = store.questions().last()
        // The question names campaign 1, the one tapped.
        assertEquals(1, question.get("campaignId").asInt)
        assertEquals("omar@mail.example", question.get("contactInfo").asString)
        // Exactly one attached file reaches the server.
        assertEquals(1, question.getAsJsonArray("files").size())
    }

    @Test
    fun aQuestionSentToAStoppedServerSaysItFailed() {
        val main = openMain(Intent().putExtra("screenName", "saletElkher"))
        main.askAboutTheFirstCampaign()
        // Stopped after the form is filled, so only the send meets the stopped server.
        BackendServer.stop()
        tapNode("Send your question")
        waitUntil("the failure said") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.error_connecting_server) }
        // The dialog stays open after the failure, so the user's input is not lost.
        assertTrue(main.supportFragmentManager.fragments.any { it is SendQuesionDialogFragment })
    }

    // ---- in-app messages

    @Test
    fun inAppMessagesAreScheduledForTheirAudience() {
        // A pure check of the scheduling rules, with no screen or server involved.
        val util = InAppMessagingUtil(app)
        // The display slots split the span evenly, dropping the remainder; frequency 0 still gives one.
        assertEquals(listOf(0L, 25L, 50L, 75L), util.determineDisplayedDates(4, 0, 100).map { it.date })
        // Frequency 0 over 100 to 200 gives the single slot at 100.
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
        // The six-hour gap is written as 6 × 3600, so these times are in seconds. The previous
        // display was at 1000, making 22600 the first due time; one second earlier, nothing is
        // returned.
        assertEquals(null, util.getNextInAppModel(listOf(ready), 1000L + 6 * 3600 - 1, 1))
        assertEquals(ready, util.getNextInAppModel(listOf(ready), 1000L + 6 * 3600, 1))
        // The same due time returns nothing when the cards are not downloaded.
        assertEquals(null, util.getNextInAppModel(listOf(notDownloaded), 1000L + 6 * 3600, 1))
    }

    // Room refuses the main thread; the tests read and clear the messages' store from another one.
    private fun <T> offMain(work: () -> T): T = CompletableFuture.supplyAsync(work).get()
    /**
     * The in-app messages' Room database, a separate one from the articles database.
     */
    private val messages get() = myDataBase.getInstance(app)
    /**
     * Reads one column of the inapp-1 row on a pool thread; null when there is no such row. The
     * column name is placed in the SQL text itself.
     */
    private fun stored(column: String): Int? = offMain {
        messages.openHelper.readableDatabase
            .query("SELECT $column FROM in_app_messaging WHERE guid = ?", arrayOf<Any>("inapp-1"))
            .use { if (it.moveToFirst()) it.getInt(0) else null }
    }
    /** The user closes the app: the screen ends before the next start. */
    private fun MainActivity.leave() {
        // Pause, stop and destroy are called in that order through the instrumentation, as when
        // the user leaves the app.
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(this@leave); callActivityOnStop(this@leave); callActivityOnDestroy(this@leave) }
        idle()
    }

    /** The reading screen's one-time helps are all seen, so it asks for a stored in-app message. */
    private fun noHelpDue() = listOf("aya_options", "meaning", "zooming", "khatma", "direction", "index", "page_number")
        .forEach { SharedPrefrencesMethods.savePreferences(app, "finish_${it}_session", true) }

    /**
     * Only dialogs holding the messaging view pager count, whatever other dialogs are shown.
     */
    private fun messageDialogs() = ShadowDialog.getShownDialogs().filter { it.findViewById<View>(InAppR.id.messaging_viewpager) != null }

    @Test
    fun anInAppMessageIsFetchedStoredShownOnceAndItsClickCounted() {
        // A fresh install: no message stored by an earlier start.
        offMain { messages.clearAllTables() }
        // Counts read from the server's copy of the message.
        fun counted(field: String) = store.inAppMessage("inapp-1").get(field).asInt
        val views = counted("views")
        // Taken before the starts, so the checks below compare against the exact increase.
        val clicks = counted("clicks")

        // The first start has nothing to show, the reading screen's first help being due; it fetches
        // the message and stores it with its card image.
        App.ONBOARDING_SESSION = false
        App.HelpScreenId = 0
        val first = openMain()
        // The stored row marks its cards as downloaded with 1.
        waitUntil("the stored message with its card") { stored("isCardsDownloaded") == 1 }
        assertTrue(messageDialogs().isEmpty())
        // The screen ends, so the next openMain is a new start.
        first.leave()

        // The next start, with no help due, shows it; the server counts the view, then the card's click.
        noHelpDue()
        openMain()
        waitUntil("the message dialog") { messageDialogs().any { it.isShowing } }
        val dialog = messageDialogs().single()
        waitUntil("the counted view") { counted("views") == views + 1 }
        // The stored row counts its one display.
        waitUntil("the recorded display") { stored("displayedNumber") == 1 }
        waitUntil("the card") { dialog.findViewById<View>(InAppR.id.backGound_img) != null }
        dialog.findViewById<View>(InAppR.id.backGound_img)!!.performClick()
        waitUntil("the counted click") { counted("clicks") == clicks + 1 }
        // Clicking the card closes the dialog.
        assertFalse(dialog.isShowing)

        // Its one display is used: a third start removes it and opens no second dialog.
        openMain()
        // The third start deletes the row whose display is used up.
        waitUntil("the used message removed") { stored("id") == null }
        idle()
        // The count still includes the first dialog, so 1 means no second dialog opened.
        assertEquals(1, messageDialogs().size)
    }

    @Test
    fun aMessageEndingInACardWithNothingToDownloadIsShownOnTheNextStart() {
        offMain { messages.clearAllTables() }
        // The image card, then a card of a title and a button alone.
        store.inAppMessage("inapp-1").getAsJsonArray("InAppCards").apply {
            // A copy of the first card, with an empty image and its own title.
            add(get(0).deepCopy().asJsonObject.apply { addProperty("image", ""); addProperty("title", "Read with a friend") })
        }
        val first = openMain()
        // Downloading counts as done once both cards are handled, including the card with no
        // image.
        waitUntil("the stored message with its cards") { stored("isCardsDownloaded") == 1 }
        first.leave()
        noHelpDue()
        openMain()
        // The dialog shows on the next start, so the imageless card does not block it.
        waitUntil("the message dialog") { messageDialogs().any { it.isShowing } }
    }

    @Test
    fun theVideoCardPlaysWithoutACrash() {
        // A device starts Picasso's content provider, which hands it the context; Robolectric starts none.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        offMain { messages.clearAllTables() }
        // The first card becomes a video card: its video link is set, its old image moves to the
        // background image, and its image is emptied.
        store.inAppMessage("inapp-1").getAsJsonArray("InAppCards")[0].asJsonObject.apply {
            addProperty("videoUrl", "https://www.youtube.com/watch?v=dQw4w9WgXcQ")
            addProperty("backGroundImage", get("image").asString)
            addProperty("image", "")
        }
        val first = openMain()
        waitUntil("the stored message with its card") { stored("isCardsDownloaded") == 1 }
        first.leave()
        noHelpDue()
        openMain()
        waitUntil("the message dialog") { messageDialogs().any { it.isShowing } }
        val dialog = messageDialogs().single()
        // Waits for the video card's thumbnail play button to show.
        waitUntil("the play button") { dialog.findViewById<View>(InAppR.id.video_playyouTubeThumbnailView_img)?.isShown == true }
        dialog.findViewById<View>(InAppR.id.video_playyouTubeThumbnailView_img)!!.performClick()
        idle()
        // The play tap shows the frame that holds the player, and the test reaches here without
        // crashing.
        assertTrue(dialog.findViewById<View>(InAppR.id.frame_fragment)!!.isShown)
    }
}
