/*
 * Declares the binding type for the text-and-number layout, holding a number view and a text view
 * as final fields. The static inflate and bind overloads all lead to the library calls for
 * R.layout.text_number_layout. Those without a component use the default one. The library picks
 * the concrete subclass for the layout in use, which decides which mapped slot feeds each field.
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
import com.pellemex.view.NewFontTextView;

public abstract class TextNumberLayoutBinding extends ViewDataBinding {
  @NonNull
  public final NewFontTextView numberTextView;

  @NonNull
  public final NewFontTextView textTextView;

  /**
   * Argument order is fixed: number view first, text view second. Every subclass must pass its
   * mapped views in this order, whatever its own slot order.
   */
  public TextNumberLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewFontTextView numberTextView, NewFontTextView textTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numberTextView = numberTextView;
    this.textTextView = textTextView;
  }

  @NonNull
  public static TextNumberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so every inflate path ends
    // at the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TextNumberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TextNumberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TextNumberLayoutBinding>inflateInternal(inflater, R.layout.text_number_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TextNumberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout parameters from the XML are dropped, so the caller
    // must size the view when adding it.
    return ViewDataBinding.<TextNumberLayoutBinding>inflateInternal(inflater, R.layout.text_number_layout, null, false, component);
  }

  public static TextNumberLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextNumberLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from text_number_layout.
    return (TextNumberLayoutBinding)bind(component, view, R.layout.text_number_layout);
  }
}
