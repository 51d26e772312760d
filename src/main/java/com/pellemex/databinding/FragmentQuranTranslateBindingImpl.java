/*
 * Applies a day or night colour scheme to the Quran translation screen's views, driven by one
 * bound FontControlViewModel. The constructor maps the inflated layout into a bindings array and
 * hands the views to the parent class. It then clears their binding tags and marks everything
 * dirty. setFontControlViewModel or setVariable stores the model, sets a dirty bit and asks for a
 * rebind. executeBindings later reads isNight once and pushes backgrounds, text colour, stroke,
 * progress drawable and tints onto the views, with mDirtyFlags as the shared state guarded by the
 * object's lock.
 */
package com.pellemex.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pellemex.R;
import com.pellemex.mvvm.listeners.ThemesHandler;
import com.pellemex.mvvm.viewmodels.quran.FontControlViewModel;

public class FragmentQuranTranslateBindingImpl extends FragmentQuranTranslateBinding  {

    /**
     * No layouts are included, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to fixed slots 8 to 13 of the bindings array; slots 0 to 7 hold the views that
     * executeBindings writes to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.chips_view, 8);
        sViewsWithIds.put(R.id.chips_rv, 9);
        sViewsWithIds.put(R.id.view_flipper, 10);
        sViewsWithIds.put(R.id.gesture_view, 11);
        sViewsWithIds.put(R.id.parent, 12);
        sViewsWithIds.put(R.id.loading, 13);
    }
    /**
     * Bit 0x1 means the view model changed and bit 0x2 means a full refresh. Starting at -1 sets
     * every bit, so hasPendingBindings is true even before the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView7;

    public FragmentQuranTranslateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, one slot for each index 0 to 13 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentQuranTranslateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // The layout tags served only to find these views during mapping, so each is reset to
        // null.
        this.chipsDivider.setTag(null);
        this.layoutFontSize.setTag(null);
        // Slots 5 and 7 are not among the parent class's fields, so they are held here as private
        // fields to receive their image tints.
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.moreTv.setTag(null);
        this.parentView.setTag(null);
        this.quranPagesList.setTag(null);
        this.seekHomelayout.setTag(null);
        // Links the root view to this binding; invalidateAll then schedules the first
        // executeBindings pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 alone is enough because executeBindings tests the
                // combined mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the only variable id this binding accepts; any other id returns false and leaves
        // state unchanged.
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
        // The field is written before the lock is taken, and dirty bit 0x1 makes the next
        // executeBindings re-read it. Null is allowed and yields the day colours.
        this.mFontControlViewModel = FontControlViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under the same id 20 that setVariable checks.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent is given a local field count of 0, so no field change ever marks this binding
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them in one locked step. A change made while views are being
        // updated then sets new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults for a null model: isNight stays false, which selects every day branch below.
        boolean fontControlViewModelIsNight = false;
        FontControlViewModel fontControlViewModel = mFontControlViewModel;
        int seekBarTintColor = 0;
        int moreTvBackgroundTint = 0;
        int mboundView7Tint = 0;
        Drawable seekProgressDrawable = null;
        int layoutFontSizeBackground = 0;
        int pellemexBackgroundColor = 0;
        int mboundView5Tint = 0;
        int themeTxtColor = 0;
        int chipsDividerBackground = 0;

        // Example: after setFontControlViewModel only 0x1 is set, and 0x1 & 0x3 is non-zero, so
        // every value is recomputed. With no flags set, nothing below runs.
        if ((dirtyFlags & 0x3L) != 0) {
                if (fontControlViewModel != null) {
                    // read fontControlViewModel.isNight
                    fontControlViewModelIsNight = fontControlViewModel.isNight();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                // Night adds bits 0x2a8 and day adds 0x154, but only to the local copy;
                // mDirtyFlags itself was already cleared.
                if(fontControlViewModelIsNight) {
                        dirtyFlags |= 0x2a8L;
                }
                else {
                        dirtyFlags |= 0x154L;
                }
            }
            // Theme-dependent values come from ThemesHandler, given the parent view, a resource
            // key and the night flag. The fixed pairs below instead pick between two colour
            // resources.
            seekBarTintColor = ThemesHandler.getColorWithThemes(parent, "theme_txt_color_", fontControlViewModelIsNight);
            moreTvBackgroundTint = ThemesHandler.getColorWithThemes(parent, "shade3", fontControlViewModelIsNight);
            mboundView7Tint = fontControlViewModelIsNight
                    ? getColorFromResource(this.mboundView7, R.color.white)
                    : getColorFromResource(this.mboundView7, R.color.black);
            seekProgressDrawable = ThemesHandler.getImageDrawableInNightModeWithThemes(parent, "sb_progress_drawable", fontControlViewModelIsNight);
            layoutFontSizeBackground = fontControlViewModelIsNight
                    ? getColorFromResource(this.layoutFontSize, R.color.taupe)
                    : getColorFromResource(this.layoutFontSize, R.color.white);
            pellemexBackgroundColor = ThemesHandler.getColorWithThemes(parent, "pellemex_background", fontControlViewModelIsNight);
            mboundView5Tint = fontControlViewModelIsNight
                    ? getColorFromResource(this.mboundView5, R.color.white)
                    : getColorFromResource(this.mboundView5, R.color.black);
            themeTxtColor = ThemesHandler.getColorWithThemes(parent, "theme_txt_color", fontControlViewModelIsNight);
            chipsDividerBackground = fontControlViewModelIsNight
                    ? getColorFromResource(this.chipsDivider, R.color.color_959FAF)
                    : getColorFromResource(this.chipsDivider, R.color.color_E8EBF0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // Colours are wrapped into drawables because setBackground takes a Drawable.
                // parentView and quranPagesList share one background colour, and themeTxtColor
                // serves both the card stroke and moreTv's text.
                ViewBindingAdapter.setBackground(this.chipsDivider, Converters.convertColorToDrawable(chipsDividerBackground));
                this.layoutFontSize.setStrokeColor(themeTxtColor);
                ViewBindingAdapter.setBackground(this.layoutFontSize, Converters.convertColorToDrawable(layoutFontSizeBackground));
                this.moreTv.setTextColor(themeTxtColor);
                ViewBindingAdapter.setBackground(this.parentView, Converters.convertColorToDrawable(pellemexBackgroundColor));
                ViewBindingAdapter.setBackground(this.quranPagesList, Converters.convertColorToDrawable(pellemexBackgroundColor));
                this.seekHomelayout.setProgressDrawable(seekProgressDrawable);
                // tint lists need API 21
                if (ViewDataBinding.getBuildSdkInt() >= 21) {
                    // Below API 21 these tints are skipped, while the backgrounds, text colour and
                    // progress drawable set above still apply.
                    this.mboundView5.setImageTintList(Converters.convertColorToColorStateList(mboundView5Tint));
                    this.mboundView7.setImageTintList(Converters.convertColorToColorStateList(mboundView7Tint));
                    this.moreTv.setBackgroundTintList(Converters.convertColorToColorStateList(moreTvBackgroundTint));
                    // Thumb and progress share seekBarTintColor, whose key ends in an underscore
                    // and so differs from the key behind themeTxtColor.
                    this.seekHomelayout.setThumbTintList(Converters.convertColorToColorStateList(seekBarTintColor));
                    this.seekHomelayout.setProgressTintList(Converters.convertColorToColorStateList(seekBarTintColor));
                }
        }
    }
}
