/*
 * Holds references to the views of the bottom_sheet_daily_time_picker layout: a time picker, an
 * on/off switch, confirm and back controls, and seven nested DayItemBinding instances, one per
 * weekday field. Two bindable variables, a theme number and a night-mode flag, are stored as boxed
 * values by abstract setters that a subclass implements, and are read back through plain getters.
 * Static inflate and bind methods build the binding from the layout resource. The overloads
 * without a component fall back to DataBindingUtil's default.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.pellemex.view.NewFontTextView;
import com.pellemex.view.SwitchCompatEx;

/**
 * Data binding class for BottomSheetDailyTimePicker.
 */
public abstract class BottomSheetDailyTimePickerBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView backButton;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final NewFontTextView dayTextView;

  @NonNull
  public final LinearLayout daysLayout;

  /**
   * Weekday fields are nested bindings whose views are reached through each binding; all seven
   * share the DayItemBinding type.
   */
  @NonNull
  public final DayItemBinding friday;

  @NonNull
  public final DayItemBinding monday;

  @NonNull
  public final DayItemBinding saturday;

  @NonNull
  public final DayItemBinding sunday;

  @NonNull
  public final SwitchCompatEx swOnOff2;

  @NonNull
  public final DayItemBinding thursday;

  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final NewFontTextView titleTextView;

  @NonNull
  public final Barrier topBarrier;

  @NonNull
  public final Barrier topBarrier2;

  @NonNull
  public final DayItemBinding tuesday;

  @NonNull
  public final DayItemBinding wednesday;

  /**
   * Boxed Integer, so it is null until a setter runs; callers must check getThemeNumber for null
   * before unboxing.
   */
  @Bindable
  protected Integer mThemeNumber;

  /**
   * Also boxed: null is a third state besides true and false, and unboxing it directly throws
   * NullPointerException.
   */
  @Bindable
  protected Boolean mIsNightMode;

  /**
   * Each argument is kept as given in a final field; _localFieldCount is forwarded to
   * ViewDataBinding for the subclass's observed fields.
   */
  public BottomSheetDailyTimePickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView backButton, ConstraintLayout bottomSheet,
      AppCompatButton confirmButton, NewFontTextView dayTextView, LinearLayout daysLayout,
      DayItemBinding friday, DayItemBinding monday, DayItemBinding saturday, DayItemBinding sunday,
      SwitchCompatEx swOnOff2, DayItemBinding thursday, TimePicker timePicker,
      NewFontTextView titleTextView, Barrier topBarrier, Barrier topBarrier2, DayItemBinding tuesday,
      DayItemBinding wednesday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.bottomSheet = bottomSheet;
    this.confirmButton = confirmButton;
    this.dayTextView = dayTextView;
    this.daysLayout = daysLayout;
    this.friday = friday;
    this.monday = monday;
    this.saturday = saturday;
    this.sunday = sunday;
    this.swOnOff2 = swOnOff2;
    this.thursday = thursday;
    this.timePicker = timePicker;
    this.titleTextView = titleTextView;
    this.topBarrier = topBarrier;
    this.topBarrier2 = topBarrier2;
    this.tuesday = tuesday;
    this.wednesday = wednesday;
  }

  /**
   * The subclass stores the value in mThemeNumber; null is accepted.
   */
  public abstract void setThemeNumber(@Nullable Integer themeNumber);

  @Nullable
  public Integer getThemeNumber() {
    return mThemeNumber;
  }

  /**
   * The subclass stores the value in mIsNightMode; null is accepted.
   */
  public abstract void setIsNightMode(@Nullable Boolean isNightMode);

  @Nullable
  public Boolean getIsNightMode() {
    return mIsNightMode;
  }

  @NonNull
  public static BottomSheetDailyTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetDailyTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetDailyTimePickerBinding>inflateInternal(inflater, com.pellemex.R.layout.bottom_sheet_daily_time_picker, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetDailyTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetDailyTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached, so the caller adds the root view to its
    // container.
    return ViewDataBinding.<BottomSheetDailyTimePickerBinding>inflateInternal(inflater, com.pellemex.R.layout.bottom_sheet_daily_time_picker, null, false, component);
  }

  public static BottomSheetDailyTimePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetDailyTimePickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a bottom_sheet_daily_time_picker layout; the generic bind result is
    // cast to this type.
    return (BottomSheetDailyTimePickerBinding)bind(component, view, com.pellemex.R.layout.bottom_sheet_daily_time_picker);
  }
}
