/*
 * Drives a bottom sheet's views from four bound variables: a play-list flag, a download state, a
 * night-mode flag and a theme number. Each setter stores its value, ORs a bit into mDirtyFlags
 * while holding the object's lock, notifies listeners and requests a rebind. executeBindings later
 * takes and clears those bits and updates only the views whose inputs changed. Bit 0x1 stands for
 * fromPlayList, 0x4 for downloadState, 0x8 for isNightMode and 0x10 for a full invalidate, so each
 * block tests a mask such as 0x14 that matches either its own variable or a full refresh. The
 * download state picks which action rows are visible, while night mode picks text colours, divider
 * colours, icons and backgrounds.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pellemex.R;
import com.pellemex.mvvm.listeners.ThemesHandler;

public class BottomSheetReadersOptionsBindingImpl extends BottomSheetReadersOptionsBinding  {

    /**
     * No included layouts are merged into this binding, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression go at slots 13 to 15 of the 16-entry
        // array that mapBindings fills; the private constructor reads them back from those same
        // indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_notch, 13);
        sViewsWithIds.put(R.id.reader_image, 14);
        sViewsWithIds.put(R.id.barrier, 15);
    }

    public BottomSheetReadersOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the views of the inflated hierarchy into a 16-slot array, one slot per index
        // the private constructor reads, then hands the array to it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private BottomSheetReadersOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class at that slot of the mapped array. The 0 tells the
        // base class there are no observable fields to watch, which is why onFieldChange never has
        // anything to handle.
        super(bindingComponent, root, 0
            , (com.pellemex.view.NewFontTextView) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[10]
            , (com.pellemex.view.NewFontTextView) bindings[5]
            , (com.pellemex.view.NewFontTextView) bindings[6]
            , (com.pellemex.view.NewFontTextView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[14]
            , (com.pellemex.view.NewFontTextView) bindings[11]
            , (com.pellemex.view.NewFontTextView) bindings[12]
            , (com.pellemex.view.NewFontTextView) bindings[7]
            , (com.pellemex.view.NewFontTextView) bindings[3]
            , (com.pellemex.view.NewFontTextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[13]
            );
        // Clears the tags through which mapBindings located the bound views, before the root is
        // tagged with this binding.
        this.addToPlaylistTextView.setTag(null);
        this.backButton.setTag(null);
        this.bottomSheet.setTag(null);
        this.divider1.setTag(null);
        this.divider2.setTag(null);
        this.downloadTextView.setTag(null);
        this.pauseDownloadTextView.setTag(null);
        this.progressPercentageTV.setTag(null);
        this.removeDownloadTextView.setTag(null);
        this.removetextView.setTag(null);
        this.resumeDownloadTextView.setTag(null);
        this.subTitleTextView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies every variable, including
        // ones that are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and matches each of the masks 0x11, 0x14 and 0x18
                // tested in executeBindings, so every block runs. It is assigned rather than ORed,
                // which replaces the all-ones starting value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means a setter or invalidateAll has run since the last
            // executeBindings took the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by generated binding id: 22 is fromPlayList, 70 themeNumber, 19 downloadState
        // and 38 isNightMode. An unknown id returns false and changes nothing, and a value of the
        // wrong type fails in the cast.
        boolean variableSet = true;
        if (22 == variableId) {
            setFromPlayList((Boolean) variable);
        }
        else if (70 == variableId) {
            setThemeNumber((Integer) variable);
        }
        else if (19 == variableId) {
            setDownloadState((Integer) variable);
        }
        else if (38 == variableId) {
            setIsNightMode((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFromPlayList(@Nullable Boolean FromPlayList) {
        // null is allowed; executeBindings unboxes it as false, which hides removetextView.
        this.mFromPlayList = FromPlayList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that binding id 22 changed, then requests a rebind so
        // executeBindings applies the 0x1 bit.
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setThemeNumber(@Nullable Integer ThemeNumber) {
        // Only stores the value: no dirty bit is set, and nothing in executeBindings reads it.
        this.mThemeNumber = ThemeNumber;
    }
    @Override
    public void setDownloadState(@Nullable Integer DownloadState) {
        // When bound, null is treated as 0, which shows only downloadTextView among the download
        // rows.
        this.mDownloadState = DownloadState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setIsNightMode(@Nullable Boolean IsNightMode) {
        // When bound, null is treated as false, which gives the day-mode colours and icons.
        this.mIsNightMode = IsNightMode;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to and a change is
        // never reported.
        return false;
    }

    @Override
    public void executeBindings() {
        // The pending bits are copied and cleared in one locked step. A setter that runs while the
        // views are being updated therefore leaves its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once here, and every block below works from these local copies.
        java.lang.Boolean fromPlayList = mFromPlayList;
        java.lang.Integer downloadState = mDownloadState;
        java.lang.Boolean isNightMode1 = mIsNightMode;
        // Each computed value starts at 0, false or null and is written only when its block's mask
        // matches. The block that applies it uses the same mask, so these defaults never reach a
        // view.
        int fromPlayListViewVISIBLEViewGONE = 0;
        boolean downloadStateInt0 = false;
        boolean downloadStateInt1 = false;
        boolean downloadStateInt2 = false;
        boolean downloadStateInt3 = false;
        int downloadStateInt0DownloadStateInt0ViewGONEViewVISIBLE = 0;
        int downloadStateInt1DownloadStateInt1ViewGONEViewVISIBLE = 0;
        int downloadStateInt2DownloadStateInt2ViewGONEViewVISIBLE = 0;
        int downloadStateInt3DownloadStateInt3ViewGONEViewVISIBLE = 0;
        int divider2ViewGONEViewVISIBLE = 0;
        boolean isNightMode = false;
        int removetextViewAndroidColorWhiteRemovetextViewAndroidColorBlack = 0;
        int addToPlaylistTextViewAndroidColorWhiteAddToPlaylistTextViewAndroidColorBlack = 0;
        int pauseDownloadTextViewAndroidColorWhitePauseDownloadTextViewAndroidColorBlack = 0;
        int removeDownloadTextViewAndroidColorWhiteRemoveDownloadTextViewAndroidColorBlack = 0;
        int subTitleTextViewColorColor_CBCBCBColorLiver2 = 0;
        int titleTextViewAndroidColorWhiteTitleTextViewAndroidColorBlack = 0;
        int progressPercentageTVAndroidColorWhiteProgressPercentageTVAndroidColorBlack = 0;
        int downloadTextViewAndroidColorWhiteDownloadTextViewAndroidColorBlack = 0;
        int resumeDownloadTextViewAndroidColorWhiteResumeDownloadTextViewAndroidColorBlack = 0;
        int divider1ColorLiver2Divider1ColorColor_E8EBF0 = 0;
        int divider2ColorLiver2Divider2ColorColor_E8EBF0 = 0;
        int backButtonColorColor_5f5f5fSelectAyaColor = 0;
        Drawable androidxDatabindingViewDataBindingSafeUnboxIsNightModeDrawableIcBaselineClose12DrawableIcBaselineCloseBlack = null;
        Drawable androidxDatabindingViewDataBindingSafeUnboxIsNightModeDrawableResumeDownloadNightDrawableResumeDownload = null;
        Drawable bottomSheetBottomSheetBg = null;

        // Runs when fromPlayList changed or on a full refresh. true shows removetextView, while
        // false or null makes it GONE.
        if ((dirtyFlags & 0x11L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(fromPlayList)
                boolean androidxDatabindingViewDataBindingSafeUnboxFromPlayList = ViewDataBinding.safeUnbox(fromPlayList);
                if((dirtyFlags & 0x11L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxFromPlayList) {
                            // Records which side of the ternary was taken; among these branch
                            // bits, only 0x20000 is tested again in this method.
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(fromPlayList) ? View.VISIBLE : View.GONE
                fromPlayListViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxFromPlayList) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Turns downloadState into four equality tests. For example, 2 shows progressPercentageTV
        // and resumeDownloadTextView, 3 shows addToPlaylistTextView, 1 shows
        // pauseDownloadTextView, and 0 or null shows downloadTextView; any other number hides all
        // four.
        if ((dirtyFlags & 0x14L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(downloadState) == 0
                downloadStateInt0 = (ViewDataBinding.safeUnbox(downloadState)) == (0);
                // read androidx.databinding.ViewDataBinding.safeUnbox(downloadState) == 3
                downloadStateInt3 = (ViewDataBinding.safeUnbox(downloadState)) == (3);
                // read androidx.databinding.ViewDataBinding.safeUnbox(downloadState) == 2
                downloadStateInt2 = (ViewDataBinding.safeUnbox(downloadState)) == (2);
                // read androidx.databinding.ViewDataBinding.safeUnbox(downloadState) == 1
                downloadStateInt1 = (ViewDataBinding.safeUnbox(downloadState)) == (1);
                if((dirtyFlags & 0x14L) != 0) {
                    if(downloadStateInt0) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x14L) != 0) {
                    if(downloadStateInt3) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }
                if((dirtyFlags & 0x14L) != 0) {
                    if(downloadStateInt2) {
                            dirtyFlags |= 0x100040L;
                    }
                    else {
                            dirtyFlags |= 0x80020L;
                    }
                }
                if((dirtyFlags & 0x14L) != 0) {
                    if(downloadStateInt1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(downloadState) == 0 ? View.VISIBLE : View.GONE
                downloadStateInt0DownloadStateInt0ViewGONEViewVISIBLE = ((downloadStateInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(downloadState) == 3 ? View.VISIBLE : View.GONE
                downloadStateInt3DownloadStateInt3ViewGONEViewVISIBLE = ((downloadStateInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(downloadState) == 2 ? View.VISIBLE : View.GONE
                downloadStateInt2DownloadStateInt2ViewGONEViewVISIBLE = ((downloadStateInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(downloadState) == 1 ? View.VISIBLE : View.GONE
                downloadStateInt1DownloadStateInt1ViewGONEViewVISIBLE = ((downloadStateInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Night-mode block: null or false selects the day resources, and each ternary resolves its
        // resource against the view it will be applied to.
        if ((dirtyFlags & 0x18L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isNightMode)
                isNightMode = ViewDataBinding.safeUnbox(isNightMode1);
                if((dirtyFlags & 0x18L) != 0) {
                    if(isNightMode) {
                            // Night constant. The day constant on the else side is the one that
                            // contains bit 0x20000, which is tested below to fetch the themed
                            // back-button colour.
                            dirtyFlags |= 23455169057792L;
                    }
                    else {
                            dirtyFlags |= 11727584528896L;
                    }
                }

                resumeDownloadTextViewAndroidColorWhiteResumeDownloadTextViewAndroidColorBlack = ((isNightMode) ? (getColorFromResource(resumeDownloadTextView, R.color.white)) : (getColorFromResource(resumeDownloadTextView, R.color.black)));
                androidxDatabindingViewDataBindingSafeUnboxIsNightModeDrawableIcBaselineClose12DrawableIcBaselineCloseBlack = AppCompatResources.getDrawable(backButton.getContext(), (isNightMode) ? (R.drawable.ic_baseline_close_12) : (R.drawable.ic_baseline_close_black));
                androidxDatabindingViewDataBindingSafeUnboxIsNightModeDrawableResumeDownloadNightDrawableResumeDownload = ((isNightMode) ? (AppCompatResources.getDrawable(resumeDownloadTextView.getContext(), R.drawable.resume_download_night)) : (AppCompatResources.getDrawable(resumeDownloadTextView.getContext(), R.drawable.resume_download)));
                addToPlaylistTextViewAndroidColorWhiteAddToPlaylistTextViewAndroidColorBlack = ((isNightMode) ? (getColorFromResource(addToPlaylistTextView, R.color.white)) : (getColorFromResource(addToPlaylistTextView, R.color.black)));
                downloadTextViewAndroidColorWhiteDownloadTextViewAndroidColorBlack = ((isNightMode) ? (getColorFromResource(downloadTextView, R.color.white)) : (getColorFromResource(downloadTextView, R.color.black)));
                // The sheet background is looked up by the name bottom_sheet_bg through
                // ThemesHandler, which also receives the night flag.
                bottomSheetBottomSheetBg = ThemesHandler.getImageDrawableInNightModeWithThemes(bottomSheet, "bottom_sheet_bg", isNightMode);
                pauseDownloadTextViewAndroidColorWhitePauseDownloadTextViewAndroidColorBlack = ((isNightMode) ? (getColorFromResource(pauseDownloadTextView, R.color.white)) : (getColorFromResource(pauseDownloadTextView, R.color.black)));
                divider2ColorLiver2Divider2ColorColor_E8EBF0 = ((isNightMode) ? (getColorFromResource(divider2, R.color.liver2)) : (getColorFromResource(divider2, R.color.color_E8EBF0)));
                divider1ColorLiver2Divider1ColorColor_E8EBF0 = ((isNightMode) ? (getColorFromResource(divider1, R.color.liver2)) : (getColorFromResource(divider1, R.color.color_E8EBF0)));
                removeDownloadTextViewAndroidColorWhiteRemoveDownloadTextViewAndroidColorBlack = ((isNightMode) ? (getColorFromResource(removeDownloadTextView, R.color.white)) : (getColorFromResource(removeDownloadTextView, R.color.black)));
                // The subtitle uses color_CBCBCB at night and liver2 by day, whereas the dividers
                // use liver2 at night and color_E8EBF0 by day.
                subTitleTextViewColorColor_CBCBCBColorLiver2 = ((isNightMode) ? (getColorFromResource(subTitleTextView, R.color.color_CBCBCB)) : (getColorFromResource(subTitleTextView, R.color.liver2)));
                removetextViewAndroidColorWhiteRemovetextViewAndroidColorBlack = ((isNightMode) ? (getColorFromResource(removetextView, R.color.white)) : (getColorFromResource(removetextView, R.color.black)));
                titleTextViewAndroidColorWhiteTitleTextViewAndroidColorBlack = ((isNightMode) ? (getColorFromResource(titleTextView, R.color.white)) : (getColorFromResource(titleTextView, R.color.black)));
                progressPercentageTVAndroidColorWhiteProgressPercentageTVAndroidColorBlack = ((isNightMode) ? (getColorFromResource(progressPercentageTV, R.color.white)) : (getColorFromResource(progressPercentageTV, R.color.black)));
        }
        // divider2 and removeDownloadTextView share this single visibility value. For example,
        // state 2 or 3 shows both, while 0, 1 or null hides both.
        if ((dirtyFlags & 0x14L) != 0) {

                // divider2 and removeDownloadTextView are shown when downloadState is 2 or 3
                boolean downloadStateInt2OrInt3 = downloadStateInt3 || downloadStateInt2;
                if((dirtyFlags & 0x14L) != 0) {
                    if(downloadStateInt2OrInt3) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                divider2ViewGONEViewVISIBLE = ((downloadStateInt2OrInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Reached only in day mode, because only the day branch of the night-mode block sets
        // 0x20000; isNightMode is therefore false in this call.
        if ((dirtyFlags & 0x20000L) != 0) {

                // read ThemesHandler select_aya_color
                backButtonColorColor_5f5f5fSelectAyaColor = ThemesHandler.getColorWithThemes(bottomSheet, "select_aya_color", isNightMode);
        }
        // At night the back button background becomes color_5f5f5f instead of the themed
        // select_aya_color.
        if ((dirtyFlags & 0x18L) != 0) {
                if (isNightMode) {
                    backButtonColorColor_5f5f5fSelectAyaColor = getColorFromResource(backButton, R.color.color_5f5f5f);
                }
        }
        else {
                backButtonColorColor_5f5f5fSelectAyaColor = 0;
        }
        // Applies every night-mode result in one pass; background colours are wrapped as drawables
        // by Converters.convertColorToDrawable before they are set.
        if ((dirtyFlags & 0x18L) != 0) {
                this.addToPlaylistTextView.setTextColor(addToPlaylistTextViewAndroidColorWhiteAddToPlaylistTextViewAndroidColorBlack);
                ViewBindingAdapter.setBackground(this.backButton, Converters.convertColorToDrawable(backButtonColorColor_5f5f5fSelectAyaColor));
                ImageViewBindingAdapter.setImageDrawable(this.backButton, androidxDatabindingViewDataBindingSafeUnboxIsNightModeDrawableIcBaselineClose12DrawableIcBaselineCloseBlack);
                ViewBindingAdapter.setBackground(this.bottomSheet, bottomSheetBottomSheetBg);
                ViewBindingAdapter.setBackground(this.divider1, Converters.convertColorToDrawable(divider1ColorLiver2Divider1ColorColor_E8EBF0));
                ViewBindingAdapter.setBackground(this.divider2, Converters.convertColorToDrawable(divider2ColorLiver2Divider2ColorColor_E8EBF0));
                this.downloadTextView.setTextColor(downloadTextViewAndroidColorWhiteDownloadTextViewAndroidColorBlack);
                this.pauseDownloadTextView.setTextColor(pauseDownloadTextViewAndroidColorWhitePauseDownloadTextViewAndroidColorBlack);
                this.progressPercentageTV.setTextColor(progressPercentageTVAndroidColorWhiteProgressPercentageTVAndroidColorBlack);
                this.removeDownloadTextView.setTextColor(removeDownloadTextViewAndroidColorWhiteRemoveDownloadTextViewAndroidColorBlack);
                this.removetextView.setTextColor(removetextViewAndroidColorWhiteRemovetextViewAndroidColorBlack);
                TextViewBindingAdapter.setDrawableEnd(this.resumeDownloadTextView, androidxDatabindingViewDataBindingSafeUnboxIsNightModeDrawableResumeDownloadNightDrawableResumeDownload);
                this.resumeDownloadTextView.setTextColor(resumeDownloadTextViewAndroidColorWhiteResumeDownloadTextViewAndroidColorBlack);
                this.subTitleTextView.setTextColor(subTitleTextViewColorColor_CBCBCBColorLiver2);
                this.titleTextView.setTextColor(titleTextViewAndroidColorWhiteTitleTextViewAndroidColorBlack);
        }
        // Visibility changes here only when downloadState changed or on a full refresh; a
        // night-mode change alone leaves it as it is.
        if ((dirtyFlags & 0x14L) != 0) {
                this.addToPlaylistTextView.setVisibility(downloadStateInt3DownloadStateInt3ViewGONEViewVISIBLE);
                this.divider2.setVisibility(divider2ViewGONEViewVISIBLE);
                this.downloadTextView.setVisibility(downloadStateInt0DownloadStateInt0ViewGONEViewVISIBLE);
                this.pauseDownloadTextView.setVisibility(downloadStateInt1DownloadStateInt1ViewGONEViewVISIBLE);
                this.progressPercentageTV.setVisibility(downloadStateInt2DownloadStateInt2ViewGONEViewVISIBLE);
                this.removeDownloadTextView.setVisibility(divider2ViewGONEViewVISIBLE);
                this.resumeDownloadTextView.setVisibility(downloadStateInt2DownloadStateInt2ViewGONEViewVISIBLE);
        }
        // fromPlayList affects only removetextView's visibility; that view's text colour comes
        // from the night-mode block.
        if ((dirtyFlags & 0x11L) != 0) {
                this.removetextView.setVisibility(fromPlayListViewVISIBLEViewGONE);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
