/*
 * STAND-IN for pl.droidsonroids.gif.GifDrawable (android-gif-drawable).
 * The served library decodes GIFs in its own native code, built for Android devices only, which
 * cannot load under Robolectric on the JVM (its class initialiser fails: no
 * libpl_droidsonroids_gif.so). This keeps the one member the app calls, the constructor from a
 * file path, and hands the decoding to the platform: android.graphics.ImageDecoder gives an
 * animated drawable that plays at once (Android 9 and later); older versions, and hosts without
 * that decoder, show the first frame through BitmapFactory.
 */
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.ImageDecoder;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import java.io.File;
import java.io.IOException;

public class GifDrawable extends Drawable implements Drawable.Callback {

    private final Drawable frames;

    /** Decodes the GIF file at filePath; throws IOException when it cannot be read as an image. */
    public GifDrawable(String filePath) throws IOException {
        Drawable decoded = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                decoded = ImageDecoder.decodeDrawable(ImageDecoder.createSource(new File(filePath)));
            } catch (RuntimeException noPlatformDecoder) {
                // Robolectric's legacy graphics has no ImageDecoder: the first frame is shown.
            }
        }
        if (decoded == null) {
            Bitmap bitmap = BitmapFactory.decodeFile(filePath);
            if (bitmap == null) throw new IOException("Cannot decode " + filePath);
            decoded = new BitmapDrawable(Resources.getSystem(), bitmap);
        }
        frames = decoded;
        frames.setCallback(this);
        if (frames instanceof Animatable) ((Animatable) frames).start();
    }

    @Override
    public void draw(Canvas canvas) {
        frames.draw(canvas);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        frames.setBounds(bounds);
    }

    @Override
    public int getIntrinsicWidth() {
        return frames.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return frames.getIntrinsicHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        frames.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        frames.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        scheduleSelf(what, when);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        unscheduleSelf(what);
    }
}
