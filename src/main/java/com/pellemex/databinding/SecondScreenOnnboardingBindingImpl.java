/*
 * Binds the default variant of the second onboarding layout. It maps the inflated views into
 * fields, then, on a position change or a full invalidation, picks texts, drawables, a text colour
 * and visibilities by testing whether position equals 1, plus position equals 0 for one image.
 * Setters record dirty bits under a lock and request a rebind; executeBindings later takes and
 * clears those bits and applies only the groups they cover. Clicks on five views reach
 * _internalCallbackOnClick through listeners carrying source ids 1 to 5. Each click calls skip or
 * changeScreen on the current view model, and does nothing while no view model is set.
 */
package com.pellemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellemex.R;

/**
 * Implements OnClickListener.Listener so the listeners created in the constructor can route every
 * click back into _internalCallbackOnClick.
 */
public class SecondScreenOnnboardingBindingImpl extends SecondScreenOnnboardingBinding implements com.pellemex.generated.callback.OnClickListener.Listener {

    /**
     * This layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to their slot in the bindings
        // array; they take slots 13 to 15, after the expression-bound views in 0 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.animation_view, 13);
        sViewsWithIds.put(R.id.animation_view2, 14);
        sViewsWithIds.put(R.id.img_container, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * These views are touched only by binding expressions, so they stay private: dotsView gets the
     * dots drawable, extraView a visibility, titleView and bodyView their texts.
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
     * Listener-to-view map: mCallback11 (id 1) on skip, mCallback12 (id 2) on img2, mCallback5 (id
     * 3) on next, mCallback6 (id 4) on previous, mCallback10 (id 5) on img.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    /**
     * mapBindings walks root and fills a 16-slot array, indices 0 to 15, which the private
     * constructor unpacks by index.
     */
    public SecondScreenOnnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private SecondScreenOnnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false. Slot 4 goes to skip and txt gets null, because this variant
        // has no view for txt.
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
            , (com.pellemex.view.NewFontTextView) bindings[4]
            , null
            );
        // Clears the tags that mapBindings used to find each bound view, once each view is held in
        // a field.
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
        this.skip.setTag(null);
        // Associates this binding with the root view so a later lookup on that view can find it.
        setRootTag(root);
        // listeners
        mCallback11 = new com.pellemex.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.pellemex.generated.callback.OnClickListener(this, 3);
        mCallback12 = new com.pellemex.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.pellemex.generated.callback.OnClickListener(this, 4);
        mCallback10 = new com.pellemex.generated.callback.OnClickListener(this, 5);
        // Must come after all fields and listeners are assigned, because it schedules the first
        // executeBindings, which reads them.
        invalidateAll();
    }

    /**
     * Dirty bits: 0x1 means position changed, 0x2 means the view model changed, 0x4 means a full
     * rebind. Assigning 0x4 instead of OR-ing it in is enough, because executeBindings treats 0x4
     * as covering both the position-driven views and the listener setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit waits for executeBindings, including 0x2 alone, which
     * updates no view.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Lets generic code set variables by id. It returns false for ids this layout does not
        // declare, so callers can tell the value was ignored.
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
     * Stores the value, sets bit 0x1 under the lock that executeBindings also takes, notifies
     * observers of property 57, then requests a rebind. The views change later, in
     * executeBindings, not here.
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
     * Sets bit 0x2, but executeBindings tests only 0x5 and 0x4, so a new view model changes no
     * view; it is read when a click arrives.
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
     * Copies and clears the dirty bits in one locked step, so a setter that runs meanwhile sets
     * fresh bits and triggers another pass instead of being lost. It then computes every
     * position-driven value before applying any of them.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every value in this pass comes from the same position.
        java.lang.Integer viewModelPosition = mPosition;
        int viewModelPositionInt0 = 0;
        boolean viewModelPositionInt0Boolean1 = false;
        boolean viewModelPositionInt0SecondScreen = false;
        java.lang.String nextjavaLangStringNext = null;
        int viewModelPositionInt0ViewVISIBLEViewGONE = 0;
        int viewModelPositionInt1ViewVISIBLEViewGONE = 0;
        int viewModelPositionInt1ThemeTxtColorGreenThemeTxtColorBlack = 0;
        android.graphics.drawable.Drawable imggetContextGetDrawableImggetContextImgggetTagImgggetTagJavaLangObjectViewModelPositionInt1SecondOnboardingBgImggetContextGetDrawableImggetContextImgggetTagImgggetTagJavaLangObjectThirdOnboardingBg = null;
        android.graphics.drawable.Drawable dotsViewgetContextGetDrawableDotsViewgetContextDotsViewgetTagDotsViewgetTagJavaLangObjectViewModelPositionInt1SecondScreenDots = null;
        android.graphics.drawable.Drawable containergetContextGetDrawableContainergetContextContainergetTagContainergetTagJavaLangObjectViewModelPositionInt1SecondScreenBg = null;
        java.lang.String bodyViewgetResourcesGetStringBodyViewgetResourcesViewModelPositionInt1RStringOnBoardingTxt3BodyViewgetResourcesGetStringBodyViewgetResourcesRStringOnBoardingTxt4 = null;
        java.lang.String titleViewgetResourcesGetStringTitleViewgetResourcesViewModelPositionInt1RStringOnBoardingTitle3TitleViewgetResourcesRStringOnBoardingTitle4 = null;
        int viewModelPositionInt1ViewVISIBLEViewINVISIBLE = 0;
        android.graphics.drawable.Drawable nextgetContextGetDrawableNextgetContextNextgetTagNextgetTagJavaLangObjectViewModelPositionInt1SecondOnboardingNextnextViewModelPositionInt1ThirdOnboardingNext = null;

        // 0x5 combines the position bit 0x1 and the full-rebind bit 0x4; the view-model bit 0x2 on
        // its own skips this block.
        if ((dirtyFlags & 0x5L) != 0) {



                // read position == 0 (a null position counts as 0)
                viewModelPositionInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPosition);
                // position == 0 decides only img3's visibility; every other choice below keys on
                // position == 1.
                viewModelPositionInt0Boolean1 = (viewModelPositionInt0) == (0);
                // read position == 1
                viewModelPositionInt0SecondScreen = (viewModelPositionInt0) == (1);
            if((dirtyFlags & 0x5L) != 0) {
                if(viewModelPositionInt0Boolean1) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(viewModelPositionInt0SecondScreen) {
                        dirtyFlags |= 0x555550L;
                }
                else {
                        dirtyFlags |= 0x2aaaa8L;
                }
            }


                // Worked case: at position 1, next shows R.string.next in green on
                // second_onboarding_next, and imgg, dotsView, container, titleView and bodyView
                // take second_onboarding_bg, second_screen_dots, second_screen_bg, title3 and
                // txt3. Any other value, including 0 and null, gives star_onboarding in black and
                // the third_* drawables, title4 and txt4.
                if (viewModelPositionInt0SecondScreen) {
                    nextjavaLangStringNext = next.getResources().getString(R.string.next);
                }
                else {
                    nextjavaLangStringNext = next.getResources().getString(R.string.star_onboarding);
                }


                // read position == 0 ? View.VISIBLE : View.GONE
                viewModelPositionInt0ViewVISIBLEViewGONE = ((viewModelPositionInt0Boolean1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read position == 1 ? R.color.theme_txt_color_green : R.color.theme_txt_color_black
                viewModelPositionInt1ThemeTxtColorGreenThemeTxtColorBlack = androidx.databinding.ViewDataBinding.getColorFromResource(next, (viewModelPositionInt0SecondScreen) ? (R.color.theme_txt_color_green) : (R.color.theme_txt_color_black));
                // read getDrawable(position == 1 ? R.drawable.second_onboarding_bg : R.drawable.third_onboarding_bg)
                imggetContextGetDrawableImggetContextImgggetTagImgggetTagJavaLangObjectViewModelPositionInt1SecondOnboardingBgImggetContextGetDrawableImggetContextImgggetTagImgggetTagJavaLangObjectThirdOnboardingBg = androidx.appcompat.content.res.AppCompatResources.getDrawable(imgg.getContext(), ( viewModelPositionInt0SecondScreen) ? (R.drawable.second_onboarding_bg) : (R.drawable.third_onboarding_bg));
                // read getDrawable(position == 1 ? R.drawable.second_screen_dots : R.drawable.third_screen_dots)
                dotsViewgetContextGetDrawableDotsViewgetContextDotsViewgetTagDotsViewgetTagJavaLangObjectViewModelPositionInt1SecondScreenDots = androidx.appcompat.content.res.AppCompatResources.getDrawable(dotsView.getContext(), ( viewModelPositionInt0SecondScreen) ? (R.drawable.second_screen_dots) : (R.drawable.third_screen_dots));
                // read getDrawable(position == 1 ? R.drawable.second_screen_bg : R.drawable.third_screen_bg)
                containergetContextGetDrawableContainergetContextContainergetTagContainergetTagJavaLangObjectViewModelPositionInt1SecondScreenBg = androidx.appcompat.content.res.AppCompatResources.getDrawable(container.getContext(), ( viewModelPositionInt0SecondScreen) ? (R.drawable.second_screen_bg) : (R.drawable.third_screen_bg));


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


                // read getDrawable(position == 1 ? R.drawable.second_onboarding_next : R.drawable.third_onboarding_next)
                nextgetContextGetDrawableNextgetContextNextgetTagNextgetTagJavaLangObjectViewModelPositionInt1SecondOnboardingNextnextViewModelPositionInt1ThirdOnboardingNext = androidx.appcompat.content.res.AppCompatResources.getDrawable(next.getContext(), ( viewModelPositionInt0SecondScreen) ? (R.drawable.second_onboarding_next) : (R.drawable.third_onboarding_next));
        }

        // Uses the same 0x5 test as the computing block, so the locals are applied only in a pass
        // that just filled them; otherwise they still hold their null or 0 defaults.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, containergetContextGetDrawableContainergetContextContainergetTagContainergetTagJavaLangObjectViewModelPositionInt1SecondScreenBg);
            // At position 1: img2, skip and extraView are VISIBLE and img3 is GONE. At 0: img2 and
            // skip are INVISIBLE, keeping their space, extraView is GONE and img3 is VISIBLE. At
            // 2: the same as at 0, except img3 is GONE.
            this.img2.setVisibility(viewModelPositionInt1ViewVISIBLEViewINVISIBLE);
            this.img3.setVisibility(viewModelPositionInt0ViewVISIBLEViewGONE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgg, imggetContextGetDrawableImggetContextImgggetTagImgggetTagJavaLangObjectViewModelPositionInt1SecondOnboardingBgImggetContextGetDrawableImggetContextImgggetTagImgggetTagJavaLangObjectThirdOnboardingBg);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.dotsView, dotsViewgetContextGetDrawableDotsViewgetContextDotsViewgetTagDotsViewgetTagJavaLangObjectViewModelPositionInt1SecondScreenDots);
            this.extraView.setVisibility(viewModelPositionInt1ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleViewgetResourcesGetStringTitleViewgetResourcesViewModelPositionInt1RStringOnBoardingTitle3TitleViewgetResourcesRStringOnBoardingTitle4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyView, bodyViewgetResourcesGetStringBodyViewgetResourcesViewModelPositionInt1RStringOnBoardingTxt3BodyViewgetResourcesGetStringBodyViewgetResourcesRStringOnBoardingTxt4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.next, nextjavaLangStringNext);
            // The colour was resolved against next's context by getColorFromResource, green at
            // position 1 and black otherwise.
            this.next.setTextColor(viewModelPositionInt1ThemeTxtColorGreenThemeTxtColorBlack);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.next, nextgetContextGetDrawableNextgetContextNextgetTagNextgetTagJavaLangObjectViewModelPositionInt1SecondOnboardingNextnextViewModelPositionInt1ThirdOnboardingNext);
            this.skip.setVisibility(viewModelPositionInt1ViewVISIBLEViewINVISIBLE);
        }
        // Listeners are attached only on a full rebind (bit 0x4), that is after construction or
        // invalidateAll, because the listener objects never change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.img.setOnClickListener(mCallback10);
            this.img2.setOnClickListener(mCallback12);
            this.next.setOnClickListener(mCallback5);
            this.previous.setOnClickListener(mCallback6);
            this.skip.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor. View model and position
        // are copied to locals first, so the null check and the call see the same values.
        switch(sourceId) {
            // Clicks on the skip view and on img2 (case 2) both pass the raw position, which may
            // be null, to the view model's skip.
            case 1: {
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
            // Next: at position 1 this calls changeScreen(1, 2), with no range check here.
            // Position is unboxed directly, so this branch expects a non-null position whenever a
            // view model is set.
            case 3: {
                // localize variables for thread safety
                // position + 1
                int viewModelPositionInt1 = 0;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // position
                java.lang.Integer viewModelPosition = mPosition;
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
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.pellemex.mvvm.onBoarding.OnboardingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // position
                java.lang.Integer viewModelPosition = mPosition;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.skip(viewModelPosition);
                }
                break;
            }
            // Previous: at position 1 this calls changeScreen(1, 0), and at position 0 it passes
            // -1, so any lower bound is up to the view model. It also unboxes position directly.
            case 4: {
                // localize variables for thread safety
                // position
                java.lang.Integer viewModelPosition = mPosition;
                // position - 1
                int viewModelPositionInt1 = 0;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.pellemex.mvvm.onBoarding.OnboardingViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // position - 1
                    viewModelPositionInt1 = ((java.lang.Integer) viewModelPosition).intValue() - 1;


                    viewModel.changeScreen(viewModelPosition, viewModelPositionInt1);
                }
                break;
            }
            // A click on img moves forward exactly as next does in case 3, calling
            // changeScreen(position, position + 1).
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.pellemex.mvvm.onBoarding.OnboardingViewModel viewModel = mViewModel;
                // position + 1
                int viewModelPositionInt1 = 0;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // position
                java.lang.Integer viewModelPosition = mPosition;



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
