/*
 * Holds typed references to the views of fragment_pellemex_selections. Instances come only from
 * the static inflate or bind methods, which pass this layout id to the data-binding runtime and
 * receive the concrete subclass. Every field is final and set once in the constructor. No bindable
 * variables are declared, so the class gives view access only.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pellemex.R;
import com.pellemex.view.NewFontTextView;

/**
 * Binding for R.layout.fragment_pellemex_selections. It holds a back/title header, two tab layouts
 * with their labels, and a classic androidx.viewpager ViewPager rather than ViewPager2.
 */
public abstract class FragmentPellemexSelectionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIm;

  @NonNull
  public final LinearLayout pellemexElmadinaSelectionsLo;

  @NonNull
  public final NewFontTextView pellemexElmadinaSelectionsTv;

  /**
   * In the subclass in this package, this is the root view of the layout.
   */
  @NonNull
  public final LinearLayout selectionsFragParent;

  /**
   * Because this is a ViewPager, its adapter must be a PagerAdapter, not a RecyclerView adapter.
   */
  @NonNull
  public final ViewPager selectionsPager;

  @NonNull
  public final LinearLayout tabsLo;

  @NonNull
  public final NewFontTextView title;

  @NonNull
  public final LinearLayout userSelectionsLo;

  @NonNull
  public final NewFontTextView userSelectionsTv;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order. The
   * subclass must pass matching views in exactly this order, or the casts it makes before the call
   * will fail.
   */
  public FragmentPellemexSelectionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIm, LinearLayout pellemexElmadinaSelectionsLo,
      NewFontTextView pellemexElmadinaSelectionsTv, LinearLayout selectionsFragParent,
      ViewPager selectionsPager, LinearLayout tabsLo, NewFontTextView title,
      LinearLayout userSelectionsLo, NewFontTextView userSelectionsTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIm = backIm;
    this.pellemexElmadinaSelectionsLo = pellemexElmadinaSelectionsLo;
    this.pellemexElmadinaSelectionsTv = pellemexElmadinaSelectionsTv;
    this.selectionsFragParent = selectionsFragParent;
    this.selectionsPager = selectionsPager;
    this.tabsLo = tabsLo;
    this.title = title;
    this.userSelectionsLo = userSelectionsLo;
    this.userSelectionsTv = userSelectionsTv;
  }

  @NonNull
  public static FragmentPellemexSelectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPellemexSelectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPellemexSelectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the layout detached and unsized by a parent.
    return ViewDataBinding.<FragmentPellemexSelectionsBinding>inflateInternal(inflater, R.layout.fragment_pellemex_selections, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPellemexSelectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. When attachToRoot is true, the inflated root is added to
    // root.
    return ViewDataBinding.<FragmentPellemexSelectionsBinding>inflateInternal(inflater, R.layout.fragment_pellemex_selections, root, attachToRoot, component);
  }

  public static FragmentPellemexSelectionsBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPellemexSelectionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_pellemex_selections layout for this cast to hold.
    return (FragmentPellemexSelectionsBinding)bind(component, view, R.layout.fragment_pellemex_selections);
  }
}
