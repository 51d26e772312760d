/*
 * Holds typed references to the views of the bottom_dialog_all_meanings layout, plus one bindable
 * FontControlViewModel variable whose setter a subclass implements. Static inflate and bind
 * methods build an instance either by inflating the layout or by wrapping an existing root view.
 * The overloads without a component pass DataBindingUtil's default component, and every path ends
 * in ViewDataBinding's inflateInternal or bind with this layout's id. Callers inflate once and
 * then call setFontControlViewModel so the subclass can recompute the view colours.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.pellemex.mvvm.viewmodels.quran.FontControlViewModel;
import com.pellemex.view.NewFontTextView;

/**
 * Binding for the bottom dialog showing all meanings.
 */
public abstract class BottomDialogAllMeaningsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final MaterialCardView meaningFontSizeControlLayout;

  @NonNull
  public final AppCompatSeekBar meaningFontSizeProgress;

  @NonNull
  public final ImageView meaningsDialogClose;

  @NonNull
  public final ImageView meaningsDialogFontSize;

  @NonNull
  public final ImageView meaningsDialogMaximize;

  @NonNull
  public final RecyclerView meaningsDialogRecycler;

  @NonNull
  public final ImageView meaningsDialogShare;

  @NonNull
  public final RelativeLayout meaningsParent;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final NewFontTextView titleTv;

  /**
   * Read back by getFontControlViewModel and assigned only by the subclass setter, so it stays
   * null until that setter has run.
   */
  @Bindable
  protected FontControlViewModel mFontControlViewModel;

  /**
   * Stores each view the subclass has already located in a final field; _localFieldCount is the
   * number of observed fields the subclass tracks and is forwarded unchanged to ViewDataBinding.
   */
  public BottomDialogAllMeaningsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout headerLayout,
      MaterialCardView meaningFontSizeControlLayout, AppCompatSeekBar meaningFontSizeProgress,
      ImageView meaningsDialogClose, ImageView meaningsDialogFontSize,
      ImageView meaningsDialogMaximize, RecyclerView meaningsDialogRecycler,
      ImageView meaningsDialogShare, RelativeLayout meaningsParent, LinearLayout parent,
      NewFontTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.meaningFontSizeControlLayout = meaningFontSizeControlLayout;
    this.meaningFontSizeProgress = meaningFontSizeProgress;
    this.meaningsDialogClose = meaningsDialogClose;
    this.meaningsDialogFontSize = meaningsDialogFontSize;
    this.meaningsDialogMaximize = meaningsDialogMaximize;
    this.meaningsDialogRecycler = meaningsDialogRecycler;
    this.meaningsDialogShare = meaningsDialogShare;
    this.meaningsParent = meaningsParent;
    this.parent = parent;
    this.titleTv = titleTv;
  }

  /**
   * Implementations store the model, mark the binding dirty and request a rebind; null is
   * accepted.
   */
  public abstract void setFontControlViewModel(@Nullable FontControlViewModel fontControlViewModel);

  @Nullable
  public FontControlViewModel getFontControlViewModel() {
    return mFontControlViewModel;
  }

  @NonNull
  public static BottomDialogAllMeaningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomDialogAllMeaningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is also added to root.
    return ViewDataBinding.<BottomDialogAllMeaningsBinding>inflateInternal(inflater, com.pellemex.R.layout.bottom_dialog_all_meanings, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDialogAllMeaningsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomDialogAllMeaningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root has no container layout
    // parameters and the caller must attach it.
    return ViewDataBinding.<BottomDialogAllMeaningsBinding>inflateInternal(inflater, com.pellemex.R.layout.bottom_dialog_all_meanings, null, false, component);
  }

  public static BottomDialogAllMeaningsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomDialogAllMeaningsBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of a bottom_dialog_all_meanings layout; the generic bind
    // result is cast to this type.
    return (BottomDialogAllMeaningsBinding)bind(component, view, com.pellemex.R.layout.bottom_dialog_all_meanings);
  }
}
