/*
 * Declares the view fields and the night-mode variable for the dialog_congratulations layout, plus
 * the static methods that inflate or bind that layout. Callers get an instance from inflate or
 * bind, read the views through its fields, and call setIsNightMode. The concrete subclass stores
 * that value in mIsNightMode and restyles the views on the next binding pass.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.pellemex.R;
import com.pellemex.view.NewFontTextView;

public abstract class DialogCongratulationsBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView backButton;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final NewFontTextView descTextView;

  @NonNull
  public final LinearLayout dialogRoot;

  @NonNull
  public final ScrollView parentView;

  /**
   * Holds the last value passed to setIsNightMode. Null is allowed, and the subclass unboxes it to
   * false when binding.
   */
  @Bindable
  protected Boolean mIsNightMode;

  public DialogCongratulationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView backButton, MaterialButton confirmButton, NewFontTextView descTextView,
      LinearLayout dialogRoot, ScrollView parentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.confirmButton = confirmButton;
    this.descTextView = descTextView;
    this.dialogRoot = dialogRoot;
    this.parentView = parentView;
  }

  /**
   * The subclass also marks the binding dirty and schedules a rebind. Assigning mIsNightMode
   * directly would therefore not restyle any view.
   */
  public abstract void setIsNightMode(@Nullable Boolean isNightMode);

  @Nullable
  public Boolean getIsNightMode() {
    return mIsNightMode;
  }

  @NonNull
  public static DialogCongratulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCongratulationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCongratulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_congratulations under root, attaching it only when
    // attachToRoot is true, and returns the binding created for it.
    return ViewDataBinding.<DialogCongratulationsBinding>inflateInternal(inflater, R.layout.dialog_congratulations, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogCongratulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<DialogCongratulationsBinding>inflateInternal(inflater, R.layout.dialog_congratulations, null, false, component);
  }

  public static DialogCongratulationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCongratulationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind call is cast to this type for the dialog_congratulations layout
    // id.
    return (DialogCongratulationsBinding)bind(component, view, R.layout.dialog_congratulations);
  }
}
