/*
 * Binds one ayah list row: a text view for the ayah's label, a background view and the root
 * LinearLayout, all driven by six variables. Each setter stores its value, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then copies and clears those bits under the
 * instance lock and reapplies only the view groups whose inputs changed. The setters own bits 0x1
 * (language), 0x2 (last position), 0x4 (ayah), 0x8 (night mode) and 0x20 (click listener);
 * invalidateAll sets 0x40, which makes every group run. Clicks on the text view go to a callback
 * that reads the current ayah and listener at the moment of the click.
 */
package com.pellemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellemex.R;

/**
 * Implements the callback Listener so the text view's click callback can call back into
 * _internalCallbackOnClick.
 */
public class QuranMemorizationAyahItemBindingImpl extends QuranMemorizationAyahItemBinding implements com.pellemex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With both tables null, mapBindings has no included layouts and no id-based views to
        // resolve for this row.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.view.View backgroundView;
    @Nullable
    private final android.view.View.OnClickListener nameClickCallback;

    public QuranMemorizationAyahItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3: slot 0 is the root LinearLayout, slot 1 the text view
        // passed to the superclass as name, and slot 2 the background view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private QuranMemorizationAyahItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pellemex.view.NewFontTextView) bindings[1]
            );
        // Clears the tag used to find this view during mapping, so the marker does not stay on the
        // view.
        this.name.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backgroundView = (android.view.View) bindings[2];
        this.backgroundView.setTag(null);
        setRootTag(root);
        nameClickCallback = new com.pellemex.generated.callback.OnClickListener(this, 1);
        // Leaves mDirtyFlags at 0x40, replacing its all-ones start value, so the first
        // executeBindings runs every group, including the click-listener install that only a full
        // pass does.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        if (4 == variableId) {
            setAppLanguage((java.lang.Integer) variable);
        }
        else if (49 == variableId) {
            setLastPosition((java.lang.Boolean) variable);
        }
        else if (6 == variableId) {
            setAyah((com.pellemex.quran_memorization.domain.model.Ayah) variable);
        }
        else if (38 == variableId) {
            setIsNightMode((java.lang.Boolean) variable);
        }
        else if (7 == variableId) {
            setAyahNumber((java.lang.Integer) variable);
        }
        else if (12 == variableId) {
            setClickListener((com.pellemex.mvvm.listeners.ListItemClickListener<com.pellemex.quran_memorization.domain.model.Ayah>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The setters below share one order: store the field, set its dirty bit under the lock, notify
     * observers of that property id, then schedule a rebind.
     */
    public void setAppLanguage(@Nullable java.lang.Integer AppLanguage) {
        this.mAppLanguage = AppLanguage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setLastPosition(@Nullable java.lang.Boolean LastPosition) {
        this.mLastPosition = LastPosition;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    public void setAyah(@Nullable com.pellemex.quran_memorization.domain.model.Ayah Ayah) {
        this.mAyah = Ayah;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setIsNightMode(@Nullable java.lang.Boolean IsNightMode) {
        this.mIsNightMode = IsNightMode;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setAyahNumber(@Nullable java.lang.Integer AyahNumber) {
        // Only stores the value, with no dirty bit, notification or rebind. executeBindings takes
        // the displayed number from the Ayah, not from this field.
        this.mAyahNumber = AyahNumber;
    }
    public void setClickListener(@Nullable com.pellemex.mvvm.listeners.ListItemClickListener<com.pellemex.quran_memorization.domain.model.Ayah> ClickListener) {
        // Bit 0x20 is set, but no group in executeBindings tests it. A new listener still takes
        // effect because the click callback reads mClickListener when the click happens.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false: with 0 local fields passed to super, a change inside an Ayah object never
        // marks this binding dirty, so the row updates only when a setter runs again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter that runs during this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once into a local, so every view group works from the same snapshot.
        java.lang.Integer appLanguage = mAppLanguage;
        java.lang.Boolean lastPosition = mLastPosition;
        com.pellemex.quran_memorization.domain.model.Ayah ayah = mAyah;
        java.lang.Boolean isNightMode = mIsNightMode;
        int appLanguageValue = 0;
        boolean isLastPosition = false;
        int backgroundVisibility = 0;
        int backgroundColor = 0;
        int ayahNumber = 0;
        boolean nightMode = false;
        com.pellemex.database.quran.Surah ayahSurah = null;

        // 0x45 is language (0x1), ayah (0x4) or full (0x40). safeUnbox turns a null Integer into
        // 0, and a null ayah leaves the surah null and the number 0 for the adapter.
        if ((dirtyFlags & 0x45L) != 0) {
                    appLanguageValue = androidx.databinding.ViewDataBinding.safeUnbox(appLanguage);
            if (ayah != null) {
                ayahSurah = ayah.getSurah();
                ayahNumber = ayah.getAyahNumber();
            }
        }
        if ((dirtyFlags & 0x42L) != 0) {
                    // 0x42 is last position or full. A null Boolean unboxes to false, which keeps
                    // the background view VISIBLE.
                    isLastPosition = androidx.databinding.ViewDataBinding.safeUnbox(lastPosition);
            if((dirtyFlags & 0x42L) != 0) {
                if(isLastPosition) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // Hidden for the last item
                backgroundVisibility = ((isLastPosition) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x48 is night mode or full. Example: after only setIsNightMode(true) the flags are 0x8,
        // so this group and the next one run with color_CBCBCB, while the 0x45 and 0x42 groups are
        // skipped.
        if ((dirtyFlags & 0x48L) != 0) {
                    nightMode = androidx.databinding.ViewDataBinding.safeUnbox(isNightMode);
            if((dirtyFlags & 0x48L) != 0) {
                if(nightMode) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                backgroundColor = ((nightMode) ? (getColorFromResource(backgroundView, R.color.color_CBCBCB)) : (getColorFromResource(backgroundView, R.color.color_959FAF)));
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // The background color and the text color both depend only on nightMode, so they share
            // one check. The text view receives both the day and the night color, and the adapter
            // picks one by the flag.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.backgroundView, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColor));
            com.pellemex.view.NewFontTextView nameView = this.name;
            com.pellemex.mvvm.utils.BindingAdapterKt.setTextLightOrNightMode(nameView, nightMode, getColorFromResource(nameView, R.color.quran_memorization_text_color), getColorFromResource(name, R.color.quran_memorization_text_color_night_mode));
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.backgroundView.setVisibility(backgroundVisibility);
        }
        // Only a full rebind (0x40) installs the click callback. The callback object never
        // changes, so later passes leave it in place.
        if ((dirtyFlags & 0x40L) != 0) {
            this.name.setOnClickListener(nameClickCallback);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // Redraws the ayah label from language, surah and number when any of those inputs
            // changed or a full rebind is pending.
            com.pellemex.mvvm.utils.BindingAdapterKt.setAyahNumber(this.name, appLanguageValue, ayahSurah, ayahNumber);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.pellemex.quran_memorization.domain.model.Ayah ayah = mAyah;
        com.pellemex.mvvm.listeners.ListItemClickListener<com.pellemex.quran_memorization.domain.model.Ayah> clickListener = mClickListener;
        boolean hasClickListener = false;

        hasClickListener = (clickListener) != (null);
        if (hasClickListener) {
            clickListener.onItemClickListener(ayah);
        }
    }
    /**
     * Bitmask of pending work, guarded by this. It starts with all bits set, and the constructor's
     * invalidateAll narrows it to 0x40.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
