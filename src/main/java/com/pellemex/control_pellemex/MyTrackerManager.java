/*
 * Wraps analytics calls behind one lazily created instance that holds the application context.
 * Most send methods forward to a TrackerManager obtained at construction, while the map-based and
 * screen-view paths log straight to FirebaseAnalytics. Most of them then pass the same data,
 * reshaped into key-value form, to one of the sendEventToFlurry helpers.
 */
package com.pellemex.control_pellemex;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.HashMap;

public class MyTrackerManager {
    Context context;

    private final TrackerManager googleAnalyticsTracker;
    static MyTrackerManager trackerControl;

    private MyTrackerManager(Context context,String trackingId) {
        this.context = context;
        googleAnalyticsTracker = TrackerManager.getInstance(context, "UA-00000000-0");
    }

    /**
     * Lazily creates the single instance from the application context, so the stored Context does
     * not keep an Activity alive; later calls return the same object whatever trackingId they
     * pass.
     */
    public static MyTrackerManager getInstance(Context context, String trackingId) {
        if (trackerControl == null) {
            if (trackingId != null && trackingId != "") {
                trackerControl = new MyTrackerManager(context.getApplicationContext(),
                        trackingId);
            } else {
                trackerControl = new MyTrackerManager(context.getApplicationContext(), "");
            }
        }
        return trackerControl;
    }



    public void sendEventEvlavio(String category, String label, int value) {
        googleAnalyticsTracker.sendEventEvlavio(category, label, value);
        sendEventToFlurry(category,label,label);
    }

    public void sendEventEvlavioForCards(String category, String label) {
        googleAnalyticsTracker.sendEventEvlavioForCards(category,label);
        sendEventToFlurry(category,"card_name",label);
    }

    /**
     * The bundle goes to Firebase with the category as event name, while the map feeds the
     * key-value helper, so callers pass the same pairs in both forms.
     */
    public void sendEventWithMap(String category, Bundle bundle, HashMap<String,String> maps) {
        FirebaseAnalytics.getInstance(context).logEvent(category, bundle);
        sendEventToFlurry(category,maps);
    }



    public void sendOpenScreenOrView(Activity activity, String screenName) {
        googleAnalyticsTracker.sendOpenScreenOrView(activity, screenName);
        sendEventToFlurry("screenName","screenName",screenName);
    }
    /**
     * Logs a standard screen_view event carrying the screen name and the activity's class name,
     * using the stored application context rather than the activity.
     */
    public void sendOpenScreenOrViewNew(Activity activity, String screenName) {
        FirebaseAnalytics mFirebaseAnalytics  = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, activity.getClass().getName());
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
        sendEventToFlurry("screenName","screenName",screenName);

        Log.i("analyticsScreenN",screenName);
    }

    private void sendEventToFlurry(String category, String action, String label) {
        HashMap<String,String> map =  new HashMap<String,String>();
        map.put(action,label);
    }

    private void sendEventToFlurry(String eventName, HashMap<String,String> hashMap) {
    }

    /**
     * Pairs action[i] with label[i] in both a map and a bundle; label must be at least as long as
     * action, and a repeated action key keeps its last label.
     */
    public void sendEventForManyParams(String category, ArrayList<String> action, ArrayList<String> label) {
        HashMap<String,String> map =  new HashMap<String,String>();
        Bundle bundle = new Bundle();
        for (int i = 0; i < action.size(); i++) {
            map.put(action.get(i),label.get(i));
            bundle.putString(action.get(i),label.get(i));

        }
        sendEventWithMap(category,bundle,map);
    }

    public void sendEventEvlavio(String category, String action, String label) {
        googleAnalyticsTracker.sendEventEvlavio(category, action, label);
        sendEventToFlurry(category,label,action);
    }

    public void sendEvent(String category, String action, String label) {

    }
}
