/*
 * Exposes the views of the notifications_control_item layout as public final fields and holds two
 * bindable values, a night flag and a theme number, for a subclass to turn into view state.
 * Callers get an instance from the static inflate or bind methods. Each of these ends in
 * ViewDataBinding with R.layout.notifications_control_item, and overloads without a component
 * argument fill in DataBindingUtil's default component. Both setters are abstract, so the subclass
 * decides how a new value schedules a rebind. The getters return the stored fields, which are null
 * before any set.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellemex.R;
import com.pellemex.view.NewFontTextView;

public abstract class NotificationsControlItemBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final NewFontTextView dayText;

  @NonNull
  public final Barrier daysBarrier;

  @NonNull
  public final Barrier daysBottomBarrier;

  @NonNull
  public final NewFontTextView daysText;

  @NonNull
  public final Barrier daysTopBarrier;

  @NonNull
  public final View divider;

  @NonNull
  public final NewFontTextView hourText;

  @NonNull
  public final SwitchCompat swOnOff;

  @NonNull
  public final NewFontTextView title;

  /**
   * Read by the subclass when it rebinds. It may be null because the setter accepts null.
   */
  @Bindable
  protected Boolean mIsNight;

  @Bindable
  protected Integer mThemeNumber;

  /**
   * Each view argument is stored in the field of the same name, and _localFieldCount goes to the
   * superclass unchanged.
   */
  public NotificationsControlItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomDivider, NewFontTextView dayText, Barrier daysBarrier,
      Barrier daysBottomBarrier, NewFontTextView daysText, Barrier daysTopBarrier, View divider,
      NewFontTextView hourText, SwitchCompat swOnOff, NewFontTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.dayText = dayText;
    this.daysBarrier = daysBarrier;
    this.daysBottomBarrier = daysBottomBarrier;
    this.daysText = daysText;
    this.daysTopBarrier = daysTopBarrier;
    this.divider = divider;
    this.hourText = hourText;
    this.swOnOff = swOnOff;
    this.title = title;
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  public abstract void setThemeNumber(@Nullable Integer themeNumber);

  @Nullable
  public Integer getThemeNumber() {
    return mThemeNumber;
  }

  /**
   * root may be null. LayoutInflater then has no parent whose layout params to apply, and
   * attachToRoot has nothing to attach to.
   */
  @NonNull
  public static NotificationsControlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Creates the layout with no parent. The two-argument overload passes a null root and false for
   * attachment.
   */
  @NonNull
  public static NotificationsControlItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationsControlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal receives this layout's id, so the result is always built from
    // notifications_control_item.
    return ViewDataBinding.<NotificationsControlItemBinding>inflateInternal(inflater, R.layout.notifications_control_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static NotificationsControlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationsControlItemBinding>inflateInternal(inflater, R.layout.notifications_control_item, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component through
   * the two-argument overload.
   */
  public static NotificationsControlItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationsControlItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NotificationsControlItemBinding)bind(component, view, R.layout.notifications_control_item);
  }
}
