/*
 * Applies the reader header item's three variables to its single header text view. Setters store a
 * value, OR a dirty bit into mDirtyFlags and request a rebind. executeBindings takes and clears
 * the bits and runs only the BindingAdapterKt helpers whose inputs changed.
 * setTextLightOrNightMode is driven by night mode, and setReaderCategory by category and app
 * language.
 */
package com.pellemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellemex.R;
import com.pellemex.mvvm.data.model.QuranVoiceCategory;
import com.pellemex.mvvm.utils.BindingAdapterKt;

public class QuranMemorizationReaderHeaderItemBindingImpl extends QuranMemorizationReaderHeaderItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The layout's only view is the root header at index 0, so no id mapping is needed.
        sViewsWithIds = null;
    }

    // 0x1: isNightMode, 0x2: category, 0x4: appLanguage, 0x8: rebind everything
    private long mDirtyFlags = -1L;

    public QuranMemorizationReaderHeaderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot holds that root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private QuranMemorizationReaderHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.pellemex.view.NewFontTextView) bindings[0]
        );
        this.header.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 falls in both masks in executeBindings, so both helpers run on the first
            // pass.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, and the ids match those passed to notifyPropertyChanged. A
        // value of the wrong type throws ClassCastException at the cast.
        if (38 == variableId) {
            setIsNightMode((java.lang.Boolean) variable);
        } else if (10 == variableId) {
            setCategory((QuranVoiceCategory) variable);
        } else if (4 == variableId) {
            setAppLanguage((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsNightMode(@Nullable java.lang.Boolean IsNightMode) {
        this.mIsNightMode = IsNightMode;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setCategory(@Nullable QuranVoiceCategory Category) {
        this.mCategory = Category;
        synchronized (this) {
            // Bit 0x2 reruns only setReaderCategory, not the color helper.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setAppLanguage(@Nullable java.lang.Integer appLanguage) {
        this.mAppLanguage = appLanguage;
        synchronized (this) {
            // Category and language feed the same helper, so either bit reruns it with both
            // current values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags under the lock lets a setter that runs during binding schedule
            // another pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isNightMode = mIsNightMode;
        QuranVoiceCategory category = mCategory;
        java.lang.Integer appLanguage = mAppLanguage;
        int appLanguageSafeUnbox = 0;
        // Mask 0x9 covers a night-mode change (0x1) or a full rebind (0x8).
        long nightModeFlags = dirtyFlags & 0x9L;
        // Unboxing is skipped when the value is not needed, and a null value becomes false.
        boolean isNightModeBoolean = nightModeFlags != 0 ? ViewDataBinding.safeUnbox(isNightMode) : false;
        // Mask 0xe covers category 0x2, language 0x4 or a full rebind 0x8. Example: only
        // setAppLanguage was called, so the flags are 0x4, categoryFlags is 0x4 and nightModeFlags
        // is 0, and only setReaderCategory runs.
        long categoryFlags = dirtyFlags & 0xeL;
        if (categoryFlags != 0) {
            // A null app language becomes 0.
            appLanguageSafeUnbox = ViewDataBinding.safeUnbox(appLanguage);
        }
        if (nightModeFlags != 0) {
            // Both the day and night colors for text and line are read from resources and passed
            // in, so the helper picks a pair using the night-mode flag.
            BindingAdapterKt.setTextLightOrNightMode(this.header, isNightModeBoolean, getColorFromResource(this.header, R.color.quran_memorization_text_color), getColorFromResource(this.header, R.color.quran_memorization_text_color_night_mode), getColorFromResource(this.header, R.color.quran_memorization_line_color), getColorFromResource(this.header, R.color.quran_memorization_line_color_night_mode));
        }
        if (categoryFlags != 0) {
            // The category is passed as stored, which may be null.
            BindingAdapterKt.setReaderCategory(this.header, appLanguageSafeUnbox, category);
        }
    }
}
