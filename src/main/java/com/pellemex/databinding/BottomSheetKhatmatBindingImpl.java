/*
 * Applies the night-mode flag of the khatmat bottom sheet to its back button, title, divider and
 * sheet background, and to a labelled layout inside a card; it has no included bindings and no
 * observed fields. setIsNightMode sets bit 0x1 and requests a rebind, invalidateAll sets bit 0x4,
 * and executeBindings recomputes all values whenever either bit is set. The theme number is
 * stored, but executeBindings never reads it.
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

public class BottomSheetKhatmatBindingImpl extends BottomSheetKhatmatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no include tags, so there is no included-layout table.
        sIncludes = null;
        // Views referenced only by id get slots 6 to 9, while slots 0 to 5 hold the tagged views
        // bound below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pellemexLayout, 6);
        sViewsWithIds.put(R.id.arrowImg, 7);
        sViewsWithIds.put(R.id.pellemexImg, 8);
        sViewsWithIds.put(R.id.khatmat_recycleView, 9);
    }
    /**
     * Views in slots 4 and 5 are not exposed by the base class, so they are kept here privately.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final com.pellemex.view.NewFontTextView mboundView5;

    // long is large enough to support the number of properties being used
    private long mDirtyFlags = -1L;

    public BottomSheetKhatmatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BottomSheetKhatmatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0: nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (com.pellemex.view.NewFontTextView) bindings[2]
            );
        this.backButton.setTag(null);
        this.bottomSheet.setTag(null);
        this.dividerView.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.pellemex.view.NewFontTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x4, discarding the initial -1L and any pending 0x1; executeBindings treats 0x4
     * the same as a night-mode change.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Pending only when a dirty bit is set; there are no child bindings to check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 38 is the night-mode flag and 70 is the theme number. Other ids return false, and a value
     * of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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

    /**
     * A null flag is stored as is and unboxed to false during binding, which gives the day
     * appearance.
     */
    @Override
    public void setIsNightMode(@Nullable Boolean IsNightMode) {
        this.mIsNightMode = IsNightMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    /**
     * Stores the value without setting a dirty bit or requesting a rebind.
     */
    @Override
    public void setThemeNumber(@Nullable Integer ThemeNumber) {
        this.mThemeNumber = ThemeNumber;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Bits are copied and cleared under the lock, so a setter call during the pass queues another
     * pass rather than being dropped.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isNightMode = mIsNightMode;
        int titleTextColor = 0;
        int labelTextColor = 0;
        boolean isNightModeValue = false;
        android.graphics.drawable.Drawable iconDrawable = null;
        android.graphics.drawable.Drawable backBackground = null;
        android.graphics.drawable.Drawable bottomSheetBackground = null;
        int dividerColor = 0;
        int color5f5f5f = 0;
        int color123456 = 0;

        // 0x1 = isNightMode changed, 0x4 = full invalidation
        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox maps null to false.
            isNightModeValue = safeUnbox(isNightMode);
            // The inner test repeats the outer one, so a mask is always added: 0x1550 for night
            // and 0xAA8 for day. Only 0x20 is tested afterwards, and only the day mask contains
            // it.
            if((dirtyFlags & 0x5L) != 0) {
                if(isNightModeValue) {
                        dirtyFlags |= 0x1550L;
                }
                else {
                        dirtyFlags |= 0xAA8L;
                }
            }

                // The button background is resolved through pellemexLayout but applied to the
                // LinearLayout in slot 4.
                backBackground = ThemesHandler.getImageDrawableInNightModeWithThemesNew(pellemexLayout, "button", isNightModeValue);

                // The close icon is chosen from two drawables by the flag. The label text on the
                // next statement is black at night and white by day, the reverse of the title.
                iconDrawable = AppCompatResources.getDrawable(backButton.getContext(), ((isNightModeValue) ? (R.drawable.ic_baseline_close_12) : (R.drawable.ic_baseline_close_black)));

                labelTextColor = ((isNightModeValue) ? (getColorFromResource(mboundView5, R.color.black)) : (getColorFromResource(mboundView5, R.color.white)));

                    titleTextColor = ((isNightModeValue) ? (getColorFromResource(titleTextView, R.color.white)) : (getColorFromResource(titleTextView, R.color.black)));

                // The sheet background comes from ThemesHandler under the key bottom_sheet_bg,
                // while the layout background above used the New variant with the key button.
                bottomSheetBackground = ThemesHandler.getImageDrawableInNightModeWithThemes(bottomSheet, "bottom_sheet_bg", isNightModeValue);

                // The divider color resolves to liver2 at night and color_E8EBF0 by day, and is
                // later wrapped in a ColorDrawable.
                dividerColor = getColorFromResource(dividerView, ((isNightModeValue) ? (R.color.liver2) : (R.color.color_E8EBF0)));
        }
        // Example: setIsNightMode(false) gives 0x1 | 0xAA8, so bit 0x20 is set and
        // select_aya_color is fetched for the back button. setIsNightMode(true) gives 0x1 |
        // 0x1550, so color123456 stays 0 and the fixed gray is used instead.
        if ((dirtyFlags & 0x20L) != 0) {
                        color123456 = ThemesHandler.getColorWithThemes(bottomSheet, "select_aya_color", isNightModeValue);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                        // night mode uses a fixed gray, otherwise the theme's selection color
                        color5f5f5f = ((isNightModeValue) ? (getColorFromResource(backButton, R.color.color_5f5f5f)) : (color123456));
        }
        // Views are written only when night mode changed or everything was invalidated; otherwise
        // the pass does nothing.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.backButton, Converters.convertColorToDrawable(color5f5f5f));
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.backButton, iconDrawable);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.bottomSheet, bottomSheetBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dividerView, Converters.convertColorToDrawable(dividerColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, backBackground);
            this.mboundView5.setTextColor(labelTextColor);
            this.titleTextView.setTextColor(titleTextColor);
        }
    }
}
