/*
 * Declares the binding for the khatmat_item layout. It holds public references to the layout's
 * ComposeView, create button, empty-state containers and root RelativeLayout. It also holds three
 * bindable inputs: a night-mode flag, an only-khatma flag and a KhatmaMainViewModel. The getters
 * read the protected fields, while the subclass implements the abstract setters to store the
 * value, mark it dirty and request a rebind. The static inflate and bind overloads all resolve to
 * the khatmat_item layout id.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.pellemex.R;
import com.pellemex.mvvm.khatma.main.KhatmaMainViewModel;

public abstract class KhatmatItemBinding extends ViewDataBinding {

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final MaterialButton createKhatmaBtn;

  @NonNull
  public final LinearLayout emptyItem;

  @NonNull
  public final ScrollView emptyState;

  @NonNull
  public final RelativeLayout parent;

  /**
   * A nullable Boolean; the subclass unboxes null as false, so an unset flag means day mode.
   */
  @Bindable
  protected Boolean mIsNightMode;

  /**
   * Chooses between the two empty-state messages; the subclass treats null as false.
   */
  @Bindable
  protected Boolean mOnlyKhatma;

  /**
   * Read when the create button is clicked; a null view model makes the click do nothing.
   */
  @Bindable
  protected KhatmaMainViewModel mViewModel;

  /**
   * Each view argument comes from the subclass's bindings array, and the fields are final, so the
   * references are fixed for the binding's lifetime.
   */
  public KhatmatItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView, MaterialButton createKhatmaBtn, LinearLayout emptyItem,
      ScrollView emptyState, RelativeLayout parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.createKhatmaBtn = createKhatmaBtn;
    this.emptyItem = emptyItem;
    this.emptyState = emptyState;
    this.parent = parent;
  }

  /**
   * Implementations must update mIsNightMode and request a rebind, so that the getter and the
   * views stay in step.
   */
  public abstract void setIsNightMode(@Nullable Boolean isNightMode);

  @Nullable
  public Boolean getIsNightMode() {
    return mIsNightMode;
  }

  public abstract void setOnlyKhatma(@Nullable Boolean onlyKhatma);

  @Nullable
  public Boolean getOnlyKhatma() {
    return mOnlyKhatma;
  }

  public abstract void setViewModel(@Nullable KhatmaMainViewModel viewModel);

  @Nullable
  public KhatmaMainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static KhatmatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KhatmatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KhatmatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the parentless variant below, always with
    // R.layout.khatmat_item.
    return ViewDataBinding.<KhatmatItemBinding>inflateInternal(inflater, R.layout.khatmat_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static KhatmatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KhatmatItemBinding>inflateInternal(inflater, R.layout.khatmat_item, null, false, component);
  }

  public static KhatmatItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KhatmatItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from khatmat_item, cast to this type.
    return (KhatmatItemBinding)bind(component, view, R.layout.khatmat_item);
  }
}
