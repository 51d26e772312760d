/*
 * Binds the revision_tahfiz_layout card to typed fields: its labels, icons, divider lines and the
 * card itself, plus bindable slots for a click listener, night mode and theme number. The setters
 * are abstract so the concrete binding can record each change and rebind, while the getters here
 * return the stored values unchanged. Instances come only from the static inflate and bind
 * factories, which pass R.layout.revision_tahfiz_layout to ViewDataBinding so it can build the
 * concrete binding.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.pellemex.R;
import com.pellemex.mvvm.listeners.RevisionTahfizListeners;
import com.pellemex.view.NewFontTextView;

public abstract class RevisionTahfizLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView finishImg;

  @NonNull
  public final NewFontTextView finishTxt;

  @NonNull
  public final ShapeableImageView hideImg;

  @NonNull
  public final NewFontTextView hideText;

  /**
   * The root card; the implementation's theme colour lookups are all made against this view.
   */
  @NonNull
  public final MaterialCardView parent;

  @NonNull
  public final ShapeableImageView showImg;

  @NonNull
  public final NewFontTextView showText;

  /**
   * Both divider lines are found by id only, and no value is bound to either.
   */
  @NonNull
  public final View verticalLine;

  @NonNull
  public final View verticalLine2;

  /**
   * Stored here and read only when a click arrives; it may be null, in which case the
   * implementation ignores clicks.
   */
  @Bindable
  protected RevisionTahfizListeners mClickListener;

  @Bindable
  protected Boolean mIsNightMode;

  @Bindable
  protected Integer mThemeNumber;

  /**
   * The views arrive already located in the inflated tree and are assigned once, never replaced.
   */
  public RevisionTahfizLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView finishImg, NewFontTextView finishTxt, ShapeableImageView hideImg,
      NewFontTextView hideText, MaterialCardView parent, ShapeableImageView showImg,
      NewFontTextView showText, View verticalLine, View verticalLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finishImg = finishImg;
    this.finishTxt = finishTxt;
    this.hideImg = hideImg;
    this.hideText = hideText;
    this.parent = parent;
    this.showImg = showImg;
    this.showText = showText;
    this.verticalLine = verticalLine;
    this.verticalLine2 = verticalLine2;
  }

  /**
   * The implementation stores the listener and requests a rebind; the click handlers pick up the
   * new listener on the next tap.
   */
  public abstract void setClickListener(@Nullable RevisionTahfizListeners clickListener);

  @Nullable
  public RevisionTahfizListeners getClickListener() {
    return mClickListener;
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

  /**
   * Looks up the default binding component and hands off to the deprecated overload that does the
   * inflation.
   */
  @NonNull
  public static RevisionTahfizLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RevisionTahfizLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RevisionTahfizLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RevisionTahfizLayoutBinding>inflateInternal(inflater, R.layout.revision_tahfiz_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RevisionTahfizLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RevisionTahfizLayoutBinding>inflateInternal(inflater, R.layout.revision_tahfiz_layout, null, false, component);
  }

  /**
   * Binds to an existing root view of this layout instead of inflating one.
   */
  public static RevisionTahfizLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RevisionTahfizLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (RevisionTahfizLayoutBinding)bind(component, view, R.layout.revision_tahfiz_layout);
  }
}
