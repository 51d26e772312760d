/*
 * Base binding for the fragment_gam3ya_details layout: it holds five view references and two
 * bindable values, isNightMode and themeNumber, and leaves their setters abstract. Every static
 * inflate and bind method ends in the library's inflateInternal or bind with that layout id, using
 * the default component when none is given.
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

public abstract class FragmentGam3yaDetailsBinding extends ViewDataBinding {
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
   * Backing fields for the getters below; they stay null until a subclass setter assigns them.
   */
  @Bindable
  protected Boolean mIsNightMode;

  @Bindable
  protected Integer mThemeNumber;

  /**
   * Takes views the subclass has already located; _localFieldCount goes to ViewDataBinding as the
   * number of observed fields.
   */
  public FragmentGam3yaDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, ComposeView composeView, RelativeLayout header, LinearLayout parent,
      NewFontTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.composeView = composeView;
    this.header = header;
    this.parent = parent;
    this.title = title;
  }

  /**
   * A subclass decides whether setting a value also marks the binding dirty and requests a rebind.
   */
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
   * Uses the default component; attachToParent decides whether the inflated root is added to
   * parent.
   */
  @NonNull
  public static FragmentGam3yaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, leaving the root detached.
   */
  @NonNull
  public static FragmentGam3yaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGam3yaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gam3ya_details, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentGam3yaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gam3ya_details, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from fragment_gam3ya_details; the cast expects a binding for
   * that layout.
   */
  public static FragmentGam3yaDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGam3yaDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentGam3yaDetailsBinding)bind(bindingComponent, view, R.layout.fragment_gam3ya_details);
  }
}
