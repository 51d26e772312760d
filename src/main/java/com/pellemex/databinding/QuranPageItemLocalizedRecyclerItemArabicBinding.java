/*
 * Exposes three views of the quran_page_item_localized_recycler_item_arabic layout, one
 * QuranTextView and two TextViews, plus a bindable night-mode flag. The views are final fields
 * fixed by the constructor. The flag lives in mIsNightMode and is read through getIsNightMode,
 * while writing it is left to a subclass through the abstract setIsNightMode. Static overloads
 * inflate or bind the layout, and those without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellemex.R;
import com.pellemex.view.QuranTextView;

/**
 * Binding for one localized row: the Arabic ayah, its translation and a share text view.
 */
public abstract class QuranPageItemLocalizedRecyclerItemArabicBinding extends ViewDataBinding {
  @NonNull
  public final QuranTextView arabicQuranPageView;

  @NonNull
  public final TextView txtviewLocalizedAya;

  @NonNull
  public final TextView txtviewLocalizedShareAya;

  /**
   * This is a boxed Boolean, so it stays null until a value is stored; code reading it must handle
   * null rather than assume false.
   */
  @Bindable
  protected Boolean mIsNightMode;

  public QuranPageItemLocalizedRecyclerItemArabicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QuranTextView arabicQuranPageView, TextView txtviewLocalizedAya,
      TextView txtviewLocalizedShareAya) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arabicQuranPageView = arabicQuranPageView;
    this.txtviewLocalizedAya = txtviewLocalizedAya;
    this.txtviewLocalizedShareAya = txtviewLocalizedShareAya;
  }

  /**
   * The concrete subclass decides how a new value is stored and how the binding is rebound.
   */
  public abstract void setIsNightMode(@Nullable Boolean isNightMode);

  /**
   * Returns the stored flag without conversion, so a null stays null.
   */
  @Nullable
  public Boolean getIsNightMode() {
    return mIsNightMode;
  }

  @NonNull
  public static QuranPageItemLocalizedRecyclerItemArabicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuranPageItemLocalizedRecyclerItemArabicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuranPageItemLocalizedRecyclerItemArabicBinding>inflateInternal(inflater, R.layout.quran_page_item_localized_recycler_item_arabic, root, attachToRoot, component);
  }

  @NonNull
  public static QuranPageItemLocalizedRecyclerItemArabicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuranPageItemLocalizedRecyclerItemArabicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view that the caller must add to a
    // parent.
    return ViewDataBinding.<QuranPageItemLocalizedRecyclerItemArabicBinding>inflateInternal(inflater, R.layout.quran_page_item_localized_recycler_item_arabic, null, false, component);
  }

  public static QuranPageItemLocalizedRecyclerItemArabicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuranPageItemLocalizedRecyclerItemArabicBinding bind(@NonNull View view, @Nullable Object component) {
    return (QuranPageItemLocalizedRecyclerItemArabicBinding)bind(component, view, R.layout.quran_page_item_localized_recycler_item_arabic);
  }
}
