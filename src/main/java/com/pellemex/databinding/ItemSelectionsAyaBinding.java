/*
 * Exposes two NewFontTextView labels and a delete button from the item_selections_aya layout. It
 * also declares three nullable bindable values: a night-mode flag, a not-checked flag and a theme
 * number. The getters return the stored values while the setters are abstract, so storing the
 * values and any refresh of the views are left to the concrete subclass. The static inflate and
 * bind factories pass R.layout.item_selections_aya to ViewDataBinding, defaulting the component
 * when none is supplied.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellemex.R;
import com.pellemex.view.NewFontTextView;

public abstract class ItemSelectionsAyaBinding extends ViewDataBinding {
  @NonNull
  public final NewFontTextView ayaNameTextView;

  @NonNull
  public final AppCompatButton deleteButton;

  @NonNull
  public final NewFontTextView surahNameTextView;

  /**
   * Boxed types allow null, which is what the getters return before the subclass setter runs.
   */
  @Bindable
  protected Boolean mIsNightMode;

  @Bindable
  protected Boolean mIsNotChecked;

  /**
   * Held as Integer, so unboxing a null value into an int would throw NullPointerException.
   */
  @Bindable
  protected Integer mThemeNumber;

  public ItemSelectionsAyaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewFontTextView ayaNameTextView, AppCompatButton deleteButton,
      NewFontTextView surahNameTextView) {
    // The parameter order ayaNameTextView, deleteButton, surahNameTextView is the order in which
    // the subclass must supply its views.
    super(_bindingComponent, _root, _localFieldCount);
    this.ayaNameTextView = ayaNameTextView;
    this.deleteButton = deleteButton;
    this.surahNameTextView = surahNameTextView;
  }

  /**
   * Abstract, so the subclass decides whether a change marks the binding dirty.
   */
  public abstract void setIsNightMode(@Nullable Boolean isNightMode);

  @Nullable
  public Boolean getIsNightMode() {
    return mIsNightMode;
  }

  public abstract void setIsNotChecked(@Nullable Boolean isNotChecked);

  @Nullable
  public Boolean getIsNotChecked() {
    return mIsNotChecked;
  }

  public abstract void setThemeNumber(@Nullable Integer themeNumber);

  @Nullable
  public Integer getThemeNumber() {
    return mThemeNumber;
  }

  @NonNull
  public static ItemSelectionsAyaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectionsAyaBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectionsAyaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectionsAyaBinding>inflateInternal(inflater, R.layout.item_selections_aya, null, false, component);
  }

  public static ItemSelectionsAyaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectionsAyaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the binding resolved for the view is of this type; a view from
    // another layout fails here.
    return (ItemSelectionsAyaBinding)bind(component, view, R.layout.item_selections_aya);
  }

  @Deprecated
  @NonNull
  public static ItemSelectionsAyaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // Final stop for parent-aware inflation, pairing the layout id with root and attachToParent.
    return ViewDataBinding.<ItemSelectionsAyaBinding>inflateInternal(inflater, R.layout.item_selections_aya, root, attachToParent, component);
  }
}
