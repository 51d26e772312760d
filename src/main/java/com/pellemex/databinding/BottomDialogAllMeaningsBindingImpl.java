/*
 * Tints the font-size controls of the all-meanings dialog according to the night flag of a
 * FontControlViewModel. Setting the model or calling invalidateAll raises a bit in mDirtyFlags and
 * schedules a rebind. executeBindings later takes and clears those bits under the instance lock,
 * reads isNight once, and derives every colour and drawable from that single boolean. mDirtyFlags
 * is the state shared between the setters and the rebind, which is why each access to it is
 * synchronized.
 */
package com.pellemex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.pellemex.R;

/**
 * Data binding implementation for BottomDialogAllMeanings.
 * Binds the font size controls and their theme colours.
 */
public class BottomDialogAllMeaningsBindingImpl extends BottomDialogAllMeaningsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with ids get binding slots 5 to 13; slots 0 to 4 hold the root, the card, the seek
        // bar and the two image views that receive bound values, and these are found by their
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerLayout, 5);
        sViewsWithIds.put(R.id.meanings_dialog_close, 6);
        sViewsWithIds.put(R.id.meanings_dialog_share, 7);
        sViewsWithIds.put(R.id.titleTv, 8);
        sViewsWithIds.put(R.id.meanings_dialog_maximize, 9);
        sViewsWithIds.put(R.id.meanings_dialog_font_size, 10);
        sViewsWithIds.put(R.id.meanings_parent, 11);
        sViewsWithIds.put(R.id.meanings_dialog_recycler, 12);
        sViewsWithIds.put(R.id.parent, 13);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BottomDialogAllMeaningsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count, indices 0 to 13 across tagged and id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BottomDialogAllMeaningsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing in this layout is observed for field changes, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (com.pellemex.view.NewFontTextView) bindings[8]
            );
        this.meaningFontSizeControlLayout.setTag(null);
        this.meaningFontSizeProgress.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        // Records this binding on the root view so a later bind on that view can find it.
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x2, so the first executeBindings applies
        // colours even before a model is set; with no model these are the day variants.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full refresh; it overwrites any pending bits because the
                // whole binding is recomputed anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 20 is recognised; any other id leaves the binding unchanged and returns
        // false.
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
            // Bit 0x1 marks the model as changed; OR keeps a pending 0x2 refresh intact. The field
            // is written before the lock, so the next executeBindings reads the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one synchronized block means a setter that runs
            // during the rebind raises fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pellemex.mvvm.viewmodels.quran.FontControlViewModel fontControlViewModel = mFontControlViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxFontControlViewModelIsNight = false;
        int mboundView2TintColor = 0;
        int mboundView4TintColor = 0;
        int progressTintColor = 0;
        Drawable progressDrawable = null;
        int controlBackgroundColor = 0;
        int controlStrokeColor = 0;

        // 0x3 covers both the model bit and the full-refresh bit, so either kind of change
        // recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves the night flag false, so every value falls back to its day
                // variant. Example: isNight() true gives R.color.white for both image tints and
                // passes true to each ThemesHandler lookup; false or a null model gives
                // R.color.black.
                if (fontControlViewModel != null) {
                    // read fontControlViewModel.night
                    androidxDatabindingViewDataBindingSafeUnboxFontControlViewModelIsNight = fontControlViewModel.isNight();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxFontControlViewModelIsNight) {
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }

                // read fontControlViewModel.night ? white : black
                mboundView2TintColor = androidxDatabindingViewDataBindingSafeUnboxFontControlViewModelIsNight ? getColorFromResource(mboundView2, R.color.white) : getColorFromResource(mboundView2, R.color.black);
                // read fontControlViewModel.night ? white : black
                mboundView4TintColor = androidxDatabindingViewDataBindingSafeUnboxFontControlViewModelIsNight ? getColorFromResource(mboundView4, R.color.white) : getColorFromResource(mboundView4, R.color.black);
                // read ThemesHandler.getColorWithThemes(parent, "theme_txt_color_", fontControlViewModel.night)
                progressTintColor = com.pellemex.mvvm.listeners.ThemesHandler.getColorWithThemes(parent, "theme_txt_color_", androidxDatabindingViewDataBindingSafeUnboxFontControlViewModelIsNight);
                // read ThemesHandler.getImageDrawableInNightModeWithThemes(parent, "sb_progress_drawable", fontControlViewModel.night)
                progressDrawable = com.pellemex.mvvm.listeners.ThemesHandler.getImageDrawableInNightModeWithThemes(parent, "sb_progress_drawable", androidxDatabindingViewDataBindingSafeUnboxFontControlViewModelIsNight);
                // read ThemesHandler.getColorWithThemes(parent, "pellemex_background", fontControlViewModel.night)
                controlBackgroundColor = com.pellemex.mvvm.listeners.ThemesHandler.getColorWithThemes(parent, "pellemex_background", androidxDatabindingViewDataBindingSafeUnboxFontControlViewModelIsNight);
                // read ThemesHandler.getColorWithThemes(parent, "theme_txt_color", fontControlViewModel.night)
                controlStrokeColor = com.pellemex.mvvm.listeners.ThemesHandler.getColorWithThemes(parent, "theme_txt_color", androidxDatabindingViewDataBindingSafeUnboxFontControlViewModelIsNight);
        }
        // Same mask as above, so the views are only written when the values were recomputed;
        // otherwise the zero and null defaults would be applied.
        if ((dirtyFlags & 0x3L) != 0) {
            // tint lists need API 21
            if (getBuildSdkInt() >= 21) {
                this.mboundView2.setImageTintList(Converters.convertColorToColorStateList(mboundView2TintColor));
                this.mboundView4.setImageTintList(Converters.convertColorToColorStateList(mboundView4TintColor));
                this.meaningFontSizeControlLayout.setBackgroundTintList(Converters.convertColorToColorStateList(controlBackgroundColor));
                this.meaningFontSizeProgress.setThumbTintList(Converters.convertColorToColorStateList(progressTintColor));

                this.meaningFontSizeProgress.setProgressTintList(Converters.convertColorToColorStateList(progressTintColor));
            }
                // Stroke colour and progress drawable are set on every API level, so below 21
                // these two calls are the only colour changes the controls receive.
                this.meaningFontSizeControlLayout.setStrokeColor(controlStrokeColor);
                this.meaningFontSizeProgress.setProgressDrawable(progressDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
