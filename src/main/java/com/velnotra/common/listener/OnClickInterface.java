/*
 * Callback with a single no-argument onClick method for click events.
 */
package com.velnotra.common.listener;

public interface OnClickInterface {
    void onClick();
}
