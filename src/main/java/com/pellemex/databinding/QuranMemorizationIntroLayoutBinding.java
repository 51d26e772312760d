/*
 * Base binding for quran_memorization_intro_layout, exposing fifteen views as public final fields.
 * These are four Guidelines, four ImageViews (among them a close icon and a header), four
 * NewFontTextViews, a MaterialButton, a plain background View and the NestedScrollView root.
 * Callers get an instance through the static bind or inflate methods, which pass this layout id to
 * the library and cast the result. Overloads without a component argument use DataBindingUtil's
 * default. The constructor only stores views that a subclass has already located, in the order of
 * its parameter list.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.pellemex.R;
import com.pellemex.view.NewFontTextView;

public abstract class QuranMemorizationIntroLayoutBinding extends ViewDataBinding {

	@NonNull
	public final Guideline bottomGuideline;
	@NonNull
	public final ImageView closeIcon;
	@NonNull
	public final MaterialButton continueButton;
	@NonNull
	public final NewFontTextView description;
	@NonNull
	public final Guideline endGuideline;
	@NonNull
	public final ImageView header;
	@NonNull
	public final View memorizationBackground;
	@NonNull
	public final NewFontTextView memorizationDescription;
	@NonNull
	public final ImageView memorizationIcon;
	@NonNull
	public final ImageView memorizationNextIcon;
	@NonNull
	public final NewFontTextView memorizationTitle;
	/**
	 * The implementing classes fill this field from mapping slot 0, so it is the layout's root
	 * view.
	 */
	@NonNull
	public final NestedScrollView nestedScrollView;
	@NonNull
	public final Guideline startGuideline;
	@NonNull
	public final NewFontTextView title;
	@NonNull
	public final Guideline topGuideline;

	@Deprecated
	public static QuranMemorizationIntroLayoutBinding bind(@NonNull View root, @Nullable Object component) {
        return (QuranMemorizationIntroLayoutBinding) bind(component, root, R.layout.quran_memorization_intro_layout);
	}
	public static QuranMemorizationIntroLayoutBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
	}

    @NonNull
	public static QuranMemorizationIntroLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

    @Deprecated
	@NonNull
	public static QuranMemorizationIntroLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (QuranMemorizationIntroLayoutBinding) inflateInternal(inflater, R.layout.quran_memorization_intro_layout, root, attachToRoot, component);
	}

    @Deprecated
	@NonNull
	public static QuranMemorizationIntroLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller adds the returned root to a
        // container itself.
        return (QuranMemorizationIntroLayoutBinding) inflateInternal(inflater, R.layout.quran_memorization_intro_layout, null, false, component);
	}

    @NonNull
	public static QuranMemorizationIntroLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

    /**
     * Parameters follow alphabetical order of the field names, and a subclass must pass views in
     * exactly this order. A mismatch fails at the subclass's casts or silently swaps views of the
     * same type, such as the four Guidelines.
     */
    public QuranMemorizationIntroLayoutBinding(Object component, View root, int localFieldCount
        , Guideline bottomGuideline
        , ImageView closeIcon
        , MaterialButton continueButton
        , NewFontTextView description
        , Guideline endGuideline
        , ImageView header
        , View memorizationBackground
        , NewFontTextView memorizationDescription
        , ImageView memorizationIcon
        , ImageView memorizationNextIcon
        , NewFontTextView memorizationTitle
        , NestedScrollView nestedScrollView
        , Guideline startGuideline
        , NewFontTextView title
        , Guideline topGuideline
        ) {
        // localFieldCount is how many observable fields the subclass tracks; both implementations
        // pass 0, so nothing inside the views is observed.
        super(component, root, localFieldCount);
        this.bottomGuideline = bottomGuideline;
        this.closeIcon = closeIcon;
        this.continueButton = continueButton;
        this.description = description;
        this.endGuideline = endGuideline;
        this.header = header;
        this.memorizationBackground = memorizationBackground;
        this.memorizationDescription = memorizationDescription;
        this.memorizationIcon = memorizationIcon;
        this.memorizationNextIcon = memorizationNextIcon;
        this.memorizationTitle = memorizationTitle;
        this.nestedScrollView = nestedScrollView;
        this.startGuideline = startGuideline;
        this.title = title;
        this.topGuideline = topGuideline;
    }
}
