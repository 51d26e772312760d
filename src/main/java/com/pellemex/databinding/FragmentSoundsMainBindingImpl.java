/*
 * Binds the sounds screen layout to a QuranSoundsViewModel and keeps three views in step with the
 * model's search-mode flag. Setting the model, a change in its observable flag, or a full
 * invalidation each set a bit in mDirtyFlags and ask for a rebind. executeBindings then takes
 * those bits, re-reads the flag, and sets the visibility of the search icon, the search field and
 * the title. The observable is watched through registration slot 0, which routes its changes back
 * through onFieldChange. The theme number is stored but never read here.
 */
package com.pellemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellemex.R;

public class FragmentSoundsMainBindingImpl extends FragmentSoundsMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 means the model's isInSearchMode observable changed, 0x4 means a new model was set,
     * and 0x8 means everything must be rebound. The constructor's invalidateAll replaces this
     * all-bits starting value with 0x8.
     */
    private  long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        // Maps view ids to slots 4 to 13 of the bindings array. Slots 0 to 3 hold the root layout
        // and the bound views, which mapBindings finds by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backIm, 4);
        sViewsWithIds.put(R.id.closeSearchIv, 5);
        sViewsWithIds.put(R.id.searchEt, 6);
        sViewsWithIds.put(R.id.searchIconIv, 7);
        sViewsWithIds.put(R.id.tabsLo, 8);
        sViewsWithIds.put(R.id.sounds_library_Lo, 9);
        sViewsWithIds.put(R.id.sounds_library_Tv, 10);
        sViewsWithIds.put(R.id.readers_Lo, 11);
        sViewsWithIds.put(R.id.readers_Tv, 12);
        sViewsWithIds.put(R.id.sounds_Pager, 13);
    }

    public FragmentSoundsMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, one slot for each index 0 to 13 used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSoundsMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used for isInSearchMode. The casts must follow the
        // order of the base constructor's parameters.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (com.pellemex.view.NewFontTextView) bindings[12]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (com.pellemex.view.NewFontTextView) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (com.pellemex.view.NewFontTextView) bindings[3]
            );
        // Clears the binding tags that mapBindings used to find these views, so they keep no
        // leftover tag.
        this.imgSearch.setTag(null);
        this.searchView.setTag(null);
        this.soundsFragParent.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks every expression dirty so the first executeBindings applies the initial
        // visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the one from invalidateAll, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 70 and 74 are the generated ids of themeNumber and vm. A value of the wrong type makes
        // the cast throw ClassCastException, and an unknown id returns false without touching
        // state.
        if (70 == variableId) {
            setThemeNumber((Integer) variable);
        }
        else if (74 == variableId) {
            setVm((com.pellemex.mvvm.viewmodels.quran.QuranSoundsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value. No dirty bit is set and no rebind is requested, because no expression
     * in executeBindings reads it.
     */
    public void setThemeNumber(@Nullable Integer ThemeNumber) {
        this.mThemeNumber = ThemeNumber;
    }
    /**
     * Sets bit 0x4, notifies listeners of property 74 and schedules a rebind, during which
     * executeBindings switches to watching the new model's observable.
     */
    public void setVm(@Nullable com.pellemex.mvvm.viewmodels.quran.QuranSoundsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the isInSearchMode observable registered in executeBindings. Changes reported
        // for any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsInSearchMode((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsInSearchMode(androidx.databinding.ObservableBoolean VmIsInSearchMode, int fieldId) {
        // ObservableBoolean.set reports fieldId 0, so that change marks bit 0x1 and returns true
        // to request a rebind.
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
        // Copies and clears the bits under the lock, so a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean vmIsInSearchModeGet = null;
        int javaLangStringVmIsInSearchModeViewVISIBLEViewGONEViewGONEViewVISIBLE = 0;
        int javaLangStringVmIsInSearchModeViewGONEViewVISIBLE = 0;
        com.pellemex.mvvm.viewmodels.quran.QuranSoundsViewModel vm = mVm;
        boolean vmIsInSearchMode = false;

        // 0xd combines bits 0x1, 0x4 and 0x8, so any one of them causes the search-mode flag to be
        // re-evaluated.
        if ((dirtyFlags & 0xdL) != 0) {



                // With no model the observable stays null, and with a null observable the flag
                // stays false. The search field is then hidden and the icon and title are shown.
                if (vm != null) {
                    // read vm.isInSearchMode
                    vmIsInSearchModeGet = vm.isInSearchMode();
                }
                // Registers this binding on the current observable in slot 0, replacing the one
                // from an earlier model. Passing null just unregisters.
                updateRegistration(0, vmIsInSearchModeGet);


                if (vmIsInSearchModeGet != null) {
                    // read vm.isInSearchMode.get()
                    vmIsInSearchMode = vmIsInSearchModeGet.get();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(vmIsInSearchMode) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }


                // read vm.isInSearchMode.get() ? View.VISIBLE : View.GONE
                javaLangStringVmIsInSearchModeViewVISIBLEViewGONEViewGONEViewVISIBLE = ((vmIsInSearchMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vm.isInSearchMode.get() ? View.GONE : View.VISIBLE
                javaLangStringVmIsInSearchModeViewGONEViewVISIBLE = ((vmIsInSearchMode) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: isInSearchMode true gives imgSearch GONE, searchView VISIBLE and title
            // GONE; false gives the reverse.
            this.imgSearch.setVisibility(javaLangStringVmIsInSearchModeViewGONEViewVISIBLE);
            this.searchView.setVisibility(javaLangStringVmIsInSearchModeViewVISIBLEViewGONEViewGONEViewVISIBLE);
            this.title.setVisibility(javaLangStringVmIsInSearchModeViewGONEViewVISIBLE);
        }
    }
}
