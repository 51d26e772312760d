/*
 * Binds the night-mode flag of the Gam3ya details layout to its views: the back icon drawable, the
 * title text colour and the background colour of the parent LinearLayout. Setters record changes
 * as bits in mDirtyFlags under the instance lock and then call requestRebind. executeBindings
 * later takes and clears those bits in one locked step and applies the views only when the bits it
 * took call for it. Bit 0x4, set by invalidateAll (which the constructor calls), forces a full
 * pass, and bit 0x1 marks a night-mode change; executeBindings never reads the theme number.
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
import com.pellemex.view.NewFontTextView;

public class FragmentGam3yaDetailsBindingImpl extends FragmentGam3yaDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without a binding tag are found by id, and each number is the slot in the array
        // that mapBindings fills and the private constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.compose_view, 5);
    }
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    /**
     * Starts with every bit set, but the constructor's invalidateAll call overwrites it with 0x4
     * before any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentGam3yaDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into six slots: slot 0 is the root FrameLayout,
        // slots 1 to 3 are tagged views, and slots 4 and 5 come from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentGam3yaDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.compose.ui.platform.ComposeView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (NewFontTextView) bindings[3]
            );
        // Clears the binding tags that mapBindings matched on; setRootTag then links the root view
        // back to this binding.
        this.backIcon.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.parent.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending single-field bit is folded into the full
                // rebind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A bit is left only while a change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller knows nothing was applied; a value of the wrong
        // type makes the cast throw ClassCastException.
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
        // The field is written before the dirty bit is raised, so the pass that requestRebind
        // schedules reads the new value.
        this.mIsNightMode = IsNightMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setThemeNumber(@Nullable Integer ThemeNumber) {
        // Only stores the value; no dirty bit or rebind follows, so no view changes.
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
            // Taking and zeroing the bits together means a setter that runs during this pass
            // raises its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isNightMode = mIsNightMode;
        // Mask 0x5 is the night-mode bit plus the full-rebind bit.
        long nightModeDirty = dirtyFlags & 0x5L;
        Drawable backIconDrawable;
        int titleTextColor;
        int parentBackgroundColor;

        // 0x1L: isNightMode changed, 0x4L: full rebind
        if (nightModeDirty != 0) {
            // A null flag unboxes to false. For example, the first full pass before setIsNightMode
            // is called draws the day look, with a black title.
            boolean nightMode = ViewDataBinding.safeUnbox(isNightMode);
            if (nightModeDirty != 0) {
                dirtyFlags |= nightMode ? 0x10L : 0x8L;
            }
            // The icon and background come from ThemesHandler, keyed by name and the night flag
            // and resolved against the parent view; the title uses fixed white or black resources.
            backIconDrawable = ThemesHandler.getImageDrawableInNightModeWithThemesNew(parent, "back_icon", nightMode);
            titleTextColor = ViewDataBinding.getColorFromResource(title, nightMode ? R.color.white : R.color.black);
            parentBackgroundColor = ThemesHandler.getColorWithThemes(parent, "pellemex_background", nightMode);
        }
        else {
            // These placeholders are never written to views, because the write-out below uses the
            // same 0x5 mask and so runs only after real values were computed.
            titleTextColor = 0;
            backIconDrawable = null;
            parentBackgroundColor = 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.backIcon, backIconDrawable);
            ViewBindingAdapter.setBackground(this.parent, Converters.convertColorToDrawable(parentBackgroundColor));
            title.setTextColor(titleTextColor);
        }
    }
}
