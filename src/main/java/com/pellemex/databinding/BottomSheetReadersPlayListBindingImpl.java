/*
 * Binds the readers play-list bottom sheet's views to two inputs, a download state and a
 * night-mode flag, and also stores a theme number. Each setter that affects the views puts a bit
 * into mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under
 * the object lock and recomputes only the view properties whose bits are set. The download state
 * decides whether addAllSwoar or deleteSwoar is visible. The night flag picks text colors,
 * backgrounds and the close icon, partly through ThemesHandler. The constructor maps the inflated
 * hierarchy into nine slots, hands them to the superclass and forces a full first pass.
 */
package com.pellemex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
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

public class BottomSheetReadersPlayListBindingImpl extends BottomSheetReadersPlayListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound here, so mapBindings gets null for them.
        sIncludes = null;
        // Slots 0 to 6 belong to the seven tagged views whose properties are bound. Views with
        // only an id get the slots after them: top_notch lands in 7 and reader_image in 8, giving
        // the nine slots that mapBindings is sized for.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_notch, 7);
        sViewsWithIds.put(R.id.reader_image, 8);
    }

    public BottomSheetReadersPlayListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns a nine-element array indexed as described above.
        // The private constructor then casts each slot to the type the superclass expects, so slot
        // numbers and casts must change together with the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BottomSheetReadersPlayListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pellemex.view.NewFontTextView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.pellemex.view.NewFontTextView) bindings[6]
            , (android.view.View) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (com.pellemex.view.NewFontTextView) bindings[3]
            , (com.pellemex.view.NewFontTextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[7]
            );
        // The seven bound views carried tags only so that mapBindings could find them. Nulling the
        // tags after mapping leaves each view's tag free for other use.
        this.addAllSwoar.setTag(null);
        this.backButton.setTag(null);
        this.bottomSheet.setTag(null);
        this.deleteSwoar.setTag(null);
        this.divider1.setTag(null);
        this.subTitleTextView.setTag(null);
        this.titleTextView.setTag(null);
        // Associating the binding with root lets the data binding library find this instance again
        // from the view.
        setRootTag(root);
        // invalidateAll sets the 0x8 bit, and both group tests in executeBindings (0xa and 0xc)
        // include it. So the first pass fills every bound property even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are overwritten rather than ORed. 0x8 already covers both the 0x2 download bit
        // and the 0x4 night bit in every test below.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This stays true while any bit is set and turns false once executeBindings has taken and
        // zeroed the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // A variable is routed by numeric id to its typed setter, and false is returned for any
        // other id. The casts expect an Integer for ids 70 and 19 and a Boolean for 38; any other
        // object type throws ClassCastException.
        boolean variableSet = true;
        if (70 == variableId) {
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
    public void setThemeNumber(@Nullable Integer ThemeNumber) {
        // The value is only stored: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads mThemeNumber. Changing it alone therefore leaves the views
        // as they are.
        this.mThemeNumber = ThemeNumber;
    }
    @Override
    public void setDownloadState(@Nullable Integer DownloadState) {
        // Bit 0x2 is set under the same lock executeBindings uses to take the flags, so a change
        // made during a pass survives for the next pass. Listeners of property id 19 are then
        // notified.
        this.mDownloadState = DownloadState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setIsNightMode(@Nullable Boolean IsNightMode) {
        // Same pattern as the download state, but with bit 0x4 and property id 38.
        this.mIsNightMode = IsNightMode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observable fields are tracked and
        // there is no field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock means a setter that runs after this point
        // sets fresh bits and triggers a further rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer downloadState = mDownloadState;
        java.lang.Boolean isNightMode = mIsNightMode;
        boolean androidxDatabindingViewDataBindingSafeUnboxDownloadStateInt0 = false;
        int androidxDatabindingViewDataBindingSafeUnboxDownloadStateInt0AddAllSwoarAndroidViewViewVISIBLEAddAllSwoarAndroidViewViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxDownloadStateInt1 = false;
        int downloadStateInt1DeleteSwoarAndroidViewViewVISIBLEDeleteSwoarAndroidViewViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsNightMode = false;
        int isNightModeTitleTextViewAndroidColorWhiteTitleTextViewAndroidColorBlack = 0;
        Drawable isNightModeBackButtonAndroidAppAppCompatResourcesGetDrawableBackButtonGetContextIcDrawableIcBaselineClose12IcDrawableIcBaselineCloseBlack = null;
        int isNightModeColor5f5f5fAndroidColorColor5f5f5f = 0;
        int isNightMode3SelectAyaColorAndroidColorSelectAyaColor2 = 0;
        int isNightModeSubTitleTextViewAndroidColorColorCBCBCBSubTitleTextViewAndroidColorLiver2 = 0;
        Drawable isNightModeBottomSheetBgIsNightMode3BottomSheetBg = null;
        int isNightModeColorE8EBF0AndroidColorLiver2 = 0;
        int isNightModeDeleteSwoarAndroidColorWhiteDeleteSwoarAndroidColorBlack = 0;
        int isNightModeAddAllSwoarAndroidColorWhiteAddAllSwoarAndroidColorBlack = 0;

        // 0xa is 0x8 | 0x2, so this block runs on a full refresh or after setDownloadState.
        // safeUnbox turns a null state into 0, so a null download state shows addAllSwoar.
        // Example: state 1 hides addAllSwoar and shows deleteSwoar, while state 2 matches neither
        // test and hides both.
        if ((dirtyFlags & 0xaL) != 0) {

                androidxDatabindingViewDataBindingSafeUnboxDownloadStateInt0 = ViewDataBinding.safeUnbox(downloadState) == 0;
                androidxDatabindingViewDataBindingSafeUnboxDownloadStateInt1 = ViewDataBinding.safeUnbox(downloadState) == 1;
            if((dirtyFlags & 0xaL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDownloadStateInt0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDownloadStateInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read downloadState == 0 ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxDownloadStateInt0AddAllSwoarAndroidViewViewVISIBLEAddAllSwoarAndroidViewViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxDownloadStateInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read downloadState == 1 ? View.VISIBLE : View.GONE
                downloadStateInt1DeleteSwoarAndroidViewViewVISIBLEDeleteSwoarAndroidViewViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxDownloadStateInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xc is 0x8 | 0x4, so these values are recomputed on a full refresh or after
        // setIsNightMode, but not after a download-state change alone. A null night flag unboxes
        // to false and gives the day values.
        if ((dirtyFlags & 0xcL) != 0) {

                androidxDatabindingViewDataBindingSafeUnboxIsNightMode = ViewDataBinding.safeUnbox(isNightMode);
            // The branch records which side of the night-mode choices is needed. The day mask
            // 0x155440 contains 0x400, the bit that gates the theme color read below; the night
            // mask 0x2aa880 does not.
            if((dirtyFlags & 0xcL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsNightMode) {
                        dirtyFlags |= 0x2aa880L;
                }
                else {
                        dirtyFlags |= 0x155440L;
                }
            }

                isNightModeBackButtonAndroidAppAppCompatResourcesGetDrawableBackButtonGetContextIcDrawableIcBaselineClose12IcDrawableIcBaselineCloseBlack = AppCompatResources.getDrawable(backButton.getContext(), androidxDatabindingViewDataBindingSafeUnboxIsNightMode ? R.drawable.ic_baseline_close_12 : R.drawable.ic_baseline_close_black);
                isNightModeDeleteSwoarAndroidColorWhiteDeleteSwoarAndroidColorBlack = (androidxDatabindingViewDataBindingSafeUnboxIsNightMode) ? (getColorFromResource(deleteSwoar, R.color.white)) : (getColorFromResource(deleteSwoar, R.color.black));
                // Unlike the fixed color resources around it, the sheet background comes from
                // ThemesHandler, given the key bottom_sheet_bg and the night flag.
                isNightModeBottomSheetBgIsNightMode3BottomSheetBg = ThemesHandler.getImageDrawableInNightModeWithThemes(this.bottomSheet, "bottom_sheet_bg", androidxDatabindingViewDataBindingSafeUnboxIsNightMode);
                isNightModeColorE8EBF0AndroidColorLiver2 = (androidxDatabindingViewDataBindingSafeUnboxIsNightMode) ? (getColorFromResource(divider1, R.color.liver2)) : (getColorFromResource(divider1, R.color.color_E8EBF0));
                isNightModeAddAllSwoarAndroidColorWhiteAddAllSwoarAndroidColorBlack = (androidxDatabindingViewDataBindingSafeUnboxIsNightMode) ? (getColorFromResource(addAllSwoar, R.color.white)) : (getColorFromResource(addAllSwoar, R.color.black));
                isNightModeSubTitleTextViewAndroidColorColorCBCBCBSubTitleTextViewAndroidColorLiver2 = (androidxDatabindingViewDataBindingSafeUnboxIsNightMode) ? (getColorFromResource(subTitleTextView, R.color.color_CBCBCB)) : (getColorFromResource(subTitleTextView, R.color.liver2));
                isNightModeTitleTextViewAndroidColorWhiteTitleTextViewAndroidColorBlack = (androidxDatabindingViewDataBindingSafeUnboxIsNightMode) ? (getColorFromResource(titleTextView, R.color.white)) : (getColorFromResource(titleTextView, R.color.black));
        }
        // the theme's selection color is only needed outside night mode
        if ((dirtyFlags & 0x400L) != 0) {
                isNightMode3SelectAyaColorAndroidColorSelectAyaColor2 = ThemesHandler.getColorWithThemes(this.bottomSheet, "select_aya_color", androidxDatabindingViewDataBindingSafeUnboxIsNightMode);
        }
        // Example: with isNightMode true, 0x400 is unset, so the theme color stays 0; it is not
        // used because the night side picks color_5f5f5f. With false, the theme color read above
        // becomes the back button's background.
        if ((dirtyFlags & 0xcL) != 0) {

                // read isNightMode ? @color/color_5f5f5f : select_aya_color
                isNightModeColor5f5f5fAndroidColorColor5f5f5f = (androidxDatabindingViewDataBindingSafeUnboxIsNightMode) ? (getColorFromResource(backButton, R.color.color_5f5f5f)) : (isNightMode3SelectAyaColorAndroidColorSelectAyaColor2);
        }

        // Views are touched only after every value is computed, and each group only when its own
        // bits were dirty. A download-state change therefore leaves colors and backgrounds
        // untouched.
        if ((dirtyFlags & 0xaL) != 0) {

            this.addAllSwoar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxDownloadStateInt0AddAllSwoarAndroidViewViewVISIBLEAddAllSwoarAndroidViewViewGONE);
            this.deleteSwoar.setVisibility(downloadStateInt1DeleteSwoarAndroidViewViewVISIBLEDeleteSwoarAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.addAllSwoar.setTextColor(isNightModeAddAllSwoarAndroidColorWhiteAddAllSwoarAndroidColorBlack);
            // The int color is wrapped into a drawable by Converters.convertColorToDrawable for
            // use as a background. The back button gets both this background and the close icon as
            // its image.
            ViewBindingAdapter.setBackground(this.backButton, Converters.convertColorToDrawable(isNightModeColor5f5f5fAndroidColorColor5f5f5f));
            ImageViewBindingAdapter.setImageDrawable(this.backButton, isNightModeBackButtonAndroidAppAppCompatResourcesGetDrawableBackButtonGetContextIcDrawableIcBaselineClose12IcDrawableIcBaselineCloseBlack);
            ViewBindingAdapter.setBackground(this.bottomSheet, isNightModeBottomSheetBgIsNightMode3BottomSheetBg);
            this.deleteSwoar.setTextColor(isNightModeDeleteSwoarAndroidColorWhiteDeleteSwoarAndroidColorBlack);
            ViewBindingAdapter.setBackground(this.divider1, Converters.convertColorToDrawable(isNightModeColorE8EBF0AndroidColorLiver2));
            this.subTitleTextView.setTextColor(isNightModeSubTitleTextViewAndroidColorColorCBCBCBSubTitleTextViewAndroidColorLiver2);
            this.titleTextView.setTextColor(isNightModeTitleTextViewAndroidColorWhiteTitleTextViewAndroidColorBlack);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
