/*
 * Declares typed handles for the four views of the custom_toast_layout_with_click layout, plus
 * static factories that build them. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and both bind overloads end in the base bind with the same id. Overloads
 * that take no component fill one in from DataBindingUtil.getDefaultComponent(). A concrete
 * subclass passes the view references to the constructor, and they never change after that.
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

import com.google.android.material.card.MaterialCardView;
import com.pellemex.view.NewFontTextView;

public abstract class CustomToastLayoutWithClickBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView toastLayoutContainer;

  @NonNull
  public final NewFontTextView toastMessage;

  @NonNull
  public final NewFontTextView toastMessageClickable;

  @NonNull
  public final ImageView triangle;

  /**
   * Each view field is final and set only here, so the caller must pass views already found in the
   * inflated tree; _localFieldCount goes unchanged to the base class.
   */
  public CustomToastLayoutWithClickBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView toastLayoutContainer, NewFontTextView toastMessage,
      NewFontTextView toastMessageClickable, ImageView triangle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toastLayoutContainer = toastLayoutContainer;
    this.toastMessage = toastMessage;
    this.toastMessageClickable = toastMessageClickable;
    this.triangle = triangle;
  }

  @NonNull
  public static CustomToastLayoutWithClickBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomToastLayoutWithClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomToastLayoutWithClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // root and attachToRoot pass through unchanged, so whether the new tree is added to root
      // depends on the caller's flag.
      return ViewDataBinding.<CustomToastLayoutWithClickBinding>inflateInternal(inflater, com.pellemex.R.layout.custom_toast_layout_with_click, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CustomToastLayoutWithClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
      // Inflates with no parent and no attaching, so the caller must add the returned binding's
      // root view to a hierarchy itself.
      return ViewDataBinding.<CustomToastLayoutWithClickBinding>inflateInternal(inflater, com.pellemex.R.layout.custom_toast_layout_with_click, null, false, component);
  }

  public static CustomToastLayoutWithClickBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomToastLayoutWithClickBinding bind(@NonNull View view,
      @Nullable Object component) {
      // The cast assumes the view was inflated from custom_toast_layout_with_click.
      return (CustomToastLayoutWithClickBinding)bind(component, view, com.pellemex.R.layout.custom_toast_layout_with_click);
  }
}
