/*
 * Recolors a user-selection row for night or day mode. setIsNightMode stores the flag, sets bit
 * 0x1 in mDirtyFlags and requests a rebind; the constructor's invalidateAll sets bit 0x4.
 * executeBindings later takes a snapshot of the flags and clears them under the lock. When either
 * bit is present, it picks text colors, a divider color and a delete icon from resources and
 * applies them to the views. mDirtyFlags is the state shared by the setters, hasPendingBindings
 * and executeBindings, and each access to it is synchronized on the binding.
 */
package com.pellemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellemex.R;

public class ItemUserSelectionsBindingImpl extends ItemUserSelectionsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no binding expressions: arrowIm takes slot 7 and map takes slot 8,
        // after slots 0 to 6, which the constructor reads for the tagged views.
        sViewsWithIds.put(com.pellemex.R.id.arrowIm, 7);
        sViewsWithIds.put(com.pellemex.R.id.map, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemUserSelectionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into a 9-entry array, matching the highest index,
        // 8, used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemUserSelectionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means there are no observable fields for onFieldChange. Array
        // slots map by position to the parent constructor's parameters; for example, slot 4
        // becomes ayatNumTv and slot 1 becomes pageNumTv.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (com.pellemex.view.NewFontTextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (com.pellemex.view.NewFontTextView) bindings[1]
            , (com.pellemex.view.NewFontTextView) bindings[2]
            , (com.pellemex.view.NewFontTextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views, so the views keep no lookup
        // tag after binding.
        this.ayatNumTv.setTag(null);
        this.bookmarksListRowRemoveIm.setTag(null);
        this.divider.setTag(null);
        // The root LinearLayout sits in slot 0 and is kept privately, since no public field
        // exposes it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pageNumTv.setTag(null);
        this.sorahNameIm.setTag(null);
        this.surahNameTextView2.setTag(null);
        // Records this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Starts with a full rebind, so the first executeBindings applies colors even if
        // setIsNightMode is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them; 0x4 alone is enough, because
                // executeBindings tests the mask 0x5, which covers this bit and the 0x1 set by
                // setIsNightMode.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones start value before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 38 routes to setIsNightMode and id 70 routes to setThemeNumber. A value of the wrong
        // type makes the cast throw ClassCastException, and any other id returns false without
        // touching state.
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
        // The field is assigned before the dirty bit is set and the rebind is requested, so the
        // pending pass reads the new value.
        this.mIsNightMode = IsNightMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets listeners on this observable binding see the change to the night-mode property.
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setThemeNumber(@Nullable java.lang.Integer ThemeNumber) {
        this.mThemeNumber = ThemeNumber;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears it under the lock, so a setter that runs after this point
        // sets a fresh bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isNightMode = mIsNightMode;
        int txtColor = 0;
        int color = 0;
        android.graphics.drawable.Drawable im = null;
        int txtColor2 = 0;
        int colorStr0 = 0;
        int colorStr2 = 0;
        boolean isNightMode1 = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // safeUnbox turns a null flag into false, so null renders as day mode.
                isNightMode1 = androidx.databinding.ViewDataBinding.safeUnbox(isNightMode);
            if((dirtyFlags & 0x5L) != 0) {
                if(isNightMode1) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }


                // Example: with night mode true, pageNumTv and sorahNameIm get white,
                // surahNameTextView2 and ayatNumTv get color_CBCBCB, the divider gets color_2d2c2b
                // and the remove icon is delete_bookmark_night_mode. With false, they get black,
                // black, liver2 and txt_clr_am, the divider gets color_E8EBF0 and the icon is
                // delete_bookmark.
                txtColor = isNightMode1 ? androidx.databinding.ViewDataBinding.getColorFromResource(pageNumTv, R.color.white) : androidx.databinding.ViewDataBinding.getColorFromResource(pageNumTv, R.color.black);
                im = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.bookmarksListRowRemoveIm.getContext(), isNightMode1 ? com.pellemex.R.drawable.delete_bookmark_night_mode : com.pellemex.R.drawable.delete_bookmark);
                txtColor2 = isNightMode1 ? androidx.databinding.ViewDataBinding.getColorFromResource(sorahNameIm, R.color.white) : androidx.databinding.ViewDataBinding.getColorFromResource(sorahNameIm, R.color.black);
                colorStr0 = isNightMode1 ? androidx.databinding.ViewDataBinding.getColorFromResource(surahNameTextView2, R.color.color_CBCBCB) : androidx.databinding.ViewDataBinding.getColorFromResource(surahNameTextView2, R.color.liver2);
                color = androidx.databinding.ViewDataBinding.getColorFromResource(divider, isNightMode1 ? R.color.color_2d2c2b : R.color.color_E8EBF0);
                colorStr2 = isNightMode1 ? androidx.databinding.ViewDataBinding.getColorFromResource(ayatNumTv, R.color.color_CBCBCB) : androidx.databinding.ViewDataBinding.getColorFromResource(ayatNumTv, R.color.txt_clr_am);
        }
        // Uses the same 0x5 test as above, so the views are touched only on a pass where the flag
        // or a full invalidate is pending; otherwise the zeroed locals are never applied.
        if ((dirtyFlags & 0x5L) != 0) {

            this.ayatNumTv.setTextColor(colorStr2);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.bookmarksListRowRemoveIm, im);
            // The divider color is wrapped as a ColorDrawable and set as the view's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.divider, androidx.databinding.adapters.Converters.convertColorToDrawable(color));
            this.pageNumTv.setTextColor(txtColor);
            this.sorahNameIm.setTextColor(txtColor2);
            this.surahNameTextView2.setTextColor(colorStr0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
