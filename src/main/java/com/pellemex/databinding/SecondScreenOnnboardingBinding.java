/*
 * Declares the views and the two bindable variables, position and view model, of the
 * second_screen_onnboarding layout, along with the static factories that inflate or bind that
 * layout. The constructor only stores view references that a subclass has already resolved.
 * Subclasses implement the abstract setters, and their binding code reads mPosition and mViewModel
 * to update these views. Every inflate and bind overload ends in a ViewDataBinding call keyed by
 * R.layout.second_screen_onnboarding. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pellemex.R;
import com.pellemex.mvvm.onBoarding.OnboardingViewModel;
import com.pellemex.view.NewFontTextView;

public abstract class SecondScreenOnnboardingBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LottieAnimationView animationView2;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final LinearLayout imgContainer;

  @NonNull
  public final ImageView imgg;

  @NonNull
  public final NewFontTextView next;

  @NonNull
  public final NewFontTextView previous;

  /**
   * Nullable because only one layout variant has this view: the default implementation passes a
   * view here, while the sw600dp implementation passes null, so check before use.
   */
  @Nullable
  public final NewFontTextView skip;

  /**
   * The counterpart of skip: the sw600dp implementation fills this field and the default
   * implementation passes null.
   */
  @Nullable
  public final NewFontTextView txt;

  /**
   * Changed only through setPosition in a subclass; when views are bound, a null value is treated
   * as 0.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected OnboardingViewModel mViewModel;

  /**
   * Takes views already looked up by a subclass and stores them unchanged; _localFieldCount is
   * handed straight to ViewDataBinding.
   */
  public SecondScreenOnnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, LottieAnimationView animationView2, LinearLayout container,
      ImageView img, ImageView img2, ImageView img3, LinearLayout imgContainer, ImageView imgg,
      NewFontTextView next, NewFontTextView previous, NewFontTextView skip, NewFontTextView txt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.animationView2 = animationView2;
    this.container = container;
    this.img = img;
    this.img2 = img2;
    this.img3 = img3;
    this.imgContainer = imgContainer;
    this.imgg = imgg;
    this.next = next;
    this.previous = previous;
    this.skip = skip;
    this.txt = txt;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind rather than updating
   * views at once.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setViewModel(@Nullable OnboardingViewModel viewModel);

  @Nullable
  public OnboardingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root, as LayoutInflater does.
   */
  @NonNull
  public static SecondScreenOnnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SecondScreenOnnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SecondScreenOnnboardingBinding>inflateInternal(inflater, R.layout.second_screen_onnboarding, root, attachToRoot, component);
  }

  @NonNull
  public static SecondScreenOnnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SecondScreenOnnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SecondScreenOnnboardingBinding>inflateInternal(inflater, R.layout.second_screen_onnboarding, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static SecondScreenOnnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SecondScreenOnnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    return (SecondScreenOnnboardingBinding)bind(component, view, R.layout.second_screen_onnboarding);
  }
}
