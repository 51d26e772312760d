/*
 * Gives typed access to the ten views of duaa_hokm_layout, from the scroll root and inner
 * ConstraintLayout down to the images, title texts, card and button. It also holds two bindable
 * inputs, a night-mode flag and a theme number. Every static inflate and bind method routes to the
 * library for R.layout.duaa_hokm_layout, which creates the concrete subclass. That subclass's
 * setter stores the night-mode flag and schedules a rebind, and its executeBindings reads the
 * stored value to color these views.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.pellemex.R;
import com.pellemex.view.NewFontTextView;

public abstract class DuaaHokmLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final NewFontTextView duaaTitle;

  @NonNull
  public final NewFontTextView duaaTitle1;

  @NonNull
  public final CardView duaaTitle2;

  @NonNull
  public final NewFontTextView duaaTitle3;

  @NonNull
  public final ImageView header;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final MaterialButton undestoodButton;

  @NonNull
  public final View view;

  /**
   * Read by the subclass's executeBindings, where null is treated like false.
   */
  @Bindable
  protected Boolean mIsNightMode;

  /**
   * Stored and returned by the getter, but the subclass never reads it while binding.
   */
  @Bindable
  protected Integer mThemeNumber;

  /**
   * The subclass fills these arguments from slots of the mapped bindings array, whose order
   * differs from this parameter order.
   */
  public DuaaHokmLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon, NewFontTextView duaaTitle, NewFontTextView duaaTitle1,
      CardView duaaTitle2, NewFontTextView duaaTitle3, ImageView header,
      NestedScrollView nestedScrollView, ConstraintLayout parent, MaterialButton undestoodButton,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.duaaTitle = duaaTitle;
    this.duaaTitle1 = duaaTitle1;
    this.duaaTitle2 = duaaTitle2;
    this.duaaTitle3 = duaaTitle3;
    this.header = header;
    this.nestedScrollView = nestedScrollView;
    this.parent = parent;
    this.undestoodButton = undestoodButton;
    this.view = view;
  }

  /**
   * The subclass implementation sets the night-mode dirty bit and requests a rebind.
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

  @NonNull
  public static DuaaHokmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both overloads inflate the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DuaaHokmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DuaaHokmLayoutBinding>inflateInternal(inflater, R.layout.duaa_hokm_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DuaaHokmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DuaaHokmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and gets no parent layout parameters.
    return ViewDataBinding.<DuaaHokmLayoutBinding>inflateInternal(inflater, R.layout.duaa_hokm_layout, null, false, component);
  }

  public static DuaaHokmLayoutBinding bind(@NonNull View view) {
    // Binds an existing view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DuaaHokmLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from duaa_hokm_layout.
    return (DuaaHokmLayoutBinding)bind(component, view, R.layout.duaa_hokm_layout);
  }
}
