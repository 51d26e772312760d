/*
 * Inflates dialog_pellemex_help, or wraps an already inflated copy of it, and returns a typed
 * holder for its views. DialogPellemexHelpBindingImpl builds the holder once the library creates
 * an instance. The two overloads without a component argument fill in the default binding
 * component and forward to the deprecated overloads. Those overloads call the library with this
 * layout's resource ID.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pellemex.R;
import com.pellemex.view.NewFontTextView;

/**
 * Binding for the dialog_pellemex_help layout. Each public field is a view from that layout, and
 * there are no bindable variables to set.
 */
public abstract class DialogPellemexHelpBinding extends ViewDataBinding {
  @NonNull
  public final NewFontTextView closeGuideTv;

  /**
   * This class never starts or stops the animation; callers control it through this field.
   */
  @NonNull
  public final LottieAnimationView helpZoomingIv;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final NewFontTextView textView;

  /**
   * Called by the subclass with views taken from the mapped bindings array. The four view fields
   * are final and assigned only here.
   */
  public DialogPellemexHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewFontTextView closeGuideTv, LottieAnimationView helpZoomingIv, LinearLayout parent,
      NewFontTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeGuideTv = closeGuideTv;
    this.helpZoomingIv = helpZoomingIv;
    this.parent = parent;
    this.textView = textView;
  }

  @NonNull
  public static DialogPellemexHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPellemexHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPellemexHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root; the returned binding wraps
    // the layout's own root either way.
    return ViewDataBinding.<DialogPellemexHelpBinding>inflateInternal(inflater, R.layout.dialog_pellemex_help, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogPellemexHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach returns the root unattached, so the caller must add it to a
    // dialog or container itself.
    return ViewDataBinding.<DialogPellemexHelpBinding>inflateInternal(inflater, R.layout.dialog_pellemex_help, null, false, component);
  }

  public static DialogPellemexHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPellemexHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a dialog_pellemex_help layout.
    return (DialogPellemexHelpBinding)bind(component, view, R.layout.dialog_pellemex_help);
  }
}
