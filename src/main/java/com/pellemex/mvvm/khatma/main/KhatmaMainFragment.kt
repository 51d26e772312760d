/*
 * Lists a user's current and finished khatmas in a two-page pager and routes item actions to open
 * details, start reading or repeat a khatma. Data is read from the database through KhatmaUtil on
 * an IO coroutine, then copied on the main thread into the two lists held by KhatmaMainViewModel,
 * which KhatmaMainAdapter reads before the pager is notified. Page 1 is the current tab and page 0
 * the finished tab, and the tab styling and add button follow the selected page. Screen-level
 * signals go through the activity-scoped PellemexSharedViewModel, while KhatmaViewModel announces
 * added khatmas and refresh requests. New screens are added on top of a container chosen by the
 * fromNotification argument.
 */
package com.pellemex.mvvm.khatma.main

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.pellemex.Application.App
import com.pellemex.Entities.KhatmaObject
import com.pellemex.R
import com.pellemex.control_pellemex.QuranControl
import com.pellemex.database.DatabaseAdapter
import com.pellemex.database.quran.Ayah
import com.pellemex.databinding.FragmentKhatmaMainBinding
import com.pellemex.media.Utilities
import com.pellemex.mvvm.extentions.animateScaleClick
import com.pellemex.mvvm.khatma.KhatmaUtil
import com.pellemex.mvvm.khatma.add_khatma.AddKhatmaMainFragment
import com.pellemex.mvvm.khatma.add_khatma.KhatmaAddedDialog
import com.pellemex.mvvm.khatma.details.KhatmaDetailsFragment
import com.pellemex.mvvm.viewmodels.quran.PellemexSharedViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class KhatmaMainFragment : Hilt_KhatmaMainFragment<KhatmaViewModel>() {
    /**
     * Created in onViewCreated and used only by setupViews to pick the day-mode back icon.
     */
    private lateinit var quranControl: QuranControl
    /**
     * Read from arguments in onViewCreated; it picks the container in replaceFragment and makes
     * onBackButtonPressed also signal a return to the main fragment.
     */
    private var fromNotification:Boolean = false
    /**
     * Built at the end of onViewCreated; updateUI hands it to the pager on each refresh.
     */
    internal var mAdapter: KhatmaMainAdapter? = null
    internal val sharedViewModel: PellemexSharedViewModel by activityViewModels()
    /**
     * Activity-scoped, and also returned by getViewModel, so viewModel in this class is this same
     * instance and its flags outlive the fragment.
     */
    internal val khatmaViewModel: KhatmaViewModel by activityViewModels()
    /**
     * Fragment-scoped holder of both lists, the selected page (currentItem) and the insert
     * position (index) used by the notifyUi observer.
     */
    internal val khatmaViewModelMain: KhatmaMainViewModel by viewModels()
    internal lateinit var mBinding: FragmentKhatmaMainBinding

    /**
     * Registered by setTabs and unregistered in onDestroyView.
     */
    val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Stored so updateUI can restore this page after it reassigns the adapter.
            khatmaViewModelMain.currentItem = position
            super.onPageSelected(position)
            // Page 0 gets finished styling only when finished khatmas exist; with an empty
            // finished list, selecting page 0 still styles the current tab.
            if (position == 1)
                activateCurrentKhtmat()
            else
                if (khatmaViewModelMain.finshedKhatmatList.size > 0)
                    activateFinishedKhatmat()
                else
                    activateCurrentKhtmat()
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }

    /**
     * Marks the current tab as selected through the binding variable and swaps the two tab text
     * colours.
     */
    fun activateCurrentKhtmat() {
        mBinding?.isCurrentKhtmatSelected = true
        // The add button shows again on the current tab when current khatmas exist, as in updateUI.
        mBinding.addKhatma.visibility = if (khatmaViewModelMain.khatmatList.isNotEmpty()) View.VISIBLE else View.GONE
        // Night mode inverts the palette: the selected tab text is black and the other white,
        // while day mode uses white for selected and black for the other.
        if (App.IS_NIGHT) {
            mBinding!!.finishedKhatmat.setTextColor(requireActivity().resources.getColor(R.color.white))
            mBinding!!.currentKhtamat.setTextColor(requireActivity().resources.getColor(R.color.black))
        } else {
            mBinding!!.finishedKhatmat.setTextColor(requireActivity().resources.getColor(R.color.black))
            mBinding!!.currentKhtamat.setTextColor(requireActivity().resources.getColor(R.color.white))
        }
    }

    /**
     * Mirror of activateCurrentKhtmat for the finished tab, with the same colour swap in reverse.
     */
    private fun activateFinishedKhatmat() {
        mBinding?.isCurrentKhtmatSelected = false
        // The finished tab has no add button; activateCurrentKhtmat shows it again.
        mBinding.addKhatma.visibility = View.GONE

        if (App.IS_NIGHT) {
            mBinding!!.currentKhtamat.setTextColor(requireActivity().resources.getColor(R.color.white))
            mBinding!!.finishedKhatmat.setTextColor(requireActivity().resources.getColor(R.color.black))
        } else {
            mBinding!!.currentKhtamat.setTextColor(requireActivity().resources.getColor(R.color.black))
            mBinding!!.finishedKhatmat.setTextColor(requireActivity().resources.getColor(R.color.white))
        }
    }

    /**
     * Both flags default to false when the fragment has no arguments, so a directly constructed
     * instance opens in day mode without the create screen.
     */
    private fun getArgs() {
        viewModel.isNightMode = arguments?.getBoolean(IS_NIGHT_MODE_ARG) ?: false
        viewModel.shouldOpenCreate =
            arguments?.getBoolean(SHOULD_OPEN_CREATE) ?: false
    }

    /**
     * Back goes through the scale animation before onBackButtonPressed; the add button opens the
     * create screen on top of this one.
     */
    private fun initActions() {
        mBinding!!.backIm.setOnClickListener {
            it.animateScaleClick {
                onBackButtonPressed()
            }
        }

        mBinding!!.addKhatma.setOnClickListener {
            Utilities.addEvent(activity, "khatamat_kh_plus_click")
            replaceFragment(AddKhatmaMainFragment.getInstance(viewModel.isNightMode))
        }
    }

    /**
     * Opens the details screen for the tapped item on top of this screen.
     */
    internal fun onOpenKhatmaDetails(khatmaObject: KhatmaObject) {
        Utilities.addEvent(activity, "khatamat_kh_select")
        replaceFragment(
            KhatmaDetailsFragment.newInstance(
                khatmaObject
            )
        )
    }

    /**
     * Restarts a khatma from its startChapter: the start date becomes now, a day count is derived
     * from werdUnitId and rateValue, the position fields are rewritten from the first ayah of the
     * start page, and the object is saved before both lists are reloaded. It runs on the IO
     * dispatcher, and requireActivity throws IllegalStateException if the fragment is detached
     * while it runs.
     */
    internal fun onRepeatKhatma(khatmaObject: KhatmaObject) {
        lifecycleScope.launch(Dispatchers.IO) {
            val endDate: Int
            val startPage: Int
            var suraStartPage = 0

            // Every change below is made on the argument itself, so it also changes the caller's
            // object and the adapter's list item.
            val cal: Calendar = Calendar.getInstance()

            khatmaObject.startDate = (cal.timeInMillis)

            khatmaObject.getStartWerdAyaId()

            // Example for this branch: startPage 4 and rateValue 10 give ceil(600 / 10) = 60 days.
            if (khatmaObject.werdUnitId == 3) {
                //By Pages
                startPage =
                    KhatmaUtil.getStartPage(khatmaObject.startChapter, 0, requireActivity())

                endDate = kotlin.math.ceil(
                    (604 - startPage).toDouble() /
                            khatmaObject.rateValue
                ).toInt()
            } else if (khatmaObject.werdUnitId == 0) {
                // The day count here comes from the number of quarters per werd for unit 0; for
                // example startChapter 2 with 4 quarters gives ceil((240 - 15) / 4) = ceil(56.25)
                // = 57.
                startPage = KhatmaUtil.getStartPage(
                    khatmaObject.startChapter,
                    0,
                    requireActivity()
                )

                val expandableLayoutValue: Int =
                    khatmaViewModel.getNoOfQuarters(0, khatmaObject.rateValue)

                endDate =
                    kotlin.math.ceil(
                        ((240 -
                                (khatmaObject.startChapter * 8 - 1)) / expandableLayoutValue
                                .toDouble()).toDouble()
                    ).toInt()
            } else if (khatmaObject.werdUnitId == 4) {
                //By Sura
                val startSura = KhatmaUtil.getStartSura(
                    khatmaObject.startChapter,
                    requireActivity()
                )
                // Example: startSura.id 2 and rateValue 3 give 113 remaining chapters and ceil(113
                // / 3) = 38 days.
                val remainingChapters = 115 - startSura.id
                // In this branch startPage holds the sura id, not a page, and that id is what
                // reaches getEndAya below; the page used for the ayat lookup is suraStartPage.
                startPage = startSura.id
                endDate =
                    kotlin.math.ceil(
                        remainingChapters.toDouble() /
                                khatmaObject.rateValue
                    ).toInt()
                suraStartPage = startSura.startPage
            } else {
                if (khatmaObject.werdUnitId == 1) {
                    startPage = KhatmaUtil.getStartPage(
                        khatmaObject.startChapter,
                        0,
                        requireActivity()
                    )

                    khatmaViewModel.getStartQuarter(
                        khatmaObject.startChapter - 1, 0, requireActivity()
                    )

                    val expandableLayoutValue: Int =
                        khatmaViewModel.getNoOfQuarters(1, khatmaObject.rateValue)

                    // Example: startChapter 1 with 8 quarters per werd gives ceil(233 / 8) = 30,
                    // and one more day when rateValue is 1, so 31.
                    var endDateNumber: Double = kotlin.math.ceil(
                        (240 -
                                (khatmaObject.startChapter * 8 - 1)).toDouble() / expandableLayoutValue
                    )

                    endDateNumber = if (khatmaObject.rateValue == 1) endDateNumber + 1 else endDateNumber

                    endDate = endDateNumber.toInt()
                } else {
                    startPage = KhatmaUtil.getStartPage(
                        khatmaObject.startChapter,
                        0,
                        requireActivity()
                    )
                    khatmaViewModel.getStartQuarter(
                        khatmaObject.startChapter - 1, 0, requireActivity()
                    )

                    val expandableLayoutValue: Int =
                        khatmaViewModel.getNoOfQuarters(2, khatmaObject.rateValue)

                    // This branch subtracts (startChapter - 1) * 8 rather than startChapter * 8 -
                    // 1; for example startChapter 1 with 10 quarters gives ceil(240 / 10) = 24.
                    val endDateNumber: Double = kotlin.math.ceil(
                        (240 - (khatmaObject.startChapter - 1) * 8).toDouble() / expandableLayoutValue
                    )
                    endDate = endDateNumber.toInt()
                }
            }

            // Unit 4 reads ayat from the sura's start page; every other unit uses startPage.
            val werdPageNumber: Int =
                if (khatmaObject.werdUnitId == 4) suraStartPage else startPage
            // If the page has no ayat, the position fields keep their old values, but endDate is
            // still set and the object is still saved.
            val ayatCurrentWerd: List<Ayah> =
                DatabaseAdapter.getInstance(context).getAyatByPageID(
                    werdPageNumber
                )

            if (ayatCurrentWerd.isNotEmpty()) {
                // The first ayah's verse number becomes both startWerdAyaId and currentAyaNumber,
                // while its database id becomes currentAyaId.
                khatmaObject.startWerdAyaId = (ayatCurrentWerd[0].verse)
                khatmaObject.currentAyaId = ayatCurrentWerd[0].iD
                khatmaObject.currentAyaNumber = ayatCurrentWerd[0].verse
                // Throws if the ayah has no page; the value is overwritten a few lines below by
                // werdPageNumber.
                khatmaObject.currentPageNumber = (ayatCurrentWerd[0].page!!.id)

                // The cast requires the adapter to return an ArrayList, and throws
                // ClassCastException for any other List.
                khatmaObject.currentAyaText =
                    KhatmaUtil.getFirst3ayatText(ayatCurrentWerd as ArrayList<Ayah>)

                val endAya = KhatmaUtil.getEndAya(
                    khatmaObject.werdUnitId,
                    khatmaObject.rateValue,
                    startPage,
                    requireActivity()
                )
                val chapterStart =
                    KhatmaUtil.getStartSura(khatmaObject.startChapter, requireActivity())

                khatmaObject.startPageNumber = (werdPageNumber)
                khatmaObject.currentPageNumber = (werdPageNumber)
                khatmaObject.startWerdPageNumberDaily = (werdPageNumber)

                khatmaObject.setEndWerdSurahName(endAya?.sorah?.arabicName)
                khatmaObject.setStartWerdSurahName(chapterStart.arabicName)

                // Throws a NullPointerException when getEndAya returns null or an ayah without a
                // page, which ends the coroutine before saving.
                khatmaObject.endPageNumber = (endAya?.page?.id)!!
                khatmaObject.endWerdAyaId = (endAya?.verse ?: 0)
            }
            // The day count computed above is turned into the stored end date by
            // khatmaViewModel.getEndDate.
            khatmaObject.endDate = (khatmaViewModel.getEndDate(endDate))

            val khatmaUtil = KhatmaUtil(
                DatabaseAdapter.getInstance(context)
            )
            // Saved before the lists are read so the reloaded lists already include the restarted
            // khatma.
            khatmaUtil.updateKhatma(khatmaObject)

            val allCurrentKhatmat = khatmaUtil.allCurrentKhatmat
            val allFinishedKhatmat = khatmaUtil.allFinishedKhatmat

            withContext(Dispatchers.Main) {
                // Both lists are refilled in place on the main thread before the pager is
                // notified.
                khatmaViewModelMain.khatmatList.clear()
                khatmaViewModelMain.khatmatList.addAll(allCurrentKhatmat)
                khatmaViewModelMain.finshedKhatmatList.clear()
                khatmaViewModelMain.finshedKhatmatList.addAll(allFinishedKhatmat)

                Utilities.showCustomToast(
                    requireActivity(),
                    requireActivity().resources.getString(R.string.khatma_reactivated),
                    Toast.LENGTH_LONG
                )

                // Once no finished khatma remains, the tab row is hidden and the add button
                // follows the current list.
                if (allFinishedKhatmat.size == 0) {
                    mBinding.tabs.visibility = View.GONE
                    if (khatmaViewModelMain.khatmatList.isNotEmpty())
                        mBinding.addKhatma.visibility = View.VISIBLE
                    else
                        mBinding.addKhatma.visibility = View.GONE
                }
                mBinding.pager.adapter?.notifyDataSetChanged()

                // The progress refresh is signalled only when the repeated khatma is the one
                // currently open in the pellemex.
                sharedViewModel.getCurrentKhatma().value?.let { currentKhatma ->
                    if (currentKhatma.id == khatmaObject.id)
                        // postValue is used even though this already runs on the main thread.
                        sharedViewModel.getUpdateProgress().postValue(true)
                }
            }
        }
    }

    /**
     * Makes this khatma the shared current one, drops any saved page and reading spot, jumps to
     * its currentPageNumber, then closes this screen and the settings screen.
     */
    internal fun onStartKhatma(khatmaObject: KhatmaObject) {
        Utilities.addEvent(activity, "khatamat_kh_read_click")
        sharedViewModel.getCurrentKhatma().value = (khatmaObject)
        sharedViewModel.getShowKhatmaView().value = (true)
        sharedViewModel.saveLastKhatmaId(requireActivity(), khatmaObject.id)
        sharedViewModel.removeKhatmaSavedPage(requireActivity())
        sharedViewModel.clearReadingSpotPage(requireActivity())
        sharedViewModel.goToPage(khatmaObject.currentPageNumber)
        sharedViewModel.getKhatmaState().value = (true)

        // Cleared before closing so the reading screen does not treat the return as an orientation
        // change.
        App.ORIENTATION_CHANGED = false

        onBackButtonPressed()
        sharedViewModel.closeSettingFragment()
    }

    private fun setUpObservers() {
        // This observer and the next two are tied to this view's lifecycle.
        khatmaViewModelMain.notifyUi.observe(viewLifecycleOwner) {
            // Moves the changed khatma to khatmaViewModelMain.index: remove drops the old entry so
            // it is listed once, and when it is absent the remove does nothing and it is inserted
            // anyway; add throws if index is larger than the list size.
            if (it != null) {
                val khatmaUtil = KhatmaUtil(
                    DatabaseAdapter.getInstance(context)
                )
                khatmaViewModelMain.khatmatList.remove(it)
                khatmaViewModelMain.khatmatList.add(khatmaViewModelMain.index, it)
                // The save runs on the main thread inside the observer, unlike the IO-dispatched
                // saves elsewhere.
                khatmaUtil.updateKhatma(it)
                mBinding.pager.adapter?.notifyDataSetChanged()

                val currentKhatma = sharedViewModel.getCurrentKhatma().value
                // Only when the changed khatma is the one open in the reader does the reader move
                // to its page and reload it.
                if (currentKhatma != null && currentKhatma.id == it.id) {
                    sharedViewModel.goToPage(it.currentPageNumber)
                    sharedViewModel.loadLastKhatma(requireActivity(), false)
                }
            }
        }

        khatmaViewModelMain.createKhatma
            .observe(viewLifecycleOwner, Observer { it ->
                if (it) {
                    Utilities.addEvent(activity, "khatamat_create_btn_click")
                    replaceFragment(AddKhatmaMainFragment.getInstance(viewModel.isNightMode))
                }
            })

        // Any non-null value closes this screen through the back button; onBackButtonPressed
        // resets the value to null so a later observer does not fire again.
        sharedViewModel.getCloseKhatmaMainScreen()
            .observe(viewLifecycleOwner, Observer {
                if (it != null)
                    mBinding.backIm.performClick()
            })

        // The value is reset to null after the dialog is shown so it is not shown again when the
        // observer re-attaches on a new view.
        khatmaViewModel.khatmaAdded.observe(viewLifecycleOwner, Observer { khatma ->
            if (khatma != null) {
                showAddedKhatmaDialog(khatma)
                viewModel.setKhatmaAdded(null)
                updateUI()
                khatmaViewModel.resetData()
            }
        })

        // Any emission, including null, reloads both lists.
        khatmaViewModel.notifyMain.observe(viewLifecycleOwner, Observer {
            updateUI()
        })
    }

    /**
     * Night mode is taken from the arguments read by getArgs, so getArgs must run first.
     */
    private fun setupViews() {
        mBinding.isNightMode = viewModel.isNightMode
        if (viewModel.isNightMode) {
            mBinding.backIm.setImageDrawable(
                Utilities.getMDrawable(requireActivity(), R.drawable.back_icon_night_mode)
            )
            mBinding.title.setTextColor(Utilities.getMColor(requireActivity(), R.color.white))
        } else {
            mBinding.backIm.setImageResource(
                quranControl.getDrawableImageAndInNightModeWithThemes("back_icon",false)
            )
        }
    }

    /**
     * Of the three dialog callbacks, only the read action does more than log an event: it starts
     * the new khatma at once.
     */
    private fun showAddedKhatmaDialog(khatma: KhatmaObject) {
        Utilities.addEvent(activity, "creating_kh_success_popup")
        KhatmaAddedDialog.show(mBinding.root.context, {
            onStartKhatma(khatma)
            Utilities.addEvent(activity, "kh_success_popup_read")
        }, {
            Utilities.addEvent(activity, "kh_success_popup_close")
        },{
            Utilities.addEvent(activity, "kh_success_popup_later")
        })
    }

    /**
     * Reloads both lists from the database on the IO dispatcher, then on the main thread refills
     * them, reattaches the adapter, restores the page, refreshes the tabs and sets the add button.
     */
    private fun updateUI() {
        lifecycleScope.launch(Dispatchers.IO) {
            val khatmaUtil = KhatmaUtil(
                DatabaseAdapter.getInstance(context)
            )
            val allCurrentKhatmat = khatmaUtil.allCurrentKhatmat
            val allFinishedKhatmat = khatmaUtil.allFinishedKhatmat

            withContext(Dispatchers.Main) {
                // Restyles the current tab when page 1 is the remembered page, since reattaching
                // the adapter does not by itself run the styling.
                if (khatmaViewModelMain.currentItem == 1)
                    activateCurrentKhtmat()

                khatmaViewModelMain.khatmatList.clear()
                khatmaViewModelMain.khatmatList.addAll(allCurrentKhatmat)
                khatmaViewModelMain.finshedKhatmatList.clear()
                khatmaViewModelMain.finshedKhatmatList.addAll(allFinishedKhatmat)

                // Reassigning the adapter resets the pager position, so the remembered page is set
                // straight after, without animation.
                mBinding.pager.adapter = mAdapter
                mBinding.pager.setCurrentItem(
                    khatmaViewModelMain.currentItem,
                    false
                )
                setTabs()

                if (khatmaViewModelMain.khatmatList.isNotEmpty())
                    mBinding.addKhatma.visibility = View.VISIBLE
                else
                    mBinding.addKhatma.visibility = View.GONE
            }
        }
    }

    override fun getScreenName(): String = "khatamat_screen"

    /**
     * The close signal is reset first so its observer cannot trigger this again; the fragment is
     * then removed and the back stack popped.
     */
    override fun onBackButtonPressed(){
        sharedViewModel.getCloseKhatmaMainScreen().value = (null)
        activity?.supportFragmentManager?.beginTransaction()
            ?.remove(this)?.commit()
        activity?.supportFragmentManager?.popBackStack()
        // A notification launch also asks the host to return to its main fragment.
        if (fromNotification)
            sharedViewModel.getReturnToMainFragment().value = (true)

        sharedViewModel.getCloseChildFragment().value = (true)
        // App.reloadPellemex is consumed here: one back press triggers a full reload and clears
        // it, and otherwise only a refresh is requested.
        if (App.reloadPellemex) {
            sharedViewModel.closeSettingFragment()
            sharedViewModel.getReloadPellemex().value = (true)
            App.reloadPellemex = false
        } else
            sharedViewModel.getRefreshState().value = (true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The pager's own binding outlives nothing here, so the callback is unregistered together
        // with the view.
        mBinding.pager.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    override fun onResume() {
        super.onResume()
        // The flag lives in the activity-scoped view model, so it is reset after use to stop later
        // resumes from opening the create screen again; getArgs sets it anew on each new view.
        if (viewModel.shouldOpenCreate) {
            replaceFragment(AddKhatmaMainFragment.getInstance(viewModel.isNightMode))
            viewModel.shouldOpenCreate = false
        }
    }

    override fun getViewModel(): KhatmaViewModel = khatmaViewModel

    override fun getLayoutId(): Int = R.layout.fragment_khatma_main

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The base class binding is cast to this layout's binding type.
        mBinding = (binding as FragmentKhatmaMainBinding)

        fromNotification = arguments?.getBoolean(FROM_NOTIFICATION) ?: false

        quranControl= QuranControl(context)
        // The main-thread part of updateUI can only run after this method returns, so mAdapter is
        // set before the pager gets it.
        updateUI()
        // getArgs runs before setupViews and setUpObservers because both read the night-mode flag
        // it sets.
        getArgs()
        initActions()
        setupViews()
        setUpObservers()

        // The adapter receives the three item actions as function references, so a tap on an item
        // calls back into this fragment.
        mAdapter = KhatmaMainAdapter(
            activity, khatmaViewModelMain,
            ::onStartKhatma, ::onOpenKhatmaDetails, ::onRepeatKhatma
        )
        // Logs the screen view with the name from getScreenName.
        Utilities.addEvent(activity, screenName)
    }

    /**
     * Fragments are added on top rather than replaced. A notification launch uses rl_main and the
     * menu flow uses pellemexMenuContainer. Nothing is added once the fragment manager is destroyed.
     */
    fun replaceFragment( fragment: Fragment){
        val fm = requireActivity().supportFragmentManager
        if (!fm.isDestroyed) {
            if (fromNotification)
                fm.beginTransaction().add(R.id.rl_main, fragment).commit()
            else
                fm.beginTransaction().add(R.id.pellemexMenuContainer, fragment).commit()
        }
    }

    /**
     * Hides the tab row when there are no finished khatmas and wires tab clicks to pager pages.
     */
    fun setTabs() {
        val size = khatmaViewModelMain.finshedKhatmatList.size
        if (size == 0)
            mBinding.tabs.visibility = View.GONE
        else
            mBinding.tabs.visibility = View.VISIBLE

        // Unregistering before registering keeps a single callback, since updateUI calls this on
        // every refresh.
        mBinding.pager.unregisterOnPageChangeCallback(pageChangeCallback)
        mBinding.pager.registerOnPageChangeCallback(pageChangeCallback)

        // Tab clicks only change the page; the page callback does the styling.
        mBinding!!.currentKhtamat.setOnClickListener {
            mBinding!!.pager.setCurrentItem(1, false)
        }

        mBinding!!.finishedKhatmat.setOnClickListener {
            mBinding!!.pager.setCurrentItem(0, false)
        }
    }

    companion object {
        private const val IS_NIGHT_MODE_ARG = "is_dark"
        private const val SHOULD_OPEN_CREATE = "shouldOpenCreate"
        private const val FROM_NOTIFICATION = "fromNotification"

        /**
         * Both optional flags default to false, so plain callers open the list in menu mode
         * without the create screen.
         */
        fun getInstance(isNightMode: Boolean, fromNotification:Boolean = false,
                        shouldOpenCreate:Boolean=false): KhatmaMainFragment {
            return KhatmaMainFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(IS_NIGHT_MODE_ARG, isNightMode)
                    putBoolean(FROM_NOTIFICATION, fromNotification)
                    putBoolean(SHOULD_OPEN_CREATE, shouldOpenCreate)
                }
            }
        }
    }
}
