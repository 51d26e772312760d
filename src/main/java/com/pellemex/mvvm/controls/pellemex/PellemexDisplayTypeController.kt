/*
 * Drives the display-type selector: a header card shows the current display type, and tapping it
 * opens a full-screen popup for choosing pellemex, translate or tafseer. The interactive
 * setupTopPellemexTypeView wires the card click: it animates the arrow, inflates and shows the
 * popup, then reports the chosen PellemexDisplayType to the caller and relabels the card. Rows are
 * highlighted and cleared by the select* helpers through onSelectRow and onUnSelectRow. Saved
 * choices go through PrefHelper as PellemexDisplayType values, and getPellemexDisplayType turns
 * them, together with the isMeaningEnabled flag, into a PellemexType.
 */
package com.pellemex.mvvm.controls.pellemex

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.pellemex.Application.App
import com.pellemex.R
import com.pellemex.constants.Constants
import com.pellemex.control_pellemex.QuranControl
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.databinding.PellemexTypeViewBinding
import com.pellemex.databinding.PopupSelectPellemexTypeBinding
import com.pellemex.mvvm.extentions.animateRotateIn
import com.pellemex.mvvm.extentions.animateRotateOut
import com.pellemex.mvvm.listeners.ThemesHandler
import com.pellemex.mvvm.utils.PrefHelper

object PellemexDisplayTypeController {

    /**
     * Held on the object so closePellemexTypeView can dismiss it from elsewhere. Each open replaces
     * it, so only the most recent popup can be closed this way.
     */
    var popUpWindow: PopupWindow? = null

    /**
     * Returns null when PrefHelper has nothing usable, and getPellemexDisplayType treats that null
     * as "no saved choice".
     */
    private fun getDisplayFromPref(context: Context): PellemexDisplayType? {
        return PrefHelper.getPellemexDisplayType(context)
    }

    /**
     * The popup is focusable and sized MATCH_PARENT both ways, so it covers the screen and the
     * tinted background dims whatever is under it. A tap on that dimmed area lands on
     * popupBinding.parent, which openPellemexTypeMenuPopup sets to dismiss.
     */
    private fun initPopup(popupBinding: PopupSelectPellemexTypeBinding): PopupWindow {
        return PopupWindow(
            popupBinding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            true
        ).apply {
            setBackgroundDrawable(ColorDrawable(Color.parseColor("#44000000")))
            isOutsideTouchable = true
        }
    }

    /**
     * Highlights one row: check icon from quranControl for the current mode, contrasting text, and
     * a card filled with the theme's text color.
     */
    private fun onSelectRow(
        tv: TextView,
        iv: ImageView,
        card: CardView,
        quranControl: QuranControl,
        isNightModeEnabled: Boolean
    ) {
        iv.setImageResource(
            quranControl.getDrawableImageAndInNightModeWithThemesOld(
                "pellemex_type_check",
                isNightModeEnabled
            )
        )
        tv.setTextColor(getTextColorWhiteInDayMode(isNightModeEnabled))
        card.setCardBackgroundColor(ThemesHandler.getColorWithThemes(tv.context, "theme_txt_color"))
    }

    /**
     * The highlighted card is filled with theme_txt_color, so the text takes the opposite shade:
     * black at night, white by day.
     */
    private fun getTextColorWhiteInDayMode(isNightMode: Boolean): Int {
        return if (isNightMode) Color.BLACK else Color.WHITE
    }

    /**
     * Clears a row's highlight: a grey-tinted empty icon, plain text colour for the mode, and no
     * card fill. The colour filter set here stays on the ImageView after setImageResource changes
     * the drawable.
     */
    private fun onUnSelectRow(
        tv: TextView,
        iv: ImageView,
        card: CardView,
        quranControl: QuranControl,
        isNightModeEnabled: Boolean
    ) {
        iv.setImageResource(R.drawable.ic_not_selected)
        if (!isNightModeEnabled) {
            iv.setColorFilter(
                ContextCompat.getColor(iv.context, R.color.color_959FAF)
            )
        } else {

            iv.setColorFilter(
                ContextCompat.getColor(iv.context, R.color.color_CBCBCB)
            )
        }
        if (isNightModeEnabled) {

            tv.setTextColor(ContextCompat.getColor(iv.context, R.color.white))


        } else {

            tv.setTextColor(ContextCompat.getColor(iv.context, R.color.black))

        }
        // Passing null removes the fill that onSelectRow applied.
        card.setCardBackgroundColor(null)
    }

