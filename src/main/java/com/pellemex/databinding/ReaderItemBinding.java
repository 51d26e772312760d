/*
 * Declares the binding type for the reader list item layout. It holds six bindable values, among
 * them the Reader shown and a click listener typed to Reader, plus the readerName text view.
 * Concrete subclasses implement the setters, the getters return the stored values, and the static
 * methods inflate or bind reader_item, with the short overloads supplying the default binding
 * component.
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
import com.pellemex.mvvm.data.model.Reader;
import com.pellemex.mvvm.listeners.ListItemClickListener;
import com.pellemex.view.NewFontTextView;

public abstract class ReaderItemBinding extends ViewDataBinding {
  /**
   * Each bindable value is null until its setter runs; the getters return whatever was last
   * stored.
   */
  @Bindable
  protected Integer mAppLanguage;

  @Bindable
  protected ListItemClickListener<Reader> mClickListener;

  @Bindable
  protected Boolean mIsNightMode;

  @Bindable
  protected Integer mLineVisibility;

  @Bindable
  protected Reader mReader;

  @Bindable
  protected Integer mThemeNumber;

  /**
   * View tagged in the layout for the reader's name.
   */
  @NonNull
  public final NewFontTextView readerName;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, passed straight to
   * ViewDataBinding.
   */
  public ReaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewFontTextView readerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.readerName = readerName;
  }

  public abstract void setAppLanguage(@Nullable Integer appLanguage);

  @Nullable
  public Integer getAppLanguage() {
    return mAppLanguage;
  }

  public abstract void setClickListener(@Nullable ListItemClickListener<Reader> clickListener);

  @Nullable
  public ListItemClickListener<Reader> getClickListener() {
    return mClickListener;
  }

  public abstract void setIsNightMode(@Nullable Boolean isNightMode);

  @Nullable
  public Boolean getIsNightMode() {
    return mIsNightMode;
  }

  public abstract void setLineVisibility(@Nullable Integer lineVisibility);

  @Nullable
  public Integer getLineVisibility() {
    return mLineVisibility;
  }

  public abstract void setReader(@Nullable Reader reader);

  @Nullable
  public Reader getReader() {
    return mReader;
  }

  public abstract void setThemeNumber(@Nullable Integer themeNumber);

  @Nullable
  public Integer getThemeNumber() {
    return mThemeNumber;
  }

  /**
   * With attachToRoot false, the root only supplies layout params and the new view is not added to
   * it.
   */
  @NonNull
  public static ReaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so layout params on the layout's root element are not applied until
   * the view is added somewhere.
   */
  @NonNull
  public static ReaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was already inflated, using the default component.
   */
  public static ReaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates reader_item with the given component and returns its binding cast to this type.
    return ViewDataBinding.<ReaderItemBinding>inflateInternal(inflater, R.layout.reader_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReaderItemBinding>inflateInternal(inflater, R.layout.reader_item, null, false, component);
  }

  @Deprecated
  public static ReaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from reader_item.
    return (ReaderItemBinding)bind(component, view, R.layout.reader_item);
  }
}
