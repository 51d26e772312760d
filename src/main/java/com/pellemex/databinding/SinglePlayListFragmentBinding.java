/*
 * Typed access to the single_play_list_fragment layout through nine view fields and three bindable
 * values: isPlaying, isNightMode and themeNumber. All inflate and bind overloads resolve to
 * R.layout.single_play_list_fragment and fall back to DataBindingUtil's default component. The
 * setters are abstract because SinglePlayListFragmentBindingImpl decides which view updates each
 * value triggers. The getters only return the last stored value, which stays null until a setter
 * runs.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.pellemex.R;
import com.pellemex.control_pellemex.LoadingControl;
import com.pellemex.view.NewFontTextView;

public abstract class SinglePlayListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addItems;

  @NonNull
  public final FrameLayout audioPlayerContainer;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final LinearLayout dotOptions;

  @NonNull
  public final LoadingControl loading;

  @NonNull
  public final FrameLayout parent;

  @NonNull
  public final ShapeableImageView playIcon;

  @NonNull
  public final NewFontTextView title;

  /**
   * When the subclass unboxes this to choose the play or pause icon, null counts as false.
   */
  @Bindable
  protected Boolean mIsPlaying;

  /**
   * When theme resources are picked by night mode, null counts as false.
   */
  @Bindable
  protected Boolean mIsNightMode;

  /**
   * Kept for callers to read back; the subclass's executeBindings does not use it.
   */
  @Bindable
  protected Integer mThemeNumber;

  /**
   * The view arguments must arrive in this order, which matches the slot indices the subclass
   * reads from its mapped array.
   */
  public SinglePlayListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addItems, FrameLayout audioPlayerContainer, ImageView back,
      ComposeView composeView, LinearLayout dotOptions, LoadingControl loading,
      FrameLayout parent, ShapeableImageView playIcon, NewFontTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addItems = addItems;
    this.audioPlayerContainer = audioPlayerContainer;
    this.back = back;
    this.composeView = composeView;
    this.dotOptions = dotOptions;
    this.loading = loading;
    this.parent = parent;
    this.playIcon = playIcon;
    this.title = title;
  }

  /**
   * The implementation sets a dirty bit and schedules a rebind rather than changing the view at
   * once, so the icon updates on the next binding pass.
   */
  public abstract void setIsPlaying(@Nullable Boolean IsPlaying);

  @Nullable
  public Boolean getIsPlaying() {
    return mIsPlaying;
  }

  public abstract void setIsNightMode(@Nullable Boolean IsNightMode);

  @Nullable
  public Boolean getIsNightMode() {
    return mIsNightMode;
  }

  /**
   * The getter below returns whatever was last passed here, even if no view reflects it.
   */
  public abstract void setThemeNumber(@Nullable Integer ThemeNumber);

  @Nullable
  public Integer getThemeNumber() {
    return mThemeNumber;
  }

  @NonNull
  public static SinglePlayListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SinglePlayListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SinglePlayListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The concrete instance comes from the layout lookup; the type parameter only fixes the return
    // type.
    return ViewDataBinding.<SinglePlayListFragmentBinding>inflateInternal(inflater, R.layout.single_play_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SinglePlayListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SinglePlayListFragmentBinding>inflateInternal(inflater, R.layout.single_play_list_fragment, null, false, component);
  }

  public static SinglePlayListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SinglePlayListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view tree that is already inflated from single_play_list_fragment instead of
    // inflating a new one.
    return (SinglePlayListFragmentBinding)bind(component, view, R.layout.single_play_list_fragment);
  }
}
