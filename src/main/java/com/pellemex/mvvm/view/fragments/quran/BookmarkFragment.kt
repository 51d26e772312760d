/*
 * Shows the user's saved bookmarks in a two-page pager, with the by-date list at index 1 and the
 * by-pellemex-position list at index 0, above cards for the current khatma and a previous khatma.
 * onCreateView loads the khatma and bookmark lists through BookmarksControl and DatabaseAdapter,
 * binds the cards and wires the dialogs and tab buttons. onActivityCreated installs the pager
 * adapter, whose init creates both child list fragments, so anything that dereferences them must
 * run after that. Khatma actions update PellemexSharedViewModel and send an in-package broadcast.
 * The isAnimating flag blocks card clicks while the 1200 ms card transition runs.
 */
package com.pellemex.mvvm.view.fragments.quran

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnticipateInterpolator
import android.view.animation.OvershootInterpolator
import android.view.animation.TranslateAnimation
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import com.pellemex.Application.App
import com.pellemex.Entities.Bookmark
import com.pellemex.Entities.KhatmaDb
import com.pellemex.R
import com.pellemex.control_pellemex.InternetConnectionControl
import com.pellemex.control_pellemex.QuranControl
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.quran.BookmarksControl
import com.pellemex.database.DatabaseAdapter
import com.pellemex.database.quran.Ayah
import com.pellemex.databinding.BookmarksFragmentBinding
import com.pellemex.fragments.EvlavioFragment
import com.pellemex.fragments.WebViewer
import com.pellemex.media.Utilities
import com.pellemex.mvi.good_basket.model.CampaignBanner
import com.pellemex.mvvm.listeners.ThemesHandler
import com.pellemex.mvvm.popUps.view.BookmarksHelpDialog
import com.pellemex.mvvm.utils.logError
import com.pellemex.mvvm.viewmodels.quran.BookmarksViewModel
import com.pellemex.mvvm.viewmodels.quran.PellemexSharedViewModel

/**
 * Its onClick sends any clicked view id through switchTabs. The tab buttons themselves get lambda
 * listeners in onCreateView that call switchTabs the same way.
 */
class BookmarkFragment : EvlavioFragment(), View.OnClickListener {

    lateinit var binding: BookmarksFragmentBinding

    private var bookmarksPagerAdapter: BookmarksPagerAdapter? = null
    /**
     * Filled from BookmarksControl in onCreateView. Within this class it only decides whether the
     * delete-all icon is visible.
     */
    var bookmarksByDate: List<Bookmark>? = null
    var bookmarksByPellemexPosition: List<Bookmark>? = null
    private var bookmarksControl: BookmarksControl? = null
    /**
     * Read from the "isNightModePref" preference in onCreateView. It picks the colours of both
     * confirmation dialogs and the root background.
     */
    var isNightModeEnabled = false

    private var onBookmarksIconsClickedListner: OnBookmarksIconsClickedListner? = null


    // fragments
    private var bookmarksOrderByDateFragment: BookmarksOrderByDateFragment? = null
    /**
     * Both stay null until BookmarksPagerAdapter's init block creates them in onActivityCreated.
     * getItem and the delete-all handler dereference them with !!, so those calls depend on the
     * adapter already existing.
     */
    private var bookmarksOrderByPellemexFragment: BookmarksOrderByPellemexFragment? = null


    // listener
    private var onBookmarksItemClicked: OnBookmarksListItemClickedListner? = null
    /**
     * Captured in onCreate and possibly null, which is why onCreateView guards its uses with
     * ?.let.
     */
    private var context: Context? = null
    /**
     * Scoped to the activity, so banners, page notifications, gotoPage and returnToMainFragment
     * are shared with the screens that host this fragment.
     */
    val sharedViewModel by activityViewModels<PellemexSharedViewModel>()
    private val mViewModel by viewModels<BookmarksViewModel>()

    /**
     * Set at the start of animateViewTransition and cleared by its 1200 ms delayed callback. Every
     * khatma card listener returns early while it is true, so a second tap cannot start
     * overlapping animations or deletions.
     */
    var isAnimating = false

