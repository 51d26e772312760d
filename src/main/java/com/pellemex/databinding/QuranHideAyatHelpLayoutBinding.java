/*
 * Exposes the views and three nullable display variables of the quran_hide_ayat_help_layout
 * layout, and provides static factories that either inflate that layout or attach to a view that
 * is already inflated. The subclass implements the abstract setters and pushes the values onto the
 * views. The getters here only read back what those setters stored. Both inflate paths and both
 * bind paths end in ViewDataBinding, and the short overloads pass DataBindingUtil's default
 * component.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.pellemex.R;

public abstract class QuranHideAyatHelpLayoutBinding extends ViewDataBinding {
  /**
   * The constructor fills in each view field once, and no field is reassigned afterwards.
   */
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgTablet;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final CardView parent;

  @NonNull
  public final Space space1;

  @NonNull
  public final MaterialButton undestoodButton;

  @Bindable
  protected Boolean mIsTablet;

  @Bindable
  protected Integer mThemeNumber;

  @Bindable
  protected Boolean mIsNightMode;

  public QuranHideAyatHelpLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeIcon, ImageView img, ImageView imgTablet,
      NestedScrollView nestedScrollView, CardView parent, Space space1,
      MaterialButton undestoodButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.img = img;
    this.imgTablet = imgTablet;
    this.nestedScrollView = nestedScrollView;
    this.parent = parent;
    this.space1 = space1;
    this.undestoodButton = undestoodButton;
  }

  public abstract void setIsTablet(@Nullable Boolean isTablet);

  @Nullable
  public Boolean getIsTablet() {
    return mIsTablet;
  }

  public abstract void setThemeNumber(@Nullable Integer themeNumber);

  @Nullable
  public Integer getThemeNumber() {
    return mThemeNumber;
  }

  public abstract void setIsNightMode(@Nullable Boolean isNightMode);

  @Nullable
  public Boolean getIsNightMode() {
    return mIsNightMode;
  }

  @NonNull
  public static QuranHideAyatHelpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under the given parent, attaching to it only when attachToRoot is true, and uses
    // the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuranHideAyatHelpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuranHideAyatHelpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout resource and returns its binding, typed as this class.
    return ViewDataBinding.<QuranHideAyatHelpLayoutBinding>inflateInternal(inflater, R.layout.quran_hide_ayat_help_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QuranHideAyatHelpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the inflated root gets no layout params from a
    // container.
    return ViewDataBinding.<QuranHideAyatHelpLayoutBinding>inflateInternal(inflater, R.layout.quran_hide_ayat_help_layout, null, false, component);
  }

  public static QuranHideAyatHelpLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuranHideAyatHelpLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from quran_hide_ayat_help_layout, and the base bind result is cast to
    // this type.
    return (QuranHideAyatHelpLayoutBinding)bind(component, view, R.layout.quran_hide_ayat_help_layout);
  }
}
