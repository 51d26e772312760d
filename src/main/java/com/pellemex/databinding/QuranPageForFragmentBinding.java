/*
 * Gives callers typed ways to inflate or attach the binding for the quran_page_for_fragment
 * layout. Each inflate overload ends in ViewDataBinding.inflateInternal with this layout's id, and
 * bind ends in ViewDataBinding.bind. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and a concrete subclass supplies the binding logic.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellemex.R;

/**
 * Binding for quran_page_for_fragment. No views with ids and no variables.
 */
public abstract class QuranPageForFragmentBinding extends ViewDataBinding {
  public QuranPageForFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The subclass shown passes 0, as the layout has no observable fields to watch.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static QuranPageForFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuranPageForFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuranPageForFragmentBinding>inflateInternal(inflater, R.layout.quran_page_for_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static QuranPageForFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuranPageForFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root whose layout_ parameters
    // LayoutInflater ignores.
    return ViewDataBinding.<QuranPageForFragmentBinding>inflateInternal(inflater, R.layout.quran_page_for_fragment, null, false, component);
  }

  public static QuranPageForFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuranPageForFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding made for this layout id.
    return (QuranPageForFragmentBinding)bind(component, view, R.layout.quran_page_for_fragment);
  }
}
