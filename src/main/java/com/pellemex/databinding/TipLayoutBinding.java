/*
 * Gives typed access to the tip_layout layout, whose views are a Lottie animation view, two
 * images, a MaterialCardView container and a NewFontTextView, all held as public final fields.
 * Each static inflate and bind overload resolves through ViewDataBinding.inflateInternal or bind
 * with R.layout.tip_layout. The shorter forms substitute the default DataBindingComponent. The
 * layout declares no variables.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.pellemex.R;
import com.pellemex.view.NewFontTextView;

public abstract class TipLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView helpZoomingIv;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final MaterialCardView toastLayoutContainer;

  @NonNull
  public final NewFontTextView txt;

  /**
   * The container is also the layout's root view in the concrete binding. _localFieldCount is the
   * number of observables the subclass tracks.
   */
  public TipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView helpZoomingIv, ImageView img, ImageView img2,
      MaterialCardView toastLayoutContainer, NewFontTextView txt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpZoomingIv = helpZoomingIv;
    this.img = img;
    this.img2 = img2;
    this.toastLayoutContainer = toastLayoutContainer;
    this.txt = txt;
  }

  @NonNull
  public static TipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and keeps the caller's choice of parent and attachment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static TipLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TipLayoutBinding>inflateInternal(inflater, R.layout.tip_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflated tree is returned unattached and without parent layout
    // params.
    return ViewDataBinding.<TipLayoutBinding>inflateInternal(inflater, R.layout.tip_layout, null, false, component);
  }

  @Deprecated
  public static TipLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from tip_layout.
    return (TipLayoutBinding)bind(component, view, R.layout.tip_layout);
  }
}
