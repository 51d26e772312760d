/*
 * A dialog built from DialogInfoBinding. It picks colours and backgrounds by App.IS_NIGHT and the
 * theme helpers, fills in the title, message and buttons, and hides any whose value is missing.
 * Dismissing it any way other than the two buttons calls the negative callback. Each button runs
 * its own callback, clears the dismiss listener and then dismisses, so each click runs exactly one
 * callback.
 */
package com.pellemex.mvvm.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spanned
import android.view.View
import android.view.Window

import androidx.core.content.ContextCompat

import com.pellemex.Application.App
import com.pellemex.R
import com.pellemex.databinding.DialogInfoBinding
import com.pellemex.mvvm.listeners.ThemesHandler

internal class InfoDialogImpl(
    context: Context,
    val title: String? = null,
    val message: String? = null,
    val messageSpannable: Spanned? = null,
    val positiveButtonText: String? = null,
    val negativeButtonText: String? = null,
    private val onNegativeButtonClick: (() -> Unit)? = null,
    private val onPositiveButtonClick: (() -> Unit)? = null
) : Dialog(context, R.style.info_dialog) {
    private lateinit var binding: DialogInfoBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogInfoBinding.inflate(layoutInflater)
        // Android requires window features to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        // A transparent window lets the rounded dialogRoot background show its corners.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and outside dismissals, such as the one in InfoDialog.show, count as a
        // negative answer.
        setOnDismissListener {
            onNegativeButtonClick?.invoke()
        }

        // Night mode uses fixed resources. Otherwise the theme helpers look up resources by name.
        val isNightMode = App.IS_NIGHT
        var buttonStyleId = if (isNightMode) R.drawable.button_night_mode
        else ThemesHandler.getImageResourceInNightModeWithThemes(context, "button", false)
        var dialogBackgroundId = if (isNightMode) R.drawable.white_bg_curved12_night
        else R.drawable.white_bg_curved12

        var confirmTextColor = if (isNightMode) R.color.black
        else R.color.white
        var titleColor = if (isNightMode) R.color.white
        else R.color.black
        var descColor = if (isNightMode) R.color.color_CBCBCB else R.color.translate_tv_bg_night_mode
        var cancelBackgroundId = if (isNightMode) R.drawable.button_border_night2
        else ThemesHandler.getImageResourceInNightModeWithThemes(context, "button_border", false)
        // The cancel text colour always comes from the theme helper, even in night mode.
        var cancelTextColorId = ThemesHandler.getThemedColorResId(context, "theme_txt_color")


        binding.titleTextView.setTextColor(
            ContextCompat.getColor(
                context,
                titleColor
            )
        )
        binding.descTextView.setTextColor(
            ContextCompat.getColor(
                context,
                descColor
            )
        )
        binding.confirmButton.setTextColor(
            ContextCompat.getColor(
                context,
                confirmTextColor
            )
        )
        binding.cancelButton.setTextColor(
            ContextCompat.getColor(
                context,
                cancelTextColorId
            )
        )
        binding.dialogRoot.setBackgroundResource(dialogBackgroundId)
        binding.confirmButton.setBackgroundResource(buttonStyleId)
        binding.cancelButton.setBackgroundResource(cancelBackgroundId)

        // Only null hides the title; an empty string keeps the view visible.
        if (title != null) binding.titleTextView.text = title
        else binding.titleTextView.visibility = View.GONE
        // The plain message wins over the spannable. A blank message, for example "  ", falls back
        // to the spannable, and only the plain message is trimmed.
        if (!message.isNullOrBlank()) {
            binding.descTextView.text = message.trim()
            binding.descTextView.visibility = View.VISIBLE
        } else {
            if (messageSpannable != null) {
                binding.descTextView.text = messageSpannable
                binding.descTextView.visibility = View.VISIBLE
            } else {
                binding.descTextView.visibility = View.GONE
            }
        }

        // middleButtonsView is hidden whenever either button is missing.
        if (positiveButtonText != null) binding.confirmButton.text = positiveButtonText
        else {
            binding.confirmButton.visibility = View.GONE
            binding.middleButtonsView.visibility = View.GONE
        }
        if (negativeButtonText != null) binding.cancelButton.text = negativeButtonText
        else {
            binding.cancelButton.visibility = View.GONE
            binding.middleButtonsView.visibility = View.GONE
        }

        // The callback runs first. Emptying the listener then stops dismiss() from calling the
        // negative callback again.
        binding.cancelButton.setOnClickListener {
            onNegativeButtonClick?.invoke()
            setOnDismissListener { }
            dismiss()
        }
        // The empty listener stops the negative callback from running after a positive click.
        binding.confirmButton.setOnClickListener {
            onPositiveButtonClick?.invoke()
            setOnDismissListener { }
            dismiss()
        }
    }
}
