/*
 * Applies the night-mode flag of the time-picker bottom sheet to its six views. setIsNightMode and
 * invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings later copies and
 * clears those bits under the object lock. It then resolves colours and drawables from resources
 * and ThemesHandler and writes them to the views. setVariable lets generic code reach the two
 * setters by variable id.
 */
package com.pellemex.databinding;

import android.graphics.drawable.Drawable;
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

public class BottomSheetTimePickerBindingImpl extends BottomSheetTimePickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings finds the six views through
        // their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public BottomSheetTimePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 6 slots, one per bound view; the
        // private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BottomSheetTimePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, then 1 back button, 2 title, 3 day text, 4
        // TimePicker and 5 confirm button. The local field count is 0 because no observable fields
        // are watched.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (com.pellemex.view.NewFontTextView) bindings[3]
            , (android.widget.TimePicker) bindings[4]
            , (com.pellemex.view.NewFontTextView) bindings[2]
            );
        // The tags were only needed to locate the views, so they are cleared once the references
        // are held.
        this.backButton.setTag(null);
        this.bottomSheet.setTag(null);
        this.confirmButton.setTag(null);
        this.dayTextView.setTag(null);
        this.timePicker.setTag(null);
        this.titleTextView.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // Forces a first full pass. If isNightMode was never set, safeUnbox turns null into false
        // and the day styling is applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit, and it falls inside the 0x5 mask that
                // executeBindings tests, so every view value is recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, such as 0x4 from invalidateAll or 0x1 from setIsNightMode, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 38 and 70 are the variable ids this layout accepts, and 38 is also the id that
        // setIsNightMode announces. A value of the wrong type throws ClassCastException. Any other
        // id returns false so the caller knows this binding lacks that variable.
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
        // Sets bit 0x1, which executeBindings tests through the 0x5 mask, then notifies listeners
        // of property 38 and schedules a rebind.
        this.mIsNightMode = IsNightMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setThemeNumber(@Nullable java.lang.Integer ThemeNumber) {
        this.mThemeNumber = ThemeNumber;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no change to react to and it always
        // reports false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter that runs meanwhile sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every expression in this pass sees the same value.
        java.lang.Boolean isNightMode = mIsNightMode;
        int isNightModeBackButtonColor = 0;
        boolean safeUnboxIsNightMode = false;
        int isNightModeConfirmButtonColor = 0;
        int isNightModeTitleTextViewColor = 0;
        int isNightModeDayTextViewColor = 0;
        int selectAyaColor = 0;
        Drawable isNightModeBackButtonIcon = null;
        Drawable isNightModeTimePickerBackground = null;
        Drawable confirmButtonThemeBackground = null;
        Drawable bottomSheetThemeBackground = null;

        // 0x5 combines 0x1 (isNightMode set) and 0x4 (invalidateAll); either bit recomputes all
        // values below.
        if ((dirtyFlags & 0x5L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isNightMode)
            safeUnboxIsNightMode = androidx.databinding.ViewDataBinding.safeUnbox(isNightMode);
            if ((dirtyFlags & 0x5L) != 0) {
                // Records which side of each conditional is in use: night sets 0x10 through 0x4000
                // and day sets 0x8 through 0x2000. Of these bits, only 0x80 is tested further
                // down.
                if (safeUnboxIsNightMode) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }

            // Confirm-button text is black at night and white by day, the opposite of the title
            // colour set below.
            isNightModeConfirmButtonColor = (safeUnboxIsNightMode)
                ? getColorFromResource(confirmButton, R.color.black)
                : getColorFromResource(confirmButton, R.color.white);
            // AppCompatResources loads vector drawables on older API levels as well.
            isNightModeBackButtonIcon = AppCompatResources.getDrawable(backButton.getContext(),
                    (safeUnboxIsNightMode) ? R.drawable.ic_baseline_close_12 : R.drawable.ic_baseline_close_black);
            isNightModeTimePickerBackground = AppCompatResources.getDrawable(timePicker.getContext(),
                    (safeUnboxIsNightMode) ? R.drawable.bg_time_picker_night : R.drawable.bg_time_picker);
            isNightModeTitleTextViewColor = (safeUnboxIsNightMode)
                ? getColorFromResource(titleTextView, R.color.white)
                : getColorFromResource(titleTextView, R.color.black);
            // ThemesHandler resolves the drawable from the root view, a key and the flag, so both
            // backgrounds follow the active theme rather than fixed resources.
            confirmButtonThemeBackground = ThemesHandler.getImageDrawableInNightModeWithThemes(bottomSheet, "button", safeUnboxIsNightMode);
            isNightModeDayTextViewColor = (safeUnboxIsNightMode)
                ? getColorFromResource(dayTextView, R.color.color_CBCBCB)
                : getColorFromResource(dayTextView, R.color.color_5f5f5f);
            bottomSheetThemeBackground = ThemesHandler.getImageDrawableInNightModeWithThemes(bottomSheet, "bottom_sheet_bg", safeUnboxIsNightMode);
        }
        // the theme color is only needed for the back button outside night mode
        if ((dirtyFlags & 0x80L) != 0) {
            // Example: with isNightMode false, the day branch set 0x80, so the theme colour is
            // fetched here; at night the colour stays 0 and is not read.
            selectAyaColor = ThemesHandler.getColorWithThemes(bottomSheet, "select_aya_color", safeUnboxIsNightMode);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // At night the back button gets the fixed grey color_5f5f5f; by day it takes
            // selectAyaColor from the step above.
            isNightModeBackButtonColor = (safeUnboxIsNightMode)
                ? getColorFromResource(backButton, R.color.color_5f5f5f)
                : selectAyaColor;
        }
        // All eight view properties are written together, so a pass without bit 0x1 or 0x4 leaves
        // every view untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            // Converters wraps the colour int in a ColorDrawable so that it can serve as a
            // background.
            ViewBindingAdapter.setBackground(this.backButton, Converters.convertColorToDrawable(isNightModeBackButtonColor));
            ImageViewBindingAdapter.setImageDrawable(this.backButton, isNightModeBackButtonIcon);
            ViewBindingAdapter.setBackground(this.bottomSheet, bottomSheetThemeBackground);
            ViewBindingAdapter.setBackground(this.confirmButton, confirmButtonThemeBackground);
            this.confirmButton.setTextColor(isNightModeConfirmButtonColor);
            this.dayTextView.setTextColor(isNightModeDayTextViewColor);
            ViewBindingAdapter.setBackground(this.timePicker, isNightModeTimePickerBackground);
            this.titleTextView.setTextColor(isNightModeTitleTextViewColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