    /**
     * Shows the popup under the anchor, highlights the row for the current type and wires the
     * three row clicks. Each click either reports a new type through onSelectType or, when that
     * row is already the current type, only dismisses.
     */
    private fun openPellemexTypeMenuPopup(
        anchor: View,
        popUpWindow: PopupWindow,
        popupBinding: PopupSelectPellemexTypeBinding,
        quranControl: QuranControl,
        isNightModeEnabled: Boolean,
        onSelectType: ((PellemexDisplayType) -> Unit)
    ) {

        // Read once when the popup opens; every click handler below compares against this value.
        val type = quranControl.pellemexType.type

        // With zero offsets the popup opens directly below the anchor view.
        popUpWindow.showAsDropDown(
            anchor,
            0, 0

        )

        // The outer card is themed by day and uses a fixed colour at night.
        if (!isNightModeEnabled) {

            popupBinding.parentCard.setCardBackgroundColor(
                ThemesHandler.getColorWithThemes(
                    popupBinding.parentCard.context,
                    "pellemex_background",

                    false
                )

            )


        } else {
            popupBinding.parentCard.setCardBackgroundColor(
                ContextCompat.getColor(
                    popupBinding.parentCard.context,
                    R.color.taupee
                )
            )

        }

        // The when covers all four enum values, so adding a value to PellemexDisplayType makes
        // this stop compiling until a branch is added.
        when (type) {

            PellemexDisplayType.FRAME -> {
                //pellemex
                selectPellemex(popupBinding, quranControl, isNightModeEnabled)
            }

            PellemexDisplayType.TRANSLATE -> {

                //translate
                selectTranslate(popupBinding, quranControl, isNightModeEnabled)


            }

            PellemexDisplayType.TFSEER -> {
                //tfaseer
                selectTfaseer(popupBinding, quranControl, isNightModeEnabled)

            }

            // The popup has no row of its own for MEANINGS, so it highlights the pellemex row, as
            // FRAME does.
            PellemexDisplayType.MEANINGS -> {

                //pellemex
                selectPellemex(
                    popupBinding,
                    quranControl,

                    isNightModeEnabled
                )

            }
        }

        popupBinding.parent.setOnClickListener {
            popUpWindow.dismiss()
        }

        popupBinding.pellemexCard.setOnClickListener {


            // When the current type is MEANINGS, this check passes even though the pellemex row is
            // already highlighted, so a tap re-reports a type (MEANINGS again if the flag is still
            // set).
            if(type != PellemexDisplayType.FRAME) {


                //pellemex
                selectPellemex(
                    popupBinding,
                    quranControl,

                    isNightModeEnabled
                )
                // The pellemex row means MEANINGS while isMeaningEnabled is true and FRAME
                // otherwise; for example, with the flag false and current type TRANSLATE,
                // onSelectType gets FRAME.
                val newType = if (SharedPrefrencesMethods.loadSavedPreferencesBoolean(popUpWindow.contentView.context, Constants.isMeaningEnabled)) {

                    PellemexDisplayType.MEANINGS
                } else {
                    PellemexDisplayType.FRAME


                }
                // The type is reported before dismiss, so the caller's handler runs while the
                // popup is still showing.
                onSelectType(newType)
                popUpWindow.dismiss()
            }else{

                popUpWindow.dismiss()
            }


        }

        // Same pattern as the pellemex row, but it always reports TRANSLATE.
        popupBinding.translateCard.setOnClickListener {
            if(type != PellemexDisplayType.TRANSLATE) {
                //translate
                selectTranslate(popupBinding, quranControl, isNightModeEnabled)

                onSelectType(
                    PellemexDisplayType.TRANSLATE
                )


                popUpWindow.dismiss()
            }else{

                popUpWindow.dismiss()
            }
        }

        // Same pattern, always reporting TFSEER.
        popupBinding.tfaseerCard.setOnClickListener {
            if(type != PellemexDisplayType.TFSEER) {
                //tfaseer
                selectTfaseer(popupBinding, quranControl, isNightModeEnabled)

                onSelectType(
                    PellemexDisplayType.TFSEER
                )

                popUpWindow.dismiss()
            }else{

                popUpWindow.dismiss()
            }
        }


    }




    /**
     * Clears all three rows, so none is highlighted, then shows pellemexDivider and hides
     * tfaseerDivider.
     */
    private fun selectMeanings(
        binding: PopupSelectPellemexTypeBinding,
        quranControl: QuranControl, isNightModeEnabled: Boolean
    ) {
        onUnSelectRow(
            binding.tfaseerTv,
            binding.tfaseerIv,
            binding.tfaseerCard, quranControl,
            isNightModeEnabled
        )
        onUnSelectRow(
            binding.translateTv,
            binding.translateIv,
            binding.translateCard, quranControl,
            isNightModeEnabled
        )
        onUnSelectRow(
            binding.pellemexTv,
            binding.pellemexIv,
            binding.pellemexCard, quranControl,
            isNightModeEnabled
        )
        binding.pellemexDivider.visibility = View.VISIBLE
        binding.tfaseerDivider.visibility = View.INVISIBLE


    }

