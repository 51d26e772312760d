/*
 * Declares the view fields and the inflate and bind entry points for the bookmark row layout,
 * leaving setViewModel to a concrete subclass. Each static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.bookmarks_list_row, and
 * the data binding library picks the matching binding class. The constructor keeps the view
 * references it is given as final fields.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellemex.R;
import com.pellemex.mvvm.viewmodels.quran.BookmarksViewModel;
import com.pellemex.view.NewFontTextView;

public abstract class BookmarksListRowBinding extends ViewDataBinding {

    @NonNull
    public final ImageView arrowImageView;

    @NonNull
    public final NewFontTextView ayaNumber;

    @NonNull
    public final ImageView bookmarksListRowRemoveIm;

    @NonNull
    public final View line;

    @NonNull
    public final NewFontTextView pageNumber;

    @NonNull
    public final ConstraintLayout parent;

    @NonNull
    public final NewFontTextView suraName;

    @NonNull
    public final NewFontTextView verseTxt;

    @Bindable
    protected BookmarksViewModel mViewModel;

    public BookmarksListRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView arrowImageView, NewFontTextView ayaNumber, ImageView bookmarksListRowRemoveIm,
        View line, NewFontTextView pageNumber, ConstraintLayout parent,
        NewFontTextView suraName, NewFontTextView verseTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowImageView = arrowImageView;
        this.ayaNumber = ayaNumber;
        this.bookmarksListRowRemoveIm = bookmarksListRowRemoveIm;
        this.line = line;
        this.pageNumber = pageNumber;
        this.parent = parent;
        this.suraName = suraName;
        this.verseTxt = verseTxt;
    }

    /**
     * The implementation stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable BookmarksViewModel viewModel);

    @Nullable
    public BookmarksViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component. When attachToRoot is false, root only supplies layout
     * parameters and the returned row is not yet added to it.
     */
    @NonNull
    public static BookmarksListRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent: root is null and nothing is attached.
     */
    @NonNull
    public static BookmarksListRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * bindingComponent may be null; it is passed through to inflateInternal unchanged.
     */
    @NonNull
    @Deprecated
    public static BookmarksListRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<BookmarksListRowBinding>inflateInternal(inflater, R.layout.bookmarks_list_row, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static BookmarksListRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<BookmarksListRowBinding>inflateInternal(inflater, R.layout.bookmarks_list_row, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds an already inflated view, which must be the root of the bookmark row layout, using the
     * default component.
     */
    public static BookmarksListRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result is cast to this type, so it must come from the bookmarks_list_row layout.
     */
    @Deprecated
    public static BookmarksListRowBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (BookmarksListRowBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.bookmarks_list_row);
    }
}
