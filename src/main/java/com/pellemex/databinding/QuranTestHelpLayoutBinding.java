/*
 * Gives typed access to the views of the quran_test_help_layout resource and to two bindable
 * variables, a night-mode flag and a theme number. Its getters return the protected fields, and a
 * concrete subclass supplies the setters that write them and schedule rebinds. Instances come from
 * the static inflate and bind factories, which go through ViewDataBinding with this layout's
 * resource id and, unless one is passed, the default binding component.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.pellemex.R;
import com.pellemex.view.NewFontTextView;

public abstract class QuranTestHelpLayoutBinding extends ViewDataBinding {

    @NonNull
    public final Guideline bottomGuideline;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final CardView handler;

    @NonNull
    public final View horizontalLine;

    @NonNull
    public final ImageView img;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final Space space1;

    @NonNull
    public final Space space2;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final NewFontTextView title;

    @NonNull
    public final RelativeLayout title1;

    @NonNull
    public final ImageView title1Dot;

    @NonNull
    public final RelativeLayout title2;

    @NonNull
    public final ImageView title2Dot;

    @NonNull
    public final Guideline topGuideline;

    @NonNull
    public final MaterialButton undestoodButton;

    @Bindable
    protected Boolean mIsNightMode;

    @Bindable
    protected Integer mThemeNumber;

    public QuranTestHelpLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Guideline bottomGuideline, ImageView closeIcon,
        Guideline endGuideline, CardView handler, View horizontalLine, ImageView img,
        NestedScrollView nestedScrollView, Space space1, Space space2, Guideline startGuideline,
        NewFontTextView title, RelativeLayout title1, ImageView title1Dot,
        RelativeLayout title2, ImageView title2Dot, Guideline topGuideline,
        MaterialButton undestoodButton) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // track; the view references are stored as they are passed, without null checks.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomGuideline = bottomGuideline;
        this.closeIcon = closeIcon;
        this.endGuideline = endGuideline;
        this.handler = handler;
        this.horizontalLine = horizontalLine;
        this.img = img;
        this.nestedScrollView = nestedScrollView;
        this.space1 = space1;
        this.space2 = space2;
        this.startGuideline = startGuideline;
        this.title = title;
        this.title1 = title1;
        this.title1Dot = title1Dot;
        this.title2 = title2;
        this.title2Dot = title2Dot;
        this.topGuideline = topGuideline;
        this.undestoodButton = undestoodButton;
    }

    /**
     * Left abstract so each subclass decides which dirty bit to raise and whether to rebind.
     */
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
    public static QuranTestHelpLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component from DataBindingUtil and otherwise behaves like the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QuranTestHelpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so layout params from a container are not
        // applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuranTestHelpLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false for attach, matching the one-argument overload above.
        return ViewDataBinding.<QuranTestHelpLayoutBinding>inflateInternal(inflater, R.layout.quran_test_help_layout, null, false, component);
    }

    @Deprecated
    @NonNull
    public static QuranTestHelpLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<QuranTestHelpLayoutBinding>inflateInternal(inflater, R.layout.quran_test_help_layout, root, attachToRoot, component);
    }

    /**
     * Binds a view that was already inflated from quran_test_help_layout, using the default
     * component.
     */
    public static QuranTestHelpLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QuranTestHelpLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind call looks up the binding for this layout id; the cast assumes the result
        // is a QuranTestHelpLayoutBinding.
        return (QuranTestHelpLayoutBinding)bind(component, view, R.layout.quran_test_help_layout);
    }
}
