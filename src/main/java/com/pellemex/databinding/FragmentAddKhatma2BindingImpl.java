/*
 * Binds one screen's views to three variables (a theme number, an expected/daily mode flag and a
 * night-mode flag) and recolors, re-backgrounds, retexts and shows or hides views when any of them
 * changes. Each setter stores its value, sets one low bit in mDirtyFlags under the object lock and
 * requests a rebind. executeBindings later takes and clears both dirty words, derives every value
 * from the three variables, and writes only the view groups whose bits are set. Along the way it
 * sets higher bits in local copies of both words to record which side of each conditional holds,
 * so later steps evaluate only the branches in use. The constructor maps the inflated views,
 * clears their tags and calls invalidateAll, so the first pass writes every group.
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

/**
 * Holds three bound views that the superclass does not expose, plus two 64-bit dirty words that
 * track which inputs, and which derived branches, need rebinding.
 */
public class FragmentAddKhatma2BindingImpl extends FragmentAddKhatma2Binding  {

    /**
     * Null, so mapBindings resolves no included layouts for this binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views found by id rather than by binding
     * tag. The constructor fills slots 38 to 45 this way and reads them by those same indices.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_guideline, 42);
        sViewsWithIds.put(R.id.bottom_guideline, 43);
        sViewsWithIds.put(R.id.start_guideline, 44);
        sViewsWithIds.put(R.id.end_guideline, 45);
        sViewsWithIds.put(R.id.parentLayout, 38);
        sViewsWithIds.put(R.id.khatma_start_name_background2, 39);
        sViewsWithIds.put(R.id.range_icon_background, 40);
        sViewsWithIds.put(R.id.days_container, 41);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    /**
     * Tinted liver2 in night mode and white in day mode, the reverse of most views here;
     * mboundView17 follows the same rule.
     */
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView17;
    /**
     * Bits 0x1, 0x2 and 0x4 mark themeNumber, isExpected and isNightMode as changed, and 0x8 marks
     * a full rebind. The starting value -1 is replaced by invalidateAll in the constructor before
     * any pass reads it.
     */
    private long mDirtyFlags = -1L;
    /**
     * No setter touches this word; only invalidateAll zeroes it and executeBindings clears it. The
     * branch bits executeBindings needs are built in its local copy instead.
     */
    private long mDirtyFlags_1 = -1L;

