/*
 * Declares the views and bindable values of the quran_memorization_reader_item layout: three child
 * views as public final fields, plus five nullable values (language, line visibility, night mode,
 * the Reader and its click listener). Subclasses implement the abstract setters and bind these
 * values. Callers get an instance from inflate, which builds the layout, or from bind, which
 * attaches to a view already built from it.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellemex.R;
import com.pellemex.mvvm.data.model.Reader;
import com.pellemex.mvvm.listeners.ListItemClickListener;
import com.pellemex.view.NewFontTextView;

public abstract class QuranMemorizationReaderItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final NewFontTextView name;

  @NonNull
  public final ImageView selectedIcon;

  /**
   * Each bindable value starts as null, and each getter returns what the last setter stored.
   * Subclasses read these fields when they refresh the views.
   */
  @Bindable
  protected Integer mAppLanguage;

  @Bindable
  protected Integer mLineVisibility;

  @Bindable
  protected Boolean mIsNightMode;

  @Bindable
  protected Reader mReader;

  @Bindable
  protected ListItemClickListener<Reader> mClickListener;

  /**
   * Takes the three views after the subclass has located them. _localFieldCount is the number of
   * observable fields tracked, and the subclasses shown pass 0.
   */
  public QuranMemorizationReaderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrow, NewFontTextView name, ImageView selectedIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.name = name;
    this.selectedIcon = selectedIcon;
  }

  public abstract void setAppLanguage(@Nullable Integer appLanguage);

  @Nullable
  public Integer getAppLanguage() {
    return mAppLanguage;
  }

  public abstract void setLineVisibility(@Nullable Integer lineVisibility);

  @Nullable
  public Integer getLineVisibility() {
    return mLineVisibility;
  }

  public abstract void setIsNightMode(@Nullable Boolean isNightMode);

  @Nullable
  public Boolean getIsNightMode() {
    return mIsNightMode;
  }

  public abstract void setReader(@Nullable Reader reader);

  @Nullable
  public Reader getReader() {
    return mReader;
  }

  public abstract void setClickListener(@Nullable ListItemClickListener<Reader> clickListener);

  @Nullable
  public ListItemClickListener<Reader> getClickListener() {
    return mClickListener;
  }

  /**
   * Uses the default binding component. With attachToRoot false, a non-null root only provides
   * layout params and the view is not added to it.
   */
  @NonNull
  public static QuranMemorizationReaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuranMemorizationReaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuranMemorizationReaderItemBinding>inflateInternal(inflater, R.layout.quran_memorization_reader_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a parent itself.
   */
  @NonNull
  public static QuranMemorizationReaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuranMemorizationReaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuranMemorizationReaderItemBinding>inflateInternal(inflater, R.layout.quran_memorization_reader_item, null, false, component);
  }

  /**
   * Wraps a view that was already inflated. The cast assumes the view was built from
   * R.layout.quran_memorization_reader_item.
   */
  public static QuranMemorizationReaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuranMemorizationReaderItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (QuranMemorizationReaderItemBinding)bind(component, view, R.layout.quran_memorization_reader_item);
  }
}
