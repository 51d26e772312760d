/*
 * Gives typed access to the title_item layout, namely a NewFontTextView title and its
 * RelativeLayout parent, and holds two bindable variables, a position and a
 * MenuSettingFragmentViewModel. The setters are abstract so that the concrete subclass decides
 * which changes trigger a rebind, while the getters just return the protected fields. Every
 * inflate and bind overload resolves through R.layout.title_item, and the shorter forms use the
 * default component.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellemex.R;
import com.pellemex.mvvm.viewmodels.quran.MenuSettingFragmentViewModel;
import com.pellemex.view.NewFontTextView;

public abstract class TitleItemBinding extends ViewDataBinding {
  @NonNull
  public final NewFontTextView featureTitle;

  @NonNull
  public final RelativeLayout parent;

  /**
   * Written only by the subclass setter. Nothing in the binding expressions reads it.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * The subclass reads isNight() from it during binding to choose colors.
   */
  @Bindable
  protected MenuSettingFragmentViewModel mViewModel;

  public TitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewFontTextView featureTitle, RelativeLayout parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.featureTitle = featureTitle;
    this.parent = parent;
  }

  /**
   * Implementations decide whether a change requests a rebind. The one in this document only
   * stores the value.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * Implementations mark the binding dirty so colors are recomputed from the new model.
   */
  public abstract void setViewModel(@Nullable MenuSettingFragmentViewModel viewModel);

  @Nullable
  public MenuSettingFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static TitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TitleItemBinding>inflateInternal(inflater, R.layout.title_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TitleItemBinding>inflateInternal(inflater, R.layout.title_item, null, false, component);
  }

  @Deprecated
  public static TitleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from title_item.
    return (TitleItemBinding)bind(component, view, R.layout.title_item);
  }
}
