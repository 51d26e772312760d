/*
 * Holds typed references to the views of the first_scren_onnboarding layout, plus two bindable
 * variables: a page position and an OnboardingViewModel. FirstScrenOnnboardingBindingImpl uses
 * them to build its click handlers. Each static inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout, and each bind overload ends in
 * ViewDataBinding.bind. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The setters are abstract so the subclass can mark dirty
 * state and request a rebind, while the getters only read the protected fields.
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

public abstract class FirstScrenOnnboardingBinding extends ViewDataBinding {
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
  public final ImageView imgg;

  @NonNull
  public final NewFontTextView next;

  @NonNull
  public final NewFontTextView previous;

  @NonNull
  public final NewFontTextView skip;

  /**
   * Current onboarding page index. It stays null until setPosition runs, and the subclass's click
   * handlers read it at click time.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Target of the skip and changeScreen calls. While it is null, the subclass's click handlers do
   * nothing.
   */
  @Bindable
  protected OnboardingViewModel mViewModel;

  public FirstScrenOnnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, LottieAnimationView animationView2, LinearLayout container,
      ImageView img, ImageView img2, ImageView imgg, NewFontTextView next,
      NewFontTextView previous, NewFontTextView skip) {
    // _localFieldCount is the number of observable fields the subclass tracks;
    // FirstScrenOnnboardingBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.animationView2 = animationView2;
    this.container = container;
    this.img = img;
    this.img2 = img2;
    this.imgg = imgg;
    this.next = next;
    this.previous = previous;
    this.skip = skip;
  }

  /**
   * Implementations store the value in mPosition, mark it dirty and schedule a rebind.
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

  @NonNull
  public static FirstScrenOnnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FirstScrenOnnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FirstScrenOnnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the new view has no parent when it is
    // returned.
    return ViewDataBinding.<FirstScrenOnnboardingBinding>inflateInternal(inflater, R.layout.first_scren_onnboarding, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FirstScrenOnnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FirstScrenOnnboardingBinding>inflateInternal(inflater, R.layout.first_scren_onnboarding, root, attachToRoot, component);
  }

  public static FirstScrenOnnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FirstScrenOnnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a first_scren_onnboarding layout.
    return (FirstScrenOnnboardingBinding)bind(component, view, R.layout.first_scren_onnboarding);
  }
}
