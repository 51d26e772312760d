/*
 * Binds a comments screen's views to four variables: a theme number, an image URL, a night-mode
 * flag and a CommentsViewModel whose observable fields drive button visibility, progress bars, the
 * comment text and whether sending is enabled. Each setter and each observed field sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits, computes
 * only the values whose masks match, and pushes them onto the views. Typed text flows back into
 * the view model through a text watcher and an inverse listener. The add and edit buttons reach
 * the view model through one shared click callback, keyed by source id.
 */
package com.pellemex.databinding;

import android.content.Context;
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

import com.airbnb.lottie.LottieAnimationView;
import com.pellemex.R;
import com.pellemex.generated.callback.OnClickListener;
import com.pellemex.mvvm.listeners.ThemesHandler;
import com.pellemex.mvvm.utils.BindingAdapterKt;
import com.pellemex.mvvm.viewmodels.quran.CommentsViewModel;
import com.pellemex.view.CircleImageView;
import com.pellemex.view.NewFontTextView;

/**
 * Implements the click listener interface so that both shared click listeners created in the
 * constructor call back into _internalCallbackOnClick with their own source id.
 */
public class CommentsFragmentBindingImpl extends CommentsFragmentBinding implements com.pellemex.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 17 to 23 of the 24-slot bindings array, for views that carry an
        // id but no binding expression; mapBindings places each such view at its slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.no_comments, 17);
        sViewsWithIds.put(R.id.header, 18);
        sViewsWithIds.put(R.id.nested, 19);
        sViewsWithIds.put(R.id.info, 20);
        sViewsWithIds.put(R.id.expandableView, 21);
        sViewsWithIds.put(R.id.send_to_server, 22);
        sViewsWithIds.put(R.id.playing_animation, 23);
    }
    // views
    @NonNull
    private final ImageView noCommentsImage;
    /**
     * These three views are used only by this class, so they are fields here rather than in the
     * base binding; they get night-mode colours and drawables in executeBindings.
     */
    @NonNull
    private final RelativeLayout commentContainer;
    @NonNull
    private final NewFontTextView noCommentsText;
    // variables
    private long mDirtyFlags = -1L;
    /**
     * Created on first need and reused across rebinds, so rebinding with a new view model
     * retargets the same watcher object.
     */
    private CommentsFragmentBindingImpl.OnTextChangedImpl textChangedListener;
    // listeners
    @Nullable
    private final View.OnClickListener editCommentClickListener;
    @Nullable
    private final View.OnClickListener addCommentClickListener;

    /**
     * Inflation entry point: mapBindings walks the root and fills a 24-slot array with the views,
     * which the private constructor then hands to the base class by index.
     */
    public CommentsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 passed to the base class is the number of observable slots, matching cases 0 to 6 in
     * onFieldChange and the updateRegistration calls in executeBindings.
     */
    private CommentsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (ImageView) bindings[12]
            , (RelativeLayout) bindings[8]
            , (EditText) bindings[11]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (RecyclerView) bindings[21]
            , (ImageView) bindings[3]
            , (ProgressBar) bindings[16]
            , (RelativeLayout) bindings[18]
            , (CircleImageView) bindings[9]
            , (ImageView) bindings[20]
            , (View) bindings[7]
            , (RelativeLayout) bindings[5]
            , (NestedScrollView) bindings[19]
            , (LinearLayout) bindings[17]
            , (RelativeLayout) bindings[0]
            , (LottieAnimationView) bindings[23]
            , (ProgressBar) bindings[15]
            , (LinearLayout) bindings[22]
            , (NewFontTextView) bindings[6]
            , (NewFontTextView) bindings[4]
            );
        // Clears the tags the bound views were found by during mapBindings, so those tags are not
        // left on the views after binding.
        this.addComment.setTag(null);
        this.bottomLayout.setTag(null);
        this.commentedittext.setTag(null);
        this.editComment.setTag(null);
        this.editReply.setTag(null);
        this.fragmentBookmarksBackIm.setTag(null);
        this.getCommentProgress.setTag(null);
        this.image.setTag(null);
        this.line.setTag(null);
        this.main.setTag(null);
        this.noCommentsImage = (ImageView) bindings[1];
        this.noCommentsImage.setTag(null);
        this.commentContainer = (RelativeLayout) bindings[10];
        this.commentContainer.setTag(null);
        this.noCommentsText = (NewFontTextView) bindings[2];
        this.noCommentsText.setTag(null);
        this.parentView.setTag(null);
        this.sendCommentProgress.setTag(null);
        this.terms.setTag(null);
        this.textView2.setTag(null);
        // Tags the root with this binding so it can be looked up from the root view later.
        setRootTag(root);
        // listeners
        editCommentClickListener = new com.pellemex.generated.callback.OnClickListener(this, 2);
        // Source id 1 belongs to the add button and id 2 to the edit button;
        // _internalCallbackOnClick switches on these same numbers.
        addCommentClickListener = new com.pellemex.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first pass sets every view, the click listeners included.
        invalidateAll();
    }

    /**
     * Assigns 0x800 rather than OR-ing it in, because every mask tested in executeBindings
     * contains 0x800, so this one bit already forces every branch to run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts, including bits from observable fields that changed after the last pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by the data binding framework; each recognised id is the same id its
     * typed setter passes to notifyPropertyChanged. The value is cast to the setter's type, so a
     * wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setThemeNumber((java.lang.Integer) variable);
        }
        else if (25 == variableId) {
            setImgUrl((java.lang.String) variable);
        }
        else if (38 == variableId) {
            setIsNightMode((java.lang.Boolean) variable);
        }
        else if (15 == variableId) {
            setCommentsViewModel((com.pellemex.mvvm.viewmodels.quran.CommentsViewModel) variable);
        }
        else {
            // Unknown ids are rejected with false instead of throwing, so a caller can try another
            // binding.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each of the four setters follows the same order: store the field, set its own dirty bit
     * under the lock, notify property observers, then schedule a rebind. The bit must be set
     * before requestRebind or the pass could run without seeing the change.
     */
    @Override
    public void setThemeNumber(@Nullable java.lang.Integer ThemeNumber) {
        this.mThemeNumber = ThemeNumber;
        synchronized(this) {
            // Bit 0x80 feeds the masks 0xec0 and 0xfc0, so a theme change reaches the button tints
            // and the recomputed colours.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setImgUrl(@Nullable java.lang.String ImgUrl) {
        this.mImgUrl = ImgUrl;
        synchronized(this) {
            // Bit 0x100 appears only in 0xfc0 and 0xb00, so a new URL reloads just the header
            // image and does not touch the view model reads.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setIsNightMode(@Nullable java.lang.Boolean IsNightMode) {
        this.mIsNightMode = IsNightMode;
        synchronized(this) {
            // Bit 0x200 is part of 0xa00, so a night-mode change recomputes every colour and
            // drawable in the night-mode block as well as the tints and the image.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setCommentsViewModel(@Nullable com.pellemex.mvvm.viewmodels.quran.CommentsViewModel CommentsViewModel) {
        this.mCommentsViewModel = CommentsViewModel;
        synchronized(this) {
            // Bit 0x400 is in every 0xc.. mask, so replacing the view model rereads all seven
            // observables and re-registers each one.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Called when an observable registered by updateRegistration changes; localFieldId is the slot
     * number given there, and each case turns it into the dirty bit 1 shifted left by that slot,
     * for example slot 3 giving 0x8.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommentsViewModelEditCommentImageVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeCommentsViewModelEditReplyImageVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeCommentsViewModelAddCommentImageVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeCommentsViewModelAddCommentProgressBar((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeCommentsViewModelGetCommentProgressBar((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeCommentsViewModelCommentText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeCommentsViewModelIsSendCommentEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // A slot outside 0 to 6 is ignored and reports no rebind.
        return false;
    }
    /**
     * Each of the seven handlers reacts only to fieldId 0, the id an ObservableInt or
     * ObservableField reports for a whole-value change; other field ids return false and set no
     * bit.
     */
    private boolean onChangeCommentsViewModelEditCommentImageVisibility(androidx.databinding.ObservableInt CommentsViewModelEditCommentImageVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentsViewModelEditReplyImageVisibility(androidx.databinding.ObservableInt CommentsViewModelEditReplyImageVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentsViewModelAddCommentImageVisibility(androidx.databinding.ObservableInt CommentsViewModelAddCommentImageVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentsViewModelAddCommentProgressBar(androidx.databinding.ObservableInt CommentsViewModelAddCommentProgressBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentsViewModelGetCommentProgressBar(androidx.databinding.ObservableInt CommentsViewModelGetCommentProgressBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentsViewModelCommentText(androidx.databinding.ObservableField<java.lang.String> CommentsViewModelCommentText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentsViewModelIsSendCommentEnabled(androidx.databinding.ObservableField<java.lang.Boolean> CommentsViewModelIsSendCommentEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind the setters and observers request. It snapshots the dirty bits, derives
     * the values whose masks match, may add further bits to the local copy to pick between
     * night-mode or send-enabled drawables, and finally applies to each view only the values whose
     * mask matched.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a change arriving during this
        // pass sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so a setter running during the pass cannot
        // change a value halfway through.
        java.lang.Integer themeNumber = mThemeNumber;
        java.lang.String imgUrl = mImgUrl;
        java.lang.Boolean isNightMode = mIsNightMode;
        com.pellemex.mvvm.viewmodels.quran.CommentsViewModel commentsViewModel = mCommentsViewModel;
        int themeNumberInt;
        // The theme number is needed only by the tint calls, which run under the same mask 0xec0;
        // safeUnbox turns a null Integer into 0.
        if ((dirtyFlags & 0xec0L) != 0) {
            // read themeNumber
            themeNumberInt = ViewDataBinding.safeUnbox(themeNumber);
        } else {
            themeNumberInt = 0;
        }
        // Held in a local because it is used only for the night branch of the bottom bar colour
        // below.
        int nightBottomColorRes = R.color.color_5f5f5f;
        int commentHintColor;
        int commentTextColor;
        boolean safeUnboxIsNightMode;
        int backgroundColor;
        Drawable commentContainerBackground;
        Drawable closeIconDrawable;
        int noCommentsTextColor;
        Drawable loadingProgressDrawable;
        Drawable noCommentsDrawable;
        int bottomLayoutColor;
        int textView2Color;
        int themeTextColor;
        int termsTextColor;
        // Mask 0xfc0 is 0xec0 plus the image URL bit, because setImageUrl2 also needs the unboxed
        // night flag; a null Boolean unboxes to false, which selects the day resources.
        if ((dirtyFlags & 0xfc0L) != 0) {
            // read isNightMode
            safeUnboxIsNightMode = ViewDataBinding.safeUnbox(isNightMode);
            // Under night mode or a full rebind these OR extra bits into the local dirtyFlags copy
            // only, choosing between night and day variants later in the pass; mDirtyFlags is not
            // affected.
            if ((dirtyFlags & 0xa00L) != 0) {
                dirtyFlags |= safeUnboxIsNightMode ? 724281368576L : 362140684288L;
            }
            if ((dirtyFlags & 0x4000000L) != 0) {
                dirtyFlags |= safeUnboxIsNightMode ? 8589934592L : 4294967296L;
            }
            if ((dirtyFlags & 0xa00L) != 0) {
                // ThemesHandler resolves the colour or drawable from the key string and the night
                // flag; parentView and header only provide the context for the lookup.
                backgroundColor = ThemesHandler.getColorWithThemes(parentView, "pellemex_background", safeUnboxIsNightMode);
                textView2Color = (safeUnboxIsNightMode) ? (getColorFromResource(textView2, R.color.white)) : (getColorFromResource(textView2, R.color.black));
                commentHintColor = (safeUnboxIsNightMode) ? (getColorFromResource(commentedittext, R.color.color_CBCBCB)) : (getColorFromResource(commentedittext, R.color.color_959FAF));
                commentContainerBackground = AppCompatResources.getDrawable(commentContainer.getContext(),
                        safeUnboxIsNightMode ? R.drawable.comment_border_background_night_mode
                        : R.drawable.comment_border_background);
                loadingProgressDrawable = ThemesHandler.getImageDrawableInNightModeWithThemes(parentView, "loading_progress", safeUnboxIsNightMode);
                // Worked example: night false picks R.color.color_E8EBF0, night true picks
                // color_5f5f5f through nightBottomColorRes.
                bottomLayoutColor = getColorFromResource(bottomLayout, !safeUnboxIsNightMode ? R.color.color_E8EBF0 : nightBottomColorRes);
                commentTextColor = (safeUnboxIsNightMode) ? (getColorFromResource(commentedittext, R.color.white)) : (getColorFromResource(commentedittext, R.color.black));
                themeTextColor = ThemesHandler.getColorWithThemes(parentView, "theme_txt_color", safeUnboxIsNightMode);
                closeIconDrawable = ThemesHandler.getImageDrawableInNightModeWithThemes(header, "meaning_close", safeUnboxIsNightMode);
                noCommentsDrawable = AppCompatResources.getDrawable(noCommentsImage.getContext(),
                        safeUnboxIsNightMode ? R.drawable.no_comments_night_mode : R.drawable.no_comments);
                noCommentsTextColor = getColorFromResource(noCommentsText, safeUnboxIsNightMode ? R.color.color_CBCBCB : R.color.color_5f5f5f);
                termsTextColor = getColorFromResource(terms, safeUnboxIsNightMode ? R.color.color_CBCBCB : R.color.black);
            } else {
                // These placeholders only satisfy definite assignment; every value is applied
                // under nightModeFlags, which uses the same 0xa00 mask, so the zeros and nulls
                // never reach a view.
                closeIconDrawable = null;
                termsTextColor = 0;
                commentContainerBackground = null;
                backgroundColor = 0;
                textView2Color = 0;
                loadingProgressDrawable = null;
                commentTextColor = 0;
                themeTextColor = 0;
                bottomLayoutColor = 0;
                noCommentsTextColor = 0;
                commentHintColor = 0;
                noCommentsDrawable = null;
            }
        } else {
            noCommentsTextColor = 0;
            commentHintColor = 0;
            closeIconDrawable = null;
            termsTextColor = 0;
            commentContainerBackground = null;
            // With no theme, night or URL change the night flag defaults to false, and none of the
            // blocks that read it run in this case.
            safeUnboxIsNightMode = false;
            noCommentsDrawable = null;
            textView2Color = 0;
            loadingProgressDrawable = null;
            commentTextColor = 0;
            themeTextColor = 0;
            bottomLayoutColor = 0;
            backgroundColor = 0;
        }
        boolean dialogsSafeUnboxIsSendEnabled;
        Drawable editCommentDrawable;
        int commentsViewModelEditCommentImageVisibilityInt0;
        OnTextChangedImpl commentsViewModelOnTextChanged;
        java.lang.String commentsViewModelCommentTextGet;
        int commentsViewModelEditReplyImageVisibilityInt0;
        int commentsViewModelAddCommentImageVisibilityInt0;
        int commentsViewModelAddCommentProgressBarInt0;
        int commentsViewModelGetCommentProgressBarGet1;
        Drawable editReplyDrawable;
        // Mask 0xeff covers the seven observable bits, the theme and night bits, the view model
        // and the full rebind, so every view-model read below is skipped when only the image URL
        // changed.
        if ((dirtyFlags & 0xeffL) != 0) {
            // Each observable is read in four steps: fetch it from the view model, register it in
            // its slot so later changes reach onFieldChange, read its value, and fall back to 0 or
            // null when the view model or the field is null.
            if ((dirtyFlags & 0xc01L) != 0) {
                // read commentsViewModel.editCommentImageVisibility
                ObservableInt commentsViewModelEditCommentImageVisibility;
                if (commentsViewModel != null) {
                    commentsViewModelEditCommentImageVisibility = commentsViewModel.getEditCommentImageVisibility();
                } else {
                    commentsViewModelEditCommentImageVisibility = null;
                }
                // updateRegistration swaps the listener from the previously registered observable
                // to this one, and passing null drops the old registration, so an observable left
                // behind by a replaced view model stops triggering rebinds.
                updateRegistration(0, commentsViewModelEditCommentImageVisibility);
                if (commentsViewModelEditCommentImageVisibility != null) {
                    commentsViewModelEditCommentImageVisibilityInt0 = commentsViewModelEditCommentImageVisibility.get();
                } else {
                    // The fallback 0 equals View.VISIBLE, so with a null view model the edit
                    // button is shown rather than hidden.
                    commentsViewModelEditCommentImageVisibilityInt0 = 0;
                }
            } else {
                commentsViewModelEditCommentImageVisibilityInt0 = 0;
            }
            // The watcher is prepared only on a view model or full change, and only when a view
            // model exists; otherwise null is passed, which removes the watcher from the edit
            // text.
            if ((dirtyFlags & 0xc00L) != 0 && commentsViewModel != null) {
                // read commentsViewModel::onTextChanged
                OnTextChangedImpl listener = this.textChangedListener;
                if (listener == null) {
                    listener = new OnTextChangedImpl();
                    this.textChangedListener = listener;
                }
                // setValue returns this watcher once it points at the current view model.
                commentsViewModelOnTextChanged = listener.setValue(commentsViewModel);
            } else {
                commentsViewModelOnTextChanged = null;
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                // read commentsViewModel.editReplyImageVisibility
                ObservableInt commentsViewModelEditReplyImageVisibility;
                if (commentsViewModel != null) {
                    commentsViewModelEditReplyImageVisibility = commentsViewModel.getEditReplyImageVisibility();
                } else {
                    commentsViewModelEditReplyImageVisibility = null;
                }
                updateRegistration(1, commentsViewModelEditReplyImageVisibility);
                if (commentsViewModelEditReplyImageVisibility != null) {
                    commentsViewModelEditReplyImageVisibilityInt0 = commentsViewModelEditReplyImageVisibility.get();
                } else {
                    commentsViewModelEditReplyImageVisibilityInt0 = 0;
                }
            } else {
                commentsViewModelEditReplyImageVisibilityInt0 = 0;
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                // read commentsViewModel.addCommentImageVisibility
                ObservableInt commentsViewModelAddCommentImageVisibility;
                if (commentsViewModel != null) {
                    commentsViewModelAddCommentImageVisibility = commentsViewModel.getAddCommentImageVisibility();
                } else {
                    commentsViewModelAddCommentImageVisibility = null;
                }
                updateRegistration(2, commentsViewModelAddCommentImageVisibility);
                if (commentsViewModelAddCommentImageVisibility != null) {
                    commentsViewModelAddCommentImageVisibilityInt0 = commentsViewModelAddCommentImageVisibility.get();
                } else {
                    commentsViewModelAddCommentImageVisibilityInt0 = 0;
                }
            } else {
                commentsViewModelAddCommentImageVisibilityInt0 = 0;
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                // read commentsViewModel.addCommentProgressBar
                ObservableInt commentsViewModelAddCommentProgressBar;
                if (commentsViewModel != null) {
                    commentsViewModelAddCommentProgressBar = commentsViewModel.getAddCommentProgressBar();
                } else {
                    commentsViewModelAddCommentProgressBar = null;
                }
                updateRegistration(3, commentsViewModelAddCommentProgressBar);
                if (commentsViewModelAddCommentProgressBar != null) {
                    commentsViewModelAddCommentProgressBarInt0 = commentsViewModelAddCommentProgressBar.get();
                } else {
                    commentsViewModelAddCommentProgressBarInt0 = 0;
                }
            } else {
                commentsViewModelAddCommentProgressBarInt0 = 0;
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                // read commentsViewModel.getCommentProgressBar
                ObservableInt commentsViewModelGetCommentProgressBar;
                if (commentsViewModel != null) {
                    commentsViewModelGetCommentProgressBar = commentsViewModel.getGetCommentProgressBar();
                } else {
                    commentsViewModelGetCommentProgressBar = null;
                }
                updateRegistration(4, commentsViewModelGetCommentProgressBar);
                if (commentsViewModelGetCommentProgressBar != null) {
                    commentsViewModelGetCommentProgressBarGet1 = commentsViewModelGetCommentProgressBar.get();
                } else {
                    commentsViewModelGetCommentProgressBarGet1 = 0;
                }
            } else {
                commentsViewModelGetCommentProgressBarGet1 = 0;
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                // read commentsViewModel.commentText
                ObservableField<String> commentsViewModelCommentText;
                if (commentsViewModel != null) {
                    commentsViewModelCommentText = commentsViewModel.getCommentText();
                } else {
                    commentsViewModelCommentText = null;
                }
                updateRegistration(5, commentsViewModelCommentText);
                if (commentsViewModelCommentText != null) {
                    commentsViewModelCommentTextGet = commentsViewModelCommentText.get();
                } else {
                    commentsViewModelCommentTextGet = null;
                }
            } else {
                commentsViewModelCommentTextGet = null;
            }
            // The send-enabled field is also read when only the theme or night flag changed,
            // because the three tint calls need its current value as well.
            if ((dirtyFlags & 0xec0L) != 0) {
                // read commentsViewModel.isSendCommentEnabled
                ObservableField<Boolean> commentsViewModelIsSendCommentEnabled;
                if (commentsViewModel != null) {
                    commentsViewModelIsSendCommentEnabled = commentsViewModel.isSendCommentEnabled();
                } else {
                    commentsViewModelIsSendCommentEnabled = null;
                }
                updateRegistration(6, commentsViewModelIsSendCommentEnabled);
                // A null field or a null Boolean both unbox to false, which gives the inactive
                // drawables and disabled buttons.
                dialogsSafeUnboxIsSendEnabled = ViewDataBinding.safeUnbox(commentsViewModelIsSendCommentEnabled != null ? commentsViewModelIsSendCommentEnabled.get() : null);
                if ((dirtyFlags & 0xc40L) != 0) {
                    dirtyFlags |= dialogsSafeUnboxIsSendEnabled ? 2228224L : 1114112L;
                }
                // These bits choose the add button drawable later: 0x8000000 when sending is
                // enabled, 0x4000000 when it is not, and 0x4000000 leads to the inactive,
                // night-aware drawable below.
                if ((dirtyFlags & 0xe40L) != 0) {
                    if (dialogsSafeUnboxIsSendEnabled) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                // The edit and reply buttons switch between send_comment and
                // send_comment_not_active with no night variant, unlike the add button.
                if ((dirtyFlags & 0xc40L) != 0) {
                    if (dialogsSafeUnboxIsSendEnabled) {
                        editReplyDrawable = AppCompatResources.getDrawable(editReply.getContext(), R.drawable.send_comment);
                    } else {
                        editReplyDrawable = AppCompatResources.getDrawable(editReply.getContext(),
                                R.drawable.send_comment_not_active);
                    }
                    Context context;
                    int editCommentDrawableRes;
                    if (dialogsSafeUnboxIsSendEnabled) {
                        context = editComment.getContext();
                        editCommentDrawableRes = R.drawable.send_comment;
                    } else {
                        context = editComment.getContext();
                        editCommentDrawableRes = R.drawable.send_comment_not_active;
                    }
                    editCommentDrawable = AppCompatResources.getDrawable(context, editCommentDrawableRes);
                } else {
                    editCommentDrawable = null;
                    editReplyDrawable = null;
                }
            } else {
                dialogsSafeUnboxIsSendEnabled = false;
                editCommentDrawable = null;
                editReplyDrawable = null;
            }
        } else {
            dialogsSafeUnboxIsSendEnabled = false;
            editCommentDrawable = null;
            editReplyDrawable = null;
            commentsViewModelAddCommentImageVisibilityInt0 = 0;
            commentsViewModelCommentTextGet = null;
            commentsViewModelOnTextChanged = null;
            commentsViewModelEditReplyImageVisibilityInt0 = 0;
            commentsViewModelGetCommentProgressBarGet1 = 0;
            commentsViewModelAddCommentProgressBarInt0 = 0;
            commentsViewModelEditCommentImageVisibilityInt0 = 0;
        }
        // themeNumber or isNightMode changed
        long nightModeFlags = dirtyFlags & 0xa00L;
        int imageTintColor;
        // The header image is tinted a fixed grey at night and with the theme text colour by day;
        // both values come from the night-mode block computed above.
        if (nightModeFlags != 0) {
            if (safeUnboxIsNightMode) {
                imageTintColor = getColorFromResource(image, R.color.color_5f5f5f);
            } else {
                imageTintColor = themeTextColor;
            }
        } else {
            imageTintColor = 0;
        }
        int mainBackgroundColor;
        // Runs only when bit 0x4000 is set in the local flags; the value can be replaced just
        // below, where night mode forces color_2d2c2b.
        if ((dirtyFlags & 0x4000L) != 0) {
            // read @color/shade_
            mainBackgroundColor = ThemesHandler.getColorWithThemes(parentView, "shade_", safeUnboxIsNightMode);
        } else {
            mainBackgroundColor = 0;
        }
        Drawable addCommentDrawable;
        // Bit 0x4000000 is set above only when sending is disabled, so this chooses the inactive
        // add drawable, with a separate night version.
        if ((dirtyFlags & 0x4000000L) != 0) {
            if (safeUnboxIsNightMode) {
                addCommentDrawable = AppCompatResources.getDrawable(addComment.getContext(),
                        R.drawable.send_comment_not_active_night);
            } else {
                addCommentDrawable = AppCompatResources.getDrawable(addComment.getContext(), R.drawable.send_comment_not_active);
            }
        } else {
            addCommentDrawable = null;
        }
        // At night the main background is the fixed color_2d2c2b; by day it keeps the value read
        // through the shade_ key when that was read, otherwise 0.
        if (nightModeFlags != 0) {
            if (safeUnboxIsNightMode) {
                mainBackgroundColor = getColorFromResource(main, R.color.color_2d2c2b);
            }
        } else {
            mainBackgroundColor = 0;
        }
        long sendEnabledFlags = dirtyFlags & 0xe40L;
        // Reduces the send-enabled, view model, night and full-rebind bits to non-zero or zero;
        // only non-zero drives the add drawable below.
        int sendEnabledChanged = sendEnabledFlags < 0L ? -1 : sendEnabledFlags == 0L ? 0 : 1;
        if (sendEnabledChanged != 0) {
            // Worked example: if sending is enabled the active send_comment drawable replaces the
            // inactive one; if it is disabled, the inactive drawable chosen from bit 0x4000000 is
            // kept.
            if (dialogsSafeUnboxIsSendEnabled) {
                addCommentDrawable = AppCompatResources.getDrawable(addComment.getContext(), R.drawable.send_comment);
            }
        } else {
            addCommentDrawable = null;
        }
        // The enabled state and drawables of the send buttons change together, so a disabled
        // button never shows the active icon.
        if ((dirtyFlags & 0xc40L) != 0) {
            this.addComment.setEnabled(dialogsSafeUnboxIsSendEnabled);
            this.editComment.setEnabled(dialogsSafeUnboxIsSendEnabled);
            ImageViewBindingAdapter.setImageDrawable(this.editComment, editCommentDrawable);
            this.editReply.setEnabled(dialogsSafeUnboxIsSendEnabled);
            ImageViewBindingAdapter.setImageDrawable(this.editReply, editReplyDrawable);
        }
        // This mask is wider than the one above, so a night-only change also refreshes the add
        // drawable for its night variant.
        if (sendEnabledChanged != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.addComment, addCommentDrawable);
        }
        // Listeners are attached only on a full rebind, because they look up the view model when
        // clicked rather than capturing it.
        if ((dirtyFlags & 0x800L) != 0) {
            this.addComment.setOnClickListener(addCommentClickListener);
            this.editComment.setOnClickListener(editCommentClickListener);
        }
        // The values are View visibility constants held by the view model; a null view model gives
        // 0, that is VISIBLE.
        if ((dirtyFlags & 0xc04L) != 0) {
            this.addComment.setVisibility(commentsViewModelAddCommentImageVisibilityInt0);
        }
        // Tinting depends on send-enabled, night mode and theme together, so it reruns when any of
        // the three changes.
        if ((dirtyFlags & 0xec0L) != 0) {
                BindingAdapterKt.tint(this.addComment, dialogsSafeUnboxIsSendEnabled, safeUnboxIsNightMode, themeNumberInt);
                BindingAdapterKt.tint(this.editComment, dialogsSafeUnboxIsSendEnabled, safeUnboxIsNightMode, themeNumberInt);
                BindingAdapterKt.tint(this.editReply, dialogsSafeUnboxIsSendEnabled, safeUnboxIsNightMode, themeNumberInt);
        }
        // Applies every colour and drawable derived in the night-mode block; the line divider and
        // the terms link colour both reuse themeTextColor.
        if (nightModeFlags != 0) {
            ViewBindingAdapter.setBackground(this.bottomLayout, Converters.convertColorToDrawable(bottomLayoutColor));
            this.commentedittext.setTextColor(commentTextColor);
            this.commentedittext.setHintTextColor(commentHintColor);
            ImageViewBindingAdapter.setImageDrawable(this.fragmentBookmarksBackIm, closeIconDrawable);
            this.getCommentProgress.setIndeterminateDrawable(loadingProgressDrawable);
            ViewBindingAdapter.setBackground(this.line, Converters.convertColorToDrawable(themeTextColor));
            ViewBindingAdapter.setBackground(this.main, Converters.convertColorToDrawable(mainBackgroundColor));
            ImageViewBindingAdapter.setImageDrawable(this.noCommentsImage, noCommentsDrawable);
            ViewBindingAdapter.setBackground(this.commentContainer, commentContainerBackground);
            this.noCommentsText.setTextColor(noCommentsTextColor);
            ViewBindingAdapter.setBackground(this.parentView, Converters.convertColorToDrawable(backgroundColor));
            this.sendCommentProgress.setIndeterminateDrawable(loadingProgressDrawable);
            this.terms.setTextColor(termsTextColor);
            this.terms.setLinkTextColor(themeTextColor);
            this.textView2.setTextColor(textView2Color);
            // setImageTintList exists only from API 21, so on older devices the header image keeps
            // its default tint.
            if (getBuildSdkInt() >= 21) {
                this.image.setImageTintList(Converters.convertColorToColorStateList(imageTintColor));
            }
        }
        // TextViewBindingAdapter.setText leaves the field unchanged when the text already matches,
        // which stops the two-way loop with the inverse listener from resetting the cursor on each
        // keystroke.
        if ((dirtyFlags & 0xc20L) != 0) {
            TextViewBindingAdapter.setText(this.commentedittext, commentsViewModelCommentTextGet);
        }
        // The watcher forwards each change both to the view model's onTextChanged and to the
        // inverse listener; the before and after callbacks are unused.
        if ((dirtyFlags & 0xc00L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.commentedittext, null, commentsViewModelOnTextChanged, null, commentedittextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            this.editComment.setVisibility(commentsViewModelEditCommentImageVisibilityInt0);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            this.editReply.setVisibility(commentsViewModelEditReplyImageVisibilityInt0);
        }
        // The loading progress bar's visibility is the raw ObservableInt value, so the view model
        // must hold a valid View visibility constant.
        if ((dirtyFlags & 0xc10L) != 0) {
            this.getCommentProgress.setVisibility(commentsViewModelGetCommentProgressBarGet1);
        }
        // Mask 0xb00 reloads the image on a URL, night-mode or full change, because setImageUrl2
        // takes the night flag too.
        if ((dirtyFlags & 0xb00L) != 0) {
            BindingAdapterKt.setImageUrl2(this.image, imgUrl, safeUnboxIsNightMode);
        }
        // The sending progress bar is driven by addCommentProgressBar, a different field from the
        // loading bar above.
        if ((dirtyFlags & 0xc08L) != 0) {
            this.sendCommentProgress.setVisibility(commentsViewModelAddCommentProgressBarInt0);
        }
    }

    /**
     * Adapts the view model's onTextChanged method to the text-changed callback that
     * TextViewBindingAdapter expects; one instance is reused and retargeted through setValue.
     */
    public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged {
        private com.pellemex.mvvm.viewmodels.quran.CommentsViewModel value;

        /**
         * Calls through to the current view model with no null check, so it depends on setValue
         * having received a non-null model; executeBindings attaches it only in that case.
         */
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            value.onTextChanged(arg0, arg1, arg2, arg3);
        }

        /**
         * Returns null for a null model, so the caller attaches no watcher instead of one that
         * would fail on each keystroke.
         */
        public CommentsFragmentBindingImpl.OnTextChangedImpl setValue(com.pellemex.mvvm.viewmodels.quran.CommentsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    // Inverse Binding Event Handlers
    private InverseBindingListener commentedittextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each edit of commentedittext; setting commentText notifies slot 5, which marks
        // 0x20 and rebinds the text, which then matches and is left unchanged.
        @Override
        public void onChange() {
            // writes the edited text back into commentsViewModel.commentText
            java.lang.String commentedittextText = TextViewBindingAdapter.getTextString(commentedittext);
            // The view model is read into a local once, so a setter on another thread cannot null
            // it between the check and the write; with no view model or no commentText field the
            // edit is dropped.
            CommentsViewModel commentsViewModel = mCommentsViewModel;
            if (commentsViewModel != null) {
                ObservableField<String> commentText = commentsViewModel.getCommentText();
                if (commentText != null) {
                    commentText.set(commentedittextText);
                }
            }
        }
    };

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source ids match those given to the two listeners in the constructor; any other id does
        // nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // commentsViewModel != null
                boolean commentsViewModelJavaLangObjectNull = false;
                // commentsViewModel
                com.pellemex.mvvm.viewmodels.quran.CommentsViewModel commentsViewModel = mCommentsViewModel;

                // The null check lets a click that arrives before a view model is set, or after it
                // is cleared, pass without effect.
                commentsViewModelJavaLangObjectNull = (commentsViewModel) != (null);
                if (commentsViewModelJavaLangObjectNull) {
                    commentsViewModel.editComment();
                }
                break;
            }
            // Add-button click: same local copy and null check as the edit case, then the view
            // model's addComment is called.
            case 1: {
                // localize variables for thread safety
                // commentsViewModel != null
                boolean commentsViewModelJavaLangObjectNull = false;
                // commentsViewModel
                com.pellemex.mvvm.viewmodels.quran.CommentsViewModel commentsViewModel = mCommentsViewModel;

                commentsViewModelJavaLangObjectNull = (commentsViewModel) != (null);
                if (commentsViewModelJavaLangObjectNull) {
                    commentsViewModel.addComment();
                }
                break;
            }
        }
    }
}
