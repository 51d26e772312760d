/*
 * Colors one selection row's aya name text, surah name text and divider from a single night-mode
 * flag. The public constructor has mapBindings collect five views into an array, and the private
 * constructor hands them to the base class, clears their tags and calls invalidateAll to schedule
 * the first pass. setIsNightMode records its change as bit 0x1 in mDirtyFlags under the instance
 * lock and asks for a rebind. executeBindings later takes and clears those bits, and applies
 * colors only when bit 0x1 or the full-refresh bit 0x8 is set. Theme number and the not-checked
 * flag are stored but never read here.
 */
package com.pellemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pellemex.R;

public class ItemSelectionsAyaBindingImpl extends ItemSelectionsAyaBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 4 holds the delete button, which gets no values and is found by its id; mapBindings
        // finds slots 0 to 3 through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.delete_Button, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView3;

    public ItemSelectionsAyaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSelectionsAyaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pellemex.view.NewFontTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (com.pellemex.view.NewFontTextView) bindings[1]
            );
        // Each mapped view's tag is cleared once mapBindings has used it to place the view in the
        // array.
        this.ayaNameTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.surahNameTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, and 0x8 falls inside the 0x9 mask in
                // executeBindings, so a full refresh recomputes every color.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit remains, including the all-ones start value before the constructor's
        // invalidateAll replaces it with 0x8.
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
        // 38 is the id setIsNightMode reports through notifyPropertyChanged; any id other than 38,
        // 70 or 39 returns false, and a value of the wrong type fails the cast.
        if (38 == variableId) {
            setIsNightMode((java.lang.Boolean) variable);
        }
        else if (70 == variableId) {
            setThemeNumber((java.lang.Integer) variable);
        }
        else if (39 == variableId) {
            setIsNotChecked((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsNightMode(@Nullable java.lang.Boolean IsNightMode) {
        // The field is written before the bit is set, so the next executeBindings, which reads
        // mIsNightMode after taking the bits, sees the new value.
        this.mIsNightMode = IsNightMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setThemeNumber(@Nullable java.lang.Integer ThemeNumber) {
        // Stores the value only: no dirty bit and no rebind, so setting it alone changes nothing
        // on screen.
        this.mThemeNumber = ThemeNumber;
    }
    @Override
    public void setIsNotChecked(@Nullable java.lang.Boolean IsNotChecked) {
        this.mIsNotChecked = IsNotChecked;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means a setter that runs during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isNightMode = mIsNightMode;

        int ayaNameColor = 0;
        int surahNameColor = 0;
        int dividerColor = 0;

        if ((dirtyFlags & 0x9L) != 0) {
            // safeUnbox turns null into false, so an unset flag gives day colors: black aya name,
            // liver2 surah name and a color_E8EBF0 divider. After setIsNightMode(true), dirtyFlags
            // is 0x1, and 0x1 & 0x9 is nonzero, so the row gets white aya text, color_CBCBCB surah
            // text and a liver2 divider.
            boolean isNightModeUnboxed = safeUnbox(isNightMode);
            if((dirtyFlags & 0x9L) != 0) {
                // mark the branches chosen by the night mode value
                if(isNightModeUnboxed) {
                        dirtyFlags |= 0x2a0L;
                } else {
                        dirtyFlags |= 0x150L;
                }
            }

                surahNameColor = ((isNightModeUnboxed) ? (getColorFromResource(surahNameTextView, R.color.color_CBCBCB)) : (getColorFromResource(surahNameTextView, R.color.liver2)));
                dividerColor = ((isNightModeUnboxed) ? (getColorFromResource(mboundView3, R.color.liver2)) : (getColorFromResource(mboundView3, R.color.color_E8EBF0)));
                ayaNameColor = ((isNightModeUnboxed) ? (getColorFromResource(ayaNameTextView, R.color.white)) : (getColorFromResource(ayaNameTextView, R.color.black)));
        }

        if ((dirtyFlags & 0x9L) != 0) {
            this.ayaNameTextView.setTextColor(ayaNameColor);
            // The divider is colored by replacing its background with a drawable built from the
            // chosen color.
            ViewBindingAdapter.setBackground(this.mboundView3, Converters.convertColorToDrawable(dividerColor));
            this.surahNameTextView.setTextColor(surahNameColor);
        }
    }

    /**
     * Starts with all bits set; invalidateAll in the constructor overwrites this with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
