/*
 * Concrete binding for single_play_list_fragment that turns isPlaying and isNightMode into
 * drawables and colours on four views. Each of these two setters stores its value, sets its own
 * bit in mDirtyFlags under the object's lock and requests a rebind. executeBindings then copies
 * and clears the flags, and redraws only the view groups whose bits are set. Bit 0x8, set by
 * invalidateAll, falls inside both masks used there, so a full invalidate refreshes the play icon
 * and the themed header, back button and background together.
 */
package com.pellemex.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pellemex.R;
import com.pellemex.mvvm.listeners.ThemesHandler;

public class SinglePlayListFragmentBindingImpl extends SinglePlayListFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 9 are found through these id entries. Slots 0 to 3 (root, header, back and
        // play icon) have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dot_options, 4);
        sViewsWithIds.put(R.id.add_items, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.loading, 7);
        sViewsWithIds.put(R.id.compose_view, 8);
        sViewsWithIds.put(R.id.audio_player_container, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public SinglePlayListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is 10, which covers indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SinglePlayListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (androidx.compose.ui.platform.ComposeView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (com.pellemex.control_pellemex.LoadingControl) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.pellemex.view.NewFontTextView) bindings[6]
            );
        // Clears the layout tags on the views this binding updates, after they have been captured.
        this.back.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.parent.setTag(null);
        this.playIcon.setTag(null);
        setRootTag(root);
        // Queues a full pass, so the first frame shows the play icon and the day theme that the
        // default null values produce.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced. 0x8 on its own
                // still matches both masks in executeBindings.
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
        // The ids 40 and 38 match those the setters pass to notifyPropertyChanged, and 70 routes
        // to setThemeNumber. Any other id returns false, meaning the variable was not taken.
        if (40 == variableId) {
            setIsPlaying((Boolean) variable);
        }
        else if (38 == variableId) {
            setIsNightMode((Boolean) variable);
        }
        else if (70 == variableId) {
            setThemeNumber((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsPlaying(@Nullable Boolean IsPlaying) {
        this.mIsPlaying = IsPlaying;
        synchronized(this) {
            // Bit 0x1 selects only the play-icon update in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setIsNightMode(@Nullable Boolean IsNightMode) {
        this.mIsNightMode = IsNightMode;
        synchronized(this) {
            // Bit 0x2 selects only the themed header, back icon and background.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setThemeNumber(@Nullable Integer ThemeNumber) {
        // Only stores the value. No dirty bit is set and no rebind is requested.
        this.mThemeNumber = ThemeNumber;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and reset happen together under the lock, so a setter that runs during this
            // pass sets its bit again and causes a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isPlaying = mIsPlaying;
        java.lang.Boolean isNightMode = mIsNightMode;
        Drawable backDrawable = null;
        Drawable playIconDrawable = null;
        Drawable headerBackground = null;
        int parentBackgroundColor = 0;

        // Example: after setIsPlaying(true) alone, dirtyFlags is 0x1. 0x1 & 0x9 is nonzero, so the
        // icon block runs, while 0x1 & 0xa is zero, so the theme block is skipped.
        long dirtyFlags_0 = dirtyFlags & 0x9L;
        if (dirtyFlags_0 != 0) {
            // safeUnbox turns a null Boolean into false, so an unset value shows ic_play.
            boolean isPlayingValue = ViewDataBinding.safeUnbox(isPlaying);
            if (dirtyFlags_0 != 0) {
                if (isPlayingValue) {
                    // These bits go only into the local copy and are not tested again later in
                    // this method.
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            int playIconRes;
            if (isPlayingValue) {
                playIconRes = R.drawable.ic_pause;
            }
            else {
                playIconRes = R.drawable.ic_play;
            }
            // Resolved with the play icon's own context, so that context's theme applies to the
            // drawable.
            playIconDrawable = AppCompatResources.getDrawable(playIcon.getContext(), playIconRes);
        }
        long dirtyFlags_1 = dirtyFlags & 0xaL;
        if (dirtyFlags_1 != 0) {
            boolean isNightModeValue = ViewDataBinding.safeUnbox(isNightMode);
            // All three resources are looked up by name through ThemesHandler, using the parent
            // view and the night flag.
            headerBackground = ThemesHandler.getImageDrawableInNightModeWithThemes(parent, "gradient_bottom_20_dp", isNightModeValue);
            parentBackgroundColor = ThemesHandler.getColorWithThemes(parent, "pellemex_background", isNightModeValue);
            backDrawable = ThemesHandler.getImageDrawableInNightModeWithThemesNew(parent, "back_icon", isNightModeValue);
        }
        if (dirtyFlags_1 != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.back, backDrawable);
            ViewBindingAdapter.setBackground(this.mboundView1, headerBackground);
            // parentBackgroundColor is read only here, after the block above has assigned it, so
            // its starting 0 never reaches the view.
            ViewBindingAdapter.setBackground(this.parent, Converters.convertColorToDrawable(parentBackgroundColor));
        }
        // This uses the same mask as dirtyFlags_0, so the icon is set exactly when
        // playIconDrawable was computed.
        if ((dirtyFlags & 0x9L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.playIcon, playIconDrawable);
        }
    }
    // bit 0x1: isPlaying, bit 0x2: isNightMode, bit 0x8: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
