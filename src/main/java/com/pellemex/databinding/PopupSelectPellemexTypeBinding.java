/*
 * Declares the typed binding for the popup_select_pellemex_type layout. It holds thirteen view
 * fields, a nullable night-mode flag, and static factories that inflate the layout or wrap an
 * existing view. The constructor only stores views that a concrete subclass has already resolved.
 * That subclass also implements setIsNightMode and the rebinding that follows it. Callers get an
 * instance through inflate or bind, which resolve the binding for the layout id through
 * ViewDataBinding, and then set night mode to drive the divider colors.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.divider.MaterialDivider;
import com.pellemex.R;
import com.pellemex.view.NewFontTextView;

/**
 * Binding for the popup_select_pellemex_type layout. Every view field below is non-null once
 * constructed, and night mode is the only bindable variable.
 */
public abstract class PopupSelectPellemexTypeBinding extends ViewDataBinding {
  @NonNull
  public final CardView pellemexCard;

  @NonNull
  public final MaterialDivider pellemexDivider;

  @NonNull
  public final ImageView pellemexIv;

  @NonNull
  public final NewFontTextView pellemexTv;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final CardView parentCard;

  @NonNull
  public final CardView tfaseerCard;

  @NonNull
  public final MaterialDivider tfaseerDivider;

  @NonNull
  public final ImageView tfaseerIv;

  @NonNull
  public final NewFontTextView tfaseerTv;

  @NonNull
  public final CardView translateCard;

  @NonNull
  public final ImageView translateIv;

  @NonNull
  public final NewFontTextView translateTv;

  /**
   * Backing value for getIsNightMode; it stays null until a subclass setter stores a value, and
   * the Impl subclass reads it in executeBindings.
   */
  @Bindable
  protected Boolean mIsNightMode;

  /**
   * The view arguments are assigned in parameter order, so a subclass must cast its slot array to
   * match this exact order. _localFieldCount goes to ViewDataBinding unchanged, and both
   * subclasses pass 0.
   */
  public PopupSelectPellemexTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView pellemexCard, MaterialDivider pellemexDivider, ImageView pellemexIv,
      NewFontTextView pellemexTv, LinearLayout parent, CardView parentCard, CardView tfaseerCard,
      MaterialDivider tfaseerDivider, ImageView tfaseerIv, NewFontTextView tfaseerTv,
      CardView translateCard, ImageView translateIv, NewFontTextView translateTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pellemexCard = pellemexCard;
    this.pellemexDivider = pellemexDivider;
    this.pellemexIv = pellemexIv;
    this.pellemexTv = pellemexTv;
    this.parent = parent;
    this.parentCard = parentCard;
    this.tfaseerCard = tfaseerCard;
    this.tfaseerDivider = tfaseerDivider;
    this.tfaseerIv = tfaseerIv;
    this.tfaseerTv = tfaseerTv;
    this.translateCard = translateCard;
    this.translateIv = translateIv;
    this.translateTv = translateTv;
  }

  /**
   * Each layout variant implements this; the Impl subclass marks the binding dirty and requests a
   * rebind, while the Ldrtl subclass only stores the value.
   */
  public abstract void setIsNightMode(@Nullable Boolean isNightMode);

  @Nullable
  public Boolean getIsNightMode() {
    return mIsNightMode;
  }

  /**
   * With attachToRoot true, the inflated root is added to root; the default component comes from
   * DataBindingUtil and is null when none was set.
   */
  @NonNull
  public static PopupSelectPellemexTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are generated for
   * the root.
   */
  @NonNull
  public static PopupSelectPellemexTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static PopupSelectPellemexTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends in inflateInternal, which inflates
   * R.layout.popup_select_pellemex_type and returns its binding cast to this type.
   */
  @Deprecated
  @NonNull
  public static PopupSelectPellemexTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupSelectPellemexTypeBinding>inflateInternal(inflater, R.layout.popup_select_pellemex_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopupSelectPellemexTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupSelectPellemexTypeBinding>inflateInternal(inflater, R.layout.popup_select_pellemex_type, null, false, component);
  }

  @Deprecated
  public static PopupSelectPellemexTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of popup_select_pellemex_type, since the result is cast to this
    // type.
    return (PopupSelectPellemexTypeBinding)bind(component, view, R.layout.popup_select_pellemex_type);
  }
}
