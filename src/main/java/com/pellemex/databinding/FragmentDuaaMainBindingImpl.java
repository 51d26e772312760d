/*
 * Drives a header from isRamadan and isNightMode. The header background and title color follow
 * both flags, the back icon follows the mode, and the image in slot 3 is shown only during
 * Ramadan. Setters store their value, set a dirty bit under the object lock and request a rebind.
 * executeBindings takes and clears the bits, derives which theme color to resolve and writes only
 * the affected views. invalidateAll in the constructor makes the first pass bind everything, and
 * setThemeNumber stores without triggering anything.
 */
package com.pellemex.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pellemex.R;
import com.pellemex.mvvm.listeners.ThemesHandler;

public class FragmentDuaaMainBindingImpl extends FragmentDuaaMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The header and both ComposeViews are found by id into slots 5 to 7 of the 8-slot array;
        // executeBindings never writes to them.
        sViewsWithIds.put(com.pellemex.R.id.header, 5);
        sViewsWithIds.put(com.pellemex.R.id.compose_view, 6);
        sViewsWithIds.put(com.pellemex.R.id.compose_view_banner, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * The layout in slot 1 and the image in slot 3 have no public field; they are kept only for
     * their background and visibility bindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;

    public FragmentDuaaMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDuaaMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the base constructor. Tags are then cleared on the tagged
        // slots, leaving the id-matched slots 5 to 7 as they are.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.compose.ui.platform.ComposeView) bindings[6]
            , (androidx.compose.ui.platform.ComposeView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (com.pellemex.view.NewFontTextView) bindings[2]
            );
        this.backIcon.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.parent.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not OR-ed. The full-pass bit 0x8 is in every mask tested
                // below (0xb, 0xa, 0x9), and it opens the 0xd0 block through the bits the Ramadan
                // block adds.
                mDirtyFlags = 0x8L;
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
        // Unknown ids return false and change nothing; a value of the wrong type fails the cast.
        if (41 == variableId) {
            setIsRamadan((java.lang.Boolean) variable);
        }
        else if (38 == variableId) {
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
    public void setIsRamadan(@Nullable java.lang.Boolean IsRamadan) {
        this.mIsRamadan = IsRamadan;
        synchronized(this) {
            // Bit 0x1 reruns the header color, the title color and slot 3 visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setIsNightMode(@Nullable java.lang.Boolean IsNightMode) {
        this.mIsNightMode = IsNightMode;
        synchronized(this) {
            // Bit 0x2 reruns the back icon and, through the 0xb mask, the header and title colors.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setThemeNumber(@Nullable java.lang.Integer ThemeNumber) {
        // Stores only: there is no dirty bit, no notification and no rebind, and executeBindings
        // never reads it.
        this.mThemeNumber = ThemeNumber;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a setter racing this pass schedules
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isRamadan = mIsRamadan;
        java.lang.Boolean isNightMode = mIsNightMode;
        boolean isRamadanBooleanValue = false;
        boolean isNightModeBooleanValue = false;
        int isRamadanViewVISIBLEViewGONE = 0;
        Drawable backIconDrawable = null;
        int pellemexBackgroundColor = 0;
        int themeDuaaColor = 0;
        int isNightModeTitleColorWhiteColorBlack = 0;
        int titleTextColor = 0;
        int mboundView1BackgroundColor = 0;

        // A null isRamadan unboxes to false and takes the non-Ramadan branches.
        if ((dirtyFlags & 0xbL) != 0) {
                // read isRamadan.booleanValue()
                isRamadanBooleanValue = ViewDataBinding.safeUnbox(isRamadan);
                if((dirtyFlags & 0xbL) != 0) {
                    if(isRamadanBooleanValue) {
                            dirtyFlags |= 0xa0L;
                    }
                    else {
                            dirtyFlags |= 0x50L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(isRamadanBooleanValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // Mask 0x9 means a Ramadan change or a full pass. With isRamadan false or null the
                // image gets GONE, which also removes its space from the layout.
                if ((dirtyFlags & 0x9L) != 0) {
                        // read isRamadan ? View.VISIBLE : View.GONE
                        isRamadanViewVISIBLEViewGONE = (isRamadanBooleanValue) ? (View.VISIBLE) : (View.GONE);
                }
        }
        // On a night-mode change only the back icon is resolved here; the mode-dependent colors
        // come from the 0xd0 block.
        if ((dirtyFlags & 0xaL) != 0) {
                // read isNightMode.booleanValue()
                isNightModeBooleanValue = ViewDataBinding.safeUnbox(isNightMode);
                if((dirtyFlags & 0x10L) != 0) {
                    if(isNightModeBooleanValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                backIconDrawable = ThemesHandler.getImageDrawableInNightModeWithThemesNew(parent, "back_icon", isNightModeBooleanValue);
        }
        // isNightMode is unboxed again because this block can run alone. setIsRamadan(false) alone
        // gives dirty 0x1, and the Ramadan block makes it 0x51. Since 0x51 & 0xa is 0 the night
        // block is skipped, yet 0x51 & 0xd0 is 0x50, so pellemex_background and the title color
        // are read here for the current mode.
        if ((dirtyFlags & 0xd0L) != 0) {
                // read isNightMode.booleanValue()
                isNightModeBooleanValue = ViewDataBinding.safeUnbox(isNightMode);
                if((dirtyFlags & 0x10L) != 0) {
                    if(isNightModeBooleanValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // Only the color the Ramadan choice will use is looked up; the other stays 0.
                if ((dirtyFlags & 0x40L) != 0) {
                        pellemexBackgroundColor = ThemesHandler.getColorWithThemes(parent, "pellemex_background", isNightModeBooleanValue);
                }
                if ((dirtyFlags & 0x80L) != 0) {
                        themeDuaaColor = ThemesHandler.getColorWithThemes(parent, "theme_duaa_color", isNightModeBooleanValue);
                }
                if ((dirtyFlags & 0x10L) != 0) {
                        // read isNightMode ? @color/white : @color/black
                        isNightModeTitleColorWhiteColorBlack = (isNightModeBooleanValue) ? (getColorFromResource(title, R.color.white)) : (getColorFromResource(title, R.color.black));
                }
        }
        // Example: setIsNightMode(true) alone dirties 0x2. With isRamadan false, 0x50 is added.
        // The header takes the night pellemex_background, the title turns white and the back icon is
        // redrawn. Slot 3 visibility is left alone.
        if ((dirtyFlags & 0xbL) != 0) {
                // read isRamadan ? @color/white : isNightMode title color
                titleTextColor = (isRamadanBooleanValue) ? (getColorFromResource(title, R.color.white)) : (isNightModeTitleColorWhiteColorBlack);
                // Continuing the setIsRamadan(false) case, the header takes pellemex_background
                // and the title takes the white or black chosen by mode. With Ramadan they would
                // be theme_duaa_color and white.
                mboundView1BackgroundColor = (isRamadanBooleanValue) ? (themeDuaaColor) : (pellemexBackgroundColor);
        }
        // The icon is written only when it was recomputed, so a Ramadan-only change keeps the
        // current drawable.
        if ((dirtyFlags & 0xaL) != 0) {
                ImageViewBindingAdapter.setImageDrawable(this.backIcon, backIconDrawable);
        }
        if ((dirtyFlags & 0xbL) != 0) {
                ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(mboundView1BackgroundColor));
                this.title.setTextColor(titleTextColor);
        }
        // Visibility is written last and only on a Ramadan change or a full pass.
        if ((dirtyFlags & 0x9L) != 0) {
                this.mboundView3.setVisibility(isRamadanViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isRamadan
        flag 1 (0x2L): isNightMode
        flag 3 (0x8L): all
    flag mapping end*/
}
