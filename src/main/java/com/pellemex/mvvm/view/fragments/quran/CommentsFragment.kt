/*
 * Shows the comments of one article and lets the user page through, add, edit, delete and report
 * comments and their replies. onCreateView reads the article and the notification flag from the
 * arguments, asks CommentsViewModel for the first page and adds a bottom-of-scroll listener that
 * requests further pages until the loaded count reaches the article's comment count. collectStates
 * then reacts to LiveData and flows from CommentsViewModel, RepliesViewModel, the activity-scoped
 * PellemexSharedViewModel and BlockUsersAndCommentsViewModel, changing the view model's comment
 * list in place and notifying CommentsAdapter by position. The adapter is built by the first
 * insert or page event, and the notification flag decides both back navigation and which container
 * new screens are added to.
 */
package com.pellemex.mvvm.view.fragments.quran

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieDrawable
import com.pellemex.R
import com.pellemex.control_pellemex.QuranControl
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.ThemesControl
import com.pellemex.control_pellemex.UtilitiesKt
import com.pellemex.control_pellemex.assetsPack.MainControl
import com.pellemex.database.AppDatabase
import com.pellemex.database.ArticleDAO
import com.pellemex.databinding.CommentsFragmentBinding
import com.pellemex.media.MovementMethod
import com.pellemex.media.Utilities
import com.pellemex.mvvm.billing.BillingUtilities
import com.pellemex.mvvm.data.model.Article
import com.pellemex.mvvm.data.model.Comment
import com.pellemex.mvvm.data.model.Reply
import com.pellemex.mvvm.view.fragments.adapters.CommentsAdapter
import com.pellemex.mvvm.viewmodels.quran.BlockUsersAndCommentsViewModel
import com.pellemex.mvvm.viewmodels.quran.CommentsViewModel
import com.pellemex.mvvm.viewmodels.quran.PellemexSharedViewModel
import com.pellemex.mvvm.viewmodels.quran.RepliesViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Hilt entry point, so the fragment-scoped and activity-scoped view models below are supplied by
 * Hilt-aware factories.
 */
@AndroidEntryPoint
class CommentsFragment : Hilt_CommentsFragment() {
    /*
     * Variables
     */
    private var fromNotification :Boolean = false
    /**
     * Set from the arguments in onCreateView; its commentsCount is raised and lowered here on
     * insert and delete, and that local count is what stops the scroll listener from asking for
     * more pages.
     */
    lateinit var mArticle: Article
    /**
     * Built on the first dataInserted or dataChanged event rather than in onCreateView, because it
     * needs mViewModel.timeOffset; observers that touch it test ::adapter.isInitialized first.
     */
    lateinit var adapter: CommentsAdapter
    /**
     * Read once from preferences in onCreateView and reused for the binding, the adapter and the
     * delete dialog colours.
     */
    private var isNightModeEnabled = false

    /**
     * Index of the comment waiting for delete confirmation; set by showDeleteConfirmation and read
     * by the dialog's yes button, and also passed on when replies are opened.
     */
    private var position = 0
    /**
     * When true at the moment a refresh signal arrives with non-empty comment text, that pending
     * comment is posted and the flag is cleared so it is posted only once.
     */
    internal var fromLogin = false

    /*
     * View Model
     */
    private val sharedViewModel: PellemexSharedViewModel by activityViewModels()
    /**
     * Scoped to this fragment, unlike sharedViewModel, so its comment list and paging cursor are
     * dropped with the fragment.
     */
    internal val mViewModel: CommentsViewModel by viewModels()
    /**
     * Shares its timeOffset with mViewModel before the adapter is built, and its reply and
     * mCommentGuid fields drive the reply edit, report and delete handlers.
     */
    internal val repliesViewModel: RepliesViewModel by viewModels()

    /**
     * Resolved on first access; stays null if the fragment has no activity at that moment or the
     * database instance is null.
     */
    val articleDAO: ArticleDAO? by lazy { activity?.let { AppDatabase.getInstance(it)?.articleDAO } }

