/*
 * Declares the abstract binding for the popup_ayah_feature layout. It holds final references to
 * the layout's views, most of them paired with a twin whose name ends in Land, plus one bindable
 * AyahOptionViewModel. Callers get an instance through the static inflate or bind methods. Each of
 * these passes the layout id to a ViewDataBinding call, using the default binding component unless
 * one is given. A concrete subclass supplies setViewModel, while getViewModel returns the stored
 * field.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.divider.MaterialDivider;
import com.pellemex.R;
import com.pellemex.mvvm.viewmodels.quran.AyahOptionViewModel;
import com.pellemex.view.NewFontTextView;

public abstract class PopupAyahFeatureBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected AyahOptionViewModel mViewModel;
    // views
    @NonNull
    public final NewFontTextView audioTv;
    /**
     * Every view field except divider3 has a twin with the Land suffix, and both members of each
     * pair are held as separate non-null fields.
     */
    @NonNull
    public final NewFontTextView audioTvLand;
    @NonNull
    public final NewFontTextView bookmarkTv;
    @NonNull
    public final NewFontTextView bookmarkTvLand;
    @NonNull
    public final NewFontTextView bookmarkedTv;
    @NonNull
    public final NewFontTextView bookmarkedTvLand;
    @NonNull
    public final AppCompatImageView bottomArrow;
    @NonNull
    public final AppCompatImageView bottomArrowLand;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ConstraintLayout containerLand;
    @NonNull
    public final MaterialDivider divider1;
    @NonNull
    public final MaterialDivider divider1Land;
    @NonNull
    public final MaterialDivider divider2;
    @NonNull
    public final MaterialDivider divider2Land;
    @NonNull
    public final MaterialDivider divider3;
    @NonNull
    public final MaterialDivider divider6;
    @NonNull
    public final MaterialDivider divider6Land;
    @NonNull
    public final CardView featuresCard;
    @NonNull
    public final CardView featuresCardLand;
    @NonNull
    public final LinearLayout featuresContainer;
    @NonNull
    public final LinearLayout featuresContainerLand;
    @NonNull
    public final LinearLayout featuresContent;
    @NonNull
    public final LinearLayout featuresContentLand;
    @NonNull
    public final NewFontTextView meaningTv;
    @NonNull
    public final NewFontTextView meaningTvLand;
    @NonNull
    public final LinearLayout parent;
    @NonNull
    public final LinearLayout parentLand;
    @NonNull
    public final NewFontTextView shareTv;
    @NonNull
    public final NewFontTextView shareTvLand;
    @NonNull
    public final NewFontTextView tfseerTv;
    @NonNull
    public final NewFontTextView tfseerTvLand;
    @NonNull
    public final AppCompatImageView topArrow;
    @NonNull
    public final AppCompatImageView topArrowLand;
    @NonNull
    public final NewFontTextView translateTv;
    @NonNull
    public final NewFontTextView translateTvLand;

    /**
     * Each view passed in is stored as is. The argument order must match the caller's, because
     * many parameters share a type, so a swap would still compile.
     */
    public PopupAyahFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount, NewFontTextView audioTv,
            NewFontTextView audioTvLand, NewFontTextView bookmarkTv, NewFontTextView bookmarkTvLand,
            NewFontTextView bookmarkedTv, NewFontTextView bookmarkedTvLand, AppCompatImageView bottomArrow,
            AppCompatImageView bottomArrowLand, ConstraintLayout container, ConstraintLayout containerLand,
            MaterialDivider divider1, MaterialDivider divider1Land, MaterialDivider divider2,
            MaterialDivider divider2Land, MaterialDivider divider3, MaterialDivider divider6,
            MaterialDivider divider6Land, CardView featuresCard, CardView featuresCardLand,
            LinearLayout featuresContainer, LinearLayout featuresContainerLand, LinearLayout featuresContent,
            LinearLayout featuresContentLand, NewFontTextView meaningTv, NewFontTextView meaningTvLand,
            LinearLayout parent, LinearLayout parentLand, NewFontTextView shareTv, NewFontTextView shareTvLand,
            NewFontTextView tfseerTv, NewFontTextView tfseerTvLand, AppCompatImageView topArrow,
            AppCompatImageView topArrowLand, NewFontTextView translateTv, NewFontTextView translateTvLand) {
        // _localFieldCount is handed to the base class, which sizes its table of observed fields
        // from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.audioTv = audioTv;
        this.audioTvLand = audioTvLand;
        this.bookmarkTv = bookmarkTv;
        this.bookmarkTvLand = bookmarkTvLand;
        this.bookmarkedTv = bookmarkedTv;
        this.bookmarkedTvLand = bookmarkedTvLand;
        this.bottomArrow = bottomArrow;
        this.bottomArrowLand = bottomArrowLand;
        this.container = container;
        this.containerLand = containerLand;
        this.divider1 = divider1;
        this.divider1Land = divider1Land;
        this.divider2 = divider2;
        this.divider2Land = divider2Land;
        this.divider3 = divider3;
        this.divider6 = divider6;
        this.divider6Land = divider6Land;
        this.featuresCard = featuresCard;
        this.featuresCardLand = featuresCardLand;
        this.featuresContainer = featuresContainer;
        this.featuresContainerLand = featuresContainerLand;
        this.featuresContent = featuresContent;
        this.featuresContentLand = featuresContentLand;
        this.meaningTv = meaningTv;
        this.meaningTvLand = meaningTvLand;
        this.parent = parent;
        this.parentLand = parentLand;
        this.shareTv = shareTv;
        this.shareTvLand = shareTvLand;
        this.tfseerTv = tfseerTv;
        this.tfseerTvLand = tfseerTvLand;
        this.topArrow = topArrow;
        this.topArrowLand = topArrowLand;
        this.translateTv = translateTv;
        this.translateTvLand = translateTvLand;
    }

        /**
         * The concrete binding implements this method; the parameter is nullable.
         */
        public abstract void setViewModel(@Nullable AyahOptionViewModel ViewModel);

    @Nullable
    public AyahOptionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PopupAyahFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupAyahFeatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupAyahFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupAyahFeatureBinding>inflateInternal(inflater, R.layout.popup_ayah_feature, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static PopupAyahFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the returned root is detached, and the caller
        // must add it to a view tree.
        return ViewDataBinding.<PopupAyahFeatureBinding>inflateInternal(inflater, R.layout.popup_ayah_feature, null, false, component);
    }
    public static PopupAyahFeatureBinding bind(@NonNull View view) {
        // For a view that was already inflated from popup_ayah_feature.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupAyahFeatureBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the returned binding belongs to this layout, which holds when the view
        // came from R.layout.popup_ayah_feature.
        return (PopupAyahFeatureBinding)bind(component, view, R.layout.popup_ayah_feature);
    }
}
