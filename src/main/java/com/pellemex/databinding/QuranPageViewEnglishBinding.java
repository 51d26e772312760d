/*
 * Declares the typed binding for the quran_page_view_english layout. It holds six views handed in
 * by a subclass constructor, plus the bindable view model. The static inflate and bind methods
 * create a binding, or attach one to an existing view, using DataBindingUtil's default component
 * unless a component is given. Subclasses supply setQuranPagesItemAdapterViewModel, which decides
 * how a new model reaches the views.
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
import com.pellemex.mvvm.viewmodels.quran.QuranPagesItemAdapterViewModel;
import com.pellemex.view.QuranTextView;

public abstract class QuranPageViewEnglishBinding extends ViewDataBinding {
  /**
   * Returned by the getter below; nothing in this class assigns it.
   */
  @Bindable
  protected QuranPagesItemAdapterViewModel mQuranPagesItemAdapterViewModel;

  @NonNull
  public final RelativeLayout hameshContainerRL;

  @NonNull
  public final View layoutRecyclerAyat;

  @NonNull
  public final ScrollView pageScroll;

  @NonNull
  public final QuranTextView quranPageText;

  @NonNull
  public final QuranTextView quranText;

  @NonNull
  public final LinearLayout quranTextContainer;

  public QuranPageViewEnglishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout hameshContainerRL, View layoutRecyclerAyat, ScrollView pageScroll,
      QuranTextView quranPageText, QuranTextView quranText, LinearLayout quranTextContainer) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.hameshContainerRL = hameshContainerRL;
    this.layoutRecyclerAyat = layoutRecyclerAyat;
    this.pageScroll = pageScroll;
    this.quranPageText = quranPageText;
    this.quranText = quranText;
    this.quranTextContainer = quranTextContainer;
  }

  public abstract void setQuranPagesItemAdapterViewModel(
      @Nullable QuranPagesItemAdapterViewModel quranPagesItemAdapterViewModel);

  @Nullable
  public QuranPagesItemAdapterViewModel getQuranPagesItemAdapterViewModel() {
    return mQuranPagesItemAdapterViewModel;
  }

  @NonNull
  public static QuranPageViewEnglishBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached anywhere; the caller adds getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuranPageViewEnglishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuranPageViewEnglishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the layout and returns its binding; when attachToParent is true the root is added
    // to parent at once.
    return ViewDataBinding.<QuranPageViewEnglishBinding>inflateInternal(inflater, R.layout.quran_page_view_english, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static QuranPageViewEnglishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuranPageViewEnglishBinding>inflateInternal(inflater, R.layout.quran_page_view_english, null, false, component);
  }

  public static QuranPageViewEnglishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuranPageViewEnglishBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated; the cast assumes the view came from
    // quran_page_view_english.
    return (QuranPageViewEnglishBinding)bind(component, view, R.layout.quran_page_view_english);
  }
}