    /*
     * Click listeners
     */
    internal val onGoldMedalClick : () -> Unit = {
        Utilities.addEvent(activity,"PV_badge_click")
    }

    interface OnBookmarksListItemClickedListner {
        fun onItemClicked(pageId: Int, ayahId: Int)
        fun onKhatmaClicked(pageId: Int)
    }

    interface OnBookmarksIconsClickedListner {
        fun onMenuClicked()
    }

    companion object {
        /**
         * Argument keys; newInstance writes them and onCreateView reads them back, so both sides
         * must use the same constants.
         */
        private const val ARTICLE_KEY = "articleKey"
        private const val FROM_NOTIFICATION = "fromNotification"
        @JvmStatic
        fun newInstance(article: Article, fromNotification: Boolean = false) : CommentsFragment{
            val commentsFragment = CommentsFragment()
            val args = Bundle()
            args.putParcelable(ARTICLE_KEY, article)
            args.putBoolean(FROM_NOTIFICATION, fromNotification)
            commentsFragment.arguments = args
            return commentsFragment
        }

    }

    /**
     * Returns the same identifier that onCreateView logs as its analytics event.
     */
    override fun getScreenName(): String? {
        return "comments_screen"
    }

    /**
     * Opened from a notification, there is no article screen underneath, so the article details
     * screen is put into rl_main in its place; otherwise only this fragment is removed, revealing
     * whatever lies below.
     */
    override fun onBackButtonPressed() {
        if (fromNotification) {
            val manager = requireActivity().supportFragmentManager
            // Skips the transaction once the activity's fragment manager is destroyed, since
            // committing then would throw.
            if (!manager.isDestroyed)
                manager.beginTransaction()
                    .replace(
                        R.id.rl_main,
                        ArticleDetailsFragment.newInstance(mArticle, "", "", "", fromNotification)
                    )
                    .commit()
        } else {
            activity?.run {
                val mSupportFragmentManager = supportFragmentManager
                mSupportFragmentManager.beginTransaction()?.remove(this@CommentsFragment)?.commit()
            }
        }
    }

    /**
     * Runs the same steps as onBackButtonPressed; the toolbar back icon calls this one.
     */
    fun onBackPressed(){
        if (fromNotification) {
            val manager = requireActivity().supportFragmentManager
            if (!manager.isDestroyed)
                manager.beginTransaction()
                    .replace(
                        R.id.rl_main,
                        ArticleDetailsFragment.newInstance(mArticle, "", "", "", fromNotification)
                    )
                    .commit()
        } else {
            activity?.run {
                val mSupportFragmentManager = supportFragmentManager
                mSupportFragmentManager.beginTransaction()?.remove(this@CommentsFragment)?.commit()
            }
        }
    }
    /*
     * Methods
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Builds the screen in one pass: read arguments, start loading, set visibility for the empty
     * or loading case, bind values, add the paging scroll listener, then register all observers
     * through collectStates.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflate the layout for this fragment
        val binding: CommentsFragmentBinding =
            CommentsFragmentBinding.inflate(inflater, container, false)

        // Get the saved theme
        isNightModeEnabled = SharedPrefrencesMethods.loadSavedPreferencesBoolean(context,
            "isNightModePref"
        )

        /*
         * Get the article object from the bundle
         */
        mArticle = arguments?.getParcelable(ARTICLE_KEY)!!
        // A missing key reads as false, and the equality check turns a null arguments bundle into
        // false as well.
        fromNotification = arguments?.getBoolean(FROM_NOTIFICATION) == true

        /*
         * Set the Terms and Conditions
         */
        binding.terms.text = UtilitiesKt.getTermsPolicyComments(requireContext())
        binding.terms.movementMethod = MovementMethod()

        // Gives the view model the article's comment guid and id before any getComments call,
        // which may rely on them.
        mViewModel.initArticleData(mArticle.commentGuid,mArticle.articleId.toString(),false)

        // An article with empty details is treated like one opened from a notification; this
        // forces the fetch below even when commentsCount is 0, and also changes back navigation
        // and where replies open.
        if (mArticle.details.isEmpty()){
            fromNotification = true
        }

