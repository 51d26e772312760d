/*
 * Holds typed references to the six views of the layout_page_num layout and the bindable
 * QuranPagesItemAdapterViewModel, and offers static factories that inflate that layout or wrap a
 * view already inflated from it. The views are two page-number texts, two hezp texts and the two
 * footer layouts around them. A concrete subclass implements the setter, which writes the
 * protected field that the getter returns. Every inflate overload ends at inflateInternal with
 * R.layout.layout_page_num, and bind goes through the base class lookup for the same layout.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellemex.R;
import com.pellemex.mvvm.viewmodels.quran.QuranPagesItemAdapterViewModel;
import com.pellemex.view.NewFontTextView;

public abstract class LayoutPageNumBinding extends ViewDataBinding {
  @NonNull
  public final NewFontTextView hezpText;

  @NonNull
  public final NewFontTextView hezpText2;

  @NonNull
  public final LinearLayout zoomOutFooterInnerLayout;

  @NonNull
  public final LinearLayout zoomOutFooterInnerLayout2;

  @NonNull
  public final NewFontTextView zoomoutQuranPageText;

  @NonNull
  public final NewFontTextView zoomoutQuranPageText2;

  /**
   * Only the subclass setter writes this field, and the getter returns it unchanged, so it stays
   * null until a view model is set.
   */
  @Bindable
  protected QuranPagesItemAdapterViewModel mQuranPagesItemAdapterViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass registers. The
   * views arrive already cast, in the order the subclass reads them from its mapped bindings
   * array.
   */
  public LayoutPageNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewFontTextView hezpText, NewFontTextView hezpText2, LinearLayout zoomOutFooterInnerLayout,
      LinearLayout zoomOutFooterInnerLayout2, NewFontTextView zoomoutQuranPageText,
      NewFontTextView zoomoutQuranPageText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hezpText = hezpText;
    this.hezpText2 = hezpText2;
    this.zoomOutFooterInnerLayout = zoomOutFooterInnerLayout;
    this.zoomOutFooterInnerLayout2 = zoomOutFooterInnerLayout2;
    this.zoomoutQuranPageText = zoomoutQuranPageText;
    this.zoomoutQuranPageText2 = zoomoutQuranPageText2;
  }

  public abstract void setQuranPagesItemAdapterViewModel(
      @Nullable QuranPagesItemAdapterViewModel quranPagesItemAdapterViewModel);

  @Nullable
  public QuranPagesItemAdapterViewModel getQuranPagesItemAdapterViewModel() {
    return mQuranPagesItemAdapterViewModel;
  }

  @NonNull
  public static LayoutPageNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so the four-argument overload stays the single place that names
    // the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPageNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPageNumBinding>inflateInternal(inflater, R.layout.layout_page_num, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPageNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPageNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached, and the caller must
    // add it to a container.
    return ViewDataBinding.<LayoutPageNumBinding>inflateInternal(inflater, R.layout.layout_page_num, null, false, component);
  }

  public static LayoutPageNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPageNumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's root was inflated from layout_page_num.
    return (LayoutPageNumBinding)bind(component, view, R.layout.layout_page_num);
  }
}
