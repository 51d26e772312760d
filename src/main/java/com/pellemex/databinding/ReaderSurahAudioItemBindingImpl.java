/*
 * Maps a surah audio row's views into the fields of its base binding and keeps the included
 * download progress binding in step with the row. The constructor fills a twelve-slot array from
 * the layout: slot 0 is the root, slot 1 is the include and slots 2 to 11 are the views found by
 * id. It hands that array to the base class and registers the include as observed field 0.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass through to
 * the progress view, so invalidating or rebinding the row does the same for the include.
 */
package com.pellemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellemex.R;

/**
 * Binds one surah audio row with its included download progress view. The four variables
 * are only stored: the adapter shows and hides the icons itself.
 */
public class ReaderSurahAudioItemBindingImpl extends ReaderSurahAudioItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: one for each entry of sViewsWithIds, plus the root and the include.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The root, at index 0, includes download_progress_view. Its binding lands in slot 1 and
        // reaches the base class as progressView.
        sIncludes.setIncludes(0, 
            new String[] {"download_progress_view"},
            new int[] {1},
            new int[] {com.pellemex.R.layout.download_progress_view});
        // Views found by id, and the slot each one fills. The base constructor takes them in a
        // fixed order, so each slot must match its cast there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 2);
        sViewsWithIds.put(R.id.barrier2, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.download_remove_icon, 5);
        sViewsWithIds.put(R.id.more_dots_view, 6);
        sViewsWithIds.put(R.id.name, 7);
        sViewsWithIds.put(R.id.play_icon, 8);
        sViewsWithIds.put(R.id.play_lottie, 9);
        sViewsWithIds.put(R.id.progressPercentageTV, 10);
        sViewsWithIds.put(R.id.red_dot, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ReaderSurahAudioItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the array that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ReaderSurahAudioItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the included progress binding, which is
        // field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[3]
            , (android.view.View) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.pellemex.view.NewFontTextView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (com.pellemex.view.NewFontTextView) bindings[10]
            , (com.pellemex.databinding.DownloadProgressViewBinding) bindings[1]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once the root has been mapped, its layout tag is cleared and replaced by the binding tag
        // that setRootTag sets.
        this.mboundView0.setTag(null);
        // Makes this binding the container of the include, so the include is rebound through
        // executeBindingsOn below.
        setContainedBinding(this.progressView);
        setRootTag(root);
        // Starts with a pass pending, so the views are bound before they are first drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all-variables bit of the mapping below. The include's own bits are
                // reset by its own invalidateAll on the next line.
                mDirtyFlags = 0x2L;
        }
        progressView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row counts as pending while its include has work, even when none of its own bits are
        // set.
        if (progressView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids that are not listed return false, which tells a caller that this layout lacks that
        // variable. A value of the wrong type throws ClassCastException.
        if (37 == variableId) {
            setIsNight((java.lang.Boolean) variable);
        }
        else if (40 == variableId) {
            setIsPlaying((java.lang.Boolean) variable);
        }
        else if (44 == variableId) {
            setIsShowPlay((java.lang.Boolean) variable);
        }
        else if (70 == variableId) {
            setThemeNumber((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsNight(@Nullable java.lang.Boolean IsNight) {
        // No dirty bit is set and no rebind is requested, so a new value changes no view.
        this.mIsNight = IsNight;
    }
    @Override
    public void setIsPlaying(@Nullable java.lang.Boolean IsPlaying) {
        this.mIsPlaying = IsPlaying;
    }
    @Override
    public void setIsShowPlay(@Nullable java.lang.Boolean IsShowPlay) {
        this.mIsShowPlay = IsShowPlay;
    }
    @Override
    public void setThemeNumber(@Nullable java.lang.Integer ThemeNumber) {
        this.mThemeNumber = ThemeNumber;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so anything it observes follows the row's lifecycle.
        progressView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the progress view, and it is the only observed field.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressView((com.pellemex.databinding.DownloadProgressViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressView(com.pellemex.databinding.DownloadProgressViewBinding ProgressView, int fieldId) {
        // Only a whole-object change (BR._all) marks the row dirty with 0x1. A change to a single
        // property returns false and is not tracked here.
        if (fieldId == com.pellemex.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped out under the lock, so a bit set after this point is kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The include is the only thing with bindings to run; executeBindingsOn lets it run its
        // own pending work.
        executeBindingsOn(progressView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressView
        flag 1 (0x2L): null
    flag mapping end*/
}
