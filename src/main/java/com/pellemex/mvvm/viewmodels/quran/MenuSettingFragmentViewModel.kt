/*
 * Holds the state of the reader's menu and settings screen, which is a night-mode flag, a theme
 * number and an image URL loaded from saved preferences, and turns row clicks and switch toggles
 * into calls on a listener that the screen registers. The screen must call updateMInterface before
 * any handler runs, then initNightMode to load the saved state. onItemClick and onCheckedChanged
 * map a row position from the companion constants to one listener method. Night and theme values
 * are held in observables, so bound views update as the handlers change them.
 */
package com.pellemex.mvvm.viewmodels.quran

import android.content.Context
import android.view.View
import android.widget.CompoundButton
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import com.pellemex.Application.App
import com.pellemex.R
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.ThemesControl
import com.pellemex.media.Utilities
import com.pellemex.mvi.good_basket.model.CampaignBanner
import com.pellemex.mvvm.listeners.ThemesHandler

class MenuSettingFragmentViewModel : ViewModel() {
    /**
     * Written by initNightMode, notifyNightMode, the night-mode switch and theme clicks;
     * getkhatmaDoaaStrokeColor reads it to pick a colour.
     */
    var isNight: ObservableBoolean = ObservableBoolean(false)
    /**
     * Stays at 1 until initNightMode loads the saved theme number, and is replaced by any theme
     * click.
     */
    var themeNumbr: ObservableInt = ObservableInt(1)
    var imageUrl: String = ""
    /**
     * Becomes true on any switch change, including switches whose tag skips forwarding; it is only
     * cleared from outside through updateCalled.
     */
    var called: Boolean = false
    /**
     * Set only when a theme is picked while night mode is on, so it marks a theme choice that
     * turned night mode off.
     */
    var themeClicked: Boolean = false

    // The menu screen reads and sets these through the Java-style accessors.
    @JvmName("isNightObservable") fun isNight() = isNight
    @JvmName("updateCalled") fun setCalled(value: Boolean) { called = value }
    @JvmName("updateThemeClicked") fun setThemeClicked(value: Boolean) { themeClicked = value }

