package com.pellemex.media;

import android.text.method.LinkMovementMethod;

/**
 * Lets the clickable spans of a text (terms and privacy links) respond to taps.
 */
public class MovementMethod extends LinkMovementMethod {
}
