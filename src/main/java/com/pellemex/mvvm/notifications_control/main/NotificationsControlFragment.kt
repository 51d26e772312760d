/*
 * Shows a settings screen with four reminder rows, each with a time label and an on/off switch
 * backed by NotificationsControlViewModel. onViewCreated reads the arguments, styles every row and
 * fills it from stored values in setupViews, and then wires the click and switch listeners in
 * initActions. Tapping a row opens a bottom-sheet picker. Its save callback writes through the
 * view model and then reads the value back to refresh the row's labels. Back removes the fragment
 * and raises flags on the activity-scoped PellemexSharedViewModel.
 */
package com.pellemex.mvvm.notifications_control.main

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.pellemex.R
import com.pellemex.control_pellemex.QuranControl
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.ThemesControl
import com.pellemex.databinding.FragmentNotificationsControlBinding
import com.pellemex.media.Utilities
import com.pellemex.mvvm.base.BaseFragment
import com.pellemex.mvvm.extentions.animateScaleClick
import com.pellemex.mvvm.listeners.ThemesHandler
import com.pellemex.mvvm.notifications_control.firebase_topics.TopicsManager
import com.pellemex.mvvm.notifications_control.time_pickers.DailyTimePickerBottomSheet
import com.pellemex.mvvm.notifications_control.time_pickers.TimePickerBottomSheet
import com.pellemex.mvvm.viewmodels.quran.PellemexSharedViewModel

/**
 * BaseFragment receives notificationsViewModel through getViewModel, so its viewModel and this
 * fragment's view model are the same activity-scoped instance.
 */
class NotificationsControlFragment : BaseFragment<NotificationsControlViewModel>() {

