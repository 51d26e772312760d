/*
 * Declares the view references and bindable variables for the bottom_sheet_readers_play_list
 * layout, along with the factory methods that produce its binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind casts the binding of an existing
 * view. Callers therefore receive a concrete subclass that implements the three abstract setters.
 * The getters simply return the protected fields that those setters write.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.pellemex.R;
import com.pellemex.view.NewFontTextView;

public abstract class BottomSheetReadersPlayListBinding extends ViewDataBinding {
  @Bindable protected java.lang.Boolean mIsNightMode;
  @NonNull public final NewFontTextView addAllSwoar;
  @NonNull public final ShapeableImageView backButton;
  @NonNull public final ConstraintLayout bottomSheet;
  @NonNull public final NewFontTextView deleteSwoar;
  @Bindable protected java.lang.Integer mThemeNumber;
  @NonNull public final View divider1;
  @NonNull public final ShapeableImageView readerImage;
  @Bindable protected java.lang.Integer mDownloadState;
  @NonNull public final NewFontTextView subTitleTextView;
  @NonNull public final NewFontTextView titleTextView;
  @NonNull public final CardView topNotch;

  //
  // Creation method
  //
  @NonNull
  public static BottomSheetReadersPlayListBinding inflate(@NonNull LayoutInflater inflater) {
  // Uses the app-wide default binding component and no parent, so the inflated view is left
  // unattached.
  return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static BottomSheetReadersPlayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
  // attachToRoot decides whether the new view is added to root; when it is not added, root still
  // supplies its layout params.
  return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static BottomSheetReadersPlayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
  // The cast depends on this layout id producing a subclass of this type.
  return (BottomSheetReadersPlayListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_readers_play_list, null, false, bindingComponent);
  }
  @Deprecated
  @NonNull
  public static BottomSheetReadersPlayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (BottomSheetReadersPlayListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_readers_play_list, root, attachToRoot, bindingComponent);
  }

  //
  // Binding Bridge Method
  //
  public static BottomSheetReadersPlayListBinding bind(@NonNull View root) {
  return bind(root, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static BottomSheetReadersPlayListBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
    // Returns the binding for a view already inflated from this layout, so the view must come from
    // bottom_sheet_readers_play_list.
    return (BottomSheetReadersPlayListBinding)bind(bindingComponent, root, R.layout.bottom_sheet_readers_play_list);
  }

  //
  // Constructor
  //
  public BottomSheetReadersPlayListBinding(Object bindingComponent, View root, int localFieldCount, NewFontTextView addAllSwoar, ShapeableImageView backButton, ConstraintLayout bottomSheet, NewFontTextView deleteSwoar, View divider1, ShapeableImageView readerImage, NewFontTextView subTitleTextView, NewFontTextView titleTextView, CardView topNotch) {
    // localFieldCount is the number of observable fields the base class tracks for this binding.
    super(bindingComponent, root, localFieldCount);
    this.addAllSwoar = addAllSwoar;
    this.backButton = backButton;
    this.bottomSheet = bottomSheet;
    this.deleteSwoar = deleteSwoar;
    this.divider1 = divider1;
    this.readerImage = readerImage;
    this.subTitleTextView = subTitleTextView;
    this.titleTextView = titleTextView;
    this.topNotch = topNotch;
  }

  //
  // Getters and Setters
  //
  public abstract void setIsNightMode(@Nullable java.lang.Boolean isNightMode);
  @Nullable
  public java.lang.Boolean getIsNightMode() {
    // Returns whatever the setter last stored, which is null until a value is set.
    return mIsNightMode;
  }

  public abstract void setThemeNumber(@Nullable java.lang.Integer themeNumber);
  @Nullable
  public java.lang.Integer getThemeNumber() {
    return mThemeNumber;
  }

  public abstract void setDownloadState(@Nullable java.lang.Integer downloadState);
  @Nullable
  public java.lang.Integer getDownloadState() {
    return mDownloadState;
  }
}
