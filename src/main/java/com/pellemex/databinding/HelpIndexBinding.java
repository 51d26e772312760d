/*
 * Abstract binding for R.layout.help_index that exposes the layout's twelve views as final fields
 * and holds an optional QuranTextViewModel. Callers get an instance in one of two ways. The
 * inflate overloads all end in ViewDataBinding.inflateInternal with the help_index layout id. The
 * bind overloads attach to a view that is already inflated. A concrete subclass supplies the views
 * to the constructor and implements setQuranTextViewModel. getQuranTextViewModel returns whatever
 * that setter last stored.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.basv.gifmoviewview.widget.GifMovieView;
import com.pellemex.R;
import com.pellemex.mvvm.viewmodels.quran.QuranTextViewModel;
import com.pellemex.view.NewFontTextView;

public abstract class HelpIndexBinding extends ViewDataBinding {
  @NonNull
  public final GifMovieView gif1;

  @NonNull
  public final GifMovieView gif2;

  @NonNull
  public final ImageView gozaNameImage;

  @NonNull
  public final NewFontTextView gozaNameText;

  @NonNull
  public final LinearLayout headerInCaseFrame;

  @NonNull
  public final LinearLayout headerPartOfFrame;

  @NonNull
  public final NewFontTextView helpTitleTop2;

  @NonNull
  public final GifMovieView helpTop2;

  @NonNull
  public final NewFontTextView helpTopSubTitle2;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final ImageView souraNameImage;

  @NonNull
  public final NewFontTextView souraNameText;

  /**
   * The implementation's setVariable sends variable id 60 to setQuranTextViewModel, which stores
   * the model in this field. The field is null until then.
   */
  @Bindable
  protected QuranTextViewModel mQuranTextViewModel;

  /**
   * The views arrive already looked up and cast. _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  public HelpIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GifMovieView gif1, GifMovieView gif2, ImageView gozaNameImage, NewFontTextView gozaNameText,
      LinearLayout headerInCaseFrame, LinearLayout headerPartOfFrame,
      NewFontTextView helpTitleTop2, GifMovieView helpTop2, NewFontTextView helpTopSubTitle2,
      LinearLayout parent, ImageView souraNameImage, NewFontTextView souraNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gif1 = gif1;
    this.gif2 = gif2;
    this.gozaNameImage = gozaNameImage;
    this.gozaNameText = gozaNameText;
    this.headerInCaseFrame = headerInCaseFrame;
    this.headerPartOfFrame = headerPartOfFrame;
    this.helpTitleTop2 = helpTitleTop2;
    this.helpTop2 = helpTop2;
    this.helpTopSubTitle2 = helpTopSubTitle2;
    this.parent = parent;
    this.souraNameImage = souraNameImage;
    this.souraNameText = souraNameText;
  }

  /**
   * The implementation in HelpIndexBindingImpl only stores the value. It neither sets a dirty flag
   * nor requests a rebind.
   */
  public abstract void setQuranTextViewModel(@Nullable QuranTextViewModel quranTextViewModel);

  @Nullable
  public QuranTextViewModel getQuranTextViewModel() {
    return mQuranTextViewModel;
  }

  @NonNull
  public static HelpIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and delegates to the (inflater, component)
    // overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HelpIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Like the one-argument form, but the caller picks the parent and whether the inflated view is
    // attached to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HelpIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates help_index under the given parent and returns the binding created
    // for its root.
    return ViewDataBinding.<HelpIndexBinding>inflateInternal(inflater, R.layout.help_index, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HelpIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the view detached. The caller must add getRoot()
    // to a hierarchy itself.
    return ViewDataBinding.<HelpIndexBinding>inflateInternal(inflater, R.layout.help_index, null, false, component);
  }

  public static HelpIndexBinding bind(@NonNull View view) {
    // For a view already inflated from help_index; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HelpIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view. The result is cast
    // to this type.
    return (HelpIndexBinding)bind(component, view, R.layout.help_index);
  }
}
