/*
 * Holds four views of the change_khatma_popup layout: the parent card, selectedAyahTxt, undoLayout
 * and undoTxt. It offers static ways to inflate that layout or bind an existing view to it. Each
 * overload passes R.layout.change_khatma_popup to ViewDataBinding.inflateInternal or bind, and
 * overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.pellemex.R;
import com.pellemex.view.NewFontTextView;

public abstract class ChangeKhatmaPopupBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView parent;

  @NonNull
  public final NewFontTextView selectedAyahTxt;

  @NonNull
  public final ConstraintLayout undoLayout;

  @NonNull
  public final NewFontTextView undoTxt;

  /**
   * The fields are final and set once here from views the subclass has already located.
   */
  public ChangeKhatmaPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView parent, NewFontTextView selectedAyahTxt, ConstraintLayout undoLayout,
      NewFontTextView undoTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parent = parent;
    this.selectedAyahTxt = selectedAyahTxt;
    this.undoLayout = undoLayout;
    this.undoTxt = undoTxt;
  }

  @NonNull
  public static ChangeKhatmaPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChangeKhatmaPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChangeKhatmaPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate path ends here or in the overload below, with the change_khatma_popup layout
    // ID fixed.
    return ViewDataBinding.<ChangeKhatmaPopupBinding>inflateInternal(inflater, R.layout.change_khatma_popup, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChangeKhatmaPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ChangeKhatmaPopupBinding>inflateInternal(inflater, R.layout.change_khatma_popup, null, false, component);
  }

  public static ChangeKhatmaPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangeKhatmaPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was inflated from change_khatma_popup, looked up by that layout ID.
    return (ChangeKhatmaPopupBinding)bind(component, view, R.layout.change_khatma_popup);
  }
}
