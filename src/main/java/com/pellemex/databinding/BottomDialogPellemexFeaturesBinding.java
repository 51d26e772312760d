/*
 * Exposes the views of the bottom_dialog_pellemex_features layout, including the binding of an
 * embedded pellemex_type_view layout, and provides the static inflate and bind entry points for
 * it. No bindable variables are declared, so callers only read its fields after inflation. The
 * overloads without a component supply DataBindingUtil's default component and delegate to the
 * deprecated forms.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract so a subclass supplies the view lookup and rebind logic; this class only stores what it
 * is given.
 */
public abstract class BottomDialogPellemexFeaturesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Flow flow;

  @NonNull
  public final AppCompatImageView fontSizeIv;

  /**
   * A nested binding rather than a view: its own views are reached through it, and its root sits
   * inside this layout.
   */
  @NonNull
  public final PellemexTypeViewBinding pellemexTypeView;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final View topShape;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the subclass passes 1 to observe the
   * nested pellemexTypeView binding.
   */
  public BottomDialogPellemexFeaturesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView closeIv, FrameLayout container, Flow flow,
      AppCompatImageView fontSizeIv, PellemexTypeViewBinding pellemexTypeView, ConstraintLayout parent,
      View topShape) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.container = container;
    this.flow = flow;
    this.fontSizeIv = fontSizeIv;
    this.pellemexTypeView = pellemexTypeView;
    this.parent = parent;
    this.topShape = topShape;
  }

  @NonNull
  public static BottomDialogPellemexFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomDialogPellemexFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All paths inflate bottom_dialog_pellemex_features. root and attachToRoot follow LayoutInflater
    // rules.
    return ViewDataBinding.<BottomDialogPellemexFeaturesBinding>inflateInternal(inflater, com.pellemex.R.layout.bottom_dialog_pellemex_features, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDialogPellemexFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomDialogPellemexFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root that the caller must add to a
    // container itself.
    return ViewDataBinding.<BottomDialogPellemexFeaturesBinding>inflateInternal(inflater, com.pellemex.R.layout.bottom_dialog_pellemex_features, null, false, component);
  }

  /**
   * The view must be the root of a bottom_dialog_pellemex_features layout.
   */
  public static BottomDialogPellemexFeaturesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomDialogPellemexFeaturesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The generic bind returns the binding for view's layout, cast here to this type.
    return (BottomDialogPellemexFeaturesBinding)bind(component, view, com.pellemex.R.layout.bottom_dialog_pellemex_features);
  }
}
