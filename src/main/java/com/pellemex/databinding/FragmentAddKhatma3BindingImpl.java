/*
 * Keeps the colours of the add-khatma views in step with a night-mode flag. setIsNightMode and
 * invalidateAll set bits in mDirtyFlags and ask for a rebind; executeBindings later takes and
 * clears those bits under the instance lock, reads the flag and recolours the title, the day, days
 * and hour texts, the divider and the parent background. Views are located once by mapBindings at
 * construction, and the constructor ends with invalidateAll so the first pass applies every
 * colour. Colours come either from fixed resources chosen by the flag or from
 * ThemesHandler.getColorWithThemes with a colour name prefix.
 */
package com.pellemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellemex.R;
import com.pellemex.mvvm.listeners.ThemesHandler;

public class FragmentAddKhatma3BindingImpl extends FragmentAddKhatma3Binding {

    /**
     * This layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag, mapped to their slot in the bindings
        // array: ids fill slots 6 to 9, after the tagged views in slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swOnOff, 6);
        sViewsWithIds.put(R.id.days_barrier, 7);
        sViewsWithIds.put(R.id.days_top_barrier, 8);
        sViewsWithIds.put(R.id.days_bottom_barrier, 9);
    }
    // bit 0: isNightMode, bit 1: invalidate all; all bits set until the first binding
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAddKhatma3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, one slot per view cast in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAddKhatma3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pellemex.view.NewFontTextView) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (com.pellemex.view.NewFontTextView) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (android.view.View) bindings[4]
            , (com.pellemex.view.NewFontTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (com.pellemex.view.NewFontTextView) bindings[1]
            );
        // Clearing the tags mapBindings used to locate the views leaves each view's tag free for
        // other code; setRootTag then links the root view back to this binding.
        this.dayText.setTag(null);
        this.daysText.setTag(null);
        this.divider.setTag(null);
        this.hourText.setTag(null);
        this.khatmaParent.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings applies every colour even if
        // setIsNightMode is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough: executeBindings rebinds everything whenever
                // bit 0 or bit 1 is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a binding pass is still
            // due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 38 is the same id setIsNightMode passes to notifyPropertyChanged; any other id returns
        // false so the caller knows this binding has no such variable.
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
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the change first; requestRebind only schedules
        // executeBindings rather than running it now.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set by a setter during this pass are
            // kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isNightMode = mIsNightMode;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsNightMode = false;
        int isNightModeThemesHandlergetColorWithThemesKhatmaParentPellemexBackgroundIsNightModeColor = 0;
        int isNightModeThemesHandlergetColorWithThemesDividerThemeTxtColor = 0;
        int androidxDatabindingViewDataBindingGetColorFromResourceDividerIsNightModeLiver2Color_E8EBF0 = 0;
        int androidxDatabindingViewDataBindingGetColorFromResourceDayTextIsNightModeColor_CBCBCBColor_5f5f5f = 0;
        int androidxDatabindingViewDataBindingGetColorFromResourceTitleIsNightModeWhiteBlack = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                    // read isNightMode
                    androidxDatabindingViewDataBindingSafeUnboxIsNightMode = androidx.databinding.ViewDataBinding.safeUnbox(isNightMode);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsNightMode) {
                        // These extra bits record which colour set was chosen; the view updates
                        // below still depend only on bits 0 and 1.
                        dirtyFlags |= 0xa8L;
                }
                else {
                        dirtyFlags |= 0x54L;
                }
            }


                    // read ThemesHandler.getColorWithThemes(khatmaParent, "pellemex_background", isNightMode)
                    isNightModeThemesHandlergetColorWithThemesKhatmaParentPellemexBackgroundIsNightModeColor = ThemesHandler.getColorWithThemes(khatmaParent, "pellemex_background", androidxDatabindingViewDataBindingSafeUnboxIsNightMode);
                    // read androidx.databinding.ViewDataBinding.getColorFromResource(divider, isNightMode ? @color/liver2 : @color/color_E8EBF0)
                    androidxDatabindingViewDataBindingGetColorFromResourceDividerIsNightModeLiver2Color_E8EBF0 = androidx.databinding.ViewDataBinding.getColorFromResource(divider, androidxDatabindingViewDataBindingSafeUnboxIsNightMode ? R.color.liver2 : R.color.color_E8EBF0);
                    // read androidx.databinding.ViewDataBinding.getColorFromResource(dayText, isNightMode ? @color/color_CBCBCB : @color/color_5f5f5f)
                    androidxDatabindingViewDataBindingGetColorFromResourceDayTextIsNightModeColor_CBCBCBColor_5f5f5f = androidx.databinding.ViewDataBinding.getColorFromResource(dayText, androidxDatabindingViewDataBindingSafeUnboxIsNightMode ? R.color.color_CBCBCB : R.color.color_5f5f5f);
                    // read ThemesHandler.getColorWithThemes(divider, "theme_txt_color_", isNightMode)
                    isNightModeThemesHandlergetColorWithThemesDividerThemeTxtColor = ThemesHandler.getColorWithThemes(divider, "theme_txt_color_", androidxDatabindingViewDataBindingSafeUnboxIsNightMode);
                    // read androidx.databinding.ViewDataBinding.getColorFromResource(title, isNightMode ? @color/white : @color/black)
                    androidxDatabindingViewDataBindingGetColorFromResourceTitleIsNightModeWhiteBlack = androidx.databinding.ViewDataBinding.getColorFromResource(title, androidxDatabindingViewDataBindingSafeUnboxIsNightMode ? R.color.white : R.color.black);
        }
        // Example: setIsNightMode(true) sets bit 0, 0x1 & 0x3 is non-zero, and the title gets
        // white, dayText color_CBCBCB and the divider liver2; with false or null they get black,
        // color_5f5f5f and color_E8EBF0.
        if ((dirtyFlags & 0x3L) != 0) {

            this.dayText.setTextColor(androidxDatabindingViewDataBindingGetColorFromResourceDayTextIsNightModeColor_CBCBCBColor_5f5f5f);
            this.daysText.setTextColor(isNightModeThemesHandlergetColorWithThemesDividerThemeTxtColor);
            // Backgrounds take a Drawable, so the resolved colour int is wrapped with
            // convertColorToDrawable first.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.divider, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingGetColorFromResourceDividerIsNightModeLiver2Color_E8EBF0));
            this.hourText.setTextColor(isNightModeThemesHandlergetColorWithThemesDividerThemeTxtColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.khatmaParent, androidx.databinding.adapters.Converters.convertColorToDrawable(isNightModeThemesHandlergetColorWithThemesKhatmaParentPellemexBackgroundIsNightModeColor));
            this.title.setTextColor(androidxDatabindingViewDataBindingGetColorFromResourceTitleIsNightModeWhiteBlack);
        }
    }
}
