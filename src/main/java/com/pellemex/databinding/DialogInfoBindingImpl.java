/*
 * Maps the dialog_info views into a binding that has no variables and no expressions. Every view
 * except the root is found by id through sViewsWithIds. executeBindings only clears the dirty
 * flags, so the binding never changes view state after construction.
 */
package com.pellemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellemex.R;

public class DialogInfoBindingImpl extends DialogInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each named view a fixed slot from 1 to 5. Slot 0 is left for the root, which the
        // private constructor reads as dialogRoot.
        sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.title_TextView, 1);
            sViewsWithIds.put(R.id.desc_TextView, 2);
            sViewsWithIds.put(R.id.cancel_Button, 3);
            sViewsWithIds.put(R.id.middleButtonsView, 4);
            sViewsWithIds.put(R.id.confirm_Button, 5);
    }

    public DialogInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five views matched by id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Only the root carries a binding tag to clear. The other views were matched by id.
        this.dialogRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is nothing to restyle. It only keeps
                // hasPendingBindings true until the next pass.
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
        // With no variables there is nothing to apply. Clearing the flags marks the pending pass
        // as done.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
