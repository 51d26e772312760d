/*
 * Abstract binding for the khatma_details_fragment layout. It exposes the back and delete icons,
 * the header, the parent container, the title and a ComposeView. Night mode and theme number are
 * bindable values that a subclass applies through the abstract setters, and the getters return the
 * stored fields as they are. An instance comes from the inflate overloads, which forward the
 * default binding component to ViewDataBinding's layout inflation, or from bind on an existing
 * root view.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellemex.R;
import com.pellemex.view.NewFontTextView;

public abstract class KhatmaDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final NewFontTextView title;

  /**
   * May be null; getIsNightMode hands back exactly what the last setIsNightMode stored.
   */
  @Bindable
  protected Boolean mIsNightMode;

  @Bindable
  protected Integer mThemeNumber;

  /**
   * Each view argument is stored in its final field, so the subclass must pass the views in this
   * parameter order.
   */
  public KhatmaDetailsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIcon, ComposeView composeView, ImageView deleteIcon,
      RelativeLayout header, LinearLayout parent, NewFontTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.composeView = composeView;
    this.deleteIcon = deleteIcon;
    this.header = header;
    this.parent = parent;
    this.title = title;
  }

  public abstract void setIsNightMode(@Nullable Boolean isNightMode);

  @Nullable
  public Boolean getIsNightMode() {
    return mIsNightMode;
  }

  public abstract void setThemeNumber(@Nullable Integer themeNumber);

  @Nullable
  public Integer getThemeNumber() {
    return mThemeNumber;
  }

  @NonNull
  public static KhatmaDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root; otherwise root may be null
    // or serve only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KhatmaDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KhatmaDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KhatmaDetailsFragmentBinding>inflateInternal(inflater, R.layout.khatma_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static KhatmaDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<KhatmaDetailsFragmentBinding>inflateInternal(inflater, R.layout.khatma_details_fragment, null, false, component);
  }

  public static KhatmaDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KhatmaDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // bind works on a view that is the root of khatma_details_fragment, and the cast matches the
    // binding for that layout id.
    return (KhatmaDetailsFragmentBinding)bind(component, view, R.layout.khatma_details_fragment);
  }
}
