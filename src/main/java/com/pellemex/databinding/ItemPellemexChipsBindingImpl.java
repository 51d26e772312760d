/*
 * Concrete binding for item_pellemex_chips. mapBindings fills a three-slot array from the inflated
 * tree, and the slots are passed to the parent constructor. A dirty-flag field tracks whether work
 * is pending. Setting the view model only stores the reference, and executeBindings clears the
 * flags without touching any view. As a result, the only visible effect of invalidateAll is that
 * hasPendingBindings turns false once the scheduled rebind has run.
 */
package com.pellemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellemex.R;
import com.pellemex.mvvm.viewmodels.quran.QuranTextViewModel;
import com.pellemex.view.NewFontTextView;

public class ItemPellemexChipsBindingImpl extends ItemPellemexChipsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers must match the casts in the private constructor: slot 1 becomes nameTv,
        // slot 2 becomes checkIv, and slot 0 is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_tv, 1);
        sViewsWithIds.put(R.id.check_iv, 2);
    }

    /**
     * Starts at -1 so the binding counts as pending before invalidateAll resets it; any non-zero
     * value means a rebind is still due.
     */
    private     long mDirtyFlags = -1;

    public ItemPellemexChipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 3 slots, one per mapped view including the root, before delegating
        // to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPellemexChipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (NewFontTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the layout tag that mapBindings used to find the root; setRootTag then lets the
        // root view be resolved back to this binding.
        this.parentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a non-zero value so hasPendingBindings reports true until executeBindings
                // clears it; requestRebind schedules that call.
                mDirtyFlags = 2;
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
        // Only variable id 60 is recognised; any other id returns false so the caller knows the
        // variable was not applied here.
        if (60 == variableId) {
            setQuranTextViewModel((QuranTextViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuranTextViewModel(@Nullable QuranTextViewModel QuranTextViewModel) {
        // Stores the reference without raising the dirty flags or requesting a rebind, so
        // hasPendingBindings is unchanged by this call.
        this.mQuranTextViewModel = QuranTextViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                // The local field count is 0, so no observed field exists and every notification
                // is reported as unhandled.
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
