/*
 * Exposes the views of the account_setting_fragment layout, here a single ComposeView, and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * The short overloads fill in DataBindingUtil's default binding component and forward to the
 * deprecated overloads. Those overloads hand the layout id to ViewDataBinding, which does the
 * actual inflate or bind.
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

public abstract class AccountSettingFragmentBinding extends ViewDataBinding {
  /**
   * Host for Compose content; assigned once in the constructor and never null.
   */
  @NonNull
  public final ComposeView composeView;

  public AccountSettingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }

  @NonNull
  public static AccountSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the inflated tree is added to
    // root, otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountSettingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountSettingFragmentBinding>inflateInternal(inflater, R.layout.account_setting_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AccountSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccountSettingFragmentBinding>inflateInternal(inflater, R.layout.account_setting_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AccountSettingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from account_setting_fragment and casts the binding
    // found for that layout to this type.
    return (AccountSettingFragmentBinding)bind(component, view, R.layout.account_setting_fragment);
  }
}
