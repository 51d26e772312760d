/*
 * Describes the data binding for the comments_fragment layout: its header, the comment list, the
 * empty-state layout, the input row with its send, edit and reply icons, the progress bars and an
 * animation view, each held as a public final field. Four @Bindable variables (the comments view
 * model, imgUrl, night mode and theme number) have getters here, while their setters are abstract
 * and left to a subclass. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view that was already
 * inflated from comments_fragment. Overloads without a component argument fall back to
 * DataBindingUtil.getDefaultComponent().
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

import com.airbnb.lottie.LottieAnimationView;
import com.pellemex.R;
import com.pellemex.mvvm.viewmodels.quran.CommentsViewModel;
import com.pellemex.view.CircleImageView;
import com.pellemex.view.NewFontTextView;

/**
 * A subclass passes in the mapped views and implements the four setters.
 */
public abstract class CommentsFragmentBinding extends ViewDataBinding {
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
  public final ProgressBar getCommentProgress;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final ImageView info;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final LinearLayout noComments;

  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final LottieAnimationView playingAnimation;

  @NonNull
  public final ProgressBar sendCommentProgress;

  @NonNull
  public final LinearLayout sendToServer;

  @NonNull
  public final NewFontTextView terms;

  @NonNull
  public final NewFontTextView textView2;

  /**
   * Each of the four variables starts null, and its getter returns only what the matching setter
   * implementation stored in the protected field.
   */
  @Bindable
  protected CommentsViewModel mCommentsViewModel;

  @Bindable
  protected String mImgUrl;

  @Bindable
  protected Boolean mIsNightMode;

  @Bindable
  protected Integer mThemeNumber;

  /**
   * Takes the views in a fixed parameter order and assigns each once, so no view field changes
   * after construction. _localFieldCount goes to ViewDataBinding unchanged.
   */
  public CommentsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addComment, RelativeLayout bottomLayout, EditText commentedittext,
      ImageView editComment, ImageView editReply, RecyclerView expandableView,
      ImageView fragmentBookmarksBackIm, ProgressBar getCommentProgress, RelativeLayout header,
      CircleImageView image, ImageView info, View line, RelativeLayout main, NestedScrollView nested,
      LinearLayout noComments, RelativeLayout parentView, LottieAnimationView playingAnimation,
      ProgressBar sendCommentProgress, LinearLayout sendToServer, NewFontTextView terms,
      NewFontTextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addComment = addComment;
    this.bottomLayout = bottomLayout;
    this.commentedittext = commentedittext;
    this.editComment = editComment;
    this.editReply = editReply;
    this.expandableView = expandableView;
    this.fragmentBookmarksBackIm = fragmentBookmarksBackIm;
    this.getCommentProgress = getCommentProgress;
    this.header = header;
    this.image = image;
    this.info = info;
    this.line = line;
    this.main = main;
    this.nested = nested;
    this.noComments = noComments;
    this.parentView = parentView;
    this.playingAnimation = playingAnimation;
    this.sendCommentProgress = sendCommentProgress;
    this.sendToServer = sendToServer;
    this.terms = terms;
    this.textView2 = textView2;
  }

  /**
   * Abstract. getCommentsViewModel reads only mCommentsViewModel, so the implementation must store
   * the value there for the getter to return it.
   */
  public abstract void setCommentsViewModel(@Nullable CommentsViewModel commentsViewModel);

  @Nullable
  public CommentsViewModel getCommentsViewModel() {
    return mCommentsViewModel;
  }

  /**
   * Abstract. getImgUrl returns mImgUrl, which stays null until an implementation stores a value
   * in it.
   */
  public abstract void setImgUrl(@Nullable String imgUrl);

  @Nullable
  public String getImgUrl() {
    return mImgUrl;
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
   * Inflates comments_fragment for the given parent. With attachToRoot false the parent only
   * supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static CommentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static CommentsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always passes a null parent and attachToRoot false to inflateInternal.
    return ViewDataBinding.<CommentsFragmentBinding>inflateInternal(inflater, R.layout.comments_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CommentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentsFragmentBinding>inflateInternal(inflater, R.layout.comments_fragment, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from comments_fragment, using the default component.
   */
  public static CommentsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for layout comments_fragment.
    return (CommentsFragmentBinding)bind(component, view, R.layout.comments_fragment);
  }
}
