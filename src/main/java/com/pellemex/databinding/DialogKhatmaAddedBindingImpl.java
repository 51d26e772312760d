/*
 * Styles the khatma-added dialog from one nullable night-mode flag. The constructor maps seven
 * views out of the inflated tree, clears their binding tags and calls invalidateAll, so the first
 * pass styles every view. setIsNightMode, or setVariable with id 38, records the value, raises a
 * dirty bit and requests a rebind. executeBindings later takes and clears the bits under the
 * object lock and recomputes only what they select. Bit 0x1 marks a night-mode change and 0x2 a
 * full refresh, while higher bits are added inside executeBindings to decide which theme lookups
 * run.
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

public class DialogKhatmaAddedBindingImpl extends DialogKhatmaAddedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // middleButtonsView is found by its id rather than by a binding tag, and it lands in slot
        // 6 of the seven-slot array that mapBindings fills.
        sViewsWithIds.put(R.id.middleButtonsView, 6);
    }
    // views
    @NonNull
    private final NewFontTextView mboundView3;

    public DialogKhatmaAddedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The slots are 0 parentView, 1 dialogRoot, 2 backButton, 3 the unnamed text view, 4
     * confirmButton, 5 cancelButton and 6 middleButtonsView; the local field count of 0 means no
     * observable fields are watched.
     */
    private DialogKhatmaAddedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[2]
            , (MaterialButton) bindings[5]
            , (MaterialButton) bindings[4]
            , (LinearLayout) bindings[1]
            , (View) bindings[6]
            , (ScrollView) bindings[0]
            );
        this.backButton.setTag(null);
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.dialogRoot.setTag(null);
        this.mboundView3 = (NewFontTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.parentView.setTag(null);
        // Records this binding on the root view. invalidateAll comes last so that the pass it
        // schedules sees every field above already assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing replaces the initial -1L and any pending bits with the
            // full-refresh bit alone; 0x2 is also the only bit that reapplies cancelButton's text
            // colour.
            mDirtyFlags = 0x2L;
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

    /**
     * Only variable id 38 is accepted; any other id returns false without touching state, and a
     * non-Boolean value for 38 fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (38 == variableId) {
            setIsNightMode((java.lang.Boolean) variable);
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
        // Listeners for property 38 are told at once, before the scheduled pass restyles the
        // views.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter called during this pass
        // raises fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isNightMode = mIsNightMode;
        Drawable cancelButtonBackground = null;
        int backButtonBackgroundColor = 0;
        boolean IsNightMode = false;
        int confirmButtonTextColor = 0;
        Drawable backButtonImage = null;
        int mboundView3TextColor = 0;
        Drawable dialogRootBackground = null;
        Drawable confirmButtonBackground = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (isNightMode != null) {
                // A null flag keeps the default false, which gives day styling.
                IsNightMode = isNightMode;
            }
            // mark which of the night/day dependent values must be computed below
            if ((dirtyFlags & 0x3L) != 0) {
                if (IsNightMode) {
                    // The day mask 0x1554 contains both 0x1000 and 0x100, and the night mask
                    // 0x2aa8 contains neither; those two bits gate the theme lookups for the
                    // cancel border and select_aya_color below. For example, a full refresh in day
                    // mode gives 0x2 | 0x1554 = 0x1556, so both lookups run.
                    dirtyFlags |= 0x2aa8L;
                }
                else {
                    dirtyFlags |= 0x1554L;
                }
            }

            // Confirm text is black at night and white by day, the reverse of the unnamed text
            // view's colours.
            confirmButtonTextColor = IsNightMode ? getColorFromResource(this.confirmButton, R.color.black) : getColorFromResource(this.confirmButton, R.color.white);
            backButtonImage = AppCompatResources.getDrawable(backButton.getContext(), IsNightMode ? R.drawable.ic_baseline_close_12 : R.drawable.ic_baseline_close_black);
            mboundView3TextColor = IsNightMode ? getColorFromResource(mboundView3, R.color.white) : getColorFromResource(mboundView3, R.color.black);
            dialogRootBackground = AppCompatResources.getDrawable(dialogRoot.getContext(), IsNightMode ? R.drawable.white_bg_curved16_night : R.drawable.white_bg_curved16);
            confirmButtonBackground = ThemesHandler.getImageDrawableInNightModeWithThemesNew(parentView, "button", IsNightMode);
        }
        Drawable cancelButtonBorder = (dirtyFlags & 0x1000L) != 0
                ? ThemesHandler.getImageDrawableInNightModeWithThemesNew(parentView, "button_border", IsNightMode) : null;
        int selectAyaColor = (dirtyFlags & 0x100L) != 0
                ? ThemesHandler.getColorWithThemes(parentView, "select_aya_color", IsNightMode) : 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // At night, the fixed grey and the night border drawable replace the theme values,
            // which stayed 0 and null because their bits were never set.
            backButtonBackgroundColor = IsNightMode ? getColorFromResource(backButton, R.color.color_5f5f5f) : selectAyaColor;
            cancelButtonBackground = IsNightMode
                    ? AppCompatResources.getDrawable(cancelButton.getContext(), R.drawable.button_border_night2)
                    : cancelButtonBorder;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.backButton, Converters.convertColorToDrawable(backButtonBackgroundColor));
            ImageViewBindingAdapter.setImageDrawable(this.backButton, backButtonImage);
            ViewBindingAdapter.setBackground(this.cancelButton, cancelButtonBackground);
            ViewBindingAdapter.setBackground(this.confirmButton, confirmButtonBackground);
            this.confirmButton.setTextColor(confirmButtonTextColor);
            ViewBindingAdapter.setBackground(this.dialogRoot, dialogRootBackground);
            mboundView3.setTextColor(mboundView3TextColor);
        }
        // Runs only after invalidateAll; toggling night mode alone leaves cancelButton's text
        // colour as it was.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cancelButton.setTextColor(ThemesHandler.getColorWithThemes(getRoot().getContext(), "theme_txt_color"));
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
