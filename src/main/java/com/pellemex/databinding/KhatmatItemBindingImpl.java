/*
 * Implements the khatmat_item binding: it fills the empty-state texts, colors the labels, button
 * and background for night or day mode, and wires the create button to the view model. Each setter
 * stores its value, sets one dirty bit (0x1 onlyKhatma, 0x2 isNightMode, 0x4 view model) and
 * requests a rebind; invalidateAll sets 0x8 for a full pass. executeBindings takes those bits and
 * updates only the views they affect. Nothing is observed, so new values reach the views only
 * through the setters.
 */
package com.pellemex.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.pellemex.R;
import com.pellemex.generated.callback.OnClickListener;
import com.pellemex.mvvm.khatma.main.KhatmaMainViewModel;
import com.pellemex.mvvm.listeners.ThemesHandler;
import com.pellemex.view.NewFontTextView;

public class KhatmatItemBindingImpl extends KhatmatItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These three views have ids but no bound expressions; they occupy slots 4 to 6 of the
        // bindings array.
        sViewsWithIds.put(R.id.empty_state, 4);
        sViewsWithIds.put(R.id.empty_item, 5);
        sViewsWithIds.put(R.id.compose_view, 6);
    }

    // views
    @NonNull
    private final NewFontTextView mboundView1;
    /**
     * Kept private here rather than exposed through the superclass.
     */
    @NonNull
    private final NewFontTextView mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback40;

    public KhatmatItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the two labels at 1 and 2, the button at 3 and the id-only
        // views at 4 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private KhatmatItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ComposeView) bindings[6]
            , (MaterialButton) bindings[3]
            , (LinearLayout) bindings[5]
            , (ScrollView) bindings[4]
            , (RelativeLayout) bindings[0]
            );
        this.createKhatmaBtn.setTag(null);
        this.mboundView1 = (NewFontTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (NewFontTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.parent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback40 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts the only-khatma flag (54), the night-mode flag (38) and the view model (73); any
        // other id returns false and changes nothing.
        if (54 == variableId) {
            setOnlyKhatma((Boolean) variable);
        }
        else if (38 == variableId) {
            setIsNightMode((Boolean) variable);
        }
        else if (73 == variableId) {
            setViewModel((KhatmaMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnlyKhatma(@Nullable Boolean OnlyKhatma) {
        this.mOnlyKhatma = OnlyKhatma;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setIsNightMode(@Nullable Boolean IsNightMode) {
        this.mIsNightMode = IsNightMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable KhatmaMainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x4 is never tested in executeBindings, because the click handler reads mViewModel
        // at click time, so a new view model needs no view update.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter called during the pass sets
        // fresh bits for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean onlyKhatma = mOnlyKhatma;
        Boolean isNightMode = mIsNightMode;
        Drawable createKhatmaBtnBackground = null;
        String mboundView2Text = null;
        String mboundView1Text = null;
        int mboundView2TextColor = 0;
        int createKhatmaBtnTextColor = 0;
        int parentBackgroundColor = 0;
        int mboundView1TextColor = 0;

        // Runs on a full pass or when onlyKhatma changed, and null unboxes to false. Example:
        // onlyKhatma true sets both labels to create_khatma_empty_first, and false sets both to
        // create_khatma_empty.
        if ((dirtyFlags & 0x9L) != 0) {
            boolean onlyKhatmaUnboxed = safeUnbox(onlyKhatma);
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= onlyKhatmaUnboxed ? 640L : 320L;
            }
            Resources resources = this.mboundView2.getResources();
            mboundView2Text = onlyKhatmaUnboxed ? resources.getString(R.string.create_khatma_empty_first)
                    : resources.getString(R.string.create_khatma_empty);
            mboundView1Text = onlyKhatmaUnboxed ? this.mboundView1.getResources().getString(R.string.create_khatma_empty_first)
                    : this.mboundView1.getResources().getString(R.string.create_khatma_empty);
        }
        // Night mode gives white labels and black button text, and day mode gives black labels and
        // white button text; the background color and button drawable come from ThemesHandler's
        // pellemex_background and button entries.
        if ((dirtyFlags & 0xaL) != 0) {
            boolean isNightModeUnboxed = safeUnbox(isNightMode);
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= isNightModeUnboxed ? 10272L : 5136L;
            }
            mboundView2TextColor = isNightModeUnboxed ? getColorFromResource(this.mboundView2, R.color.white)
                    : getColorFromResource(this.mboundView2, R.color.black);
            createKhatmaBtnTextColor = isNightModeUnboxed ? getColorFromResource(this.createKhatmaBtn, R.color.black)
                    : getColorFromResource(this.createKhatmaBtn, R.color.white);
            parentBackgroundColor = ThemesHandler.getColorWithThemes(this.parent, "pellemex_background", isNightModeUnboxed);
            createKhatmaBtnBackground = ThemesHandler.getImageDrawableInNightModeWithThemesNew(this.parent, "button", isNightModeUnboxed);
            mboundView1TextColor = isNightModeUnboxed ? getColorFromResource(this.mboundView1, R.color.white)
                    : getColorFromResource(this.mboundView1, R.color.black);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindingAdapter.setBackground(this.createKhatmaBtn, createKhatmaBtnBackground);
            this.createKhatmaBtn.setTextColor(createKhatmaBtnTextColor);
            this.mboundView1.setTextColor(mboundView1TextColor);
            this.mboundView2.setTextColor(mboundView2TextColor);
            // The themed color int is wrapped as a drawable because setBackground takes a
            // Drawable.
            ViewBindingAdapter.setBackground(this.parent, Converters.convertColorToDrawable(parentBackgroundColor));
        }
        // Only a full pass attaches the listener; the callback object never changes, so later
        // partial passes leave it in place.
        if ((dirtyFlags & 0x8L) != 0) {
            this.createKhatmaBtn.setOnClickListener(mCallback40);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, mboundView1Text);
            TextViewBindingAdapter.setText(this.mboundView2, mboundView2Text);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        KhatmaMainViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // A null view model turns the click into a no-op instead of throwing; sourceId is not
        // checked because this binding has one callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.createKhatma();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