    /**
     * Highlights the by-date button and clears the by-pellemex button's background. By day it uses
     * a blue rounded background tinted with the theme's "theme_txt_color" and a white label, and
     * the other label turns black. At night it uses a white rounded background with a black label,
     * and the other label turns white. Night mode is re-read from preferences on every call.
     */
    private fun activeOrderByDateTab() {
        val isNightMode  = SharedPrefrencesMethods.loadSavedPreferencesBoolean(activity, "isNightModePref")
        if (!isNightMode) {
            binding.byPellemex.background = null
            binding.indexFragSowarTv.setTextColor(requireContext().resources.getColor(R.color.black))
            binding.byDate.background =
                requireContext().resources.getDrawable(R.drawable.round_background_blue, null)
            binding.byDate.backgroundTintList = ColorStateList.valueOf(
                ThemesHandler.getColorWithThemes(
                binding.root.context, "theme_txt_color",  false)
            )
            binding.indexFragChaptersTv.setTextColor(requireContext().resources.getColor(R.color.white))
        } else {
            binding.byPellemex.background = null
            binding.indexFragSowarTv.setTextColor(requireContext().resources.getColor(R.color.white))
            binding.byDate.background =
                requireContext().resources.getDrawable(R.drawable.round_white_background, null)
            binding.indexFragChaptersTv.setTextColor(requireContext().resources.getColor(R.color.black))
        }


    }

    /**
     * Mirror of activeOrderByDateTab with the two buttons swapped. The pager and switchTabs call
     * one or the other so that the styling follows the visible page.
     */
    private fun activeOrderByPellemexTab() {
        val isNightMode = SharedPrefrencesMethods.loadSavedPreferencesBoolean(activity, "isNightModePref")
        if (!isNightMode) {
            binding.byDate.background = null
            binding.indexFragChaptersTv.setTextColor(requireContext().resources.getColor(R.color.black))
            binding.byPellemex.background =
                requireContext().resources.getDrawable(R.drawable.round_background_blue, null)
            binding.byPellemex.backgroundTintList = ColorStateList.valueOf(ThemesHandler.getColorWithThemes(
                binding.root.context, "theme_txt_color",  false))
            binding.indexFragSowarTv.setTextColor(requireContext().resources.getColor(R.color.white))
        } else {
            binding.byDate.background = null
            binding.indexFragChaptersTv.setTextColor(requireContext().resources.getColor(R.color.white))
            binding.byPellemex.background =
                requireContext().resources.getDrawable(R.drawable.round_white_background, null)
            binding.indexFragSowarTv.setTextColor(requireContext().resources.getColor(R.color.black))
        }

    }


    override fun getScreenName(): String? {
        return "bookmark_screen"
    }


