/*
 * Binds four values onto the views of an edit-khatma screen layout: a theme number and three
 * nullable Boolean flags for a name error, "expected" mode and night mode. Each setter stores its
 * value, sets one bit in mDirtyFlags under the object's lock, notifies listeners and asks for a
 * rebind. executeBindings then copies and clears both flag words under the same lock. It
 * recomputes only the colors, drawables, texts and visibilities whose inputs are flagged, and
 * applies them to the views. Spinner backgrounds come from a day-mode cascade over theme numbers 0
 * to 4, and night mode replaces them. invalidateAll, run at the end of construction, forces the
 * first full pass.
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
 * Concrete binding for the edit-khatma layout; the view fields and the four input fields it writes
 * are inherited from EditKhatmaFragmentBinding.
 */
public class EditKhatmaFragmentBindingImpl extends EditKhatmaFragmentBinding  {

    /**
     * The layout has no included layouts, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without binding expressions are located by id and stored in fixed slots of the
     * bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids are placed in slots 40 to 53 of the 54-slot array; slots 0 to 39 hold the views
        // mapBindings finds by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pellemex.R.id.header, 40);
        sViewsWithIds.put(com.pellemex.R.id.khatma_img, 41);
        sViewsWithIds.put(com.pellemex.R.id.readingTxt, 42);
        sViewsWithIds.put(com.pellemex.R.id.memorizeTxt, 43);
        sViewsWithIds.put(com.pellemex.R.id.reviewTxt, 44);
        sViewsWithIds.put(com.pellemex.R.id.tadabburTxt, 45);
        sViewsWithIds.put(com.pellemex.R.id.otherTxt, 46);
        sViewsWithIds.put(com.pellemex.R.id.flow, 47);
        sViewsWithIds.put(com.pellemex.R.id.parentLayout, 48);
        sViewsWithIds.put(com.pellemex.R.id.top_guideline, 49);
        sViewsWithIds.put(com.pellemex.R.id.bottom_guideline, 50);
        sViewsWithIds.put(com.pellemex.R.id.start_guideline, 51);
        sViewsWithIds.put(com.pellemex.R.id.end_guideline, 52);
        sViewsWithIds.put(com.pellemex.R.id.days_container, 53);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Bound views with no field in the base class; each comes from the slot matching its name
     * suffix, so mboundView12 is slot 12.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView18;
    @NonNull
    private final com.pellemex.view.NewFontTextView mboundView4;
    @NonNull
    private final com.pellemex.view.NewFontTextView mboundView7;
    @NonNull
    private final com.pellemex.view.NewFontTextView mboundView8;
    @NonNull
    private final com.pellemex.view.NewFontTextView mboundView9;

    /**
     * mapBindings walks root and returns a 54-element array, covering indices 0 to 53 with
     * days_container at 53, which the private constructor unpacks.
     */
    public EditKhatmaFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private EditKhatmaFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the number of observed local fields, which matches onFieldChange always
        // returning false. The remaining arguments are cast from their slots, so a different view
        // type at a slot throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[50]
            , (com.pellemex.view.NewFontTextView) bindings[16]
            , (android.widget.LinearLayout) bindings[53]
            , (androidx.constraintlayout.widget.Guideline) bindings[52]
            , (android.widget.LinearLayout) bindings[11]
            , (com.pellemex.view.NewFontTextView) bindings[34]
            , (com.pellemex.view.NewFontTextView) bindings[32]
            , (com.pellemex.view.NewFontTextView) bindings[36]
            , (com.pellemex.view.NewFontTextView) bindings[33]
            , (com.pellemex.view.NewFontTextView) bindings[35]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[47]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.view.View) bindings[19]
            , (com.pellemex.view.NewFontTextView) bindings[22]
            , (android.view.View) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (com.pellemex.view.NewFontTextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.LinearLayout) bindings[1]
            , (com.pellemex.view.CircleImageView) bindings[41]
            , (com.pellemex.view.NewFontTextView) bindings[43]
            , (android.widget.EditText) bindings[5]
            , (com.pellemex.view.NewFontTextView) bindings[6]
            , (com.pellemex.view.NewFontTextView) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.Barrier) bindings[24]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[13]
            , (android.widget.EditText) bindings[15]
            , (com.pellemex.view.NewFontTextView) bindings[37]
            , (com.pellemex.view.NewFontTextView) bindings[42]
            , (com.pellemex.view.NewFontTextView) bindings[44]
            , (android.widget.Button) bindings[39]
            , (com.pellemex.view.NewFontTextView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[51]
            , (com.pellemex.view.NewFontTextView) bindings[45]
            , (com.pellemex.view.NewFontTextView) bindings[3]
            , (android.view.View) bindings[26]
            , (com.pellemex.view.NewFontTextView) bindings[29]
            , (android.view.View) bindings[28]
            , (android.widget.ImageView) bindings[30]
            , (com.pellemex.view.NewFontTextView) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[49]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            );
        // Clears the tag each bound view carried so mapBindings could find it; after mapping the
        // views hold no binding marker.
        this.backIcon.setTag(null);
        this.days.setTag(null);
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
        this.khatmaFragParent.setTag(null);
        // The root RelativeLayout from slot 0 receives the same background color as
        // khatmaFragParent during each pass.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView4 = (com.pellemex.view.NewFontTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (com.pellemex.view.NewFontTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.pellemex.view.NewFontTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.pellemex.view.NewFontTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.nameEditTextg.setTag(null);
        this.nameErrorTxt.setTag(null);
        this.rangeBarrier.setTag(null);
        this.rangeMinusBackground.setTag(null);
        this.rangePlusBackground.setTag(null);
        this.rangeRepeatCount.setTag(null);
        this.rateText.setTag(null);
        this.save.setTag(null);
        this.selectDays.setTag(null);
        this.title.setTag(null);
        this.toBackground.setTag(null);
        this.toContainer.setTag(null);
        this.toContainerBackground.setTag(null);
        this.toRrow.setTag(null);
        this.toTitle.setTag(null);
        this.verticalCenterGuideline.setTag(null);
        // setRootTag records this binding on root so it can be fetched from the view later.
        // invalidateAll then replaces the all-ones initial flags with just bit 0x10 and schedules
        // the first pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x10 is part of every group mask tested in executeBindings (0x12, 0x14, 0x18, 0x19), so
     * this single bit makes every group recompute. mDirtyFlags_1 is zeroed because no setter
     * writes it; its bits are only derived inside executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
                mDirtyFlags_1 = 0x0L;
        }
        requestRebind();
    }

    /**
     * Reports true while either flag word is nonzero. Before invalidateAll runs in the
     * constructor, both words are all ones.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * Dispatches by variable id: 70 is the theme number, 36 the name error, 31 expected and 38
     * night mode. Any other id returns false and changes nothing; a value of the wrong boxed type
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setThemeNumber((java.lang.Integer) variable);
        }
        else if (36 == variableId) {
            setIsNameError((java.lang.Boolean) variable);
        }
        else if (31 == variableId) {
            setIsExpected((java.lang.Boolean) variable);
        }
        else if (38 == variableId) {
            setIsNightMode((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, set its own bit under the lock (0x1
     * here, then 0x2, 0x4 and 0x8 for the others), notify its property id, then request a rebind.
     */
    @Override
    public void setThemeNumber(@Nullable java.lang.Integer ThemeNumber) {
        this.mThemeNumber = ThemeNumber;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable maps to this setter, so observers of property 70 are
        // told of the change.
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setIsNameError(@Nullable java.lang.Boolean IsNameError) {
        this.mIsNameError = IsNameError;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setIsExpected(@Nullable java.lang.Boolean IsExpected) {
        this.mIsExpected = IsExpected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setIsNightMode(@Nullable java.lang.Boolean IsNightMode) {
        this.mIsNightMode = IsNightMode;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so field changes never mark anything dirty; only the
     * setters and invalidateAll do.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Copying and zeroing both words inside the lock means a setter called while this pass
        // runs sets fresh bits for a later pass instead of having them cleared here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Each input is read once into a local, so the whole pass works from one set of values.
        java.lang.Integer themeNumber = mThemeNumber;
        java.lang.Boolean isNameError = mIsNameError;
        java.lang.Boolean isExpected = mIsExpected;
        java.lang.Boolean isNightMode = mIsNightMode;

        // These defaults are only applied to views inside blocks guarded by the same mask that
        // computes them, so an unrecomputed default never reaches a view.
        int nameErrorVisibility = 0;
        java.lang.String selectDaysText = null;
        int expectedVisibility = 0;
        int notExpectedVisibility = 0;

        boolean isNightModeUnboxed = false;
        int toTitleTextColor = 0;
        int mboundView9TextColor = 0;
        int shadeColor = 0;
        int fromTitleTextColor = 0;
        int backgroundColor = 0;
        Drawable imgDrawable = null;
        int themeTextColor = 0;
        int expectedWerdQuarterTextColor = 0;
        int nameEditTextgTintColor = 0;
        int daysTextColor = 0;
        int expectedDaysTextTextColor = 0;
        int expectedWerdTextTextColor = 0;
        int saveTextColor = 0;
        Drawable backIconDrawable = null;
        int selectDaysTextColor = 0;
        int toContainerTextColor = 0;
        Drawable saveBackground = null;
        int titleTextColor = 0;
        int mboundView4TextColor = 0;
        int mboundView18TintColor = 0;
        int mboundView8TextColor = 0;
        int expectedDaysTextColor = 0;
        int mboundView7TextColor = 0;
        int fromContainerTextColor = 0;
        int rateTextTextColor = 0;
        int nameEditTextgTextColor = 0;
        int toRrowTintColor = 0;
        int expectedWerdQuarter2TextColor = 0;
        int fromRrowTintColor = 0;
        int mboundView14TintColor = 0;
        Drawable footerLayoutBackground = null;

        // 0x12 is 0x10 | 0x2, so this runs after setIsNameError or a full invalidation.
        if ((dirtyFlags & 0x12L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset name-error flag hides
            // nameErrorTxt.
            boolean isNameErrorUnboxed = ViewDataBinding.safeUnbox(isNameError);
            if ((dirtyFlags & 0x12L) != 0) {
                if (isNameErrorUnboxed) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            // GONE removes the error text from the layout, so it takes no space while hidden.
            nameErrorVisibility = isNameErrorUnboxed ? View.VISIBLE : View.GONE;
        }
        // 0x14 is 0x10 | 0x4, triggered by setIsExpected or a full invalidation.
        if ((dirtyFlags & 0x14L) != 0) {
            boolean isExpectedUnboxed = ViewDataBinding.safeUnbox(isExpected);
            if ((dirtyFlags & 0x14L) != 0) {
                if (isExpectedUnboxed) {
                    dirtyFlags |= 16777216L;
                    dirtyFlags_1 |= 16777216L;
                }
                else {
                    dirtyFlags |= 8388608L;
                    dirtyFlags_1 |= 8388608L;
                }
            }
            // The label comes from one of two string resources, resolved through the selectDays
            // view's resources.
            selectDaysText = selectDays.getResources()
                    .getString(isExpectedUnboxed ? R.string.select_days_excpected : R.string.select_days_);
            // INVISIBLE rather than GONE keeps the hidden group's space, so switching modes does
            // not move the surrounding views. The two visibilities are always opposite; a null
            // isExpected unboxes to false, which shows the from/to range views and hides
            // excpectedContainer.
            expectedVisibility = isExpectedUnboxed ? View.VISIBLE : View.INVISIBLE;
            if ((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= !isExpectedUnboxed ? 4398046511104L : 2199023255552L;
            }
            notExpectedVisibility = !isExpectedUnboxed ? View.VISIBLE : View.INVISIBLE;
        }
        // Mask 0x19 adds the theme bit 0x1 to the night-mode group because spinner backgrounds
        // depend on both inputs. The narrower 0x18 below guards values that depend on night mode
        // alone. For example, setThemeNumber alone sets only 0x1, so the night flag is unboxed and
        // the spinner cascade runs, but no text colors are recomputed.
        if ((dirtyFlags & 0x19L) != 0) {
            isNightModeUnboxed = ViewDataBinding.safeUnbox(isNightMode);
            if ((dirtyFlags & 0x18L) != 0) {
                if (isNightModeUnboxed) {
                    // Records the chosen night or day branch as extra bits in the local flag
                    // copies; later steps test those bits instead of re-reading the Boolean.
                    dirtyFlags |= 0x4511105054051100L;
                    dirtyFlags_1 |= 5705584961L;
                }
                else {
                    dirtyFlags |= 0xa28888282a028880L;
                    dirtyFlags_1 |= 2852792480L;
                }
            }
            // Bit 0x2000000000000, set by day, opens the theme-0 check for
            // fromContainerBackground. By day dirtyFlags_1 also gains 42949672960, which is
            // 0xA00000000, opening the theme-0 checks for mboundView12 and toContainerBackground.
            // At night neither gate is set.
            if ((dirtyFlags & 0x19L) != 0) {
                if (isNightModeUnboxed) {
                    dirtyFlags |= 0x4000000000000L;
                    dirtyFlags_1 |= 85899345920L;
                }
                else {
                    dirtyFlags |= 0x2000000000000L;
                    dirtyFlags_1 |= 42949672960L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                // Each color resource is resolved through the target view's context. Most text
                // switches between white and black, and secondary labels swap between the two grey
                // shades.
                toTitleTextColor = getColorFromResource(toTitle, isNightModeUnboxed ? R.color.white : R.color.black);
                mboundView9TextColor = getColorFromResource(mboundView9, isNightModeUnboxed ? R.color.white : R.color.black);
                // ThemesHandler lookups take a key and the night flag. The shade color tints the
                // from, to and expected backgrounds, and themeTextColor colors the repeat count
                // and tints the plus and minus backgrounds.
                shadeColor = ThemesHandler.getColorWithThemes(parentLayout, "shade_", isNightModeUnboxed);
                fromTitleTextColor = getColorFromResource(fromTitle, !isNightModeUnboxed ? R.color.black : R.color.white);
                backgroundColor = ThemesHandler.getColorWithThemes(khatmaFragParent, "pellemex_background", isNightModeUnboxed);
                if (isNightModeUnboxed) {
                    imgDrawable = AppCompatResources.getDrawable(img.getContext(), R.drawable.quran_image_night_mode);
                }
                else {
                    imgDrawable = AppCompatResources.getDrawable(img.getContext(), R.drawable.quran_image);
                }
                themeTextColor = ThemesHandler.getColorWithThemes(parentLayout, "theme_txt_color", isNightModeUnboxed);
                expectedWerdQuarterTextColor = getColorFromResource(expectedWerdQuarter, isNightModeUnboxed ? R.color.white : R.color.black);
                nameEditTextgTintColor = getColorFromResource(nameEditTextg, isNightModeUnboxed ? R.color.color_5f5f5f : R.color.color_CBCBCB);
                daysTextColor = getColorFromResource(days, isNightModeUnboxed ? R.color.white : R.color.black);
                expectedDaysTextTextColor = getColorFromResource(expectedDaysText, isNightModeUnboxed ? R.color.color_CBCBCB : R.color.color_5f5f5f);
                expectedWerdTextTextColor = getColorFromResource(expectedWerdText, isNightModeUnboxed ? R.color.color_CBCBCB : R.color.liver2);
                saveTextColor = getColorFromResource(save, isNightModeUnboxed ? R.color.black : R.color.white);
                // The back icon and the save button background both come from ThemesHandler
                // through the header view, using the keys "back_icon" and "button".
                backIconDrawable = ThemesHandler.getImageDrawableInNightModeWithThemesNew(header, "back_icon", isNightModeUnboxed);
                selectDaysTextColor = getColorFromResource(selectDays, isNightModeUnboxed ? R.color.color_CBCBCB : R.color.color_5f5f5f);
                toContainerTextColor = getColorFromResource(toContainer, isNightModeUnboxed ? R.color.white : R.color.black);
                saveBackground = ThemesHandler.getImageDrawableInNightModeWithThemesNew(header, "button", isNightModeUnboxed);
                titleTextColor = getColorFromResource(title, isNightModeUnboxed ? R.color.white : R.color.black);
                mboundView4TextColor = getColorFromResource(mboundView4, isNightModeUnboxed ? R.color.white : R.color.black);
                // The image views at slots 14 and 18 are tinted liver2 at night and white by day.
                mboundView18TintColor = getColorFromResource(mboundView18, isNightModeUnboxed ? R.color.liver2 : R.color.white);
                mboundView8TextColor = getColorFromResource(mboundView8, isNightModeUnboxed ? R.color.color_CBCBCB : R.color.color_5f5f5f);
                expectedDaysTextColor = getColorFromResource(expectedDays, isNightModeUnboxed ? R.color.white : R.color.black);
                mboundView7TextColor = getColorFromResource(mboundView7, isNightModeUnboxed ? R.color.white : R.color.black);
                fromContainerTextColor = getColorFromResource(fromContainer, isNightModeUnboxed ? R.color.white : R.color.black);
                rateTextTextColor = getColorFromResource(rateText, isNightModeUnboxed ? R.color.white : R.color.black);
                nameEditTextgTextColor = getColorFromResource(nameEditTextg, isNightModeUnboxed ? R.color.white : R.color.black);
                toRrowTintColor = getColorFromResource(toRrow, isNightModeUnboxed ? R.color.white : R.color.black);
                expectedWerdQuarter2TextColor = getColorFromResource(expectedWerdQuarter2, isNightModeUnboxed ? R.color.white : R.color.black);
                fromRrowTintColor = getColorFromResource(fromRrow, isNightModeUnboxed ? R.color.white : R.color.black);
                mboundView14TintColor = getColorFromResource(mboundView14, isNightModeUnboxed ? R.color.liver2 : R.color.white);
                if (isNightModeUnboxed) {
                    footerLayoutBackground = AppCompatResources.getDrawable(footerLayout.getContext(), R.drawable.footer_khatma_bg_night_mode);
                }
                else {
                    footerLayoutBackground = AppCompatResources.getDrawable(footerLayout.getContext(), R.drawable.footer_khatma_bg);
                }
            }
        }

        // theme number checks, each only evaluated when a dependent spinner background is needed
        int themeNumberValue = 0;
        // isTheme0 stays false unless the block below runs. The later steps that read it are gated
        // by the same bits, so the default never selects a drawable.
        boolean isTheme0 = false;
        // A theme miss here sets the bit that opens the theme-1 check for the same view. That is
        // 0x2000 for mboundView12, 0x200000000 for toContainerBackground, and dirtyFlags_1 0x8 for
        // fromContainerBackground.
        if ((dirtyFlags & 0x2000000000000L) != 0 || (dirtyFlags_1 & 0xa00000000L) != 0) {
            // safeUnbox maps a null theme number to 0, so an unset theme is treated as theme 0.
            themeNumberValue = ViewDataBinding.safeUnbox(themeNumber);
            isTheme0 = themeNumberValue == 0;
            if ((dirtyFlags_1 & 0x800000000L) != 0) {
                if (isTheme0) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags_1 & 0x200000000L) != 0) {
                if (isTheme0) {
                    dirtyFlags |= 0x400000000L;
                }
                else {
                    dirtyFlags |= 0x200000000L;
                }
            }
            if ((dirtyFlags & 0x2000000000000L) != 0) {
                if (isTheme0) {
                    dirtyFlags_1 |= 0x10L;
                }
                else {
                    dirtyFlags_1 |= 0x8L;
                }
            }
        }
        // Same pattern one step further: each view whose theme-0 check missed now tests theme 1,
        // and on a miss sets the bit that opens its theme-2 check.
        boolean isTheme1 = false;
        if ((dirtyFlags & 0x200002000L) != 0 || (dirtyFlags_1 & 0x8L) != 0) {
            themeNumberValue = ViewDataBinding.safeUnbox(themeNumber);
            isTheme1 = themeNumberValue == 1;
            if ((dirtyFlags & 0x200000000L) != 0) {
                if (isTheme1) {
                    dirtyFlags |= 0x400000000000L;
                }
                else {
                    dirtyFlags |= 0x200000000000L;
                }
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                if (isTheme1) {
                    dirtyFlags_1 |= 0x10000L;
                }
                else {
                    dirtyFlags_1 |= 0x8000L;
                }
            }
            if ((dirtyFlags_1 & 0x8L) != 0) {
                if (isTheme1) {
                    dirtyFlags_1 |= 0x400000L;
                }
                else {
                    dirtyFlags_1 |= 0x200000L;
                }
            }
        }
        // On a miss at theme 2, the theme-3 checks open through 0x20 for fromContainerBackground
        // and 9007199254740992 (0x20000000000000) for mboundView12. For toContainerBackground the
        // bit is 576460752303423488 (0x800000000000000).
        boolean isTheme2 = false;
        if ((dirtyFlags & 0x200000000000L) != 0 || (dirtyFlags_1 & 0x208000L) != 0) {
            themeNumberValue = ViewDataBinding.safeUnbox(themeNumber);
            isTheme2 = themeNumberValue == 2;
            if ((dirtyFlags_1 & 0x200000L) != 0) {
                if (isTheme2) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags_1 & 0x8000L) != 0) {
                dirtyFlags |= isTheme2 ? 18014398509481984L : 9007199254740992L;
            }
            if ((dirtyFlags & 0x200000000000L) != 0) {
                dirtyFlags |= isTheme2 ? 1152921504606846976L : 576460752303423488L;
            }
        }
        boolean isTheme3 = false;
        // 0x820000000000020 is exactly the three theme-3 gates. A miss sets 2147483648
        // (0x80000000), 549755813888 (0x8000000000) and dirtyFlags_1 0x2, which open the theme-4
        // step.
        if ((dirtyFlags & 0x820000000000020L) != 0) {
            themeNumberValue = ViewDataBinding.safeUnbox(themeNumber);
            isTheme3 = themeNumberValue == 3;
            if ((dirtyFlags & 0x800000000000000L) != 0) {
                dirtyFlags |= isTheme3 ? 4294967296L : 2147483648L;
            }
            if ((dirtyFlags & 0x20L) != 0) {
                dirtyFlags |= isTheme3 ? 1099511627776L : 549755813888L;
            }
            if ((dirtyFlags & 0x20000000000000L) != 0) {
                if (isTheme3) {
                    dirtyFlags_1 |= 0x4L;
                }
                else {
                    dirtyFlags_1 |= 0x2L;
                }
            }
        }
        // These locals gather each spinner background as the cascade proceeds; later steps may
        // overwrite or clear them.
        Drawable fromContainerBackgroundDrawable = null;
        Drawable toContainerBackgroundDrawable = null;
        Drawable mboundView12Background = null;
        if ((dirtyFlags & 0x8080000000L) != 0 || (dirtyFlags_1 & 0x2L) != 0) {
            // Reached only after misses for themes 0 to 3, so 4 gets the fayrouz drawables and any
            // other number, such as 7 or -1, gets maka.
            boolean isTheme4 = themeNumberValue == 4;
            if ((dirtyFlags & 0x8000000000L) != 0) {
                dirtyFlags |= isTheme4 ? 1048576L : 524288L;
            }
            if ((dirtyFlags & 0x80000000L) != 0) {
                if (isTheme4) {
                    dirtyFlags |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags_1 & 0x2L) != 0) {
                dirtyFlags_1 |= isTheme4 ? 1024L : 512L;
            }
            if ((dirtyFlags & 0x8000000000L) != 0) {
                fromContainerBackgroundDrawable = AppCompatResources.getDrawable(fromContainerBackground.getContext(),
                        isTheme4 ? R.drawable.audio_player_readers_spinner_background_fayrouz
                        : R.drawable.audio_player_readers_spinner_background_maka);
            }
            if ((dirtyFlags & 0x80000000L) != 0) {
                if (isTheme4) {
                    toContainerBackgroundDrawable = AppCompatResources.getDrawable(toContainerBackground.getContext(),
                            R.drawable.audio_player_readers_spinner_background_fayrouz);
                }
                else {
                    toContainerBackgroundDrawable = AppCompatResources.getDrawable(toContainerBackground.getContext(),
                            R.drawable.audio_player_readers_spinner_background_maka);
                }
            }
            if ((dirtyFlags_1 & 0x2L) != 0) {
                if (isTheme4) {
                    mboundView12Background = AppCompatResources.getDrawable(mboundView12.getContext(),
                            R.drawable.audio_player_memoriztion_spinner_background_fayrouz);
                }
                else {
                    mboundView12Background = AppCompatResources.getDrawable(mboundView12.getContext(),
                            R.drawable.audio_player_memoriztion_spinner_background_maka);
                }
            }
        }
        // From here themes 3, 2, 1 and 0 are applied in turn. When a view's gate bit is set, the
        // drawable changes only if that theme matches; when the bit is clear, the variable is
        // reset to null. Along the path actually taken every gate is set and every earlier theme
        // missed, so the chosen value survives. Example: with theme 0, toContainerBackground's
        // 0x800000000000000 is clear and it is nulled here; the dirtyFlags_1 0x200000000 step then
        // assigns the blue drawable.
        if ((dirtyFlags & 0x800000000000000L) != 0) {
            if (isTheme3) {
                toContainerBackgroundDrawable = AppCompatResources.getDrawable(toContainerBackground.getContext(),
                        R.drawable.audio_player_readers_spinner_background_dark_red);
            }
        }
        else {
            toContainerBackgroundDrawable = null;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            if (isTheme3) {
                fromContainerBackgroundDrawable = AppCompatResources.getDrawable(fromContainerBackground.getContext(),
                        R.drawable.audio_player_readers_spinner_background_dark_red);
            }
        }
        else {
            fromContainerBackgroundDrawable = null;
        }
        if ((dirtyFlags & 0x20000000000000L) != 0) {
            if (isTheme3) {
                mboundView12Background = AppCompatResources.getDrawable(mboundView12.getContext(),
                        R.drawable.audio_player_memoriztion_spinner_background_dark_red);
            }
        }
        else {
            mboundView12Background = null;
        }
        if ((dirtyFlags_1 & 0x200000L) != 0) {
            if (isTheme2) {
                fromContainerBackgroundDrawable = AppCompatResources.getDrawable(fromContainerBackground.getContext(),
                        R.drawable.audio_player_readers_spinner_background_black);
            }
        }
        else {
            fromContainerBackgroundDrawable = null;
        }
        if ((dirtyFlags_1 & 0x8000L) != 0) {
            if (isTheme2) {
                mboundView12Background = AppCompatResources.getDrawable(mboundView12.getContext(),
                        R.drawable.audio_player_memoriztion_spinner_background_black);
            }
        }
        else {
            mboundView12Background = null;
        }
        if ((dirtyFlags & 0x200000000000L) != 0) {
            if (isTheme2) {
                toContainerBackgroundDrawable = AppCompatResources.getDrawable(toContainerBackground.getContext(),
                        R.drawable.audio_player_readers_spinner_background_black);
            }
        }
        else {
            toContainerBackgroundDrawable = null;
        }
        if ((dirtyFlags & 0x200000000L) != 0) {
            if (isTheme1) {
                toContainerBackgroundDrawable = AppCompatResources.getDrawable(toContainerBackground.getContext(),
                        R.drawable.audio_player_readers_spinner_background_green);
            }
        }
        else {
            toContainerBackgroundDrawable = null;
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            if (isTheme1) {
                mboundView12Background = AppCompatResources.getDrawable(mboundView12.getContext(),
                        R.drawable.audio_player_memoriztion_spinner_background_green);
            }
        }
        else {
            mboundView12Background = null;
        }
        if ((dirtyFlags_1 & 0x8L) != 0) {
            if (isTheme1) {
                fromContainerBackgroundDrawable = AppCompatResources.getDrawable(fromContainerBackground.getContext(),
                        R.drawable.audio_player_readers_spinner_background_green);
            }
        }
        else {
            fromContainerBackgroundDrawable = null;
        }
        // Theme-0 steps come last, so a theme-0 match, whose higher-theme gates were never set,
        // ends with the blue drawables.
        if ((dirtyFlags_1 & 0x800000000L) != 0) {
            if (isTheme0) {
                mboundView12Background = AppCompatResources.getDrawable(mboundView12.getContext(),
                        R.drawable.audio_player_memoriztion_spinner_background_blue);
            }
        }
        else {
            mboundView12Background = null;
        }
        if ((dirtyFlags_1 & 0x200000000L) != 0) {
            if (isTheme0) {
                toContainerBackgroundDrawable = AppCompatResources.getDrawable(toContainerBackground.getContext(),
                        R.drawable.audio_player_readers_spinner_background_blue);
            }
        }
        else {
            toContainerBackgroundDrawable = null;
        }
        if ((dirtyFlags & 0x2000000000000L) != 0) {
            if (isTheme0) {
                fromContainerBackgroundDrawable = AppCompatResources.getDrawable(fromContainerBackground.getContext(),
                        R.drawable.audio_player_readers_spinner_background_blue);
            }
        }
        else {
            fromContainerBackgroundDrawable = null;
        }

        // night mode overrides the themed spinner backgrounds
        boolean spinnerBackgroundsChanged = (dirtyFlags & 0x19L) != 0;
        // Final values for two of the spinners; fromContainerBackground keeps using its cascade
        // variable.
        Drawable toContainerBackgroundFinal;
        Drawable mboundView12BackgroundFinal;
        // When neither the theme nor night mode changed, these are left null, and they are applied
        // only under this same condition below.
        if (spinnerBackgroundsChanged) {
            // At night the night-mode drawables replace whatever the theme cascade chose; by day
            // the cascade result stands.
            if (isNightModeUnboxed) {
                fromContainerBackgroundDrawable = AppCompatResources.getDrawable(fromContainerBackground.getContext(),
                        R.drawable.audio_player_readers_spinner_background_night_mode);
            }
            toContainerBackgroundFinal = isNightModeUnboxed
                    ? AppCompatResources.getDrawable(toContainerBackground.getContext(),
                    R.drawable.audio_player_readers_spinner_background_night_mode) : toContainerBackgroundDrawable;
            mboundView12BackgroundFinal = isNightModeUnboxed
                    ? AppCompatResources.getDrawable(mboundView12.getContext(),
                    R.drawable.audio_player_memoriztion_spinner_background_night_mode) : mboundView12Background;
        }
        else {
            fromContainerBackgroundDrawable = null;
            mboundView12BackgroundFinal = null;
            toContainerBackgroundFinal = null;
        }

        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            // Applied only on a night-mode change or a full pass (0x18); a theme-only change
            // leaves these views untouched.
            ImageViewBindingAdapter.setImageDrawable(this.backIcon, backIconDrawable);
            this.days.setTextColor(daysTextColor);
            this.expectedDays.setTextColor(expectedDaysTextColor);
            this.expectedDaysText.setTextColor(expectedDaysTextTextColor);
            this.expectedWerdQuarter.setTextColor(expectedWerdQuarterTextColor);
            this.expectedWerdQuarter2.setTextColor(expectedWerdQuarter2TextColor);
            this.expectedWerdText.setTextColor(expectedWerdTextTextColor);
            ViewBindingAdapter.setBackground(this.footerLayout, footerLayoutBackground);
            this.fromContainer.setTextColor(fromContainerTextColor);
            this.fromTitle.setTextColor(fromTitleTextColor);
            ImageViewBindingAdapter.setImageDrawable(this.img, imgDrawable);
            // The single background color is wrapped as a ColorDrawable for both the fragment
            // parent and the root view.
            ViewBindingAdapter.setBackground(this.khatmaFragParent, Converters.convertColorToDrawable(backgroundColor));
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(backgroundColor));
            this.mboundView4.setTextColor(mboundView4TextColor);
            this.mboundView7.setTextColor(mboundView7TextColor);
            this.mboundView8.setTextColor(mboundView8TextColor);
            this.mboundView9.setTextColor(mboundView9TextColor);
            this.nameEditTextg.setTextColor(nameEditTextgTextColor);
            this.rangeRepeatCount.setTextColor(themeTextColor);
            this.rateText.setTextColor(rateTextTextColor);
            ViewBindingAdapter.setBackground(this.save, saveBackground);
            this.save.setTextColor(saveTextColor);
            this.selectDays.setTextColor(selectDaysTextColor);
            this.title.setTextColor(titleTextColor);
            this.toContainer.setTextColor(toContainerTextColor);
            this.toTitle.setTextColor(toTitleTextColor);
            // api target 21
            if (getBuildSdkInt() >= 21) {
                // Tint lists are set only on API 21 and later, where setBackgroundTintList and
                // setImageTintList exist. On older devices these views keep their layout tints.
                this.excpectedContainer.setBackgroundTintList(Converters.convertColorToColorStateList(shadeColor));
                this.fromBackground.setBackgroundTintList(Converters.convertColorToColorStateList(shadeColor));
                this.fromRrow.setImageTintList(Converters.convertColorToColorStateList(fromRrowTintColor));
                this.mboundView14.setImageTintList(Converters.convertColorToColorStateList(mboundView14TintColor));
                this.mboundView18.setImageTintList(Converters.convertColorToColorStateList(mboundView18TintColor));
                this.nameEditTextg.setBackgroundTintList(Converters.convertColorToColorStateList(nameEditTextgTintColor));
                // The plus and minus backgrounds share the theme text color already given to
                // rangeRepeatCount.
                this.rangeMinusBackground.setBackgroundTintList(Converters.convertColorToColorStateList(themeTextColor));
                this.rangePlusBackground.setBackgroundTintList(Converters.convertColorToColorStateList(themeTextColor));
                this.toBackground.setBackgroundTintList(Converters.convertColorToColorStateList(shadeColor));
                this.toRrow.setImageTintList(Converters.convertColorToColorStateList(toRrowTintColor));
            }
        }
        // Only one group shows at a time: excpectedContainer in expected mode, otherwise the
        // from/to range views, barrier and guideline. The selectDays text is switched in the same
        // pass.
        if ((dirtyFlags & 0x14L) != 0) {
            this.excpectedContainer.setVisibility(expectedVisibility);
            this.fromBackground.setVisibility(notExpectedVisibility);
            this.fromContainer.setVisibility(notExpectedVisibility);
            this.fromContainerBackground.setVisibility(notExpectedVisibility);
            this.fromRrow.setVisibility(notExpectedVisibility);
            this.fromTitle.setVisibility(notExpectedVisibility);
            this.rangeBarrier.setVisibility(notExpectedVisibility);
            TextViewBindingAdapter.setText(this.selectDays, selectDaysText);
            this.toBackground.setVisibility(notExpectedVisibility);
            this.toContainer.setVisibility(notExpectedVisibility);
            this.toContainerBackground.setVisibility(notExpectedVisibility);
            this.toRrow.setVisibility(notExpectedVisibility);
            this.toTitle.setVisibility(notExpectedVisibility);
            this.verticalCenterGuideline.setVisibility(notExpectedVisibility);
        }
        // Uses the same condition that computed the spinner backgrounds, so they are written only
        // when recomputed.
        if (spinnerBackgroundsChanged) {
            ViewBindingAdapter.setBackground(this.fromContainerBackground, fromContainerBackgroundDrawable);
            ViewBindingAdapter.setBackground(this.mboundView12, mboundView12BackgroundFinal);
            ViewBindingAdapter.setBackground(this.toContainerBackground, toContainerBackgroundFinal);
        }
        // Driven only by the 0x12 group, independent of theme and night mode.
        if ((dirtyFlags & 0x12L) != 0) {
            this.nameErrorTxt.setVisibility(nameErrorVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Both words start as all ones. Setters touch only bits 0x1 to 0x8 of mDirtyFlags and
     * invalidateAll uses 0x10; higher bits in either word are derived during each pass in local
     * copies.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
}
