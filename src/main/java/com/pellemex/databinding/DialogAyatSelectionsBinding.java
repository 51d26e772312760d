/*
 * Declares the typed view fields and bindable values for the ayah-range selection dialog layout,
 * plus static factories that inflate or bind that layout. Each factory without a component
 * argument fetches the library's default component and delegates to the overload that takes one.
 * That overload casts whatever inflateInternal or bind returns to this type. The six bindable
 * values are held as nullable boxed fields that the getters read, and they are set through
 * abstract setters that a generated subclass implements.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.pellemex.R;
import com.pellemex.database.quran.Surah;
import com.pellemex.view.NewFontTextView;

/**
 * Each public final field holds the view with the matching id and is assigned once in the
 * constructor. The guideline and barrier fields are constraint helpers that are exposed only
 * because they carry ids.
 */
public abstract class DialogAyatSelectionsBinding extends ViewDataBinding {
    @NonNull
    public final Barrier ayatRangeBarrier;
    @NonNull
    public final NewFontTextView ayatRangeTitle;
    @NonNull
    public final ShapeableImageView backButton;
    @NonNull
    public final Guideline bottomGuideline;
    @NonNull
    public final NewFontTextView chooseSuraTitle;
    @NonNull
    public final AppCompatButton confirmButton;
    @NonNull
    public final ConstraintLayout dialogRoot;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final NewFontTextView fromAyah;
    @NonNull
    public final ImageView fromAyahArrow;
    @NonNull
    public final View fromAyahBackground;
    @NonNull
    public final View fromBackground;
    @NonNull
    public final NewFontTextView fromTitle;
    /**
     * The bindable values stay null until their setters run, and the getters return them
     * unchanged, so callers must handle null.
     */
    @Bindable
    protected Integer mAppLanguage;
    @Bindable
    protected Integer mFromAyahNumber;
    @Bindable
    protected Boolean mIsNightMode;
    @Bindable
    protected Integer mThemeNumber;
    @Bindable
    protected Integer mToAyahNumber;
    /**
     * Unlike the other bindable values, this one holds a Surah object rather than a number.
     */
    @Bindable
    protected Surah mToSurah;
    @NonNull
    public final ScrollView parentView;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final ImageView surahArrow;
    @NonNull
    public final View surahBackground;
    @NonNull
    public final NewFontTextView surahName;
    @NonNull
    public final NewFontTextView titleTextView;
    @NonNull
    public final NewFontTextView toAyah;
    @NonNull
    public final ImageView toAyahArrow;
    @NonNull
    public final View toAyahBackground;
    @NonNull
    public final View toBackground;
    @NonNull
    public final NewFontTextView toTitle;
    @NonNull
    public final Guideline topGuideline;
    @NonNull
    public final Guideline verticalCenterGuideline;

    /**
     * Views are stored strictly in parameter order. Swapping two arguments of the same type, such
     * as two Guidelines or two NewFontTextViews, still compiles but leaves each field pointing at
     * the wrong view.
     */
    public DialogAyatSelectionsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Barrier ayatRangeBarrier, NewFontTextView ayatRangeTitle,
        ShapeableImageView backButton, Guideline bottomGuideline,
        NewFontTextView chooseSuraTitle, AppCompatButton confirmButton,
        ConstraintLayout dialogRoot, Guideline endGuideline, NewFontTextView fromAyah,
        ImageView fromAyahArrow, View fromAyahBackground, View fromBackground,
        NewFontTextView fromTitle, ScrollView parentView, Guideline startGuideline,
        ImageView surahArrow, View surahBackground, NewFontTextView surahName,
        NewFontTextView titleTextView, NewFontTextView toAyah, ImageView toAyahArrow,
        View toAyahBackground, View toBackground, NewFontTextView toTitle,
        Guideline topGuideline, Guideline verticalCenterGuideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ayatRangeBarrier = ayatRangeBarrier;
        this.ayatRangeTitle = ayatRangeTitle;
        this.backButton = backButton;
        this.bottomGuideline = bottomGuideline;
        this.chooseSuraTitle = chooseSuraTitle;
        this.confirmButton = confirmButton;
        this.dialogRoot = dialogRoot;
        this.endGuideline = endGuideline;
        this.fromAyah = fromAyah;
        this.fromAyahArrow = fromAyahArrow;
        this.fromAyahBackground = fromAyahBackground;
        this.fromBackground = fromBackground;
        this.fromTitle = fromTitle;
        this.parentView = parentView;
        this.startGuideline = startGuideline;
        this.surahArrow = surahArrow;
        this.surahBackground = surahBackground;
        this.surahName = surahName;
        this.titleTextView = titleTextView;
        this.toAyah = toAyah;
        this.toAyahArrow = toAyahArrow;
        this.toAyahBackground = toAyahBackground;
        this.toBackground = toBackground;
        this.toTitle = toTitle;
        this.topGuideline = topGuideline;
        this.verticalCenterGuideline = verticalCenterGuideline;
    }

    /**
     * Returns the stored value as is, or null if it was never set.
     */
    @Nullable
    public Integer getAppLanguage() {
        return mAppLanguage;
    }

    @Nullable
    public Integer getFromAyahNumber() {
        return mFromAyahNumber;
    }

    @Nullable
    public Boolean getIsNightMode() {
        return mIsNightMode;
    }

    @Nullable
    public Integer getThemeNumber() {
        return mThemeNumber;
    }

    @Nullable
    public Integer getToAyahNumber() {
        return mToAyahNumber;
    }

    @Nullable
    public Surah getToSurah() {
        return mToSurah;
    }

    /**
     * The setters are abstract, so a subclass can pair storing the value with marking its dirty
     * bits and requesting a rebind.
     */
    public abstract void setAppLanguage(@Nullable Integer appLanguage);

    public abstract void setFromAyahNumber(@Nullable Integer fromAyahNumber);

    public abstract void setIsNightMode(@Nullable Boolean isNightMode);

    public abstract void setThemeNumber(@Nullable Integer themeNumber);

    public abstract void setToAyahNumber(@Nullable Integer toAyahNumber);

    public abstract void setToSurah(@Nullable Surah toSurah);

    /**
     * Binds an already inflated hierarchy of this layout using the default component.
     */
    public static DialogAyatSelectionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAyatSelectionsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The library picks the binding class by this layout id, which is what lets the result be
        // cast to this type.
        return (DialogAyatSelectionsBinding)bind(component, view, R.layout.dialog_ayat_selections);
    }

    /**
     * Inflates with no parent, so nothing is attached and the root element's XML layout params are
     * not applied.
     */
    @NonNull
    public static DialogAyatSelectionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a parent, the root element's layout params are generated from root; attachToRoot true
     * also adds the inflated tree to root.
     */
    @NonNull
    public static DialogAyatSelectionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogAyatSelectionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing this layout id to inflateInternal is what makes the returned binding castable to
        // this type.
        return (DialogAyatSelectionsBinding)inflateInternal(inflater, R.layout.dialog_ayat_selections, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogAyatSelectionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument form with a null parent and no attachment.
        return (DialogAyatSelectionsBinding)inflateInternal(inflater, R.layout.dialog_ayat_selections, null, false, component);
    }
}
