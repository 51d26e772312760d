/*
 * Applies night-mode colours and backgrounds to the user-selections screen. setIsNightMode sets
 * dirty bit 0x1 and requests a rebind. executeBindings then reads the flag once, treating null as
 * false, and picks text colours from fixed colour resources. For the two add layouts it uses fixed
 * night resources when the flag is true and asks ThemesHandler for theme-based values when it is
 * false, so only one of the two sources is loaded per pass. No observable fields are watched, and
 * the theme number is stored without affecting any view.
 */
package com.pellemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellemex.R;

public class FragmentUserSelectionsBindingImpl extends FragmentUserSelectionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 means isNightMode changed and 0x4 means everything must be rebound. Higher bits are
     * set only on the local copy in executeBindings, to choose which resources to load.
     */
    private  long mDirtyFlags = -1L;
    /**
     * The view in slot 4 has no public field, so this private reference is kept to set its text
     * colour.
     */
    @NonNull
    private final com.pellemex.view.NewFontTextView mboundView4;
    static {
        sIncludes = null;
        // Slots 6 to 11 are found by view id. Slots 0 to 5 are the root layout and the bound
        // views, found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty_state, 6);
        sViewsWithIds.put(R.id.empty_state_fav, 7);
        sViewsWithIds.put(R.id.add_text, 8);
        sViewsWithIds.put(R.id.add_img, 9);
        sViewsWithIds.put(R.id.add_img2, 10);
        sViewsWithIds.put(R.id.selections_Lv, 11);
    }

    public FragmentUserSelectionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, slots 0 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentUserSelectionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 reserves no observable slots, which is why onFieldChange never has anything to
        // handle. The casts must match the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (com.pellemex.view.NewFontTextView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.pellemex.view.NewFontTextView) bindings[8]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.pellemex.view.NewFontTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            );
        // Removes the binding tags used by mapBindings from every bound view, including
        // mboundView4 once it is assigned.
        this.addDesc.setTag(null);
        this.addLayout.setTag(null);
        this.addLayout2.setTag(null);
        this.emptyStateText.setTag(null);
        this.mboundView4 = (com.pellemex.view.NewFontTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x5 mask, so a full invalidation runs every branch that
                // depends on night mode.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 38 and 70 are the generated ids of isNightMode and themeNumber. Unknown ids return
        // false, and a value of the wrong type makes the cast throw.
        if (38 == variableId) {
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

    /**
     * Marks bit 0x1, notifies property 38 and schedules a rebind that recomputes every colour.
     */
    public void setIsNightMode(@Nullable Boolean IsNightMode) {
        this.mIsNightMode = IsNightMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    /**
     * Only stores the value. Nothing is marked dirty and no view changes.
     */
    public void setThemeNumber(@Nullable Integer ThemeNumber) {
        this.mThemeNumber = ThemeNumber;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable is registered in any slot.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so changes arriving mid-pass schedule a new
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int addDescJavaLangObjectNullableColorCBCBCBColorAm = 0;
        android.graphics.drawable.Drawable parentJavaLangObjectNullableImageDrawableThemePrefButtonBorder = null;
        java.lang.Boolean isNightMode = mIsNightMode;
        int colorSelectAyaColor = 0;
        android.graphics.drawable.Drawable parentJavaLangObjectBooleanNullableGetDrawableParentContextButtonBorderNight2ParentContextButtonBorder = null;
        int emptyStateTextJavaLangObjectNullableColorCBCBCBColorCbclientUtilsColor565f5f = 0;
        java.lang.Boolean booleanJavaLangObject = null;
        int addLayout2Cbcolor05 = 0;
        int mboundView4JavaLangObjectNullableColorWhiteColorBlack = 0;
        boolean isNightModeBooleanJavaLangObject = false;

        // 0x5 combines the night-mode bit 0x1 and the invalidate bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {


                // read isNightMode
                booleanJavaLangObject = isNightMode;
                // read safeUnbox(isNightMode)
                isNightModeBooleanJavaLangObject = androidx.databinding.ViewDataBinding.safeUnbox(booleanJavaLangObject);
            // safeUnbox turns a null flag into false, so an unset night mode binds the day
            // colours.
            if((dirtyFlags & 0x5L) != 0) {
                // Night mode adds bits 0x1550 and day mode adds 0xaa8. The day set includes 0x200
                // and 0x80, which gate the two ThemesHandler lookups below; the night set includes
                // neither.
                if(isNightModeBooleanJavaLangObject) {
                        dirtyFlags |= 0x1550L;
                }
                else {
                        dirtyFlags |= 0xaa8L;
                }
            }


                // read isNightMode ? @color/white : @color/black
                mboundView4JavaLangObjectNullableColorWhiteColorBlack = ((androidx.databinding.ViewDataBinding.safeUnbox(booleanJavaLangObject)) ? (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView4, R.color.white)) : (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView4, R.color.black)));
                // read isNightMode ? @color/color_CBCBCB : @color/txt_clr_am
                addDescJavaLangObjectNullableColorCBCBCBColorAm = ((androidx.databinding.ViewDataBinding.safeUnbox(booleanJavaLangObject)) ? (androidx.databinding.ViewDataBinding.getColorFromResource(addDesc, R.color.color_CBCBCB)) : (androidx.databinding.ViewDataBinding.getColorFromResource(addDesc, R.color.txt_clr_am)));
                // read isNightMode ? @color/color_CBCBCB : @color/color_5f5f5f
                emptyStateTextJavaLangObjectNullableColorCBCBCBColorCbclientUtilsColor565f5f = ((androidx.databinding.ViewDataBinding.safeUnbox(booleanJavaLangObject)) ? (androidx.databinding.ViewDataBinding.getColorFromResource(emptyStateText, R.color.color_CBCBCB)) : (androidx.databinding.ViewDataBinding.getColorFromResource(emptyStateText, R.color.color_5f5f5f)));
        }
        // Runs only in day mode (bit 0x200 from 0xaa8), so the flag passed to ThemesHandler is
        // false. This loads the themed button_border drawable used for addLayout.
        if ((dirtyFlags & 0x200L) != 0) {

                // read ThemesHandler.getImageDrawableInNightModeWithThemesNew(parent,"button_border",safeUnbox(isNightMode))
                parentJavaLangObjectNullableImageDrawableThemePrefButtonBorder = com.pellemex.mvvm.listeners.ThemesHandler.getImageDrawableInNightModeWithThemesNew(parent, "button_border", androidx.databinding.ViewDataBinding.safeUnbox(isNightModeBooleanJavaLangObject));
        }
        // Also runs only in day mode, via bit 0x80. It gets the themed select_aya_color colour
        // used as addLayout2's background.
        if ((dirtyFlags & 0x80L) != 0) {

                // read ThemesHandler.getColorWithThemes(parent,"select_aya_color",safeUnbox(isNightMode))
                colorSelectAyaColor = com.pellemex.mvvm.listeners.ThemesHandler.getColorWithThemes(parent, "select_aya_color", androidx.databinding.ViewDataBinding.safeUnbox(isNightModeBooleanJavaLangObject));
        }
        // Loads the night-mode counterparts only when the flag is true. In day mode these locals
        // stay 0 and null, and the setters below never read them because they choose by the same
        // flag.
        if ((dirtyFlags & 0x5L) != 0 && isNightModeBooleanJavaLangObject) {

                // read @color/shade_night_mode
                addLayout2Cbcolor05 = androidx.databinding.ViewDataBinding.getColorFromResource(addLayout2, R.color.shade_night_mode);
                // read @drawable/button_border_night2
                parentJavaLangObjectBooleanNullableGetDrawableParentContextButtonBorderNight2ParentContextButtonBorder = AppCompatResources.getDrawable(addLayout.getContext(), R.drawable.button_border_night2);
        }
        // Applies all five values together on any night-mode or full change. Example: with
        // isNightMode true, mboundView4 gets @color/white, addLayout gets button_border_night2 and
        // addLayout2 gets shade_night_mode.
        if ((dirtyFlags & 0x5L) != 0) {

            this.addDesc.setTextColor(addDescJavaLangObjectNullableColorCBCBCBColorAm);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.addLayout, androidx.databinding.ViewDataBinding.safeUnbox(isNightModeBooleanJavaLangObject) ?parentJavaLangObjectBooleanNullableGetDrawableParentContextButtonBorderNight2ParentContextButtonBorder:parentJavaLangObjectNullableImageDrawableThemePrefButtonBorder);
            // convertColorToDrawable wraps the chosen colour int in a drawable, because
            // setBackground takes a Drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.addLayout2, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(isNightModeBooleanJavaLangObject) ?addLayout2Cbcolor05:colorSelectAyaColor));
            this.emptyStateText.setTextColor(emptyStateTextJavaLangObjectNullableColorCBCBCBColorCbclientUtilsColor565f5f);
            this.mboundView4.setTextColor(mboundView4JavaLangObjectNullableColorWhiteColorBlack);
        }
    }
}
