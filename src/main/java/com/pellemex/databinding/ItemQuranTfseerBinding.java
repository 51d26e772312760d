/*
 * Gives typed access to the nine mapped views of the item_quran_tfseer layout. These are a
 * MaterialCardView, a flag icon, a name label, the selected, remove and download icons, a circular
 * progress bar, its percentage label and a ConstraintLayout Group. The field set matches the
 * language item binding, except that the card and name are tfaseerCard and tfseerName, and again
 * no bindable variables exist. Every static factory passes R.layout.item_quran_tfseer to
 * ViewDataBinding, filling in the default component when none is given.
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

public abstract class ItemQuranTfseerBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressBar circularProgressBar;

  @NonNull
  public final AppCompatImageView downloadIv;

  @NonNull
  public final AppCompatImageView flagIv;

  /**
   * Setting this Group's visibility applies to every view it references in the layout.
   */
  @NonNull
  public final Group progressGroup;

  @NonNull
  public final NewFontTextView progressPercentageTV;

  @NonNull
  public final AppCompatImageView removeIv;

  @NonNull
  public final AppCompatImageView selectedIv;

  @NonNull
  public final MaterialCardView tfaseerCard;

  @NonNull
  public final AppCompatTextView tfseerName;

  public ItemQuranTfseerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressBar circularProgressBar, AppCompatImageView downloadIv,
      AppCompatImageView flagIv, Group progressGroup, NewFontTextView progressPercentageTV,
      AppCompatImageView removeIv, AppCompatImageView selectedIv, MaterialCardView tfaseerCard,
      AppCompatTextView tfseerName) {
    // The parameter order here fixes the order in which the subclass must pass its slots; each
    // argument is stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.circularProgressBar = circularProgressBar;
    this.downloadIv = downloadIv;
    this.flagIv = flagIv;
    this.progressGroup = progressGroup;
    this.progressPercentageTV = progressPercentageTV;
    this.removeIv = removeIv;
    this.selectedIv = selectedIv;
    this.tfaseerCard = tfaseerCard;
    this.tfseerName = tfseerName;
  }

  @NonNull
  public static ItemQuranTfseerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards the parent settings unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemQuranTfseerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the caller places the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuranTfseerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQuranTfseerBinding>inflateInternal(inflater, R.layout.item_quran_tfseer, null, false, component);
  }

  public static ItemQuranTfseerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuranTfseerBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view inflated from item_quran_tfseer; the result is cast to this
    // type, so a view from another layout fails here.
    return (ItemQuranTfseerBinding)bind(component, view, R.layout.item_quran_tfseer);
  }

  @Deprecated
  @NonNull
  public static ItemQuranTfseerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // All parent-aware inflation ends here, where the layout id is paired with root and
    // attachToParent.
    return ViewDataBinding.<ItemQuranTfseerBinding>inflateInternal(inflater, R.layout.item_quran_tfseer, root, attachToParent, component);
  }
}
