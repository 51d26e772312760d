/*
 * Pushes thirteen nullable inputs into the views of a scrolling settings layout through the
 * AndroidX data binding runtime. The inputs are ayah and surah range ends, range, ayah and pause
 * counts, two switch states, a theme number, a night flag, an app language and a fromReaders flag.
 * Each setter stores its value, sets one bit in a dirty mask and asks the base class for a rebind.
 * executeBindings later takes and clears the mask under the object lock and updates only the views
 * whose inputs changed. Colours and backgrounds are picked in order: night mode first, then theme
 * 0, then theme 1, then a fallback set of black drawables and theme_txt_color_black / color_FCF3EA
 * colours. Text, visibility and switch state go through BindingAdapterKt helpers.
 */
package com.pellemex.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pellemex.R;
import com.pellemex.mvvm.listeners.ThemesHandler;
import com.pellemex.mvvm.utils.BindingAdapterKt;

/**
 * The superclass holds the view fields and the m-prefixed input fields that the setters write and
 * executeBindings reads.
 */
public class QuranMemorizationLayoutBindingImpl extends QuranMemorizationLayoutBinding {

    /**
     * Stays null because this layout has no included layouts to map into the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to their slots in the bindings array, so
     * mapBindings can place those views as well.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The indices run from 34 to 74, one per entry, and sit above the slots 0 to 33 used by
        // views that have bound expressions. The two ranges must not overlap, or two views would
        // claim the same slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pellemex.R.id.parent, 34);
        sViewsWithIds.put(com.pellemex.R.id.title, 35);
        sViewsWithIds.put(com.pellemex.R.id.from_top_point, 36);
        sViewsWithIds.put(com.pellemex.R.id.to_top_point, 37);
        sViewsWithIds.put(com.pellemex.R.id.reader_icon_background, 38);
        sViewsWithIds.put(com.pellemex.R.id.reader_name_title, 39);
        sViewsWithIds.put(com.pellemex.R.id.reader_name, 40);
        sViewsWithIds.put(com.pellemex.R.id.reader_name_arrow, 41);
        sViewsWithIds.put(com.pellemex.R.id.ayat_range_icon_background, 42);
        sViewsWithIds.put(com.pellemex.R.id.ayat_range_title, 43);
        sViewsWithIds.put(com.pellemex.R.id.from_title, 44);
        sViewsWithIds.put(com.pellemex.R.id.from_surah_background, 45);
        sViewsWithIds.put(com.pellemex.R.id.from_surah_arrow, 46);
        sViewsWithIds.put(com.pellemex.R.id.from_ayah_arrow, 47);
        sViewsWithIds.put(com.pellemex.R.id.ayat_range_barrier, 48);
        sViewsWithIds.put(com.pellemex.R.id.vertical_center_guideline, 49);
        sViewsWithIds.put(com.pellemex.R.id.to_background, 50);
        sViewsWithIds.put(com.pellemex.R.id.to_title, 51);
        sViewsWithIds.put(com.pellemex.R.id.to_surah_arrow, 52);
        sViewsWithIds.put(com.pellemex.R.id.to_ayah_arrow, 53);
        sViewsWithIds.put(com.pellemex.R.id.repeat_icon_background, 54);
        sViewsWithIds.put(com.pellemex.R.id.repeat_title, 55);
        sViewsWithIds.put(com.pellemex.R.id.repeat_help, 56);
        sViewsWithIds.put(com.pellemex.R.id.range_repeat_title, 57);
        sViewsWithIds.put(com.pellemex.R.id.range_repeat_vertical_guideline, 58);
        sViewsWithIds.put(com.pellemex.R.id.ayah_repeat_title, 59);
        sViewsWithIds.put(com.pellemex.R.id.ayah_repeat_vertical_guideline, 60);
        sViewsWithIds.put(com.pellemex.R.id.linked_repetition_title, 61);
        sViewsWithIds.put(com.pellemex.R.id.vertical_line, 62);
        sViewsWithIds.put(com.pellemex.R.id.linked_repetition_help, 63);
        sViewsWithIds.put(com.pellemex.R.id.hold_icon_background, 64);
        sViewsWithIds.put(com.pellemex.R.id.hold_title, 65);
        sViewsWithIds.put(com.pellemex.R.id.hold_vertical_guideline, 66);
        sViewsWithIds.put(com.pellemex.R.id.hold_count_background, 67);
        sViewsWithIds.put(com.pellemex.R.id.test_container, 68);
        sViewsWithIds.put(com.pellemex.R.id.test_vertical_guideline, 69);
        sViewsWithIds.put(com.pellemex.R.id.start_button, 70);
        sViewsWithIds.put(com.pellemex.R.id.top_guideline, 71);
        sViewsWithIds.put(com.pellemex.R.id.bottom_guideline, 72);
        sViewsWithIds.put(com.pellemex.R.id.start_guideline, 73);
        sViewsWithIds.put(com.pellemex.R.id.end_guideline, 74);
    }
    /**
     * The three longs together form a 192-bit dirty mask. The low 14 bits of mDirtyFlags are one
     * per input plus the refresh-everything bit; the higher bits are set only in local copies
     * inside executeBindings. Starting at -1 marks everything dirty until the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private long mDirtyFlags_1 = -1L;
    private long mDirtyFlags_2 = -1L;

    /**
     * Public entry point. It finds every view in the inflated layout and then hands the array to
     * the private constructor.
     */
    public QuranMemorizationLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 75 is the size of the bindings array, so indices 0 to 74 are valid. That matches the
        // highest index, 74, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 75, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each bindings slot to its superclass field in the superclass constructor's parameter
     * order. The leading 0 says this binding observes no observable fields, which fits
     * onFieldChange always returning false.
     */
    private QuranMemorizationLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.pellemex.view.NewFontTextView) bindings[21]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[18]
            , (com.pellemex.view.NewFontTextView) bindings[59]
            , (androidx.constraintlayout.widget.Guideline) bindings[60]
            , (androidx.constraintlayout.widget.Barrier) bindings[48]
            , (android.view.View) bindings[42]
            , (com.pellemex.view.NewFontTextView) bindings[43]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[72]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[74]
            , (com.pellemex.view.NewFontTextView) bindings[7]
            , (android.widget.ImageView) bindings[47]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[46]
            , (android.view.View) bindings[45]
            , (com.pellemex.view.NewFontTextView) bindings[5]
            , (com.pellemex.view.NewFontTextView) bindings[44]
            , (android.view.View) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.pellemex.view.NewFontTextView) bindings[27]
            , (android.view.View) bindings[67]
            , (android.view.View) bindings[64]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[26]
            , (com.pellemex.view.NewFontTextView) bindings[65]
            , (androidx.constraintlayout.widget.Guideline) bindings[66]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (com.pellemex.view.NewFontTextView) bindings[63]
            , (com.pellemex.view.NewFontTextView) bindings[61]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.pellemex.view.NewFontTextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , null
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.pellemex.view.NewFontTextView) bindings[15]
            , (android.view.View) bindings[13]
            , (com.pellemex.view.NewFontTextView) bindings[57]
            , (androidx.constraintlayout.widget.Guideline) bindings[58]
            , (android.widget.ImageView) bindings[38]
            , (com.pellemex.view.NewFontTextView) bindings[40]
            , (android.widget.ImageView) bindings[41]
            , (android.view.View) bindings[3]
            , (com.pellemex.view.NewFontTextView) bindings[39]
            , (com.pellemex.view.NewFontTextView) bindings[56]
            , (android.view.View) bindings[54]
            , (com.pellemex.view.NewFontTextView) bindings[55]
            , (com.google.android.material.button.MaterialButton) bindings[70]
            , (androidx.constraintlayout.widget.Guideline) bindings[73]
            , (androidx.appcompat.widget.SwitchCompat) bindings[24]
            , (androidx.appcompat.widget.SwitchCompat) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[68]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[30]
            , (com.pellemex.view.NewFontTextView) bindings[31]
            , (androidx.constraintlayout.widget.Guideline) bindings[69]
            , (com.pellemex.view.NewFontTextView) bindings[35]
            , (com.pellemex.view.NewFontTextView) bindings[11]
            , (android.widget.ImageView) bindings[53]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[50]
            , (android.widget.ImageView) bindings[52]
            , (android.view.View) bindings[8]
            , (com.pellemex.view.NewFontTextView) bindings[9]
            , (com.pellemex.view.NewFontTextView) bindings[51]
            , (android.view.View) bindings[37]
            , (androidx.constraintlayout.widget.Guideline) bindings[71]
            , (androidx.constraintlayout.widget.Guideline) bindings[49]
            , (android.view.View) bindings[62]
            );
        // Clears the binding tags that mapBindings used to find these views, so app code that
        // reads or sets view tags does not see them. The list is exactly the views at bindings
        // indices 0 to 33.
        this.ayahMinusBackground.setTag(null);
        this.ayahPlusBackground.setTag(null);
        this.ayahRepeatContainer.setTag(null);
        this.ayahRepeatCount.setTag(null);
        this.ayahRepeatCountBackground.setTag(null);
        this.ayahRepeatIconBackground.setTag(null);
        this.backIcon.setTag(null);
        this.closeIcon.setTag(null);
        this.fromAyah.setTag(null);
        this.fromAyahBackground.setTag(null);
        this.fromBackground.setTag(null);
        this.fromSurahName.setTag(null);
        this.holdContainer.setTag(null);
        this.holdCount.setTag(null);
        this.holdMinusBackground.setTag(null);
        this.holdPlusBackground.setTag(null);
        this.linkedRepetitionContainer.setTag(null);
        this.nestedScrollView.setTag(null);
        this.newItemTV.setTag(null);
        this.rangeMinusBackground.setTag(null);
        this.rangePlusBackground.setTag(null);
        this.rangeRepeatContainer.setTag(null);
        this.rangeRepeatCount.setTag(null);
        this.rangeRepeatCountBackground.setTag(null);
        this.readerNameBackground.setTag(null);
        this.switchButton.setTag(null);
        this.switchButtonTest.setTag(null);
        this.testHelp.setTag(null);
        this.testImg.setTag(null);
        this.testTitle.setTag(null);
        this.toAyah.setTag(null);
        this.toAyahBackground.setTag(null);
        this.toSurahBackground.setTag(null);
        this.toSurahName.setTag(null);
        // Tags the root so the binding can later be recovered from the root view.
        setRootTag(root);
        // Replaces the all-ones starting mask with the refresh-everything bit and schedules the
        // first pass. Every view therefore gets its initial state even if no setter is ever
        // called.
        invalidateAll();
    }

    /**
     * Forces a full refresh. Bit 0x2000 is part of every mask executeBindings tests, such as
     * 0x2001, 0x2946 and 0x3000, so setting only that bit makes every block run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Clears the two higher words because their bits are only meaningful as local
                // branch markers inside a pass. Leaving them set would only trigger pointless
                // work.
                mDirtyFlags = 0x2000L;
                mDirtyFlags_1 = 0x0L;
                mDirtyFlags_2 = 0x0L;
        }
        // Schedules executeBindings through the base class instead of running it here, so several
        // setter calls in a row fold into one pass.
        requestRebind();
    }

    /**
     * Reports pending work if any bit in any of the three words is set. After the constructor only
     * bits in mDirtyFlags are ever set on the fields, but all three are checked.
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
            if (mDirtyFlags_2 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter. The ids match the ones each setter passes to
     * notifyPropertyChanged, for example 21 for setFromAyahNumber. A value of the wrong type
     * throws ClassCastException at the cast, and null passes through to the setter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false only for an id this layout does not declare, so a caller can tell that the
        // variable was ignored.
        boolean variableSet = true;
        if (21 == variableId) {
            setFromAyahNumber((Integer) variable);
        }
        else if (70 == variableId) {
            setThemeNumber((Integer) variable);
        }
        else if (61 == variableId) {
            setRangeRepetitionCount((Integer) variable);
        }
        else if (35 == variableId) {
            setIsLinkedRepetitionEnabled((Boolean) variable);
        }
        else if (72 == variableId) {
            setToSurah((com.pellemex.database.quran.Surah) variable);
        }
        else if (23 == variableId) {
            setFromReaders((Boolean) variable);
        }
        else if (8 == variableId) {
            setAyahRepetitionCount((Integer) variable);
        }
        else if (24 == variableId) {
            setFromSurah((com.pellemex.database.quran.Surah) variable);
        }
        else if (56 == variableId) {
            setPauseLength((Integer) variable);
        }
        else if (46 == variableId) {
            setIsTestEnabled((Boolean) variable);
        }
        else if (4 == variableId) {
            setAppLanguage((Integer) variable);
        }
        else if (38 == variableId) {
            setIsNightMode((Boolean) variable);
        }
        else if (71 == variableId) {
            setToAyahNumber((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same four steps: store the value, set its own bit under the lock,
     * notify listeners with its id, and request a rebind. Here the bit is 0x1, which only the
     * fromAyah text step (mask 0x2001) tests.
     */
    @Override
    public void setFromAyahNumber(@Nullable Integer FromAyahNumber) {
        // The field is written outside the lock, so a pass already in progress may read the new
        // value. The bit set next still guarantees a later pass sees it.
        this.mFromAyahNumber = FromAyahNumber;
        synchronized(this) {
            // Bits are ORed in, so several setter calls before the next pass add up. For example,
            // setting fromAyah and toAyah gives 0x1 | 0x1000 = 0x1001.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with the same id setVariable uses for this input.
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /**
     * Bit 0x2 for the theme feeds the colour chain and the three count displays, because all of
     * them pass the theme to their helper.
     */
    @Override
    public void setThemeNumber(@Nullable Integer ThemeNumber) {
        this.mThemeNumber = ThemeNumber;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is tested by masks 0x2806 and 0x2946, so a new range count redraws rangeRepeatCount
     * with the current theme and night values.
     */
    @Override
    public void setRangeRepetitionCount(@Nullable Integer RangeRepetitionCount) {
        this.mRangeRepetitionCount = RangeRepetitionCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    /**
     * Bit 0x8 only drives switchButton (mask 0x2008).
     */
    @Override
    public void setIsLinkedRepetitionEnabled(@Nullable Boolean IsLinkedRepetitionEnabled) {
        this.mIsLinkedRepetitionEnabled = IsLinkedRepetitionEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    /**
     * Bit 0x10 only drives toSurahName (mask 0x2410), together with the app language.
     */
    @Override
    public void setToSurah(@Nullable com.pellemex.database.quran.Surah ToSurah) {
        this.mToSurah = ToSurah;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    /**
     * Bit 0x20 only drives the visibility of backIcon and closeIcon (mask 0x2020).
     */
    @Override
    public void setFromReaders(@Nullable Boolean FromReaders) {
        this.mFromReaders = FromReaders;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    /**
     * Bit 0x40 drives both ayahRepeatCount (mask 0x2842) and linkedRepetitionContainer (mask
     * 0x2040).
     */
    @Override
    public void setAyahRepetitionCount(@Nullable Integer AyahRepetitionCount) {
        this.mAyahRepetitionCount = AyahRepetitionCount;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Bit 0x80 only drives fromSurahName (mask 0x2480).
     */
    @Override
    public void setFromSurah(@Nullable com.pellemex.database.quran.Surah FromSurah) {
        this.mFromSurah = FromSurah;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * Bit 0x100 only drives holdCount (mask 0x2902).
     */
    @Override
    public void setPauseLength(@Nullable Integer PauseLength) {
        this.mPauseLength = PauseLength;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    /**
     * Bit 0x200 only drives switchButtonTest (mask 0x2200).
     */
    @Override
    public void setIsTestEnabled(@Nullable Boolean IsTestEnabled) {
        this.mIsTestEnabled = IsTestEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    /**
     * Bit 0x400 is in both surah-name masks, 0x2480 and 0x2410, so a language change redraws both
     * names.
     */
    @Override
    public void setAppLanguage(@Nullable Integer AppLanguage) {
        this.mAppLanguage = AppLanguage;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x800 is the widest-reaching input. It appears in 0x2946, 0x2802 and 0x2800, so it
     * redraws every tint, background, icon and count display.
     */
    @Override
    public void setIsNightMode(@Nullable Boolean IsNightMode) {
        this.mIsNightMode = IsNightMode;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 only drives toAyah (mask 0x3000).
     */
    @Override
    public void setToAyahNumber(@Nullable Integer ToAyahNumber) {
        this.mToAyahNumber = ToAyahNumber;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    /**
     * Always false because no input is an observable object. Changes arrive only through the
     * setters above.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * One rebind pass. It snapshots the dirty mask, unboxes only the inputs it needs, chooses
     * colours through a chain of extra bits set on the local mask copies, then writes only to the
     * views whose masks match.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        long dirtyFlags_2 = 0;
        // Taking and zeroing the fields in one locked step means a setter running during this pass
        // sets a bit in the cleared field. That change then schedules the next pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
            dirtyFlags_2 = mDirtyFlags_2;
            mDirtyFlags_2 = 0;
        }
        // Reads each input field once, so every step of this pass uses the same value of it.
        java.lang.Integer fromAyahNumber = mFromAyahNumber;
        java.lang.Integer themeNumber = mThemeNumber;
        java.lang.Integer rangeRepetitionCount = mRangeRepetitionCount;
        java.lang.Boolean isLinkedRepetitionEnabled = mIsLinkedRepetitionEnabled;
        com.pellemex.database.quran.Surah toSurah = mToSurah;
        java.lang.Boolean fromReaders = mFromReaders;
        java.lang.Integer ayahRepetitionCount = mAyahRepetitionCount;
        com.pellemex.database.quran.Surah fromSurah = mFromSurah;
        java.lang.Integer pauseLength = mPauseLength;
        java.lang.Boolean isTestEnabled = mIsTestEnabled;
        java.lang.Integer appLanguage = mAppLanguage;
        java.lang.Boolean isNightMode = mIsNightMode;
        java.lang.Integer toAyahNumber = mToAyahNumber;

        int fromAyahNumberUnbox = 0;
        // safeUnbox turns a null Integer into 0 and a null Boolean into false. A missing input
        // therefore shows as ayah 0 or as day mode rather than throwing.
        if ((dirtyFlags & 0x2001L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(fromAyahNumber)
            fromAyahNumberUnbox = androidx.databinding.ViewDataBinding.safeUnbox(fromAyahNumber);
        }
        int themeNumberUnbox = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsNightMode = false;
        int testImgTintColor = 0;
        int testTitleTextColor = 0;
        Drawable backIconDrawable = null;
        Drawable closeIconDrawable = null;
        int testHelpTintColor = 0;
        // 0x2946 is the refresh bit plus theme, night and the three counts. Every step that reads
        // themeNumberUnbox or the night flag is guarded by a mask inside this one (0x2802, 0x2800,
        // 0x2842, 0x2902, 0x2806). A new step that uses these values needs its bits added here, or
        // it would get the defaults 0 and false.
        if ((dirtyFlags & 0x2946L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(themeNumber)
            themeNumberUnbox = androidx.databinding.ViewDataBinding.safeUnbox(themeNumber);
            // read androidx.databinding.ViewDataBinding.safeUnbox(isNightMode)
            androidxDatabindingViewDataBindingSafeUnboxIsNightMode = androidx.databinding.ViewDataBinding.safeUnbox(isNightMode);
            // Runs only when theme, night or the refresh bit is dirty, and marks every
            // theme-dependent view as taking either the night path or the day path.
            if (((dirtyFlags & 0x2802L) != 0)) {
                if (androidxDatabindingViewDataBindingSafeUnboxIsNightMode) {
                        // The night groups are never tested by the theme chain below. Those views
                        // later fall through to the reset branches and are then repainted by the
                        // night block.
                        dirtyFlags |= 0x808000228a28000L;
                        dirtyFlags_1 |= 0xa80800a020800020L;
                        dirtyFlags_2 |= 0x20L;
                } else {
                        // These day groups are exactly what the theme-0 block below tests, so
                        // theme comparisons only happen when night mode is off.
                        dirtyFlags |= 0x404000114514000L;
                        dirtyFlags_1 |= 0x5404005010400010L;
                        dirtyFlags_2 |= 0x10L;
                }
            }
            // Marks the night or day branch for outputs that depend on the night flag alone. Theme
            // changes do not reach them because 0x2800 leaves out the theme bit 0x2.
            if (((dirtyFlags & 0x2800L) != 0)) {
                if (androidxDatabindingViewDataBindingSafeUnboxIsNightMode) {
                        dirtyFlags_1 |= 2207613190144L;
                } else {
                        dirtyFlags_1 |= 1103806595072L;
                }
            }
            if (((dirtyFlags & 0x2800L) != 0)) {
                // Uses white for both in night mode. Otherwise the image gets liver2 and the title
                // gets black, resolved through each view's own context.
                testImgTintColor = getColorFromResource(this.testImg, androidxDatabindingViewDataBindingSafeUnboxIsNightMode ? R.color.white : R.color.liver2);
                testTitleTextColor = getColorFromResource(this.testTitle, androidxDatabindingViewDataBindingSafeUnboxIsNightMode ? R.color.white : R.color.black);
                // The back icon uses the New variant of the ThemesHandler lookup and the close
                // icon uses the other one. Both pass a fixed name string and the night flag.
                backIconDrawable = ThemesHandler.getImageDrawableInNightModeWithThemesNew(this.parent, "back_icon", androidxDatabindingViewDataBindingSafeUnboxIsNightMode);
                closeIconDrawable = ThemesHandler.getImageDrawableInNightModeWithThemes(this.parent, "meaning_close", androidxDatabindingViewDataBindingSafeUnboxIsNightMode);
                // The test help tint comes from ThemesHandler by name and night flag, not from the
                // theme number.
                testHelpTintColor = ThemesHandler.getColorWithThemes(this.parentLayout, "secondry_color", androidxDatabindingViewDataBindingSafeUnboxIsNightMode);
            }
        }
        int androidxDatabindingViewDataBindingSafeUnboxRangeRepetitionCount = 0;
        // 0x2806 matches the mask of the rangeRepeatCount step, so the count is fresh whenever
        // that step runs.
        if ((dirtyFlags & 0x2806L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(rangeRepetitionCount)
            androidxDatabindingViewDataBindingSafeUnboxRangeRepetitionCount = androidx.databinding.ViewDataBinding.safeUnbox(rangeRepetitionCount);
        }
        boolean isLinkedRepetitionEnabledBool = false;
        // A null switch state unboxes to false and so shows as off.
        if ((dirtyFlags & 0x2008L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isLinkedRepetitionEnabled)
            isLinkedRepetitionEnabledBool = androidx.databinding.ViewDataBinding.safeUnbox(isLinkedRepetitionEnabled);
        }
        boolean fromReadersBool = false;
        int fromReadersViewVISIBLEViewGONE = 0;
        // fromReaders true shows the back and close icons and false removes them from layout with
        // GONE. Null counts as false, so both stay hidden.
        if ((dirtyFlags & 0x2020L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(fromReaders)
            fromReadersBool = androidx.databinding.ViewDataBinding.safeUnbox(fromReaders);
            if((dirtyFlags & 0x2020L) != 0) {
                if(fromReadersBool) {
                        dirtyFlags_1 |= 134217728L;
                } else {
                        dirtyFlags_1 |= 67108864L;
                }
            }

            // read (fromReaders) ? (View.VISIBLE) : (View.GONE)
            fromReadersViewVISIBLEViewGONE = ((fromReadersBool) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        int ayahRepetitionCountUnbox = 0;
        // Unboxed under 0x2842. That mask also covers 0x2040, so the linked-repetition visibility
        // step gets a fresh count as well.
        if ((dirtyFlags & 0x2842L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(ayahRepetitionCount)
            ayahRepetitionCountUnbox = androidx.databinding.ViewDataBinding.safeUnbox(ayahRepetitionCount);
        }
        int pauseLengthUnbox = 0;
        // 0x2902 matches the holdCount step, so the pause value is fresh whenever that view
        // redraws.
        if ((dirtyFlags & 0x2902L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(pauseLength)
            pauseLengthUnbox = androidx.databinding.ViewDataBinding.safeUnbox(pauseLength);
        }
        boolean isTestEnabledBool = false;
        if ((dirtyFlags & 0x2200L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isTestEnabled)
            isTestEnabledBool = androidx.databinding.ViewDataBinding.safeUnbox(isTestEnabled);
        }
        int appLanguageUnbox = 0;
        // 0x2490 is the union of the two surah-name masks, 0x2480 and 0x2410. Either name can
        // therefore redraw with the current language.
        if ((dirtyFlags & 0x2490L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(appLanguage)
            appLanguageUnbox = androidx.databinding.ViewDataBinding.safeUnbox(appLanguage);
        }
        int toAyahNumberUnbox = 0;
        // 0x3000 is the toAyah bit plus the refresh bit.
        if ((dirtyFlags & 0x3000L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(toAyahNumber)
            toAyahNumberUnbox = androidx.databinding.ViewDataBinding.safeUnbox(toAyahNumber);
        }

        // theme 0 uses the blue palette, theme 1 the green one, and night mode overrides both
        boolean themeNumberEqual0 = false;
        // The condition is exactly the day groups set at 439 to 441, so this block runs only with
        // night mode off. Each check below turns one view's day bit into a theme-0 bit or a
        // not-theme-0 bit. The not-theme-0 bits are what the theme-1 block and its resource
        // lookups test next.
        if ((dirtyFlags & 0x404000114514000L) != 0 || (dirtyFlags_1 & 0x5404005010400010L) != 0 || (dirtyFlags_2 & 0x10L) != 0) {
            themeNumberUnbox = androidx.databinding.ViewDataBinding.safeUnbox(themeNumber);
            // read (themeNumber) == (0)
            themeNumberEqual0 = themeNumberUnbox == 0;
            // Worked path for ayahRepeatContainer, with night off and theme 2: the day bit is set,
            // theme 0 is false, so bit 0x40000 is set. The theme-1 block sees 0x40000, theme 1 is
            // false, so color_FCF3EA is looked up. The theme-0 resolve step keeps that value and
            // night mode leaves it.
            if((dirtyFlags_1 & 0x400000000000000L) != 0) {
                if(themeNumberEqual0) {
                        // The theme-0 bits set in this block are not tested again. The theme-0
                        // colour is applied later by the resolve steps, which test the day bit and
                        // themeNumberEqual0 directly.
                        dirtyFlags |= 0x80000L;
                } else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags_1 & 0x10000000L) != 0) {
                if(themeNumberEqual0) {
                        dirtyFlags |= 0x2000000L;
                } else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0x400000000000000L) != 0) {
                if(themeNumberEqual0) {
                        dirtyFlags |= 2199023255552L;
                } else {
                        dirtyFlags |= 1099511627776L;
                }
            }
            if((dirtyFlags & 0x400000L) != 0) {
                if(themeNumberEqual0) {
                        dirtyFlags |= 0x80000000000L;
                } else {
                        dirtyFlags |= 0x40000000000L;
                }
            }
            if((dirtyFlags_1 & 0x4000000000000L) != 0) {
                if(themeNumberEqual0) {
                        dirtyFlags |= 0x800000000000L;
                } else {
                        dirtyFlags |= 0x400000000000L;
                }
            }
            if((dirtyFlags & 0x4000L) != 0) {
                if(themeNumberEqual0) {
                        dirtyFlags |= 562949953421312L;
                } else {
                        dirtyFlags |= 281474976710656L;
                }
            }
            if((dirtyFlags & 0x100000L) != 0) {
                if(themeNumberEqual0) {
                        dirtyFlags |= 144115188075855872L;
                } else {
                        dirtyFlags |= 72057594037927936L;
                }
            }
            if((dirtyFlags_1 & 0x10L) != 0) {
                if(themeNumberEqual0) {
                        dirtyFlags |= 2305843009213693952L;
                } else {
                        dirtyFlags |= 1152921504606846976L;
                }
            }
            if((dirtyFlags & 0x100000000L) != 0) {
                if(themeNumberEqual0) {
                        dirtyFlags_1 |= 2L;
                } else {
                        dirtyFlags_1 |= 1L;
                }
            }
            if((dirtyFlags & 0x4000000000000L) != 0) {
                if(themeNumberEqual0) {
                        dirtyFlags_1 |= 8L;
                } else {
                        dirtyFlags_1 |= 4L;
                }
            }
            if((dirtyFlags_1 & 0x1000000000L) != 0) {
                if(themeNumberEqual0) {
                        dirtyFlags_1 |= 128L;
                } else {
                        dirtyFlags_1 |= 64L;
                }
            }
            if((dirtyFlags & 0x10000L) != 0) {
                if(themeNumberEqual0) {
                        dirtyFlags_1 |= 512L;
                } else {
                        dirtyFlags_1 |= 256L;
                }
            }
            if((dirtyFlags_1 & 0x1000000000000000L) != 0) {
                if(themeNumberEqual0) {
                        dirtyFlags_1 |= 0x8000L;
                } else {
                        dirtyFlags_1 |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x4000000L) != 0) {
                if(themeNumberEqual0) {
                        dirtyFlags_1 |= 0x200000L;
                } else {
                        dirtyFlags_1 |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x10000000L) != 0) {
                if(themeNumberEqual0) {
                        dirtyFlags_1 |= 35184372088832L;
                } else {
                        dirtyFlags_1 |= 17592186044416L;
                }
            }
            if((dirtyFlags_2 & 0x10L) != 0) {
                if(themeNumberEqual0) {
                        dirtyFlags_1 |= 0x800000000000L;
                } else {
                        dirtyFlags_1 |= 0x400000000000L;
                }
            }
            if((dirtyFlags_1 & 0x400000L) != 0) {
                if(themeNumberEqual0) {
                        dirtyFlags_1 |= 9007199254740992L;
                } else {
                        dirtyFlags_1 |= 4503599627370496L;
                }
            }
            if((dirtyFlags_1 & 0x4000000000L) != 0) {
                if(themeNumberEqual0) {
                        dirtyFlags_1 |= 36028797018963968L;
                } else {
                        dirtyFlags_1 |= 18014398509481984L;
                }
            }
            if((dirtyFlags_1 & 0x4000000000000000L) != 0) {
                if(themeNumberEqual0) {
                        dirtyFlags_2 |= 2L;
                } else {
                        dirtyFlags_2 |= 1L;
                }
            }
        }

        int ayahMinusBackgroundTint = 0;
        int ayahPlusBackgroundTint = 0;
        int ayahRepeatContainerTint = 0;
        int ayahRepeatCountBackgroundTint = 0;
        int ayahRepeatIconBackgroundTint = 0;
        int fromBackgroundTint = 0;
        int holdContainerTint = 0;
        int holdMinusBackgroundTint = 0;
        int holdPlusBackgroundTint = 0;
        int linkedRepetitionContainerTint = 0;
        int rangeMinusBackgroundTint = 0;
        int rangePlusBackgroundTint = 0;
        int rangeRepeatContainerTint = 0;
        int rangeRepeatCountBackgroundTint = 0;
        Drawable fromAyahBackgroundDrawable = null;
        Drawable newItemTVDrawable = null;
        Drawable readerNameBackgroundDrawable = null;
        Drawable toAyahBackgroundDrawable = null;
        Drawable toSurahBackgroundDrawable = null;
        // The condition is the union of the not-theme-0 bits. Here themeNumberEqual1 chooses green
        // resources and otherwise black drawables or theme_txt_color_black / color_FCF3EA. So any
        // theme number other than 0 or 1, such as 2 or -1, falls back to the black set.
        if ((dirtyFlags & 0x1101450001040000L) != 0 || (dirtyFlags_1 & 0x50500000104145L) != 0 || (dirtyFlags_2 & 1L) != 0) {
            // read (themeNumber) == (1)
            boolean themeNumberEqual1 = themeNumberUnbox == 1;
            if((dirtyFlags_1 & 0x4000L) != 0) {
                if(themeNumberEqual1) {
                        dirtyFlags |= 2147483648L;
                } else {
                        dirtyFlags |= 1073741824L;
                }
            }
            if((dirtyFlags & 0x1000000L) != 0) {
                if(themeNumberEqual1) {
                        dirtyFlags |= 34359738368L;
                } else {
                        dirtyFlags |= 17179869184L;
                }
            }
            if((dirtyFlags_1 & 0x400000000000L) != 0) {
                if(themeNumberEqual1) {
                        dirtyFlags |= 137438953472L;
                } else {
                        dirtyFlags |= 68719476736L;
                }
            }
            if((dirtyFlags & 0x400000000000L) != 0) {
                if(themeNumberEqual1) {
                        dirtyFlags |= 549755813888L;
                } else {
                        dirtyFlags |= 274877906944L;
                }
            }
            if((dirtyFlags_1 & 0x40L) != 0) {
                if(themeNumberEqual1) {
                        dirtyFlags |= 35184372088832L;
                } else {
                        dirtyFlags |= 17592186044416L;
                }
            }
            if((dirtyFlags & 0x40000000000L) != 0) {
                if(themeNumberEqual1) {
                        dirtyFlags |= 9007199254740992L;
                } else {
                        dirtyFlags |= 4503599627370496L;
                }
            }
            if((dirtyFlags_1 & 0x100000L) != 0) {
                if(themeNumberEqual1) {
                        dirtyFlags |= 36028797018963968L;
                } else {
                        dirtyFlags |= 18014398509481984L;
                }
            }
            if((dirtyFlags & 0x40000L) != 0) {
                if(themeNumberEqual1) {
                        dirtyFlags |= Long.MIN_VALUE;
                } else {
                        dirtyFlags |= 4611686018427387904L;
                }
            }
            if((dirtyFlags_1 & 0x10000000000000L) != 0) {
                if(themeNumberEqual1) {
                        dirtyFlags_1 |= 2048L;
                } else {
                        dirtyFlags_1 |= 1024L;
                }
            }
            if((dirtyFlags_1 & 0x100000000000L) != 0) {
                if(themeNumberEqual1) {
                        dirtyFlags_1 |= 8192L;
                } else {
                        dirtyFlags_1 |= 4096L;
                }
            }
            if((dirtyFlags_1 & 0x100L) != 0) {
                if(themeNumberEqual1) {
                        dirtyFlags_1 |= 131072L;
                } else {
                        dirtyFlags_1 |= 65536L;
                }
            }
            if((dirtyFlags_2 & 1L) != 0) {
                if(themeNumberEqual1) {
                        dirtyFlags_1 |= 0x80000L;
                } else {
                        dirtyFlags_1 |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x10000000000L) != 0) {
                if(themeNumberEqual1) {
                        dirtyFlags_1 |= 0x2000000L;
                } else {
                        dirtyFlags_1 |= 0x1000000L;
                }
            }
            if((dirtyFlags_1 & 4L) != 0) {
                if(themeNumberEqual1) {
                        dirtyFlags_1 |= 2147483648L;
                } else {
                        dirtyFlags_1 |= 1073741824L;
                }
            }
            if((dirtyFlags & 0x1000000000000L) != 0) {
                if(themeNumberEqual1) {
                        dirtyFlags_1 |= 34359738368L;
                } else {
                        dirtyFlags_1 |= 17179869184L;
                }
            }
            if((dirtyFlags & 0x100000000000000L) != 0) {
                if(themeNumberEqual1) {
                        dirtyFlags_1 |= 0x80000000000L;
                } else {
                        dirtyFlags_1 |= 0x40000000000L;
                }
            }
            if((dirtyFlags & 0x1000000000000000L) != 0) {
                if(themeNumberEqual1) {
                        dirtyFlags_1 |= 562949953421312L;
                } else {
                        dirtyFlags_1 |= 281474976710656L;
                }
            }
            if((dirtyFlags_1 & 1L) != 0) {
                if(themeNumberEqual1) {
                        dirtyFlags_1 |= 144115188075855872L;
                } else {
                        dirtyFlags_1 |= 72057594037927936L;
                }
            }
            if((dirtyFlags_1 & 0x40000000000000L) != 0) {
                if(themeNumberEqual1) {
                        dirtyFlags_2 |= 8L;
                } else {
                        dirtyFlags_2 |= 4L;
                }
            }

            // Each lookup runs only for views whose chain reached the not-theme-0 stage. The
            // result may still be replaced by the night block, but not by the theme-0 resolve,
            // because theme 0 never reaches here.
            if((dirtyFlags_1 & 0x4000L) != 0) {
                fromAyahBackgroundDrawable = AppCompatResources.getDrawable(this.fromAyahBackground.getContext(), themeNumberEqual1 ? R.drawable.audio_player_readers_spinner_background_green : R.drawable.audio_player_readers_spinner_background_black);
            }
            if((dirtyFlags & 0x1000000L) != 0) {
                readerNameBackgroundDrawable = AppCompatResources.getDrawable(this.readerNameBackground.getContext(), themeNumberEqual1 ? R.drawable.audio_player_readers_spinner_background_green : R.drawable.audio_player_readers_spinner_background_black);
            }
            if((dirtyFlags_1 & 0x400000000000L) != 0) {
                ayahPlusBackgroundTint = getColorFromResource(this.ayahPlusBackground, themeNumberEqual1 ? R.color.theme_txt_color_green : R.color.theme_txt_color_black);
            }
            if((dirtyFlags & 0x400000000000L) != 0) {
                holdPlusBackgroundTint = getColorFromResource(this.holdPlusBackground, themeNumberEqual1 ? R.color.theme_txt_color_green : R.color.theme_txt_color_black);
            }
            if((dirtyFlags_1 & 0x40L) != 0) {
                ayahRepeatIconBackgroundTint = getColorFromResource(this.ayahRepeatIconBackground, themeNumberEqual1 ? R.color.shade_green : R.color.color_FCF3EA);
            }
            if((dirtyFlags & 0x40000000000L) != 0) {
                holdContainerTint = getColorFromResource(this.holdContainer, themeNumberEqual1 ? R.color.shade_green : R.color.color_FCF3EA);
            }
            if((dirtyFlags_1 & 0x100000L) != 0) {
                newItemTVDrawable = AppCompatResources.getDrawable(this.newItemTV.getContext(), themeNumberEqual1 ? R.drawable.new_bg_green : R.drawable.new_bg_black);
            }
            // This is the end of the ayahRepeatContainer example above. With theme 1 the same
            // lookup returns shade_green instead of color_FCF3EA.
            if((dirtyFlags & 0x40000L) != 0) {
                ayahRepeatContainerTint = getColorFromResource(this.ayahRepeatContainer, themeNumberEqual1 ? R.color.shade_green : R.color.color_FCF3EA);
            }
            if((dirtyFlags_1 & 0x10000000000000L) != 0) {
                ayahRepeatCountBackgroundTint = getColorFromResource(this.ayahRepeatCountBackground, themeNumberEqual1 ? R.color.shade_green : R.color.color_FCF3EA);
            }
            if((dirtyFlags_1 & 0x100000000000L) != 0) {
                linkedRepetitionContainerTint = getColorFromResource(this.linkedRepetitionContainer, themeNumberEqual1 ? R.color.shade_green : R.color.color_FCF3EA);
            }
            if((dirtyFlags_1 & 0x100L) != 0) {
                toSurahBackgroundDrawable = AppCompatResources.getDrawable(this.toSurahBackground.getContext(), themeNumberEqual1 ? R.drawable.audio_player_readers_spinner_background_green : R.drawable.audio_player_readers_spinner_background_black);
            }
            if((dirtyFlags_2 & 1L) != 0) {
                ayahMinusBackgroundTint = getColorFromResource(this.ayahMinusBackground, themeNumberEqual1 ? R.color.theme_txt_color_green : R.color.theme_txt_color_black);
            }
            if((dirtyFlags & 0x10000000000L) != 0) {
                rangeMinusBackgroundTint = getColorFromResource(this.rangeMinusBackground, themeNumberEqual1 ? R.color.theme_txt_color_green : R.color.theme_txt_color_black);
            }
            if((dirtyFlags_1 & 4L) != 0) {
                rangePlusBackgroundTint = getColorFromResource(this.rangePlusBackground, themeNumberEqual1 ? R.color.theme_txt_color_green : R.color.theme_txt_color_black);
            }
            if((dirtyFlags & 0x1000000000000L) != 0) {
                toAyahBackgroundDrawable = AppCompatResources.getDrawable(this.toAyahBackground.getContext(), themeNumberEqual1 ? R.drawable.audio_player_readers_spinner_background_green : R.drawable.audio_player_readers_spinner_background_black);
            }
            if((dirtyFlags & 0x100000000000000L) != 0) {
                rangeRepeatContainerTint = getColorFromResource(this.rangeRepeatContainer, themeNumberEqual1 ? R.color.shade_green : R.color.color_FCF3EA);
            }
            if((dirtyFlags & 0x1000000000000000L) != 0) {
                fromBackgroundTint = getColorFromResource(this.fromBackground, themeNumberEqual1 ? R.color.shade_green : R.color.color_FCF3EA);
            }
            if((dirtyFlags_1 & 1L) != 0) {
                rangeRepeatCountBackgroundTint = getColorFromResource(this.rangeRepeatCountBackground, themeNumberEqual1 ? R.color.shade_green : R.color.color_FCF3EA);
            }
            if((dirtyFlags_1 & 0x40000000000000L) != 0) {
                holdMinusBackgroundTint = getColorFromResource(this.holdMinusBackground, themeNumberEqual1 ? R.color.theme_txt_color_green : R.color.theme_txt_color_black);
            }
        }

        // Each resolve step below has three outcomes. With the day bit set and theme 0, it uses
        // the blue resource. With the day bit set and another theme, it keeps the green or black
        // value found above. With no day bit, meaning night mode or nothing theme-related changed,
        // it clears the value so only the night block can set it.
        if ((dirtyFlags_1 & 0x400000000000000L) != 0) {
            if (themeNumberEqual0) {
                ayahRepeatContainerTint = getColorFromResource(this.ayahRepeatContainer, R.color.shade_blue);
            }
        } else {
            // Clearing here stops a value found on a day path from surviving into a night path. In
            // night mode the night block then sets taupe.
            ayahRepeatContainerTint = 0;
        }
        if ((dirtyFlags_1 & 0x10000000L) != 0) {
            if (themeNumberEqual0) {
                // Same pattern for a drawable: blue spinner background for theme 0, and null
                // otherwise when the day bit is clear.
                readerNameBackgroundDrawable = AppCompatResources.getDrawable(this.readerNameBackground.getContext(), R.drawable.audio_player_readers_spinner_background_blue);
            }
        } else {
            readerNameBackgroundDrawable = null;
        }
        if ((dirtyFlags & 0x400000000000000L) != 0) {
            if (themeNumberEqual0) {
                rangeMinusBackgroundTint = getColorFromResource(this.rangeMinusBackground, R.color.theme_txt_color_blue);
            }
        } else {
            rangeMinusBackgroundTint = 0;
        }
        if ((dirtyFlags & 0x400000L) != 0) {
            if (themeNumberEqual0) {
                holdContainerTint = getColorFromResource(this.holdContainer, R.color.shade_blue);
            }
        } else {
            holdContainerTint = 0;
        }
        if ((dirtyFlags_1 & 0x4000000000000L) != 0) {
            if (themeNumberEqual0) {
                holdPlusBackgroundTint = getColorFromResource(this.holdPlusBackground, R.color.theme_txt_color_blue);
            }
        } else {
            holdPlusBackgroundTint = 0;
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            if (themeNumberEqual0) {
                toAyahBackgroundDrawable = AppCompatResources.getDrawable(this.toAyahBackground.getContext(), R.drawable.audio_player_readers_spinner_background_blue);
            }
        } else {
            toAyahBackgroundDrawable = null;
        }
        if ((dirtyFlags & 0x100000L) != 0) {
            if (themeNumberEqual0) {
                rangeRepeatContainerTint = getColorFromResource(this.rangeRepeatContainer, R.color.shade_blue);
            }
        } else {
            rangeRepeatContainerTint = 0;
        }
        if ((dirtyFlags_1 & 0x10L) != 0) {
            if (themeNumberEqual0) {
                fromBackgroundTint = getColorFromResource(this.fromBackground, R.color.shade_blue);
            }
        } else {
            fromBackgroundTint = 0;
        }
        if ((dirtyFlags & 0x100000000L) != 0) {
            if (themeNumberEqual0) {
                rangeRepeatCountBackgroundTint = getColorFromResource(this.rangeRepeatCountBackground, R.color.shade_blue);
            }
        } else {
            rangeRepeatCountBackgroundTint = 0;
        }
        if ((dirtyFlags & 0x4000000000000L) != 0) {
            if (themeNumberEqual0) {
                rangePlusBackgroundTint = getColorFromResource(this.rangePlusBackground, R.color.theme_txt_color_blue);
            }
        } else {
            rangePlusBackgroundTint = 0;
        }
        if ((dirtyFlags_1 & 0x1000000000L) != 0) {
            if (themeNumberEqual0) {
                ayahRepeatIconBackgroundTint = getColorFromResource(this.ayahRepeatIconBackground, R.color.shade_blue);
            }
        } else {
            ayahRepeatIconBackgroundTint = 0;
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            if (themeNumberEqual0) {
                toSurahBackgroundDrawable = AppCompatResources.getDrawable(this.toSurahBackground.getContext(), R.drawable.audio_player_readers_spinner_background_blue);
            }
        } else {
            toSurahBackgroundDrawable = null;
        }
        if ((dirtyFlags_1 & 0x1000000000000000L) != 0) {
            if (themeNumberEqual0) {
                fromAyahBackgroundDrawable = AppCompatResources.getDrawable(this.fromAyahBackground.getContext(), R.drawable.audio_player_readers_spinner_background_blue);
            }
        } else {
            fromAyahBackgroundDrawable = null;
        }
        if ((dirtyFlags & 0x4000000L) != 0) {
            if (themeNumberEqual0) {
                newItemTVDrawable = AppCompatResources.getDrawable(this.newItemTV.getContext(), R.drawable.new_bg_blue);
            }
        } else {
            newItemTVDrawable = null;
        }
        if ((dirtyFlags & 0x10000000L) != 0) {
            if (themeNumberEqual0) {
                linkedRepetitionContainerTint = getColorFromResource(this.linkedRepetitionContainer, R.color.shade_blue);
            }
        } else {
            linkedRepetitionContainerTint = 0;
        }
        if ((dirtyFlags_2 & 0x10L) != 0) {
            if (themeNumberEqual0) {
                ayahPlusBackgroundTint = getColorFromResource(this.ayahPlusBackground, R.color.theme_txt_color_blue);
            }
        } else {
            ayahPlusBackgroundTint = 0;
        }
        if ((dirtyFlags_1 & 0x400000L) != 0) {
            if (themeNumberEqual0) {
                ayahRepeatCountBackgroundTint = getColorFromResource(this.ayahRepeatCountBackground, R.color.shade_blue);
            }
        } else {
            ayahRepeatCountBackgroundTint = 0;
        }
        if ((dirtyFlags_1 & 0x4000000000L) != 0) {
            if (themeNumberEqual0) {
                holdMinusBackgroundTint = getColorFromResource(this.holdMinusBackground, R.color.theme_txt_color_blue);
            }
        } else {
            holdMinusBackgroundTint = 0;
        }
        if ((dirtyFlags_1 & 0x4000000000000000L) != 0) {
            if (themeNumberEqual0) {
                ayahMinusBackgroundTint = getColorFromResource(this.ayahMinusBackground, R.color.theme_txt_color_blue);
            }
        } else {
            ayahMinusBackgroundTint = 0;
        }

        // These three hold the final value through a ternary. The other tints and drawables are
        // overwritten in place under separate if statements, but the outcome is the same: the
        // night resource wins, otherwise the day result passes through.
        int rangePlusBackgroundTintResolved = 0;
        int ayahPlusBackgroundTintResolved = 0;
        int rangeRepeatContainerTintResolved = 0;
        // With night on, every plus and minus background becomes white, every container and count
        // background becomes taupe, and every spinner and new-item background switches to its
        // night_mode drawable. With night off, nothing here changes the theme results.
        if ((dirtyFlags & 0x2802L) != 0) {
            if (androidxDatabindingViewDataBindingSafeUnboxIsNightMode) {
                toAyahBackgroundDrawable = AppCompatResources.getDrawable(this.toAyahBackground.getContext(), R.drawable.audio_player_readers_spinner_background_night_mode);
            }
            if (androidxDatabindingViewDataBindingSafeUnboxIsNightMode) {
                toSurahBackgroundDrawable = AppCompatResources.getDrawable(this.toSurahBackground.getContext(), R.drawable.audio_player_readers_spinner_background_night_mode);
            }
            // Worked case with theme 1: night true gives taupe, and night false keeps the
            // shade_green found at 854.
            rangeRepeatContainerTintResolved = androidxDatabindingViewDataBindingSafeUnboxIsNightMode ? getColorFromResource(this.rangeRepeatContainer, R.color.taupe) : rangeRepeatContainerTint;
            if (androidxDatabindingViewDataBindingSafeUnboxIsNightMode) {
                holdContainerTint = getColorFromResource(this.holdContainer, R.color.taupe);
            }
            if (androidxDatabindingViewDataBindingSafeUnboxIsNightMode) {
                newItemTVDrawable = AppCompatResources.getDrawable(this.newItemTV.getContext(), R.drawable.new_bg_night_mode);
            }
            if (androidxDatabindingViewDataBindingSafeUnboxIsNightMode) {
                linkedRepetitionContainerTint = getColorFromResource(this.linkedRepetitionContainer, R.color.taupe);
            }
            if (androidxDatabindingViewDataBindingSafeUnboxIsNightMode) {
                rangeRepeatCountBackgroundTint = getColorFromResource(this.rangeRepeatCountBackground, R.color.taupe);
            }
            rangePlusBackgroundTintResolved = androidxDatabindingViewDataBindingSafeUnboxIsNightMode ? getColorFromResource(this.rangePlusBackground, R.color.white) : rangePlusBackgroundTint;
            if (androidxDatabindingViewDataBindingSafeUnboxIsNightMode) {
                rangeMinusBackgroundTint = getColorFromResource(this.rangeMinusBackground, R.color.white);
            }
            if (androidxDatabindingViewDataBindingSafeUnboxIsNightMode) {
                fromBackgroundTint = getColorFromResource(this.fromBackground, R.color.taupe);
            }
            if (androidxDatabindingViewDataBindingSafeUnboxIsNightMode) {
                ayahRepeatCountBackgroundTint = getColorFromResource(this.ayahRepeatCountBackground, R.color.taupe);
            }
            if (androidxDatabindingViewDataBindingSafeUnboxIsNightMode) {
                readerNameBackgroundDrawable = AppCompatResources.getDrawable(this.readerNameBackground.getContext(), R.drawable.audio_player_readers_spinner_background_night_mode);
            }
            if (androidxDatabindingViewDataBindingSafeUnboxIsNightMode) {
                ayahRepeatIconBackgroundTint = getColorFromResource(this.ayahRepeatIconBackground, R.color.taupe);
            }
            if (androidxDatabindingViewDataBindingSafeUnboxIsNightMode) {
                holdMinusBackgroundTint = getColorFromResource(this.holdMinusBackground, R.color.white);
            }
            if (androidxDatabindingViewDataBindingSafeUnboxIsNightMode) {
                holdPlusBackgroundTint = getColorFromResource(this.holdPlusBackground, R.color.white);
            }
            if (androidxDatabindingViewDataBindingSafeUnboxIsNightMode) {
                ayahRepeatContainerTint = getColorFromResource(this.ayahRepeatContainer, R.color.taupe);
            }
            if (androidxDatabindingViewDataBindingSafeUnboxIsNightMode) {
                fromAyahBackgroundDrawable = AppCompatResources.getDrawable(this.fromAyahBackground.getContext(), R.drawable.audio_player_readers_spinner_background_night_mode);
            }
            if (androidxDatabindingViewDataBindingSafeUnboxIsNightMode) {
                ayahMinusBackgroundTint = getColorFromResource(this.ayahMinusBackground, R.color.white);
            }
            ayahPlusBackgroundTintResolved = androidxDatabindingViewDataBindingSafeUnboxIsNightMode ? getColorFromResource(this.ayahPlusBackground, R.color.white) : ayahPlusBackgroundTint;
        } else {
            // Reached only when neither theme, night nor the refresh bit changed. These cleared
            // values are never applied, because the apply step below uses the same 0x2802 mask.
            readerNameBackgroundDrawable = null;
            toAyahBackgroundDrawable = null;
            toSurahBackgroundDrawable = null;
            newItemTVDrawable = null;
            fromAyahBackgroundDrawable = null;
            ayahPlusBackgroundTintResolved = 0;
            ayahRepeatContainerTint = 0;
            holdContainerTint = 0;
            holdMinusBackgroundTint = 0;
            rangeRepeatContainerTintResolved = 0;
            rangePlusBackgroundTintResolved = 0;
            ayahMinusBackgroundTint = 0;
            ayahRepeatIconBackgroundTint = 0;
            rangeMinusBackgroundTint = 0;
            rangeRepeatCountBackgroundTint = 0;
            fromBackgroundTint = 0;
            holdPlusBackgroundTint = 0;
            ayahRepeatCountBackgroundTint = 0;
            linkedRepetitionContainerTint = 0;
        }

        // Applies every theme-driven tint and background together, even when only one of theme or
        // night changed, because all of them depend on both.
        if ((dirtyFlags & 0x2802L) != 0) {
            // setBackgroundTintList needs API 21 or later. On older devices these tints are
            // skipped, while the drawable backgrounds below are still set.
            if(getBuildSdkInt() >= 21) {
                // convertColorToColorStateList wraps the single colour int into a ColorStateList,
                // so every view state gets the same tint.
                this.ayahMinusBackground.setBackgroundTintList(Converters.convertColorToColorStateList(ayahMinusBackgroundTint));
                this.ayahPlusBackground.setBackgroundTintList(Converters.convertColorToColorStateList(ayahPlusBackgroundTintResolved));
                this.ayahRepeatContainer.setBackgroundTintList(Converters.convertColorToColorStateList(ayahRepeatContainerTint));
                this.ayahRepeatCountBackground.setBackgroundTintList(Converters.convertColorToColorStateList(ayahRepeatCountBackgroundTint));
                this.ayahRepeatIconBackground.setBackgroundTintList(Converters.convertColorToColorStateList(ayahRepeatIconBackgroundTint));
                this.fromBackground.setBackgroundTintList(Converters.convertColorToColorStateList(fromBackgroundTint));
                this.holdContainer.setBackgroundTintList(Converters.convertColorToColorStateList(holdContainerTint));
                this.holdMinusBackground.setBackgroundTintList(Converters.convertColorToColorStateList(holdMinusBackgroundTint));
                this.holdPlusBackground.setBackgroundTintList(Converters.convertColorToColorStateList(holdPlusBackgroundTint));
                this.linkedRepetitionContainer.setBackgroundTintList(Converters.convertColorToColorStateList(linkedRepetitionContainerTint));
                this.rangeMinusBackground.setBackgroundTintList(Converters.convertColorToColorStateList(rangeMinusBackgroundTint));
                this.rangePlusBackground.setBackgroundTintList(Converters.convertColorToColorStateList(rangePlusBackgroundTintResolved));
                this.rangeRepeatContainer.setBackgroundTintList(Converters.convertColorToColorStateList(rangeRepeatContainerTintResolved));
                this.rangeRepeatCountBackground.setBackgroundTintList(Converters.convertColorToColorStateList(rangeRepeatCountBackgroundTint));
            }
            // Replaces each spinner-style background and the new-item background as a whole
            // drawable. These views are changed through their background, not through a tint.
            ViewBindingAdapter.setBackground(this.fromAyahBackground, fromAyahBackgroundDrawable);
            ViewBindingAdapter.setBackground(this.newItemTV, newItemTVDrawable);
            ViewBindingAdapter.setBackground(this.readerNameBackground, readerNameBackgroundDrawable);
            ViewBindingAdapter.setBackground(this.toAyahBackground, toAyahBackgroundDrawable);
            ViewBindingAdapter.setBackground(this.toSurahBackground, toSurahBackgroundDrawable);
        }
        // The ayah repeat count is drawn with the theme and night flag, so it redraws when either
        // changes, not only when the count does.
        if ((dirtyFlags & 0x2842L) != 0) {
                BindingAdapterKt.setTimesValue(this.ayahRepeatCount, ayahRepetitionCountUnbox, themeNumberUnbox, androidxDatabindingViewDataBindingSafeUnboxIsNightMode);
        }
        // These icons and the test text depend only on the night flag, so a theme change alone
        // leaves them as they are.
        if ((dirtyFlags & 0x2800L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.backIcon, backIconDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.closeIcon, closeIconDrawable);
            this.testTitle.setTextColor(testTitleTextColor);
            // setImageTintList also needs API 21 or later. Older devices keep the untinted images.
            if(getBuildSdkInt() >= 21) {
                this.testHelp.setImageTintList(Converters.convertColorToColorStateList(testHelpTintColor));
                this.testImg.setImageTintList(Converters.convertColorToColorStateList(testImgTintColor));
            }
        }
        // Both icons share one visibility value computed from fromReaders.
        if ((dirtyFlags & 0x2020L) != 0) {
            this.backIcon.setVisibility(fromReadersViewVISIBLEViewGONE);
            this.closeIcon.setVisibility(fromReadersViewVISIBLEViewGONE);
        }
        // Writes the from-ayah number through setAyahWithNumberText. A null number arrives as 0.
        if ((dirtyFlags & 0x2001L) != 0) {
                BindingAdapterKt.setAyahWithNumberText(this.fromAyah, fromAyahNumberUnbox);
        }
        // The surah name needs both the language and the Surah object. The Surah is passed as it
        // is and may be null, while the language has already been unboxed and defaults to 0.
        if ((dirtyFlags & 0x2480L) != 0) {
                BindingAdapterKt.setSurahName(this.fromSurahName, appLanguageUnbox, fromSurah);
        }
        // The hold count shows pauseLength through the same setTimesValue helper as the repeat
        // counts, also passing theme and night.
        if ((dirtyFlags & 0x2902L) != 0) {
                BindingAdapterKt.setTimesValue(this.holdCount, pauseLengthUnbox, themeNumberUnbox, androidxDatabindingViewDataBindingSafeUnboxIsNightMode);
        }
        // Visibility of the linked-repetition container is decided from the ayah repetition count
        // alone. This step does not read the switch state.
        if ((dirtyFlags & 0x2040L) != 0) {
                BindingAdapterKt.setLinkedRepetitionContainerVisibility(this.linkedRepetitionContainer, ayahRepetitionCountUnbox);
        }
        // The range repeat count redraws on count, theme, night or refresh (mask 0x2806).
        if ((dirtyFlags & 0x2806L) != 0) {
                BindingAdapterKt.setTimesValue(this.rangeRepeatCount, androidxDatabindingViewDataBindingSafeUnboxRangeRepetitionCount, themeNumberUnbox, androidxDatabindingViewDataBindingSafeUnboxIsNightMode);
        }
        // Sets the linked-repetition switch from the unboxed flag, so null shows as off.
        if ((dirtyFlags & 0x2008L) != 0) {
                BindingAdapterKt.isLinkedRepetitionEnabled(this.switchButton, isLinkedRepetitionEnabledBool);
        }
        // Sets the test switch from the unboxed flag, so null shows as off.
        if ((dirtyFlags & 0x2200L) != 0) {
                BindingAdapterKt.isTestEnabled(this.switchButtonTest, isTestEnabledBool);
        }
        // Writes the to-ayah number in the same way as the from-ayah step, keyed to bit 0x1000.
        if ((dirtyFlags & 0x3000L) != 0) {
                BindingAdapterKt.setAyahWithNumberText(this.toAyah, toAyahNumberUnbox);
        }
        // The to-surah name redraws when toSurah (0x10) or the language (0x400) changes,
        // independently of the from-surah name.
        if ((dirtyFlags & 0x2410L) != 0) {
                BindingAdapterKt.setSurahName(this.toSurahName, appLanguageUnbox, toSurah);
        }
    }
}
