/*
 * Binds one selectable icon card to three nullable Boolean inputs: checked, active and night mode.
 * Each setter stores its value, sets one bit in mDirtyFlags under the object lock and asks for a
 * rebind. executeBindings later takes and clears those bits. It then derives extra bits that
 * record which checked and night-mode branch each resource needs, and pushes only the affected
 * view properties. The container background and the radio tint depend on both checked and night
 * mode. Card alpha and the visibility of the radio button and lock icon depend on active, and the
 * lock image on night mode.
 */
package com.pellemex.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pellemex.R;
import com.pellemex.mvvm.listeners.ThemesHandler;

public class ItemIconBindingImpl extends ItemIconBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the icon image has a fixed slot, index 4 of the five-entry bindings array, and it
        // is the view the constructor passes second to the superclass.
        sViewsWithIds.put(R.id.icon_image, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    // mDirtyFlags: 0x1 isChecked, 0x2 isActive, 0x4 isNightMode, 0x8 invalidate all
    private long mDirtyFlags = -1L;
    public ItemIconBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array: slot 0 is the root card, slots 1 to 3 the
        // container, radio button and lock icon, and slot 4 the icon image from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // Tags are cleared once the views are held in fields, and the root gets its binding tag
        // through setRootTag.
        this.container.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.radioButton.setTag(null);
        this.timerLockIcon.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings pass to set every view property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x8 is in every mask
                // executeBindings tests (0xd, 0xa, 0xc, 0x9), so all views are refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view still shows values from before the last setter call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an unknown id so the caller learns this layout has no such variable;
        // each known id is the same one its setter passes to notifyPropertyChanged.
        if (28 == variableId) {
            setIsChecked((java.lang.Boolean) variable);
        }
        else if (27 == variableId) {
            setIsActive((java.lang.Boolean) variable);
        }
        else if (38 == variableId) {
            setIsNightMode((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsChecked(@Nullable java.lang.Boolean IsChecked) {
        // The field is written before the bit is set, so a pass that sees 0x1 reads the new value;
        // a null value later unboxes to false.
        this.mIsChecked = IsChecked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setIsActive(@Nullable java.lang.Boolean IsActive) {
        // Only card alpha and the visibility of the radio button and lock icon read this value.
        this.mIsActive = IsActive;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setIsNightMode(@Nullable java.lang.Boolean IsNightMode) {
        // Night mode affects background, tint and lock image, so its 0x4 bit falls inside both the
        // 0xd and 0xc masks.
        this.mIsNightMode = IsNightMode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together under the lock, so a setter running during this
        // pass marks its bit for the next pass instead of having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean IsChecked = mIsChecked;
        java.lang.Boolean IsActive = mIsActive;
        java.lang.Boolean IsNightMode = mIsNightMode;
        boolean checked = false;
        boolean notChecked = false;
        boolean nightMode = false;
        float cardAlpha = 0f;
        int radioButtonVisibility = 0;
        int timerLockVisibility = 0;
        Drawable timerLockDrawable = null;
        int uncheckedTint = 0;
        Drawable uncheckedBackground = null;
        Drawable checkedBackground = null;

        // Mask 0xd covers checked, night mode and invalidate-all, because background and tint
        // depend on both inputs; a night-mode change alone also recomputes the checked branch.
        if ((dirtyFlags & 0xdL) != 0) {
            checked = ViewDataBinding.safeUnbox(IsChecked);
            notChecked = !checked;

                if ((dirtyFlags & 0xdL) != 0) {
                    if (notChecked) {
                            // Unchecked adds 0x80 (unchecked tint) and 0x20000 (unchecked
                            // background); checked adds 0x40 (checked tint) and 0x10000 (checked
                            // background). These bits only steer which resources the night-mode
                            // blocks load.
                            dirtyFlags |= 0x20080L;
                    }
                    else {
                            dirtyFlags |= 0x10040L;
                    }
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // safeUnbox turns a null IsActive into false, so an unset value shows the card at 0.6
            // alpha with the lock icon visible and the radio button gone.
            boolean active = ViewDataBinding.safeUnbox(IsActive);

                if ((dirtyFlags & 0xaL) != 0) {
                    if (active) {
                            dirtyFlags |= 0x202200L;
                    }
                    else {
                            dirtyFlags |= 0x101100L;
                    }
                }


                // read IsActive ? VISIBLE : GONE
                radioButtonVisibility = (active) ? View.VISIBLE : View.GONE;
                // read IsActive ? 1.0f : 0.6f
                cardAlpha = ((active) ? 1.0f : 0.6f);
                // read IsActive ? GONE : VISIBLE
                timerLockVisibility = (active) ? View.GONE : View.VISIBLE;
        }
        // Runs on night mode or invalidate-all and always resolves the lock drawable; when only
        // IsChecked changed, the next block still picks the night-mode resources.
        if ((dirtyFlags & 0xcL) != 0) {
            nightMode = ViewDataBinding.safeUnbox(IsNightMode);

                if ((dirtyFlags & 0x80L) != 0) {
                    if (nightMode) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (nightMode) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x20000L) != 0) {
                    if (nightMode) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x40L) != 0) {
                    if (nightMode) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                // read IsNightMode ? @drawable/img_timer_lock_night : @drawable/img_timer_lock
                timerLockDrawable = AppCompatResources.getDrawable(timerLockIcon.getContext(), (nightMode) ? R.drawable.img_timer_lock_night : R.drawable.img_timer_lock);
        }
        // Mask 0x300c0 is the union of the four branch bits set from IsChecked, so this block runs
        // whenever the checked branch was computed, even if night mode itself did not change.
        if ((dirtyFlags & 0x300c0L) != 0) {
            nightMode = ViewDataBinding.safeUnbox(IsNightMode);

                if ((dirtyFlags & 0x80L) != 0) {
                    if (nightMode) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (nightMode) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x20000L) != 0) {
                    if (nightMode) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // For the checked tint, day mode adds 0x40000 to request the themed colour, while
                // night mode adds 0x80000 and gets white below.
                if ((dirtyFlags & 0x40L) != 0) {
                    if (nightMode) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                if ((dirtyFlags & 0x80L) != 0) {
                    // read IsNightMode ? @color/color_5f5f5f : @color/color_CBCBCB
                    uncheckedTint = ((nightMode) ? ViewDataBinding.getColorFromResource(radioButton, R.color.color_5f5f5f) : ViewDataBinding.getColorFromResource(radioButton, R.color.color_CBCBCB));
                }
                if ((dirtyFlags & 0x20000L) != 0) {
                    // read IsNightMode ? @drawable/bg_time_night : @drawable/white_bg_curved12
                    uncheckedBackground = AppCompatResources.getDrawable(container.getContext(), (nightMode) ? R.drawable.bg_time_night : R.drawable.white_bg_curved12);
                }
                if ((dirtyFlags & 0x10000L) != 0) {
                    checkedBackground = ThemesHandler.getImageDrawableInNightModeWithThemes(container, "bg_curved12", nightMode);
                }
        }
        // read IsChecked ? themed background : plain background
        Drawable containerBackground = ((dirtyFlags & 0xdL) != 0) ? ((notChecked) ? uncheckedBackground : checkedBackground) : null;
        // Example: IsChecked true, IsNightMode false and only 0x1 dirty gives flags 0x10041, then
        // 0x40000, so the tint is the themed text colour and the background comes from
        // ThemesHandler; with night mode on, 0x40000 stays clear and the tint becomes white.
        int checkedTint = ((dirtyFlags & 0x40000L) != 0) ? ThemesHandler.getColorWithThemes(this.radioButton, "theme_txt_color", nightMode) : 0;
        if ((dirtyFlags & 0x40L) != 0) {
            if (nightMode) {
                checkedTint = ViewDataBinding.getColorFromResource(this.radioButton, R.color.white);
            }
        }
        else {
            // Without the checked branch the tint comes from uncheckedTint on the next line, so
            // this 0 is not what reaches the radio button.
            checkedTint = 0;
        }
        int buttonTint = ((dirtyFlags & 0xdL) != 0) ? ((notChecked) ? uncheckedTint : checkedTint) : 0;

        if ((dirtyFlags & 0xdL) != 0) {
            // Background and tint are applied together so both reflect the same checked and
            // night-mode state.
            ViewBindingAdapter.setBackground(this.container, containerBackground);
            // api target 21

            if (getBuildSdkInt() >= 21) {

                // setButtonTintList exists only from API 21, so older devices keep the default
                // radio tint.
                this.radioButton.setButtonTintList(Converters.convertColorToColorStateList(buttonTint));
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

                if (getBuildSdkInt() >= 11) {

                    this.cardView.setAlpha(cardAlpha);
                }
            this.radioButton.setVisibility(radioButtonVisibility);
            this.timerLockIcon.setVisibility(timerLockVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Checked state is pushed only for IsChecked or invalidate-all; a night-mode change
            // alone leaves it untouched even though its tint is recomputed.
            CompoundButtonBindingAdapter.setChecked(this.radioButton, checked);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The lock image is replaced only when night mode or everything is dirty, the same
            // mask under which its drawable was resolved.
            ImageViewBindingAdapter.setImageDrawable(this.timerLockIcon, timerLockDrawable);
        }
    }

}
