/*
 * Applies day or night styling to the congratulations dialog's views from a single isNightMode
 * variable. setIsNightMode and invalidateAll record work as bits in mDirtyFlags and schedule a
 * rebind. executeBindings later takes and clears those bits under the object lock, resolves colors
 * and drawables from resources and ThemesHandler, and writes them to the views. Bit 0x1 means the
 * variable changed and bit 0x2 means a full refresh; either one triggers the same restyle.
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

public class DialogCongratulationsBindingImpl extends DialogCongratulationsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * This text view sits in slot 3 of the bindings array and has no field in the parent class. It
     * only receives a night-mode text color.
     */
    @NonNull
    private final com.pellemex.view.NewFontTextView mboundView3;

    public DialogCongratulationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With sViewsWithIds null, mapBindings finds all six views through their binding tags. The
        // private constructor reads the slots as 0 parentView, 1 dialogRoot, 2 backButton, 3
        // mboundView3, 4 descTextView and 5 confirmButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogCongratulationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.pellemex.view.NewFontTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ScrollView) bindings[0]
            );
        // Clears the tags that were used for lookup, so they do not stay on the views after
        // mapping.
        this.backButton.setTag(null);
        this.confirmButton.setTag(null);
        this.descTextView.setTag(null);
        this.dialogRoot.setTag(null);
        this.mboundView3 = (com.pellemex.view.NewFontTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.parentView.setTag(null);
        // Tags the root with this binding so it can be found from the view later. invalidateAll
        // then queues the first styling pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags instead of ORing into them, so a pending 0x1 is dropped.
                // Bit 0x2 on its own still makes executeBindings restyle every view.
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
        // 38 is the variable id this binding accepts for isNightMode. Any other id returns false
        // and changes nothing.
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
        // The flags are copied and cleared under the lock. A setIsNightMode call made during this
        // pass then sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isNightMode = mIsNightMode;
        boolean safeUnboxIsNightMode = false;
        int confirmButtonTextColor = 0;
        Drawable backButtonImage = null;
        int mboundView3TextColor = 0;
        int descTextViewTextColor = 0;
        Drawable dialogRootBackground = null;
        Drawable confirmButtonBackground = null;
        int selectAyaColor = 0;
        int backButtonBackgroundColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns a null isNightMode into false, so null gets day styling.
            safeUnboxIsNightMode = ViewDataBinding.safeUnbox(isNightMode);
            if ((dirtyFlags & 0x3L) != 0) {
                // mark which branch-dependent values need to be read
                if (safeUnboxIsNightMode) {
                    // These masks mark which reads the chosen branch needs. Day mode ORs in
                    // 0x1554, which contains 0x100, while 0x2aa8 does not. So selectAyaColor is
                    // fetched only in day mode.
                    dirtyFlags |= 0x2aa8L;
                }
                else {
                    dirtyFlags |= 0x1554L;
                }
            }
            // The confirm button text is black at night and white by day, the opposite of
            // mboundView3's text.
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
        if ((dirtyFlags & 0x100L) != 0) {
            // Reached only in day mode. At night selectAyaColor stays 0 and is never used.
            selectAyaColor = ThemesHandler.getColorWithThemes(parentView, "select_aya_color", safeUnboxIsNightMode);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Night mode uses the fixed color_5f5f5f resource and day mode uses the themed
            // selectAyaColor. The int is wrapped in a color drawable before it becomes the
            // background.
            backButtonBackgroundColor = safeUnboxIsNightMode
                    ? ViewDataBinding.getColorFromResource(backButton, R.color.color_5f5f5f)
                    : selectAyaColor;
            // Every view is written in this one block guarded by 0x3, so a variable change or a
            // full refresh updates all styled views together.
            ViewBindingAdapter.setBackground(this.backButton, Converters.convertColorToDrawable(backButtonBackgroundColor));
            ImageViewBindingAdapter.setImageDrawable(this.backButton, backButtonImage);
            ViewBindingAdapter.setBackground(this.confirmButton, confirmButtonBackground);
            this.confirmButton.setTextColor(confirmButtonTextColor);
            this.descTextView.setTextColor(descTextViewTextColor);
            ViewBindingAdapter.setBackground(this.dialogRoot, dialogRootBackground);
            this.mboundView3.setTextColor(mboundView3TextColor);
        }
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll replaces this value with 0x2
     * before the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
