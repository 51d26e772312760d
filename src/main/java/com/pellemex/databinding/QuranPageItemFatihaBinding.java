/*
 * Gives typed access to the page view and the ayat list of the quran_page_item_fatiha layout, plus
 * static factories to inflate it or bind an existing view. The page view field is typed
 * QuranPageViewFatihaBaqara rather than QuranPageView, and unlike the other page binding no field
 * exposes the root. Overloads without a component take DataBindingUtil.getDefaultComponent() and
 * forward to the overloads that pass R.layout.quran_page_item_fatiha to inflateInternal or to the
 * base bind.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellemex.R;
import com.pellemex.view.QuranPageViewFatihaBaqara;

/**
 * Binding for quran_page_item_fatiha: the first two pages, drawn or listed as ayat.
 */
public abstract class QuranPageItemFatihaBinding extends ViewDataBinding {
  @NonNull
  public final QuranPageViewFatihaBaqara quranPageView;

  @NonNull
  public final RecyclerView recyclerPageAyat;

  /**
   * Both view fields are final and set once here, so callers must resolve the two views before
   * construction.
   */
  public QuranPageItemFatihaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QuranPageViewFatihaBaqara quranPageView, RecyclerView recyclerPageAyat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quranPageView = quranPageView;
    this.recyclerPageAyat = recyclerPageAyat;
  }

  @NonNull
  public static QuranPageItemFatihaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuranPageItemFatihaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuranPageItemFatihaBinding>inflateInternal(inflater, R.layout.quran_page_item_fatiha, root, attachToRoot, component);
  }

  @NonNull
  public static QuranPageItemFatihaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuranPageItemFatihaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<QuranPageItemFatihaBinding>inflateInternal(inflater, R.layout.quran_page_item_fatiha, null, false, component);
  }

  public static QuranPageItemFatihaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuranPageItemFatihaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the base bind returns a binding made for quran_page_item_fatiha,
    // the layout id passed along with the view.
    return (QuranPageItemFatihaBinding)bind(component, view, R.layout.quran_page_item_fatiha);
  }
}
