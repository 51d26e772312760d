package com.pellemex.mvvm.base;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Base of the bottom sheets; its host activity implements Callback, as for BaseFragment.
 */
public abstract class BaseBottomsheetFragment extends BottomSheetDialogFragment {

    public interface Callback {

        void onFragmentAttached();

        void onFragmentDetached(String tag);
    }
}
