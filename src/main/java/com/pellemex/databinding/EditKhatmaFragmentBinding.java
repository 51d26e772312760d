/*
 * Holds typed references to the views of the edit_khatma_fragment layout, plus four @Bindable
 * values: expected flag, name-error flag, night mode and theme number. Callers obtain an instance
 * only through the inflate and bind factories. Each factory funnels into ViewDataBinding's
 * inflateInternal or bind with R.layout.edit_khatma_fragment and a binding component, which
 * defaults to DataBindingUtil's default one. The constructor stores each view reference once. The
 * four values change only through abstract setters, so a concrete subclass decides how a change
 * leads to a rebind; the getters here just return the stored fields.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellemex.R;
import com.pellemex.view.CircleImageView;
import com.pellemex.view.NewFontTextView;

/**
 * Abstract, so the static factories below return the concrete subclass that data binding creates
 * for this layout, never this type directly.
 */
public abstract class EditKhatmaFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final NewFontTextView days;

  @NonNull
  public final LinearLayout daysContainer;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final LinearLayout excpectedContainer;

  @NonNull
  public final NewFontTextView expectedDays;

  @NonNull
  public final NewFontTextView expectedDaysText;

  @NonNull
  public final NewFontTextView expectedWerdQuarter;

  @NonNull
  public final NewFontTextView expectedWerdQuarter2;

  @NonNull
  public final NewFontTextView expectedWerdText;

  @NonNull
  public final Flow flow;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final View fromBackground;

  @NonNull
  public final NewFontTextView fromContainer;

  @NonNull
  public final View fromContainerBackground;

  @NonNull
  public final ImageView fromRrow;

  @NonNull
  public final NewFontTextView fromTitle;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout khatmaFragParent;

  @NonNull
  public final CircleImageView khatmaImg;

  @NonNull
  public final NewFontTextView memorizeTxt;

  @NonNull
  public final EditText nameEditTextg;

  @NonNull
  public final NewFontTextView nameErrorTxt;

  @NonNull
  public final NewFontTextView otherTxt;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final Barrier rangeBarrier;

  @NonNull
  public final View rangeMinusBackground;

  @NonNull
  public final View rangePlusBackground;

  @NonNull
  public final EditText rangeRepeatCount;

  @NonNull
  public final NewFontTextView rateText;

  @NonNull
  public final NewFontTextView readingTxt;

  @NonNull
  public final NewFontTextView reviewTxt;

  @NonNull
  public final Button save;

  @NonNull
  public final NewFontTextView selectDays;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final NewFontTextView tadabburTxt;

  @NonNull
  public final NewFontTextView title;

  @NonNull
  public final View toBackground;

  @NonNull
  public final NewFontTextView toContainer;

  @NonNull
  public final View toContainerBackground;

  @NonNull
  public final ImageView toRrow;

  @NonNull
  public final NewFontTextView toTitle;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Guideline verticalCenterGuideline;

  /**
   * Backing fields for the bindable values stay null until a setter writes them, and the getters
   * return them boxed, so callers must handle null rather than assume false or 0.
   */
  @Bindable
  protected Boolean mIsExpected;

  @Bindable
  protected Boolean mIsNameError;

  @Bindable
  protected Boolean mIsNightMode;

  @Bindable
  protected Integer mThemeNumber;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed local
   * fields from it; the view arguments are stored unchanged, so callers must pass them in exactly
   * this parameter order.
   */
  public EditKhatmaFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, Guideline bottomGuideline, NewFontTextView days,
      LinearLayout daysContainer, Guideline endGuideline, LinearLayout excpectedContainer,
      NewFontTextView expectedDays, NewFontTextView expectedDaysText,
      NewFontTextView expectedWerdQuarter, NewFontTextView expectedWerdQuarter2,
      NewFontTextView expectedWerdText, Flow flow, RelativeLayout footerLayout, View fromBackground,
      NewFontTextView fromContainer, View fromContainerBackground, ImageView fromRrow,
      NewFontTextView fromTitle, RelativeLayout header, ImageView img,
      LinearLayout khatmaFragParent, CircleImageView khatmaImg, NewFontTextView memorizeTxt,
      EditText nameEditTextg, NewFontTextView nameErrorTxt, NewFontTextView otherTxt,
      ConstraintLayout parentLayout, Barrier rangeBarrier, View rangeMinusBackground,
      View rangePlusBackground, EditText rangeRepeatCount, NewFontTextView rateText,
      NewFontTextView readingTxt, NewFontTextView reviewTxt, Button save, NewFontTextView selectDays,
      Guideline startGuideline, NewFontTextView tadabburTxt, NewFontTextView title,
      View toBackground, NewFontTextView toContainer, View toContainerBackground, ImageView toRrow,
      NewFontTextView toTitle, Guideline topGuideline, Guideline verticalCenterGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.bottomGuideline = bottomGuideline;
    this.days = days;
    this.daysContainer = daysContainer;
    this.endGuideline = endGuideline;
    this.excpectedContainer = excpectedContainer;
    this.expectedDays = expectedDays;
    this.expectedDaysText = expectedDaysText;
    this.expectedWerdQuarter = expectedWerdQuarter;
    this.expectedWerdQuarter2 = expectedWerdQuarter2;
    this.expectedWerdText = expectedWerdText;
    this.flow = flow;
    this.footerLayout = footerLayout;
    this.fromBackground = fromBackground;
    this.fromContainer = fromContainer;
    this.fromContainerBackground = fromContainerBackground;
    this.fromRrow = fromRrow;
    this.fromTitle = fromTitle;
    this.header = header;
    this.img = img;
    this.khatmaFragParent = khatmaFragParent;
    this.khatmaImg = khatmaImg;
    this.memorizeTxt = memorizeTxt;
    this.nameEditTextg = nameEditTextg;
    this.nameErrorTxt = nameErrorTxt;
    this.otherTxt = otherTxt;
    this.parentLayout = parentLayout;
    this.rangeBarrier = rangeBarrier;
    this.rangeMinusBackground = rangeMinusBackground;
    this.rangePlusBackground = rangePlusBackground;
    this.rangeRepeatCount = rangeRepeatCount;
    this.rateText = rateText;
    this.readingTxt = readingTxt;
    this.reviewTxt = reviewTxt;
    this.save = save;
    this.selectDays = selectDays;
    this.startGuideline = startGuideline;
    this.tadabburTxt = tadabburTxt;
    this.title = title;
    this.toBackground = toBackground;
    this.toContainer = toContainer;
    this.toContainerBackground = toContainerBackground;
    this.toRrow = toRrow;
    this.toTitle = toTitle;
    this.topGuideline = topGuideline;
    this.verticalCenterGuideline = verticalCenterGuideline;
  }

  /**
   * Abstract; getIsExpected returns mIsExpected, so an implementation must write that field for
   * the getter to see the new value.
   */
  public abstract void setIsExpected(@Nullable Boolean isExpected);

  @Nullable
  public Boolean getIsExpected() {
    return mIsExpected;
  }

  /**
   * Same contract as setIsExpected: the implementation has to store into mIsNameError for
   * getIsNameError to reflect the change.
   */
  public abstract void setIsNameError(@Nullable Boolean isNameError);

  @Nullable
  public Boolean getIsNameError() {
    return mIsNameError;
  }

  /**
   * Night mode is a boxed Boolean, so null is a legal value distinct from both true and false.
   */
  public abstract void setIsNightMode(@Nullable Boolean isNightMode);

  @Nullable
  public Boolean getIsNightMode() {
    return mIsNightMode;
  }

  /**
   * Boxed Integer, so null can be passed and is distinct from theme 0.
   */
  public abstract void setThemeNumber(@Nullable Integer themeNumber);

  @Nullable
  public Integer getThemeNumber() {
    return mThemeNumber;
  }

  /**
   * Supplies DataBindingUtil's default component and forwards to the deprecated four-argument
   * form, which does the inflation.
   */
  @NonNull
  public static EditKhatmaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards to the two-argument form, which inflates with a null parent and attachToRoot false,
   * so the root view is detached and LayoutInflater builds no parent layout params for it.
   */
  @NonNull
  public static EditKhatmaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditKhatmaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here or in the sibling below, always with
    // R.layout.edit_khatma_fragment, so the binding returned matches this class.
    return ViewDataBinding.<EditKhatmaFragmentBinding>inflateInternal(inflater, R.layout.edit_khatma_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EditKhatmaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditKhatmaFragmentBinding>inflateInternal(inflater, R.layout.edit_khatma_fragment, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static EditKhatmaFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditKhatmaFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from edit_khatma_fragment, because that layout id is what the
    // base bind is given.
    return (EditKhatmaFragmentBinding)bind(component, view, R.layout.edit_khatma_fragment);
  }
}
