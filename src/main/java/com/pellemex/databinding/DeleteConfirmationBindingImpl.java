/*
 * Concrete binding for delete_confirmation that themes the back icon and the root background from
 * isNightMode. Bit 0x1 marks an isNightMode change and 0x4 a full invalidation. executeBindings
 * runs when either bit is set, adds a day or night branch bit, and looks up the themed background
 * color only on the day branch. setThemeNumber stores its value and triggers nothing.
 */
package com.pellemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellemex.R;

public class DeleteConfirmationBindingImpl extends DeleteConfirmationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only compose_view is found by id. back fills slot 1 and the root LinearLayout fills slot
        // 0 without id entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.compose_view, 2);
    }

    public DeleteConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DeleteConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // parentView is slot 0, so it is the same object as the root view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.compose.ui.platform.ComposeView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Tags on both bound views are cleared before setRootTag(root).
        this.back.setTag(null);
        this.parentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 forces a full pass; together with 0x1 it forms the mask 0x5 tested in
                // executeBindings.
                mDirtyFlags = 0x4L;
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
        // Ids other than 38 and 70 make the method return false and leave every field unchanged.
        if (38 == variableId) {
            setIsNightMode((Boolean) variable);
        }
        else if (70 == variableId) {
            setThemeNumber((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsNightMode(@Nullable Boolean IsNightMode) {
        this.mIsNightMode = IsNightMode;
        synchronized(this) {
            // The bit is set under the lock that executeBindings uses to read and reset the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setThemeNumber(@Nullable Integer ThemeNumber) {
        // Only stores the value; executeBindings never reads mThemeNumber.
        this.mThemeNumber = ThemeNumber;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared together, so a setter call during the pass is kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxIsNightMode = false;
        java.lang.Boolean isNightMode = mIsNightMode;
        int viewPellemexBackgroundBackgroundColorInt0 = 0;
        android.graphics.drawable.Drawable viewMeaningCloseBackgroundDrawableInt1 = null;
        com.pellemex.databinding.DeleteConfirmationBindingImpl iBinding = this;
        int roomColorNightModeBgColorValueColor = 0;

        if ((dirtyFlags & 0x5L) != 0) {
                // safeUnbox maps a null isNightMode to false, which selects the day branch.
                androidxDatabindingViewDataBindingSafeUnboxIsNightMode = androidx.databinding.ViewDataBinding.safeUnbox(isNightMode);
            // Adds a branch bit: 0x10 for the night path, 0x8 for the day path. For example,
            // isNightMode true with flags 0x1 gives 0x11, so the 0x8 test below fails and
            // pellemex_background is never looked up.
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsNightMode) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // The back icon drawable is looked up for both branches, with the unboxed flag
                // passed through.
                viewMeaningCloseBackgroundDrawableInt1 = com.pellemex.mvvm.listeners.ThemesHandler.getImageDrawableInNightModeWithThemes(iBinding.parentView, ("meaning_close"), androidxDatabindingViewDataBindingSafeUnboxIsNightMode);
        }
        // Runs only on the day branch; on the night branch the color stays 0 and is never used.
        if ((dirtyFlags & 0x8L) != 0) {
                viewPellemexBackgroundBackgroundColorInt0 = com.pellemex.mvvm.listeners.ThemesHandler.getColorWithThemes(iBinding.parentView, ("pellemex_background"), androidxDatabindingViewDataBindingSafeUnboxIsNightMode);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // night mode uses the fixed night background, otherwise the themed one
                roomColorNightModeBgColorValueColor = ((androidxDatabindingViewDataBindingSafeUnboxIsNightMode) ? (getColorFromResource(iBinding.parentView, R.color.night_mode_bg)) : (viewPellemexBackgroundBackgroundColorInt0));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: after invalidateAll with isNightMode null, the flags are 0x4 and then gain
            // 0x8; back gets the day drawable and parentView a ColorDrawable of the themed
            // background.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.back, viewMeaningCloseBackgroundDrawableInt1);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.parentView, androidx.databinding.adapters.Converters.convertColorToDrawable(roomColorNightModeBgColorValueColor));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
