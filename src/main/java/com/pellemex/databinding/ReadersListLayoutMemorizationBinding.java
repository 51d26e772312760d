/*
 * Declares the typed handle for the readers_list_layout_memorization layout: one final field per
 * id-bearing view, filled once by the constructor. Static factories inflate or bind the layout.
 * Each inflate overload funnels into ViewDataBinding.inflateInternal with that layout id, and each
 * bind overload funnels into ViewDataBinding.bind. The short forms pass DataBindingUtil's default
 * component. No bindable variables are declared, so the handle only exposes views.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.pellemex.R;
import com.pellemex.view.NewFontTextView;

public abstract class ReadersListLayoutMemorizationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView fragTextSearchClearIm;

  @NonNull
  public final LinearLayout fragTextSearchSearchBoarderLayout;

  @NonNull
  public final ImageView fragTextSearchSearchIcon;

  @NonNull
  public final EditText fragmentSearchTextNumbersSv;

  /**
   * The Impl fills this from slot 0 of the bindings array, the layout root, rather than from one
   * of the id-mapped children.
   */
  @NonNull
  public final MaterialCardView pellemexTypeCard;

  @NonNull
  public final RecyclerView readersList;

  @NonNull
  public final NewFontTextView title;

  @NonNull
  public final LinearLayout titleContainer;

  public ReadersListLayoutMemorizationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, ImageView fragTextSearchClearIm,
      LinearLayout fragTextSearchSearchBoarderLayout, ImageView fragTextSearchSearchIcon,
      EditText fragmentSearchTextNumbersSv, MaterialCardView pellemexTypeCard,
      RecyclerView readersList, NewFontTextView title, LinearLayout titleContainer) {
    // _localFieldCount is the number of observable fields the subclass watches; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.fragTextSearchClearIm = fragTextSearchClearIm;
    this.fragTextSearchSearchBoarderLayout = fragTextSearchSearchBoarderLayout;
    this.fragTextSearchSearchIcon = fragTextSearchSearchIcon;
    this.fragmentSearchTextNumbersSv = fragmentSearchTextNumbersSv;
    this.pellemexTypeCard = pellemexTypeCard;
    this.readersList = readersList;
    this.title = title;
    this.titleContainer = titleContainer;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static ReadersListLayoutMemorizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with it false, root only supplies
   * layout params.
   */
  @NonNull
  public static ReadersListLayoutMemorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReadersListLayoutMemorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReadersListLayoutMemorizationBinding>inflateInternal(inflater, R.layout.readers_list_layout_memorization, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReadersListLayoutMemorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReadersListLayoutMemorizationBinding>inflateInternal(inflater, R.layout.readers_list_layout_memorization, null, false, component);
  }

  /**
   * The view must be the root of a readers_list_layout_memorization inflation, because bind looks
   * the binding up by that layout id and the result is cast to this type.
   */
  public static ReadersListLayoutMemorizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReadersListLayoutMemorizationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ReadersListLayoutMemorizationBinding)bind(component, view, R.layout.readers_list_layout_memorization);
  }
}
