/*
 * Declares the public binding for the fragment_readers_surah_audio layout, with four final view
 * references, a bindable reader name, and static inflate and bind factories. Factories without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated component
 * overloads. Those overloads call ViewDataBinding.inflateInternal or bind with this layout's id. A
 * concrete subclass implements setReaderName and writes the name into the views.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellemex.scrollIndicator.indicator.PinnedHeaderListView;
import com.pellemex.view.NewFontTextView;

public abstract class FragmentReadersSurahAudioBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected String mReaderName;

    /**
     * Each view reference is assigned once by the constructor from the mapped layout.
     */
    @NonNull
    public final AppCompatImageView backBeigBackground;

    @NonNull
    public final NewFontTextView header;

    @NonNull
    public final AppCompatImageView searchIcon;

    @NonNull
    public final PinnedHeaderListView surahList;

    /**
     * Subclasses pass views already cast from the inflated layout. _localFieldCount is the number
     * of observable fields the binding tracks.
     */
    public FragmentReadersSurahAudioBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView backBeigBackground
        , NewFontTextView header
        , AppCompatImageView searchIcon
        , PinnedHeaderListView surahList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBeigBackground = backBeigBackground;
        this.header = header;
        this.searchIcon = searchIcon;
        this.surahList = surahList;
    }
    //getters
    @Nullable
    public String getReaderName() {
        // Returns the last value given to setReaderName, which is null until one is set.
        return mReaderName;
    }

    //setters
    public abstract void setReaderName(@Nullable String ReaderName);

    /**
     * attachToRoot follows LayoutInflater rules, so when it is true the inflated view is added to
     * root.
     */
    @NonNull
    public static FragmentReadersSurahAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentReadersSurahAudioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view that is already inflated, using the default component.
     */
    public static FragmentReadersSurahAudioBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentReadersSurahAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixed here is what ties these factories to this binding type.
        return ViewDataBinding.<FragmentReadersSurahAudioBinding>inflateInternal(inflater, com.pellemex.R.layout.fragment_readers_surah_audio, viewGroup, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentReadersSurahAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentReadersSurahAudioBinding>inflateInternal(inflater, com.pellemex.R.layout.fragment_readers_surah_audio, null, false, component);
    }
    @Deprecated
    public static FragmentReadersSurahAudioBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding returned for the view is cast to this type.
        return (FragmentReadersSurahAudioBinding)bind(component, view, com.pellemex.R.layout.fragment_readers_surah_audio);
    }
}
