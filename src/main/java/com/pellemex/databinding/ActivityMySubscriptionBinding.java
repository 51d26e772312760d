/*
 * Declares the views of the activity_my_subscription layout as public final fields, along with
 * three bindable variables that the layout reads: a subscription item, a theme number and a
 * night-mode flag. The constructor receives each view already located by the concrete subclass.
 * The static factories inflate or bind that layout using DataBindingUtil's default component. The
 * setters are abstract, so the subclass decides which parts of the screen each value marks for
 * refresh.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.pellemex.R;
import com.pellemex.mvvm.billing.data.source.local.MySubscriptionData;
import com.pellemex.view.NewFontTextView;

public abstract class ActivityMySubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RelativeLayout banner;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final NewFontTextView cost;

  @NonNull
  public final MaterialCardView details;

  @NonNull
  public final NewFontTextView expiry;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final NewFontTextView planType;

  @NonNull
  public final NewFontTextView renew;

  @NonNull
  public final NewFontTextView status;

  @NonNull
  public final NewFontTextView title;

  @NonNull
  public final NewFontTextView userName;

  /**
   * Source of the expiry date, name and cost texts; when it is null, null text is passed to those
   * views.
   */
  @Bindable
  protected MySubscriptionData mItem;

  @Bindable
  protected Integer mThemeNumber;

  /**
   * Boxed so it can be null; the subclass treats null the same as false when picking colors and
   * the back icon.
   */
  @Bindable
  protected Boolean mIsNightMode;

  /**
   * Receives every view already cast by the subclass, in field order; the subclass passes 0 for
   * _localFieldCount because it observes no fields.
   */
  public ActivityMySubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, RelativeLayout banner, ComposeView composeView, NewFontTextView cost,
      MaterialCardView details, NewFontTextView expiry, ImageView img, RelativeLayout parent,
      NewFontTextView planType, NewFontTextView renew, NewFontTextView status, NewFontTextView title,
      NewFontTextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.banner = banner;
    this.composeView = composeView;
    this.cost = cost;
    this.details = details;
    this.expiry = expiry;
    this.img = img;
    this.parent = parent;
    this.planType = planType;
    this.renew = renew;
    this.status = status;
    this.title = title;
    this.userName = userName;
  }

  @NonNull
  public static ActivityMySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the inflated tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMySubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_my_subscription and returns the binding created for that
    // layout.
    return ViewDataBinding.<ActivityMySubscriptionBinding>inflateInternal(inflater, R.layout.activity_my_subscription, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMySubscriptionBinding>inflateInternal(inflater, R.layout.activity_my_subscription, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMySubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (ActivityMySubscriptionBinding)bind(component, view, R.layout.activity_my_subscription);
  }

  @Nullable
  public MySubscriptionData getItem() {
    return mItem;
  }

  /**
   * The implementation stores the item, marks the text views stale and schedules a rebind.
   */
  public abstract void setItem(@Nullable MySubscriptionData item);

  @Nullable
  public Integer getThemeNumber() {
    return mThemeNumber;
  }

  public abstract void setThemeNumber(@Nullable Integer themeNumber);

  @Nullable
  public Boolean getIsNightMode() {
    return mIsNightMode;
  }

  /**
   * The implementation stores the flag, marks every color, tint and the back icon stale, and
   * schedules a rebind.
   */
  public abstract void setIsNightMode(@Nullable Boolean isNightMode);
}
