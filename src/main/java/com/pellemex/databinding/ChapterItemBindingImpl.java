/*
 * Binds one chapter row. A text view shows the chapter name in a color chosen from the selected
 * and night-mode flags, a line view gets a visibility and a night-aware background, and the root
 * layout passes clicks to a listener along with the chapter. Each setter stores its value, sets
 * one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the lock and updates only the views whose inputs changed. Bit 0x40 means a full refresh
 * and is part of every view mask, so invalidateAll rewrites every view.
 */
package com.pellemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellemex.R;

public class ChapterItemBindingImpl extends ChapterItemBinding implements com.pellemex.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings gets no included layouts and no views that are reached only
     * by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View boundView2;
    /**
     * One click callback with source id 1, created once in the constructor; it sends clicks on the
     * root layout to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ChapterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated layout into an array of three views: index 0 is the root
        // ConstraintLayout, 1 the chapter name text view and 2 the line view, as the casts in the
        // private constructor expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ChapterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable object is watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.pellemex.view.NewFontTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.chapterName.setTag(null);
        this.boundView2 = (android.view.View) bindings[2];
        this.boundView2.setTag(null);
        this.parent.setTag(null);
        // Ties this binding to the root view once the mapped views have had their tags cleared.
        setRootTag(root);
        // listeners
        mCallback1 = new com.pellemex.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting flags with 0x40, so the first executeBindings sets the
        // text, color, visibility, background and click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment rather than OR: any pending bits can be dropped because 0x40
                // alone triggers every update.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll call until the next executeBindings clears the flags.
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
     * Dispatches a variable id to its typed setter, using the same id that setter passes to
     * notifyPropertyChanged. A value of the wrong type fails the cast with ClassCastException; an
     * unknown id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (43 == variableId) {
            setIsSelected((Boolean) variable);
        }
        else if (51 == variableId) {
            setLineVisibility((Integer) variable);
        }
        else if (38 == variableId) {
            setIsNightMode((Boolean) variable);
        }
        else if (70 == variableId) {
            setThemeNumber((Integer) variable);
        }
        else if (11 == variableId) {
            setChapter((com.pellemex.database.quran.Chapter) variable);
        }
        else if (12 == variableId) {
            setClickListener((com.pellemex.mvvm.listeners.ListItemClickListener<com.pellemex.database.quran.Chapter>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, sets bit 0x1 under the lock, notifies property 43 and schedules a rebind.
     * The other setters follow the same order with bits 0x2, 0x4, 0x10 and 0x20. A null value here
     * is later read as not selected.
     */
    @Override
    public void setIsSelected(@Nullable Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setLineVisibility(@Nullable Integer LineVisibility) {
        this.mLineVisibility = LineVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setIsNightMode(@Nullable Boolean IsNightMode) {
        this.mIsNightMode = IsNightMode;
        synchronized(this) {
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
    public void setChapter(@Nullable com.pellemex.database.quran.Chapter Chapter) {
        this.mChapter = Chapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is in no view mask in executeBindings, because the listener is read directly when a
     * click arrives.
     */
    @Override
    public void setClickListener(@Nullable com.pellemex.mvvm.listeners.ListItemClickListener<com.pellemex.database.quran.Chapter> ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the flags in one locked step, so a setter that runs while the views are
        // updated sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The inputs are read once, so every view in this pass sees the same values.
        java.lang.Boolean isSelected = mIsSelected;
        java.lang.Integer lineVisibility = mLineVisibility;
        java.lang.Boolean isNightMode = mIsNightMode;
        com.pellemex.database.quran.Chapter chapter = mChapter;

        // Both text-color candidates start at 0, and only the one chosen by the selected flag is
        // computed below.
        int isSelectedJavaLangObjectNullBooleanFalseColorWhite = 0;
        boolean isSelectedJavaLangObjectNullBoolean = false;
        int isSelectedViewAndroidRColorAudioPlayerBorderColorNightModeIsSelectedViewAndroidRColorAudioPlayerBorderColor = 0;
        java.lang.String chapterName = null;
        boolean isNightModeJavaLangObjectNullBooleanFalse = false;
        int lineVisibilityJavaLangObjectNull0 = 0;

        // Mask 0x45 covers isSelected, isNightMode or a full refresh, since a night-mode change
        // also changes the text color. A null isSelected counts as false. Selected records 0x400
        // for the theme text color; unselected records 0x200 for black or white.
        if ((dirtyFlags & 0x45L) != 0) {
                        if (isSelected != null) {
                            // read isSelected.getValue()
                            isSelectedJavaLangObjectNullBoolean = isSelected.booleanValue();
                        }
            // 0x400: selected text color needed, 0x200: unselected text color needed
            if((dirtyFlags & 0x45L) != 0) {
                if(isSelectedJavaLangObjectNullBoolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // A null lineVisibility gives 0, which is View.VISIBLE; a value of 8 hides the line.
        if ((dirtyFlags & 0x42L) != 0) {


                // read lineVisibility != null ? lineVisibility : 0
                lineVisibilityJavaLangObjectNull0 = ((lineVisibility) != (null)) ? (androidx.databinding.ViewDataBinding.safeUnbox(lineVisibility)) : (0);
        }
        // A null isNightMode stays false.
        if ((dirtyFlags & 0x44L) != 0) {
                        if (isNightMode != null) {
                            // read isNightMode.getValue()
                            isNightModeJavaLangObjectNullBooleanFalse = isNightMode.booleanValue();
                        }
            if((dirtyFlags & 0x200L) != 0) {
                if(isNightModeJavaLangObjectNullBooleanFalse) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Mask 0x50 covers the chapter or a full refresh; a null chapter sets the text to null.
        if ((dirtyFlags & 0x50L) != 0) {


                // read chapter.getName()
                chapterName = ((chapter != null) ? (chapter.getName()) : (null));
        }
        // Runs only when one of the color bits was set above, and safeUnbox turns a null
        // isNightMode into false. Example: isSelected TRUE with isNightMode null gives 0x400, so
        // the theme text color is looked up with the night flag false.
        if ((dirtyFlags & 0x600L) != 0) {
                isNightModeJavaLangObjectNullBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isNightMode);
            if((dirtyFlags & 0x200L) != 0) {
                if(isNightModeJavaLangObjectNullBooleanFalse) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // The unselected text is white in night mode and black otherwise, resolved through the
            // text view.
            if ((dirtyFlags & 0x200L) != 0) {
                // read isNightMode ? @color/white : @color/black
                isSelectedJavaLangObjectNullBooleanFalseColorWhite = ((isNightModeJavaLangObjectNullBooleanFalse) ? (getColorFromResource(this.chapterName, R.color.white)) : (getColorFromResource(this.chapterName, R.color.black)));
            }
            // The selected text color comes from ThemesHandler.getColorWithThemes, given the root
            // layout, the "theme_txt_color_" prefix and the night flag.
            if ((dirtyFlags & 0x400L) != 0) {
                // read theme_txt_color_
                isSelectedViewAndroidRColorAudioPlayerBorderColorNightModeIsSelectedViewAndroidRColorAudioPlayerBorderColor = com.pellemex.mvvm.listeners.ThemesHandler.getColorWithThemes(this.parent, "theme_txt_color_", isNightModeJavaLangObjectNullBooleanFalse);
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.chapterName.setText(chapterName);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // Chooses between the two colors with the same isSelected value that decided which one
            // was computed.
            this.chapterName.setTextColor(isSelectedJavaLangObjectNullBoolean ? isSelectedViewAndroidRColorAudioPlayerBorderColorNightModeIsSelectedViewAndroidRColorAudioPlayerBorderColor : isSelectedJavaLangObjectNullBooleanFalseColorWhite);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.boundView2.setVisibility(lineVisibilityJavaLangObjectNull0);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // Both border colors are resolved here and passed with the night flag, so
            // setBackgroundLightOrNightMode makes the choice.
            com.pellemex.mvvm.utils.BindingAdapterKt.setBackgroundLightOrNightMode(this.boundView2, isNightModeJavaLangObjectNullBooleanFalse, getColorFromResource(boundView2, R.color.audio_player_border_color), getColorFromResource(boundView2, R.color.audio_player_border_color_night_mode));
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // mCallback1 never changes, so it is attached only on a full refresh.
            this.parent.setOnClickListener(mCallback1);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        com.pellemex.mvvm.listeners.ListItemClickListener<com.pellemex.database.quran.Chapter> clickListener = mClickListener;
        // chapter
        com.pellemex.database.quran.Chapter chapter = mChapter;



        // The listener and chapter are read when the click happens, so later setClickListener or
        // setChapter calls take effect without a rebind. With no listener the click is ignored.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            // The chapter may be null and is passed on unchanged.
            clickListener.onItemClickListener(chapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
