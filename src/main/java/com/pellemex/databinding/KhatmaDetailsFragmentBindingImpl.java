/*
 * Themes the khatma details screen from a night-mode flag. setIsNightMode stores the flag, sets
 * dirty bit 0x1 and requests a rebind; invalidateAll, run once from the constructor, sets bit 0x4.
 * executeBindings takes a snapshot of mDirtyFlags and clears it under the lock. When either bit is
 * present, it asks ThemesHandler for the back icon drawable and the parent background color, picks
 * white or black for the title, and applies all three values.
 */
package com.pellemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellemex.R;

public class KhatmaDetailsFragmentBindingImpl extends KhatmaDetailsFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Header, delete icon and compose view have ids but no expressions, so they take slots 4,
        // 5 and 6, after the tagged views in slots 0 to 3.
        sViewsWithIds.put(com.pellemex.R.id.header, 4);
        sViewsWithIds.put(com.pellemex.R.id.delete_icon, 5);
        sViewsWithIds.put(com.pellemex.R.id.compose_view, 6);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public KhatmaDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A 7-entry array covers slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private KhatmaDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the parent constructor: 2 is backIcon, 6 is composeView, 5 is
        // deleteIcon, 4 is header, 1 is parent and 3 is title. Passing 0 local fields means no
        // observables are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.compose.ui.platform.ComposeView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.pellemex.view.NewFontTextView) bindings[3]
            );
        // Removes the lookup tags from the four tagged views in slots 0 to 3; the id-only views in
        // slots 4 to 6 are left as they are.
        this.backIcon.setTag(null);
        // The root FrameLayout is in slot 0 and is kept privately.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.parent.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Forces the first pass to apply the theme even if setIsNightMode is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits; 0x4 alone satisfies the 0x5 test in
                // executeBindings.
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
        // Only ids 38 and 70 are accepted; any other id returns false, and a value of the wrong
        // type fails at the cast.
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
            // executeBindings checks bit 0x1 together with 0x4, so a night-mode change alone
            // re-applies every themed value.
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
        // With no observable local fields there is nothing to react to, so returning false
        // requests no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing happen together under the lock, so a bit set by a setter running at
        // the same time lands in the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isNightMode = mIsNightMode;
        android.graphics.drawable.Drawable ImageDrawableInNightModeWithThems = null;
        boolean isNightMode1 = false;
        int getColorWithThemes = 0;
        int TitleAndroidColorBlackTitleAndroidColorWhite = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null flag becomes false here.
                isNightMode1 = androidx.databinding.ViewDataBinding.safeUnbox(isNightMode);
            if((dirtyFlags & 0x5L) != 0) {
                if(isNightMode1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // Both values come from ThemesHandler, keyed by "back_icon" and
                // "pellemex_background" and given the parent view. A null flag was unboxed to false
                // above.
                ImageDrawableInNightModeWithThems = com.pellemex.mvvm.listeners.ThemesHandler.getImageDrawableInNightModeWithThemesNew(this.parent, "back_icon", isNightMode1);
                // Uses the same isNightMode1 flag as the drawable above, so the back icon and the
                // background switch together.
                getColorWithThemes = com.pellemex.mvvm.listeners.ThemesHandler.getColorWithThemes(this.parent, "pellemex_background", isNightMode1);
                // The title is white at night and black by day, with each color resolved against
                // the title view's resources.
                TitleAndroidColorBlackTitleAndroidColorWhite = isNightMode1 ? androidx.databinding.ViewDataBinding.getColorFromResource(title, R.color.white) : androidx.databinding.ViewDataBinding.getColorFromResource(title, R.color.black);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.backIcon, ImageDrawableInNightModeWithThems);
            // The background color is wrapped as a drawable and set on parent, the same view that
            // ThemesHandler received.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.parent, androidx.databinding.adapters.Converters.convertColorToDrawable(getColorWithThemes));
            this.title.setTextColor(TitleAndroidColorBlackTitleAndroidColorWhite);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
