/*
 * Declares the typed view references and bindable variables for the article_item layout, with
 * static factories that inflate or bind that layout. The views are passed in by a subclass
 * constructor and stored in final fields, while the variables sit in protected fields that the
 * subclass's abstract setters fill and the getters read back. The inflate and bind overloads
 * without a component use DataBindingUtil.getDefaultComponent() and all of them resolve to
 * R.layout.article_item.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.pellemex.R;
import com.pellemex.mvvm.data.model.Article;
import com.pellemex.mvvm.listeners.ListItemClickListenerArticle;
import com.pellemex.view.NewFontTextView;

/**
 * Subclasses supply the setter bodies and the binding pass that turns these variables into view
 * state.
 */
public abstract class ArticleItemBinding extends ViewDataBinding {
  @NonNull
  public final NewFontTextView categoryNameTv;

  @NonNull
  public final NewFontTextView fontTextView4;

  @NonNull
  public final NewFontTextView fontTextView5;

  @NonNull
  public final NewFontTextView fontTextView6;

  @NonNull
  public final ImageView imageArticle;

  @NonNull
  public final ImageView imageComment;

  @NonNull
  public final ImageView imageLike;

  @NonNull
  public final ImageView imageShare;

  @NonNull
  public final NewFontTextView labelName;

  @NonNull
  public final ImageView markAsRead;

  @NonNull
  public final ConstraintLayout newsBackground;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  /**
   * The setters are abstract, so the protected fields let a subclass store the values that the
   * getters below return.
   */
  @Bindable
  protected Article mArticle;

  @Bindable
  protected ListItemClickListenerArticle mClickListener;

  @Bindable
  protected String mCommentsNumber;

  @Bindable
  protected Boolean mIsNightMode;

  @Bindable
  protected String mLikesNumber;

  @Bindable
  protected String mShareNumber;

  @Bindable
  protected Integer mThemeNumber;

  /**
   * The view arguments are stored exactly as given and _localFieldCount is forwarded to
   * ViewDataBinding, so the subclass must pass views whose types match the layout.
   */
  public ArticleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewFontTextView categoryNameTv, NewFontTextView fontTextView4, NewFontTextView fontTextView5,
      NewFontTextView fontTextView6, ImageView imageArticle, ImageView imageComment,
      ImageView imageLike, ImageView imageShare, NewFontTextView labelName, ImageView markAsRead,
      ConstraintLayout newsBackground, ShimmerFrameLayout shimmerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryNameTv = categoryNameTv;
    this.fontTextView4 = fontTextView4;
    this.fontTextView5 = fontTextView5;
    this.fontTextView6 = fontTextView6;
    this.imageArticle = imageArticle;
    this.imageComment = imageComment;
    this.imageLike = imageLike;
    this.imageShare = imageShare;
    this.labelName = labelName;
    this.markAsRead = markAsRead;
    this.newsBackground = newsBackground;
    this.shimmerView = shimmerView;
  }

  @Nullable
  public Article getArticle() {
    return mArticle;
  }

  @Nullable
  public ListItemClickListenerArticle getClickListener() {
    return mClickListener;
  }

  @Nullable
  public String getCommentsNumber() {
    return mCommentsNumber;
  }

  @Nullable
  public Boolean getIsNightMode() {
    return mIsNightMode;
  }

  @Nullable
  public String getLikesNumber() {
    return mLikesNumber;
  }

  @Nullable
  public String getShareNumber() {
    return mShareNumber;
  }

  @Nullable
  public Integer getThemeNumber() {
    return mThemeNumber;
  }

  /**
   * Abstract: each subclass decides how a new value is stored and whether it schedules a rebind.
   */
  public abstract void setArticle(@Nullable Article article);

  public abstract void setClickListener(@Nullable ListItemClickListenerArticle clickListener);

  public abstract void setCommentsNumber(@Nullable String commentsNumber);

  public abstract void setIsNightMode(@Nullable Boolean isNightMode);

  public abstract void setLikesNumber(@Nullable String likesNumber);

  public abstract void setShareNumber(@Nullable String shareNumber);

  public abstract void setThemeNumber(@Nullable Integer themeNumber);

  @NonNull
  public static ArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot chooses whether the inflated view is added to root; the result is cast to
    // ArticleItemBinding by the type argument.
    return ViewDataBinding.<ArticleItemBinding>inflateInternal(inflater, R.layout.article_item, root, attachToRoot, component);
  }

  @NonNull
  public static ArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout params from a parent are not
    // applied.
    return ViewDataBinding.<ArticleItemBinding>inflateInternal(inflater, R.layout.article_item, null, false, component);
  }

  public static ArticleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArticleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view of article_item; the cast throws ClassCastException if the
    // returned binding is of another type.
    return (ArticleItemBinding)bind(component, view, R.layout.article_item);
  }
}
