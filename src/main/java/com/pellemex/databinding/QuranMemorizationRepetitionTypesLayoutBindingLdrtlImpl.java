/*
 * Binds a scrolling layout of titled, described option blocks to a night-mode flag and a theme
 * number. The constructor maps the layout's 25 view slots, hands the named views to the superclass
 * and keeps three ImageViews privately, then calls invalidateAll to schedule the first pass.
 * setIsNightMode stores the flag, sets a dirty bit and requests a rebind. executeBindings then
 * reads and clears the bits and applies white or black text colors, grey icon tints and themed
 * background tints for the current mode. The dirty flags are the state shared between the setter
 * and the binding pass, and every access to them is synchronized on this.
 */
package com.pellemex.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.pellemex.R;
import com.pellemex.mvvm.listeners.ThemesHandler;

public class QuranMemorizationRepetitionTypesLayoutBindingLdrtlImpl extends QuranMemorizationRepetitionTypesLayoutBinding  {

    /**
     * No included sub-layouts exist for this layout, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots 16 through 24 of the bindings array that mapBindings fills;
        // the private constructor reads those slots back, e.g. R.id.parent lands in bindings[16]
        // and becomes the ConstraintLayout argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parent, 16);
        sViewsWithIds.put(R.id.horizontal_line, 17);
        sViewsWithIds.put(R.id.range_repetition_icon_background, 18);
        sViewsWithIds.put(R.id.ayah_repetition_icon_background, 19);
        sViewsWithIds.put(R.id.pause_icon_background, 20);
        sViewsWithIds.put(R.id.top_guideline, 21);
        sViewsWithIds.put(R.id.bottom_guideline, 22);
        sViewsWithIds.put(R.id.start_guideline, 23);
        sViewsWithIds.put(R.id.end_guideline, 24);
    }
    /**
     * Bit set of pending work: 0x2 is night mode and 0x4 is the full refresh set by invalidateAll.
     * The constructor's invalidateAll replaces the initial all-ones value with 0x4.
     */
    private long mDirtyFlags = -1L;
    /**
     * The ImageViews in slots 12, 4 and 8 have no public field; they are kept only so the binding
     * pass can tint them.
     */
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView8;

