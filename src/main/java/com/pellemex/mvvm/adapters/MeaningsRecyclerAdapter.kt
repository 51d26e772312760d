/*
 * Binds a list of word meanings into rows. Each row shows a verse-number glyph and the word
 * followed by its meaning, and the first row of each sura gets a sura header above it. Each bind
 * reads the font size from shared preferences and colors the text by the night-mode flag, which is
 * read once when the adapter is built. The last position always shows as an empty row with no
 * header. Verse numbers and header titles are single characters, made by adding the verse or sura
 * number to a base code point.
 */
package com.pellemex.mvvm.adapters

import android.app.Activity
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pellemex.R
import com.pellemex.control_pellemex.QuranControl
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.database.DatabaseAdapter
import com.pellemex.media.Utilities
import com.pellemex.mvvm.data.model.MeaningItem
import com.pellemex.mvvm.listeners.ThemesHandler
import com.pellemex.mvvm.view.activities.mainscreen.MainActivity
import com.pellemex.view.SurahHeaderView

class MeaningsRecyclerAdapter(
    var activity: Activity?,
    var meanings: List<MeaningItem>
) : RecyclerView.Adapter<MeaningsRecyclerAdapter.MeaningViewHolder>() {

    var oldSorahId = 0
    /**
     * Read once at construction, so a later change to the preference only takes effect in a new
     * adapter.
     */
    private val isNightModeEnabled = SharedPrefrencesMethods
        .loadSavedPreferencesBoolean(activity, "isNightModePref")
    /**
     * This is only the starting value, because updateFontSize overwrites it on every bind.
     */
    var fontSize = QuranControl.meaningFontSizeDefault + QuranControl.meaningFontSizeMin
    var db: DatabaseAdapter = DatabaseAdapter.getInstance(activity)


    override fun getItemCount(): Int {
        return meanings.size
    }

    override fun onBindViewHolder(holder: MeaningViewHolder, position: Int) {
        holder.binding(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MeaningViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_meaning, parent, false)
        return MeaningViewHolder(view)
    }

    inner class MeaningViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var sorahHeaderView: SurahHeaderView? = view.findViewById(R.id.sorah_header_view)
        var meaningItemAyaNoTV: TextView? = view.findViewById(R.id.meaning_item_ayah_no_text_view)
        var meaningItemMeaningTV: TextView? = view.findViewById(R.id.meaning_item_meaning_text_view)

        /**
         * Runs once per holder. The Arial face is loaded from assets only the first time and is
         * then kept in MainActivity for all holders.
         */
        init {
            meaningItemAyaNoTV?.typeface = MainActivity.faceQuran
            if (!MainActivity.isfaceArialNormalInitialized()) {
                MainActivity.faceArialNormal =
                    Typeface.createFromAsset(activity!!.assets, "fonts/arialnormal.ttf")
            }
            meaningItemMeaningTV?.typeface = MainActivity.faceArialNormal
        }

        fun binding(position: Int) {

            /*
             * in the last item, hide the sura header and clear the texts
             */
            if (position == meanings.size - 1) {
                // With an empty list this branch is never reached, because getItemCount returns 0.
                // For a list of 3, position 2 is cleared, so meanings[2] is never shown.
                sorahHeaderView?.visibility = View.GONE
                meaningItemAyaNoTV?.text = ""
                meaningItemMeaningTV?.text = ""
                return
            }

            /*
             * show a sura header on the first item or when the sura changes
             */
            val meaningItem = meanings[position]
            // The sura is compared with the row above, so whether the header shows does not
            // depend on bind order.
            if (position == 0 || meaningItem.souraId > meanings[position - 1].souraId) {
                sorahHeaderView?.visibility = View.VISIBLE
                var header_id =
                    "0xF100".replace("0x", "")
                        .toInt(radix = 16)
                // Sura 1 maps to 0xF100 and sura 2 to 0xF101. The resulting code is turned into
                // one character and passed to SurahHeaderView.
                header_id += meaningItem.souraId - 1
                sorahHeaderView?.setData(header_id.toChar().toString(), false, false)
            } else {
                sorahHeaderView?.visibility = View.GONE
            }
            updateFontSize()
            // Verse 5 becomes the single character 0xE005, so the red span from 0 to 1 covers the
            // whole string.
            val tempAyaNumberStr = (meaningItem.verse + 0xE000).toChar().toString()
            val tempAyaNumberSpan = SpannableString(tempAyaNumberStr)
            val color = activity!!.resources.getColor(R.color.red)
            tempAyaNumberSpan.setSpan(
                ForegroundColorSpan(color),
                0,
                1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            meaningItemAyaNoTV?.text = tempAyaNumberSpan
            // Stores the sura of the row just bound. The header decision above compares with the
            // previous list item instead and does not read this value.
            oldSorahId = meaningItem.souraId

            // concatenate the word and its meaning with " : " and color the word

            val meanStr = """${meaningItem.word} : ${meaningItem.meaning}"""
            val meanSpan = SpannableString(meanStr)
            val wordSpan: ForegroundColorSpan
            // Day mode uses the theme's "meaning" color for both the word and the verse number.
            // Night mode uses white text with a deep sky blue word.
            if (!isNightModeEnabled) {
                meaningItemMeaningTV?.setTextColor(
                    Utilities.getMColor(
                        activity,
                        R.color.black
                    )
                )
                val colorWithThemes = ThemesHandler.getColorWithThemes(
                    meaningItemMeaningTV?.context,
                    "meaning"
                )
                wordSpan = ForegroundColorSpan(colorWithThemes)
                meaningItemAyaNoTV?.setTextColor(colorWithThemes)
            } else {
                meaningItemMeaningTV?.setTextColor(Utilities.getMColor(activity, R.color.white))
                meaningItemAyaNoTV?.setTextColor(Utilities.getMColor(activity, R.color.white))
                wordSpan = ForegroundColorSpan(
                    Utilities.getMColor(
                        activity,
                        R.color.deep_sky_blue
                    )
                )
            }
            // The span ends at the word length plus one, so for the word "abc" it colors "abc "
            // (indices 0 to 4), stopping before the colon. The word must not be null, or this line
            // throws.
            meanSpan.setSpan(
                wordSpan,
                0,
                meaningItem.word!!.length + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            meaningItemMeaningTV?.text = meanSpan
        }

        /**
         * Called on each bind, so a size saved in preferences shows as rows are rebound. If no
         * value is stored it falls back to the default, which gives the same size as the field's
         * initial value. For example, a stored 4 with a minimum of 10 gives 14.
         */
        fun updateFontSize() {
            // update font size:
            fontSize = SharedPrefrencesMethods.loadSavedPreferencesFloat(
                activity, "meaning_fontSize", QuranControl.meaningFontSizeDefault
            ) + QuranControl.meaningFontSizeMin
            meaningItemAyaNoTV?.textSize = fontSize
            meaningItemMeaningTV?.textSize = fontSize
        }
    }
}
