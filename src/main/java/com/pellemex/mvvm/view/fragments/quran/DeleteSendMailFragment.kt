/*
 * Shows a profile-deletion screen: a Compose list built from the view model's name list sends the
 * chosen item to onDeleteProfile. Three collectors react to the view model's flows. A loading flag
 * hides the keyboard and shows a spinner, a true getData value adds the confirmation fragment, and
 * an error after the request hides the spinner and shows a failure toast. The fragment removes
 * itself on back actions or when the activity-scoped close LiveData turns true. On detach it sets
 * the shared refreshState to true.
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
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.pellemex.R
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.ThemesControl
import com.pellemex.databinding.DeleteMailFragmentBinding
import com.pellemex.media.Utilities
import com.pellemex.mvvm.viewmodels.quran.DeleteProfileViewModel
import com.pellemex.mvvm.viewmodels.quran.PellemexSharedViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class DeleteSendMailFragment : Hilt_DeleteSendMailFragment() {

    /**
     * Activity-scoped, so close and refreshState are the same instances other fragments of this
     * activity see.
     */
    private val sharedViewModel: PellemexSharedViewModel by activityViewModels()
    /**
     * Fragment-scoped, so it keeps its flows across configuration changes but goes away once this
     * fragment is removed.
     */
    private val mViewModel: DeleteProfileViewModel by viewModels()

    override fun getScreenName(): String? {
        return "delete_confirm_screen"
    }

    fun onBackPressed() {
        activity?.supportFragmentManager?.beginTransaction()
            ?.remove(this@DeleteSendMailFragment)
            ?.commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun onCreateView(

        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DeleteMailFragmentBinding.inflate(inflater, container, false)
        binding.isNightMode = SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "isNightModePref")
        binding.themeNumber = ThemesControl.getThemeNumber(context)

        binding.back.setOnClickListener {
            activity?.supportFragmentManager?.beginTransaction()
                ?.remove(this@DeleteSendMailFragment)
                ?.commit()
        }

        activity?.let { activity ->
            sharedViewModel.close.observe(viewLifecycleOwner, Observer {
                // The non-null assertion throws if close ever holds null.
                if (it!!) {
                    activity.supportFragmentManager?.beginTransaction()
                        ?.remove(this@DeleteSendMailFragment)?.commit()

                }
            })
        }





        // Collection is suspended while the fragment is below STARTED and resumes when it starts
        // again.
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

        lifecycleScope.launchWhenStarted {
            mViewModel.getData.collectLatest {
                // Only a true value opens the confirmation screen; false emissions are ignored.
                if (it)
                    replaceFragment(
                        DeleteConfirmationFragment.newInstance()
                    )

            }
        }
        lifecycleScope.launchWhenStarted {
            mViewModel.errorState.collectLatest {

                // The apiCalled check drops errors emitted before any delete request, so no
                // failure toast appears on first load.
                if (mViewModel.apiCalled) {
                    binding.loading.visibility = View.GONE
                    binding.composeView.visibility = View.VISIBLE
                    Utilities.normalToast(context, requireContext().resources.getString(R.string.delete_account_failed), Toast.LENGTH_SHORT)

                }
            }
        }


        // Ties disposal of the composition to the view lifecycle, so it is torn down with the view
        // rather than with the fragment.
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
            viewLifecycleOwner))
        binding.composeView.setContent {
          DeleteProfile(nameList = mViewModel.nameList.value, onItemClick = {
              Utilities.hideKeyboard(activity)
              val value = it
              mViewModel.onDeleteProfile(value)
          })
        }


        Utilities.addEvent(activity, "delete_confirm_screen")

        return binding.root
    }

    /**
     * The new fragment is added on top of this one rather than replacing it. The isDestroyed check
     * skips the commit, since committing on a destroyed manager throws IllegalStateException.
     */
    fun replaceFragment(
        someFragment: Fragment
    ) {

        val fragmentManager = requireActivity().supportFragmentManager

        if (!fragmentManager.isDestroyed)
            fragmentManager.beginTransaction()
                .add(R.id.pellemexMenuContainer, someFragment)
                .commit()


    }

    /**
     * This runs on every detach, whether or not a profile was deleted, so refreshState is always
     * set when this screen goes away.
     */
    override fun onDetach() {
        super.onDetach()
        sharedViewModel.refreshState.value = true


    }

    override fun onBackButtonPressed() {
        activity?.supportFragmentManager?.beginTransaction()
            ?.remove(this@DeleteSendMailFragment)
            ?.commit()
    }

    override fun onPause() {
        super.onPause()

    }

    interface OnBookmarksIconsClickedListner {
        fun onMenuClicked()

    }

    interface OnBookmarksListItemClickedListner {
        fun onItemClicked(pageId: Int, ayahId: Int)
        fun onKhatmaClicked(pageId: Int)
    }

    companion object {
        @JvmStatic
        fun newInstance(

        ) =
            DeleteSendMailFragment()
    }
}