    /**
     * Highlights only the pellemex row and hides pellemexDivider, leaving tfaseerDivider as it
     * was.
     */
    private fun selectPellemex(
        binding: PopupSelectPellemexTypeBinding,
        quranControl: QuranControl, isNightModeEnabled: Boolean
    ) {
        onSelectRow(
            binding.pellemexTv,
            binding.pellemexIv,
            binding.pellemexCard, quranControl,
            isNightModeEnabled
        )
        onUnSelectRow(
            binding.translateTv,
            binding.translateIv,
            binding.translateCard, quranControl,
            isNightModeEnabled
        )
        onUnSelectRow(
            binding.tfaseerTv,
            binding.tfaseerIv,
            binding.tfaseerCard, quranControl,
            isNightModeEnabled
        )
        binding.pellemexDivider.visibility = View.INVISIBLE

    }

    /**
     * Highlights only the tafseer row; the other two rows are cleared.
     */
    private fun selectTfaseer(
        binding: PopupSelectPellemexTypeBinding,
        quranControl: QuranControl, isNightModeEnabled: Boolean
    ) {
        onSelectRow(
            binding.tfaseerTv,
            binding.tfaseerIv,
            binding.tfaseerCard, quranControl,
            isNightModeEnabled
        )
        onUnSelectRow(
            binding.translateTv,
            binding.translateIv,
            binding.translateCard, quranControl,
            isNightModeEnabled
        )
        onUnSelectRow(
            binding.pellemexTv,
            binding.pellemexIv,
            binding.pellemexCard, quranControl,
            isNightModeEnabled
        )
        // Divider visibility follows which row is highlighted. The pellemex and translate cases hide
        // pellemexDivider and leave tfaseerDivider untouched.
        binding.pellemexDivider.visibility = View.VISIBLE
        binding.tfaseerDivider.visibility = View.INVISIBLE


    }

    /**
     * Highlights only the translate row and hides pellemexDivider, as selectPellemex does.
     */
    private fun selectTranslate(
        binding: PopupSelectPellemexTypeBinding,
        quranControl: QuranControl, isNightModeEnabled: Boolean
    ) {
        onSelectRow(
            binding.translateTv,
            binding.translateIv,
            binding.translateCard, quranControl,
            isNightModeEnabled
        )
        onUnSelectRow(
            binding.pellemexTv,
            binding.pellemexIv,
            binding.pellemexCard, quranControl,
            isNightModeEnabled
        )
        onUnSelectRow(
            binding.tfaseerTv,
            binding.tfaseerIv,
            binding.tfaseerCard, quranControl,
            isNightModeEnabled
        )
        binding.pellemexDivider.visibility = View.INVISIBLE

    }


    /**
     * number is the stored code. getPellemexDisplayTypeByNumber maps it back, so the two must change
     * together.
     */
    enum class PellemexDisplayType(val number: Int) {
        FRAME(1),
        MEANINGS(2),
        TRANSLATE(3),
        TFSEER(4)
    }

    /**
     * Writes through the same PrefHelper call as the public setPellemexDisplayType.
     */
    private fun setDisplayFromPref(context: Context, displayType: PellemexDisplayType) {
        PrefHelper.setPellemexDisplayType(context, displayType)
    }

    /**
     * Only changes the label text; colours and stroke are set by the setup methods. It is called
     * at setup and again after each popup selection, so the label follows the latest choice.
     */
    private fun updateTypeCard(
        type: PellemexDisplayType,
        pellemexTypeView: PellemexTypeViewBinding
    ) {

        // FRAME and MEANINGS both show the_pellemex label.
        when (type) {


            PellemexDisplayType.FRAME -> {

                pellemexTypeView.pellemexTypeTv.text = pellemexTypeView.root.context.getString(
                    R.string.the_pellemex
                )
            }

            PellemexDisplayType.MEANINGS -> {
                pellemexTypeView.pellemexTypeTv.text = pellemexTypeView.root.context.getString(
                    R.string.the_pellemex
                )
            }

            PellemexDisplayType.TRANSLATE -> {
                pellemexTypeView.pellemexTypeTv.text = pellemexTypeView.root.context.getString(
                    R.string.the_translate
                )
            }

            PellemexDisplayType.TFSEER -> {
                pellemexTypeView.pellemexTypeTv.text = pellemexTypeView.root.context.getString(
                    R.string.the_tafseer
                )
            }
        }


    }


