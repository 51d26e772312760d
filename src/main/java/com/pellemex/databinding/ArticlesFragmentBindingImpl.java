/*
 * Binds the articles screen's views to an ArticlesViewModel and recolors them for night or day.
 * The constructor takes views from a 15-slot array that mapBindings fills from the layout and the
 * id table below, then forces a full rebind. Setting the view model, or a change to its isNight
 * ObservableBoolean, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits under the lock, reads isNight once, and pushes colors and drawables to the
 * views. Every method that reads or writes mDirtyFlags does so inside synchronized(this).
 */
package com.pellemex.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pellemex.R;
import com.pellemex.mvvm.listeners.ThemesHandler;

public class ArticlesFragmentBindingImpl extends ArticlesFragmentBinding  {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that are reached only by id to their slot in the bindings array.
        // Slots 11 to 14 are listed here. Slots 0 to 10, which the constructor also reads, are
        // not.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.categories_rv, 11);
        sViewsWithIds.put(R.id.error_state, 12);
        sViewsWithIds.put(R.id.empty_state_fav, 13);
        sViewsWithIds.put(R.id.loading, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final com.pellemex.view.NewFontTextView mboundView7;

    public ArticlesFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length, one more than the highest slot (14) that the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ArticlesFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable fields this binding tracks; its single slot, 0, is
        // filled by updateRegistration in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.compose.ui.platform.ComposeView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.pellemex.control_pellemex.LoadingControl) bindings[14]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.pellemex.view.NewFontTextView) bindings[8]
            , (com.pellemex.view.NewFontTextView) bindings[6]
            );
        // Tags are reset to null once the views are mapped. The four id-only views in slots 11 to
        // 14 are not touched.
        this.composeView.setTag(null);
        this.fragmentBookmarks.setTag(null);
        this.fragmentBookmarksBackIm.setTag(null);
        this.indexFragIndexPager.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (com.pellemex.view.NewFontTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.pellemexMenuContainer.setTag(null);
        this.parent.setTag(null);
        this.retryButton.setTag(null);
        this.textView2.setTag(null);
        // invalidateAll runs last, after every field is assigned, so the first executeBindings can
        // reach all the views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any earlier bits, including the all-ones
                // start value, with the invalidate-all bit. Because executeBindings tests against
                // 0x7, this one bit is enough to recompute every value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed, including the branch bits 0x8 to 0x40.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 73 is accepted; it is the same id sent by notifyPropertyChanged in
        // setViewModel. For any other id the method returns false and leaves the state unchanged.
        if (73 == variableId) {
            setViewModel((com.pellemex.mvvm.viewmodels.quran.ArticlesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pellemex.mvvm.viewmodels.quran.ArticlesViewModel ViewModel) {
        // The field is written before the 0x2 bit is raised, so any executeBindings pass that sees
        // the bit also reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot that executeBindings registers for viewModel.isNight. Other
        // ids fall through and report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsNight((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsNight(androidx.databinding.ObservableBoolean ViewModelIsNight, int fieldId) {
        // A change to the whole ObservableBoolean arrives with field id 0. Only that case dirties
        // bit 0x1 and returns true.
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
        synchronized(this) {
            // The flags are copied and cleared together under the lock. A change that arrives
            // while this pass runs then sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pellemex.mvvm.viewmodels.quran.ArticlesViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsNight = null;
        boolean viewModelIsNightGet = false;
        int pellemexBackgroundColor = 0;
        int mboundView7TextColor = 0;
        int textView2TextColor = 0;
        int themeTxtColor = 0;
        Drawable favouriteIcon = null;
        Drawable backIcon = null;

        // 0x7 covers the isNight, viewModel and invalidate-all bits. Every output depends only on
        // isNight, so any one of them recomputes everything.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isNight
                    viewModelIsNight = viewModel.isNight();
                }
                // This is called even when viewModelIsNight is null, so that slot 0 follows the
                // current model's observable, or none, after the model is replaced.
                updateRegistration(0, viewModelIsNight);

                // If the model or its isNight is null, viewModelIsNightGet stays false and
                // day-mode values are used.
                if (viewModelIsNight != null) {
                    // read viewModel.isNight.get()
                    viewModelIsNightGet = viewModelIsNight.get();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelIsNightGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelIsNightGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // For example, isNight true selects color_CBCBCB for mboundView7 and white for
                // textView2 at the line below. False selects color_5f5f5f and black.
                mboundView7TextColor = ((viewModelIsNightGet) ? (getColorFromResource(mboundView7, R.color.color_CBCBCB)) : (getColorFromResource(mboundView7, R.color.color_5f5f5f)));
                // Each ThemesHandler lookup passes fragmentBookmarks as the view, a resource key
                // name and the night flag. The result depends on that helper.
                pellemexBackgroundColor = ThemesHandler.getColorWithThemes(this.fragmentBookmarks, "pellemex_background", viewModelIsNightGet);
                favouriteIcon = ThemesHandler.getImageDrawableInNightModeWithThemes(this.fragmentBookmarks, "favourite_icon", viewModelIsNightGet);
                themeTxtColor = ThemesHandler.getColorWithThemes(this.fragmentBookmarks, "theme_txt_color_", viewModelIsNightGet);
                backIcon = ThemesHandler.getImageDrawableInNightModeWithThemesNew(this.fragmentBookmarks, "back_icon", viewModelIsNightGet);
                textView2TextColor = ((viewModelIsNightGet) ? (getColorFromResource(this.textView2, R.color.white)) : (getColorFromResource(this.textView2, R.color.black)));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The single pellemexBackgroundColor is turned into a drawable and set on five views:
            // composeView, indexFragIndexPager, mboundView3, pellemexMenuContainer and parent.
            ViewBindingAdapter.setBackground(this.composeView, Converters.convertColorToDrawable(pellemexBackgroundColor));
            ImageViewBindingAdapter.setImageDrawable(this.fragmentBookmarks, favouriteIcon);
            ImageViewBindingAdapter.setImageDrawable(this.fragmentBookmarksBackIm, backIcon);
            ViewBindingAdapter.setBackground(this.indexFragIndexPager, Converters.convertColorToDrawable(pellemexBackgroundColor));
            ViewBindingAdapter.setBackground(this.mboundView3, Converters.convertColorToDrawable(pellemexBackgroundColor));
            this.mboundView7.setTextColor(mboundView7TextColor);
            ViewBindingAdapter.setBackground(this.pellemexMenuContainer, Converters.convertColorToDrawable(pellemexBackgroundColor));
            ViewBindingAdapter.setBackground(this.parent, Converters.convertColorToDrawable(pellemexBackgroundColor));
            this.textView2.setTextColor(textView2TextColor);
            // setBackgroundTintList exists only from API 21, so on older platforms the retry
            // button keeps its tint.
            if (getBuildSdkInt() >= 21) {
                this.retryButton.setBackgroundTintList(Converters.convertColorToColorStateList(themeTxtColor));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isNight
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
        flags 3-6 (0x8L-0x40L): branches taken on viewModel.isNight
    flag mapping end*/
}
