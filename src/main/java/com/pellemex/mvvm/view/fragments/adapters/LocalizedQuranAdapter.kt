/*
 * Shows one Quran page as a list with one row per ayah of quranPageAyat, followed by a single
 * footer row for the page number. Each ayah row holds the Arabic text plus a localized text, which
 * is a translation or tafseer depending on pellemexType. init resolves the language or tafseer
 * once, and onBindViewHolder then uses it to choose the text and to number the ayah within its
 * sorah through a per-sorah start cache. In tafseer mode the text is passed through
 * getTextInCurlyBrackets to colour bracketed passages, and a share button sends the ayah out. The
 * footer's viewmodel gets this adapter as its listener, so its taps broadcast a navigation intent.
 */
package com.pellemex.mvvm.view.fragments.adapters

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pellemex.R
import com.pellemex.control_pellemex.QuranControl
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.Util
import com.pellemex.control_pellemex.quran.SorahControl
import com.pellemex.database.quran.Ayah
import com.pellemex.database.quran.QuranPageAyat
import com.pellemex.databinding.LayoutPageNumBinding
import com.pellemex.databinding.QuranPageItemLocalizedRecyclerItemArabicBinding
import com.pellemex.media.Utilities
import com.pellemex.mvvm.controls.pellemex.PellemexTranslationsControl
import com.pellemex.mvvm.controls.pellemex.PellemexType
import com.pellemex.mvvm.data.model.PellemexTfseer
import com.pellemex.mvvm.listeners.ThemesHandler
import com.pellemex.mvvm.view.activities.mainscreen.MainActivity
import com.pellemex.mvvm.viewmodels.quran.QuranPagesAyaItemAdapterViewModel
import com.pellemex.mvvm.viewmodels.quran.QuranPagesItemAdapterViewModel
import com.pellemex.view.QuranTextView

/**
 * Implements the page-item viewmodel listener, so clicks in the footer row come back to
 * onPageNoClicked and onShowHideClicked.
 */
