/*
 * Lazily creates one shared wrapper around the FirebaseAnalytics instance. It offers helpers that
 * log events with small parameter bundles or set the current screen name. The first getInstance
 * call fixes the context. Later calls return the same object whatever arguments they pass.
 */
package com.pellemex.control_pellemex;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class TrackerManager {

    static TrackerManager trackerControl;
    Context context;

    FirebaseAnalytics firebaseAnalytics;




    private TrackerManager(Context context, String trackingID) {
        this.context = context;
        // Get the Analytics instance
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    public static TrackerManager getInstance(Context context, String trackingID) {
        if (trackerControl == null) {
            if (trackingID != null && trackingID != "") {
                trackerControl = new TrackerManager(context, trackingID);
            } else
                trackerControl = new TrackerManager(context, "");

        }
        return trackerControl;
    }


    /**
     * Logs an event named by activity with one parameter whose key is tag and whose value is
     * button.
     */
    public void sendEvent(String activity, String button, String tag) {
        Bundle params = new Bundle();
        params.putString(tag, button);
        firebaseAnalytics.logEvent(activity, params);
    }

    /**
     * The action string is both the event name and the parameter key, with category as its value.
     */
    public void sendEventEvlavio(String action, String category, int value) {
        Bundle params = new Bundle();
        params.putString(action, category);
        firebaseAnalytics.logEvent(action, params);
    }

    /**
     * The label argument goes under the "action" key and the action argument under "label", the
     * reverse of the three-string sendEventEvlavio.
     */
    public void sendEventEvlavioForAds(String category, String action, String label, long value) {
        Bundle params = new Bundle();
        params.putString("action", label);
        params.putString("label", action);
        firebaseAnalytics.logEvent(category, params);
    }

    public void sendEventEvlavioForCards(String activity, String button) {
        Bundle params = new Bundle();
        params.putString("card_name", button);
        firebaseAnalytics.logEvent(activity, params);
    }

    /**
     * Passes null as the screen class, so only the screen name is set.
     */
    public void sendOpenScreenOrView(Activity activity, String nameOfScreenOrView) {
        firebaseAnalytics.setCurrentScreen(activity, nameOfScreenOrView, null);
    }

    public void sendEventEvlavio(String category, String action, String label){
        Bundle params = new Bundle();
        params.putString("action", action);
        params.putString("label", label);
        firebaseAnalytics.logEvent(category, params);
    }

    public void sendEventEvlavioForAds(String category, String action, String label){
        Bundle params = new Bundle();
        params.putString("action", label);
        params.putString("label", action);
        firebaseAnalytics.logEvent(category, params);
    }

}
