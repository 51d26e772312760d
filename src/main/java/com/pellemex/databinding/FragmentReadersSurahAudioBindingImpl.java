/*
 * Implements the surah audio binding by mapping five views from the inflated layout, keeping the
 * reader name and copying it into the header text. setReaderName, or setVariable with id 64, sets
 * dirty flag 0, and invalidateAll sets flag 1. Either flag makes the next executeBindings write
 * the name into header. Flags are read and cleared under the object lock, so a change made during
 * a pass schedules another pass.
 */
package com.pellemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellemex.R;

public class FragmentReadersSurahAudioBindingImpl extends FragmentReadersSurahAudioBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 are found by view id. Slot 0, the root layout, and slot 1, header, are the
        // tagged bound views, which is why only they get setTag(null) below.
        sViewsWithIds.put(R.id.back_beig_background, 2);
        sViewsWithIds.put(R.id.search_icon, 3);
        sViewsWithIds.put(R.id.surah_list, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentReadersSurahAudioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bindings array size, so slots run from 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentReadersSurahAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor, and the 0 means no fields are observed.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.pellemex.view.NewFontTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.pellemex.scrollIndicator.indicator.PinnedHeaderListView) bindings[4]
            );
        this.header.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // This stores the binding on the root and queues the first pass, which writes the current
        // name into header, null at first.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces pending bits with flag 1, so the next pass rewrites header even when the name has
     * not changed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * 64 is the id of readerName, and other ids return false. A value that is not a String fails
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (64 == variableId) {
            setReaderName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This stores the name, sets flag 0, notifies listeners of property 64 and queues a rebind.
     * The header is updated later by executeBindings, not here.
     */
    @Override
    public void setReaderName(@Nullable String ReaderName) {
        this.mReaderName = ReaderName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter call during this pass sets
        // a fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String readerName = mReaderName;

        // Either flag triggers the write. For example, after setReaderName("X") the flags are 0x1,
        // 0x1 & 0x3 is nonzero, and header shows X.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.header, readerName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): readerName
        flag 1 (0x2L): null
    flag mapping end*/
}
