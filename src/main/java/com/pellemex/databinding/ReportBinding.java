/*
 * Declares the view references and bindable variables for the report layout, plus static factories
 * that inflate or bind that layout into this type. The getters return the protected @Bindable
 * fields directly, and the three setters are left abstract for a subclass. Every factory resolves
 * to R.layout.report; the overloads without a component use DataBindingUtil's default component.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellemex.R;
import com.pellemex.mvvm.viewmodels.quran.ReportViewModel;

public abstract class ReportBinding extends ViewDataBinding {
  @NonNull
  public final EditText commentEditText;

  @NonNull
  public final ImageView exit;

  @NonNull
  public final FrameLayout parent;

  @NonNull
  public final RadioGroup radioReport;

  @NonNull
  public final ProgressBar sendCommentProgress;

  @NonNull
  public final RelativeLayout writeComment;

  @Bindable
  protected Boolean mIsNightMode;

  @Bindable
  protected ReportViewModel mReportViewModel;

  @Bindable
  protected Integer mThemeNumber;

  /**
   * Keeps the view references handed over by the subclass, which takes them from the inflated
   * layout; _localFieldCount is passed to the base class for observable-field tracking.
   */
  public ReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText commentEditText, ImageView exit, FrameLayout parent, RadioGroup radioReport,
      ProgressBar sendCommentProgress, RelativeLayout writeComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentEditText = commentEditText;
    this.exit = exit;
    this.parent = parent;
    this.radioReport = radioReport;
    this.sendCommentProgress = sendCommentProgress;
    this.writeComment = writeComment;
  }

  public abstract void setIsNightMode(@Nullable Boolean isNightMode);

  @Nullable
  public Boolean getIsNightMode() {
    return mIsNightMode;
  }

  public abstract void setReportViewModel(@Nullable ReportViewModel reportViewModel);

  @Nullable
  public ReportViewModel getReportViewModel() {
    return mReportViewModel;
  }

  public abstract void setThemeNumber(@Nullable Integer themeNumber);

  @Nullable
  public Integer getThemeNumber() {
    return mThemeNumber;
  }

  /**
   * The short overloads fill in the default component and delegate to the deprecated overloads,
   * which call inflateInternal with the report layout.
   */
  @NonNull
  public static ReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view that is already inflated rather than inflating a new one; bind(component,
   * view, R.layout.report) returns the binding for that layout, which is cast here to
   * ReportBinding.
   */
  public static ReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReportBinding>inflateInternal(inflater, R.layout.report, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ReportBinding>inflateInternal(inflater, R.layout.report, null, false, component);
  }

  @Deprecated
  public static ReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReportBinding)bind(component, view, R.layout.report);
  }
}
