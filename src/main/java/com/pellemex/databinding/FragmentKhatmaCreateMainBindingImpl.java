/*
 * Drives the Khatma creation layout from two variables: step sets the next button's label and the
 * visibility of the previous button and its spacer, and night mode sets the backgrounds and the
 * next button's text colour. Each setter raises its own dirty bit (0x1 for step, 0x2 for night
 * mode) and requests a rebind. executeBindings works out each group only when its bit or the
 * full-rebind bit 0x4 is set, then writes just those groups to the views. The previous button's
 * text colour is written only on a full rebind.
 */
package com.pellemex.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pellemex.R;
import com.pellemex.mvvm.listeners.ThemesHandler;

public class FragmentKhatmaCreateMainBindingImpl extends FragmentKhatmaCreateMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four views are found by id in slots 4 to 7; the root, the spacer and both buttons carry
        // binding tags in slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backIm, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.khatam_Pager, 6);
        sViewsWithIds.put(R.id.tabDots, 7);
    }

    private long mDirtyFlags = -1L;

    public FragmentKhatmaCreateMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are filled, and the private constructor casts each one to the view type that
        // the base class expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentKhatmaCreateMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (android.view.View) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (com.pellemex.view.NewFontTextView) bindings[5]
            );
        // Clears the binding tags of the four tagged views after they have been matched.
        this.addKhatmaFragParent.setTag(null);
        this.middleButtonsView.setTag(null);
        this.nextButton.setTag(null);
        this.prevButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask with 0x4, which every group check below includes, so one
                // pass rewrites every view.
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
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged; unknown ids return
        // false.
        if (68 == variableId) {
            setStep((Integer) variable);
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
    public void setStep(@Nullable Integer Step) {
        // The field is written before bit 0x1 is raised so the scheduled pass reads it.
        this.mStep = Step;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setIsNightMode(@Nullable Boolean IsNightMode) {
        this.mIsNightMode = IsNightMode;
        synchronized(this) {
            // Night mode uses bit 0x2, so its group can be refreshed without recomputing the step
            // group.
            mDirtyFlags |= 0x2L;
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
            // Swapping the mask under the lock lets a setter that runs during this pass raise its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer step = mStep;
        Boolean isNightMode = mIsNightMode;
        Drawable prevButtonBackground = null;
        // Defaults to false so the border logic below has a value even when night mode was not
        // recomputed.
        boolean nightMode = false;
        long stepDirty = dirtyFlags & 0x5L;
        int middleButtonsVisibility;
        String nextButtonText;

        // 0x1L: step changed, 0x4L: full rebind
        if (stepDirty != 0) {
            // A null step unboxes to 0, which is neither first nor last, so the spacer and
            // previous button stay visible and the label reads next.
            int stepValue = ViewDataBinding.safeUnbox(step);
            // For example, step 1 hides the spacer and the previous button, step 3 shows the done
            // label, and step 2 shows both controls with the next label.
            boolean isFirstStep = stepValue == 1;
            boolean isLastStep = stepValue == 3;
            if (stepDirty != 0) {
                dirtyFlags |= isFirstStep ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= isLastStep ? 0x10L : 0x8L;
            }
            // the first step hides the previous button and its spacer
            middleButtonsVisibility = isFirstStep ? View.GONE : View.VISIBLE;
            nextButtonText = isLastStep ? nextButton.getResources().getString(R.string.done) : nextButton.getResources().getString(R.string.next);
        }
        else {
            // These placeholders are never applied, because the step write-out uses the same 0x5
            // mask.
            nextButtonText = null;
            middleButtonsVisibility = 0;
        }

        // 0x2L: isNightMode changed, 0x4L: full rebind
        long nightModeDirty = dirtyFlags & 0x6L;
        int nextButtonTextColor;
        int parentBackgroundColor;
        Drawable nextButtonBackground;
        if (nightModeDirty != 0) {
            // A null flag unboxes to false, so the day resources are chosen.
            nightMode = ViewDataBinding.safeUnbox(isNightMode);
            if (nightModeDirty != 0) {
                // The day case raises bit 0x200, which alone triggers the themed border lookup
                // below.
                dirtyFlags |= nightMode ? 0x440L : 0x220L;
            }
            // The text colour is the inverse of the mode, black at night and white by day, to
            // contrast with the themed button background.
            nextButtonTextColor = ViewDataBinding.getColorFromResource(nextButton, nightMode ? R.color.black : R.color.white);
            parentBackgroundColor = ThemesHandler.getColorWithThemes(addKhatmaFragParent, "pellemex_background", nightMode);
            nextButtonBackground = ThemesHandler.getImageDrawableInNightModeWithThemesNew(addKhatmaFragParent, "button", nightMode);
        }
        else {
            nextButtonBackground = null;
            nextButtonTextColor = 0;
            parentBackgroundColor = 0;
        }
        // The themed border is looked up only in day mode after a night or full change; at night
        // it stays null and is not used.
        Drawable themedButtonBorder = (dirtyFlags & 0x200L) != 0
                ? ThemesHandler.getImageDrawableInNightModeWithThemesNew(addKhatmaFragParent, "button_border", nightMode) : null;
        if ((dirtyFlags & 0x6L) != 0) {
            // At night a fixed border drawable is used; by day the themed one is used. For
            // example, with night mode true the 0x440 bits leave themedButtonBorder null and the
            // night resource is chosen.
            prevButtonBackground = nightMode ? AppCompatResources.getDrawable(prevButton.getContext(), R.drawable.button_border_night)
                    : themedButtonBorder;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // Writes the night-mode group only when bit 0x2 or 0x4 is set, so a step change alone
            // leaves the backgrounds untouched.
            ViewBindingAdapter.setBackground(this.addKhatmaFragParent, Converters.convertColorToDrawable(parentBackgroundColor));
            ViewBindingAdapter.setBackground(this.nextButton, nextButtonBackground);
            this.nextButton.setTextColor(nextButtonTextColor);
            ViewBindingAdapter.setBackground(this.prevButton, prevButtonBackground);
        }
        // The spacer and the previous button share one visibility value, so they appear and
        // disappear together.
        if ((dirtyFlags & 0x5L) != 0) {
            this.middleButtonsView.setVisibility(middleButtonsVisibility);
            TextViewBindingAdapter.setText(this.nextButton, nextButtonText);
            this.prevButton.setVisibility(middleButtonsVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Unlike the other colours this one ignores night mode, so it is set once per full
            // rebind and not on a night toggle.
            this.prevButton.setTextColor(ThemesHandler.getColorWithThemes(getRoot().getContext(),"theme_txt_color"));
        }
    }
}
