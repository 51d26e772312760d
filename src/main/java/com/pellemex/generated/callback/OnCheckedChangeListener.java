/*
 * Adapts the platform's checked-change callback into a call on a shared Listener. Each event is
 * tagged with the fixed integer source id given at construction, so one receiver can tell which of
 * several buttons fired it.
 */
package com.pellemex.generated.callback;

import android.widget.CompoundButton;

public final class OnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final Listener mListener;
    final int mSourceId;

    public OnCheckedChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onCheckedChanged(CompoundButton callbackArg, boolean checked) {
        mListener._internalCallbackOnCheckedChanged(mSourceId , callbackArg, checked);
    }
    public interface Listener {
        void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg, boolean checked);
    }
}
