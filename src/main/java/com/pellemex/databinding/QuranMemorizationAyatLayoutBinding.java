/*
 * Base binding for the quran_memorization_ayat_layout layout, holding four views as public final
 * fields: a title, a horizontal line, a RecyclerView list and the ConstraintLayout root. The
 * static bind and inflate methods pass this layout id to the library's bind or inflateInternal and
 * cast the result to this type. The overloads without a component argument use DataBindingUtil's
 * default component. The constructor only stores views that a concrete subclass has already
 * located and passed in.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellemex.R;
import com.pellemex.view.NewFontTextView;

public abstract class QuranMemorizationAyatLayoutBinding extends ViewDataBinding {

	@NonNull
	public final View horizontalLine;
	@NonNull
	public final RecyclerView list;
	@NonNull
	public final ConstraintLayout parentLayout;
	@NonNull
	public final NewFontTextView title;

	@Deprecated
	public static QuranMemorizationAyatLayoutBinding bind(@NonNull View root, @Nullable Object component) {
        // Hands the component on as an untyped Object; the overload below supplies the default
        // component for callers that have none.
        return (QuranMemorizationAyatLayoutBinding) bind(component, root, R.layout.quran_memorization_ayat_layout);
	}
	public static QuranMemorizationAyatLayoutBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
	}

    @NonNull
	public static QuranMemorizationAyatLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

    @Deprecated
	@NonNull
	public static QuranMemorizationAyatLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (QuranMemorizationAyatLayoutBinding) inflateInternal(inflater, R.layout.quran_memorization_ayat_layout, root, attachToRoot, component);
	}

    @Deprecated
	@NonNull
	public static QuranMemorizationAyatLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller must add the returned root to
        // a container itself.
        return (QuranMemorizationAyatLayoutBinding) inflateInternal(inflater, R.layout.quran_memorization_ayat_layout, null, false, component);
	}

    @NonNull
	public static QuranMemorizationAyatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

    /**
     * localFieldCount is how many observable fields the subclass tracks; the Impl passes 0. The
     * views must arrive in this exact parameter order.
     */
    public QuranMemorizationAyatLayoutBinding(Object component, View root, int localFieldCount
        , View horizontalLine
        , RecyclerView list
        , ConstraintLayout parentLayout
        , NewFontTextView title
        ) {
        super(component, root, localFieldCount);
        this.horizontalLine = horizontalLine;
        this.list = list;
        this.parentLayout = parentLayout;
        this.title = title;
    }
}
