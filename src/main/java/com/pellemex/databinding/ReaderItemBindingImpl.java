/*
 * Binds one reader list row. Six variables (app language, line visibility, night mode, theme
 * number, the Reader and a click listener) are stored by setters. Each setter marks its own bit in
 * mDirtyFlags and schedules a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose inputs changed. Clicks on the row root go through mCallback68 to
 * _internalCallbackOnClick, which hands the current Reader to the click listener. The flag mapping
 * block at the end of the class names each bit. Bit 0x40 stands for a full rebind and is part of
 * every update mask, so setting it alone refreshes everything.
 */
package com.pellemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellemex.R;
import com.pellemex.view.NewFontTextView;

public class ReaderItemBindingImpl extends ReaderItemBinding implements com.pellemex.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings is given no included layouts and no extra views to look
     * up by id; it fills its slots from the layout's binding tags alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The view in slot 2. executeBindings sets its visibility from lineVisibility and its
     * background from the night-mode flag.
     */
    @NonNull
    private final android.view.View mboundView2;
    /**
     * The only click callback, with source id 1. It is created once in the constructor and
     * attached to the root only when a pass sees the full-rebind bit.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback68;

    /**
     * mapBindings walks root and returns an array of three views indexed by binding slot, which
     * the private constructor unpacks.
     */
    public ReaderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ReaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (NewFontTextView) bindings[1]
            );
        // Slot 0 is the root ConstraintLayout, slot 1 is the readerName text view handed to the
        // superclass, and slot 2 is the extra view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each setTag(null) clears the marker tag the view carried for mapBindings. setRootTag
        // then links root to this binding so the binding can be found from the view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.readerName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback68 = new com.pellemex.generated.callback.OnClickListener(this, 1);
        // Marks the whole layout as pending, so the first executeBindings pass fills every view
        // and attaches the click callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the bits rather than OR-ing them, replacing the all-ones initial value.
                // 0x40 alone is enough because every mask tested in executeBindings includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x20 from setClickListener. No bind step acts on that
            // bit, but it stays set until executeBindings clears all bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a value to its typed setter by numeric variable id. An unknown id returns false,
        // and a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (4 == variableId) {
            setAppLanguage((Integer) variable);
        }
        else if (51 == variableId) {
            setLineVisibility((Integer) variable);
        }
        else if (38 == variableId) {
            setIsNightMode((Boolean) variable);
        }
        else if (70 == variableId) {
            setThemeNumber((Integer) variable);
        }
        else if (63 == variableId) {
            setReader((com.pellemex.mvvm.data.model.Reader) variable);
        }
        else if (12 == variableId) {
            setClickListener((com.pellemex.mvvm.listeners.ListItemClickListener<com.pellemex.mvvm.data.model.Reader>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppLanguage(@Nullable Integer AppLanguage) {
        // Every setter keeps this order: store the value, set its dirty bit under the lock, notify
        // observers of that property id, then request a rebind. The bit is set before the request
        // so the scheduled pass sees it.
        this.mAppLanguage = AppLanguage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setLineVisibility(@Nullable Integer LineVisibility) {
        this.mLineVisibility = LineVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setIsNightMode(@Nullable Boolean IsNightMode) {
        this.mIsNightMode = IsNightMode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setThemeNumber(@Nullable Integer ThemeNumber) {
        this.mThemeNumber = ThemeNumber;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setReader(@Nullable com.pellemex.mvvm.data.model.Reader Reader) {
        this.mReader = Reader;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.pellemex.mvvm.listeners.ListItemClickListener<com.pellemex.mvvm.data.model.Reader> ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // No mask in executeBindings tests 0x20. A new listener still takes effect, because
            // the click callback reads mClickListener at the moment of the click.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so there are no observed fields and
        // this always reports that nothing needs rebinding.
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Copies both fields to locals so a setter on another thread cannot swap the listener between
     * the null check and the call. sourceId is not checked because mCallback68 is the only
     * callback. A null Reader is passed on as is, and a null listener makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // reader
        com.pellemex.mvvm.data.model.Reader mReader = this.mReader;
        // clickListener
        com.pellemex.mvvm.listeners.ListItemClickListener<com.pellemex.mvvm.data.model.Reader> mClickListener = this.mClickListener;
        // clickListener != null
        boolean mClickListenerJavaLangObjectNull = false;



        mClickListenerJavaLangObjectNull = (mClickListener) != (null);
        if (mClickListenerJavaLangObjectNull) {



            mClickListener.onItemClickListener(mReader);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A setter that runs afterwards sets its
        // bit again and requests another pass, so no change is lost between the copy and the
        // clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer appLanguage = mAppLanguage;
        java.lang.Integer lineVisibility = mLineVisibility;
        java.lang.Boolean isNightMode = mIsNightMode;
        java.lang.Integer themeNumber = mThemeNumber;
        com.pellemex.mvvm.data.model.Reader reader = mReader;

        // These locals keep their defaults when their block is skipped. safeUnbox also turns a
        // null Integer into 0 and a null Boolean into false.
        int androidxDatabindingViewDataBindingSafeUnboxAppLanguage = 0;
        boolean readerIsSelected = false;
        int androidxDatabindingViewDataBindingSafeUnboxLineVisibility = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsNightMode = false;
        int androidxDatabindingViewDataBindingSafeUnboxThemeNumber = 0;
        int viewViewsColorWhiteViewViewsColorBlack = 0;
        java.lang.String readerReaderEngName = null;
        java.lang.String readerReaderArName = null;
        java.lang.String readerReaderIndoName = null;

        // 0x51 is appLanguage, reader and full rebind together. The language is unboxed whenever
        // the names are reread, because setReaderName needs both.
        if ((dirtyFlags & 0x51L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(appLanguage)
                androidxDatabindingViewDataBindingSafeUnboxAppLanguage = androidx.databinding.ViewDataBinding.safeUnbox(appLanguage);
        }
        if ((dirtyFlags & 0x42L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(lineVisibility)
                androidxDatabindingViewDataBindingSafeUnboxLineVisibility = androidx.databinding.ViewDataBinding.safeUnbox(lineVisibility);
        }
        // 0x5c is isNightMode, themeNumber, reader and full rebind: the inputs of
        // isReaderSelected. The 0x44 steps are a subset of it, so the night flag is always unboxed
        // before they use it.
        if ((dirtyFlags & 0x5cL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isNightMode)
                androidxDatabindingViewDataBindingSafeUnboxIsNightMode = androidx.databinding.ViewDataBinding.safeUnbox(isNightMode);
                // read androidx.databinding.ViewDataBinding.safeUnbox(themeNumber)
                androidxDatabindingViewDataBindingSafeUnboxThemeNumber = androidx.databinding.ViewDataBinding.safeUnbox(themeNumber);
            if((dirtyFlags & 0x44L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsNightMode) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            // Night mode picks white text and anything else picks black. A null isNightMode
            // unboxes to false and gives black.
            if((dirtyFlags & 0x44L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isNightMode) ? @color/white : @color/black
                viewViewsColorWhiteViewViewsColorBlack = androidxDatabindingViewDataBindingSafeUnboxIsNightMode ? getColorFromResource(readerName, R.color.white) : getColorFromResource(readerName, R.color.black);
            }
        }
        if ((dirtyFlags & 0x5cL) != 0) {

                // With a null Reader, readerIsSelected stays false and the three names stay null,
                // and these values are still passed to the adapters below.
                if (reader != null) {
                    // read reader.isSelected
                    readerIsSelected = reader.isSelected();
                }
        }
        if ((dirtyFlags & 0x51L) != 0) {

                if (reader != null) {
                    // read reader.readerEngName
                    readerReaderEngName = reader.getReaderEngName();
                    // read reader.readerArName
                    readerReaderArName = reader.getReaderArName();
                    // read reader.readerIndoName
                    readerReaderIndoName = reader.getReaderIndoName();
                }
        }
        // The root click listener is attached only when the full-rebind bit is present, never on
        // later partial updates.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView0.setOnClickListener(mCallback68);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // A null lineVisibility unboxes to 0, which is View.VISIBLE.
            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLineVisibility);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // Both border colors are resolved on every such pass and passed in with the night
            // flag, leaving the choice between them to the adapter.
            com.pellemex.mvvm.utils.BindingAdapterKt.setBackgroundLightOrNightMode(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxIsNightMode, getColorFromResource(this.mboundView2, R.color.audio_player_border_color), getColorFromResource(this.mboundView2, R.color.audio_player_border_color_night_mode));
            this.readerName.setTextColor(viewViewsColorWhiteViewViewsColorBlack);
        }
        // Example: a lone setReader leaves dirtyFlags at 0x10. The 0x51 and 0x5c masks match, so
        // the names and selection are rebound, while 0x42 and 0x44 do not, so visibility and
        // colors stay as they were.
        if ((dirtyFlags & 0x51L) != 0) {

            com.pellemex.mvvm.utils.BindingAdapterKt.setReaderName(this.readerName, androidxDatabindingViewDataBindingSafeUnboxAppLanguage, readerReaderEngName, readerReaderArName, readerReaderIndoName);
        }
        // Example: setThemeNumber alone sets 0x8, which matches only 0x5c. Selection is re-applied
        // with the new theme, and the text color step at 0x44 does not run.
        if ((dirtyFlags & 0x5cL) != 0) {

            com.pellemex.mvvm.utils.BindingAdapterKt.isReaderSelected(this.readerName, readerIsSelected, androidxDatabindingViewDataBindingSafeUnboxIsNightMode, androidxDatabindingViewDataBindingSafeUnboxThemeNumber);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x40 before any
     * pass. Every read and write of it happens inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appLanguage
        flag 1 (0x2L): lineVisibility
        flag 2 (0x4L): isNightMode
        flag 3 (0x8L): themeNumber
        flag 4 (0x10L): reader
        flag 5 (0x20L): clickListener
        flag 6 (0x40L): null
        flag 7 (0x80L): isNightMode ? @color/white : @color/black
        flag 8 (0x100L): isNightMode ? @color/white : @color/black
    flag mapping end*/
}
