/*
 * Binds one row of the khatma list and shows at most one of four rate markers. The public
 * constructor gathers fourteen slots, the root plus thirteen views by id, and the private
 * constructor hands them to the superclass. Only setIsRunning and setRate set dirty bits and
 * request a rebind; setIsChecked and setIsNightMode only store their values. executeBindings takes
 * and clears the flags under the lock and, when any of the three bits is set, recomputes and
 * applies all four visibilities from isRunning and rate.
 */
package com.pellemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellemex.R;

/**
 * Binds one khatma row. rate picks the marker shown while the khatma runs: 0 late, 1 normal,
 * 2 advanced. A khatma that is not running shows only the neutral marker. isChecked and
 * isNightMode are stored for the holder to read.
 */
public class ItemKhatmaBindingImpl extends ItemKhatmaBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the mapBindings array; slot 0 is the root, so numbering
        // starts at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.arrowIm, 1);
        sViewsWithIds.put(R.id.khatmaAmountText, 2);
        sViewsWithIds.put(R.id.khatmaDescTextRate, 3);
        sViewsWithIds.put(R.id.khatmaProgressText, 4);
        sViewsWithIds.put(R.id.khatmaRateText, 5);
        sViewsWithIds.put(R.id.khatmaRateVieLow, 6);
        sViewsWithIds.put(R.id.khatmaRateViewHigh, 7);
        sViewsWithIds.put(R.id.khatmaRateViewNormal, 8);
        sViewsWithIds.put(R.id.khatmaRateViewNormal2, 9);
        sViewsWithIds.put(R.id.progressBar, 10);
        sViewsWithIds.put(R.id.resumeKhatmaText, 11);
        sViewsWithIds.put(R.id.titleText, 12);
        sViewsWithIds.put(R.id.view, 13);
    }
    // views

    public ItemKhatmaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: index 0 for the root and 1 to 13 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemKhatmaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.pellemex.view.NewFontTextView) bindings[2]
            , (com.pellemex.view.NewFontTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.pellemex.view.NewFontTextView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (android.widget.ProgressBar) bindings[10]
            , (com.pellemex.view.NewFontTextView) bindings[11]
            , (com.pellemex.view.NewFontTextView) bindings[12]
            , (android.view.View) bindings[13]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This class uses 0x4L as its full-refresh bit, because bits 0x1L and 0x2L belong
                // to isRunning and rate.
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
        // Ids for isChecked and isNightMode are accepted too, but their setters request no rebind.
        if (28 == variableId) {
            setIsChecked((java.lang.Boolean) variable);
        }
        else if (38 == variableId) {
            setIsNightMode((java.lang.Boolean) variable);
        }
        else if (42 == variableId) {
            setIsRunning((java.lang.Boolean) variable);
        }
        else if (62 == variableId) {
            setRate((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsChecked(@Nullable java.lang.Boolean IsChecked) {
        // No dirty bit and no rebind, so changing this value alone leaves the views as they are.
        this.mIsChecked = IsChecked;
    }
    @Override
    public void setIsNightMode(@Nullable java.lang.Boolean IsNightMode) {
        this.mIsNightMode = IsNightMode;
    }
    @Override
    public void setIsRunning(@Nullable java.lang.Boolean IsRunning) {
        this.mIsRunning = IsRunning;
        synchronized(this) {
            // Bit 0x1L is set under the lock that executeBindings uses to take and clear the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setRate(@Nullable java.lang.Integer Rate) {
        this.mRate = Rate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The same id 62 that setVariable routes to this setter.
        notifyPropertyChanged(62);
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
        // Read once so that all four visibilities come from the same pair of values.
        java.lang.Boolean isRunning = mIsRunning;
        java.lang.Integer rate = mRate;
        // These keep 0 (View.VISIBLE) only when the block below is skipped, and then they are not
        // applied either.
        int khatmaRateVieLowVisibility = 0;
        int khatmaRateViewNormalVisibility = 0;
        int khatmaRateViewHighVisibility = 0;
        int khatmaRateViewNormal2Visibility = 0;

        // 0x5L | 0x6L equals 0x7L, which covers the refresh, isRunning and rate bits. Running with
        // rate 1 shows only khatmaRateViewNormal; not running with rate 2 shows only
        // khatmaRateViewNormal2; running with rate 5 shows none of the four.
        if ((dirtyFlags & (0x5L | 0x6L)) != 0) {
                // A null isRunning or rate unboxes to false or 0, which reads as not running and late.
                boolean isRunningUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isRunning);
                int rateValue = androidx.databinding.ViewDataBinding.safeUnbox(rate);
                khatmaRateVieLowVisibility = (isRunningUnboxed && rateValue == 0) ? View.VISIBLE : View.GONE;
                khatmaRateViewNormalVisibility = (isRunningUnboxed && rateValue == 1) ? View.VISIBLE : View.GONE;
                khatmaRateViewHighVisibility = (isRunningUnboxed && rateValue == 2) ? View.VISIBLE : View.GONE;
                // The isRunningUnboxed test keeps this marker apart from the three running
                // markers.
                khatmaRateViewNormal2Visibility = isRunningUnboxed ? View.GONE : View.VISIBLE;
        }
        // Same condition as the block above, so views are written only when the values were
        // computed.
        if ((dirtyFlags & (0x5L | 0x6L)) != 0) {
            this.khatmaRateVieLow.setVisibility(khatmaRateVieLowVisibility);
            this.khatmaRateViewNormal.setVisibility(khatmaRateViewNormalVisibility);
            this.khatmaRateViewHigh.setVisibility(khatmaRateViewHighVisibility);
            this.khatmaRateViewNormal2.setVisibility(khatmaRateViewNormal2Visibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isRunning
        flag 1 (0x2L): rate
        flag 2 (0x4L): null
    flag mapping end*/
}
