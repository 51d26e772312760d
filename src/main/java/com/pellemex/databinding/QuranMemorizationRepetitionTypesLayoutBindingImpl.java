/*
 * Concrete binding for the repetition-types layout. A static id-to-slot table and mapBindings
 * collect twenty-one views, with the NestedScrollView root in slot 0, and the private constructor
 * passes them to the superclass in its alphabetical parameter order. setVariable routes the two
 * known variable ids to setters that only store the value. Nothing here raises a dirty bit or
 * calls requestRebind for those values, and executeBindings only clears mDirtyFlags, so this class
 * never updates a view from them.
 */
package com.pellemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellemex.R;

public class QuranMemorizationRepetitionTypesLayoutBindingImpl extends QuranMemorizationRepetitionTypesLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the bindings[...] indices cast in the private constructor.
        // Slots 1 to 20 are used, so the array below needs 21 entries, with slot 0 for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close_icon, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.horizontal_line, 3);
        sViewsWithIds.put(R.id.range_repetition_background, 4);
        sViewsWithIds.put(R.id.range_repetition_icon_background, 5);
        sViewsWithIds.put(R.id.range_repetition_title, 6);
        sViewsWithIds.put(R.id.range_repetition_description, 7);
        sViewsWithIds.put(R.id.ayah_repetition_background, 8);
        sViewsWithIds.put(R.id.ayah_repetition_icon_background, 9);
        sViewsWithIds.put(R.id.ayah_repetition_title, 10);
        sViewsWithIds.put(R.id.ayah_repetition_description, 11);
        sViewsWithIds.put(R.id.pause_background, 12);
        sViewsWithIds.put(R.id.pause_icon_background, 13);
        sViewsWithIds.put(R.id.pause_title, 14);
        sViewsWithIds.put(R.id.pause_description, 15);
        sViewsWithIds.put(R.id.back_button, 16);
        sViewsWithIds.put(R.id.top_guideline, 17);
        sViewsWithIds.put(R.id.bottom_guideline, 18);
        sViewsWithIds.put(R.id.start_guideline, 19);
        sViewsWithIds.put(R.id.end_guideline, 20);
    }

    public QuranMemorizationRepetitionTypesLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private QuranMemorizationRepetitionTypesLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // parent is passed as null because no slot holds a ConstraintLayout. Every other argument
        // is a cast from bindings, which throws ClassCastException if a view's type in the layout
        // changes.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (com.pellemex.view.NewFontTextView) bindings[11]
            , (android.view.View) bindings[9]
            , (com.pellemex.view.NewFontTextView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (android.view.View) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) null
            , (android.view.View) bindings[12]
            , (com.pellemex.view.NewFontTextView) bindings[15]
            , (android.view.View) bindings[13]
            , (com.pellemex.view.NewFontTextView) bindings[14]
            , (android.view.View) bindings[4]
            , (com.pellemex.view.NewFontTextView) bindings[7]
            , (android.view.View) bindings[5]
            , (com.pellemex.view.NewFontTextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (com.pellemex.view.NewFontTextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            );
        // Clears the inflation tag on the root scroll view before setRootTag stores this binding
        // on it.
        this.nestedScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags rather than ORing them, so any other pending bits are dropped
                // before requestRebind schedules executeBindings.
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
        // Example: setVariable(70, 3) stores 3 in mThemeNumber and returns true, while
        // setVariable(5, x) stores nothing and returns false. A value of the wrong type for a
        // known id throws ClassCastException at the cast, and null is stored as is.
        boolean variableSet = true;
        // binding variable id of isNightMode
        if (38 == variableId) {
            setIsNightMode((java.lang.Boolean) variable);
        }
        // binding variable id of themeNumber
        else if (70 == variableId) {
            setThemeNumber((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsNightMode(@Nullable java.lang.Boolean IsNightMode) {
        // Only the field changes here; no dirty bit is set and no rebind is requested.
        this.mIsNightMode = IsNightMode;
    }
    @Override
    public void setThemeNumber(@Nullable java.lang.Integer ThemeNumber) {
        this.mThemeNumber = ThemeNumber;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
