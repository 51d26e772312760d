/*
 * Connects the article screen's layout to its bound values. Each setter except setClickListener
 * stores its value, sets one bit in mDirtyFlags under the instance lock, notifies that property id
 * and requests a rebind. executeBindings later takes and clears the bits and updates only the
 * views that read a changed input. setVariable routes numeric variable ids to those setters. The
 * constructor pulls 24 views out of the inflated tree with mapBindings, passes most of them to the
 * superclass, keeps five untyped containers and labels in its own fields, and ends with
 * invalidateAll so that the first pass writes every view. Night mode drives text colours,
 * backgrounds and icons, the article supplies the title, image and like state, and the three count
 * strings fill the counters.
 */
package com.pellemex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellemex.R;
import com.pellemex.view.NewFontTextView;

public class ArticleFragmentBindingImpl extends ArticleFragmentBinding  {

    /**
     * Null because no included layouts are bound here, so mapBindings has nothing to descend into.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression get fixed slots 17 to 23 in the bindings
        // array, and the constructor reads those same indices, for example compose_view at 17 and
        // web_view at 21.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.compose_view, 17);
        sViewsWithIds.put(R.id.news_background, 18);
        sViewsWithIds.put(R.id.shimmer_view, 19);
        sViewsWithIds.put(R.id.image_article, 20);
        sViewsWithIds.put(R.id.web_view, 21);
        sViewsWithIds.put(R.id.loading, 22);
        sViewsWithIds.put(R.id.indexFrag_indexPager, 23);
    }
    /**
     * Root of the layout (slot 0), given the themed background colour in executeBindings.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Slot 12. Receives the article's image string through setImageUrl.
     */
    @NonNull
    private final ImageView mboundView12;
    /**
     * Slot 15. Receives the same themed background colour as the root.
     */
    @NonNull
    private final LinearLayout mboundView15;
    /**
     * Slot 16. Its text colour flips between white and black with night mode.
     */
    @NonNull
    private final NewFontTextView mboundView16;
    /**
     * Slot 8. Also painted with the themed background colour.
     */
    @NonNull
    private final RelativeLayout mboundView8;