        // Check if the comments count is zero to hide the progress bar and show the empty msg
        if (mArticle.commentsCount == 0 && !fromNotification) {

            binding.main.visibility = View.GONE
            binding.playingAnimation.visibility = View.GONE

        } else {

            // An empty cursor asks for the first page; later pages pass mViewModel.date_.
            mViewModel.getComments(mArticle.commentGuid, "")
            binding.noComments.visibility = View.GONE

        }

        // Binding the necessary values
        binding.isNightMode = isNightModeEnabled
        // Image path saved in preferences under "imageKey", exposed to the layout through the
        // binding.
        binding.imgUrl = SharedPrefrencesMethods.loadSavedPreferencesString(
            context,
            "imageKey"
        )

        // Settup binding
        binding.commentsViewModel = mViewModel

        binding.fragmentBookmarksBackIm.setOnClickListener {
            onBackPressed()
        }

        /*
         * Set the progress bar animation
         */
        binding.playingAnimation.setAnimation("loading_animation_new.json")
        // Loops until some handler sets the view to GONE, such as the first insert or page event.
        binding.playingAnimation.repeatCount = LottieDrawable.INFINITE
        binding.playingAnimation.playAnimation()

        //Get the selsected theme
        binding.themeNumber = ThemesControl.getThemeNumber(context)


        // Fires on every scroll change of the window, so it first checks that the scroll container
        // has reached its end and that no page request is still running.
        val scrollListener = ViewTreeObserver.OnScrollChangedListener {

                // The last child's bottom marks where the content ends inside the scroll
                // container.
                val view = binding.nested.getChildAt(binding.nested.childCount - 1)
                // Example: child bottom 2400, container height 800, scrollY 1600 gives diff 0;
                // with commentsCount 25 and 20 comments loaded, the next page is requested and the
                // small progress indicator is shown.
                val diff: Int =
                    view.bottom - (binding.nested.height + binding.nested.scrollY) // diff should be equal(0) when reach bottom

                // if diff is equal to 0, scrollview reaches bottom
                if (diff == 0 && !mViewModel.isLoading && mArticle.commentsCount > mViewModel.comments.size) {

                    //Get comments
                    mViewModel.getComments(mArticle.commentGuid, mViewModel.date_)

                    // Show the progress bar
                    mViewModel.loadRepliesProgress.set(View.VISIBLE)
                }

            }
        // The window's tree observer outlives this view, so the listener goes with the view.
        binding.nested.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            // Registration waits for attach so the listener lands on the window's shared observer.
            override fun onViewAttachedToWindow(v: View) {
                v.viewTreeObserver.addOnScrollChangedListener(scrollListener)
            }

