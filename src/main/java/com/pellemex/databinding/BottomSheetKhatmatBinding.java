/*
 * Declares the view fields and bindable state of the khatmat bottom sheet layout, leaves the two
 * setters to a concrete subclass, and provides static helpers that inflate or bind
 * R.layout.bottom_sheet_khatmat. The short inflate and bind overloads forward to the deprecated
 * ones with the default component, and those hand the work to ViewDataBinding.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.pellemex.R;
import com.pellemex.view.NewFontTextView;

public abstract class BottomSheetKhatmatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final ShapeableImageView backButton;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final View dividerView;

  @NonNull
  public final RecyclerView khatmatRecycleView;

  @NonNull
  public final ImageView pellemexImg;

  @NonNull
  public final CardView pellemexLayout;

  @NonNull
  public final NewFontTextView titleTextView;

  /**
   * Backing fields for the bindable properties. Subclasses assign them in the abstract setters and
   * the getters return them as stored, so both may be null.
   */
  @Bindable
  protected Boolean mIsNightMode;

  @Bindable
  protected Integer mThemeNumber;

  /**
   * Stores each view passed in by the subclass; _localFieldCount is how many observable fields the
   * subclass tracks.
   */
  public BottomSheetKhatmatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowImg, ShapeableImageView backButton, ConstraintLayout bottomSheet,
      View dividerView, RecyclerView khatmatRecycleView, ImageView pellemexImg,
      CardView pellemexLayout, NewFontTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImg = arrowImg;
    this.backButton = backButton;
    this.bottomSheet = bottomSheet;
    this.dividerView = dividerView;
    this.khatmatRecycleView = khatmatRecycleView;
    this.pellemexImg = pellemexImg;
    this.pellemexLayout = pellemexLayout;
    this.titleTextView = titleTextView;
  }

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

  /**
   * attachToParent decides whether the inflated root is added to parent, which may be null.
   */
  @NonNull
  public static BottomSheetKhatmatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static BottomSheetKhatmatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view that was inflated from bottom_sheet_khatmat, using the default
   * component.
   */
  public static BottomSheetKhatmatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetKhatmatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetKhatmatBinding>inflateInternal(inflater, R.layout.bottom_sheet_khatmat, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static BottomSheetKhatmatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetKhatmatBinding>inflateInternal(inflater, R.layout.bottom_sheet_khatmat, null, false, component);
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
   */
  @Deprecated
  public static BottomSheetKhatmatBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetKhatmatBinding)bind(component, view, R.layout.bottom_sheet_khatmat);
  }
}
