/*
 * Callback contract for reacting to a back-button press.
 */
package com.pellemex.interfaces;

public interface BackButtonPressed {
    void onBackButtonPressed();
}
