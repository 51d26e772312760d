/*
 * Binds the selections dialog to two variables, night mode and a theme number, and chooses its
 * colors, backgrounds and header image from them. Setters OR bits into mDirtyFlags (0x1 theme
 * number, 0x2 night mode, 0x4 full invalidation) and request a rebind. executeBindings snapshots
 * and clears the bits, then adds derived branch bits that decide which alternatives to load. Night
 * mode overrides the theme: with it on, the confirm button and image use fixed night drawables.
 * With it off, the theme number chooses blue (0), green (1) or black (any other value).
 */
package com.pellemex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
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

public class DialogSelectionsBindingImpl extends DialogSelectionsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final NewFontTextView mboundView4;
    private long mDirtyFlags;

    public DialogSelectionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DialogSelectionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the ScrollView root; slots 3 and 4 have no public field and are kept privately
        // as mboundView3 and mboundView4.
        super(bindingComponent, root, 0, (ShapeableImageView) bindings[2], (MaterialButton) bindings[7], (NewFontTextView) bindings[5], (NewFontTextView) bindings[6], (LinearLayout) bindings[1], (ScrollView) bindings[0]);
        this.mDirtyFlags = -1L;
        this.backButton.setTag(null);
        this.confirmButton.setTag(null);
        this.descTextView.setTag(null);
        this.descTextView2.setTag(null);
        this.dialogRoot.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (NewFontTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.parentView.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the dialog is styled even if neither setter is called; with
        // both variables null, it renders day mode with the blue theme.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 alone makes every block below run, because both masks 7 and 6 include it.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 70 is the id of themeNumber and 38 that of isNightMode; unknown ids return false, and a
        // value of the wrong type makes the cast throw.
        if (70 == variableId) {
            setThemeNumber((Integer) variable);
            return true;
        }
        if (38 != variableId) {
            return false;
        }
        setIsNightMode((Boolean) variable);
        return true;
    }

    @Override // com.pellemex.databinding.DialogSelectionsBinding
    public void setThemeNumber(@Nullable Integer ThemeNumber) {
        this.mThemeNumber = ThemeNumber;
        synchronized (this) {
            // Bit 0x1 is only in mask 7, so a theme-only change reruns the confirm-button and
            // image choice but not the text colors or dialog background.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override // com.pellemex.databinding.DialogSelectionsBinding
    public void setIsNightMode(@Nullable Boolean IsNightMode) {
        this.mIsNightMode = IsNightMode;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock so a change arriving during this pass sets new
            // bits and triggers another rebind.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Integer themeNumber = this.mThemeNumber;
        Boolean isNightMode = this.mIsNightMode;
        Drawable confirmButtonBackground = null;
        boolean isGreenTheme = false;
        boolean safeUnboxIsNightMode;
        int confirmButtonTextColor;
        Drawable backButtonDrawable;
        Drawable dialogRootBackground;
        int mboundView4TextColor;
        int descTextColor;
        int descText2Color;
        if ((dirtyFlags & 7L) != 0L) {
            // A null Boolean unboxes to false, so day mode is the default.
            safeUnboxIsNightMode = ViewDataBinding.safeUnbox(isNightMode);
            // mark which branch of each night-mode expression has to be evaluated
            if ((dirtyFlags & 6L) != 0L) {
                dirtyFlags |= safeUnboxIsNightMode ? 340804864L : 170402432L;
            }
            // In day mode this sets 0x20000 and 0x800, the bits that trigger the theme-number
            // lookups below; in night mode those stay clear and only night resources are fetched.
            if ((dirtyFlags & 7L) != 0L) {
                if (safeUnboxIsNightMode) {
                    dirtyFlags |= 0x41000L;
                } else {
                    dirtyFlags |= 0x20800L;
                }
            }
            // Values that depend on night mode alone are computed only when bit 0x2 or 0x4 is
            // dirty.
            if ((dirtyFlags & 6L) != 0L) {
                confirmButtonTextColor = safeUnboxIsNightMode
                        ? ViewDataBinding.getColorFromResource(this.confirmButton, R.color.black)
                        : ViewDataBinding.getColorFromResource(this.confirmButton, R.color.white);
                backButtonDrawable = AppCompatResources.getDrawable(this.backButton.getContext(),
                        safeUnboxIsNightMode ? R.drawable.ic_baseline_close_12 : R.drawable.ic_baseline_close_black);
                dialogRootBackground = AppCompatResources.getDrawable(this.dialogRoot.getContext(),
                        safeUnboxIsNightMode ? R.drawable.white_bg_curved16_night : R.drawable.white_bg_curved16);
                mboundView4TextColor = safeUnboxIsNightMode
                        ? ViewDataBinding.getColorFromResource(this.mboundView4, R.color.white)
                        : ViewDataBinding.getColorFromResource(this.mboundView4, R.color.black);
                descTextColor = safeUnboxIsNightMode
                        ? ViewDataBinding.getColorFromResource(this.descTextView, R.color.color_CBCBCB)
                        : ViewDataBinding.getColorFromResource(this.descTextView, R.color.liver2);
                descText2Color = safeUnboxIsNightMode
                        ? ViewDataBinding.getColorFromResource(this.descTextView2, R.color.color_CBCBCB)
                        : ViewDataBinding.getColorFromResource(this.descTextView2, R.color.liver2);
            } else {
                backButtonDrawable = null;
                dialogRootBackground = null;
                confirmButtonTextColor = 0;
                mboundView4TextColor = 0;
                descText2Color = 0;
                descTextColor = 0;
            }
        } else {
            backButtonDrawable = null;
            dialogRootBackground = null;
            confirmButtonTextColor = 0;
            safeUnboxIsNightMode = false;
            mboundView4TextColor = 0;
            descText2Color = 0;
            descTextColor = 0;
        }
        int themeNumberValue;
        boolean isBlueTheme;
        if ((dirtyFlags & 0x20800L) != 0L) {
            // A null theme number unboxes to 0 and is therefore treated as the blue theme.
            themeNumberValue = ViewDataBinding.safeUnbox(themeNumber);
            isBlueTheme = themeNumberValue == 0;
            // 0x20000 tracks the header image and 0x800 the confirm button; each then gets its own
            // bit for the blue case (0x10, 0x1000000) or the non-blue case (8, 0x800000).
            if ((dirtyFlags & 0x20000L) != 0L) {
                if (isBlueTheme) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            if ((dirtyFlags & 0x800L) != 0L) {
                if (isBlueTheme) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
        } else {
            themeNumberValue = 0;
            isBlueTheme = false;
        }
        // select_aya_color is the day-mode back-button color and is looked up only if the branch
        // mask above set 0x2000.
        int backButtonColor = (dirtyFlags & 0x2000L) != 0L
                ? ThemesHandler.getColorWithThemes(this.parentView, "select_aya_color", safeUnboxIsNightMode) : 0;
        // Night mode replaces it with color_5f5f5f; when neither night mode nor invalidation is
        // dirty, the color is zeroed but is also not applied.
        if ((dirtyFlags & 6L) != 0L) {
            if (safeUnboxIsNightMode) {
                backButtonColor = ViewDataBinding.getColorFromResource(this.backButton, R.color.color_5f5f5f);
            }
        } else {
            backButtonColor = 0;
        }
        Drawable themeButtonDrawable;
        Drawable themeImageDrawable;
        // Non-blue themes: theme 1 picks the green drawables and any other value picks black.
        // Example: themeNumber 1 in day mode sets 0x800000 and 8 above, so the button gets
        // button_green and the image gets mokhtarat_pop_up_img_green.
        if ((dirtyFlags & 0x800008L) != 0L) {
            if (themeNumberValue == 1) {
                isGreenTheme = true;
            }
            if ((dirtyFlags & 0x800000L) != 0L) {
                dirtyFlags |= isGreenTheme ? 64L : 32L;
            }
            if ((dirtyFlags & 8L) != 0L) {
                dirtyFlags |= isGreenTheme ? 65536L : 32768L;
            }
            themeButtonDrawable = (dirtyFlags & 0x800000L) != 0L
                    ? AppCompatResources.getDrawable(this.confirmButton.getContext(),
                    isGreenTheme ? R.drawable.button_green : R.drawable.button_black) : null;
            themeImageDrawable = (dirtyFlags & 8L) != 0L
                    ? AppCompatResources.getDrawable(this.mboundView3.getContext(),
                    isGreenTheme ? R.drawable.mokhtarat_pop_up_img_green : R.drawable.mokhtarat_pop_up_img_black) : null;
        } else {
            themeButtonDrawable = null;
            themeImageDrawable = null;
        }
        // The blue case overrides the non-blue result; without the day-mode image bit (night
        // mode), the themed image is discarded.
        if ((dirtyFlags & 0x20000L) != 0L) {
            if (isBlueTheme) {
                themeImageDrawable = AppCompatResources.getDrawable(this.mboundView3.getContext(),
                        R.drawable.mokhtarat_pop_up_img_blue);
            }
        } else {
            themeImageDrawable = null;
        }
        // Same rule for the button: blue replaces the result with button_blue, and without 0x800
        // the themed button is dropped.
        if ((dirtyFlags & 0x800L) != 0L) {
            if (isBlueTheme) {
                themeButtonDrawable = AppCompatResources.getDrawable(this.confirmButton.getContext(), R.drawable.button_blue);
            }
        } else {
            themeButtonDrawable = null;
        }
        long themeOrNightModeFlags = dirtyFlags & 7L;
        Drawable mboundView3Drawable;
        // Night mode wins over any theme: button_night_mode and the night image replace the themed
        // drawables.
        if (themeOrNightModeFlags != 0L) {
            confirmButtonBackground = safeUnboxIsNightMode
                    ? AppCompatResources.getDrawable(this.confirmButton.getContext(), R.drawable.button_night_mode)
                    : themeButtonDrawable;
            mboundView3Drawable = safeUnboxIsNightMode
                    ? AppCompatResources.getDrawable(this.mboundView3.getContext(), R.drawable.mokhtarat_pop_up_img_night)
                    : themeImageDrawable;
        } else {
            mboundView3Drawable = null;
        }
        // Only a night-mode change or a full invalidation reapplies these; a theme-only change
        // skips them.
        if ((dirtyFlags & 6L) != 0L) {
            ViewBindingAdapter.setBackground(this.backButton, Converters.convertColorToDrawable(backButtonColor));
            ImageViewBindingAdapter.setImageDrawable(this.backButton, backButtonDrawable);
            this.confirmButton.setTextColor(confirmButtonTextColor);
            this.descTextView.setTextColor(descTextColor);
            this.descTextView2.setTextColor(descText2Color);
            ViewBindingAdapter.setBackground(this.dialogRoot, dialogRootBackground);
            this.mboundView4.setTextColor(mboundView4TextColor);
        }
        // These two views depend on both variables, so they update for any of the three dirty
        // bits.
        if (themeOrNightModeFlags != 0L) {
            ViewBindingAdapter.setBackground(this.confirmButton, confirmButtonBackground);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, mboundView3Drawable);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so this never requests a
        // rebind.
        return false;
    }
}
