/*
 * Binding for the social_item_mmenu layout that exposes no view fields. It holds only two bindable
 * values, a MenuSettingFragmentViewModel and an Integer position, for the layout's expressions to
 * read. Values are set through abstract setters that the concrete subclass must implement, and the
 * getters return the stored values, which are null until set. Each inflate and bind overload
 * resolves to R.layout.social_item_mmenu and uses DataBindingUtil's default component unless one
 * is supplied.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellemex.R;
import com.pellemex.mvvm.viewmodels.quran.MenuSettingFragmentViewModel;

public abstract class SocialItemMmenuBinding extends ViewDataBinding {
  /**
   * Shared by whichever rows bind to it. The binding only holds the reference and does not create
   * the view model.
   */
  @Bindable
  protected MenuSettingFragmentViewModel mViewModel;

  @Bindable
  protected Integer mPosition;

  /**
   * Takes no view arguments because this binding exposes no view fields.
   */
  public SocialItemMmenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the implementing subclass can decide what a new view model marks for rebinding.
   */
  public abstract void setViewModel(@Nullable MenuSettingFragmentViewModel ViewModel);

  @Nullable
  public MenuSettingFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The position is boxed and nullable. A binding that has not been given one returns null from
   * getPosition.
   */
  public abstract void setPosition(@Nullable Integer Position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static SocialItemMmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SocialItemMmenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialItemMmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SocialItemMmenuBinding>inflateInternal(inflater, R.layout.social_item_mmenu, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SocialItemMmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the row with no parent and no attachment, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<SocialItemMmenuBinding>inflateInternal(inflater, R.layout.social_item_mmenu, null, false, component);
  }

  public static SocialItemMmenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialItemMmenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a row view that is already inflated from social_item_mmenu instead of inflating a
    // new one.
    return (SocialItemMmenuBinding)bind(component, view, R.layout.social_item_mmenu);
  }
}
