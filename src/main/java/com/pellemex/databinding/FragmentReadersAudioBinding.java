/*
 * Declares the binding for the readers audio layout: it exposes the audio list, a background
 * image, the header text and the search icon. Its static inflate and bind factories all resolve to
 * the fragment_readers_audio layout resource. A subclass supplies the concrete views through the
 * constructor.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellemex.R;
import com.pellemex.view.NewFontTextView;

public abstract class FragmentReadersAudioBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView audiosList;

  @NonNull
  public final AppCompatImageView backBeigBackground;

  @NonNull
  public final NewFontTextView header;

  @NonNull
  public final AppCompatImageView searchIcon;

  /**
   * _localFieldCount tells the parent class how many observable fields to track; the view
   * arguments are matched by position and stored as final fields.
   */
  public FragmentReadersAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView audiosList, AppCompatImageView backBeigBackground, NewFontTextView header,
      AppCompatImageView searchIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audiosList = audiosList;
    this.backBeigBackground = backBeigBackground;
    this.header = header;
    this.searchIcon = searchIcon;
  }

  @NonNull
  public static FragmentReadersAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the inflated view is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReadersAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReadersAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate variant ends here: inflateInternal inflates the layout and returns its binding
    // typed as this class.
    return ViewDataBinding.<FragmentReadersAudioBinding>inflateInternal(inflater, R.layout.fragment_readers_audio, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentReadersAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the inflated view starts detached and has to be added to a container
    // by the caller.
    return ViewDataBinding.<FragmentReadersAudioBinding>inflateInternal(inflater, R.layout.fragment_readers_audio, null, false, component);
  }

  public static FragmentReadersAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReadersAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view by the layout id, then casts it to this
    // type.
    return (FragmentReadersAudioBinding)bind(component, view, R.layout.fragment_readers_audio);
  }
}
