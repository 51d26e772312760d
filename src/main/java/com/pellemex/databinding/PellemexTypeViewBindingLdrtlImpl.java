/*
 * Binds a layout holding the four pellemex_type ids, again with no variables and no observed
 * fields. mapBindings fills five slots, and the constructor passes four of them to the base fields
 * and keeps the root itself. The single dirty bit set by invalidateAll is cleared by
 * executeBindings without touching any view.
 */
package com.pellemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellemex.R;

/**
 * Same fields as PellemexTypeViewBindingImpl, but this layout puts the arrow in slot 2 and the icon
 * in slot 4. The constructor maps them so pellemexTypeArrowIv and pellemexTypeIconIv still name the
 * same views.
 */
public class PellemexTypeViewBindingLdrtlImpl extends PellemexTypeViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, and each id here picks the slot its view fills, which the
        // constructor below relies on.
        sViewsWithIds.put(R.id.pellemex_type_card, 1);
        sViewsWithIds.put(R.id.pellemex_type_arrow_iv, 2);
        sViewsWithIds.put(R.id.pellemex_type_tv, 3);
        sViewsWithIds.put(R.id.pellemex_type_icon_iv, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PellemexTypeViewBindingLdrtlImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PellemexTypeViewBindingLdrtlImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 comes first because the base constructor takes the arrow first. The 0 means no
        // observed fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.pellemex.view.NewFontTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag that mapBindings used to find slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 1 so the first pass runs, which keeps hasPendingBindings true until then.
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
        // Ignores the value and returns true for every id, since no variables exist.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag, since no view depends on any value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
