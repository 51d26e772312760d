/*
 * Third step of adding a khatma: the user picks a reminder time and switches the reminder on or
 * off, and both values go to the view model shared with the activity. onViewCreated styles the
 * views and shows the default time before it wires the click handlers. The chosen time stays in
 * khatmaTime until canFinish passes it to setKhatmaStep3 along with the switch state. canFinish
 * reads mBinding, so it works only after onViewCreated has run.
 */
package com.pellemex.mvvm.khatma.add_khatma.steps

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.pellemex.Application.App
import com.pellemex.R
import com.pellemex.control_pellemex.QuranControl
import com.pellemex.databinding.FragmentAddKhatma3Binding
import com.pellemex.media.Utilities
import com.pellemex.mvvm.base.BaseFragment
import com.pellemex.mvvm.khatma.main.KhatmaViewModel
import com.pellemex.mvvm.notifications_control.main.NotificationModel
import com.pellemex.mvvm.notifications_control.main.askNotificationPermission
import com.pellemex.mvvm.notifications_control.main.NotificationsKeys
import com.pellemex.mvvm.notifications_control.time_pickers.TimePickerDialog

class AddKhatmaStep3Fragment : BaseFragment<KhatmaViewModel>() {

    private val khatmaViewModel : KhatmaViewModel by activityViewModels()
    private var khatmaTime = NotificationsKeys.KHATMA_REMINDER_DEFAULT_TIME

    private lateinit var mBinding: FragmentAddKhatma3Binding
    private lateinit var quranControl: QuranControl

    override fun getLayoutId() = R.layout.fragment_add_khatma_3
    override fun getViewModel() = khatmaViewModel

    companion object {
        /**
         * Each access builds a new fragment rather than returning a shared one.
         */
        val instance  get() = AddKhatmaStep3Fragment()
    }

    override fun getScreenName() = "add_kh3_page"

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Closes any open picker when the configuration changes, so none stays open across it.
        TimePickerDialog.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // Next is enabled every time this step is shown, because both the time and the switch
        // already have default values.
        khatmaViewModel.setEnableNext(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding = binding as FragmentAddKhatma3Binding
        quranControl = QuranControl(context)

        setupViews()
        initActions()

        Utilities.addEvent(activity, screenName)
    }

    private fun initActions() {
        val ctx = mBinding.root.context
        mBinding.title.setOnClickListener {
            Utilities.addEvent(activity, "creating_kh_alarm_click")
            TimePickerDialog.show(ctx, khatmaTime) { timeStr: String ->
                Utilities.addEvent(activity, "creating_kh_alarm_save")

                khatmaTime = timeStr
                // khatmaTime keeps the raw picker string, and hourText shows it formatted through
                // NotificationModel.
                mBinding.hourText.text = NotificationModel(savedTime = timeStr).timeText
            }
        }

        // The day and hour labels forward to the title's handler, so tapping any of the four opens
        // the same picker.
        mBinding.dayText.setOnClickListener { mBinding.title.performClick() }
        mBinding.daysText.setOnClickListener { mBinding.title.performClick() }
        mBinding.hourText.setOnClickListener { mBinding.title.performClick() }

        // Only switching on asks for notification permission. canFinish reads the switch state
        // either way.
        mBinding.swOnOff.setOnCheckedChangeListener({ _, isChecked ->
            if (isChecked) askNotificationPermission()
        })
    }

    private fun setupViews() {
        mBinding.isNightMode = App.IS_NIGHT

        mBinding.swOnOff.apply {
            thumbDrawable = Utilities.getMDrawable(activity, quranControl.getDrawableImageAndInNightModeWithThemes("custom_thumb", viewModel.isNightMode))
            trackDrawable = Utilities.getMDrawable(activity, quranControl.getDrawableImageAndInNightModeWithThemes("custom_track", viewModel.isNightMode))
        }

        mBinding.hourText.text = NotificationModel(savedTime = khatmaTime).timeText
        // Setting the switch here does not trigger the permission request, because setupViews runs
        // before initActions attaches the listener.
        mBinding.swOnOff.isChecked = false
    }

    fun canFinish(): Boolean {
        // Saves the current time and switch state, and always reports that the step can finish.
        viewModel.setKhatmaStep3(mBinding.root.context, khatmaTime, mBinding.swOnOff.isChecked)
        return true
    }
}
