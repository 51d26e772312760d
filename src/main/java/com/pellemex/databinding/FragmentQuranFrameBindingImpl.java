/*
 * Concrete binding for fragment_quran_frame that locates the views, registers itself on the root
 * and then runs a binding pass that has nothing to update, because the layout has no variables or
 * expressions. The constructor has mapBindings fill a four-slot array, with slot 0 for the root
 * and slots 1 to 3 taken from sViewsWithIds, and passes those slots to the base class. mDirtyFlags
 * is the only mutable state. invalidateAll sets it and executeBindings clears it, both under the
 * instance lock.
 */
package com.pellemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellemex.R;
import com.pellemex.control_pellemex.LoadingControl;

public class FragmentQuranFrameBindingImpl extends FragmentQuranFrameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_flipper, 1);
        sViewsWithIds.put(R.id.quran_pages_list, 2);
        sViewsWithIds.put(R.id.loading, 3);
    }

    public FragmentQuranFrameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: the root plus the three ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentQuranFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LoadingControl) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[2]
            , (ViewFlipper) bindings[1]
            );
        // Clears the layout tag that mapBindings used to locate the root.
        this.parentView.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can return it later.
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
        // No variable belongs to this layout, yet every id is reported as set and nothing is
        // stored.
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
            // Clearing the flag is the whole pass because no view has an expression to refresh;
            // after this, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the invalidateAll call in the constructor then replaces it with
     * 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
