/*
 * Single-method callback that receives an untyped payload when started.
 */
package com.pellemex.interfaces;

public interface CallbackInterface {
    void start(Object data);
}
