/*
 * Binds one Quran page layout's views to a QuranPagesItemAdapterViewModel and a night-mode flag.
 * The constructor maps the inflated views into a 25-slot array, passes them to the superclass and
 * marks everything dirty. Each setter stores its value, raises a bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits, reads values from the view model and
 * ThemesHandler only for the groups whose bits are set, and pushes them into the views. Click
 * events reach the view model through two small listener classes whose instances are reused across
 * passes.
 */
package com.pellemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;

import com.pellemex.R;
import com.pellemex.mvvm.viewmodels.quran.QuranPagesItemAdapterViewModel;

public class QuranPageViewFatihaBaqaraBindingSw600dpLandImpl extends QuranPageViewFatihaBaqaraBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that only need an id lookup get slots 11 to 24 of the bindings array; slots 0 to
        // 10 are filled from the layout's bound views and receive values in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frame_top, 11);
        sViewsWithIds.put(R.id.sura_name, 12);
        sViewsWithIds.put(R.id.frame_center, 13);
        sViewsWithIds.put(R.id.frame_right, 14);
        sViewsWithIds.put(R.id.frame_bottom, 15);
        sViewsWithIds.put(R.id.ayah_feature_top_container, 16);
        sViewsWithIds.put(R.id.quran_text_bg, 17);
        sViewsWithIds.put(R.id.ayah_feature_bottom_container, 18);
        sViewsWithIds.put(R.id.meanings_container, 19);
        sViewsWithIds.put(R.id.zoomInFooterLayout, 20);
        sViewsWithIds.put(R.id.parent, 21);
        sViewsWithIds.put(R.id.frame_bottom_left, 22);
        sViewsWithIds.put(R.id.page_no_image, 23);
        sViewsWithIds.put(R.id.frame_bottom_right, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    /**
     * The separator view: its background comes from the separator color and its visibility follows
     * the hezp visibility, so it shows and hides together with hezpText.
     */
    @NonNull
    private final android.view.View mboundView9;
    /**
     * Both listener fields are created lazily on the first bind with a non-null view model, then
     * reused and re-pointed at the current view model on later passes.
     */
    @Nullable
    private OnClickListenerImpl mQuranPagesItemAdapterViewModelOnPageNoClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mQuranPagesItemAdapterViewModelOnShowHideClickAndroidViewViewOnClickListener;

    public QuranPageViewFatihaBaqaraBindingSw600dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 25-element array, so index 24 is the highest
        // slot any cast below may use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private QuranPageViewFatihaBaqaraBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered, so there are no observable fields to watch, which
        // matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (com.pellemex.view.NewFontTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.pellemex.view.NewFontTextView) bindings[6]
            , (com.pellemex.view.QuranTextView) bindings[1]
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[7]
            , (com.pellemex.view.NewFontTextView) bindings[10]
            );
        // The bound views are found during mapping; their tags are set to null afterwards so stale
        // tags are not left on them.
        this.hezpText.setTag(null);
        this.hideAyat.setTag(null);
        this.hideImg.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.parentView.setTag(null);
        this.quranPageText.setTag(null);
        this.quranText.setTag(null);
        this.showImg.setTag(null);
        this.zoomOutFooterInnerLayout.setTag(null);
        this.zoomoutQuranPageText.setTag(null);
        // invalidateAll must come after every view reference is assigned, because the rebind it
        // schedules reads all of them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is plain assignment, not OR, and it is inside both the 0x9 and the 0xa
                // masks, so the next pass refreshes every view group.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the same lock the setters use means a bit raised on another thread is
            // seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id routes to its typed setter; the cast throws ClassCastException if the
        // value has the wrong type. Any other id returns false, so a caller can tell that the
        // variable is not part of this layout.
        if (59 == variableId) {
            setQuranPagesItemAdapterViewModel((QuranPagesItemAdapterViewModel) variable);
        }
        else if (38 == variableId) {
            setIsNightMode((Boolean) variable);
        }
        else if (70 == variableId) {
            setThemeNumber((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuranPagesItemAdapterViewModel(@Nullable QuranPagesItemAdapterViewModel QuranPagesItemAdapterViewModel) {
        this.mQuranPagesItemAdapterViewModel = QuranPagesItemAdapterViewModel;
        synchronized(this) {
            // Bit 0x1 selects the view-model group, which the 0x9 mask checks in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // The property change is announced first, then a rebind is scheduled; the views update
        // later, when executeBindings runs, not during this call.
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setIsNightMode(@Nullable Boolean IsNightMode) {
        this.mIsNightMode = IsNightMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setThemeNumber(@Nullable Integer ThemeNumber) {
        // Only the field is written; no dirty bit is raised and no rebind is requested, and
        // executeBindings does not read mThemeNumber.
        this.mThemeNumber = ThemeNumber;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so no field change ever triggers a rebind from
        // here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a setter that runs while the
        // views are being bound raises a fresh bit for the next pass instead of having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pageViewModelPage = null;
        android.graphics.drawable.Drawable pageViewModelRoundedBeigBackgroundLarge = null;
        boolean isNightModeBoolean = false;
        java.lang.String pageViewModelHezpPage = null;
        com.pellemex.databinding.QuranPageViewFatihaBaqaraBindingSw600dpLandImpl.OnClickListenerImpl quranPagesItemAdapterViewModelOnPageNoClickAndroidViewViewOnClickListener = null;
        int pageViewModelSeparatorColor = 0;
        android.graphics.drawable.Drawable pageViewModelRoundedBeigBackground = null;
        int pageViewModelQuranBackgroundBackground = 0;
        int pageViewModelTextColorBlackInDayModePageNumber = 0;
        int pageViewModelTextColorBlackInDayMode = 0;
        int pageViewModelHezpVisibility = 0;
        com.pellemex.mvvm.viewmodels.quran.QuranPagesItemAdapterViewModel quranPagesItemAdapterViewModel = mQuranPagesItemAdapterViewModel;
        com.pellemex.databinding.QuranPageViewFatihaBaqaraBindingSw600dpLandImpl.OnClickListenerImpl1 quranPagesItemAdapterViewModelOnShowHideClickAndroidViewViewOnClickListener = null;
        int pageViewModelButtonsBackgroundNightMode = 0;
        android.graphics.drawable.Drawable pageViewModelButtonsImageNightMode = null;
        android.graphics.drawable.Drawable pageViewModelButtonsImage = null;

        // Mask 0x9 is the view-model bit 0x1 plus the full-refresh bit 0x8. With a null view model
        // every local keeps its default: null texts and listeners, color 0 (transparent) and
        // visibility 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x9L) != 0) {



                if (quranPagesItemAdapterViewModel != null) {
                    // read pages item adapter view model page
                    pageViewModelPage = quranPagesItemAdapterViewModel.getPage();
                    // read pages item adapter view model rounded beig background large
                    pageViewModelRoundedBeigBackgroundLarge = quranPagesItemAdapterViewModel.getRoundedBeigBackgroundLarge();
                    // read pages item adapter view model hezp page
                    pageViewModelHezpPage = quranPagesItemAdapterViewModel.getHezpPage();
                    // read pages item adapter view model separator color
                    pageViewModelSeparatorColor = quranPagesItemAdapterViewModel.getSeparatorColor();
                    // read pages item adapter view model rounded beig background
                    pageViewModelRoundedBeigBackground = quranPagesItemAdapterViewModel.getRoundedBeigBackground();
                    // read pages item adapter view model quran background background
                    pageViewModelQuranBackgroundBackground = quranPagesItemAdapterViewModel.getQuranBackgroundBackground();
                    // read pages item adapter view model text color black in day mode page number
                    pageViewModelTextColorBlackInDayModePageNumber = quranPagesItemAdapterViewModel.getTextColorBlackInDayModePageNumber();


                    // Reusing one instance avoids a new allocation on each pass; setValue
                    // re-targets it and returns it because the view model here is non-null.
                    if (mQuranPagesItemAdapterViewModelOnPageNoClickAndroidViewViewOnClickListener == null) {
                        mQuranPagesItemAdapterViewModelOnPageNoClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    quranPagesItemAdapterViewModelOnPageNoClickAndroidViewViewOnClickListener = mQuranPagesItemAdapterViewModelOnPageNoClickAndroidViewViewOnClickListener
                        .setValue(quranPagesItemAdapterViewModel);
                    // read  quranPagesItemAdapterViewModel.hezpVisibility
                    pageViewModelHezpVisibility = quranPagesItemAdapterViewModel.getHezpVisibility();
                    // read pages item adapter view model text color black in day mode
                    pageViewModelTextColorBlackInDayMode = quranPagesItemAdapterViewModel.getTextColorBlackInDayMode();


                    if (mQuranPagesItemAdapterViewModelOnShowHideClickAndroidViewViewOnClickListener == null) {
                        mQuranPagesItemAdapterViewModelOnShowHideClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    quranPagesItemAdapterViewModelOnShowHideClickAndroidViewViewOnClickListener = mQuranPagesItemAdapterViewModelOnShowHideClickAndroidViewViewOnClickListener
                        .setValue(quranPagesItemAdapterViewModel);
                }
        }

        // Mask 0xa is the night-mode bit 0x2 plus 0x8. safeUnbox turns a null Boolean into false,
        // so setIsNightMode(null) themes the buttons the same way as false.
        if ((dirtyFlags & 0xa) != 0) {
            // read isNightMode?isNightMode:false
            isNightModeBoolean = androidx.databinding.ViewDataBinding.safeUnbox(mIsNightMode);
            // read ThemesHandler.getImageDrawableInNightModeWithThemesNew(zoomInFooterLayout,"vector_eye",isNightMode?isNightMode:false)
            pageViewModelButtonsImageNightMode = com.pellemex.mvvm.listeners.ThemesHandler.getImageDrawableInNightModeWithThemesNew(zoomInFooterLayout, "vector_eye", isNightModeBoolean);
            // read ThemesHandler.getColorWithThemes(zoomInFooterLayout,"pellemex_background",isNightMode?isNightMode:false)
            pageViewModelButtonsBackgroundNightMode = com.pellemex.mvvm.listeners.ThemesHandler.getColorWithThemes(zoomInFooterLayout, "pellemex_background", isNightModeBoolean);
            // read ThemesHandler.getImageDrawableInNightModeWithThemes(zoomInFooterLayout,"eyeslash",isNightMode?isNightMode:false)
            pageViewModelButtonsImage = com.pellemex.mvvm.listeners.ThemesHandler.getImageDrawableInNightModeWithThemes(zoomInFooterLayout, "eyeslash", isNightModeBoolean);
        }

        // The apply step checks the same mask as the read step. For example, after only
        // setIsNightMode the flags are 0x2, 0x2 & 0x9 is 0, and the page texts and colors are left
        // as they were.
        if ((dirtyFlags & 0x9L) != 0) {



            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hezpText, pageViewModelHezpPage);

            this.hezpText.setTextColor(pageViewModelTextColorBlackInDayModePageNumber);
            this.hezpText.setVisibility(pageViewModelHezpVisibility);
            this.hideAyat.setOnClickListener(quranPagesItemAdapterViewModelOnShowHideClickAndroidViewViewOnClickListener);
            // background androidx.databinding.adapters.ViewBindingAdapter.setBackground(android.view.View, android.graphics.drawable.Drawable)
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, pageViewModelRoundedBeigBackground);
            // background androidx.databinding.adapters.ViewBindingAdapter.setBackground(android.view.View, android.graphics.drawable.Drawable)
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView9, Converters.convertColorToDrawable(pageViewModelSeparatorColor));
            this.mboundView9.setVisibility(pageViewModelHezpVisibility);
            // background androidx.databinding.adapters.ViewBindingAdapter.setBackground(android.view.View, android.graphics.drawable.Drawable)
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.parentView, Converters.convertColorToDrawable(pageViewModelQuranBackgroundBackground));
            // The same page-number listener goes on quranPageText, zoomOutFooterInnerLayout and
            // zoomoutQuranPageText, so a tap on any of them calls onPageNoClick.
            this.quranPageText.setOnClickListener(quranPagesItemAdapterViewModelOnPageNoClickAndroidViewViewOnClickListener);
            this.quranPageText.setTextColor(pageViewModelTextColorBlackInDayModePageNumber);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quranPageText, pageViewModelPage);

            // setShadowColor androidx.databinding.adapters.TextViewBindingAdapter.setShadowColor(android.widget.TextView, int)
            androidx.databinding.adapters.TextViewBindingAdapter.setShadowColor(this.quranText, pageViewModelTextColorBlackInDayMode);
            this.quranText.setTextColor(pageViewModelTextColorBlackInDayMode);
            // background androidx.databinding.adapters.ViewBindingAdapter.setBackground(android.view.View, android.graphics.drawable.Drawable)
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.zoomOutFooterInnerLayout, pageViewModelRoundedBeigBackgroundLarge);
            this.zoomOutFooterInnerLayout.setOnClickListener(quranPagesItemAdapterViewModelOnPageNoClickAndroidViewViewOnClickListener);
            this.zoomoutQuranPageText.setOnClickListener(quranPagesItemAdapterViewModelOnPageNoClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zoomoutQuranPageText, pageViewModelPage);
            this.zoomoutQuranPageText.setTextColor(pageViewModelTextColorBlackInDayModePageNumber);
        }
        // Only the show/hide buttons depend on night mode: hideAyat gets the themed background
        // color, hideImg the eye drawable and showImg the eyeslash drawable.
        if ((dirtyFlags & 0xaL) != 0) {

            // background
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.hideAyat,
                    Converters.convertColorToDrawable(pageViewModelButtonsBackgroundNightMode));
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.hideImg, pageViewModelButtonsImageNightMode);

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.showImg, pageViewModelButtonsImage);
        }
    }

    /**
     * Forwards a click to onPageNoClick on the view model it holds. setValue returns null for a
     * null view model, so the view is given no listener rather than one that would dereference
     * null.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private QuranPagesItemAdapterViewModel value;
        public OnClickListenerImpl setValue(QuranPagesItemAdapterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.onPageNoClick(view);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it forwards clicks to onShowHideClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private QuranPagesItemAdapterViewModel value;
        public OnClickListenerImpl1 setValue(QuranPagesItemAdapterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.onShowHideClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
