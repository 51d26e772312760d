/*
 * Binds the menu_item row to a CampaignBanner and a MenuSettingFragmentViewModel by keeping a bit
 * set of pending changes and applying them in executeBindings. Each setter, and the listener on
 * the observable isNight, ORs a bit into mDirtyFlags and requests a rebind; executeBindings
 * snapshots and clears the bits, then updates only the views whose inputs changed. The banner
 * drives two texts, the night flag drives drawables, backgrounds and text colour, and one click
 * listener on the row forwards the position to the view model. Bit 0x1 is isNight's value, 0x2
 * position, 0x4 banner, 0x8 view model and 0x10 a full refresh.
 */
package com.pellemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellemex.R;
import com.pellemex.mvi.good_basket.model.CampaignBanner;
import com.pellemex.mvvm.viewmodels.quran.MenuSettingFragmentViewModel;

/**
 * Acts as the target of mCallback1, which calls back into _internalCallbackOnClick with source id
 * 1.
 */
public class MenuItemBindingImpl extends MenuItemBinding implements com.pellemex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression get slots 8 to 11 in the bindings array,
        // after the tagged views in slots 0 to 7, so mapBindings can place them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 8);
        sViewsWithIds.put(R.id.animation, 9);
        sViewsWithIds.put(R.id.animation_txt, 10);
        sViewsWithIds.put(R.id.animation_img, 11);
    }
    /**
     * The views in slots 6 and 7 have no id and are reached only through these fields; they show
     * the banner title and subtitle.
     */
    @NonNull
    private final com.pellemex.view.NewFontTextView mboundView6;
    @NonNull
    private final com.pellemex.view.NewFontTextView mboundView7;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public MenuItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the array mapBindings fills: slots 0 to 7 for tagged views and 8 to 11
        // for those in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves one observable slot, used for viewModel.isNight as slot 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[9]
            , (com.pellemex.view.CircleImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (com.pellemex.view.NewFontTextView) bindings[4]
            , (com.pellemex.view.NewFontTextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (com.pellemex.view.NewFontTextView) bindings[1]
            );
        this.mboundView6 = (com.pellemex.view.NewFontTextView) bindings[6];
        // Each bound view's tag is reset to null once the view sits in its slot.
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.pellemex.view.NewFontTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.navigate.setTag(null);
        this.newItemTV.setTag(null);
        this.newItemTV2.setTag(null);
        this.parentLayout.setTag(null);
        this.ramadan.setTag(null);
        this.txt.setTag(null);
        // Stores this binding on the root so a later bind of the same root view can return it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.pellemex.generated.callback.OnClickListener(this, 1);
        // Must follow the creation of mCallback1, because the full refresh requested here attaches
        // that listener to parentLayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone makes every branch of executeBindings run,
                // since each mask there includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit is a change not yet applied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids match those each setter passes to notifyPropertyChanged: 57 position, 9 campaign
        // banner, 73 view model. Any other id returns false and changes nothing; a value of the
        // wrong type throws ClassCastException.
        boolean variableSet = true;
        if (57 == variableId) {
            setPosition((Integer) variable);
        }
        else if (9 == variableId) {
            setCampaignBanner((CampaignBanner) variable);
        }
        else if (73 == variableId) {
            setViewModel((MenuSettingFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCampaignBanner(@Nullable CampaignBanner CampaignBanner) {
        this.mCampaignBanner = CampaignBanner;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read the banner titles; the lock keeps the bit from
            // being lost against the clear in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x2 is in no mask of executeBindings, so a new position changes no view; it is
            // read only when the row is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MenuSettingFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next pass read isNight from the new model and move the slot 0
            // registration to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, viewModel.isNight, is the only registered observable; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsNight((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsNight(androidx.databinding.ObservableBoolean ViewModelIsNight, int fieldId) {
        // Only fieldId 0 marks the boolean's value as changed; returning true lets the base class
        // schedule a rebind.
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
            // Snapshot and clear under the lock, so a setter running during this pass sets fresh
            // bits and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsNightGet = false;
        int txtTextColor = 0;
        com.pellemex.mvvm.viewmodels.quran.MenuSettingFragmentViewModel viewModel = mViewModel;
        java.lang.String campaignBannerAnimationSubTitle = null;
        java.lang.String campaignBannerAnimationTitle = null;
        androidx.databinding.ObservableBoolean viewModelIsNight = null;
        com.pellemex.mvi.good_basket.model.CampaignBanner campaignBanner = mCampaignBanner;
        android.graphics.drawable.Drawable navigateDrawable = null;
        android.graphics.drawable.Drawable newItemTVBackground = null;
        android.graphics.drawable.Drawable newItemTV2Background = null;
        android.graphics.drawable.Drawable ramadanDrawable = null;

        // Banner texts are recomputed on a banner change or a full refresh; with a null banner
        // both stay null.
        if ((dirtyFlags & 0x14L) != 0) {



                if (campaignBanner != null) {
                    // read campaignBanner.animationSubTitle
                    campaignBannerAnimationSubTitle = campaignBanner.getAnimationSubTitle();
                    // read campaignBanner.animationTitle
                    campaignBannerAnimationTitle = campaignBanner.getAnimationTitle();
                }
        }
        // Night-dependent values are recomputed when isNight fires, when the model changes or on a
        // full refresh.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isNight
                    viewModelIsNight = viewModel.isNight();
                }
                // Registers slot 0 on the current isNight, or drops the listener when there is
                // none, so a later change to its value reaches onChangeViewModelIsNight.
                updateRegistration(0, viewModelIsNight);


                // With no model or no isNight the flag stays false and day resources are used.
                if (viewModelIsNight != null) {
                    // read viewModel.isNight.get()
                    viewModelIsNightGet = viewModelIsNight.get();
                }
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelIsNightGet) {
                        dirtyFlags |= 0x140L;
                }
                else {
                        dirtyFlags |= 0xa0L;
                }
            }

                // Example: a model whose isNight holds true gives arrow_export_night_mode, white
                // text and the night variants of new_bg and ramadan_new; false gives arrow_export
                // and black text.
                newItemTVBackground = com.pellemex.mvvm.listeners.ThemesHandler.getImageDrawableInNightModeWithThemes(this.ramadan, "new_bg", viewModelIsNightGet);
                navigateDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.navigate.getContext(), viewModelIsNightGet ? R.drawable.arrow_export_night_mode : R.drawable.arrow_export);
                ramadanDrawable = com.pellemex.mvvm.listeners.ThemesHandler.getImageDrawableInNightModeWithThemesOld(this.ramadan, "ramadan_new", viewModelIsNightGet);
                txtTextColor = viewModelIsNightGet ? getColorFromResource(this.txt, R.color.white) : getColorFromResource(this.txt, R.color.black);
                newItemTV2Background = com.pellemex.mvvm.listeners.ThemesHandler.getImageDrawableInNightModeWithThemes(this.img, "new_bg", viewModelIsNightGet);
        }

        if ((dirtyFlags & 0x14L) != 0) {

            // Views are touched only for the parts whose bits were set, after all values have been
            // read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, campaignBannerAnimationTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, campaignBannerAnimationSubTitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.navigate, navigateDrawable);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.newItemTV, newItemTVBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.newItemTV2, newItemTV2Background);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ramadan, ramadanDrawable);
            this.txt.setTextColor(txtTextColor);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Set only on a full refresh, such as the one from the constructor; the listener reads
            // the model and position at click time, so later changes need no re-attach.
            this.parentLayout.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.pellemex.mvvm.viewmodels.quran.MenuSettingFragmentViewModel viewModel = mViewModel;
        // position
        java.lang.Integer position = mPosition;



        // mViewModel and mPosition were copied to locals first, so the check and the call see the
        // same model even if a setter runs on another thread; sourceId is ignored because 1 is the
        // only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no model the click is dropped.
        if (viewModelJavaLangObjectNull) {




                // position is null if setPosition was never called, and is passed on unchanged.
                viewModel.onItemClick(position);
        }
    }
}
