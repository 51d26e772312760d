/*
 * Holds typed handles for the five views of the delete_mail_fragment layout (back icon, Compose
 * host, loading control, root LinearLayout and a text view) plus the bindable isNightMode and
 * themeNumber values. Setting those values is left to a subclass through the two abstract setters,
 * and the getters return the boxed fields as stored. Every inflate and bind overload resolves to a
 * ViewDataBinding helper called with R.layout.delete_mail_fragment, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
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

import com.pellemex.control_pellemex.LoadingControlNoBg;
import com.pellemex.view.NewFontTextView;

public abstract class DeleteMailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ComposeView composeView;

  /**
   * LoadingControlNoBg is an app view, exposed here like the platform views so callers can show or
   * hide it directly.
   */
  @NonNull
  public final LoadingControlNoBg loading;

  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final NewFontTextView textView2;

  /**
   * Both bindable fields are boxed and start as null until a setter runs.
   */
  @Bindable
  protected Boolean mIsNightMode;

  @Bindable
  protected Integer mThemeNumber;

  /**
   * All five views are final and supplied once by the subclass from the inflated tree;
   * _localFieldCount goes unchanged to the base class.
   */
  public DeleteMailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ComposeView composeView, LoadingControlNoBg loading,
      LinearLayout parentView, NewFontTextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.composeView = composeView;
    this.loading = loading;
    this.parentView = parentView;
    this.textView2 = textView2;
  }

  /**
   * Abstract, so how a new theme number reaches the views depends on the subclass.
   */
  public abstract void setThemeNumber(@Nullable Integer themeNumber);

  /**
   * Gives back the stored Boolean as is, so a caller that unboxes it must handle null.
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
  public static DeleteMailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
      // Goes through the overload that inflates with no parent, using the default component.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeleteMailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeleteMailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // root and attachToRoot are passed on unchanged with the delete_mail_fragment layout id.
      return ViewDataBinding.<DeleteMailFragmentBinding>inflateInternal(inflater, com.pellemex.R.layout.delete_mail_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DeleteMailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
      // Inflates with no parent and no attaching, leaving the caller to add the root view to a
      // hierarchy.
      return ViewDataBinding.<DeleteMailFragmentBinding>inflateInternal(inflater, com.pellemex.R.layout.delete_mail_fragment, null, false, component);
  }

  public static DeleteMailFragmentBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeleteMailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
      // Casts the base bind result, so the view must have been inflated from delete_mail_fragment.
      return (DeleteMailFragmentBinding)bind(component, view, com.pellemex.R.layout.delete_mail_fragment);
  }

  /**
   * Abstract; the subclass decides whether setting night mode marks bindings dirty and requests a
   * rebind.
   */
  public abstract void setIsNightMode(@Nullable Boolean isNightMode);
}