class LocalizedQuranAdapter(
    val quranPageAyat: QuranPageAyat, val activity: Activity,
    val pellemexType: PellemexType
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    QuranPagesItemAdapterViewModel.QuranPagesItemAdapterViewModelListener {

    /**
     * getItemViewType returns VIEW_TYPE_ITEM for ayah rows and VIEW_TYPE_PAGE_NUM for the trailing
     * footer, and onCreateViewHolder branches on the same values.
     */
    val VIEW_TYPE_ITEM = 1
    val VIEW_TYPE_PAGE_NUM = 2
    private var localizationList: ArrayList<String> = ArrayList()
    /**
     * startAyah and surahId are overwritten on each ayah bind and only carry values between steps
     * of one bind.
     */
    private var startAyah: Ayah? = null
    private var surahId: Int = 0
    /**
     * Maps a sorah id to the ayaNo of that sorah's first ayah. It is filled lazily in
     * onBindViewHolder, so sorahControl is queried once per sorah for this adapter.
     */
    private var sorahIdStartAyahHash: HashMap<Int, Int> = HashMap<Int, Int>()
    private var sorahControl: SorahControl = SorahControl(activity)
    private var language: PellemexTranslationsControl.TranslationsLanguages? = null
    private var tafseer: PellemexTfseer? = null
    /**
     * Created in init and used for text size and theme colours. Later code dereferences it with
     * !!, so it must exist before any bind.
     */
    private var quranControl: QuranControl? = null

    /**
     * language is set only for a translation pellemex and tafseer only for a tafseer pellemex, so
     * outside those types both stay null.
     */
    init {
        if (pellemexType is PellemexType.TranslatePellemex) {
            language = pellemexType.getSelectedLanguage(activity)
        }
        if (pellemexType is PellemexType.TafseerPellemex) {
            tafseer = pellemexType.getSelectedTafseer(activity)
        }
         quranControl = QuranControl(activity)
    }
    /**
     * Builds the shared text from the original ayah text in braces, the sorah label with its
     * Arabic name and verse, then the tafseer text, the source name and the app name, each on its
     * own tab-indented line.
     */
    private fun shareTextAction(ayah: Ayah, localizedText:String) {
        val ayahText = "{${ayah.originalText!!}} [${activity.getString(R.string.sorah)} ${ayah.sorah!!.arabicName}: ${ayah.verse}]"
        // Empty unless a tafseer was resolved in init, so outside tafseer mode the source line is
        // blank.
        val sourceName = tafseer?.let {
            "${activity.resources.getString(R.string.tafseer_source)}: ${it.arName}"
        } ?: ""
        val tafseerText = ayah.tfseerText?.toString() ?: ""
        val appName = activity.resources.getString(R.string.mosaly_app_name)
        val shareableText =
            "$ayahText\n\t\t\t\t$tafseerText\n\t\t\t\t$sourceName\t\t\t\t\n\t\t\t\t$appName".trimMargin()
        // Drops every substring from a '<' to the next '>', so "<b>x</b>" becomes "x" and the
        // shared text is plain.
        val plainTextEn = shareableText.replace(Regex("\\<[^>]*>"), "")

         val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.type = "text/plain"
        intent.putExtra(
            Intent.EXTRA_TEXT, "$plainTextEn  https://app-share.example/d.html".trimIndent()
        )

        // The chooser lets the user pick the receiving app, and its title comes from the share_it
        // string.
        activity.startActivity(Intent.createChooser(intent, activity.resources.getString(R.string.share_it)))


    }

    /**
     * One extra item for the footer row. For example, 7 ayat give 8 items: positions 0 to 6 are
     * ayat and position 7 is the footer.
     */
    override fun getItemCount(): Int {
        return quranPageAyat.pageAyatList.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // Equivalent to position < size, so only the last position gets the footer type.
        if (position <= quranPageAyat.pageAyatList.size - 1) {
            return VIEW_TYPE_ITEM
        } else {
            return VIEW_TYPE_PAGE_NUM
        }
    }

    /**
     * Each bracket field of tafseer is read as a two-char value, with [0] as the opener and [1] as
     * the closer. Positions are stored as index + 1. The loop dereferences tafseer with !!, so
     * this is only called when a tafseer is set.
     */
    fun getTextInCurlyBrackets(text: String, textView: TextView) {
        val positionsOpenAya = ArrayList<Int>()
        val positionsCloseAya = ArrayList<Int>()
        val spannable = SpannableString(text)
        // Collect bracket positions: aya brackets go to the first list, hadith brackets to the second
        for (i in text.indices){
            // A closing aya bracket is recorded only once some aya position is already in the
            // list, so a stray closer at the start is ignored.
            if (tafseer?.ayaBracKet?.contains(text[i])==true && text[i] == tafseer!!.ayaBracKet[1] && positionsOpenAya.isNotEmpty()) {
                positionsOpenAya.add(i+1)
            }else if (text[i] == tafseer!!.ayaBracKet[0] && (positionsOpenAya.isEmpty() || (positionsOpenAya[positionsOpenAya.size-1].toChar() != tafseer!!.ayaBracKet[0]))) {
                positionsOpenAya.add(i + 1)
            }else if (tafseer?.hadeesBracKet?.contains(text[i])==true && text[i]==tafseer!!.hadeesBracKet[1] && positionsCloseAya.isNotEmpty()){
                positionsCloseAya.add(i+1)
            }else if (text[i] == tafseer!!.hadeesBracKet[0] && (positionsOpenAya.isEmpty() || (positionsOpenAya[positionsOpenAya.size-1].toChar() != tafseer!!.hadeesBracKet[0]))) {
                positionsCloseAya.add(i + 1)
            }
        }

        // Pairs consecutive entries (0 and 1, 2 and 3, and so on). For "a{bc}d" with brackets
        // "{}", the list holds 2 and 5, so the span 1..5 colours "{bc}" including both brackets.
        // An unpaired last entry gets no span.
        for (i in 1 until positionsOpenAya.size step 2) {
            spannable.setSpan(
                ForegroundColorSpan(quranControl!!.getColorAndInNightMode("aya_color",false)), positionsOpenAya[i - 1] - 1,
                positionsOpenAya[i],
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // Colours the hadith pairs with the theme's hadis_color, pairing entries in the same way
        // as the aya loop.
        for (i in 1 until positionsCloseAya.size step 2) {
            spannable.setSpan(
                ForegroundColorSpan(ThemesHandler.getColorWithThemes(activity,"hadis_color",false)), positionsCloseAya[i - 1],
                positionsCloseAya[i],
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        textView.setText(spannable)

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The index one past the last ayah is the footer, which matches getItemCount and
        // getItemViewType.
        if (position == quranPageAyat.pageAyatList.size) {
            (holder as PageNumViewHolder).viewModel.init(activity, quranPageAyat, TextView(activity), this)
            holder.mBinding.quranPagesItemAdapterViewModel = holder.viewModel
            SharedPrefrencesMethods.loadSavedPreferencesBoolean(activity, "isNightModePref")
            holder.mBinding.zoomoutQuranPageText2.typeface = MainActivity.faceHeritageTwoMedium
            holder.mBinding.hezpText2.typeface = MainActivity.faceHeritageTwoMedium
            holder.mBinding.zoomoutQuranPageText.typeface = MainActivity.faceHeritageTwoMedium
            holder.mBinding.hezpText.typeface = MainActivity.faceHeritageTwoMedium
            // Odd page numbers show the first footer layout and even ones show the second. Both
            // visibilities are set each time because holders are recycled.
            if (quranPageAyat.pageNo % 2 == 1) {
                holder.mBinding.zoomOutFooterInnerLayout.visibility = (View.VISIBLE)
                holder.mBinding.zoomOutFooterInnerLayout2.visibility = (View.GONE)

            } else {
                holder.mBinding.zoomOutFooterInnerLayout2.visibility = (View.VISIBLE)
                holder.mBinding.zoomOutFooterInnerLayout.visibility = (View.GONE)
            }

        } else {
            val ayah = quranPageAyat.pageAyatList[position]
            (holder as LocalizedArabicQuranAdapterViewHolder).apply {
                // Fills the Arabic text view through a fresh viewmodel, passing 0 as the ayah
                // number.
                reloadTextSize(holder.ayaArabicTxtView, ayah, language, 0)
                surahId = ayah.sorahID
                var ayaNumStart: Int = 0
                // On a cache miss the start ayah is read from sorahControl. If it returns null,
                // nothing is cached, ayaNumStart stays 0 and the next bind queries again.
                if (sorahIdStartAyahHash.containsKey(surahId) == false) {
                    startAyah = sorahControl.getSorahStartAyah(
                        surahId
                    )
                    startAyah?.let {
                        sorahIdStartAyahHash.put(surahId, it.ayaNo)
                        ayaNumStart = it.ayaNo
                    }
                    Log.i("", "ayanum>>> get from db")
                } else {
                    if (sorahIdStartAyahHash.get(surahId) != null) {
                        ayaNumStart = sorahIdStartAyahHash.get(surahId)!!
                        Log.i("", "ayanum>>> get from hash")
                    }
                }

                // Converts the global ayaNo to its number within the sorah. For example, ayaNo 15
                // with a start of 8 gives 15 - 8 + 1 = 8. With no known start (0), ayaNo is shown
                // unchanged.
                var ayanum = ayah.ayaNo
                if (ayaNumStart != 0) {
                    ayanum = ayanum - ayaNumStart + 1
                }

                // language is null for every pellemex other than a translation one, so tafseer and
                // other modes show tfseerText here.
                var text = when (language) {
                    null -> {
                        "${ayah.tfseerText ?: ""} (${ayanum})"
                    }

                    // English and Indonesian read their own text fields, each passed through its
                    // Util helper, with the in-sorah number appended.
                    PellemexTranslationsControl.TranslationsLanguages.ENGLISH -> {
                        Util.replaceTextBetweenBrackets(ayah.englishText) + " (${ayanum})"
                    }

                    PellemexTranslationsControl.TranslationsLanguages.INDONESIAN -> {
                        Util.replaceTextBetweenBracket(ayah.indoText) + " (${ayanum})"
                    }

                    else -> {
                        // Other languages use the downloaded ayah text and fall back to the
                        // English text when nothing has been downloaded.
                        val ayahFromDownloadedLanguage = ayah.ayahFromDownloadedLanguage
                        val replacedEnglishText = Util.replaceTextBetweenBrackets(ayah.englishText)

                        if (ayahFromDownloadedLanguage == null) {
                            replacedEnglishText + " ($ayanum)"
                        } else {
                            Util.replaceTextBetweenBrackets(ayahFromDownloadedLanguage) + " ($ayanum)"
                        }
                    }
                }

                // Parsing as HTML and calling toString drops the markup and styling and keeps the
                // plain characters. Every '+' is then removed in both branches below.
                text = Html.fromHtml(text).toString()
                if (tafseer != null) {
                    // In tafseer mode the text view gets a coloured spannable instead of plain
                    // text.
                    getTextInCurlyBrackets(text.replace("+", ""), holder.ayaLocalizedTxtView)

                } else {
                    holder.ayaLocalizedTxtView.text = text.replace("+", "")
                }
                // The saved size is applied in pixels. When no size is saved, the view keeps its
                // current size.
                quranControl?.savedTextSizeForQuran?.let {
                    holder.ayaLocalizedTxtView.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        it.toFloat()
                    )
                }

                // Read on every bind, so a preference change takes effect on the next rebind.
                // onCreateViewHolder only reads it when a holder is created.
                val isNightMode =
                    SharedPrefrencesMethods.loadSavedPreferencesBoolean(activity, "isNightModePref")
                if (isNightMode) {
                    holder.ayaArabicTxtView.setTextColor(activity.resources.getColor(R.color.white))
                    holder.ayaLocalizedTxtView.setTextColor(activity.resources.getColor(R.color.clr_dark_aya))
                    holder.ayaLocalizedTxtView.setBackgroundResource(R.drawable.bg_english_localization_moshaf_dark)
                    holder.shareAyaLocalizedTxtView.setTextColor(activity.resources.getColor(R.color.clr_dark_aya))
                    holder.shareAyaLocalizedTxtView.setBackgroundResource(R.drawable.bg_share_enlish_localization_moshaf_night_mode)
                } else {
                    holder.ayaArabicTxtView.setTextColor(activity.resources.getColor(R.color.black))
                    holder.ayaLocalizedTxtView.setTextColor(activity.resources.getColor(R.color.black))
                    holder.ayaLocalizedTxtView.setBackgroundResource(R.drawable.bg_enlish_localization_moshaf)
                    // In light mode the localized text background is tinted with the theme's
                    // select_aya_color.
                    holder.ayaLocalizedTxtView.backgroundTintList =
                        ColorStateList.valueOf(quranControl!!.getColorWithThemes("select_aya_color",false))
                    holder.shareAyaLocalizedTxtView.setTextColor(activity.resources.getColor(R.color.black))
                    holder.shareAyaLocalizedTxtView.setBackgroundResource(
                        quranControl!!.getDrawableImageAndInNightModeWithThemesOld("bg_share_enlish_localization_moshaf",false
                    ))

                    if(isNightMode){
                        holder.shareAyaLocalizedTxtView.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.share_img_night_mode,0)
                    }else{
                        holder.shareAyaLocalizedTxtView.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.share_img,0)
                    }

                }
                // The share button appears only in the tafseer pellemex. Visibility is set on every
                // bind because holders are recycled.
                if (pellemexType is PellemexType.TafseerPellemex){
                    holder.shareAyaLocalizedTxtView.visibility = View.VISIBLE
                }else{
                    holder.shareAyaLocalizedTxtView.visibility = View.GONE
                }

                // The listener is replaced on each bind, so a recycled holder always shares the
                // ayah it currently shows.
                holder.shareAyaLocalizedTxtView.setOnClickListener {
                    Utilities.addEvent(activity,"tafseer_share_click")
                    shareTextAction(ayah,text)
                }


            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Ayah rows are inflated through their binding, and the night-mode flag is stored on it
        // once at creation.
        if (viewType == VIEW_TYPE_ITEM) {
            val layoutInflater = LayoutInflater.from(parent.context)
            val itemAdapterLocalizedQuranBinding =
                QuranPageItemLocalizedRecyclerItemArabicBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            val isNightMode = SharedPrefrencesMethods.loadSavedPreferencesBoolean(
                parent.context,
                "isNightModePref"
            )
            itemAdapterLocalizedQuranBinding.isNightMode = (isNightMode)
            // The holder is built from the root view and looks up its own child views.
            return LocalizedArabicQuranAdapterViewHolder(itemAdapterLocalizedQuranBinding.root)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.layout_page_num,
                parent, false
            )
            // The footer holder binds LayoutPageNumBinding to this inflated view itself.
            return PageNumViewHolder(view)

        }
    }

    /**
     * setPackage limits the broadcast to receivers inside this app. onShowHideClicked sends the
     * identical intent.
     */
    override fun onPageNoClicked(v: View) {
        val intent = Intent()
        intent.action = "SHOW_PAGES_NAVIGATION_ACTION_PELLEMEX"
        intent.setPackage(activity.packageName)
        activity.sendBroadcast(intent)
    }

    override fun onShowHideClicked(v: View) {
        val intent = Intent()
        intent.action = "SHOW_PAGES_NAVIGATION_ACTION_PELLEMEX"
        intent.setPackage(activity.packageName)
        activity.sendBroadcast(intent)
    }

    class LocalizedArabicQuranAdapterViewHolder(container: View) :
        RecyclerView.ViewHolder(container) {
        /**
         * Each !! means the layout must contain these ids, or creating the holder throws.
         */
        var ayaArabicTxtView: QuranTextView = container.findViewById<QuranTextView>(R.id.arabic_quran_page_view)!!
        var ayaLocalizedTxtView: TextView = container.findViewById<TextView>(R.id.txtview_localized_aya)!!
        var shareAyaLocalizedTxtView: TextView = container.findViewById<TextView>(R.id.txtview_localized_share_aya)!!

        init {
            // The Quran typeface is set once when the holder is created, not on each bind.
            ayaArabicTxtView.typeface = MainActivity.faceQuran
        }
    }

    class PageNumViewHolder(container: View) : RecyclerView.ViewHolder(container) {
        val mBinding: LayoutPageNumBinding = LayoutPageNumBinding.bind(container)

        /**
         * Each footer holder owns one viewmodel, which onBindViewHolder re-initialises on every
         * bind.
         */
        var viewModel: QuranPagesItemAdapterViewModel = QuranPagesItemAdapterViewModel()
    }

     /**
      * Creates a new viewmodel for each call. The size comes from quranControl and is applied
      * before the text, and the call throws if no size is saved.
      */
     fun reloadTextSize(
        quranTextView: QuranTextView,
        ayah: Ayah,
        language: PellemexTranslationsControl.TranslationsLanguages?,
        ayahNum: Int
    ) {
        val quranPagesAyaItemAdapterViewModel = QuranPagesAyaItemAdapterViewModel()
        quranPagesAyaItemAdapterViewModel.init(activity, this.quranPageAyat, quranTextView, language)
         quranTextView.reloadTextSize((quranControl?.savedTextSizeForQuran)!!.toFloat())
        quranTextView.text = quranPagesAyaItemAdapterViewModel.getQuranText(true,ayah,language, ayahNum)

    }
}
