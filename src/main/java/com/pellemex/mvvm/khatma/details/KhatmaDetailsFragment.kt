/*
 * Shows one khatma on a Compose screen hosted in the fragment's view, and handles editing, pausing
 * and resuming, the alarm switch, the reminder time, repeating and deleting it. Each action saves
 * through KhatmaUtil, schedules or cancels the reminder through khatmaViewModel, and signals the
 * reader through the activity-scoped sharedViewModel. The khatma comes from newInstance's
 * in-memory field or, after a restore, from the database by the id in the arguments. onCreateView
 * hands it to the fragment's view model, draws the screen and only then registers the observers.
 * The screen reads viewModel.khatmaObject, so any change that must show writes that object and
 * calls updateUi again.
 */
package com.pellemex.mvvm.khatma.details

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.pellemex.Application.App
import com.pellemex.Entities.KhatmaObject
import com.pellemex.R
import com.pellemex.control_pellemex.QuranControl
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.UtilitiesKt
import com.pellemex.database.DatabaseAdapter
import com.pellemex.database.quran.Ayah
import com.pellemex.database.quran.Surah
import com.pellemex.databinding.KhatmaDetailsFragmentBinding
import com.pellemex.media.Utilities
import com.pellemex.mvvm.khatma.KhatmaUtil
import com.pellemex.mvvm.khatma.editKhatma.EditKhatmaFragment
import com.pellemex.mvvm.khatma.main.KhatmaViewModel
import com.pellemex.mvvm.khatma.main.generateAlarmCode
import com.pellemex.mvvm.notifications_control.main.askNotificationPermission
import com.pellemex.mvvm.listeners.ThemesHandler
import com.pellemex.mvvm.notifications_control.main.NotificationsKeys
import com.pellemex.mvvm.notifications_control.time_pickers.TimePickerDialog
import com.pellemex.mvvm.viewmodels.quran.PellemexSharedViewModel
import com.pellemex.ui.khatmaDetailsScreen

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList
import java.util.Calendar

