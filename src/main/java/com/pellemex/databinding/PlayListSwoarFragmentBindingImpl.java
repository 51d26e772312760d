/*
 * Binds an inflated layout to two variables, a night-mode flag and a theme number, and repaints
 * five views when the flag changes or everything is invalidated. Setters record a dirty bit in
 * mDirtyFlags under the object's lock and request a rebind. executeBindings later takes and clears
 * those bits, derives colors and a back icon from the flag through color resources and
 * ThemesHandler, and applies them. The constructor resolves all fourteen views from the root once
 * and then forces a full first bind.
 */
package com.pellemex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pellemex.R;
import com.pellemex.control_pellemex.LoadingControl;
import com.pellemex.mvvm.listeners.ThemesHandler;
import com.pellemex.view.NewFontTextView;

public class PlayListSwoarFragmentBindingImpl extends PlayListSwoarFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, mapped to slots 5 to 13 of the bindings
     * array; slots 0 to 4 hold the expression-bound views, which are found by tag, so the array
     * has 14 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.title_parent, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.searchView, 8);
        sViewsWithIds.put(R.id.closeSearchIv, 9);
        sViewsWithIds.put(R.id.searchEt, 10);
        sViewsWithIds.put(R.id.searchIconIv, 11);
        sViewsWithIds.put(R.id.loading, 12);
        sViewsWithIds.put(R.id.compose_view, 13);
    }
    /**
     * Bit 0x1 marks the night-mode flag as changed and bit 0x4 marks a full invalidation. The
     * starting value of -1 makes hasPendingBindings report true until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;
    public PlayListSwoarFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PlayListSwoarFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its view type in the order the superclass constructor expects. The
        // root LinearLayout is slot 0, so these indices must agree with sViewsWithIds and with the
        // tag order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[9]
            , (ComposeView) bindings[13]
            , (NewFontTextView) bindings[3]
            , (ConstraintLayout) bindings[5]
            , (LoadingControl) bindings[12]
            , (LinearLayout) bindings[0]
            , (NewFontTextView) bindings[4]
            , (EditText) bindings[10]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[8]
            , (NewFontTextView) bindings[7]
            , (NewFontTextView) bindings[2]
            , (LinearLayout) bindings[6]
            );
        // Removes the binding tags that mapBindings used to locate these five views.
        this.backIm.setTag(null);
        this.dash.setTag(null);
        this.parent.setTag(null);
        this.readerName.setTag(null);
        this.title2.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views get their colors even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, since 0x4 alone passes the 0x5 mask in
                // executeBindings and recomputes everything.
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
        // Only ids 38 and 70 are accepted; any other id returns false, which tells the caller the
        // variable does not belong to this layout. A value of the wrong type fails in the cast
        // with ClassCastException.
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
            // The bit is set before the rebind request, so executeBindings sees 0x1 when it runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setThemeNumber(@Nullable Integer ThemeNumber) {
        // Only stores the value: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads mThemeNumber.
        this.mThemeNumber = ThemeNumber;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed to super is 0), so
        // there is never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a setter that runs during this pass
        // adds its bit to the fresh value instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isNightMode = mIsNightMode;

        boolean androidxDatabindingViewDataBindingSafeUnboxIsNightMode = false;
        int androidxDatabindingViewDataBindingSafeUnboxIsNightModeColorLiver2colorCBCBCB = 0;
        Drawable isNightModeBackIconThemesBackIconThemes = null;
        int colorWithThemesParentColorWithThemesIsNightModeColorWithThemesParentColorWithThemesIsNightMode = 0;
        int isNightModeReaderNameColorCBCBCBColor5f5f5f = 0;
        int isNightModeTitleColorCBCBCBColor5f5f5f = 0;

        // A change to the flag (0x1) or a full invalidation (0x4) recomputes all five values. For
        // example, with night mode on, readerName and title2 get color_CBCBCB and dash gets
        // liver2; with it off, the two texts get color_5f5f5f and dash gets color_CBCBCB.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null flag keeps the default false, so night mode counts as off when the
                // variable was never set or was set to null.
                if (isNightMode != null) {
                    androidxDatabindingViewDataBindingSafeUnboxIsNightMode = ViewDataBinding.safeUnbox(isNightMode);
                }
            if((dirtyFlags & 0x5L) != 0) {
                // These extra bits go only into the local copy to record the chosen branch;
                // nothing below reads them.
                if(androidxDatabindingViewDataBindingSafeUnboxIsNightMode) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }

                // night mode ? color_CBCBCB : color_5f5f5f
                isNightModeReaderNameColorCBCBCBColor5f5f5f = ((androidxDatabindingViewDataBindingSafeUnboxIsNightMode) ? (getColorFromResource(readerName, R.color.color_CBCBCB)) : (getColorFromResource(readerName, R.color.color_5f5f5f)));
                isNightModeTitleColorCBCBCBColor5f5f5f = ((androidxDatabindingViewDataBindingSafeUnboxIsNightMode) ? (getColorFromResource(title2, R.color.color_CBCBCB)) : (getColorFromResource(title2, R.color.color_5f5f5f)));
                // ThemesHandler turns the keys pellemex_background and back_icon, together with
                // the flag, into the background color and the back icon.
                colorWithThemesParentColorWithThemesIsNightModeColorWithThemesParentColorWithThemesIsNightMode = ThemesHandler.getColorWithThemes(parent, "pellemex_background", androidxDatabindingViewDataBindingSafeUnboxIsNightMode);
                isNightModeBackIconThemesBackIconThemes = ThemesHandler.getImageDrawableInNightModeWithThemesNew(parent, "back_icon", androidxDatabindingViewDataBindingSafeUnboxIsNightMode);
                // night mode ? liver2 : color_CBCBCB
                androidxDatabindingViewDataBindingSafeUnboxIsNightModeColorLiver2colorCBCBCB = ((androidxDatabindingViewDataBindingSafeUnboxIsNightMode) ? (getColorFromResource(dash, R.color.liver2)) : (getColorFromResource(dash, R.color.color_CBCBCB)));
        }
        // Views are touched only when their values were recomputed, so a pass without bit 0x1 or
        // 0x4 leaves them as they are.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.backIm, isNightModeBackIconThemesBackIconThemes);
            this.dash.setTextColor(androidxDatabindingViewDataBindingSafeUnboxIsNightModeColorLiver2colorCBCBCB);
            // The color int is wrapped as a drawable because setBackground takes a Drawable.
            ViewBindingAdapter.setBackground(this.parent, Converters.convertColorToDrawable(colorWithThemesParentColorWithThemesIsNightModeColorWithThemesParentColorWithThemesIsNightMode));
            this.readerName.setTextColor(isNightModeReaderNameColorCBCBCBColor5f5f5f);
            this.title2.setTextColor(isNightModeTitleColorCBCBCBColor5f5f5f);
        }
    }
}
