/*
 * Abstract binding for the khatma_new layout. It holds a back button, a confirm MaterialButton, a
 * description text, the newItemTV text, a LinearLayout named dialogRoot and a ScrollView named
 * parentView. Night mode and theme number are bindable; they are stored in protected fields and
 * applied by a subclass through the abstract setters. The static inflate overloads fill in the
 * default binding component and call ViewDataBinding.inflateInternal with R.layout.khatma_new,
 * while bind wraps a root view already inflated from that layout.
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

public abstract class KhatmaNewBinding extends ViewDataBinding {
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
  public final ScrollView parentView;

  /**
   * May be null; getIsNightMode returns whatever setIsNightMode last stored, including null.
   */
  @Bindable
  protected Boolean mIsNightMode;

  @Bindable
  protected Integer mThemeNumber;

  /**
   * The fields are final and assigned once here, so a binding always refers to the views it was
   * built with.
   */
  public KhatmaNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView backButton, MaterialButton confirmButton,
      NewFontTextView descTextView, LinearLayout dialogRoot, NewFontTextView newItemTV,
      ScrollView parentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.confirmButton = confirmButton;
    this.descTextView = descTextView;
    this.dialogRoot = dialogRoot;
    this.newItemTV = newItemTV;
    this.parentView = parentView;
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
  public static KhatmaNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the result is added to root; with false, root, if given, only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KhatmaNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KhatmaNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate forms end in inflateInternal, where the layout id is used for
    // inflation.
    return ViewDataBinding.<KhatmaNewBinding>inflateInternal(inflater, R.layout.khatma_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static KhatmaNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must still place the returned root view.
    return ViewDataBinding.<KhatmaNewBinding>inflateInternal(inflater, R.layout.khatma_new, null, false, component);
  }

  public static KhatmaNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KhatmaNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Works for a view inflated from khatma_new, because bind resolves the binding by that layout
    // id before the cast.
    return (KhatmaNewBinding)bind(component, view, R.layout.khatma_new);
  }
}
