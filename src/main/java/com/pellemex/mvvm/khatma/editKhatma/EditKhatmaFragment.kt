/*
 * newInstance parks the khatma in a companion field, and onCreateView moves it into the
 * fragment-scoped EditKhatmaViewModel, which keeps it when the view is recreated. onViewCreated
 * copies the khatma's mode, unit, chapter, days and rate into the activity-scoped KhatmaViewModel,
 * then collects that model's state to fill the texts. The plus and minus buttons go through
 * changeCount. It clamps the count, recomputes the rate or the recalculation, and resets the dates
 * on the khatma itself. save hands the edited khatma to updateKhhatma and then closes the screen.
 */
package com.pellemex.mvvm.khatma.editKhatma

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.pellemex.Application.App
import com.pellemex.Entities.KhatmaObject
import com.pellemex.R
import com.pellemex.databinding.EditKhatmaFragmentBinding
import com.pellemex.fragments.EvlavioFragment
import com.pellemex.mvvm.khatma.KhatmaUtil
import com.pellemex.mvvm.khatma.main.KhatmaViewModel
import kotlinx.coroutines.launch

/**
 * Edits a khatma's name and plan: the number of days for a khatma by duration (mode 0), or the daily
 * rate for a daily khatma (mode 1). Save recomputes the werd end through KhatmaViewModel.updateKhhatma,
 * which posts the khatma to notifyDetais for the details screen.
 */
class EditKhatmaFragment : EvlavioFragment() {

    lateinit var binding: EditKhatmaFragmentBinding
    val viewModel: EditKhatmaViewModel by viewModels()
    val khatmaViewModel: KhatmaViewModel by activityViewModels()
    val units = arrayListOf<String>()
    /**
     * Throws if the view model holds no khatma. onViewCreated returns before any use in that case.
     */
    val khatmaObject: KhatmaObject get() = viewModel.khatmaObject!!

    companion object {
        /**
         * Shared by every instance. Each newInstance call replaces it, and it is not cleared after
         * it is read.
         */
        private var pending: KhatmaObject? = null

        fun newInstance(khatmaObject: KhatmaObject): EditKhatmaFragment {
            pending = khatmaObject
            return EditKhatmaFragment()
        }
    }

    override fun getScreenName() = "kh_edit_page"

    override fun onBackButtonPressed() {
        // commitAllowingStateLoss lets the removal run even after the activity's state has been
        // saved.
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EditKhatmaFragmentBinding.inflate(inflater, container, false)
        // Only an empty view model takes the pending khatma, so a recreated view keeps the khatma
        // already being edited.
        if (viewModel.khatmaObject == null) viewModel.khatmaObject = pending
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (viewModel.khatmaObject == null) return onBackButtonPressed()
        units.addAll(resources.getStringArray(R.array.units_array))
        binding.isNightMode = App.IS_NIGHT
        // the count row (days, or the daily rate) is what this screen edits, in either mode
        binding.isExpected = true
        binding.nameEditTextg.setText(khatmaObject.name)
        khatmaViewModel.selectedTab = khatmaObject.khatmaMode
        khatmaViewModel.selectedUnit = khatmaObject.werdUnitId
        // A start chapter of 0 or less becomes 1.
        khatmaViewModel.selectedChapter = maxOf(khatmaObject.startChapter, 1)
        updateExpectedDays()
        khatmaViewModel.dayValueExcpected = khatmaObject.endsInDays.toInt()
        khatmaViewModel.werdRateNumDaily = khatmaObject.rateValue
        binding.rangeRepeatCount.setText(currentCount().toString())
        binding.rateText.text = khatmaObject.rateValue.toString()
        binding.expectedWerdQuarter.text = units[if (khatmaObject.khatmaMode == 1) khatmaObject.werdUnitId else 3]

        // Texts left in the shared state by an earlier screen are cleared, so only this screen's
        // recalculations reach the collector.
        khatmaViewModel.resetState()
        if (khatmaObject.khatmaMode != 1) khatmaViewModel.werdRateNumExcpected = khatmaObject.rateValue
        viewLifecycleOwner.lifecycleScope.launch {
            // Launched in the view's lifecycle scope, so collection stops when the view is
            // destroyed.
            khatmaViewModel.state.collect(EditKhatmaFragmentTextCollector(this@EditKhatmaFragment))
        }
        binding.rangePlusBackground.setOnClickListener { changeCount(currentCount() + 1) }
        binding.rangeMinusBackground.setOnClickListener { changeCount(currentCount() - 1) }
        binding.backIcon.setOnClickListener { onBackButtonPressed() }
        binding.save.setOnClickListener { save() }
    }

    private fun currentCount() =
        if (khatmaObject.khatmaMode == 1) khatmaViewModel.werdRateNumDaily.coerceAtLeast(1)
        else khatmaViewModel.dayValueExcpected

    /** Days (mode 0, at least 3 as when adding) or the daily rate (mode 1, at least 1). */
    fun changeCount(count: Int) {
        val ctx = requireContext()
        if (khatmaObject.khatmaMode == 1) {
            // Example: with a count of 0 and a maximum of 8, the rate becomes 1, and
            // clculationsEdit receives 0, which is one below the rate.
            val rate = count.coerceIn(1, khatmaViewModel.getMaxQuantity(khatmaObject.werdUnitId))
            khatmaViewModel.clculationsEdit(rate - 1, ctx, khatmaViewModel.selectedChapter)
            khatmaObject.endDate = khatmaViewModel.getEndDate(khatmaViewModel.expectedDays)
        } else {
            // Fewer than 3 days become 3, so pressing minus at 3 leaves the count at 3.
            val days = count.coerceAtLeast(3)
            khatmaViewModel.dayValueExcpected = days
            // Example: with page 100 and 10 days, 604 − 100 = 504 pages, and 504 / 10 = 50 by
            // integer division, so the rate is 51.
            val pagesLeft = 604 - khatmaObject.currentPageNumber
            // as adding counts it (AddKhatmaStep2Fragment): whole pages a day, plus one
            khatmaViewModel.werdRateNumExcpected = pagesLeft / days + 1
            khatmaObject.endDate = khatmaViewModel.getEndDate(days)
            binding.rateText.text = khatmaViewModel.werdRateNumExcpected.toString()
        }
        // Every change restarts the plan from the current time.
        khatmaObject.startDate = System.currentTimeMillis()
        binding.rangeRepeatCount.setText(currentCount().toString())
        updateExpectedDays()
    }

    fun save() {
        val ctx = requireContext()
        val name = binding.nameEditTextg.text.toString().trim()
        // A blank name keeps the old one.
        if (name.isNotEmpty()) khatmaObject.name = name
        if (khatmaObject.khatmaMode == 1) khatmaViewModel.werdRateNumDaily = currentCount()
        else if (khatmaViewModel.werdRateNumExcpected == 0) khatmaViewModel.werdRateNumExcpected = khatmaObject.rateValue
        val startPage = khatmaObject.currentPageNumber
        khatmaViewModel.updateKhhatma(
            khatmaObject,
            KhatmaUtil.getStartSura(khatmaViewModel.selectedChapter, ctx),
            currentCount(),
            ctx,
            startPage,
            khatmaViewModel.startQuarter,
            khatmaObject.werdUnitId,
            khatmaViewModel.selectedChapter
        )
        onBackButtonPressed()
    }
}
