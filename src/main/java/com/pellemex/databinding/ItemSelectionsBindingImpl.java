/*
 * Colors a card row's container, image and name text from one night-mode flag, and takes the
 * image's day color from ThemesHandler. Construction maps five views, clears their tags and calls
 * invalidateAll. setIsNightMode sets bit 0x1 and requests a rebind. executeBindings takes and
 * clears mDirtyFlags, and recolors the views when bit 0x1 or the full-refresh bit 0x4 is present.
 * Theme number is stored but not read here.
 */
package com.pellemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pellemex.R;
import com.pellemex.mvvm.listeners.ThemesHandler;

public class ItemSelectionsBindingImpl extends ItemSelectionsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The arrow in slot 4 receives no values and is found by its id.
        sViewsWithIds.put(R.id.arrow, 4);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemSelectionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSelectionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.pellemex.view.NewFontTextView) bindings[2]
            );
        this.container.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x5 mask, so a full refresh recomputes every color.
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
        // 38 matches the id setIsNightMode reports; ids other than 38 and 70 return false.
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
        // Stores the value only; with no dirty bit and no rebind, the views keep their colors.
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

        // Declared outside the first block because the themed lookup and the image color below
        // also read it.
        boolean isNightModeUnboxed = false;
        int containerColor = 0;
        int nameTextColor = 0;
        int themeImageColor = 0;
        int imageColor = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            isNightModeUnboxed = safeUnbox(isNightMode);
            if((dirtyFlags & 0x5L) != 0) {
                // mark the branches chosen by the night mode value
                if(isNightModeUnboxed) {
                        // The day mark 0xa8 contains 0x8 and the night mark 0x150 does not, so the
                        // 0x8 test below passes only when night mode is off.
                        dirtyFlags |= 0x150L;
                } else {
                        dirtyFlags |= 0xa8L;
                }
            }

                containerColor = ((isNightModeUnboxed) ? (getColorFromResource(container, R.color.shade_night_mode)) : (getColorFromResource(container, R.color.white)));
                nameTextColor = ((isNightModeUnboxed) ? (getColorFromResource(nameTv, R.color.white)) : (getColorFromResource(nameTv, R.color.black)));
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // Runs only in day mode, so the flag passed is always false here, and the result
                // becomes the image background.
                themeImageColor = ThemesHandler.getColorWithThemes(image, "select_aya_color", isNightModeUnboxed);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // With night mode on, the row gets a shade_night_mode container, white name text
                // and a color_5f5f5f image. With it off or null, the row gets a white container,
                // black name text and the themed "select_aya_color" image.
                imageColor = ((isNightModeUnboxed) ? (getColorFromResource(image, R.color.color_5f5f5f)) : (themeImageColor));
        }

        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapter.setBackground(this.container, Converters.convertColorToDrawable(containerColor));
            ViewBindingAdapter.setBackground(this.image, Converters.convertColorToDrawable(imageColor));
            this.nameTv.setTextColor(nameTextColor);
        }
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll overwrites this with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
