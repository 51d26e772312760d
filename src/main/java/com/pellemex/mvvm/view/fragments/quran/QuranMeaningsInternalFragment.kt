/*
 * Shows the Quran meanings screen on the shared internal fragment base, reusing the frame layout
 * and its binding class. Unlike the frame screen, it always reports MEANINGS as its type and
 * ignores page notifications. The binding is captured in onViewCreated before the base setup runs,
 * and the flipper and loading calls read it after that.
 */
package com.pellemex.mvvm.view.fragments.quran

import android.os.Bundle
import android.view.View
import android.widget.ViewFlipper
import androidx.lifecycle.ViewModelProvider
import com.pellemex.R
import com.pellemex.databinding.FragmentQuranFrameBinding
import com.pellemex.interfaces.CallbackInterface
import com.pellemex.mvvm.viewmodels.quran.BasePellemexViewModel
import com.pellemex.mvvm.viewmodels.quran.PellemexSharedViewModel

class QuranMeaningsInternalFragment :
    BasePellemexInternalFragment<BasePellemexViewModel>() {

    private lateinit var mBinding: FragmentQuranFrameBinding
    /**
     * Does not call the base either, so page changes never reach the base handling for this
     * screen.
     */
    override fun notifyPage(pageNo: Int) {
        // Nothing to do
    }

    companion object {
        fun newInstance(
            id: Int,
            callbackInterface: CallbackInterface? = null,
            callback: (() -> Unit)? = null,
            taatkCallBack: ((Int) -> Unit)? = null
        ) =
            QuranMeaningsInternalFragment().apply {
                khatmaId = id
                this.callBack = callback
            }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before the base call for the same reason as in the frame screen. No click handler is
        // attached here.
        mBinding = getBinding() as FragmentQuranFrameBinding
        super.onViewCreated(view, savedInstanceState)

    }

    /**
     * A fixed value: this fragment keeps no type field that a screen change could replace.
     */
    override val pellemexType: PellemexSharedViewModel.PellemexScreens get() = PellemexSharedViewModel.PellemexScreens.MEANINGS

    override val viewFlipper: ViewFlipper get() {
        return mBinding.viewFlipper
    }


    override fun showLoading() {
        mBinding.loading.showLoading()
    }

    override fun hideLoading() {
        mBinding.loading.visibility = View.INVISIBLE
    }

    override fun getLayoutId(): Int = R.layout.fragment_quran_frame
    /**
     * Fragment-scoped like the frame screen, so repeated calls return the same stored instance and
     * run init on it again.
     */
    override fun getViewModel(): BasePellemexViewModel =
        ViewModelProvider(this).get(BasePellemexViewModel::class.java).also {
            it.init(activityWithFragments)
        }

    override fun onResume() {
        super.onResume()
    }
}
