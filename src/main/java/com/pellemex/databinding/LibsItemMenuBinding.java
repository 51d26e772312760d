/*
 * Holds typed references to the seven views of the libs_item_menu layout and two bindable
 * variables, the row position and a MenuSettingFragmentViewModel. It also offers static factories
 * that inflate that layout or wrap a view already inflated from it. A concrete subclass implements
 * both setters, and the getters return the protected fields those setters write. Every inflate
 * overload ends at inflateInternal with R.layout.libs_item_menu.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellemex.R;
import com.pellemex.mvvm.viewmodels.quran.MenuSettingFragmentViewModel;
import com.pellemex.view.NewFontTextView;

public abstract class LibsItemMenuBinding extends ViewDataBinding {
  @NonNull
  public final NewFontTextView newItemTV;

  @NonNull
  public final NewFontTextView newPellemexNoOfTfasseerText;

  @NonNull
  public final RelativeLayout newPellemexTfaseerLayout;

  @NonNull
  public final ImageView newPellemexTfasserImage;

  @NonNull
  public final NewFontTextView newPellemexTfasserText;

  @NonNull
  public final NewFontTextView newPellemexTfasserText2;

  @NonNull
  public final LinearLayout parent;

  /**
   * Boxed, so it can be null. The subclass hands it unchanged to the view model's click handler.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Null until the subclass setter runs. While it is null, the row keeps day colors and clicks do
   * nothing.
   */
  @Bindable
  protected MenuSettingFragmentViewModel mViewModel;

  /**
   * The subclass's super call must keep this parameter order, because it casts each mapped slot to
   * the matching view type.
   */
  public LibsItemMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewFontTextView newItemTV, NewFontTextView newPellemexNoOfTfasseerText,
      RelativeLayout newPellemexTfaseerLayout, ImageView newPellemexTfasserImage,
      NewFontTextView newPellemexTfasserText, NewFontTextView newPellemexTfasserText2,
      LinearLayout parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newItemTV = newItemTV;
    this.newPellemexNoOfTfasseerText = newPellemexNoOfTfasseerText;
    this.newPellemexTfaseerLayout = newPellemexTfaseerLayout;
    this.newPellemexTfasserImage = newPellemexTfasserImage;
    this.newPellemexTfasserText = newPellemexTfasserText;
    this.newPellemexTfasserText2 = newPellemexTfasserText2;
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
  public static LibsItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so the four-argument overload stays the single place that names
    // the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LibsItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LibsItemMenuBinding>inflateInternal(inflater, R.layout.libs_item_menu, root, attachToRoot, component);
  }

  @NonNull
  public static LibsItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LibsItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached, and the caller must
    // attach it.
    return ViewDataBinding.<LibsItemMenuBinding>inflateInternal(inflater, R.layout.libs_item_menu, null, false, component);
  }

  public static LibsItemMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LibsItemMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's root was inflated from libs_item_menu.
    return (LibsItemMenuBinding)bind(component, view, R.layout.libs_item_menu);
  }
}
