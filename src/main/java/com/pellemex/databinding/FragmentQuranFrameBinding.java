/*
 * Exposes the four views of the fragment_quran_frame layout as final fields: a loading control,
 * the ConstraintLayout parent, a RecyclerView of pages and a ViewFlipper. It also provides static
 * bind and inflate entry points. The short overloads fetch DataBindingUtil's default component and
 * forward it to the deprecated overloads, which pass the fixed layout id to ViewDataBinding's bind
 * or inflateInternal. That machinery builds the concrete binding and calls the constructor below
 * with the views it located. The layout declares no variables, so this class holds no bindable
 * state.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellemex.R;
import com.pellemex.control_pellemex.LoadingControl;

public abstract class FragmentQuranFrameBinding extends ViewDataBinding {
    @NonNull
    public final LoadingControl loading;
    @NonNull
    public final ConstraintLayout parentView;
    @NonNull
    public final RecyclerView quranPagesList;
    @NonNull
    public final ViewFlipper viewFlipper;

    /**
     * Receives views already found in the inflated tree by the concrete binding; _localFieldCount
     * is the number of observable fields tracked and is passed to ViewDataBinding unchanged.
     */
    public FragmentQuranFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LoadingControl loading, ConstraintLayout parentView, RecyclerView quranPagesList, ViewFlipper viewFlipper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loading = loading;
        this.parentView = parentView;
        this.quranPagesList = quranPagesList;
        this.viewFlipper = viewFlipper;
    }

    /**
     * Wraps a view tree that is already inflated, using the default component, which is null
     * unless one was registered through DataBindingUtil.setDefaultComponent.
     */
    public static FragmentQuranFrameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentQuranFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentQuranFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static com.pellemex.databinding.FragmentQuranFrameBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id is fixed here, so the view passed in is expected to be the root of
        // fragment_quran_frame.
        return (com.pellemex.databinding.FragmentQuranFrameBinding) bind(component, view, R.layout.fragment_quran_frame);
    }
    @Deprecated
    @NonNull
    public static com.pellemex.databinding.FragmentQuranFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the tree in the returned
        // binding is left detached.
        return (com.pellemex.databinding.FragmentQuranFrameBinding) inflateInternal(inflater, R.layout.fragment_quran_frame, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static com.pellemex.databinding.FragmentQuranFrameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the inflated tree gets no parent layout params and
        // stays detached.
        return (com.pellemex.databinding.FragmentQuranFrameBinding) inflateInternal(inflater, R.layout.fragment_quran_frame, null, false, component);
    }
}
