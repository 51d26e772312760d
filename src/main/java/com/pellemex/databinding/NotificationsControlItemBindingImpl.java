/*
 * Turns the night flag into colors for the title, the day text, two text views themed through
 * ThemesHandler and two divider backgrounds. The constructor resolves every view from the inflated
 * tree in one pass, clears the lookup tags and calls invalidateAll, so the first pass paints
 * everything. Setters store a value and set a bit in mDirtyFlags under the object's lock.
 * executeBindings later copies and clears those bits under the same lock and applies colors only
 * when the night bit 0x1 or the invalidate bit 0x4 is set.
 */
package com.pellemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pellemex.R;
import com.pellemex.mvvm.listeners.ThemesHandler;
import com.pellemex.view.NewFontTextView;

public class NotificationsControlItemBindingImpl extends NotificationsControlItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swOnOff, 7);
        sViewsWithIds.put(R.id.days_barrier, 8);
        sViewsWithIds.put(R.id.days_top_barrier, 9);
        sViewsWithIds.put(R.id.days_bottom_barrier, 10);
    }
    /**
     * Taken from index 0 of the bindings array, which is the root of the layout.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public NotificationsControlItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array. Index 0 is the root, indices 1 to 6 are the views
        // whose tags are cleared below, and indices 7 to 10 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private NotificationsControlItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not the array order, so each
        // index must match its view: title is index 1 and swOnOff is index 7. A local field count
        // of 0 matches onFieldChange, which always returns false.
        super(bindingComponent, root, 0
            , (View) bindings[6]
            , (NewFontTextView) bindings[2]
            , (Barrier) bindings[8]
            , (Barrier) bindings[10]
            , (NewFontTextView) bindings[3]
            , (Barrier) bindings[9]
            , (View) bindings[4]
            , (NewFontTextView) bindings[5]
            , (SwitchCompat) bindings[7]
            , (NewFontTextView) bindings[1]
            );
        // Views that carry binding expressions were located through their tags, and the tags are
        // cleared once those views are held in fields.
        this.bottomDivider.setTag(null);
        this.dayText.setTag(null);
        this.daysText.setTag(null);
        this.divider.setTag(null);
        this.hourText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Field initializers run before this constructor body, so invalidateAll replaces the
        // all-ones value with 0x4 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings tests 0x4 together with the night bit through the mask 0x5, so
                // this recomputes every color.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 is the same id that setIsNight reports through notifyPropertyChanged. A non-null
        // value of another type fails the cast with ClassCastException.
        if (37 == variableId) {
            setIsNight((Boolean) variable);
        }
        else if (70 == variableId) {
            setThemeNumber((Integer) variable);
        }
        else {
            // Unknown ids leave both fields unchanged and report false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsNight(@Nullable Boolean IsNight) {
        this.mIsNight = IsNight;
        synchronized(this) {
            // Bit 0x1 marks the night flag as changed. requestRebind then schedules
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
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
            // Copying and zeroing the bits under the lock means a setter that runs during this
            // pass sets fresh bits for the next pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isNight = mIsNight;
        int dayTextColor = 0;
        int themedTextColor = 0;
        int titleColor = 0;
        int bottomDividerColor = 0;
        int dividerColor = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            // A null flag unboxes to false, so an unset mIsNight gives the day colors. For
            // example, title becomes R.color.black and both dividers become R.color.color_E8EBF0.
            boolean safeUnboxIsNight = ViewDataBinding.safeUnbox(isNight);
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= safeUnboxIsNight ? 1360L : 680L;
            }
            dayTextColor = ViewDataBinding.getColorFromResource(dayText, safeUnboxIsNight ? R.color.color_CBCBCB : R.color.color_5f5f5f);
            // The theme color is resolved once against the divider view and shared by daysText and
            // hourText below.
            themedTextColor = ThemesHandler.getColorWithThemes(divider, "theme_txt_color_", safeUnboxIsNight);
            titleColor = ViewDataBinding.getColorFromResource(title, safeUnboxIsNight ? R.color.white : R.color.black);
            bottomDividerColor = safeUnboxIsNight ? ViewDataBinding.getColorFromResource(this.bottomDivider, R.color.liver2)
                    : ViewDataBinding.getColorFromResource(this.bottomDivider, R.color.color_E8EBF0);
            dividerColor = safeUnboxIsNight ? ViewDataBinding.getColorFromResource(divider, R.color.liver2)
                    : ViewDataBinding.getColorFromResource(divider, R.color.color_E8EBF0);
        }
        // This repeats the 0x5 test, so the zero defaults above never reach the views. After
        // invalidateAll the flags are 0x4, 0x4 & 0x5 gives 4, and the block runs.
        if ((dirtyFlags & 0x5L) != 0) {
            // The dividers get their color as a background drawable, and the text views get it as
            // a text color.
            ViewBindingAdapter.setBackground(this.bottomDivider, Converters.convertColorToDrawable(bottomDividerColor));
            this.dayText.setTextColor(dayTextColor);
            this.daysText.setTextColor(themedTextColor);
            ViewBindingAdapter.setBackground(this.divider, Converters.convertColorToDrawable(dividerColor));
            this.hourText.setTextColor(themedTextColor);
            this.title.setTextColor(titleColor);
        }
    }
    // all bits set: everything is dirty until the first executeBindings
    private long mDirtyFlags = 0xffffffffffffffffL;
}
