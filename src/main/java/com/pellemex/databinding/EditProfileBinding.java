/*
 * Holds typed references to the six views of the edit_profile layout, among them a ComposeView and
 * a LoadingControlNoBg, plus bindable night-mode and theme-number values. Instances come from the
 * inflate and bind factories, which pass R.layout.edit_profile and a binding component to
 * ViewDataBinding. The setters are abstract, and the getters only return the stored fields.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellemex.R;
import com.pellemex.control_pellemex.LoadingControlNoBg;
import com.pellemex.view.NewFontTextView;

public abstract class EditProfileBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ImageView fragmentBookmarksBackIm;

  @NonNull
  public final LoadingControlNoBg loading;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final NewFontTextView textView2;

  /**
   * Null until a setter stores a value; the getters hand back the boxed value unchanged, so null
   * is possible.
   */
  @Bindable
  protected Boolean mIsNightMode;

  @Bindable
  protected Integer mThemeNumber;

  /**
   * Arguments are stored as given, so their order must match the parameter list; _localFieldCount
   * sizes the base class's observed-field table.
   */
  public EditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView, ImageView fragmentBookmarksBackIm, LoadingControlNoBg loading,
      RelativeLayout parent, LinearLayout parentView, NewFontTextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.fragmentBookmarksBackIm = fragmentBookmarksBackIm;
    this.loading = loading;
    this.parent = parent;
    this.parentView = parentView;
    this.textView2 = textView2;
  }

  /**
   * Abstract; the implementation must write mIsNightMode for getIsNightMode to return the new
   * value.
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
  public static EditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false by way of the two-argument overload, using the
   * default component.
   */
  @NonNull
  public static EditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditProfileBinding>inflateInternal(inflater, R.layout.edit_profile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditProfileBinding>inflateInternal(inflater, R.layout.edit_profile, null, false, component);
  }

  /**
   * Wraps an already inflated edit_profile view; the cast in the overload below assumes the view
   * came from that layout.
   */
  public static EditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (EditProfileBinding)bind(component, view, R.layout.edit_profile);
  }
}
