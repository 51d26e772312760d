/*
 * Second concrete binding for the same popup layout, with a different slot order in which every
 * non-root view, the dividers included, is found through sViewsWithIds. It stores the night-mode
 * flag but neither marks it dirty nor requests a rebind. Its executeBindings only clears
 * mDirtyFlags, so no view property changes here. The constructor still calls invalidateAll, which
 * schedules one pass that just resets the flags.
 */
package com.pellemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellemex.R;

public class PopupSelectPellemexTypeBindingLdrtlImpl extends PopupSelectPellemexTypeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root LinearLayout and slots 1 to 12 hold the other views. This order differs
     * from the Impl class, so the constructor's casts must follow this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parent_card, 1);
        sViewsWithIds.put(R.id.pellemex_card, 2);
        sViewsWithIds.put(R.id.pellemex_tv, 3);
        sViewsWithIds.put(R.id.pellemex_iv, 4);
        sViewsWithIds.put(R.id.pellemex_divider, 5);
        sViewsWithIds.put(R.id.translate_card, 6);
        sViewsWithIds.put(R.id.translate_tv, 7);
        sViewsWithIds.put(R.id.translate_iv, 8);
        sViewsWithIds.put(R.id.tfaseer_divider, 9);
        sViewsWithIds.put(R.id.tfaseer_card, 10);
        sViewsWithIds.put(R.id.tfaseer_tv, 11);
        sViewsWithIds.put(R.id.tfaseer_iv, 12);
    }

    private long mDirtyFlags = -1L;

    public PopupSelectPellemexTypeBindingLdrtlImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the twelve ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private PopupSelectPellemexTypeBindingLdrtlImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[2]
                , (com.google.android.material.divider.MaterialDivider) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (com.pellemex.view.NewFontTextView) bindings[3]
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[10]
                , (com.google.android.material.divider.MaterialDivider) bindings[9]
                , (android.widget.ImageView) bindings[12]
                , (com.pellemex.view.NewFontTextView) bindings[11]
                , (androidx.cardview.widget.CardView) bindings[6]
                , (android.widget.ImageView) bindings[8]
                , (com.pellemex.view.NewFontTextView) bindings[7]
        );
        // Only the root's tag is cleared here, because every other view was found by id rather
        // than by tag.
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 keeps hasPendingBindings true until the next executeBindings zeroes
                // the flags.
                mDirtyFlags = 0x2L;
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
        // Id 38 is accepted and returns true, and the value reaches only mIsNightMode.
        if (38 == variableId) {
            setIsNightMode((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsNightMode(@Nullable Boolean IsNightMode) {
        // Only getIsNightMode sees this value; no dirty bit, property notification or rebind
        // follows.
        this.mIsNightMode = IsNightMode;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags ends the pending state that hasPendingBindings reports; nothing
            // is applied to views.
            mDirtyFlags = 0;
        }
    }
}
