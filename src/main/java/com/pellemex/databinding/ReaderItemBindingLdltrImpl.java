/*
 * Binds a reader row built from four views: the root, a view in slot 1 that is passed to
 * isReaderSelected, the readerName text in slot 2, and a view in slot 3 whose visibility and
 * border follow lineVisibility and night mode. Setters store one of six variables, set its bit in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits and runs only the
 * steps whose mask overlaps them. Clicks on the root go through mCallback47 to
 * _internalCallbackOnClick, which passes the current Reader to the click listener. Besides names
 * and selection, the text view also receives the Reader's downloaded ayat count.
 */
package com.pellemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellemex.R;
import com.pellemex.view.NewFontTextView;

public class ReaderItemBindingLdltrImpl extends ReaderItemBinding implements com.pellemex.generated.callback.OnClickListener.Listener {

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
     * Slot 1 view. Its selection look is set through the three-argument isReaderSelected whenever
     * night mode or the Reader changes.
     */
    @NonNull
    private final android.view.View mboundView1;
    /**
     * Slot 3 view. lineVisibility sets whether it is visible, and night mode decides its border
     * color.
     */
    @NonNull
    private final android.view.View mboundView3;
    /**
     * The only click callback, with source id 1. It is created once and attached to the root only
     * during a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback47;

    public ReaderItemBindingLdltrImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is told to expect four bound views and returns them in an array indexed by
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ReaderItemBindingLdltrImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // readerName comes from slot 2 here, between the two plain views in slots 1 and 3.
        super(bindingComponent, root, 0
            , (NewFontTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing each marker tag after lookup, then calling setRootTag, leaves root tied to this
        // binding so the binding can be found from the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.readerName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.pellemex.generated.callback.OnClickListener(this, 1);
        // Ensures the first pass refreshes every view and attaches the click callback, whatever
        // variables are set later.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set, replacing the all-ones starting value. Every
                // mask tested in executeBindings contains 0x40, so all steps run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any set bit, including 0x20 from setClickListener, which no bind step acts
            // on until a pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on variable id. An unknown id returns false, and a value of the wrong runtime
        // type fails with ClassCastException at the cast.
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
        // Store, mark the bit under the lock, notify observers of property id 4, then request a
        // rebind. The bit must be in place before the request so the pass picks it up.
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
            // 0x20 appears in no bind mask. The listener is read when the row is clicked, so
            // replacing it needs no view update.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists and this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Both fields are copied to locals so a concurrent setter cannot change the listener between
     * the null check and the call. sourceId is ignored because only mCallback47 calls in. A null
     * Reader is forwarded, and a null listener turns the click into a no-op.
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
        // Copying and zeroing under one lock means a setter racing this pass either is included
        // now or re-marks its bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer appLanguage = mAppLanguage;
        java.lang.Integer lineVisibility = mLineVisibility;
        java.lang.Boolean isNightMode = mIsNightMode;
        java.lang.Integer themeNumber = mThemeNumber;
        com.pellemex.mvvm.data.model.Reader reader = mReader;

        // Defaults survive when a block is skipped. safeUnbox gives the same 0 or false for a null
        // variable.
        int androidxDatabindingViewDataBindingSafeUnboxAppLanguage = 0;
        boolean readerIsSelected = false;
        int androidxDatabindingViewDataBindingSafeUnboxLineVisibility = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsNightMode = false;
        int androidxDatabindingViewDataBindingSafeUnboxThemeNumber = 0;
        int readerDownloadedAyatNumber = 0;
        java.lang.String readerReaderEngName = null;
        java.lang.String readerReaderArName = null;
        java.lang.String readerReaderIndoName = null;

        // 0x51 is appLanguage, reader and full rebind. The language is needed whenever the three
        // names are rebound.
        if ((dirtyFlags & 0x51L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(appLanguage)
                androidxDatabindingViewDataBindingSafeUnboxAppLanguage = androidx.databinding.ViewDataBinding.safeUnbox(appLanguage);
        }
        if ((dirtyFlags & 0x42L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(lineVisibility)
                androidxDatabindingViewDataBindingSafeUnboxLineVisibility = androidx.databinding.ViewDataBinding.safeUnbox(lineVisibility);
        }
        // 0x5c is isNightMode, themeNumber, reader and full rebind. The night flag is unboxed here
        // for every later step that uses it, since each of those masks overlaps this one.
        if ((dirtyFlags & 0x5cL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isNightMode)
                androidxDatabindingViewDataBindingSafeUnboxIsNightMode = androidx.databinding.ViewDataBinding.safeUnbox(isNightMode);
                // read androidx.databinding.ViewDataBinding.safeUnbox(themeNumber)
                androidxDatabindingViewDataBindingSafeUnboxThemeNumber = androidx.databinding.ViewDataBinding.safeUnbox(themeNumber);
        }
        // 0x50 is reader and full rebind: the downloaded count depends only on the Reader. A null
        // Reader leaves it at 0.
        if ((dirtyFlags & 0x50L) != 0) {

                if (reader != null) {
                    // read reader.downloadedAyatNumber
                    readerDownloadedAyatNumber = reader.getDownloadedAyatNumber();
                }
        }
        // A null Reader leaves readerIsSelected false and the names null, and both adapters still
        // receive them.
        if ((dirtyFlags & 0x5cL) != 0) {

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
        // The root click listener is attached only on a full rebind.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView0.setOnClickListener(mCallback47);
        }
        // 0x54 is isNightMode, reader and full rebind. It lies inside 0x5c, so the selection and
        // night values computed above are current whenever this runs. Example: setIsNightMode
        // alone gives 0x4, which runs this step, the border step and the 0x5c step, but not the
        // name or count steps.
        if ((dirtyFlags & 0x54L) != 0) {

            com.pellemex.mvvm.utils.BindingAdapterKt.isReaderSelected(this.mboundView1, readerIsSelected, androidxDatabindingViewDataBindingSafeUnboxIsNightMode);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // A null lineVisibility unboxes to 0, which is View.VISIBLE.
            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLineVisibility);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // Both border colors are resolved each time, and the night flag is passed along to
            // choose between them.
            com.pellemex.mvvm.utils.BindingAdapterKt.setBackgroundLightOrNightMode(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxIsNightMode, getColorFromResource(this.mboundView3, R.color.audio_player_border_color), getColorFromResource(this.mboundView3, R.color.audio_player_border_color_night_mode));
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // The count reaches the text view before the name and selection steps, so those later
            // calls run after it on the same view.
            com.pellemex.mvvm.utils.BindingAdapterKt.setReaderDownloadPercentage(this.readerName, readerDownloadedAyatNumber);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            com.pellemex.mvvm.utils.BindingAdapterKt.setReaderName(this.readerName, androidxDatabindingViewDataBindingSafeUnboxAppLanguage, readerReaderEngName, readerReaderArName, readerReaderIndoName);
        }
        if ((dirtyFlags & 0x5cL) != 0) {

            // Example: setThemeNumber alone gives 0x8, which matches only 0x5c, so only this call
            // and the slot 1 selection call are skipped or run: the slot 1 call at 0x54 does not
            // run.
            com.pellemex.mvvm.utils.BindingAdapterKt.isReaderSelected(this.readerName, readerIsSelected, androidxDatabindingViewDataBindingSafeUnboxIsNightMode, androidxDatabindingViewDataBindingSafeUnboxThemeNumber);
        }
    }
    /**
     * Starts as all ones but is overwritten by invalidateAll in the constructor. It is only read
     * or written inside synchronized(this).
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
    flag mapping end*/
}
