/*
 * Typed handle for the player_speed_item layout: four public view fields that the concrete
 * subclass fills once, plus static factories that inflate the layout or bind an existing view. The
 * short inflate and bind overloads pass DataBindingUtil's default component to the deprecated
 * ones. Those hand the layout id to ViewDataBinding's inflation and binding routines.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellemex.R;

public abstract class PlayerSpeedItemBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout cardContentLayout;

    @NonNull
    public final CardView cardViewLayout;

    @NonNull
    public final ImageView speedLock;

    @NonNull
    public final TextView speedText;

    /**
     * The views arrive already resolved by the subclass constructor; _localFieldCount tells the
     * base class how many observable fields it has to track.
     */
    public PlayerSpeedItemBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout cardContentLayout, CardView cardViewLayout, ImageView speedLock, TextView speedText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardContentLayout = cardContentLayout;
        this.cardViewLayout = cardViewLayout;
        this.speedLock = speedLock;
        this.speedText = speedText;
    }

    @NonNull
    public static PlayerSpeedItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root is not attached to any view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PlayerSpeedItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlayerSpeedItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PlayerSpeedItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing a null parent and false for attaching means the caller must add the returned
        // root itself.
        return ViewDataBinding.<PlayerSpeedItemBinding>inflateInternal(inflater, R.layout.player_speed_item, null, false, component);
    }

    @Deprecated
    @NonNull
    public static PlayerSpeedItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PlayerSpeedItemBinding>inflateInternal(inflater, R.layout.player_speed_item, root, attachToRoot, component);
    }

    @Deprecated
    public static PlayerSpeedItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view tree that is already inflated instead of inflating one; the layout id tells
        // the data binding library which binding to build.
        return (PlayerSpeedItemBinding)bind(component, view, R.layout.player_speed_item);
    }
}
