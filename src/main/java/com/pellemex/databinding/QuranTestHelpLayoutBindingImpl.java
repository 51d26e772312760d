/*
 * Binds a help panel's views to a night-mode flag, recoloring text, tints, backgrounds and icons
 * for day or night. The constructor maps the inflated views into a 19-slot array and hands them to
 * the parent class, then clears their tags and marks everything dirty. setIsNightMode and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the object lock, reads the flag once, picks color resources or
 * ThemesHandler lookups per branch, and writes them to the views. Theme colors that only the day
 * branch needs are fetched only when that branch has set their bits.
 */
package com.pellemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pellemex.R;
import com.pellemex.mvvm.listeners.ThemesHandler;

public class QuranTestHelpLayoutBindingImpl extends QuranTestHelpLayoutBinding  {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout view ids to binding slots 12 to 18. These views are matched by id, which is
        // why the constructor never clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.handler, 12);
        sViewsWithIds.put(R.id.space1, 13);
        sViewsWithIds.put(R.id.space2, 14);
        sViewsWithIds.put(R.id.top_guideline, 15);
        sViewsWithIds.put(R.id.bottom_guideline, 16);
        sViewsWithIds.put(R.id.start_guideline, 17);
        sViewsWithIds.put(R.id.end_guideline, 18);
    }
    // views
    @NonNull
    private final com.pellemex.view.NewFontTextView mboundView6;
    @NonNull
    private final com.pellemex.view.NewFontTextView mboundView9;

    public QuranTestHelpLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 passed to mapBindings is the slot count: indexes 0 to 11 for the views the
        // constructor resets, plus 12 to 18 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private QuranTestHelpLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, so there is nothing for onFieldChange to track. The
        // casts fix which slot feeds each parent field; for example, slot 12 holds the view with
        // id handler, which executeBindings passes to ThemesHandler.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.Space) bindings[13]
            , (android.widget.Space) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (com.pellemex.view.NewFontTextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            );
        // Clears the tag of each view placed in slots 0 to 11 once it has been mapped. Slots 12 to
        // 18 were matched by id and are left untouched.
        this.closeIcon.setTag(null);
        this.horizontalLine.setTag(null);
        this.img.setTag(null);
        // mboundView6 and mboundView9 are kept as fields of this class so that executeBindings can
        // recolor their text.
        this.mboundView6 = (com.pellemex.view.NewFontTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (com.pellemex.view.NewFontTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.nestedScrollView.setTag(null);
        this.title.setTag(null);
        this.title1.setTag(null);
        this.title1Dot.setTag(null);
        this.title2.setTag(null);
        this.title2Dot.setTag(null);
        this.undestoodButton.setTag(null);
        // Stores this binding on the root view so a later bind lookup on the same view can find
        // it.
        setRootTag(root);
        // Marks every block dirty so the first executeBindings pass applies all colors and icons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the all-ones start value of
                // mDirtyFlags. 0x4 is included in the 0x6 masks in executeBindings, so every
                // dependent block reruns.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, from invalidateAll or setIsNightMode and not yet consumed by
            // executeBindings, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by variable id: 70 goes to the theme number and 38 to night mode. Any other id
        // returns false so the caller knows it was not handled. A value of the wrong type throws
        // ClassCastException at the cast.
        if (70 == variableId) {
            setThemeNumber((java.lang.Integer) variable);
        }
        else if (38 == variableId) {
            setIsNightMode((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setThemeNumber(@Nullable java.lang.Integer ThemeNumber) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // does not read it.
        this.mThemeNumber = ThemeNumber;
    }
    @Override
    public void setIsNightMode(@Nullable java.lang.Boolean IsNightMode) {
        this.mIsNightMode = IsNightMode;
        synchronized(this) {
            // 0x2 is the night-mode bit. Together with the 0x4 invalidate bit it forms the 0x6
            // mask that executeBindings tests.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property id 38, the same id that setVariable routes here, before
        // the rebind is scheduled.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the binding registered no observable fields, so no field change can make
        // it dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setter called while this pass runs
        // therefore sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one value even if the field changes
        // meanwhile.
        java.lang.Boolean isNightMode = mIsNightMode;
        // The 0 and null defaults stay in place for any value whose block is skipped.
        int pellemex_background1 = 0;
        int color7 = 0;
        int colorFromResource7 = 0;
        int colorFromResource9 = 0;
        int colorFromResource8 = 0;
        int colorFromResource4 = 0;
        int colorFromResource5 = 0;
        int pellemex_background2 = 0;
        int colorFromResource6 = 0;
        int colorFromResource1 = 0;
        int colorWithThemes1 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsNightMode = false;
        int colorFromResource3 = 0;
        int color9 = 0;
        android.graphics.drawable.Drawable tahfizTestIcon = null;
        android.graphics.drawable.Drawable meaningCloseIcon = null;
        android.graphics.drawable.Drawable bottomSheetBg = null;

        // safeUnbox turns a null flag into false, so an unset mode renders the day colors.
        if ((dirtyFlags & 0x6L) != 0) {
            // read isNightMode
            androidxDatabindingViewDataBindingSafeUnboxIsNightMode = androidx.databinding.ViewDataBinding.safeUnbox(isNightMode);
        if((dirtyFlags & 0x6L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxIsNightMode) {
                    // Adds per-branch bits that the later masks test: 0x555550 for night, 0x2aaaa8
                    // for day. Example: 0x800 sits in the third hex digit, which is a (1010) for
                    // day and 5 (0101) for night. So the 0x800 block runs only in day mode, the
                    // only mode that uses pellemex_background1.
                    dirtyFlags |= 0x555550L;
            }
            else {
                    // Example: invalidateAll with no mode set gives 0x4. The null flag unboxes to
                    // false, and this branch makes the flags 0x2aaaac, which passes both the 0x800
                    // and the 0x80200 tests below.
                    dirtyFlags |= 0x2aaaa8L;
            }
        }

            // read isNightMode? @color/white : @color/black
            colorFromResource7 = androidxDatabindingViewDataBindingSafeUnboxIsNightMode ?androidx.databinding.ViewDataBinding.getColorFromResource(mboundView6, R.color.white) : androidx.databinding.ViewDataBinding.getColorFromResource(mboundView6, R.color.black);
            // read isNightMode? @color/white : @color/black
            colorFromResource9 = androidxDatabindingViewDataBindingSafeUnboxIsNightMode ?androidx.databinding.ViewDataBinding.getColorFromResource(mboundView9, R.color.white) : androidx.databinding.ViewDataBinding.getColorFromResource(mboundView9, R.color.black);
            // read isNightMode? @color/black : @color/white
            colorFromResource8 = androidxDatabindingViewDataBindingSafeUnboxIsNightMode ?androidx.databinding.ViewDataBinding.getColorFromResource(undestoodButton, R.color.black) : androidx.databinding.ViewDataBinding.getColorFromResource(undestoodButton, R.color.white);
            // read isNightMode? @color/white : @color/black
            colorFromResource4 = androidxDatabindingViewDataBindingSafeUnboxIsNightMode ?androidx.databinding.ViewDataBinding.getColorFromResource(title2Dot, R.color.white) : androidx.databinding.ViewDataBinding.getColorFromResource(title2Dot, R.color.black);
            // read isNightMode? @color/white : @color/black
            colorFromResource5 = androidxDatabindingViewDataBindingSafeUnboxIsNightMode ?androidx.databinding.ViewDataBinding.getColorFromResource(title, R.color.white) : androidx.databinding.ViewDataBinding.getColorFromResource(title, R.color.black);
            // read isNightMode? @color/white : @color/black
            colorFromResource6 = androidxDatabindingViewDataBindingSafeUnboxIsNightMode ?androidx.databinding.ViewDataBinding.getColorFromResource(title1Dot, R.color.white) : androidx.databinding.ViewDataBinding.getColorFromResource(title1Dot, R.color.black);
            // read isNightMode? @color/liver2 : @color/color_E8EBF0
            colorFromResource1 = androidxDatabindingViewDataBindingSafeUnboxIsNightMode ?androidx.databinding.ViewDataBinding.getColorFromResource(horizontalLine, R.color.liver2) : androidx.databinding.ViewDataBinding.getColorFromResource(horizontalLine, R.color.color_E8EBF0);
            // The text colors and ThemesHandler values in this block are computed for both modes.
            // Each resource color is resolved against the view it will be applied to, and each
            // theme lookup passes the handler card, a key name and the night flag.
            colorWithThemes1 = ThemesHandler.getColorWithThemes(handler, "theme_txt_color", androidxDatabindingViewDataBindingSafeUnboxIsNightMode);
            tahfizTestIcon = ThemesHandler.getImageDrawableInNightModeWithThemesNew(handler, "tahfiz_test", androidxDatabindingViewDataBindingSafeUnboxIsNightMode);
            meaningCloseIcon = ThemesHandler.getImageDrawableInNightModeWithThemes(handler, "meaning_close", androidxDatabindingViewDataBindingSafeUnboxIsNightMode);
            bottomSheetBg = ThemesHandler.getImageDrawableInNightModeWithThemes(handler, "bottom_sheet_bg", androidxDatabindingViewDataBindingSafeUnboxIsNightMode);
        }
        // Runs only in day mode, because only 0x2aaaa8 contains 0x800. In night mode
        // pellemex_background1 stays 0 and is not used.
        if ((dirtyFlags & 0x800L) != 0) {
            pellemex_background1 = ThemesHandler.getColorWithThemes(handler, "pellemex_background", androidxDatabindingViewDataBindingSafeUnboxIsNightMode);
        }
        // Both 0x200 and 0x80000 come only from the day set. The shade_ color is therefore fetched
        // only for the day branch, which gives it to title1 and title2.
        if ((dirtyFlags & 0x80200L) != 0) {
            color7 = ThemesHandler.getColorWithThemes(handler, "shade_", androidxDatabindingViewDataBindingSafeUnboxIsNightMode);
        }
        // Must come after the 0x800 and 0x80200 blocks, because its day branches read
        // pellemex_background1 and color7 from them.
        if ((dirtyFlags & 0x6L) != 0) {
            // read isNightMode? @color/taupee : pellemex_background
            pellemex_background2 = androidxDatabindingViewDataBindingSafeUnboxIsNightMode ?androidx.databinding.ViewDataBinding.getColorFromResource(nestedScrollView, R.color.taupee):pellemex_background1;
            // read isNightMode? @color/liver2 : shade_
            colorFromResource3 = androidxDatabindingViewDataBindingSafeUnboxIsNightMode ?androidx.databinding.ViewDataBinding.getColorFromResource(title2, R.color.liver2):color7;
            // read isNightMode? @color/liver2 : shade_
            color9 = androidxDatabindingViewDataBindingSafeUnboxIsNightMode ?androidx.databinding.ViewDataBinding.getColorFromResource(title1, R.color.liver2):color7;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // Applies the computed values only when the night-mode or invalidate-all bit was
            // dirty; otherwise the views keep their current look.
            ImageViewBindingAdapter.setImageDrawable(this.closeIcon, meaningCloseIcon);
            // The plain color is wrapped as a drawable because setBackground takes a Drawable.
            ViewBindingAdapter.setBackground(this.horizontalLine, Converters.convertColorToDrawable(colorFromResource1));
            ImageViewBindingAdapter.setImageDrawable(this.img, tahfizTestIcon);
            this.mboundView6.setTextColor(colorFromResource7);
            this.mboundView9.setTextColor(colorFromResource9);
            // The scroll view gets a themed background drawable here and, on API 21 and up, a tint
            // of pellemex_background2 over it.
            ViewBindingAdapter.setBackground(this.nestedScrollView, bottomSheetBg);
            this.title.setTextColor(colorFromResource5);
            this.undestoodButton.setTextColor(colorFromResource8);
            // api target 21
            if (getBuildSdkInt() >= 21) {
                // Tint lists exist on View only from API 21. On older devices these tints are
                // skipped, including the themed background of undestoodButton, and only the
                // settings above apply.
                this.nestedScrollView.setBackgroundTintList(Converters.convertColorToColorStateList(pellemex_background2));
                this.title1.setBackgroundTintList(Converters.convertColorToColorStateList(color9));
                this.title1Dot.setImageTintList(Converters.convertColorToColorStateList(colorFromResource6));
                this.title2.setBackgroundTintList(Converters.convertColorToColorStateList(colorFromResource3));
                this.title2Dot.setImageTintList(Converters.convertColorToColorStateList(colorFromResource4));
                this.undestoodButton.setBackgroundTintList(Converters.convertColorToColorStateList(colorWithThemes1));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
