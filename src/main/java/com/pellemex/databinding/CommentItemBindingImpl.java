/*
 * Binds one comment row's views to a Comment, a CommentsViewModel and the theme number, night-mode
 * flag, account guid and list-mode flag, and routes the row's seven click targets back to the view
 * model. Each setter stores its value, sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings then snapshots and clears those bits, recomputes only the values whose masks
 * touch them, and writes them to the views. Two ObservableInt properties of the view model are
 * watched through updateRegistration, so their changes come back through onFieldChange as bits 0x1
 * and 0x2. Click handlers read the current fields at click time and do nothing while no view model
 * is set.
 */
package com.pellemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellemex.R;

/**
 * Implementing the callback Listener lets each generated OnClickListener hand its fixed id back to
 * _internalCallbackOnClick, so one method serves every clickable view in the row.
 */
public class CommentItemBindingImpl extends CommentItemBinding implements com.pellemex.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts that need their own binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views are found by their resource id rather than by a binding tag, and they
        // land in slots 21 to 23 of the 24-slot array that mapBindings fills; the constructor
        // casts those slots to two LinearLayouts and a RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actions, 21);
        sViewsWithIds.put(R.id.comment_actions, 22);
        sViewsWithIds.put(R.id.reply_rv, 23);
    }
    // views
    @NonNull
    private final android.view.View mboundView10;
    /**
     * Like mboundView10, this plain View only receives a background colour that switches with
     * night mode; mboundView10 also shares the owner-only visibility of edit and delete.
     */
    @NonNull
    private final android.view.View mboundView12;
    @NonNull
    private final android.view.View mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    /**
     * mboundView18 is the clickable container for showing all replies (callback id 7); its
     * visibility needs more than three replies in comments mode, and mboundView19 and mboundView20
     * inside the binding are tinted with the theme text colour.
     */
    @NonNull
    private final android.widget.ImageView mboundView19;
    @NonNull
    private final com.pellemex.view.NewFontTextView mboundView20;
    /**
     * Background drawable depends on whether a view model is set, and its background tint follows
     * the theme shade colour.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    /**
     * mapBindings walks the inflated tree and fills a 24-slot array: views listed in sViewsWithIds
     * go to their mapped slots, the rest go to the slot encoded in their binding tag.
     */
    public CommentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private CommentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding can register, matching local field
        // ids 0 and 1 handled in onFieldChange and used with updateRegistration.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (com.pellemex.view.NewFontTextView) bindings[7]
            , (com.pellemex.view.NewFontTextView) bindings[4]
            , (com.pellemex.view.NewFontTextView) bindings[6]
            , (com.pellemex.view.NewFontTextView) bindings[9]
            , (com.pellemex.view.NewFontTextView) bindings[11]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (com.pellemex.view.CircleImageView) bindings[1]
            , (com.pellemex.view.NewFontTextView) bindings[15]
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.pellemex.view.NewFontTextView) bindings[17]
            , (com.pellemex.view.NewFontTextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.pellemex.view.NewFontTextView) bindings[8]
            );
        // The binding tags that mapBindings used to locate each view are cleared once the view is
        // held in a field.
        this.commentContent.setTag(null);
        this.commentPerson.setTag(null);
        this.commentTime.setTag(null);
        this.delete.setTag(null);
        this.edit.setTag(null);
        this.getCommentProgres.setTag(null);
        this.goldMedalImg.setTag(null);
        this.image.setTag(null);
        this.like.setTag(null);
        this.line.setTag(null);
        this.main.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (com.pellemex.view.NewFontTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.old.setTag(null);
        this.reply.setTag(null);
        this.report.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback27 = new com.pellemex.generated.callback.OnClickListener(this, 5);
        // Like mCallback27 (id 5), each listener is created once with a fixed id from 1 to 7 and
        // only dispatches back into this binding; which view gets which id is decided where the
        // listeners are attached.
        mCallback28 = new com.pellemex.generated.callback.OnClickListener(this, 6);
        mCallback25 = new com.pellemex.generated.callback.OnClickListener(this, 3);
        mCallback26 = new com.pellemex.generated.callback.OnClickListener(this, 4);
        mCallback23 = new com.pellemex.generated.callback.OnClickListener(this, 1);
        mCallback24 = new com.pellemex.generated.callback.OnClickListener(this, 2);
        mCallback29 = new com.pellemex.generated.callback.OnClickListener(this, 7);
        // Runs after field initialisation, so the all-ones starting value of mDirtyFlags is
        // replaced by the single full-invalidation bit before the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x100 is part of every mask tested in executeBindings, so a full invalidation
        // recomputes and reapplies every value and attaches the click listeners; assigning instead
        // of OR-ing drops other bits because 0x100 already covers them.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // Only schedules executeBindings; the views are not touched here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the setters and executeBindings, so this reports true from any
        // setter or observable change until the next binding pass clears the flags.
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
        if (16 == variableId) {
            setCurrentComment((com.pellemex.mvvm.data.model.Comment) variable);
        }
        else if (70 == variableId) {
            setThemeNumber((java.lang.Integer) variable);
        }
        else if (2 == variableId) {
            setAccountGuid((java.lang.String) variable);
        }
        else if (38 == variableId) {
            setIsNightMode((java.lang.Boolean) variable);
        }
        else if (29 == variableId) {
            setIsComments((java.lang.Boolean) variable);
        }
        else if (15 == variableId) {
            setCommentsViewModel((com.pellemex.mvvm.viewmodels.quran.CommentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentComment(@Nullable com.pellemex.mvvm.data.model.Comment CurrentComment) {
        // Every setter follows this order: the field is written before its dirty bit is set, so a
        // binding pass that sees the bit also reads the new value. Bits are 0x4 for the comment,
        // 0x8 theme, 0x10 account, 0x20 night mode, 0x40 list mode and 0x80 view model.
        this.mCurrentComment = CurrentComment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setThemeNumber(@Nullable java.lang.Integer ThemeNumber) {
        this.mThemeNumber = ThemeNumber;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setAccountGuid(@Nullable java.lang.String AccountGuid) {
        this.mAccountGuid = AccountGuid;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setIsNightMode(@Nullable java.lang.Boolean IsNightMode) {
        this.mIsNightMode = IsNightMode;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setIsComments(@Nullable java.lang.Boolean IsComments) {
        this.mIsComments = IsComments;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setCommentsViewModel(@Nullable com.pellemex.mvvm.viewmodels.quran.CommentsViewModel CommentsViewModel) {
        // A new view model affects the date, like and reply texts, the row background and which
        // observables are registered, all gated by 0x80 in executeBindings.
        this.mCommentsViewModel = CommentsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for the old-replies visibility,
        // 1 for the comment progress bar; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeCommentsViewModelLoadOldRepliesVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeCommentsViewModelGetCommentProgressBar((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommentsViewModelLoadOldRepliesVisibility(androidx.databinding.ObservableInt CommentsViewModelLoadOldRepliesVisibility, int fieldId) {
        // fieldId 0 is the whole-object change an ObservableInt reports when its value is set;
        // returning true makes the base class schedule a rebind, and only bit 0x1 is marked so
        // just the old-replies button is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentsViewModelGetCommentProgressBar(androidx.databinding.ObservableInt CommentsViewModelGetCommentProgressBar, int fieldId) {
        // Same pattern as the old-replies handler, but bit 0x2 feeds the list-mode mask 0x1c2 that
        // drives the progress bar visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once so the whole pass works from one consistent set of
        // inputs even if a setter runs meanwhile.
        com.pellemex.mvvm.data.model.Comment currentComment = mCurrentComment;
        java.lang.Integer themeNumber = mThemeNumber;
        java.lang.String accountGuid = mAccountGuid;
        java.lang.Boolean isNightMode = mIsNightMode;
        java.lang.Boolean isComments = mIsComments;
        com.pellemex.mvvm.viewmodels.quran.CommentsViewModel commentsViewModel = mCommentsViewModel;
        int goldMedalVisibility;
        int lineVisibility;
        boolean currentCommentIsLike;
        java.lang.String currentCommentText;
        java.lang.String currentCommentAccountGuid;
        java.lang.String currentCommentUserName;
        boolean replyCountAboveThree;
        java.lang.String currentCommentImage;

        // 0x1fc is the union of all six variable bits plus full invalidation; everything read from
        // the comment is computed beneath it, and each value falls back to null, false or 0
        // outside its own mask.
        if ((dirtyFlags & 0x1fcL) != 0) {
            // 0x124 adds night mode to the comment bit because the image is loaded together with
            // the night flag; a null comment gives a null image.
            if ((dirtyFlags & 0x124L) != 0 && currentComment != null) {
                // read currentComment.image
                currentCommentImage = currentComment.getImage();
            }
            else {
                currentCommentImage = null;
            }
            // With a null comment the name and text become null and the gold medal is hidden,
            // since isGoldUser defaults to false.
            if ((dirtyFlags & 0x104L) != 0) {
                boolean isGoldUser;
                if (currentComment != null) {
                    currentCommentUserName = currentComment.getUserName();
                    isGoldUser = currentComment.isGoldUser();
                    currentCommentText = currentComment.getText();
                }
                else {
                    currentCommentUserName = null;
                    currentCommentText = null;
                    isGoldUser = false;
                }
                if (isGoldUser) {
                    dirtyFlags |= 17592186044416L;
                }
                else {
                    dirtyFlags |= 8796093022208L;
                }
                // read !currentComment.isGoldUser() ? View.GONE : View.VISIBLE
                goldMedalVisibility = (!isGoldUser) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            else {
                currentCommentUserName = null;
                currentCommentText = null;
                goldMedalVisibility = 0;
            }
            // 0x144 covers the comment and list-mode bits. For example 4 replies gives
            // replyCountAboveThree true, 1 reply makes the divider line visible, and 0 replies or
            // a null comment hides it.
            if ((dirtyFlags & 0x144L) != 0) {
                int replyCount;
                if (currentComment != null) {
                    // read currentComment.getReplyCount()
                    replyCount = currentComment.getReplyCount();
                }
                else {
                    replyCount = 0;
                }
                // read currentComment.getReplyCount() > 3
                replyCountAboveThree = replyCount > 3;
                // The 0x4000 bit set for more than three replies is checked further down to
                // re-read the list-mode flag when it was not unboxed in this pass.
                if (replyCountAboveThree) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
                // The divider visibility is recomputed only for comment or full changes, the same
                // mask that guards applying it, so a list-mode-only change leaves the line
                // untouched.
                if ((dirtyFlags & 0x104L) != 0) {
                    // read currentComment.getReplyCount() > 0
                    boolean hasReplies = replyCount > 0;
                    if (hasReplies) {
                        dirtyFlags |= 65536L;
                    }
                    else {
                        dirtyFlags |= 32768L;
                    }
                    lineVisibility = (hasReplies) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }
                else {
                    lineVisibility = 0;
                }
            }
            else {
                lineVisibility = 0;
                replyCountAboveThree = false;
            }
            // 0x12c also includes the theme bit because the like colouring takes the theme number,
            // the like state and night mode together.
            if ((dirtyFlags & 0x12cL) != 0 && currentComment != null) {
                // read currentComment.isLike
                currentCommentIsLike = currentComment.isLike();
            }
            else {
                currentCommentIsLike = false;
            }
            // The comment's account guid is only needed for the ownership check, which runs under
            // the same 0x114 mask.
            if ((dirtyFlags & 0x114L) != 0 && currentComment != null) {
                // read currentComment.accountGuid
                currentCommentAccountGuid = currentComment.getAccountGuid();
            }
            else {
                currentCommentAccountGuid = null;
            }
        }
        else {
            currentCommentAccountGuid = null;
            currentCommentImage = null;
            currentCommentUserName = null;
            currentCommentText = null;
            goldMedalVisibility = 0;
            lineVisibility = 0;
            replyCountAboveThree = false;
            currentCommentIsLike = false;
        }

        int lineColor;
        int mboundView10Color;
        int shadeColor;
        int mboundView12Color;
        int mboundView14Color;
        android.graphics.drawable.Drawable roundBorderDrawable;
        int editColor;
        int commentContentColor;
        int commentPersonColor;
        int replyColor;
        int reportColor;
        int themeTextColor;
        int secondaryColor;
        int themeValue;
        boolean nightMode;
        // safeUnbox turns a null Integer into 0 and a null Boolean into false, so an unset theme
        // behaves as theme 0 and an unset night flag gives day colours.
        if ((dirtyFlags & 0x12cL) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(themeNumber)
            themeValue = androidx.databinding.ViewDataBinding.safeUnbox(themeNumber);
            // read androidx.databinding.ViewDataBinding.safeUnbox(isNightMode)
            nightMode = androidx.databinding.ViewDataBinding.safeUnbox(isNightMode);
            if ((dirtyFlags & 0x120L) != 0) {
                if (nightMode) {
                    dirtyFlags |= 5699886872793088L;
                }
                else {
                    dirtyFlags |= 2849943436396544L;
                }
            }
            // The 0x8000000000 bit set in day mode is what lets the default-theme check further
            // down run; in night mode that check is skipped.
            if ((dirtyFlags & 0x128L) != 0) {
                if (nightMode) {
                    dirtyFlags |= 0x10000000000L;
                }
                else {
                    dirtyFlags |= 0x8000000000L;
                }
            }
            // Colours are resolved only when night mode or full invalidation is dirty; a
            // theme-only change leaves them at 0, but the block that applies them uses the same
            // 0x120 mask, so those zeros are never written.
            if ((dirtyFlags & 0x120L) != 0) {
                commentPersonColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.commentPerson, (nightMode) ? (R.color.white) : (R.color.black));
                editColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.edit, (!nightMode) ? (R.color.color_5f5f5f) : (R.color.color_959FAF));
                lineColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.line, (!nightMode) ? (R.color.color_E8EBF0) : (R.color.liver2));
                reportColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.report, (nightMode) ? (R.color.color_959FAF) : (R.color.color_5f5f5f));
                commentContentColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.commentContent, (nightMode) ? (R.color.white) : (R.color.black));
                mboundView10Color = androidx.databinding.ViewDataBinding.getColorFromResource(this.mboundView10, (nightMode) ? (R.color.liver2) : (R.color.color_E8EBF0));
                // The three theme colours and the rounded border drawable are looked up by name
                // through ThemesHandler, using the actions view for context, and are shared by
                // several views below.
                themeTextColor = com.pellemex.mvvm.listeners.ThemesHandler.getColorWithThemes(this.actions, "theme_txt_color", nightMode);
                shadeColor = com.pellemex.mvvm.listeners.ThemesHandler.getColorWithThemes(this.actions, "shade2", nightMode);
                secondaryColor = com.pellemex.mvvm.listeners.ThemesHandler.getColorWithThemes(this.actions, "secondry_color", nightMode);
                mboundView12Color = androidx.databinding.ViewDataBinding.getColorFromResource(this.mboundView12, (nightMode) ? (R.color.liver2) : (R.color.color_E8EBF0));
                roundBorderDrawable = com.pellemex.mvvm.listeners.ThemesHandler.getImageDrawableInNightModeWithThemesNew(this.actions, "round_border24", nightMode);
                mboundView14Color = androidx.databinding.ViewDataBinding.getColorFromResource(this.mboundView14, (nightMode) ? (R.color.liver2) : (R.color.color_E8EBF0));
                replyColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.reply, (nightMode) ? (R.color.color_959FAF) : (R.color.color_5f5f5f));
            }
            else {
                roundBorderDrawable = null;
                replyColor = 0;
                editColor = 0;
                commentContentColor = 0;
                mboundView10Color = 0;
                mboundView14Color = 0;
                commentPersonColor = 0;
                lineColor = 0;
                reportColor = 0;
                themeTextColor = 0;
                shadeColor = 0;
                secondaryColor = 0;
                mboundView12Color = 0;
            }
        }
        else {
            roundBorderDrawable = null;
            editColor = 0;
            themeTextColor = 0;
            commentContentColor = 0;
            replyColor = 0;
            commentPersonColor = 0;
            secondaryColor = 0;
            reportColor = 0;
            themeValue = 0;
            mboundView10Color = 0;
            mboundView14Color = 0;
            nightMode = false;
            lineColor = 0;
            shadeColor = 0;
            mboundView12Color = 0;
        }

        int reportVisibility;
        int ownerActionsVisibility;
        // Example: account "a1" and comment guid "a1" shows edit, delete and mboundView10 and
        // hides report; a null account guid never matches, so report stays visible and the owner
        // actions are hidden.
        if ((dirtyFlags & 0x114L) != 0) {
            // read accountGuid.equals(currentComment.accountGuid)
            boolean isOwnComment;
            if (accountGuid != null) {
                isOwnComment = accountGuid.equals(currentCommentAccountGuid);
            }
            else {
                isOwnComment = false;
            }
            if (isOwnComment) {
                dirtyFlags |= 281479271677952L;
            }
            else {
                dirtyFlags |= 140739635838976L;
            }
            ownerActionsVisibility = (isOwnComment) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            reportVisibility = (isOwnComment) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        else {
            reportVisibility = 0;
            ownerActionsVisibility = 0;
        }

        boolean isCommentsValue;
        // 0x1c2 includes the progress-bar observable bit 0x2, so a progress change re-evaluates
        // list mode; the 0x800000 bit marked when list mode is false is what allows the progress
        // observable to be registered below.
        if ((dirtyFlags & 0x1c2L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isComments)
            isCommentsValue = androidx.databinding.ViewDataBinding.safeUnbox(isComments);
            if (isCommentsValue) {
                dirtyFlags |= 0x1000000L;
            }
            else {
                dirtyFlags |= 0x800000L;
            }
        }
        else {
            isCommentsValue = false;
        }

        java.lang.String commentsViewModelGetDate;
        int oldVisibility;
        android.graphics.drawable.Drawable commentBackground;
        int progressBackgroundColor;
        java.lang.String commentsViewModelGetReplyText;
        java.lang.String commentsViewModelGetLikeText;
        // 0x185 groups three independent parts: the texts (0x184), the old-replies observable
        // (0x181) and the background (0x180).
        if ((dirtyFlags & 0x185L) != 0) {
            // Date, like and reply texts need both the comment and the view model; the comment is
            // passed even when null, and without a view model all three texts are null.
            if ((dirtyFlags & 0x184L) != 0 && commentsViewModel != null) {
                commentsViewModelGetDate = commentsViewModel.getDate(currentComment);
                commentsViewModelGetLikeText = commentsViewModel.getLikeText(currentComment);
                commentsViewModelGetReplyText = commentsViewModel.getReplyText(currentComment);
            }
            else {
                commentsViewModelGetReplyText = null;
                commentsViewModelGetDate = null;
                commentsViewModelGetLikeText = null;
            }
            if ((dirtyFlags & 0x181L) != 0) {
                androidx.databinding.ObservableInt loadOldRepliesVisibility;
                if (commentsViewModel != null) {
                    // read commentsViewModel.loadOldRepliesVisibility
                    loadOldRepliesVisibility = commentsViewModel.getLoadOldRepliesVisibility();
                }
                else {
                    loadOldRepliesVisibility = null;
                }
                // updateRegistration points observation slot 0 at this observable, or clears it
                // when null, so later set() calls arrive in onFieldChange with local field id 0;
                // the stored int is used directly as a visibility value.
                updateRegistration(0, loadOldRepliesVisibility);
                if (loadOldRepliesVisibility != null) {
                    oldVisibility = loadOldRepliesVisibility.get();
                }
                else {
                    oldVisibility = 0;
                }
            }
            else {
                oldVisibility = 0;
            }
            if ((dirtyFlags & 0x180L) != 0) {
                // With a view model the row gets the comment_background drawable; without one its
                // background is removed.
                boolean hasViewModel = commentsViewModel != null;
                if (hasViewModel) {
                    dirtyFlags |= 274878169088L;
                }
                else {
                    dirtyFlags |= 137439084544L;
                }
                if (hasViewModel) {
                    commentBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView3.getContext(), R.drawable.comment_background);
                }
                else {
                    commentBackground = null;
                }
                progressBackgroundColor = 8;
            }
            else {
                progressBackgroundColor = 0;
                commentBackground = null;
            }
        }
        else {
            commentsViewModelGetReplyText = null;
            commentsViewModelGetLikeText = null;
            commentsViewModelGetDate = null;
            progressBackgroundColor = 0;
            oldVisibility = 0;
            commentBackground = null;
        }

        boolean themeIsDefault;
        // Only reached in day mode: theme 0 marks the 1024 bit, any other theme marks 0x200, which
        // enables the delete colour choice below.
        if ((dirtyFlags & 0x8000000000L) != 0) {
            themeValue = androidx.databinding.ViewDataBinding.safeUnbox(themeNumber);
            // read safeUnbox(themeNumber) == 0
            themeIsDefault = themeValue == 0;
            if (themeIsDefault) {
                dirtyFlags |= 1024L;
            }
            else {
                dirtyFlags |= 512L;
            }
        }
        else {
            themeIsDefault = false;
        }

        int progressTintColor;
        // In night mode the progress spinner uses a fixed grey; in day mode it reuses the theme
        // text colour resolved under the same 0x120 mask.
        if ((dirtyFlags & 0x120L) != 0) {
            if (nightMode) {
                progressTintColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.getCommentProgres, R.color.color_5f5f5f);
            }
            else {
                progressTintColor = themeTextColor;
            }
        }
        else {
            progressTintColor = 0;
        }

        // When only the comment changed, the list-mode flag was not unboxed above, so with more
        // than three replies it is read here to keep the visibility test below from using a stale
        // false.
        if ((dirtyFlags & 0x4000L) != 0) {
            isCommentsValue = androidx.databinding.ViewDataBinding.safeUnbox(isComments);
            if ((dirtyFlags & 0x1c2L) != 0) {
                if (isCommentsValue) {
                    dirtyFlags |= 0x1000000L;
                }
                else {
                    dirtyFlags |= 0x800000L;
                }
            }
        }

        int allRepliesVisibility;
        // Example: 5 replies with list mode true shows mboundView18; 5 replies with list mode
        // false, or 3 replies in any mode, hides it.
        if ((dirtyFlags & 0x144L) != 0) {
            // read currentComment.getReplyCount() > 3 && isComments
            boolean showAllReplies;
            if (replyCountAboveThree) {
                showAllReplies = isCommentsValue;
            }
            else {
                showAllReplies = false;
            }
            if (showAllReplies) {
                dirtyFlags |= 68719476736L;
            }
            else {
                dirtyFlags |= 34359738368L;
            }
            allRepliesVisibility = (!showAllReplies) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        else {
            allRepliesVisibility = 0;
        }

        int deleteColor;
        // The delete colour is settled in three steps: this one for non-default day themes, the
        // default-theme step for theme 0 in day mode, and the night-mode step that overrides both.
        // Day theme 1 gives color_FF5757, day theme 2 gives color_FE2A2A, day theme 0 gives
        // color_FF5757, and night mode with any theme gives color_FE2A2A.
        if ((dirtyFlags & 0x200L) != 0) {
            // read safeUnbox(themeNumber) == 1
            boolean themeIsOne = themeValue == 1;
            if (themeIsOne) {
                dirtyFlags |= 4398046511104L;
            }
            else {
                dirtyFlags |= 2199023255552L;
            }
            deleteColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.delete, (themeIsOne) ? (R.color.color_FF5757) : (R.color.color_FE2A2A));
        }
        else {
            deleteColor = 0;
        }

        int commentProgressVisibility;
        // The progress observable is registered in slot 1 only when list mode is false; its int
        // value is then used as the progress bar's visibility.
        if ((dirtyFlags & 0x800000L) != 0) {
            androidx.databinding.ObservableInt commentsViewModelGetCommentProgressBar = (commentsViewModel != null) ? commentsViewModel.getGetCommentProgressBar() : null;
            updateRegistration(1, commentsViewModelGetCommentProgressBar);
            if (commentsViewModelGetCommentProgressBar != null) {
                commentProgressVisibility = commentsViewModelGetCommentProgressBar.get();
            }
            else {
                commentProgressVisibility = 0;
            }
        }
        else {
            commentProgressVisibility = 0;
        }

        // In day mode the default theme keeps the colour from the previous step unless it is 0;
        // when this path was not taken the colour is reset to 0 so only the night step can set it.
        if ((dirtyFlags & 0x8000000000L) != 0) {
            if (themeIsDefault) {
                deleteColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.delete, R.color.color_FF5757);
            }
        }
        else {
            deleteColor = 0;
        }

        // When list mode is false, the bar follows the view model's progress observable, falling
        // back to 0 when no view model is set.
        boolean progressBarChanged = (dirtyFlags & 0x1c2L) != 0;
        int progressBarVisibility;
        if (progressBarChanged) {
            // the progress bar is hidden for top-level comments
            progressBarVisibility = (isCommentsValue) ? (android.view.View.GONE) : (commentProgressVisibility);
        }
        else {
            progressBarVisibility = 0;
        }

        // 0x128 covers theme and night changes; when neither is dirty the delete colour is not
        // written at all, so a zero never reaches the view.
        boolean deleteColorChanged = (dirtyFlags & 0x128L) != 0;
        if (deleteColorChanged) {
            if (nightMode) {
                deleteColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.delete, R.color.color_FE2A2A);
            }
        }
        else {
            deleteColor = 0;
        }

        // batch finished
        if ((dirtyFlags & 0x104L) != 0) {
            // Each apply block reuses the mask that computed its values, so a view is written only
            // when its inputs were dirty in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentContent, currentCommentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentPerson, currentCommentUserName);
            this.goldMedalImg.setVisibility(goldMedalVisibility);
            this.line.setVisibility(lineVisibility);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.commentContent.setTextColor(commentContentColor);
            this.commentPerson.setTextColor(commentPersonColor);
            this.commentTime.setTextColor(secondaryColor);
            this.edit.setTextColor(editColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.line, androidx.databinding.adapters.Converters.convertColorToDrawable(lineColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView10, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView10Color));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView12, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView12Color));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView14, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView14Color));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView18, roundBorderDrawable);
            this.mboundView20.setTextColor(themeTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.old, roundBorderDrawable);
            this.old.setTextColor(themeTextColor);
            this.reply.setTextColor(replyColor);
            this.report.setTextColor(reportColor);
        // The tint-list setters exist only from API 21, so on older devices the spinner, icon and
        // row keep their default tints.
        if(getBuildSdkInt() >= 21) {

            this.getCommentProgres.setIndeterminateTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(progressTintColor));
            this.mboundView19.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(themeTextColor));
            this.mboundView3.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(shadeColor));
        }
        }
        if ((dirtyFlags & 0x184L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentTime, commentsViewModelGetDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.like, commentsViewModelGetLikeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reply, commentsViewModelGetReplyText);
        }
        // Click listeners are attached only on full invalidation; they read the current fields
        // when clicked, so later setter calls need no reattachment.
        if ((dirtyFlags & 0x100L) != 0) {

            this.delete.setOnClickListener(mCallback24);
            this.edit.setOnClickListener(mCallback25);
            this.like.setOnClickListener(mCallback27);
            this.mboundView18.setOnClickListener(mCallback29);
            this.old.setOnClickListener(mCallback28);
            this.reply.setOnClickListener(mCallback26);
            this.report.setOnClickListener(mCallback23);
        }
        if (deleteColorChanged) {
            this.delete.setTextColor(deleteColor);
        }
        // Edit, delete and mboundView10 share one visibility and report takes the opposite, so an
        // owner sees edit and delete and anyone else sees report.
        if ((dirtyFlags & 0x114L) != 0) {
            this.delete.setVisibility(ownerActionsVisibility);
            this.edit.setVisibility(ownerActionsVisibility);
            this.mboundView10.setVisibility(ownerActionsVisibility);
            this.report.setVisibility(reportVisibility);
        }
        if (progressBarChanged) {
            this.getCommentProgres.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Applied whenever the view model is dirty, setting the progress bar background and
            // swapping the row background between the comment drawable and none.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.getCommentProgres, androidx.databinding.adapters.Converters.convertColorToDrawable(progressBackgroundColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, commentBackground);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            // Runs when the comment or night mode changes, since the image loading takes the night
            // flag as well as the URL.
            com.pellemex.mvvm.utils.BindingAdapterKt.setImageUrl2(this.image, currentCommentImage, nightMode);
        }
        if ((dirtyFlags & 0x12cL) != 0) {
            // The like view's colouring combines the theme number, the comment's like state and
            // night mode, all computed under 0x12c.
            com.pellemex.mvvm.utils.BindingAdapterKt.commentActionColor(this.like, themeValue, currentCommentIsLike, nightMode);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            // Depends on reply count and list mode, so it is refreshed whenever either of them or
            // the comment changes.
            this.mboundView18.setVisibility(allRepliesVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // Driven straight by the view model observable; with no view model the value stays 0.
            this.old.setVisibility(oldVisibility);
        }
    }

    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids map to the views they were attached to: 1 report, 2 delete, 3 edit, 4 reply, 5 like,
        // 6 load old replies, 7 show all replies. Each case reads the fields at click time, passes
        // the comment as is, even when null, and ignores the click when no view model is set.
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                // commentsViewModel
                com.pellemex.mvvm.viewmodels.quran.CommentsViewModel commentsViewModel = mCommentsViewModel;
                // currentComment
                com.pellemex.mvvm.data.model.Comment currentComment = mCurrentComment;
                // commentsViewModel != null
                boolean commentsViewModelNotNull = false;



                commentsViewModelNotNull = (commentsViewModel) != (null);
                if (commentsViewModelNotNull) {
                    // commentsViewModel.likeComment(currentComment)
                    commentsViewModel.likeComment(currentComment);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // currentComment
                com.pellemex.mvvm.data.model.Comment currentComment = mCurrentComment;
                // commentsViewModel
                com.pellemex.mvvm.viewmodels.quran.CommentsViewModel commentsViewModel = mCommentsViewModel;
                // commentsViewModel != null
                boolean commentsViewModelNotNull = false;



                commentsViewModelNotNull = (commentsViewModel) != (null);
                if (commentsViewModelNotNull) {
                    // commentsViewModel.loadOldReplies(currentComment)
                    commentsViewModel.loadOldReplies(currentComment);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // commentsViewModel
                com.pellemex.mvvm.viewmodels.quran.CommentsViewModel commentsViewModel = mCommentsViewModel;
                // currentComment
                com.pellemex.mvvm.data.model.Comment currentComment = mCurrentComment;
                // commentsViewModel != null
                boolean commentsViewModelNotNull = false;



                commentsViewModelNotNull = (commentsViewModel) != (null);
                if (commentsViewModelNotNull) {
                    // commentsViewModel.edit(currentComment)
                    commentsViewModel.edit(currentComment);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // currentComment
                com.pellemex.mvvm.data.model.Comment currentComment = mCurrentComment;
                // isComments
                java.lang.Boolean isComments = mIsComments;
                // commentsViewModel != null
                boolean commentsViewModelNotNull = false;
                // commentsViewModel
                com.pellemex.mvvm.viewmodels.quran.CommentsViewModel commentsViewModel = mCommentsViewModel;



                // Reply also passes the list-mode flag, unchanged and possibly null, so the view
                // model can tell which list the reply comes from.
                commentsViewModelNotNull = (commentsViewModel) != (null);
                if (commentsViewModelNotNull) {
                    // commentsViewModel.reply(currentComment,isComments)
                    commentsViewModel.reply(currentComment, isComments);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // commentsViewModel != null
                boolean commentsViewModelNotNull = false;
                // commentsViewModel
                com.pellemex.mvvm.viewmodels.quran.CommentsViewModel commentsViewModel = mCommentsViewModel;
                // currentComment
                com.pellemex.mvvm.data.model.Comment currentComment = mCurrentComment;



                commentsViewModelNotNull = (commentsViewModel) != (null);
                if (commentsViewModelNotNull) {
                    // commentsViewModel.reportComment(currentComment)
                    commentsViewModel.reportComment(currentComment);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // commentsViewModel != null
                boolean commentsViewModelNotNull = false;
                // currentComment
                com.pellemex.mvvm.data.model.Comment currentComment = mCurrentComment;
                // commentsViewModel
                com.pellemex.mvvm.viewmodels.quran.CommentsViewModel commentsViewModel = mCommentsViewModel;



                commentsViewModelNotNull = (commentsViewModel) != (null);
                if (commentsViewModelNotNull) {
                    // commentsViewModel.delete(currentComment)
                    commentsViewModel.delete(currentComment);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // commentsViewModel != null
                boolean commentsViewModelNotNull = false;
                // isComments
                java.lang.Boolean isComments = mIsComments;
                // currentComment
                com.pellemex.mvvm.data.model.Comment currentComment = mCurrentComment;
                // commentsViewModel
                com.pellemex.mvvm.viewmodels.quran.CommentsViewModel commentsViewModel = mCommentsViewModel;



                // Like reply, showing all replies passes the list-mode flag along with the comment
                // to the view model.
                commentsViewModelNotNull = (commentsViewModel) != (null);
                if (commentsViewModelNotNull) {
                    // commentsViewModel.displayAllReplies(currentComment, isComments)
                    commentsViewModel.displayAllReplies(currentComment, isComments);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
