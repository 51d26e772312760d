/*
 * Shows a bottom sheet listing readers, with header items mixed in, and saves the reader the user
 * taps as the last selected reader for memorization. newInstance hands over the list. onCreateView
 * colours the sheet for light or night mode from the saved preference, wires the injected adapter
 * with a tap callback and gives it the list. A tap saves the reader, sends an event and dismisses.
 * onDestroy then tells the optional dismiss listener, so the caller hears of every close, whether
 * it came from a tap, the close icon or a restore.
 */
package com.pellemex.quran_memorization.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.pellemex.R
import com.pellemex.control_pellemex.MyTrackerManager
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.database.DatabaseAdapter
import com.pellemex.databinding.QuranMemorizationReadersLayoutBinding
import com.pellemex.mvvm.data.model.Reader
import com.pellemex.mvvm.listeners.ListItemClickListener
import com.pellemex.quran_memorization.presentation.adapter.QuranMemorizationReadersAdapter
import com.pellemex.quran_memorization.utils.QuranMemorizationBottomSheetListener
import com.pellemex.quran_memorization.utils.QuranMemorizationHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class QuranMemorizationReadersBottomSheet : Hilt_QuranMemorizationReadersBottomSheet() {

    /**
     * Set in onCreateView and never cleared here; applyLightOrNightMode reads this field and does
     * nothing while it is null.
     */
    private var binding: QuranMemorizationReadersLayoutBinding? = null

    /**
     * Injected by Hilt; onCreateView gives it the mode and tap callback through submitValues
     * before it is attached and given the list.
     */
    @Inject
    lateinit var readersAdapter: QuranMemorizationReadersAdapter

    /**
     * Optional; when null, onDestroy notifies no one.
     */
    private var dismissListener: QuranMemorizationBottomSheetListener? = null

    /**
     * Created in onCreateView; the tap callback reads it, and taps can only arrive once the view
     * exists.
     */
    private lateinit var googleAnalyticsTracker: MyTrackerManager

    /**
     * Set only by newInstance and read in onCreateView, so the sheet must be built through
     * newInstance. A sheet that the FragmentManager rebuilds after a rotation or a process restore
     * has no list, so it closes in onCreate.
     */
    private lateinit var mixedReadersHeadersList: List<Any>

    @Inject
    lateinit var db: DatabaseAdapter

    companion object {
        @JvmStatic
        fun newInstance(readersList: List<Any>): QuranMemorizationReadersBottomSheet {
            val quranMemorizationReadersBottomSheet =
                QuranMemorizationReadersBottomSheet()
            quranMemorizationReadersBottomSheet.mixedReadersHeadersList =
                readersList
            return quranMemorizationReadersBottomSheet
        }
    }

    /**
     * Only the listener in place when onDestroy runs is called. A sheet rebuilt by the system
     * never gets one, because this is set on the instance the caller built.
     */
    fun setDismissListener(listener: QuranMemorizationBottomSheetListener?) {
        dismissListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = QuranMemorizationReadersLayoutBinding.inflate(
            inflater,
            container,
            false
        )
        this.binding = binding
        // Ties data-binding observers to the view's lifecycle, so they stop when the view is
        // destroyed rather than with the fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        googleAnalyticsTracker =
            MyTrackerManager.getInstance(requireActivity(), "UA-00000000-0")

        // Read once per view creation and passed to both the styling and the adapter, so rows and
        // chrome match; a change made while the sheet is open is not picked up.
        val isNightMode = SharedPrefrencesMethods.loadSavedPreferencesBoolean(
            requireContext(),
            "isNightModePref"
        )
        // Must follow the assignment to this.binding, since applyLightOrNightMode works on the
        // field and returns early when it is null.
        applyLightOrNightMode(isNightMode)
        binding.closeIcon.setOnClickListener {
            dismiss()
        }
        readersAdapter.submitValues(
            0, isNightMode,
            ListItemClickListener { reader: Reader ->
                SharedPrefrencesMethods.savePreferencesObject(
                    requireContext(),
                    reader,
                    "lastSelectedReaderKeyMemorization"
                )
                QuranMemorizationHelper.sendEvent(
                    googleAnalyticsTracker,
                    "hifz_shikhSelect",
                    reader.readerArName,
                    "value"
                )
                // The dismiss comes after the save call, so the save is issued before onDestroy
                // notifies the listener.
                dismiss()
            }
        )
        binding.readers.layoutManager =
            LinearLayoutManager(requireContext())
        binding.readers.adapter = readersAdapter
        readersAdapter.submitList(mixedReadersHeadersList)
        return binding.root
    }

    /**
     * Calls the listener before super.onDestroy, on every destruction path, including a restored
     * sheet dismissed in onCreate.
     */
    override fun onDestroy() {
        dismissListener?.onQuranMemorizationReadersDismissListener()
        super.onDestroy()
    }

    private fun applyLightOrNightMode(isNightMode: Boolean) {
        // Both branches end the function; the run block only makes the null case explicit.
        binding?.also {
            it.parentLayout.setBackgroundResource(
                QuranMemorizationHelper.getLightOrNightModeDrawable(
                    requireContext(),
                    isNightMode,
                    "quran_memorization_main_background"
                )
            )
            it.closeIcon.setImageResource(
                QuranMemorizationHelper.getLightOrNightModeDrawable(
                    requireContext(),
                    isNightMode,
                    "quran_memorization_close_icon"
                )
            )
            it.title.setTextColor(
                QuranMemorizationHelper.getLightOrNightModeColor(
                    requireContext(),
                    isNightMode,
                    "quran_memorization_text_color"
                )
            )
        } ?: kotlin.run {
            return
        }
    }

}
