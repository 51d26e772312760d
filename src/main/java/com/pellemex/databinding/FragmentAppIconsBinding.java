/*
 * Typed view holder for fragment_app_icons: a screen with a title bar, a back image and two copies
 * of the item_icon layout, held as nested ItemIconBinding objects rather than plain views. The
 * static inflate and bind methods pass the layout id to ViewDataBinding, with the short forms
 * supplying DataBindingUtil's default component. It declares no binding variables of its own.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellemex.R;
import com.pellemex.view.NewFontTextView;

public abstract class FragmentAppIconsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIm;

  /**
   * Included layouts are exposed as their own bindings, so their inner views are reached through
   * iconGold and iconMain.
   */
  @NonNull
  public final ItemIconBinding iconGold;

  @NonNull
  public final ItemIconBinding iconMain;

  @NonNull
  public final ConstraintLayout notificationsControlFragParent;

  @NonNull
  public final NewFontTextView title;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * The subclass passes 2 for _localFieldCount, one observed slot for each included binding.
   */
  public FragmentAppIconsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIm, ItemIconBinding iconGold, ItemIconBinding iconMain,
      ConstraintLayout notificationsControlFragParent, NewFontTextView title,
      RelativeLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIm = backIm;
    this.iconGold = iconGold;
    this.iconMain = iconMain;
    this.notificationsControlFragParent = notificationsControlFragParent;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static FragmentAppIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAppIconsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tree is detached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAppIconsBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated fragment_app_icons layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, tying this class to R.layout.fragment_app_icons.
    return ViewDataBinding.<FragmentAppIconsBinding>inflateInternal(inflater, R.layout.fragment_app_icons, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAppIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAppIconsBinding>inflateInternal(inflater, R.layout.fragment_app_icons, null, false, component);
  }

  @Deprecated
  public static FragmentAppIconsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAppIconsBinding)bind(component, view, R.layout.fragment_app_icons);
  }
}
