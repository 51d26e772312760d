/*
 * Binds the night-mode flag of the Gam3yat main layout to its back icon drawable, its title text
 * colour and the background of the root FrameLayout. Setters raise bits in mDirtyFlags under the
 * instance lock and call requestRebind. executeBindings then swaps the bits out under the same
 * lock, so a later change is never cleared unseen. Bit 0x4 marks a full pass and is set by
 * invalidateAll from the constructor; bit 0x1 marks a night-mode change. The theme number is
 * stored but not used by the pass.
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

public class FragmentGam3yatMainBindingImpl extends FragmentGam3yatMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Unlike the details layout, the parent LinearLayout here is found by id in slot 3, so
        // only the icon and the title carry binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parent, 3);
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.compose_view, 5);
    }
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    /**
     * The all-ones start value is replaced by 0x4 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentGam3yatMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are filled: slot 0 is the root FrameLayout, slots 1 and 2 are the tagged icon
        // and title, and slots 3 to 5 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentGam3yatMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.compose.ui.platform.ComposeView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.pellemex.view.NewFontTextView) bindings[2]
            );
        // Only the tagged views have their tags cleared; the views found by id had no binding tag
        // to clear.
        this.backIcon.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the views show day or night colours before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask, so any pending 0x1 bit is folded into the full rebind.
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
        // The ids match those that the setters pass to notifyPropertyChanged; any other id returns
        // false and is left untouched.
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

    @Override
    public void setIsNightMode(@Nullable Boolean IsNightMode) {
        // Raising bit 0x1 after storing the field ensures the scheduled pass picks up this value.
        this.mIsNightMode = IsNightMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setThemeNumber(@Nullable Integer ThemeNumber) {
        // Stores the value without raising a bit or requesting a rebind.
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
            // Reading and zeroing inside one lock means that hasPendingBindings reports false only
            // once this pass owns every pending change.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isNightMode = mIsNightMode;
        long nightModeDirty = dirtyFlags & 0x5L;
        Drawable backIconDrawable;
        int titleTextColor;
        int rootBackgroundColor;

        // 0x1L: isNightMode changed, 0x4L: full rebind
        if (nightModeDirty != 0) {
            // safeUnbox maps a null flag to false, so an unset flag yields the day colours and a
            // black title.
            boolean nightMode = ViewDataBinding.safeUnbox(isNightMode);
            if (nightModeDirty != 0) {
                dirtyFlags |= nightMode ? 0x10L : 0x8L;
            }
            // Resources are resolved against the parent view, but the background is applied to
            // rootFrame below.
            backIconDrawable = ThemesHandler.getImageDrawableInNightModeWithThemesNew(parent, "back_icon", nightMode);
            titleTextColor = ViewDataBinding.getColorFromResource(title, nightMode ? R.color.white : R.color.black);
            rootBackgroundColor = ThemesHandler.getColorWithThemes(parent, "pellemex_background", nightMode);
        }
        else {
            // The zero and null values are never applied, because the write-out checks the same
            // 0x5 mask that the branch above checked.
            titleTextColor = 0;
            backIconDrawable = null;
            rootBackgroundColor = 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.backIcon, backIconDrawable);
            // The int colour is wrapped as a drawable so it can be set as a view background.
            ViewBindingAdapter.setBackground(this.rootFrame, Converters.convertColorToDrawable(rootBackgroundColor));
            title.setTextColor(titleTextColor);
        }
    }
}
