/*
 * Declares the binding type for the campaign article layout: it exposes the ComposeView and a
 * nullable showGoodBasketBanner value. It provides inflate and bind factories that all use
 * R.layout.article_item_campaign. The overloads without a component pass DataBindingUtil's default
 * component and delegate to the overloads that take one.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellemex.R;

public abstract class ArticleItemCampaignBinding extends ViewDataBinding {

  @NonNull
  public final ComposeView composeView;

  @Bindable
  protected Boolean mShowGoodBasketBanner;

  public ArticleItemCampaignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }

  public abstract void setShowGoodBasketBanner(@Nullable Boolean showGoodBasketBanner);

  @Nullable
  public Boolean getShowGoodBasketBanner() {
    return mShowGoodBasketBanner;
  }

  @NonNull
  public static ArticleItemCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated layout to root; false only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ArticleItemCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleItemCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component overloads end here, with the layout id fixed to the campaign layout.
    return ViewDataBinding.<ArticleItemCampaignBinding>inflateInternal(inflater, R.layout.article_item_campaign, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ArticleItemCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so no parent layout parameters are applied to the
    // root view.
    return ViewDataBinding.<ArticleItemCampaignBinding>inflateInternal(inflater, R.layout.article_item_campaign, null, false, component);
  }

  public static ArticleItemCampaignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArticleItemCampaignBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of the campaign layout instead of inflating a new one.
    return (ArticleItemCampaignBinding)bind(component, view, R.layout.article_item_campaign);
  }
}
