/*
 * Declares the bound name, number and parent views of item_selections_soura, plus three bindable
 * values: night mode, the not-checked state and theme number. The static inflate and bind methods
 * resolve that layout through ViewDataBinding, and the short overloads supply DataBindingUtil's
 * default component to the deprecated overloads. The abstract setters are implemented in
 * ItemSelectionsSouraBindingImpl.
 */
package com.pellemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pellemex.R;

public abstract class ItemSelectionsSouraBinding extends ViewDataBinding {

    @Bindable
    protected Boolean mIsNightMode;
    /**
     * ItemSelectionsSouraBindingImpl reads null here as checked, because safeUnbox turns it into
     * false.
     */
    @Bindable
    protected Boolean mIsNotChecked;
    @Bindable
    protected Integer mThemeNumber;
    @NonNull
    public final com.pellemex.view.NewFontTextView nameTextView;
    @NonNull
    public final com.pellemex.view.NewFontTextView numTextView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout parent;

    /**
     * Receives views that are already located; the subclass takes them from its mapped array.
     */
    public ItemSelectionsSouraBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.pellemex.view.NewFontTextView nameTextView
        , com.pellemex.view.NewFontTextView numTextView
        , androidx.constraintlayout.widget.ConstraintLayout parent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameTextView = nameTextView;
        this.numTextView = numTextView;
        this.parent = parent;
    }
    public abstract void setIsNightMode(@Nullable Boolean IsNightMode);
    @Nullable
    public Boolean getIsNightMode() {
        return mIsNightMode;
    }
    /**
     * The implementation sets dirty bit 0x4 and requests a rebind, so a change here redraws the
     * check box and the row background.
     */
    public abstract void setIsNotChecked(@Nullable Boolean IsNotChecked);
    @Nullable
    public Boolean getIsNotChecked() {
        return mIsNotChecked;
    }
    /**
     * The implementation stores this value without requesting a rebind.
     */
    public abstract void setThemeNumber(@Nullable Integer ThemeNumber);
    @Nullable
    public Integer getThemeNumber() {
        return mThemeNumber;
    }
    @NonNull
    public static ItemSelectionsSouraBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelectionsSouraBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSelectionsSouraBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSelectionsSouraBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemSelectionsSouraBinding>inflateInternal(inflater, R.layout.item_selections_soura, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemSelectionsSouraBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemSelectionsSouraBinding>inflateInternal(inflater, R.layout.item_selections_soura, null, false, component);
    }
    @Deprecated
    public static ItemSelectionsSouraBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for an already inflated view.
        return (ItemSelectionsSouraBinding)bind(component, view, R.layout.item_selections_soura);
    }
}
