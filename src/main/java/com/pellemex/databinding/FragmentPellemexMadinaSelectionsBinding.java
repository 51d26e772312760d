/*
 * Gives typed access to the single RecyclerView in the fragment_pellemex_madina_selections layout.
 * Instances come only from the static inflate or bind methods. These pass the layout id to the
 * data-binding runtime and receive the concrete subclass it builds, which supplies the
 * RecyclerView through the constructor.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellemex.R;

/**
 * Binding for R.layout.fragment_pellemex_madina_selections. The RecyclerView is the only view given
 * a field here.
 */
public abstract class FragmentPellemexMadinaSelectionsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView selectionsLv;

  /**
   * The subclass passes the located RecyclerView. _localFieldCount is the number of observable
   * fields the base tracks, and the implementation in this package passes zero.
   */
  public FragmentPellemexMadinaSelectionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView selectionsLv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectionsLv = selectionsLv;
  }

  @NonNull
  public static FragmentPellemexMadinaSelectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPellemexMadinaSelectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPellemexMadinaSelectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the root takes no layout params from a container.
    return ViewDataBinding.<FragmentPellemexMadinaSelectionsBinding>inflateInternal(inflater, R.layout.fragment_pellemex_madina_selections, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPellemexMadinaSelectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. When attachToRoot is true, the inflated root is added to
    // root.
    return ViewDataBinding.<FragmentPellemexMadinaSelectionsBinding>inflateInternal(inflater, R.layout.fragment_pellemex_madina_selections, root, attachToRoot, component);
  }

  public static FragmentPellemexMadinaSelectionsBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPellemexMadinaSelectionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_pellemex_madina_selections layout for this cast to
    // hold.
    return (FragmentPellemexMadinaSelectionsBinding)bind(component, view, R.layout.fragment_pellemex_madina_selections);
  }
}
