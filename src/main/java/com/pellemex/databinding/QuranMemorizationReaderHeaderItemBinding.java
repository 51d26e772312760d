/*
 * Declares the abstract binding for the reader header item. It holds the single header text view
 * and three bindable variables: night mode, category and app language; the generated subclass
 * supplies the setters. Every static inflate and bind method resolves to the
 * quran_memorization_reader_header_item layout. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellemex.R;
import com.pellemex.mvvm.data.model.QuranVoiceCategory;

public abstract class QuranMemorizationReaderHeaderItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.pellemex.view.NewFontTextView header;
    @Bindable
    protected java.lang.Boolean mIsNightMode;
    @Bindable
    protected QuranVoiceCategory mCategory;
    @Bindable
    protected java.lang.Integer mAppLanguage;
    /**
     * The subclass resolves the header view from the inflated layout and passes it in.
     * _localFieldCount is the number of observable fields that the subclass tracks.
     */
    public QuranMemorizationReaderHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.pellemex.view.NewFontTextView header) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
    }
    /**
     * The shown implementation stores the value, marks it dirty and requests a rebind. Each getter
     * here only returns the last stored value, which may be null.
     */
    public abstract void setIsNightMode(@Nullable java.lang.Boolean IsNightMode);

    @Nullable
    public java.lang.Boolean getIsNightMode() {
        return mIsNightMode;
    }

    public abstract void setCategory(@Nullable QuranVoiceCategory Category);

    @Nullable
    public QuranVoiceCategory getCategory() {
        return mCategory;
    }

    public abstract void setAppLanguage(@Nullable java.lang.Integer appLanguage);

    @Nullable
    public java.lang.Integer getAppLanguage() {
        return mAppLanguage;
    }

    @NonNull
    public static QuranMemorizationReaderHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QuranMemorizationReaderHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static QuranMemorizationReaderHeaderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static QuranMemorizationReaderHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Uses the layout id directly, so all overloads end up with the same binding type.
        return ViewDataBinding.<QuranMemorizationReaderHeaderItemBinding>inflateInternal(inflater, R.layout.quran_memorization_reader_header_item, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static QuranMemorizationReaderHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<QuranMemorizationReaderHeaderItemBinding>inflateInternal(inflater, R.layout.quran_memorization_reader_header_item, null, false, component);
    }
    @Deprecated
    public static QuranMemorizationReaderHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (QuranMemorizationReaderHeaderItemBinding)bind(component, view, R.layout.quran_memorization_reader_header_item);
    }
}
