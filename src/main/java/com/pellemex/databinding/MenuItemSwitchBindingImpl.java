/*
 * Binds one switch-style menu row to a settings view model by holding six views and tracking
 * changed inputs in a bit mask. Setters and the view model's isNight observable set bits and
 * request a rebind. executeBindings reads and clears the mask, then updates only the affected
 * views: it recolours the row for night or day mode and shows one of the two switches. Listeners
 * are attached only on the full pass, and toggles and clicks reach numbered callbacks that forward
 * the row position and the touched switch to the view model.
 */
package com.pellemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pellemex.R;

public class MenuItemSwitchBindingImpl extends MenuItemSwitchBinding implements com.pellemex.generated.callback.OnCheckedChangeListener.Listener, com.pellemex.generated.callback.OnClickListener.Listener {

    /**
     * Both are null: the layout has no included layouts and no views looked up by id alone, so
     * mapBindings works only from the tagged views under the root.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback37;
    /**
     * Listener objects are built once in the constructor, each with a source id that the callback
     * methods switch on; this one (id 1) serves checked changes of swOnOff1.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback35;
    /**
     * Source id 2; forwards clicks on swOnOff2 to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback36;

    public MenuItemSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the six tagged views of the row into an array, which the private constructor
        // then casts slot by slot into its fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MenuItemSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; slot 0, the view model's isNight, is the
        // only one ever registered. Array slot 0 is the row layout, and slots 1 and 2 are the two
        // switches.
        super(bindingComponent, root, 1
            , (com.pellemex.view.NewFontTextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.pellemex.view.NewFontTextView) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (com.pellemex.view.SwitchCompatEx) bindings[2]
            );
        // Binding tags are cleared once the views are mapped, and setRootTag then links this
        // binding to the root view.
        this.newItemTV.setTag(null);
        this.newPellemexNightModeImage.setTag(null);
        this.newPellemexNightModeLayout.setTag(null);
        this.newPellemexNightModeText.setTag(null);
        this.swOnOff1.setTag(null);
        this.swOnOff2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new com.pellemex.generated.callback.OnCheckedChangeListener(this, 3);
        mCallback35 = new com.pellemex.generated.callback.OnCheckedChangeListener(this, 1);
        mCallback36 = new com.pellemex.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings applies colours, visibility and
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x10 replaces the all-ones starting value instead of adding to it. Every mask
        // in executeBindings (0x16, 0x19 and 0x10) includes 0x10, so all three groups of views are
        // rebound.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one the corresponding setter passes to notifyPropertyChanged; an
        // unknown id changes nothing and returns false.
        if (57 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (18 == variableId) {
            setDirectionPosition((java.lang.Integer) variable);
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
        // Position decides switch visibility (flag 0x2, inside mask 0x16) and is also the value
        // the callbacks send to the view model.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setDirectionPosition(@Nullable java.lang.Integer DirectionPosition) {
        // Compared with position to pick which switch is shown; flag 0x4 falls inside mask 0x16.
        this.mDirectionPosition = DirectionPosition;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pellemex.mvvm.viewmodels.quran.MenuSettingFragmentViewModel ViewModel) {
        // Flag 0x8 is inside mask 0x19, so a new view model makes executeBindings re-read isNight
        // and move the observable registration to it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the isNight observable registered in executeBindings; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsNight((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsNight(androidx.databinding.ObservableBoolean ViewModelIsNight, int fieldId) {
        // Field id 0 stands for the whole observable, which for an ObservableBoolean means its
        // value; flag 0x1 then triggers the colour group through mask 0x19.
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
        // The mask is copied and cleared under the lock, so a setter that runs during binding sets
        // fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable viewModelIsNightPellemexSwitch = null;
        java.lang.Integer position = mPosition;
        java.lang.Integer directionPosition = mDirectionPosition;
        com.pellemex.mvvm.viewmodels.quran.MenuSettingFragmentViewModel viewModel = mViewModel;
        ObservableBoolean viewModelIsNightObservable = null;
        int viewModelIsNightN = 0;
        boolean viewModelIsNight = false;
        int viewModelIsNightPellemexIcon = 0;
        int viewModelIsNightNColor = 0;
        int swOnOff1Visibility = 0;
        int swOnOff2Visibility = 0;

        // Mask 0x16 matches the full pass (0x10), directionPosition (0x4) or position (0x2).
        if ((dirtyFlags & 0x16L) != 0) {

                // read position == directionPosition
                boolean positionIsDirection = position != null ? position.equals(directionPosition) : directionPosition == null;
            // For example, position 3 with directionPosition 3 makes positionIsDirection true, so
            // swOnOff1 is GONE and swOnOff2 VISIBLE. Two nulls also count as equal, while a null
            // position against 3 does not.
            if((dirtyFlags & 0x16L) != 0) {
                if(positionIsDirection) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x400L;
                }
            }

                // only one of the two switches is shown
                swOnOff1Visibility = positionIsDirection ? View.GONE : View.VISIBLE;
                swOnOff2Visibility = positionIsDirection ? View.VISIBLE : View.GONE;
        }
        // Mask 0x19 matches the full pass (0x10), a new view model (0x8) or a changed isNight
        // value (0x1).
        if ((dirtyFlags & 0x19L) != 0) {



                // read viewModel.isNight
                if (viewModel != null) {
                    viewModelIsNightObservable = viewModel.isNight();
                }
                // Moves the change listener to the current observable, or drops it when the view
                // model or its observable is null. In that case viewModelIsNight stays false and
                // the row takes day colours.
                updateRegistration(0, viewModelIsNightObservable);
                if (viewModelIsNightObservable != null) {
                    viewModelIsNight = viewModelIsNightObservable.get();
                }
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelIsNight) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20L;
                }
            }


                // background drawable for the current mode
                viewModelIsNightPellemexSwitch = com.pellemex.mvvm.listeners.ThemesHandler.getImageDrawableInNightModeWithThemes(swOnOff2, "new_bg", viewModelIsNight);
                // text colour for the current mode
                viewModelIsNightN = getColorFromResource(newPellemexNightModeText, viewModelIsNight ? R.color.white : R.color.black);
                // icon tint for the current mode
                viewModelIsNightPellemexIcon = viewModelIsNight ? R.color.menu_item_night_mode : R.color.menu_item;
                // Resolves the chosen colour resource id into an actual colour value for the icon
                // tint.
                viewModelIsNightNColor = getColorFromResource(newPellemexNightModeImage, viewModelIsNightPellemexIcon);
        }

        if ((dirtyFlags & 0x19L) != 0) {

            ViewBindingAdapter.setBackground(newItemTV, viewModelIsNightPellemexSwitch);
            newPellemexNightModeText.setTextColor(viewModelIsNightN);
            // setImageTintList exists only from API 21, so on older devices the image keeps its
            // own colours.
            if(getBuildSdkInt() >= 21) {
                newPellemexNightModeImage.setImageTintList(Converters.convertColorToColorStateList(viewModelIsNightNColor));
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.swOnOff1.setVisibility(swOnOff1Visibility);
            this.swOnOff2.setVisibility(swOnOff2Visibility);
        }
        // Listeners are set only when the full-pass flag is present; later partial rebinds leave
        // them in place.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.swOnOff1, mCallback35, (androidx.databinding.InverseBindingListener)null);
            // swOnOff2 gets both a click listener (id 2) and a checked-change listener (id 3), and
            // each forwards to onCheckedChanged.
            this.swOnOff2.setOnClickListener(mCallback36);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.swOnOff2, mCallback37, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        switch(sourceId) {
            // Case 3 is a toggle on swOnOff2 and case 1 a toggle on swOnOff1. Each passes the
            // current position and its own switch, and the event is dropped when no view model is
            // set.
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.pellemex.mvvm.viewmodels.quran.MenuSettingFragmentViewModel viewModel = mViewModel;
                // position
                java.lang.Integer position = mPosition;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCheckedChanged(position, swOnOff2);
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.pellemex.mvvm.viewmodels.quran.MenuSettingFragmentViewModel viewModel = mViewModel;
                // position
                java.lang.Integer position = mPosition;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCheckedChanged(position, swOnOff1);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.pellemex.mvvm.viewmodels.quran.MenuSettingFragmentViewModel viewModel = mViewModel;
        // position
        java.lang.Integer position = mPosition;



        // There is no source id check here because mCallback36 is the only click listener built,
        // so every click forwards the position and swOnOff2.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onCheckedChanged(position, swOnOff2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isNight
        flag 1 (0x2L): position
        flag 2 (0x4L): directionPosition
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
