/*
 * Holds typed references to the views with ids in the fragment_share_ayat layout and offers static
 * entry points that create or attach a binding for that layout. The overloads without a component
 * fill in DataBindingUtil's default component and forward to the deprecated overloads. Those pass
 * R.layout.fragment_share_ayat to ViewDataBinding. A subclass supplies every view through the
 * constructor, and because the fields are final each reference stays fixed for the life of the
 * binding.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.pellemex.R;
import com.pellemex.view.NewFontTextView;

/**
 * Abstract so that a subclass decides which mapped slot feeds each field. The subclass then passes
 * the views to the constructor below in its parameter order.
 */
public abstract class FragmentShareAyatBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final NewFontTextView endCopy;

  @NonNull
  public final MaterialCardView fromLayout;

  @NonNull
  public final ImageView fromSpinner;

  @NonNull
  public final NewFontTextView fromText;

  @NonNull
  public final LinearLayout fromToText;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final Button shareBtn;

  @NonNull
  public final ImageView shareClose;

  @NonNull
  public final LinearLayout shareGroup;

  @NonNull
  public final ImageView shareImageIm;

  @NonNull
  public final LinearLayout shareImageLayout;

  @NonNull
  public final NewFontTextView shareImageTitle;

  @NonNull
  public final ImageView sharePageIm;

  @NonNull
  public final LinearLayout sharePageLayout;

  @NonNull
  public final NewFontTextView sharePageTitle;

  @NonNull
  public final View sharePopupIndicator;

  @NonNull
  public final LinearLayout sharePopupParent;

  @NonNull
  public final ImageView shareTextIm;

  @NonNull
  public final LinearLayout shareTextLayout;

  @NonNull
  public final NewFontTextView shareTextTitle;

  @NonNull
  public final ImageView shareVoiceIm;

  @NonNull
  public final LinearLayout shareVoiceLayout;

  @NonNull
  public final NewFontTextView shareVoiceTitle;

  @NonNull
  public final LinearLayout spinnersLayout;

  @NonNull
  public final NewFontTextView startCopy;

  @NonNull
  public final NewFontTextView titleTv;

  /**
   * This card and fromLayout share the MaterialCardView type. The constructor below would accept
   * the two swapped without a compile error.
   */
  @NonNull
  public final MaterialCardView toLayout;

  @NonNull
  public final ImageView toSpinner;

  @NonNull
  public final NewFontTextView toText;

  /**
   * The view parameters follow alphabetical field order, from divider to toText. Two views of the
   * same type passed in swapped order still compile, and each then lands in the other's field.
   * _localFieldCount is forwarded untouched and tells the base class how many observable fields
   * the subclass tracks.
   */
  public FragmentShareAyatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, NewFontTextView endCopy, MaterialCardView fromLayout, ImageView fromSpinner,
      NewFontTextView fromText, LinearLayout fromToText, RelativeLayout header, Button shareBtn,
      ImageView shareClose, LinearLayout shareGroup, ImageView shareImageIm,
      LinearLayout shareImageLayout, NewFontTextView shareImageTitle, ImageView sharePageIm,
      LinearLayout sharePageLayout, NewFontTextView sharePageTitle, View sharePopupIndicator,
      LinearLayout sharePopupParent, ImageView shareTextIm, LinearLayout shareTextLayout,
      NewFontTextView shareTextTitle, ImageView shareVoiceIm, LinearLayout shareVoiceLayout,
      NewFontTextView shareVoiceTitle, LinearLayout spinnersLayout, NewFontTextView startCopy,
      NewFontTextView titleTv, MaterialCardView toLayout, ImageView toSpinner,
      NewFontTextView toText) {
    // The base class receives the component, root and field count before any view field here is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.endCopy = endCopy;
    this.fromLayout = fromLayout;
    this.fromSpinner = fromSpinner;
    this.fromText = fromText;
    this.fromToText = fromToText;
    this.header = header;
    this.shareBtn = shareBtn;
    this.shareClose = shareClose;
    this.shareGroup = shareGroup;
    this.shareImageIm = shareImageIm;
    this.shareImageLayout = shareImageLayout;
    this.shareImageTitle = shareImageTitle;
    this.sharePageIm = sharePageIm;
    this.sharePageLayout = sharePageLayout;
    this.sharePageTitle = sharePageTitle;
    this.sharePopupIndicator = sharePopupIndicator;
    this.sharePopupParent = sharePopupParent;
    this.shareTextIm = shareTextIm;
    this.shareTextLayout = shareTextLayout;
    this.shareTextTitle = shareTextTitle;
    this.shareVoiceIm = shareVoiceIm;
    this.shareVoiceLayout = shareVoiceLayout;
    this.shareVoiceTitle = shareVoiceTitle;
    this.spinnersLayout = spinnersLayout;
    this.startCopy = startCopy;
    this.titleTv = titleTv;
    this.toLayout = toLayout;
    this.toSpinner = toSpinner;
    this.toText = toText;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentShareAyatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent, so the returned root view is detached and the caller must add it to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentShareAyatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view tree already inflated from this layout, using the default component.
   */
  public static FragmentShareAyatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout id and returns the binding that the data-binding library
   * creates for it, typed as this class.
   */
  @Deprecated
  @NonNull
  public static FragmentShareAyatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShareAyatBinding>inflateInternal(inflater, R.layout.fragment_share_ayat, root, attachToRoot, component);
  }

  /**
   * Same path with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static FragmentShareAyatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShareAyatBinding>inflateInternal(inflater, R.layout.fragment_share_ayat, null, false, component);
  }

  /**
   * Matches the view against the fragment_share_ayat layout id through ViewDataBinding's static
   * bind. The explicit cast would throw ClassCastException if a binding of another type came back.
   */
  @Deprecated
  public static FragmentShareAyatBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShareAyatBinding)bind(component, view, R.layout.fragment_share_ayat);
  }
}
