/*
 * Applies a typeface to a text view while it is being built, picking it from the current default
 * language and a font-type number set in the layout. Both constructors read that number from the
 * text_apply_fonts styleable, pass it to init and then recycle the TypedArray, so the array is
 * only used during construction. init chooses among shared Typeface values held as statics on
 * MainActivity. The choice is made once, so a later language change or a later assignment to those
 * statics does not reach views already built.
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

public class NewFontTextView extends AppCompatTextView {


    Typeface face;
    Context context;
    TypedArray styledAttributes;


    public NewFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.text_apply_fonts);
        // Index 0 is the first attribute of the styleable; when the layout does not set it, the
        // font type is 1.
        int fonttype = styledAttributes.getInteger(0, 1);
        init(fonttype);
        styledAttributes.recycle();

    }

    private void init(int fontType) {

        // Languages 0, 8 and 9 use the GE SS Two family, the others Arial
        if (LocalizationControl.getDefaultLanguageIndex() == 0 || LocalizationControl.getDefaultLanguageIndex() == 8 || LocalizationControl.getDefaultLanguageIndex() == 9) {

            // Example: font type 3 gives gessTowBold, while an unlisted value such as 7 falls to
            // gessTowMedium.
            switch (fontType) {
                case 1:
                    face = MainActivity.gessTowLight;
                    break;
                case 2:
                    face = MainActivity.gessTowMedium;
                    break;
                case 3:
                    face = MainActivity.gessTowBold;
                    break;
                case 4:
                    face = MainActivity.gessTowMediumNotSemi;
                    break;
                default:
                    face = MainActivity.gessTowMedium;
                    break;
            }


        } else {

            // This family has no type 4: types 2 and 3 both give faceArialbd, and 1, 4 and any
            // other value give faceArialNormal.
            switch (fontType) {
                case 1:
                    face = MainActivity.faceArialNormal;
                    break;
                case 2:
                case 3:
                    face = MainActivity.faceArialbd;
                    break;
                default:
                    face = MainActivity.faceArialNormal;
                    break;
            }

        }
        this.setTypeface(face);
    }

    @Override
    public void onDraw(Canvas canvas) {

        super.onDraw(canvas);
    }

    /**
     * Same steps as the three-argument constructor, and it also keeps the context in a field.
     */
    public NewFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.text_apply_fonts);
        int fontType = styledAttributes.getInteger(0, 1);
        init(fontType);
        styledAttributes.recycle();

    }


}
