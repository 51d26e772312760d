/*
 * Abstract binding for R.layout.help_page_number_fatiha that exposes its six views as final fields
 * and holds an optional QuranTextViewModel. It differs from HelpPageNumberBinding in field set:
 * helpBottom here is a plain ImageView, and there is no GifMovieView or RelativeLayout. Instances
 * come from the inflate overloads, which reach ViewDataBinding.inflateInternal with this layout
 * id, or from bind on a view already inflated from it.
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

import com.pellemex.R;
import com.pellemex.mvvm.viewmodels.quran.QuranTextViewModel;
import com.pellemex.view.NewFontTextView;

public abstract class HelpPageNumberFatihaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView helpBottom;

  @NonNull
  public final NewFontTextView helpBottomSub;

  @NonNull
  public final NewFontTextView helpTitleBottom;

  @NonNull
  public final ImageView pageNoImage;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final NewFontTextView quranPageText;

  @Bindable
  protected QuranTextViewModel mQuranTextViewModel;

  /**
   * The subclass passes the looked-up views in this parameter order; each is assigned once.
   */
  public HelpPageNumberFatihaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView helpBottom, NewFontTextView helpBottomSub, NewFontTextView helpTitleBottom,
      ImageView pageNoImage, LinearLayout parent, NewFontTextView quranPageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpBottom = helpBottom;
    this.helpBottomSub = helpBottomSub;
    this.helpTitleBottom = helpTitleBottom;
    this.pageNoImage = pageNoImage;
    this.parent = parent;
    this.quranPageText = quranPageText;
  }

  /**
   * Left to the concrete subclass.
   */
  public abstract void setQuranTextViewModel(@Nullable QuranTextViewModel quranTextViewModel);

  @Nullable
  public QuranTextViewModel getQuranTextViewModel() {
    return mQuranTextViewModel;
  }

  @NonNull
  public static HelpPageNumberFatihaBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HelpPageNumberFatihaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller chooses the parent and whether to attach; the default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HelpPageNumberFatihaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates help_page_number_fatiha and returns the binding for its root.
    return ViewDataBinding.<HelpPageNumberFatihaBinding>inflateInternal(inflater, R.layout.help_page_number_fatiha, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HelpPageNumberFatihaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller must place getRoot() in a hierarchy.
    return ViewDataBinding.<HelpPageNumberFatihaBinding>inflateInternal(inflater, R.layout.help_page_number_fatiha, null, false, component);
  }

  public static HelpPageNumberFatihaBinding bind(@NonNull View view) {
    // For a view already inflated from help_page_number_fatiha; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HelpPageNumberFatihaBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding ViewDataBinding creates for the view; the result is cast
    // to this type.
    return (HelpPageNumberFatihaBinding)bind(component, view, R.layout.help_page_number_fatiha);
  }
}
