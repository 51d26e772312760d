/*
 * Keeps app settings, flags, counters and id lists in the default shared preferences, with a
 * setter and getter for each value that share one key constant. Most accessors take a nullable
 * Context: setters then do nothing, and getters return a fixed fallback that is not always the
 * same as the default used when the key was never written. Compound values are flattened to
 * strings: id lists become comma-terminated text parsed back with StringTokenizer, counter arrays
 * become a size entry plus one entry per index, and the last azan launch becomes a JSON object.
 * The display-type pair also touches QuranControl.CURRENT_TYPE and Constants.PELLEMEX_TYPE, so it
 * shares state beyond the preference file. Each call looks up the preferences anew, and writes
 * made with apply are visible to later reads at once.
 */
package com.pellemex.mvvm.utils

import android.app.Activity
import android.content.Context
import androidx.preference.PreferenceManager
import com.pellemex.constants.Constants
import com.pellemex.control_pellemex.QuranControl
import com.pellemex.mvvm.controls.pellemex.PellemexDisplayTypeController
import com.pellemex.mvvm.controls.pellemex.PellemexTranslationsControl
import org.json.JSONException
import org.json.JSONObject
import java.util.Calendar
import java.util.StringTokenizer

object PrefHelper {

    private const val FAJR_STATE = "FAJR_STATE"
    private const val ASR_STATE = "ASR_STATE"

    private const val ZOHR_STATE = "ZOHR_STATE"
    private const val MAGREB_STATE = "MAGREB_STATE"
    private const val ISSA_STATE = "ISSA_STATE"
    private const val LAST_AZAN_LAUNCHED = "LAST_AZAN_LAUNCHED"
    private const val LATAEF_LIKES_LIST = "lataef_likes_list"
    private const val FIRST_TIME_OPENED_APP_DATE = "FIRST_TIME_OPENED_APP_DATE"

    /**
     * These public keys name the fields inside the JSON that saveAzanRun writes, so code that
     * parses the getAzanRun result can read fields by the same constants.
     */
    const val AZAN_DAY = "AZAN_DAY"
    const val AZAN_MONTH = "AZAN_MONTH"
    const val AZAN_YEAR = "AZAN_YEAR"
    const val AZAN_ID = "AZAN_ID"
    const val AZAN_RUN = "AZAN_RUN"
    /**
     * Like the AZAN_* keys above, these two are JSON field names inside the stored azan record,
     * not preference keys of their own.
     */
    const val RECORDED_AZAN_ID = "RECORDED_AZAN_ID"
    const val IS_RECORDER = "IS_RECORDER"

    const val PREFS_NAME = "MOSALY"

    const val CANCEL_PURCHASE_TIMES_NUM = "CANCEL_PURCHASE_TIMES_NUM"

    const val IS_PLACE_SELECTED = "IS_PLACE_SELECTED"

    /**
     * The string values below are the names under which data lies on the device; changing one
     * makes the matching getter fall back to its default for existing installs, because the old
     * entry is no longer read.
     */
    const val IS_SHORT_AZKAR_NOOM = "short_azkar_noom"
    const val DISABLED_FOREGROUND = "disabled_foreground"
    const val ACCOUNT_NAME = "account_name"
    const val MUSAHF_TRANSELATION_LANG = "PELLEMEX_TRANSELATION_LANG"
    const val PELLEMEX_DISPLAY_TYPE = "MUS_DIS_T"
    const val PELLEMEX_TFSEER_ID = "MUS_TFS_ID"
    const val IS_LANG_SELECTED = "IS_LANG_SELECTED"
    const val IS_FIRST_TIME_OPEN_HOME = "IS_FIRST_TIME_OPEN_HOME"
    const val FIRST_TIME_OPEN_APP = "FIRST_TIME_OPEN_APP"
    const val FIRST_TIME_OPEN_INBOX = "FIRST_TIME_OPEN_INBOX"
    const val LAST_UPDATED_EVENING_AZKAR_RANK = "LAST_UPDATED_EVENING_AZKAR_RANK"
    const val LAST_UPDATED_MORNING_AZKAR_RANK = "LAST_UPDATED_MORNING_AZKAR_RANK"
    const val FIRST_DATE_OPEN_NIGHT_AZKAR = "FIRST_DATE_OPEN_NIGHT_AZKAR"
    const val FIRST_DATE_OPEN_AZKAR = "FIRST_DATE_OPEN_AZKAR"

    const val LAST_DATE_OPEN_NIGHT_AZKAR = "LAST_DATE_OPEN__NIGHT_AZKAR"

    const val LAST_DATE_OPEN_AZKAR = "LAST_DATE_OPEN_AZKAR"
    const val LAST_UPDATED_AZKAR_DATE = "LAST_UPDATED_AZKAR_DATE"
    const val READ_MAILS_NUM = "READ_MAILS_NUM"
    const val UNREAD_MAIL_NUM = "UNREAD_MAIL_NUM"
    const val LAST_SET_FROM_SETTINGS = "LAST_SET_FROM_SETTINGSQ"
    const val PASSED_UMP_ORDER = "PASSED_UMP_ORDER"
    const val LAST_READ_MAIL_ID = "LAST_READ_MAIL_ID"
    val PREV_LAST_MAIL_ID = "PREV_LAST_MAIL_ID"
    const val FIRST_TIME_OPEN_MAIL = "FIRST_TIME_OPEN_MAIL"
    const val FIRST_TIME_WELCOME_MAIL = "FIRST_TIME_WELCOME_MAIL"
    const val IS_SALA_NABY_CHANNEL_DELETED = "SALA_CH_DELETED"
    const val IS_DISPLAY_UMP = "IS_DISPLAY_UMP"
    const val FAV_MAIL_ID_LIST = "FAV_MAIL_ID_LIST"
    const val READ_MAIL_ID_LIST = "READ_MAIL_ID_LIST"
    const val DELETE_MAIL_FAILED_LIST = "DELETE_MAIL_FAILED_LIST"
    const val OPEN_AZKAR_TIMES_LIST = "OPEN_AZKAR_TIMES_LIST"

