/*
 * Abstract binding for the khatma_row layout. It holds the CardView parent, the sura name, aya
 * number and page number texts, the verse text, a remove image and two further images. Its only
 * bindable value is a BookmarksViewModel, stored in mViewModel and applied by a subclass through
 * setViewModel. The inflate overloads pass the default binding component down to inflateInternal
 * with R.layout.khatma_row, and bind wraps an existing row view.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellemex.R;
import com.pellemex.mvvm.viewmodels.quran.BookmarksViewModel;
import com.pellemex.view.NewFontTextView;

public abstract class KhatmaRowBinding extends ViewDataBinding {
  @NonNull
  public final NewFontTextView ayaNumber;

  @NonNull
  public final ImageView bookmarksListRowRemoveIm;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final NewFontTextView pageNumber;

  @NonNull
  public final CardView parent;

  @NonNull
  public final NewFontTextView suraName;

  @NonNull
  public final NewFontTextView verseTxt;

  /**
   * May be null; getViewModel returns the model most recently passed to setViewModel.
   */
  @Bindable
  protected BookmarksViewModel mViewModel;

  /**
   * Each view reference is final and set once from the subclass's arguments, in this parameter
   * order.
   */
  public KhatmaRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewFontTextView ayaNumber, ImageView bookmarksListRowRemoveIm, ImageView imageView4,
      ImageView imageView5, NewFontTextView pageNumber, CardView parent,
      NewFontTextView suraName, NewFontTextView verseTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ayaNumber = ayaNumber;
    this.bookmarksListRowRemoveIm = bookmarksListRowRemoveIm;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.pageNumber = pageNumber;
    this.parent = parent;
    this.suraName = suraName;
    this.verseTxt = verseTxt;
  }

  /**
   * A subclass decides how the model is applied to the row's views.
   */
  public abstract void setViewModel(@Nullable BookmarksViewModel viewModel);

  @Nullable
  public BookmarksViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static KhatmaRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the row to root only when attachToRoot is true, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KhatmaRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KhatmaRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates khatma_row and creates its binding; component may be null.
    return ViewDataBinding.<KhatmaRowBinding>inflateInternal(inflater, R.layout.khatma_row, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static KhatmaRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller places the returned row.
    return ViewDataBinding.<KhatmaRowBinding>inflateInternal(inflater, R.layout.khatma_row, null, false, component);
  }

  public static KhatmaRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KhatmaRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Needs a view inflated from khatma_row, because the cast matches the binding that bind
    // creates for that layout id.
    return (KhatmaRowBinding)bind(component, view, R.layout.khatma_row);
  }
}
