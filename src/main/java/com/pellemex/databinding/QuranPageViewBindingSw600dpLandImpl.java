/*
 * Binds one Quran page layout to QuranPagesItemAdapterViewModel and a night-mode flag. The
 * constructor uses a fixed id-to-slot table to pull 42 views from the inflated tree, passes them
 * to QuranPageViewBinding, then marks everything dirty. The view-model and night-mode setters
 * store their value, set a bit in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits. Bit 0x2 or the full-invalidate bit 0x8
 * rewrites texts, colors, backgrounds and click listeners from the view model, while bit 0x4 or
 * 0x8 reloads the themed icons through ThemesHandler.
 */
package com.pellemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellemex.R;

/**
 * Concrete binding for one layout. Every view field comes from the superclass constructor except
 * mboundView10, which the superclass has no parameter for, so it is kept here.
 */
public class QuranPageViewBindingSw600dpLandImpl extends QuranPageViewBinding {

    /**
     * No included sub-layouts are declared, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array passed to the private constructor.
        // Slots 26 to 41 are found by id through this table, and mapBindings fills the lower slots
        // without it.
        sViewsWithIds = new android.util.SparseIntArray();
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
        sViewsWithIds.put(R.id.frame_bottom_line_right2, 39);
        sViewsWithIds.put(R.id.frame_bottom_right, 40);
        sViewsWithIds.put(R.id.view_separator, 41);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    // variables
    private QuranPageViewBindingSw600dpLandImpl.OnClickListenerImpl mQuranPagesItemAdapterViewModelOnShowHideClickAndroidViewViewOnClickListener;
    /**
     * Two listener objects are cached across bind passes and re-pointed at the current view model
     * each time, instead of being recreated on every pass.
     */
    private QuranPageViewBindingSw600dpLandImpl.OnClickListenerImpl1 mQuranPagesItemAdapterViewModelOnPageNoClickAndroidViewViewOnClickListener;

