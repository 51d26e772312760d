/*
 * Shows a non-cancelable dialog at the end of a memorization session. It draws one of two Compose
 * screens and passes the view model's result events on to the activity's shared view model.
 * newInstance stores the test flag in the arguments, and onCreateView copies it into
 * isRevisionActivated before initDataBinding builds the view, so the Compose branch sees the right
 * value. Each observer set up in setupObservers dismisses the dialog, and two of them also clear
 * App.IN_TAHFIZ_RESVISION.
 */
package com.pellemex.mvvm.view.fragments.quran

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.pellemex.Application.App
import com.pellemex.R
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.ThemesControl
import com.pellemex.control_pellemex.UtilitiesKt
import com.pellemex.databinding.FinishTahfizBinding
import com.pellemex.media.Utilities
import com.pellemex.mvvm.viewmodels.quran.FinishTahfizViewModel
import com.pellemex.mvvm.viewmodels.quran.PellemexSharedViewModel
import com.pellemex.ui.finishMemorization
import com.pellemex.ui.finishMemorizationAndShowTest
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FinishTahfizDialog : Hilt_FinishTahfizDialog() {

    private lateinit var binding: FinishTahfizBinding
     /**
      * Filled from the arguments in onCreateView before the view is built; the default false
      * selects the plain finish screen.
      */
     var isRevisionActivated: Boolean = false
    private val mViewModel: FinishTahfizViewModel by viewModels()
    /**
     * Scoped to the activity, so the values set here still reach observers after this dialog is
     * dismissed.
     */
    private val sharedViewModel: PellemexSharedViewModel by activityViewModels()

    private fun initDataBinding(inflater: LayoutInflater, parent: ViewGroup?): View {
        binding = FinishTahfizBinding.inflate(inflater, parent, false)
        UtilitiesKt.applyEdgeToEdgeInsets(requireActivity(), binding.root)
        val view = binding.root
        // These binding variables let the layout pick its colours for night mode and the current
        // theme number.
        val isNightMode = SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "isNightModePref")
        binding.isNightMode = isNightMode
        binding.themeNumber = ThemesControl.getThemeNumber(context)
        val composeView = binding.composeView
        // Ties disposal of the composition to the view lifecycle's destruction rather than to the
        // view being detached.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
        )
        composeView.setContent {
            MaterialTheme {
                // The test screen appears only when revision is active and the preference is false
                // or unset. For example, a true flag with no saved preference gives
                // finishMemorizationAndShowTest, while a true preference gives finishMemorization.
                if (!SharedPrefrencesMethods.loadSavedPreferencesBooleanDefualtFalse(composeView.context,
                        "isTestAfterTahfeezEnabled") && isRevisionActivated){
                    finishMemorizationAndShowTest()
                }else{
                    finishMemorization()
                }
            }
        }
        setupObservers()
        return view
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = context
        val dialog = context?.let { Dialog(it, R.style.DialogStyle) }
        // A null context leaves dialog null, so the !! here throws.
        val window = dialog!!.window
        dialog.setCanceledOnTouchOutside(false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Together with the outside-touch setting, this means only an observer event can close the
        // dialog.
        isCancelable = false
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT,WindowManager.LayoutParams.WRAP_CONTENT)
        return dialog
     }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setCancelable(false)
        arguments?.let {
            isRevisionActivated = it.getBoolean(TestActivated)
        }
        return initDataBinding(layoutInflater, container)
    }

    fun setupObservers() {
        mViewModel.startNewSession.observe(this) {
            Utilities.addEvent(activity,"endsession_dialog_startnew")
            // Setting this shared value asks the activity side to start a new session.
            sharedViewModel.startSessionTahfiz.value = true
            App.IN_TAHFIZ_RESVISION = false
            dismiss()
        }
        mViewModel.starTest.observe(this) {
            sharedViewModel.showTahfizRevisionTest.value = true
            dismiss()
        }
        mViewModel.finish.observe(this) {
            dismiss()
            App.IN_TAHFIZ_RESVISION = false
        }
   }

    companion object {
        /**
         * The same key is used to write the argument in newInstance and to read it in
         * onCreateView.
         */
        const val TestActivated = "TestActivated"
        @JvmStatic
        fun newInstance(testActive: Boolean): FinishTahfizDialog {
            return FinishTahfizDialog().apply {
                arguments = Bundle().apply {
                    putBoolean(TestActivated, testActive)
                }
            }
        }
    }
}
