/*
 * Concrete binding for popup_select_pellemex_type that recolors the two dividers from the
 * night-mode flag. The constructor maps the layout's views into a 13-slot array, hands them to the
 * base class, and calls invalidateAll so that the first executeBindings pass applies colors.
 * setIsNightMode and invalidateAll set bits in mDirtyFlags under the object lock and request a
 * rebind. executeBindings later takes and clears those bits and, when either bit is set, picks one
 * color per divider and applies it.
 */
package com.pellemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellemex.R;

public class PopupSelectPellemexTypeBindingImpl extends PopupSelectPellemexTypeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array built by mapBindings. Slots 0 to 2 (the root
     * LinearLayout and the two dividers) are absent here, so mapBindings fills them from the
     * views' binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parent_card, 3);
        sViewsWithIds.put(R.id.pellemex_card, 4);
        sViewsWithIds.put(R.id.pellemex_iv, 5);
        sViewsWithIds.put(R.id.pellemex_tv, 6);
        sViewsWithIds.put(R.id.translate_card, 7);
        sViewsWithIds.put(R.id.translate_iv, 8);
        sViewsWithIds.put(R.id.translate_tv, 9);
        sViewsWithIds.put(R.id.tfaseer_card, 10);
        sViewsWithIds.put(R.id.tfaseer_iv, 11);
        sViewsWithIds.put(R.id.tfaseer_tv, 12);
    }

    /**
     * Bit 0x1 means night mode changed and 0x2 means invalidate all. Starting at -1 sets every
     * bit, so hasPendingBindings reports true before the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public PopupSelectPellemexTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, one slot per view field including the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private PopupSelectPellemexTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[4]
                , (com.google.android.material.divider.MaterialDivider) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (com.pellemex.view.NewFontTextView) bindings[6]
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.cardview.widget.CardView) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[10]
                , (com.google.android.material.divider.MaterialDivider) bindings[2]
                , (android.widget.ImageView) bindings[11]
                , (com.pellemex.view.NewFontTextView) bindings[12]
                , (androidx.cardview.widget.CardView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (com.pellemex.view.NewFontTextView) bindings[9]
        );
        // Clears the binding tags on the views found by tag; setRootTag then ties this binding to
        // the root view so it can be recovered from it.
        this.pellemexDivider.setTag(null);
        this.parent.setTag(null);
        this.tfaseerDivider.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the dividers get a color even if
        // setIsNightMode is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning here drops any pending 0x1 bit, but executeBindings treats 0x1 and 0x2
                // alike, so no update is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, means a bind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 38 is the only variable id this binding routes to setIsNightMode; any other id is
        // ignored and reported by returning false.
        if (38 == variableId) {
            setIsNightMode((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsNightMode(@Nullable Boolean IsNightMode) {
        this.mIsNightMode = IsNightMode;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 38 are notified before the rebind is requested.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are snapshotted and zeroed under the lock, a change made during
            // this pass sets a fresh bit and triggers another bind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isNightMode = mIsNightMode;
        int pellemexDividerAndroidColorColor = 0;
        int tfaseerDividerAndroidColorColor = 0;

        // A null night mode unboxes to false, so null gives the day color divider_pellemex_color,
        // while true gives liver2.
        if ((dirtyFlags & 0x3L) != 0) {



                // read isNightMode
                boolean isNightMode_boolean = false;
                // read safeUnbox(isNightMode)
                isNightMode_boolean = androidx.databinding.ViewDataBinding.safeUnbox(isNightMode);
            if((dirtyFlags & 0x3L) != 0) {
                if(isNightMode_boolean) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read safeUnbox(isNightMode) ? @color/liver2 : @color/divider_pellemex_color
                pellemexDividerAndroidColorColor = isNightMode_boolean ? androidx.databinding.ViewDataBinding.getColorFromResource(this.pellemexDivider, R.color.liver2) : androidx.databinding.ViewDataBinding.getColorFromResource(this.pellemexDivider, R.color.divider_pellemex_color);
                // read safeUnbox(isNightMode) ? @color/liver2 : @color/divider_pellemex_color
                tfaseerDividerAndroidColorColor = isNightMode_boolean ? androidx.databinding.ViewDataBinding.getColorFromResource(this.tfaseerDivider, R.color.liver2) : androidx.databinding.ViewDataBinding.getColorFromResource(this.tfaseerDivider, R.color.divider_pellemex_color);
        }
        // Both dividers are recolored in the same pass, and with neither bit set their colors stay
        // untouched. Example: setIsNightMode(true) sets 0x1, 0x1 & 0x3 is 1, so both dividers get
        // liver2.
        if ((dirtyFlags & 0x3L) != 0) {

            this.pellemexDivider.setDividerColor(pellemexDividerAndroidColorColor);
            this.tfaseerDivider.setDividerColor(tfaseerDividerAndroidColorColor);
        }
    }
}
