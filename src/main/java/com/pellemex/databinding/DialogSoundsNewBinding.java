/*
 * Holds typed references to seven views of the R.layout.dialog_sounds_new layout, plus two
 * bindable variables: a theme number and a night-mode flag. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with that layout id. When no component is
 * passed, they use DataBindingUtil's default binding component. The concrete subclass locates the
 * views and reacts to the two setters, so callers read the view fields and set both variables to
 * restyle the dialog.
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

public abstract class DialogSoundsNewBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView backButton;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final NewFontTextView descTextView;

  @NonNull
  public final NewFontTextView descTextView2;

  @NonNull
  public final LinearLayout dialogRoot;

  @NonNull
  public final NewFontTextView newItemTV;

  @NonNull
  public final ScrollView parentView;

  /**
   * Stays null until the subclass setter stores a value; getThemeNumber returns it unchanged.
   */
  @Bindable
  protected Integer mThemeNumber;

  /**
   * The subclass unboxes a null flag as false when binding, so an unset flag gives the day look.
   */
  @Bindable
  protected Boolean mIsNightMode;

  /**
   * Only stores views the subclass has already located; the int count is passed to ViewDataBinding
   * unchanged.
   */
  public DialogSoundsNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView backButton, MaterialButton confirmButton, NewFontTextView descTextView,
      NewFontTextView descTextView2, LinearLayout dialogRoot, NewFontTextView newItemTV,
      ScrollView parentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.confirmButton = confirmButton;
    this.descTextView = descTextView;
    this.descTextView2 = descTextView2;
    this.dialogRoot = dialogRoot;
    this.newItemTV = newItemTV;
    this.parentView = parentView;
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

  @NonNull
  public static DialogSoundsNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSoundsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogSoundsNewBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSoundsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSoundsNewBinding>inflateInternal(inflater, R.layout.dialog_sounds_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSoundsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSoundsNewBinding>inflateInternal(inflater, R.layout.dialog_sounds_new, null, false, component);
  }

  @Deprecated
  public static DialogSoundsNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for the view under the dialog_sounds_new layout id, then casts
    // it to this type.
    return (DialogSoundsNewBinding)bind(component, view, R.layout.dialog_sounds_new);
  }
}
