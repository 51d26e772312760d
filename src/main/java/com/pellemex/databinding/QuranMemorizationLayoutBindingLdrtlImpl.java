/*
 * Binds a screen for choosing a surah and ayah range, a reader, repeat counts, a pause length and
 * two feature switches to thirteen nullable variables. The constructor finds every view through
 * mapBindings, passes them to the superclass, clears their layout tags and calls invalidateAll,
 * which leaves one catch-all dirty bit set. Each setter stores its value, sets its own bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes a locked snapshot of the four
 * dirty words, clears them, and updates only the views whose masks match that snapshot. Night mode
 * and the theme number drive text colors, tints and spinner backgrounds through a chain of paired
 * branch bits written into the four words during the pass.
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
import com.pellemex.mvvm.utils.BindingAdapterKt;

/**
 * Concrete binding for this layout. Most views are fields of QuranMemorizationLayoutBinding and
 * are assigned through the super constructor. The eight image views declared here have no such
 * field, so this class keeps them itself and changes only their image tint.
 */
public class QuranMemorizationLayoutBindingLdrtlImpl extends QuranMemorizationLayoutBinding  {

    /**
     * The layout includes no other layouts, so mapBindings gets null where it would take the table
     * of included bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views found by id rather than by a binding
     * tag. Their slots run from 59 to 79, after the tagged views in slots 0 to 58.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table holds 21 entries, one for each slot from 59 to 79. The array size 80 that the
        // public constructor passes to mapBindings is one past the last of these slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parentLayout, 59);
        sViewsWithIds.put(R.id.from_top_point, 60);
        sViewsWithIds.put(R.id.to_top_point, 61);
        sViewsWithIds.put(R.id.reader_name_arrow, 62);
        sViewsWithIds.put(R.id.ayat_range_icon_background, 63);
        sViewsWithIds.put(R.id.from_surah_arrow, 64);
        sViewsWithIds.put(R.id.from_ayah_arrow, 65);
        sViewsWithIds.put(R.id.ayat_range_barrier, 66);
        sViewsWithIds.put(R.id.vertical_center_guideline, 67);
        sViewsWithIds.put(R.id.to_surah_arrow, 68);
        sViewsWithIds.put(R.id.to_ayah_arrow, 69);
        sViewsWithIds.put(R.id.repeat_icon_background, 70);
        sViewsWithIds.put(R.id.range_repeat_vertical_guideline, 71);
        sViewsWithIds.put(R.id.ayah_repeat_vertical_guideline, 72);
        sViewsWithIds.put(R.id.vertical_line, 73);
        sViewsWithIds.put(R.id.hold_vertical_guideline, 74);
        sViewsWithIds.put(R.id.test_container, 75);
        sViewsWithIds.put(R.id.top_guideline, 76);
        sViewsWithIds.put(R.id.bottom_guideline, 77);
        sViewsWithIds.put(R.id.start_guideline, 78);
        sViewsWithIds.put(R.id.end_guideline, 79);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView22;
    /**
     * These image views, like mboundView22 above, are filled in the private constructor from
     * bindings slots 22, 29, 32, 37, 40, 49, 52 and 8. After that, executeBindings only sets their
     * image tint, and only on API 21 or later.
     */
    @NonNull
    private final android.widget.ImageView mboundView29;
    @NonNull
    private final android.widget.ImageView mboundView32;
    @NonNull
    private final android.widget.ImageView mboundView37;
    @NonNull
    private final android.widget.ImageView mboundView40;
    @NonNull
    private final android.widget.ImageView mboundView49;
    @NonNull
    private final android.widget.ImageView mboundView52;
    @NonNull
    private final android.widget.ImageView mboundView8;

