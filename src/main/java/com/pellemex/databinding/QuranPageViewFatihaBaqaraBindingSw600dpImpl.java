/*
 * Connects one Quran page layout to a QuranPagesItemAdapterViewModel and a night-mode flag,
 * pushing text, colours, backgrounds, visibility, icons and click handlers onto its views. The
 * constructor collects the view tree into an indexed array, hands most views to the superclass and
 * marks everything dirty. Each setter stores its value, sets a bit in mDirtyFlags and asks for a
 * rebind, and executeBindings later reads and clears those bits and updates only the view groups
 * whose inputs changed. mDirtyFlags is the shared state, and every read or write of it holds this
 * object's monitor. Two small listener classes forward clicks to whichever view model was bound
 * last.
 */
package com.pellemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellemex.R;
import com.pellemex.mvvm.listeners.ThemesHandler;
import com.pellemex.mvvm.viewmodels.quran.QuranPagesItemAdapterViewModel;

public class QuranPageViewFatihaBaqaraBindingSw600dpImpl extends QuranPageViewFatihaBaqaraBinding {

    /**
     * No included sub-layouts are declared, so this stays null and is passed as such to
     * mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: ids found here fill slots 11 to 24,
        // while slots 0 to 10 are views located without this table.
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
    private final android.widget.RelativeLayout boundView5;
    @NonNull
    private final android.view.View boundView9;
    // variables
    private OnClickListenerImpl mQuranPagesItemAdapterViewModelOnPageNoClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mQuranPagesItemAdapterViewModelOnShowHideClickAndroidViewViewOnClickListener;

    /**
     * Public entry point that builds the bindings array from the root view and then delegates to
     * the private constructor.
     */
    public QuranPageViewFatihaBaqaraBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array size and must cover the highest slot used, 24 for frame_bottom_right; a
        // smaller value would leave later casts reading past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * bindings holds the views in slot order; each cast below must match the view type at that
     * slot or construction throws ClassCastException.
     */
    private QuranPageViewFatihaBaqaraBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Views that are bound here get their tags cleared once mapping is done, so leftover tags
        // cannot be mistaken for binding markers later.
        this.hezpText.setTag(null);
        this.hideAyat.setTag(null);
        this.hideImg.setTag(null);
        // Slots 5 and 9 are not passed to the superclass, so they are kept here, because
        // executeBindings sets their background and visibility.
        this.boundView5 = (android.widget.RelativeLayout) bindings[5];
        this.boundView5.setTag(null);
        this.boundView9 = (android.view.View) bindings[9];
        this.boundView9.setTag(null);
        this.parentView.setTag(null);
        this.quranPageText.setTag(null);
        this.quranText.setTag(null);
        this.showImg.setTag(null);
        this.zoomOutFooterInnerLayout.setTag(null);
        this.zoomoutQuranPageText.setTag(null);
        // Registers this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Forces a complete first bind; without it the views would show layout defaults until a
        // setter was called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) sets both bind groups in executeBindings: 0x8 & 0x9 and 0x8 & 0xa
                // are both non-zero, so every view is refreshed.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit remains, that is, between a setter or invalidateAll and the
     * next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic variable id to its typed setter; the ids are the same ones the setters pass
     * to notifyPropertyChanged, for example 59 for the view model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (59 == variableId) {
            setQuranPagesItemAdapterViewModel((com.pellemex.mvvm.viewmodels.quran.QuranPagesItemAdapterViewModel) variable);
        }
        else if (38 == variableId) {
            setIsNightMode((java.lang.Boolean) variable);
        }
        else if (70 == variableId) {
            setThemeNumber((java.lang.Integer) variable);
        }
        else {
            // Unknown ids are ignored and reported as false so the caller can tell the variable
            // does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Storing the field before setting the bit matters: executeBindings reads the field after
     * clearing the bits, so it always sees the latest model.
     */
    @Override
    public void setQuranPagesItemAdapterViewModel(@Nullable com.pellemex.mvvm.viewmodels.quran.QuranPagesItemAdapterViewModel QuranPagesItemAdapterViewModel) {
        this.mQuranPagesItemAdapterViewModel = QuranPagesItemAdapterViewModel;
        synchronized(this) {
            // Bit 0 (0x1) triggers only the view-model group in executeBindings, leaving the
            // night-mode icons and colours untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setIsNightMode(@Nullable java.lang.Boolean isNightMode) {
        this.mIsNightMode = isNightMode;
        // Bit 1 (0x2) triggers only the night-mode group; a null value later unboxes to false.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setThemeNumber(@Nullable java.lang.Integer themeNumber) {
        this.mThemeNumber = themeNumber;
    }

    /**
     * No observable fields are tracked, so a field change never marks anything dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs in two phases: first it reads every value needed for the dirty groups into locals, then
     * it writes them to views, so each getter runs once even when several views share its result.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setter called while binding runs sets its bit again
        // and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model is null: null text, drawables
        // and listeners, and 0 for colours and visibility, which is View.VISIBLE.
        java.lang.String quranPagesItemAdapterViewModelPage = null;
        android.graphics.drawable.Drawable quranPagesItemAdapterViewModelRoundedBeigBackgroundLarge = null;
        java.lang.String quranPagesItemAdapterViewModelHezpPage = null;
        int quranPagesItemAdapterViewModelSeparatorColor = 0;
        int quranPagesItemAdapterViewModelTextColorBlackInDayMode = 0;
        android.graphics.drawable.Drawable quranPagesItemAdapterViewModelRoundedBeigBackground = null;
        java.lang.Boolean isNightMode = mIsNightMode;
        com.pellemex.mvvm.viewmodels.quran.QuranPagesItemAdapterViewModel quranPagesItemAdapterViewModel = mQuranPagesItemAdapterViewModel;
        int quranPagesItemAdapterViewModelQuranBackgroundBackground = 0;
        int quranPagesItemAdapterViewModelTextColorBlackInDayMode2 = 0;
        OnClickListenerImpl quranPagesItemAdapterViewModelOnPageNoClickAndroidViewViewOnClickListener = null;
        int quranPagesItemAdapterViewModelHezpVisibility = 0;
        int quranPagesItemAdapterViewModelTextColorBlackInDayMode3 = 0;
        OnClickListenerImpl1 quranPagesItemAdapterViewModelOnShowHideClickAndroidViewViewOnClickListener = null;
        int colorWithThemesParentPellemexBackground = 0;
        android.graphics.drawable.Drawable imageDrawableZoomInFooterLayoutVectorEye = null;
        android.graphics.drawable.Drawable imageDrawableZoomInFooterLayoutEyeslash = null;

        // 0x9 means the view model changed (0x1) or everything was invalidated (0x8); for example,
        // flags 0x2 alone skips this block.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null model none of these getters are called and the locals keep their
                // defaults, which clears text and click handling in the write phase.
                if (quranPagesItemAdapterViewModel != null) {
                    // read quranPagesItemAdapterViewModel.page
                    quranPagesItemAdapterViewModelPage = quranPagesItemAdapterViewModel.getPage();
                    // read quranPagesItemAdapterViewModel.roundedBeigBackgroundLarge
                    quranPagesItemAdapterViewModelRoundedBeigBackgroundLarge = quranPagesItemAdapterViewModel.getRoundedBeigBackgroundLarge();
                    // read quranPagesItemAdapterViewModel.hezpPage
                    quranPagesItemAdapterViewModelHezpPage = quranPagesItemAdapterViewModel.getHezpPage();
                    // read quranPagesItemAdapterViewModel.separatorColor
                    quranPagesItemAdapterViewModelSeparatorColor = quranPagesItemAdapterViewModel.getSeparatorColor();
                    // read quranPagesItemAdapterViewModel.getTextColorBlackInDayMode()
                    quranPagesItemAdapterViewModelTextColorBlackInDayMode = quranPagesItemAdapterViewModel.getTextColorBlackInDayMode();
                    // read quranPagesItemAdapterViewModel.roundedBeigBackground
                    quranPagesItemAdapterViewModelRoundedBeigBackground = quranPagesItemAdapterViewModel.getRoundedBeigBackground();
                    // read quranPagesItemAdapterViewModel.quranBackgroundBackground
                    quranPagesItemAdapterViewModelQuranBackgroundBackground = quranPagesItemAdapterViewModel.getQuranBackgroundBackground();
                    // read quranPagesItemAdapterViewModel.getTextColorBlackInDayModePageNumber()
                    quranPagesItemAdapterViewModelTextColorBlackInDayMode2 = quranPagesItemAdapterViewModel.getTextColorBlackInDayModePageNumber();

                    // The listener instance is shared by every view that receives it, so
                    // retargeting it with setValue affects all those views at once.
                    if (mQuranPagesItemAdapterViewModelOnPageNoClickAndroidViewViewOnClickListener == null) {
                        mQuranPagesItemAdapterViewModelOnPageNoClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns null for a null model; that cannot happen inside this
                    // branch, so a listener is always assigned here.
                    quranPagesItemAdapterViewModelOnPageNoClickAndroidViewViewOnClickListener = mQuranPagesItemAdapterViewModelOnPageNoClickAndroidViewViewOnClickListener.setValue(quranPagesItemAdapterViewModel);
                    // read quranPagesItemAdapterViewModel.hezpVisibility
                    quranPagesItemAdapterViewModelHezpVisibility = quranPagesItemAdapterViewModel.getHezpVisibility();
                    // read quranPagesItemAdapterViewModel.textColorBlackInDayMode
                    quranPagesItemAdapterViewModelTextColorBlackInDayMode3 = quranPagesItemAdapterViewModel.getTextColorBlackInDayMode();

                    if (mQuranPagesItemAdapterViewModelOnShowHideClickAndroidViewViewOnClickListener == null) {
                        mQuranPagesItemAdapterViewModelOnShowHideClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    quranPagesItemAdapterViewModelOnShowHideClickAndroidViewViewOnClickListener = mQuranPagesItemAdapterViewModelOnShowHideClickAndroidViewViewOnClickListener.setValue(quranPagesItemAdapterViewModel);
                }
        }
        // 0xa means night mode changed (0x2) or everything was invalidated (0x8).
        if ((dirtyFlags & 0xaL) != 0) {

                // A null Boolean becomes false, so an unset night mode is treated as day mode.
                boolean safeUnboxIsNightMode = androidx.databinding.ViewDataBinding.safeUnbox(isNightMode);
                // The icon and colour lookups are resolved against the zoom-in footer and parent
                // views, passing a resource key name and the night-mode flag.
                imageDrawableZoomInFooterLayoutVectorEye = ThemesHandler.getImageDrawableInNightModeWithThemesNew(this.zoomInFooterLayout, "vector_eye", safeUnboxIsNightMode);
                colorWithThemesParentPellemexBackground = ThemesHandler.getColorWithThemes(this.parent, "pellemex_background", safeUnboxIsNightMode);
                imageDrawableZoomInFooterLayoutEyeslash = ThemesHandler.getImageDrawableInNightModeWithThemes(this.zoomInFooterLayout, "eyeslash", safeUnboxIsNightMode);
        }
        // Same mask as the read phase, so views are only written when their values were read in
        // this pass.
        if ((dirtyFlags & 0x9L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hezpText, quranPagesItemAdapterViewModelHezpPage);
                this.hezpText.setTextColor(quranPagesItemAdapterViewModelTextColorBlackInDayMode2);
                // hezpText and the view in slot 9 share one visibility value, so they always show
                // or hide together.
                this.hezpText.setVisibility(quranPagesItemAdapterViewModelHezpVisibility);
                this.hideAyat.setOnClickListener(quranPagesItemAdapterViewModelOnShowHideClickAndroidViewViewOnClickListener);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.boundView5, quranPagesItemAdapterViewModelRoundedBeigBackground);
                // Colour ints from the model are wrapped as drawables because setBackground takes
                // a Drawable, not a colour.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.boundView9, androidx.databinding.adapters.Converters.convertColorToDrawable(quranPagesItemAdapterViewModelSeparatorColor));
                this.boundView9.setVisibility(quranPagesItemAdapterViewModelHezpVisibility);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.parentView, androidx.databinding.adapters.Converters.convertColorToDrawable(quranPagesItemAdapterViewModelQuranBackgroundBackground));
                // Page-number clicks are wired to three views, quranPageText,
                // zoomOutFooterInnerLayout and zoomoutQuranPageText, all reaching onPageNoClick on
                // the same model.
                this.quranPageText.setOnClickListener(quranPagesItemAdapterViewModelOnPageNoClickAndroidViewViewOnClickListener);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quranPageText, quranPagesItemAdapterViewModelPage);
                this.quranPageText.setTextColor(quranPagesItemAdapterViewModelTextColorBlackInDayMode);
                // The Quran text gets one colour value for both its shadow and its text.
                androidx.databinding.adapters.TextViewBindingAdapter.setShadowColor(this.quranText, quranPagesItemAdapterViewModelTextColorBlackInDayMode3);
                this.quranText.setTextColor(quranPagesItemAdapterViewModelTextColorBlackInDayMode3);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.zoomOutFooterInnerLayout, quranPagesItemAdapterViewModelRoundedBeigBackgroundLarge);
                this.zoomOutFooterInnerLayout.setOnClickListener(quranPagesItemAdapterViewModelOnPageNoClickAndroidViewViewOnClickListener);
                this.zoomoutQuranPageText.setOnClickListener(quranPagesItemAdapterViewModelOnPageNoClickAndroidViewViewOnClickListener);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zoomoutQuranPageText, quranPagesItemAdapterViewModelPage);
                this.zoomoutQuranPageText.setTextColor(quranPagesItemAdapterViewModelTextColorBlackInDayMode2);
        }
        // hideImg receives the vector_eye drawable and showImg the eyeslash drawable, both chosen
        // by the night-mode flag.
        if ((dirtyFlags & 0xaL) != 0) {

                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.hideAyat, androidx.databinding.adapters.Converters.convertColorToDrawable(colorWithThemesParentPellemexBackground));
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.hideImg, imageDrawableZoomInFooterLayoutVectorEye);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.showImg, imageDrawableZoomInFooterLayoutEyeslash);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * The view model that clicks are forwarded to; it is replaced on every bind that has a
         * model.
         */
        private QuranPagesItemAdapterViewModel value;

        @Override
        public void onClick(View view) {
            // Relies on value being non-null; views only receive this listener when setValue was
            // given a model.
            value.onPageNoClick(view);
        }

        // Returns null when there is no view model to forward clicks to
        public OnClickListenerImpl setValue(QuranPagesItemAdapterViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }

    /**
     * Same pattern as OnClickListenerImpl, but forwards to onShowHideClick; it is attached to
     * hideAyat.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private QuranPagesItemAdapterViewModel value;

        @Override
        public void onClick(View view) {
            // Relies on value being non-null, for the same reason as in OnClickListenerImpl.
            value.onShowHideClick(view);
        }

        // Returns null when there is no view model to forward clicks to
        public OnClickListenerImpl1 setValue(QuranPagesItemAdapterViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): quranPagesItemAdapterViewModel
        flag 1 (0x2L): isNightMode
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
