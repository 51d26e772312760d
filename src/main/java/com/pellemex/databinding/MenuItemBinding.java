/*
 * Declares the view-holding base for the menu_item layout. Each public final field keeps one view
 * from that layout, handed in by a subclass constructor, and the three @Bindable fields keep the
 * campaign banner, the row position and the settings view model. Setters are abstract, so a
 * subclass decides how a new value reaches the views, while getters only return what was stored.
 * The static inflate and bind methods build an instance by inflating R.layout.menu_item or by
 * attaching to an existing view, using the default binding component unless one is passed.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellemex.R;
import com.pellemex.mvi.good_basket.model.CampaignBanner;
import com.pellemex.mvvm.viewmodels.quran.MenuSettingFragmentViewModel;
import com.pellemex.view.CircleImageView;

public abstract class MenuItemBinding extends ViewDataBinding {

    public final LinearLayout animation;

    public final CircleImageView animationImg;

    public final LinearLayout animationTxt;

    public final ImageView img;

    public final ImageView navigate;

    public final com.pellemex.view.NewFontTextView newItemTV;

    public final com.pellemex.view.NewFontTextView newItemTV2;

    public final RelativeLayout parentLayout;

    public final ImageView ramadan;

    public final com.pellemex.view.NewFontTextView txt;

    /**
     * MenuItemBindingImpl reads this for the banner title and subtitle texts; a null banner passes
     * null text to both.
     */
    @Bindable
    protected CampaignBanner mCampaignBanner;

    /**
     * Drives no view; MenuItemBindingImpl only hands it to the view model's onItemClick when the
     * row is tapped.
     */
    @Bindable
    protected Integer mPosition;

    /**
     * Supplies the isNight flag that picks day or night resources and receives row clicks; when
     * null, day resources are used and clicks are ignored.
     */
    @Bindable
    protected MenuSettingFragmentViewModel mViewModel;

    /**
     * The root and every child view come from the caller, so this constructor only stores
     * references; _localFieldCount is the number of observable slots the subclass may register, 1
     * for MenuItemBindingImpl.
     */
    public MenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout animation, CircleImageView animationImg, LinearLayout animationTxt,
        ImageView img, ImageView navigate, com.pellemex.view.NewFontTextView newItemTV,
        com.pellemex.view.NewFontTextView newItemTV2, RelativeLayout parentLayout,
        ImageView ramadan, com.pellemex.view.NewFontTextView txt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animation = animation;
        this.animationImg = animationImg;
        this.animationTxt = animationTxt;
        this.img = img;
        this.navigate = navigate;
        this.newItemTV = newItemTV;
        this.newItemTV2 = newItemTV2;
        this.parentLayout = parentLayout;
        this.ramadan = ramadan;
        this.txt = txt;
    }

    /**
     * MenuItemBindingImpl stores the value, sets a dirty bit and requests a rebind, so the views
     * change on the next binding pass rather than at once.
     */
    public abstract void setCampaignBanner(@Nullable CampaignBanner campaignBanner);

    @Nullable
    public CampaignBanner getCampaignBanner() {
        return mCampaignBanner;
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
    public static MenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component; the four-argument overload does the
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // When root is given it supplies layout params for the inflated view, and attachToRoot
        // decides whether the view is also added to it.
        return ViewDataBinding.<MenuItemBinding>inflateInternal(inflater, R.layout.menu_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return ViewDataBinding.<MenuItemBinding>inflateInternal(inflater, R.layout.menu_item, null, false, component);
    }

    @NonNull
    public static MenuItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MenuItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for R.layout.menu_item on the given view; the cast assumes that
        // layout maps to a MenuItemBinding.
        return (MenuItemBinding)bind(component, view, R.layout.menu_item);
    }
}
