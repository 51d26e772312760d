/*
 * Binds the image_view_item layout, whose only exposed view is the ImageView logo. It declares no
 * bindable variables, so the binding only gives typed access to that view. The static inflate and
 * bind overloads pass R.layout.image_view_item to ViewDataBinding, using DataBindingUtil's default
 * component when none is given.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellemex.R;

public abstract class ImageViewItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView logo;

    public ImageViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView logo) {
        super(_bindingComponent, _root, _localFieldCount);
        // In ImageViewItemBindingImpl logo comes from slot 0, the layout's root view.
        this.logo = logo;
    }

    @NonNull
    public static ImageViewItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImageViewItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root gives layout parameters and, when attachToRoot is true, becomes the new view's
        // parent.
        return ViewDataBinding.<ImageViewItemBinding>inflateInternal(inflater, R.layout.image_view_item, root, attachToRoot, component);
    }

    @NonNull
    public static ImageViewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImageViewItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is used, so the caller must attach getRoot() itself.
        return ViewDataBinding.<ImageViewItemBinding>inflateInternal(inflater, R.layout.image_view_item, null, false, component);
    }

    public static ImageViewItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageViewItemBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated image_view_item layout to yield this binding type.
        return (ImageViewItemBinding)bind(component, view, R.layout.image_view_item);
    }
}
