/*
 * Declares the typed views and three nullable Boolean variables (isChecked, isActive, isNightMode)
 * of the item_icon layout, plus static inflate and bind factories that pass R.layout.item_icon to
 * ViewDataBinding. A subclass supplies the four views through the constructor and implements the
 * three setters. The getters here only return the stored fields, which stay null until set.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellemex.R;

public abstract class ItemIconBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final RadioButton radioButton;
    @NonNull
    public final ImageView timerLockIcon;
    /**
     * These are boxed Booleans, so each variable is null until its setter runs, and any code that
     * unboxes them must handle null.
     */
    @Bindable
    protected Boolean mIsActive;
    @Bindable
    protected Boolean mIsChecked;
    @Bindable
    protected Boolean mIsNightMode;

    /**
     * The four views are stored final in the order the subclass passes them.
     */
    public ItemIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout container, ImageView iconImage, RadioButton radioButton,
        ImageView timerLockIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.iconImage = iconImage;
        this.radioButton = radioButton;
        this.timerLockIcon = timerLockIcon;
    }

    /**
     * Abstract, so the subclass decides how a change to each flag marks the binding dirty and
     * reaches the views.
     */
    public abstract void setIsChecked(@Nullable Boolean IsChecked);

    @Nullable
    public Boolean getIsChecked() {
        return mIsChecked;
    }

    public abstract void setIsActive(@Nullable Boolean IsActive);

    @Nullable
    public Boolean getIsActive() {
        return mIsActive;
    }

    public abstract void setIsNightMode(@Nullable Boolean IsNightMode);

    @Nullable
    public Boolean getIsNightMode() {
        return mIsNightMode;
    }

    @NonNull
    public static ItemIconBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemIconBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root gives layout parameters and, when attachToRoot is true, becomes the parent of the
        // new view.
        return ViewDataBinding.<ItemIconBinding>inflateInternal(inflater, R.layout.item_icon, root, attachToRoot, component);
    }

    @NonNull
    public static ItemIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemIconBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates detached with no parent; the caller adds getRoot() to a hierarchy.
        return ViewDataBinding.<ItemIconBinding>inflateInternal(inflater, R.layout.item_icon, null, false, component);
    }

    public static ItemIconBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemIconBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated item_icon layout for this cast to hold.
        return (ItemIconBinding)bind(component, view, R.layout.item_icon);
    }
}