    public ArticleFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the size of the bindings array, so valid slots are 0 to 23: slots 0 to 16 are
        // views tagged for binding and 17 to 23 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ArticleFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange has nothing to
        // handle; each cast must match the view type placed at that slot, or a ClassCastException
        // is thrown.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.compose.ui.platform.ComposeView) bindings[17]
            , (com.pellemex.view.NewFontTextView) bindings[5]
            , (com.pellemex.view.NewFontTextView) bindings[6]
            , (com.pellemex.view.NewFontTextView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.pellemex.view.NewFontTextView) bindings[14]
            , (com.pellemex.control_pellemex.LoadingControl) bindings[22]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[19]
            , (com.pellemex.view.NewFontTextView) bindings[11]
            , (android.webkit.WebView) bindings[21]
            );
        // Clears the tag each bound view carried in the layout so that mapBindings could find it,
        // leaving the tag free for other use.
        this.actions.setTag(null);
        this.fontTextView4.setTag(null);
        this.fontTextView5.setTag(null);
        this.fontTextView6.setTag(null);
        this.fragmentBookmarks.setTag(null);
        this.fragmentBookmarksBackIm.setTag(null);
        this.imageComment.setTag(null);
        this.imageLike.setTag(null);
        this.imageShare.setTag(null);
        this.labelName.setTag(null);
        this.markAsRead.setTag(null);
        // These five views are kept here rather than in the superclass and are reached only
        // through these fields.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.pellemex.view.NewFontTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.textView2.setTag(null);
        // Links the binding to the root view so that later lookups on that view return this
        // instance.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass writes all views, including
        // ones whose variables are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (50 == variableId) {
            setLikesNumber((String) variable);
        }
        else if (70 == variableId) {
            setThemeNumber((Integer) variable);
        }
        else if (12 == variableId) {
            setClickListener((com.pellemex.mvvm.listeners.ListItemClickListenerArticle) variable);
        }
        else if (32 == variableId) {
            setIsFav((java.lang.Boolean) variable);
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
    public void setClickListener(@Nullable com.pellemex.mvvm.listeners.ListItemClickListenerArticle ClickListener) {
        this.mClickListener = ClickListener;
    }
    @Override
    public void setIsFav(@Nullable Boolean IsFav) {
        this.mIsFav = IsFav;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setShareNumber(@Nullable String ShareNumber) {
        this.mShareNumber = ShareNumber;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setIsNightMode(@Nullable Boolean IsNightMode) {
        this.mIsNightMode = IsNightMode;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setCommentsNumber(@Nullable String CommentsNumber) {
        this.mCommentsNumber = CommentsNumber;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setArticle(@Nullable com.pellemex.mvvm.data.model.Article Article) {
        this.mArticle = Article;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock means a setter called during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields once so every branch below sees the same values even if a setter runs
        // concurrently.
        java.lang.String likesNumber = mLikesNumber;
        java.lang.Integer themeNumber = mThemeNumber;
        java.lang.Boolean isFav = mIsFav;
        java.lang.String shareNumber = mShareNumber;
        com.pellemex.mvvm.data.model.Article article = mArticle;
        java.lang.Boolean isNightMode = mIsNightMode;
        java.lang.String commentsNumber = mCommentsNumber;

        // Defaults used when a group is skipped or the article is null: likeId stays 0, so the
        // article counts as not liked.
        int articleLikeIdJavaLangIntegerZeroInt = 0;
        android.graphics.drawable.Drawable imageLikeDrawable = null;
        android.graphics.drawable.Drawable imageLikeNightModeDrawable = null;
        int mboundView16AndroidColorWhiteMboundView16AndroidColorBlack = 0;
        android.graphics.drawable.Drawable imageCommentAppCompatResourcesGetDrawableImageCommentContextCommentImgNightModeImageCommentContextCommentImg = null;
        android.graphics.drawable.Drawable fragmentBookmarksBackIconImageDrawableInNightModeWithThemesNew = null;
        android.graphics.drawable.Drawable fragmentBookmarksFavouriteIconImageDrawableInNightModeWithThemes = null;
        java.lang.String articleImage = null;
        boolean articleLikeIdInt0 = false;
        java.lang.String articleTitle = null;
        int fontTextView4AndroidColorWhiteFontTextView4AndroidColorBlack = 0;
        int fontTextView6AndroidColorWhiteFontTextView6AndroidColorBlack = 0;
        int fragmentBookmarksPellemexBackgroundColorWithThemes = 0;
        int actionsAndroidColorTaupeActionsAndroidColorWhite = 0;
        android.graphics.drawable.Drawable imageShareAppCompatResourcesGetDrawableImageShareContextShareImgNightModeImageShareContextShareImg = null;
        int textView2AndroidColorWhiteTextView2AndroidColorBlack = 0;
        int labelNameAndroidColorWhiteLabelNameAndroidColorBlack = 0;
        int fontTextView5AndroidColorWhiteFontTextView5AndroidColorBlack = 0;
        int themeNumberSafeUnbox = 0;
        boolean isFavSafeUnbox = false;
        boolean isNightModeSafeUnbox = false;

        // 0x12a covers themeNumber, isFav, isNightMode and full invalidation. safeUnbox turns null
        // into 0 or false, so an unset night mode means day mode.
        if ((dirtyFlags & 0x12aL) != 0) {

                // read themeNumber
                themeNumberSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(themeNumber);
                // read isFav
                isFavSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isFav);
                // read isNightMode
                isNightModeSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isNightMode);
            if((dirtyFlags & 0x120L) != 0) {
                if(isNightModeSafeUnbox) {
                        dirtyFlags |= 0x55454400L;
                }
                else {
                        dirtyFlags |= 0x2aa2a200L;
                }
            }
            if((dirtyFlags & 0x800L) != 0) {
                if(isNightModeSafeUnbox) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }

            // Only night mode or full invalidation recomputes these, for example white text and a
            // taupe actions background when isNightMode is true, black text and a white background
            // when it is false.
            if ((dirtyFlags & 0x120L) != 0) {
                // read isNightMode ? @color/white : @color/black
                labelNameAndroidColorWhiteLabelNameAndroidColorBlack = ((isNightModeSafeUnbox) ? (getColorFromResource(labelName, R.color.white)) : (getColorFromResource(labelName, R.color.black)));
                // read isNightMode ? @color/white : @color/black
                fontTextView5AndroidColorWhiteFontTextView5AndroidColorBlack = ((isNightModeSafeUnbox) ? (getColorFromResource(fontTextView5, R.color.white)) : (getColorFromResource(fontTextView5, R.color.black)));
                // read AppCompatResources.getDrawable(imageComment.context, (isNightMode) ? @drawable/comment_img_night_mode : @drawable/comment_img)
                imageCommentAppCompatResourcesGetDrawableImageCommentContextCommentImgNightModeImageCommentContextCommentImg = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageComment.getContext(), ((isNightModeSafeUnbox) ? (R.drawable.comment_img_night_mode) : (R.drawable.comment_img)));
                // read ThemesHandler.getImageDrawableInNightModeWithThemesNew(fragmentBookmarks, "back_icon", isNightMode)
                fragmentBookmarksBackIconImageDrawableInNightModeWithThemesNew = com.pellemex.mvvm.listeners.ThemesHandler.getImageDrawableInNightModeWithThemesNew(fragmentBookmarks, "back_icon", isNightModeSafeUnbox);
                // read isNightMode ? @color/white : @color/black
                mboundView16AndroidColorWhiteMboundView16AndroidColorBlack = ((isNightModeSafeUnbox) ? (getColorFromResource(mboundView16, R.color.white)) : (getColorFromResource(mboundView16, R.color.black)));
                // read isNightMode ? @color/white : @color/black
                fontTextView6AndroidColorWhiteFontTextView6AndroidColorBlack = ((isNightModeSafeUnbox) ? (getColorFromResource(fontTextView6, R.color.white)) : (getColorFromResource(fontTextView6, R.color.black)));
                // read ThemesHandler.getColorWithThemes(fragmentBookmarks, "pellemex_background", isNightMode)
                fragmentBookmarksPellemexBackgroundColorWithThemes = com.pellemex.mvvm.listeners.ThemesHandler.getColorWithThemes(fragmentBookmarks, "pellemex_background", isNightModeSafeUnbox);
                // read ThemesHandler.getImageDrawableInNightModeWithThemes(fragmentBookmarks, "favourite_icon", isNightMode)
                fragmentBookmarksFavouriteIconImageDrawableInNightModeWithThemes = com.pellemex.mvvm.listeners.ThemesHandler.getImageDrawableInNightModeWithThemes(fragmentBookmarks, "favourite_icon", isNightModeSafeUnbox);
                // read AppCompatResources.getDrawable(imageShare.context, (isNightMode) ? @drawable/share_img_night_mode : @drawable/share_img)
                imageShareAppCompatResourcesGetDrawableImageShareContextShareImgNightModeImageShareContextShareImg = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageShare.getContext(), ((isNightModeSafeUnbox) ? (R.drawable.share_img_night_mode) : (R.drawable.share_img)));
                // read isNightMode ? @color/white : @color/black
                textView2AndroidColorWhiteTextView2AndroidColorBlack = ((isNightModeSafeUnbox) ? (getColorFromResource(textView2, R.color.white)) : (getColorFromResource(textView2, R.color.black)));
                // read isNightMode ? @color/taupe : @color/white
                actionsAndroidColorTaupeActionsAndroidColorWhite = ((isNightModeSafeUnbox) ? (getColorFromResource(actions, R.color.taupe)) : (getColorFromResource(actions, R.color.white)));
                // read isNightMode ? @color/white : @color/black
                fontTextView4AndroidColorWhiteFontTextView4AndroidColorBlack = ((isNightModeSafeUnbox) ? (getColorFromResource(fontTextView4, R.color.white)) : (getColorFromResource(fontTextView4, R.color.black)));
            }
        }
        // 0x1a0 joins article, isNightMode and invalidation, because the like icon depends on both
        // the like state and night mode.
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Title and image depend only on the article, so 0x180 leaves out the night-mode bit.
            if ((dirtyFlags & 0x180L) != 0) {
                if (article != null) {
                    // read article.image
                    articleImage = article.getImage();
                    // read article.title
                    articleTitle = article.getTitle();
                }
            }
                // likeId is read for any change in 0x1a0; with a null article it stays 0 and the
                // comparison below gives false.
                if (article != null) {
                    // read article.likeId
                    articleLikeIdJavaLangIntegerZeroInt = article.getLikeId();
                }
                // read article.likeId > 0
                articleLikeIdInt0 = (articleLikeIdJavaLangIntegerZeroInt) > (0);
            // Marks 0x1000 when liked or 0x800 when not; the 0x800 bit then gates the night-mode
            // like-icon block below.
            if((dirtyFlags & 0x1a0L) != 0) {
                if(articleLikeIdInt0) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // the night-mode "like" icon is only needed while the article is not liked
        if ((dirtyFlags & 0x800L) != 0) {

                // read isNightMode
                isNightModeSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isNightMode);
            if((dirtyFlags & 0x120L) != 0) {
                if(isNightModeSafeUnbox) {
                        dirtyFlags |= 0x55454400L;
                }
                else {
                        dirtyFlags |= 0x2aa2a200L;
                }
            }
            if((dirtyFlags & 0x800L) != 0) {
                if(isNightModeSafeUnbox) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
                // read isNightMode ? @drawable/like_img_night_mode : @drawable/like_img
                imageLikeNightModeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageLike.getContext(), ((isNightModeSafeUnbox) ? (R.drawable.like_img_night_mode) : (R.drawable.like_img)));
        }
        // Chooses liked_img when likeId is above 0 and otherwise the icon from the 0x800 block.
        // With likeId 3 it shows liked_img; with likeId 0 and night mode on it shows
        // like_img_night_mode.
        if ((dirtyFlags & 0x1a0L) != 0) {

                // read likeId > 0 ? @drawable/liked_img : the night-mode dependent like icon
                imageLikeDrawable = ((articleLikeIdInt0) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imageLike.getContext(), R.drawable.liked_img)) : (imageLikeNightModeDrawable));
        }
        // Writes every value computed in the 0x120 group, so it has to use the same mask as that
        // group or the views would get the zero or null defaults.
        if ((dirtyFlags & 0x120L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.actions, androidx.databinding.adapters.Converters.convertColorToDrawable(actionsAndroidColorTaupeActionsAndroidColorWhite));
            this.fontTextView4.setTextColor(fontTextView4AndroidColorWhiteFontTextView4AndroidColorBlack);
            this.fontTextView5.setTextColor(fontTextView5AndroidColorWhiteFontTextView5AndroidColorBlack);
            this.fontTextView6.setTextColor(fontTextView6AndroidColorWhiteFontTextView6AndroidColorBlack);
            android.widget.ImageView fragmentBookmarksView = this.fragmentBookmarks;
            android.widget.ImageView fragmentBookmarksBackImView = this.fragmentBookmarksBackIm;
            android.widget.ImageView imageCommentView = this.imageComment;
            android.widget.ImageView imageShareView = this.imageShare;
            int labelNameColor = labelNameAndroidColorWhiteLabelNameAndroidColorBlack;
            android.widget.TextView labelNameView = this.labelName;
            android.widget.LinearLayout mboundView15Layout = this.mboundView15;
            int pellemexBackgroundColor = fragmentBookmarksPellemexBackgroundColorWithThemes;
            android.widget.TextView mboundView16View = this.mboundView16;
            android.widget.TextView textView2View = this.textView2;

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(fragmentBookmarksView, fragmentBookmarksFavouriteIconImageDrawableInNightModeWithThemes);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(fragmentBookmarksBackImView, fragmentBookmarksBackIconImageDrawableInNightModeWithThemesNew);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(imageCommentView, imageCommentAppCompatResourcesGetDrawableImageCommentContextCommentImgNightModeImageCommentContextCommentImg);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(imageShareView, imageShareAppCompatResourcesGetDrawableImageShareContextShareImgNightModeImageShareContextShareImg);
            labelNameView.setTextColor(labelNameColor);
            // The root, slot 15 and slot 8 all share the single themed background colour, which
            // convertColorToDrawable wraps as a drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(fragmentBookmarksPellemexBackgroundColorWithThemes));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(mboundView15Layout, androidx.databinding.adapters.Converters.convertColorToDrawable(pellemexBackgroundColor));
            mboundView16View.setTextColor(mboundView16AndroidColorWhiteMboundView16AndroidColorBlack);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView8, androidx.databinding.adapters.Converters.convertColorToDrawable(fragmentBookmarksPellemexBackgroundColorWithThemes));
            textView2View.setTextColor(textView2AndroidColorWhiteTextView2AndroidColorBlack);
        }
        // Each counter text is rewritten only when its own string changes (0x1, 0x40, 0x10) or on
        // full invalidation.
        if ((dirtyFlags & 0x101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fontTextView4, likesNumber);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fontTextView5, commentsNumber);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fontTextView6, shareNumber);
        }
        // Uses the same mask as the like-state computation, so imageLike is never set from a
        // drawable that was not recomputed.
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageLike, imageLikeDrawable);
        }
        // Title and image URL are applied together whenever the article changes or the binding is
        // invalidated.
        if ((dirtyFlags & 0x180L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelName, articleTitle);
            com.pellemex.mvvm.utils.BindingAdapterKt.setImageUrl(this.mboundView12, articleImage);
        }
        // The markAsRead icon receives theme, favourite state and night mode together, so a change
        // in any one of the three re-runs fav with all of them.
        if ((dirtyFlags & 0x12aL) != 0) {

            com.pellemex.mvvm.utils.BindingAdapterKt.fav(this.markAsRead, themeNumberSafeUnbox, isFavSafeUnbox, isNightModeSafeUnbox);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): likesNumber
        flag 1 (0x2L): themeNumber
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): isFav
        flag 4 (0x10L): shareNumber
        flag 5 (0x20L): isNightMode
        flag 6 (0x40L): commentsNumber
        flag 7 (0x80L): article
        flag 8 (0x100L): null
    flag mapping end*/
}
