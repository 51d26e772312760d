/*
 * Holds typed references to the fifteen views of R.layout.bottom_sheet_time_picker_timer: buttons,
 * text views, a TimePicker, two ConstraintLayout Groups and a Barrier. It also holds one bindable
 * night-mode flag. Every static inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or bind with that layout id. The shorter overloads pass
 * DataBindingUtil's default component when none is given. How a new flag value reaches the views
 * is left to a subclass through the abstract setIsNightMode.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.pellemex.R;
import com.pellemex.view.NewFontTextView;

public abstract class BottomSheetTimePickerTimerBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView backButton;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final NewFontTextView countDownText;

  /**
   * A ConstraintLayout Group applies its visibility to all of its referenced views at once, so the
   * counter views can be shown or hidden through this one reference.
   */
  @NonNull
  public final Group counterGroup;

  @NonNull
  public final ConstraintLayout counterLayout;

  @NonNull
  public final NewFontTextView counterTxt;

  @NonNull
  public final AppCompatButton resetButton;

  @NonNull
  public final NewFontTextView subTitleTextView;

  @NonNull
  public final TimePicker timePicker;

  /**
   * Like counterGroup, it toggles the visibility of all of its member views together.
   */
  @NonNull
  public final Group timerGroup;

  @NonNull
  public final NewFontTextView titleTextView;

  /**
   * A Barrier positions itself against the furthest of its referenced views and draws nothing, so
   * it is held only for layout constraints.
   */
  @NonNull
  public final Barrier topBarrier;

  /**
   * Null until setIsNightMode stores a value; getIsNightMode returns it unchanged.
   */
  @Bindable
  protected Boolean mIsNightMode;

  /**
   * The views are stored as given, so they must arrive in this parameter order; _localFieldCount
   * is passed straight to ViewDataBinding.
   */
  public BottomSheetTimePickerTimerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView backButton, ConstraintLayout bottomSheet,
      LinearLayout buttonsLayout, AppCompatButton cancelButton, AppCompatButton confirmButton,
      NewFontTextView countDownText, Group counterGroup, ConstraintLayout counterLayout,
      NewFontTextView counterTxt, AppCompatButton resetButton, NewFontTextView subTitleTextView,
      TimePicker timePicker, Group timerGroup, NewFontTextView titleTextView, Barrier topBarrier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.bottomSheet = bottomSheet;
    this.buttonsLayout = buttonsLayout;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.countDownText = countDownText;
    this.counterGroup = counterGroup;
    this.counterLayout = counterLayout;
    this.counterTxt = counterTxt;
    this.resetButton = resetButton;
    this.subTitleTextView = subTitleTextView;
    this.timePicker = timePicker;
    this.timerGroup = timerGroup;
    this.titleTextView = titleTextView;
    this.topBarrier = topBarrier;
  }

  public abstract void setIsNightMode(@Nullable Boolean isNightMode);

  @Nullable
  public Boolean getIsNightMode() {
    return mIsNightMode;
  }

  @NonNull
  public static BottomSheetTimePickerTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default DataBindingComponent, so binding adapters registered through
    // DataBindingUtil still apply.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetTimePickerTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, the root is not added to parent, but parent still supplies its
    // layout params.
    return ViewDataBinding.<BottomSheetTimePickerTimerBinding>inflateInternal(inflater, R.layout.bottom_sheet_time_picker_timer, parent, attachToParent, component);
  }

  public static BottomSheetTimePickerTimerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetTimePickerTimerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from bottom_sheet_time_picker_timer, because the
    // binding is looked up by that layout id.
    return (BottomSheetTimePickerTimerBinding)bind(component, view, R.layout.bottom_sheet_time_picker_timer);
  }

  @NonNull
  public static BottomSheetTimePickerTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetTimePickerTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root gets no parent layout params, and the caller must
    // attach it itself.
    return ViewDataBinding.<BottomSheetTimePickerTimerBinding>inflateInternal(inflater, R.layout.bottom_sheet_time_picker_timer, null, false, component);
  }
}
