/*
 * Hosts a Quran page screen on the shared internal fragment base, and the screen type it reports
 * can change while it runs. The binding is taken from the base in onViewCreated, and viewFlipper,
 * showLoading and hideLoading all read it from then on. Tapping the parent view asks the shared
 * view model to show the reading spot. Screen changes arrive through notifyRecyclerViewAdapter,
 * which records the new type before the base refresh runs. Each instance gets a fragment-scoped
 * view model, initialised with the host activity.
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

class QuranFrameInternalFragment :
    BasePellemexInternalFragment<BasePellemexViewModel>() {

    private lateinit var mBinding: FragmentQuranFrameBinding
    /**
     * Starts as FRAME and is replaced by notifyRecyclerViewAdapter; getPellemexType reports whatever
     * is stored here.
     */
    var type: PellemexSharedViewModel.PellemexScreens = PellemexSharedViewModel.PellemexScreens.FRAME

    companion object {
        /**
         * Builds a new fragment and sets khatmaId and callBack through apply before anything
         * attaches it.
         */
        fun newInstance(
            id: Int, callbackInterface: CallbackInterface? = null,
            callback: (() -> Unit)? = null,
            taatkCallBack: ((Int) -> Unit)? = null
        ) =
            QuranFrameInternalFragment().apply {
                khatmaId = id
                this.callBack = callback
            }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned before the base call, so if the base setup reaches viewFlipper, showLoading or
        // hideLoading, the lateinit binding is already set instead of throwing.
        mBinding = getBinding() as FragmentQuranFrameBinding
        mBinding.parentView.setOnClickListener { sharedViewModel.readingSpotShow() }
        super.onViewCreated(view, savedInstanceState)
    }

    override val pellemexType: PellemexSharedViewModel.PellemexScreens get() {
        return type
    }


    override val viewFlipper: ViewFlipper get() {
        return mBinding.viewFlipper
    }


    override fun showLoading() {
        mBinding.loading.showLoading()
    }

    override fun hideLoading() {
        // Uses INVISIBLE rather than GONE, so the loading view keeps its layout space while
        // hidden.
        mBinding.loading.visibility = View.INVISIBLE
    }

    override fun getLayoutId(): Int = R.layout.fragment_quran_frame
    /**
     * The view model is scoped to this fragment, so calling this again returns the same stored
     * instance and runs init on it again.
     */
    override fun getViewModel(): BasePellemexViewModel =
        ViewModelProvider(this).get(BasePellemexViewModel::class.java).also {
            it.init(activityWithFragments)
        }


    override fun notifyPage(pageNo: Int) {
        super.notifyPage(pageNo)
    }

    override fun notifyRecyclerViewAdapter(type: PellemexSharedViewModel.PellemexScreens) {
        // Stored first so getPellemexType already returns the new screen if the base refresh reads
        // it.
        this.type = type
        super.notifyRecyclerViewAdapter(type)
    }

    override fun onResume() {
        super.onResume()
    }
}
