/*
 * Describes the data binding for the create_play_list_bottomsheet layout, whose single view is a
 * ComposeView exposed as a public final field. It declares no bindable variables. The inflate
 * overloads create the layout through ViewDataBinding.inflateInternal, and the bind overloads
 * attach to a view already inflated from it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellemex.R;

public abstract class CreatePlayListBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  /**
   * The ComposeView is assigned once and never changes afterwards.
   */
  public CreatePlayListBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters.
   */
  @NonNull
  public static CreatePlayListBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreatePlayListBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreatePlayListBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always passes a null parent and attachToRoot false.
    return ViewDataBinding.<CreatePlayListBottomsheetBinding>inflateInternal(inflater, R.layout.create_play_list_bottomsheet, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CreatePlayListBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CreatePlayListBottomsheetBinding>inflateInternal(inflater, R.layout.create_play_list_bottomsheet, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from create_play_list_bottomsheet.
   */
  public static CreatePlayListBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreatePlayListBottomsheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CreatePlayListBottomsheetBinding)bind(component, view, R.layout.create_play_list_bottomsheet);
  }
}
