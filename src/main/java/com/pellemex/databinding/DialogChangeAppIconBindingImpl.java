/*
 * Applies night-mode colours and drawables to a dialog's back, cancel and confirm buttons, its
 * description text, two unnamed text views and the dialog container. setIsNightMode stores the
 * flag, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits and recomputes every night-dependent value when either
 * bit is set. It looks up themed values only for the branch that needs them, then pushes all the
 * values to the views. The cancel button's themed text colour is applied only on a full
 * invalidation.
 */
package com.pellemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellemex.R;

public class DialogChangeAppIconBindingImpl extends DialogChangeAppIconBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because there are no included layouts and every bound view is located
        // through its layout tag rather than by id.
        sViewsWithIds = null;
    }
    /**
     * These text views have binding expressions but no id, so they are kept private under their
     * slot numbers instead of being exposed as public fields.
     */
    @NonNull
    private final com.pellemex.view.NewFontTextView mboundView3;
    @NonNull
    private final com.pellemex.view.NewFontTextView mboundView7;

    public DialogChangeAppIconBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eight slots: slot 0 is the root ScrollView, slot 1 is the dialog
        // container, and slots 3 and 7 are the two private text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogChangeAppIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.pellemex.view.NewFontTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ScrollView) bindings[0]
            );
        // Clears the binding tags that were used to find these views, now that they are held in
        // fields.
        this.backButton.setTag(null);
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.descTextView.setTag(null);
        this.dialogRoot.setTag(null);
        this.mboundView3 = (com.pellemex.view.NewFontTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (com.pellemex.view.NewFontTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.parentView.setTag(null);
        setRootTag(root);
        // Schedules the first pass with all values dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask that guards the night-dependent work. It is
                // also the only bit that refreshes the cancel button's themed text colour.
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

    // BR id 38 = isNightMode
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 38 is accepted. Other ids return false, and a non-Boolean value for id 38 fails
        // the cast.
        boolean variableSet = true;
        if (38 == variableId) {
            setIsNightMode((Boolean) variable);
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
            // Sets only bit 0x1, so the next pass recomputes the night-dependent values but not
            // the cancel button text colour, which is guarded by 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes made during this pass set
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isNightMode = mIsNightMode;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsNightMode = false;
        int isNightModeMboundView7ColorCBCBCBMboundView7Color5f5f5f = 0;
        int isNightModeConfirmButtonBlackConfirmButtonWhite = 0;
        android.graphics.drawable.Drawable isNightModeBackButtonIcBaselineClose12IcBaselineCloseBlack = null;
        int isNightModeMboundView3WhiteMboundView3Black = 0;
        int isNightModeDescTextViewColorCBCBCBDescTextViewLiver2 = 0;
        android.graphics.drawable.Drawable isNightModeDialogRootWhiteBgCurved16NightWhiteBgCurved16 = null;
        android.graphics.drawable.Drawable ThemesHandlerGetImageDrawableInNightModeWithThemesNewParentViewButtonIsNightMode = null;
        android.graphics.drawable.Drawable ThemesHandlerGetImageDrawableInNightModeWithThemesNewParentViewButtonBorderIsNightMode = null;
        int ThemesHandlerGetColorWithThemesMParentViewSelectAyaColorIsNightMode = 0;
        int isNightModeBackButtonColor5f5f5fSelectAyaColor = 0;
        android.graphics.drawable.Drawable isNightModeCancelButtonButtonBorderNight2ButtonBorder = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null flag unboxes to false, so an unset flag binds the day values.
            androidxDatabindingViewDataBindingSafeUnboxIsNightMode = androidx.databinding.ViewDataBinding.safeUnbox(isNightMode);

            if ((dirtyFlags & 0x3L) != 0) {
                // Night adds mask 0x2aaa8 and day adds 0x15554; of these bits, only 0x10000 and
                // 0x400 are tested, and both belong to the day mask. Example: invalidateAll leaves
                // 0x2, and a false flag turns it into 0x15556, so both themed lookups run. At
                // night the flags become 0x2aaaa, and both lookups are skipped.
                if(androidxDatabindingViewDataBindingSafeUnboxIsNightMode) {
                        dirtyFlags |= 0x2aaa8L;
                }
                else {
                        dirtyFlags |= 0x15554L;
                }
            }
            isNightModeMboundView7ColorCBCBCBMboundView7Color5f5f5f = androidxDatabindingViewDataBindingSafeUnboxIsNightMode ? androidx.databinding.ViewDataBinding.getColorFromResource(this.mboundView7, R.color.color_CBCBCB) : androidx.databinding.ViewDataBinding.getColorFromResource(this.mboundView7, R.color.color_5f5f5f);
            isNightModeConfirmButtonBlackConfirmButtonWhite = androidxDatabindingViewDataBindingSafeUnboxIsNightMode ? androidx.databinding.ViewDataBinding.getColorFromResource(this.confirmButton, R.color.black) : androidx.databinding.ViewDataBinding.getColorFromResource(this.confirmButton, R.color.white);
            isNightModeBackButtonIcBaselineClose12IcBaselineCloseBlack = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.backButton.getContext(), androidxDatabindingViewDataBindingSafeUnboxIsNightMode ? R.drawable.ic_baseline_close_12 : R.drawable.ic_baseline_close_black);
            isNightModeMboundView3WhiteMboundView3Black = androidxDatabindingViewDataBindingSafeUnboxIsNightMode ? androidx.databinding.ViewDataBinding.getColorFromResource(this.mboundView3, R.color.white) : androidx.databinding.ViewDataBinding.getColorFromResource(this.mboundView3, R.color.black);
            isNightModeDescTextViewColorCBCBCBDescTextViewLiver2 = androidxDatabindingViewDataBindingSafeUnboxIsNightMode ? androidx.databinding.ViewDataBinding.getColorFromResource(this.descTextView, R.color.color_CBCBCB) : androidx.databinding.ViewDataBinding.getColorFromResource(this.descTextView, R.color.liver2);
            isNightModeDialogRootWhiteBgCurved16NightWhiteBgCurved16 = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.dialogRoot.getContext(), androidxDatabindingViewDataBindingSafeUnboxIsNightMode ? R.drawable.white_bg_curved16_night : R.drawable.white_bg_curved16);
            // The confirm button's themed "button" drawable is looked up in both modes, with the
            // unboxed flag passed through.
            ThemesHandlerGetImageDrawableInNightModeWithThemesNewParentViewButtonIsNightMode = com.pellemex.mvvm.listeners.ThemesHandler.getImageDrawableInNightModeWithThemesNew(this.parentView, "button", androidxDatabindingViewDataBindingSafeUnboxIsNightMode);
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            // Runs only in day mode; at night the cancel button uses the fixed
            // button_border_night2 drawable instead.
            ThemesHandlerGetImageDrawableInNightModeWithThemesNewParentViewButtonBorderIsNightMode = com.pellemex.mvvm.listeners.ThemesHandler.getImageDrawableInNightModeWithThemesNew(this.parentView, "button_border", androidxDatabindingViewDataBindingSafeUnboxIsNightMode);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Runs only in day mode; at night the back button background uses color_5f5f5f
            // instead.
            ThemesHandlerGetColorWithThemesMParentViewSelectAyaColorIsNightMode = com.pellemex.mvvm.listeners.ThemesHandler.getColorWithThemes(this.parentView, "select_aya_color", androidxDatabindingViewDataBindingSafeUnboxIsNightMode);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each ternary picks either a fixed night resource or the themed value computed just
            // above. The branch bits guarantee that value was computed whenever the day side is
            // taken.
            isNightModeBackButtonColor5f5f5fSelectAyaColor = androidxDatabindingViewDataBindingSafeUnboxIsNightMode ? androidx.databinding.ViewDataBinding.getColorFromResource(this.backButton, R.color.color_5f5f5f) : ThemesHandlerGetColorWithThemesMParentViewSelectAyaColorIsNightMode;
            isNightModeCancelButtonButtonBorderNight2ButtonBorder = androidxDatabindingViewDataBindingSafeUnboxIsNightMode ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.cancelButton.getContext(), R.drawable.button_border_night2) : ThemesHandlerGetImageDrawableInNightModeWithThemesNewParentViewButtonBorderIsNightMode;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The back button's colour is wrapped in a ColorDrawable because setBackground takes a
            // drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.backButton, androidx.databinding.adapters.Converters.convertColorToDrawable(isNightModeBackButtonColor5f5f5fSelectAyaColor));
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.backButton, isNightModeBackButtonIcBaselineClose12IcBaselineCloseBlack);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.cancelButton, isNightModeCancelButtonButtonBorderNight2ButtonBorder);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.confirmButton, ThemesHandlerGetImageDrawableInNightModeWithThemesNewParentViewButtonIsNightMode);
            this.confirmButton.setTextColor(isNightModeConfirmButtonBlackConfirmButtonWhite);
            this.descTextView.setTextColor(isNightModeDescTextViewColorCBCBCBDescTextViewLiver2);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dialogRoot, isNightModeDialogRootWhiteBgCurved16NightWhiteBgCurved16);
            this.mboundView3.setTextColor(isNightModeMboundView3WhiteMboundView3Black);
            this.mboundView7.setTextColor(isNightModeMboundView7ColorCBCBCBMboundView7Color5f5f5f);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // This colour does not depend on night mode and is read with the root view's context.
            // Because only bit 0x2 guards it, a later night-mode change leaves it as it was set.
            this.cancelButton.setTextColor(com.pellemex.mvvm.listeners.ThemesHandler.getColorWithThemes(getRoot().getContext(), "theme_txt_color"));
        }
    }
    // dirty flag: 0x1 isNightMode, 0x2 invalidateAll, higher bits select the night/day branches
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
