/*
 * Concrete binding for player_speed_item, whose views carry no binding expressions. The
 * constructor locates the root card, its content frame, the speed text and the lock icon once.
 * After that the rebind cycle only clears dirty bits and never changes a view.
 */
package com.pellemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellemex.R;

public class PlayerSpeedItemBindingImpl extends PlayerSpeedItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root card, found by its tag; the other three views are found by id into
        // slots 1 to 3 of a four-entry array.
        sViewsWithIds.put(R.id.card_content_layout, 1);
        sViewsWithIds.put(R.id.speed_text, 2);
        sViewsWithIds.put(R.id.speed_lock, 3);
    }

    private long mDirtyFlags = -1L;

    public PlayerSpeedItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PlayerSpeedItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (CardView) bindings[0], (ImageView) bindings[3], (TextView) bindings[2]);

        // Removes the binding tag from the root card after mapBindings has used it.
        cardViewLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit tracks a full invalidation, and executeBindings simply clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as set, and the value is neither stored nor applied to any view.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, so hasPendingBindings turns false after the
            // first run.
            mDirtyFlags = 0;
        }
    }
}
