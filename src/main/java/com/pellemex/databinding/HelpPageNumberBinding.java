/*
 * Abstract binding for R.layout.help_page_number that exposes its eight views as final fields and
 * holds an optional QuranTextViewModel. Instances come from the inflate overloads, which all reach
 * ViewDataBinding.inflateInternal with the help_page_number id, or from bind on a view already
 * inflated from that layout. A subclass supplies the views and implements setQuranTextViewModel.
 * getQuranTextViewModel returns the stored model, which is null until it is set.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.basv.gifmoviewview.widget.GifMovieView;
import com.pellemex.R;
import com.pellemex.mvvm.viewmodels.quran.QuranTextViewModel;
import com.pellemex.view.NewFontTextView;

public abstract class HelpPageNumberBinding extends ViewDataBinding {
  @NonNull
  public final GifMovieView gif1;

  @NonNull
  public final GifMovieView helpBottom;

  @NonNull
  public final NewFontTextView helpBottomSub;

  @NonNull
  public final NewFontTextView helpTitleBottom;

  @NonNull
  public final RelativeLayout mumberContainer;

  @NonNull
  public final ImageView pageNoImage;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final NewFontTextView quranPageText;

  /**
   * Written by setQuranTextViewModel in the implementation, which uses variable id 60.
   * executeBindings reads it for the page text's color and background.
   */
  @Bindable
  protected QuranTextViewModel mQuranTextViewModel;

  /**
   * Each view is assigned once here, which is why the fields can be final. _localFieldCount is
   * passed on to ViewDataBinding.
   */
  public HelpPageNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GifMovieView gif1, GifMovieView helpBottom, NewFontTextView helpBottomSub,
      NewFontTextView helpTitleBottom, RelativeLayout mumberContainer, ImageView pageNoImage,
      LinearLayout parent, NewFontTextView quranPageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gif1 = gif1;
    this.helpBottom = helpBottom;
    this.helpBottomSub = helpBottomSub;
    this.helpTitleBottom = helpTitleBottom;
    this.mumberContainer = mumberContainer;
    this.pageNoImage = pageNoImage;
    this.parent = parent;
    this.quranPageText = quranPageText;
  }

  /**
   * The implementation stores the model, sets its dirty flag, notifies property 60 and requests a
   * rebind.
   */
  public abstract void setQuranTextViewModel(@Nullable QuranTextViewModel quranTextViewModel);

  @Nullable
  public QuranTextViewModel getQuranTextViewModel() {
    return mQuranTextViewModel;
  }

  @NonNull
  public static HelpPageNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component; the view is inflated without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HelpPageNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller chooses the parent and whether to attach to it; the default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HelpPageNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates help_page_number and returns the binding created for its root.
    return ViewDataBinding.<HelpPageNumberBinding>inflateInternal(inflater, R.layout.help_page_number, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HelpPageNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attach: the caller must add getRoot() to a view hierarchy.
    return ViewDataBinding.<HelpPageNumberBinding>inflateInternal(inflater, R.layout.help_page_number, null, false, component);
  }

  public static HelpPageNumberBinding bind(@NonNull View view) {
    // For a view already inflated from help_page_number; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HelpPageNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding creates for the view; the result is cast
    // to this type.
    return (HelpPageNumberBinding)bind(component, view, R.layout.help_page_number);
  }
}
