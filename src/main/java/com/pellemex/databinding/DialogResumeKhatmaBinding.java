/*
 * Abstract data-binding type for the dialog_resume_khatma layout. Nine views from that layout are
 * exposed as final fields, and one bindable input, a night-mode flag, is kept in a protected
 * field. Instances come from the static inflate overloads or from bind on an existing root.
 * setIsNightMode is abstract, so the extending class decides how the views react. getIsNightMode
 * only returns the stored field, so it is null until the setter runs.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.pellemex.R;
import com.pellemex.view.NewFontTextView;

public abstract class DialogResumeKhatmaBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView backButton;

  @NonNull
  public final ConstraintLayout cancelLayout;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final LinearLayout dialogRoot;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View middleButtonsView;

  @NonNull
  public final ImageView pageNoImage;

  @NonNull
  public final ScrollView parentView;

  @NonNull
  public final NewFontTextView quranPageText;

  @NonNull
  public final NewFontTextView resumeKhatmaNoTxt;

  /**
   * Protected so the subclass setter can write it. It is nullable, so readers must handle null.
   */
  @Bindable
  protected Boolean mIsNightMode;

  /**
   * Parameters follow the fields in alphabetical order. A subclass must pass views in exactly this
   * order, because swapping the two NewFontTextView arguments would still compile.
   */
  public DialogResumeKhatmaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView backButton, ConstraintLayout cancelLayout, MaterialButton confirmButton,
      LinearLayout dialogRoot, View middleButtonsView, ImageView pageNoImage, ScrollView parentView,
      NewFontTextView quranPageText, NewFontTextView resumeKhatmaNoTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.cancelLayout = cancelLayout;
    this.confirmButton = confirmButton;
    this.dialogRoot = dialogRoot;
    this.middleButtonsView = middleButtonsView;
    this.pageNoImage = pageNoImage;
    this.parentView = parentView;
    this.quranPageText = quranPageText;
    this.resumeKhatmaNoTxt = resumeKhatmaNoTxt;
  }

  @NonNull
  public static DialogResumeKhatmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default binding component and forwards to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogResumeKhatmaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogResumeKhatmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogResumeKhatmaBinding>inflateInternal(inflater, R.layout.dialog_resume_khatma, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogResumeKhatmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached, without layout parameters
    // from a parent.
    return ViewDataBinding.<DialogResumeKhatmaBinding>inflateInternal(inflater, R.layout.dialog_resume_khatma, null, false, component);
  }

  public static DialogResumeKhatmaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogResumeKhatmaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_resume_khatma layout.
    return (DialogResumeKhatmaBinding)bind(component, view, R.layout.dialog_resume_khatma);
  }

  /**
   * Abstract, so storing the value and scheduling a rebind is left to the implementing subclass.
   */
  public abstract void setIsNightMode(@Nullable Boolean isNightMode);

  @Nullable
  public Boolean getIsNightMode() {
    return mIsNightMode;
  }
}
