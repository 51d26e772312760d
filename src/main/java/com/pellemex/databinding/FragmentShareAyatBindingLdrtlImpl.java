/*
 * Builds the same share-ayat binding as the other subclass, with the same dirty-flag cycle, but
 * maps ids to different array slots. In each share row the title takes the lower slot and the
 * image the higher one. The to_text, to_layout and to_spinner group is numbered before the
 * matching from views. The constructor casts follow this class's own table, so each field still
 * receives the view with the matching id. The two subclasses therefore differ only in slot
 * numbers, not in what the fields hold.
 */
package com.pellemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellemex.R;

public class FragmentShareAyatBindingLdrtlImpl extends FragmentShareAyatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 30 again, with 0 left for the root. Changing a number here requires the same
     * change to the constructor cast that reads it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.share_close, 2);
        sViewsWithIds.put(R.id.share_popup_indicator, 3);
        sViewsWithIds.put(R.id.titleTv, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.share_popup_parent, 6);
        sViewsWithIds.put(R.id.share_group, 7);
        sViewsWithIds.put(R.id.share_page_layout, 8);
        // Title before image here: share_page_title takes 9 and share_page_im takes 10, the
        // reverse of the other subclass.
        sViewsWithIds.put(R.id.share_page_title, 9);
        sViewsWithIds.put(R.id.share_page_im, 10);
        sViewsWithIds.put(R.id.share_image_layout, 11);
        sViewsWithIds.put(R.id.share_image_title, 12);
        sViewsWithIds.put(R.id.share_image_im, 13);
        sViewsWithIds.put(R.id.share_voice_layout, 14);
        sViewsWithIds.put(R.id.share_voice_title, 15);
        sViewsWithIds.put(R.id.share_voice_im, 16);
        sViewsWithIds.put(R.id.share_text_layout, 17);
        sViewsWithIds.put(R.id.share_text_title, 18);
        sViewsWithIds.put(R.id.share_text_im, 19);
        sViewsWithIds.put(R.id.from_to_text, 20);
        sViewsWithIds.put(R.id.to_text, 21);
        sViewsWithIds.put(R.id.from_text, 22);
        sViewsWithIds.put(R.id.spinnersLayout, 23);
        // To-side views now come first: to_layout takes 24 and from_layout 27, while the other
        // subclass gives from_layout 24 and to_layout 27.
        sViewsWithIds.put(R.id.to_layout, 24);
        sViewsWithIds.put(R.id.to_spinner, 25);
        sViewsWithIds.put(R.id.end_copy, 26);
        sViewsWithIds.put(R.id.from_layout, 27);
        sViewsWithIds.put(R.id.from_spinner, 28);
        sViewsWithIds.put(R.id.start_copy, 29);
        sViewsWithIds.put(R.id.share_btn, 30);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentShareAyatBindingLdrtlImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots cover the root plus 30 ids. mapBindings fills them in a single pass over the
        // view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentShareAyatBindingLdrtlImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order matches the base constructor, while the indexes follow this class's
        // table. For example, fromLayout reads bindings[27] and toText reads bindings[21], because
        // R.id.from_layout maps to 27 and R.id.to_text to 21.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (com.pellemex.view.NewFontTextView) bindings[26]
            , (com.google.android.material.card.MaterialCardView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (com.pellemex.view.NewFontTextView) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.Button) bindings[30]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (com.pellemex.view.NewFontTextView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (com.pellemex.view.NewFontTextView) bindings[9]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (com.pellemex.view.NewFontTextView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (com.pellemex.view.NewFontTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[23]
            , (com.pellemex.view.NewFontTextView) bindings[29]
            , (com.pellemex.view.NewFontTextView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (com.pellemex.view.NewFontTextView) bindings[21]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared first, then setRootTag stores this binding on root so it can be found
        // from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, once all fields and rootLayout are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the starting all-ones value with 1, which hasPendingBindings treats
                // as pending.
                mDirtyFlags = 0x1L;
        }
        // Requested outside the synchronized block. ViewDataBinding arranges for executeBindings
        // to run afterwards.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, whether it is the starting all-ones value or the
            // 1 set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variableId without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, in line with the 0 passed as the local field count.
        return false;
    }
    @Override
    public void executeBindings() {
        // Clearing the flag is the only work done, so after this hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
