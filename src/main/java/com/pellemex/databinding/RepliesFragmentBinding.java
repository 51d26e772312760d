/*
 * Declares the typed handle for the replies_fragment layout. It exposes the screen's nineteen
 * id-bearing views as final fields set once in the constructor, plus four bindable variables: a
 * RepliesViewModel, an image URL, a night-mode flag and a theme number. The setters are abstract,
 * so a subclass stores each value, and the getters here only return the last stored one. Static
 * inflate and bind factories hand the replies_fragment layout id to ViewDataBinding, and the short
 * overloads add DataBindingUtil's default component.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellemex.R;
import com.pellemex.mvvm.viewmodels.quran.RepliesViewModel;
import com.pellemex.view.CircleImageView;
import com.pellemex.view.NewFontTextView;

public abstract class RepliesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addComment;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final EditText commentedittext;

  @NonNull
  public final ImageView editComment;

  @NonNull
  public final ImageView editReply;

  @NonNull
  public final RecyclerView expandableView;

  @NonNull
  public final ImageView fragmentBookmarksBackIm;

  @NonNull
  public final ProgressBar getReoliesProgress;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final ImageView info;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final LinearLayout noComments;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final ProgressBar sendCommentProgress;

  @NonNull
  public final LinearLayout sendToServer;

  @NonNull
  public final NewFontTextView terms;

  @NonNull
  public final NewFontTextView textView2;

  /**
   * Bindable fields are written only by the subclass setters; they stay null until the matching
   * setter runs, and the getters below return them as they are.
   */
  @Bindable
  protected RepliesViewModel mCommentsViewModel;

  @Bindable
  protected String mImgUrl;

  @Bindable
  protected Boolean mIsNightMode;

  @Bindable
  protected Integer mThemeNumber;

  /**
   * Views are passed in alphabetical order of their field names. A subclass must pass them in
   * exactly this order, because several share a type, such as ImageView, and a swap would still
   * compile.
   */
  public RepliesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addComment, RelativeLayout bottomLayout, EditText commentedittext,
      ImageView editComment, ImageView editReply, RecyclerView expandableView,
      ImageView fragmentBookmarksBackIm, ProgressBar getReoliesProgress, RelativeLayout header,
      CircleImageView image, ImageView info, RelativeLayout main, NestedScrollView nested,
      LinearLayout noComments, RelativeLayout parent, ProgressBar sendCommentProgress,
      LinearLayout sendToServer, NewFontTextView terms, NewFontTextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addComment = addComment;
    this.bottomLayout = bottomLayout;
    this.commentedittext = commentedittext;
    this.editComment = editComment;
    this.editReply = editReply;
    this.expandableView = expandableView;
    this.fragmentBookmarksBackIm = fragmentBookmarksBackIm;
    this.getReoliesProgress = getReoliesProgress;
    this.header = header;
    this.image = image;
    this.info = info;
    this.main = main;
    this.nested = nested;
    this.noComments = noComments;
    this.parent = parent;
    this.sendCommentProgress = sendCommentProgress;
    this.sendToServer = sendToServer;
    this.terms = terms;
    this.textView2 = textView2;
  }

  public abstract void setCommentsViewModel(@Nullable RepliesViewModel CommentsViewModel);

  @Nullable
  public RepliesViewModel getCommentsViewModel() {
    return mCommentsViewModel;
  }

  public abstract void setImgUrl(@Nullable String ImgUrl);

  @Nullable
  public String getImgUrl() {
    return mImgUrl;
  }

  public abstract void setIsNightMode(@Nullable Boolean IsNightMode);

  /**
   * Boxed Boolean, so null is a third state besides true and false that callers unboxing it must
   * handle.
   */
  @Nullable
  public Boolean getIsNightMode() {
    return mIsNightMode;
  }

  public abstract void setThemeNumber(@Nullable Integer ThemeNumber);

  /**
   * Boxed, so it may be null; unboxing it to int before setThemeNumber has run throws
   * NullPointerException.
   */
  @Nullable
  public Integer getThemeNumber() {
    return mThemeNumber;
  }

  @NonNull
  public static RepliesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false the container supplies layout params, but the view is not added to it.
   */
  @NonNull
  public static RepliesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RepliesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RepliesFragmentBinding>inflateInternal(inflater, R.layout.replies_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RepliesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RepliesFragmentBinding>inflateInternal(inflater, R.layout.replies_fragment, null, false, component);
  }

  /**
   * Looks up the binding by the replies_fragment id, so the view must be that layout's root.
   */
  public static RepliesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RepliesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (RepliesFragmentBinding)bind(component, view, R.layout.replies_fragment);
  }
}
