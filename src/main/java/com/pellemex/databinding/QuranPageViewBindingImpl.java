/*
 * Binds one page layout to a page view model and a night-mode flag. The constructor collects the
 * layout's views into an array by position, passes most of them to the base class and marks the
 * whole binding stale. Each setter stores its value, sets its own bit in the shared mask
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears that mask under the
 * object lock, then writes only the groups of view values whose bits were set. Two reusable
 * listener objects forward clicks from several views to whichever view model was bound last.
 */
package com.pellemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellemex.R;

public class QuranPageViewBindingImpl extends QuranPageViewBinding  {

    /**
     * There are no included sub-layouts, so this stays null and mapBindings resolves views from
     * this layout alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 26 through 40 of the bindings array. Slots 0 through 25 are not
        // in this table; mapBindings fills them from the tags the layout gives those views, which
        // is why the constructor clears those tags afterwards. Every index here must stay below
        // 41, the array size passed to mapBindings.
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
        sViewsWithIds.put(R.id.frame_bottom_line_left, 35);
        sViewsWithIds.put(R.id.parent, 36);
        sViewsWithIds.put(R.id.page_no_image, 37);
        sViewsWithIds.put(R.id.frame_bottom_line_right, 38);
        sViewsWithIds.put(R.id.frame_bottom_right, 39);
        sViewsWithIds.put(R.id.view_separator, 40);
    }
    /**
     * Holds the RelativeLayout at slot 10, which the base constructor is not given;
     * executeBindings sets its background from the view model's rounded background.
     */
    @NonNull
    private final android.widget.RelativeLayout boundView10;
    /**
     * Created on the first binding pass that has a non-null view model, then reused on every later
     * pass; setValue repoints it at the current view model instead of allocating a new listener.
     */
    private PageNoClickListener pageNoClickListener;
    private ShowHideClickListener showHideClickListener;

