/*
 * Declares the typed views and static factories for the help_zoom layout. Every inflate and bind
 * overload routes through ViewDataBinding with R.layout.help_zoom, and the overloads without a
 * component pass DataBindingUtil's default component. A concrete subclass fills the final view
 * fields through the constructor and applies the QuranTextViewModel in its own setter and
 * executeBindings.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellemex.R;
import com.pellemex.mvvm.viewmodels.quran.QuranTextViewModel;
import com.pellemex.view.NewFontTextView;

public abstract class HelpZoomBinding extends ViewDataBinding {
    @NonNull
    public final ImageView helpBottom;
    @NonNull
    public final NewFontTextView helpBottomSub;
    @NonNull
    public final NewFontTextView helpTitleBottom;
    @NonNull
    public final ImageView pageNoImage;
    @NonNull
    public final LinearLayout parent;
    @NonNull
    public final NewFontTextView quranPageText;
    @Bindable
    protected QuranTextViewModel mQuranTextViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
     * views arrive already looked up and are kept final.
     */
    public HelpZoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView helpBottom, NewFontTextView helpBottomSub, NewFontTextView helpTitleBottom,
        ImageView pageNoImage, LinearLayout parent, NewFontTextView quranPageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.helpBottom = helpBottom;
        this.helpBottomSub = helpBottomSub;
        this.helpTitleBottom = helpTitleBottom;
        this.pageNoImage = pageNoImage;
        this.parent = parent;
        this.quranPageText = quranPageText;
    }

    /**
     * In HelpZoomBindingImpl this also sets a dirty bit and schedules a rebind, so the views
     * update on the next binding pass rather than at once.
     */
    public abstract void setQuranTextViewModel(@Nullable QuranTextViewModel QuranTextViewModel);

    @Nullable
    public QuranTextViewModel getQuranTextViewModel() {
        return mQuranTextViewModel;
    }

    @NonNull
    public static HelpZoomBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HelpZoomBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters and, when attachToRoot is true, becomes the parent of
        // the new view.
        return ViewDataBinding.<HelpZoomBinding>inflateInternal(inflater, R.layout.help_zoom, root, attachToRoot, component);
    }

    @NonNull
    public static HelpZoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HelpZoomBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // view hierarchy itself.
        return ViewDataBinding.<HelpZoomBinding>inflateInternal(inflater, R.layout.help_zoom, null, false, component);
    }

    public static HelpZoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HelpZoomBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated help_zoom layout for the lookup by
        // R.layout.help_zoom to produce this binding type.
        return (HelpZoomBinding)bind(component, view, R.layout.help_zoom);
    }
}
