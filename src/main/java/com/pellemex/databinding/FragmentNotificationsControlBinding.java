/*
 * Holds typed references to the views of the fragment_notifications_control layout. Its four
 * reminder rows are included layouts, so they appear as nested NotificationsControlItemBinding
 * objects rather than plain views. The static inflate and bind methods pass this layout's id to
 * the data-binding runtime, which builds the concrete subclass. That subclass supplies every final
 * field through the constructor. No bindable variables are declared, so the class only gives
 * access to views and child bindings.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellemex.R;
import com.pellemex.view.NewFontTextView;

public abstract class FragmentNotificationsControlBinding extends ViewDataBinding {
  /**
   * A child binding, not a View. The row's own views are reached through its fields, and its root
   * sits inside notificationsControlFragParent.
   */
  @NonNull
  public final NotificationsControlItemBinding alKahfReminderItem;

  @NonNull
  public final NotificationsControlItemBinding alMolkReminderItem;

  @NonNull
  public final ImageView backIm;

  @NonNull
  public final NotificationsControlItemBinding dailyReminderItem;

  @NonNull
  public final LinearLayout notificationsControlFragParent;

  @NonNull
  public final NotificationsControlItemBinding tahfizReminderItem;

  @NonNull
  public final NewFontTextView title;

  /**
   * The subclass passes in located views and child bindings. _localFieldCount is the number of
   * observable fields the base tracks, and here it counts the four child bindings.
   */
  public FragmentNotificationsControlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NotificationsControlItemBinding alKahfReminderItem,
      NotificationsControlItemBinding alMolkReminderItem, ImageView backIm,
      NotificationsControlItemBinding dailyReminderItem,
      LinearLayout notificationsControlFragParent,
      NotificationsControlItemBinding tahfizReminderItem, NewFontTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alKahfReminderItem = alKahfReminderItem;
    this.alMolkReminderItem = alMolkReminderItem;
    this.backIm = backIm;
    this.dailyReminderItem = dailyReminderItem;
    this.notificationsControlFragParent = notificationsControlFragParent;
    this.tahfizReminderItem = tahfizReminderItem;
    this.title = title;
  }

  @NonNull
  public static FragmentNotificationsControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNotificationsControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the inflated layout is neither attached to nor
    // sized by a parent.
    return ViewDataBinding.<FragmentNotificationsControlBinding>inflateInternal(inflater, R.layout.fragment_notifications_control, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationsControlBinding>inflateInternal(inflater, R.layout.fragment_notifications_control, root, attachToRoot, component);
  }

  public static FragmentNotificationsControlBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationsControlBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_notifications_control layout for this cast to hold.
    return (FragmentNotificationsControlBinding)bind(component, view, R.layout.fragment_notifications_control);
  }
}
