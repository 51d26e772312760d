/*
 * Binds the night-mode flag of a daily time-picker bottom sheet to the colors and backgrounds of
 * its title, day label, content text, back and confirm buttons, time picker and day row, and hosts
 * seven included day_item bindings inside the day row. Setters and child change callbacks only
 * mark bits in mDirtyFlags and request a rebind. executeBindings later copies and clears those
 * bits, recomputes every night-mode-dependent value when bit 0x100 or 0x200 is set, then runs each
 * child binding. invalidateAll, hasPendingBindings and setLifecycleOwner all pass through to the
 * seven children, so the sheet and its days stay in step.
 */
package com.pellemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.pellemex.R;
import com.pellemex.mvvm.listeners.ThemesHandler;

public class BottomSheetDailyTimePickerBindingImpl extends BottomSheetDailyTimePickerBinding  {

    /**
     * Describes the layouts merged in through include tags: the view in slot 6 holds seven
     * day_item layouts whose bindings land in slots 9 to 15 of the 19-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(6, 
            new String[] {"day_item", "day_item", "day_item", "day_item", "day_item", "day_item", "day_item"},
            new int[] {9, 10, 11, 12, 13, 14, 15},
            new int[] {R.layout.day_item, R.layout.day_item,
                R.layout.day_item, R.layout.day_item,
                R.layout.day_item, R.layout.day_item,
                R.layout.day_item});
        // Views that carry an id but no binding expression still get slots (16 to 18), so
        // mapBindings can hand them to the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_barrier, 16);
        sViewsWithIds.put(R.id.swOnOff2, 17);
        sViewsWithIds.put(R.id.top_barrier2, 18);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final com.pellemex.view.NewFontTextView mboundView7;

    // long is large enough to support the number of properties being used
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once, filling a 19-element array indexed by the slot
     * numbers above, and the private constructor takes its views from that array.
     */
    public BottomSheetDailyTimePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private BottomSheetDailyTimePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 7 as the local field count, one per included day binding; these become the
        // localFieldId values 0 to 6 handled in onFieldChange.
        super(bindingComponent, root, 7
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (com.pellemex.view.NewFontTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (com.pellemex.databinding.DayItemBinding) bindings[15]
            , (com.pellemex.databinding.DayItemBinding) bindings[11]
            , (com.pellemex.databinding.DayItemBinding) bindings[9]
            , (com.pellemex.databinding.DayItemBinding) bindings[10]
            , (com.pellemex.view.SwitchCompatEx) bindings[17]
            , (com.pellemex.databinding.DayItemBinding) bindings[14]
            , (android.widget.TimePicker) bindings[5]
            , (com.pellemex.view.NewFontTextView) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (com.pellemex.databinding.DayItemBinding) bindings[12]
            , (com.pellemex.databinding.DayItemBinding) bindings[13]
            );
        // The tags on bound views held slot markers used during mapping; they are reset to null
        // once the views are captured.
        this.backButton.setTag(null);
        this.bottomSheet.setTag(null);
        this.confirmButton.setTag(null);
        this.dayTextView.setTag(null);
        this.daysLayout.setTag(null);
        // setContainedBinding ties each included binding to this one, so its changes can reach
        // onFieldChange.
        setContainedBinding(this.friday);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (com.pellemex.view.NewFontTextView) bindings[7];
        this.mboundView7.setTag(null);
        setContainedBinding(this.monday);
        setContainedBinding(this.saturday);
        setContainedBinding(this.sunday);
        setContainedBinding(this.thursday);
        this.timePicker.setTag(null);
        this.titleTextView.setTag(null);
        setContainedBinding(this.tuesday);
        setContainedBinding(this.wednesday);
        // The root is tagged with this binding before invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces every pending bit, including the initial -1L, with 0x200, the full-invalidation bit
     * that executeBindings treats like a night-mode change. It also invalidates each day child, so
     * the next pass rebinds them too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        saturday.invalidateAll();
        sunday.invalidateAll();
        monday.invalidateAll();
        tuesday.invalidateAll();
        wednesday.invalidateAll();
        thursday.invalidateAll();
        friday.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit or if any of the seven children has pending
     * work; children are checked in order and the first hit returns.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (saturday.hasPendingBindings()) {
            return true;
        }
        if (sunday.hasPendingBindings()) {
            return true;
        }
        if (monday.hasPendingBindings()) {
            return true;
        }
        if (tuesday.hasPendingBindings()) {
            return true;
        }
        if (wednesday.hasPendingBindings()) {
            return true;
        }
        if (thursday.hasPendingBindings()) {
            return true;
        }
        if (friday.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes generic variable ids: 70 sets the theme number, 38 sets the night-mode flag, and any
     * other id returns false. A value of the wrong type for a known id fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setThemeNumber((Integer) variable);
        }
        else if (38 == variableId) {
            setIsNightMode((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: no dirty bit is set and no rebind is requested, and executeBindings
     * never reads the theme number, so this call alone changes nothing on screen.
     */
    @Override
    public void setThemeNumber(@Nullable Integer ThemeNumber) {
        this.mThemeNumber = ThemeNumber;
    }
    /**
     * Marks bit 0x100 and notifies observers of property 38 before asking for a rebind. Null is
     * accepted and later unboxed to false, which gives the day appearance.
     */
    @Override
    public void setIsNightMode(@Nullable Boolean IsNightMode) {
        this.mIsNightMode = IsNightMode;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    /**
     * Passes the owner to every day child, so their observers follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        saturday.setLifecycleOwner(lifecycleOwner);
        sunday.setLifecycleOwner(lifecycleOwner);
        monday.setLifecycleOwner(lifecycleOwner);
        tuesday.setLifecycleOwner(lifecycleOwner);
        wednesday.setLifecycleOwner(lifecycleOwner);
        thursday.setLifecycleOwner(lifecycleOwner);
        friday.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps each local field id to the day child it was registered for. Each handler marks only its
     * own bit (0x1 for id 0 through 0x40 for id 6), and only when fieldId is 0; any other fieldId
     * is ignored and returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSunday((com.pellemex.databinding.DayItemBinding) object, fieldId);
            case 1 :
                return onChangeTuesday((com.pellemex.databinding.DayItemBinding) object, fieldId);
            case 2 :
                return onChangeSaturday((com.pellemex.databinding.DayItemBinding) object, fieldId);
            case 3 :
                return onChangeMonday((com.pellemex.databinding.DayItemBinding) object, fieldId);
            case 4 :
                return onChangeThursday((com.pellemex.databinding.DayItemBinding) object, fieldId);
            case 5 :
                return onChangeWednesday((com.pellemex.databinding.DayItemBinding) object, fieldId);
            case 6 :
                return onChangeFriday((com.pellemex.databinding.DayItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * The same fieldId 0 test is used by all seven handlers; a true return tells the caller that a
     * rebind is needed.
     */
    private boolean onChangeSunday(com.pellemex.databinding.DayItemBinding SunDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTuesday(com.pellemex.databinding.DayItemBinding TuesDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSaturday(com.pellemex.databinding.DayItemBinding SatDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMonday(com.pellemex.databinding.DayItemBinding MonDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThursday(com.pellemex.databinding.DayItemBinding ThursDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWednesday(com.pellemex.databinding.DayItemBinding WednesDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFriday(com.pellemex.databinding.DayItemBinding FriDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bits are copied and cleared inside the lock, so a setter firing during this pass sets
     * fresh bits and schedules another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flag is read once into a local, so every value in this pass uses the same flag even
        // if the setter runs meanwhile.
        java.lang.Boolean isNightMode = mIsNightMode;
        android.graphics.drawable.Drawable backgroundBottomSheet = null;
        int colorBackButton = 0;
        android.graphics.drawable.Drawable timePickerBackground = null;
        android.graphics.drawable.Drawable backgroundConfirmButton = null;
        int colorDay = 0;
        boolean isNightModeValue = false;
        android.graphics.drawable.Drawable backDrawable = null;
        int colorContentText = 0;
        android.graphics.drawable.Drawable daysBackground = null;
        int colorTitleTimePickerThemeNewFont = 0;
        int colorConfirmButtonText = 0;
        int color123456 = 0;

        // 0x100 = isNightMode changed, 0x200 = full invalidation
        if ((dirtyFlags & 0x300L) != 0) {
            // safeUnbox turns a null flag into false.
            isNightModeValue = safeUnbox(isNightMode);
            // The inner test repeats the outer one, so one mask is always added: night mode adds
            // 0x2AAA800 and day adds 0x1555400. Of these bits only 0x4000 is tested later, and
            // only the day mask contains it.
            if((dirtyFlags & 0x300L) != 0) {
                if(isNightModeValue) {
                        dirtyFlags |= 0x2AAA800L;
                }
                else {
                        dirtyFlags |= 0x1555400L;
                }
            }

                    // Each color is picked from a pair of resources and resolved against the
                    // context of the view it will be applied to.
                    colorTitleTimePickerThemeNewFont = ((isNightModeValue) ? (getColorFromResource(titleTextView, R.color.white)) : (getColorFromResource(titleTextView, R.color.black)));
                    colorConfirmButtonText = ((isNightModeValue) ? (getColorFromResource(confirmButton, R.color.black)) : (getColorFromResource(confirmButton, R.color.white)));
                    colorContentText = ((isNightModeValue) ? (getColorFromResource(mboundView7, R.color.white)) : (getColorFromResource(mboundView7, R.color.color_5f5f5f)));
                    colorDay = ((isNightModeValue) ? (getColorFromResource(dayTextView, R.color.color_CBCBCB)) : (getColorFromResource(dayTextView, R.color.color_5f5f5f)));

                // Both branches pick a close icon; the night variant is ic_baseline_close_12.
                backDrawable = AppCompatResources.getDrawable(backButton.getContext(), ((isNightModeValue) ? (R.drawable.ic_baseline_close_12) : (R.drawable.ic_baseline_close_black)));

                // The sheet background and, on the next statement, the confirm button background
                // both come from ThemesHandler by key, looked up with bottomSheet as the view and
                // the current night flag.
                backgroundBottomSheet = ThemesHandler.getImageDrawableInNightModeWithThemes(bottomSheet, "bottom_sheet_bg", isNightModeValue);

                backgroundConfirmButton = ThemesHandler.getImageDrawableInNightModeWithThemes(bottomSheet, "button", isNightModeValue);

                // timePicker and daysLayout use the same pair of drawables, bg_time_picker_night
                // at night and bg_time_picker by day, but each is loaded separately.
                timePickerBackground = ((isNightModeValue) ? (AppCompatResources.getDrawable(timePicker.getContext(), R.drawable.bg_time_picker_night)) : (AppCompatResources.getDrawable(timePicker.getContext(), R.drawable.bg_time_picker)));

                daysBackground = ((isNightModeValue) ? (AppCompatResources.getDrawable(daysLayout.getContext(), R.drawable.bg_time_picker_night)) : (AppCompatResources.getDrawable(daysLayout.getContext(), R.drawable.bg_time_picker)));
        }
        // Example: with isNightMode false and a full invalidation, dirtyFlags becomes 0x200 |
        // 0x1555400, bit 0x4000 is set, and the theme's select_aya_color is fetched. With true,
        // the value stays 0 and is not used.
        if ((dirtyFlags & 0x4000L) != 0) {
                        color123456 = ThemesHandler.getColorWithThemes(bottomSheet,"select_aya_color", isNightModeValue);
        }
        if ((dirtyFlags & 0x300L) != 0) {
                        // night mode uses a fixed gray, otherwise the theme's selection color
                        colorBackButton = ((isNightModeValue) ? (getColorFromResource(backButton, R.color.color_5f5f5f)) : (color123456));
        }
        // Views are updated only when night mode changed or everything was invalidated. A pass
        // triggered only by day-child bits 0x1 to 0x40 skips this block.
        if ((dirtyFlags & 0x300L) != 0) {
            // convertColorToDrawable wraps the chosen color int in a ColorDrawable for the
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.backButton, Converters.convertColorToDrawable(colorBackButton));
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.backButton, backDrawable);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.bottomSheet, backgroundBottomSheet);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.confirmButton, backgroundConfirmButton);
            this.confirmButton.setTextColor(colorConfirmButtonText);
            this.dayTextView.setTextColor(colorDay);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.daysLayout, daysBackground);
            this.mboundView7.setTextColor(colorContentText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.timePicker, timePickerBackground);
            this.titleTextView.setTextColor(colorTitleTimePickerThemeNewFont);
        }
        // Child bindings run on every pass, whichever bits were set, after this sheet's own views
        // are updated.
        executeBindingsOn(saturday);
        executeBindingsOn(sunday);
        executeBindingsOn(monday);
        executeBindingsOn(tuesday);
        executeBindingsOn(wednesday);
        executeBindingsOn(thursday);
        executeBindingsOn(friday);
    }
}
