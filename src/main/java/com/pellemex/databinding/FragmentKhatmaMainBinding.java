/*
 * Holds typed references to the views of the fragment_khatma_main layout, plus two bindable
 * Boolean variables, isCurrentKhtmatSelected and isNightMode. Callers get an instance only through
 * the static inflate or bind methods. Those methods pass the layout id to the data-binding runtime
 * and receive the concrete subclass it builds. That subclass fills the final view fields through
 * the constructor and implements the two abstract setters. The getters here only read the
 * protected fields.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pellemex.R;
import com.pellemex.view.NewFontTextView;

public abstract class FragmentKhatmaMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addKhatma;

  @NonNull
  public final ImageView backIm;

  @NonNull
  public final NewFontTextView currentKhtamat;

  @NonNull
  public final NewFontTextView finishedKhatmat;

  @NonNull
  public final LinearLayout khatmaFragParent;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final LinearLayout tabs;

  @NonNull
  public final NewFontTextView title;

  /**
   * Boxed Boolean, so it stays null until a setter stores a value, and callers that unbox the
   * getter's result must allow for null.
   */
  @Bindable
  protected Boolean mIsCurrentKhtmatSelected;

  @Bindable
  protected Boolean mIsNightMode;

  /**
   * The subclass calls this with views it has already located. _localFieldCount tells the base
   * class how many observable fields it must keep listeners for.
   */
  public FragmentKhatmaMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addKhatma, ImageView backIm, NewFontTextView currentKhtamat,
      NewFontTextView finishedKhatmat, LinearLayout khatmaFragParent, ViewPager2 pager,
      LinearLayout parent, LinearLayout tabs, NewFontTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addKhatma = addKhatma;
    this.backIm = backIm;
    this.currentKhtamat = currentKhtamat;
    this.finishedKhatmat = finishedKhatmat;
    this.khatmaFragParent = khatmaFragParent;
    this.pager = pager;
    this.parent = parent;
    this.tabs = tabs;
    this.title = title;
  }

  /**
   * The getter below reads mIsCurrentKhtmatSelected directly, so it shows only what the
   * implementing subclass stores there.
   */
  public abstract void setIsCurrentKhtmatSelected(@Nullable Boolean isCurrentKhtmatSelected);

  @Nullable
  public Boolean getIsCurrentKhtmatSelected() {
    return mIsCurrentKhtmatSelected;
  }

  public abstract void setIsNightMode(@Nullable Boolean isNightMode);

  @Nullable
  public Boolean getIsNightMode() {
    return mIsNightMode;
  }

  @NonNull
  public static FragmentKhatmaMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which is null unless one was registered
    // with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentKhatmaMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is attached nowhere and takes no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKhatmaMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentKhatmaMainBinding>inflateInternal(inflater, R.layout.fragment_khatma_main, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentKhatmaMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. When attachToRoot is true, the inflated root is added to
    // root.
    return ViewDataBinding.<FragmentKhatmaMainBinding>inflateInternal(inflater, R.layout.fragment_khatma_main, root, attachToRoot, component);
  }

  public static FragmentKhatmaMainBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_khatma_main layout for the cast in the overload
    // below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKhatmaMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentKhatmaMainBinding)bind(component, view, R.layout.fragment_khatma_main);
  }
}
