/*
 * Gives typed access to the share_voice_loadng layout through two view fields: a
 * LoadingControlNoBg named loading and a NewFontTextView named txt. The inflate methods build a
 * new view tree from the layout, and bind attaches to a tree that is already inflated. Every
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.share_voice_loadng, and
 * uses DataBindingUtil's default component when none is passed. ShareVoiceLoadngBindingImpl
 * supplies the concrete subclass and the view lookup.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellemex.R;
import com.pellemex.control_pellemex.LoadingControlNoBg;
import com.pellemex.view.NewFontTextView;

public abstract class ShareVoiceLoadngBinding extends ViewDataBinding {
  @NonNull
  public final LoadingControlNoBg loading;

  @NonNull
  public final NewFontTextView txt;

  /**
   * Receives views that the subclass has already located. _localFieldCount is the number of
   * observable fields the base class tracks, and ShareVoiceLoadngBindingImpl passes 0.
   */
  public ShareVoiceLoadngBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingControlNoBg loading, NewFontTextView txt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.txt = txt;
  }

  @NonNull
  public static ShareVoiceLoadngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShareVoiceLoadngBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareVoiceLoadngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated root is added to root. Otherwise root, when non-null,
    // only supplies layout parameters.
    return ViewDataBinding.<ShareVoiceLoadngBinding>inflateInternal(inflater, R.layout.share_voice_loadng, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ShareVoiceLoadngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ShareVoiceLoadngBinding>inflateInternal(inflater, R.layout.share_voice_loadng, null, false, component);
  }

  public static ShareVoiceLoadngBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareVoiceLoadngBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a share_voice_loadng tree; the cast relies on the layout-id
    // lookup returning this binding type.
    return (ShareVoiceLoadngBinding)bind(component, view, R.layout.share_voice_loadng);
  }
}