    const val IS_ENABLE_SALET_KHEIR = "is_enable_salet_kheir"
    const val NEW_SETTING_SALA_KHEIR = "new_setting_sala_kheir"
    const val DISPLAYED_SALA_KHEIR = "is_displayed_salet_kheir"
    const val LAST_SYNCED_PURCHASE = "last_synced_purchase"
    const val LAST_UPDATED_COUNTRY = "last_updated_country"
    const val LAST_UPDATED_CITY = "last_updated_city"
    const val RECORDED_AZAN_YEAR = "RECORDED_AZAN_YEAR"
    const val RECORDED_AZAN_MONTH = "RECORDED_AZAN_MONTH"
    const val RECORDED_AZAN_DAY = "RECORDED_AZAN_DAY"
    const val LAST_REFRESH_ADS_TABLE_DATE = "LAST_REFRESH_ADS_TABLE_DATE"
    const val WHATS_NEW_CLOSED = "WHATS_NEW_CLOSED"
    const val ESHRAQ_NOTIFICATION = "eshraq_notification"

    const val DISPLAYED_FITR_POPUP = "DISPLAYED_FITR_POPUP5"
    const val DISPLAY_FITR_LOTTIE = "DISPLAY_FITR_LOTTIE"

    /**
     * The key name follows the IAB TCF convention for the consent string kept in the default
     * shared preferences; this object only reads it, through getConsentString, and never writes
     * it.
     */
    const val IABTCF_TCSTRING = "IABTCF_TCString"

    const val LOCALE_SELECTED_BEFORE = "LOCALE_SELECTED_BEFORE"


    /**
     * With a null context nothing is written; otherwise the flag is saved with apply, so it is
     * visible in memory at once and written to disk in the background.
     */
    fun setDisplayedDialogSalaKheir(context: Context?, isDisplayedSaletKheir: Boolean) {
        if (null != context) {
            val mPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = mPreferences.edit()
            editor.putBoolean(DISPLAYED_SALA_KHEIR, isDisplayedSaletKheir)
            editor.apply()
        }
    }

    /**
     * A null context gives true, while a never-written key gives false, so without a context the
     * dialog is reported as already displayed.
     */
    fun getDisplayedDialogSalaKheir(context: Context?): Boolean {
        return if (null == context) {
            true
        }else{
            val mPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            mPreferences.getBoolean(
                DISPLAYED_SALA_KHEIR, false
            )
        }
    }

    /**
     * Null context makes this a no-op; the value is read back by getEnableSaletKheir.
     */
    fun setEnableSaletKheir(context: Context?, isEnableSaletKheir: Boolean) {
        if (null != context) {
            val mPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = mPreferences.edit()
            editor.putBoolean(IS_ENABLE_SALET_KHEIR, isEnableSaletKheir)
            editor.apply()
        }
    }

    /**
     * Both a null context and a never-written key give true, so the feature counts as enabled
     * until false is stored.
     */
    fun getEnableSaletKheir(context: Context?): Boolean {
        return if (null == context) {
            true
        }else {
            val mPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            mPreferences.getBoolean(
                IS_ENABLE_SALET_KHEIR, true
            )
        }
    }

    /**
     * Null context makes this a no-op; true is also what the getter returns before anything is
     * saved.
     */
    fun setIsNewSettingSalaKheir(context: Context?, isNewSettingSalaKheir: Boolean) {
        if (null != context) {
            val mPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = mPreferences.edit()
            editor.putBoolean(NEW_SETTING_SALA_KHEIR, isNewSettingSalaKheir)
            editor.apply()
        }
    }

    /**
     * True on a null context and on a missing key, so only an explicit false from the setter makes
     * this return false.
     */
    fun getIsNewSettingSalaKheir(context: Context?): Boolean {
      return  if (null == context) {
            true
        }else {
            val mPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            mPreferences.getBoolean(
                NEW_SETTING_SALA_KHEIR, true
            )
        }
    }

    /**
     * set readMailNum
     */
    fun setReadMailNum(context: Context?, unreadNum: Int) {
        // The count is stored under READ_MAILS_NUM exactly as given, with no range check, so
        // negative numbers are kept too.
        if (null != context) {
            val mPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = mPreferences.edit()
            editor.putInt(READ_MAILS_NUM, unreadNum)
            editor.apply()
        }
    }

    /**
     * get readMailNum
     */
    fun getReadMailNum(context: Context?): Int {
        // Returns 0 both for a null context and for a count never saved.
        return if (null == context) {
            0
        } else {
            val mPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            mPreferences.getInt(
                READ_MAILS_NUM, 0
            )
        }
    }

    /**
     * set unReadMailNum
     */
    fun setUnReadMailNum(context: Context?, unreadNum: Int) {
        // Null context makes this a no-op; the value is read back by getUnReadMailNum.
        if (null != context) {
            val mPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = mPreferences.edit()
            editor.putInt(UNREAD_MAIL_NUM, unreadNum)
            editor.apply()
        }
    }

    /**
     * get unReadMailNum
     */
    fun getUnReadMailNum(context: Context?): Int {
        // Returns 0 both for a null context and for a count never saved, so 0 cannot tell these
        // cases apart from a real zero.
        return if (null == context) {
            0
        } else {
            val mPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            mPreferences.getInt(
                UNREAD_MAIL_NUM, 0
            )
        }
    }

    /**
     * set LastSyncedStatus
     */
    fun setLastSyncedStatus(purchasedState: Int, context: Context?) {
        // Any Int is stored; the status constants at the end of this object are STATUS_PURCHASED
        // 2, STATUS_NOT_PURCHASED 1 and STATUS_NOT_SET -1.
        if (null != context) {
            val mPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = mPreferences.edit()
            editor.putInt(LAST_SYNCED_PURCHASE, purchasedState)
            editor.apply()
        }
    }