    companion object {
        private const val IS_NIGHT_MODE_ARG = "is_dark"
        private const val FROM_NOTIFICATION = "fromNotification"

        /**
         * Both flags go into the arguments Bundle, so the platform restores them when it recreates
         * the fragment. fromNotification defaults to false, and then back does not set
         * returnToMainFragment.
         */
        fun getInstance(
            isNightMode: Boolean,
            fromNotification: Boolean = false,
        ): NotificationsControlFragment =
            NotificationsControlFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(IS_NIGHT_MODE_ARG, isNightMode)
                    putBoolean(FROM_NOTIFICATION, fromNotification)
                }
            }

    }

    /**
     * Used only in onBackButtonPressed, where it signals the host activity's other screens through
     * activity-scoped LiveData values.
     */
    private val sharedViewModel: PellemexSharedViewModel by activityViewModels()
    private lateinit var mBinding: FragmentNotificationsControlBinding

    /**
     * Activity-scoped, so the view model, with its isNightMode field, outlives this fragment while
     * the activity lives.
     */
    private val notificationsViewModel: NotificationsControlViewModel by activityViewModels()

    /**
     * Kept so that a new tap first dismisses a sheet that is still showing. It stays null until
     * the first tap.
     */
    private var timePickerBottomSheet: TimePickerBottomSheet? = null
    private var tahfizTimePicker: DailyTimePickerBottomSheet? = null

    /**
     * Read from arguments in onViewCreated and checked only on back.
     */
    private var fromNotification = false

    /**
     * Resolves themed drawable ids by name. onViewCreated assigns it before setupViews, which
     * needs it.
     */
    private lateinit var quranControl: QuranControl

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast matches the binding generated for the layout returned by getLayoutId.
        mBinding = getBinding() as FragmentNotificationsControlBinding

        // A missing key or null arguments both give false.
        fromNotification = arguments?.getBoolean(FROM_NOTIFICATION) ?: false
        quranControl = QuranControl(context)
        // Must run before setupViews, which reads viewModel.isNightMode to choose the colours and
        // drawables.
        getArgs()
        // Listeners are attached here, after setupViews sets each switch from storage. So a
        // stored "on" state fires no switch listener during setup.
        setupViews()
        initActions()
        Utilities.addEvent(activity, getScreenName())
        askNotificationPermission()
        // This runs on every creation of the view. Whenever the stored notifications_enabled flag
        // is false or unset, the topic call is made again with false.
        if (!SharedPrefrencesMethods.loadSavedPreferencesBoolean(
                context,
                "notifications_enabled"
            )
        ) {
            TopicsManager.subscribeToNoNotifications(mBinding.root.context, false)
        }
        // Written unconditionally, so the flag is true after the first visit to this screen.
        SharedPrefrencesMethods.savePreferences(context, "should_hide_notifications_pop_up", true)
    }

    override fun getViewModel(): NotificationsControlViewModel = notificationsViewModel

    override fun getScreenName(): String = "NotificationsControl"

    override fun getLayoutId(): Int = R.layout.fragment_notifications_control

    private fun getArgs() {
        // Defaults to false when the argument is absent, which selects the themed (day) styling in
        // setupViews.
        viewModel.isNightMode = arguments?.getBoolean(IS_NIGHT_MODE_ARG) ?: false
    }

    private fun initActions() {
        // Captured by every listener below, so all reads and writes use the binding's context
        // rather than the fragment's.
        val context = mBinding.root.context
        mBinding.backIm.setOnClickListener { it.animateScaleClick { onBackButtonPressed() } }


        // The label is refreshed from getDailyReminder rather than from the picked string, so it
        // shows the view model's formatted timeText.
        mBinding.dailyReminderItem.root.setOnClickListener {
            Utilities.addEvent(activity, "dailyWerd_click")
            openTimePicker(
                title = getString(R.string.daily_werd),
                days = getString(R.string.daily1),
                oldTime = viewModel.getDailyReminder(context).savedTime,
                onSaveTime = {
                    Utilities.addEvent(activity, "dailyWerd_save_click")
                    viewModel.setDailyReminderTime(context, it)
                    mBinding.dailyReminderItem.hourText.text =
                        viewModel.getDailyReminder(context).timeText
                })
        }

        // Setting the switch back to false below fires this listener again with isChecked false.
        // That second call runs setDailyReminder(context, false) and logs the toggle_off event.
        mBinding.dailyReminderItem.swOnOff.setOnCheckedChangeListener { v, isChecked ->
            val updated = viewModel.setDailyReminder(context, isChecked)
            // Only a request to turn on can be refused. The switch is turned back off and the
            // refused attempt logs no on event.
            if (isChecked && !updated) {
                v.isChecked = false
                return@setOnCheckedChangeListener
            }
            if (isChecked) {
                Utilities.addEvent(activity, "dailyWerd_toggle_on")
            } else {
                Utilities.addEvent(activity, "dailyWerd_toggle_off")
            }
        }

        mBinding.alKahfReminderItem.root.setOnClickListener {
            Utilities.addEvent(activity, "elkahf_click")
            openTimePicker(
                title = getString(R.string.surah_al_kahf),
                days = getString(R.string.every_friday),
                oldTime = viewModel.getAlKahfReminder(context).savedTime,
                onSaveTime = {
                    Utilities.addEvent(activity, "elkahf_save_click")
                    viewModel.setAlKahfReminderTime(context, it)

                    mBinding.alKahfReminderItem.hourText.text =
                        viewModel.getAlKahfReminder(context).timeText
                })
        }
        // Follows the same refusal rule as the daily switch, with the elkahf events.
        mBinding.alKahfReminderItem.swOnOff.setOnCheckedChangeListener { v, isChecked ->
            val updated = viewModel.setAlKahfReminder(context, isChecked)
            if (isChecked && !updated) {
                v.isChecked = false
                return@setOnCheckedChangeListener
            }
            if (isChecked) {
                Utilities.addEvent(activity, "elkahf_toggle_on")
            } else {
                Utilities.addEvent(activity, "elkahf_toggle_off")
            }
        }

        mBinding.alMolkReminderItem.root.setOnClickListener {
            Utilities.addEvent(activity, "elmolk_click")
            openTimePicker(
                title = getString(R.string.surah_al_molk),
                days = getString(R.string.daily1),
                oldTime = viewModel.getAlMulkReminder(context).savedTime,
                onSaveTime = {
                    Utilities.addEvent(activity, "elmolk_save_click")
                    viewModel.setAlMulkReminderTime(context, it)
                    mBinding.alMolkReminderItem.hourText.text =
                        viewModel.getAlMulkReminder(context).timeText
                })
        }
        // Follows the same refusal rule as the daily switch, with the elmolk events.
        mBinding.alMolkReminderItem.swOnOff.setOnCheckedChangeListener { v, isChecked ->
            val updated = viewModel.setAlMulkReminder(context, isChecked)
            if (isChecked && !updated) {
                v.isChecked = false
                return@setOnCheckedChangeListener
            }
            if (isChecked) {
                Utilities.addEvent(activity, "elmolk_toggle_on")
            } else {
                Utilities.addEvent(activity, "elmolk_toggle_off")
            }
        }

        // Tahfiz uses a separate picker that chooses both a time and a set of days, so it has its
        // own handler instead of openTimePicker.
        mBinding.tahfizReminderItem.root.setOnClickListener {
            Utilities.addEvent(activity, "tahfeez_notify_click")
            onTahfizReminderClick(context)
        }

        // Follows the same refusal rule as the other switches, through setTahfizEnabled.
        mBinding.tahfizReminderItem.swOnOff.setOnCheckedChangeListener { v, isChecked ->
            val updated = viewModel.setTahfizEnabled(context, isChecked)
            if (isChecked && !updated) {
                v.isChecked = false
                return@setOnCheckedChangeListener
            }
            if (isChecked) {
                Utilities.addEvent(activity, "tahfeez_toggle_on")
            } else {
                Utilities.addEvent(activity, "tahfeez_toggle_off")
            }
        }

    }

    /**
     * Builds a DailyTimePickerBottomSheet that is seeded with the saved time, a fresh mutable copy
     * of the saved days list and the days-enabled flag. Saving a time stores it and sets the daily
     * reminder on. Saving days stores the list and sets days mode on. Both callbacks then refresh
     * the row in the same way: day text is hidden, days text is shown, and both labels are reread.
     */
    private fun onTahfizReminderClick(context: Context) {
        // Closes any sheet still showing from an earlier tap, so only one tahfiz picker is open at
        // a time.
        tahfizTimePicker?.dismiss()
        tahfizTimePicker = DailyTimePickerBottomSheet(
            oldTime = viewModel.getTahfizDailyReminder(context).savedTime,
            oldDays = viewModel.getTahfizDaysList(context).toMutableList(),
            isDays = viewModel.getTahfizDaysEnabled(context),
            onSaveTime = {
                Utilities.addEvent(activity, "tahfeez_save_daily_click")
                viewModel.setTahfizDailyReminderTime(context, it)
                viewModel.setTahfizDailyReminder(context, true)

                mBinding.tahfizReminderItem.dayText.isGone = true
                mBinding.tahfizReminderItem.daysText.isVisible = true
                mBinding.tahfizReminderItem.daysText.text =
                    viewModel.getTahfizDay(context)
                mBinding.tahfizReminderItem.hourText.text =
                    viewModel.getTahfizTime(context)

                mBinding.tahfizReminderItem.divider.isVisible =
                    viewModel.getTahfizTime(context).isNotBlank()

            },
            onSaveDays = {
                Utilities.addEvent(activity, "tahfeez_save_selectDays_click")
                viewModel.setTahfizDaysList(context, it)
                viewModel.setTahfizDays(context, true)

                mBinding.tahfizReminderItem.dayText.isGone = true
                mBinding.tahfizReminderItem.daysText.isVisible = true
                mBinding.tahfizReminderItem.daysText.text =
                    viewModel.getTahfizDay(context)
                mBinding.tahfizReminderItem.hourText.text =
                    viewModel.getTahfizTime(context)

                mBinding.tahfizReminderItem.divider.isVisible =
                    viewModel.getTahfizTime(context).isNotBlank()

            },
        )
        // Shown on childFragmentManager, so the sheet is tied to this fragment's lifecycle.
        tahfizTimePicker?.show(childFragmentManager, "DailyTimePickerBottomSheet")
    }

    /**
     * Shared by the daily, Al-Kahf and Al-Mulk rows. Only the title, the days caption, the preset
     * time and the save callback differ between them.
     */
    private fun openTimePicker(
        title: String,
        days: String,
        oldTime: String,
        onSaveTime: (String) -> Unit,
    ) {
        // Dismissing the previous sheet first stops two pickers from stacking when a row is tapped
        // twice.
        timePickerBottomSheet?.dismiss()
        timePickerBottomSheet = TimePickerBottomSheet(title, days, oldTime, onSaveTime)
        timePickerBottomSheet?.show(childFragmentManager, "TimePickerBottomSheet")
    }

    private fun setupViews() {
        val context = mBinding.root.context
        // Read once and passed to all four rows, so every row uses the same theme.
        val themeNumber = ThemesControl.getThemeNumber(context)

        // Night mode uses fixed black and white resources. Otherwise the back icon and background
        // come from the current theme, and the title keeps its layout colour.
        if (viewModel.isNightMode) {
            mBinding.backIm.setImageDrawable(
                Utilities.getMDrawable(
                    activity,
                    R.drawable.back_icon_night_mode
                )
            )
            mBinding.title.setTextColor(Utilities.getMColor(activity, R.color.white))
            mBinding.notificationsControlFragParent.setBackgroundColor(
                Utilities.getMColor(
                    activity,
                    R.color.black
                )
            )
        } else {
            mBinding.backIm.setImageResource(
                quranControl.getDrawableImageAndInNightModeWithThemes(
                    "back_icon",
                    false
                )
            )
            mBinding.notificationsControlFragParent.setBackgroundColor(
                ThemesHandler.getColorWithThemes(
                    binding.root.context,
                    "pellemex_background",
                    viewModel.isNightMode
                )
            )
        }
        // Every switch gets the thumb and track drawables that match the theme and the night flag,
        // so all four look alike.
        arrayOf(
            mBinding.dailyReminderItem.swOnOff,
            mBinding.alKahfReminderItem.swOnOff,
            mBinding.alMolkReminderItem.swOnOff,
            mBinding.tahfizReminderItem.swOnOff,
        ).forEach {
            it.thumbDrawable =
                Utilities.getMDrawable(
                    activity,
                    quranControl.getDrawableImageAndInNightModeWithThemes(
                        "custom_thumb",
                        viewModel.isNightMode
                    )
                )
            it.trackDrawable = Utilities.getMDrawable(
                activity,
                quranControl.getDrawableImageAndInNightModeWithThemes(
                    "custom_track",
                    viewModel.isNightMode
                )
            )
        }

        // isNight and themeNumber are binding variables that the row layout reads for its own
        // styling.
        mBinding.dailyReminderItem.apply {
            this.isNight = viewModel.isNightMode
            this.themeNumber = themeNumber
            this.title.text = getString(R.string.daily_werd)
        }
        mBinding.dailyReminderItem.dayText.text = getString(R.string.daily1)
        // The daily reminder is read once, and that one read supplies both the label and the
        // switch state.
        val dailyReminder = viewModel.getDailyReminder(context)
        mBinding.dailyReminderItem.hourText.text = dailyReminder.timeText
        // This runs before initActions sets the listeners, so this assignment fires none of them.
        mBinding.dailyReminderItem.swOnOff.isChecked = dailyReminder.isEnabled

        mBinding.alKahfReminderItem.apply {
            this.isNight = viewModel.isNightMode
            this.themeNumber = themeNumber
            this.title.text = getString(R.string.surah_al_kahf)
            this.dayText.text = getString(R.string.every_friday)
        }
        val alKahfReminder = viewModel.getAlKahfReminder(context)
        mBinding.alKahfReminderItem.hourText.text = alKahfReminder.timeText
        mBinding.alKahfReminderItem.swOnOff.isChecked = alKahfReminder.isEnabled

        mBinding.alMolkReminderItem.apply {
            this.isNight = viewModel.isNightMode
            this.themeNumber = themeNumber
            this.title.text = getString(R.string.surah_al_molk)
            this.dayText.text = getString(R.string.daily1)
        }
        val alMulkReminder = viewModel.getAlMulkReminder(context)
        mBinding.alMolkReminderItem.hourText.text = alMulkReminder.timeText
        mBinding.alMolkReminderItem.swOnOff.isChecked = alMulkReminder.isEnabled

        // Tahfiz shows daysText instead of dayText because its days come from the saved list.
        mBinding.tahfizReminderItem.apply {
            this.isNight = viewModel.isNightMode
            this.themeNumber = themeNumber
            this.title.text = getString(R.string.tahfiz)
            this.dayText.isGone = true
            this.daysText.isVisible = true
            this.daysText.text = viewModel.getTahfizDay(context)
            this.hourText.text = viewModel.getTahfizTime(context)
            // This assignment also runs before initActions, so restoring the stored state fires no
            // listener.
            this.swOnOff.isChecked = viewModel.getTahfizEnabled(context)
            // An empty time hides the divider, for example before any tahfiz time has been saved.
            this.divider.isVisible = viewModel.getTahfizTime(context).isNotBlank()
            this.bottomDivider.isGone = true
        }

    }

    /**
     * Removes this fragment and pops the back stack. When the screen was opened from a
     * notification, returnToMainFragment is set before closeChildFragment, and closeChildFragment
     * is always set.
     */
    override fun onBackButtonPressed() {
        activity?.supportFragmentManager?.beginTransaction()?.remove(this)?.commit()
        activity?.supportFragmentManager?.popBackStack()
        if (fromNotification) {
            sharedViewModel.returnToMainFragment.value = true
        }
        sharedViewModel.closeChildFragment.value = true
    }

}
