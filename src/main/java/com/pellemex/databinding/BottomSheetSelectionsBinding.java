/*
 * Declares the view references and bindable inputs of the selections bottom sheet, leaving the
 * binding logic to a subclass. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.bottom_sheet_selections, and every bind overload ends in ViewDataBinding.bind with the
 * same layout id. The constructor stores the twenty-one views it is given, each once and never
 * reassigned. The night flag and theme number live in protected fields that subclass setters write
 * and the public getters read.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.pellemex.R;
import com.pellemex.view.NewFontTextView;

public abstract class BottomSheetSelectionsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addAyatLayout;

  @NonNull
  public final ImageView addImg;

  @NonNull
  public final NewFontTextView addText;

  @NonNull
  public final RecyclerView ayatRecycleView;

  @NonNull
  public final LinearLayout ayatSelectionsLo;

  @NonNull
  public final NewFontTextView ayatSelectionsTv;

  @NonNull
  public final ShapeableImageView backButton;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final ImageView searchClearIm;

  @NonNull
  public final LinearLayout searchSearchBoarderLayout;

  @NonNull
  public final ImageView searchSearchIcon;

  @NonNull
  public final EditText searchTextNumbersSv;

  @NonNull
  public final RecyclerView sowarRecycleView;

  @NonNull
  public final LinearLayout sowarSelectionsLo;

  @NonNull
  public final NewFontTextView sowarSelectionsTv;

  @NonNull
  public final LinearLayout tabsLo;

  @NonNull
  public final NewFontTextView titleTextView;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * The argument order must match the order in which the subclass passes its mapped views.
   * _localFieldCount tells ViewDataBinding how many observable fields to track, and the subclass
   * passes 0.
   */
  public BottomSheetSelectionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addAyatLayout, ImageView addImg, NewFontTextView addText,
      RecyclerView ayatRecycleView, LinearLayout ayatSelectionsLo, NewFontTextView ayatSelectionsTv,
      ShapeableImageView backButton, ConstraintLayout bottomSheet, LinearLayout buttonsLayout,
      AppCompatButton cancelButton, AppCompatButton confirmButton, ImageView searchClearIm,
      LinearLayout searchSearchBoarderLayout, ImageView searchSearchIcon,
      EditText searchTextNumbersSv, RecyclerView sowarRecycleView, LinearLayout sowarSelectionsLo,
      NewFontTextView sowarSelectionsTv, LinearLayout tabsLo, NewFontTextView titleTextView,
      ConstraintLayout topLayout) {
    // The superclass must be set up before the view fields are assigned, as Java requires super to
    // come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.addAyatLayout = addAyatLayout;
    this.addImg = addImg;
    this.addText = addText;
    this.ayatRecycleView = ayatRecycleView;
    this.ayatSelectionsLo = ayatSelectionsLo;
    this.ayatSelectionsTv = ayatSelectionsTv;
    this.backButton = backButton;
    this.bottomSheet = bottomSheet;
    this.buttonsLayout = buttonsLayout;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.searchClearIm = searchClearIm;
    this.searchSearchBoarderLayout = searchSearchBoarderLayout;
    this.searchSearchIcon = searchSearchIcon;
    this.searchTextNumbersSv = searchTextNumbersSv;
    this.sowarRecycleView = sowarRecycleView;
    this.sowarSelectionsLo = sowarSelectionsLo;
    this.sowarSelectionsTv = sowarSelectionsTv;
    this.tabsLo = tabsLo;
    this.titleTextView = titleTextView;
    this.topLayout = topLayout;
  }

  @NonNull
  public static BottomSheetSelectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default binding component held by DataBindingUtil and inflates into the
    // optional parent, attaching only when asked.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetSelectionsBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated with no parent and not attached, because the overload below passes null
    // and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetSelectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing a null parent means layout parameters from a container are not applied to the root
    // view.
    return ViewDataBinding.<BottomSheetSelectionsBinding>inflateInternal(inflater, R.layout.bottom_sheet_selections, null, false, bindingComponent);
  }

  @NonNull
  public static BottomSheetSelectionsBinding bind(@NonNull View view) {
    // This wraps a view that was already inflated from this layout, going through the deprecated
    // overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetSelectionsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (BottomSheetSelectionsBinding)bind(bindingComponent, view, R.layout.bottom_sheet_selections);
  }

  @Deprecated
  @NonNull
  public static BottomSheetSelectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate path meets here or at the no-parent overload, both naming the same layout
    // resource.
    return ViewDataBinding.<BottomSheetSelectionsBinding>inflateInternal(inflater, R.layout.bottom_sheet_selections, root, attachToRoot, bindingComponent);
  }

  /**
   * Whether setting the flag triggers a rebind is left to the implementation. The getter below
   * only returns the last stored value, which is null until a setter runs.
   */
  public abstract void setIsNightMode(@Nullable Boolean IsNightMode);

  @Nullable
  public Boolean getIsNightMode() {
    return mIsNightMode;
  }

  /**
   * Implementations decide whether storing a theme number changes any view.
   */
  public abstract void setThemeNumber(@Nullable Integer ThemeNumber);

  @Nullable
  public Integer getThemeNumber() {
    return mThemeNumber;
  }

  @Bindable
  protected Boolean mIsNightMode;

  @Bindable
  protected Integer mThemeNumber;
}
