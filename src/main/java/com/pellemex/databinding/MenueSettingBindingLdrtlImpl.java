/*
 * Binds a menu layout: it finds the views, keeps bindable values and a view model, and on each
 * pass sets the visibility, text, colors and backgrounds of the gold banner and the user row. Each
 * setter, and the view model's observable night flag, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits and recomputes only the outputs whose
 * bits are set. The gold flag picks banner visibility and texts, and for gold users the setter's
 * night flag picks paid day or night styling. The view model's own night flag colors the user
 * name, the underline and the details icon, and a click on the search icon goes to the view model.
 */
package com.pellemex.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pellemex.R;
import com.pellemex.mvvm.viewmodels.quran.MenuSettingFragmentViewModel;

public class MenueSettingBindingLdrtlImpl extends MenueSettingBinding implements  com.pellemex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression. mapBindings puts each one in the
        // slot given here, after slots 0 to 10, which hold the views that executeBindings writes
        // to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pellemexMenuContainer, 11);
        sViewsWithIds.put(R.id.img_profile, 12);
        sViewsWithIds.put(R.id.img_gold_user, 13);
        sViewsWithIds.put(R.id.img_menu_close, 14);
        sViewsWithIds.put(R.id.content, 15);
        sViewsWithIds.put(R.id.gold_animation, 16);
        sViewsWithIds.put(R.id.rv, 17);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView8;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback48;

    public MenueSettingBindingLdrtlImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array has 18 entries, indexes 0 to 17: the eleven bound views plus the seven
        // id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MenueSettingBindingLdrtlImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means one observed local field, index 0, which is the view model's isNight. Each
        // slot is cast to the type of the matching base-class field, in constructor argument
        // order.
        super(bindingComponent, root, 1
            , (androidx.compose.ui.platform.ComposeView) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.pellemex.view.NewFontTextView) bindings[9]
            , (com.pellemex.view.NewFontTextView) bindings[7]
            , (com.pellemex.view.NewFontTextView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (com.pellemex.view.CircleImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.view.View) bindings[1]
            , (com.pellemex.view.NewFontTextView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate slots 0 to 10, so once the views are
        // found their tags hold nothing from the layout.
        this.composeView.setTag(null);
        this.goldBanner.setTag(null);
        this.goldPellemexDesc2Textview.setTag(null);
        this.goldPellemexDescTextview.setTag(null);
        this.goldPellemexTextview.setTag(null);
        this.imgMenuSearch.setTag(null);
        // Slot 8 has no base-class field, so this class keeps it itself; executeBindings sets its
        // tint.
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.openUserDetails.setTag(null);
        this.parent.setTag(null);
        this.underlineView.setTag(null);
        this.userNameTextview.setTag(null);
        setRootTag(root);
        // listeners
        mCallback48 = new com.pellemex.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit, and every top-level mask in executeBindings
                // includes it except the paid-style one. That one is reached through the bits the
                // gold check adds, so the next pass sets every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter, the observed night flag or invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps each variable id to its setter. A value of the wrong type fails the cast with
        // ClassCastException, and an unknown id returns false and changes nothing.
        boolean variableSet = true;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observable registered, the one returned by
        // viewModel.isNight().
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsNight((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsNight(androidx.databinding.ObservableBoolean ViewModelIsNight, int fieldId) {
        // Only field id 0 marks the binding dirty, and returning true lets the base class schedule
        // a rebind. Any other id returns false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * setPurchaseName, setIsNight, setIsGold and setViewModel each store the value and set their
     * own bit (0x2, 0x8, 0x10, 0x20). They then notify observers with the same id setVariable uses
     * and request a rebind.
     */
    @Override
    public void setPurchaseName(@Nullable java.lang.String PurchaseName) {
        this.mPurchaseName = PurchaseName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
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
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setIsGold(@Nullable java.lang.Boolean IsGold) {
        this.mIsGold = IsGold;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pellemex.mvvm.viewmodels.quran.MenuSettingFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // bits for the next pass and none are lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once, so the whole pass works from one consistent set of values.
        java.lang.String purchaseName = mPurchaseName;
        java.lang.Boolean isNight = mIsNight;
        java.lang.Boolean isGold = mIsGold;
        MenuSettingFragmentViewModel viewModel = mViewModel;
        boolean safeUnboxIsGold = false;
        boolean isGoldNot = false;
        int goldVisibility = 0;
        int bannerVisibility = 0;
        java.lang.String goldPellemexDescText = null;
        java.lang.String goldPellemexDesc2Text = null;
        ObservableBoolean viewModelIsNight = null;
        boolean viewModelIsNightGet = false;
        int openUserDetailsTint = 0;
        int userNameTextColor = 0;
        int underlineColor = 0;
        Drawable goldPellemexDesc2BackgroundPaid = null;
        Drawable goldBannerBackgroundPaid = null;
        int goldPellemexDescTextColorPaid = 0;
        int goldPellemexTextColorPaid = 0;
        int mboundView8TintPaid = 0;
        int goldPellemexDesc2TextColorPaid = 0;
        Drawable goldPellemexDesc2Background = null;
        Drawable goldBannerBackground = null;
        int goldPellemexDescTextColor = 0;
        int goldPellemexTextColor = 0;
        int mboundView8Tint = 0;
        int goldPellemexDesc2TextColor = 0;

        // 0x5a joins the purchaseName, isNight, isGold and full-refresh bits, which are all the
        // inputs whose outputs depend on the gold flag.
        if ((dirtyFlags & 0x5aL) != 0) {
            // A null isGold counts as false, so an unset flag shows the non-gold banner.
            safeUnboxIsGold = safeUnbox(isGold);
            if ((dirtyFlags & 0x50L) != 0) {
                if (safeUnboxIsGold) {
                        // Adds more bits, chosen by the gold flag, to the local copy only. They
                        // steer later blocks in this pass and are never stored back into
                        // mDirtyFlags.
                        dirtyFlags |= 67174656L;
                }
                else {
                        dirtyFlags |= 33587328L;
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                if (safeUnboxIsGold) {
                        dirtyFlags |= 68719476736L;
                }
                else {
                        dirtyFlags |= 34359738368L;
                }
            }
            if ((dirtyFlags & 0x50L) != 0) {
                // With isGold true, composeView and the second description are VISIBLE, the banner
                // is GONE and the paid description text is used. With false or null it is the
                // reverse, with the default text.
                goldVisibility = safeUnboxIsGold ? View.VISIBLE : View.GONE;
                goldPellemexDescText = safeUnboxIsGold ? goldPellemexDescTextview.getResources().getString(R.string.gold_pellemex_desc_paid) : goldPellemexDescTextview.getResources().getString(R.string.gold_pellemex_desc);
                bannerVisibility = safeUnboxIsGold ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x58L) != 0) {
                isGoldNot = !safeUnboxIsGold;
                // the night-mode colors are only needed for the paid banner
                if (isGoldNot) {
                        // For gold users these bits are exactly the six tested inside the
                        // 0xa2008202000 block below, one for each paid value. The non-gold set has
                        // none of them, so that block is skipped.
                        dirtyFlags |= 0x144010404000L;
                }
                else {
                        dirtyFlags |= 0xa2008202000L;
                }
            }
        }
        // 0x61 joins the observed night flag, the viewModel and the full-refresh bits.
        if ((dirtyFlags & 0x61L) != 0) {
            if (viewModel != null) {
                // With no view model the observable stays null, so the night value reads false and
                // the black day colors are used.
                viewModelIsNight = viewModel.isNight();
            }
            // Ties local field 0 to the current observable so that its later changes reach
            // onFieldChange. This runs even when it is null, replacing any earlier registration.
            updateRegistration(0, viewModelIsNight);
            if (viewModelIsNight != null) {
                viewModelIsNightGet = viewModelIsNight.get();
            }
            if (viewModelIsNightGet) {
                    dirtyFlags |= 17179874304L;
            }
            else {
                    dirtyFlags |= 8589937152L;
            }
            // Example: with night true, the details icon tint, the user name and the underline are
            // all white; with false they are all black.
            openUserDetailsTint = viewModelIsNightGet ? getColorFromResource(openUserDetails, R.color.white) : getColorFromResource(openUserDetails, R.color.black);
            userNameTextColor = viewModelIsNightGet ? getColorFromResource(userNameTextview, R.color.white) : getColorFromResource(userNameTextview, R.color.black);
            underlineColor = viewModelIsNightGet ? getColorFromResource(underlineView, R.color.white) : getColorFromResource(underlineView, R.color.black);
        }
        // This block is reached only through the bits the gold branch adds, so it never checks
        // isGold itself. Each inner test computes one paid value.
        if ((dirtyFlags & 0xa2008202000L) != 0) {
            // The setter's isNight, not the view model's, picks paid night or day styling, and
            // null counts as day.
            boolean safeUnboxIsNight = safeUnbox(isNight);
            if ((dirtyFlags & 0x20000000000L) != 0) {
                dirtyFlags |= safeUnboxIsNight ? 262144L : 131072L;
            }
            if ((dirtyFlags & 0x2000000000L) != 0) {
                dirtyFlags |= safeUnboxIsNight ? 1048576L : 524288L;
            }
            if ((dirtyFlags & 0x200000L) != 0) {
                dirtyFlags |= safeUnboxIsNight ? 16777216L : 8388608L;
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                dirtyFlags |= safeUnboxIsNight ? 1073741824L : 536870912L;
            }
            if ((dirtyFlags & 0x8000000L) != 0) {
                dirtyFlags |= safeUnboxIsNight ? 4294967296L : 2147483648L;
            }
            if ((dirtyFlags & 0x80000000000L) != 0) {
                dirtyFlags |= safeUnboxIsNight ? 1099511627776L : 549755813888L;
            }
            if ((dirtyFlags & 0x20000000000L) != 0) {
                // Example: gold at night gives the night-mode drawables and color_CBCBCB
                // description text; gold by day gives the plain paid drawables and liver2.
                goldPellemexDesc2BackgroundPaid = AppCompatResources.getDrawable(goldPellemexDesc2Textview.getContext(), safeUnboxIsNight ? R.drawable.bg_gold_banner_text_paid_night_mode : R.drawable.bg_gold_banner_text_paid);
            }
            if ((dirtyFlags & 0x2000000000L) != 0) {
                goldPellemexDescTextColorPaid = safeUnboxIsNight ? getColorFromResource(goldPellemexDescTextview, R.color.color_CBCBCB) : getColorFromResource(goldPellemexDescTextview, R.color.liver2);
            }
            if ((dirtyFlags & 0x200000L) != 0) {
                goldPellemexTextColorPaid = getColorFromResource(goldPellemexTextview, safeUnboxIsNight ? R.color.white : R.color.black);
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                mboundView8TintPaid = safeUnboxIsNight ? getColorFromResource(mboundView8, R.color.color_CBCBCB) : getColorFromResource(mboundView8, R.color.liver2);
            }
            if ((dirtyFlags & 0x8000000L) != 0) {
                goldPellemexDesc2TextColorPaid = safeUnboxIsNight ? getColorFromResource(goldPellemexDesc2Textview, R.color.white) : getColorFromResource(goldPellemexDesc2Textview, R.color.black);
            }
            if ((dirtyFlags & 0x80000000000L) != 0) {
                goldBannerBackgroundPaid = AppCompatResources.getDrawable(goldBanner.getContext(), safeUnboxIsNight ? R.drawable.bg_gold_banner_paid_night_mode : R.drawable.bg_gold_banner_paid);
            }
        }
        if ((dirtyFlags & 0x58L) != 0) {
            // Non-gold users get fixed colors and drawables whatever the night flag says; gold
            // users get the paid values worked out above. Example: gold at night tints slot 8
            // color_CBCBCB, while non-gold tints it white.
            mboundView8Tint = isGoldNot ? getColorFromResource(mboundView8, R.color.white) : mboundView8TintPaid;
            goldPellemexTextColor = isGoldNot ? getColorFromResource(goldPellemexTextview, R.color.white) : goldPellemexTextColorPaid;
            goldPellemexDesc2TextColor = isGoldNot ? getColorFromResource(goldPellemexDesc2Textview, R.color.black) : goldPellemexDesc2TextColorPaid;
            goldPellemexDescTextColor = isGoldNot ? getColorFromResource(goldPellemexDescTextview, R.color.white) : goldPellemexDescTextColorPaid;
            goldPellemexDesc2Background = isGoldNot ? AppCompatResources.getDrawable(goldPellemexDesc2Textview.getContext(), R.drawable.bg_gold_banner_text) : goldPellemexDesc2BackgroundPaid;
            goldBannerBackground = isGoldNot ? AppCompatResources.getDrawable(goldBanner.getContext(), R.drawable.bg_gold_banner) : goldBannerBackgroundPaid;
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // gold users see their purchase name, others the default description
            goldPellemexDesc2Text = safeUnboxIsGold ? purchaseName : goldPellemexDesc2Textview.getResources().getString(R.string.gold_pellemex_desc2);
        }
        // Views are written only after every value is computed, and each group is guarded by the
        // same mask as the values it uses.
        if ((dirtyFlags & 0x50L) != 0) {
            composeView.setVisibility(goldVisibility);
            goldBanner.setVisibility(bannerVisibility);
            goldPellemexDesc2Textview.setVisibility(goldVisibility);
            TextViewBindingAdapter.setText(this.goldPellemexDescTextview, goldPellemexDescText);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            ViewBindingAdapter.setBackground(goldBanner, goldBannerBackground);
            goldPellemexDesc2Textview.setTextColor(goldPellemexDesc2TextColor);
            ViewBindingAdapter.setBackground(goldPellemexDesc2Textview, goldPellemexDesc2Background);
            this.goldPellemexDescTextview.setTextColor(goldPellemexDescTextColor);
            goldPellemexTextview.setTextColor(goldPellemexTextColor);
            // api target 21
            if (getBuildSdkInt() >= 21) {
                // ImageView.setImageTintList exists only from API 21, so on older devices this
                // icon keeps its untinted look.
                mboundView8.setImageTintList(Converters.convertColorToColorStateList(mboundView8Tint));
            }
        }
        if ((dirtyFlags & 0x52L) != 0) {
            TextViewBindingAdapter.setText(goldPellemexDesc2Textview, goldPellemexDesc2Text);
        }
        // Only the full-refresh bit sets the listener, so it is attached on the first pass and
        // after each invalidateAll, not on every change.
        if ((dirtyFlags & 0x40L) != 0) {
            imgMenuSearch.setOnClickListener(mCallback48);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 21
            if (getBuildSdkInt() >= 21) {
                this.openUserDetails.setImageTintList(Converters.convertColorToColorStateList(openUserDetailsTint));
            }
            // The underline is a plain view, so its color is applied as a color drawable
            // background.
            ViewBindingAdapter.setBackground(underlineView, Converters.convertColorToDrawable(underlineColor));
            this.userNameTextview.setTextColor(userNameTextColor);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is not checked because the only callback has id 1. The view model is read at
        // click time, and a click does nothing while it is null.
        MenuSettingFragmentViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onSearchClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
