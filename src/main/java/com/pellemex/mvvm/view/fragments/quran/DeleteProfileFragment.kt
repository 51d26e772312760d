/*
 * Shows the account-deletion screen as a Compose view inside a data-binding layout, and removes
 * itself from the activity's fragment manager when the back control is tapped, when back is
 * pressed, or when the shared close flag turns true. Its own view model drives it through flows. A
 * true replaceFragment value adds the mail step on top, and errorState shows an error toast once
 * apiCalled is set. Detaching sets refreshState in the activity-scoped view model to true.
 * Analytics events record the screen opening and the delete confirmation.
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
import com.pellemex.databinding.DleteProfileBinding
import com.pellemex.media.Utilities
import com.pellemex.mvvm.viewmodels.quran.DeleteProfileViewModel
import com.pellemex.mvvm.viewmodels.quran.PellemexSharedViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class DeleteProfileFragment : Hilt_DeleteProfileFragment() {

    /**
     * Scoped to the activity, so the close and refreshState values are the same instance for every
     * fragment in that activity.
     */
    private val sharedViewModel: PellemexSharedViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so its state lasts as long as this fragment instance.
     */
    internal val mViewModel: DeleteProfileViewModel by viewModels()

    interface OnBookmarksIconsClickedListner {
        fun onMenuClicked()
    }

    interface OnBookmarksListItemClickedListner {
        fun onItemClicked(pageId: Int, ayahId: Int)
        fun onKhatmaClicked(pageId: Int)

    }

    override fun onDetach() {
        super.onDetach()
        // Runs on every detach, so each removal path below ends by setting this flag.
        sharedViewModel.refreshState.value = true

    }

    companion object {
        @JvmStatic
        fun newInstance(): DeleteProfileFragment {
            return DeleteProfileFragment()

        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the fragment manager attaches the returned root itself.
        val binding = DleteProfileBinding.inflate(inflater, container, false)

        // Night mode and theme are read once at inflation, so later preference changes reach this
        // screen only when its view is recreated.
        binding.isNightMode = SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "isNightModePref")
        binding.themeNumber = ThemesControl.getThemeNumber(context)


        val view = binding.root

        binding.back.setOnClickListener {
            activity?.supportFragmentManager?.beginTransaction()?.remove(this)?.commit()
        }

        activity?.let {
            // Bound to the view's lifecycle, so this observer stops when the fragment's view is
            // gone; the safe calls make a late close signal do nothing once the activity is detached.
            sharedViewModel.close.observe(viewLifecycleOwner, Observer {
                if (it) {
                    activity?.supportFragmentManager?.beginTransaction()?.remove(this)?.commit()

                }
            })
        }

        // lifecycleScope belongs to the fragment, not its view, and launchWhenStarted pauses
        // collection while the fragment is below STARTED.
        lifecycleScope.launchWhenStarted {
            mViewModel.replaceFragment.collectLatest {
                if(it){
                    // Only a true value opens the mail step; it is set back so the next Continue emits again.
                    replaceFragment(DeleteSendMailFragment.newInstance())
                    mViewModel.continue_(false)
                }
            }
        }

        lifecycleScope.launchWhenStarted {
            mViewModel.errorState.collectLatest {
                // Emissions before apiCalled is set are ignored; after that, each one shows the
                // compose view again and raises a short toast.
                if (mViewModel.apiCalled) {
                    binding.composeView.visibility = View.VISIBLE
                    Utilities.normalToast(
                        context,
                        resources.getString(R.string.error_while_downloading),
                        Toast.LENGTH_SHORT
                    )
                }
            }
        }

        // Observed with the view's lifecycle, so each new view registers its own observer, and the
        // event is logged only for true values.
        mViewModel.deleteCalled.observe(viewLifecycleOwner, Observer {
            if (it) {
                Utilities.addEvent(activity, "deleteacc_confirm_click")
            }
        })

        val composeView = binding.composeView
// Dispose of the Composition when the view's LifecycleOwner is destroyed
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
        )
        composeView.setContent {
            DeleteProfileScreen()
        }


        // Logged each time the view is created, so returning from the back stack logs it again.
        Utilities.addEvent(activity, "delete_account_screen")
        return view


    }

    /**
     * Uses the same name as the event logged when the view is created.
     */
    override fun getScreenName(): String = "delete_account_screen"

    override fun onBackButtonPressed() {
        // Same removal as the back control and the close signal.
        activity?.supportFragmentManager?.beginTransaction()?.remove(this)?.commit()

    }

    fun onBackPressed() {
        activity?.supportFragmentManager?.beginTransaction()?.remove(this)?.commit()

    }

    /**
     * Adds the fragment on top of pellemexMenuContainer instead of replacing, so this fragment
     * stays under it. requireActivity throws if the fragment is detached.
     */
    fun replaceFragment(fragment: Fragment) {
        val ft = requireActivity().supportFragmentManager
        // Committing on a destroyed fragment manager would throw, so the step is skipped in that
        // case.
        if (!ft.isDestroyed) {
            ft.beginTransaction()
                .add(
                    R.id.pellemexMenuContainer,
                    fragment
                )
                .commit()
        }
    }
}
