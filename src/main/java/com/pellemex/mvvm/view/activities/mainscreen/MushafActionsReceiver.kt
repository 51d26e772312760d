/*
 * Turns the mushaf's in-app broadcasts into actions of the main activity. register builds one
 * filter from the action list. onReceive maps each action to a sheet, a fragment, a page move or a
 * saved khatma mark, all through the activity's fragment manager, and does nothing once that
 * manager's state is saved. The companion builds a shareable image of a range of ayat, either the
 * page view as the list shows it or a measured text view, with a footer naming them.
 */
package com.pellemex.mvvm.view.activities.mainscreen

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.pellemex.Application.App
import com.pellemex.R
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.quran.PageControl
import com.pellemex.database.DatabaseAdapter
import com.pellemex.database.quran.Ayah
import com.pellemex.fajrList.ui.customViews.MeaningsBottomSheetFragment
import com.pellemex.mvvm.controls.pellemex.PellemexDisplayTypeController.PellemexDisplayType
import com.pellemex.mvvm.data.model.AudioPlayerAyah
import com.pellemex.mvvm.duaa.fragments.DuaaKhatmaFragment
import com.pellemex.mvvm.quran.share.ShareAyatFragment
import com.pellemex.mvvm.view.fragments.quran.AudioPlayerFragment
import com.pellemex.mvvm.view.fragments.quran.QuranFragment
import com.pellemex.mvvm.view.fragments.quran.OpenPagesNoPopupListener
import com.pellemex.mvvm.view.fragments.quran.PellemexFeaturesBottomSheetFragment
import com.pellemex.view.CustomAyahFeaturesView
import com.pellemex.view.PagesNoPopup

/**
 * Receives, while the main screen lives, what the mushaf's pages and their ayah options send as
 * broadcasts (each limited to this app's package), and opens the screen each one names.
 */
class MushafActionsReceiver(private val main: MainActivity) : BroadcastReceiver() {

    /**
     * Every action onReceive handles must be in this list, or the filter never lets it through;
     * the confirm action is the khatma action with "_CONFIRM" appended.
     */
    private val actions = listOf(
        OPEN_TRANSLATE, OPEN_TFSEER, "OPEN_SHARE_AYA_ACTION_PELLEMEX", "OPEN_AUDIO_PLAYER",
        "SHOW_PAGES_NAVIGATION_ACTION_PELLEMEX", "GOTO_PAGE_ACTION_PELLEMEX", "OPEN_KHATMA_DUAA",
        KHATMA_AYAH, "$KHATMA_AYAH$CONFIRM", "HIDE_ALL_MEANINGS_BUTTONACTION_PELLEMEX", CLOSE_MEANINGS
    )

