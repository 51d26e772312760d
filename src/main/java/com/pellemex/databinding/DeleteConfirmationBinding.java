/*
 * Holds typed handles for the back image, the Compose host view and the root LinearLayout of the
 * delete_confirmation layout, plus the bindable isNightMode and themeNumber values. The subclass
 * implements both setters, and the getters return the stored boxed values, which may be null. All
 * inflate and bind paths pass R.layout.delete_confirmation to the ViewDataBinding helpers, using
 * the default component when none is given.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DeleteConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final LinearLayout parentView;

  /**
   * Boxed, so it stays null until set; the subclass unboxes null as false when it binds.
   */
  @Bindable
  protected Boolean mIsNightMode;

  @Bindable
  protected Integer mThemeNumber;

  /**
   * The three views are final and set once from the views the subclass found in the inflated tree.
   */
  public DeleteConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ComposeView composeView, LinearLayout parentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.composeView = composeView;
    this.parentView = parentView;
  }

  public abstract void setThemeNumber(@Nullable Integer themeNumber);

  /**
   * Returns the last stored value, or null if no value was ever set.
   */
  @Nullable
  public Boolean getIsNightMode() {
    return mIsNightMode;
  }

  @Nullable
  public Integer getThemeNumber() {
    return mThemeNumber;
  }

  @NonNull
  public static DeleteConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeleteConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeleteConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // The two-argument and four-argument inflate overloads both end here or in the overload
      // below, each using the delete_confirmation layout id.
      return ViewDataBinding.<DeleteConfirmationBinding>inflateInternal(inflater, com.pellemex.R.layout.delete_confirmation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DeleteConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
      // Inflates with no parent and no attaching; the caller must place the root view itself.
      return ViewDataBinding.<DeleteConfirmationBinding>inflateInternal(inflater, com.pellemex.R.layout.delete_confirmation, null, false, component);
  }

  public static DeleteConfirmationBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeleteConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
      // Casts the base bind result, so the view must have been inflated from delete_confirmation.
      return (DeleteConfirmationBinding)bind(component, view, com.pellemex.R.layout.delete_confirmation);
  }

  /**
   * Abstract; the subclass sets a dirty bit and requests a rebind when this is called.
   */
  public abstract void setIsNightMode(@Nullable Boolean isNightMode);
}
