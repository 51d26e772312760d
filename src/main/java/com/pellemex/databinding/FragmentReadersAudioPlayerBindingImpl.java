/*
 * Applies an AudioPlayerViewModel's night-mode flag to the audio player layout by recolouring
 * text, swapping icons and backgrounds, and tinting controls for a day or night look. The
 * constructor maps the inflated view tree into a 34-slot array, hands the views to the base class
 * and schedules a first pass through invalidateAll. setViewModel, or setVariable with id 73,
 * stores the model and sets a dirty bit. executeBindings later snapshots and clears the bits under
 * the object lock, reads isNightMode once and applies all the listed resources in one pass. The
 * state these calls share is mViewModel and mDirtyFlags.
 */
package com.pellemex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pellemex.R;
import com.pellemex.mvvm.listeners.ThemesHandler;

public class FragmentReadersAudioPlayerBindingImpl extends FragmentReadersAudioPlayerBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // This maps view ids to slots 21 to 33 of the bindings array. Views in slots 0 to 20 are
        // located through the layout's binding tags instead, and the bound views among them are
        // cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.playing_animation, 21);
        sViewsWithIds.put(R.id.audio_player_group, 22);
        sViewsWithIds.put(R.id.top_curve, 23);
        sViewsWithIds.put(R.id.close_barrier, 24);
        sViewsWithIds.put(R.id.counter_layout, 25);
        sViewsWithIds.put(R.id.counter_red_dot_img, 26);
        sViewsWithIds.put(R.id.counter_bottom_img, 27);
        sViewsWithIds.put(R.id.counter_group, 28);
        sViewsWithIds.put(R.id.collapse_icon_gif, 29);
        sViewsWithIds.put(R.id.downloading_animation, 30);
        sViewsWithIds.put(R.id.start_guideline, 31);
        sViewsWithIds.put(R.id.end_guideline, 32);
        sViewsWithIds.put(R.id.bottom_guideline, 33);
    }
    // views
    @NonNull
    private final View mboundView8;

    /**
     * 34 is the size of the bindings array, so slots run from 0 to 33.
     */
    public FragmentReadersAudioPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to its view type in the exact order of the base constructor's parameters.
     * A reordered argument would assign the wrong view or fail the cast. The 0 is the count of
     * observed local fields, which is why onFieldChange has nothing to handle.
     */
    private FragmentReadersAudioPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.pellemex.view.NewFontTextView) bindings[11]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (androidx.constraintlayout.widget.Barrier) bindings[24]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[27]
            , (androidx.constraintlayout.widget.Group) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[30]
            , (android.view.View) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[32]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[16]
            , (com.airbnb.lottie.LottieAnimationView) bindings[21]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.SeekBar) bindings[10]
            , (com.pellemex.view.NewFontTextView) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (com.pellemex.view.NewFontTextView) bindings[20]
            , (android.widget.ImageView) bindings[13]
            , (com.pellemex.view.NewFontTextView) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (com.pellemex.view.NewFontTextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[23]
            , (com.pellemex.view.NewFontTextView) bindings[12]
            );
        // This clears the binding tags that mapBindings used to locate these views.
        this.ayatNumberText.setTag(null);
        this.background.setTag(null);
        this.closeIcon.setTag(null);
        this.collapseIcon.setTag(null);
        this.counterTxt.setTag(null);
        this.downloadingAnimationBackground.setTag(null);
        // Slot 8 has no id and no base-class field, so it is kept here, and only its background
        // colour is bound.
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.nextIcon.setTag(null);
        this.parent.setTag(null);
        this.playPauseIcon.setTag(null);
        this.previousIcon.setTag(null);
        this.progressIndicator.setTag(null);
        this.readerName.setTag(null);
        this.repeatIcon.setTag(null);
        this.repeatValue.setTag(null);
        this.speedUpIcon.setTag(null);
        this.speedUpValue.setTag(null);
        this.surahName.setTag(null);
        this.timerIcon.setTag(null);
        this.timerLockIcon.setTag(null);
        this.verseText.setTag(null);
        // This stores this binding on the root view so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // This queues the first executeBindings, so the views get day-mode resources even before a
        // view model is set.
        invalidateAll();
    }

    /**
     * Sets flag 1 alone and replaces any pending bits. Because executeBindings tests the 0x3 mask,
     * this forces the full pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, that is, from a change until the next
     * executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 73 is the id of viewModel, and any other id is ignored and reported by returning false. A
     * value of another type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (73 == variableId) {
            setViewModel((com.pellemex.mvvm.viewmodels.quran.AudioPlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before the lock is taken, then flag 0 is set, observers of property 73
     * are notified and a rebind is queued. Null is accepted, and executeBindings then treats night
     * mode as false.
     */
    @Override
    public void setViewModel(@Nullable com.pellemex.mvvm.viewmodels.quran.AudioPlayerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    /**
     * No fields are observed, so no field change ever asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs one pass that applies the theme whenever flag 0 or flag 1 is set. With no dirty bits it
     * changes no view.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a setViewModel arriving during
        // this pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once so the whole pass uses the same model even if it is replaced
        // meanwhile.
        com.pellemex.mvvm.viewmodels.quran.AudioPlayerViewModel viewModel = mViewModel;
        boolean viewModelIsNightMode = false;
        Drawable repeatIconDrawable = null;
        int counterTxtColor = 0;
        Drawable progressDrawable = null;
        int collapseIconTintColor = 0;
        int themeTxtColorAlt = 0;
        Drawable timerIconDrawable = null;
        int surahNameColor = 0;
        Drawable timerLockDrawable = null;
        int readerNameColor = 0;
        Drawable playIconDrawable = null;
        int mboundView8Color = 0;
        Drawable nextIconDrawable = null;
        Drawable closeIconDrawable = null;
        int ayatNumberTextColor = 0;
        int themeTxtColor = 0;
        Drawable changeSpeedDrawable = null;
        Drawable previousIconDrawable = null;
        Drawable backgroundDrawable = null;
        int secondaryColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the flag stays false, which selects the day-mode resources.
                if (viewModel != null) {
                    // read viewModel.isNightMode()
                    viewModelIsNightMode = viewModel.isNightMode();
                }
            // This adds a mode-dependent set of bits above bit 1 to the local copy only. Neither
            // set touches bits 0 or 1, so the 0x3 tests are unaffected.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsNightMode) {
                        dirtyFlags |= 0x2aaa8L;
                } else {
                        dirtyFlags |= 0x15554L;
                }
            }
            // Icons and theme colours come from ThemesHandler by resource name plus mode, with
            // parent as the lookup view. The other values pick between two fixed resources. For
            // example, night mode gives counterTxt color_CBCBCB and readerName white, while day
            // mode gives both color_5f5f5f.
            repeatIconDrawable = ThemesHandler.getImageDrawableInNightModeWithThemes(this.parent, "audio_player_repeat_icon", viewModelIsNightMode);
            counterTxtColor = viewModelIsNightMode ? getColorFromResource(this.counterTxt, R.color.color_CBCBCB) : getColorFromResource(this.counterTxt, R.color.color_5f5f5f);
            progressDrawable = AppCompatResources.getDrawable(this.progressIndicator.getContext(), viewModelIsNightMode ? R.drawable.sb_progress_drawable_night : R.drawable.sb_progress_drawable);
            collapseIconTintColor = viewModelIsNightMode ? getColorFromResource(this.collapseIcon, R.color.white) : getColorFromResource(this.collapseIcon, R.color.black);
            // The trailing underscore makes this key distinct from theme_txt_color below. It feeds
            // repeatValue, speedUpValue and the downloading background tint.
            themeTxtColorAlt = ThemesHandler.getColorWithThemes(this.parent, "theme_txt_color_", viewModelIsNightMode);
            timerIconDrawable = ThemesHandler.getImageDrawableInNightModeWithThemes(this.parent, "img_timer", viewModelIsNightMode);
            surahNameColor = viewModelIsNightMode ? getColorFromResource(this.surahName, R.color.white) : getColorFromResource(this.surahName, R.color.black);
            timerLockDrawable = AppCompatResources.getDrawable(this.timerLockIcon.getContext(), viewModelIsNightMode ? R.drawable.img_timer_lock_night : R.drawable.img_timer_lock);
            readerNameColor = viewModelIsNightMode ? getColorFromResource(this.readerName, R.color.white) : getColorFromResource(this.readerName, R.color.color_5f5f5f);
            playIconDrawable = ThemesHandler.getImageDrawableInNightModeWithThemes(this.parent, "audio_player_play_icon", viewModelIsNightMode);
            // mboundView8 gets color_5f5f5f at night and color_959FAF by day, and below it is
            // wrapped into a solid-colour drawable for its background.
            mboundView8Color = viewModelIsNightMode ? getColorFromResource(this.mboundView8, R.color.color_5f5f5f) : getColorFromResource(this.mboundView8, R.color.color_959FAF);
            nextIconDrawable = ThemesHandler.getImageDrawableInNightModeWithThemes(this.parent, "audio_player_next_icon", viewModelIsNightMode);
            closeIconDrawable = ThemesHandler.getImageDrawableInNightModeWithThemes(this.parent, "audio_player_close_icon", viewModelIsNightMode);
            ayatNumberTextColor = viewModelIsNightMode ? getColorFromResource(this.ayatNumberText, R.color.white) : getColorFromResource(this.ayatNumberText, R.color.black);
            themeTxtColor = ThemesHandler.getColorWithThemes(this.parent, "theme_txt_color", viewModelIsNightMode);
            changeSpeedDrawable = ThemesHandler.getImageDrawableInNightModeWithThemes(this.parent, "audio_player_change_speed", viewModelIsNightMode);
            previousIconDrawable = ThemesHandler.getImageDrawableInNightModeWithThemes(this.parent, "audio_player_previous_icon", viewModelIsNightMode);
            backgroundDrawable = ThemesHandler.getImageDrawableInNightModeWithThemes(this.parent, "audio_player_background", viewModelIsNightMode);
            secondaryColor = ThemesHandler.getColorWithThemes(this.parent, "secondry_color", viewModelIsNightMode);
        }
        // This uses the same mask as the computation above, so every value applied here was set in
        // this pass rather than left at its 0 or null default.
        if ((dirtyFlags & 0x3L) != 0) {
                this.ayatNumberText.setTextColor(ayatNumberTextColor);
                ViewBindingAdapter.setBackground(this.background, backgroundDrawable);
                ImageViewBindingAdapter.setImageDrawable(this.closeIcon, closeIconDrawable);
                this.counterTxt.setTextColor(counterTxtColor);
                ViewBindingAdapter.setBackground(this.mboundView8, Converters.convertColorToDrawable(mboundView8Color));
                // next and previous icons are swapped on purpose
                ImageViewBindingAdapter.setImageDrawable(this.nextIcon, previousIconDrawable);
                ImageViewBindingAdapter.setImageDrawable(this.playPauseIcon, playIconDrawable);
                ImageViewBindingAdapter.setImageDrawable(this.previousIcon, nextIconDrawable);
                this.progressIndicator.setProgressDrawable(progressDrawable);
                this.readerName.setTextColor(readerNameColor);
                ImageViewBindingAdapter.setImageDrawable(this.repeatIcon, repeatIconDrawable);
                this.repeatValue.setTextColor(themeTxtColorAlt);
                ImageViewBindingAdapter.setImageDrawable(this.speedUpIcon, changeSpeedDrawable);
                this.speedUpValue.setTextColor(themeTxtColorAlt);
                this.surahName.setTextColor(surahNameColor);
                ImageViewBindingAdapter.setImageDrawable(this.timerIcon, timerIconDrawable);
                ImageViewBindingAdapter.setImageDrawable(this.timerLockIcon, timerLockDrawable);
                this.verseText.setTextColor(secondaryColor);
                // Tint list setters exist only from API 21. Below that level these five tints are
                // skipped and only the drawables and colours above apply.
                if (getBuildSdkInt() >= 21) {
                    this.collapseIcon.setImageTintList(Converters.convertColorToColorStateList(collapseIconTintColor));
                    this.downloadingAnimationBackground.setBackgroundTintList(Converters.convertColorToColorStateList(themeTxtColorAlt));
                    // The seek bar's progress and thumb share theme_txt_color, while its progress
                    // drawable was already chosen above by mode.
                    this.progressIndicator.setProgressTintList(Converters.convertColorToColorStateList(themeTxtColor));
                    this.progressIndicator.setThumbTintList(Converters.convertColorToColorStateList(themeTxtColor));
                    this.speedUpValue.setBackgroundTintList(Converters.convertColorToColorStateList(themeTxtColorAlt));
                }
        }
        }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
