/*
 * Applies day or night styling to the exit dialog's views from one isNightMode variable. It
 * follows the same scheme as the other dialog bindings: setIsNightMode sets bit 0x1, invalidateAll
 * sets bit 0x2, and executeBindings snapshots and clears the bits, then restyles the views. It
 * also styles a cancel button, whose background depends on the mode. Its text color is set only on
 * a full refresh.
 */
package com.pellemex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pellemex.R;
import com.pellemex.mvvm.listeners.ThemesHandler;

public class DialogExitKhatmaBindingImpl extends DialogExitKhatmaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // middleButtonsView carries no binding tag, so it is located by id and stored in slot 7.
        // That is why mapBindings needs 8 slots here.
        sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.middleButtonsView, 7);
    }
    @NonNull
    private final com.pellemex.view.NewFontTextView mboundView3;

    public DialogExitKhatmaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are 0 parentView, 1 dialogRoot, 2 backButton, 3 mboundView3, 4 descTextView, 5
     * cancelButton, 6 confirmButton and 7 middleButtonsView.
     */
    private DialogExitKhatmaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.pellemex.view.NewFontTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[7]
            , (android.widget.ScrollView) bindings[0]
            );
        // Only tagged views have their tags cleared. middleButtonsView is skipped because it was
        // found by id.
        this.backButton.setTag(null);
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.descTextView.setTag(null);
        this.dialogRoot.setTag(null);
        this.mboundView3 = (com.pellemex.view.NewFontTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.parentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2. This also enables the cancel-text block
                // that checks 0x2 at the end of executeBindings.
                mDirtyFlags = 0x2L;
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
        // 38 is the id this binding accepts for isNightMode. Other ids return false and leave
        // state unchanged.
        if (38 == variableId) {
            setIsNightMode((Boolean) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes made during the pass set new
        // bits and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isNightMode = mIsNightMode;
        Drawable cancelButtonBackground = null;
        boolean safeUnboxIsNightMode = false;
        int confirmButtonTextColor = 0;
        Drawable backButtonImage = null;
        int mboundView3TextColor = 0;
        int descTextViewTextColor = 0;
        Drawable dialogRootBackground = null;
        Drawable confirmButtonBackground = null;
        Drawable buttonBorder = null;
        int selectAyaColor = 0;
        int backButtonBackgroundColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null isNightMode unboxes to false, giving day styling.
            safeUnboxIsNightMode = ViewDataBinding.safeUnbox(isNightMode);
            if ((dirtyFlags & 0x3L) != 0) {
                // mark which branch-dependent values need to be read
                if (safeUnboxIsNightMode) {
                    // Day mode ORs in 0x5554, which contains both 0x4000 and 0x100, while 0xaaa8
                    // contains neither. So buttonBorder and selectAyaColor are fetched only in day
                    // mode, which is the only mode that uses them.
                    dirtyFlags |= 0xaaa8L;
                }
                else {
                    dirtyFlags |= 0x5554L;
                }
            }
            confirmButtonTextColor = safeUnboxIsNightMode
                    ? ViewDataBinding.getColorFromResource(confirmButton, R.color.black)
                    : ViewDataBinding.getColorFromResource(confirmButton, R.color.white);
            backButtonImage = AppCompatResources.getDrawable(backButton.getContext(),
                    safeUnboxIsNightMode ? R.drawable.ic_baseline_close_12 : R.drawable.ic_baseline_close_black);
            mboundView3TextColor = safeUnboxIsNightMode
                    ? ViewDataBinding.getColorFromResource(mboundView3, R.color.white)
                    : ViewDataBinding.getColorFromResource(mboundView3, R.color.black);
            descTextViewTextColor = ViewDataBinding.getColorFromResource(descTextView,
                    safeUnboxIsNightMode ? R.color.color_CBCBCB : R.color.liver2);
            dialogRootBackground = AppCompatResources.getDrawable(dialogRoot.getContext(),
                    safeUnboxIsNightMode ? R.drawable.white_bg_curved16_night : R.drawable.white_bg_curved16);
            confirmButtonBackground = ThemesHandler.getImageDrawableInNightModeWithThemesNew(parentView, "button", safeUnboxIsNightMode);
        }
        // The themed "button_border" drawable is read only in day mode. At night it stays null,
        // and a fixed night drawable is used instead.
        if ((dirtyFlags & 0x4000L) != 0) {
            buttonBorder = ThemesHandler.getImageDrawableInNightModeWithThemesNew(parentView, "button_border", safeUnboxIsNightMode);
        }
        // Day mode only. At night selectAyaColor stays 0 and is unused.
        if ((dirtyFlags & 0x100L) != 0) {
            selectAyaColor = ThemesHandler.getColorWithThemes(parentView, "select_aya_color", safeUnboxIsNightMode);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Night mode uses the color_5f5f5f resource and day mode uses the themed
            // selectAyaColor, later wrapped in a color drawable.
            backButtonBackgroundColor = safeUnboxIsNightMode
                    ? ViewDataBinding.getColorFromResource(backButton, R.color.color_5f5f5f)
                    : selectAyaColor;
            // Night mode loads button_border_night2 directly, while day mode reuses the themed
            // buttonBorder read above.
            cancelButtonBackground = safeUnboxIsNightMode
                    ? AppCompatResources.getDrawable(cancelButton.getContext(), R.drawable.button_border_night2)
                    : buttonBorder;
            ViewBindingAdapter.setBackground(this.backButton, Converters.convertColorToDrawable(backButtonBackgroundColor));
            ImageViewBindingAdapter.setImageDrawable(this.backButton, backButtonImage);
            ViewBindingAdapter.setBackground(this.cancelButton, cancelButtonBackground);
            ViewBindingAdapter.setBackground(this.confirmButton, confirmButtonBackground);
            this.confirmButton.setTextColor(confirmButtonTextColor);
            this.descTextView.setTextColor(descTextViewTextColor);
            ViewBindingAdapter.setBackground(this.dialogRoot, dialogRootBackground);
            this.mboundView3.setTextColor(mboundView3TextColor);
        }
        // Runs only when bit 0x2 is set, which only invalidateAll sets. So a setIsNightMode call
        // alone leaves the cancel text color as it was.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cancelButton.setTextColor(ThemesHandler.getColorWithThemes(getRoot().getContext(), "theme_txt_color"));
        }
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll replaces this value with 0x2
     * before the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