    /**
     * Does nothing when no popup is held, and only the popup currently stored in popUpWindow is
     * affected.
     */
    fun closePellemexTypeView() {
        popUpWindow?.dismiss()

    }




    /**
     * Resolves the saved display type into a PellemexType. A saved FRAME is upgraded to
     * MeaningPellemex while isMeaningEnabled is set. With nothing saved, the translation check wins
     * first, then the meaning flag, then FramePellemex.
     */
    fun getPellemexDisplayType(context: Context): PellemexType {
        val displayType: PellemexDisplayType? = getDisplayFromPref(context)
        return if (displayType != null && displayType == PellemexDisplayType.FRAME && SharedPrefrencesMethods.loadSavedPreferencesBoolean(
                context,
                Constants.isMeaningEnabled
            )
        ) {
            // Reached only for a saved FRAME with the meaning flag on; a saved MEANINGS is taken
            // by the when below regardless of the flag.
            PellemexType.MeaningPellemex()
        } else if (displayType == null) {
            // A missing saved value lets the translation state decide first, so a user with an
            // active translation starts on TranslatePellemex.
            if (PellemexTranslationsControl.isPellemexTranslate(context)) {
                PellemexType.TranslatePellemex()
            } else {
                if (SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, Constants.isMeaningEnabled)
                ) {

                    PellemexType.MeaningPellemex()

                } else {

                    PellemexType.FramePellemex()
                }

            }
        } else {
            // Here displayType is non-null. FRAME reaches this branch only when isMeaningEnabled
            // is false, because the first condition already took the flag-on case. So a saved
            // FRAME with the flag off gives FramePellemex, and with the flag on it gives
            // MeaningPellemex.
            when (displayType) {
                PellemexDisplayType.FRAME -> {
                    PellemexType.FramePellemex()
                }

                PellemexDisplayType.MEANINGS -> {
                    PellemexType.MeaningPellemex()
                }

                PellemexDisplayType.TRANSLATE -> {
                    PellemexType.TranslatePellemex()
                }

                PellemexDisplayType.TFSEER -> {
                    PellemexType.TafseerPellemex()
                }
            }
        }
    }

    /**
     * Any number outside 1 to 4 yields null. getPellemexDisplayType treats a null type as "nothing
     * saved" and falls back to the defaults.
     */
    fun getPellemexDisplayTypeByNumber(number: Int): PellemexDisplayType? {
        return when (number) {


            1 -> {
                PellemexDisplayType.FRAME
            }

            2 -> {
                PellemexDisplayType.MEANINGS
            }

            3 -> {
                PellemexDisplayType.TRANSLATE
            }

            4 -> {
                PellemexDisplayType.TFSEER
            }

            else -> null
        }
    }




     /**
      * Only persists the type; it does not relabel any card or change quranControl, so callers
      * refresh the views themselves.
      */
     fun setPellemexDisplayType(context: Context, type: PellemexDisplayType) {
         PrefHelper.setPellemexDisplayType(context, type)
    }

    /**
     * Non-interactive variant: the arrow is hidden, no click listener is set, and the card is
     * flattened (transparent, square, no elevation, no stroke). The text colour is set only at
     * night, so by day the label keeps the colour it already has.
     */
    fun setupTopPellemexTypeView(
        pellemexTypeView: PellemexTypeViewBinding,
        isNightModeEnabled: Boolean,
        quranControl: QuranControl,

        type: PellemexDisplayType
    ) {
        pellemexTypeView.pellemexTypeArrowIv.visibility = View.GONE

        pellemexTypeView.root.visibility = View.VISIBLE
        if (isNightModeEnabled) pellemexTypeView.pellemexTypeTv.setTextColor(
            ContextCompat.getColor(
                pellemexTypeView.pellemexTypeTv.context,
                R.color.white
            )
        )
        // These four lines strip the card's background, corners, shadow and stroke so the label
        // sits flat in its container.
        pellemexTypeView.pellemexTypeCard.setCardBackgroundColor(Color.TRANSPARENT)
        pellemexTypeView.pellemexTypeCard.radius = 0f
        pellemexTypeView.pellemexTypeCard.elevation = 0f
        pellemexTypeView.pellemexTypeCard.strokeWidth = 0

        // The stroke colour is still set, but with a stroke width of 0 no border is drawn.
        pellemexTypeView.pellemexTypeCard.strokeColor = if (isNightModeEnabled) {
            Color.TRANSPARENT
        } else {
            ThemesHandler.getColorWithThemes(
                pellemexTypeView.pellemexTypeCard.context,
                "type_border", false
            )

        }

        updateTypeCard(type, pellemexTypeView)
    }


    /**
     * Interactive variant. The label shows the type read from quranControl now, and each tap
     * builds a fresh popup. Selections reach the caller through onSelectType, and the label is
     * then updated here.
     */
    fun setupTopPellemexTypeView(
        pellemexTypeView: PellemexTypeViewBinding,
        isNightModeEnabled: Boolean,
        quranControl: QuranControl,
        onOpened: (() -> Unit),
        onSelectType: ((PellemexDisplayType) -> Unit)
    ) {

        // Used only for the label set at the end of this method; the popup re-reads
        // quranControl.pellemexType.type each time it opens.
        val type: PellemexDisplayType = quranControl.pellemexType.type


        val context: Context = pellemexTypeView.root.context




        pellemexTypeView.root.visibility = View.VISIBLE

        // This holds a colour resource id, not a colour; it is resolved with
        // ContextCompat.getColor for both the text and the arrow tint.
        val color: Int = if (isNightModeEnabled) { R.color.white } else { R.color.black }

        pellemexTypeView.pellemexTypeTv.setTextColor(
            ContextCompat.getColor(
                pellemexTypeView.pellemexTypeTv.context,
                color
            )
        )

        pellemexTypeView.pellemexTypeArrowIv.imageTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                pellemexTypeView.pellemexTypeTv.context,
                color
            )
        )

        // At night the border uses a fixed colour; by day it comes from the theme's type_border
        // entry.
        pellemexTypeView.pellemexTypeCard.strokeColor = if (isNightModeEnabled) {
            ContextCompat.getColor(
                pellemexTypeView.pellemexTypeTv.context,
                R.color.pinned_header_text
            )
        } else {
            ThemesHandler.getColorWithThemes(
                pellemexTypeView.pellemexTypeCard.context,
                "type_border",

                isNightModeEnabled

            )
        }

        pellemexTypeView.pellemexTypeCard.setCardBackgroundColor(
            ThemesHandler.getColorWithThemes(
                pellemexTypeView.pellemexTypeCard.context,
                "pellemex_type_header_card_bg",
                isNightModeEnabled
            )
        )

        // Each tap opens a new popup and overwrites popUpWindow, so closePellemexTypeView reaches
        // only the newest one.
        pellemexTypeView.pellemexTypeCard.setOnClickListener { view ->

            App.GO_TO_AYA = false


            // The popup is built and shown in the rotate animation's callback, so it appears after
            // the arrow has turned, and onOpened runs before it is inflated.
            pellemexTypeView.pellemexTypeArrowIv.animateRotateIn {

                onOpened()
                val inflater = context.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE
                ) as LayoutInflater

                // Inflated without a parent; the popup's size comes from initPopup's MATCH_PARENT
                // values, not from the layout root.
                val popupBinding: PopupSelectPellemexTypeBinding =
                    PopupSelectPellemexTypeBinding.inflate(
                        inflater

                    )

                // Feeds the mode to the popup layout's binding variable before the rows are
                // coloured in code.
                popupBinding.isNightMode = isNightModeEnabled
                popUpWindow = initPopup(popupBinding)

                popUpWindow?.let {
                    // The wrapper forwards the selection first and then relabels the card, but it
                    // does not update quranControl. The next popup therefore highlights whatever
                    // quranControl.pellemexType.type holds then.
                    openPellemexTypeMenuPopup(
                        anchor = view,
                        popUpWindow = it,
                        popupBinding = popupBinding,
                        quranControl = quranControl,
                        isNightModeEnabled = isNightModeEnabled,
                        onSelectType = { selected ->
                            onSelectType(
                                selected
                            )
                            updateTypeCard(
                                selected,
                                pellemexTypeView
                            )
                        }
                    )
                }

                // Captures this popup so the dismiss listener can tell whether popUpWindow still
                // points to it.
                val shownPopup = popUpWindow
                shownPopup?.setOnDismissListener {
                    pellemexTypeView.pellemexTypeArrowIv.animateRotateOut()
                    // Clears the shared field only if no newer popup has replaced it, so
                    // dismissing an old popup does not drop the reference to a newer one.
                    if (popUpWindow === shownPopup) popUpWindow = null
                }
            }


        }




       // Sets the initial label from the type read at setup; later labels come from the selection
       // wrapper.
       updateTypeCard(type, pellemexTypeView)


    }





}
