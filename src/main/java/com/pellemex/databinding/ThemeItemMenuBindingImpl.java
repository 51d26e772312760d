/*
 * Wires a theme-picker menu row so that each of six theme images reports a click to the view model
 * with a theme index. The constructor maps the inflated views into a ten-slot array, creates one
 * click listener per image with its own source id, and calls invalidateAll. executeBindings
 * attaches those listeners only when the full-rebind bit 0x10 is set. At click time,
 * _internalCallbackOnClick reads the current mIsGold and mViewModel, so later calls to setIsGold
 * or setViewModel take effect without reattaching listeners.
 */
package com.pellemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ThemeItemMenuBindingImpl extends ThemeItemMenuBinding implements com.pellemex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The three lock images have ids but no binding expressions, so they are found by id and
        // placed in slots 7 to 9. Slot 0 is the root, and slots 1 to 6 are the clickable images
        // located through their view tags.
        sViewsWithIds.put(com.pellemex.R.id.maka_img_lock, 7);
        sViewsWithIds.put(com.pellemex.R.id.fayrouz_img_lock, 8);
        sViewsWithIds.put(com.pellemex.R.id.dark_red_img_lock, 9);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mBlackImgClickListener;
    @Nullable
    private final android.view.View.OnClickListener mBlueImgClickListener;
    @Nullable
    private final android.view.View.OnClickListener mGreenImgClickListener;
    @Nullable
    private final android.view.View.OnClickListener mDarkRedImgClickListener;
    @Nullable
    private final android.view.View.OnClickListener mFayrouzImgClickListener;
    @Nullable
    private final android.view.View.OnClickListener mMakaImgClickListener;

    public ThemeItemMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots are needed: one for the root, six for the clickable images and three for the
        // lock images.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ThemeItemMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its views in a different order than the slot numbers, so each cast
        // names its slot explicitly (blackImg is slot 4, blueImg is slot 6, and so on). Passing 0
        // as the field count means this binding tracks no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            );
        // Clears the binding tags that the mapping step used to find these views.
        this.blackImg.setTag(null);
        this.blueImg.setTag(null);
        this.darkRedImg.setTag(null);
        this.fayrouzImg.setTag(null);
        this.greenImg.setTag(null);
        this.makaImg.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the root view to this binding so that later lookups on that view return this
        // instance.
        setRootTag(root);
        // listeners
        mMakaImgClickListener = new com.pellemex.generated.callback.OnClickListener(this, 1);
        mGreenImgClickListener = new com.pellemex.generated.callback.OnClickListener(this, 5);
        mBlueImgClickListener = new com.pellemex.generated.callback.OnClickListener(this, 6);
        mDarkRedImgClickListener = new com.pellemex.generated.callback.OnClickListener(this, 3);
        mBlackImgClickListener = new com.pellemex.generated.callback.OnClickListener(this, 4);
        mFayrouzImgClickListener = new com.pellemex.generated.callback.OnClickListener(this, 2);
        // This runs after the listeners are created, so the first executeBindings attaches
        // non-null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces all earlier bits with 0x10, which is the only bit
                // executeBindings tests.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The setter bits 0x4 and 0x8 also count as pending, even though executeBindings acts
            // only on 0x10.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The ids 38, 57, 33 and 73 select the four variables. An unknown id returns false and
            // changes nothing. A value of the wrong type fails its cast with ClassCastException.
            if (38 == variableId) {
                setIsNightMode((java.lang.Boolean) variable);
            }
            else if (57 == variableId) {
                setPosition((java.lang.Integer) variable);
            }
            else if (33 == variableId) {
                setIsGold((java.lang.Boolean) variable);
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
    public void setIsNightMode(@Nullable java.lang.Boolean IsNightMode) {
        // Only stores the value. No dirty bit is set and no rebind is requested, because nothing
        // in this binding reads it.
        this.mIsNightMode = IsNightMode;
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
    }
    @Override
    public void setIsGold(@Nullable java.lang.Boolean IsGold) {
        // The value is read at click time by cases 1 to 3, and bit 0x4 marks it changed.
        this.mIsGold = IsGold;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pellemex.mvvm.viewmodels.quran.MenuSettingFragmentViewModel ViewModel) {
        // Click handling reads this field live, and bit 0x8 records the replacement.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so every change notice is ignored.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // This is the maka image. mIsGold must be non-null before this click, because the if
            // unboxes it.
            case 1: {
                // localize variables for thread safety
                java.lang.Boolean isGold = mIsGold;
                com.pellemex.mvvm.viewmodels.quran.MenuSettingFragmentViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // When gold, the call is onChangeThemeClick(5); otherwise
                // onChangeThemeLockedClick(5) with the same index. A null view model makes the
                // click do nothing.
                if(isGold) {
                    if (viewModelJavaLangObjectNull) {
                            viewModel.onChangeThemeClick(5);
                    }
                }
                else {
                    if (viewModelJavaLangObjectNull) {
                                    viewModel.onChangeThemeLockedClick(5);
                    }
                }
                break;
            }
            // This is the fayrouz image, with theme index 4 and the same gold gating as case 1.
            case 2: {
                // localize variables for thread safety
                java.lang.Boolean isGold = mIsGold;
                com.pellemex.mvvm.viewmodels.quran.MenuSettingFragmentViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if(isGold) {
                    if (viewModelJavaLangObjectNull) {
                            viewModel.onChangeThemeClick(4);
                    }
                }
                else {
                    if (viewModelJavaLangObjectNull) {
                                    viewModel.onChangeThemeLockedClick(4);
                    }
                }
                break;
            }
            // This is the dark red image, with theme index 3 and the same gold gating.
            case 3: {
                // localize variables for thread safety
                java.lang.Boolean isGold = mIsGold;
                com.pellemex.mvvm.viewmodels.quran.MenuSettingFragmentViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if(isGold) {
                    if (viewModelJavaLangObjectNull) {
                            viewModel.onChangeThemeClick(3);
                    }
                }
                else {
                    if (viewModelJavaLangObjectNull) {
                                    viewModel.onChangeThemeLockedClick(3);
                    }
                }
                break;
            }
            // This is the black image, with index 2. There is no gold check, so the click always
            // goes to onChangeThemeClick when a view model is set.
            case 4: {
                // localize variables for thread safety
                com.pellemex.mvvm.viewmodels.quran.MenuSettingFragmentViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onChangeThemeClick(2);
                }
                break;
            }
            // This is the green image, with index 1 and no gold check.
            case 5: {
                // localize variables for thread safety
                com.pellemex.mvvm.viewmodels.quran.MenuSettingFragmentViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onChangeThemeClick(1);
                }
                break;
            }
            // This is the blue image, with index 0 and no gold check.
            case 6: {
                // localize variables for thread safety
                com.pellemex.mvvm.viewmodels.quran.MenuSettingFragmentViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onChangeThemeClick(0);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits set by setters during binding
        // survive to the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind. A rebind caused by setIsGold (0x4) or
        // setViewModel (0x8) skips this block because the handlers read those fields at click
        // time.
        if ((dirtyFlags & 0x10L) != 0) {
            this.blackImg.setOnClickListener(mBlackImgClickListener);
            this.blueImg.setOnClickListener(mBlueImgClickListener);
            this.darkRedImg.setOnClickListener(mDarkRedImgClickListener);
            this.fayrouzImg.setOnClickListener(mFayrouzImgClickListener);
            this.greenImg.setOnClickListener(mGreenImgClickListener);
            this.makaImg.setOnClickListener(mMakaImgClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
