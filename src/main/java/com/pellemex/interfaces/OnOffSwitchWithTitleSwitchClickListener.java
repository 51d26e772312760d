/*
 * Callback fired when a titled on/off switch is clicked.
 */
package com.pellemex.interfaces;

public interface OnOffSwitchWithTitleSwitchClickListener {
    void onSwitchClick();
}
