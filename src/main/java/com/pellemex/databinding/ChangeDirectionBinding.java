/*
 * Exposes the change_direction layout's card and text view as fields and offers static entry
 * points that inflate that layout or bind an existing view to it. Every overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.change_direction. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent().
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

public abstract class ChangeDirectionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView parent;

  @NonNull
  public final NewFontTextView txt;

  /**
   * Receives views the subclass has already located; the local field count is passed straight to
   * ViewDataBinding.
   */
  public ChangeDirectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView parent, NewFontTextView txt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parent = parent;
    this.txt = txt;
  }

  @NonNull
  public static ChangeDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChangeDirectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChangeDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ChangeDirectionBinding>inflateInternal(inflater, R.layout.change_direction, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChangeDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a parent itself.
    return ViewDataBinding.<ChangeDirectionBinding>inflateInternal(inflater, R.layout.change_direction, null, false, component);
  }

  public static ChangeDirectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangeDirectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was inflated from change_direction, looked up by that layout ID.
    return (ChangeDirectionBinding)bind(component, view, R.layout.change_direction);
  }
}
