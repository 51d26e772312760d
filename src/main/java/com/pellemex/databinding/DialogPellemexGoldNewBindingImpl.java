/*
 * Styles the gold dialog from two nullable inputs, a night-mode flag and a theme number. The
 * constructor maps seven tagged views, clears their tags and calls invalidateAll. setIsNightMode
 * and setThemeNumber, or setVariable with ids 38 and 70, store a value, raise a bit and request a
 * rebind. executeBindings then takes and clears the bits under the object lock: 0x1 means night
 * mode changed, 0x2 means the theme number changed and 0x4 means everything. Night mode drives
 * every colour and drawable, while the theme number only picks the new-item badge background in
 * day mode.
 */
package com.pellemex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.pellemex.R;
import com.pellemex.mvvm.listeners.ThemesHandler;
import com.pellemex.view.NewFontTextView;

public class DialogPellemexGoldNewBindingImpl extends DialogPellemexGoldNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final NewFontTextView mboundView4;

    public DialogPellemexGoldNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No views are matched by id alone, so all seven slots come from binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The slots are 0 parentView, 1 dialogRoot, 2 backButton, 3 newItemTV, 4 the unnamed text
     * view, 5 descTextView and 6 confirmButton; none are observable, hence a local field count of
     * 0.
     */
    private DialogPellemexGoldNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[2]
            , (MaterialButton) bindings[6]
            , (NewFontTextView) bindings[5]
            , (LinearLayout) bindings[1]
            , (NewFontTextView) bindings[3]
            , (ScrollView) bindings[0]
            );
        this.backButton.setTag(null);
        this.confirmButton.setTag(null);
        this.descTextView.setTag(null);
        this.dialogRoot.setTag(null);
        this.mboundView4 = (NewFontTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.newItemTV.setTag(null);
        this.parentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment replaces the initial -1L and any pending bits with the full-refresh
            // bit alone.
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
        // Ids 38 and 70 are the two accepted variables; other ids return false and change nothing,
        // and a value of the wrong type fails its cast.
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
        synchronized(this) {
            // Bit 0x2 is not part of the 0x5 mask, so a theme change alone recomputes and applies
            // only the badge background.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags under one lock lets setters that run during this pass
            // queue a new pass rather than lose their bits.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isNightMode = mIsNightMode;
        java.lang.Integer themeNumber = mThemeNumber;
        Drawable newItemBackground = null;
        boolean isThemeNumberOne = false;
        boolean IsNightMode = false;
        int confirmButtonTextColor = 0;
        Drawable backButtonImage = null;
        int descTextColor = 0;
        Drawable dialogRootBackground = null;
        int mboundView4TextColor = 0;
        Drawable confirmButtonBackground = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (isNightMode != null) {
                // A null flag counts as day mode.
                IsNightMode = isNightMode;
            }
            // mark which of the night/day dependent values must be computed below
            if ((dirtyFlags & 0x5L) != 0) {
                if (IsNightMode) {
                    // Only a night-mode change or a full refresh sets these masks. The day mask
                    // 0x8a228 contains 0x200, which gates the select_aya_color lookup for
                    // backButton, and the night mask 0x114450 does not.
                    dirtyFlags |= 0x114450L;
                }
                else {
                    dirtyFlags |= 0x8a228L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (IsNightMode) {
                    // Any change sets 0x1000 at night or 0x800 by day. Only 0x800 lets the theme
                    // number be read below, so at night the theme is never consulted.
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }

            if ((dirtyFlags & 0x5L) != 0) {
                confirmButtonTextColor = IsNightMode ? getColorFromResource(this.confirmButton, R.color.black) : getColorFromResource(this.confirmButton, R.color.white);
                backButtonImage = AppCompatResources.getDrawable(backButton.getContext(), IsNightMode ? R.drawable.ic_baseline_close_12 : R.drawable.ic_baseline_close_black);
                descTextColor = getColorFromResource(descTextView, IsNightMode ? R.color.color_CBCBCB : R.color.liver2);
                dialogRootBackground = AppCompatResources.getDrawable(dialogRoot.getContext(), IsNightMode ? R.drawable.white_bg_curved16_night : R.drawable.white_bg_curved16);
                mboundView4TextColor = IsNightMode ? getColorFromResource(mboundView4, R.color.white) : getColorFromResource(mboundView4, R.color.black);
                confirmButtonBackground = ThemesHandler.getImageDrawableInNightModeWithThemesNew(parentView, "button", IsNightMode);
            }
        }

        int themeNumberValue = 0;
        boolean isThemeNumberZero = false;
        if ((dirtyFlags & 0x800L) != 0) {
            // safeUnbox turns a null theme number into 0, which selects the blue badge.
            themeNumberValue = safeUnbox(themeNumber);
            isThemeNumberZero = themeNumberValue == 0;
            if ((dirtyFlags & 0x800L) != 0) {
                if (isThemeNumberZero) {
                    // Zero sets 0x100, the blue badge; any other value sets 0x80, where the green
                    // or black badge is chosen below.
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
        }

        int backButtonBackgroundColor = (dirtyFlags & 0x200L) != 0
                ? ThemesHandler.getColorWithThemes(parentView, "select_aya_color", IsNightMode) : 0;
        // At night the fixed grey replaces the theme colour, which stayed 0 because 0x200 is only
        // in the day mask. When only the theme changed, the colour is zeroed, but the block that
        // applies it does not run then.
        if ((dirtyFlags & 0x5L) != 0) {
            if (IsNightMode) {
                backButtonBackgroundColor = getColorFromResource(backButton, R.color.color_5f5f5f);
            }
        }
        else {
            backButtonBackgroundColor = 0;
        }

        // day-mode badge background depends on the theme number
        Drawable themeNewItemBackground = null;
        if ((dirtyFlags & 0x80L) != 0) {
            // Theme 1 gives the green badge and any other non-zero value gives the black one; for
            // example, theme 3 leaves isThemeNumberOne false and picks new_bg_black2.
            if (themeNumberValue == 1) {
                isThemeNumberOne = true;
            }
            if ((dirtyFlags & 0x80L) != 0) {
                if (isThemeNumberOne) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
            }
            themeNewItemBackground = AppCompatResources.getDrawable(newItemTV.getContext(),
                    isThemeNumberOne ? R.drawable.new_bg_green2 : R.drawable.new_bg_black2);
        }
        // The zero case overwrites the badge with the blue one. Without 0x800, which means night
        // mode, the day badge is set to null.
        if ((dirtyFlags & 0x800L) != 0) {
            if (isThemeNumberZero) {
                themeNewItemBackground = AppCompatResources.getDrawable(newItemTV.getContext(), R.drawable.new_bg_blue2);
            }
        }
        else {
            themeNewItemBackground = null;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // Example for day mode, theme 1, after setThemeNumber only: the flags 0x2 gain 0x800
            // and then 0x80, so the badge is new_bg_green2 and only newItemTV is updated below.
            newItemBackground = IsNightMode
                    ? AppCompatResources.getDrawable(newItemTV.getContext(), R.drawable.new_bg_night_mode)
                    : themeNewItemBackground;
        }

        // Only a night-mode change or a full refresh restyles these views; a theme-only change
        // skips them.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapter.setBackground(this.backButton, Converters.convertColorToDrawable(backButtonBackgroundColor));
            ImageViewBindingAdapter.setImageDrawable(this.backButton, backButtonImage);
            ViewBindingAdapter.setBackground(this.confirmButton, confirmButtonBackground);
            this.confirmButton.setTextColor(confirmButtonTextColor);
            this.descTextView.setTextColor(descTextColor);
            ViewBindingAdapter.setBackground(this.dialogRoot, dialogRootBackground);
            mboundView4.setTextColor(mboundView4TextColor);
        }
        // The badge is reapplied on any change, including a theme-only one.
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapter.setBackground(this.newItemTV, newItemBackground);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
