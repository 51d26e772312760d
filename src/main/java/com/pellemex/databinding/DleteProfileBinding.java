/*
 * Gives typed access to the four views of the dlete_profile layout and to two bindable inputs: a
 * night-mode flag and a theme number. Every static inflate and bind method ends in the data
 * binding library's inflateInternal or bind for R.layout.dlete_profile, which produces the
 * concrete subclass. That subclass's setters store the inputs, and its executeBindings reads the
 * stored night-mode value to color the views.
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

import com.pellemex.R;
import com.pellemex.view.NewFontTextView;

public abstract class DleteProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final NewFontTextView textView2;

  /**
   * Stored by the subclass setter and read when bindings execute, where a null value counts as
   * false.
   */
  @Bindable
  protected Boolean mIsNightMode;

  /**
   * Stored and returned by the getter, but the subclass's executeBindings never reads it, so it
   * changes no view.
   */
  @Bindable
  protected Integer mThemeNumber;

  /**
   * The views arrive already resolved from the inflated hierarchy. The subclass passes 0 as the
   * local field count because it watches no observable fields.
   */
  public DleteProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ComposeView composeView, LinearLayout parentView,
      NewFontTextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.composeView = composeView;
    this.parentView = parentView;
    this.textView2 = textView2;
  }

  /**
   * The subclass implementation also marks the binding dirty so that a rebind is scheduled.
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
  public static DleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. attachToRoot decides whether the new hierarchy is added
    // to root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DleteProfileBinding>inflateInternal(inflater, R.layout.dlete_profile, root, attachToRoot, component);
  }

  @NonNull
  public static DleteProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root is left unattached and gets no parent layout
    // parameters.
    return ViewDataBinding.<DleteProfileBinding>inflateInternal(inflater, R.layout.dlete_profile, null, false, component);
  }

  public static DleteProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DleteProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating one. The cast assumes the view
    // came from dlete_profile.
    return (DleteProfileBinding)bind(component, view, R.layout.dlete_profile);
  }
}
