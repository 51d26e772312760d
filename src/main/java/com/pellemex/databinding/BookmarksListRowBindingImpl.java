/*
 * Binds one bookmark row to a BookmarksViewModel and switches its text colors, divider color, card
 * color and delete icon between day and night. The constructor maps nine view slots and schedules
 * a first bind. setViewModel, or a change to the model's isNight ObservableBoolean, sets a dirty
 * bit and requests a rebind. executeBindings takes and clears the bits under the lock, reads
 * isNight once and applies every value from that one boolean.
 */
package com.pellemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.pellemex.R;

/**
 * The root CardView has no field in the superclass, so it is held privately here; every other view
 * comes from the superclass fields.
 */
public class BookmarksListRowBindingImpl extends BookmarksListRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // parent and arrow_imageView are known only by id and take slots 7 and 8; bound views use
        // slots 0 to 6. Because 8 is the highest slot, mapBindings is asked for 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parent, 7);
        sViewsWithIds.put(R.id.arrow_imageView, 8);
    }
    @NonNull
    private final CardView rootCard;

    public BookmarksListRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the row hierarchy once and returns the view array indexed by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BookmarksListRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field is tracked, isNight at slot 0. The arguments follow the superclass
        // constructor's order, not slot order: bindings[8] (arrow) comes first and bindings[7]
        // (parent) sixth.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (com.pellemex.view.NewFontTextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[1]
            , (com.pellemex.view.NewFontTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.pellemex.view.NewFontTextView) bindings[5]
            , (com.pellemex.view.NewFontTextView) bindings[6]
            );
        // Clears the tags mapBindings used to find these views.
        this.ayaNumber.setTag(null);
        this.bookmarksListRowRemoveIm.setTag(null);
        this.line.setTag(null);
        // Slot 0 is the row root, a CardView.
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        this.pageNumber.setTag(null);
        this.suraName.setTag(null);
        this.verseTxt.setTag(null);
        // setRootTag links this binding to the root view. invalidateAll then schedules a first
        // pass that applies day values until a model with isNight set to true arrives.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the pending bits with bit 2, which passes the 0x7 test and rebinds every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set; only executeBindings clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 73 matches the one setViewModel notifies with. Other ids return false, and a null
     * variable clears the model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (73 == variableId) {
            setViewModel((com.pellemex.mvvm.viewmodels.quran.BookmarksViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pellemex.mvvm.viewmodels.quran.BookmarksViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    /**
     * Only slot 0 is ever registered, so any other slot returns false without a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsNight((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is what ObservableBoolean.set sends through notifyChange. Returning true
     * schedules a rebind.
     */
    private boolean onChangeViewModelIsNight(androidx.databinding.ObservableBoolean ViewModelIsNight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and zeroed inside the lock, so changes during binding set new bits
        // and cause another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pellemex.mvvm.viewmodels.quran.BookmarksViewModel viewModel = mViewModel;
        int viewModelIsNightDrawableIsNightNightFalse1 = 0;
        int viewModelIsNightAndroidColor_2d2c2b_AndroidColor_Color_2d2c2b_ = 0;
        int viewModelIsNightGetColorFromResourceSuraNameAndroidColorWhiteViewModelIsNightGetColorFromResourceSuraNameAndroidColorBlack1 = 0;
        int viewModelIsNightGetColorFromResourcePageNumberAndroidColorWhiteViewModelIsNightGetColorFromResourcePageNumberAndroidColorBlack = 0;
        int viewModelIsNightGetColorFromResourceVerseTxtAndroidColorWhiteViewModelIsNightGetColorFromResourceVerseTxtAndroidColor_5f5f5f = 0;
        int colorWithThemesAndViewModelIsNightTrueViewModelIsNightFalse2 = 0;
        android.graphics.drawable.Drawable viewModelIsNightDelete_Bookmark_Night_ModeR_drawableDelete_BookmarkBookmarksListRowRemoveImGetContextDeleteBookmarkDrawableDrawableOptional1 = null;
        boolean viewModelIsNight = false;
        androidx.databinding.ObservableBoolean viewModelIsNight1 = null;

        // Any of bits 0 to 2 recomputes every value; there is no partial update.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isNight
                    viewModelIsNight1 = viewModel.isNight();
                }
                // Re-points the slot-0 listener at the current observable and drops it from an old
                // one. Passing null, as happens with no model, only unregisters.
                updateRegistration(0, viewModelIsNight1);


                // With no model or no observable this stays false, so day values apply; for
                // example, pageNumber gets black and verseTxt gets color_5f5f5f.
                if (viewModelIsNight1 != null) {
                    // read viewModel.isNight.get()
                    viewModelIsNight = viewModelIsNight1.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsNight) {
                        dirtyFlags |= 0x1550L;
                } else {
                        dirtyFlags |= 0xaa8L;
                }
            }
                // The divider line is color_2d2c2b at night and color_E8EBF0 by day, resolved
                // through the line view's context.
                viewModelIsNightAndroidColor_2d2c2b_AndroidColor_Color_2d2c2b_ = androidx.databinding.ViewDataBinding.getColorFromResource(line, viewModelIsNight ? com.pellemex.R.color.color_2d2c2b : com.pellemex.R.color.color_E8EBF0);
                viewModelIsNightGetColorFromResourceSuraNameAndroidColorWhiteViewModelIsNightGetColorFromResourceSuraNameAndroidColorBlack1 = androidx.databinding.ViewDataBinding.getColorFromResource(suraName, viewModelIsNight ? com.pellemex.R.color.white : com.pellemex.R.color.black);
                viewModelIsNightGetColorFromResourcePageNumberAndroidColorWhiteViewModelIsNightGetColorFromResourcePageNumberAndroidColorBlack = androidx.databinding.ViewDataBinding.getColorFromResource(pageNumber, viewModelIsNight ? com.pellemex.R.color.white : com.pellemex.R.color.black);
                // read com.pellemex.mvvm.listeners.ThemesHandler.getColorWithThemes(parent, "prev_aya", viewModel.isNight)
                colorWithThemesAndViewModelIsNightTrueViewModelIsNightFalse2 = com.pellemex.mvvm.listeners.ThemesHandler.getColorWithThemes(parent, "prev_aya", viewModelIsNight);
                // ThemesHandler takes parent as its context source. The "pellemex_background" result
                // becomes the card background.
                viewModelIsNightDrawableIsNightNightFalse1 = com.pellemex.mvvm.listeners.ThemesHandler.getColorWithThemes(parent, "pellemex_background", viewModelIsNight);
                // verseTxt is white at night and color_5f5f5f by day.
                viewModelIsNightGetColorFromResourceVerseTxtAndroidColorWhiteViewModelIsNightGetColorFromResourceVerseTxtAndroidColor_5f5f5f = androidx.databinding.ViewDataBinding.getColorFromResource(verseTxt, viewModelIsNight ? com.pellemex.R.color.white : com.pellemex.R.color.color_5f5f5f);
                // read (viewModel.isNight) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(bookmarksListRowRemoveIm.getContext(), R.drawable.delete_bookmark_night_mode)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(bookmarksListRowRemoveIm.getContext(), R.drawable.delete_bookmark))
                viewModelIsNightDelete_Bookmark_Night_ModeR_drawableDelete_BookmarkBookmarksListRowRemoveImGetContextDeleteBookmarkDrawableDrawableOptional1 = (viewModelIsNight) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(bookmarksListRowRemoveIm.getContext(), R.drawable.delete_bookmark_night_mode)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(bookmarksListRowRemoveIm.getContext(), R.drawable.delete_bookmark));
        }
        // The card takes its int color directly through setCardBackgroundColor, while the divider
        // needs a ColorDrawable for setBackground.
        if ((dirtyFlags & 0x7L) != 0) {
                // The row's ayaNumber takes the prev_aya theme value.
                this.ayaNumber.setTextColor(colorWithThemesAndViewModelIsNightTrueViewModelIsNightFalse2);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.bookmarksListRowRemoveIm, viewModelIsNightDelete_Bookmark_Night_ModeR_drawableDelete_BookmarkBookmarksListRowRemoveImGetContextDeleteBookmarkDrawableDrawableOptional1);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.line, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelIsNightAndroidColor_2d2c2b_AndroidColor_Color_2d2c2b_));
                this.rootCard.setCardBackgroundColor(viewModelIsNightDrawableIsNightNightFalse1);
                this.pageNumber.setTextColor(viewModelIsNightGetColorFromResourcePageNumberAndroidColorWhiteViewModelIsNightGetColorFromResourcePageNumberAndroidColorBlack);
                this.suraName.setTextColor(viewModelIsNightGetColorFromResourceSuraNameAndroidColorWhiteViewModelIsNightGetColorFromResourceSuraNameAndroidColorBlack1);
                this.verseTxt.setTextColor(viewModelIsNightGetColorFromResourceVerseTxtAndroidColorWhiteViewModelIsNightGetColorFromResourceVerseTxtAndroidColor_5f5f5f);
        }
    }
    /**
     * Starts with all bits set, so a pass would run even before invalidateAll replaces the value
     * with 0x4. Every access happens inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isNight
        flag 1 (0x2L): viewModel
    flag mapping end*/
}