    /**
     * get LastSyncedStatus
     */
    fun getLastSyncedStatus(context: Context?): Int {
        // A null context returns -1, the same number as STATUS_NOT_SET used for a never-written
        // key, so callers see both as not set.
        return if (null == context) {
            -1
        } else {
            val mPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            mPreferences.getInt(
                LAST_SYNCED_PURCHASE, STATUS_NOT_SET
            )
        }
    }

    /**
     * set LastSyncedCountryString
     */
    fun setLastSyncedCountryString(lastCountry: String, context: Context?) {
        // Null context makes this a no-op; the text is stored as given.
        if (null != context) {
            val mPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = mPreferences.edit()
            editor.putString(LAST_UPDATED_COUNTRY, lastCountry)
            editor.apply()
        }
    }

    /**
     * get LastSyncedCountryString
     */
    fun getLastSyncedCountryString(context: Context): String? {
        // Needs a non-null Context; returns an empty string when nothing was saved, and the type
        // stays nullable because SharedPreferences.getString is declared that way.
        return PreferenceManager.getDefaultSharedPreferences(context).getString(
            LAST_UPDATED_COUNTRY, ""
        )
    }

    /**
     * set LastSyncedCityString
     */
    fun setLastSyncedCityString(lastCountry: String, context: Context?) {
        // The parameter named lastCountry is stored under the city key LAST_UPDATED_CITY.
        if (null != context) {
            val mPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = mPreferences.edit()
            editor.putString(LAST_UPDATED_CITY, lastCountry)
            editor.apply()
        }
    }

    /**
     * get LastSyncedCityString
     */
    fun getLastSyncedCityString(context: Context): String? {
        // Needs a non-null Context; returns an empty string when no city was saved.
        return PreferenceManager.getDefaultSharedPreferences(context).getString(
            LAST_UPDATED_CITY, ""
        )
    }

    /**
     * Null context makes this a no-op; the flag is read back by getWhatsNewClosed.
     */
    fun setWhatsNewClosed(context: Context?, isWhatsNewClosed: Boolean) {
        if (null != context) {
            val mPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = mPreferences.edit()
            editor.putBoolean(WHATS_NEW_CLOSED, isWhatsNewClosed)
            editor.apply()
        }
    }

    /**
     * False for both a null context and a never-written key.
     */
    fun getWhatsNewClosed(context: Context?): Boolean{
        return if (null != context) {
            val mPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            mPreferences.getBoolean(
                WHATS_NEW_CLOSED, false
            )
        } else{
            false
        }
    }


    /**
     * Stores only the languageCode of the enum; a null language passes a null string, which
     * SharedPreferences treats as removing the key, so the getter then returns null.
     */
    fun setPellemexTranslationLanguage(context: Context?, language: PellemexTranslationsControl.TranslationsLanguages?) {
        if (null != context) {
            val mPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = mPreferences.edit()
            editor.putString(MUSAHF_TRANSELATION_LANG, language?.languageCode)
            editor.apply()
        }
    }

    /**
     * The saved code is mapped back to an enum value through
     * PellemexTranslationsControl.getTranslationLanguage; null comes back for a null context or
     * when no code is stored.
     */
    fun getPellemexTranslationLanguage(context: Context?): PellemexTranslationsControl.TranslationsLanguages? {
        if (null == context) {
            return null
        } else {
            val mPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            val lang = mPreferences.getString(
                MUSAHF_TRANSELATION_LANG, null
            )
            if (lang != null) {
                return PellemexTranslationsControl.getTranslationLanguage(lang)
            }
            return null
        }
    }

    /**
     * The in-memory current type is set before the persistence check, so it follows every call
     * while the stored number only follows calls with type 1 or 2.
     */
    fun setPellemexDisplayType(context: Context?, type: PellemexDisplayTypeController.PellemexDisplayType) {
        if (null != context) {
            // Set for every type, so after a call with a type other than 1 or 2 the in-memory
            // value and the stored number differ until the next call with 1 or 2.
            QuranControl.CURRENT_TYPE = type.number
            val mPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = mPreferences.edit()
            // only display types 1 and 2 are persisted
            if (type.number == 2 || type.number == 1) {
                editor.putInt(PELLEMEX_DISPLAY_TYPE, type.number)
                editor.apply()
            }
        }
    }

    /**
     * Returns null only for a null context; otherwise the result comes from
     * Constants.PELLEMEX_TYPE or from the stored number.
     */
    fun getPellemexDisplayType(context: Context?): PellemexDisplayTypeController.PellemexDisplayType? {
        if (null == context) {
            return null
        }
        // A non-null Constants.PELLEMEX_TYPE takes priority over the stored preference, so the saved
        // value is read only when it is null.
        val type = Constants.PELLEMEX_TYPE

        if (type != null) return type

        // Because the setter writes only 1 or 2, the number read here is 1, 2, or 0 when nothing
        // was ever persisted, and 0 is passed on to the controller as it is.
        val typeNum = PreferenceManager.getDefaultSharedPreferences(context).getInt(
            PELLEMEX_DISPLAY_TYPE, 0
        )

        return PellemexDisplayTypeController.getPellemexDisplayTypeByNumber(typeNum)
    }

    /**
     * Null context makes this a no-op; the id is stored as given.
     */
    fun setSelectedTafseerId(context: Context?, id: Int) {
        if (null != context) {
            val mPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = mPreferences.edit()
            editor.putInt(PELLEMEX_TFSEER_ID, id)
            editor.apply()
        }
    }

    /**
     * Returns 1 for a null context and for a never-written key, so 1 is the tafseer id used until
     * another is chosen.
     */
    fun getSelectedTafseerId(context: Context?): Int {
        return if (null == context) {
            1
        } else {
            val mPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            mPreferences.getInt(
                PELLEMEX_TFSEER_ID, 1
            )
        }
    }

