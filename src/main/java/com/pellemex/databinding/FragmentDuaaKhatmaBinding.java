/*
 * Declares the binding for the fragment_duaa_khatma layout. It holds final references to the
 * layout's views, set once in the constructor, and three bindable inputs (theme number, Ramadan
 * and night mode) whose setters are left abstract for a subclass to implement. Every static
 * inflate and bind method ends in a ViewDataBinding call with R.layout.fragment_duaa_khatma, and
 * the overloads without a component pass the default one.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellemex.R;
import com.pellemex.view.NewFontTextView;

public abstract class FragmentDuaaKhatmaBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final CardView browse;
    @NonNull
    public final ComposeView composeView;
    @NonNull
    public final ComposeView composeViewBanner;
    @NonNull
    public final RecyclerView duaRv;
    @NonNull
    public final ImageView info;
    @NonNull
    public final RelativeLayout khatmaHokm;
    @NonNull
    public final FrameLayout parent;
    @NonNull
    public final NewFontTextView title;
    /**
     * Protected so a subclass setter can store the value. Each getter returns the stored value as
     * is, which is null until it is set.
     */
    @Bindable
    protected Integer mThemeNumber;
    @Bindable
    protected Boolean mIsRamadan;
    @Bindable
    protected Boolean mIsNightMode;

    public FragmentDuaaKhatmaBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backIcon, CardView browse, ComposeView composeView, ComposeView composeViewBanner,
        RecyclerView duaRv, ImageView info, RelativeLayout khatmaHokm, FrameLayout parent,
        NewFontTextView title) {
        // _localFieldCount tells the base class how many observable fields this binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.browse = browse;
        this.composeView = composeView;
        this.composeViewBanner = composeViewBanner;
        this.duaRv = duaRv;
        this.info = info;
        this.khatmaHokm = khatmaHokm;
        this.parent = parent;
        this.title = title;
    }

    public abstract void setThemeNumber(@Nullable Integer themeNumber);

    @Nullable
    public Integer getThemeNumber() {
        return mThemeNumber;
    }

    public abstract void setIsRamadan(@Nullable Boolean isRamadan);

    @Nullable
    public Boolean getIsRamadan() {
        return mIsRamadan;
    }

    public abstract void setIsNightMode(@Nullable Boolean isNightMode);

    @Nullable
    public Boolean getIsNightMode() {
        return mIsNightMode;
    }

    @NonNull
    public static FragmentDuaaKhatmaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot true, the inflated view is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDuaaKhatmaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDuaaKhatmaBinding>inflateInternal(inflater, R.layout.fragment_duaa_khatma, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDuaaKhatmaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDuaaKhatmaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller has to add the root view
        // itself.
        return ViewDataBinding.<FragmentDuaaKhatmaBinding>inflateInternal(inflater, R.layout.fragment_duaa_khatma, null, false, component);
    }

    public static FragmentDuaaKhatmaBinding bind(@NonNull View view) {
        // Uses the default binding component for a view that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDuaaKhatmaBinding bind(@NonNull View view, @Nullable Object component) {
        // Creates the binding for an already inflated view of this layout and casts it to this
        // type.
        return (FragmentDuaaKhatmaBinding)bind(component, view, R.layout.fragment_duaa_khatma);
    }
}
