/*
 * Binds a MenuSettingFragmentViewModel onto a menu row. Night mode picks the row background, two
 * text colors and the icon tint, and a click on the tafseer layout forwards the row position to
 * the view model. The view model's isNight ObservableBoolean is registered in observable slot 0,
 * so flipping it raises flag 0x1 and reruns executeBindings without setting the view model again.
 * Position never drives a view; the click callback reads it at click time. The click listener is
 * attached on the invalidateAll pass (flag 0x8).
 */
package com.pellemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellemex.R;
import com.pellemex.mvvm.listeners.ThemesHandler;

public class LibsItemMenuBindingImpl extends com.pellemex.databinding.LibsItemMenuBinding implements com.pellemex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views have ids but no binding expressions, so they get fixed slots: the count
        // text at 5 and parent at 6. Slots 0 to 4 come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.new_pellemex_no_of_tfasseer_text, 5);
        sViewsWithIds.put(R.id.parent, 6);
    }
    /**
     * Created once in the constructor and reused. The id 1 comes back as sourceId, which the
     * callback does not read.
     */
    @Nullable
    private final View.OnClickListener mCallback22;

    public LibsItemMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LibsItemMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for viewModel.isNight. Slot 0 is the root, which is the
        // tafseer RelativeLayout itself.
        super(bindingComponent, root, 1
            , (com.pellemex.view.NewFontTextView) bindings[4]
            , (com.pellemex.view.NewFontTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (com.pellemex.view.NewFontTextView) bindings[1]
            , (com.pellemex.view.NewFontTextView) bindings[2]
            , (LinearLayout) bindings[6]
            );
        // Only the tag-mapped views are cleared. The count text and parent were found by id and
        // keep their tags.
        this.newItemTV.setTag(null);
        this.newPellemexTfaseerLayout.setTag(null);
        this.newPellemexTfasserImage.setTag(null);
        this.newPellemexTfasserText.setTag(null);
        this.newPellemexTfasserText2.setTag(null);
        setRootTag(root);
        mCallback22 = new com.pellemex.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x8 falls inside both the 0xd mask and the 0x8 mask, so this pass
                // recomputes the themes and attaches the listener.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 57 selects the position and 73 the view model; any other id returns false.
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

    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Flag 0x2 lies outside both masks in executeBindings, so a new position changes no
            // view and only shows up at the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.pellemex.mvvm.viewmodels.quran.MenuSettingFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x4 makes the next pass read isNight from the new view model and move the slot
            // 0 registration onto it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the isNight observable registered in executeBindings.
                return onChangeViewModelIsNight((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsNight(androidx.databinding.ObservableBoolean ViewModelIsNight, int fieldId) {
        switch (fieldId) {
            // Only field id 0 raises flag 0x1. Returning true makes the base class schedule a
            // rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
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
        int androidGetColorViewModelIsNightMenuItemMenuItemNightModeMenuItem = 0;
        int androidGetColorViewModelIsNightWhiteBlack = 0;
        androidx.databinding.ObservableBoolean viewModelIsNight = null;
        com.pellemex.mvvm.viewmodels.quran.MenuSettingFragmentViewModel viewModel = mViewModel;
        boolean viewModelIsNightGet = false;
        android.graphics.drawable.Drawable viewModelIsNightPellemexLayoutViewModelGetImageDrawableInNightModeWithThemesParentNewBgViewModelIsNightGet = null;
        int androidGetColorViewModelIsNightColor5f5f5fColorCBCBCB = 0;

        // 0xd is 0x1, 0x4 and 0x8 together, so a night flip, a new view model or invalidateAll
        // each recompute every themed value.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isNight
                    viewModelIsNight = viewModel.isNight();
                }
                // Registering null detaches the earlier observable, so a null view model or a null
                // isNight stops night changes from reaching this row.
                updateRegistration(0, viewModelIsNight);


                // Without an observable, viewModelIsNightGet stays false and the day colors are
                // used.
                if (viewModelIsNight != null) {
                    // read viewModel.isNight.get()
                    viewModelIsNightGet = viewModelIsNight.get();
                }
            // The pairs below are chosen by viewModelIsNightGet and read through each view's
            // context. For example, true gives white main text, color_CBCBCB secondary text and a
            // menu_item_night_mode tint, while false gives black, color_5f5f5f and menu_item.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelIsNightGet) {
                        dirtyFlags |= 0x2a0L;
                }
                else {
                        dirtyFlags |= 0x150L;
                }
            }


                // read viewModelIsNightGet ? @color/white : @color/black
                androidGetColorViewModelIsNightWhiteBlack = viewModelIsNightGet ? getColorFromResource(newPellemexTfasserText, R.color.white) : getColorFromResource(newPellemexTfasserText, R.color.black);
                // read viewModelIsNightGet ? @color/menu_item_night_mode : @color/menu_item
                androidGetColorViewModelIsNightMenuItemMenuItemNightModeMenuItem = viewModelIsNightGet ? getColorFromResource(newPellemexTfasserImage, R.color.menu_item_night_mode) : getColorFromResource(newPellemexTfasserImage, R.color.menu_item);
                // read viewModelIsNightGet ? @color/color_CBCBCB : @color/color_5f5f5f
                androidGetColorViewModelIsNightColor5f5f5fColorCBCBCB = viewModelIsNightGet ? getColorFromResource(newPellemexTfasserText2, R.color.color_CBCBCB) : getColorFromResource(newPellemexTfasserText2, R.color.color_5f5f5f);

                // read ThemesHandler.getImageDrawableInNightModeWithThemes(parent, "new_bg", viewModelIsNightGet)
                viewModelIsNightPellemexLayoutViewModelGetImageDrawableInNightModeWithThemesParentNewBgViewModelIsNightGet = ThemesHandler.getImageDrawableInNightModeWithThemes(parent, "new_bg", viewModelIsNightGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The drawable comes from ThemesHandler with parent as its view argument and "new_bg"
            // as the name. A null result clears newItemTV's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.newItemTV, viewModelIsNightPellemexLayoutViewModelGetImageDrawableInNightModeWithThemesParentNewBgViewModelIsNightGet);
            this.newPellemexTfasserText.setTextColor(androidGetColorViewModelIsNightWhiteBlack);
            this.newPellemexTfasserText2.setTextColor(androidGetColorViewModelIsNightColor5f5f5fColorCBCBCB);
            // setImageTintList exists only from API 21, so on older devices the icon keeps its
            // untinted look while the texts still change color.
            if (getBuildSdkInt() >= 21) {
                this.newPellemexTfasserImage.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidGetColorViewModelIsNightMenuItemMenuItemNightModeMenuItem));
            }
        }
        // Only invalidateAll sets 0x8, so the listener is attached on full invalidations and not
        // on each night flip.
        if ((dirtyFlags & 0x8L) != 0) {

            this.newPellemexTfaseerLayout.setOnClickListener(mCallback22);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        // Both fields are read at click time, so the latest position is used. A null position is
        // passed as is, and a null view model makes the click do nothing.
        java.lang.Integer position = mPosition;
        com.pellemex.mvvm.viewmodels.quran.MenuSettingFragmentViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onItemClick(position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isNight
        flag 1 (0x2L): position
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flags 4-9 (0x10L-0x200L): branches of viewModel.isNight.get()
    flag mapping end*/
}
