/*
 * Declares the binding type for quran_page_item_localized_recycler, which exposes no view fields,
 * so callers reach the layout only through the root view. The static inflate and bind overloads
 * follow the other page bindings. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent(), and the rest pass
 * R.layout.quran_page_item_localized_recycler to inflateInternal or to the base bind.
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

/**
 * Binding for quran_page_item_localized_recycler. No views with ids and no variables.
 */
public abstract class QuranPageItemLocalizedRecyclerBinding extends ViewDataBinding {
  /**
   * With no views to store, the constructor only forwards the component, root and local field
   * count to the base class.
   */
  public QuranPageItemLocalizedRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static QuranPageItemLocalizedRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuranPageItemLocalizedRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuranPageItemLocalizedRecyclerBinding>inflateInternal(inflater, R.layout.quran_page_item_localized_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static QuranPageItemLocalizedRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuranPageItemLocalizedRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null root and false inflates the layout detached, so the caller must attach the
    // returned root to a parent.
    return ViewDataBinding.<QuranPageItemLocalizedRecyclerBinding>inflateInternal(inflater, R.layout.quran_page_item_localized_recycler, null, false, component);
  }

  public static QuranPageItemLocalizedRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuranPageItemLocalizedRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    return (QuranPageItemLocalizedRecyclerBinding)bind(component, view, R.layout.quran_page_item_localized_recycler);
  }
}
