/*
 * Recolors the back image, the background of the LinearLayout in slot 0 and the textView2 color
 * according to the night-mode flag. setIsNightMode stores the value, raises dirty bit 0x1,
 * notifies property 38 and requests a rebind. executeBindings later snapshots and clears the dirty
 * bits under the lock, then recomputes and applies the values. The constructor ends with
 * invalidateAll, so the first pass always performs the full update.
 */
package com.pellemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellemex.R;

public class EditProfileBindingImpl extends EditProfileBinding  {

    /**
     * No included layouts. Only views that have ids but no expressions are listed, at binding
     * slots 3 to 5; slots 0 to 2 hold the views whose tags the constructor clears.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parent, 3);
        sViewsWithIds.put(R.id.compose_view, 4);
        sViewsWithIds.put(R.id.loading, 5);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll
     * narrows the flags.
     */
    private long mDirtyFlags = -1L;
    public EditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 6-slot array, indexed exactly as the
        // private constructor's casts expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.compose.ui.platform.ComposeView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.pellemex.control_pellemex.LoadingControlNoBg) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.pellemex.view.NewFontTextView) bindings[2]
            );
        // Drops the lookup tags that mapBindings matched on for the three views that carry
        // expressions.
        this.fragmentBookmarksBackIm.setTag(null);
        this.parentView.setTag(null);
        this.textView2.setTag(null);
        // Stores this binding on the root view, so the view can later be mapped back to this
        // binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 alone is enough because the update blocks in
                // executeBindings test mask 0x5.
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
        // Ids 38 and 70 route to the two setters; any other id returns false to signal the
        // variable is not in this layout. A value of the wrong type throws ClassCastException at
        // the cast.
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
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 38 are told first, then requestRebind schedules executeBindings
        // rather than running it immediately.
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setThemeNumber(@Nullable Integer ThemeNumber) {
        // Only stores the value: it sets no dirty bit and requests no rebind, and executeBindings
        // does not read mThemeNumber.
        this.mThemeNumber = ThemeNumber;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so this never asks for a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during this pass leaves its
        // bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isNightMode = mIsNightMode;
        int colorFromResource = 0;
        android.graphics.drawable.Drawable imageDrawableInNightModeWithThemesNew = null;
        int colorWithThemes = 0;
        int parentViewBackgroundColor = 0;
        boolean isNightMode_unboxed = false;

        if ((dirtyFlags & 0x5L) != 0) {

                // read safeUnbox(isNightMode)
                isNightMode_unboxed = androidx.databinding.ViewDataBinding.safeUnbox(isNightMode);
            if((dirtyFlags & 0x5L) != 0) {
                // Adds bits 0x10 and 0x40 for night and 0x8 and 0x20 for day to steer the later
                // blocks. Example: after invalidateAll the flags are 0x4; with night mode null the
                // value unboxes to false, the flags become 0x2C, and 0x2C & 0x20 is nonzero, so
                // the themed background is fetched.
                if(isNightMode_unboxed) {
                        dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }

                // read safeUnbox(isNightMode) ? @color/white : @color/black
                colorFromResource = androidx.databinding.ViewDataBinding.getColorFromResource(textView2, isNightMode_unboxed ? R.color.white : R.color.black);
                // read ThemesHandler.getImageDrawableInNightModeWithThemesNew(parent, "back_icon", safeUnbox(isNightMode))
                imageDrawableInNightModeWithThemesNew = com.pellemex.mvvm.listeners.ThemesHandler.getImageDrawableInNightModeWithThemesNew(parent, "back_icon", isNightMode_unboxed);
        }

        // Reached only on the day branch; in night mode the background comes from night_mode_bg
        // and this lookup is skipped.
        if ((dirtyFlags & 0x20L) != 0) {
                // read ThemesHandler.getColorWithThemes(parentView, "pellemex_background", safeUnbox(isNightMode))
                colorWithThemes = com.pellemex.mvvm.listeners.ThemesHandler.getColorWithThemes(parentView, "pellemex_background", isNightMode_unboxed);
        }

        if ((dirtyFlags & 0x5L) != 0) {

                // read safeUnbox(isNightMode) ? @color/night_mode_bg : ThemesHandler.getColorWithThemes(parentView, "pellemex_background", safeUnbox(isNightMode))
                parentViewBackgroundColor = isNightMode_unboxed ? androidx.databinding.ViewDataBinding.getColorFromResource(parentView, R.color.night_mode_bg) : colorWithThemes;
        }
        // Applies all three results together whenever night mode changed or everything was
        // invalidated.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.fragmentBookmarksBackIm, imageDrawableInNightModeWithThemesNew);
            // The int color is wrapped in a ColorDrawable before it is set as the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.parentView, androidx.databinding.adapters.Converters.convertColorToDrawable(parentViewBackgroundColor));
            this.textView2.setTextColor(colorFromResource);
        }
    }
}