    /**
     * Reads FROM_NOTIFICATION from the arguments, defaulting to false. The flag picks the
     * container in replaceFragment and decides whether onBackPressed raises returnToMainFragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = getContext()
        arguments?.let {
            fromNotification = it.getBoolean(FROM_NOTIFICATION, false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = BookmarksFragmentBinding.inflate(inflater, container, false)
        context?.let {
            mViewModel.initNightMode(it)
        }
        binding.viewModel = mViewModel
        // The first use of bookmarks after an update shows what is new in them, once.
        if (savedInstanceState == null && !SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "finish_bookmark_help"))
            // The savedInstanceState check keeps the help dialog from being shown again when the
            // view is recreated after a configuration change.
            BookmarksHelpDialog().show(parentFragmentManager, BookmarksHelpDialog::class.java.name)
        isNightModeEnabled = SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "isNightModePref")
        // With a null context this stays null, and so do khatmaDb and both bookmark lists.
        bookmarksControl = context?.let { BookmarksControl(it) }

        quranControl = QuranControl(context)
        khatmaDb = bookmarksControl?.khatma
        // The ayah lookup takes element 0 directly, so an ayaId with no matching row throws here
        // rather than leaving ayah null. bindKhatma relies on khatma.ayah being filled in by this
        // step.
        khatmaDb?.let { khatma ->
            khatma.ayah = DatabaseAdapter.getInstance(context)
                .getAyahByAyahId(khatma.ayaId)[0]
        }
        bindKhatma(khatmaDb)

        if (sharedViewModel.campaignBanners.isNotEmpty())
            // The banner is composed only when the shared view model already holds campaign
            // banners. DisposeOnLifecycleDestroyed ties the composition to the view's lifecycle
            // rather than the fragment's, so it is disposed when this view is destroyed.
            binding.composeViewBanner.apply {
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                        viewLifecycleOwner
                    )
                )
                setContent {
                    MaterialTheme {
                        BookmarksBannerContent()
                    }
                }
            }
        // get bookmarks
        bookmarksByDate = bookmarksControl?.allBookMarks
        bookmarksByPellemexPosition = bookmarksControl?.allBookMarksOrderedByPellemexPosition

        // delete all
        if (bookmarksByDate!!.isNotEmpty()) {
            binding.fragmentBookmarksDeleteAllIm.visibility = View.VISIBLE
        } else {
            binding.fragmentBookmarksDeleteAllIm.visibility = View.INVISIBLE
        }

        val daba = QuranControl(context)
        // The dialog reuses the delete_all_bookmarks layout, which showKhatmaDeleteDialog also
        // uses. "Yes" removes every bookmark, hides the icon and tells both child lists. "No" only
        // cancels the dialog.
        binding.fragmentBookmarksDeleteAllIm.setOnClickListener(View.OnClickListener {
            val inflater: LayoutInflater = layoutInflater
            val alertLayout: View = inflater.inflate(R.layout.delete_all_bookmarks, null)
            val d = AlertDialog.Builder(context, R.style.CustomAlertDialog)
                .setView(alertLayout).show()
            val btnYes = alertLayout.findViewById<TextView>(R.id.yes)
            btnYes?.setOnClickListener {
                bookmarksControl?.removeAllBookmarks()
                binding.fragmentBookmarksDeleteAllIm.visibility = View.INVISIBLE
                // Both child fragments exist by now, because the adapter created them in
                // onActivityCreated before the user could tap the icon.
                bookmarksOrderByDateFragment!!.allBookmarksDeleted()
                bookmarksOrderByPellemexFragment!!.allBookmarksDeleted()
                d.cancel()
            }
            val root = binding.root.context
            val txt: TextView? = alertLayout.findViewById<TextView>(R.id.text)
            txt?.let {
                it.text = mViewModel.getBoldString(
                    requireContext().getString(R.string.you_are_about),
                    requireContext().getString(R.string.the_bookmark), ""
                )
            }


            val btnNo = alertLayout.findViewById<TextView>(R.id.no)
            btnNo?.setOnClickListener {
                d.cancel()
            }
            val parent = alertLayout.findViewById<CardView>(R.id.parent)!!
            // Night mode gives a dark card, white texts and a night border on the "No" button. Day
            // mode sets only the card background, using the theme's "pellemex_background" colour.
            if (isNightModeEnabled) {
                parent?.setCardBackgroundColor(root.resources.getColor(R.color.color_2d2c2b))
                btnYes?.setTextColor(root.resources.getColor(R.color.white))
                btnNo?.setTextColor(root.resources.getColor(R.color.white))
                txt?.setTextColor(root.resources.getColor(R.color.white))
                btnNo?.setBackgroundResource(R.drawable.button_border_night2)
            } else {
                parent.setCardBackgroundColor(
                   ThemesHandler.getColorWithThemes(
                        root, "pellemex_background",  isNightModeEnabled
                    )
                )
            }
        })

        binding.fragmentBookmarksBackIm.setOnClickListener {
            onBackPressed()
        }

        binding.parent.setBackgroundColor(
           ThemesHandler.getColorWithThemes(
                binding.root.context, "pellemex_background",  isNightModeEnabled
            )
        )

        // Both tab buttons go through switchTabs, which maps the button id to a pager index.
        binding.byDate.setOnClickListener { switchTabs(binding.byDate.id) }
        binding.byPellemex.setOnClickListener { switchTabs(binding.byPellemex.id) }
        Utilities.addEvent(activity, "bookmark_screen")

        // Styles the by-pellemex tab for now; onActivityCreated later selects page 1 and restyles.
        activeOrderByPellemexTab()

        return binding.root
    }

    /**
     * Acts only when a connection is available; otherwise it shows a long no-internet toast. For
     * isFromBrowser banners the donationUrl goes to an external app via ACTION_VIEW. Other banners
     * open WebViewer with page_url and page_title arguments on top of this fragment. The analytics
     * event with the banner code is logged only in the in-app branch.
     */
    fun onClickBanner(campaignBanner: CampaignBanner) {
        if (InternetConnectionControl.checkInternetConnection(context)) {
            if (campaignBanner.isFromBrowser) {
                val openURL = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(campaignBanner.donationUrl)
                )
                requireActivity().startActivity(openURL)
            } else {
                val fragment: Fragment = WebViewer()
                val arguments = Bundle()
                arguments.putString("page_url", campaignBanner.donationUrl)
                arguments.putString("page_title", campaignBanner.charityName)
                fragment.arguments = arguments
                replaceFragment(fragment)
                Utilities.addEvent(
                    activity,
                    "sala_banner_bookmarks_clk_" + campaignBanner.code
                )
            }
        } else {
            Toast.makeText(context, context?.getString(R.string.no_internet), Toast.LENGTH_LONG)
                .show()
        }
    }

    /**
     * Uses add, not replace, so this fragment stays beneath the new one. Opened from a
     * notification, it goes into rl_main, otherwise into pellemexMenuContainer.
     */
    fun replaceFragment(fragment: Fragment) {
        val fragmentManager = requireActivity().supportFragmentManager
        // Committing on a destroyed FragmentManager throws IllegalStateException, so the
        // transaction is skipped in that case.
        if (!fragmentManager.isDestroyed) {
            if (fromNotification) {
                fragmentManager
                    .beginTransaction()
                    .add(R.id.rl_main, fragment)
                    .commit()
            } else {
                fragmentManager
                    .beginTransaction()
                    .add(R.id.pellemexMenuContainer, fragment)
                    .commit()
            }
        }
    }

    /**
     * The khatma currently shown. It is set in onCreateView and cleared by deleteKhatma. Click
     * listeners read this field at click time, so after a deletion they see null and fall back to
     * page id -1.
     */
    private var khatmaDb: KhatmaDb? = null
    private var quranControl: QuranControl? = null

    /**
     * With a null khatma, the whole khatma row and both cards are hidden. Otherwise it looks up
     * the previous-khatma ayah from the id stored in preferences, fills the previous-khatma layout
     * if that ayah exists, wires the card buttons and fills the main card. prevKhatmaParent is set
     * GONE in every branch; only animateViewTransition makes it visible.
     */
    private fun bindKhatma(khatma: KhatmaDb?) {
        if (khatma != null) {
            val context = binding.root.context
            val prevKhatmaId = SharedPrefrencesMethods.getPrevKhatma(context)
            // getOrNull(0) turns an id with no matching row into null instead of throwing. The
            // surah lookup then gets -1.
            val ayah = DatabaseAdapter.getInstance(context).getAyahByAyahId(prevKhatmaId.toInt())
                .getOrNull(
                    0
                )
            val surah = DatabaseAdapter.getInstance(context).getSurah(ayah?.sorah?.id ?: -1)
            if (ayah != null) {
                binding.prevKhatmaName.text = getString(
                    R.string.surah_aya_text,
                    Utilities.getNumStrForLocal(ayah.verse), surah.arabicNameText
                )
                // If the ayah has no page, the text reads as the page label followed by "null".
                val title =
                    context.resources.getString(R.string.page_) + " " + (ayah?.page?.id?.toString()
                        ?: "null")
                val subtitle =
                    context.getString(R.string.ayah) + " " + Utilities.getNumStrForLocal(ayah.verse)

                // When the surah name is null, the text set earlier is left unchanged.
                if (surah?.arabicNameText != null) {
                    binding.prevSuraName.text = "${surah.arabicNameText} - "
                }
                binding.prevVerseTxt.text = ayah.originalText
                binding.prevPageNumber.text = title
                binding.prevAyaNumber.text = subtitle

                binding.prevKhatmaLayout.visibility = View.VISIBLE
                binding.prevKhatmaParent.visibility = View.GONE
            } else {
                binding.prevKhatmaLayout.visibility = View.GONE
                binding.prevKhatmaParent.visibility = View.GONE
            }


            // When a previous khatma exists, removal first asks for confirmation through the
            // dialog about the two khatmas. Otherwise it deletes straight away. The page id comes
            // from khatmaDb at click time and is -1 when it is missing.
            binding.bookmarksListRowRemoveIm.setOnClickListener {
                if (isAnimating) return@setOnClickListener

                if (ayah != null) {
                    showKhatmaDeleteDialog(khatmaDb?.ayah?.page?.id ?: -1)
                } else {
                    deleteKhatma(context, khatmaDb?.ayah?.page?.id)
                }
            }

            // Deletes through the same path as the main card, but passes the previous ayah's page
            // so that page is the one notified.
            binding.prevBookmarksListRowRemoveIm.setOnClickListener {
                if (isAnimating) return@setOnClickListener
                deleteKhatma(context, ayah?.page?.id)
            }

            // Starts the animation first, which sets isAnimating and blocks further taps. It then
            // broadcasts the previous ayah id and notifies both the previous page and the current
            // page so each can redraw. A missing page is sent as -1.
            binding.activateTextView.setOnClickListener {

                if (isAnimating) return@setOnClickListener

                Utilities.addEvent(activity, "Active_previousmark_click")

                animateViewTransition()

                updatePrevKhatmaAya(context)

                sharedViewModel.notifyPage(ayah?.page?.id ?: -1)
                sharedViewModel.notifyPage(khatmaDb?.ayah?.page?.id ?: -1)
            }


            binding.khatmaParent.setOnClickListener {
                if (!isAnimating) {
                    khatmaDb?.ayah?.let { khatmaAyah -> onKhatmaClicked(khatmaAyah) }
                }
            }
            binding.prevKhatmaParent.setOnClickListener {
                if (isAnimating) return@setOnClickListener

                ayah?.let { prevAyah -> onKhatmaClicked(prevAyah) }
            }

            // Requires khatma.ayah and its page to be set; the !! throws otherwise.
            val title =
                context.resources.getString(R.string.page_) + " " + khatma.ayah?.page!!.id
            val subtitle =
                context.getString(R.string.ayah) + " " + khatma.ayah?.let { Utilities.getNumStrForLocal(it.verse) }

            val sura = DatabaseAdapter.getInstance(context).getSurah(khatma.ayah?.sorah?.id ?: -1)
            if (sura.arabicNameText != null) {
                binding.suraName.text = "${sura.arabicNameText} - "
            }
            binding.verseTxt.text = khatma.ayah?.originalText
            binding.pageNumber.text = title
            binding.ayaNumber.text = subtitle
            // The arrow tint follows the view model's isNight: white at night and the 5f5f5f
            // colour by day.
            val color = if (mViewModel.isNight.get()) {
                context.resources.getColor(R.color.white)
            } else {
                context.resources.getColor(R.color.color_5f5f5f)
            }
            binding.arrowImageView.imageTintList = ColorStateList.valueOf(color)
            binding.prevArrowImageView.imageTintList = ColorStateList.valueOf(color)
            binding.khatmaParent.visibility = View.VISIBLE
        } else {
            binding.khatmaRowContainer.visibility = View.GONE
            binding.khatmaParent.visibility = View.GONE
            binding.prevKhatmaParent.visibility = View.GONE
        }
    }

    /**
     * Logs the click, resets App.ORIENTATION_CHANGED, resolves the page from the ayah id and hands
     * both the page and the ayah to the shared view model. Only then does it remove this fragment
     * and close the settings fragment, so observers receive the target before the screen goes
     * away.
     */
    private fun onKhatmaClicked(ayah: Ayah) {
        Utilities.addEvent(activity, "stopmarkCard_click")
        App.ORIENTATION_CHANGED = false
        val page = DatabaseAdapter.getInstance(context).getPageIdByAyahId(ayah.id)
        sharedViewModel.setReadingSpotPage(page)
        sharedViewModel.gotoPage.value = ayah
        onBackPressed()
        sharedViewModel.closeSettingFragment()
    }

    /**
     * Sends a broadcast restricted to this app's package with setPackage. It carries the id
     * returned by popUpPrevKhatma, the fromBookMarks flag and the saved scroll ratio, which
     * defaults to 0f. Any exception, such as a value that toInt cannot parse, is logged rather
     * than rethrown, and then no broadcast is sent.
     */
    private fun updatePrevKhatmaAya(context: Context) {
        val intent = Intent()
        intent.action = "UPDATE_SELECTED_AYAH_ID_FOR_KHATMA_ACTION_PELLEMEX"
        try {
            intent.putExtra(
                "selectedAyahId", SharedPrefrencesMethods.popUpPrevKhatma(context)
                    .toInt()
            )
            intent.putExtra("fromBookMarks", true)
            intent.putExtra(
                "khatma_scroll_ratio",
                SharedPrefrencesMethods.loadSavedPreferencesFloat(context, "khatma_scroll_ratio", 0f)
            )
            intent.setPackage(context.packageName)
            context.sendBroadcast(intent)
        } catch (e: java.lang.Exception) {
            logError(this, "BookmarkFragment", "updatePrevKhatmaAya: $e")
        }
    }


    /**
     * Runs three 1200 ms animations together. The previous-khatma layout slides up by half the
     * main card's height while fading. The main card fades out and is set GONE once the 1200 ms
     * pass. The previous card becomes visible and rises from one main-card height below with an
     * overshoot. mainLayout is shifted by the height difference, and a final delayed callback sets
     * its translationY and clears isAnimating.
     */
    private fun animateViewTransition() {

        val binding = binding
        if (isAnimating) return
        isAnimating = true

        val uprises = AnimationSet(true)
        uprises.addAnimation(
            TranslateAnimation(
                0f, 0f,
                binding.khatmaParent.height.toFloat(), 0f
            )
        )
        uprises.addAnimation(AlphaAnimation(-1f, 1f))
        uprises.duration = 1200L
        uprises.interpolator = OvershootInterpolator(1f)
        // fillAfter keeps each view at its end state instead of snapping back when the animation
        // finishes.
        uprises.fillAfter = true

        val fadeOut = AnimationSet(true)
        fadeOut.addAnimation(AlphaAnimation(1f, 0f))
        fadeOut.duration = 1200L
        fadeOut.interpolator = OvershootInterpolator()
        fadeOut.fillAfter = true

        val translationOut = AnimationSet(true)
        val translation: Animation = TranslateAnimation(
            0f, 0f,
            0f, -(binding.khatmaParent.height / 2).toFloat()
        )
        translation.interpolator = AnticipateInterpolator()
        translationOut.addAnimation(translation)
        translationOut.addAnimation(AlphaAnimation(1f, 0f))
        translationOut.duration = 1200L
        translationOut.interpolator = OvershootInterpolator()
        translationOut.fillAfter = true
        binding.prevKhatmaLayout.startAnimation(translationOut)

        binding.khatmaParent.postDelayed(
            {
                binding.khatmaParent.visibility = View.GONE
            },
            1200L
        )

        binding.khatmaParent.startAnimation(fadeOut)
        binding.prevKhatmaParent.visibility = View.VISIBLE

        binding.prevKhatmaParent.startAnimation(uprises)
        // Shared by both posted lambdas. post runs before the 1200 ms delayed callback, so that
        // callback reads the computed value. For example, with khatmaParent 300 px and
        // prevKhatmaParent 200 px tall, distance is 100 and mainLayout animates up by 100 px.
        var distance = 0f
        // Posting defers the height read to a later pass of the message queue, after
        // prevKhatmaParent was made visible.
        binding.prevKhatmaParent.post {
            distance = (binding.khatmaParent.height - binding.prevKhatmaParent.height).toFloat()
            val moveUp: Animation = TranslateAnimation(0f, 0f, 0f, -distance)
            moveUp.duration = 1200L
            moveUp.interpolator = OvershootInterpolator()
            moveUp.fillAfter = true

            binding.mainLayout.startAnimation(moveUp)
        }

        binding.mainLayout.postDelayed(
            {
                binding.mainLayout.translationY = distance
                isAnimating = false
            }, 1200L
        )


    }

    /**
     * Returns silently when the context is null. The "Yes" button deletes the khatma for the given
     * page and closes the dialog; the styling matches the delete-all dialog.
     */
    private fun showKhatmaDeleteDialog(pageId: Int) {
        val context = context ?: return
        val inflater: LayoutInflater = layoutInflater
        val alertLayout: View = inflater.inflate(R.layout.delete_all_bookmarks, null)
        val d = AlertDialog.Builder(context, R.style.CustomAlertDialog)
            .setView(alertLayout).show()
        val btnYes = alertLayout.findViewById<TextView>(R.id.yes)
        btnYes?.setOnClickListener {
            deleteKhatma(context, pageId)
            d.cancel()
        }
        val txt: TextView? = alertLayout.findViewById<TextView>(R.id.text)
        txt?.let {
            it.text = mViewModel.getBoldString(
                requireContext().getString(R.string.you_are_about2),
                requireContext().getString(R.string.the_two_khatma), ""
            )
        }
        val btnNo = alertLayout.findViewById<TextView>(R.id.no)
        btnNo?.setOnClickListener {
            d.cancel()
        }
        val parent = alertLayout.findViewById<CardView>(R.id.parent)!!
        if (isNightModeEnabled) {
            parent?.setCardBackgroundColor(context.resources.getColor(R.color.color_2d2c2b))
            btnYes?.setTextColor(context.resources.getColor(R.color.white))
            btnNo?.setTextColor(context.resources.getColor(R.color.white))
            txt?.setTextColor(context.resources.getColor(R.color.white))
            btnNo?.setBackgroundResource(R.drawable.button_border_night2)
        } else {
            parent.setCardBackgroundColor(
                ThemesHandler.getColorWithThemes(
                    binding.root.context, "pellemex_background",  isNightModeEnabled
                )
            )
        }
    }

    /**
     * Clears the field before rebinding, so listeners that read khatmaDb afterwards see null. Then
     * it removes the khatma from the database, broadcasts a cleared selection and notifies the
     * page, using -1 when the id is null.
     */
    private fun deleteKhatma(context: Context, pageID: Int?) {
        khatmaDb = null
        bindKhatma(null)
        DatabaseAdapter.getInstance(context).removeKhatma()
        clearKhatmaAya(context)
        sharedViewModel.notifyPage(pageID ?: -1)
    }

    /**
     * Uses the same action as updatePrevKhatmaAya but sends ayah id -1 and ratio 0f, which tells
     * receivers that no khatma is selected.
     */
    private fun clearKhatmaAya(context: Context) {
        val intent = Intent()
        intent.action = "UPDATE_SELECTED_AYAH_ID_FOR_KHATMA_ACTION_PELLEMEX"
        try {
            intent.putExtra("selectedAyahId", -1)
            intent.putExtra("fromBookMarks", true)
            intent.putExtra("khatma_scroll_ratio", 0f)
            intent.setPackage(context.packageName)
            context.sendBroadcast(intent)
        } catch (e: java.lang.Exception) {
            logError(this, "BookmarkFragment", "updateKhatmaAya: $e")
        }
    }

    override fun onPause() {
        super.onPause()
    }

    fun setOnBookmarksIconsClickedListner(onBookmarksIconsClickedListner: OnBookmarksIconsClickedListner?) {
        this.onBookmarksIconsClickedListner = onBookmarksIconsClickedListner
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // setup views
        bookmarksPagerAdapter = BookmarksPagerAdapter(childFragmentManager)
        binding.indexFragIndexPager.adapter = bookmarksPagerAdapter
        // Pager index 1 is the by-date list and index 0 the by-pellemex list. This runs after
        // onCreateView, so the by-date tab styling set here replaces the by-pellemex styling applied
        // there.
        binding.indexFragIndexPager.currentItem = 1
        activeOrderByDateTab()
        binding.indexFragIndexPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Any page change refreshes both lists and then restyles the tabs, with position 1
            // meaning by date.
            override fun onPageSelected(position: Int) {
                refreshBookmarks()
                if (position == 1) {
                    activeOrderByDateTab()
                } else {
                    activeOrderByPellemexTab()
                }
            }
        })
    }

    /**
     * Safe calls, because both fields are null until the adapter exists.
     */
    private fun refreshBookmarks() {
        bookmarksOrderByDateFragment?.refreshBookmarksList()
        bookmarksOrderByPellemexFragment?.refreshBookmarksList()
    }

    fun setOnBookmarksListItemClicked(onBookmarksItemClicked: OnBookmarksListItemClickedListner?) {
        this.onBookmarksItemClicked = onBookmarksItemClicked
    }

    /**
     * Returns the two pre-built fragments instead of creating new ones in getItem, attaching a
     * fresh click listener bound to this fragment on every call. Any position other than 0 or 1
     * falls back to the by-date list. The fm!! throws if the manager passed in is null.
     */
    inner class BookmarksPagerAdapter(fm: FragmentManager?) :
        FragmentStatePagerAdapter(fm!!) {
        override fun getItem(pos: Int): Fragment {
            return when (pos) {
                1 -> {
                    bookmarksOrderByDateFragment!!.onBookmarkItemClickListner =
                        ByDateBookmarkClickListener(this@BookmarkFragment)
                    bookmarksOrderByDateFragment!!
                }

                0 -> {
                    bookmarksOrderByPellemexFragment!!.setOnBookmarkItemClickListner(
                        ByPellemexBookmarkClickListener(this@BookmarkFragment)
                    )
                    bookmarksOrderByPellemexFragment!!
                }

                else -> {
                    bookmarksOrderByDateFragment!!
                }
            }
        }

        override fun getCount(): Int {
            return 2
        }

        init {
            bookmarksOrderByDateFragment = BookmarksOrderByDateFragment()
            bookmarksOrderByPellemexFragment = BookmarksOrderByPellemexFragment()
        }

        /**
         * POSITION_NONE makes the pager treat every page as changed whenever notifyDataSetChanged
         * is called, so pages are rebuilt.
         */
        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }
    }

    // eventlisteners
    interface OnBookmarksListItemClickedListner {
        fun onItemClicked(pageId: Int, ayahId: Int)
        fun onKhatmaClicked(pageId: Int)
    }

    /**
     * Removes this fragment through the activity's supportFragmentManager; commit is asynchronous.
     * returnToMainFragment is raised only when the fragment was opened from a notification.
     */
    fun onBackPressed() {
        val activityManager =
            activity?.supportFragmentManager?.beginTransaction()?.remove(this)
        activityManager?.commit()
        if (fromNotification) {
            sharedViewModel.returnToMainFragment.value = true
        }
    }

    interface OnBookmarksIconsClickedListner {
        fun onMenuClicked()
    }

    private var fromNotification = false

    companion object {
        private const val FROM_NOTIFICATION = "fromNotification"

        @JvmStatic
        fun newInstance(fromNotification: Boolean = false): BookmarkFragment {
            val args = Bundle().apply {
                putBoolean(FROM_NOTIFICATION, fromNotification)
            }
            val fragment = BookmarkFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onClick(v: View) {
        switchTabs(v.id)
    }

    /**
     * The base class's back-button hook routes to the same removal as the back icon.
     */
    override fun onBackButtonPressed() {
        onBackPressed()
    }

    /**
     * Maps the tab button id to the pager index (by date → 1, by pellemex → 0) and restyles the
     * tabs. Unknown ids only refresh the lists.
     */
    private fun switchTabs(which: Int) {
        // Refreshes before switching. Setting currentItem to a different page also fires
        // onPageSelected, which refreshes and restyles again; choosing the page already shown
        // relies only on this call.
        refreshBookmarks()
        when (which) {
            R.id.byDate -> {
                binding.indexFragIndexPager.currentItem = 1
                activeOrderByDateTab()
            }

            R.id.byPellemex -> {
                binding.indexFragIndexPager.currentItem = 0
                activeOrderByPellemexTab()
            }

            else -> {}
        }
    }
}
