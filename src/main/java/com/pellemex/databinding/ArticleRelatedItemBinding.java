/*
 * Declares the binding for the article_related_item layout: four views are exposed as final
 * fields, and eight bindable values sit in protected fields that the getters return. The setters
 * are abstract, so a subclass decides how storing each value schedules a view refresh. The static
 * inflate and bind factories all reach ViewDataBinding with R.layout.article_related_item. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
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

import com.pellemex.R;
import com.pellemex.mvvm.data.model.Article;
import com.pellemex.mvvm.listeners.ListItemClickListenerArticle;
import com.pellemex.view.NewFontTextView;

/**
 * Callers get an instance from inflate or bind rather than the constructor, because those calls
 * find the subclass for this layout and fill the view references.
 */
public abstract class ArticleRelatedItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageArticle;

  @NonNull
  public final NewFontTextView labelName;

  @NonNull
  public final ImageView markAsRead;

  @NonNull
  public final ConstraintLayout newsBackground;

  /**
   * Each bindable field is written only through its abstract setter. A getter returns whatever the
   * subclass last stored, or null before any set.
   */
  @Bindable
  protected Article mArticle;

  @Bindable
  protected ListItemClickListenerArticle mClickListener;

  @Bindable
  protected String mCommentsNumber;

  @Bindable
  protected Boolean mIsFav;

  @Bindable
  protected Boolean mIsNightMode;

  @Bindable
  protected String mLikesNumber;

  @Bindable
  protected String mShareNumber;

  @Bindable
  protected Integer mThemeNumber;

  /**
   * The caller supplies the view references already found in the inflated tree. _localFieldCount
   * tells ViewDataBinding how many observable fields the subclass tracks.
   */
  public ArticleRelatedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageArticle, NewFontTextView labelName, ImageView markAsRead,
      ConstraintLayout newsBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageArticle = imageArticle;
    this.labelName = labelName;
    this.markAsRead = markAsRead;
    this.newsBackground = newsBackground;
  }

  public abstract void setArticle(@Nullable Article article);

  @Nullable
  public Article getArticle() {
    return mArticle;
  }

  public abstract void setClickListener(@Nullable ListItemClickListenerArticle clickListener);

  @Nullable
  public ListItemClickListenerArticle getClickListener() {
    return mClickListener;
  }

  public abstract void setCommentsNumber(@Nullable String commentsNumber);

  @Nullable
  public String getCommentsNumber() {
    return mCommentsNumber;
  }

  public abstract void setIsFav(@Nullable Boolean isFav);

  @Nullable
  public Boolean getIsFav() {
    return mIsFav;
  }

  public abstract void setIsNightMode(@Nullable Boolean isNightMode);

  @Nullable
  public Boolean getIsNightMode() {
    return mIsNightMode;
  }

  public abstract void setLikesNumber(@Nullable String likesNumber);

  @Nullable
  public String getLikesNumber() {
    return mLikesNumber;
  }

  public abstract void setShareNumber(@Nullable String shareNumber);

  @Nullable
  public String getShareNumber() {
    return mShareNumber;
  }

  public abstract void setThemeNumber(@Nullable Integer themeNumber);

  @Nullable
  public Integer getThemeNumber() {
    return mThemeNumber;
  }

  /**
   * Uses the process-wide default component, which stays null unless one has been set through
   * DataBindingUtil.
   */
  @NonNull
  public static ArticleRelatedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ArticleRelatedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ArticleRelatedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArticleRelatedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated item is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ArticleRelatedItemBinding>inflateInternal(inflater, R.layout.article_related_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ArticleRelatedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the item is neither attached nor given parent layout
    // parameters. It suits callers that add the view themselves.
    return ViewDataBinding.<ArticleRelatedItemBinding>inflateInternal(inflater, R.layout.article_related_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ArticleRelatedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from article_related_item, since bind looks up the
    // binding by that layout id.
    return (ArticleRelatedItemBinding)bind(component, view, R.layout.article_related_item);
  }
}
