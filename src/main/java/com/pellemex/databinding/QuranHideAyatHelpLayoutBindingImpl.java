/*
 * Binds the hide-ayat help card by recording which inputs changed in a bit mask and applying view
 * updates in a later executeBindings pass. The tablet and night mode setters store the new value,
 * set a dirty bit under the object lock and request a rebind. executeBindings takes and clears the
 * mask in one step, derives colors, drawables and visibilities from the tablet and night mode
 * flags, and then writes only the view groups whose bits were set. Theme-dependent values come
 * from ThemesHandler lookups keyed by name against the card view. Fixed values come from color and
 * drawable resources.
 */
package com.pellemex.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pellemex.R;
import com.pellemex.mvvm.listeners.ThemesHandler;

public class QuranHideAyatHelpLayoutBindingImpl extends QuranHideAyatHelpLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two views found by resource id take slots 9 and 10 of the bindings array.
        // mapBindings fills slots 0 to 8 from the layout itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pellemex.R.id.nested_scroll_view, 9);
        sViewsWithIds.put(com.pellemex.R.id.space1, 10);
    }
    // views
    @NonNull
    private final com.pellemex.view.NewFontTextView mboundView4;
    @NonNull
    private final com.pellemex.view.NewFontTextView mboundView5;
    @NonNull
    private final com.pellemex.view.NewFontTextView mboundView6;
    @NonNull
    private final com.pellemex.view.NewFontTextView mboundView7;

    public QuranHideAyatHelpLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Looks up all 11 views of the layout in one pass. The slot numbers read in the private
        // constructor index into this array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private QuranHideAyatHelpLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.Space) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            );
        // Clears the tags that mapBindings used to locate each bound view. setRootTag then marks
        // the root as belonging to this binding.
        this.closeIcon.setTag(null);
        this.img.setTag(null);
        this.imgTablet.setTag(null);
        this.mboundView4 = (com.pellemex.view.NewFontTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.pellemex.view.NewFontTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.pellemex.view.NewFontTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.pellemex.view.NewFontTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.parent.setTag(null);
        this.undestoodButton.setTag(null);
        setRootTag(root);
        // Schedules a first full bind so every view gets its values even before any setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of ORing into it. 0x8 is the invalidate-all bit, and
                // both the tablet block (mask 0x9) and the night mode block (mask 0xc) in
                // executeBindings test it, so this one bit rebinds everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left in the mask means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes each recognised variable id to its typed setter. Any other id returns false,
        // telling the caller that this layout has no such variable, and a value of the wrong type
        // fails at the cast.
        if (45 == variableId) {
            setIsTablet((Boolean) variable);
        }
        else if (70 == variableId) {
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
    public void setIsTablet(@Nullable Boolean IsTablet) {
        this.mIsTablet = IsTablet;
        synchronized(this) {
            // Bit 0x1 marks the tablet flag. It is set under the same lock that executeBindings
            // uses when it reads and clears the mask.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's own property before scheduling the view update.
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setThemeNumber(@Nullable Integer themeNumber) {
        // Stores the value for getThemeNumber. Unlike the other two setters, it sets no dirty bit
        // and requests no rebind.
        this.mThemeNumber = themeNumber;
    }
    @Override
    public void setIsNightMode(@Nullable Boolean isNightMode) {
        this.mIsNightMode = isNightMode;
        synchronized(this) {
            // Bit 0x4 marks the night mode flag, which is tested through the 0xc mask together
            // with the invalidate-all bit.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding tracks no observable fields, consistent with the
        // local field count of 0 given to the base constructor.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask inside one lock means a setter running during the bind
            // adds its bit to a fresh mask and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isTablet = mIsTablet;
        java.lang.Boolean isNightMode = mIsNightMode;
        boolean isTabletUnboxed = false;
        boolean isNightModeUnboxed = false;
        int imgVisibility = 0;
        int imgTabletVisibility = 0;
        Drawable closeIconDrawable = null;
        Drawable helpImageDrawable = null;
        int mboundView4TextColor = 0;
        int mboundView5TextColor = 0;
        Drawable mboundView5DrawableRight = null;
        int mboundView6TextColor = 0;
        Drawable mboundView6DrawableRight = null;
        int mboundView7TextColor = 0;
        Drawable mboundView7DrawableRight = null;
        int buttonTextColor = 0;
        int buttonTintColor = 0;
        int cardBackgroundColor = 0;

        if ((dirtyFlags & 0x9L) != 0) {

                // safeUnbox turns a null flag into false, so an unset isTablet is laid out as a
                // phone.
                isTabletUnboxed = safeUnbox(isTablet);
                if ((dirtyFlags & 0x9L) != 0) {
                    if (isTabletUnboxed) {
                            // Records the chosen branch in the local copy of the mask. Of the bits
                            // added by these branches, only 0x40 is tested later.
                            dirtyFlags |= 0x20020L;
                    }
                    else {
                            dirtyFlags |= 0x10010L;
                    }
                }

                // tablets show only the tablet image, phones only the regular one
                imgVisibility = isTabletUnboxed ? View.GONE : View.VISIBLE;
                imgTabletVisibility = isTabletUnboxed ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xcL) != 0) {

                isNightModeUnboxed = safeUnbox(isNightMode);
                if ((dirtyFlags & 0xcL) != 0) {
                    if (isNightModeUnboxed) {
                            dirtyFlags |= 0x2a8aa80L;
                    }
                    else {
                            // The not-night branch sets 0x40 (0x1545540 & 0x40 = 0x40) and the
                            // night branch does not (0x2a8aa80 & 0x40 = 0). This is what gates the
                            // themed background lookup below.
                            dirtyFlags |= 0x1545540L;
                    }
                }

                // Each text view's drawable is resolved with that view's own context, so it
                // follows that view's theme.
                Context mboundView6Context = mboundView6.getContext();
                mboundView6DrawableRight = isNightModeUnboxed ? AppCompatResources.getDrawable(mboundView6Context, R.drawable.check_duaa_night_mode) : AppCompatResources.getDrawable(mboundView6Context, R.drawable.check_duaa);
                closeIconDrawable = ThemesHandler.getImageDrawableInNightModeWithThemes(parent, "meaning_close", isNightModeUnboxed);
                mboundView5TextColor = isNightModeUnboxed ? getColorFromResource(mboundView5, R.color.color_CBCBCB) : getColorFromResource(mboundView5, R.color.liver2);
                buttonTextColor = isNightModeUnboxed ? getColorFromResource(undestoodButton, R.color.black) : getColorFromResource(undestoodButton, R.color.white);
                Context mboundView7Context = mboundView7.getContext();
                mboundView7DrawableRight = isNightModeUnboxed ? AppCompatResources.getDrawable(mboundView7Context, R.drawable.check_duaa_night_mode) : AppCompatResources.getDrawable(mboundView7Context, R.drawable.check_duaa);
                mboundView4TextColor = isNightModeUnboxed ? getColorFromResource(mboundView4, R.color.white) : getColorFromResource(mboundView4, R.color.black);
                mboundView5DrawableRight = isNightModeUnboxed ? AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.check_duaa_night_mode) : AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.check_duaa);
                mboundView7TextColor = isNightModeUnboxed ? getColorFromResource(mboundView7, R.color.color_CBCBCB) : getColorFromResource(mboundView7, R.color.liver2);
                buttonTintColor = ThemesHandler.getColorWithThemes(parent, "theme_txt_color", isNightModeUnboxed);
                helpImageDrawable = ThemesHandler.getImageDrawableInNightModeWithThemesOld(parent, "hide_ayat_help", isNightModeUnboxed);
                mboundView6TextColor = isNightModeUnboxed ? getColorFromResource(mboundView6, R.color.color_CBCBCB) : getColorFromResource(mboundView6, R.color.liver2);
        }

        if ((dirtyFlags & 0x40L) != 0) {

                // This runs only when the not-night branch set 0x40. Example:
                // setIsNightMode(false) leaves mask 0x4, the 0xc test passes, 0x1545540 is ORed
                // in, and the card takes the themed pellemex_background color.
                cardBackgroundColor = ThemesHandler.getColorWithThemes(parent, "pellemex_background", isNightModeUnboxed);
        }

        if ((dirtyFlags & 0xcL) != 0) {

                // night mode uses a fixed card color instead of the themed background
                if (isNightModeUnboxed) {
                        // In night mode 0x40 is never set, so the card color comes only from this
                        // fixed resource.
                        cardBackgroundColor = getColorFromResource(parent, R.color.taupee);
                }
        }
        else {
                cardBackgroundColor = 0;
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            ImageViewBindingAdapter.setImageDrawable(this.closeIcon, closeIconDrawable);
            // Both images get the same help drawable. The visibility step below decides which one
            // shows.
            ImageViewBindingAdapter.setImageDrawable(this.img, helpImageDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.imgTablet, helpImageDrawable);
            this.mboundView4.setTextColor(mboundView4TextColor);
            this.mboundView5.setTextColor(mboundView5TextColor);
            TextViewBindingAdapter.setDrawableRight(this.mboundView5, mboundView5DrawableRight);
            this.mboundView6.setTextColor(mboundView6TextColor);
            TextViewBindingAdapter.setDrawableRight(this.mboundView6, mboundView6DrawableRight);
            this.mboundView7.setTextColor(mboundView7TextColor);
            TextViewBindingAdapter.setDrawableRight(this.mboundView7, mboundView7DrawableRight);
            this.parent.setCardBackgroundColor(cardBackgroundColor);
            this.undestoodButton.setTextColor(buttonTextColor);
            // View.setBackgroundTintList exists only from API 21, so on older builds the button
            // keeps its default background tint.
            if (getBuildSdkInt() >= 21) {
                this.undestoodButton.setBackgroundTintList(Converters.convertColorToColorStateList(buttonTintColor));
            }
        }
        // Visibility is written only when the tablet flag or invalidate-all is dirty. Example:
        // setIsTablet(true) gives mask 0x1, so img becomes GONE and imgTablet VISIBLE, while the
        // night mode views stay as they were.
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            this.img.setVisibility(imgVisibility);
            this.imgTablet.setVisibility(imgTabletVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
