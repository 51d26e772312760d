/*
 * Drives the colors and icons of the outside help card from a night-mode flag. The constructor
 * maps the layout into nine slots, passes seven of them to the parent, keeps two text views of its
 * own, and marks everything dirty. setIsNightMode and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings swaps those bits out under the lock, resolves colors and
 * drawables for the current mode, and applies them. The card background theme color is looked up
 * only when the day branch adds its bit, and it must be read before color4_1 uses it.
 */
package com.pellemex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.pellemex.R;
import com.pellemex.mvvm.listeners.ThemesHandler;
import com.pellemex.view.NewFontTextView;

public class QuranTestHelpLayoutOutsideBindingImpl extends QuranTestHelpLayoutOutsideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * nested_scroll_view and space1 go to slots 7 and 8, matched by id. The constructor resets the
     * views in every other slot from 0 to 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.nested_scroll_view, 7);
        sViewsWithIds.put(R.id.space1, 8);
    }

    @NonNull
    private final NewFontTextView mboundView4;

    @NonNull
    private final NewFontTextView mboundView5;

    /**
     * Starts as all ones; the constructor's call to invalidateAll then replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public QuranTestHelpLayoutOutsideBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                 @NonNull View root) {
        // 9 is the slot count, covering indexes 0 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private QuranTestHelpLayoutOutsideBindingImpl(DataBindingComponent bindingComponent, View root,
                                                  Object[] bindings) {
        // Slot 0 is the card passed as parent. executeBindings uses it both for ThemesHandler
        // lookups and for its own background color.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[3],
                (NestedScrollView) bindings[7], (NewFontTextView) bindings[2], (CardView) bindings[0],
                (Space) bindings[8], (MaterialButton) bindings[6]);
        // Only the views in slots 0 to 6 have their tags cleared. nestedScrollView and space1,
        // placed by id, are left alone.
        this.closeIcon.setTag(null);
        this.img.setTag(null);
        this.mboundView4 = (NewFontTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (NewFontTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.newItemTV.setTag(null);
        this.parent.setTag(null);
        this.undestoodButton.setTag(null);
        setRootTag(root);
        // Marks all blocks dirty so the first pass applies every color and icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 together with the night-mode bit 0x1 makes the 0x5 mask that executeBindings
            // tests.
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
        // Checks id 38 first here, then 70. Unknown ids return false and leave both values
        // unchanged.
        if (38 == variableId) {
            setIsNightMode((Boolean) variable);
        } else if (70 == variableId) {
            setThemeNumber((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsNightMode(@Nullable Boolean IsNightMode) {
        this.mIsNightMode = IsNightMode;
        synchronized(this) {
            // Example: 0x1 alone passes the 0x5 test, so a mode change reruns every block that
            // depends on the flag.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setThemeNumber(@Nullable Integer ThemeNumber) {
        // Stores the value only; no bit is set and no rebind is requested.
        this.mThemeNumber = ThemeNumber;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the lock, so bits set during this pass wait for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isNightMode = mIsNightMode;
        android.graphics.drawable.Drawable TahfizTestdIcon = null;
        int parent_cardBackgroundColor = 0;
        int newItemTV_BackgroundTintList = 0;
        int undestoodButton_BackgroundTintList = 0;
        int color4 = 0;
        int colorFromResource1 = 0;
        int colorFromResource3 = 0;
        Drawable dialogCloseIcon = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsNightMode = false;
        int color4_1 = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            // A null mode unboxes to false, so the day branch is taken.
            androidxDatabindingViewDataBindingSafeUnboxIsNightMode = ViewDataBinding.safeUnbox(isNightMode);
            if ((dirtyFlags & 0x5L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxIsNightMode) {
                    // Night adds 0x550 and day adds 0x2a8. Bit 0x8 is only in the day set (last
                    // hex digit 8 versus 0), so the pellemex background is looked up only in day
                    // mode, the only mode in which color4_1 uses it.
                    dirtyFlags |= 0x550L;
                } else {
                    // Example: setIsNightMode(false) leaves 0x1, and this branch makes it 0x2a9.
                    // Since 0x2a9 & 0x8 is 8, the card background lookup below runs. Night gives
                    // 0x551, whose 0x8 bit is clear.
                    dirtyFlags |= 0x2a8L;
                }
            }

            // These values depend only on the mode. Resource colors are resolved against the view
            // that will show them, and theme values against the parent card.
            newItemTV_BackgroundTintList = ThemesHandler.getColorWithThemes(parent, "secondry_color", androidxDatabindingViewDataBindingSafeUnboxIsNightMode);
            TahfizTestdIcon = ThemesHandler.getImageDrawableInNightModeWithThemesNew(parent, "tahfiz_test", androidxDatabindingViewDataBindingSafeUnboxIsNightMode);
            dialogCloseIcon = ThemesHandler.getImageDrawableInNightModeWithThemes(parent, "meaning_close", androidxDatabindingViewDataBindingSafeUnboxIsNightMode);
            color4 = androidxDatabindingViewDataBindingSafeUnboxIsNightMode ? ViewDataBinding.getColorFromResource(mboundView4, R.color.white) : ViewDataBinding.getColorFromResource(mboundView4, R.color.black);
            colorFromResource1 = androidxDatabindingViewDataBindingSafeUnboxIsNightMode ? ViewDataBinding.getColorFromResource(mboundView5, R.color.color_CBCBCB) : ViewDataBinding.getColorFromResource(mboundView5, R.color.liver2);
            colorFromResource3 = androidxDatabindingViewDataBindingSafeUnboxIsNightMode ? ViewDataBinding.getColorFromResource(undestoodButton, R.color.black) : ViewDataBinding.getColorFromResource(undestoodButton, R.color.white);
            undestoodButton_BackgroundTintList = ThemesHandler.getColorWithThemes(parent, "theme_txt_color", androidxDatabindingViewDataBindingSafeUnboxIsNightMode);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Must run after the branch above adds 0x8 and before color4_1 reads its result. In
            // night mode parent_cardBackgroundColor stays 0 and is ignored.
            parent_cardBackgroundColor = ThemesHandler.getColorWithThemes(parent, "pellemex_background", androidxDatabindingViewDataBindingSafeUnboxIsNightMode);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Night uses the taupee resource; day uses the theme background fetched just above.
            color4_1 = androidxDatabindingViewDataBindingSafeUnboxIsNightMode ? ViewDataBinding.getColorFromResource(parent, R.color.taupee) : parent_cardBackgroundColor;
        }

        // The views are updated together, and only when the mode or invalidate-all bit was set.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.closeIcon, dialogCloseIcon);
            ImageViewBindingAdapter.setImageDrawable(this.img, TahfizTestdIcon);
            this.mboundView4.setTextColor(color4);
            this.mboundView5.setTextColor(colorFromResource1);
            // setCardBackgroundColor takes a plain color, so no conversion to a drawable is needed
            // here.
            this.parent.setCardBackgroundColor(color4_1);
            this.undestoodButton.setTextColor(colorFromResource3);

            // setBackgroundTintList exists on View only from API 21, so below that level the tints
            // for newItemTV and the button are not applied.
            if (getBuildSdkInt() >= 21) {
                this.newItemTV.setBackgroundTintList(Converters.convertColorToColorStateList(newItemTV_BackgroundTintList));
                this.undestoodButton.setBackgroundTintList(Converters.convertColorToColorStateList(undestoodButton_BackgroundTintList));
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the local field count is 0), so field changes
        // never mark this binding dirty.
        return false;
    }
}
