/*
 * Shows a login screen offering Facebook and Google sign-in, handing the sign-in work to
 * LoginViewModel and hearing back through the LoginViewModelInterface callbacks. On creation it
 * plays the intro animation and logo fade. It shares the view model's callback manager with the
 * activity-scoped shared view model and watches the view model's loading and error flows to drive
 * the spinner. Each way out (finished login, back button, server registration) removes this
 * fragment from the activity's fragment manager. The back button, finished login and registration
 * paths set refreshState, and onDestroyView sets it again. When the screen was opened from a
 * notification, every path except a finished login also sets returnToMainFragment.
 */
package com.pellemex.mvvm.view.fragments.quran

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.pellemex.R
import com.pellemex.control_pellemex.UtilitiesKt
import com.pellemex.databinding.LoginFragmentBinding
import com.pellemex.media.MovementMethod
import com.pellemex.media.Utilities
import com.pellemex.mvvm.viewmodels.quran.LoginViewModel
import com.pellemex.mvvm.viewmodels.quran.PellemexSharedViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment(),
    LoginViewModel.LoginViewModelInterface {
    lateinit var binding: LoginFragmentBinding
    /**
     * Set only through newInstance; when true, the back paths and the registration callback also
     * ask the shared view model to return to the main fragment.
     */
    private var fromNotification = false

    val sharedViewModel: PellemexSharedViewModel by activityViewModels()

    /**
     * Request code that onActivityResult matches to pick the Google sign-in result out of other
     * activity results.
     */
    val RC_SIGN_IN = 9001

    val mViewModel: LoginViewModel by viewModels()

    override fun getScreenName(): String = "login_screen"

    /**
     * Forwards a result only when it carries RC_SIGN_IN, has data that parses to a sign-in result,
     * and the fragment is still attached; everything else is dropped without feedback. The
     * activity check guards requireActivity, which throws when detached.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == RC_SIGN_IN) {
            if (data != null) {
                val result: GoogleSignInResult? = Auth.GoogleSignInApi.getSignInResultFromIntent(data)

                if (result != null) {
                    if (activity != null) {
                        mViewModel.handleSignInResult(result, requireActivity())
                    }
                }
            }
        }
    }

    /**
     * Unlike the back view's listener, this does not set refreshState itself; that is left to
     * onDestroyView, which runs when the removal tears down the view.
     */
    override fun onBackButtonPressed() {
        super.onBackButtonPressed()
        if (fromNotification) {
            sharedViewModel.returnToMainFragment.value = true
        }
        activity?.supportFragmentManager?.beginTransaction()?.remove(this)
            ?.commit()
    }

    fun onBackPressed() {
        if (fromNotification) {
            sharedViewModel.returnToMainFragment.value = true
        }
        activity?.supportFragmentManager?.beginTransaction()?.remove(this)
            ?.commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // Any exception from the orientation request is swallowed, so the screen simply stays
            // in its current orientation.
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } catch (ex: Exception) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = LoginFragmentBinding.inflate(inflater, container, false)


        /**
         * ##terms, policy
         */
        val styledText =
            activity?.let { UtilitiesKt.getTermsPolicySpan(it) }

        binding.terms.text = styledText
        binding.terms.movementMethod = MovementMethod()
        /**
         * ##animation
         */

        binding.playingAnimation.setAnimation("animation_login.json")

        binding.loading.hideLoading()


        val animFadeIn = AnimationUtils.loadAnimation(context, R.anim.fade_in)


        animFadeIn.duration = 1000
        binding.logo.startAnimation(animFadeIn)

        // Zero repeats means the login animation plays once and stops.
        binding.playingAnimation.repeatCount = 0

        binding.playingAnimation.playAnimation()


        // Registered before any click listener can start a login, so the view model's callbacks
        // reach this fragment.
        mViewModel.setLoginViewModelInterface(this)

        binding.facebookLogin.setOnClickListener {
            activity?.let {
                mViewModel.loginWithFaceBook(it)

            }

            Utilities.addEvent(activity, "loginpage_facebook_click")

        }

        binding.back.setOnClickListener {
            sharedViewModel.refreshState.value = true
            activity?.supportFragmentManager?.beginTransaction()?.remove(this)?.commit()

            if (fromNotification) {
                sharedViewModel.returnToMainFragment.value = true
            }
        }


        // A false loading value closes the screen only after the view model has made its call
        // (apiCalled). An initial false before any request therefore leaves the login screen open.
        // Collection pauses while the fragment is not started.
        lifecycleScope.launchWhenStarted {
            mViewModel.loadingState.collectLatest { isFetching ->

                if (isFetching) {
                    binding.loading.showLoading()
                } else {

                    if (mViewModel.apiCalled) {
                        sharedViewModel.refreshState.value = true
                        binding.loading.hideLoading()
                        activity?.supportFragmentManager?.beginTransaction()?.remove(this@LoginFragment)
                            ?.commit()
                    }
                }
            }
        }


        // A failed server login hides the spinner and says so, as the profile screens do.
        lifecycleScope.launchWhenStarted {
            // An empty error string is treated as no error; any non-empty value hides the spinner
            // and shows the generic server error toast.
            mViewModel.errorState.collectLatest {
                if (it.isNotEmpty()) {
                    binding.loading.hideLoading()
                    Utilities.normalToast(context, getString(R.string.error_connecting_server), Toast.LENGTH_SHORT)
                }
            }
        }

        // Exposes the view model's Facebook callback manager to code holding the activity-scoped
        // shared view model, together with the loginFacebook flag.
        sharedViewModel.callbackmanager = mViewModel.callbackmanager
        sharedViewModel.loginFacebook.value = true

        binding.googleLogin.setOnClickListener {
            mViewModel.loginWithGoogle()

            Utilities.addEvent(activity, "loginpage_google_click")
        }


        Utilities.addEvent(activity, "login_screen")
        return binding.root
    }

    /**
     * Restores the window look when the screen goes away: normal layout limits, drawn system bar
     * backgrounds, an opaque status bar and a light status bar. systemUiVisibility is replaced,
     * not combined with existing flags.
     */
    override fun onDestroy() {
        super.onDestroy()
        sharedViewModel.refreshState.value = true
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        requireActivity().window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    override fun onDestroyView() {
        super.onDestroyView()
        sharedViewModel.refreshState.value = true
    }

    override fun onDetach() {
        super.onDetach()

    }

    override fun onPause() {
        super.onPause()


    }

    /**
     * Called by the view model after the account is registered on the server; takes the same exit
     * path as the back button.
     */
    override fun onRegisterUserAccountOnServer() {
        sharedViewModel.refreshState.value = true
        binding.loading.hideLoading()

        if (fromNotification) {
            sharedViewModel.returnToMainFragment.value = true
        }

        activity?.supportFragmentManager?.beginTransaction()?.remove(this)
            ?.commit()
    }

    /**
     * Adds the fragment on top of the menu container rather than replacing its contents, and does
     * nothing once the fragment manager is destroyed.
     */
    fun replaceFragment(fragment: Fragment) {
        val supportFragmentManager: FragmentManager = requireActivity().supportFragmentManager
        if (!supportFragmentManager.isDestroyed) {
            supportFragmentManager.beginTransaction()
                .add(R.id.pellemexMenuContainer, fragment)
                .commit()
        }
    }

    override fun showLoading() {
        binding.loading.showLoading()
    }

    /**
     * The intent is force-unwrapped, so a null from the view model throws before any activity
     * starts.
     */
    override fun startGoogleActivityResult(intent: Intent?) {
        startActivityForResult(
            intent!!, RC_SIGN_IN
        )
    }


    companion object {
        @JvmStatic
        fun newInstance(fromNotification: Boolean): LoginFragment {
            val loginFragment = LoginFragment()
            loginFragment.fromNotification = fromNotification
            return loginFragment
        }
    }


    interface OnBookmarksIconsClickedListner {
        fun onMenuClicked()
    }

    interface OnBookmarksListItemClickedListner {
        fun onItemClicked(pageId: Int, ayahId: Int)
        fun onKhatmaClicked(pageId: Int)
    }
}
