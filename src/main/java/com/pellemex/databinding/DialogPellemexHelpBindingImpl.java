/*
 * Finds the help dialog's views but never changes them. Three views are located by resource ID
 * through sViewsWithIds, and the root LinearLayout fills slot 0. executeBindings has nothing to
 * apply and only clears the dirty flag, so any requested rebind completes immediately.
 */
package com.pellemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pellemex.R;
import com.pellemex.view.NewFontTextView;

public class DialogPellemexHelpBindingImpl extends DialogPellemexHelpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each value is a slot in the bindings array: help_zooming_iv goes to 1, text_view to 2
        // and close_guide_tv to 3.
        sViewsWithIds.put(R.id.help_zooming_iv, 1);
        sViewsWithIds.put(R.id.text_view, 2);
        sViewsWithIds.put(R.id.close_guide_tv, 3);
    }

    public DialogPellemexHelpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: one slot for the root plus the three IDs above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogPellemexHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (NewFontTextView) bindings[3]
            , (LottieAnimationView) bindings[1]
            , (LinearLayout) bindings[0]
            , (NewFontTextView) bindings[2]
            );
        this.parent.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit 0x1 so a rebind is requested, although executeBindings only
        // clears it.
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
        // Returns true for every id without storing anything.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
