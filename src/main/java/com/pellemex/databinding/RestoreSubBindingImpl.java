/*
 * Applies night-mode colours to the restore_sub card: the text colours of two text views, the card
 * background and the tint of main. It watches no observables, so isNightMode, set through
 * setIsNightMode or setVariable, is its only input. Each change marks a bit and requests a pass
 * that reapplies every colour.
 */
package com.pellemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.pellemex.R;
import com.pellemex.mvvm.listeners.ThemesHandler;
import com.pellemex.view.NewFontTextView;

public class RestoreSubBindingImpl extends RestoreSubBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // parent has no binding expression and is found by id into slot 3, after tagged views 0 to
        // 2.
        sViewsWithIds.put(R.id.parent, 3);
    }
    // views
    @NonNull
    private final CardView cardView;
    @NonNull
    private final NewFontTextView textView;

    /**
     * Bit 0x1 is isNightMode and 0x2 a full pass. Starting at -1 keeps hasPendingBindings true
     * until invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public RestoreSubBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RestoreSubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots means nothing is registered, so onFieldChange never has work.
        super(bindingComponent, root, 0
            , (NewFontTextView) bindings[2]
            , (LinearLayout) bindings[3]
            );
        this.main.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.textView = (NewFontTextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 38 maps to a setter here; any other id returns false.
        if (38 == variableId) {
            setIsNightMode((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsNightMode(@Nullable Boolean IsNightMode) {
        this.mIsNightMode = IsNightMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            // Bits are taken and cleared under the lock, so a change during the pass triggers
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isNightMode = mIsNightMode;

        int buttonTintColor = 0;
        int textViewTextColor = 0;
        int cardBackgroundColor = 0;
        int mainTextColor = 0;

        // 0x3 covers both bits, so a night-mode change and a full pass do the same work.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null isNightMode counts as day.
            boolean isNightModeUnboxed = safeUnbox(isNightMode);
            if ((dirtyFlags & 0x3L) != 0) {
                if (isNightModeUnboxed) {
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }

            // The tint and card background come from ThemesHandler by name, resolved against
            // parent.
            buttonTintColor = ThemesHandler.getColorWithThemes(parent, "theme_txt_color", isNightModeUnboxed);
            textViewTextColor = isNightModeUnboxed ? getColorFromResource(textView, R.color.white)
                    : getColorFromResource(textView, R.color.black);
            cardBackgroundColor = ThemesHandler.getColorWithThemes(parent, "pellemex_background", isNightModeUnboxed);
            // main's text is black at night and white by day, the reverse of textView.
            mainTextColor = isNightModeUnboxed ? getColorFromResource(main, R.color.black)
                    : getColorFromResource(main, R.color.white);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.main.setTextColor(mainTextColor);
            this.cardView.setCardBackgroundColor(cardBackgroundColor);
            this.textView.setTextColor(textViewTextColor);
            // setBackgroundTintList needs API 21, so earlier versions keep main's default
            // background.
            if(getBuildSdkInt() >= 21) {
                this.main.setBackgroundTintList(Converters.convertColorToColorStateList(buttonTintColor));
            }
        }
    }
}
