/*
 * Holds the views of the quran_memorization_readers_layout layout: a ConstraintLayout root, four
 * Guidelines, a close icon, a title and a RecyclerView named readers, all as public final fields.
 * It declares no bindable variables, so the binding only gives typed access to these views.
 * inflate creates the layout, and bind attaches to a view already built from it.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellemex.R;
import com.pellemex.view.NewFontTextView;

public abstract class QuranMemorizationReadersLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final RecyclerView readers;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final NewFontTextView title;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Subclasses must pass the views in this parameter order, which does not follow their binding
   * slot numbers; for example parentLayout is slot 0 but the fourth argument.
   */
  public QuranMemorizationReadersLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline bottomGuideline, ImageView closeIcon, Guideline endGuideline,
      ConstraintLayout parentLayout, RecyclerView readers, Guideline startGuideline,
      NewFontTextView title, Guideline topGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGuideline = bottomGuideline;
    this.closeIcon = closeIcon;
    this.endGuideline = endGuideline;
    this.parentLayout = parentLayout;
    this.readers = readers;
    this.startGuideline = startGuideline;
    this.title = title;
    this.topGuideline = topGuideline;
  }

  /**
   * Uses the default component. With attachToRoot true the new root is added to the given parent;
   * with false the parent only supplies layout params.
   */
  @NonNull
  public static QuranMemorizationReadersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuranMemorizationReadersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuranMemorizationReadersLayoutBinding>inflateInternal(inflater, R.layout.quran_memorization_readers_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root to a container
   * itself.
   */
  @NonNull
  public static QuranMemorizationReadersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuranMemorizationReadersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuranMemorizationReadersLayoutBinding>inflateInternal(inflater, R.layout.quran_memorization_readers_layout, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from R.layout.quran_memorization_readers_layout.
   */
  public static QuranMemorizationReadersLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuranMemorizationReadersLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (QuranMemorizationReadersLayoutBinding)bind(component, view, R.layout.quran_memorization_readers_layout);
  }
}
