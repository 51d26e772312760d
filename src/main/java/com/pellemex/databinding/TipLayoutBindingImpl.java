/*
 * Locates the tip layout's views, which have no variables or expressions. The root card view is
 * tag-mapped into slot 0 and the four id'd views into slots 1 to 4, and all five are passed to the
 * superclass. The dirty flag is set once by invalidateAll and cleared by executeBindings, which
 * writes no view properties.
 */
package com.pellemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TipLayoutBindingImpl extends TipLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 are filled by id. Slot 0 is left for the root card, which carries a binding
        // tag instead.
        sViewsWithIds.put(com.pellemex.R.id.help_zooming_iv, 1);
        sViewsWithIds.put(com.pellemex.R.id.img, 2);
        sViewsWithIds.put(com.pellemex.R.id.img2, 3);
        sViewsWithIds.put(com.pellemex.R.id.txt, 4);
    }

    public TipLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are needed: the root container and the four id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TipLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.pellemex.view.NewFontTextView) bindings[4]
            );
        // The container is the root, so clearing its tag here is what happens to the root view.
        // There is no separate root field in this class.
        this.toastLayoutContainer.setTag(null);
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
        // There are no variables, so every id is accepted, nothing is stored, and true is
        // returned.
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
        // Nothing is written to any view. Clearing the flag only ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
