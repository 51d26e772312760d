/*
 * Binds the help screen's close icon, header image and "understood" button to two variables: night
 * mode and a theme number. Each setter stores its value, ORs a bit into mDirtyFlags under the
 * object's lock and requests a rebind. executeBindings later takes and clears those bits, adds
 * further bits for each branch it picks, and updates only the views whose inputs changed. Night
 * mode overrides the theme for the header image and the button tint. The close icon and the button
 * text color depend on night mode alone.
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

import com.pellemex.R;
import com.pellemex.mvvm.listeners.ThemesHandler;

public class QuranMemorizationLinkedRepetitionHelpLayoutBindingImpl extends QuranMemorizationLinkedRepetitionHelpLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have ids but no bound expressions get fixed slots 4 to 9 in the array that
        // mapBindings fills. Slots 0 to 3 hold the scroll view root, close icon, header and
        // button, as the casts in the private constructor show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pellemex.R.id.parent, 4);
        sViewsWithIds.put(com.pellemex.R.id.title, 5);
        sViewsWithIds.put(com.pellemex.R.id.description_background, 6);
        sViewsWithIds.put(com.pellemex.R.id.help_description_number, 7);
        sViewsWithIds.put(com.pellemex.R.id.help_description, 8);
        sViewsWithIds.put(com.pellemex.R.id.quran_text, 9);
    }

    // 0x1: isNightMode, 0x2: themeNumber, 0x4: rebind everything
    private long mDirtyFlags = -1L;

    public QuranMemorizationLinkedRepetitionHelpLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover every index from 0 to 9 that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private QuranMemorizationLinkedRepetitionHelpLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.view.View) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (com.pellemex.view.NewFontTextView) bindings[8]
                , (com.pellemex.view.NewFontTextView) bindings[7]
                , (androidx.core.widget.NestedScrollView) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (com.pellemex.view.QuranTextView) bindings[9]
                , (com.pellemex.view.NewFontTextView) bindings[5]
                , (com.google.android.material.button.MaterialButton) bindings[3]
        );
        // Clearing the binding tags on the bound views and tagging the root with this binding ties
        // the view tree to this instance.
        this.closeIcon.setTag(null);
        this.header.setTag(null);
        this.nestedScrollView.setTag(null);
        this.undestoodButton.setTag(null);
        setRootTag(root);
        // The constructor ends with every view marked dirty, so the first executeBindings sets all
        // bound views even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of ORing is enough here, because 0x4 makes every branch in
            // executeBindings run.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set, whether from a setter or from invalidateAll, means
            // executeBindings has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, so the caller learns that the variable is not part of this
        // layout. A value of the wrong type throws ClassCastException at the cast. The ids match
        // those that each setter passes to notifyPropertyChanged.
        if (38 == variableId) {
            setIsNightMode((java.lang.Boolean) variable);
        } else if (70 == variableId) {
            setThemeNumber((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsNightMode(@Nullable java.lang.Boolean IsNightMode) {
        this.mIsNightMode = IsNightMode;
        synchronized (this) {
            // Bit 0x1 makes executeBindings refresh the close icon, the button text color, the
            // header image and the button tint.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setThemeNumber(@Nullable java.lang.Integer themeNumber) {
        this.mThemeNumber = themeNumber;
        synchronized (this) {
            // Bit 0x2 alone refreshes only the header image and the button tint, because the close
            // icon and the text color ignore the theme.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is tracked and there is never a
        // change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and zeroed under the lock, so a setter that runs during binding
            // sets fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isNightMode = mIsNightMode;
        java.lang.Integer themeNumber = mThemeNumber;
        Drawable headerDrawable = null;
        int buttonTint = 0;
        boolean isNightModeBoolean;
        Drawable closeDrawable;
        int buttonTextColor;

        if ((dirtyFlags & 0x7L) != 0) {
            // A null night-mode value unboxes to false, so day mode is the fallback.
            isNightModeBoolean = ViewDataBinding.safeUnbox(isNightMode);
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= isNightModeBoolean ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                // Night mode adds 0x100 and 0x4000. Day mode adds 0x80 and 0x2000, which are the
                // bits that let the theme blocks below compute a header image and a tint color.
                if (isNightModeBoolean) {
                    dirtyFlags |= 0x4100L;
                } else {
                    dirtyFlags |= 0x2080L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // The close icon is fetched by name through ThemesHandler, using the parent layout
                // and the night-mode flag.
                closeDrawable = ThemesHandler.getImageDrawableInNightModeWithThemes(parent, "meaning_close", isNightModeBoolean);
                buttonTextColor = isNightModeBoolean ? getColorFromResource(undestoodButton, R.color.black)
                        : getColorFromResource(undestoodButton, R.color.white);
            } else {
                closeDrawable = null;
                buttonTextColor = 0;
            }
        } else {
            closeDrawable = null;
            isNightModeBoolean = false;
            buttonTextColor = 0;
        }

        int themeNumberInt;
        boolean isBlueTheme;
        if ((dirtyFlags & 0x2080L) != 0) {
            // A null theme number unboxes to 0 and so counts as blue. Example: theme 0 in day mode
            // adds 0x10 and 0x1000 and skips the green/black block.
            themeNumberInt = ViewDataBinding.safeUnbox(themeNumber);
            isBlueTheme = themeNumberInt == 0;
            if ((dirtyFlags & 0x80L) != 0) {
                if (isBlueTheme) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                if (isBlueTheme) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            themeNumberInt = 0;
            isBlueTheme = false;
        }

        int themeTextColor;
        Drawable themeHeaderDrawable;
        // This block is reached only for a non-blue theme, with 0x8 for the header and 0x800 for
        // the color. Theme 1 picks green; any other value, such as 2 or -1, picks black.
        if ((dirtyFlags & 0x808L) != 0) {
            boolean isGreenTheme = themeNumberInt == 1;
            if ((dirtyFlags & 0x800L) != 0) {
                dirtyFlags |= isGreenTheme ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x8L) != 0) {
                dirtyFlags |= isGreenTheme ? 0x10000L : 0x8000L;
            }
            themeTextColor = (dirtyFlags & 0x800L) != 0
                    ? getColorFromResource(undestoodButton,
                    isGreenTheme ? R.color.theme_txt_color_green : R.color.theme_txt_color_black) : 0;
            if ((dirtyFlags & 0x8L) != 0) {
                themeHeaderDrawable = AppCompatResources.getDrawable(header.getContext(),
                        isGreenTheme ? R.drawable.quran_memorization_header_icon_green
                                : R.drawable.quran_memorization_header_icon_black);
            } else {
                themeHeaderDrawable = null;
            }
        } else {
            themeHeaderDrawable = null;
            themeTextColor = 0;
        }
        // Without the day-mode bit 0x80 the theme header is reset to null, because night mode uses
        // its own icon. With the bit set, the blue theme fills in the image that the skipped
        // green/black block left null.
        if ((dirtyFlags & 0x80L) != 0) {
            if (isBlueTheme) {
                themeHeaderDrawable = AppCompatResources.getDrawable(header.getContext(),
                        R.drawable.quran_memorization_header_icon_blue);
            }
        } else {
            themeHeaderDrawable = null;
        }
        // The tint color follows the same pattern with bit 0x2000: blue sets the blue text color,
        // while night mode leaves 0 because white is used instead.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (isBlueTheme) {
                themeTextColor = getColorFromResource(undestoodButton, R.color.theme_txt_color_blue);
            }
        } else {
            themeTextColor = 0;
        }

        // Example: night mode false, theme 1, full rebind 0x4. This sets 0x80 and 0x2000; the
        // theme is not blue, so 0x8 and 0x800 follow, giving the green header icon and the green
        // tint.
        long headerFlags = dirtyFlags & 0x7L;
        if (headerFlags != 0) {
            headerDrawable = isNightModeBoolean
                    ? AppCompatResources.getDrawable(header.getContext(), R.drawable.quran_memorization_header_icon_night_mode)
                    : themeHeaderDrawable;
            buttonTint = isNightModeBoolean ? getColorFromResource(undestoodButton, R.color.white) : themeTextColor;
        }
        // Only a night-mode change or a full rebind reaches this branch, so a theme-only change
        // never reloads the close icon.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.closeIcon, closeDrawable);
            this.undestoodButton.setTextColor(buttonTextColor);
        }
        if (headerFlags != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.header, headerDrawable);
            // setBackgroundTintList exists only from API 21, so older devices keep the button's
            // existing tint.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.undestoodButton.setBackgroundTintList(Converters.convertColorToColorStateList(buttonTint));
            }
        }
    }
}
