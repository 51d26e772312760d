package com.pellemex.fragments;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.pellemex.activities.ActivityWithFragmentsActivity;
import com.pellemex.interfaces.BackButtonPressed;

/**
 * Base of the app's screens: keeps the host activity, hosts child screens, and answers the back
 * button and the analytics screen name.
 */
public class EvlavioFragment extends Fragment implements BackButtonPressed {

    /** Set in onAttach, so it is null before the fragment is attached. */
    public ActivityWithFragmentsActivity activityWithFragments;

    @Override
    public void onAttach(@NonNull Context context) {
        // The host must be an ActivityWithFragmentsActivity, or this cast throws.
        activityWithFragments = (ActivityWithFragmentsActivity) context;
        super.onAttach(context);
    }

    /** Replaces whatever occupies layoutId among the child fragments; nothing once detached. */
    public void addFragment(Fragment fragment, String tag, int layoutId) {
        if (isAdded()) {
            getChildFragmentManager().beginTransaction()
                    .replace(layoutId, fragment, tag)
                    .commit();
        }
    }

    public void onVisible() {
    }

    @Override
    public void onBackButtonPressed() {
    }

    /** Defaults to the runtime class name, so each screen reports its own name. */
    public String getScreenName() {
        return getClass().getSimpleName();
    }
}
