/*
 * Holds typed references to the views of the fragment_quran_tfaseer layout plus one bindable
 * FontControlViewModel, and offers static factories that either inflate that layout or bind a view
 * already inflated from it. Every factory ends in ViewDataBinding's bind or inflateInternal with
 * this layout id, which creates the concrete subclass; that subclass's constructor then fills all
 * the final view fields at once. The view model is read through the getter but written only
 * through the abstract setter, so the subclass can schedule a rebind whenever it changes.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.pellemex.R;
import com.pellemex.control_pellemex.LoadingControl;
import com.pellemex.mvvm.viewmodels.quran.FontControlViewModel;
import com.pellemex.view.NewFontTextView;

public abstract class FragmentQuranTfaseerBinding extends ViewDataBinding {
  @NonNull
  public final View chipsDivider;

  @NonNull
  public final RecyclerView chipsRv;

  @NonNull
  public final LinearLayout chipsView;

  @NonNull
  public final View gestureView;

  @NonNull
  public final MaterialCardView layoutFontSize;

  @NonNull
  public final LoadingControl loading;

  @NonNull
  public final NewFontTextView moreTv;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final RecyclerView quranPagesList;

  @NonNull
  public final AppCompatSeekBar seekHomelayout;

  @NonNull
  public final ViewFlipper viewFlipper;

  @Bindable
  protected FontControlViewModel mFontControlViewModel;

  /**
   * Called by a subclass with views already found in the inflated hierarchy; _localFieldCount goes
   * straight to ViewDataBinding, and each view argument is stored once in its final field.
   */
  public FragmentQuranTfaseerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View chipsDivider, RecyclerView chipsRv, LinearLayout chipsView, View gestureView,
      MaterialCardView layoutFontSize, LoadingControl loading, NewFontTextView moreTv,
      LinearLayout parent, ConstraintLayout parentView, RecyclerView quranPagesList,
      AppCompatSeekBar seekHomelayout, ViewFlipper viewFlipper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipsDivider = chipsDivider;
    this.chipsRv = chipsRv;
    this.chipsView = chipsView;
    this.gestureView = gestureView;
    this.layoutFontSize = layoutFontSize;
    this.loading = loading;
    this.moreTv = moreTv;
    this.parent = parent;
    this.parentView = parentView;
    this.quranPagesList = quranPagesList;
    this.seekHomelayout = seekHomelayout;
    this.viewFlipper = viewFlipper;
  }

  public static FragmentQuranTfaseerBinding bind(@NonNull View view) {
    // Delegates to the deprecated overload with DataBindingUtil's default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuranTfaseerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_quran_tfaseer, because the
    // layout id passed here decides which binding class ViewDataBinding creates.
    return (FragmentQuranTfaseerBinding)bind(component, view, R.layout.fragment_quran_tfaseer);
  }

  @NonNull
  public static FragmentQuranTfaseerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQuranTfaseerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false lets the container supply layout params without adding
    // the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuranTfaseerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentQuranTfaseerBinding)inflateInternal(inflater, R.layout.fragment_quran_tfaseer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentQuranTfaseerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout params from a
    // container until it is added to one.
    return (FragmentQuranTfaseerBinding)inflateInternal(inflater, R.layout.fragment_quran_tfaseer, null, false, component);
  }

  public abstract void setFontControlViewModel(@Nullable FontControlViewModel fontControlViewModel);

  @Nullable
  public FontControlViewModel getFontControlViewModel() {
    return mFontControlViewModel;
  }
}
