/*
 * STAND-IN for com.google.android.youtube.player.YouTubeThumbnailView (YouTube Android Player API).
 * That API ships only as a vendor jar in no Maven repository, and video services are not rebuilt
 * here. The app uses this view only as the ImageView of an in-app message card
 * (messaging_viewpager layouts; YouTubeVideoControl loads the thumbnail image into it with
 * Picasso), so it is a plain ImageView with the view constructors and no network of its own.
 */
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class YouTubeThumbnailView extends ImageView {

    public YouTubeThumbnailView(Context context) {
        super(context);
    }

    public YouTubeThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YouTubeThumbnailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
