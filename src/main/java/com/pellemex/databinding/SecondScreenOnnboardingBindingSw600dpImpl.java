/*
 * Binds the sw600dp variant of the second onboarding layout, with the same dirty-bit scheme: 0x1
 * for position, 0x2 for the view model and 0x4 for a full rebind. Setters record bits and request
 * a rebind, and executeBindings applies the views that depend on position when 0x1 or 0x4 is set,
 * and attaches the click listeners only on 0x4. In this variant txt fills slot 4 and takes the
 * role that skip plays in the default binding, while skip stays null. next gets only a background
 * here, never its text or text colour. Clicks on five views reach the view model's skip or
 * changeScreen through _internalCallbackOnClick.
 */
package com.pellemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellemex.R;

/**
 * Implements OnClickListener.Listener so the listeners built in the constructor deliver clicks to
 * _internalCallbackOnClick with their source id.
 */
public class SecondScreenOnnboardingBindingSw600dpImpl extends SecondScreenOnnboardingBinding implements com.pellemex.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts here, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are given slots 13 to 15 of the bindings
        // array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.animation_view, 13);
        sViewsWithIds.put(R.id.animation_view2, 14);
        sViewsWithIds.put(R.id.img_container, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * These views are bound only by expressions and stay private: dotsView gets a drawable,
     * extraView a visibility, titleView and bodyView their texts.
     */
    @NonNull
    private final android.widget.ImageView dotsView;
    @NonNull
    private final android.widget.ImageView extraView;
    @NonNull
    private final com.pellemex.view.NewFontTextView titleView;
    @NonNull
    private final com.pellemex.view.NewFontTextView bodyView;
    /**
     * Listener-to-view map: mCallback11 (id 1) on txt, mCallback12 (id 2) on img2, mCallback9 (id
     * 3) on next, mCallback7 (id 4) on previous, mCallback8 (id 5) on img.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    /**
     * mapBindings fills a 16-slot array, indices 0 to 15, from the views under root for the
     * private constructor to unpack.
     */
    public SecondScreenOnnboardingBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private SecondScreenOnnboardingBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 goes to txt and skip gets null, the reverse of the default binding. A local field
        // count of 0 means onFieldChange is never relied on.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (com.pellemex.view.NewFontTextView) bindings[9]
            , (com.pellemex.view.NewFontTextView) bindings[10]
            , null
            , (com.pellemex.view.NewFontTextView) bindings[4]
            );
        // Clears the tags that mapBindings used to locate each bound view, now that each view is
        // held in a field.
        this.container.setTag(null);
        this.img.setTag(null);
        this.img2.setTag(null);
        this.img3.setTag(null);
        this.imgg.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dotsView = (android.widget.ImageView) bindings[12];
        this.dotsView.setTag(null);
        this.extraView = (android.widget.ImageView) bindings[2];
        this.extraView.setTag(null);
        this.titleView = (com.pellemex.view.NewFontTextView) bindings[7];
        this.titleView.setTag(null);
        this.bodyView = (com.pellemex.view.NewFontTextView) bindings[8];
        this.bodyView.setTag(null);
        this.next.setTag(null);
        this.previous.setTag(null);
        this.txt.setTag(null);
        // Associates this binding with the root view so a lookup on that view can find it later.
        setRootTag(root);
        // listeners
        mCallback7 = new com.pellemex.generated.callback.OnClickListener(this, 4);
        mCallback8 = new com.pellemex.generated.callback.OnClickListener(this, 5);
        mCallback11 = new com.pellemex.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.pellemex.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.pellemex.generated.callback.OnClickListener(this, 3);
        // Runs last so the first scheduled executeBindings sees every field and listener assigned.
        invalidateAll();
    }

    /**
     * Assigning 0x4 is enough for a full refresh, since executeBindings applies the
     * position-driven views on 0x5 and the listeners on 0x4.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, even 0x2 alone, which leads to no view change.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 57 and 73 are accepted; for any other id it returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 57: position, 73: viewModel
        if (57 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (73 == variableId) {
            setViewModel((com.pellemex.mvvm.onBoarding.OnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, sets bit 0x1 under the lock shared with executeBindings, notifies
     * observers of property 57 and requests a rebind; the views update later.
     */
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is never tested in executeBindings; the view model matters only when a click handler
     * reads it.
     */
    @Override
    public void setViewModel(@Nullable com.pellemex.mvvm.onBoarding.OnboardingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the dirty bits together under the lock, so a setter racing with this pass
     * sets new bits and triggers another pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Captured once, so all choices in this pass come from a single position value.
        java.lang.Integer viewModelPosition = mPosition;
        int viewModelPositionInt0 = 0;
        int viewModelPositionInt0ViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable imggetContextGetDrawableImggetContextImgggetTagImgggetTagJavaLangObjectViewModelPositionInt1SecondOnboardingBgImggetContextGetDrawableImggetContextImgggetTagImgggetTagJavaLangObjectThirdOnboardingBg = null;
        java.lang.String bodyViewgetResourcesGetStringBodyViewgetResourcesViewModelPositionInt1RStringOnBoardingTxt3BodyViewgetResourcesGetStringBodyViewgetResourcesRStringOnBoardingTxt4 = null;
        java.lang.String titleViewgetResourcesGetStringTitleViewgetResourcesViewModelPositionInt1RStringOnBoardingTitle3TitleViewgetResourcesRStringOnBoardingTitle4 = null;
        boolean viewModelPositionInt0Boolean1 = false;
        android.graphics.drawable.Drawable nextgetContextGetDrawableNextgetContextNextgetTagNextgetTagJavaLangObjectViewModelPositionInt1SecondOnboardingNextnextViewModelPositionInt1ThirdOnboardingNext = null;
        boolean viewModelPositionInt0SecondScreen = false;
        int viewModelPositionInt1ViewVISIBLEViewINVISIBLE = 0;
        int viewModelPositionInt1ViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable dotsViewgetContextGetDrawableDotsViewgetContextDotsViewgetTagDotsViewgetTagJavaLangObjectViewModelPositionInt1SecondScreenDots = null;
        android.graphics.drawable.Drawable containergetContextGetDrawableContainergetContextContainergetTagContainergetTagJavaLangObjectViewModelPositionInt1SecondScreenBg = null;

        // Runs when the position bit 0x1 or the full-rebind bit 0x4 is set.
        if ((dirtyFlags & 0x5L) != 0) {



                // read position == 0 (a null position counts as 0)
                viewModelPositionInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPosition);
                // Only img3's visibility depends on position == 0; the rest keys on position == 1.
                viewModelPositionInt0Boolean1 = (viewModelPositionInt0) == (0);
                // read position == 1
                viewModelPositionInt0SecondScreen = (viewModelPositionInt0) == (1);
            if((dirtyFlags & 0x5L) != 0) {
                if(viewModelPositionInt0Boolean1) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(viewModelPositionInt0SecondScreen) {
                        dirtyFlags |= 0x55550L;
                }
                else {
                        dirtyFlags |= 0x2aaa8L;
                }
            }


                // read position == 0 ? View.VISIBLE : View.GONE
                viewModelPositionInt0ViewVISIBLEViewGONE = ((viewModelPositionInt0Boolean1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read getDrawable(position == 1 ? R.drawable.second_onboarding_bg : R.drawable.third_onboarding_bg)
                imggetContextGetDrawableImggetContextImgggetTagImgggetTagJavaLangObjectViewModelPositionInt1SecondOnboardingBgImggetContextGetDrawableImggetContextImgggetTagImgggetTagJavaLangObjectThirdOnboardingBg = androidx.appcompat.content.res.AppCompatResources.getDrawable(imgg.getContext(), ( viewModelPositionInt0SecondScreen) ? (R.drawable.second_onboarding_bg) : (R.drawable.third_onboarding_bg));
                // read getDrawable(position == 1 ? R.drawable.second_onboarding_next : R.drawable.third_onboarding_next)
                nextgetContextGetDrawableNextgetContextNextgetTagNextgetTagJavaLangObjectViewModelPositionInt1SecondOnboardingNextnextViewModelPositionInt1ThirdOnboardingNext = androidx.appcompat.content.res.AppCompatResources.getDrawable(next.getContext(), ( viewModelPositionInt0SecondScreen) ? (R.drawable.second_onboarding_next) : (R.drawable.third_onboarding_next));
                // read getDrawable(position == 1 ? R.drawable.second_screen_dots : R.drawable.third_screen_dots)
                dotsViewgetContextGetDrawableDotsViewgetContextDotsViewgetTagDotsViewgetTagJavaLangObjectViewModelPositionInt1SecondScreenDots = androidx.appcompat.content.res.AppCompatResources.getDrawable(dotsView.getContext(), ( viewModelPositionInt0SecondScreen) ? (R.drawable.second_screen_dots) : (R.drawable.third_screen_dots));


                // Worked case: at position 1, bodyView and titleView get txt3 and title3, and
                // imgg, next, dotsView and container get the second_* drawables. At any other
                // value, including 0 and null, they get txt4, title4 and the third_* drawables.
                if (viewModelPositionInt0SecondScreen) {
                    // read getResources().getString(R.string.on_boarding_txt3)
                    bodyViewgetResourcesGetStringBodyViewgetResourcesViewModelPositionInt1RStringOnBoardingTxt3BodyViewgetResourcesGetStringBodyViewgetResourcesRStringOnBoardingTxt4 = bodyView.getResources().getString(R.string.on_boarding_txt3);
                }
                else {
                    // read getResources().getString(R.string.on_boarding_txt4)
                    bodyViewgetResourcesGetStringBodyViewgetResourcesViewModelPositionInt1RStringOnBoardingTxt3BodyViewgetResourcesGetStringBodyViewgetResourcesRStringOnBoardingTxt4 = bodyView.getResources().getString(R.string.on_boarding_txt4);
                }
                // read position == 1 ? View.VISIBLE : View.INVISIBLE
                viewModelPositionInt1ViewVISIBLEViewINVISIBLE = ((viewModelPositionInt0SecondScreen) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read position == 1 ? View.VISIBLE : View.GONE
                viewModelPositionInt1ViewVISIBLEViewGONE = ((viewModelPositionInt0SecondScreen) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                if (viewModelPositionInt0SecondScreen) {
                    // read getResources().getString(R.string.on_boarding_title3)
                    titleViewgetResourcesGetStringTitleViewgetResourcesViewModelPositionInt1RStringOnBoardingTitle3TitleViewgetResourcesRStringOnBoardingTitle4 = titleView.getResources().getString(R.string.on_boarding_title3);
                }
                else {
                    // read getResources().getString(R.string.on_boarding_title4)
                    titleViewgetResourcesGetStringTitleViewgetResourcesViewModelPositionInt1RStringOnBoardingTitle3TitleViewgetResourcesRStringOnBoardingTitle4 = titleView.getResources().getString(R.string.on_boarding_title4);
                }
                // read getDrawable(position == 1 ? R.drawable.second_screen_bg : R.drawable.third_screen_bg)
                containergetContextGetDrawableContainergetContextContainergetTagContainergetTagJavaLangObjectViewModelPositionInt1SecondScreenBg = androidx.appcompat.content.res.AppCompatResources.getDrawable(container.getContext(), ( viewModelPositionInt0SecondScreen) ? (R.drawable.second_screen_bg) : (R.drawable.third_screen_bg));
        }

        // The same 0x5 test as the computing block, so the computed locals are applied only in a
        // pass that filled them.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, containergetContextGetDrawableContainergetContextContainergetTagContainergetTagJavaLangObjectViewModelPositionInt1SecondScreenBg);
            // At position 1: img2, txt and extraView are VISIBLE and img3 is GONE. At 0: img2 and
            // txt are INVISIBLE with their space kept, extraView is GONE and img3 is VISIBLE. At
            // 2: the same as at 0, except img3 is GONE.
            this.img2.setVisibility(viewModelPositionInt1ViewVISIBLEViewINVISIBLE);
            this.img3.setVisibility(viewModelPositionInt0ViewVISIBLEViewGONE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgg, imggetContextGetDrawableImggetContextImgggetTagImgggetTagJavaLangObjectViewModelPositionInt1SecondOnboardingBgImggetContextGetDrawableImggetContextImgggetTagImgggetTagJavaLangObjectThirdOnboardingBg);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.dotsView, dotsViewgetContextGetDrawableDotsViewgetContextDotsViewgetTagDotsViewgetTagJavaLangObjectViewModelPositionInt1SecondScreenDots);
            this.extraView.setVisibility(viewModelPositionInt1ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleViewgetResourcesGetStringTitleViewgetResourcesViewModelPositionInt1RStringOnBoardingTitle3TitleViewgetResourcesRStringOnBoardingTitle4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyView, bodyViewgetResourcesGetStringBodyViewgetResourcesViewModelPositionInt1RStringOnBoardingTxt3BodyViewgetResourcesGetStringBodyViewgetResourcesRStringOnBoardingTxt4);
            // Only next's background follows position in this variant; this binding never sets its
            // text or text colour.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.next, nextgetContextGetDrawableNextgetContextNextgetTagNextgetTagJavaLangObjectViewModelPositionInt1SecondOnboardingNextnextViewModelPositionInt1ThirdOnboardingNext);
            this.txt.setVisibility(viewModelPositionInt1ViewVISIBLEViewINVISIBLE);
        }
        // Listeners are set only on a full rebind, since the listener objects are fixed at
        // construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.img.setOnClickListener(mCallback8);
            this.img2.setOnClickListener(mCallback12);
            this.next.setOnClickListener(mCallback9);
            this.previous.setOnClickListener(mCallback7);
            this.txt.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id passed to each listener in the constructor. Fields are copied to
        // locals so the null check and the call use the same view model and position, and nothing
        // happens while the view model is null.
        switch(sourceId) {
            // A click on txt and one on img2 (case 2) both hand the raw position, possibly null,
            // to the view model's skip.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // position
                java.lang.Integer viewModelPosition = mPosition;
                // viewModel
                com.pellemex.mvvm.onBoarding.OnboardingViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.skip(viewModelPosition);
                }
                break;
            }
            // Previous: at position 1 this calls changeScreen(1, 0), and at 0 it passes -1 with no
            // bound applied here. Position is unboxed directly, so a non-null position is expected
            // once a view model is set.
            case 4: {
                // localize variables for thread safety
                // position
                java.lang.Integer viewModelPosition = mPosition;
                // position - 1
                int viewModelPositionInt1 = 0;
                // viewModel
                com.pellemex.mvvm.onBoarding.OnboardingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // position - 1
                    viewModelPositionInt1 = ((java.lang.Integer) viewModelPosition).intValue() - 1;


                    viewModel.changeScreen(viewModelPosition, viewModelPositionInt1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.pellemex.mvvm.onBoarding.OnboardingViewModel viewModel = mViewModel;
                // position
                java.lang.Integer viewModelPosition = mPosition;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.skip(viewModelPosition);
                }
                break;
            }
            // A click on img moves forward: at position 1 it calls changeScreen(1, 2).
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // position
                java.lang.Integer viewModelPosition = mPosition;
                // position + 1
                int viewModelPositionInt1 = 0;
                // viewModel
                com.pellemex.mvvm.onBoarding.OnboardingViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // position + 1
                    viewModelPositionInt1 = ((java.lang.Integer) viewModelPosition).intValue() + 1;


                    viewModel.changeScreen(viewModelPosition, viewModelPositionInt1);
                }
                break;
            }
            // Next does the same as img in case 5, calling changeScreen(position, position + 1).
            // Position is unboxed directly here too.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.pellemex.mvvm.onBoarding.OnboardingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // position
                java.lang.Integer viewModelPosition = mPosition;
                // position + 1
                int viewModelPositionInt1 = 0;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // position + 1
                    viewModelPositionInt1 = ((java.lang.Integer) viewModelPosition).intValue() + 1;


                    viewModel.changeScreen(viewModelPosition, viewModelPositionInt1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
