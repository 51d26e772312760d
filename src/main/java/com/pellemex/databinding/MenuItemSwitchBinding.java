/*
 * Declares the view-holding base for the menu_item_switch layout. The public final fields keep its
 * text, image, container and two switch views, handed in by a subclass constructor, and three
 * @Bindable fields keep a direction position, a row position and the settings view model. Setters
 * are abstract, so a subclass decides how a new value reaches the views, while getters return what
 * was last stored. The static inflate and bind methods build an instance from
 * R.layout.menu_item_switch, either by inflating it or by attaching to a view already inflated,
 * using the default binding component unless another is passed.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellemex.R;
import com.pellemex.mvvm.viewmodels.quran.MenuSettingFragmentViewModel;

public abstract class MenuItemSwitchBinding extends ViewDataBinding {

    public final com.pellemex.view.NewFontTextView newItemTV;

    public final ImageView newPellemexNightModeImage;

    public final RelativeLayout newPellemexNightModeLayout;

    public final com.pellemex.view.NewFontTextView newPellemexNightModeText;

    public final androidx.appcompat.widget.SwitchCompat swOnOff1;

    public final com.pellemex.view.SwitchCompatEx swOnOff2;

    /**
     * Kept apart from mPosition; both are nullable Integers and stay null until set.
     */
    @Bindable
    protected Integer mDirectionPosition;

    @Bindable
    protected Integer mPosition;

    @Bindable
    protected MenuSettingFragmentViewModel mViewModel;

    /**
     * Every view arrives already located by the caller, so this constructor only stores references
     * and never searches the view hierarchy.
     */
    public MenuItemSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.pellemex.view.NewFontTextView newItemTV, ImageView newPellemexNightModeImage,
        RelativeLayout newPellemexNightModeLayout, com.pellemex.view.NewFontTextView newPellemexNightModeText,
        androidx.appcompat.widget.SwitchCompat swOnOff1, com.pellemex.view.SwitchCompatEx swOnOff2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newItemTV = newItemTV;
        this.newPellemexNightModeImage = newPellemexNightModeImage;
        this.newPellemexNightModeLayout = newPellemexNightModeLayout;
        this.newPellemexNightModeText = newPellemexNightModeText;
        this.swOnOff1 = swOnOff1;
        this.swOnOff2 = swOnOff2;
    }

    /**
     * Abstract like the other setters; getDirectionPosition returns whatever the subclass stores
     * in mDirectionPosition.
     */
    public abstract void setDirectionPosition(@Nullable Integer directionPosition);

    @Nullable
    public Integer getDirectionPosition() {
        return mDirectionPosition;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setViewModel(@Nullable MenuSettingFragmentViewModel viewModel);

    @Nullable
    public MenuSettingFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MenuItemSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MenuItemSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MenuItemSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // When root is given it supplies layout params for the inflated view, and attachToRoot
        // decides whether the view is also added to it.
        return ViewDataBinding.<MenuItemSwitchBinding>inflateInternal(inflater, R.layout.menu_item_switch, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MenuItemSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return ViewDataBinding.<MenuItemSwitchBinding>inflateInternal(inflater, R.layout.menu_item_switch, null, false, component);
    }

    @NonNull
    public static MenuItemSwitchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MenuItemSwitchBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for R.layout.menu_item_switch on the given view; the cast assumes
        // that layout maps to a MenuItemSwitchBinding.
        return (MenuItemSwitchBinding)bind(component, view, R.layout.menu_item_switch);
    }
}