    /**
     * Takes a non-null Activity, used as the Context for the default preferences.
     */
    fun setIsPlaceSelected(activity: Activity, isPlaceSelected: Boolean) {
        val mPreferences = PreferenceManager.getDefaultSharedPreferences(activity)
        val editor = mPreferences.edit()
        editor.putBoolean(IS_PLACE_SELECTED, isPlaceSelected)
        editor.apply()
    }

    /**
     * False until setIsPlaceSelected stores true.
     */
    fun getIsPlaceSelected(activity: Activity): Boolean {

        val mPreferences = PreferenceManager.getDefaultSharedPreferences(activity)
        return mPreferences.getBoolean(
            IS_PLACE_SELECTED, false
        )
    }


    /**
     * Takes a non-null Activity, used as the Context for the default preferences.
     */
    fun setIsLanguageSelected(activity: Activity, isLangSelected: Boolean) {
        val mPreferences = PreferenceManager.getDefaultSharedPreferences(activity)
        val editor = mPreferences.edit()
        editor.putBoolean(IS_LANG_SELECTED, isLangSelected)
        editor.apply()
    }

    /**
     * False until setIsLanguageSelected stores true.
     */
    fun getIsLanguageSelected(activity: Activity): Boolean {
        val mPreferences = PreferenceManager.getDefaultSharedPreferences(activity)
        return mPreferences.getBoolean(
            IS_LANG_SELECTED, false
        )
    }

    /**
     * Takes a non-null Activity; callers store false here so later getter calls stop returning the
     * default true.
     */
    fun setIsFirstTimeOpenHome(activity: Activity, isFirstTimeOpenHome: Boolean) {
        val mPreferences = PreferenceManager.getDefaultSharedPreferences(activity)
        val editor = mPreferences.edit()
        editor.putBoolean(IS_FIRST_TIME_OPEN_HOME, isFirstTimeOpenHome)
        editor.apply()
    }

    /**
     * Defaults to true, so a fresh install reports a first open until false is stored.
     */
    fun getIsFirstTimeOpenHome(activity: Activity): Boolean {
        val mPreferences = PreferenceManager.getDefaultSharedPreferences(activity)
        return mPreferences.getBoolean(
            IS_FIRST_TIME_OPEN_HOME, true
        )
    }

    /**
     * Takes a non-null Activity; storing false ends the first-open state that the getter reports
     * by default.
     */
    fun setFirstTimeOpenApp(activity: Activity, isFirstTime: Boolean) {
        val mPreferences = PreferenceManager.getDefaultSharedPreferences(activity)
        val editor = mPreferences.edit()
        editor.putBoolean(FIRST_TIME_OPEN_APP, isFirstTime)
        editor.apply()
    }

    /**
     * Defaults to true when the key was never written.
     */
    fun getFirstTimeOpenApp(activity: Activity): Boolean {
        val mPreferences = PreferenceManager.getDefaultSharedPreferences(activity)
        return mPreferences.getBoolean(
            FIRST_TIME_OPEN_APP, true
        )
    }

    /**
     * Null context makes this a no-op; the flag is read back by getFirstTimeOpenInbox.
     */
    fun setFirstTimeOpenInbox(context: Context?, isFirstTime: Boolean) {
        if (null != context) {
            val mPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = mPreferences.edit()
            editor.putBoolean(FIRST_TIME_OPEN_INBOX, isFirstTime)
            editor.apply()
        }
    }

    /**
     * A null context gives false, but a never-written key gives true, so only a call with a real
     * context reports a first inbox open.
     */
    fun getFirstTimeOpenInbox(context: Context?): Boolean {
        return if (null == context) {
            false
        } else {
            val mPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            mPreferences.getBoolean(
                FIRST_TIME_OPEN_INBOX, true
            )
        }
    }

    /**
     * Null context makes this a no-op; the value is read back by getEshraqNotificationEnabled.
     */
    fun setEshraqNotificationEnabled(context: Context?, isEshraqNotificationEnabled: Boolean) {
        if (null != context) {
            val mPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = mPreferences.edit()
            editor.putBoolean(ESHRAQ_NOTIFICATION, isEshraqNotificationEnabled)
            editor.apply()
        }
    }

    /**
     * True when never set, false for a null context.
     */
    fun getEshraqNotificationEnabled(context: Context?): Boolean {
        return if (null != context) {
            val mPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            mPreferences.getBoolean(
                ESHRAQ_NOTIFICATION, true
            )
        } else false
    }

    /**
     * The setter accepts a null context and then does nothing, while the getter below needs a
     * non-null Context.
     */
    fun setShortAzkarEnabled(isShortAzkarEnabled: Boolean, context: Context?) {
        if (null != context) {
            val mPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = mPreferences.edit()
            editor.putBoolean(IS_SHORT_AZKAR_NOOM, isShortAzkarEnabled)
            editor.apply()
        }
    }

    /**
     * Defaults to true when the key was never written.
     */
    fun getShortAzkarEnabled(context: Context): Boolean {
        val mPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        return mPreferences.getBoolean(
            IS_SHORT_AZKAR_NOOM, true
        )
    }

    /**
     * Null context makes this a no-op; the flag is read back by getDisplayedFitrPopup.
     */
    fun setDisplayFitrPopup(isDisplayed: Boolean, context: Context?) {
        if (null != context) {
            val mPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = mPreferences.edit()
            editor.putBoolean(DISPLAYED_FITR_POPUP, isDisplayed)
            editor.apply()
        }
    }

    /**
     * Needs a non-null Context; false until true is stored.
     */
    fun getDisplayedFitrPopup(context: Context): Boolean {
        val mPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        return mPreferences.getBoolean(
            DISPLAYED_FITR_POPUP, false
        )
    }

    /**
     * Null context makes this a no-op; the flag is read back by getDisplayedFitrLottie.
     */
    fun setDisplayFitrLottie(isDisplay: Boolean, context: Context?) {
        if (null != context) {
            val mPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = mPreferences.edit()
            editor.putBoolean(DISPLAY_FITR_LOTTIE, isDisplay)
            editor.apply()
        }
    }