    /**
     * mapBindings walks the tree under root and fills a 41-slot array, indexes 0 to 40, that the
     * private constructor reads by position.
     */
    public QuranPageViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the widget type the base class expects, so a layout whose view at a slot
     * has another class fails here with a ClassCastException. The 0 is the number of observable
     * fields this binding watches, which matches onFieldChange always returning false.
     */
    private QuranPageViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[29]
            , (com.pellemex.view.NewFontTextView) bindings[7]
            , (com.pellemex.view.NewFontTextView) bindings[23]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[38]
            , null
            , (android.widget.ImageView) bindings[39]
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
            , (android.view.View) bindings[36]
            , (android.widget.LinearLayout) bindings[1]
            , (com.pellemex.view.NewFontTextView) bindings[11]
            , (com.pellemex.view.QuranTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[40]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[12]
            );
        // Clears the tags that let mapBindings find these views, so none of them keeps a lookup
        // tag after construction.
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
        // Assigned here rather than in the base call because the field belongs to this class; it
        // is cast and its tag cleared like the others.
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
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x8 and schedules the first pass, so both
        // update groups in executeBindings run once even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: 0x8 lies in both masks executeBindings tests (0xa and
                // 0xc), so it already covers the 0x2 and 0x4 bits it overwrites.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter that marks a bit until the next executeBindings clears the
            // mask; setThemeNumber marks none.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the numeric variable id and returns false for any other id, so a caller
        // can tell the variable does not belong to this layout. A value of the wrong type throws a
        // ClassCastException at the cast.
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
        // Only stores the value: it marks no bit, requests no rebind, and executeBindings never
        // reads mThemeNumber, so calling this alone changes no view.
        this.mThemeNumber = ThemeNumber;
    }
    @Override
    public void setQuranPagesItemAdapterViewModel(@Nullable com.pellemex.mvvm.viewmodels.quran.QuranPagesItemAdapterViewModel QuranPagesItemAdapterViewModel) {
        // The reference is stored before the bit is set; executeBindings reads it only after
        // taking the mask, so the pass that handles bit 0x2 sees this value.
        this.mQuranPagesItemAdapterViewModel = QuranPagesItemAdapterViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        // requestRebind schedules executeBindings rather than running it here, so several setter
        // calls in a row can be handled by a single pass.
        super.requestRebind();
    }
    @Override
    public void setIsNightMode(@Nullable java.lang.Boolean IsNightMode) {
        // Null is accepted; safeUnbox turns it into false when the icons are fetched in
        // executeBindings.
        this.mIsNightMode = IsNightMode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed field by field here, so there is never a change to handle and false
        // is returned.
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask under the lock means a setter that runs while views are
        // being updated sets fresh bits and schedules another pass, instead of having its bit
        // wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at a default of 0, null or false. If the view model is null when bit
        // 0x2 or 0x8 is set, they keep those defaults and are still written: texts and click
        // listeners are cleared, backgrounds removed, and colour 0 makes text and strokes fully
        // transparent.
        com.pellemex.mvvm.viewmodels.quran.QuranPagesItemAdapterViewModel quranPagesItemAdapterViewModel = mQuranPagesItemAdapterViewModel;
        int integerTextHezpColorquranPagesItemAdapterViewModel = 0;
        int integerQuranBackgroundBackgroundQuranPagesItemAdapterViewModel = 0;
        int integerTextColorBlackInDayModeQuranPagesItemAdapterViewModel1 = 0;
        int integerTextColorBlackInDayModeQuranPagesItemAdapterViewModel = 0;
        ShowHideClickListener quranPagesItemAdapterViewModelOnShowHideClickAndroidxDatabindingAdaptersViewBindingAdapterBlockingClickListener = null;
        int quranPagesItemAdapterViewModelGetkhatmaDoaaStrokeColor = 0;
        java.lang.String quranPagesItemAdapterViewModelGetPage = null;
        android.graphics.drawable.Drawable quranPagesItemAdapterViewModelGetRoundedBeigBackgroundLarge = null;
        int quranPagesItemAdapterViewModelGetTextColorBlackInDayModeInt0x00000000 = 0;
        java.lang.String quranPagesItemAdapterViewModelGetHezp = null;
        android.graphics.drawable.Drawable quranPagesItemAdapterViewModelGetRoundedBeigBackground = null;
        PageNoClickListener quranPagesItemAdapterViewModelOnPageNoClickAndroidxDatabindingAdaptersViewBindingAdapterBlockingClickListener = null;
        java.lang.Boolean isNightMode = mIsNightMode;
        android.graphics.drawable.Drawable imgShowFEtchProxyResultImgShowFEtchProxyResultImgShowFEtchProxyResultImgShowFEtchProxyResultImgShowFEtchProxyResultImgShowFEtchProxyResultIsNightModeNumberInt0x00000001KeyEyeNumberInt0x00000000 = null;
        android.graphics.drawable.Drawable hideImgGetImageDrawableHideImgGetImageDrawableHideImgGetImageDrawableHideImgGetImageDrawableHideImgGetImageDrawableHideImgGetImageDrawableIsNightModeKeyVectorEyeNumberInt0x00000000 = null;
        android.graphics.drawable.Drawable imgDuaaHideFEtchProxyResultImgDuaaHideFEtchProxyResultImgDuaaHideFEtchProxyResultImgDuaaHideFEtchProxyResultImgDuaaHideFEtchProxyResultImgDuaaHideFEtchProxyResultIsNightModeNumberInt0x00000001KeyKhatmaDuaNumberInt0x00000000 = null;





        // 0xa is 0x2 or 0x8, so this runs after a view model change or invalidateAll. Example: if
        // only setIsNightMode was called, the mask is 0x4 and 0x4 & 0xa is 0, so none of these
        // getters are called.
        if ((dirtyFlags & 0xaL) != 0) {



                if (quranPagesItemAdapterViewModel != null) {
                    // read quranPagesItemAdapterViewModel.getTextHezpColor()
                    integerTextHezpColorquranPagesItemAdapterViewModel = quranPagesItemAdapterViewModel.getTextHezpColor();
                    // read quranPagesItemAdapterViewModel.getQuranBackgroundBackground()
                    integerQuranBackgroundBackgroundQuranPagesItemAdapterViewModel = quranPagesItemAdapterViewModel.getQuranBackgroundBackground();
                    // read quranPagesItemAdapterViewModel.getTextColorBlackInDayModePageNumber()
                    integerTextColorBlackInDayModeQuranPagesItemAdapterViewModel1 = quranPagesItemAdapterViewModel.getTextColorBlackInDayModePageNumber();
                    // read quranPagesItemAdapterViewModel.getTextColorBlackInDayMode()
                    integerTextColorBlackInDayModeQuranPagesItemAdapterViewModel = quranPagesItemAdapterViewModel.getTextColorBlackInDayMode();
                    // read (quranPagesItemAdapterViewModel.OnShowHideClick())
                    quranPagesItemAdapterViewModelOnShowHideClickAndroidxDatabindingAdaptersViewBindingAdapterBlockingClickListener = (((showHideClickListener == null) ? (showHideClickListener = new ShowHideClickListener()) : showHideClickListener).setValue(quranPagesItemAdapterViewModel));
                    // read quranPagesItemAdapterViewModel.getkhatmaDoaaStrokeColor()
                    quranPagesItemAdapterViewModelGetkhatmaDoaaStrokeColor = quranPagesItemAdapterViewModel.getkhatmaDoaaStrokeColor();
                    // read quranPagesItemAdapterViewModel.getPage()
                    quranPagesItemAdapterViewModelGetPage = quranPagesItemAdapterViewModel.getPage();
                    // read quranPagesItemAdapterViewModel.getRoundedBeigBackgroundLarge()
                    quranPagesItemAdapterViewModelGetRoundedBeigBackgroundLarge = quranPagesItemAdapterViewModel.getRoundedBeigBackgroundLarge();
                    // read quranPagesItemAdapterViewModel.getTextColorBlackInDayMode()
                    quranPagesItemAdapterViewModelGetTextColorBlackInDayModeInt0x00000000 = quranPagesItemAdapterViewModel.getTextColorBlackInDayMode();
                    // read quranPagesItemAdapterViewModel.getRoundedBeigBackground()
                    quranPagesItemAdapterViewModelGetRoundedBeigBackground = quranPagesItemAdapterViewModel.getRoundedBeigBackground();
                    // read quranPagesItemAdapterViewModel.getHezp()
                    quranPagesItemAdapterViewModelGetHezp = quranPagesItemAdapterViewModel.getHezp();
                    // read (quranPagesItemAdapterViewModel.OnPageNoClick())
                    quranPagesItemAdapterViewModelOnPageNoClickAndroidxDatabindingAdaptersViewBindingAdapterBlockingClickListener = (((pageNoClickListener == null) ? (pageNoClickListener = new PageNoClickListener()) : pageNoClickListener).setValue(quranPagesItemAdapterViewModel));
                }
        }
        // 0xc is 0x4 or 0x8. Example: mask 0x4 gives 0x4 & 0xc = 4, so only the three icons are
        // fetched and set again while colours, texts and listeners keep their earlier values.
        // parent is the view from slot 36 given to the base class, and each icon is asked for by
        // its key string together with the unboxed night flag.
        if ((dirtyFlags & 0xcL) != 0) {

                // read ThemesHandler.getImageDrawableInNightModeWithThemes(parent,"eyeslash",isNightMode)
                imgShowFEtchProxyResultImgShowFEtchProxyResultImgShowFEtchProxyResultImgShowFEtchProxyResultImgShowFEtchProxyResultImgShowFEtchProxyResultIsNightModeNumberInt0x00000001KeyEyeNumberInt0x00000000 = com.pellemex.mvvm.listeners.ThemesHandler.getImageDrawableInNightModeWithThemes(parent,"eyeslash",androidx.databinding.ViewDataBinding.safeUnbox(isNightMode));
                // read ThemesHandler.getImageDrawableInNightModeWithThemesNew(parent,"vector_eye",isNightMode)
                hideImgGetImageDrawableHideImgGetImageDrawableHideImgGetImageDrawableHideImgGetImageDrawableHideImgGetImageDrawableHideImgGetImageDrawableIsNightModeKeyVectorEyeNumberInt0x00000000 = com.pellemex.mvvm.listeners.ThemesHandler.getImageDrawableInNightModeWithThemesNew(parent,"vector_eye",androidx.databinding.ViewDataBinding.safeUnbox(isNightMode));
                // read ThemesHandler.getImageDrawableInNightModeWithThemesOld(parent,"khatma_dua",isNightMode)
                imgDuaaHideFEtchProxyResultImgDuaaHideFEtchProxyResultImgDuaaHideFEtchProxyResultImgDuaaHideFEtchProxyResultImgDuaaHideFEtchProxyResultImgDuaaHideFEtchProxyResultIsNightModeNumberInt0x00000001KeyKhatmaDuaNumberInt0x00000000 = com.pellemex.mvvm.listeners.ThemesHandler.getImageDrawableInNightModeWithThemesOld(parent,"khatma_dua",androidx.databinding.ViewDataBinding.safeUnbox(isNightMode));
        }
        // Must test the same mask as the read block above, since the locals hold real values only
        // when that block ran.
        if ((dirtyFlags & 0xaL) != 0) {

            // Both duaa texts take the page-number colour, not the general text colour that
            // quranText uses.
            this.duaaKhatmaTxt.setTextColor(integerTextColorBlackInDayModeQuranPagesItemAdapterViewModel1);
            this.duaaKhatmaTxt2.setTextColor(integerTextColorBlackInDayModeQuranPagesItemAdapterViewModel1);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.hezpText, quranPagesItemAdapterViewModelGetRoundedBeigBackgroundLarge);
            this.hezpText.setTextColor(quranPagesItemAdapterViewModelGetTextColorBlackInDayModeInt0x00000000);
            // The same page string fills hezpText here and quranPageText below; the same hezp
            // string fills both the left and right labels.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hezpText, quranPagesItemAdapterViewModelGetPage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hezpTextLeft, quranPagesItemAdapterViewModelGetHezp);
            this.hezpTextLeft.setTextColor(integerTextHezpColorquranPagesItemAdapterViewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hezpTextRight, quranPagesItemAdapterViewModelGetHezp);
            this.hezpTextRight.setTextColor(integerTextHezpColorquranPagesItemAdapterViewModel);
            // One ShowHideClickListener instance serves all three hide views, so each forwards to
            // the same view model.
            this.hideAyat.setOnClickListener(quranPagesItemAdapterViewModelOnShowHideClickAndroidxDatabindingAdaptersViewBindingAdapterBlockingClickListener);
            this.hideAyatZoomLeft.setOnClickListener(quranPagesItemAdapterViewModelOnShowHideClickAndroidxDatabindingAdaptersViewBindingAdapterBlockingClickListener);
            this.hideAyatZoomRight.setOnClickListener(quranPagesItemAdapterViewModelOnShowHideClickAndroidxDatabindingAdaptersViewBindingAdapterBlockingClickListener);
            // Both khatma cards share one stroke colour read from the view model.
            this.layoutKhatmaDua.setStrokeColor(quranPagesItemAdapterViewModelGetkhatmaDoaaStrokeColor);
            this.layoutKhatmaDua2.setStrokeColor(quranPagesItemAdapterViewModelGetkhatmaDoaaStrokeColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.boundView10, quranPagesItemAdapterViewModelGetRoundedBeigBackground);
            // The colour int is wrapped into a drawable by convertColorToDrawable before being set
            // as the background of parentView.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.parentView, androidx.databinding.adapters.Converters.convertColorToDrawable(integerQuranBackgroundBackgroundQuranPagesItemAdapterViewModel));
            // The one PageNoClickListener is set on both quranPageText and
            // zoomOutFooterInnerLayout, so taps on either reach the same view model method.
            this.quranPageText.setOnClickListener(quranPagesItemAdapterViewModelOnPageNoClickAndroidxDatabindingAdaptersViewBindingAdapterBlockingClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quranPageText, quranPagesItemAdapterViewModelGetPage);
            this.quranPageText.setTextColor(quranPagesItemAdapterViewModelGetTextColorBlackInDayModeInt0x00000000);
            // The shadow uses the same colour value as the text itself.
            androidx.databinding.adapters.TextViewBindingAdapter.setShadowColor(this.quranText, integerTextColorBlackInDayModeQuranPagesItemAdapterViewModel);
            this.quranText.setTextColor(integerTextColorBlackInDayModeQuranPagesItemAdapterViewModel);
            this.zoomOutFooterInnerLayout.setOnClickListener(quranPagesItemAdapterViewModelOnPageNoClickAndroidxDatabindingAdaptersViewBindingAdapterBlockingClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // One icon fetched above is shared by three image views per group: the vector_eye icon
            // goes to the three hide images, khatma_dua to the four khatma images, eyeslash to the
            // three show images.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.hideImg, hideImgGetImageDrawableHideImgGetImageDrawableHideImgGetImageDrawableHideImgGetImageDrawableHideImgGetImageDrawableHideImgGetImageDrawableIsNightModeKeyVectorEyeNumberInt0x00000000);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.hideImgLeft, hideImgGetImageDrawableHideImgGetImageDrawableHideImgGetImageDrawableHideImgGetImageDrawableHideImgGetImageDrawableHideImgGetImageDrawableIsNightModeKeyVectorEyeNumberInt0x00000000);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.hideImgRight, hideImgGetImageDrawableHideImgGetImageDrawableHideImgGetImageDrawableHideImgGetImageDrawableHideImgGetImageDrawableHideImgGetImageDrawableIsNightModeKeyVectorEyeNumberInt0x00000000);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.layoutKhatmaDuaImg, imgDuaaHideFEtchProxyResultImgDuaaHideFEtchProxyResultImgDuaaHideFEtchProxyResultImgDuaaHideFEtchProxyResultImgDuaaHideFEtchProxyResultImgDuaaHideFEtchProxyResultIsNightModeNumberInt0x00000001KeyKhatmaDuaNumberInt0x00000000);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.layoutKhatmaDuaImg2, imgDuaaHideFEtchProxyResultImgDuaaHideFEtchProxyResultImgDuaaHideFEtchProxyResultImgDuaaHideFEtchProxyResultImgDuaaHideFEtchProxyResultImgDuaaHideFEtchProxyResultIsNightModeNumberInt0x00000001KeyKhatmaDuaNumberInt0x00000000);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.layoutKhatmaDuaImg3, imgDuaaHideFEtchProxyResultImgDuaaHideFEtchProxyResultImgDuaaHideFEtchProxyResultImgDuaaHideFEtchProxyResultImgDuaaHideFEtchProxyResultImgDuaaHideFEtchProxyResultIsNightModeNumberInt0x00000001KeyKhatmaDuaNumberInt0x00000000);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.layoutKhatmaDuaImg4, imgDuaaHideFEtchProxyResultImgDuaaHideFEtchProxyResultImgDuaaHideFEtchProxyResultImgDuaaHideFEtchProxyResultImgDuaaHideFEtchProxyResultImgDuaaHideFEtchProxyResultIsNightModeNumberInt0x00000001KeyKhatmaDuaNumberInt0x00000000);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.showImg, imgShowFEtchProxyResultImgShowFEtchProxyResultImgShowFEtchProxyResultImgShowFEtchProxyResultImgShowFEtchProxyResultImgShowFEtchProxyResultIsNightModeNumberInt0x00000001KeyEyeNumberInt0x00000000);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.showImgLeft, imgShowFEtchProxyResultImgShowFEtchProxyResultImgShowFEtchProxyResultImgShowFEtchProxyResultImgShowFEtchProxyResultImgShowFEtchProxyResultIsNightModeNumberInt0x00000001KeyEyeNumberInt0x00000000);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.showImgRight, imgShowFEtchProxyResultImgShowFEtchProxyResultImgShowFEtchProxyResultImgShowFEtchProxyResultImgShowFEtchProxyResultImgShowFEtchProxyResultIsNightModeNumberInt0x00000001KeyEyeNumberInt0x00000000);
        }
    }
    // Listeners
    public static class ShowHideClickListener implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; replaced on every binding pass that has a
         * non-null view model.
         */
        private com.pellemex.mvvm.viewmodels.quran.QuranPagesItemAdapterViewModel value;
        /**
         * Returns null for a null view model, so executeBindings sets no listener at all instead
         * of one whose onClick would dereference null.
         */
        public ShowHideClickListener setValue(com.pellemex.mvvm.viewmodels.quran.QuranPagesItemAdapterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Calls whichever view model the last setValue stored; the listener is only handed out
            // while that value is non-null.
            this.value.onShowHideClick(view); 
        }
    }
    /**
     * Works like ShowHideClickListener, with its own instance per binding, but forwards clicks to
     * onPageNoClick.
     */
    public static class PageNoClickListener implements android.view.View.OnClickListener{
        private com.pellemex.mvvm.viewmodels.quran.QuranPagesItemAdapterViewModel value;
        public PageNoClickListener setValue(com.pellemex.mvvm.viewmodels.quran.QuranPagesItemAdapterViewModel value) {
            // Same null rule as ShowHideClickListener: a null view model leaves the two
            // page-number views with no listener.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onPageNoClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): quranPagesItemAdapterViewModel
        flag 2 (0x4L): isNightMode
        flag 3 (0x8L): null
    flag mapping end*/
}
