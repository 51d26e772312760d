/*
 * Holds typed references to the root layout, save label and TimePicker of the
 * R.layout.dialog_time_picker layout, plus a bindable theme number and night-mode flag. Each
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that layout id.
 * When no component is passed, they use DataBindingUtil's default component. The subclass locates
 * the views and applies the variables.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellemex.R;
import com.pellemex.view.NewFontTextView;

public abstract class DialogTimePickerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dialogRoot;

  @NonNull
  public final NewFontTextView saveTxt;

  @NonNull
  public final TimePicker timePicker;

  /**
   * Stays null until the subclass setter stores a value; getThemeNumber returns it unchanged.
   */
  @Bindable
  protected Integer mThemeNumber;

  /**
   * The subclass reads this when binding and treats null as false.
   */
  @Bindable
  protected Boolean mIsNightMode;

  /**
   * Only stores views the subclass has already located; the count goes to ViewDataBinding
   * unchanged.
   */
  public DialogTimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dialogRoot, NewFontTextView saveTxt, TimePicker timePicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogRoot = dialogRoot;
    this.saveTxt = saveTxt;
    this.timePicker = timePicker;
  }

  public abstract void setThemeNumber(@Nullable Integer themeNumber);

  @Nullable
  public Integer getThemeNumber() {
    return mThemeNumber;
  }

  public abstract void setIsNightMode(@Nullable Boolean isNightMode);

  @Nullable
  public Boolean getIsNightMode() {
    return mIsNightMode;
  }

  @NonNull
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogTimePickerBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTimePickerBinding>inflateInternal(inflater, R.layout.dialog_time_picker, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTimePickerBinding>inflateInternal(inflater, R.layout.dialog_time_picker, null, false, component);
  }

  @Deprecated
  public static DialogTimePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for the view under the dialog_time_picker layout id, then casts
    // it.
    return (DialogTimePickerBinding)bind(component, view, R.layout.dialog_time_picker);
  }
}
