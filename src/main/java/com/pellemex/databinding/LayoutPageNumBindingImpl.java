/*
 * Pushes QuranPagesItemAdapterViewModel values onto the page-number layout's views. Setting the
 * view model raises dirty flag 0x1 and invalidateAll sets 0x2, and both call requestRebind, which
 * later runs executeBindings. executeBindings takes and clears the flags under the lock, reads six
 * values from the view model once, then writes them to both copies of each view, so the paired
 * texts and footer layouts always show the same values. Two plain views at slots 3 and 7 act as
 * separators: they take the separator color and share the hezp visibility.
 */
package com.pellemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutPageNumBindingImpl extends LayoutPageNumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views found only by id, so mapBindings fills every
        // slot from binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.view.View mboundView7;

    public LayoutPageNumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: slot 0 is the root LinearLayout and slots 1 to 8 are its bound descendants,
        // handed to the private constructor as one array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutPageNumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable slots because the view model is read only through plain getters. A
        // change inside it reaches the views only after the view model is set again or
        // invalidateAll is called.
        super(bindingComponent, root, 0
            , (com.pellemex.view.NewFontTextView) bindings[2]
            , (com.pellemex.view.NewFontTextView) bindings[6]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[5]
            , (com.pellemex.view.NewFontTextView) bindings[4]
            , (com.pellemex.view.NewFontTextView) bindings[8]
            );
        // Clears the tags used for mapping. setRootTag then links the root to this binding so the
        // binding can be looked up from the root later.
        this.hezpText.setTag(null);
        this.hezpText2.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.zoomOutFooterInnerLayout.setTag(null);
        this.zoomOutFooterInnerLayout2.setTag(null);
        this.zoomoutQuranPageText.setTag(null);
        this.zoomoutQuranPageText2.setTag(null);
        setRootTag(root);
        // Makes the first pass bind even though no view model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, since flag 0x2 alone satisfies the 0x3 mask in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field holds before
            // the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 59 is the only variable id this layout accepts. Any other id returns false, so the
        // caller can tell that the variable is not used here.
        if (59 == variableId) {
            setQuranPagesItemAdapterViewModel((com.pellemex.mvvm.viewmodels.quran.QuranPagesItemAdapterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setQuranPagesItemAdapterViewModel(@Nullable com.pellemex.mvvm.viewmodels.quran.QuranPagesItemAdapterViewModel QuranPagesItemAdapterViewModel) {
        this.mQuranPagesItemAdapterViewModel = QuranPagesItemAdapterViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told about the change first, then a rebind is scheduled. A
        // null view model is accepted and resets the views to the defaults below on the next pass.
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so no field change can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock. A setter that runs during the pass
            // raises a fresh flag and gets another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model is null: both texts become null, colors 0
        // (fully transparent), visibility 0 (View.VISIBLE) and footer backgrounds null.
        int quranPagesItemAdapterViewModelSeparatorColor = 0;
        int quranPagesItemAdapterViewModelHezpVisibility = 0;
        com.pellemex.mvvm.viewmodels.quran.QuranPagesItemAdapterViewModel quranPagesItemAdapterViewModel = mQuranPagesItemAdapterViewModel;
        int quranPagesItemAdapterViewModelTextColorBlackInDayModePageNumber = 0;
        android.graphics.drawable.Drawable quranPagesItemAdapterViewModelRoundedBeigBackgroundLargeTafseerTargma = null;
        java.lang.String quranPagesItemAdapterViewModelHezpPage = null;
        java.lang.String quranPagesItemAdapterViewModelPage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (quranPagesItemAdapterViewModel != null) {
                    // read quranPagesItemAdapterViewModel.textColorBlackInDayModePageNumber
                    quranPagesItemAdapterViewModelTextColorBlackInDayModePageNumber = quranPagesItemAdapterViewModel.getTextColorBlackInDayModePageNumber();
                    // read quranPagesItemAdapterViewModel.roundedBeigBackgroundLargeTafseerTargma
                    quranPagesItemAdapterViewModelRoundedBeigBackgroundLargeTafseerTargma = quranPagesItemAdapterViewModel.getRoundedBeigBackgroundLargeTafseerTargma();
                    // read quranPagesItemAdapterViewModel.page
                    quranPagesItemAdapterViewModelPage = quranPagesItemAdapterViewModel.getPage();
                    // read quranPagesItemAdapterViewModel.hezpPage
                    quranPagesItemAdapterViewModelHezpPage = quranPagesItemAdapterViewModel.getHezpPage();
                    // read quranPagesItemAdapterViewModel.hezpVisibility
                    quranPagesItemAdapterViewModelHezpVisibility = quranPagesItemAdapterViewModel.getHezpVisibility();
                    // read quranPagesItemAdapterViewModel.separatorColor
                    quranPagesItemAdapterViewModelSeparatorColor = quranPagesItemAdapterViewModel.getSeparatorColor();
                }
        }
        // Uses the same mask as the read step, so either flag rewrites all views together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hezpText, quranPagesItemAdapterViewModelHezpPage);
            this.hezpText.setTextColor(quranPagesItemAdapterViewModelTextColorBlackInDayModePageNumber);
            this.hezpText.setVisibility(quranPagesItemAdapterViewModelHezpVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hezpText2, quranPagesItemAdapterViewModelHezpPage);
            this.hezpText2.setTextColor(quranPagesItemAdapterViewModelTextColorBlackInDayModePageNumber);
            this.hezpText2.setVisibility(quranPagesItemAdapterViewModelHezpVisibility);
            // convertColorToDrawable wraps the int in a ColorDrawable, so each separator shows a
            // solid color. With a null view model, color 0 makes it transparent.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, androidx.databinding.adapters.Converters.convertColorToDrawable(quranPagesItemAdapterViewModelSeparatorColor));
            // The separators reuse hezpVisibility, so they hide and show together with the hezp
            // texts.
            this.mboundView3.setVisibility(quranPagesItemAdapterViewModelHezpVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView7, androidx.databinding.adapters.Converters.convertColorToDrawable(quranPagesItemAdapterViewModelSeparatorColor));
            this.mboundView7.setVisibility(quranPagesItemAdapterViewModelHezpVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.zoomOutFooterInnerLayout, quranPagesItemAdapterViewModelRoundedBeigBackgroundLargeTafseerTargma);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.zoomOutFooterInnerLayout2, quranPagesItemAdapterViewModelRoundedBeigBackgroundLargeTafseerTargma);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zoomoutQuranPageText, quranPagesItemAdapterViewModelPage);
            this.zoomoutQuranPageText.setTextColor(quranPagesItemAdapterViewModelTextColorBlackInDayModePageNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zoomoutQuranPageText2, quranPagesItemAdapterViewModelPage);
            this.zoomoutQuranPageText2.setTextColor(quranPagesItemAdapterViewModelTextColorBlackInDayModePageNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): quranPagesItemAdapterViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
