/*
 * Declares the binding for the articles_fragment layout. It holds twelve view references as final
 * fields and one bindable ArticlesViewModel, whose setter is left abstract for a subclass. The
 * static factories either inflate R.layout.articles_fragment or attach to an existing view. The
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellemex.R;
import com.pellemex.control_pellemex.LoadingControl;
import com.pellemex.mvvm.viewmodels.quran.ArticlesViewModel;
import com.pellemex.view.NewFontTextView;

/**
 * Instances come from inflate or bind, which find the concrete subclass for this layout and fill
 * every view field.
 */
public abstract class ArticlesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categoriesRv;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ImageView emptyStateFav;

  @NonNull
  public final LinearLayout errorState;

  @NonNull
  public final ImageView fragmentBookmarks;

  @NonNull
  public final ImageView fragmentBookmarksBackIm;

  @NonNull
  public final RecyclerView indexFragIndexPager;

  @NonNull
  public final LoadingControl loading;

  @NonNull
  public final FrameLayout pellemexMenuContainer;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final NewFontTextView retryButton;

  @NonNull
  public final NewFontTextView textView2;

  /**
   * Set only through setViewModel. getViewModel returns it, or null before it is set.
   */
  @Bindable
  protected ArticlesViewModel mViewModel;

  /**
   * Every view reference is supplied by the caller from the inflated tree and kept for the
   * binding's lifetime. Each field is final, so it cannot be swapped later.
   */
  public ArticlesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView categoriesRv, ComposeView composeView, ImageView emptyStateFav,
      LinearLayout errorState, ImageView fragmentBookmarks, ImageView fragmentBookmarksBackIm,
      RecyclerView indexFragIndexPager, LoadingControl loading, FrameLayout pellemexMenuContainer,
      LinearLayout parent, NewFontTextView retryButton, NewFontTextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoriesRv = categoriesRv;
    this.composeView = composeView;
    this.emptyStateFav = emptyStateFav;
    this.errorState = errorState;
    this.fragmentBookmarks = fragmentBookmarks;
    this.fragmentBookmarksBackIm = fragmentBookmarksBackIm;
    this.indexFragIndexPager = indexFragIndexPager;
    this.loading = loading;
    this.pellemexMenuContainer = pellemexMenuContainer;
    this.parent = parent;
    this.retryButton = retryButton;
    this.textView2 = textView2;
  }

  /**
   * How setting the view model refreshes the views is left to the subclass.
   */
  public abstract void setViewModel(@Nullable ArticlesViewModel viewModel);

  @Nullable
  public ArticlesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ArticlesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which stays null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ArticlesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left unattached and gets no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ArticlesFragmentBinding bind(@NonNull View view) {
    // For a view already inflated from articles_fragment, this returns the binding for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArticlesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, inflateInternal adds the inflated fragment layout to root. When
    // it is false, root only supplies layout parameters.
    return ViewDataBinding.<ArticlesFragmentBinding>inflateInternal(inflater, R.layout.articles_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ArticlesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag mean the caller must attach the returned root view itself.
    return ViewDataBinding.<ArticlesFragmentBinding>inflateInternal(inflater, R.layout.articles_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ArticlesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from articles_fragment, because bind selects the
    // binding by that layout id.
    return (ArticlesFragmentBinding)bind(component, view, R.layout.articles_fragment);
  }
}
