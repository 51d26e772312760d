/*
 * Binds the readers playlist screen around a single night-mode flag. setIsNightMode stores the
 * flag and marks bit 0x1. executeBindings turns it into text colors for count, title2 and dash,
 * the back icon drawable and the parent background. The drawable and background are looked up by
 * name through ThemesHandler, while the colors come from fixed color resources. The theme number
 * is stored but never read when binding, and no observable fields are registered, so onFieldChange
 * always returns false.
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

public class PlayListReadersFragmentBindingImpl extends PlayListReadersFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no bound attribute are found by id and placed at indexes 5 through 13 of the
        // bindings array. Indexes 0 to 4 hold the five views whose attributes executeBindings
        // sets.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.title_parent, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.searchView, 8);
        sViewsWithIds.put(R.id.closeSearchIv, 9);
        sViewsWithIds.put(R.id.searchEt, 10);
        sViewsWithIds.put(R.id.searchIconIv, 11);
        sViewsWithIds.put(R.id.loading, 12);
        sViewsWithIds.put(R.id.list_rv, 13);
    }

    public PlayListReadersFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PlayListReadersFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing in this layout is observed, so updates come only through
        // the setters or invalidateAll.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (com.pellemex.view.NewFontTextView) bindings[4]
            , (com.pellemex.view.NewFontTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.pellemex.control_pellemex.LoadingControl) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (com.pellemex.view.NewFontTextView) bindings[7]
            , (com.pellemex.view.NewFontTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Only the five bound views have their tags cleared. The id-mapped views are not touched
        // here.
        this.backIm.setTag(null);
        this.count.setTag(null);
        this.dash.setTag(null);
        this.parent.setTag(null);
        this.title2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone passes the 0x5 mask in executeBindings, so a full invalidate
                // repaints all five bound views even when the night flag is unchanged.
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
        // Ids 38 and 70 match the notifyPropertyChanged ids of the setters below. Any other id
        // returns false and the value is ignored.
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
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setThemeNumber(@Nullable Integer ThemeNumber) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // does not read it.
        this.mThemeNumber = ThemeNumber;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields, there is no change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a flag set during binding for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isNightMode = mIsNightMode;
        int countTextColor;
        int title2TextColor;
        Drawable backImDrawable;
        int parentBackgroundColor;
        int dashTextColor;

        if ((dirtyFlags & 0x5L) != 0) {
            // Null counts as false and gives the day palette. Example: true gives count and title2
            // color_CBCBCB and dash liver2, while false gives count and title2 color_5f5f5f and
            // dash color_CBCBCB.
            boolean isNightModeValue = ViewDataBinding.safeUnbox(isNightMode);
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= isNightModeValue ? 0x150L : 0xa8L;
            }
            // read isNightMode ? @color/color_CBCBCB : @color/color_5f5f5f
            countTextColor = isNightModeValue ? ViewDataBinding.getColorFromResource(count, R.color.color_CBCBCB)
                    : ViewDataBinding.getColorFromResource(count, R.color.color_5f5f5f);
            title2TextColor = isNightModeValue ? ViewDataBinding.getColorFromResource(title2, R.color.color_CBCBCB)
                    : ViewDataBinding.getColorFromResource(title2, R.color.color_5f5f5f);
            // Both ThemesHandler lookups pass parent as the view, a resource name and the night
            // flag. What they return is decided by ThemesHandler.
            backImDrawable = ThemesHandler.getImageDrawableInNightModeWithThemes(parent,
                    "audio_player_close_icon", isNightModeValue);
            parentBackgroundColor = ThemesHandler.getColorWithThemes(parent, "pellemex_background", isNightModeValue);
            // read isNightMode ? @color/liver2 : @color/color_CBCBCB
            dashTextColor = isNightModeValue ? ViewDataBinding.getColorFromResource(dash, R.color.liver2)
                    : ViewDataBinding.getColorFromResource(dash, R.color.color_CBCBCB);
        } else {
            // Placeholders only, since nothing is written to the views unless the 0x5 mask
            // matched.
            countTextColor = 0;
            backImDrawable = null;
            dashTextColor = 0;
            title2TextColor = 0;
            parentBackgroundColor = 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.backIm, backImDrawable);
            this.count.setTextColor(countTextColor);
            this.dash.setTextColor(dashTextColor);
            // The background color is wrapped in a drawable before it is set on parent.
            ViewBindingAdapter.setBackground(this.parent, Converters.convertColorToDrawable(parentBackgroundColor));
            this.title2.setTextColor(title2TextColor);
        }
    }
    // dirty flag bits: 0x1 isNightMode, 0x4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
