/*
 * Abstract base for audio library fragments that swaps child fragments into a container and keeps
 * a typed reference to the host activity. Both add methods replace whatever is in layoutId through
 * the child fragment manager, and they do nothing once the fragment is detached. The banner fields
 * are plain state for subclasses to set.
 */
package com.pellemex.mvvm.sounds.sounds_library.view

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.pellemex.activities.ActivityWithFragmentsActivity
import com.pellemex.interfaces.BackButtonPressed
import com.pellemex.mvvm.utils.logError
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class AudioLibraryParentFragment : Hilt_AudioLibraryParentFragment(), BackButtonPressed {
    var activityWithFragments: ActivityWithFragmentsActivity? = null
    var currentBannerContainer: RelativeLayout? = null

    private val lastTimeOfCallingBannerAds: Long = System.currentTimeMillis()
    var isCallingBannerInProgress: Boolean = false
    fun addFragment(
        fragment: Fragment,
        tag: String?, layoutId: Int
    ) {
        // commit() throws IllegalStateException once the host has saved its state; that case is
        // only logged, and the replacement is dropped.
        try {
            if (isAdded) { // Check if the fragment is still attached to the activity
                childFragmentManager.beginTransaction()
                    .replace(layoutId, fragment, tag)
                    .commit()
            }
        } catch (e: IllegalStateException) {
            logError("EvlavioFragment", "replaceMenuFragment$e")
        }
    }
    fun onVisible() {
    }

    /**
     * Does the same replace as addFragment but commits even after state is saved, so the change
     * can be lost if the activity is restored.
     */
    open fun addFragmentWithAllowingStateLoss(
        fragment: Fragment,
        tag: String?, layoutId: Int
    ) {
        if (isAdded) { // Check if the fragment is still attached to the activity
            childFragmentManager.beginTransaction()
                .replace(layoutId, fragment, tag)
                .commitAllowingStateLoss()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onBackButtonPressed() {
    }

    override fun onAttach(activity: Activity) {
        // The host must be an ActivityWithFragmentsActivity; any other activity makes this cast
        // throw ClassCastException.
        activityWithFragments = activity as ActivityWithFragmentsActivity
        super.onAttach(activity)
    }

    var bannerScreenName: String? = null

    /**
     * Defaults to the runtime subclass's simple name, e.g. a subclass named Foo returns "Foo";
     * open so subclasses can supply another.
     */
    open fun getScreenName(): String = this::class.java.simpleName

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Consume touch events to prevent them from passing down
        view.isClickable = true
        super.onViewCreated(view, savedInstanceState)
    }
}
