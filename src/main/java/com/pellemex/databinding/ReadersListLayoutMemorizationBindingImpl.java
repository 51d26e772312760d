/*
 * Binds the views of the readers_list_layout_memorization layout, a card holding a title row, a
 * search row and a RecyclerView, and records whether a rebind is pending. mapBindings fills a
 * 9-slot array from the inflated tree, guided by sViewsWithIds, and the private constructor casts
 * each slot into the matching superclass field. mDirtyFlags is the shared state: invalidateAll
 * sets it and requests a rebind, executeBindings resets it, and hasPendingBindings tests it, all
 * under the instance lock.
 */
package com.pellemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellemex.R;

public class ReadersListLayoutMemorizationBindingImpl extends ReadersListLayoutMemorizationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets a slot from 1 to 8; slot 0 is the root card, which needs no id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.title_container, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.fragTextSearch_searchBoarderLayout, 4);
        sViewsWithIds.put(R.id.fragTextSearch_clearIm, 5);
        sViewsWithIds.put(R.id.fragmentSearch_textNumbersSv, 6);
        sViewsWithIds.put(R.id.fragTextSearch_searchIcon, 7);
        sViewsWithIds.put(R.id.readers_list, 8);
    }

    public ReadersListLayoutMemorizationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 covers the root at slot 0 plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ReadersListLayoutMemorizationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.pellemex.view.NewFontTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Clears the layout tag on the root card once mapBindings has used it, before setRootTag
        // ties the root to this binding.
        this.pellemexTypeCard.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
