package com.pellemex.mvvm.view.fragments.quran;

import com.pellemex.fragments.EvlavioFragment;

/**
 * Base of the sign-in screen: a menu screen whose Google and Facebook results come back through
 * onActivityResult. showLoading is where the screen shows its progress while a sign-in runs.
 */
public abstract class BaseGoogleFaceBookAuthenticationFragment extends EvlavioFragment {

    public void showLoading() {
    }
}
