/*
 * Declares the typed view handles and two bindable values for the repetition-types layout, and
 * leaves the setters to a concrete subclass. The constructor only stores each view reference that
 * the subclass pulls from the mapped view tree. Callers get an instance through the static inflate
 * or bind helpers. The non-deprecated helpers pass DataBindingUtil's default component to the
 * deprecated overloads, which hand the layout id quran_memorization_repetition_types_layout to
 * ViewDataBinding to inflate or bind the views and build the binding.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.pellemex.R;
import com.pellemex.view.NewFontTextView;

public abstract class QuranMemorizationRepetitionTypesLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View ayahRepetitionBackground;

  @NonNull
  public final NewFontTextView ayahRepetitionDescription;

  @NonNull
  public final View ayahRepetitionIconBackground;

  @NonNull
  public final NewFontTextView ayahRepetitionTitle;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Unlike the other view fields this one is nullable, and the shown subclass passes null here, so
   * callers must check it before use.
   */
  @Nullable
  public final ConstraintLayout parent;

  @NonNull
  public final View pauseBackground;

  @NonNull
  public final NewFontTextView pauseDescription;

  @NonNull
  public final View pauseIconBackground;

  @NonNull
  public final NewFontTextView pauseTitle;

  @NonNull
  public final View rangeRepetitionBackground;

  @NonNull
  public final NewFontTextView rangeRepetitionDescription;

  @NonNull
  public final View rangeRepetitionIconBackground;

  @NonNull
  public final NewFontTextView rangeRepetitionTitle;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final NewFontTextView title;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Backing field for the isNightMode variable, read through getIsNightMode and set by the
   * subclass's setIsNightMode; it stays null until that setter runs.
   */
  @Bindable
  protected Boolean mIsNightMode;

  /**
   * Backing field for themeNumber, which stays null until setThemeNumber, directly or through
   * setVariable, supplies a value.
   */
  @Bindable
  protected Integer mThemeNumber;

  /**
   * After the three base arguments, the parameters follow the alphabetical order of the field
   * names. A subclass must pass views in exactly this order, because several neighbours share a
   * type and a swap would compile but wire the wrong view.
   */
  public QuranMemorizationRepetitionTypesLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View ayahRepetitionBackground,
      NewFontTextView ayahRepetitionDescription, View ayahRepetitionIconBackground,
      NewFontTextView ayahRepetitionTitle, MaterialButton backButton,
      Guideline bottomGuideline, ImageView closeIcon, Guideline endGuideline, View horizontalLine,
      NestedScrollView nestedScrollView, ConstraintLayout parent, View pauseBackground,
      NewFontTextView pauseDescription, View pauseIconBackground, NewFontTextView pauseTitle,
      View rangeRepetitionBackground, NewFontTextView rangeRepetitionDescription,
      View rangeRepetitionIconBackground, NewFontTextView rangeRepetitionTitle,
      Guideline startGuideline, NewFontTextView title, Guideline topGuideline) {
    // _localFieldCount is the number of observable fields the base class tracks; the shown
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ayahRepetitionBackground = ayahRepetitionBackground;
    this.ayahRepetitionDescription = ayahRepetitionDescription;
    this.ayahRepetitionIconBackground = ayahRepetitionIconBackground;
    this.ayahRepetitionTitle = ayahRepetitionTitle;
    this.backButton = backButton;
    this.bottomGuideline = bottomGuideline;
    this.closeIcon = closeIcon;
    this.endGuideline = endGuideline;
    this.horizontalLine = horizontalLine;
    this.nestedScrollView = nestedScrollView;
    this.parent = parent;
    this.pauseBackground = pauseBackground;
    this.pauseDescription = pauseDescription;
    this.pauseIconBackground = pauseIconBackground;
    this.pauseTitle = pauseTitle;
    this.rangeRepetitionBackground = rangeRepetitionBackground;
    this.rangeRepetitionDescription = rangeRepetitionDescription;
    this.rangeRepetitionIconBackground = rangeRepetitionIconBackground;
    this.rangeRepetitionTitle = rangeRepetitionTitle;
    this.startGuideline = startGuideline;
    this.title = title;
    this.topGuideline = topGuideline;
  }

  /**
   * Abstract so the concrete subclass can store the value and also reach it from setVariable.
   */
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

  /**
   * Inflates the layout under root, attaching it only when attachToRoot is true, with the default
   * binding component.
   */
  @NonNull
  public static QuranMemorizationRepetitionTypesLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static QuranMemorizationRepetitionTypesLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that is already inflated. The view must come from
   * quran_memorization_repetition_types_layout, because the deprecated overload casts the result
   * to this binding type.
   */
  public static QuranMemorizationRepetitionTypesLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuranMemorizationRepetitionTypesLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<QuranMemorizationRepetitionTypesLayoutBinding>inflateInternal(inflater, R.layout.quran_memorization_repetition_types_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QuranMemorizationRepetitionTypesLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<QuranMemorizationRepetitionTypesLayoutBinding>inflateInternal(inflater, R.layout.quran_memorization_repetition_types_layout, null, false, component);
  }

  @Deprecated
  public static QuranMemorizationRepetitionTypesLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (QuranMemorizationRepetitionTypesLayoutBinding)bind(component, view, R.layout.quran_memorization_repetition_types_layout);
  }
}
