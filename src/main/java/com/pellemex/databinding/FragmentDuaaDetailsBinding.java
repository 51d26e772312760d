/*
 * Abstract binding for fragment_duaa_details. It holds references to the layout's views and three
 * bindable variables (night mode, Ramadan and theme number), plus static factories to inflate the
 * layout or bind an existing view. The setters are abstract, so a subclass stores each value and
 * schedules the rebind; the getters here only return the stored field. All three variables are
 * boxed, so each reads null until set, and code that uses them must handle null.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.pellemex.R;
import com.pellemex.view.NewFontTextView;

public abstract class FragmentDuaaDetailsBinding extends ViewDataBinding {
  @Bindable
  protected Boolean mIsNightMode;

  @Bindable
  protected Boolean mIsRamadan;

  /**
   * A boxed Integer, so null means no theme has been set, which is not the same as theme 0.
   */
  @Bindable
  protected Integer mThemeNumber;

  /**
   * Each view field is final and set once in the constructor. It points into the inflated layout
   * for the life of the binding.
   */
  @NonNull
  public final ImageView babDoaaImg;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final RelativeLayout bottomShareView;

  /**
   * ComposeView hosts Jetpack Compose content inside this view-based layout; the banner field
   * below is a second such host.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ComposeView composeViewBanner;

  @NonNull
  public final NewFontTextView duaaFadl;

  @NonNull
  public final NewFontTextView duaaTxt;

  @NonNull
  public final ImageView fontSizeIv;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final View headerView;

  @NonNull
  public final MaterialCardView layoutFontSize;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final ConstraintLayout parentShare;

  @NonNull
  public final ScrollView quranTextForShareContainer;

  @NonNull
  public final AppCompatSeekBar seekHomelayout;

  @NonNull
  public final NewFontTextView title;

  /**
   * Arguments come in the same order as the fields. A subclass supplies them from its bindings
   * array, so any change to this order must be matched there.
   */
  public FragmentDuaaDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView babDoaaImg, ImageView backIcon, ImageView bg, RelativeLayout bottomShareView,
      ComposeView composeView, ComposeView composeViewBanner, NewFontTextView duaaFadl,
      NewFontTextView duaaTxt, ImageView fontSizeIv, RelativeLayout header, View headerView,
      MaterialCardView layoutFontSize, ImageView logoImage, LinearLayout parent,
      ConstraintLayout parentShare, ScrollView quranTextForShareContainer,
      AppCompatSeekBar seekHomelayout, NewFontTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.babDoaaImg = babDoaaImg;
    this.backIcon = backIcon;
    this.bg = bg;
    this.bottomShareView = bottomShareView;
    this.composeView = composeView;
    this.composeViewBanner = composeViewBanner;
    this.duaaFadl = duaaFadl;
    this.duaaTxt = duaaTxt;
    this.fontSizeIv = fontSizeIv;
    this.header = header;
    this.headerView = headerView;
    this.layoutFontSize = layoutFontSize;
    this.logoImage = logoImage;
    this.parent = parent;
    this.parentShare = parentShare;
    this.quranTextForShareContainer = quranTextForShareContainer;
    this.seekHomelayout = seekHomelayout;
    this.title = title;
  }

  /**
   * Abstract, so the subclass decides which dirty bit to set and when to rebind.
   */
  public abstract void setIsNightMode(@Nullable Boolean isNightMode);

  @Nullable
  public Boolean getIsNightMode() {
    // Returns the stored value as is, which may be null.
    return mIsNightMode;
  }

  public abstract void setIsRamadan(@Nullable Boolean isRamadan);

  @Nullable
  public Boolean getIsRamadan() {
    return mIsRamadan;
  }

  public abstract void setThemeNumber(@Nullable Integer themeNumber);

  @Nullable
  public Integer getThemeNumber() {
    return mThemeNumber;
  }

  @NonNull
  public static FragmentDuaaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. root gives layout parameters and, if attachToRoot is
    // true, the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDuaaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_duaa_details through ViewDataBinding with the given component.
    return ViewDataBinding.<FragmentDuaaDetailsBinding>inflateInternal(inflater, R.layout.fragment_duaa_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDuaaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must attach the returned binding's root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDuaaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDuaaDetailsBinding>inflateInternal(inflater, R.layout.fragment_duaa_details, null, false, component);
  }

  public static FragmentDuaaDetailsBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDuaaDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of bind for the fragment_duaa_details layout id; the cast matches only when
    // the view comes from that layout.
    return (FragmentDuaaDetailsBinding)bind(component, view, R.layout.fragment_duaa_details);
  }
}
