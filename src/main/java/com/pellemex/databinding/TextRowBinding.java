/*
 * Declares the binding type for a text list row: a name text view inside a parent LinearLayout. It
 * also holds four bindable values: a click listener typed on Integer, the row index, night mode
 * and selection. The setters are abstract, so the concrete class decides how each value updates
 * the row. The getters only return the protected fields. The static inflate and bind overloads all
 * resolve to R.layout.text_row, and those without a component use the default one.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellemex.R;
import com.pellemex.mvvm.listeners.ListItemClickListener;
import com.pellemex.view.NewFontTextView;

public abstract class TextRowBinding extends ViewDataBinding {
  @NonNull
  public final NewFontTextView name;

  @NonNull
  public final LinearLayout parent;

  /**
   * Typed on Integer, the same type as mIndex.
   */
  @Bindable
  protected ListItemClickListener<Integer> mClickListener;

  /**
   * Boxed values that start as null, so anything reading them must cope with null.
   */
  @Bindable
  protected Integer mIndex;

  @Bindable
  protected Boolean mIsNightMode;

  @Bindable
  protected Boolean mIsSelected;

  public TextRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewFontTextView name, LinearLayout parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.parent = parent;
  }

  @NonNull
  public static TextRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so every inflate path ends at the same inflateInternal
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TextRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TextRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TextRowBinding>inflateInternal(inflater, R.layout.text_row, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TextRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing no parent drops the root element's layout parameters from the XML, so the list or
    // container adding the row must size it.
    return ViewDataBinding.<TextRowBinding>inflateInternal(inflater, R.layout.text_row, null, false, component);
  }

  public static TextRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from text_row.
    return (TextRowBinding)bind(component, view, R.layout.text_row);
  }

  /**
   * Each setter is abstract and pairs with the getter below it, which reads the matching protected
   * field.
   */
  public abstract void setClickListener(@Nullable ListItemClickListener<Integer> clickListener);

  @Nullable
  public ListItemClickListener<Integer> getClickListener() {
    return mClickListener;
  }

  public abstract void setIndex(@Nullable Integer index);

  /**
   * Returns the field directly, so it is null until a value has been stored.
   */
  @Nullable
  public Integer getIndex() {
    return mIndex;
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
}
