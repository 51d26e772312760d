/*
 * Declares the view handles and bindable variables of the reader_surah_audio_item layout, plus
 * static factories that inflate that layout or bind an existing view of it. The constructor only
 * stores the views handed in by a concrete subclass. The four variable setters are abstract, and
 * each getter returns the last value stored, which stays null until set. Every overload without a
 * component argument delegates with DataBindingUtil's default component, ending in ViewDataBinding
 * with R.layout.reader_surah_audio_item.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.pellemex.R;
import com.pellemex.view.NewFontTextView;

public abstract class ReaderSurahAudioItemBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final View divider;

  @NonNull
  public final ShapeableImageView downloadRemoveIcon;

  @NonNull
  public final AppCompatImageView moreDotsView;

  @NonNull
  public final NewFontTextView name;

  @NonNull
  public final ShapeableImageView playIcon;

  @NonNull
  public final LottieAnimationView playLottie;

  @NonNull
  public final NewFontTextView progressPercentageTV;

  /**
   * The binding of an included layout rather than a plain view; its own views are reached through
   * it.
   */
  @NonNull
  public final DownloadProgressViewBinding progressView;

  @NonNull
  public final View redDot;

  /**
   * Holds the last value given to setIsNight. The getter returns it unchanged, null included.
   */
  @Bindable
  protected Boolean mIsNight;

  @Bindable
  protected Boolean mIsPlaying;

  @Bindable
  protected Boolean mIsShowPlay;

  @Bindable
  protected Integer mThemeNumber;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields. The views must be
   * passed in this exact order, since several share a type.
   */
  public ReaderSurahAudioItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, Barrier barrier2, View divider, ShapeableImageView downloadRemoveIcon,
      AppCompatImageView moreDotsView, NewFontTextView name, ShapeableImageView playIcon,
      LottieAnimationView playLottie, NewFontTextView progressPercentageTV,
      DownloadProgressViewBinding progressView, View redDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.barrier2 = barrier2;
    this.divider = divider;
    this.downloadRemoveIcon = downloadRemoveIcon;
    this.moreDotsView = moreDotsView;
    this.name = name;
    this.playIcon = playIcon;
    this.playLottie = playLottie;
    this.progressPercentageTV = progressPercentageTV;
    this.progressView = progressView;
    this.redDot = redDot;
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  public abstract void setIsPlaying(@Nullable Boolean isPlaying);

  @Nullable
  public Boolean getIsPlaying() {
    return mIsPlaying;
  }

  public abstract void setIsShowPlay(@Nullable Boolean isShowPlay);

  @Nullable
  public Boolean getIsShowPlay() {
    return mIsShowPlay;
  }

  public abstract void setThemeNumber(@Nullable Integer themeNumber);

  @Nullable
  public Integer getThemeNumber() {
    return mThemeNumber;
  }

  @NonNull
  public static ReaderSurahAudioItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderSurahAudioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, LayoutInflater also uses it to build layout params for the new root,
    // even if attachToParent is false.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReaderSurahAudioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ReaderSurahAudioItemBinding>inflateInternal(inflater, R.layout.reader_surah_audio_item, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ReaderSurahAudioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned root is left for the caller to place.
    return ViewDataBinding.<ReaderSurahAudioItemBinding>inflateInternal(inflater, R.layout.reader_surah_audio_item, null, false, component);
  }

  /**
   * view must be the root of a reader_surah_audio_item layout, and the result is cast to this
   * type.
   */
  public static ReaderSurahAudioItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderSurahAudioItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReaderSurahAudioItemBinding)bind(component, view, R.layout.reader_surah_audio_item);
  }
}
