/*
 * Holds typed references to the views of the quran_text_screen layout, plus the view model that
 * layout binds against. Callers get an instance from one of the static inflate methods, which
 * build the view tree from the layout, or from bind, which wraps a view tree that already exists.
 * All of these end in ViewDataBinding with the same layout resource. The view references are fixed
 * in the constructor and never reassigned. The only changeable state is the QuranTextViewModel,
 * set through the abstract setter and read back through the getter.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pellemex.R;
import com.pellemex.control_pellemex.LoadingControl;
import com.pellemex.mvvm.viewmodels.quran.QuranTextViewModel;
import com.pellemex.view.NewFontTextView;
import com.pellemex.view.QuranTextView;

/**
 * Abstract because setQuranTextViewModel has no body here, so no instance of this exact class can
 * exist; the static factories return a concrete subclass typed as this class.
 */
public abstract class QuranTextScreenBinding extends ViewDataBinding {
  /**
   * Each view field is public and final, so callers read views straight off the binding instead of
   * looking them up by id, and no field can point at a different view after construction.
   */
  @NonNull
  public final NewFontTextView allMeaningTx;

  @NonNull
  public final FrameLayout audioPlayerContainer;

  @NonNull
  public final LinearLayout autoscrollControlLayout;

  @NonNull
  public final LinearLayout autoscrollLargeView;

  @NonNull
  public final ImageView autoscrollLargeViewClose;

  /**
   * A binding for an included layout rather than a view; its own child views are read through its
   * fields, not directly on this screen.
   */
  @NonNull
  public final TextNumberLayoutBinding autoscrollMinutsLayout;

  @NonNull
  public final ImageView autoscrollPauseImage;

  @NonNull
  public final ImageView autoscrollPausedImage;

  @NonNull
  public final RelativeLayout autoscrollSmallViewPause;

  @NonNull
  public final RelativeLayout autoscrollSmallViewPaused;

  @NonNull
  public final RelativeLayout bottomShareView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final View dimLayout;

  @NonNull
  public final ImageView frameTopLeft;

  @Nullable
  public final ImageView frameTopLeft2;

  @NonNull
  public final ImageView frameTopLeftFatiha;

  @Nullable
  public final ImageView frameTopLeftFatiha2;

  @NonNull
  public final ImageView frameTopRight;

  @Nullable
  public final ImageView frameTopRight2;

  @NonNull
  public final ImageView frameTopRightFatiha;

  @Nullable
  public final ImageView frameTopRightFatiha2;

  @NonNull
  public final ImageView gozaNameImage;

  @Nullable
  public final ImageView gozaNameImage2;

  @NonNull
  public final NewFontTextView gozaNameText;

  @NonNull
  public final NewFontTextView gozaNameText0;

  @Nullable
  public final NewFontTextView gozaNameText2;

  @NonNull
  public final NewFontTextView gozaNameTextForShare;

  @NonNull
  public final LinearLayout headerInCaseFrame;

  @NonNull
  public final View headerInCaseNotFrame;

  @NonNull
  public final LinearLayout headerPartOfFrame;

  @Nullable
  public final LinearLayout headerPartOfFrame2;

  @NonNull
  public final LinearLayout headerPartOfFrameFatiha;

  @Nullable
  public final LinearLayout headerPartOfFrameFatiha2;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final AppCompatImageView imgviewSelectFontSize;

  @NonNull
  public final RelativeLayout layoutMenu;

  @NonNull
  public final LoadingControl loading;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final View meaningsBottomView;

  @NonNull
  public final LottieAnimationView moreMeaningsLottie;

  @NonNull
  public final FrameLayout pellemexMenuContainer;

  @NonNull
  public final FrameLayout pellemexTypeContainer;

  /**
   * This and the next two fields are bindings of an included layout, not plain views. Their own
   * views are reached through them. Only pellemexTypeView3 may be null.
   */
  @NonNull
  public final PellemexTypeViewBinding pellemexTypeView;

  @NonNull
  public final PellemexTypeViewBinding pellemexTypeView2;

  @Nullable
  public final PellemexTypeViewBinding pellemexTypeView3;

  @NonNull
  public final RelativeLayout pageHeader;

  @NonNull
  public final RelativeLayout pageParent;

  @NonNull
  public final LinearLayout parent2;

  @NonNull
  public final LinearLayout parent3;

  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final QuranTextView quranTextForShare;

  @NonNull
  public final ScrollView quranTextForShareContainer;

  @NonNull
  public final LinearLayout revisionContainer;

  @NonNull
  public final ImageView settingsIcon;

  @NonNull
  public final ImageView settingsIconPause;

  @NonNull
  public final View shareVeiwMargen;

  @NonNull
  public final View shareVeiwMargen2;

