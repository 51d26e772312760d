/*
 * Binds a layout's back icon, title text colour and root background to a night-mode flag. The
 * setters record each change as a bit in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object lock, recomputes only the values whose bits are
 * set, and pushes them to the views. The constructor maps the views, clears their binding tags and
 * calls invalidateAll, so the first pass applies every value.
 */
package com.pellemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellemex.R;

public class DeleteMailFragmentBindingImpl extends DeleteMailFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions, keyed by id to their slot in the
        // bindings array. The compose view and the loading control land in slots 3 and 4, while
        // slots 0 to 2 are found through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.compose_view, 3);
        sViewsWithIds.put(R.id.loading, 4);
    }

    public DeleteMailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy once and fills a five-slot array, which the private
        // constructor casts into the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DeleteMailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.compose.ui.platform.ComposeView) bindings[3]
            , (com.pellemex.control_pellemex.LoadingControlNoBg) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.pellemex.view.NewFontTextView) bindings[2]
            );
        // Clears the tags that were used to locate these views, now that the views are held in
        // fields.
        this.back.setTag(null);
        this.parentView.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass applies every value even if no setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings tests this bit together with the night-mode bit through the 0x5
                // mask, so this single bit is enough to recompute all three views.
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

    // BR ids: 38 = isNightMode, 70 = themeNumber
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so the caller can tell the variable does not belong to this
        // layout. A value of the wrong type for a known id fails the cast with ClassCastException.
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

    @Override
    public void setIsNightMode(@Nullable Boolean IsNightMode) {
        this.mIsNightMode = IsNightMode;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x5 mask, so the next pass recomputes the icon, the text
            // colour and the background.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    /**
     * Only stores the value; unlike setIsNightMode, it sets no dirty bit and requests no rebind.
     */
    @Override
    public void setThemeNumber(@Nullable Integer ThemeNumber) {
        this.mThemeNumber = ThemeNumber;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there are never
        // field changes to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setter that runs during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isNightMode = mIsNightMode;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsNightMode = false;
        android.graphics.drawable.Drawable ThemesHandlerGetImageDrawableInNightModeWithThemesNewBackBackIconIsNightMode = null;
        int androidxDatabindingViewDataBindingSafeUnboxIsNightModeTextView2Whitecolor = 0;
        int ThemesHandlerGetColorWithThemesParentViewPellemexBackgroundIsNightMode = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsNightModeParentViewNightModeBgThemesHandlerGetColorWithThemesParentViewPellemexBackground = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset flag binds the day-mode
            // values.
            androidxDatabindingViewDataBindingSafeUnboxIsNightMode = androidx.databinding.ViewDataBinding.safeUnbox(isNightMode);

            if ((dirtyFlags & 0x5L) != 0) {
                // Night mode adds bits 0x10 and 0x40, and day mode adds 0x8 and 0x20; only 0x20 is
                // tested below. Example: after invalidateAll the flags are 0x4, a null flag
                // unboxes to false, which gives 0x2C, and 0x2C & 0x20 is non-zero, so the themed
                // background lookup runs.
                if(androidxDatabindingViewDataBindingSafeUnboxIsNightMode) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }
            androidxDatabindingViewDataBindingSafeUnboxIsNightModeTextView2Whitecolor = androidx.databinding.ViewDataBinding.getColorFromResource(this.textView2, androidxDatabindingViewDataBindingSafeUnboxIsNightMode ? R.color.white : R.color.black);
            ThemesHandlerGetImageDrawableInNightModeWithThemesNewBackBackIconIsNightMode = com.pellemex.mvvm.listeners.ThemesHandler.getImageDrawableInNightModeWithThemesNew(this.back, "back_icon", androidxDatabindingViewDataBindingSafeUnboxIsNightMode);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only in day mode. At night the background comes from night_mode_bg instead, so
            // the "pellemex_background" lookup is skipped.
            ThemesHandlerGetColorWithThemesParentViewPellemexBackgroundIsNightMode = com.pellemex.mvvm.listeners.ThemesHandler.getColorWithThemes(this.parentView, "pellemex_background", androidxDatabindingViewDataBindingSafeUnboxIsNightMode);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Night takes the fixed night_mode_bg resource, while day takes the themed colour; the
            // 0x20 bit set above guarantees that colour was looked up in this same pass.
            androidxDatabindingViewDataBindingSafeUnboxIsNightModeParentViewNightModeBgThemesHandlerGetColorWithThemesParentViewPellemexBackground = androidxDatabindingViewDataBindingSafeUnboxIsNightMode ? androidx.databinding.ViewDataBinding.getColorFromResource(this.parentView, R.color.night_mode_bg) : ThemesHandlerGetColorWithThemesParentViewPellemexBackgroundIsNightMode;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.back, ThemesHandlerGetImageDrawableInNightModeWithThemesNewBackBackIconIsNightMode);
            // convertColorToDrawable wraps the colour in a ColorDrawable because setBackground
            // takes a drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.parentView, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxIsNightModeParentViewNightModeBgThemesHandlerGetColorWithThemesParentViewPellemexBackground));
            this.textView2.setTextColor(androidxDatabindingViewDataBindingSafeUnboxIsNightModeTextView2Whitecolor);
        }
    }
    // dirty flag: 0x1 isNightMode, 0x4 invalidateAll, higher bits select the night/day branches
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
