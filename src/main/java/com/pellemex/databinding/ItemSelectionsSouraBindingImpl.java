/*
 * Draws one selectable row, made of a check box image, a row background and a divider, from night
 * mode and a not-checked flag. The setters for those two store the value, set bit 0x1 or 0x4 in
 * mDirtyFlags under the lock and request a rebind, while invalidateAll sets 0x8. executeBindings
 * copies and clears the bits, and recolors the divider when 0x1 or 0x8 is set. It redraws the
 * check box and background when any of the three bits is set, and consults ThemesHandler only for
 * the checked look. Theme number is stored but never read.
 */
package com.pellemex.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pellemex.R;
import com.pellemex.mvvm.listeners.ThemesHandler;

public class ItemSelectionsSouraBindingImpl extends ItemSelectionsSouraBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The number and name text views receive no values and are found by id in slots 3 and 4.
        sViewsWithIds.put(R.id.num_textView, 3);
        sViewsWithIds.put(R.id.name_textView, 4);
    }
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.view.View mboundView2;

    public ItemSelectionsSouraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSelectionsSouraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pellemex.view.NewFontTextView) bindings[4]
            , (com.pellemex.view.NewFontTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both the 0x9 and 0xd masks, so a full refresh redraws the divider,
                // check box and background.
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
        if (38 == variableId) {
            setIsNightMode((java.lang.Boolean) variable);
        }
        else if (70 == variableId) {
            setThemeNumber((java.lang.Integer) variable);
        }
        else if (39 == variableId) {
            setIsNotChecked((java.lang.Boolean) variable);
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
    public void setIsNotChecked(@Nullable java.lang.Boolean IsNotChecked) {
        this.mIsNotChecked = IsNotChecked;
        synchronized(this) {
            // The separate bit 0x4 lets a check change redraw the check box and background while
            // leaving the divider alone, since 0x4 is outside the 0x9 mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setThemeNumber(@Nullable java.lang.Integer ThemeNumber) {
        // Stores the value only; no bit is set and no rebind is requested.
        this.mThemeNumber = ThemeNumber;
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
            mDirtyFlags = 0;
        }
        java.lang.Boolean isNightMode = mIsNightMode;
        java.lang.Boolean isNotChecked = mIsNotChecked;

        int dividerColor = 0;
        boolean isNotCheckedUnboxed = false;
        Drawable checkedDrawable = null;
        int checkedColor = 0;
        Drawable checkBoxDrawable = null;
        int parentColor = 0;

        // 0x9 covers night mode and the full refresh; the divider becomes liver2 at night and
        // color_E8EBF0 by day.
        if ((dirtyFlags & 0x9L) != 0) {
            boolean isNightModeUnboxed = safeUnbox(isNightMode);
            if((dirtyFlags & 0x9L) != 0) {
                // mark the branches chosen by the night mode value
                if(isNightModeUnboxed) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }

                dividerColor = ((isNightModeUnboxed) ? (getColorFromResource(mboundView2, R.color.liver2)) : (getColorFromResource(mboundView2, R.color.color_E8EBF0)));
        }
        // 0xd includes the night-mode bit because the checked drawable and color depend on night
        // mode through ThemesHandler.
        if ((dirtyFlags & 0xdL) != 0) {
            isNotCheckedUnboxed = safeUnbox(isNotChecked);
            if((dirtyFlags & 0xdL) != 0) {
                // mark the branches chosen by the checked state
                if(isNotCheckedUnboxed) {
                        // A null flag unboxes to false and so takes the checked branch, whose bits
                        // 0x10 and 0x100 enable the two themed lookups below.
                        dirtyFlags |= 0x220L;
                } else {
                        dirtyFlags |= 0x110L;
                }
            }
        }
        // themed values are only needed while the item is checked
        if ((dirtyFlags & 0x110L) != 0) {
            // Unboxed again because the earlier value is local to the 0x9 block, which does not
            // run when only the checked state changed.
            boolean isNightModeUnboxed = safeUnbox(isNightMode);
            if((dirtyFlags & 0x9L) != 0) {
                if(isNightModeUnboxed) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x10L) != 0) {
                // Bits 0x10 and 0x100 are always marked together, so the drawable and the color
                // lookups both run.
                checkedDrawable = ThemesHandler.getImageDrawableInNightModeWithThemes(parent, "check_box", isNightModeUnboxed);
            }
            if ((dirtyFlags & 0x100L) != 0) {
                checkedColor = ThemesHandler.getColorWithThemes(parent, "shade", isNightModeUnboxed);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // setIsNotChecked(true) leaves dirtyFlags at 0x4, and 0x4 & 0xd is nonzero. The
                // image therefore becomes check_box_unchecked and the background
                // my_transparent_color, with no ThemesHandler call. With false, the themed
                // "check_box" drawable and "shade" color are used instead.
                checkBoxDrawable = ((isNotCheckedUnboxed) ? (AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.check_box_unchecked)) : (checkedDrawable));
                parentColor = ((isNotCheckedUnboxed) ? (getColorFromResource(parent, R.color.my_transparent_color)) : (checkedColor));
        }

        if ((dirtyFlags & 0xdL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, checkBoxDrawable);
            ViewBindingAdapter.setBackground(this.parent, Converters.convertColorToDrawable(parentColor));
        }
        // Only night mode or a full refresh repaints the divider; a check change leaves it as it
        // was.
        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView2, Converters.convertColorToDrawable(dividerColor));
        }
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll overwrites this with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
