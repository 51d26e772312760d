/*
 * Exposes the views of the login_fragment layout as typed final fields, and offers static
 * factories that either inflate that layout or bind a view already inflated from it. The short
 * overloads look up DataBindingUtil's default component and forward to the deprecated overloads,
 * which take the component as Object. Those overloads call ViewDataBinding's bind or
 * inflateInternal with the login_fragment layout id and cast the result to this type. The
 * constructor only stores the views it is handed; LoginFragmentBindingImpl finds those views in
 * the tree and passes them up.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pellemex.control_pellemex.LoadingControlNoBg;
import com.pellemex.view.NewFontTextView;

/**
 * Callers always receive a subclass instance that has located each view by id. All nine view
 * fields are set once in the constructor and are never reassigned.
 */
public abstract class LoginFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout facebookLogin;

  @NonNull
  public final NewFontTextView facebookLoginTxt;

  @NonNull
  public final RelativeLayout googleLogin;

  @NonNull
  public final NewFontTextView googleLoginTxt;

  @NonNull
  public final LoadingControlNoBg loading;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LottieAnimationView playingAnimation;

  @NonNull
  public final NewFontTextView terms;

  public LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, RelativeLayout facebookLogin, NewFontTextView facebookLoginTxt,
      RelativeLayout googleLogin, NewFontTextView googleLoginTxt, LoadingControlNoBg loading,
      ImageView logo, LottieAnimationView playingAnimation, NewFontTextView terms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.facebookLogin = facebookLogin;
    this.facebookLoginTxt = facebookLoginTxt;
    this.googleLogin = googleLogin;
    this.googleLoginTxt = googleLoginTxt;
    this.loading = loading;
    this.logo = logo;
    this.playingAnimation = playingAnimation;
    this.terms = terms;
  }

  /**
   * Binds a view that is already inflated from login_fragment, resolving the default component
   * first.
   */
  public static LoginFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LoginFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for view, which is what
    // makes the cast to this type hold.
    return (LoginFragmentBinding)bind(component, view, com.pellemex.R.layout.login_fragment);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout params but the inflated tree is not
    // added to it.
    return (LoginFragmentBinding)inflateInternal(inflater, com.pellemex.R.layout.login_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent together with false leaves the inflated root detached and without parent
    // layout params, so the caller must add getRoot() to a hierarchy itself.
    return (LoginFragmentBinding)inflateInternal(inflater, com.pellemex.R.layout.login_fragment, null, false, component);
  }
}
