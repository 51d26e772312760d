/*
 * Shows one comment and its replies as a single item in a list, pages in more replies as the user
 * scrolls to the end, and routes add, edit, delete and report actions back into that list.
 * onCreateView reads the arguments packed by newInstance and gives the comment to
 * RepliesViewModel. If the comment has text, it builds the adapter at once. If not, it asks the
 * view model to load the comment and waits for dataChanged to build the adapter. collectStates
 * connects flows and LiveData from RepliesViewModel (replies), CommentsViewModel (the parent
 * comment) and an activity-scoped shared view model, while fromNotification decides which
 * container login and back navigation use.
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
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.pellemex.R
import com.pellemex.control_pellemex.QuranControl
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.ThemesControl
import com.pellemex.control_pellemex.UtilitiesKt
import com.pellemex.databinding.RepliesFragmentBinding
import com.pellemex.media.MovementMethod
import com.pellemex.media.Utilities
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

@AndroidEntryPoint
class RepliesFragment : Hilt_RepliesFragment() {
    /**
     * Fragment-scoped view models: mViewModel handles replies and commentsViewModel handles the
     * parent comment, while sharedViewModel is activity-scoped so its refreshState and
     * deleteComment values are shared with other fragments.
     */
    private val mViewModel: RepliesViewModel by viewModels()
    private var isNightModeEnabled = false
    /**
     * Set when loginState sends the user to login, so that a reply typed before login is posted
     * once refreshState turns true afterwards.
     */
    private var fromLogin = false
    /**
     * Assigned from the arguments in onCreateView, then replaced by mViewModel.comment whenever
     * dataInserted or dataChanged fires.
     */
    lateinit var mComment: Comment
    /**
     * Read from TIME_KEY and handed to both view models and to the adapter.
     */
    private var timeOffset: String = ""
    /**
     * Used only when the passed comment has empty text, to load the comment together with this
     * reply.
     */
    private var replyGuid: String = ""
    lateinit var mArticle: Article
    /**
     * True sends login and back navigation to rl_main; false uses pellemexMenuContainer or simply
     * removes this fragment.
     */
    private var fromNotification = false
    /**
     * Stays null until setAdapter or setAdapterFromViewModel runs, so most observers below ignore
     * events that arrive before a list exists.
     */
    private var adapter: CommentsAdapter? = null
    private val commentsViewModel: CommentsViewModel by viewModels()

    private val sharedViewModel: PellemexSharedViewModel by activityViewModels()

    override fun getScreenName(): String? {
        return "replies_screen"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Posted to sharedViewModel.deleteComment when the parent comment is deleted.
     */
    private var commentPosition = 0

    companion object {
        private const val COMMENT_KEY = "commentKey"
        private const val TIME_KEY = "timeKey"
        private const val ARTICLE_KEY = "articleKey"
        private const val COMMENT_POSITION_KEY = "commentPositionKey"
        private const val REPLY_GUID_KEY = "replyGuidKey"

        private const val FROM_NOTIFICATION = "fromNotification"

        /**
         * Every value is read back in onCreateView with !!, so a missing comment, article, time or
         * guid string throws there. A missing position reads as 0 and a missing flag reads as
         * false.
         */
        @JvmStatic
        fun newInstance(
            comment: Comment,
            time: String,
            article: Article,
            commentPosition: Int,
            replyGuid: String,
            fromNotification: Boolean = false
        ): RepliesFragment {
            val fragment = RepliesFragment()
            val args = Bundle()
            args.putString(TIME_KEY, time)
            args.putBoolean(FROM_NOTIFICATION, fromNotification)
            args.putParcelable(COMMENT_KEY, comment)
            args.putParcelable(ARTICLE_KEY, article)
            args.putInt(COMMENT_POSITION_KEY, commentPosition)
            args.putString(REPLY_GUID_KEY, replyGuid)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = RepliesFragmentBinding.inflate(inflater, container, false)

        isNightModeEnabled =
            SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "isNightModePref")

        // getInt returns 0 for an absent key, so !! only throws when arguments itself is null.
        commentPosition = arguments?.getInt(COMMENT_POSITION_KEY)!!

        mArticle = arguments?.getParcelable<Article>(ARTICLE_KEY)!!
        fromNotification = arguments?.getBoolean(FROM_NOTIFICATION) == true

        // The third argument is true when the article has no details text.
        commentsViewModel.initArticleData(
            mArticle.commentGuid,
            mArticle.articleId.toString(),
            mArticle.details.isEmpty()
        )

        mComment = arguments?.getParcelable<Comment>(COMMENT_KEY)!!

        timeOffset = arguments?.getString(TIME_KEY)!!

        replyGuid = arguments?.getString(REPLY_GUID_KEY)!!

        mViewModel.timeOffset = timeOffset

        binding.terms.text = UtilitiesKt.getTermsPolicyComments(requireContext())

        binding.terms.movementMethod =
            MovementMethod()

        // Gives the comment to the view model before any load below is requested.
        mViewModel.initArticleData(mComment)

        // Example: replyCount 5 with text shows the embedded replies and fetches more, using the
        // date of the last embedded reply as the paging point. replyCount 3 with text only shows
        // the list. Empty text shows nothing until the loaded comment arrives through dataChanged.
        if (mComment.replyCount > 3 && mComment.text.isNotEmpty()) {
            setAdapter(binding)
            // Throws if replyCount is above 3 while the embedded replies list is empty.
            mViewModel.getReplies(mComment.guid, mComment.replies[mComment.replies.size - 1].date)
        } else {
            if (mComment.text.isNotEmpty()) {
                setAdapter(binding)
            } else {
                // Forcing this flag sends back navigation to a fresh ArticleDetailsFragment and
                // puts the login screen into rl_main instead of pellemexMenuContainer.
                fromNotification = true
                mViewModel.loadRepliesWithComment(mComment.guid, replyGuid)
            }
        }
        binding.isNightMode = isNightModeEnabled
        binding.imgUrl = SharedPrefrencesMethods.loadSavedPreferencesString(
            context,
            "imageKey"
        )

        binding.commentsViewModel = mViewModel

        binding.fragmentBookmarksBackIm.setOnClickListener {

            onBackPressed()
        }
        binding.themeNumber = ThemesControl.getThemeNumber(context)
        // diff is the gap between the bottom of the scroll view's last child and the bottom of the
        // visible area. Example: child bottom 2400, height 1800, scrollY 600 gives diff 0, which
        // loads the next page. Any other value, including overshoot, does nothing.
        val scrollListener = ViewTreeObserver.OnScrollChangedListener {
            val view: View = binding.nested.getChildAt(binding.nested.childCount - 1)
            val diff = view.bottom - (binding.nested.height + binding.nested.scrollY)
            // load the next page of replies once the end of the list is reached
            if (diff == 0) {
                if (!mViewModel.isLoading) {
                    try {
                        // Example: replyCount 12 with 10 loaded fetches from mViewModel.date_,
                        // while 10 of 10 stops paging. Exceptions from the request are swallowed.
                        if (mComment.replyCount > mViewModel.replies.size) {
                            mViewModel.getReplies(mComment.guid, mViewModel.date_)
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        }
        // Registers the scroll listener on the tree observer of the attached window and removes it
        // on detach, so it never stays on the observer after the view leaves the window.
        binding.nested.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.viewTreeObserver.addOnScrollChangedListener(scrollListener)
            }

            override fun onViewDetachedFromWindow(v: View) {
                v.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
            }
        })
        Utilities.addEvent(activity, "replies_screen")

        // Runs after the adapter choice above, so the observers see the adapter already built on
        // the paths that have comment text.
        collectStates(binding, isNightModeEnabled)

        return binding.root
    }

    /**
     * launchWhenStarted collectors stay suspended while the fragment is below STARTED. The
     * LiveData observers use the view as owner, so they go away with this view.
     */
    private fun collectStates(
        binding: RepliesFragmentBinding,
        isNightModeEnabled: Boolean
    ) {
        lifecycleScope.launchWhenStarted {
            // On a login request, the keyboard is hidden and LoginFragment is added on top through
            // replaceFragment, leaving this fragment underneath.
            mViewModel.loginState.collectLatest {
                if (it) {
                    Utilities.hideKeyboard(activity)
                    fromLogin = true
                    replaceFragment(LoginFragment.newInstance(false))
                }
            }
        }
        lifecycleScope.launchWhenStarted {
            mViewModel.loadingState.collectLatest {
                if (it) {
                    Utilities.hideKeyboard(activity)
                }
            }
        }
        lifecycleScope.launchWhenStarted {
            // Keeps commentsViewModel on the same time offset as the replies view model.
            mViewModel.getData.collectLatest {
                if (it) {
                    commentsViewModel.timeOffset = mViewModel.timeOffset
                }
            }
        }

        lifecycleScope.launchWhenStarted {
            mViewModel.errorState.collectLatest {
                mViewModel.apiCalled
            }
        }
        // The owner is captured here, and the observer is registered only once the fragment
        // reaches STARTED while attached to an activity.
        val owner = viewLifecycleOwner
        lifecycleScope.launchWhenStarted {
            val attachedActivity = activity ?: return@launchWhenStarted
            // Posts the pending reply only when refreshState is true, the text box is not empty
            // and the user came from login. It then clears fromLogin and resets refreshState so
            // the reply is not sent twice.
            sharedViewModel.refreshState.observe(owner) {
                if (it && mViewModel.commentText.get() != null) {
                    if (!mViewModel.commentText.get()?.isEmpty()!! && fromLogin) {
                        mViewModel.addReply()
                        fromLogin = false
                        sharedViewModel.refreshState.value = false
                    }
                }
            }
        }
        // The reply count is raised on the current mComment before it is swapped for the view
        // model's comment. The one-item list is then resubmitted and fully redrawn.
        mViewModel.dataInserted.observe(viewLifecycleOwner) {
            if (it && adapter != null) {
                mViewModel.timeOffset = timeOffset
                Utilities.hideKeyboard(activity)
                mComment.replyCount = mComment.replyCount + 1
                val list = ArrayList<Any>()
                mComment = mViewModel.comment
                list.add(mComment)
                adapter!!.submitList(list)
                adapter!!.notifyDataSetChanged()
            }
        }
        // With no adapter yet, this is the empty-text path, so the list is built from the loaded
        // comment. Otherwise the new comment is resubmitted.
        mViewModel.dataChanged.observe(viewLifecycleOwner) {
            if (it) {
                if (adapter == null) {
                    setAdapterFromViewModel(binding)
                } else {
                    Utilities.hideKeyboard(activity)
                    val list = ArrayList<Any>()
                    mComment = mViewModel.comment
                    list.add(mComment)
                    adapter!!.submitList(list)
                    adapter!!.notifyDataSetChanged()
                }
            }
        }
        // Opens the report sheet for the reply held in mViewModel.reply, passed under "replyObj".
        mViewModel.showReportDialog.observe(viewLifecycleOwner) {
            val modalBottomSheet = ReportBottomSheet()
            modalBottomSheet.setStyle(
                R.style.AppModalStyle,
                R.style.AppBottomSheetDialogTheme
            );
            val args = Bundle()
            args.putParcelable("replyObj", mViewModel.reply)
            modalBottomSheet.arguments = args
            modalBottomSheet.show(requireActivity().supportFragmentManager, modalBottomSheet.tag);

        }
        // What the report sheet blocks leaves the list at once
        ViewModelProvider(requireActivity())[BlockUsersAndCommentsViewModel::class.java].reportAccountOrComment.observe(viewLifecycleOwner) {
            // Only the shown comment is passed to hideBlocked, then the whole list redraws.
            if (it == true && adapter != null) {
                BlockUsersAndCommentsViewModel.hideBlocked(requireContext(), arrayListOf(mComment))
                adapter!!.notifyDataSetChanged()
            }
        }
        // Position 0 is the only item, since the comment and its replies are shown together as one
        // entry.
        mViewModel.notifyItem.observe(viewLifecycleOwner) { comments ->
            if (adapter != null) {
                Utilities.hideKeyboard(activity)
                adapter!!.notifyItemChanged(0)
            }
        }
        // True focuses the reply box and shows the keyboard; false hides it.
        mViewModel.openKeyBoard.observe(viewLifecycleOwner) {

            if (it) {
                binding.commentedittext.requestFocus()
                Utilities.showKeyboard(activity)
            } else {
                Utilities.hideKeyboard(activity)
            }
        }
        // Decreases the count and removes mViewModel.reply from the comment's list. The replies
        // must be an ArrayList at runtime or the cast throws.
        mViewModel.notifyItemDelete.observe(viewLifecycleOwner) { comments ->
            if (adapter != null) {
                Utilities.hideKeyboard(activity)
                mComment.replyCount = mComment.replyCount - 1
                (mComment.replies as ArrayList<Reply>).remove(mViewModel.reply)
                adapter!!.notifyDataSetChanged()
            }
        }
        // false tells showDeletePopUp to delete a reply, not the parent comment.
        mViewModel.showDeleteConfirmation.observe(viewLifecycleOwner) { comments ->
            if (adapter != null) {

                showDeletePopUp(false)
            }
        }
        // Rebuilds or refreshes the list from commentsViewModel.comments, not from mComment.
        commentsViewModel.dataChanged.observe(viewLifecycleOwner) {
            if (it) {
                if (adapter == null) {
                    setAdapter(binding)
                } else {
                    Utilities.hideKeyboard(activity)
                    adapter!!.submitList(commentsViewModel.comments)
                    adapter!!.notifyDataSetChanged()
                }
            }
        }
        // Report sheet for the parent comment, using STYLE_NORMAL where the reply sheet uses
        // AppModalStyle.
        commentsViewModel.showReportDialog.observe(viewLifecycleOwner) {
            val modalBottomSheet = ReportBottomSheet()
            modalBottomSheet.setStyle(
                DialogFragment.STYLE_NORMAL,
                R.style.AppBottomSheetDialogTheme
            );
            val args = Bundle()
            // If no comment has been loaded yet, the lateinit comment throws on access. The sheet
            // is then shown with arguments lacking "commentObj".
            try {
                args.putParcelable("commentObj", mViewModel.comment)
            } catch (e: UninitializedPropertyAccessException) {
            }

            modalBottomSheet.arguments = args
            modalBottomSheet.show(requireActivity().supportFragmentManager, modalBottomSheet.tag);

        }
        // Shares the reply box's text holder with commentsViewModel so the edit uses what was
        // typed here, then edits mComment.
        binding.editComment.setOnClickListener {
            this.commentsViewModel.commentText = mViewModel.commentText
            commentsViewModel.editComment(mComment)

        }
        // Copies the edited text into mComment so the redraw of item 0 shows it.
        commentsViewModel.notifyItem.observe(viewLifecycleOwner) { comments ->
            if (adapter != null) {
                Utilities.hideKeyboard(activity)
                mComment.text = commentsViewModel.txt
                adapter!!.notifyItemChanged(0)
            }
        }
        // Switches the input into comment-edit mode: the box is filled with the current text, only
        // the edit-comment icon stays visible, and the add and edit-reply icons are hidden.
        commentsViewModel.openKeyBoard.observe(viewLifecycleOwner) {

            if (it) {
                binding.commentedittext.setText(commentsViewModel.commentText.get())
                binding.commentedittext.requestFocus()
                Utilities.showKeyboard(activity)
                mViewModel.addCommentImageVisibility.set(View.GONE)
                mViewModel.editCommentImageVisibility.set(View.VISIBLE)
                mViewModel.editReplyImageVisibility.set(View.GONE)

            } else {
                Utilities.hideKeyboard(activity)
            }
        }
        // Deleting the parent comment empties the list and reports its position through the shared
        // view model.
        commentsViewModel.notifyItemDelete.observe(viewLifecycleOwner) { comments ->
            if (adapter != null) {
                Utilities.hideKeyboard(activity)
                adapter!!.submitList(null)
                adapter!!.notifyDataSetChanged()
                sharedViewModel.deleteComment.value = commentPosition
            }
        }

        // true makes the confirmation delete the parent comment.
        commentsViewModel.showDeleteConfirmation.observe(viewLifecycleOwner) { comments ->
            if (adapter != null) {
                showDeletePopUp(true)
            }
        }

    }

    /**
     * Passed to every adapter this fragment builds, and logs an analytics event.
     */
    private val onGoldMedalClick: () -> Unit = {
        Utilities.addEvent(activity, "PV_badge_click")
    }

    /**
     * Builds the adapter from the fragment's own comment and time offset. mViewModel.replies is
     * pointed at the comment's replies, whose size the scroll listener compares against
     * replyCount.
     */
    private fun setAdapter(binding: RepliesFragmentBinding) {
        mViewModel.timeOffset = timeOffset

        adapter = CommentsAdapter(
            isNightModeEnabled,
            ThemesControl.getThemeNumber(context),
            this.commentsViewModel,
            mViewModel,
            false,
            timeOffset,
            onGoldMedalClick = onGoldMedalClick
        )
        this.commentsViewModel.timeOffset = (timeOffset)
        binding.expandableView.layoutManager =
            LinearLayoutManager(context)
        val list = ArrayList<Any>()
        mViewModel.replies = (mComment.replies)
        list.add(mComment)
        adapter!!.submitList(list)
        binding.expandableView.apply {
            adapter = this@RepliesFragment.adapter
        }
    }

    /**
     * Takes the comment and time offset from the view model. A null mViewModel.timeOffset makes
     * let return null and the !! throw.
     */
    private fun setAdapterFromViewModel(binding: RepliesFragmentBinding) {
        mComment = mViewModel.comment
        timeOffset = mViewModel.timeOffset.toString()
        adapter = mViewModel.timeOffset?.let {
            CommentsAdapter(
                isNightModeEnabled,
                ThemesControl.getThemeNumber(context),
                commentsViewModel,
                mViewModel,
                false,
                it,
                onGoldMedalClick = onGoldMedalClick
            )
        }!!
        commentsViewModel.timeOffset = mViewModel.timeOffset
        binding.expandableView.layoutManager =
            LinearLayoutManager(context)
        val list = ArrayList<Any>()
        mViewModel.replies = mComment.replies
        list.add(mComment)
        adapter!!.submitList(list)
        binding.expandableView.apply {
            adapter = this@RepliesFragment.adapter

        }
    }

    /**
     * isComment chooses between deleting the parent comment and deleting mViewModel.reply. Both
     * buttons close the dialog first.
     */
    private fun showDeletePopUp(isComment: Boolean) {
        val bookmark = QuranControl(context)
        val inflaterr: LayoutInflater = requireActivity().layoutInflater
        val dialogLayout = inflaterr.inflate(R.layout.delete_all_bookmarks, null)
        val builder = AlertDialog.Builder(context, R.style.CustomAlertDialog)

        builder.setView(dialogLayout)
        val dialog: AlertDialog = builder.show()
        val yes = dialogLayout.findViewById<TextView>(R.id.yes)!!
        yes?.setOnClickListener {
            dialog.cancel()
            if (isComment) {
                commentsViewModel.deleteComment(mComment)
            } else {
                mViewModel.deleteReply(mViewModel.reply)
            }
        }
        val text = dialogLayout.findViewById<TextView>(R.id.text)!!
        text?.text = requireContext().getString(R.string.confirm_delete)

        val no = dialogLayout.findViewById<TextView>(R.id.no)
        no?.setOnClickListener {
            dialog.cancel()
        }

        val parent = dialogLayout.findViewById<CardView>(R.id.parent)!!

        // Night mode uses a fixed dark card with white text; otherwise the card takes the theme
        // background from QuranControl.
        if (isNightModeEnabled) {
            parent.setCardBackgroundColor(
                requireContext().resources.getColor(R.color.color_2d2c2b)
            )

            yes.setTextColor(
                requireContext().resources.getColor(R.color.white)
            )
            text.setTextColor(
                requireContext().resources.getColor(R.color.white)
            )
        } else {
            parent.setCardBackgroundColor(
                bookmark.getColorWithThemes("pellemex_background", isNightModeEnabled)
            )
        }


    }

    /**
     * On the notification path, rl_main is replaced by a new ArticleDetailsFragment for mArticle,
     * passing true for fromNotification. Otherwise only this fragment is removed, and nothing is
     * done when the activity is gone.
     */
    fun onBackPressed() {

        if (fromNotification) {
            val fragmentManager: FragmentManager = requireActivity().supportFragmentManager
            if (!fragmentManager.isDestroyed) {
                fragmentManager.beginTransaction()
                    .replace(
                        R.id.rl_main,
                        ArticleDetailsFragment.newInstance(
                            mArticle,
                            "",
                            "",
                            "",
                            fromNotification
                        )
                    )
                    .commit()
            }
        } else {
            activity?.let {
                val fragmentManager = it.supportFragmentManager

                fragmentManager.beginTransaction().also {
                    it.remove(this@RepliesFragment)
                }.commit()
            }
        }
    }

    /**
     * Same steps as onBackPressed, run for the base class's back handling.
     */
    override fun onBackButtonPressed() {
        if (fromNotification) {
            val fragmentManager: FragmentManager = requireActivity().supportFragmentManager
            if (!fragmentManager.isDestroyed) {
                fragmentManager.beginTransaction()
                    .replace(
                        R.id.rl_main,
                        ArticleDetailsFragment.newInstance(
                            mArticle,
                            "",
                            "",
                            "",
                            fromNotification
                        )
                    )
                    .commit()
            }
        } else {
            activity?.let {
                val fragmentManager = it.supportFragmentManager

                fragmentManager.beginTransaction().also {
                    it.remove(this@RepliesFragment)
                }.commit()
            }
        }
    }

    interface OnBookmarksListItemClickedListner {
        fun onItemClicked(pageId: Int, ayahId: Int)
        fun onKhatmaClicked(pageId: Int)
    }

    interface OnBookmarksIconsClickedListner {
        fun onMenuClicked()
    }

    /**
     * Lets any other observer of refreshState know that this screen has gone.
     */
    override fun onDetach() {
        super.onDetach()
        sharedViewModel.refreshState.value = true
    }

    override fun onPause() {
        super.onPause()
    }
    /**
     * Adds rather than replaces, so this fragment stays underneath. The container follows
     * fromNotification in the same way as back navigation, and nothing is done when the manager is
     * destroyed.
     */
    fun replaceFragment(fragment: Fragment) {
        val fragmentManager: FragmentManager = requireActivity().supportFragmentManager
        if (!fragmentManager.isDestroyed) {
            if (fromNotification) {
                fragmentManager.beginTransaction().add(
                    R.id.rl_main,
                    fragment
                ).commit()
            } else {

                fragmentManager.beginTransaction().add(
                    R.id.pellemexMenuContainer,
                    fragment
                ).commit()
            }
        }
    }
}
