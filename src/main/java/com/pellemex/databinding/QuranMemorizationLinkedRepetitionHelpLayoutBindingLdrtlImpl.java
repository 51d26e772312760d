/*
 * A second binding for the same help layout, whose header image, close icon and button tint are
 * looked up by resource name through ThemesHandler, given the night-mode flag. setIsNightMode
 * stores the value, marks bit 0x1 and requests a rebind. setThemeNumber stores its value without
 * touching mDirtyFlags. executeBindings consumes the flags and, on a night-mode change or a full
 * rebind, sets all four view properties together.
 */
package com.pellemex.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.pellemex.R;
import com.pellemex.mvvm.listeners.ThemesHandler;

public class QuranMemorizationLinkedRepetitionHelpLayoutBindingLdrtlImpl extends QuranMemorizationLinkedRepetitionHelpLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pellemex.R.id.parent, 4);
        sViewsWithIds.put(com.pellemex.R.id.title, 5);
        sViewsWithIds.put(com.pellemex.R.id.description_background, 6);
        sViewsWithIds.put(com.pellemex.R.id.help_description_number, 7);
        sViewsWithIds.put(com.pellemex.R.id.help_description, 8);
        sViewsWithIds.put(com.pellemex.R.id.quran_text, 9);
    }

    // 0x1: isNightMode, 0x4: rebind everything
    private long mDirtyFlags = -1L;

    public QuranMemorizationLinkedRepetitionHelpLayoutBindingLdrtlImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots match indexes 0 to 9 cast in the private constructor; slots 4 to 9 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private QuranMemorizationLinkedRepetitionHelpLayoutBindingLdrtlImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.view.View) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (com.pellemex.view.NewFontTextView) bindings[8]
                , (com.pellemex.view.NewFontTextView) bindings[7]
                , (androidx.core.widget.NestedScrollView) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (com.pellemex.view.QuranTextView) bindings[9]
                , (com.pellemex.view.NewFontTextView) bindings[5]
                , (com.google.android.material.button.MaterialButton) bindings[3]
        );
        this.closeIcon.setTag(null);
        this.header.setTag(null);
        this.nestedScrollView.setTag(null);
        this.undestoodButton.setTag(null);
        setRootTag(root);
        // Only the full-rebind bit 0x4 is left set, so the first pass applies every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 falls inside the 0x5 mask in executeBindings, so every view is updated.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false. Both recognised ids are accepted, and a value of the wrong
        // type throws ClassCastException at the cast.
        if (38 == variableId) {
            setIsNightMode((java.lang.Boolean) variable);
        } else if (70 == variableId) {
            setThemeNumber((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsNightMode(@Nullable java.lang.Boolean IsNightMode) {
        this.mIsNightMode = IsNightMode;
        synchronized (this) {
            // Bit 0x1 is the only per-variable bit that executeBindings reads in this binding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setThemeNumber(@Nullable java.lang.Integer themeNumber) {
        this.mThemeNumber = themeNumber;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags under the lock lets a setter that runs during binding schedule
            // another pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isNightMode = mIsNightMode;
        // Mask 0x5 covers a night-mode change (0x1) or a full rebind (0x4).
        long nightModeFlags = dirtyFlags & 0x5L;
        Drawable headerDrawable;
        Drawable closeDrawable;
        int buttonTextColor;
        int buttonTint;

        if (nightModeFlags != 0) {
            // A null night-mode value is treated as false.
            boolean isNightModeBoolean = ViewDataBinding.safeUnbox(isNightMode);
            if (nightModeFlags != 0) {
                dirtyFlags |= isNightModeBoolean ? 0x10L : 0x8L;
            }
            // The header image and close icon are resolved by name from the parent layout, so
            // ThemesHandler picks the night or themed drawable.
            headerDrawable = ThemesHandler.getImageDrawableInNightModeWithThemes(parent, "quran_memorization_header_icon", isNightModeBoolean);
            closeDrawable = ThemesHandler.getImageDrawableInNightModeWithThemes(parent, "meaning_close", isNightModeBoolean);
            // Example: night mode true gives black button text, and false gives white.
            buttonTextColor = getColorFromResource(undestoodButton, isNightModeBoolean ? R.color.black : R.color.white);
            // The tint comes from the ThemesHandler lookup of "theme_txt_color", not from the
            // stored theme number.
            buttonTint = ThemesHandler.getColorWithThemes(parent, "theme_txt_color", isNightModeBoolean);
        } else {
            buttonTextColor = 0;
            headerDrawable = null;
            closeDrawable = null;
            buttonTint = 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.closeIcon, closeDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.header, headerDrawable);
            this.undestoodButton.setTextColor(buttonTextColor);
            // setBackgroundTintList exists only from API 21, so older devices skip the tint.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.undestoodButton.setBackgroundTintList(Converters.convertColorToColorStateList(buttonTint));
            }
        }
    }
}
