/*
 * Pushes six bound variables into the views of an ayah-range selection dialog: start and end ayah
 * numbers, a surah, an app language, a theme number and a night-mode flag. Each setter stores its
 * value, sets one bit in mDirtyFlags and asks the framework for a rebind. executeBindings later
 * snapshots and clears those bits under the object lock, then recomputes and applies only the view
 * properties whose inputs changed. Night mode picks white or black text, drawables and tints,
 * while the theme number picks the ayah and surah frame backgrounds through a cascade of equality
 * checks that record their outcomes as extra bits. invalidateAll, called once from the
 * constructor, sets bit 0x40, which every per-variable mask includes, so the first pass recomputes
 * everything.
 */
package com.pellemex.databinding;

import android.content.Context;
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

// Implementation of the binding for the dialog_ayat_selections.xml layout
public class DialogAyatSelectionsBindingImpl extends DialogAyatSelectionsBinding {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids of views that have an id but no bound expression to their slots in the
        // bindings array (15 to 25); slots 0 to 14 are the views whose tags are cleared in the
        // private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.choose_sura_title, 15);
        sViewsWithIds.put(R.id.surah_arrow, 16);
        sViewsWithIds.put(R.id.ayat_range_title, 17);
        sViewsWithIds.put(R.id.from_ayah_arrow, 18);
        sViewsWithIds.put(R.id.ayat_range_barrier, 19);
        sViewsWithIds.put(R.id.vertical_center_guideline, 20);
        sViewsWithIds.put(R.id.to_ayah_arrow, 21);
        sViewsWithIds.put(R.id.top_guideline, 22);
        sViewsWithIds.put(R.id.bottom_guideline, 23);
        sViewsWithIds.put(R.id.start_guideline, 24);
        sViewsWithIds.put(R.id.end_guideline, 25);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    /**
     * Second flag word: it starts with every bit set, invalidateAll and executeBindings zero it,
     * setters never write it, and only hasPendingBindings reads it.
     */
    private long mDirtyFlags_1 = -1L;
    public DialogAyatSelectionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 26-element array, slots 0 to 25, which
        // the private constructor then casts into typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private DialogAyatSelectionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order exactly, since a slot
        // given to the wrong parameter fails the cast or binds the wrong view. The 0 is the count
        // of observable local fields, so onFieldChange has nothing to watch.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (com.pellemex.view.NewFontTextView) bindings[17]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (com.pellemex.view.NewFontTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (com.pellemex.view.NewFontTextView) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[6]
            , (com.pellemex.view.NewFontTextView) bindings[7]
            , (android.widget.ScrollView) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (android.widget.ImageView) bindings[16]
            , (android.view.View) bindings[4]
            , (com.pellemex.view.NewFontTextView) bindings[5]
            , (com.pellemex.view.NewFontTextView) bindings[3]
            , (com.pellemex.view.NewFontTextView) bindings[13]
            , (android.widget.ImageView) bindings[21]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[10]
            , (com.pellemex.view.NewFontTextView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            );
        // Clears the binding tags on slots 0 to 14, which mapBindings needed to locate those views
        // and which are no longer used after mapping.
        this.backButton.setTag(null);
        this.confirmButton.setTag(null);
        this.dialogRoot.setTag(null);
        this.fromAyah.setTag(null);
        this.fromAyahBackground.setTag(null);
        this.fromBackground.setTag(null);
        this.fromTitle.setTag(null);
        this.parentView.setTag(null);
        this.surahBackground.setTag(null);
        this.surahName.setTag(null);
        this.titleTextView.setTag(null);
        this.toAyah.setTag(null);
        this.toAyahBackground.setTag(null);
        this.toBackground.setTag(null);
        this.toTitle.setTag(null);
        // setRootTag links this binding to the root view; invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending variable bits are replaced by 0x40, which
                // every per-variable mask already covers, so no update is lost.
                mDirtyFlags = 0x40L;
                mDirtyFlags_1 = 0x0L;
        }
        // The rebind is requested outside the lock, so the flags are already in their new state
        // when a pass is scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true between any setter or invalidateAll call and the next executeBindings,
        // which zeroes both words.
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
        // Dispatches by generated variable id. A matching id casts the value to the setter's type,
        // so a wrong type throws ClassCastException; an unknown id returns false and leaves the
        // flags untouched. Example: id 70 with Integer 3 goes to setThemeNumber.
        boolean variableSet = true;
        if (21 == variableId) {
            setFromAyahNumber((java.lang.Integer) variable);
        }
        else if (70 == variableId) {
            setThemeNumber((java.lang.Integer) variable);
        }
        else if (72 == variableId) {
            setToSurah((com.pellemex.database.quran.Surah) variable);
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
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFromAyahNumber(@Nullable java.lang.Integer FromAyahNumber) {
        // Every setter follows this order: store the field, set its own bit (fromAyahNumber 0x1,
        // themeNumber 0x2, toSurah 0x4, appLanguage 0x8, isNightMode 0x10, toAyahNumber 0x20),
        // notify with the same id setVariable uses, then request a rebind. Setting an equal value
        // still marks it dirty.
        this.mFromAyahNumber = FromAyahNumber;
        synchronized(this) {
            // OR keeps bits set by other setters, so several changes before the next frame merge
            // into one executeBindings pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setThemeNumber(@Nullable java.lang.Integer ThemeNumber) {
        this.mThemeNumber = ThemeNumber;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setToSurah(@Nullable com.pellemex.database.quran.Surah ToSurah) {
        this.mToSurah = ToSurah;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setAppLanguage(@Nullable java.lang.Integer AppLanguage) {
        this.mAppLanguage = AppLanguage;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setIsNightMode(@Nullable java.lang.Boolean IsNightMode) {
        this.mIsNightMode = IsNightMode;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setToAyahNumber(@Nullable java.lang.Integer ToAyahNumber) {
        this.mToAyahNumber = ToAyahNumber;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor received 0 observable fields, so no field change ever needs
        // handling here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter called while the rest of this method
        // runs marks a fresh pass instead of having its bit cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // Each variable is read once into a local so every computation in this pass uses one
        // consistent set of values.
        java.lang.Integer fromAyahNumber = mFromAyahNumber;
        java.lang.Integer themeNumber = mThemeNumber;
        com.pellemex.database.quran.Surah toSurah = mToSurah;
        java.lang.Integer appLanguage = mAppLanguage;
        java.lang.Boolean isNightMode = mIsNightMode;
        java.lang.Integer toAyahNumber = mToAyahNumber;
        // Mask 0x41 is fromAyahNumber (0x1) or invalidateAll (0x40). safeUnbox turns null into 0,
        // so an unset number is passed on as 0.
        int fromAyahValue = (dirtyFlags & 0x41L) != 0 ? ViewDataBinding.safeUnbox(fromAyahNumber) : 0;
        // Mask 0x4c is appLanguage (0x8), toSurah (0x4) or invalidateAll, because setSurahName
        // takes both values together.
        int appLanguageValue = (dirtyFlags & 0x4cL) != 0 ? ViewDataBinding.safeUnbox(appLanguage) : 0;
        Drawable dialogBackground;
        Drawable sharedButtonDrawable;
        int toTitleColor;
        int titleColor;
        int fromAyahColor;
        int colorItem_confirm_btn_text;
        int fromTitleColor;
        int surahNameColor;
        Drawable backButtonDrawable;
        boolean isNightMode_true;
        int toAyahColor;

        // Mask 0x52 is isNightMode (0x10), themeNumber (0x2) or invalidateAll. safeUnbox turns a
        // null flag into false, so a missing value means day mode.
        if ((dirtyFlags & 0x52L) != 0) {
            isNightMode_true = ViewDataBinding.safeUnbox(isNightMode);
            if ((dirtyFlags & 0x50L) != 0) {
                // These constants OR in derived bits chosen by the night-mode branch; later masks
                // test those bits to decide which themed colours and which theme comparisons are
                // needed.
                dirtyFlags |= isNightMode_true ? 4688270301905047808L : 2344135150952523904L;
            }
            if ((dirtyFlags & 0x52L) != 0) {
                dirtyFlags |= isNightMode_true ? 1125899911036928L : -9222809086899257344L;
            }
            // Mask 0x50 covers only night mode and invalidateAll, so a theme-only change skips
            // this block. In night mode every text colour is white, while the confirm button text
            // is black; day mode swaps them.
            if ((dirtyFlags & 0x50L) != 0) {
                toTitleColor = isNightMode_true ? ViewDataBinding.getColorFromResource(this.toTitle, R.color.white)
                        : ViewDataBinding.getColorFromResource(this.toTitle, R.color.black);
                fromTitleColor = isNightMode_true ? ViewDataBinding.getColorFromResource(this.fromTitle, R.color.white)
                        : ViewDataBinding.getColorFromResource(this.fromTitle, R.color.black);
                // The confirm button background is looked up through ThemesHandler with the
                // "button" key and the night flag, resolved against parentView.
                sharedButtonDrawable = ThemesHandler.getImageDrawableInNightModeWithThemes(this.parentView, "button", isNightMode_true);
                colorItem_confirm_btn_text = isNightMode_true ? ViewDataBinding.getColorFromResource(this.confirmButton, R.color.black)
                        : ViewDataBinding.getColorFromResource(this.confirmButton, R.color.white);
                backButtonDrawable = AppCompatResources.getDrawable(this.backButton.getContext(),
                        isNightMode_true ? R.drawable.ic_baseline_close_12 : R.drawable.ic_baseline_close_black);
                dialogBackground = AppCompatResources.getDrawable(this.dialogRoot.getContext(),
                        isNightMode_true ? R.drawable.white_bg_curved16_night : R.drawable.white_bg_curved16);
                toAyahColor = isNightMode_true ? ViewDataBinding.getColorFromResource(this.toAyah, R.color.white)
                        : ViewDataBinding.getColorFromResource(this.toAyah, R.color.black);
                fromAyahColor = isNightMode_true ? ViewDataBinding.getColorFromResource(this.fromAyah, R.color.white)
                        : ViewDataBinding.getColorFromResource(this.fromAyah, R.color.black);
                titleColor = isNightMode_true ? ViewDataBinding.getColorFromResource(this.titleTextView, R.color.white)
                        : ViewDataBinding.getColorFromResource(this.titleTextView, R.color.black);
                surahNameColor = isNightMode_true ? ViewDataBinding.getColorFromResource(this.surahName, R.color.white)
                        : ViewDataBinding.getColorFromResource(this.surahName, R.color.black);
            }
            else {
                // Reached on a theme-only change; these zeros and nulls never reach a view because
                // they are applied only under the same 0x50 mask.
                backButtonDrawable = null;
                dialogBackground = null;
                sharedButtonDrawable = null;
                titleColor = 0;
                surahNameColor = 0;
                toAyahColor = 0;
                toTitleColor = 0;
                fromTitleColor = 0;
                colorItem_confirm_btn_text = 0;
                fromAyahColor = 0;
            }
        }
        else {
            // Neither night mode nor theme changed; isNightMode_true falls back to false so later
            // lookups that still run use day values.
            backButtonDrawable = null;
            dialogBackground = null;
            sharedButtonDrawable = null;
            titleColor = 0;
            surahNameColor = 0;
            fromAyahColor = 0;
            toAyahColor = 0;
            toTitleColor = 0;
            fromTitleColor = 0;
            isNightMode_true = false;
            colorItem_confirm_btn_text = 0;
        }
        // Mask 0x60 is toAyahNumber (0x20) or invalidateAll; null becomes 0 as with the start
        // number.
        int toAyahValue = (dirtyFlags & 0x60L) != 0 ? ViewDataBinding.safeUnbox(toAyahNumber) : 0;

        // the theme number is unboxed once and reused by the later theme checks
        int themeNumberValue;
        boolean isZero;
        // The three tested bits belong to the surah frame (0x200000), the end-ayah frame
        // (0x2000000000000) and the start-ayah frame (0x8000000000000000). A null theme unboxes to
        // 0 and counts as theme 0. For each frame, a non-match sets a bit (0x200, 0x2000000000 or
        // 0x800000000000) that makes the theme-1 comparison run for that frame.
        if ((dirtyFlags & 0x8002000000200000L) != 0) {

                // read themeNumber == 0
        themeNumberValue = ViewDataBinding.safeUnbox(themeNumber);
        isZero = themeNumberValue == 0;
        if((dirtyFlags & 0x200000L) != 0) {
            if(isZero) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        if((dirtyFlags & 0x2000000000000L) != 0) {
            if(isZero) {
                    dirtyFlags |= 0x4000000000L;
            }
            else {
                    dirtyFlags |= 0x2000000000L;
            }
        }
        if((dirtyFlags & 0x8000000000000000L) != 0) {
            if(isZero) {
                    dirtyFlags |= 0x1000000000000L;
            }
            else {
                    dirtyFlags |= 0x800000000000L;
            }
        }
        }
        else {
            themeNumberValue = 0;
            isZero = false;
        }
        int shadeColorReference;
        // Shade colour is fetched from ThemesHandler only when one of its derived bits is set;
        // otherwise it stays 0.
        if ((dirtyFlags & 0x2000080L) != 0) {
                shadeColorReference = ThemesHandler.getColorWithThemes(this.parentView, "shade_", isNightMode_true);
        }
        else {
                shadeColorReference = 0;
        }
        int selectAyaColorReference;
        if ((dirtyFlags & 0x2000L) != 0) {
                // Same lookup pattern with the "select_aya_color" key; used as the back button
                // background in day mode.
                selectAyaColorReference = ThemesHandler.getColorWithThemes(this.parentView, "select_aya_color", isNightMode_true);
        }
        else {
                selectAyaColorReference = 0;
        }
        int aya_to_background;
        if ((dirtyFlags & 0x50L) != 0) {
                // Under 0x50, night mode replaces the themed colours: liver2 for both frame tints
                // and color_5f5f5f for the back button. In day mode the end-frame tint reuses the
                // shade colour, so both frames get the same tint.
                aya_to_background = isNightMode_true ? ViewDataBinding.getColorFromResource(this.toBackground, R.color.liver2) : shadeColorReference;
                if (isNightMode_true) {
                    selectAyaColorReference = ViewDataBinding.getColorFromResource(this.backButton, R.color.color_5f5f5f);
                }
                if (isNightMode_true) {
                    shadeColorReference = ViewDataBinding.getColorFromResource(this.fromBackground, R.color.liver2);
                }
        }
        else {
                aya_to_background = 0;
                shadeColorReference = 0;
                selectAyaColorReference = 0;
        }
        boolean isOne;
        // Runs for frames that failed the theme-0 comparison. A non-match sets 0x20000000 (start),
        // 0x80000000 (end) or 0x200000000000000 (surah), which the theme-2 comparison tests next.
        if ((dirtyFlags & 0x802000000200L) != 0) {

                // read themeNumber == 1
        themeNumberValue = ViewDataBinding.safeUnbox(themeNumber);
        isOne = themeNumberValue == 1;
        if((dirtyFlags & 0x800000000000L) != 0) {
            if(isOne) {
                    dirtyFlags |= 0x40000000L;
            }
            else {
                    dirtyFlags |= 0x20000000L;
            }
        }
        if((dirtyFlags & 0x2000000000L) != 0) {
            if(isOne) {
                    dirtyFlags |= 0x100000000L;
            }
            else {
                    dirtyFlags |= 0x80000000L;
            }
        }
        if((dirtyFlags & 0x200L) != 0) {
            if(isOne) {
                    dirtyFlags |= 0x400000000000000L;
            }
            else {
                    dirtyFlags |= 0x200000000000000L;
            }
        }
        }
        else {
            isOne = false;
        }
        boolean isTwo;
        // Runs for frames that failed themes 0 and 1; non-match bits 0x800000, 0x8000000 and
        // 0x200000000000 feed the theme-3 comparison.
        if ((dirtyFlags & 0x2000000a0000000L) != 0) {

                // read themeNumber == 2
        themeNumberValue = ViewDataBinding.safeUnbox(themeNumber);
        isTwo = themeNumberValue == 2;
        if((dirtyFlags & 0x20000000L) != 0) {
            if(isTwo) {
                    dirtyFlags |= 0x1000000L;
            }
            else {
                    dirtyFlags |= 0x800000L;
            }
        }
        if((dirtyFlags & 0x80000000L) != 0) {
            if(isTwo) {
                    dirtyFlags |= 0x10000000L;
            }
            else {
                    dirtyFlags |= 0x8000000L;
            }
        }
        if((dirtyFlags & 0x200000000000000L) != 0) {
            if(isTwo) {
                    dirtyFlags |= 0x400000000000L;
            }
            else {
                    dirtyFlags |= 0x200000000000L;
            }
        }
        }
        else {
            isTwo = false;
        }
        boolean isThree;
        // Runs for frames that failed themes 0 to 2; non-match bits 0x20000000000000 (start),
        // 0x8000 (end) and 0x20000 (surah) feed the theme-4 step.
        if ((dirtyFlags & 0x200008800000L) != 0) {

                // read themeNumber == 3
        themeNumberValue = ViewDataBinding.safeUnbox(themeNumber);
        isThree = themeNumberValue == 3;
        if((dirtyFlags & 0x8000000L) != 0) {
            if(isThree) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }
        if((dirtyFlags & 0x200000000000L) != 0) {
            if(isThree) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
        }
        if((dirtyFlags & 0x800000L) != 0) {
            if(isThree) {
                    dirtyFlags |= 0x40000000000000L;
            }
            else {
                    dirtyFlags |= 0x20000000000000L;
            }
        }
        }
        else {
            isThree = false;
        }
        Drawable toAyahBackgroundDrawable;
        Drawable fromAyahBackgroundDrawable;
        Drawable surahBackgroundDrawable;
        // themeNumberValue is not unboxed again here; this step reuses the value left by the
        // earlier comparisons.
        if ((dirtyFlags & 0x20000000028000L) != 0) {

                // read themeNumber == 4
        boolean isFourth = themeNumberValue == 4;
        if((dirtyFlags & 0x20000L) != 0) {
            if(isFourth) {
                    dirtyFlags |= 0x400000000L;
            }
            else {
                    dirtyFlags |= 0x200000000L;
            }
        }
        if((dirtyFlags & 0x20000000000000L) != 0) {
            if(isFourth) {
                    dirtyFlags |= 0x1000000000L;
            }
            else {
                    dirtyFlags |= 0x800000000L;
            }
        }
        if((dirtyFlags & 0x8000L) != 0) {
            if(isFourth) {
                    dirtyFlags |= 0x1000000000000000L;
            }
            else {
                    dirtyFlags |= 0x800000000000000L;
            }
        }
            // A frame only reaches this step after failing themes 0 to 3. Theme 4 gets the
            // _fayrouz drawable and any other value gets the _maka drawable. Example: theme 7
            // fails every comparison and ends with _maka.
            if ((dirtyFlags & 0x20000L) != 0) {
                surahBackgroundDrawable = AppCompatResources.getDrawable(this.surahBackground.getContext(),
                        isFourth ? R.drawable.audio_player_readers_spinner_background_fayrouz : R.drawable.audio_player_readers_spinner_background_maka);
            }
            else {
                surahBackgroundDrawable = null;
            }
            if ((dirtyFlags & 0x20000000000000L) != 0) {
                fromAyahBackgroundDrawable = AppCompatResources.getDrawable(this.fromAyahBackground.getContext(),
                        isFourth ? R.drawable.audio_player_readers_spinner_background_fayrouz : R.drawable.audio_player_readers_spinner_background_maka);
            }
            else {
                fromAyahBackgroundDrawable = null;
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                Context context = this.toAyahBackground.getContext();
                toAyahBackgroundDrawable = AppCompatResources.getDrawable(context,
                        isFourth ? R.drawable.audio_player_readers_spinner_background_fayrouz : R.drawable.audio_player_readers_spinner_background_maka);
            }
            else {
                toAyahBackgroundDrawable = null;
            }
        }
        else {
            toAyahBackgroundDrawable = null;
            fromAyahBackgroundDrawable = null;
            surahBackgroundDrawable = null;
        }

        // theme 3
        if ((dirtyFlags & 0x8000000L) != 0) {
            // Gated by the theme-2 non-match bits, so only frames whose theme is not 0, 1 or 2 are
            // considered; a match swaps in the dark_red drawable.
            if (isThree) {
                toAyahBackgroundDrawable = AppCompatResources.getDrawable(this.toAyahBackground.getContext(),
                        R.drawable.audio_player_readers_spinner_background_dark_red);
            }
        }
        else {
            toAyahBackgroundDrawable = null;
        }
        if ((dirtyFlags & 0x200000000000L) != 0) {
            if (isThree) {
                surahBackgroundDrawable = AppCompatResources.getDrawable(this.surahBackground.getContext(),
                        R.drawable.audio_player_readers_spinner_background_dark_red);
            }
        }
        else {
            surahBackgroundDrawable = null;
        }
        if ((dirtyFlags & 0x800000L) != 0) {
            if (isThree) {
                fromAyahBackgroundDrawable = AppCompatResources.getDrawable(this.fromAyahBackground.getContext(),
                        R.drawable.audio_player_readers_spinner_background_dark_red);
            }
        }
        else {
            fromAyahBackgroundDrawable = null;
        }

        // theme 2
        if ((dirtyFlags & 0x20000000L) != 0) {
            // Gated by the theme-1 non-match bits. Example for the start frame with theme 2:
            // 0x8000000000000000 fails isZero and sets 0x800000000000, which fails isOne and sets
            // 0x20000000. That bit plus isTwo selects the black drawable.
            if (isTwo) {
                fromAyahBackgroundDrawable = AppCompatResources.getDrawable(this.fromAyahBackground.getContext(),
                        R.drawable.audio_player_readers_spinner_background_black);
            }
        }
        else {
            fromAyahBackgroundDrawable = null;
        }
        if ((dirtyFlags & 0x80000000L) != 0) {
            if (isTwo) {
                toAyahBackgroundDrawable = AppCompatResources.getDrawable(this.toAyahBackground.getContext(),
                        R.drawable.audio_player_readers_spinner_background_black);
            }
        }
        else {
            toAyahBackgroundDrawable = null;
        }
        if ((dirtyFlags & 0x200000000000000L) != 0) {
            if (isTwo) {
                surahBackgroundDrawable = AppCompatResources.getDrawable(this.surahBackground.getContext(),
                        R.drawable.audio_player_readers_spinner_background_black);
            }
        }
        else {
            surahBackgroundDrawable = null;
        }

        // theme 1
        if ((dirtyFlags & 0x800000000000L) != 0) {
            // Gated by the theme-0 non-match bits; a match on theme 1 selects the green drawable.
            if (isOne) {
                fromAyahBackgroundDrawable = AppCompatResources.getDrawable(this.fromAyahBackground.getContext(),
                        R.drawable.audio_player_readers_spinner_background_green);
            }
        }
        else {
            fromAyahBackgroundDrawable = null;
        }
        if ((dirtyFlags & 0x2000000000L) != 0) {
            if (isOne) {
                toAyahBackgroundDrawable = AppCompatResources.getDrawable(this.toAyahBackground.getContext(),
                        R.drawable.audio_player_readers_spinner_background_green);
            }
        }
        else {
            toAyahBackgroundDrawable = null;
        }
        if ((dirtyFlags & 0x200L) != 0) {
            if (isOne) {
                surahBackgroundDrawable = AppCompatResources.getDrawable(this.surahBackground.getContext(),
                        R.drawable.audio_player_readers_spinner_background_green);
            }
        }
        else {
            surahBackgroundDrawable = null;
        }

        // theme 0
        if ((dirtyFlags & 0x200000L) != 0) {
            // Gated directly by the three frame bits checked first in the cascade, so theme 0,
            // including a null theme, selects the blue drawable.
            if (isZero) {
                surahBackgroundDrawable = AppCompatResources.getDrawable(this.surahBackground.getContext(),
                        R.drawable.audio_player_readers_spinner_background_blue);
            }
        }
        else {
            surahBackgroundDrawable = null;
        }
        if ((dirtyFlags & 0x2000000000000L) != 0) {
            if (isZero) {
                toAyahBackgroundDrawable = AppCompatResources.getDrawable(this.toAyahBackground.getContext(),
                        R.drawable.audio_player_readers_spinner_background_blue);
            }
        }
        else {
            toAyahBackgroundDrawable = null;
        }
        if ((dirtyFlags & 0x8000000000000000L) != 0) {
            if (isZero) {
                fromAyahBackgroundDrawable = AppCompatResources.getDrawable(this.fromAyahBackground.getContext(),
                        R.drawable.audio_player_readers_spinner_background_blue);
            }
        }
        else {
            fromAyahBackgroundDrawable = null;
        }

        // night mode overrides the theme backgrounds
        boolean spinnerBackgroundsChanged = (dirtyFlags & 0x52L) != 0;
        // In night mode the surah frame takes the night_mode drawable and both ayah frames take
        // night_mode2, replacing any themed result. In day mode each frame keeps the drawable
        // chosen by the theme passes.
        Drawable fromAyahBackgroundFinal;
        Drawable toAyahBackgroundFinal;
        if (spinnerBackgroundsChanged) {
            if (isNightMode_true) {
                surahBackgroundDrawable = AppCompatResources.getDrawable(this.surahBackground.getContext(),
                        R.drawable.audio_player_readers_spinner_background_night_mode);
            }
            toAyahBackgroundFinal = isNightMode_true
                    ? AppCompatResources.getDrawable(this.toAyahBackground.getContext(),
                    R.drawable.audio_player_readers_spinner_background_night_mode2) : toAyahBackgroundDrawable;
            fromAyahBackgroundFinal = isNightMode_true
                    ? AppCompatResources.getDrawable(this.fromAyahBackground.getContext(),
                    R.drawable.audio_player_readers_spinner_background_night_mode2) : fromAyahBackgroundDrawable;
        }
        else {
            fromAyahBackgroundFinal = null;
            surahBackgroundDrawable = null;
            toAyahBackgroundFinal = null;
        }

        // Applies everything that depends on night mode. Converters wraps the select-aya colour in
        // a drawable for the back button background. Background tint lists exist only from API 21,
        // so older devices keep the frames' layout backgrounds untinted.
        if ((dirtyFlags & 0x50L) != 0) {
            ViewBindingAdapter.setBackground(this.backButton, Converters.convertColorToDrawable(selectAyaColorReference));
            ImageViewBindingAdapter.setImageDrawable(this.backButton, backButtonDrawable);
            ViewBindingAdapter.setBackground(this.confirmButton, sharedButtonDrawable);
            this.confirmButton.setTextColor(colorItem_confirm_btn_text);
            ViewBindingAdapter.setBackground(this.dialogRoot, dialogBackground);
            this.fromAyah.setTextColor(fromAyahColor);
            this.fromTitle.setTextColor(fromTitleColor);
            this.surahName.setTextColor(surahNameColor);
            this.titleTextView.setTextColor(titleColor);
            this.toAyah.setTextColor(toAyahColor);
            this.toTitle.setTextColor(toTitleColor);
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.fromBackground.setBackgroundTintList(Converters.convertColorToColorStateList(shadeColorReference));
                this.toBackground.setBackgroundTintList(Converters.convertColorToColorStateList(aya_to_background));
            }
        }
        // Each text update runs only when its own inputs changed. For example, setToAyahNumber
        // sets 0x20, which matches 0x60 but not 0x41, so the start-ayah text is not rebound.
        if ((dirtyFlags & 0x41L) != 0) {
            BindingAdapterKt.setAyahWithNumberText(this.fromAyah, fromAyahValue);
        }
        // Uses the same 0x52 check as the background computation, so the null defaults from its
        // else branch are never applied.
        if (spinnerBackgroundsChanged) {
            ViewBindingAdapter.setBackground(this.fromAyahBackground, fromAyahBackgroundFinal);
            ViewBindingAdapter.setBackground(this.surahBackground, surahBackgroundDrawable);
            ViewBindingAdapter.setBackground(this.toAyahBackground, toAyahBackgroundFinal);
        }
        // toSurah is passed as is and may be null; the language arrives already unboxed, with null
        // read as 0.
        if ((dirtyFlags & 0x4cL) != 0) {
            BindingAdapterKt.setSurahName(this.surahName, appLanguageValue, toSurah);
        }
        // The end-ayah text uses the same adapter as the start text, with its value unboxed under
        // mask 0x60.
        if ((dirtyFlags & 0x60L) != 0) {
            BindingAdapterKt.setAyahWithNumberText(this.toAyah, toAyahValue);
        }
    }
}
