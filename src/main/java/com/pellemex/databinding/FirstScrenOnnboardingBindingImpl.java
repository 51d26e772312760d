/*
 * Concrete binding for the onboarding screen. The constructor maps the view tree into a 10-slot
 * array: slots 0 to 5 come from tagged views and 6 to 9 from ids listed in sViewsWithIds. It then
 * builds five click listeners, each carrying a source id from 1 to 5, and calls invalidateAll.
 * executeBindings attaches the listeners only when flag 0x4 is set. A click is routed to
 * _internalCallbackOnClick, which reads mPosition and mViewModel at that moment, so later setter
 * calls take effect without reattaching listeners. Every read and write of mDirtyFlags is guarded
 * by synchronized(this).
 */
package com.pellemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellemex.R;

public class FirstScrenOnnboardingBindingImpl extends FirstScrenOnnboardingBinding implements com.pellemex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps these view ids to slots 6 to 9 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgg, 6);
        sViewsWithIds.put(R.id.animation_view, 7);
        sViewsWithIds.put(R.id.animation_view2, 8);
        sViewsWithIds.put(R.id.container, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;

    public FirstScrenOnnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, covering slots 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FirstScrenOnnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means no observables are registered.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (com.pellemex.view.NewFontTextView) bindings[3]
            , (com.pellemex.view.NewFontTextView) bindings[4]
            , (com.pellemex.view.NewFontTextView) bindings[1]
            );
        // After the views are mapped their tags are cleared, and setRootTag records this binding
        // on the root view.
        this.img.setTag(null);
        this.img2.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.next.setTag(null);
        this.previous.setTag(null);
        this.skip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new com.pellemex.generated.callback.OnClickListener(this, 4);
        mCallback46 = new com.pellemex.generated.callback.OnClickListener(this, 5);
        mCallback43 = new com.pellemex.generated.callback.OnClickListener(this, 2);
        mCallback44 = new com.pellemex.generated.callback.OnClickListener(this, 3);
        mCallback42 = new com.pellemex.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x4 so the first executeBindings pass attaches all five listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones initial value and any pending bits.
                // executeBindings tests only 0x4, so no work is lost.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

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
        boolean variableSet = true;
        // 57 and 73 are the same ids that setPosition and setViewModel pass to
        // notifyPropertyChanged. Any other id returns false.
        if (57 == variableId) {
            // The cast throws ClassCastException if variable is not an Integer.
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

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Bit 0x1 only causes a rebind pass, because executeBindings reacts to 0x4 alone. Clicks
        // pick up the new value by reading mPosition directly.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes that arrive during this pass
        // stay set for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True only after invalidateAll, which keeps listeners from being reattached on every
        // setter-driven rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.img.setOnClickListener(mCallback46);
            this.img2.setOnClickListener(mCallback43);
            this.next.setOnClickListener(mCallback44);
            this.previous.setOnClickListener(mCallback45);
            this.skip.setOnClickListener(mCallback42);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads the fields when the click happens rather than when the listener was
        // attached.
        switch(sourceId) {
            case 1: {
                // position
                java.lang.Integer position = mPosition;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.pellemex.mvvm.onBoarding.OnboardingViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);


                // While the view model is null the click is ignored.
                if (viewModelJavaLangObjectNull) {



                    // The boxed position is passed unchanged and may be null.
                    viewModel.skip(position);
                }
                break;
            }
            case 2: {
                // position
                java.lang.Integer position = mPosition;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.pellemex.mvvm.onBoarding.OnboardingViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);


                if (viewModelJavaLangObjectNull) {



                    viewModel.skip(position);
                }
                break;
            }
            case 3: {
                // position
                java.lang.Integer position = mPosition;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.pellemex.mvvm.onBoarding.OnboardingViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);


                if (viewModelJavaLangObjectNull) {




                    // position - 1 unboxes mPosition, so it must be non-null here. For example,
                    // position 2 gives changeScreen(2, 1).
                    viewModel.changeScreen(position, ((position) - (1)));
                }
                break;
            }
            case 4: {
                // position
                java.lang.Integer position = mPosition;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.pellemex.mvvm.onBoarding.OnboardingViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);


                if (viewModelJavaLangObjectNull) {




                    // Source 4, attached to previous, calls changeScreen(position, position + 1);
                    // for example 2 gives changeScreen(2, 3).
                    viewModel.changeScreen(position, ((position) + (1)));
                }
                break;
            }
            case 5: {
                // position
                java.lang.Integer position = mPosition;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.pellemex.mvvm.onBoarding.OnboardingViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);


                if (viewModelJavaLangObjectNull) {




                    // Source 5, attached to img, does the same as case 4.
                    viewModel.changeScreen(position, ((position) + (1)));
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
