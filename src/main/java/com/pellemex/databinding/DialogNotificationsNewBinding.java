/*
 * Abstract data-binding type for the dialog_notifications_new layout. It holds seven views from
 * that layout as final fields, plus two bindable inputs: a theme number and a night-mode flag.
 * Callers get an instance from an inflate overload or from bind on an existing root, then call the
 * setters. DialogNotificationsNewBindingImpl implements those setters and recolours the views on
 * the next rebind. The getters only read the protected fields, so they return null until a setter
 * has stored a value.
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

public abstract class DialogNotificationsNewBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView backButton;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final NewFontTextView descTextView;

  @NonNull
  public final LinearLayout dialogRoot;

  @NonNull
  public final NewFontTextView newItemTV;

  @NonNull
  public final NewFontTextView notNowTextView;

  @NonNull
  public final ScrollView parentView;

  /**
   * Protected so the subclass setter can store it before marking its dirty bit; in light mode it
   * picks the accent drawables.
   */
  @Bindable
  protected Integer mThemeNumber;

  @Bindable
  protected Boolean mIsNightMode;

  /**
   * Called by the subclass with views it took from the mapped bindings array. The superclass keeps
   * the component and root, and each view field is assigned only here.
   */
  public DialogNotificationsNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView backButton, MaterialButton confirmButton,
      NewFontTextView descTextView, LinearLayout dialogRoot, NewFontTextView newItemTV,
      NewFontTextView notNowTextView, ScrollView parentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.confirmButton = confirmButton;
    this.descTextView = descTextView;
    this.dialogRoot = dialogRoot;
    this.newItemTV = newItemTV;
    this.notNowTextView = notNowTextView;
    this.parentView = parentView;
  }

  @NonNull
  public static DialogNotificationsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default binding component and forwards to the four-argument
    // overload, which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNotificationsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNotificationsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNotificationsNewBinding>inflateInternal(inflater, R.layout.dialog_notifications_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogNotificationsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached. Layout parameters
    // declared on the layout's root are then not applied until the caller gives it a parent.
    return ViewDataBinding.<DialogNotificationsNewBinding>inflateInternal(inflater, R.layout.dialog_notifications_new, null, false, component);
  }

  public static DialogNotificationsNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNotificationsNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_notifications_new layout.
    return (DialogNotificationsNewBinding)bind(component, view, R.layout.dialog_notifications_new);
  }

  public abstract void setThemeNumber(@Nullable Integer themeNumber);

  @Nullable
  public Integer getThemeNumber() {
    return mThemeNumber;
  }

  public abstract void setIsNightMode(@Nullable Boolean isNightMode);

  @Nullable
  public Boolean getIsNightMode() {
    return mIsNightMode;
  }
}
