/*
 * Typed access to the sounds_library_fragment layout through four views and two bindable values,
 * isNightMode and themeNumber. The views are an audio player container, a ComposeView, a
 * LoadingControl and a menu container. A concrete subclass implements the setters and decides how
 * these values reach the views. The getters here only return what was last stored, null before any
 * set. Each inflate and bind overload ends in ViewDataBinding with
 * R.layout.sounds_library_fragment, using DataBindingUtil's default component when none is given.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellemex.R;
import com.pellemex.control_pellemex.LoadingControl;

public abstract class SoundsLibraryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout audioPlayerContainer;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final LoadingControl loading;

  @NonNull
  public final FrameLayout pellemexMenuContainer;

  /**
   * Null here is a valid state, meaning no night-mode choice has been set yet.
   */
  @Bindable
  protected Boolean mIsNightMode;

  @Bindable
  protected Integer mThemeNumber;

  /**
   * Views arrive already resolved and in this fixed order. The constructor only stores them and
   * does no lookup of its own.
   */
  public SoundsLibraryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout audioPlayerContainer, ComposeView composeView, LoadingControl loading,
      FrameLayout pellemexMenuContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioPlayerContainer = audioPlayerContainer;
    this.composeView = composeView;
    this.loading = loading;
    this.pellemexMenuContainer = pellemexMenuContainer;
  }

  /**
   * Abstract so the implementing subclass decides what a change marks for rebinding.
   */
  public abstract void setIsNightMode(@Nullable Boolean IsNightMode);

  @Nullable
  public Boolean getIsNightMode() {
    return mIsNightMode;
  }

  /**
   * The getter below returns the last value passed here, or null if none was.
   */
  public abstract void setThemeNumber(@Nullable Integer ThemeNumber);

  @Nullable
  public Integer getThemeNumber() {
    return mThemeNumber;
  }

  @NonNull
  public static SoundsLibraryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated tree is added to root at once. If false, root, when
    // non-null, only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SoundsLibraryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoundsLibraryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SoundsLibraryFragmentBinding>inflateInternal(inflater, R.layout.sounds_library_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SoundsLibraryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root has no layout parameters from a container
    // until the caller adds it.
    return ViewDataBinding.<SoundsLibraryFragmentBinding>inflateInternal(inflater, R.layout.sounds_library_fragment, null, false, component);
  }

  public static SoundsLibraryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SoundsLibraryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing tree whose root was inflated from sounds_library_fragment, without
    // inflating it again.
    return (SoundsLibraryFragmentBinding)bind(component, view, R.layout.sounds_library_fragment);
  }
}
