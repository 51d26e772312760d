/*
 * Binds a bookmarks screen layout to a BookmarksViewModel and switches its colors and icons
 * between day and night. The constructor maps 36 view slots, clears their tags and schedules a
 * first bind. setViewModel, or a change to the model's isNight ObservableBoolean, raises a bit in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears those bits under the
 * instance lock, reads isNight once, works out every color and drawable from that one boolean, and
 * then applies them. Bit 0 marks an isNight change, bit 1 a new view model and bit 2 a full
 * invalidation; any of the three refreshes every bound view.
 */
package com.pellemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellemex.R;
import com.pellemex.view.NewFontTextView;

/**
 * Most view references live as public fields in the BookmarksFragmentBinding superclass. Only the
 * root layout, titleText and khatmaBackgroundLayout have no such field, so they are held privately
 * here.
 */
public class BookmarksFragmentBindingImpl extends BookmarksFragmentBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views known only by id get slots 24 to 35, while views driven by binding expressions
        // take slots 0 to 23 and are found by their tags. For example, compose_view_banner gets
        // slot 35, the highest, which is why mapBindings is asked for 36 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragmentBookmarks_deleteAllIm, 24);
        sViewsWithIds.put(R.id.khatma_row_container, 25);
        sViewsWithIds.put(R.id.arrow_imageView, 26);
        sViewsWithIds.put(R.id.prev_arrow_imageView, 27);
        sViewsWithIds.put(R.id.main_layout, 28);
        sViewsWithIds.put(R.id.bookmarksFrag_date, 29);
        sViewsWithIds.put(R.id.byPellemex, 30);
        sViewsWithIds.put(R.id.indexFrag_sowarTv, 31);
        sViewsWithIds.put(R.id.bookmarksFrag_pellemex, 32);
        sViewsWithIds.put(R.id.byDate, 33);
        sViewsWithIds.put(R.id.indexFrag_chaptersTv, 34);
        sViewsWithIds.put(R.id.compose_view_banner, 35);
    }
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final NewFontTextView titleText;
    @NonNull
    private final LinearLayout khatmaBackgroundLayout;

    public BookmarksFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy once and returns an array indexed by slot
        // number, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private BookmarksFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding listens to: only isNight,
        // registered at slot 0 in executeBindings. The arguments must follow the superclass
        // constructor's parameter order, not slot order; for example, bindings[12] is passed first
        // and bindings[26] second.
        super(bindingComponent, root, 1
            , (com.pellemex.view.NewFontTextView) bindings[12]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[7]
            , (com.pellemex.view.NewFontTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.compose.ui.platform.ComposeView) bindings[35]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[24]
            , (com.pellemex.view.NewFontTextView) bindings[34]
            , (androidx.viewpager.widget.ViewPager) bindings[23]
            , (com.pellemex.view.NewFontTextView) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[28]
            , (com.pellemex.view.NewFontTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[18]
            , (com.pellemex.view.NewFontTextView) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (com.pellemex.view.NewFontTextView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (com.pellemex.view.NewFontTextView) bindings[17]
            , (com.pellemex.view.NewFontTextView) bindings[20]
            , (com.pellemex.view.NewFontTextView) bindings[21]
            , (com.pellemex.view.NewFontTextView) bindings[9]
            , (com.pellemex.view.NewFontTextView) bindings[3]
            , (com.pellemex.view.NewFontTextView) bindings[10]
            );
        // mapBindings used these tags to locate the bound views; setting them to null after
        // mapping leaves each view's tag free.
        this.activateTextView.setTag(null);
        this.ayaHeaderImageView.setTag(null);
        this.ayaNumber.setTag(null);
        this.bookmarksListRowRemoveIm.setTag(null);
        this.fragmentBookmarksBackIm.setTag(null);
        this.indexFragIndexPager.setTag(null);
        this.khatmaParent.setTag(null);
        // Slot 0 is always the layout root, here a RelativeLayout.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (NewFontTextView) bindings[14];
        this.titleText.setTag(null);
        this.khatmaBackgroundLayout = (LinearLayout) bindings[22];
        this.khatmaBackgroundLayout.setTag(null);
        this.pageNumber.setTag(null);
        this.parent.setTag(null);
        this.prevAyaHeaderImageView.setTag(null);
        this.prevAyaNumber.setTag(null);
        this.prevBookmarksListRowRemoveIm.setTag(null);
        this.prevKhatmaLayout.setTag(null);
        this.prevKhatmaName.setTag(null);
        this.prevKhatmaParent.setTag(null);
        this.prevPageNumber.setTag(null);
        this.prevSuraName.setTag(null);
        this.prevVerseTxt.setTag(null);
        this.suraName.setTag(null);
        this.textView2.setTag(null);
        this.verseTxt.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from that view
        // later. invalidateAll then schedules the first executeBindings, so views are colored even
        // before any view model is set; with no model, isNight reads false and day values apply.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so older pending bits are replaced. Bit 2 on its own still passes
     * the 0x7 test in executeBindings, so every view is rebound.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, including bits outside 0x7; only executeBindings clears
     * them.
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
     * 73 is the same id that setViewModel reports through notifyPropertyChanged. Any other id
     * returns false so the caller knows this binding does not hold that variable. A null variable
     * casts without error and clears the model, while an object of another type throws
     * ClassCastException.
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
     * localFieldId 0 is the slot passed to updateRegistration. No other slot is registered, so any
     * other id returns false and causes no rebind.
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
     * ObservableBoolean.set notifies through notifyChange with field id 0, meaning all properties.
     * Returning true tells the base class to schedule a rebind.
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
        // The flags are copied and cleared inside the lock. A change that arrives while the rest
        // of this method runs sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pellemex.mvvm.viewmodels.quran.BookmarksViewModel viewModel = mViewModel;
        int colorWithThemesAndViewModelIsNightTrueViewModelIsNightFalse1 = 0;
        android.graphics.drawable.Drawable viewModelIsNightGetImageDrawableInNightModeWithThemesNewParentBack_IconAndroidDrawableBack_BookmarkIconViewModelIsNightGetImageDrawableInNightModeWithThemesNewParentBack_Icon1DrawableOptional1 = null;
        android.graphics.drawable.Drawable viewModelIsNightDelete_Bookmark_Night_ModeR_drawableDelete_BookmarkBookmarksListRowRemoveImGetContextDeleteBookmarkDrawableDrawableOptional1 = null;
        androidx.databinding.ObservableBoolean viewModelIsNight = null;
        int viewModelIsNightGetColorFromResourceSuraNameAndroidColorWhiteViewModelIsNightGetColorFromResourceSuraNameAndroidColorBlack1 = 0;
        int viewModelIsNightAndroidColor_dfdfdfColor_dfdfdf_ = 0;
        android.graphics.drawable.Drawable viewModelIsNightContextResourcesGetDrawableBookmarkslistrowRemoveImGetContextDeleteBookmarkDrawableDeleteBookmark1Optional = null;
        int colorWithThemesAndViewModelIsNightTrueViewModelIsNightFalse = 0;
        int viewModelIsNightGetColorFromResourceVerseTxtAndroidColorWhiteViewModelIsNightGetColorFromResourceVerseTxtAndroidColor_5f5f5f = 0;
        int viewModelIsNightGetColorFromResourceTitleTextAndroidColorWhiteViewModelIsNightGetColorFromResourceTitleTextAndroidColor_5f5f5f = 0;
        int viewModelIsNightGetColorFromResourcePageNumberAndroidColorWhiteViewModelIsNightGetColorFromResourcePageNumberAndroidColorBlack = 0;
        int viewModelIsNightGetColorFromResourcePrevPageNumberAndroidColorWhiteViewModelIsNightGetColorFromResourcePrevPageNumberAndroidColorBlack1 = 0;
        int colorWithThemesAndViewModelIsNightTrueViewModelIsNightFalse3 = 0;
        int viewModelIsNightGetColorFromResourcePrevVerseTxtAndroidColorWhiteViewModelIsNightGetColorFromResourcePrevVerseTxtAndroidColor_5f5f5f = 0;
        int viewModelIsNightGetColorFromResourceTextView2AndroidColorWhiteViewModelIsNightGetColorFromResourceTextView2AndroidColorBlack1 = 0;
        int viewModelIsNightGetColorFromResourcePrevKhatmaNameAndroidColorWhiteViewModelIsNightGetColorFromResourcePrevKhatmaNameAndroidColor_5f5f5f = 0;
        int colorWithThemesAndViewModelIsNightTrueViewModelIsNightFalse2 = 0;
        int viewModelIsNightGetColorFromResourcePrevSuraNameAndroidColorWhiteViewModelIsNightGetColorFromResourcePrevSuraNameAndroidColorBlack1 = 0;
        int viewModelIsNightDrawableIsNightNightFalse1 = 0;
        android.graphics.drawable.Drawable viewModelIsNightSelectedAyahHeaderDrawable = null;
        android.graphics.drawable.Drawable viewModelIsNightContextResourcesGetDrawablePrevBookmarksListRowRemoveImGetContextRoundDarkBlackBackgroundRoundBorderGrey1Optional = null;
        boolean viewModelIsNight1 = false;

        // Any of bits 0 to 2 triggers the full recompute. There is no finer choice, so an isNight
        // change and a model swap do the same work.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null model leaves viewModelIsNight null, which is handled by the steps below.
                if (viewModel != null) {
                    // read viewModel.isNight
                    viewModelIsNight = viewModel.isNight();
                }
                // Moves the slot-0 listener onto the current ObservableBoolean and drops the
                // listener on any previous one; passing null only unregisters. This runs on every
                // pass so that swapping models stops updates from the old model.
                updateRegistration(0, viewModelIsNight);


                // With no model or no observable, viewModelIsNight1 stays false and every value
                // below takes its day branch. For example, suraName gets R.color.black and
                // verseTxt gets R.color.color_5f5f5f.
                if (viewModelIsNight != null) {
                    // read viewModel.isNight.get()
                    viewModelIsNight1 = viewModelIsNight.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsNight1) {
                        dirtyFlags |= 0x15555550L;
                } else {
                        dirtyFlags |= 0xAAAAAA8L;
                }
            }
                // getColorFromResource resolves the id through the given view's own context. Each
                // fixed-resource text color here pairs white at night with black or color_5f5f5f
                // by day.
                viewModelIsNightGetColorFromResourceSuraNameAndroidColorWhiteViewModelIsNightGetColorFromResourceSuraNameAndroidColorBlack1 = androidx.databinding.ViewDataBinding.getColorFromResource(suraName, viewModelIsNight1 ? com.pellemex.R.color.white : com.pellemex.R.color.black);
                // ThemesHandler values take parent as their context source and a theme key string.
                // One "pellemex_background" color later fills indexFragIndexPager, rootLayout and
                // parent.
                viewModelIsNightDrawableIsNightNightFalse1 = com.pellemex.mvvm.listeners.ThemesHandler.getColorWithThemes(parent, "pellemex_background", viewModelIsNight1);
                // Loaded through khatmaBackgroundLayout's context: round_dark_black_background at
                // night and round_border_grey by day. The result is a Drawable, not a color.
                viewModelIsNightContextResourcesGetDrawablePrevBookmarksListRowRemoveImGetContextRoundDarkBlackBackgroundRoundBorderGrey1Optional = androidx.appcompat.content.res.AppCompatResources.getDrawable(khatmaBackgroundLayout.getContext(), viewModelIsNight1 ? R.drawable.round_dark_black_background : R.drawable.round_border_grey);
                viewModelIsNightGetColorFromResourcePrevSuraNameAndroidColorWhiteViewModelIsNightGetColorFromResourcePrevSuraNameAndroidColorBlack1 = androidx.databinding.ViewDataBinding.getColorFromResource(prevSuraName, viewModelIsNight1 ? com.pellemex.R.color.white : com.pellemex.R.color.black);
                // read com.pellemex.mvvm.listeners.ThemesHandler.getColorWithThemes(parent, "map_color", viewModel.isNight)
                colorWithThemesAndViewModelIsNightTrueViewModelIsNightFalse1 = com.pellemex.mvvm.listeners.ThemesHandler.getColorWithThemes(parent, "map_color", viewModelIsNight1);
                // The remove icon of the previous row uses delete_bookmark_night_mode at night and
                // delete_bookmark by day, loaded through that image's own context.
                viewModelIsNightContextResourcesGetDrawableBookmarkslistrowRemoveImGetContextDeleteBookmarkDrawableDeleteBookmark1Optional = (viewModelIsNight1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(prevBookmarksListRowRemoveIm.getContext(), R.drawable.delete_bookmark_night_mode)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(prevBookmarksListRowRemoveIm.getContext(), R.drawable.delete_bookmark));
                // verseTxt is white at night and color_5f5f5f by day.
                viewModelIsNightGetColorFromResourceVerseTxtAndroidColorWhiteViewModelIsNightGetColorFromResourceVerseTxtAndroidColor_5f5f5f = androidx.databinding.ViewDataBinding.getColorFromResource(verseTxt, viewModelIsNight1 ? com.pellemex.R.color.white : com.pellemex.R.color.color_5f5f5f);
                // read com.pellemex.mvvm.listeners.ThemesHandler.getColorWithThemes(parent, "khatma_bg", viewModel.isNight)
                colorWithThemesAndViewModelIsNightTrueViewModelIsNightFalse3 = com.pellemex.mvvm.listeners.ThemesHandler.getColorWithThemes(parent, "khatma_bg", viewModelIsNight1);
                // The previous row's verse text follows the same white / color_5f5f5f rule as
                // verseTxt.
                viewModelIsNightGetColorFromResourcePrevVerseTxtAndroidColorWhiteViewModelIsNightGetColorFromResourcePrevVerseTxtAndroidColor_5f5f5f = androidx.databinding.ViewDataBinding.getColorFromResource(prevVerseTxt, viewModelIsNight1 ? com.pellemex.R.color.white : com.pellemex.R.color.color_5f5f5f);
                // prevKhatmaName is white at night and color_5f5f5f by day.
                viewModelIsNightGetColorFromResourcePrevKhatmaNameAndroidColorWhiteViewModelIsNightGetColorFromResourcePrevKhatmaNameAndroidColor_5f5f5f = androidx.databinding.ViewDataBinding.getColorFromResource(prevKhatmaName, viewModelIsNight1 ? com.pellemex.R.color.white : com.pellemex.R.color.color_5f5f5f);
                // read androidx.databinding.ViewDataBinding.getColorFromResource(prevKhatmaLayout, viewModel.isNight ? @color/shade2_night_mode : @color/color_dfdfdf)
                viewModelIsNightAndroidColor_dfdfdfColor_dfdfdf_ = androidx.databinding.ViewDataBinding.getColorFromResource(prevKhatmaLayout, viewModelIsNight1 ? com.pellemex.R.color.shade2_night_mode : com.pellemex.R.color.color_dfdfdf);
                // titleText is white at night and color_5f5f5f by day.
                viewModelIsNightGetColorFromResourceTitleTextAndroidColorWhiteViewModelIsNightGetColorFromResourceTitleTextAndroidColor_5f5f5f = androidx.databinding.ViewDataBinding.getColorFromResource(titleText, viewModelIsNight1 ? com.pellemex.R.color.white : com.pellemex.R.color.color_5f5f5f);
                // read com.pellemex.mvvm.listeners.ThemesHandler.getColorWithThemes(parent, "theme_txt_color_", viewModel.isNight)
                colorWithThemesAndViewModelIsNightTrueViewModelIsNightFalse = com.pellemex.mvvm.listeners.ThemesHandler.getColorWithThemes(parent, "theme_txt_color_", viewModelIsNight1);
                // pageNumber is white at night and black by day.
                viewModelIsNightGetColorFromResourcePageNumberAndroidColorWhiteViewModelIsNightGetColorFromResourcePageNumberAndroidColorBlack = androidx.databinding.ViewDataBinding.getColorFromResource(pageNumber, viewModelIsNight1 ? com.pellemex.R.color.white : com.pellemex.R.color.black);
                // read com.pellemex.mvvm.listeners.ThemesHandler.getColorWithThemes(parent, "prev_aya", viewModel.isNight)
                colorWithThemesAndViewModelIsNightTrueViewModelIsNightFalse2 = com.pellemex.mvvm.listeners.ThemesHandler.getColorWithThemes(parent, "prev_aya", viewModelIsNight1);
                // prevPageNumber is white at night and black by day.
                viewModelIsNightGetColorFromResourcePrevPageNumberAndroidColorWhiteViewModelIsNightGetColorFromResourcePrevPageNumberAndroidColorBlack1 = androidx.databinding.ViewDataBinding.getColorFromResource(prevPageNumber, viewModelIsNight1 ? com.pellemex.R.color.white : com.pellemex.R.color.black);
                // read com.pellemex.mvvm.listeners.ThemesHandler.getImageDrawableInNightModeWithThemes(parent, "selected_ayah_header", viewModel.isNight)
                viewModelIsNightSelectedAyahHeaderDrawable = com.pellemex.mvvm.listeners.ThemesHandler.getImageDrawableInNightModeWithThemes(parent, "selected_ayah_header", viewModelIsNight1);
                // read com.pellemex.mvvm.listeners.ThemesHandler.getImageDrawableInNightModeWithThemesNew(parent, "back_icon", viewModel.isNight)
                viewModelIsNightGetImageDrawableInNightModeWithThemesNewParentBack_IconAndroidDrawableBack_BookmarkIconViewModelIsNightGetImageDrawableInNightModeWithThemesNewParentBack_Icon1DrawableOptional1 = com.pellemex.mvvm.listeners.ThemesHandler.getImageDrawableInNightModeWithThemesNew(parent, "back_icon", viewModelIsNight1);
                // textView2 is white at night and black by day.
                viewModelIsNightGetColorFromResourceTextView2AndroidColorWhiteViewModelIsNightGetColorFromResourceTextView2AndroidColorBlack1 = androidx.databinding.ViewDataBinding.getColorFromResource(textView2, viewModelIsNight1 ? com.pellemex.R.color.white : com.pellemex.R.color.black);
                // read (viewModel.isNight) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(bookmarksListRowRemoveIm.getContext(), R.drawable.delete_bookmark_night_mode)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(bookmarksListRowRemoveIm.getContext(), R.drawable.delete_bookmark))
                viewModelIsNightDelete_Bookmark_Night_ModeR_drawableDelete_BookmarkBookmarksListRowRemoveImGetContextDeleteBookmarkDrawableDrawableOptional1 = androidx.appcompat.content.res.AppCompatResources.getDrawable(bookmarksListRowRemoveIm.getContext(), viewModelIsNight1 ? R.drawable.delete_bookmark_night_mode : R.drawable.delete_bookmark);
        }
        // The apply step uses the same 0x7 test, so it runs exactly when the values above were
        // computed. Some values feed several views: the khatma_bg color fills both khatmaParent
        // and prevKhatmaParent, and the selected-ayah header drawable goes to both header images.
        if ((dirtyFlags & 0x7L) != 0) {
                // activateTextView takes the theme_txt_color_ theme value rather than a fixed
                // resource color.
                this.activateTextView.setTextColor(colorWithThemesAndViewModelIsNightTrueViewModelIsNightFalse);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ayaHeaderImageView, viewModelIsNightSelectedAyahHeaderDrawable);
                // ayaNumber uses the map_color theme value, while prevAyaNumber below uses
                // prev_aya.
                this.ayaNumber.setTextColor(colorWithThemesAndViewModelIsNightTrueViewModelIsNightFalse1);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.bookmarksListRowRemoveIm, viewModelIsNightDelete_Bookmark_Night_ModeR_drawableDelete_BookmarkBookmarksListRowRemoveImGetContextDeleteBookmarkDrawableDrawableOptional1);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.fragmentBookmarksBackIm, viewModelIsNightGetImageDrawableInNightModeWithThemesNewParentBack_IconAndroidDrawableBack_BookmarkIconViewModelIsNightGetImageDrawableInNightModeWithThemesNewParentBack_Icon1DrawableOptional1);
                // convertColorToDrawable wraps the int color in a ColorDrawable because
                // setBackground expects a Drawable.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.indexFragIndexPager, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelIsNightDrawableIsNightNightFalse1));
                // CardView takes the int color directly through setCardBackgroundColor, so no
                // conversion is needed here.
                this.khatmaParent.setCardBackgroundColor(colorWithThemesAndViewModelIsNightTrueViewModelIsNightFalse3);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelIsNightDrawableIsNightNightFalse1));
                this.titleText.setTextColor(viewModelIsNightGetColorFromResourceTitleTextAndroidColorWhiteViewModelIsNightGetColorFromResourceTitleTextAndroidColor_5f5f5f);
                this.titleText.setTextColor(viewModelIsNightGetColorFromResourceTitleTextAndroidColorWhiteViewModelIsNightGetColorFromResourceTitleTextAndroidColor_5f5f5f);
                // This background is the drawable chosen earlier, not a plain color, so it is
                // passed without conversion.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.khatmaBackgroundLayout, viewModelIsNightContextResourcesGetDrawablePrevBookmarksListRowRemoveImGetContextRoundDarkBlackBackgroundRoundBorderGrey1Optional);
                this.pageNumber.setTextColor(viewModelIsNightGetColorFromResourcePageNumberAndroidColorWhiteViewModelIsNightGetColorFromResourcePageNumberAndroidColorBlack);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.parent, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelIsNightDrawableIsNightNightFalse1));
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.prevAyaHeaderImageView, viewModelIsNightSelectedAyahHeaderDrawable);
                this.prevAyaNumber.setTextColor(colorWithThemesAndViewModelIsNightTrueViewModelIsNightFalse2);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.prevBookmarksListRowRemoveIm, viewModelIsNightContextResourcesGetDrawableBookmarkslistrowRemoveImGetContextDeleteBookmarkDrawableDeleteBookmark1Optional);
                // The prevKhatmaLayout background is shade2_night_mode at night and color_dfdfdf
                // by day, wrapped as a drawable.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.prevKhatmaLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelIsNightAndroidColor_dfdfdfColor_dfdfdf_));
                this.prevKhatmaName.setTextColor(viewModelIsNightGetColorFromResourcePrevKhatmaNameAndroidColorWhiteViewModelIsNightGetColorFromResourcePrevKhatmaNameAndroidColor_5f5f5f);
                this.prevKhatmaName.setTextColor(viewModelIsNightGetColorFromResourcePrevKhatmaNameAndroidColorWhiteViewModelIsNightGetColorFromResourcePrevKhatmaNameAndroidColor_5f5f5f);
                this.prevKhatmaParent.setCardBackgroundColor(colorWithThemesAndViewModelIsNightTrueViewModelIsNightFalse3);
                this.prevPageNumber.setTextColor(viewModelIsNightGetColorFromResourcePrevPageNumberAndroidColorWhiteViewModelIsNightGetColorFromResourcePrevPageNumberAndroidColorBlack1);
                this.prevSuraName.setTextColor(viewModelIsNightGetColorFromResourcePrevSuraNameAndroidColorWhiteViewModelIsNightGetColorFromResourcePrevSuraNameAndroidColorBlack1);
                this.prevVerseTxt.setTextColor(viewModelIsNightGetColorFromResourcePrevVerseTxtAndroidColorWhiteViewModelIsNightGetColorFromResourcePrevVerseTxtAndroidColor_5f5f5f);
                this.suraName.setTextColor(viewModelIsNightGetColorFromResourceSuraNameAndroidColorWhiteViewModelIsNightGetColorFromResourceSuraNameAndroidColorBlack1);
                this.textView2.setTextColor(viewModelIsNightGetColorFromResourceTextView2AndroidColorWhiteViewModelIsNightGetColorFromResourceTextView2AndroidColorBlack1);
                this.verseTxt.setTextColor(viewModelIsNightGetColorFromResourceVerseTxtAndroidColorWhiteViewModelIsNightGetColorFromResourceVerseTxtAndroidColor_5f5f5f);
        }
    }
    /**
     * Starts with all bits set, so hasPendingBindings reports true and every bit test passes until
     * the constructor's invalidateAll replaces the value with 0x4. It is read and written only
     * inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isNight
        flag 1 (0x2L): viewModel
    flag mapping end*/
}
