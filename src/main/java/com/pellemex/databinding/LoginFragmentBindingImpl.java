/*
 * Concrete binding for login_fragment. A static table maps nine view ids to slots in the array
 * that ViewDataBinding.mapBindings fills while walking the view tree. The constructor casts each
 * slot to its view type and hands it to LoginFragmentBinding. The class holds no variables or
 * observed fields, so the dirty flag only records whether a bind is pending: invalidateAll sets it
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.pellemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellemex.R;

public class LoginFragmentBindingImpl extends LoginFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so the ids take slots 1 to 9. For example,
        // R.id.google_login maps to 5, and bindings[5] becomes the googleLogin field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.logo, 2);
        sViewsWithIds.put(R.id.playing_animation, 3);
        sViewsWithIds.put(R.id.loading, 4);
        sViewsWithIds.put(R.id.google_login, 5);
        sViewsWithIds.put(R.id.google_login_txt, 6);
        sViewsWithIds.put(R.id.facebook_login, 7);
        sViewsWithIds.put(R.id.facebook_login_txt, 8);
        sViewsWithIds.put(R.id.terms, 9);
    }
    @NonNull
    private final android.widget.LinearLayout boundRootLayout;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public LoginFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 10 entries: one for the root plus one for each id in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LoginFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which has no fields to observe.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.pellemex.view.NewFontTextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.pellemex.view.NewFontTextView) bindings[6]
            , (com.pellemex.control_pellemex.LoadingControlNoBg) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (com.pellemex.view.NewFontTextView) bindings[9]
            );
        this.boundRootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the marker that mapBindings read. setRootTag then tags
        // root with this binding so DataBindingUtil can find the binding from the view.
        this.boundRootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so hasPendingBindings stays true until the first
        // executeBindings runs.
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
        // Accepts any variableId, stores nothing and reports the variable as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag under the same lock as invalidateAll keeps hasPendingBindings
        // consistent across threads. There is nothing else to apply, because this class holds no
        // variables to push into views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
