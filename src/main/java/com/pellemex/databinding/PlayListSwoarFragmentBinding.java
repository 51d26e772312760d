/*
 * Keeps references to the views of the play_list_swoar_fragment layout, among them a ComposeView,
 * the reader name text, the search bar and a loading control. It also holds two bindable values, a
 * night-mode flag and a theme number, whose setters are left abstract. Inflation and binding go
 * through static methods. These add DataBindingUtil's default component where none is given and
 * then call ViewDataBinding's inflateInternal or bind for this layout id.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellemex.R;
import com.pellemex.control_pellemex.LoadingControl;
import com.pellemex.view.NewFontTextView;

public abstract class PlayListSwoarFragmentBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backIm;

  @NonNull
  public final ImageView closeSearchIv;

  /**
   * Exposed so callers can reach it. Nothing in this class puts content into it.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final NewFontTextView dash;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final LoadingControl loading;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final NewFontTextView readerName;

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
   * Returned as is by getIsNightMode, and null until a setter stores a value.
   */
  @Bindable
  protected Boolean mIsNightMode;

  @Bindable
  protected Integer mThemeNumber;

  /**
   * Each view reference is stored unchanged. The local field count tells ViewDataBinding how many
   * observable slots an implementation may register.
   */
  public PlayListSwoarFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIm, ImageView closeSearchIv, ComposeView composeView, NewFontTextView dash,
      ConstraintLayout header, LoadingControl loading, LinearLayout parent,
      NewFontTextView readerName, EditText searchEt, ImageView searchIconIv, LinearLayout searchView,
      NewFontTextView title, NewFontTextView title2, LinearLayout titleParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIm = backIm;
    this.closeSearchIv = closeSearchIv;
    this.composeView = composeView;
    this.dash = dash;
    this.header = header;
    this.loading = loading;
    this.parent = parent;
    this.readerName = readerName;
    this.searchEt = searchEt;
    this.searchIconIv = searchIconIv;
    this.searchView = searchView;
    this.title = title;
    this.title2 = title2;
    this.titleParent = titleParent;
  }

  /**
   * Implementations decide whether storing the flag also marks bindings dirty and requests a
   * rebind.
   */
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
  public static PlayListSwoarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlayListSwoarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlayListSwoarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // These deprecated overloads perform the inflation of R.layout.play_list_swoar_fragment, and
    // the other overloads delegate to them.
    return ViewDataBinding.<PlayListSwoarFragmentBinding>inflateInternal(inflater, R.layout.play_list_swoar_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PlayListSwoarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlayListSwoarFragmentBinding>inflateInternal(inflater, R.layout.play_list_swoar_fragment, root, attachToRoot, component);
  }

  public static PlayListSwoarFragmentBinding bind(@NonNull View view) {
    // Uses the default component for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayListSwoarFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind result is cast to this type, so the view is expected to be the root of this
    // layout.
    return (PlayListSwoarFragmentBinding)bind(component, view, R.layout.play_list_swoar_fragment);
  }
}