            // Called while the view is still attached, so the same observer that received the
            // listener also removes it.
            override fun onViewDetachedFromWindow(v: View) {
                v.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
            }
        })

        // Add an event to the app analytics
        Utilities.addEvent(activity, "comments_screen")

        // Must follow the assignment of mArticle and fromNotification, which several observers
        // read.
        collectStates(binding, isNightModeEnabled)
        return binding.root
    }

    /*
     * Observers
     */
    private fun collectStates(binding: CommentsFragmentBinding, isNightModeEnabled: Boolean) {
        /*
         * Handle the states from the view model
         */
        // Hide the no comments text view to allow the users to add their comments
        mViewModel.firstComment.observe(viewLifecycleOwner, Observer {

            if (it){
                binding.noComments.visibility = View.GONE
            }

        })
        lifecycleScope.launchWhenStarted {

            mViewModel.loginState.collectLatest(loginStateAction(this@CommentsFragment))

        }
        lifecycleScope.launchWhenStarted {

            mViewModel.loadingState.collectLatest(loadingStateAction(this@CommentsFragment, binding))

        }
        lifecycleScope.launchWhenStarted {

            mViewModel.getData.collectLatest(getDataAction(binding, this@CommentsFragment, isNightModeEnabled))

        }

        lifecycleScope.launchWhenStarted {

            mViewModel.errorState.collectLatest(errorStateAction(this@CommentsFragment,binding))

        }

        //Observer from shared view model to refresh the list on load
        lifecycleScope.launchWhenStarted {
            // Registered only when an activity is present; the observer is attached to the view
            // lifecycle even though the coroutine belongs to the fragment.
            activity?.let {
                sharedViewModel.refreshState.observe(viewLifecycleOwner, Observer {
                    // Example: user typed text, was sent to log in (fromLogin true), came back and
                    // refreshState became true; the text is posted now. Any other refresh just
                    // redraws the list if it exists.
                    if (it.equals(true) && mViewModel.commentText.get() != null && !mViewModel.commentText.get()
                            ?.isEmpty()!! && fromLogin
                    ) {
                        mViewModel.addComment()
                        fromLogin = false
                    } else if (::adapter.isInitialized) {
                        adapter.notifyDataSetChanged()
                    }
                })
            }
        }

        /*
         * Handle the states from the view model
         */
        //Notifies the recycler view when inserting a new comment
        mViewModel.dataInserted.observe(viewLifecycleOwner, Observer {

            // With an adapter in place a new comment is only announced; without one, this is the
            // first comment on an article whose list was hidden, so the list is built here.
            if (::adapter.isInitialized) {

                Utilities.hideKeyboard(activity)

                // Keeps the local count in step so the scroll listener's count check still matches
                // the list size.
                mArticle.commentsCount++
                adapter.submitList(mViewModel.comments)

                // Announces exactly one new row at index 0.
                adapter.notifyItemInserted(0)

            } else {
                binding.playingAnimation.visibility = View.GONE
                // The list's container was hidden while the article had no comments.
                binding.main.visibility = View.VISIBLE
                // The adapter receives both view models, so they must agree on the time offset
                // before it is built; timeOffset must be set by now or the !! below throws.
                repliesViewModel.timeOffset = mViewModel.timeOffset

                adapter = CommentsAdapter(
                    isNightModeEnabled,
                    ThemesControl.getThemeNumber(context),
                    mViewModel,
                    repliesViewModel,
                    true,
                    mViewModel.timeOffset!!,onGoldMedalClick
                )

                binding.expandableView.layoutManager = LinearLayoutManager(context)
                adapter.submitList(mViewModel.comments)
                // The article now has a comment guid created by the view model, which later loads
                // and deletes depend on.
                mArticle.commentsCount++
                mArticle.commentGuid = mViewModel.mArticleCommentGuid
                // The adapter is attached in a posted runnable, after the layout manager
                // assignment has been handled.
                binding.expandableView.post {
                    binding.expandableView.adapter = adapter
                }
            }

            // The follow-up runs after each insert, whichever branch was taken.
            lifecycleScope.launch { dataInsertedFollowUp(this@CommentsFragment) }
        })

        //Notifies the recycler view when inserting multiple comments at once
        mViewModel.dataChanged.observe(viewLifecycleOwner, Observer {
            // Handles a page of comments: a later page redraws the whole existing list, while the
            // first page builds the adapter the same way as the first-insert path, without
            // touching the counts or the comment guid.
            if (::adapter.isInitialized) {
                Utilities.hideKeyboard(activity)

                // The adapter holds the same list, which the view model has already grown, so
                // the count added cannot be read from it and the whole list is redrawn.
                adapter.submitList(mViewModel.comments)
                adapter.notifyDataSetChanged()

            } else {
                // The list container is not shown here because the empty branch in onCreateView,
                // which hides it, skips getComments.
                binding.playingAnimation.visibility = View.GONE
                repliesViewModel.timeOffset = mViewModel.timeOffset

                adapter = CommentsAdapter(
                    isNightModeEnabled,
                    ThemesControl.getThemeNumber(context),
                    mViewModel,
                    repliesViewModel,
                    true,
                    mViewModel.timeOffset!!,onGoldMedalClick
                )

                binding.expandableView.layoutManager = LinearLayoutManager(context)
                adapter.submitList(mViewModel.comments)
                binding.expandableView.post {
                    binding.expandableView.adapter = adapter
                }

            }
        })

        //Open the sub replies of a comment
        mViewModel.openReplies.observe(viewLifecycleOwner, Observer {

            // The event value is the index of the comment in mViewModel.comments; the replies
            // screen gets that comment, the time offset, the article and the notification flag.
            if (::adapter.isInitialized) {

                val comment =
                    mViewModel.comments[it!!]

                // Pass to the Replies Fragment data related to the selected comment
                replaceFragment(
                    RepliesFragment.newInstance(
                        comment,
                        mViewModel.timeOffset!!,
                        mArticle,
                        position,
                        "",
                        fromNotification
                    )
                )

            }

        })


        //Show report BottomSheet for Comments
        mViewModel.showReportDialog.observe(viewLifecycleOwner, Observer {

            // Style 0 is DialogFragment.STYLE_NORMAL; the sheet reads the comment under the
            // "commentObj" key, chosen by the view model's position_.
            val bottomSheetFragment = ReportBottomSheet()
            bottomSheetFragment.setStyle(0, R.style.AppBottomSheetDialogTheme)
            val bundle = Bundle()
            val comment =
                mViewModel.comments[mViewModel.position_]
            bundle.putParcelable("commentObj", comment)
            bottomSheetFragment.arguments = bundle
            // Shown on the activity's fragment manager, the same host whose
            // BlockUsersAndCommentsViewModel is observed below.
            bottomSheetFragment.show(
                requireActivity().supportFragmentManager,
                bottomSheetFragment.getTag()
            )

        })

        // What the report sheet blocks leaves the list at once
        ViewModelProvider(requireActivity())[BlockUsersAndCommentsViewModel::class.java].reportAccountOrComment.observe(viewLifecycleOwner) {
            // The block view model is activity-scoped, so the report sheet and this fragment see
            // the same LiveData; blocked entries are handled in mViewModel.comments and the whole
            // list is redrawn.
            if (it == true && ::adapter.isInitialized) {
                BlockUsersAndCommentsViewModel.hideBlocked(requireContext(), mViewModel.comments)
                adapter.notifyDataSetChanged()
            }
        }

        //Show Report BottomSheet for replies
        repliesViewModel.showReportDialog.observe(viewLifecycleOwner, Observer {

            val bottomSheetFragment = ReportBottomSheet()
            bottomSheetFragment.setStyle(0, R.style.AppBottomSheetDialogTheme)
            val bundle = Bundle()

            // The reply travels under "replyObj", and the reply model's comment gets its guid
            // reset to mCommentGuid before the sheet opens.
            bundle.putParcelable("replyObj", repliesViewModel.reply)
            repliesViewModel.comment.guid = repliesViewModel.mCommentGuid
            bottomSheetFragment.arguments = bundle
            bottomSheetFragment.show(
                requireActivity().supportFragmentManager,
                bottomSheetFragment.getTag()
            )

        })

        //Notify the recycler view after editing a reply
        repliesViewModel.notifyItem.observe(viewLifecycleOwner, Observer {

            // Finds the edited reply's parent by building a probe Comment holding only the parent
            // guid; the lookup matches only if Comment equality agrees with this probe.
            if (::adapter.isInitialized) {

                //Create a comment to search for its index
                val comment = Comment(
                    repliesViewModel.mCommentGuid, "", "", 0, 0, "", 0, "", "", false, ArrayList<Reply>(),
                    BillingUtilities.getPurchaseStatus(requireActivity()),
                    MainControl.isAppPurchased(context)
                )
                Utilities.hideKeyboard(activity)

                // Both indexes come from indexOf; the reply is replaced in place inside the
                // parent's replies list, then the parent row is redrawn because replies render
                // inside it.
                var commentIndex =
                    (mViewModel.comments as ArrayList<Comment>).indexOf(comment)
                var replyIndex =
                    mViewModel.comments[commentIndex].replies.indexOf(
                        repliesViewModel.reply
                    )

                // Notify item with it's content
                (mViewModel.comments[commentIndex].replies as ArrayList<Reply>)[replyIndex] =
                    repliesViewModel.reply
                adapter.notifyItemChanged(commentIndex)
            }
        })

        //Notify recycler view after editing a comment
        mViewModel.notifyItem.observe(viewLifecycleOwner, Observer {

            // The event value is the row index of the edited comment.
            if (::adapter.isInitialized) {
                Utilities.hideKeyboard(activity)
                adapter.notifyItemChanged(it!!)
            }

        })

        // Settup the Open Keybord Observer
        mViewModel.openKeyBoard.observe(viewLifecycleOwner, Observer {

            // true focuses the input and opens the keyboard, false only closes it.
            if (it) {
                binding.commentedittext.requestFocus()
                Utilities.showKeyboard(activity)
            } else {
                Utilities.hideKeyboard(activity)
            }

        })

        //Listener for the Add new Comment
        binding.commentedittext.setOnClickListener {
            Utilities.addEvent(activity,"commentsPage_write_click")
        }

        //Listener for the submit Button for Editing a reply
        binding.editReply.setOnClickListener {
            // Hands the text field bound to the input over to the replies view model before it
            // edits the current reply.
            repliesViewModel.commentText = mViewModel.commentText
            repliesViewModel.editReply(repliesViewModel.reply)
        }

        //Opening the keyboard listener
        repliesViewModel.openKeyBoard.observe(viewLifecycleOwner, Observer {
            // Prefills the input with the reply text and swaps the submit buttons so only the
            // edit-reply button is visible, which routes the next submit to the editReply handler
            // above.
            if (it) {
                binding.commentedittext.setText(repliesViewModel.commentText.get())
                binding.commentedittext.requestFocus()
                Utilities.showKeyboard(activity)

                //Handle the button clicked
                mViewModel.addCommentImageVisibility.set(View.GONE)
                mViewModel.editCommentImageVisibility.set(View.GONE)
                mViewModel.editReplyImageVisibility.set(View.VISIBLE)

            } else {
                Utilities.hideKeyboard(activity)
            }
        })

        //Get notified when reply gets deleted
        repliesViewModel.notifyItemDelete.observe(viewLifecycleOwner, Observer {
            // Same probe lookup as the reply edit handler; the reply is removed from its parent,
            // the parent's replyCount is lowered by one and the parent row is redrawn.
            if (::adapter.isInitialized) {
                val comment = Comment(
                    repliesViewModel.mCommentGuid, "", "", 0, 0, "", 0, "", "", false, ArrayList<Reply>(),
                    BillingUtilities.getPurchaseStatus(requireActivity()),
                    MainControl.isAppPurchased(context)
                )
                val parentIndex = (mViewModel.comments as ArrayList<Comment>).indexOf(comment)
                val itemIndex =
                    mViewModel.comments[parentIndex].replies.indexOf(
                        repliesViewModel.reply
                    )
                (mViewModel.comments[mViewModel.comments.indexOf(comment)].replies as ArrayList<Reply>).removeAt(
                    mViewModel.comments[mViewModel.comments.indexOf(comment)].replies.indexOf(
                        repliesViewModel.reply
                    )
                )
                mViewModel.comments[mViewModel.comments.indexOf(comment)].replyCount--

                // Notify the adapter
                adapter.notifyItemChanged(mViewModel.comments.indexOf(comment))
            }
        })

        //Get notified when comment gets deleted
        mViewModel.notifyItemDelete.observe(viewLifecycleOwner, Observer { it ->
            if (::adapter.isInitialized) {
                // The probe uses mViewModel.mCommentGuid, the guid of the comment being deleted;
                // the article count drops by one, the row removal is announced, then the comment
                // leaves the list if the list is not empty.
                val comment = Comment(
                    mViewModel.mCommentGuid, "", "", 0, 0, "", 0, "", "", false, ArrayList<Reply>(),
                    BillingUtilities.getPurchaseStatus(requireActivity()),
                    MainControl.isAppPurchased(context)
                )
                val parentIndex = (mViewModel.comments as ArrayList<Comment>).indexOf(comment)
                mArticle.commentsCount--
                // Notify the adapter
                adapter.notifyItemRemoved(parentIndex)
                if (mViewModel.comments.size > 0)
                    (mViewModel.comments as ArrayList<Comment>).remove(comment)
            }
            // Launched for every delete event, even when no adapter exists yet.
            lifecycleScope.launch { commentDeletedFollowUp(this@CommentsFragment) }

        })

        //Show a confirmation Pop Up when deleting a comment
        mViewModel.showDeleteConfirmation.observe(viewLifecycleOwner, Observer {
            // Stores the index so the dialog's yes button deletes the right comment.
            if (::adapter.isInitialized) {
                position = it
                showDeletePopUp(true)
            }
        })

        //Show a confirmation Pop Up when deleting a reply
        repliesViewModel.showDeleteConfirmation.observe(viewLifecycleOwner, Observer {
            if (::adapter.isInitialized) {
                showDeletePopUp(false)
            }
        })

        //Delete a comment from the parent comments list
        sharedViewModel.deleteComment.observe(viewLifecycleOwner, Observer {

            (mViewModel.comments as ArrayList<Comment>).removeAt(it!!)
            (adapter.currentList as ArrayList<Comment>).removeAt(it)
            // The same index is removed from the view model list and from the adapter's current
            // list before the removal is announced.
            adapter.notifyItemRemoved(it)

        })

    }

    // Show a confirmation Pop Up when deleting a comment or a reply
    private fun showDeletePopUp(isComment: Boolean) {
        val qControl = QuranControl(context)
        val factory = requireActivity().layoutInflater
        val myView = factory.inflate(R.layout.delete_all_bookmarks, null)
        val myDialog = AlertDialog.Builder(context, R.style.CustomAlertDialog).setView(myView).show()
        val yes = myView.findViewById<TextView>(R.id.yes)!!
        yes?.setOnClickListener {
            myDialog.cancel()
            if (isComment) {
                // Guards against a stale position after the list has shrunk; an out-of-range index
                // deletes nothing.
                if (position >= 0 && position < mViewModel.comments.size)
                    mViewModel.deleteComment(mViewModel.comments[position])
            } else {
                // If the reply was never set, reading it throws
                // UninitializedPropertyAccessException, which is caught so the dialog just closes.
                try {
                    repliesViewModel.deleteReply(repliesViewModel.reply)
                } catch (e: UninitializedPropertyAccessException) {
                }
            }
        }
        val message = myView.findViewById<TextView>(R.id.text)!!
        message?.text = requireContext().getString(R.string.confirm_delete)
        val no = myView.findViewById<TextView>(R.id.no)
        no?.setOnClickListener { myDialog.cancel() }
        val parent = myView.findViewById<CardView>(R.id.parent)!!
        // Night mode uses a fixed dark card with white text; the day card colour comes from the
        // theme lookup for "pellemex_background".
        if (isNightModeEnabled) {
            parent.setCardBackgroundColor(resources.getColor(R.color.color_2d2c2b))
            yes.setTextColor(resources.getColor(R.color.white))
            message.setTextColor(resources.getColor(R.color.white))

        } else {
            parent.setCardBackgroundColor(qControl.getColorWithThemes("pellemex_background",isNightModeEnabled))
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Tells every observer of the activity-scoped refreshState, such as the handler in
        // collectStates, to refresh or post a pending comment once this screen leaves.
        sharedViewModel.refreshState.value = true
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Adds the new fragment on top instead of replacing, so this screen remains underneath; the
     * container follows the notification flag, and nothing happens once the manager is destroyed.
     */
    fun replaceFragment(fragment: Fragment) {
        val manager = requireActivity().supportFragmentManager
        if (!manager.isDestroyed) {
                if (fromNotification) {
                    manager.beginTransaction().add(R.id.rl_main, fragment).commit()
                } else {
                    manager.beginTransaction().add(R.id.pellemexMenuContainer, fragment)
                        .commit()
                }
            }

    }
}
