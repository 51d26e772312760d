/*
 * Declares the binding type for the surah header layout, exposing its name text view and name
 * image as final fields set once by the constructor. The static inflate and bind overloads all end
 * in the data-binding library calls for R.layout.surah_header_view. Overloads without a component
 * pass the default one. The library then builds the concrete subclass registered for that layout.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellemex.R;
import com.pellemex.view.QuranTextView;

public abstract class SurahHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final QuranTextView surahName;

  @NonNull
  public final ImageView surahNameImage;

  public SurahHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QuranTextView surahName, ImageView surahNameImage) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both views are assigned once here and cannot be replaced, so they always refer to views of
    // the layout that was inflated or bound.
    this.surahName = surahName;
    this.surahNameImage = surahNameImage;
  }

  @NonNull
  public static SurahHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. Otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SurahHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SurahHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SurahHeaderViewBinding>inflateInternal(inflater, R.layout.surah_header_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SurahHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent means the root element's layout parameters from the XML are not applied,
    // so the caller must size the view when adding it.
    return ViewDataBinding.<SurahHeaderViewBinding>inflateInternal(inflater, R.layout.surah_header_view, null, false, component);
  }

  public static SurahHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SurahHeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view comes from surah_header_view.
    return (SurahHeaderViewBinding)bind(component, view, R.layout.surah_header_view);
  }
}
