/*
 * Exposes the three id'd views of the custom_dialo layout and two bindable values, night mode and
 * theme number. The setters are abstract and write the protected fields that the getters return.
 * Every static factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.custom_dialo. The overloads without a component pass DataBindingUtil's default
 * component.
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

/**
 * Binding for custom_dialo: a header, a close icon and a Compose view that each dialog fills
 * with its own content.
 */
public abstract class CustomDialoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final LinearLayout header;

  /**
   * Null until setIsNightMode is called; only the subclass setter writes it.
   */
  @Bindable
  protected Boolean mIsNightMode;

  @Bindable
  protected Integer mThemeNumber;

  /**
   * The views arrive already located by the subclass, so the fields are final and non-null after
   * construction.
   */
  public CustomDialoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon, ComposeView composeView, LinearLayout header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.composeView = composeView;
    this.header = header;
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

  @NonNull
  public static CustomDialoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomDialoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<CustomDialoBinding>inflateInternal(inflater, R.layout.custom_dialo, root, attachToRoot, component);
  }

  @NonNull
  public static CustomDialoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomDialoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating with no parent, so layout parameters declared on the layout's root are not applied
    // until the caller adds the view.
    return ViewDataBinding.<CustomDialoBinding>inflateInternal(inflater, R.layout.custom_dialo, null, false, component);
  }

  public static CustomDialoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomDialoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from custom_dialo; the cast turns the generic result into this type.
    return (CustomDialoBinding)bind(component, view, R.layout.custom_dialo);
  }
}
