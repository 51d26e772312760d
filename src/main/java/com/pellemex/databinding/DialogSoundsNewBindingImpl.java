/*
 * Applies the night-mode flag and the theme number to the sounds dialog's colours, backgrounds and
 * images. Each setter stores its value, sets a dirty bit (0x1 theme, 0x2 night mode; invalidateAll
 * sets 0x4) and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock and recomputes only the values the bits reach. For the confirm button background,
 * the image view and the new-item label, night mode overrides the theme. In day mode, theme 0
 * picks blue drawables, theme 1 green, and any other value black.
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

public class DialogSoundsNewBindingImpl extends DialogSoundsNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Image view at binding index 4, not exposed by the parent class; only its drawable is bound.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Text view at binding index 5; only its text colour is bound.
     */
    @NonNull
    private final com.pellemex.view.NewFontTextView mboundView5;

    public DialogSoundsNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects nine views into an array whose indexes the private constructor
        // casts into the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogSoundsNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the ScrollView root, 1 the dialog layout, 2 the back button, 3 the new-item
        // label, 6 and 7 the descriptions, 8 the confirm button; the local field count is 0
        // because onFieldChange watches nothing.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.pellemex.view.NewFontTextView) bindings[6]
            , (com.pellemex.view.NewFontTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (com.pellemex.view.NewFontTextView) bindings[3]
            , (android.widget.ScrollView) bindings[0]
            );
        // Clears the view tags now that every view is held in a field.
        this.backButton.setTag(null);
        this.confirmButton.setTag(null);
        this.descTextView.setTag(null);
        this.descTextView2.setTag(null);
        this.dialogRoot.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.pellemex.view.NewFontTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.newItemTV.setTag(null);
        this.parentView.setTag(null);
        setRootTag(root);
        // Forces the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them; 0x4 lies inside both the 0x6 and 0x7
                // masks, so the next pass recomputes every value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes the two known variable ids to their setters and returns false for any other id; a
        // value of the wrong type throws ClassCastException at the cast.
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

    @Override
    public void setThemeNumber(@Nullable Integer ThemeNumber) {
        this.mThemeNumber = ThemeNumber;
        synchronized(this) {
            // 0x1 falls only inside the 0x7 mask, so a theme change alone skips the colour block
            // guarded by 0x6.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable maps to this setter.
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setIsNightMode(@Nullable Boolean IsNightMode) {
        this.mIsNightMode = IsNightMode;
        synchronized(this) {
            // 0x2 falls inside both the 0x6 and 0x7 masks, so a night-mode change reaches every
            // block.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so nothing here ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter running meanwhile sets
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer themeNumber = mThemeNumber;
        java.lang.Boolean isNightMode = mIsNightMode;
        boolean nightMode = false;
        int themeNumberValue = 0;
        boolean themeNumberIsZero = false;
        boolean themeNumberIsOne = false;
        int confirmButtonTextColor = 0;
        int mboundView5TextColor = 0;
        int descTextViewTextColor = 0;
        int descTextView2TextColor = 0;
        int backButtonBackgroundColor = 0;
        Drawable backButtonImage = null;
        Drawable dialogRootBackground = null;
        Drawable confirmButtonThemeBackground = null;
        Drawable mboundView4ThemeImage = null;
        Drawable newItemTVThemeBackground = null;
        Drawable confirmButtonBackground = null;
        Drawable mboundView4Image = null;
        Drawable newItemTVBackground = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // read ViewDataBinding.safeUnbox(isNightMode)
            nightMode = ViewDataBinding.safeUnbox(isNightMode);
            // mark the values that depend on the night mode branch
            if ((dirtyFlags & 0x6L) != 0) {
                if (nightMode) {
                        // Day and night add disjoint bit sets, so only the matching branch below
                        // runs; for example, day adds 0x8000, which enables the themed back button
                        // colour.
                        dirtyFlags |= 18324980992L;
                }
                else {
                        dirtyFlags |= 9162490496L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (nightMode) {
                        // Night adds 0x144000 and day adds 0xa2000; only the day set holds 0x2000,
                        // 0x20000 and 0x80000, which make the theme number be read, so in night
                        // mode the theme is never looked at.
                        dirtyFlags |= 0x144000L;
                }
                else {
                        dirtyFlags |= 0xa2000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                // These colours and images depend on night mode alone and are computed only when
                // the flag bit or the invalidate bit is dirty.
                confirmButtonTextColor = nightMode ? getColorFromResource(confirmButton, R.color.black) : getColorFromResource(confirmButton, R.color.white);
                backButtonImage = AppCompatResources.getDrawable(backButton.getContext(), nightMode ? R.drawable.ic_baseline_close_12 : R.drawable.ic_baseline_close_black);
                dialogRootBackground = AppCompatResources.getDrawable(dialogRoot.getContext(), nightMode ? R.drawable.white_bg_curved16_night : R.drawable.white_bg_curved16);
                mboundView5TextColor = nightMode ? getColorFromResource(mboundView5, R.color.white) : getColorFromResource(mboundView5, R.color.black);
                descTextViewTextColor = nightMode ? getColorFromResource(descTextView, R.color.color_CBCBCB) : getColorFromResource(descTextView, R.color.liver2);
                descTextView2TextColor = nightMode ? getColorFromResource(descTextView2, R.color.color_CBCBCB) : getColorFromResource(descTextView2, R.color.liver2);
            }
        }
        if ((dirtyFlags & 0xa2000L) != 0) {
            // read themeNumber == 0
            themeNumberValue = ViewDataBinding.safeUnbox(themeNumber);
            themeNumberIsZero = themeNumberValue == 0;
            // Theme 0 adds 0x40, 0x1000 and 0x1000000, which no later block tests, so the
            // green/black step is skipped; any other theme adds 0x20, 0x800 and 0x800000 to reach
            // it.
            if ((dirtyFlags & 0x20000L) != 0) {
                if (themeNumberIsZero) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x80000L) != 0) {
                if (themeNumberIsZero) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                if (themeNumberIsZero) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            // read ThemesHandler.getColorWithThemes(parentView, "select_aya_color", nightMode)
            backButtonBackgroundColor = ThemesHandler.getColorWithThemes(parentView, "select_aya_color", nightMode);
        }
        // In night mode a fixed grey overrides the themed colour; when neither bit 0x2 nor 0x4 is
        // dirty the colour is zeroed, but the block that applies it is skipped in that case too.
        if ((dirtyFlags & 0x6L) != 0) {
            if (nightMode) {
                backButtonBackgroundColor = getColorFromResource(backButton, R.color.color_5f5f5f);
            }
        }
        else {
            backButtonBackgroundColor = 0;
        }
        // Runs only for a nonzero day theme: theme 1 gives button_green, img_sounds_new_green and
        // new_bg_green2, while theme 2 gives the black ones.
        if ((dirtyFlags & 0x800820L) != 0) {
            // read themeNumber == 1
            themeNumberIsOne = themeNumberValue == 1;
            if ((dirtyFlags & 0x800000L) != 0) {
                dirtyFlags |= themeNumberIsOne ? 16L : 8L;
            }
            if ((dirtyFlags & 0x20L) != 0) {
                dirtyFlags |= themeNumberIsOne ? 268435456L : 134217728L;
            }
            if ((dirtyFlags & 0x800L) != 0) {
                dirtyFlags |= themeNumberIsOne ? 4294967296L : 2147483648L;
            }
            if ((dirtyFlags & 0x800000L) != 0) {
                confirmButtonThemeBackground = AppCompatResources.getDrawable(confirmButton.getContext(), themeNumberIsOne ? R.drawable.button_green : R.drawable.button_black);
            }
            if ((dirtyFlags & 0x20L) != 0) {
                mboundView4ThemeImage = AppCompatResources.getDrawable(mboundView4.getContext(), themeNumberIsOne ? R.drawable.img_sounds_new_green : R.drawable.img_sounds_new_black);
            }
            if ((dirtyFlags & 0x800L) != 0) {
                newItemTVThemeBackground = AppCompatResources.getDrawable(newItemTV.getContext(), themeNumberIsOne ? R.drawable.new_bg_green2 : R.drawable.new_bg_black2);
            }
        }
        // For theme 0, blue drawables fill the still-null themed values; without 0x20000, as in
        // night mode, the themed image is set to null and the night image is used instead.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (themeNumberIsZero) {
                mboundView4ThemeImage = AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.img_sounds_new_blue);
            }
        }
        else {
            mboundView4ThemeImage = null;
        }
        if ((dirtyFlags & 0x80000L) != 0) {
            if (themeNumberIsZero) {
                newItemTVThemeBackground = AppCompatResources.getDrawable(newItemTV.getContext(), R.drawable.new_bg_blue2);
            }
        }
        else {
            newItemTVThemeBackground = null;
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            if (themeNumberIsZero) {
                confirmButtonThemeBackground = AppCompatResources.getDrawable(confirmButton.getContext(), R.drawable.button_blue);
            }
        }
        else {
            confirmButtonThemeBackground = null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Night mode picks fixed night drawables and day mode the themed ones; for example,
            // day with theme 0 gives button_blue, img_sounds_new_blue and new_bg_blue2.
            confirmButtonBackground = nightMode ? AppCompatResources.getDrawable(confirmButton.getContext(), R.drawable.button_night_mode) : confirmButtonThemeBackground;
            mboundView4Image = nightMode ? AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.img_sounds_new_night) : mboundView4ThemeImage;
            newItemTVBackground = nightMode ? AppCompatResources.getDrawable(newItemTV.getContext(), R.drawable.new_bg_night_mode) : newItemTVThemeBackground;
        }
        // These views are set only when night mode or the invalidate bit is dirty, so a theme-only
        // change leaves them as they were.
        if ((dirtyFlags & 0x6L) != 0) {
            // The colour is wrapped as a drawable background: the ThemesHandler colour in day
            // mode, grey in night mode.
            ViewBindingAdapter.setBackground(this.backButton, Converters.convertColorToDrawable(backButtonBackgroundColor));
            ImageViewBindingAdapter.setImageDrawable(this.backButton, backButtonImage);
            this.confirmButton.setTextColor(confirmButtonTextColor);
            this.descTextView.setTextColor(descTextViewTextColor);
            this.descTextView2.setTextColor(descTextView2TextColor);
            ViewBindingAdapter.setBackground(this.dialogRoot, dialogRootBackground);
            this.mboundView5.setTextColor(mboundView5TextColor);
        }
        // These three views depend on both variables, so they are applied on any dirty bit.
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapter.setBackground(this.confirmButton, confirmButtonBackground);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, mboundView4Image);
            ViewBindingAdapter.setBackground(this.newItemTV, newItemTVBackground);
        }
    }
    // dirty flags: 0x1 themeNumber, 0x2 isNightMode, 0x4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
