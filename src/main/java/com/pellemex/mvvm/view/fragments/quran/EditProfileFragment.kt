/*
 * Hosts the edit-profile Compose screen inside a data-bound layout whose night-mode flag and theme
 * number come from saved preferences. While the fragment is started, it collects three flows from
 * its own view model: the loading state toggles a spinner, a true data flag removes the fragment,
 * and the error state shows a failure toast. Both back paths also remove the fragment with a
 * transaction. When the fragment detaches, it sets the refresh flag on the activity-scoped shared
 * view model, so that signal outlives this fragment.
 */
package com.pellemex.mvvm.view.fragments.quran

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.pellemex.R
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.ThemesControl
import com.pellemex.databinding.EditProfileBinding
import com.pellemex.media.Utilities
import com.pellemex.mvvm.viewmodels.quran.EditProfileViewModel
import com.pellemex.mvvm.viewmodels.quran.PellemexSharedViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class EditProfileFragment : Hilt_EditProfileFragment() {
    /**
     * Scoped to this fragment, while sharedViewModel is scoped to the activity and stays reachable
     * after this fragment is removed.
     */
    private val mViewModel: EditProfileViewModel by viewModels()
    private val sharedViewModel: PellemexSharedViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding =
            EditProfileBinding.inflate(inflater, container, false)

        // A missing key yields whatever default the preference helper returns, and the layout
        // styles itself from this value and themeNumber.
        binding.isNightMode =
            SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "isNightModePref")

        binding.fragmentBookmarksBackIm.setOnClickListener { onBackPressed() }

        binding.themeNumber = ThemesControl.getThemeNumber(context)
        val root = binding.root


        // Collection pauses below STARTED, and collectLatest drops an unfinished handler when a
        // newer value arrives; true hides the keyboard before showing the overlay.
        lifecycleScope.launchWhenStarted {
            mViewModel.loadingState.collectLatest {
                if (it) {
                    Utilities.hideKeyboard(activity)
                    binding.loading.visibility = View.VISIBLE
                } else {
                    binding.loading.visibility = View.GONE

                }
            }
        }




        // A true value removes this fragment, which in turn triggers onDetach and its refresh
        // signal.
        lifecycleScope.launchWhenStarted {
            mViewModel.getData.collectLatest {
                if (it) {
                    activity?.supportFragmentManager
                        ?.beginTransaction()
                        ?.remove(this@EditProfileFragment)
                        ?.commit()
                }
            }
        }

        lifecycleScope.launchWhenStarted {
            mViewModel.errorState.collectLatest {
                // Errors emitted before any request has been made are ignored, and the form is
                // made visible again so the user can retry.
                if (mViewModel.apiCalled){
                    binding.loading.visibility = View.GONE
                    binding.composeView.visibility = View.VISIBLE
                    Utilities.normalToast(
                        context, requireContext().resources.getString(R.string.edit_profile_failed),Toast.LENGTH_SHORT
                    )

                }
            }
        }

        binding.composeView.apply {
            // Dispose of the Composition when the view's LifecycleOwner
            // is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {

                EditProfileScreen()
            }
        }


        // Observing with viewLifecycleOwner removes the observer when the view is destroyed,
        // avoiding duplicate analytics events after view recreation.
        mViewModel.imageClickeditProfile.observe(viewLifecycleOwner) {
            if (it) {
                Utilities.addEvent(activity, "editacc_edit_image")
            }
        }

        Utilities.addEvent(activity, "edit_profile_screen")
        return root
    }

    /**
     * This does the same removal as the back icon; commit is asynchronous, so the fragment leaves
     * on the next frame.
     */
    override fun onBackButtonPressed() {
        activity?.supportFragmentManager?.beginTransaction()?.remove(this@EditProfileFragment)
            ?.commit()
    }
    fun onBackPressed() {
        activity?.supportFragmentManager?.beginTransaction()?.remove(this@EditProfileFragment)
            ?.commit()
    }


    /**
     * @return name of the screen
     */
    override fun getScreenName(): String? {
        // This is the same string logged as an event in onCreateView.
        return "edit_profile_screen"
    }

    override fun onDetach() {
        super.onDetach()
        // This runs on every exit path, whether back or successful save.
        sharedViewModel.refreshState.value = true
    }

    companion object {
        /**
         * Lets Java callers use EditProfileFragment.newInstance().
         */
        @JvmStatic
        fun newInstance() = EditProfileFragment()
    }

    interface OnBookmarksIconsClickedListner {
        fun onMenuClicked()
    }

    interface OnBookmarksListItemClickedListner {
        fun onItemClicked(pageId: Int, ayahId: Int)
        fun onKhatmaClicked(pageId: Int)
    }

    override fun onPause() {
        super.onPause()
    }

    fun replaceFragment(fragment: Fragment) {
        val activity = requireActivity()
        // Committing on a destroyed manager throws IllegalStateException; add keeps existing
        // fragments in pellemexMenuContainer underneath the new one.
        if (!activity.supportFragmentManager.isDestroyed) {
            activity.supportFragmentManager
                .beginTransaction()
                .add(R.id.pellemexMenuContainer, fragment)
                .commit()

        }
    }
}
