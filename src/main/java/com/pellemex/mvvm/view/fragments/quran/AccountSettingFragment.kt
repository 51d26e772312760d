/*
 * Hosts a Compose account-settings screen and reacts to LiveData flags from its own view model.
 * Those flags can close the fragment, stack the edit-profile or delete-profile fragment in
 * pellemexMenuContainer, or log the user out. Logging out overwrites the stored account keys,
 * signs out of Facebook or Google depending on the string it is given, and then sets the
 * activity-scoped refreshState to true. Detaching the fragment sets that same flag, so the other
 * screens of the activity are also signalled when this fragment is closed.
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
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.OnCompleteListener
import com.pellemex.R
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.databinding.AccountSettingFragmentBinding
import com.pellemex.media.Utilities
import com.pellemex.mvvm.viewmodels.quran.AccountSettingViewModel
import com.pellemex.mvvm.viewmodels.quran.PellemexSharedViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountSettingFragment: Hilt_AccountSettingFragment() {
    /**
     * Scoped to this fragment, while sharedViewModel below is scoped to the activity so that other
     * fragments can observe refreshState.
     */
    private val mViewModel: AccountSettingViewModel by viewModels()
    private val sharedViewModel: PellemexSharedViewModel by activityViewModels()



    companion object {
        @JvmStatic
        fun newInstance() =
            AccountSettingFragment()
        }
    interface OnBookmarksListItemClickedListner {
        fun onItemClicked(pageId:Int,ayahId:Int)
        fun onKhatmaClicked(pageId:Int)
    }

    interface OnBookmarksIconsClickedListner{
        fun onMenuClicked()
    }

    /**
     * The social string is matched ignoring case, so "Google" takes the Google branch. Any value
     * other than "face" or "google" only overwrites the preferences and signals a refresh.
     */
    fun logOutFromAll(social: String) {

        SharedPrefrencesMethods.savePreferencesString(context, "accountIdKey", "")
        SharedPrefrencesMethods.savePreferencesString(context, "imageKey", "")
        SharedPrefrencesMethods.savePreferencesString(context, "userNameKey", "")

        val googleSignInOptions: GoogleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()
        // The client is built even on the Facebook path, and requireActivity throws if this
        // fragment is not attached.
        val googleSignInClient: GoogleSignInClient = GoogleSignIn.getClient(requireActivity(), googleSignInOptions)

        if (social.equals("face",true))
        {
            LoginManager.getInstance().logOut()
        }

        if (social.equals("google",true))
        {
            googleSignInClient.signOut()
                .addOnCompleteListener(requireActivity(), OnCompleteListener<Void?> {

                })
        }
        // Google sign-out returns an asynchronous task, so this refresh can be signalled before
        // that sign-out completes.
        sharedViewModel.refreshState.value = true
    }


    /**
     * Removes this fragment from the activity's fragment manager, and does nothing when the
     * fragment has no activity.
     */
    fun onBackPressed() {
        activity?.let {
            it.supportFragmentManager?.let {
                it.beginTransaction()?.let {
                    it.remove(this)?.let {
                        it.commit()
                    }
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The view is not attached to container here, because the fragment manager attaches the
        // returned root.
        val binding = AccountSettingFragmentBinding.inflate(inflater, container, false)

        binding.composeView.apply {
            // Ties the composition to the view lifecycle, so it is disposed together with this
            // view rather than with the fragment.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                AccountSettingScreen()

            }
        }

        // These observers are bound to the view's lifecycle, so they are removed when this
        // fragment's view is destroyed.
        viewLifecycleOwner.let {owner->

            mViewModel.closeAccontSetting.observe(owner, {
                // Only a true value closes the fragment, and false is ignored.
                if (it){
                    onBackPressed()
                }
            })

            mViewModel.openEdit.observe(owner, {
                if (it){
                    Utilities.addEvent(getActivity(), "menu_sheet_profile_edit")
                    replaceFragment(EditProfileFragment.newInstance())
                }
            })

            mViewModel.openDelete.observe(owner, {
                if (it){
                    Utilities.addEvent(getActivity(), "menu_sheet_profile_delete")
                    replaceFragment(DeleteProfileFragment.newInstance())
                }
            })

            // An empty logout type is ignored, and any other value is passed on to logOutFromAll.
            mViewModel.logout.observe(owner, { type->

                if (type.isNotEmpty()){
                    Utilities.addEvent(getActivity(), "menu_sheet_profile_logout")
                    logOutFromAll(type)
                }
            })
        }



        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Fires on every detach, including after onBackPressed removes the fragment.
        sharedViewModel.refreshState.value = true
    }
    override fun onPause() {
        super.onPause()
    }

    /**
     * The name says replace, but the fragment is added on top of what is already in
     * pellemexMenuContainer, and it is not put on the back stack.
     */
    fun replaceFragment(fragment: Fragment) {
        // requireActivity throws IllegalStateException if this fragment is not attached to an
        // activity.
        val fragmentManager = requireActivity().supportFragmentManager

        // Only add the fragment while the fragment manager is not destroyed
        if (!fragmentManager.isDestroyed) {
            fragmentManager.beginTransaction()
                .add(R.id.pellemexMenuContainer, fragment)
                .commit()
        }
    }
}
