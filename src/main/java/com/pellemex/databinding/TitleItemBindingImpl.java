/*
 * Colors a title row according to the view model's night flag. setViewModel sets bit 0x4 and
 * requests a rebind. executeBindings then reads viewModel.isNight(), registers that
 * ObservableBoolean as local field 0, and picks the text color and background shade from its
 * value. When the observable later changes, onFieldChange sets bit 0x1, so the next pass recolors
 * the row without a new view model.
 */
package com.pellemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pellemex.R;
import com.pellemex.mvvm.listeners.ThemesHandler;
import com.pellemex.mvvm.viewmodels.quran.MenuSettingFragmentViewModel;

public class TitleItemBindingImpl extends TitleItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public TitleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots, the root RelativeLayout at 0 and the title at 1. Both are found
        // through view tags, so no id map is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TitleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 1 reserves the single observable slot that isNight occupies.
        super(bindingComponent, root, 1
            , (com.pellemex.view.NewFontTextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.featureTitle.setTag(null);
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, and it is part of the 0xd mask that executeBindings
                // tests.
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
            if (57 == variableId) {
                setPosition((java.lang.Integer) variable);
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
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Only stores the value. No bit is set and no rebind is requested, since no expression
        // reads the position.
        this.mPosition = Position;
    }
    @Override
    public void setViewModel(@Nullable com.pellemex.mvvm.viewmodels.quran.MenuSettingFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside the 0xd mask, so replacing the view model forces a color
            // recompute on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the one passed to updateRegistration in executeBindings.
            case 0 :
                return onChangeViewModelIsNight((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsNight(androidx.databinding.ObservableBoolean ViewModelIsNight, int fieldId) {
        // A fieldId of 0 is the notice an ObservableBoolean sends when its value changes. Any
        // other id leaves the flags unchanged and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MenuSettingFragmentViewModel viewModel = mViewModel;
        boolean viewModelIsNightGet = false;
        int featureTitleTextColor = 0;
        int parentShadeColor = 0;

        // The mask 0xd combines 0x1, 0x4 and 0x8. For example, after only setViewModel the flags
        // are 0x4, and 0x4 & 0xd = 0x4, so the colors are recomputed.
        if ((dirtyFlags & 0xdL) != 0) {
            // read viewModel.isNight()
            ObservableBoolean viewModelIsNight = null;
            if (viewModel != null) {
                viewModelIsNight = viewModel.isNight();
            }
            // Runs on every pass so that swapping the view model moves the listener to the new
            // observable. Registering null drops any earlier one.
            updateRegistration(0, viewModelIsNight);

            // read viewModel.isNight().get()
            if (viewModelIsNight != null) {
                // If the view model or its observable is null, the flag stays false and the day
                // colors are used.
                viewModelIsNightGet = viewModelIsNight.get();
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelIsNightGet) {
                        // Records the chosen branch, 0x20 for night and 0x10 for day, in the local
                        // copy of the flags.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // The shade comes from ThemesHandler using the "shade" key, the parent view and the
            // night flag.
            parentShadeColor = ThemesHandler.getColorWithThemes(parent, "shade", viewModelIsNightGet);
            // Night mode uses menu_item_night_mode, and day mode uses color_5f5f5f.
            featureTitleTextColor = getColorFromResource(featureTitle, viewModelIsNightGet ? R.color.menu_item_night_mode : R.color.color_5f5f5f);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.featureTitle.setTextColor(featureTitleTextColor);
            // The shade is wrapped as a ColorDrawable so it can be set as the parent's background.
            ViewBindingAdapter.setBackground(this.parent, Converters.convertColorToDrawable(parentShadeColor));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
