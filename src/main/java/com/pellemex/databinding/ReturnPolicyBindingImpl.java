/*
 * Applies night-mode styling to the return_policy views. setIsNightMode stores the flag, sets a
 * bit in mDirtyFlags and requests a rebind. When the rebind runs, executeBindings takes and clears
 * the bits under the object's lock, then recolours the back icon, the root background and the
 * title. Bit 0x1 means the night-mode value changed and 0x4 means everything must be redone, so
 * either bit (mask 0x5) triggers the same full pass.
 */
package com.pellemex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pellemex.R;
import com.pellemex.mvvm.listeners.ThemesHandler;
import com.pellemex.view.NewFontTextView;

public class ReturnPolicyBindingImpl extends ReturnPolicyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound value are found by id; the numbers are their slots in
        // the bindings array, after slots 0 to 2, which hold the root, back icon and title.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parent, 3);
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.compose_view, 5);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ReturnPolicyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array of six slots, one for each
        // view index used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ReturnPolicyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ComposeView) bindings[5]
            , (RelativeLayout) bindings[4]
            , (LinearLayout) bindings[3]
            , (NewFontTextView) bindings[2]
            );
        // Clearing the tags removes the markers used to locate these views; setRootTag then links
        // the root to this binding, and invalidateAll schedules a first full pass so the views are
        // styled before any variable is set.
        this.backIcon.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x4 on its own already forces every binding in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that the setters and executeBindings use, so a bit set on
            // another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (38 == variableId) {
            setIsNightMode((Boolean) variable);
        }
        else if (70 == variableId) {
            setThemeNumber((Integer) variable);
        }
        else {
            // Unrecognised ids return false, which tells the caller that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsNightMode(@Nullable Boolean IsNightMode) {
        this.mIsNightMode = IsNightMode;
        synchronized(this) {
            // Bit 0x1 alone passes the 0x5 mask; for example, setIsNightMode(true) sets 0x1, so
            // the next pass turns the title white. notifyPropertyChanged informs observers, and
            // requestRebind defers the view updates instead of applying them now.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setThemeNumber(@Nullable Integer ThemeNumber) {
        this.mThemeNumber = ThemeNumber;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter that runs during this
        // pass sets a fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isNightMode = mIsNightMode;
        int isNightModeTitleColorColorBlackColorWhite = 0;
        boolean isNightModeBoolean = false;
        Drawable backIconAndroidGraphicsDrawableDrawableNull = null;
        int androidColorTransparentPellemexBackgroundColorInt = 0;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null night-mode value falls back to false, so the views get day styling, for
                // example a black title.
                if (isNightMode != null) {
                    // read isNightMode
                    isNightModeBoolean = isNightMode;
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(isNightModeBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read isNightMode, 'back_icon'
                backIconAndroidGraphicsDrawableDrawableNull = ThemesHandler.getImageDrawableInNightModeWithThemesNew(parent, "back_icon", isNightModeBoolean);
                // read isNightMode ? @color/white : @color/black
                isNightModeTitleColorColorBlackColorWhite = isNightModeBoolean ? getColorFromResource(title, R.color.white) : getColorFromResource(title, R.color.black);
                // read isNightMode, 'pellemex_background'
                androidColorTransparentPellemexBackgroundColorInt = ThemesHandler.getColorWithThemes(parent, "pellemex_background", isNightModeBoolean);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // All three views are updated in one block because each depends only on
            // isNightModeBoolean.
            ImageViewBindingAdapter.setImageDrawable(this.backIcon, backIconAndroidGraphicsDrawableDrawableNull);
            // The colour int is wrapped in a drawable because setBackground takes a drawable, not
            // a colour.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(androidColorTransparentPellemexBackgroundColorInt));
            this.title.setTextColor(isNightModeTitleColorColorBlackColorWhite);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
