/*
 * Declares the abstract binding type for the quran_page_view_fatiha_baqara layout: it holds final
 * references to the layout's views and three bindable variables, a night-mode flag, a page view
 * model and a theme number. Concrete subclasses supply the views through the constructor and
 * implement the three setters, while the getters here only read the protected fields. The static
 * inflate and bind methods delegate to ViewDataBinding with the layout id, using DataBindingUtil's
 * default component unless one is given.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellemex.R;
import com.pellemex.mvvm.viewmodels.quran.QuranPagesItemAdapterViewModel;
import com.pellemex.view.NewFontTextView;
import com.pellemex.view.QuranTextView;

public abstract class QuranPageViewFatihaBaqaraBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout ayahFeatureBottomContainer;

  @NonNull
  public final RelativeLayout ayahFeatureTopContainer;

  @NonNull
  public final RelativeLayout frameBottom;

  @NonNull
  public final ImageView frameBottomLeft;

  @NonNull
  public final ImageView frameBottomRight;

  @NonNull
  public final RecyclerView frameCenter;

  @NonNull
  public final ImageView frameRight;

  @NonNull
  public final ImageView frameTop;

  @NonNull
  public final NewFontTextView hezpText;

  @NonNull
  public final LinearLayout hideAyat;

  @NonNull
  public final ImageView hideImg;

  @NonNull
  public final RelativeLayout meaningsContainer;

  @NonNull
  public final ImageView pageNoImage;

  @NonNull
  public final FrameLayout parent;

  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final NewFontTextView quranPageText;

  @NonNull
  public final QuranTextView quranText;

  @NonNull
  public final View quranTextBg;

  @NonNull
  public final ImageView showImg;

  @NonNull
  public final ImageView suraName;

  @NonNull
  public final LinearLayout zoomInFooterLayout;

  @NonNull
  public final LinearLayout zoomOutFooterInnerLayout;

  @NonNull
  public final NewFontTextView zoomoutQuranPageText;

  /**
   * Written only by the subclass setters; the getters below return them as they stand, so each may
   * be null before its setter is called.
   */
  @Bindable
  protected Boolean mIsNightMode;

  @Bindable
  protected QuranPagesItemAdapterViewModel mQuranPagesItemAdapterViewModel;

  @Bindable
  protected Integer mThemeNumber;

  /**
   * The subclass passes each view already located in the inflated layout; _localFieldCount is the
   * number of observable fields the base class tracks for this binding.
   */
  public QuranPageViewFatihaBaqaraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout ayahFeatureBottomContainer, RelativeLayout ayahFeatureTopContainer,
      RelativeLayout frameBottom, ImageView frameBottomLeft, ImageView frameBottomRight,
      RecyclerView frameCenter, ImageView frameRight, ImageView frameTop, NewFontTextView hezpText,
      LinearLayout hideAyat, ImageView hideImg, RelativeLayout meaningsContainer,
      ImageView pageNoImage, FrameLayout parent, RelativeLayout parentView,
      NewFontTextView quranPageText, QuranTextView quranText, View quranTextBg, ImageView showImg,
      ImageView suraName, LinearLayout zoomInFooterLayout, LinearLayout zoomOutFooterInnerLayout,
      NewFontTextView zoomoutQuranPageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ayahFeatureBottomContainer = ayahFeatureBottomContainer;
    this.ayahFeatureTopContainer = ayahFeatureTopContainer;
    this.frameBottom = frameBottom;
    this.frameBottomLeft = frameBottomLeft;
    this.frameBottomRight = frameBottomRight;
    this.frameCenter = frameCenter;
    this.frameRight = frameRight;
    this.frameTop = frameTop;
    this.hezpText = hezpText;
    this.hideAyat = hideAyat;
    this.hideImg = hideImg;
    this.meaningsContainer = meaningsContainer;
    this.pageNoImage = pageNoImage;
    this.parent = parent;
    this.parentView = parentView;
    this.quranPageText = quranPageText;
    this.quranText = quranText;
    this.quranTextBg = quranTextBg;
    this.showImg = showImg;
    this.suraName = suraName;
    this.zoomInFooterLayout = zoomInFooterLayout;
    this.zoomOutFooterInnerLayout = zoomOutFooterInnerLayout;
    this.zoomoutQuranPageText = zoomoutQuranPageText;
  }

  /**
   * Implementations are expected to store the value in mIsNightMode and schedule a rebind; the
   * getter reads only that field.
   */
  public abstract void setIsNightMode(@Nullable Boolean isNightMode);

  @Nullable
  public Boolean getIsNightMode() {
    return mIsNightMode;
  }

  /**
   * Implementations are expected to store the model in mQuranPagesItemAdapterViewModel.
   */
  public abstract void setQuranPagesItemAdapterViewModel(
      @Nullable QuranPagesItemAdapterViewModel quranPagesItemAdapterViewModel);

  @Nullable
  public QuranPagesItemAdapterViewModel getQuranPagesItemAdapterViewModel() {
    return mQuranPagesItemAdapterViewModel;
  }

  /**
   * Implementations are expected to store the value in mThemeNumber.
   */
  public abstract void setThemeNumber(@Nullable Integer themeNumber);

  @Nullable
  public Integer getThemeNumber() {
    return mThemeNumber;
  }

  @NonNull
  public static QuranPageViewFatihaBaqaraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but uses the default component registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuranPageViewFatihaBaqaraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id and returns its binding; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<QuranPageViewFatihaBaqaraBinding>inflateInternal(inflater, R.layout.quran_page_view_fatiha_baqara, root, attachToRoot, component);
  }

  @NonNull
  public static QuranPageViewFatihaBaqaraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuranPageViewFatihaBaqaraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
    // view tree itself.
    return ViewDataBinding.<QuranPageViewFatihaBaqaraBinding>inflateInternal(inflater, R.layout.quran_page_view_fatiha_baqara, null, false, component);
  }

  public static QuranPageViewFatihaBaqaraBinding bind(@NonNull View view) {
    // Uses the default component; the view must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuranPageViewFatihaBaqaraBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from quran_page_view_fatiha_baqara, which
    // is the layout id passed to the base bind.
    return (QuranPageViewFatihaBaqaraBinding) bind(component, view, R.layout.quran_page_view_fatiha_baqara);
  }
}
