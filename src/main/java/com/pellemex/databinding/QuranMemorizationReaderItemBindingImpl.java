/*
 * Binds one Reader list item. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind; executeBindings later takes and clears those bits under the object lock and
 * refreshes only the views whose inputs changed. Bit 0x20 marks a full rebind and is part of every
 * mask, so the first pass after construction updates every view. A click on the root layout goes
 * through mCallback49 to _internalCallbackOnClick, which hands the current Reader to the listener.
 */
package com.pellemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellemex.R;

public class QuranMemorizationReaderItemBindingImpl extends QuranMemorizationReaderItemBinding implements com.pellemex.generated.callback.OnClickListener.Listener {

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
     * The view at binding slot 4. Its visibility follows lineVisibility and its background follows
     * isNightMode.
     */
    @NonNull
    private final android.view.View mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback49;

    /**
     * Finds the five views (slots 0 to 4) through their binding tags, because sViewsWithIds
     * registers no view ids.
     */
    public QuranMemorizationReaderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private QuranMemorizationReaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.pellemex.view.NewFontTextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // The tags were needed only so mapBindings could find the views, so they are cleared once
        // each view is stored.
        this.arrow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.name.setTag(null);
        this.selectedIcon.setTag(null);
        // Stores this binding on the root view so that later bind calls on the same view can find
        // it.
        setRootTag(root);
        // listeners
        mCallback49 = new com.pellemex.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass. Without it, the views keep their layout defaults until
        // some setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: any pending bits are replaced by the full-rebind bit,
                // which every mask in executeBindings includes anyway.
                mDirtyFlags = 0x20L;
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

    /**
     * Sends a numeric variable id to its typed setter. An unknown id returns false, and a value of
     * the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        // Same order as the other setters: store the value, mark its bit, notify observers of this
        // binding, then schedule executeBindings instead of running it at once.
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
    public void setReader(@Nullable com.pellemex.mvvm.data.model.Reader Reader) {
        this.mReader = Reader;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.pellemex.mvvm.listeners.ListItemClickListener<com.pellemex.mvvm.data.model.Reader> ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (local field count 0), so a field change never triggers
     * a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step. A setter called during this pass marks a
        // fresh bit and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer appLanguage = mAppLanguage;
        java.lang.Integer lineVisibility = mLineVisibility;
        java.lang.Boolean isNightMode = mIsNightMode;
        java.lang.Boolean isNightModeBoolean1Non = false;
        java.lang.Boolean isNightModeJavaLangBooleanIsNightModeBooleanUnboxIsNightModeBoolean2Non = false;
        int appLanguageJavaLangIntegerAppLanguageUnboxAppLanguage = 0;
        int lineVisibilityJavaLangIntegerLineVisibilityUnboxLineVisibility = 0;
        com.pellemex.mvvm.data.model.Reader reader = mReader;
        boolean selectedReader = false;

        // Mask 0x29 is appLanguage (0x1), reader (0x8) and full rebind (0x20), the inputs of
        // setReaderName. For example, after only setReader the flags are 0x8, which passes this
        // test and the 0x28 test but not 0x22 or 0x24, so only the name and the selected icon are
        // rebound.
        if ((dirtyFlags & 0x29L) != 0) {
            // read appLanguage.unbox()
            appLanguageJavaLangIntegerAppLanguageUnboxAppLanguage = androidx.databinding.ViewDataBinding.safeUnbox(appLanguage);
        }
        // safeUnbox turns a null Integer into 0, so a null lineVisibility gives 0, which is
        // View.VISIBLE.
        if ((dirtyFlags & 0x22L) != 0) {
            // read lineVisibility.unbox()
            lineVisibilityJavaLangIntegerLineVisibilityUnboxLineVisibility = androidx.databinding.ViewDataBinding.safeUnbox(lineVisibility);
        }
        // A null isNightMode unboxes to false. The arrow gets the negated value, while the line
        // and the text get it unchanged.
        if ((dirtyFlags & 0x24L) != 0) {
            // read isNightMode.unbox()
            isNightModeBoolean1Non = androidx.databinding.ViewDataBinding.safeUnbox(isNightMode);


            // read !isNightMode.unbox()
            isNightModeJavaLangBooleanIsNightModeBooleanUnboxIsNightModeBoolean2Non = androidx.databinding.ViewDataBinding.safeUnbox(!isNightModeBoolean1Non);
        }
        // With a null Reader, selectedReader stays false, so the icon is bound as not selected.
        if ((dirtyFlags & 0x28L) != 0) {
            // read selectedReader
            if (reader != null) {
                // read reader.isSelected()
                selectedReader = reader.isSelected();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x24L) != 0) {

            com.pellemex.mvvm.utils.BindingAdapterKt.setTintLightOrNightMode(this.arrow, isNightModeJavaLangBooleanIsNightModeBooleanUnboxIsNightModeBoolean2Non, "quran_memorization_button_text_color");
            com.pellemex.mvvm.utils.BindingAdapterKt.setBackgroundLightOrNightMode(this.mboundView4, isNightModeBoolean1Non, androidx.databinding.ViewDataBinding.getColorFromResource(mboundView4, R.color.quran_memorization_line_color), androidx.databinding.ViewDataBinding.getColorFromResource(mboundView4, R.color.quran_memorization_line_color_night_mode));
            com.pellemex.mvvm.utils.BindingAdapterKt.setTextLightOrNightMode(this.name, isNightModeBoolean1Non, androidx.databinding.ViewDataBinding.getColorFromResource(name, R.color.quran_memorization_text_color), androidx.databinding.ViewDataBinding.getColorFromResource(name, R.color.quran_memorization_text_color_night_mode));
        }
        // Only a full rebind installs the click listener: mCallback49 never changes and reads the
        // current values when clicked.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setOnClickListener(mCallback49);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.mboundView4.setVisibility(lineVisibilityJavaLangIntegerLineVisibilityUnboxLineVisibility);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The language may arrive as 0 (from null) and the Reader as null.
            com.pellemex.mvvm.utils.BindingAdapterKt.setReaderName(this.name, appLanguageJavaLangIntegerAppLanguageUnboxAppLanguage, reader);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            com.pellemex.mvvm.utils.BindingAdapterKt.setIsReaderSelected(this.selectedIcon, selectedReader);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // reader
        com.pellemex.mvvm.data.model.Reader reader = mReader;
        // clickListener
        com.pellemex.mvvm.listeners.ListItemClickListener<com.pellemex.mvvm.data.model.Reader> clickListener = mClickListener;



        // Fields are read at click time, so the listener receives the Reader most recently set,
        // even if executeBindings has not run yet. With no listener the click does nothing; a null
        // Reader is passed on as null. sourceId is not checked, because the root's callback,
        // created with id 1, is the only one.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


            clickListener.onItemClickListener(reader);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appLanguage
        flag 1 (0x2L): lineVisibility
        flag 2 (0x4L): isNightMode
        flag 3 (0x8L): reader
        flag 4 (0x10L): clickListener
        flag 5 (0x20L): null
    flag mapping end*/
}
