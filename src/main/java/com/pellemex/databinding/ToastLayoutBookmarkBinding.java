/*
 * Exposes the toast_layout_bookmark layout's card container and message view as typed fields. It
 * also offers static factories that either inflate that layout or attach to an existing view of
 * it. The layout binds no variables, so the class holds only these two view references, both set
 * once in the constructor. The one-argument inflate and bind forms pass the default binding
 * component to the deprecated overloads that take one. Inflation goes through the library's
 * inflateInternal, which returns the concrete subclass for this layout id.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.pellemex.R;
import com.pellemex.view.NewFontTextView;

public abstract class ToastLayoutBookmarkBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView toastLayoutContainer;

  @NonNull
  public final NewFontTextView toastMessage;

  public ToastLayoutBookmarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView toastLayoutContainer, NewFontTextView toastMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toastLayoutContainer = toastLayoutContainer;
    this.toastMessage = toastMessage;
  }

  @NonNull
  public static ToastLayoutBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToastLayoutBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToastLayoutBookmarkBinding>inflateInternal(inflater, R.layout.toast_layout_bookmark, root, attachToRoot, component);
  }

  @NonNull
  public static ToastLayoutBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToastLayoutBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToastLayoutBookmarkBinding>inflateInternal(inflater, R.layout.toast_layout_bookmark, null, false, component);
  }

  public static ToastLayoutBookmarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToastLayoutBookmarkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the library's bind returns the general binding type.
    return (ToastLayoutBookmarkBinding)bind(component, view, R.layout.toast_layout_bookmark);
  }
}
