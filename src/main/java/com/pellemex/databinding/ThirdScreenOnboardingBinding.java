/*
 * Gives typed access to the third_screen_onboarding layout through one Lottie animation view and
 * two image views held as public final fields. Every static inflate and bind overload ends up at
 * ViewDataBinding.inflateInternal or bind with that layout id. The shorter overloads only fill in
 * the default DataBindingComponent. The layout declares no variables, so the class is used purely
 * to reach its views.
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
import com.pellemex.R;

public abstract class ThirdScreenOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img2;

  /**
   * _localFieldCount is the number of observable fields the concrete subclass tracks. The three
   * views are supplied already resolved from the inflated hierarchy.
   */
  public ThirdScreenOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, ImageView img, ImageView img2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.img = img;
    this.img2 = img2;
  }

  @NonNull
  public static ThirdScreenOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload using the application's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ThirdScreenOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ThirdScreenOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThirdScreenOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ThirdScreenOnboardingBinding>inflateInternal(inflater, R.layout.third_screen_onboarding, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ThirdScreenOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no parent layout params are applied and the view is returned unattached.
    return ViewDataBinding.<ThirdScreenOnboardingBinding>inflateInternal(inflater, R.layout.third_screen_onboarding, null, false, component);
  }

  @Deprecated
  public static ThirdScreenOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from third_screen_onboarding.
    return (ThirdScreenOnboardingBinding)bind(component, view, R.layout.third_screen_onboarding);
  }
}
