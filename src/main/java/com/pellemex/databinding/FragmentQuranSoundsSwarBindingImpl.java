/*
 * Keeps this layout's header, search bar, play icon and play-all row in step with the view model's
 * search mode and the night-mode flag. The view model and night-mode setters, and changes of the
 * observable isInSearchMode, set bits in mDirtyFlags. executeBindings then takes and clears those
 * flags under the lock, recomputes only the values whose input bits are set, and writes them to
 * the views. The observable is registered again on each search-mode pass, so replacing the view
 * model moves the listener to the new model's flag.
 */
package com.pellemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellemex.R;

public class FragmentQuranSoundsSwarBindingImpl extends FragmentQuranSoundsSwarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views found by id are listed here, in slots 8–18. Slots 0–7 have no entry, and
        // mapBindings places them from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 8);
        sViewsWithIds.put(R.id.closeSearchIv, 9);
        sViewsWithIds.put(R.id.searchEt, 10);
        sViewsWithIds.put(R.id.searchIconIv, 11);
        sViewsWithIds.put(R.id.barrier, 12);
        sViewsWithIds.put(R.id.more_dots_view, 13);
        sViewsWithIds.put(R.id.barrier2, 14);
        sViewsWithIds.put(R.id.list_rv, 15);
        sViewsWithIds.put(R.id.audio_player_container, 16);
        sViewsWithIds.put(R.id.toast_container, 17);
        sViewsWithIds.put(R.id.loading, 18);
    }

    public FragmentQuranSoundsSwarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 19 covers slots 0–18; slot 0 is the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentQuranSoundsSwarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which updateRegistration(0, …) uses for
        // isInSearchMode. The casts follow the superclass parameter order; for example, imgSearch
        // comes from slot 1 although it is the sixth view argument.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.pellemex.view.NewFontTextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (com.pellemex.view.NewFontTextView) bindings[3]
            , (android.widget.FrameLayout) bindings[17]
            );
        // The views that were located by tag have their tags reset to null once they are stored.
        this.imgSearch.setTag(null);
        this.parent.setTag(null);
        this.playAllContainer.setTag(null);
        this.playDownloadedSowarTv.setTag(null);
        this.playPauseIcon.setTag(null);
        this.readerImage.setTag(null);
        this.searchView.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. It falls inside both the 0x13 search mask and the
                // 0x14 night mask, so the first executeBindings computes every value.
                mDirtyFlags = 0x10L;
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
        // Ids 74, 38 and 70 match the ids the setters pass to notifyPropertyChanged; any other id
        // changes nothing and returns false.
        if (74 == variableId) {
            setVm((com.pellemex.mvvm.viewmodels.quran.QuranSoundsViewModel) variable);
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
    public void setVm(@Nullable com.pellemex.mvvm.viewmodels.quran.QuranSoundsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 marks the view model as changed, which makes executeBindings read
            // isInSearchMode again and register it again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setIsNightMode(@Nullable java.lang.Boolean IsNightMode) {
        this.mIsNightMode = IsNightMode;
        synchronized(this) {
            // Bit 0x4 marks night mode as changed, which refreshes the icon, the text colours and
            // the play-all background.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setThemeNumber(@Nullable java.lang.Integer ThemeNumber) {
        // Stores the value only; no dirty bit is set and no rebind is requested.
        this.mThemeNumber = ThemeNumber;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the isInSearchMode observable registered in executeBindings, the only
        // observable this binding holds.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsInSearchMode((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsInSearchMode(androidx.databinding.ObservableBoolean VmIsInSearchMode, int fieldId) {
        // ObservableBoolean reports a change of its own value with field id 0; other ids return
        // false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock, so a setter that runs during
            // binding sets bits that the next pass will see.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pellemex.mvvm.viewmodels.quran.QuranSoundsViewModel vm = mVm;
        java.lang.Boolean isNightMode = mIsNightMode;
        int vmIsInSearchModeGetValueImgSearchAndroidInt8IntArrayListInt0 = 0;
        int vmIsInSearchModeGetValueQuranSoundsReaderImageImageViewAndroidInt4IntArrayListInt0 = 0;
        android.graphics.drawable.Drawable vmIsNightModePlayPauseIconAndroidDrawableImageDrawablePlayPauseIconDrawableGetImageDrawableInNightModeWithThemesThemeNumberIsNightModeNullCast = null;
        boolean safeUnboxIsNightMode = false;
        int vmIsInSearchModeGetValueSearchViewAndroidInt8IntArrayListInt0 = 0;
        int vmIsInSearchModeGetValueTitleTvAndroidInt8IntArrayListInt0 = 0;
        int shadeColor = 0;
        int isNightModePlayAllContainerGetColorPlayAllContainerGetContextGetResourcesGetColorR_color_shade2_night_modeVmShadeColor = 0;
        androidx.databinding.ObservableBoolean vmIsInSearchMode = null;
        boolean vmIsInSearchModeGet = false;
        int isNightModeTitleTvGetColorTitleTvGetContextGetResourcesGetColorR_color_blackTitleTvGetColorTitleTvGetContextGetResourcesGetColorR_color_white = 0;
        int isNightModePlayDownloadedSowarTvGetColorPlayDownloadedSowarTvGetContextGetResourcesGetColorR_color_blackPlayDownloadedSowarTvGetColorPlayDownloadedSowarTvGetContextGetResourcesGetColorR_color_white = 0;

        // 0x13 combines the observable bit (0x1), the view model bit (0x2) and the full refresh
        // bit (0x10).
        if ((dirtyFlags & 0x13L) != 0) {



                if (vm != null) {
                    // read vm.isInSearchMode
                    vmIsInSearchMode = vm.isInSearchMode();
                }
                // Registers the current observable, or drops the old one when vm or its observable
                // is null; changes then arrive through onChangeVmIsInSearchMode.
                updateRegistration(0, vmIsInSearchMode);


                // With no observable the flag stays false, so the normal header shows instead of
                // the search bar.
                if (vmIsInSearchMode != null) {
                    // read vm.isInSearchMode.get()
                    vmIsInSearchModeGet = vmIsInSearchMode.get();
                }
            // mark the expressions that depend on the search mode as dirty
            if((dirtyFlags & 0x13L) != 0) {
                if(vmIsInSearchModeGet) {
                        dirtyFlags |= 0x14040L;
                }
                else {
                        dirtyFlags |= 0xa020L;
                }
            }


                // read vm.isInSearchMode.get() ? View.GONE : View.VISIBLE
                vmIsInSearchModeGetValueImgSearchAndroidInt8IntArrayListInt0 = ((vmIsInSearchModeGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read vm.isInSearchMode.get() ? View.INVISIBLE : View.VISIBLE
                vmIsInSearchModeGetValueQuranSoundsReaderImageImageViewAndroidInt4IntArrayListInt0 = ((vmIsInSearchModeGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read vm.isInSearchMode.get() ? View.VISIBLE : View.GONE
                vmIsInSearchModeGetValueSearchViewAndroidInt8IntArrayListInt0 = ((vmIsInSearchModeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vm.isInSearchMode.get() ? View.GONE : View.VISIBLE
                vmIsInSearchModeGetValueTitleTvAndroidInt8IntArrayListInt0 = ((vmIsInSearchModeGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x14 combines night mode (0x4) with the full refresh (0x10), so a change of the view
        // model alone recolours nothing.
        if ((dirtyFlags & 0x14L) != 0) {



                // A null isNightMode leaves safeUnboxIsNightMode false, so it binds as day mode.
                if (isNightMode != null) {
                    // read isNightMode.booleanValue()
                    safeUnboxIsNightMode = androidx.databinding.ViewDataBinding.safeUnbox(isNightMode);
                }
            // mark the expressions that depend on the night mode as dirty
            if((dirtyFlags & 0x14L) != 0) {
                // Only the day branch, 0xa80, includes bit 0x80, and that bit is what lets the
                // theme shade colour below be fetched.
                if(safeUnboxIsNightMode) {
                        dirtyFlags |= 0x1500L;
                }
                else {
                        dirtyFlags |= 0xa80L;
                }
            }


                // read ThemesHandler.getImageDrawableInNightModeWithThemes(parent, "audio_player_play_icon", isNightMode)
                vmIsNightModePlayPauseIconAndroidDrawableImageDrawablePlayPauseIconDrawableGetImageDrawableInNightModeWithThemesThemeNumberIsNightModeNullCast = com.pellemex.mvvm.listeners.ThemesHandler.getImageDrawableInNightModeWithThemes(parent, "audio_player_play_icon", safeUnboxIsNightMode);
                // read isNightMode ? @color/white : @color/black
                isNightModeTitleTvGetColorTitleTvGetContextGetResourcesGetColorR_color_blackTitleTvGetColorTitleTvGetContextGetResourcesGetColorR_color_white = ((safeUnboxIsNightMode) ? (androidx.databinding.ViewDataBinding.getColorFromResource(titleTv, R.color.white)) : (androidx.databinding.ViewDataBinding.getColorFromResource(titleTv, R.color.black)));
                // read isNightMode ? @color/white : @color/black
                isNightModePlayDownloadedSowarTvGetColorPlayDownloadedSowarTvGetContextGetResourcesGetColorR_color_blackPlayDownloadedSowarTvGetColorPlayDownloadedSowarTvGetContextGetResourcesGetColorR_color_white = ((safeUnboxIsNightMode) ? (androidx.databinding.ViewDataBinding.getColorFromResource(playDownloadedSowarTv, R.color.white)) : (androidx.databinding.ViewDataBinding.getColorFromResource(playDownloadedSowarTv, R.color.black)));
        }
        // Example: with isNightMode false after invalidateAll, the flags become 0x10 | 0xa80,
        // which contains 0x80, so getColorWithThemes runs. In night mode 0x1500 lacks 0x80, so
        // shadeColor stays 0, but the night branch below picks shade2_night_mode instead.
        if ((dirtyFlags & 0x80L) != 0) {
                // read ThemesHandler.getColorWithThemes(parent, "shade_", isNightMode)
                shadeColor = com.pellemex.mvvm.listeners.ThemesHandler.getColorWithThemes(parent, "shade_", safeUnboxIsNightMode);
        }
        // Night mode takes the fixed shade2_night_mode colour resource; day mode takes the theme
        // shade colour fetched above.
        if ((dirtyFlags & 0x14L) != 0) {
                // read isNightMode ? @color/shade2_night_mode : shade color of the theme
                isNightModePlayAllContainerGetColorPlayAllContainerGetContextGetResourcesGetColorR_color_shade2_night_modeVmShadeColor = ((safeUnboxIsNightMode) ? (androidx.databinding.ViewDataBinding.getColorFromResource(playAllContainer, R.color.shade2_night_mode)) : (shadeColor));
        }
        // In search mode imgSearch and titleTv become GONE, readerImage INVISIBLE and searchView
        // VISIBLE; outside search mode each takes the opposite state.
        if ((dirtyFlags & 0x13L) != 0) {

            this.imgSearch.setVisibility(vmIsInSearchModeGetValueImgSearchAndroidInt8IntArrayListInt0);
            this.readerImage.setVisibility(vmIsInSearchModeGetValueQuranSoundsReaderImageImageViewAndroidInt4IntArrayListInt0);
            this.searchView.setVisibility(vmIsInSearchModeGetValueSearchViewAndroidInt8IntArrayListInt0);
            this.titleTv.setVisibility(vmIsInSearchModeGetValueTitleTvAndroidInt8IntArrayListInt0);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The colour int is wrapped in a drawable before it is set as the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.playAllContainer, androidx.databinding.adapters.Converters.convertColorToDrawable(isNightModePlayAllContainerGetColorPlayAllContainerGetContextGetResourcesGetColorR_color_shade2_night_modeVmShadeColor));
            this.playDownloadedSowarTv.setTextColor(isNightModePlayDownloadedSowarTvGetColorPlayDownloadedSowarTvGetContextGetResourcesGetColorR_color_blackPlayDownloadedSowarTvGetColorPlayDownloadedSowarTvGetContextGetResourcesGetColorR_color_white);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.playPauseIcon, vmIsNightModePlayPauseIconAndroidDrawableImageDrawablePlayPauseIconDrawableGetImageDrawableInNightModeWithThemesThemeNumberIsNightModeNullCast);
            this.titleTv.setTextColor(isNightModeTitleTvGetColorTitleTvGetContextGetResourcesGetColorR_color_blackTitleTvGetColorTitleTvGetContextGetResourcesGetColorR_color_white);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