    /**
     * Needs a non-null Context; true until false is stored.
     */
    fun getDisplayedFitrLottie(context: Context): Boolean {
        val mPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        return mPreferences.getBoolean(
            DISPLAY_FITR_LOTTIE, true
        )
    }

    /**
     * Reads the DISABLED_FOREGROUND key; false for a null context and for a never-written key.
     */
    fun getForegroundState(context: Context?): Boolean {
        return if (null != context) {
            val mPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            mPreferences.getBoolean(
                DISABLED_FOREGROUND, false
            )
        } else false
    }

    /**
     * The value passed in is stored under DISABLED_FOREGROUND as given, and getForegroundState
     * returns exactly this value.
     */
    fun setForegroundState(context: Context?, isForegroundEnabled: Boolean) {
        if (null != context) {
            val mPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = mPreferences.edit()
            editor.putBoolean(DISABLED_FOREGROUND, isForegroundEnabled)
            editor.apply()
        }
    }

    /**
     * Takes a non-null Activity; the flag is read back by getFirstTimeOpenMail.
     */
    fun setFirstTimeOpenMail(activity: Activity, isFirstTime: Boolean) {
        val mPreferences = PreferenceManager.getDefaultSharedPreferences(activity)
        val editor = mPreferences.edit()
        editor.putBoolean(FIRST_TIME_OPEN_MAIL, isFirstTime)
        editor.apply()
    }

    /**
     * Defaults to true when the key was never written.
     */
    fun getFirstTimeOpenMail(activity: Activity): Boolean {
        val mPreferences = PreferenceManager.getDefaultSharedPreferences(activity)
        return mPreferences.getBoolean(
            FIRST_TIME_OPEN_MAIL, true
        )
    }

    /**
     * Takes a non-null Activity; the flag is read back by getFirstTimeWelcomeMail.
     */
    fun setFirstTimeWelcomeMail(activity: Activity, isFirstTime: Boolean) {
        val mPreferences = PreferenceManager.getDefaultSharedPreferences(activity)
        val editor = mPreferences.edit()
        editor.putBoolean(FIRST_TIME_WELCOME_MAIL, isFirstTime)
        editor.apply()
    }

    /**
     * Defaults to true when the key was never written.
     */
    fun getFirstTimeWelcomeMail(activity: Activity): Boolean {
        val mPreferences = PreferenceManager.getDefaultSharedPreferences(activity)
        return mPreferences.getBoolean(
            FIRST_TIME_WELCOME_MAIL, true
        )
    }


    /**
     * Stores the Long as given; this object does not set its unit, so the getter returns whatever
     * unit the caller wrote.
     */
    fun setLastUpdatedAzkarDate(context: Context?, date: Long) {
        if (null == context) {
            return
        }
        val editor = PreferenceManager.getDefaultSharedPreferences(context).edit()
        editor.putLong(LAST_UPDATED_AZKAR_DATE, date)
        editor.apply()
    }

    /**
     * get last Updated Azkar date
     */
    fun getLastUpdatedAzkarDate(context: Context?): Long {
        // Returns 0 both for a null context and when no date was saved, so 0 stands for never
        // recorded.
        return if (null == context) {
            0
        } else {
            PreferenceManager.getDefaultSharedPreferences(context).getLong(
                LAST_UPDATED_AZKAR_DATE, 0
            )
        }
    }

    /**
     * Null context returns early without writing; otherwise the Long is stored as given.
     */
    fun setLastRefreshAdsTableDate(context: Context?, date: Long) {
        if (null == context) {
            return
        }
        val editor = PreferenceManager.getDefaultSharedPreferences(context).edit()
        editor.putLong(LAST_REFRESH_ADS_TABLE_DATE, date)
        editor.apply()
    }

    /**
     * Returns 0 for a null context and when no refresh date was saved.
     */
    fun getLastRefreshAdsTableDate(context: Context?): Long {
        return if (null == context) {
            0
        } else {
            PreferenceManager.getDefaultSharedPreferences(context).getLong(
                LAST_REFRESH_ADS_TABLE_DATE, 0
            )
        }
    }

    /**
     * Null context makes this a no-op; the flag is read back by getSalaNabyChannelDeleted.
     */
    fun setSalaNabyChannelDeleted(context: Context?, salaChDeleted: Boolean) {
        if (null != context) {
            val mPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = mPreferences.edit()
            editor.putBoolean(IS_SALA_NABY_CHANNEL_DELETED, salaChDeleted)
            editor.apply()
        }
    }

    /**
     * False for both a null context and a never-written key.
     */
    fun getSalaNabyChannelDeleted(context: Context?): Boolean {
        return if (null != context) {
            val mPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            mPreferences.getBoolean(
                IS_SALA_NABY_CHANNEL_DELETED, false
            )
        } else false

    }

    /**
     * Null context returns early; the Long is stored under LAST_DATE_OPEN_NIGHT_AZKAR as given.
     */
    fun setLastDateOpenNightAzkar(context: Context?, date: Long) {
        if (null == context) {
            return
        }
        val editor = PreferenceManager.getDefaultSharedPreferences(context).edit()
        editor.putLong(LAST_DATE_OPEN_NIGHT_AZKAR, date)
        editor.apply()
    }

    /**
     * get last date the night Azkar were opened
     */
    fun getLastDateOpenNightAzkar(context: Context?): Long {
        // The inner return leaves the method at once with 0; a never-written key also gives 0.
        return if (null == context) {
            return  0
        } else {
            PreferenceManager.getDefaultSharedPreferences(context).getLong(
                LAST_DATE_OPEN_NIGHT_AZKAR, 0
            )
        }
    }


    /**
     * Null context returns early; the Long is stored under LAST_DATE_OPEN_AZKAR as given.
     */
    fun setLastDateOpenAzkar(context: Context?, date: Long) {
        if (null == context) {
            return
        }
        val editor = PreferenceManager.getDefaultSharedPreferences(context).edit()
        editor.putLong(LAST_DATE_OPEN_AZKAR, date)
        editor.apply()
    }

