/*
 * Gives typed access to the views of the dialog_khatma_added layout: six public view references
 * fixed at construction, plus one nullable night-mode flag that a concrete subclass turns into
 * colours and drawables. Every static inflate and bind overload ends in the data binding library's
 * inflateInternal or bind with this layout id, so callers receive whatever subclass the library
 * builds for the layout, typed as this class. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class DialogKhatmaAddedBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView backButton;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final LinearLayout dialogRoot;

  @NonNull
  public final View middleButtonsView;

  @NonNull
  public final ScrollView parentView;

  /**
   * The subclass setter stores this value, and it is the only input the view styling depends on.
   * When bindings run, null is treated as false, so the views get their day styling.
   */
  @Bindable
  protected Boolean mIsNightMode;

  public DialogKhatmaAddedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView backButton, MaterialButton cancelButton, MaterialButton confirmButton,
      LinearLayout dialogRoot, View middleButtonsView, ScrollView parentView) {
    // _localFieldCount tells the base class how many observable fields to watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.dialogRoot = dialogRoot;
    this.middleButtonsView = middleButtonsView;
    this.parentView = parentView;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind, so the views
   * change on the next binding pass and not during this call.
   */
  public abstract void setIsNightMode(@Nullable Boolean isNightMode);

  @Nullable
  public Boolean getIsNightMode() {
    return mIsNightMode;
  }

  @NonNull
  public static DialogKhatmaAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, also becomes the parent of
    // the inflated tree; the binding is returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogKhatmaAddedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogKhatmaAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library creates for it, cast
    // through the explicit type argument.
    return ViewDataBinding.<DialogKhatmaAddedBinding>inflateInternal(inflater, R.layout.dialog_khatma_added, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogKhatmaAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogKhatmaAddedBinding>inflateInternal(inflater, R.layout.dialog_khatma_added, null, false, component);
  }

  /**
   * Expects the root view of an existing dialog_khatma_added inflation and returns its binding
   * without inflating again.
   */
  public static DialogKhatmaAddedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogKhatmaAddedBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogKhatmaAddedBinding)bind(component, view, R.layout.dialog_khatma_added);
  }
}
