/*
 * Binds the replies screen layout to a RepliesViewModel and to three plain variables: a theme
 * number, an image URL and a night-mode flag. Setters and observable callbacks only set bits in a
 * shared dirty mask under a lock and request a rebind. executeBindings later takes a snapshot of
 * the mask, clears it, computes only the values whose bits are set and pushes them into the views.
 * Night mode drives most colors and drawables, while the view model's observables drive
 * visibility, progress bars, the comment text and whether the send buttons are enabled. Typed text
 * flows back through a two-way listener, and two click callbacks route taps to the view model.
 */
package com.pellemex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.pellemex.R;
import com.pellemex.generated.callback.OnClickListener;
import com.pellemex.mvvm.listeners.ThemesHandler;
import com.pellemex.mvvm.utils.BindingAdapterKt;
import com.pellemex.mvvm.viewmodels.quran.RepliesViewModel;
import com.pellemex.view.CircleImageView;
import com.pellemex.view.NewFontTextView;

/**
 * Also acts as the click listener target, so both button callbacks end up in
 * _internalCallbackOnClick and are told apart by their source id.
 */
public class RepliesFragmentBindingImpl extends RepliesFragmentBinding implements OnClickListener.Listener {

    /**
     * The layout has no included sub-layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expressions get fixed slots 16 to 21 in the bindings
        // array, after the bound views in slots 0 to 15, for 22 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no_comments, 16);
        sViewsWithIds.put(R.id.header, 17);
        sViewsWithIds.put(R.id.nested, 18);
        sViewsWithIds.put(R.id.info, 19);
        sViewsWithIds.put(R.id.expandableView, 20);
        sViewsWithIds.put(R.id.send_to_server, 21);
    }
    /**
     * Bound views with no id, so the base class has no fields for them: the no-comments image, its
     * caption text and the comment box container.
     */
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final NewFontTextView mboundView2;
    @NonNull
    private final RelativeLayout mboundView9;
    // Writes the edited text back into commentsViewModel.commentText
    private InverseBindingListener commentEditTextAttrChanged = new InverseBindingListener(){
        // Reads the current EditText text and writes it into the view model's commentText, doing
        // nothing when either the view model or that field is null.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(commentedittext);
            RepliesViewModel commentsViewModel = mCommentsViewModel;
            if (commentsViewModel != null) {
                ObservableField<java.lang.String> commentText = commentsViewModel.getCommentText();
                if (commentText != null) {
                    commentText.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Created the first time a non-null view model is bound and then reused, with only its target
     * view model swapped on later rebinds.
     */
    private OnTextChangedImpl commentsTextChangedListener;
    /**
     * Bit set of pending updates: 0x1 to 0x40 follow the observable slots 0 to 6, 0x80 is the
     * theme number, 0x100 the image URL, 0x200 night mode, 0x400 the view model and 0x800 a full
     * refresh. Bits above these are added only for a single pass inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    /**
     * Locates all 22 views in the inflated root, then hands the array to the private constructor.
     */
    public RepliesFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 passed to super is the number of observable slots this binding can listen to, matching
     * cases 0 to 6 in onFieldChange.
     */
    private RepliesFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (ImageView) bindings[11]
            , (RelativeLayout) bindings[7]
            , (EditText) bindings[10]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (RecyclerView) bindings[20]
            , (ImageView) bindings[3]
            , (ProgressBar) bindings[15]
            , (RelativeLayout) bindings[17]
            , (CircleImageView) bindings[8]
            , (ImageView) bindings[19]
            , (RelativeLayout) bindings[5]
            , (NestedScrollView) bindings[18]
            , (LinearLayout) bindings[16]
            , (RelativeLayout) bindings[0]
            , (ProgressBar) bindings[14]
            , (LinearLayout) bindings[21]
            , (NewFontTextView) bindings[6]
            , (NewFontTextView) bindings[4]
            );
        // Clears the tags the layout used to mark bound views once mapBindings has found them.
        this.addComment.setTag(null);
        this.bottomLayout.setTag(null);
        this.commentedittext.setTag(null);
        this.editComment.setTag(null);
        this.editReply.setTag(null);
        this.fragmentBookmarksBackIm.setTag(null);
        this.getReoliesProgress.setTag(null);
        this.image.setTag(null);
        this.main.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (NewFontTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView9 = (RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.parent.setTag(null);
        this.sendCommentProgress.setTag(null);
        this.terms.setTag(null);
        this.textView2.setTag(null);
        // Links the root view to this binding.
        setRootTag(root);
        // Source ids 2 and 1 select the edit-reply and add-comment branches in
        // _internalCallbackOnClick.
        mCallback58 = new OnClickListener(this, 2);
        mCallback57 = new OnClickListener(this, 1);
        // Starts with only the full-refresh bit, so the first executeBindings pass sets every view
        // and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x800 is part of every mask that executeBindings
            // tests directly, so any other pending bits are redundant.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the one the setters and observable callbacks use, so a flag set on
        // another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps each variable id to its setter, using the same ids the setters pass to
     * notifyPropertyChanged. It returns false for any other id, and the casts throw if a value of
     * the wrong type is passed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setThemeNumber((Integer) variable);
        }
        else if (25 == variableId) {
            setImgUrl((String) variable);
        }
        else if (38 == variableId) {
            setIsNightMode((Boolean) variable);
        }
        else if (15 == variableId) {
            setCommentsViewModel((RepliesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setThemeNumber(@Nullable Integer ThemeNumber) {
        this.mThemeNumber = ThemeNumber;
        // The field is stored before the flag is set, so the next executeBindings pass reads the
        // new value.
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies property listeners, then schedules a rebind instead of updating views right
        // away. Several setter calls before the next frame are merged into one pass.
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setImgUrl(@Nullable String ImgUrl) {
        this.mImgUrl = ImgUrl;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setIsNightMode(@Nullable Boolean IsNightMode) {
        this.mIsNightMode = IsNightMode;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setCommentsViewModel(@Nullable RepliesViewModel CommentsViewModel) {
        this.mCommentsViewModel = CommentsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Called when an observable registered through updateRegistration changes. localFieldId is the
     * slot number it was registered under, 0 to 6, and picks the handler. Unknown slots return
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommentsViewModelEditCommentImageVisibility((ObservableInt) object, fieldId);
            case 1 :
                return onChangeCommentsViewModelEditReplyImageVisibility((ObservableInt) object, fieldId);
            case 2 :
                return onChangeCommentsViewModelGetRepliesProgressBar((ObservableInt) object, fieldId);
            case 3 :
                return onChangeCommentsViewModelAddCommentImageVisibility((ObservableInt) object, fieldId);
            case 4 :
                return onChangeCommentsViewModelAddCommentProgressBar((ObservableInt) object, fieldId);
            case 5 :
                return onChangeCommentsViewModelCommentText((ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeCommentsViewModelIsSendCommentEnabled((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks a rebind only when fieldId is 0, which means the whole observable changed; any other
     * property id returns false and changes nothing. For example, calling set on the view model's
     * edit-comment visibility ObservableInt sets bit 0x1, and the next pass reapplies
     * editComment's visibility.
     */
    private boolean onChangeCommentsViewModelEditCommentImageVisibility(ObservableInt CommentsViewModelEditCommentImageVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentsViewModelEditReplyImageVisibility(ObservableInt CommentsViewModelEditReplyImageVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentsViewModelGetRepliesProgressBar(ObservableInt CommentsViewModelGetRepliesProgressBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentsViewModelAddCommentImageVisibility(ObservableInt CommentsViewModelAddCommentImageVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentsViewModelAddCommentProgressBar(ObservableInt CommentsViewModelAddCommentProgressBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentsViewModelCommentText(ObservableField<java.lang.String> CommentsViewModelCommentText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentsViewModelIsSendCommentEnabled(ObservableField<java.lang.Boolean> CommentsViewModelIsSendCommentEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. It first computes values for the flagged bits, leaving each local at its
     * default of 0, null or false, then writes them to views. Because of those defaults, a null
     * view model gives visibility 0 (View.VISIBLE), no comment text and disabled send buttons.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the mask and clears it under the lock, so changes that arrive during this pass are
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the variables into locals so the whole pass works on one consistent set of
        // values.
        java.lang.Integer themeNumber = mThemeNumber;
        java.lang.String imgUrl = mImgUrl;
        java.lang.Boolean isNightMode = mIsNightMode;
        RepliesViewModel commentsViewModel = mCommentsViewModel;

        int themeNumberValue = 0;
        boolean nightMode = false;
        int parentBackgroundColor = 0;
        Drawable commentBoxBackground = null;
        Drawable progressDrawable = null;
        int hintColor = 0;
        Drawable noCommentsDrawable = null;
        int noCommentsTextColor = 0;
        Drawable backIconDrawable = null;
        int commentTextColor = 0;
        int bottomLayoutColor = 0;
        int textView2Color = 0;
        int termsLinkColor = 0;
        int termsTextColor = 0;

        boolean sendCommentEnabled = false;
        Drawable editCommentDrawable = null;
        Drawable addCommentDrawable = null;
        int editCommentVisibility = 0;
        int editReplyVisibility = 0;
        int getRepliesProgressVisibility = 0;
        int addCommentVisibility = 0;
        int addCommentProgressVisibility = 0;
        java.lang.String commentsViewModelCommentText = null;
        OnTextChangedImpl commentsViewModelOnTextChanged = null;

        // The theme number is unboxed only under 0xec0 (full, view model, night mode, theme,
        // send-enabled), the same mask as the tint calls, which are its only users. A null Integer
        // becomes 0.
        if ((dirtyFlags & 0xec0L) != 0) {
            themeNumberValue = ViewDataBinding.safeUnbox(themeNumber);
        }

        // 0xfc0 covers every user of nightMode: the 0xa00 resources, the 0xec0 tint and the 0xb00
        // image load. A null Boolean is treated as false.
        if ((dirtyFlags & 0xfc0L) != 0) {
            nightMode = ViewDataBinding.safeUnbox(isNightMode);
            // Adds extra bits chosen by nightMode to this local snapshot only. They are never
            // written back to mDirtyFlags.
            if ((dirtyFlags & 0xa00L) != 0) {
                dirtyFlags |= nightMode ? 45810843648L : 22905421824L;
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                dirtyFlags |= nightMode ? 137438953472L : 68719476736L;
            }
            // Resolves all day/night colors and drawables at once whenever night mode or a full
            // refresh is flagged. Some come from ThemesHandler by resource name and the rest come
            // directly from fixed day and night resources.
            if ((dirtyFlags & 0xa00L) != 0) {
                progressDrawable = ThemesHandler.getImageDrawableInNightModeWithThemes(parent, "loading_progress", nightMode);
                textView2Color = nightMode ? ViewDataBinding.getColorFromResource(textView2, R.color.white)
                        : ViewDataBinding.getColorFromResource(textView2, R.color.black);
                termsLinkColor = ThemesHandler.getColorWithThemes(parent, "theme_txt_color", nightMode);
                commentBoxBackground = AppCompatResources.getDrawable(mboundView9.getContext(),
                        nightMode ? R.drawable.comment_border_background_night_mode : R.drawable.comment_border_background);
                hintColor = nightMode ? ViewDataBinding.getColorFromResource(commentedittext, R.color.color_CBCBCB)
                        : ViewDataBinding.getColorFromResource(commentedittext, R.color.color_959FAF);
                backIconDrawable = ThemesHandler.getImageDrawableInNightModeWithThemesNew(parent, "back_icon", nightMode);
                bottomLayoutColor = ViewDataBinding.getColorFromResource(bottomLayout,
                        !nightMode ? R.color.color_E8EBF0 : R.color.color_5f5f5f);
                commentTextColor = nightMode ? ViewDataBinding.getColorFromResource(commentedittext, R.color.white)
                        : ViewDataBinding.getColorFromResource(commentedittext, R.color.black);
                parentBackgroundColor = ThemesHandler.getColorWithThemes(parent, "pellemex_background", nightMode);
                noCommentsDrawable = AppCompatResources.getDrawable(mboundView1.getContext(),
                        nightMode ? R.drawable.no_comments_night_mode : R.drawable.no_comments);
                noCommentsTextColor = ViewDataBinding.getColorFromResource(mboundView2,
                        nightMode ? R.color.color_CBCBCB : R.color.color_5f5f5f);
                termsTextColor = ViewDataBinding.getColorFromResource(terms,
                        nightMode ? R.color.color_CBCBCB : R.color.black);
            }
        }

        // 0xeff includes all seven observable bits plus the view model, night, theme and full
        // bits, so this block runs whenever any view-model-derived value may be stale.
        if ((dirtyFlags & 0xeffL) != 0) {
            if ((dirtyFlags & 0xc01L) != 0) {
                ObservableInt editCommentImageVisibility = null;
                if (commentsViewModel != null) {
                    editCommentImageVisibility = commentsViewModel.getEditCommentImageVisibility();
                }
                // Moves listening in slot 0 to the current view model's observable and drops the
                // old one. Passing null when there is no view model stops listening in that slot.
                updateRegistration(0, editCommentImageVisibility);
                if (editCommentImageVisibility != null) {
                    editCommentVisibility = editCommentImageVisibility.get();
                }
            }
            // Without a view model, the text-changed delegate stays null, so the text watcher
            // installed later forwards nothing.
            if ((dirtyFlags & 0xc00L) != 0 && commentsViewModel != null) {
                if (commentsTextChangedListener == null) {
                    commentsTextChangedListener = new OnTextChangedImpl();
                }
                commentsViewModelOnTextChanged = commentsTextChangedListener.setValue(commentsViewModel);
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                ObservableInt editReplyImageVisibility = null;
                if (commentsViewModel != null) {
                    editReplyImageVisibility = commentsViewModel.getEditReplyImageVisibility();
                }
                updateRegistration(1, editReplyImageVisibility);
                if (editReplyImageVisibility != null) {
                    editReplyVisibility = editReplyImageVisibility.get();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                ObservableInt getRepliesProgressBar = null;
                if (commentsViewModel != null) {
                    getRepliesProgressBar = commentsViewModel.getGetRepliesProgressBar();
                }
                updateRegistration(2, getRepliesProgressBar);
                if (getRepliesProgressBar != null) {
                    getRepliesProgressVisibility = getRepliesProgressBar.get();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                ObservableInt addCommentImageVisibility = null;
                if (commentsViewModel != null) {
                    addCommentImageVisibility = commentsViewModel.getAddCommentImageVisibility();
                }
                updateRegistration(3, addCommentImageVisibility);
                if (addCommentImageVisibility != null) {
                    addCommentVisibility = addCommentImageVisibility.get();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                ObservableInt addCommentProgressBar = null;
                if (commentsViewModel != null) {
                    addCommentProgressBar = commentsViewModel.getAddCommentProgressBar();
                }
                updateRegistration(4, addCommentProgressBar);
                if (addCommentProgressBar != null) {
                    addCommentProgressVisibility = addCommentProgressBar.get();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                ObservableField<java.lang.String> commentText = null;
                if (commentsViewModel != null) {
                    commentText = commentsViewModel.getCommentText();
                }
                updateRegistration(5, commentText);
                if (commentText != null) {
                    commentsViewModelCommentText = commentText.get();
                }
            }
            // Send-enabled is re-read on theme and night changes too, because tinting needs it
            // together with those values.
            if ((dirtyFlags & 0xec0L) != 0) {
                ObservableField<java.lang.Boolean> isSendCommentEnabled = null;
                if (commentsViewModel != null) {
                    isSendCommentEnabled = commentsViewModel.isSendCommentEnabled();
                }
                updateRegistration(6, isSendCommentEnabled);
                // A missing field or a null value both count as disabled.
                sendCommentEnabled = ViewDataBinding.safeUnbox(isSendCommentEnabled != null ? isSendCommentEnabled.get() : null);
                // Adds bits to this pass's snapshot that depend on sendCommentEnabled.
                if ((dirtyFlags & 0xc40L) != 0) {
                    dirtyFlags |= sendCommentEnabled ? 2105344L : 1052672L;
                }
                // Picks which editReply drawable branch runs below: 0x8000 when enabled, 0x4000
                // when disabled.
                if ((dirtyFlags & 0xe40L) != 0) {
                    if (sendCommentEnabled) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // Both send buttons show the active icon when sending is enabled and the inactive
                // icon otherwise.
                if ((dirtyFlags & 0xc40L) != 0) {
                    addCommentDrawable = AppCompatResources.getDrawable(addComment.getContext(),
                            sendCommentEnabled ? R.drawable.send_comment : R.drawable.send_comment_not_active);
                    editCommentDrawable = AppCompatResources.getDrawable(editComment.getContext(),
                            sendCommentEnabled ? R.drawable.send_comment : R.drawable.send_comment_not_active);
                }
            }
        }

        // The themed "shade_" color is looked up only when a bit added above for this pass asks
        // for it. Otherwise the value stays 0.
        int mainBackgroundColor = 0;
        if ((dirtyFlags & 0x400000000L) != 0) {
            mainBackgroundColor = ThemesHandler.getColorWithThemes(parent, "shade_", nightMode);
        }
        // In the disabled case (0x4000), the inactive icon has a separate night variant.
        Drawable editReplyDrawable = null;
        if ((dirtyFlags & 0x4000L) != 0) {
            editReplyDrawable = AppCompatResources.getDrawable(editReply.getContext(),
                    nightMode ? R.drawable.send_comment_not_active_night : R.drawable.send_comment_not_active);
        }
        boolean editReplyDrawableChanged = (dirtyFlags & 0xe40L) != 0;
        if (editReplyDrawableChanged) {
            if (sendCommentEnabled) {
                editReplyDrawable = AppCompatResources.getDrawable(editReply.getContext(), R.drawable.send_comment);
            }
        } else {
            editReplyDrawable = null;
        }
        // In night mode the main background uses a fixed color. In day mode it keeps whatever the
        // "shade_" branch produced, or 0. When night mode is not flagged, the value is cleared and
        // never applied.
        boolean nightModeChanged = (dirtyFlags & 0xa00L) != 0;
        if (nightModeChanged) {
            if (nightMode) {
                mainBackgroundColor = ViewDataBinding.getColorFromResource(main, R.color.color_2d2c2b);
            }
        } else {
            mainBackgroundColor = 0;
        }

        // Enabled state and icons are applied together so a button never looks active while it is
        // disabled.
        if ((dirtyFlags & 0xc40L) != 0) {
            this.addComment.setEnabled(sendCommentEnabled);
            ImageViewBindingAdapter.setImageDrawable(this.addComment, addCommentDrawable);
            this.editComment.setEnabled(sendCommentEnabled);
            ImageViewBindingAdapter.setImageDrawable(this.editComment, editCommentDrawable);
            this.editReply.setEnabled(sendCommentEnabled);
        }
        // Click listeners are attached only on a full refresh. They read mCommentsViewModel at tap
        // time, so they never need rebinding when the view model changes.
        if ((dirtyFlags & 0x800L) != 0) {
            this.addComment.setOnClickListener(mCallback57);
            this.editReply.setOnClickListener(mCallback58);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            this.addComment.setVisibility(addCommentVisibility);
        }
        // Tinting is reapplied for each change in send-enabled, night mode, theme or view model.
        // For example, setThemeNumber(3) sets 0x80, which matches 0xec0, so all three buttons are
        // re-tinted with theme value 3.
        if ((dirtyFlags & 0xec0L) != 0) {
            BindingAdapterKt.tint(this.addComment, sendCommentEnabled, nightMode, themeNumberValue);
            BindingAdapterKt.tint(this.editComment, sendCommentEnabled, nightMode, themeNumberValue);
            BindingAdapterKt.tint(this.editReply, sendCommentEnabled, nightMode, themeNumberValue);
        }
        // Applies every color and drawable resolved in the night-mode block at once, including the
        // same progress drawable for both progress bars.
        if (nightModeChanged) {
            ViewBindingAdapter.setBackground(this.bottomLayout, Converters.convertColorToDrawable(bottomLayoutColor));
            this.commentedittext.setTextColor(commentTextColor);
            this.commentedittext.setHintTextColor(hintColor);
            ImageViewBindingAdapter.setImageDrawable(this.fragmentBookmarksBackIm, backIconDrawable);
            this.getReoliesProgress.setIndeterminateDrawable(progressDrawable);
            ViewBindingAdapter.setBackground(this.main, Converters.convertColorToDrawable(mainBackgroundColor));
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, noCommentsDrawable);
            this.mboundView2.setTextColor(noCommentsTextColor);
            ViewBindingAdapter.setBackground(this.mboundView9, commentBoxBackground);
            ViewBindingAdapter.setBackground(this.parent, Converters.convertColorToDrawable(parentBackgroundColor));
            this.sendCommentProgress.setIndeterminateDrawable(progressDrawable);
            this.terms.setTextColor(termsTextColor);
            this.terms.setLinkTextColor(termsLinkColor);
            this.textView2.setTextColor(textView2Color);
        }
        // Sets the text only when commentText or the view model changed; typing updates the model
        // through commentEditTextAttrChanged instead.
        if ((dirtyFlags & 0xc20L) != 0) {
            TextViewBindingAdapter.setText(this.commentedittext, commentsViewModelCommentText);
        }
        // Installs the watcher once per view-model change, passing only the on-text-changed
        // delegate and the two-way listener.
        if ((dirtyFlags & 0xc00L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.commentedittext, null, commentsViewModelOnTextChanged, null, commentEditTextAttrChanged);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            this.editComment.setVisibility(editCommentVisibility);
        }
        if (editReplyDrawableChanged) {
            ImageViewBindingAdapter.setImageDrawable(this.editReply, editReplyDrawable);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            this.editReply.setVisibility(editReplyVisibility);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            this.getReoliesProgress.setVisibility(getRepliesProgressVisibility);
        }
        // The image is reloaded when the URL, night mode or full-refresh bit is set, since
        // setImageUrl2 receives both the URL and nightMode. For example, setIsNightMode(true) sets
        // 0x200, which matches 0xb00.
        if ((dirtyFlags & 0xb00L) != 0) {
            BindingAdapterKt.setImageUrl2(this.image, imgUrl, nightMode);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            this.sendCommentProgress.setVisibility(addCommentProgressVisibility);
        }
    }
    /**
     * Tap handlers for editReply (source 2) and addComment (source 1), created once in the
     * constructor.
     */
    @Nullable
    private final View.OnClickListener mCallback58;
    @Nullable
    private final View.OnClickListener mCallback57;
    /**
     * Runs on each tap. Each branch reads the current view model and does nothing if none is
     * bound.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                RepliesViewModel commentsViewModel = mCommentsViewModel;
                boolean commentsViewModelJavaLangObjectNull = false;

                commentsViewModelJavaLangObjectNull = (commentsViewModel) != (null);
                if (commentsViewModelJavaLangObjectNull) {
                    // Passes the view model's own current reply back into its editReply method.
                    commentsViewModel.editReply(commentsViewModel.getReply());
                }
                break;
            }
            case 1: {
                RepliesViewModel commentsViewModel = mCommentsViewModel;
                boolean commentsViewModelJavaLangObjectNull = false;

                commentsViewModelJavaLangObjectNull = (commentsViewModel) != (null);
                if (commentsViewModelJavaLangObjectNull) {
                    // The add-comment button triggers addReply on the view model.
                    commentsViewModel.addReply();
                }
                break;
            }
        }
    }
    /**
     * Adapts the text watcher callback to the view model's onTextChanged and keeps only the view
     * model it was last given.
     */
    public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged{
        private RepliesViewModel value;
        public OnTextChangedImpl setValue(RepliesViewModel value) {
            this.value = value;
            // Returns null for a null view model so that no delegate is installed. The caller only
            // passes a non-null model, so onTextChanged always has a target.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count){
            this.value.onTextChanged(s, start, before, count);
        }
    }
}
