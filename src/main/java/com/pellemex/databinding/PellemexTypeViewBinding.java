/*
 * Declares the shared base of the pellemex_type_view bindings: four public view fields set once by
 * the constructor, plus static factories that either inflate the layout or bind an existing view.
 * Each overload without a component fills in DataBindingUtil's default one, and each casts the
 * base library's result to this type.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.pellemex.R;
import com.pellemex.view.NewFontTextView;

/**
 * Base for the pellemex_type_view layout, holding the card, icon, text and arrow views. Each
 * subclass decides which bindings slot fills each field.
 */
public abstract class PellemexTypeViewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView pellemexTypeArrowIv;
    @NonNull
    public final MaterialCardView pellemexTypeCard;
    @NonNull
    public final ImageView pellemexTypeIconIv;
    @NonNull
    public final NewFontTextView pellemexTypeTv;

    /**
     * Each view argument is stored as given in its final field. _localFieldCount goes to the base
     * class as the number of observed fields the subclass uses.
     */
    public PellemexTypeViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView pellemexTypeArrowIv, MaterialCardView pellemexTypeCard, ImageView pellemexTypeIconIv, NewFontTextView pellemexTypeTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pellemexTypeArrowIv = pellemexTypeArrowIv;
        this.pellemexTypeCard = pellemexTypeCard;
        this.pellemexTypeIconIv = pellemexTypeIconIv;
        this.pellemexTypeTv = pellemexTypeTv;
    }

    /**
     * With a parent and attachToRoot false, the parent only supplies layout parameters, as with
     * LayoutInflater.inflate.
     */
    @NonNull
    public static PellemexTypeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PellemexTypeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PellemexTypeViewBinding) inflateInternal(inflater, R.layout.pellemex_type_view, root, attachToRoot, component);
    }

    /**
     * No parent is given, so layout parameters declared on the layout's root are not applied until
     * the caller adds the view to a parent.
     */
    @NonNull
    public static PellemexTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PellemexTypeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (PellemexTypeViewBinding) inflateInternal(inflater, R.layout.pellemex_type_view, null, false, component);
    }

    /**
     * The view must be the root of a pellemex_type_view layout, and the cast yields the matching
     * subclass.
     */
    public static PellemexTypeViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PellemexTypeViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base library which layout, and so which binding, the view
        // belongs to.
        return (PellemexTypeViewBinding)bind(component, view, R.layout.pellemex_type_view);
    }
}
