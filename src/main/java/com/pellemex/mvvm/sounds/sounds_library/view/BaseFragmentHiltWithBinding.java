package com.pellemex.mvvm.sounds.sounds_library.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.pellemex.activities.ActivityWithFragmentsActivity;
import com.pellemex.interfaces.BackButtonPressed;
import com.pellemex.mvvm.base.BaseViewModel;

/**
 * Base of the audio-library screens that Hilt injects through their own Hilt_X class: a plain
 * Fragment (no component manager here) that binds getLayoutId() and keeps the host activity.
 */
public abstract class BaseFragmentHiltWithBinding<V extends BaseViewModel> extends Fragment
        implements BackButtonPressed {
    private ActivityWithFragmentsActivity activityActivity;
    private ViewDataBinding binding;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (getActivity() instanceof ActivityWithFragmentsActivity) {
            activityActivity = (ActivityWithFragmentsActivity) getActivity();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        activityActivity = null;
        super.onDetach();
    }

    /** The host activity, or null before attach and after detach. */
    public ActivityWithFragmentsActivity getActivityActivity() {
        return activityActivity;
    }

    /** Replaces whatever occupies layoutId among the child fragments; nothing once detached. */
    public void addFragment(Fragment fragment, String tag, int layoutId) {
        if (isAdded()) {
            getChildFragmentManager().beginTransaction()
                    .replace(layoutId, fragment, tag)
                    .commit();
        }
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

    @Nullable
    public abstract V getViewModel();

    public abstract String getScreenName();

    @LayoutRes
    public abstract int getLayoutId();

    @Override
    public void onBackButtonPressed() {
    }
}
