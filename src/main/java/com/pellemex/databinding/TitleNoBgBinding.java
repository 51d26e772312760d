/*
 * Holds typed references to the two views of the title_no_bg layout and to its two bound
 * variables, position and viewModel. It also offers static factories that either inflate that
 * layout or attach to a view already inflated from it. Every factory ends in the library's
 * inflateInternal or bind, which build the concrete subclass for this layout id. The one-argument
 * forms pass the default binding component to the overloads that take one. The setters are
 * abstract so the subclass can record dirty state when a variable changes, while the getters here
 * only return the stored fields.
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

public abstract class TitleNoBgBinding extends ViewDataBinding {
  @NonNull
  public final NewFontTextView featureTitle;

  @NonNull
  public final RelativeLayout parent;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected MenuSettingFragmentViewModel mViewModel;

  public TitleNoBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewFontTextView featureTitle, RelativeLayout parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.featureTitle = featureTitle;
    this.parent = parent;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setViewModel(@Nullable MenuSettingFragmentViewModel viewModel);

  @Nullable
  public MenuSettingFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TitleNoBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleNoBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TitleNoBgBinding>inflateInternal(inflater, R.layout.title_no_bg, root, attachToRoot, component);
  }

  @NonNull
  public static TitleNoBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleNoBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TitleNoBgBinding>inflateInternal(inflater, R.layout.title_no_bg, null, false, component);
  }

  public static TitleNoBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleNoBgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library's bind returns the general binding type.
    return (TitleNoBgBinding)bind(component, view, R.layout.title_no_bg);
  }
}
