/*
 * Holds typed handles for the three views of the day_item layout and the three bindable values
 * isChecked, isNightMode and themeNumber. The abstract setters are implemented by a subclass, and
 * the getters return whatever was last stored, null included. Static inflate and bind overloads
 * all pass the day_item layout id to the ViewDataBinding helpers. Overloads that take no component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellemex.view.NewFontTextView;

public abstract class DayItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkIv;

  @NonNull
  public final NewFontTextView dayTextView;

  @NonNull
  public final NewFontTextView timeTextView;

  /**
   * Boxed so that "never set" stays null; readers must handle null instead of assuming false.
   */
  @Bindable
  protected Boolean mIsChecked;

  @Bindable
  protected Boolean mIsNightMode;

  @Bindable
  protected Integer mThemeNumber;

  /**
   * The three views are final and come from the subclass, which finds them in the inflated tree
   * before calling this.
   */
  public DayItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkIv, NewFontTextView dayTextView, NewFontTextView timeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIv = checkIv;
    this.dayTextView = dayTextView;
    this.timeTextView = timeTextView;
  }

  /**
   * Implemented by the subclass; whether setting it changes any view depends on that
   * implementation.
   */
  public abstract void setThemeNumber(@Nullable Integer themeNumber);

  @Nullable
  public Boolean getIsChecked() {
    return mIsChecked;
  }

  @Nullable
  public Boolean getIsNightMode() {
    return mIsNightMode;
  }

  @Nullable
  public Integer getThemeNumber() {
    return mThemeNumber;
  }

  @NonNull
  public static DayItemBinding inflate(@NonNull LayoutInflater inflater) {
      // Uses the default component and the two-argument overload, which inflates with no parent.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
      // Both inflate paths meet here or in the overload below, and both use R.layout.day_item.
      return ViewDataBinding.<DayItemBinding>inflateInternal(inflater, com.pellemex.R.layout.day_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return ViewDataBinding.<DayItemBinding>inflateInternal(inflater, com.pellemex.R.layout.day_item, null, false, component);
  }

  public static DayItemBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DayItemBinding bind(@NonNull View view, @Nullable Object component) {
      // The result of the base bind is cast to DayItemBinding, so the view must come from
      // day_item.
      return (DayItemBinding)bind(component, view, com.pellemex.R.layout.day_item);
  }

  /**
   * Abstract, like setIsNightMode below, so the subclass decides whether a change triggers a
   * rebind.
   */
  public abstract void setIsChecked(@Nullable Boolean isChecked);

  public abstract void setIsNightMode(@Nullable Boolean isNightMode);
}
