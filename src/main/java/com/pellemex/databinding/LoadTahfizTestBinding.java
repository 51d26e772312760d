/*
 * Holds typed references to the views of the load_tahfiz_test layout: the LinearLayout root and
 * the loading control inside it. It has no bindable variables. Every inflate overload ends at
 * inflateInternal with R.layout.load_tahfiz_test, and bind wraps a view already inflated from that
 * layout.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellemex.R;
import com.pellemex.control_pellemex.LoadingControlNoBg;

public abstract class LoadTahfizTestBinding extends ViewDataBinding {
  @NonNull
  public final LoadingControlNoBg loading;

  @NonNull
  public final LinearLayout tahfizTestTransition;

  /**
   * Stores the two views the subclass hands in, in slot order: the loading control from slot 1,
   * then the root container from slot 0.
   */
  public LoadTahfizTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingControlNoBg loading, LinearLayout tahfizTestTransition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.tahfizTestTransition = tahfizTestTransition;
  }

  @NonNull
  public static LoadTahfizTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so the four-argument overload stays the single place that names
    // the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadTahfizTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoadTahfizTestBinding>inflateInternal(inflater, R.layout.load_tahfiz_test, root, attachToRoot, component);
  }

  @NonNull
  public static LoadTahfizTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadTahfizTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached, and the caller must
    // attach it.
    return ViewDataBinding.<LoadTahfizTestBinding>inflateInternal(inflater, R.layout.load_tahfiz_test, null, false, component);
  }

  public static LoadTahfizTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadTahfizTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's root was inflated from load_tahfiz_test.
    return (LoadTahfizTestBinding)bind(component, view, R.layout.load_tahfiz_test);
  }
}
