/*
 * Binds a speed-picker layout made of a MaterialCardView root that holds a ScrollView and a
 * LinearLayout, which in turn holds seven included player_speed_item bindings and six plain views.
 * The only expression input read here is the nullable isNightMode flag. Setting that flag, or
 * invalidating, sets bits in mDirtyFlags and requests a rebind. executeBindings then copies and
 * clears those bits under the lock, chooses night or day colors for the LinearLayout and the six
 * plain views, and runs each included binding. Changes reported by the included bindings only set
 * their own dirty bits, which keeps hasPendingBindings true until the next pass.
 */
package com.pellemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.pellemex.R;
import com.pellemex.mvvm.listeners.ThemesHandler;

/**
 * Takes the root card, the ScrollView and the seven included bindings from the parent type, and
 * adds the LinearLayout and six plain views whose backgrounds it sets itself.
 */
public class PlayerSpeedLayoutBindingImpl extends PlayerSpeedLayoutBinding {

    /**
     * Tells mapBindings which layouts are included where in the 16-slot array it fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 16 slots, indices 0 to 15: slot 0 is the root card, slots 1 to 7 are the
        // LinearLayout and the plain views, slots 8 to 14 are the includes and slot 15 is the
        // ScrollView.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // Inside the view at slot 1, seven includes of the same player_speed_item layout go into
        // slots 8 to 14, paired by position across the three arrays.
        sIncludes.setIncludes(1, 
            new String[] {"player_speed_item", "player_speed_item", "player_speed_item", "player_speed_item", "player_speed_item", "player_speed_item", "player_speed_item"},
            new int[] {8, 9, 10, 11, 12, 13, 14},
            new int[] {com.pellemex.R.layout.player_speed_item, com.pellemex.R.layout.player_speed_item, com.pellemex.R.layout.player_speed_item, com.pellemex.R.layout.player_speed_item, com.pellemex.R.layout.player_speed_item, com.pellemex.R.layout.player_speed_item, com.pellemex.R.layout.player_speed_item});
        // Lists views that are found by their id rather than by a tag; here that is only the view
        // with id container, which goes to slot 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pellemex.R.id.container, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * mboundView2 through mboundView7 are plain views whose backgrounds executeBindings switches
     * between color_5f5f5f at night and divider by day.
     */
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.view.View mboundView7;

