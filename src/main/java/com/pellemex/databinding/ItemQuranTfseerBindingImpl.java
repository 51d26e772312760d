/*
 * Concrete binding for item_quran_tfseer, built the same way as the language item binding.
 * mapBindings fills ten slots from the view tree; nine go to the parent's public fields, and slot
 * 0, the root ConstraintLayout, stays private. With no variables and no observed fields, the only
 * state is mDirtyFlags. It is set on construction and by invalidateAll, and cleared by
 * executeBindings, which writes nothing to the views.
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

public class ItemQuranTfseerBindingImpl extends ItemQuranTfseerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers are the indices read by the private constructor, for example tfaseerCard at
        // slot 1 and tfseer_name at slot 3, so ids and casts must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tfaseerCard, 1);
        sViewsWithIds.put(R.id.flag_iv, 2);
        sViewsWithIds.put(R.id.tfseer_name, 3);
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
     * Any non-zero value means a rebind is pending; -1 holds until the constructor's invalidateAll
     * sets it to 1.
     */
    private     long mDirtyFlags = -1;

    public ItemQuranTfseerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 10 must cover the highest slot used, 9, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemQuranTfseerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (NewFontTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the root tag is set, so the scheduled rebind acts on a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings true; the rebind request then leads
                // to executeBindings clearing it.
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
        // Reports any id as set without storing the argument.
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
            // Clearing the flags under the same lock as invalidateAll stops the two from
            // interleaving across threads.
            mDirtyFlags = 0;
        }
    }
}
