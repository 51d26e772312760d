/*
 * Binds a menu settings layout to a purchase name, gold and night flags and a view model,
 * switching views' visibility, text, colors and backgrounds by those values, and forwards clicks
 * on the search icon to the view model's onSearchClick. Setters, or setVariable by id, store a
 * value, set its bit in mDirtyFlags under the object's lock and request a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose inputs changed. The view
 * model's observable night flag is watched as local field 0, so its changes re-enter the same path
 * through onFieldChange.
 */
package com.pellemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellemex.R;

/**
 * Implements the callback listener interface so the one click listener made in the constructor can
 * route clicks back to _internalCallbackOnClick.
 */
public class MenueSettingBindingImpl extends MenueSettingBinding implements com.pellemex.generated.callback.OnClickListener.Listener {

    /**
     * Null means the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expressions; each value is the view's slot in the
        // bindings array, slots 11 to 16 following the tagged views in 0 to 10, which is why
        // mapBindings is asked for 17 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pellemexMenuContainer, 11);
        sViewsWithIds.put(R.id.img_profile, 12);
        sViewsWithIds.put(R.id.img_gold_user, 13);
        sViewsWithIds.put(R.id.img_menu_close, 14);
        sViewsWithIds.put(R.id.gold_animation, 15);
        sViewsWithIds.put(R.id.rv, 16);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView8;
    /**
     * One listener instance, attached to imgMenuSearch only on a full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public MenueSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills the 17-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private MenueSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can watch, here only the view
        // model's night flag at local field 0; the views follow the order of the base class's
        // fields, one slot being passed as null.
        super(bindingComponent, root, 1
            , (androidx.compose.ui.platform.ComposeView) bindings[10]
            , null
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.pellemex.view.NewFontTextView) bindings[9]
            , (com.pellemex.view.NewFontTextView) bindings[7]
            , (com.pellemex.view.NewFontTextView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (com.pellemex.view.CircleImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.view.View) bindings[2]
            , (com.pellemex.view.NewFontTextView) bindings[1]
            );
        // Clears the layout tags mapBindings used to find these views, so they no longer carry
        // binding markers.
        this.composeView.setTag(null);
        this.goldBanner.setTag(null);
        this.goldPellemexDesc2Textview.setTag(null);
        this.goldPellemexDescTextview.setTag(null);
        this.goldPellemexTextview.setTag(null);
        this.imgMenuSearch.setTag(null);
        // The base class has no field for this view, so it is kept here for the tint set in
        // executeBindings.
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.openUserDetails.setTag(null);
        this.parent.setTag(null);
        this.underlineView.setTag(null);
        this.userNameTextview.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback13 = new com.pellemex.generated.callback.OnClickListener(this, 1);
        // Ensures the first executeBindings pass applies every value, not only ones a setter
        // marks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit: each mask tested in executeBindings (0x5a, 0x50,
                // 0x52, 0x58, 0x61, 0x40) includes it, so every view is set. Assigning rather than
                // OR-ing also replaces the initial all-ones value.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter or an observed change has set a bit that executeBindings has not
            // taken yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // BR variable ids
        boolean variableSet = true;
        // Ids are the binding-resource ids of the layout's variables; an unknown id returns false,
        // and a value of the wrong type throws ClassCastException at the cast.
        if (58 == variableId) {
            setPurchaseName((java.lang.String) variable);
        }
        else if (67 == variableId) {
            setShowGoodBasketBanner((java.lang.Boolean) variable);
        }
        else if (37 == variableId) {
            setIsNight((java.lang.Boolean) variable);
        }
        else if (33 == variableId) {
            setIsGold((java.lang.Boolean) variable);
        }
        else if (73 == variableId) {
            setViewModel((com.pellemex.mvvm.viewmodels.quran.MenuSettingFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPurchaseName(@Nullable java.lang.String PurchaseName) {
        // Bit 0x2 falls only in masks 0x5a and 0x52, so a new name reruns only the isGold read and
        // the text of goldPellemexDesc2Textview.
        this.mPurchaseName = PurchaseName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property observers of this binding, then requestRebind schedules executeBindings
        // instead of running it now, so several setters in a row share one pass.
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setShowGoodBasketBanner(@Nullable java.lang.Boolean ShowGoodBasketBanner) {
        this.mShowGoodBasketBanner = ShowGoodBasketBanner;
    }
    @Override
    public void setIsNight(@Nullable java.lang.Boolean IsNight) {
        this.mIsNight = IsNight;
        synchronized(this) {
            // Bit 0x8 is in mask 0x58, which picks the banner's colors and drawables; isNight only
            // changes them when isGold is true.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setIsGold(@Nullable java.lang.Boolean IsGold) {
        this.mIsGold = IsGold;
        synchronized(this) {
            // Bit 0x10 is in masks 0x50, 0x52, 0x58 and 0x5a, so a change reaches every
            // gold-dependent view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pellemex.mvvm.viewmodels.quran.MenuSettingFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is only in mask 0x61: the next pass re-reads viewModel.isNight() and moves
            // the observer to the new object.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot filled by updateRegistration(0, ...) in executeBindings;
        // returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsNight((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsNight(androidx.databinding.ObservableBoolean ViewModelIsNight, int fieldId) {
        // An ObservableBoolean reports fieldId 0 when set() changes it; any other id is ignored.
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
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals hold one snapshot of the variables, so a setter running mid-pass cannot mix old
        // and new values.
        java.lang.String purchaseName = mPurchaseName;
        final java.lang.Boolean isNight = mIsNight;
        final java.lang.Boolean isGold = mIsGold;
        boolean isGoldBoolean = false;
        boolean notIsGold = false;
        android.graphics.drawable.Drawable goldBannerContextGetDrawableR1drawableBgGoldBannerPaidNightModeBgGoldBannerPaid = null;
        android.graphics.drawable.Drawable goldPellemexDesc2TextviewContextGetDrawableR1drawableBgGoldBannerTextPaidBgGoldBannerTextPaidNightMode = null;
        final com.pellemex.mvvm.viewmodels.quran.MenuSettingFragmentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsNight = null;
        boolean viewModelIsNightGet = false;
        java.lang.String goldPellemexDescTextviewResourcesGetStringRStringGoldPellemexDescPaidRStringGoldPellemexDesc = null;

        int viewModelIsNightColorFromResourceOpenUserDetailsRColorWhiteRColorBlack = 0;
        int goldBannerVisibility = 0;
        int goldPellemexTextviewAndroidColorBlackWhite = 0;
        int viewModelIsNightColorFromResourceGoldPellemexDesc2TextviewRColorBlackRColorWhite = 0;
        int viewModelIsNightColorFromResourceGoldPellemexDescTextviewRColorBlackRColorWhite = 0;
        int composeViewVisibility = 0;
        int viewModelIsNightColorFromResourceUserNameTextviewRColorWhiteRColorBlack = 0;
        int viewModelIsNightColorFromResourceMboundView8RColorBlackRColorWhite = 0;
        int viewModelIsNightColorFromResourceUnderlineViewRColorBlackRColorWhite = 0;


        // 0x5a is purchaseName, isNight, isGold or full refresh; safeUnbox turns a null isGold
        // into false, so null counts as non-gold.
        if ((dirtyFlags & 0x5aL) != 0) {



                // read isGold
                isGoldBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isGold);
            // The bits above 0x40 mark which branch results later blocks need; they are OR-ed only
            // into the local copy and never stored in mDirtyFlags.
            if((dirtyFlags & 0x50L) != 0) {
                if(isGoldBoolean) {
                        dirtyFlags |= 0x4010100L;
                }
                else {
                        dirtyFlags |= 0x2008080L;
                }
            }
            if((dirtyFlags & 0x52L) != 0) {
                if(isGoldBoolean) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
            // Example: isGold true gives composeView VISIBLE, goldBanner GONE and the
            // gold_pellemex_desc_paid text; false gives GONE, VISIBLE and gold_pellemex_desc.
            if((dirtyFlags & 0x50L) != 0) {
                if(isGoldBoolean) {
                        composeViewVisibility = android.view.View.VISIBLE;
                }
                else {
                        composeViewVisibility = android.view.View.GONE;
                }
                if(isGoldBoolean) {
                    goldPellemexDescTextviewResourcesGetStringRStringGoldPellemexDescPaidRStringGoldPellemexDesc = goldPellemexDescTextview.getResources().getString(R.string.gold_pellemex_desc_paid);
                }
                else {
                    goldPellemexDescTextviewResourcesGetStringRStringGoldPellemexDescPaidRStringGoldPellemexDesc = goldPellemexDescTextview.getResources().getString(R.string.gold_pellemex_desc);
                }
                if(isGoldBoolean) {
                        goldBannerVisibility = android.view.View.GONE;
                }
                else {
                        goldBannerVisibility = android.view.View.VISIBLE;
                }
            }
            // Non-gold users get fixed colors and drawables in the block at 412, while gold users
            // get night-dependent ones in the block at 305.
            if((dirtyFlags & 0x58L) != 0) {
                        // read !(isGold)
                notIsGold = !(isGoldBoolean);
                // not gold: plain colors and drawables; gold: night-mode dependent ones
                if(notIsGold) {
                        dirtyFlags |= 0x144010404000L;
                }
                else {
                        // This value equals the mask tested at 305, so the night block runs only
                        // for gold users, and only in passes where isGold, isNight or the full
                        // refresh was dirty.
                        dirtyFlags |= 0xa2008202000L;
                }
            }
        }


        // 0x61 is the observed night flag changing, a new view model or the full refresh.
        if ((dirtyFlags & 0x61L) != 0) {



                    // With a null view model the observable stays null, updateRegistration(0,
                    // null) drops any earlier observer and the flag stays false, giving the day
                    // colors.
                    if (viewModel != null) {
                        // read viewModel.isNight()
                        viewModelIsNight = viewModel.isNight();
                    }
                    // Registering here is what makes a later set() on this flag reach
                    // onFieldChange with local field 0.
                    updateRegistration(0, viewModelIsNight);
                    if (viewModelIsNight != null) {
                        viewModelIsNightGet = viewModelIsNight.get();
                    }
            if((dirtyFlags & 0x61L) != 0) {
                if(viewModelIsNightGet) {
                        dirtyFlags |= 0x400001400L;
                }
                else {
                        dirtyFlags |= 0x200000a00L;
                }
            }
            if((dirtyFlags & 0x61L) != 0) {
                // Example: a night flag of true makes the openUserDetails tint, userNameTextview
                // text and underline white; false makes all three black.
                if(viewModelIsNightGet) {
                    viewModelIsNightColorFromResourceOpenUserDetailsRColorWhiteRColorBlack = getColorFromResource(openUserDetails, R.color.white);
                }
                else {
                    viewModelIsNightColorFromResourceOpenUserDetailsRColorWhiteRColorBlack = getColorFromResource(openUserDetails, R.color.black);
                }
                if(viewModelIsNightGet) {
                    viewModelIsNightColorFromResourceUserNameTextviewRColorWhiteRColorBlack = getColorFromResource(userNameTextview, R.color.white);
                }
                else {
                    viewModelIsNightColorFromResourceUserNameTextviewRColorWhiteRColorBlack = getColorFromResource(userNameTextview, R.color.black);
                }
                if(viewModelIsNightGet) {
                    viewModelIsNightColorFromResourceUnderlineViewRColorBlackRColorWhite = getColorFromResource(underlineView, R.color.white);
                }
                else {
                    viewModelIsNightColorFromResourceUnderlineViewRColorBlackRColorWhite = getColorFromResource(underlineView, R.color.black);
                }
            }
        }


        // A null isNight unboxes to false, which picks the day variants below.
        if ((dirtyFlags & 0xa2008202000L) != 0) {



                // read isNight
                boolean isNightBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isNight);
            if((dirtyFlags & 0x20000000000L) != 0) {
                if(isNightBoolean) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x2000000000L) != 0) {
                if(isNightBoolean) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x200000L) != 0) {
                if(isNightBoolean) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x2000L) != 0) {
                if(isNightBoolean) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            if((dirtyFlags & 0x8000000L) != 0) {
                if(isNightBoolean) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            if((dirtyFlags & 0x80000000000L) != 0) {
                if(isNightBoolean) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }
            // Example, gold at night: desc2 background bg_gold_banner_text_paid_night_mode, desc
            // color color_CBCBCB, goldPellemexTextview white, mboundView8 tint color_CBCBCB, desc2
            // text white, banner bg_gold_banner_paid_night_mode; gold by day: the paid drawables,
            // liver2, black, liver2, black.
            if((dirtyFlags & 0x20000000000L) != 0) {
                if(isNightBoolean) {
                        // read androidx.appcompat.content.res.AppCompatResources.getDrawable(goldPellemexDesc2Textview.getContext(), R.drawable.bg_gold_banner_text_paid_night_mode)
                        goldPellemexDesc2TextviewContextGetDrawableR1drawableBgGoldBannerTextPaidBgGoldBannerTextPaidNightMode = androidx.appcompat.content.res.AppCompatResources.getDrawable(goldPellemexDesc2Textview.getContext(), R.drawable.bg_gold_banner_text_paid_night_mode);
                }
                else {
                        // read androidx.appcompat.content.res.AppCompatResources.getDrawable(goldPellemexDesc2Textview.getContext(), R.drawable.bg_gold_banner_text_paid)
                        goldPellemexDesc2TextviewContextGetDrawableR1drawableBgGoldBannerTextPaidBgGoldBannerTextPaidNightMode = androidx.appcompat.content.res.AppCompatResources.getDrawable(goldPellemexDesc2Textview.getContext(), R.drawable.bg_gold_banner_text_paid);
                }
            }
            if((dirtyFlags & 0x2000000000L) != 0) {
                if(isNightBoolean) {
                    viewModelIsNightColorFromResourceGoldPellemexDescTextviewRColorBlackRColorWhite = getColorFromResource(goldPellemexDescTextview, R.color.color_CBCBCB);
                }
                else {
                    viewModelIsNightColorFromResourceGoldPellemexDescTextviewRColorBlackRColorWhite = getColorFromResource(goldPellemexDescTextview, R.color.liver2);
                }
            }
            if((dirtyFlags & 0x200000L) != 0) {
                if(isNightBoolean) {
                    goldPellemexTextviewAndroidColorBlackWhite = getColorFromResource(goldPellemexTextview, R.color.white);
                }
                else {
                    goldPellemexTextviewAndroidColorBlackWhite = getColorFromResource(goldPellemexTextview, R.color.black);
                }
            }
            if((dirtyFlags & 0x2000L) != 0) {
                if(isNightBoolean) {
                    viewModelIsNightColorFromResourceMboundView8RColorBlackRColorWhite = getColorFromResource(mboundView8, R.color.color_CBCBCB);
                }
                else {
                    viewModelIsNightColorFromResourceMboundView8RColorBlackRColorWhite = getColorFromResource(mboundView8, R.color.liver2);
                }
            }
            if((dirtyFlags & 0x8000000L) != 0) {
                if(isNightBoolean) {
                    viewModelIsNightColorFromResourceGoldPellemexDesc2TextviewRColorBlackRColorWhite = getColorFromResource(goldPellemexDesc2Textview, R.color.white);
                }
                else {
                    viewModelIsNightColorFromResourceGoldPellemexDesc2TextviewRColorBlackRColorWhite = getColorFromResource(goldPellemexDesc2Textview, R.color.black);
                }
            }
            if((dirtyFlags & 0x80000000000L) != 0) {
                if(isNightBoolean) {
                        // read androidx.appcompat.content.res.AppCompatResources.getDrawable(goldBanner.getContext(), R.drawable.bg_gold_banner_paid_night_mode)
                        goldBannerContextGetDrawableR1drawableBgGoldBannerPaidNightModeBgGoldBannerPaid = androidx.appcompat.content.res.AppCompatResources.getDrawable(goldBanner.getContext(), R.drawable.bg_gold_banner_paid_night_mode);
                }
                else {
                        // read androidx.appcompat.content.res.AppCompatResources.getDrawable(goldBanner.getContext(), R.drawable.bg_gold_banner_paid)
                        goldBannerContextGetDrawableR1drawableBgGoldBannerPaidNightModeBgGoldBannerPaid = androidx.appcompat.content.res.AppCompatResources.getDrawable(goldBanner.getContext(), R.drawable.bg_gold_banner_paid);
                }
            }
        }
        // Each assignment runs only for non-gold users, so for gold users the values from the
        // night block stay; non-gold colors ignore isNight entirely.
        if ((dirtyFlags & 0x58L) != 0) {

                if(notIsGold) {
                    viewModelIsNightColorFromResourceMboundView8RColorBlackRColorWhite = getColorFromResource(mboundView8, R.color.white);
                }
                if(notIsGold) {
                    goldPellemexTextviewAndroidColorBlackWhite = getColorFromResource(goldPellemexTextview, R.color.white);
                }
                if(notIsGold) {
                    viewModelIsNightColorFromResourceGoldPellemexDesc2TextviewRColorBlackRColorWhite = getColorFromResource(goldPellemexDesc2Textview, R.color.black);
                }
                if(notIsGold) {
                    viewModelIsNightColorFromResourceGoldPellemexDescTextviewRColorBlackRColorWhite = getColorFromResource(goldPellemexDescTextview, R.color.white);
                }
                if(notIsGold) {
                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(goldPellemexDesc2Textview.getContext(), R.drawable.bg_gold_banner_text)
                    goldPellemexDesc2TextviewContextGetDrawableR1drawableBgGoldBannerTextPaidBgGoldBannerTextPaidNightMode = androidx.appcompat.content.res.AppCompatResources.getDrawable(goldPellemexDesc2Textview.getContext(), R.drawable.bg_gold_banner_text);
                }
                if(notIsGold) {
                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(goldBanner.getContext(), R.drawable.bg_gold_banner)
                    goldBannerContextGetDrawableR1drawableBgGoldBannerPaidNightModeBgGoldBannerPaid = androidx.appcompat.content.res.AppCompatResources.getDrawable(goldBanner.getContext(), R.drawable.bg_gold_banner);
                }
        }
        // Non-gold users see the fixed gold_pellemex_desc2 string; gold users see mPurchaseName as
        // set, which may be null.
        if ((dirtyFlags & 0x52L) != 0) {

                if(!isGoldBoolean) {
                    purchaseName = goldPellemexDesc2Textview.getResources().getString(R.string.gold_pellemex_desc2);
                }
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // goldPellemexDesc2Textview shares composeView's visibility, so both show only for
            // gold users.
            this.composeView.setVisibility(composeViewVisibility);
            this.goldBanner.setVisibility(goldBannerVisibility);
            this.goldPellemexDesc2Textview.setVisibility(composeViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goldPellemexDescTextview, goldPellemexDescTextviewResourcesGetStringRStringGoldPellemexDescPaidRStringGoldPellemexDesc);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.goldBanner, goldBannerContextGetDrawableR1drawableBgGoldBannerPaidNightModeBgGoldBannerPaid);
            this.goldPellemexDesc2Textview.setTextColor(viewModelIsNightColorFromResourceGoldPellemexDesc2TextviewRColorBlackRColorWhite);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.goldPellemexDesc2Textview, goldPellemexDesc2TextviewContextGetDrawableR1drawableBgGoldBannerTextPaidBgGoldBannerTextPaidNightMode);
            this.goldPellemexDescTextview.setTextColor(viewModelIsNightColorFromResourceGoldPellemexDescTextviewRColorBlackRColorWhite);
            this.goldPellemexTextview.setTextColor(goldPellemexTextviewAndroidColorBlackWhite);
            // setImageTintList needs API 21; below that no tint is set on this icon.
            if(getBuildSdkInt() >= 21) {

                this.mboundView8.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelIsNightColorFromResourceMboundView8RColorBlackRColorWhite));
            }
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goldPellemexDesc2Textview, purchaseName);
        }
        // Only the full-refresh bit attaches the listener, since mCallback13 never changes after
        // the constructor.
        if ((dirtyFlags & 0x40L) != 0) {

            this.imgMenuSearch.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            if(getBuildSdkInt() >= 21) {

                this.openUserDetails.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelIsNightColorFromResourceOpenUserDetailsRColorWhiteRColorBlack));
            }
            // The underline's color is applied as a background drawable made from the color int.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.underlineView, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelIsNightColorFromResourceUnderlineViewRColorBlackRColorWhite));
            this.userNameTextview.setTextColor(viewModelIsNightColorFromResourceUserNameTextviewRColorWhiteRColorBlack);
        }
    }
    /**
     * sourceId is not checked because 1 is the only callback id here; mViewModel is read at click
     * time, and a click with no view model does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // viewModel
        com.pellemex.mvvm.viewmodels.quran.MenuSettingFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onSearchClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
