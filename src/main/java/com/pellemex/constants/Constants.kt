package com.pellemex.constants

import android.content.Context
import com.pellemex.Application.App
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.mvvm.controls.pellemex.PellemexDisplayTypeController

/**
 * App-wide keys, table names and the current theme suffix used to build resource names.
 */
object Constants {

    // Tables of the duaa database (duaa.mp4).
    const val DUAA_TABLENAME = "Duaa"
    const val DUAA_TYPE_TABLENAME = "DuaaType"

    // Preference keys.
    const val isMeaningEnabled = "isMeaningEnabled"
    const val ishidingAyatEnabled = "ishidingAyatEnabled"
    const val isStayAwakeEnabled = "isStayAwakeEnabled"
    const val showNewHidingAyat = "showNewHidingAyat"
    const val showNewKhatma = "showNewKhatma"
    const val showNewTahfiz = "showNewTahfiz"
    const val tafseerId = "tafseerId"
    private const val USER_ID_KEY = "userIdKey"

    /** Resource-name suffix of the themes, by theme number (ThemesControl). */
    private val THEME_COLORS = arrayOf("blue", "green", "black", "dark_red", "fayrouz", "maka")

    /** Suffix of the current theme: "<base>_<THEME_COLOR_NEW>". */
    @JvmField
    var THEME_COLOR_NEW: String = THEME_COLORS[0]

    /** Suffix of the first three themes; the later themes use black. */
    @JvmField
    var THEME_COLOR: String = THEME_COLORS[0]

    /** A display type chosen in this session; when null the saved one applies. */
    @JvmField
    var PELLEMEX_TYPE: PellemexDisplayTypeController.PellemexDisplayType? = null

    /** The page shown last; the same value as App.pageNumber. */
    var PAGE_NUMBER: Int
        get() = App.pageNumber
        set(value) {
            App.pageNumber = value
        }

    private var userID: String = ""

    /** Parameter names of the campaign requests. */
    object Urls {
        const val CAMPAIGN = "campaignId"
        const val CAMPAIGN_ID = "campaignId"
        const val NAME = "name"
        const val CONTACT_INFO = "contactInfo"
        const val MESSEAGE = "message"
        const val PHONE_NO = "phoneNo"
        const val COUNTRY = "country"
        const val P_PLATFORM = "platForm"
        const val LANG = "lang"
        const val V_VERSION = "version"
    }

    /** Sets the theme suffixes from a theme number. */
    @JvmStatic
    fun setTheme(themeNumber: Int) {
        THEME_COLOR_NEW = THEME_COLORS[themeNumber.coerceIn(0, THEME_COLORS.size - 1)]
        THEME_COLOR = THEME_COLORS[themeNumber.coerceIn(0, 2)]
    }

    /** The user id from the server, "" before the device is registered. */
    @JvmStatic
    fun getUserID(context: Context?): String {
        if (userID.isEmpty() && context != null) {
            userID = SharedPrefrencesMethods.loadSavedPreferencesString(context, USER_ID_KEY) ?: ""
        }
        return userID
    }

    @JvmStatic
    fun setUserID(id: String) {
        userID = id
    }

    /**
     * Returns url unchanged when the system property pellemex.server is unset; otherwise maps
     * "https://<host>/<path>" to "<pellemex.server>/<host>/<path>".
     */
    @JvmStatic
    fun serverUrl(url: String): String {
        val server = System.getProperty("pellemex.server")
        if (server.isNullOrEmpty()) return url
        val rest = url.substringAfter("://")
        return server.trimEnd('/') + "/" + rest
    }
}
