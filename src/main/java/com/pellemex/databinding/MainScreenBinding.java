/*
 * Gives typed access to the views of the main_screen layout, including a nested binding object,
 * and holds four bindable inputs: a running flag, a rate, a page number and a
 * MainActivityViewModel. Getters return the stored inputs, while the setters are abstract, so a
 * concrete subclass decides how a new value reaches the views. The static bind and inflate
 * overloads resolve the default binding component when none is given. They then route to
 * ViewDataBinding's bind or inflateInternal with the main_screen layout id and cast the result to
 * this type.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.pellemex.mvvm.viewmodels.customview.mainscreen.featurecardsviews.MainActivityViewModel;
import com.pellemex.view.NewFontTextView;

/**
 * The view fields are final and filled once by the constructor. Only the four protected m-prefixed
 * fields can change after construction, and only through the subclass setters.
 */
public abstract class MainScreenBinding extends ViewDataBinding {
  @Bindable
  protected Boolean mIsKhatmaRunning;

  @Bindable
  protected Integer mKhatmaRate;

  @NonNull
  public final LinearLayout backToSpot;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ShapeableImageView khatmaArrowImg;

  @NonNull
  public final NewFontTextView khatmaDescText;

  @NonNull
  public final NewFontTextView khatmaDescText2;

  @NonNull
  public final NewFontTextView khatmaDescTextRate;

  @NonNull
  public final CircularProgressBar khatmaProgressBar;

  @NonNull
  public final TextView khatmaProgressText;

  @NonNull
  public final ShapeableImageView khatmaRateVieLow;

  /**
   * Barrier is a ConstraintLayout helper that draws nothing itself. It positions other views
   * against the outer edge of the views it references.
   */
  @NonNull
  public final Barrier khatmaRateView;

  @NonNull
  public final ShapeableImageView khatmaRateViewHigh;

  @NonNull
  public final ShapeableImageView khatmaRateViewNormal;

  @NonNull
  public final ShapeableImageView khatmaRateViewNormal2;

  @NonNull
  public final NewFontTextView khatmaTitleText;

  @NonNull
  public final CardView khatmaView;

  @NonNull
  public final FrameLayout minimize;

  @NonNull
  public final ImageView minimizeArrow;

  @NonNull
  public final TextView pageText;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final ShapeableImageView pauseImageView;

  @NonNull
  public final LinearLayout readingSpot;

  @NonNull
  public final LinearLayout readingSpotBg;

  @NonNull
  public final NewFontTextView readingSpotTxt;

  @NonNull
  public final FrameLayout rlMain;

  @NonNull
  public final ConstraintLayout rlParent;

  @Bindable
  protected Integer mPageNo;

  @Bindable
  protected MainActivityViewModel mMainViewModel;

  /**
   * Holds a CustomToastLayoutBinding object rather than a View, so code reaches the views inside
   * it through that object.
   */
  @NonNull
  public final CustomToastLayoutBinding zoomPercentView;

  /**
   * Arguments are stored in the order listed, with zoomPercentView last. Several parameters share
   * a type, such as khatmaDescText and khatmaDescText2, so passing them out of order would still
   * compile but would attach views to the wrong fields.
   */
  public MainScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backToSpot, ImageView close, ShapeableImageView khatmaArrowImg,
      NewFontTextView khatmaDescText, NewFontTextView khatmaDescText2,
      NewFontTextView khatmaDescTextRate, CircularProgressBar khatmaProgressBar,
      TextView khatmaProgressText, ShapeableImageView khatmaRateVieLow, Barrier khatmaRateView,
      ShapeableImageView khatmaRateViewHigh, ShapeableImageView khatmaRateViewNormal,
      ShapeableImageView khatmaRateViewNormal2, NewFontTextView khatmaTitleText,
      CardView khatmaView, FrameLayout minimize, ImageView minimizeArrow, TextView pageText,
      LinearLayout parent, ShapeableImageView pauseImageView, LinearLayout readingSpot,
      LinearLayout readingSpotBg, NewFontTextView readingSpotTxt, FrameLayout rlMain,
      ConstraintLayout rlParent, CustomToastLayoutBinding zoomPercentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backToSpot = backToSpot;
    this.close = close;
    this.khatmaArrowImg = khatmaArrowImg;
    this.khatmaDescText = khatmaDescText;
    this.khatmaDescText2 = khatmaDescText2;
    this.khatmaDescTextRate = khatmaDescTextRate;
    this.khatmaProgressBar = khatmaProgressBar;
    this.khatmaProgressText = khatmaProgressText;
    this.khatmaRateVieLow = khatmaRateVieLow;
    this.khatmaRateView = khatmaRateView;
    this.khatmaRateViewHigh = khatmaRateViewHigh;
    this.khatmaRateViewNormal = khatmaRateViewNormal;
    this.khatmaRateViewNormal2 = khatmaRateViewNormal2;
    this.khatmaTitleText = khatmaTitleText;
    this.khatmaView = khatmaView;
    this.minimize = minimize;
    this.minimizeArrow = minimizeArrow;
    this.pageText = pageText;
    this.parent = parent;
    this.pauseImageView = pauseImageView;
    this.readingSpot = readingSpot;
    this.readingSpotBg = readingSpotBg;
    this.readingSpotTxt = readingSpotTxt;
    this.rlMain = rlMain;
    this.rlParent = rlParent;
    this.zoomPercentView = zoomPercentView;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one was set with
   * DataBindingUtil.setDefaultComponent.
   */
  public static MainScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns a boxed Boolean that may be null, so unboxing it directly can throw a
   * NullPointerException.
   */
  @Nullable
  public Boolean getIsKhatmaRunning() {
    return mIsKhatmaRunning;
  }

  @Nullable
  public Integer getKhatmaRate() {
    return mKhatmaRate;
  }

  @Nullable
  public MainActivityViewModel getMainViewModel() {
    return mMainViewModel;
  }

  /**
   * Storing the value and scheduling a rebind are left to the concrete subclass. Callers should
   * set inputs through these methods, not by writing the protected fields.
   */
  public abstract void setIsKhatmaRunning(@Nullable Boolean isKhatmaRunning);

  public abstract void setKhatmaRate(@Nullable Integer khatmaRate);

  public abstract void setMainViewModel(@Nullable MainActivityViewModel mainViewModel);

  /**
   * Returns null until setPageNo has been called.
   */
  @Nullable
  public Integer getPageNo() {
    return mPageNo;
  }

  public abstract void setPageNo(@Nullable Integer pageNo);

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MainScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The main_screen layout id selects which binding class ViewDataBinding creates for view,
    // which is what makes this cast valid.
    return (MainScreenBinding)bind(component, view, com.pellemex.R.layout.main_screen);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, LayoutInflater adds the inflated tree to root. With false, root only
    // supplies layout params.
    return (MainScreenBinding)inflateInternal(inflater, com.pellemex.R.layout.main_screen, root, attachToRoot, component);
  }

  @NonNull
  public static MainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated root detached, so the caller must place getRoot()
    // in a hierarchy itself.
    return (MainScreenBinding)inflateInternal(inflater, com.pellemex.R.layout.main_screen, null, false, component);
  }
}
