/*
 * Declares the typed view fields and bindable variables of the fragment_gam3yat_main layout and
 * gives the entry points that create a binding for it. Every inflate overload ends in
 * inflateInternal with that layout id, and bind casts whatever binding the library returns for the
 * view to this type. The concrete subclass supplies the setters, which are the only path that
 * marks a variable dirty and schedules a rebind.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentGam3yatMainBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Receives views that the subclass has already located and cast; the local field count is passed
   * through to ViewDataBinding.
   */
  public FragmentGam3yatMainBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView backIcon, androidx.compose.ui.platform.ComposeView composeView
      , android.widget.RelativeLayout header, android.widget.LinearLayout parent
      , com.pellemex.view.NewFontTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.composeView = composeView;
    this.header = header;
    this.parent = parent;
    this.title = title;
  }
  @NonNull
  public final android.widget.ImageView backIcon;
  @NonNull
  public final androidx.compose.ui.platform.ComposeView composeView;
  @NonNull
  public final android.widget.RelativeLayout header;
  @NonNull
  public final android.widget.LinearLayout parent;
  @NonNull
  public final com.pellemex.view.NewFontTextView title;
  /**
   * Written only through setIsNightMode; reading it with the getter gives the stored value even if
   * no rebind has run yet.
   */
  @Bindable
  protected Boolean mIsNightMode;
  /**
   * Written only through setThemeNumber, and may be null until it is set.
   */
  @Bindable
  protected Integer mThemeNumber;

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

  @NonNull
  public static FragmentGam3yatMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, so a caller needs no component of its own.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentGam3yatMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentGam3yatMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast to this type holds only while the inflated layout is fragment_gam3yat_main, which
    // is the layout id passed here.
    return ViewDataBinding.<FragmentGam3yatMainBinding>inflateInternal(inflater, com.pellemex.R.layout.fragment_gam3yat_main, root, attachToRoot, component);
  }
  @NonNull
  @Deprecated
  public static FragmentGam3yatMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<FragmentGam3yatMainBinding>inflateInternal(inflater, com.pellemex.R.layout.fragment_gam3yat_main, null, false, component);
  }
  public static FragmentGam3yatMainBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentGam3yatMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was inflated without data binding; the cast holds only if the view's root
    // is this layout.
    return (FragmentGam3yatMainBinding)bind(component, view, com.pellemex.R.layout.fragment_gam3yat_main);
  }
}
