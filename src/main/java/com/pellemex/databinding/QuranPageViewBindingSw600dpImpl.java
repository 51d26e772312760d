/*
 * Binds a QuranPagesItemAdapterViewModel and a night-mode flag to the views of one Quran page
 * layout, with text, colors, backgrounds, icons and click listeners. The setters store a value,
 * set a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * and refreshes only the groups of views whose inputs changed. Bit 0x2 marks the view model, 0x4
 * marks night mode and 0x8 marks a full invalidation. Clicks reach the view model through two
 * small listener classes that are created once and reused on each rebind.
 */
package com.pellemex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pellemex.R;
import com.pellemex.mvvm.listeners.ThemesHandler;
import com.pellemex.mvvm.viewmodels.quran.QuranPagesItemAdapterViewModel;

public class QuranPageViewBindingSw600dpImpl extends QuranPageViewBinding {

    /**
     * No included layouts are merged, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to fixed slots 26 to 40 of the bindings array, so mapBindings can find views
     * that are found by id rather than by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each slot must match the index the private constructor casts for the same view, or a
        // view would be cast to the wrong type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.quran_text_container, 26);
        sViewsWithIds.put(R.id.frame_left, 27);
        sViewsWithIds.put(R.id.frame_right, 28);
        sViewsWithIds.put(R.id.ayah_feature_top_container, 29);
        sViewsWithIds.put(R.id.ayah_feature_bottom_container, 30);
        sViewsWithIds.put(R.id.meanings_container, 31);
        sViewsWithIds.put(R.id.hamesh_container_RL, 32);
        sViewsWithIds.put(R.id.zoomInFooterLayout, 33);
        sViewsWithIds.put(R.id.frame_bottom_left, 34);
        sViewsWithIds.put(R.id.parent, 35);
        sViewsWithIds.put(R.id.frame_bottom_line_left, 36);
        sViewsWithIds.put(R.id.page_no_image, 37);
        sViewsWithIds.put(R.id.frame_bottom_line_right, 38);
        sViewsWithIds.put(R.id.frame_bottom_right, 39);
        sViewsWithIds.put(R.id.view_separator, 40);
    }

    /**
     * Kept here because the base class exposes no field for it; it gets the rounded background
     * from the view model.
     */
    @NonNull
    private final android.widget.RelativeLayout boundView10;
    /**
     * Created on the first bind with a non-null view model and kept afterwards, so the view keeps
     * one listener object across rebinds.
     */
    private OnClickListenerImpl mQuranPagesItemAdapterViewModelOnShowHideClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mQuranPagesItemAdapterViewModelOnPageNoClickAndroidViewViewOnClickListener;
    /**
     * Starts non-zero so that hasPendingBindings reports work before the first bind; the
     * constructor then sets it to 0x8 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * The bindings array has 41 slots, indices 0 to 40: the tagged views plus the id-mapped views
     * from sViewsWithIds.
     */
    public QuranPageViewBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }

    private QuranPageViewBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument casts one bindings slot to the view type the base class expects; the one
        // null argument fills a slot this layout has no view for.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[30], (android.widget.RelativeLayout) bindings[29], (com.pellemex.view.NewFontTextView) bindings[7], (com.pellemex.view.NewFontTextView) bindings[23], (android.widget.ImageView) bindings[34], (android.widget.LinearLayout) bindings[36], (android.widget.LinearLayout) bindings[38], null, (android.widget.ImageView) bindings[39], (android.widget.RelativeLayout) bindings[27], (android.widget.RelativeLayout) bindings[28], (android.widget.RelativeLayout) bindings[32], (com.pellemex.view.NewFontTextView) bindings[17], (com.pellemex.view.NewFontTextView) bindings[16], (com.pellemex.view.NewFontTextView) bindings[18], (android.widget.LinearLayout) bindings[3], (android.widget.LinearLayout) bindings[19], (android.widget.LinearLayout) bindings[13], (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[21], (android.widget.ImageView) bindings[15], (com.google.android.material.card.MaterialCardView) bindings[6], (com.google.android.material.card.MaterialCardView) bindings[22], (android.widget.ImageView) bindings[8], (android.widget.ImageView) bindings[9], (android.widget.ImageView) bindings[24], (android.widget.ImageView) bindings[25], (android.widget.RelativeLayout) bindings[31], (android.widget.ImageView) bindings[37], (androidx.core.widget.NestedScrollView) bindings[0], (android.view.View) bindings[35], (android.widget.LinearLayout) bindings[1], (com.pellemex.view.NewFontTextView) bindings[11], (com.pellemex.view.QuranTextView) bindings[2], (android.widget.LinearLayout) bindings[26], (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[20], (android.widget.ImageView) bindings[14], (android.view.View) bindings[40], (android.widget.LinearLayout) bindings[33], (android.widget.LinearLayout) bindings[12]);
        // Clearing the tags removes the binding markers that mapBindings used to find these views,
        // so they no longer carry binding data.
        this.duaaKhatmaTxt.setTag(null);
        this.duaaKhatmaTxt2.setTag(null);
        this.hezpText.setTag(null);
        this.hezpTextLeft.setTag(null);
        this.hezpTextRight.setTag(null);
        this.hideAyat.setTag(null);
        this.hideAyatZoomLeft.setTag(null);
        this.hideAyatZoomRight.setTag(null);
        this.hideImg.setTag(null);
        this.hideImgLeft.setTag(null);
        this.hideImgRight.setTag(null);
        this.layoutKhatmaDua.setTag(null);
        this.layoutKhatmaDua2.setTag(null);
        this.layoutKhatmaDuaImg.setTag(null);
        this.layoutKhatmaDuaImg2.setTag(null);
        this.layoutKhatmaDuaImg3.setTag(null);
        this.layoutKhatmaDuaImg4.setTag(null);
        // Slot 10 is kept as a local field because only this class binds a background to it.
        this.boundView10 = (android.widget.RelativeLayout) bindings[10];
        this.boundView10.setTag(null);
        this.pageScroll.setTag(null);
        this.parentView.setTag(null);
        this.quranPageText.setTag(null);
        this.quranText.setTag(null);
        this.showImg.setTag(null);
        this.showImgLeft.setTag(null);
        this.showImgRight.setTag(null);
        this.zoomOutFooterInnerLayout.setTag(null);
        // Links the root view to this binding object so the binding can be found from the view.
        setRootTag(root);
        // Forces a first full bind, so every bound view gets its values even before any setter
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces, not ORs, the flags: 0x8 alone passes both the 0xa and 0xc checks in
            // executeBindings, so every bound view is refreshed.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still set, that is, between a setter or invalidateAll
     * and the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its binding id to the matching setter; an unknown id returns false and
     * leaves all state as it was. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (70 == variableId) {
            setThemeNumber((Integer) variable);
        } else if (59 == variableId) {
            setQuranPagesItemAdapterViewModel((QuranPagesItemAdapterViewModel) variable);
        } else if (38 == variableId) {
            setIsNightMode((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Any assignment, null included, marks bit 0x2, so the next executeBindings refreshes every
     * view that depends on the view model.
     */
    @Override
    public void setQuranPagesItemAdapterViewModel(@Nullable QuranPagesItemAdapterViewModel QuranPagesItemAdapterViewModel) {
        this.mQuranPagesItemAdapterViewModel = QuranPagesItemAdapterViewModel;
        synchronized (this) {
            // The flag update is synchronized because executeBindings reads and clears the same
            // field under the same lock.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    /**
     * A null value is allowed; executeBindings unboxes it with safeUnbox, which turns null into
     * false.
     */
    @Override
    public void setIsNightMode(@Nullable Boolean IsNightMode) {
        this.mIsNightMode = IsNightMode;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    /**
     * Only stores the value: no dirty bit is set and no rebind is requested, so calling it alone
     * changes no view.
     */
    @Override
    public void setThemeNumber(@Nullable Integer ThemeNumber) {
        this.mThemeNumber = ThemeNumber;
    }

    /**
     * No observable fields are tracked, so a field change never triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Each block runs only when its bits are set. For example, after setIsNightMode(true) alone
     * the flags are 0x4, so 0x4 & 0xa is 0 and the view-model block is skipped, while 0x4 & 0xc is
     * 4 and only the icons are reloaded.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setter that runs during this
        // bind sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuranPagesItemAdapterViewModel quranPagesItemAdapterViewModel = mQuranPagesItemAdapterViewModel;
        Boolean isNightMode = mIsNightMode;
        int viewModelTextHezpColor = 0;
        int quranPagesItemAdapterViewModelQuranBackgroundBackground = 0;
        int textColorBlackInDayModePageNumber = 0;
        int viewModelTextColorBlackInDayMode = 0;
        OnClickListenerImpl showHideClickListener = null;
        int viewModelKhatmaDoaaStrokeColor = 0;
        String viewModelPage = null;
        OnClickListenerImpl1 pageNoClickListener = null;
        Drawable viewModelRoundedBeigBackgroundLarge = null;
        int viewModelPageTextColor = 0;
        Drawable viewModelRoundedBeigBackground = null;
        String viewModelHezp = null;
        Drawable eyeslashDrawable = null;
        Drawable vectorEyeDrawable = null;
        Drawable khatmaDuaDrawable = null;
        // 0xa is the view-model bit 0x2 plus the full-invalidation bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            // With a null view model every value keeps its default of 0 or null, so the views get
            // color 0, empty text, no background and no click listeners.
            if (quranPagesItemAdapterViewModel != null) {
                viewModelTextHezpColor = quranPagesItemAdapterViewModel.getTextHezpColor();
                quranPagesItemAdapterViewModelQuranBackgroundBackground = quranPagesItemAdapterViewModel.getQuranBackgroundBackground();
                textColorBlackInDayModePageNumber = quranPagesItemAdapterViewModel.getTextColorBlackInDayModePageNumber();
                viewModelTextColorBlackInDayMode = quranPagesItemAdapterViewModel.getTextColorBlackInDayMode();
                // The listener is created lazily once and then only has its target swapped by
                // setValue.
                if (mQuranPagesItemAdapterViewModelOnShowHideClickAndroidViewViewOnClickListener == null) {
                    mQuranPagesItemAdapterViewModelOnShowHideClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns null when given a null view model, which removes the click
                // listener from the views.
                showHideClickListener = mQuranPagesItemAdapterViewModelOnShowHideClickAndroidViewViewOnClickListener.setValue(quranPagesItemAdapterViewModel);
                viewModelKhatmaDoaaStrokeColor = quranPagesItemAdapterViewModel.getkhatmaDoaaStrokeColor();
                viewModelPage = quranPagesItemAdapterViewModel.getPage();
                viewModelRoundedBeigBackgroundLarge = quranPagesItemAdapterViewModel.getRoundedBeigBackgroundLarge();
                viewModelPageTextColor = quranPagesItemAdapterViewModel.getTextColorBlackInDayMode();
                viewModelRoundedBeigBackground = quranPagesItemAdapterViewModel.getRoundedBeigBackground();
                viewModelHezp = quranPagesItemAdapterViewModel.getHezp();
                if (mQuranPagesItemAdapterViewModelOnPageNoClickAndroidViewViewOnClickListener == null) {
                    mQuranPagesItemAdapterViewModelOnPageNoClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                pageNoClickListener = mQuranPagesItemAdapterViewModelOnPageNoClickAndroidViewViewOnClickListener.setValue(quranPagesItemAdapterViewModel);
            }
        }
        // 0xc is the night-mode bit 0x4 plus the full-invalidation bit 0x8, so icons are reloaded
        // on a theme change or a full invalidation only.
        if ((dirtyFlags & 0xcL) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset flag loads the day-mode
            // drawables.
            boolean nightMode = ViewDataBinding.safeUnbox(isNightMode);
            // The drawables are looked up through ThemesHandler by name, using the parent view;
            // each of the three icons uses a different ThemesHandler lookup method.
            eyeslashDrawable = ThemesHandler.getImageDrawableInNightModeWithThemes(parent,
                    "eyeslash", nightMode);
            vectorEyeDrawable = ThemesHandler.getImageDrawableInNightModeWithThemesNew(parent,
                    "vector_eye", nightMode);
            khatmaDuaDrawable = ThemesHandler.getImageDrawableInNightModeWithThemesOld(parent,
                    "khatma_dua", nightMode);
        }
        // Views are written in a second pass with the same mask, so they are set only from values
        // read in the first pass.
        if ((dirtyFlags & 0xaL) != 0) {
            this.duaaKhatmaTxt.setTextColor(textColorBlackInDayModePageNumber);
            this.duaaKhatmaTxt2.setTextColor(textColorBlackInDayModePageNumber);
            ViewBindingAdapter.setBackground(this.hezpText, viewModelRoundedBeigBackgroundLarge);
            TextViewBindingAdapter.setText(this.hezpText, viewModelPage);
            this.hezpText.setTextColor(viewModelPageTextColor);
            TextViewBindingAdapter.setText(this.hezpTextLeft, viewModelHezp);
            this.hezpTextLeft.setTextColor(viewModelTextHezpColor);
            TextViewBindingAdapter.setText(this.hezpTextRight, viewModelHezp);
            this.hezpTextRight.setTextColor(viewModelTextHezpColor);
            // The same show/hide listener goes to all three hide controls, so each of them calls
            // onShowHideClick on the current view model.
            this.hideAyat.setOnClickListener(showHideClickListener);
            this.hideAyatZoomLeft.setOnClickListener(showHideClickListener);
            this.hideAyatZoomRight.setOnClickListener(showHideClickListener);
            this.layoutKhatmaDua.setStrokeColor(viewModelKhatmaDoaaStrokeColor);
            this.layoutKhatmaDua2.setStrokeColor(viewModelKhatmaDoaaStrokeColor);
            ViewBindingAdapter.setBackground(this.boundView10, viewModelRoundedBeigBackground);
            // The background color int is wrapped in a ColorDrawable before it is set, because
            // setBackground takes a Drawable.
            ViewBindingAdapter.setBackground(this.parentView, Converters.convertColorToDrawable(quranPagesItemAdapterViewModelQuranBackgroundBackground));
            // The page number text and the footer layout share one listener, so tapping either one
            // calls onPageNoClick.
            this.quranPageText.setOnClickListener(pageNoClickListener);
            TextViewBindingAdapter.setText(this.quranPageText, viewModelPage);
            this.quranPageText.setTextColor(viewModelPageTextColor);
            // The same day-mode color is used both for the text and for its shadow.
            TextViewBindingAdapter.setShadowColor(this.quranText, viewModelTextColorBlackInDayMode);
            this.quranText.setTextColor(viewModelTextColorBlackInDayMode);
            this.zoomOutFooterInnerLayout.setOnClickListener(pageNoClickListener);
        }
        // Icons for the hide, show and khatma views are refreshed together, only when night mode
        // changed or the whole binding was invalidated.
        if ((dirtyFlags & 0xcL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.hideImg, vectorEyeDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.hideImgLeft, vectorEyeDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.hideImgRight, vectorEyeDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.layoutKhatmaDuaImg, khatmaDuaDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.layoutKhatmaDuaImg2, khatmaDuaDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.layoutKhatmaDuaImg3, khatmaDuaDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.layoutKhatmaDuaImg4, khatmaDuaDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.showImg, eyeslashDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.showImgLeft, eyeslashDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.showImgRight, eyeslashDrawable);
        }
    }

    /**
     * Forwards a click to onShowHideClick of the view model set by the latest setValue; onClick
     * assumes that value is non-null, which holds as long as views get this listener only through
     * setValue's non-null return.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pellemex.mvvm.viewmodels.quran.QuranPagesItemAdapterViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            value.onShowHideClick(arg0);
        }

        public OnClickListenerImpl setValue(com.pellemex.mvvm.viewmodels.quran.QuranPagesItemAdapterViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller set the listener to null and so
            // clear the click handling.
            return value == null ? null : this;
        }
    }

    /**
     * Forwards a click to onPageNoClick of the view model last passed to setValue, like
     * OnClickListenerImpl does for show/hide.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.pellemex.mvvm.viewmodels.quran.QuranPagesItemAdapterViewModel value;

        @Override
        public void onClick(android.view.View arg0) {
            value.onPageNoClick(arg0);
        }

        /**
         * Replaces the target view model on the shared instance; the returned value is this
         * object, or null when the view model is null.
         */
        public OnClickListenerImpl1 setValue(com.pellemex.mvvm.viewmodels.quran.QuranPagesItemAdapterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
