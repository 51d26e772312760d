/*
 * Reacts to each edit of the search field by showing or hiding the clear icon and passing the new
 * text to the view model's search.
 */
package com.pellemex.mvvm.view.fragments.quran

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.pellemex.databinding.FragmentQuranSoundsSwarBinding

private class SearchTextWatcher(
    private val binding: FragmentQuranSoundsSwarBinding,
    private val fragment: QuranSoundsSwarFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

    override fun afterTextChanged(s: Editable) = Unit

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // When the text is empty, GONE hides the icon so it takes no layout space.
        binding.closeSearchIv.visibility = if (s.isNotEmpty()) View.VISIBLE else View.GONE
        // Search runs on every change, including when the field is cleared to empty text.
        fragment.viewModel.search(s.toString(), false, false)
    }
}
