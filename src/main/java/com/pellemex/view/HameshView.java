/*
 * Shows a hamesh as two images, a frame and its content, both loaded from the drawable ids of the
 * Hamesh passed to setHamesh. drawNightMode can instead draw a resource with its colors inverted.
 * A switch listener is held for callers through a getter and a setter.
 */
package com.pellemex.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.pellemex.R;
import com.pellemex.database.quran.Hamesh;
import com.pellemex.interfaces.OnOffSwitchWithTitleSwitchClickListener;

public class HameshView extends LinearLayout {

    private final LayoutInflater inflater;
    private final RelativeLayout hameshParentRL;
    private final ImageView hameshFrameImageView;
    private final ImageView hameshContentImageView;
    private Hamesh hamesh;
    private OnOffSwitchWithTitleSwitchClickListener onOffSwitchWithTitleSwitchClickListener;

    /**
     * Inflates hamesh_view into this view, so the findViewById lookups below search the newly
     * added children.
     */
    public HameshView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.hamesh_view, this);
        hameshParentRL = findViewById(R.id.hamesh_parent_RL);
        hameshFrameImageView = findViewById(R.id.hamesh_frame_imageView);
        hameshContentImageView = findViewById(R.id.hamesh_content_imageView);

    }

    /**
     * Decodes the drawable resource into a bitmap and shows it through a color filter that inverts
     * its colors.
     */
    private void drawNightMode(ImageView imageView, int drawable) {
        Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), drawable);
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0);

        // Each RGB channel becomes 255 minus itself and alpha is kept: a pixel (200, 30, 0, 255)
        // becomes (55, 225, 255, 255).
        float[] negativeMatrix = {
                -1.0f, 0.0f, 0.0f, 0.0f, 255.0f,
                0.0f, -1.0f, 0.0f, 0.0f, 255.0f,
                0.0f, 0.0f, -1.0f, 0.0f, 255.0f,
                0.0f, 0.0f, 0.0f, 1.0f, 0.0f
        };

        // set copies these twenty values over the whole matrix, replacing the values that
        // setSaturation wrote just above.
        colorMatrix.set(negativeMatrix);

        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(colorMatrix);
        imageView.setColorFilter(filter);
        imageView.setImageBitmap(bitmap);
    }

    /**
     * Needs hamesh to be non-null; its only caller, setHamesh, assigns the field first.
     */
    private void init() {
        hameshFrameImageView.setImageResource(hamesh.getHameshItemDrawable());
        hameshContentImageView.setImageResource(hamesh.getHameshContentDrawable());
    }

    /**
     * The listener is only stored and returned; nothing in this class calls it.
     */
    public OnOffSwitchWithTitleSwitchClickListener getOnOffSwitchWithTitleSwitchClickListener() {
        return onOffSwitchWithTitleSwitchClickListener;
    }

    public void setHamesh(Hamesh hamesh) {
        this.hamesh = hamesh;
        init();
    }

    public void setOnOffSwitchWithTitleSwitchClickListener(OnOffSwitchWithTitleSwitchClickListener onOffSwitchWithTitleSwitchClickListener) {
        this.onOffSwitchWithTitleSwitchClickListener = onOffSwitchWithTitleSwitchClickListener;
    }
}
