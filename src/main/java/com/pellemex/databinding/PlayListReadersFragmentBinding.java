/*
 * Holds direct references to the views of the play_list_readers_fragment layout, including the
 * search bar, header titles, loading control and RecyclerView. It also holds two bindable values,
 * a theme number and a night-mode flag, whose setters a subclass provides. The static inflate and
 * bind methods are the entry points. Each overload without a component fills in DataBindingUtil's
 * default component and ends in ViewDataBinding's inflateInternal or bind for this layout id.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellemex.R;
import com.pellemex.control_pellemex.LoadingControl;
import com.pellemex.view.NewFontTextView;

public abstract class PlayListReadersFragmentBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backIm;

  @NonNull
  public final ImageView closeSearchIv;

  @NonNull
  public final NewFontTextView count;

  @NonNull
  public final NewFontTextView dash;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final RecyclerView listRv;

  @NonNull
  public final LoadingControl loading;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final ImageView searchIconIv;

  @NonNull
  public final LinearLayout searchView;

  @NonNull
  public final NewFontTextView title;

  @NonNull
  public final NewFontTextView title2;

  @NonNull
  public final LinearLayout titleParent;

  /**
   * Read back by getThemeNumber, and null until a value is stored.
   */
  @Bindable
  protected Integer mThemeNumber;

  @Bindable
  protected Boolean mIsNightMode;

  /**
   * The local field count tells ViewDataBinding how many observable slots a subclass may register.
   * Every view reference is stored exactly as given.
   */
  public PlayListReadersFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIm, ImageView closeSearchIv, NewFontTextView count, NewFontTextView dash,
      ConstraintLayout header, RecyclerView listRv, LoadingControl loading, LinearLayout parent,
      EditText searchEt, ImageView searchIconIv, LinearLayout searchView, NewFontTextView title,
      NewFontTextView title2, LinearLayout titleParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIm = backIm;
    this.closeSearchIv = closeSearchIv;
    this.count = count;
    this.dash = dash;
    this.header = header;
    this.listRv = listRv;
    this.loading = loading;
    this.parent = parent;
    this.searchEt = searchEt;
    this.searchIconIv = searchIconIv;
    this.searchView = searchView;
    this.title = title;
    this.title2 = title2;
    this.titleParent = titleParent;
  }

  /**
   * Abstract, so each implementation decides whether a new value marks the bindings dirty and
   * requests a rebind.
   */
  public abstract void setThemeNumber(@Nullable Integer themeNumber);

  @Nullable
  public Integer getThemeNumber() {
    return mThemeNumber;
  }

  public abstract void setIsNightMode(@Nullable Boolean isNightMode);

  @Nullable
  public Boolean getIsNightMode() {
    return mIsNightMode;
  }

  @NonNull
  public static PlayListReadersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlayListReadersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller adds the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlayListReadersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The deprecated component overloads are the ones that actually inflate
    // R.layout.play_list_readers_fragment, and the other overloads delegate to them.
    return ViewDataBinding.<PlayListReadersFragmentBinding>inflateInternal(inflater, R.layout.play_list_readers_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PlayListReadersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlayListReadersFragmentBinding>inflateInternal(inflater, R.layout.play_list_readers_fragment, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static PlayListReadersFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayListReadersFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind result is cast to this type, so the view is expected to come from this
    // layout.
    return (PlayListReadersFragmentBinding)bind(component, view, R.layout.play_list_readers_fragment);
  }
}
