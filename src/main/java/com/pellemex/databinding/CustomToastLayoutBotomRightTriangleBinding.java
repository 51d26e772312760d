/*
 * Gives callers typed ways to inflate or attach the binding for the bottom-right triangle toast
 * layout. The inflate overloads all end in ViewDataBinding.inflateInternal with this layout's id,
 * and bind ends in ViewDataBinding.bind with the same id. The overloads that take no component
 * pass DataBindingUtil.getDefaultComponent() on, and a concrete subclass holds the binding logic.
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
 * Binding for custom_toast_layout_botom_right_triangle. No views with ids and no
 * variables.
 */
public abstract class CustomToastLayoutBotomRightTriangleBinding extends ViewDataBinding {
  public CustomToastLayoutBotomRightTriangleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The count is the number of observable fields a subclass may watch; the subclass shown uses
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CustomToastLayoutBotomRightTriangleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomToastLayoutBotomRightTriangleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomToastLayoutBotomRightTriangleBinding>inflateInternal(inflater, R.layout.custom_toast_layout_botom_right_triangle, root, attachToRoot, component);
  }

  @NonNull
  public static CustomToastLayoutBotomRightTriangleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomToastLayoutBotomRightTriangleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root whose layout_ parameters
    // LayoutInflater does not apply.
    return ViewDataBinding.<CustomToastLayoutBotomRightTriangleBinding>inflateInternal(inflater, R.layout.custom_toast_layout_botom_right_triangle, null, false, component);
  }

  public static CustomToastLayoutBotomRightTriangleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomToastLayoutBotomRightTriangleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns a binding made for this layout id.
    return (CustomToastLayoutBotomRightTriangleBinding)bind(component, view, R.layout.custom_toast_layout_botom_right_triangle);
  }
}
