/*
 * Declares the abstract data-binding class for the bottom_sheet_readers_for_olay_list_options
 * layout, holding final references to the layout's views and four nullable bindable values.
 * Callers get an instance from one of the static bind or inflate factories, which pass this
 * layout's resource id to ViewDataBinding and cast the result. Values then go in through the
 * abstract setters, which BottomSheetReadersForOlayListOptionsBindingImpl implements by storing
 * the value and, for the three Boolean setters, marking a dirty bit and scheduling a rebind.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.pellemex.R;
import com.pellemex.view.NewFontTextView;

public abstract class BottomSheetReadersForOlayListOptionsBinding extends ViewDataBinding {
  @NonNull
  public final NewFontTextView addToPlaylistTextView;

  @NonNull
  public final ShapeableImageView backButton;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ShapeableImageView readerImage;

  @NonNull
  public final NewFontTextView removeDownloadTextView;

  @NonNull
  public final NewFontTextView subTitleTextView;

  @NonNull
  public final NewFontTextView titleTextView;

  @NonNull
  public final CardView topNotch;

  /**
   * The bindable values are boxed, so each can be null; the implementation unboxes them with
   * safeUnbox, which turns null into false.
   */
  @Bindable
  protected Boolean mAllSowarAdded;

  @Bindable
  protected Boolean mIsNightMode;

  @Bindable
  protected Boolean mOneSuraAdded;

  @Bindable
  protected Integer mThemeNumber;

  /**
   * Only the concrete subclass calls this, passing views it has already located in the inflated
   * layout in parameter order; the component and local field count go unchanged to
   * ViewDataBinding.
   */
  public BottomSheetReadersForOlayListOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NewFontTextView addToPlaylistTextView, ShapeableImageView backButton,
      Barrier barrier, ConstraintLayout bottomSheet, View divider1, View divider2,
      ShapeableImageView readerImage, NewFontTextView removeDownloadTextView,
      NewFontTextView subTitleTextView, NewFontTextView titleTextView, CardView topNotch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToPlaylistTextView = addToPlaylistTextView;
    this.backButton = backButton;
    this.barrier = barrier;
    this.bottomSheet = bottomSheet;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.readerImage = readerImage;
    this.removeDownloadTextView = removeDownloadTextView;
    this.subTitleTextView = subTitleTextView;
    this.titleTextView = titleTextView;
    this.topNotch = topNotch;
  }

  /**
   * Binds an already inflated view using the default component held by DataBindingUtil; the
   * two-argument variant lets a caller supply its own.
   */
  public static BottomSheetReadersForOlayListOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetReadersForOlayListOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for this layout id on the given view and casts it to this
    // type.
    return (BottomSheetReadersForOlayListOptionsBinding)bind(component, view, R.layout.bottom_sheet_readers_for_olay_list_options);
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters; with true the inflated
   * root is also added to it.
   */
  @NonNull
  public static BottomSheetReadersForOlayListOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetReadersForOlayListOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument variant, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetReadersForOlayListOptionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (BottomSheetReadersForOlayListOptionsBinding)inflateInternal(inflater, R.layout.bottom_sheet_readers_for_olay_list_options, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BottomSheetReadersForOlayListOptionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (BottomSheetReadersForOlayListOptionsBinding)inflateInternal(inflater, R.layout.bottom_sheet_readers_for_olay_list_options, null, false, component);
  }

  /**
   * Getters return the stored boxed value as is, so null means the value was never set or was set
   * to null.
   */
  @Nullable
  public Boolean getAllSowarAdded() {
    return mAllSowarAdded;
  }

  @Nullable
  public Boolean getIsNightMode() {
    return mIsNightMode;
  }

  @Nullable
  public Boolean getOneSuraAdded() {
    return mOneSuraAdded;
  }

  @Nullable
  public Integer getThemeNumber() {
    return mThemeNumber;
  }

  /**
   * The setters are abstract; the shown implementation stores each value, and the Boolean ones
   * also set their dirty bit and request a rebind.
   */
  public abstract void setAllSowarAdded(@Nullable Boolean allSowarAdded);

  public abstract void setIsNightMode(@Nullable Boolean isNightMode);

  public abstract void setOneSuraAdded(@Nullable Boolean oneSuraAdded);

  public abstract void setThemeNumber(@Nullable Integer themeNumber);
}
