/*
 * Binds one Reader list item through dirty bits. A setter stores its value, marks its bit in
 * mDirtyFlags and requests a rebind; executeBindings then swaps the bits out under the lock and
 * updates only the views those bits affect. invalidateAll sets 0x20, which every mask contains, so
 * the pass after construction refreshes everything. Clicks on the root layout reach
 * _internalCallbackOnClick through mCallback2, which forwards the current Reader to the listener.
 */
package com.pellemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellemex.R;

public class QuranMemorizationReaderItemBindingLdrtlImpl extends QuranMemorizationReaderItemBinding implements com.pellemex.generated.callback.OnClickListener.Listener {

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
     * The view at binding slot 4. Its visibility comes from lineVisibility and its background from
     * isNightMode.
     */
    @NonNull
    private final android.view.View mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * sViewsWithIds is null, so mapBindings finds all five views (slots 0 to 4) by their binding
     * tags.
     */
    public QuranMemorizationReaderItemBindingLdrtlImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private QuranMemorizationReaderItemBindingLdrtlImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.pellemex.view.NewFontTextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the binding tags once the views are found; they were needed only for that lookup.
        this.arrow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.name.setTag(null);
        this.selectedIcon.setTag(null);
        // Records this binding on the root so a later bind on the same view returns it.
        setRootTag(root);
        // listeners
        mCallback2 = new com.pellemex.generated.callback.OnClickListener(this, 1);
        // Requests the first full pass; without it no value would reach the views until a setter
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-rebind bit alone, which is enough
                // because every mask includes 0x20.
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
     * Dispatches a variable id to the matching setter, returns false for any other id, and throws
     * ClassCastException if the value has the wrong type.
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
        // Like the other four setters, it stores first, then marks its bit, notifies observers,
        // and schedules executeBindings for later.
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
     * This binding tracks no observable fields, so it always reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock lets a setter that runs during this pass
        // schedule a separate pass of its own.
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

        // 0x29 joins appLanguage (0x1), reader (0x8) and full rebind (0x20). For example, after
        // only setAppLanguage the flags are 0x1, so only this test passes and only the name is
        // rebound.
        if ((dirtyFlags & 0x29L) != 0) {
            // read appLanguage.unbox()
            appLanguageJavaLangIntegerAppLanguageUnboxAppLanguage = androidx.databinding.ViewDataBinding.safeUnbox(appLanguage);
        }
        // A null Integer unboxes to 0, which setVisibility treats as View.VISIBLE.
        if ((dirtyFlags & 0x22L) != 0) {
            // read lineVisibility.unbox()
            lineVisibilityJavaLangIntegerLineVisibilityUnboxLineVisibility = androidx.databinding.ViewDataBinding.safeUnbox(lineVisibility);
        }
        // Null unboxes to false. The arrow tint uses the negation, while the line and the text use
        // the value as is.
        if ((dirtyFlags & 0x24L) != 0) {
            // read isNightMode.unbox()
            isNightModeBoolean1Non = androidx.databinding.ViewDataBinding.safeUnbox(isNightMode);


            // read !isNightMode.unbox()
            isNightModeJavaLangBooleanIsNightModeBooleanUnboxIsNightModeBoolean2Non = androidx.databinding.ViewDataBinding.safeUnbox(!isNightModeBoolean1Non);
        }
        // selectedReader stays false when no Reader is set.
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
        // The listener object is fixed, so it is set only on a full rebind; the values it uses are
        // read at click time.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.mboundView4.setVisibility(lineVisibilityJavaLangIntegerLineVisibilityUnboxLineVisibility);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Receives 0 for a null language and null for a missing Reader.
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



        // Reads the fields at the moment of the click, so a Reader set since the last pass is
        // already used. A click with no listener is ignored, and a null Reader is passed through.
        // sourceId is ignored because id 1 is the only callback.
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
