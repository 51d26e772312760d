/*
 * Feeds the three add-khatma step fragments to a ViewPager2 and reports whether each step allows
 * moving on. The fragments are obtained once at construction and kept in one list that sets both
 * the page count and the page lookup, and the step checks ask those same held instances.
 */
package com.pellemex.mvvm.khatma.add_khatma

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.pellemex.mvvm.khatma.add_khatma.steps.AddKhatmaStep1Fragment
import com.pellemex.mvvm.khatma.add_khatma.steps.AddKhatmaStep2Fragment
import com.pellemex.mvvm.khatma.add_khatma.steps.AddKhatmaStep3Fragment

class AddKhatmaPagerAdapter(fm: FragmentActivity) : FragmentStateAdapter(fm) {

    private val fragmentsList = arrayListOf<Fragment>()
    private var addKhatmaStep1Fragment: AddKhatmaStep1Fragment? = AddKhatmaStep1Fragment.getInstance()
    private var addKhatmaStep2Fragment: AddKhatmaStep2Fragment? = AddKhatmaStep2Fragment.getInstance()
    private var addKhatmaStep3Fragment: AddKhatmaStep3Fragment? = AddKhatmaStep3Fragment.instance

    init {
        // Stored in reverse step order: position 0 shows step 3 and position 2 shows step 1.
        fragmentsList.run {
            add(addKhatmaStep3Fragment!!)
            add(addKhatmaStep2Fragment!!)
            add(addKhatmaStep1Fragment!!)
        }
    }

    override fun createFragment(position: Int): Fragment {
        return fragmentsList[position]
    }

    override fun getItemCount(): Int {
        return fragmentsList.size
    }

    /**
     * Null-safe: returns false when the fragment reference is null or its check says no.
     */
    fun canGoToStep2(): Boolean = addKhatmaStep1Fragment?.canGoNext() == true

    fun canGoToStep3(): Boolean = addKhatmaStep2Fragment?.canGoNext() == true

    fun canGoToFinish(): Boolean = addKhatmaStep3Fragment?.canFinish() == true
}
