/*
 * Shows the user's subscription details on a data-binding layout, with a Compose section hosted
 * inside it. onCreate fills the avatar, name and night-mode flag from shared preferences. It then
 * asks the view model to load the subscription, and the screen binds that subscription once the
 * getExpiryDate LiveData reports true. The after_subscribe intent extra decides whether back
 * returns to the previous screen or starts MainActivity. clickListeners and observeLiveData both
 * use binding, so they run only after onCreate has inflated it.
 */
package com.pellemex.mvvm.billing.view

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.material3.MaterialTheme
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.pellemex.R
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.UtilitiesKt
import com.pellemex.databinding.ActivityMySubscriptionBinding
import com.pellemex.media.Utilities
import com.pellemex.mvvm.billing.viewmodel.MySubscriptionViewModel
import com.pellemex.mvvm.view.activities.mainscreen.MainActivity
import com.pellemex.ui.mySubscription
import dagger.hilt.android.AndroidEntryPoint

@Suppress("DEPRECATION")
@AndroidEntryPoint
class MySubscription :
    Hilt_MySubscription<MySubscriptionViewModel>() {

    /**
     * Returns 0 here; the layout comes from data binding in onCreate.
     */
    override fun getLayoutResource(): Int {

        return 0

    }

    override fun getCurrentFragmentId(): Int {

        return 0

    }

    private lateinit var binding: ActivityMySubscriptionBinding


    override fun getViewModel(): MySubscriptionViewModel? {

        return mViewModel

    }


    /**
     * The viewModels delegate scopes this to the activity, and getViewModel returns it.
     */
    val mViewModel: MySubscriptionViewModel by viewModels()


    override fun initializeComponents() {


    }

    override fun hideInputType(): Boolean {

        return false
    }

    override fun isEnableToolbar(): Boolean {

        return false
    }

    override fun isFullScreen(): Boolean {

        return false
    }

    override fun isEnableBack(): Boolean {

        return false
    }

    fun clickListeners() {


        binding.backBtn.setOnClickListener {

            // When the screen was opened after a purchase, back starts MainActivity and finishes
            // this screen instead of returning to the previous one.
            if (afterSubscribe) {

                val intent = Intent(this, MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                finish()

            } else
                super.onBackPressed()
        }

    }


    fun observeLiveData() {


        // The observer re-reads the LiveData value and binds mySubscription only when that value
        // is true; false or null leaves the current item unchanged.
        viewModel?.getExpiryDate?.observe(this) {

            if(viewModel?.getExpiryDate?.value==true)
            binding.item = viewModel?.mySubscription
        }
    }

    /**
     * Set from the intent in onCreate; it stays false unless the launching intent passed
     * after_subscribe as true.
     */
    private var afterSubscribe = false

    /**
     * Mirrors the back button handler, so system back follows the same after_subscribe rule.
     */
    override fun onBackPressed() {

        if (afterSubscribe) {

            val intent = Intent(this, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()

        } else

            super.onBackPressed()

    }


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Inflated without a parent and attached by setContentView below; every later binding
        // access depends on this step running first.
        binding = DataBindingUtil.inflate(
            layoutInflater, R.layout.activity_my_subscription, null, false
        )

        UtilitiesKt.applyEdgeToEdgeInsets(this, binding.root)

        val getImg:String? = SharedPrefrencesMethods.loadSavedPreferencesString(this, "imageKey")

       val getName:String? = SharedPrefrencesMethods.loadSavedPreferencesString(this, "userNameKey")

        binding.isNightMode =  SharedPrefrencesMethods.loadSavedPreferencesBoolean(
            this,
            "isNightModePref"
        )

        setContentView(binding.root)

        Utilities.addEvent(this, "PV_purchase_details_screen")


        // A missing extra defaults to false, which gives normal back behaviour.
        afterSubscribe = intent.getBooleanExtra("after_subscribe", false)


        clickListeners()

        viewModel?.getSubscriptionData(this)


        observeLiveData()

        // For a null or failing image source, Glide shows the avatar drawable, which also fills
        // the view while loading; the loaded image is cropped to a circle.
        Glide.with(binding.img)
            .load(getImg)
            .error(
                ResourcesCompat.getDrawable(
                    resources, R.drawable.avatar, null
                )
            )
            .placeholder(
                ResourcesCompat.getDrawable(
                    resources, R.drawable.avatar, null
                )
            )
            .apply(RequestOptions().apply(RequestOptions().circleCrop()))
            .into(binding.img)

        // A null or empty saved name leaves the layout's default text in place.
        if(!getName.isNullOrEmpty()){

            binding.userName.text = getName
        }


        binding.composeView.setContent {
            MaterialTheme {

                mySubscription()

            }


        }


    }

}