    /**
     * get last date the Azkar were opened
     */
    fun getLastDateOpenAzkar(context: Context?): Long {
        // A null context and a never-written key both give 0.
        return if (null == context) {
            return  0
        } else {
            PreferenceManager.getDefaultSharedPreferences(context).getLong(
                LAST_DATE_OPEN_AZKAR, 0
            )
        }
    }

    /**
     * Null context returns early; the Long is stored under FIRST_DATE_OPEN_AZKAR as given,
     * overwriting any earlier value.
     */
    fun setFirstDateOpenAzkar(context: Context?, date: Long) {
        if (null == context) {
            return
        }
        val editor = PreferenceManager.getDefaultSharedPreferences(context).edit()
        editor.putLong(FIRST_DATE_OPEN_AZKAR, date)
        editor.apply()
    }

    /**
     * get first date the Azkar were opened
     */
    fun getFirstDateOpenAzkar(context: Context?): Long {
        // A null context and a never-written key both give 0.
        return if (null == context) {
            return  0
        } else {
            PreferenceManager.getDefaultSharedPreferences(context).getLong(
                FIRST_DATE_OPEN_AZKAR, 0
            )
        }
    }

    /**
     * Null context returns early; the Long is stored under FIRST_DATE_OPEN_NIGHT_AZKAR as given,
     * overwriting any earlier value.
     */
    fun setFirstDateOpenNightAzkar(context: Context?, date: Long) {
        if (null == context) {
            return
        }
        val editor = PreferenceManager.getDefaultSharedPreferences(context).edit()
        editor.putLong(FIRST_DATE_OPEN_NIGHT_AZKAR, date)
        editor.apply()
    }

    /**
     * get first date the night Azkar were opened
     */
    fun getFirstDateOpenNightAzkar(context: Context?): Long {
        // A null context and a never-written key both give 0.
        return if (null == context) {
            return  0
        } else {
            PreferenceManager.getDefaultSharedPreferences(context).getLong(
                FIRST_DATE_OPEN_NIGHT_AZKAR, 0
            )
        }
    }


    /**
     * Null context returns early; the rank is stored as given.
     */
    fun setLastSyncedAzkarMorningRank(context: Context?, rank: Int) {
        if (null == context) {
            return
        }
        val editor = PreferenceManager.getDefaultSharedPreferences(context).edit()
        editor.putInt(LAST_UPDATED_MORNING_AZKAR_RANK, rank)
        editor.apply()
    }

    /**
     * get last Synced Morning Azkar Rank
     */
    fun getLastSyncedAzkarMorningRank(context: Context?): Int {
        // A null context gives 0 but a never-written key gives -1, so -1 marks only a rank that
        // was never synced.
        return if (null == context) {
            return  0
        } else {
            PreferenceManager.getDefaultSharedPreferences(context).getInt(
                LAST_UPDATED_MORNING_AZKAR_RANK, -1
            )
        }
    }


    /**
     * Null context returns early; the rank is stored as given.
     */
    fun setLastSyncedAzkarEveningRank(context: Context?, rank: Int) {
        if (null == context) {
            return
        }
        val editor = PreferenceManager.getDefaultSharedPreferences(context).edit()
        editor.putInt(LAST_UPDATED_EVENING_AZKAR_RANK, rank)
        editor.apply()
    }

    /**
     * get last Synced Evening Azkar Rank
     */
    fun getLastSyncedAzkarEveningRank(context: Context?): Int {
        // A null context and a never-written key both give 0, the same as a stored rank of 0.
        return if (null == context) {
            return  0
        } else {
            PreferenceManager.getDefaultSharedPreferences(context).getInt(
                LAST_UPDATED_EVENING_AZKAR_RANK, 0
            )
        }
    }

    /**
     * Flattens the array into a Status_size entry plus Status_0 to Status_(n-1) as decimal
     * strings; for example [3, 0, 5] writes Status_size 3, Status_0 "3", Status_1 "0" and Status_2
     * "5". A null context returns false without writing.
     */
    fun setAzkarAnalyticsCounterArray(context: Context?, sKey: IntArray): Boolean {
        if (null == context) return false

        var value: String
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        val editor = prefs.edit()

        /* sKey is an array */
        editor.putInt("Status_size", sKey.size)

        // Entries past the new size, left from a longer earlier array, stay in storage, but the
        // getter ignores them because it stops at Status_size.
        for (i in sKey.indices) {
            value = sKey[i].toString()
            editor.remove("Status_$i")
            editor.putString("Status_$i", value)
        }
        // Unlike the apply calls elsewhere, commit writes to disk on the calling thread and
        // returns whether the write succeeded, which becomes this method's result.
        return editor.commit()
    }

    /**
     * Always returns 30 slots: indices from the stored size up to 29 stay 0, and a null context
     * gives all zeros. The array saved by the setter must have at most 30 entries for this read to
     * fit.
     */
    fun getAzkarAnalyticsCounterArray(mContext: Context?): IntArray {
        val array = IntArray(30)
        if (null == mContext) return array
        val prefs = PreferenceManager.getDefaultSharedPreferences(mContext)
        val size = prefs.getInt("Status_size", 0)
        for (i in 0 until size) {
            // A missing entry reads as "0" and so gives 0; a stored string that is not a whole
            // number would make toInt throw NumberFormatException, though the setter writes only
            // Int strings.
            array[i] = prefs.getString("Status_$i", "0")?.toInt() ?: 0
        }
        return array

    }

    /**
     * Same layout as the morning array but under the Night_Status_ prefix, so both arrays are kept
     * side by side without touching each other's keys.
     */
    fun setNightAzkarAnalyticsCounterArray(context: Context?, sKey: IntArray): Boolean {
        if (null == context) return false
        var value: String
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        val editor = prefs.edit()

        /* sKey is an array */
        editor.putInt("Night_Status_size", sKey.size)

        for (i in sKey.indices) {
            value = sKey[i].toString()
            editor.remove("Night_Status_$i")
            editor.putString("Night_Status_$i", value)
        }
        // commit blocks until the write finishes and returns its success as this method's result.
        return editor.commit()
    }

