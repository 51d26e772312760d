/*
 * Holds the views and bindable state for the quran_page_view layout. It keeps one final field per
 * view, three bindable variables (night mode, a page item view model and a theme number) and
 * static factories that either inflate the layout or attach to an existing view. The factories go
 * through ViewDataBinding, which returns an instance of a concrete subclass. That subclass
 * implements the abstract setters and passes the views to this constructor. Callers inflate or
 * bind first and set the variables afterwards. The view fields stay fixed for the life of the
 * binding.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.pellemex.R;
import com.pellemex.mvvm.viewmodels.quran.QuranPagesItemAdapterViewModel;
import com.pellemex.view.NewFontTextView;
import com.pellemex.view.QuranTextView;

public abstract class QuranPageViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout ayahFeatureBottomContainer;

  @NonNull
  public final RelativeLayout ayahFeatureTopContainer;

  @NonNull
  public final NewFontTextView duaaKhatmaTxt;

  @NonNull
  public final NewFontTextView duaaKhatmaTxt2;

  @NonNull
  public final ImageView frameBottomLeft;

  @NonNull
  public final LinearLayout frameBottomLineLeft;

  @NonNull
  public final LinearLayout frameBottomLineRight;

  @Nullable
  public final LinearLayout frameBottomLineRight2;

  @NonNull
  public final ImageView frameBottomRight;

  @NonNull
  public final RelativeLayout frameLeft;

  @NonNull
  public final RelativeLayout frameRight;

  @NonNull
  public final RelativeLayout hameshContainerRL;

  @NonNull
  public final NewFontTextView hezpText;

  @NonNull
  public final NewFontTextView hezpTextLeft;

  @NonNull
  public final NewFontTextView hezpTextRight;

  @NonNull
  public final LinearLayout hideAyat;

  @NonNull
  public final LinearLayout hideAyatZoomLeft;

  @NonNull
  public final LinearLayout hideAyatZoomRight;

  @NonNull
  public final ImageView hideImg;

  @NonNull
  public final ImageView hideImgLeft;

  @NonNull
  public final ImageView hideImgRight;

  @NonNull
  public final MaterialCardView layoutKhatmaDua;

  @NonNull
  public final MaterialCardView layoutKhatmaDua2;

  @NonNull
  public final ImageView layoutKhatmaDuaImg;

  @NonNull
  public final ImageView layoutKhatmaDuaImg2;

  @NonNull
  public final ImageView layoutKhatmaDuaImg3;

  @NonNull
  public final ImageView layoutKhatmaDuaImg4;

  @NonNull
  public final RelativeLayout meaningsContainer;

  @NonNull
  public final ImageView pageNoImage;

  @NonNull
  public final NestedScrollView pageScroll;

  @NonNull
  public final View parent;

  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final NewFontTextView quranPageText;

  @NonNull
  public final QuranTextView quranText;

  @NonNull
  public final LinearLayout quranTextContainer;

  @NonNull
  public final ImageView showImg;

  @NonNull
  public final ImageView showImgLeft;

  @NonNull
  public final ImageView showImgRight;

  @NonNull
  public final View viewSeparator;

  @NonNull
  public final LinearLayout zoomInFooterLayout;

  @NonNull
  public final LinearLayout zoomOutFooterInnerLayout;

  /**
   * The bindable fields are written by the subclass setters. The getters below return whatever was
   * last stored, which is null until a setter runs.
   */
  @Bindable
  protected Boolean mIsNightMode;

  /**
   * Holds the page item view model as set through setQuranPagesItemAdapterViewModel. It is null
   * until that setter is called.
   */
  @Bindable
  protected QuranPagesItemAdapterViewModel mQuranPagesItemAdapterViewModel;

  /**
   * A boxed Integer, so an unset theme reads as null rather than 0.
   */
  @Bindable
  protected Integer mThemeNumber;

  /**
   * _localFieldCount tells the superclass how many observable fields the subclass tracks. Each
   * view argument is stored unchanged, in the same order as the parameters.
   */
  public QuranPageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout ayahFeatureBottomContainer, RelativeLayout ayahFeatureTopContainer,
      NewFontTextView duaaKhatmaTxt, NewFontTextView duaaKhatmaTxt2, ImageView frameBottomLeft,
      LinearLayout frameBottomLineLeft, LinearLayout frameBottomLineRight,
      LinearLayout frameBottomLineRight2, ImageView frameBottomRight, RelativeLayout frameLeft,
      RelativeLayout frameRight, RelativeLayout hameshContainerRL, NewFontTextView hezpText,
      NewFontTextView hezpTextLeft, NewFontTextView hezpTextRight, LinearLayout hideAyat,
      LinearLayout hideAyatZoomLeft, LinearLayout hideAyatZoomRight, ImageView hideImg,
      ImageView hideImgLeft, ImageView hideImgRight, MaterialCardView layoutKhatmaDua,
      MaterialCardView layoutKhatmaDua2, ImageView layoutKhatmaDuaImg,
      ImageView layoutKhatmaDuaImg2, ImageView layoutKhatmaDuaImg3, ImageView layoutKhatmaDuaImg4,
      RelativeLayout meaningsContainer, ImageView pageNoImage, NestedScrollView pageScroll,
      View parent, LinearLayout parentView, NewFontTextView quranPageText, QuranTextView quranText,
      LinearLayout quranTextContainer, ImageView showImg, ImageView showImgLeft,
      ImageView showImgRight, View viewSeparator, LinearLayout zoomInFooterLayout,
      LinearLayout zoomOutFooterInnerLayout) {
    // The superclass is set up with the component and root before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ayahFeatureBottomContainer = ayahFeatureBottomContainer;
    this.ayahFeatureTopContainer = ayahFeatureTopContainer;
    this.duaaKhatmaTxt = duaaKhatmaTxt;
    this.duaaKhatmaTxt2 = duaaKhatmaTxt2;
    this.frameBottomLeft = frameBottomLeft;
    this.frameBottomLineLeft = frameBottomLineLeft;
    this.frameBottomLineRight = frameBottomLineRight;
    this.frameBottomLineRight2 = frameBottomLineRight2;
    this.frameBottomRight = frameBottomRight;
    this.frameLeft = frameLeft;
    this.frameRight = frameRight;
    this.hameshContainerRL = hameshContainerRL;
    this.hezpText = hezpText;
    this.hezpTextLeft = hezpTextLeft;
    this.hezpTextRight = hezpTextRight;
    this.hideAyat = hideAyat;
    this.hideAyatZoomLeft = hideAyatZoomLeft;
    this.hideAyatZoomRight = hideAyatZoomRight;
    this.hideImg = hideImg;
    this.hideImgLeft = hideImgLeft;
    this.hideImgRight = hideImgRight;
    this.layoutKhatmaDua = layoutKhatmaDua;
    this.layoutKhatmaDua2 = layoutKhatmaDua2;
    this.layoutKhatmaDuaImg = layoutKhatmaDuaImg;
    this.layoutKhatmaDuaImg2 = layoutKhatmaDuaImg2;
    this.layoutKhatmaDuaImg3 = layoutKhatmaDuaImg3;
    this.layoutKhatmaDuaImg4 = layoutKhatmaDuaImg4;
    this.meaningsContainer = meaningsContainer;
    this.pageNoImage = pageNoImage;
    this.pageScroll = pageScroll;
    this.parent = parent;
    this.parentView = parentView;
    this.quranPageText = quranPageText;
    this.quranText = quranText;
    this.quranTextContainer = quranTextContainer;
    this.showImg = showImg;
    this.showImgLeft = showImgLeft;
    this.showImgRight = showImgRight;
    this.viewSeparator = viewSeparator;
    this.zoomInFooterLayout = zoomInFooterLayout;
    this.zoomOutFooterInnerLayout = zoomOutFooterInnerLayout;
  }

  /**
   * Left abstract, so what happens on set comes from the concrete subclass. The getter below only
   * reads mIsNightMode.
   */
  public abstract void setIsNightMode(@Nullable Boolean isNightMode);

  @Nullable
  public Boolean getIsNightMode() {
    // Returns null until a value has been set.
    return mIsNightMode;
  }

  /**
   * Abstract like the other setters, so the subclass decides how the view model reaches the views.
   */
  public abstract void setQuranPagesItemAdapterViewModel(
      @Nullable QuranPagesItemAdapterViewModel quranPagesItemAdapterViewModel);

  @Nullable
  public QuranPagesItemAdapterViewModel getQuranPagesItemAdapterViewModel() {
    return mQuranPagesItemAdapterViewModel;
  }

  /**
   * Abstract, so the concrete binding decides how a theme number is applied. Null is allowed by
   * the annotation.
   */
  public abstract void setThemeNumber(@Nullable Integer themeNumber);

  @Nullable
  public Integer getThemeNumber() {
    return mThemeNumber;
  }

  @NonNull
  public static QuranPageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only supplies layout
    // parameters and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuranPageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which means a null root and attachToRoot false, through the
    // deprecated overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static QuranPageViewBinding bind(@NonNull View view) {
    // The view should be the root of an inflated quran_page_view layout, because the deprecated
    // overload looks the binding up for that layout id and casts the result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuranPageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.quran_page_view and returns the binding created for it.
    // The overloads without a component pass the default component here.
    return ViewDataBinding.<QuranPageViewBinding>inflateInternal(inflater, R.layout.quran_page_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QuranPageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, but with no root, so the returned view is not attached to
    // any parent.
    return ViewDataBinding.<QuranPageViewBinding>inflateInternal(inflater, R.layout.quran_page_view, null, false, component);
  }

  @Deprecated
  public static QuranPageViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view belongs to R.layout.quran_page_view.
    return (QuranPageViewBinding)bind(component, view, R.layout.quran_page_view);
  }
}
