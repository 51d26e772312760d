/*
 * Holds typed references to the fourteen views of the fragment_add_khatma_1 layout, plus two
 * Boolean bindable variables: a name-error state and a night-mode state. The static inflate
 * overloads all end in ViewDataBinding.inflateInternal with that layout. Both bind overloads end
 * in ViewDataBinding.bind, and overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The two setters are abstract so a subclass decides how a
 * new value marks dirty state and reaches the views. The getters only return the protected fields.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.pellemex.R;
import com.pellemex.view.NewFontTextView;

public abstract class FragmentAddKhatma1Binding extends ViewDataBinding {
  @NonNull
  public final EditText aboutEditText;

  @NonNull
  public final ImageView cameraImg;

  @NonNull
  public final TextView deleteTxt;

  @NonNull
  public final Flow flow;

  @NonNull
  public final LinearLayout khatmaFragParent;

  @NonNull
  public final ShapeableImageView khatmaImg;

  @NonNull
  public final LinearLayout khatmaImgLayout;

  @NonNull
  public final NewFontTextView memorizeTxt;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final NewFontTextView nameErrorTxt;

  @NonNull
  public final NewFontTextView otherTxt;

  @NonNull
  public final NewFontTextView readingTxt;

  @NonNull
  public final NewFontTextView reviewTxt;

  @NonNull
  public final NewFontTextView tadabburTxt;

  /**
   * Boxed Boolean, so null (not yet set) stays distinct from false.
   */
  @Bindable
  protected Boolean mIsNameError;

  /**
   * Boxed like mIsNameError, so it is null until setIsNightMode runs.
   */
  @Bindable
  protected Boolean mIsNightMode;

  public FragmentAddKhatma1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText aboutEditText, ImageView cameraImg, TextView deleteTxt, Flow flow,
      LinearLayout khatmaFragParent, ShapeableImageView khatmaImg, LinearLayout khatmaImgLayout,
      NewFontTextView memorizeTxt, EditText nameEditText, NewFontTextView nameErrorTxt,
      NewFontTextView otherTxt, NewFontTextView readingTxt, NewFontTextView reviewTxt,
      NewFontTextView tadabburTxt) {
    // _localFieldCount comes from the subclass and tells ViewDataBinding how many observable
    // fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutEditText = aboutEditText;
    this.cameraImg = cameraImg;
    this.deleteTxt = deleteTxt;
    this.flow = flow;
    this.khatmaFragParent = khatmaFragParent;
    this.khatmaImg = khatmaImg;
    this.khatmaImgLayout = khatmaImgLayout;
    this.memorizeTxt = memorizeTxt;
    this.nameEditText = nameEditText;
    this.nameErrorTxt = nameErrorTxt;
    this.otherTxt = otherTxt;
    this.readingTxt = readingTxt;
    this.reviewTxt = reviewTxt;
    this.tadabburTxt = tadabburTxt;
  }

  /**
   * Implementations are expected to store the value in mIsNameError.
   */
  public abstract void setIsNameError(@Nullable Boolean isNameError);

  @Nullable
  public Boolean getIsNameError() {
    return mIsNameError;
  }

  /**
   * Implementations are expected to store the value in mIsNightMode.
   */
  public abstract void setIsNightMode(@Nullable Boolean isNightMode);

  @Nullable
  public Boolean getIsNightMode() {
    return mIsNightMode;
  }

  @NonNull
  public static FragmentAddKhatma1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddKhatma1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddKhatma1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the returned view has no parent.
    return ViewDataBinding.<FragmentAddKhatma1Binding>inflateInternal(inflater, R.layout.fragment_add_khatma_1, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAddKhatma1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the overload above it, both using the
    // fragment_add_khatma_1 layout id.
    return ViewDataBinding.<FragmentAddKhatma1Binding>inflateInternal(inflater, R.layout.fragment_add_khatma_1, root, attachToRoot, component);
  }

  public static FragmentAddKhatma1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddKhatma1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_add_khatma_1 layout.
    return (FragmentAddKhatma1Binding)bind(component, view, R.layout.fragment_add_khatma_1);
  }
}
