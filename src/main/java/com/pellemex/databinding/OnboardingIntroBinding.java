/*
 * Gives typed access to the onboarding_intro layout and exposes its explore button as a field.
 * Every inflate and bind overload routes to ViewDataBinding with R.layout.onboarding_intro, and
 * those without a component argument supply DataBindingUtil's default component. The
 * single-argument inflate creates the layout with no parent and no attachment.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellemex.R;
import com.pellemex.view.NewFontTextView;

public abstract class OnboardingIntroBinding extends ViewDataBinding {
  @NonNull
  public final NewFontTextView exploreBtn;

  /**
   * The button view is stored as given. The concrete subclass supplies it from its bindings array.
   */
  public OnboardingIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewFontTextView exploreBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exploreBtn = exploreBtn;
  }

  /**
   * root may be null. The layout then gets no parent layout params, and nothing is attached even
   * when attachToRoot is true.
   */
  @NonNull
  public static OnboardingIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the two-argument overload, which passes a null root and false for attachment.
   */
  @NonNull
  public static OnboardingIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnboardingIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OnboardingIntroBinding>inflateInternal(inflater, R.layout.onboarding_intro, null, false, component);
  }

  @Deprecated
  @NonNull
  public static OnboardingIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnboardingIntroBinding>inflateInternal(inflater, R.layout.onboarding_intro, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from onboarding_intro, using the default component.
   */
  public static OnboardingIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingIntroBinding bind(@NonNull View view, @Nullable Object component) {
    return (OnboardingIntroBinding)bind(component, view, R.layout.onboarding_intro);
  }
}
