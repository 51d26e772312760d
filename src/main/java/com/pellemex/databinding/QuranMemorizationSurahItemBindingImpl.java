/*
 * Binds one surah row: a name text view showing the surah in the chosen language and a divider
 * view colored for night or day. A tap on the name is forwarded to the click listener along with
 * the row's surah. Each setter stores its value, sets its own dirty bit and requests a rebind;
 * executeBindings then reads and clears the bits under the lock and updates only the views whose
 * inputs changed. The click path reads the current surah and listener at tap time, so changing
 * either one needs no view update to take effect.
 */
package com.pellemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pellemex.R;
import com.pellemex.mvvm.utils.BindingAdapterKt;

public class QuranMemorizationSurahItemBindingImpl extends QuranMemorizationSurahItemBinding implements com.pellemex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Without an id table or included layouts, the layout's three views fill slots 0 to 2 of
        // the bindings array.
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 night mode, 0x2 click listener, 0x4 app language, 0x8 surah, and 0x10 the full
     * refresh set by invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    /**
     * A single click listener created in the constructor; it passes source id 1 back to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    public QuranMemorizationSurahItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private QuranMemorizationSurahItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pellemex.view.NewFontTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Must exist before invalidateAll, because the full-refresh pass attaches it to the name
        // view.
        mCallback41 = new com.pellemex.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Dispatches by variable id to the matching setter; an unknown id leaves everything
        // unchanged and returns false.
        if (38 == variableId) {
            setIsNightMode((Boolean) variable);
        }
        else if (12 == variableId) {
            setClickListener((com.pellemex.mvvm.listeners.ListItemClickListener<com.pellemex.database.quran.Surah>) variable);
        }
        else if (4 == variableId) {
            setAppLanguage((Integer) variable);
        }
        else if (69 == variableId) {
            setSurah((com.pellemex.database.quran.Surah) variable);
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
    public void setClickListener(@Nullable com.pellemex.mvvm.listeners.ListItemClickListener<com.pellemex.database.quran.Surah> ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setAppLanguage(@Nullable Integer AppLanguage) {
        this.mAppLanguage = AppLanguage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setSurah(@Nullable com.pellemex.database.quran.Surah Surah) {
        this.mSurah = Surah;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isNightMode = mIsNightMode;
        java.lang.Integer appLanguage = mAppLanguage;
        com.pellemex.database.quran.Surah surah = mSurah;
        int appLanguageInt = 0;
        boolean isNightModeBoolean = false;
        int isNightModeMboundView2AndroidColorColor_CBCBCBMboundView2AndroidColorColor_959FAF = 0;

        // 0x11 is night mode or full refresh. For example, setIsNightMode(true) alone leaves 0x1,
        // so the divider and name colors are redone but the name text is not.
        if ((dirtyFlags & 0x11L) != 0) {

                    // read isNightMode
                    isNightModeBoolean = safeUnbox(isNightMode);
                    if(isNightModeBoolean) {
                            // These branch bits change only the local copy and are not tested
                            // afterwards.
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                    //read isNightMode? @color/color_CBCBCB : @color/color_959FAF
                    isNightModeMboundView2AndroidColorColor_CBCBCBMboundView2AndroidColorColor_959FAF = ((isNightModeBoolean) ? (getColorFromResource(mboundView2, R.color.color_CBCBCB)) : (getColorFromResource(mboundView2, R.color.color_959FAF)));

        }

        // 0x1c covers app language 0x4, surah 0x8 and full refresh 0x10; both inputs feed the name
        // text, so a change to either one redraws it. A null language unboxes to 0.
        if ((dirtyFlags & 0x1cL) != 0) {

                    // read appLanguage
                    appLanguageInt = safeUnbox(appLanguage);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The divider's mode color becomes a plain color drawable used as its background.
            ViewBindingAdapter.setBackground(this.mboundView2, Converters.convertColorToDrawable(isNightModeMboundView2AndroidColorColor_CBCBCBMboundView2AndroidColorColor_959FAF));
            // Both the day and the night text colors are read each time and passed to the adapter
            // together with the flag.
            BindingAdapterKt.setTextLightOrNightMode(this.name, isNightModeBoolean, getColorFromResource(this.name, R.color.quran_memorization_text_color), getColorFromResource(this.name, R.color.quran_memorization_text_color_night_mode));
        }
        // Only the full refresh attaches the click listener; since the listener object never
        // changes, one attachment per invalidation is enough.
        if ((dirtyFlags & 0x10L) != 0) {

            this.name.setOnClickListener(mCallback41);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Receives the unboxed language and the current surah, which may be null.
            BindingAdapterKt.setSurahName(this.name, appLanguageInt, surah);
        }
    }

    /**
     * Runs for clicks on the name view; sourceId is not checked because only one callback exists.
     * A null listener ignores the tap, and a null surah is passed to the listener unchanged.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.pellemex.database.quran.Surah surah = mSurah;
        com.pellemex.mvvm.listeners.ListItemClickListener<com.pellemex.database.quran.Surah> clickListener = mClickListener;

        if(clickListener != null) {
            clickListener.onItemClickListener(surah);
        }
    }
}
