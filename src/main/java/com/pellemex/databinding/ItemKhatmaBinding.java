/*
 * Declares the views of the item_khatma layout as public final fields, plus four bindable values
 * (IsChecked, IsNightMode, IsRunning, Rate) held in protected fields. Setters are abstract, so a
 * subclass decides how each value reaches the views. Getters return the stored field, which is
 * null until a setter runs. Static inflate and bind methods create or attach the binding, and
 * every overload routes to a form that takes a binding component and calls ViewDataBinding.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.pellemex.R;
import com.pellemex.view.NewFontTextView;

public abstract class ItemKhatmaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIm;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final NewFontTextView khatmaAmountText;

  @NonNull
  public final NewFontTextView khatmaDescTextRate;

  @NonNull
  public final TextView khatmaProgressText;

  @NonNull
  public final NewFontTextView khatmaRateText;

  @NonNull
  public final ShapeableImageView khatmaRateVieLow;

  @NonNull
  public final ShapeableImageView khatmaRateViewHigh;

  @NonNull
  public final ShapeableImageView khatmaRateViewNormal;

  @NonNull
  public final ShapeableImageView khatmaRateViewNormal2;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NewFontTextView resumeKhatmaText;

  @NonNull
  public final NewFontTextView titleText;

  @NonNull
  public final View view;

  @Bindable
  protected Boolean mIsChecked;

  @Bindable
  protected Boolean mIsNightMode;

  @Bindable
  protected Boolean mIsRunning;

  /**
   * Rate is kept as an Integer, so null is a state distinct from 0.
   */
  @Bindable
  protected Integer mRate;

  public ItemKhatmaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowIm, ConstraintLayout container, NewFontTextView khatmaAmountText,
      NewFontTextView khatmaDescTextRate, TextView khatmaProgressText,
      NewFontTextView khatmaRateText, ShapeableImageView khatmaRateVieLow,
      ShapeableImageView khatmaRateViewHigh, ShapeableImageView khatmaRateViewNormal,
      ShapeableImageView khatmaRateViewNormal2, ProgressBar progressBar,
      NewFontTextView resumeKhatmaText, NewFontTextView titleText, View view) {
    // The local field count tells the base class how many observable fields a subclass may watch.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view argument is stored as given without checks, so callers must pass them in this
    // parameter order and non-null as the fields are annotated.
    this.arrowIm = arrowIm;
    this.container = container;
    this.khatmaAmountText = khatmaAmountText;
    this.khatmaDescTextRate = khatmaDescTextRate;
    this.khatmaProgressText = khatmaProgressText;
    this.khatmaRateText = khatmaRateText;
    this.khatmaRateVieLow = khatmaRateVieLow;
    this.khatmaRateViewHigh = khatmaRateViewHigh;
    this.khatmaRateViewNormal = khatmaRateViewNormal;
    this.khatmaRateViewNormal2 = khatmaRateViewNormal2;
    this.progressBar = progressBar;
    this.resumeKhatmaText = resumeKhatmaText;
    this.titleText = titleText;
    this.view = view;
  }

  /**
   * Abstract, so a subclass stores the value and decides what to refresh.
   */
  public abstract void setIsChecked(@Nullable Boolean isChecked);

  @Nullable
  public Boolean getIsChecked() {
    // Returns the last stored value without triggering a rebind.
    return mIsChecked;
  }

  public abstract void setIsNightMode(@Nullable Boolean isNightMode);

  @Nullable
  public Boolean getIsNightMode() {
    return mIsNightMode;
  }

  public abstract void setIsRunning(@Nullable Boolean isRunning);

  @Nullable
  public Boolean getIsRunning() {
    return mIsRunning;
  }

  public abstract void setRate(@Nullable Integer rate);

  @Nullable
  public Integer getRate() {
    return mRate;
  }

  @NonNull
  public static ItemKhatmaBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, as the other non-deprecated overloads do.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemKhatmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKhatmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root and attachToRoot false, the view comes back unattached and the layout's
    // root layout parameters are not resolved against a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_khatma, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemKhatmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is true, LayoutInflater adds the new view to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_khatma, root, attachToRoot, bindingComponent);
  }

  public static ItemKhatmaBinding bind(@NonNull View view) {
    // Meant for a view already inflated from item_khatma, and uses the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKhatmaBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the binding returned for this view and layout is an ItemKhatmaBinding.
    return (ItemKhatmaBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_khatma);
  }
}