    /**
     * Public entry point. mapBindings walks the root's hierarchy and returns a 46-slot array, with
     * tagged views at their tag index and the ids in sViewsWithIds at their mapped index.
     */
    public FragmentAddKhatma2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the mapped array; every cast below must match the view type found at that slot, or
     * the constructor throws ClassCastException.
     */
    private FragmentAddKhatma2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the mapped views to the superclass in the order of its fields. The 0 is the number
        // of observable fields this binding listens to, which matches onFieldChange never
        // reporting a change.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[43]
            , (com.pellemex.view.NewFontTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.pellemex.view.NewFontTextView) bindings[7]
            , (com.pellemex.view.NewFontTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[41]
            , (androidx.constraintlayout.widget.Guideline) bindings[45]
            , (com.pellemex.view.NewFontTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (com.pellemex.view.NewFontTextView) bindings[33]
            , (com.pellemex.view.NewFontTextView) bindings[31]
            , (com.pellemex.view.NewFontTextView) bindings[35]
            , (com.pellemex.view.NewFontTextView) bindings[32]
            , (com.pellemex.view.NewFontTextView) bindings[34]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.view.View) bindings[18]
            , (com.pellemex.view.NewFontTextView) bindings[21]
            , (android.view.View) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (com.pellemex.view.NewFontTextView) bindings[19]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[4]
            , (com.pellemex.view.NewFontTextView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[39]
            , (com.pellemex.view.NewFontTextView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.Barrier) bindings[23]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[12]
            , (android.widget.EditText) bindings[14]
            , (com.pellemex.view.NewFontTextView) bindings[36]
            , (com.pellemex.view.NewFontTextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[44]
            , (android.view.View) bindings[25]
            , (com.pellemex.view.NewFontTextView) bindings[28]
            , (android.view.View) bindings[27]
            , (android.widget.ImageView) bindings[29]
            , (com.pellemex.view.NewFontTextView) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[42]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            );
        // Clears the tags mapBindings used to find each bound view, so getTag on these views
        // returns null afterwards.
        this.calculateKhatma.setTag(null);
        this.calculateTabs.setTag(null);
        this.daily.setTag(null);
        this.days.setTag(null);
        this.excpected.setTag(null);
        this.excpectedContainer.setTag(null);
        this.expectedDays.setTag(null);
        this.expectedDaysText.setTag(null);
        this.expectedWerdQuarter.setTag(null);
        this.expectedWerdQuarter2.setTag(null);
        this.expectedWerdText.setTag(null);
        this.footerLayout.setTag(null);
        this.fromBackground.setTag(null);
        this.fromContainer.setTag(null);
        this.fromContainerBackground.setTag(null);
        this.fromRrow.setTag(null);
        this.fromTitle.setTag(null);
        this.img.setTag(null);
        this.khatmaArrow.setTag(null);
        this.khatmaStartName.setTag(null);
        this.khatmaStartNameBackground.setTag(null);
        this.khatmaStartNameTitle.setTag(null);
        // These three views have no superclass field, so they are taken from the array and stored
        // here.
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.nestedScrollView.setTag(null);
        this.rangeBarrier.setTag(null);
        this.rangeMinusBackground.setTag(null);
        this.rangePlusBackground.setTag(null);
        this.rangeRepeatCount.setTag(null);
        this.rateText.setTag(null);
        this.selectDays.setTag(null);
        this.toBackground.setTag(null);
        this.toContainer.setTag(null);
        this.toContainerBackground.setTag(null);
        this.toRrow.setTag(null);
        this.toTitle.setTag(null);
        this.verticalCenterGuideline.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Must come last, because every view field is assigned by now and the scheduled pass will
        // write to all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as the setters and executeBindings, so a pass cannot read the words
        // halfway through this reset.
        synchronized(this) {
                // 0x8 lies inside every mask executeBindings tests for its groups (0xa, 0xc, 0xd
                // and 0xe), so the next pass recomputes and writes every group, whatever the
                // variables hold.
                mDirtyFlags = 0x8L;
                mDirtyFlags_1 = 0x0L;
        }
        // Only schedules a pass; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True when either word has any bit set, for example right after a setter or invalidateAll
        // and before the scheduled pass has run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the same ids each setter passes to notifyPropertyChanged: 70 for the theme
        // number, 31 for isExpected and 38 for night mode. A value of the wrong type throws
        // ClassCastException at the cast. Null is accepted and later unboxes to 0 or false.
        boolean variableSet = true;
        if (70 == variableId) {
            setThemeNumber((Integer) variable);
        }
        else if (31 == variableId) {
            setIsExpected((Boolean) variable);
        }
        else if (38 == variableId) {
            setIsNightMode((Boolean) variable);
        }
        else {
            // Any other id returns false, so the caller can tell this binding has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setThemeNumber(@Nullable Integer ThemeNumber) {
        // The value is stored before the bit is set under the lock, so a pass that finds bit 0x1
        // also reads this value.
        this.mThemeNumber = ThemeNumber;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear the change first, then a pass is requested. Repeated calls before the
        // pass only set the same bit again, so the latest value is the one bound.
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setIsExpected(@Nullable Boolean IsExpected) {
        this.mIsExpected = IsExpected;
        synchronized(this) {
            // Bit 0x2 feeds the mode groups under masks 0xa and 0xe in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setIsNightMode(@Nullable Boolean IsNightMode) {
        this.mIsNightMode = IsNightMode;
        synchronized(this) {
            // Bit 0x4 feeds the color group under 0xc and, together with 0x1, the spinner
            // backgrounds under 0xd.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Takes both words and zeroes them inside one lock. A setter that runs during the rest of
        // this pass sets fresh bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // The variables are read after the lock, so a value set mid-pass may be bound now and
        // again on the next pass.
        java.lang.Integer themeNumber = mThemeNumber;
        java.lang.Boolean isExpected = mIsExpected;
        java.lang.Boolean isNightMode = mIsNightMode;
        boolean notExpected;
        String selectDaysText;
        Drawable excpectedBackground;
        boolean safeUnboxIsExpected;
        Drawable dailyBackground;
        int excpectedContainerVisibility;
        int rangeVisibility;

        // Mode group. 0xe covers isExpected, night mode and full rebind, because the tab tints
        // below need both the mode and the current theme text color.
        if ((dirtyFlags & 0xeL) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset mode behaves as the daily
            // mode.
            safeUnboxIsExpected = ViewDataBinding.safeUnbox(isExpected);
            // Records which side of isExpected holds, in both words, so the later tint and
            // visibility steps know which branch to evaluate.
            if ((dirtyFlags & 0xaL) != 0) {
                if (safeUnboxIsExpected) {
                    dirtyFlags |= 0x200000L;
                    dirtyFlags_1 |= 2147483656L;
                }
                else {
                    dirtyFlags |= 0x100000L;
                    dirtyFlags_1 |= 1073741828L;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (safeUnboxIsExpected) {
                    dirtyFlags_1 |= 0x20000000000L;
                }
                else {
                    dirtyFlags_1 |= 0x10000000000L;
                }
            }
            boolean expectedChanged = (dirtyFlags & 0xaL) != 0;
            if (expectedChanged) {
                // Example: isExpected true picks select_days_excpected, a black round background
                // for the expected tab and VISIBLE for its container. False picks select_days_, a
                // grey border and INVISIBLE, which hides the container but keeps its space in the
                // layout.
                selectDaysText = this.selectDays.getResources().getString(safeUnboxIsExpected ? R.string.select_days_excpected : R.string.select_days_);
                excpectedBackground = AppCompatResources.getDrawable(this.excpected.getContext(), safeUnboxIsExpected ? R.drawable.round_background_black : R.drawable.round_border_grey);
                excpectedContainerVisibility = safeUnboxIsExpected ? View.VISIBLE : View.INVISIBLE;
            }
            else {
                // These values reach views only under mask 0xa, which is clear on this path, so
                // the nulls and zeros are never written.
                excpectedBackground = null;
                selectDaysText = null;
                excpectedContainerVisibility = 0;
            }
            // notExpected drives the daily tab and mirrors the expected tab; exactly one of the
            // two is selected.
            notExpected = !safeUnboxIsExpected;
            if (expectedChanged) {
                dirtyFlags |= notExpected ? 8796093022720L : 4398046511360L;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (notExpected) {
                    dirtyFlags |= 0x200000000000L;
                }
                else {
                    dirtyFlags |= 0x100000000000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                // Example: isExpected false gives the daily tab the black round background and the
                // expected tab the grey border; true swaps them.
                dailyBackground = AppCompatResources.getDrawable(this.daily.getContext(), notExpected ? R.drawable.round_background_black : R.drawable.round_border_grey);
                // The from/to range views show only in daily mode: isExpected true gives
                // INVISIBLE, false gives VISIBLE.
                rangeVisibility = safeUnboxIsExpected ? View.INVISIBLE : View.VISIBLE;
            }
            else {
                dailyBackground = null;
                rangeVisibility = 0;
            }
        }
        else {
            // Nothing under masks 0xa or 0xe is written on this path, so these defaults never
            // reach a view.
            excpectedBackground = null;
            selectDaysText = null;
            dailyBackground = null;
            safeUnboxIsExpected = false;
            excpectedContainerVisibility = 0;
            notExpected = false;
            rangeVisibility = 0;
        }

        int shadeColor;
        int pellemexBackgroundColor;
        int themeTextColor;
        int khatmaArrowTint;
        int mboundView13Tint;
        int mboundView17Tint;
        int toRrowTint;
        int fromRrowTint;
        Drawable footerBackground;
        int expectedWerdQuarter2Color;
        int selectDaysColor;
        int toContainerColor;
        int daysColor;
        int calculateKhatmaColor;
        int toTitleColor;
        int fromContainerColor;
        int expectedWerdQuarterColor;
        Drawable imgDrawable;
        int expectedDaysColor;
        Drawable calculateTabsBackground;
        int expectedDaysTextColor;
        int fromTitleColor;
        int expectedWerdTextColor;
        int rateTextColor;
        int khatmaStartNameColor;
        int khatmaStartNameTitleColor;
        boolean safeUnboxIsNightMode;
        // Color group. 0xd also includes the theme number so safeUnboxIsNightMode is ready for the
        // spinner step, while the colors themselves are computed only under 0xc.
        if ((dirtyFlags & 0xdL) != 0) {
            // A null night-mode flag unboxes to false and gives the day colors.
            safeUnboxIsNightMode = ViewDataBinding.safeUnbox(isNightMode);
            if ((dirtyFlags & 0xcL) != 0) {
                if (safeUnboxIsNightMode) {
                    dirtyFlags |= 0xa02800a882808880L;
                    dirtyFlags_1 |= 592848783392L;
                }
                else {
                    dirtyFlags |= 0x5014005441404440L;
                    dirtyFlags_1 |= 296424391696L;
                }
            }
            // In day mode this sets exactly the second-word bits that gate the theme-number checks
            // below. The night branch sets other bits, so in night mode the whole per-theme chain
            // is skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                if (safeUnboxIsNightMode) {
                    dirtyFlags_1 |= 0x800002000202L;
                }
                else {
                    dirtyFlags_1 |= 0x400001000101L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                // Example: night mode true gives white on most labels and color_CBCBCB on the
                // secondary texts. False gives black, with liver2 on the secondary texts and
                // color_5f5f5f on selectDays.
                toTitleColor = ViewDataBinding.getColorFromResource(toTitle, safeUnboxIsNightMode ? R.color.white : R.color.black);
                // The shade, theme-text and page-background colors come from ThemesHandler, called
                // with parentLayout, a name key and the night flag, rather than from fixed color
                // resources.
                shadeColor = ThemesHandler.getColorWithThemes( parentLayout, "shade_", safeUnboxIsNightMode);
                fromTitleColor = ViewDataBinding.getColorFromResource(fromTitle, safeUnboxIsNightMode ? R.color.white : R.color.black);
                imgDrawable = AppCompatResources.getDrawable(img.getContext(), safeUnboxIsNightMode ? R.drawable.quran_image_night_mode : R.drawable.quran_image);
                themeTextColor = ThemesHandler.getColorWithThemes(parentLayout, "theme_txt_color", safeUnboxIsNightMode);
                expectedWerdQuarterColor = ViewDataBinding.getColorFromResource(expectedWerdQuarter, safeUnboxIsNightMode ? R.color.white : R.color.black);
                daysColor = ViewDataBinding.getColorFromResource(days, safeUnboxIsNightMode ? R.color.white : R.color.black);
                expectedWerdTextColor = ViewDataBinding.getColorFromResource(expectedWerdText, safeUnboxIsNightMode ? R.color.color_CBCBCB : R.color.liver2);
                pellemexBackgroundColor = ThemesHandler.getColorWithThemes( parentLayout, "pellemex_background", safeUnboxIsNightMode);
                khatmaStartNameTitleColor = ViewDataBinding.getColorFromResource(khatmaStartNameTitle, safeUnboxIsNightMode ? R.color.white : R.color.black);
                khatmaArrowTint = ViewDataBinding.getColorFromResource(khatmaArrow, safeUnboxIsNightMode ? R.color.white : R.color.black);
                expectedDaysTextColor = ViewDataBinding.getColorFromResource(expectedDaysText, safeUnboxIsNightMode ? R.color.color_CBCBCB : R.color.liver2);
                mboundView13Tint = ViewDataBinding.getColorFromResource(mboundView13, safeUnboxIsNightMode ? R.color.liver2 : R.color.white);
                // The tab strip gets a dark round background at night and the grey border by day.
                calculateTabsBackground = AppCompatResources.getDrawable(this.calculateTabs.getContext(), safeUnboxIsNightMode ? R.drawable.round_dark_black_background : R.drawable.round_border_grey);
                calculateKhatmaColor = ViewDataBinding.getColorFromResource(calculateKhatma, safeUnboxIsNightMode ? R.color.white : R.color.black);
                selectDaysColor = ViewDataBinding.getColorFromResource(selectDays, safeUnboxIsNightMode ? R.color.color_CBCBCB : R.color.color_5f5f5f);
                toContainerColor = ViewDataBinding.getColorFromResource(toContainer, safeUnboxIsNightMode ? R.color.white : R.color.black);
                khatmaStartNameColor = ViewDataBinding.getColorFromResource(khatmaStartName, safeUnboxIsNightMode ? R.color.white : R.color.black);
                expectedDaysColor = ViewDataBinding.getColorFromResource(expectedDays, safeUnboxIsNightMode ? R.color.white : R.color.black);
                mboundView17Tint = ViewDataBinding.getColorFromResource(mboundView17, safeUnboxIsNightMode ? R.color.liver2 : R.color.white);
                fromContainerColor = ViewDataBinding.getColorFromResource(fromContainer, safeUnboxIsNightMode ? R.color.white : R.color.black);
                rateTextColor = ViewDataBinding.getColorFromResource(rateText, safeUnboxIsNightMode ? R.color.white : R.color.black);
                toRrowTint = ViewDataBinding.getColorFromResource(toRrow, safeUnboxIsNightMode ? R.color.white : R.color.black);
                expectedWerdQuarter2Color = ViewDataBinding.getColorFromResource(expectedWerdQuarter2, safeUnboxIsNightMode ? R.color.white : R.color.black);
                fromRrowTint = ViewDataBinding.getColorFromResource(fromRrow, safeUnboxIsNightMode ? R.color.white : R.color.black);
                footerBackground = AppCompatResources.getDrawable(this.footerLayout.getContext(), safeUnboxIsNightMode ? R.drawable.footer_khatma_bg_night_mode : R.drawable.footer_khatma_bg);
            }
            else {
                // Only the theme number changed on this path. These colors are not written,
                // because the apply step needs 0xc.
                footerBackground = null;
                imgDrawable = null;
                calculateTabsBackground = null;
                expectedWerdQuarter2Color = 0;
                daysColor = 0;
                expectedWerdTextColor = 0;
                expectedDaysTextColor = 0;
                fromTitleColor = 0;
                khatmaStartNameColor = 0;
                expectedDaysColor = 0;
                expectedWerdQuarterColor = 0;
                khatmaStartNameTitleColor = 0;
                fromContainerColor = 0;
                rateTextColor = 0;
                calculateKhatmaColor = 0;
                mboundView17Tint = 0;
                shadeColor = 0;
                themeTextColor = 0;
                fromRrowTint = 0;
                pellemexBackgroundColor = 0;
                khatmaArrowTint = 0;
                mboundView13Tint = 0;
                toTitleColor = 0;
                toContainerColor = 0;
                selectDaysColor = 0;
                toRrowTint = 0;
            }
        }
        else {
            // No variable of the color or spinner groups changed, so none of these defaults is
            // written.
            footerBackground = null;
            imgDrawable = null;
            calculateTabsBackground = null;
            expectedWerdQuarter2Color = 0;
            daysColor = 0;
            expectedWerdTextColor = 0;
            expectedDaysTextColor = 0;
            fromTitleColor = 0;
            khatmaStartNameColor = 0;
            expectedDaysColor = 0;
            expectedWerdQuarterColor = 0;
            khatmaStartNameTitleColor = 0;
            fromContainerColor = 0;
            rateTextColor = 0;
            calculateKhatmaColor = 0;
            mboundView17Tint = 0;
            shadeColor = 0;
            themeTextColor = 0;
            fromRrowTint = 0;
            pellemexBackgroundColor = 0;
            khatmaArrowTint = 0;
            mboundView13Tint = 0;
            toTitleColor = 0;
            toContainerColor = 0;
            safeUnboxIsNightMode = false;
            selectDaysColor = 0;
            toRrowTint = 0;
        }
        // Refreshes themeTextColor whenever the mode group ran, because 0xe being dirty always
        // sets either the notExpected bit or the isExpected bit tested here. A mode change alone
        // therefore still gets the current theme text color for the tab tint. The night-mode
        // branch marking is repeated so it holds even when the color group was skipped.
        if ((dirtyFlags & 0x200000000000L) != 0 || (dirtyFlags_1 & 0x20000000000L) != 0) {
            safeUnboxIsNightMode = ViewDataBinding.safeUnbox(isNightMode);
            if ((dirtyFlags & 0xcL) != 0) {
                if (safeUnboxIsNightMode) {
                    dirtyFlags |= 0xa02800a882808880L;
                    dirtyFlags_1 |= 592848783392L;
                }
                else {
                    dirtyFlags |= 0x5014005441404440L;
                    dirtyFlags_1 |= 296424391696L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (safeUnboxIsNightMode) {
                    dirtyFlags_1 |= 0x800002000202L;
                }
                else {
                    dirtyFlags_1 |= 0x400001000101L;
                }
            }
            themeTextColor = ThemesHandler.getColorWithThemes(parentLayout, "theme_txt_color", safeUnboxIsNightMode);
        }

        // the selected tab (daily or expected) is tinted with the theme text color
        int expectedTint;
        int dailyTint;
        if ((dirtyFlags & 0xeL) != 0) {
            // The unselected tab gets 0, which becomes a fully transparent tint.
            dailyTint = notExpected ? themeTextColor : 0;
            expectedTint = safeUnboxIsExpected ? themeTextColor : 0;
        }
        else {
            dailyTint = 0;
            expectedTint = 0;
        }

        boolean isThemeBlue;
        int safeUnboxThemeNumber;
        // Theme checks run only when the day-mode bits from the night-mode step are present. A
        // null theme number unboxes to 0 and so counts as theme 0.
        if ((dirtyFlags_1 & 0x400001000101L) != 0) {
            safeUnboxThemeNumber = ViewDataBinding.safeUnbox(themeNumber);
            // Theme 0 selects the _blue drawables. Otherwise the not-blue bits set below are the
            // only way into the green check.
            isThemeBlue = safeUnboxThemeNumber == 0;
            if ((dirtyFlags_1 & 0x400000000000L) != 0) {
                if (isThemeBlue) {
                    dirtyFlags |= 0x20000000L;
                }
                else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags_1 & 0x100L) != 0) {
                dirtyFlags |= isThemeBlue ? 144115188075855872L : 72057594037927936L;
            }
            if ((dirtyFlags_1 & 0x1L) != 0) {
                if (isThemeBlue) {
                    dirtyFlags_1 |= 0x2000L;
                }
                else {
                    dirtyFlags_1 |= 0x1000L;
                }
            }
            if ((dirtyFlags_1 & 0x1000000L) != 0) {
                if (isThemeBlue) {
                    dirtyFlags_1 |= 0x200000000000L;
                }
                else {
                    dirtyFlags_1 |= 0x100000000000L;
                }
            }
        }
        else {
            safeUnboxThemeNumber = 0;
            isThemeBlue = false;
        }

        boolean isThemeGreen;
        // Reached only through not-blue bits; theme 1 selects the _green drawables.
        if ((dirtyFlags & 0x100000010000000L) == 0 && (dirtyFlags_1 & 0x100000001000L) == 0) {
            isThemeGreen = false;
        }
        else {
            safeUnboxThemeNumber = ViewDataBinding.safeUnbox(themeNumber);
            isThemeGreen = safeUnboxThemeNumber == 1;
            if ((dirtyFlags & 0x10000000L) != 0) {
                if (isThemeGreen) {
                    dirtyFlags |= 0x800000000000L;
                }
                else {
                    dirtyFlags |= 0x400000000000L;
                }
            }
            if ((dirtyFlags_1 & 0x100000000000L) != 0) {
                dirtyFlags |= isThemeGreen ? 36028797018963968L : 18014398509481984L;
            }
            if ((dirtyFlags_1 & 0x1000L) != 0) {
                if (isThemeGreen) {
                    dirtyFlags_1 |= 0x20000000L;
                }
                else {
                    dirtyFlags_1 |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x100000000000000L) != 0) {
                dirtyFlags_1 |= isThemeGreen ? 137438953472L : 68719476736L;
            }
        }

        boolean isThemeBlack;
        // Reached only through not-green bits; theme 2 selects the _black drawables.
        if ((dirtyFlags & 0x40400000000000L) == 0 && (dirtyFlags_1 & 0x1010000000L) == 0) {
            isThemeBlack = false;
        }
        else {
            safeUnboxThemeNumber = ViewDataBinding.safeUnbox(themeNumber);
            isThemeBlack = safeUnboxThemeNumber == 2;
            if ((dirtyFlags_1 & 0x10000000L) != 0) {
                dirtyFlags |= isThemeBlack ? 32L : 16L;
            }
            if ((dirtyFlags & 0x40000000000000L) != 0) {
                dirtyFlags |= isThemeBlack ? 8589934592L : 4294967296L;
            }
            if ((dirtyFlags & 0x400000000000L) != 0) {
                dirtyFlags_1 |= isThemeBlack ? 128L : 64L;
            }
            if ((dirtyFlags_1 & 0x1000000000L) != 0) {
                dirtyFlags_1 |= isThemeBlack ? 8796093022208L : 4398046511104L;
            }
        }

        boolean isThemeDarkRed;
        // Reached only through not-black bits; theme 3 selects the _dark_red drawables.
        if ((dirtyFlags & 0x100000010L) == 0 && (dirtyFlags_1 & 0x40000000040L) == 0) {
            isThemeDarkRed = false;
        }
        else {
            safeUnboxThemeNumber = ViewDataBinding.safeUnbox(themeNumber);
            isThemeDarkRed = safeUnboxThemeNumber == 3;
            if ((dirtyFlags_1 & 0x40000000000L) != 0) {
                if (isThemeDarkRed) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags_1 & 0x40L) != 0) {
                dirtyFlags |= isThemeDarkRed ? 134217728L : 67108864L;
            }
            if ((dirtyFlags & 0x10L) != 0) {
                dirtyFlags |= isThemeDarkRed ? 0x20000000000L : 0x10000000000L;
            }
            if ((dirtyFlags & 0x100000000L) != 0) {
                if (isThemeDarkRed) {
                    dirtyFlags_1 |= 0x200000L;
                }
                else {
                    dirtyFlags_1 |= 0x100000L;
                }
            }
        }

        // spinner backgrounds per theme; night mode overrides them further below
        boolean isThemeFayrouz = false;
        Drawable toContainerBackgroundDrawable;
        Drawable khatmaStartNameBackgroundDrawable;
        Drawable mboundView11Background;
        Drawable fromContainerBackgroundDrawable;
        // Reached only through not-dark-red bits, so any theme number outside 0 to 3 arrives here.
        // There, 4 picks the fayrouz drawables and any other value the maka ones; for example,
        // theme 7 in day mode gets the _maka drawables.
        if ((dirtyFlags & 0x10004001000L) == 0 && (dirtyFlags_1 & 0x100000L) == 0) {
            khatmaStartNameBackgroundDrawable = null;
            mboundView11Background = null;
            fromContainerBackgroundDrawable = null;
            toContainerBackgroundDrawable = null;
        }
        else {
            // Compares the theme number last unboxed above; this block runs only after the
            // dark-red check has unboxed it.
            if (safeUnboxThemeNumber == 4) {
                isThemeFayrouz = true;
            }
            if ((dirtyFlags & 0x10000000000L) != 0) {
                dirtyFlags |= isThemeFayrouz ? 131072L : 65536L;
            }
            if ((dirtyFlags & 0x4000000L) != 0) {
                dirtyFlags |= isThemeFayrouz ? 524288L : 262144L;
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                dirtyFlags |= isThemeFayrouz ? 562949953421312L : 281474976710656L;
            }
            // The memorization spinner uses its own drawable family, while the other three views
            // share the readers family.
            boolean memorizationThemeChanged = (dirtyFlags_1 & 0x100000L) != 0;
            if (memorizationThemeChanged) {
                dirtyFlags |= isThemeFayrouz ? 576460752303423488L : 288230376151711744L;
            }
            if ((dirtyFlags & 0x10000000000L) != 0) {
                fromContainerBackgroundDrawable = AppCompatResources.getDrawable(this.fromContainerBackground.getContext(), isThemeFayrouz ? R.drawable.audio_player_readers_spinner_background_fayrouz : R.drawable.audio_player_readers_spinner_background_maka);
            }
            else {
                fromContainerBackgroundDrawable = null;
            }
            if ((dirtyFlags & 0x4000000L) != 0) {
                toContainerBackgroundDrawable = AppCompatResources.getDrawable(this.toContainerBackground.getContext(), isThemeFayrouz ? R.drawable.audio_player_readers_spinner_background_fayrouz : R.drawable.audio_player_readers_spinner_background_maka);
            }
            else {
                toContainerBackgroundDrawable = null;
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                khatmaStartNameBackgroundDrawable = AppCompatResources.getDrawable(this.khatmaStartNameBackground.getContext(), isThemeFayrouz ? R.drawable.audio_player_readers_spinner_background_fayrouz : R.drawable.audio_player_readers_spinner_background_maka);
            }
            else {
                khatmaStartNameBackgroundDrawable = null;
            }
            if (memorizationThemeChanged) {
                mboundView11Background = AppCompatResources.getDrawable(this.mboundView11.getContext(), isThemeFayrouz ? R.drawable.audio_player_memoriztion_spinner_background_fayrouz : R.drawable.audio_player_memoriztion_spinner_background_maka);
            }
            else {
                mboundView11Background = null;
            }
        }
        // Overwrite steps run from dark red back to blue. Each step sets its drawable when its
        // branch bit is present and the theme matches, leaves it unchanged when the bit is present
        // and the theme differs, and sets it to null when the bit is absent. The order of these
        // steps therefore decides what reaches the final step.
        if ((dirtyFlags_1 & 0x40000000000L) != 0) {
            if (isThemeDarkRed) {
                khatmaStartNameBackgroundDrawable = AppCompatResources.getDrawable(this.khatmaStartNameBackground.getContext(), R.drawable.audio_player_readers_spinner_background_dark_red);
            }
        }
        else {
            khatmaStartNameBackgroundDrawable = null;
        }
        if ((dirtyFlags_1 & 0x40L) != 0) {
            if (isThemeDarkRed) {
                toContainerBackgroundDrawable = AppCompatResources.getDrawable(this.toContainerBackground.getContext(), R.drawable.audio_player_readers_spinner_background_dark_red);
            }
        }
        else {
            toContainerBackgroundDrawable = null;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            if (isThemeDarkRed) {
                fromContainerBackgroundDrawable = AppCompatResources.getDrawable(this.fromContainerBackground.getContext(), R.drawable.audio_player_readers_spinner_background_dark_red);
            }
        }
        else {
            fromContainerBackgroundDrawable = null;
        }
        if ((dirtyFlags & 0x100000000L) != 0) {
            if (isThemeDarkRed) {
                mboundView11Background = AppCompatResources.getDrawable(this.mboundView11.getContext(), R.drawable.audio_player_memoriztion_spinner_background_dark_red);
            }
        }
        else {
            mboundView11Background = null;
        }
        // Black-theme steps; the bits tested here are set only by the black check above.
        if ((dirtyFlags_1 & 0x10000000L) != 0) {
            if (isThemeBlack) {
                fromContainerBackgroundDrawable = AppCompatResources.getDrawable(this.fromContainerBackground.getContext(), R.drawable.audio_player_readers_spinner_background_black);
            }
        }
        else {
            fromContainerBackgroundDrawable = null;
        }
        if ((dirtyFlags & 0x40000000000000L) != 0) {
            if (isThemeBlack) {
                mboundView11Background = AppCompatResources.getDrawable(this.mboundView11.getContext(), R.drawable.audio_player_memoriztion_spinner_background_black);
            }
        }
        else {
            mboundView11Background = null;
        }
        if ((dirtyFlags & 0x400000000000L) != 0) {
            if (isThemeBlack) {
                toContainerBackgroundDrawable = AppCompatResources.getDrawable(this.toContainerBackground.getContext(), R.drawable.audio_player_readers_spinner_background_black);
            }
        }
        else {
            toContainerBackgroundDrawable = null;
        }
        if ((dirtyFlags_1 & 0x1000000000L) != 0) {
            if (isThemeBlack) {
                khatmaStartNameBackgroundDrawable = AppCompatResources.getDrawable(this.khatmaStartNameBackground.getContext(), R.drawable.audio_player_readers_spinner_background_black);
            }
        }
        else {
            khatmaStartNameBackgroundDrawable = null;
        }
        // Green-theme steps, interleaved with the other themes' steps in the same overwrite order.
        if ((dirtyFlags & 0x10000000L) != 0) {
            if (isThemeGreen) {
                toContainerBackgroundDrawable = AppCompatResources.getDrawable(this.toContainerBackground.getContext(), R.drawable.audio_player_readers_spinner_background_green);
            }
        }
        else {
            toContainerBackgroundDrawable = null;
        }
        if ((dirtyFlags_1 & 0x100000000000L) != 0) {
            if (isThemeGreen) {
                mboundView11Background = AppCompatResources.getDrawable(this.mboundView11.getContext(), R.drawable.audio_player_memoriztion_spinner_background_green);
            }
        }
        else {
            mboundView11Background = null;
        }
        if ((dirtyFlags_1 & 0x1000L) != 0) {
            if (isThemeGreen) {
                fromContainerBackgroundDrawable = AppCompatResources.getDrawable(this.fromContainerBackground.getContext(), R.drawable.audio_player_readers_spinner_background_green);
            }
        }
        else {
            fromContainerBackgroundDrawable = null;
        }
        if ((dirtyFlags & 0x100000000000000L) != 0) {
            if (isThemeGreen) {
                khatmaStartNameBackgroundDrawable = AppCompatResources.getDrawable(this.khatmaStartNameBackground.getContext(), R.drawable.audio_player_readers_spinner_background_green);
            }
        }
        else {
            khatmaStartNameBackgroundDrawable = null;
        }
        // The blue steps come last in the chain, so for a given view the blue step's outcome is
        // what the final step receives.
        if ((dirtyFlags_1 & 0x400000000000L) != 0) {
            if (isThemeBlue) {
                toContainerBackgroundDrawable = AppCompatResources.getDrawable(this.toContainerBackground.getContext(), R.drawable.audio_player_readers_spinner_background_blue);
            }
        }
        else {
            toContainerBackgroundDrawable = null;
        }
        if ((dirtyFlags_1 & 0x100L) != 0) {
            if (isThemeBlue) {
                khatmaStartNameBackgroundDrawable = AppCompatResources.getDrawable(this.khatmaStartNameBackground.getContext(), R.drawable.audio_player_readers_spinner_background_blue);
            }
        }
        else {
            khatmaStartNameBackgroundDrawable = null;
        }
        if ((dirtyFlags_1 & 0x1L) != 0) {
            if (isThemeBlue) {
                fromContainerBackgroundDrawable = AppCompatResources.getDrawable(this.fromContainerBackground.getContext(), R.drawable.audio_player_readers_spinner_background_blue);
            }
        }
        else {
            fromContainerBackgroundDrawable = null;
        }
        if ((dirtyFlags_1 & 0x1000000L) != 0) {
            if (isThemeBlue) {
                mboundView11Background = AppCompatResources.getDrawable(this.mboundView11.getContext(), R.drawable.audio_player_memoriztion_spinner_background_blue);
            }
        }
        else {
            mboundView11Background = null;
        }

        // Spinner backgrounds are written under 0xd, that is, when the theme number or night mode
        // changed or on a full rebind.
        boolean spinnerBackgroundsChanged = (dirtyFlags & 0xdL) != 0;
        if (spinnerBackgroundsChanged) {
            // In night mode all four views get night-mode drawables, khatmaStartName the
            // _night_mode_black variant. In day mode each keeps what the theme chain left.
            if (safeUnboxIsNightMode) {
                fromContainerBackgroundDrawable = AppCompatResources.getDrawable(this.fromContainerBackground.getContext(), R.drawable.audio_player_readers_spinner_background_night_mode);
            }
            khatmaStartNameBackgroundDrawable = safeUnboxIsNightMode ? AppCompatResources.getDrawable(this.khatmaStartNameBackground.getContext(), R.drawable.audio_player_readers_spinner_background_night_mode_black) : khatmaStartNameBackgroundDrawable;
            mboundView11Background = safeUnboxIsNightMode ? AppCompatResources.getDrawable(this.mboundView11.getContext(), R.drawable.audio_player_memoriztion_spinner_background_night_mode) : mboundView11Background;
            toContainerBackgroundDrawable = safeUnboxIsNightMode ? AppCompatResources.getDrawable(this.toContainerBackground.getContext(), R.drawable.audio_player_readers_spinner_background_night_mode) : toContainerBackgroundDrawable;
        }
        else {
            fromContainerBackgroundDrawable = null;
            khatmaStartNameBackgroundDrawable = null;
            mboundView11Background = null;
            toContainerBackgroundDrawable = null;
        }

        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // This block runs only under 0xc, when night mode changed or on a full rebind; a
            // theme-number change alone does not repaint these colors.
            this.calculateKhatma.setTextColor(calculateKhatmaColor);
            ViewBindingAdapter.setBackground(this.calculateTabs, calculateTabsBackground);
            this.days.setTextColor(daysColor);
            this.expectedDays.setTextColor(expectedDaysColor);
            this.expectedDaysText.setTextColor(expectedDaysTextColor);
            this.expectedWerdQuarter.setTextColor(expectedWerdQuarterColor);
            this.expectedWerdQuarter2.setTextColor(expectedWerdQuarter2Color);
            this.expectedWerdText.setTextColor(expectedWerdTextColor);
            ViewBindingAdapter.setBackground(this.footerLayout, footerBackground);
            this.fromContainer.setTextColor(fromContainerColor);
            this.fromTitle.setTextColor(fromTitleColor);
            ImageViewBindingAdapter.setImageDrawable(this.img, imgDrawable);
            this.khatmaStartName.setTextColor(khatmaStartNameColor);
            this.khatmaStartNameTitle.setTextColor(khatmaStartNameTitleColor);
            // The page background color is wrapped in a ColorDrawable before it is set.
            ViewBindingAdapter.setBackground(this.nestedScrollView, Converters.convertColorToDrawable(pellemexBackgroundColor));
            // rangeRepeatCount shares themeTextColor with the plus and minus tints and the
            // selected tab.
            this.rangeRepeatCount.setTextColor(themeTextColor);
            this.rateText.setTextColor(rateTextColor);
            this.selectDays.setTextColor(selectDaysColor);
            this.toContainer.setTextColor(toContainerColor);
            this.toTitle.setTextColor(toTitleColor);
            // Background and image tint lists need API 21; on older builds these tints are not
            // applied.
            if(getBuildSdkInt() >= 21) {

                this.excpectedContainer.setBackgroundTintList(Converters.convertColorToColorStateList(shadeColor));
                this.fromBackground.setBackgroundTintList(Converters.convertColorToColorStateList(shadeColor));
                this.fromRrow.setImageTintList(Converters.convertColorToColorStateList(fromRrowTint));
                this.khatmaArrow.setImageTintList(Converters.convertColorToColorStateList(khatmaArrowTint));
                this.mboundView13.setImageTintList(Converters.convertColorToColorStateList(mboundView13Tint));
                this.mboundView17.setImageTintList(Converters.convertColorToColorStateList(mboundView17Tint));
                this.rangeMinusBackground.setBackgroundTintList(Converters.convertColorToColorStateList(themeTextColor));
                this.rangePlusBackground.setBackgroundTintList(Converters.convertColorToColorStateList(themeTextColor));
                this.toBackground.setBackgroundTintList(Converters.convertColorToColorStateList(shadeColor));
                this.toRrow.setImageTintList(Converters.convertColorToColorStateList(toRrowTint));
            }
        }
        // The tab tints depend on both the mode and themeTextColor, hence mask 0xe.
        if ((dirtyFlags & 0xeL) != 0) {

            if(getBuildSdkInt() >= 21) {
                this.daily.setBackgroundTintList(Converters.convertColorToColorStateList(dailyTint));
                this.excpected.setBackgroundTintList(Converters.convertColorToColorStateList(expectedTint));
            }
        }
        // Mode group, written when isExpected changed or on a full rebind; every range view shares
        // the one rangeVisibility value.
        if ((dirtyFlags & 0xaL) != 0) {

            ViewBindingAdapter.setBackground(this.daily, dailyBackground);
            ViewBindingAdapter.setBackground(this.excpected, excpectedBackground);
            this.excpectedContainer.setVisibility(excpectedContainerVisibility);
            this.fromBackground.setVisibility(rangeVisibility);
            this.fromContainer.setVisibility(rangeVisibility);
            this.fromContainerBackground.setVisibility(rangeVisibility);
            this.fromRrow.setVisibility(rangeVisibility);
            this.fromTitle.setVisibility(rangeVisibility);
            this.rangeBarrier.setVisibility(rangeVisibility);
            // Sets the selectDays text chosen from the mode above.
            TextViewBindingAdapter.setText(this.selectDays, selectDaysText);
            this.toBackground.setVisibility(rangeVisibility);
            this.toContainer.setVisibility(rangeVisibility);
            this.toContainerBackground.setVisibility(rangeVisibility);
            this.toRrow.setVisibility(rangeVisibility);
            this.toTitle.setVisibility(rangeVisibility);
            this.verticalCenterGuideline.setVisibility(rangeVisibility);
        }
        // Writes the spinner backgrounds resolved above. A null drawable removes the view's
        // background.
        if (spinnerBackgroundsChanged) {

            ViewBindingAdapter.setBackground(this.fromContainerBackground, fromContainerBackgroundDrawable);
            ViewBindingAdapter.setBackground(this.khatmaStartNameBackground, khatmaStartNameBackgroundDrawable);
            ViewBindingAdapter.setBackground(this.mboundView11, mboundView11Background);
            ViewBindingAdapter.setBackground(this.toContainerBackground, toContainerBackgroundDrawable);
        }
    }
}
