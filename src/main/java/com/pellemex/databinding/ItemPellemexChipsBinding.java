/*
 * Exposes the three views of the item_pellemex_chips layout as public final fields and holds one
 * bindable QuranTextViewModel reference. Callers get an instance from the static inflate or bind
 * factories, which pass R.layout.item_pellemex_chips to ViewDataBinding so that the concrete
 * subclass is built and its constructor fills the fields. Setting the view model is left to that
 * subclass, and the getter only reads what it stored. Overloads without a component argument use
 * DataBindingUtil's default component and forward to the deprecated variants, which do the actual
 * work.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellemex.R;
import com.pellemex.mvvm.viewmodels.quran.QuranTextViewModel;
import com.pellemex.view.NewFontTextView;

/**
 * View handles for item_pellemex_chips plus one QuranTextViewModel variable. The subclass fills the
 * three final fields from the inflated layout.
 */
public abstract class ItemPellemexChipsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView checkIv;

  @NonNull
  public final NewFontTextView nameTv;

  @NonNull
  public final LinearLayout parentView;

  /**
   * Backing store for getQuranTextViewModel; it is written by the subclass setter and stays null
   * until that setter runs.
   */
  @Bindable
  protected QuranTextViewModel mQuranTextViewModel;

  public ItemPellemexChipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView checkIv, NewFontTextView nameTv, LinearLayout parentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIv = checkIv;
    this.nameTv = nameTv;
    this.parentView = parentView;
  }

  public abstract void setQuranTextViewModel(@Nullable QuranTextViewModel quranTextViewModel);

  @Nullable
  public QuranTextViewModel getQuranTextViewModel() {
    return mQuranTextViewModel;
  }

  @NonNull
  public static ItemPellemexChipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged to the four-argument overload, so both paths reach
    // inflateInternal with the same parent settings.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPellemexChipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPellemexChipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPellemexChipsBinding>inflateInternal(inflater, R.layout.item_pellemex_chips, null, false, component);
  }

  /**
   * The view must be the root of item_pellemex_chips, because the result is cast to this type.
   */
  public static ItemPellemexChipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPellemexChipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding resolve the binding for this layout; the cast then
    // requires that the result is of this type.
    return (ItemPellemexChipsBinding)bind(component, view, R.layout.item_pellemex_chips);
  }

  @Deprecated
  @NonNull
  public static ItemPellemexChipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // Single place where the layout id meets the parent settings; inflateInternal inflates the
    // view and builds the concrete binding for it.
    return ViewDataBinding.<ItemPellemexChipsBinding>inflateInternal(inflater, R.layout.item_pellemex_chips, root, attachToParent, component);
  }
}
