/*
 * Gives typed access to the three views of the quran_page_item layout and offers static factories
 * that inflate that layout or bind an existing view of it. Each overload without a component
 * argument fetches DataBindingUtil.getDefaultComponent() and hands off to its twin. The twins pass
 * R.layout.quran_page_item to inflateInternal or to the base bind, so the layout id appears only
 * in those three calls.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellemex.R;
import com.pellemex.view.QuranPageView;

/**
 * Binding for quran_page_item: one page shown either as a drawn page or as a list of ayat.
 */
public abstract class QuranPageItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final QuranPageView quranPageView;

  @NonNull
  public final RecyclerView recyclerPageAyat;

  /**
   * The view fields are final and set only here, so a subclass must have all three views resolved
   * before calling this constructor; _localFieldCount goes straight to the base class.
   */
  public QuranPageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout parent, QuranPageView quranPageView, RecyclerView recyclerPageAyat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parent = parent;
    this.quranPageView = quranPageView;
    this.recyclerPageAyat = recyclerPageAyat;
  }

  @NonNull
  public static QuranPageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuranPageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuranPageItemBinding>inflateInternal(inflater, R.layout.quran_page_item, root, attachToRoot, component);
  }

  @NonNull
  public static QuranPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuranPageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false inflates the layout detached, so the caller must add the
    // returned root view to a parent itself.
    return ViewDataBinding.<QuranPageItemBinding>inflateInternal(inflater, R.layout.quran_page_item, null, false, component);
  }

  public static QuranPageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuranPageItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (QuranPageItemBinding)bind(component, view, R.layout.quran_page_item);
  }
}
