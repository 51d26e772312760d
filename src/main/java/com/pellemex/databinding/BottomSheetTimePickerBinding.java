/*
 * Holds typed references to the six views of R.layout.bottom_sheet_time_picker, plus two bindable
 * variables: a night-mode flag and a theme number. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The shorter overloads pass
 * DataBindingUtil's default component when the caller supplies none. The getters only read the
 * protected fields, while the abstract setters leave to a subclass how a new value reaches the
 * views.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.pellemex.R;
import com.pellemex.view.NewFontTextView;

public abstract class BottomSheetTimePickerBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView backButton;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final NewFontTextView dayTextView;

  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final NewFontTextView titleTextView;

  /**
   * Null until a setter stores a value, so callers of getIsNightMode must allow for null.
   */
  @Bindable
  protected Boolean mIsNightMode;

  @Bindable
  protected Integer mThemeNumber;

  /**
   * The views are stored exactly as passed, so a caller must supply them already found in the
   * inflated hierarchy and in this parameter order; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  public BottomSheetTimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView backButton, ConstraintLayout bottomSheet, AppCompatButton confirmButton,
      NewFontTextView dayTextView, TimePicker timePicker, NewFontTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.bottomSheet = bottomSheet;
    this.confirmButton = confirmButton;
    this.dayTextView = dayTextView;
    this.timePicker = timePicker;
    this.titleTextView = titleTextView;
  }

  public abstract void setIsNightMode(@Nullable Boolean isNightMode);

  @Nullable
  public Boolean getIsNightMode() {
    return mIsNightMode;
  }

  @Nullable
  public Integer getThemeNumber() {
    return mThemeNumber;
  }

  @NonNull
  public static BottomSheetTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default DataBindingComponent, so binding adapters registered through
    // DataBindingUtil still apply.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false the root is not added to parent, but parent still supplies
    // layout params for it.
    return ViewDataBinding.<BottomSheetTimePickerBinding>inflateInternal(inflater, R.layout.bottom_sheet_time_picker, parent, attachToParent, component);
  }

  public static BottomSheetTimePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetTimePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from bottom_sheet_time_picker, because the binding is
    // looked up by that layout id.
    return (BottomSheetTimePickerBinding)bind(component, view, R.layout.bottom_sheet_time_picker);
  }

  @NonNull
  public static BottomSheetTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root gets no parent layout params, and the caller must
    // attach it itself.
    return ViewDataBinding.<BottomSheetTimePickerBinding>inflateInternal(inflater, R.layout.bottom_sheet_time_picker, null, false, component);
  }

  public abstract void setThemeNumber(@Nullable Integer themeNumber);
}