    public QuranMemorizationRepetitionTypesLayoutBindingLdrtlImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the size of the bindings array, covering slots 0 through 24 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private QuranMemorizationRepetitionTypesLayoutBindingLdrtlImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its view type in the order the superclass constructor expects; the 0
        // is the local field count, since no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (com.pellemex.view.NewFontTextView) bindings[10]
            , (android.view.View) bindings[19]
            , (com.pellemex.view.NewFontTextView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (android.view.View) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.view.View) bindings[11]
            , (com.pellemex.view.NewFontTextView) bindings[14]
            , (android.view.View) bindings[20]
            , (com.pellemex.view.NewFontTextView) bindings[13]
            , (android.view.View) bindings[3]
            , (com.pellemex.view.NewFontTextView) bindings[6]
            , (android.view.View) bindings[18]
            , (com.pellemex.view.NewFontTextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (com.pellemex.view.NewFontTextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            );
        // Clears each mapped view's tag so the tags used to find the views during mapping do not
        // stay on them.
        this.ayahRepetitionBackground.setTag(null);
        this.ayahRepetitionDescription.setTag(null);
        this.ayahRepetitionTitle.setTag(null);
        this.backButton.setTag(null);
        this.closeIcon.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.nestedScrollView.setTag(null);
        this.pauseBackground.setTag(null);
        this.pauseDescription.setTag(null);
        this.pauseTitle.setTag(null);
        this.rangeRepetitionBackground.setTag(null);
        this.rangeRepetitionDescription.setTag(null);
        this.rangeRepetitionTitle.setTag(null);
        this.title.setTag(null);
        // Attaches this binding to the root view, so later lookups from that view return this
        // instance.
        setRootTag(root);
        // Forces a full refresh, so the first pass applies every color even if no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 already covers every expression and any
                // earlier bits become redundant.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Dispatches by variable id; 38 is the id setIsNightMode itself notifies. Unknown ids
        // return false, so the caller can tell that the variable does not belong to this layout.
        if (70 == variableId) {
            setThemeNumber((Integer) variable);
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
        this.mThemeNumber = ThemeNumber;
    }
    @Override
    public void setIsNightMode(@Nullable Boolean IsNightMode) {
        this.mIsNightMode = IsNightMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the pending bits inside one lock, so a setter running during the pass
        // leaves fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works from a single value even if the setter
        // runs meanwhile.
        java.lang.Boolean isNightMode = mIsNightMode;
        int colorWithThemesTextColor = 0;
        int mboundView12AndroidColorColor_CBCBCBMboundView12AndroidColorLiver2 = 0;
        boolean isNightModeBoolean = false;
        int isNightModeRangeRepetitionDescriptionAndroidColorWhiteRangeRepetitionDescriptionAndroidColorBlack = 0;
        Drawable imageDrawableNightModeResources_drawable_meaning_closeThemeModeToResourcesintegerthemeNumberOfdrawable = null;
        int isNightModePauseDescriptionAndroidColorWhitePauseDescriptionAndroidColorBlack = 0;
        int isNightModePauseTitleAndroidColorWhitePauseTitleAndroidColorBlack = 0;
        int isNightModeRangeRepetitionTitleAndroidColorWhiteRangeRepetitionTitleAndroidColorBlack = 0;
        int isNightModeTitleAndroidColorWhiteTitleAndroidColorBlack = 0;
        int isNightModeColorWithThemesNightModebackgroundColor = 0;
        int isNightModeColorWithThemesNightModeThemeTextColorColorWithThemesShadeColor = 0;
        int isNightModeMboundView8AndroidColorColor_CBCBCBMboundView8AndroidColorLiver2 = 0;
        int mboundView4AndroidColorColor_CBCBCBMboundView4AndroidColorLiver2 = 0;
        int isNightModeAyahRepetitionDescriptionAndroidColorWhiteAyahRepetitionDescriptionAndroidColorBlack = 0;
        int isNightModeAyahRepetitionTitleAndroidColorWhiteAyahRepetitionTitleAndroidColorBlack = 0;
        int isNightModeBackButtonAndroidColorBlackBackButtonAndroidColorWhite = 0;

        // 0x6 is the night-mode bit 0x2 or the full-refresh bit 0x4. For example, after only
        // setIsNightMode the flags are 0x2, and 0x2 & 0x6 = 2, so every color is recomputed.
        if ((dirtyFlags & 0x6L) != 0) {

                    // read isNightMode
                    isNightModeBoolean = safeUnbox(isNightMode);
                    // A null flag unboxes to false, giving the day palette. Every text view gets
                    // white at night and black by day except the back button, which is the
                    // reverse; the three icons get color_CBCBCB at night and liver2 by day.
                    if(isNightModeBoolean) {
                            // These bits only record the branch taken in the local copy; nothing
                            // later in this pass tests them.
                            dirtyFlags |= 0x1555550L;
                    }
                    else {
                            dirtyFlags |= 0xaaaaa8L;
                    }
                    //read isNightMode? @color/white : @color/black
                    isNightModeRangeRepetitionDescriptionAndroidColorWhiteRangeRepetitionDescriptionAndroidColorBlack = ((isNightModeBoolean) ? (getColorFromResource(rangeRepetitionDescription, R.color.white)) : (getColorFromResource(rangeRepetitionDescription, R.color.black)));
                    //read isNightMode? @color/white : @color/black
                    isNightModePauseDescriptionAndroidColorWhitePauseDescriptionAndroidColorBlack = ((isNightModeBoolean) ? (getColorFromResource(pauseDescription, R.color.white)) : (getColorFromResource(pauseDescription, R.color.black)));
                    //read isNightMode? @color/white : @color/black
                    isNightModePauseTitleAndroidColorWhitePauseTitleAndroidColorBlack = ((isNightModeBoolean) ? (getColorFromResource(pauseTitle, R.color.white)) : (getColorFromResource(pauseTitle, R.color.black)));
                    //read isNightMode? @color/white : @color/black
                    isNightModeRangeRepetitionTitleAndroidColorWhiteRangeRepetitionTitleAndroidColorBlack = ((isNightModeBoolean) ? (getColorFromResource(rangeRepetitionTitle, R.color.white)) : (getColorFromResource(rangeRepetitionTitle, R.color.black)));
                    //read isNightMode? @color/black : @color/white
                    isNightModeBackButtonAndroidColorBlackBackButtonAndroidColorWhite = ((isNightModeBoolean) ? (getColorFromResource(backButton, R.color.black)) : (getColorFromResource(backButton, R.color.white)));
                    //read isNightMode? @color/white : @color/black
                    isNightModeTitleAndroidColorWhiteTitleAndroidColorBlack = ((isNightModeBoolean) ? (getColorFromResource(title, R.color.white)) : (getColorFromResource(title, R.color.black)));
                    //read isNightMode? @color/white : @color/black
                    isNightModeAyahRepetitionTitleAndroidColorWhiteAyahRepetitionTitleAndroidColorBlack = ((isNightModeBoolean) ? (getColorFromResource(ayahRepetitionTitle, R.color.white)) : (getColorFromResource(ayahRepetitionTitle, R.color.black)));
                    //read isNightMode? @color/white : @color/black
                    isNightModeAyahRepetitionDescriptionAndroidColorWhiteAyahRepetitionDescriptionAndroidColorBlack = ((isNightModeBoolean) ? (getColorFromResource(ayahRepetitionDescription, R.color.white)) : (getColorFromResource(ayahRepetitionDescription, R.color.black)));
                    // themed close icon for the current mode
                    imageDrawableNightModeResources_drawable_meaning_closeThemeModeToResourcesintegerthemeNumberOfdrawable = ThemesHandler.getImageDrawableInNightModeWithThemes(parent, "meaning_close", isNightModeBoolean);
                    //read isNightMode? @color/color_CBCBCB : @color/liver2
                    mboundView12AndroidColorColor_CBCBCBMboundView12AndroidColorLiver2 = ((isNightModeBoolean) ? (getColorFromResource(mboundView12, R.color.color_CBCBCB)) : (getColorFromResource(mboundView12, R.color.liver2)));
                    //read isNightMode? @color/color_CBCBCB : @color/liver2
                    isNightModeMboundView8AndroidColorColor_CBCBCBMboundView8AndroidColorLiver2 = ((isNightModeBoolean) ? (getColorFromResource(mboundView8, R.color.color_CBCBCB)) : (getColorFromResource(mboundView8, R.color.liver2)));
                    //read isNightMode? @color/color_CBCBCB : @color/liver2
                    mboundView4AndroidColorColor_CBCBCBMboundView4AndroidColorLiver2 = ((isNightModeBoolean) ? (getColorFromResource(mboundView4, R.color.color_CBCBCB)) : (getColorFromResource(mboundView4, R.color.liver2)));
                    // themed colors for the current mode
                    isNightModeColorWithThemesNightModebackgroundColor = ThemesHandler.getColorWithThemes(parent, "pellemex_background", isNightModeBoolean);
                    // One themed shade color serves as the background tint of all three option
                    // blocks: ayah repetition, pause and range repetition.
                    isNightModeColorWithThemesNightModeThemeTextColorColorWithThemesShadeColor = ThemesHandler.getColorWithThemes(parent, "shade_", isNightModeBoolean);
                    // The themed text color tints the back button's background, while its label
                    // color comes from the inverted white or black choice.
                    colorWithThemesTextColor = ThemesHandler.getColorWithThemes(parent, "theme_txt_color", isNightModeBoolean);

        }
        // Same mask as above, so views are updated only when the colors were just computed;
        // without this check, a pass with no relevant bits would apply the zero defaults, which
        // are transparent colors and a null drawable.
        if ((dirtyFlags & 0x6L) != 0) {

                // api target 21
                if (getBuildSdkInt() >= 21) {
                    // Tint-list setters exist only from API 21, so on older devices the
                    // backgrounds and icons keep their layout colors while the text colors below
                    // still change.
                    this.ayahRepetitionBackground.setBackgroundTintList(Converters.convertColorToColorStateList(isNightModeColorWithThemesNightModeThemeTextColorColorWithThemesShadeColor));
                    this.backButton.setBackgroundTintList(Converters.convertColorToColorStateList(colorWithThemesTextColor));
                    this.mboundView12.setImageTintList(Converters.convertColorToColorStateList(mboundView12AndroidColorColor_CBCBCBMboundView12AndroidColorLiver2));
                    this.mboundView4.setImageTintList(Converters.convertColorToColorStateList(mboundView4AndroidColorColor_CBCBCBMboundView4AndroidColorLiver2));
                    this.mboundView8.setImageTintList(Converters.convertColorToColorStateList(isNightModeMboundView8AndroidColorColor_CBCBCBMboundView8AndroidColorLiver2));
                    this.nestedScrollView.setBackgroundTintList(Converters.convertColorToColorStateList(isNightModeColorWithThemesNightModebackgroundColor));
                    this.pauseBackground.setBackgroundTintList(Converters.convertColorToColorStateList(isNightModeColorWithThemesNightModeThemeTextColorColorWithThemesShadeColor));
                    this.rangeRepetitionBackground.setBackgroundTintList(Converters.convertColorToColorStateList(isNightModeColorWithThemesNightModeThemeTextColorColorWithThemesShadeColor));
                }

            this.ayahRepetitionDescription.setTextColor(isNightModeAyahRepetitionDescriptionAndroidColorWhiteAyahRepetitionDescriptionAndroidColorBlack);
            this.ayahRepetitionTitle.setTextColor(isNightModeAyahRepetitionTitleAndroidColorWhiteAyahRepetitionTitleAndroidColorBlack);
            this.backButton.setTextColor(isNightModeBackButtonAndroidColorBlackBackButtonAndroidColorWhite);
            // The close icon drawable is the one ThemesHandler returned for the current mode, set
            // through the ImageView binding adapter.
            ImageViewBindingAdapter.setImageDrawable(this.closeIcon, imageDrawableNightModeResources_drawable_meaning_closeThemeModeToResourcesintegerthemeNumberOfdrawable);
            this.pauseDescription.setTextColor(isNightModePauseDescriptionAndroidColorWhitePauseDescriptionAndroidColorBlack);
            this.pauseTitle.setTextColor(isNightModePauseTitleAndroidColorWhitePauseTitleAndroidColorBlack);
            this.rangeRepetitionDescription.setTextColor(isNightModeRangeRepetitionDescriptionAndroidColorWhiteRangeRepetitionDescriptionAndroidColorBlack);
            this.rangeRepetitionTitle.setTextColor(isNightModeRangeRepetitionTitleAndroidColorWhiteRangeRepetitionTitleAndroidColorBlack);
            this.title.setTextColor(isNightModeTitleAndroidColorWhiteTitleAndroidColorBlack);
        }
    }
}
