/*
 * Binds the khatma_new layout's views, with a ScrollView root holding two buttons, two text views
 * and a LinearLayout. The public constructor has mapBindings fill six slots, the root plus five
 * views by id, and the private constructor passes them to the superclass. setVariable accepts its
 * two variables, but their setters only store them. executeBindings therefore writes nothing and
 * just clears the flags.
 */
package com.pellemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellemex.R;

/**
 * Binds khatma_new. isNightMode and themeNumber are only stored.
 */
public class KhatmaNewBindingImpl extends KhatmaNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers start at 1 because slot 0 of the mapBindings array is the root.
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.confirm_Button, 2);
        sViewsWithIds.put(R.id.desc_TextView, 3);
        sViewsWithIds.put(R.id.dialogRoot, 4);
        sViewsWithIds.put(R.id.newItemTV, 5);
    }
    // views

    public KhatmaNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root and the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private KhatmaNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.pellemex.view.NewFontTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.pellemex.view.NewFontTextView) bindings[5]
            , (android.widget.ScrollView) bindings[0]
            );
        this.parentView.setTag(null);
        setRootTag(root);
        // Sets flag 0 and requests a first pass, which only clears it.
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
        boolean variableSet = true;
        // Ids 38 and 70 route to the two setters; any other id returns false.
        if (38 == variableId) {
            setIsNightMode((java.lang.Boolean) variable);
        }
        else if (70 == variableId) {
            setThemeNumber((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsNightMode(@Nullable java.lang.Boolean IsNightMode) {
        // No dirty bit or rebind is requested, so a new value does not by itself reach the views.
        this.mIsNightMode = IsNightMode;
    }
    @Override
    public void setThemeNumber(@Nullable java.lang.Integer ThemeNumber) {
        this.mThemeNumber = ThemeNumber;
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
            // Clearing the flags is the whole pass, since no expression reads the stored values.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
