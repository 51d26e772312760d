/*
 * Recolours the revision card, its three icons and its three labels for day or night mode, and
 * sends clicks on them to the listener's finish, show-all and hide-all actions. The setters store
 * a value, set a bit in mDirtyFlags (0x2 listener, 0x4 night mode, while invalidateAll sets 0x8)
 * and request a rebind. executeBindings later takes and clears the bits and applies only the
 * groups they select. Colour work runs under mask 0xc, meaning a night-mode change or a full pass.
 * Click handlers are attached only on a full pass, since they look up the listener at click time.
 */
package com.pellemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.pellemex.R;
import com.pellemex.generated.callback.OnClickListener;
import com.pellemex.mvvm.listeners.RevisionTahfizListeners;
import com.pellemex.mvvm.listeners.ThemesHandler;
import com.pellemex.view.NewFontTextView;

public class RevisionTahfizLayoutBindingImpl extends RevisionTahfizLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The dividers have ids but no bound values, so they take slots 7 and 8, after the card
        // and the six labels and icons in slots 0 to 6.
        sViewsWithIds.put(R.id.vertical_line2, 7);
        sViewsWithIds.put(R.id.vertical_line, 8);
    }
    // listeners
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback7;

    public RevisionTahfizLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the card at 0, the labels and icons at 1 to 6, and the two dividers at 7 and
        // 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RevisionTahfizLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[2]
            , (NewFontTextView) bindings[1]
            , (ShapeableImageView) bindings[6]
            , (NewFontTextView) bindings[5]
            , (MaterialCardView) bindings[0]
            , (ShapeableImageView) bindings[4]
            , (NewFontTextView) bindings[3]
            , (View) bindings[8]
            , (View) bindings[7]
            );
        // The markers used to locate these views are cleared; the dividers were found by id and
        // keep theirs.
        this.finishImg.setTag(null);
        this.finishTxt.setTag(null);
        this.hideImg.setTag(null);
        this.hideText.setTag(null);
        this.parent.setTag(null);
        this.showImg.setTag(null);
        this.showText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 5);
        mCallback12 = new OnClickListener(this, 6);
        mCallback9 = new OnClickListener(this, 3);
        mCallback8 = new OnClickListener(this, 2);
        mCallback10 = new OnClickListener(this, 4);
        mCallback7 = new OnClickListener(this, 1);
        // Must run after the callbacks are created, because the first pass attaches them to the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 both forces all colours (it lies inside mask 0xc) and is the only bit that
                // attaches the click handlers.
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
        if (70 == variableId) {
            setThemeNumber((Integer) variable);
        }
        else if (12 == variableId) {
            setClickListener((RevisionTahfizListeners) variable);
        }
        else if (38 == variableId) {
            setIsNightMode((Boolean) variable);
        }
        else {
            // Unrecognised ids return false, which tells the caller that this layout lacks that
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable RevisionTahfizListeners ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 lies outside every mask in executeBindings, so this rebind changes no view;
            // the new listener still takes effect because the callbacks read mClickListener on
            // each click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setIsNightMode(@Nullable Boolean IsNightMode) {
        this.mIsNightMode = IsNightMode;
        synchronized(this) {
            // Bit 0x4 lies inside mask 0xc, so the rebind recomputes every colour and background.
            mDirtyFlags |= 0x4L;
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
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass queues its own rebind instead of being swallowed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isNightMode = mIsNightMode;
        boolean isNightModeBoolean = false;
        int hideTextColor = 0;
        int finishImgTint = 0;
        int showImgTint = 0;
        int finishTxtColor = 0;
        int showTextColor = 0;
        int strokeColor = 0;
        int hideImgTint = 0;
        int pellemexBackgroundColor = 0;
        int selectAyaColor = 0;
        int cardBackgroundColor = 0;
        int showImgBackground = 0;
        int finishImgBackground = 0;
        int hideImgBackground = 0;

        if ((dirtyFlags & 0xcL) != 0) {

                // A null night-mode value is treated as day mode.
                if (isNightMode != null) {
                    // read isNightMode
                    isNightModeBoolean = isNightMode;
                }
            if((dirtyFlags & 0xcL) != 0) {
                // These bits record which branch each conditional colour needs, so the lookups
                // below run only when their result is used. For example, day mode ORs in 0x155550,
                // which contains 0x10 and 0x40, so the pellemex_background and select_aya_color
                // lookups run. Night mode's 0x2aaaa0 shares no bit with 0x10 or 0x110040, so both
                // lookups are skipped.
                if(isNightModeBoolean) {
                        dirtyFlags |= 0x2aaaa0L;
                }
                else {
                        dirtyFlags |= 0x155550L;
                }
            }

                // read isNightMode ? @color/white : @color/black
                hideTextColor = isNightModeBoolean ? getColorFromResource(hideText, R.color.white) : getColorFromResource(hideText, R.color.black);
                // read isNightMode ? @color/night_mode_theme_txt_color : @color/color_e5a449
                finishImgTint = isNightModeBoolean ? getColorFromResource(finishImg, R.color.night_mode_theme_txt_color) : getColorFromResource(finishImg, R.color.color_e5a449);
                // read isNightMode ? @color/color_CBCBCB : @color/color_5f5f5f
                showImgTint = isNightModeBoolean ? getColorFromResource(showImg, R.color.color_CBCBCB) : getColorFromResource(showImg, R.color.color_5f5f5f);
                // read isNightMode ? @color/white : @color/black
                finishTxtColor = isNightModeBoolean ? getColorFromResource(finishTxt, R.color.white) : getColorFromResource(finishTxt, R.color.black);
                // read isNightMode ? @color/white : @color/black
                showTextColor = isNightModeBoolean ? getColorFromResource(showText, R.color.white) : getColorFromResource(showText, R.color.black);
                // read isNightMode, 'theme_txt_color'
                strokeColor = ThemesHandler.getColorWithThemes(parent, "theme_txt_color", isNightModeBoolean);
                // read isNightMode, 'theme_txt_color_'
                hideImgTint = ThemesHandler.getColorWithThemes(parent, "theme_txt_color_", isNightModeBoolean);
        }
        // Reached only in day mode, where the card background uses this theme colour instead of
        // R.color.taupee.
        if ((dirtyFlags & 0x10L) != 0) {
                // read isNightMode, 'pellemex_background'
                pellemexBackgroundColor = ThemesHandler.getColorWithThemes(parent, "pellemex_background", isNightModeBoolean);
        }
        // Day mode only: all three icon backgrounds share this one colour, so it is looked up
        // once.
        if ((dirtyFlags & 0x110040L) != 0) {
                // read isNightMode, 'select_aya_color'
                selectAyaColor = ThemesHandler.getColorWithThemes(parent, "select_aya_color", isNightModeBoolean);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Night mode uses fixed resource colours; day mode uses the themed values computed
            // above, which stay 0 in night mode because their lookups were skipped.
            cardBackgroundColor = isNightModeBoolean ? getColorFromResource(parent, R.color.taupee) : pellemexBackgroundColor;
            showImgBackground = isNightModeBoolean ? getColorFromResource(showImg, R.color.liver2) : selectAyaColor;
            finishImgBackground = isNightModeBoolean ? getColorFromResource(finishImg, R.color.liver2) : selectAyaColor;
            hideImgBackground = isNightModeBoolean ? getColorFromResource(hideImg, R.color.liver2) : selectAyaColor;
        }
        // Runs only on a full pass (0x8); later night-mode or listener changes leave the handlers
        // untouched.
        if ((dirtyFlags & 0x8L) != 0) {

            this.finishImg.setOnClickListener(mCallback8);
            this.finishTxt.setOnClickListener(mCallback7);
            this.hideImg.setOnClickListener(mCallback12);
            this.hideText.setOnClickListener(mCallback11);
            this.showImg.setOnClickListener(mCallback10);
            this.showText.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // setImageTintList exists only from API 21, so on older devices the icons keep their
            // untinted images, while backgrounds and text colours still change.
            if (getBuildSdkInt() >= 21) {
                this.finishImg.setImageTintList(Converters.convertColorToColorStateList(finishImgTint));
                this.hideImg.setImageTintList(Converters.convertColorToColorStateList(hideImgTint));
                this.showImg.setImageTintList(Converters.convertColorToColorStateList(showImgTint));
            }
            ViewBindingAdapter.setBackground(this.finishImg, Converters.convertColorToDrawable(finishImgBackground));
            this.finishTxt.setTextColor(finishTxtColor);
            ViewBindingAdapter.setBackground(this.hideImg, Converters.convertColorToDrawable(hideImgBackground));
            this.hideText.setTextColor(hideTextColor);
            this.parent.setCardBackgroundColor(cardBackgroundColor);
            this.parent.setStrokeColor(strokeColor);
            ViewBindingAdapter.setBackground(this.showImg, Converters.convertColorToDrawable(showImgBackground));
            this.showText.setTextColor(showTextColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // A null listener turns the click into a no-op. A label and its icon share an action: a
        // tap on finishTxt (id 1) or on finishImg (id 2) both call finishRevision.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                RevisionTahfizListeners clickListener = mClickListener;
                if (clickListener != null) {
                    clickListener.finishRevision();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                RevisionTahfizListeners clickListener = mClickListener;
                if (clickListener != null) {
                    clickListener.finishRevision();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                RevisionTahfizListeners clickListener = mClickListener;
                if (clickListener != null) {
                    clickListener.showAllAyat();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                RevisionTahfizListeners clickListener = mClickListener;
                if (clickListener != null) {
                    clickListener.showAllAyat();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                RevisionTahfizListeners clickListener = mClickListener;
                if (clickListener != null) {
                    clickListener.hideAllAyat();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                RevisionTahfizListeners clickListener = mClickListener;
                if (clickListener != null) {
                    clickListener.hideAllAyat();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
