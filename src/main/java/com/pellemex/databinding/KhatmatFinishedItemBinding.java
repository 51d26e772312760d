/*
 * Declares the binding for the khatmat_finished_item layout, whose only bound view is a
 * ComposeView exposed as a public final field. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, using DataBindingUtil's default
 * component when none is given. The subclass supplies the rebinding logic.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellemex.R;

public abstract class KhatmatFinishedItemBinding extends ViewDataBinding {

  @NonNull
  public final ComposeView composeView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; this constructor only
   * stores the ComposeView after the base class is set up.
   */
  public KhatmatFinishedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }

  @NonNull
  public static KhatmatFinishedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KhatmatFinishedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KhatmatFinishedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KhatmatFinishedItemBinding>inflateInternal(inflater, R.layout.khatmat_finished_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static KhatmatFinishedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<KhatmatFinishedItemBinding>inflateInternal(inflater, R.layout.khatmat_finished_item, null, false, component);
  }

  public static KhatmatFinishedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KhatmatFinishedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout and casts the result to this type.
    return (KhatmatFinishedItemBinding)bind(component, view, R.layout.khatmat_finished_item);
  }
}
