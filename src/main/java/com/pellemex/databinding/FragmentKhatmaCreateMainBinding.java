/*
 * Declares the typed views and the two bindable variables, night mode and step, of the
 * fragment_khatma_create_main layout, along with its inflate and bind entry points. Each inflate
 * overload ends in inflateInternal with that layout id. The bind methods cast the binding that the
 * library returns for a view already inflated from this layout. The concrete subclass holds the
 * dirty-bit state and supplies the setters that trigger rebinds.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentKhatmaCreateMainBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Views arrive already cast by the subclass from the array that mapBindings filled; the root
   * LinearLayout doubles as addKhatmaFragParent.
   */
  public FragmentKhatmaCreateMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.LinearLayout addKhatmaFragParent,
      android.widget.ImageView backIm, androidx.viewpager2.widget.ViewPager2 khatamPager,
      android.view.View middleButtonsView, com.google.android.material.button.MaterialButton nextButton,
      com.google.android.material.button.MaterialButton prevButton,
      com.google.android.material.tabs.TabLayout tabDots, com.pellemex.view.NewFontTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addKhatmaFragParent = addKhatmaFragParent;
    this.backIm = backIm;
    this.khatamPager = khatamPager;
    this.middleButtonsView = middleButtonsView;
    this.nextButton = nextButton;
    this.prevButton = prevButton;
    this.tabDots = tabDots;
    this.title = title;
  }
  @NonNull
  public final android.widget.LinearLayout addKhatmaFragParent;
  @NonNull
  public final android.widget.ImageView backIm;
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 khatamPager;
  /**
   * A plain View that shares its visibility with the previous button, since both are hidden on the
   * first step.
   */
  @NonNull
  public final android.view.View middleButtonsView;
  @NonNull
  public final com.google.android.material.button.MaterialButton nextButton;
  @NonNull
  public final com.google.android.material.button.MaterialButton prevButton;
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabDots;
  @NonNull
  public final com.pellemex.view.NewFontTextView title;
  /**
   * Controls backgrounds and colours in the bound views; a null value is treated as false when
   * they are bound.
   */
  @Bindable
  protected Boolean mIsNightMode;
  /**
   * The current wizard step, where 1 hides the previous controls and 3 turns the next button's
   * label into the done string; a null value counts as 0.
   */
  @Bindable
  protected Integer mStep;

  public abstract void setIsNightMode(@Nullable Boolean isNightMode);
  @Nullable
  public Boolean getIsNightMode() {
    return mIsNightMode;
  }

  /**
   * Changing the step is what moves the button label and visibility; the implementation marks it
   * dirty and schedules a rebind.
   */
  public abstract void setStep(@Nullable Integer step);
  @Nullable
  public Integer getStep() {
    return mStep;
  }

  @NonNull
  public static FragmentKhatmaCreateMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentKhatmaCreateMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentKhatmaCreateMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding, which is cast to this type.
    return ViewDataBinding.<FragmentKhatmaCreateMainBinding>inflateInternal(inflater, com.pellemex.R.layout.fragment_khatma_create_main, root, attachToRoot, component);
  }
  @NonNull
  @Deprecated
  public static FragmentKhatmaCreateMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the caller must attach the returned root view
    // itself.
    return ViewDataBinding.<FragmentKhatmaCreateMainBinding>inflateInternal(inflater, com.pellemex.R.layout.fragment_khatma_create_main, null, false, component);
  }
  public static FragmentKhatmaCreateMainBinding bind(@NonNull View view) {
    // Uses the default component to bind a view that was inflated elsewhere.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentKhatmaCreateMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's root was inflated from fragment_khatma_create_main.
    return (FragmentKhatmaCreateMainBinding)bind(component, view, com.pellemex.R.layout.fragment_khatma_create_main);
  }
}
