/*
 * Declares the typed views and the night-mode value for the change-app-icon dialog layout, along
 * with the static factories that inflate or bind it. Factories without a component argument use
 * the default component and delegate to the overloads that do the work and cast the result.
 * setIsNightMode is left abstract for the generated subclass.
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

public abstract class DialogChangeAppIconBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView backButton;
    @NonNull
    public final MaterialButton cancelButton;
    @NonNull
    public final MaterialButton confirmButton;
    @NonNull
    public final NewFontTextView descTextView;
    @NonNull
    public final LinearLayout dialogRoot;
    @Bindable
    protected Boolean mIsNightMode;
    @NonNull
    public final ScrollView parentView;

    /**
     * Views are stored in parameter order. The two MaterialButtons share a type, so swapping the
     * cancel and confirm arguments would compile but bind the wrong buttons.
     */
    public DialogChangeAppIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeableImageView backButton, MaterialButton cancelButton,
        MaterialButton confirmButton, NewFontTextView descTextView,
        LinearLayout dialogRoot, ScrollView parentView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.descTextView = descTextView;
        this.dialogRoot = dialogRoot;
        this.parentView = parentView;
    }

    /**
     * Null until setIsNightMode runs.
     */
    @Nullable
    public Boolean getIsNightMode() {
        return mIsNightMode;
    }

    public abstract void setIsNightMode(@Nullable Boolean isNightMode);

    /**
     * Binds an already inflated hierarchy of dialog_change_app_icon using the default component.
     */
    public static DialogChangeAppIconBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogChangeAppIconBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (DialogChangeAppIconBinding)bind(component, view, R.layout.dialog_change_app_icon);
    }

    @NonNull
    public static DialogChangeAppIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot true adds the inflated tree to root. With a null root, the root element's XML
     * layout params are dropped.
     */
    @NonNull
    public static DialogChangeAppIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogChangeAppIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogChangeAppIconBinding)inflateInternal(inflater, R.layout.dialog_change_app_icon, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogChangeAppIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument form with no parent and no attachment.
        return (DialogChangeAppIconBinding)inflateInternal(inflater, R.layout.dialog_change_app_icon, null, false, component);
    }
}
