/*
 * Declares the view references for the features_layout screen and the static entry points that
 * inflate it or attach to an already inflated copy. There is one FrameLayout, LinearLayout,
 * RelativeLayout or plain View field per card, ad container and separator; the fields are final
 * and set once in the constructor. Each inflate and bind overload without a component argument
 * fills in DataBindingUtil's default component and forwards to a deprecated overload. That
 * overload calls into ViewDataBinding with R.layout.features_layout.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellemex.R;

/**
 * Declares no bindable variables, so a binding of this type exposes views only.
 */
public abstract class FeaturesLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout ArticleCardView;

  @NonNull
  public final FrameLayout AzkarView;

  @NonNull
  public final FrameLayout BenefitsView;

  @NonNull
  public final FrameLayout DashBoardCardView;

  @NonNull
  public final FrameLayout MohasbaWerdView;

  @NonNull
  public final FrameLayout PrayersTimesView;

  @NonNull
  public final FrameLayout QuranWerdView;

  /**
   * RamadanCardView is the only card typed as LinearLayout, so the view passed for it must be a
   * LinearLayout or the subclass cast fails.
   */
  @NonNull
  public final LinearLayout RamadanCardView;

  @NonNull
  public final FrameLayout RamadanCompCardView;

  @NonNull
  public final RelativeLayout SurveyCardView;

  /**
   * The ten adContainerAfter fields and adContainerFirst all share the RelativeLayout type.
   */
  @NonNull
  public final RelativeLayout adContainerAfterArticleCardView;

  @NonNull
  public final RelativeLayout adContainerAfterAzkarView;

  @NonNull
  public final RelativeLayout adContainerAfterBenefitsView;

  @NonNull
  public final RelativeLayout adContainerAfterCampaignListPagerView;

  @NonNull
  public final RelativeLayout adContainerAfterLataefView;

  @NonNull
  public final RelativeLayout adContainerAfterMohasbaWerdView;

  @NonNull
  public final RelativeLayout adContainerAfterPrayersTimesView;

  @NonNull
  public final RelativeLayout adContainerAfterQuranWerdView;

  @NonNull
  public final RelativeLayout adContainerAfterRewardsByShareView;

  @NonNull
  public final RelativeLayout adContainerAfterSurveyCardView;

  @NonNull
  public final RelativeLayout adContainerFirst;

  /**
   * articleDivider, articleSeparator and ramadanSeparator are typed as plain View, so only View
   * methods are available on them without a cast.
   */
  @NonNull
  public final View articleDivider;

  @NonNull
  public final View articleSeparator;

  @NonNull
  public final FrameLayout campaignBannerView;

  @NonNull
  public final FrameLayout campaignListPagerView;

  @NonNull
  public final FrameLayout lataefView;

  @NonNull
  public final View ramadanSeparator;

  @NonNull
  public final FrameLayout rewardsByShareView;

  @NonNull
  public final FrameLayout whatsnewView;

  /**
   * Parameters are positional and share a few types, so the subclass must pass views in exactly
   * this order; swapping two FrameLayouts still compiles but wires the wrong view to a field.
   * _localFieldCount is the number of observable fields the binding tracks.
   */
  public FeaturesLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout ArticleCardView, FrameLayout AzkarView, FrameLayout BenefitsView,
      FrameLayout DashBoardCardView, FrameLayout MohasbaWerdView, FrameLayout PrayersTimesView,
      FrameLayout QuranWerdView, LinearLayout RamadanCardView, FrameLayout RamadanCompCardView,
      RelativeLayout SurveyCardView, RelativeLayout adContainerAfterArticleCardView,
      RelativeLayout adContainerAfterAzkarView, RelativeLayout adContainerAfterBenefitsView,
      RelativeLayout adContainerAfterCampaignListPagerView,
      RelativeLayout adContainerAfterLataefView, RelativeLayout adContainerAfterMohasbaWerdView,
      RelativeLayout adContainerAfterPrayersTimesView,
      RelativeLayout adContainerAfterQuranWerdView, RelativeLayout adContainerAfterRewardsByShareView,
      RelativeLayout adContainerAfterSurveyCardView, RelativeLayout adContainerFirst,
      View articleDivider, View articleSeparator, FrameLayout campaignBannerView,
      FrameLayout campaignListPagerView, FrameLayout lataefView, View ramadanSeparator,
      FrameLayout rewardsByShareView, FrameLayout whatsnewView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ArticleCardView = ArticleCardView;
    this.AzkarView = AzkarView;
    this.BenefitsView = BenefitsView;
    this.DashBoardCardView = DashBoardCardView;
    this.MohasbaWerdView = MohasbaWerdView;
    this.PrayersTimesView = PrayersTimesView;
    this.QuranWerdView = QuranWerdView;
    this.RamadanCardView = RamadanCardView;
    this.RamadanCompCardView = RamadanCompCardView;
    this.SurveyCardView = SurveyCardView;
    this.adContainerAfterArticleCardView = adContainerAfterArticleCardView;
    this.adContainerAfterAzkarView = adContainerAfterAzkarView;
    this.adContainerAfterBenefitsView = adContainerAfterBenefitsView;
    this.adContainerAfterCampaignListPagerView = adContainerAfterCampaignListPagerView;
    this.adContainerAfterLataefView = adContainerAfterLataefView;
    this.adContainerAfterMohasbaWerdView = adContainerAfterMohasbaWerdView;
    this.adContainerAfterPrayersTimesView = adContainerAfterPrayersTimesView;
    this.adContainerAfterQuranWerdView = adContainerAfterQuranWerdView;
    this.adContainerAfterRewardsByShareView = adContainerAfterRewardsByShareView;
    this.adContainerAfterSurveyCardView = adContainerAfterSurveyCardView;
    this.adContainerFirst = adContainerFirst;
    this.articleDivider = articleDivider;
    this.articleSeparator = articleSeparator;
    this.campaignBannerView = campaignBannerView;
    this.campaignListPagerView = campaignListPagerView;
    this.lataefView = lataefView;
    this.ramadanSeparator = ramadanSeparator;
    this.rewardsByShareView = rewardsByShareView;
    this.whatsnewView = whatsnewView;
  }

  /**
   * With attachToRoot false, LayoutInflater uses the parent only to build layout parameters for
   * the inflated root.
   */
  @NonNull
  public static FeaturesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the root's layout parameters from the layout file are not applied, and
   * the caller must add the view to a parent itself.
   */
  @NonNull
  public static FeaturesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an inflated features_layout; the layout id is passed along so the
   * matching binding class is created.
   */
  public static FeaturesLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type argument fixes the return type, so no cast is needed here.
    return ViewDataBinding.<FeaturesLayoutBinding>inflateInternal(inflater, R.layout.features_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FeaturesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeaturesLayoutBinding>inflateInternal(inflater, R.layout.features_layout, null, false, component);
  }

  @Deprecated
  public static FeaturesLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type.
    return (FeaturesLayoutBinding)bind(component, view, R.layout.features_layout);
  }
}
