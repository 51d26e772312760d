/*
 * Declares the typed view holder for the fragment_add_khatma_3 layout: one final reference per
 * view the layout exposes, plus a nullable night-mode flag held for data binding. The static
 * inflate and bind methods pass the layout id to ViewDataBinding, which builds the concrete
 * subclass; the shorter overloads only supply DataBindingUtil's default component to the longer
 * ones. Callers change the flag through setIsNightMode, which a subclass implements and which
 * triggers the colour rebinding.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellemex.R;
import com.pellemex.view.NewFontTextView;

public abstract class FragmentAddKhatma3Binding extends ViewDataBinding {
  @NonNull
  public final NewFontTextView dayText;

  @NonNull
  public final Barrier daysBarrier;

  @NonNull
  public final Barrier daysBottomBarrier;

  @NonNull
  public final NewFontTextView daysText;

  @NonNull
  public final Barrier daysTopBarrier;

  @NonNull
  public final View divider;

  @NonNull
  public final NewFontTextView hourText;

  @NonNull
  public final LinearLayout khatmaParent;

  @NonNull
  public final SwitchCompat swOnOff;

  @NonNull
  public final NewFontTextView title;

  /**
   * Last value passed to setIsNightMode; it may be null, and getIsNightMode returns it unchanged.
   */
  @Bindable
  protected Boolean mIsNightMode;

  public FragmentAddKhatma3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      NewFontTextView dayText, Barrier daysBarrier, Barrier daysBottomBarrier,
      NewFontTextView daysText, Barrier daysTopBarrier, View divider, NewFontTextView hourText,
      LinearLayout khatmaParent, SwitchCompat swOnOff, NewFontTextView title) {
    // _localFieldCount is the number of observed objects the subclass tracks; the base class sizes
    // its listener storage from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.dayText = dayText;
    this.daysBarrier = daysBarrier;
    this.daysBottomBarrier = daysBottomBarrier;
    this.daysText = daysText;
    this.daysTopBarrier = daysTopBarrier;
    this.divider = divider;
    this.hourText = hourText;
    this.khatmaParent = khatmaParent;
    this.swOnOff = swOnOff;
    this.title = title;
  }

  /**
   * The subclass stores the value, marks its dirty bit and requests a rebind, so views change
   * colour only when the pending bindings run, not during this call.
   */
  public abstract void setIsNightMode(@Nullable Boolean isNightMode);

  @Nullable
  public Boolean getIsNightMode() {
    return mIsNightMode;
  }

  @NonNull
  public static FragmentAddKhatma3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddKhatma3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tree is detached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAddKhatma3Binding bind(@NonNull View view) {
    // The view must be the root of an already inflated fragment_add_khatma_3 layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddKhatma3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, which ties this class to R.layout.fragment_add_khatma_3.
    return ViewDataBinding.<FragmentAddKhatma3Binding>inflateInternal(inflater, R.layout.fragment_add_khatma_3, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAddKhatma3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddKhatma3Binding>inflateInternal(inflater, R.layout.fragment_add_khatma_3, null, false, component);
  }

  @Deprecated
  public static FragmentAddKhatma3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding found for this layout id is a subclass of this type.
    return (FragmentAddKhatma3Binding)bind(component, view, R.layout.fragment_add_khatma_3);
  }
}
