/*
 * Fills the view fields of QuranPageItemBinding from a quran_page_item view tree. The public
 * constructor has mapBindings walk the root into a three-slot array, where slot 0 is the root
 * RelativeLayout and slots 1 and 2 come from the ids in sViewsWithIds. The private constructor
 * then casts each slot into the base class. With no variables and no observed fields, the dirty
 * flag only records whether a first pass is still due.
 */
package com.pellemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellemex.R;

/**
 * Binds quran_page_item. The root is the parent view; the page view and the ayat list are
 * found by id.
 */
public class QuranPageItemBindingImpl extends QuranPageItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the bindings indices cast in the private constructor, and
        // each must stay below the size of 3 given to mapBindings.
        sViewsWithIds.put(R.id.quran_page_view, 1);
        sViewsWithIds.put(R.id.recyclerPageAyat, 2);
    }
    // views

    public QuranPageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private QuranPageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (com.pellemex.view.QuranPageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x1 replaces the all-ones starting value, and hasPendingBindings then
                // reports true until executeBindings sets the flag back to 0.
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
        variableSet = false;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
