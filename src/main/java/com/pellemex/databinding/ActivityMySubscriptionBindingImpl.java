/*
 * Fills the my-subscription screen from its variables. The text views get the item's expiry date,
 * name and cost, while every text color, tint, card color, background and the back icon follow the
 * night-mode flag. Setters store a value, set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes the flags under the lock and updates only the view groups whose bit,
 * or the invalidate-all bit, is set. Views with an expression are found through their layout tags;
 * the banner, image and ComposeView are found by id.
 */
package com.pellemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellemex.R;

public class ActivityMySubscriptionBindingImpl extends ActivityMySubscriptionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner, 17);
        sViewsWithIds.put(R.id.img, 18);
        sViewsWithIds.put(R.id.compose_view, 19);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Views that have no public field, kept here so executeBindings can set their text, colors and
     * tints.
     */
    @NonNull
    private final com.pellemex.view.NewFontTextView mboundView10;
    @NonNull
    private final com.pellemex.view.NewFontTextView mboundView12;
    @NonNull
    private final com.pellemex.view.NewFontTextView mboundView14;
    @NonNull
    private final com.pellemex.view.NewFontTextView mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final com.pellemex.view.NewFontTextView mboundView8;

    public ActivityMySubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills 20 slots: tagged views in 0 to 16 and the
        // id-mapped views in 17 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityMySubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's field order, so slot numbers do not follow that
        // order; for example, backBtn comes from slot 3 and userName from slot 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.compose.ui.platform.ComposeView) bindings[19]
            , (com.pellemex.view.NewFontTextView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.pellemex.view.NewFontTextView) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.pellemex.view.NewFontTextView) bindings[11]
            , (com.pellemex.view.NewFontTextView) bindings[15]
            , (com.pellemex.view.NewFontTextView) bindings[7]
            , (com.pellemex.view.NewFontTextView) bindings[2]
            , (com.pellemex.view.NewFontTextView) bindings[5]
            );
        // Clears the tag each view carried for lookup, now that the view is held in a field.
        this.backBtn.setTag(null);
        this.cost.setTag(null);
        this.details.setTag(null);
        this.expiry.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.pellemex.view.NewFontTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (com.pellemex.view.NewFontTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (com.pellemex.view.NewFontTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (com.pellemex.view.NewFontTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (com.pellemex.view.NewFontTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.parent.setTag(null);
        this.planType.setTag(null);
        this.renew.setTag(null);
        this.status.setTag(null);
        this.title.setTag(null);
        this.userName.setTag(null);
        // Records this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Sets the invalidate-all bit, so the first executeBindings updates every text and color.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. Both masks in executeBindings include it (0x9 for
                // the item, 0xc for night mode), so a full pass refreshes both texts and colors.
                mDirtyFlags = 0x8L;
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
        // Dispatches by variable id to the matching setter. The cast throws ClassCastException if
        // the value has the wrong type, and an unknown id returns false so the caller knows
        // nothing was stored.
        if (47 == variableId) {
            setItem((com.pellemex.mvvm.billing.data.source.local.MySubscriptionData) variable);
        }
        else if (70 == variableId) {
            setThemeNumber((java.lang.Integer) variable);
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
    public void setItem(@Nullable com.pellemex.mvvm.billing.data.source.local.MySubscriptionData Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item texts as stale.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that the item changed, then schedules
        // executeBindings.
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setThemeNumber(@Nullable java.lang.Integer ThemeNumber) {
        this.mThemeNumber = ThemeNumber;
    }
    @Override
    public void setIsNightMode(@Nullable java.lang.Boolean IsNightMode) {
        this.mIsNightMode = IsNightMode;
        synchronized(this) {
            // Bit 0x4 marks every color, tint and the back icon as stale.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets fresh bits and schedules another pass, rather than having its change lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemExpiryDate = null;
        java.lang.String itemCost = null;
        // Each variable is read once into a local, so the whole pass works with a single value of
        // each.
        com.pellemex.mvvm.billing.data.source.local.MySubscriptionData item = mItem;
        java.lang.Boolean isNightMode = mIsNightMode;
        boolean isNightModeBoolean = false;
        java.lang.String itemName = null;

        // Example: after only setItem, dirtyFlags is 0x1. Since 0x1 & 0x9 is nonzero the texts
        // refresh, while 0x1 & 0xc is 0, so no color is recomputed.
        if ((dirtyFlags & 0x9L) != 0) {
            // A null item leaves all three strings null, and those nulls are what the text views
            // receive.
            if (item != null) {
                itemExpiryDate = item.getExpiryDate();
                itemCost = item.getCost();
                itemName = item.getName();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null flag leaves isNightModeBoolean false, so the day colors are chosen.
            if (isNightMode != null) {
                // read isNightMode.booleanValue()
                isNightModeBoolean = isNightMode.booleanValue();
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(isNightModeBoolean) {
                    dirtyFlags |= 0x2aaaaaaa0L;
                } else {
                    dirtyFlags |= 0x155555550L;
                }
            }
        }
        android.graphics.drawable.Drawable backIcon = null;
        int mboundView8TextColor = 0;
        int mboundView12TextColor = 0;
        int mboundView14TextColor = 0;
        int planTypeTextColor = 0;
        int mboundView10TextColor = 0;
        int statusTextColor = 0;
        int titleTextColor = 0;
        int themesBindingAdapterColorWithThemes = 0;
        int mboundView16TextColor = 0;
        int mboundView4BackgroundTint = 0;
        int detailsStrokeColor = 0;
        int costTextColor = 0;
        int userNameTextColor = 0;
        int renewTextColor = 0;
        int mboundView8BackgroundTint = 0;
        int expiryTextColor = 0;

        // Each color is one of two resources, resolved against the view's own context; for
        // example, with night mode on the title is white and with it off it is black.
        if ((dirtyFlags & 0xcL) != 0) {

                    mboundView8TextColor = ((isNightModeBoolean) ? (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView8, R.color.white)) : (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView8, R.color.black)));

                    mboundView12TextColor = ((isNightModeBoolean) ? (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView12, R.color.white)) : (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView12, R.color.black)));

                    mboundView14TextColor = ((isNightModeBoolean) ? (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView14, R.color.white)) : (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView14, R.color.black)));

                    planTypeTextColor = ((isNightModeBoolean) ? (androidx.databinding.ViewDataBinding.getColorFromResource(planType, R.color.color_CBCBCB)) : (androidx.databinding.ViewDataBinding.getColorFromResource(planType, R.color.liver2)));

                    mboundView10TextColor = ((isNightModeBoolean) ? (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView10, R.color.white)) : (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView10, R.color.black)));

                    statusTextColor = ((isNightModeBoolean) ? (androidx.databinding.ViewDataBinding.getColorFromResource(status, R.color.color_CBCBCB)) : (androidx.databinding.ViewDataBinding.getColorFromResource(status, R.color.liver2)));

                    titleTextColor = ((isNightModeBoolean) ? (androidx.databinding.ViewDataBinding.getColorFromResource(title, R.color.white)) : (androidx.databinding.ViewDataBinding.getColorFromResource(title, R.color.black)));

            // Asks ThemesHandler for the back_icon drawable that matches the mode, passing the
            // parent view.
            backIcon = com.pellemex.mvvm.listeners.ThemesHandler.getImageDrawableInNightModeWithThemes(this.parent, "back_icon", isNightModeBoolean);
                    costTextColor = ((isNightModeBoolean) ? (androidx.databinding.ViewDataBinding.getColorFromResource(cost, R.color.color_CBCBCB)) : (androidx.databinding.ViewDataBinding.getColorFromResource(cost, R.color.liver2)));

                    renewTextColor = ((isNightModeBoolean) ? (androidx.databinding.ViewDataBinding.getColorFromResource(renew, R.color.color_CBCBCB)) : (androidx.databinding.ViewDataBinding.getColorFromResource(renew, R.color.liver2)));

                    detailsStrokeColor = ((isNightModeBoolean) ? (androidx.databinding.ViewDataBinding.getColorFromResource(details, R.color.pinned_header_text)) : (androidx.databinding.ViewDataBinding.getColorFromResource(details, R.color.color_CBCBCB)));

                    userNameTextColor = ((isNightModeBoolean) ? (androidx.databinding.ViewDataBinding.getColorFromResource(userName, R.color.white)) : (androidx.databinding.ViewDataBinding.getColorFromResource(userName, R.color.black)));

                    mboundView8BackgroundTint = ((isNightModeBoolean) ? (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView8, R.color.color_195330)) : (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView8, R.color.color_DEF5E5)));

                    expiryTextColor = ((isNightModeBoolean) ? (androidx.databinding.ViewDataBinding.getColorFromResource(expiry, R.color.color_CBCBCB)) : (androidx.databinding.ViewDataBinding.getColorFromResource(expiry, R.color.liver2)));

                    mboundView4BackgroundTint = ((isNightModeBoolean) ? (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView4, R.color.my_sub_bg_night_mode)) : (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView4, R.color.my_sub_bg)));

                    mboundView16TextColor = ((isNightModeBoolean) ? (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView16, R.color.white)) : (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView16, R.color.black)));

            // A single background color from ThemesHandler serves as the card fill and as both
            // container backgrounds below.
            themesBindingAdapterColorWithThemes = com.pellemex.mvvm.listeners.ThemesHandler.getColorWithThemes(this.parent, "pellemex_background", isNightModeBoolean);
        }

        // Applies the values computed above under the same mask, so colors change only in passes
        // where night mode or invalidate-all was marked.
        if ((dirtyFlags & 0xcL) != 0) {

                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.backBtn, backIcon);
            this.cost.setTextColor(costTextColor);
            this.details.setCardBackgroundColor(themesBindingAdapterColorWithThemes);
            this.details.setStrokeColor(detailsStrokeColor);
            this.expiry.setTextColor(expiryTextColor);
            // A plain color int is wrapped in a drawable, because a background must be set as a
            // drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(themesBindingAdapterColorWithThemes));
            this.mboundView10.setTextColor(mboundView10TextColor);
            this.mboundView12.setTextColor(mboundView12TextColor);
            this.mboundView14.setTextColor(mboundView14TextColor);
            this.mboundView16.setTextColor(mboundView16TextColor);
            this.mboundView8.setTextColor(mboundView8TextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.parent, androidx.databinding.adapters.Converters.convertColorToDrawable(themesBindingAdapterColorWithThemes));
            this.planType.setTextColor(planTypeTextColor);
            this.renew.setTextColor(renewTextColor);
            this.status.setTextColor(statusTextColor);
            this.title.setTextColor(titleTextColor);
            this.userName.setTextColor(userNameTextColor);
            // setBackgroundTintList exists on View only from API 21, so on older devices the two
            // tints are not applied.
            if(getBuildSdkInt() >= 21) {

                this.mboundView4.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(mboundView4BackgroundTint));
                this.mboundView8.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(mboundView8BackgroundTint));
            }
        }
        // mboundView10 and mboundView16 both show the expiry date; mboundView12 gets the name and
        // mboundView14 the cost.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, itemExpiryDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, itemCost);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, itemExpiryDate);
        }
    }
    /**
     * Starts as all ones, so hasPendingBindings is true from construction; the constructor's
     * invalidateAll then narrows it to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