import kotlin.math.ceil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class KhatmaDetailsFragment : Hilt_KhatmaDetailsFragment() {


    /**
     * Set in onCreateView, so updateUi and the delete dialog only work once the view exists.
     */
    private lateinit var binding: KhatmaDetailsFragmentBinding

    private var quranControl: QuranControl? = null
    private var fromNotification: Boolean = false

    /**
     * sharedViewModel and khatmaViewModel are scoped to the activity and shared with the reader
     * and the khatma list, while viewModel lives only as long as this fragment.
     */
    val sharedViewModel: PellemexSharedViewModel by activityViewModels()
    val viewModel: KhatmaDetailsViewModel by viewModels()
    val khatmaViewModel: KhatmaViewModel by activityViewModels()

    /**
     * Holds the last hour picked in openCalendar and starts at the default reminder time.
     */
    private var khatmaTime: String = NotificationsKeys.KHATMA_REMINDER_DEFAULT_TIME

    /**
     * This name is logged as an analytics event in onCreateView.
     */
    override fun getScreenName(): String {
        return "kh_details_page"
    }

    /**
     * The base class's back handling closes the screen the same way the back icon does.
     */
    override fun onBackButtonPressed() {
        onBackPressed()
    }



    /**
     * Observers are bound to viewLifecycleOwner, so they end with the view, and onCreateView
     * registers them again for each new view.
     */
    private fun setupObservers() {
        //listen to notify main khatmas
        khatmaViewModel.notifyDetais.observe(viewLifecycleOwner) { khatmaObject ->
            khatmaObject?.let {
                viewModel.khatmaObject.value = it
                // The edited khatma equals (by id) the one shown, so no state change redraws it:
                // the screen is composed afresh.
                binding.composeView.disposeComposition()
                updateUi()
            }
        }

        //listen to edit khatma icon
        viewModel.editKhatma.observe(viewLifecycleOwner) { khatmaObject ->
            Utilities.addEvent(activity, "kh_edit_icon_click")
            khatmaObject?.let {
                replaceFragment(
                    EditKhatmaFragment.newInstance(it),
                )
            }
        }


        // Fires after the screen flips the paused state. An isStoped of 0 means the khatma is now
        // running, and any other value means it is paused.
        viewModel.notifyUi.observe(viewLifecycleOwner) { khatma ->
            khatma?.let { khatmaObject ->
                val khatmaUtil = KhatmaUtil(DatabaseAdapter.getInstance(context))
                val calendar = Calendar.getInstance()
                if (khatmaObject.isStoped == 0) {
                    Utilities.addEvent(activity, "kh_resume_icon_click")
                } else {
                    if (sharedViewModel.currentKhatma.value != null) {
                        if (sharedViewModel.currentKhatma.value!!.id == khatmaObject.id) {
                            sharedViewModel.gotoMainPellemex.postValue(true)
                        }
                    }
                    Utilities.addEvent(activity, "kh_pause_icon_click")
                    // postValue(true) is delivered on a later main-loop pass, so when the paused
                    // khatma is the one open in the reader, the true lands after this direct
                    // false.
                    sharedViewModel.gotoMainPellemex.value = false
                }
                // Days left are recomputed from the stored endDate against now before saving; once
                // endDate has passed, the days late, negated, as the stored list counts them.
                khatmaObject.endsInDays = if (khatmaObject.endDate < calendar.timeInMillis) -KhatmaUtil.getDaysDiffenceInTwoDates(calendar.timeInMillis,khatmaObject.endDate) else KhatmaUtil.getDaysDiffenceInTwoDates(khatmaObject.endDate,calendar.timeInMillis)
                // The reminder stays on only while the alarm is enabled and the khatma is running,
                // so pausing cancels it and resuming restores it.
                khatmaViewModel.setKhatmaReminder(
                    context,
                    khatmaObject.generateAlarmCode().toString(),
                    khatmaObject.isAlarmEnabled == 1 && khatmaObject.isStoped == 0
                )
                khatmaUtil.updateKhatma(khatmaObject)
            }
        }

        // Unlike the pause path, the reminder here follows isAlarmEnabled alone. Turning it on
        // first asks for notification permission.
        viewModel.changeKhatmaAlarm.observe(viewLifecycleOwner) { khatmaObject ->
            khatmaObject?.let { khatmaObject ->
                if (khatmaObject.isAlarmEnabled == 1) {
                    askNotificationPermission()
                    Utilities.addEvent(activity, "kh_edit_alarm_on")
                } else {
                    Utilities.addEvent(activity, "kh_edit_alarm_off")
                }
                val khatmaUtil =
                    KhatmaUtil(DatabaseAdapter.getInstance(context))

                khatmaViewModel.setKhatmaReminder(
                    context,
                    khatmaObject.generateAlarmCode().toString(),
                    khatmaObject.isAlarmEnabled == 1
                )
                khatmaUtil.updateKhatma(khatmaObject)
            }
        }
        viewModel.repeatKhatma.observe(viewLifecycleOwner) { khatmaObject ->
            khatmaObject?.let {
                onRepeatKhatma(it)
            }
        }
    }

    /**
     * Reuses the delete_all_bookmarks layout. Every view in it is looked up with safe calls, so a
     * missing id skips that part instead of crashing.
     */
    private fun showKhatmaDeleteDialog(khatmaId: Int, isNightModeEnabled: Boolean) {
        val context = context
        context?.let {
            val dialogView =
                layoutInflater.inflate(R.layout.delete_all_bookmarks, null)
            val alertDialog: AlertDialog = AlertDialog.Builder(
                it, R.style.CustomAlertDialog
            ).setView(dialogView).show()

            val yesButton = dialogView.findViewById<TextView>(R.id.yes)
            yesButton?.setOnClickListener {
                val databaseAdapter = DatabaseAdapter.getInstance(context)
                val khatmaUtil = KhatmaUtil(databaseAdapter)
                khatmaUtil.removeKhatma(khatmaId)
                // Cancels the reminder by the alarm code of the khatma shown here, right after the
                // row is removed.
                khatmaViewModel.setKhatmaReminder(context, viewModel.khatmaObject.value.generateAlarmCode().toString(), false)
                // Tells the activity-level observers to reload their khatma data.
                sharedViewModel.refreshState.value = true
                Utilities.addEvent(activity, "kh_delete_confirm")
                // Deleting the khatma open in the reader also sends the reader back to the main
                // pellemex.
                if (sharedViewModel.currentKhatma.value != null) {
                    if (sharedViewModel.currentKhatma.value!!.id == khatmaId) {
                        sharedViewModel.gotoMainPellemex.postValue(true)
                    }
                }
                // Closes this screen before dismissing the dialog. onBackPressed still posts the
                // shown object to _notifyMain.
                onBackPressed()
                alertDialog.cancel()
            }

            val textView = dialogView.findViewById<TextView>(R.id.text)
            if (textView != null) {
                val text1 = requireContext().getString(R.string.you_are_about2)
                val text2 = requireContext().getString(R.string.your_current_khatma)
                val dialogMessage: CharSequence =
                    UtilitiesKt.getBoldString(text1, text2, "", isNightModeEnabled)
                textView.text = dialogMessage
            }

            val noButton = dialogView.findViewById<TextView>(R.id.no)
            noButton?.setOnClickListener {
                alertDialog.cancel()
            }
            val parentView = dialogView.findViewById<CardView>(R.id.parent)
            // Day mode takes the themed pellemex_background colour. Night mode uses a fixed dark
            // card with white text and a night border on the no button.
            if (!isNightModeEnabled) {
                parentView?.setCardBackgroundColor(
                    ThemesHandler.getColorWithThemes(
                        binding.root.context,
                        "pellemex_background",
                        isNightModeEnabled
                    )
                )
            } else {
                parentView?.setCardBackgroundColor(
                    context.resources.getColor(R.color.color_2d2c2b)
                )
                yesButton?.setTextColor(context.resources.getColor(R.color.white))
                noButton?.setTextColor(context.resources.getColor(R.color.white))
                textView?.setTextColor(context.resources.getColor(R.color.white))
                noButton?.setBackgroundResource(R.drawable.button_border_night2)
            }
        }
    }


    /**
     * Replaces the whole Compose content each time. The `!!` means viewModel.khatmaObject must
     * already be filled, which onCreateView does first.
     */
    internal fun updateUi() {
        binding.composeView.apply {
            // Ties disposal to the view's lifecycle, so the composition is dropped when the view
            // is destroyed; the strategy is set only while the fragment is added.
            if (isAdded) { setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))}
            setContent {
                MaterialTheme {
                    // The screen calls back into onStartKhatma and openCalendar through these
                    // function references.
                    khatmaDetailsScreen(viewModel.khatmaObject.value!!, ::onStartKhatma , ::openCalendar)
                }
            }
        }
    }


    /**
     * Removes this fragment directly rather than popping a back stack, then publishes the shown
     * khatma to _notifyMain so the main list can refresh it.
     */
    fun onBackPressed() {
        activity?.supportFragmentManager?.beginTransaction()?.remove(this)?.commit()
        khatmaViewModel._notifyMain.value = viewModel.khatmaObject.value
    }



    companion object{
        const val KHATMA_ID = "khatma_id"

        /**
         * Only the id in the arguments survives a process restore. The object itself goes into the
         * in-memory khatmaObject.
         */
        @JvmStatic
        fun newInstance(
            khatma: KhatmaObject,
        ) = KhatmaDetailsFragment().apply {
            this.khatmaObject.value = khatma
            arguments = Bundle().apply { putInt(KHATMA_ID, khatma.id) }
        }
    }

    /**
     * Held only in memory; the fragment arguments keep the khatma's id. It is non-null only when
     * the fragment came from newInstance, until onCreateView reads the khatma back by that id.
     */
    var khatmaObject: MutableState<KhatmaObject?> = mutableStateOf<KhatmaObject?>(null)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = KhatmaDetailsFragmentBinding.inflate(inflater, container, false)
        quranControl = QuranControl(requireContext())
        // Night mode is read once from the saved isNightModePref flag and used for both the
        // binding and the delete dialog.
        val isNightMode =
            SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "isNightModePref")

        binding.deleteIcon.setOnClickListener {
            Utilities.addEvent(activity, "kh_delete_icon_click")
            // Passes the shown khatma's id and the night flag read above.
            showKhatmaDeleteDialog(viewModel.khatmaObject.value!!.id, isNightMode)

        }
        // A view model kept across recreation already has an object. Only a fresh one takes the
        // fragment's field, which newInstance fills, or which a screen rebuilt after a restore
        // reads back from the database by the id in its arguments.
        if (viewModel.khatmaObject.value == null) {
            if (khatmaObject.value == null) khatmaObject.value = KhatmaUtil(DatabaseAdapter.getInstance(context)).getKhatmaById(requireArguments().getInt(KHATMA_ID))
            viewModel.khatmaObject = khatmaObject
        }
        // The view model keeps the alarm time as a string for the screen and the picker.
        if (viewModel.khatmaObject.value?.alarmTime != null) {
            viewModel.alarmTime.value = viewModel.khatmaObject.value?.alarmTime.toString()
        }

        Utilities.addEvent(activity, screenName)
        binding.isNightMode = isNightMode
        // Drawn before setupObservers, so the first frame uses the object resolved just above.
        updateUi()

        binding.backIcon.setOnClickListener {
            onBackPressed()
        }

        setupObservers()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs as the view goes, after the view-bound observers are already removed.
        khatmaViewModel.resetLiveData()
    }

    override fun onDetach() {
        super.onDetach()
    }


    /**
     * Order matters: the reader gets the khatma as current, stores it as the last one, drops any
     * saved page and reading spot, and jumps to its currentPageNumber. Only then are this screen
     * and the settings closed.
     */
    fun onStartKhatma(khatmaObject: KhatmaObject) {
        sharedViewModel.closeKhatmaMainScreen.value = khatmaObject
        Utilities.addEvent(activity, "kh_goto_reading")
        sharedViewModel.currentKhatma.value = khatmaObject
        sharedViewModel.showKhatmaView.value = true
        sharedViewModel.saveLastKhatmaId(
            requireActivity(),
            khatmaObject.id
        )
        sharedViewModel.removeKhatmaSavedPage(requireActivity())
        sharedViewModel.clearReadingSpotPage(requireActivity())
        sharedViewModel.goToPage(khatmaObject.currentPageNumber)
        sharedViewModel.khatmaState.value = true
        // Cleared before leaving, as the reader is opened from here rather than by a rotation.
        App.ORIENTATION_CHANGED = false
        onBackButtonPressed()
        sharedViewModel.closeSettingFragment()
    }

    /**
     * The picker opens at the khatma's current alarmTime. On save, the chosen hour is written into
     * the object, the field and the view model. The alarm is then updated with the existing
     * enabled flag, so a disabled alarm stays off.
     */
    fun openCalendar(khatmaObject: KhatmaObject) {
        TimePickerDialog.show(
            context,
            khatmaObject.alarmTime,
            { hour ->
                khatmaTime = hour
                khatmaObject.alarmTime = hour
                viewModel.alarmTime.value = hour
                Utilities.addEvent(activity, "kh_edit_alarm_save")
                khatmaViewModel.updateAlarmTime(
                    requireActivity(),
                    khatmaObject,
                    hour,
                    khatmaObject.isAlarmEnabled == 1
                )
            })


    }


    /**
     * Despite the name, it adds the new fragment on top, so this one stays below it. Nothing
     * happens once the manager is destroyed.
     */
    fun replaceFragment(fragment: Fragment) {
        val fragmentManager = requireActivity().supportFragmentManager
        if (!fragmentManager.isDestroyed) {
            // Notification launches use rl_main as the container; otherwise the fragment goes into
            // pellemexMenuContainer.
            if (fromNotification) {
                fragmentManager.beginTransaction()
                    .add(R.id.rl_main, fragment).commit()
            } else {
                fragmentManager.beginTransaction()
                    .add(R.id.pellemexMenuContainer, fragment).commit()
            }
        }
    }





    /**
     * Restarts the khatma from today on the IO dispatcher. Each werdUnitId branch picks a start
     * page and the days needed. The first ayat of that page then set the reading position and the
     * first werd's end, and endDate follows from the day count. The khatma is saved and the screen
     * redrawn on the main thread.
     */
    private fun onRepeatKhatma(khatmaObject: KhatmaObject) {
        lifecycleScope.launch(Dispatchers.IO) {
            val today = Calendar.getInstance()
            val selectedContentType: Int
            val startPageNumber: Int
            val neededDays: Int
            khatmaObject.startDate = today.timeInMillis
            khatmaObject.startWerdAyaId


            // Days are rounded up, e.g. start page 2 at rate 10 gives ceil(602 / 10) = ceil(60.2)
            // = 61.
            if (khatmaObject.werdUnitId == 3) {
                startPageNumber =
                    KhatmaUtil.getStartPage(khatmaObject.startChapter, 0, requireActivity())
                neededDays = ceil((604 - startPageNumber).toDouble() / khatmaObject.rateValue).toInt()
                selectedContentType = 0

            } else if (khatmaObject.werdUnitId == 0) {
                startPageNumber =
                    KhatmaUtil.getStartPage(khatmaObject.startChapter, 0, requireActivity())
                val quartersPerDay = khatmaViewModel.getNoOfQuarters(0, khatmaObject.rateValue)
                // The numerator is an Int divided by a Double, so nothing is truncated early, e.g.
                // startChapter 1 with 4 per day gives ceil(233 / 4.0) = ceil(58.25) = 59.
                neededDays = ceil((240 - (((khatmaObject.startChapter * 8) - 1))) / quartersPerDay.toDouble()).toInt()
                selectedContentType = 0
            } else if (khatmaObject.werdUnitId == 4) {
                val startSura: Surah =
                    KhatmaUtil.getStartSura(khatmaObject.startChapter, requireActivity())
                // E.g. sura id 2 at rate 3 gives 113 remaining and ceil(113 / 3.0) = 38 days. Here
                // startPageNumber holds the sura id and selectedContentType holds the sura's start
                // page.
                val remainingSurahs : Int = 115 - startSura.id
                startPageNumber = startSura.id
                neededDays = ceil(remainingSurahs/khatmaObject.rateValue.toDouble()).toInt()
                selectedContentType = startSura.startPage
            } else if (khatmaObject.werdUnitId == 1) {
                startPageNumber =
                    KhatmaUtil.getStartPage(khatmaObject.startChapter, 0, requireActivity())
                khatmaViewModel.getStartQuarter(khatmaObject.startChapter - 1, 0, requireActivity())
                val quartersPerDay = khatmaViewModel.getNoOfQuarters(1, khatmaObject.rateValue)
                var days = ceil((240 - (((khatmaObject.startChapter * 8) - 1))) / quartersPerDay.toDouble())
                selectedContentType = 0
                // At rate 1 this branch needs one day more than the rounded quotient.
                if(khatmaObject.rateValue == 1)
                    days++
                neededDays = days.toInt()
            } else {
                startPageNumber =
                    KhatmaUtil.getStartPage(khatmaObject.startChapter, 0, requireActivity())
                khatmaViewModel.getStartQuarter(khatmaObject.startChapter - 1, 0, requireActivity())
                val quartersPerDay = khatmaViewModel.getNoOfQuarters(2, khatmaObject.rateValue)
                // Unlike units 0 and 1, this branch subtracts (startChapter - 1) * 8, e.g.
                // startChapter 1 subtracts 0.
                neededDays = ceil((240 - (((khatmaObject.startChapter  - 1) * 8))) / quartersPerDay.toDouble()).toInt()
                selectedContentType = 0
            }
            // For unit 4 the page to load is the sura's start page, not the sura id held in
            // startPageNumber.
            val startPage = if(khatmaObject.werdUnitId == 4) selectedContentType else startPageNumber
            val startPageAyat: List<Ayah> =
                DatabaseAdapter.getInstance(context).getAyatByPageID(startPage)

            // If the page has no ayat, the position and werd fields keep their old values, though
            // endDate is still renewed below.
            if (startPageAyat.isNotEmpty()) {
                khatmaObject.startWerdAyaId = startPageAyat[0].verse

                khatmaObject.currentAyaId = startPageAyat[0].iD
                khatmaObject.currentAyaNumber = startPageAyat[0].verse
                khatmaObject.currentPageNumber = startPageAyat[0].page!!.id
                khatmaObject.currentAyaText = KhatmaUtil.getFirst3ayatText (startPageAyat as ArrayList<Ayah>)

                // For unit 4 this passes the sura id, since that is what startPageNumber holds in
                // that branch.
                val lastAyat = KhatmaUtil.getEndAya(
                    khatmaObject.werdUnitId,
                    khatmaObject.rateValue,
                    startPageNumber,
                    requireActivity(),
                )
                val startSura: Surah? =
                    KhatmaUtil.getStartSura(khatmaObject.startChapter, requireActivity())
                khatmaObject.startPageNumber = startPage
                // Overwrites the page taken from the first ayah with startPage itself.
                khatmaObject.currentPageNumber = startPage
                khatmaObject.endWerdSurahName = lastAyat?.sorah?.arabicName
                khatmaObject.startWerdSurahName = startSura?.arabicName
                khatmaObject.endPageNumber = lastAyat!!.page!!.id
                khatmaObject.endWerdAyaId = lastAyat?.verse ?: 0
            }
            // Counts the end date forward from today by the neededDays worked out above.
            val result = khatmaViewModel.getEndDate(neededDays)
            khatmaObject.endDate = result

            val khatmaUtil = KhatmaUtil(DatabaseAdapter.getInstance(context))
            khatmaUtil.updateKhatma(khatmaObject)
            viewModel.khatmaObject.value = khatmaObject
            // Views, toasts and the reader's LiveData are touched only on the main thread.
            // updateProgress is raised only when the reader has this khatma open.
            withContext(Dispatchers.Main) {

                Utilities.showCustomToast(
                    requireActivity(),
                    requireActivity().resources.getString(R.string.khatma_reactivated),
                    Toast.LENGTH_LONG
                )
                updateUi()
                if (sharedViewModel.currentKhatma.value != null) {
                    if (sharedViewModel.currentKhatma.value!!.id == khatmaObject.id) {
                        sharedViewModel.updateProgress.postValue(true)
                    }
                }

            }

        }
        // launch returns at once, so this runs on the calling thread before the background work
        // ends. The enabled flag depends only on isAlarmEnabled and isStoped, which the coroutine
        // never writes.
        khatmaViewModel.setKhatmaReminder(
            context,
            khatmaObject.generateAlarmCode().toString(),
            khatmaObject.isAlarmEnabled == 1 && khatmaObject.isStoped == 0
        )

    }


}
