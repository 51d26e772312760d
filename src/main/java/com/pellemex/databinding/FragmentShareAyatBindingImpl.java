/*
 * Builds the share-ayat binding by locating the layout's views once, through a table from view id
 * to array slot. It then hands them to the base constructor in field order. No variables are
 * stored and no fields are observed, so the only binding state is a dirty flag. The constructor
 * sets the flag through invalidateAll, requestRebind leads to executeBindings, and executeBindings
 * clears it, after which hasPendingBindings reports false. Reads and writes of the flag are
 * synchronized on the instance.
 */
package com.pellemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellemex.R;

public class FragmentShareAyatBindingImpl extends FragmentShareAyatBinding  {

    /**
     * Null tells mapBindings there are no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a fixed slot in the array that mapBindings fills. Slot 0 is kept for the
        // root LinearLayout, so the ids use slots 1 to 30. Renumbering an entry here needs the
        // same change to the matching bindings index in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.share_close, 2);
        sViewsWithIds.put(R.id.share_popup_indicator, 3);
        sViewsWithIds.put(R.id.titleTv, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.share_popup_parent, 6);
        sViewsWithIds.put(R.id.share_group, 7);
        sViewsWithIds.put(R.id.share_page_layout, 8);
        sViewsWithIds.put(R.id.share_page_im, 9);
        sViewsWithIds.put(R.id.share_page_title, 10);
        sViewsWithIds.put(R.id.share_image_layout, 11);
        sViewsWithIds.put(R.id.share_image_im, 12);
        sViewsWithIds.put(R.id.share_image_title, 13);
        sViewsWithIds.put(R.id.share_voice_layout, 14);
        sViewsWithIds.put(R.id.share_voice_im, 15);
        sViewsWithIds.put(R.id.share_voice_title, 16);
        sViewsWithIds.put(R.id.share_text_layout, 17);
        sViewsWithIds.put(R.id.share_text_im, 18);
        sViewsWithIds.put(R.id.share_text_title, 19);
        sViewsWithIds.put(R.id.from_to_text, 20);
        sViewsWithIds.put(R.id.from_text, 21);
        sViewsWithIds.put(R.id.to_text, 22);
        sViewsWithIds.put(R.id.spinnersLayout, 23);
        sViewsWithIds.put(R.id.from_layout, 24);
        sViewsWithIds.put(R.id.start_copy, 25);
        sViewsWithIds.put(R.id.from_spinner, 26);
        sViewsWithIds.put(R.id.to_layout, 27);
        sViewsWithIds.put(R.id.end_copy, 28);
        sViewsWithIds.put(R.id.to_spinner, 29);
        sViewsWithIds.put(R.id.share_btn, 30);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentShareAyatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the array size: the root in slot 0 plus the 30 ids above. mapBindings walks root
        // once and stores each view in the slot its id maps to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentShareAyatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. Each cast reads the slot assigned in the table. For
        // example, divider is bindings[5] because R.id.divider maps to 5, and shareBtn is
        // bindings[30] from R.id.share_btn.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (com.pellemex.view.NewFontTextView) bindings[28]
            , (com.google.android.material.card.MaterialCardView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (com.pellemex.view.NewFontTextView) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.Button) bindings[30]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (com.pellemex.view.NewFontTextView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (com.pellemex.view.NewFontTextView) bindings[10]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (com.pellemex.view.NewFontTextView) bindings[19]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (com.pellemex.view.NewFontTextView) bindings[16]
            , (android.widget.LinearLayout) bindings[23]
            , (com.pellemex.view.NewFontTextView) bindings[25]
            , (com.pellemex.view.NewFontTextView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[27]
            , (android.widget.ImageView) bindings[29]
            , (com.pellemex.view.NewFontTextView) bindings[22]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on root, so the binding can
        // later be looked up from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, so the rebind it requests can touch any of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever value was there with 1. Any nonzero value keeps
                // hasPendingBindings returning true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // Called after leaving the lock. ViewDataBinding then schedules a call to executeBindings.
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
        // Returns true for every variableId and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, which fits the local field count of 0 given to the base class.
        return false;
    }
    @Override
    public void executeBindings() {
        // Only resets the flag. No view property is set here, so the views keep the state they
        // were inflated with.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
