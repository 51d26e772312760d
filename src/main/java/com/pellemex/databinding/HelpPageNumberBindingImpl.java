/*
 * Concrete binding for the page-number layout that keeps quranPageText's text color and background
 * in step with QuranTextViewModel. The constructor finds eight views and marks the whole binding
 * dirty. setQuranTextViewModel stores the model, sets the model flag, notifies property 60 and
 * requests a rebind. When the rebind runs, executeBindings takes and clears the flags under the
 * lock. If either flag was set, it reads the color and drawable from the model, or uses defaults
 * when the model is null, and applies them to quranPageText.
 */
package com.pellemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellemex.R;

public class HelpPageNumberBindingImpl extends HelpPageNumberBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // No id maps to slot 1. That slot is cast to quranPageText below, the view whose tag is
        // cleared and whose appearance executeBindings sets.
        sViewsWithIds.put(R.id.help_bottom, 2);
        sViewsWithIds.put(R.id.help_title_bottom, 3);
        sViewsWithIds.put(R.id.help_bottom_sub, 4);
        sViewsWithIds.put(R.id.mumber_container, 5);
        sViewsWithIds.put(R.id.page_no_image, 6);
        sViewsWithIds.put(R.id.gif1, 7);
    }

    public HelpPageNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: root (0), quranPageText (1) and the six ids above (2–7).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HelpPageNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.basv.gifmoviewview.widget.GifMovieView) bindings[7]
            , (com.basv.gifmoviewview.widget.GifMovieView) bindings[2]
            , (com.pellemex.view.NewFontTextView) bindings[4]
            , (com.pellemex.view.NewFontTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (com.pellemex.view.NewFontTextView) bindings[1]
            );
        this.parent.setTag(null);
        // quranPageText's tag is cleared along with the root's, before the root tag is recorded.
        this.quranPageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the whole-binding flag 0x2L. executeBindings tests 0x3L, so this alone
                // makes the next pass refresh quranPageText.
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
        // Id 60 goes to setQuranTextViewModel; any other id returns false.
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
            // Marks the model flag under the same lock that executeBindings uses to read and clear
            // flags.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 60, then schedules the rebind that will run
        // executeBindings.
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A flag set by another thread after this
        // point triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pellemex.mvvm.viewmodels.quran.QuranTextViewModel quranTextViewModel = mQuranTextViewModel;
        // 0x3L covers both flags. For example, after invalidateAll (0x2L) or a new model (0x1L),
        // 0x2L & 0x3L and 0x1L & 0x3L are both non-zero, so the branch runs.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model these defaults stay: color int 0, which is fully transparent,
                // and a null background drawable.
                int quranTextViewModelTextColorBlackInDayModePageNumber = 0;
                android.graphics.drawable.Drawable quranTextViewModelRoundedBeigBackground = null;
            if (quranTextViewModel != null) {
                // read quranTextViewModel.textColorBlackInDayModePageNumber
                quranTextViewModelTextColorBlackInDayModePageNumber = quranTextViewModel.getTextColorBlackInDayModePageNumber();
                // read quranTextViewModel.roundedBeigBackground
                quranTextViewModelRoundedBeigBackground = quranTextViewModel.getRoundedBeigBackground();

            }


            // Applied even when the model is null, so clearing the model resets the page text's
            // color to transparent and removes its background.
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
