/*
 * Abstract Data Binding base for the article_fragment layout that keeps a final reference to each
 * view in the layout. It also declares the bindable variables: the article, a click listener,
 * comment, like and share counts as strings, favourite and night-mode flags, and a theme number.
 * Getters for these variables live here, while their setters are left abstract for a concrete
 * subclass to implement. The static inflate and bind factories resolve a component, using
 * DataBindingUtil's default when none is given, and then hand R.layout.article_fragment to
 * ViewDataBinding's inflateInternal or bind.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellemex.R;
import com.pellemex.control_pellemex.LoadingControl;
import com.pellemex.mvvm.data.model.Article;
import com.pellemex.mvvm.listeners.ListItemClickListenerArticle;
import com.pellemex.view.NewFontTextView;

public abstract class ArticleFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout actions;
    @NonNull
    public final androidx.compose.ui.platform.ComposeView composeView;
    @NonNull
    public final NewFontTextView fontTextView4;
    @NonNull
    public final NewFontTextView fontTextView5;
    @NonNull
    public final NewFontTextView fontTextView6;
    @NonNull
    public final android.widget.ImageView fragmentBookmarks;
    @NonNull
    public final android.widget.ImageView fragmentBookmarksBackIm;
    @NonNull
    public final androidx.cardview.widget.CardView imageArticle;
    @NonNull
    public final android.widget.ImageView imageComment;
    @NonNull
    public final android.widget.ImageView imageLike;
    @NonNull
    public final android.widget.ImageView imageShare;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView indexFragIndexPager;
    @NonNull
    public final NewFontTextView labelName;
    @NonNull
    public final LoadingControl loading;
    @NonNull
    public final android.widget.ImageView markAsRead;
    @NonNull
    public final ConstraintLayout newsBackground;
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerView;
    @NonNull
    public final NewFontTextView textView2;
    @NonNull
    public final android.webkit.WebView webView;
    /**
     * These bindable fields are protected so that a subclass setter can assign them; each one
     * stays null until its setter is called.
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
     * The subclass supplies each view reference in this parameter order. _localFieldCount is
     * passed unchanged to ViewDataBinding as the number of local fields it tracks.
     */
    public ArticleFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ConstraintLayout actions, androidx.compose.ui.platform.ComposeView composeView,
                                  NewFontTextView fontTextView4, NewFontTextView fontTextView5,
                                  NewFontTextView fontTextView6, android.widget.ImageView fragmentBookmarks,
                                  android.widget.ImageView fragmentBookmarksBackIm,
                                  androidx.cardview.widget.CardView imageArticle,
                                  android.widget.ImageView imageComment, android.widget.ImageView imageLike,
                                  android.widget.ImageView imageShare,
                                  androidx.recyclerview.widget.RecyclerView indexFragIndexPager,
                                  NewFontTextView labelName, LoadingControl loading,
                                  android.widget.ImageView markAsRead, ConstraintLayout newsBackground,
                                  com.facebook.shimmer.ShimmerFrameLayout shimmerView,
                                  NewFontTextView textView2, android.webkit.WebView webView) {
        super( _bindingComponent,  _root,  _localFieldCount);
        this.actions = actions;
        this.composeView = composeView;
        this.fontTextView4 = fontTextView4;
        this.fontTextView5 = fontTextView5;
        this.fontTextView6 = fontTextView6;
        this.fragmentBookmarks = fragmentBookmarks;
        this.fragmentBookmarksBackIm = fragmentBookmarksBackIm;
        this.imageArticle = imageArticle;
        this.imageComment = imageComment;
        this.imageLike = imageLike;
        this.imageShare = imageShare;
        this.indexFragIndexPager = indexFragIndexPager;
        this.labelName = labelName;
        this.loading = loading;
        this.markAsRead = markAsRead;
        this.newsBackground = newsBackground;
        this.shimmerView = shimmerView;
        this.textView2 = textView2;
        this.webView = webView;
    }

    @NonNull
    public static ArticleFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Convenience overloads that fill in the default component and delegate to the deprecated
        // variants below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ArticleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view that has already been inflated from article_fragment instead of inflating a new
     * one.
     */
    public static ArticleFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ArticleFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot behaves as it does in LayoutInflater: when it is true, the inflated layout
        // is added to root.
        return ViewDataBinding.<ArticleFragmentBinding>inflateInternal(inflater, R.layout.article_fragment, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ArticleFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the root's layout params are not
        // resolved against any container.
        return ViewDataBinding.<ArticleFragmentBinding>inflateInternal(inflater, R.layout.article_fragment, null, false, component);
    }
    @Deprecated
    public static ArticleFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // bind returns a ViewDataBinding for the given layout id, which is cast to this type.
        return (ArticleFragmentBinding)bind(component, view, R.layout.article_fragment);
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

    /**
     * The counts are held as Strings, so callers pass text that is ready to display rather than
     * numbers.
     */
    public abstract void setCommentsNumber(@Nullable String CommentsNumber);
    @Nullable
    public String getCommentsNumber() {
        return mCommentsNumber;
    }

    /**
     * Boxed Boolean, so null is distinct from false; a caller that unboxes getIsFav before
     * setIsFav has been called gets a NullPointerException.
     */
    public abstract void setIsFav(@Nullable Boolean isFav);
    @Nullable
    public Boolean getIsFav() {
        return mIsFav;
    }

    /**
     * Same nullability as isFav: null means the value was never set, and unboxing it throws.
     */
    public abstract void setIsNightMode(@Nullable Boolean isNightMode);
    @Nullable
    public Boolean getIsNightMode() {
        return mIsNightMode;
    }

    public abstract void setLikesNumber(@Nullable String LikesNumber);
    @Nullable
    public String getLikesNumber() {
        return mLikesNumber;
    }

    /**
     * Like the other counts, the share count is a nullable String rather than a number.
     */
    public abstract void setShareNumber(@Nullable String ShareNumber);
    @Nullable
    public String getShareNumber() {
        return mShareNumber;
    }

    /**
     * Boxed Integer; getThemeNumber returns null until setThemeNumber has been called.
     */
    public abstract void setThemeNumber(@Nullable Integer ThemeNumber);
    @Nullable
    public Integer getThemeNumber() {
        return mThemeNumber;
    }
}
