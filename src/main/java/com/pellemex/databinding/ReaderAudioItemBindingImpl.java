/*
 * Binds one reader audio list item. It maps the inflated layout's views into slots, connects an
 * included download-progress binding, and repaints a check-mark drawable and two card colors from
 * the night-mode flag. A setter stores its value and may set a dirty bit and request a rebind;
 * executeBindings then reads and clears the bits under the instance lock, updates the views and
 * forwards the pass to the included binding. Bit 0x4 marks a night-mode change, 0x20 a full
 * invalidation and 0x1 a change in the included binding; bits 0x40 to 0x200 are set only inside
 * executeBindings to choose a branch.
 */
package com.pellemex.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.LifecycleOwner;

public class ReaderAudioItemBindingImpl extends ReaderAudioItemBinding  {

    /**
     * Inclusion table for the 17 binding slots: slot 1, the container, holds the
     * download_progress_view layout, and that layout's binding lands in slot 5.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"download_progress_view"},
            new int[] {5},
            new int[] {com.pellemex.R.layout.download_progress_view});
        // Maps view ids to slots 6 to 16 so mapBindings can place those views by id; slots 0 to 4
        // are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pellemex.R.id.pin_header, 6);
        sViewsWithIds.put(com.pellemex.R.id.more_dots_view, 7);
        sViewsWithIds.put(com.pellemex.R.id.red_dot, 8);
        sViewsWithIds.put(com.pellemex.R.id.download_remove_icon, 9);
        sViewsWithIds.put(com.pellemex.R.id.play_icon, 10);
        sViewsWithIds.put(com.pellemex.R.id.progressPercentageTV, 11);
        sViewsWithIds.put(com.pellemex.R.id.barrier, 12);
        sViewsWithIds.put(com.pellemex.R.id.barrier2, 13);
        sViewsWithIds.put(com.pellemex.R.id.name, 14);
        sViewsWithIds.put(com.pellemex.R.id.reader_image, 15);
        sViewsWithIds.put(com.pellemex.R.id.play_lottie, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ReaderAudioItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 17-element array, which the private constructor
        // casts slot by slot to each view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ReaderAudioItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the included progress binding is field 0,
        // which is why onFieldChange handles only case 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.pellemex.view.NewFontTextView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.pellemex.view.NewFontTextView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.pellemex.view.NewFontTextView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (com.pellemex.view.NewFontTextView) bindings[11]
            , (com.pellemex.databinding.DownloadProgressViewBinding) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[15]
            , (android.view.View) bindings[8]
            );
        // Clears the tags that mapping read from these views.
        this.container.setTag(null);
        this.count.setTag(null);
        this.hasFiles.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noFiles.setTag(null);
        // Registers the included binding as contained in this one, so the two are rebound in the
        // same pass.
        setContainedBinding(this.progressView);
        setRootTag(root);
        // Replaces the all-ones start value with 0x20, so the first pass binds every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops older bits; 0x20 alone passes every 0x24 test
                // in executeBindings, so nothing is skipped.
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated too, so it does not keep values from an earlier
        // pass.
        progressView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if either this binding or the included one still has uncleared bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Picks a setter by numeric variable id; 37 is the id setIsNight announces. Any other id
        // returns false, telling the caller the variable does not belong to this layout.
        if (40 == variableId) {
            setIsPlaying((Boolean) variable);
        }
        else if (37 == variableId) {
            setIsNight((Boolean) variable);
        }
        else if (70 == variableId) {
            setThemeNumber((Integer) variable);
        }
        else if (44 == variableId) {
            setIsShowPlay((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsPlaying(@Nullable Boolean isPlaying) {
        this.mIsPlaying = isPlaying;
    }
    @Override
    public void setIsNight(@Nullable Boolean isNight) {
        // Stores the value, sets 0x4 so the night-dependent block in executeBindings runs,
        // notifies observers of id 37 and schedules a rebind.
        this.mIsNight = isNight;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setThemeNumber(@Nullable Integer themeNumber) {
        this.mThemeNumber = themeNumber;
    }
    @Override
    public void setIsShowPlay(@Nullable Boolean isShowPlay) {
        this.mIsShowPlay = isShowPlay;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding, so both observe with one lifecycle.
        progressView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressView((com.pellemex.databinding.DownloadProgressViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressView(com.pellemex.databinding.DownloadProgressViewBinding ProgressView, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Only fieldId 0 is accepted: it sets 0x1 and returns true to say the change
                    // was taken; any other id returns false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter running during the pass sets fresh
        // bits that cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isNight = mIsNight;
        Drawable drawableRightAndroidDrawableCheckMark = null;
        int colorWithThemesSecondryColorIsNight = 0;
        int androidColorColor_5f5f5fColor_E8EBF0 = 0;
        boolean isNightUnboxed = false;
        Drawable isNightCheckMarkAndroidDrawableCheckMarkIsNightCheckMark = null;

        if ((dirtyFlags & 0x24L) != 0) {
            // safeUnbox turns a null Boolean into false, so a night flag that was never set
            // renders as day mode.
            isNightUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isNight);
            if ((dirtyFlags & 0x24L) != 0) {
                // Example: after invalidateAll with isNight true, dirtyFlags 0x20 becomes 0x2A0;
                // with false it becomes 0x160, and its 0x100 bit makes the themed check mark load
                // below.
                if(isNightUnboxed) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40L;
                }
            }

                // By day noFiles gets color_E8EBF0 and at night color_5f5f5f; hasFiles gets the
                // theme's secondry_color resolved for the same mode.
                androidColorColor_5f5f5fColor_E8EBF0 = androidx.databinding.ViewDataBinding.getColorFromResource(noFiles, isNightUnboxed ? com.pellemex.R.color.color_5f5f5f : com.pellemex.R.color.color_E8EBF0);
                colorWithThemesSecondryColorIsNight = com.pellemex.mvvm.listeners.ThemesHandler.getColorWithThemes(name, "secondry_color", isNightUnboxed);
        }

        if ((dirtyFlags & 0x100L) != 0) {
                // Fetched only by day; at night the fixed night-mode resource is used instead, so
                // this themed lookup is skipped.
                drawableRightAndroidDrawableCheckMark = com.pellemex.mvvm.listeners.ThemesHandler.getImageDrawableInNightModeWithThemes(name, "check_mark_drawable", isNightUnboxed);
        }

        if ((dirtyFlags & 0x24L) != 0) {
                isNightCheckMarkAndroidDrawableCheckMarkIsNightCheckMark = isNightUnboxed ? AppCompatResources.getDrawable(count.getContext(), com.pellemex.R.drawable.check_mark_drawable_night_mode2) : drawableRightAndroidDrawableCheckMark;
        }

        if ((dirtyFlags & 0x24L) != 0) {
            // The three views change only when 0x24 is set, so a change reported only by the
            // included binding (0x1) leaves them untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.count, isNightCheckMarkAndroidDrawableCheckMarkIsNightCheckMark);
            this.hasFiles.setCardBackgroundColor(colorWithThemesSecondryColorIsNight);
            this.noFiles.setCardBackgroundColor(androidColorColor_5f5f5fColor_E8EBF0);
        }
        // Runs the included binding's own pending pass after this one.
        executeBindingsOn(progressView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
