/*
 * Declares the binding for the audio player layout. Final fields expose its views, including
 * ConstraintLayout helpers (guidelines, a barrier, a group) and Lottie animation views, and a
 * bindable field holds an AudioPlayerViewModel. A subclass implements setViewModel and passes
 * every view through the constructor, which only stores them. The static inflate and bind
 * factories all resolve to the fragment_readers_audio_player layout resource and return this type.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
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

public abstract class FragmentReadersAudioPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout audioPlayerGroup;

  @NonNull
  public final NewFontTextView ayatNumberText;

  @NonNull
  public final View background;

  /**
   * Guidelines, like the barrier and group below, are ConstraintLayout helpers that place or group
   * other views and draw nothing themselves.
   */
  @NonNull
  public final Guideline bottomGuideline;

  /**
   * A Barrier's position follows the outermost edge of the views it references, so anything
   * constrained to it moves with them.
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
   * Visibility set on a Group is applied to every view the group references in the layout.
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
   * The Lottie views are held like any other view; nothing in this class starts or stops their
   * animations.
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
  public final SeekBar progressIndicator;

  @NonNull
  public final NewFontTextView readerName;

  @NonNull
  public final ImageView repeatIcon;

  @NonNull
  public final NewFontTextView repeatValue;

  @NonNull
  public final ImageView speedUpIcon;

  @NonNull
  public final NewFontTextView speedUpValue;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final NewFontTextView surahName;

  @NonNull
  public final ImageView timerIcon;

  @NonNull
  public final ImageView timerLockIcon;

  @NonNull
  public final ImageView topCurve;

  @NonNull
  public final NewFontTextView verseText;

  @Bindable
  protected AudioPlayerViewModel mViewModel;

  /**
   * Arguments are matched by position, so the caller must pass the views in exactly this order.
   */
  public FragmentReadersAudioPlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout audioPlayerGroup, NewFontTextView ayatNumberText,
      View background, Guideline bottomGuideline, Barrier closeBarrier, ImageView closeIcon,
      ImageView collapseIcon, ImageView collapseIconGif, ImageView counterBottomImg, Group counterGroup,
      ConstraintLayout counterLayout, ImageView counterRedDotImg, TextView counterTxt,
      LottieAnimationView downloadingAnimation, View downloadingAnimationBackground,
      Guideline endGuideline, ImageView nextIcon, ConstraintLayout parent, ImageView playPauseIcon,
      LottieAnimationView playingAnimation, ImageView previousIcon, SeekBar progressIndicator,
      NewFontTextView readerName, ImageView repeatIcon, NewFontTextView repeatValue,
      ImageView speedUpIcon, NewFontTextView speedUpValue, Guideline startGuideline,
      NewFontTextView surahName, ImageView timerIcon, ImageView timerLockIcon, ImageView topCurve,
      NewFontTextView verseText) {
    // _localFieldCount sizes the parent class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioPlayerGroup = audioPlayerGroup;
    this.ayatNumberText = ayatNumberText;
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
    this.progressIndicator = progressIndicator;
    this.readerName = readerName;
    this.repeatIcon = repeatIcon;
    this.repeatValue = repeatValue;
    this.speedUpIcon = speedUpIcon;
    this.speedUpValue = speedUpValue;
    this.startGuideline = startGuideline;
    this.surahName = surahName;
    this.timerIcon = timerIcon;
    this.timerLockIcon = timerLockIcon;
    this.topCurve = topCurve;
    this.verseText = verseText;
  }

  /**
   * Left to the concrete subclass; the getter below only reads what that implementation stores in
   * mViewModel.
   */
  public abstract void setViewModel(@Nullable AudioPlayerViewModel viewModel);

  @Nullable
  public AudioPlayerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentReadersAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReadersAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReadersAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the same layout id, so each one yields a binding of this
    // layout.
    return ViewDataBinding.<FragmentReadersAudioPlayerBinding>inflateInternal(inflater, R.layout.fragment_readers_audio_player, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentReadersAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the view is inflated detached and the caller adds it to
    // a container.
    return ViewDataBinding.<FragmentReadersAudioPlayerBinding>inflateInternal(inflater, R.layout.fragment_readers_audio_player, null, false, component);
  }

  public static FragmentReadersAudioPlayerBinding bind(@NonNull View view) {
    // Uses the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReadersAudioPlayerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_readers_audio_player.
    return (FragmentReadersAudioPlayerBinding)bind(component, view, R.layout.fragment_readers_audio_player);
  }
}
