/*
 * Concrete binding for fragment_pellemex_selections that finds its nine views in one pass and
 * binds nothing else. The root view is itself the selectionsFragParent field, so no separate root
 * field is kept. invalidateAll sets a single bit and requests a rebind, and executeBindings only
 * clears it.
 */
package com.pellemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPellemexSelectionsBindingImpl extends FragmentPellemexSelectionsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The eight id'd views fill slots 1 to 8. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pellemex.R.id.backIm, 1);
        sViewsWithIds.put(com.pellemex.R.id.title, 2);
        sViewsWithIds.put(com.pellemex.R.id.tabsLo, 3);
        sViewsWithIds.put(com.pellemex.R.id.user_selections_Lo, 4);
        sViewsWithIds.put(com.pellemex.R.id.user_selections_Tv, 5);
        sViewsWithIds.put(com.pellemex.R.id.pellemex_elmadina_selections_Lo, 6);
        sViewsWithIds.put(com.pellemex.R.id.pellemex_elmadina_selections_Tv, 7);
        sViewsWithIds.put(com.pellemex.R.id.selections_Pager, 8);
    }

    /**
     * Every bit starts set, so the binding is pending from construction.
     */
    private long mDirtyFlags = -1L;

    public FragmentPellemexSelectionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPellemexSelectionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's parameter order. For example, slot 0 becomes
        // selectionsFragParent and slot 8 becomes selectionsPager.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.pellemex.view.NewFontTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (com.pellemex.view.NewFontTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.pellemex.view.NewFontTextView) bindings[5]
            );
        // The root is this LinearLayout field, so its mapping tag is cleared through that field.
        this.selectionsFragParent.setTag(null);
        setRootTag(root);
        // Sets the pending bit and schedules the first rebind.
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
            // True only between invalidateAll and the next executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is zero, so no change is ever handled here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
