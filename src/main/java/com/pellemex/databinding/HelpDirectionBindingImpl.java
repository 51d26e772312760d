/*
 * Concrete binding that finds five views (root in slot 0, four views by id in slots 1–4) and
 * passes them, cast to their types, to the HelpDirectionBinding constructor. It then tracks
 * whether a rebind is pending. Construction clears the root's tag, records this binding on the
 * root and marks everything dirty. No variable is bound, and executeBindings only clears the dirty
 * flags, so a rebind writes nothing to the views.
 */
package com.pellemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellemex.R;

public class HelpDirectionBindingImpl extends HelpDirectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array. Slot 0 is not listed here; it is cast to
        // the root LinearLayout below.
        sViewsWithIds.put(R.id.img_menu2, 1);
        sViewsWithIds.put(R.id.help_top, 2);
        sViewsWithIds.put(R.id.help_title_top, 3);
        sViewsWithIds.put(R.id.help_top_sub_title, 4);
    }

    public HelpDirectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HelpDirectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, so onFieldChange has nothing to watch. Each cast must
        // match the view type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.pellemex.view.NewFontTextView) bindings[3]
            , (com.basv.gifmoviewview.widget.GifMovieView) bindings[2]
            , (com.pellemex.view.NewFontTextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The root's tag is cleared before setRootTag stores this binding against the root view.
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag defined (see the mapping below), so this marks the whole
                // binding dirty.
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
            // No variable id is checked; true is returned for every id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is what makes hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
