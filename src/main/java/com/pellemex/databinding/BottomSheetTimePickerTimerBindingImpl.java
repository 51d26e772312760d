/*
 * Binds the timer time-picker bottom sheet's views and recolors them for day or night mode from
 * one nullable Boolean. The constructor maps the inflated layout into fifteen view slots, hands
 * them to the superclass fields and calls invalidateAll. setIsNightMode stores the value and ORs
 * in bit 0x1, invalidateAll sets bit 0x2, and both ask for a rebind. executeBindings later
 * snapshots and clears those bits under the object's lock, works out every color and drawable for
 * the chosen mode, and writes them to the views only when bit 0x1 or 0x2 was set. The dirty-flag
 * long, guarded by synchronized(this), is the state the setters and the rebind pass share.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pellemex.R;
import com.pellemex.mvvm.listeners.ThemesHandler;

@SuppressWarnings("unchecked")
public class BottomSheetTimePickerTimerBindingImpl extends BottomSheetTimePickerTimerBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource ID rather than by binding tag, each mapped to its slot in the
        // bindings array. The constructor reads slots 11 to 14 for the barrier, the timer group,
        // the buttons layout and the counter group.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_barrier, 11);
        sViewsWithIds.put(R.id.timer_group, 12);
        sViewsWithIds.put(R.id.buttons_layout, 13);
        sViewsWithIds.put(R.id.counter_group, 14);
    }

    public BottomSheetTimePickerTimerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots, indexes 0 to 14. Slot 14 is the highest ID-mapped slot, and slots 0 to 10
        // hold the tagged views, with 0 as the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private BottomSheetTimePickerTimerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because no observable object is watched. The views follow
        // the superclass parameter order, not slot order: slot 1 is the first view argument, slot
        // 0 the second, and slot 10 the fourth.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (com.pellemex.view.NewFontTextView) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.pellemex.view.NewFontTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (com.pellemex.view.NewFontTextView) bindings[3]
            , (android.widget.TimePicker) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (com.pellemex.view.NewFontTextView) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            );
        // Clears the binding tags on the eleven tagged views once mapBindings has placed them, so
        // the tags do not stay on the views.
        this.backButton.setTag(null);
        this.bottomSheet.setTag(null);
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.countDownText.setTag(null);
        this.counterLayout.setTag(null);
        this.counterTxt.setTag(null);
        this.resetButton.setTag(null);
        this.subTitleTextView.setTag(null);
        this.timePicker.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // A full invalidation ensures the first rebind paints every view before setIsNightMode is
        // ever called. While the value is still null it unboxes to false, so day colors are used.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x2 alone satisfies the 0x3 mask in
                // executeBindings, and this replaces the field's all-ones initial value on
                // construction.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ID 38 is accepted, the same ID setIsNightMode announces. Any other ID
        // leaves the binding untouched and returns false, and a non-Boolean value fails at the
        // cast.
        if (38 == variableId) {
            setIsNightMode((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsNightMode(@Nullable java.lang.Boolean IsNightMode) {
        // The field is written before the dirty bit is set, so a pass that sees bit 0x1 reads the
        // new value. requestRebind then asks for an executeBindings pass.
        this.mIsNightMode = IsNightMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A setter that runs after this sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every view in this pass uses the same mode value.
        java.lang.Boolean isNightMode = mIsNightMode;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsNightMode = false;
        int counterTxtTextColor = 0;
        int confirmButtonAndroidColorBlackConfirmButtonAndroidColorWhite = 0;
        Drawable backButtonAndroidDrawableIcCloseBlackBackButtonAndroidDrawableIc_baseline_close_12 = null;
        Drawable resetButtonDrawableEnd = null;
        int cancelButtonAndroidColorBlackCancelButtonAndroidColorWhite = 0;
        int comPellemexColorThemes_select_aya_color = 0;
        int subTitleTextViewTextColor = 0;
        int comPellemexColorThemes_theme_txt_color = 0;
        Drawable comPellemexDrawableBottom_sheet_bg = null;
        Drawable comPellemexDrawableCircle2 = null;
        Drawable comPellemexDrawableButton = null;
        Drawable timePickerAndroidDrawableBg_time_pickerTimePickerAndroidDrawableBg_time_picker_night = null;
        int countDownTextTextColor = 0;
        int titleTextViewTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // read isNightMode
                androidxDatabindingViewDataBindingSafeUnboxIsNightMode = ViewDataBinding.safeUnbox(isNightMode);
            if ((dirtyFlags & 0x3L) != 0) {
                // mark the night or day branch of every conditional value
                if (androidxDatabindingViewDataBindingSafeUnboxIsNightMode) {
                        // Records the branch taken in the local copy only. Night sets the odd bits
                        // 0x8, 0x20, 0x80 and upward, and day sets 0x4, 0x10, 0x40 and upward; of
                        // these only 0x10 is tested below.
                        dirtyFlags |= 0xaaaa8L;
                } else {
                        dirtyFlags |= 0x55554L;
                }
            }

                // Colors invert with the mode: night gives counterTxt white text and confirmButton
                // black text, day gives black and white.
                counterTxtTextColor = androidxDatabindingViewDataBindingSafeUnboxIsNightMode ? ViewDataBinding.getColorFromResource(counterTxt, R.color.white) : ViewDataBinding.getColorFromResource(counterTxt, R.color.black);
                confirmButtonAndroidColorBlackConfirmButtonAndroidColorWhite = androidxDatabindingViewDataBindingSafeUnboxIsNightMode ? ViewDataBinding.getColorFromResource(confirmButton, R.color.black) : ViewDataBinding.getColorFromResource(confirmButton, R.color.white);
                backButtonAndroidDrawableIcCloseBlackBackButtonAndroidDrawableIc_baseline_close_12 = AppCompatResources.getDrawable(backButton.getContext(), androidxDatabindingViewDataBindingSafeUnboxIsNightMode ? R.drawable.ic_baseline_close_12 : R.drawable.ic_baseline_close_black);
                // Themed lookups pass the bottom sheet, a resource name string and the mode flag
                // to ThemesHandler. The results are used further down by the reset button, back
                // button, sheet, counter circle and both action buttons.
                resetButtonDrawableEnd = ThemesHandler.getImageDrawableInNightModeWithThemesNew(bottomSheet, "rotate_right", androidxDatabindingViewDataBindingSafeUnboxIsNightMode);
                cancelButtonAndroidColorBlackCancelButtonAndroidColorWhite = androidxDatabindingViewDataBindingSafeUnboxIsNightMode ? ViewDataBinding.getColorFromResource(cancelButton, R.color.black) : ViewDataBinding.getColorFromResource(cancelButton, R.color.white);
                // read @com.pellemex:color/select_aya_color
                comPellemexColorThemes_select_aya_color = ThemesHandler.getColorWithThemes(bottomSheet, "select_aya_color", androidxDatabindingViewDataBindingSafeUnboxIsNightMode);
                subTitleTextViewTextColor = ViewDataBinding.getColorFromResource(subTitleTextView, androidxDatabindingViewDataBindingSafeUnboxIsNightMode ? R.color.color_CBCBCB : R.color.color_5f5f5f);
                // read @com.pellemex:color/theme_txt_color
                comPellemexColorThemes_theme_txt_color = ThemesHandler.getColorWithThemes(bottomSheet, "theme_txt_color", androidxDatabindingViewDataBindingSafeUnboxIsNightMode);
                // read @com.pellemex:drawable/bottom_sheet_bg
                comPellemexDrawableBottom_sheet_bg = ThemesHandler.getImageDrawableInNightModeWithThemesNew(bottomSheet, "bottom_sheet_bg", androidxDatabindingViewDataBindingSafeUnboxIsNightMode);
                // read @com.pellemex:drawable/circle2
                comPellemexDrawableCircle2 = ThemesHandler.getImageDrawableInNightModeWithThemesNew(bottomSheet, "circle2", androidxDatabindingViewDataBindingSafeUnboxIsNightMode);
                // read @com.pellemex:drawable/button
                comPellemexDrawableButton = ThemesHandler.getImageDrawableInNightModeWithThemesNew(bottomSheet, "button", androidxDatabindingViewDataBindingSafeUnboxIsNightMode);
            // The time picker background is a fixed resource chosen per mode, not a themed lookup.
            if (androidxDatabindingViewDataBindingSafeUnboxIsNightMode) {
                    timePickerAndroidDrawableBg_time_pickerTimePickerAndroidDrawableBg_time_picker_night = AppCompatResources.getDrawable(timePicker.getContext(), R.drawable.bg_time_picker_night);
            } else {
                    timePickerAndroidDrawableBg_time_pickerTimePickerAndroidDrawableBg_time_picker_night = AppCompatResources.getDrawable(timePicker.getContext(), R.drawable.bg_time_picker);
            }
                countDownTextTextColor = ViewDataBinding.getColorFromResource(countDownText, androidxDatabindingViewDataBindingSafeUnboxIsNightMode ? R.color.white : R.color.liver2);
                titleTextViewTextColor = ViewDataBinding.getColorFromResource(titleTextView, androidxDatabindingViewDataBindingSafeUnboxIsNightMode ? R.color.white : R.color.black);
        }
        Drawable comPellemexDrawableButton_border = null;
        // Bit 0x10 is set only by the day branch, so the themed border is read only in day mode.
        // For example, with isNightMode false after invalidateAll, dirtyFlags is 0x2 | 0x55554 =
        // 0x55556, and 0x55556 & 0x10 is nonzero.
        if ((dirtyFlags & 0x10L) != 0) {
                // read @com.pellemex:drawable/button_border
                comPellemexDrawableButton_border = ThemesHandler.getImageDrawableInNightModeWithThemesNew(bottomSheet, "button_border", androidxDatabindingViewDataBindingSafeUnboxIsNightMode);
        }
        Drawable resetButtonBackground = null;
        if ((dirtyFlags & 0x3L) != 0) {
                // Night uses the fixed button_border_night2 drawable. Day uses the themed border
                // read just above, which stays null in night mode and is never chosen then.
                resetButtonBackground = androidxDatabindingViewDataBindingSafeUnboxIsNightMode ? AppCompatResources.getDrawable(resetButton.getContext(), R.drawable.button_border_night2) : comPellemexDrawableButton_border;
        }
        // Views are written only after every value is computed, and only when a mode change or a
        // full invalidation made the binding dirty.
        if ((dirtyFlags & 0x3L) != 0) {
            // The back button's background is a single theme color converted to a drawable, while
            // its icon switches between the two close icons.
            ViewBindingAdapter.setBackground(this.backButton, Converters.convertColorToDrawable(comPellemexColorThemes_select_aya_color));
            ImageViewBindingAdapter.setImageDrawable(this.backButton, backButtonAndroidDrawableIcCloseBlackBackButtonAndroidDrawableIc_baseline_close_12);
            ViewBindingAdapter.setBackground(this.bottomSheet, comPellemexDrawableBottom_sheet_bg);
            // cancelButton and confirmButton are given the same themed button drawable object;
            // only their text colors differ.
            ViewBindingAdapter.setBackground(this.cancelButton, comPellemexDrawableButton);
            this.cancelButton.setTextColor(cancelButtonAndroidColorBlackCancelButtonAndroidColorWhite);
            ViewBindingAdapter.setBackground(this.confirmButton, comPellemexDrawableButton);
            this.confirmButton.setTextColor(confirmButtonAndroidColorBlackConfirmButtonAndroidColorWhite);
            this.countDownText.setTextColor(countDownTextTextColor);
            ViewBindingAdapter.setBackground(this.counterLayout, comPellemexDrawableCircle2);
            this.counterTxt.setTextColor(counterTxtTextColor);
            ViewBindingAdapter.setBackground(this.resetButton, resetButtonBackground);
            TextViewBindingAdapter.setDrawableEnd(this.resetButton, resetButtonDrawableEnd);
            this.resetButton.setTextColor(comPellemexColorThemes_theme_txt_color);
            this.subTitleTextView.setTextColor(subTitleTextViewTextColor);
            ViewBindingAdapter.setBackground(this.timePicker, timePickerAndroidDrawableBg_time_pickerTimePickerAndroidDrawableBg_time_picker_night);
            this.titleTextView.setTextColor(titleTextViewTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
