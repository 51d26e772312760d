/*
 * Typed view holder for fragment_audio_player, exposing each named view in the layout together
 * with an AudioPlayerViewModel variable for data binding. The views cover playback controls,
 * repeat and speed values, a timer, a counter, reader details and two Lottie animations, placed in
 * ConstraintLayouts with guidelines, a barrier and a group. The static inflate and bind methods
 * pass the layout id to ViewDataBinding, which builds the concrete subclass; the short forms
 * supply DataBindingUtil's default component. The view model reaches the binding only through
 * setViewModel, which a subclass implements.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pellemex.R;
import com.pellemex.mvvm.viewmodels.quran.AudioPlayerViewModel;
import com.pellemex.view.NewFontTextView;

public abstract class FragmentAudioPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout audioPlayerGroup;

  @NonNull
  public final View background;

  /**
   * Guidelines are invisible ConstraintLayout helpers that hold a fixed position other views
   * constrain to.
   */
  @NonNull
  public final Guideline bottomGuideline;

  /**
   * A Barrier moves with the outermost edge of the views it references, so constraints on it
   * follow whichever referenced view is widest.
   */
  @NonNull
  public final Barrier closeBarrier;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView collapseIcon;

  @NonNull
  public final ImageView collapseIconGif;

  @NonNull
  public final ImageView counterBottomImg;

  /**
   * A Group applies its visibility to every view it references, so setting visibility on one of
   * those views directly can be overridden by the group.
   */
  @NonNull
  public final Group counterGroup;

  @NonNull
  public final ConstraintLayout counterLayout;

  @NonNull
  public final ImageView counterRedDotImg;

  @NonNull
  public final TextView counterTxt;

  /**
   * LottieAnimationView plays Lottie animations; downloadingAnimation and playingAnimation are
   * separate instances with their own state.
   */
  @NonNull
  public final LottieAnimationView downloadingAnimation;

  @NonNull
  public final View downloadingAnimationBackground;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView nextIcon;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ImageView playPauseIcon;

  @NonNull
  public final LottieAnimationView playingAnimation;

  @NonNull
  public final ImageView previousIcon;

  @NonNull
  public final TextView readerName;

  @NonNull
  public final View readersContainer;

  @NonNull
  public final ImageView repeatIcon;

  @NonNull
  public final NewFontTextView repeatValue;

  @NonNull
  public final ImageView settingsIcon;

  @NonNull
  public final ImageView speedUpIcon;

  @NonNull
  public final NewFontTextView speedUpValue;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final ImageView timerIcon;

  @NonNull
  public final ImageView timerLockIcon;

  @NonNull
  public final ImageView topCurve;

  @NonNull
  public final ImageView upDownIcon;

  /**
   * Null until a view model is set; getViewModel returns it as is.
   */
  @Bindable
  protected AudioPlayerViewModel mViewModel;

  /**
   * Each view reference arrives already located and cast by the subclass; this constructor only
   * stores them.
   */
  public FragmentAudioPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout audioPlayerGroup, View background, Guideline bottomGuideline,
      Barrier closeBarrier, ImageView closeIcon, ImageView collapseIcon, ImageView collapseIconGif,
      ImageView counterBottomImg, Group counterGroup, ConstraintLayout counterLayout,
      ImageView counterRedDotImg, TextView counterTxt, LottieAnimationView downloadingAnimation,
      View downloadingAnimationBackground, Guideline endGuideline, ImageView nextIcon,
      ConstraintLayout parent, ImageView playPauseIcon, LottieAnimationView playingAnimation,
      ImageView previousIcon, TextView readerName, View readersContainer, ImageView repeatIcon,
      NewFontTextView repeatValue, ImageView settingsIcon, ImageView speedUpIcon,
      NewFontTextView speedUpValue, Guideline startGuideline, ImageView timerIcon,
      ImageView timerLockIcon, ImageView topCurve, ImageView upDownIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioPlayerGroup = audioPlayerGroup;
    this.background = background;
    this.bottomGuideline = bottomGuideline;
    this.closeBarrier = closeBarrier;
    this.closeIcon = closeIcon;
    this.collapseIcon = collapseIcon;
    this.collapseIconGif = collapseIconGif;
    this.counterBottomImg = counterBottomImg;
    this.counterGroup = counterGroup;
    this.counterLayout = counterLayout;
    this.counterRedDotImg = counterRedDotImg;
    this.counterTxt = counterTxt;
    this.downloadingAnimation = downloadingAnimation;
    this.downloadingAnimationBackground = downloadingAnimationBackground;
    this.endGuideline = endGuideline;
    this.nextIcon = nextIcon;
    this.parent = parent;
    this.playPauseIcon = playPauseIcon;
    this.playingAnimation = playingAnimation;
    this.previousIcon = previousIcon;
    this.readerName = readerName;
    this.readersContainer = readersContainer;
    this.repeatIcon = repeatIcon;
    this.repeatValue = repeatValue;
    this.settingsIcon = settingsIcon;
    this.speedUpIcon = speedUpIcon;
    this.speedUpValue = speedUpValue;
    this.startGuideline = startGuideline;
    this.timerIcon = timerIcon;
    this.timerLockIcon = timerLockIcon;
    this.topCurve = topCurve;
    this.upDownIcon = upDownIcon;
  }

  /**
   * Abstract here: the subclass decides how the model is stored and when views reflect it.
   */
  public abstract void setViewModel(@Nullable AudioPlayerViewModel viewModel);

  @Nullable
  public AudioPlayerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tree is detached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAudioPlayerBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated fragment_audio_player layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, tying this class to R.layout.fragment_audio_player.
    return ViewDataBinding.<FragmentAudioPlayerBinding>inflateInternal(inflater, R.layout.fragment_audio_player, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAudioPlayerBinding>inflateInternal(inflater, R.layout.fragment_audio_player, null, false, component);
  }

  @Deprecated
  public static FragmentAudioPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding found for this layout id is a subclass of this type.
    return (FragmentAudioPlayerBinding)bind(component, view, R.layout.fragment_audio_player);
  }
}
