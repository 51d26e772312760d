/*
 * Holds typed references to the views of the favourite_articles_fragment layout, plus bindable
 * night-mode and theme-number values. The views include an empty-state RelativeLayout with its
 * image, a back image, a RecyclerView, a LinearLayout and a title text. Instances are made only
 * through the inflate and bind factories, each passing R.layout.favourite_articles_fragment and a
 * binding component to ViewDataBinding. The setters are abstract, leaving change handling to a
 * subclass, and the getters return the stored fields.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellemex.R;
import com.pellemex.view.NewFontTextView;

/**
 * Abstract; the factories below return the concrete subclass that data binding creates for this
 * layout.
 */
public abstract class FavouriteArticlesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout emptyState;

  @NonNull
  public final ImageView emptyStateFav;

  @NonNull
  public final ImageView fragmentBookmarksBackIm;

  @NonNull
  public final RecyclerView indexFragIndexPager;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final NewFontTextView textView2;

  /**
   * Boxed and null until set, so getIsNightMode and getThemeNumber can return null.
   */
  @Bindable
  protected Boolean mIsNightMode;

  @Bindable
  protected Integer mThemeNumber;

  /**
   * Each view argument is stored unchanged in the field of the same name, so the argument order
   * must match the parameter list.
   */
  public FavouriteArticlesFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout emptyState, ImageView emptyStateFav,
      ImageView fragmentBookmarksBackIm, RecyclerView indexFragIndexPager, LinearLayout parent,
      NewFontTextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyState = emptyState;
    this.emptyStateFav = emptyStateFav;
    this.fragmentBookmarksBackIm = fragmentBookmarksBackIm;
    this.indexFragIndexPager = indexFragIndexPager;
    this.parent = parent;
    this.textView2 = textView2;
  }

  /**
   * The implementation must write mIsNightMode for the getter below to observe the change.
   */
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

  /**
   * Supplies the default component and forwards to the deprecated four-argument overload.
   */
  @NonNull
  public static FavouriteArticlesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and with attachToRoot false, by way of the two-argument overload.
   */
  @NonNull
  public static FavouriteArticlesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavouriteArticlesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FavouriteArticlesFragmentBinding>inflateInternal(inflater, R.layout.favourite_articles_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FavouriteArticlesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FavouriteArticlesFragmentBinding>inflateInternal(inflater, R.layout.favourite_articles_fragment, null, false, component);
  }

  /**
   * Binds an already inflated view with the default component.
   */
  public static FavouriteArticlesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavouriteArticlesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from favourite_articles_fragment, the layout id
    // passed to the base bind.
    return (FavouriteArticlesFragmentBinding)bind(component, view, R.layout.favourite_articles_fragment);
  }
}
