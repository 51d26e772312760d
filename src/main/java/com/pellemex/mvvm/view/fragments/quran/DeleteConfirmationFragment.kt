/*
 * Shows a delete-account confirmation screen: a data-bound layout themed from saved preferences,
 * with a Compose screen inside it. It reaches the activity through a view model shared at activity
 * scope. The back button sets that model's close flag and then clears it, and detaching sets
 * refreshState to true. Each back path removes this fragment with a transaction on the activity's
 * fragment manager rather than popping a back stack.
 */
package com.pellemex.mvvm.view.fragments.quran

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.pellemex.R
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.ThemesControl
import com.pellemex.databinding.DeleteConfirmationBinding
import com.pellemex.media.Utilities
import com.pellemex.mvvm.viewmodels.quran.DeleteProfileViewModel
import com.pellemex.mvvm.viewmodels.quran.PellemexSharedViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeleteConfirmationFragment : Hilt_DeleteConfirmationFragment() {

    /**
     * Scoped to the activity, so other fragments of the same activity see this instance;
     * mViewModel belongs to this fragment alone.
     */
    private val sharedViewModel : PellemexSharedViewModel by activityViewModels()
    private val mViewModel : DeleteProfileViewModel by viewModels()

    override fun getScreenName(): String = "delete_email_screen"

    override fun onBackButtonPressed() {
        // When the fragment is no longer attached, activity is null and the safe calls turn this
        // into a no-op.
        activity?.supportFragmentManager?.beginTransaction()?.remove(this)?.commit()
    }

    fun onBackPressed() {
        activity?.supportFragmentManager?.beginTransaction()?.remove(this)?.commit()
    }
    interface OnBookmarksIconsClickedListner {
        fun onMenuClicked()
    }

    interface OnBookmarksListItemClickedListner {
        fun onKhatmaClicked(pageId: Int)
        fun onItemClicked(
            pageId: Int,
            ayahId: Int
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DeleteConfirmationBinding.inflate(inflater, container, false)
        // Night mode and theme number come from stored preferences and feed the layout's binding
        // expressions.
        binding.isNightMode =
            SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "isNightModePref")
        binding.themeNumber = ThemesControl.getThemeNumber(context)

        binding.back.setOnClickListener {
            sharedViewModel.close.value = true
            // Handled once (every observer has had it): a later Delete account must not read the
            // old request and close itself.
            sharedViewModel.close.value = false

            activity?.supportFragmentManager?.beginTransaction()?.remove(this)?.commit()

        }


        binding.composeView.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                DeleteConfirmationMainScreen()
            }
        }
        // Logs the same name that getScreenName returns.
        Utilities.addEvent(activity, "delete_email_screen")
        return binding.root
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDetach() {
        super.onDetach()
        // Set on every detach, whichever path removed the fragment.
        sharedViewModel.refreshState.value = true


    }

    companion object {
        private const val ARTICLE_KEY = "articleKey"
        @JvmStatic
        fun newInstance(): DeleteConfirmationFragment {
            return DeleteConfirmationFragment()
        }
    }

    fun replaceFragment(fragment: Fragment) {
        // requireActivity throws if the fragment is not attached; the added fragment stacks on top
        // of the container's current content instead of replacing it.
        val fragmentManager = requireActivity().supportFragmentManager
        if (!fragmentManager.isDestroyed) {
            fragmentManager.beginTransaction().add(R.id.pellemexMenuContainer, fragment).commit()
        }
    }
}
