/*
 * Binds one localized recycler row: a LinearLayout root holding a QuranTextView and two TextViews.
 * Its only bound value is a nullable night-mode Boolean, which picks the end drawable of the share
 * text view. setIsNightMode and invalidateAll set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the object lock, and it replaces the
 * drawable only when bit 0x1 or 0x2 was set.
 */
package com.pellemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellemex.R;

public class QuranPageItemLocalizedRecyclerItemArabicBindingImpl extends QuranPageItemLocalizedRecyclerItemArabicBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, so the page view lands at index 2 and the
        // localized aya text at index 3, matching the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.arabic_quran_page_view, 2);
        sViewsWithIds.put(R.id.txtview_localized_aya, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public QuranPageItemLocalizedRecyclerItemArabicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots. Index 0 is the root, and indexes 2 and 3 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private QuranPageItemLocalizedRecyclerItemArabicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pellemex.view.QuranTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags are cleared after mapBindings has read them. setRootTag then links the root to
        // this binding, and invalidateAll schedules the first pass.
        this.mboundView0.setTag(null);
        this.txtviewLocalizedShareAya.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x2 alone. That bit still passes the 0x3
                // test in executeBindings, so the drawable is recomputed from the current
                // mIsNightMode.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initial value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 38 is the same id that setIsNightMode passes to notifyPropertyChanged. Any other id is
        // reported back as not set.
        if (38 == variableId) {
            setIsNightMode((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsNightMode(@Nullable java.lang.Boolean IsNightMode) {
        // The value is only stored and flagged here. The drawable changes when executeBindings
        // runs after requestRebind.
        this.mIsNightMode = IsNightMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means that a setter call during the
            // rest of this method sets fresh bits and causes a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isNightMode = mIsNightMode;
        android.graphics.drawable.Drawable drawableEndCompatOnTxtviewLocalizedShareAyaAndroidGraphicsDrawableNull = null;

        if ((dirtyFlags & 0x3L) != 0) {



                boolean isNightModeJavaLangObjectNull = false;
                // read isNightMode
                boolean isNightModeBoolean = false;


                // A null Boolean stays false. For example, with mIsNightMode null,
                // isNightModeBoolean is false and share_img is chosen.
                isNightModeJavaLangObjectNull = (isNightMode) != (null);
                if (isNightModeJavaLangObjectNull) {




                    isNightModeBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isNightMode);
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(isNightModeBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            if(isNightModeBoolean) {
                    // read isNightMode ? R.drawable.share_img_night_mode : R.drawable.share_img
                drawableEndCompatOnTxtviewLocalizedShareAyaAndroidGraphicsDrawableNull = androidx.appcompat.content.res.AppCompatResources.getDrawable(txtviewLocalizedShareAya.getContext(), R.drawable.share_img_night_mode);
            }
            else {
                    // read isNightMode ? R.drawable.share_img_night_mode : R.drawable.share_img
                drawableEndCompatOnTxtviewLocalizedShareAyaAndroidGraphicsDrawableNull = androidx.appcompat.content.res.AppCompatResources.getDrawable(txtviewLocalizedShareAya.getContext(), R.drawable.share_img);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs only when bit 0x1 or 0x2 was dirty, so a pass that saw neither bit leaves the
            // current drawable in place.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.txtviewLocalizedShareAya, drawableEndCompatOnTxtviewLocalizedShareAyaAndroidGraphicsDrawableNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isNightMode
        flag 1 (0x2L): null
        flag 2 (0x4L): isNightMode ? R.drawable.share_img_night_mode : R.drawable.share_img
        flag 3 (0x8L): isNightMode ? R.drawable.share_img_night_mode : R.drawable.share_img
    flag mapping end*/
}
