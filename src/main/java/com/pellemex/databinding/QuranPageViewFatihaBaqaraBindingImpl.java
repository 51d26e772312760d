/*
 * Binds a Quran page layout's views to a QuranPagesItemAdapterViewModel and a night-mode flag.
 * Each setter records a bit in mDirtyFlags and calls requestRebind; executeBindings later takes
 * those bits and refreshes only the views tied to the changed inputs. Bit 0x1 marks the view
 * model, 0x2 marks night mode, and 0x8 (set by invalidateAll) forces everything. Clicks on the
 * page-number and hide views are routed back to the view model through two small listener classes
 * that are reused across rebinds.
 */
package com.pellemex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.pellemex.R;
import com.pellemex.mvvm.listeners.ThemesHandler;
import com.pellemex.view.NewFontTextView;
import com.pellemex.view.QuranTextView;

public class QuranPageViewFatihaBaqaraBindingImpl extends QuranPageViewFatihaBaqaraBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array that mapBindings fills, for views the bindings
     * reach only through their id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 11 to 24 hold the id-only views listed here, and slots 0 to 10 hold the views that
        // carry binding tags. The array size of 25 passed in the constructor must cover every
        // slot.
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
    /**
     * boundView5 and boundView9 take bound values in executeBindings but get no field in the base
     * class, so they are kept here.
     */
    @NonNull
    private final android.view.View boundView9;
    // listeners
    private OnClickListenerImpl mQuranPagesItemAdapterViewModelOnPageNoClickAndroidViewViewOnClickListener;
    /**
     * Cached click listeners, created on the first bind with a non-null view model and then
     * repointed through setValue on later binds.
     */
    private OnClickListenerImpl1 mQuranPagesItemAdapterViewModelOnShowHideClickAndroidViewViewOnClickListener;

    /**
     * Collects the layout's views into a 25-slot array and hands it to the private constructor.
     */
    public QuranPageViewFatihaBaqaraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to super means no observable fields are tracked, which is why onFieldChange
     * never has work to do.
     */
    private QuranPageViewFatihaBaqaraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[18]
            , (RelativeLayout) bindings[16]
            , (RelativeLayout) bindings[15]
            , (ImageView) bindings[22]
            , (ImageView) bindings[24]
            , (RecyclerView) bindings[13]
            , (ImageView) bindings[14]
            , (ImageView) bindings[11]
            , (NewFontTextView) bindings[8]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[19]
            , (ImageView) bindings[23]
            , (FrameLayout) bindings[21]
            , (RelativeLayout) bindings[0]
            , (NewFontTextView) bindings[6]
            , (QuranTextView) bindings[1]
            , (View) bindings[17]
            , (ImageView) bindings[3]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[7]
            , (NewFontTextView) bindings[10]
            );
        // Tags are cleared once the views are mapped, so binding tags do not stay on the views.
        this.hezpText.setTag(null);
        this.hideAyat.setTag(null);
        this.hideImg.setTag(null);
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
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
        // Marks every binding dirty, so the first executeBindings fills all views even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of OR-ing them. 0x8 matches both the 0x9 and the
                // 0xa masks in executeBindings, so every view group is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the all-ones starting value, counts as pending.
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
        // These ids are the same ones the setters pass to notifyPropertyChanged. Returning false
        // lets the caller see that a variable does not belong to this layout.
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
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuranPagesItemAdapterViewModel(@Nullable com.pellemex.mvvm.viewmodels.quran.QuranPagesItemAdapterViewModel QuranPagesItemAdapterViewModel) {
        // The field is written before the bit is set, so a bind that sees 0x1 reads the new model.
        this.mQuranPagesItemAdapterViewModel = QuranPagesItemAdapterViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners first, then schedules the rebind that will apply bit 0x1.
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setIsNightMode(@Nullable java.lang.Boolean IsNightMode) {
        // A null value is allowed here. executeBindings unboxes it with safeUnbox, so null is
        // treated as false.
        this.mIsNightMode = IsNightMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setThemeNumber(@Nullable java.lang.Integer ThemeNumber) {
        // Only stores the value. It sets no dirty bit and requests no rebind, so on its own it
        // causes no view update.
        this.mThemeNumber = ThemeNumber;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because there are no observed fields whose changes could need a rebind.
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the same lock the setters use. A setter that runs
        // during binding then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their defaults (null text, colour 0, null listener) whenever their
        // group is skipped or the view model is null.
        java.lang.String quranPagesItemAdapterViewModelPage = null;
        android.graphics.drawable.Drawable mThemesHandlerGetImageDrawableInNightModeWithThemesIsNightModeHideImgAndroidDrawableEyeslash = null;
        java.lang.String quranPagesItemAdapterViewModelHezpPage = null;
        int quranPagesItemAdapterViewModelSeparatorColor = 0;
        android.graphics.drawable.Drawable mThemesHandlerGetImageDrawableInNightModeWithThemesNewIsNightModeHideImgAndroidDrawableVectorEye = null;
        int quranPagesItemAdapterViewModelHezpVisibility = 0;
        android.graphics.drawable.Drawable quranPagesItemAdapterViewModelRoundedBeigBackgroundLarge = null;
        android.graphics.drawable.Drawable quranPagesItemAdapterViewModelRoundedBeigBackground = null;
        int mThemesHandlerGetColorWithThemesPellemexBackgroundIsNightModeAndroidColorTransparent = 0;
        java.lang.Boolean isNightMode = mIsNightMode;
        int quranPagesItemAdapterViewModelTextColorBlackInDayMode = 0;
        int quranPagesItemAdapterViewModelTextColorBlackInDayMode1 = 0;
        com.pellemex.mvvm.viewmodels.quran.QuranPagesItemAdapterViewModel quranPagesItemAdapterViewModel = mQuranPagesItemAdapterViewModel;
        int quranPagesItemAdapterViewModelQuranBackgroundBackground = 0;
        android.view.View.OnClickListener quranPagesItemAdapterViewModelOnShowHideClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener quranPagesItemAdapterViewModelOnPageNoClickAndroidViewViewOnClickListener = null;

        // True for 0x1 or 0x8. For example, after setIsNightMode alone the flags are 0x2, 0x2 &
        // 0x9 is 0, and this block is skipped.
        if ((dirtyFlags & 0x9L) != 0) {

                // With a null model nothing is read, so the apply step below clears the texts and
                // click listeners and sets colour 0.
                if (quranPagesItemAdapterViewModel != null) {
                    // read quranPagesItemAdapterViewModel.page
                    quranPagesItemAdapterViewModelPage = quranPagesItemAdapterViewModel.getPage();
                    // read quranPagesItemAdapterViewModel.roundedBeigBackgroundLarge
                    quranPagesItemAdapterViewModelRoundedBeigBackgroundLarge = quranPagesItemAdapterViewModel.getRoundedBeigBackgroundLarge();
                    // read quranPagesItemAdapterViewModel.hezpPage
                    quranPagesItemAdapterViewModelHezpPage = quranPagesItemAdapterViewModel.getHezpPage();
                    // read quranPagesItemAdapterViewModel.separatorColor
                    quranPagesItemAdapterViewModelSeparatorColor = quranPagesItemAdapterViewModel.getSeparatorColor();
                    // read quranPagesItemAdapterViewModel.hezpVisibility
                    quranPagesItemAdapterViewModelHezpVisibility = quranPagesItemAdapterViewModel.getHezpVisibility();
                    // read quranPagesItemAdapterViewModel.textColorBlackInDayMode
                    quranPagesItemAdapterViewModelTextColorBlackInDayMode = quranPagesItemAdapterViewModel.getTextColorBlackInDayMode();
                    // read quranPagesItemAdapterViewModel.roundedBeigBackground
                    quranPagesItemAdapterViewModelRoundedBeigBackground = quranPagesItemAdapterViewModel.getRoundedBeigBackground();
                    // read quranPagesItemAdapterViewModel.textColorBlackInDayMode
                    quranPagesItemAdapterViewModelTextColorBlackInDayMode1 = quranPagesItemAdapterViewModel.getTextColorBlackInDayMode();
                    // read quranPagesItemAdapterViewModel.quranBackgroundBackground
                    quranPagesItemAdapterViewModelQuranBackgroundBackground = quranPagesItemAdapterViewModel.getQuranBackgroundBackground();
                    // read (quranPagesItemAdapterViewModel::onShowHideClick)
                    quranPagesItemAdapterViewModelOnShowHideClickAndroidViewViewOnClickListener = ((mQuranPagesItemAdapterViewModelOnShowHideClickAndroidViewViewOnClickListener == null) ? (mQuranPagesItemAdapterViewModelOnShowHideClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mQuranPagesItemAdapterViewModelOnShowHideClickAndroidViewViewOnClickListener).setValue(quranPagesItemAdapterViewModel);
                    // read (quranPagesItemAdapterViewModel::onPageNoClick)
                    quranPagesItemAdapterViewModelOnPageNoClickAndroidViewViewOnClickListener = ((mQuranPagesItemAdapterViewModelOnPageNoClickAndroidViewViewOnClickListener == null) ? (mQuranPagesItemAdapterViewModelOnPageNoClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mQuranPagesItemAdapterViewModelOnPageNoClickAndroidViewViewOnClickListener).setValue(quranPagesItemAdapterViewModel);
                }
        }
        // True for 0x2 or 0x8. With flags 0x2, 0x2 & 0xa is 0x2, so only the theme icons and hide
        // background are refreshed.
        if ((dirtyFlags & 0xaL) != 0) {

                // read ThemesHandler.getImageDrawableInNightModeWithThemes(parent, "eyeslash", isNightMode)
                mThemesHandlerGetImageDrawableInNightModeWithThemesIsNightModeHideImgAndroidDrawableEyeslash = com.pellemex.mvvm.listeners.ThemesHandler.getImageDrawableInNightModeWithThemes(parent,"eyeslash", ViewDataBinding.safeUnbox(isNightMode));
                // read ThemesHandler.getImageDrawableInNightModeWithThemesNew(parent, "vector_eye", isNightMode)
                mThemesHandlerGetImageDrawableInNightModeWithThemesNewIsNightModeHideImgAndroidDrawableVectorEye = com.pellemex.mvvm.listeners.ThemesHandler.getImageDrawableInNightModeWithThemesNew(parent,"vector_eye", ViewDataBinding.safeUnbox(isNightMode));
                // read ThemesHandler.getColorWithThemes(parent, "pellemex_background", isNightMode)
                mThemesHandlerGetColorWithThemesPellemexBackgroundIsNightModeAndroidColorTransparent = ThemesHandler.getColorWithThemes(parent,"pellemex_background", ViewDataBinding.safeUnbox(isNightMode));
        }
        // Uses the same 0xa mask as the read block, so the locals used here were just filled.
        if ((dirtyFlags & 0xaL) != 0) {

            // The hide overlay gets the pellemex background color so that it covers the text it
            // hides.
            ViewBindingAdapter.setBackground(this.hideAyat, Converters.convertColorToDrawable(mThemesHandlerGetColorWithThemesPellemexBackgroundIsNightModeAndroidColorTransparent));
            // The hide icon and the show icon come from two different ThemesHandler methods, each
            // given the parent view, a resource name and the unboxed night flag.
            ImageViewBindingAdapter.setImageDrawable(this.hideImg, mThemesHandlerGetImageDrawableInNightModeWithThemesNewIsNightModeHideImgAndroidDrawableVectorEye);
            ImageViewBindingAdapter.setImageDrawable(this.showImg, mThemesHandlerGetImageDrawableInNightModeWithThemesIsNightModeHideImgAndroidDrawableEyeslash);
        }
        // Applies every value read in the 0x9 block, so the view model alone drives these colours,
        // visibilities, backgrounds and listeners.
        if ((dirtyFlags & 0x9L) != 0) {

            this.hezpText.setTextColor(quranPagesItemAdapterViewModelTextColorBlackInDayMode);
            this.hezpText.setVisibility(quranPagesItemAdapterViewModelHezpVisibility);
            // A null listener here leaves the hide overlay with no click action when there is no
            // view model.
            this.hideAyat.setOnClickListener(quranPagesItemAdapterViewModelOnShowHideClickAndroidViewViewOnClickListener);
            ViewBindingAdapter.setBackground(this.boundView5, quranPagesItemAdapterViewModelRoundedBeigBackground);
            // The separator view takes the same visibility as the hezp text, so the two appear and
            // vanish together.
            ViewBindingAdapter.setBackground(this.boundView9, androidx.databinding.adapters.Converters.convertColorToDrawable(quranPagesItemAdapterViewModelSeparatorColor));
            this.boundView9.setVisibility(quranPagesItemAdapterViewModelHezpVisibility);
            ViewBindingAdapter.setBackground(this.parentView, Converters.convertColorToDrawable(quranPagesItemAdapterViewModelQuranBackgroundBackground));
            // Three views share one page-number listener, so a click on any of them reaches
            // onPageNoClick.
            this.quranPageText.setOnClickListener(quranPagesItemAdapterViewModelOnPageNoClickAndroidViewViewOnClickListener);
            this.quranPageText.setTextColor(quranPagesItemAdapterViewModelTextColorBlackInDayMode1);
            // The shadow colour equals the text colour on the Quran text.
            TextViewBindingAdapter.setShadowColor(this.quranText, quranPagesItemAdapterViewModelTextColorBlackInDayMode1);
            this.quranText.setTextColor(quranPagesItemAdapterViewModelTextColorBlackInDayMode1);
            ViewBindingAdapter.setBackground(this.zoomOutFooterInnerLayout, quranPagesItemAdapterViewModelRoundedBeigBackgroundLarge);
            this.zoomOutFooterInnerLayout.setOnClickListener(quranPagesItemAdapterViewModelOnPageNoClickAndroidViewViewOnClickListener);
            this.zoomoutQuranPageText.setOnClickListener(quranPagesItemAdapterViewModelOnPageNoClickAndroidViewViewOnClickListener);
            this.zoomoutQuranPageText.setTextColor(quranPagesItemAdapterViewModelTextColorBlackInDayMode);
        }
        // The texts use the 0x9 mask too, so they change only with the view model and not with
        // night mode.
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.hezpText, quranPagesItemAdapterViewModelHezpPage);
            TextViewBindingAdapter.setText(this.quranPageText, quranPagesItemAdapterViewModelPage);
            TextViewBindingAdapter.setText(this.zoomoutQuranPageText, quranPagesItemAdapterViewModelPage);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to. It is replaced on each rebind with a
         * non-null model.
         */
        private com.pellemex.mvvm.viewmodels.quran.QuranPagesItemAdapterViewModel value;
        /**
         * Returns null for a null model, so the view gets no listener rather than one that would
         * dereference null in onClick.
         */
        public OnClickListenerImpl setValue(com.pellemex.mvvm.viewmodels.quran.QuranPagesItemAdapterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Assumes setValue last received a non-null model, which the null return in setValue
            // keeps true for any attached listener.
            this.value.onPageNoClick(view); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it forwards to onShowHideClick and is attached only
     * to the hide overlay.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.pellemex.mvvm.viewmodels.quran.QuranPagesItemAdapterViewModel value;
        public OnClickListenerImpl1 setValue(com.pellemex.mvvm.viewmodels.quran.QuranPagesItemAdapterViewModel value) {
            this.value = value;
            // As above, a null model yields no listener, so onClick never runs with a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view through unchanged, so the view model can tell which view was
            // tapped.
            this.value.onShowHideClick(view); 
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
