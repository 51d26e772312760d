/*
 * Holds the views of the readers_list_layout layout (a search field with its icons, a card, a
 * RecyclerView and a title), plus static factories that produce this binding by inflating the
 * layout or binding an existing view. It declares no bindable variables, so callers use it only to
 * reach views. The concrete instance comes back from the ViewDataBinding inflate and bind calls.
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

public abstract class ReadersListLayoutBinding extends ViewDataBinding {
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

  @NonNull
  public final MaterialCardView pellemexTypeCard;

  @NonNull
  public final RecyclerView readersList;

  @NonNull
  public final NewFontTextView title;

  @NonNull
  public final LinearLayout titleContainer;

  /**
   * Only stores the nine views, in the order given. Several share a type, such as the two
   * ImageViews and the two LinearLayouts, so swapped arguments would still compile.
   */
  public ReadersListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView fragTextSearchClearIm,
      LinearLayout fragTextSearchSearchBoarderLayout, ImageView fragTextSearchSearchIcon,
      EditText fragmentSearchTextNumbersSv, MaterialCardView pellemexTypeCard,
      RecyclerView readersList, NewFontTextView title, LinearLayout titleContainer) {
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

  @NonNull
  public static ReadersListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReadersListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent also gives the inflated root its layout params, whether or not it is
    // attached.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReadersListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.readers_list_layout through ViewDataBinding, passing the component along.
    return ViewDataBinding.<ReadersListLayoutBinding>inflateInternal(inflater, R.layout.readers_list_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ReadersListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReadersListLayoutBinding>inflateInternal(inflater, R.layout.readers_list_layout, null, false, component);
  }

  /**
   * view must be the root of a readers_list_layout layout. The binding comes from the default
   * component overload below.
   */
  public static ReadersListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReadersListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type for R.layout.readers_list_layout.
    return (ReadersListLayoutBinding)bind(component, view, R.layout.readers_list_layout);
  }
}
