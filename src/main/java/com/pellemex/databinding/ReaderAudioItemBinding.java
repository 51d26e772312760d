/*
 * Holds typed references to the views of the reader_audio_item layout, together with four bindable
 * values that drive its look: a night flag, a playing flag, a show-play flag and a theme number.
 * The static inflate and bind methods create or attach an instance for that layout, each going
 * through ViewDataBinding with the same resource id. Views are fixed in the constructor. The four
 * values are set through abstract setters and read back through plain getters over protected
 * fields.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.pellemex.R;
import com.pellemex.view.NewFontTextView;

public abstract class ReaderAudioItemBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final NewFontTextView count;

  @NonNull
  public final ShapeableImageView downloadRemoveIcon;

  @NonNull
  public final CardView hasFiles;

  @NonNull
  public final AppCompatImageView moreDotsView;

  @NonNull
  public final NewFontTextView name;

  @NonNull
  public final CardView noFiles;

  @NonNull
  public final NewFontTextView pinHeader;

  @NonNull
  public final ShapeableImageView playIcon;

  @NonNull
  public final LottieAnimationView playLottie;

  @NonNull
  public final NewFontTextView progressPercentageTV;

  /**
   * A binding for an included layout, so the download progress views are reached through this
   * object's own fields.
   */
  @NonNull
  public final DownloadProgressViewBinding progressView;

  @NonNull
  public final ShapeableImageView readerImage;

  @NonNull
  public final View redDot;

  /**
   * The four bindable values use boxed types, so each starts as null; code that unboxes a getter
   * result, for example in an if on getIsNight(), throws NullPointerException until a value has
   * been stored.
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
   * Stores each passed view in its final field without checking it; the super call comes first, as
   * Java requires.
   */
  public ReaderAudioItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, Barrier barrier2, ConstraintLayout container, NewFontTextView count,
      ShapeableImageView downloadRemoveIcon, CardView hasFiles, AppCompatImageView moreDotsView,
      NewFontTextView name, CardView noFiles, NewFontTextView pinHeader,
      ShapeableImageView playIcon, LottieAnimationView playLottie,
      NewFontTextView progressPercentageTV, DownloadProgressViewBinding progressView,
      ShapeableImageView readerImage, View redDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.barrier2 = barrier2;
    this.container = container;
    this.count = count;
    this.downloadRemoveIcon = downloadRemoveIcon;
    this.hasFiles = hasFiles;
    this.moreDotsView = moreDotsView;
    this.name = name;
    this.noFiles = noFiles;
    this.pinHeader = pinHeader;
    this.playIcon = playIcon;
    this.playLottie = playLottie;
    this.progressPercentageTV = progressPercentageTV;
    this.progressView = progressView;
    this.readerImage = readerImage;
    this.redDot = redDot;
  }

  /**
   * Each of the four setters is abstract, so how a new value reaches the views is left to the
   * concrete subclass; each accepts null.
   */
  public abstract void setThemeNumber(@Nullable Integer themeNumber);

  public abstract void setIsNight(@Nullable Boolean isNight);

  public abstract void setIsShowPlay(@Nullable Boolean isShowPlay);

  public abstract void setIsPlaying(@Nullable Boolean isPlaying);

  /**
   * Returns the stored field directly, which is null before any value is stored.
   */
  @Nullable
  public Integer getThemeNumber() {
    return mThemeNumber;
  }

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @Nullable
  public Boolean getIsShowPlay() {
    return mIsShowPlay;
  }

  @Nullable
  public Boolean getIsPlaying() {
    return mIsPlaying;
  }

  /**
   * Hands off to the four-argument overload with the default component, which inflates
   * R.layout.reader_audio_item under root and attaches it only when attachToRoot is true.
   */
  @NonNull
  public static ReaderAudioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderAudioItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderAudioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReaderAudioItemBinding>inflateInternal(inflater, R.layout.reader_audio_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a list
   * or container itself.
   */
  @NonNull
  @Deprecated
  public static ReaderAudioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReaderAudioItemBinding>inflateInternal(inflater, R.layout.reader_audio_item, null, false, component);
  }

  public static ReaderAudioItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderAudioItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding returned by the base bind to this type; this works only when
    // that binding belongs to the reader_audio_item layout.
    return (ReaderAudioItemBinding)bind(component, view, R.layout.reader_audio_item);
  }
}
