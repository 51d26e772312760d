/*
 * Concrete binding for quran_aya_page_view that copies a page view model's text, text color and
 * click handler into the views. Setting the model sets dirty bit 0x1 and requests a rebind, and
 * the constructor calls invalidateAll, which sets 0x2 for the first pass. executeBindings takes
 * and clears the bits under the lock. When the model is non-null, it reads page, quranTextColor
 * and a cached click listener from it. It then sets the text on quranPageText, the color on both
 * text views and the listener on quranTextContainer.
 */
package com.pellemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellemex.R;
import com.pellemex.mvvm.viewmodels.quran.QuranPagesAyaItemAdapterViewModel;

public class QuranAyaPageViewBindingImpl extends QuranAyaPageViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only slots 4 and 5 come from ids. Slots 0 to 3 (the scroll root, the container and both text
     * views) are found through their binding tags, which the constructor then clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hamesh_container_RL, 4);
        sViewsWithIds.put(R.id.view_separator, 5);
    }

    /**
     * Created on first use and reused on every rebind, with setValue swapping the model it
     * forwards clicks to.
     */
    private OnClickListenerImpl mQuranPagesItemAdapterViewModelOnTimeClickAndroidViewViewOnClickListener;
    /**
     * -1 sets every bit, so a bind is pending from construction.
     */
    private long mDirtyFlags = -1L;

    public QuranAyaPageViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots, one per view field including the root ScrollView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private QuranAyaPageViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.ScrollView) bindings[0]
                , (com.pellemex.view.QuranTextView) bindings[3]
                , (com.pellemex.view.QuranTextView) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (android.view.View) bindings[5]
        );
        this.pageScroll.setTag(null);
        this.quranPageText.setTag(null);
        this.quranText.setTag(null);
        this.quranTextContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 test in executeBindings, so every bound view property
                // is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 59 is the only variable id routed to setQuranPagesItemAdapterViewModel, and other ids
        // return false. A value of another type throws ClassCastException at the cast.
        if (59 == variableId) {
            setQuranPagesItemAdapterViewModel((com.pellemex.mvvm.viewmodels.quran.QuranPagesAyaItemAdapterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuranPagesItemAdapterViewModel(@Nullable QuranPagesAyaItemAdapterViewModel QuranPagesItemAdapterViewModel) {
        this.mQuranPagesItemAdapterViewModel = QuranPagesItemAdapterViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property 59 is announced before the rebind is requested.
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are snapshotted and cleared under the lock, so a model set during this
            // pass leaves a new bit and causes a further bind.
            mDirtyFlags = 0;
        }
        com.pellemex.mvvm.viewmodels.quran.QuranPagesAyaItemAdapterViewModel quranPagesItemAdapterViewModel = mQuranPagesItemAdapterViewModel;
        java.lang.String quranPagesItemAdapterViewModelPage = null;
        int quranPagesItemAdapterViewModelQuranTextColor = 0;
        // With a null model these defaults are applied: null text, color 0 and no click listener.
        OnClickListenerImpl quranPagesItemAdapterViewModelGetValue1 = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model nothing is read. Color 0 is a fully transparent ARGB value, so
            // both text views then draw transparent text.
            if (quranPagesItemAdapterViewModel != null) {
                // read quranPagesItemAdapterViewModel.page
                quranPagesItemAdapterViewModelPage = quranPagesItemAdapterViewModel.getPage();
                // read quranPagesItemAdapterViewModel.quranTextColor
                quranPagesItemAdapterViewModelQuranTextColor = quranPagesItemAdapterViewModel.getQuranTextColor();
                // read QuranPagesItemAdapterViewModel::onTimeClick
                quranPagesItemAdapterViewModelGetValue1 = (((mQuranPagesItemAdapterViewModelOnTimeClickAndroidViewViewOnClickListener == null) ? (mQuranPagesItemAdapterViewModelOnTimeClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mQuranPagesItemAdapterViewModelOnTimeClickAndroidViewViewOnClickListener).setValue(quranPagesItemAdapterViewModel));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Goes through TextViewBindingAdapter.setText, which skips the update when the new
            // text equals the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quranPageText, quranPagesItemAdapterViewModelPage);
            this.quranPageText.setTextColor(quranPagesItemAdapterViewModelQuranTextColor);
            this.quranText.setTextColor(quranPagesItemAdapterViewModelQuranTextColor);
            // A null listener here removes any earlier click handler from the container.
            this.quranTextContainer.setOnClickListener(quranPagesItemAdapterViewModelGetValue1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pellemex.mvvm.viewmodels.quran.QuranPagesAyaItemAdapterViewModel value;
        /**
         * Returning null for a null model lets executeBindings clear the listener instead of
         * installing one with no target.
         */
        public OnClickListenerImpl setValue(com.pellemex.mvvm.viewmodels.quran.QuranPagesAyaItemAdapterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is always set before this listener is installed, and onTimeClick receives the
            // clicked container view.
            this.value.onTimeClick(arg0); 
        }
    }
}
