/*
 * Binds a report screen's views to a ReportViewModel and a night-mode flag through the AndroidX
 * data binding ViewDataBinding cycle. Setters and observable callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose bits are set. Five view-model observables are watched
 * through local slots 0 to 4, and the comment EditText writes its text back into commentText. Both
 * buttons route clicks through _internalCallbackOnClick to the view model, and night mode picks
 * the text colours, drawables and button tint.
 */
package com.pellemex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pellemex.R;
import com.pellemex.generated.callback.OnClickListener;
import com.pellemex.mvvm.listeners.ThemesHandler;
import com.pellemex.mvvm.viewmodels.quran.ReportViewModel;
import com.pellemex.view.NewFontTextView;

/**
 * Implements OnClickListener.Listener so the two click callbacks built in the constructor report
 * back here with their source id.
 */
public class ReportBindingImpl extends ReportBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expression are found by id and take slots 9 and 10, after the nine
     * tagged views in slots 0 to 8.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.parent, 9);
        sViewsWithIds.put(R.id.radio_Report, 10);
    }
    // views
    @NonNull
    private final ScrollView scrollView;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final NewFontTextView titleView;
    @NonNull
    private final Button commentButton;
    @NonNull
    private final Button replyButton;
    // click callbacks
    @Nullable
    private final View.OnClickListener mReplyCallback;
    @Nullable
    private final View.OnClickListener mCommentCallback;
    // listeners
    private OnTextChangedImpl mTextChanged;
    // Inverse Binding Event Handlers
    private InverseBindingListener commentTextChangedListener = new InverseBindingListener() {
        // Called by the text watcher after the user edits commentEditText, copying the new text
        // back into the view model's commentText field.
        @Override
        public void onChange() {
            // Inverse of reportViewModel.commentText.get()
            //         is reportViewModel.getCommentText().set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(commentEditText);
            // localize variables for thread safety
            ReportViewModel reportViewModel = mReportViewModel;
            // With no view model or no commentText field, the edit is simply not copied back.
            if (reportViewModel != null) {
                ObservableField<String> reportViewModelCommentText = reportViewModel.getCommentText();
                if (reportViewModelCommentText != null) {
                    reportViewModelCommentText.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Bits are 0x1 isSendCommentEnabled, 0x2 commentText, 0x4 reply visibility, 0x8 comment
     * visibility, 0x10 load progress, 0x40 isNightMode, 0x80 reportViewModel and 0x100 a full
     * pass. Starting at -1 makes hasPendingBindings true until the constructor's invalidateAll
     * narrows it to 0x100.
     */
    private long mDirtyFlags = -1L;

    public ReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 11 views from the inflated tree into an array, and the private
        // constructor casts them by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable slots, matching the five updateRegistration ids used
        // in executeBindings. The array indices must agree with the tagged layout and with
        // sViewsWithIds.
        super(bindingComponent, root, 5
            , (EditText) bindings[6]
            , (ImageView) bindings[2]
            , (FrameLayout) bindings[9]
            , (RadioGroup) bindings[10]
            , (ProgressBar) bindings[4]
            , (RelativeLayout) bindings[5]
            );
        // Each tagged view has its lookup tag cleared once it is held in a field.
        this.commentEditText.setTag(null);
        this.exit.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.titleView = (NewFontTextView) bindings[3];
        this.titleView.setTag(null);
        this.commentButton = (Button) bindings[7];
        this.commentButton.setTag(null);
        this.replyButton = (Button) bindings[8];
        this.replyButton.setTag(null);
        this.sendCommentProgress.setTag(null);
        this.writeComment.setTag(null);
        // Links the root view to this binding so the library can find the binding from the view
        // later.
        setRootTag(root);
        // listeners
        mReplyCallback = new OnClickListener(this, 2);
        // Source ids 1 and 2 select the branch in _internalCallbackOnClick: 1 for commentButton
        // and 2 for replyButton.
        mCommentCallback = new OnClickListener(this, 1);
        // Schedules a first full pass over every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x100 is part of every mask tested in executeBindings,
                // so one full pass refreshes all views and attaches the click listeners.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial -1, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are matched to setters here. An unknown id returns false so the caller knows this
        // binding has no such variable, and a value of the wrong type throws ClassCastException.
        if (70 == variableId) {
            setThemeNumber((Integer) variable);
        }
        else if (38 == variableId) {
            setIsNightMode((Boolean) variable);
        }
        else if (1 == variableId) {
            setReportViewModel((ReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setThemeNumber(@Nullable Integer ThemeNumber) {
        this.mThemeNumber = ThemeNumber;
    }
    @Override
    public void setIsNightMode(@Nullable Boolean IsNightMode) {
        this.mIsNightMode = IsNightMode;
        synchronized(this) {
            // Only the night-mode bit is set, so the next pass redoes colours and drawables but
            // rereads no view-model fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setReportViewModel(@Nullable ReportViewModel ReportViewModel) {
        this.mReportViewModel = ReportViewModel;
        synchronized(this) {
            // 0x80 is in every view-model mask. A new view model therefore makes the next pass
            // reread all five observables, move their registrations and repoint the text handler.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Unknown slots return false and
        // request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeReportViewModelIsSendCommentEnabled((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeReportViewModelCommentText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeReportViewModelSendReportReplyVisibility((ObservableInt) object, fieldId);
            case 3 :
                return onChangeReportViewModelSendReportCommentVisibility((ObservableInt) object, fieldId);
            case 4 :
                return onChangeReportViewModelLoadReportProgress((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReportViewModelIsSendCommentEnabled(ObservableBoolean ReportViewModelIsSendCommentEnabled, int fieldId) {
        // Observable fields report a plain set with field id 0, and any other id is ignored.
        // Returning true marks the bit and lets the library schedule the rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReportViewModelCommentText(ObservableField<String> ReportViewModelCommentText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReportViewModelSendReportReplyVisibility(ObservableInt ReportViewModelSendReportReplyVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReportViewModelSendReportCommentVisibility(ObservableInt ReportViewModelSendReportCommentVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReportViewModelLoadReportProgress(ObservableInt ReportViewModelLoadReportProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared together under the lock, so a change that arrives mid-pass
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isNightMode = mIsNightMode;
        ReportViewModel reportViewModel = mReportViewModel;
        int replyButtonTextColor = 0;
        Drawable closeDrawable = null;
        int titleViewTextColor = 0;
        int commentButtonTextColor = 0;
        Drawable progressDrawable = null;
        Drawable backgroundDrawable = null;
        int commentEditTextColor = 0;
        int buttonTintColor = 0;
        OnTextChangedImpl textChangedHandler = null;
        String reportViewModelCommentTextGet = null;
        int writeCommentVisibility = 0;
        int reportViewModelSendReportCommentVisibilityGet = 0;
        int reportViewModelSendReportReplyVisibilityGet = 0;
        int reportViewModelLoadReportProgressGet = 0;
        boolean isSendCommentEnabledGet = false;
        ObservableBoolean reportViewModelIsSendCommentEnabled = null;
        ObservableField<String> reportViewModelCommentText = null;
        ObservableInt reportViewModelLoadReportProgress = null;
        ObservableInt reportViewModelSendReportReplyVisibility = null;
        ObservableInt reportViewModelSendReportCommentVisibility = null;

        // 0x140 means night mode or a full pass. For example, after setIsNightMode alone
        // dirtyFlags is 0x40: 0x40 & 0x140 is nonzero so this block runs, while 0x40 & 0x181 is
        // zero so the view model is not reread.
        if ((dirtyFlags & 0x140L) != 0) {
            // A null isNightMode unboxes to false, so an unset flag means day colours.
            boolean isNightModeUnboxed = safeUnbox(isNightMode);
            if ((dirtyFlags & 0x140L) != 0) {
                if (isNightModeUnboxed) {
                        dirtyFlags |= 0x15400L;
                }
                else {
                        dirtyFlags |= 0xAA00L;
                }
            }

            // Button text is black at night and white by day; the title and comment text below use
            // the reverse.
            replyButtonTextColor = isNightModeUnboxed ? getColorFromResource(replyButton, R.color.black)
                    : getColorFromResource(replyButton, R.color.white);
            // The drawables and the tint colour come from ThemesHandler by resource name, resolved
            // against the parent view with the night flag.
            closeDrawable = ThemesHandler.getImageDrawableInNightModeWithThemes(parent, "meaning_close", isNightModeUnboxed);
            titleViewTextColor = isNightModeUnboxed ? getColorFromResource(titleView, R.color.white)
                    : getColorFromResource(titleView, R.color.black);
            commentButtonTextColor = isNightModeUnboxed ? getColorFromResource(commentButton, R.color.black)
                    : getColorFromResource(commentButton, R.color.white);
            progressDrawable = ThemesHandler.getImageDrawableInNightModeWithThemes(parent, "loading_progress", isNightModeUnboxed);
            backgroundDrawable = ThemesHandler.getImageDrawableInNightModeWithThemes(parent, "report_rounded_bg", isNightModeUnboxed);
            commentEditTextColor = isNightModeUnboxed ? getColorFromResource(commentEditText, R.color.white)
                    : getColorFromResource(commentEditText, R.color.black);
            buttonTintColor = ThemesHandler.getColorWithThemes(parent, "theme_txt_color", isNightModeUnboxed);
        }
        // Runs for a change to isSendCommentEnabled, a new view model or a full pass.
        if ((dirtyFlags & 0x181L) != 0) {

                if (reportViewModel != null) {
                    // read reportViewModel.isSendCommentEnabled
                    reportViewModelIsSendCommentEnabled = reportViewModel.isSendCommentEnabled();
                }
                // Registers this binding on the current observable in slot 0, replacing the old
                // registration, so its next change arrives at onFieldChange case 0.
                updateRegistration(0, reportViewModelIsSendCommentEnabled);


                // With no view model or no field the flag stays false, so writeComment becomes
                // GONE.
                if (reportViewModelIsSendCommentEnabled != null) {
                    // read reportViewModel.isSendCommentEnabled.get()
                    isSendCommentEnabledGet = reportViewModelIsSendCommentEnabled.get();
                }
            if((dirtyFlags & 0x181L) != 0) {
                if(isSendCommentEnabledGet) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read reportViewModel.isSendCommentEnabled.get() ? View.VISIBLE : View.GONE
                writeCommentVisibility = ((isSendCommentEnabledGet) ? (View.VISIBLE) : (View.GONE));
        }
        // The handler object is reused across passes and only repointed at the current view model.
        // With no view model, textChangedHandler stays null and the watcher is installed without
        // it.
        if ((dirtyFlags & 0x180L) != 0 && reportViewModel != null) {
            if (mTextChanged == null) {
                mTextChanged = new OnTextChangedImpl();
            }
            textChangedHandler = mTextChanged.setValue(reportViewModel);
        }
        // commentText is read and registered in slot 1 on a text change, a view-model change or a
        // full pass.
        if ((dirtyFlags & 0x182L) != 0) {

                if (reportViewModel != null) {
                    // read reportViewModel.commentText
                    reportViewModelCommentText = reportViewModel.getCommentText();
                }
                updateRegistration(1, reportViewModelCommentText);


                if (reportViewModelCommentText != null) {
                    // read reportViewModel.commentText.get()
                    reportViewModelCommentTextGet = reportViewModelCommentText.get();
                }
        }
        // The three visibility ints follow the same read, register and get steps in slots 2, 3 and
        // 4.
        if ((dirtyFlags & 0x184L) != 0) {

                if (reportViewModel != null) {
                    // read reportViewModel.sendReportReplyVisibility
                    reportViewModelSendReportReplyVisibility = reportViewModel.getSendReportReplyVisibility();
                }
                updateRegistration(2, reportViewModelSendReportReplyVisibility);


                // If the view model or field is null the value stays 0, which is View.VISIBLE, so
                // the reply button shows; the comment button and progress bar behave the same way.
                if (reportViewModelSendReportReplyVisibility != null) {
                    // read reportViewModel.sendReportReplyVisibility.get()
                    reportViewModelSendReportReplyVisibilityGet = reportViewModelSendReportReplyVisibility.get();
                }
        }
        if ((dirtyFlags & 0x188L) != 0) {

                if (reportViewModel != null) {
                    // read reportViewModel.sendReportCommentVisibility
                    reportViewModelSendReportCommentVisibility = reportViewModel.getSendReportCommentVisibility();
                }
                updateRegistration(3, reportViewModelSendReportCommentVisibility);


                if (reportViewModelSendReportCommentVisibility != null) {
                    // read reportViewModel.sendReportCommentVisibility.get()
                    reportViewModelSendReportCommentVisibilityGet = reportViewModelSendReportCommentVisibility.get();
                }
        }
        if ((dirtyFlags & 0x190L) != 0) {

                if (reportViewModel != null) {
                    // read reportViewModel.loadReportProgress
                    reportViewModelLoadReportProgress = reportViewModel.getLoadReportProgress();
                }
                updateRegistration(4, reportViewModelLoadReportProgress);


                if (reportViewModelLoadReportProgress != null) {
                    // read reportViewModel.loadReportProgress.get()
                    reportViewModelLoadReportProgressGet = reportViewModelLoadReportProgress.get();
                }
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // TextViewBindingAdapter.setText leaves the EditText alone when its text already
            // matches. This keeps the write-back from commentTextChangedListener from looping.
            TextViewBindingAdapter.setText(this.commentEditText, reportViewModelCommentTextGet);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.commentEditText.setTextColor(commentEditTextColor);
            ImageViewBindingAdapter.setImageDrawable(this.exit, closeDrawable);
            ViewBindingAdapter.setBackground(this.contentLayout, backgroundDrawable);
            this.titleView.setTextColor(titleViewTextColor);
            this.commentButton.setTextColor(commentButtonTextColor);
            this.replyButton.setTextColor(replyButtonTextColor);
            this.sendCommentProgress.setIndeterminateDrawable(progressDrawable);
            // setBackgroundTintList exists only from API 21, so older devices keep the default
            // button background.
            if(getBuildSdkInt() >= 21) {
                this.commentButton.setBackgroundTintList(Converters.convertColorToColorStateList(buttonTintColor));
                this.replyButton.setBackgroundTintList(Converters.convertColorToColorStateList(buttonTintColor));
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Replaces the watcher this adapter installed earlier. The inverse listener is
            // attached even with no view model, so edits still reach commentTextChangedListener.
            TextViewBindingAdapter.setTextWatcher(this.commentEditText, (TextViewBindingAdapter.BeforeTextChanged) null, textChangedHandler, (TextViewBindingAdapter.AfterTextChanged) null, commentTextChangedListener);
        }
        // Click listeners are attached only on a full pass. They read mReportViewModel at click
        // time, so a new view model needs no reattachment.
        if ((dirtyFlags & 0x100L) != 0) {
            this.commentButton.setOnClickListener(mCommentCallback);
            this.replyButton.setOnClickListener(mReplyCallback);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.commentButton.setVisibility(reportViewModelSendReportCommentVisibilityGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.replyButton.setVisibility(reportViewModelSendReportReplyVisibilityGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.sendCommentProgress.setVisibility(reportViewModelLoadReportProgressGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.writeComment.setVisibility(writeCommentVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged {
        /**
         * The view model that text changes are forwarded to; executeBindings sets it before the
         * watcher is installed.
         */
        private ReportViewModel value;
        public OnTextChangedImpl setValue(ReportViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller pass no handler at all.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            value.onTextChanged(s, start, before, count);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ReportViewModel reportViewModel = mReportViewModel;
        boolean reportViewModelJavaLangObjectNull = false;

        // The view model is read once per click, and with none set the click does nothing. Source
        // id 1 calls reportCommentCall and 2 calls reportReplyCall.
        switch(sourceId) {
            case 1: {
                reportViewModelJavaLangObjectNull = (reportViewModel) != (null);
                if (reportViewModelJavaLangObjectNull) {
                    reportViewModel.reportCommentCall();
                }
                break;
            }
            case 2: {
                reportViewModelJavaLangObjectNull = (reportViewModel) != (null);
                if (reportViewModelJavaLangObjectNull) {
                    reportViewModel.reportReplyCall();
                }
                break;
            }
        }
    }
}
