/*
 * Gives typed access to the other_menu_item layout, an ImageView and a text view, plus two
 * bindable values: an Integer position and a MenuSettingFragmentViewModel. Instances come from the
 * static inflate or bind methods, each ending in ViewDataBinding with R.layout.other_menu_item and
 * supplying DataBindingUtil's default component when the caller passes none. Both setters are
 * abstract, so a subclass decides how a new position or view model is stored and how it rebinds
 * the views. The getters return the stored fields, which are null before any set.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellemex.R;
import com.pellemex.mvvm.viewmodels.quran.MenuSettingFragmentViewModel;
import com.pellemex.view.NewFontTextView;

public abstract class OtherMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final NewFontTextView txt;

  /**
   * Boxed so it can be null until a position is set, so callers that unbox it must handle null.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected MenuSettingFragmentViewModel mViewModel;

  /**
   * img and txt are stored as given, and _localFieldCount goes straight to the superclass.
   */
  public OtherMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, NewFontTextView txt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.txt = txt;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setViewModel(@Nullable MenuSettingFragmentViewModel viewModel);

  @Nullable
  public MenuSettingFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OtherMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Creates the layout with no parent and no attachment through the two-argument overload.
   */
  @NonNull
  public static OtherMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OtherMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OtherMenuItemBinding>inflateInternal(inflater, R.layout.other_menu_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static OtherMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OtherMenuItemBinding>inflateInternal(inflater, R.layout.other_menu_item, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated other_menu_item view using the default component.
   */
  public static OtherMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtherMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build, and the result is cast to this
    // type.
    return (OtherMenuItemBinding)bind(component, view, R.layout.other_menu_item);
  }
}
