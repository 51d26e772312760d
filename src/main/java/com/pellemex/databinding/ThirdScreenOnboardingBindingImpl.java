/*
 * Binds the onboarding screen's views, which have no variables or expressions. The constructor
 * collects the root and three id'd views into a four-slot array and hands the animation view and
 * both images to the superclass. invalidateAll sets a single bit, and executeBindings only clears
 * it, so the binding's only work is locating views.
 */
package com.pellemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ThirdScreenOnboardingBindingImpl extends ThirdScreenOnboardingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have ids but no expressions, so they are found by id. Slot 0 holds the root.
        sViewsWithIds.put(com.pellemex.R.id.animation_view, 1);
        sViewsWithIds.put(com.pellemex.R.id.img2, 2);
        sViewsWithIds.put(com.pellemex.R.id.img, 3);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ThirdScreenOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ThirdScreenOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass order rather than the slot order: img comes from
        // slot 3 and img2 from slot 2.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public void executeBindings() {
        // Clearing the bit is the whole binding pass, and it makes hasPendingBindings return
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
