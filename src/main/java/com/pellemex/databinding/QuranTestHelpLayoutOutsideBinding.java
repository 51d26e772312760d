/*
 * Declares the bound views and bindable theme state of the quran_test_help_layout_outside layout,
 * along with the static ways to create or attach a binding for it. The constructor only stores the
 * views it is given; a subclass maps them and implements the two setters. inflate builds a new
 * view tree from the layout, with or without a parent, while bind attaches to a view that is
 * already inflated. Each overload without a component delegates to one that takes
 * DataBindingUtil's default component.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.pellemex.R;
import com.pellemex.view.NewFontTextView;

public abstract class QuranTestHelpLayoutOutsideBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final ImageView img;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final NewFontTextView newItemTV;

    @NonNull
    public final CardView parent;

    @NonNull
    public final Space space1;

    @NonNull
    public final MaterialButton undestoodButton;

    /**
     * Bindable backing fields that the subclass setters write and the getters below return; either
     * may be null.
     */
    @Bindable
    protected Integer mThemeNumber;

    @Bindable
    protected Boolean mIsNightMode;

    /**
     * Each view argument becomes a final field, so the caller must pass views already resolved
     * from the tree. _localFieldCount is handed on to ViewDataBinding unchanged.
     */
    public QuranTestHelpLayoutOutsideBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                ImageView closeIcon, ImageView img, NestedScrollView nestedScrollView,
                                                NewFontTextView newItemTV, CardView parent, Space space1,
                                                MaterialButton undestoodButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.img = img;
        this.nestedScrollView = nestedScrollView;
        this.newItemTV = newItemTV;
        this.parent = parent;
        this.space1 = space1;
        this.undestoodButton = undestoodButton;
    }

    /**
     * Left abstract so that the subclass decides whether a change marks the binding dirty.
     */
    public abstract void setThemeNumber(@Nullable Integer themeNumber);

    @Nullable
    public Integer getThemeNumber() {
        return mThemeNumber;
    }

    public abstract void setIsNightMode(@Nullable Boolean isNightMode);

    @Nullable
    public Boolean getIsNightMode() {
        return mIsNightMode;
    }

    /**
     * parent supplies layout params for the inflated root and, when attachToParent is true,
     * receives it as a child.
     */
    @NonNull
    public static QuranTestHelpLayoutOutsideBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static QuranTestHelpLayoutOutsideBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent,
                                                            @Nullable Object component) {
        return ViewDataBinding.<QuranTestHelpLayoutOutsideBinding>inflateInternal(inflater,
                R.layout.quran_test_help_layout_outside, parent, attachToParent, component);
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add the root view itself.
     */
    @NonNull
    public static QuranTestHelpLayoutOutsideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static QuranTestHelpLayoutOutsideBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        return ViewDataBinding.<QuranTestHelpLayoutOutsideBinding>inflateInternal(inflater,
                R.layout.quran_test_help_layout_outside, null, false, component);
    }

    /**
     * Attaches to a view already inflated from this layout instead of creating a new tree.
     */
    public static QuranTestHelpLayoutOutsideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QuranTestHelpLayoutOutsideBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binding lookup which layout's binding to build for the view; the
        // result is cast to this type.
        return (QuranTestHelpLayoutOutsideBinding)bind(component, view, R.layout.quran_test_help_layout_outside);
    }
}
