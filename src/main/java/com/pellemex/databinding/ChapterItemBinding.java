/*
 * Base binding for one chapter_item list row. It holds the chapterName text and the parent layout
 * and stores six bindable values: the Chapter, a click listener typed to Chapter, night mode,
 * selection, line visibility and theme number. The setters are abstract, so a concrete binding
 * decides how each value reaches the views, while the getters here return the stored field. The
 * inflate and bind overloads all end in ViewDataBinding calls with R.layout.chapter_item, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellemex.R;
import com.pellemex.database.quran.Chapter;
import com.pellemex.mvvm.listeners.ListItemClickListener;
import com.pellemex.view.NewFontTextView;

public abstract class ChapterItemBinding extends ViewDataBinding {
  @NonNull
  public final NewFontTextView chapterName;

  @NonNull
  public final ConstraintLayout parent;

  @Bindable
  protected Chapter mChapter;

  @Bindable
  protected ListItemClickListener<Chapter> mClickListener;

  /**
   * Boxed types allow null, which these getters return before any value is set, so callers must
   * handle it.
   */
  @Bindable
  protected Boolean mIsNightMode;

  @Bindable
  protected Boolean mIsSelected;

  @Bindable
  protected Integer mLineVisibility;

  @Bindable
  protected Integer mThemeNumber;

  public ChapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewFontTextView chapterName, ConstraintLayout parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chapterName = chapterName;
    this.parent = parent;
  }

  /**
   * Abstract so the concrete binding chooses how a new chapter updates the row's views.
   */
  public abstract void setChapter(@Nullable Chapter chapter);

  @Nullable
  public Chapter getChapter() {
    // Returns the last value stored in the field, or null if none has been.
    return mChapter;
  }

  public abstract void setClickListener(
      @Nullable ListItemClickListener<Chapter> clickListener);

  @Nullable
  public ListItemClickListener<Chapter> getClickListener() {
    return mClickListener;
  }

  public abstract void setIsNightMode(@Nullable Boolean isNightMode);

  @Nullable
  public Boolean getIsNightMode() {
    return mIsNightMode;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setLineVisibility(@Nullable Integer lineVisibility);

  @Nullable
  public Integer getLineVisibility() {
    return mLineVisibility;
  }

  public abstract void setThemeNumber(@Nullable Integer themeNumber);

  @Nullable
  public Integer getThemeNumber() {
    return mThemeNumber;
  }

  @NonNull
  public static ChapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ChapterItemBinding>inflateInternal(inflater, R.layout.chapter_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ChapterItemBinding>inflateInternal(inflater, R.layout.chapter_item, null, false, component);
  }

  public static ChapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChapterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was inflated from chapter_item, looked up by that layout ID.
    return (ChapterItemBinding)bind(component, view, R.layout.chapter_item);
  }
}
