/*
 * Declares the binding for a screen that holds a title, a divider, a RecyclerView list and a
 * ConstraintLayout parent, each exposed as a final public field set once in the constructor. It
 * declares no bindable variables. Static inflate helpers create the layout with the default or a
 * given binding component, and bind helpers attach the binding to a view already inflated from the
 * same layout.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellemex.R;
import com.pellemex.view.NewFontTextView;

public abstract class QuranMemorizationSurahsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View horizontalLine;

  /**
   * Nothing here configures the list; the caller is left to give it an adapter and a layout
   * manager.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final NewFontTextView title;

  /**
   * The views arrive already cast by the subclass, and the local field count is passed straight to
   * the base class.
   */
  public QuranMemorizationSurahsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View horizontalLine, RecyclerView list, ConstraintLayout parentLayout,
      NewFontTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalLine = horizontalLine;
    this.list = list;
    this.parentLayout = parentLayout;
    this.title = title;
  }

  @NonNull
  public static QuranMemorizationSurahsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuranMemorizationSurahsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, but with an explicit binding component in place of the
   * default.
   */
  @Deprecated
  @NonNull
  public static QuranMemorizationSurahsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuranMemorizationSurahsLayoutBinding>inflateInternal(inflater, R.layout.quran_memorization_surahs_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QuranMemorizationSurahsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attachment means the returned root has no parent layout parameters.
    return ViewDataBinding.<QuranMemorizationSurahsLayoutBinding>inflateInternal(inflater, R.layout.quran_memorization_surahs_layout, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from quran_memorization_surahs_layout using the
   * default component.
   */
  public static QuranMemorizationSurahsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuranMemorizationSurahsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (QuranMemorizationSurahsLayoutBinding)bind(component, view, R.layout.quran_memorization_surahs_layout);
  }
}
