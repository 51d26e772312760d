/*
 * Turns the theme number and night-mode flag into colours and drawables on the notification
 * dialog's views. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later snapshots and clears those bits, derives every colour and drawable into
 * locals, and applies only the view groups whose bits were set. Night mode drives most views,
 * while the theme number affects only the confirm button and new-item label backgrounds. Every
 * read and write of mDirtyFlags happens under the instance lock.
 */
package com.pellemex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.pellemex.R;
import com.pellemex.mvvm.listeners.ThemesHandler;
import com.pellemex.view.NewFontTextView;

public class DialogNotificationsNewBindingImpl extends DialogNotificationsNewBinding {

    /**
     * Both lookup tables are null, so mapBindings fills all nine slots without any included
     * layouts or ID map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ImageView boundImageView;
    /**
     * Slots 4 and 5 have no public field in the base class, so they are kept privately here: an
     * image that shows the notification icon and a text view coloured by night mode.
     */
    @NonNull
    private final NewFontTextView boundTextView;

    public DialogNotificationsNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the bindings array size. The slot indices used below (0 the ScrollView root, 1 the
        // LinearLayout, 2 the back button and so on) must match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogNotificationsNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are tracked, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[2]
            , (MaterialButton) bindings[7]
            , (NewFontTextView) bindings[6]
            , (LinearLayout) bindings[1]
            , (NewFontTextView) bindings[3]
            , (NewFontTextView) bindings[8]
            , (ScrollView) bindings[0]
            );
        // Each mapped view has its binding tag cleared. setRootTag then links the root back to
        // this binding so a later bind call on it can find it.
        this.backButton.setTag(null);
        this.confirmButton.setTag(null);
        this.descTextView.setTag(null);
        this.dialogRoot.setTag(null);
        this.boundImageView = (ImageView) bindings[4];
        this.boundImageView.setTag(null);
        this.boundTextView = (NewFontTextView) bindings[5];
        this.boundTextView.setTag(null);
        this.newItemTV.setTag(null);
        this.notNowTextView.setTag(null);
        this.parentView.setTag(null);
        setRootTag(root);
        // Marks a full rebind so the first executeBindings applies every colour and drawable even
        // if no setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and passes both masks in executeBindings (0x4 & 0x6 =
                // 0x4, 0x4 & 0x7 = 0x4), so every view group is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, while a setter or invalidateAll has run since
            // the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 70 and 38 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, and a value of the wrong type fails its cast with ClassCastException.
        if (70 == variableId) {
            setThemeNumber((Integer) variable);
        }
        else if (38 == variableId) {
            setIsNightMode((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setThemeNumber(@Nullable Integer ThemeNumber) {
        // Marks bit 0x1 only. With just this bit set, executeBindings skips the 0x6 colour block
        // and redoes only the confirm-button and new-item backgrounds.
        this.mThemeNumber = ThemeNumber;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setIsNightMode(@Nullable Boolean isNightMode) {
        // Bit 0x2 passes both the 0x6 and 0x7 masks, so a night-mode change refreshes every themed
        // view.
        this.mIsNightMode = isNightMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // Bits are copied and cleared in one locked step. A setter that runs after this point sets
        // its bit afresh, and the next pass handles it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer themeNumber = mThemeNumber;
        Boolean isNightMode = mIsNightMode;
        boolean isNightModeBoolean1 = false;
        int safeUnboxThemeNumber0 = 0;
        Drawable notificationIconDrawable = null;
        Drawable closeIconDrawable = null;
        Drawable dialogRootBackground = null;
        int confirmButtonTextColor = 0;
        int descTextViewTextColor = 0;
        int boundTextViewTextColor = 0;
        int notNowTextViewTextColor = 0;
        int backButtonBackgroundColor = 0;
        Drawable confirmButtonThemeBackground = null;
        Drawable newItemTVThemeBackground = null;
        Drawable confirmButtonBackground = null;
        Drawable newItemTVBackground = null;

        // 0x7 matches any change; with no bits set, every derived local keeps its default and
        // nothing is applied.
        if ((dirtyFlags & 0x7L) != 0) {
            // read isNightMode
            isNightModeBoolean1 = ViewDataBinding.safeUnbox(isNightMode);
            // A null isNightMode unboxes to false, so an unset flag behaves as light mode.
            if ((dirtyFlags & 0x6L) != 0) {
                notificationIconDrawable = AppCompatResources.getDrawable(boundImageView.getContext(),
                        isNightModeBoolean1 ? R.drawable.ic_notifications_new_night : R.drawable.ic_notifications_new);
                confirmButtonTextColor = isNightModeBoolean1 ? getColorFromResource(confirmButton, R.color.black)
                        : getColorFromResource(confirmButton, R.color.white);
                closeIconDrawable = AppCompatResources.getDrawable(backButton.getContext(),
                        isNightModeBoolean1 ? R.drawable.ic_baseline_close_12 : R.drawable.ic_baseline_close_black);
                // The not-now colour is not a fixed resource: it comes from ThemesHandler, given
                // the key string and the current mode.
                notNowTextViewTextColor = ThemesHandler.getColorWithThemes(parentView, "theme_txt_color", isNightModeBoolean1);
                dialogRootBackground = AppCompatResources.getDrawable(dialogRoot.getContext(),
                        isNightModeBoolean1 ? R.drawable.white_bg_curved16_night : R.drawable.white_bg_curved16);
                boundTextViewTextColor = isNightModeBoolean1 ? getColorFromResource(boundTextView, R.color.white)
                        : getColorFromResource(boundTextView, R.color.black);
                descTextViewTextColor = getColorFromResource(descTextView,
                        isNightModeBoolean1 ? R.color.color_CBCBCB : R.color.liver2);
            }

            // the theme number only matters outside night mode
            if (!isNightModeBoolean1) {
                // read safeUnbox(themeNumber)
                safeUnboxThemeNumber0 = ViewDataBinding.safeUnbox(themeNumber);
            }

            // In night mode the back button uses a fixed colour resource; in light mode
            // ThemesHandler supplies the colour under a second key.
            if ((dirtyFlags & 0x6L) != 0) {
                backButtonBackgroundColor = isNightModeBoolean1
                        ? getColorFromResource(backButton, R.color.color_5f5f5f)
                        : ThemesHandler.getColorWithThemes(parentView, "select_aya_color", isNightModeBoolean1);
            }

            if (!isNightModeBoolean1) {
                // A null theme number also unboxes to 0 and gives the blue pair. Theme 1 gives
                // button_green and new_bg_green2; 2, 5 or -1 all fall to the black pair.
                if (safeUnboxThemeNumber0 == 0) {
                    newItemTVThemeBackground = AppCompatResources.getDrawable(newItemTV.getContext(), R.drawable.new_bg_blue2);
                    confirmButtonThemeBackground = AppCompatResources.getDrawable(confirmButton.getContext(), R.drawable.button_blue);
                }
                else {
                    boolean isThemeOne = safeUnboxThemeNumber0 == 1;
                    confirmButtonThemeBackground = AppCompatResources.getDrawable(confirmButton.getContext(),
                            isThemeOne ? R.drawable.button_green : R.drawable.button_black);
                    newItemTVThemeBackground = AppCompatResources.getDrawable(newItemTV.getContext(),
                            isThemeOne ? R.drawable.new_bg_green2 : R.drawable.new_bg_black2);
                }
            }

            // Night mode overrides the theme choice; the theme locals stay null in that case and
            // are not used.
            confirmButtonBackground = isNightModeBoolean1
                    ? AppCompatResources.getDrawable(confirmButton.getContext(), R.drawable.button_night_mode)
                    : confirmButtonThemeBackground;
            newItemTVBackground = isNightModeBoolean1
                    ? AppCompatResources.getDrawable(newItemTV.getContext(), R.drawable.new_bg_night_mode)
                    : newItemTVThemeBackground;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // setBackground takes a Drawable, so Converters wraps the colour int in one.
            ViewBindingAdapter.setBackground(this.backButton, Converters.convertColorToDrawable(backButtonBackgroundColor));
            ImageViewBindingAdapter.setImageDrawable(this.backButton, closeIconDrawable);
            this.confirmButton.setTextColor(confirmButtonTextColor);
            this.descTextView.setTextColor(descTextViewTextColor);
            ViewBindingAdapter.setBackground(this.dialogRoot, dialogRootBackground);
            ImageViewBindingAdapter.setImageDrawable(this.boundImageView, notificationIconDrawable);
            this.boundTextView.setTextColor(boundTextViewTextColor);
            this.notNowTextView.setTextColor(notNowTextViewTextColor);
        }
        // Also runs for the theme bit alone, so changing only the theme number updates these two
        // backgrounds while the colour block above is skipped.
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapter.setBackground(this.confirmButton, confirmButtonBackground);
            ViewBindingAdapter.setBackground(this.newItemTV, newItemTVBackground);
        }
    }
    // dirty flag: 0x1L themeNumber, 0x2L isNightMode, 0x4L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
