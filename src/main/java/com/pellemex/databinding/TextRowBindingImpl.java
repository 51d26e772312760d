/*
 * Turns a tap on a text row into a call on a ListItemClickListener with the row's index. The
 * constructor maps two slots: the LinearLayout root becomes the base class's parent field, and the
 * name text view is found by id. It then creates one click listener with source id 1 and asks for
 * a pass. executeBindings attaches that listener to the root. _internalCallbackOnClick reads
 * clickListener and index at the moment of the tap, so setting either one needs no rebind.
 */
package com.pellemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellemex.R;

/**
 * Binds one text row. A click on the row hands its index to clickListener; the other
 * variables are only stored.
 */
public class TextRowBindingImpl extends TextRowBinding implements com.pellemex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the name view needs an id; the root is slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name, 1);
    }
    // views
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public TextRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TextRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order: the name text view from slot 1, then
        // parent from slot 0.
        super(bindingComponent, root, 0
            , (com.pellemex.view.NewFontTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // parent is the root, so this clears the root's layout tag once it has been mapped.
        this.parent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.pellemex.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag, and it marks a full pass.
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
        // 12 sets the listener, 26 the index, 38 night mode and 43 selection; any other id returns
        // false. The listener cast is unchecked because of erasure, so a listener with another
        // type argument passes it.
        if (12 == variableId) {
            setClickListener((com.pellemex.mvvm.listeners.ListItemClickListener<java.lang.Integer>) variable);
        }
        else if (26 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (38 == variableId) {
            setIsNightMode((java.lang.Boolean) variable);
        }
        else if (43 == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.pellemex.mvvm.listeners.ListItemClickListener<java.lang.Integer> ClickListener) {
        // Read only when a tap arrives, so a new listener takes effect at once.
        this.mClickListener = ClickListener;
    }
    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        // A recycled row reports whichever index was set last, including null.
        this.mIndex = Index;
    }
    @Override
    public void setIsNightMode(@Nullable java.lang.Boolean IsNightMode) {
        // Only stored; no view reads night mode or selection here.
        this.mIsNightMode = IsNightMode;
    }
    @Override
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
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
        // Attached on a full pass only, and the same listener object is kept for the row's whole
        // life.
        if ((dirtyFlags & 0x1L) != 0) {
            // listeners
            this.parent.setOnClickListener(mCallback1);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickListener
        com.pellemex.mvvm.listeners.ListItemClickListener<java.lang.Integer> clickListener = mClickListener;
        // index
        java.lang.Integer index = mIndex;

        // Without a listener the click is dropped. The index is passed even when it is null.
        if ((clickListener) != (null)) {
            clickListener.onItemClickListener(index);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
