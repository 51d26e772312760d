/*
 * Declares the binding for the menue_setting layout: final references to its views, five bindable
 * variables with getters, and abstract setters that a subclass implements to apply each value.
 * Every static inflate and bind method ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.menue_setting and casts the result to this type. Overloads without a component supply
 * DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.pellemex.R;
import com.pellemex.mvvm.viewmodels.quran.MenuSettingFragmentViewModel;
import com.pellemex.view.CircleImageView;
import com.pellemex.view.NewFontTextView;

public abstract class MenueSettingBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  @Nullable
  public final LinearLayout content;

  @NonNull
  public final LottieAnimationView goldAnimation;

  @NonNull
  public final ConstraintLayout goldBanner;

  @NonNull
  public final NewFontTextView goldPellemexDesc2Textview;

  @NonNull
  public final NewFontTextView goldPellemexDescTextview;

  @NonNull
  public final NewFontTextView goldPellemexTextview;

  @NonNull
  public final ImageView imgGoldUser;

  @NonNull
  public final ImageView imgMenuClose;

  @NonNull
  public final ImageView imgMenuSearch;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final FrameLayout pellemexMenuContainer;

  @NonNull
  public final ImageView openUserDetails;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final View underlineView;

  @NonNull
  public final NewFontTextView userNameTextview;

  /**
   * Like the other bindable fields, this stays null until a setter assigns it, and its getter only
   * returns the stored value.
   */
  @Bindable
  protected Boolean mIsGold;

  @Bindable
  protected Boolean mIsNight;

  @Bindable
  protected String mPurchaseName;

  @Bindable
  protected Boolean mShowGoodBasketBanner;

  @Bindable
  protected MenuSettingFragmentViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding for observable tracking. The view arguments must
   * arrive in this order because each one is assigned straight to the field of the same name.
   */
  public MenueSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView, LinearLayout content, LottieAnimationView goldAnimation,
      ConstraintLayout goldBanner, NewFontTextView goldPellemexDesc2Textview,
      NewFontTextView goldPellemexDescTextview, NewFontTextView goldPellemexTextview,
      ImageView imgGoldUser, ImageView imgMenuClose, ImageView imgMenuSearch,
      CircleImageView imgProfile, FrameLayout pellemexMenuContainer, ImageView openUserDetails,
      LinearLayout parent, RecyclerView rv, View underlineView, NewFontTextView userNameTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.content = content;
    this.goldAnimation = goldAnimation;
    this.goldBanner = goldBanner;
    this.goldPellemexDesc2Textview = goldPellemexDesc2Textview;
    this.goldPellemexDescTextview = goldPellemexDescTextview;
    this.goldPellemexTextview = goldPellemexTextview;
    this.imgGoldUser = imgGoldUser;
    this.imgMenuClose = imgMenuClose;
    this.imgMenuSearch = imgMenuSearch;
    this.imgProfile = imgProfile;
    this.pellemexMenuContainer = pellemexMenuContainer;
    this.openUserDetails = openUserDetails;
    this.parent = parent;
    this.rv = rv;
    this.underlineView = underlineView;
    this.userNameTextview = userNameTextview;
  }

  /**
   * Abstract: a subclass decides how a new value reaches the views, while getIsGold only reports
   * the stored field.
   */
  public abstract void setIsGold(@Nullable Boolean isGold);

  @Nullable
  public Boolean getIsGold() {
    return mIsGold;
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  public abstract void setPurchaseName(@Nullable String purchaseName);

  @Nullable
  public String getPurchaseName() {
    return mPurchaseName;
  }

  public abstract void setShowGoodBasketBanner(@Nullable Boolean showGoodBasketBanner);

  @Nullable
  public Boolean getShowGoodBasketBanner() {
    return mShowGoodBasketBanner;
  }

  public abstract void setViewModel(@Nullable MenuSettingFragmentViewModel viewModel);

  @Nullable
  public MenuSettingFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MenueSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes through the two-argument overload, which inflates with a null parent and attachToRoot
    // false, so the view is not added to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MenueSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenueSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; either way the returned
    // binding wraps the layout's root view.
    return ViewDataBinding.<MenueSettingBinding>inflateInternal(inflater, R.layout.menue_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MenueSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MenueSettingBinding>inflateInternal(inflater, R.layout.menue_setting, null, false, component);
  }

  public static MenueSettingBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; the cast in the overload below assumes the view came
    // from menue_setting.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenueSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the base bind can build the binding for menue_setting; the result
    // is then narrowed to this type.
    return (MenueSettingBinding)bind(component, view, R.layout.menue_setting);
  }
}