    /**
     * One filter carries every action, and RECEIVER_NOT_EXPORTED keeps other apps' broadcasts from
     * being delivered to this receiver.
     */
    fun register() {
        val filter = IntentFilter().apply { actions.forEach { addAction(it) } }
        ContextCompat.registerReceiver(main, this, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onReceive(context: Context, intent: Intent) {
        val fm = main.supportFragmentManager
        // Showing a dialog or committing a transaction after the state is saved would throw, so a
        // broadcast arriving then is dropped, not queued.
        if (fm.isStateSaved) return
        // The when has no else, so an unlisted action does nothing. The pages popup clamps
        // App.pageNumber into 1..PAGE_NUMBERS (0 becomes 1), and the go-to-page action ignores any
        // pageId outside that range, including the -1 default.
        when (val action = intent.action) {
            // Translate and tafseer open the same sheet and differ only in display type; missing
            // page and ayah extras default to 1, a missing tafseer id to -1.
            OPEN_TRANSLATE, OPEN_TFSEER -> PellemexFeaturesBottomSheetFragment.newInstance(
                if (action == OPEN_TFSEER) PellemexDisplayType.TFSEER else PellemexDisplayType.TRANSLATE,
                intent.getIntExtra(CustomAyahFeaturesView.PAGE_ID_EXTRA, 1),
                intent.getIntExtra(CustomAyahFeaturesView.AYA_NO_EXTRA, 1),
                intent.getIntExtra(CustomAyahFeaturesView.TAFSEER_ID_EXTRA, -1),
                App.IS_NIGHT
            ).show(fm, PellemexFeaturesBottomSheetFragment::class.java.name)
            "OPEN_SHARE_AYA_ACTION_PELLEMEX" -> ShareAyatFragment.newInstance(intent.getIntExtra(CustomAyahFeaturesView.AYA_ID_EXTRA, 0))
                ?.show(fm, ShareAyatFragment::class.java.name)
            "OPEN_AUDIO_PLAYER" -> {
                // An open player is removed with commitNow, which runs synchronously, so it is
                // gone before the new player is added.
                fm.findFragmentByTag(AudioPlayerFragment::class.java.name)?.let { fm.beginTransaction().remove(it).commitNow() }
                // The typed getParcelableExtra exists from API 33; older versions use the
                // deprecated untyped call, and a missing extra gives null.
                val ayah = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getParcelableExtra(AudioPlayerFragment.AUDIO_PLAYER_AYAH_KEY, AudioPlayerAyah::class.java)
                else @Suppress("DEPRECATION") intent.getParcelableExtra(AudioPlayerFragment.AUDIO_PLAYER_AYAH_KEY)
                // With no ayah in the intent, no player opens, although an old one may already
                // have been removed.
                ayah?.let { main.addMenuScreen(AudioPlayerFragment.newInstance(it).apply { setPlayNextAyahListener(main) }) }
            }
            "SHOW_PAGES_NAVIGATION_ACTION_PELLEMEX" -> PagesNoPopup().init(main, App.pageNumber.coerceIn(1, PageControl.PAGE_NUMBERS), main.binding.root, OpenPagesNoPopupListener())
            "GOTO_PAGE_ACTION_PELLEMEX" -> intent.getIntExtra("pageId", -1).takeIf { it in 1..PageControl.PAGE_NUMBERS }?.let { main.sharedViewModel.goToPage(it) }
            "OPEN_KHATMA_DUAA" -> main.addMenuScreen(DuaaKhatmaFragment.newInstance())
            // Preferences and the khatma row both take the mark; see saveKhatmaAyah.
            KHATMA_AYAH -> saveKhatmaAyah(intent)
            "$KHATMA_AYAH$CONFIRM" -> SharedPrefrencesMethods.confirmKhatma(main)
            "HIDE_ALL_MEANINGS_BUTTONACTION_PELLEMEX" -> main.findViewById<View>(R.id.show_more_meanings_container)?.visibility = View.GONE
            // The meanings sheet lives in the mushaf fragment's child manager, so it is looked up
            // there; with no mushaf or no such sheet nothing is dismissed.
            CLOSE_MEANINGS -> (mushaf()?.childFragmentManager?.findFragmentByTag(MeaningsBottomSheetFragment::class.java.name) as? DialogFragment)?.dismiss()
        }
    }

    /**
     * The khatma's stop mark moved to the ayah (-1: removed; an undo sends the mark before, which
     * the page has popped from the history): kept in the preferences' history and the khatma row.
     */
    private fun saveKhatmaAyah(intent: Intent) {
        // A missing extra defaults to -1, the same value a removed mark sends.
        val ayahId = intent.getIntExtra("selectedAyahId", -1)
        // The scroll ratio defaults to 0 and the page is the one currently shown in
        // App.pageNumber.
        SharedPrefrencesMethods.saveKhatma(main, ayahId.toLong(), intent.getFloatExtra("khatma_scroll_ratio", 0f), App.pageNumber)
        val pages = mushaf()?.pages?.viewModel
        // The khatma row is updated only when the mushaf is shown and its last page info has
        // loaded; otherwise only the preferences change.
        pages?.getLastPageInfoLiveData?.value?.let { pages.saveSelectedAyahIdInKhatma(main, ayahId.toLong(), it) }
    }

    /**
     * Null unless a QuranFragment is the fragment in rl_main.
     */
    private fun mushaf() = main.supportFragmentManager.findFragmentById(R.id.rl_main) as? QuranFragment

    companion object {
        private const val OPEN_TRANSLATE = "OPEN_TRANSLATE_BOTTOM_SHEET_ACTION_PELLEMEX"
        private const val OPEN_TFSEER = "OPEN_TFSEER_BOTTOM_SHEET_ACTION_PELLEMEX"
        private const val KHATMA_AYAH = "UPDATE_SELECTED_AYAH_ID_FOR_KHATMA_ACTION_PELLEMEX"
        private const val CONFIRM = "_CONFIRM"
        private const val CLOSE_MEANINGS = "CLOSE_ALL_MEANINGS_BUTTOM_SHEET_ACTION_PELLEMEX"

        /**
         * Shares the ayat from start to end as an image over a footer naming them: a whole page
         * (isPage) as the mushaf shows it, other ayat as their text.
         */
        fun shareAyatImage(main: MainActivity, start: Ayah, end: Ayah, isPage: Boolean) {
            // Ayat are fetched by id, from start's id to end's id.
            val ayat = DatabaseAdapter.getInstance(main).getAyatFromTo(start.id, end.id)
            // Kept at least 1, so a root that has not been laid out (width 0) still gives a usable
            // exact measure spec.
            val width = main.binding.root.width.coerceAtLeast(1)
            val pages = main.findViewById<RecyclerView>(R.id.quran_pages_list)
            // Page ids start at 1 and adapter positions at 0, so page 5 is at position 4; a page
            // not currently bound in the list gives null, and the text view is used.
            val page = if (isPage) start.page?.let { pages?.findViewHolderForAdapterPosition(it.id - 1)?.itemView } else null
            // Each ayah is its original text, with ayahOriginalText preferred, followed by its
            // verse number in parentheses, joined by spaces.
            val image = page ?: textView(main, ayat.joinToString(" ") { "${it.ayahOriginalText ?: it.originalText} (${it.verse})" }, 22f).apply {
                typeface = MainActivity.faceQuran
                // The view is never attached, so it is measured at the exact width with unbounded
                // height and then laid out to give it a size to draw.
                measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                layout(0, 0, width, measuredHeight)
            }
            // The surah name is taken from start, else from the first fetched ayah, else left
            // empty.
            val surah = start.sorah?.arabicName ?: ayat.firstOrNull()?.sorah?.arabicName ?: ""
            // Verses 3 to 7 read "(3 - 7)", with the app name on a second line.
            val footer = textView(main, "${main.getString(R.string.sorah)} $surah (${start.verse} - ${end.verse})\n${main.getString(R.string.mosaly_app_name)}", 14f)
            PageControl(main).shareAyatImage(image, footer, main, false)
        }

        /**
         * Shared by body and footer: centred black text, with padding given in pixels.
         */
        private fun textView(context: Context, text: String, size: Float) = TextView(context).apply {
            this.text = text
            textSize = size
            gravity = Gravity.CENTER
            setTextColor(Color.BLACK)
            setPadding(24, 16, 24, 16)
        }
    }
}
