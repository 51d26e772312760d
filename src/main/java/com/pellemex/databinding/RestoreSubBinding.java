/*
 * Declares the binding type for the restore_sub layout. It holds the layout's main text view, its
 * parent LinearLayout and the bindable night-mode flag, with static helpers that either inflate
 * the layout or bind an existing view.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellemex.R;
import com.pellemex.view.NewFontTextView;

public abstract class RestoreSubBinding extends ViewDataBinding {
  /**
   * Null is allowed; getIsNightMode returns it and the concrete binding stores it in
   * setIsNightMode.
   */
  @Bindable
  protected Boolean mIsNightMode;

  @NonNull
  public final NewFontTextView main;

  @NonNull
  public final LinearLayout parent;

  /**
   * Called by the concrete binding with the views it found; _localFieldCount is the number of
   * observable slots it watches.
   */
  public RestoreSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewFontTextView main, LinearLayout parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.main = main;
    this.parent = parent;
  }

  public abstract void setIsNightMode(@Nullable Boolean isNightMode);

  public @Nullable Boolean getIsNightMode() {
    return mIsNightMode;
  }

  @NonNull
  public static RestoreSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent) {
    // Overloads without a component argument pass DataBindingUtil's default component.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RestoreSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.restore_sub and returns its binding; the cast holds
    // because the layout id fixes the binding class.
    return (RestoreSubBinding) ViewDataBinding.inflateInternal(inflater, R.layout.restore_sub, root, attachToParent, bindingComponent);
  }

  @NonNull
  public static RestoreSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RestoreSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching.
    return (RestoreSubBinding) ViewDataBinding.inflateInternal(inflater, R.layout.restore_sub, null, false, bindingComponent);
  }

  public static RestoreSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RestoreSubBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an already inflated view, which must come from restore_sub.
    return (RestoreSubBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.restore_sub);
  }
}
