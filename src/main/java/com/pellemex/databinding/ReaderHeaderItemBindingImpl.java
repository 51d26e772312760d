/*
 * Binds the reader header item, whose layout holds only a root and the pinHeader view. The only
 * value shown is the category's arName, which is written into pinHeader when the category changes
 * or everything is invalidated. Bit 0x2 marks a category change and 0x8 a full invalidation;
 * executeBindings reads and clears the bits under the instance lock and acts when either is set.
 */
package com.pellemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellemex.mvvm.data.model.QuranVoiceCategory;

public class ReaderHeaderItemBindingImpl extends ReaderHeaderItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because the layout has no included layouts and no views found only
        // by id; mapBindings fills its 2 slots from tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ReaderHeaderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ReaderHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are tracked, so onFieldChange has nothing to handle and
        // returns false.
        super(bindingComponent, root, 0
            , (com.pellemex.view.NewFontTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pinHeader.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x8, so the first pass writes the header text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 38, 10 and 4 go to night mode, category and app language; 10 is the id setCategory
        // announces. Any other id returns false.
        boolean variableSet = true;
        if (38 == variableId) {
            setIsNightMode((Boolean) variable);
        }
        else if (10 == variableId) {
            setCategory((QuranVoiceCategory) variable);
        }
        else if (4 == variableId) {
            setAppLanguage((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppLanguage(@Nullable Integer appLanguage) {
        this.mAppLanguage = appLanguage;
    }
    @Override
    public void setCategory(@Nullable QuranVoiceCategory category) {
        // Sets 0x2, notifies observers of id 10 and schedules a rebind, so the header text follows
        // the new category.
        this.mCategory = category;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setIsNightMode(@Nullable Boolean isNightMode) {
        this.mIsNightMode = isNightMode;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running during the pass causes a new
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pellemex.mvvm.data.model.QuranVoiceCategory category = mCategory;
        java.lang.String categoryArName = null;

        // 0xa is 0x2 | 0x8. Example: after invalidateAll, dirtyFlags is 0x8 and 0x8 & 0xa is 0x8,
        // so the name is read and written.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null category leaves the text null, so pinHeader is cleared rather than
                // failing.
                if (category != null) {
                    // read category.arName
                    categoryArName = category.getArName();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pinHeader, categoryArName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
