/*
 * Declares the typed handle for one reply_item row. It has fifteen final view fields set once in
 * the constructor, and seven bindable variables: the Reply shown, account and comment guids, an
 * IsComments flag, night mode, theme number and the RepliesViewModel. The setters are abstract and
 * left to a subclass, while the getters return the last stored value or null. Static inflate and
 * bind factories pass the reply_item layout id to ViewDataBinding, and the short overloads use
 * DataBindingUtil's default component.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellemex.R;
import com.pellemex.mvvm.data.model.Reply;
import com.pellemex.mvvm.viewmodels.quran.RepliesViewModel;
import com.pellemex.view.CircleImageView;
import com.pellemex.view.NewFontTextView;

public abstract class ReplyItemBinding extends ViewDataBinding {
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
  public final ImageView goldMedalImg;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final NewFontTextView like;

  /**
   * Plain View fields, so only View methods are reachable without a cast; line2 is the same.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final NewFontTextView report;

  @Bindable
  protected String mAccountGuid;

  @Bindable
  protected String mCommentGuid;

  /**
   * Null until setCurrentReply is called; like the other bindable fields, it is written only
   * through the abstract setters.
   */
  @Bindable
  protected Reply mCurrentReply;

  @Bindable
  protected Boolean mIsComments;

  @Bindable
  protected Boolean mIsNightMode;

  @Bindable
  protected RepliesViewModel mRepliesViewModel;

  @Bindable
  protected Integer mThemeNumber;

  /**
   * Fifteen views in alphabetical order of field name. A subclass must match this order exactly,
   * since many arguments share NewFontTextView or View and a swap would compile silently.
   */
  public ReplyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actions, LinearLayout commentActions, NewFontTextView commentContent,
      NewFontTextView commentPerson, NewFontTextView commentTime, NewFontTextView delete,
      NewFontTextView edit, ImageView goldMedalImg, CircleImageView image, NewFontTextView like,
      View line, View line2, RelativeLayout main, ConstraintLayout parent, NewFontTextView report) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actions = actions;
    this.commentActions = commentActions;
    this.commentContent = commentContent;
    this.commentPerson = commentPerson;
    this.commentTime = commentTime;
    this.delete = delete;
    this.edit = edit;
    this.goldMedalImg = goldMedalImg;
    this.image = image;
    this.like = like;
    this.line = line;
    this.line2 = line2;
    this.main = main;
    this.parent = parent;
    this.report = report;
  }

  public abstract void setAccountGuid(@Nullable String AccountGuid);

  @Nullable
  public String getAccountGuid() {
    return mAccountGuid;
  }

  public abstract void setCommentGuid(@Nullable String CommentGuid);

  @Nullable
  public String getCommentGuid() {
    return mCommentGuid;
  }

  public abstract void setCurrentReply(@Nullable Reply CurrentReply);

  @Nullable
  public Reply getCurrentReply() {
    return mCurrentReply;
  }

  public abstract void setIsComments(@Nullable Boolean IsComments);

  /**
   * Boxed Boolean: callers testing it in a plain if must guard against null first.
   */
  @Nullable
  public Boolean getIsComments() {
    return mIsComments;
  }

  public abstract void setIsNightMode(@Nullable Boolean IsNightMode);

  @Nullable
  public Boolean getIsNightMode() {
    return mIsNightMode;
  }

  public abstract void setRepliesViewModel(@Nullable RepliesViewModel RepliesViewModel);

  @Nullable
  public RepliesViewModel getRepliesViewModel() {
    return mRepliesViewModel;
  }

  public abstract void setThemeNumber(@Nullable Integer ThemeNumber);

  @Nullable
  public Integer getThemeNumber() {
    return mThemeNumber;
  }

  @NonNull
  public static ReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root supplies layout params only and the row is not added to it.
   */
  @NonNull
  public static ReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReplyItemBinding>inflateInternal(inflater, R.layout.reply_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row's root gets no layout params from a container.
    return ViewDataBinding.<ReplyItemBinding>inflateInternal(inflater, R.layout.reply_item, null, false, component);
  }

  public static ReplyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReplyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a reply_item layout.
    return (ReplyItemBinding)bind(component, view, R.layout.reply_item);
  }
}
