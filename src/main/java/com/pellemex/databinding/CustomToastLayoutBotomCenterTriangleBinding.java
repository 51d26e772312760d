/*
 * Gives callers typed ways to inflate or attach the binding for the bottom-center triangle toast
 * layout. Each inflate overload ends in ViewDataBinding.inflateInternal with this layout's id, and
 * each bind overload ends in ViewDataBinding.bind with the same id. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent(), and a concrete subclass carries the
 * actual binding behaviour.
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
 * Binding for custom_toast_layout_botom_center_triangle. No views with ids and no
 * variables.
 */
public abstract class CustomToastLayoutBotomCenterTriangleBinding extends ViewDataBinding {
  public CustomToastLayoutBotomCenterTriangleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The local field count is how many observable fields the subclass may watch; the subclass
    // shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CustomToastLayoutBotomCenterTriangleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomToastLayoutBotomCenterTriangleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomToastLayoutBotomCenterTriangleBinding>inflateInternal(inflater, R.layout.custom_toast_layout_botom_center_triangle, root, attachToRoot, component);
  }

  @NonNull
  public static CustomToastLayoutBotomCenterTriangleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomToastLayoutBotomCenterTriangleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned unattached and
    // LayoutInflater ignores its layout_ parameters.
    return ViewDataBinding.<CustomToastLayoutBotomCenterTriangleBinding>inflateInternal(inflater, R.layout.custom_toast_layout_botom_center_triangle, null, false, component);
  }

  public static CustomToastLayoutBotomCenterTriangleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomToastLayoutBotomCenterTriangleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding made for this layout id.
    return (CustomToastLayoutBotomCenterTriangleBinding)bind(component, view, R.layout.custom_toast_layout_botom_center_triangle);
  }
}