    public QuranPageViewBindingSw600dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is the length of the bindings array, one entry for each index 0 to 41 used by the
        // private constructor. mapBindings has to run inside the this() argument because its
        // result feeds the super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private QuranPageViewBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from its slot. The order must match the superclass constructor's
        // parameter list, and a wrong slot or type fails with ClassCastException at inflation. The
        // 0 is the count of observable fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[29]
            , (com.pellemex.view.NewFontTextView) bindings[7]
            , (com.pellemex.view.NewFontTextView) bindings[23]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[32]
            , (com.pellemex.view.NewFontTextView) bindings[17]
            , (com.pellemex.view.NewFontTextView) bindings[16]
            , (com.pellemex.view.NewFontTextView) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[22]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.ImageView) bindings[37]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.view.View) bindings[35]
            , (android.widget.LinearLayout) bindings[1]
            , (com.pellemex.view.NewFontTextView) bindings[11]
            , (com.pellemex.view.QuranTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[41]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[12]
            );
        // Resets the tag of each view bound here, so no layout tag is left on them once they have
        // been captured.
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
        // Receives the rounded beige background in executeBindings.
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.pageScroll.setTag(null);
        this.parentView.setTag(null);
        this.quranPageText.setTag(null);
        this.quranText.setTag(null);
        this.showImg.setTag(null);
        this.showImgLeft.setTag(null);
        this.showImgRight.setTag(null);
        this.zoomOutFooterInnerLayout.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then sets 0x8, so the
        // first executeBindings writes every view, using null or 0 defaults if no view model is
        // set yet.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x8 alone passes both the 0xa and the 0xc tests
                // in executeBindings, so earlier bits add nothing. It also replaces the all-ones
                // starting value of mDirtyFlags.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll ran after the last executeBindings
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by numeric variable id: 70 goes to the theme number, 59 to the view model and 38
     * to night mode. 59 and 38 are the same ids those setters pass to notifyPropertyChanged. A
     * value of the wrong type throws ClassCastException. An unknown id returns false so the caller
     * knows the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setThemeNumber((java.lang.Integer) variable);
        }
        else if (59 == variableId) {
            setQuranPagesItemAdapterViewModel((com.pellemex.mvvm.viewmodels.quran.QuranPagesItemAdapterViewModel) variable);
        }
        else if (38 == variableId) {
            setIsNightMode((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setThemeNumber(@Nullable java.lang.Integer ThemeNumber) {
        // Only stores the value; no dirty bit is set, and executeBindings never reads
        // mThemeNumber, so no view changes here.
        this.mThemeNumber = ThemeNumber;
    }
    @Override
    public void setQuranPagesItemAdapterViewModel(@Nullable com.pellemex.mvvm.viewmodels.quran.QuranPagesItemAdapterViewModel QuranPagesItemAdapterViewModel) {
        this.mQuranPagesItemAdapterViewModel = QuranPagesItemAdapterViewModel;
        // Bit 0x2 selects the view-model block. For example, a new view model with nothing else
        // pending gives flags 0x2. That passes the 0xa test but fails 0xc, so texts, colors and
        // listeners are rewritten while icons stay as they are.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setIsNightMode(@Nullable java.lang.Boolean IsNightMode) {
        this.mIsNightMode = IsNightMode;
        // Bit 0x4 reloads only the icons: flags 0x4 pass 0xc but fail 0xa. A null value reaches
        // executeBindings, where safeUnbox reads it as false.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing to observe, since the constructor declared zero observable fields.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A setter that runs during this pass sets
        // fresh bits and requests another rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hezp = null;
        java.lang.String page = null;
        android.graphics.drawable.Drawable mboundView72DrawableRoundedBeigBackgroundLarge = null;
        int textHezpColor = 0;
        android.graphics.drawable.Drawable roundedBackgroundLayout2DrawableRoundedBeigBackground = null;
        android.graphics.drawable.Drawable hamesh_container_RLDrawableVectorEye = null;
        android.graphics.drawable.Drawable hamesh_container_RLDrawableEyeslash = null;
        android.graphics.drawable.Drawable mboundView21DrawableKhatmaDua = null;
        // The fields are copied into locals once, so all views in one pass are bound from the same
        // model and night-mode value even if a setter swaps them mid-pass.
        com.pellemex.mvvm.viewmodels.quran.QuranPagesItemAdapterViewModel viewModel = mQuranPagesItemAdapterViewModel;
        android.widget.LinearLayout.OnClickListener mboundView12AndroidViewViewOnClickListener = null;
        int getkhatmaDoaaStrokeColor = 0;
        java.lang.Boolean isNightMode = mIsNightMode;
        int textColorBlackInDayModePageNumber = 0;
        android.widget.LinearLayout.OnClickListener roundedBackgroundLayout2AndroidViewViewOnClickListener = null;
        android.widget.LinearLayout.OnClickListener quranPageTextAndroidViewViewOnClickListener = null;
        int textColorBlackInDayMode = 0;
        int quranBackgroundBackgroundImplRawColorPrimaryApp = 0;
        int hezpTextColorBlackArabic = 0;

        // 0xa means view model (0x2) or full invalidate (0x8). With a null view model every local
        // keeps its default: texts null, colors 0 and both listeners null. Those defaults then
        // overwrite the views' previous values below.
        if ((dirtyFlags & 0xaL) != 0) {



                if (viewModel != null) {
                    textHezpColor = viewModel.getTextHezpColor();
                    // read com.pellemex.mvvm.viewmodels.quran.QuranPagesItemAdapterViewModel.quranBackgroundBackground
                    quranBackgroundBackgroundImplRawColorPrimaryApp = viewModel.getQuranBackgroundBackground();
                    // read com.pellemex.mvvm.viewmodels.quran.QuranPagesItemAdapterViewModel.textColorBlackInDayModePageNumber
                    textColorBlackInDayModePageNumber = viewModel.getTextColorBlackInDayModePageNumber();
                    // read com.pellemex.mvvm.viewmodels.quran.QuranPagesItemAdapterViewModel.textColorBlackInDayMode
                    textColorBlackInDayMode = viewModel.getTextColorBlackInDayMode();


                    // The show/hide listener is created on first use and reused afterwards.
                    // setValue points it at the current model and returns it; it would return null
                    // for a null model.
                    mboundView12AndroidViewViewOnClickListener = (((mQuranPagesItemAdapterViewModelOnShowHideClickAndroidViewViewOnClickListener == null) ? (mQuranPagesItemAdapterViewModelOnShowHideClickAndroidViewViewOnClickListener = new QuranPageViewBindingSw600dpLandImpl.OnClickListenerImpl()) : mQuranPagesItemAdapterViewModelOnShowHideClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read com.pellemex.mvvm.viewmodels.quran.QuranPagesItemAdapterViewModel.khatmaDoaaStrokeColor
                    getkhatmaDoaaStrokeColor = viewModel.getkhatmaDoaaStrokeColor();
                    // read com.pellemex.mvvm.viewmodels.quran.QuranPagesItemAdapterViewModel.page
                    page = viewModel.getPage();
                    // read com.pellemex.mvvm.viewmodels.quran.QuranPagesItemAdapterViewModel.roundedBeigBackgroundLarge
                    mboundView72DrawableRoundedBeigBackgroundLarge = viewModel.getRoundedBeigBackgroundLarge();
                    // read com.pellemex.mvvm.viewmodels.quran.QuranPagesItemAdapterViewModel.textColorBlackInDayMode
                    hezpTextColorBlackArabic = viewModel.getTextColorBlackInDayMode();
                    // read com.pellemex.mvvm.viewmodels.quran.QuranPagesItemAdapterViewModel.roundedBeigBackground
                    roundedBackgroundLayout2DrawableRoundedBeigBackground = viewModel.getRoundedBeigBackground();
                    // read com.pellemex.mvvm.viewmodels.quran.QuranPagesItemAdapterViewModel.hezp
                    hezp = viewModel.getHezp();


                    roundedBackgroundLayout2AndroidViewViewOnClickListener = (((mQuranPagesItemAdapterViewModelOnPageNoClickAndroidViewViewOnClickListener == null) ? (mQuranPagesItemAdapterViewModelOnPageNoClickAndroidViewViewOnClickListener = new QuranPageViewBindingSw600dpLandImpl.OnClickListenerImpl1()) : mQuranPagesItemAdapterViewModelOnPageNoClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // The page-number listener is shared, so quranPageText and
                    // zoomOutFooterInnerLayout both forward clicks to onPageNoClick.
                    quranPageTextAndroidViewViewOnClickListener = roundedBackgroundLayout2AndroidViewViewOnClickListener;
                }
        }


        // 0xc means night mode (0x4) or full invalidate (0x8); safeUnbox turns a null Boolean into
        // false.
        if ((dirtyFlags & 0xcL) != 0) {
                // themed icons are resolved against the parent view
                hamesh_container_RLDrawableEyeslash = com.pellemex.mvvm.listeners.ThemesHandler.getImageDrawableInNightModeWithThemes(parent, "eyeslash", safeUnbox(isNightMode));
                hamesh_container_RLDrawableVectorEye = com.pellemex.mvvm.listeners.ThemesHandler.getImageDrawableInNightModeWithThemesNew(parent, "vector_eye", safeUnbox(isNightMode));
                mboundView21DrawableKhatmaDua = com.pellemex.mvvm.listeners.ThemesHandler.getImageDrawableInNightModeWithThemesOld(parent, "khatma_dua", safeUnbox(isNightMode));
        }
        // Same 0xa test as above, so views are written only in a pass that also computed their
        // values.
        if ((dirtyFlags & 0xaL) != 0) {

            this.duaaKhatmaTxt.setTextColor(textColorBlackInDayModePageNumber);
            this.duaaKhatmaTxt2.setTextColor(textColorBlackInDayModePageNumber);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.hezpText, mboundView72DrawableRoundedBeigBackgroundLarge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hezpText, page);
            this.hezpText.setTextColor(hezpTextColorBlackArabic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hezpTextLeft, hezp);
            this.hezpTextLeft.setTextColor(textHezpColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hezpTextRight, hezp);
            this.hezpTextRight.setTextColor(textHezpColor);
            // All three hide views share one listener, so each of them calls onShowHideClick.
            this.hideAyat.setOnClickListener(mboundView12AndroidViewViewOnClickListener);
            this.hideAyatZoomLeft.setOnClickListener(mboundView12AndroidViewViewOnClickListener);
            this.hideAyatZoomRight.setOnClickListener(mboundView12AndroidViewViewOnClickListener);
            this.layoutKhatmaDua.setStrokeColor(getkhatmaDoaaStrokeColor);
            this.layoutKhatmaDua2.setStrokeColor(getkhatmaDoaaStrokeColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView10, roundedBackgroundLayout2DrawableRoundedBeigBackground);

            // The background value is an int color; convertColorToDrawable wraps it in a
            // ColorDrawable so it can be set as a background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.parentView, androidx.databinding.adapters.Converters.convertColorToDrawable(quranBackgroundBackgroundImplRawColorPrimaryApp));
            this.quranPageText.setOnClickListener(quranPageTextAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quranPageText, page);
            this.quranPageText.setTextColor(textColorBlackInDayModePageNumber);
            this.quranText.setTextColor(textColorBlackInDayMode);
            this.zoomOutFooterInnerLayout.setOnClickListener(quranPageTextAndroidViewViewOnClickListener);
        }
        // Icons change only on night mode or full invalidate. Three views take the eye icon, four
        // the khatma icon and three the eyeslash icon.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.hideImg, hamesh_container_RLDrawableVectorEye);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.hideImgLeft, hamesh_container_RLDrawableVectorEye);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.hideImgRight, hamesh_container_RLDrawableVectorEye);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.layoutKhatmaDuaImg, mboundView21DrawableKhatmaDua);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.layoutKhatmaDuaImg2, mboundView21DrawableKhatmaDua);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.layoutKhatmaDuaImg3, mboundView21DrawableKhatmaDua);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.layoutKhatmaDuaImg4, mboundView21DrawableKhatmaDua);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.showImg, hamesh_container_RLDrawableEyeslash);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.showImgLeft, hamesh_container_RLDrawableEyeslash);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.showImgRight, hamesh_container_RLDrawableEyeslash);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.widget.LinearLayout.OnClickListener{
        /**
         * The model that clicks forward to, replaced on each bind pass.
         */
        private com.pellemex.mvvm.viewmodels.quran.QuranPagesItemAdapterViewModel value;
        public OnClickListenerImpl setValue(com.pellemex.mvvm.viewmodels.quran.QuranPagesItemAdapterViewModel value) {
            this.value = value;
            // For a null model this returns null, so the view is given no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // setValue is only called from executeBindings inside the non-null check, so value is
            // set before this listener is ever attached.
            this.value.onShowHideClick(view);
        }
    }
    public static class OnClickListenerImpl1 implements android.widget.LinearLayout.OnClickListener{
        private com.pellemex.mvvm.viewmodels.quran.QuranPagesItemAdapterViewModel value;
        /**
         * Same contract as OnClickListenerImpl.setValue: it returns this, or null for a null
         * model.
         */
        public OnClickListenerImpl1 setValue(com.pellemex.mvvm.viewmodels.quran.QuranPagesItemAdapterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Like the other listener, it is attached only after being given a non-null model.
            this.value.onPageNoClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
