/*
 * Concrete binding for the audio player layout that recolors three views according to the
 * night-mode variable. The constructor collects fifteen views through mapBindings, hands them to
 * the base class, clears the tags on the views it updates and forces a first pass through
 * invalidateAll. setVariable routes the two variable ids to their setters. setIsNightMode marks
 * bit 0x1 and schedules a rebind. executeBindings later takes the dirty bits; when 0x1 or the
 * invalidate-all bit 0x4 is set, it fetches two colors and a drawable from ThemesHandler and
 * applies them to the speed-up icon, the speed-up value and the downloading-animation background.
 */
package com.pellemex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.pellemex.R;
import com.pellemex.mvvm.listeners.ThemesHandler;
import com.pellemex.view.NewFontTextView;

public class FragmentQuranMemorizationAudioPlayerBindingImpl extends FragmentQuranMemorizationAudioPlayerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id take slots 4 to 14; slots 1 to 3 belong to the views with
        // expressions, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.setting, 5);
        sViewsWithIds.put(R.id.buttons_background, 6);
        sViewsWithIds.put(R.id.finish_button, 7);
        sViewsWithIds.put(R.id.finish_text, 8);
        sViewsWithIds.put(R.id.vertical_line, 9);
        sViewsWithIds.put(R.id.play_pause_button, 10);
        sViewsWithIds.put(R.id.vertical_line2, 11);
        sViewsWithIds.put(R.id.downloading_animation, 12);
        sViewsWithIds.put(R.id.play_pause_text, 13);
        sViewsWithIds.put(R.id.playing_animation, 14);
    }
    /**
     * The root RelativeLayout from slot 0, kept so that its tag can be cleared.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentQuranMemorizationAudioPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root, three views with expressions and the eleven ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentQuranMemorizationAudioPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[6]
            , (ConstraintLayout) bindings[4]
            , (LottieAnimationView) bindings[12]
            , (View) bindings[3]
            , (ImageView) bindings[7]
            , (NewFontTextView) bindings[8]
            , (ImageView) bindings[10]
            , (NewFontTextView) bindings[13]
            , (LottieAnimationView) bindings[14]
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            , (NewFontTextView) bindings[2]
            , (View) bindings[9]
            , (View) bindings[11]
            );
        // Clears the layout tags on the root and on the three views that executeBindings writes
        // to, now that mapBindings has used them.
        this.downloadingAnimationBackground.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.speedUpIcon.setTag(null);
        this.speedUpValue.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first pass applies theme colors even before
        // isNightMode is set, in which case the flag is treated as false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, above the isNightMode bit 0x1; executeBindings
                // tests the mask 0x5, so this bit alone triggers a full recompute.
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
        // Unknown ids return false. A value of the wrong type makes the matching cast below throw
        // ClassCastException.
        boolean variableSet = true;
        // 38 = isNightMode, 70 = themeNumber
        if (38 == variableId) {
            setIsNightMode((Boolean) variable);
        }
        else if (70 == variableId) {
            setThemeNumber((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsNightMode(@Nullable Boolean IsNightMode) {
        this.mIsNightMode = IsNightMode;
        synchronized(this) {
            // Only the isNightMode bit is marked, with no equality check, so setting the same
            // value again still causes a full pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers registered on this binding that property 38 changed, then the rebind
        // is queued.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setThemeNumber(@Nullable Integer ThemeNumber) {
        // Only stores the value: no view expression reads themeNumber, so this sets no dirty bit
        // and requests no rebind.
        this.mThemeNumber = ThemeNumber;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears it under the lock, so a setter that runs during this
            // pass marks fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable speedUpIconAndroidDrawableImageDrawableInNightModeWithThemesMIsNightModeSpeedUpIconAudioPlayerChangeSpeed = null;
        boolean isNightMode = false;
        int speedUpValueViewsdkInt = 0;
        int speedUpValueViewcolorWithThemesMIsNightModeSpeedUpValueThemeColor = 0;
        Boolean isNightMode1 = mIsNightMode;
        int speedUpValueViewcolorWithThemesMIsNightModeSpeedUpValueThemeTxtColor = 0;

        // Example: after setIsNightMode(true) the flags are 0x1, and 0x1 & 0x5 is nonzero, so all
        // three values are recomputed with isNightMode true; after setThemeNumber alone, no pass
        // runs at all.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null flag keeps the default false and avoids a NullPointerException from
                // unboxing.
                if (isNightMode1 != null) {
                    isNightMode = isNightMode1;
                }

                // The setting view is passed along with a key and the flag; the resulting color
                // becomes the text color of the speed-up value.
                speedUpValueViewcolorWithThemesMIsNightModeSpeedUpValueThemeColor = ThemesHandler.getColorWithThemes(setting, "theme_txt_color_", isNightMode);
                speedUpIconAndroidDrawableImageDrawableInNightModeWithThemesMIsNightModeSpeedUpIconAudioPlayerChangeSpeed = ThemesHandler.getImageDrawableInNightModeWithThemes(setting, "audio_player_change_speed", isNightMode);
                // This second key produces the color used as the background tint of two views.
                speedUpValueViewcolorWithThemesMIsNightModeSpeedUpValueThemeTxtColor = ThemesHandler.getColorWithThemes(setting, "theme_txt_color", isNightMode);
            // Read inside the same branch so the API check below sees the SDK level only when a
            // recompute happened.
            speedUpValueViewsdkInt = getBuildSdkInt();
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // background tint lists need API 21
            if (speedUpValueViewsdkInt >= 21) {
                downloadingAnimationBackground.setBackgroundTintList(Converters.convertColorToColorStateList(speedUpValueViewcolorWithThemesMIsNightModeSpeedUpValueThemeTxtColor));
                speedUpValue.setBackgroundTintList(Converters.convertColorToColorStateList(speedUpValueViewcolorWithThemesMIsNightModeSpeedUpValueThemeTxtColor));
            }
            // The drawable and the text color are applied at every API level; only the tints
            // depend on the SDK check.
            ImageViewBindingAdapter.setImageDrawable(speedUpIcon, speedUpIconAndroidDrawableImageDrawableInNightModeWithThemesMIsNightModeSpeedUpIconAudioPlayerChangeSpeed);

            speedUpValue.setTextColor(speedUpValueViewcolorWithThemesMIsNightModeSpeedUpValueThemeColor);
        }
    }
    /**
     * Starts with all bits set; the invalidateAll call in the constructor immediately replaces it
     * with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
