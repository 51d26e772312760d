/*
 * Describes the data binding for the comment_item layout. Each view of the row is a public final
 * field set once by the constructor. Six @Bindable variables (accountGuid, the comments view
 * model, the current comment, isComments, night mode and theme number) have getters here and
 * abstract setters that a subclass implements. The static inflate overloads build the layout
 * through ViewDataBinding.inflateInternal, and the bind overloads attach to a view already
 * inflated from it. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellemex.R;
import com.pellemex.mvvm.data.model.Comment;
import com.pellemex.mvvm.viewmodels.quran.CommentsViewModel;
import com.pellemex.view.CircleImageView;
import com.pellemex.view.NewFontTextView;

/**
 * A subclass supplies the views through the constructor and implements the six setters.
 */
public abstract class CommentItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actions;

  @NonNull
  public final LinearLayout commentActions;

  @NonNull
  public final NewFontTextView commentContent;

  @NonNull
  public final NewFontTextView commentPerson;

  @NonNull
  public final NewFontTextView commentTime;

  @NonNull
  public final NewFontTextView delete;

  @NonNull
  public final NewFontTextView edit;

  @NonNull
  public final ProgressBar getCommentProgres;

  @NonNull
  public final ImageView goldMedalImg;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final NewFontTextView like;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final NewFontTextView old;

  @NonNull
  public final NewFontTextView reply;

  @NonNull
  public final RecyclerView replyRv;

  @NonNull
  public final NewFontTextView report;

  /**
   * Starts null. Each getter returns only what the matching setter implementation stored in its
   * protected field.
   */
  @Bindable
  protected String mAccountGuid;

  @Bindable
  protected CommentsViewModel mCommentsViewModel;

  @Bindable
  protected Comment mCurrentComment;

  @Bindable
  protected Boolean mIsComments;

  @Bindable
  protected Boolean mIsNightMode;

  @Bindable
  protected Integer mThemeNumber;

  /**
   * Each view is assigned exactly once, so the fields never change after construction;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  public CommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actions, LinearLayout commentActions, NewFontTextView commentContent,
      NewFontTextView commentPerson, NewFontTextView commentTime, NewFontTextView delete,
      NewFontTextView edit, ProgressBar getCommentProgres, ImageView goldMedalImg,
      CircleImageView image, NewFontTextView like, View line, RelativeLayout main,
      NewFontTextView old, NewFontTextView reply, RecyclerView replyRv, NewFontTextView report) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actions = actions;
    this.commentActions = commentActions;
    this.commentContent = commentContent;
    this.commentPerson = commentPerson;
    this.commentTime = commentTime;
    this.delete = delete;
    this.edit = edit;
    this.getCommentProgres = getCommentProgres;
    this.goldMedalImg = goldMedalImg;
    this.image = image;
    this.like = like;
    this.line = line;
    this.main = main;
    this.old = old;
    this.reply = reply;
    this.replyRv = replyRv;
    this.report = report;
  }

  /**
   * Abstract. getAccountGuid reads only mAccountGuid, so an implementation must store the value
   * there for the getter to see it.
   */
  public abstract void setAccountGuid(@Nullable String accountGuid);

  @Nullable
  public String getAccountGuid() {
    return mAccountGuid;
  }

  public abstract void setCommentsViewModel(@Nullable CommentsViewModel commentsViewModel);

  @Nullable
  public CommentsViewModel getCommentsViewModel() {
    return mCommentsViewModel;
  }

  public abstract void setCurrentComment(@Nullable Comment currentComment);

  @Nullable
  public Comment getCurrentComment() {
    return mCurrentComment;
  }

  public abstract void setIsComments(@Nullable Boolean isComments);

  @Nullable
  public Boolean getIsComments() {
    return mIsComments;
  }

  public abstract void setIsNightMode(@Nullable Boolean isNightMode);

  @Nullable
  public Boolean getIsNightMode() {
    return mIsNightMode;
  }

  public abstract void setThemeNumber(@Nullable Integer themeNumber);

  @Nullable
  public Integer getThemeNumber() {
    return mThemeNumber;
  }

  /**
   * Inflates comment_item for the given parent; with attachToRoot false the parent only supplies
   * layout parameters and the view is not added to it.
   */
  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always passes a null parent and attachToRoot false.
    return ViewDataBinding.<CommentItemBinding>inflateInternal(inflater, R.layout.comment_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentItemBinding>inflateInternal(inflater, R.layout.comment_item, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from comment_item, using the default component.
   */
  public static CommentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for layout comment_item.
    return (CommentItemBinding)bind(component, view, R.layout.comment_item);
  }
}
