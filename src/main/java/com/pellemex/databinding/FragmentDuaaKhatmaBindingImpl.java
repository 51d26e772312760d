/*
 * Recolors and reimages a fragment's views from two nullable flags, isRamadan and isNightMode.
 * Each setter stores its value, sets a bit in mDirtyFlags under the object lock and requests a
 * rebind. executeBindings later takes and clears those bits and derives further bits that choose
 * which theme color to resolve. It then reads colors and drawables from ThemesHandler and app
 * resources and writes only the views whose inputs changed. The constructor ends with
 * invalidateAll, so the first pass binds everything, while setThemeNumber only stores its value
 * and never triggers a pass.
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

public class FragmentDuaaKhatmaBindingImpl extends FragmentDuaaKhatmaBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * There are no included layouts. Views matched by id rather than by tag go to slots 9, 10 and
     * 11 of the 12-slot array that mapBindings fills. Those three are handed to the base class but
     * never touched in executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pellemex.R.id.dua_rv, 9);
        sViewsWithIds.put(com.pellemex.R.id.compose_view, 10);
        sViewsWithIds.put(com.pellemex.R.id.compose_view_banner, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The text views in slots 5 and 8, like the layout in slot 1, have no public field and are
     * kept only so executeBindings can color them.
     */
    @NonNull
    private final com.pellemex.view.NewFontTextView mboundView5;
    @NonNull
    private final com.pellemex.view.NewFontTextView mboundView8;

    public FragmentDuaaKhatmaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns every view by slot, and the private constructor then
        // casts and distributes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentDuaaKhatmaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the base constructor's parameters. The 0 is the count of
        // observed local fields, consistent with onFieldChange ignoring every change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.compose.ui.platform.ComposeView) bindings[10]
            , (androidx.compose.ui.platform.ComposeView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (com.pellemex.view.NewFontTextView) bindings[3]
            );
        // Each bound view's tag is cleared once mapBindings has placed it; the id-matched slots 9
        // to 11 are not cleared here.
        this.backIcon.setTag(null);
        this.browse.setTag(null);
        this.info.setTag(null);
        this.khatmaHokm.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (com.pellemex.view.NewFontTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (com.pellemex.view.NewFontTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.parent.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-pass bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed. Bit 0x8 alone suffices because every
                // block in executeBindings either tests a mask containing it or is opened by bits
                // derived from one that does.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This reads under the same lock the setters use, so a bit set on another thread is seen.
        // It also returns true right after invalidateAll.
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
        // Maps a generic variable id to its typed setter and returns false, changing nothing, for
        // any other id. A value of the wrong type fails the cast with ClassCastException.
        if (41 == variableId) {
            setIsRamadan((java.lang.Boolean) variable);
        }
        else if (38 == variableId) {
            setIsNightMode((java.lang.Boolean) variable);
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
    public void setIsRamadan(@Nullable java.lang.Boolean IsRamadan) {
        this.mIsRamadan = IsRamadan;
        synchronized(this) {
            // Bit 0x1 reruns the Ramadan-dependent header background and title color. The lock
            // pairs with the snapshot in executeBindings so the bit is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setIsNightMode(@Nullable java.lang.Boolean IsNightMode) {
        this.mIsNightMode = IsNightMode;
        synchronized(this) {
            // Bit 0x2 reruns every night-mode value and, through the 0xb mask, the header and
            // title as well.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setThemeNumber(@Nullable java.lang.Integer ThemeNumber) {
        // Only stores the value: there is no dirty bit, no notification and no rebind, and
        // executeBindings never reads it.
        this.mThemeNumber = ThemeNumber;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step, so a setter called during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isRamadan = mIsRamadan;
        java.lang.Boolean isNightMode = mIsNightMode;
        boolean isRamadanBooleanValue = false;
        boolean isNightModeBooleanValue = false;
        int isNightModeMboundView8ColorBlackColorWhite = 0;
        int isNightModeMboundView5ColorCBCBCBColorBlack = 0;
        int themeTxtColor = 0;
        int khatmaHokmColor = 0;
        Drawable backIconDrawable = null;
        Drawable infoDrawable = null;
        int pellemexBackgroundColor = 0;
        int themeDuaaColor = 0;
        int isNightModeTitleColorWhiteColorBlack = 0;
        int titleTextColor = 0;
        int mboundView1BackgroundColor = 0;

        // Runs on a Ramadan change or a full pass; safeUnbox turns a null isRamadan into false,
        // which takes the non-Ramadan branch.
        if ((dirtyFlags & 0xbL) != 0) {
                // read isRamadan.booleanValue()
                isRamadanBooleanValue = ViewDataBinding.safeUnbox(isRamadan);
                if((dirtyFlags & 0xbL) != 0) {
                    // Ramadan sets 0x80 (theme_duaa_color); otherwise 0x40 (pellemex_background) and
                    // 0x10 (night-mode title color) are set. These bits open the 0xd0 block below.
                    if(isRamadanBooleanValue) {
                            dirtyFlags |= 0xa0L;
                    }
                    else {
                            dirtyFlags |= 0x50L;
                    }
                }
        }
        // Runs on a night-mode change or a full pass; a null isNightMode unboxes to false, giving
        // the day colors and drawables for every value computed here.
        if ((dirtyFlags & 0xaL) != 0) {
                // read isNightMode.booleanValue()
                isNightModeBooleanValue = ViewDataBinding.safeUnbox(isNightMode);
                if((dirtyFlags & 0xaL) != 0) {
                    if(isNightModeBooleanValue) {
                            dirtyFlags |= 0x8a00L;
                    }
                    else {
                            dirtyFlags |= 0x4500L;
                    }
                }
                if((dirtyFlags & 0x10L) != 0) {
                    if(isNightModeBooleanValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // read isNightMode ? @color/black : @color/white
                isNightModeMboundView8ColorBlackColorWhite = (isNightModeBooleanValue) ? (getColorFromResource(mboundView8, R.color.black)) : (getColorFromResource(mboundView8, R.color.white));
                // read isNightMode ? @color/color_CBCBCB : @color/black
                isNightModeMboundView5ColorCBCBCBColorBlack = (isNightModeBooleanValue) ? (getColorFromResource(mboundView5, R.color.color_CBCBCB)) : (getColorFromResource(mboundView5, R.color.black));
                themeTxtColor = ThemesHandler.getColorWithThemes(parent, "theme_txt_color", isNightModeBooleanValue);
                khatmaHokmColor = ThemesHandler.getColorWithThemes(parent, "khatma_hokm", isNightModeBooleanValue);
                backIconDrawable = ThemesHandler.getImageDrawableInNightModeWithThemesNew(parent, "back_icon", isNightModeBooleanValue);
                // read isNightMode ? @drawable/khatma_hokm_night_mode : @drawable/khatma_hokm
                infoDrawable = AppCompatResources.getDrawable(info.getContext(), (isNightModeBooleanValue) ? (R.drawable.khatma_hokm_night_mode) : (R.drawable.khatma_hokm));
        }
        // isNightMode is unboxed again because this block can run without the one above. For
        // setIsRamadan(true) alone, dirty is 0x1 and the Ramadan block makes it 0xa1. Since 0xa1 &
        // 0xa is 0, the night block is skipped, but 0xa1 & 0xd0 is 0x80, so only theme_duaa_color
        // is resolved here.
        if ((dirtyFlags & 0xd0L) != 0) {
                // read isNightMode.booleanValue()
                isNightModeBooleanValue = ViewDataBinding.safeUnbox(isNightMode);
                if((dirtyFlags & 0xaL) != 0) {
                    if(isNightModeBooleanValue) {
                            dirtyFlags |= 0x8a00L;
                    }
                    else {
                            dirtyFlags |= 0x4500L;
                    }
                }
                if((dirtyFlags & 0x10L) != 0) {
                    if(isNightModeBooleanValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // Only the color the chosen branch will use is looked up; the other stays 0 and is
                // never applied.
                if ((dirtyFlags & 0x40L) != 0) {
                        pellemexBackgroundColor = ThemesHandler.getColorWithThemes(parent, "pellemex_background", isNightModeBooleanValue);
                }
                if ((dirtyFlags & 0x80L) != 0) {
                        themeDuaaColor = ThemesHandler.getColorWithThemes(parent, "theme_duaa_color", isNightModeBooleanValue);
                }
                if ((dirtyFlags & 0x10L) != 0) {
                        // read isNightMode ? @color/white : @color/black
                        isNightModeTitleColorWhiteColorBlack = (isNightModeBooleanValue) ? (getColorFromResource(title, R.color.white)) : (getColorFromResource(title, R.color.black));
                }
        }
        // Under Ramadan the title is white whatever the mode; otherwise it takes the white or
        // black chosen above. In the example, the title turns white and the header takes
        // theme_duaa_color.
        if ((dirtyFlags & 0xbL) != 0) {
                // read isRamadan ? @color/white : isNightMode title color
                titleTextColor = (isRamadanBooleanValue) ? (getColorFromResource(title, R.color.white)) : (isNightModeTitleColorWhiteColorBlack);
                // Under Ramadan the background is theme_duaa_color; otherwise it is
                // pellemex_background. Both are resolved for the current night mode.
                mboundView1BackgroundColor = (isRamadanBooleanValue) ? (themeDuaaColor) : (pellemexBackgroundColor);
        }
        // Night-mode views are written only when their values were recomputed, so a Ramadan-only
        // change leaves them as they were.
        if ((dirtyFlags & 0xaL) != 0) {
                ImageViewBindingAdapter.setImageDrawable(this.backIcon, backIconDrawable);
                this.browse.setCardBackgroundColor(themeTxtColor);
                ImageViewBindingAdapter.setImageDrawable(this.info, infoDrawable);
                ViewBindingAdapter.setBackground(this.khatmaHokm, Converters.convertColorToDrawable(khatmaHokmColor));
                this.mboundView5.setTextColor(isNightModeMboundView5ColorCBCBCBColorBlack);
                this.mboundView8.setTextColor(isNightModeMboundView8ColorBlackColorWhite);
        }
        // Header background and title are written together because both follow isRamadan and,
        // outside Ramadan, isNightMode.
        if ((dirtyFlags & 0xbL) != 0) {
                ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(mboundView1BackgroundColor));
                this.title.setTextColor(titleTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isRamadan
        flag 1 (0x2L): isNightMode
        flag 3 (0x8L): all
    flag mapping end*/
}
