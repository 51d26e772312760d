/*
 * Creates the finish_tahfiz binding and keeps the CardView's background in step with the
 * night-mode flag. setIsNightMode stores the flag, sets dirty bit 0x1 and requests a rebind.
 * executeBindings takes and clears the bits under the lock, decides the branch once, and looks up
 * only the colour that branch needs before applying it with setCardBackgroundColor. The theme
 * number is stored but not read by any pass.
 */
package com.pellemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellemex.R;

/**
 * The card background follows night mode: night_mode_bg at night, the theme's pellemex_background
 * color by day.
 */
public class FinishTahfizBindingImpl extends FinishTahfizBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // compose_view takes slot 1; slot 0 is the CardView root, found through its binding tag,
        // which makes the two slots passed to mapBindings.
        sViewsWithIds.put(R.id.compose_view, 1);
    }

    public FinishTahfizBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FinishTahfizBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.compose.ui.platform.ComposeView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        // Only the root had a binding tag to reset; the ComposeView was found by id.
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and falls inside the 0x5 mask used by
                // executeBindings, so the first pass sets the card colour even if no night-mode
                // value was ever given.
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
        // Any other id returns false, and a value of the wrong type makes the cast throw.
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
        // No dirty bit is set and no rebind is requested here, so a new theme number alone does
        // not recolour the card.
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
        // safeUnbox makes a null flag count as false, so a never-set flag gives the day colour.
        java.lang.Boolean IsNightMode = mIsNightMode;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsNightMode = false;
        int colorWithThemesParentPellemexBackgroundIsNightModeParentComColorNightMode = 0;
        int colorWithThemesParentPellemexBackgroundMDbItemBackground = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                    // read IsNightMode
                    androidxDatabindingViewDataBindingSafeUnboxIsNightMode = androidx.databinding.ViewDataBinding.safeUnbox(IsNightMode);
                // 0x10 marks the night branch, 0x8 the day branch
                if((dirtyFlags & 0x5L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsNightMode) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }
        // The theme lookup runs only when the day bit 0x8 was set above, so at night the
        // pellemex_background colour is never fetched and stays 0, a value the final choice
        // ignores. Example: IsNightMode true with flags 0x1 gives 0x11; 0x11 & 0x8 is zero, the
        // lookup is skipped, and night_mode_bg is applied.
        if ((dirtyFlags & 0x8L) != 0) {

                // read com.pellemex.mvvm.listeners.ThemesHandler.getColorWithThemes(parent, "pellemex_background", IsNightMode)
                    colorWithThemesParentPellemexBackgroundMDbItemBackground = com.pellemex.mvvm.listeners.ThemesHandler.getColorWithThemes(parent, "pellemex_background", androidxDatabindingViewDataBindingSafeUnboxIsNightMode);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // Likewise, the night_mode_bg resource is read only on the night branch, and the
            // choice below picks whichever colour was computed.
            if (androidxDatabindingViewDataBindingSafeUnboxIsNightMode) {
                    // read com.pellemex.R.color.night_mode_bg
                    colorWithThemesParentPellemexBackgroundIsNightModeParentComColorNightMode = androidx.databinding.ViewDataBinding.getColorFromResource(parent, R.color.night_mode_bg);
            }

            this.parent.setCardBackgroundColor(androidxDatabindingViewDataBindingSafeUnboxIsNightMode ? colorWithThemesParentPellemexBackgroundIsNightModeParentComColorNightMode : colorWithThemesParentPellemexBackgroundMDbItemBackground);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
