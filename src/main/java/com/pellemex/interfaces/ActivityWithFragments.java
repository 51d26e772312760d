/*
 * Fragment operations a host screen offers: removing a fragment by instance or by tag, and
 * replacing or adding one under a tag with an optional back-stack entry.
 */
package com.pellemex.interfaces;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public interface ActivityWithFragments {
    void removeFragmentFromBackStack(@NonNull Fragment fragment);

    void removeFragmentFromBackStack(@NonNull String tag);

    void replaceFragment(@NonNull Fragment newFragment, @NonNull String tag, boolean addToBackStack);

    void AddFragment(@NonNull Fragment newFragment, @NonNull String tag, boolean addToBackStack);
}
