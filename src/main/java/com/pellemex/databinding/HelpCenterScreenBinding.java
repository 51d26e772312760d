/*
 * Declares the four view references of the help_center_screen layout and the static factories that
 * inflate or bind it. The layout has no bindable variables, so the class only provides typed
 * access to views. Every factory ends in ViewDataBinding.inflateInternal or bind with the layout
 * id and casts the result. The overloads without a component use DataBindingUtil's default one.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.basv.gifmoviewview.widget.GifMovieView;
import com.pellemex.R;
import com.pellemex.view.NewFontTextView;

public abstract class HelpCenterScreenBinding extends ViewDataBinding {
    @NonNull
    public final GifMovieView helpCenter;
    @NonNull
    public final NewFontTextView helpSubTitle;
    @NonNull
    public final NewFontTextView helpTitle;
    @NonNull
    public final LinearLayout parent;
    /**
     * The subclass passes the views found by mapBindings in this parameter order. The field count
     * is the number of observable slots to reserve.
     */
    public HelpCenterScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , GifMovieView helpCenter
        , NewFontTextView helpSubTitle
        , NewFontTextView helpTitle
        , LinearLayout parent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.helpCenter = helpCenter;
        this.helpSubTitle = helpSubTitle;
        this.helpTitle = helpTitle;
        this.parent = parent;
    }

    @NonNull
    public static HelpCenterScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HelpCenterScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HelpCenterScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (HelpCenterScreenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.help_center_screen, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static HelpCenterScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passes the caller's parent and attach choice straight to inflateInternal along with this
        // layout id.
        return (HelpCenterScreenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.help_center_screen, root, attachToRoot, bindingComponent);
    }

    /**
     * Wraps an existing view of this layout instead of inflating a new one.
     */
    public static HelpCenterScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HelpCenterScreenBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Delegates to ViewDataBinding's bind with this layout id and casts the result to this
        // type.
        return (HelpCenterScreenBinding)bind(bindingComponent, view, R.layout.help_center_screen);
    }
}
