/*
 * Gives typed access to the download_progress_view layout: its circular progress bar, its
 * ConstraintLayout root and its pause image. It has no bindable variables. Every inflate and bind
 * overload ends in the library's inflateInternal or bind for R.layout.download_progress_view,
 * which produce the concrete subclass, and the views are then reached through the public fields.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.pellemex.R;

public abstract class DownloadProgressViewBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressBar circularProgressBar;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ImageView pauseImageView;

  /**
   * Receives views already found in the inflated hierarchy and only stores them.
   */
  public DownloadProgressViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressBar circularProgressBar, ConstraintLayout parent, ImageView pauseImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circularProgressBar = circularProgressBar;
    this.parent = parent;
    this.pauseImageView = pauseImageView;
  }

  @NonNull
  public static DownloadProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component, so this overload and the four-argument one
    // inflate the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DownloadProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DownloadProgressViewBinding>inflateInternal(inflater, R.layout.download_progress_view, root, attachToRoot, component);
  }

  @NonNull
  public static DownloadProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DownloadProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root is returned detached and without parent
    // layout parameters.
    return ViewDataBinding.<DownloadProgressViewBinding>inflateInternal(inflater, R.layout.download_progress_view, null, false, component);
  }

  public static DownloadProgressViewBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated; nothing is inflated again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DownloadProgressViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from download_progress_view.
    return (DownloadProgressViewBinding)bind(component, view, R.layout.download_progress_view);
  }
}
