/*
 * Binds one list row card to a BookmarksViewModel, coloring its texts, icons and card background
 * for night or day mode and for the selected theme. setViewModel, and changes to the view model's
 * observable isNight and themeNumbr, each set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, reads the current values and pushes only the
 * affected colors and drawables to the views. Night mode is observed as local field 0 and the
 * theme number as local field 1.
 */
package com.pellemex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.pellemex.R;
import com.pellemex.mvvm.listeners.ThemesHandler;
import com.pellemex.mvvm.viewmodels.quran.BookmarksViewModel;
import com.pellemex.view.NewFontTextView;

public class KhatmaRowBindingImpl extends KhatmaRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Registers imageView4 as a view that has an id but no bound expression, stored in slot 7 of
     * the bindings array so the constructor can hand it to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imageView4, 7);
    }

    public KhatmaRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 8 covers the card root at index 0, the bound children at 1 to 6 and
        // the id-only view at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private KhatmaRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tells the base class how many observable fields this binding tracks: isNight as
        // local id 0 and themeNumbr as local id 1, matching onFieldChange.
        super(bindingComponent, root, 2
            , (NewFontTextView) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[7]
            , (ImageView) bindings[6]
            , (NewFontTextView) bindings[2]
            , (CardView) bindings[0]
            , (NewFontTextView) bindings[4]
            , (NewFontTextView) bindings[5]
            );
        // Tags are reset to null once the views have been collected into the bindings array.
        this.ayaNumber.setTag(null);
        this.bookmarksListRowRemoveIm.setTag(null);
        this.imageView5.setTag(null);
        this.pageNumber.setTag(null);
        this.parent.setTag(null);
        this.suraName.setTag(null);
        this.verseTxt.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views get their colors even before a view model is
        // set; with a null view model the row is colored as day mode with a theme other than 2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means bind everything; it replaces the flags rather than ORing them,
                // because a full pass covers any pending partial one.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit, means executeBindings still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model variable (id 73) is accepted; any other id is ignored and reported
        // with false.
        if (73 == variableId) {
            setViewModel((BookmarksViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BookmarksViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read isNight and themeNumbr from the new view model
            // and move the observer registrations to its fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings: 0 for isNight
        // and 1 for themeNumbr; any other id changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsNight((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelThemeNumbr((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsNight(ObservableBoolean ViewModelIsNight, int fieldId) {
        // Only field id 0 sets bit 0x1; returning true tells the base class a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThemeNumbr(ObservableInt ViewModelThemeNumbr, int fieldId) {
        // Same rule as for isNight, using bit 0x2 for the theme number.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving while the views
        // are being updated sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BookmarksViewModel viewModel = mViewModel;
        ObservableBoolean viewModelIsNight = null;
        boolean isNight = false;
        int suraNameTextColor = 0;
        Drawable imageView5Drawable = null;
        int parentCardBackgroundColor = 0;
        int pageNumberTextColor = 0;
        int verseTxtTextColor = 0;
        Drawable removeImDrawable = null;
        boolean isThemeNumbr2 = false;
        int ayaNumberThemeColor = 0;
        int ayaNumberTextColor = 0;

        // Each of the four input bits needs the current night flag, so it is read first and its
        // observer is attached to whatever ObservableBoolean the view model now returns, or
        // detached when there is none.
        if ((dirtyFlags & 0xfL) != 0) {
            if (viewModel != null) {
                viewModelIsNight = viewModel.isNight();
            }
            updateRegistration(0, viewModelIsNight);
            if (viewModelIsNight != null) {
                isNight = viewModelIsNight.get();
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (isNight) {
                    dirtyFlags |= 0xa280L;
                } else {
                    dirtyFlags |= 0x5140L;
                }
            }
            // Bit 0x400 is set only in day mode and gates the theme-number lookup and the themed
            // aya color below; 0x800 marks night mode.
            if ((dirtyFlags & 0xfL) != 0) {
                if (isNight) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            // Day mode example: isNight false gives a black sura name and page number,
            // color_5f5f5f verse text and the plain delete_bookmark icon; night mode turns all
            // three texts white and picks the night icon.
            if ((dirtyFlags & 0xdL) != 0) {
                suraNameTextColor = isNight ? getColorFromResource(suraName, R.color.white)
                        : getColorFromResource(suraName, R.color.black);
                imageView5Drawable = ThemesHandler.getImageDrawableInNightModeWithThemes(imageView5,
                        "selected_ayah_header", isNight);
                parentCardBackgroundColor = ThemesHandler.getColorWithThemes(imageView5, "khatma_bg", isNight);
                pageNumberTextColor = isNight ? getColorFromResource(pageNumber, R.color.white)
                        : getColorFromResource(pageNumber, R.color.black);
                verseTxtTextColor = isNight ? getColorFromResource(verseTxt, R.color.white)
                        : getColorFromResource(verseTxt, R.color.color_5f5f5f);
                removeImDrawable = AppCompatResources.getDrawable(bookmarksListRowRemoveIm.getContext(),
                        isNight ? R.drawable.delete_bookmark_night_mode : R.drawable.delete_bookmark);
            }
        }
        // The theme number is only read and observed in day mode, because in night mode the aya
        // number takes the night text color whatever the theme.
        if ((dirtyFlags & 0x400L) != 0) {
            ObservableInt viewModelThemeNumbr = viewModel != null ? viewModel.getThemeNumbr() : null;
            updateRegistration(1, viewModelThemeNumbr);
            // A null ObservableInt counts as theme 0. Theme 2 sets 0x20 and skips the
            // ThemesHandler color; any other theme sets 0x10.
            isThemeNumbr2 = (viewModelThemeNumbr != null ? viewModelThemeNumbr.get() : 0) == 2;
            if (isThemeNumbr2) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
        }
        // For day mode with a theme other than 2, the night flag is read again and the aya color
        // comes from ThemesHandler's prev_aya entry.
        if ((dirtyFlags & 0x10L) != 0) {
            if (viewModel != null) {
                viewModelIsNight = viewModel.isNight();
            }
            updateRegistration(0, viewModelIsNight);
            if (viewModelIsNight != null) {
                isNight = viewModelIsNight.get();
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (isNight) {
                    dirtyFlags |= 0xa280L;
                } else {
                    dirtyFlags |= 0x5140L;
                }
            }
            if ((dirtyFlags & 0xfL) != 0) {
                if (isNight) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            ayaNumberThemeColor = ThemesHandler.getColorWithThemes(imageView5, "prev_aya", isNight);
        }
        // Trace: day mode with theme 2 gives color_D15A57, and day mode with theme 1 keeps the
        // prev_aya color; in night mode 0x400 is absent, so the themed color is reset to 0 and the
        // night color is used instead.
        if ((dirtyFlags & 0x400L) != 0) {
            if (isThemeNumbr2) {
                ayaNumberThemeColor = getColorFromResource(ayaNumber, R.color.color_D15A57);
            }
        } else {
            ayaNumberThemeColor = 0;
        }
        // The aya number color is written on every pass that has any input bit, because it depends
        // on both isNight and themeNumbr.
        if ((dirtyFlags & 0xfL) != 0) {
            ayaNumberTextColor = isNight ? getColorFromResource(ayaNumber, R.color.night_mode_theme_txt_color)
                    : ayaNumberThemeColor;
            this.ayaNumber.setTextColor(ayaNumberTextColor);
        }
        // The remaining views depend only on isNight, so they are not touched when only the theme
        // number (bit 0x2) changed.
        if ((dirtyFlags & 0xdL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.bookmarksListRowRemoveIm, removeImDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.imageView5, imageView5Drawable);
            this.pageNumber.setTextColor(pageNumberTextColor);
            this.parent.setCardBackgroundColor(parentCardBackgroundColor);
            this.suraName.setTextColor(suraNameTextColor);
            this.verseTxt.setTextColor(verseTxtTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
