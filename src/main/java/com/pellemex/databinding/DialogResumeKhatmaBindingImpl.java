/*
 * Binds the resume-khatma dialog's views to one nullable Boolean night-mode variable, and recolors
 * and reskins them whenever a rebind runs. Setters and invalidateAll record what changed as bits
 * in mDirtyFlags under the object lock, then call requestRebind. executeBindings later snapshots
 * and clears those bits, computes every color and drawable for the current mode, and applies them
 * in one pass. Bit 0x1 means the night-mode value changed and bit 0x2 means a full invalidation.
 * Only the full invalidation refreshes the themed text color of resumeKhatmaNoTxt.
 */
package com.pellemex.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pellemex.R;
import com.pellemex.mvvm.listeners.ThemesHandler;

public class DialogResumeKhatmaBindingImpl extends DialogResumeKhatmaBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps middleButtonsView to slot 9 of the bindings array, so mapBindings fills that slot even
     * though no expression targets it; the constructor hands it to the superclass as a plain View.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pellemex.R.id.middleButtonsView, 9);
    }
    @NonNull
    private final com.pellemex.view.NewFontTextView mboundView3;
    /**
     * All bits start set, but the constructor's call to invalidateAll overwrites this with 0x2
     * before any binding pass runs.
     */
    private long mDirtyFlags = -1L;
    public DialogResumeKhatmaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: indexes 0 to 9 line up with the casts in the private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogResumeKhatmaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ScrollView) bindings[0]
            , (com.pellemex.view.NewFontTextView) bindings[8]
            , (com.pellemex.view.NewFontTextView) bindings[6]
            );
        // Clears the layout-assigned tags that mapBindings used to find these views.
        this.backButton.setTag(null);
        this.cancelLayout.setTag(null);
        this.confirmButton.setTag(null);
        this.dialogRoot.setTag(null);
        this.mboundView3 = (com.pellemex.view.NewFontTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.pageNoImage.setTag(null);
        this.parentView.setTag(null);
        this.quranPageText.setTag(null);
        this.resumeKhatmaNoTxt.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass so every view gets a day or night look even if
        // setIsNightMode is never called; with the variable still null, that pass uses day mode.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone falls inside the night-mode mask 0x3 and also
                // triggers the resumeKhatmaNoTxt recolor, so a full rebind follows.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 38 is the variable id of isNightMode; any other id is rejected by returning false, and a
        // non-Boolean value makes the cast throw ClassCastException.
        if (38 == variableId) {
            setIsNightMode((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsNightMode(@Nullable java.lang.Boolean IsNightMode) {
        this.mIsNightMode = IsNightMode;
        synchronized(this) {
            // Sets only bit 0x1, so the next pass reruns the night-mode block but leaves
            // resumeKhatmaNoTxt untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed to super is 0), so no
        // field change ever causes a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs during this pass sets fresh
            // bits and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isNightMode = mIsNightMode;
        int backButtonColor = 0;
        Drawable cancelLayoutBackground = null;
        boolean safeUnboxIsNightMode;
        Drawable pageNoImageDrawable;
        int confirmButtonTextColor;
        Drawable backButtonDrawable;
        int mboundView3TextColor;
        Drawable dialogRootBackground;
        int quranPageTextColor;
        Drawable confirmButtonBackground;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset variable renders as day mode.
            safeUnboxIsNightMode = ViewDataBinding.safeUnbox(isNightMode);
            if ((dirtyFlags & 0x3L) != 0) {
                // mark which branch of each night-mode expression has to be evaluated
                dirtyFlags |= safeUnboxIsNightMode ? 43688L : 21844L;
            }
            pageNoImageDrawable = ThemesHandler.getImageDrawableInNightModeWithThemesNew(parentView, "page_num_left", safeUnboxIsNightMode);
            confirmButtonTextColor = safeUnboxIsNightMode ? ViewDataBinding.getColorFromResource(confirmButton, R.color.black)
                    : ViewDataBinding.getColorFromResource(confirmButton, R.color.white);
            backButtonDrawable = AppCompatResources.getDrawable(backButton.getContext(),
                    safeUnboxIsNightMode ? R.drawable.ic_baseline_close_12 : R.drawable.ic_baseline_close_black);
            mboundView3TextColor = safeUnboxIsNightMode ? ViewDataBinding.getColorFromResource(mboundView3, R.color.white)
                    : ViewDataBinding.getColorFromResource(mboundView3, R.color.black);
            dialogRootBackground = AppCompatResources.getDrawable(dialogRoot.getContext(),
                    safeUnboxIsNightMode ? R.drawable.white_bg_curved16_night : R.drawable.white_bg_curved16);
            quranPageTextColor = safeUnboxIsNightMode ? ViewDataBinding.getColorFromResource(quranPageText, R.color.white)
                    : ViewDataBinding.getColorFromResource(quranPageText, R.color.black);
            confirmButtonBackground = ThemesHandler.getImageDrawableInNightModeWithThemesNew(parentView, "button", safeUnboxIsNightMode);
        } else {
            dialogRootBackground = null;
            pageNoImageDrawable = null;
            confirmButtonBackground = null;
            backButtonDrawable = null;
            safeUnboxIsNightMode = false;
            quranPageTextColor = 0;
            confirmButtonTextColor = 0;
            mboundView3TextColor = 0;
        }

        // These two themed values are looked up only when the branch mask ORed in above includes
        // 0x100 or 0x400, and they are used only on the day-mode side of the ternaries below;
        // otherwise they stay null or 0.
        Drawable buttonBorderDrawable = (dirtyFlags & 0x100L) != 0
                ? ThemesHandler.getImageDrawableInNightModeWithThemesNew(parentView, "button_border", safeUnboxIsNightMode) : null;
        int selectAyaColor = (dirtyFlags & 0x400L) != 0
                ? ThemesHandler.getColorWithThemes(parentView, "select_aya_color", safeUnboxIsNightMode) : 0;

        long nightModeFlags = dirtyFlags & 0x3L;
        if (nightModeFlags != 0) {
            // In night mode the cancel border and back-button color come from fixed resources; in
            // day mode they come from the themed lookups just above.
            cancelLayoutBackground = safeUnboxIsNightMode
                    ? AppCompatResources.getDrawable(cancelLayout.getContext(), R.drawable.button_border_night2)
                    : buttonBorderDrawable;
            backButtonColor = safeUnboxIsNightMode ? ViewDataBinding.getColorFromResource(backButton, R.color.color_5f5f5f) : selectAyaColor;
        }
        if (nightModeFlags != 0) {
            // The back button gets both a solid background built from a color int and a close icon
            // picked by mode.
            ViewBindingAdapter.setBackground(this.backButton, Converters.convertColorToDrawable(backButtonColor));
            ImageViewBindingAdapter.setImageDrawable(this.backButton, backButtonDrawable);
            ViewBindingAdapter.setBackground(this.cancelLayout, cancelLayoutBackground);
            ViewBindingAdapter.setBackground(this.confirmButton, confirmButtonBackground);
            this.confirmButton.setTextColor(confirmButtonTextColor);
            ViewBindingAdapter.setBackground(this.dialogRoot, dialogRootBackground);
            this.mboundView3.setTextColor(mboundView3TextColor);
            ImageViewBindingAdapter.setImageDrawable(this.pageNoImage, pageNoImageDrawable);
            this.quranPageText.setTextColor(quranPageTextColor);
        }
        // Runs only after invalidateAll, not on a plain night-mode change, and reads the color
        // from the root context without any night-mode argument.
        if ((dirtyFlags & 0x2L) != 0) {
            resumeKhatmaNoTxt.setTextColor(ThemesHandler.getColorWithThemes(getRoot().getContext(), "theme_txt_color"));
        }
    }
}
