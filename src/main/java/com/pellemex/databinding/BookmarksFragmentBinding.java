/*
 * Abstract binding for the bookmarks_fragment layout. It holds a final reference to each named
 * view and a bindable bookmarks view model, and offers the static inflate and bind entry points.
 * The constructor only stores the views a subclass passes in, so each argument must line up with
 * the field it is assigned to. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call into
 * ViewDataBinding with R.layout.bookmarks_fragment and cast the result to this type.
 */
package com.pellemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pellemex.R;
import com.pellemex.mvvm.viewmodels.quran.BookmarksViewModel;
import com.pellemex.view.NewFontTextView;

public abstract class BookmarksFragmentBinding extends ViewDataBinding {
    @NonNull
    public final NewFontTextView activateTextView;
    @NonNull
    public final ImageView arrowImageView;
    @NonNull
    public final ImageView ayaHeaderImageView;
    @NonNull
    public final NewFontTextView ayaNumber;
    @NonNull
    public final LinearLayout bookmarksFragDate;
    @NonNull
    public final LinearLayout bookmarksFragPellemex;
    @NonNull
    public final ImageView bookmarksListRowRemoveIm;
    @NonNull
    public final LinearLayout byDate;
    @NonNull
    public final LinearLayout byPellemex;
    @NonNull
    public final ComposeView composeViewBanner;
    @NonNull
    public final ImageView fragmentBookmarksBackIm;
    @NonNull
    public final ImageView fragmentBookmarksDeleteAllIm;
    @NonNull
    public final NewFontTextView indexFragChaptersTv;
    @NonNull
    public final ViewPager indexFragIndexPager;
    @NonNull
    public final NewFontTextView indexFragSowarTv;
    @NonNull
    public final CardView khatmaParent;
    @NonNull
    public final FrameLayout khatmaRowContainer;
    @NonNull
    public final LinearLayout mainLayout;
    @NonNull
    public final NewFontTextView pageNumber;
    @NonNull
    public final LinearLayout parent;
    @NonNull
    public final ImageView prevArrowImageView;
    @NonNull
    public final ImageView prevAyaHeaderImageView;
    @NonNull
    public final NewFontTextView prevAyaNumber;
    @NonNull
    public final ImageView prevBookmarksListRowRemoveIm;
    @NonNull
    public final LinearLayout prevKhatmaLayout;
    @NonNull
    public final NewFontTextView prevKhatmaName;
    @NonNull
    public final CardView prevKhatmaParent;
    @NonNull
    public final NewFontTextView prevPageNumber;
    @NonNull
    public final NewFontTextView prevSuraName;
    @NonNull
    public final NewFontTextView prevVerseTxt;
    @NonNull
    public final NewFontTextView suraName;
    @NonNull
    public final NewFontTextView textView2;
    @NonNull
    public final NewFontTextView verseTxt;
    /**
     * Protected so that a subclass's setViewModel can store the model. getViewModel only reads it
     * back, so it is null until something has assigned it.
     */
    @Bindable
    protected BookmarksViewModel mViewModel;

    /**
     * _localFieldCount is passed to ViewDataBinding unchanged. It sets how many observable slots
     * the subclass may register. The remaining parameters follow the alphabetical order of the
     * fields.
     */
    public BookmarksFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, NewFontTextView activateTextView,
        ImageView arrowImageView, ImageView ayaHeaderImageView, NewFontTextView ayaNumber,
        LinearLayout bookmarksFragDate, LinearLayout bookmarksFragPellemex,
        ImageView bookmarksListRowRemoveIm, LinearLayout byDate, LinearLayout byPellemex,
        ComposeView composeViewBanner, ImageView fragmentBookmarksBackIm,
        ImageView fragmentBookmarksDeleteAllIm, NewFontTextView indexFragChaptersTv, ViewPager indexFragIndexPager,
        NewFontTextView indexFragSowarTv, CardView khatmaParent, FrameLayout khatmaRowContainer,
        LinearLayout mainLayout, NewFontTextView pageNumber, LinearLayout parent,
        ImageView prevArrowImageView, ImageView prevAyaHeaderImageView, NewFontTextView prevAyaNumber,
        ImageView prevBookmarksListRowRemoveIm, LinearLayout prevKhatmaLayout,
        NewFontTextView prevKhatmaName, CardView prevKhatmaParent, NewFontTextView prevPageNumber,
        NewFontTextView prevSuraName, NewFontTextView prevVerseTxt, NewFontTextView suraName,
        NewFontTextView textView2, NewFontTextView verseTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each view is stored exactly as given. Nothing here checks the @NonNull contract, so a
        // wrong argument order would only surface as a mismatched or wrongly typed view later.
        this.activateTextView = activateTextView;
        this.arrowImageView = arrowImageView;
        this.ayaHeaderImageView = ayaHeaderImageView;
        this.ayaNumber = ayaNumber;
        this.bookmarksFragDate = bookmarksFragDate;
        this.bookmarksFragPellemex = bookmarksFragPellemex;
        this.bookmarksListRowRemoveIm = bookmarksListRowRemoveIm;
        this.byDate = byDate;
        this.byPellemex = byPellemex;
        this.composeViewBanner = composeViewBanner;
        this.fragmentBookmarksBackIm = fragmentBookmarksBackIm;
        this.fragmentBookmarksDeleteAllIm = fragmentBookmarksDeleteAllIm;
        this.indexFragChaptersTv = indexFragChaptersTv;
        this.indexFragIndexPager = indexFragIndexPager;
        this.indexFragSowarTv = indexFragSowarTv;
        this.khatmaParent = khatmaParent;
        this.khatmaRowContainer = khatmaRowContainer;
        this.mainLayout = mainLayout;
        this.pageNumber = pageNumber;
        this.parent = parent;
        this.prevArrowImageView = prevArrowImageView;
        this.prevAyaHeaderImageView = prevAyaHeaderImageView;
        this.prevAyaNumber = prevAyaNumber;
        this.prevBookmarksListRowRemoveIm = prevBookmarksListRowRemoveIm;
        this.prevKhatmaLayout = prevKhatmaLayout;
        this.prevKhatmaName = prevKhatmaName;
        this.prevKhatmaParent = prevKhatmaParent;
        this.prevPageNumber = prevPageNumber;
        this.prevSuraName = prevSuraName;
        this.prevVerseTxt = prevVerseTxt;
        this.suraName = suraName;
        this.textView2 = textView2;
        this.verseTxt = verseTxt;
    }

    /**
     * Abstract because storing the model and scheduling a rebind depend on the concrete binding's
     * dirty flags.
     */
    public abstract void setViewModel(@Nullable BookmarksViewModel viewModel);

    @Nullable
    public BookmarksViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static BookmarksFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root. With false, root only
        // supplies layout parameters, and the caller adds the returned root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BookmarksFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the layout's root parameters are not
        // resolved against a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static BookmarksFragmentBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated from bookmarks_fragment instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BookmarksFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // The component may be null; it is passed through unchanged to inflateInternal along with
        // the fixed layout id.
        return ViewDataBinding.<BookmarksFragmentBinding>inflateInternal(inflater, R.layout.bookmarks_fragment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static BookmarksFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the overload above, with root fixed to null and attachToRoot fixed to false.
        return ViewDataBinding.<BookmarksFragmentBinding>inflateInternal(inflater, R.layout.bookmarks_fragment, null, false, component);
    }

    @Deprecated
    public static BookmarksFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view belonging to bookmarks_fragment, since the layout id passed
        // to bind decides which binding is created.
        return (BookmarksFragmentBinding)bind(component, view, R.layout.bookmarks_fragment);
    }
}
