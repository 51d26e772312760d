/*
 * Turns a view click into a call on a shared Listener, passing along the fixed source id given at
 * construction so one receiver can route clicks coming from many views.
 */
package com.pellemex.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg) {
        mListener._internalCallbackOnClick(mSourceId , callbackArg);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg);
    }
}
