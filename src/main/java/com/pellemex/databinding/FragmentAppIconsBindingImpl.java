/*
 * Binds fragment_app_icons, which has no expressions of its own, and forwards binding work to the
 * two included ItemIconBinding objects. The included bindings are registered as contained bindings
 * and observed as fields 0 and 1; a change reported by either sets its bit in mDirtyFlags.
 * invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each pass the call on
 * to iconMain and then iconGold.
 */
package com.pellemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellemex.R;

public class FragmentAppIconsBindingImpl extends FragmentAppIconsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the ConstraintLayout, holds two item_icon includes whose bindings land in slots
        // 2 and 3; 7 is the total slot count.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"item_icon", "item_icon"},
            new int[] {2, 3},
            new int[] {R.layout.item_icon,
                R.layout.item_icon});
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views take slots 4 to 6, after the root and included layouts.
        sViewsWithIds.put(R.id.title_layout, 4);
        sViewsWithIds.put(R.id.backIm, 5);
        sViewsWithIds.put(R.id.title, 6);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // bit 0: iconMain, bit 1: iconGold, bit 2: invalidate all; all bits set until the first binding
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAppIconsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAppIconsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes iconGold and slot 2 iconMain, matching the include order above.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (com.pellemex.databinding.ItemIconBinding) bindings[3]
            , (com.pellemex.databinding.ItemIconBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.pellemex.view.NewFontTextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // Registering them makes a rebind requested by an included binding go through this
        // binding.
        setContainedBinding(this.iconGold);
        setContainedBinding(this.iconMain);
        // The root ScrollView has no public field; it is kept privately so its tag can be cleared.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.notificationsControlFragParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 marks a full refresh; the included bindings are invalidated too so their
                // own views refresh.
                mDirtyFlags = 0x4L;
        }
        iconMain.invalidateAll();
        iconGold.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding still counts as pending while either included binding has work left.
        if (iconMain.hasPendingBindings()) {
            return true;
        }
        if (iconGold.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is stored here; the result is true for any id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is iconMain and 1 is iconGold, matching the bit each handler sets.
        switch (localFieldId) {
            case 0 :
                return onChangeIconMain((com.pellemex.databinding.ItemIconBinding) object, fieldId);
            case 1 :
                return onChangeIconGold((com.pellemex.databinding.ItemIconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIconMain(com.pellemex.databinding.ItemIconBinding IconMain, int fieldId) {
        // Only fieldId 0 marks this binding dirty; any other id returns false and leaves the flags
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIconGold(com.pellemex.databinding.ItemIconBinding IconGold, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No views are set at this level, so clearing the flags is all its own work;
            // executeBindingsOn then runs each included binding's pending updates.
            mDirtyFlags = 0;
        }
        executeBindingsOn(iconMain);
        executeBindingsOn(iconGold);
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets the included bindings observe lifecycle-aware data with the
        // same owner.
        super.setLifecycleOwner(lifecycleOwner);
        iconMain.setLifecycleOwner(lifecycleOwner);
        iconGold.setLifecycleOwner(lifecycleOwner);
    }
}
