/*
 * Lets the user choose between two launcher icons by switching which splash-screen activity alias
 * is enabled, then restarting the app. onViewCreated reads arguments, wires the back button and
 * calls setupViews, which themes the screen and ends in resetIcons. resetIcons checks the icon of
 * the enabled alias and sets click handlers. A click on an unlocked, unchecked icon goes to
 * toggleIcons and then a confirmation dialog that either calls setAppIcon or restores the checks.
 * A click on a locked icon opens the purchase screen instead.
 */
package com.pellemex.mvvm.app_icons

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.pellemex.Application.App
import com.pellemex.R
import com.pellemex.control_pellemex.QuranControl
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.ThemesControl
import com.pellemex.databinding.FragmentAppIconsBinding
import com.pellemex.media.Utilities
import com.pellemex.mvvm.base.BaseFragment
import com.pellemex.mvvm.billing.view.AppPurchaseActivity
import com.pellemex.mvvm.extentions.animateScaleClick
import com.pellemex.mvvm.listeners.ThemesHandler
import com.pellemex.mvvm.notifications_control.firebase_topics.TopicsManager
import com.pellemex.mvvm.utils.InfoDialog
import com.pellemex.mvvm.viewmodels.quran.PellemexSharedViewModel

class AppIconsFragment : BaseFragment<PellemexSharedViewModel>() {
    private lateinit var quranControl: QuranControl
    private lateinit var mBinding: FragmentAppIconsBinding
    private val infoDialog by lazy {
        InfoDialog()
    }
    private val sharedViewModel by activityViewModels<PellemexSharedViewModel>()
    override fun getLayoutId(): Int {
        return R.layout.fragment_app_icons
    }
    /**
     * Read from the arguments in onViewCreated. When true, a back press also asks the shared view
     * model to return to the main fragment.
     */
    private var fromNotification = false
    companion object {
        private const val FROM_NOTIFICATION = "fromNotification"
        /**
         * Stores the flag in the arguments Bundle rather than in a field, so the value survives
         * the fragment being recreated.
         */
        fun getInstance(
            fromNotification: Boolean = false
        ): AppIconsFragment {
            val fragment = AppIconsFragment()
            val args = Bundle()
            args.putBoolean(FROM_NOTIFICATION, fromNotification)
            fragment.arguments = args
            return fragment
        }
        /**
         * The index of each alias must match the order of the icon bindings in resetIcons and
         * toggleIcons: 0 is the main icon and 1 is the gold one.
         */
        @JvmField
        var aliasesList = listOf(
            "com.pellemex.SplashActivity_Default",
            "com.pellemex.SplashActivity_Gold"
        )
        /**
         * Returns the first alias in list order whose state is ENABLED or DEFAULT. Because DEFAULT
         * counts, an alias that has never been switched is treated as active, and the first alias
         * wins when both are still DEFAULT. If no alias matches, the result falls back to index 0.
         */
        private fun getCurrentActiveAlias(context: Context): String {
            val packageManager = context.packageManager
            var activeAlias: String = aliasesList[0] // Default to the first alias
            for (alias in aliasesList) {
                val state =
                    packageManager.getComponentEnabledSetting(ComponentName(context, alias))
                if (state == PackageManager.COMPONENT_ENABLED_STATE_ENABLED ||
                    state == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT) {
                    activeAlias = alias
                    break
                }
            }
            return activeAlias
        }
        /**
         * The result is always 0 or 1, never -1, because getCurrentActiveAlias only returns
         * entries from aliasesList.
         */
        @JvmStatic
        fun getCurrentActiveAliasIndex(context: Context): Int {
            // Return the corresponding index of the active alias
            return aliasesList.indexOf(getCurrentActiveAlias(context))
        }
        /**
         * First disables every alias, including the target, and then enables the target, so for a
         * moment no alias is enabled. It then closes the task's activities and relaunches through
         * the package's launch intent.
         */
        @JvmStatic
        fun setAppIcon(context: Context, aliasToEnable: String, activity: Activity) {
            val packageManager = context.packageManager

            // Disable all other aliases
            for (alias in aliasesList) {
                packageManager.setComponentEnabledSetting(
                    ComponentName(context, alias),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP
                )
            }

            // Handle enabling the selected alias (the app is killed on Android 9 and below)
            val killAppIfNeeded = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                // A flag of 0 lets the system kill the process when the component state changes.
                // On newer releases, DONT_KILL_APP keeps the process alive until the manual
                // restart below.
                0
            } else {
                PackageManager.DONT_KILL_APP
            }

            // Enable the selected alias
            packageManager.setComponentEnabledSetting(
                ComponentName(context, aliasToEnable),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                killAppIfNeeded
            )

            // Restart the app
            // The launch intent is resolved after the switch, so it points at the newly enabled
            // alias.
            val intent = packageManager.getLaunchIntentForPackage(context.packageName)?.apply {
                // NEW_TASK allows the start from a non-activity context. Together with CLEAR_TOP,
                // it makes the relaunch begin a fresh stack after finishAffinity.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // Closing the current task first means the user lands only in the activity started
            // through the new alias.
            activity.finishAffinity()
            context.startActivity(intent)
        }
    }
    override fun getScreenName(): String {
        return "PellemexAppIconsMainScreen"
    }
    private fun initActions() {
        mBinding.backIm.setOnClickListener {
            it.animateScaleClick {
                onBackButtonPressed()
            }
        }
    }
    /**
     * currentAlias is read once here, and each click handler compares against that captured value.
     * This is why resetIcons is run again whenever the real state has to be re-read, for example
     * after the dialog undoes a pending choice.
     */
    private fun resetIcons() {
        val context = mBinding.root.context
        val iconsList = arrayListOf(
            mBinding.iconMain,
            mBinding.iconGold
        )
        val currentAlias = getCurrentActiveAlias(context)
        val isGold = ThemesControl.isGold(context)
        for (i in iconsList.indices) {
            val iconBinding = iconsList[i]
            iconBinding.isNightMode = App.IS_NIGHT
            // Set the active state
            val isActive = i == 0 || isGold
            iconBinding.isActive = isActive
            // Set the isChecked property
            iconBinding.isChecked = (i == aliasesList.indexOf(currentAlias))

            // Handle click interactions
            iconBinding.container.setOnClickListener {
                // A click on the icon that is already enabled does nothing, so the app is never
                // restarted onto the same alias.
                if (i == aliasesList.indexOf(currentAlias)) {
                    return@setOnClickListener // No action for the currently active item
                }
                if (isActive) {
                    toggleIcons(aliasesList[i]) // Handle active state toggle
                } else {
                    // Navigate to AppPurchaseActivity
                    startActivity(
                        Intent(context, AppPurchaseActivity::class.java)
                    )
                }
            }
        }
    }
    /**
     * In night mode, fixed night drawables and colours are used. Otherwise, theme-dependent
     * resources are looked up through quranControl and ThemesHandler. resetIcons runs last, after
     * the gold icon image is set.
     */
    private fun setupViews() {
        if (App.IS_NIGHT) {
            mBinding.backIm.setImageDrawable(
                Utilities.getMDrawable(
                    activityWithFragments,
                    R.drawable.back_icon_night_mode
                )
            )
            mBinding.title.setTextColor(
                Utilities.getMColor(
                    activityWithFragments,
                    R.color.white
                )
            )
            mBinding.notificationsControlFragParent.setBackgroundColor(
                Utilities.getMColor(
                    activityWithFragments,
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
                    mBinding.root.context,
                    "pellemex_background",
                    App.IS_NIGHT
                )
            )
        }
        mBinding.iconGold.iconImage.setImageResource(R.mipmap.ic_launcher_gold)

        resetIcons()
    }
    private fun showRestartDialog(aliasToEnable: String) {
        val context = binding.root.context
        val restartAppTitle: Int
        val restartAppMessage: Int
        // This split matches setAppIcon, where Android 9 and below lets the system kill the app,
        // so those versions get a different title and message.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            restartAppTitle = R.string.restart_app2
            restartAppMessage = R.string.restart_app_message2
        } else {
            restartAppTitle = R.string.restart_app
            restartAppMessage = R.string.restart_app_message
        }
        infoDialog.show(
            context = context,
            title = getString(restartAppTitle),
            message = getString(restartAppMessage),
            messageSpannable = null,
            positiveButtonText = getString(R.string.cont),
            negativeButtonText = getString(R.string.cancel),
            {
                // Rebuilds the checks from the alias that is really enabled, undoing the tentative
                // check that toggleIcons set.
                resetIcons()
            },
            {
                // Restart the app
                setAppIcon(context, aliasToEnable, requireActivity())
            }
        )
    }
    /**
     * Only moves the checkmark to the chosen icon. The enabled alias does not change unless the
     * dialog callback calls setAppIcon.
     */
    private fun toggleIcons(aliasToEnable: String) {
        val iconsList = arrayListOf(
            mBinding.iconMain,
            mBinding.iconGold
        )
        for (i in iconsList.indices) {
            val iconBinding = iconsList[i]
            // Set the isChecked property
            iconBinding.isChecked = (i == aliasesList.indexOf(aliasToEnable))
        }
        showRestartDialog(aliasToEnable)
    }
    /**
     * Removes this fragment and pops the back stack. closeChildFragment is always signalled, and
     * returnToMainFragment is signalled only when the screen was opened from a notification.
     */
    override fun onBackButtonPressed() {
        activity?.supportFragmentManager?.beginTransaction()?.remove(this)
            ?.commit()
        activity?.supportFragmentManager?.popBackStack()
        if (fromNotification) {
            sharedViewModel.returnToMainFragment.value = true
        }
        sharedViewModel.closeChildFragment.value = true
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // mBinding must be set before initActions and setupViews, because both read it.
        mBinding = binding as FragmentAppIconsBinding
        arguments?.let {
            fromNotification = it.getBoolean(FROM_NOTIFICATION, false)
        }
        // This must be created before setupViews, whose day-mode branch calls quranControl.
        quranControl = QuranControl(context)
        initActions()
        setupViews()
        Utilities.addEvent(activity, screenName)
        val notifications = SharedPrefrencesMethods.loadSavedPreferencesBoolean(
            context,
            "notifications_enabled"
        )
        // When the saved notifications preference is false, the app is subscribed to the
        // no-notifications topic.
        if (!notifications) {
            TopicsManager.subscribeToNoNotifications(mBinding.root.context, false)
        }
        SharedPrefrencesMethods.savePreferences(
            context,
            "should_hide_notifications_pop_up",
            true
        )
        // The change-icon pop-up is marked as hidden only for gold users. The notifications pop-up
        // flag above is saved every time this screen opens.
        if (ThemesControl.isGold(activity)) {
            SharedPrefrencesMethods.savePreferences(
                context,
                "should_hide_change_icon_pop_up",
                true
            )
        }
    }
    override fun getViewModel(): PellemexSharedViewModel {
        return sharedViewModel
    }
}
