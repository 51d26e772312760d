/*
 * Callbacks for a revision screen: show or hide all ayat, and finish the revision.
 */
package com.pellemex.mvvm.listeners

interface RevisionTahfizListeners {
    fun showAllAyat()
    fun hideAllAyat()
    fun finishRevision()
}
