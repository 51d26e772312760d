/*
 * Declares the view fields and bindable variables for the fragment_quran_sounds_readers layout,
 * along with the static entry points that produce a binding for it. Each inflate overload and bind
 * ends in a ViewDataBinding call with R.layout.fragment_quran_sounds_readers. They pass the
 * default DataBindingComponent unless a component is given. The concrete subclass supplies the
 * views through the constructor and implements the three setters.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellemex.R;
import com.pellemex.mvvm.viewmodels.quran.QuranSoundsViewModel;

public abstract class FragmentQuranSoundsReadersBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout audioPlayerContainer;

  @NonNull
  public final RecyclerView listRv;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final FrameLayout toastContainer;

  /**
   * mVm, mIsNightMode and mThemeNumber are written by the setters in
   * FragmentQuranSoundsReadersBindingImpl, and the getters return them unchanged, so each reads
   * null until it has been set.
   */
  @Bindable
  protected QuranSoundsViewModel mVm;

  @Bindable
  protected Boolean mIsNightMode;

  @Bindable
  protected Integer mThemeNumber;

  /**
   * The view arguments arrive in the order FragmentQuranSoundsReadersBindingImpl pulls them from
   * its bindings array. _localFieldCount is the number of observables the subclass may register,
   * and the subclass passes 0.
   */
  public FragmentQuranSoundsReadersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout audioPlayerContainer, RecyclerView listRv,
      LinearLayout loading, ConstraintLayout parent, FrameLayout toastContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioPlayerContainer = audioPlayerContainer;
    this.listRv = listRv;
    this.loading = loading;
    this.parent = parent;
    this.toastContainer = toastContainer;
  }

  public abstract void setVm(@Nullable QuranSoundsViewModel vm);

  @Nullable
  public QuranSoundsViewModel getVm() {
    return mVm;
  }

  public abstract void setIsNightMode(@Nullable Boolean isNightMode);

  @Nullable
  public Boolean getIsNightMode() {
    return mIsNightMode;
  }

  public abstract void setThemeNumber(@Nullable Integer themeNumber);

  @Nullable
  public Integer getThemeNumber() {
    return mThemeNumber;
  }

  @NonNull
  public static FragmentQuranSoundsReadersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQuranSoundsReadersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuranSoundsReadersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuranSoundsReadersBinding>inflateInternal(inflater, R.layout.fragment_quran_sounds_readers, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentQuranSoundsReadersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQuranSoundsReadersBinding>inflateInternal(inflater, R.layout.fragment_quran_sounds_readers, null, false, component);
  }

  public static FragmentQuranSoundsReadersBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; the cast in the component overload assumes the view
    // came from fragment_quran_sounds_readers.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuranSoundsReadersBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentQuranSoundsReadersBinding)bind(component, view, R.layout.fragment_quran_sounds_readers);
  }
}
