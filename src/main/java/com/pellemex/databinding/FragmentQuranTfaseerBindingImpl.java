/*
 * Ties a FontControlViewModel's night flag to the colors, backgrounds, tints and seek bar drawable
 * of the fragment_quran_tfaseer views. The constructor fills a 14-slot array from the layout,
 * passes the views to the abstract parent, clears their marker tags and calls invalidateAll.
 * Setting the view model or invalidating only records a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock, reads isNight once, resolves
 * each color and drawable, and applies them, treating a null view model as day mode.
 */
package com.pellemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellemex.R;

public class FragmentQuranTfaseerBindingImpl extends FragmentQuranTfaseerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that have no binding expression to array slots after the eight bound
        // views in slots 0 to 7; for example R.id.loading lands in slot 13, which the constructor
        // casts to LoadingControl.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chips_view, 8);
        sViewsWithIds.put(R.id.chips_rv, 9);
        sViewsWithIds.put(R.id.view_flipper, 10);
        sViewsWithIds.put(R.id.gesture_view, 11);
        sViewsWithIds.put(R.id.parent, 12);
        sViewsWithIds.put(R.id.loading, 13);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView boundImageView5;
    /**
     * The image views in slots 5 and 7 are tinted in executeBindings but have no field in the
     * parent class, so they are kept privately here.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView boundImageView7;

    public FragmentQuranTfaseerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy and fills 14 slots: eight tagged bound views plus
        // the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentQuranTfaseerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot index given for each argument must agree with the parameter order of the parent
        // constructor and with sViewsWithIds, or the casts fail.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.pellemex.control_pellemex.LoadingControl) bindings[13]
            , (com.pellemex.view.NewFontTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[6]
            , (android.widget.ViewFlipper) bindings[10]
            );
        // Clears the marker tag left on each bound view now that the views are found.
        this.chipsDivider.setTag(null);
        this.layoutFontSize.setTag(null);
        this.boundImageView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.boundImageView5.setTag(null);
        this.boundImageView7 = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.boundImageView7.setTag(null);
        this.moreTv.setTag(null);
        this.parentView.setTag(null);
        this.quranPagesList.setTag(null);
        this.seekHomelayout.setTag(null);
        // Stores this binding on the root view so the binding for that root can be looked up
        // later.
        setRootTag(root);
        // Forces a first pass, so the views get day colors even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, a bit inside the 0x3 mask that executeBindings
                // checks, so the next pass reapplies every value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set; the field starts as all ones, so this is true before the
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the same variable id that setFontControlViewModel passes to notifyPropertyChanged;
        // any other id changes nothing and returns false.
        if (20 == variableId) {
            setFontControlViewModel((com.pellemex.mvvm.viewmodels.quran.FontControlViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFontControlViewModel(@Nullable com.pellemex.mvvm.viewmodels.quran.FontControlViewModel FontControlViewModel) {
        this.mFontControlViewModel = FontControlViewModel;
        synchronized(this) {
            // Bit 0x1 marks the model as changed; ORing keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change inside the view model never triggers a
        // rebind by itself; a new isNight value shows up only after setFontControlViewModel or
        // invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setter call made during this pass
        // sets a fresh bit and causes another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pellemex.mvvm.viewmodels.quran.FontControlViewModel fontControlViewModel = mFontControlViewModel;
        // Stays false when no view model is set, so every value below takes its day variant.
        boolean isNight = false;
        int androidxDatabindingViewDataBindingSafeUnboxIsNightGetColorWithThemesParentTheme_txt_color = 0;
        android.graphics.drawable.Drawable isNightGetImageDrawableInNightModeWithThemesParentSbProgressDrawableComAndroidxDatabindingViewDataBindingSafeUnboxIsNight = null;
        int isNightGetColorWithThemesParentShade3 = 0;
        int boundImageView7Color = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsNightGetColorWithThemesParentPellemex_background = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsNightGetColorWithThemesParentTheme_txt_color_ = 0;
        int isNightViewChipsDividerColorColor959faf = 0;
        int boundImageView5Color = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsNightViewLayoutFontSizeColorTaupeViewLayoutFontSizeColorWhite = 0;

        // 0x3 covers the model bit 0x1 and the invalidate bit 0x2; for example, after only
        // setFontControlViewModel the flags are 0x1, and 0x1 & 0x3 is non-zero, so all values are
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                if (fontControlViewModel != null) {
                    // read FontControlViewModel.isNight
                    isNight = fontControlViewModel.isNight();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(isNight) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                // ThemesHandler colors are looked up by name against parent and switched by
                // isNight; theme_txt_color_ feeds the seek bar tints, while theme_txt_color feeds
                // the card stroke and the text color.
                androidxDatabindingViewDataBindingSafeUnboxIsNightGetColorWithThemesParentTheme_txt_color_ = com.pellemex.mvvm.listeners.ThemesHandler.getColorWithThemes(parent, "theme_txt_color_", isNight);

                isNightGetColorWithThemesParentShade3 = com.pellemex.mvvm.listeners.ThemesHandler.getColorWithThemes(parent, "shade3", isNight);

                // Both image tints are white at night and black by day, each resolved against its
                // own view.
                boundImageView7Color = ((isNight) ? (getColorFromResource(boundImageView7, R.color.white)) : (getColorFromResource(boundImageView7, R.color.black)));


                isNightGetImageDrawableInNightModeWithThemesParentSbProgressDrawableComAndroidxDatabindingViewDataBindingSafeUnboxIsNight = com.pellemex.mvvm.listeners.ThemesHandler.getImageDrawableInNightModeWithThemes(parent, "sb_progress_drawable", isNight);

                androidxDatabindingViewDataBindingSafeUnboxIsNightViewLayoutFontSizeColorTaupeViewLayoutFontSizeColorWhite = ((isNight) ? (getColorFromResource(layoutFontSize, R.color.taupe)) : (getColorFromResource(layoutFontSize, R.color.white)));


                // The same pellemex_background color is used for both parentView and
                // quranPagesList.
                androidxDatabindingViewDataBindingSafeUnboxIsNightGetColorWithThemesParentPellemex_background = com.pellemex.mvvm.listeners.ThemesHandler.getColorWithThemes(parent, "pellemex_background", isNight);

                boundImageView5Color = ((isNight) ? (getColorFromResource(boundImageView5, R.color.white)) : (getColorFromResource(boundImageView5, R.color.black)));


                androidxDatabindingViewDataBindingSafeUnboxIsNightGetColorWithThemesParentTheme_txt_color = com.pellemex.mvvm.listeners.ThemesHandler.getColorWithThemes(parent, "theme_txt_color", isNight);

                isNightViewChipsDividerColorColor959faf = ((isNight) ? (getColorFromResource(chipsDivider, R.color.color_959FAF)) : (getColorFromResource(chipsDivider, R.color.color_E8EBF0)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Plain colors are wrapped as drawables because setBackground takes a Drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.chipsDivider, androidx.databinding.adapters.Converters.convertColorToDrawable(isNightViewChipsDividerColorColor959faf));
            this.layoutFontSize.setStrokeColor(androidxDatabindingViewDataBindingSafeUnboxIsNightGetColorWithThemesParentTheme_txt_color);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutFontSize, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxIsNightViewLayoutFontSizeColorTaupeViewLayoutFontSizeColorWhite));
            this.moreTv.setTextColor(androidxDatabindingViewDataBindingSafeUnboxIsNightGetColorWithThemesParentTheme_txt_color);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.parentView, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxIsNightGetColorWithThemesParentPellemex_background));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.quranPagesList, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxIsNightGetColorWithThemesParentPellemex_background));
            this.seekHomelayout.setProgressDrawable(isNightGetImageDrawableInNightModeWithThemesParentSbProgressDrawableComAndroidxDatabindingViewDataBindingSafeUnboxIsNight);
            // The tint list setters exist only from API level 21, so on older devices the two
            // icons, the moreTv background and the seek bar keep the colors from the layout.
            if (getBuildSdkInt() >= 21) {

                this.boundImageView5.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(boundImageView5Color));
                this.boundImageView7.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(boundImageView7Color));
                this.moreTv.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(isNightGetColorWithThemesParentShade3));
                this.seekHomelayout.setThumbTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidxDatabindingViewDataBindingSafeUnboxIsNightGetColorWithThemesParentTheme_txt_color_));
                this.seekHomelayout.setProgressTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidxDatabindingViewDataBindingSafeUnboxIsNightGetColorWithThemesParentTheme_txt_color_));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
