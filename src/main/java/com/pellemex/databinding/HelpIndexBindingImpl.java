/*
 * Concrete binding for the help index layout. It maps eleven view ids plus the root into a
 * twelve-slot array and passes the typed views to HelpIndexBinding, in the order of its
 * constructor parameters. Of its two dirty flags, invalidateAll sets only 0x2L.
 * setQuranTextViewModel stores the model without setting a flag or requesting a rebind.
 * executeBindings writes nothing to the views; it only clears the flags, which ends the pending
 * state reported by hasPendingBindings.
 */
package com.pellemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellemex.R;

public class HelpIndexBindingImpl extends HelpIndexBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1–11 follow the values put here. Slot 0 is the root, cast to the parent
        // LinearLayout below.
        sViewsWithIds.put(R.id.header_in_case_frame, 1);
        sViewsWithIds.put(R.id.soura_name_Image, 2);
        sViewsWithIds.put(R.id.soura_name_text, 3);
        sViewsWithIds.put(R.id.gif2, 4);
        sViewsWithIds.put(R.id.header_part_of_frame, 5);
        sViewsWithIds.put(R.id.goza_name_Image, 6);
        sViewsWithIds.put(R.id.goza_name_text, 7);
        sViewsWithIds.put(R.id.gif1, 8);
        sViewsWithIds.put(R.id.help_top2, 9);
        sViewsWithIds.put(R.id.help_title_top2, 10);
        sViewsWithIds.put(R.id.help_top_sub_title2, 11);
    }

    public HelpIndexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private HelpIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order. For example, gif1 is passed first but comes
        // from slot 8, and gif2 from slot 4. Changing either the table or this list without the
        // other breaks the casts.
        super(bindingComponent, root, 0
            , (com.basv.gifmoviewview.widget.GifMovieView) bindings[8]
            , (com.basv.gifmoviewview.widget.GifMovieView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.pellemex.view.NewFontTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (com.pellemex.view.NewFontTextView) bindings[10]
            , (com.basv.gifmoviewview.widget.GifMovieView) bindings[9]
            , (com.pellemex.view.NewFontTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (com.pellemex.view.NewFontTextView) bindings[3]
            );
        // The root's tag is cleared before setRootTag records this binding on the root.
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the flag mapped to null, which stands for the whole binding. 0x1L is
                // reserved for quranTextViewModel, but nothing here sets it.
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
        // 60 is the only variable id accepted. Any other id makes the method return false.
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
        // Only stores the model. No dirty flag, property notification or rebind follows, unlike
        // HelpPageNumberBindingImpl.
        this.mQuranTextViewModel = QuranTextViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears both flags; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): quranTextViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
