/*
 * Binds one related-article card to its data by marking work and doing it later. Most setters
 * store the value, OR its bit into mDirtyFlags, notify the property id and request a rebind.
 * executeBindings then takes and clears the mask under the lock and updates only the views whose
 * inputs changed. The article fills the image and two text views, and night mode picks their text
 * colours. Favourite state, theme number and night mode go to BindingAdapterKt adapters. Two click
 * callbacks, attached on a full rebind, forward the current article to the click listener.
 */
package com.pellemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellemex.R;
import com.pellemex.mvvm.data.model.Article;
import com.pellemex.mvvm.listeners.ListItemClickListenerArticle;

/**
 * Implementing the callback Listener lets the two OnClickListener objects route every click back
 * to _internalCallbackOnClick with their own source id.
 */
public class ArticleRelatedItemBindingImpl extends ArticleRelatedItemBinding implements com.pellemex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only news_background is looked up by id, and it lands in bindings[6]. mapBindings fills
        // the other slots, and the constructor clears their tags.
        sViewsWithIds.put(R.id.news_background, 6);
    }
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final android.widget.LinearLayout themeLayout;
    @NonNull
    private final com.pellemex.view.NewFontTextView detailsText;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public ArticleRelatedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the slot count, covering indices 0 to 6 that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ArticleRelatedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.pellemex.view.NewFontTextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        this.imageArticle.setTag(null);
        this.labelName.setTag(null);
        this.markAsRead.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.themeLayout = (android.widget.LinearLayout) bindings[1];
        this.themeLayout.setTag(null);
        this.detailsText = (com.pellemex.view.NewFontTextView) bindings[3];
        this.detailsText.setTag(null);
        // setRootTag stores this binding on the root, so a later bind on the same view can find
        // it.
        setRootTag(root);
        // listeners
        mCallback6 = new com.pellemex.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.pellemex.generated.callback.OnClickListener(this, 2);
        // The first executeBindings then runs every branch, including the one that attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here. 0x100 is part of every mask tested
                // in executeBindings (0x119, 0x108, 0x140, 0x100, 0x118), so it alone forces every
                // update.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even one only from a setter, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Variable ids as assigned in the generated BR class
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so a caller can tell that the
        // variable was not applied.
        boolean variableSet = true;
        if (32 == variableId) {
            setIsFav((Boolean) variable);
        }
        else if (50 == variableId) {
            setLikesNumber((String) variable);
        }
        else if (66 == variableId) {
            setShareNumber((String) variable);
        }
        else if (38 == variableId) {
            setIsNightMode((Boolean) variable);
        }
        else if (70 == variableId) {
            setThemeNumber((Integer) variable);
        }
        else if (14 == variableId) {
            setCommentsNumber((String) variable);
        }
        else if (5 == variableId) {
            setArticle((Article) variable);
        }
        else if (12 == variableId) {
            setClickListener((ListItemClickListenerArticle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFav(@Nullable Boolean IsFav) {
        this.mIsFav = IsFav;
        synchronized(this) {
            // 0x1 meets only mask 0x119. A favourite change reruns the fav adapter, but not the
            // colours (0x108) or the theme layout (0x118).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setLikesNumber(@Nullable String LikesNumber) {
        // The value is only stored. No dirty bit or rebind follows, unlike the setters for
        // favourite, night mode, theme, article and listener.
        this.mLikesNumber = LikesNumber;
    }
    @Override
    public void setShareNumber(@Nullable String ShareNumber) {
        this.mShareNumber = ShareNumber;
    }
    @Override
    public void setIsNightMode(@Nullable Boolean IsNightMode) {
        this.mIsNightMode = IsNightMode;
        synchronized(this) {
            // 0x8 meets masks 0x119, 0x108 and 0x118, so night mode updates the text colours, the
            // favourite mark and the theme layout.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setThemeNumber(@Nullable Integer ThemeNumber) {
        this.mThemeNumber = ThemeNumber;
        synchronized(this) {
            // 0x10 meets 0x119 and 0x118, so a theme change reruns both the fav and themeNumber
            // adapters.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setCommentsNumber(@Nullable String CommentsNumber) {
        this.mCommentsNumber = CommentsNumber;
    }
    @Override
    public void setArticle(@Nullable Article Article) {
        this.mArticle = Article;
        synchronized(this) {
            // 0x40 meets only 0x140: the image, title and details text are refreshed.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable ListItemClickListenerArticle ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // 0x80 meets no mask in executeBindings. The listener is read when a click happens, so
            // no view needs updating.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setter running during this pass sets
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isFav = mIsFav;
        java.lang.Boolean isNightMode = mIsNightMode;
        java.lang.Integer themeNumber = mThemeNumber;
        Article article = mArticle;
        boolean safeUnboxIsFav = false;
        int safeUnboxThemeNumber = 0;
        boolean safeUnboxIsNightMode = false;
        int colorReadStatus = 0;
        int colorCommentColor = 0;
        java.lang.String articleDetailsApprv = null;
        java.lang.String articleTitle = null;
        java.lang.String articleImage = null;

        // safeUnbox maps null to false or 0. For example, a null themeNumber reaches the adapters
        // as 0 and a null isFav as false.
        if ((dirtyFlags & 0x119L) != 0) {
                // read safeUnbox(isFav)
                safeUnboxIsFav = androidx.databinding.ViewDataBinding.safeUnbox(isFav);
                // read safeUnbox(isNightMode)
                safeUnboxIsNightMode = androidx.databinding.ViewDataBinding.safeUnbox(isNightMode);
                // read safeUnbox(themeNumber)
                safeUnboxThemeNumber = androidx.databinding.ViewDataBinding.safeUnbox(themeNumber);
            // These extra bits go only into the local copy, recording which colour branch was
            // taken. mDirtyFlags is not changed.
            if((dirtyFlags & 0x108L) != 0) {
                if(safeUnboxIsNightMode) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x200L;
                }
            }

            if ((dirtyFlags & 0x108L) != 0) {
                // Night mode gives a white title and color_CBCBCB details; otherwise the title is
                // black and the details liver2. Each colour is resolved through the target view's
                // resources.
                colorReadStatus = ((safeUnboxIsNightMode) ? (androidx.databinding.ViewDataBinding.getColorFromResource(labelName, R.color.white)) : (androidx.databinding.ViewDataBinding.getColorFromResource(labelName, R.color.black)));
                colorCommentColor = ((safeUnboxIsNightMode) ? (androidx.databinding.ViewDataBinding.getColorFromResource(detailsText, R.color.color_CBCBCB)) : (androidx.databinding.ViewDataBinding.getColorFromResource(detailsText, R.color.liver2)));
            }
        }
        if ((dirtyFlags & 0x140L) != 0) {

                // With a null article, the three strings stay null, and the image and texts are
                // bound with null.
                if (article != null) {
                    // read article.getDetailsApprv()
                    articleDetailsApprv = article.getDetailsApprv();
                    // read article.getTitle()
                    articleTitle = article.getTitle();
                    // read article.getImage()
                    articleImage = article.getImage();
                }
        }
        if ((dirtyFlags & 0x140L) != 0) {
            com.pellemex.mvvm.utils.BindingAdapterKt.setImageUrl(this.imageArticle, articleImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelName, articleTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailsText, articleDetailsApprv);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            this.labelName.setTextColor(colorReadStatus);
            this.detailsText.setTextColor(colorCommentColor);
        }
        // Only a full rebind attaches the listeners. The callback objects never change, so a new
        // clickListener does not need them reattached.
        if ((dirtyFlags & 0x100L) != 0) {
            this.markAsRead.setOnClickListener(mCallback7);
            this.cardView.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x119L) != 0) {
            // Runs when favourite, night mode or theme changed, passing the unboxed values, so
            // null inputs arrive as false or 0.
            com.pellemex.mvvm.utils.BindingAdapterKt.fav(this.markAsRead, safeUnboxThemeNumber, safeUnboxIsFav, safeUnboxIsNightMode);
        }
        if ((dirtyFlags & 0x118L) != 0) {
            com.pellemex.mvvm.utils.BindingAdapterKt.themeNumber(this.themeLayout, safeUnboxThemeNumber, safeUnboxIsNightMode);
        }
    }
    // Source 1 is the card click, source 2 the favourite mark
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Fields are read at click time, so the click uses the latest article and listener, even
        // if no rebind has run since they were set.
        com.pellemex.mvvm.listeners.ListItemClickListenerArticle clickListener = mClickListener;
        Article article = mArticle;
        boolean clickListenerJavaLangObjectNull = false;
        Article articleAsItemClick = null;
        com.pellemex.mvvm.listeners.ListItemClickListenerArticle clickListenerAsItemClick = null;

        switch(sourceId) {
            case 1: {
                articleAsItemClick = article;
                clickListenerAsItemClick = clickListener;
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                // A null listener makes the click a no-op. The article is passed as-is and may be
                // null.
                if (clickListenerJavaLangObjectNull) {
                    clickListenerAsItemClick.onItemClickListener(articleAsItemClick);
                }
                break;
            }
            case 2: {
                articleAsItemClick = article;
                clickListenerAsItemClick = clickListener;
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListenerAsItemClick.onFavouriteClick(articleAsItemClick);
                }
                break;
            }
        }
        return;
    }
    // Dirty bits: 0x1 isFav, 0x8 isNightMode, 0x10 themeNumber, 0x40 article, 0x80 clickListener, 0x100 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
