/*
 * Implements the readers bottom-sheet binding by mapping the inflated views into an array and then
 * recomputing colours, drawables and visibilities in executeBindings. Each Boolean setter stores
 * its value, ORs a bit into mDirtyFlags under the instance lock, notifies property listeners and
 * requests a rebind. executeBindings later takes and clears those bits and writes only to views
 * whose inputs are marked. Night mode drives text colours, divider colours, the back-button
 * drawable and the sheet background, while the two playlist flags decide whether the add,
 * remove-download and second divider views are shown.
 */
package com.pellemex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.pellemex.R;
import com.pellemex.mvvm.listeners.ThemesHandler;
import com.pellemex.view.NewFontTextView;

public class BottomSheetReadersForOlayListOptionsBindingImpl extends BottomSheetReadersForOlayListOptionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The top notch, reader image and barrier are placed at slots 8, 9 and 10 of the bindings
        // array, and the constructor reads them back at those indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_notch, 8);
        sViewsWithIds.put(R.id.reader_image, 9);
        sViewsWithIds.put(R.id.barrier, 10);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with the
     * full-rebind bit 0x10.
     */
    private long mDirtyFlags = -1L;

    public BottomSheetReadersForOlayListOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an 11-element array, large enough for the highest slot index 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BottomSheetReadersForOlayListOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because no observable objects are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (NewFontTextView) bindings[5]
            , (ShapeableImageView) bindings[1]
            , (Barrier) bindings[10]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[4]
            , (View) bindings[6]
            , (ShapeableImageView) bindings[9]
            , (NewFontTextView) bindings[7]
            , (NewFontTextView) bindings[3]
            , (NewFontTextView) bindings[2]
            , (CardView) bindings[8]
            );
        // Clears the tags of the views taken from the array; the three views placed by id are not
        // touched here.
        this.addToPlaylistTextView.setTag(null);
        this.backButton.setTag(null);
        this.bottomSheet.setTag(null);
        this.divider1.setTag(null);
        this.divider2.setTag(null);
        this.removeDownloadTextView.setTag(null);
        this.subTitleTextView.setTag(null);
        this.titleTextView.setTag(null);
        // setRootTag ties this binding to the root view, and invalidateAll marks a full rebind so
        // the first executeBindings sets every bound view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of ORing loses nothing, since every input mask used in
            // executeBindings (0x12, 0x14, 0x18, 0x1a) includes 0x10.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any dirty bit is set, that is between a setter call and
            // the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setThemeNumber((Integer) variable);
        }
        else if (53 == variableId) {
            setOneSuraAdded((Boolean) variable);
        }
        else if (38 == variableId) {
            setIsNightMode((Boolean) variable);
        }
        else if (3 == variableId) {
            setAllSowarAdded((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setThemeNumber(@Nullable Integer ThemeNumber) {
        this.mThemeNumber = ThemeNumber;
    }
    @Override
    public void setOneSuraAdded(@Nullable Boolean OneSuraAdded) {
        // The value is stored before bit 0x2 is set, so whichever executeBindings sees the bit
        // also reads the new value.
        this.mOneSuraAdded = OneSuraAdded;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setIsNightMode(@Nullable Boolean IsNightMode) {
        // Same pattern as setOneSuraAdded, with bit 0x4 and id 38.
        this.mIsNightMode = IsNightMode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setAllSowarAdded(@Nullable Boolean AllSowarAdded) {
        // Same pattern as setOneSuraAdded, with bit 0x8 and id 3.
        this.mAllSowarAdded = AllSowarAdded;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter called during this pass marks bits for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Dirty bits: 0x2 oneSuraAdded, 0x4 isNightMode, 0x8 allSowarAdded, 0x10 full rebind
        Boolean oneSuraAdded = mOneSuraAdded;
        Boolean isNightMode = mIsNightMode;
        Boolean allSowarAdded = mAllSowarAdded;
        // 8 is View.GONE and 0 is View.VISIBLE in every visibility value below.
        int goneVisibility = 8;
        int removeDownloadVisibility;
        // 0x12 matches an oneSuraAdded change or a full rebind; a null value unboxes to false, so
        // on a first bind with nothing set the remove-download row becomes GONE.
        if ((dirtyFlags & 0x12L) != 0) {
            boolean oneSuraAddedValue = safeUnbox(oneSuraAdded);
            if ((dirtyFlags & 0x812L) != 0) {
                if (oneSuraAddedValue) {
                    // These extra bits live only in the local copy and are never written back to
                    // mDirtyFlags.
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            if (!oneSuraAddedValue) {
                removeDownloadVisibility = 8;
            } else {
                removeDownloadVisibility = 0;
            }
        } else {
            removeDownloadVisibility = 0;
        }
        long nightModeDirty = dirtyFlags & 0x14L;
        boolean nightMode;
        Drawable backButtonDrawable;
        int addToPlaylistColor;
        Drawable bottomSheetBackground;
        int divider2Color;
        int divider1Color;
        int removeDownloadColor;
        int subTitleColor;
        int titleColor;
        // 0x14 matches a night-mode change or a full rebind; each colour and drawable is picked
        // from nightMode, for example white title text when true and black when false.
        if (nightModeDirty != 0) {
            nightMode = safeUnbox(isNightMode);
            if (nightModeDirty != 0) {
                dirtyFlags |= nightMode ? 18171200L : 9085600L;
            }
            backButtonDrawable = nightMode
                    ? AppCompatResources.getDrawable(backButton.getContext(), R.drawable.ic_baseline_close_12)
                    : AppCompatResources.getDrawable(backButton.getContext(), R.drawable.ic_baseline_close_black);
            addToPlaylistColor = nightMode ? getColorFromResource(addToPlaylistTextView, R.color.white)
                    : getColorFromResource(addToPlaylistTextView, R.color.black);
            // The sheet background comes from ThemesHandler, keyed by the name bottom_sheet_bg and
            // the night flag, not from a fixed resource.
            bottomSheetBackground = ThemesHandler.getImageDrawableInNightModeWithThemes(bottomSheet,
                    "bottom_sheet_bg", nightMode);
            divider2Color = nightMode ? getColorFromResource(divider2, R.color.liver2)
                    : getColorFromResource(divider2, R.color.color_E8EBF0);
            divider1Color = nightMode ? getColorFromResource(divider1, R.color.liver2)
                    : getColorFromResource(divider1, R.color.color_E8EBF0);
            removeDownloadColor = nightMode ? getColorFromResource(removeDownloadTextView, R.color.white)
                    : getColorFromResource(removeDownloadTextView, R.color.black);
            subTitleColor = nightMode ? getColorFromResource(subTitleTextView, R.color.color_CBCBCB)
                    : getColorFromResource(subTitleTextView, R.color.liver2);
            titleColor = nightMode ? getColorFromResource(titleTextView, R.color.white)
                    : getColorFromResource(titleTextView, R.color.black);
        } else {
            // These placeholders never reach the views, because the block that applies them tests
            // the same 0x14 mask.
            backButtonDrawable = null;
            bottomSheetBackground = null;
            subTitleColor = 0;
            nightMode = false;
            addToPlaylistColor = 0;
            titleColor = 0;
            divider1Color = 0;
            divider2Color = 0;
            removeDownloadColor = 0;
        }
        long allSowarDirty = dirtyFlags & 0x1aL;
        boolean allSowarAddedValue;
        int addToPlaylistVisibility;
        // The 0x1a mask also covers oneSuraAdded because divider2 depends on both flags.
        if (allSowarDirty != 0) {
            allSowarAddedValue = safeUnbox(allSowarAdded);
            if (allSowarDirty != 0) {
                if (allSowarAddedValue) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= allSowarAddedValue ? 4194304L : 2097152L;
            }
            // Add-to-playlist is hidden only when allSowarAdded is true; null or false leaves it
            // VISIBLE.
            if ((dirtyFlags & 0x18L) != 0 && allSowarAddedValue) {
                addToPlaylistVisibility = 8;
            } else {
                addToPlaylistVisibility = 0;
            }
        } else {
            allSowarAddedValue = false;
            addToPlaylistVisibility = 0;
        }
        int backButtonColor;
        if ((dirtyFlags & 0x80L) != 0) {
            backButtonColor = ThemesHandler.getColorWithThemes(bottomSheet, "select_aya_color", nightMode);
        } else {
            backButtonColor = 0;
        }
        // Bit 0x800, set above when allSowarAdded is false, recomputes the remove-download
        // visibility even when only allSowarAdded changed, because divider2 copies it; with dirty
        // 0x8, allSowarAdded false and oneSuraAdded true, divider2 gets 0.
        if ((dirtyFlags & 0x800L) != 0) {
            boolean oneSuraAddedValue = safeUnbox(oneSuraAdded);
            dirtyFlags = (dirtyFlags & 0x812L) != 0
                    ? oneSuraAddedValue ? dirtyFlags | 0x4000000L : dirtyFlags | 0x2000000L : dirtyFlags;
            if (oneSuraAddedValue) {
                removeDownloadVisibility = 0;
            } else {
                removeDownloadVisibility = 8;
            }
        }
        // In night mode the back-button background colour becomes color_5f5f5f; otherwise it keeps
        // the value computed above.
        long backButtonDirty = dirtyFlags & 0x14L;
        if (backButtonDirty != 0) {
            if (nightMode) {
                backButtonColor = getColorFromResource(backButton, R.color.color_5f5f5f);
            }
        } else {
            backButtonColor = 0;
        }
        long divider2VisibilityDirty = dirtyFlags & 0x1aL;
        // divider2 is GONE when allSowarAdded is true and otherwise follows the remove-download
        // row: oneSuraAdded false gives 8, true gives 0.
        int divider2Visibility = divider2VisibilityDirty != 0
                ? !allSowarAddedValue ? removeDownloadVisibility : goneVisibility : 0;
        // Uses the same 0x14 test the colours were computed under, so only real resource values
        // are applied.
        if (backButtonDirty != 0) {
            this.addToPlaylistTextView.setTextColor(addToPlaylistColor);
            ViewBindingAdapter.setBackground(this.backButton, Converters.convertColorToDrawable(backButtonColor));
            ImageViewBindingAdapter.setImageDrawable(this.backButton, backButtonDrawable);
            ViewBindingAdapter.setBackground(this.bottomSheet, bottomSheetBackground);
            ViewBindingAdapter.setBackground(this.divider1, Converters.convertColorToDrawable(divider1Color));
            ViewBindingAdapter.setBackground(this.divider2, Converters.convertColorToDrawable(divider2Color));
            this.removeDownloadTextView.setTextColor(removeDownloadColor);
            this.subTitleTextView.setTextColor(subTitleColor);
            this.titleTextView.setTextColor(titleColor);
        }
        // Each visibility write is guarded by the mask its value was computed under, so a view
        // whose inputs did not change keeps its current visibility.
        if ((dirtyFlags & 0x18L) != 0) {
            this.addToPlaylistTextView.setVisibility(addToPlaylistVisibility);
        }
        if (divider2VisibilityDirty != 0) {
            this.divider2.setVisibility(divider2Visibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.removeDownloadTextView.setVisibility(removeDownloadVisibility);
        }
    }
}
