/*
 * Shows a four-page onboarding pager built from three data-binding layouts, with the view type
 * chosen per position. The adapter registers itself as the view model's listener when it creates
 * holders. View model events and the intro button therefore both reach the single
 * OnBoardingAdapterListener. Each holder keeps only the binding its constructor received and picks
 * it again in bind by view type, so creation and binding must agree on the type. A listener and a
 * non-null activity must be set before any page is bound.
 */
package com.pellemex.mvvm.onBoarding

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieDrawable
import com.pellemex.R
import com.pellemex.databinding.FirstScrenOnnboardingBinding
import com.pellemex.databinding.OnboardingIntroBinding
import com.pellemex.databinding.SecondScreenOnnboardingBinding
import com.pellemex.media.Utilities

/**
 * The item count is fixed, so no data list is kept, and the same view model instance is passed
 * into every page binding.
 */
class OnboardingAdapter(val context: Activity?,val mViewModel:OnboardingViewModel):RecyclerView.Adapter<OnboardingAdapter.PagerVH>(),
    OnboardingViewModel.OnboardingViewModelListener {

    /**
     * Public and nullable, so it can be assigned directly or through the setter below; the
     * forwarding methods skip calls while it is null.
     */
    var onBoardingAdapterListener:OnBoardingAdapterListener? = null

    /**
     * View type ids that getItemViewType returns and that onCreateViewHolder and bind match on.
     */
    companion object {
        const val CELL_TYPE_ENTRY = 1
        const val CELL_TYPE_FIRST_SCREEN = 2
        const val CELL_TYPE_SCREEN = 3
    }

    /**
     * A null argument clears the listener, so the adapter no longer holds the fragment.
     */
    fun setOnBoardinAdapterListener(onBoardingAdapterListener: OnBoardingAdapterListener?){
        this.onBoardingAdapterListener  = onBoardingAdapterListener
    }

    /**
     * Implemented by the host to receive page changes, skips and the end of onboarding, whether
     * they come from the view model or from the intro button.
     */
    interface OnBoardingAdapterListener
    {
        fun finishOnBoarding()

        fun changeCurrantPage(fromPageNumber:Int , toPageNumber:Int)

        fun skip(position: Int)
    }

    /**
     * Each instance sets only one of the three lateinit bindings, so reading any other one throws
     * UninitializedPropertyAccessException.
     */
    class PagerVH: RecyclerView.ViewHolder {
        private lateinit var entryBinding :OnboardingIntroBinding
        private lateinit var firstScreenBinding: FirstScrenOnnboardingBinding
        private lateinit var secondScreenBinding : SecondScreenOnnboardingBinding

        constructor(firstScrenOnnboardingBinding: FirstScrenOnnboardingBinding) : super(firstScrenOnnboardingBinding.getRoot()) {
            this.firstScreenBinding = firstScrenOnnboardingBinding
        }

        constructor(secondScreenOnnboardingBinding: SecondScreenOnnboardingBinding) : super(secondScreenOnnboardingBinding.getRoot()) {
            this.secondScreenBinding = secondScreenOnnboardingBinding
        }

        constructor(onboardingIntroBinding: OnboardingIntroBinding) : super(onboardingIntroBinding.getRoot()) {
            this.entryBinding = onboardingIntroBinding
        }

        /**
         * itemViewType must be the type this holder was created for, because each branch reads
         * only the binding of that type.
         */
        fun bind(listener: OnBoardingAdapterListener, itemViewType: Int, viewModel: OnboardingViewModel, activity: Activity) {

            when(itemViewType)
            {
                CELL_TYPE_ENTRY ->
                {
                    entryBinding.exploreBtn.setOnClickListener {
                        // Both arguments are 2, the position that getItemViewType maps to the
                        // first screen page.
                        listener.changeCurrantPage(2,2)
                        Utilities.addEvent(activity,"onboarding_discover_click")
                        Utilities.addEvent(activity,"inboarding2_screen")
                    }
                }

                CELL_TYPE_FIRST_SCREEN ->
                {
                    // position is the holder's own adapter position, not a parameter of bind; for
                    // this view type it is 2.
                    firstScreenBinding.position = position
                    firstScreenBinding.viewModel = viewModel
                    // Asset names use the position plus one, so position 2 loads
                    // onboarding_anim3.json, while positions 0 and 1 load onboarding_anim1.json
                    // and onboarding_anim2.json below.
                    firstScreenBinding.animationView.setAnimation("onboarding_anim" + (position + 1) + ".json")
                    firstScreenBinding.animationView.playAnimation()
                    firstScreenBinding.animationView.repeatCount = 1
                    firstScreenBinding.animationView2.setAnimation("pinching.json")
                    firstScreenBinding.animationView2.playAnimation()
                    firstScreenBinding.animationView2.repeatCount = LottieDrawable.INFINITE
                }
                CELL_TYPE_SCREEN ->
                {
                    secondScreenBinding.position = position
                    secondScreenBinding.viewModel = viewModel
                    secondScreenBinding.animationView.setAnimation("onboarding_anim" + (position + 1) + ".json")
                    secondScreenBinding.animationView.playAnimation()
                    secondScreenBinding.animationView.repeatCount = LottieDrawable.INFINITE
                    // Only the page at position 1 plays the second, scrolling animation.
                    if (position == 1) {
                        secondScreenBinding.animationView2.setAnimation("scroll.json")
                        secondScreenBinding.animationView2.playAnimation()
                        secondScreenBinding.animationView2.repeatCount = LottieDrawable.INFINITE
                    }
                }

            }
        }

    }

    /**
     * These forward view model events to the adapter listener and do nothing while it is unset.
     */
    override fun finishOnboarding() {
        onBoardingAdapterListener?.finishOnBoarding()
    }

    override fun changeCurrantPage(fromPageNumber: Int, toPageNumber: Int) {
        onBoardingAdapterListener?.changeCurrantPage(fromPageNumber, toPageNumber)
    }

    override fun skip(position: Int) {
        onBoardingAdapterListener?.skip(position)
    }



    /**
     * Inflates the layout for the view type; any id other than the entry or first screen ids falls
     * to the second screen layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagerVH {
        val inflater = LayoutInflater.from(parent.context)
        lateinit var firstScrenOnnboardingBinding: FirstScrenOnnboardingBinding
        lateinit var secondScreenOnnboardingBinding: SecondScreenOnnboardingBinding
        lateinit var onboardingIntroBinding: OnboardingIntroBinding

        // Runs on every holder creation and registers this adapter with the view model each time,
        // so view model events reach the forwarding methods above.
        mViewModel.setOnboardingViewModelListener(this)


        when(viewType)
        {
            CELL_TYPE_ENTRY ->
            {
                onboardingIntroBinding =  DataBindingUtil.inflate(inflater, R.layout.onboarding_intro, parent, false)
                return PagerVH(onboardingIntroBinding)
            }

            CELL_TYPE_FIRST_SCREEN ->
            {
                firstScrenOnnboardingBinding =  DataBindingUtil.inflate(inflater, R.layout.first_scren_onnboarding, parent, false)
                return PagerVH(firstScrenOnnboardingBinding)
            }

            else ->
            {
                secondScreenOnnboardingBinding =  DataBindingUtil.inflate(inflater, R.layout.second_screen_onnboarding, parent, false)
                return PagerVH(secondScreenOnnboardingBinding)
            }
        }

    }



    override fun onBindViewHolder(holder: PagerVH, position: Int) {
        val itemViewType = holder.itemViewType

        // Throws if context is null, or if no listener is set.
        holder.bind(onBoardingAdapterListener!!, itemViewType, mViewModel,context!!)
    }


    /**
     * Positions 0 and 1 are second screen pages, position 2 is the first screen and position 3 is
     * the intro.
     */
    override fun getItemCount(): Int {
        return 4
    }

    // The intro sits at the last position and the first screen just before it.
    override fun getItemViewType(position: Int): Int {
        // Position 0 or 1 falls to else and yields CELL_TYPE_SCREEN, as would any position above
        // 3.
        when(position)
        {
            2 ->
            {
                return  CELL_TYPE_FIRST_SCREEN

            }
            3 ->
            {
                return  CELL_TYPE_ENTRY

            }

            else ->
            {
                return  CELL_TYPE_SCREEN

            }


        }
    }


}
