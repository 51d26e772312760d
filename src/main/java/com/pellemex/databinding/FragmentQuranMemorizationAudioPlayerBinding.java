/*
 * Exposes the fourteen views of the fragment_quran_memorization_audio_player layout as final
 * fields, along with two bindable variables: a nullable night-mode flag and a nullable theme
 * number. Callers obtain an instance from the static bind or inflate methods. The short overloads
 * fetch DataBindingUtil's default component and forward it to the deprecated overloads, which pass
 * the fixed layout id to ViewDataBinding's bind or inflateInternal. The variable setters are
 * abstract, so the concrete binding decides what each write marks dirty and whether it schedules a
 * rebind.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pellemex.R;
import com.pellemex.view.NewFontTextView;

public abstract class FragmentQuranMemorizationAudioPlayerBinding extends ViewDataBinding {
    @NonNull
    public final View buttonsBackground;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final LottieAnimationView downloadingAnimation;
    @NonNull
    public final View downloadingAnimationBackground;
    @NonNull
    public final ImageView finishButton;
    @NonNull
    public final NewFontTextView finishText;
    @NonNull
    public final ImageView playPauseButton;
    @NonNull
    public final NewFontTextView playPauseText;
    @NonNull
    public final LottieAnimationView playingAnimation;
    @NonNull
    public final ImageView setting;
    @NonNull
    public final ImageView speedUpIcon;
    @NonNull
    public final NewFontTextView speedUpValue;
    @NonNull
    public final View verticalLine;
    @NonNull
    public final View verticalLine2;
    /**
     * Backing value for the isNightMode variable; it stays null until set, and because it is a
     * boxed Boolean, readers must handle null.
     */
    @Bindable
    protected Boolean mIsNightMode;
    /**
     * Backing value for the themeNumber variable; it is also nullable.
     */
    @Bindable
    protected Integer mThemeNumber;

    /**
     * Receives the fourteen views already located by the concrete binding in this parameter order;
     * _localFieldCount is passed to ViewDataBinding unchanged.
     */
    public FragmentQuranMemorizationAudioPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
          View buttonsBackground, ConstraintLayout container, LottieAnimationView downloadingAnimation,
          View downloadingAnimationBackground, ImageView finishButton, NewFontTextView finishText,
          ImageView playPauseButton, NewFontTextView playPauseText, LottieAnimationView playingAnimation,
          ImageView setting, ImageView speedUpIcon, NewFontTextView speedUpValue, View verticalLine,
          View verticalLine2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonsBackground = buttonsBackground;
        this.container = container;
        this.downloadingAnimation = downloadingAnimation;
        this.downloadingAnimationBackground = downloadingAnimationBackground;
        this.finishButton = finishButton;
        this.finishText = finishText;
        this.playPauseButton = playPauseButton;
        this.playPauseText = playPauseText;
        this.playingAnimation = playingAnimation;
        this.setting = setting;
        this.speedUpIcon = speedUpIcon;
        this.speedUpValue = speedUpValue;
        this.verticalLine = verticalLine;
        this.verticalLine2 = verticalLine2;
    }

    /**
     * Wraps an existing view tree using the default component, which is null unless one was
     * registered through DataBindingUtil.setDefaultComponent.
     */
    public static FragmentQuranMemorizationAudioPlayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses the default component; with attachToRoot false, root only supplies layout params.
     */
    @NonNull
    public static FragmentQuranMemorizationAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the tree stays detached and has no parent layout params.
     */
    @NonNull
    public static FragmentQuranMemorizationAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the last value passed to setIsNightMode, or null if it was never set; reading it
     * triggers no rebind.
     */
    @Nullable
    public Boolean getIsNightMode() {
        return mIsNightMode;
    }
    /**
     * Implementations store the value and decide which views must refresh. Writing mIsNightMode
     * directly bypasses that, so no dirty bit is set.
     */
    public abstract void setIsNightMode(@Nullable Boolean isNightMode);
    @Nullable
    public Integer getThemeNumber() {
        return mThemeNumber;
    }
    /**
     * As with setIsNightMode, the effect on views is left to the concrete binding.
     */
    public abstract void setThemeNumber(@Nullable Integer themeNumber);

    @Deprecated
    public static com.pellemex.databinding.FragmentQuranMemorizationAudioPlayerBinding bind(@NonNull View view,
          @Nullable Object component) {
        // The layout id is fixed here, so the view is expected to be the root of the audio player
        // layout.
        return (com.pellemex.databinding.FragmentQuranMemorizationAudioPlayerBinding)bind(component, view, R.layout.fragment_quran_memorization_audio_player);
    }    @Deprecated
    @NonNull
    public static com.pellemex.databinding.FragmentQuranMemorizationAudioPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
          boolean attachToRoot,
          @Nullable Object component) {
        // When attachToRoot is true, the inflated tree is added to root.
        return (com.pellemex.databinding.FragmentQuranMemorizationAudioPlayerBinding)inflateInternal(inflater, R.layout.fragment_quran_memorization_audio_player, root, attachToRoot, component);
    }    @Deprecated
    @NonNull
    public static com.pellemex.databinding.FragmentQuranMemorizationAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // A null parent and false leave the inflated tree detached.
        return (com.pellemex.databinding.FragmentQuranMemorizationAudioPlayerBinding)inflateInternal(inflater, R.layout.fragment_quran_memorization_audio_player, null, false, component);
    }
}
