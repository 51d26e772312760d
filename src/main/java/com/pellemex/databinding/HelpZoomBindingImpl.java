/*
 * Connects the help_zoom layout to a QuranTextViewModel in the same way as the page-number
 * binding, but with seven view slots. The rounded background goes to an inner RelativeLayout that
 * is not exposed as a public field. The constructor maps views and queues a first pass.
 * setQuranTextViewModel and invalidateAll set bits in mDirtyFlags under synchronized(this), and
 * executeBindings takes the bits, clears them and pushes page text, colour and background to the
 * views.
 */
package com.pellemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellemex.R;

public class HelpZoomBindingImpl extends HelpZoomBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids map to slots 3 to 6. Slots 0 to 2 (parent, mboundView1 and quranPageText) come
        // from tagged views found by mapBindings.
        sViewsWithIds.put(R.id.help_bottom, 3);
        sViewsWithIds.put(R.id.help_title_bottom, 4);
        sViewsWithIds.put(R.id.help_bottom_sub, 5);
        sViewsWithIds.put(R.id.page_no_image, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public HelpZoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6, including the extra RelativeLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HelpZoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match HelpZoomBinding's constructor parameters. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.pellemex.view.NewFontTextView) bindings[5]
            , (com.pellemex.view.NewFontTextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (com.pellemex.view.NewFontTextView) bindings[2]
            );
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Tags used for mapping are cleared on every tagged view before the binding is stored on
        // the root.
        this.mboundView1.setTag(null);
        this.parent.setTag(null);
        this.quranPageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone is enough, because executeBindings tests the combined mask 0x3.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 60 is the only variable this layout accepts; any other id returns false and changes
        // nothing.
        if (60 == variableId) {
            setQuranTextViewModel((com.pellemex.mvvm.viewmodels.quran.QuranTextViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuranTextViewModel(@Nullable com.pellemex.mvvm.viewmodels.quran.QuranTextViewModel QuranTextViewModel) {
        this.mQuranTextViewModel = QuranTextViewModel;
        synchronized(this) {
            // Bit 0 (0x1) records the new view model until executeBindings consumes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every field change notification is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags together keeps a setter call during the pass from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.pellemex.mvvm.viewmodels.quran.QuranTextViewModel quranTextViewModel = mQuranTextViewModel;
        java.lang.String quranTextViewModelPage = null;
        android.graphics.drawable.Drawable quranTextViewModelRoundedBeigBackground = null;
        int quranTextViewModelTextColorBlackInDayModePageNumber = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves null text, transparent colour 0 and a null background.
                if (quranTextViewModel != null) {
                    // read quranTextViewModel.textColorBlackInDayModePageNumber
                    quranTextViewModelTextColorBlackInDayModePageNumber = quranTextViewModel.getTextColorBlackInDayModePageNumber();
                    // read quranTextViewModel.page
                    quranTextViewModelPage = quranTextViewModel.getPage();
                    // read quranTextViewModel.roundedBeigBackground
                    quranTextViewModelRoundedBeigBackground = quranTextViewModel.getRoundedBeigBackground();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Unlike the page-number binding, the background is applied to the RelativeLayout
            // behind the text rather than to quranPageText.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, quranTextViewModelRoundedBeigBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quranPageText, quranTextViewModelPage);
            this.quranPageText.setTextColor(quranTextViewModelTextColorBlackInDayModePageNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): quranTextViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
