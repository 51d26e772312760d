/*
 * Applies the night-mode flag to the time picker dialog's root background and save label colour.
 * setIsNightMode stores the flag, sets dirty bit 0x1 and requests a rebind. executeBindings takes
 * and clears the flags under the lock. When 0x1 or the 0x4 from invalidateAll is present, it picks
 * the night or day curved background and asks ThemesHandler for the theme_txt_color colour. The
 * theme number is stored but never read here.
 */
package com.pellemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.pellemex.R;

public class DialogTimePickerBindingImpl extends DialogTimePickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the TimePicker is located by its id, at index 2; the root layout and the save label
        // come from indexes 0 and 1.
        sViewsWithIds.put(R.id.time_picker, 2);
    }

    public DialogTimePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views into the array that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogTimePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.pellemex.view.NewFontTextView) bindings[1]
            , (android.widget.TimePicker) bindings[2]
            );
        // Only the two views at indexes 0 and 1 have their tags cleared.
        this.dialogRoot.setTag(null);
        this.saveTxt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x5 mask, so the next pass recomputes both values.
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
        // Accepts the same two ids as the sounds dialog and returns false for any other id.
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
            // This bit alone is enough to trigger the 0x5 block in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setThemeNumber(@Nullable Integer ThemeNumber) {
        // Stores the value only: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads it, so setting it changes no view.
        this.mThemeNumber = ThemeNumber;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps bits set concurrently for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isNightMode = mIsNightMode;
        android.graphics.drawable.Drawable dialogRootIsNightModeWhiteBgCurved16NightWhiteBgCurved16 = null;
        int saveTxtIsNightModeThemesHandlerGetColorWithThemesSaveTxtThemeTxtColor = 0;

        // A null flag unboxes to false, which gives the day background white_bg_curved16 and
        // ThemesHandler's day colour.
        if ((dirtyFlags & 0x5L) != 0) {




            if((dirtyFlags & 0x5L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(isNightMode)) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
            }


                // read ThemesHandler.getColorWithThemes(saveTxt, "theme_txt_color", isNightMode)
                saveTxtIsNightModeThemesHandlerGetColorWithThemesSaveTxtThemeTxtColor = com.pellemex.mvvm.listeners.ThemesHandler.getColorWithThemes(saveTxt, "theme_txt_color", androidx.databinding.ViewDataBinding.safeUnbox(isNightMode));
                // read ViewDataBinding.safeUnbox(isNightMode) ? @drawable/white_bg_curved16_night : @drawable/white_bg_curved16
                dialogRootIsNightModeWhiteBgCurved16NightWhiteBgCurved16 = ((androidx.databinding.ViewDataBinding.safeUnbox(isNightMode)) ? (AppCompatResources.getDrawable(dialogRoot.getContext(), R.drawable.white_bg_curved16_night)) : (AppCompatResources.getDrawable(dialogRoot.getContext(), R.drawable.white_bg_curved16)));
        }
        // Both views update together on any pass where bit 0x1 or 0x4 was set.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dialogRoot, dialogRootIsNightModeWhiteBgCurved16NightWhiteBgCurved16);
            this.saveTxt.setTextColor(saveTxtIsNightModeThemesHandlerGetColorWithThemesSaveTxtThemeTxtColor);
        }
    }
    // dirty flags: 0x1 isNightMode, 0x4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
