/*
 * Binds the audio player layout to an AudioPlayerViewModel, and only the model's night-mode flag
 * drives the views. On each bind it picks day or night drawables and colours and pushes them onto
 * the icons, text and backgrounds. setViewModel or invalidateAll marks a dirty bit and requests a
 * rebind. executeBindings later takes and clears those bits under the object lock and applies
 * every value in one pass. No observable fields are watched, so a change to night mode inside the
 * view model reaches the views only when setViewModel or invalidateAll is called again.
 */
package com.pellemex.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.pellemex.R;
import com.pellemex.mvvm.listeners.ThemesHandler;
import com.pellemex.mvvm.viewmodels.quran.AudioPlayerViewModel;

public class FragmentAudioPlayerBindingImpl extends FragmentAudioPlayerBinding  {

    /**
     * No included layouts, so no sub-bindings are mapped.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to their slots in the bindings
        // array. Slots 19 to 31 come from here; slots 0 to 18 are the views found through their
        // layout binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.playing_animation, 19);
        sViewsWithIds.put(R.id.audio_player_group, 20);
        sViewsWithIds.put(R.id.top_curve, 21);
        sViewsWithIds.put(R.id.close_barrier, 22);
        sViewsWithIds.put(R.id.counter_layout, 23);
        sViewsWithIds.put(R.id.counter_red_dot_img, 24);
        sViewsWithIds.put(R.id.counter_bottom_img, 25);
        sViewsWithIds.put(R.id.counter_group, 26);
        sViewsWithIds.put(R.id.collapse_icon_gif, 27);
        sViewsWithIds.put(R.id.downloading_animation, 28);
        sViewsWithIds.put(R.id.start_guideline, 29);
        sViewsWithIds.put(R.id.end_guideline, 30);
        sViewsWithIds.put(R.id.bottom_guideline, 31);
    }

    public FragmentAudioPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the size of the bindings array: the highest slot, 31, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentAudioPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable objects are tracked. Each cast takes
        // the view from the slot assigned for it in the id map or by its binding tag.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (androidx.constraintlayout.widget.Barrier) bindings[22]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[25]
            , (androidx.constraintlayout.widget.Group) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[28]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[14]
            , (com.airbnb.lottie.LottieAnimationView) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (com.pellemex.view.NewFontTextView) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.pellemex.view.NewFontTextView) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[8]
            );
        // Clears the binding tags left on the mapped views, so the view tag is free for other code
        // once mapping is done.
        this.background.setTag(null);
        this.closeIcon.setTag(null);
        this.collapseIcon.setTag(null);
        this.counterTxt.setTag(null);
        this.downloadingAnimationBackground.setTag(null);
        this.nextIcon.setTag(null);
        this.parent.setTag(null);
        this.playPauseIcon.setTag(null);
        this.previousIcon.setTag(null);
        this.readerName.setTag(null);
        this.readersContainer.setTag(null);
        this.repeatIcon.setTag(null);
        this.repeatValue.setTag(null);
        this.settingsIcon.setTag(null);
        this.speedUpIcon.setTag(null);
        this.speedUpValue.setTag(null);
        this.timerIcon.setTag(null);
        this.timerLockIcon.setTag(null);
        this.upDownIcon.setTag(null);
        setRootTag(root);
        // Forces a full first bind by setting the invalidate bit and scheduling executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all bit. It replaces any pending bits, since a full
                // rebind covers them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from setViewModel or invalidateAll, means executeBindings still has
            // work. With no included bindings there is nothing else to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 73 is the id this binding uses for the viewModel variable. Any other id is left
        // unhandled and reported with false.
        if (73 == variableId) {
            setViewModel((com.pellemex.mvvm.viewmodels.quran.AudioPlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pellemex.mvvm.viewmodels.quran.AudioPlayerViewModel ViewModel) {
        // The reference is stored before the bit is raised, so the rebind requested below reads
        // the new model. Null is accepted and binds the day look.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 73 before the rebind is requested.
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is handled, and it never reports a change, so no rebind ever starts from
        // here.
        switch (localFieldId) {
            case 0 :
            {
                return false;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the pending bits and clears them in one locked step. A setViewModel that races
            // with this bind raises its bit again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AudioPlayerViewModel viewModel = mViewModel;
        boolean viewModelIsNightMode = false;
        Drawable backgroundDrawable = null;
        Drawable readersSpinnerBackground = null;
        Drawable repeatIconDrawable = null;
        Drawable changeSpeedDrawable = null;
        Drawable timerLockDrawable = null;
        Drawable timerDrawable = null;
        Drawable settingsIconDrawable = null;
        Drawable playIconDrawable = null;
        Drawable nextIconDrawable = null;
        Drawable closeIconDrawable = null;
        Drawable previousIconDrawable = null;
        int counterTxtColor = 0;
        int readerNameColor = 0;
        int valueTextColor = 0;
        int collapseIconTint = 0;
        int upDownIconTint = 0;
        int downloadingBackgroundTint = 0;

        // 0x3 covers both the view-model bit and the invalidate bit, so either one recomputes
        // every value. Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the
        // block runs.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // A null view model leaves the flag false, which gives the day look.
                viewModelIsNightMode = viewModel.isNightMode();
            }
            if (viewModelIsNightMode) {
                // The extra bits go only into the local copy; mDirtyFlags is not touched.
                dirtyFlags |= 0xaa8L;
            }
            else {
                dirtyFlags |= 0x554L;
            }
            // Most drawables and colours are looked up through ThemesHandler by name and night
            // flag, relative to the parent view. The rest come from fixed colour or drawable
            // resources chosen by the flag.
            repeatIconDrawable = ThemesHandler.getImageDrawableInNightModeWithThemes(this.parent, "audio_player_repeat_icon", viewModelIsNightMode);
            // Example: in night mode the counter text uses color_CBCBCB, by day color_5f5f5f.
            counterTxtColor = getColorFromResource(this.counterTxt, viewModelIsNightMode ? R.color.color_CBCBCB : R.color.color_5f5f5f);
            collapseIconTint = viewModelIsNightMode ? getColorFromResource(this.collapseIcon, R.color.white) : getColorFromResource(this.collapseIcon, R.color.black);
            valueTextColor = ThemesHandler.getColorWithThemes(this.parent, "theme_txt_color_", viewModelIsNightMode);
            timerDrawable = ThemesHandler.getImageDrawableInNightModeWithThemes(this.parent, "img_timer", viewModelIsNightMode);
            settingsIconDrawable = ThemesHandler.getImageDrawableInNightModeWithThemes(this.parent, "audio_player_settings_icon", viewModelIsNightMode);
            readerNameColor = viewModelIsNightMode ? getColorFromResource(this.readerName, R.color.white) : getColorFromResource(this.readerName, R.color.black);
            upDownIconTint = viewModelIsNightMode ? getColorFromResource(this.upDownIcon, R.color.white) : getColorFromResource(this.upDownIcon, R.color.black);
            // The timer lock icon takes its drawable straight from resources: img_timer_lock_night
            // at night, img_timer_lock by day.
            timerLockDrawable = AppCompatResources.getDrawable(this.timerLockIcon.getContext(), viewModelIsNightMode ? R.drawable.img_timer_lock_night : R.drawable.img_timer_lock);
            playIconDrawable = ThemesHandler.getImageDrawableInNightModeWithThemes(this.parent, "audio_player_play_icon", viewModelIsNightMode);
            nextIconDrawable = ThemesHandler.getImageDrawableInNightModeWithThemes(this.parent, "audio_player_next_icon", viewModelIsNightMode);
            closeIconDrawable = ThemesHandler.getImageDrawableInNightModeWithThemes(this.parent, "audio_player_close_icon", viewModelIsNightMode);
            downloadingBackgroundTint = ThemesHandler.getColorWithThemes(this.parent, "theme_txt_color", viewModelIsNightMode);
            readersSpinnerBackground = ThemesHandler.getImageDrawableInNightModeWithThemes(this.parent, "audio_player_readers_spinner_background", viewModelIsNightMode);
            changeSpeedDrawable = ThemesHandler.getImageDrawableInNightModeWithThemes(this.parent, "audio_player_change_speed", viewModelIsNightMode);
            previousIconDrawable = ThemesHandler.getImageDrawableInNightModeWithThemes(this.parent, "audio_player_previous_icon", viewModelIsNightMode);
            backgroundDrawable = ThemesHandler.getImageDrawableInNightModeWithThemes(this.parent, "audio_player_background", viewModelIsNightMode);
        }
        // Repeats the same test, so views are written only when their values were recomputed
        // above.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.background, backgroundDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.closeIcon, closeIconDrawable);
            this.counterTxt.setTextColor(counterTxtColor);
            // the next and previous buttons show each other's themed drawable
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.nextIcon, previousIconDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.playPauseIcon, playIconDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.previousIcon, nextIconDrawable);
            this.readerName.setTextColor(readerNameColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.readersContainer, readersSpinnerBackground);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.repeatIcon, repeatIconDrawable);
            // One themed colour serves as the text colour of both value labels, and further down
            // as the background tint of speedUpValue.
            this.repeatValue.setTextColor(valueTextColor);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.settingsIcon, settingsIconDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.speedUpIcon, changeSpeedDrawable);
            this.speedUpValue.setTextColor(valueTextColor);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.timerIcon, timerDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.timerLockIcon, timerLockDrawable);
            // Tint lists need API 21 or later. On older builds these four views keep their default
            // tint.
            if(getBuildSdkInt() >= 21) {
            this.collapseIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(collapseIconTint));
            }
            if(getBuildSdkInt() >= 21) {
            this.downloadingAnimationBackground.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(downloadingBackgroundTint));
            }
            if(getBuildSdkInt() >= 21) {
            this.speedUpValue.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(valueTextColor));
            }
            if(getBuildSdkInt() >= 21) {
            this.upDownIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(upDownIconTint));
            }
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll call then replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
