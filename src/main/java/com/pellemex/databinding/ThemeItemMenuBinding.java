/*
 * Declares the binding type for the theme menu item layout. It has nine image views: six named for
 * a color or place, and three Lock views that share their name prefix with darkRed, fayrouz and
 * maka. It also holds four bindable values: a gold flag, night mode, a position and a
 * MenuSettingFragmentViewModel. The setters are abstract and the getters return the protected
 * fields, so the concrete class decides how each value updates the images. The static inflate and
 * bind overloads resolve to R.layout.theme_item_menu.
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

public abstract class ThemeItemMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView blackImg;

  @NonNull
  public final ImageView blueImg;

  @NonNull
  public final ImageView darkRedImg;

  /**
   * Only darkRed, fayrouz and maka have a Lock companion; black, blue and green do not.
   */
  @NonNull
  public final ImageView darkRedImgLock;

  @NonNull
  public final ImageView fayrouzImg;

  @NonNull
  public final ImageView fayrouzImgLock;

  @NonNull
  public final ImageView greenImg;

  @NonNull
  public final ImageView makaImg;

  @NonNull
  public final ImageView makaImgLock;

  /**
   * mIsGold, mIsNightMode and mPosition are boxed and may be null until their setters run.
   */
  @Bindable
  protected Boolean mIsGold;

  @Bindable
  protected Boolean mIsNightMode;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected MenuSettingFragmentViewModel mViewModel;

  /**
   * Parameters arrive in alphabetical order of field name. A concrete constructor must cast its
   * mapped views into exactly this order, or the fields would point at the wrong images.
   */
  public ThemeItemMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView blackImg, ImageView blueImg, ImageView darkRedImg, ImageView darkRedImgLock,
      ImageView fayrouzImg, ImageView fayrouzImgLock, ImageView greenImg, ImageView makaImg,
      ImageView makaImgLock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blackImg = blackImg;
    this.blueImg = blueImg;
    this.darkRedImg = darkRedImg;
    this.darkRedImgLock = darkRedImgLock;
    this.fayrouzImg = fayrouzImg;
    this.fayrouzImgLock = fayrouzImgLock;
    this.greenImg = greenImg;
    this.makaImg = makaImg;
    // All nine views are final and set only here, so they stay tied to the layout that produced
    // this binding.
    this.makaImgLock = makaImgLock;
  }

  @NonNull
  public static ThemeItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so every inflate path ends at the same inflateInternal
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ThemeItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThemeItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ThemeItemMenuBinding>inflateInternal(inflater, R.layout.theme_item_menu, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ThemeItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent drops the root element's layout parameters, so the caller must size the
    // view when adding it.
    return ViewDataBinding.<ThemeItemMenuBinding>inflateInternal(inflater, R.layout.theme_item_menu, null, false, component);
  }

  public static ThemeItemMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThemeItemMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from theme_item_menu.
    return (ThemeItemMenuBinding)bind(component, view, R.layout.theme_item_menu);
  }

  /**
   * Each abstract setter pairs with a getter below it that reads the matching protected field.
   */
  public abstract void setIsGold(@Nullable Boolean isGold);

  @Nullable
  public Boolean getIsGold() {
    return mIsGold;
  }

  public abstract void setIsNightMode(@Nullable Boolean isNightMode);

  @Nullable
  public Boolean getIsNightMode() {
    return mIsNightMode;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setViewModel(@Nullable MenuSettingFragmentViewModel viewModel);

  @Nullable
  public MenuSettingFragmentViewModel getViewModel() {
    // Returns the stored reference as is; it is null if no view model has been stored.
    return mViewModel;
  }
}