    /**
     * Always 30 slots, zero-filled past Night_Status_size or for a null context; the saved array
     * must have at most 30 entries to fit.
     */
    fun getNightAzkarAnalyticsCounterArray(mContext: Context?): IntArray {
        val array = IntArray(30)
        if (null == mContext) return array
        val prefs = PreferenceManager.getDefaultSharedPreferences(mContext)
        val size = prefs.getInt("Night_Status_size", 0)
        for (i in 0 until size) {
            array[i] = prefs.getString("Night_Status_$i", "0")?.toInt() ?: 0
        }
        return array

    }

    /**
     * Records the first-open time only once: after the first write the getter no longer returns 0,
     * so later calls leave the value alone. Calendar.getInstance().timeInMillis is milliseconds
     * since the epoch, independent of the time zone.
     */
    fun saveFirstTimeAppOpened(context: Context?) {
        if (null == context) {
            return
        }
        // get current Value if equal zero then fill it with the current time in millis
        if(getFirstTimeAppOpened(context) == 0L){
            val editor = PreferenceManager.getDefaultSharedPreferences(context).edit()
            editor.putLong(FIRST_TIME_OPENED_APP_DATE, Calendar.getInstance().timeInMillis)
            editor.apply()
        }
    }

    /**
     * Returns 0 for a null context and before saveFirstTimeAppOpened has written anything.
     */
    fun getFirstTimeAppOpened(context: Context?): Long {
        return if (null == context) {
            0
        } else {
            PreferenceManager.getDefaultSharedPreferences(context).getLong(
                FIRST_TIME_OPENED_APP_DATE, 0
            )
        }
    }


    /**
     * set launched Azan info
     * @param context : app context
     * @param day : azan day
     * @param month: azan month
     * @param year: azan year
     * @param azanId : azan id
     * @param isRecorder: if true use recorded azan
     * @param recordedAzanID: recorded azan id
     */
    @Throws(JSONException::class)
    fun saveAzanRun(
        context: Context?,
        day: Int,
        month: Int,
        year: Int,
        azanId: Int,
        isRun: Boolean,
        recordedAzanID: Int,
        isRecorder: Boolean
    ) {
        // Each call replaces the whole stored record, so only the last launch is kept. Calling
        // with day 5 and azanId 2, for instance, stores a JSON object whose AZAN_DAY field is 5
        // and AZAN_ID field is 2, with the run flag, recorded id and recorder flag beside them.
        if (null === context) {
            return
        }
        val jData = JSONObject()
        jData.put(AZAN_DAY, day)
        jData.put(AZAN_MONTH, month)
        jData.put(AZAN_YEAR, year)
        jData.put(AZAN_ID, azanId)
        jData.put(AZAN_RUN, isRun)
        jData.put(RECORDED_AZAN_ID, recordedAzanID)
        jData.put(IS_RECORDER, isRecorder)
        val editor = PreferenceManager.getDefaultSharedPreferences(context).edit()
        editor.putString(LAST_AZAN_LAUNCHED, jData.toString())
        editor.apply()
    }

    /**
     * get launched Azan info
     */
    fun getAzanRun(context: Context?): String {
        // Returns the raw JSON text, or an empty string for a null context or when nothing was
        // saved; callers must check for empty before building a JSONObject, because an empty
        // string makes that constructor throw JSONException.
        return if (null === context) {
            ""
        } else PreferenceManager.getDefaultSharedPreferences(context).getString(
            LAST_AZAN_LAUNCHED, ""
        ) ?: ""
    }


    /**
     * Each id is followed by a comma, so [12, 40] becomes "12,40," and an empty list becomes an
     * empty string; order and duplicates are kept, and the stored text replaces the previous list.
     */
    fun savReadMailIdList(context: Context?, messagesIdList: List<Int>) {
        if (context != null) {
            var list = ""
            for (id in messagesIdList) {
                list += "$id,"
            }
            val mPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = mPreferences.edit()
            editor.putString(READ_MAIL_ID_LIST, list)
            editor.apply()
        }
    }

    /**
     * Reads LAST_READ_MAIL_ID; 0 for a null context and for a never-written key.
     */
    fun getReadCountMailId(context: Context?): Int {
        return if (null != context) {
            val mPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            mPreferences.getInt(
                LAST_READ_MAIL_ID, 0
            )
        } else 0
    }

    /**
     * Null context makes this a no-op; the id is stored as given.
     */
    fun setReadCountMailId(context: Context?, lastReadMailId: Int) {
        if (null != context) {
            val mPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = mPreferences.edit()
            editor.putInt(LAST_READ_MAIL_ID, lastReadMailId)
            editor.apply()
        }
    }

    /**
     * Rebuilds the list written by savReadMailIdList; StringTokenizer yields no empty token after
     * the final comma, so "12,40," gives [12, 40].
     */
    fun getReadMailIdList(context: Context?): ArrayList<Int> {
        if (context != null) {
            val mPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            val readIds = mPreferences.getString(
                READ_MAIL_ID_LIST, ""
            ) ?: ""

            if (readIds.isEmpty()) {
                // No list is saved
                return ArrayList()
            } else {
                // Split to int -> then return the list
                var st  =  StringTokenizer(readIds, ",");
                var list = ArrayList<Int>()
                while (st.hasMoreTokens()) {
                    // toInt throws NumberFormatException on any token that is not a whole number;
                    // the setter only writes Int values.
                    list.add(st.nextToken().toInt())
                }
                return list
            }
        }
         return ArrayList()
    }



