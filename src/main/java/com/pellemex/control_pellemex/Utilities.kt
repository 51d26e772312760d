/*
 * Collects stateless helpers in one companion object, plus two mutable selection ids that
 * setTafseerId keeps in step with saved preferences. The helpers cover time math for scheduling
 * delays, formatting with Arabic-Indic digits, themed dialogs and timed in-layout toasts,
 * clickable policy text, screen-wake and edge-to-edge window setup, analytics user properties, and
 * country detection with flag emoji. Most methods take a Context or Activity from the caller and
 * hold no state between calls.
 */
package com.pellemex.control_pellemex

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.telephony.TelephonyManager
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

import com.google.firebase.analytics.FirebaseAnalytics
import com.pellemex.Application.App
import com.pellemex.R
import com.pellemex.constants.Constants
import com.pellemex.control_pellemex.assetsPack.MainControl
import com.pellemex.databinding.CustomToastLayoutWithClickBinding
import com.pellemex.media.Utilities

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class UtilitiesKt {
    companion object {

        /**
         * Process-wide current selection, starting at 1; setTafseerId updates this value together
         * with both saved preference keys so that readers of the field and of the preferences
         * agree.
         */
        var SELCTED_TAFSSER_ID: Int = 1
        var SELCTED_TRANSLATE_ID: Int = 1


        @JvmStatic
        fun applyEdgeToEdgeInsets(activity: Activity, view: View) {
            val window = activity.window

            // Runs only on API 35 and above; on older versions the method does nothing and the
            // window keeps its default system-bar fitting.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                WindowCompat.setDecorFitsSystemWindows(window, false)

                // Pads the given view by the system bar insets so its content is not drawn under
                // the status or navigation bars once decor fitting is turned off.
                ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
                    val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                    v.setPadding(
                        systemInsets.left,
                        systemInsets.top,
                        systemInsets.right,
                        systemInsets.bottom
                    )
                    // Returns the insets unconsumed, so child views still receive them.
                    insets
                }

                // ✅ إصلاح لون أيقونات شريط الحالة (أسود في الوضع الفاتح)
                WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true

            }
        }


        /**
         * Returns the time from today's midnight to hour:minute today, in milliseconds; for
         * example 7:30 gives 27,000,000. The result does not depend on the current time of day.
         */
        fun calculateDelayFromMidnight(hour: Int, minute: Int): Long {
            // منتصف ليل اليوم
            val midnight = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }

            // بناء التقويم الجديد للوقت المطلوب
            val calendar = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, hour)
                set(Calendar.MINUTE, minute)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
            return calendar.timeInMillis - midnight.timeInMillis
        }

        /**
         * Unlike the overload that takes hour and minute, this one measures from midnight rather
         * than from now. For example "07:30" gives 27,000,000 ms.
         */
        fun calculateNextDelay(time: String): Long {
            val (hour, minute) = parseTime(time)
            return calculateDelayFromMidnight(hour, minute)
        }

        /**
         * Splits on the first colon. A part that is not a number becomes 0, so "ab:15" gives (0,
         * 15).
         */
        fun parseTime(time: String): Pair<Int, Int> {
            val hour = time.substringBefore(":").toIntOrNull() ?: 0
            val minute = time.substringAfter(":").toIntOrNull() ?: 0
            return Pair(hour, minute)
        }

        /**
         * Writes the id under two preference keys and then to the in-memory field. Callers reading
         * either key or SELCTED_TAFSSER_ID see the same value afterwards.
         */
        fun setTafseerId(activity: Context, id: Int) {
            SharedPrefrencesMethods.savePreferences(activity, Constants.tafseerId, id)
            SharedPrefrencesMethods.savePreferences(activity, "MUS_TFS_ID", id)
            SELCTED_TAFSSER_ID = id
        }

        /**
         * Chooses the plural text only when size is 3 to 10. Every other size, including 0, 2 and
         * values above 10, gets the single text.
         */
        fun getSwoarCountText(context: Context, size: Int): String {
            val text = if (size == 2) {
                context.getString(R.string.audio_txt_single)
            } else if (size > 10) {
                context.getString(R.string.audio_txt_single)
            } else if (size > 1) {
                context.getString(R.string.audio_txt)
            } else {
                context.getString(R.string.audio_txt_single)
            }

            return text
        }

        /**
         * Maps the saved mode 0 to the pager label and 1 to the scroll label. Any other value sets
         * the user property to an empty string.
         */
        fun saveQuranViewModeUserProperty(activity: Activity) {
            val analytics = FirebaseAnalytics.getInstance(activity)
            val viewMode = when (SharedPrefrencesMethods.loadSavedPreferences(activity, "viewModePref_Auto_Scroll")) {
                0 -> "NewPellemexPager"
                1 -> "NewPellemexScroll"
                else -> ""
            }
            analytics.setUserProperty("pellemexReadingMode", viewMode)
        }


        @JvmStatic
        fun isGoldApp(c: Context): Boolean {
            return MainControl.isAppPurchased(c)
        }

        /**
         * Splits whole seconds into hours, minutes and seconds; for example 3,725,000 ms gives
         * 3725 s, which is 1 h, 2 min and 5 s, shown as "01:02:05". Hours are not wrapped at 24,
         * and leftover milliseconds are dropped.
         */
        fun millisToTime(millis: Long): String {
            val totalSeconds = millis / 1000
            val hours = totalSeconds / 3600
            val minutes = (totalSeconds % 3600) / 60
            val seconds = totalSeconds % 60

            val txt = String.format("%02d:%02d:%02d", hours, minutes, seconds)
            return txt.toArabicDigits()
        }

        // Replaces Western digits with Arabic-Indic digits
        fun String.toArabicDigits(): String {
            return map {
                when (it) {
                    '0' -> '\u0660'
                    '1' -> '\u0661'
                    '2' -> '\u0662'
                    '3' -> '\u0663'
                    '4' -> '\u0664'
                    '5' -> '\u0665'
                    '6' -> '\u0666'
                    '7' -> '\u0667'
                    '8' -> '\u0668'
                    '9' -> '\u0669'
                    else -> it
                }
            }.joinToString("")
        }

        /**
         * Shows the dialog at once and then wires its views. messageSpannable takes precedence
         * over message when both are given.
         */
        fun showDeleteDialog(
            context: Context,
            inflater: LayoutInflater,
            message: String? = null,
            messageSpannable: Spanned? = null,
            onDelete: () -> Unit = {},
            onCancel: () -> Unit = {}
        ) {
            val deleteDialog = inflater.inflate(R.layout.delete_all_bookmarks, null)
            // show() returns the created AlertDialog, so this value is the live dialog that both
            // buttons cancel.
            val dialogBuilder = AlertDialog.Builder(context, R.style.CustomAlertDialog)
                .setView(deleteDialog)
                .show()

            val yesButton = deleteDialog.findViewById<TextView>(R.id.yes)
            // Runs the caller's callback before closing the dialog.
            yesButton?.setOnClickListener {
                onDelete()
                dialogBuilder.cancel()
            }

            val messageText = deleteDialog.findViewById<TextView>(R.id.text)
            messageText?.apply {
                text = messageSpannable ?: message
            }

            val noButton = deleteDialog.findViewById<TextView>(R.id.no)
            noButton?.setOnClickListener {
                onCancel()
                dialogBuilder.cancel()
            }

            val parentCard = deleteDialog.findViewById<CardView>(R.id.parent)
            // In night mode the card, text and no-button border are recolored for a dark
            // background. Otherwise only the card background is set from the theme, and that
            // branch requires the parent card to exist.
            if (App.IS_NIGHT) {
                parentCard?.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_2d2c2b))
                yesButton?.setTextColor(ContextCompat.getColor(context, R.color.white))
                noButton?.setTextColor(ContextCompat.getColor(context, R.color.white))
                messageText?.setTextColor(ContextCompat.getColor(context, R.color.white))
                noButton?.setBackgroundResource(R.drawable.button_border_night2)
            } else {
                parentCard!!.setCardBackgroundColor(Utilities.getColorWithThemes(context, "pellemex_background", false))
            }
        }

        /**
         * Makes characters 55 to 70 of the warning string clickable so they open the terms page.
         * The string resource must be at least 70 characters long in every locale, or setSpan
         * throws.
         */
        fun getTermsPolicyComments(context: Context): SpannableString {
            val text = context.getString(R.string.warning_)
            val sp = SpannableString(text)

            sp.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    navigateToUrl(
                        "https://vendor.example/TermsandConditions/moshafTermsAndConditions.html",
                        context
                    )
                }
            }, 55, 70, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            return sp
        }

        /**
         * Attaches two clickable ranges at fixed character offsets (29–43 and 46–62), so each
         * translation of privacy_terms_txt must place those words at the same positions. Each
         * click opens its page and logs its own analytics event.
         */
        fun getTermsPolicySpan(context: Activity): SpannableString {
            val text = context.getString(R.string.privacy_terms_txt)
            val sp = SpannableString(text)

            // Created but never attached to the text.
            val underlineSpan = UnderlineSpan()

            val term =
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        navigateToUrl("https://vendor.example/TermsandConditions/moshafTermsAndConditions.html",context)
                       Utilities.addEvent(context, "loginpage_terms_click")
                    }
                }

            val privacy =
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        navigateToUrl("https://vendor.example/privacy/moshafal-madenasecurity.html", context)
                        Utilities.addEvent(context, "loginpage_privacy_click")
                    }
                }

            sp.setSpan(term, 29, 43, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            sp.setSpan(privacy, 46, 62, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            return sp
        }



        /**
         * Opens the URL in whatever app handles ACTION_VIEW for it.
         */
        fun navigateToUrl(url: String, context: Context) {
            val parseUrl = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, parseUrl)
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // No app can open the link; ignore.
            }
        }

        /**
         * Clears the keep-screen-on flag on this window and saves the disabled state under
         * isStayAwakeEnabled.
         */
        fun disableStayAwake(activity: Activity) {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            SharedPrefrencesMethods.savePreferences(activity, Constants.isStayAwakeEnabled, false)

        }

        /**
         * Sets the keep-screen-on flag on this window and saves the enabled state under
         * isStayAwakeEnabled.
         */
        fun enableStayAwake(activity: Activity) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            SharedPrefrencesMethods.savePreferences(activity, Constants.isStayAwakeEnabled, true)
        }

        /**
         * Builds an HTML fragment with a space on each side of the bold part. That part is black
         * by day and white at night, so it stands out on either background.
         */
        fun getBoldString(textNotBoldFirst: String, textToBold: String, textNotBoldLast: String, isNight: Boolean): Spanned {
            val text = "$textNotBoldFirst <b><font color='#000000'>$textToBold</font></b> $textNotBoldLast"
            val nightText = "$textNotBoldFirst <b><font color='#ffffff'>$textToBold</font></b> $textNotBoldLast"
            return if (isNight) {
                Html.fromHtml(nightText)
            } else {
                Html.fromHtml(text)
            }
        }

        @JvmStatic
        fun getCountryIso(context: Context): String? {
            val telephonyManager =
                context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // The network country is preferred, and the SIM country is used only when it is null or empty.
            val result: String? = telephonyManager.networkCountryIso
            return result?.takeIf { it.isNotEmpty() } ?: telephonyManager.simCountryIso
        }

        /**
         * True only for a non-null string that parses as an Int. "12" passes, while "1.5", "" and
         * values outside the Int range do not.
         */
        fun isInteger(s: String?) = s?.toIntOrNull() != null

        /**
         * Maps each letter to its Unicode regional indicator symbol by shifting from 'A'. For
         * example "eg" becomes "EG", and 'E' (0x45) maps to 0x45 - 0x41 + 0x1F1E6 = 0x1F1EA. A
         * pair of these symbols renders as a flag.
         */
        fun getFlagEmoji(countryCode: String): String {
            val flagOffset = 0x1F1E6
            val asciiOffset = 0x41
            val code = countryCode.uppercase(Locale.ROOT)

            val builder = StringBuilder()
            for (char in code.toCharArray()) {
                builder.append(Character.toChars(char.code - asciiOffset + flagOffset))
            }

            return builder.toString()
        }

        /**
         * Shows a view inside rootLayout rather than a system toast. It is removed either when the
         * clickable text is tapped, after gotoPlayList runs, or after length milliseconds,
         * whichever comes first. Any exception while building or showing it is swallowed.
         */
        fun showCustomToastWithClick(context: Activity?,msg: String?,clickMessage: String?, length : Long,rootLayout: FrameLayout, gotoPlayList: () -> Unit) {

            try {
                val inflater = LayoutInflater.from(context)
                val binding = CustomToastLayoutWithClickBinding.inflate(inflater, null, true)
                binding.toastMessage.text = msg


                val content = SpannableString(clickMessage)
                // Underlines the whole clickable message so it reads as a link.
                content.setSpan(UnderlineSpan(), 0, content.length, 0)
                binding.toastMessageClickable.text = content
                binding.toastMessageClickable.setOnClickListener {
                    gotoPlayList()
                    rootLayout.removeView(binding.root)
                }


            // Add the toast view to the root layout
                rootLayout.addView(binding.root)


                // Dismiss the toast after the specified duration
                Handler().postDelayed({
                    // If the view was already removed by a tap, this removal has no effect.
                    rootLayout.removeView(binding.root)
                }, length)

            } catch (e: Exception) {

            }
        }


        /**
         * Parses a 24-hour "HH:mm" string and formats it as 12-hour time with the Arabic (Egypt)
         * AM/PM marker, for example "18:30" gives "06:30" plus the evening marker. Null or
         * unparsable input is logged and returns null.
         */
        fun convert24HourTo12Hour(time24Hour: String?): String? {
            val locale = Locale("ar", "EG")
            val inputFormat = SimpleDateFormat("HH:mm", locale)
            val outputFormat = SimpleDateFormat("hh:mm a", locale)
            try {
                val date = inputFormat.parse(time24Hour)
                return outputFormat.format(date)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

        /**
         * Returns the delay from now until the next time the clock reads hour:minute.
         */
        fun calculateNextDelay(hour: Int, minute: Int): Long {
            val now = Calendar.getInstance()

            val target = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, hour)
                set(Calendar.MINUTE, minute)
                set(Calendar.SECOND, 0)
                // A target equal to or earlier than now moves to tomorrow, so the result is always
                // positive and at most one day. For example, at 20:00 a target of 07:00 gives
                // about 11 hours.
                if (!after(now)) { // لو الوقت فات → خليه بكره
                    add(Calendar.DAY_OF_MONTH, 1)
                }
            }

            return target.timeInMillis - now.timeInMillis
        }
    }
}
