/*
 * Binds the onboarding_intro layout, which declares no bindable variables, so a rebind pass only
 * clears the dirty bits. The constructor finds the root RelativeLayout and the explore button in
 * one pass, clears the root's tag and then invalidates. After that, hasPendingBindings reports
 * true until executeBindings runs.
 */
package com.pellemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellemex.R;
import com.pellemex.view.NewFontTextView;

public class OnboardingIntroBindingImpl extends OnboardingIntroBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The button is found by id and placed at index 1. The root sits at index 0, which gives
        // the array size of 2 used in the constructor.
        sViewsWithIds.put(R.id.exploreBtn, 1);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public OnboardingIntroBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private OnboardingIntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (NewFontTextView) bindings[1]
            );
        // Only the root's tag is cleared, because the button is located by id.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 makes hasPendingBindings report true until executeBindings zeroes the
                // flags.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view takes its state from data, so clearing the bits is the whole of a rebind
            // here.
            mDirtyFlags = 0;
        }
    }
    // all bits set: everything is dirty until the first executeBindings
    private long mDirtyFlags = 0xffffffffffffffffL;
}