    /**
     * Same comma-terminated format as the read-id list, stored under DELETE_MAIL_FAILED_LIST; an
     * empty list stores an empty string.
     */
    fun setDeleteMailFailedList(context: Context?, messagesIdList: ArrayList<Int>) {
        if (context != null) {
            var list = ""
            for (id in messagesIdList) {
                list += "$id,"
            }
            val mPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = mPreferences.edit()
            editor.putString(DELETE_MAIL_FAILED_LIST, list)
            editor.apply()
        }
    }

    /**
     * Parses the comma-terminated text back to ints; an empty or missing value and a null context
     * both give a new empty list.
     */
    fun getDeleteMailFailedList(context: Context?): ArrayList<Int> {
        if (context != null) {
            val mPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            val failedIds = mPreferences.getString(
                DELETE_MAIL_FAILED_LIST, ""
            ) ?: ""

            if (failedIds.isEmpty()) {
                // No list is saved
                return ArrayList()
            } else {
                // Split to int -> then return the list
                var st  =  StringTokenizer(failedIds, ",");
                var list = ArrayList<Int>()
                while (st.hasMoreTokens()) {
                    list.add(st.nextToken().toInt())
                }
                return list
            }
        }
        return ArrayList()
    }


    /**
     * save favourite mail id list
     * @param activity : app context
     * @param messagesIdList: Id list of favourite messages
     */
    fun saveFavMailListPrefs(activity: Activity, messagesIdList: List<Int>) {
        var list = ""
        for (id in messagesIdList) {
            list += "$id,"
        }
        val mPreferences = PreferenceManager.getDefaultSharedPreferences(activity)
        val editor = mPreferences.edit()
        editor.putString(FAV_MAIL_ID_LIST, list)
        editor.apply()
    }

    /**
     * read favourite mail id list
     * @param activity : app context
     */
    fun readtFavMailListPrefs(activity: Activity): ArrayList<Int>? {
        val mPreferences =
            PreferenceManager.getDefaultSharedPreferences(activity)
        val favsIds = mPreferences.getString(
            FAV_MAIL_ID_LIST, ""
        ) ?: ""
        return if (favsIds.isEmpty()) {
            // No list is saved
            ArrayList()
        } else {
            // Split to int -> then return the list
            val st = StringTokenizer(favsIds, ",")
            val list: ArrayList<Int> = ArrayList()
          while (st.hasMoreTokens()){
              list.add(st.nextToken().toInt())
          }
            list
        }
    }


    /**
     * get account name
     * @param activity : app context
     */
    fun getLoginUserName(activity: Activity): String {
        // This object only reads ACCOUNT_NAME and never writes it; an empty string comes back when
        // the key is missing.
        val mPreferences =
            PreferenceManager.getDefaultSharedPreferences(activity)
        return mPreferences.getString(
            ACCOUNT_NAME, ""
        ) ?: ""
    }


    /**
     * save latif likes list
     * @param context : app context
     * @param idList: Id list of likes messages
     */
    fun saveLikeLataefList(context: Context?, idList: List<Int>) {
        // Null context makes this a no-op; [1, 2] is stored as "1,2," under LATAEF_LIKES_LIST.
        if (context != null) {
            var list = ""
            for (id in idList) {
                list += "$id,"
            }
            val mPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = mPreferences.edit()
            editor.putString(LATAEF_LIKES_LIST, list)
            editor.apply()
        }
    }

    /**
     * read Latef likes List
     * @param context : app context
     */
    fun getLikeLataefList(context: Context?): ArrayList<Int> {
        // A null context and an empty or missing value both give a new empty list; otherwise each
        // comma-separated token is parsed with toInt.
        if (context != null) {
            val mPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            val likesIds = mPreferences.getString(
                LATAEF_LIKES_LIST, ""
            ) ?: ""
            return if (likesIds.isEmpty()) {
                // No list is saved
                ArrayList()
            } else {
                // Split to int -> then return the list
                val st: StringTokenizer = StringTokenizer(likesIds, ",")
                val list = ArrayList<Int>()
                while (st.hasMoreTokens()) {
                    list.add(st.nextToken().toInt())
                }
                list
            }
        }else{
            return ArrayList()
        }

    }

    /**
     * Needs a non-null Context; false until setPassedUMPOrder stores true.
     */
    fun getPassedUMPOrder(context: Context): Boolean {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(
            PASSED_UMP_ORDER, false
        )
    }

    /**
     * Null context makes this a no-op; the flag is saved with apply.
     */
    fun setPassedUMPOrder(isPassedUMPOrder: Boolean, context: Context?) {
        if (null != context) {
            val prefs = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = prefs.edit()
            editor.putBoolean(PASSED_UMP_ORDER,isPassedUMPOrder)
            editor.apply()
        }
    }

    /**
     * Null context makes this a no-op; the count is stored as given, so callers increment it
     * themselves.
     */
    fun setCancelPurchaseTimesNum(cancelTimesNum: Int, context: Context?) {
        if (null != context) {
            val prefs = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = prefs.edit()
            editor.putInt(CANCEL_PURCHASE_TIMES_NUM,cancelTimesNum)
            editor.apply()
        }
    }

     /**
      * A null context gives 0 while a never-written key gives -1, so -1 marks a count that was
      * never stored.
      */
     fun getCancelPurchaseTimesNum(context: Context?): Int {
        return if (null == context) {
            0
        }else{
            PreferenceManager.getDefaultSharedPreferences(context).getInt(
                CANCEL_PURCHASE_TIMES_NUM, -1
            )
        }
    }

    /**
     * Needs a non-null Context; returns an empty string when no consent string is stored.
     */
    fun getConsentString(context: Context) : String?{
        return PreferenceManager.getDefaultSharedPreferences(context).getString(
            IABTCF_TCSTRING, ""
        )
    }

    /**
     * These constants are used as stored values for LAST_SYNCED_PURCHASE, and STATUS_NOT_SET is
     * the default in getLastSyncedStatus; being const members of the object, they can be used
     * above their declaration.
     */
    const val STATUS_PURCHASED = 2
    const val STATUS_NOT_PURCHASED = 1
    const val STATUS_NOT_SET = -1

}
