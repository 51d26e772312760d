/*
 * Abstract binding for the item_user_selections layout. It holds final references to eight views
 * of that layout, plus two bindable values, night mode and theme number, that a subclass applies
 * through the abstract setters. An instance comes from the static inflate overloads, which inflate
 * the layout, or from bind, which wraps a view that is already inflated. The shorter overloads
 * pass the default binding component to the longer ones, and all of them end in ViewDataBinding's
 * inflateInternal or bind with R.layout.item_user_selections.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellemex.R;
import com.pellemex.view.NewFontTextView;

public abstract class ItemUserSelectionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIm;

  @NonNull
  public final NewFontTextView ayatNumTv;

  @NonNull
  public final ImageView bookmarksListRowRemoveIm;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView map;

  @NonNull
  public final NewFontTextView pageNumTv;

  @NonNull
  public final NewFontTextView sorahNameIm;

  @NonNull
  public final NewFontTextView surahNameTextView2;

  /**
   * Holds the last value passed to setIsNightMode, which may be null; getIsNightMode returns it
   * unchanged.
   */
  @Bindable
  protected Boolean mIsNightMode;

  @Bindable
  protected Integer mThemeNumber;

  /**
   * Stores each view handed in by the subclass, while the component, root and local field count go
   * to ViewDataBinding.
   */
  public ItemUserSelectionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowIm, NewFontTextView ayatNumTv, ImageView bookmarksListRowRemoveIm, View divider,
      ImageView map, NewFontTextView pageNumTv, NewFontTextView sorahNameIm,
      NewFontTextView surahNameTextView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIm = arrowIm;
    this.ayatNumTv = ayatNumTv;
    this.bookmarksListRowRemoveIm = bookmarksListRowRemoveIm;
    this.divider = divider;
    this.map = map;
    this.pageNumTv = pageNumTv;
    this.sorahNameIm = sorahNameIm;
    this.surahNameTextView2 = surahNameTextView2;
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
  public static ItemUserSelectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated layout to root, and root may be null; the
    // default component stands in for an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserSelectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserSelectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserSelectionsBinding>inflateInternal(inflater, R.layout.item_user_selections, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemUserSelectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated without layout params from a container and is
    // not attached.
    return ViewDataBinding.<ItemUserSelectionsBinding>inflateInternal(inflater, R.layout.item_user_selections, null, false, component);
  }

  public static ItemUserSelectionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserSelectionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds for a view that is the root of an item_user_selections layout, because bind
    // looks up the binding by that layout id.
    return (ItemUserSelectionsBinding)bind(component, view, R.layout.item_user_selections);
  }
}
