/*
 * Concrete binding for item_quran_language. It resolves ten views by id into a slot array, hands
 * nine of them to the parent's fields, and keeps the root ConstraintLayout privately. No variables
 * are bound and no fields are observed, so the dirty-flag cycle is the only state. Construction
 * sets the flags and schedules a rebind, and executeBindings simply clears them without changing
 * any view.
 */
package com.pellemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellemex.R;
import com.pellemex.view.NewFontTextView;

public class ItemQuranLanguageBindingImpl extends ItemQuranLanguageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to a fixed slot in the array filled by mapBindings, and the private
        // constructor casts by these numbers. For example, slot 7 is the CircularProgressBar and
        // slot 9 is the Group, so moving an id to another slot requires changing the matching
        // cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.languageCard, 1);
        sViewsWithIds.put(R.id.flag_iv, 2);
        sViewsWithIds.put(R.id.language_name, 3);
        sViewsWithIds.put(R.id.selectedIv, 4);
        sViewsWithIds.put(R.id.removeIv, 5);
        sViewsWithIds.put(R.id.downloadIv, 6);
        sViewsWithIds.put(R.id.circularProgressBar, 7);
        sViewsWithIds.put(R.id.progressPercentageTV, 8);
        sViewsWithIds.put(R.id.progressGroup, 9);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * -1 counts as pending; invalidateAll sets it to 1 and executeBindings sets it to 0.
     */
    private     long mDirtyFlags = -1;

    public ItemQuranLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: nine views mapped by id plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemQuranLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so the slots
        // are picked out of sequence.
        super(bindingComponent, root, 0
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (NewFontTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        // The root stays in a private field, and clearing its tag removes the layout marker that
        // mapBindings used to locate it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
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
        // Returns true for any id without storing the argument.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flags are reset under the lock; no view is written here.
            mDirtyFlags = 0;
        }
    }
}
