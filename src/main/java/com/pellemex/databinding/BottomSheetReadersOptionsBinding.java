/*
 * Declares the abstract data-binding class for the bottom_sheet_readers_options layout, holding
 * final references to its views plus four nullable bindable values: a download state, a
 * from-playlist flag, a night-mode flag and a theme number. Instances come from the static bind
 * and inflate factories, which hand this layout's resource id to ViewDataBinding and cast the
 * result. Values go in through abstract setters, so a concrete subclass decides how each one is
 * stored and applied to the views, while the getters only return the stored fields.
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

public abstract class BottomSheetReadersOptionsBinding extends ViewDataBinding {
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
  public final NewFontTextView downloadTextView;

  @NonNull
  public final NewFontTextView pauseDownloadTextView;

  @NonNull
  public final NewFontTextView progressPercentageTV;

  @NonNull
  public final ShapeableImageView readerImage;

  @NonNull
  public final NewFontTextView removeDownloadTextView;

  @NonNull
  public final NewFontTextView removetextView;

  @NonNull
  public final NewFontTextView resumeDownloadTextView;

  @NonNull
  public final NewFontTextView subTitleTextView;

  @NonNull
  public final NewFontTextView titleTextView;

  @NonNull
  public final CardView topNotch;

  /**
   * The download state is a boxed Integer, so null is a possible value distinct from every state
   * number.
   */
  @Bindable
  protected Integer mDownloadState;

  @Bindable
  protected Boolean mFromPlayList;

  @Bindable
  protected Boolean mIsNightMode;

  @Bindable
  protected Integer mThemeNumber;

  /**
   * Only subclasses call this, passing views already located in the inflated layout in parameter
   * order; the component and local field count go unchanged to ViewDataBinding.
   */
  public BottomSheetReadersOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NewFontTextView addToPlaylistTextView, ShapeableImageView backButton,
      Barrier barrier, ConstraintLayout bottomSheet, View divider1, View divider2,
      NewFontTextView downloadTextView, NewFontTextView pauseDownloadTextView,
      NewFontTextView progressPercentageTV, ShapeableImageView readerImage,
      NewFontTextView removeDownloadTextView, NewFontTextView removetextView,
      NewFontTextView resumeDownloadTextView, NewFontTextView subTitleTextView,
      NewFontTextView titleTextView, CardView topNotch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToPlaylistTextView = addToPlaylistTextView;
    this.backButton = backButton;
    this.barrier = barrier;
    this.bottomSheet = bottomSheet;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.downloadTextView = downloadTextView;
    this.pauseDownloadTextView = pauseDownloadTextView;
    this.progressPercentageTV = progressPercentageTV;
    this.readerImage = readerImage;
    this.removeDownloadTextView = removeDownloadTextView;
    this.removetextView = removetextView;
    this.resumeDownloadTextView = resumeDownloadTextView;
    this.subTitleTextView = subTitleTextView;
    this.titleTextView = titleTextView;
    this.topNotch = topNotch;
  }

  /**
   * Uses the default component held by DataBindingUtil; the two-argument variant lets a caller
   * pass its own.
   */
  public static BottomSheetReadersOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetReadersOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for this layout id on the given view and casts it to this
    // type.
    return (BottomSheetReadersOptionsBinding)bind(component, view, R.layout.bottom_sheet_readers_options);
  }

  /**
   * With attachToRoot false the parent only provides layout parameters; with true the inflated
   * root is also added to it.
   */
  @NonNull
  public static BottomSheetReadersOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetReadersOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument variant, which passes a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetReadersOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BottomSheetReadersOptionsBinding)inflateInternal(inflater, R.layout.bottom_sheet_readers_options, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BottomSheetReadersOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BottomSheetReadersOptionsBinding)inflateInternal(inflater, R.layout.bottom_sheet_readers_options, null, false, component);
  }

  /**
   * Nothing in this class assigns the bindable fields, so the getters return null unless a
   * subclass setter has stored a value.
   */
  @Nullable
  public Integer getDownloadState() {
    return mDownloadState;
  }

  @Nullable
  public Boolean getFromPlayList() {
    return mFromPlayList;
  }

  @Nullable
  public Boolean getIsNightMode() {
    return mIsNightMode;
  }

  @Nullable
  public Integer getThemeNumber() {
    return mThemeNumber;
  }

  /**
   * Each setter accepts null; how a null or a new value changes the views is left to the subclass.
   */
  public abstract void setDownloadState(@Nullable Integer downloadState);

  public abstract void setFromPlayList(@Nullable Boolean fromPlayList);

  public abstract void setIsNightMode(@Nullable Boolean isNightMode);

  public abstract void setThemeNumber(@Nullable Integer themeNumber);
}
