/*
 * Maps a fragment to a lambda that returns that same fragment on every call.
 */
package com.pellemex.mvvm.sounds.sounds_library.view

import androidx.fragment.app.Fragment

private object FragmentOwnerProvider : (Fragment) -> () -> Fragment {
    override fun invoke(fragment: Fragment): () -> Fragment = { fragment }
}