  @NonNull
  public final LinearLayout showMoreMeaningsContainer;

  @NonNull
  public final LinearLayout showMoreMeaningsView;

  @NonNull
  public final ImageView souraNameImage;

  @Nullable
  public final ImageView souraNameImage2;

  @NonNull
  public final LinearLayout souraNameShareContainer;

  @NonNull
  public final NewFontTextView souraNameText;

  @NonNull
  public final NewFontTextView souraNameText0;

  @Nullable
  public final NewFontTextView souraNameText2;

  @NonNull
  public final NewFontTextView souraNameTextForShare;

  @NonNull
  public final LinearLayout tahfizTestTransition;

  @NonNull
  public final ImageView thereNewUpdate;

  /**
   * Holds null from construction until assigned, because Java gives object fields that default;
   * the getter returns it unchanged, so a caller may see null before any model has been stored.
   */
  @Bindable
  protected QuranTextViewModel mQuranTextViewModel;

  public QuranTextScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewFontTextView allMeaningTx, FrameLayout audioPlayerContainer,
      LinearLayout autoscrollControlLayout, LinearLayout autoscrollLargeView,
      ImageView autoscrollLargeViewClose, TextNumberLayoutBinding autoscrollMinutsLayout,
      ImageView autoscrollPauseImage, ImageView autoscrollPausedImage,
      RelativeLayout autoscrollSmallViewPause, RelativeLayout autoscrollSmallViewPaused,
      RelativeLayout bottomShareView, RelativeLayout container, View dimLayout,
      ImageView frameTopLeft, ImageView frameTopLeft2, ImageView frameTopLeftFatiha,
      ImageView frameTopLeftFatiha2, ImageView frameTopRight, ImageView frameTopRight2,
      ImageView frameTopRightFatiha, ImageView frameTopRightFatiha2, ImageView gozaNameImage,
      ImageView gozaNameImage2, NewFontTextView gozaNameText, NewFontTextView gozaNameText0,
      NewFontTextView gozaNameText2, NewFontTextView gozaNameTextForShare,
      LinearLayout headerInCaseFrame, View headerInCaseNotFrame, LinearLayout headerPartOfFrame,
      LinearLayout headerPartOfFrame2, LinearLayout headerPartOfFrameFatiha,
      LinearLayout headerPartOfFrameFatiha2, ImageView imgMenu, ImageView imgSearch,
      AppCompatImageView imgviewSelectFontSize, RelativeLayout layoutMenu, LoadingControl loading,
      ImageView logoImage, View meaningsBottomView, LottieAnimationView moreMeaningsLottie,
      FrameLayout pellemexMenuContainer, FrameLayout pellemexTypeContainer,
      PellemexTypeViewBinding pellemexTypeView, PellemexTypeViewBinding pellemexTypeView2,
      PellemexTypeViewBinding pellemexTypeView3, RelativeLayout pageHeader, RelativeLayout pageParent,
      LinearLayout parent2, LinearLayout parent3, ConstraintLayout parentView,
      QuranTextView quranTextForShare, ScrollView quranTextForShareContainer,
      LinearLayout revisionContainer, ImageView settingsIcon, ImageView settingsIconPause,
      View shareVeiwMargen, View shareVeiwMargen2, LinearLayout showMoreMeaningsContainer,
      LinearLayout showMoreMeaningsView, ImageView souraNameImage, ImageView souraNameImage2,
      LinearLayout souraNameShareContainer, NewFontTextView souraNameText,
      NewFontTextView souraNameText0, NewFontTextView souraNameText2,
      NewFontTextView souraNameTextForShare, LinearLayout tahfizTestTransition,
      ImageView thereNewUpdate) {
    // Java requires the superclass constructor first; it records the binding component, the root
    // view and the count of local fields the base class tracks, before any field below is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.allMeaningTx = allMeaningTx;
    this.audioPlayerContainer = audioPlayerContainer;
    this.autoscrollControlLayout = autoscrollControlLayout;
    this.autoscrollLargeView = autoscrollLargeView;
    this.autoscrollLargeViewClose = autoscrollLargeViewClose;
    this.autoscrollMinutsLayout = autoscrollMinutsLayout;
    this.autoscrollPauseImage = autoscrollPauseImage;
    this.autoscrollPausedImage = autoscrollPausedImage;
    this.autoscrollSmallViewPause = autoscrollSmallViewPause;
    this.autoscrollSmallViewPaused = autoscrollSmallViewPaused;
    this.bottomShareView = bottomShareView;
    this.container = container;
    this.dimLayout = dimLayout;
    this.frameTopLeft = frameTopLeft;
    this.frameTopLeft2 = frameTopLeft2;
    this.frameTopLeftFatiha = frameTopLeftFatiha;
    this.frameTopLeftFatiha2 = frameTopLeftFatiha2;
    this.frameTopRight = frameTopRight;
    this.frameTopRight2 = frameTopRight2;
    this.frameTopRightFatiha = frameTopRightFatiha;
    this.frameTopRightFatiha2 = frameTopRightFatiha2;
    this.gozaNameImage = gozaNameImage;
    this.gozaNameImage2 = gozaNameImage2;
    this.gozaNameText = gozaNameText;
    this.gozaNameText0 = gozaNameText0;
    this.gozaNameText2 = gozaNameText2;
    this.gozaNameTextForShare = gozaNameTextForShare;
    this.headerInCaseFrame = headerInCaseFrame;
    this.headerInCaseNotFrame = headerInCaseNotFrame;
    this.headerPartOfFrame = headerPartOfFrame;
    this.headerPartOfFrame2 = headerPartOfFrame2;
    this.headerPartOfFrameFatiha = headerPartOfFrameFatiha;
    this.headerPartOfFrameFatiha2 = headerPartOfFrameFatiha2;
    this.imgMenu = imgMenu;
    this.imgSearch = imgSearch;
    this.imgviewSelectFontSize = imgviewSelectFontSize;
    this.layoutMenu = layoutMenu;
    this.loading = loading;
    this.logoImage = logoImage;
    this.meaningsBottomView = meaningsBottomView;
    this.moreMeaningsLottie = moreMeaningsLottie;
    this.pellemexMenuContainer = pellemexMenuContainer;
    this.pellemexTypeContainer = pellemexTypeContainer;
    this.pellemexTypeView = pellemexTypeView;
    this.pellemexTypeView2 = pellemexTypeView2;
    this.pellemexTypeView3 = pellemexTypeView3;
    this.pageHeader = pageHeader;
    this.pageParent = pageParent;
    this.parent2 = parent2;
    this.parent3 = parent3;
    this.parentView = parentView;
    this.quranTextForShare = quranTextForShare;
    this.quranTextForShareContainer = quranTextForShareContainer;
    this.revisionContainer = revisionContainer;
    this.settingsIcon = settingsIcon;
    this.settingsIconPause = settingsIconPause;
    this.shareVeiwMargen = shareVeiwMargen;
    this.shareVeiwMargen2 = shareVeiwMargen2;
    this.showMoreMeaningsContainer = showMoreMeaningsContainer;
    this.showMoreMeaningsView = showMoreMeaningsView;
    this.souraNameImage = souraNameImage;
    this.souraNameImage2 = souraNameImage2;
    this.souraNameShareContainer = souraNameShareContainer;
    this.souraNameText = souraNameText;
    this.souraNameText0 = souraNameText0;
    this.souraNameText2 = souraNameText2;
    this.souraNameTextForShare = souraNameTextForShare;
    this.tahfizTestTransition = tahfizTestTransition;
    this.thereNewUpdate = thereNewUpdate;
  }

  /**
   * Abstract, so the way a model reaches the layout is left to the concrete subclass; the
   * annotation allows null to be passed.
   */
  public abstract void setQuranTextViewModel(@Nullable QuranTextViewModel quranTextViewModel);

  /**
   * Reads the protected field directly with no side effect, returning the last value stored there,
   * or null if none has been.
   */
  @Nullable
  public QuranTextViewModel getQuranTextViewModel() {
    return mQuranTextViewModel;
  }

  /**
   * Takes the process-wide default binding component from DataBindingUtil and hands off to the
   * four-argument overload, which does the inflation; root and attachToRoot keep their usual
   * LayoutInflater meaning, so with attachToRoot false the root only supplies layout parameters.
   */
  @NonNull
  public static QuranTextScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the same default component but goes through the two-argument overload, which inflates
   * with no parent and without attaching, so the returned root has no parent layout parameters
   * until it is added to one.
   */
  @NonNull
  public static QuranTextScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Along with the two-argument form, one of the two inflation points that name
   * R.layout.quran_text_screen; changing the layout resource means changing both of them and the
   * bind below.
   */
  @NonNull
  @Deprecated
  public static QuranTextScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuranTextScreenBinding>inflateInternal(inflater, R.layout.quran_text_screen, root, attachToRoot, component);
  }

  /**
   * Passes null as the parent and false for attaching, so the tree stands alone and the caller
   * must add getRoot() to a container itself.
   */
  @NonNull
  @Deprecated
  public static QuranTextScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuranTextScreenBinding>inflateInternal(inflater, R.layout.quran_text_screen, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, again using the
   * default component.
   */
  public static QuranTextScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuranTextScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general ViewDataBinding type, so the cast narrows it; it succeeds
    // only when the base method produced a binding for this same layout resource.
    return (QuranTextScreenBinding)bind(component, view, R.layout.quran_text_screen);
  }
}
