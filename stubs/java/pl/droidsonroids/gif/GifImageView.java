/*
 * STAND-IN for pl.droidsonroids.gif.GifImageView (android-gif-drawable).
 * The served library decodes GIFs in its own native code, built for Android devices only, which
 * cannot load under Robolectric on the JVM (its class initialiser fails: no
 * libpl_droidsonroids_gif.so). The in-app message card (messaging_viewpager layouts) only finds
 * this view and sets a GifDrawable on it, so it is a plain ImageView with the view constructors.
 */
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GifImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
