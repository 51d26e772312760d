/*
 * Declares the view fields and the night-mode variable for the dialog_exit_khatma layout, plus the
 * static methods that inflate or bind it. The layout has a back button, a description, cancel and
 * confirm buttons separated by middleButtonsView, and a scroll view root. Callers obtain an
 * instance through inflate or bind and then call setIsNightMode. The concrete subclass stores the
 * value and restyles the views on its next binding pass.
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

public abstract class DialogExitKhatmaBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView backButton;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final NewFontTextView descTextView;

  @NonNull
  public final LinearLayout dialogRoot;

  /**
   * A plain View between the two buttons. No binding expression touches it, so it is reachable
   * only through this field.
   */
  @NonNull
  public final View middleButtonsView;

  @NonNull
  public final ScrollView parentView;

  /**
   * Last value given to setIsNightMode. It may be null, which the subclass unboxes to false.
   */
  @Bindable
  protected Boolean mIsNightMode;

  public DialogExitKhatmaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView backButton, MaterialButton cancelButton, MaterialButton confirmButton,
      NewFontTextView descTextView, LinearLayout dialogRoot, View middleButtonsView,
      ScrollView parentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.descTextView = descTextView;
    this.dialogRoot = dialogRoot;
    this.middleButtonsView = middleButtonsView;
    this.parentView = parentView;
  }

  /**
   * The subclass stores the value, marks the binding dirty and schedules a rebind. Writing
   * mIsNightMode directly skips all of that.
   */
  public abstract void setIsNightMode(@Nullable Boolean isNightMode);

  @Nullable
  public Boolean getIsNightMode() {
    return mIsNightMode;
  }

  @NonNull
  public static DialogExitKhatmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogExitKhatmaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExitKhatmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_exit_khatma under root, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<DialogExitKhatmaBinding>inflateInternal(inflater, R.layout.dialog_exit_khatma, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogExitKhatmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<DialogExitKhatmaBinding>inflateInternal(inflater, R.layout.dialog_exit_khatma, null, false, component);
  }

  public static DialogExitKhatmaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExitKhatmaBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for the dialog_exit_khatma layout id to this type.
    return (DialogExitKhatmaBinding)bind(component, view, R.layout.dialog_exit_khatma);
  }
}
