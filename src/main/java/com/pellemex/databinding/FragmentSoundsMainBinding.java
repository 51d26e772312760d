/*
 * Holds typed references to the views with ids in fragment_sounds_main, plus two @Bindable
 * variables: a theme number and a QuranSoundsViewModel. Callers obtain a binding through the
 * inflate or bind entry points and then supply the variables through the abstract setters, which a
 * subclass implements. Until a setter stores a value, the matching getter returns null. The
 * overloads without a component use DataBindingUtil's default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pellemex.R;
import com.pellemex.mvvm.viewmodels.quran.QuranSoundsViewModel;
import com.pellemex.view.NewFontTextView;

public abstract class FragmentSoundsMainBinding extends ViewDataBinding {
  @Bindable
  protected Integer mThemeNumber;

  /**
   * Stays null until setVm is called.
   */
  @Bindable
  protected QuranSoundsViewModel mVm;

  @NonNull
  public final ImageView backIm;

  @NonNull
  public final ImageView closeSearchIv;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final LinearLayout readersLo;

  @NonNull
  public final NewFontTextView readersTv;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final ImageView searchIconIv;

  @NonNull
  public final LinearLayout searchView;

  @NonNull
  public final LinearLayout soundsFragParent;

  @NonNull
  public final LinearLayout soundsLibraryLo;

  @NonNull
  public final NewFontTextView soundsLibraryTv;

  @NonNull
  public final ViewPager soundsPager;

  @NonNull
  public final LinearLayout tabsLo;

  @NonNull
  public final NewFontTextView title;

  /**
   * Views arrive in alphabetical field order. The two variables are not constructor parameters, so
   * they start out null.
   */
  public FragmentSoundsMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIm, ImageView closeSearchIv, ImageView imgSearch, LinearLayout readersLo,
      NewFontTextView readersTv, EditText searchEt, ImageView searchIconIv, LinearLayout searchView,
      LinearLayout soundsFragParent, LinearLayout soundsLibraryLo,
      NewFontTextView soundsLibraryTv, ViewPager soundsPager, LinearLayout tabsLo,
      NewFontTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIm = backIm;
    this.closeSearchIv = closeSearchIv;
    this.imgSearch = imgSearch;
    this.readersLo = readersLo;
    this.readersTv = readersTv;
    this.searchEt = searchEt;
    this.searchIconIv = searchIconIv;
    this.searchView = searchView;
    this.soundsFragParent = soundsFragParent;
    this.soundsLibraryLo = soundsLibraryLo;
    this.soundsLibraryTv = soundsLibraryTv;
    this.soundsPager = soundsPager;
    this.tabsLo = tabsLo;
    this.title = title;
  }

  /**
   * Returns the field as it stands, which is null if nothing has stored a value yet.
   */
  @Nullable
  public Integer getThemeNumber() {
    return mThemeNumber;
  }

  @Nullable
  public QuranSoundsViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root, using the default component.
   */
  @NonNull
  public static FragmentSoundsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the returned root is detached.
   */
  @NonNull
  public static FragmentSoundsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from fragment_sounds_main.
   */
  public static FragmentSoundsMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.fragment_sounds_main and returns the binding created for it,
   * typed as this class.
   */
  @Deprecated
  @NonNull
  public static FragmentSoundsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSoundsMainBinding>inflateInternal(inflater, R.layout.fragment_sounds_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSoundsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSoundsMainBinding>inflateInternal(inflater, R.layout.fragment_sounds_main, null, false, component);
  }

  @Deprecated
  public static FragmentSoundsMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view is of another type.
    return (FragmentSoundsMainBinding)bind(component, view, R.layout.fragment_sounds_main);
  }

  /**
   * getThemeNumber reads mThemeNumber, so an implementation must store the value there or the
   * getter keeps returning the old one.
   */
  public abstract void setThemeNumber(@Nullable Integer themeNumber);

  /**
   * Same rule for the view model: getVm returns mVm, so that field is where the value must end up.
   */
  public abstract void setVm(@Nullable QuranSoundsViewModel vm);
}
