/*
 * Sets a text view's typeface at construction, using the same steps as the other font view. It
 * reads a font type from the text_apply_fonts styleable (1 when absent), passes it to init, then
 * recycles the TypedArray. Every branch of init assigns MainActivity.montserratBold, so neither
 * the language index nor the font type changes the result here.
 */
package com.pellemex.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.pellemex.R;
import com.pellemex.control_pellemex.LocalizationControl;
import com.pellemex.mvvm.view.activities.mainscreen.MainActivity;

public class NumberTextView extends AppCompatTextView {


    Typeface face;
    Context context;
    TypedArray styledAttributes;


    public NumberTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.text_apply_fonts);
        // Index 0 is the first attribute of the styleable; when the layout leaves it unset, 1 is
        // used.
        int fonttype = styledAttributes.getInteger(0, 1);
        init(fonttype);
        styledAttributes.recycle();

    }

    /**
     * Both the language test and the switches end at montserratBold, so the typeface is the same
     * for any language index and any font type.
     */
    private void init(int fontType) {

        if (LocalizationControl.getDefaultLanguageIndex() == 0 || LocalizationControl.getDefaultLanguageIndex() == 8 || LocalizationControl.getDefaultLanguageIndex() == 9) {

            switch (fontType) {
                case 1:
                    face = MainActivity.montserratBold;
                    break;
                default:
                    face = MainActivity.montserratBold;
                    break;
            }


        } else {

            switch (fontType) {
                case 1:
                    face = MainActivity.montserratBold;
                    break;
                default:
                    face = MainActivity.montserratBold;
                    break;
            }

        }
        // The typeface is read from the MainActivity static at this moment, so a value assigned
        // there later does not reach this view.
        this.setTypeface(face);
    }

    @Override
    public void onDraw(Canvas canvas) {

        super.onDraw(canvas);
    }

    /**
     * Same steps as the three-argument constructor, and it also keeps the context in a field.
     */
    public NumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.text_apply_fonts);
        int fontType = styledAttributes.getInteger(0, 1);
        init(fontType);
        styledAttributes.recycle();

    }


}
