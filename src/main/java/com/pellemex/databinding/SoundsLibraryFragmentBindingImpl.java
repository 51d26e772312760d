/*
 * Binds the sounds-library fragment layout. It maps the layout's views into the fields of
 * SoundsLibraryFragmentBinding and tracks pending work in a dirty-flag bit mask. On each rebind it
 * paints the root and menu container backgrounds from the night-mode value. setIsNightMode marks
 * bit 0x1 and invalidateAll marks bit 0x4, and executeBindings takes the mask and repaints when
 * either bit is set. The theme number is stored but is not read by the color logic here.
 */
package com.pellemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pellemex.R;
import com.pellemex.control_pellemex.LoadingControl;
import com.pellemex.mvvm.listeners.ThemesHandler;

public class SoundsLibraryFragmentBindingImpl extends SoundsLibraryFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 4 of the bindings array are found through this id table. Slot 0 is the root
        // and slot 1 is the menu container, and both have their backgrounds bound below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.compose_view, 2);
        sViewsWithIds.put(R.id.loading, 3);
        sViewsWithIds.put(R.id.audio_player_container, 4);
    }
    // views
    @NonNull
    private final FrameLayout boundView0;

    public SoundsLibraryFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns a 5-element array indexed as in the id
        // table. The private constructor casts that array into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SoundsLibraryFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[4]
            , (ComposeView) bindings[2]
            , (LoadingControl) bindings[3]
            , (FrameLayout) bindings[1]
            );
        this.boundView0 = (FrameLayout) bindings[0];
        // Clears the tags that were used to locate these views during mapping.
        this.boundView0.setTag(null);
        this.pellemexMenuContainer.setTag(null);
        setRootTag(root);
        // Forces a first bind, so both backgrounds are painted even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the mask rather than ORing into it. Bit 0x4 alone is enough, because
                // executeBindings tests the 0x5 mask, which treats a full invalidate like a
                // night-mode change.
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
        // Unknown ids leave variableSet false, so the caller can tell the variable does not belong
        // to this layout.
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
        this.mIsNightMode = IsNightMode;
        synchronized(this) {
            // Sets the night-mode bit under the same lock that executeBindings uses to take and
            // clear the mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setThemeNumber(@Nullable Integer ThemeNumber) {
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
            // The mask is copied and zeroed under the lock. A setter that runs during this pass
            // sets a fresh bit and requests another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isNightMode = mIsNightMode;
        int menuContainerColor = 0;
        boolean isNightModeSafeUnbox;
        int pellemexBackgroundColor;

        // 0x5 is the night-mode bit plus the full-invalidate bit. For example,
        // setIsNightMode(true) leaves 0x1, 0x1 & 0x5 is nonzero, and both colors are recomputed. A
        // null value unboxes to false.
        if ((dirtyFlags & 0x5L) != 0) {
                // read isNightMode
                isNightModeSafeUnbox = ViewDataBinding.safeUnbox(isNightMode);
                if((dirtyFlags & 0x5L) != 0) {
                    if(isNightModeSafeUnbox) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // The theme lookup uses the unboxed flag, and its result becomes the root
                // background below.
                pellemexBackgroundColor = ThemesHandler.getColorWithThemes(pellemexMenuContainer, "pellemex_background", isNightModeSafeUnbox);
        }
        else {
            isNightModeSafeUnbox = false;
            pellemexBackgroundColor = 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // night mode uses the fixed night background, otherwise the theme color
            menuContainerColor = ((isNightModeSafeUnbox) ? getColorFromResource(pellemexMenuContainer, R.color.night_mode_bg) : pellemexBackgroundColor);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Both views are repainted in the same pass. In night mode the menu container gets the
            // fixed night color, while the root keeps the theme lookup result.
            ViewBindingAdapter.setBackground(this.boundView0, Converters.convertColorToDrawable(pellemexBackgroundColor));
            ViewBindingAdapter.setBackground(this.pellemexMenuContainer, Converters.convertColorToDrawable(menuContainerColor));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
