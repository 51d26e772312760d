/*
 * Provides static factories that inflate the custom_toast_layout layout or attach a binding to an
 * already inflated view. The overloads without a component delegate to their counterparts with
 * DataBindingUtil's default component. Those counterparts hand the component to ViewDataBinding's
 * inflateInternal or bind with R.layout.custom_toast_layout.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellemex.R;

/**
 * Binding for custom_toast_layout. The layout declares no bindable variables and no views
 * with ids, so this class only gives access to the root.
 */
public abstract class CustomToastLayoutBinding extends ViewDataBinding {
  /**
   * Local field count is passed through unchanged; no views are stored because the layout has no
   * ids.
   */
  public CustomToastLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CustomToastLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomToastLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated view is added to root; if false, root only supplies
    // layout parameters.
    return ViewDataBinding.<CustomToastLayoutBinding>inflateInternal(inflater, R.layout.custom_toast_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CustomToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomToastLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, layout parameters on the layout's root element are not applied until the
    // caller adds the view.
    return ViewDataBinding.<CustomToastLayoutBinding>inflateInternal(inflater, R.layout.custom_toast_layout, null, false, component);
  }

  public static CustomToastLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomToastLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from custom_toast_layout; the cast narrows the generic
    // result to this type.
    return (CustomToastLayoutBinding)bind(component, view, R.layout.custom_toast_layout);
  }
}
