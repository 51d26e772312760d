/*
 * Binds one menu row to a position and a MenuSettingFragmentViewModel: the row's text color, the
 * arrow icon and the tint of img follow the view model's night flag. The arrow is shown only for
 * positions above 5, and the night-based tint is used only when the position is not 20. Setters
 * and the observed night flag OR bits into mDirtyFlags and request a rebind. executeBindings then
 * copies and clears those bits under the object lock and updates only the views whose mask
 * overlaps them. A click on the root layout goes through mCallback56 to _internalCallbackOnClick,
 * which passes the current position to the view model.
 */
package com.pellemex.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.pellemex.R;
import com.pellemex.mvvm.viewmodels.quran.MenuSettingFragmentViewModel;

public class OtherMenuItemBindingImpl extends OtherMenuItemBinding implements com.pellemex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback56;

    /**
     * Maps four views out of root: index 0 is the root RelativeLayout, 1 is txt, 2 is img and 3 is
     * the arrow ImageView. No view is looked up by id, since sViewsWithIds is null.
     */
    public OtherMenuItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OtherMenuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves slot 0 for the observed night flag, which
        // updateRegistration and onFieldChange both use.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.pellemex.view.NewFontTextView) bindings[1]
            );
        this.img.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.txt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new com.pellemex.generated.callback.OnClickListener(this, 1);
        // Makes the first bind cover every view and attach the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x8 lies inside every mask executeBindings tests (0xf,
        // 0xd, 0xa and 0x8), so a full rebind follows whatever other bits were set.
        synchronized(this) {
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
            setPosition((Integer) variable);
        }
        else if (73 == variableId) {
            setViewModel((MenuSettingFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MenuSettingFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsNight((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableBoolean reports a change with field id 0. Any other id returns false and marks
     * nothing dirty.
     */
    private boolean onChangeViewModelIsNight(androidx.databinding.ObservableBoolean ViewModelIsNight, int fieldId) {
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
        // Copying and zeroing the flags under the lock keeps any bit a setter sets during the view
        // updates for the following pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer position = mPosition;
        MenuSettingFragmentViewModel viewModel = mViewModel;
        int imgTintColor = 0;
        boolean positionNot20;
        int mboundView3Visibility;

        if ((dirtyFlags & 0xfL) != 0) {
            // Null unboxes to 0. Example: position 7 gives positionNot20 and positionAbove5 both
            // true, so the arrow is VISIBLE and img gets the night-based tint. Position 20 builds
            // the tint from color 0 instead, and position 3 hides the arrow.
            int positionValue = ViewDataBinding.safeUnbox(position);
            // read position != 20
            positionNot20 = positionValue != 20;
            if ((dirtyFlags & 0xfL) != 0) {
                if (positionNot20) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                // read position > 5
                boolean positionAbove5 = positionValue > 5;
                if ((dirtyFlags & 0xaL) != 0) {
                    dirtyFlags |= positionAbove5 ? 0x2000L : 0x1000L;
                }
                // read position > 5 ? View.VISIBLE : View.GONE
                mboundView3Visibility = positionAbove5 ? View.VISIBLE : View.GONE;
            } else {
                // This placeholder never reaches the view, because setVisibility below runs only
                // under the same 0xa mask.
                mboundView3Visibility = 0;
            }
        } else {
            mboundView3Visibility = 0;
            positionNot20 = false;
        }

        ObservableBoolean viewModelIsNight = null;
        boolean viewModelIsNightGet;
        int txtTextColor;
        Drawable mboundView3Drawable;
        // Mask 0xd means the night flag, the view model or a full invalidate changed. A change of
        // position alone neither recolors the text nor swaps the arrow drawable.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.isNight()
                viewModelIsNight = viewModel.isNight();
            }
            // Registers the flag as local field 0, so a later set() on it reaches onFieldChange
            // and marks bit 0x1. The call runs even when viewModelIsNight is null.
            updateRegistration(0, viewModelIsNight);
            if (viewModelIsNight != null) {
                // read viewModel.isNight().get()
                viewModelIsNightGet = viewModelIsNight.get();
            } else {
                // With no view model or no flag, the day resources are used: black text and the
                // plain arrow drawable.
                viewModelIsNightGet = false;
            }
            if ((dirtyFlags & 0x800L) != 0) {
                if (viewModelIsNightGet) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelIsNightGet) {
                    dirtyFlags |= 0x280L;
                } else {
                    dirtyFlags |= 0x140L;
                }
            }
            // read viewModel.isNight().get() ? @color/white : @color/black
            txtTextColor = viewModelIsNightGet ? ViewDataBinding.getColorFromResource(txt, R.color.white)
                    : ViewDataBinding.getColorFromResource(txt, R.color.black);
            // read viewModel.isNight().get() ? @drawable/arrow_export_night_mode : @drawable/arrow_export
            mboundView3Drawable = AppCompatResources.getDrawable(mboundView3.getContext(),
                    viewModelIsNightGet ? R.drawable.arrow_export_night_mode : R.drawable.arrow_export);
        } else {
            mboundView3Drawable = null;
            txtTextColor = 0;
            viewModelIsNightGet = false;
        }

        int imgColor;
        // Runs only when the position is not 20. It reads the flag again because the block above
        // is skipped when only the position changed.
        if ((dirtyFlags & 0x800L) != 0) {
            if (viewModel != null) {
                // read viewModel.isNight()
                viewModelIsNight = viewModel.isNight();
            }
            updateRegistration(0, viewModelIsNight);
            if (viewModelIsNight != null) {
                // read viewModel.isNight().get()
                viewModelIsNightGet = viewModelIsNight.get();
            }
            if ((dirtyFlags & 0x800L) != 0) {
                if (viewModelIsNightGet) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelIsNightGet) {
                    dirtyFlags |= 0x280L;
                } else {
                    dirtyFlags |= 0x140L;
                }
            }
            // read viewModel.isNight().get() ? @color/white : @color/black
            imgColor = viewModelIsNightGet ? ViewDataBinding.getColorFromResource(img, R.color.white)
                    : ViewDataBinding.getColorFromResource(img, R.color.black);
        } else {
            imgColor = 0;
        }

        // the image is tinted only when position != 20
        if ((dirtyFlags & 0xfL) != 0 && positionNot20) {
            imgTintColor = imgColor;
        }
        // Runs on any pass with one of the four low bits set, so at position 20 the tint list is
        // rebuilt from color 0. Builds below API 21 skip it, since setImageTintList needs 21.
        if ((dirtyFlags & 0xfL) != 0 && getBuildSdkInt() >= 21) {
            this.img.setImageTintList(Converters.convertColorToColorStateList(imgTintColor));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only a full invalidate attaches the listener, and the callback object itself never
            // changes.
            this.mboundView0.setOnClickListener(mCallback56);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, mboundView3Drawable);
            this.txt.setTextColor(txtTextColor);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Visibility changes only on position bit 0x2 or on a full invalidate.
            this.mboundView3.setVisibility(mboundView3Visibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        java.lang.Integer position = mPosition;
        // viewModel
        com.pellemex.mvvm.viewmodels.quran.MenuSettingFragmentViewModel ViewModel = mViewModel;
        // viewModel != null
        boolean viewModelNotNull = false;
        // viewModel != null
        viewModelNotNull = (ViewModel) != (null);
        // With no view model the click is ignored, and position may be passed on as null.
        if (viewModelNotNull) {
            ViewModel.onItemClick(position);
        }
    }
    // dirty flag bits: 0x1 viewModel.isNight(), 0x2 position, 0x4 viewModel, 0x8 click listener
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
