/*
 * Declares the typed view references and the two bindable variables of the
 * fragment_user_selections layout, plus the static factories that inflate or bind that layout.
 * Each factory ends in ViewDataBinding.inflateInternal or bind with the layout id and casts the
 * result to this type. The shorter overloads pass DataBindingUtil's default component. The setters
 * are abstract, so the concrete subclass decides which changes cause a rebind.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellemex.R;
import com.pellemex.view.NewFontTextView;

public abstract class FragmentUserSelectionsBinding extends ViewDataBinding {
    /**
     * Nullable. The subclass unboxes it with safeUnbox, so null acts as false and the day colours
     * are used.
     */
    @Bindable
    protected Boolean mIsNightMode;
    /**
     * Holds the layout's themeNumber variable. The subclass's setter stores it without requesting
     * a rebind.
     */
    @Bindable
    protected Integer mThemeNumber;
    @NonNull
    public final NewFontTextView addDesc;
    @NonNull
    public final ImageView addImg;
    @NonNull
    public final ImageView addImg2;
    @NonNull
    public final LinearLayout addLayout;
    @NonNull
    public final LinearLayout addLayout2;
    @NonNull
    public final NewFontTextView addText;
    @NonNull
    public final ScrollView emptyState;
    @NonNull
    public final ImageView emptyStateFav;
    @NonNull
    public final NewFontTextView emptyStateText;
    @NonNull
    public final LinearLayout parent;
    @NonNull
    public final RecyclerView selectionsLv;
    /**
     * Implementations store the value. The concrete subclass also marks it dirty and schedules a
     * rebind.
     */
    public abstract void setIsNightMode( @Nullable Boolean IsNightMode);
    @Nullable
    public Boolean getIsNightMode() {
        return mIsNightMode;
    }
    public abstract void setThemeNumber( @Nullable Integer ThemeNumber);
    @Nullable
    public Integer getThemeNumber() {
        return mThemeNumber;
    }
    /**
     * The subclass passes the views found by mapBindings in exactly this parameter order.
     * _localFieldCount is the number of observable slots the base class reserves.
     */
    public FragmentUserSelectionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NewFontTextView addDesc
        , ImageView addImg
        , ImageView addImg2
        , LinearLayout addLayout
        , LinearLayout addLayout2
        , NewFontTextView addText
        , ScrollView emptyState
        , ImageView emptyStateFav
        , NewFontTextView emptyStateText
        , LinearLayout parent
        , RecyclerView selectionsLv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addDesc = addDesc;
        this.addImg = addImg;
        this.addImg2 = addImg2;
        this.addLayout = addLayout;
        this.addLayout2 = addLayout2;
        this.addText = addText;
        this.emptyState = emptyState;
        this.emptyStateFav = emptyStateFav;
        this.emptyStateText = emptyStateText;
        this.parent = parent;
        this.selectionsLv = selectionsLv;
    }

    @NonNull
    public static FragmentUserSelectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUserSelectionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentUserSelectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentUserSelectionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_selections, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentUserSelectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentUserSelectionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_selections, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds an already inflated view of this layout instead of inflating a new one.
     */
    public static FragmentUserSelectionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentUserSelectionsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Delegates to ViewDataBinding's bind with this layout id and casts the result.
        return (FragmentUserSelectionsBinding)bind(bindingComponent, view, R.layout.fragment_user_selections);
    }
}
