/*
 * Binds one reply row to a Reply, a RepliesViewModel and account and theme values, and turns them
 * into text, colors, visibility, an image and click handlers on seventeen mapped views. Each
 * setter stores its value, raises one bit in mDirtyFlags under a lock and requests a rebind.
 * executeBindings later takes and clears all bits in one step, then updates only the views whose
 * inputs changed. The four click handlers funnel into _internalCallbackOnClick, which reads the
 * current fields at click time and forwards them to the view model. The constructor ends with
 * invalidateAll, so the first pass writes every view and attaches the listeners.
 */
package com.pellemex.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pellemex.R;
import com.pellemex.mvvm.data.model.Reply;
import com.pellemex.mvvm.listeners.ThemesHandler;
import com.pellemex.mvvm.utils.BindingAdapterKt;
import com.pellemex.mvvm.viewmodels.quran.RepliesViewModel;

public class ReplyItemBindingImpl extends ReplyItemBinding implements com.pellemex.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The layout has no included layouts, so sIncludes stays null. Only the two views with no
     * binding expression are given fixed slots here, 15 and 16 of the bindings array; mapBindings
     * finds the other slots from the layout's binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actions, 15);
        sViewsWithIds.put(R.id.comment_actions, 16);
    }
    // views
    @NonNull
    private final android.view.View mboundView11;
    /**
     * The view in slot 13 takes a night-mode background; unlike slot 11, its visibility is never
     * changed.
     */
    @NonNull
    private final android.view.View mboundView13;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the inflated root and fills an array of 17 view slots, which the private
     * constructor casts into the typed fields.
     */
    public ReplyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 local observable fields to the base class, so no observable field is ever watched
     * for changes. The casts depend on each slot holding the view type the layout puts there.
     */
    private ReplyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (com.pellemex.view.NewFontTextView) bindings[8]
            , (com.pellemex.view.NewFontTextView) bindings[5]
            , (com.pellemex.view.NewFontTextView) bindings[7]
            , (com.pellemex.view.NewFontTextView) bindings[10]
            , (com.pellemex.view.NewFontTextView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (com.pellemex.view.CircleImageView) bindings[3]
            , (com.pellemex.view.NewFontTextView) bindings[14]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.pellemex.view.NewFontTextView) bindings[9]
            );
        // Clears the tags mapBindings used to locate each view; setRootTag then ties the root view
        // to this binding object.
        this.commentContent.setTag(null);
        this.commentPerson.setTag(null);
        this.commentTime.setTag(null);
        this.delete.setTag(null);
        this.edit.setTag(null);
        this.goldMedalImg.setTag(null);
        this.image.setTag(null);
        this.like.setTag(null);
        this.line.setTag(null);
        this.line2.setTag(null);
        this.main.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.parent.setTag(null);
        this.report.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.pellemex.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.pellemex.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.pellemex.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.pellemex.generated.callback.OnClickListener(this, 1);
        // Starts the first pass with every view and listener applied, since the 0x80 bit is
        // contained in each variable mask that executeBindings tests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, which drops the all-ones value the field starts with;
                // 0x80 alone is enough to reach every variable group.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps the numeric variable ids to typed setters. An unknown id changes nothing and
        // returns false; a value of the wrong type for a known id fails at the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (13 == variableId) {
            setCommentGuid((java.lang.String) variable);
        }
        else if (17 == variableId) {
            setCurrentReply((com.pellemex.mvvm.data.model.Reply) variable);
        }
        else if (65 == variableId) {
            setRepliesViewModel((com.pellemex.mvvm.viewmodels.quran.RepliesViewModel) variable);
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
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the field, set its bit under the lock, notify
     * observers with the id used in setVariable, then schedule a rebind. The commentGuid bit 0x1
     * is in no mask of executeBindings, so changing it redraws nothing; it matters only when a
     * click reads mCommentGuid.
     */
    @Override
    public void setCommentGuid(@Nullable java.lang.String CommentGuid) {
        this.mCommentGuid = CommentGuid;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setCurrentReply(@Nullable com.pellemex.mvvm.data.model.Reply CurrentReply) {
        this.mCurrentReply = CurrentReply;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setRepliesViewModel(@Nullable com.pellemex.mvvm.viewmodels.quran.RepliesViewModel RepliesViewModel) {
        this.mRepliesViewModel = RepliesViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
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
    }

    /**
     * Always false because no observable fields are registered, so no field change can mark this
     * binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Swaps the flags out under the lock and copies each variable into a local, so one pass works
     * on a consistent snapshot even if a setter runs meanwhile. Values are derived first and views
     * are written afterwards, each group guarded by the mask of the variables it depends on.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Reply currentReply = mCurrentReply;
        RepliesViewModel repliesViewModel = mRepliesViewModel;
        java.lang.Integer themeNumber = mThemeNumber;
        java.lang.String accountGuid = mAccountGuid;
        java.lang.Boolean isNightMode = mIsNightMode;
        java.lang.String currentReplyGetUserName = null;
        java.lang.String currentReplyGetText = null;
        int goldMedalImgVisibility = 0;
        java.lang.String currentReplyImage = null;
        java.lang.String currentReplyGetAccountGuid = null;
        boolean currentReplyIsLike = false;
        java.lang.String getDateRepliesViewModel = null;
        java.lang.String getLikeTextRepliesViewModel = null;
        // the comment background drawable, or null when no view model is set
        java.lang.Object parentBackground = null;
        int themeNumberValue = 0;
        boolean isNightModeValue = false;
        int mboundView11Color = 0;
        int mboundView13Color = 0;
        int commentContentColor = 0;
        int commentPersonColor = 0;
        int commentTimeColor = 0;
        int editColor = 0;
        int lineColor = 0;
        int line2Color = 0;
        int reportColor = 0;
        int actionsTintColor = 0;
        int ownerActionsVisibility = 0;
        int reportVisibility = 0;
        boolean themeNumberIsZero = false;
        int deleteColor = 0;

        // 0xbe is every variable bit except commentGuid's 0x1, plus 0x80. A pass where only
        // commentGuid is dirty therefore skips all Reply reads.
        if ((dirtyFlags & 0xbeL) != 0) {
            if ((dirtyFlags & 0x82L) != 0) {
                boolean currentReplyIsGoldUser = false;
                // With a null reply the name and text stay null and the gold flag stays false, so
                // the medal is set to GONE.
                if (currentReply != null) {
                    // read currentReply.getUserName()
                    currentReplyGetUserName = currentReply.getUserName();
                    // read currentReply.getText()
                    currentReplyGetText = currentReply.getText();
                    // read currentReply.isGoldUser()
                    currentReplyIsGoldUser = currentReply.isGoldUser();
                }
                if((dirtyFlags & 0x82L) != 0) {
                    if(currentReplyIsGoldUser) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                // read currentReply.isGoldUser() ? VISIBLE : GONE
                goldMedalImgVisibility = ((currentReplyIsGoldUser) ? (View.VISIBLE) : (View.GONE));
            }
            // isLike is read when the reply, the theme number or night mode changes (0xaa),
            // because the like styling at the end of the pass uses all three together.
            if ((dirtyFlags & 0xaaL) != 0 && currentReply != null) {
                // read currentReply.isLike()
                currentReplyIsLike = currentReply.isLike();
            }
            // The image is reloaded on night-mode changes too (0xa2), because setImageUrl2 also
            // receives the night flag.
            if ((dirtyFlags & 0xa2L) != 0 && currentReply != null) {
                // read currentReply.getImage()
                currentReplyImage = currentReply.getImage();
            }
            // The reply's account guid is needed for the ownership check further down, which runs
            // when the reply or accountGuid changes (0x92).
            if ((dirtyFlags & 0x92L) != 0 && currentReply != null) {
                // read currentReply.getAccountGuid()
                currentReplyGetAccountGuid = currentReply.getAccountGuid();
            }
        }
        // Date and like text are rebuilt when either the reply or the view model changes (0x86).
        // currentReply may be null here and is passed to the view model unchanged.
        if ((dirtyFlags & 0x86L) != 0) {

                if (repliesViewModel != null) {
                    // read repliesViewModel.getDate(currentReply)
                    getDateRepliesViewModel = repliesViewModel.getDate(currentReply);
                    // read repliesViewModel.getLikeText(currentReply)
                    getLikeTextRepliesViewModel = repliesViewModel.getLikeText(currentReply);
                }
            // The background depends only on whether a view model is present, not on the reply
            // (0x84). For example, with no view model the parent gets a null background.
            if ((dirtyFlags & 0x84L) != 0) {
                boolean repliesViewModelNotNull = repliesViewModel != null;
                if((dirtyFlags & 0x84L) != 0) {
                    if(repliesViewModelNotNull) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                parentBackground = repliesViewModelNotNull
                        ? AppCompatResources.getDrawable(parent.getContext(), R.drawable.comment_background)
                        : null;
            }
        }
        if ((dirtyFlags & 0xaaL) != 0) {
            // safeUnbox turns a null Integer into 0 and a null Boolean into false. An unset theme
            // therefore behaves like theme 0, and an unset night mode like day mode.
            themeNumberValue = ViewDataBinding.safeUnbox(themeNumber);
            isNightModeValue = ViewDataBinding.safeUnbox(isNightMode);
            // In day mode, when the theme or night mode is dirty, bit 0x400 is raised so the
            // theme-number checks for the delete color run further down. In night mode 0x400 stays
            // clear.
            if((dirtyFlags & 0xa8L) != 0) {
                if(isNightModeValue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xa0L) != 0) {
                dirtyFlags |= isNightModeValue ? 171969224704L : 85984612352L;
            }
            // Night mode picks the darker palette for each view. commentTime and the parent's tint
            // are not fixed colors: they are resolved through ThemesHandler from a name prefix and
            // the night flag.
            if ((dirtyFlags & 0xa0L) != 0) {
                mboundView11Color = ((isNightModeValue) ? (getColorFromResource(mboundView11, R.color.liver2)) : (getColorFromResource(mboundView11, R.color.color_E8EBF0)));
                commentPersonColor = getColorFromResource(commentPerson, !isNightModeValue ? R.color.black : R.color.white);
                editColor = getColorFromResource(edit, !isNightModeValue ? R.color.color_5f5f5f : R.color.color_959FAF);
                lineColor = ((isNightModeValue) ? (getColorFromResource(line, R.color.liver2)) : (getColorFromResource(line, R.color.color_E8EBF0)));
                reportColor = ((isNightModeValue) ? (getColorFromResource(report, R.color.color_959FAF)) : (getColorFromResource(report, R.color.color_5f5f5f)));
                commentContentColor = ((isNightModeValue) ? (getColorFromResource(commentContent, R.color.white)) : (getColorFromResource(commentContent, R.color.black)));
                commentTimeColor = ThemesHandler.getColorWithThemes(parent, "theme_txt_color_", isNightModeValue);
                actionsTintColor = ThemesHandler.getColorWithThemes(actions, "shade2", isNightModeValue);
                mboundView13Color = ((isNightModeValue) ? (getColorFromResource(mboundView13, R.color.liver2)) : (getColorFromResource(mboundView13, R.color.color_E8EBF0)));
                line2Color = ((isNightModeValue) ? (getColorFromResource(line2, R.color.liver2)) : (getColorFromResource(line2, R.color.color_E8EBF0)));
            }
        }
        // The reply is the user's own only when accountGuid is non-null and equals the reply's
        // account guid. A null reply leaves that guid null, so the result is false.
        if ((dirtyFlags & 0x92L) != 0) {
                // read accountGuid.equals(currentReply.getAccountGuid())
                boolean isOwnReply = false;
                if (accountGuid != null) {
                    isOwnReply = accountGuid.equals(currentReplyGetAccountGuid);
                }
            if((dirtyFlags & 0x92L) != 0) {
                if(isOwnReply) {
                        dirtyFlags |= 0x20800000L;
                }
                else {
                        dirtyFlags |= 0x10400000L;
                }
            }
                // The owner sees delete, edit and the slot-11 view, while everyone else sees
                // report instead; the two sets are never visible at the same time.
                ownerActionsVisibility = ((isOwnReply) ? (View.VISIBLE) : (View.GONE));
                reportVisibility = ((isOwnReply) ? (View.GONE) : (View.VISIBLE));
        }
        // Reached only in day mode (0x400). A null themeNumber unboxes to 0 here and so counts as
        // theme zero.
        if ((dirtyFlags & 0x400L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(themeNumber) == 0
                    themeNumberValue = ViewDataBinding.safeUnbox(themeNumber);
                    themeNumberIsZero = themeNumberValue == 0;
                if((dirtyFlags & 0x400L) != 0) {
                    if(themeNumberIsZero) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        }
        // 0x100 means day mode with a theme other than zero. Theme 1 takes color_FF5757, and every
        // other theme takes color_FE2A2A.
        if ((dirtyFlags & 0x100L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(themeNumber) == 1
                    boolean themeNumberIsOne = themeNumberValue == 1;
                if((dirtyFlags & 0x100L) != 0) {
                    if(themeNumberIsOne) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                deleteColor = ((themeNumberIsOne) ? (getColorFromResource(delete, R.color.color_FF5757)) : (getColorFromResource(delete, R.color.color_FE2A2A)));
        }
        // Traced results for the delete color: day mode with theme 0 gets color_FF5757 here; day
        // theme 1 keeps color_FF5757 from above; day theme 5 keeps color_FE2A2A. In night mode
        // 0x400 is clear, so the value is first zeroed and then set to color_FE2A2A just below.
        if ((dirtyFlags & 0x400L) != 0) {
            if (themeNumberIsZero) {
                deleteColor = getColorFromResource(delete, R.color.color_FF5757);
            }
        }
        else {
            deleteColor = 0;
        }
        // The delete text color is written only when the theme number, night mode or the
        // full-rebind bit is dirty (0xa8).
        boolean deleteColorChanged = (dirtyFlags & 0xa8L) != 0;
        if (deleteColorChanged) {
            if (isNightModeValue) {
                deleteColor = getColorFromResource(delete, R.color.color_FE2A2A);
            }
        }
        else {
            deleteColor = 0;
        }
        if ((dirtyFlags & 0x82L) != 0) {
            TextViewBindingAdapter.setText(this.commentContent, currentReplyGetText);
            TextViewBindingAdapter.setText(this.commentPerson, currentReplyGetUserName);
            this.goldMedalImg.setVisibility(goldMedalImgVisibility);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.commentContent.setTextColor(commentContentColor);
            this.commentPerson.setTextColor(commentPersonColor);
            this.commentTime.setTextColor(commentTimeColor);
            this.edit.setTextColor(editColor);
            ViewBindingAdapter.setBackground(this.line, Converters.convertColorToDrawable(lineColor));
            ViewBindingAdapter.setBackground(this.line2, Converters.convertColorToDrawable(line2Color));
            ViewBindingAdapter.setBackground(this.mboundView11, Converters.convertColorToDrawable(mboundView11Color));
            ViewBindingAdapter.setBackground(this.mboundView13, Converters.convertColorToDrawable(mboundView13Color));
            this.report.setTextColor(reportColor);
            // setBackgroundTintList exists only from API 21, so older devices leave the parent
            // untinted.
            if (getBuildSdkInt() >= 21) {
                this.parent.setBackgroundTintList(Converters.convertColorToColorStateList(actionsTintColor));
            }
        }
        if ((dirtyFlags & 0x86L) != 0) {
            TextViewBindingAdapter.setText(this.commentTime, getDateRepliesViewModel);
            TextViewBindingAdapter.setText(this.like, getLikeTextRepliesViewModel);
        }
        // Listeners are attached only on a full rebind (0x80). The four handler objects never
        // change and read the current fields on each click, so they need no reattaching.
        if ((dirtyFlags & 0x80L) != 0) {
            this.delete.setOnClickListener(mCallback4);
            this.edit.setOnClickListener(mCallback5);
            this.like.setOnClickListener(mCallback6);
            this.report.setOnClickListener(mCallback3);
        }
        if (deleteColorChanged) {
            this.delete.setTextColor(deleteColor);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            this.delete.setVisibility(ownerActionsVisibility);
            this.edit.setVisibility(ownerActionsVisibility);
            this.mboundView11.setVisibility(ownerActionsVisibility);
            this.report.setVisibility(reportVisibility);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            BindingAdapterKt.setImageUrl2(this.image, currentReplyImage, isNightModeValue);
        }
        if ((dirtyFlags & 0xaaL) != 0) {
            // The like control is styled from the theme number, the reply's like state and night
            // mode together, so it is refreshed when any of them changes.
            BindingAdapterKt.commentActionColor(this.like, themeNumberValue, currentReplyIsLike, isNightModeValue);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            ViewBindingAdapter.setBackground(this.parent, (Drawable) parentBackground);
        }
    }
    /**
     * Dispatches the four handlers created in the constructor: mCallback3 is id 1 (report),
     * mCallback4 is id 2 (delete), mCallback5 is id 3 (edit) and mCallback6 is id 4 (like). Each
     * case copies the fields into locals before use and does nothing without a view model. A null
     * reply or commentGuid is passed through unchanged.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // repliesViewModel != null
                boolean repliesViewModelJavaLangObjectNull = false;
                // currentReply
                com.pellemex.mvvm.data.model.Reply currentReply = mCurrentReply;
                // repliesViewModel
                com.pellemex.mvvm.viewmodels.quran.RepliesViewModel repliesViewModel = mRepliesViewModel;
                // commentGuid
                java.lang.String commentGuid = mCommentGuid;



                repliesViewModelJavaLangObjectNull = (repliesViewModel) != (null);
                if (repliesViewModelJavaLangObjectNull) {




                    repliesViewModel.reportReply(currentReply, commentGuid);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // repliesViewModel
                com.pellemex.mvvm.viewmodels.quran.RepliesViewModel repliesViewModel = mRepliesViewModel;
                // commentGuid
                java.lang.String commentGuid = mCommentGuid;
                // currentReply
                com.pellemex.mvvm.data.model.Reply currentReply = mCurrentReply;
                // repliesViewModel != null
                boolean repliesViewModelJavaLangObjectNull = false;



                repliesViewModelJavaLangObjectNull = (repliesViewModel) != (null);
                if (repliesViewModelJavaLangObjectNull) {




                    repliesViewModel.delete(currentReply, commentGuid);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // repliesViewModel != null
                boolean repliesViewModelJavaLangObjectNull = false;
                // commentGuid
                java.lang.String commentGuid = mCommentGuid;
                // repliesViewModel
                com.pellemex.mvvm.viewmodels.quran.RepliesViewModel repliesViewModel = mRepliesViewModel;
                // currentReply
                com.pellemex.mvvm.data.model.Reply currentReply = mCurrentReply;



                repliesViewModelJavaLangObjectNull = (repliesViewModel) != (null);
                if (repliesViewModelJavaLangObjectNull) {




                    repliesViewModel.edit(currentReply, commentGuid);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // repliesViewModel != null
                boolean repliesViewModelJavaLangObjectNull = false;
                // currentReply
                com.pellemex.mvvm.data.model.Reply currentReply = mCurrentReply;
                // commentGuid
                java.lang.String commentGuid = mCommentGuid;
                // repliesViewModel
                com.pellemex.mvvm.viewmodels.quran.RepliesViewModel repliesViewModel = mRepliesViewModel;



                repliesViewModelJavaLangObjectNull = (repliesViewModel) != (null);
                if (repliesViewModelJavaLangObjectNull) {




                    repliesViewModel.likeReply(currentReply, commentGuid);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commentGuid
        flag 1 (0x2L): currentReply
        flag 2 (0x4L): repliesViewModel
        flag 3 (0x8L): themeNumber
        flag 4 (0x10L): accountGuid
        flag 5 (0x20L): isNightMode
        flag 7 (0x80L): null
    flag mapping end*/
}
