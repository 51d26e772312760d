/*
 * Declares the bound views of the item_selections layout and its bindable night-mode and
 * theme-number values, and leaves the setters to the subclass ItemSelectionsBindingImpl. Every
 * static inflate and bind method resolves R.layout.item_selections through ViewDataBinding. The
 * short overloads pass DataBindingUtil's default component to the deprecated overloads, which take
 * a component explicitly.
 */
package com.pellemex.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.pellemex.R;

public abstract class ItemSelectionsBinding extends ViewDataBinding {

    @Bindable
    protected Boolean mIsNightMode;
    @Bindable
    protected Integer mThemeNumber;
    @NonNull
    public final android.widget.ImageView arrow;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ShapeableImageView image;
    @NonNull
    public final com.pellemex.view.NewFontTextView nameTv;

    /**
     * Receives views that the subclass has already located. _localFieldCount is the number of
     * observable fields the base class tracks, and the subclass shown passes zero.
     */
    public ItemSelectionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView arrow
        , LinearLayout container
        , ShapeableImageView image
        , com.pellemex.view.NewFontTextView nameTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.container = container;
        this.image = image;
        this.nameTv = nameTv;
    }
    /**
     * ItemSelectionsBindingImpl stores the value, marks it dirty and requests a rebind.
     */
    public abstract void setIsNightMode(@Nullable Boolean IsNightMode);
    @Nullable
    public Boolean getIsNightMode() {
        return mIsNightMode;
    }
    public abstract void setThemeNumber(@Nullable Integer ThemeNumber);
    @Nullable
    public Integer getThemeNumber() {
        return mThemeNumber;
    }
    @NonNull
    public static ItemSelectionsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelectionsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds to a view already inflated from item_selections instead of inflating a new one.
     */
    public static ItemSelectionsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSelectionsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemSelectionsBinding>inflateInternal(inflater, R.layout.item_selections, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemSelectionsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemSelectionsBinding>inflateInternal(inflater, R.layout.item_selections, null, false, component);
    }
    @Deprecated
    public static ItemSelectionsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for the given view.
        return (ItemSelectionsBinding)bind(component, view, R.layout.item_selections);
    }
}
