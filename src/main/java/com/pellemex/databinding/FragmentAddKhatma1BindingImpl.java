/*
 * Applies two nullable Boolean inputs, a name-error flag and a night-mode flag, to the views of
 * the first add-khatma screen. Each setter stores its value, ORs a dirty bit into mDirtyFlags
 * under the object lock and asks for a rebind. executeBindings later takes and clears those bits
 * in one locked step, then updates only the views whose inputs changed. Night mode picks the text,
 * hint and background colors for each view. The name error decides whether nameErrorTxt is visible
 * and whether the name container gets the red background. invalidateAll, called at the end of
 * construction, marks everything dirty so that the first pass sets every view.
 */
package com.pellemex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.pellemex.R;
import com.pellemex.mvvm.listeners.ThemesHandler;
import com.pellemex.view.NewFontTextView;

public class FragmentAddKhatma1BindingImpl extends FragmentAddKhatma1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that carry no binding expression to their slots in the bindings array (13
        // to 22), so that mapBindings can find them; the lower slots hold the views that take
        // bound values or are passed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.camera_img, 13);
        sViewsWithIds.put(R.id.khatma_img_layout, 14);
        sViewsWithIds.put(R.id.delete_txt, 15);
        sViewsWithIds.put(R.id.khatma_img, 16);
        sViewsWithIds.put(R.id.readingTxt, 17);
        sViewsWithIds.put(R.id.memorizeTxt, 18);
        sViewsWithIds.put(R.id.reviewTxt, 19);
        sViewsWithIds.put(R.id.tadabburTxt, 20);
        sViewsWithIds.put(R.id.otherTxt, 21);
        sViewsWithIds.put(R.id.flow, 22);
    }
    /**
     * These views are kept in private fields and get their colors or backgrounds only in
     * executeBindings.
     */
    @NonNull
    private final NewFontTextView mboundView1;
    @NonNull
    private final NewFontTextView mboundView10;
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final NewFontTextView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final View mboundView5;
    @NonNull
    private final NewFontTextView mboundView7;
    @NonNull
    private final NewFontTextView mboundView8;
    @NonNull
    private final NewFontTextView mboundView9;
    /**
     * Bit 0x1 marks isNameError, 0x2 marks isNightMode and 0x4 marks a full invalidation; starting
     * at -1, with all bits set, keeps hasPendingBindings true until the first pass runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentAddKhatma1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 23 slots, using sViewsWithIds for
        // the id-only views; the private constructor then casts each slot to its widget type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentAddKhatma1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable fields are watched, which is why
        // onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (EditText) bindings[12]
            , (ImageView) bindings[13]
            , (TextView) bindings[15]
            , (Flow) bindings[22]
            , (LinearLayout) bindings[0]
            , (ShapeableImageView) bindings[16]
            , (LinearLayout) bindings[14]
            , (NewFontTextView) bindings[18]
            , (EditText) bindings[4]
            , (NewFontTextView) bindings[6]
            , (NewFontTextView) bindings[21]
            , (NewFontTextView) bindings[17]
            , (NewFontTextView) bindings[19]
            , (NewFontTextView) bindings[20]
            );
        // The tags that let mapBindings locate each bound view are cleared once the views are held
        // in fields; setRootTag then links the root view back to this binding.
        this.aboutEditText.setTag(null);
        this.khatmaFragParent.setTag(null);
        this.mboundView1 = (NewFontTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (NewFontTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (NewFontTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (NewFontTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (NewFontTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (NewFontTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.nameEditText.setTag(null);
        this.nameErrorTxt.setTag(null);
        setRootTag(root);
        // Runs last so that every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 on its own falls inside the 0x5, 0x6 and 0x7 masks
                // tested in executeBindings, so every view is refreshed. For example, 0x4 & 0x5 =
                // 0x4, which is nonzero.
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
        // 36 and 38 are the same ids the two setters pass to notifyPropertyChanged; any other id
        // returns false, and a value that is neither a Boolean nor null fails the cast with
        // ClassCastException.
        if (36 == variableId) {
            setIsNameError((java.lang.Boolean) variable);
        }
        else if (38 == variableId) {
            setIsNightMode((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsNameError(@Nullable Boolean IsNameError) {
        this.mIsNameError = IsNameError;
        synchronized(this) {
            // The bit is set under the lock so that executeBindings cannot clear it between its
            // read and its reset; listeners hear about id 36 before the rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked block means that a setter running during this
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isNameError = mIsNameError;
        java.lang.Boolean isNightMode = mIsNightMode;
        int mboundView10TextColor = 0;
        int nameErrorTxtVisibility;
        boolean isNameErrorUnboxed;

        if ((dirtyFlags & 0x7L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset flag behaves like no name
            // error.
            isNameErrorUnboxed = ViewDataBinding.safeUnbox(isNameError);
            if ((dirtyFlags & 0x5L) != 0) {
                if(isNameErrorUnboxed) {
                        // These extra bits only record the chosen branch in the local copy; of
                        // them, only 0x800000 (no name error) is read again below, to decide
                        // whether the name container needs the themed background.
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(isNameErrorUnboxed) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            // the error text is hidden while there is no name error
            if ((dirtyFlags & 0x5L) != 0 && !isNameErrorUnboxed) {
                // 8 is View.GONE and 0 is View.VISIBLE. For example, a pass with dirtyFlags 0x1
                // and isNameError true keeps the text visible, while false or null hides it.
                nameErrorTxtVisibility = 8;
            } else {
                nameErrorTxtVisibility = 0;
            }
        } else {
            // These defaults never reach a view, because the name-error updates at the end test
            // masks that are all zero in this case.
            isNameErrorUnboxed = false;
            nameErrorTxtVisibility = 0;
        }

        int aboutEditTextHintColor;
        int mboundView9TextColor;
        int nameEditTextTextColor;
        int nameEditTextHintColor;
        int aboutEditTextTextColor;
        Drawable mboundView11Background;
        int mboundView8TextColor;
        int mboundView5BackgroundColor;
        int mboundView7TextColor;
        int mboundView2TextColor;
        int mboundView1TextColor;
        int khatmaFragParentBackgroundColor;
        if ((dirtyFlags & 0x6L) != 0) {
            // Night mode chooses every color below, and a null value counts as day mode.
            boolean isNightModeUnboxed = ViewDataBinding.safeUnbox(isNightMode);
            if((dirtyFlags & 0x6L) != 0) {
                if(isNightModeUnboxed) {
                        dirtyFlags |= 0x154555050L;
                }
                else {
                        dirtyFlags |= 0xaa2aa828L;
                }
            }
            if ((dirtyFlags & 0x800000L) != 0) {
                if(isNightModeUnboxed) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // Secondary texts switch between the two greys, CBCBCB at night and 5f5f5f by day,
            // while hints and the grey backgrounds use the opposite pair; primary texts switch
            // between white and black.
            mboundView10TextColor = isNightModeUnboxed ? getColorFromResource(mboundView10, R.color.color_CBCBCB)
                    : getColorFromResource(mboundView10, R.color.color_5f5f5f);
            aboutEditTextHintColor = isNightModeUnboxed ? getColorFromResource(aboutEditText, R.color.color_5f5f5f)
                    : getColorFromResource(aboutEditText, R.color.color_CBCBCB);
            mboundView9TextColor = isNightModeUnboxed ? getColorFromResource(mboundView9, R.color.white)
                    : getColorFromResource(mboundView9, R.color.black);
            nameEditTextTextColor = isNightModeUnboxed ? getColorFromResource(nameEditText, R.color.white)
                    : getColorFromResource(nameEditText, R.color.black);
            // The parent background comes from the theme lookup under "pellemex_background", not
            // from a fixed color resource.
            khatmaFragParentBackgroundColor = ThemesHandler.getColorWithThemes(khatmaFragParent, "pellemex_background", isNightModeUnboxed);
            nameEditTextHintColor = isNightModeUnboxed ? getColorFromResource(nameEditText, R.color.color_5f5f5f)
                    : getColorFromResource(nameEditText, R.color.color_CBCBCB);
            aboutEditTextTextColor = getColorFromResource(aboutEditText,
                    !isNightModeUnboxed ? R.color.black : R.color.white);
            mboundView11Background = isNightModeUnboxed
                    ? AppCompatResources.getDrawable(mboundView11.getContext(), R.drawable.bg_curved8_5f5f5f)
                    : AppCompatResources.getDrawable(mboundView11.getContext(), R.drawable.bg_curved8_cbcbcb);
            if(isNightModeUnboxed) {
                    mboundView8TextColor = getColorFromResource(mboundView8, R.color.color_CBCBCB);
                }
                else {
                    mboundView8TextColor = getColorFromResource(mboundView8, R.color.color_5f5f5f);
                }
            if(isNightModeUnboxed) {
                    mboundView2TextColor = getColorFromResource(mboundView2, R.color.color_CBCBCB);
                }
                else {
                    mboundView2TextColor = getColorFromResource(mboundView2, R.color.color_5f5f5f);
                }
            mboundView5BackgroundColor = isNightModeUnboxed ? getColorFromResource(mboundView5, R.color.color_5f5f5f)
                    : getColorFromResource(mboundView5, R.color.color_CBCBCB);
            if(isNightModeUnboxed) {
                    mboundView7TextColor = getColorFromResource(mboundView7, R.color.white);
                }
                else {
                    mboundView7TextColor = getColorFromResource(mboundView7, R.color.black);
                }
            mboundView1TextColor = isNightModeUnboxed ? getColorFromResource(mboundView1, R.color.white)
                    : getColorFromResource(mboundView1, R.color.black);
        } else {
            // These zeros and nulls are never written to the views, because the setters below run
            // under the same 0x6 mask.
            mboundView2TextColor = 0;
            mboundView7TextColor = 0;
            mboundView1TextColor = 0;
            khatmaFragParentBackgroundColor = 0;
            aboutEditTextTextColor = 0;
            mboundView8TextColor = 0;
            mboundView5BackgroundColor = 0;
            nameEditTextTextColor = 0;
            aboutEditTextHintColor = 0;
            nameEditTextHintColor = 0;
            mboundView11Background = null;
            mboundView9TextColor = 0;
        }

        Drawable mboundView3Background;
        // Reached only when some input is dirty and there is no name error, since 0x800000 was set
        // only in that case; the name container then takes the grey rounded background that
        // matches the mode.
        if ((dirtyFlags & 0x800000L) != 0) {
            boolean isNightModeUnboxed = ViewDataBinding.safeUnbox(isNightMode);
            if((dirtyFlags & 0x6L) != 0) {
                if(isNightModeUnboxed) {
                        dirtyFlags |= 0x154555050L;
                }
                else {
                        dirtyFlags |= 0xaa2aa828L;
                }
            }
            if((dirtyFlags & 0x800000L) != 0) {
                if(isNightModeUnboxed) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if(isNightModeUnboxed) {
                mboundView3Background = AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.bg_curved8_5f5f5f);
            }
            else {
                mboundView3Background = AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.bg_curved8_cbcbcb);
            }
        } else {
            mboundView3Background = null;
        }
        // Any dirty bit in 0x7 means the name container must be reset. When isNameError is true,
        // the branch above was skipped and the red rounded background is used instead.
        boolean nameFieldChanged = (dirtyFlags & 0x7L) != 0;
        if (nameFieldChanged) {
            // a name error overrides the themed background with the error one
            if(isNameErrorUnboxed) {
                mboundView3Background = AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.bg_curved8_fe2a2a);
            }
        } else {
            mboundView3Background = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
                this.aboutEditText.setHintTextColor(aboutEditTextHintColor);
                this.aboutEditText.setTextColor(aboutEditTextTextColor);
            // convertColorToDrawable wraps the int color in a drawable, so the same background
            // adapter serves both colors and drawables.
            ViewBindingAdapter.setBackground(this.khatmaFragParent, Converters.convertColorToDrawable(khatmaFragParentBackgroundColor));
                this.mboundView1.setTextColor(mboundView1TextColor);
                this.mboundView10.setTextColor(mboundView10TextColor);
            ViewBindingAdapter.setBackground(this.mboundView11, mboundView11Background);
                this.mboundView2.setTextColor(mboundView2TextColor);
            ViewBindingAdapter.setBackground(this.mboundView5, Converters.convertColorToDrawable(mboundView5BackgroundColor));
                this.mboundView7.setTextColor(mboundView7TextColor);
                this.mboundView8.setTextColor(mboundView8TextColor);
                this.mboundView9.setTextColor(mboundView9TextColor);
                this.nameEditText.setTextColor(nameEditTextTextColor);
                this.nameEditText.setHintTextColor(nameEditTextHintColor);
        }
        if (nameFieldChanged) {
            // Runs when either input changes, because the container background depends on both the
            // mode and the error flag.
            ViewBindingAdapter.setBackground(this.mboundView3, mboundView3Background);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Only a name-error change or a full invalidation touches visibility; a night-mode
            // change alone leaves the error text as it was.
            this.nameErrorTxt.setVisibility(nameErrorTxtVisibility);
        }
    }
}
