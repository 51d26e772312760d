/*
 * Exposes the root RelativeLayout of the activity_with_fragment layout and offers static factories
 * that inflate that layout or bind to a view already inflated from it. The short overloads supply
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * pass this layout's id to ViewDataBinding to do the inflate or bind.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellemex.R;

public abstract class ActivityWithFragmentBinding extends ViewDataBinding {
  /**
   * The layout's main container; assigned once in the constructor and never null.
   */
  @NonNull
  public final RelativeLayout rlMain;

  public ActivityWithFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlMain = rlMain;
  }

  @NonNull
  public static ActivityWithFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWithFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWithFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithFragmentBinding>inflateInternal(inflater, R.layout.activity_with_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWithFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWithFragmentBinding>inflateInternal(inflater, R.layout.activity_with_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWithFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_with_fragment and casts the result to this type.
    return (ActivityWithFragmentBinding)bind(component, view, R.layout.activity_with_fragment);
  }
}
