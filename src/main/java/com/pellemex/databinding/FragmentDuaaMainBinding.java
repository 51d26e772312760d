/*
 * Base binding for the fragment_duaa_main layout: it holds six view references and three bindable
 * values, and it leaves the setters abstract for a subclass. All static inflate and bind methods
 * end in the library's inflateInternal or bind with that layout id, using the default component
 * when none is passed.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellemex.R;
import com.pellemex.view.NewFontTextView;

public abstract class FragmentDuaaMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ComposeView composeViewBanner;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final FrameLayout parent;

  @NonNull
  public final NewFontTextView title;

  /**
   * Backing fields written by the subclass setters and read by the getters; each stays null until
   * its setter runs.
   */
  @Bindable
  protected Boolean mIsNightMode;

  @Bindable
  protected Boolean mIsRamadan;

  @Bindable
  protected Integer mThemeNumber;

  /**
   * Receives views the subclass has already located; _localFieldCount is passed on to
   * ViewDataBinding as the number of observed fields.
   */
  public FragmentDuaaMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, ComposeView composeView, ComposeView composeViewBanner,
      RelativeLayout header, FrameLayout parent, NewFontTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.composeView = composeView;
    this.composeViewBanner = composeViewBanner;
    this.header = header;
    this.parent = parent;
    this.title = title;
  }

  /**
   * Each setter is abstract so a subclass can record a dirty bit and request a rebind alongside
   * storing the value.
   */
  public abstract void setIsNightMode(@Nullable Boolean isNightMode);

  @Nullable
  public Boolean getIsNightMode() {
    return mIsNightMode;
  }

  public abstract void setIsRamadan(@Nullable Boolean isRamadan);

  @Nullable
  public Boolean getIsRamadan() {
    return mIsRamadan;
  }

  public abstract void setThemeNumber(@Nullable Integer themeNumber);

  @Nullable
  public Integer getThemeNumber() {
    return mThemeNumber;
  }

  /**
   * Forwards to the four-argument form with the default component; the one-argument form below
   * inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentDuaaMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDuaaMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDuaaMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_duaa_main, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentDuaaMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_duaa_main, null, false, bindingComponent);
  }

  /**
   * Binds a view already inflated from fragment_duaa_main; the cast expects the library to return
   * a binding for this layout.
   */
  public static FragmentDuaaMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDuaaMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentDuaaMainBinding)bind(bindingComponent, view, R.layout.fragment_duaa_main);
  }
}
