/*
 * Typed handle for the player_speed_layout layout: a scroll container, the root card, seven nested
 * PlayerSpeedItemBinding handles for the included item rows, and two bindable variables.
 * Subclasses implement the setters, and that is where any dirty tracking and rebinding happens.
 * The getters here only read the protected fields. Static factories inflate the layout or bind an
 * existing view, and the short overloads supply DataBindingUtil's default component.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.pellemex.R;

public abstract class PlayerSpeedLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ScrollView container;

    @NonNull
    public final MaterialCardView rootCard;

    /**
     * Each nested handle exposes one included item's card, content frame, text and lock views.
     */
    @NonNull
    public final PlayerSpeedItemBinding speed125x;

    @NonNull
    public final PlayerSpeedItemBinding speed15x;

    @NonNull
    public final PlayerSpeedItemBinding speed175x;

    @NonNull
    public final PlayerSpeedItemBinding speed1x;

    @NonNull
    public final PlayerSpeedItemBinding speed2x;

    @NonNull
    public final PlayerSpeedItemBinding speed5x;

    @NonNull
    public final PlayerSpeedItemBinding speed75x;

    /**
     * Held as a boxed Boolean, so it can be null; how null is treated when binding is up to the
     * subclass.
     */
    @Bindable
    protected Boolean mIsNightMode;

    /**
     * Nullable boxed theme number that only the abstract setter assigns.
     */
    @Bindable
    protected Integer mThemeNumber;

    /**
     * Views and nested bindings arrive already resolved by the subclass and are stored once in
     * final fields.
     */
    public PlayerSpeedLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ScrollView container, MaterialCardView rootCard, PlayerSpeedItemBinding speed125x, PlayerSpeedItemBinding speed15x, PlayerSpeedItemBinding speed175x, PlayerSpeedItemBinding speed1x, PlayerSpeedItemBinding speed2x, PlayerSpeedItemBinding speed5x, PlayerSpeedItemBinding speed75x) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.rootCard = rootCard;
        this.speed125x = speed125x;
        this.speed15x = speed15x;
        this.speed175x = speed175x;
        this.speed1x = speed1x;
        this.speed2x = speed2x;
        this.speed5x = speed5x;
        this.speed75x = speed75x;
    }

    public abstract void setIsNightMode(@Nullable Boolean isNightMode);

    @Nullable
    public Boolean getIsNightMode() {
        return mIsNightMode;
    }

    public abstract void setThemeNumber(@Nullable Integer themeNumber);

    @Nullable
    public Integer getThemeNumber() {
        return mThemeNumber;
    }

    @NonNull
    public static PlayerSpeedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PlayerSpeedLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlayerSpeedLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PlayerSpeedLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root to a view group.
        return ViewDataBinding.<PlayerSpeedLayoutBinding>inflateInternal(inflater, R.layout.player_speed_layout, null, false, component);
    }

    @Deprecated
    @NonNull
    public static PlayerSpeedLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PlayerSpeedLayoutBinding>inflateInternal(inflater, R.layout.player_speed_layout, root, attachToRoot, component);
    }

    @Deprecated
    public static PlayerSpeedLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view tree that is already inflated instead of inflating one; the layout id
        // selects which binding the library builds.
        return (PlayerSpeedLayoutBinding)bind(component, view, R.layout.player_speed_layout);
    }
}
