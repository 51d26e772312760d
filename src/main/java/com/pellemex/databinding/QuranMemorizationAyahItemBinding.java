/*
 * Declares the binding for one ayah row of the quran_memorization_ayah_item layout. It holds a
 * single text view plus six nullable variables: the ayah, its click listener, night mode, app
 * language, the ayah number and whether this is the last position. Callers set variables through
 * the abstract setters, which the subclass turns into view updates, and read them back through
 * plain getters. Static inflate and bind methods create the binding from the layout resource or
 * from a view that is already inflated, falling back to DataBindingUtil's default component.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellemex.R;
import com.pellemex.mvvm.listeners.ListItemClickListener;
import com.pellemex.quran_memorization.domain.model.Ayah;
import com.pellemex.view.NewFontTextView;

public abstract class QuranMemorizationAyahItemBinding extends ViewDataBinding {
  @NonNull
  public final NewFontTextView name;

  @Bindable
  protected Ayah mAyah;

  /**
   * Holds the row's listener, whose generic type ties it to Ayah items.
   */
  @Bindable
  protected ListItemClickListener<Ayah> mClickListener;

  @Bindable
  protected Boolean mIsNightMode;

  @Bindable
  protected Integer mAppLanguage;

  @Bindable
  protected Integer mAyahNumber;

  @Bindable
  protected Boolean mLastPosition;

  public QuranMemorizationAyahItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NewFontTextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    // The text view is the only view kept as a field, and it is assigned once here.
    this.name = name;
  }

  public abstract void setAyah(@Nullable Ayah ayah);

  @Nullable
  public Ayah getAyah() {
    return mAyah;
  }

  public abstract void setClickListener(@Nullable ListItemClickListener<Ayah> clickListener);

  @Nullable
  public ListItemClickListener<Ayah> getClickListener() {
    return mClickListener;
  }

  public abstract void setIsNightMode(@Nullable Boolean isNightMode);

  @Nullable
  public Boolean getIsNightMode() {
    return mIsNightMode;
  }

  public abstract void setAppLanguage(@Nullable Integer appLanguage);

  @Nullable
  public Integer getAppLanguage() {
    return mAppLanguage;
  }

  public abstract void setAyahNumber(@Nullable Integer ayahNumber);

  @Nullable
  public Integer getAyahNumber() {
    return mAyahNumber;
  }

  public abstract void setLastPosition(@Nullable Boolean lastPosition);

  @Nullable
  public Boolean getLastPosition() {
    return mLastPosition;
  }

  @NonNull
  public static QuranMemorizationAyahItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent through so its layout params apply. The row is attached only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuranMemorizationAyahItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuranMemorizationAyahItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuranMemorizationAyahItemBinding>inflateInternal(inflater, R.layout.quran_memorization_ayah_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QuranMemorizationAyahItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the inflated row gets no layout params from a
    // container.
    return ViewDataBinding.<QuranMemorizationAyahItemBinding>inflateInternal(inflater, R.layout.quran_memorization_ayah_item, null, false, component);
  }

  public static QuranMemorizationAyahItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuranMemorizationAyahItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of quran_memorization_ayah_item, and the base bind result is cast
    // to this type.
    return (QuranMemorizationAyahItemBinding)bind(component, view, R.layout.quran_memorization_ayah_item);
  }
}
