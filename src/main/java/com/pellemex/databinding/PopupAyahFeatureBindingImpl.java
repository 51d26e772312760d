/*
 * Generated data-binding code that themes a popup of option rows, which exists as a portrait set
 * of views and a parallel set whose names end in Land, from one view-model flag. setViewModel and
 * invalidateAll set dirty bits and request a rebind. executeBindings later takes and clears those
 * bits under the object lock, reads isNight() once, and resolves night or day drawables and
 * colours. It then pushes them onto every bound text view, divider, card, container and arrow. No
 * observable fields are watched, so a changed isNight() value reaches the views only after
 * setViewModel or invalidateAll marks the binding dirty again.
 */
package com.pellemex.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pellemex.R;
import com.pellemex.mvvm.listeners.ThemesHandler;
import com.pellemex.mvvm.viewmodels.quran.AyahOptionViewModel;
import com.pellemex.view.NewFontTextView;

/**
 * The base class declares the named view fields; this subclass fills them from the bindings array
 * and keeps the dirty-flag bookkeeping that decides when they are re-themed.
 */
public class PopupAyahFeatureBindingImpl extends PopupAyahFeatureBinding {

    /**
     * The layout includes no other layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression still need a slot, so this table assigns
     * them slots 30 to 35 of the bindings array, where the constructor reads them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parent, 30);
        sViewsWithIds.put(R.id.features_container, 31);
        sViewsWithIds.put(R.id.meaning_tv, 32);
        sViewsWithIds.put(R.id.parent_land, 33);
        sViewsWithIds.put(R.id.features_container_land, 34);
        sViewsWithIds.put(R.id.meaning_tv_land, 35);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;
    /**
     * Both flag words start with every bit set, so hasPendingBindings reports true from the moment
     * the object exists until the constructor's invalidateAll narrows them; no shown method adds
     * bits to mPendingDirtyFlags, it is only reset to 0.
     */
    private long mPendingDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree under root and returns an array of 36 slots, indices 0
     * to 35, each holding the view found for that slot.
     */
    public PopupAyahFeatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the view type its base-class field expects; slot order follows the
     * layout, not the parameter order, so the first view argument is bindings[12]. The 0 passed to
     * super means no observable fields are registered, which is why onFieldChange has nothing to
     * handle.
     */
    private PopupAyahFeatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pellemex.view.NewFontTextView) bindings[12]
            , (com.pellemex.view.NewFontTextView) bindings[20]
            , (com.pellemex.view.NewFontTextView) bindings[9]
            , (com.pellemex.view.NewFontTextView) bindings[27]
            , (com.pellemex.view.NewFontTextView) bindings[10]
            , (com.pellemex.view.NewFontTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.google.android.material.divider.MaterialDivider) bindings[6]
            , (com.google.android.material.divider.MaterialDivider) bindings[23]
            , (com.google.android.material.divider.MaterialDivider) bindings[8]
            , (com.google.android.material.divider.MaterialDivider) bindings[21]
            , (com.google.android.material.divider.MaterialDivider) bindings[13]
            , (com.google.android.material.divider.MaterialDivider) bindings[11]
            , (com.google.android.material.divider.MaterialDivider) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[19]
            , (com.pellemex.view.NewFontTextView) bindings[32]
            , (com.pellemex.view.NewFontTextView) bindings[35]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[33]
            , (com.pellemex.view.NewFontTextView) bindings[14]
            , (com.pellemex.view.NewFontTextView) bindings[25]
            , (com.pellemex.view.NewFontTextView) bindings[5]
            , (com.pellemex.view.NewFontTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (com.pellemex.view.NewFontTextView) bindings[7]
            , (com.pellemex.view.NewFontTextView) bindings[22]
            );
        // Clears the tag each bound view carries from the inflated layout, so after construction
        // these views hold no tag of their own.
        this.audioTv.setTag(null);
        this.audioTvLand.setTag(null);
        this.bookmarkTv.setTag(null);
        this.bookmarkTvLand.setTag(null);
        this.bookmarkedTv.setTag(null);
        this.bookmarkedTvLand.setTag(null);
        this.bottomArrow.setTag(null);
        this.bottomArrowLand.setTag(null);
        this.container.setTag(null);
        this.containerLand.setTag(null);
        this.divider1.setTag(null);
        this.divider1Land.setTag(null);
        this.divider2.setTag(null);
        this.divider2Land.setTag(null);
        this.divider3.setTag(null);
        this.divider6.setTag(null);
        this.divider6Land.setTag(null);
        this.featuresCard.setTag(null);
        this.featuresCardLand.setTag(null);
        this.featuresContent.setTag(null);
        this.featuresContentLand.setTag(null);
        // The root LinearLayout in slot 0 is kept in a private field; it is not themed, only its
        // tag is cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shareTv.setTag(null);
        this.shareTvLand.setTag(null);
        this.tfseerTv.setTag(null);
        this.tfseerTvLand.setTag(null);
        this.topArrow.setTag(null);
        this.topArrowLand.setTag(null);
        this.translateTv.setTag(null);
        this.translateTvLand.setTag(null);
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // Runs last so that every field is assigned before the first rebind; with no view model
        // yet, both night flags stay false and the first pass applies the day resources.
        invalidateAll();
    }

    /**
     * Sets bit 0x2 rather than OR-ing, replacing the all-ones start value; setViewModel uses bit
     * 0x1, and both lie inside the 0x3L mask executeBindings tests, so either one triggers a full
     * re-theme.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
                mPendingDirtyFlags = 0L;
        }
        requestRebind();
    }

    /**
     * Reads both flag words under the same lock the writers take; any non-zero bit in either word
     * counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0 || mPendingDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 73 is accepted and routed to setViewModel; any other id returns false so
     * the caller learns this layout does not declare it. Passing an object of another type under
     * id 73 fails at the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (73 == variableId) {
            setViewModel((com.pellemex.mvvm.viewmodels.quran.AyahOptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before the lock is taken, then bit 0x1 is set so the next
     * executeBindings recomputes every value; null is accepted and simply yields the day theme.
     * requestRebind only schedules executeBindings, it does not run it here.
     */
    @Override
    public void setViewModel(@Nullable com.pellemex.mvvm.viewmodels.quran.AyahOptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    /**
     * With no observed fields registered, no field change can mark anything dirty, so this always
     * reports false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Computes every drawable and colour into locals first, then applies them to the views in one
     * block; the set of views touched is the same on every pass that has bit 0x1 or 0x2 set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setViewModel arriving during
        // this pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mPendingDirtyFlags = 0;
        }
        // The field is read once so the whole pass works from one model even if setViewModel swaps
        // it while this method runs.
        AyahOptionViewModel viewModel = mViewModel;
        // Every local starts at false, null or 0, and those defaults are what reach the views from
        // any branch that does not run.
        boolean viewModelIsNight = false;
        boolean viewModelIsNightLand = false;
        Drawable backgroundContainer = null;
        Drawable tfseerTvIcon = null;
        int tfseerTvTextColor = 0;
        int tfseerTvLandTextColor = 0;
        Drawable translateTvLandIcon = null;
        Drawable tfseerTvLandIcon = null;
        int translateTvLandTextColor = 0;
        int audioTvTextColor = 0;
        Drawable audioTvIcon = null;
        Drawable shareTvLandIcon = null;
        Drawable bookmarkTvIcon = null;
        int bookmarkTvTextColor = 0;
        int shareTvLandTextColor = 0;
        int divider3Color = 0;
        int divider2Color = 0;
        Drawable shareTvIcon = null;
        Drawable audioTvLandIcon = null;
        int divider1Color = 0;
        int shareTvTextColor = 0;
        Drawable translateTvIcon = null;
        int audioTvLandTextColor = 0;
        int bookmarkedTvLandTextColor = 0;
        int bookmarkedTvTextColor = 0;
        Drawable bookmarkTvLandIcon = null;
        int divider2LandColor = 0;
        int bookmarkTvLandTextColor = 0;
        int divider6LandColor = 0;
        int translateTvTextColor = 0;
        int divider1LandColor = 0;
        int divider6Color = 0;
        int pellemexBackgroundColor = 0;
        int themeTextColor = 0;
        int featuresCardColor = 0;
        int featuresCardLandColor = 0;
        int featuresContentColor = 0;
        int featuresContentLandColor = 0;
        int topArrowTint = 0;
        int topArrowLandTint = 0;
        int bottomArrowTint = 0;
        int bottomArrowLandTint = 0;

        // Bit 0x1 comes from setViewModel and 0x2 from invalidateAll. With a null model the reads
        // are skipped and both flags stay false, which selects every day resource below.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isNight()
                    viewModelIsNight = viewModel.isNight();
                    // read viewModel.isNight()
                    viewModelIsNightLand = viewModel.isNight();
                }
            // mark which themed colours have to be resolved below
            if((dirtyFlags & 0x3L) != 0) {
                // The extra bits go into the local copy only and never reach mDirtyFlags; which
                // bits are added depends on the night flag, and the two masks tested further down
                // check them to decide whether the ThemesHandler colour lookups run.
                if(viewModelIsNight) {
                        dirtyFlags |= 2305878743475816960L;
                }
                else {
                        dirtyFlags |= 1152939371737908480L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Both flags come from the same isNight() call, so they always hold the same value
                // here, and choosing between them changes no result.
                if(viewModelIsNightLand) {
                        dirtyFlags |= -8454793434712334168L;
                }
                else {
                        dirtyFlags |= 4995975319498608724L;
                }
            }

                // The background drawable is looked up by name through ThemesHandler with the
                // night flag, and this one instance is later set on both container and
                // containerLand.
                backgroundContainer = ThemesHandler.getImageDrawableInNightModeWithThemes(parent, "popup_bg", viewModelIsNight);
                Context tfseerTvContext = this.tfseerTv.getContext();
                // Each icon and text colour picks a night or day resource through its own view's
                // context; for example, with isNight() true, tfseerTv gets tafsser_img_small_night
                // and white text, and with it false, tafsser_img_small and black text.
                tfseerTvIcon = viewModelIsNightLand ? AppCompatResources.getDrawable(tfseerTvContext, R.drawable.tafsser_img_small_night) : AppCompatResources.getDrawable(tfseerTvContext, R.drawable.tafsser_img_small);
                tfseerTvTextColor = viewModelIsNightLand ? getColorFromResource(tfseerTv, R.color.white) : getColorFromResource(tfseerTv, R.color.black);
                tfseerTvLandTextColor = viewModelIsNightLand ? getColorFromResource(tfseerTvLand, R.color.white) : getColorFromResource(tfseerTvLand, R.color.black);
                Context translateTvLandContext = this.translateTvLand.getContext();
                translateTvLandIcon = viewModelIsNightLand ? AppCompatResources.getDrawable(translateTvLandContext, R.drawable.trajem_small_night) : AppCompatResources.getDrawable(translateTvLandContext, R.drawable.trajem_small);
                tfseerTvLandIcon = viewModelIsNightLand ? AppCompatResources.getDrawable(tfseerTvLand.getContext(), R.drawable.tafsser_img_small_night) : AppCompatResources.getDrawable(tfseerTvLand.getContext(), R.drawable.tafsser_img_small);
                translateTvLandTextColor = viewModelIsNightLand ? getColorFromResource(translateTvLand, R.color.white) : getColorFromResource(translateTvLand, R.color.black);
                audioTvTextColor = viewModelIsNightLand ? getColorFromResource(audioTv, R.color.white) : getColorFromResource(audioTv, R.color.black);
                Context audioTvContext = this.audioTv.getContext();
                audioTvIcon = viewModelIsNightLand ? AppCompatResources.getDrawable(audioTvContext, R.drawable.tlawat_small_night) : AppCompatResources.getDrawable(audioTvContext, R.drawable.tlawat_small);
                // The resource id is chosen before getDrawable rather than around it, but the
                // outcome matches the other icons: share_app_small by day and
                // share_app_small_night at night.
                shareTvLandIcon = AppCompatResources.getDrawable(shareTvLand.getContext(), !viewModelIsNightLand ? R.drawable.share_app_small : R.drawable.share_app_small_night);
                bookmarkTvIcon = viewModelIsNightLand ? AppCompatResources.getDrawable(bookmarkTv.getContext(), R.drawable.bookmark_small_night) : AppCompatResources.getDrawable(bookmarkTv.getContext(), R.drawable.bookmark_small);
                bookmarkTvTextColor = viewModelIsNightLand ? getColorFromResource(bookmarkTv, R.color.white) : getColorFromResource(bookmarkTv, R.color.black);
                shareTvLandTextColor = viewModelIsNightLand ? getColorFromResource(shareTvLand, R.color.white) : getColorFromResource(shareTvLand, R.color.black);
                // Every divider uses color_383a3b at night and color_CBCBCB by day.
                divider3Color = viewModelIsNightLand ? getColorFromResource(divider3, R.color.color_383a3b) : getColorFromResource(divider3, R.color.color_CBCBCB);
                divider2Color = viewModelIsNightLand ? getColorFromResource(divider2, R.color.color_383a3b) : getColorFromResource(divider2, R.color.color_CBCBCB);
                shareTvIcon = viewModelIsNightLand ? AppCompatResources.getDrawable(shareTv.getContext(), R.drawable.share_app_small_night) : AppCompatResources.getDrawable(shareTv.getContext(), R.drawable.share_app_small);
                audioTvLandIcon = viewModelIsNightLand ? AppCompatResources.getDrawable(audioTvLand.getContext(), R.drawable.tlawat_small_night) : AppCompatResources.getDrawable(audioTvLand.getContext(), R.drawable.tlawat_small);
                divider1Color = viewModelIsNightLand ? getColorFromResource(divider1, R.color.color_383a3b) : getColorFromResource(divider1, R.color.color_CBCBCB);
                shareTvTextColor = viewModelIsNightLand ? getColorFromResource(shareTv, R.color.white) : getColorFromResource(shareTv, R.color.black);
                translateTvIcon = viewModelIsNightLand ? AppCompatResources.getDrawable(translateTv.getContext(), R.drawable.trajem_small_night) : AppCompatResources.getDrawable(translateTv.getContext(), R.drawable.trajem_small);
                audioTvLandTextColor = viewModelIsNightLand ? getColorFromResource(audioTvLand, R.color.white) : getColorFromResource(audioTvLand, R.color.black);
                bookmarkedTvLandTextColor = viewModelIsNightLand ? getColorFromResource(bookmarkedTvLand, R.color.white) : getColorFromResource(bookmarkedTvLand, R.color.black);
                bookmarkedTvTextColor = viewModelIsNightLand ? getColorFromResource(bookmarkedTv, R.color.white) : getColorFromResource(bookmarkedTv, R.color.black);
                bookmarkTvLandIcon = viewModelIsNightLand ? AppCompatResources.getDrawable(bookmarkTvLand.getContext(), R.drawable.bookmark_small_night) : AppCompatResources.getDrawable(bookmarkTvLand.getContext(), R.drawable.bookmark_small);
                divider2LandColor = viewModelIsNightLand ? getColorFromResource(divider2Land, R.color.color_383a3b) : getColorFromResource(divider2Land, R.color.color_CBCBCB);
                bookmarkTvLandTextColor = viewModelIsNightLand ? getColorFromResource(bookmarkTvLand, R.color.white) : getColorFromResource(bookmarkTvLand, R.color.black);
                divider6LandColor = viewModelIsNightLand ? getColorFromResource(divider6Land, R.color.color_383a3b) : getColorFromResource(divider6Land, R.color.color_CBCBCB);
                translateTvTextColor = viewModelIsNightLand ? getColorFromResource(translateTv, R.color.white) : getColorFromResource(translateTv, R.color.black);
                divider1LandColor = viewModelIsNightLand ? getColorFromResource(divider1Land, R.color.color_383a3b) : getColorFromResource(divider1Land, R.color.color_CBCBCB);
                divider6Color = viewModelIsNightLand ? getColorFromResource(divider6, R.color.color_383a3b) : getColorFromResource(divider6, R.color.color_CBCBCB);
        }
        // pellemexBackgroundColor and themeTextColor must be resolved before the card, content and
        // arrow colours below, which use them as the non-night value. When their mask does not
        // match, they stay 0.
        if ((dirtyFlags & 0x14100000100L) != 0) {
                pellemexBackgroundColor = ThemesHandler.getColorWithThemes(parent, "pellemex_background", viewModelIsNight);
        }
        if ((dirtyFlags & 0x1000100004000400L) != 0) {
                // Both theme colours are fetched by string name through ThemesHandler against the
                // `parent` view, passing the same night flag as the background lookup.
                themeTextColor = ThemesHandler.getColorWithThemes(parent, "theme_txt_color", viewModelIsNight);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // At night, cards and content areas take taupe and arrows take color_5f5f5f; by
                // day they fall back to the two ThemesHandler colours resolved just above, so an
                // arrow tint by day equals themeTextColor.
                featuresCardLandColor = viewModelIsNight ? getColorFromResource(featuresCardLand, R.color.taupe) : pellemexBackgroundColor;
                topArrowLandTint = viewModelIsNight ? getColorFromResource(topArrowLand, R.color.color_5f5f5f) : themeTextColor;
                bottomArrowLandTint = viewModelIsNight ? getColorFromResource(bottomArrowLand, R.color.color_5f5f5f) : themeTextColor;
                featuresCardColor = viewModelIsNightLand ? getColorFromResource(featuresCard, R.color.taupe) : pellemexBackgroundColor;
                featuresContentLandColor = viewModelIsNight ? getColorFromResource(featuresContentLand, R.color.taupe) : pellemexBackgroundColor;
                featuresContentColor = viewModelIsNightLand ? getColorFromResource(featuresContent, R.color.taupe) : pellemexBackgroundColor;
                topArrowTint = viewModelIsNight ? getColorFromResource(topArrow, R.color.color_5f5f5f) : themeTextColor;
                bottomArrowTint = viewModelIsNight ? getColorFromResource(bottomArrow, R.color.color_5f5f5f) : themeTextColor;
        }
        // Views are only written under the same 0x3L mask, so a pass in which neither bit 0x1 nor
        // 0x2 was set leaves every view unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
                TextViewBindingAdapter.setDrawableRight(this.audioTv, audioTvIcon);
                this.audioTv.setTextColor(audioTvTextColor);
                TextViewBindingAdapter.setDrawableRight(this.audioTvLand, audioTvLandIcon);
                this.audioTvLand.setTextColor(audioTvLandTextColor);
                this.bookmarkTv.setTextColor(bookmarkTvTextColor);
                TextViewBindingAdapter.setDrawableRight(this.bookmarkTv, bookmarkTvIcon);
                this.bookmarkTvLand.setTextColor(bookmarkTvLandTextColor);
                TextViewBindingAdapter.setDrawableRight(this.bookmarkTvLand, bookmarkTvLandIcon);
                this.bookmarkedTv.setTextColor(bookmarkedTvTextColor);
                this.bookmarkedTvLand.setTextColor(bookmarkedTvLandTextColor);
                // Portrait and landscape containers receive the same Drawable object computed once
                // above.
                ViewBindingAdapter.setBackground(this.container, backgroundContainer);
                ViewBindingAdapter.setBackground(this.containerLand, backgroundContainer);
                this.divider1.setDividerColor(divider1Color);
                this.divider1Land.setDividerColor(divider1LandColor);
                this.divider2.setDividerColor(divider2Color);
                this.divider2Land.setDividerColor(divider2LandColor);
                this.divider3.setDividerColor(divider3Color);
                this.divider6.setDividerColor(divider6Color);
                this.divider6Land.setDividerColor(divider6LandColor);
                // Cards take a plain colour int, while the features content layouts need a
                // Drawable, so their colour is wrapped by Converters into a colour drawable first.
                this.featuresCard.setCardBackgroundColor(featuresCardColor);
                this.featuresCardLand.setCardBackgroundColor(featuresCardLandColor);
                ViewBindingAdapter.setBackground(this.featuresContent, Converters.convertColorToDrawable(featuresContentColor));
                ViewBindingAdapter.setBackground(this.featuresContentLand, Converters.convertColorToDrawable(featuresContentLandColor));
                // Icons are attached as right-hand compound drawables, so each row's text colour
                // and icon are set independently and both must be assigned for a full theme
                // change.
                TextViewBindingAdapter.setDrawableRight(this.shareTv, shareTvIcon);
                this.shareTv.setTextColor(shareTvTextColor);
                TextViewBindingAdapter.setDrawableRight(this.shareTvLand, shareTvLandIcon);
                this.shareTvLand.setTextColor(shareTvLandTextColor);
                TextViewBindingAdapter.setDrawableRight(this.tfseerTv, tfseerTvIcon);
                this.tfseerTv.setTextColor(tfseerTvTextColor);
                TextViewBindingAdapter.setDrawableRight(this.tfseerTvLand, tfseerTvLandIcon);
                this.tfseerTvLand.setTextColor(tfseerTvLandTextColor);
                this.translateTv.setTextColor(translateTvTextColor);
                TextViewBindingAdapter.setDrawableRight(this.translateTv, translateTvIcon);
                this.translateTvLand.setTextColor(translateTvLandTextColor);
                TextViewBindingAdapter.setDrawableRight(this.translateTvLand, translateTvLandIcon);
                // image tint lists need API 21
                if (getBuildSdkInt() >= 21) {
                    // Converters wraps each colour int in a single-colour ColorStateList, so the
                    // arrow tint is the same in every view state.
                    this.bottomArrow.setImageTintList(Converters.convertColorToColorStateList(bottomArrowTint));
                    this.bottomArrowLand.setImageTintList(Converters.convertColorToColorStateList(bottomArrowLandTint));
                    this.topArrow.setImageTintList(Converters.convertColorToColorStateList(topArrowTint));
                    this.topArrowLand.setImageTintList(Converters.convertColorToColorStateList(topArrowLandTint));
                }
        }
    }
}
