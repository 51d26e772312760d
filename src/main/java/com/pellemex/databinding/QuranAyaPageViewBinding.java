/*
 * Declares the typed binding for the quran_aya_page_view layout, with six view fields, one
 * bindable page view model, and static inflate and bind factories. The constructor receives views
 * already resolved by the concrete subclass. That subclass implements the view-model setter and
 * pushes the model's page text, text color and click handler into the views on each rebind.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellemex.R;
import com.pellemex.mvvm.viewmodels.quran.QuranPagesAyaItemAdapterViewModel;
import com.pellemex.view.QuranTextView;

public abstract class QuranAyaPageViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout hameshContainerRL;

  @NonNull
  public final ScrollView pageScroll;

  @NonNull
  public final QuranTextView quranPageText;

  @NonNull
  public final QuranTextView quranText;

  @NonNull
  public final LinearLayout quranTextContainer;

  @NonNull
  public final View viewSeparator;

  /**
   * Held for getQuranPagesItemAdapterViewModel and read by the subclass on each rebind; it is null
   * until set.
   */
  @Bindable
  protected QuranPagesAyaItemAdapterViewModel mQuranPagesItemAdapterViewModel;

  /**
   * Views are assigned in parameter order, so a subclass must cast its slot array to match;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  public QuranAyaPageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout hameshContainerRL, ScrollView pageScroll, QuranTextView quranPageText,
      QuranTextView quranText, LinearLayout quranTextContainer, View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hameshContainerRL = hameshContainerRL;
    this.pageScroll = pageScroll;
    this.quranPageText = quranPageText;
    this.quranText = quranText;
    this.quranTextContainer = quranTextContainer;
    this.viewSeparator = viewSeparator;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind, so view updates
   * arrive on the next executeBindings rather than at once.
   */
  public abstract void setQuranPagesItemAdapterViewModel(
      @Nullable QuranPagesAyaItemAdapterViewModel quranPagesItemAdapterViewModel);

  @Nullable
  public QuranPagesAyaItemAdapterViewModel getQuranPagesItemAdapterViewModel() {
    return mQuranPagesItemAdapterViewModel;
  }

  /**
   * Resolves the default component through DataBindingUtil and delegates to the four-argument
   * overload.
   */
  @NonNull
  public static QuranAyaPageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuranAyaPageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default component and delegates to the two-argument bind.
   */
  @NonNull
  public static QuranAyaPageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuranAyaPageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.quran_aya_page_view and returns the binding created for
    // it, cast to this type.
    return ViewDataBinding.<QuranAyaPageViewBinding>inflateInternal(inflater, R.layout.quran_aya_page_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QuranAyaPageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuranAyaPageViewBinding>inflateInternal(inflater, R.layout.quran_aya_page_view, null, false, component);
  }

  /**
   * The view must be the root of quran_aya_page_view, since the result is cast to this type.
   */
  @Deprecated
  public static QuranAyaPageViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (QuranAyaPageViewBinding)bind(component, view, R.layout.quran_aya_page_view);
  }
}
