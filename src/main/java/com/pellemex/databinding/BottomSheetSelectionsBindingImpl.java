/*
 * Binds the selections bottom sheet's views to a night-mode flag, turning it into text colors,
 * backgrounds and the close icon of its buttons and title. setIsNightMode sets a dirty bit and
 * requests a rebind. executeBindings takes and clears the bits under the object lock, computes
 * every value first and then applies them to six views together. Several drawables and colors come
 * from ThemesHandler given a key and the night flag, and two of these are read only in day mode.
 * setThemeNumber just stores its value.
 */
package com.pellemex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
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

public class BottomSheetSelectionsBindingImpl extends BottomSheetSelectionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 5 hold the six tagged views whose properties are bound. The fifteen id-only
        // views take slots 6 to 20, twenty-one in all, which is the size passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabsLo, 6);
        sViewsWithIds.put(R.id.ayat_selections_Lo, 7);
        sViewsWithIds.put(R.id.ayat_selections_Tv, 8);
        sViewsWithIds.put(R.id.sowar_selections_Lo, 9);
        sViewsWithIds.put(R.id.sowar_selections_Tv, 10);
        sViewsWithIds.put(R.id.top_layout, 11);
        sViewsWithIds.put(R.id.search_searchBoarderLayout, 12);
        sViewsWithIds.put(R.id.search_clearIm, 13);
        sViewsWithIds.put(R.id.search_textNumbersSv, 14);
        sViewsWithIds.put(R.id.search_searchIcon, 15);
        sViewsWithIds.put(R.id.sowar_recycleView, 16);
        sViewsWithIds.put(R.id.add_text, 17);
        sViewsWithIds.put(R.id.add_img, 18);
        sViewsWithIds.put(R.id.ayat_recycleView, 19);
        sViewsWithIds.put(R.id.buttons_layout, 20);
    }

    public BottomSheetSelectionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot numbers are tied to the superclass argument order: bottomSheet is slot 0,
        // backButton 1, titleTextView 2, addAyatLayout 3, cancelButton 4 and confirmButton 5.
        // Changing the layout or the constructor arguments means keeping these casts in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private BottomSheetSelectionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (com.pellemex.view.NewFontTextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.LinearLayout) bindings[7]
            , (com.pellemex.view.NewFontTextView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.EditText) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (com.pellemex.view.NewFontTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (com.pellemex.view.NewFontTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            );
        // The six bound views carried tags only so that mapBindings could find them. Nulling the
        // tags after mapping frees each view's tag.
        this.addAyatLayout.setTag(null);
        this.backButton.setTag(null);
        this.bottomSheet.setTag(null);
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // invalidateAll stores 0x4, which the 0x6 tests include, so the first pass applies every
        // value. A night flag that is still null at that point unboxes to false and gives the day
        // look.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten with the full-refresh bit, which covers the 0x2 night
                // bit in every test below.
                mDirtyFlags = 0x4L;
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
        // Only ids 70 and 38 are accepted, and any other id returns false. The casts throw
        // ClassCastException if the object is not an Integer or Boolean respectively.
        boolean variableSet = true;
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
        // The value is only stored: no dirty bit is set, no rebind is requested, and
        // executeBindings does not read mThemeNumber.
        this.mThemeNumber = ThemeNumber;
    }
    @Override
    public void setIsNightMode(@Nullable Boolean IsNightMode) {
        // Bit 0x2 is set under the lock executeBindings uses, so a change made during a pass is
        // kept for the next pass. Listeners of property id 38 are then notified.
        this.mIsNightMode = IsNightMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a later setter produces new bits
        // and another rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isNightMode = mIsNightMode;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsNightMode = false;
        int isNightModeConfirmButtonAndroidColorBlackConfirmButtonAndroidColorWhite = 0;
        int isNightModeBackColor5f5f5fAndroidColorColor5f5f5f = 0;
        Drawable isNightModeCloseBlackIsNightModeCloseNight = null;
        Drawable isNightModeButtonBorderIsNightMode3ButtonDashBorder = null;
        Drawable isNightMode6DrawableButtonBorderIsNightMode = null;
        Drawable isNightModeCancelButtonButtonBorderNight2 = null;
        int isNightModeTxtColorThemeTxtColor = 0;
        Drawable isNightModeBottomSheetBgIsNightMode3BottomSheetBg = null;
        Drawable isNightModeButtonIsNightMode3Button = null;
        int color = 0;
        int isNightModeTitleTextViewAndroidColorWhiteTitleTextViewAndroidColorBlack = 0;

        // 0x6 is 0x4 | 0x2, so these values are recomputed on a full refresh or after
        // setIsNightMode. safeUnbox turns a null flag into false.
        if ((dirtyFlags & 0x6L) != 0) {

                androidxDatabindingViewDataBindingSafeUnboxIsNightMode = ViewDataBinding.safeUnbox(isNightMode);
            // Night mode adds 0x1550 and day mode 0xaa8. Only the day mask contains 0x80 and
            // 0x200, the bits that gate the two theme reads below.
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsNightMode) {
                        dirtyFlags |= 0x1550L;
                }
                else {
                        dirtyFlags |= 0xaa8L;
                }
            }

                // read isNightMode ? @color/black : @color/white
                isNightModeConfirmButtonAndroidColorBlackConfirmButtonAndroidColorWhite = (androidxDatabindingViewDataBindingSafeUnboxIsNightMode) ? (getColorFromResource(confirmButton, R.color.black)) : (getColorFromResource(confirmButton, R.color.white));
                // read isNightMode ? R.drawable.ic_baseline_close_12 : R.drawable.ic_baseline_close_black
                isNightModeCloseBlackIsNightModeCloseNight = AppCompatResources.getDrawable(backButton.getContext(), androidxDatabindingViewDataBindingSafeUnboxIsNightMode ? R.drawable.ic_baseline_close_12 : R.drawable.ic_baseline_close_black);
                // The cancel button's text color comes from ThemesHandler with the key
                // theme_txt_color in both modes, while the title uses fixed white or black
                // resources.
                isNightModeTxtColorThemeTxtColor = ThemesHandler.getColorWithThemes(this.bottomSheet, "theme_txt_color", androidxDatabindingViewDataBindingSafeUnboxIsNightMode);
                isNightModeBottomSheetBgIsNightMode3BottomSheetBg = ThemesHandler.getImageDrawableInNightModeWithThemes(this.bottomSheet, "bottom_sheet_bg", androidxDatabindingViewDataBindingSafeUnboxIsNightMode);
                // read isNightMode ? @color/white : @color/black
                isNightModeTitleTextViewAndroidColorWhiteTitleTextViewAndroidColorBlack = (androidxDatabindingViewDataBindingSafeUnboxIsNightMode) ? (getColorFromResource(titleTextView, R.color.white)) : (getColorFromResource(titleTextView, R.color.black));
                // The confirm button and addAyatLayout backgrounds come from ThemesHandler with
                // the keys button and button_dash_border, together with the night flag.
                isNightModeButtonIsNightMode3Button = ThemesHandler.getImageDrawableInNightModeWithThemes(this.bottomSheet, "button", androidxDatabindingViewDataBindingSafeUnboxIsNightMode);
                isNightModeButtonBorderIsNightMode3ButtonDashBorder = ThemesHandler.getImageDrawableInNightModeWithThemes(this.bottomSheet, "button_dash_border", androidxDatabindingViewDataBindingSafeUnboxIsNightMode);
        }
        // the theme-based values below are only needed outside night mode
        if ((dirtyFlags & 0x80L) != 0) {

                // read ThemesHandler.getColorWithThemes(bottomSheet, "select_aya_color", isNightMode)
                color = ThemesHandler.getColorWithThemes(this.bottomSheet, "select_aya_color", androidxDatabindingViewDataBindingSafeUnboxIsNightMode);
        }
        // button_border is obtained through getImageDrawableInNightModeWithThemesNew rather than
        // the method used for the other drawables. In night mode the 0x200 bit is absent, so this
        // value stays null.
        if ((dirtyFlags & 0x200L) != 0) {

                // read ThemesHandler.getImageDrawableInNightModeWithThemesNew(bottomSheet, "button_border", isNightMode)
                isNightMode6DrawableButtonBorderIsNightMode = ThemesHandler.getImageDrawableInNightModeWithThemesNew(this.bottomSheet, "button_border", androidxDatabindingViewDataBindingSafeUnboxIsNightMode);
        }
        // Example: with isNightMode true, the back button gets color_5f5f5f and the cancel button
        // gets button_border_night2, so the unread theme color 0 and the null border never reach a
        // view. With false, both take the theme values read above.
        if ((dirtyFlags & 0x6L) != 0) {

                isNightModeBackColor5f5f5fAndroidColorColor5f5f5f = (androidxDatabindingViewDataBindingSafeUnboxIsNightMode) ? (getColorFromResource(backButton, R.color.color_5f5f5f)) : (color);
                isNightModeCancelButtonButtonBorderNight2 = (androidxDatabindingViewDataBindingSafeUnboxIsNightMode) ? (AppCompatResources.getDrawable(cancelButton.getContext(), R.drawable.button_border_night2)) : (isNightMode6DrawableButtonBorderIsNightMode);
        }

        // Views are changed only after every value is ready, and only when a 0x6 bit was dirty.
        // With a single input, everything is applied in this one group.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindingAdapter.setBackground(this.addAyatLayout, isNightModeButtonBorderIsNightMode3ButtonDashBorder);
            // The color is wrapped into a drawable for the background, and the close icon is set
            // as the image, so the back button shows both.
            ViewBindingAdapter.setBackground(this.backButton, Converters.convertColorToDrawable(isNightModeBackColor5f5f5fAndroidColorColor5f5f5f));
            ImageViewBindingAdapter.setImageDrawable(this.backButton, isNightModeCloseBlackIsNightModeCloseNight);
            ViewBindingAdapter.setBackground(this.bottomSheet, isNightModeBottomSheetBgIsNightMode3BottomSheetBg);
            ViewBindingAdapter.setBackground(this.cancelButton, isNightModeCancelButtonButtonBorderNight2);
            this.cancelButton.setTextColor(isNightModeTxtColorThemeTxtColor);
            ViewBindingAdapter.setBackground(this.confirmButton, isNightModeButtonIsNightMode3Button);
            this.confirmButton.setTextColor(isNightModeConfirmButtonAndroidColorBlackConfirmButtonAndroidColorWhite);
            this.titleTextView.setTextColor(isNightModeTitleTextViewAndroidColorWhiteTitleTextViewAndroidColorBlack);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
