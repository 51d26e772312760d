/*
 * Gives typed access to the onboarding_screen layout, which holds a ViewPager2 and the FrameLayout
 * surveyParent, plus a bindable OnboardingViewModel reference. Instances come from the static
 * inflate or bind methods. All of them reach ViewDataBinding with R.layout.onboarding_screen and
 * fill in DataBindingUtil's default component when none is passed. Storing the view model is left
 * to the abstract setter, and getViewModel returns whatever that setter last stored, or null
 * before any call.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pellemex.R;
import com.pellemex.mvvm.onBoarding.OnboardingViewModel;

public abstract class OnboardingScreenBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final FrameLayout surveyParent;

  /**
   * Null until setViewModel or setVariable stores a value.
   */
  @Bindable
  protected OnboardingViewModel mViewModel;

  /**
   * Views are stored as given. In the subclass, surveyParent is the layout's root from index 0 of
   * the bindings array.
   */
  public OnboardingScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 pager, FrameLayout surveyParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.surveyParent = surveyParent;
  }

  public abstract void setViewModel(@Nullable OnboardingViewModel viewModel);

  @Nullable
  public OnboardingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OnboardingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Creates the layout with no parent. The two-argument overload passes a null root and false for
   * attachment.
   */
  @NonNull
  public static OnboardingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnboardingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OnboardingScreenBinding>inflateInternal(inflater, R.layout.onboarding_screen, null, false, component);
  }

  @Deprecated
  @NonNull
  public static OnboardingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnboardingScreenBinding>inflateInternal(inflater, R.layout.onboarding_screen, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated onboarding_screen view with the default component.
   */
  public static OnboardingScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build, and the result is cast to this
    // type.
    return (OnboardingScreenBinding)bind(component, view, R.layout.onboarding_screen);
  }
}
