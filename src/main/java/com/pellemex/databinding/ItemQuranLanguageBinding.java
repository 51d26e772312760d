/*
 * Gives typed access to the nine mapped views of the item_quran_language layout as public final
 * fields. These are a card, a flag icon, a name label, the selected, remove and download icons, a
 * circular progress bar with a percentage label, and a ConstraintLayout Group. No bindable
 * variables are declared, so the class serves only as view access. Every static factory passes
 * R.layout.item_quran_language to ViewDataBinding, using DataBindingUtil's default component when
 * none is given. The concrete subclass supplies the views through the constructor.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.pellemex.R;
import com.pellemex.view.NewFontTextView;

public abstract class ItemQuranLanguageBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressBar circularProgressBar;

  @NonNull
  public final AppCompatImageView downloadIv;

  @NonNull
  public final AppCompatImageView flagIv;

  @NonNull
  public final MaterialCardView languageCard;

  @NonNull
  public final AppCompatTextView languageName;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references in the
   * layout.
   */
  @NonNull
  public final Group progressGroup;

  @NonNull
  public final NewFontTextView progressPercentageTV;

  @NonNull
  public final AppCompatImageView removeIv;

  @NonNull
  public final AppCompatImageView selectedIv;

  public ItemQuranLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressBar circularProgressBar, AppCompatImageView downloadIv,
      AppCompatImageView flagIv, MaterialCardView languageCard, AppCompatTextView languageName,
      Group progressGroup, NewFontTextView progressPercentageTV, AppCompatImageView removeIv,
      AppCompatImageView selectedIv) {
    // The local field count is forwarded to ViewDataBinding; the fields below are assigned in
    // parameter order, which fixes the order the subclass must pass its views in.
    super(_bindingComponent, _root, _localFieldCount);
    this.circularProgressBar = circularProgressBar;
    this.downloadIv = downloadIv;
    this.flagIv = flagIv;
    this.languageCard = languageCard;
    this.languageName = languageName;
    this.progressGroup = progressGroup;
    this.progressPercentageTV = progressPercentageTV;
    this.removeIv = removeIv;
    this.selectedIv = selectedIv;
  }

  @NonNull
  public static ItemQuranLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot to the four-argument overload together with the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemQuranLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuranLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment, so the returned root is not placed in any hierarchy.
    return ViewDataBinding.<ItemQuranLanguageBinding>inflateInternal(inflater, R.layout.item_quran_language, null, false, component);
  }

  public static ItemQuranLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuranLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_quran_language; if the binding resolved for it is of
    // another type, the cast throws.
    return (ItemQuranLanguageBinding)bind(component, view, R.layout.item_quran_language);
  }

  @Deprecated
  @NonNull
  public static ItemQuranLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // Every parent-aware inflate overload ends here, where the layout id is paired with root and
    // attachToParent.
    return ViewDataBinding.<ItemQuranLanguageBinding>inflateInternal(inflater, R.layout.item_quran_language, root, attachToParent, component);
  }
}
