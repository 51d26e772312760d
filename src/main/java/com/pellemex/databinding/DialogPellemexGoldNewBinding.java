/*
 * Exposes typed fields for the gold dialog's views and holds two nullable inputs, a night-mode
 * flag and a theme number, for a concrete subclass to turn into view styling. Every inflate and
 * bind overload ends in the data binding library with this layout id, and the simpler ones pass
 * DataBindingUtil.getDefaultComponent() as the component. The library constructs the matching
 * subclass and returns it typed as this class.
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

/**
 * Binding for R.layout.dialog_pellemex_gold_new with two bindable variables; the view fields are
 * non-null once constructed.
 */
public abstract class DialogPellemexGoldNewBinding extends ViewDataBinding {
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

  @Bindable
  protected Boolean mIsNightMode;

  /**
   * Picks among the new-item badge backgrounds in day mode; when bindings run, a null value counts
   * as 0.
   */
  @Bindable
  protected Integer mThemeNumber;

  public DialogPellemexGoldNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView backButton, MaterialButton confirmButton, NewFontTextView descTextView,
      LinearLayout dialogRoot, NewFontTextView newItemTV, ScrollView parentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.confirmButton = confirmButton;
    this.descTextView = descTextView;
    this.dialogRoot = dialogRoot;
    this.newItemTV = newItemTV;
    this.parentView = parentView;
  }

  /**
   * The value takes effect on the next binding pass; the implementation only stores it, marks it
   * dirty and schedules a rebind.
   */
  public abstract void setIsNightMode(@Nullable Boolean isNightMode);

  @Nullable
  public Boolean getIsNightMode() {
    return mIsNightMode;
  }

  /**
   * Changing this restyles only the new-item badge, and not even that at night, since the night
   * badge ignores the theme.
   */
  public abstract void setThemeNumber(@Nullable Integer themeNumber);

  @Nullable
  public Integer getThemeNumber() {
    return mThemeNumber;
  }

  @NonNull
  public static DialogPellemexGoldNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, also becomes the parent of
    // the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPellemexGoldNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view has no layout parameters until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPellemexGoldNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPellemexGoldNewBinding>inflateInternal(inflater, R.layout.dialog_pellemex_gold_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogPellemexGoldNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPellemexGoldNewBinding>inflateInternal(inflater, R.layout.dialog_pellemex_gold_new, null, false, component);
  }

  /**
   * Gets the binding for a view already inflated from this layout, without inflating again.
   */
  public static DialogPellemexGoldNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPellemexGoldNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_pellemex_gold_new; the cast assumes the binding built for it is
    // this type.
    return (DialogPellemexGoldNewBinding)bind(component, view, R.layout.dialog_pellemex_gold_new);
  }
}
