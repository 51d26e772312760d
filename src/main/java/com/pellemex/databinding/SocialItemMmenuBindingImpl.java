/*
 * Wires the icons of a social menu row to a MenuSettingFragmentViewModel. The constructor maps
 * four views, with no ids and no includes, and creates one click listener for each icon, carrying
 * source ids 1 to 3. It then asks for a pass. executeBindings attaches those listeners on the full
 * pass. _internalCallbackOnClick receives the source id and picks the view model call from it. No
 * field is observed, so the one dirty bit is set only by invalidateAll.
 */
package com.pellemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellemex.R;

/**
 * Binds social_item_mmenu: three icons, in slots 1 to 3, that hand a click to the view model's
 * onTwitterClick, onFacebookClick and onInstagramClick. position is only stored.
 */
public class SocialItemMmenuBindingImpl extends SocialItemMmenuBinding implements com.pellemex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There is no include and no view that is reached only by id; every view is reached
        // through its slot.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public SocialItemMmenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout and the three ImageViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SocialItemMmenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so no child change ever marks this binding dirty.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's layout tag is cleared once it has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.pellemex.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.pellemex.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.pellemex.generated.callback.OnClickListener(this, 3);
        // Schedules the first pass, which attaches the three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and it marks a full pass.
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
        boolean variableSet = true;
        // 73 sets the view model and 57 sets the position; any other id returns false. A value of
        // the wrong type throws ClassCastException.
        if (73 == variableId) {
            setViewModel((com.pellemex.mvvm.viewmodels.quran.MenuSettingFragmentViewModel) variable);
        }
        else if (57 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pellemex.mvvm.viewmodels.quran.MenuSettingFragmentViewModel ViewModel) {
        // Only stored; the callbacks read the field when a click arrives, so no dirty bit is
        // needed.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Stored for callers; nothing in this binding reads it.
        this.mPosition = Position;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is no change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners are set on a full pass only. Each reads mViewModel when it is clicked, so a
        // later setViewModel needs no new pass.
        if ((dirtyFlags & 0x1L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.pellemex.mvvm.viewmodels.quran.MenuSettingFragmentViewModel viewModel = mViewModel;
        // Without a view model the click is dropped.
        if ((viewModel) == (null)) {
            return;
        }
        // A source id outside 1 to 3 falls through without doing anything.
        switch(sourceId) {
            case 1: {
                viewModel.onTwitterClick();
                break;
            }
            case 2: {
                viewModel.onFacebookClick();
                break;
            }
            case 3: {
                viewModel.onInstagramClick();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
