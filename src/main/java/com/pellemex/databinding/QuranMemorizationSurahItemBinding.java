/*
 * Declares the binding contract for one surah list row. It exposes a public name text view and
 * four bindable values (night mode, click listener, app language and surah) with getters, while
 * the setters are abstract so a concrete binding can store a value and schedule a rebind. Static
 * inflate and bind helpers create or attach the binding for the row layout, using either the
 * default binding component or one passed in.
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

import com.pellemex.R;
import com.pellemex.database.quran.Surah;
import com.pellemex.mvvm.listeners.ListItemClickListener;
import com.pellemex.view.NewFontTextView;

public abstract class QuranMemorizationSurahItemBinding extends ViewDataBinding {
  @NonNull
  public final NewFontTextView name;

  /**
   * The fields are protected so the concrete binding's setters can write them; each getter returns
   * the last value set, which may be null.
   */
  @Bindable
  protected Boolean mIsNightMode;

  @Bindable
  protected ListItemClickListener<Surah> mClickListener;

  @Bindable
  protected Integer mAppLanguage;

  @Bindable
  protected Surah mSurah;

  public QuranMemorizationSurahItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NewFontTextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }

  public abstract void setIsNightMode(@Nullable Boolean isNightMode);

  @Nullable
  public Boolean getIsNightMode() {
    return mIsNightMode;
  }

  public abstract void setClickListener(@Nullable ListItemClickListener<Surah> clickListener);

  @Nullable
  public ListItemClickListener<Surah> getClickListener() {
    return mClickListener;
  }

  public abstract void setAppLanguage(@Nullable Integer appLanguage);

  @Nullable
  public Integer getAppLanguage() {
    return mAppLanguage;
  }

  public abstract void setSurah(@Nullable Surah surah);

  @Nullable
  public Surah getSurah() {
    return mSurah;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters, which is how a list row
   * is usually inflated.
   */
  @NonNull
  public static QuranMemorizationSurahItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the row gets no parent layout parameters.
   */
  @NonNull
  public static QuranMemorizationSurahItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, but with an explicit binding component in place of the
   * default.
   */
  @Deprecated
  @NonNull
  public static QuranMemorizationSurahItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuranMemorizationSurahItemBinding>inflateInternal(inflater, R.layout.quran_memorization_surah_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QuranMemorizationSurahItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuranMemorizationSurahItemBinding>inflateInternal(inflater, R.layout.quran_memorization_surah_item, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from quran_memorization_surah_item instead of
   * inflating a new one.
   */
  public static QuranMemorizationSurahItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuranMemorizationSurahItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (QuranMemorizationSurahItemBinding)bind(component, view, R.layout.quran_memorization_surah_item);
  }
}
