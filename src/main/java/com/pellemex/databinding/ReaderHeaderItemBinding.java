/*
 * Declares the binding type for the reader header item layout. It holds three bindable values and
 * the pinHeader text view, and its static methods inflate or bind reader_header_item through
 * ViewDataBinding, with the short overloads supplying the default binding component. Subclasses
 * implement the setters, and those decide which values reach the views.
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
import com.pellemex.mvvm.data.model.QuranVoiceCategory;
import com.pellemex.view.NewFontTextView;

public abstract class ReaderHeaderItemBinding extends ViewDataBinding {
  /**
   * Each bindable value is null until its setter runs and is read back through the matching
   * getter.
   */
  @Bindable
  protected Integer mAppLanguage;

  @Bindable
  protected QuranVoiceCategory mCategory;

  @Bindable
  protected Boolean mIsNightMode;

  /**
   * View tagged in the layout; the concrete binding writes the header text into it.
   */
  @NonNull
  public final NewFontTextView pinHeader;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, passed straight to
   * ViewDataBinding.
   */
  public ReaderHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewFontTextView pinHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pinHeader = pinHeader;
  }

  public abstract void setAppLanguage(@Nullable Integer appLanguage);

  @Nullable
  public Integer getAppLanguage() {
    return mAppLanguage;
  }

  public abstract void setCategory(@Nullable QuranVoiceCategory category);

  @Nullable
  public QuranVoiceCategory getCategory() {
    return mCategory;
  }

  public abstract void setIsNightMode(@Nullable Boolean isNightMode);

  @Nullable
  public Boolean getIsNightMode() {
    return mIsNightMode;
  }

  /**
   * With attachToRoot false, the root only supplies layout params and the new view is not added to
   * it.
   */
  @NonNull
  public static ReaderHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ReaderHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates reader_header_item with the given component and returns its binding cast to this
   * type.
   */
  @Deprecated
  @NonNull
  public static ReaderHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReaderHeaderItemBinding>inflateInternal(inflater, R.layout.reader_header_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReaderHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReaderHeaderItemBinding>inflateInternal(inflater, R.layout.reader_header_item, null, false, component);
  }

  /**
   * Binds a view that was already inflated; the cast assumes the view came from
   * reader_header_item.
   */
  @Deprecated
  public static ReaderHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReaderHeaderItemBinding)bind(component, view, R.layout.reader_header_item);
  }
}
