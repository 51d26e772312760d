/*
 * Binds an Article and several loose values (like, comment and share counts, a theme number and a
 * night-mode flag) to a card layout, and routes six click targets to a
 * ListItemClickListenerArticle. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and refreshes only the
 * views whose inputs changed. Bit 0x80, set by invalidateAll, refreshes every view and is the only
 * bit that attaches the click listeners. Clicks come back through _internalCallbackOnClick, which
 * reads the current article and listener at click time, not at bind time.
 */
package com.pellemex.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.pellemex.R;
import com.pellemex.mvvm.data.model.Article;
import com.pellemex.mvvm.listeners.ListItemClickListenerArticle;

/**
 * Implements the click Listener so that each click wrapper made in the constructor reports back
 * here with its numeric source id.
 */
public class ArticleItemBindingImpl extends ArticleItemBinding  implements com.pellemex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the two views with ids into slots 15 and 16 of the bindings array; they receive no
        // bound values and are only handed to the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.news_background, 15);
        sViewsWithIds.put(R.id.shimmer_view, 16);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final com.pellemex.view.NewFontTextView mboundView7;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;

    public ArticleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills 17 slots, indexes 0 to 16, which
        // the private constructor casts to typed views; a view of another type in a slot throws
        // ClassCastException there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ArticleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pellemex.view.NewFontTextView) bindings[4]
            , (com.pellemex.view.NewFontTextView) bindings[12]
            , (com.pellemex.view.NewFontTextView) bindings[13]
            , (com.pellemex.view.NewFontTextView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.pellemex.view.NewFontTextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[16]
            );
        // The bound views were found through their tags during mapBindings; each tag is cleared
        // once the view is held in a field.
        this.categoryNameTv.setTag(null);
        this.fontTextView4.setTag(null);
        this.fontTextView5.setTag(null);
        this.fontTextView6.setTag(null);
        this.imageArticle.setTag(null);
        this.imageComment.setTag(null);
        this.imageLike.setTag(null);
        this.imageShare.setTag(null);
        this.labelName.setTag(null);
        this.markAsRead.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.pellemex.view.NewFontTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback15 = new com.pellemex.generated.callback.OnClickListener(this, 1);
        mCallback19 = new com.pellemex.generated.callback.OnClickListener(this, 5);
        mCallback16 = new com.pellemex.generated.callback.OnClickListener(this, 2);
        mCallback17 = new com.pellemex.generated.callback.OnClickListener(this, 3);
        mCallback20 = new com.pellemex.generated.callback.OnClickListener(this, 6);
        mCallback18 = new com.pellemex.generated.callback.OnClickListener(this, 4);
        // Marks everything dirty so the first executeBindings fills every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because bit 0x80 alone already selects every update
                // block in executeBindings; each of its masks includes 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, a setter's included, until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its setter; an unknown id changes nothing and returns false. A
        // value of the wrong type throws ClassCastException from the cast, while null passes
        // through.
        if (50 == variableId) {
            setLikesNumber((String) variable);
        }
        else if (70 == variableId) {
            setThemeNumber((Integer) variable);
        }
        else if (12 == variableId) {
            setClickListener((com.pellemex.mvvm.listeners.ListItemClickListenerArticle) variable);
        }
        else if (66 == variableId) {
            setShareNumber((String) variable);
        }
        else if (38 == variableId) {
            setIsNightMode((java.lang.Boolean) variable);
        }
        else if (14 == variableId) {
            setCommentsNumber((String) variable);
        }
        else if (5 == variableId) {
            setArticle((com.pellemex.mvvm.data.model.Article) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter takes the same three steps: store the field, set its own bit under the lock,
     * then notify observers with its id and schedule a rebind. The bits are 0x1 likes, 0x2 theme,
     * 0x4 listener, 0x8 share, 0x10 night mode, 0x20 comments and 0x40 article.
     */
    @Override
    public void setLikesNumber(@Nullable String LikesNumber) {
        this.mLikesNumber = LikesNumber;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setThemeNumber(@Nullable Integer ThemeNumber) {
        this.mThemeNumber = ThemeNumber;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.pellemex.mvvm.listeners.ListItemClickListenerArticle clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            // Bit 0x4 appears in no mask in executeBindings; a new listener still takes effect
            // because the click callbacks read mClickListener when a click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setShareNumber(@Nullable String ShareNumber) {
        this.mShareNumber = ShareNumber;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setIsNightMode(@Nullable Boolean IsNightMode) {
        this.mIsNightMode = IsNightMode;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setCommentsNumber(@Nullable String CommentsNumber) {
        this.mCommentsNumber = CommentsNumber;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setArticle(@Nullable com.pellemex.mvvm.data.model.Article Article) {
        this.mArticle = Article;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, as the constructor passes 0 local fields, so no field
        // change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and resets them under the lock, so a setter that runs during this
        // pass leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so this pass uses one consistent value per
        // variable.
        java.lang.String likesNumber = mLikesNumber;
        java.lang.Integer themeNumber = mThemeNumber;
        java.lang.String shareNumber = mShareNumber;
        java.lang.Boolean isNightMode = mIsNightMode;
        java.lang.String commentsNumber = mCommentsNumber;
        com.pellemex.mvvm.data.model.Article article = mArticle;

        // These defaults stand in whenever the block that computes a value is skipped; later
        // blocks read them only under masks that also select the computing block.
        int androidxDatabindingViewDataBindingSafeUnboxThemeNumber = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsNightMode = false;
        java.lang.String articleGetImage = null;
        java.lang.String articleGetDetailsApprv = null;
        java.lang.String articleGetTitle = null;
        boolean articleIsFav = false;
        boolean articleIsLikeId = false;
        java.lang.String articleGetCategoryName = null;
        Drawable likeImgDrawable = null;
        Drawable imageLikeDrawable = null;

        // Mask 0xd2 covers theme, night mode, article and full rebind. safeUnbox turns a null
        // theme into 0 and a null night flag into false.
        if ((dirtyFlags & 0xd2L) != 0) {
                androidxDatabindingViewDataBindingSafeUnboxThemeNumber = ViewDataBinding.safeUnbox(themeNumber);
                androidxDatabindingViewDataBindingSafeUnboxIsNightMode = ViewDataBinding.safeUnbox(isNightMode);
                if((dirtyFlags & 0x90L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsNightMode) {
                            dirtyFlags |= 715302912L;
                    }
                    else {
                            dirtyFlags |= 357651456L;
                    }
                }
                if((dirtyFlags & 0x100L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsNightMode) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                // read article.isFav
                articleIsFav = ((article != null) ? article.isFav() : false);
        }

        // With a null article the four strings stay null, so the category, title and detail texts
        // are set to null and the image adapter receives a null URL.
        if ((dirtyFlags & 0xc0L) != 0) {


                if (article != null) {
                    // read article.image
                    articleGetImage = article.getImage();
                    // read article.detailsApprv
                    articleGetDetailsApprv = article.getDetailsApprv();
                    // read article.title
                    articleGetTitle = article.getTitle();
                    // read article.getCategoryName
                    articleGetCategoryName = article.getCategoryName();
                }
        }

        // For example, a likeId of 3 gives true and marks bit 0x200. A likeId of 0, a negative id
        // or a null article gives false and marks bit 0x100, which the next block uses to pick the
        // unliked icon.
        if ((dirtyFlags & 0xd0L) != 0) {
            // liked once the article carries a positive like id
            articleIsLikeId = ((article != null) ? article.getLikeId() : 0) > 0;
            if(articleIsLikeId) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }

        if ((dirtyFlags & 0x100L) != 0) {
                // The unliked icon follows night mode: like_img_night_mode at night, like_img
                // otherwise.
                likeImgDrawable = androidxDatabindingViewDataBindingSafeUnboxIsNightMode ? AppCompatResources.getDrawable(imageLike.getContext(), R.drawable.like_img_night_mode) : AppCompatResources.getDrawable(imageLike.getContext(), R.drawable.like_img);
        }

        if ((dirtyFlags & 0xd0L) != 0) {
                // The liked state wins over night mode: a liked article always shows liked_img.
                imageLikeDrawable = articleIsLikeId ? AppCompatResources.getDrawable(imageLike.getContext(), R.drawable.liked_img) : likeImgDrawable;
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryNameTv, articleGetCategoryName);
            com.pellemex.mvvm.utils.BindingAdapterKt.setImageUrl(this.imageArticle, articleGetImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelName, articleGetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, articleGetDetailsApprv);
        }
        // Each update block tests its own input bit together with 0x80, so a single setter
        // refreshes only its own views; setting likes dirties 0x1 and updates only this text.
        if ((dirtyFlags & 0x81L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fontTextView4, likesNumber);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // Night mode gives white text on color_2d2c2b backgrounds; day mode gives black or
            // color_2d2c2b text on white. The detail text switches between color_CBCBCB and
            // liver2.
            this.fontTextView4.setTextColor(androidxDatabindingViewDataBindingSafeUnboxIsNightMode ? androidx.databinding.ViewDataBinding.getColorFromResource(fontTextView4, R.color.white) : androidx.databinding.ViewDataBinding.getColorFromResource(fontTextView4, R.color.black));
            this.fontTextView5.setTextColor(androidxDatabindingViewDataBindingSafeUnboxIsNightMode ? androidx.databinding.ViewDataBinding.getColorFromResource(fontTextView5, R.color.white) : androidx.databinding.ViewDataBinding.getColorFromResource(fontTextView5, R.color.black));
            this.fontTextView6.setTextColor(androidxDatabindingViewDataBindingSafeUnboxIsNightMode ? androidx.databinding.ViewDataBinding.getColorFromResource(fontTextView6, R.color.white) : androidx.databinding.ViewDataBinding.getColorFromResource(fontTextView6, R.color.black));
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageComment, androidxDatabindingViewDataBindingSafeUnboxIsNightMode ? androidx.appcompat.content.res.AppCompatResources.getDrawable(imageComment.getContext(), R.drawable.comment_img_night_mode) : androidx.appcompat.content.res.AppCompatResources.getDrawable(imageComment.getContext(), R.drawable.comment_img));
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageShare, androidxDatabindingViewDataBindingSafeUnboxIsNightMode ? androidx.appcompat.content.res.AppCompatResources.getDrawable(imageShare.getContext(), R.drawable.share_img_night_mode) : androidx.appcompat.content.res.AppCompatResources.getDrawable(imageShare.getContext(), R.drawable.share_img));
            this.labelName.setTextColor(androidxDatabindingViewDataBindingSafeUnboxIsNightMode ? androidx.databinding.ViewDataBinding.getColorFromResource(labelName, R.color.white) : androidx.databinding.ViewDataBinding.getColorFromResource(labelName, R.color.color_2d2c2b));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxIsNightMode ? androidx.databinding.ViewDataBinding.getColorFromResource(mboundView5, R.color.color_2d2c2b) : androidx.databinding.ViewDataBinding.getColorFromResource(mboundView5, R.color.white)));
            this.mboundView7.setTextColor(androidxDatabindingViewDataBindingSafeUnboxIsNightMode ? androidx.databinding.ViewDataBinding.getColorFromResource(mboundView7, R.color.color_CBCBCB) : androidx.databinding.ViewDataBinding.getColorFromResource(mboundView7, R.color.liver2));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView8, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxIsNightMode ? androidx.databinding.ViewDataBinding.getColorFromResource(mboundView8, R.color.color_2d2c2b) : androidx.databinding.ViewDataBinding.getColorFromResource(mboundView8, R.color.white)));
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fontTextView5, commentsNumber);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fontTextView6, shareNumber);
        }
        // Listeners are attached only on a full rebind, since only invalidateAll sets 0x80; they
        // need no re-attaching when the listener changes.
        if ((dirtyFlags & 0x80L) != 0) {

            this.fontTextView6.setOnClickListener(mCallback20);
            this.imageComment.setOnClickListener(mCallback19);
            this.imageLike.setOnClickListener(mCallback17);
            this.imageShare.setOnClickListener(mCallback18);
            this.markAsRead.setOnClickListener(mCallback16);
            this.mboundView0.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Runs when the article or night mode changes, because either can change the icon.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageLike, imageLikeDrawable);
        }
        if ((dirtyFlags & 0xd2L) != 0) {

            // The favourite adapter takes the theme, the favourite state and night mode, so it
            // reruns when any of them, or the article, changes.
            com.pellemex.mvvm.utils.BindingAdapterKt.fav(this.markAsRead, androidxDatabindingViewDataBindingSafeUnboxThemeNumber, articleIsFav, androidxDatabindingViewDataBindingSafeUnboxIsNightMode);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            // The theme adapter does not depend on the article, so its mask 0x92 leaves out bit
            // 0x40.
            com.pellemex.mvvm.utils.BindingAdapterKt.themeNumber(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxThemeNumber, androidxDatabindingViewDataBindingSafeUnboxIsNightMode);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Every case reads the current article and listener; a null listener makes the click do
        // nothing, and a null article is passed on unchanged.
        switch(sourceId) {
            case 1: {
                Article article = mArticle;
                ListItemClickListenerArticle clickListener = mClickListener;
                if (clickListener != null) {
                    clickListener.onItemClickListener(article);
                }
                return;
            }
            case 2: {
                Article article = mArticle;
                ListItemClickListenerArticle clickListener = mClickListener;
                if (clickListener != null) {
                    clickListener.onFavouriteClick(article);
                }
                return;
            }
            case 3: {
                Article article = mArticle;
                ListItemClickListenerArticle clickListener = mClickListener;
                if (clickListener != null) {
                    clickListener.onLikeClick(article);
                }
                return;
            }
            case 4: {
                Article article = mArticle;
                ListItemClickListenerArticle clickListener = mClickListener;
                if (clickListener != null) {
                    clickListener.onShareClick(article);
                }
                return;
            }
            case 5: {
                Article article = mArticle;
                ListItemClickListenerArticle clickListener = mClickListener;
                if (clickListener != null) {
                    clickListener.onCommentClick(article);
                }
                return;
            }
            // The share count text, id 6, calls the same onShareClick as the share icon, id 4.
            case 6: {
                Article article = mArticle;
                ListItemClickListenerArticle clickListener = mClickListener;
                if (clickListener != null) {
                    clickListener.onShareClick(article);
                }
                return;
            }
            default:
                return;
        }
    }
    // callback impls
    @Nullable
    private final View.OnClickListener mCallback18;
    @Nullable
    private final View.OnClickListener mCallback16;
    @Nullable
    private final View.OnClickListener mCallback20;
    @Nullable
    private final View.OnClickListener mCallback19;
    @Nullable
    private final View.OnClickListener mCallback15;
    @Nullable
    private final View.OnClickListener mCallback17;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
