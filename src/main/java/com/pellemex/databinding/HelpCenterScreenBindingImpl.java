/*
 * Concrete binding for the help-center screen, which has no variables or expressions. The
 * constructor locates the four views, clears the root's binding tag and marks itself dirty.
 * executeBindings only clears that mark, so no view is ever changed here.
 */
package com.pellemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellemex.R;

public class HelpCenterScreenBindingImpl extends HelpCenterScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    private  long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots 1 to 3. Slot 0 is the root layout, found by its binding tag.
        sViewsWithIds.put(R.id.help_center, 1);
        sViewsWithIds.put(R.id.help_title, 2);
        sViewsWithIds.put(R.id.help_sub_title, 3);
    }

    public HelpCenterScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, slots 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HelpCenterScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 reserves no observable slots, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.basv.gifmoviewview.widget.GifMovieView) bindings[1]
            , (com.pellemex.view.NewFontTextView) bindings[3]
            , (com.pellemex.view.NewFontTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for a full rebind. hasPendingBindings reports true
                // until executeBindings clears it.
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
        // There is nothing to apply, so a pass only resets the dirty bits under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
