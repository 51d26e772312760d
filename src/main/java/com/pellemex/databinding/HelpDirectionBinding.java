/*
 * Declares the five view references of the help_direction layout, including a GIF view and an
 * image view. It also provides static factories that inflate or bind that layout and cast the
 * result to this type. No bindable variables are declared, so the class only gives typed access to
 * views. Overloads without a binding component delegate to the ones that take DataBindingUtil's
 * default component.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.basv.gifmoviewview.widget.GifMovieView;
import com.pellemex.R;
import com.pellemex.view.NewFontTextView;

public abstract class HelpDirectionBinding extends ViewDataBinding {
    @NonNull
    public final NewFontTextView helpTitleTop;
    @NonNull
    public final GifMovieView helpTop;
    @NonNull
    public final NewFontTextView helpTopSubTitle;
    @NonNull
    public final ImageView imgMenu2;
    @NonNull
    public final LinearLayout parent;
    /**
     * Subclasses pass the located views in exactly this parameter order. _localFieldCount sets how
     * many observable slots the base class reserves.
     */
    public HelpDirectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NewFontTextView helpTitleTop
        , GifMovieView helpTop
        , NewFontTextView helpTopSubTitle
        , ImageView imgMenu2
        , LinearLayout parent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.helpTitleTop = helpTitleTop;
        this.helpTop = helpTop;
        this.helpTopSubTitle = helpTopSubTitle;
        this.imgMenu2 = imgMenu2;
        this.parent = parent;
    }

    @NonNull
    public static HelpDirectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HelpDirectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HelpDirectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (HelpDirectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.help_direction, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static HelpDirectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passes the caller's parent and attach choice straight to inflateInternal with the
        // help_direction layout id.
        return (HelpDirectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.help_direction, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds an already inflated help_direction view rather than creating one.
     */
    public static HelpDirectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HelpDirectionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Delegates to ViewDataBinding's bind with this layout id and casts the result to this
        // type.
        return (HelpDirectionBinding)bind(bindingComponent, view, R.layout.help_direction);
    }
}
