/*
 * Declares the view fields and bindable inputs of the second add-khatma screen, built from
 * fragment_add_khatma_2, together with the static ways to obtain an instance. The constructor
 * receives each view already resolved by a subclass and stores it in a public final field, so
 * callers reach widgets without lookups. Three nullable inputs, mIsExpected, mIsNightMode and
 * mThemeNumber, are read through plain getters, while their setters are left abstract for a
 * subclass. The inflate overloads create the layout through ViewDataBinding.inflateInternal, and
 * bind wraps a view that was already inflated from the same layout.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellemex.R;
import com.pellemex.view.NewFontTextView;

public abstract class FragmentAddKhatma2Binding extends ViewDataBinding {

    @Bindable
    protected Boolean mIsExpected;
    @Bindable
    protected Boolean mIsNightMode;
    @Bindable
    protected Integer mThemeNumber;
    /**
     * Each widget from the layout is assigned once in the constructor and, being final, is never
     * replaced.
     */
    @NonNull
    public final Barrier rangeBarrier;
    @NonNull
    public final View rangeMinusBackground;
    @NonNull
    public final EditText rangeRepeatCount;
    @NonNull
    public final NewFontTextView selectDays;
    @NonNull
    public final View rangePlusBackground;
    @NonNull
    public final View rangeIconBackground;
    @NonNull
    public final NewFontTextView rateText;
    @NonNull
    public final NewFontTextView daily;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final ImageView fromRrow;
    @NonNull
    public final Guideline bottomGuideline;
    @NonNull
    public final NewFontTextView calculateKhatma;
    @NonNull
    public final NewFontTextView expectedDaysText;
    @NonNull
    public final View fromContainerBackground;
    @NonNull
    public final View fromBackground;
    @NonNull
    public final NewFontTextView expectedWerdQuarter2;
    @NonNull
    public final RelativeLayout footerLayout;
    @NonNull
    public final NewFontTextView toContainer;
    @NonNull
    public final NewFontTextView expectedWerdText;
    @NonNull
    public final View khatmaStartNameBackground2;
    @NonNull
    public final NewFontTextView expectedWerdQuarter;
    @NonNull
    public final NewFontTextView fromContainer;
    @NonNull
    public final NewFontTextView expectedDays;
    @NonNull
    public final ImageView khatmaArrow;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final LinearLayout calculateTabs;
    @NonNull
    public final NewFontTextView khatmaStartNameTitle;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final LinearLayout daysContainer;
    @NonNull
    public final NewFontTextView days;
    @NonNull
    public final View khatmaStartNameBackground;
    @NonNull
    public final ImageView img;
    @NonNull
    public final View toContainerBackground;
    @NonNull
    public final NewFontTextView fromTitle;
    @NonNull
    public final View toBackground;
    @NonNull
    public final NewFontTextView khatmaStartName;
    @NonNull
    public final ImageView toRrow;
    @NonNull
    public final Guideline verticalCenterGuideline;
    @NonNull
    public final LinearLayout excpectedContainer;
    @NonNull
    public final NewFontTextView toTitle;
    @NonNull
    public final ConstraintLayout parentLayout;
    @NonNull
    public final NewFontTextView excpected;
    @NonNull
    public final Guideline topGuideline;

    /**
     * The parameters come in alphabetical order of field name, not in the order the fields are
     * declared above, so a subclass must pass its views in this order.
     */
    public FragmentAddKhatma2Binding(Object bindingComponent, View root, int localFieldCount
        , Guideline bottomGuideline, NewFontTextView calculateKhatma, LinearLayout calculateTabs
        , NewFontTextView daily, NewFontTextView days, LinearLayout daysContainer, Guideline endGuideline
        , NewFontTextView excpected, LinearLayout excpectedContainer, NewFontTextView expectedDays
        , NewFontTextView expectedDaysText, NewFontTextView expectedWerdQuarter
        , NewFontTextView expectedWerdQuarter2, NewFontTextView expectedWerdText
        , RelativeLayout footerLayout, View fromBackground, NewFontTextView fromContainer
        , View fromContainerBackground, ImageView fromRrow, NewFontTextView fromTitle, ImageView img
        , ImageView khatmaArrow, NewFontTextView khatmaStartName, View khatmaStartNameBackground
        , View khatmaStartNameBackground2, NewFontTextView khatmaStartNameTitle
        , NestedScrollView nestedScrollView, ConstraintLayout parentLayout
        , Barrier rangeBarrier, View rangeIconBackground, View rangeMinusBackground, View rangePlusBackground
        , EditText rangeRepeatCount, NewFontTextView rateText, NewFontTextView selectDays
        , Guideline startGuideline, View toBackground, NewFontTextView toContainer, View toContainerBackground
        , ImageView toRrow, NewFontTextView toTitle, Guideline topGuideline, Guideline verticalCenterGuideline
    ) {
        // localFieldCount tells the base class how many observable fields the subclass watches.
        super(bindingComponent, root, localFieldCount);
        this.bottomGuideline = bottomGuideline;
        this.calculateKhatma = calculateKhatma;
        this.calculateTabs = calculateTabs;
        this.daily = daily;
        this.days = days;
        this.daysContainer = daysContainer;
        this.endGuideline = endGuideline;
        this.excpected = excpected;
        this.excpectedContainer = excpectedContainer;
        this.expectedDays = expectedDays;
        this.expectedDaysText = expectedDaysText;
        this.expectedWerdQuarter = expectedWerdQuarter;
        this.expectedWerdQuarter2 = expectedWerdQuarter2;
        this.expectedWerdText = expectedWerdText;
        this.footerLayout = footerLayout;
        this.fromBackground = fromBackground;
        this.fromContainer = fromContainer;
        this.fromContainerBackground = fromContainerBackground;
        this.fromRrow = fromRrow;
        this.fromTitle = fromTitle;
        this.img = img;
        this.khatmaArrow = khatmaArrow;
        this.khatmaStartName = khatmaStartName;
        this.khatmaStartNameBackground = khatmaStartNameBackground;
        this.khatmaStartNameBackground2 = khatmaStartNameBackground2;
        this.khatmaStartNameTitle = khatmaStartNameTitle;
        this.nestedScrollView = nestedScrollView;
        this.parentLayout = parentLayout;
        this.rangeBarrier = rangeBarrier;
        this.rangeIconBackground = rangeIconBackground;
        this.rangeMinusBackground = rangeMinusBackground;
        this.rangePlusBackground = rangePlusBackground;
        this.rangeRepeatCount = rangeRepeatCount;
        this.rateText = rateText;
        this.selectDays = selectDays;
        this.startGuideline = startGuideline;
        this.toBackground = toBackground;
        this.toContainer = toContainer;
        this.toContainerBackground = toContainerBackground;
        this.toRrow = toRrow;
        this.toTitle = toTitle;
        this.topGuideline = topGuideline;
        this.verticalCenterGuideline = verticalCenterGuideline;
    }

    /**
     * Abstract, so the subclass decides how storing the value updates the views; reading it back
     * goes through getIsExpected.
     */
    public abstract void setIsExpected(@Nullable Boolean IsExpected);

    @Nullable
    public Boolean getIsExpected() {
        return mIsExpected;
    }

    public abstract void setIsNightMode(@Nullable Boolean IsNightMode);

    @Nullable
    public Boolean getIsNightMode() {
        return mIsNightMode;
    }

    /**
     * A null theme number is stored as given, and getThemeNumber returns it without a default.
     */
    public abstract void setThemeNumber(@Nullable Integer ThemeNumber);

    @Nullable
    public Integer getThemeNumber() {
        return mThemeNumber;
    }

    @NonNull
    public static FragmentAddKhatma2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil; with a non-null root and
        // attachToRoot true, the inflated view is added to that root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAddKhatma2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal returning the binding type that belongs to
        // fragment_add_khatma_2.
        return (FragmentAddKhatma2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_khatma_2, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAddKhatma2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAddKhatma2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root's layout parameters from a
        // parent are not applied.
        return (FragmentAddKhatma2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_khatma_2, null, false, component);
    }
    public static FragmentAddKhatma2Binding bind(@NonNull View view) {
        // Intended for a view already inflated from fragment_add_khatma_2; passing the layout id
        // lets the library pick the matching binding class.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAddKhatma2Binding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAddKhatma2Binding) ViewDataBinding.bind(component, view, R.layout.fragment_add_khatma_2);
    }
}