    /**
     * Public entry point. mapBindings walks the view tree under root and fills an 80-slot array.
     * Each view lands at its tag index or at the slot sViewsWithIds gives its id, and the array is
     * then handed to the private constructor.
     */
    public QuranMemorizationLayoutBindingLdrtlImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sIncludes is null and sViewsWithIds covers slots 59 to 79, so every slot from 0 to 79
        // can be filled by tag or by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 80, sIncludes, sViewsWithIds));
    }
    /**
     * The argument order must match the superclass constructor exactly, because each cast picks
     * its view only by index. A view in the wrong position fails with ClassCastException or binds
     * the wrong view. The 0 is the number of observable fields this binding tracks, which fits
     * onFieldChange always returning false.
     */
    private QuranMemorizationLayoutBindingLdrtlImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four parameters receive null instead of a slot, so the superclass gets no view for those
        // positions with this layout.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (com.pellemex.view.NewFontTextView) bindings[38]
            , (android.view.View) bindings[35]
            , null
            , (com.pellemex.view.NewFontTextView) bindings[34]
            , (androidx.constraintlayout.widget.Guideline) bindings[72]
            , (androidx.constraintlayout.widget.Barrier) bindings[66]
            , (android.view.View) bindings[63]
            , (com.pellemex.view.NewFontTextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[77]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[79]
            , (com.pellemex.view.NewFontTextView) bindings[15]
            , (android.widget.ImageView) bindings[65]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[64]
            , (android.view.View) bindings[12]
            , (com.pellemex.view.NewFontTextView) bindings[13]
            , (com.pellemex.view.NewFontTextView) bindings[11]
            , (android.view.View) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (com.pellemex.view.NewFontTextView) bindings[50]
            , (android.view.View) bindings[47]
            , null
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[48]
            , (com.pellemex.view.NewFontTextView) bindings[46]
            , (androidx.constraintlayout.widget.Guideline) bindings[74]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (com.pellemex.view.NewFontTextView) bindings[44]
            , (com.pellemex.view.NewFontTextView) bindings[42]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.pellemex.view.NewFontTextView) bindings[53]
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.pellemex.view.NewFontTextView) bindings[30]
            , (android.view.View) bindings[27]
            , (com.pellemex.view.NewFontTextView) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[71]
            , (android.widget.ImageView) bindings[4]
            , (com.pellemex.view.NewFontTextView) bindings[7]
            , (android.widget.ImageView) bindings[62]
            , (android.view.View) bindings[6]
            , (com.pellemex.view.NewFontTextView) bindings[5]
            , (com.pellemex.view.NewFontTextView) bindings[24]
            , (android.view.View) bindings[70]
            , (com.pellemex.view.NewFontTextView) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[58]
            , (androidx.constraintlayout.widget.Guideline) bindings[78]
            , (androidx.appcompat.widget.SwitchCompat) bindings[43]
            , (androidx.appcompat.widget.SwitchCompat) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[75]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[54]
            , (com.pellemex.view.NewFontTextView) bindings[55]
            , null
            , (com.pellemex.view.NewFontTextView) bindings[3]
            , (com.pellemex.view.NewFontTextView) bindings[21]
            , (android.widget.ImageView) bindings[69]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[68]
            , (android.view.View) bindings[18]
            , (com.pellemex.view.NewFontTextView) bindings[19]
            , (com.pellemex.view.NewFontTextView) bindings[17]
            , (android.view.View) bindings[61]
            , (androidx.constraintlayout.widget.Guideline) bindings[76]
            , (androidx.constraintlayout.widget.Guideline) bindings[67]
            , (android.view.View) bindings[73]
            );
        // mapBindings located these views by the tags the layout gave them. Clearing the tags
        // afterward frees each view's tag for other uses. This runs after super, so the inherited
        // fields are already assigned.
        this.ayahMinusBackground.setTag(null);
        this.ayahPlusBackground.setTag(null);
        this.ayahRepeatContainer.setTag(null);
        this.ayahRepeatCount.setTag(null);
        this.ayahRepeatCountBackground.setTag(null);
        this.ayahRepeatTitle.setTag(null);
        this.ayatRangeTitle.setTag(null);
        this.backIcon.setTag(null);
        this.closeIcon.setTag(null);
        this.fromAyah.setTag(null);
        this.fromAyahBackground.setTag(null);
        this.fromBackground.setTag(null);
        this.fromSurahBackground.setTag(null);
        this.fromSurahName.setTag(null);
        this.fromTitle.setTag(null);
        this.holdContainer.setTag(null);
        this.holdCount.setTag(null);
        this.holdCountBackground.setTag(null);
        this.holdMinusBackground.setTag(null);
        this.holdPlusBackground.setTag(null);
        this.holdTitle.setTag(null);
        this.linkedRepetitionContainer.setTag(null);
        this.linkedRepetitionHelp.setTag(null);
        this.linkedRepetitionTitle.setTag(null);
        // This view has no inherited field, so it is pulled straight from slot 22 and kept here
        // for the night-mode tint.
        this.mboundView22 = (android.widget.ImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView29 = (android.widget.ImageView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView32 = (android.widget.ImageView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView37 = (android.widget.ImageView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView40 = (android.widget.ImageView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView49 = (android.widget.ImageView) bindings[49];
        this.mboundView49.setTag(null);
        this.mboundView52 = (android.widget.ImageView) bindings[52];
        this.mboundView52.setTag(null);
        // Slot 8 is the lowest of the eight local image views. Like the others, it is tinted white
        // at night and with liver2 by day or the reverse, depending on which view it is.
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.nestedScrollView.setTag(null);
        this.newItemTV.setTag(null);
        this.rangeMinusBackground.setTag(null);
        this.rangePlusBackground.setTag(null);
        this.rangeRepeatContainer.setTag(null);
        this.rangeRepeatCount.setTag(null);
        this.rangeRepeatCountBackground.setTag(null);
        this.rangeRepeatTitle.setTag(null);
        this.readerIconBackground.setTag(null);
        this.readerName.setTag(null);
        this.readerNameBackground.setTag(null);
        this.readerNameTitle.setTag(null);
        this.repeatHelp.setTag(null);
        this.repeatTitle.setTag(null);
        this.startButton.setTag(null);
        this.switchButton.setTag(null);
        this.switchButtonTest.setTag(null);
        this.testHelp.setTag(null);
        this.testImg.setTag(null);
        this.testTitle.setTag(null);
        this.title.setTag(null);
        this.toAyah.setTag(null);
        this.toAyahBackground.setTag(null);
        this.toBackground.setTag(null);
        this.toSurahBackground.setTag(null);
        this.toSurahName.setTag(null);
        this.toTitle.setTag(null);
        // setRootTag ties the root view to this binding, so a later lookup on the root finds this
        // instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass. Every view then gets its values, or
        // the null and zero defaults, even if no setter is ever called.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the dirty words, so only bit 0x2000 stays set and the other three
     * words become zero. Every mask tested in executeBindings includes 0x2000, for example 0x2001
     * for the from ayah and 0x3000 for the to ayah. That one bit makes the next pass refresh every
     * view, and the branch bits in the other words are rebuilt during that pass.
     */
    @Override
    public void invalidateAll() {
        // The lock is the binding itself, the same monitor the setters and executeBindings take. A
        // setter can't interleave its bit with this reset.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
                mDirtyFlags1 = 0x0L;
                mDirtyFlags2 = 0x0L;
                mDirtyFlags3 = 0x0L;
        }
        // requestRebind schedules executeBindings for later instead of running it here, so several
        // setter calls in a row collapse into one pass.
        requestRebind();
    }

    /**
     * Reports true when any of the four dirty words is nonzero. It reads them under the same lock
     * the setters and executeBindings use, so it never sees a half-cleared snapshot.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags1 != 0) {
                return true;
            }
            if (mDirtyFlags2 != 0) {
                return true;
            }
            if (mDirtyFlags3 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable id to its typed setter, and returns false for any id not listed
     * without touching any state. The cast runs before the setter, so a value of the wrong type
     * for a known id throws ClassCastException. Null is accepted for every id and later unboxes to
     * 0 or false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setFromAyahNumber((java.lang.Integer) variable);
        }
        else if (70 == variableId) {
            setThemeNumber((java.lang.Integer) variable);
        }
        else if (61 == variableId) {
            setRangeRepetitionCount((java.lang.Integer) variable);
        }
        else if (35 == variableId) {
            setIsLinkedRepetitionEnabled((java.lang.Boolean) variable);
        }
        else if (72 == variableId) {
            setToSurah((com.pellemex.database.quran.Surah) variable);
        }
        else if (23 == variableId) {
            setFromReaders((java.lang.Boolean) variable);
        }
        else if (8 == variableId) {
            setAyahRepetitionCount((java.lang.Integer) variable);
        }
        else if (24 == variableId) {
            setFromSurah((com.pellemex.database.quran.Surah) variable);
        }
        else if (56 == variableId) {
            setPauseLength((java.lang.Integer) variable);
        }
        else if (46 == variableId) {
            setIsTestEnabled((java.lang.Boolean) variable);
        }
        else if (4 == variableId) {
            setAppLanguage((java.lang.Integer) variable);
        }
        else if (38 == variableId) {
            setIsNightMode((java.lang.Boolean) variable);
        }
        else if (71 == variableId) {
            setToAyahNumber((java.lang.Integer) variable);
        }
        else {
            // An unknown id is reported back, so a caller can tell that the variable doesn't
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, set its own bit under the lock, notify
     * listeners with the variable id, then request a rebind. Because the value is stored before
     * the bit is set, a pass that sees the bit reads the new value.
     */
    @Override
    public void setFromAyahNumber(@Nullable java.lang.Integer FromAyahNumber) {
        this.mFromAyahNumber = FromAyahNumber;
        synchronized(this) {
            // Bit 0x1 belongs to the from ayah number. executeBindings tests it only through mask
            // 0x2001, which also holds the catch-all bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is in the background mask 0x2802 and in the count masks 0x2806, 0x2842 and 0x2902.
     * It is not in the color mask 0x2800. A theme change alone therefore redraws the spinner
     * backgrounds and the three count texts, but it does not recompute the night-mode text colors
     * and tints.
     */
    @Override
    public void setThemeNumber(@Nullable java.lang.Integer ThemeNumber) {
        this.mThemeNumber = ThemeNumber;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    /**
     * Bit 0x4 drives the range count text through mask 0x2806 and the range minus button's alpha
     * through mask 0x2004.
     */
    @Override
    public void setRangeRepetitionCount(@Nullable java.lang.Integer RangeRepetitionCount) {
        this.mRangeRepetitionCount = RangeRepetitionCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    /**
     * Bit 0x8 reaches only the linked-repetition switch, through mask 0x2008.
     */
    @Override
    public void setIsLinkedRepetitionEnabled(@Nullable java.lang.Boolean IsLinkedRepetitionEnabled) {
        this.mIsLinkedRepetitionEnabled = IsLinkedRepetitionEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    /**
     * Bit 0x10 reaches the to surah name through mask 0x2410, which it shares with the app
     * language bit 0x400.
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
     * Bit 0x20 decides which of the back and close icons is visible, through mask 0x2020.
     */
    @Override
    public void setFromReaders(@Nullable java.lang.Boolean FromReaders) {
        this.mFromReaders = FromReaders;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    /**
     * Bit 0x40 drives three things: the ayah count text through 0x2842, and both the ayah minus
     * alpha and the linked repetition container's visibility through 0x2040.
     */
    @Override
    public void setAyahRepetitionCount(@Nullable java.lang.Integer AyahRepetitionCount) {
        this.mAyahRepetitionCount = AyahRepetitionCount;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Bit 0x80 shares mask 0x2480 with the language bit, so a change to either one redraws the
     * from surah name.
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
     * Bit 0x100 is tested by masks 0x2902 and 0x2100. After setPauseLength(3), the next pass also
     * matches 0x2946, so it unboxes the theme and night flag for setTimesValue. Masks 0x2802 and
     * 0x2800 don't match, so no color, icon or background is recomputed.
     */
    @Override
    public void setPauseLength(@Nullable java.lang.Integer PauseLength) {
        this.mPauseLength = PauseLength;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    /**
     * Bit 0x200 reaches only the test switch, through mask 0x2200.
     */
    @Override
    public void setIsTestEnabled(@Nullable java.lang.Boolean IsTestEnabled) {
        this.mIsTestEnabled = IsTestEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    /**
     * Bit 0x400 is in masks 0x2490, 0x2480 and 0x2410. A language change therefore rewrites both
     * surah names, each with its own surah value.
     */
    @Override
    public void setAppLanguage(@Nullable java.lang.Integer AppLanguage) {
        this.mAppLanguage = AppLanguage;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x800 is part of the color mask 0x2800. Besides invalidateAll, this is the only setter
     * that recomputes text colors, tints, the two icons and the scroll background. It also sits in
     * every background and count mask.
     */
    @Override
    public void setIsNightMode(@Nullable java.lang.Boolean IsNightMode) {
        this.mIsNightMode = IsNightMode;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 together with the catch-all bit forms mask 0x3000, the only mask that redraws the
     * to ayah text.
     */
    @Override
    public void setToAyahNumber(@Nullable java.lang.Integer ToAyahNumber) {
        this.mToAyahNumber = ToAyahNumber;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    /**
     * The super constructor was given a count of 0 observable fields, so no field change can ever
     * be routed here to trigger a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs one binding pass. It copies and clears all four dirty words under the lock, reads the
     * thirteen variables into locals, and computes what each dirty group needs. It then writes to
     * views only where the snapshot matches their mask. Only mDirtyFlags is set by setters, so
     * words one to three start each pass at zero. During the pass they fill with branch bits that
     * record which side of each night-mode and theme test was taken, and later tests read those
     * bits to decide what to compute.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags1 = 0;
        long dirtyFlags2 = 0;
        long dirtyFlags3 = 0;
        // Because the words are cleared inside the lock, a setter that runs during the rest of the
        // pass sets a fresh bit and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags1 = mDirtyFlags1;
            mDirtyFlags1 = 0;
            dirtyFlags2 = mDirtyFlags2;
            mDirtyFlags2 = 0;
            dirtyFlags3 = mDirtyFlags3;
            mDirtyFlags3 = 0;
        }
        // Each variable is read once into a local, so the whole pass works from one set of values
        // even if a setter replaces a field meanwhile.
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

        boolean themeNumberFour = false;
        int fromAyahNumberValue = 0;
        // safeUnbox maps a null Integer to 0, so an unset from ayah number binds as 0.
        if ((dirtyFlags & 0x2001L) != 0) {
            fromAyahNumberValue = ViewDataBinding.safeUnbox(fromAyahNumber);
        }

        int themeNumberValue = 0;
        boolean isNightModeValue = false;
        // Each color and tint declared here is computed only under mask 0x2800 and written only
        // under 0x2800, so a zero default never reaches a view.
        int toTitleTextColor = 0;
        int shadeColor = 0;
        int repeatHelpTextColor = 0;
        int mboundView52Tint = 0;
        int fromTitleTextColor = 0;
        int linkedRepetitionHelpTextColor = 0;
        int themeTextColor = 0;
        Drawable closeIconDrawable = null;
        int readerIconBackgroundTint = 0;
        int holdCountTextColor = 0;
        int pellemexBackgroundColor = 0;
        int holdTitleTextColor = 0;
        int rangeRepeatCountTextColor = 0;
        int fromSurahNameTextColor = 0;
        int readerNameTextColor = 0;
        int mboundView32Tint = 0;
        int mboundView22Tint = 0;
        int linkedRepetitionTitleTextColor = 0;
        int mboundView40Tint = 0;
        int toAyahTextColor = 0;
        int toSurahNameTextColor = 0;
        int readerNameTitleTextColor = 0;
        int ayahRepeatTitleTextColor = 0;
        int rangeRepeatTitleTextColor = 0;
        int titleTextColor = 0;
        int testImgTint = 0;
        int mboundView49Tint = 0;
        int repeatTitleTextColor = 0;
        int mboundView8Tint = 0;
        int testTitleTextColor = 0;
        Drawable backIconDrawable = null;
        int startButtonTextColor = 0;
        int secondaryColor = 0;
        int fromAyahTextColor = 0;
        int mboundView37Tint = 0;
        int ayatRangeTitleTextColor = 0;
        int mboundView29Tint = 0;
        // Mask 0x2946 joins the theme, night mode, the three counts and the catch-all bit. Each
        // count's text is drawn with the theme number and night flag, so both are unboxed here for
        // setTimesValue. A null theme counts as 0, and a null night flag counts as day.
        if ((dirtyFlags & 0x2946L) != 0) {
            themeNumberValue = ViewDataBinding.safeUnbox(themeNumber);
            isNightModeValue = ViewDataBinding.safeUnbox(isNightMode);
            // Marks one of two bit sets depending on night mode. Each day value is its night value
            // shifted right by one, for example 0x80882280000 against 0x40441140000 in the first
            // word. Each pair of adjacent bits therefore records the true and false side of this
            // one test. The day bits are exactly the bits the theme-zero block tests, so the theme
            // tests only run on the day side.
            if ((dirtyFlags & 0x2802L) != 0) {
                if (isNightModeValue) {
                    dirtyFlags |= 0x80882280000L;
                    dirtyFlags1 |= 0x8000L;
                    dirtyFlags2 |= 0x80020000000000L;
                    dirtyFlags3 |= 33556488L;
                }
                else {
                    dirtyFlags |= 0x40441140000L;
                    dirtyFlags1 |= 0x4000L;
                    dirtyFlags2 |= 0x40010000000000L;
                    dirtyFlags3 |= 16778244L;
                }
            }
            // A second pair set, marked only when night mode or the catch-all bit is dirty. In
            // each word the day value is again the night value shifted right by one. In the first
            // word the night value uses the sign bit, 0x8000000000000000, and its day partner is
            // 0x4000000000000000.
            if ((dirtyFlags & 0x2800L) != 0) {
                if (isNightModeValue) {
                    dirtyFlags |= 0x8080828020800000L;
                    dirtyFlags1 |= 0x8000080288022a80L;
                    dirtyFlags2 |= 0x280a808002280L;
                    dirtyFlags3 |= 2630146L;
                }
                else {
                    dirtyFlags |= 0x4040414010400000L;
                    dirtyFlags1 |= 0x4000040144011540L;
                    dirtyFlags2 |= 0x1405404001140L;
                    dirtyFlags3 |= 1315073L;
                }
            }
            // Text colors use white at night and black by day. Most image tints swap between white
            // and a color resource named liver2, in one direction or the other depending on the
            // view.
            if ((dirtyFlags & 0x2800L) != 0) {
                toTitleTextColor = ViewDataBinding.getColorFromResource(this.toTitle,
                        isNightModeValue ? R.color.white : R.color.black);
                // ThemesHandler resolves these colors from a resource name or name prefix plus the
                // night flag, with parentLayout passed as the view it works from. The theme number
                // is not passed.
                shadeColor = ThemesHandler.getColorWithThemes(this.parentLayout, "shade_", isNightModeValue);
                repeatHelpTextColor = ViewDataBinding.getColorFromResource(this.repeatHelp,
                        isNightModeValue ? R.color.white : R.color.black);
                mboundView52Tint = ViewDataBinding.getColorFromResource(this.mboundView52,
                        isNightModeValue ? R.color.liver2 : R.color.white);
                fromTitleTextColor = ViewDataBinding.getColorFromResource(this.fromTitle,
                        isNightModeValue ? R.color.white : R.color.black);
                linkedRepetitionHelpTextColor = ViewDataBinding.getColorFromResource(this.linkedRepetitionHelp,
                        isNightModeValue ? R.color.white : R.color.black);
                themeTextColor = ThemesHandler.getColorWithThemes(this.parentLayout, "theme_txt_color", isNightModeValue);
                // The close and back icon drawables are looked up by name with the night flag.
                // Both are recomputed and set on every color pass, even though at most one of them
                // is visible.
                closeIconDrawable = ThemesHandler.getImageDrawableInNightModeWithThemes(this.parentLayout,
                        "meaning_close", isNightModeValue);
                readerIconBackgroundTint = ViewDataBinding.getColorFromResource(this.readerIconBackground,
                        isNightModeValue ? R.color.white : R.color.liver2);
                holdCountTextColor = ViewDataBinding.getColorFromResource(this.holdCount,
                        isNightModeValue ? R.color.white : R.color.black);
                pellemexBackgroundColor = ThemesHandler.getColorWithThemes(this.parentLayout, "pellemex_background", isNightModeValue);
                holdTitleTextColor = ViewDataBinding.getColorFromResource(this.holdTitle,
                        isNightModeValue ? R.color.white : R.color.black);
                rangeRepeatCountTextColor = ViewDataBinding.getColorFromResource(this.rangeRepeatCount,
                        isNightModeValue ? R.color.white : R.color.black);
                fromSurahNameTextColor = ViewDataBinding.getColorFromResource(this.fromSurahName,
                        isNightModeValue ? R.color.white : R.color.black);
                readerNameTextColor = ViewDataBinding.getColorFromResource(this.readerName,
                        isNightModeValue ? R.color.white : R.color.black);
                mboundView32Tint = ViewDataBinding.getColorFromResource(this.mboundView32,
                        isNightModeValue ? R.color.liver2 : R.color.white);
                mboundView22Tint = ViewDataBinding.getColorFromResource(this.mboundView22,
                        isNightModeValue ? R.color.white : R.color.liver2);
                linkedRepetitionTitleTextColor = ViewDataBinding.getColorFromResource(this.linkedRepetitionTitle,
                        isNightModeValue ? R.color.white : R.color.black);
                mboundView40Tint = ViewDataBinding.getColorFromResource(this.mboundView40,
                        isNightModeValue ? R.color.liver2 : R.color.white);
                toAyahTextColor = ViewDataBinding.getColorFromResource(this.toAyah,
                        isNightModeValue ? R.color.white : R.color.black);
                toSurahNameTextColor = ViewDataBinding.getColorFromResource(this.toSurahName,
                        isNightModeValue ? R.color.white : R.color.black);
                readerNameTitleTextColor = ViewDataBinding.getColorFromResource(this.readerNameTitle,
                        isNightModeValue ? R.color.white : R.color.black);
                ayahRepeatTitleTextColor = ViewDataBinding.getColorFromResource(this.ayahRepeatTitle,
                        isNightModeValue ? R.color.white : R.color.black);
                rangeRepeatTitleTextColor = ViewDataBinding.getColorFromResource(this.rangeRepeatTitle,
                        isNightModeValue ? R.color.white : R.color.black);
                titleTextColor = ViewDataBinding.getColorFromResource(this.title,
                        isNightModeValue ? R.color.white : R.color.black);
                testImgTint = ViewDataBinding.getColorFromResource(this.testImg,
                        isNightModeValue ? R.color.white : R.color.liver2);
                mboundView49Tint = ViewDataBinding.getColorFromResource(this.mboundView49,
                        isNightModeValue ? R.color.liver2 : R.color.white);
                repeatTitleTextColor = ViewDataBinding.getColorFromResource(this.repeatTitle,
                        isNightModeValue ? R.color.white : R.color.black);
                mboundView8Tint = ViewDataBinding.getColorFromResource(this.mboundView8,
                        isNightModeValue ? R.color.white : R.color.liver2);
                testTitleTextColor = ViewDataBinding.getColorFromResource(this.testTitle,
                        isNightModeValue ? R.color.white : R.color.black);
                backIconDrawable = ThemesHandler.getImageDrawableInNightModeWithThemes(this.parentLayout,
                        "back_icon", isNightModeValue);
                // The start button inverts the usual text rule: black at night and white by day,
                // against a background tinted with the themed text color.
                startButtonTextColor = ViewDataBinding.getColorFromResource(this.startButton,
                        isNightModeValue ? R.color.black : R.color.white);
                secondaryColor = ThemesHandler.getColorWithThemes(this.parentLayout, "secondry_color", isNightModeValue);
                fromAyahTextColor = ViewDataBinding.getColorFromResource(this.fromAyah,
                        isNightModeValue ? R.color.white : R.color.black);
                mboundView37Tint = ViewDataBinding.getColorFromResource(this.mboundView37,
                        isNightModeValue ? R.color.liver2 : R.color.white);
                ayatRangeTitleTextColor = ViewDataBinding.getColorFromResource(this.ayatRangeTitle,
                        isNightModeValue ? R.color.white : R.color.black);
                mboundView29Tint = ViewDataBinding.getColorFromResource(this.mboundView29,
                        isNightModeValue ? R.color.liver2 : R.color.white);
            }
        }

        // Mask 0x2806 covers the range count text. The inner 0x2004 limits the alpha work to a
        // change of the count itself or a full rebind.
        int rangeRepetitionCountValue = 0;
        float rangeMinusAlpha = 0f;
        if ((dirtyFlags & 0x2806L) != 0) {
            rangeRepetitionCountValue = ViewDataBinding.safeUnbox(rangeRepetitionCount);
            if ((dirtyFlags & 0x2004L) != 0) {
                // A null count unboxes to 0 and so also takes the dimmed side. A count of 0 gives
                // an alpha of 0.2, and any other count gives 1.0.
                boolean rangeRepetitionCountZero = rangeRepetitionCountValue == 0;
                if ((dirtyFlags & 0x2004L) != 0) {
                    dirtyFlags1 |= rangeRepetitionCountZero ? 2199023255552L : 1099511627776L;
                }
                // A zero count dims the minus button
                rangeMinusAlpha = rangeRepetitionCountZero ? 0.2F : 1.0F;
            }
        }

        boolean isLinkedRepetitionEnabledValue = false;
        if ((dirtyFlags & 0x2008L) != 0) {
            // A null switch state unboxes to false.
            isLinkedRepetitionEnabledValue = ViewDataBinding.safeUnbox(isLinkedRepetitionEnabled);
        }

        int closeIconVisibility = 0;
        int backIconVisibility = 0;
        if ((dirtyFlags & 0x2020L) != 0) {
            // fromReaders true shows only the close icon, while false or null shows only the back
            // icon. The two visibilities are always opposite, and GONE also removes the hidden
            // icon from layout.
            boolean fromReadersValue = ViewDataBinding.safeUnbox(fromReaders);
            if ((dirtyFlags & 0x2020L) != 0) {
                if (fromReadersValue) {
                    dirtyFlags1 |= 0x2000000000000000L;
                    dirtyFlags2 |= 536870912L;
                }
                else {
                    dirtyFlags1 |= 0x1000000000000000L;
                    dirtyFlags2 |= 268435456L;
                }
            }
            closeIconVisibility = fromReadersValue ? View.VISIBLE : View.GONE;
            backIconVisibility = fromReadersValue ? View.GONE : View.VISIBLE;
        }

        int ayahRepetitionCountValue = 0;
        float ayahMinusAlpha = 0f;
        if ((dirtyFlags & 0x2842L) != 0) {
            // The ayah count is unboxed whenever the theme or night mode changes as well, because
            // its text is redrawn with them.
            ayahRepetitionCountValue = ViewDataBinding.safeUnbox(ayahRepetitionCount);
            if ((dirtyFlags & 0x2040L) != 0) {
                boolean ayahRepetitionCountZero = ayahRepetitionCountValue == 0;
                if ((dirtyFlags & 0x2040L) != 0) {
                    dirtyFlags |= ayahRepetitionCountZero ? 137438953472L : 68719476736L;
                }
                // Same dimming rule as the range count: 0 or null gives 0.2, and any other count
                // gives 1.0.
                ayahMinusAlpha = ayahRepetitionCountZero ? 0.2F : 1.0F;
            }
        }

        int pauseLengthValue = 0;
        float holdMinusAlpha = 0f;
        if ((dirtyFlags & 0x2902L) != 0) {
            // The pause length is also unboxed on theme and night changes, because setTimesValue
            // redraws holdCount with them.
            pauseLengthValue = ViewDataBinding.safeUnbox(pauseLength);
            if ((dirtyFlags & 0x2100L) != 0) {
                boolean pauseLengthZero = pauseLengthValue == 0;
                if ((dirtyFlags & 0x2100L) != 0) {
                    dirtyFlags |= pauseLengthZero ? 8589934592L : 4294967296L;
                }
                // A pause of 0, or a null pause, dims the hold minus button to 0.2. Any other
                // length keeps it at 1.0.
                holdMinusAlpha = pauseLengthZero ? 0.2F : 1.0F;
            }
        }

        boolean isTestEnabledValue = false;
        if ((dirtyFlags & 0x2200L) != 0) {
            // A null test flag unboxes to false before it reaches the switch adapter.
            isTestEnabledValue = ViewDataBinding.safeUnbox(isTestEnabled);
        }
        int appLanguageValue = 0;
        if ((dirtyFlags & 0x2490L) != 0) {
            // Mask 0x2490 covers the language and both surahs. The language is unboxed once here
            // and reused for both surah names, and a null language is passed on as 0.
            appLanguageValue = ViewDataBinding.safeUnbox(appLanguage);
        }
        int toAyahNumberValue = 0;
        if ((dirtyFlags & 0x3000L) != 0) {
            // A null to ayah number binds as 0, the same as the from side.
            toAyahNumberValue = ViewDataBinding.safeUnbox(toAyahNumber);
        }

        // Theme 0
        boolean themeNumberZero = false;
        // Runs only when the night-mode test recorded its day side. Each if below reads one bit
        // set earlier and records the result of themeNumber == 0 as another adjacent pair, such as
        // 134217728 for true and 67108864 for false in the first word.
        if ((dirtyFlags & 0x40441140000L) != 0 || (dirtyFlags1 & 0x4000L) != 0
                || (dirtyFlags2 & 0x40010000000000L) != 0 || (dirtyFlags3 & 0x1000404L) != 0) {
            // A null theme unboxes to 0, so an unset theme is treated as theme 0.
            themeNumberValue = ViewDataBinding.safeUnbox(themeNumber);
            themeNumberZero = themeNumberValue == 0;
            if ((dirtyFlags2 & 0x10000000000L) != 0) {
                dirtyFlags |= themeNumberZero ? 134217728L : 67108864L;
            }
            if ((dirtyFlags3 & 4L) != 0) {
                dirtyFlags1 |= themeNumberZero ? 2L : 1L;
            }
            if ((dirtyFlags & 0x40000000L) != 0) {
                dirtyFlags1 |= themeNumberZero ? 0x2000000L : 0x1000000L;
            }
            if ((dirtyFlags & 0x400000000L) != 0) {
                dirtyFlags1 |= themeNumberZero ? 549755813888L : 274877906944L;
            }
            if ((dirtyFlags2 & 0x40000000000000L) != 0) {
                dirtyFlags1 |= themeNumberZero ? 562949953421312L : 281474976710656L;
            }
            if ((dirtyFlags & 0x100000L) != 0) {
                dirtyFlags1 |= themeNumberZero ? 0x200000000000000L : 0x100000000000000L;
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                dirtyFlags2 |= themeNumberZero ? 32L : 16L;
            }
            if ((dirtyFlags & 0x1000000L) != 0) {
                dirtyFlags2 |= themeNumberZero ? 2097152L : 1048576L;
            }
            if ((dirtyFlags3 & 0x400L) != 0) {
                dirtyFlags2 |= themeNumberZero ? 0x20000000000000L : 0x10000000000000L;
            }
            if ((dirtyFlags1 & 0x4000L) != 0) {
                dirtyFlags2 |= themeNumberZero ? 0x800000000000000L : 0x400000000000000L;
            }
            if ((dirtyFlags & 0x40000000000L) != 0) {
                dirtyFlags3 |= themeNumberZero ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags3 & 0x1000000L) != 0) {
                dirtyFlags3 |= themeNumberZero ? 8388608L : 4194304L;
            }
        }

        // Theme 1
        boolean themeNumberOne = false;
        Drawable newItemTVBackground = null;
        Drawable holdPlusBackgroundDrawable = null;
        // This mask is made of exactly the false-side bits recorded by the theme-zero tests, such
        // as 0x4000000 in the first word. Theme 1 is therefore only tested where theme 0 was not.
        if ((dirtyFlags & 0x4000000L) != 0 || (dirtyFlags1 & 0x101004001000001L) != 0
                || (dirtyFlags2 & 0x410000000100010L) != 0 || (dirtyFlags3 & 0x404000L) != 0) {
            themeNumberValue = ViewDataBinding.safeUnbox(themeNumber);
            // themeNumberValue is unboxed again rather than reused, because this block can run
            // without the earlier 0x2946 block having run in the same form.
            themeNumberOne = themeNumberValue == 1;
            if ((dirtyFlags1 & 0x1000000000000L) != 0) {
                dirtyFlags |= themeNumberOne ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags1 & 0x100000000000000L) != 0) {
                dirtyFlags |= themeNumberOne ? 562949953421312L : 281474976710656L;
            }
            if ((dirtyFlags1 & 0x4000000000L) != 0) {
                dirtyFlags |= themeNumberOne ? 0x800000000000000L : 0x400000000000000L;
            }
            if ((dirtyFlags1 & 1L) != 0) {
                dirtyFlags |= themeNumberOne ? 0x2000000000000000L : 0x1000000000000000L;
            }
            if ((dirtyFlags2 & 0x400000000000000L) != 0) {
                dirtyFlags1 |= themeNumberOne ? 8L : 4L;
            }
            if ((dirtyFlags2 & 0x100000L) != 0) {
                dirtyFlags1 |= themeNumberOne ? 2097152L : 1048576L;
            }
            if ((dirtyFlags1 & 0x1000000L) != 0) {
                dirtyFlags1 |= themeNumberOne ? 34359738368L : 17179869184L;
            }
            if ((dirtyFlags3 & 0x4000L) != 0) {
                dirtyFlags1 |= themeNumberOne ? 0x200000000000L : 0x100000000000L;
            }
            if ((dirtyFlags3 & 0x400000L) != 0) {
                dirtyFlags1 |= themeNumberOne ? 140737488355328L : 70368744177664L;
            }
            if ((dirtyFlags2 & 0x10000000000000L) != 0) {
                dirtyFlags1 |= themeNumberOne ? 0x20000000000000L : 0x10000000000000L;
            }
            if ((dirtyFlags & 0x4000000L) != 0) {
                dirtyFlags2 |= themeNumberOne ? 2048L : 1024L;
            }
            if ((dirtyFlags2 & 0x10L) != 0) {
                dirtyFlags2 |= themeNumberOne ? 0x2000000L : 0x1000000L;
            }
            if ((dirtyFlags2 & 0x100000L) != 0) {
                // When this bit is set, newItemTV gets a green background for theme 1 and a black
                // one for any other theme reaching this point.
                newItemTVBackground = AppCompatResources.getDrawable(this.newItemTV.getContext(),
                        themeNumberOne ? R.drawable.new_bg_green : R.drawable.new_bg_black);
            }
            if ((dirtyFlags1 & 0x1000000L) != 0) {
                holdPlusBackgroundDrawable = AppCompatResources.getDrawable(this.holdPlusBackground.getContext(),
                        themeNumberOne ? R.drawable.audio_player_readers_spinner_background_green
                                : R.drawable.audio_player_readers_spinner_background_black);
            }
        }
        if ((dirtyFlags & 0x40000000L) != 0) {
            if (themeNumberZero) {
                holdPlusBackgroundDrawable = AppCompatResources.getDrawable(this.holdPlusBackground.getContext(),
                        R.drawable.audio_player_readers_spinner_background_blue);
            }
        }
        else {
            holdPlusBackgroundDrawable = null;
        }
        if ((dirtyFlags & 0x1000000L) != 0) {
            if (themeNumberZero) {
                newItemTVBackground = AppCompatResources.getDrawable(this.newItemTV.getContext(), R.drawable.new_bg_blue);
            }
        }
        else {
            newItemTVBackground = null;
        }
        if ((dirtyFlags & 0x2802L) != 0) {
            if (isNightModeValue) {
                newItemTVBackground = AppCompatResources.getDrawable(this.newItemTV.getContext(), R.drawable.new_bg_night_mode);
            }
            if (isNightModeValue) {
                holdPlusBackgroundDrawable = AppCompatResources.getDrawable(this.holdPlusBackground.getContext(),
                        R.drawable.audio_player_readers_spinner_background_night_mode);
            }
        }
        else {
            newItemTVBackground = null;
            holdPlusBackgroundDrawable = null;
        }

        // Theme 2
        boolean themeNumberTwo = false;
        // Each bit in this mask is a false-side bit from the theme-one tests, for example 0x4000
        // in the first word from the choice at the top of that block.
        if ((dirtyFlags & 0x1401000000004000L) != 0 || (dirtyFlags1 & 0x10500000000004L) != 0
                || (dirtyFlags2 & 0x1000400L) != 0) {
            themeNumberValue = ViewDataBinding.safeUnbox(themeNumber);
            // Like the earlier tests, this records true and false as adjacent bits, read by the
            // theme-three block and by the theme-two background choices.
            themeNumberTwo = themeNumberValue == 2;
            if ((dirtyFlags & 0x1000000000000000L) != 0) {
                dirtyFlags |= themeNumberTwo ? 0x200000000000L : 0x100000000000L;
            }
            if ((dirtyFlags1 & 0x100000000000L) != 0) {
                dirtyFlags |= themeNumberTwo ? 0x8000000000000L : 0x4000000000000L;
            }
            if ((dirtyFlags1 & 0x10000000000000L) != 0) {
                dirtyFlags |= themeNumberTwo ? 0x20000000000000L : 0x10000000000000L;
            }
            if ((dirtyFlags1 & 4L) != 0) {
                dirtyFlags |= themeNumberTwo ? 0x200000000000000L : 0x100000000000000L;
            }
            if ((dirtyFlags2 & 0x400L) != 0) {
                dirtyFlags1 |= themeNumberTwo ? 0x800000000000000L : 0x400000000000000L;
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                dirtyFlags2 |= themeNumberTwo ? 524288L : 262144L;
            }
            if ((dirtyFlags & 0x400000000000000L) != 0) {
                dirtyFlags2 |= themeNumberTwo ? 8589934592L : 4294967296L;
            }
            if ((dirtyFlags1 & 0x400000000000L) != 0) {
                dirtyFlags2 |= themeNumberTwo ? 8796093022208L : 4398046511104L;
            }
            if ((dirtyFlags2 & 0x1000000L) != 0) {
                dirtyFlags2 |= themeNumberTwo ? 0x200000000000000L : 0x100000000000000L;
            }
            if ((dirtyFlags & 0x1000000000000L) != 0) {
                // The true side uses the sign bit, Long.MIN_VALUE, and the false side uses the bit
                // below it, 4611686018427387904. Masks are tested with &, so the sign makes no
                // difference.
                dirtyFlags2 |= themeNumberTwo ? Long.MIN_VALUE : 4611686018427387904L;
            }
        }

        // Theme 3
        boolean themeNumberThree = false;
        // Every bit in this mask is a false-side bit from the theme-two tests, such as
        // 0x4000000000000000 in the third word from the test just above.
        if ((dirtyFlags & 0x114100000000000L) != 0 || (dirtyFlags1 & 0x400000000000000L) != 0
                || (dirtyFlags2 & 0x4100040100040000L) != 0) {
            themeNumberValue = ViewDataBinding.safeUnbox(themeNumber);
            // When true, the dark_red spinner drawables are chosen further down for the selector
            // and count backgrounds.
            themeNumberThree = themeNumberValue == 3;
            if ((dirtyFlags2 & 0x40000L) != 0) {
                dirtyFlags |= themeNumberThree ? 131072L : 65536L;
            }
            if ((dirtyFlags & 0x4000000000000L) != 0) {
                dirtyFlags1 |= themeNumberThree ? 137438953472L : 68719476736L;
            }
            if ((dirtyFlags & 0x100000000000L) != 0) {
                dirtyFlags1 |= themeNumberThree ? 0x8000000000000L : 0x4000000000000L;
            }
            if ((dirtyFlags1 & 0x400000000000000L) != 0) {
                dirtyFlags2 |= themeNumberThree ? 8L : 4L;
            }
            if ((dirtyFlags & 0x100000000000000L) != 0) {
                dirtyFlags2 |= themeNumberThree ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags2 & 0x4000000000000000L) != 0) {
                dirtyFlags2 |= themeNumberThree ? 0x200000000000L : 0x100000000000L;
            }
            if ((dirtyFlags2 & 0x100000000000000L) != 0) {
                dirtyFlags2 |= themeNumberThree ? 0x8000000000000L : 0x4000000000000L;
            }
            if ((dirtyFlags & 0x10000000000000L) != 0) {
                dirtyFlags2 |= themeNumberThree ? 0x2000000000000000L : 0x1000000000000000L;
            }
            if ((dirtyFlags2 & 0x100000000L) != 0) {
                dirtyFlags3 |= themeNumberThree ? 128L : 64L;
            }
            if ((dirtyFlags2 & 0x40000000000L) != 0) {
                dirtyFlags3 |= themeNumberThree ? 131072L : 65536L;
            }
        }

        // Theme 4, otherwise the default spinner backgrounds
        Drawable ayahRepeatCountBackgroundDrawable;
        Drawable toSurahBackgroundDrawable;
        Drawable linkedRepetitionHelpBackground;
        Drawable rangeRepeatCountBackgroundDrawable;
        Drawable toAyahBackgroundDrawable;
        Drawable repeatHelpBackground;
        Drawable readerNameBackgroundDrawable;
        Drawable holdCountBackgroundDrawable;
        Drawable fromSurahBackgroundDrawable;
        Drawable fromAyahBackgroundDrawable;
        // The arm that assigns drawables runs when any false-side bit from the theme-three tests
        // is set. Otherwise all ten background variables start as null.
        if ((dirtyFlags & 0x10000L) == 0 && (dirtyFlags1 & 0x4001000000000L) == 0
                && (dirtyFlags2 & 0x1004100000004004L) == 0 && (dirtyFlags3 & 0x10040L) == 0) {
            repeatHelpBackground = null;
            readerNameBackgroundDrawable = null;
            toSurahBackgroundDrawable = null;
            rangeRepeatCountBackgroundDrawable = null;
            toAyahBackgroundDrawable = null;
            linkedRepetitionHelpBackground = null;
            fromAyahBackgroundDrawable = null;
            holdCountBackgroundDrawable = null;
            fromSurahBackgroundDrawable = null;
            ayahRepeatCountBackgroundDrawable = null;
        }
        else {
            // This arm only runs after the theme-three block has set one of its false bits, so
            // themeNumberValue has just been unboxed. themeNumberFour is true only for a theme of
            // exactly 4.
            if (themeNumberValue == 4) {
                themeNumberFour = true;
            }
            if ((dirtyFlags3 & 0x40L) != 0) {
                dirtyFlags1 |= themeNumberFour ? 32L : 16L;
            }
            if ((dirtyFlags2 & 0x1000000000000000L) != 0) {
                dirtyFlags1 |= themeNumberFour ? 524288L : 262144L;
            }
            if ((dirtyFlags2 & 4L) != 0) {
                dirtyFlags1 |= themeNumberFour ? 8388608L : 4194304L;
            }
            if ((dirtyFlags3 & 0x10000L) != 0) {
                dirtyFlags1 |= themeNumberFour ? 536870912L : 268435456L;
            }
            if ((dirtyFlags2 & 0x4000L) != 0) {
                dirtyFlags1 |= themeNumberFour ? 36028797018963968L : 18014398509481984L;
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                dirtyFlags2 |= themeNumberFour ? 2L : 1L;
            }
            if ((dirtyFlags2 & 0x4000000000000L) != 0) {
                dirtyFlags2 |= themeNumberFour ? 131072L : 65536L;
            }
            if ((dirtyFlags1 & 0x1000000000L) != 0) {
                dirtyFlags2 |= themeNumberFour ? 8388608L : 4194304L;
            }
            if ((dirtyFlags1 & 0x4000000000000L) != 0) {
                dirtyFlags2 |= themeNumberFour ? 2147483648L : 1073741824L;
            }
            if ((dirtyFlags2 & 0x100000000000L) != 0) {
                dirtyFlags3 |= themeNumberFour ? 32L : 16L;
            }
            // Each drawable in this arm uses a resource with the suffix fayrouz for theme 4 and
            // maka otherwise. Count fields use the memoriztion spinner style, and selector fields
            // use the readers spinner style.
            if ((dirtyFlags3 & 0x40L) != 0) {
                fromAyahBackgroundDrawable = AppCompatResources.getDrawable(this.fromAyahBackground.getContext(),
                        themeNumberFour ? R.drawable.audio_player_readers_spinner_background_fayrouz
                                : R.drawable.audio_player_readers_spinner_background_maka);
            }
            else {
                fromAyahBackgroundDrawable = null;
            }
            if ((dirtyFlags2 & 0x1000000000000000L) != 0) {
                holdCountBackgroundDrawable = AppCompatResources.getDrawable(this.holdCountBackground.getContext(),
                        themeNumberFour ? R.drawable.audio_player_memoriztion_spinner_background_fayrouz
                                : R.drawable.audio_player_memoriztion_spinner_background_maka);
            }
            else {
                holdCountBackgroundDrawable = null;
            }
            if ((dirtyFlags2 & 4L) != 0) {
                fromSurahBackgroundDrawable = AppCompatResources.getDrawable(this.fromSurahBackground.getContext(),
                        themeNumberFour ? R.drawable.audio_player_readers_spinner_background_fayrouz
                                : R.drawable.audio_player_readers_spinner_background_maka);
            }
            else {
                fromSurahBackgroundDrawable = null;
            }
            if ((dirtyFlags3 & 0x10000L) != 0) {
                ayahRepeatCountBackgroundDrawable = AppCompatResources.getDrawable(this.ayahRepeatCountBackground.getContext(),
                        themeNumberFour ? R.drawable.audio_player_memoriztion_spinner_background_fayrouz
                                : R.drawable.audio_player_memoriztion_spinner_background_maka);
            }
            else {
                ayahRepeatCountBackgroundDrawable = null;
            }
            if ((dirtyFlags2 & 0x4000L) != 0) {
                toAyahBackgroundDrawable = AppCompatResources.getDrawable(this.toAyahBackground.getContext(),
                        themeNumberFour ? R.drawable.audio_player_readers_spinner_background_fayrouz
                                : R.drawable.audio_player_readers_spinner_background_maka);
            }
            else {
                toAyahBackgroundDrawable = null;
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                repeatHelpBackground = AppCompatResources.getDrawable(this.repeatHelp.getContext(),
                        themeNumberFour ? R.drawable.audio_player_readers_spinner_background_fayrouz
                                : R.drawable.audio_player_readers_spinner_background_maka);
            }
            else {
                repeatHelpBackground = null;
            }
            if ((dirtyFlags2 & 0x4000000000000L) != 0) {
                linkedRepetitionHelpBackground = AppCompatResources.getDrawable(this.linkedRepetitionHelp.getContext(),
                        themeNumberFour ? R.drawable.audio_player_readers_spinner_background_fayrouz
                                : R.drawable.audio_player_readers_spinner_background_maka);
            }
            else {
                linkedRepetitionHelpBackground = null;
            }
            if ((dirtyFlags1 & 0x1000000000L) != 0) {
                rangeRepeatCountBackgroundDrawable = AppCompatResources.getDrawable(this.rangeRepeatCountBackground.getContext(),
                        themeNumberFour ? R.drawable.audio_player_memoriztion_spinner_background_fayrouz
                                : R.drawable.audio_player_memoriztion_spinner_background_maka);
            }
            else {
                rangeRepeatCountBackgroundDrawable = null;
            }
            if ((dirtyFlags1 & 0x4000000000000L) != 0) {
                toSurahBackgroundDrawable = AppCompatResources.getDrawable(this.toSurahBackground.getContext(),
                        themeNumberFour ? R.drawable.audio_player_readers_spinner_background_fayrouz
                                : R.drawable.audio_player_readers_spinner_background_maka);
            }
            else {
                toSurahBackgroundDrawable = null;
            }
            if ((dirtyFlags2 & 0x100000000000L) != 0) {
                readerNameBackgroundDrawable = AppCompatResources.getDrawable(this.readerNameBackground.getContext(),
                        themeNumberFour ? R.drawable.audio_player_readers_spinner_background_fayrouz
                                : R.drawable.audio_player_readers_spinner_background_maka);
            }
            else {
                readerNameBackgroundDrawable = null;
            }
        }

        // Theme 3 backgrounds
        if ((dirtyFlags2 & 0x40000L) != 0) {
            if (themeNumberThree) {
                repeatHelpBackground = AppCompatResources.getDrawable(this.repeatHelp.getContext(),
                        R.drawable.audio_player_readers_spinner_background_dark_red);
            }
        }
        else {
            repeatHelpBackground = null;
        }
        if ((dirtyFlags & 0x4000000000000L) != 0) {
            if (themeNumberThree) {
                rangeRepeatCountBackgroundDrawable = AppCompatResources.getDrawable(this.rangeRepeatCountBackground.getContext(),
                        R.drawable.audio_player_memoriztion_spinner_background_dark_red);
            }
        }
        else {
            rangeRepeatCountBackgroundDrawable = null;
        }
        if ((dirtyFlags & 0x100000000000L) != 0) {
            if (themeNumberThree) {
                toSurahBackgroundDrawable = AppCompatResources.getDrawable(this.toSurahBackground.getContext(),
                        R.drawable.audio_player_readers_spinner_background_dark_red);
            }
        }
        else {
            toSurahBackgroundDrawable = null;
        }
        if ((dirtyFlags1 & 0x400000000000000L) != 0) {
            if (themeNumberThree) {
                fromSurahBackgroundDrawable = AppCompatResources.getDrawable(this.fromSurahBackground.getContext(),
                        R.drawable.audio_player_readers_spinner_background_dark_red);
            }
        }
        else {
            fromSurahBackgroundDrawable = null;
        }
        if ((dirtyFlags & 0x100000000000000L) != 0) {
            if (themeNumberThree) {
                toAyahBackgroundDrawable = AppCompatResources.getDrawable(this.toAyahBackground.getContext(),
                        R.drawable.audio_player_readers_spinner_background_dark_red);
            }
        }
        else {
            toAyahBackgroundDrawable = null;
        }
        if ((dirtyFlags2 & 0x4000000000000000L) != 0) {
            if (themeNumberThree) {
                readerNameBackgroundDrawable = AppCompatResources.getDrawable(this.readerNameBackground.getContext(),
                        R.drawable.audio_player_readers_spinner_background_dark_red);
            }
        }
        else {
            readerNameBackgroundDrawable = null;
        }
        if ((dirtyFlags2 & 0x100000000000000L) != 0) {
            if (themeNumberThree) {
                linkedRepetitionHelpBackground = AppCompatResources.getDrawable(this.linkedRepetitionHelp.getContext(),
                        R.drawable.audio_player_readers_spinner_background_dark_red);
            }
        }
        else {
            linkedRepetitionHelpBackground = null;
        }
        if ((dirtyFlags & 0x10000000000000L) != 0) {
            if (themeNumberThree) {
                holdCountBackgroundDrawable = AppCompatResources.getDrawable(this.holdCountBackground.getContext(),
                        R.drawable.audio_player_memoriztion_spinner_background_dark_red);
            }
        }
        else {
            holdCountBackgroundDrawable = null;
        }
        if ((dirtyFlags2 & 0x100000000L) != 0) {
            if (themeNumberThree) {
                fromAyahBackgroundDrawable = AppCompatResources.getDrawable(this.fromAyahBackground.getContext(),
                        R.drawable.audio_player_readers_spinner_background_dark_red);
            }
        }
        else {
            fromAyahBackgroundDrawable = null;
        }
        if ((dirtyFlags2 & 0x40000000000L) != 0) {
            if (themeNumberThree) {
                ayahRepeatCountBackgroundDrawable = AppCompatResources.getDrawable(this.ayahRepeatCountBackground.getContext(),
                        R.drawable.audio_player_memoriztion_spinner_background_dark_red);
            }
        }
        else {
            ayahRepeatCountBackgroundDrawable = null;
        }

        // Theme 2 backgrounds
        if ((dirtyFlags & 0x1000000000000000L) != 0) {
            if (themeNumberTwo) {
                toSurahBackgroundDrawable = AppCompatResources.getDrawable(this.toSurahBackground.getContext(),
                        R.drawable.audio_player_readers_spinner_background_black);
            }
        }
        else {
            toSurahBackgroundDrawable = null;
        }
        if ((dirtyFlags1 & 0x100000000000L) != 0) {
            if (themeNumberTwo) {
                rangeRepeatCountBackgroundDrawable = AppCompatResources.getDrawable(this.rangeRepeatCountBackground.getContext(),
                        R.drawable.audio_player_memoriztion_spinner_background_black);
            }
        }
        else {
            rangeRepeatCountBackgroundDrawable = null;
        }
        if ((dirtyFlags1 & 0x10000000000000L) != 0) {
            if (themeNumberTwo) {
                holdCountBackgroundDrawable = AppCompatResources.getDrawable(this.holdCountBackground.getContext(),
                        R.drawable.audio_player_memoriztion_spinner_background_black);
            }
        }
        else {
            holdCountBackgroundDrawable = null;
        }
        if ((dirtyFlags1 & 4L) != 0) {
            if (themeNumberTwo) {
                toAyahBackgroundDrawable = AppCompatResources.getDrawable(this.toAyahBackground.getContext(),
                        R.drawable.audio_player_readers_spinner_background_black);
            }
        }
        else {
            toAyahBackgroundDrawable = null;
        }
        if ((dirtyFlags2 & 0x400L) != 0) {
            if (themeNumberTwo) {
                fromSurahBackgroundDrawable = AppCompatResources.getDrawable(this.fromSurahBackground.getContext(),
                        R.drawable.audio_player_readers_spinner_background_black);
            }
        }
        else {
            fromSurahBackgroundDrawable = null;
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            if (themeNumberTwo) {
                repeatHelpBackground = AppCompatResources.getDrawable(this.repeatHelp.getContext(),
                        R.drawable.audio_player_readers_spinner_background_black);
            }
        }
        else {
            repeatHelpBackground = null;
        }
        if ((dirtyFlags & 0x400000000000000L) != 0) {
            if (themeNumberTwo) {
                fromAyahBackgroundDrawable = AppCompatResources.getDrawable(this.fromAyahBackground.getContext(),
                        R.drawable.audio_player_readers_spinner_background_black);
            }
        }
        else {
            fromAyahBackgroundDrawable = null;
        }
        if ((dirtyFlags1 & 0x400000000000L) != 0) {
            if (themeNumberTwo) {
                ayahRepeatCountBackgroundDrawable = AppCompatResources.getDrawable(this.ayahRepeatCountBackground.getContext(),
                        R.drawable.audio_player_memoriztion_spinner_background_black);
            }
        }
        else {
            ayahRepeatCountBackgroundDrawable = null;
        }
        if ((dirtyFlags2 & 0x1000000L) != 0) {
            if (themeNumberTwo) {
                linkedRepetitionHelpBackground = AppCompatResources.getDrawable(this.linkedRepetitionHelp.getContext(),
                        R.drawable.audio_player_readers_spinner_background_black);
            }
        }
        else {
            linkedRepetitionHelpBackground = null;
        }
        if ((dirtyFlags & 0x1000000000000L) != 0) {
            if (themeNumberTwo) {
                readerNameBackgroundDrawable = AppCompatResources.getDrawable(this.readerNameBackground.getContext(),
                        R.drawable.audio_player_readers_spinner_background_black);
            }
        }
        else {
            readerNameBackgroundDrawable = null;
        }

        // Theme 1 backgrounds
        if ((dirtyFlags1 & 0x1000000000000L) != 0) {
            if (themeNumberOne) {
                repeatHelpBackground = AppCompatResources.getDrawable(this.repeatHelp.getContext(),
                        R.drawable.audio_player_readers_spinner_background_green);
            }
        }
        else {
            repeatHelpBackground = null;
        }
        if ((dirtyFlags1 & 0x100000000000000L) != 0) {
            if (themeNumberOne) {
                readerNameBackgroundDrawable = AppCompatResources.getDrawable(this.readerNameBackground.getContext(),
                        R.drawable.audio_player_readers_spinner_background_green);
            }
        }
        else {
            readerNameBackgroundDrawable = null;
        }
        if ((dirtyFlags1 & 0x4000000000L) != 0) {
            if (themeNumberOne) {
                fromAyahBackgroundDrawable = AppCompatResources.getDrawable(this.fromAyahBackground.getContext(),
                        R.drawable.audio_player_readers_spinner_background_green);
            }
        }
        else {
            fromAyahBackgroundDrawable = null;
        }
        if ((dirtyFlags1 & 1L) != 0) {
            if (themeNumberOne) {
                toSurahBackgroundDrawable = AppCompatResources.getDrawable(this.toSurahBackground.getContext(),
                        R.drawable.audio_player_readers_spinner_background_green);
            }
        }
        else {
            toSurahBackgroundDrawable = null;
        }
        if ((dirtyFlags2 & 0x400000000000000L) != 0) {
            if (themeNumberOne) {
                toAyahBackgroundDrawable = AppCompatResources.getDrawable(this.toAyahBackground.getContext(),
                        R.drawable.audio_player_readers_spinner_background_green);
            }
        }
        else {
            toAyahBackgroundDrawable = null;
        }
        if ((dirtyFlags3 & 0x4000L) != 0) {
            if (themeNumberOne) {
                rangeRepeatCountBackgroundDrawable = AppCompatResources.getDrawable(this.rangeRepeatCountBackground.getContext(),
                        R.drawable.audio_player_memoriztion_spinner_background_green);
            }
        }
        else {
            rangeRepeatCountBackgroundDrawable = null;
        }
        if ((dirtyFlags3 & 0x400000L) != 0) {
            if (themeNumberOne) {
                ayahRepeatCountBackgroundDrawable = AppCompatResources.getDrawable(this.ayahRepeatCountBackground.getContext(),
                        R.drawable.audio_player_memoriztion_spinner_background_green);
            }
        }
        else {
            ayahRepeatCountBackgroundDrawable = null;
        }
        if ((dirtyFlags2 & 0x10000000000000L) != 0) {
            if (themeNumberOne) {
                holdCountBackgroundDrawable = AppCompatResources.getDrawable(this.holdCountBackground.getContext(),
                        R.drawable.audio_player_memoriztion_spinner_background_green);
            }
        }
        else {
            holdCountBackgroundDrawable = null;
        }
        if ((dirtyFlags & 0x4000000L) != 0) {
            if (themeNumberOne) {
                fromSurahBackgroundDrawable = AppCompatResources.getDrawable(this.fromSurahBackground.getContext(),
                        R.drawable.audio_player_readers_spinner_background_green);
            }
        }
        else {
            fromSurahBackgroundDrawable = null;
        }
        if ((dirtyFlags2 & 0x10L) != 0) {
            if (themeNumberOne) {
                linkedRepetitionHelpBackground = AppCompatResources.getDrawable(this.linkedRepetitionHelp.getContext(),
                        R.drawable.audio_player_readers_spinner_background_green);
            }
        }
        else {
            linkedRepetitionHelpBackground = null;
        }

        // Theme 0 backgrounds
        if ((dirtyFlags2 & 0x10000000000L) != 0) {
            if (themeNumberZero) {
                fromSurahBackgroundDrawable = AppCompatResources.getDrawable(this.fromSurahBackground.getContext(),
                        R.drawable.audio_player_readers_spinner_background_blue);
            }
        }
        else {
            fromSurahBackgroundDrawable = null;
        }
        if ((dirtyFlags3 & 4L) != 0) {
            if (themeNumberZero) {
                toSurahBackgroundDrawable = AppCompatResources.getDrawable(this.toSurahBackground.getContext(),
                        R.drawable.audio_player_readers_spinner_background_blue);
            }
        }
        else {
            toSurahBackgroundDrawable = null;
        }
        if ((dirtyFlags & 0x400000000L) != 0) {
            if (themeNumberZero) {
                fromAyahBackgroundDrawable = AppCompatResources.getDrawable(this.fromAyahBackground.getContext(),
                        R.drawable.audio_player_readers_spinner_background_blue);
            }
        }
        else {
            fromAyahBackgroundDrawable = null;
        }
        if ((dirtyFlags2 & 0x40000000000000L) != 0) {
            if (themeNumberZero) {
                repeatHelpBackground = AppCompatResources.getDrawable(this.repeatHelp.getContext(),
                        R.drawable.audio_player_readers_spinner_background_blue);
            }
        }
        else {
            repeatHelpBackground = null;
        }
        if ((dirtyFlags & 0x100000L) != 0) {
            if (themeNumberZero) {
                readerNameBackgroundDrawable = AppCompatResources.getDrawable(this.readerNameBackground.getContext(),
                        R.drawable.audio_player_readers_spinner_background_blue);
            }
        }
        else {
            readerNameBackgroundDrawable = null;
        }
        if ((dirtyFlags & 0x40000L) != 0) {
            if (themeNumberZero) {
                linkedRepetitionHelpBackground = AppCompatResources.getDrawable(this.linkedRepetitionHelp.getContext(),
                        R.drawable.audio_player_readers_spinner_background_blue);
            }
        }
        else {
            linkedRepetitionHelpBackground = null;
        }
        if ((dirtyFlags3 & 0x400L) != 0) {
            if (themeNumberZero) {
                holdCountBackgroundDrawable = AppCompatResources.getDrawable(this.holdCountBackground.getContext(),
                        R.drawable.audio_player_memoriztion_spinner_background_blue);
            }
        }
        else {
            holdCountBackgroundDrawable = null;
        }
        if ((dirtyFlags1 & 0x4000L) != 0) {
            if (themeNumberZero) {
                toAyahBackgroundDrawable = AppCompatResources.getDrawable(this.toAyahBackground.getContext(),
                        R.drawable.audio_player_readers_spinner_background_blue);
            }
        }
        else {
            toAyahBackgroundDrawable = null;
        }
        if ((dirtyFlags & 0x40000000000L) != 0) {
            if (themeNumberZero) {
                rangeRepeatCountBackgroundDrawable = AppCompatResources.getDrawable(this.rangeRepeatCountBackground.getContext(),
                        R.drawable.audio_player_memoriztion_spinner_background_blue);
            }
        }
        else {
            rangeRepeatCountBackgroundDrawable = null;
        }
        if ((dirtyFlags3 & 0x1000000L) != 0) {
            if (themeNumberZero) {
                ayahRepeatCountBackgroundDrawable = AppCompatResources.getDrawable(this.ayahRepeatCountBackground.getContext(),
                        R.drawable.audio_player_memoriztion_spinner_background_blue);
            }
        }
        else {
            ayahRepeatCountBackgroundDrawable = null;
        }

        // Night mode overrides every theme background
        boolean themeOrNightModeChanged = (dirtyFlags & 0x2802L) != 0;
        // The ayah repeat count background gets its own variable, because its night choice is made
        // in one expression instead of through an if.
        Drawable ayahRepeatCountBackgroundResolved;
        if (themeOrNightModeChanged) {
            // At night each of the nine backgrounds below is replaced with a night_mode drawable,
            // readers style for selector fields and memoriztion style for count fields. By day the
            // values left by the theme steps are kept.
            if (isNightModeValue) {
                linkedRepetitionHelpBackground = AppCompatResources.getDrawable(this.linkedRepetitionHelp.getContext(),
                        R.drawable.audio_player_readers_spinner_background_night_mode);
            }
            if (isNightModeValue) {
                readerNameBackgroundDrawable = AppCompatResources.getDrawable(this.readerNameBackground.getContext(),
                        R.drawable.audio_player_readers_spinner_background_night_mode);
            }
            if (isNightModeValue) {
                fromAyahBackgroundDrawable = AppCompatResources.getDrawable(this.fromAyahBackground.getContext(),
                        R.drawable.audio_player_readers_spinner_background_night_mode);
            }
            if (isNightModeValue) {
                rangeRepeatCountBackgroundDrawable = AppCompatResources.getDrawable(this.rangeRepeatCountBackground.getContext(),
                        R.drawable.audio_player_memoriztion_spinner_background_night_mode);
            }
            if (isNightModeValue) {
                toAyahBackgroundDrawable = AppCompatResources.getDrawable(this.toAyahBackground.getContext(),
                        R.drawable.audio_player_readers_spinner_background_night_mode);
            }
            if (isNightModeValue) {
                fromSurahBackgroundDrawable = AppCompatResources.getDrawable(this.fromSurahBackground.getContext(),
                        R.drawable.audio_player_readers_spinner_background_night_mode);
            }
            if (isNightModeValue) {
                repeatHelpBackground = AppCompatResources.getDrawable(this.repeatHelp.getContext(),
                        R.drawable.audio_player_readers_spinner_background_night_mode);
            }
            if (isNightModeValue) {
                toSurahBackgroundDrawable = AppCompatResources.getDrawable(this.toSurahBackground.getContext(),
                        R.drawable.audio_player_readers_spinner_background_night_mode);
            }
            if (isNightModeValue) {
                holdCountBackgroundDrawable = AppCompatResources.getDrawable(this.holdCountBackground.getContext(),
                        R.drawable.audio_player_memoriztion_spinner_background_night_mode);
            }
            // At night this uses the night_mode memoriztion drawable. Otherwise it keeps whatever
            // the theme steps left in ayahRepeatCountBackgroundDrawable.
            ayahRepeatCountBackgroundResolved = isNightModeValue
                    ? AppCompatResources.getDrawable(this.ayahRepeatCountBackground.getContext(),
                    R.drawable.audio_player_memoriztion_spinner_background_night_mode) : ayahRepeatCountBackgroundDrawable;
        }
        else {
            // These assignments satisfy Java's definite assignment. The background writes further
            // down run under the same condition, so in this branch they are not applied.
            ayahRepeatCountBackgroundResolved = null;
            fromAyahBackgroundDrawable = null;
            fromSurahBackgroundDrawable = null;
            holdCountBackgroundDrawable = null;
            linkedRepetitionHelpBackground = null;
            rangeRepeatCountBackgroundDrawable = null;
            readerNameBackgroundDrawable = null;
            repeatHelpBackground = null;
            toAyahBackgroundDrawable = null;
            toSurahBackgroundDrawable = null;
        }

        // Colors, tints and the two icons are written together under mask 0x2800, which is the
        // night-mode bit plus the catch-all bit.
        if ((dirtyFlags & 0x2800L) != 0) {
            // setBackgroundTintList and setImageTintList exist only from API 21. Below that, the
            // tints are skipped, while the text colors, icons and scroll background after this
            // block still apply.
            if (getBuildSdkInt() >= 21) {
                this.ayahMinusBackground.setBackgroundTintList(Converters.convertColorToColorStateList(themeTextColor));
                this.ayahPlusBackground.setBackgroundTintList(Converters.convertColorToColorStateList(themeTextColor));
                this.ayahRepeatContainer.setBackgroundTintList(Converters.convertColorToColorStateList(shadeColor));
                this.fromBackground.setBackgroundTintList(Converters.convertColorToColorStateList(shadeColor));
                this.holdContainer.setBackgroundTintList(Converters.convertColorToColorStateList(shadeColor));
                this.holdMinusBackground.setBackgroundTintList(Converters.convertColorToColorStateList(themeTextColor));
                this.holdPlusBackground.setBackgroundTintList(Converters.convertColorToColorStateList(themeTextColor));
                this.linkedRepetitionContainer.setBackgroundTintList(Converters.convertColorToColorStateList(shadeColor));
                this.mboundView22.setImageTintList(Converters.convertColorToColorStateList(mboundView22Tint));
                this.mboundView29.setImageTintList(Converters.convertColorToColorStateList(mboundView29Tint));
                this.mboundView32.setImageTintList(Converters.convertColorToColorStateList(mboundView32Tint));
                this.mboundView37.setImageTintList(Converters.convertColorToColorStateList(mboundView37Tint));
                this.mboundView40.setImageTintList(Converters.convertColorToColorStateList(mboundView40Tint));
                this.mboundView49.setImageTintList(Converters.convertColorToColorStateList(mboundView49Tint));
                this.mboundView52.setImageTintList(Converters.convertColorToColorStateList(mboundView52Tint));
                this.mboundView8.setImageTintList(Converters.convertColorToColorStateList(mboundView8Tint));
                this.rangeMinusBackground.setBackgroundTintList(Converters.convertColorToColorStateList(themeTextColor));
                this.rangePlusBackground.setBackgroundTintList(Converters.convertColorToColorStateList(themeTextColor));
                this.rangeRepeatContainer.setBackgroundTintList(Converters.convertColorToColorStateList(shadeColor));
                this.readerIconBackground.setImageTintList(Converters.convertColorToColorStateList(readerIconBackgroundTint));
                this.startButton.setBackgroundTintList(Converters.convertColorToColorStateList(themeTextColor));
                // The test help image is the only view tinted with the themed secondary color.
                this.testHelp.setImageTintList(Converters.convertColorToColorStateList(secondaryColor));
                this.testImg.setImageTintList(Converters.convertColorToColorStateList(testImgTint));
                this.toBackground.setBackgroundTintList(Converters.convertColorToColorStateList(shadeColor));
            }
            this.ayahRepeatTitle.setTextColor(ayahRepeatTitleTextColor);
            this.ayatRangeTitle.setTextColor(ayatRangeTitleTextColor);
            // The icons go through ImageViewBindingAdapter.setImageDrawable, so both receive their
            // night-mode drawable even when one is hidden.
            ImageViewBindingAdapter.setImageDrawable(this.backIcon, backIconDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.closeIcon, closeIconDrawable);
            this.fromAyah.setTextColor(fromAyahTextColor);
            this.fromSurahName.setTextColor(fromSurahNameTextColor);
            this.fromTitle.setTextColor(fromTitleTextColor);
            this.holdCount.setTextColor(holdCountTextColor);
            this.holdTitle.setTextColor(holdTitleTextColor);
            this.linkedRepetitionHelp.setTextColor(linkedRepetitionHelpTextColor);
            this.linkedRepetitionTitle.setTextColor(linkedRepetitionTitleTextColor);
            // The scroll view's background becomes a plain color drawable made from the themed
            // background color.
            ViewBindingAdapter.setBackground(this.nestedScrollView, Converters.convertColorToDrawable(pellemexBackgroundColor));
            this.rangeRepeatCount.setTextColor(rangeRepeatCountTextColor);
            this.rangeRepeatTitle.setTextColor(rangeRepeatTitleTextColor);
            this.readerName.setTextColor(readerNameTextColor);
            this.readerNameTitle.setTextColor(readerNameTitleTextColor);
            this.repeatHelp.setTextColor(repeatHelpTextColor);
            this.repeatTitle.setTextColor(repeatTitleTextColor);
            this.startButton.setTextColor(startButtonTextColor);
            this.testTitle.setTextColor(testTitleTextColor);
            this.title.setTextColor(titleTextColor);
            this.toAyah.setTextColor(toAyahTextColor);
            this.toSurahName.setTextColor(toSurahNameTextColor);
            this.toTitle.setTextColor(toTitleTextColor);
        }
        // Only the ayah count bit and the catch-all bit reach this block. The unboxed count goes
        // to setLinkedRepetitionContainerVisibility, which decides the container's visibility from
        // it.
        if ((dirtyFlags & 0x2040L) != 0) {
            // View.setAlpha needs API 11, so older devices keep the minus button fully opaque.
            if (getBuildSdkInt() >= 11) {
                this.ayahMinusBackground.setAlpha(ayahMinusAlpha);
            }
            BindingAdapterKt.setLinkedRepetitionContainerVisibility(this.linkedRepetitionContainer, ayahRepetitionCountValue);
        }
        if ((dirtyFlags & 0x2842L) != 0) {
            // The ayah count text is redrawn on theme and night changes too, receiving the count,
            // the theme number and the night flag.
            BindingAdapterKt.setTimesValue(this.ayahRepeatCount, ayahRepetitionCountValue, themeNumberValue, isNightModeValue);
        }
        // All twelve backgrounds are written together whenever the theme, night mode or the
        // catch-all bit is dirty. A null drawable clears that view's background.
        if (themeOrNightModeChanged) {
            ViewBindingAdapter.setBackground(this.ayahRepeatCountBackground, ayahRepeatCountBackgroundResolved);
            ViewBindingAdapter.setBackground(this.fromAyahBackground, fromAyahBackgroundDrawable);
            ViewBindingAdapter.setBackground(this.fromSurahBackground, fromSurahBackgroundDrawable);
            ViewBindingAdapter.setBackground(this.holdCountBackground, holdCountBackgroundDrawable);
            ViewBindingAdapter.setBackground(this.holdPlusBackground, holdPlusBackgroundDrawable);
            ViewBindingAdapter.setBackground(this.linkedRepetitionHelp, linkedRepetitionHelpBackground);
            ViewBindingAdapter.setBackground(this.newItemTV, newItemTVBackground);
            ViewBindingAdapter.setBackground(this.rangeRepeatCountBackground, rangeRepeatCountBackgroundDrawable);
            ViewBindingAdapter.setBackground(this.readerNameBackground, readerNameBackgroundDrawable);
            ViewBindingAdapter.setBackground(this.repeatHelp, repeatHelpBackground);
            ViewBindingAdapter.setBackground(this.toAyahBackground, toAyahBackgroundDrawable);
            ViewBindingAdapter.setBackground(this.toSurahBackground, toSurahBackgroundDrawable);
        }
        // Visibility is written only when fromReaders changes or on a full rebind, so the icon
        // shown stays stable across theme changes.
        if ((dirtyFlags & 0x2020L) != 0) {
            this.backIcon.setVisibility(backIconVisibility);
            this.closeIcon.setVisibility(closeIconVisibility);
        }
        // The unboxed number, 0 if the variable is null, is handed to setAyahWithNumberText to
        // build the text.
        if ((dirtyFlags & 0x2001L) != 0) {
            BindingAdapterKt.setAyahWithNumberText(this.fromAyah, fromAyahNumberValue);
        }
        // fromSurah is passed as it stands, possibly null, together with the unboxed language.
        if ((dirtyFlags & 0x2480L) != 0) {
            BindingAdapterKt.setSurahName(this.fromSurahName, appLanguageValue, fromSurah);
        }
        if ((dirtyFlags & 0x2902L) != 0) {
            // Pause length text follows the same pattern as the other counts: count, theme number
            // and night flag, redrawn on any of their bits.
            BindingAdapterKt.setTimesValue(this.holdCount, pauseLengthValue, themeNumberValue, isNightModeValue);
        }
        // The SDK check is joined into the condition here, with the same API 11 requirement as the
        // ayah minus alpha.
        if ((dirtyFlags & 0x2100L) != 0 && getBuildSdkInt() >= 11) {
            this.holdMinusBackground.setAlpha(holdMinusAlpha);
        }
        if ((dirtyFlags & 0x2004L) != 0 && getBuildSdkInt() >= 11) {
            this.rangeMinusBackground.setAlpha(rangeMinusAlpha);
        }
        // Range count text, redrawn when the count, the theme or night mode changes, or on a full
        // rebind.
        if ((dirtyFlags & 0x2806L) != 0) {
            BindingAdapterKt.setTimesValue(this.rangeRepeatCount, rangeRepetitionCountValue, themeNumberValue, isNightModeValue);
        }
        if ((dirtyFlags & 0x2008L) != 0) {
            // The unboxed switch state, false when null, goes to the isLinkedRepetitionEnabled
            // adapter for the linked switch.
            BindingAdapterKt.isLinkedRepetitionEnabled(this.switchButton, isLinkedRepetitionEnabledValue);
        }
        if ((dirtyFlags & 0x2200L) != 0) {
            // The test switch is bound the same way, from the unboxed isTestEnabled flag.
            BindingAdapterKt.isTestEnabled(this.switchButtonTest, isTestEnabledValue);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            // The to ayah text uses the same adapter as the from ayah, with its own mask 0x3000.
            BindingAdapterKt.setAyahWithNumberText(this.toAyah, toAyahNumberValue);
        }
        if ((dirtyFlags & 0x2410L) != 0) {
            // toSurah is passed as it stands with the shared unboxed language, mirroring the from
            // surah name.
            BindingAdapterKt.setSurahName(this.toSurahName, appLanguageValue, toSurah);
        }
    }

    // Dirty flags are spread over four longs
    private long mDirtyFlags = -1L;
    /**
     * All four words start at -1, every bit set. The constructor's invalidateAll then sets the
     * first to 0x2000 and the others to zero.
     */
    private long mDirtyFlags1 = -1L;
    private long mDirtyFlags2 = -1L;
    private long mDirtyFlags3 = -1L;
}
