/*
 * Connects the khatma main screen's views to a binding and paints a background behind whichever of
 * the two tab labels is selected. The public constructor has mapBindings fill nine slots, the root
 * plus eight views found through sViewsWithIds, and the private constructor passes them to the
 * superclass in its parameter order. setVariable or the two typed setters store a value, set its
 * dirty bit and request a rebind. executeBindings later takes and clears the bits under the lock
 * and redraws both tab backgrounds if any bit was set.
 */
package com.pellemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellemex.R;

/**
 * Binds fragment_khatma_main. The fragment colours the tabs' words; the selected tab stands on the
 * theme's text colour, so its word (light by day, dark at night) reads.
 */
public class FragmentKhatmaMainBindingImpl extends FragmentKhatmaMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array from mapBindings; slot 0 is the root, so the
        // numbers start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.addKhatma, 1);
        sViewsWithIds.put(R.id.backIm, 2);
        sViewsWithIds.put(R.id.currentKhtamat, 3);
        sViewsWithIds.put(R.id.finishedKhatmat, 4);
        sViewsWithIds.put(R.id.pager, 5);
        sViewsWithIds.put(R.id.parent, 6);
        sViewsWithIds.put(R.id.tabs, 7);
        sViewsWithIds.put(R.id.title, 8);
    }
    // views

    public FragmentKhatmaMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentKhatmaMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the superclass constructor's parameter order; slot 0 is the root
        // LinearLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.pellemex.view.NewFontTextView) bindings[3]
            , (com.pellemex.view.NewFontTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.pellemex.view.NewFontTextView) bindings[8]
            );
        this.khatmaFragParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // The ids 30 and 38 match those the setters pass to notifyPropertyChanged; any other id
        // returns false and stores nothing.
        if (30 == variableId) {
            setIsCurrentKhtmatSelected((java.lang.Boolean) variable);
        }
        else if (38 == variableId) {
            setIsNightMode((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsCurrentKhtmatSelected(@Nullable java.lang.Boolean IsCurrentKhtmatSelected) {
        this.mIsCurrentKhtmatSelected = IsCurrentKhtmatSelected;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears the flags under the same
            // lock.
            mDirtyFlags |= 0x2L;
        }
        // Listeners are notified before requestRebind schedules the view update.
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setIsNightMode(@Nullable java.lang.Boolean IsNightMode) {
        this.mIsNightMode = IsNightMode;
        synchronized(this) {
            // Bit 0x4L marks the night-mode value as changed.
            mDirtyFlags |= 0x4L;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x7L covers the invalidateAll bit and both setter bits, so any change redraws both tabs.
        // For example, isCurrentKhtmatSelected true with isNightMode null looks up the colour in
        // day mode; currentKhtamat gets the drawable and finishedKhatmat gets null.
        if ((dirtyFlags & 0x7L) != 0) {
            // Neither tab is marked until the fragment says which one is selected.
            android.graphics.drawable.Drawable selectedTab = androidx.databinding.adapters.Converters.convertColorToDrawable(
                    com.pellemex.mvvm.listeners.ThemesHandler.getColorWithThemes(currentKhtamat, "theme_txt_color", safeUnbox(mIsNightMode)));
            // Both tabs are set on every pass, so the old highlight disappears when the selection
            // flips.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(currentKhtamat, Boolean.TRUE.equals(mIsCurrentKhtmatSelected) ? selectedTab : null);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(finishedKhatmat, Boolean.FALSE.equals(mIsCurrentKhtmatSelected) ? selectedTab : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): isCurrentKhtmatSelected
        flag 2 (0x4L): isNightMode
    flag mapping end*/
}
