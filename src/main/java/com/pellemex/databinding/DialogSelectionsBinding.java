/*
 * Declares the binding for the dialog_selections layout. It holds final references to six views
 * from that layout plus two bindable variables: a nullable night-mode Boolean and a nullable theme
 * number. The static inflate and bind factories all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.dialog_selections. They use the default DataBindingUtil
 * component unless one is passed to the deprecated overloads. The setters are abstract, so a
 * concrete subclass must store the value, mark it dirty and schedule a rebind; the getters only
 * read the stored fields.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.pellemex.R;
import com.pellemex.view.NewFontTextView;

public abstract class DialogSelectionsBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView backButton;
    @NonNull
    public final MaterialButton confirmButton;
    @NonNull
    public final NewFontTextView descTextView;
    @NonNull
    public final NewFontTextView descTextView2;
    @NonNull
    public final LinearLayout dialogRoot;
    @NonNull
    public final ScrollView parentView;
    /**
     * Written by the subclass setter and may be null; getIsNightMode returns it as stored.
     */
    @Bindable
    protected Boolean mIsNightMode;
    /**
     * Written by setThemeNumber in the subclass and may be null.
     */
    @Bindable
    protected Integer mThemeNumber;

    public abstract void setIsNightMode(@Nullable Boolean bool);

    public abstract void setThemeNumber(@Nullable Integer num);

    /**
     * The views arrive already located and cast by the subclass from its mapped bindings array.
     */
    public DialogSelectionsBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView backButton, MaterialButton confirmButton, NewFontTextView descTextView, NewFontTextView descTextView2, LinearLayout dialogRoot, ScrollView parentView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.confirmButton = confirmButton;
        this.descTextView = descTextView;
        this.descTextView2 = descTextView2;
        this.dialogRoot = dialogRoot;
        this.parentView = parentView;
    }

    @Nullable
    public Boolean getIsNightMode() {
        return this.mIsNightMode;
    }

    @Nullable
    public Integer getThemeNumber() {
        return this.mThemeNumber;
    }

    @NonNull
    public static DialogSelectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates against the given parent and attaches to it only if attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSelectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogSelectionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_selections, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSelectionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so nothing is attached to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSelectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogSelectionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_selections, null, false, component);
    }

    public static DialogSelectionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSelectionsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view inflated from dialog_selections instead of inflating a new one.
        return (DialogSelectionsBinding) ViewDataBinding.bind(component, view, R.layout.dialog_selections);
    }
}
