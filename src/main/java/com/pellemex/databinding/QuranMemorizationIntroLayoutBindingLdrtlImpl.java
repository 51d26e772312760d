/*
 * A second concrete binding for the intro layout, with the same view ids, slot numbers and casts
 * as QuranMemorizationIntroLayoutBindingImpl, so both fill the superclass fields identically.
 * mapBindings fills 15 slots, with the NestedScrollView root at 0 and the fourteen id-mapped views
 * after it. Nothing is bound to data, so the dirty-flag cycle only carries bit 0x1 from
 * invalidateAll until executeBindings clears it.
 */
package com.pellemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellemex.R;

public class QuranMemorizationIntroLayoutBindingLdrtlImpl extends QuranMemorizationIntroLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids and slots must stay in step with the constructor's casts. For example
        // memorization_background is slot 5 and is cast to a plain View, while memorization_icon
        // is slot 6 and is cast to an ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close_icon, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.description, 4);
        sViewsWithIds.put(R.id.memorization_background, 5);
        sViewsWithIds.put(R.id.memorization_icon, 6);
        sViewsWithIds.put(R.id.memorization_title, 7);
        sViewsWithIds.put(R.id.memorization_description, 8);
        sViewsWithIds.put(R.id.memorization_next_icon, 9);
        sViewsWithIds.put(R.id.continue_button, 10);
        sViewsWithIds.put(R.id.top_guideline, 11);
        sViewsWithIds.put(R.id.bottom_guideline, 12);
        sViewsWithIds.put(R.id.start_guideline, 13);
        sViewsWithIds.put(R.id.end_guideline, 14);
    }

    public QuranMemorizationIntroLayoutBindingLdrtlImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 counts the root plus the fourteen ids mapped above, whose highest slot is 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private QuranMemorizationIntroLayoutBindingLdrtlImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are given in the superclass's alphabetical parameter order, not slot order, so
        // topGuideline comes last although it is slot 11.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.pellemex.view.NewFontTextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[5]
            , (com.pellemex.view.NewFontTextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (com.pellemex.view.NewFontTextView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (com.pellemex.view.NewFontTextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            );
        // Only the root, at slot 0, has its tag cleared; the others are found through
        // sViewsWithIds.
        this.nestedScrollView.setTag(null);
        setRootTag(root);
        // Marks bit 0x1 and requests a rebind, so the binding reports pending work until its first
        // executeBindings.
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
        // Stores nothing and returns true for every id, so an unknown variable cannot be detected
        // from the result.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, then the constructor's invalidateAll narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
