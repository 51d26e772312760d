/*
 * Declares the finish_tahfiz binding: a CardView root holding a ComposeView, plus two bindable
 * values, a night-mode Boolean and a theme number. The setters are abstract and implemented by the
 * concrete binding. The getters return the stored fields as they are, which is null before any
 * set. The static inflate and bind overloads all end in ViewDataBinding calls for
 * R.layout.finish_tahfiz, using DataBindingUtil's default component when none is given.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellemex.R;

public abstract class FinishTahfizBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  @Bindable
  protected Boolean mIsNightMode;

  @Bindable
  protected Integer mThemeNumber;

  @NonNull
  public final CardView parent;

  /**
   * Views are passed in the order composeView, parent, and the concrete class casts its slots to
   * match.
   */
  public FinishTahfizBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView, CardView parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.parent = parent;
  }

  public abstract void setIsNightMode(@Nullable Boolean IsNightMode);

  @Nullable
  public Boolean getIsNightMode() {
    return mIsNightMode;
  }

  public abstract void setThemeNumber(@Nullable Integer ThemeNumber);

  @Nullable
  public Integer getThemeNumber() {
    return mThemeNumber;
  }

  @NonNull
  public static FinishTahfizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FinishTahfizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FinishTahfizBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FinishTahfizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FinishTahfizBinding>inflateInternal(inflater, R.layout.finish_tahfiz, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FinishTahfizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the card unattached and without layout
    // parameters from a parent.
    return ViewDataBinding.<FinishTahfizBinding>inflateInternal(inflater, R.layout.finish_tahfiz, null, false, component);
  }

  @Deprecated
  public static FinishTahfizBinding bind(@NonNull View view, @Nullable Object component) {
    return (FinishTahfizBinding)bind(component, view, R.layout.finish_tahfiz);
  }
}
