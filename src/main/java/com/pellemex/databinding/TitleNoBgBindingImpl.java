/*
 * Drives the text colour of featureTitle from the view model's isNight observable, using a bit set
 * of dirty flags to decide what to recompute. Setting viewModel, or any change in isNight, marks a
 * bit and asks for a rebind. executeBindings later takes and clears the bits under the lock,
 * re-reads isNight, moves its listener to the current observable and picks white or 5f5f5f.
 * setPosition only stores its value, so it schedules no rebind by itself.
 */
package com.pellemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellemex.R;

public class TitleNoBgBindingImpl extends TitleNoBgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 means isNight changed, 0x4 means viewModel was set, and 0x8 means a full refresh.
     * The starting value -1 sets every bit until the constructor's invalidateAll replaces it with
     * 8.
     */
    private long mDirtyFlags = -1;

    public TitleNoBgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a two-slot array: slot 0 holds the root RelativeLayout
        // and slot 1 holds featureTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TitleNoBgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is declared, and it is used for the isNight observable registered
        // in executeBindings.
        super(bindingComponent, root, 1
            , (com.pellemex.view.NewFontTextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // The lookup tags are cleared once the views are found. The root is then tagged with this
        // binding so that a later bind on the same view can find it.
        this.featureTitle.setTag(null);
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 8 alone is enough, because executeBindings tests against 0xd, so a
                // full refresh still recomputes the colour.
                mDirtyFlags = 8;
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
        // 57 is the binding id of "position", 73 the one of "viewModel"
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
        this.mPosition = Position;
    }

    @Override
    public void setViewModel(@Nullable com.pellemex.mvvm.viewmodels.quran.MenuSettingFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Listeners of this binding are told about id 73 before the rebind is scheduled.
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds isNight; returning true makes the library request a rebind.
                return onChangeViewModelIsNight((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsNight(androidx.databinding.ObservableBoolean ViewModelIsNight, int fieldId) {
        // field id 0 stands for any change of the observable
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
        // The flags are copied and zeroed under the lock, so changes that arrive during this pass
        // set fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pellemex.mvvm.viewmodels.quran.MenuSettingFragmentViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelGetIsNight = null;
        int ViewModelIsNightViewFeatureTitleAndroidColorWhiteViewFeatureTitleAndroidColor5f5f5f = 0;
        androidx.databinding.ObservableBoolean viewModelIsNight = null;

        // 0xd: viewModel.isNight, viewModel or everything changed
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isNight
                    viewModelIsNight = viewModel.isNight();
                }
                // Moves the slot 0 listener to the current observable, or drops it when viewModel
                // or isNight is null. This way, a replaced view model's flag no longer reaches
                // onFieldChange.
                updateRegistration(0, viewModelIsNight);


                if (viewModelIsNight != null) {
                    // read viewModel.isNight.get()
                    viewModelGetIsNight = viewModelIsNight.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNight.get())
                viewModelGetIsNight = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetIsNight);
            // safeUnbox has already turned a null Boolean into false, so a missing view model or
            // observable yields 5f5f5f. For example, after invalidateAll with no viewModel the
            // flags are 8, and 8 & 0xd is non-zero. isNight then stays null, unboxes to false, and
            // the text gets color_5f5f5f.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelGetIsNight) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.isNight.get() ? @color/white : @color/color_5f5f5f
                ViewModelIsNightViewFeatureTitleAndroidColorWhiteViewFeatureTitleAndroidColor5f5f5f = ((viewModelGetIsNight) ? (getColorFromResource(featureTitle, R.color.white)) : (getColorFromResource(featureTitle, R.color.color_5f5f5f)));
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // The colour is written only when one of the 0xd bits was set for this pass.
            this.featureTitle.setTextColor(ViewModelIsNightViewFeatureTitleAndroidColorWhiteViewFeatureTitleAndroidColor5f5f5f);
        }
    }
}
