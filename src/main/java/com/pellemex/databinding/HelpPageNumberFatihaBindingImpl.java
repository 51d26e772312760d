/*
 * Connects an inflated page-number help layout to a QuranTextViewModel. The public constructor
 * maps the layout's views into a slot array, and the private one hands them to the superclass and
 * queues a first rebind. executeBindings later copies the model's page text, text colour and
 * rounded background onto quranPageText. mDirtyFlags, guarded by synchronized(this), records what
 * changed between setQuranTextViewModel or invalidateAll and the next executeBindings, which takes
 * the flags and clears them.
 */
package com.pellemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellemex.R;

public class HelpPageNumberFatihaBindingImpl extends HelpPageNumberFatihaBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with these ids go to fixed slots 2 to 5 of the bindings array. Slots 0 and 1 are
        // filled by mapBindings from the views that carry binding tags, which are parent and
        // quranPageText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.help_bottom, 2);
        sViewsWithIds.put(R.id.help_title_bottom, 3);
        sViewsWithIds.put(R.id.help_bottom_sub, 4);
        sViewsWithIds.put(R.id.page_no_image, 5);
    }

    public HelpPageNumberFatihaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5, which the private constructor reads back.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HelpPageNumberFatihaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order. The 0 says no
        // observable fields are tracked, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.pellemex.view.NewFontTextView) bindings[4]
            , (com.pellemex.view.NewFontTextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (com.pellemex.view.NewFontTextView) bindings[1]
            );
        // The tags were only needed to locate these views while mapping, so they are cleared
        // before setRootTag stores this binding on the root.
        this.parent.setTag(null);
        this.quranPageText.setTag(null);
        setRootTag(root);
        // Setting a dirty bit and requesting a rebind means the first executeBindings runs even if
        // no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 (0x2) is set, but executeBindings tests 0x3, so a full invalidation
                // still refreshes all three view properties.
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
        // Only variable id 60 is accepted. A non-null value of another type fails the cast, and
        // any other id leaves the binding unchanged and returns false.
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
            // Bit 0 (0x1) marks the view model as changed; the next executeBindings reads the bit
            // and clears it.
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
            // Taking and zeroing the flags in one synchronized block means a setter that runs
            // during the pass sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String quranTextViewModelPage = null;
        android.graphics.drawable.Drawable quranTextViewModelRoundedBeigBackground = null;
        com.pellemex.mvvm.viewmodels.quran.QuranTextViewModel quranTextViewModel = mQuranTextViewModel;
        int quranTextViewModelTextColorBlackInDayModePageNumber = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the defaults stay: null text, colour 0 (fully
                // transparent) and a null background.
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

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quranPageText, quranTextViewModelPage);
            this.quranPageText.setTextColor(quranTextViewModelTextColorBlackInDayModePageNumber);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.quranPageText, quranTextViewModelRoundedBeigBackground);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): quranTextViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
