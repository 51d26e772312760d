/*
 * Binds a page view model to an English Quran page layout. The constructor locates six views under
 * the root: four are cleared of their layout tags, and two are found only by id. Setting the view
 * model or calling invalidateAll sets a bit in the shared dirty mask and requests a rebind.
 * executeBindings then reads the text colour, page string and click handler from the model and
 * applies them to the views. The dirty mask is shared between the setters and executeBindings, and
 * every access to it is guarded by synchronized(this).
 */
package com.pellemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellemex.R;

public class QuranPageViewEnglishBindingImpl extends QuranPageViewEnglishBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that have no bound expressions to their slot in the bindings array; slots
        // 4 and 5 become the View and RelativeLayout casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_recycler_ayat, 4);
        sViewsWithIds.put(R.id.hamesh_container_RL, 5);
    }
    /**
     * Cached across rebinds and created on first use, so each bind reuses one listener object and
     * only swaps the view model it forwards to.
     */
    private OnClickListenerImpl mQuranPagesItemAdapterViewModelOnTimeClickAndroidViewViewOnClickListener;


    /**
     * Starts with every bit set, so bindings count as pending until the constructor's
     * invalidateAll replaces the mask with 0x2.
     */
    private long mDirtyFlags = -1L;

    public QuranPageViewEnglishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5, which the private constructor casts to the concrete view
        // types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private QuranPageViewEnglishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.ScrollView) bindings[0]
            , (com.pellemex.view.QuranTextView) bindings[3]
            , (com.pellemex.view.QuranTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clearing the tags on bound views and tagging the root links the root view to this
        // binding instead of leaving layout markers on the children.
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
                // Bit 0x2 forces a full pass, because executeBindings tests the mask 0x3, so
                // either bit reapplies every value.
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
        // 59 is the id this binding accepts for the view model; any other id returns false,
        // telling the caller the variable was not applied.
        if (59 == variableId) {
            setQuranPagesItemAdapterViewModel((com.pellemex.mvvm.viewmodels.quran.QuranPagesItemAdapterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setQuranPagesItemAdapterViewModel(@Nullable com.pellemex.mvvm.viewmodels.quran.QuranPagesItemAdapterViewModel QuranPagesItemAdapterViewModel) {
        this.mQuranPagesItemAdapterViewModel = QuranPagesItemAdapterViewModel;
        synchronized(this) {
            // The bit is set under the lock before the rebind request, so the next executeBindings
            // sees the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and zeroing under the lock means a model set after this point raises a
            // bit again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are applied when the model is null: colour 0, null page text and a null
        // click listener.
        java.lang.String quranPagesItemAdapterViewModelPage = null;
        int quranPagesItemAdapterViewModelQuranTextColor = 0;
        OnClickListenerImpl quranPagesItemAdapterViewModelOnTimeClickAndroidViewViewOnClickListener = null;
        com.pellemex.mvvm.viewmodels.quran.QuranPagesItemAdapterViewModel quranPagesItemAdapterViewModel = mQuranPagesItemAdapterViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                if (quranPagesItemAdapterViewModel != null) {
                    // read quranPagesItemAdapterViewModel.quranTextColor
                    quranPagesItemAdapterViewModelQuranTextColor = quranPagesItemAdapterViewModel.getQuranTextColor();
                    // read quranPagesItemAdapterViewModel::onTimeClick
                    quranPagesItemAdapterViewModelOnTimeClickAndroidViewViewOnClickListener = (((mQuranPagesItemAdapterViewModelOnTimeClickAndroidViewViewOnClickListener == null) ? (mQuranPagesItemAdapterViewModelOnTimeClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mQuranPagesItemAdapterViewModelOnTimeClickAndroidViewViewOnClickListener).setValue(quranPagesItemAdapterViewModel));
                    // read quranPagesItemAdapterViewModel.page
                    quranPagesItemAdapterViewModelPage = quranPagesItemAdapterViewModel.getPage();
                }
        }
        // Uses the same mask as the read step, so values are written exactly when they were read,
        // or as defaults for a null model.
        if ((dirtyFlags & 0x3L) != 0) {

            this.quranPageText.setTextColor(quranPagesItemAdapterViewModelQuranTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quranPageText, quranPagesItemAdapterViewModelPage);
            this.quranText.setTextColor(quranPagesItemAdapterViewModelQuranTextColor);
            this.quranTextContainer.setOnClickListener(quranPagesItemAdapterViewModelOnTimeClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pellemex.mvvm.viewmodels.quran.QuranPagesItemAdapterViewModel value;
        /**
         * Returns null for a null model, so a binding step would install no listener rather than
         * one that would call a missing model.
         */
        public OnClickListenerImpl setValue(com.pellemex.mvvm.viewmodels.quran.QuranPagesItemAdapterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's onTimeClick.
            value.onTimeClick(arg0); 
        }
    }
    // flag mapping
        // flag 0 (0x1L) quranPagesItemAdapterViewModel
        // flag 1 (0x2L) null
}
