/*
 * Binds the return_policy layout to typed fields: its five views are exposed as final fields, and
 * night mode and theme number are kept as bindable values whose setters a subclass supplies.
 * Callers get an instance only through the static inflate or bind factories. These pass
 * R.layout.return_policy to ViewDataBinding, which builds the concrete binding and locates each
 * view once.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellemex.R;
import com.pellemex.view.NewFontTextView;

public abstract class ReturnPolicyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final NewFontTextView title;

  /**
   * getIsNightMode returns this exactly as last stored, so it may be null; the subclass setter is
   * the only writer shown.
   */
  @Bindable
  protected Boolean mIsNightMode;

  @Bindable
  protected Integer mThemeNumber;

  /**
   * The views arrive already located in the inflated tree, so no lookup happens later;
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  public ReturnPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, ComposeView composeView, RelativeLayout header, LinearLayout parent,
      NewFontTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.composeView = composeView;
    this.header = header;
    this.parent = parent;
    this.title = title;
  }

  public abstract void setIsNightMode(@Nullable Boolean isNightMode);

  @Nullable
  public Boolean getIsNightMode() {
    return mIsNightMode;
  }

  public abstract void setThemeNumber(@Nullable Integer themeNumber);

  @Nullable
  public Integer getThemeNumber() {
    return mThemeNumber;
  }

  /**
   * The convenience overloads look up the default binding component and forward to the deprecated
   * component-taking versions, which do the inflation.
   */
  @NonNull
  public static ReturnPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReturnPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReturnPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReturnPolicyBinding>inflateInternal(inflater, R.layout.return_policy, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReturnPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReturnPolicyBinding>inflateInternal(inflater, R.layout.return_policy, null, false, component);
  }

  /**
   * Wraps an already inflated return_policy root view instead of inflating a new one.
   */
  public static ReturnPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReturnPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReturnPolicyBinding)bind(component, view, R.layout.return_policy);
  }
}
