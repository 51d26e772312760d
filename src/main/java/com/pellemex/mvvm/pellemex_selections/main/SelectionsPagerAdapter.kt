/*
 * Backs a two-page pager: page 0 shows user selections and page 1 the Madina selections, each
 * fragment wired to its click callback.
 */
package com.pellemex.mvvm.pellemex_selections.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.pellemex.mvvm.pellemex_selections.SelectionsModel
import com.pellemex.mvvm.pellemex_selections.pellemex_madina.PellemexMadinaSelectionsFragment
import com.pellemex.mvvm.pellemex_selections.user_selections.UserSelectionsFragment

class SelectionsPagerAdapter(
    fm: FragmentManager,
    onSelectionClick: ((SelectionsModel) -> Unit),
    onSurahClick: ((SelectionSurah) -> Unit)
) : FragmentStatePagerAdapter(fm) {
    /**
     * Built once with the adapter, so getItem hands back this same instance.
     */
    private var madinaSelectionsFragment: PellemexMadinaSelectionsFragment? =
        PellemexMadinaSelectionsFragment.getInstance(onSelectionClick)
    private var userSelectionsFragment: UserSelectionsFragment? =
        UserSelectionsFragment.getInstance(onSurahClick)

    override fun getItem(pos: Int): Fragment {
        // Any position other than 0 or 1 falls back to the Madina fragment.
        return when (pos) {
            0 -> userSelectionsFragment!!
            1 -> madinaSelectionsFragment!!
            else -> madinaSelectionsFragment!!
        }
    }

    override fun getCount(): Int {
        return 2
    }

    /**
     * POSITION_NONE makes the pager rebuild its pages on every notifyDataSetChanged.
     */
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }
}
