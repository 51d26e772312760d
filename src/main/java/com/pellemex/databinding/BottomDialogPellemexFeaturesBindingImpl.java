/*
 * Wires the features dialog to its nested pellemex_type_view binding: the include table places
 * that binding in slot 1 and the constructor registers it as a contained binding. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to the nested binding as
 * well as handling this one. The dialog has no bound expressions of its own, so executeBindings
 * only clears its flags and runs the nested binding's pending work. Changes reported by the nested
 * binding arrive through onFieldChange as local field 0 and set dirty bit 0x1.
 */
package com.pellemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellemex.R;

/**
 * Data binding implementation for BottomDialogPellemexFeatures.
 */
public class BottomDialogPellemexFeaturesBindingImpl extends BottomDialogPellemexFeaturesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the 7 binding slots. pellemex_type_view sits inside slot 0,
        // the root, and its binding goes to slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"pellemex_type_view"},
            new int[] {1},
            new int[] {R.layout.pellemex_type_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_shape, 2);
        sViewsWithIds.put(R.id.close_iv, 3);
        sViewsWithIds.put(R.id.font_size_iv, 4);
        sViewsWithIds.put(R.id.flow, 5);
        sViewsWithIds.put(R.id.container, 6);
    }

    public BottomDialogPellemexFeaturesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: root at 0, nested binding at 1, id-only views at 2 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottomDialogPellemexFeaturesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the nested binding, matching the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.pellemex.databinding.PellemexTypeViewBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[2]
            );
        // Registering the nested binding lets changes in it reach onFieldChange as local field 0.
        setContainedBinding(this.pellemexTypeView);
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so one full refresh here also recomputes the type
        // view.
        pellemexTypeView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when the nested binding is dirty, even if this binding's own flags
        // are zero.
        if (pellemexTypeView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested binding uses the same lifecycle owner as the dialog.
        pellemexTypeView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared here; the method stores nothing and returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePellemexTypeView((com.pellemex.databinding.PellemexTypeViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePellemexTypeView(com.pellemex.databinding.PellemexTypeViewBinding PellemexTypeView, int fieldId) {
        // Only field id 0 from the nested binding marks this binding dirty; any other id returns
        // false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read because no expression of this layout
            // depends on them; the nested binding's pending bindings still run next.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(pellemexTypeView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pellemexTypeView
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
