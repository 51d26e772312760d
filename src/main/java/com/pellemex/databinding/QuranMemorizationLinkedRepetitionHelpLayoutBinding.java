/*
 * Gives typed access to the views of the linked repetition help layout and to two bindable display
 * settings, night mode and theme number. Callers get an instance from the static inflate or bind
 * methods, all of which resolve to R.layout.quran_memorization_linked_repetition_help_layout. They
 * then set the theme state through the abstract setters and read it back through the getters.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.pellemex.R;
import com.pellemex.view.NewFontTextView;
import com.pellemex.view.QuranTextView;

public abstract class QuranMemorizationLinkedRepetitionHelpLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final View descriptionBackground;

  @NonNull
  public final ImageView header;

  @NonNull
  public final NewFontTextView helpDescription;

  @NonNull
  public final NewFontTextView helpDescriptionNumber;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final QuranTextView quranText;

  @NonNull
  public final NewFontTextView title;

  @NonNull
  public final MaterialButton undestoodButton;

  /**
   * Both bindable fields start as null. A getter called before its setter returns null, so
   * unboxing the result at once would throw.
   */
  @Bindable
  protected Boolean mIsNightMode;

  @Bindable
  protected Integer mThemeNumber;

  /**
   * The view arguments follow the field order after the three base arguments. Same-typed
   * neighbours such as helpDescription and helpDescriptionNumber would still compile if swapped,
   * so keep the order.
   */
  public QuranMemorizationLinkedRepetitionHelpLayoutBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView closeIcon, View descriptionBackground,
      ImageView header, NewFontTextView helpDescription, NewFontTextView helpDescriptionNumber,
      NestedScrollView nestedScrollView, ConstraintLayout parent, QuranTextView quranText,
      NewFontTextView title, MaterialButton undestoodButton) {
    // The super call must come first; it receives the component, the root and the observed field
    // count.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.descriptionBackground = descriptionBackground;
    this.header = header;
    this.helpDescription = helpDescription;
    this.helpDescriptionNumber = helpDescriptionNumber;
    this.nestedScrollView = nestedScrollView;
    this.parent = parent;
    this.quranText = quranText;
    this.title = title;
    this.undestoodButton = undestoodButton;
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
   * Delegates through the component overload, which inflates without a parent and leaves the view
   * unattached.
   */
  @NonNull
  public static QuranMemorizationLinkedRepetitionHelpLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Supplying root lets the parent's layout params apply; attachToRoot decides whether the view is
   * also added to it.
   */
  @NonNull
  public static QuranMemorizationLinkedRepetitionHelpLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuranMemorizationLinkedRepetitionHelpLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<QuranMemorizationLinkedRepetitionHelpLayoutBinding>inflateInternal(inflater, R.layout.quran_memorization_linked_repetition_help_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QuranMemorizationLinkedRepetitionHelpLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false means the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<QuranMemorizationLinkedRepetitionHelpLayoutBinding>inflateInternal(inflater, R.layout.quran_memorization_linked_repetition_help_layout, null, false, component);
  }

  public static QuranMemorizationLinkedRepetitionHelpLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuranMemorizationLinkedRepetitionHelpLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base binding returned for this layout id; the view is expected to come from the
    // help layout.
    return (QuranMemorizationLinkedRepetitionHelpLayoutBinding)bind(component, view, R.layout.quran_memorization_linked_repetition_help_layout);
  }
}
