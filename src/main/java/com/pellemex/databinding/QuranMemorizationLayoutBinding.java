/*
 * Exposes the views of the Quran memorization settings screen and the values it shows, as a typed
 * handle over R.layout.quran_memorization_layout. The static inflate or bind calls produce an
 * instance whose final fields point at that layout's views. Callers then push state through the
 * abstract setters and read it back through the getters, which return the protected @Bindable
 * fields. That state covers the from/to surah and ayah range, the ayah and range repetition
 * counts, the pause length, the test and linked repetition toggles, the reader flag, the language,
 * the theme and night mode. Every static entry point ends in the ViewDataBinding inflateInternal
 * or bind helpers, called with this one layout id.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.pellemex.R;
import com.pellemex.database.quran.Surah;
import com.pellemex.view.NewFontTextView;

/**
 * The class is abstract, so a subclass must supply the bodies of the setters; this class only
 * holds the view references, the backing fields and the getters. Code that needs both views and
 * state should keep one instance per inflated layout, because the fields are tied to the root view
 * passed to the constructor.
 */
public abstract class QuranMemorizationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View ayahMinusBackground;

  @NonNull
  public final View ayahPlusBackground;

  @NonNull
  public final ConstraintLayout ayahRepeatContainer;

  @NonNull
  public final NewFontTextView ayahRepeatCount;

  @NonNull
  public final View ayahRepeatCountBackground;

  @Nullable
  public final View ayahRepeatIconBackground;

  @NonNull
  public final NewFontTextView ayahRepeatTitle;

  @NonNull
  public final Guideline ayahRepeatVerticalGuideline;

  @NonNull
  public final Barrier ayatRangeBarrier;

  @NonNull
  public final View ayatRangeIconBackground;

  @NonNull
  public final NewFontTextView ayatRangeTitle;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final NewFontTextView fromAyah;

  @NonNull
  public final ImageView fromAyahArrow;

  @NonNull
  public final View fromAyahBackground;

  @NonNull
  public final View fromBackground;

  @NonNull
  public final ImageView fromSurahArrow;

  @NonNull
  public final View fromSurahBackground;

  @NonNull
  public final NewFontTextView fromSurahName;

  @NonNull
  public final NewFontTextView fromTitle;

  @NonNull
  public final View fromTopPoint;

  @NonNull
  public final ConstraintLayout holdContainer;

  @NonNull
  public final NewFontTextView holdCount;

  @NonNull
  public final View holdCountBackground;

  @Nullable
  public final View holdIconBackground;

  @NonNull
  public final View holdMinusBackground;

  @NonNull
  public final View holdPlusBackground;

  @NonNull
  public final NewFontTextView holdTitle;

  @NonNull
  public final Guideline holdVerticalGuideline;

  @NonNull
  public final ConstraintLayout linkedRepetitionContainer;

  @NonNull
  public final NewFontTextView linkedRepetitionHelp;

  @NonNull
  public final NewFontTextView linkedRepetitionTitle;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final NewFontTextView newItemTV;

  @Nullable
  public final ConstraintLayout parent;

  @Nullable
  public final ConstraintLayout parentLayout;

  @NonNull
  public final View rangeMinusBackground;

  @NonNull
  public final View rangePlusBackground;

  @NonNull
  public final ConstraintLayout rangeRepeatContainer;

  @NonNull
  public final NewFontTextView rangeRepeatCount;

  @NonNull
  public final View rangeRepeatCountBackground;

  @NonNull
  public final NewFontTextView rangeRepeatTitle;

  @NonNull
  public final Guideline rangeRepeatVerticalGuideline;

  @NonNull
  public final ImageView readerIconBackground;

  @NonNull
  public final NewFontTextView readerName;

  @NonNull
  public final ImageView readerNameArrow;

  @NonNull
  public final View readerNameBackground;

  @NonNull
  public final NewFontTextView readerNameTitle;

  @NonNull
  public final NewFontTextView repeatHelp;

  @NonNull
  public final View repeatIconBackground;

  @NonNull
  public final NewFontTextView repeatTitle;

  @NonNull
  public final MaterialButton startButton;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final SwitchCompat switchButton;

  @NonNull
  public final SwitchCompat switchButtonTest;

  @NonNull
  public final ConstraintLayout testContainer;

  @NonNull
  public final ImageView testHelp;

  @NonNull
  public final ImageView testImg;

  @NonNull
  public final NewFontTextView testTitle;

  @Nullable
  public final Guideline testVerticalGuideline;

  @NonNull
  public final NewFontTextView title;

  @NonNull
  public final NewFontTextView toAyah;

  @NonNull
  public final ImageView toAyahArrow;

  @NonNull
  public final View toAyahBackground;

  @NonNull
  public final View toBackground;

  @NonNull
  public final ImageView toSurahArrow;

  @NonNull
  public final View toSurahBackground;

  @NonNull
  public final NewFontTextView toSurahName;

  @NonNull
  public final NewFontTextView toTitle;

  @NonNull
  public final View toTopPoint;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Guideline verticalCenterGuideline;

  @NonNull
  public final View verticalLine;

  @Bindable
  protected Integer mAppLanguage;

  @Bindable
  protected Integer mAyahRepetitionCount;

  @Bindable
  protected Integer mFromAyahNumber;

  @Bindable
  protected Boolean mFromReaders;

  /**
   * The from fields (mFromSurah, mFromAyahNumber) and the to fields (mToSurah, mToAyahNumber) hold
   * the two ends of the chosen range. They are stored independently, so each end can be set or
   * left null on its own.
   */
  @Bindable
  protected Surah mFromSurah;

  @Bindable
  protected Boolean mIsLinkedRepetitionEnabled;

  @Bindable
  protected Boolean mIsNightMode;

  @Bindable
  protected Boolean mIsTestEnabled;

  @Bindable
  protected Integer mPauseLength;

  @Bindable
  protected Integer mRangeRepetitionCount;

  @Bindable
  protected Integer mThemeNumber;

  @Bindable
  protected Integer mToAyahNumber;

  @Bindable
  protected Surah mToSurah;

  /**
   * The constructor takes the binding component, the root view and the count of observed local
   * fields, then one view per field in the same alphabetical order as the fields. Many
   * neighbouring arguments share a type (View, NewFontTextView, Guideline). Swapping two of them
   * would still compile, yet it would silently point a field at the wrong view, so keep the order
   * exactly in step with the fields.
   */
  public QuranMemorizationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ayahMinusBackground, View ayahPlusBackground, ConstraintLayout ayahRepeatContainer,
      NewFontTextView ayahRepeatCount, View ayahRepeatCountBackground, View ayahRepeatIconBackground,
      NewFontTextView ayahRepeatTitle, Guideline ayahRepeatVerticalGuideline, Barrier ayatRangeBarrier,
      View ayatRangeIconBackground, NewFontTextView ayatRangeTitle, ImageView backIcon,
      Guideline bottomGuideline, ImageView closeIcon, Guideline endGuideline, NewFontTextView fromAyah,
      ImageView fromAyahArrow, View fromAyahBackground, View fromBackground, ImageView fromSurahArrow,
      View fromSurahBackground, NewFontTextView fromSurahName, NewFontTextView fromTitle, View fromTopPoint,
      ConstraintLayout holdContainer, NewFontTextView holdCount, View holdCountBackground,
      View holdIconBackground, View holdMinusBackground, View holdPlusBackground, NewFontTextView holdTitle,
      Guideline holdVerticalGuideline, ConstraintLayout linkedRepetitionContainer,
      NewFontTextView linkedRepetitionHelp, NewFontTextView linkedRepetitionTitle,
      NestedScrollView nestedScrollView, NewFontTextView newItemTV, ConstraintLayout parent,
      ConstraintLayout parentLayout, View rangeMinusBackground, View rangePlusBackground,
      ConstraintLayout rangeRepeatContainer, NewFontTextView rangeRepeatCount,
      View rangeRepeatCountBackground, NewFontTextView rangeRepeatTitle,
      Guideline rangeRepeatVerticalGuideline, ImageView readerIconBackground, NewFontTextView readerName,
      ImageView readerNameArrow, View readerNameBackground, NewFontTextView readerNameTitle,
      NewFontTextView repeatHelp, View repeatIconBackground, NewFontTextView repeatTitle,
      MaterialButton startButton, Guideline startGuideline, SwitchCompat switchButton,
      SwitchCompat switchButtonTest, ConstraintLayout testContainer, ImageView testHelp, ImageView testImg,
      NewFontTextView testTitle, Guideline testVerticalGuideline, NewFontTextView title,
      NewFontTextView toAyah, ImageView toAyahArrow, View toAyahBackground, View toBackground,
      ImageView toSurahArrow, View toSurahBackground, NewFontTextView toSurahName,
      NewFontTextView toTitle, View toTopPoint, Guideline topGuideline,
      Guideline verticalCenterGuideline, View verticalLine) {
    // The super call must come first in a Java constructor; it stores the component and root and
    // sizes the base class's local field observer storage from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment fills a final field, so every view reference is fixed for the life of this
    // binding and cannot be repointed later. The nullable fields may legitimately receive null
    // here.
    this.ayahMinusBackground = ayahMinusBackground;
    this.ayahPlusBackground = ayahPlusBackground;
    this.ayahRepeatContainer = ayahRepeatContainer;
    this.ayahRepeatCount = ayahRepeatCount;
    this.ayahRepeatCountBackground = ayahRepeatCountBackground;
    this.ayahRepeatIconBackground = ayahRepeatIconBackground;
    this.ayahRepeatTitle = ayahRepeatTitle;
    this.ayahRepeatVerticalGuideline = ayahRepeatVerticalGuideline;
    this.ayatRangeBarrier = ayatRangeBarrier;
    this.ayatRangeIconBackground = ayatRangeIconBackground;
    this.ayatRangeTitle = ayatRangeTitle;
    this.backIcon = backIcon;
    this.bottomGuideline = bottomGuideline;
    this.closeIcon = closeIcon;
    this.endGuideline = endGuideline;
    this.fromAyah = fromAyah;
    this.fromAyahArrow = fromAyahArrow;
    this.fromAyahBackground = fromAyahBackground;
    this.fromBackground = fromBackground;
    this.fromSurahArrow = fromSurahArrow;
    this.fromSurahBackground = fromSurahBackground;
    this.fromSurahName = fromSurahName;
    this.fromTitle = fromTitle;
    this.fromTopPoint = fromTopPoint;
    this.holdContainer = holdContainer;
    this.holdCount = holdCount;
    this.holdCountBackground = holdCountBackground;
    this.holdIconBackground = holdIconBackground;
    this.holdMinusBackground = holdMinusBackground;
    this.holdPlusBackground = holdPlusBackground;
    this.holdTitle = holdTitle;
    this.holdVerticalGuideline = holdVerticalGuideline;
    this.linkedRepetitionContainer = linkedRepetitionContainer;
    this.linkedRepetitionHelp = linkedRepetitionHelp;
    this.linkedRepetitionTitle = linkedRepetitionTitle;
    this.nestedScrollView = nestedScrollView;
    this.newItemTV = newItemTV;
    this.parent = parent;
    this.parentLayout = parentLayout;
    this.rangeMinusBackground = rangeMinusBackground;
    this.rangePlusBackground = rangePlusBackground;
    this.rangeRepeatContainer = rangeRepeatContainer;
    this.rangeRepeatCount = rangeRepeatCount;
    this.rangeRepeatCountBackground = rangeRepeatCountBackground;
    this.rangeRepeatTitle = rangeRepeatTitle;
    this.rangeRepeatVerticalGuideline = rangeRepeatVerticalGuideline;
    this.readerIconBackground = readerIconBackground;
    this.readerName = readerName;
    this.readerNameArrow = readerNameArrow;
    this.readerNameBackground = readerNameBackground;
    this.readerNameTitle = readerNameTitle;
    this.repeatHelp = repeatHelp;
    this.repeatIconBackground = repeatIconBackground;
    this.repeatTitle = repeatTitle;
    this.startButton = startButton;
    this.startGuideline = startGuideline;
    this.switchButton = switchButton;
    this.switchButtonTest = switchButtonTest;
    this.testContainer = testContainer;
    this.testHelp = testHelp;
    this.testImg = testImg;
    this.testTitle = testTitle;
    this.testVerticalGuideline = testVerticalGuideline;
    this.title = title;
    this.toAyah = toAyah;
    this.toAyahArrow = toAyahArrow;
    this.toAyahBackground = toAyahBackground;
    this.toBackground = toBackground;
    this.toSurahArrow = toSurahArrow;
    this.toSurahBackground = toSurahBackground;
    this.toSurahName = toSurahName;
    this.toTitle = toTitle;
    this.toTopPoint = toTopPoint;
    this.topGuideline = topGuideline;
    this.verticalCenterGuideline = verticalCenterGuideline;
    this.verticalLine = verticalLine;
  }

  /**
   * Every setter/getter pair below has the same shape. The abstract setter's body lives in a
   * subclass, and the getter returns the backing field as is, with no default and no conversion.
   */
  public abstract void setAppLanguage(@Nullable Integer appLanguage);

  @Nullable
  public Integer getAppLanguage() {
    return mAppLanguage;
  }

  public abstract void setAyahRepetitionCount(@Nullable Integer ayahRepetitionCount);

  @Nullable
  public Integer getAyahRepetitionCount() {
    return mAyahRepetitionCount;
  }

  /**
   * Ayah numbers are plain Integer values with no range check in this class; null means no value
   * has been set yet.
   */
  public abstract void setFromAyahNumber(@Nullable Integer fromAyahNumber);

  @Nullable
  public Integer getFromAyahNumber() {
    return mFromAyahNumber;
  }

  public abstract void setFromReaders(@Nullable Boolean fromReaders);

  @Nullable
  public Boolean getFromReaders() {
    return mFromReaders;
  }

  /**
   * getFromSurah returns the very Surah reference last stored, not a copy, so changes made to that
   * object are visible through the getter.
   */
  public abstract void setFromSurah(@Nullable Surah fromSurah);

  @Nullable
  public Surah getFromSurah() {
    return mFromSurah;
  }

  public abstract void setIsLinkedRepetitionEnabled(@Nullable Boolean isLinkedRepetitionEnabled);

  @Nullable
  public Boolean getIsLinkedRepetitionEnabled() {
    return mIsLinkedRepetitionEnabled;
  }

  public abstract void setIsNightMode(@Nullable Boolean isNightMode);

  @Nullable
  public Boolean getIsNightMode() {
    return mIsNightMode;
  }

  /**
   * The test flag is a Boolean that can be null as well as true or false, so code that reads it
   * should treat null as its own case rather than assume false.
   */
  public abstract void setIsTestEnabled(@Nullable Boolean isTestEnabled);

  @Nullable
  public Boolean getIsTestEnabled() {
    return mIsTestEnabled;
  }

  public abstract void setPauseLength(@Nullable Integer pauseLength);

  @Nullable
  public Integer getPauseLength() {
    return mPauseLength;
  }

  public abstract void setRangeRepetitionCount(@Nullable Integer rangeRepetitionCount);

  @Nullable
  public Integer getRangeRepetitionCount() {
    return mRangeRepetitionCount;
  }

  public abstract void setThemeNumber(@Nullable Integer themeNumber);

  @Nullable
  public Integer getThemeNumber() {
    return mThemeNumber;
  }

  public abstract void setToAyahNumber(@Nullable Integer toAyahNumber);

  @Nullable
  public Integer getToAyahNumber() {
    return mToAyahNumber;
  }

  public abstract void setToSurah(@Nullable Surah toSurah);

  @Nullable
  public Surah getToSurah() {
    return mToSurah;
  }

  /**
   * This is the shortest entry point. It picks the app-wide default binding component and passes
   * through the two-argument overload, so the view is inflated with no parent and is not attached
   * to anything.
   */
  @NonNull
  public static QuranMemorizationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this overload when the view goes into a container. Passing root lets the inflater apply
   * that parent's layout params, and attachToRoot decides whether the view is also added to it.
   * Passing null with false behaves like the single-argument form.
   */
  @NonNull
  public static QuranMemorizationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every root-taking inflate call ends in this deprecated overload. It hands the fixed layout id
   * to inflateInternal, which inflates that layout and returns the binding for it, typed here by
   * the explicit type argument.
   */
  @NonNull
  @Deprecated
  public static QuranMemorizationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuranMemorizationLayoutBinding>inflateInternal(inflater, R.layout.quran_memorization_layout, root, attachToRoot, component);
  }

  /**
   * This overload passes a null root and false, so the returned root view has no parent and no
   * parent-derived layout params; the caller must add it to a hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static QuranMemorizationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuranMemorizationLayoutBinding>inflateInternal(inflater, R.layout.quran_memorization_layout, null, false, component);
  }

  /**
   * bind wraps a view that was already inflated from quran_memorization_layout, using the default
   * component, rather than inflating a new one.
   */
  public static QuranMemorizationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuranMemorizationLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a base ViewDataBinding. The view
    // passed in is expected to be the root of this same layout id.
    return (QuranMemorizationLayoutBinding)bind(component, view, R.layout.quran_memorization_layout);
  }
}
