/*
 * Keeps the favourite-articles screen's colours and back icon in step with a night-mode flag. The
 * constructor maps the inflated views into an array, hands most of them to the base class and
 * queues a first full pass. setIsNightMode sets a dirty bit and asks for a rebind. executeBindings
 * later reads the flag once and pushes text colours, a back-icon drawable and one themed
 * background colour onto the views. The dirty bits live in mDirtyFlags, guarded by this object's
 * lock, and each pass reads and clears them in one step.
 */
package com.pellemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellemex.R;

public class FavouriteArticlesFragmentBindingImpl extends FavouriteArticlesFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with these ids get fixed slots 6 and 7 in the eight-slot array that mapBindings
        // fills; the other slots, 0 to 5, are filled by mapBindings from the layout's binding
        // tags.
        sViewsWithIds.put(R.id.empty_state, 6);
        sViewsWithIds.put(R.id.empty_state_fav, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * mboundView1 and mboundView4 are kept here because they receive bound values but are not
     * among the views passed to the base constructor.
     */
    @NonNull
    private final com.pellemex.view.NewFontTextView mboundView4;

    public FavouriteArticlesFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 8 must be one more than the highest slot used, 7; a smaller count would
        // put bindings[7] out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FavouriteArticlesFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; the 0 is the
        // local field count, so there are no observed fields for onFieldChange to handle.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (com.pellemex.view.NewFontTextView) bindings[3]
            );
        // Tags are reset only on the views found through binding tags; the two id-mapped views in
        // slots 6 and 7 are left as they are.
        this.fragmentBookmarksBackIm.setTag(null);
        this.indexFragIndexPager.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.pellemex.view.NewFontTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.parent.setTag(null);
        this.textView2.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then sets the
        // full-refresh bit, so the first pass applies every value even if setIsNightMode is never
        // called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so 0x4 replaces any earlier bits; because the
                // 0x5 mask in executeBindings includes it, the next pass recomputes everything
                // from the current mIsNightMode.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones start value from the field initializer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast throws ClassCastException if a value of the wrong type is passed, and an
        // unrecognised id returns false so the caller can tell the variable was not taken.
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
        this.mIsNightMode = IsNightMode;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x5 mask checked in executeBindings, so this change alone
            // triggers the full recomputation.
            mDirtyFlags |= 0x1L;
        }
        // Observers are told using 38, the same id that setVariable routes to this setter.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setThemeNumber(@Nullable java.lang.Integer ThemeNumber) {
        // Only stores the value: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads it, so the views do not change because of this call.
        this.mThemeNumber = ThemeNumber;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset together under the lock, so a setIsNightMode call made
            // while the views update sets a fresh bit and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // safeUnbox turns a null IsNightMode into false, so null gets the day values. Example:
        // setIsNightMode(null) sets 0x1, 0x1 & 0x5 is non-zero, the flag reads false, textView2
        // turns black and mboundView4 gets color_5f5f5f.
        java.lang.Boolean IsNightMode = mIsNightMode;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsNightMode = false;
        int colorWithThemesParentPellemexBackgroundIsNightModeMDbTextArticleTitleColor = 0;
        int colorWithThemesParentPellemexBackgroundMDbItemBackground = 0;
        android.graphics.drawable.Drawable getImageDrawableInNightModeWithThemesParentBackIconIsNightMode = null;
        int colorWithThemesParentMushafBackgroundIsNightModeColorCbcbcbColor5F5F5F = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                    // read IsNightMode
                    androidxDatabindingViewDataBindingSafeUnboxIsNightMode = androidx.databinding.ViewDataBinding.safeUnbox(IsNightMode);
                // record which day/night branch the bindings took
                if((dirtyFlags & 0x5L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsNightMode) {
                            dirtyFlags |= 0x50L;
                    }
                    else {
                            dirtyFlags |= 0x28L;
                    }
                }


                    // read IsNightMode ? R.color.white : R.color.black
                    colorWithThemesParentPellemexBackgroundIsNightModeMDbTextArticleTitleColor = androidx.databinding.ViewDataBinding.getColorFromResource(textView2, androidxDatabindingViewDataBindingSafeUnboxIsNightMode ? R.color.white : R.color.black);

                // read com.pellemex.mvvm.listeners.ThemesHandler.getImageDrawableInNightModeWithThemesNew(parent, "back_icon", IsNightMode)
                getImageDrawableInNightModeWithThemesParentBackIconIsNightMode = com.pellemex.mvvm.listeners.ThemesHandler.getImageDrawableInNightModeWithThemesNew(parent, "back_icon", androidxDatabindingViewDataBindingSafeUnboxIsNightMode);

                    // read IsNightMode ? R.color.color_CBCBCB : R.color.color_5f5f5f
                    colorWithThemesParentMushafBackgroundIsNightModeColorCbcbcbColor5F5F5F = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView4, androidxDatabindingViewDataBindingSafeUnboxIsNightMode ? R.color.color_CBCBCB : R.color.color_5f5f5f);

                // read com.pellemex.mvvm.listeners.ThemesHandler.getColorWithThemes(parent, "pellemex_background", IsNightMode)
                    colorWithThemesParentPellemexBackgroundMDbItemBackground = com.pellemex.mvvm.listeners.ThemesHandler.getColorWithThemes(parent, "pellemex_background", androidxDatabindingViewDataBindingSafeUnboxIsNightMode);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // The one background colour from the pellemex_background lookup is converted to a
            // drawable once per view, for indexFragIndexPager, mboundView1 and parent, so all
            // three get the same colour in each pass.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.fragmentBookmarksBackIm, getImageDrawableInNightModeWithThemesParentBackIconIsNightMode);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.indexFragIndexPager, androidx.databinding.adapters.Converters.convertColorToDrawable(colorWithThemesParentPellemexBackgroundMDbItemBackground));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(colorWithThemesParentPellemexBackgroundMDbItemBackground));
            this.mboundView4.setTextColor(colorWithThemesParentMushafBackgroundIsNightModeColorCbcbcbColor5F5F5F);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.parent, androidx.databinding.adapters.Converters.convertColorToDrawable(colorWithThemesParentPellemexBackgroundMDbItemBackground));
            this.textView2.setTextColor(colorWithThemesParentPellemexBackgroundIsNightModeMDbTextArticleTitleColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
