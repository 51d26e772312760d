/*
 * Binds the duaa details screen's views to two flags, Ramadan and night mode, and recolors text,
 * tints, backgrounds and drawables whenever either flag changes. Each setter records its change as
 * a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits,
 * widens them with further bits chosen by the current flag values, and computes only the values
 * those bits call for. Theme-aware colors and drawables come from ThemesHandler using the parent
 * view and a resource name, and plain colors come from resources through ViewDataBinding. The
 * constructor maps the views from the inflated root before invalidateAll marks everything for the
 * first bind.
 */
package com.pellemex.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pellemex.R;
import com.pellemex.mvvm.listeners.ThemesHandler;

public class FragmentDuaaDetailsBindingImpl extends FragmentDuaaDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag; mapBindings stores each one at the index
        // given here, 18 to 23, after the tagged views at 0 to 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 18);
        sViewsWithIds.put(R.id.compose_view, 19);
        sViewsWithIds.put(R.id.compose_view_banner, 20);
        sViewsWithIds.put(R.id.quran_text_for_share_container, 21);
        sViewsWithIds.put(R.id.logoImage, 22);
        sViewsWithIds.put(R.id.bg, 23);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView10;
    @NonNull
    private final com.pellemex.view.NewFontTextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView15;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView17;

    public FragmentDuaaDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the size of the bindings array: 18 tagged views plus the six id-only views,
        // indices 0 to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentDuaaDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.compose.ui.platform.ComposeView) bindings[19]
            , (androidx.compose.ui.platform.ComposeView) bindings[20]
            , (com.pellemex.view.NewFontTextView) bindings[8]
            , (com.pellemex.view.NewFontTextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.view.View) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ScrollView) bindings[21]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[16]
            , (com.pellemex.view.NewFontTextView) bindings[3]
            );
        // Clears the tags the layout used to mark bound views once mapBindings has found them, so
        // these views' tags are free again.
        this.babDoaaImg.setTag(null);
        this.backIcon.setTag(null);
        this.bottomShareView.setTag(null);
        this.duaaFadl.setTag(null);
        this.duaaTxt.setTag(null);
        this.fontSizeIv.setTag(null);
        this.headerView.setTag(null);
        this.layoutFontSize.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.pellemex.view.NewFontTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (androidx.appcompat.widget.AppCompatImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.parent.setTag(null);
        this.parentShare.setTag(null);
        this.seekHomelayout.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x8 alone is enough because the masks 0xc and 0xe
                // tested in executeBindings both include it, so the next bind computes and applies
                // every value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings or observed fields here, so pending work means only
            // nonzero dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes the variable ids this layout declares to their setters and returns false for any
        // other id. A value of the wrong type fails on the cast.
        boolean variableSet = true;
        if (70 == variableId) {
            setThemeNumber((Integer) variable);
        }
        else if (41 == variableId) {
            setIsRamadan((Boolean) variable);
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
        this.mThemeNumber = ThemeNumber;
    }
    @Override
    public void setIsRamadan(@Nullable Boolean isRamadan) {
        this.mIsRamadan = isRamadan;
        synchronized(this) {
            // 0x2 is inside mask 0xe but not 0xc, so a Ramadan-only change skips the night-mode
            // color block and reworks only the Ramadan-dependent values.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setIsNightMode(@Nullable Boolean isNightMode) {
        this.mIsNightMode = isNightMode;
        synchronized(this) {
            // 0x4 is inside both 0xc and 0xe, so a night-mode change recomputes and reapplies the
            // whole color set.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are tracked; the super call passes zero local
        // fields.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits under the same lock the setters use. A setter that runs during
        // this pass marks bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isRamadan = mIsRamadan;
        Boolean isNightMode = mIsNightMode;
        int fontSizeIvTint = 0;
        long dirtyRamadanOrNightMode = dirtyFlags & 0xeL;
        boolean isNightModeValue;
        int duaaFadlTextColor;
        int shadeColor;
        Drawable babDoaaDrawable;
        int mboundView11TextColor;
        Drawable headerBackgroundDrawable;
        int mboundView14BackgroundColor;
        int duaaTxtTextColor;
        int fontSizeStrokeColor;
        int seekBarTintColor;
        Drawable backIconDrawable;
        Drawable seekBarProgressDrawable;
        Drawable mboundView10BackgroundDrawable;
        boolean isRamadanValue;

        if (dirtyRamadanOrNightMode != 0) {
            isRamadanValue = ViewDataBinding.safeUnbox(isRamadan);
            isNightModeValue = ViewDataBinding.safeUnbox(isNightMode);
            // mark the dependent expressions that must be re-evaluated
            if (dirtyRamadanOrNightMode != 0) {
                // Widens the change into derived bits by the Ramadan value. True adds 0x800,
                // 0x8000, 0x20000 and 0x80; false adds 0x400, 0x4000, 0x10000 and 0x40. These bits
                // pick the sources for the parent, share container, title and font-size icon
                // below.
                dirtyFlags |= isRamadanValue ? 166016L : 83008L;
            }
            if ((dirtyFlags & 0x10000000L) != 0) {
                dirtyFlags |= isRamadanValue ? 8192L : 4096L;
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                dirtyFlags |= isRamadanValue ? 134217728L : 67108864L;
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                dirtyFlags |= isNightModeValue ? 32L : 16L;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= isNightModeValue ? 2189427200L : 1094713600L;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                // Night mode off adds 0x10000000 and 0x40000, which load black tints for
                // mboundView17 and mboundView15 below. Night mode on adds neither, and those icons
                // get white later.
                dirtyFlags |= isNightModeValue ? 537395200L : 268697600L;
            }
            if ((dirtyFlags & 0x40L) != 0) {
                dirtyFlags |= isNightModeValue ? 2097152L : 1048576L;
            }
            // Runs for a night-mode change or a full invalidation. On a Ramadan-only pass these
            // values stay zero, but the apply block guarded by the same mask is skipped too, so
            // they are never written.
            if ((dirtyFlags & 0xcL) != 0) {
                duaaFadlTextColor = ViewDataBinding.getColorFromResource(duaaFadl,
                        isNightModeValue ? R.color.color_CBCBCB : R.color.color_5f5f5f);
                shadeColor = ThemesHandler.getColorWithThemes(parent, "shade2", isNightModeValue);
                mboundView10BackgroundDrawable = ThemesHandler.getImageDrawableInNightModeWithThemes(parent,
                        "bg_share_pellemex_bottom", isNightModeValue);
                babDoaaDrawable = ThemesHandler.getImageDrawableInNightModeWithThemes(parent,
                        "img_bab_doaa", isNightModeValue);
                mboundView11TextColor = isNightModeValue ? ViewDataBinding.getColorFromResource(mboundView11, R.color.black)
                        : ViewDataBinding.getColorFromResource(mboundView11, R.color.white);
                headerBackgroundDrawable = ThemesHandler.getImageDrawableInNightModeWithThemes(parent,
                        "bg_share_pellemex_top", isNightModeValue);
                mboundView14BackgroundColor = isNightModeValue ? ViewDataBinding.getColorFromResource(mboundView14, R.color.taupe)
                        : ViewDataBinding.getColorFromResource(mboundView14, R.color.white);
                duaaTxtTextColor = isNightModeValue ? ViewDataBinding.getColorFromResource(duaaTxt, R.color.white)
                        : ViewDataBinding.getColorFromResource(duaaTxt, R.color.black);
                fontSizeStrokeColor = ThemesHandler.getColorWithThemes(parent, "theme_txt_color", isNightModeValue);
                seekBarTintColor = ThemesHandler.getColorWithThemes(parent, "theme_txt_color_", isNightModeValue);
                seekBarProgressDrawable = ThemesHandler.getImageDrawableInNightModeWithThemes(parent,
                        "sb_progress_drawable", isNightModeValue);
                backIconDrawable = ThemesHandler.getImageDrawableInNightModeWithThemesNew(parent,
                        "back_icon", isNightModeValue);
            } else {
                backIconDrawable = null;
                mboundView10BackgroundDrawable = null;
                babDoaaDrawable = null;
                headerBackgroundDrawable = null;
                seekBarProgressDrawable = null;
                seekBarTintColor = 0;
                shadeColor = 0;
                duaaFadlTextColor = 0;
                mboundView11TextColor = 0;
                mboundView14BackgroundColor = 0;
                duaaTxtTextColor = 0;
                fontSizeStrokeColor = 0;
            }
        } else {
            // None of the inputs changed, so every value stays zero and neither apply block at the
            // end runs.
            backIconDrawable = null;
            mboundView10BackgroundDrawable = null;
            babDoaaDrawable = null;
            headerBackgroundDrawable = null;
            seekBarProgressDrawable = null;
            seekBarTintColor = 0;
            isNightModeValue = false;
            shadeColor = 0;
            duaaFadlTextColor = 0;
            mboundView11TextColor = 0;
            mboundView14BackgroundColor = 0;
            duaaTxtTextColor = 0;
            fontSizeStrokeColor = 0;
            isRamadanValue = false;
        }

        int fontSizeTintColor;
        // 0x10000 is set only outside Ramadan; in Ramadan the icon tint is replaced with white
        // further down.
        if ((dirtyFlags & 0x10000L) != 0) {
            fontSizeTintColor = ViewDataBinding.getColorFromResource(fontSizeIv,
                    isNightModeValue ? R.color.white : R.color.black);
        } else {
            fontSizeTintColor = 0;
        }
        // 0x8000 is set only in Ramadan. It lets a Ramadan-only pass, which skipped the night-mode
        // block, still fetch shade2 for the share container.
        if ((dirtyFlags & 0x8000L) != 0) {
            shadeColor = ThemesHandler.getColorWithThemes(parent, "shade2", isNightModeValue);
        }
        int mboundView17TintColor;
        if ((dirtyFlags & 0x10000000L) != 0) {
            mboundView17TintColor = ViewDataBinding.getColorFromResource(this.mboundView17,
                    isRamadanValue ? R.color.black : R.color.black);
        } else {
            mboundView17TintColor = 0;
        }
        int parentShareColor;
        // 0x400 and 0x4000 are set only when not Ramadan. Both the parent and the share container
        // then use pellemex_background.
        if ((dirtyFlags & 0x4400L) != 0) {
            parentShareColor = ThemesHandler.getColorWithThemes(parent, "pellemex_background", isNightModeValue);
        } else {
            parentShareColor = 0;
        }
        int titleTextColor;
        // 0x40 is set only outside Ramadan; in Ramadan the title is forced to white further down.
        if ((dirtyFlags & 0x40L) != 0) {
            if (isNightModeValue) {
                titleTextColor = ViewDataBinding.getColorFromResource(title, R.color.white);
            } else {
                titleTextColor = ViewDataBinding.getColorFromResource(title, R.color.black);
            }
        } else {
            titleTextColor = 0;
        }
        int mboundView15BlackColor;
        if ((dirtyFlags & 0x40000L) != 0) {
            mboundView15BlackColor = ViewDataBinding.getColorFromResource(mboundView15, R.color.black);
        } else {
            mboundView15BlackColor = 0;
        }
        int parentColor;
        // 0x800 is set only in Ramadan, the one case where the parent uses theme_duaa_color
        // instead of pellemex_background.
        if ((dirtyFlags & 0x800L) != 0) {
            parentColor = ThemesHandler.getColorWithThemes(parent, "theme_duaa_color", isNightModeValue);
        } else {
            parentColor = 0;
        }

        boolean ramadanOrNightModeChanged = (dirtyFlags & 0xeL) != 0;
        int mboundView15TintColor;
        // Example: setIsRamadan(true) with night mode off gives dirty 0x2. The night-mode block is
        // skipped and shade2 is fetched through 0x8000. The parent gets theme_duaa_color, the
        // share container gets shade2, and the title and font-size icon get white. Both small
        // icons stay black through 0x40000 and 0x10000000.
        if (ramadanOrNightModeChanged) {
            if (isRamadanValue) {
                titleTextColor = ViewDataBinding.getColorFromResource(title, R.color.white);
            }
            if (!isRamadanValue) {
                parentColor = parentShareColor;
            }
            if (isRamadanValue) {
                parentShareColor = shadeColor;
            }
            if (isRamadanValue) {
                fontSizeTintColor = ViewDataBinding.getColorFromResource(fontSizeIv, R.color.white);
            }
            // mboundView15BlackColor was loaded only when night mode is off, which is exactly when
            // this branch reads it.
            mboundView15TintColor = isNightModeValue ? ViewDataBinding.getColorFromResource(mboundView15, R.color.white) : mboundView15BlackColor;
            if (isNightModeValue) {
                mboundView17TintColor = ViewDataBinding.getColorFromResource(this.mboundView17, R.color.white);
            }
            fontSizeIvTint = fontSizeTintColor;
        } else {
            mboundView15TintColor = 0;
            titleTextColor = 0;
            mboundView17TintColor = 0;
            parentColor = 0;
            parentShareColor = 0;
        }

        // Applies the night-mode-dependent set only when it was computed, so a Ramadan-only pass
        // leaves these views untouched.
        if ((dirtyFlags & 0xcL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.babDoaaImg, babDoaaDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.backIcon, backIconDrawable);
            ViewBindingAdapter.setBackground(this.bottomShareView, Converters.convertColorToDrawable(shadeColor));
            this.duaaFadl.setTextColor(duaaFadlTextColor);
            this.duaaTxt.setTextColor(duaaTxtTextColor);
            ViewBindingAdapter.setBackground(this.headerView, headerBackgroundDrawable);
            this.layoutFontSize.setStrokeColor(fontSizeStrokeColor);
            ViewBindingAdapter.setBackground(this.mboundView10, mboundView10BackgroundDrawable);
            this.mboundView11.setTextColor(mboundView11TextColor);
            ViewBindingAdapter.setBackground(this.mboundView14, Converters.convertColorToDrawable(mboundView14BackgroundColor));
            this.seekHomelayout.setProgressDrawable(seekBarProgressDrawable);
            // The tint-list setters need API 21, so on older builds only the progress drawable is
            // applied.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.seekHomelayout.setThumbTintList(Converters.convertColorToColorStateList(seekBarTintColor));
                this.seekHomelayout.setProgressTintList(Converters.convertColorToColorStateList(seekBarTintColor));
            }
        }
        // Applied on every relevant change, because these values depend on both Ramadan and night
        // mode.
        if (ramadanOrNightModeChanged) {
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.fontSizeIv.setImageTintList(Converters.convertColorToColorStateList(fontSizeIvTint));
                this.mboundView15.setImageTintList(Converters.convertColorToColorStateList(mboundView15TintColor));
                this.mboundView17.setImageTintList(Converters.convertColorToColorStateList(mboundView17TintColor));
            }
            ViewBindingAdapter.setBackground(this.parent, Converters.convertColorToDrawable(parentColor));
            ViewBindingAdapter.setBackground(this.parentShare, Converters.convertColorToDrawable(parentShareColor));
            this.title.setTextColor(titleTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
