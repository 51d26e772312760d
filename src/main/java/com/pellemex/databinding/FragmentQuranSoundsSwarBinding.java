/*
 * Declares the views and bindable variables of the fragment_quran_sounds_swar layout, along with
 * the static inflate and bind entry points. The constructor stores nineteen views handed in by
 * FragmentQuranSoundsSwarBindingImpl. That class's executeBindings shows or hides the header and
 * search views according to the view model's search mode, and colours the play-all row and texts
 * according to night mode. The inflate and bind overloads all resolve to ViewDataBinding calls
 * with R.layout.fragment_quran_sounds_swar. They use the default DataBindingComponent unless one
 * is given.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.pellemex.R;
import com.pellemex.mvvm.viewmodels.quran.QuranSoundsViewModel;
import com.pellemex.view.NewFontTextView;

public abstract class FragmentQuranSoundsSwarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout audioPlayerContainer;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final ImageView closeSearchIv;

  @NonNull
  public final ImageView imgBack;

  /**
   * The subclass's executeBindings sets this to GONE while vm.isInSearchMode() is true, and to
   * VISIBLE otherwise.
   */
  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final RecyclerView listRv;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final AppCompatImageView moreDotsView;

  @NonNull
  public final ConstraintLayout parent;

  /**
   * Its background is either the night-mode shade colour or the theme's shade colour, chosen in
   * the subclass's executeBindings.
   */
  @NonNull
  public final ConstraintLayout playAllContainer;

  @NonNull
  public final NewFontTextView playDownloadedSowarTv;

  @NonNull
  public final ImageView playPauseIcon;

  /**
   * Turned INVISIBLE rather than GONE in search mode, so it keeps its space in the layout.
   */
  @NonNull
  public final ShapeableImageView readerImage;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final ImageView searchIconIv;

  /**
   * Shown only in search mode, the opposite of imgSearch and titleTv.
   */
  @NonNull
  public final LinearLayout searchView;

  @NonNull
  public final NewFontTextView titleTv;

  @NonNull
  public final FrameLayout toastContainer;

  /**
   * mVm supplies the ObservableBoolean isInSearchMode that drives the visibilities; a null vm is
   * treated as not in search mode.
   */
  @Bindable
  protected QuranSoundsViewModel mVm;

  /**
   * A null mIsNightMode is bound as false, that is, day mode.
   */
  @Bindable
  protected Boolean mIsNightMode;

  @Bindable
  protected Integer mThemeNumber;

  /**
   * The arguments are in alphabetical field order, which differs from the slot order of the
   * bindings array the subclass reads them from.
   */
  public FragmentQuranSoundsSwarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout audioPlayerContainer, Barrier barrier, Barrier barrier2,
      ImageView closeSearchIv, ImageView imgBack, ImageView imgSearch, RecyclerView listRv,
      LinearLayout loading, AppCompatImageView moreDotsView, ConstraintLayout parent,
      ConstraintLayout playAllContainer, NewFontTextView playDownloadedSowarTv,
      ImageView playPauseIcon, ShapeableImageView readerImage, EditText searchEt,
      ImageView searchIconIv, LinearLayout searchView, NewFontTextView titleTv,
      FrameLayout toastContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioPlayerContainer = audioPlayerContainer;
    this.barrier = barrier;
    this.barrier2 = barrier2;
    this.closeSearchIv = closeSearchIv;
    this.imgBack = imgBack;
    this.imgSearch = imgSearch;
    this.listRv = listRv;
    this.loading = loading;
    this.moreDotsView = moreDotsView;
    this.parent = parent;
    this.playAllContainer = playAllContainer;
    this.playDownloadedSowarTv = playDownloadedSowarTv;
    this.playPauseIcon = playPauseIcon;
    this.readerImage = readerImage;
    this.searchEt = searchEt;
    this.searchIconIv = searchIconIv;
    this.searchView = searchView;
    this.titleTv = titleTv;
    this.toastContainer = toastContainer;
  }

  public abstract void setVm(@Nullable QuranSoundsViewModel vm);

  @Nullable
  public QuranSoundsViewModel getVm() {
    return mVm;
  }

  public abstract void setIsNightMode(@Nullable Boolean isNightMode);

  @Nullable
  public Boolean getIsNightMode() {
    return mIsNightMode;
  }

  public abstract void setThemeNumber(@Nullable Integer themeNumber);

  @Nullable
  public Integer getThemeNumber() {
    return mThemeNumber;
  }

  @NonNull
  public static FragmentQuranSoundsSwarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQuranSoundsSwarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards parent and attachToParent unchanged, with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuranSoundsSwarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuranSoundsSwarBinding>inflateInternal(inflater, R.layout.fragment_quran_sounds_swar, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentQuranSoundsSwarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQuranSoundsSwarBinding>inflateInternal(inflater, R.layout.fragment_quran_sounds_swar, null, false, component);
  }

  public static FragmentQuranSoundsSwarBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; the cast assumes the view tree came from
    // fragment_quran_sounds_swar.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuranSoundsSwarBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentQuranSoundsSwarBinding)bind(component, view, R.layout.fragment_quran_sounds_swar);
  }
}