    /**
     * mapBindings walks root once and returns the found views and included bindings in a 16-entry
     * array, indexed as laid out in sIncludes and sViewsWithIds.
     */
    public PlayerSpeedLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PlayerSpeedLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed local fields, one per included binding, and it matches cases
        // 0 to 6 in onFieldChange. Each cast throws ClassCastException if a slot does not hold the
        // expected type.
        super(bindingComponent, root, 7
            , (android.widget.ScrollView) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.pellemex.databinding.PlayerSpeedItemBinding) bindings[11]
            , (com.pellemex.databinding.PlayerSpeedItemBinding) bindings[10]
            , (com.pellemex.databinding.PlayerSpeedItemBinding) bindings[9]
            , (com.pellemex.databinding.PlayerSpeedItemBinding) bindings[12]
            , (com.pellemex.databinding.PlayerSpeedItemBinding) bindings[8]
            , (com.pellemex.databinding.PlayerSpeedItemBinding) bindings[14]
            , (com.pellemex.databinding.PlayerSpeedItemBinding) bindings[13]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the tag that mapBindings used to locate this view; the same is done for each
        // plain view below and for rootCard.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.rootCard.setTag(null);
        // Marks each include as owned by this binding rather than as a standalone binding.
        setContainedBinding(this.speed125x);
        setContainedBinding(this.speed15x);
        setContainedBinding(this.speed175x);
        setContainedBinding(this.speed1x);
        setContainedBinding(this.speed2x);
        setContainedBinding(this.speed5x);
        setContainedBinding(this.speed75x);
        // The root tag ties this binding to root, and invalidateAll then schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced, not ORed, with 0x200, so any bits set earlier are dropped. 0x200
        // on its own is enough because executeBindings tests 0x280.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // Each include is invalidated as well, so its next pass also recomputes everything.
        speed2x.invalidateAll();
        speed175x.invalidateAll();
        speed15x.invalidateAll();
        speed125x.invalidateAll();
        speed1x.invalidateAll();
        speed75x.invalidateAll();
        speed5x.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked first under the lock, then each include in turn,
        // and the first true ends the search.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (speed2x.hasPendingBindings()) {
            return true;
        }
        if (speed175x.hasPendingBindings()) {
            return true;
        }
        if (speed15x.hasPendingBindings()) {
            return true;
        }
        if (speed125x.hasPendingBindings()) {
            return true;
        }
        if (speed1x.hasPendingBindings()) {
            return true;
        }
        if (speed75x.hasPendingBindings()) {
            return true;
        }
        if (speed5x.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 38 and 70 are the only variable ids this layout accepts. A value of the wrong type
        // throws ClassCastException, and any other id returns false with no side effects.
        if (38 == variableId) {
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
    public void setIsNightMode(@Nullable java.lang.Boolean IsNightMode) {
        // Null is allowed; safeUnbox in executeBindings treats it as false.
        this.mIsNightMode = IsNightMode;
        synchronized(this) {
            // 0x80 is one of the two bits in 0x280, so the next pass recomputes every color.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setThemeNumber(@Nullable java.lang.Integer ThemeNumber) {
        this.mThemeNumber = ThemeNumber;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner is passed on to all seven includes, so they observe with the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        speed2x.setLifecycleOwner(lifecycleOwner);
        speed175x.setLifecycleOwner(lifecycleOwner);
        speed15x.setLifecycleOwner(lifecycleOwner);
        speed125x.setLifecycleOwner(lifecycleOwner);
        speed1x.setLifecycleOwner(lifecycleOwner);
        speed75x.setLifecycleOwner(lifecycleOwner);
        speed5x.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 to 6 selects the include and its dirty bit, 0x1 to 0x40, in the order of
        // the flag mapping; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSpeed125x((com.pellemex.databinding.PlayerSpeedItemBinding) object, fieldId);
            case 1 :
                return onChangeSpeed2x((com.pellemex.databinding.PlayerSpeedItemBinding) object, fieldId);
            case 2 :
                return onChangeSpeed1x((com.pellemex.databinding.PlayerSpeedItemBinding) object, fieldId);
            case 3 :
                return onChangeSpeed5x((com.pellemex.databinding.PlayerSpeedItemBinding) object, fieldId);
            case 4 :
                return onChangeSpeed175x((com.pellemex.databinding.PlayerSpeedItemBinding) object, fieldId);
            case 5 :
                return onChangeSpeed15x((com.pellemex.databinding.PlayerSpeedItemBinding) object, fieldId);
            case 6 :
                return onChangeSpeed75x((com.pellemex.databinding.PlayerSpeedItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSpeed125x(com.pellemex.databinding.PlayerSpeedItemBinding Speed125x, int fieldId) {
        // Only fieldId 0, a change to the include object as a whole, sets the bit; a change to any
        // other field returns false. The six handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpeed2x(com.pellemex.databinding.PlayerSpeedItemBinding Speed2x, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpeed1x(com.pellemex.databinding.PlayerSpeedItemBinding Speed1x, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpeed5x(com.pellemex.databinding.PlayerSpeedItemBinding Speed5x, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpeed175x(com.pellemex.databinding.PlayerSpeedItemBinding Speed175x, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpeed15x(com.pellemex.databinding.PlayerSpeedItemBinding Speed15x, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpeed75x(com.pellemex.databinding.PlayerSpeedItemBinding Speed75x, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isNightMode = mIsNightMode;
        // Each color local starts at 0 and is read only inside the same 0x280 test below, so that
        // 0 never reaches a view.
        int androidxDatabindingViewDataBindingSafeUnboxIsNightModeViewAndroidxDatabindingViewDataBindingGetColorFromResourceMboundView5ColorColor5f5f5fViewAndroidxDatabindingViewDataBindingGetColorFromResourceMboundView5ColorDivider = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsNightModeViewAndroidxDatabindingViewDataBindingGetColorFromResourceMboundView6ColorColor5f5f5fViewAndroidxDatabindingViewDataBindingGetColorFromResourceMboundView6ColorDivider = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsNightModeViewAndroidxDatabindingViewDataBindingGetColorFromResourceMboundView2ColorColor5f5f5fViewAndroidxDatabindingViewDataBindingGetColorFromResourceMboundView2ColorDivider = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsNightModeViewAndroidxDatabindingViewDataBindingGetColorFromResourceMboundView3ColorColor5f5f5fViewAndroidxDatabindingViewDataBindingGetColorFromResourceMboundView3ColorDivider = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsNightMode = false;
        int androidxDatabindingViewDataBindingSafeUnboxIsNightModeViewAndroidxDatabindingViewDataBindingGetColorFromResourceMboundView7ColorColor5f5f5fViewAndroidxDatabindingViewDataBindingGetColorFromResourceMboundView7ColorDivider = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsNightModeViewAndroidxDatabindingViewDataBindingGetColorFromResourceMboundView4ColorColor5f5f5fViewAndroidxDatabindingViewDataBindingGetColorFromResourceMboundView4ColorDivider = 0;
        // This is the LinearLayout's color. Night reads shade2_night_mode, and day asks
        // ThemesHandler.getColorWithThemes for pellemex_background on rootCard.
        int androidxDatabindingViewDataBindingSafeUnboxIsNightModeViewAndroidxDatabindingViewDataBindingGetColorFromResourceMboundView1ColorShade2NightModeViewRoot2Int0 = 0;

        // 0x280 means invalidate-all (0x200) or an isNightMode change (0x80); bits set by the
        // includes alone skip this block.
        if ((dirtyFlags & 0x280L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isNightMode)
                androidxDatabindingViewDataBindingSafeUnboxIsNightMode = androidx.databinding.ViewDataBinding.safeUnbox(isNightMode);
            // These extra bits go only into the local copy; the only one tested later is 0x100000,
            // which is part of the day set, to decide whether to fetch the themed color.
            if((dirtyFlags & 0x280L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsNightMode) {
                        dirtyFlags |= 0xaaa800L;
                }
                else {
                        // Example: a null isNightMode unboxes to false, so 0x555400 is added. That
                        // value contains 0x100000, so the LinearLayout color comes from
                        // ThemesHandler called with false.
                        dirtyFlags |= 0x555400L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isNightMode) ? @color/color_5f5f5f : @color/divider
                androidxDatabindingViewDataBindingSafeUnboxIsNightModeViewAndroidxDatabindingViewDataBindingGetColorFromResourceMboundView5ColorColor5f5f5fViewAndroidxDatabindingViewDataBindingGetColorFromResourceMboundView5ColorDivider = ((androidxDatabindingViewDataBindingSafeUnboxIsNightMode) ? (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView5, R.color.color_5f5f5f)) : (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView5, R.color.divider)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(isNightMode) ? @color/color_5f5f5f : @color/divider
                androidxDatabindingViewDataBindingSafeUnboxIsNightModeViewAndroidxDatabindingViewDataBindingGetColorFromResourceMboundView6ColorColor5f5f5fViewAndroidxDatabindingViewDataBindingGetColorFromResourceMboundView6ColorDivider = ((androidxDatabindingViewDataBindingSafeUnboxIsNightMode) ? (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView6, R.color.color_5f5f5f)) : (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView6, R.color.divider)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(isNightMode) ? @color/color_5f5f5f : @color/divider
                androidxDatabindingViewDataBindingSafeUnboxIsNightModeViewAndroidxDatabindingViewDataBindingGetColorFromResourceMboundView2ColorColor5f5f5fViewAndroidxDatabindingViewDataBindingGetColorFromResourceMboundView2ColorDivider = ((androidxDatabindingViewDataBindingSafeUnboxIsNightMode) ? (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView2, R.color.color_5f5f5f)) : (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView2, R.color.divider)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(isNightMode) ? @color/color_5f5f5f : @color/divider
                androidxDatabindingViewDataBindingSafeUnboxIsNightModeViewAndroidxDatabindingViewDataBindingGetColorFromResourceMboundView3ColorColor5f5f5fViewAndroidxDatabindingViewDataBindingGetColorFromResourceMboundView3ColorDivider = ((androidxDatabindingViewDataBindingSafeUnboxIsNightMode) ? (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView3, R.color.color_5f5f5f)) : (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView3, R.color.divider)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(isNightMode) ? @color/shade2_night_mode : (ThemesHandler.getColorWithThemes(rootCard, "pellemex_background", isNightMode))
                androidxDatabindingViewDataBindingSafeUnboxIsNightModeViewAndroidxDatabindingViewDataBindingGetColorFromResourceMboundView1ColorShade2NightModeViewRoot2Int0 = ((androidxDatabindingViewDataBindingSafeUnboxIsNightMode) ? (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView1, R.color.shade2_night_mode)) : ((dirtyFlags & 0x100000L) != 0 ? (ThemesHandler.getColorWithThemes(rootCard, "pellemex_background", androidxDatabindingViewDataBindingSafeUnboxIsNightMode)) : 0));
                // read androidx.databinding.ViewDataBinding.safeUnbox(isNightMode) ? @color/color_5f5f5f : @color/divider
                androidxDatabindingViewDataBindingSafeUnboxIsNightModeViewAndroidxDatabindingViewDataBindingGetColorFromResourceMboundView7ColorColor5f5f5fViewAndroidxDatabindingViewDataBindingGetColorFromResourceMboundView7ColorDivider = ((androidxDatabindingViewDataBindingSafeUnboxIsNightMode) ? (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView7, R.color.color_5f5f5f)) : (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView7, R.color.divider)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(isNightMode) ? @color/color_5f5f5f : @color/divider
                androidxDatabindingViewDataBindingSafeUnboxIsNightModeViewAndroidxDatabindingViewDataBindingGetColorFromResourceMboundView4ColorColor5f5f5fViewAndroidxDatabindingViewDataBindingGetColorFromResourceMboundView4ColorDivider = ((androidxDatabindingViewDataBindingSafeUnboxIsNightMode) ? (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView4, R.color.color_5f5f5f)) : (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView4, R.color.divider)));
        }
        // This is the same test as the block above, so every color used here was computed there on
        // this pass.
        if ((dirtyFlags & 0x280L) != 0) {

            // Night uses shade2_night_mode for mboundView1 and color_5f5f5f for the other six
            // views. Day uses the themed pellemex_background from rootCard and the divider color.
            // Each color int is wrapped in a ColorDrawable before it is set.
            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxIsNightModeViewAndroidxDatabindingViewDataBindingGetColorFromResourceMboundView1ColorShade2NightModeViewRoot2Int0));
            ViewBindingAdapter.setBackground(this.mboundView2, Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxIsNightModeViewAndroidxDatabindingViewDataBindingGetColorFromResourceMboundView2ColorColor5f5f5fViewAndroidxDatabindingViewDataBindingGetColorFromResourceMboundView2ColorDivider));
            ViewBindingAdapter.setBackground(this.mboundView3, Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxIsNightModeViewAndroidxDatabindingViewDataBindingGetColorFromResourceMboundView3ColorColor5f5f5fViewAndroidxDatabindingViewDataBindingGetColorFromResourceMboundView3ColorDivider));
            ViewBindingAdapter.setBackground(this.mboundView4, Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxIsNightModeViewAndroidxDatabindingViewDataBindingGetColorFromResourceMboundView4ColorColor5f5f5fViewAndroidxDatabindingViewDataBindingGetColorFromResourceMboundView4ColorDivider));
            ViewBindingAdapter.setBackground(this.mboundView5, Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxIsNightModeViewAndroidxDatabindingViewDataBindingGetColorFromResourceMboundView5ColorColor5f5f5fViewAndroidxDatabindingViewDataBindingGetColorFromResourceMboundView5ColorDivider));
            ViewBindingAdapter.setBackground(this.mboundView6, Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxIsNightModeViewAndroidxDatabindingViewDataBindingGetColorFromResourceMboundView6ColorColor5f5f5fViewAndroidxDatabindingViewDataBindingGetColorFromResourceMboundView6ColorDivider));
            ViewBindingAdapter.setBackground(this.mboundView7, Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxIsNightModeViewAndroidxDatabindingViewDataBindingGetColorFromResourceMboundView7ColorColor5f5f5fViewAndroidxDatabindingViewDataBindingGetColorFromResourceMboundView7ColorDivider));
        }
        // batch finished
        executeBindingsOn(speed2x);
        // Like speed2x just before, this and each following include is run on every pass, whatever
        // bits are set, after this layout's own backgrounds and in the same order as in
        // invalidateAll.
        executeBindingsOn(speed175x);
        executeBindingsOn(speed15x);
        executeBindingsOn(speed125x);
        executeBindingsOn(speed1x);
        executeBindingsOn(speed75x);
        executeBindingsOn(speed5x);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): speed125x
        flag 1 (0x2L): speed2x
        flag 2 (0x4L): speed1x
        flag 3 (0x8L): speed5x
        flag 4 (0x10L): speed175x
        flag 5 (0x20L): speed15x
        flag 6 (0x40L): speed75x
        flag 7 (0x80L): isNightMode
        flag 9 (0x200L): invalidate all
        0xaaa800L: night mode branch
        0x555400L: day mode branch, includes 0x100000L for ThemesHandler.getColorWithThemes(rootCard, "pellemex_background", isNightMode)
    flag mapping end*/
}
