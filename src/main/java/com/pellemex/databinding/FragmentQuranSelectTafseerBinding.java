/*
 * Exposes the four views of the fragment_quran_select_tafseer layout as final fields: a back
 * image, the ConstraintLayout parent, a RecyclerView and a title text view. It also provides
 * static bind and inflate entry points. The short overloads fetch DataBindingUtil's default
 * component and forward it to the deprecated overloads, which pass the fixed layout id to
 * ViewDataBinding's bind or inflateInternal. That machinery builds the concrete binding, which
 * calls the constructor with the located views. The layout declares no variables.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellemex.R;
import com.pellemex.view.NewFontTextView;

public abstract class FragmentQuranSelectTafseerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ConstraintLayout parent;
    @NonNull
    public final RecyclerView tfaseerRv;
    @NonNull
    public final NewFontTextView titleTv;

    /**
     * Receives views already found in the inflated tree, in this parameter order; _localFieldCount
     * is passed to ViewDataBinding unchanged.
     */
    public FragmentQuranSelectTafseerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgBack, ConstraintLayout parent, RecyclerView tfaseerRv, NewFontTextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.parent = parent;
        this.tfaseerRv = tfaseerRv;
        this.titleTv = titleTv;
    }

    /**
     * Wraps an existing view tree using the default component, which is null unless one was
     * registered through DataBindingUtil.setDefaultComponent.
     */
    public static FragmentQuranSelectTafseerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout params.
     */
    @NonNull
    public static FragmentQuranSelectTafseerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the tree stays detached.
     */
    @NonNull
    public static FragmentQuranSelectTafseerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static com.pellemex.databinding.FragmentQuranSelectTafseerBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id is fixed, so the view is expected to be the root of
        // fragment_quran_select_tafseer.
        return (com.pellemex.databinding.FragmentQuranSelectTafseerBinding) bind(component, view,
                R.layout.fragment_quran_select_tafseer);
    }

    @Deprecated
    @NonNull
    public static com.pellemex.databinding.FragmentQuranSelectTafseerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated tree is added to root.
        return (com.pellemex.databinding.FragmentQuranSelectTafseerBinding) inflateInternal(inflater,
                R.layout.fragment_quran_select_tafseer, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static com.pellemex.databinding.FragmentQuranSelectTafseerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false leave the tree detached, with no parent layout params.
        return (com.pellemex.databinding.FragmentQuranSelectTafseerBinding) inflateInternal(inflater,
                R.layout.fragment_quran_select_tafseer, null, false, component);
    }
}