    /**
     * Loads all three values from preferences at once; call it before the screen binds so the
     * defaults of false and 1 are not shown.
     */
    fun initNightMode(context: Context) {
        isNight.set(SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "isNightModePref"))
        themeNumbr.set(ThemesControl.getThemeNumber(context))
        imageUrl = SharedPrefrencesMethods.loadSavedPreferencesString(context, "imageKey")
    }

    /**
     * Refreshes only the night flag, leaving the theme number and image URL as they were last
     * loaded.
     */
    fun notifyNightMode(context: Context) {
        isNight.set(SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "isNightModePref"))
    }

    /**
     * Returns white while night mode is on; otherwise it asks ThemesHandler for the
     * "theme_txt_color" colour, passing App.IS_NIGHT rather than this model's flag.
     */
    fun getkhatmaDoaaStrokeColor(view: View): Int {
        return if (isNight.get()) Utilities.getMColor(view.context, R.color.white) else ThemesHandler.getColorWithThemes(
            view.context,
            "theme_txt_color", App.IS_NIGHT
        )
    }


    fun onSearchClick() {
        mInterface.onSearchClick()
    }

    fun onPellemexClick() {
        mInterface.onPellemexClick()
    }

    /**
     * Implemented by the screen; the click and switch handlers below forward to these methods,
     * some with the switch's checked state or the chosen theme.
     */
    interface OnItemSelected {
        fun onPellemexClick()
        fun onIndexClick()
        fun onKhatmaClick()
        fun onAutoScrollClick()
        fun onDuaaClick()
        fun onBookMarkClick()
        fun onTafaseerClick()
        fun onTrajemClick()
        fun onTlawatClick()
        fun onSearchClick()
        fun onPellemexSelectionClick()
        fun onTahfizClick()
        fun onChangeThemeClick(theme: Int)
        fun onChangeThemeLockedClick(theme: Int)
        fun onArticlesClick()
        fun onNightModeClick(isNight: Boolean)
        fun onScreenOn(isNight: Boolean)
        fun onMeaningClick(isNight: Boolean)
        fun onPellemexDirectionClick(isNight: Boolean)
        fun onHidingAyat(toBoolean: Boolean)
        fun onTwitter()
        fun onFacebook()
        fun onInstagram()
        fun onNotificationslick()
        fun onShare()
        fun onAppIconsClick()
        fun onAboutClick()
        fun onQuestionsClick()
        fun onEditProfile()
        fun onRate()
        fun onDeleteProfile()
        fun onTerms()
        fun onPrivacy()
        fun onReturnPolicy()
        fun onPurchaseDetailsClick()
        fun onGoodBasketClick()
        fun onSupportlick()
        fun onBannerClick(banner: CampaignBanner)

    }

    /**
     * lateinit, so any handler that runs before updateMInterface is called throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mInterface: OnItemSelected
    @JvmName("updateMInterface") fun setMInterface(value: OnItemSelected) { mInterface = value }
    fun onChangeThemeLockedClick(theme: Int) {
        mInterface.onChangeThemeLockedClick(theme)

    }

    fun onEditProfile() {
        mInterface.onEditProfile()

    }

    fun onDeleteProfile() {
        mInterface.onDeleteProfile()

    }

    /**
     * themeClicked is tested before isNight is cleared; if the order were swapped the test would
     * always see false. The theme is stored and night mode dropped before the listener runs, so it
     * sees the new state.
     */
    fun onChangeThemeClick(theme: Int) {
        if (isNight.get()) themeClicked = true
        themeNumbr.set(theme)
        isNight.set(false)

        mInterface.onChangeThemeClick(theme)
    }

    fun onArticlesClick() {
        mInterface.onArticlesClick()
    }

    fun onBookMarkClick() {
        mInterface.onBookMarkClick()
    }

    fun onIndexClick() {
        mInterface.onIndexClick()
    }

    fun onAutoScrollClick() {
        mInterface.onAutoScrollClick()
    }

    fun onDuaaClick() {
        mInterface.onDuaaClick()
    }

    fun onTrajemClick() {
        mInterface.onTrajemClick()
    }

    fun onTafaseerClick() {
        mInterface.onTafaseerClick()
    }

    fun onTlawatClick() {
        mInterface.onTlawatClick()
    }

    /**
     * A switch whose tag is true is not forwarded, but called is still set. Positions outside the
     * five switch rows (12 to 16) are ignored. For example, position 14 (KEEPSCREEN) reaches
     * onScreenOn with the switch's checked state.
     */
    fun onCheckedChanged(position: Int, buttonView: CompoundButton) {
        called = true
        // switches tagged with true are not forwarded
        if (buttonView.tag != true) {
            if (position == NIGHTMODE_POSITION) {
                onCheckedChangedNightMode(buttonView)
            } else if (position == MEANIMG_POSITION) {
                onCheckedChangedMeaning(buttonView)
            } else if (position == KEEPSCREEN_POSITION) {
                onCheckedChangedScreenON(buttonView)
            } else if (position == DIRECTION_POSITION) {
                onCheckedChangedDirection(buttonView)
            } else if (position == HIDING_AYAT_POSITION) {
                onCheckedChangedHidingAyat(buttonView)
            }
        }

    }

    fun onCheckedChangedDirection(buttonView: CompoundButton) {
        mInterface.onPellemexDirectionClick(buttonView.isChecked)
    }

    fun onCheckedChangedHidingAyat(buttonView: CompoundButton) {
        mInterface.onHidingAyat(buttonView.isChecked)
    }

    fun onCheckedChangedMeaning(buttonView: CompoundButton) {
        mInterface.onMeaningClick(buttonView.isChecked)
    }

    fun onCheckedChangedScreenON(buttonView: CompoundButton) {
        mInterface.onScreenOn(buttonView.isChecked)

    }

    /**
     * Copies the checked state into isNight before notifying the listener, so bound views and the
     * listener agree.
     */
    fun onCheckedChangedNightMode(buttonView: CompoundButton) {
        if (buttonView.isChecked) {
            isNight.set(true)
        } else {
            isNight.set(false)
        }
        mInterface.onNightModeClick(buttonView.isChecked)

    }

    fun onTwitterClick() {
        mInterface.onTwitter()
    }

    fun onFacebookClick() {
        mInterface.onFacebook()
    }

    fun onInstagramClick() {
        mInterface.onInstagram()
    }

    /**
     * Rows with no branch here, such as TOOLS (0), DISPLAY (11), THEME (17) and the switch rows 12
     * to 16, do nothing when tapped. For example, position 3 (KHATMA) calls onKhatmaClick.
     */
    fun onItemClick(position: Int) {
        when (position) {
            NOTIFICATIONS_POSITION -> mInterface.onNotificationslick()
            PELLEMEX_SELESCTION_POSITION -> mInterface.onPellemexSelectionClick()
            PELLEMEX_POSITION -> mInterface.onPellemexClick()
            INDEX_POSITION -> mInterface.onIndexClick()
            KHATMA_POSITION -> mInterface.onKhatmaClick()
            DUAA_POSITION -> mInterface.onDuaaClick()
            BOOKMARKS_POSITION -> mInterface.onBookMarkClick()
            AUTOSCROLL_POSITION -> mInterface.onAutoScrollClick()
            FWA2D_POSITION -> mInterface.onArticlesClick()
            TAHFIZ_POSITION -> mInterface.onTahfizClick()
            ABOUT_POSITION -> mInterface.onAboutClick()
            APP_ICONS_POSITION -> mInterface.onAppIconsClick()
            SHARE_POSITION -> mInterface.onShare()
            TAFSEER_POSITION -> mInterface.onTafaseerClick()
            TRAJEM_POSITION -> mInterface.onTrajemClick()
            TLAWAT_POSITION -> mInterface.onTlawatClick()
            QUESTION_POSITION -> mInterface.onQuestionsClick()
            RATE_POSITION -> mInterface.onRate()
            TERMS_POSITION -> mInterface.onTerms()
            PRIVACY_POSITION -> mInterface.onPrivacy()
            RETURN_POLICY_POSITION -> mInterface.onReturnPolicy()
            PURCHASE_DETAILS_POSITION -> mInterface.onPurchaseDetailsClick()
            GOOD_BASKET_POSITION -> mInterface.onGoodBasketClick()
            SUPPORT_POSITION -> mInterface.onSupportlick()
            PURCHASE_DETAILS_POSITION -> mInterface.onPurchaseDetailsClick()

        }
    }

    fun onTahfizClick() {


    }

    /**
     * Passes the tapped campaign banner on unchanged.
     */
    fun onclickBanner(campaignBanner: CampaignBanner) {
        mInterface.onBannerClick(campaignBanner)

    }

    /**
     * Each position is the previous one plus one, so inserting or moving a row shifts every later
     * value. For example, PELLEMEX is 1, NIGHTMODE is 12, TAFSEER is 19 and SOCIAL is 35. The
     * account constants are negative, so they can never equal a row index.
     */
    companion object {
        val TOOLS_POSITION=0
        val PELLEMEX_POSITION = TOOLS_POSITION+1
        val INDEX_POSITION = PELLEMEX_POSITION+1
        val KHATMA_POSITION = INDEX_POSITION+1
        val AUTOSCROLL_POSITION = KHATMA_POSITION+1
        val BOOKMARKS_POSITION = AUTOSCROLL_POSITION+1
        val GOOD_BASKET_POSITION = BOOKMARKS_POSITION+1
        val PELLEMEX_SELESCTION_POSITION = GOOD_BASKET_POSITION+1
        val TAHFIZ_POSITION = PELLEMEX_SELESCTION_POSITION+1
        val DUAA_POSITION = TAHFIZ_POSITION+1
        val FWA2D_POSITION = DUAA_POSITION+1
        val DISPLAY_POSITION = FWA2D_POSITION+1
        val NIGHTMODE_POSITION = DISPLAY_POSITION+1
        val HIDING_AYAT_POSITION = NIGHTMODE_POSITION+1
        val KEEPSCREEN_POSITION = HIDING_AYAT_POSITION+1
        val MEANIMG_POSITION = KEEPSCREEN_POSITION+1
        val DIRECTION_POSITION = MEANIMG_POSITION+1
        val THEME_POSITION = DIRECTION_POSITION+1
        val LIBS_POSITION = THEME_POSITION+1
        val TAFSEER_POSITION = LIBS_POSITION+1
        val TLAWAT_POSITION = TAFSEER_POSITION+1
        val TRAJEM_POSITION = TLAWAT_POSITION+1
        val OTHER_POSITION = TRAJEM_POSITION+1
        val NOTIFICATIONS_POSITION = OTHER_POSITION+1
        val APP_ICONS_POSITION = NOTIFICATIONS_POSITION+1
        val PURCHASE_DETAILS_POSITION = APP_ICONS_POSITION+1
        val SUPPORT_POSITION = PURCHASE_DETAILS_POSITION+1
        val ABOUT_POSITION = SUPPORT_POSITION+1
        val QUESTION_POSITION = ABOUT_POSITION+1
        val SHARE_POSITION = QUESTION_POSITION+1
        val RATE_POSITION = SHARE_POSITION+1
        val TERMS_POSITION = RATE_POSITION+1
        val PRIVACY_POSITION = TERMS_POSITION+1
        val RETURN_POLICY_POSITION = PRIVACY_POSITION+1
        val PAGES_POSITION = RETURN_POLICY_POSITION+1
        val SOCIAL_POSITION =PAGES_POSITION+1
        val ACCOUNT_SETTING =-2
        val DELETE_PROFILE =-3
        val EDIT_PROFILE =-4

    }
}
